/*
 * Menu toggle for the obstacle map. Its callback flips the inherited value and writes the matching
 * enable or disable call into the pdb.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.am4000

import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb4.PdbStruct
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.disableObstacleMap
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.enableObstacleMap
import it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions

internal class ObstacleMapItem(
    private val pdb: PdbStruct.Pdb,
    currentValue: Boolean
) : MenuDefinitions.BooleanItemDefs(currentValue) {

    override fun callback() {
        // The branch uses the value after the flip: a starting value of true becomes false, so
        // disableObstacleMap is the call made.
        value = !value
        if (!value) {
            pdb.disableObstacleMap()
        } else {
            pdb.enableObstacleMap()
        }
    }
}
