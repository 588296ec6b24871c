/*
 * Boolean toggle for the motion sensor: each callback inverts the inherited value and then calls
 * enableMotionSensor or disableMotionSensor on the Pdb.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.am4000.v5

import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb5.PdbStruct.Pdb
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.disableMotionSensor
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.enableMotionSensor
import it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions

class MotionSensorItem(
    private val pdb: Pdb,
    initialValue: Boolean
) : MenuDefinitions.BooleanItemDefs(initialValue){

    override fun callback() {
        // Flipping first ties the Pdb call to the new state: from false, enableMotionSensor.
        value = !value
        if (!value) pdb.disableMotionSensor()  else pdb.enableMotionSensor()
    }

}
