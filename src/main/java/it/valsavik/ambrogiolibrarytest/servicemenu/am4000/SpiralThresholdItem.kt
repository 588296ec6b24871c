/*
 * Stepper menu item for the spiral threshold. Each step writes a value one above or below
 * currentValue into the Pdb, then reads the stored setting back into value.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.am4000

import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb4.PdbStruct.Pdb
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.setSpiralThreshold
import it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions.SpiralThItemDef

class SpiralThresholdItem(private val pdb: Pdb, value: Int) : SpiralThItemDef(value) {
    override fun prevCallback() {
        // At minVal nothing is written, but the read-back below still runs and resyncs value with
        // the Pdb.
        if(currentValue > minVal) {
            pdb.setSpiralThreshold(currentValue - 1)
        }
        // toByte keeps the low 8 bits as a signed byte, so a stored 200 reads back as -56.
        value = pdb.settingsArg.miscArg.spiral_thresholdArg.toByte().toInt()
    }

    override fun nextCallback() {
        if(currentValue < maxVal) {
            pdb.setSpiralThreshold(currentValue + 1)
        }
        value = pdb.settingsArg.miscArg.spiral_thresholdArg.toByte().toInt()
    }

}
