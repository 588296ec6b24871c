/*
 * Menu toggle for dock forward. Each callback flips the inherited value and then writes the
 * matching state into the held pdb.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.am4000

import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb4.PdbStruct
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.disableDockForward
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.enableDockForward
import it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions

internal class DockForwardItem(
    private val pdb: PdbStruct.Pdb,
    currentValue: Boolean
) : MenuDefinitions.BooleanItemDefs(currentValue) {

    override fun callback() {
        // The flip comes first so the branch below sees the new state: true becomes false, and
        // disableDockForward runs.
        value = !value
        if(!value) {
            pdb.disableDockForward()
        } else {
            pdb.enableDockForward()
        }
    }
}
