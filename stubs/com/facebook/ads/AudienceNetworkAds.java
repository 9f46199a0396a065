// Stand-in for Facebook Audience Network (com.facebook.ads), an ad service that is not served here: it serves no ad.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
    }
}
