/*
 * Menu toggle for the blade offset option: the callback inverts the stored flag and then applies
 * it to the Pdb.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.am4000

import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb5.PdbStruct.Pdb

import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.disableBladeOffset
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.enableBladeOffset
import it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions.BooleanItemDefs

class BladeOffsetOption(private val pdb: Pdb, value: Boolean) : BooleanItemDefs(value) {

    override fun callback() {
        // The flag is inverted before the branch, so enable runs only when the new value is true.
        value = !value
        if (!value) pdb.disableBladeOffset() else pdb.enableBladeOffset()
    }

}
