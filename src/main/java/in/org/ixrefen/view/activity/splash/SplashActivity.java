/*
 * Shows an animated splash screen, starts the ad SDK, asks for location permissions where needed
 * and makes sure GPS is on before moving to the home screen. When GPS is already on, it starts a
 * LocationTracker and schedules the home launcher two seconds later. When GPS is off, it runs an
 * asynchronous location settings check whose success, failure and cancel results go to separate
 * listeners that hold this activity. The result for request code 456 comes back through
 * onActivityResult. An OK result takes the same tracker-and-delay path, and a cancel result opens
 * the system location settings.
 */
package in.org.ixrefen.view.activity.splash;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.widget.ImageView;

import view.activity.BaseActivity;
import view.activity.splash.SplashCancelListener;
import view.activity.splash.SplashFailureListener;
import view.activity.splash.SplashHomeLauncher;
import view.activity.splash.SplashSuccessListener;
import app.location.LocationTracker;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.location.LocationRequest;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;

import in.org.ixrefen.R;


public class SplashActivity extends BaseActivity {

    @BindView(R.id.imageViewSplash)
    public ImageView imageViewSplash;

    /**
     * Fine and coarse location, checked one by one and requested together.
     */
    public String locationPermissions[] = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
    };

    /**
     * Built only when GPS is off, and kept on the activity, which the settings listeners receive.
     */
    public LocationSettingsRequest locationSettingsRequest;
    public SettingsClient settingsClient;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);

        ButterKnife.bind(this);

        // Load the splash animation into the image view
        Glide.with(this).load(R.drawable.weather_gif).into(imageViewSplash);

        AudienceNetworkAds.initialize(this);

        // Count the location permissions that are not granted yet
        // Counts how many of the two location permissions are missing; the request is made only
        // when at least one is.
        counter = 0;
        // Below Android M, permissions are granted at install, so the count stays 0 and no request
        // is made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (int i = 0; i < locationPermissions.length; i++) {
                if (ContextCompat.checkSelfPermission(this, locationPermissions[i]) != PackageManager.PERMISSION_GRANTED) {
                    counter++;
                }
            }
        }
        if (counter > 0) {
            ActivityCompat.requestPermissions(this, locationPermissions, 123);
        }

        // Only the GPS provider is checked. Network-based location being on does not skip the
        // settings check.
        if (!((LocationManager) getSystemService(LOCATION_SERVICE)).isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            // GPS is off: check the location settings and listen for the result
            LocationRequest locationRequest = new LocationRequest();
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            // setAlwaysShow(true) asks for the enable-location prompt to be shown even when it
            // would otherwise be hidden.
            this.locationSettingsRequest = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest).setAlwaysShow(true).build();
            settingsClient = LocationServices.getSettingsClient(this);
            // The check runs asynchronously, and onCreate returns before any listener fires.
            Task<LocationSettingsResponse> task = settingsClient.checkLocationSettings(this.locationSettingsRequest);
            task.addOnSuccessListener(new SplashSuccessListener(this));
            task.addOnFailureListener(new SplashFailureListener(this));
            task.addOnCanceledListener(new SplashCancelListener(this));
        } else {
            new LocationTracker(this);
            // Navigation waits 2000 ms, which gives the splash animation and the tracker time
            // before the home screen opens.
            new Handler().postDelayed(new SplashHomeLauncher(this), 2000);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Result codes other than OK and CANCELED do nothing, which leaves the user on the
            // splash screen.
            case 456:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        new LocationTracker(this);
                        new Handler().postDelayed(new SplashHomeLauncher(this), 2000);
                        break;
                    case Activity.RESULT_CANCELED:
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivity(intent);
                        break;
                }
                break;
        }
    }
}
