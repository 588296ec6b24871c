/*
 * Boolean toggle for direction change: each callback inverts the inherited value and then calls
 * enableDirectionChange or disableDirectionChange on the Pdb to match.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.am4000.v5

import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb5.PdbStruct.Pdb
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.disableDirectionChange
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.enableDirectionChange
import it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions

class DirectionChangeItem(
    private val pdb: Pdb,
    initialValue: Boolean
) : MenuDefinitions.BooleanItemDefs(initialValue){

    override fun callback() {
        // The inversion happens before the branch, so false after the flip selects
        // disableDirectionChange.
        value = !value
        if (!value)  pdb.disableDirectionChange() else pdb.enableDirectionChange()
    }

}
