/*
 * Abstract base for boards whose configuration is held as a typed GenericConfig.Robot4000Generic
 * object instead of raw bytes; subclasses supply reading and writing of the configuration version.
 */
package it.valsavik.ambrogiolibrary.robots.programmers.board;

import it.valsavik.ambrogiolibrary.robots.programmers.config.GenericConfig;

public abstract class MotherBoard4000 extends BaseBoard {
    /**
     * Stays null until setConfigurationData is called; the getter returns it as stored.
     */
    GenericConfig.Robot4000Generic mConfigurationData;
    /**
     * Written by setBootVersion; nothing here reads it back.
     */
    int bootVersion;

    public MotherBoard4000() {
        this(null,(byte) 0,(byte) 0,null,0);
    }

    public MotherBoard4000(String name, byte type_id, byte version, byte[] programming_string, int size) {
        super(name, type_id, version, programming_string, size);
    }

    public abstract int getConfigVersion();
    public abstract void setConfigVersion(int version);


    public GenericConfig.Robot4000Generic getConfigurationData() {
        return mConfigurationData;
    }

    public void setConfigurationData(GenericConfig.Robot4000Generic mConfigurationData) {
        this.mConfigurationData = mConfigurationData;
    }

    public void setBootVersion(int bootVersion) {
        this.bootVersion = bootVersion;
    }
}
