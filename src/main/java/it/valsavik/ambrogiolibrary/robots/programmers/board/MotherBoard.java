/*
 * Abstract base for main boards: adds to BaseBoard a raw configuration byte array held through a
 * plain getter and setter, and leaves battery-low detection and the configuration version to each
 * subclass.
 */
package it.valsavik.ambrogiolibrary.robots.programmers.board;

public abstract class MotherBoard extends BaseBoard {

    byte[] mConfigurationData;

    public MotherBoard() {
        this(null, 0, (byte) 0, null, 0);
    }

    public MotherBoard(String name, int type_id, byte version, byte[] programming_string, int size) {
        super(name, type_id, version, programming_string, size);
    }

    public abstract boolean hasBatteryLow();

    public abstract int getConfigVersion();

    public byte[] getConfigurationData() {
        return mConfigurationData;
    }

    public void setConfigurationData(byte[] mConfigurationData) {
        this.mConfigurationData = mConfigurationData;
    }
}
