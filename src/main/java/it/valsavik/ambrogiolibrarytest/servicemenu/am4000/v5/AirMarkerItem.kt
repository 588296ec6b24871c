/*
 * Toggle item for the air marker setting, keeping its displayed Boolean and the Pdb setting in
 * step on every callback.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.am4000.v5

import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb5.PdbStruct.Pdb

import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.disableAirMarker
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.enableAirMarker
import it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions.BooleanItemDefs

class AirMarkerItem(private val pdb: Pdb, value: Boolean) : BooleanItemDefs(value) {

    override fun callback() {
        // Inverted before use, so a starting value of false leads to enableAirMarker.
        value = !value
        if (!value) pdb.disableAirMarker() else pdb.enableAirMarker()
    }

}
