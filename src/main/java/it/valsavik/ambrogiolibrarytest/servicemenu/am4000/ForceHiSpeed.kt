/*
 * Choice item whose callback calls enableForceHighRpm on the held Pdb; the Boolean initial value
 * goes only to the ChoiceItemDef base.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.am4000

import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb5.PdbStruct.Pdb
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.enableForceHighRpm
import it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions

class ForceHiSpeed(
    private val pdb: Pdb,
    initialValue: Boolean
) : MenuDefinitions.ChoiceItemDef<Boolean>(initialValue) {


    /**
     * Constant 0, independent of the stored value or of any callback already run.
     */
    override fun getCurrentValue(): Int {
       return 0
    }

    override fun callback() {
        pdb.enableForceHighRpm()
    }

}
