/*
 * Holds the radar list for a calibration screen. setup records the requested radar names and the
 * robot program, then sets a trigger that makes radars build one selectable model per matching
 * hardware entry. Selection is tracked per model and by an all-selected flag, and
 * setReadyForCalibration publishes the chosen device ids after a short pause.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000.radar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import com.zaldetec.valdalor.commons.lifecycle.Event

import it.valsavik.ambrogiolibrary.robots.modelli.Robots
import it.valsavik.ambrogiolibrary.robots.programmers.board.HwEnum

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RadarCalibrationViewModel : ViewModel() {
    /**
     * Narrowed from the Int passed to setup, so values outside -128..127 wrap; for example, 300
     * becomes 44.
     */
    private var _programId : Byte = 0
    private var _radars : Array<String> = arrayOf()
    private val _forceLoading : MutableLiveData<Boolean> = MutableLiveData()
    private val _allSelected : MutableLiveData<Boolean> = MutableLiveData(true)
    val allSelected : LiveData<Boolean> = _allSelected
    /**
     * Stays empty until setup sets the trigger to true, and the builder runs only while this
     * LiveData has an active observer, so value is null before then.
     */
    val radars : LiveData<List<RadarCalibrationModel>> = _forceLoading.switchMap { loading ->
        if (loading) {
            liveData {
                val robot = Robots.RobotEnum.getRobot(_programId)
                // keeps the robot's device order, limited to the requested radars
                val devices = robot.devices.filter {
                    _radars.contains(it)
                }.mapNotNull {
                    // Robot devices with no HwEnum whose hwType matches are dropped from the list.
                    HwEnum.values().firstOrNull { hwEnum ->
                        hwEnum.hwType == it
                    }
                }.map {
                    // Every model starts out selected.
                    RadarCalibrationModel(it, true)
                }
                emit(devices)
            }
        } else {
            MutableLiveData(listOf())
        }
    }
    private val _readyForCalibration : MutableLiveData<Event<List<String>>> = MutableLiveData()
    val readyForCalibration : LiveData<Event<List<String>>> = _readyForCalibration

    fun setup(radars: Array<String>, programId: Int) {
        _radars = radars
        _programId = programId.toByte()
        _forceLoading.value = true
    }

    fun toggleSelectionForDevice (deviceId: String, selection: Boolean) {
        // Changes the model in place, so observers receive no new list; an unknown id is ignored.
        radars.value?.firstOrNull {
            it.deviceId == deviceId
        }?.let {
            it.selection = selection
        }
    }

    fun setAllSelected(allSelected: Boolean) { _allSelected.value = allSelected }

    fun getSelectedDevices() : List<String> {
        // True returns every id, false returns only the ticked ones, and a null flag gives an
        // empty list.
        return when(_allSelected.value) {
            true -> {
                radars.value?.map { it.deviceId } ?: listOf()
            }
            false -> {
                radars.value?.filter {
                    it.selection
                }?.map { it.deviceId }?: listOf()
            }
            else -> {
                listOf()
            }
        }
    }

    fun setReadyForCalibration() {
        getSelectedDevices()
        // postValue is used because the value is set from the IO dispatcher. The job is cancelled
        // with the ViewModel, and the selection is read after the 500 ms delay, so changes made
        // during it are included.
        viewModelScope.launch(Dispatchers.IO) {
            delay(500)
            _readyForCalibration.postValue(Event(getSelectedDevices()))
        }
    }
}
