/*
 * Turns raw DIY configuration bytes into a config object for a given format version. getConfig
 * wraps the bytes in that version's DIY struct, decodeConfiguration turns the result into a map of
 * items, and configSize gives the byte length each version expects.
 */
package it.valsavik.ambrogiolibrary.robots.programmers.config.diy

import com.zaldetec.valdalor.commons.definitions.protocols.diy.structs.v2.DIY

import it.valsavik.ambrogiolibrary.robots.programmers.config.GenericConfig
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigDefs

/*
    Class for diy configuration
 */
object DIYConfig {
    /**
     * Only versions 1 and 2 are handled, and any other version returns null. A rawData that is not
     * a ByteArray is passed on as null rather than failing the cast.
     */
    fun getConfig(configVersion: Int, rawData: Any?): GenericConfig<*>? {
        var config: GenericConfig<*>? = null

        when (configVersion) {
            1 -> config = Config1(com.zaldetec.valdalor.commons.definitions.protocols.diy.structs.v1.DIY.DIYConfig(rawData as? ByteArray))
            2 -> config = Config2(DIY.DIYConfig(rawData as? ByteArray))
        }

        return config
    }

    fun decodeConfiguration(configVersion: Int, rawData: ByteArray): HashMap<String, ConfigDefs.ConfigItem<*>>? {
        val config = getConfig(configVersion, rawData)

        return config?.toConfigMap()
    }

    /**
     * Returns the expected length for each version, for example 152 for version 1, and 0 for an
     * unknown version.
     */
    fun configSize(configVersion: Int): Int {
        var size = 0

        when (configVersion) {
            1 -> size = 152
            2 -> size = 154
        }

        return size
    }
}
