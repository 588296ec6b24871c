package it.valsavik.ambrogiolibrarytest.sync.retrofit.model.sync;

import com.google.gson.annotations.SerializedName;

/**
 * One battery log entry of a record.
 */
public class BatteryLog {
    /**
     * record_id links the entry to its record. Keys missing from the reply keep these defaults.
     */
    @SerializedName("record_id")
    private String id = "";
    @SerializedName("battery_id")
    private int batteryId = 0;
    /**
     * The timestamp is read into an int, so Gson fails the whole parse on a JSON number outside
     * the int range.
     */
    @SerializedName("battery_timestamp")
    private int timestamp = 0;
    @SerializedName("battery_value")
    private int value = 0;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getBatteryId() {
        return batteryId;
    }

    public void setBatteryId(int batteryId) {
        this.batteryId = batteryId;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
