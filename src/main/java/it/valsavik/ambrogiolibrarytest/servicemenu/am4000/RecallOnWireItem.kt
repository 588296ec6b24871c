/*
 * Boolean toggle for recall on wire: each callback flips the inherited value, then calls
 * enableRecallOnWire or disableRecallOnWire on the Pdb.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.am4000

import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb5.PdbStruct.Pdb
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.disableRecallOnWire
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.enableRecallOnWire
import it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions

class RecallOnWireItem(
    private val pdb: Pdb,
    initialValue: Boolean
) : MenuDefinitions.BooleanItemDefs(initialValue){

    override fun callback() {
        // The order matters: from false, the flip gives true, which selects enableRecallOnWire.
        value = !value
       if(!value)  pdb.disableRecallOnWire() else pdb.enableRecallOnWire()
    }

}
