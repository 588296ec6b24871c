/*
 * Registers a newly seen robot. On a background thread it creates a fresh record id and robot id,
 * then writes the record, alias, Bluetooth, garage, customer, optional recharge date, component,
 * config, battery-log and error-log rows in one transaction. The Bluetooth lookup runs before that
 * transaction starts. onPostExecute then calls onDataSuccess with the new record id, robot id,
 * program id and serial, or onDataError with the robot id, through a weakly held listener. Because
 * every insert shares one transaction, a failure in any step leaves none of the rows written.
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
import it.valsavik.ambrogiolibrary.programmers.ProgramID;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.LogDefs;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.UUID;

public class NewRobotTask extends AsyncTask<Void, Void, Boolean> {

    WeakReference<DbTaskListener> mListener;


    /**
     * Record id generated in doInBackground and read later by success(), which AsyncTask runs on
     * the main thread only after doInBackground returns.
     */
    String mUUID;
    byte mProgramId;


    /**
     * Epoch milliseconds of the recharge date; zero or a negative value means no recharge
     * attribute is stored.
     */
    long mRechargeDateMilliseconds;

    Robot_DAO mRobot;

    List<LogDefs.BatteryLogItem> mBatteryLogs;
    List<LogDefs.ErrorLogItem>   mErrorLogs;

    Component_DAO mComponets;
    Config_DAO mConfigMap;

    public NewRobotTask(DbTaskListener listener, Config_DAO configMap,
                        Component_DAO components,
                        List<LogDefs.BatteryLogItem> batteryLogs,
                        List<LogDefs.ErrorLogItem> errorLogs,
                        Robot_DAO robot,
                        long rechage_milliseconds) {
        mConfigMap = configMap;
        mComponets = components;
        mBatteryLogs = batteryLogs;
        mErrorLogs = errorLogs;
        mRobot = robot;

        mListener = new WeakReference<DbTaskListener>(listener);

        mRechargeDateMilliseconds = rechage_milliseconds;
    }


    private void success() {
        if ( mListener.get() != null) {
            mListener.get().onDataSuccess(mUUID, mRobot.getRobotId(), (byte)mRobot.getProgramId(), mRobot.getSerial());
        }
    }

    private void error() {
        if ( mListener.get() != null) {
            mListener.get().onDataError(mRobot.getRobotId());
        }
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        boolean ret = false;

        // Two separate random UUIDs are made: this one keys every row written below, and the next
        // one becomes the robot's own id.
        mUUID = UUID.randomUUID().toString();

        SQLiteDatabase db = AmbrogioDbHelper.getInstance().getWritableDatabase();

        mRobot.setRobotId(UUID.randomUUID().toString());
        mRobot.setAction("created");

        // When the components report one of the utility program ids, they take the robot's program
        // id instead, so the component rows are stored under the robot's program.
        if ( ProgramID.contain(ProgramID.UTILITY_IDS, (byte)mComponets.getProgramId()) ) {
            if ( mRobot != null) {
                mComponets.setProgramIdTo(mRobot.getProgramId());
            }
        }

        // Looked up before the transaction begins. When found, the stored Bluetooth data is
        // reused; otherwise a record is built from the robot's own name and address.
        Bluetooth_DAO btService = AmbrogioQueryHelper.findBtService(db, mRobot.getBtAddress());

        try {
            db.beginTransaction();

            AmbrogioDbManager.insert(db, AmbrogioDbManager.buildRecordId(mUUID));

            // The alias maps the new robot id to itself.
            AmbrogioDbManager.insert_or_replace(db, AmbrogioDbManager.addToAlias(mRobot.getRobotId(), mRobot.getRobotId()));

            if ( btService != null) {
                AmbrogioDbManager.insert(db, (AmbrogioDbManager.buildAddBluetoothRecord(mUUID, btService)));
            } else {
                AmbrogioDbManager.insert(db, (AmbrogioDbManager.buildAddBluetoothRecord(mUUID, mRobot.getBtName(), mRobot.getBtAddress())));
            }

            AmbrogioDbManager.insert(db, AmbrogioDbManager.buildAddToGarageRow(mUUID, mRobot, false));

            // Set just before the customer row, which is built from the robot object alone rather
            // than from mUUID, so the id has to be on the object by then.
            mRobot.setRecordtId(mUUID);
            AmbrogioDbManager.insert_or_replace(db, AmbrogioDbManager.buildCustomerRow(mRobot));

            if ( mRechargeDateMilliseconds > 0 ) {
                // Stored as an ISO 8601 text attribute named recharge_date under both the record
                // id and the robot id.
                AmbrogioDbManager.insert(db, AmbrogioDbManager.buildAttributeRow(mUUID, mRobot.getRobotId(), "recharge_date", Commons.getISO8601StringForDate(mRechargeDateMilliseconds)));
            }

            List<Commons.NameValuePair<String, ContentValues>> values = AmbrogioDbManager.buildComponentsRecords(mUUID, mComponets);

            for (Commons.NameValuePair<String, ContentValues> components : values) {
                AmbrogioDbManager.insert(db, components);
            }

            AmbrogioDbManager.insertConfigData(db, mUUID, mConfigMap);
            AmbrogioDbManager.insertBatteryLogData(db, mUUID, mBatteryLogs);
            AmbrogioDbManager.insertErrorLogData(db, mUUID, mErrorLogs);

            db.setTransactionSuccessful();
            ret = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }

        return ret;
    }


    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected void onPostExecute(Boolean result) {

        if (result) {
            success();
        } else {
            error();
        }

    }

}
