package it.valsavik.ambrogiolibrary.commonutilities;

public class UnsignedUtils {
    // Return the unsigned value of a byte as an int.
    public static int unsignedValue(byte b) {
        return b & 0xFF;
    }
}
