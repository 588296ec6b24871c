/*
 * Holds the most recent sensor status as LiveData for the sensor sheet layout.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.SensorsInfo

class SensorSheetViewModel : ViewModel() {
    private val _sensorInfo = MutableLiveData<SensorsInfo>()
    val sensorInfo: LiveData<SensorsInfo> = _sensorInfo

    /**
     * postValue hands the value to the main thread, so several posts made before it runs leave
     * only the latest.
     */
    fun updateSensorInfo(info: SensorsInfo) {
        _sensorInfo.postValue(info)
    }
}
