/*
 * Menu toggle for the safety lift. Each callback inverts the inherited value and then makes the
 * matching enable or disable call on the pdb.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.am4000

import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb4.PdbStruct
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.disableSafetyLift
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.enableSafetyLift
import it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions

internal class LiftItem(
    private val pdb: PdbStruct.Pdb,
    currentValue: Boolean
) : MenuDefinitions.BooleanItemDefs(currentValue) {

    override fun callback() {
        // This must come before the branch: a value of true becomes false, so disableSafetyLift is
        // called.
        value = !value
        if (!value) {
            pdb.disableSafetyLift()
        } else {
            pdb.enableSafetyLift()
        }
    }
}
