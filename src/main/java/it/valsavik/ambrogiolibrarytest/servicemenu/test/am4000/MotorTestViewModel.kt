/*
 * Holds the latest motor reading for the motor test sheet as LiveData that the sheet's layout
 * binds to. resetStatus replaces it with a placeholder MotorInfo built from the no_serial string
 * resource. updateMotorStatus publishes each new reading.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions
import it.valsavik.ambrogiolibrarytest.R

class MotorTestViewModel(): ViewModel() {
    private val _status = MutableLiveData<TestModelDefinitions.MotorInfo>()
    val status: LiveData<TestModelDefinitions.MotorInfo>
        get() = _status

    init {
        resetStatus()
    }


    fun resetStatus() {
        // value is set at once and must be set on the main thread. A postValue still pending at
        // that moment is delivered afterwards and overwrites the placeholder.
        _status.value =  TestModelDefinitions.MotorInfo(R.string.no_serial)
    }

    fun updateMotorStatus(newStatus: TestModelDefinitions.MotorInfo? = null) {
        // A null reading is ignored. postValue lets broadcasts deliver readings from any thread.
        newStatus?.let {
            _status.postValue( it )
        }
    }
}
