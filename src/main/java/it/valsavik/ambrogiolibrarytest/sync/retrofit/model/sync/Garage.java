package it.valsavik.ambrogiolibrarytest.sync.retrofit.model.sync;

import com.google.gson.annotations.SerializedName;

/**
 * The garage row of a record: the robot and what was done to it.
 */
public class Garage {
    /**
     * record_id ties this garage row to its Record, as in every row class of the sync model.
     */
    @SerializedName("record_id")
    private String id = "";
    /**
     * robot_id and robot_serial are separate JSON keys. Renaming a Java field changes nothing on
     * the wire; only the SerializedName value does.
     */
    @SerializedName("robot_id")
    private String robotId = "";
    @SerializedName("robot_serial")
    private String serial = "";
    @SerializedName("robot_action")
    private String action = "";
    @SerializedName("robot_notes")
    private String notes = "";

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

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }
}
