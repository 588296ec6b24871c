/*
 * Holds the atomizer test state: the latest status data and the left and right on/off flags. Each
 * flag is kept in a private Boolean and mirrored into LiveData for observers.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions

class AtomizerTestViewModel : ViewModel() {

    private val _data = MutableLiveData<TestModelDefinitions.AtomizerTestData>()
    val data: LiveData<TestModelDefinitions.AtomizerTestData> get() = _data

    private var _mLeftStatus: Boolean = false
    private var _mRightStatus: Boolean = false

    private val _leftOn = MutableLiveData(_mLeftStatus)
    val leftOn: LiveData<Boolean> get() = _leftOn

    private val _rightOn = MutableLiveData(_mLeftStatus)
    val rightOn: LiveData<Boolean> get() = _rightOn

    fun update(data: TestModelDefinitions.AtomizerTestData) {
        // postValue lets callers on any thread publish. If several values arrive before the main
        // thread runs, only the last one is delivered.
        _data.postValue(data)
    }

    fun leftToggleOnOff() {
        _mLeftStatus = !_mLeftStatus
        // Uses setValue, so this must be called on the main thread.
        _leftOn.value = _mLeftStatus
    }

    fun rightToggleOnOff() {
        _mRightStatus = !_mRightStatus
        _rightOn.value = _mRightStatus
    }

}
