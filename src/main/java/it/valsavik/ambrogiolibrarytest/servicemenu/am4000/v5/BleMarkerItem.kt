/*
 * Stepper for the BLE marker adjustment, moving the Pdb setting down or up by one within minVal
 * and maxVal and then refreshing the shown value from the Pdb.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.am4000.v5

import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb5.PdbStruct.Pdb

import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.setBleMarker
import it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions.BleMarkerDef

class BleMarkerItem(private val pdb: Pdb, value: Int) : BleMarkerDef(value) {

    override fun prevCallback() {
        // At the lower bound no write happens, but value is still reloaded below.
        if(currentValue > minVal) pdb.setBleMarker(currentValue - 1)
        // Reading back from the Pdb keeps the item equal to the stored setting even when no step
        // was taken.
        value = pdb.settingsArg.miscArg.ble_marker_adjustArg.toInt()
    }

    override fun nextCallback() {
        // Example: with currentValue equal to maxVal the call is skipped and value just reloads
        // the unchanged setting.
        if(currentValue < maxVal) pdb.setBleMarker(currentValue + 1)
        value = pdb.settingsArg.miscArg.ble_marker_adjustArg.toInt()
    }

}
