/*
 * Syslog error record with a caller-supplied error code and a count, stored in
 * syslog_repeated_failure. The code becomes the inherited errorCode, so getCode returns it and
 * insertStm writes it to error_code_; fromCursor reads it back together with count_.
 */
package it.valsavik.ambrogiolibrary.database.model.syslog;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class RepeatedFailure extends SyslogGenericError {

    private int count;

    public RepeatedFailure(int progressId, int timestamp, int errorCode, int count) {
        super(progressId, timestamp, errorCode);
        this.count = count;
    }

    @Override
    public void insertStm(SQLiteDatabase db, String recordId) {
        ContentValues values = new ContentValues();
        values.put("record_id", recordId);
        values.put("progress_id", progress);
        values.put("timestamp_", datetime); // WARNING without milliseconds
        values.put("error_code_", errorCode);
        values.put("count_", count);
        db.insert("syslog_repeated_failure", null, values);
    }

    /**
     * The cursor must already be on a row; a null or empty cursor gives null.
     */
    public static RepeatedFailure fromCursor(Cursor cursor) {
        if (cursor != null && cursor.getCount() > 0) {
            return new RepeatedFailure(cursor.getInt(cursor.getColumnIndex("progress_id")),
                    cursor.getInt(cursor.getColumnIndex("timestamp_")),
                    cursor.getInt(cursor.getColumnIndex("error_code_")),
                    cursor.getInt(cursor.getColumnIndex("count_")));
        }

        return null;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
