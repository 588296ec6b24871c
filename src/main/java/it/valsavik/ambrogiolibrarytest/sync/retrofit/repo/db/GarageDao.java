/*
 * Reads and writes rows of the garage table through the AmbrogioDbHelper, turning each row into a
 * Garage and back. getGarage runs a lookup by record id with the id bound as a query argument, and
 * hands the cursor to parseCursor, which builds the list and closes the cursor. insertGarage
 * writes one row per Garage with no surrounding transaction, so rows written before a failed
 * insert stay in the table.
 */
package it.valsavik.ambrogiolibrarytest.sync.retrofit.repo.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import it.valsavik.ambrogiolibrary.database.AmbrogioDbHelper;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.model.sync.Garage;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class GarageDao {

    /**
     * Source of both the readable and the writable database handles; this class never closes it.
     */
    final AmbrogioDbHelper dbHelper;

    public GarageDao(AmbrogioDbHelper dbHelper) {
        this.dbHelper = dbHelper;
    }

    /**
     * Returns every garage row whose record_id equals kiRecordId, or an empty list when none
     * match.
     */
    public List<Garage> getGarage(String kiRecordId) {
        String queryString = "SELECT * FROM garage WHERE record_id = ?";
        Cursor cr = dbHelper.getReadableDatabase().rawQuery(queryString, new String[]{kiRecordId});
        return parseCursor(cr);
    }

    /**
     * A null cursor gives an empty list. A non-null cursor is always closed once read, so callers
     * must not reuse it.
     */
    private List<Garage> parseCursor(Cursor cursor) {

        List<Garage> garages = new ArrayList<>();

        if (cursor != null) {

            // Without this check, moveToFirst on an empty cursor would leave the do-while reading
            // from an invalid position.
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    // getColumnIndex returns -1 for a column it cannot find, which would make
                    // getString throw, so every named column must be present in the result of
                    // SELECT *.
                    String Id = cursor.getString(cursor.getColumnIndex("record_id"));

                    Garage toAdd = new Garage();
                    toAdd.setId(Id);
                    toAdd.setRobotId(cursor.getString(cursor.getColumnIndex("robot_id")));
                    toAdd.setSerial(cursor.getString(cursor.getColumnIndex("robot_serial")));
                    toAdd.setAction(cursor.getString(cursor.getColumnIndex("robot_action")));
                    toAdd.setNotes(cursor.getString(cursor.getColumnIndex("robot_notes")));

                    garages.add(toAdd);

                } while (cursor.moveToNext());
            }
            cursor.close();
        }

        return garages;
    }

    public void insertGarage(List<Garage> records) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        for (Garage garage : records) {

            ContentValues values = new ContentValues();
            values.put("record_id", garage.getId());
            values.put("robot_id", garage.getRobotId());
            values.put("robot_serial", garage.getSerial());
            values.put("robot_notes", garage.getNotes());
            values.put("robot_action", garage.getAction());

            // insert returns the new row id, or -1 when the row could not be written; the failure
            // is only logged and the loop goes on with the next Garage.
            long res = db.insert("garage", null, values);
            if (res == -1) {
                Timber.tag("GarageDao").d("Error While insert Record");
            }
        }

    }
}
