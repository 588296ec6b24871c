/*
 * Menu toggle for sound. Its callback flips the inherited value, then calls enableSound or
 * disableSound on the pdb to match.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.am4000

import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb4.PdbStruct
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.disableSound
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.enableSound
import it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions

internal class SoundItem(
    private val pdb: PdbStruct.Pdb,
    currentValue: Boolean
) : MenuDefinitions.BooleanItemDefs(currentValue) {

    override fun callback() {
        // Flipping first means the pdb gets the shown state: true becomes false, so disableSound
        // runs.
        value = !value
        if (!value) {
            pdb.disableSound()
        } else {
            pdb.enableSound()
        }
    }
}
