/*
 * Holds a time of day as three byte fields, hour, minute and second, at positions 0, 1 and 2,
 * selected by the inherited mArgIndex in init, getArgs and update. init zeroes all three, then
 * copies from positional Integer arguments and resets the index; update instead expects Byte
 * values.
 */
package com.zaldetec.valdalor.commons.definitions.protocols.diy.structs;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;

public class TimeType extends ProtocolObj.ProtocolStruct {
    public TimeType() throws InstantiationException, IllegalAccessException {
        super();
    }

    public TimeType(byte[] dat) throws InstantiationException, IllegalAccessException {
        super(dat);
    }

    public TimeType(Object... args) throws InstantiationException, IllegalAccessException {
        super(args);
    }

    public Byte hourArg;
    public Byte minArg;
    public Byte secArg;

    public void init(Object... args) throws InstantiationException, IllegalAccessException {
        hourArg = new Byte((byte) 0);
        minArg = new Byte((byte) 0);
        secArg = new Byte((byte) 0);

        if (args == null || args.length <= 0)
            return;

        for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
            if (mArgIndex == 0) {
                // byteValue keeps only the low eight bits, so an Integer of 300 is stored as 44.
                // Arguments past index 2 are ignored.
                hourArg = ((Integer) args[mArgIndex]).byteValue();
            }
            if (mArgIndex == 1) {
                minArg = ((Integer) args[mArgIndex]).byteValue();
            }
            if (mArgIndex == 2) {
                secArg = ((Integer) args[mArgIndex]).byteValue();
            }
        }
        // The loop leaves mArgIndex at args.length, so it is reset before later getArgs or update
        // calls.
        resetArgIndex();
    }

    protected Object getArgs() {
        if (mArgIndex == 0) {
            return hourArg;
        } else if (mArgIndex == 1) {
            return minArg;
        } else if (mArgIndex == 2) {
            return secArg;
        }
        return null;
    }

    /**
     * Takes a Byte, unlike init's Integer arguments, so an Integer here throws ClassCastException.
     * An index outside 0 to 2 changes nothing.
     */
    public void update(Object dat) {
        if (mArgIndex == 0) {
            hourArg = (Byte) dat;
        }
        if (mArgIndex == 1) {
            minArg = (Byte) dat;
        }
        if (mArgIndex == 2) {
            secArg = (Byte) dat;
        }
    }
}
