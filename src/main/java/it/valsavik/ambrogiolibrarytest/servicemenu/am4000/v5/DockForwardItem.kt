/*
 * Boolean toggle for dock forward: every callback flips the inherited value and then enables or
 * disables dock forward in the Pdb accordingly.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.am4000.v5

import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb5.PdbStruct.Pdb
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.disableDockForward
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.enableDockForward
import it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions

class DockForwardItem(
    private val pdb: Pdb,
    initialValue: Boolean
) : MenuDefinitions.BooleanItemDefs(initialValue) {

    override fun callback() {
        // Because value flips first, starting from true a callback ends at false and calls
        // disableDockForward.
        value = !value
        if (!value) pdb.disableDockForward() else pdb.enableDockForward()
    }

}
