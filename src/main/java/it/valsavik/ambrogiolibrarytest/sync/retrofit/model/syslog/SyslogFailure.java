package it.valsavik.ambrogiolibrarytest.sync.retrofit.model.syslog;

import com.google.gson.annotations.SerializedName;

/**
 * One failure of a robot's syslog, stored with its record.
 */
public class SyslogFailure {
    @SerializedName("record_id")
    private String id = "";
    @SerializedName("progress_id")
    private int progressId = 0;
    /**
     * timestamp_ and error_code_ both end in an underscore. A key without it would not bind,
     * leaving 0, which cannot be told apart from a real code 0.
     */
    @SerializedName("timestamp_")
    private long timestamp = 0L;
    @SerializedName("error_code_")
    private int errorCode = 0;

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

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
}
