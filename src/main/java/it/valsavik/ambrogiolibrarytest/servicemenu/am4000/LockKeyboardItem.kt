/*
 * Menu toggle for keyboard lock. Its callback flips the inherited value and mirrors the new state
 * into the pdb through enableLockKeyboard or disableLockKeyboard.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.am4000

import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb4.PdbStruct
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.disableLockKeyboard
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.enableLockKeyboard
import it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions

internal class LockKeyboardItem(
    private val pdb: PdbStruct.Pdb,
    currentValue: Boolean
) : MenuDefinitions.BooleanItemDefs(currentValue) {

    override fun callback() {
        // The pdb receives the state after the flip: starting at false, value becomes true and
        // enableLockKeyboard runs.
        value = !value
        if(!value) {
            pdb.disableLockKeyboard()
        } else {
            pdb.enableLockKeyboard()
        }
    }
}
