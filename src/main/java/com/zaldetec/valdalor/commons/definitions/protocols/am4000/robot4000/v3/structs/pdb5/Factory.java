/*
 * Groups a nested Stamp struct, four Integer values and two byte buffers into one protocol struct,
 * addressed by positions 0 to 6 in declaration order. init builds defaults, including zero-filled
 * buffers of 15 and 32 bytes, and then replaces them with any positional arguments. getArgs and
 * update read or replace the field at the inherited cursor mArgIndex.
 */
package com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb5;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;

import java.nio.ByteBuffer;

public class Factory extends ProtocolObj.ProtocolStruct {

    public Stamp stampArg;

    public Integer activation_dateArg;

    public Integer service_dateArg;

    public Integer validation_dateArg;

    public Integer connect_dateArg;

    /**
     * Default capacity is 15 bytes. A buffer passed through init or update replaces it with
     * whatever capacity that buffer has, since no size is checked.
     */
    public ByteBuffer connect_imeiArg;

    /**
     * Default capacity is 32 bytes, with the same replacement rule as connect_imeiArg.
     */
    public ByteBuffer robot_serialArg;

    public Factory() throws InstantiationException, IllegalAccessException {}

    public Factory(byte[] arg) throws InstantiationException, IllegalAccessException {
        super(arg);
    }

    public Factory(Object... args) throws InstantiationException, IllegalAccessException {
        super(args);
    }

    @Override
    public void init(Object... args) throws InstantiationException, IllegalAccessException {
        // A fresh Stamp is built even when argument 0 will replace it.
        stampArg = new Stamp();
        activation_dateArg = new Integer(0);
        service_dateArg = new Integer(0);
        validation_dateArg = new Integer(0);
        connect_dateArg = new Integer(0);
        // ByteBuffer.allocate returns a heap buffer filled with zeros, with position 0 and limit
        // equal to capacity.
        connect_imeiArg = ByteBuffer.allocate(15);
        robot_serialArg = ByteBuffer.allocate(32);
        if (args != null && args.length > 0) {
            for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                if (mArgIndex == 0) {
                    stampArg = (Stamp) args[mArgIndex];
                }
                if (mArgIndex == 1) {
                    activation_dateArg = (Integer) args[mArgIndex];
                }
                if (mArgIndex == 2) {
                    service_dateArg = (Integer) args[mArgIndex];
                }
                if (mArgIndex == 3) {
                    validation_dateArg = (Integer) args[mArgIndex];
                }
                if (mArgIndex == 4) {
                    connect_dateArg = (Integer) args[mArgIndex];
                }
                if (mArgIndex == 5) {
                    // The buffer object is stored by reference, so later writes through the
                    // caller's reference show up in this field.
                    connect_imeiArg = (ByteBuffer) args[mArgIndex];
                }
                if (mArgIndex == 6) {
                    robot_serialArg = (ByteBuffer) args[mArgIndex];
                }
            }
            // Resets the cursor only when arguments were applied.
            resetArgIndex();
        }
    }

    @Override
    protected Object getArgs() {
        if (mArgIndex == 0) {
            return stampArg;
        }
        if (mArgIndex == 1) {
            return activation_dateArg;
        }
        if (mArgIndex == 2) {
            return service_dateArg;
        }
        if (mArgIndex == 3) {
            return validation_dateArg;
        }
        if (mArgIndex == 4) {
            return connect_dateArg;
        }
        if (mArgIndex == 5) {
            return connect_imeiArg;
        }
        if (mArgIndex == 6) {
            return robot_serialArg;
        }
        return null;
    }

    @Override
    public void update(Object args) {
        if (mArgIndex == 0) {
            stampArg = (Stamp) args;
        }
        if (mArgIndex == 1) {
            activation_dateArg = (Integer) args;
        }
        if (mArgIndex == 2) {
            service_dateArg = (Integer) args;
        }
        if (mArgIndex == 3) {
            validation_dateArg = (Integer) args;
        }
        if (mArgIndex == 4) {
            connect_dateArg = (Integer) args;
        }
        if (mArgIndex == 5) {
            connect_imeiArg = (ByteBuffer) args;
        }
        if (mArgIndex == 6) {
            robot_serialArg = (ByteBuffer) args;
        }
    }
}
