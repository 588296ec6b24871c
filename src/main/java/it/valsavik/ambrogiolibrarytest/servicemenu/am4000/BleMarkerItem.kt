/*
 * Stepper for the BLE marker adjustment that moves the Pdb setting by one inside minVal..maxVal,
 * then reloads value from the Pdb.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.am4000

import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb4.PdbStruct.Pdb
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.setBleMarker
import it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions

class BleMarkerItem(private val pdb: Pdb, initialValue: Int) : MenuDefinitions.BleMarkerDef(initialValue) {
    override fun prevCallback() {
        if (currentValue > minVal) {
            pdb.setBleMarker(currentValue - 1)
        }
        // The reload runs even when the bound check skipped the write, so at minVal the item
        // simply re-reads the stored setting.
        value = pdb.settingsArg.miscArg.ble_marker_adjustArg.toInt()
    }

    override fun nextCallback() {
        if (currentValue < maxVal) {
            pdb.setBleMarker(currentValue + 1)
        }
        value = pdb.settingsArg.miscArg.ble_marker_adjustArg.toInt()
    }

}
