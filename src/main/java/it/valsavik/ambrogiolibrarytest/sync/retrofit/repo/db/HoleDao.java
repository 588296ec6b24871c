/*
 * Loads every row of the sync_hole table as Hole_DAO objects, each holding a start_id and stop_id
 * pair read as ints. getHoles runs an unfiltered query and parseCursor turns the rows into a list
 * and closes the cursor.
 */
package it.valsavik.ambrogiolibrarytest.sync.retrofit.repo.db;

import android.database.Cursor;

import it.valsavik.ambrogiolibrary.database.AmbrogioDbHelper;
import it.valsavik.ambrogiolibrary.database.model.Hole_DAO;

import java.util.ArrayList;
import java.util.List;

public class HoleDao {

    final AmbrogioDbHelper dbHelper;

    public HoleDao(AmbrogioDbHelper dbHelper) {
        this.dbHelper = dbHelper;
    }

    public List<Hole_DAO> getHoles() {

        List<Hole_DAO> holes = new ArrayList<>();
        String queryString = " SELECT * FROM sync_hole";

        // No selection arguments are passed because the query has no placeholders; rows come back
        // in whatever order SQLite yields, as there is no ORDER BY.
        Cursor cr = dbHelper.getReadableDatabase().rawQuery(queryString, null);

        return parseCursor(cr);
    }

    private List<Hole_DAO> parseCursor(Cursor cursor) {

        List<Hole_DAO> holes = new ArrayList<>();

        if (cursor != null) {

            // An empty table gives an empty list rather than null, and a null cursor does the
            // same.
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    int Start = cursor.getInt(cursor.getColumnIndex("start_id"));

                    Hole_DAO toAdd = new Hole_DAO();
                    toAdd.setStart(Start);
                    toAdd.setStop(cursor.getInt(cursor.getColumnIndex("stop_id")));

                    holes.add(toAdd);

                } while (cursor.moveToNext());
            }
            cursor.close();
        }

        return holes;
    }
}
