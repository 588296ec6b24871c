/*
 * Holds configuration as a map from setting name to a (version, value) pair, plus an overall
 * config version. buildFromCursor fills both from configuration table rows, reading columns by the
 * fixed indexes in ConfigurationTable. get, getPair and set work on the map and return null or do
 * nothing when the map is null.
 */
package it.valsavik.ambrogiolibrary.database.model;

import android.database.Cursor;
import android.util.Log;
import android.util.Pair;

import it.valsavik.ambrogiolibrary.database.AmbrogioSqlContract.ConfigurationTable;

import java.util.HashMap;

public class Config_DAO {
    HashMap<String, Pair<Integer, String>> mConfigMap;
    int mConfigVersion;

    /**
     * A null or empty cursor gives null. The overall version comes from the first row's VERSION
     * column. Each row is then stored under its name, so a later row with the same name replaces
     * an earlier one. A non-numeric version string makes Integer.valueOf throw
     * NumberFormatException, which is not caught here.
     */
    public static Config_DAO buildFromCursor(Cursor cursor) {
        if(cursor != null && cursor.getCount() > 0) {
            Config_DAO daoConfig = new Config_DAO();

            cursor.moveToFirst();
            daoConfig.mConfigVersion = Integer.valueOf(cursor.getString(ConfigurationTable.VERSION_idx));

            while (!cursor.isAfterLast()) {
                daoConfig.mConfigMap.put(
                        cursor.getString(ConfigurationTable.NAME_idx),
                        new Pair<>(Integer.valueOf(cursor.getString(ConfigurationTable.VERSION_idx)),
                                cursor.getString(ConfigurationTable.VALUE_idx))
                );
                cursor.moveToNext();
            }
            return daoConfig;
        }

        return null;
    }

    public Config_DAO() {
        // Defaults to version 0 and an empty map.
        this(0, new HashMap<String, Pair<Integer, String>>());
    }

    public Config_DAO(int version, HashMap<String, Pair<Integer, String>> configMap) {
        this.mConfigMap = configMap;
        this.mConfigVersion = version;
    }

    /**
     * Returns the live map, so changes made through it change this object.
     */
    public HashMap<String, Pair<Integer, String>> getConfigMap() {
        return mConfigMap;
    }

    public int getConfigVersion() {
        return mConfigVersion;
    }

    public String get(String fieldName) {

        try{
            // For a name not in the map, get returns null and reading .second throws. The catch
            // then logs the name and returns null, so absent names and a null map both give null.
            return (mConfigMap != null) ? mConfigMap.get(fieldName).second : null;
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("ConfigDao","Error while reading field: " + fieldName);
            return null;
        }
    }

    public Pair<Integer, String> getPair(String fieldName) {
        return (mConfigMap != null) ? mConfigMap.get(fieldName) : null;
    }

    /**
     * The value is silently dropped when the map is null.
     */
    public void set(String fieldName, Pair<Integer, String> value) {
        if(mConfigMap != null)
            mConfigMap.put(fieldName, value);
    }

    public void setConfigVersion(int version) {
        mConfigVersion = version;
    }

}
