/*
 * Registers a newly detected robot by writing all of its records under one freshly generated
 * record id inside a single SQLite transaction. It combines three inputs: the Robot_DAO with
 * identity and Bluetooth data, the BaseRobot device with components, configuration and logs, and
 * an optional recharge date. The work either commits as a whole or is rolled back. Only after the
 * transaction has ended does it call onSuccess with the robot id or onError with null. The
 * database handle is supplied by the caller, and the code runs on whatever thread executes this
 * runnable.
 */
package it.valsavik.ambrogiolibrarytest.arch.dao;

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

public class NewRobotRunnable implements Runnable{

    private final Robot_DAO mRobot;
    private final long mRechargeDateMilliseconds;
    private final CRUD.LoaderCallbacks mCallback;
    private final SQLiteDatabase mDb;
    private final BaseRobot mDevice;

    public NewRobotRunnable(SQLiteDatabase db,
                            BaseRobot device,
                            Robot_DAO robot,
                            long rechargeDateMilliseconds,
                            CRUD.LoaderCallbacks callbacks)
    {
        mRobot = robot;
        mRechargeDateMilliseconds = rechargeDateMilliseconds;
        mCallback = callbacks;
        mDb = db;
        mDevice = device;
    }

    @Override
    public void run() {
        // One random UUID keys every row written below, tying the record id, Bluetooth, garage,
        // attribute, component, configuration and log rows together.
        String recordId = UUID.randomUUID().toString();
        mRobot.setAction("created");
        Component_DAO components = mDevice.getComponents();
        // When the device reports a program id listed in UTILITY_IDS, the robot's own program id
        // is written into the components instead. The value is compared as a byte, so only its low
        // eight bits count.
        if (ProgramID.contain(ProgramID.UTILITY_IDS, (byte)components.getProgramId())) {
            if (mRobot != null)
                components.setProgramIdTo(mRobot.getProgramId());
        }
        boolean success = false;
        // The Bluetooth lookup runs before the transaction. A known service row is reused;
        // otherwise a record is built from the robot's stored name and address.
        Bluetooth_DAO btService = AmbrogioQueryHelper.findBtService(mDb, mRobot.getBtAddress());
        try {
            mDb.beginTransaction();
            AmbrogioDbManager.insert(mDb, AmbrogioDbManager.buildRecordId(recordId));
            // The alias row maps the robot id to itself and uses insert_or_replace, so adding the
            // same robot id again keeps a single alias row.
            AmbrogioDbManager.insert_or_replace(mDb, AmbrogioDbManager.addToAlias(mRobot.getRobotId(), mRobot.getRobotId()));
            if (btService != null)
                AmbrogioDbManager.insert(mDb, AmbrogioDbManager.buildAddBluetoothRecord(recordId, btService));
            else AmbrogioDbManager.insert(mDb, AmbrogioDbManager.buildAddBluetoothRecord(recordId, mRobot.getBtName(), mRobot.getBtAddress()));
            AmbrogioDbManager.insert(mDb, AmbrogioDbManager.buildAddToGarageRow(recordId, mRobot, false));
            // The record id is set on the robot before buildCustomerRow, so the customer row built
            // from it carries the new id.
            mRobot.setRecordtId(recordId);
            AmbrogioDbManager.insert_or_replace(mDb, AmbrogioDbManager.buildCustomerRow(mRobot));
            // inserisci la data di ricarica
            if (mRechargeDateMilliseconds>0) {
                AmbrogioDbManager.insert(mDb,
                        AmbrogioDbManager.buildAttributeRow(recordId,
                                mRobot.getRobotId(),
                                "recharge_date",
                                Commons.getISO8601StringForDate(mRechargeDateMilliseconds)));
            }
            // inserisci i componenti
            for (Commons.NameValuePair<String, ContentValues> entry:
                    AmbrogioDbManager.buildComponentsRecords(recordId, components)){
                AmbrogioDbManager.insert(mDb, entry);
            }
            //inserisci i dati di configurazione
            AmbrogioDbManager.insertConfigData(mDb, recordId, mDevice.getConfigMap());
            AmbrogioDbManager.insertBatteryLogData(mDb, recordId, mDevice.getBatteryLogs());
            AmbrogioDbManager.insertErrorLogData(mDb, recordId, mDevice.getErrorLogs());
            mDb.setTransactionSuccessful();
            //tutto Ok
            success= true;
        } catch (Exception e) {
            // Any exception from the inserts is only printed. success stays false, so
            // endTransaction rolls everything back and the caller gets onError(null).
            e.printStackTrace();
        } finally {
            mDb.endTransaction();
        }
        if (success) mCallback.onSuccess(mRobot.getRobotId());
        else mCallback.onError(null);
    }
}
