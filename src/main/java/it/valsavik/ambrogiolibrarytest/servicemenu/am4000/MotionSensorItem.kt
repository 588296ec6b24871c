/*
 * Menu toggle for the motion sensor. Its callback flips the inherited value and then calls
 * enableMotionSensor or disableMotionSensor on the pdb to match it.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.am4000

import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb4.PdbStruct
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.disableMotionSensor
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.enableMotionSensor
import it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions

internal class MotionSensorItem(
    private val pdb: PdbStruct.Pdb,
    currentValue: Boolean
) : MenuDefinitions.BooleanItemDefs(currentValue) {

    override fun callback() {
        // The branch reads the flipped value, so true becomes false and disableMotionSensor runs.
        value = !value
        if (!value) {
            pdb.disableMotionSensor()
        } else {
            pdb.enableMotionSensor()
        }
    }
}
