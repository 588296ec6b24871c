/*
 * Keeps one observable list of events, filled through the events DAO. The list starts empty, and
 * loadEvents asks the DAO for a robot's events and posts the parsed rows. saveNewEvent hands
 * writes straight to the DAO.
 */
package it.valsavik.ambrogiolibrarytest.arch.repo

import android.content.res.Resources
import android.database.Cursor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import it.valsavik.ambrogiolibrary.database.model.Robot_DAO
import it.valsavik.ambrogiolibrarytest.arch.dao.CRUD
import it.valsavik.ambrogiolibrarytest.arch.dao.EventsDao
import it.valsavik.ambrogiolibrarytest.bindmodels.BREventViewModel

class EventsRepository internal constructor(private val eventsDao: EventsDao, private val resources: Resources) {

    private val mEventsList: MutableLiveData<List<BREventViewModel>> = MutableLiveData()
    val eventList: LiveData<List<BREventViewModel>> = mEventsList

    init {
        val eventTmp = listOf<BREventViewModel>()
        mEventsList.postValue(eventTmp)
    }

    fun saveNewEvent(callbacks: CRUD.LoaderCallbacks<*, *>, robot: Robot_DAO, event: BREventViewModel) {
        eventsDao.create(callbacks, robot, event)
    }

    /**
     * Returns the same LiveData on every call, and the new list arrives later through postValue. A
     * null cursor or an error posts an empty list, replacing whatever was shown.
     */
    fun loadEvents(robotId: String): LiveData<List<BREventViewModel>> {
        eventsDao.getRobotEvents(object : CRUD.LoaderCallbacks<Any, Any> {
            override fun onSuccess(data: Any?) {
                if (data != null) {
                    val cursor = data as Cursor
                    val eventsTmp = BREventViewModel.createListFromCursor(resources, cursor)
                    mEventsList.postValue(eventsTmp)
                } else mEventsList.postValue(listOf())
            }
            override fun onError(error: Any?) {
                mEventsList.postValue(listOf())
            }
        }, robotId)

        return mEventsList
    }



}
