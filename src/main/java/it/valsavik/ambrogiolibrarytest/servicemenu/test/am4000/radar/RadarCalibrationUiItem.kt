/*
 * Observable wrapper that turns a RadarCalibrationItem into an icon, a label and a busy flag for
 * data binding. Every getter reads the current item, so update() swaps the item and calls
 * notifyChange() to make bindings re-read all of them.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000.radar

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.RadarCalibrationItem
import it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.RadarCalibrationResultEnum
import it.valsavik.ambrogiolibrarytest.R

class RadarCalibrationUiItem( info: RadarCalibrationItem ): BaseObservable() {

    var info: RadarCalibrationItem = info

    @get:Bindable
    val image: Int
        get() = if ( info.status == RadarCalibrationResultEnum.RADAR_STATE_READY ) R.drawable.ic_check_circle_green_600_36dp else R.drawable.alert_red_circle

    @get:Bindable
    val label: Int
        get() = info.label

    @get:Bindable
    val processing: Boolean
        get() { return info.status == RadarCalibrationResultEnum.RADAR_STATE_BUSY }

    val status: RadarCalibrationResultEnum
        get() = info.status

    fun update( info: RadarCalibrationItem ) {
        // Setting info directly would not notify bindings.
        this.info = info
        notifyChange()
    }

}
