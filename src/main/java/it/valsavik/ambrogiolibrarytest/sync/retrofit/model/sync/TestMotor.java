/*
 * Gson-mapped motor test entry holding a record id and a motor type, both starting as "".
 * setMotorType ignores null, but setId stores any value, including null.
 */
package it.valsavik.ambrogiolibrarytest.sync.retrofit.model.sync;

import com.google.gson.annotations.SerializedName;

public class TestMotor {
    @SerializedName("record_id")
    private String id = "";
    @SerializedName("test_motor_type")
    private String motorType = "";

    public String getMotorType() {
        return motorType;
    }

    public void setMotorType(String motorType) {
        if(motorType != null)
            this.motorType = motorType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
