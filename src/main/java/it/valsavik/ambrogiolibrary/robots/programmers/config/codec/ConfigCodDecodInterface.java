/*
 * Declares the contract for a configuration codec. It reads settings through a Client, decodes
 * them, writes them back through a Client, and converts them to and from a name-keyed map of
 * ConfigItem entries and database rows. The two nested sub-interfaces add raw byte encoding and a
 * profile count.
 */
package it.valsavik.ambrogiolibrary.robots.programmers.config.codec;

import android.content.res.Resources;
import android.util.Pair;

import it.valsavik.ambrogiolibrary.communication.Client;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigDefs;

import java.util.HashMap;

public interface ConfigCodDecodInterface {

    int getAreaCount();
    int getDayCicleAreaCount();

    short getVersion();
    HashMap<String, ConfigDefs.ConfigItem<?>> getConfig();

    HashMap<String, ConfigDefs.ConfigItem<?>> toConfigMap();

    void fromDb(HashMap<String, Pair<Integer, String>> configItemMap);
    String getReportAutocheck(Resources resources);

    boolean fromRobot(Client client) throws Exception;
    boolean decode();
    boolean toRobot(Client client);


    interface AM2000Config extends ConfigCodDecodInterface {
        byte[] encode();
    }

    interface AM4000Config extends ConfigCodDecodInterface {
        int getProfileCount();
    }

    /**
     * Format strings that take one integer; for example, String.format(PROFILE_LABEL, 2) gives
     * "Profile 2".
     */
    String PROFILE_LABEL = "Profile %d";
    String SECONDARY_AREA_LABEL = "Secondary Area %d";
}
