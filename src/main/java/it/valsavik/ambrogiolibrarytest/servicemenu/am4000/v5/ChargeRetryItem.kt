/*
 * Toggle item for charge retry: each callback flips the stored Boolean and sets the Pdb to match
 * the new state.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.am4000.v5

import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb5.PdbStruct.Pdb

import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.disableChargeRetry
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.enableChargeRetry
import it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions.BooleanItemDefs

class ChargeRetryItem(private val pdb: Pdb, value: Boolean) : BooleanItemDefs(value) {

    override fun callback() {
        // Flip first so the branch reads the new value, e.g. false becomes true and
        // enableChargeRetry runs.
        value = !value
        if (!value) pdb.disableChargeRetry() else pdb.enableChargeRetry()
    }

}
