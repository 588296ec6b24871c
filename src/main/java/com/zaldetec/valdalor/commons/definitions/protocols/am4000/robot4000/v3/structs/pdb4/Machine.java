/*
 * Defines two positional protocol structures on top of ProtocolObj.ProtocolStruct. MachineTilt
 * holds one array of three Shorts. MachineV4 holds an array of MachineTilt, two Short arrays, a
 * six-byte buffer and two Short scalars. Each struct maps a fixed index to one field, and init,
 * getArgs and update all key on the inherited mArgIndex in that same order, so adding or
 * reordering a field means changing all three methods together. init first builds defaults, then
 * overwrites them with any positional arguments before calling resetArgIndex.
 */
package com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb4;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;

import java.nio.ByteBuffer;

public class Machine {
    /**
     * MachineTilt has a single field at index 0, so getArgs returns null and update changes
     * nothing for any other index.
     */
    public static class MachineTilt extends ProtocolObj.ProtocolStruct {
        public ProtocolObj.ProtocolArray<Short> xyzArg;

        public MachineTilt() throws InstantiationException, IllegalAccessException {
        }

        public MachineTilt(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public MachineTilt(Object... args) throws InstantiationException, IllegalAccessException {
            super(args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            // The default array is built before the arguments are read, so a call with null or no
            // arguments still leaves a three-element array. A supplied argument replaces it
            // outright, whatever its length.
            xyzArg = new ProtocolObj.ProtocolArray<Short>(3, Short.class);
            if (null != args && args.length > 0) {
                // The loop visits every argument but uses only index 0, so extra arguments are
                // ignored. A non-ProtocolArray argument at index 0 throws ClassCastException.
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                    if (0 == mArgIndex) {
                        // This generic cast is unchecked: at runtime only the ProtocolArray type
                        // is checked, not its element type, so an array holding another element
                        // type gets through here.
                        xyzArg = (ProtocolObj.ProtocolArray<Short>) args[mArgIndex];
                    }
                }
                // This runs only when arguments were given, after the loop has left mArgIndex at
                // args.length.
                resetArgIndex();
            }
        }

        /**
         * Returns the field for the current mArgIndex. update writes the same slot, so the two
         * must agree on the index order.
         */
        @Override
        protected Object getArgs() {
            if (0 == mArgIndex) {
                return this.xyzArg;
            } else {
                return null;
            }
        }

        @Override
        public void update(Object args) {
            if (0 == mArgIndex) {
                xyzArg = (ProtocolObj.ProtocolArray<Short>) args;
            }
        }
    }

    /**
     * Fields sit at indexes 0 to 5 in declaration order, and index 0 nests three MachineTilt
     * structs.
     */
    public static class MachineV4 extends ProtocolObj.ProtocolStruct {

        public ProtocolObj.ProtocolArray<MachineTilt> tilt_zeroArg;
        public ProtocolObj.ProtocolArray<Short> motor_typeArg;
        public ProtocolObj.ProtocolArray<Short> bldh_zeroArg;
        public ByteBuffer battery_btaddrArg;
        public Short average_discharge_currArg;
        public Short battery_typeArg;

        public MachineV4() throws InstantiationException, IllegalAccessException {
        }

        public MachineV4(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public MachineV4(Object... args) throws InstantiationException, IllegalAccessException {
            super(args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            // Defaults are three MachineTilt elements, five and three Short elements, a
            // zero-filled six-byte buffer and two zero Shorts. Any index not supplied keeps its
            // default: for example, passing two arguments replaces only tilt_zeroArg and
            // motor_typeArg.
            tilt_zeroArg = new ProtocolObj.ProtocolArray<MachineTilt>(3, MachineTilt.class);
            motor_typeArg = new ProtocolObj.ProtocolArray<Short>(5, Short.class);
            bldh_zeroArg = new ProtocolObj.ProtocolArray<Short>(3, Short.class);
            battery_btaddrArg = ByteBuffer.allocate(6);
            average_discharge_currArg = new Short((short)0);
            battery_typeArg = new Short((short)0);
            if (null != args && args.length > 0) {
                // The ifs are independent, but only one matches per pass. Arguments beyond index 5
                // match none and are skipped, and a null argument stores null in its field.
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                    if (0 == mArgIndex) {
                        tilt_zeroArg = (ProtocolObj.ProtocolArray<MachineTilt>) args[mArgIndex];
                    }
                    if (1 == mArgIndex) {
                        motor_typeArg = (ProtocolObj.ProtocolArray<Short>) args[mArgIndex];
                    }
                    if (2 == mArgIndex) {
                        bldh_zeroArg = (ProtocolObj.ProtocolArray<Short>) args[mArgIndex];
                    }
                    if (3 == mArgIndex) {
                        // The supplied buffer reference is stored without copying, so later
                        // changes the caller makes to it show through here.
                        battery_btaddrArg = (ByteBuffer)args[mArgIndex];
                    }
                    if (4 == mArgIndex) {
                        average_discharge_currArg = (Short)args[mArgIndex];
                    }
                    if (5 == mArgIndex) {
                        battery_typeArg = (Short)args[mArgIndex];
                    }
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            if (0 == mArgIndex) {
                return this.tilt_zeroArg;
            } else if (1 == mArgIndex) {
                return this.motor_typeArg;
            } else if (2 == mArgIndex) {
                return this.bldh_zeroArg;
            } else if (3 == mArgIndex) {
                return this.battery_btaddrArg;
            } else if (4 == mArgIndex) {
                return this.average_discharge_currArg;
            } else if (5 == mArgIndex) {
                return this.battery_typeArg;
            } else {
                return null;
            }
        }

        /**
         * Casts the argument to the field type for the current index. An object of the wrong type
         * throws ClassCastException, and an index outside 0 to 5 leaves all fields unchanged.
         */
        @Override
        public void update(Object args) {
            if (0 == mArgIndex) {
                this.tilt_zeroArg = (ProtocolObj.ProtocolArray<MachineTilt>)args;
            }
            if (1 == mArgIndex) {
                this.motor_typeArg = (ProtocolObj.ProtocolArray<Short>)args;
            }
            if (2 == mArgIndex) {
                this.bldh_zeroArg = (ProtocolObj.ProtocolArray<Short>)args;
            }
            if (3 == mArgIndex) {
                this.battery_btaddrArg = (ByteBuffer)args;
            }
            if (4 == mArgIndex) {
                this.average_discharge_currArg = (Short)args;
            }
            if (5 == mArgIndex) {
                this.battery_typeArg = (Short)args;
            }
        }
    }
}
