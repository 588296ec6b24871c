/*
 * Saves and restores the hardware components of a record in the component table, linked by
 * record_id. getComponents binds a record id into the query and passes the cursor to parseCursor.
 * parseCursor fills one Component per row from fourteen columns, then closes the cursor.
 * insertComponents writes a list of Components back using the same fourteen columns, so a stored
 * component reads back with the same fields.
 */
package it.valsavik.ambrogiolibrarytest.sync.retrofit.repo.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import it.valsavik.ambrogiolibrary.database.AmbrogioDbHelper;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.model.sync.Component;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class ComponentDao {
    final AmbrogioDbHelper dbHelper;

    public ComponentDao(AmbrogioDbHelper dbHelper) {
        this.dbHelper = dbHelper;
    }

    /**
     * Uses SELECT *, so parseCursor finds each column by name and the order of the table's columns
     * does not matter.
     */
    public List<Component> getComponents(String recordId) {
        SQLiteDatabase sqLiteDatabase = dbHelper.getReadableDatabase();
        String sql = "SELECT * FROM component WHERE record_id = ?";
        Cursor cursor = sqLiteDatabase.rawQuery(sql, new String[]{recordId});
        return parseCursor(cursor);
    }

    /**
     * component_programid and component_version are read with getInt; every other column,
     * including index, channel, board and calibration, is read as a string. A null cursor returns
     * an empty list without closing anything; a non-null cursor is always closed.
     */
    private List<Component> parseCursor(Cursor cursor) {

        List<Component> components = new ArrayList<>();

        if (cursor != null) {

            // The count check comes before moveToFirst because the do-while would otherwise
            // process one row of an empty result.
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    Component c = new Component();
                    c.setId(cursor.getString(cursor.getColumnIndex("record_id")));
                    c.setActionResult(cursor.getString(cursor.getColumnIndex("component_action_result")));
                    c.setActionType(cursor.getString(cursor.getColumnIndex("component_action_type")));
                    c.setTestA(cursor.getString(cursor.getColumnIndex("component_testa")));
                    c.setTestB(cursor.getString(cursor.getColumnIndex("component_testb")));
                    c.setBoard(cursor.getString(cursor.getColumnIndex("component_board")));
                    c.setCalibration(cursor.getString(cursor.getColumnIndex("component_calibration")));
                    c.setChannel(cursor.getString(cursor.getColumnIndex("component_channel")));
                    c.setIndex(cursor.getString(cursor.getColumnIndex("component_index")));
                    c.setLabel(cursor.getString(cursor.getColumnIndex("component_label")));
                    c.setProgramId(cursor.getInt(cursor.getColumnIndex("component_programid")));
                    c.setVersion(cursor.getInt(cursor.getColumnIndex("component_version")));
                    c.setType(cursor.getString(cursor.getColumnIndex("component_type")));
                    c.setSerial(cursor.getString(cursor.getColumnIndex("component_serial")));
                    components.add(c);
                } while (cursor.moveToNext());
            }

            cursor.close();
        }
        return components;
    }

    /**
     * Each component is a separate insert, and this method opens no transaction, so rows written
     * before a failure remain.
     */
    public void insertComponents(List<Component> componentList) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        for (Component c : componentList) {
            ContentValues cv = new ContentValues();
            cv.put("record_id", c.getId());
            cv.put("component_type", c.getType());
            cv.put("component_index", c.getIndex());
            cv.put("component_serial", c.getSerial());
            // Version and program id are stored from the numeric getters, matching the getInt
            // reads in parseCursor.
            cv.put("component_version", c.getVersion());
            cv.put("component_programid", c.getProgramId());
            cv.put("component_board", c.getBoard());
            cv.put("component_channel", c.getChannel());
            cv.put("component_testa", c.getTestA());
            cv.put("component_testb", c.getTestB());
            cv.put("component_label", c.getLabel());
            cv.put("component_calibration", c.getCalibration());
            cv.put("component_action_type", c.getActionType());
            cv.put("component_action_result", c.getActionResult());

            // insert returns the new row id, or -1 on failure.
            long result = db.insert("component", null, cv);

            // A failed row is logged under the Components tag and skipped; the caller gets no
            // exception and no count of failures.
            if (result == -1) {
                Timber.tag("Components").d("Error While insert Record");
            }
        }
    }

}
