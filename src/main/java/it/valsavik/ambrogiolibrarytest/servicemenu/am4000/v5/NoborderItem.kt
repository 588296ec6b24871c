/*
 * Boolean toggle for the no-border option: each callback flips the inherited value and then calls
 * enableNoBorder or disableNoBorder on the Pdb.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.am4000.v5

import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb5.PdbStruct.Pdb
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.disableNoBorder
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.enableNoBorder
import it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions

class NoborderItem(
    private val pdb: Pdb,
    initialValue: Boolean
) : MenuDefinitions.BooleanItemDefs(initialValue){


    override fun callback() {
        // value changes before the branch, so from true a callback calls disableNoBorder.
        value = !value
        if (!value) pdb.disableNoBorder()  else pdb.enableNoBorder()
    }

}
