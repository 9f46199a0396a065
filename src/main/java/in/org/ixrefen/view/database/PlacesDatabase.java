package in.org.ixrefen.view.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import app.prefs.DateUtils;

/**
 * The saved places database; its queries are in view.database.SavedPlacesDaoImpl.
 */
@Database(entities = {SavedPlaces.class}, version = 1, exportSchema = false)
@TypeConverters(DateUtils.class)
public abstract class PlacesDatabase extends RoomDatabase {
}
