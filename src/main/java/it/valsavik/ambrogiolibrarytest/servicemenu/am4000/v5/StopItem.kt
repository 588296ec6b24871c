/*
 * Boolean menu entry for the stop option: each callback inverts the shown value and applies it to
 * the PDB via the enable or disable stop extension.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.am4000.v5

import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb5.PdbStruct
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.disableStop
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.enableStop
import it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions

class StopItem(private val pdb: PdbStruct.Pdb, b: Boolean) : MenuDefinitions.BooleanItemDefs(b) {
    override fun callback() {
        // Toggle first; the new value selects which PDB call runs below.
        value = !value
        if (value == false) {
            pdb.disableStop()
        }
        else {
            pdb.enableStop()
        }
    }
}
