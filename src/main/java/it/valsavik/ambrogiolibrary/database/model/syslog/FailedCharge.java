/*
 * Syslog error record with the fixed code 91 and no data beyond the progress id and timestamp,
 * stored in syslog_failed_charge.
 */
package it.valsavik.ambrogiolibrary.database.model.syslog;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class FailedCharge extends SyslogGenericError {

    public FailedCharge(int progressId, int timestamp) {
        super(progressId, timestamp, 91);
    }

    /**
     * Reads the row the cursor is on without moving it, and returns null for a null or empty
     * cursor.
     */
    public static FailedCharge fromCursor(Cursor cursor) {
        if (cursor != null && cursor.getCount() > 0) {
            return new FailedCharge(cursor.getInt(cursor.getColumnIndex("progress_id")),
                    cursor.getInt(cursor.getColumnIndex("timestamp_")));
        }

        return null;
    }

    @Override
    public void insertStm(SQLiteDatabase db, String recordId) {
        // Only record_id, progress_id and timestamp_ are written: the two columns fromCursor reads
        // plus the caller's key.
        ContentValues values = new ContentValues();
        values.put("record_id", recordId);
        values.put("progress_id", progress);
        values.put("timestamp_", getDatetime()); // WARNING without milliseconds
        db.insert("syslog_failed_charge", null, values);
    }
}
