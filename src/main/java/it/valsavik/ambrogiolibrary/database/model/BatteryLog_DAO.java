/*
 * Turns battery log rows from a Cursor into bindable entries. listFromCursor moves to the first
 * row and calls fromCursor for each row. fromCursor reads id, timestamp and value from the row the
 * cursor currently points at, without moving it. showHelp opens a help sheet bound to the entry.
 */
package it.valsavik.ambrogiolibrary.database.model;

import android.content.Context;
import android.database.Cursor;
import android.view.View;

import it.valsavik.ambrogiolibrary.customview.HelpSheet;
import it.valsavik.ambrogiolibrary.database.AmbrogioSqlContract;

import java.util.ArrayList;
import java.util.List;

public class BatteryLog_DAO extends BaseLog_DAO implements AmbrogioLog {
    int value;

    public static BatteryLog_DAO fromCursor(Context context, Cursor cursor) {
        new AmbrogioSqlContract.BatteryLogTable();
        BatteryLog_DAO item = new BatteryLog_DAO();

        // With a null or empty cursor the entry comes back with code, timestamp and value all 0.
        if(cursor != null && cursor.getCount() > 0) {
            item.code = cursor.getInt(cursor.getColumnIndex("battery_id"));
            item.timestamp = cursor.getInt(cursor.getColumnIndex("battery_timestamp"));
            item.value = cursor.getInt(cursor.getColumnIndex("battery_value"));
        }

        return item;
    }

    /**
     * The cursor must be non-null. The method rewinds it to the first row itself and leaves it
     * past the last row. On an empty cursor the loop never runs and the list is empty.
     */
    public static List<BatteryLog_DAO> listFromCursor(Context context, Cursor cursor) {
        int count = cursor.getCount();
        cursor.moveToFirst();

        List<BatteryLog_DAO> result = new ArrayList<>();

        while (!cursor.isAfterLast()) {
            BatteryLog_DAO item = fromCursor(context, cursor);
            result.add(item);
            cursor.moveToNext();
        }

        return result;
    }

    /**
     * Battery reading taken from the battery_value column.
     */
    public int getValue() {
        return value;
    }

    @Override
    public int getType() {
        return LogType.battery_am2000;
    }

    @Override
    public void showHelp(View view) {
        HelpSheet help = new HelpSheet(view.getContext(), this);
        help.show();
    }

    @Override
    public boolean getHasTracefile() {
        return false;
    }
}
