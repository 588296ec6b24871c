/*
 * Picks the configuration class for an L30 robot by layout version and uses it to turn raw setting
 * bytes into an item map, or an item map back into bytes. Versions 11 to 20 are handled. For
 * version 19 the atmel type chooses between two classes, and every other version ignores it. An
 * unknown version gives null from the map and byte methods and 0 from configSize.
 */
package it.valsavik.ambrogiolibrary.robots.programmers.config.l30;

import it.valsavik.ambrogiolibrary.programmers.ProgramID;
import it.valsavik.ambrogiolibrary.robots.programmers.config.GenericConfig;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigDefs;

import java.util.HashMap;

public class L30Config {

    /**
     * Returns null when getConfig does not recognise the version; otherwise the map comes from
     * toConfigMap on the new config object.
     */
    public static HashMap<String, ConfigDefs.ConfigItem<?>> decodeConfiguration(int atmelType, int configVersion, byte[] raw){
        GenericConfig<?> config = getConfig(atmelType, configVersion, raw);
        if (config != null) return config.toConfigMap();
        return null;
    }

    public static GenericConfig<byte[]> getConfig(int atmelType, int configVersion, byte[] raw){
        switch(configVersion) {
            case 11: return new Config11(raw);
            case 12: return new Config12(raw);
            case 13: return new Config13(raw);
            case 14: return new Config14(raw);
            case 15: return new Config15(raw);
            case 16: return new Config16(raw);
            case 17: return new Config17(raw);
            case 18: return new Config18(raw);
            case 19:
                // Only the low 8 bits of atmelType are checked against the L30v2018 program ids; a
                // match selects Config19v2018 instead of Config19.
                if (ProgramID.contain(ProgramID.L30v2018_ids, (byte)atmelType))
                    return new Config19v2018(raw);
                else return new Config19(raw);
            case 20: return new Config20(raw);
        }
        return null;
    }

    /**
     * Builds the matching config class around the given map, with the same version-19 choice as
     * getConfig, and returns its encoded bytes.
     */
    public static byte[] encodeConfiguration(int atmelType, int configVersion, HashMap<String, ConfigDefs.ConfigItem<?>> config){
        GenericConfig<byte[]> cfg = null;
        switch(configVersion) {
            case 11: cfg = new Config11(config);break;
            case 12: cfg = new Config12(config);break;
            case 13: cfg = new Config13(config);break;
            case 14: cfg = new Config14(config);break;
            case 15: cfg = new Config15(config);break;
            case 16: cfg = new Config16(config);break;
            case 17: cfg = new Config17(config);break;
            case 18: cfg = new Config18(config);break;
            case 19:
                if (ProgramID.contain(ProgramID.L30v2018_ids, (byte)atmelType))
                    cfg = new Config19v2018(config);
                else cfg = new Config19(config);
                break;
            case 20: cfg = new Config20(config);break;
        }
        if (cfg != null) return cfg.encode();
        return null;
    }

    /**
     * Byte length of each version's block. Versions 19 and 20 share 168, which matches
     * Config20.SIZE, and 0 marks an unknown version.
     */
    public static int configSize(int configVersion){
        switch(configVersion) {
            case 11:
            case 12:
            case 13: return 176;
            case 14:
            case 15: return 156;
            case 16: return 158;
            case 17: return 162;
            case 18: return 166;
            case 19:
            case 20: return 168;
        }
        return 0;
    }



}
