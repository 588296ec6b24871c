/*
 * Selects the settings codec for a configuration version. decodeConfiguration and getConfig build
 * the matching ConfigNN object from raw bytes, encodeConfiguration builds one from an item map and
 * asks it for bytes, and configSize reports the expected blob length. Unrecognised versions give
 * null, or 0 for configSize.
 */
package it.valsavik.ambrogiolibrary.robots.programmers.config.l75;

import it.valsavik.ambrogiolibrary.robots.programmers.config.GenericConfig;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigDefs;

import java.util.HashMap;

public class L75Config {

    /**
     * Delegates to getConfig and then toConfigMap; null means the version is not one of 11 to 19.
     */
    public static final HashMap<String, ConfigDefs.ConfigItem<?>>  decodeConfiguration(int version, byte[] raw) {
        GenericConfig<byte[]> gc = getConfig(version, raw);
        if (gc != null) {
            return gc.toConfigMap();
        }

        /* invalid input version */
        return null;
    }

    /**
     * Constructs the ConfigNN class for versions 11 to 19 from raw; nothing beyond what those
     * constructors do happens here.
     */
    public static final GenericConfig<byte[]> getConfig(int version, byte[] raw) {
        GenericConfig<byte[]> gc = null;
        switch (version) {
            // The default label comes first but only runs for values matching no case; gc stays
            // null then.
            default:
                break;
            case 11:
                gc = new Config11(raw);
                break;
            case 12:
                gc = new Config12(raw);
                break;
            case 13:
                gc = new Config13(raw);
                break;
            case 14:
                gc = new Config14(raw);
                break;
            case 15:
                gc = new Config15(raw);
                break;
            case 16:
                gc = new Config16(raw);
                break;
            case 17:
                gc = new Config17(raw);
                break;
            case 18:
                gc = new Config18(raw);
                break;
            case 19:
                gc = new Config19(raw);
                break;
        }
        return gc;
    }

    /**
     * Handles versions 11 to 16, 18 and 19; any other value, 17 included, leaves gc null and
     * returns null.
     */
    public static byte[] encodeConfiguration(int version, HashMap<String, ConfigDefs.ConfigItem<?>> config) {
        GenericConfig<byte[]> gc = null;
        switch (version) {
            default:
                break;
            case 11:
                gc = new Config11(config);
                break;
            case 12:
                gc = new Config12(config);
                break;
            case 13:
                gc = new Config13(config);
                break;
            case 14:
                gc = new Config14(config);
                break;
            case 15:
                gc = new Config15(config);
                break;
            case 16:
                gc = new Config16(config);
                break;
            case 18:
                gc = new Config18(config);
                break;
            case 19:
                gc = new Config19(config);
                break;
        }

        if (gc != null) {
            return gc.encode();
        }
        return null;
    }

    /**
     * Calculate the expected size of the configuration given its version
     *
     * @return size in bytes, or 0 if version is invalid
     */
    public static int configSize(int version) {
        // Versions with the same layout length share a result: 11 to 13 and 17 give 176, 14 and 15
        // give 170; 18 and 19 match the SIZE constants of Config18 and Config19.
        switch (version) {
            case 11:
            case 12:
            case 13:
                return 176;
            case 14:
            case 15:
                return 170;
            case 16:
                return 174;
            case 17:
                return 176;
            case 18:
                return 180;
            case 19:
                return 182;
            default:
                return 0;
        }
    }
}
