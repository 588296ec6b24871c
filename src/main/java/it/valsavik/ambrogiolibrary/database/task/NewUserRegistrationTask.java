/*
 * Stores a user registration on a background thread. A fresh random record id is inserted, then
 * the registration row keyed by it, both in one transaction. onPostExecute reports the new record
 * id through onDataSuccess, or calls onDataError with no robot id, through a weakly held listener.
 */
package it.valsavik.ambrogiolibrary.database.task;

import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;

import it.valsavik.ambrogiolibrary.database.AmbrogioDbHelper;
import it.valsavik.ambrogiolibrary.database.AmbrogioDbManager;
import it.valsavik.ambrogiolibrary.database.model.UserRegistration_DAO;

import java.lang.ref.WeakReference;
import java.util.UUID;

public class NewUserRegistrationTask extends AsyncTask<Void, Void, Boolean> {

    WeakReference<DbTaskListener> mListener;

    String mUUID;

    UserRegistration_DAO mUser;

    public NewUserRegistrationTask(DbTaskListener listener, UserRegistration_DAO user) {
        mUser = user;

        mListener = new WeakReference<DbTaskListener>(listener);
    }

    private void success() {
        if ( mListener.get() != null) {
            // A registration has no robot, so robot id, program id and serial are passed as null,
            // zero and null.
            mListener.get().onDataSuccess(mUUID, null, (byte) 0, null);
        }
    }

    private void error() {
        if ( mListener.get() != null) {
            mListener.get().onDataError(null);
        }
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        boolean ret = false;

        SQLiteDatabase db = null;

        mUUID = UUID.randomUUID().toString();

        try {
            // Opening the database is inside the try, so a failure here is caught and reported
            // through onDataError instead of escaping the task.
            db = AmbrogioDbHelper.getInstance().getWritableDatabase();

            db.beginTransaction();

            AmbrogioDbManager.insert(db, AmbrogioDbManager.buildRecordId(mUUID));

            AmbrogioDbManager.insert(db, AmbrogioDbManager.buildRegistrationRecord(mUUID, mUser));

            db.setTransactionSuccessful();
            ret = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // endTransaction runs only when a database was obtained and a transaction is open,
            // which covers failures that happen before beginTransaction.
            if ( db != null && db.inTransaction()) {
                db.endTransaction();
            }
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
