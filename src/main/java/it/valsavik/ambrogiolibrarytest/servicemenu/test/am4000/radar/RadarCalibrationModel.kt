/*
 * Wraps one hardware enum entry as an observable row holding its hardware type, label resource and
 * a selection flag that starts true.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000.radar

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import it.valsavik.ambrogiolibrary.robots.programmers.board.HwEnum

class RadarCalibrationModel(private val device: HwEnum, selection: Boolean = true):
    BaseObservable() {
    val deviceId: String = device.hwType
    val label = device.stringResId
    @get:Bindable
    var selection = selection
}
