/*
 * Toggle item for blade height: each callback flips the held Boolean and writes the new state to
 * the Pdb.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.am4000.v5

import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb5.PdbStruct.Pdb

import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.disableBladeHeight
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.enableBladeHeight
import it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions.BooleanItemDefs

class BladeHeightItem(private val pdb: Pdb, value: Boolean) : BooleanItemDefs(value) {

    override fun callback() {
        // Flip before the branch; with value true this becomes false and disableBladeHeight is
        // called.
        value = !value
        if (!value) pdb.disableBladeHeight() else pdb.enableBladeHeight()
    }

}
