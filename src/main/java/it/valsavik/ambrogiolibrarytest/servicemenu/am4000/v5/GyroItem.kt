/*
 * Boolean toggle for the gyro: each callback inverts the inherited value, then calls enableGyro or
 * disableGyro on the Pdb.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.am4000.v5

import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb5.PdbStruct.Pdb
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.disableGyro
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.enableGyro
import it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions

class GyroItem(
    private val pdb: Pdb,
    initialValue: Boolean
) : MenuDefinitions.BooleanItemDefs(initialValue){


    override fun callback() {
        // Flip before branch: from false, one callback yields true and enableGyro.
        value = !value
        if(!value)  pdb.disableGyro() else pdb.enableGyro()
    }

}
