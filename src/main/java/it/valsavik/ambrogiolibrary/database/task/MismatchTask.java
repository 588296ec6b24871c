/*
 * Logs a mismatch for one robot. Its action is set to "mismatch", and then, in one transaction, a
 * record-id row and a garage row built from the robot are written under a fresh UUID. The listener
 * receives the uuid and robot id on success, or the robot id on failure.
 */
package it.valsavik.ambrogiolibrary.database.task;

import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;

import it.valsavik.ambrogiolibrary.database.AmbrogioDbHelper;
import it.valsavik.ambrogiolibrary.database.AmbrogioDbManager;
import it.valsavik.ambrogiolibrary.database.model.Robot_DAO;

import java.lang.ref.WeakReference;
import java.util.UUID;

public class MismatchTask extends AsyncTask<Void, Void, Boolean> {

    WeakReference<DbTaskListener> mListener;
    String mUUID;
    Robot_DAO mRobot;

    public MismatchTask(DbTaskListener listener, Robot_DAO robot) {
        mRobot = robot;
        mListener = new WeakReference<>(listener);
    }

    private void success() {
        if (mListener.get() != null) {
            // Program id is passed as 0 and serial as null; only the uuid and robot id carry
            // information.
            mListener.get().onDataSuccess(mUUID, mRobot.getRobotId(), (byte) 0, null);
        }
    }

    private void error() {
        if (mListener.get() != null)
            mListener.get().onDataError(mRobot.getRobotId());
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        this.mUUID = UUID.randomUUID().toString();
        // Must come before buildGarageRecord, which reads the robot with this action. The caller's
        // Robot_DAO keeps the new action after the task ends.
        this.mRobot.setAction("mismatch");
        SQLiteDatabase db = AmbrogioDbHelper.getInstance().getWritableDatabase();
        try {
            db.beginTransaction();
            AmbrogioDbManager.insert(db, AmbrogioDbManager.buildRecordId(mUUID));
            AmbrogioDbManager.insert(db, AmbrogioDbManager.buildGarageRecord(mUUID, mRobot));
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
}
