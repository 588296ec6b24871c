/*
 * Choice item that makes on-schedule the charge retry option: it clears all retry options on the
 * Pdb and then enables the on-schedule one.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.am4000.v5

import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb5.PdbStruct.Pdb

import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.disableAllRetryChargeOptions
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.enableChargeRetryOnSchedule
import it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions.ChoiceItemDef

class ChargeRetryItemOnSchedule(private val pdb: Pdb, value: Boolean) : ChoiceItemDef<Boolean>(value) {

    /**
     * Fixed at 0; the item reports no state of its own.
     */
    override fun getCurrentValue(): Int = 0

    override fun callback() {
        // The clearing call comes first, so the enable that follows is the last write.
        pdb.disableAllRetryChargeOptions()
        pdb.enableChargeRetryOnSchedule()
    }

}
