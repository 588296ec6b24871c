package it.valsavik.ambrogiolibrarytest.sync.retrofit.model.sync;

import com.google.gson.annotations.SerializedName;

/**
 * One sample of a battery test of a record.
 */
public class TestBatteryData {
    @SerializedName("record_id")
    private String id = "";
    /**
     * Many samples share one record_id. time, voltage and current are raw ints in the sender's
     * units, not scaled here, and a missing key reads as 0.
     */
    @SerializedName("test_battery_time")
    private int time = 0;
    @SerializedName("test_battery_voltage")
    private int voltage = 0;
    @SerializedName("test_battery_current")
    private int current = 0;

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

    public int getVoltage() {
        return voltage;
    }

    public void setVoltage(int voltage) {
        this.voltage = voltage;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }
}
