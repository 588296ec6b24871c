package com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;

/**
 * Protocol definition: v3
 */
public class Syslog {

    public static class HighGrassError extends ProtocolObj.ProtocolNotification {

        /**
         * Notification code for this message type. Each class in this file uses a different code,
         * so reusing a value here would make two message types share one code.
         */
        public static final byte Code = (byte) 0x50;

        /**
         * Arguments identifier
         */
        public Long timestampArg;
        public Byte indexArg;
        public Byte stop_counterArg;

        /**
         * Self instantiators
         */
        public HighGrassError() throws InstantiationException, IllegalAccessException {
            // Creates an empty message carrying only this code; field defaults come from init.
            super(Code);
        }

        /**
         * Builds the message from received bytes; the base class decodes them.
         */
        public HighGrassError(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public HighGrassError(Object... arguments) throws InstantiationException, IllegalAccessException {
            // Builds the message with the given values in positional order; see init for that
            // order.
            super(Code, arguments);
        }

        @Override
        public void init(Object... arguments) throws InstantiationException, IllegalAccessException {

            this.timestampArg = new Long(0);
            this.indexArg = new Byte((byte) 0);
            this.stop_counterArg = new Byte((byte) 0);

            // With null or empty arguments every field keeps the zero default set above, and the
            // shared cursor is not reset here.
            if ( arguments != null && arguments.length > 0 ) {
                // This loop walks the inherited cursor mArgIndex itself rather than a local
                // variable, so the cursor ends past the last argument and must be reset below.
                // Arguments beyond the known positions are ignored.
                for ( mArgIndex = 0 ; mArgIndex < arguments.length; mArgIndex++ ) {
                    if (mArgIndex == 0) {
                        // Arguments are taken by position: index 0 is the timestamp, 1 the index
                        // and 2 the stop counter. The cast must match the boxed type exactly, so
                        // passing an Integer where a Long is expected throws ClassCastException. A
                        // null element is accepted and leaves the field null.
                        this.timestampArg = (Long) arguments[mArgIndex];
                    }if (mArgIndex == 1) {
                        this.indexArg = (Byte) arguments[mArgIndex];
                    }if (mArgIndex == 2) {
                        this.stop_counterArg = (Byte) arguments[mArgIndex];
                    }}
                // Reset index
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            // Index 0 is the timestamp, 1 the index and 2 the stop counter; any other cursor value
            // gives null.
            if (mArgIndex == 0) {
                return this.timestampArg;
            } else if (mArgIndex == 1) {
                return this.indexArg;
            } else if (mArgIndex == 2) {
                return this.stop_counterArg;
            }
            return null;
        }

        @Override
        public void update(Object value) {
            // Same index order as getArgs, so a value read at one position is written back to the
            // same field.
            if (mArgIndex == 0) {
                this.timestampArg = (Long) value;
            } else if (mArgIndex == 1) {
                this.indexArg = (Byte) value;
            } else if (mArgIndex == 2) {
                this.stop_counterArg = (Byte) value;
            }
        }
    }

    /**
     * Smart recharge info
     */
    public static class SmartRecharge extends ProtocolObj.ProtocolNotification {

        public static final byte Code = (byte) 0x4f;

        /**
         * Arguments identifier
         */
        public Long timestampArg;
        /**
         * These fields have package access, unlike timestampArg, so code outside this package can
         * only set them through init or update.
         */
        Short total_capacityArg;
        Short partial_capacityArg;
        Short average_discharge_currArg;
        Integer next_stopArg;
        Short worked_minutesArg;
        Byte workingArg;
        Byte chargingArg;
        Byte low_batteryArg;
        Byte battery_fullArg;

        /**
         * Self instantiators
         */
        public SmartRecharge() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public SmartRecharge(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public SmartRecharge(Object... arguments) throws InstantiationException, IllegalAccessException {
            super(Code, arguments);
        }

        @Override
        public void init(Object... arguments) throws InstantiationException, IllegalAccessException {

            // Ten positions in all, from 0 (timestamp) to 9 (battery full flag). Adding a field
            // means extending init, getArgs and update with the same index in each.
            this.timestampArg = new Long(0);
            this.total_capacityArg = new Short((short) 0);
            this.partial_capacityArg = new Short((short) 0);
            this.average_discharge_currArg = new Short((short) 0);
            this.next_stopArg = new Integer(0);
            this.worked_minutesArg = new Short((short) 0);
            this.workingArg = new Byte((byte) 0);
            this.chargingArg = new Byte((byte) 0);
            this.low_batteryArg = new Byte((byte) 0);
            this.battery_fullArg = new Byte((byte) 0);

            if ( arguments != null && arguments.length > 0 ) {
                for ( mArgIndex = 0 ; mArgIndex < arguments.length; mArgIndex++ ) {
                    if (mArgIndex == 0) {
                        // Position order is timestamp, total capacity, partial capacity, average
                        // discharge current, next stop, worked minutes, then the working,
                        // charging, low battery and battery full bytes. next_stop is the only
                        // Integer here, so a Short passed at index 4 fails the cast.
                        this.timestampArg = (Long) arguments[mArgIndex];
                    }if (mArgIndex == 1) {
                        this.total_capacityArg = (Short) arguments[mArgIndex];
                    }if (mArgIndex == 2) {
                        this.partial_capacityArg = (Short) arguments[mArgIndex];
                    }if (mArgIndex == 3) {
                        this.average_discharge_currArg = (Short) arguments[mArgIndex];
                    }if (mArgIndex == 4) {
                        this.next_stopArg = (Integer) arguments[mArgIndex];
                    }if (mArgIndex == 5) {
                        this.worked_minutesArg = (Short) arguments[mArgIndex];
                    }if (mArgIndex == 6) {
                        this.workingArg = (Byte) arguments[mArgIndex];
                    }if (mArgIndex == 7) {
                        this.chargingArg = (Byte) arguments[mArgIndex];
                    }if (mArgIndex == 8) {
                        this.low_batteryArg = (Byte) arguments[mArgIndex];
                    }if (mArgIndex == 9) {
                        this.battery_fullArg = (Byte) arguments[mArgIndex];
                    }}
                // Reset index
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            // Must return the fields in the same index order that init assigns them.
            if (mArgIndex == 0) {
                return this.timestampArg;
            } else if (mArgIndex == 1) {
                return this.total_capacityArg;
            } else if (mArgIndex == 2) {
                return this.partial_capacityArg;
            } else if (mArgIndex == 3) {
                return this.average_discharge_currArg;
            } else if (mArgIndex == 4) {
                return this.next_stopArg;
            } else if (mArgIndex == 5) {
                return this.worked_minutesArg;
            } else if (mArgIndex == 6) {
                return this.workingArg;
            } else if (mArgIndex == 7) {
                return this.chargingArg;
            } else if (mArgIndex == 8) {
                return this.low_batteryArg;
            } else if (mArgIndex == 9) {
                return this.battery_fullArg;
            }
            return null;
        }

        @Override
        public void update(Object value) {
            // Uses the same index order as getArgs; a mismatch would store a decoded value into
            // the wrong field.
            if (mArgIndex == 0) {
                this.timestampArg = (Long) value;
            } else if (mArgIndex == 1) {
                this.total_capacityArg = (Short) value;
            } else if (mArgIndex == 2) {
                this.partial_capacityArg = (Short) value;
            } else if (mArgIndex == 3) {
                this.average_discharge_currArg = (Short) value;
            } else if (mArgIndex == 4) {
                this.next_stopArg = (Integer) value;
            } else if (mArgIndex == 5) {
                this.worked_minutesArg = (Short) value;
            } else if (mArgIndex == 6) {
                this.workingArg = (Byte) value;
            } else if (mArgIndex == 7) {
                this.chargingArg = (Byte) value;
            } else if (mArgIndex == 8) {
                this.low_batteryArg = (Byte) value;
            } else if (mArgIndex == 9) {
                this.battery_fullArg = (Byte) value;
            }
        }
    }

    /**
     * Stop info
     */
    public static class Stop extends ProtocolObj.ProtocolNotification {

        public static final byte Code = (byte) 0x4e;

        /**
         * Arguments identifier
         */
        public Long timestampArg;
        /**
         * This field and the three after it have package access only.
         */
        Short stop_countArg;
        Integer stop_minArg;
        Integer stop_maxArg;
        Integer stop_avgArg;

        /**
         * Self instantiators
         */
        public Stop() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Stop(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public Stop(Object... arguments) throws InstantiationException, IllegalAccessException {
            super(Code, arguments);
        }

        @Override
        public void init(Object... arguments) throws InstantiationException, IllegalAccessException {

            this.timestampArg = new Long(0);
            this.stop_countArg = new Short((short) 0);
            this.stop_minArg = new Integer(0);
            this.stop_maxArg = new Integer(0);
            this.stop_avgArg = new Integer(0);

            if ( arguments != null && arguments.length > 0 ) {
                for ( mArgIndex = 0 ; mArgIndex < arguments.length; mArgIndex++ ) {
                    if (mArgIndex == 0) {
                        // Order is timestamp, stop count (Short), then minimum, maximum and
                        // average as Integer values.
                        this.timestampArg = (Long) arguments[mArgIndex];
                    }if (mArgIndex == 1) {
                        this.stop_countArg = (Short) arguments[mArgIndex];
                    }if (mArgIndex == 2) {
                        this.stop_minArg = (Integer) arguments[mArgIndex];
                    }if (mArgIndex == 3) {
                        this.stop_maxArg = (Integer) arguments[mArgIndex];
                    }if (mArgIndex == 4) {
                        this.stop_avgArg = (Integer) arguments[mArgIndex];
                    }}
                // Reset index
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            // Returns the fields in init order and null past index 4.
            if (mArgIndex == 0) {
                return this.timestampArg;
            } else if (mArgIndex == 1) {
                return this.stop_countArg;
            } else if (mArgIndex == 2) {
                return this.stop_minArg;
            } else if (mArgIndex == 3) {
                return this.stop_maxArg;
            } else if (mArgIndex == 4) {
                return this.stop_avgArg;
            }
            return null;
        }

        @Override
        public void update(Object value) {
            // Same index order as init; positions past index 4 are ignored.
            if (mArgIndex == 0) {
                this.timestampArg = (Long) value;
            } else if (mArgIndex == 1) {
                this.stop_countArg = (Short) value;
            } else if (mArgIndex == 2) {
                this.stop_minArg = (Integer) value;
            } else if (mArgIndex == 3) {
                this.stop_maxArg = (Integer) value;
            } else if (mArgIndex == 4) {
                this.stop_avgArg = (Integer) value;
            }
        }
    }

    public static class BladeError extends ProtocolObj.ProtocolNotification {

        public static final byte Code = (byte) 0x4d;

        /**
         * Arguments identifier
         */
        public Long timestampArg;
        public Byte indexArg;
        public Byte stop_flagsArg;
        public Byte stop_counterArg;

        /**
         * Self instantiators
         */
        public BladeError() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public BladeError(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public BladeError(Object... arguments) throws InstantiationException, IllegalAccessException {
            super(Code, arguments);
        }

        @Override
        public void init(Object... arguments) throws InstantiationException, IllegalAccessException {

            this.timestampArg = new Long(0);
            this.indexArg = new Byte((byte) 0);
            this.stop_flagsArg = new Byte((byte) 0);
            this.stop_counterArg = new Byte((byte) 0);

            if ( arguments != null && arguments.length > 0 ) {
                for ( mArgIndex = 0 ; mArgIndex < arguments.length; mArgIndex++ ) {
                    if (mArgIndex == 0) {
                        // Order is timestamp, index, stop flags, then stop counter, all but the
                        // timestamp as Byte.
                        this.timestampArg = (Long) arguments[mArgIndex];
                    }if (mArgIndex == 1) {
                        this.indexArg = (Byte) arguments[mArgIndex];
                    }if (mArgIndex == 2) {
                        this.stop_flagsArg = (Byte) arguments[mArgIndex];
                    }if (mArgIndex == 3) {
                        this.stop_counterArg = (Byte) arguments[mArgIndex];
                    }}
                // Reset index
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            // Returns null past index 3.
            if (mArgIndex == 0) {
                return this.timestampArg;
            } else if (mArgIndex == 1) {
                return this.indexArg;
            } else if (mArgIndex == 2) {
                return this.stop_flagsArg;
            } else if (mArgIndex == 3) {
                return this.stop_counterArg;
            }
            return null;
        }

        @Override
        public void update(Object value) {
            // Same index order as getArgs; positions past index 3 are ignored.
            if (mArgIndex == 0) {
                this.timestampArg = (Long) value;
            } else if (mArgIndex == 1) {
                this.indexArg = (Byte) value;
            } else if (mArgIndex == 2) {
                this.stop_flagsArg = (Byte) value;
            } else if (mArgIndex == 3) {
                this.stop_counterArg = (Byte) value;
            }
        }
    }

    /**
     * Wire marker notification
     */
    public static class WireMarker extends ProtocolObj.ProtocolNotification {

        public static final byte Code = (byte) 0x7d;

        /**
         * Arguments identifier
         */
        public Long timestampArg;

        /**
         * Self instantiators
         */
        public WireMarker() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public WireMarker(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public WireMarker(Object... arguments) throws InstantiationException, IllegalAccessException {
            super(Code, arguments);
        }

        @Override
        public void init(Object... arguments) throws InstantiationException, IllegalAccessException {

            // Only one argument exists, so any arguments after the first are ignored.
            this.timestampArg = new Long(0);

            if ( arguments != null && arguments.length > 0 ) {
                for ( mArgIndex = 0 ; mArgIndex < arguments.length; mArgIndex++ ) {
                    if (mArgIndex == 0) {
                        this.timestampArg = (Long) arguments[mArgIndex];
                    }}
                // Reset index
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            // Index 0 is the only position; every other cursor value gives null.
            if (mArgIndex == 0) {
                return this.timestampArg;
            }
            return null;
        }

        @Override
        public void update(Object value) {
            // Only index 0 is stored; other cursor values leave the object unchanged.
            if (mArgIndex == 0) {
                this.timestampArg = (Long) value;
            }
        }
    }

    /**
     * Rapid return notification
     */
    public static class RapidReturn extends ProtocolObj.ProtocolNotification {

        public static final byte Code = (byte) 0x4c;

        /**
         * Arguments identifier
         */
        public Long timestampArg;

        /**
         * Self instantiators
         */
        public RapidReturn() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public RapidReturn(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public RapidReturn(Object... arguments) throws InstantiationException, IllegalAccessException {
            super(Code, arguments);
        }

        @Override
        public void init(Object... arguments) throws InstantiationException, IllegalAccessException {

            // Only one argument, the timestamp; any extras are ignored.
            this.timestampArg = new Long(0);

            if ( arguments != null && arguments.length > 0 ) {
                for ( mArgIndex = 0 ; mArgIndex < arguments.length; mArgIndex++ ) {
                    if (mArgIndex == 0) {
                        this.timestampArg = (Long) arguments[mArgIndex];
                    }}
                // Reset index
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            // Null for every cursor value other than 0.
            if (mArgIndex == 0) {
                return this.timestampArg;
            }
            return null;
        }

        @Override
        public void update(Object value) {
            if (mArgIndex == 0) {
                this.timestampArg = (Long) value;
            }
        }
    }

    /**
     * Occurs when compass fault
     */
    public static class CompassError extends ProtocolObj.ProtocolNotification {

        public static final byte Code = (byte) 0x4b;

        /**
         * Arguments identifier
         */
        public Long timestampArg;

        /**
         * Self instantiators
         */
        public CompassError() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public CompassError(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public CompassError(Object... arguments) throws InstantiationException, IllegalAccessException {
            super(Code, arguments);
        }

        @Override
        public void init(Object... arguments) throws InstantiationException, IllegalAccessException {

            // Only one argument, the timestamp; any extras are ignored.
            this.timestampArg = new Long(0);

            if ( arguments != null && arguments.length > 0 ) {
                for ( mArgIndex = 0 ; mArgIndex < arguments.length; mArgIndex++ ) {
                    if (mArgIndex == 0) {
                        this.timestampArg = (Long) arguments[mArgIndex];
                    }}
                // Reset index
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            // Null for every cursor value other than 0.
            if (mArgIndex == 0) {
                return this.timestampArg;
            }
            return null;
        }

        @Override
        public void update(Object value) {
            if (mArgIndex == 0) {
                this.timestampArg = (Long) value;
            }
        }
    }

    /**
     * Motor error codes
     */
    public static class MotorCode extends ProtocolObj.ProtocolNotification {

        public static final byte Code = (byte) 0x4a;

        /**
         * Arguments identifier
         */
        public Long timestampArg;
        public Byte indexArg;
        public Short codeArg;

        /**
         * Self instantiators
         */
        public MotorCode() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public MotorCode(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public MotorCode(Object... arguments) throws InstantiationException, IllegalAccessException {
            super(Code, arguments);
        }

        @Override
        public void init(Object... arguments) throws InstantiationException, IllegalAccessException {

            this.timestampArg = new Long(0);
            this.indexArg = new Byte((byte) 0);
            this.codeArg = new Short((short) 0);

            if ( arguments != null && arguments.length > 0 ) {
                for ( mArgIndex = 0 ; mArgIndex < arguments.length; mArgIndex++ ) {
                    if (mArgIndex == 0) {
                        // Order is timestamp, index (Byte), then code (Short).
                        this.timestampArg = (Long) arguments[mArgIndex];
                    }if (mArgIndex == 1) {
                        this.indexArg = (Byte) arguments[mArgIndex];
                    }if (mArgIndex == 2) {
                        this.codeArg = (Short) arguments[mArgIndex];
                    }}
                // Reset index
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            // Returns null past index 2.
            if (mArgIndex == 0) {
                return this.timestampArg;
            } else if (mArgIndex == 1) {
                return this.indexArg;
            } else if (mArgIndex == 2) {
                return this.codeArg;
            }
            return null;
        }

        @Override
        public void update(Object value) {
            // Same index order as init; values at other positions are ignored.
            if (mArgIndex == 0) {
                this.timestampArg = (Long) value;
            } else if (mArgIndex == 1) {
                this.indexArg = (Byte) value;
            } else if (mArgIndex == 2) {
                this.codeArg = (Short) value;
            }
        }
    }

    /**
     * Motor serial number
     */
    public static class MotorSerial extends ProtocolObj.ProtocolNotification {

        public static final byte Code = (byte) 0x49;

        /**
         * Arguments identifier
         */
        public Long timestampArg;
        public Byte indexArg;
        public Long serialArg;

        /**
         * Self instantiators
         */
        public MotorSerial() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public MotorSerial(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public MotorSerial(Object... arguments) throws InstantiationException, IllegalAccessException {
            super(Code, arguments);
        }

        @Override
        public void init(Object... arguments) throws InstantiationException, IllegalAccessException {

            this.timestampArg = new Long(0);
            this.indexArg = new Byte((byte) 0);
            this.serialArg = new Long(0);

            if ( arguments != null && arguments.length > 0 ) {
                for ( mArgIndex = 0 ; mArgIndex < arguments.length; mArgIndex++ ) {
                    if (mArgIndex == 0) {
                        // Order is timestamp, index (Byte), then serial as a Long. A serial passed
                        // as Integer fails the cast.
                        this.timestampArg = (Long) arguments[mArgIndex];
                    }if (mArgIndex == 1) {
                        this.indexArg = (Byte) arguments[mArgIndex];
                    }if (mArgIndex == 2) {
                        this.serialArg = (Long) arguments[mArgIndex];
                    }}
                // Reset index
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            // Returns null past index 2.
            if (mArgIndex == 0) {
                return this.timestampArg;
            } else if (mArgIndex == 1) {
                return this.indexArg;
            } else if (mArgIndex == 2) {
                return this.serialArg;
            }
            return null;
        }

        @Override
        public void update(Object value) {
            // Same index order as init; values at other positions are ignored.
            if (mArgIndex == 0) {
                this.timestampArg = (Long) value;
            } else if (mArgIndex == 1) {
                this.indexArg = (Byte) value;
            } else if (mArgIndex == 2) {
                this.serialArg = (Long) value;
            }
        }
    }

    /**
     * Occurs when error repeated
     */
    public static class RepeatedFailure extends ProtocolObj.ProtocolNotification {

        public static final byte Code = (byte) 0x48;

        /**
         * Arguments identifier
         */
        public Long timestampArg;
        public Short error_codeArg;
        public Short countArg;

        /**
         * Self instantiators
         */
        public RepeatedFailure() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public RepeatedFailure(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public RepeatedFailure(Object... arguments) throws InstantiationException, IllegalAccessException {
            super(Code, arguments);
        }

        @Override
        public void init(Object... arguments) throws InstantiationException, IllegalAccessException {

            this.timestampArg = new Long(0);
            this.error_codeArg = new Short((short) 0);
            this.countArg = new Short((short) 0);

            if ( arguments != null && arguments.length > 0 ) {
                for ( mArgIndex = 0 ; mArgIndex < arguments.length; mArgIndex++ ) {
                    if (mArgIndex == 0) {
                        // Order is timestamp, error code, then count, both of the last two as
                        // Short.
                        this.timestampArg = (Long) arguments[mArgIndex];
                    }if (mArgIndex == 1) {
                        this.error_codeArg = (Short) arguments[mArgIndex];
                    }if (mArgIndex == 2) {
                        this.countArg = (Short) arguments[mArgIndex];
                    }}
                // Reset index
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            // Returns null past index 2.
            if (mArgIndex == 0) {
                return this.timestampArg;
            } else if (mArgIndex == 1) {
                return this.error_codeArg;
            } else if (mArgIndex == 2) {
                return this.countArg;
            }
            return null;
        }

        @Override
        public void update(Object value) {
            // Same index order as init; values at other positions are ignored.
            if (mArgIndex == 0) {
                this.timestampArg = (Long) value;
            } else if (mArgIndex == 1) {
                this.error_codeArg = (Short) value;
            } else if (mArgIndex == 2) {
                this.countArg = (Short) value;
            }
        }
    }

    /**
     * Occurs when position fault
     */
    public static class PositionError extends ProtocolObj.ProtocolNotification {

        public static final byte Code = (byte) 0x47;

        /**
         * Arguments identifier
         */
        public Long timestampArg;

        /**
         * Self instantiators
         */
        public PositionError() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public PositionError(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public PositionError(Object... arguments) throws InstantiationException, IllegalAccessException {
            super(Code, arguments);
        }

        @Override
        public void init(Object... arguments) throws InstantiationException, IllegalAccessException {

            // Only one argument, the timestamp; any extras are ignored.
            this.timestampArg = new Long(0);

            if ( arguments != null && arguments.length > 0 ) {
                for ( mArgIndex = 0 ; mArgIndex < arguments.length; mArgIndex++ ) {
                    if (mArgIndex == 0) {
                        this.timestampArg = (Long) arguments[mArgIndex];
                    }}
                // Reset index
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            // Null for every cursor value other than 0.
            if (mArgIndex == 0) {
                return this.timestampArg;
            }
            return null;
        }

        @Override
        public void update(Object value) {
            // Only index 0 is stored.
            if (mArgIndex == 0) {
                this.timestampArg = (Long) value;
            }
        }
    }

}
