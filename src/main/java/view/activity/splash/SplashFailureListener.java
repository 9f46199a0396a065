/*
 * Failure callback for a Play services settings task. It reads the status code from the
 * ApiException, and when the user can resolve the problem it launches the resolution dialog from
 * the splash activity.
 */
package view.activity.splash;

import android.content.IntentSender;
import android.util.Log;


import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnFailureListener;

import in.org.ixrefen.view.activity.splash.SplashActivity;

public class SplashFailureListener implements OnFailureListener {
    public final SplashActivity activity;

    public SplashFailureListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception e) {
        // Only ApiException failures are expected here; any other exception type throws
        // ClassCastException before any branch runs.
        int statusCode = ((ApiException) e).getStatusCode();
        switch (statusCode) {
            case CommonStatusCodes.RESOLUTION_REQUIRED: // can be resolved by asking the user
                try {
                    ResolvableApiException rae = (ResolvableApiException) e;
                    // The activity's onActivityResult receives 456 as the request code once the
                    // user answers the resolution dialog.
                    rae.startResolutionForResult(activity, 456);
                    return;
                } catch (IntentSender.SendIntentException sie) {
                    sie.printStackTrace();
                    return;
                }
            case 8502: // settings cannot be changed
                Log.e("GPS Error", "setting change unavailable");
                return;
            // Any other status code falls through with no action.
            default:
        }
    }
}
