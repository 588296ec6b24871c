/*
 * Syslog error record for a file name and its own error code, stored in syslog_mapfile_error.
 */
package it.valsavik.ambrogiolibrary.database.model.syslog;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class MapFileError extends SyslogGenericError {

    private String filename;
    /**
     * This private field hides the inherited protected errorCode: getCode still returns the
     * inherited -1, while getErrorCode and the error_code_ column use this one.
     */
    private int errorCode;

    public MapFileError(int progressId, int timestamp, String filename, int errorCode) {
        super(progressId, timestamp, -1);
        this.filename = filename;
        this.errorCode = errorCode;
    }

    @Override
    public void insertStm(SQLiteDatabase db, String recordId) {
        ContentValues values = new ContentValues();
        values.put("record_id", recordId);
        values.put("progress_id", progress);
        values.put("timestamp_", datetime); // WARNING without milliseconds
        values.put("filename_", filename);
        values.put("error_code_", errorCode);
        db.insert("syslog_mapfile_error", null, values);
    }

    /**
     * The cursor must already be on a row; a null or empty cursor returns null, and the value from
     * error_code_ goes to this class's errorCode, not to getCode.
     */
    public static MapFileError fromCursor(Cursor cursor) {
        if (cursor != null && cursor.getCount() > 0) {
            return new MapFileError(cursor.getInt(cursor.getColumnIndex("progress_id")),
                    cursor.getInt(cursor.getColumnIndex("timestamp_")),
                    cursor.getString(cursor.getColumnIndex("filename_")),
                    cursor.getInt(cursor.getColumnIndex("error_code_")));
        }

        return null;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
}
