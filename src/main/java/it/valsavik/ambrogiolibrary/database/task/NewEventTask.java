/*
 * Logs an event for one robot. The event's raw type becomes the robot's action, and one
 * transaction writes a record-id row, a garage row and an event row, all sharing a fresh UUID. The
 * result then goes to the listener on the UI thread, with the robot's id, program id and serial on
 * success.
 */
package it.valsavik.ambrogiolibrary.database.task;

import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;

import it.valsavik.ambrogiolibrary.database.AmbrogioDbHelper;
import it.valsavik.ambrogiolibrary.database.AmbrogioDbManager;
import it.valsavik.ambrogiolibrary.database.model.Event_DAO;
import it.valsavik.ambrogiolibrary.database.model.Robot_DAO;

import java.lang.ref.WeakReference;
import java.util.UUID;

public class NewEventTask extends AsyncTask<Void, Void, Boolean> {

    WeakReference<DbTaskListener> mListener;
    String mUUID;
    Robot_DAO mRobot;
    Event_DAO mEvent;

    public NewEventTask(DbTaskListener listener, Robot_DAO robot, Event_DAO event) {
        mRobot = robot;
        mEvent = event;
        mListener = new WeakReference<>(listener);
    }

    private void success() {
        if (mListener.get() != null) {
            // Passes the uuid, robot id, program id narrowed to a byte, and serial.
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
        // The garage row built below carries this raw event type as its action, so it has to be
        // set before the transaction.
        this.mRobot.setAction(mEvent.getRawEventType());
        try {
            db.beginTransaction();
            AmbrogioDbManager.insert(db, AmbrogioDbManager.buildRecordId(mUUID));
            AmbrogioDbManager.insert(db, AmbrogioDbManager.buildGarageRecord(mUUID, mRobot));
            // The event row is keyed by uuid and robot id. A throw here also rolls back the
            // record-id and garage rows written just before.
            AmbrogioDbManager.insert(db, AmbrogioDbManager.buildEventRow(mUUID, mRobot.getRobotId(), mEvent));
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
