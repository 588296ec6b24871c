/*
 * Menu toggle for the no-border option. Each callback inverts the inherited value, then calls
 * enableNoBorder or disableNoBorder on the held pdb.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.am4000

import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb4.PdbStruct
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.disableNoBorder
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.enableNoBorder
import it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions

internal class NoborderItem(
    private val pdb: PdbStruct.Pdb,
    currentValue: Boolean
) : MenuDefinitions.BooleanItemDefs(currentValue) {

    override fun callback() {
        // The flip comes before the test, so the pdb gets the new state: false becomes true and
        // enableNoBorder runs.
        value = !value
        if (!value) {
            pdb.disableNoBorder()
        } else {
            pdb.enableNoBorder()
        }
    }
}
