/*
 * Syslog error record with code -1 that names a file, stored in the filename_ column of
 * syslog_tracefile. Its filename field is separate from the inherited traceFilename, so
 * getHasTracefile stays false unless setTraceFilename is also called.
 */
package it.valsavik.ambrogiolibrary.database.model.syslog;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class Tracefile extends SyslogGenericError {

    private String filename;

    public Tracefile(int progressId, int timestamp, String filename) {
        super(progressId, timestamp, -1);
        this.filename = filename;
    }

    @Override
    public void insertStm(SQLiteDatabase db, String recordId) {
        ContentValues values = new ContentValues();
        values.put("record_id", recordId);
        values.put("progress_id", progress);
        values.put("timestamp_", datetime); // WARNING without milliseconds
        values.put("filename_", filename);
        db.insert("syslog_tracefile", null, values);
    }

    /**
     * Reads the current row without moving the cursor; a null or empty cursor returns null.
     */
    public static Tracefile fromCursor(Cursor cursor) {
        if (cursor != null && cursor.getCount() > 0) {
            return new Tracefile(cursor.getInt(cursor.getColumnIndex("progress_id")),
                    cursor.getInt(cursor.getColumnIndex("timestamp_")),
                    cursor.getString(cursor.getColumnIndex("filename_")));
        }

        return null;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }
}
