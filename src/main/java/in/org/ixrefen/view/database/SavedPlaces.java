/*
 * Holds one saved place as a Room row in the SavedPlaces table, with its coordinates kept as
 * strings and its creation time stored through the DateUtils converters that PlacesDatabase
 * registers.
 */
package in.org.ixrefen.view.database;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Date;

/**
 * A place the user saved. An id of 0 lets the database choose the key; createdAt is the time the
 * place was made, which orders the list.
 */
@Entity(tableName = "SavedPlaces")
public class SavedPlaces {

    /**
     * After a load this holds the generated key, which PlacesTest turns into the string that
     * SavedPlacesRepository.deleteTask takes.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    public String title;
    private String subTitle;
    /**
     * Coordinates are text, such as "18.52" for a picked latitude of 18.52, and are passed on as
     * strings to the One Call request.
     */
    private String latitude;
    private String longitude;
    /**
     * This is set when the object is built, so a place made earlier and inserted later keeps the
     * earlier time; setCreatedAt overrides it, as PlacesTest does to fix the order.
     */
    @ColumnInfo(name = "created_at")
    private Date createdAt = new Date();

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }
}
