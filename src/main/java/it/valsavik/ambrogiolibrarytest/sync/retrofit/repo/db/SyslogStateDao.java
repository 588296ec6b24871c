/*
 * Maps SyslogState objects to and from rows of the syslog_state table, using database handles from
 * the shared AmbrogioDbHelper. A read selects every row with a given record_id and parseCursor
 * turns the cursor into a list, one object per row. A write inserts a whole list inside one
 * transaction. Values are written and read back by column name, so the names in parseCursor and
 * insertSyslogStates must be changed together.
 */
package it.valsavik.ambrogiolibrarytest.sync.retrofit.repo.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import it.valsavik.ambrogiolibrary.database.AmbrogioDbHelper;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.model.syslog.SyslogState;

import java.util.ArrayList;
import java.util.List;

public class SyslogStateDao {

    /**
     * The DAO's only state; each method asks it for a database handle rather than keeping one.
     */
    final AmbrogioDbHelper dbHelper;

    public SyslogStateDao(AmbrogioDbHelper dbHelper) {
        this.dbHelper = dbHelper;
    }

    public List<SyslogState> getSyslogStates(String recordId) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // recordId is bound to the ? placeholder rather than spliced into the SQL, and every
        // matching row is returned. SELECT * works because parseCursor finds each column by name.
        Cursor cursor = db.rawQuery("SELECT * FROM syslog_state WHERE record_id = ?", new String[]{recordId});
        return parseCursor(cursor);
    }

    private List<SyslogState> parseCursor(Cursor cursor) {
        List<SyslogState> list = new ArrayList<>();
        if (cursor != null) {
            // The do-while reads a row before it tests moveToNext, so this check keeps an empty
            // result from being read with no current row; an empty or null cursor yields an empty
            // list.
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    SyslogState syslogState = new SyslogState();

                    syslogState.setId(cursor.getString(cursor.getColumnIndex("record_id")));
                    syslogState.setTimestamp(cursor.getInt(cursor.getColumnIndex("timestamp_")));
                    syslogState.setProgressId(cursor.getInt(cursor.getColumnIndex("progress_id")));
                    syslogState.setBattery(cursor.getInt(cursor.getColumnIndex("battery_")));
                    syslogState.setAreaIndex(cursor.getInt(cursor.getColumnIndex("area_index_")));
                    syslogState.setBladeDrvTemp(cursor.getInt(cursor.getColumnIndex("blade_driver_temperature_")));
                    syslogState.setBladeMotorTemp(cursor.getInt(cursor.getColumnIndex("blade_motor_temperature_")));
                    syslogState.setCode(cursor.getInt(cursor.getColumnIndex("state_code_")));
                    syslogState.setLeftDrvTemp(cursor.getInt(cursor.getColumnIndex("left_driver_temperature_")));
                    syslogState.setLeftMotorTemp(cursor.getInt(cursor.getColumnIndex("left_motor_temperature_")));
                    syslogState.setRightDrvTemp(cursor.getInt(cursor.getColumnIndex("right_driver_temperature_")));
                    syslogState.setRightMotorTemp(cursor.getInt(cursor.getColumnIndex("right_motor_temperature_")));

                    list.add(syslogState);

                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        return list;
    }

    public void insertSyslogStates(List<SyslogState> syslogStates) {

        SQLiteDatabase db = dbHelper.getWritableDatabase();
        try {
            // One transaction covers the whole list, so three states mean three inserts committed
            // together at endTransaction.
            db.beginTransaction();
            for (SyslogState syslogState : syslogStates) {
                // Record ContentValues
                ContentValues syslogStateValues = new ContentValues();
                syslogStateValues.put("record_id", syslogState.getId());
                syslogStateValues.put("timestamp_", syslogState.getTimestamp());
                syslogStateValues.put("progress_id", syslogState.getProgressId());
                syslogStateValues.put("battery_", syslogState.getBattery());
                syslogStateValues.put("area_index_", syslogState.getAreaIndex());
                syslogStateValues.put("blade_driver_temperature_", syslogState.getBladeDrvTemp());
                syslogStateValues.put("blade_motor_temperature_", syslogState.getBladeMotorTemp());
                syslogStateValues.put("state_code_", syslogState.getCode());
                syslogStateValues.put("left_driver_temperature_", syslogState.getLeftDrvTemp());
                syslogStateValues.put("left_motor_temperature_", syslogState.getLeftMotorTemp());
                syslogStateValues.put("right_driver_temperature_", syslogState.getRightDrvTemp());
                syslogStateValues.put("right_motor_temperature_", syslogState.getRightMotorTemp());
                // SyslogState INSERT
                db.insert("syslog_state", null, syslogStateValues);
            }
            // Reached only if the loop finished without throwing. insert reports a rejected row by
            // returning -1 rather than throwing, and that result is not checked, so such a row is
            // skipped while the others still commit.
            db.setTransactionSuccessful();
        } catch (Exception e) {
            // An exception from the loop, such as a null element, skips setTransactionSuccessful,
            // so no row from this call is kept.
            e.printStackTrace();
        } finally {
            // Commits if marked successful above, and rolls back otherwise.
            db.endTransaction();
        }
    }

}
