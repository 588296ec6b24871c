/*
 * Pairs an Integer and a Short as a two-field protocol struct. init zeroes both and copies up to
 * two positional arguments over them. getArgs and update read or replace the field chosen by the
 * inherited cursor mArgIndex: 0 for datetimeArg and 1 for error_codeArg.
 */
package com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb5;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;

public class Failure extends ProtocolObj.ProtocolStruct {

    public Integer datetimeArg;

    public Short error_codeArg;

    public Failure() throws InstantiationException, IllegalAccessException {}

    public Failure(byte[] arg) throws InstantiationException, IllegalAccessException {
        super(arg);
    }

    public Failure(Object... args) throws InstantiationException, IllegalAccessException {
        super(args);
    }

    @Override
    public void init(Object... args) throws InstantiationException, IllegalAccessException {
        datetimeArg = new Integer(0);
        error_codeArg = new Short((short) 0);
        if (args != null && args.length > 0) {
            for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                if (mArgIndex == 0) {
                    datetimeArg = (Integer) args[mArgIndex];
                }
                if (mArgIndex == 1) {
                    // Argument 1 must be a Short, so an Integer such as 5 throws
                    // ClassCastException instead of being narrowed.
                    error_codeArg = (Short) args[mArgIndex];
                }
            }
            resetArgIndex();
        }
    }

    @Override
    protected Object getArgs() {
        if (mArgIndex == 0) {
            return datetimeArg;
        }
        if (mArgIndex == 1) {
            return error_codeArg;
        }
        return null;
    }

    @Override
    public void update(Object args) {
        if (mArgIndex == 0) {
            datetimeArg = (Integer) args;
        }
        if (mArgIndex == 1) {
            error_codeArg = (Short) args;
        }
    }
}
