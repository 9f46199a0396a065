package app.location;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.location.LocationRequest;

import d.v.v;

import f.c.a.b.h.c_2;
import f.c.a.b.l.e_2;
import f.c.a.b.l.j_2;

import in.org.ixrefen.view.MyApp;

public class LocationTracker implements LocationListener {

    public Context context;
    public f.c.a.b.h.a fusedLocationClient;
    public f.c.a.b.h.b locationCallback;
    public LocationRequest locationRequest;

    public LocationTracker(Context context) {
        this.context = context;
        fusedLocationClient = c_2.a(context);

        if (d.g.e.a.a(this.context, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED && d.g.e.a.a(this.context, "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED) {

            return;
        }

        fusedLocationClient.b().b(new e_2<Location>() {
            @Override
            public void onComplete(j_2<Location> task) {

                Location location = task.h();

                if (location != null) {
                    MyApp.latitude = location.getLatitude();
                    MyApp.longitude = location.getLongitude();

                    MyApp.locationInfo = v.Q(LocationTracker.this.context,MyApp.latitude,MyApp.longitude);

                } else {

                    locationRequest = new LocationRequest();
                    locationRequest.b(10000L);
                    LocationRequest.e(5000L);
                    locationRequest.e = true;
                    locationRequest.d_4 = 5000L;
                    locationRequest.d(LocationRequest.PRIORITY_HIGH_ACCURACY);

                    locationCallback = new LocationUpdateCallback(LocationTracker.this);

                    if (d.g.e.a.a(LocationTracker.this.context, "android.permission.ACCESS_FINE_LOCATION") != PackageManager.PERMISSION_GRANTED && d.g.e.a.a(LocationTracker.this.context, "android.permission.ACCESS_COARSE_LOCATION") != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    fusedLocationClient.c(locationRequest, locationCallback,
                            Looper.getMainLooper());
                }
            }

        });
    }




    @Override
    public void onLocationChanged(Location location) {
        MyApp.latitude = location.getLatitude();

        MyApp.longitude = location.getLongitude();

        MyApp.locationInfo = v.Q(context, MyApp.latitude, MyApp.longitude);

    }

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
