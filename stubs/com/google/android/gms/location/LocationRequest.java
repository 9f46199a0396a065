// Stand-in for Google Play services location (com.google.android.gms.location), which needs the Play services app: works through android.location.LocationManager.
package com.google.android.gms.location;

/** Only the interval is used: GPS is the high-accuracy provider, and LocationManager has no fastest interval. */
public class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    long interval;

    public LocationRequest setInterval(long millis) {
        interval = millis;
        return this;
    }

    public LocationRequest setFastestInterval(long millis) {
        return this;
    }

    public LocationRequest setPriority(int priority) {
        return this;
    }
}
