/*
 * Holds seven Integer values as one protocol struct, each addressed by a fixed position from 0
 * (last_changedArg) to 6 (flagsArg). init zeroes every field and then copies any positional
 * arguments over the leading ones. getArgs and update read or replace the field at the inherited
 * cursor mArgIndex. The position list is repeated in all three methods and must stay aligned.
 */
package com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb5;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;

public class Cloud extends ProtocolObj.ProtocolStruct {

    public Integer last_changedArg;

    public Integer last_publishedArg;

    public Integer program_idArg;

    public Integer program_versionArg;

    public Integer config_flagsArg;

    public Integer available_functionsArg;

    public Integer flagsArg;

    /**
     * The body is empty, so the implicit super() call runs, just as the explicit super() does in
     * other structs.
     */
    public Cloud() throws InstantiationException, IllegalAccessException {}

    public Cloud(byte[] arg) throws InstantiationException, IllegalAccessException {
        super(arg);
    }

    public Cloud(Object... args) throws InstantiationException, IllegalAccessException {
        super(args);
    }

    @Override
    public void init(Object... args) throws InstantiationException, IllegalAccessException {
        last_changedArg = new Integer(0);
        last_publishedArg = new Integer(0);
        program_idArg = new Integer(0);
        program_versionArg = new Integer(0);
        config_flagsArg = new Integer(0);
        available_functionsArg = new Integer(0);
        flagsArg = new Integer(0);
        if (args != null && args.length > 0) {
            for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                if (mArgIndex == 0) {
                    last_changedArg = (Integer) args[mArgIndex];
                }
                if (mArgIndex == 1) {
                    last_publishedArg = (Integer) args[mArgIndex];
                }
                if (mArgIndex == 2) {
                    program_idArg = (Integer) args[mArgIndex];
                }
                if (mArgIndex == 3) {
                    program_versionArg = (Integer) args[mArgIndex];
                }
                if (mArgIndex == 4) {
                    config_flagsArg = (Integer) args[mArgIndex];
                }
                if (mArgIndex == 5) {
                    available_functionsArg = (Integer) args[mArgIndex];
                }
                if (mArgIndex == 6) {
                    flagsArg = (Integer) args[mArgIndex];
                }
            }
            // Called only when arguments were given, leaving the cursor reset afterwards.
            resetArgIndex();
        }
    }

    @Override
    protected Object getArgs() {
        if (mArgIndex == 0) {
            return last_changedArg;
        }
        if (mArgIndex == 1) {
            return last_publishedArg;
        }
        if (mArgIndex == 2) {
            return program_idArg;
        }
        if (mArgIndex == 3) {
            return program_versionArg;
        }
        if (mArgIndex == 4) {
            return config_flagsArg;
        }
        if (mArgIndex == 5) {
            return available_functionsArg;
        }
        if (mArgIndex == 6) {
            return flagsArg;
        }
        return null;
    }

    @Override
    public void update(Object args) {
        if (mArgIndex == 0) {
            last_changedArg = (Integer) args;
        }
        if (mArgIndex == 1) {
            last_publishedArg = (Integer) args;
        }
        if (mArgIndex == 2) {
            program_idArg = (Integer) args;
        }
        if (mArgIndex == 3) {
            program_versionArg = (Integer) args;
        }
        if (mArgIndex == 4) {
            config_flagsArg = (Integer) args;
        }
        if (mArgIndex == 5) {
            available_functionsArg = (Integer) args;
        }
        if (mArgIndex == 6) {
            flagsArg = (Integer) args;
        }
    }
}
