/*
 * Stepper for the spiral threshold: prev and next move one step from currentValue only while
 * inside minVal..maxVal, then always reload the shown value from the PDB's spiral_thresholdArg.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.am4000.v5

import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb5.PdbStruct
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.setSpiralThreshold
import it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions

class SpiralThresholdItem (private val pdb: PdbStruct.Pdb, integer: Int?)
    : MenuDefinitions.SpiralThItemDef(integer) {
    override fun prevCallback() {
        // At minVal nothing is written, but the value is still refreshed from the struct below.
        if (currentValue > minVal) {
            pdb.setSpiralThreshold(currentValue.toInt() - 1)
        }
        // toByte() keeps only the low 8 bits before widening, so the shown value lies in
        // -128..127.
        value = pdb.settingsArg.miscArg.spiral_thresholdArg.toByte().toInt()
    }

    override fun nextCallback() {
        if (currentValue < maxVal) {
            pdb.setSpiralThreshold(currentValue.toInt() + 1)
        }
        value = pdb.settingsArg.miscArg.spiral_thresholdArg.toByte().toInt()
    }
}
