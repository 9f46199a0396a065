/*
 * Finds the device position once, at construction, and stores latitude, longitude and a looked-up
 * city name in MyApp's static fields. It first asks the fused provider for the last known
 * location. If that task fails or yields nothing, it starts periodic high-accuracy updates on the
 * main looper, and LocationUpdateCallback writes their results into the same fields.
 * onLocationChanged also writes those fields whenever it is called, so whichever path runs last
 * decides the stored values.
 */
package app.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import com.google.android.gms.location.LocationRequest;

import app.util.WeatherUtils;

import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import in.org.ixrefen.view.MyApp;

public class LocationTracker implements LocationListener {

    /**
     * Kept so the update callback can reach it for city-name lookups.
     */
    public Context context;
    public com.google.android.gms.location.FusedLocationProviderClient fusedLocationClient;
    public com.google.android.gms.location.LocationCallback locationCallback;
    public LocationRequest locationRequest;

    public LocationTracker(Context context) {
        this.context = context;
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(context);

        // Only when both fine and coarse permission are denied does construction stop here, with
        // no request made and MyApp's fields left as they were; either permission alone is enough
        // to continue.
        if (ContextCompat.checkSelfPermission(this.context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this.context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            return;
        }

        fusedLocationClient.getLastLocation().addOnCompleteListener(new OnCompleteListener<Location>() {
            @Override
            public void onComplete(Task<Location> task) {

                // A failed task is treated the same as an empty cache, so both fall through to
                // requesting live updates.
                Location location = task.isSuccessful() ? task.getResult() : null;

                if (location != null) {
                    MyApp.latitude = location.getLatitude();
                    MyApp.longitude = location.getLongitude();

                    MyApp.cityName = WeatherUtils.getCityName(LocationTracker.this.context,MyApp.latitude,MyApp.longitude);

                } else {

                    // Asks for an update about every 10 seconds, accepts them as often as every 5
                    // seconds, and prefers the most accurate source.
                    locationRequest = new LocationRequest();
                    locationRequest.setInterval(10000L);
                    locationRequest.setFastestInterval(5000L);
                    locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

                    // The callback holds this tracker so it can use the tracker's context when it
                    // looks up the city.
                    locationCallback = new LocationUpdateCallback(LocationTracker.this);

                    // Permission is checked again right before requestLocationUpdates, because
                    // this runs later, in the completion listener, and that call needs a granted
                    // location permission.
                    if (ContextCompat.checkSelfPermission(LocationTracker.this.context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(LocationTracker.this.context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    // Passing the main looper means each LocationResult is delivered on the main
                    // thread.
                    fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback,
                            Looper.getMainLooper());
                }
            }

        });
    }




    @Override
    public void onLocationChanged(Location location) {
        // Overwrites the same static fields as the other two paths, with no check of which fix is
        // newer.
        MyApp.latitude = location.getLatitude();

        MyApp.longitude = location.getLongitude();

        MyApp.cityName = WeatherUtils.getCityName(context, MyApp.latitude, MyApp.longitude);

    }

    /**
     * Empty: provider status and enable or disable events leave the stored position unchanged.
     */
    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {

    }

    @Override
    public void onProviderEnabled(String s) {

    }

    @Override
    public void onProviderDisabled(String s) {

    }

}
