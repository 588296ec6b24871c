/*
 * Menu toggle for the gyro. Its callback inverts the inherited value, then calls enableGyro or
 * disableGyro on the pdb to match.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.am4000

import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb4.PdbStruct
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.disableGyro
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.enableGyro
import it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions

internal class GyroItem(
    private val pdb: PdbStruct.Pdb,
    currentValue: Boolean
) : MenuDefinitions.BooleanItemDefs(currentValue) {
    override fun callback() {
        // Inverting before the test means the pdb gets the state the menu now shows: false becomes
        // true, and enableGyro runs.
        value = !value
        if (!value) {
            pdb.disableGyro()
        } else {
            pdb.enableGyro()
        }
    }
}
