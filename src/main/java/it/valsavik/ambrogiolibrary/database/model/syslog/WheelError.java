/*
 * Holds one wheel-stop error from the system log: left and right stop flags and a stop counter,
 * beside the progress and timestamp kept by the parent class. insertStm writes it as a row of the
 * syslog_wheel_error table tagged with a record id the caller supplies. fromCursor rebuilds an
 * instance from a row with the same column names, so the two methods must stay in step.
 */
package it.valsavik.ambrogiolibrary.database.model.syslog;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Rappresenta la struttura di un errore avvenuto sul numero di fermate delle ruote del robot
 */
public class WheelError extends SyslogGenericError {
    private int  lStopFlags;
    private int  rStopFlags;
    private int  stopCounter;

    public WheelError(int progress, int datetime, int lStopFlags, int rStopFlags, int stopCounter) {
        // Passes -1 as the third parent argument; no constructor here takes any other value for
        // it.
        super(progress, datetime, -1);
        this.lStopFlags = lStopFlags;
        this.rStopFlags = rStopFlags;
        this.stopCounter = stopCounter;
    }

    @Override
    public void insertStm(SQLiteDatabase db, String uuid) {
        ContentValues contentValues = new ContentValues();
        // These column names must match the ones read in fromCursor, or a write-then-read round
        // trip loses fields.
        contentValues.put("record_id", uuid);
        contentValues.put("progress_id", progress);
        contentValues.put("timestamp_", datetime);
        contentValues.put("lstop_flags_", lStopFlags);
        contentValues.put("rstop_flags_", rStopFlags);
        contentValues.put("stop_counter_", stopCounter);

        db.insert("syslog_wheel_error", null, contentValues);
    }

    public static WheelError fromCursor(Cursor cursor) {
        // Reads whatever row the cursor is positioned on and does not move it, so the caller must
        // position it first; a null or empty cursor yields null.
        if (cursor != null && cursor.getCount() > 0) {
            return new WheelError(
                    cursor.getInt(cursor.getColumnIndex("progress_id")),
                    cursor.getInt(cursor.getColumnIndex("timestamp_")),
                    cursor.getInt(cursor.getColumnIndex("lstop_flags_")),
                    cursor.getInt(cursor.getColumnIndex("rstop_flags_")),
                    cursor.getInt(cursor.getColumnIndex("stop_counter_")));
        }

        return null;
    }

    public int getlStopFlags() {
        return lStopFlags;
    }

    public void setlStopFlags(int lStopFlags) {
        this.lStopFlags = lStopFlags;
    }

    public int getrStopFlags() {
        return rStopFlags;
    }

    public void setrStopFlags(int rStopFlags) {
        this.rStopFlags = rStopFlags;
    }

    public int getStopCounter() {
        return stopCounter;
    }

    public void setStopCounter(int stopCounter) {
        this.stopCounter = stopCounter;
    }
}
