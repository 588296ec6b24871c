/*
 * Opens the profile SQLite database as a process-wide singleton. It builds the schema from
 * ProfileDatabaseContract when the database is first created, and drops and rebuilds it on a
 * version upgrade, which discards all stored rows. initialize must be called before getInstance.
 * The insert, delete and update wrappers each open the writable database and pass the call
 * straight through.
 */
package it.valsavik.ambrogiolibrary.packetsmanager.profile.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class ProfileDbHelper extends SQLiteOpenHelper {
    private static ProfileDbHelper instance;
    private static final int DB_VERSION = 0xB;
    private final String ENABLE_FOREIGN_KEYS = "PRAGMA foreing_keys = ON";

    /**
     * The version given to SQLiteOpenHelper is DB_VERSION plus the caller's offset, so raising
     * either one triggers onUpgrade.
     */
    private ProfileDbHelper(Context context, int version) {
        super(context, "profile", null, DB_VERSION + version);

    }
    /**
     * Only the first call builds the helper. Later calls return the same instance and ignore their
     * context and version.
     */
    public static synchronized ProfileDbHelper initialize(Context context, int version) {
        if (instance == null) {
            instance = new ProfileDbHelper(context, version);
        }
        return instance;
    }

    /**
     * Returns null until initialize has run.
     */
    public static synchronized ProfileDbHelper getInstance() {
        return instance;
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        super.onConfigure(db);
        // Required for the ON DELETE CASCADE clauses on firmwares and dependencies to take effect.
        db.setForeignKeyConstraintsEnabled(true);
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        Log.d("DATAHELPER: ", "onCreate");
        ProfileDatabaseContract.createSchema(db);
    }

    /**
     * Drops and recreates the schema on the writable database. createSchema still runs even if
     * dropping threw.
     */
    public void deleteAllTables() {
        try {
            ProfileDatabaseContract.deleteSchema(getWritableDatabase());
        }catch (Exception e) {
            e.printStackTrace();
        }
        ProfileDatabaseContract.createSchema(getWritableDatabase());
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Rebuilds the schema from scratch instead of migrating it, so every upgrade loses all
        // rows.
        if (oldVersion != newVersion) {
            ProfileDatabaseContract.deleteSchema(db);
            ProfileDatabaseContract.createSchema(db);
        }
    }

    /**
     * Returns 0 when no database is available; otherwise it returns SQLiteDatabase.insert's row
     * id, which is -1 on failure.
     */
    public long insert(String tableName, String nullColumnHack, ContentValues values) {
        SQLiteDatabase db = getWritableDatabase();
        long row = 0;
        if (db != null) {
            row = db.insert(tableName, nullColumnHack, values);
        }
        return row;
    }

    public int delete(String tableName, String whereClause, String[] whereArgs){
        SQLiteDatabase db = getWritableDatabase();
        int count = 0;
        if (db != null) {
            count = db.delete(tableName, whereClause, whereArgs);
        }
        return count;
    }

    public int update(String tableName, ContentValues values, String whereClause, String[] whereArgs) {
        SQLiteDatabase db = getWritableDatabase();
        int count = 0;
        if (db != null) {
            count = db.update(tableName, values, whereClause, whereArgs);
        }
        return count;
    }

}
