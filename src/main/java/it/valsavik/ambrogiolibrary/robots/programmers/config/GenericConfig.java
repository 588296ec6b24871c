/*
 * Shared base for robot configuration codecs: it holds a map from item name to
 * ConfigDefs.ConfigItem, an optional typed settings object and a byte size, and supplies defaults
 * for the ConfigCodDecodInterface methods. Subclasses fill the map and implement encode and
 * decode, and toConfigMap runs decode and hands back the map only on success. The nested
 * Robot4000Generic adds version, password and byte-parsing hooks, plus a helper that turns a count
 * of seconds into a date item.
 */
package it.valsavik.ambrogiolibrary.robots.programmers.config;

import android.util.Pair;

import it.valsavik.ambrogiolibrary.communication.Client;
import it.valsavik.ambrogiolibrary.robots.programmers.config.codec.ConfigCodDecodInterface;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigDefs;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;

public abstract class GenericConfig<T> implements ConfigCodDecodInterface {

    protected HashMap<String, ConfigDefs.ConfigItem<?>> config;
    protected T settings;
    int size;

    protected GenericConfig(int size) {
        this.size = size;
        this.settings = null;
    }

    protected GenericConfig(int size, T settings) {
        this(size);
        this.settings = settings;
    }

    /**
     * This constructor leaves size 0 and settings null, while the size constructors leave config
     * null; fromDbImpl dereferences config, so the map must be set before it runs.
     */
    protected GenericConfig(HashMap<String, ConfigDefs.ConfigItem<?>> config) {
        this.config = config;
    }



    /**
     * Loads items from database content in a fixed order: Secondary Area 0 up to getAreaCount()
     * minus one, the last paired remote, coverage, schedule, then every key of order group by
     * group. Only the remote step catches failures; a key missing from config anywhere else makes
     * config.get return null and the call throw.
     */
    protected void fromDbImpl(String[][] order, HashMap<String, Pair<Integer, String>> dbContent) {

        for (int i = 0; i < getAreaCount(); i++) {
            String areaKey = String.format("Secondary Area %d", i);
            config.get(areaKey).fromDb(dbContent);
        }

        try {
            config.get("Last Paired Remote Controller").fromDb(dbContent);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        config.get("coverage").fromDb(dbContent);

        config.get("schedule").fromDb(dbContent);

        for (String[] group : order) {
            for (String key : group) {
                config.get(key).fromDb(dbContent);
            }
        }
    }

    public T getSettings() {
        return settings;
    }

    public abstract byte[] encode();

    @Override
    public HashMap<String, ConfigDefs.ConfigItem<?>> getConfig() {
        return config;
    }

    @Override
    public HashMap<String, ConfigDefs.ConfigItem<?>> toConfigMap() {
        try {
            // Any exception from decode is printed and turned into null, the same result as decode
            // returning false.
            return decode() ? config : null;
        }
        catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public boolean toRobot(Client client) {
        return false;
    }

    @Override
    public boolean fromRobot(Client client) throws Exception{
        return false;
    }

    @Override
    public int getDayCicleAreaCount() {
        return 0;
    }

    @Override
    public int getAreaCount() {
        // This default of 3 sets how many Secondary Area entries fromDbImpl loads.
        return 3;
    }

    public static abstract class Robot4000Generic<T> extends GenericConfig<T> implements ConfigCodDecodInterface.AM4000Config{


        public abstract int getConfigVersion();
        public abstract boolean resetPassword(Client client);
        public abstract short getVersion(Client client)throws IllegalAccessException, InstantiationException;
        public abstract T  fromBytes(byte [] bytes);

        protected Robot4000Generic(int size) {
            super(size);
        }

        protected Robot4000Generic(int size, T settings) {
            super(size, settings);
        }

        protected Robot4000Generic(HashMap<String, ConfigDefs.ConfigItem<?>> config) {
            super(config);
        }

        // date is given in seconds since 2000-01-01
        protected void saveDateToMap(String key, int date) {
            final Calendar refDate = new GregorianCalendar(2000, 0, 1);
            // Adds the offset to the reference instant in whole seconds, in the default time zone;
            // for example 86400 moves it one day forward, giving year offset 0, month 1, day 2.
            final long date_ = (refDate.getTimeInMillis()/1000 + date);
            refDate.setTimeInMillis(date_*1000);
            // Zero is written as an all-zero date instead of the reference day.
            if (date == 0) {
                config.put(key, new ConfigDefs.DateItem(getConfigVersion(), key, 0, 0, 0));
            }
            else {
                // Calendar months count from 0, hence the plus one; the year is stored as an
                // offset from 2000.
                config.put(key, new ConfigDefs.DateItem(getConfigVersion(), key, refDate.get(Calendar.YEAR) - 2000, refDate.get(Calendar.MONTH) + 1, refDate.get(Calendar.DAY_OF_MONTH)));
            }
        }
    }
}
