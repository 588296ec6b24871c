/*
 * Syslog error record with code -1 that carries a text message, kept in the message_ column of
 * syslog_halt. insertStm writes the message together with the shared columns, and fromCursor reads
 * it back as a string.
 */
package it.valsavik.ambrogiolibrary.database.model.syslog;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class Halt extends SyslogGenericError {

    private String message;

    public Halt(int progressId, int timestamp, String message) {
        super(progressId, timestamp, -1);
        this.message = message;
    }

    @Override
    public void insertStm(SQLiteDatabase db, String recordId) {
        ContentValues values = new ContentValues();
        values.put("record_id", recordId);
        values.put("progress_id", progress);
        values.put("timestamp_", datetime); // WARNING without milliseconds
        values.put("message_", message);
        db.insert("syslog_halt", null, values);
    }

    /**
     * Needs the cursor already positioned on a row; it returns null when the cursor is null or has
     * no rows.
     */
    public static Halt fromCursor(Cursor cursor) {
        if (cursor != null && cursor.getCount() > 0) {
            return new Halt(cursor.getInt(cursor.getColumnIndex("progress_id")),
                    cursor.getInt(cursor.getColumnIndex("timestamp_")),
                    cursor.getString(cursor.getColumnIndex("message_")));
        }

        return null;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
