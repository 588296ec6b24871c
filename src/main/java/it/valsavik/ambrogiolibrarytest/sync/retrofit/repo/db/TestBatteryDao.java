/*
 * Stores and loads TestBattery values in the test_battery table. getTestBatteries returns every
 * row with the given record_id as a list, which parseCursor builds by reading each integer field
 * by column name. insertTestsBattery writes each list item as its own insert, with no enclosing
 * transaction. A failed insert is only logged, so the rest of the list is still written and the
 * caller is not told of the failure. Reads and writes use the same column names, including
 * test_battery_laod for the load value, so the names must be changed together.
 */
package it.valsavik.ambrogiolibrarytest.sync.retrofit.repo.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import it.valsavik.ambrogiolibrary.database.AmbrogioDbHelper;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.model.sync.TestBattery;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class TestBatteryDao {

    final AmbrogioDbHelper dbHelper;

    public TestBatteryDao(AmbrogioDbHelper dbHelper) {
        this.dbHelper = dbHelper;
    }

    public List<TestBattery> getTestBatteries(String recordId) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // recordId is bound to the ? placeholder, and every matching row comes back, several per
        // id if several were inserted.
        Cursor cursor = db.rawQuery("SELECT * FROM test_battery WHERE record_id = ?", new String[]{recordId});
        return parseCursor(cursor);
    }

    private List<TestBattery> parseCursor(Cursor cursor) {
        List<TestBattery> list = new ArrayList<>();
        if (cursor != null) {
            // Guards the do-while, which reads a row before it tests moveToNext; no rows, or a
            // null cursor, give an empty list.
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    TestBattery testBattery = new TestBattery();

                    testBattery.setId(cursor.getString(cursor.getColumnIndex("record_id")));
                    testBattery.setCapacity(cursor.getInt(cursor.getColumnIndex("test_battery_capacity")));
                    testBattery.setChargerCurrentMax(cursor.getInt(cursor.getColumnIndex("test_battery_charger_current_max")));
                    testBattery.setCompensation(cursor.getInt(cursor.getColumnIndex("test_battery_compensation")));
                    testBattery.setDissipation(cursor.getInt(cursor.getColumnIndex("test_battery_dissipation")));
                    testBattery.setEndpoint(cursor.getInt(cursor.getColumnIndex("test_battery_endpoint")));
                    testBattery.setInitVoltage(cursor.getInt(cursor.getColumnIndex("test_battery_initvoltage")));
                    testBattery.setLoad(cursor.getInt(cursor.getColumnIndex("test_battery_laod")));
                    testBattery.setNoload(cursor.getInt(cursor.getColumnIndex("test_battery_noload")));
                    testBattery.setNominal(cursor.getInt(cursor.getColumnIndex("test_battery_nominal")));
                    testBattery.setOff(cursor.getInt(cursor.getColumnIndex("test_battery_off")));

                    list.add(testBattery);

                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        return list;
    }

    public void insertTestsBattery(List<TestBattery> testBatteries) {

        SQLiteDatabase db = dbHelper.getWritableDatabase();

        // With no surrounding transaction, each insert commits on its own, so rows written before
        // a later failure stay in the table.
        for (TestBattery testBattery : testBatteries) {
            // Record ContentValues
            ContentValues testBatteryValues = new ContentValues();
            testBatteryValues.put("record_id", testBattery.getId());
            testBatteryValues.put("test_battery_capacity", testBattery.getCapacity());
            testBatteryValues.put("test_battery_endpoint", testBattery.getEndpoint());
            testBatteryValues.put("test_battery_compensation", testBattery.getCompensation());
            testBatteryValues.put("test_battery_dissipation", testBattery.getDissipation());
            testBatteryValues.put("test_battery_charger_current_max", testBattery.getChargerCurrentMax());
            testBatteryValues.put("test_battery_nominal", testBattery.getNominal());
            testBatteryValues.put("test_battery_off", testBattery.getOff());
            testBatteryValues.put("test_battery_laod", testBattery.getLoad());
            testBatteryValues.put("test_battery_noload", testBattery.getNoload());
            testBatteryValues.put("test_battery_initvoltage", testBattery.getInitVoltage());
            // Returns the new row id, or -1 when SQLite rejects the row rather than throwing.
            long newTestBatteryRowId = db.insert("test_battery", null, testBatteryValues);

            // A failure is logged at debug level under the tag TestBattery, and the loop moves on
            // to the next item.
            if (newTestBatteryRowId == -1)
                Timber.tag("TestBattery").d("Error While insert Record");
        }

    }

}
