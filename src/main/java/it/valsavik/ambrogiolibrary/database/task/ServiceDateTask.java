/*
 * Stores a new service date for a robot in the local database on a worker thread. doInBackground
 * first adds a "service_date" date entry, built from the given year, month and day, to the
 * configuration map. Under a fresh UUID and in one transaction, it inserts the record id,
 * bluetooth, garage, light component, configuration, battery-log and error-log rows. A weakly held
 * listener is told the outcome afterwards, with the UUID on success.
 */
package it.valsavik.ambrogiolibrary.database.task;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;

import it.valsavik.ambrogiolibrary.database.AmbrogioDbHelper;
import it.valsavik.ambrogiolibrary.database.AmbrogioDbManager;
import it.valsavik.ambrogiolibrary.database.AmbrogioQueryHelper;
import it.valsavik.ambrogiolibrary.database.common.Commons;
import it.valsavik.ambrogiolibrary.database.model.Bluetooth_DAO;
import it.valsavik.ambrogiolibrary.database.model.Component_DAO;
import it.valsavik.ambrogiolibrary.database.model.Config_DAO;
import it.valsavik.ambrogiolibrary.database.model.Robot_DAO;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigDefs;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.LogDefs;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.UUID;

public class ServiceDateTask extends AsyncTask<Void, Void, Boolean> {

    String mUUID;
    Config_DAO mConfigMap;
    Component_DAO mComponets;
    List<LogDefs.BatteryLogItem> mBatteryLogItems;
    List<LogDefs.ErrorLogItem> mErrorLogItems;
    Robot_DAO mCurrentRobot;
    WeakReference<DbTaskListener> mListener;
    /**
     * Handed unchanged to ConfigDefs.DateItem; this class applies no range check or month offset
     * to them.
     */
    int mYear, mMonth, mDay;

    public ServiceDateTask(DbTaskListener listener,
                      Config_DAO config, Component_DAO components, List<LogDefs.BatteryLogItem> batteryLogItems, List<LogDefs.ErrorLogItem> errorLogItems,
                      Robot_DAO currentRobot, int year, int month, int dayOfMonth) {
        mConfigMap = config;
        mComponets = components;
        mBatteryLogItems = batteryLogItems;
        mErrorLogItems = errorLogItems;
        mCurrentRobot = currentRobot;
        mListener = new WeakReference<>(listener);
        mYear = year;
        mMonth = month;
        mDay = dayOfMonth;
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        mUUID = UUID.randomUUID().toString();
        SQLiteDatabase db = AmbrogioDbHelper.getInstance().getWritableDatabase();
        boolean error = false;

        // The action is set on the robot before its garage record is built below.
        mCurrentRobot.setAction("service_date");
        // Merged into the map taken from the Config_DAO passed in, before insertConfigData runs,
        // so the date is written with the rest of the configuration; putAll replaces any entries
        // with the same keys.
        mConfigMap.getConfigMap().putAll(new ConfigDefs.DateItem
                        (0, "service_date", mYear, mMonth, mDay).toDb());

        // Looked up outside the transaction; when null, the robot's own bluetooth name and address
        // are written instead.
        Bluetooth_DAO btRec = AmbrogioQueryHelper.findBtService(db, mCurrentRobot.getBtAddress());

        try {
            // Any exception skips setTransactionSuccessful, so endTransaction rolls back every row
            // and the method returns false.
            db.beginTransaction();

            // robot id record
            AmbrogioDbManager.insert(db, AmbrogioDbManager.buildRecordId(mUUID));

            // bluetooth record, reusing the stored service when one is found
            if (btRec != null) {
                AmbrogioDbManager.insert(db,
                        AmbrogioDbManager.buildAddBluetoothRecord(mUUID, btRec));
            } else {
                AmbrogioDbManager.insert(db,
                        AmbrogioDbManager.buildAddBluetoothRecord(mUUID,
                                mCurrentRobot.getBtName(), mCurrentRobot.getBtAddress()));
            }

            // garage record
            AmbrogioDbManager.insert(db,
                    AmbrogioDbManager.buildGarageRecord(mUUID, mCurrentRobot));

            // light components records
            List<Commons.NameValuePair<String, ContentValues>> componentsAction =
                    AmbrogioDbManager.buildLightComponentsRecords(mUUID, mComponets);

            // Each light component pair is inserted in list order within the transaction.
            for (Commons.NameValuePair<String, ContentValues> sqlAction :
                    componentsAction) {
                AmbrogioDbManager.insert(db, sqlAction);
            }

            AmbrogioDbManager.insertConfigData(db, mUUID, mConfigMap);

            AmbrogioDbManager.insertBatteryLogData(db, mUUID, mBatteryLogItems);

            AmbrogioDbManager.insertErrorLogData(db, mUUID, mErrorLogItems);

            db.setTransactionSuccessful();

        } catch (Exception e) {
            e.printStackTrace();
            error = true;
        } finally {
            db.endTransaction();
        }

        return !error;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected void onPostExecute(Boolean out) {
        // Runs on the main thread with doInBackground's result.
        if (out) {
            success();
        } else {
            error();
        }
    }

    /**
     * Sends the UUID the rows were written under, plus the robot id, program id narrowed to a
     * byte, and serial.
     */
    private void success() {
        if (mListener.get() != null) {
            mListener.get().onDataSuccess(mUUID, mCurrentRobot.getRobotId(),
                    (byte) mCurrentRobot.getProgramId(), mCurrentRobot.getSerial());
        }
    }

    private void error() {
        if (mListener.get() != null) {
            mListener.get().onDataError(mCurrentRobot.getRobotId());
        }
    }
}
