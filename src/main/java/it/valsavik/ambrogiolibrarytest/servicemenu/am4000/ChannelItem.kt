/*
 * Spinner that writes the selected channel into the Pdb misc settings.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.am4000

import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb4.PdbStruct.Pdb
import it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions

class ChannelItem(private val pdb: Pdb, initialValue: Int) : MenuDefinitions.SpinnerItemDefs(initialValue) {
    override fun callback() {
        // The mask keeps the low eight bits, so 300 is stored as 44 and 200 becomes the byte -56.
        pdb.settingsArg.miscArg.channelArg = (value and 0xFF).toByte()
    }
}
