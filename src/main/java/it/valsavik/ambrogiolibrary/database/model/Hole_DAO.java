package it.valsavik.ambrogiolibrary.database.model;

import android.database.Cursor;

/**
 * One row of the sync_hole view: a gap in the record sync_id sequence, from start_id to stop_id
 * (both inclusive).
 */
public class Hole_DAO {

    int start;
    int stop;

    /**
     * Reads the cursor's current row without moving it.
     */
    public static Hole_DAO createFromCursor(Cursor cursor) {
        // Columns are looked up by name, so the query must select start_id and stop_id. Example:
        // start 5 and stop 7 mean sync_ids 5, 6 and 7 are missing.
        Hole_DAO hole = new Hole_DAO();
        hole.start = cursor.getInt(cursor.getColumnIndex("start_id"));
        hole.stop = cursor.getInt(cursor.getColumnIndex("stop_id"));
        return hole;
    }

    public int getStart() {
        return start;
    }

    public int getStop() {
        return stop;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public void setStop(int stop) {
        this.stop = stop;
    }
}
