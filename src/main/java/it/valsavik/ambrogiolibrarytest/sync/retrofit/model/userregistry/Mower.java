package it.valsavik.ambrogiolibrarytest.sync.retrofit.model.userregistry;

import com.google.gson.annotations.SerializedName;

/**
 * A robot of the garage with the time it was last changed, sent to the user registry.
 */
public class Mower {
    @SerializedName("robot_id")
    private String robotId = "";
    /**
     * The change time is sent as a string under timestamp, with no trailing underscore unlike the
     * syslog keys. Nothing here formats it.
     */
    @SerializedName("timestamp")
    private String timestamp = "";
    @SerializedName("account_uuid")
    private String accountId = "";

    public String getRobotId() {
        return robotId;
    }

    public void setRobotId(String robotId) {
        this.robotId = robotId;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }
}
