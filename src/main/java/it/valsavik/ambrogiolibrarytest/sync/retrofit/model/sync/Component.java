package it.valsavik.ambrogiolibrarytest.sync.retrofit.model.sync;

import com.google.gson.annotations.SerializedName;

/**
 * One board or component row of a record.
 */
public class Component {
    /**
     * Each field maps to a component_ key through SerializedName, so the Java names can change
     * without touching the wire format.
     */
    @SerializedName("record_id")
    private String id = "";
    @SerializedName("component_type")
    private String type = "";
    @SerializedName("component_board")
    private String board = "";
    @SerializedName("component_serial")
    private String serial = "";
    /**
     * programId and version are ints, so a non-numeric or out-of-range value under these keys
     * makes Gson reject the whole body.
     */
    @SerializedName("component_programid")
    private int programId = 0;
    @SerializedName("component_version")
    private int version = 0;
    @SerializedName("component_label")
    private String label = "";
    /**
     * index and channel are strings. Gson also accepts a JSON number here and stores its text, so
     * 3 becomes "3".
     */
    @SerializedName("component_index")
    private String index = "";
    @SerializedName("component_channel")
    private String channel = "";
    @SerializedName("component_calibration")
    private String calibration = "";
    /**
     * actionType and actionResult are plain strings, and this class checks them against no set of
     * allowed values.
     */
    @SerializedName("component_action_type")
    private String actionType = "";
    @SerializedName("component_action_result")
    private String actionResult = "";
    @SerializedName("component_testa")
    private String testA = "";
    @SerializedName("component_testb")
    private String testB = "";

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getBoard() {
        return board;
    }

    public void setBoard(String board) {
        this.board = board;
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public int getProgramId() {
        return programId;
    }

    public void setProgramId(int programId) {
        this.programId = programId;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getIndex() {
        return index;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getCalibration() {
        return calibration;
    }

    public void setCalibration(String calibration) {
        this.calibration = calibration;
    }

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public String getActionResult() {
        return actionResult;
    }

    public void setActionResult(String actionResult) {
        this.actionResult = actionResult;
    }

    public String getTestA() {
        return testA;
    }

    public void setTestA(String testA) {
        this.testA = testA;
    }

    public String getTestB() {
        return testB;
    }

    public void setTestB(String testB) {
        this.testB = testB;
    }
}
