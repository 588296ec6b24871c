/*
 * Keeps TestDealersData entries in the test_dealers_data table; each entry is a test name and a
 * result string under a record_id. A lookup by record_id builds the list in parseCursor. An insert
 * writes each entry as a separate row and logs any row the database rejects.
 */
package it.valsavik.ambrogiolibrarytest.sync.retrofit.repo.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import it.valsavik.ambrogiolibrary.database.AmbrogioDbHelper;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.model.sync.TestDealersData;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class TestDealersDao {

    final AmbrogioDbHelper dbHelper;

    public TestDealersDao(AmbrogioDbHelper dbHelper) {
        this.dbHelper = dbHelper;
    }

    public List<TestDealersData> getTestDealers(String recordId) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // Every row sharing recordId is returned; the id is bound to the placeholder.
        Cursor cursor = db.rawQuery("SELECT * FROM test_dealers_data WHERE record_id = ?", new String[]{recordId});
        return parseCursor(cursor);
    }

    private List<TestDealersData> parseCursor(Cursor cursor) {
        List<TestDealersData> list = new ArrayList<>();
        if (cursor != null) {
            // Protects the do-while, which reads the current row before it tests moveToNext; no
            // match gives an empty list.
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    TestDealersData testDealersData = new TestDealersData();

                    testDealersData.setId(cursor.getString(cursor.getColumnIndex("record_id")));
                    testDealersData.setResult(cursor.getString(cursor.getColumnIndex("test_dealers_result")));
                    testDealersData.setTest(cursor.getString(cursor.getColumnIndex("test_dealers_test")));

                    list.add(testDealersData);

                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        return list;
    }

    public void insertTestsDealers(List<TestDealersData> testDealersDatas) {

        SQLiteDatabase db = dbHelper.getWritableDatabase();

        // There is no enclosing transaction, so rows inserted before a failure are kept, and an
        // empty list does nothing.
        for (TestDealersData testDealersData : testDealersDatas) {
            // Record ContentValues
            ContentValues testDealersDataValues = new ContentValues();
            testDealersDataValues.put("record_id", testDealersData.getId());
            testDealersDataValues.put("test_dealers_test", testDealersData.getTest());
            testDealersDataValues.put("test_dealers_result", testDealersData.getResult());
            long newTestDealersDataRowId = db.insert("test_dealers_data", null, testDealersDataValues);

            // A rejected row is logged at debug level under the tag TestDealers, then skipped, and
            // the loop continues.
            if (newTestDealersDataRowId == -1)
                Timber.tag("TestDealers").d("Error While insert Record");
        }

    }

}
