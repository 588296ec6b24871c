/*
 * Persists battery readings in the batterylog table, keyed by record_id, and reads them back for
 * one record. getBatteryLogs binds the record id into a query, and parseCursor converts each row
 * into a BatteryLog, reading timestamp, battery id and value with getInt, then closes the cursor.
 * insetBatteryLogs writes a list of logs with one insert per entry.
 */
package it.valsavik.ambrogiolibrarytest.sync.retrofit.repo.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import it.valsavik.ambrogiolibrary.database.AmbrogioDbHelper;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.model.sync.BatteryLog;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class BatteryLogDao {
    final AmbrogioDbHelper dbHelper;

    public BatteryLogDao(AmbrogioDbHelper dbHelper) {
        this.dbHelper = dbHelper;
    }

    public List<BatteryLog> getBatteryLogs(String recordId) {
        SQLiteDatabase sqLiteDatabase = dbHelper.getReadableDatabase();
        String sql = "SELECT * FROM batterylog WHERE record_id = ?";
        Cursor cursor = sqLiteDatabase.rawQuery(sql, new String[]{recordId});
        return parseCursor(cursor);
    }


    /**
     * A null cursor gives an empty list; a non-null cursor is closed before returning, even when
     * it has no rows.
     */
    private List<BatteryLog> parseCursor(Cursor cursor) {

        List<BatteryLog> batteryLogs = new ArrayList<>();

        if (cursor != null) {

            // Guards the do-while, whose first pass would otherwise read from an empty cursor.
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    BatteryLog bl = new BatteryLog();
                    bl.setId(cursor.getString(cursor.getColumnIndex("record_id")));
                    bl.setTimestamp(cursor.getInt(cursor.getColumnIndex("battery_timestamp")));
                    bl.setBatteryId(cursor.getInt(cursor.getColumnIndex("battery_id")));
                    bl.setValue(cursor.getInt(cursor.getColumnIndex("battery_value")));
                    batteryLogs.add(bl);
                } while (cursor.moveToNext());
            }

            cursor.close();
        }
        return batteryLogs;
    }

    /**
     * Each entry becomes its own insert with no surrounding transaction, so a batch can end up
     * partly written.
     */
    public void insetBatteryLogs(List<BatteryLog> batteryLogs) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        for (BatteryLog bl : batteryLogs) {
            ContentValues cv = new ContentValues();
            cv.put("record_id", bl.getId());
            cv.put("battery_timestamp", bl.getTimestamp());
            cv.put("battery_id", bl.getBatteryId());
            cv.put("battery_value", bl.getValue());

            long result = db.insert("batterylog", null, cv);

            // -1 is insert's failure value; the error is logged under the BatteryLog tag and the
            // loop continues with the next entry.
            if (result == -1) {
                Timber.tag("BatteryLog").d("Error While insert Record");
            }
        }
    }

}
