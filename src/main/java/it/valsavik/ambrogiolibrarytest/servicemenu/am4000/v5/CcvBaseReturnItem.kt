/*
 * Toggle item for the CCV return setting: each callback inverts the held value and writes it to
 * the Pdb.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.am4000.v5

import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb5.PdbStruct.Pdb

import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.disableCcvReturn
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.enableCcvReturn
import it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions.BooleanItemDefs

class CcvBaseReturnItem(private val pdb: Pdb, value: Boolean) : BooleanItemDefs(value) {

    override fun callback() {
        // Inverted before the branch, so enableCcvReturn runs only when the new value is true.
        value = !value
        if (!value) pdb.disableCcvReturn() else pdb.enableCcvReturn()
    }

}
