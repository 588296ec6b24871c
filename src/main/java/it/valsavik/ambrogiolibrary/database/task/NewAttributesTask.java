/*
 * Stores a named attribute for one robot. The attribute name becomes the robot's action, and one
 * transaction writes a record-id row, a garage row and an attribute row. All three share a fresh
 * UUID, and the attribute row is also keyed by the robot id. The outcome reaches the listener on
 * the UI thread.
 */
package it.valsavik.ambrogiolibrary.database.task;

import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;

import it.valsavik.ambrogiolibrary.database.AmbrogioDbHelper;
import it.valsavik.ambrogiolibrary.database.AmbrogioDbManager;
import it.valsavik.ambrogiolibrary.database.model.Robot_DAO;

import java.lang.ref.WeakReference;
import java.util.UUID;

public class NewAttributesTask extends AsyncTask<Void, Void, Boolean> {

    WeakReference<DbTaskListener> mListener;
    String mUUID;
    Robot_DAO mRobot;
    String mAttributeName;
    String mAttributeValue;

    public NewAttributesTask(DbTaskListener listener, Robot_DAO robot, String name, String value) {
        mRobot = robot;
        mAttributeName = name;
        mAttributeValue = value;
        mListener = new WeakReference<>(listener);
    }

    private void success() {
        if (mListener.get() != null) {
            // Reports zero for the program id and null for the serial.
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
        // The attribute name doubles as the action. For example, name "x" with value "1" gives a
        // garage row with action "x" and an attribute row holding "x" and "1".
        this.mRobot.setAction(mAttributeName);
        SQLiteDatabase db = AmbrogioDbHelper.getInstance().getWritableDatabase();
        try {
            db.beginTransaction();
            AmbrogioDbManager.insert(db, AmbrogioDbManager.buildRecordId(mUUID));
            AmbrogioDbManager.insert(db, AmbrogioDbManager.buildGarageRecord(mUUID, mRobot));
            // Written last, after the garage row; an exception here discards all three rows, since
            // none is committed until setTransactionSuccessful.
            AmbrogioDbManager.insert(db, AmbrogioDbManager.buildAttributeRow(mUUID, mRobot.getRobotId(), mAttributeName, mAttributeValue));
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
