/*
 * Choice item whose callback calls enableAllRetryChargeOptions on the held Pdb; the Boolean
 * initial value is passed only to the ChoiceItemDef base.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.am4000

import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb5.PdbStruct.Pdb
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.enableAllRetryChargeOptions
import it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions

class RetryChargeAlways(
    private val pdb: Pdb,
    initialValue: Boolean
) : MenuDefinitions.ChoiceItemDef<Boolean>(initialValue) {

    /**
     * Fixed 0, not derived from the stored value or from what callback applied.
     */
    override fun getCurrentValue(): Int {
      return 0
    }

    override fun callback() {
       pdb.enableAllRetryChargeOptions()
    }
}
