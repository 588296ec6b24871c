/*
 * Null-tolerant equality checks for stored values, overloaded by type. Two nulls count as equal, a
 * null against a value does not, and otherwise value equality decides. The primitive overloads
 * compare directly with ==, since primitives cannot be null.
 */
package it.valsavik.ambrogiolibrary.database.common;

public class EqualsUtil {
    /**
     * Compares character content with contentEquals once both sides are known to be non-null.
     */
    public static boolean equals(String currentValue, String newValue) {
        if (currentValue == null && newValue == null) {
            return true;
        }

        if (currentValue == null || newValue == null) {
            return false;
        }

        return currentValue.contentEquals(newValue);
    }

    public static  boolean equals(Boolean currentValue, Boolean newValue) {
        // The identity check covers the both-null and same-instance cases. Two equal Booleans may
        // still be distinct objects, so equals below still decides.
        if (currentValue == newValue) {
            return true;
        }

        if (currentValue == null || newValue == null) {
            return false;
        }

        return currentValue.equals(newValue);
    }

    public static  boolean equals(Integer currentValue, Integer newValue) {
        // Two Integers holding 1000 can be different instances, so == alone is not enough and
        // equals at the end makes the final decision.
        if (currentValue == newValue) {
            return true;
        }

        if (currentValue == null || newValue == null) {
            return false;
        }

        return currentValue.equals(newValue);
    }

    /**
     * A null current value matches only a null new value. Otherwise the result follows the runtime
     * type's own equals.
     */
    public static  boolean equals(Object currentValue, Object newValue) {
        if (currentValue == null) {
            return newValue == null;
        }

        return currentValue.equals(newValue);
    }

    public static  boolean equals(int currentValue, int newValue) {
        return currentValue == newValue;
    }

    public static  boolean equals(boolean currentValue, boolean newValue) {
        return currentValue == newValue;
    }
}
