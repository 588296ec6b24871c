/*
 * Logs a motherboard change for the current robot. The robot is tagged with the
 * "change_motherboard" action. Then, under a fresh UUID, one transaction writes a record-id row, a
 * Bluetooth row, a garage row and one row per light component. The Bluetooth device is fixed in
 * the constructor, either passed in or resolved from an address through the default adapter. On
 * success the listener gets the robot's id, program id and serial; on failure, the robot id alone.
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

import java.lang.ref.WeakReference;
import java.util.UUID;

public class ChangeBoardTask extends AsyncTask<Void, Void, Boolean> {

    WeakReference<DbTaskListener> mListener;
    String mUUID;
    Component_DAO mComponets;
    Robot_DAO mCurrentRobot;
    Config_DAO mConfigMap;
    BluetoothDevice mBtDevice;

    public ChangeBoardTask(DbTaskListener listener, Component_DAO components, Robot_DAO currentRobot, BluetoothDevice btDevice) {
        mComponets = components;
        mCurrentRobot = currentRobot;
        // With no device passed, the robot's stored address is resolved through the default
        // Bluetooth adapter, so currentRobot must be non-null here.
        mBtDevice = (btDevice == null) ? BluetoothAdapter.getDefaultAdapter().getRemoteDevice(mCurrentRobot.getBtAddress()) : btDevice;
        mListener = new WeakReference<>(listener);
    }

    public ChangeBoardTask(DbTaskListener listener, Component_DAO components, Robot_DAO currentRobot, String btAddress) {
        mComponets = components;
        mCurrentRobot = currentRobot;
        // A null address falls back to the robot's stored one before it is resolved to a device.
        String address = (btAddress == null) ? mCurrentRobot.getBtAddress() : btAddress;
        mBtDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        mListener = new WeakReference<>(listener);
    }

    private boolean btMismatch() {
        if (mCurrentRobot == null || mBtDevice == null) return false;
        return !mCurrentRobot.getBtAddress().equals(mBtDevice.getAddress());
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        this.mUUID = UUID.randomUUID().toString();
        SQLiteDatabase db = AmbrogioDbHelper.getInstance().getWritableDatabase();
        // Set before any row is built, so the garage record written later carries this action.
        this.mCurrentRobot.setAction("change_motherboard");

        // When the components report a program id found in the utility list, they are moved to the
        // robot's program id, so the component rows are written under the robot's program. The
        // comparison is made on the value narrowed to a byte.
        if (ProgramID.contain(ProgramID.UTILITY_IDS, (byte) mComponets.getProgramId()) &&
                mCurrentRobot != null) {
            mComponets.setProgramIdTo(mCurrentRobot.getProgramId());
        }

        // Looked up before the transaction starts. If a stored Bluetooth record exists for the
        // robot's address, it is reused; otherwise the row is built from the device's name and
        // address.
        Bluetooth_DAO bluetooth = AmbrogioQueryHelper.findBtService(db, mCurrentRobot.getBtAddress());

        try {
            db.beginTransaction();
            AmbrogioDbManager.insert(db, AmbrogioDbManager.buildRecordId(mUUID));
            if(bluetooth!= null){
                AmbrogioDbManager.insert(db, AmbrogioDbManager.buildAddBluetoothRecord(mUUID, bluetooth));
            }else{
                AmbrogioDbManager.insert(db, AmbrogioDbManager.buildAddBluetoothRecord(mUUID, mBtDevice.getName(), mBtDevice.getAddress()));
            }

            AmbrogioDbManager.insert(db, AmbrogioDbManager.buildGarageRecord(mUUID, mCurrentRobot));

            // One insert per pair from buildLightComponentsRecords, all inside the same
            // transaction, so a failure on any component also rolls back the record-id, Bluetooth
            // and garage rows.
            for (Commons.NameValuePair<String, ContentValues> nameValuePair : AmbrogioDbManager.buildLightComponentsRecords(mUUID, mComponets))
                AmbrogioDbManager.insert(db, nameValuePair);

            db.setTransactionSuccessful();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            db.endTransaction();
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected void onPostExecute(Boolean result) {
        if (result)
            success();
        else
            error();
    }

    private void success() {
        if (mListener.get() != null) {
            // The program id is narrowed to a byte to fit the listener's signature.
            mListener.get().onDataSuccess(mUUID, mCurrentRobot.getRobotId(),
                    (byte) mCurrentRobot.getProgramId(), mCurrentRobot.getSerial());
        }
    }

    private void error() {
        if (mListener.get() != null)
            mListener.get().onDataError(mCurrentRobot.getRobotId());
    }
}
