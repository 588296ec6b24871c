/*
 * Saves and loads Test records in the test table, looked up by record_id. Every column is read
 * back as a string. getTests hands the cursor to parseCursor, which builds one Test per row.
 * insertTests inserts each list item on its own and logs any row the database rejects.
 */
package it.valsavik.ambrogiolibrarytest.sync.retrofit.repo.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import it.valsavik.ambrogiolibrary.database.AmbrogioDbHelper;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.model.sync.Test;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class TestDao {

    final AmbrogioDbHelper dbHelper;

    public TestDao(AmbrogioDbHelper dbHelper) {
        this.dbHelper = dbHelper;
    }

    public List<Test> getTests(String recordId) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // Returns all rows with this record_id, which is bound through the ? placeholder rather
        // than joined into the SQL.
        Cursor cursor = db.rawQuery("SELECT * FROM test WHERE record_id = ?", new String[]{recordId});
        return parseCursor(cursor);
    }

    private List<Test> parseCursor(Cursor cursor) {
        List<Test> list = new ArrayList<>();
        if (cursor != null) {
            // Needed because the do-while reads the first row before any moveToNext check; a null
            // or empty cursor leads to an empty list.
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    Test test = new Test();

                    test.setId(cursor.getString(cursor.getColumnIndex("record_id")));
                    test.setNotes(cursor.getString(cursor.getColumnIndex("notes")));
                    test.setOperator(cursor.getString(cursor.getColumnIndex("operator")));
                    test.setResult(cursor.getString(cursor.getColumnIndex("test_result")));
                    test.setRma(cursor.getString(cursor.getColumnIndex("test_rma")));
                    test.setRobotId(cursor.getString(cursor.getColumnIndex("robot_id")));
                    test.setTesterSerial(cursor.getString(cursor.getColumnIndex("test_testerserial")));
                    // test_id and test_testid are separate columns, mapped to testId and
                    // testTestId in both the read and the write.
                    test.setTestId(cursor.getString(cursor.getColumnIndex("test_id")));
                    test.setTestTestId(cursor.getString(cursor.getColumnIndex("test_testid")));

                    list.add(test);

                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        return list;
    }

    public void insertTests(List<Test> tests) {

        SQLiteDatabase db = dbHelper.getWritableDatabase();

        // Each insert runs and commits on its own, so a failure partway through leaves the earlier
        // rows stored.
        for (Test test : tests) {
            // Record ContentValues
            ContentValues testValues = new ContentValues();
            testValues.put("record_id", test.getId());
            testValues.put("robot_id", test.getRobotId());
            testValues.put("test_testerserial", test.getTesterSerial());
            testValues.put("test_id", test.getTestId());
            testValues.put("test_testid", test.getTestTestId());
            testValues.put("test_rma", test.getRma());
            testValues.put("test_result", test.getResult());
            testValues.put("operator", test.getOperator());
            testValues.put("notes", test.getNotes());
            long newTestRowId = db.insert("test", null, testValues);

            // A -1 from insert marks a rejected row. It is logged under the tag Test and the loop
            // goes on; nothing is returned to the caller.
            if (newTestRowId == -1)
                Timber.tag("Test").d("Error While insert Record");
        }

    }

}
