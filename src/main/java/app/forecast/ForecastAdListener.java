/*
 * Receives interstitial ad callbacks for a ForecastFragment and logs each event. When the ad
 * finishes loading, it shows the ad at once through the fragment's interstitialAd field. That
 * field must therefore hold the loading ad before loadAd is called, which ForecastFragment does.
 */
package app.forecast;

import static android.content.ContentValues.TAG;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public class ForecastAdListener implements InterstitialAdListener {

    /**
     * Kept only so onAdLoaded can reach the fragment's interstitialAd.
     */
    public final ForecastFragment forecastFragment;

    public ForecastAdListener(ForecastFragment forecastFragment) {
        this.forecastFragment = forecastFragment;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        Log.e(TAG, "Interstitial ad displayed.");

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        Log.e(TAG, "Interstitial ad dismissed.");
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Failures are only logged, with no retry, so a failed load simply means no ad is shown.
        Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
    }

    /**
     * Shows the ad as soon as it loads, so the ad can appear before or during the forecast
     * screen's first fetch.
     */
    @Override
    public void onAdLoaded(Ad ad) {
        // Interstitial ad is loaded and ready to be displayed
        Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");
        // Show the ad
        forecastFragment.interstitialAd.show();
    }

    @Override
    public void onAdClicked(Ad ad) {
        // Ad clicked callback
        Log.d(TAG, "Interstitial ad clicked!");
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        // Ad impression logged callback
        Log.d(TAG, "Interstitial ad impression logged!");
    }
}
