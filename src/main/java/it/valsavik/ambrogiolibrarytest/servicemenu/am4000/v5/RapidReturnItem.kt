/*
 * Boolean toggle for rapid return: every callback inverts the inherited value, then calls
 * enableRapidReturn or disableRapidReturn on the Pdb to match.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.am4000.v5

import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb5.PdbStruct.Pdb
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.disableRapidReturn
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.enableRapidReturn
import it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions

class RapidReturnItem(
    private val pdb: Pdb,
    initialValue: Boolean
) : MenuDefinitions.BooleanItemDefs(initialValue){

    override fun callback() {
        // Inverted first; starting from false, a callback ends at true and enableRapidReturn.
        value = !value
        if (!value) pdb.disableRapidReturn()  else pdb.enableRapidReturn()
    }

}
