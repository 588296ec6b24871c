/*
 * Menu choice that, when picked, calls disableAllHighRpmOptions on the held pdb, so it offers one
 * fixed entry.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.am4000

import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb4.PdbStruct
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.disableAllHighRpmOptions
import it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions

internal class DisableBladeOptionsItem(
    private val pdb: PdbStruct.Pdb,
    currentValue: Boolean
) : MenuDefinitions.ChoiceItemDef<Boolean>(currentValue) {

    /**
     * Always reports index 0, whatever currentValue was passed to the base class.
     */
    override fun getCurrentValue(): Int = 0

    override fun callback() {
        pdb.disableAllHighRpmOptions()
    }
}
