/*
 * Corridor option toggle that mirrors each inverted value into the Pdb with enableCorridor or
 * disableCorridor.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.am4000

import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb4.PdbStruct.Pdb
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.disableCorridor
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.enableCorridor
import it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions

class CorridorItem (private val pdb: Pdb, initialValue: Boolean) : MenuDefinitions.BooleanItemDefs(initialValue) {
    override fun callback() {
        value = !value

        // False here is the state after the tap, meaning the user just switched the corridor off.
        if(!value) {
            pdb.disableCorridor()
        } else {
            pdb.enableCorridor()
        }
    }
}
