/*
 * Tracks which motor a blade test is watching and republishes that motor's entry from each
 * incoming list through the status LiveData. updateMotorIndex must be called before
 * updateMotorData to choose the entry, and a separate flag records a pending blade enable request.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions
import it.valsavik.ambrogiolibrarytest.R

class BladesTestViewModel : ViewModel() {

    val status: LiveData<TestModelDefinitions.MotorInfo>
    get() = _status

    var mBladeEnableRequest = false
        private set

    private var mCurrentIndex = 0
    private val _status = MutableLiveData<TestModelDefinitions.MotorInfo>()

    init {
        resetStatus()
    }

    fun updateMotorIndex(motorIndex: Int) {
        mCurrentIndex = motorIndex
    }

    fun updateMotorData(status: List<TestModelDefinitions.MotorInfo> = emptyList()): TestModelDefinitions.MotorInfo? {
        val size = status.size
        // An index outside the list posts MotorInfo(-1) and returns null; for example, index 2
        // with a 2-item list, or any index with the default empty list.
        if(mCurrentIndex < 0 || size <= mCurrentIndex) {
            _status.postValue(TestModelDefinitions.MotorInfo(-1))
            return null
        }

        _status.postValue(status[mCurrentIndex])
        return status[mCurrentIndex]
    }

    private fun resetStatus() {
        _status.postValue(TestModelDefinitions.MotorInfo(R.string.no_serial))
    }

    fun bladeEnableRequest() { mBladeEnableRequest = true }
    fun resetBladeEnableRequest() { mBladeEnableRequest = false }
}
