/*
 * Menu toggle that flips its boolean and pushes the result to the Pdb through disableStop or
 * enableStop, so the stop setting matches what the menu shows.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.am4000

import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb4.PdbStruct.Pdb
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.disableStop
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.enableStop
import it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions.BooleanItemDefs

class StopItem(private val pdb: Pdb, value: Boolean) : BooleanItemDefs(value) {
    override fun callback() {
        // Inverting first means the call below uses the new state: true becomes false, and then
        // disableStop is called.
        value = !value
        if (!value) {
            pdb.disableStop()
        } else {
            pdb.enableStop()
        }
    }
}
