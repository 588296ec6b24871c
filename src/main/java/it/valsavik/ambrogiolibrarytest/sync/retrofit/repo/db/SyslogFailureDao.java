/*
 * Stores and reads two kinds of syslog entries per record: failures in syslog_failure and failed
 * charges in syslog_failed_charge. Each getter binds the record id, runs SELECT * and hands the
 * cursor to its own parser, which builds the list and closes the cursor. Each insert method wraps
 * its whole list in one transaction, so the rows of one call are committed together or, if an
 * exception escapes the loop, none of them are.
 */
package it.valsavik.ambrogiolibrarytest.sync.retrofit.repo.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import it.valsavik.ambrogiolibrary.database.AmbrogioDbHelper;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.model.syslog.SyslogFailedCharge;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.model.syslog.SyslogFailure;

import java.util.ArrayList;
import java.util.List;

public class SyslogFailureDao {

    final AmbrogioDbHelper dbHelper;

    public SyslogFailureDao(AmbrogioDbHelper dbHelper) {
        this.dbHelper = dbHelper;
    }

    /**
     * Returns the failures logged for one record id, or an empty list when there are none.
     */
    public List<SyslogFailure> getSyslogFailures(String kiRecordId) {
        String queryString = "SELECT * FROM syslog_failure WHERE record_id = ?";
        Cursor cr = dbHelper.getReadableDatabase().rawQuery(queryString, new String[]{kiRecordId});
        return parseFailuresCursor(cr);
    }

    private List<SyslogFailure> parseFailuresCursor(Cursor cursor) {

        List<SyslogFailure> syslogFailures = new ArrayList<>();

        if (cursor != null) {

            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {

                    SyslogFailure r = new SyslogFailure();
                    r.setId(cursor.getString(cursor.getColumnIndex("record_id")));
                    // timestamp_, error_code_ and progress_id are read as ints; only record_id is
                    // read as a string.
                    r.setTimestamp(cursor.getInt(cursor.getColumnIndex("timestamp_")));
                    r.setErrorCode(cursor.getInt(cursor.getColumnIndex("error_code_")));
                    r.setProgressId(cursor.getInt(cursor.getColumnIndex("progress_id")));

                    syslogFailures.add(r);

                } while (cursor.moveToNext());
            }
            cursor.close();
        }

        return syslogFailures;
    }

    /**
     * Inserts all failures inside one transaction. setTransactionSuccessful is reached only when
     * the loop finishes, so an exception from the loop makes endTransaction roll back every row of
     * this call; the exception is printed and not rethrown.
     */
    public void insertSyslogFailures(List<SyslogFailure> syslogFailures) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        try {
            db.beginTransaction();
            for (SyslogFailure r : syslogFailures) {

                ContentValues values = new ContentValues();
                values.put("record_id", r.getId());
                values.put("timestamp_", Long.valueOf(r.getTimestamp()));
                values.put("error_code_", r.getErrorCode());
                values.put("progress_id", r.getProgressId());

                // insert signals a row it could not write by returning -1 rather than by throwing.
                // That value is not checked here, so such a row is dropped without a log while the
                // rest are still committed.
                db.insert("syslog_failure", null, values);

            }

            db.setTransactionSuccessful();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            // endTransaction runs on every path. It commits when setTransactionSuccessful was
            // called and otherwise rolls back.
            db.endTransaction();
        }
    }

    /**
     * Follows the same transaction pattern as insertSyslogFailures, writing to
     * syslog_failed_charge, which has no error code column.
     */
    public void insertSyslogFailedCharge(List<SyslogFailedCharge> syslogFailedCharges) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        try {
            db.beginTransaction();
            for (SyslogFailedCharge r : syslogFailedCharges) {

                ContentValues values = new ContentValues();
                values.put("record_id", r.getId());
                values.put("timestamp_", Long.valueOf(r.getTimestamp()));
                values.put("progress_id", r.getProgressId());

                db.insert("syslog_failed_charge", null, values);

            }

            db.setTransactionSuccessful();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        finally {
            db.endTransaction();
        }
    }

    /**
     * Returns the failed charges for one record id, or an empty list when there are none.
     */
    public List<SyslogFailedCharge> getSyslogFailedCharge(String kiRecordId) {
        String queryString = "SELECT * FROM syslog_failed_charge WHERE record_id = ?";
        Cursor cr = dbHelper.getReadableDatabase().rawQuery(queryString, new String[]{kiRecordId});
        return parseFailedChargeCursor(cr);
    }

    /**
     * Mirrors parseFailuresCursor without the error code. An empty or null cursor gives an empty
     * list, and a non-null cursor is closed after reading.
     */
    private List<SyslogFailedCharge> parseFailedChargeCursor(Cursor cursor) {

        List<SyslogFailedCharge> syslogFailedCharges = new ArrayList<>();

        if (cursor != null) {

            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {

                    SyslogFailedCharge r = new SyslogFailedCharge();
                    r.setId(cursor.getString(cursor.getColumnIndex("record_id")));
                    r.setTimestamp(cursor.getInt(cursor.getColumnIndex("timestamp_")));
                    r.setProgressId(cursor.getInt(cursor.getColumnIndex("progress_id")));

                    syslogFailedCharges.add(r);

                } while (cursor.moveToNext());
            }
            cursor.close();
        }

        return syslogFailedCharges;
    }

}
