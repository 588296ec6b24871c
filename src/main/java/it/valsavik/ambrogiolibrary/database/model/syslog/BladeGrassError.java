/*
 * Syslog error record with an index and a stop counter, stored in syslog_high_grass_error. Its
 * code is -1, so getCode carries no error number, and insertStm and fromCursor map the same
 * columns in opposite directions.
 */
package it.valsavik.ambrogiolibrary.database.model.syslog;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class BladeGrassError extends SyslogGenericError {

    private int index;
    private int stopCounter;

    /**
     * The counter argument becomes stopCounter, which is written to and read from stop_counter_.
     */
    public BladeGrassError(int progressId, int timestamp, int index, int counter) {
        super(progressId, timestamp, -1); // NO error code
        this.index = index;
        this.stopCounter = counter;
    }

    @Override
    public void insertStm(SQLiteDatabase db, String recordId) {
        ContentValues values = new ContentValues();
        values.put("record_id", recordId);
        values.put("progress_id", progress);
        values.put("timestamp_", datetime); // WARNING without milliseconds
        values.put("index_", index);
        values.put("stop_counter_", stopCounter);
        db.insert("syslog_high_grass_error", null, values);
    }

    /**
     * Returns null for a null or empty cursor; otherwise it reads the current row without moving
     * the cursor.
     */
    public static BladeGrassError fromCursor(Cursor cursor) {
        if (cursor != null && cursor.getCount() > 0) {
            return new BladeGrassError(cursor.getInt(cursor.getColumnIndex("progress_id")),
                    cursor.getInt(cursor.getColumnIndex("timestamp_")),
                    cursor.getInt(cursor.getColumnIndex("index_")),
                    cursor.getInt(cursor.getColumnIndex("stop_counter_")));
        }

        return null;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getStopCounter() {
        return stopCounter;
    }

    public void setStopCounter(int stopCounter) {
        this.stopCounter = stopCounter;
    }
}
