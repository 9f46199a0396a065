/*
 * Robolectric tests of the settings screen. Before each test the harness server is started, and
 * each test opens the settings fragment through the home screen's navigation. The first test
 * drives the two toggle switches and the three popup-menu labels, then checks that each choice is
 * stored in PrefsHelper under its key and shown on screen. The second test checks what a fresh
 * screen shows, then writes values into PrefsHelper, reopens the screen and checks that it shows
 * them. The items, keys and values arrays and the expected arrays all follow the order of VIEWS.
 */
package in.org.ixrefen;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.widget.PopupMenu;
import android.widget.TextView;

import app.prefs.PrefsHelper;
import app.ui.settings.SettingsFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Wind speed, pressure and precipitation labels, in that order. An index into this array picks
     * the matching item, key and value in the first test and the matching entry of the arrays
     * compared in the second.
     */
    private static final int[] VIEWS = {R.id.textViewWindSpeed, R.id.textViewPressure, R.id.textViewPrecip};

    @Before
    public void setUp() throws Exception {
        // Each test opens the home screen, which needs the harness server already running.
        AppHarness.startServer();
    }

    @Test
    public void togglesAndPopupsStoreAndShowTheChoice() throws Exception {
        SettingsFragment settings = open();
        // Child 1 of the temperature toggle stores F and child 0 stores C. For the time toggle,
        // child 0 stores TWELVE and child 1 stores TWENTY_FOUR, so each pair of clicks checks a
        // change in both directions.
        settings.temperatureToggle.getChildAt(1).performClick();
        assertEquals("F", PrefsHelper.getString("temprature"));
        settings.temperatureToggle.getChildAt(0).performClick();
        assertEquals("C", PrefsHelper.getString("temprature"));
        settings.timeToggle.getChildAt(0).performClick();
        assertEquals("TWELVE", PrefsHelper.getString("time_format"));
        settings.timeToggle.getChildAt(1).performClick();
        assertEquals("TWENTY_FOUR", PrefsHelper.getString("time_format"));

        int[] items = {R.id.item_km, R.id.item_inches, R.id.item_in};
        String[] keys = {"wind_speed", "pressure_format", "precip_format"};
        String[] values = {"km/h", "INCHES", "IN"};
        for (int i = 0; i < VIEWS.length; i++) {
            TextView view = settings.getView().findViewById(VIEWS[i]);
            view.performClick();
            PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
            // The menu item is picked by calling the popup's own click listener through its
            // shadow, with the item looked up by id in that popup's menu.
            shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(items[i]));
            assertEquals(values[i], PrefsHelper.getString(keys[i]));
            // Both the stored value and the label text must equal the same string; for pressure,
            // for example, INCHES is both stored and shown.
            assertEquals(values[i], view.getText().toString());
        }
    }

    @Test
    public void theScreenShowsWhatIsStored() throws Exception {
        SettingsFragment settings = open();
        // A freshly opened screen shows m/s, MB and MM and has child 1 of each toggle selected.
        assertArrayEquals(new String[] {"m/s", "MB", "MM"}, shown(settings));
        assertTrue(settings.temperatureToggle.getChildAt(1).isSelected());
        assertTrue(settings.timeToggle.getChildAt(1).isSelected());

        PrefsHelper.putString("wind_speed", "km/h");
        PrefsHelper.putString("pressure_format", "INCHES");
        PrefsHelper.putString("precip_format", "IN");
        PrefsHelper.putString("temprature", "C");
        PrefsHelper.putString("time_format", "TWELVE");
        PrefsHelper.putString("date_format", "dd/MM/yyyy");
        // Reopening gives a new fragment that reads the values just stored, so child 0 of each
        // toggle is now the selected one.
        settings = open();
        assertArrayEquals(new String[] {"km/h", "INCHES", "IN"}, shown(settings));
        assertTrue(settings.temperatureToggle.getChildAt(0).isSelected());
        assertTrue(settings.timeToggle.getChildAt(0).isSelected());
    }

    private static SettingsFragment open() throws Exception {
        // The cast expects the settings navigation choice made from the home screen to yield a
        // SettingsFragment.
        return (SettingsFragment) AppHarness.choose(AppHarness.home(), R.id.nav_settings);
    }

    private static String[] shown(SettingsFragment settings) {
        String[] texts = new String[VIEWS.length];
        for (int i = 0; i < VIEWS.length; i++) {
            // Reads the labels in VIEWS order, so the result can be compared directly with an
            // expected array.
            texts[i] = ((TextView) settings.getView().findViewById(VIEWS[i])).getText().toString();
        }
        return texts;
    }
}
