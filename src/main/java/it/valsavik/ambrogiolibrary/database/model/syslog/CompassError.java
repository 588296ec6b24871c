/*
 * Syslog error record with no data beyond the progress id and timestamp, coded -1 and stored in
 * syslog_compass_error. fromCursor reads only progress_id and timestamp_, and insertStm writes
 * those two plus the caller's record_id.
 */
package it.valsavik.ambrogiolibrary.database.model.syslog;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class CompassError extends SyslogGenericError {

    public CompassError(int progressId, int timestamp) {
        super(progressId, timestamp, -1);
    }

    /**
     * The cursor must already be on a row; a null or empty cursor yields null.
     */
    public static CompassError fromCursor(Cursor cursor) {
        if (cursor != null && cursor.getCount() > 0) {
            return new CompassError(cursor.getInt(cursor.getColumnIndex("progress_id")),
                    cursor.getInt(cursor.getColumnIndex("timestamp_")));
        }

        return null;
    }

    @Override
    public void insertStm(SQLiteDatabase db, String recordId) {
        ContentValues values = new ContentValues();
        values.put("record_id", recordId);
        values.put("progress_id", progress);
        values.put("timestamp_", getDatetime()); // WARNING without milliseconds
        db.insert("syslog_compass_error", null, values);
    }
}
