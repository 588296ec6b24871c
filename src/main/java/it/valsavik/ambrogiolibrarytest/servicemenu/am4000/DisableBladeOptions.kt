/*
 * Service-menu choice item that calls disableAllHighRpmOptions on its Pdb when triggered; the
 * Boolean initial value is handed straight to the ChoiceItemDef base.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.am4000

import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb5.PdbStruct.Pdb
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.disableAllHighRpmOptions
import it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions

class DisableBladeOptions(
    private val pdb: Pdb,
    initialValue: Boolean
) : MenuDefinitions.ChoiceItemDef<Boolean>(initialValue) {

    /**
     * Returns a fixed 0, whatever the stored value or callback history.
     */
    override fun getCurrentValue(): Int {
        return 0
    }


    override fun callback() {
        pdb.disableAllHighRpmOptions()
    }

}
