package in.org.ixrefen;

import static org.junit.Assert.*;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.forecast.ForecastFragment;
import app.forecast.ForecastListFragment;
import app.forecast.adapter.DailyForecastAdapter;
import app.network.RetrofitClient;
import app.prefs.PrefsHelper;

import com.google.gson.Gson;

import in.org.ixrefen.view.MyApp;
import in.org.ixrefen.view.activity.Home.HomeActivity;
import in.org.ixrefen.view.database.SavedPlaces;
import in.org.ixrefen.view.database.SavedPlacesRepository;
import in.org.ixrefen.view.model.OneApiModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ForecastTest {

    @Before
    public void setUp() throws Exception {
        AppHarness.startServer();
        // MyApp's current place becomes the first tab, both its title and the coordinates it
        // fetches.
        MyApp.cityName = "London";
        MyApp.latitude = 51.51;
        MyApp.longitude = -0.13;
    }

    @Test
    public void eachTabListsSevenDaysForItsOwnPlace() throws Exception {
        // The insert is queued on the repository's shared single-thread executor ahead of any
        // later read through a repository.
        save("Paris", "48.86", "2.35");
        ForecastFragment forecast = openForecast();
        // Two tabs: London from MyApp and Paris from the database.
        AppHarness.waitFor(() -> forecast.tabLayout.getTabCount() == 2);
        assertEquals("London", forecast.tabLayout.getTabAt(0).getText());
        assertEquals("Paris", forecast.tabLayout.getTabAt(1).getText());
        String[][] places = {{"51.51", "-0.13"}, {"48.86", "2.35"}};
        for (int i = 0; i < places.length; i++) {
            RecyclerView list = loaded((ForecastListFragment) forecast.pagerAdapter.getItem(i));
            assertEquals(7, list.getAdapter().getItemCount());
            // Row 0 is compared with daily[1], so the list starts at tomorrow and shows seven rows
            // from there on.
            OneApiModel.DailyBean tomorrow = RetrofitClient.instance.weatherApi
                    .getOneCall(places[i][0], places[i][1], "minutely", "key", "metric").execute().body().getDaily().get(1);
            // Java's double-to-string formatting drives the text, for example a max of 30.5 and a
            // min of 20.25 give "30.5/20.25°C".
            assertEquals(tomorrow.getTemp().getMax() + "/" + tomorrow.getTemp().getMin() + "°C", text(list.getChildAt(0), R.id.textMaxMinForecast));
        }
        // The loading dialog that openForecast found must be dismissed once the pages have loaded.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aFailedFetchShowsAToast() throws Exception {
        save("Nowhere", "123", "0");
        ForecastFragment forecast = openForecast();
        AppHarness.waitFor(() -> forecast.tabLayout.getTabCount() == 2);
        loaded((ForecastListFragment) forecast.pagerAdapter.getItem(0));
        // Exactly one toast: London's page loads and only Nowhere's fetch fails.
        AppHarness.waitFor(() -> ShadowToast.shownToastCount() == 1);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("wrong latitude"));
        // The failed page never gets an adapter, so its list stays empty.
        assertNull(((ForecastListFragment) forecast.pagerAdapter.getItem(1)).recyclerView.getAdapter());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void dailyRowsShowTheUnitsTheSettingsHold() {
        // Gson's fromJson reads leniently, which accepts unquoted keys and single quotes. The
        // first entry, {dt: 0}, is position 0, which the adapter skips, so binding position 0
        // shows the second entry.
        OneApiModel model = new Gson().fromJson("{daily: [{dt: 0}, {dt: 1700000000, temp: {min: 20.25, max: 30.5},"
                + " pressure: 1013, humidity: 60, wind_speed: 4.17, pop: 0.2, rain: 10, uvi: 5.5,"
                + " weather: [{description: 'few clouds', icon: '02d'}]}]}", OneApiModel.class);
        DailyForecastAdapter adapter = new DailyForecastAdapter(model.getDaily());
        RecyclerView.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(row, 0);
        String[] metric = {"30.5/20.25°C", "10.0 MM", "1013 MB", "4.17 m/s", "few clouds", "60 %", "5.5"};
        assertArrayEquals(metric, texts(row));

        // Preferences are read at bind time, so binding the same row again picks them up.
        PrefsHelper.putString("temprature", "F");
        PrefsHelper.putString("precip_format", "IN");
        PrefsHelper.putString("pressure_format", "INCHES");
        PrefsHelper.putString("wind_speed", "km/h");
        adapter.onBindViewHolder(row, 0);
        // 30.5 °C gives 86.9 °F and 20.25 °C gives 68.45 °F; 10 mm / 25.4 ≈ 0.39 in; 1013 hPa ×
        // 0.02953 ≈ 29.91; 4.17 m/s × 3.6 ≈ 15.01 km/h.
        String[] imperial = {"86.9/68.45°F", "0.39 in", "29.91 Inches", "15.01km/h", "few clouds", "60 %", "5.5"};
        assertArrayEquals(imperial, texts(row));
    }

    private static void save(String title, String latitude, String longitude) {
        SavedPlaces place = new SavedPlaces();
        place.setTitle(title);
        place.setLatitude(latitude);
        place.setLongitude(longitude);
        new SavedPlacesRepository(RuntimeEnvironment.getApplication()).insertTask(place);
    }

    private static ForecastFragment openForecast() throws Exception {
        HomeActivity activity = AppHarness.home();
        ForecastFragment forecast = (ForecastFragment) AppHarness.choose(activity, R.id.nav_forecast);
        // Opening the screen shows a loading dialog; the tests later check that it closes.
        assertNotNull(ShadowDialog.getLatestDialog());
        return forecast;
    }

    private static RecyclerView loaded(ForecastListFragment page) throws Exception {
        // recyclerView is null until the page's view is made, and rows appear only after its fetch
        // returns.
        AppHarness.waitFor(() -> page.recyclerView != null && page.recyclerView.getChildCount() > 0);
        return page.recyclerView;
    }

    private static String[] texts(RecyclerView.ViewHolder row) {
        int[] ids = {R.id.textMaxMinForecast, R.id.textViewPrecipForecast, R.id.textPressureForecast, R.id.textWindForecast,
                R.id.textWeatherCondition, R.id.textHumidityForecast, R.id.textUVIndexForecast};
        String[] texts = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            texts[i] = text(row.itemView, ids[i]);
        }
        return texts;
    }

    private static String text(android.view.View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
