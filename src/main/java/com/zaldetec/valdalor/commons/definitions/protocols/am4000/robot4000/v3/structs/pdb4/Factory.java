/*
 * Defines FactoryV4, a ProtocolStruct of seven positional fields: a nested Stamp.StampV4, four
 * Integer dates and two fixed-capacity ByteBuffers. init builds zeroed defaults and then
 * overwrites them by position from its arguments. getArgs and update read or write the one field
 * chosen by the inherited cursor mArgIndex, using the same index order as init.
 */
package com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb4;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;

import java.nio.ByteBuffer;

/**
 * 命名空间: ProtocolPdbV4::Factory
 */
@SuppressWarnings("ALL")
public class Factory {
    /**
     * pdb4_factory_v4
     */
    public static class FactoryV4 extends ProtocolObj.ProtocolStruct {
        /**
         * Index 0. init builds it with the Stamp.StampV4 no-argument constructor, whose checked
         * exceptions propagate out of init.
         */
        public Stamp.StampV4 stampArg;
        /**
         * Indices 1 to 4 hold the four Integer dates, each defaulting to 0.
         */
        public Integer activation_dateArg;
        public Integer service_dateArg;
        public Integer validation_dateArg;
        public Integer connect_dateArg;
        public ByteBuffer connect_imeiArg;
        public ByteBuffer robot_serialArg;

        public FactoryV4() throws InstantiationException, IllegalAccessException {
        }

        public FactoryV4(byte[] b) throws InstantiationException, IllegalAccessException {
            super(b);
        }

        public FactoryV4(Object... o) throws InstantiationException, IllegalAccessException {
            super(o);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            stampArg = new Stamp.StampV4();
            activation_dateArg = new Integer(0);
            service_dateArg = new Integer(0);
            validation_dateArg = new Integer(0);
            connect_dateArg = new Integer(0);
            // ByteBuffer.allocate returns a zero-filled heap buffer with position 0 and limit
            // equal to its capacity, which is 15 bytes here and 32 for robot_serialArg.
            connect_imeiArg = ByteBuffer.allocate(15);
            robot_serialArg = ByteBuffer.allocate(32);

            // Positions run 0 for stampArg, 1 to 4 for the dates, 5 for connect_imeiArg and 6 for
            // robot_serialArg. Missing trailing positions keep their defaults, and extra arguments
            // are ignored.
            if (args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                    if (mArgIndex == 0) {
                        stampArg = (Stamp.StampV4) args[mArgIndex];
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
                        // A supplied buffer is stored by reference, with whatever capacity,
                        // position and limit it already has.
                        connect_imeiArg = (ByteBuffer) args[mArgIndex];
                    }
                    if (mArgIndex == 6) {
                        robot_serialArg = (ByteBuffer) args[mArgIndex];
                    }
                }
                // Resets the cursor that the loop left at args.length. With seven arguments it
                // would be 7, which matches no field in getArgs or update.
                resetArgIndex();
            }

        }

        /**
         * Returns null for any cursor outside 0 to 6.
         */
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

        /**
         * A value whose type does not match the field at the cursor throws ClassCastException. A
         * cursor outside 0 to 6 stores nothing.
         */
        @Override
        public void update(Object o) {
            if (mArgIndex == 0) {
                stampArg = (Stamp.StampV4) o;
            }
            if (mArgIndex == 1) {
                activation_dateArg = (Integer) o;
            }
            if (mArgIndex == 2) {
                service_dateArg = (Integer) o;
            }
            if (mArgIndex == 3) {
                validation_dateArg = (Integer) o;
            }
            if (mArgIndex == 4) {
                connect_dateArg = (Integer) o;
            }
            if (mArgIndex == 5) {
                connect_imeiArg = (ByteBuffer) o;
            }
            if (mArgIndex == 6) {
                robot_serialArg = (ByteBuffer) o;
            }
        }
    }
}
