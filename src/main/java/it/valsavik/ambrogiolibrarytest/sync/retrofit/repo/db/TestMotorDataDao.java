/*
 * Persists TestMotorData samples in the test_motor_data table, each row holding time, pwm, rpm,
 * current and temperature integers grouped by record_id. getTestMotorDatas returns all samples for
 * one record_id via parseCursor. insertTestMotorDatas writes each sample with its own insert and
 * logs failures without stopping.
 */
package it.valsavik.ambrogiolibrarytest.sync.retrofit.repo.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import it.valsavik.ambrogiolibrary.database.AmbrogioDbHelper;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.model.sync.TestMotorData;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class TestMotorDataDao {

    final AmbrogioDbHelper dbHelper;

    public TestMotorDataDao(AmbrogioDbHelper dbHelper) {
        this.dbHelper = dbHelper;
    }

    public List<TestMotorData> getTestMotorDatas(String recordId) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // With no ORDER BY, samples come back in the order SQLite yields them, not sorted by time.
        Cursor cursor = db.rawQuery("SELECT * FROM test_motor_data WHERE record_id = ?", new String[]{recordId});
        return parseCursor(cursor);
    }

    private List<TestMotorData> parseCursor(Cursor cursor) {
        List<TestMotorData> list = new ArrayList<>();
        if (cursor != null) {
            // The do-while reads a row before its moveToNext test, so an empty result must skip
            // it, and the list stays empty.
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    TestMotorData testMotorData = new TestMotorData();

                    testMotorData.setId(cursor.getString(cursor.getColumnIndex("record_id")));
                    testMotorData.setCurrent(cursor.getInt(cursor.getColumnIndex("test_motor_current")));
                    testMotorData.setPwm(cursor.getInt(cursor.getColumnIndex("test_motor_pwm")));
                    testMotorData.setRpm(cursor.getInt(cursor.getColumnIndex("test_motor_rpm")));
                    testMotorData.setTemperature(cursor.getInt(cursor.getColumnIndex("test_motor_temperature")));
                    testMotorData.setTime(cursor.getInt(cursor.getColumnIndex("test_motor_time")));

                    list.add(testMotorData);

                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        return list;
    }

    public void insertTestMotorDatas(List<TestMotorData> testMotorDatas) {

        SQLiteDatabase db = dbHelper.getWritableDatabase();

        // Each sample is inserted and committed separately, so a large list means one implicit
        // transaction per row.
        for (TestMotorData testMotorData : testMotorDatas) {
            // Record ContentValues
            ContentValues testMotorDataValues = new ContentValues();
            testMotorDataValues.put("record_id", testMotorData.getId());
            testMotorDataValues.put("test_motor_time", testMotorData.getTime());
            testMotorDataValues.put("test_motor_pwm", testMotorData.getPwm());
            testMotorDataValues.put("test_motor_rpm", testMotorData.getRpm());
            testMotorDataValues.put("test_motor_current", testMotorData.getCurrent());
            testMotorDataValues.put("test_motor_temperature", testMotorData.getTemperature());
            long newTestMotorDataRowId = db.insert("test_motor_data", null, testMotorDataValues);

            // A row id of -1 means the insert was rejected. It is logged under the tag
            // TestMotorData, and the remaining samples are still written.
            if (newTestMotorDataRowId == -1)
                Timber.tag("TestMotorData").d("Error While insert Record");
        }

    }

}
