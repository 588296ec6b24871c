/*
 * Boolean toggle for keyboard lock: every callback inverts the inherited value and then calls
 * enableLockKeyboard or disableLockKeyboard on the Pdb.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.am4000.v5

import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb5.PdbStruct.Pdb
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.disableLockKeyboard
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.enableLockKeyboard
import it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions

class LockKeyboardItem(
    private val pdb: Pdb,
    initialValue: Boolean
) : MenuDefinitions.BooleanItemDefs(initialValue){

    override fun callback() {
        // Inverted first, so from false a callback gives true and locks the keyboard.
        value = !value
        if (!value) pdb.disableLockKeyboard()  else pdb.enableLockKeyboard()
    }

}
