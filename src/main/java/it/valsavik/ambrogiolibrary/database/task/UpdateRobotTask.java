/*
 * Stores a full robot data dump in the local SQLite database on a background thread. The dump
 * includes the Bluetooth service, the garage row, light component records, configuration, the
 * battery log and the error log, all keyed by one fresh UUID inside a single transaction. Before
 * the transaction starts, a utility program id on the components is replaced by the robot's
 * program id. The Bluetooth row reuses a stored service record when one matches the device
 * address. Any exception inside the try rolls back every insert and yields false. onPostExecute
 * then notifies the weakly held listener with either the new UUID or the robot id.
 */
package it.valsavik.ambrogiolibrary.database.task;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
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

public class UpdateRobotTask extends AsyncTask<Void, Void, Boolean> {

    String mUUID;
    BluetoothDevice mBtDevice;
    Config_DAO mConfigMap;
    Component_DAO mComponets;
    List<LogDefs.BatteryLogItem> mBatteryLogItems;
    List<LogDefs.ErrorLogItem> mErrorLogItems;
    Robot_DAO mCurrentRobot;

    WeakReference<DbTaskListener> mListener;

    /**
     * When device is null, the device is resolved from the robot's stored Bluetooth address, so
     * both constructors end with mBtDevice set.
     */
    public UpdateRobotTask(DbTaskListener listener, Config_DAO mConfigMap,
                           Component_DAO mComponets, List<LogDefs.BatteryLogItem> mBatteryLogItems,
                           List<LogDefs.ErrorLogItem> mErrorLogItems, Robot_DAO robot, BluetoothDevice device) {
        this.mConfigMap = mConfigMap;
        this.mComponets = mComponets;
        this.mBatteryLogItems = mBatteryLogItems;
        this.mErrorLogItems = mErrorLogItems;
        this.mCurrentRobot = robot;
        this.mBtDevice = device != null ?
                device :
                BluetoothAdapter.getDefaultAdapter().getRemoteDevice(robot.getBtAddress());

        mListener = new WeakReference<>(listener);
    }

    public UpdateRobotTask(DbTaskListener listener, Config_DAO mConfigMap,
                           Component_DAO mComponets, List<LogDefs.BatteryLogItem> mBatteryLogItems,
                           List<LogDefs.ErrorLogItem> mErrorLogItems, Robot_DAO robot, String address) {
        this.mConfigMap = mConfigMap;
        this.mComponets = mComponets;
        this.mBatteryLogItems = mBatteryLogItems;
        this.mErrorLogItems = mErrorLogItems;
        this.mCurrentRobot = robot;
        this.mBtDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address != null ? address : robot.getBtAddress());

        mListener = new WeakReference<>(listener);
    }

    /**
     * Compares the robot's stored address with the resolved device's address. It returns false
     * whenever either object is null, so a missing robot or device never counts as a mismatch.
     */
    private boolean btMismatch() {
        if (mCurrentRobot != null && mBtDevice != null)
            return !mCurrentRobot.getBtAddress().equals(mBtDevice.getAddress());
        return false;
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        boolean result;
        mUUID = UUID.randomUUID().toString();

        SQLiteDatabase db = AmbrogioDbHelper.getInstance().getWritableDatabase();

        // Marks the robot object with this action before any database work. The change persists on
        // the caller's object whatever the outcome.
        mCurrentRobot.setAction("update_data");

        // When the component set reports a program id (narrowed to a byte) that is listed in
        // UTILITY_IDS, the robot's program id is passed to setProgramIdTo, so the component rows
        // built below reflect the robot's program.
        if (ProgramID.contain(ProgramID.UTILITY_IDS,(byte)mComponets.getProgramId()) && mCurrentRobot != null) {
            mComponets.setProgramIdTo(mCurrentRobot.getProgramId());
        }


        // This lookup runs before beginTransaction and outside the try. An exception here is not
        // caught by the catch below, so it produces neither a false result nor an onDataError
        // call.
        Bluetooth_DAO btDbDevice = AmbrogioQueryHelper.findBtService(db, mBtDevice.getAddress());

        try {
            /* Init database transaction */
            db.beginTransaction();
            /* Insert record id */
            AmbrogioDbManager.insert(db, AmbrogioDbManager.buildRecordId(mUUID));

            /* Insert BT service record, reusing the stored one if present */
            if (btDbDevice != null)
                AmbrogioDbManager.insert(db, AmbrogioDbManager.buildAddBluetoothRecord(mUUID, btDbDevice));
            else
                AmbrogioDbManager.insert(db,
                        AmbrogioDbManager.buildAddBluetoothRecord(mUUID,
                                mBtDevice.getName(),
                                mBtDevice.getAddress()));

            /* Insert robot garage record */
            AmbrogioDbManager.insert(db, AmbrogioDbManager.buildGarageRecord(mUUID, mCurrentRobot));

            /* Insert component records */
            for (Commons.NameValuePair<String, ContentValues> record : AmbrogioDbManager
                    .buildLightComponentsRecords(mUUID, mComponets)) {
                // Each component pair is inserted on its own, and any failure aborts the whole
                // transaction.
                AmbrogioDbManager.insert(db, record);
            }

            /* Insert config records */
            AmbrogioDbManager.insertConfigData(db, mUUID, mConfigMap);

            /* Insert battery log entry */
            AmbrogioDbManager.insertBatteryLogData(db, mUUID, mBatteryLogItems);

            /* Insert errors log entry */
            AmbrogioDbManager.insertErrorLogData(db, mUUID, mErrorLogItems);

            /* Finalize database transaction */
            db.setTransactionSuccessful();

            /* Transaction success */
            result = true;
        } catch (Exception e) {
            /* Print Stack Trace */
            e.printStackTrace();

            /* Transaction error */
            result = false;
        } finally {
            /* End database transaction */
            db.endTransaction();
        }

        return result;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected void onPostExecute(Boolean realized) {
        // Only a true result reaches success and the UUID. Otherwise the listener receives just
        // the robot id.
        if (realized)
            success();
        else
            error();
    }


    private void success() {
        // The program id is cast to byte; a value such as 300 is reported as 44.
        if (mListener.get() != null)
            mListener.get().onDataSuccess(
                    mUUID,
                    mCurrentRobot.getRobotId(),
                    (byte) mCurrentRobot.getProgramId(),
                    mCurrentRobot.getSerial()
            );
    }

    private void error() {
        if (mListener.get() != null)
            mListener.get().onDataError(mCurrentRobot.getRobotId());
    }
}
