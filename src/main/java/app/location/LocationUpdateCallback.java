/*
 * Receives the periodic fused-location updates that LocationTracker requests and copies the first
 * location of each batch into MyApp's static latitude, longitude and city name. The city name is
 * looked up with the tracker's context.
 */
package app.location;

import android.location.Location;

import com.google.android.gms.location.LocationResult;

import app.util.WeatherUtils;

import in.org.ixrefen.view.MyApp;

public class LocationUpdateCallback extends com.google.android.gms.location.LocationCallback {

    public final LocationTracker tracker;

    public LocationUpdateCallback(LocationTracker locationTracker) {
        this.tracker = locationTracker;
    }


    @Override
    public void onLocationResult(LocationResult locationResult) {

        // A null result leaves the previously stored position untouched.
        if (locationResult == null) {
            return;
        }
        // Only the first location in the batch is read; any others in the same result are ignored.
        Location location = locationResult.getLocations().get(0);
        MyApp.latitude = location.getLatitude();
        MyApp.longitude = location.getLongitude();
        MyApp.cityName = WeatherUtils.getCityName(tracker.context, MyApp.latitude, MyApp.longitude);

    }

}
