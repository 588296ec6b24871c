/*
 * Stepper menu entry for desired speed: prev and next ask setSpeed for one below or above the
 * shown value, with the robot config's min and max, then display what the PDB holds.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.am4000.v5

import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb5.PdbStruct
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.RobotConfig
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.setSpeed
import it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions

class SpeedItem (private val pdb: PdbStruct.Pdb, private val robotCfg : RobotConfig, integer: Int?)
    : MenuDefinitions.SpeedItemDef(integer) {
    override fun prevCallback() {
        // value must not be null here, since !! throws; an item built with a null integer fails on
        // its first step.
        pdb.setSpeed(value!!.toInt()-1, robotCfg.desiredSpeedMin, robotCfg.desiredSpeedMax)
        // Read back the speed actually stored, after setSpeed applied the robot limits
        value = pdb.settingsArg.miscArg.desired_speedArg.toByte().toInt()
    }

    override fun nextCallback() {
        pdb.setSpeed(value!!.toInt()+1, robotCfg.desiredSpeedMin, robotCfg.desiredSpeedMax)
        // E.g. shown 5 requests 6; whatever was stored, not necessarily 6, becomes the shown
        // value.
        value = pdb.settingsArg.miscArg.desired_speedArg.toByte().toInt()
    }
}
