/*
 * Stepper for wire shift: prev and next change currentValue by one only while within
 * minVal..maxVal, then always reload the shown value from the PDB's wire_shiftArg.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.am4000.v5

import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb5.PdbStruct
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.setWireShift
import it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions

class WireShiftItem(private val pdb: PdbStruct.Pdb, integer: Int?)
    : MenuDefinitions.WireShiftDef(integer) {
    override fun prevCallback() {
        // At the lower bound the call is skipped, so repeated prev presses leave the PDB at
        // minVal.
        if (currentValue > minVal) {
            pdb.setWireShift(currentValue.toInt() - 1)
        }
        // Reading back after every step, even a skipped one, keeps the display equal to the
        // struct.
        value = pdb.settingsArg.miscArg.wire_shiftArg.toByte().toInt()
    }

    override fun nextCallback() {
        if (currentValue < maxVal) {
            pdb.setWireShift(currentValue.toInt() + 1)
        }
        value = pdb.settingsArg.miscArg.wire_shiftArg.toByte().toInt()
    }
}
