/*
 * Menu toggle for loop detection. It inverts the inherited value on each callback and then applies
 * the new state to the held pdb.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.am4000

import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb4.PdbStruct
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.disableLoopDetect
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.enableLoopDetect
import it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions

internal class LoopItem(
    private val pdb: PdbStruct.Pdb,
    currentValue: Boolean
) : MenuDefinitions.BooleanItemDefs(currentValue) {

    override fun callback() {
        // The flip happens first, so a starting value of true ends as false and disableLoopDetect
        // is the call made.
        value = !value
        if (!value) {
            pdb.disableLoopDetect()
        } else {
            pdb.enableLoopDetect()
        }
    }
}
