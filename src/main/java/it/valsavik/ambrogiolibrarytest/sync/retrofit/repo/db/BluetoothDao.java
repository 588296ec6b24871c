/*
 * Keeps the Bluetooth entries of a record, namely address, name, auth, action and label, in the
 * bluetooth table, linked by record_id. getBluetooths binds a record id, runs the query and hands
 * the cursor to parseCursor, which builds one Bluetooth per row and closes the cursor.
 * insertBluetooths does the reverse, writing each Bluetooth in a list as its own row.
 */
package it.valsavik.ambrogiolibrarytest.sync.retrofit.repo.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import it.valsavik.ambrogiolibrary.database.AmbrogioDbHelper;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.model.sync.Bluetooth;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class BluetoothDao {
    final AmbrogioDbHelper dbHelper;

    public BluetoothDao(AmbrogioDbHelper dbHelper) {
        this.dbHelper = dbHelper;
    }

    /**
     * Returns all rows for the given record id, or an empty list when none match.
     */
    public List<Bluetooth> getBluetooths(String recordId) {
        SQLiteDatabase sqLiteDatabase = dbHelper.getReadableDatabase();
        String sql = "SELECT * FROM bluetooth WHERE record_id = ?";
        Cursor cursor = sqLiteDatabase.rawQuery(sql, new String[]{recordId});
        return parseCursor(cursor);
    }

    /**
     * Every column is read as a string. record_id becomes the object's id, and each bluetooth_
     * column maps to the setter of the same suffix.
     */
    private List<Bluetooth> parseCursor(Cursor cursor) {

        List<Bluetooth> bluetooths = new ArrayList<>();

        if (cursor != null) {

            if (cursor.getCount() > 0) {
                // moveToFirst is only reached after the count check, so the do-while never starts
                // on an empty result.
                cursor.moveToFirst();
                do {
                    Bluetooth b = new Bluetooth();
                    b.setId(cursor.getString(cursor.getColumnIndex("record_id")));
                    b.setAddress(cursor.getString(cursor.getColumnIndex("bluetooth_address")));
                    b.setName(cursor.getString(cursor.getColumnIndex("bluetooth_name")));
                    b.setAuth(cursor.getString(cursor.getColumnIndex("bluetooth_auth")));
                    b.setAction(cursor.getString(cursor.getColumnIndex("bluetooth_action")));
                    b.setLabel(cursor.getString(cursor.getColumnIndex("bluetooth_label")));
                    bluetooths.add(b);
                } while (cursor.moveToNext());
            }

            // Closed here rather than by the caller, so the returned list is independent of the
            // cursor.
            cursor.close();
        }
        return bluetooths;
    }


    /**
     * Writes one row per element, with the same column set that parseCursor reads, so a stored
     * entry reads back with the same fields.
     */
    public void insertBluetooths(List<Bluetooth> bluetoothList) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        for (Bluetooth b : bluetoothList) {
            ContentValues cv = new ContentValues();
            cv.put("record_id", b.getId());
            cv.put("bluetooth_address", b.getAddress());
            cv.put("bluetooth_name", b.getName());
            cv.put("bluetooth_auth", b.getAuth());
            cv.put("bluetooth_label", b.getLabel());
            cv.put("bluetooth_action", b.getAction());

            long result = db.insert("bluetooth", null, cv);

            // insert returns -1 on failure instead of throwing; the row is skipped, logged under
            // the Bluetooth tag, and the remaining entries are still inserted.
            if (result == -1) {
                Timber.tag("Bluetooth").d("Error While insert Record");
            }
        }

    }

}
