/*
 * Stores and loads name/value attribute rows in the attributes table, each tagged with a record_id
 * and a robot_id. getAttributes runs a parameterised query for one record id and passes the cursor
 * to parseCursor, which maps each row to an Attributes object and then closes the cursor.
 * insertAttributes writes a list of Attributes back, one row per entry.
 */
package it.valsavik.ambrogiolibrarytest.sync.retrofit.repo.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import it.valsavik.ambrogiolibrary.database.AmbrogioDbHelper;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.model.sync.Attributes;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class AttributesDao {
    final AmbrogioDbHelper dbHelper;

    public AttributesDao(AmbrogioDbHelper dbHelper) {
        this.dbHelper = dbHelper;
    }

    public List<Attributes> getAttributes(String recordId) {
        SQLiteDatabase sqLiteDatabase = dbHelper.getReadableDatabase();
        String sql = "SELECT * FROM attributes WHERE record_id = ?";
        // The record id is bound as a ? argument rather than concatenated into the SQL text.
        Cursor cursor = sqLiteDatabase.rawQuery(sql, new String[]{recordId});
        return parseCursor(cursor);
    }


    /**
     * Consumes and closes the cursor, so the caller must not use it afterwards; a null or empty
     * cursor yields an empty list. The record_id column fills the object's id.
     */
    private List<Attributes> parseCursor(Cursor cursor) {

        List<Attributes> attributes = new ArrayList<>();

        if (cursor != null) {

            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    Attributes a = new Attributes();
                    a.setId(cursor.getString(cursor.getColumnIndex("record_id")));
                    a.setRobotId(cursor.getString(cursor.getColumnIndex("robot_id")));
                    a.setName(cursor.getString(cursor.getColumnIndex("attribute_name")));
                    a.setValue(cursor.getString(cursor.getColumnIndex("attribute_value")));
                    attributes.add(a);
                } while (cursor.moveToNext());
            }

            cursor.close();
        }
        return attributes;
    }

    public void insertAttributes(List<Attributes> attributesList) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        // This method opens no transaction, so each insert stands alone; a failed row is only
        // logged, and rows written before it stay in the table.
        for (Attributes attr : attributesList) {
            ContentValues cv = new ContentValues();
            cv.put("record_id", attr.getId());
            cv.put("robot_id", attr.getRobotId());
            cv.put("attribute_name", attr.getName());
            cv.put("attribute_value", attr.getValue());

            long result = db.insert("attributes", null, cv);

            // SQLiteDatabase.insert signals failure by returning -1 instead of throwing, so the
            // caller is never told.
            if (result == -1) {
                Timber.tag("AttributesDao").d("Error While insert Record");
            }
        }
    }


}
