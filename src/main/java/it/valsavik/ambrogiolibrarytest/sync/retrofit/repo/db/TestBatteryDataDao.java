/*
 * Persists TestBatteryData samples in the test_battery_data table; each sample holds time, voltage
 * and current integers tied to a record_id. A read collects every row for one record_id through
 * parseCursor. A write inserts each list item separately, and a row that fails is logged and
 * otherwise ignored.
 */
package it.valsavik.ambrogiolibrarytest.sync.retrofit.repo.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import it.valsavik.ambrogiolibrary.database.AmbrogioDbHelper;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.model.sync.TestBatteryData;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class TestBatteryDataDao {

    final AmbrogioDbHelper dbHelper;

    public TestBatteryDataDao(AmbrogioDbHelper dbHelper) {
        this.dbHelper = dbHelper;
    }

    public List<TestBatteryData> getTestBatteryDatas(String recordId) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // recordId is a bound parameter. Matching samples come back in whatever order the query
        // yields them, since no ORDER BY is given.
        Cursor cursor = db.rawQuery("SELECT * FROM test_battery_data WHERE record_id = ?", new String[]{recordId});
        return parseCursor(cursor);
    }

    private List<TestBatteryData> parseCursor(Cursor cursor) {
        List<TestBatteryData> list = new ArrayList<>();
        if (cursor != null) {
            // Skipped for an empty result, because the do-while reads a row before it checks
            // moveToNext.
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    TestBatteryData testBatteryData = new TestBatteryData();

                    testBatteryData.setId(cursor.getString(cursor.getColumnIndex("record_id")));
                    testBatteryData.setTime(cursor.getInt(cursor.getColumnIndex("test_battery_time")));
                    testBatteryData.setVoltage(cursor.getInt(cursor.getColumnIndex("test_battery_voltage")));
                    testBatteryData.setCurrent(cursor.getInt(cursor.getColumnIndex("test_battery_current")));

                    list.add(testBatteryData);

                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        return list;
    }

    public void insertTestBatteryDatas(List<TestBatteryData> testBatteryDatas) {

        SQLiteDatabase db = dbHelper.getWritableDatabase();

        // No transaction wraps the loop, so each insert stands alone; an empty list writes
        // nothing.
        for (TestBatteryData testBatteryData : testBatteryDatas) {
            // Record ContentValues
            ContentValues testBatteryDataValues = new ContentValues();
            testBatteryDataValues.put("record_id", testBatteryData.getId());
            testBatteryDataValues.put("test_battery_time", testBatteryData.getTime());
            testBatteryDataValues.put("test_battery_voltage", testBatteryData.getVoltage());
            testBatteryDataValues.put("test_battery_current", testBatteryData.getCurrent());
            long newTestBatteryDataRowId = db.insert("test_battery_data", null, testBatteryDataValues);

            // insert signals a rejected row with -1; the row is logged under the tag
            // TestBatteryData and dropped.
            if (newTestBatteryDataRowId == -1)
                Timber.tag("TestBatteryData").d("Error While insert Record");
        }

    }

}
