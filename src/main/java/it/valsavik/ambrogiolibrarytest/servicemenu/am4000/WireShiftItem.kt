/*
 * Stepper menu item for the wire shift. Each step sets the Pdb's wire shift to currentValue plus
 * or minus one inside minVal..maxVal, then copies the stored setting back into value.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.am4000

import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb4.PdbStruct.Pdb
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.setWireShift
import it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions.WireShiftDef

class WireShiftItem(private val pdb: Pdb, value: Int) : WireShiftDef(value) {
    override fun prevCallback() {
        if(currentValue > minVal) {
            pdb.setWireShift(currentValue - 1)
        }
        // The value is read back even when no write happened. toByte keeps it signed, so 250
        // becomes -6.
        value = pdb.settingsArg.miscArg.wire_shiftArg.toByte().toInt()
    }

    override fun nextCallback() {
        // At maxVal the write is skipped, so the value cannot step past the upper bound.
        if(currentValue < maxVal) {
            pdb.setWireShift(currentValue + 1)
        }
        value = pdb.settingsArg.miscArg.wire_shiftArg.toByte().toInt()
    }

}
