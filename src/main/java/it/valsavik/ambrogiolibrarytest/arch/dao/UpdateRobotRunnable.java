/*
 * Records a fresh data snapshot for a robot that is already registered, under a new record id and
 * inside one SQLite transaction. It writes the record id, a Bluetooth record, a garage record, the
 * light component set, configuration data, and battery and error logs. It writes no alias,
 * customer or recharge-date rows. On commit it calls onSuccess with the robot id; on any caught
 * exception the writes are rolled back and onError(null) is called.
 */
package it.valsavik.ambrogiolibrarytest.arch.dao;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import it.valsavik.ambrogiolibrary.database.AmbrogioDbManager;
import it.valsavik.ambrogiolibrary.database.AmbrogioQueryHelper;
import it.valsavik.ambrogiolibrary.database.common.Commons;
import it.valsavik.ambrogiolibrary.database.model.Bluetooth_DAO;
import it.valsavik.ambrogiolibrary.database.model.Component_DAO;
import it.valsavik.ambrogiolibrary.database.model.Robot_DAO;
import it.valsavik.ambrogiolibrary.programmers.ProgramID;
import it.valsavik.ambrogiolibrary.robots.programmers.autodetect.BaseRobot;

import java.util.UUID;

public class UpdateRobotRunnable implements Runnable{

    private final Robot_DAO mRobot;
    private final String mBtAddress;
    private final CRUD.LoaderCallbacks mCallback;
    private final SQLiteDatabase mDb;
    private final BaseRobot mDevice;

    public UpdateRobotRunnable(SQLiteDatabase db,
                            BaseRobot device,
                            Robot_DAO robot,
                            String btAddress,
                            CRUD.LoaderCallbacks callbacks)
    {
        mRobot = robot;
        mBtAddress = btAddress;
        mCallback = callbacks;
        mDb = db;
        mDevice = device;
    }
    @Override
    public void run() {
        String recordId = UUID.randomUUID().toString();
        // An explicit address, when given, takes precedence over the one stored on the robot. The
        // remote device is resolved through the default Bluetooth adapter to supply the address
        // and name used below.
        BluetoothDevice mBtDevice = BluetoothAdapter.getDefaultAdapter().
                getRemoteDevice(mBtAddress==null?mRobot.getBtAddress():mBtAddress);
        // The robot is marked with the update_data action before any rows are built from it.
        mRobot.setAction("update_data");
        Component_DAO components = mDevice.getComponents();
        // A utility program id reported by the device is replaced with the robot's own program id,
        // compared on its low eight bits only.
        if (ProgramID.contain(ProgramID.UTILITY_IDS, (byte)components.getProgramId()))
            components.setProgramIdTo(mRobot.getProgramId());
        boolean success = false;
        Bluetooth_DAO btService = AmbrogioQueryHelper.findBtService(mDb, mBtDevice.getAddress());
        try {
            mDb.beginTransaction();
                AmbrogioDbManager.insert(mDb, AmbrogioDbManager.buildRecordId(recordId));
                if (btService!=null)
                    AmbrogioDbManager.insert(mDb, AmbrogioDbManager.buildAddBluetoothRecord(recordId, btService));
                else AmbrogioDbManager.insert(mDb, AmbrogioDbManager.buildAddBluetoothRecord(recordId,
                        mBtDevice.getName(), mBtDevice.getAddress()));
                AmbrogioDbManager.insert(mDb, AmbrogioDbManager.buildGarageRecord(recordId, mRobot));
            for (Commons.NameValuePair<String, ContentValues> entry:
                    AmbrogioDbManager.buildLightComponentsRecords(recordId, components)){
                AmbrogioDbManager.insert(mDb, entry);
            }
            //inserisci i dati di configurazione
             AmbrogioDbManager.insertConfigData(mDb, recordId, mDevice.getConfigMap());
            //inserisci i registri
            AmbrogioDbManager.insertBatteryLogData(mDb, recordId, mDevice.getBatteryLogs());
            AmbrogioDbManager.insertErrorLogData(mDb, recordId, mDevice.getErrorLogs());
            mDb.setTransactionSuccessful();
            success= true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // endTransaction commits only if setTransactionSuccessful was reached; otherwise every
            // insert above is undone before the callback runs.
            mDb.endTransaction();
        }
        if (success) mCallback.onSuccess(mRobot.getRobotId());
        else mCallback.onError(null);
    }
}
