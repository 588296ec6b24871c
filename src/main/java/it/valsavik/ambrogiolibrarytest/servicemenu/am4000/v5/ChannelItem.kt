/*
 * Spinner item that writes its value into the Pdb channel setting as a single byte.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.am4000.v5

import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb5.PdbStruct.Pdb

import it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions.SpinnerItemDefs

class ChannelItem(private val pdb: Pdb, value: Int) : SpinnerItemDefs(value) {

    override fun callback() {
        // Only the low eight bits are kept, e.g. 300 and 0xFF gives 44.
        pdb.settingsArg.miscArg.channelArg = (value.toInt() and 0xFF).toByte()
    }

}
