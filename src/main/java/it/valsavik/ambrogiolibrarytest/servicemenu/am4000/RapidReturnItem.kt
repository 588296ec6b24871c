/*
 * Menu toggle for rapid return. Each callback inverts the inherited value and then applies that
 * new state to the shared pdb.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.am4000

import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb4.PdbStruct
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.disableRapidReturn
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.enableRapidReturn
import it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions

internal class RapidReturnItem(
    private val pdb: PdbStruct.Pdb,
    currentValue: Boolean
) : MenuDefinitions.BooleanItemDefs(currentValue) {

    override fun callback() {
        // Inverting first keeps the pdb in step with the menu: false becomes true and
        // enableRapidReturn runs.
        value = !value
        if (!value) {
            pdb.disableRapidReturn()
        } else {
            pdb.enableRapidReturn()
        }
    }
}
