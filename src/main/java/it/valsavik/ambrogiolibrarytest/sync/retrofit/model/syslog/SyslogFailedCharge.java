package it.valsavik.ambrogiolibrarytest.sync.retrofit.model.syslog;

import com.google.gson.annotations.SerializedName;

/**
 * One failed charge of a robot's syslog, stored with its record.
 */
public class SyslogFailedCharge {
    @SerializedName("record_id")
    private String id = "";
    @SerializedName("progress_id")
    private int progressId = 0;
    /**
     * The key ends in an underscore; without it the field would not bind and would stay 0. A long
     * is used so values past the int range fit.
     */
    @SerializedName("timestamp_")
    private long timestamp = 0L;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getProgressId() {
        return progressId;
    }

    public void setProgressId(int progressId) {
        this.progressId = progressId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
