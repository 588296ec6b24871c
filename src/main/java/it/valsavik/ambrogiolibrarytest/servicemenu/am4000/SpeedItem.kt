/*
 * Stepper for desired speed. Prev and next pass the current value minus or plus one to setSpeed,
 * together with robotConfig's desiredSpeedMin and desiredSpeedMax, then reload value from
 * desired_speedArg.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.am4000

import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb4.PdbStruct
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.RobotConfig
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.setSpeed
import it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions

internal class SpeedItem(
    private val pdb: PdbStruct.Pdb,
    private val robotConfig: RobotConfig,
    currentValue: Int
) : MenuDefinitions.SpeedItemDef(currentValue) {

    override fun prevCallback() {
        // value must hold a Number or the cast throws. For example, a value of 10 sends
        // setSpeed(9, min, max).
        pdb.setSpeed((value as Number).toInt()-1, robotConfig.desiredSpeedMin, robotConfig.desiredSpeedMax)
        // Show the speed actually stored in the pdb
        value = pdb.settingsArg.miscArg.desired_speedArg.toInt()
    }

    override fun nextCallback() {
        // Same as prevCallback but with +1. The reread below keeps value equal to what the pdb
        // holds after setSpeed, not to the requested number.
        pdb.setSpeed((value as Number).toInt()+1, robotConfig.desiredSpeedMin, robotConfig.desiredSpeedMax)
        value = pdb.settingsArg.miscArg.desired_speedArg.toInt()
    }
}
