/*
 * Holds the radar calibration rows and a done flag for observers. The first update builds the
 * rows. Later updates are matched to existing rows by canId. Done is posted once every reported
 * radar is ready or in error.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000.radar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions

class RadarCalibrationProcessingViewModel: ViewModel() {

    private val _results: MutableLiveData<List<RadarCalibrationUiItem>> =
        MutableLiveData()
    val results: LiveData<List<RadarCalibrationUiItem>> = _results

    private val _done = MutableLiveData<Boolean>()
    val done: LiveData<Boolean> = _done

    fun update(newResults: TestModelDefinitions.RadarCalibrationData) {
        // postValue is asynchronous, so an update that arrives before the first post lands still
        // sees null and builds the list again.
        if (_results.value == null) {
            _results.postValue(newResults.results.map { RadarCalibrationUiItem(it) })
        } else {
            // Old rows with no matching canId keep their state, and new canIds get no row.
            _results.value?.forEach { oldItem ->
                newResults.results.firstOrNull { newItem ->
                    newItem.canId == oldItem.info.canId
                }?.let { newItem ->
                    oldItem.update(newItem)
                }
            }
        }
        // Only the latest results are checked, and an empty result list passes all(), so it posts
        // done.
        if (newResults.results.all { it.status in
            arrayOf(TestModelDefinitions.RadarCalibrationResultEnum.RADAR_STATE_READY,
                TestModelDefinitions.RadarCalibrationResultEnum.RADAR_STATE_ERROR)
            }) {
            _done.postValue(true)
        }
    }
}
