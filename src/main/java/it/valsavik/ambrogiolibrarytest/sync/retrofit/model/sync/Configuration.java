package it.valsavik.ambrogiolibrarytest.sync.retrofit.model.sync;

import com.google.gson.annotations.SerializedName;

/**
 * One configuration value of a record.
 */
public class Configuration {
    /**
     * record_id ties this value to its record, as in the other sync rows.
     */
    @SerializedName("record_id")
    private String id = "";
    @SerializedName("configuration_name")
    private String name = "";
    @SerializedName("configuration_value")
    private String value = "";
    /**
     * version is a string here, unlike the int version in Component, so a JSON number is kept as
     * its text.
     */
    @SerializedName("configuration_version")
    private String version = "";

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
