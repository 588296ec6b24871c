/*
 * Spinner item that maps its selection onto the VTC5 battery setting in the Pdb: a selection of 0
 * disables it, and any other selection enables it.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.am4000

import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb4.PdbStruct.Pdb
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.disableVTC5Battery
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.enableVTC5Battery
import it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions.SpinnerItemDefs

class Vtc5BatteryItem(private val pdb: Pdb, value: Int?) : SpinnerItemDefs(value) {
    override fun callback() {
        // Only an exact 0 disables. Because the constructor accepts Int?, a null selection fails
        // this test and falls to enableVTC5Battery.
        if(value == 0) {
            pdb.disableVTC5Battery()
        } else {
            pdb.enableVTC5Battery()
        }
    }
}
