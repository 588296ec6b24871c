/*
 * Menu toggle for blade high speed: each callback flips the stored Boolean, then calls the
 * matching enable or disable on the Pdb passed in.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.am4000

import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb5.PdbStruct.Pdb

import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.disableBladeHighSpeed
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.enableBladeHighSpeed
import it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions.BooleanItemDefs

class BladeHiSpeedItem(private val pdb: Pdb, value: Boolean) : BooleanItemDefs(value) {

    override fun callback() {
        // Flip first so the branch below reads the new state, e.g. true becomes false, which calls
        // disable.
        value = !value
        if (!value) pdb.disableBladeHighSpeed() else pdb.enableBladeHighSpeed()
    }

}
