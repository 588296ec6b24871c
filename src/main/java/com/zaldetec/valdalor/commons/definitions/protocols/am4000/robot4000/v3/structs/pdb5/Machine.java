/*
 * Defines two protocol structs: MachineV5, with ten fields, and MachineTilt, with one
 * three-element Short array, whose instances fill MachineV5's first field. Each struct maps a
 * field index to a field in three places. init fills fields from positional items, getArgs returns
 * the field at the shared mArgIndex cursor, and update replaces that field. Adding or reordering a
 * field means editing all three mappings together, or positions stop lining up.
 */
package com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb5;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;

import java.nio.ByteBuffer;

public class Machine {
    public static class MachineV5 extends ProtocolObj.ProtocolStruct {

        /**
         * The body adds nothing beyond the implicit no-argument superclass constructor.
         */
        public MachineV5() throws InstantiationException, IllegalAccessException {
        }

        public MachineV5(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public MachineV5(Object... items) throws InstantiationException, IllegalAccessException {
            super(items);
        }

        @Override
        public void init(Object... items) throws InstantiationException, IllegalAccessException {
            // Defaults are set before any item is read, so an index that is not supplied keeps a
            // value. For example, with three items, fields 3 to 9 keep these zero values, and
            // battery_btaddrArg stays a zeroed six-byte ByteBuffer.
            this.tilt_zeroArg = new ProtocolObj.ProtocolArray<>(3, MachineTilt.class);
            this.motor_typeArg = new ProtocolObj.ProtocolArray<>(5, Short.class);
            this.bldh_zeroArg = new ProtocolObj.ProtocolArray<>(3, Short.class);
            this.battery_btaddrArg = ByteBuffer.allocate(6);
            this.map_update_timestampArg = new Integer(0);
            this.battery_last_bt_connection_dateArg = new Integer(0);
            this.average_discharge_currArg = new Short((short) 0);
            this.battery_typeArg = new Short((short) 0);
            this.cell_typeArg = new Short((short) 0);
            this.last_used_ApnArg = new Byte((byte) 0);

            // A null or empty item list keeps every default and returns before resetArgIndex,
            // leaving mArgIndex as it was.
            if (items == null || items.length <= 0)
                return;

            // The shared mArgIndex cursor is the loop variable. Items past index 9 match no branch
            // and are ignored, a null item sets its field to null, and an item of the wrong type
            // throws ClassCastException.
            for (mArgIndex = 0; mArgIndex < items.length; mArgIndex++) {
                // Generic casts like this one are unchecked, so only the ProtocolArray type is
                // checked at runtime, not its element type.
                if (mArgIndex == 0)
                    this.tilt_zeroArg = (ProtocolObj.ProtocolArray<MachineTilt>) items[mArgIndex];
                if (mArgIndex == 1)
                    this.motor_typeArg = (ProtocolObj.ProtocolArray<Short>) items[mArgIndex];
                if (mArgIndex == 2)
                    this.bldh_zeroArg = (ProtocolObj.ProtocolArray<Short>) items[mArgIndex];
                if (mArgIndex == 3)
                    this.battery_btaddrArg = (ByteBuffer) items[mArgIndex];
                if (mArgIndex == 4)
                    this.map_update_timestampArg = (Integer) items[mArgIndex];
                if (mArgIndex == 5)
                    this.battery_last_bt_connection_dateArg = (Integer) items[mArgIndex];
                if (mArgIndex == 6)
                    this.average_discharge_currArg = (Short) items[mArgIndex];
                if (mArgIndex == 7)
                    this.battery_typeArg = (Short) items[mArgIndex];
                if (mArgIndex == 8)
                    this.cell_typeArg = (Short) items[mArgIndex];
                if (mArgIndex == 9)
                    this.last_used_ApnArg = (Byte) items[mArgIndex];
            }
            // The loop leaves mArgIndex at items.length, so it is reset here; getArgs and update
            // both pick their field by this cursor.
            resetArgIndex();
        }

        @Override
        protected Object getArgs() {
            // Uses the same numbering as init; a cursor outside 0 to 9 gives null.
            if (mArgIndex == 0)
                return this.tilt_zeroArg;
            if (mArgIndex == 1)
                return this.motor_typeArg;
            if (mArgIndex == 2)
                return this.bldh_zeroArg;
            if (mArgIndex == 3)
                return this.battery_btaddrArg;
            if (mArgIndex == 4)
                return this.map_update_timestampArg;
            if (mArgIndex == 5)
                return this.battery_last_bt_connection_dateArg;
            if (mArgIndex == 6)
                return this.average_discharge_currArg;
            if (mArgIndex == 7)
                return this.battery_typeArg;
            if (mArgIndex == 8)
                return this.cell_typeArg;
            if (mArgIndex == 9)
                return this.last_used_ApnArg;
            return null;
        }

        @Override
        public void update(Object obj) {
            // Casts obj to the type of the field at the cursor and stores it; an index outside 0
            // to 9 changes nothing.
            if (mArgIndex == 0)
                this.tilt_zeroArg = (ProtocolObj.ProtocolArray<MachineTilt>) obj;
            if (mArgIndex == 1)
                this.motor_typeArg = (ProtocolObj.ProtocolArray<Short>) obj;
            if (mArgIndex == 2)
                this.bldh_zeroArg = (ProtocolObj.ProtocolArray<Short>) obj;
            if (mArgIndex == 3)
                this.battery_btaddrArg = (ByteBuffer) obj;
            if (mArgIndex == 4)
                this.map_update_timestampArg = (Integer) obj;
            if (mArgIndex == 5)
                this.battery_last_bt_connection_dateArg = (Integer) obj;
            if (mArgIndex == 6)
                this.average_discharge_currArg = (Short) obj;
            if (mArgIndex == 7)
                this.battery_typeArg = (Short) obj;
            if (mArgIndex == 8)
                this.cell_typeArg = (Short) obj;
            if (mArgIndex == 9)
                this.last_used_ApnArg = (Byte) obj;
        }

        public ProtocolObj.ProtocolArray<MachineTilt> tilt_zeroArg;
        public ProtocolObj.ProtocolArray<Short> motor_typeArg;
        public ProtocolObj.ProtocolArray<Short> bldh_zeroArg;
        public ByteBuffer battery_btaddrArg;
        public Integer map_update_timestampArg;
        public Integer battery_last_bt_connection_dateArg;
        public Short average_discharge_currArg;
        public Short battery_typeArg;
        public Short cell_typeArg;
        public Byte last_used_ApnArg;
    }

    /**
     * Single-field struct whose only field, at index 0, is a three-element Short array.
     */
    public static class MachineTilt extends ProtocolObj.ProtocolStruct {

        public MachineTilt() throws InstantiationException, IllegalAccessException {
        }

        public MachineTilt(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public MachineTilt(Object... items) throws InstantiationException, IllegalAccessException {
            super(items);
        }

        @Override
        public void init(Object... items) throws InstantiationException, IllegalAccessException {
            // This default is kept when no items are given.
            this.xyzArg = new ProtocolObj.ProtocolArray<>(3, Short.class);

            if (items == null || items.length <= 0)
                return;

            // Only index 0 is mapped, so any further items are ignored.
            for (mArgIndex = 0; mArgIndex < items.length; mArgIndex++) {
                if (mArgIndex == 0)
                    this.xyzArg = (ProtocolObj.ProtocolArray<Short>) items[mArgIndex];
            }
            resetArgIndex();
        }

        @Override
        protected Object getArgs() {
            // Any cursor position other than 0 yields null.
            if (mArgIndex == 0)
                return this.xyzArg;
            return null;
        }

        @Override
        public void update(Object obj) {
            // Positions other than 0 leave xyzArg unchanged.
            if (mArgIndex == 0)
                this.xyzArg = (ProtocolObj.ProtocolArray<Short>) obj;
        }

        public ProtocolObj.ProtocolArray<Short> xyzArg;
    }
}
