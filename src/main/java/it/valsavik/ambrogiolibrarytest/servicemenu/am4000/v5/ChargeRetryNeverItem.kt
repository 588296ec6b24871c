/*
 * Choice item for "never" charge retry: selecting it only clears every retry charge option on the
 * Pdb.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.am4000.v5

import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb5.PdbStruct.Pdb

import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.disableAllRetryChargeOptions
import it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions.ChoiceItemDef

class ChargeRetryNeverItem(private val pdb: Pdb, value: Boolean) : ChoiceItemDef<Boolean>(value) {

    override fun callback() {
        pdb.disableAllRetryChargeOptions()
    }

    /**
     * Always 0; the item reads nothing back from the Pdb.
     */
    override fun getCurrentValue(): Int = 0

}
