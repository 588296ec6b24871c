/*
 * Stepper for the follow-wire distance. Prev and next move the inherited currentValue by one
 * within minVal to maxVal through setMaxFollowire, then reload value from meters_after_markerArg.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.am4000

import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb4.PdbStruct
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.setMaxFollowire
import it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions

internal class MaxFollowwireItem(
    private val pdb: PdbStruct.Pdb,
    currentValue: Int
) : MenuDefinitions.FollowwireDef(currentValue) {

    override fun prevCallback() {
        // At the lower bound nothing is written: when currentValue equals minVal the call is
        // skipped, but value is still refreshed.
        if(currentValue > minVal) {
            pdb.setMaxFollowire(currentValue-1)
        }
        // Show what was actually stored in the pdb
        value = pdb.settingsArg.miscArg.meters_after_markerArg.toInt()
    }

    override fun nextCallback() {
        // Mirrors prevCallback. Below maxVal it writes currentValue+1, and at maxVal only the
        // reread below happens.
        if(currentValue < maxVal) {
            pdb.setMaxFollowire(currentValue+1)
        }
        value = pdb.settingsArg.miscArg.meters_after_markerArg.toInt()
    }
}
