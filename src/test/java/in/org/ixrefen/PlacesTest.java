/*
 * Tests the Places screen and SavedPlacesRepository. Screen tests reach PlacesFragment through
 * HomeActivity's drawer, answer the place picker by calling onActivityResult directly with a
 * Place, and read the screen as one string: the count, then "title,subtitle" for each row.
 * Repository tests load through getTasks and wait on the main looper, because answers arrive by a
 * Handler post. Lists come back newest first by created_at.
 */
package in.org.ixrefen;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import app.ui.places.PlacesFragment;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;

import in.org.ixrefen.view.activity.Home.HomeActivity;
import in.org.ixrefen.view.database.SavedPlaces;
import in.org.ixrefen.view.database.SavedPlacesRepository;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlacesTest {

    private ActivityController<HomeActivity> controller;
    private PlacesFragment fragment;

    @Before
    public void startServer() throws Exception {
        AppHarness.startServer();
    }

    @Test
    public void picksTwoPlacesListsThemNewestFirstAndDeletesOne() throws Exception {
        openPlaces();
        // The count reads saved places out of the limit of 10.
        expect("0/10");
        pick(Activity.RESULT_OK, "Agra", "Taj Road", 27.17, 78.04);
        expect("1/10 Agra,Taj Road");
        // At …400 ms past a second this sleeps 610 ms to …010, so Pune's created_at falls in a
        // later second than Agra's and sorts first.
        Thread.sleep(1010 - System.currentTimeMillis() % 1000); // created_at has whole seconds
        pick(Activity.RESULT_OK, "Pune", "FC Road", 18.52, 73.85);
        expect("2/10 Pune,FC Road Agra,Taj Road");
        // The picked LatLng of 18.52 is stored and read back as the string "18.52".
        assertEquals("18.52", fragment.places.get(0).getLatitude());
        assertEquals("73.85", fragment.places.get(0).getLongitude());

        // Row 1 is Agra, the older place, so deleting it leaves Pune.
        fragment.recyclerView.getChildAt(1).findViewById(R.id.imageViewPopup).performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // performIdentifierAction returns true only when the delete item was handled.
        assertTrue(popup.getMenu().performIdentifierAction(R.id.item_delete, 0));
        expect("1/10 Pune,FC Road");
    }

    @Test
    public void addButtonStopsAtTenPlaces() throws Exception {
        SavedPlacesRepository repository = new SavedPlacesRepository(RuntimeEnvironment.getApplication());
        // Ten places one minute apart, queued on the shared executor before the screen loads its
        // list.
        for (int i = 0; i < 10; i++) {
            repository.insertTask(place("P" + i, i));
        }
        openPlaces();
        // The count is filled after an asynchronous load, so the test waits for it.
        AppHarness.waitFor(() -> "10/10".contentEquals(fragment.countText.getText()));
        fragment.addButton.performClick();
        assertEquals("you can not add more than 10 locations", ShadowToast.getTextOfLatestToast());
        // At the limit the button shows a toast and starts no picker.
        assertNull(shadowOf(controller.get()).getNextStartedActivityForResult());
    }

    @Test
    public void cancelledPickSavesNothing() throws Exception {
        openPlaces();
        pick(Activity.RESULT_CANCELED, "Agra", "Taj Road", 27.17, 78.04);
        // The load is queued behind any insert on the single executor, so an insert made for the
        // cancelled pick would show up here.
        assertTrue(load(fragment.repository).isEmpty());
    }

    @Test
    public void repositoryListsNewestFirstAndDeletesJustTheGivenId() throws Exception {
        SavedPlacesRepository repository = new SavedPlacesRepository(RuntimeEnvironment.getApplication());
        // Inserted out of time order (1, 3, 2 minutes), so a newest-first result cannot come from
        // insert order or ids.
        repository.insertTask(place("old", 1));
        repository.insertTask(place("newest", 3));
        repository.insertTask(place("middle", 2));
        List<SavedPlaces> places = load(repository);
        assertEquals(List.of("newest", "middle", "old"), titles(places));

        // Deletes "middle" by its generated id, passed as a string.
        repository.deleteTask(String.valueOf(places.get(1).getId()));
        assertEquals(List.of("newest", "old"), titles(load(repository)));
    }

    @Test
    public void savedPlacesSurviveARepositoryRestart() throws Exception {
        // Each repository opens the same saved_places file, so a second instance sees the first
        // one's insert, and the shared executor runs that read after the insert.
        new SavedPlacesRepository(RuntimeEnvironment.getApplication()).insertTask(place("kept", 1));
        assertEquals(List.of("kept"),
                titles(load(new SavedPlacesRepository(RuntimeEnvironment.getApplication()))));
    }

    private void openPlaces() throws InterruptedException {
        // setup() takes the activity through create, start and resume.
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        AppHarness.waitFor(() -> AppHarness.shown(controller.get()) != null);
        fragment = (PlacesFragment) AppHarness.choose(controller.get(), R.id.nav_places);
    }

    /** Taps +, answers the picker with the given result, and returns to the list. */
    private void pick(int resultCode, String name, String address, double lat, double lng) {
        fragment.addButton.performClick();
        IntentForResult started = shadowOf(controller.get()).getNextStartedActivityForResult();
        // Fragment request codes reach the activity with the fragment's index in the upper 16
        // bits, so only the low 16 bits hold the fragment's own code, 100.
        assertEquals(100, started.requestCode & 0xffff);
        Intent result = new Intent().putExtra(Autocomplete.EXTRA_PLACE, new Place(name, address, new LatLng(lat, lng)));
        // The result is delivered straight to the fragment with the code it asked for.
        fragment.onActivityResult(100, resultCode, result);
        // Pausing and resuming runs the activity and fragment resume path, as returning from the
        // picker would.
        controller.pause().resume();
    }

    /** Waits until the count and the rows' "title,subtitle" read as expected. */
    private void expect(String expected) throws InterruptedException {
        try {
            // A timeout alone would only say "timed out"; the fallback assertEquals reports the
            // expected and shown strings instead.
            AppHarness.waitFor(() -> expected.equals(shown()));
        } catch (AssertionError timedOut) {
            assertEquals(expected, shown());
        }
    }

    private String shown() {
        // The count text comes first, then one " title,subtitle" for each laid-out row.
        StringBuilder text = new StringBuilder(fragment.countText.getText());
        for (int i = 0; i < fragment.recyclerView.getChildCount(); i++) {
            View row = fragment.recyclerView.getChildAt(i);
            text.append(' ').append(((TextView) row.findViewById(R.id.textViewTitle)).getText())
                    .append(',').append(((TextView) row.findViewById(R.id.textViewSubTitle)).getText());
        }
        return text.toString();
    }

    private static SavedPlaces place(String title, int minutes) {
        SavedPlaces place = new SavedPlaces();
        place.setTitle(title);
        // A fixed base plus whole minutes, so places lie 60,000 ms apart; 3 minutes gives
        // 1_700_000_180_000.
        place.setCreatedAt(new Date(1_700_000_000_000L + minutes * 60_000L));
        return place;
    }

    private static List<SavedPlaces> load(SavedPlacesRepository repository) throws InterruptedException {
        List<List<SavedPlaces>> answer = new ArrayList<>();
        // The cast selects the TasksListener overload; answer::add returns a boolean, which the
        // void method ignores.
        repository.getTasks((SavedPlacesRepository.TasksListener) answer::add);
        AppHarness.waitFor(() -> !answer.isEmpty());
        // The first and only answer is the loaded list.
        return answer.get(0);
    }

    private static List<String> titles(List<SavedPlaces> places) {
        List<String> titles = new ArrayList<>();
        for (SavedPlaces place : places) {
            titles.add(place.getTitle());
        }
        return titles;
    }
}
