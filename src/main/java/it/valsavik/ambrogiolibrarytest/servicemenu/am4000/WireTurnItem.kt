/*
 * Menu toggle that flips its boolean and calls disableWireTurn or enableWireTurn on the Pdb so
 * that the wire-turn setting follows it.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.am4000

import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb4.PdbStruct.Pdb
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.disableWireTurn
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.enableWireTurn
import it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions.BooleanItemDefs

class WireTurnItem(private val pdb: Pdb, value: Boolean) : BooleanItemDefs(value) {
    override fun callback() {
        // Negating first makes the branch act on the new state: true becomes false, and then
        // disableWireTurn is called.
        value = !value
        if (!value) {
            pdb.disableWireTurn()
        } else {
            pdb.enableWireTurn()
        }
    }
}
