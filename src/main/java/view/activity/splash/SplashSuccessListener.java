/*
 * Success callback for a Play services task yielding a LocationSettingsResponse. The constructor
 * keeps no reference to the activity, and onSuccess acts on nothing.
 */
package view.activity.splash;

import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.OnSuccessListener;

import in.org.ixrefen.view.activity.splash.SplashActivity;

public class SplashSuccessListener implements OnSuccessListener<LocationSettingsResponse> {

    public SplashSuccessListener(SplashActivity activity) {
    }

    @Override
    public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
        // Nothing is stored.
    }

}
