/*
 * Wraps a Room database file named saved_places in a SavedPlacesDaoImpl and runs each query as a
 * task on one static single-thread executor. Reads post their list to a Handler on the main
 * looper. Because that executor is shared and serial, an insert queued before a getTasks call
 * finishes before the read runs, which the tests rely on when they insert and then load.
 */
package in.org.ixrefen.view.database;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.room.Room;

import view.database.SavedPlacesDaoImpl;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Runs the saved places queries off the main thread, one at a time in the order asked, and
 * answers on the main thread.
 */
public class SavedPlacesRepository {

    /**
     * It is static so every repository instance queues onto the same thread, and inserts and reads
     * from different instances keep the order they were submitted in.
     */
    public static final Executor executor = Executors.newSingleThreadExecutor();

    public final DaoAccess daoAccess;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public SavedPlacesRepository(Context context) {
        // Building on the application context keeps the database from holding the caller's
        // Activity.
        daoAccess = new SavedPlacesDaoImpl(Room.databaseBuilder(context.getApplicationContext(),
                PlacesDatabase.class, "saved_places").build());
    }

    public void insertTask(SavedPlaces place) {
        // The returned key is dropped and there is no callback, so a caller can only see the
        // insert by queuing a later read.
        executor.execute(() -> daoAccess.insertTask(place));
    }

    public void deleteTask(String id) {
        executor.execute(() -> daoAccess.deletById(id));
    }

    public void getTasks(TasksListener listener) {
        executor.execute(() -> {
            List<SavedPlaces> places = daoAccess.retrieveAllTask();
            // The list is read on the worker thread and handed over on the main thread; in
            // Robolectric the post runs only while the main looper is idled.
            handler.post(() -> listener.onTasksLoaded(places));
        });
    }

    public void getTasks(PlacesCallback callback) {
        // The cast picks the TasksListener overload; without it the method reference would fit
        // both overloads and the call would be ambiguous.
        getTasks((TasksListener) callback::onPlacesLoaded);
    }

    public interface TasksListener {
        void onTasksLoaded(List<SavedPlaces> tasks);
    }

    public interface PlacesCallback {
        void onPlacesLoaded(List<SavedPlaces> listPlaces);
    }
}
