package it.valsavik.ambrogiolibrarytest.sync.retrofit.model.sync;

import com.google.gson.annotations.SerializedName;

/**
 * The report row of a record (robot date and time, operator, type, battery).
 */
public class Report {
    @SerializedName("record_id")
    private String id = "";
    /**
     * Date and time of the robot are two separate strings, not one timestamp. Nothing here checks
     * or combines them.
     */
    @SerializedName("report_robot_date")
    private String robotDate = "";
    @SerializedName("report_robot_time")
    private String robotTime = "";
    @SerializedName("report_operator")
    private String operator = "";
    @SerializedName("report_note")
    private String note = "";
    @SerializedName("report_type")
    private String type = "";
    /**
     * The battery reading is a string here, unlike the int samples of TestBatteryData. Nothing in
     * this class parses it or fixes its unit.
     */
    @SerializedName("report_robot_battery")
    private String robotBattery = "";

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRobotDate() {
        return robotDate;
    }

    public void setRobotDate(String robotDate) {
        this.robotDate = robotDate;
    }

    public String getRobotTime() {
        return robotTime;
    }

    public void setRobotTime(String robotTime) {
        this.robotTime = robotTime;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRobotBattery() {
        return robotBattery;
    }

    public void setRobotBattery(String robotBattery) {
        this.robotBattery = robotBattery;
    }
}
