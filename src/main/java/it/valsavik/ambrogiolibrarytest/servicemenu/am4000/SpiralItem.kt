/*
 * Menu toggle that keeps the spiral setting in the given Pdb in line with the shown value by
 * calling disableSpiral or enableSpiral on it.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.am4000

import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb4.PdbStruct.Pdb
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.disableSpiral
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.enableSpiral
import it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions.BooleanItemDefs

class SpiralItem(private val pdb: Pdb, value: Boolean) : BooleanItemDefs(value) {
    override fun callback() {
        // The value is flipped before the check, so the branch acts on the new state: a true value
        // becomes false, and then disableSpiral runs.
        value = !value
        if (!value) {
            pdb.disableSpiral()
        } else {
            pdb.enableSpiral()
        }
    }
}
