/*
 * Picks the R4000 configuration wrapper for a PDB protocol version. Version 2 goes to Config1, and
 * versions 3, 4 and 5 go to Config3, Config4 and Config5. Each wrapper gets rawData cast to that
 * version's PDB struct type.
 */
package it.valsavik.ambrogiolibrary.robots.programmers.config.r4000

import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v2.structs.Pdb
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb5.PdbStruct

import it.valsavik.ambrogiolibrary.robots.programmers.config.GenericConfig

/*
    Class for R4000 configuration
 */
object Robot4000Config {
    /**
     * Version 1, and any version above 5, returns null. A rawData of the wrong struct type is
     * passed on as null rather than failing the cast.
     */
    fun getConfig(configVersion: Int, rawData: Any?): GenericConfig.Robot4000Generic<*>? {
        var config: GenericConfig.Robot4000Generic<*>? = null
        when (configVersion) {
            2 -> {
                config = Config1(rawData as? Pdb.PdbStruct)
            }
            3 -> {
                config = Config3(rawData as? com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb3.PdbStruct.PdbV3)
            }
            4 -> {
                config = Config4(rawData as? com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb4.PdbStruct.Pdb)
            }
            5 -> {
                config = Config5(rawData as? PdbStruct.Pdb)
            }
        }

        return config
    }
}
