/*
 * Boolean service-menu toggle that flips its inherited value on each callback and then writes the
 * matching FollowwireOnStrait enable or disable call into the Pdb.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.am4000

import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb5.PdbStruct.Pdb
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.disableFollowwireOnStrait
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.enableFollowwireOnStrait
import it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions

class FollowwireOnStrait(
    private val pdb: Pdb,
    initialValue: Boolean
) : MenuDefinitions.BooleanItemDefs(initialValue){

    override fun callback() {
        // The flip comes first, so the branch sees the new state: from false, one callback sets
        // true and calls enableFollowwireOnStrait.
        value = !value
        if(value){
            pdb.enableFollowwireOnStrait()
        } else {
            pdb.disableFollowwireOnStrait()
        }
    }
}
