/*
 * Reads and writes robot alias pairs in alias_table, where each pair is a left and a right robot
 * id, through the database opened by the shared AmbrogioDbHelper. getAlias loads every row into a
 * list. insertAlias writes a batch inside one transaction, so the whole batch is committed or
 * rolled back together. The List overload converts its argument to an array and delegates to the
 * varargs version.
 */
package it.valsavik.ambrogiolibrarytest.sync.retrofit.repo.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import it.valsavik.ambrogiolibrary.database.AmbrogioDbHelper;
import it.valsavik.ambrogiolibrary.database.AmbrogioDbManager;
import it.valsavik.ambrogiolibrary.database.common.Commons;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.SyncPercentageListener;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.model.alias.Alias;

import java.util.ArrayList;
import java.util.List;

public class AliasDao {
    final AmbrogioDbHelper dbHelper;

    public AliasDao(AmbrogioDbHelper dbHelper) {
        this.dbHelper = dbHelper;
    }

    /**
     * Returns every row with no filter; an empty table gives an empty list, never null.
     */
    public List<Alias> getAlias() {
        SQLiteDatabase sqLiteDatabase = dbHelper.getReadableDatabase();
        String sql = "SELECT * FROM alias_table";
        Cursor cursor = sqLiteDatabase.rawQuery(sql, null);
        List<Alias> aliases = new ArrayList<>();

        // The do-while body runs before moveToNext is tested, so without the count check an empty
        // result would still be read once.
        if (cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();

            do {
                Alias a = new Alias();

                a.setLeftRobotId(cursor.getString(cursor.getColumnIndex("left_robot_id")));
                a.setRightRobotId(cursor.getString(cursor.getColumnIndex("right_robot_id")));
                aliases.add(a);

            } while (cursor.moveToNext());
        }
        if (cursor != null) {
            cursor.close();
        }

        return aliases;
    }


    public void insertAlias(SyncPercentageListener syncPercentageListener, Alias... alias) throws Exception {

        // Null or empty input returns before any database handle or transaction is opened.
        if (alias == null || alias.length == 0) {
            return;
        }

        SQLiteDatabase db = dbHelper.getWritableDatabase();
        db.beginTransaction();

        final String table = "alias_table";

        try {

            int lenght = alias.length;

            for (Alias a : alias) {
                ContentValues cv = new ContentValues();
                cv.put("left_robot_id", a.getLeftRobotId());
                cv.put("right_robot_id", a.getRightRobotId());
                AmbrogioDbManager.insert_or_replace(db, new Commons.NameValuePair<>(table, cv));
                db.replace(table, null, cv);

            }

            // Reached only if every alias was written. endTransaction in the finally block then
            // commits; on any exception it rolls back the whole batch, which is reported to the
            // caller as one generic Exception.
            db.setTransactionSuccessful();
        } catch (Exception e) {
            e.printStackTrace();
            throw new Exception("Error while insert aliases in database");
        } finally {
            db.endTransaction();
        }
    }

    public void insertAlias(SyncPercentageListener syncPercentageListener, List<Alias> alias) throws Exception {
        // A null list throws NullPointerException at toArray; an empty list becomes a zero-length
        // array and takes the early return.
        insertAlias(syncPercentageListener, alias.toArray(new Alias[0]));
    }


}
