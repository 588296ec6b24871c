/*
 * Boolean toggle for the obstacle map: each callback inverts the inherited value, then enables or
 * disables the obstacle map in the Pdb to match.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.am4000

import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb5.PdbStruct.Pdb
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.disableObstacleMap
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.enableObstacleMap
import it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions

class ObstacleMap(
    private val pdb: Pdb,
    initialValue: Boolean
) : MenuDefinitions.BooleanItemDefs(initialValue){

    override fun callback() {
        // Inverted before the branch, so true after the flip means enableObstacleMap is called.
        value = !value
        if (!value) pdb.disableObstacleMap()  else pdb.enableObstacleMap()
    }

}
