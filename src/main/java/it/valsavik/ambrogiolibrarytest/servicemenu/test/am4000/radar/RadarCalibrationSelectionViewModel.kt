/*
 * Turns a robot configuration into the list of radar groups to offer and publishes calibration
 * requests as events. setup() must come first: it stores the configuration and sets the reload
 * flag, and only then does the switchMap produce a list. calibrate() wraps the chosen radar names
 * in an Event for the page to navigate on.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000.radar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap

import com.zaldetec.valdalor.commons.lifecycle.Event

import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.RobotConfig

class RadarCalibrationSelectionViewModel : ViewModel() {

    /**
     * Placeholder configuration used until setup() supplies the real one.
     */
    private var _robotCfg: RobotConfig = RobotConfig()

    private val _reload = MutableLiveData<Boolean>()
    /**
     * Rebuilt each time the flag is set, even to the same value; false gives an empty list. A
     * configuration with front and back radars yields [RadarFrontGroup, RadarBackGroup].
     */
    val radars: LiveData<List<RadarGroup>> = _reload.switchMap { it ->
        val cfg = mutableListOf<RadarGroup>()
        if(it) {
            if (_robotCfg.hasFrontRadars) {
                cfg.add(RadarFrontGroup())
            }
            if (_robotCfg.hasBackRadars) {
                cfg.add(RadarBackGroup())
            }
        }
        MutableLiveData(cfg)
    }

    private val _calibrationRequired = MutableLiveData<Event<List<String>>>()
    val calibrationRequired: LiveData<Event<List<String>>> = _calibrationRequired

    fun setup(robotCfg: RobotConfig) {
        _robotCfg = robotCfg
        _reload.value = true
    }

    fun calibrate(radars: Array<String>) {
        _calibrationRequired.value = Event( radars.toList() )
    }

}
