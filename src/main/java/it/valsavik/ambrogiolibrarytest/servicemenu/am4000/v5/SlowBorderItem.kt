/*
 * Boolean toggle for slow border: each callback flips the inherited value and then calls
 * enableSlowBorder or disableSlowBorder on the Pdb.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.am4000.v5

import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb5.PdbStruct.Pdb
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.disableSlowBorder
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.enableSlowBorder
import it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions

class SlowBorderItem(
    private val pdb: Pdb,
    initialValue: Boolean
) : MenuDefinitions.BooleanItemDefs(initialValue){

    override fun callback() {
        // The flip comes first, so from true a callback ends at false and calls disableSlowBorder.
        value = !value
        if(!value) pdb.disableSlowBorder() else pdb.enableSlowBorder()
    }


}
