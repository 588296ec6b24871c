/*
 * Boolean toggle for loop detection: each callback flips the inherited value, then calls
 * enableLoopDetect or disableLoopDetect on the Pdb.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.am4000.v5

import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb5.PdbStruct.Pdb
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.disableLoopDetect
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.enableLoopDetect
import it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions

class LoopItem(
    private val pdb: Pdb,
    initialValue: Boolean
) : MenuDefinitions.BooleanItemDefs(initialValue){

    override fun callback() {
        // The flip precedes the branch; from true a callback gives false and disableLoopDetect.
        value = !value
        if (!value) pdb.disableLoopDetect() else pdb.enableLoopDetect()
    }

}
