package it.valsavik.ambrogiolibrarytest.sync.retrofit.model.sync;

import com.google.gson.annotations.SerializedName;

/**
 * One sample of a motor test of a record.
 */
public class TestMotorData {
    @SerializedName("record_id")
    private String id = "";
    /**
     * One row per sample, tied to its record by record_id. time, current, pwm, rpm and temperature
     * are raw ints in the sender's units. A missing key leaves 0, which looks like a real zero
     * reading.
     */
    @SerializedName("test_motor_time")
    private int time = 0;
    @SerializedName("test_motor_current")
    private int current = 0;
    @SerializedName("test_motor_pwm")
    private int pwm = 0;
    @SerializedName("test_motor_rpm")
    private int rpm = 0;
    @SerializedName("test_motor_temperature")
    private int temperature = 0;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getPwm() {
        return pwm;
    }

    public void setPwm(int pwm) {
        this.pwm = pwm;
    }

    public int getRpm() {
        return rpm;
    }

    public void setRpm(int rpm) {
        this.rpm = rpm;
    }

    public int getTemperature() {
        return temperature;
    }

    public void setTemperature(int temperature) {
        this.temperature = temperature;
    }
}
