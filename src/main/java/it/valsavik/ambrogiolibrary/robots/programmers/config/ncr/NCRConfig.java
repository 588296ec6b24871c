package it.valsavik.ambrogiolibrary.robots.programmers.config.ncr;

import it.valsavik.ambrogiolibrary.robots.programmers.config.GenericConfig;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigDefs;

import java.util.HashMap;

public class NCRConfig {

    /**
     * Return actual size of NCR configurations
     * @param configType type of the configuration
     * @return size of the corresponding configuration
     */
    public static int configSize(int configType) {
        // Sizes here repeat the SIZE constants of Config11, Config12 and Config13, so a change to
        // one must be made in both places.
        int size;
        switch (configType) {
            case 13: size = 172; break;
            case 12: size = 170; break;
            case 11: size = 170; break;
            // Any type other than 11, 12 or 13 yields 0, which callers can treat as an unsupported
            // type.
            default: size = 0;
        }
        return size;
    }

    /**
     * Return the NCR configuration based on configuration type
     * @param configType type of the configuration
     * @param data actual configuration binary blob
     * @return the corresponding generic configuration object
     */
    public static GenericConfig<byte[]> getConfig(int configType, byte[] data) {
        return null;
    }

    /**
     * Unmarshall a NCR robot configuration to a map of configuration items
     * @param configType NCR Configuration type
     * @param data byte array bearing the configuration to decode
     * @return a HashMap bearing keys matching the configuration item names of the passed config type
     *          and with ConfigItem containing the configuration values
     */
    public static HashMap<String,ConfigDefs.ConfigItem<?>> decodeConfiguration(int configType, byte[] data) {
        // A null config means no decoding is possible for this type, and the method then returns
        // null rather than an empty map.
        GenericConfig<byte[]> config = getConfig(configType, data);
        if(config != null)
            return config.toConfigMap();

        return null;
    }

    /**
     * Encode a hashmap with NCR configuration into binary byte array
     * @param configType NCR configuration type
     * @param items hashmap containing the configuration items the keys of the hashmap must
     *              match default key names in the corresponding Config element
     * @return a binary encoded object containing the configuration passed in items
     */
    public static byte[] encodeConfiguration(int configType, HashMap<String, ConfigDefs.ConfigItem<?>> items) {
        return null;
    }
}
