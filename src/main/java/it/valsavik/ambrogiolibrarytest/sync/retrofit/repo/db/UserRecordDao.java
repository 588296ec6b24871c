/*
 * Stores UserRecord entries in the user_record table; each entry is a date string and a note
 * string tied to a record_id. getUserRecord returns every row with that record_id as a list, which
 * may hold more than one entry. insertUserRecords inserts each item separately.
 */
package it.valsavik.ambrogiolibrarytest.sync.retrofit.repo.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import it.valsavik.ambrogiolibrary.database.AmbrogioDbHelper;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.model.sync.UserRecord;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class UserRecordDao {

    final AmbrogioDbHelper dbHelper;

    public UserRecordDao(AmbrogioDbHelper dbHelper) {
        this.dbHelper = dbHelper;
    }

    public List<UserRecord> getUserRecord(String recordId) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // recordId is bound to the placeholder; the list is empty when nothing matches.
        Cursor cursor = db.rawQuery("SELECT * FROM user_record WHERE record_id = ?", new String[]{recordId});
        return parseCursor(cursor);
    }

    private List<UserRecord> parseCursor(Cursor cursor) {
        List<UserRecord> list = new ArrayList<>();
        if (cursor != null) {
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    UserRecord userRecord = new UserRecord();

                    userRecord.setId(cursor.getString(cursor.getColumnIndex("record_id")));
                    // The date is stored and read back as a string, unchanged, with no parsing
                    // here.
                    userRecord.setDate(cursor.getString(cursor.getColumnIndex("user_record_date")));
                    userRecord.setNote(cursor.getString(cursor.getColumnIndex("user_record_note")));

                    list.add(userRecord);

                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        return list;
    }

    public void insertUserRecords(List<UserRecord> records) {

        SQLiteDatabase db = dbHelper.getWritableDatabase();

        // There is no transaction, so each insert commits alone and earlier rows survive a later
        // failure.
        for (UserRecord record : records) {
            // Record ContentValues
            ContentValues recordValues = new ContentValues();
            recordValues.put("record_id", record.getId());
            recordValues.put("user_record_date", record.getDate());
            recordValues.put("user_record_note", record.getNote());
            long newRecordRowId = db.insert("user_record", null, recordValues);

            // A -1 from insert marks a rejected row, which is logged under the tag UserRecord
            // before the loop moves to the next item.
            if (newRecordRowId == -1)
                Timber.tag("UserRecord").d("Error While insert Record");
        }

    }

}
