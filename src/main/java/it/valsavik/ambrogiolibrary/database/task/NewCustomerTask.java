/*
 * Saves customer data for one robot under the "update_user_data" action. In one transaction, the
 * customer row is written on every run that reaches it. The record-id and garage rows are added
 * only when the old factory serial and the robot's serial are both known and the old one does not
 * contain the new one. The listener receives the uuid, robot id, program id and serial on success.
 */
package it.valsavik.ambrogiolibrary.database.task;

import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;

import it.valsavik.ambrogiolibrary.database.AmbrogioDbHelper;
import it.valsavik.ambrogiolibrary.database.AmbrogioDbManager;
import it.valsavik.ambrogiolibrary.database.model.Robot_DAO;

import java.lang.ref.WeakReference;
import java.util.UUID;

public class NewCustomerTask extends AsyncTask<Void, Void, Boolean> {

    WeakReference<DbTaskListener> mListener;
    String mUUID;
    String oldFactorySerial;
    Robot_DAO mRobot;

    public NewCustomerTask(DbTaskListener listener, String factorySerial, Robot_DAO robot) {
        oldFactorySerial = factorySerial;
        mRobot = robot;
        mListener = new WeakReference<>(listener);
    }

    private void success() {
        if (mListener.get() != null) {
            // The program id is narrowed to a byte; the uuid is reported even when no rows used
            // it.
            mListener.get().onDataSuccess(mUUID, mRobot.getRobotId(), (byte) mRobot.getProgramId(), mRobot.getSerial());
        }
    }

    private void error() {
        if (mListener.get() != null)
            mListener.get().onDataError(mRobot.getRobotId());
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        this.mUUID = UUID.randomUUID().toString();
        SQLiteDatabase db = AmbrogioDbHelper.getInstance().getWritableDatabase();
        this.mRobot.setAction("update_user_data");
        try {
            db.beginTransaction();
            // Uses contains, not equals. For example, old "AB123" with new "123" writes no garage
            // rows, while new "999" writes both. A null on either side also skips them.
            if (((oldFactorySerial != null && mRobot.getSerial() != null) && !oldFactorySerial.contains(mRobot.getSerial()))) {
                AmbrogioDbManager.insert(db, AmbrogioDbManager.buildRecordId(mUUID));
                AmbrogioDbManager.insert(db, AmbrogioDbManager.buildGarageRecord(mUUID, mRobot));
            }
            // Runs whether or not the garage rows were written, inside the same transaction.
            AmbrogioDbManager.insert_or_replace(db, AmbrogioDbManager.buildCustomerRow(mRobot));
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
