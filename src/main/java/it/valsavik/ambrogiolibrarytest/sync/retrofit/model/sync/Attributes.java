package it.valsavik.ambrogiolibrarytest.sync.retrofit.model.sync;

import com.google.gson.annotations.SerializedName;

/**
 * One row of the attributes table of a record (robot attribute name and value).
 */
public class Attributes {
    /**
     * Every field defaults to an empty string, so a key missing from the JSON reads as a non-null
     * value unless it arrives as JSON null.
     */
    @SerializedName("record_id")
    private String id = "";
    @SerializedName("robot_id")
    private String robotId = "";
    @SerializedName("attribute_name")
    private String name = "";
    @SerializedName("attribute_value")
    private String value = "";

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRobotId() {
        return robotId;
    }

    public void setRobotId(String robotId) {
        this.robotId = robotId;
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
}
