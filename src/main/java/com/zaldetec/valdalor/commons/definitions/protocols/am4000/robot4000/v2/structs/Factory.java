/*
 * Describes a factory data record as a ProtocolStruct with four Integer fields and two ByteBuffer
 * fields. Unlike the command and notification classes, it passes no code to its base constructors.
 * init sets zero and buffer defaults and copies positional arguments, while getArgs and update
 * read and write the same six fields through the inherited mArgIndex, so every position can be
 * both read and written.
 */
package com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v2.structs;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;

import java.nio.ByteBuffer;

/**
 * Definitions related to factory data structures implemented in AM4000 protocol v2
 */
public class Factory {

    public static class FactoryStruct extends ProtocolObj.ProtocolStruct {
        public Integer activation_dateArg;
        public Integer service_dateArg;
        public Integer validation_dateArg;
        public Integer connect_dateArg;
        public ByteBuffer connect_imeiArg;
        public ByteBuffer robot_serialArg;

        public FactoryStruct() throws InstantiationException, IllegalAccessException {
            super();
        }

        public FactoryStruct(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public FactoryStruct(Object... args) throws InstantiationException, IllegalAccessException {
            super(args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            activation_dateArg = new Integer(0);
            service_dateArg = new Integer(0);
            validation_dateArg = new Integer(0);
            connect_dateArg = new Integer(0);
            // Default buffers are heap buffers of capacity 15 and 32, zero-filled with position 0;
            // a ByteBuffer passed in args replaces them and keeps its own capacity and position.
            connect_imeiArg = ByteBuffer.allocate(15);
            robot_serialArg = ByteBuffer.allocate(32);
            if(args != null && args.length > 0) {
                // Positions 0 to 3 must be Integer and 4 to 5 ByteBuffer; args beyond six are
                // ignored and fewer leave the rest at their defaults, so two args set only the
                // activation and service dates.
                for(mArgIndex=0; mArgIndex < args.length;mArgIndex++) {
                    if (mArgIndex == 0) activation_dateArg = (Integer)args[mArgIndex];
                    if (mArgIndex == 1) service_dateArg = (Integer)args[mArgIndex];
                    if (mArgIndex == 2) validation_dateArg = (Integer)args[mArgIndex];
                    if (mArgIndex == 3) connect_dateArg = (Integer)args[mArgIndex];
                    if (mArgIndex == 4) connect_imeiArg = (ByteBuffer)args[mArgIndex];
                    if (mArgIndex == 5) robot_serialArg = (ByteBuffer)args[mArgIndex];
                }
                resetArgIndex();
            }
        }

        protected Object getArgs() {
            if (mArgIndex == 0)
                return activation_dateArg;
            if (mArgIndex == 1)
                return service_dateArg;
            if (mArgIndex == 2)
                return validation_dateArg;
            if (mArgIndex == 3)
                return connect_dateArg;
            if (mArgIndex == 4)
                return connect_imeiArg;
            if (mArgIndex == 5)
                return robot_serialArg;
            return null;
        }

        /**
         * Mirrors getArgs index for index, so a value read at an index can be written back at that
         * same index.
         */
        public void update(Object o) {
            if (mArgIndex == 0)
                activation_dateArg = (Integer)o;
            if (mArgIndex == 1)
                service_dateArg = (Integer)o;
            if (mArgIndex == 2)
                validation_dateArg = (Integer)o;
            if (mArgIndex == 3)
                connect_dateArg = (Integer)o;
            if (mArgIndex == 4)
                connect_imeiArg = (ByteBuffer)o;
            if (mArgIndex == 5)
                robot_serialArg = (ByteBuffer)o;
        }
    }
}
