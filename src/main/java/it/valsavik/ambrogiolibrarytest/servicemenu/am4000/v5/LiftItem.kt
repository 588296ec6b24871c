/*
 * Boolean toggle for the safety lift: each callback flips the inherited value and then calls
 * enableSafetyLift or disableSafetyLift on the Pdb.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.am4000.v5

import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb5.PdbStruct.Pdb
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.disableSafetyLift
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.enableSafetyLift
import it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions

class LiftItem(
    private val pdb: Pdb,
    initialValue: Boolean
) : MenuDefinitions.BooleanItemDefs(initialValue){

    override fun callback() {
        // The Pdb call follows the post-flip state; from true it disables the lift.
        value = !value
        if(!value)pdb.disableSafetyLift() else pdb.enableSafetyLift()
    }

}
