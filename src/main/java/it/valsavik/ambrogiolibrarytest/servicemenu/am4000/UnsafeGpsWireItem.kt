/*
 * Menu toggle that flips its boolean and writes it to the Pdb with disableUnsafeGpsWire or
 * enableUnsafeGpsWire, keeping that setting equal to the displayed value.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.am4000

import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb4.PdbStruct.Pdb
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.disableUnsafeGpsWire
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.enableUnsafeGpsWire
import it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions.BooleanItemDefs

class UnsafeGpsWireItem(private val pdb: Pdb, value: Boolean) : BooleanItemDefs(value) {
	override fun callback() {
		// The toggle comes before the check, so a false value becomes true and enableUnsafeGpsWire
		// runs.
		value = !value
		if (!value) {
			pdb.disableUnsafeGpsWire()
		} else {
			pdb.enableUnsafeGpsWire()
		}
	}
}
