package it.valsavik.ambrogiolibrarytest.sync.retrofit.model.sync;

import com.google.gson.annotations.SerializedName;

/**
 * One Bluetooth device row of a record (address, name, label, action and auth of the device).
 */
public class Bluetooth {
    /**
     * All six keys map to strings that default to empty, so a partial reply still yields non-null
     * fields unless a key arrives as JSON null.
     */
    @SerializedName("record_id")
    private String id = "";
    /**
     * The address is kept as the text received; nothing in this class checks its format.
     */
    @SerializedName("bluetooth_address")
    private String address = "";
    @SerializedName("bluetooth_name")
    private String name = "";
    @SerializedName("bluetooth_label")
    private String label = "";
    @SerializedName("bluetooth_action")
    private String action = "";
    @SerializedName("bluetooth_auth")
    private String auth = "";

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getAuth() {
        return auth;
    }

    public void setAuth(String auth) {
        this.auth = auth;
    }
}
