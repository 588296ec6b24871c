/*
 * Exposes the garage repository's robot list and its service and recharge date lists as LiveData,
 * and passes load and delete requests on to that repository, whose LiveData carries the results
 * rather than return values.
 */
package it.valsavik.ambrogiolibrarytest.arch.viewmodel

import android.util.Pair

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import it.valsavik.ambrogiolibrarytest.arch.dao.CRUD
import it.valsavik.ambrogiolibrarytest.arch.repo.GarageRepository
import it.valsavik.ambrogiolibrarytest.bindmodels.BrGarageViewModel

class GarageViewModel(private val garageRepository: GarageRepository) : ViewModel() {

    fun loadRobots(
        filter: String?,
        filterArgs: Array<String>?,
        sortOrder: String?
    ) {
        garageRepository.loadRobotList(filter, filterArgs, sortOrder)
    }

    val robots: LiveData<List<BrGarageViewModel>?>
        get() = garageRepository.robotList

    val serviceDates: LiveData<List<Pair<String, String>>?>
        get() = garageRepository.serviceDateList

    val rechargeDates: LiveData<List<Pair<String, String>>?>
        get() = garageRepository.rechargeDateList

    fun deleteRobots(vararg robotIds: String) {
        // Both callbacks reload the full list with no filter, arguments or sort order, so the view
        // refreshes whether the delete succeeded or failed.
        garageRepository.deleteRobots(object : CRUD.LoaderCallbacks<Any, Any> {
            override fun onSuccess(result: Any?) {
                loadRobots(null, null, null)
            }

            override fun onError(data: Any?) {
                loadRobots(null, null, null)
            }
        }, *robotIds)
    }
}
