/*
 * Menu toggle for smart coverage. Each callback inverts the inherited value and writes the
 * matching enable or disable call into the held pdb.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.am4000

import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb4.PdbStruct
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.disableSmartCoverage
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.enableSmartCoverage
import it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions

internal class SmartCoverageItem(
    private val pdb: PdbStruct.Pdb,
    currentValue: Boolean
) : MenuDefinitions.BooleanItemDefs(currentValue) {

    override fun callback() {
        // The test reads the inverted value: starting at false, value becomes true and
        // enableSmartCoverage is the call made.
        value = !value
        if (!value) {
            pdb.disableSmartCoverage()
        } else {
            pdb.enableSmartCoverage()
        }
    }
}
