/*
 * Callbacks the database tasks invoke on success or on failure.
 */
package it.valsavik.ambrogiolibrary.database.task;

public interface DbTaskListener {
    public void onDataSuccess(String uuid, String robotId, byte programId, String serial);

    public void onDataError(String robotId);
}
