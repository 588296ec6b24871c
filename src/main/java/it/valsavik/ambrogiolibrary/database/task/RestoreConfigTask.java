/*
 * Records a configuration change for a robot in the local database off the main thread. The
 * constructors resolve a BluetoothDevice from an address. doInBackground uses that device for the
 * bluetooth lookup and, when nothing is stored, for the name and address it writes. The record id,
 * bluetooth, garage and updated component rows go in one transaction keyed by a fresh UUID. The
 * weakly held listener then gets the UUID and robot identity on success, or the robot id on
 * failure.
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
import java.util.List;
import java.util.UUID;

public class RestoreConfigTask extends AsyncTask<Void, Void, Boolean> {

    String mUUID;
    Component_DAO mComponets;
    Robot_DAO mCurrentRobot;
    WeakReference<DbTaskListener> mListener;
    BluetoothDevice mBtDevice;
    int mSyncIndex;

    /**
     * Resolves the device from the robot's own address; a malformed address makes getRemoteDevice
     * throw here, in the constructor, rather than in the task.
     */
    public RestoreConfigTask(DbTaskListener listener,
                             Component_DAO components, Robot_DAO currentRobot, int syncIndex) {
        mComponets = components;
        mCurrentRobot = currentRobot;
        mSyncIndex = syncIndex;
        mBtDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(currentRobot.getBtAddress());
        mListener = new WeakReference<>(listener);
    }

    /**
     * A null btAddressToSync falls back to the robot's address; otherwise the bluetooth row
     * describes the given device. This constructor leaves mSyncIndex at 0.
     */
    public RestoreConfigTask(DbTaskListener listener,
                             Component_DAO components, Robot_DAO currentRobot, String btAddressToSync) {
        mComponets = components;
        mCurrentRobot = currentRobot;
        String btAddress = (btAddressToSync == null) ? currentRobot.getBtAddress() : btAddressToSync;
        mBtDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(btAddress);
        mListener = new WeakReference<>(listener);
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        mUUID = UUID.randomUUID().toString();
        SQLiteDatabase db = AmbrogioDbHelper.getInstance().getWritableDatabase();
        boolean error = false;

        // The action is fixed here because this task has no subclasses to set it.
        mCurrentRobot.setAction("change configuration");
        // Searched by the resolved device's address, which may differ from the robot's when the
        // second constructor got one.
        Bluetooth_DAO btRec = AmbrogioQueryHelper.findBtService(db, mBtDevice.getAddress());

        try {
            // Any exception skips setTransactionSuccessful, so endTransaction discards every
            // insert and the task returns false.
            db.beginTransaction();

            // robot id record
            AmbrogioDbManager.insert(db, AmbrogioDbManager.buildRecordId(mUUID));

            // bluetooth record, reusing the stored service when one is found
            if (btRec != null) {
                AmbrogioDbManager.insert(db,
                        AmbrogioDbManager.buildAddBluetoothRecord(mUUID, btRec));
            } else {
                AmbrogioDbManager.insert(db,
                        AmbrogioDbManager.buildAddBluetoothRecord(mUUID, mBtDevice.getName(), mBtDevice.getAddress()));
            }

            // garage record
            AmbrogioDbManager.insert(db,
                    AmbrogioDbManager.buildGarageRecord(mUUID, mCurrentRobot));

            // update components records
            List<Commons.NameValuePair<String, ContentValues>> componentsAction =
                    AmbrogioDbManager.buildUpdateComponentsRecords(mUUID, mComponets);

            // Each update pair is inserted in list order within the transaction.
            for (Commons.NameValuePair<String, ContentValues> sqlAction :
                    componentsAction) {
                AmbrogioDbManager.insert(db, sqlAction);
            }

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
