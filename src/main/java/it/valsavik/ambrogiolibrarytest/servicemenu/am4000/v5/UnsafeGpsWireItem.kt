/*
 * Boolean menu entry for the unsafe GPS wire option: each callback inverts the shown value and
 * then enables or disables that option in the PDB.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.am4000.v5

import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb5.PdbStruct
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.disableUnsafeGpsWire
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.enableUnsafeGpsWire
import it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions

class UnsafeGpsWireItem(private val pdb: PdbStruct.Pdb, b: Boolean) : MenuDefinitions.BooleanItemDefs(b) {
    override fun callback() {
        // The flip happens before the write, so true here leads to enableUnsafeGpsWire.
        value = !value
        if (value == false) {
            pdb.disableUnsafeGpsWire()
        }
        else {
            pdb.enableUnsafeGpsWire()
        }
    }
}
