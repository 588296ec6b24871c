/*
 * Gson-mapped test entry of nine string fields, each starting as "". Every setter except setId
 * ignores null, so values set through those setters stay non-null. setId stores whatever it is
 * given. Gson writes fields directly rather than through setters, so these guards apply only to
 * code that calls the setters.
 */
package it.valsavik.ambrogiolibrarytest.sync.retrofit.model.sync;

import com.google.gson.annotations.SerializedName;

public class Test {
    @SerializedName("robot_id")
    private String robotId= "";
    @SerializedName("test_testerserial")
    private String testerSerial= "";
    @SerializedName("test_rma")
    private String rma= "";
    @SerializedName("test_result")
    private String result= "";
    /**
     * The JSON key record_id maps to id. It is a different field from testId (test_id) and
     * testTestId (test_testid), which come from their own keys.
     */
    @SerializedName("record_id")
    private String id= "";
    @SerializedName("notes")
    private String notes= "";
    @SerializedName("test_id")
    private String testId= "";
    @SerializedName("operator")
    private String operator= "";
    @SerializedName("test_testid")
    private String testTestId= "";

    public String getTestTestId() {
        return testTestId;
    }

    /**
     * A null argument leaves the previous value in place. Calling with null after "" keeps "".
     */
    public void setTestTestId(String testTestId) {
        if(testTestId != null)
            this.testTestId = testTestId;
    }

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        if(operator != null)
            this.operator = operator;
    }

    public String getTestId() {
        return testId;
    }

    public void setTestId(String testId) {
        if(testId != null)
            this.testId = testId;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        if(notes != null)
            this.notes = notes;
    }

    public String getId() {
        return id;
    }

    /**
     * No null guard here, unlike the other setters, so setId(null) makes getId() return null.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        if(result != null)
            this.result = result;
    }

    public String getRma() {
        return rma;
    }

    public void setRma(String rma) {
        if(rma != null)
            this.rma = rma;
    }

    public String getTesterSerial() {
        return testerSerial;
    }

    public void setTesterSerial(String testerSerial) {
        if(testerSerial != null)
            this.testerSerial = testerSerial;
    }

    public String getRobotId() {
        return robotId;
    }

    public void setRobotId(String robotId) {
        if(robotId != null)
            this.robotId = robotId;
    }
}
