/*
 * Stores and loads one installation record per robot id in the "installation" table. All database
 * work runs on the injected executor, and results come back through LoaderCallbacks instead of
 * return values. Writes go through SQLiteDatabase.replace, so create and update behave the same
 * way: a row that conflicts on a unique constraint is replaced rather than duplicated. Reads look
 * up a single row by robot id and build an Installation_DAO from the table's projection. Callbacks
 * are invoked from inside the executor task, so they run on whatever thread that executor uses.
 */
package it.valsavik.ambrogiolibrarytest.arch.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteQueryBuilder;

import it.valsavik.ambrogiolibrary.database.AmbrogioDbHelper;
import it.valsavik.ambrogiolibrary.database.AmbrogioSqlContract;
import it.valsavik.ambrogiolibrary.database.model.Installation_DAO;

import java.util.concurrent.Executor;

public class InstallationDao implements CRUD<Installation_DAO> {

    AmbrogioDbHelper dbHelper;

    Executor ioExecutor;

    public InstallationDao(AmbrogioDbHelper dbHelper, Executor ioExecutor) {
        this.dbHelper = dbHelper;
        this.ioExecutor = ioExecutor;
    }

    @Override
    public void create(LoaderCallbacks loaderCallbacks, Installation_DAO installation_dao) {
        // create reuses the upsert path, so calling it for a robot id that already has a row
        // overwrites that row just as update would.
        update(loaderCallbacks, installation_dao);
    }

    @Override
    public void update(LoaderCallbacks loaderCallbacks, Installation_DAO installation_dao) {
        ioExecutor.execute(() -> {
            ContentValues values = new ContentValues();
            values.put("robot_id", installation_dao.getRobotId());
            values.put("installation_lawdimension",installation_dao.getLawnDimension());
            values.put("installation_borderwirelenght",installation_dao.getWireLenght());
            values.put("installation_borderwireimpedence",installation_dao.getWireImpedence());
            values.put("installation_borderwireinsulationtoground",installation_dao.getWireInsulation());
            values.put("installation_maximumdistancewiretowire",installation_dao.getWiretowireDistance());
            values.put("installation_transmissionpower",installation_dao.getTxPower());
            values.put("installation_installedaccessories",installation_dao.getAcccessories());
            values.put("installation_robotsinstallednearby1",installation_dao.getNearby_1());
            values.put("installation_robotsinstallednearby2",installation_dao.getNearby_2());
            values.put("installation_robotsinstallednearby3",installation_dao.getNearby_3());
            values.put("installation_robotsinstallednearby4",installation_dao.getNearby_4());
            values.put("installation_latitude",installation_dao.getLatitude());
            values.put("installation_longitude",installation_dao.getLongitude());
            // Every write sets updated to 1, including a first insert.
            values.put("updated",1);

            // replace returns the new row id, or -1 when the write fails. A negative value
            // therefore goes to onError with the robot id, while any other value hands back the
            // same object that was written.
            long r = dbHelper.getWritableDatabase().replace("installation"
                    ,null,
                    values);
            if(r<0) {
                loaderCallbacks.onError(installation_dao.getRobotId());
            } else {
              loaderCallbacks.onSuccess(installation_dao);
            }
        });
    }

    @Override
    public void read(LoaderCallbacks loaderCallbacks, String robotId) {
        ioExecutor.execute(()-> {
            SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
            builder.setTables("installation");
            // Only rows whose robot_id equals the argument are selected, and the id is bound as a
            // parameter rather than concatenated into the SQL. When several rows match, only the
            // first cursor row is used.
            Cursor cursor = builder.query(dbHelper.getReadableDatabase(),
                    AmbrogioSqlContract.InstallationTableV32.PROJECTIONS,
                    "robot_id =? ", new String[]{robotId}
                    , null, null,
                    null);
            // The cursor is closed once the row is built, before the callback runs.
            if (cursor!=null && cursor.getCount()>0)
            {
                cursor.moveToFirst();
                Installation_DAO installation_dao = Installation_DAO.createFromCursor(cursor);
                cursor.close();
                loaderCallbacks.onSuccess(installation_dao);
            } else
            {
                if (cursor != null) {
                    cursor.close();
                }
                // An empty result and a null cursor are both reported as onError with the
                // requested robot id.
                loaderCallbacks.onError(robotId);
            }
        });

    }

    public void deleteAll() {
        ioExecutor.execute(()-> {
            // Clears every installation row in one statement on the executor. No callback is
            // given, so callers cannot tell when it finishes.
            dbHelper.getWritableDatabase().execSQL("DELETE FROM installation");
        });

    }

    @Override
    public void delete(Installation_DAO model) {

    }
}
