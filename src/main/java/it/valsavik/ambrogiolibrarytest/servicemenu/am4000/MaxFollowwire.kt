/*
 * Stepper item that moves the Pdb's max follow-wire setting down or up by one through
 * setMaxFollowire, guarded by the inherited minVal and maxVal, then refreshes value from the Pdb.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.am4000

import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb5.PdbStruct.Pdb
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.setMaxFollowire
import it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions

class MaxFollowwire(
    private val pdb: Pdb,
    initialValue: Int
) : MenuDefinitions.FollowwireDef(initialValue){

    override fun prevCallback() {
        // At minVal the write is skipped, but value is still refreshed below.
        if(getCurrentValue() > minVal){
            pdb.setMaxFollowire(getCurrentValue() - 1)
        }
        // value comes from meters_after_markerArg in the Pdb settings, not from a local count.
        value = pdb.settingsArg.miscArg.meters_after_markerArg.toInt()
    }

    override fun nextCallback() {
        if(getCurrentValue() < maxVal){
            pdb.setMaxFollowire(getCurrentValue() + 1)
        }
        // Runs even when getCurrentValue() is already at maxVal and no write happened.
        value = pdb.settingsArg.miscArg.meters_after_markerArg.toInt()
    }

}
