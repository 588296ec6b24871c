package it.valsavik.ambrogiolibrarytest.sync.retrofit.model.sync;

import com.google.gson.annotations.SerializedName;

/**
 * One error log entry of a record.
 */
public class ErrorLog {
    @SerializedName("record_id")
    private String id = "";
    @SerializedName("error_id")
    private int errorId = 0;
    @SerializedName("error_device")
    private String device = "";
    /**
     * count and timestamp default to 0, so a missing key reads as a count of 0 at time 0.
     */
    @SerializedName("error_count")
    private int count = 0;
    /**
     * As in BatteryLog, a timestamp outside the int range makes Gson fail the whole parse.
     */
    @SerializedName("error_timestamp")
    private int timestamp = 0;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getErrorId() {
        return errorId;
    }

    public void setErrorId(int errorId) {
        this.errorId = errorId;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }
}
