package com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;

import java.nio.ByteBuffer;

public class Syslog {

    public static class WorkFinished extends ProtocolObj.ProtocolNotification {
        /**
         * Codes are signed bytes; -19 is 0xED, or 237 read as unsigned.
         */
        public static final byte Code = -19;

        public WorkFinished() throws IllegalAccessException, InstantiationException {
            super(Code);
        }

        /**
         * The Code constant is not passed here, so this object gets its code only from whatever
         * the superclass does with the packet.
         */
        public WorkFinished(byte[] packet) throws IllegalAccessException, InstantiationException {
            super(packet);
        }

        /**
         * A single byte[] argument binds to the packet constructor, not this one, because byte[]
         * is an exact match in Java overload resolution. A call with no arguments binds to the
         * no-argument constructor.
         */
        public WorkFinished(Object... args) throws IllegalAccessException, InstantiationException {
            super(Code, args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            timestampArg = new Long(0);
            areaIndexArg = new Byte((byte) 0);
            finishCodeArg = new Byte((byte) 0);
            // With null or empty args, the zero defaults above stay, mArgIndex is left untouched
            // and resetArgIndex is not called.
            if (args != null && args.length > 0) {
                // Fields are filled by position: args[0] goes to the timestamp, args[1] to the
                // area index and args[2] to the finish code. A shorter array leaves the later
                // fields at their defaults, and elements past index 2 are ignored. Each element
                // must be the exact boxed type, so an Integer 5 in a Byte slot throws
                // ClassCastException and needs (byte) 5. A null element replaces the default with
                // null.
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) { if (mArgIndex == 0) { timestampArg = (Long) args[mArgIndex]; } if (mArgIndex == 1) { areaIndexArg = (Byte) args[mArgIndex]; } if (mArgIndex == 2) { finishCodeArg = (Byte) args[mArgIndex]; } }
                // The loop leaves mArgIndex at args.length, past every slot, so it is reset before
                // getArgs or update read it.
                resetArgIndex();
            }
        }

        /*
          0  Timestamp
          1  AreaIndex
          2  FinishCode
         */
        public Long timestampArg;
        public Byte areaIndexArg;
        public Byte finishCodeArg;

        @Override
        protected Object getArgs() {
            // The slot order must stay the same as in init and update: 0 timestamp, 1 area index,
            // 2 finish code.
            if (mArgIndex == 0) { return timestampArg; }
            if (mArgIndex == 1) { return areaIndexArg; }
            if (mArgIndex == 2) { return finishCodeArg; }
            // Any index past the last slot yields null.
            return null;
        }

        @Override
        public void update(Object arg) {
            // An index outside 0..2 changes nothing. A value of the wrong boxed type throws
            // ClassCastException, and a null is stored as is.
            if (mArgIndex == 0) { this.timestampArg = (Long) arg; }
            if (mArgIndex == 1) { this.areaIndexArg = (Byte) arg; }
            if (mArgIndex == 2) { this.finishCodeArg = (Byte) arg; }
        }

    }

    public static class Chasm extends ProtocolObj.ProtocolNotification {
        /**
         * -20 is 0xEC unsigned. Codes in this file are all distinct.
         */
        public static final byte Code = -20;

        public Chasm() throws IllegalAccessException, InstantiationException {
            super(Code);
        }

        public Chasm(byte[] packet) throws IllegalAccessException, InstantiationException {
            super(packet);
        }

        public Chasm(Object... args) throws IllegalAccessException, InstantiationException {
            super(Code, args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            timestampArg = new Long(0);
            maskArg = new Byte((byte) 0);
            if (args != null && args.length > 0) {
                // Slot 0 takes a Long timestamp and slot 1 a Byte mask. Missing trailing elements
                // keep the zero defaults and extra elements are ignored.
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) { if (mArgIndex == 0) { timestampArg = (Long) args[mArgIndex]; } if (mArgIndex == 1) { maskArg = (Byte) args[mArgIndex]; } }
                resetArgIndex();
            }
        }

        /*
          0  Timestamp
          1  Mask
         */
        public Long timestampArg;
        public Byte maskArg;

        @Override
        protected Object getArgs() {
            if (mArgIndex == 0) { return timestampArg; }
            if (mArgIndex == 1) { return maskArg; }
            // Indices past slot 1 yield null.
            return null;
        }

        @Override
        public void update(Object arg) {
            if (mArgIndex == 0) { this.timestampArg = (Long) arg; }
            if (mArgIndex == 1) { this.maskArg = (Byte) arg; }
        }

    }

    public static class BatteryCurrent extends ProtocolObj.ProtocolNotification {
        /**
         * -21 is 0xEB unsigned.
         */
        public static final byte Code = -21;

        public BatteryCurrent() throws IllegalAccessException, InstantiationException {
            super(Code);
        }

        public BatteryCurrent(byte[] packet) throws IllegalAccessException, InstantiationException {
            super(packet);
        }

        public BatteryCurrent(Object... args) throws IllegalAccessException, InstantiationException {
            super(Code, args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            timestampArg = new Long(0);
            current_minArg = new Short((short) 0);
            current_maxArg = new Short((short) 0);
            current_avgArg = new Short((short) 0);
            if (args != null && args.length > 0) {
                // Slots 1 to 3 must be Short, so plain int literals need a (short) cast or the
                // cast here throws ClassCastException.
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) { if (mArgIndex == 0) { timestampArg = (Long) args[mArgIndex]; } if (mArgIndex == 1) { current_minArg = (Short) args[mArgIndex]; } if (mArgIndex == 2) { current_maxArg = (Short) args[mArgIndex]; } if (mArgIndex == 3) { current_avgArg = (Short) args[mArgIndex]; } }
                resetArgIndex();
            }
        }

        /*
          0  Timestamp
          1  Current_min
          2  Current_max
          3  Current_avg
         */
        public Long timestampArg;
        public Short current_minArg;
        public Short current_maxArg;
        public Short current_avgArg;

        @Override
        protected Object getArgs() {
            if (mArgIndex == 0) { return timestampArg; }
            if (mArgIndex == 1) { return current_minArg; }
            if (mArgIndex == 2) { return current_maxArg; }
            if (mArgIndex == 3) { return current_avgArg; }
            // Indices past slot 3 yield null.
            return null;
        }

        @Override
        public void update(Object arg) {
            if (mArgIndex == 0) { this.timestampArg = (Long) arg; }
            if (mArgIndex == 1) { this.current_minArg = (Short) arg; }
            if (mArgIndex == 2) { this.current_maxArg = (Short) arg; }
            if (mArgIndex == 3) { this.current_avgArg = (Short) arg; }
        }

    }

    public static class SyslogTeam extends ProtocolObj.ProtocolNotification {
        /**
         * -125 is 0x83 unsigned.
         */
        public static final byte Code = -125;

        public SyslogTeam() throws IllegalAccessException, InstantiationException {
            super(Code);
        }

        public SyslogTeam(byte[] packet) throws IllegalAccessException, InstantiationException {
            super(packet);
        }

        public SyslogTeam(Object... args) throws IllegalAccessException, InstantiationException {
            super(Code, args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            timestampArg = new Long(0);
            // The default is a new zero-filled buffer with position 0, and limit and capacity both
            // 33. A buffer passed in args replaces it as the same object, with no copy made.
            team_keyArg = ByteBuffer.allocate(33);
            // This timestamp slot is an Integer (32 bits), unlike the Long timestamp in slot 0, so
            // a Long passed here throws ClassCastException.
            update_timestampArg = new Integer(0);
            if (args != null && args.length > 0) {
                // Slot 1 takes any ByteBuffer; its size is not checked against the 33-byte
                // default.
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) { if (mArgIndex == 0) { timestampArg = (Long) args[mArgIndex]; } if (mArgIndex == 1) { team_keyArg = (ByteBuffer) args[mArgIndex]; } if (mArgIndex == 2) { update_timestampArg = (Integer) args[mArgIndex]; } }
                resetArgIndex();
            }
        }

        /*
          0  Timestamp
          1  Team_key
          2  Update_timestamp
         */
        public Long timestampArg;
        public ByteBuffer team_keyArg;
        public Integer update_timestampArg;

        @Override
        protected Object getArgs() {
            if (mArgIndex == 0) { return timestampArg; }
            if (mArgIndex == 1) { return team_keyArg; }
            if (mArgIndex == 2) { return update_timestampArg; }
            return null;
        }

        @Override
        public void update(Object arg) {
            if (mArgIndex == 0) { this.timestampArg = (Long) arg; }
            // The buffer reference is stored as is, so later changes through the caller's
            // reference show up here.
            if (mArgIndex == 1) { this.team_keyArg = (ByteBuffer) arg; }
            if (mArgIndex == 2) { this.update_timestampArg = (Integer) arg; }
        }

    }

    public static class StopPressed extends ProtocolObj.ProtocolNotification {
        /**
         * -126 is 0x82 unsigned.
         */
        public static final byte Code = -126;

        public StopPressed() throws IllegalAccessException, InstantiationException {
            super(Code);
        }

        public StopPressed(byte[] packet) throws IllegalAccessException, InstantiationException {
            super(packet);
        }

        public StopPressed(Object... args) throws IllegalAccessException, InstantiationException {
            super(Code, args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            timestampArg = new Long(0);
            if (args != null && args.length > 0) {
                // Only slot 0 exists, so elements after the first are ignored.
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) { if (mArgIndex == 0) { timestampArg = (Long) args[mArgIndex]; } }
                resetArgIndex();
            }
        }

        /*
          0  Timestamp
         */
        public Long timestampArg;

        @Override
        protected Object getArgs() {
            if (mArgIndex == 0) { return timestampArg; }
            // Any index other than 0 yields null.
            return null;
        }

        @Override
        public void update(Object arg) {
            if (mArgIndex == 0) { this.timestampArg = (Long) arg; }
        }

    }

    public static class Bump extends ProtocolObj.ProtocolNotification {
        /**
         * -127 is 0x81 unsigned.
         */
        public static final byte Code = -127;

        public Bump() throws IllegalAccessException, InstantiationException {
            super(Code);
        }

        public Bump(byte[] packet) throws IllegalAccessException, InstantiationException {
            super(packet);
        }

        public Bump(Object... args) throws IllegalAccessException, InstantiationException {
            super(Code, args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            timestampArg = new Long(0);
            maskArg = new Byte((byte) 0);
            if (args != null && args.length > 0) {
                // Slot 1 must be a Byte mask; any other boxed type throws ClassCastException.
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) { if (mArgIndex == 0) { timestampArg = (Long) args[mArgIndex]; } if (mArgIndex == 1) { maskArg = (Byte) args[mArgIndex]; } }
                resetArgIndex();
            }
        }

        /*
          0  Timestamp
          1  Mask
         */
        public Long timestampArg;
        public Byte maskArg;

        @Override
        protected Object getArgs() {
            if (mArgIndex == 0) { return timestampArg; }
            if (mArgIndex == 1) { return maskArg; }
            return null;
        }

        @Override
        public void update(Object arg) {
            if (mArgIndex == 0) { this.timestampArg = (Long) arg; }
            if (mArgIndex == 1) { this.maskArg = (Byte) arg; }
        }

    }

    public static class BatteryState extends ProtocolObj.ProtocolNotification {
        /**
         * -128 is Byte.MIN_VALUE, 0x80, or 128 read as unsigned.
         */
        public static final byte Code = -128;

        public BatteryState() throws IllegalAccessException, InstantiationException {
            super(Code);
        }

        public BatteryState(byte[] packet) throws IllegalAccessException, InstantiationException {
            super(packet);
        }

        public BatteryState(Object... args) throws IllegalAccessException, InstantiationException {
            super(Code, args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            timestampArg = new Long(0);
            stateArg = new Byte((byte) 0);
            if (args != null && args.length > 0) {
                // Slot 0 takes a Long timestamp and slot 1 a Byte state; missing trailing elements
                // keep the zero defaults.
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) { if (mArgIndex == 0) { timestampArg = (Long) args[mArgIndex]; } if (mArgIndex == 1) { stateArg = (Byte) args[mArgIndex]; } }
                resetArgIndex();
            }
        }

        /*
          0  Timestamp
          1  State
         */
        public Long timestampArg;
        public Byte stateArg;

        @Override
        protected Object getArgs() {
            if (mArgIndex == 0) { return timestampArg; }
            if (mArgIndex == 1) { return stateArg; }
            return null;
        }

        @Override
        public void update(Object arg) {
            if (mArgIndex == 0) { this.timestampArg = (Long) arg; }
            if (mArgIndex == 1) { this.stateArg = (Byte) arg; }
        }

    }

    public static class BarreryVoltage extends ProtocolObj.ProtocolNotification {
        /**
         * 127 already fits in a byte, so the cast leaves the value unchanged; it is
         * Byte.MAX_VALUE, 0x7F.
         */
        public static final byte Code = (byte)127;

        public BarreryVoltage() throws IllegalAccessException, InstantiationException {
            super(Code);
        }

        public BarreryVoltage(byte[] packet) throws IllegalAccessException, InstantiationException {
            super(packet);
        }

        public BarreryVoltage(Object... args) throws IllegalAccessException, InstantiationException {
            super(Code, args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            timestampArg = new Long(0);
            battery_minArg = new Short((short) 0);
            battery_maxArg = new Short((short) 0);
            batteryArg = new Short((short) 0);
            if (args != null && args.length > 0) {
                // Slots 1 to 3 must be Short: min, max, then the current reading, in that order.
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) { if (mArgIndex == 0) { timestampArg = (Long) args[mArgIndex]; } if (mArgIndex == 1) { battery_minArg = (Short) args[mArgIndex]; } if (mArgIndex == 2) { battery_maxArg = (Short) args[mArgIndex]; } if (mArgIndex == 3) { batteryArg = (Short) args[mArgIndex]; } }
                resetArgIndex();
            }
        }

        /*
          0  Timestamp
          1  Battery_min
          2  Battery_max
          3  Battery
         */
        public Long timestampArg;
        public Short battery_minArg;
        public Short battery_maxArg;
        public Short batteryArg;

        @Override
        protected Object getArgs() {
            if (mArgIndex == 0) { return timestampArg; }
            if (mArgIndex == 1) { return battery_minArg; }
            if (mArgIndex == 2) { return battery_maxArg; }
            if (mArgIndex == 3) { return batteryArg; }
            // Indices past slot 3 yield null.
            return null;
        }

        @Override
        public void update(Object arg) {
            if (mArgIndex == 0) { this.timestampArg = (Long) arg; }
            if (mArgIndex == 1) { this.battery_minArg = (Short) arg; }
            if (mArgIndex == 2) { this.battery_maxArg = (Short) arg; }
            if (mArgIndex == 3) { this.batteryArg = (Short) arg; }
        }

    }

    public static class Navigator extends ProtocolObj.ProtocolNotification {
        /**
         * 126 is 0x7E, also unchanged by the cast.
         */
        public static final byte Code = (byte)126;

        public Navigator() throws IllegalAccessException, InstantiationException {
            super(Code);
        }

        public Navigator(byte[] packet) throws IllegalAccessException, InstantiationException {
            super(packet);
        }

        public Navigator(Object... args) throws IllegalAccessException, InstantiationException {
            super(Code, args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            timestampArg = new Long(0);
            stateArg = new Byte((byte) 0);
            if (args != null && args.length > 0) {
                // Slot 1 must be a Byte state; extra elements are ignored.
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) { if (mArgIndex == 0) { timestampArg = (Long) args[mArgIndex]; } if (mArgIndex == 1) { stateArg = (Byte) args[mArgIndex]; } }
                resetArgIndex();
            }
        }

        /*
          0  Timestamp
          1  State
         */
        public Long timestampArg;
        public Byte stateArg;

        @Override
        protected Object getArgs() {
            if (mArgIndex == 0) { return timestampArg; }
            if (mArgIndex == 1) { return stateArg; }
            return null;
        }

        @Override
        public void update(Object arg) {
            if (mArgIndex == 0) { this.timestampArg = (Long) arg; }
            if (mArgIndex == 1) { this.stateArg = (Byte) arg; }
        }

    }

    public static class GsmCarrier extends ProtocolObj.ProtocolNotification {
        /**
         * 124 is 0x7C. Code 125 is not used in this file.
         */
        public static final byte Code = (byte)124;

        public GsmCarrier() throws IllegalAccessException, InstantiationException {
            super(Code);
        }

        public GsmCarrier(byte[] packet) throws IllegalAccessException, InstantiationException {
            super(packet);
        }

        public GsmCarrier(Object... args) throws IllegalAccessException, InstantiationException {
            super(Code, args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            timestampArg = new Long(0);
            dbmArg = new Short((short) 0);
            carrierArg = new Short((short) 0);
            if (args != null && args.length > 0) {
                // Both dbm and carrier are Short slots, so int values need a (short) cast before
                // they are passed.
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) { if (mArgIndex == 0) { timestampArg = (Long) args[mArgIndex]; } if (mArgIndex == 1) { dbmArg = (Short) args[mArgIndex]; } if (mArgIndex == 2) { carrierArg = (Short) args[mArgIndex]; } }
                resetArgIndex();
            }
        }

        /*
          0  Timestamp
          1  dbm
          2  carrier
         */
        public Long timestampArg;
        public Short dbmArg;
        public Short carrierArg;

        @Override
        protected Object getArgs() {
            if (mArgIndex == 0) { return timestampArg; }
            if (mArgIndex == 1) { return dbmArg; }
            if (mArgIndex == 2) { return carrierArg; }
            // Indices past slot 2 yield null.
            return null;
        }

        @Override
        public void update(Object arg) {
            if (mArgIndex == 0) { this.timestampArg = (Long) arg; }
            if (mArgIndex == 1) { this.dbmArg = (Short) arg; }
            if (mArgIndex == 2) { this.carrierArg = (Short) arg; }
        }

    }

    public static class ChargeUntil extends ProtocolObj.ProtocolNotification {
        /**
         * 123 is 0x7B.
         */
        public static final byte Code = (byte)123;

        public ChargeUntil() throws IllegalAccessException, InstantiationException {
            super(Code);
        }

        public ChargeUntil(byte[] packet) throws IllegalAccessException, InstantiationException {
            super(packet);
        }

        public ChargeUntil(Object... args) throws IllegalAccessException, InstantiationException {
            super(Code, args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            timestampArg = new Long(0);
            // The datetime slot is an Integer, not a Long like the timestamp.
            datetimeArg = new Integer(0);
            if (args != null && args.length > 0) {
                // A Long in slot 1 throws ClassCastException; it must be an Integer.
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) { if (mArgIndex == 0) { timestampArg = (Long) args[mArgIndex]; } if (mArgIndex == 1) { datetimeArg = (Integer) args[mArgIndex]; } }
                resetArgIndex();
            }
        }

        /*
          0  Timestamp
          1  Datetime
         */
        public Long timestampArg;
        public Integer datetimeArg;

        @Override
        protected Object getArgs() {
            if (mArgIndex == 0) { return timestampArg; }
            if (mArgIndex == 1) { return datetimeArg; }
            return null;
        }

        @Override
        public void update(Object arg) {
            if (mArgIndex == 0) { this.timestampArg = (Long) arg; }
            if (mArgIndex == 1) { this.datetimeArg = (Integer) arg; }
        }

    }

    public static class WorkUntil extends ProtocolObj.ProtocolNotification {
        /**
         * 122 is 0x7A.
         */
        public static final byte Code = (byte)122;

        public WorkUntil() throws IllegalAccessException, InstantiationException {
            super(Code);
        }

        public WorkUntil(byte[] packet) throws IllegalAccessException, InstantiationException {
            super(packet);
        }

        public WorkUntil(Object... args) throws IllegalAccessException, InstantiationException {
            super(Code, args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            timestampArg = new Long(0);
            datetimeArg = new Integer(0);
            areaArg = new Byte((byte) 0);
            if (args != null && args.length > 0) {
                // Slots are in the order timestamp (Long), datetime (Integer), area (Byte);
                // missing trailing elements keep the zero defaults.
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) { if (mArgIndex == 0) { timestampArg = (Long) args[mArgIndex]; } if (mArgIndex == 1) { datetimeArg = (Integer) args[mArgIndex]; } if (mArgIndex == 2) { areaArg = (Byte) args[mArgIndex]; } }
                resetArgIndex();
            }
        }

        /*
          0  Timestamp
          1  Datetime
          2  Area
         */
        public Long timestampArg;
        public Integer datetimeArg;
        public Byte areaArg;

        @Override
        protected Object getArgs() {
            if (mArgIndex == 0) { return timestampArg; }
            if (mArgIndex == 1) { return datetimeArg; }
            if (mArgIndex == 2) { return areaArg; }
            // Indices past slot 2 yield null.
            return null;
        }

        @Override
        public void update(Object arg) {
            if (mArgIndex == 0) { this.timestampArg = (Long) arg; }
            if (mArgIndex == 1) { this.datetimeArg = (Integer) arg; }
            if (mArgIndex == 2) { this.areaArg = (Byte) arg; }
        }

    }

    public static class CurrentBump extends ProtocolObj.ProtocolNotification {
        /**
         * 121 is 0x79.
         */
        public static final byte Code = (byte)121;

        public CurrentBump() throws IllegalAccessException, InstantiationException {
            super(Code);
        }

        public CurrentBump(byte[] packet) throws IllegalAccessException, InstantiationException {
            super(packet);
        }

        public CurrentBump(Object... args) throws IllegalAccessException, InstantiationException {
            super(Code, args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            timestampArg = new Long(0);
            if (args != null && args.length > 0) {
                // Only slot 0 exists; elements after the first are ignored.
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) { if (mArgIndex == 0) { timestampArg = (Long) args[mArgIndex]; } }
                resetArgIndex();
            }
        }

        /*
          0  Timestamp
         */
        public Long timestampArg;

        @Override
        protected Object getArgs() {
            if (mArgIndex == 0) { return timestampArg; }
            // Any index other than 0 yields null.
            return null;
        }

        @Override
        public void update(Object arg) {
            if (mArgIndex == 0) { this.timestampArg = (Long) arg; }
        }

    }

}
