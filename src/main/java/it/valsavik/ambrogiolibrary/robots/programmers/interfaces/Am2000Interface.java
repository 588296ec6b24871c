/*
 * Adds EEPROM reads for the Am2000, such as battery log, time, date, errors, header and
 * configuration, plus a service-date setter, along with fixed addresses and record sizes.
 */
package it.valsavik.ambrogiolibrary.robots.programmers.interfaces;

public interface Am2000Interface extends Kernels.Am2000 {

    int MAX_PACKET_SIZE = 128;

    /**
     * 92 battery records of 8 bytes take 736 bytes, from 0x100 up to 0x3E0.
     */
    byte BATTERYLOG_SIZE = 8;
    int BATTERYLOG_NUM = 92;
    int ADDRESS_BATTERYLOG = 0x100;

    byte HEADER_SIZE = 3;
    /**
     * 128 error records of 6 bytes take 768 bytes, from 0x500 up to 0x800, where
     * ADDRESS_CONFIG_RESTORE begins.
     */
    int ADDRESS_ERRORLOG = 0x500;
    int ERRORLOG_NUM = 128;
    byte ERRORLOG_SIZE  = 6;

    int TIME_SIZE = 3;
    int ADDRESS_TIME                = 0x80000000;
    int DATE_SIZE  = 3;
    int ADDRESS_DATE = 0x80000004;

    /**
     * 18 bytes from 0x3EE end exactly at 0x400, the start of ADDRESS_CONFIG_MAIN.
     */
    int ADDRESS_BOARD_UUID          = 0x3EE;
    byte BOARD_UUID_SIZE = 18;

    int ADDRESS_CONFIG_MAIN = 0x400;
    int ADDRESS_CONFIG_COPY = 0x000;
    int ADDRESS_CONFIG_RESTORE = 0x800;
    int BOARD_TYPE_ADDRESS = 0xC0000000;

    boolean writeEEPRomKernel();

    boolean writeBatteryKernel();
    boolean readBatteryValues();
    byte[] readBatteryLog();      //RAW
    boolean readTime();
    boolean readDate();
    byte[] readErrors();

    boolean readEEPRomHeader();

    boolean readAccelData();
    byte[] readConfiguration();
    boolean setServiceDate(int y, int m, int d);
}
