/*
 * Records a reset of a robot in the local database on a worker thread. doInBackground generates a
 * UUID and looks up any stored bluetooth service. It then swaps a utility program id on the
 * components for the robot's own. In one transaction it inserts the record id, bluetooth, garage,
 * configuration and updated component rows. onPostExecute reports success with the UUID and robot
 * identity, or failure, to a weakly held listener. The nested motherboard and password subclasses
 * only set the action string before the shared write.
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

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.UUID;

public class ResetTask extends AsyncTask<Void, Void, Boolean> {

    String mUUID;
    Component_DAO mComponets;
    Config_DAO mConfiguration;
    Robot_DAO mCurrentRobot;
    WeakReference<DbTaskListener> mListener;

    /**
     * Package-private, so outside this package the task is created through ResetMotherboardTask or
     * ResetPasswordTask.
     */
    ResetTask(DbTaskListener listener,
              Component_DAO components, Config_DAO config, Robot_DAO currentRobot) {
        mComponets = components;
        mConfiguration = config;
        mCurrentRobot = currentRobot;
        mListener = new WeakReference<>(listener);
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        mUUID = UUID.randomUUID().toString();
        SQLiteDatabase db = AmbrogioDbHelper.getInstance().getWritableDatabase();
        boolean error = false;

        // Looked up before the transaction; when null, the robot's own bluetooth name and address
        // are written instead.
        Bluetooth_DAO btRec = AmbrogioQueryHelper.findBtService(db, mCurrentRobot.getBtAddress());

        // utility program ids on the components are replaced by the robot's own program id
        if (ProgramID.contain(ProgramID.UTILITY_IDS, (byte) mComponets.getProgramId())) {
            // The change is made on the components object itself, before
            // buildUpdateComponentsRecords reads it, so the written rows carry the robot's program
            // id.
            if (mCurrentRobot != null)
                mComponets.setProgramIdTo(mCurrentRobot.getProgramId());
        }

        try {
            // Any exception skips setTransactionSuccessful, so endTransaction rolls back every
            // insert and the task reports failure.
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

            // configuration data
            AmbrogioDbManager.insertConfigData(db, mUUID, mConfiguration);

            // update components records
            List<Commons.NameValuePair<String, ContentValues>> componentsAction =
                    AmbrogioDbManager.buildUpdateComponentsRecords(mUUID, mComponets);

            // Each update pair is inserted in list order within the same transaction.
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

    /**
     * Stamps "reset_motherboard" as the action on the robot before the shared write builds its
     * records.
     */
    public static class ResetMotherboardTask extends ResetTask {
        public ResetMotherboardTask(DbTaskListener listener, Component_DAO components, Config_DAO config, Robot_DAO currentRobot) {
            super(listener, components,config, currentRobot);
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            mCurrentRobot.setAction("reset_motherboard");
            return super.doInBackground(params);
        }
    }

    /**
     * Stamps "reset_password" as the action on the robot before the shared write builds its
     * records.
     */
    public static class ResetPasswordTask extends ResetTask {
        public ResetPasswordTask(DbTaskListener listener,Component_DAO components, Config_DAO config, Robot_DAO currentRobot) {
            super(listener, components, config, currentRobot);
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            mCurrentRobot.setAction("reset_password");
            return super.doInBackground(params);
        }
    }
}
