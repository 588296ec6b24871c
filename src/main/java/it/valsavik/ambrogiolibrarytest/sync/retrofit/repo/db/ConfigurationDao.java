/*
 * Holds versioned name/value configuration entries per record in the configuration table, linked
 * by record_id. getConfigurations binds a record id, runs SELECT * and passes the cursor to
 * parseCursor, which builds one Configuration per row from record_id, name, value and version,
 * then closes the cursor. insertConfigurations writes a list back with one row per entry. All four
 * fields are read as strings.
 */
package it.valsavik.ambrogiolibrarytest.sync.retrofit.repo.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import it.valsavik.ambrogiolibrary.database.AmbrogioDbHelper;
import it.valsavik.ambrogiolibrarytest.sync.retrofit.model.sync.Configuration;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class ConfigurationDao {
    final AmbrogioDbHelper dbHelper;

    public ConfigurationDao(AmbrogioDbHelper dbHelper) {
        this.dbHelper = dbHelper;
    }

    /**
     * Returns only rows whose record_id equals the argument, bound as a parameter.
     */
    public List<Configuration> getConfigurations(String recordId) {
        SQLiteDatabase sqLiteDatabase = dbHelper.getReadableDatabase();
        String sql = "SELECT * FROM configuration WHERE record_id = ?";
        Cursor cursor = sqLiteDatabase.rawQuery(sql, new String[]{recordId});
        return parseCursor(cursor);
    }


    /**
     * A null cursor yields an empty list; otherwise the cursor is always closed here, whether or
     * not it held rows.
     */
    private List<Configuration> parseCursor(Cursor cursor) {

        List<Configuration> configurations = new ArrayList<>();

        if (cursor != null) {

            // Without this check the do-while would read once from an empty cursor.
            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                do {
                    Configuration c = new Configuration();
                    c.setId(cursor.getString(cursor.getColumnIndex("record_id")));
                    c.setName(cursor.getString(cursor.getColumnIndex("configuration_name")));
                    c.setValue(cursor.getString(cursor.getColumnIndex("configuration_value")));
                    c.setVersion(cursor.getString(cursor.getColumnIndex("configuration_version")));
                    configurations.add(c);
                } while (cursor.moveToNext());
            }

            cursor.close();
        }
        return configurations;
    }

    /**
     * Inserts are independent, because no transaction is opened here: one failing row is logged
     * and the rest still go in.
     */
    public void insertConfigurations(List<Configuration> configurationList) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();

        for (Configuration c : configurationList) {
            ContentValues cv = new ContentValues();
            cv.put("record_id", c.getId());
            cv.put("configuration_version", c.getVersion());
            cv.put("configuration_name", c.getName());
            cv.put("configuration_value", c.getValue());

            long result = db.insert("configuration", null, cv);

            // -1 is SQLiteDatabase.insert's failure value; it is logged under the Config tag and
            // not rethrown.
            if (result == -1) {
                Timber.tag("Config").d("Error While insert Record");
            }
        }

    }

}
