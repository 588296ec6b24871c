/*
 * One choice of the charge retry group: selecting it resets the retry options in the Pdb and then
 * enables retry on schedule.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.am4000

import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb4.PdbStruct.Pdb
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.disableAllRetryChargeOptions
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.enableChargeRetryOnSchedule
import it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions

class ChargeRetryItemOnSchedule(private val pdb: Pdb, initialValue: Boolean) : MenuDefinitions.ChoiceItemDef<Boolean>(initialValue) {
    override fun callback() {
        // The reset runs before the enable so that it cannot undo the scheduled setting.
        pdb.disableAllRetryChargeOptions()
        pdb.enableChargeRetryOnSchedule()
    }

    /**
     * Reports 0 whatever the item's state.
     */
    override fun getCurrentValue(): Int = 0

}
