/*
 * Writes one installation row for an existing record and robot on a background thread, then
 * reports the outcome to a listener on the main thread. doInBackground runs a single
 * insert-or-replace inside a transaction and returns whether it committed. onPostExecute turns
 * that flag into onDataSuccess or onDataError. The listener is held weakly, so if it has been
 * collected it simply gets no callback.
 */
package it.valsavik.ambrogiolibrary.database.task;

import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;

import it.valsavik.ambrogiolibrary.database.AmbrogioDbHelper;
import it.valsavik.ambrogiolibrary.database.AmbrogioDbManager;
import it.valsavik.ambrogiolibrary.database.model.Installation_DAO;

import java.lang.ref.WeakReference;

public class NewInstallationTask extends AsyncTask<Void, Void, Boolean> {

    String mRobotId;
    String mRecordId;

    Installation_DAO mInstallation;

    /**
     * Weak so the task does not keep the caller alive while the write runs; both callbacks check
     * for null before using it.
     */
    WeakReference<DbTaskListener> mListener;

    public NewInstallationTask(DbTaskListener listener, String recordId, String robotId, Installation_DAO installation) {
        mRecordId = recordId;
        mRobotId = robotId;
        mInstallation = installation;

        mListener = new WeakReference<>(listener);
    }

    private void success() {
        if ( mListener.get() != null) {
            // No program id or serial is known here, so zero and null are passed alongside the two
            // ids given to the constructor.
            mListener.get().onDataSuccess(mRecordId, mRobotId, (byte) 0, null);
        }
    }

    private void error() {
        if ( mListener.get() != null) {
            mListener.get().onDataError(mRobotId);
        }
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        boolean ret = false;


        SQLiteDatabase db = AmbrogioDbHelper.getInstance().getWritableDatabase();

        try {
            db.beginTransaction();

            AmbrogioDbManager.insert_or_replace(db, AmbrogioDbManager.buildAddInstallation(mRecordId, mRobotId, mInstallation));

            db.setTransactionSuccessful();
            ret = true;
        } catch (Exception e) {
            // Any exception leaves ret false, and endTransaction without setTransactionSuccessful
            // rolls the insert back.
            e.printStackTrace();
        } finally {
            db.endTransaction();
        }

        return ret;
    }


    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected void onPostExecute(Boolean result) {

        if (result) {
            success();
        } else {
            error();
        }

    }

}
