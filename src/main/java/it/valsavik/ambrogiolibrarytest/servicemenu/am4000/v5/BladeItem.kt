/*
 * Toggle item for the blade setting; callback inverts the stored value and writes the result to
 * the Pdb.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.am4000.v5

import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb5.PdbStruct.Pdb

import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.disableBlade
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.enableBlade
import it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions.BooleanItemDefs

class BladeItem(private val pdb: Pdb, value: Boolean) : BooleanItemDefs(value) {

    override fun callback() {
        // New state first, so enable or disable always matches what the menu now shows.
        value = !value
        if (!value) pdb.disableBlade() else pdb.enableBlade()
    }

}
