/*
 * Routes L200 configuration work by version number to the matching ConfigNN class, for versions 11
 * through 21. decodeConfiguration builds a config from raw bytes and returns its item map,
 * encodeConfiguration wraps an item map and returns its bytes, and configSize gives the expected
 * byte length. Unknown versions yield null, or 0 from configSize. Supporting a new version means
 * adding a case to all three switches.
 */
package it.valsavik.ambrogiolibrary.robots.programmers.config.l200;

import it.valsavik.ambrogiolibrary.robots.programmers.config.GenericConfig;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigDefs;

import java.util.HashMap;

public class L200Config {

    public static HashMap<String, ConfigDefs.ConfigItem<?>> decodeConfiguration(int version, byte[] source) {

        // Reuses getConfig, so an unsupported version gives null here and the method returns null
        // instead of a map.
        final GenericConfig resolver = getConfig(version, source);

        if(resolver!=null) return resolver.toConfigMap();
        else return null;
    }


    public static byte[] encodeConfiguration(int version, HashMap<String, ConfigDefs.ConfigItem<?>> config) {

        GenericConfig resolver=null;
        // A version with no case leaves resolver null, and the method then returns null instead of
        // bytes.
        switch (version){
            case 11: resolver = new Config11(config); break;
            case 12: resolver = new Config12(config); break;
            case 13: resolver = new Config13(config); break;
            case 14: resolver = new Config14(config); break;
            case 15: resolver = new Config15(config); break;
            case 16: resolver = new Config16(config); break;
            case 17: resolver = new Config17(config); break;
            case 18: resolver = new Config18(config); break;
            case 19: resolver = new Config19(config); break;
            case 20: resolver = new Config20(config); break;
            case 21: resolver = new Config21(config); break;
        }

        if (resolver!=null) {
            return resolver.encode();
        } else {
            return null;
        }
    }

    public static GenericConfig<byte[]> getConfig(int version, byte[] source){
        switch (version){
            case 11: return new Config11(source);
            case 12: return new Config12(source);
            case 13: return new Config13(source);
            case 14: return new Config14(source);
            case 15: return new Config15(source);
            case 16: return new Config16(source);
            case 17: return new Config17(source);
            case 18: return new Config18(source);
            case 19: return new Config19(source);
            case 20: return new Config20(source);
            case 21: return new Config21(source);
        }

        return null;
    }

    /**
     * Byte length of the raw block for each version; 21 matches Config21's SIZE of 184.
     */
    public static int configSize(int version) {
        switch ((version)) {
            case 11: return 176;
            case 12: return 176;
            case 13: return 168;
            case 14: return 172;
            case 15: return 172;
            case 16: return 174;
            case 17: return 180;
            // Case 18 falls through to 19, so both versions report 182.
            case 18:
            case 19: return 182;
            case 20: return 182;
            case 21: return 184;
            default:
                return 0;
        }
    }
}
