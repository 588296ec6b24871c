/*
 * Holds the latest sensor and receiver readings as two LiveData streams for observers. update
 * publishes both together.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions

class ReceiversViewModel():ViewModel() {
    private val _sensors = MutableLiveData<TestModelDefinitions.SensorsInfo>()
    val sensors: LiveData<TestModelDefinitions.SensorsInfo>
        get() = _sensors
    private val _receivers = MutableLiveData<List<TestModelDefinitions.ReceiverInfo>>()
    val receivers: LiveData<List<TestModelDefinitions.ReceiverInfo>>
        get() = _receivers

    fun update(sensorInfo: TestModelDefinitions.SensorsInfo, receiversInfo: List<TestModelDefinitions.ReceiverInfo>) {
        // The two values are posted separately, receivers first. An observer of one stream can
        // therefore run before the other stream holds its matching value.
        _receivers.postValue(receiversInfo)
        _sensors.postValue(sensorInfo)
    }
}
