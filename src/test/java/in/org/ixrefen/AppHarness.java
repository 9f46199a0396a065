package in.org.ixrefen;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import java.io.IOException;
import java.net.BindException;
import java.net.URI;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import androidx.fragment.app.Fragment;

import in.org.ixrefen.view.activity.Home.HomeActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import stub.onecall.OneCallServer;

/** What the tests share: the One Call stand-in, the device's location, and waiting on the main looper. */
public final class AppHarness {

    /** Starts the One Call stand-in where the pom's onecall.base.url points, once per JVM. */
    public static void startServer() throws IOException {
        try {
            OneCallServer.start(URI.create(System.getProperty("onecall.base.url")).getPort());
        } catch (BindException alreadyRunning) {
            // started by an earlier sandbox of this JVM
        }
    }

    public static LocationManager locationManager() {
        return (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
    }

    /** Grants both location permissions and turns GPS on or off. */
    public static void device(boolean gpsOn) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf(locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, gpsOn);
    }

    public static Location location(double latitude, double longitude) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return location;
    }

    /** Runs the main looper, as time passes, until the condition holds (10 s at most). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
        }
    }

    public static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** HomeActivity as the splash starts it, once its first screen is in the frame. */
    public static HomeActivity home() throws InterruptedException {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor(() -> shown(activity) != null);
        return activity;
    }

    /** Chooses a drawer item and returns the screen it puts in the frame. */
    public static Fragment choose(HomeActivity activity, int itemId) throws InterruptedException {
        Fragment before = shown(activity);
        activity.navView.getMenu().performIdentifierAction(itemId, 0);
        waitFor(() -> shown(activity) != before);
        return shown(activity);
    }

    public static Fragment shown(HomeActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame);
    }

    /** The device's geocoder: names a place after its coordinates. */
    @Implements(Geocoder.class)
    public static class CityGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            Address address = new Address(Locale.US);
            address.setLocality(String.format(Locale.US, "City %.2f,%.2f", latitude, longitude));
            return Collections.singletonList(address);
        }
    }
}
