/*
 * Reads robot ids with their timestamps from garage_view and returns them as Mower objects; this
 * class has no write path.
 */
package it.valsavik.ambrogiolibrarytest.sync.retrofit.repo.db;

import android.database.Cursor;

import it.valsavik.ambrogiolibrary.database.AmbrogioDbHelper;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.model.userregistry.Mower;

import java.util.ArrayList;
import java.util.List;

public class MowerDao {

    final AmbrogioDbHelper dbHelper;

    public MowerDao(AmbrogioDbHelper dbHelper) {
        this.dbHelper = dbHelper;
    }

    public List<Mower> getMowers() {
        // Only the two columns parseCursor reads are selected, so a new Mower field needs its
        // column added to this select list as well.
        String quey = "SELECT robot_id, timestamp FROM garage_view";
        // The third argument is the optional cancellation signal; passing null means the query
        // cannot be cancelled.
        Cursor cr = dbHelper.getReadableDatabase().rawQuery(quey, null, null);
        return parseCursor(cr);
    }

    private List<Mower> parseCursor(Cursor cursor) {

        List<Mower> mowers = new ArrayList<>();

        if (cursor != null) {

            // An empty view gives an empty list; the cursor is closed whether or not it had rows.
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    Mower m = new Mower();
                    m.setRobotId(cursor.getString(cursor.getColumnIndex("robot_id")));
                    m.setTimestamp(cursor.getString(cursor.getColumnIndex("timestamp")));

                    mowers.add(m);

                } while (cursor.moveToNext());
            }
            cursor.close();
        }

        return mowers;
    }

}
