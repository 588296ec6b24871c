/*
 * One state record as a flat Gson-mapped bean: a record id, a timestamp, a state code, a battery
 * value, progress and area indexes, and temperatures for the left, right and blade drivers and
 * motors. Each field is bound to the JSON key in its annotation. Each field starts at zero, or at
 * an empty string for the id. Lists of these records travel inside SyslogStateModel and
 * SyslogStateReply.
 */
package it.valsavik.ambrogiolibrarytest.sync.retrofit.model.syslog;

import com.google.gson.annotations.SerializedName;

public class SyslogState
{
    /**
     * Most keys here end in an underscore, and Gson needs an exact match:
     * "left_driver_temperature" without the underscore would leave this field at 0.
     */
    @SerializedName("left_driver_temperature_")
    private int       leftDrvTemp   = 0;

    /**
     * Unlike most keys in this class, this one has no trailing underscore, so "progress_id_" in
     * the JSON would not fill this field.
     */
    @SerializedName("progress_id")
    private int       progressId    = 0;

    @SerializedName("area_index_")
    private int       areaIndex     = 0;

    /**
     * The only long field; values above Integer.MAX_VALUE (2147483647) still fit here, while they
     * would not fit the int fields.
     */
    @SerializedName("timestamp_")
    private long      timestamp     = 0L;

    @SerializedName("right_driver_temperature_")
    private int       rightDrvTemp  = 0;

    @SerializedName("blade_driver_temperature_")
    private int       bladeDrvTemp  = 0;

    @SerializedName("right_motor_temperature_")
    private int       rightMotorTemp    = 0;

    /**
     * Filled from the key "state_code_", so the Java name and the JSON name differ; renaming the
     * field keeps the JSON unchanged as long as the annotation stays.
     */
    @SerializedName("state_code_")
    private int       code          = 0;

    @SerializedName("left_motor_temperature_")
    private int       leftMotorTemp     = 0;

    /**
     * The only non-numeric field, and like "progress_id" its key has no trailing underscore; it
     * defaults to an empty string rather than null.
     */
    @SerializedName("record_id")
    private String    id              = "";

    @SerializedName("battery_")
    private int       battery         = 0;

    @SerializedName("blade_motor_temperature_")
    private int       bladeMotorTemp     = 0;

    public int getLeftDrvTemp()
    {
        return leftDrvTemp;
    }

    public void setLeftDrvTemp(int leftDrvTemp_)
    {
        leftDrvTemp = leftDrvTemp_;
    }

    public int getProgressId()
    {
        return progressId;
    }

    public void setProgressId(int progressId_)
    {
        progressId = progressId_;
    }

    public int getAreaIndex()
    {
        return areaIndex;
    }

    public void setAreaIndex(int areaIndex_)
    {
        areaIndex = areaIndex_;
    }

    public long getTimestamp()
    {
        return timestamp;
    }

    public void setTimestamp(long timestamp_)
    {
        timestamp = timestamp_;
    }

    public int getRightDrvTemp()
    {
        return rightDrvTemp;
    }

    public void setRightDrvTemp(int rightDrvTemp_)
    {
        rightDrvTemp = rightDrvTemp_;
    }

    public int getBladeDrvTemp()
    {
        return bladeDrvTemp;
    }

    public void setBladeDrvTemp(int bladeDrvTemp_)
    {
        bladeDrvTemp = bladeDrvTemp_;
    }

    public int getRightMotorTemp()
    {
        return rightMotorTemp;
    }

    public void setRightMotorTemp(int rightMotorTemp_)
    {
        rightMotorTemp = rightMotorTemp_;
    }

    public int getCode()
    {
        return code;
    }

    public void setCode(int code_)
    {
        code = code_;
    }

    public int getLeftMotorTemp()
    {
        return leftMotorTemp;
    }

    public void setLeftMotorTemp(int leftMotorTemp_)
    {
        leftMotorTemp = leftMotorTemp_;
    }

    public String getId()
    {
        return id;
    }

    public void setId(String id_)
    {
        id = id_;
    }

    public int getBattery()
    {
        return battery;
    }

    public void setBattery(int battery_)
    {
        battery = battery_;
    }

    public int getBladeMotorTemp()
    {
        return bladeMotorTemp;
    }

    public void setBladeMotorTemp(int bladeMotorTemp_)
    {
        bladeMotorTemp = bladeMotorTemp_;
    }
}
