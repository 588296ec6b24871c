/*
 * Spinner menu entry that maps the selected index onto the VTC5 battery flag of the PDB; unlike
 * the boolean items it never changes value itself, it only reads the current selection.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.am4000.v5

import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb5.PdbStruct
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.disableVTC5Battery
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.enableVTC5Battery
import it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions

class Vtc5BatteryItem(private val pdb: PdbStruct.Pdb, integer: Int?)
    : MenuDefinitions.SpinnerItemDefs(integer) {
    override fun callback() {
        // Spinner index 0 turns the VTC5 battery off, any other selection turns it on
        if (value == 0) {
            pdb.disableVTC5Battery()
        }
        else {
            // Any non-zero index, e.g. 1 or 2, enables the battery the same way.
            pdb.enableVTC5Battery()
        }
    }
}
