package in.org.ixrefen.view.database;

import java.util.List;

/**
 * The saved places queries; view.database.SavedPlacesDaoImpl runs them.
 */
public interface DaoAccess {
    void deletById(String id);
    Long insertTask(SavedPlaces savedPlaces);
    List<SavedPlaces> retrieveAllTask();
}
