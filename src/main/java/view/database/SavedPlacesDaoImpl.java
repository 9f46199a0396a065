package view.database;

import android.database.Cursor;

import app.prefs.DateUtils;

import d.s.b;
import d.s.d_2;
import d.s.g_2;
import d.u.a.f_2;
import d.u.a.g.e_2;

import in.org.ixrefen.view.database.DaoAccess;
import in.org.ixrefen.view.database.SavedPlaces;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Data access for SavedPlaces rows. Insert and delete reuse one statement per adapter, and reads
 * borrow a pooled query object.
 */
public final class SavedPlacesDaoImpl implements DaoAccess {
    public final d_2 database;
    public final b insertionAdapter;
    public final g_2 deletionAdapter;

    @Override
    public void deletById(String id) {
        // A null id binds SQL NULL. Because "id = NULL" matches no row, deleting with null removes
        // nothing.
        f_2 stmt = deletionAdapter.a();
        database.beginTransaction();
        try {
            if (id == null) {
                ((d.u.a.g.d_2) stmt).b.bindNull(1);
            }else {
                ((d.u.a.g.d_2) stmt).b.bindString(1, id);
            }
            ((e_2) stmt).c.executeUpdateDelete();
            database.setTransactionSuccessful();
        } catch (Throwable e) {
            // The transaction ends without being marked successful, so the delete is rolled back.
            // The statement is released before the error is rethrown.
            database.endTransaction();
            deletionAdapter.c(stmt);
            throw e;
        }
        database.endTransaction();
        // hand the shared statement back to the adapter
        if (stmt == deletionAdapter.c) {
            deletionAdapter.a.set(false);
        }
    }

    @Override
    public Long insertTask(SavedPlaces savedPlaces) {
        database.beginTransaction();
        try {
            long executeInsert;
            b adapter = this.insertionAdapter;
            f_2 acquire = adapter.a();
            try {
                adapter.d(acquire, savedPlaces);
                executeInsert = ((e_2) acquire).c.executeInsert();
            } catch (Throwable e) {
                adapter.c(acquire);
                throw e;
            }
            // hand the shared statement back to the adapter
            if (acquire == adapter.c) {
                adapter.a.set(false);
            }
            this.database.setTransactionSuccessful();
            return executeInsert;
        } finally {
            this.database.endTransaction();
        }
    }



    @Override
    public List<SavedPlaces> retrieveAllTask() {
        // reuse a pooled query object if one is free, otherwise create a new one
        TreeMap<Integer, d.s.f_2> pool = d.s.f_2.j;
        d.s.f_2 acquire = null;
        synchronized (pool) {
            // Under the lock, take any free pooled object and remove it from the pool, so two
            // threads never share one. When the pool is empty, a new object is built below.
            Map.Entry<Integer, d.s.f_2> entry = pool.ceilingEntry(0);
            if (entry != null) {
                pool.remove(entry.getKey());
                acquire = entry.getValue();
                acquire.b = "SELECT * FROM SavedPlaces ORDER BY created_at desc";
                acquire.i = 0;
            }
        }
        if (acquire == null) {
            acquire = new d.s.f_2(0);
            acquire.b = "SELECT * FROM SavedPlaces ORDER BY created_at desc";
            acquire.i = 0;
        }
        Cursor query = this.database.query(acquire);
        try {
            // getColumnIndexOrThrow fails fast with IllegalArgumentException if a column is
            // renamed, instead of reading the wrong field.
            int columnIndexOrThrow = query.getColumnIndexOrThrow("id");
            int columnIndexOrThrow2 = query.getColumnIndexOrThrow("title");
            int columnIndexOrThrow3 = query.getColumnIndexOrThrow("subTitle");
            int columnIndexOrThrow4 = query.getColumnIndexOrThrow("latitude");
            int columnIndexOrThrow5 = query.getColumnIndexOrThrow("longitude");
            int columnIndexOrThrow6 = query.getColumnIndexOrThrow("created_at");
            List<SavedPlaces> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                SavedPlaces place = new SavedPlaces();
                place.setId(query.getInt(columnIndexOrThrow));
                place.title = query.getString(columnIndexOrThrow2);
                place.setSubTitle(query.getString(columnIndexOrThrow3));
                place.setLatitude(query.getString(columnIndexOrThrow4));
                place.setLongitude(query.getString(columnIndexOrThrow5));
                place.setCreatedAt(DateUtils.parseDate(query.getString(columnIndexOrThrow6)));
                arrayList.add(place);
            }
            return arrayList;
        } finally {
            // Both steps run even if mapping a row throws. The cursor closes before the query
            // object is given back.
            query.close();
            acquire.k();
        }

    }


    public SavedPlacesDaoImpl(d_2 database) {
        this.database = database;
        insertionAdapter = new b(database) {
            @Override
            public String b() {
                // nullif(?, 0) stores NULL when the id is 0, so an unsaved entity lets the
                // database choose the key. With OR ABORT, an id that clashes with an existing row
                // fails the insert.
                return "INSERT OR ABORT INTO `SavedPlaces`(`id`,`title`,`subTitle`,`latitude`,`longitude`,`created_at`) VALUES (nullif(?, 0),?,?,?,?,?)";
            }

            @Override
            public void d(f_2 supportSQLiteStatement, Object entity) {
                SavedPlaces savedPlaces = (SavedPlaces) entity;
                d.u.a.g.d_2 statement = (d.u.a.g.d_2) supportSQLiteStatement;
                // Parameter indexes 1 to 6 follow the column order in the INSERT text. Keep them
                // in step whenever columns change.
                statement.b.bindLong(1, savedPlaces.getId());
                if (savedPlaces.title == null) {
                    statement.b.bindNull(2);
                } else {
                    statement.b.bindString(2, savedPlaces.title);
                }
                if (savedPlaces.getSubTitle() == null) {
                    statement.b.bindNull(3);
                } else {
                    statement.b.bindString(3, savedPlaces.getSubTitle());
                }
                if (savedPlaces.getLatitude() == null) {
                    statement.b.bindNull(4);
                } else {
                    statement.b.bindString(4, savedPlaces.getLatitude());
                }
                if (savedPlaces.getLongitude() == null) {
                    statement.b.bindNull(5);
                } else {
                    statement.b.bindString(5, savedPlaces.getLongitude());
                }
                // created_at is stored as formatted text and read back with DateUtils.parseDate,
                // so both must use the same format. ORDER BY created_at sorts this text, which is
                // chronological only if the format sorts that way.
                String formatDate = DateUtils.formatDate(savedPlaces.getCreatedAt());
                if (formatDate == null) {
                    statement.b.bindNull(6);
                } else {
                    statement.b.bindString(6, formatDate);
                }
            }
        };
        this.deletionAdapter = new g_2(database) {
            @Override
            public String b() {
                return "DELETE FROM SavedPlaces WHERE id= ?";
            }
        };
    }
}
