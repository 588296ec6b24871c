package it.valsavik.ambrogiolibrarytest.sync.retrofit.model.sync;

import com.google.gson.annotations.SerializedName;

/**
 * One record (a session of the app on a robot) and its sync index on the server; sync_id 0 = not synced yet.
 */
public class Record {
    /**
     * record_id is the key that Report, Garage, Evaluation, UserRecord, the test samples and the
     * syslog rows all repeat to point at this record.
     */
    @SerializedName("record_id")
    private String id = "";
    /**
     * Kept as the string the JSON carries; nothing here parses or checks its format.
     */
    @SerializedName("record_timestamp")
    private String timestamp = "";
    /**
     * Field names and JSON keys differ (profileName is client_profile, version is client_version,
     * user is computer_user), so match payloads by key, not by field name.
     */
    @SerializedName("client_instance")
    private String clientInstance = "";
    @SerializedName("client_profile")
    private String profileName = "";
    @SerializedName("client_version")
    private String version = "";
    @SerializedName("computer_name")
    private String computerName = "";
    @SerializedName("computer_user")
    private String user = "";
    @SerializedName("computer_os")
    private String os = "";
    /**
     * A missing sync_id leaves the default 0, so a reply without the key reads as not synced.
     */
    @SerializedName("sync_id")
    private int syncIndex = 0;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getClientInstance() {
        return clientInstance;
    }

    public void setClientInstance(String clientInstance) {
        this.clientInstance = clientInstance;
    }

    public String getProfileName() {
        return profileName;
    }

    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getComputerName() {
        return computerName;
    }

    public void setComputerName(String computerName) {
        this.computerName = computerName;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getOs() {
        return os;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public int getSyncIndex() {
        return syncIndex;
    }

    public void setSyncIndex(int syncIndex) {
        this.syncIndex = syncIndex;
    }
}
