/*
 * Records a Bluetooth service entry in the local database off the main thread. doInBackground
 * creates a fresh UUID and, in one transaction, writes a record-id row and then a Bluetooth row
 * keyed by it. onPostExecute then reports the outcome to the listener on the UI thread.
 */
package it.valsavik.ambrogiolibrary.database.task;

import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;

import it.valsavik.ambrogiolibrary.database.AmbrogioDbHelper;
import it.valsavik.ambrogiolibrary.database.AmbrogioDbManager;

import java.lang.ref.WeakReference;
import java.util.UUID;

public class BtServiceDbTask extends AsyncTask<Void, Void, Boolean> {

    /**
     * Weak reference: if the listener has been collected before the task ends, success and error
     * do nothing.
     */
    WeakReference<DbTaskListener> mListener;
    String mUUID;
    String mBtName;
    String mBtAddress;
    String mBtLabel;
    String mBtAuth;
    String mBtAction;

    public BtServiceDbTask(DbTaskListener system_listener, String btName, String btAddress, String btLabel, String btAuth, String btAction) {
        mListener = new WeakReference<>(system_listener);
        mBtName = btName;
        mBtAddress = btAddress;
        mBtLabel = btLabel;
        mBtAuth = btAuth;
        mBtAction = btAction;
    }

    private void success() {
        if (mListener.get() != null) {
            // Only the uuid is reported; robot id and serial are null and program id is 0, since
            // no robot is involved.
            mListener.get().onDataSuccess(mUUID, null, (byte) 0, null);
        }
    }

    private void error() {
        if (mListener.get() != null)
            mListener.get().onDataError(null);
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        // Set in the background and read in success; AsyncTask runs onPostExecute after
        // doInBackground, so the value is there.
        this.mUUID = UUID.randomUUID().toString();
        SQLiteDatabase db = AmbrogioDbHelper.getInstance().getWritableDatabase();
        try {
            db.beginTransaction();
            // If either insert throws, setTransactionSuccessful is skipped and both rows are
            // rolled back together.
            AmbrogioDbManager.insert(db, AmbrogioDbManager.buildRecordId(mUUID));
            AmbrogioDbManager.insert(db, AmbrogioDbManager.buildBluetoothRecord(mUUID, mBtName, mBtAddress, mBtLabel, mBtAuth, mBtAction));
            db.setTransactionSuccessful();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            // Runs on both paths and commits only when setTransactionSuccessful was reached.
            db.endTransaction();
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected void onPostExecute(Boolean bool) {
        if (bool)
            success();
        else
            error();
    }
}
