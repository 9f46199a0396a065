package in.org.ixrefen;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.about.AboutFragment;
import app.forecast.ForecastFragment;
import app.network.RetrofitClient;
import app.prefs.PrefsHelper;
import app.ui.places.PlacesFragment;
import app.ui.settings.SettingsFragment;

import in.org.ixrefen.view.MyApp;
import in.org.ixrefen.view.activity.Home.HomeActivity;
import in.org.ixrefen.view.fragment.home.FragmentHome;
import in.org.ixrefen.view.model.OneApiModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Before
    public void setUp() throws Exception {
        AppHarness.startServer();
        MyApp.latitude = 51.51;
        MyApp.longitude = -0.13;
    }

    @Test
    public void drawerShowsEachScreenUnderItsTitleAndCloses() throws Exception {
        HomeActivity activity = AppHarness.home();
        assertEquals("Home", activity.getSupportActionBar().getTitle());
        // The three arrays are parallel: item i must open screens[i] under titles[i]. Home comes
        // last because choose waits for the shown fragment to change, and Home is already on
        // screen at the start.
        int[] items = {R.id.nav_places, R.id.nav_forecast, R.id.nav_settings, R.id.nav_home};
        Class<?>[] screens = {PlacesFragment.class, ForecastFragment.class, SettingsFragment.class, FragmentHome.class};
        String[] titles = {"Places", "Forecast", "Settings", "Home"};
        for (int i = 0; i < items.length; i++) {
            // The drawer is opened first, so the final assert shows that choosing an item closes
            // it.
            activity.drawerLayout.openDrawer(GravityCompat.START);
            Fragment screen = AppHarness.choose(activity, items[i]);
            assertEquals(screens[i], screen.getClass());
            assertEquals(titles[i], activity.getSupportActionBar().getTitle());
            assertTrue(activity.navView.getMenu().findItem(items[i]).isChecked());
            assertFalse(activity.drawerLayout.isDrawerOpen(GravityCompat.START));
        }
    }

    @Test
    public void homeListsTheNextHoursAtTheCurrentLocation() throws Exception {
        HomeActivity activity = AppHarness.home();
        RecyclerView list = activity.findViewById(R.id.recyclerHourly);
        AppHarness.waitFor(() -> list.getChildCount() > 0);
        assertEquals(24, list.getAdapter().getItemCount());
        OneApiModel.HourlyBean first = RetrofitClient.instance.weatherApi
                .getOneCall("51.51", "-0.13", "minutely", "key", "metric").execute().body().getHourly().get(0);
        // Hourly rows put a space before the unit, "12.3 °C", unlike the daily "30.5/20.25°C".
        assertEquals(first.getTemp() + " °C", text(list, 0, R.id.textViewMaxMin));
        assertEquals(first.getWeather().get(0).getDescription(), text(list, 0, R.id.textWeatherInfoForDay));
        // A day word and a 24-hour time, such as "Mon 14:00", when no time format is set.
        assertTrue(text(list, 0, R.id.textViewDays).matches("\\w+ \\d\\d:\\d\\d"));
    }

    @Test
    public void hourlyListFollowsTheTemperatureAndTimeSettings() throws Exception {
        // Preferences are set before home() so that the first bind already uses them.
        PrefsHelper.putString("temprature", "F");
        PrefsHelper.putString("time_format", "TWELVE");
        HomeActivity activity = AppHarness.home();
        RecyclerView list = activity.findViewById(R.id.recyclerHourly);
        AppHarness.waitFor(() -> list.getChildCount() > 0);
        double celsius = RetrofitClient.instance.weatherApi
                .getOneCall("51.51", "-0.13", "minutely", "key", "metric").execute().body().getHourly().get(0).getTemp();
        // The same formula as WeatherUtils.celsiusToFahrenheit, so 10.0 °C is expected as "50.0
        // °F".
        assertEquals((celsius * 9 / 5 + 32) + " °F", text(list, 0, R.id.textViewMaxMin));
        // Twelve-hour form with a marker, such as "Mon 02:00 PM".
        assertTrue(text(list, 0, R.id.textViewDays).matches("\\w+ \\d\\d:\\d\\d (AM|PM)"));
    }

    @Test
    public void optionsMenuSharesRatesAndShowsOtherApps() throws Exception {
        HomeActivity activity = AppHarness.home();
        ShadowActivity shadow = shadowOf(activity);
        String store = "http://play.google.com/store/apps/details?id=in.org.ixrefen";

        // clickMenuItem returns true only when the activity handled the item.
        assertTrue(shadow.clickMenuItem(R.id.action_share));
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share intent is wrapped in a chooser, so it is taken from EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(store, share.getStringExtra(Intent.EXTRA_TEXT));

        shadow.clickMenuItem(R.id.rate_us);
        assertEquals("market://details?id=in.org.ixrefen", shadow.getNextStartedActivity().getDataString());

        shadow.clickMenuItem(R.id.other_apps);
        assertEquals("https://play.google.com/store/apps/developer?id=ASIJA", shadow.getNextStartedActivity().getDataString());
    }

    @Test
    public void rateUsFallsBackToTheWebPageWhenNoStoreAppHandlesIt() throws Exception {
        HomeActivity activity = AppHarness.home();
        // With checkActivities on, startActivity throws for an intent that no registered activity
        // resolves. Only the http store page is registered, so the market link fails and the
        // activity must fall back to the web page.
        shadowOf(activity.getApplication()).checkActivities(true);
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("http://play.google.com/store/apps/details?id=in.org.ixrefen")),
                new android.content.pm.ResolveInfo());
        shadowOf(activity).clickMenuItem(R.id.rate_us);
        assertEquals("http://play.google.com/store/apps/details?id=in.org.ixrefen",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void refreshBuildsANewCopyOfTheScreenShownAboutIncluded() throws Exception {
        HomeActivity activity = AppHarness.home();
        Fragment places = AppHarness.choose(activity, R.id.nav_places);
        // Refresh puts a new instance of the same class in the frame; the != comparison on
        // identity is what detects that new copy.
        shadowOf(activity).clickMenuItem(R.id.action_refresh);
        AppHarness.waitFor(() -> AppHarness.shown(activity) != places);
        assertTrue(AppHarness.shown(activity) instanceof PlacesFragment);

        shadowOf(activity).clickMenuItem(R.id.action_about);
        // About is reached from the options menu, not the drawer, and still gets its own title.
        AppHarness.waitFor(() -> AppHarness.shown(activity) instanceof AboutFragment);
        Fragment about = AppHarness.shown(activity);
        assertEquals("About", activity.getSupportActionBar().getTitle());
        shadowOf(activity).clickMenuItem(R.id.action_refresh);
        // Refreshing on About gives a new AboutFragment, not the last drawer screen.
        AppHarness.waitFor(() -> AppHarness.shown(activity) != about);
        assertTrue(AppHarness.shown(activity) instanceof AboutFragment);
    }

    private static String text(RecyclerView list, int row, int id) {
        // getChildAt counts laid-out rows, so row 0 is the first row on screen.
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }
}
