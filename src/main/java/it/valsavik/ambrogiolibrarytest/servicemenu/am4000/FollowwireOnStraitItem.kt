/*
 * Menu toggle for follow-wire on strait. It flips the inherited value on each callback and writes
 * that new state into the shared pdb.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.am4000

import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb4.PdbStruct
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.disableFollowwireOnStrait
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.enableFollowwireOnStrait
import it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions

internal class FollowwireOnStraitItem(
    private val pdb: PdbStruct.Pdb,
    currentValue: Boolean
) : MenuDefinitions.BooleanItemDefs(currentValue) {

    override fun callback() {
        value = !value
        // The test reads the value after the flip. A value of false before the flip leads to
        // enableFollowwireOnStrait, and true leads to disableFollowwireOnStrait.
        if(value) {
            pdb.enableFollowwireOnStrait()
        } else {
            pdb.disableFollowwireOnStrait()
        }
    }
}
