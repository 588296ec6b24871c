package it.valsavik.ambrogiolibrary.robots.programmers.config

import android.util.Log
import android.util.Pair

import it.valsavik.ambrogiolibrary.database.model.Config_DAO
import it.valsavik.ambrogiolibrary.programmers.ProgramID
import it.valsavik.ambrogiolibrary.robots.programmers.config.codec.ConfigCodDecodInterface
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigDefs
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigDefs.ConfigItem
import it.valsavik.ambrogiolibrary.robots.programmers.config.diy.DIYConfig
import it.valsavik.ambrogiolibrary.robots.programmers.config.l200.L200Config
import it.valsavik.ambrogiolibrary.robots.programmers.config.l30.L30Config
import it.valsavik.ambrogiolibrary.robots.programmers.config.l60.L60Config
import it.valsavik.ambrogiolibrary.robots.programmers.config.l75.L75Config
import it.valsavik.ambrogiolibrary.robots.programmers.config.ncr.NCRConfig
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.Robot4000Config

import java.util.HashMap

/**
 * Classe che sceglie, in base al programma, quale gestore di configurazione utilizzare per decodificare e codificare la configurazione.

 * Per ciascuna tipologia di prodotto (L30, L75, DIY, ecc) è presente una classe di configurazione dedicata.
 * @see ConfigCodDecodInterface
 * @see ConfigDefs
 */
object ConfigManager {

    /**
     * This passes straight to NCRConfig and adds no checks.
     */
    private fun encodeNCRConfig(configVersion: Int, config: HashMap<String, ConfigItem<*>>): ByteArray{
        return NCRConfig.encodeConfiguration(configVersion, config)
    }

    private fun encodeL200Config(configVersion: Int, config: HashMap<String, ConfigItem<*>>): ByteArray{
        return L200Config.encodeConfiguration(configVersion, config)
    }

    /**
     * L30 encoding also needs the program id.
     */
    private fun encodeL30Config(programId: Int, configVersion: Int, config: HashMap<String, ConfigItem<*>>): ByteArray{
        return L30Config.encodeConfiguration(programId, configVersion, config)
    }
    
    private fun encodeL75Config(configVersion : Int, config: HashMap<String, ConfigItem<*>>): ByteArray{
        return L75Config.encodeConfiguration(configVersion, config)
    }


        /**
         * Il metodo decide la Classe di ConfigCodDecodInterface da utillizzare per il corrente Programma ed ottiene la rativa Configurazione
         * @param programIDByte id programma da recuperare
         * @param configVersion versione della Config corrente
         * @param rawData bytearray contenente la Configurazione da decodificare
         * @return se supportato, ConfigCodDecodInterface corretta. Altrimenti, null
         */
        @JvmStatic
        fun getConfig(programIDByte: Int, configVersion: Int, rawData: Any?): ConfigCodDecodInterface?{
            // Only the low 8 bits are used for the lookup, so values above 255 wrap onto smaller
            // ids, e.g. 257 is matched as 1.
            val programID = programIDByte.toByte()
            // Branches are checked in order, so an id in more than one set is handled by the first
            // matching family.
            return when{
                // L60
                ProgramID.L60_ids.contains(programID) ->{
                    // L60 is the only family built directly from its constructor, and it ignores
                    // configVersion here.
                    L60Config(rawData as ByteArray?)
                }
                // L75
                ProgramID.L75_ids.contains(programID) ->{
                    L75Config.getConfig(configVersion, rawData as ByteArray?)
                }
                // L30
                ProgramID.L30_ids.contains(programID) ->{
                    // L30 also gets the full Int id, not the truncated byte, because its codec
                    // depends on the program.
                    L30Config.getConfig(programIDByte, configVersion, rawData as ByteArray?)
                }
                // L200
                ProgramID.L200_ids.contains(programID) ->{
                    L200Config.getConfig(configVersion, rawData as ByteArray?)
                }
                // NCR
                ProgramID.NCR_ids.contains(programID) ->{
                    NCRConfig.getConfig(configVersion, rawData as ByteArray?)
                }
                // DIY
                ProgramID.DIY_ids.contains(programID) ->{
                    // DIY and Robot4000 get rawData uncast, so they may accept a non-ByteArray
                    // input; other families fail with a cast error on one.
                    DIYConfig.getConfig(configVersion, rawData)
                }
                // ROBOT4000
                (ProgramID.ROBOT4000_IDS.contains(programID) || ProgramID.AM50F4_IDS.contains(programID)) ->{
                    Robot4000Config.getConfig(configVersion, rawData)
                }
                else-> null
            }
        }

        /**
         * Il metodo decide il metodo da utillizzare per il corrente Programma ed ottiene la rativa Configurazione
         * @param programIDByte id programma da recuperare
         * @param configVersion versione della Config corrente
         * @param rawData bytearray contenente la Configurazione da decodificare
         * @return se supportato, HashMap con la Configurazione decodificata. Altrimenti, null
         */
        @JvmStatic
        fun decodeConfig(programIDByte: Int, configVersion: Int, rawData: ByteArray): HashMap<String, ConfigItem<*>>?{
            val programID = programIDByte.toByte()
            // Robot4000 and AM50F4 ids are not handled here and return null, even though getConfig
            // supports them.
            return when{
                // L60
                ProgramID.L60_ids.contains(programID) ->{
                    decodeL60Config(configVersion, rawData)
                }
                // L75
                ProgramID.L75_ids.contains(programID) ->{
                    decodeL75Config(configVersion, rawData)
                }
                // L30
                ProgramID.L30_ids.contains(programID) ->{
                    decodeL30Config(programIDByte, configVersion, rawData)
                }
                // L200
                ProgramID.L200_ids.contains(programID) ->{
                    decodeL200Config(configVersion, rawData)
                }
                // NCR
                ProgramID.NCR_ids.contains(programID) ->{
                    decodeNCRConfig(configVersion, rawData)
                }
                // DIY
                ProgramID.DIY_ids.contains(programID) ->{
                    decodeDIYConfig(configVersion, rawData)
                }
                else-> null
            }
        }


        /**
         * Il metodo decide il metodo da utilizzare per il corrente Programma ed ottiene la rativa Configurazione codificata in un bytearray
         * @param programIDByte id programma da recuperare
         * @param configVersion versione della Config corrente
         * @param config configurazione da codificare
         * @return ByteArray contenente la config coretta, null altrimenti
         */
        @JvmStatic
        fun encodeConfig(programIDByte: Int, configVersion: Int, config: HashMap<String, ConfigItem<*>>): ByteArray?{
            val programID = programIDByte.toByte()
            // Only L75, L30, L200 and NCR can be encoded; every other id, L60 and DIY included,
            // gives null.
            return when{
                // L75
                ProgramID.L75_ids.contains(programID) ->{
                    encodeL75Config(configVersion, config)
                }
                // L30
                ProgramID.L30_ids.contains(programID) ->{
                    encodeL30Config(programIDByte, configVersion, config)
                }
                // L200
                ProgramID.L200_ids.contains(programID) ->{
                    encodeL200Config(configVersion, config)
                }
                // NCR
                ProgramID.NCR_ids.contains(programID) ->{
                    encodeNCRConfig(configVersion, config)
                }
                else-> null
            }
        }

        /**
         * Dimensione della configurazione a partire dalla versione
         */
        @JvmStatic
        fun getConfigSize(programIDByte: Int, configVersion: Int): Int{
            val programID = programIDByte.toByte()
            // Unknown ids, and L60, Robot4000 and AM50F4, give 0 rather than null, so callers
            // cannot tell them apart from a zero-size config.
            return when{
                // L75
                ProgramID.L75_ids.contains(programID) ->{
                    L75Config.configSize(configVersion)
                }
                // L30
                ProgramID.L30_ids.contains(programID) ->{
                    L30Config.configSize(configVersion)
                }
                // L200
                ProgramID.L200_ids.contains(programID) ->{
                    L200Config.configSize(configVersion)
                }
                // NCR
                ProgramID.NCR_ids.contains(programID) ->{
                    NCRConfig.configSize(configVersion)
                }
                // DIY
                ProgramID.DIY_ids.contains(programID) ->{
                    DIYConfig.configSize(configVersion)
                }

                else-> 0
            }
        }

        /* DECODE */

        /**
         * Decodifica la configurazione di un NCR
         */
        private fun decodeNCRConfig(configVersion: Int, rawData: ByteArray): HashMap<String, ConfigItem<*>> {
            return NCRConfig.decodeConfiguration(configVersion, rawData)
        }

        /**
         * Decodifica la configurazione di un L200
         */
        private fun decodeL200Config(configVersion: Int, rawData: ByteArray): HashMap<String, ConfigItem<*>>{
            return L200Config.decodeConfiguration(configVersion, rawData)
        }

        /**
         * Decodifica la configurazione di un L30
         */
        private fun decodeL30Config(programID: Int, configVersion: Int, rawData: ByteArray): HashMap<String, ConfigItem<*>>{
            return L30Config.decodeConfiguration(programID, configVersion, rawData)
        }

        /**
         *  Decodifica la configurazione di un L75
         */
        private fun decodeL75Config(configVersion: Int, rawData: ByteArray): HashMap<String, ConfigItem<*>>{
            return L75Config.decodeConfiguration(configVersion, rawData)
        }
        /**
         *  Decodifica la configurazione di un L60
         */
        private fun decodeL60Config(configVersion: Int, rawData: ByteArray): HashMap<String, ConfigItem<*>>{
            return L60Config.decodeConfiguration(configVersion, rawData)
        }

        /**
         * Decodifica la configurazione di un DIY
         */
        private fun decodeDIYConfig(configVersion: Int, rawData: ByteArray): HashMap<String, ConfigItem<*>>?{
            return DIYConfig.decodeConfiguration(configVersion, rawData)
        }


        /**
         * Converte l'hashmap appena decodificata in un Config_DAO
         */
        fun convertToConfigMap(configVersion: Int, config: HashMap<String, ConfigItem<*>>?): Config_DAO?{
            // A null map, as decodeConfig returns for unsupported ids, gives a null Config_DAO.
            config ?: return null
            val configHashMap = HashMap<String, Pair<Int, String>>()
            for (key in config.keys) {
                // Iterating the map's own keys means the lookup is never null, so the non-null
                // assertion cannot fail.
                val configItem = config[key]!!
                // One item failing toDb is logged and skipped, so the result can hold fewer
                // entries than the input map.
                try{
                    val item = configItem.toDb()
                    // Each item can add several entries, and a later key with the same name
                    // replaces an earlier one.
                    configHashMap.putAll(item)
                }catch (e: Exception){
                    e.printStackTrace()
                    Log.d("CONFIGMANAGER: ",key)
                }
            }
            // printConfig has an empty body, so this call has no effect.
            printConfig(configHashMap)
            // The configVersion stored is the one passed in, not one read from the data.
            return Config_DAO(configVersion, configHashMap)
        }
        @JvmStatic
        fun convertToConfigMap(configVersion: Int, programId: Byte, raw_data: ByteArray): Config_DAO?{
            // Unsupported ids, Robot4000 among them, come back null here, so this overload returns
            // null for them.
            val decodeConfig = decodeConfig(programId.toInt(),configVersion,raw_data)
            return convertToConfigMap(configVersion, decodeConfig)
        }





        /**
         *  Punto di stampa della configurazione; attualmente non stampa nulla
         */
        @JvmStatic
        fun printConfig(map: HashMap<String, Pair<Int,String>>){
        }


        /**
         * Ritorna l'ultima configurazione supportata
         */
        @JvmStatic
        fun lastSupportedConfig(pId: Byte): Int{
            // The highest config version each family supports, and -1 for ids outside every
            // family. L60 is not listed, so it also gives -1.
            return when{
                // The order of these checks matters only if an id appears in more than one set.
                ProgramID.DIY_ids.contains(pId)-> 2
                ProgramID.NCR_ids.contains(pId)-> 13
                ProgramID.L30_ids.contains(pId)-> 20
                ProgramID.L75_ids.contains(pId)-> 19
                ProgramID.L200_ids.contains(pId)-> 21
                ProgramID.ROBOT4000_IDS.contains(pId)||ProgramID.AM50F4_IDS.contains(pId)-> 5
                else-> -1
            }
        }

}
