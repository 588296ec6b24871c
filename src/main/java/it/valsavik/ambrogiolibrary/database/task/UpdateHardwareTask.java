/*
 * Writes a robot's hardware snapshot to the local SQLite database on a background thread and
 * reports the outcome to a listener. doInBackground creates a fresh UUID. Inside one transaction
 * it then inserts a record-id row, a Bluetooth service row, the robot's garage row and the
 * component rows, all keyed by that UUID. Any exception leaves the transaction unmarked, so
 * endTransaction rolls everything back and the result is false. onPostExecute runs on the main
 * thread and routes to success or error, which call the listener only if its weak reference has
 * not been cleared.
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
import it.valsavik.ambrogiolibrary.database.model.Robot_DAO;

import java.lang.ref.WeakReference;
import java.util.UUID;

public class UpdateHardwareTask extends AsyncTask<Void, Void, Boolean> {

    /**
     * Key shared by every row written in one run. It stays null until doInBackground assigns it,
     * and success passes it to the listener so the caller learns the id of the rows just written.
     */
    String mUUID;
    BluetoothDevice mBtDevice;
    Component_DAO mComponets;
    Robot_DAO mCurrentRobot;

    /**
     * Held weakly so a pending task does not keep the listener alive; once the listener is
     * collected, the outcome is silently dropped.
     */
    WeakReference<DbTaskListener> mListener;

    /**
     * This constructor leaves mBtDevice null; doInBackground then resolves it from the robot's
     * stored Bluetooth address.
     */
    public UpdateHardwareTask(DbTaskListener listener, Component_DAO mComponets, Robot_DAO robot) {
        this.mComponets = mComponets;
        this.mCurrentRobot = robot;
        mListener = new WeakReference<>(listener);
    }

    /**
     * A null address falls back to the robot's stored address. getRemoteDevice throws
     * IllegalArgumentException for a malformed address, and here that happens in the constructor,
     * before the task runs.
     */
    public UpdateHardwareTask(DbTaskListener listener, Component_DAO mComponets, Robot_DAO robot, String address) {
        this.mComponets = mComponets;
        this.mCurrentRobot = robot;
        this.mBtDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address != null ? address : robot.getBtAddress());
        mListener = new WeakReference<>(listener);
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        boolean result;
        // A new random UUID per execution, so running the task twice produces two independent
        // record sets.
        mUUID = UUID.randomUUID().toString();

        SQLiteDatabase db = AmbrogioDbHelper.getInstance().getWritableDatabase();
        // The action is written onto the caller's robot object before the transaction starts and
        // is not reverted if the transaction fails.
        mCurrentRobot.setAction("update");

        try {
            /* Init database transaction */
            db.beginTransaction();

            /* Resolve the device from the robot's stored address when none was given */
            if (mBtDevice == null)
                mBtDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mCurrentRobot.getBtAddress());
            // This lookup and the device resolution above run inside the try, so a failure in
            // either one yields a false result and an onDataError call.
            Bluetooth_DAO btDbDevice = AmbrogioQueryHelper.findBtService(db, mBtDevice.getAddress());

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
                    .buildUpdateComponentsRecords(mUUID, mComponets)) {
                // Each pair is inserted separately. An exception from any one of them skips
                // setTransactionSuccessful, so none of the component rows, nor the rows before
                // them, are kept.
                AmbrogioDbManager.insert(db, record);
            }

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
        // doInBackground only ever returns true or false, never null, so unboxing here cannot
        // fail.
        if (realized)
            success();
        else
            error();
    }


    private void success() {
        if (mListener.get() != null) {
            // The program id is narrowed to a byte, keeping only the low 8 bits; for example, 300
            // arrives as 44.
            mListener.get().onDataSuccess(mUUID,
                    mCurrentRobot.getRobotId(),
                    (byte) mCurrentRobot.getProgramId(),
                    mCurrentRobot.getSerial());
        }
    }

    private void error() {
        if (mListener.get() != null) {
            mListener.get().onDataError(mCurrentRobot.getRobotId());
        }
    }
}
