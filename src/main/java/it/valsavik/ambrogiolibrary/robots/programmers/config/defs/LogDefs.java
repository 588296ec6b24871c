/*
 * Hold decoded battery and error log entries, widening signed protocol fields into unsigned ranges
 * with masks.
 */
package it.valsavik.ambrogiolibrary.robots.programmers.config.defs;

public class LogDefs {

    public static class BatteryLogItem {
        int code;
        long timestamp;
        int battery;

        /**
         * Masks read the raw values as unsigned: timestamp -1 becomes 4294967295, and a battery or
         * code of (short) -1 becomes 65535.
         */
        public BatteryLogItem(int timestamp, short battery, short code) {
            this.code = (code & 0xFFFF);
            this.timestamp = (timestamp & 0xFFFFFFFFL);
            this.battery = (battery & 0xFFFF);
        }

        /**
         * Unboxes without masking, so negative values stay negative, and a null argument throws
         * NullPointerException.
         */
        BatteryLogItem(Integer timestamp, Short battery, Byte code) {
            this.code = code;
            this.timestamp = timestamp;
            this.battery = battery;
        }

        public int getCode() {
            return code;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public int getBattery() {
            return battery;
        }
    }

    public static class ErrorLogItem {
        long timestamp;
        short code;

        public ErrorLogItem(int timestamp, byte code) {
            // keep 'timestamp' as unsigned int
            this.timestamp = (timestamp & 0xFFFFFFFFL);
            // keep 'code' as unsigned byte
            this.code = (short) (code & 0xFF);
        }

        /**
         * Code is stored sign-extended here, e.g. -2, unlike the masked primitive constructor.
         */
        public ErrorLogItem(Integer timestamp, Byte code) {
            this.timestamp = (timestamp & 0xFFFFFFFFL);
            this.code = code;
        }

        /**
         * Masking yields 0..255 from either constructor: a stored -2 reads back as 254.
         */
        public int getCode() {
            return (code & 0xFF);
        }
        public long getTimestamp() {
            return timestamp;
        }
    }

}
