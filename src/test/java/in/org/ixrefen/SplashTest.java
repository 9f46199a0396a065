/*
 * Robolectric tests of the splash screen's location flow, with geocoding shadowed so that a place
 * is named "City lat,lon". Each test resets the static MyApp place fields and sets GPS and
 * permission state through AppHarness. It then launches the splash and checks three things: where
 * the place ends up, which requests the activity makes (permissions with code 123, settings
 * resolution with code 456), and whether home opens 2 s after the wait begins. Time moves only
 * through AppHarness.idleFor, so each 2 s check measures its start just before the launch or
 * result that begins the wait.
 */
package in.org.ixrefen;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Build;
import android.os.SystemClock;
import android.provider.Settings;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;

import in.org.ixrefen.view.MyApp;
import in.org.ixrefen.view.activity.Home.HomeActivity;
import in.org.ixrefen.view.activity.splash.SplashActivity;
import view.activity.splash.SplashFailureListener;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppHarness.CityGeocoder.class)
public class SplashTest {

    @Before
    public void resetPlace() {
        // These fields are static and are reset before each test. Place assertions therefore start
        // from 0, 0 and an empty city, which noLastLocationTakesFirstUpdate checks right after
        // launch.
        MyApp.latitude = 0;
        MyApp.longitude = 0;
        MyApp.cityName = "";
    }

    private static SplashActivity launch() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Runs what is already due on the main looper without moving the clock forward.
        AppHarness.idleFor(0);
        return activity;
    }

    private static void assertPlace(double lat, double lon, String city) {
        assertEquals(lat, MyApp.latitude, 1e-9);
        assertEquals(lon, MyApp.longitude, 1e-9);
        assertEquals(city, MyApp.cityName);
    }

    /** Nothing opens before 2 s from start (clock time); at 2 s home opens and the splash finishes. */
    private static void assertOpensHomeAfter2s(SplashActivity activity, long start) {
        // Idles up to 1 ms short of the 2 s mark. With start 1000 and now 1300, it idles 699 ms to
        // reach 2999, where nothing may have started; the next 1 ms reaches 3000.
        AppHarness.idleFor(start + 1999 - SystemClock.uptimeMillis());
        assertNull(shadowOf(activity).getNextStartedActivity());
        AppHarness.idleFor(1);
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    /** GPS is off at launch: returns the splash once its resolution (request 456) is started. */
    private static SplashActivity launchWithGpsOff() {
        AppHarness.device(false);
        SplashActivity activity = launch();
        // With GPS off, the launch must have started the settings resolution with request code
        // 456.
        assertEquals(456, shadowOf(activity).getLastIntentSenderRequest().requestCode);
        // Clears the activities started so far, so later getNextStartedActivity calls see only
        // what the result handling starts.
        shadowOf(activity).clearNextStartedActivities();
        return activity;
    }

    @Test
    public void gpsOnTakesLastLocationAndOpensHomeAfter2s() {
        AppHarness.device(true);
        // The last known location is set before launch so that launch can take it at once.
        shadowOf(AppHarness.locationManager()).setLastKnownLocation(LocationManager.GPS_PROVIDER,
                AppHarness.location(28.61, 77.21));
        // Taken before launch, so the 2 s are counted from the launch.
        long start = SystemClock.uptimeMillis();
        SplashActivity activity = launch();
        assertTrue(activity.imageViewSplash.isShown());
        assertPlace(28.61, 77.21, "City 28.61,77.21");
        assertOpensHomeAfter2s(activity, start);
    }

    @Test
    public void gpsOffThenOkOpensHomeAfter2s() {
        SplashActivity activity = launchWithGpsOff();
        // GPS is turned on and a location is placed before the OK result, so handling that result
        // can read the location.
        shadowOf(AppHarness.locationManager()).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(AppHarness.locationManager()).setLastKnownLocation(LocationManager.GPS_PROVIDER,
                AppHarness.location(48.85, 2.35));
        // Taken before the result, so the 2 s are counted from the OK result and not from the
        // launch.
        long start = SystemClock.uptimeMillis();
        activity.onActivityResult(456, Activity.RESULT_OK, null);
        assertOpensHomeAfter2s(activity, start);
        assertPlace(48.85, 2.35, "City 48.85,2.35");
    }

    @Test
    public void gpsOffThenCancelOpensLocationSettings() {
        SplashActivity activity = launchWithGpsOff();
        activity.onActivityResult(456, Activity.RESULT_CANCELED, null);
        // After a cancel, the location settings screen must be opened. Even after 2 s nothing else
        // may start, and the splash must stay open.
        AppHarness.idleFor(2000);
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void asksForBothLocationPermissionsOnlyWhenOneIsMissing() {
        // Only fine location is granted, so coarse is missing, and the splash must request both
        // permissions together with code 123.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ShadowActivity.PermissionsRequest request = shadowOf(launch()).getLastRequestedPermission();
        assertEquals(123, request.requestCode);
        assertEquals(Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                Arrays.asList(request.requestedPermissions));

        AppHarness.device(true);
        // After device(true), a second launch must request no permissions.
        assertNull(shadowOf(launch()).getLastRequestedPermission());
    }

    @Test
    public void asksForThePermissionsOnAndroid6() {
        // Forces SDK_INT to 23 (M), and the permission request with code 123 is still expected.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.M);
        assertEquals(123, shadowOf(launch()).getLastRequestedPermission().requestCode);
    }

    @Test
    public void failureOtherThanStatus6StartsNoResolution() {
        AppHarness.device(true);
        SplashActivity activity = launch();
        // Resolvable, so only the status code keeps it from being resolved.
        PendingIntent settings = PendingIntent.getActivity(activity, 0,
                new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE);
        // The status code 8502 is not 6, so no intent sender may be started, even though a
        // resolution is attached.
        new SplashFailureListener(activity).onFailure(new ResolvableApiException(new Status(8502, null, settings)));
        assertNull(shadowOf(activity).getLastIntentSenderRequest());
    }

    @Test
    public void noLastLocationTakesFirstUpdate() {
        AppHarness.device(true);
        launch();
        assertPlace(0, 0, "");
        // No last location exists, so the place stays unset until this update arrives; idleFor(0)
        // then delivers it.
        shadowOf(AppHarness.locationManager()).simulateLocation(AppHarness.location(51.51, -0.13));
        AppHarness.idleFor(0);
        assertPlace(51.51, -0.13, "City 51.51,-0.13");
    }
}
