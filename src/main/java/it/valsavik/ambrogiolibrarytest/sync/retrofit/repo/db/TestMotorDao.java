/*
 * Reads and writes TestMotor rows in the test_motor table; each row holds only a record_id and a
 * motor type string. A lookup returns every row for one record_id. Inserts go one at a time, and
 * rejected rows are logged.
 */
package it.valsavik.ambrogiolibrarytest.sync.retrofit.repo.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import it.valsavik.ambrogiolibrary.database.AmbrogioDbHelper;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.model.sync.TestMotor;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class TestMotorDao {

    final AmbrogioDbHelper dbHelper;

    public TestMotorDao(AmbrogioDbHelper dbHelper) {
        this.dbHelper = dbHelper;
    }

    public List<TestMotor> getTestMotors(String recordId) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // recordId is a bound argument. Several motor rows can share one record_id, and all of
        // them are returned.
        Cursor cursor = db.rawQuery("SELECT * FROM test_motor WHERE record_id = ?", new String[]{recordId});
        return parseCursor(cursor);
    }

    private List<TestMotor> parseCursor(Cursor cursor) {
        List<TestMotor> list = new ArrayList<>();
        if (cursor != null) {
            // Keeps the do-while, which reads a row before moveToNext, away from an empty cursor;
            // the list then stays empty.
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    TestMotor testMotor = new TestMotor();

                    testMotor.setId(cursor.getString(cursor.getColumnIndex("record_id")));
                    testMotor.setMotorType(cursor.getString(cursor.getColumnIndex("test_motor_type")));

                    list.add(testMotor);

                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        return list;
    }

    public void insertTestMotors(List<TestMotor> testMotors) {

        SQLiteDatabase db = dbHelper.getWritableDatabase();

        // There is no enclosing transaction, so each row commits on its own.
        for (TestMotor testMotor : testMotors) {
            // Record ContentValues
            ContentValues testMotorValues = new ContentValues();
            testMotorValues.put("record_id", testMotor.getId());
            testMotorValues.put("test_motor_type", testMotor.getMotorType());
            long newTestMotorRowId = db.insert("test_motor", null, testMotorValues);

            // insert returns -1 for a rejected row. That row is logged under the tag TestMotor,
            // and the rest of the list is still inserted.
            if (newTestMotorRowId == -1)
                Timber.tag("TestMotor").d("Error While insert Record");
        }

    }

}
