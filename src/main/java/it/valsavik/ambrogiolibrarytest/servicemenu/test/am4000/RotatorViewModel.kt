/*
 * Keeps the latest rotator status and the one before it, so the layout can animate from the old
 * angle to the new one.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.RotatorInfo

class RotatorViewModel : ViewModel() {
    private var mPreviousStatus = RotatorInfo(-1)
    private val _previousStatus = MutableLiveData<RotatorInfo>()
    val previousStatus: LiveData<RotatorInfo> = _previousStatus

    private val _rotator = MutableLiveData<RotatorInfo>()
    val rotator: LiveData<RotatorInfo> = _rotator

    /**
     * The old status is posted before the new one replaces it, so the first call publishes the
     * initial object built from -1 as the previous status.
     */
    fun update(rotatorInfo: RotatorInfo) {
        _previousStatus.postValue(mPreviousStatus)

        println("rotator - ${rotatorInfo.angle}")

        _rotator.postValue(rotatorInfo)
        mPreviousStatus = rotatorInfo
    }
}
