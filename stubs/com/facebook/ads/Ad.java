// Stand-in for Facebook Audience Network (com.facebook.ads), an ad service that is not served here: it serves no ad.
package com.facebook.ads;

public interface Ad {
}
