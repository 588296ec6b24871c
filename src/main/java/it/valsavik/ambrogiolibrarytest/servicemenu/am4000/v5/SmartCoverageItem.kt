/*
 * Boolean menu entry for smart coverage: each callback inverts the shown value and then writes the
 * matching state into the PDB struct it was built with.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.am4000.v5

import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb5.PdbStruct
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.disableSmartCoverage
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.enableSmartCoverage
import it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions

class SmartCoverageItem(private val pdb: PdbStruct.Pdb, b: Boolean) : MenuDefinitions.BooleanItemDefs(b) {
    override fun callback() {
        // The flip comes first, so the branch below acts on the new value: true enables smart
        // coverage, false disables it.
        value = !value
        if (value == false) {
            pdb.disableSmartCoverage()
        }
        else {
            pdb.enableSmartCoverage()
        }
    }
}
