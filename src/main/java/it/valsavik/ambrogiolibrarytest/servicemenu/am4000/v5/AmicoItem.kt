/*
 * Toggle item for the Amico setting: each callback inverts the stored value and writes it to the
 * Pdb.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.am4000.v5

import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb5.PdbStruct.Pdb

import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.disableAmico
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.enableAmico
import it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions.BooleanItemDefs

class AmicoItem(private val pdb: Pdb, value: Boolean) : BooleanItemDefs(value) {

    override fun callback() {
        // The branch below depends on this new value, so the two lines must stay in this order.
        value = !value
        if (!value) pdb.disableAmico() else pdb.enableAmico()
    }

}
