/*
 * Menu toggle for slow border. Its callback flips the inherited value and then calls
 * enableSlowBorder or disableSlowBorder on the pdb to match.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.am4000

import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb4.PdbStruct
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.disableSlowBorder
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.enableSlowBorder
import it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions

internal class SlowBorderItem(
    private val pdb: PdbStruct.Pdb,
    currentValue: Boolean
) : MenuDefinitions.BooleanItemDefs(currentValue) {

    override fun callback() {
        // The flip is done before the branch, so a starting value of true becomes false and
        // disableSlowBorder runs.
        value = !value
        if (!value) {
            pdb.disableSlowBorder()
        } else {
            pdb.enableSlowBorder()
        }
    }
}
