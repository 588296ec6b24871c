/*
 * Choice item whose callback calls enableBladeHighSpeed on the held Pdb, passing its Boolean
 * initial value only to the ChoiceItemDef base.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.am4000

import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb5.PdbStruct.Pdb
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.enableBladeHighSpeed
import it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions

class HiRpm(
    private val pdb: Pdb,
    initialValue: Boolean
) : MenuDefinitions.ChoiceItemDef<Boolean>(initialValue) {

    /**
     * Always 0, unaffected by callback or the initial value.
     */
    override fun getCurrentValue(): Int {
        return 0
    }

    override fun callback() {
        pdb.enableBladeHighSpeed()
    }

}
