/*
 * Never choice in the charge retry group: selecting it only calls disableAllRetryChargeOptions on
 * the Pdb, with no enable step afterwards.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.am4000

import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb4.PdbStruct.Pdb
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.disableAllRetryChargeOptions
import it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions

class ChargeRetryNeverItem(private val pdb: Pdb, initialValue: Boolean) : MenuDefinitions.ChoiceItemDef<Boolean>(initialValue) {
    override fun callback() {
        pdb.disableAllRetryChargeOptions()
    }

    /**
     * The current value is fixed at 0, whatever initialValue was.
     */
    override fun getCurrentValue(): Int = 0

}
