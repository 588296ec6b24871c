/*
 * Boolean toggle for the radar sensors: every callback inverts the inherited value and then calls
 * enableRadarSensors or disableRadarSensors on the Pdb.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.am4000

import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb5.PdbStruct.Pdb
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.disableRadarSensors
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.enableRadarSensors
import it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions

class RadarSwitch(
    private val pdb: Pdb,
    initialValue: Boolean
) : MenuDefinitions.BooleanItemDefs(initialValue){

    override fun callback() {
        // Flipping first makes the Pdb call follow the new state; from true, a callback disables
        // the sensors.
        value = !value
        if(!value) pdb.disableRadarSensors() else pdb.enableRadarSensors()
    }


}
