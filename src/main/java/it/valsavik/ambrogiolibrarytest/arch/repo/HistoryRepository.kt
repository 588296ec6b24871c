/*
 * Loads history rows through HistoryDao and publishes the resulting Cursor as LiveData. The
 * repository is itself the DAO callback: onSuccess posts the cursor and onError posts null. reset
 * closes the held cursor before clearing it, so observers must stop reading it.
 */
package it.valsavik.ambrogiolibrarytest.arch.repo

import android.database.Cursor
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import it.valsavik.ambrogiolibrarytest.arch.dao.CRUD
import it.valsavik.ambrogiolibrarytest.arch.dao.HistoryDao

class HistoryRepository(private val historyDao: HistoryDao): CRUD.LoaderCallbacks<Cursor, String> {

    private val mHistory = MutableLiveData<Cursor?>().apply { postValue(null) }

    val history: LiveData<Cursor?>
        get() = mHistory

    /**
     * Every call returns the same shared LiveData; the cursor arrives later through onSuccess.
     */
    fun loadHistory(selection: String, selectionArgs: Array<String>): LiveData<Cursor?> {
        Log.d(TAG, "Loading History -> $selection\n Args -> $selectionArgs")
        historyDao.load(this, selection, selectionArgs)

        return mHistory
    }

    override fun onSuccess(data: Cursor?) {
        mHistory.postValue(data)
    }

    override fun onError(error: String?) {
        mHistory.postValue(null)
    }

    fun reset() {
        // value holds only the last delivered cursor, so one still pending from postValue is not
        // closed here.
        mHistory.value?.close()
        mHistory.postValue(null)
    }

    companion object {
        private val TAG = HistoryRepository::class.java.canonicalName
    }

}
