/*
 * Boolean menu entry for sound: each callback inverts the shown value, then calls the enable or
 * disable extension on the PDB so the struct matches the menu.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.am4000.v5

import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb5.PdbStruct
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.disableSound
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.enableSound
import it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions

class SoundItem(private val pdb: PdbStruct.Pdb, b: Boolean) : MenuDefinitions.BooleanItemDefs(b) {
    override fun callback() {
        // Because the toggle precedes the write, an item built with true calls disableSound on its
        // first callback.
        value = !value
        if (value == false) {
            pdb.disableSound()
        }
        else {
            pdb.enableSound()
        }
    }
}
