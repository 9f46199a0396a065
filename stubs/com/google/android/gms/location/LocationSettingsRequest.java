// Stand-in for Google Play services location (com.google.android.gms.location), which needs the Play services app: works through android.location.LocationManager.
package com.google.android.gms.location;

/** The settings check only asks whether GPS is on, so the request carries nothing. */
public final class LocationSettingsRequest {
    private LocationSettingsRequest() {
    }

    public static final class Builder {
        public Builder addLocationRequest(LocationRequest request) {
            return this;
        }

        public Builder setAlwaysShow(boolean show) {
            return this;
        }

        public LocationSettingsRequest build() {
            return new LocationSettingsRequest();
        }
    }
}
