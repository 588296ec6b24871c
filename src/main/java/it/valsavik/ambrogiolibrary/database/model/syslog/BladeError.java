/*
 * Syslog error record with the fixed code 21 that adds an index, a stop-flags value and a stop
 * counter. insertStm writes the shared record_id, progress_id and timestamp_ columns plus index_,
 * stop_flags_ and stop_counter_ into syslog_blade_error, and fromCursor rebuilds the object from
 * the same columns.
 */
package it.valsavik.ambrogiolibrary.database.model.syslog;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class BladeError extends SyslogGenericError {

    private int index;
    private int stopFlags;
    private int stopCounter;

    public BladeError(int progressId, int timestamp, int index, int stopFlags, int stopCounter) {
        // Every instance gets code 21, which is what getCode returns.
        super(progressId, timestamp, 21);
        this.index = index;
        this.stopFlags = stopFlags;
        this.stopCounter = stopCounter;
    }

    @Override
    public void insertStm(SQLiteDatabase db, String recordId) {
        // record_id is not kept on the object: the caller passes it in, and fromCursor does not
        // read it back.
        ContentValues values = new ContentValues();
        values.put("record_id", recordId);
        values.put("progress_id", progress);
        // The index is written to "index_", the column fromCursor reads it back from.
        values.put("index_", index);
        values.put("timestamp_", datetime); // WARNING without milliseconds
        values.put("stop_flags_", stopFlags);
        values.put("stop_counter_", stopCounter);
        db.insert("syslog_blade_error", null, values);
    }

    /**
     * Reads the row the cursor already points at and never moves the cursor, so the caller must
     * position it first; a null or empty cursor gives null.
     */
    public static BladeError fromCursor(Cursor cursor) {
        if (cursor != null && cursor.getCount() > 0) {
            return new BladeError(cursor.getInt(cursor.getColumnIndex("progress_id")),
                    cursor.getInt(cursor.getColumnIndex("timestamp_")),
                    cursor.getInt(cursor.getColumnIndex("index_")),
                    cursor.getInt(cursor.getColumnIndex("stop_flags_")),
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

    public int getStopFlags() {
        return stopFlags;
    }

    public void setStopFlags(int stopFlags) {
        this.stopFlags = stopFlags;
    }

    public int getStopCounter() {
        return stopCounter;
    }

    public void setStopCounter(int stopCounter) {
        this.stopCounter = stopCounter;
    }
}
