/*
 * Holds one battery reading and six temperatures, for the left, right and blade motors and their
 * drivers, as plain ints with no unit conversion. State creates one only when the battery value is
 * non-zero. State's insertStm writes each getter into its own column, or 0 in every column when no
 * Measure is attached. The temperature getters are bindable for layouts, but the setters only
 * assign and send no change notification, so a bound view shows a new value only after
 * notifyChange or a rebind.
 */
package it.valsavik.ambrogiolibrary.database.model.syslog;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class Measure extends BaseObservable {
    /**
     * State treats 0 here as "no measure" when rebuilding from the database, so a saved Measure
     * whose battery is 0 comes back as null.
     */
    private int battery;

    private int leftMotorTemperature;
    private int rightMotorTemperature;
    private int bladeMotorTemperature;

    private int leftDriverTemperature;
    private int rightDriverTemperature;
    private int bladeDriverTemperature;

    /**
     * Arguments follow column order: battery, then the motor temperatures left, right and blade,
     * then the driver temperatures in the same order; swapping two ints still compiles.
     */
    public Measure(int battery, int leftMotorTemperature, int rightMotorTemperature, int bladeMotorTemperature,
                   int leftDriverTemperature, int rightDriverTemperature, int bladeDriverTemperature) {
        this.battery = battery;
        this.leftMotorTemperature = leftMotorTemperature;
        this.rightMotorTemperature = rightMotorTemperature;
        this.bladeMotorTemperature = bladeMotorTemperature;
        this.leftDriverTemperature = leftDriverTemperature;
        this.rightDriverTemperature = rightDriverTemperature;
        this.bladeDriverTemperature = bladeDriverTemperature;
    }


    public int getBattery() {
        return battery;
    }

    public void setBattery(int battery) {
        this.battery = battery;
    }

    @Bindable
    public int getLeftMotorTemperature() {
        return leftMotorTemperature;
    }

    public void setLeftMotorTemperature(int leftMotorTemperature) {
        this.leftMotorTemperature = leftMotorTemperature;
    }

    @Bindable
    public int getRightMotorTemperature() {
        return rightMotorTemperature;
    }

    public void setRightMotorTemperature(int rightMotorTemperature) {
        this.rightMotorTemperature = rightMotorTemperature;
    }

    @Bindable
    public int getBladeMotorTemperature() {
        return bladeMotorTemperature;
    }

    public void setBladeMotorTemperature(int bladeMotorTemperature) {
        this.bladeMotorTemperature = bladeMotorTemperature;
    }

    @Bindable
    public int getLeftDriverTemperature() {
        return leftDriverTemperature;
    }

    public void setLeftDriverTemperature(int leftDriverTemperature) {
        this.leftDriverTemperature = leftDriverTemperature;
    }

    @Bindable
    public int getRightDriverTemperature() {
        return rightDriverTemperature;
    }

    public void setRightDriverTemperature(int rightDriverTemperature) {
        this.rightDriverTemperature = rightDriverTemperature;
    }

    @Bindable
    public int getBladeDriverTemperature() {
        return bladeDriverTemperature;
    }

    public void setBladeDriverTemperature(int bladeDriverTemperature) {
        this.bladeDriverTemperature = bladeDriverTemperature;
    }
}
