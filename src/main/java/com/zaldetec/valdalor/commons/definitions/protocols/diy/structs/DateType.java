/*
 * Holds a date as three byte fields, year, month and day, at positions 0, 1 and 2, selected by the
 * inherited mArgIndex in init, getArgs and update alike. init zeroes all three and then copies
 * from positional Integer arguments, while update expects values that are already Byte.
 */
package com.zaldetec.valdalor.commons.definitions.protocols.diy.structs;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;

public class DateType extends ProtocolObj.ProtocolStruct
{
    public DateType() throws  InstantiationException, IllegalAccessException {
        super();
    }
    public DateType(byte[] dat) throws InstantiationException, IllegalAccessException {
        super(dat);
    }
    public DateType(Object... args) throws InstantiationException, IllegalAccessException {
        super(args);
    }

    public Byte yearArg;
    public Byte monthArg;
    public Byte dayArg;

    public void init(Object... args) throws InstantiationException, IllegalAccessException {
        yearArg = new Byte((byte)0);
        monthArg = new Byte((byte)0);
        dayArg = new Byte((byte)0);

        if (args == null || args.length <= 0)
            return;

        for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++ ) {
            if (mArgIndex == 0) {
                // byteValue keeps only the low eight bits, so an Integer of 300 is stored as 44
                // and 200 as -56.
                yearArg = ((Integer)args[mArgIndex]).byteValue();
            }
            if (mArgIndex == 1) {
                monthArg = ((Integer)args[mArgIndex]).byteValue();
            }
            if (mArgIndex == 2) {
                dayArg = ((Integer)args[mArgIndex]).byteValue();
            }
        }
        // The loop ends with mArgIndex at args.length, so resetArgIndex is called rather than
        // leaving it there.
        resetArgIndex();
    }
    protected Object getArgs() {
        if (mArgIndex == 0) {
            return yearArg;
        } else if (mArgIndex == 1) {
            return monthArg;
        } else if (mArgIndex == 2) {
            return dayArg;
        }
        return null;
    }
    /**
     * Takes a Byte, unlike init's Integer arguments, so passing an Integer here throws
     * ClassCastException.
     */
    public void update(Object dat) {
        if (mArgIndex == 0) {
            yearArg = (Byte)dat;
        }
        if (mArgIndex == 1) {
            monthArg = (Byte)dat;
        }
        if (mArgIndex == 2) {
            dayArg = (Byte)dat;
        }
    }
}
