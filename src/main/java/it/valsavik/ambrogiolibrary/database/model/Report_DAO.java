/*
 * Holds one report row in plain fields and passes it between Android components as a Parcelable.
 * createFromCursor reads the cursor's current row by column name. It takes the operator name from
 * report_operator, or from username when report_operator is null. It also turns the raw
 * robot_action text into a numeric type through getReportType and keeps both values. writeToParcel
 * and the Parcel constructor write and read the same sixteen values in the same order, and CREATOR
 * hands that constructor to Android's unparceling.
 */
package it.valsavik.ambrogiolibrary.database.model;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

public class Report_DAO implements Parcelable{
    private String record_id;
    private String timestamp;
    private String computerOs;

    private String robot_id;
    private int program_id;
    private String robot_date;
    private String robot_time;
    private int robot_battery;
    private String username;
    private String notes;
    private String autocheck_date;
    private String autocheck_mask;

    /**
     * Numeric type derived from reportRawType by getReportType; it is -1 when the raw text matched
     * no known action.
     */
    private int reportTypeId;
    private String reportRawType;
    private String btAddress;
    private int configVersion;


    /**
     * Reads fields in exactly the order writeToParcel writes them. Adding, removing or reordering
     * a field in one place but not the other shifts every later value.
     */
    protected Report_DAO(Parcel in) {
        this.record_id = in.readString();
        this.timestamp = in.readString();
        this.computerOs = in.readString();

        this.robot_id = in.readString();
        this.program_id = in.readInt();
        this.robot_date = in.readString();
        this.robot_time = in.readString();
        this.robot_battery = in.readInt();
        this.username = in.readString();
        this.notes = in.readString();
        this.autocheck_date = in.readString();
        this.autocheck_mask = in.readString();

        this.reportTypeId = in.readInt();
        this.reportRawType = in.readString();
        this.btAddress = in.readString();
        this.configVersion = in.readInt();
    }

    /**
     * Reads whichever row the cursor currently sits on and does not move it, so the caller must
     * position the cursor first.
     */
    public static Report_DAO createFromCursor(Cursor c){
        String username = c.getString(c.getColumnIndex("report_operator"));
        // Falls back to the username column only when report_operator is null; an empty
        // report_operator string is kept as it is.
        if(username == null)
            username = c.getString(c.getColumnIndex("username"));

        // This value goes to getReportType, which calls equals on it, so a null robot_action makes
        // that call throw NullPointerException.
        String robotAction = c.getString(c.getColumnIndex("robot_action"));

        return new Report_DAO(
                c.getString(c.getColumnIndex("record_id")),
                c.getString(c.getColumnIndex("record_timestamp")),
                c.getString(c.getColumnIndex("computer_os")),

                c.getString(c.getColumnIndex("robot_id")),
                c.getInt(c.getColumnIndex("component_programid")),
                c.getString(c.getColumnIndex("report_robot_date")),
                c.getString(c.getColumnIndex("report_robot_time")),
                c.getInt(c.getColumnIndex("report_robot_battery")),
                username,
                c.getString(c.getColumnIndex("report_note")),
                c.getString(c.getColumnIndex("validationdate")),
                c.getString(c.getColumnIndex("validationmask")),

                Report_DAO.getReportType(robotAction),
                robotAction,

                c.getString(c.getColumnIndex("bluetooth_address")),

                c.getInt(c.getColumnIndex("configuration_version"))
        );
    }

    // Maps the raw robot action to a report type id
    public static int getReportType(String value){

        // value must not be null. Checks run top to bottom and the first match wins. For example,
        // "update" gives 10, "update_data" gives 7, and "created" gives 7 at the earlier check.
        // Any unlisted text, such as "Report" with a capital letter, gives -1 because equals is
        // case-sensitive.
        if(value.equals("report"))
            return 8;

        if(value.equals("autocheck"))
            return 9;

        if(value.equals("service_date") || value.equals("created"))
            return 7;

        if(value.equals("update"))
            return 10;

        if(value.equals("created") || value.equals("update_data"))
            return 7;

        if(value.equals("reset_password"))
            return 12;

        if(value.equals("change configuration"))
            return 14;

        return -1;
    }


    /**
     * type is the raw action text and reportType its numeric mapping; both are stored as given,
     * with no check that they agree.
     */
    public Report_DAO(String record_id, String timestamp, String computerOs,
                      String robot_id, int program_id, String robot_date, String robot_time, int robot_battery, String username,
                      String notes, String autocheck_date, String autocheck_mask,
                      int reportType, String type, String bluetoothAddress, int config_version){

        this.record_id = record_id;
        this.timestamp = timestamp;
        this.computerOs = computerOs;

        this.robot_id = robot_id;
        this.program_id = program_id;
        this.robot_date = robot_date;
        this.robot_time = robot_time;
        this.robot_battery = robot_battery;
        this.username = username;
        this.notes = notes;
        this.autocheck_date = autocheck_date;
        this.autocheck_mask = autocheck_mask;

        this.reportTypeId = reportType;
        this.reportRawType = type;
        this.btAddress = bluetoothAddress;
        this.configVersion = config_version;
    }

    public String getRobot_id() {
        return robot_id;
    }

    public int getProgramId() {
        return program_id;
    }

    public String getRecord_id() {
        return record_id;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getComputerOs() {
        return computerOs;
    }

    /**
     * Returns the whole timestamp string unchanged, as getReport_time does; neither method splits
     * out a date or time part.
     */
    public String getReport_date() {
        if(timestamp == null)
            return null;
        return timestamp;
    }

    public String getReport_time() {
        if(timestamp == null)
            return null;
        return timestamp;
    }

    public int getRobot_battery(){
        return robot_battery;
    }

    /**
     * Type 7 is what getReportType returns for service_date, created and update_data.
     */
    public boolean isLight(){
        return reportTypeId == 7;
    }

    public String getUsername() {
        return username;
    }

    public String getRobot_date() {
        return robot_date;
    }

    public String getRobot_time() {
        return robot_time;
    }

    public String getNotes() {
        return notes;
    }

    public int getType(){ return reportTypeId; }

    public String getRawType(){ return reportRawType; }

    public void setRobot_id(String value) {
        this.robot_id = value;
    }

    public void setProgramId(int value){
        this.program_id = value;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setRobot_date(String value){ this.robot_date = value; }

    public void setRobot_time(String value){ this.robot_time = value; }

    public void setRobot_battery(int value){ this.robot_battery = value; }

    public void setNotes(String value){ this.notes = value; }

    /**
     * True when a date is present and is not "0/0/0". Null or "0/0/0" give false, while any other
     * string, even an empty one, gives true.
     */
    public boolean validAutocheck(){
        return (autocheck_date!=null && !autocheck_date.equals("0/0/0"));
    }

    public String getAutockeckMask(){
        return autocheck_mask;
    }

    public String getAutockeckDate(){
        return autocheck_date;
    }

    public String getBtAddress() {
        return btAddress;
    }

    public int getConfigVersion() {
        return configVersion;
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must mirror the read order in the Parcel constructor.
        dest.writeString(this.record_id);
        dest.writeString(this.timestamp);
        dest.writeString(this.computerOs);

        dest.writeString(this.robot_id);
        dest.writeInt(this.program_id);
        dest.writeString(robot_date);
        dest.writeString(robot_time);
        dest.writeInt(robot_battery);
        dest.writeString(username);
        dest.writeString(notes);
        dest.writeString(autocheck_date);
        dest.writeString(autocheck_mask);

        dest.writeInt(reportTypeId);
        dest.writeString(reportRawType);
        dest.writeString(btAddress);
        dest.writeInt(configVersion);
    }

    /**
     * Android uses this to rebuild instances and arrays of this type from a Parcel; newArray only
     * allocates, leaving each slot null.
     */
    public static final Creator<Report_DAO> CREATOR = new Creator<Report_DAO>() {
        @Override
        public Report_DAO createFromParcel(Parcel in) {
            return new Report_DAO(in);
        }

        @Override
        public Report_DAO[] newArray(int size) {
            return new Report_DAO[size];
        }
    };
}
