/*
 * Records error occurrences per record in the errorlog table, linked by record_id. Each row holds
 * a timestamp, an error id, a device and a count. getErrorLogs binds a record id into a query, and
 * parseCursor maps each row to an ErrorLog and closes the cursor. insertErrorLogs stores a list of
 * ErrorLog objects, one insert per entry.
 */
package it.valsavik.ambrogiolibrarytest.sync.retrofit.repo.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import it.valsavik.ambrogiolibrary.database.AmbrogioDbHelper;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.model.sync.ErrorLog;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class ErrorLogDao {
    final AmbrogioDbHelper dbHelper;

    public ErrorLogDao(AmbrogioDbHelper dbHelper) {
        this.dbHelper = dbHelper;
    }

    /**
     * Returns every errorlog row for the given record id, or an empty list when none match.
     */
    public List<ErrorLog> getErrorLogs(String recordId) {
        SQLiteDatabase sqLiteDatabase = dbHelper.getReadableDatabase();
        String sql = "SELECT * FROM errorlog WHERE record_id = ?";
        Cursor cursor = sqLiteDatabase.rawQuery(sql, new String[]{recordId});
        return parseCursor(cursor);
    }


    /**
     * error_timestamp, error_id and error_count are read with getInt, error_device with getString.
     * A null cursor gives an empty list, and a non-null cursor is always closed.
     */
    private List<ErrorLog> parseCursor(Cursor cursor) {

        List<ErrorLog> errorLogs = new ArrayList<>();

        if (cursor != null) {

            // Prevents the do-while from reading a row when the query returned none.
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    ErrorLog el = new ErrorLog();
                    el.setId(cursor.getString(cursor.getColumnIndex("record_id")));
                    el.setTimestamp(cursor.getInt(cursor.getColumnIndex("error_timestamp")));
                    el.setErrorId(cursor.getInt(cursor.getColumnIndex("error_id")));
                    el.setDevice(cursor.getString(cursor.getColumnIndex("error_device")));
                    el.setCount(cursor.getInt(cursor.getColumnIndex("error_count")));
                    errorLogs.add(el);
                } while (cursor.moveToNext());
            }

            cursor.close();
        }
        return errorLogs;
    }

    /**
     * Each entry is inserted on its own, because no transaction is opened here; earlier rows stay
     * written if a later one fails.
     */
    public void insertErrorLogs(List<ErrorLog> errorLogs) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        for (ErrorLog e: errorLogs) {
            ContentValues cv = new ContentValues();
            cv.put("record_id", e.getId());
            cv.put("error_timestamp", e.getTimestamp());
            cv.put("error_id", e.getErrorId());
            cv.put("error_device", e.getDevice());
            cv.put("error_count", e.getCount());

            long result = db.insert("errorlog", null, cv);

            // insert reports failure as -1 rather than throwing; the row is logged under the
            // ErrorLog tag and skipped.
            if (result == -1) {
                Timber.tag("ErrorLog").d("Error While insert Record");
            }
        }

    }

}
