// Stand-in for Facebook Audience Network (com.facebook.ads), an ad service that is not served here: it serves no ad.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private InterstitialAdListener listener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /** There is never an ad: reports "No fill" at once. */
    public void loadAd() {
        listener.onError(this, new AdError(1001, "No fill"));
    }

    /** Returns false: nothing is loaded, so nothing is shown. */
    public boolean show() {
        return false;
    }

    /** Lets go of the listener. */
    public void destroy() {
        listener = null;
    }
}
