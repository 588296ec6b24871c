/*
 * Logs the removal of a list of robots from the garage. In one transaction it writes one record-id
 * row, then one delete-from-garage row per robot, all sharing a single fresh UUID. The listener
 * gets only a bare success or error call, with no ids.
 */
package it.valsavik.ambrogiolibrary.database.task;

import android.database.sqlite.SQLiteDatabase;
import android.os.AsyncTask;

import it.valsavik.ambrogiolibrary.database.AmbrogioDbHelper;
import it.valsavik.ambrogiolibrary.database.AmbrogioDbManager;
import it.valsavik.ambrogiolibrary.database.model.Robot_DAO;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.UUID;

public class DeleteRobotsTask extends AsyncTask<Void, Void, Boolean> {

    WeakReference<DbTaskListener> mListener;
    List<Robot_DAO> mRobots;

    public DeleteRobotsTask(DbTaskListener listener, List<Robot_DAO> robotsToDelete) {
        mRobots = robotsToDelete;
        mListener = new WeakReference<>(listener);
    }

    private void success() {
        if (mListener.get() != null)
            mListener.get().onDataSuccess(null, null, (byte) 0, null);
    }

    private void error() {
        if (mListener.get() != null)
            mListener.get().onDataError(null);
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        // A local rather than a field, so success reports null instead of this uuid.
        String uuid = UUID.randomUUID().toString();
        SQLiteDatabase db = AmbrogioDbHelper.getInstance().getWritableDatabase();
        try {
            db.beginTransaction();
            AmbrogioDbManager.insert(db, AmbrogioDbManager.buildRecordId(uuid));
            // With an empty list, only the record-id row is written and the task still succeeds. A
            // null list throws inside the try, is caught, and is reported as an error.
            for (Robot_DAO robot_DAO : mRobots) {
                AmbrogioDbManager.insert(db, AmbrogioDbManager.buildDeleteFromGarage(uuid, robot_DAO));
            }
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
