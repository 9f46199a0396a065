/*
 * Data access for saved places over a RoomDatabase. Inserts go through an EntityInsertionAdapter,
 * deletes by id through a reusable SharedSQLiteStatement, and reads build SavedPlaces objects from
 * a cursor ordered by created_at descending. Both adapters are built in the constructor. Each
 * write runs in its own transaction. created_at is converted to text by DateUtils on write and
 * parsed back on read.
 */
package view.database;

import android.database.Cursor;

import app.prefs.DateUtils;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomSQLiteQuery;

import in.org.ixrefen.view.database.DaoAccess;
import in.org.ixrefen.view.database.SavedPlaces;

import java.util.ArrayList;
import java.util.List;

public final class SavedPlacesDaoImpl implements DaoAccess {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<SavedPlaces> insertionAdapter;
    /**
     * One DELETE statement reused across calls. Every acquire must be matched by a release, as
     * both exit paths of deletById do.
     */
    public final SharedSQLiteStatement deletionAdapter;

    @Override
    public void deletById(String id) {
        SupportSQLiteStatement stmt = deletionAdapter.acquire();
        database.beginTransaction();
        try {
            // A null id binds SQL NULL, and id = NULL is never true in SQLite, so a null id
            // deletes no rows.
            if (id == null) {
                stmt.bindNull(1);
            }else {
                stmt.bindString(1, id);
            }
            stmt.executeUpdateDelete();
            database.setTransactionSuccessful();
        } catch (Throwable e) {
            database.endTransaction();
            deletionAdapter.release(stmt);
            throw e;
        }
        database.endTransaction();
        // hand the shared statement back to the adapter
        deletionAdapter.release(stmt);
    }

    @Override
    public Long insertTask(SavedPlaces savedPlaces) {
        database.beginTransaction();
        try {
            // the adapter binds the entity to its shared statement and hands the statement back
            long rowId = insertionAdapter.insertAndReturnId(savedPlaces);
            // Marking success before endTransaction runs in the finally block is what commits the
            // insert. If the insert throws, the transaction ends unmarked and the insert rolls
            // back.
            this.database.setTransactionSuccessful();
            return rowId;
        } finally {
            this.database.endTransaction();
        }
    }



    @Override
    public List<SavedPlaces> retrieveAllTask() {
        // reuse a pooled query object if one is free, otherwise create a new one
        RoomSQLiteQuery roomQuery = RoomSQLiteQuery.acquire("SELECT * FROM SavedPlaces ORDER BY created_at desc", 0);
        Cursor cursor = this.database.query(roomQuery);
        try {
            int idIndex = cursor.getColumnIndexOrThrow("id");
            int titleIndex = cursor.getColumnIndexOrThrow("title");
            int subTitleIndex = cursor.getColumnIndexOrThrow("subTitle");
            int latitudeIndex = cursor.getColumnIndexOrThrow("latitude");
            int longitudeIndex = cursor.getColumnIndexOrThrow("longitude");
            int createdAtIndex = cursor.getColumnIndexOrThrow("created_at");
            // Sizing the list from the row count avoids growth while rows are added. An empty
            // table yields an empty list, not null.
            List<SavedPlaces> places = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                SavedPlaces place = new SavedPlaces();
                place.setId(cursor.getInt(idIndex));
                place.title = cursor.getString(titleIndex);
                place.setSubTitle(cursor.getString(subTitleIndex));
                place.setLatitude(cursor.getString(latitudeIndex));
                place.setLongitude(cursor.getString(longitudeIndex));
                // formatDate and parseDate must stay inverses for created_at to round-trip through
                // its text column.
                place.setCreatedAt(DateUtils.parseDate(cursor.getString(createdAtIndex)));
                places.add(place);
            }
            return places;
        } finally {
            // The cursor is closed and the pooled query is released even when a column lookup
            // throws.
            cursor.close();
            roomQuery.release();
        }

    }


    public SavedPlacesDaoImpl(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new EntityInsertionAdapter<SavedPlaces>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) sends NULL instead of 0, so a place with id 0 is inserted without a
                // key value of its own. OR ABORT makes any constraint violation fail and undo this
                // statement.
                return "INSERT OR ABORT INTO `SavedPlaces`(`id`,`title`,`subTitle`,`latitude`,`longitude`,`created_at`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, SavedPlaces savedPlaces) {
                // Parameter numbers follow the column list in createQuery: 1 id, 2 title, 3
                // subTitle, 4 latitude, 5 longitude, 6 created_at.
                statement.bindLong(1, savedPlaces.getId());
                if (savedPlaces.title == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, savedPlaces.title);
                }
                if (savedPlaces.getSubTitle() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, savedPlaces.getSubTitle());
                }
                if (savedPlaces.getLatitude() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, savedPlaces.getLatitude());
                }
                if (savedPlaces.getLongitude() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, savedPlaces.getLongitude());
                }
                String formatDate = DateUtils.formatDate(savedPlaces.getCreatedAt());
                if (formatDate == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, formatDate);
                }
            }
        };
        this.deletionAdapter = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                // The single placeholder is parameter 1, which deletById binds.
                return "DELETE FROM SavedPlaces WHERE id= ?";
            }
        };
    }
}
