/*
 * Defines one backend protocol as nested classes built on ProtocolObj. It provides integer
 * constants for message, state, sensor-bit, info-bit, device-bit and client-status values.
 * ProtocolStruct records group fields. ProtocolCommand classes pair Arg fields to send with Rep
 * reply fields under a one-byte Code, and ProtocolNotification classes carry Arg fields only.
 * Every nested class addresses its fields by position through the inherited mArgIndex: init sets
 * zero defaults and, where a class takes arguments, copies them in order; getArgs and getReps
 * return the field at the current position; update stores a value there. Because these methods
 * share one index and one field order, a field moved in one must be moved in all of them.
 */
package com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols.v3;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;

import java.nio.ByteBuffer;

/**
 * Holds only static constants and static nested classes, so no state is shared between instances
 * of the nested types. Every Code constant declared below lies between 80 and 127 and therefore
 * fits a positive signed byte.
 */
public class Backend {


    /**
     * Version number of this definition set. As a static final int it is a compile-time constant,
     * so it is copied into any class that reads it, and such callers keep the old value until they
     * are recompiled.
     */
    public static final int BACKEND_VERSION = 3;

    /**
     * Message codes. Once LOWBATTERY = 2 further down is counted, they run from 1 to 12 with no
     * gaps or repeats. The largest, 12, fits a signed byte, so any of them can be cast to byte
     * unchanged.
     */
    public static final int BACKEND_MESSAGE_WORKING = 1;
    public static final int BACKEND_MESSAGE_FINISHED = 3;
    public static final int BACKEND_MESSAGE_CHARGING = 4;
    public static final int BACKEND_MESSAGE_NOSIGNAL = 5;
    public static final int BACKEND_MESSAGE_RAIN = 6;
    public static final int BACKEND_MESSAGE_GOTOSTATION = 7;
    public static final int BACKEND_MESSAGE_GOTOAREA = 8;
    public static final int BACKEND_MESSAGE_BORDERCUT = 9;
    public static final int BACKEND_MESSAGE_AUTOCHECK = 10;
    public static final int BACKEND_MESSAGE_DONE = 11;
    public static final int BACKEND_MESSAGE_NOGPS = 12;
    /**
     * Declared after NOGPS but holds the value 2, between WORKING and FINISHED. Code that compares
     * or switches on these numbers sees no effect from the declaration order.
     */
    public static final int BACKEND_MESSAGE_LOWBATTERY = 2;

    /**
     * State codes, contiguous from 1 to 8. None of them is 0, which is the value that init gives
     * every Byte field before arguments are copied.
     */
    public static final int BACKEND_STATE_CHARGEONLY = 1;
    public static final int BACKEND_STATE_CHARGEAUTO = 2;
    public static final int BACKEND_STATE_CHARGEPAUSE = 3;
    public static final int BACKEND_STATE_WORKAUTO = 4;
    public static final int BACKEND_STATE_WORKPAUSE = 5;
    public static final int BACKEND_STATE_EXITSTANDBY = 6;
    public static final int BACKEND_STATE_SHUTDOWN = 7;
    public static final int BACKEND_STATE_DONE = 8;

    /**
     * Each constant is a single bit, so they combine with | and test with &. For example, BUMPR |
     * BUMPM = 0x0005, and (mask & BACKEND_SENSORS_BUMPM) != 0 checks one sensor. Bit 0x0020 is not
     * assigned, and LIFTL (0x0008) is numerically below LIFTR (0x0010), although LIFTR is declared
     * first.
     */
    public static final int BACKEND_SENSORS_BUMPR = 0x0001;
    public static final int BACKEND_SENSORS_BUMPL = 0x0002;
    public static final int BACKEND_SENSORS_BUMPM = 0x0004;
    public static final int BACKEND_SENSORS_LIFTR = 0x0010;
    public static final int BACKEND_SENSORS_LIFTL = 0x0008;
    public static final int BACKEND_SENSORS_STOP = 0x0040;
    public static final int BACKEND_SENSORS_CHARGE = 0x0080;
    public static final int BACKEND_SENSORS_AIRMARKER = 0x0100;
    public static final int BACKEND_SENSORS_RAIN = 0x0200;
    public static final int BACKEND_SENSORS_MOTION = 0x0400;

    /**
     * Four single-bit flags in the low nibble. All four together give 0x0F, which stays below a
     * signed byte's sign bit, so any combination survives a cast to byte.
     */
    public static final int BACKEND_INFO_GPS = 0x01;
    public static final int BACKEND_INFO_BLUETOOTH = 0x02;
    public static final int BACKEND_INFO_ONLINE = 0x04;
    public static final int BACKEND_INFO_CONNECT = 0x08;

    /**
     * Two single-bit device flags. Both set gives 0x03.
     */
    public static final int BACKEND_DEVICE_DISPLAY = 0x01;
    public static final int BACKEND_DEVICE_CONNECT = 0x02;

    /**
     * 0x80000000 is the int sign bit, so this constant equals Integer.MIN_VALUE (-2147483648), and
     * any int carrying it is negative. Test it with (value & BACKEND_SIGNAL_NOTHANDLED) != 0
     * rather than a sign or range comparison.
     */
    public static final int BACKEND_SIGNAL_NOTHANDLED = 0x80000000;

    /**
     * Aside from the sign-bit constant above, -1 and -2 are the only negative values declared
     * here. They cannot coincide with any non-negative number carried in the same int.
     */
    public static final int BACKEND_CLIENT_DONE = -1;
    public static final int BACKEND_CLIENT_ERROR = -2;

    /**
     * Status values 1 to 5. They overlap numerically with the message and state codes, so only the
     * constant group, not the number, tells a status from a message or state.
     */
    public static final int BACKEND_UPDATECLIENT_PROCESSING = 1;
    public static final int BACKEND_UPDATECLIENT_SUCCESS = 2;
    public static final int BACKEND_UPDATECLIENT_BUSY = 3;
    public static final int BACKEND_UPDATECLIENT_ERROR = 4;
    public static final int BACKEND_UPDATECLIENT_FULL = 5;

    /**
     * Six-field record for one wheel. It is a ProtocolStruct, so it has no Code and no reply side.
     * TestWheels and WheelsStatus each hold one instance per side. Positions 0 to 5 map to pwm,
     * speed, current, driver temperature, motor temperature and stop, identically in init, getArgs
     * and update.
     */
    public static class BackendWheelStatus extends ProtocolObj.ProtocolStruct {

        /**
         * The first three slots are Short and the last three are Byte. Values are stored through
         * plain casts, so callers must supply exactly these boxed types.
         */
        public Short pwmArg;
        public Short speedArg;
        public Short currentArg;
        public Byte driver_temperatureArg;
        public Byte motor_temperatureArg;
        public Byte stopArg;

        /**
         * Empty body, but Java still runs the superclass no-argument constructor first.
         * TestWheels.init and WheelsStatus.init use this form to create their zeroed reply slots.
         */
        public BackendWheelStatus() throws InstantiationException, IllegalAccessException {
        }

        /**
         * Hands raw bytes to ProtocolStruct. A byte[] argument picks this overload over the
         * Object... one, because Java tries non-varargs matches before varargs.
         */
        public BackendWheelStatus(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        /**
         * Forwards the positional field values to ProtocolStruct. The order expected is the one
         * used by init below.
         */
        public BackendWheelStatus(final Object... args) throws InstantiationException, IllegalAccessException {
            super(args);
        }

        /**
         * Zeroes all six fields, then overwrites them from args by position. For example,
         * init((short) 100, (short) 20) sets pwmArg = 100 and speedArg = 20 and leaves the other
         * four at 0. A plain literal such as 5 boxes to Integer and throws ClassCastException at
         * the Short cast, so write (short) 5.
         */
        public void init(final Object... args) throws InstantiationException, IllegalAccessException {
            pwmArg = new Short((short) 0);
            speedArg = new Short((short) 0);
            currentArg = new Short((short) 0);
            driver_temperatureArg = new Byte((byte) 0);
            motor_temperatureArg = new Byte((byte) 0);
            stopArg = new Byte((byte) 0);
            // With null or empty args only the zero defaults remain. mArgIndex is also left
            // untouched, because resetArgIndex is reached only inside this branch.
            if (args != null && args.length > 0) {
                // The loop reuses the inherited mArgIndex as its counter. Arguments past position
                // 5 match no branch and are skipped, so a seventh value is dropped silently.
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                    if (mArgIndex == 0) pwmArg = (Short) args[mArgIndex];
                    if (mArgIndex == 1) speedArg = (Short) args[mArgIndex];
                    if (mArgIndex == 2) currentArg = (Short) args[mArgIndex];
                    if (mArgIndex == 3) driver_temperatureArg = (Byte) args[mArgIndex];
                    if (mArgIndex == 4) motor_temperatureArg = (Byte) args[mArgIndex];
                    if (mArgIndex == 5) stopArg = (Byte) args[mArgIndex];
                }
                // The loop leaves mArgIndex at args.length; for two arguments it would be 2, so
                // getArgs would return currentArg instead of pwmArg. resetArgIndex is called to
                // undo that before any positional access.
                resetArgIndex();
            }
        }

        /**
         * Returns the field at mArgIndex. Positions outside 0 to 5 yield null, which is the only
         * result that marks the end of the fields.
         */
        protected Object getArgs() {
            if (mArgIndex == 0) return pwmArg;
            if (mArgIndex == 1) return speedArg;
            if (mArgIndex == 2) return currentArg;
            if (mArgIndex == 3) return driver_temperatureArg;
            if (mArgIndex == 4) return motor_temperatureArg;
            if (mArgIndex == 5) return stopArg;
            return null;
        }

        /**
         * Writes into the field at mArgIndex using the same mapping as getArgs, so a value read at
         * position n and written back lands in the same field. Positions outside 0 to 5 change
         * nothing, and a value of the wrong boxed type throws ClassCastException.
         */
        public void update(Object value) {
            if (mArgIndex == 0) pwmArg = (Short) value;
            if (mArgIndex == 1) speedArg = (Short) value;
            if (mArgIndex == 2) currentArg = (Short) value;
            if (mArgIndex == 3) driver_temperatureArg = (Byte) value;
            if (mArgIndex == 4) motor_temperatureArg = (Byte) value;
            if (mArgIndex == 5) stopArg = (Byte) value;
        }
    }

    /**
     * Command with Code 108. It sends two Short values, left then right, and receives two
     * BackendWheelStatus replies in the same left-then-right order. Arguments and replies are
     * numbered separately: position 0 means lpwmArg in getArgs but lstatusRep in getReps and
     * update.
     */
    public static class TestWheels extends ProtocolObj.ProtocolCommand {

        public static final byte Code = 108;
        public Short lpwmArg;
        public Short rpwmArg;
        /**
         * The reply slots hold whole struct objects. update replaces the object, so a reference
         * taken to the old struct does not show a later reply.
         */
        public BackendWheelStatus lstatusRep;
        public BackendWheelStatus rstatusRep;

        public TestWheels() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public TestWheels(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public TestWheels(final Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        /**
         * Creates fresh zeroed BackendWheelStatus objects for both sides on every call, then
         * copies at most two arguments. A third argument matches no branch and is ignored.
         */
        public void init(final Object... args) throws InstantiationException, IllegalAccessException {
            lpwmArg = new Short((short) 0);
            rpwmArg = new Short((short) 0);
            lstatusRep = new BackendWheelStatus();
            rstatusRep = new BackendWheelStatus();
            if (args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                    if (mArgIndex == 0) lpwmArg = (Short) args[mArgIndex];
                    if (mArgIndex == 1) rpwmArg = (Short) args[mArgIndex];
                }
                resetArgIndex();
            }
        }

        /**
         * Positions 0 and 1 cover the outgoing values. From position 2 on the result is null.
         */
        protected Object getArgs() {
            if (mArgIndex == 0) return lpwmArg;
            if (mArgIndex == 1) return rpwmArg;
            return null;
        }

        /**
         * Left status at 0 and right at 1, mirroring the argument order. Position 2 or beyond
         * returns null.
         */
        protected Object getReps() {
            if (mArgIndex == 0) return lstatusRep;
            if (mArgIndex == 1) return rstatusRep;
            return null;
        }

        /**
         * Only the reply slots are writable here. update never touches lpwmArg or rpwmArg, so
         * storing replies cannot change what was sent. Values must be BackendWheelStatus
         * instances.
         */
        public void update(Object value) {
            if (mArgIndex == 0) lstatusRep = (BackendWheelStatus) value;
            if (mArgIndex == 1) rstatusRep = (BackendWheelStatus) value;
        }
    }

    /**
     * Blade counterpart of BackendWheelStatus, with the same six slots and types except that
     * position 1 is rpmArg. The two are unrelated classes, so neither can be cast to the other;
     * TestBlades and BladeStatus need this type in their reply slots.
     */
    public static class BackendBladeStatus extends ProtocolObj.ProtocolStruct {

        public Short pwmArg;
        public Short rpmArg;
        public Short currentArg;
        public Byte driver_temperatureArg;
        public Byte motor_temperatureArg;
        public Byte stopArg;

        public BackendBladeStatus() throws InstantiationException, IllegalAccessException {
        }

        public BackendBladeStatus(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public BackendBladeStatus(final Object... args) throws InstantiationException, IllegalAccessException {
            super(args);
        }

        /**
         * Zeroes all six fields, then copies up to six arguments by position with the same Short,
         * Short, Short, Byte, Byte, Byte types. Extra arguments are skipped.
         */
        public void init(final Object... args) throws InstantiationException, IllegalAccessException {
            pwmArg = new Short((short) 0);
            rpmArg = new Short((short) 0);
            currentArg = new Short((short) 0);
            driver_temperatureArg = new Byte((byte) 0);
            motor_temperatureArg = new Byte((byte) 0);
            stopArg = new Byte((byte) 0);
            if (args != null && args.length > 0) {
                // Drives the shared mArgIndex; resetArgIndex below undoes the final value of
                // args.length.
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                    if (mArgIndex == 0) pwmArg = (Short) args[mArgIndex];
                    if (mArgIndex == 1) rpmArg = (Short) args[mArgIndex];
                    if (mArgIndex == 2) currentArg = (Short) args[mArgIndex];
                    if (mArgIndex == 3) driver_temperatureArg = (Byte) args[mArgIndex];
                    if (mArgIndex == 4) motor_temperatureArg = (Byte) args[mArgIndex];
                    if (mArgIndex == 5) stopArg = (Byte) args[mArgIndex];
                }
                resetArgIndex();
            }
        }

        /**
         * Same position map as init. Position 1 returns rpmArg, and anything past 5 returns null.
         */
        protected Object getArgs() {
            if (mArgIndex == 0) return pwmArg;
            if (mArgIndex == 1) return rpmArg;
            if (mArgIndex == 2) return currentArg;
            if (mArgIndex == 3) return driver_temperatureArg;
            if (mArgIndex == 4) return motor_temperatureArg;
            if (mArgIndex == 5) return stopArg;
            return null;
        }

        /**
         * Mirrors getArgs. The fourth to sixth slots need Byte values, and positions outside 0 to
         * 5 are ignored.
         */
        public void update(Object value) {
            if (mArgIndex == 0) pwmArg = (Short) value;
            if (mArgIndex == 1) rpmArg = (Short) value;
            if (mArgIndex == 2) currentArg = (Short) value;
            if (mArgIndex == 3) driver_temperatureArg = (Byte) value;
            if (mArgIndex == 4) motor_temperatureArg = (Byte) value;
            if (mArgIndex == 5) stopArg = (Byte) value;
        }
    }

    /**
     * Command with Code 92 that sends one Byte and receives three BackendBladeStatus replies
     * ordered m, l, r. Unlike TestWheels, position 0 on the reply side is mstatusRep, not the left
     * one.
     */
    public static class TestBlades extends ProtocolObj.ProtocolCommand {

        public static final byte Code = 92;
        public Byte directionArg;
        public BackendBladeStatus mstatusRep;
        public BackendBladeStatus lstatusRep;
        public BackendBladeStatus rstatusRep;

        public TestBlades() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public TestBlades(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public TestBlades(final Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        /**
         * Builds three fresh zeroed blade records, then copies only the first argument. Anything
         * after position 0 is ignored.
         */
        public void init(final Object... args) throws InstantiationException, IllegalAccessException {
            directionArg = new Byte((byte) 0);
            mstatusRep = new BackendBladeStatus();
            lstatusRep = new BackendBladeStatus();
            rstatusRep = new BackendBladeStatus();
            if (args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                    if (mArgIndex == 0) directionArg = (Byte) args[mArgIndex];
                }
                resetArgIndex();
            }
        }

        /**
         * A single outgoing value, so every position past 0 returns null.
         */
        protected Object getArgs() {
            if (mArgIndex == 0) return directionArg;
            return null;
        }

        /**
         * Reply positions 0, 1, 2 map to m, l, r. Position 3 or higher returns null.
         */
        protected Object getReps() {
            if (mArgIndex == 0) return mstatusRep;
            if (mArgIndex == 1) return lstatusRep;
            if (mArgIndex == 2) return rstatusRep;
            return null;
        }

        /**
         * Writes replies in the same m, l, r order as getReps. directionArg cannot be changed
         * through this method.
         */
        public void update(Object value) {
            if (mArgIndex == 0) mstatusRep = (BackendBladeStatus) value;
            if (mArgIndex == 1) lstatusRep = (BackendBladeStatus) value;
            if (mArgIndex == 2) rstatusRep = (BackendBladeStatus) value;
        }
    }

    /**
     * Command with Code 110 that sends nothing and receives the same left and right
     * BackendWheelStatus pair as TestWheels.
     */
    public static class WheelsStatus extends ProtocolObj.ProtocolCommand {

        public static final byte Code = 110;
        public BackendWheelStatus lstatusRep;
        public BackendWheelStatus rstatusRep;

        public WheelsStatus() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public WheelsStatus(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public WheelsStatus(final Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        /**
         * Only creates the two reply records. args is never read, so values passed to the
         * Object... constructor set no field.
         */
        public void init(final Object... args) throws InstantiationException, IllegalAccessException {
            lstatusRep = new BackendWheelStatus();
            rstatusRep = new BackendWheelStatus();
        }

        /**
         * Left at position 0, right at 1. The order must match update below.
         */
        protected Object getReps() {
            if (mArgIndex == 0) return lstatusRep;
            if (mArgIndex == 1) return rstatusRep;
            return null;
        }

        public void update(Object value) {
            if (mArgIndex == 0) lstatusRep = (BackendWheelStatus) value;
            if (mArgIndex == 1) rstatusRep = (BackendWheelStatus) value;
        }

        /**
         * Returns null at every position because this command has no outgoing values.
         */
        protected Object getArgs() {
            return null;
        }
    }

    /**
     * Command with Code 109 that sends nothing and receives three BackendBladeStatus replies in
     * the same m, l, r order as TestBlades.
     */
    public static class BladeStatus extends ProtocolObj.ProtocolCommand {

        public static final byte Code = 109;
        public BackendBladeStatus mstatusRep;
        public BackendBladeStatus lstatusRep;
        public BackendBladeStatus rstatusRep;

        public BladeStatus() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public BladeStatus(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public BladeStatus(final Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        /**
         * Creates three zeroed reply records and ignores args.
         */
        public void init(final Object... args) throws InstantiationException, IllegalAccessException {
            mstatusRep = new BackendBladeStatus();
            lstatusRep = new BackendBladeStatus();
            rstatusRep = new BackendBladeStatus();
        }

        /**
         * Positions 0 to 2 map to m, l, r; anything else gives null.
         */
        protected Object getReps() {
            if (mArgIndex == 0) return mstatusRep;
            if (mArgIndex == 1) return lstatusRep;
            if (mArgIndex == 2) return rstatusRep;
            return null;
        }

        /**
         * Same position map as getReps; values must be BackendBladeStatus.
         */
        public void update(Object value) {
            if (mArgIndex == 0) mstatusRep = (BackendBladeStatus) value;
            if (mArgIndex == 1) lstatusRep = (BackendBladeStatus) value;
            if (mArgIndex == 2) rstatusRep = (BackendBladeStatus) value;
        }

        /**
         * No outgoing values, so null at every position.
         */
        protected Object getArgs() {
            return null;
        }
    }

    /**
     * Command with eight Integer replies and no arguments. Unlike the other commands, two of its
     * constructors take the code from the caller and pass it on. An instance built that way can
     * therefore carry a code other than 107; only the no-argument constructor fixes Code. update
     * and init are protected here rather than public.
     */
    public static class Signal extends ProtocolObj.ProtocolCommand {

        public static final byte Code = 107;
        /**
         * Eight Integer reply slots, a left and right coil value for front, left, right and back
         * in turn. getReps and update use this same order for positions 0 to 7.
         */
        public Integer front_lcoil_Rep;
        public Integer front_rcoil_Rep;
        public Integer left_lcoil_Rep;
        public Integer left_rcoil_Rep;
        public Integer right_lcoil_Rep;
        public Integer right_rcoil_Rep;
        public Integer back_lcoil_Rep;
        public Integer back_rcoil_Rep;

        public Signal() throws IllegalAccessException, InstantiationException {
            super(Code);
        }

        /**
         * Passes the caller's code instead of Code. new Signal() and new Signal((byte) 107) hand
         * the same value to the superclass.
         */
        public Signal(final byte code) throws IllegalAccessException, InstantiationException {
            super(code);
        }

        public Signal(byte[] data) throws IllegalAccessException, InstantiationException {
            super(data);
        }

        /**
         * Forwards args together with the given code. init below reads no args, so they set no
         * field of this class.
         */
        public Signal(final byte code, final Object... args) throws IllegalAccessException, InstantiationException {
            super(code, args);
        }

        /**
         * Maps positions 0 to 7 to the eight coil fields in declaration order. Position 8 or more
         * changes nothing, and non-Integer values throw ClassCastException.
         */
        protected void update(Object value) {
            if (mArgIndex == 0) front_lcoil_Rep = (Integer) value;
            if (mArgIndex == 1) front_rcoil_Rep = (Integer) value;
            if (mArgIndex == 2) left_lcoil_Rep = (Integer) value;
            if (mArgIndex == 3) left_rcoil_Rep = (Integer) value;
            if (mArgIndex == 4) right_lcoil_Rep = (Integer) value;
            if (mArgIndex == 5) right_rcoil_Rep = (Integer) value;
            if (mArgIndex == 6) back_lcoil_Rep = (Integer) value;
            if (mArgIndex == 7) back_rcoil_Rep = (Integer) value;
        }

        /**
         * Sets all eight replies to 0 and ignores args.
         */
        protected void init(final Object... args) throws IllegalAccessException, InstantiationException {
            front_lcoil_Rep = new Integer(0);
            front_rcoil_Rep = new Integer(0);
            left_lcoil_Rep = new Integer(0);
            left_rcoil_Rep = new Integer(0);
            right_lcoil_Rep = new Integer(0);
            right_rcoil_Rep = new Integer(0);
            back_lcoil_Rep = new Integer(0);
            back_rcoil_Rep = new Integer(0);
        }

        /**
         * Builds an array of the current eight values on each call and indexes it by mArgIndex.
         * When mArgIndex is 8 or more, arg stays null and null is returned.
         */
        protected Object getReps() {
            Object[] args = {front_lcoil_Rep, front_rcoil_Rep, left_lcoil_Rep, left_rcoil_Rep, right_lcoil_Rep, right_rcoil_Rep,
                    back_lcoil_Rep, back_rcoil_Rep};
            Object arg = null;
            if (mArgIndex < args.length) arg = args[mArgIndex];
            return arg;
        }

        protected Object getArgs() {
            return null;
        }
    }

    /**
     * Command with Code 94 that sends nothing and receives a single Byte status in okRep.
     */
    public static class ResetBladeheight extends ProtocolObj.ProtocolCommand {

        public static final byte Code = 94;
        public Byte okRep;

        public ResetBladeheight() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public ResetBladeheight(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public ResetBladeheight(final Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        /**
         * Only okRep is reset, to 0. args is ignored.
         */
        public void init(final Object... args) throws InstantiationException, IllegalAccessException {
            okRep = new Byte((byte) 0);
        }

        /**
         * Just one reply position. Position 1 and up return null.
         */
        protected Object getReps() {
            if (mArgIndex == 0) return okRep;
            return null;
        }

        /**
         * Stores a Byte at position 0. Any other position is ignored.
         */
        public void update(Object value) {
            if (mArgIndex == 0) okRep = (Byte) value;
        }

        /**
         * No outgoing values.
         */
        protected Object getArgs() {
            return null;
        }
    }

    /**
     * Command with Code 106. It has the same shape as ResetBladeheight: no arguments and one Byte
     * okRep reply at position 0.
     */
    public static class ResetTilt extends ProtocolObj.ProtocolCommand {

        public static final byte Code = 106;
        public Byte okRep;

        public ResetTilt() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public ResetTilt(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public ResetTilt(final Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        /**
         * Resets okRep to 0 without reading args.
         */
        public void init(final Object... args) throws InstantiationException, IllegalAccessException {
            okRep = new Byte((byte) 0);
        }

        /**
         * Single reply at position 0.
         */
        protected Object getReps() {
            if (mArgIndex == 0) return okRep;
            return null;
        }

        /**
         * Writes okRep only when mArgIndex is 0.
         */
        public void update(Object value) {
            if (mArgIndex == 0) okRep = (Byte) value;
        }

        protected Object getArgs() {
            return null;
        }
    }

    /**
     * Command with Code 105, again with no arguments and a single Byte okRep reply.
     */
    public static class ResetSettings extends ProtocolObj.ProtocolCommand {

        public static final byte Code = 105;
        public Byte okRep;

        public ResetSettings() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public ResetSettings(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public ResetSettings(final Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        /**
         * okRep back to 0; args unused.
         */
        public void init(final Object... args) throws InstantiationException, IllegalAccessException {
            okRep = new Byte((byte) 0);
        }

        /**
         * One reply, at position 0.
         */
        protected Object getReps() {
            if (mArgIndex == 0) return okRep;
            return null;
        }

        /**
         * Only position 0 is stored.
         */
        public void update(Object value) {
            if (mArgIndex == 0) okRep = (Byte) value;
        }

        protected Object getArgs() {
            return null;
        }
    }

    /**
     * Command with Code 91 that sends two Short values, indexArg then codeArg, and receives one
     * Byte okRep. codeArg is an ordinary argument and is unrelated to the class constant Code.
     */
    public static class SetMotorCode extends ProtocolObj.ProtocolCommand {

        public static final byte Code = 91;
        public Short indexArg;
        public Short codeArg;
        public Byte okRep;

        public SetMotorCode() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public SetMotorCode(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public SetMotorCode(final Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        /**
         * Zeroes both arguments and the reply, then copies at most two Short arguments. For
         * example, init((short) 2, (short) 500) sets indexArg = 2 and codeArg = 500.
         */
        public void init(final Object... args) throws InstantiationException, IllegalAccessException {
            indexArg = new Short((short) 0);
            codeArg = new Short((short) 0);
            okRep = new Byte((byte) 0);
            if (args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                    if (mArgIndex == 0) indexArg = (Short) args[mArgIndex];
                    if (mArgIndex == 1) codeArg = (Short) args[mArgIndex];
                }
                resetArgIndex();
            }
        }

        /**
         * Argument positions 0 and 1. Position 2 returns null.
         */
        protected Object getArgs() {
            if (mArgIndex == 0) return indexArg;
            if (mArgIndex == 1) return codeArg;
            return null;
        }

        /**
         * The reply side has only okRep at position 0.
         */
        protected Object getReps() {
            if (mArgIndex == 0) return okRep;
            return null;
        }

        /**
         * update fills okRep only. The two arguments are never overwritten by it.
         */
        public void update(Object value) {
            if (mArgIndex == 0) okRep = (Byte) value;
        }
    }

    /**
     * Command with Code 90 that sends one Short index and receives a ByteBuffer serialRep followed
     * by a Short codeRep.
     */
    public static class GetMotorInfo extends ProtocolObj.ProtocolCommand {

        public static final byte Code = 90;
        public Short indexArg;
        public ByteBuffer serialRep;
        public Short codeRep;

        public GetMotorInfo() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public GetMotorInfo(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public GetMotorInfo(final Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        /**
         * Resets all three fields and copies only the first argument into indexArg.
         */
        public void init(final Object... args) throws InstantiationException, IllegalAccessException {
            indexArg = new Short((short) 0);
            // ByteBuffer.allocate returns a zero-filled heap buffer with capacity 16, position 0
            // and limit 16. Any buffer later given to update replaces this one outright, with its
            // own capacity and position.
            serialRep = ByteBuffer.allocate(16);
            codeRep = new Short((short) 0);
            if (args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                    if (mArgIndex == 0) indexArg = (Short) args[mArgIndex];
                }
                resetArgIndex();
            }
        }

        protected Object getArgs() {
            if (mArgIndex == 0) return indexArg;
            return null;
        }

        /**
         * Reply position 0 is the buffer and position 1 the Short. The order must match update.
         */
        protected Object getReps() {
            if (mArgIndex == 0) return serialRep;
            if (mArgIndex == 1) return codeRep;
            return null;
        }

        /**
         * Position 0 needs a ByteBuffer and position 1 a Short; otherwise the cast throws
         * ClassCastException.
         */
        public void update(Object value) {
            if (mArgIndex == 0) serialRep = (ByteBuffer) value;
            if (mArgIndex == 1) codeRep = (Short) value;
        }
    }

    /**
     * Command with Code 111. It is shaped like GetMotorInfo, with one Short index out and a serial
     * buffer back. Here the default buffer is 32 bytes, and position 1 of the reply is an Integer,
     * not a Short.
     */
    public static class GetDeviceInfo extends ProtocolObj.ProtocolCommand {

        public static final byte Code = 111;
        public Short indexArg;
        public ByteBuffer serialRep;
        public Integer versionRep;

        public GetDeviceInfo() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public GetDeviceInfo(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public GetDeviceInfo(final Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        /**
         * Resets indexArg, a 32-byte zeroed serialRep and versionRep, then copies at most one
         * argument.
         */
        public void init(final Object... args) throws InstantiationException, IllegalAccessException {
            indexArg = new Short((short) 0);
            serialRep = ByteBuffer.allocate(32);
            versionRep = new Integer(0);
            if (args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                    if (mArgIndex == 0) indexArg = (Short) args[mArgIndex];
                }
                resetArgIndex();
            }
        }

        protected Object getArgs() {
            if (mArgIndex == 0) return indexArg;
            return null;
        }

        /**
         * Buffer at reply position 0, Integer version at 1.
         */
        protected Object getReps() {
            if (mArgIndex == 0) return serialRep;
            if (mArgIndex == 1) return versionRep;
            return null;
        }

        /**
         * Same reply order as getReps. A Short passed at position 1 would fail the Integer cast.
         */
        public void update(Object value) {
            if (mArgIndex == 0) serialRep = (ByteBuffer) value;
            if (mArgIndex == 1) versionRep = (Integer) value;
        }
    }

    /**
     * Struct with a single positional field holding a ProtocolArray of Byte. GetBtaddr uses it as
     * its reply.
     */
    public static class BackendBtaddr extends ProtocolObj.ProtocolStruct {

        public ProtocolObj.ProtocolArray<Byte> btaddrArg;

        public BackendBtaddr() throws InstantiationException, IllegalAccessException {
        }

        public BackendBtaddr(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public BackendBtaddr(final Object... args) throws InstantiationException, IllegalAccessException {
            super(args);
        }

        public void init(final Object... args) throws InstantiationException, IllegalAccessException {
            // Built with 6 and Byte.class. The class token is passed because the Byte type
            // parameter is erased at run time and cannot be recovered from the generic declaration
            // alone.
            btaddrArg = new ProtocolObj.ProtocolArray<Byte>(6, Byte.class);
            if (args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                    // The cast to ProtocolArray<Byte> is unchecked. At run time only the raw
                    // ProtocolArray type is verified, so an array declared with another element
                    // type passes here and fails only where an element is used as a Byte.
                    if (mArgIndex == 0) btaddrArg = (ProtocolObj.ProtocolArray<Byte>) args[mArgIndex];
                }
                resetArgIndex();
            }
        }

        /**
         * One field, at position 0. Other positions return null.
         */
        protected Object getArgs() {
            if (mArgIndex == 0) return btaddrArg;
            return null;
        }

        /**
         * Replaces the whole array object at position 0, with the same unchecked cast as in init.
         */
        public void update(Object value) {
            if (mArgIndex == 0) btaddrArg = (ProtocolObj.ProtocolArray<Byte>) value;
        }
    }

    /**
     * Command with Code 104 that sends nothing and receives one BackendBtaddr record.
     */
    public static class GetBtaddr extends ProtocolObj.ProtocolCommand {

        public static final byte Code = 104;
        public BackendBtaddr backend_btaddrRep;

        public GetBtaddr() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public GetBtaddr(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public GetBtaddr(final Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        /**
         * Creates a new empty BackendBtaddr on each call; args is not read.
         */
        public void init(final Object... args) throws InstantiationException, IllegalAccessException {
            backend_btaddrRep = new BackendBtaddr();
        }

        /**
         * Single struct reply at position 0.
         */
        protected Object getReps() {
            if (mArgIndex == 0) return backend_btaddrRep;
            return null;
        }

        /**
         * Replaces the struct reference, so earlier references to the old record are not updated.
         */
        public void update(Object value) {
            if (mArgIndex == 0) backend_btaddrRep = (BackendBtaddr) value;
        }

        protected Object getArgs() {
            return null;
        }
    }

    /**
     * Command with Code 86 that sends nothing and receives six Byte parts, year through second, at
     * positions 0 to 5.
     */
    public static class GetDatetime extends ProtocolObj.ProtocolCommand {

        public static final byte Code = 86;
        public Byte yearRep;
        public Byte monthRep;
        public Byte dayRep;
        public Byte hourRep;
        public Byte minuteRep;
        public Byte secondRep;

        public GetDatetime() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public GetDatetime(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public GetDatetime(final Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        /**
         * All six parts start at 0, and args is ignored.
         */
        public void init(final Object... args) throws InstantiationException, IllegalAccessException {
            yearRep = new Byte((byte) 0);
            monthRep = new Byte((byte) 0);
            dayRep = new Byte((byte) 0);
            hourRep = new Byte((byte) 0);
            minuteRep = new Byte((byte) 0);
            secondRep = new Byte((byte) 0);
        }

        /**
         * Each part is a signed Byte, so a raw value above 127 appears negative. (yearRep & 0xFF)
         * gives the unsigned reading, for example -56 reads as 200.
         */
        protected Object getReps() {
            if (mArgIndex == 0) return yearRep;
            if (mArgIndex == 1) return monthRep;
            if (mArgIndex == 2) return dayRep;
            if (mArgIndex == 3) return hourRep;
            if (mArgIndex == 4) return minuteRep;
            if (mArgIndex == 5) return secondRep;
            return null;
        }

        /**
         * Positions 0 to 5 in year, month, day, hour, minute, second order. Every value must be a
         * Byte.
         */
        public void update(Object value) {
            if (mArgIndex == 0) yearRep = (Byte) value;
            if (mArgIndex == 1) monthRep = (Byte) value;
            if (mArgIndex == 2) dayRep = (Byte) value;
            if (mArgIndex == 3) hourRep = (Byte) value;
            if (mArgIndex == 4) minuteRep = (Byte) value;
            if (mArgIndex == 5) secondRep = (Byte) value;
        }

        protected Object getArgs() {
            return null;
        }
    }

    /**
     * Command with Code 123 that sends six Byte parts and receives one Byte okRep. The arguments
     * follow the same year-to-second order and types as GetDatetime's replies, so those six values
     * can be passed here in the same positions.
     */
    public static class SetDatetime extends ProtocolObj.ProtocolCommand {

        public static final byte Code = 123;
        public Byte yearArg;
        public Byte monthArg;
        public Byte dayArg;
        public Byte hourArg;
        public Byte minuteArg;
        public Byte secondArg;
        public Byte okRep;

        public SetDatetime() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public SetDatetime(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public SetDatetime(final Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        /**
         * Zeroes all seven fields and copies up to six arguments. A part above 127 needs an
         * explicit cast, such as (byte) 200, which stores -56.
         */
        public void init(final Object... args) throws InstantiationException, IllegalAccessException {
            yearArg = new Byte((byte) 0);
            monthArg = new Byte((byte) 0);
            dayArg = new Byte((byte) 0);
            hourArg = new Byte((byte) 0);
            minuteArg = new Byte((byte) 0);
            secondArg = new Byte((byte) 0);
            okRep = new Byte((byte) 0);
            if (args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                    if (mArgIndex == 0) yearArg = (Byte) args[mArgIndex];
                    if (mArgIndex == 1) monthArg = (Byte) args[mArgIndex];
                    if (mArgIndex == 2) dayArg = (Byte) args[mArgIndex];
                    if (mArgIndex == 3) hourArg = (Byte) args[mArgIndex];
                    if (mArgIndex == 4) minuteArg = (Byte) args[mArgIndex];
                    if (mArgIndex == 5) secondArg = (Byte) args[mArgIndex];
                }
                resetArgIndex();
            }
        }

        /**
         * Argument positions 0 to 5. Position 6 returns null even though okRep exists, because
         * replies are served by getReps.
         */
        protected Object getArgs() {
            if (mArgIndex == 0) return yearArg;
            if (mArgIndex == 1) return monthArg;
            if (mArgIndex == 2) return dayArg;
            if (mArgIndex == 3) return hourArg;
            if (mArgIndex == 4) return minuteArg;
            if (mArgIndex == 5) return secondArg;
            return null;
        }

        /**
         * The only reply is okRep at position 0.
         */
        protected Object getReps() {
            if (mArgIndex == 0) return okRep;
            return null;
        }

        /**
         * Only okRep is written. The six date and time arguments stay as sent.
         */
        public void update(Object value) {
            if (mArgIndex == 0) okRep = (Byte) value;
        }
    }

    /**
     * Notification with Code 103 that carries three values: a Byte index, then two ByteBuffers for
     * key and name, each 32 bytes by default. Notifications here have no Rep fields, so update
     * writes the Arg fields directly.
     */
    public static class ClientInfo extends ProtocolObj.ProtocolNotification {

        public static final byte Code = 103;
        public Byte indexArg;
        public ByteBuffer client_keyArg;
        public ByteBuffer client_nameArg;

        public ClientInfo() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public ClientInfo(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public ClientInfo(final Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        /**
         * Allocates fresh 32-byte zeroed buffers before copying. A buffer passed in args replaces
         * its default by reference, so later changes the caller makes to that buffer are visible
         * through this object.
         */
        public void init(final Object... args) throws InstantiationException, IllegalAccessException {
            indexArg = new Byte((byte) 0);
            client_keyArg = ByteBuffer.allocate(32);
            client_nameArg = ByteBuffer.allocate(32);
            if (args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                    if (mArgIndex == 0) indexArg = (Byte) args[mArgIndex];
                    if (mArgIndex == 1) client_keyArg = (ByteBuffer) args[mArgIndex];
                    if (mArgIndex == 2) client_nameArg = (ByteBuffer) args[mArgIndex];
                }
                resetArgIndex();
            }
        }

        /**
         * Positions 0 to 2 are index, key and name; position 3 and up return null.
         */
        protected Object getArgs() {
            if (mArgIndex == 0) return indexArg;
            if (mArgIndex == 1) return client_keyArg;
            if (mArgIndex == 2) return client_nameArg;
            return null;
        }

        /**
         * Same order as getArgs. Position 0 needs a Byte and positions 1 and 2 need ByteBuffer.
         */
        public void update(Object value) {
            if (mArgIndex == 0) indexArg = (Byte) value;
            if (mArgIndex == 1) client_keyArg = (ByteBuffer) value;
            if (mArgIndex == 2) client_nameArg = (ByteBuffer) value;
        }
    }

    /**
     * Command with Code 102 that sends nothing and receives a single Byte okRep.
     */
    public static class Listclients extends ProtocolObj.ProtocolCommand {

        public static final byte Code = 102;
        public Byte okRep;

        public Listclients() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Listclients(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public Listclients(final Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        /**
         * Resets okRep; args is ignored.
         */
        public void init(final Object... args) throws InstantiationException, IllegalAccessException {
            okRep = new Byte((byte) 0);
        }

        /**
         * One reply at position 0.
         */
        protected Object getReps() {
            if (mArgIndex == 0) return okRep;
            return null;
        }

        /**
         * Stores a Byte reply at position 0 only.
         */
        public void update(Object value) {
            if (mArgIndex == 0) okRep = (Byte) value;
        }

        protected Object getArgs() {
            return null;
        }
    }

    /**
     * Command with Code 101 that sends a 32-byte key buffer and receives a Byte status_codeRep.
     */
    public static class Removeclient extends ProtocolObj.ProtocolCommand {

        public static final byte Code = 101;
        public ByteBuffer client_keyArg;
        public Byte status_codeRep;

        public Removeclient() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Removeclient(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public Removeclient(final Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        /**
         * The key defaults to 32 zero bytes. A buffer passed at position 0 is stored by reference,
         * not copied.
         */
        public void init(final Object... args) throws InstantiationException, IllegalAccessException {
            client_keyArg = ByteBuffer.allocate(32);
            status_codeRep = new Byte((byte) 0);
            if (args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                    if (mArgIndex == 0) client_keyArg = (ByteBuffer) args[mArgIndex];
                }
                resetArgIndex();
            }
        }

        /**
         * The key is the only argument, at position 0.
         */
        protected Object getArgs() {
            if (mArgIndex == 0) return client_keyArg;
            return null;
        }

        /**
         * One Byte reply at position 0.
         */
        protected Object getReps() {
            if (mArgIndex == 0) return status_codeRep;
            return null;
        }

        /**
         * Writes the status; client_keyArg is untouched.
         */
        public void update(Object value) {
            if (mArgIndex == 0) status_codeRep = (Byte) value;
        }
    }

    /**
     * Command with Code 100 that sends a 32-byte key and receives a Byte status at reply position
     * 0 and a ByteBuffer at position 1.
     */
    public static class Addclient extends ProtocolObj.ProtocolCommand {

        public static final byte Code = 100;
        public ByteBuffer client_keyArg;
        public Byte status_codeRep;
        public ByteBuffer robot_keyRep;

        public Addclient() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Addclient(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public Addclient(final Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        /**
         * Both buffers start as 32 zeroed bytes. Only the first argument is read into
         * client_keyArg.
         */
        public void init(final Object... args) throws InstantiationException, IllegalAccessException {
            client_keyArg = ByteBuffer.allocate(32);
            status_codeRep = new Byte((byte) 0);
            robot_keyRep = ByteBuffer.allocate(32);
            if (args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                    if (mArgIndex == 0) client_keyArg = (ByteBuffer) args[mArgIndex];
                }
                resetArgIndex();
            }
        }

        protected Object getArgs() {
            if (mArgIndex == 0) return client_keyArg;
            return null;
        }

        /**
         * Status first, then the buffer, the same order update uses.
         */
        protected Object getReps() {
            if (mArgIndex == 0) return status_codeRep;
            if (mArgIndex == 1) return robot_keyRep;
            return null;
        }

        /**
         * Position 0 must be a Byte and position 1 a ByteBuffer. Swapping them throws
         * ClassCastException.
         */
        public void update(Object value) {
            if (mArgIndex == 0) status_codeRep = (Byte) value;
            if (mArgIndex == 1) robot_keyRep = (ByteBuffer) value;
        }
    }

    /**
     * Notification with Code 98 carrying a single Byte value. Its default is 0, which is not among
     * the BACKEND_MESSAGE_ values.
     */
    public static class Message extends ProtocolObj.ProtocolNotification {

        public static final byte Code = 98;
        public Byte messageArg;

        public Message() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Message(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public Message(final Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        /**
         * Zeroes messageArg and copies at most one Byte argument.
         */
        public void init(final Object... args) throws InstantiationException, IllegalAccessException {
            messageArg = new Byte((byte) 0);
            if (args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                    if (mArgIndex == 0) messageArg = (Byte) args[mArgIndex];
                }
                resetArgIndex();
            }
        }

        /**
         * Single value at position 0.
         */
        protected Object getArgs() {
            if (mArgIndex == 0) return messageArg;
            return null;
        }

        /**
         * Overwrites messageArg when mArgIndex is 0.
         */
        public void update(Object value) {
            if (mArgIndex == 0) messageArg = (Byte) value;
        }
    }

    /**
     * Notification with Code 97 carrying five values of mixed widths: Integer, Short, Short, Short
     * and Byte, at positions 0 to 4.
     */
    public static class Info extends ProtocolObj.ProtocolNotification {

        public static final byte Code = 97;
        public Integer cdtArg;
        public Short batteryArg;
        public Short currentArg;
        public Short dbmArg;
        public Byte flagsArg;

        public Info() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Info(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public Info(final Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        /**
         * Zeroes all five fields, then copies up to five arguments. For example, init(5, (short)
         * 7) works because 5 boxes to Integer for cdtArg, while init((short) 5) would fail the
         * Integer cast at position 0.
         */
        public void init(final Object... args) throws InstantiationException, IllegalAccessException {
            cdtArg = new Integer(0);
            batteryArg = new Short((short) 0);
            currentArg = new Short((short) 0);
            dbmArg = new Short((short) 0);
            flagsArg = new Byte((byte) 0);
            if (args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                    if (mArgIndex == 0) cdtArg = (Integer) args[mArgIndex];
                    if (mArgIndex == 1) batteryArg = (Short) args[mArgIndex];
                    if (mArgIndex == 2) currentArg = (Short) args[mArgIndex];
                    if (mArgIndex == 3) dbmArg = (Short) args[mArgIndex];
                    if (mArgIndex == 4) flagsArg = (Byte) args[mArgIndex];
                }
                resetArgIndex();
            }
        }

        /**
         * Positions 0 to 4 in declaration order; position 5 and up return null.
         */
        protected Object getArgs() {
            if (mArgIndex == 0) return cdtArg;
            if (mArgIndex == 1) return batteryArg;
            if (mArgIndex == 2) return currentArg;
            if (mArgIndex == 3) return dbmArg;
            if (mArgIndex == 4) return flagsArg;
            return null;
        }

        /**
         * Types must match the position: Integer at 0, Short at 1 to 3, Byte at 4.
         */
        public void update(Object value) {
            if (mArgIndex == 0) cdtArg = (Integer) value;
            if (mArgIndex == 1) batteryArg = (Short) value;
            if (mArgIndex == 2) currentArg = (Short) value;
            if (mArgIndex == 3) dbmArg = (Short) value;
            if (mArgIndex == 4) flagsArg = (Byte) value;
        }
    }

    /**
     * Notification with Code 96 carrying one Byte. Its default of 0 matches none of the
     * BACKEND_STATE_ values, which start at 1.
     */
    public static class State extends ProtocolObj.ProtocolNotification {

        public static final byte Code = 96;
        public Byte stateArg;

        public State() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public State(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public State(final Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        /**
         * Zeroes stateArg and copies one Byte argument if given.
         */
        public void init(final Object... args) throws InstantiationException, IllegalAccessException {
            stateArg = new Byte((byte) 0);
            if (args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                    if (mArgIndex == 0) stateArg = (Byte) args[mArgIndex];
                }
                resetArgIndex();
            }
        }

        /**
         * Single value at position 0.
         */
        protected Object getArgs() {
            if (mArgIndex == 0) return stateArg;
            return null;
        }

        /**
         * Replaces stateArg at position 0 only.
         */
        public void update(Object value) {
            if (mArgIndex == 0) stateArg = (Byte) value;
        }
    }

    /**
     * Notification with Code 99 carrying an Integer at position 0 and a Short at position 1.
     */
    public static class Fail extends ProtocolObj.ProtocolNotification {

        public static final byte Code = 99;
        public Integer datetime_Arg;
        public Short error_codeArg;

        public Fail() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Fail(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public Fail(final Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        /**
         * Both fields start at 0. At most two arguments are copied, Integer first and Short
         * second.
         */
        public void init(final Object... args) throws InstantiationException, IllegalAccessException {
            datetime_Arg = new Integer(0);
            error_codeArg = new Short((short) 0);
            if (args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                    if (mArgIndex == 0) datetime_Arg = (Integer) args[mArgIndex];
                    if (mArgIndex == 1) error_codeArg = (Short) args[mArgIndex];
                }
                resetArgIndex();
            }
        }

        /**
         * Position 0 is datetime_Arg and 1 is error_codeArg; beyond that null.
         */
        protected Object getArgs() {
            if (mArgIndex == 0) return datetime_Arg;
            if (mArgIndex == 1) return error_codeArg;
            return null;
        }

        /**
         * Same map as getArgs; a Short at position 0 fails the Integer cast.
         */
        public void update(Object value) {
            if (mArgIndex == 0) datetime_Arg = (Integer) value;
            if (mArgIndex == 1) error_codeArg = (Short) value;
        }
    }

    /**
     * Notification carrying a single Byte named dummy. Its Code, 100, is the same number Addclient
     * uses, and BladeHeightPosition's 101 matches Removeclient's; each pair differs in being a
     * notification rather than a command.
     */
    public static class StandbyExited extends ProtocolObj.ProtocolNotification {

        public static final byte Code = 100;
        public Byte dummy;

        public StandbyExited() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public StandbyExited(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public StandbyExited(final Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        /**
         * Zeroes dummy and copies one Byte argument if present.
         */
        public void init(final Object... args) throws InstantiationException, IllegalAccessException {
            dummy = new Byte((byte) 0);
            if (args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                    if (mArgIndex == 0) dummy = (Byte) args[mArgIndex];
                }
                resetArgIndex();
            }
        }

        /**
         * One value, at position 0.
         */
        protected Object getArgs() {
            if (mArgIndex == 0) return dummy;
            return null;
        }

        /**
         * Writes dummy at position 0 only.
         */
        public void update(Object value) {
            if (mArgIndex == 0) dummy = (Byte) value;
        }
    }

    /**
     * Notification with Code 101 whose single positional value is a Short, not a Byte as in
     * StandbyExited.
     */
    public static class BladeHeightPosition extends ProtocolObj.ProtocolNotification {

        public static final byte Code = 101;
        public Short dummy;

        public BladeHeightPosition() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public BladeHeightPosition(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public BladeHeightPosition(final Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        /**
         * Zeroes dummy and copies one Short argument if present.
         */
        public void init(final Object... args) throws InstantiationException, IllegalAccessException {
            dummy = new Short((short) 0);
            if (args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                    if (mArgIndex == 0) dummy = (Short) args[mArgIndex];
                }
                resetArgIndex();
            }
        }

        /**
         * Position 0 only; others give null.
         */
        protected Object getArgs() {
            if (mArgIndex == 0) return dummy;
            return null;
        }

        /**
         * Needs a Short; a Byte value throws ClassCastException here.
         */
        public void update(Object value) {
            if (mArgIndex == 0) dummy = (Short) value;
        }
    }

    /**
     * Command with Code 88 that sends nothing and receives two Integer values and a Short, at
     * positions 0, 1 and 2.
     */
    public static class GpsPosition extends ProtocolObj.ProtocolCommand {

        public static final byte Code = 88;
        public Integer latitudeRep;
        public Integer longitudeRep;
        public Short errorRep;

        public GpsPosition() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public GpsPosition(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public GpsPosition(final Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        /**
         * Resets all three replies to 0; args is never read.
         */
        public void init(final Object... args) throws InstantiationException, IllegalAccessException {
            latitudeRep = new Integer(0);
            longitudeRep = new Integer(0);
            errorRep = new Short((short) 0);
        }

        /**
         * Latitude, longitude, then errorRep; position 3 and up return null.
         */
        protected Object getReps() {
            if (mArgIndex == 0) return latitudeRep;
            if (mArgIndex == 1) return longitudeRep;
            if (mArgIndex == 2) return errorRep;
            return null;
        }

        /**
         * Positions 0 and 1 need Integer and position 2 needs Short.
         */
        public void update(Object value) {
            if (mArgIndex == 0) latitudeRep = (Integer) value;
            if (mArgIndex == 1) longitudeRep = (Integer) value;
            if (mArgIndex == 2) errorRep = (Short) value;
        }

        protected Object getArgs() {
            return null;
        }
    }

    /**
     * Command with Code 84 that sends three Byte values and receives a Byte okRep.
     */
    public static class Bttest extends ProtocolObj.ProtocolCommand {

        public static final byte Code = 84;
        public Byte modulationArg;
        public Byte channelArg;
        public Byte powerArg;
        public Byte okRep;

        public Bttest() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Bttest(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public Bttest(final Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        /**
         * Zeroes the three arguments and the reply, then copies up to three Byte arguments.
         * Literals need a cast, as in init((byte) 1, (byte) 39, (byte) 4).
         */
        public void init(final Object... args) throws InstantiationException, IllegalAccessException {
            modulationArg = new Byte((byte) 0);
            channelArg = new Byte((byte) 0);
            powerArg = new Byte((byte) 0);
            okRep = new Byte((byte) 0);
            if (args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                    if (mArgIndex == 0) modulationArg = (Byte) args[mArgIndex];
                    if (mArgIndex == 1) channelArg = (Byte) args[mArgIndex];
                    if (mArgIndex == 2) powerArg = (Byte) args[mArgIndex];
                }
                resetArgIndex();
            }
        }

        /**
         * Argument positions 0 to 2; position 3 returns null.
         */
        protected Object getArgs() {
            if (mArgIndex == 0) return modulationArg;
            if (mArgIndex == 1) return channelArg;
            if (mArgIndex == 2) return powerArg;
            return null;
        }

        /**
         * One reply at position 0.
         */
        protected Object getReps() {
            if (mArgIndex == 0) return okRep;
            return null;
        }

        /**
         * Writes okRep only; the three arguments are kept.
         */
        public void update(Object value) {
            if (mArgIndex == 0) okRep = (Byte) value;
        }
    }

    /**
     * Command with Code 116 that sends nothing and receives a Short tiltRep and an Integer
     * sensorMaskRep. The Integer has room for 32 bits, and the BACKEND_SENSORS_ constants, the
     * highest being 0x0400, all fit within it.
     */
    public static class Sensors extends ProtocolObj.ProtocolCommand {

        public static final byte Code = 116;
        public Short tiltRep;
        public Integer sensorMaskRep;

        public Sensors() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Sensors(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public Sensors(final Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        /**
         * Resets both replies to 0 without reading args.
         */
        public void init(final Object... args) throws InstantiationException, IllegalAccessException {
            tiltRep = new Short((short) 0);
            sensorMaskRep = new Integer(0);
        }

        /**
         * Tilt at position 0, mask at 1.
         */
        protected Object getReps() {
            if (mArgIndex == 0) return tiltRep;
            if (mArgIndex == 1) return sensorMaskRep;
            return null;
        }

        /**
         * The types differ by position: Short at 0, Integer at 1.
         */
        public void update(Object value) {
            if (mArgIndex == 0) tiltRep = (Short) value;
            if (mArgIndex == 1) sensorMaskRep = (Integer) value;
        }

        protected Object getArgs() {
            return null;
        }
    }

    /**
     * Command with Code 115 that sends nothing and receives a single Byte okRep.
     */
    public static class Exitnow extends ProtocolObj.ProtocolCommand {

        public static final byte Code = 115;
        public Byte okRep;

        public Exitnow() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Exitnow(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public Exitnow(final Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        /**
         * okRep returns to 0; args is unused.
         */
        public void init(final Object... args) throws InstantiationException, IllegalAccessException {
            okRep = new Byte((byte) 0);
        }

        /**
         * Single reply position.
         */
        protected Object getReps() {
            if (mArgIndex == 0) return okRep;
            return null;
        }

        /**
         * Only position 0 is stored.
         */
        public void update(Object value) {
            if (mArgIndex == 0) okRep = (Byte) value;
        }

        protected Object getArgs() {
            return null;
        }
    }

    /**
     * Command with Code 114 that has no arguments and one Byte reply.
     */
    public static class Gohomenow extends ProtocolObj.ProtocolCommand {

        public static final byte Code = 114;
        public Byte okRep;

        public Gohomenow() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Gohomenow(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public Gohomenow(final Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        /**
         * Resets okRep and ignores any args passed to the constructor.
         */
        public void init(final Object... args) throws InstantiationException, IllegalAccessException {
            okRep = new Byte((byte) 0);
        }

        /**
         * One reply, at position 0.
         */
        protected Object getReps() {
            if (mArgIndex == 0) return okRep;
            return null;
        }

        /**
         * Stores a Byte at position 0.
         */
        public void update(Object value) {
            if (mArgIndex == 0) okRep = (Byte) value;
        }

        protected Object getArgs() {
            return null;
        }
    }

    /**
     * Command with Code 113 that has no arguments and a one-Byte okRep reply.
     */
    public static class Resume extends ProtocolObj.ProtocolCommand {

        public static final byte Code = 113;
        public Byte okRep;

        public Resume() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Resume(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public Resume(final Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        /**
         * okRep is set to 0; args is not read.
         */
        public void init(final Object... args) throws InstantiationException, IllegalAccessException {
            okRep = new Byte((byte) 0);
        }

        /**
         * Position 0 only.
         */
        protected Object getReps() {
            if (mArgIndex == 0) return okRep;
            return null;
        }

        /**
         * Writes okRep for position 0.
         */
        public void update(Object value) {
            if (mArgIndex == 0) okRep = (Byte) value;
        }

        protected Object getArgs() {
            return null;
        }
    }

    /**
     * Command with Code 112, again with no arguments and one Byte okRep.
     */
    public static class Pause extends ProtocolObj.ProtocolCommand {

        public static final byte Code = 112;
        public Byte okRep;

        public Pause() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Pause(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public Pause(final Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        /**
         * Resets okRep; args unused.
         */
        public void init(final Object... args) throws InstantiationException, IllegalAccessException {
            okRep = new Byte((byte) 0);
        }

        /**
         * Single reply at position 0.
         */
        protected Object getReps() {
            if (mArgIndex == 0) return okRep;
            return null;
        }

        /**
         * Position 0 only.
         */
        public void update(Object value) {
            if (mArgIndex == 0) okRep = (Byte) value;
        }

        protected Object getArgs() {
            return null;
        }
    }

    /**
     * Command with Code 82 that sends nothing and receives one Byte okRep.
     */
    public static class ResetGps extends ProtocolObj.ProtocolCommand {

        public static final byte Code = 82;
        public Byte okRep;

        public ResetGps() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public ResetGps(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public ResetGps(final Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        /**
         * Resets okRep without reading args.
         */
        public void init(final Object... args) throws InstantiationException, IllegalAccessException {
            okRep = new Byte((byte) 0);
        }

        /**
         * Position 0 only.
         */
        protected Object getReps() {
            if (mArgIndex == 0) return okRep;
            return null;
        }

        /**
         * Stores okRep at position 0.
         */
        public void update(Object value) {
            if (mArgIndex == 0) okRep = (Byte) value;
        }

        protected Object getArgs() {
            return null;
        }
    }

    /**
     * Command with Code 126 that sends three Byte values, areaArg, hhArg and mmArg, and receives
     * one Byte okRep.
     */
    public static class Workuntil extends ProtocolObj.ProtocolCommand {

        public static final byte Code = 126;
        public Byte areaArg;
        public Byte hhArg;
        public Byte mmArg;
        public Byte okRep;

        public Workuntil() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Workuntil(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public Workuntil(final Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        /**
         * Zeroes everything, then copies up to three Byte arguments. For example, init((byte) 1,
         * (byte) 18, (byte) 30) sets area 1, hh 18, mm 30.
         */
        public void init(final Object... args) throws InstantiationException, IllegalAccessException {
            areaArg = new Byte((byte) 0);
            hhArg = new Byte((byte) 0);
            mmArg = new Byte((byte) 0);
            okRep = new Byte((byte) 0);
            if (args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                    if (mArgIndex == 0) areaArg = (Byte) args[mArgIndex];
                    if (mArgIndex == 1) hhArg = (Byte) args[mArgIndex];
                    if (mArgIndex == 2) mmArg = (Byte) args[mArgIndex];
                }
                resetArgIndex();
            }
        }

        /**
         * Positions 0 to 2 in area, hh, mm order.
         */
        protected Object getArgs() {
            if (mArgIndex == 0) return areaArg;
            if (mArgIndex == 1) return hhArg;
            if (mArgIndex == 2) return mmArg;
            return null;
        }

        /**
         * okRep at position 0.
         */
        protected Object getReps() {
            if (mArgIndex == 0) return okRep;
            return null;
        }

        /**
         * Only the reply is written.
         */
        public void update(Object value) {
            if (mArgIndex == 0) okRep = (Byte) value;
        }
    }

    /**
     * Command with Code 125, shaped like Workuntil but with weekdayArg at position 0 in place of
     * areaArg.
     */
    public static class Chargeuntil extends ProtocolObj.ProtocolCommand {

        public static final byte Code = 125;
        public Byte weekdayArg;
        public Byte hhArg;
        public Byte mmArg;
        public Byte okRep;

        public Chargeuntil() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Chargeuntil(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public Chargeuntil(final Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        /**
         * Zeroes the fields and copies up to three Byte arguments: weekday, hh, mm.
         */
        public void init(final Object... args) throws InstantiationException, IllegalAccessException {
            weekdayArg = new Byte((byte) 0);
            hhArg = new Byte((byte) 0);
            mmArg = new Byte((byte) 0);
            okRep = new Byte((byte) 0);
            if (args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                    if (mArgIndex == 0) weekdayArg = (Byte) args[mArgIndex];
                    if (mArgIndex == 1) hhArg = (Byte) args[mArgIndex];
                    if (mArgIndex == 2) mmArg = (Byte) args[mArgIndex];
                }
                resetArgIndex();
            }
        }

        /**
         * Positions 0 to 2; position 3 returns null.
         */
        protected Object getArgs() {
            if (mArgIndex == 0) return weekdayArg;
            if (mArgIndex == 1) return hhArg;
            if (mArgIndex == 2) return mmArg;
            return null;
        }

        /**
         * One reply, at position 0.
         */
        protected Object getReps() {
            if (mArgIndex == 0) return okRep;
            return null;
        }

        /**
         * Writes okRep at position 0.
         */
        public void update(Object value) {
            if (mArgIndex == 0) okRep = (Byte) value;
        }
    }

    /**
     * Command with Code 127, the largest value a signed byte holds. It sends two Byte values, hh
     * then mm, and receives one Byte okRep.
     */
    public static class Closedarea extends ProtocolObj.ProtocolCommand {

        public static final byte Code = 127;
        public Byte hhArg;
        public Byte mmArg;
        public Byte okRep;

        public Closedarea() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Closedarea(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public Closedarea(final Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        /**
         * Zeroes the fields and copies at most two Byte arguments.
         */
        public void init(final Object... args) throws InstantiationException, IllegalAccessException {
            hhArg = new Byte((byte) 0);
            mmArg = new Byte((byte) 0);
            okRep = new Byte((byte) 0);
            if (args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                    if (mArgIndex == 0) hhArg = (Byte) args[mArgIndex];
                    if (mArgIndex == 1) mmArg = (Byte) args[mArgIndex];
                }
                resetArgIndex();
            }
        }

        /**
         * hh at position 0 and mm at 1; position 2 returns null.
         */
        protected Object getArgs() {
            if (mArgIndex == 0) return hhArg;
            if (mArgIndex == 1) return mmArg;
            return null;
        }

        /**
         * Single reply at position 0.
         */
        protected Object getReps() {
            if (mArgIndex == 0) return okRep;
            return null;
        }

        /**
         * Stores okRep; hh and mm are unchanged.
         */
        public void update(Object value) {
            if (mArgIndex == 0) okRep = (Byte) value;
        }
    }

    /**
     * Command with Code 83 that sends three Byte values, metersArg, hhArg and mmArg, and receives
     * one Byte okRep. As a signed Byte, metersArg holds at most 127 without wrapping to a negative
     * value.
     */
    public static class Goaway extends ProtocolObj.ProtocolCommand {

        public static final byte Code = 83;
        public Byte metersArg;
        public Byte hhArg;
        public Byte mmArg;
        public Byte okRep;

        public Goaway() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Goaway(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public Goaway(final Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        /**
         * Zeroes the fields and copies up to three Byte arguments in meters, hh, mm order.
         */
        public void init(final Object... args) throws InstantiationException, IllegalAccessException {
            metersArg = new Byte((byte) 0);
            hhArg = new Byte((byte) 0);
            mmArg = new Byte((byte) 0);
            okRep = new Byte((byte) 0);
            if (args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                    if (mArgIndex == 0) metersArg = (Byte) args[mArgIndex];
                    if (mArgIndex == 1) hhArg = (Byte) args[mArgIndex];
                    if (mArgIndex == 2) mmArg = (Byte) args[mArgIndex];
                }
                resetArgIndex();
            }
        }

        /**
         * Positions 0 to 2 map to meters, hh, mm.
         */
        protected Object getArgs() {
            if (mArgIndex == 0) return metersArg;
            if (mArgIndex == 1) return hhArg;
            if (mArgIndex == 2) return mmArg;
            return null;
        }

        /**
         * Single reply at position 0.
         */
        protected Object getReps() {
            if (mArgIndex == 0) return okRep;
            return null;
        }

        /**
         * Only okRep is written.
         */
        public void update(Object value) {
            if (mArgIndex == 0) okRep = (Byte) value;
        }
    }

    /**
     * Command with Code 87 that sends four Byte values followed by two Integer values, and
     * receives one Byte okRep.
     */
    public static class Keepout extends ProtocolObj.ProtocolCommand {

        public static final byte Code = 87;
        public Byte indexArg;
        public Byte metersArg;
        public Byte hhArg;
        public Byte mmArg;
        public Integer latitudeArg;
        public Integer longitudeArg;
        public Byte okRep;

        public Keepout() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Keepout(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public Keepout(final Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        /**
         * Zeroes all seven fields, then copies up to six arguments. Positions 0 to 3 need (byte)
         * casts, while plain int literals at positions 4 and 5 box to Integer and fit the latitude
         * and longitude casts. Putting an int at position 0 throws ClassCastException.
         */
        public void init(final Object... args) throws InstantiationException, IllegalAccessException {
            indexArg = new Byte((byte) 0);
            metersArg = new Byte((byte) 0);
            hhArg = new Byte((byte) 0);
            mmArg = new Byte((byte) 0);
            latitudeArg = new Integer(0);
            longitudeArg = new Integer(0);
            okRep = new Byte((byte) 0);
            if (args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                    if (mArgIndex == 0) indexArg = (Byte) args[mArgIndex];
                    if (mArgIndex == 1) metersArg = (Byte) args[mArgIndex];
                    if (mArgIndex == 2) hhArg = (Byte) args[mArgIndex];
                    if (mArgIndex == 3) mmArg = (Byte) args[mArgIndex];
                    if (mArgIndex == 4) latitudeArg = (Integer) args[mArgIndex];
                    if (mArgIndex == 5) longitudeArg = (Integer) args[mArgIndex];
                }
                resetArgIndex();
            }
        }

        /**
         * Positions 0 to 5 in declaration order; position 6 returns null.
         */
        protected Object getArgs() {
            if (mArgIndex == 0) return indexArg;
            if (mArgIndex == 1) return metersArg;
            if (mArgIndex == 2) return hhArg;
            if (mArgIndex == 3) return mmArg;
            if (mArgIndex == 4) return latitudeArg;
            if (mArgIndex == 5) return longitudeArg;
            return null;
        }

        /**
         * Single reply at position 0.
         */
        protected Object getReps() {
            if (mArgIndex == 0) return okRep;
            return null;
        }

        /**
         * Writes okRep; the six arguments stay as sent.
         */
        public void update(Object value) {
            if (mArgIndex == 0) okRep = (Byte) value;
        }
    }

    /**
     * Command with Code 89 that sends one Byte, active_profileArg, and receives one Byte okRep.
     */
    public static class SetProfile extends ProtocolObj.ProtocolCommand {

        public static final byte Code = 89;
        public Byte active_profileArg;
        public Byte okRep;

        public SetProfile() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public SetProfile(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public SetProfile(final Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        /**
         * Zeroes both fields and copies at most one Byte argument.
         */
        public void init(final Object... args) throws InstantiationException, IllegalAccessException {
            active_profileArg = new Byte((byte) 0);
            okRep = new Byte((byte) 0);
            if (args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                    if (mArgIndex == 0) active_profileArg = (Byte) args[mArgIndex];
                }
                resetArgIndex();
            }
        }

        /**
         * One argument, at position 0.
         */
        protected Object getArgs() {
            if (mArgIndex == 0) return active_profileArg;
            return null;
        }

        /**
         * One reply, at position 0.
         */
        protected Object getReps() {
            if (mArgIndex == 0) return okRep;
            return null;
        }

        /**
         * Stores okRep only.
         */
        public void update(Object value) {
            if (mArgIndex == 0) okRep = (Byte) value;
        }
    }

    /**
     * Command with Code 85 that has no arguments and one Byte okRep reply.
     */
    public static class Autocheck extends ProtocolObj.ProtocolCommand {

        public static final byte Code = 85;
        public Byte okRep;

        public Autocheck() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Autocheck(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public Autocheck(final Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        /**
         * Resets okRep and ignores args.
         */
        public void init(final Object... args) throws InstantiationException, IllegalAccessException {
            okRep = new Byte((byte) 0);
        }

        /**
         * Position 0 only.
         */
        protected Object getReps() {
            if (mArgIndex == 0) return okRep;
            return null;
        }

        /**
         * Writes okRep at position 0.
         */
        public void update(Object value) {
            if (mArgIndex == 0) okRep = (Byte) value;
        }

        protected Object getArgs() {
            return null;
        }
    }

    /**
     * Command with Code 93 that sends nothing and receives seven reply values: a 16-byte
     * ByteBuffer, two Integer values, a Short and three Byte values.
     */
    public static class GetConfig extends ProtocolObj.ProtocolCommand {

        public static final byte Code = 93;
        public ByteBuffer modelTypeRep;
        public Integer configFlagsRep;
        public Integer sensorsMaskRep;
        public Short areaDimensionRep;
        public Byte nAreasRep;
        public Byte desiredSpeedMinRep;
        public Byte desiredSpeedMaxRep;

        public GetConfig() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        // The given code is ignored; this command always uses its own code.
        public GetConfig(final byte code) throws IllegalAccessException, InstantiationException {
            super(Code);
        }

        // The raw data is passed on and decoded into the reply fields.
        public GetConfig(byte[] data) throws IllegalAccessException, InstantiationException {
            super(data);
        }

        /**
         * Also discards the code parameter in favour of Code. args is forwarded, but init below
         * never reads it.
         */
        public GetConfig(final byte code, final Object... args) throws IllegalAccessException, InstantiationException {
            super(Code, args);
        }

        /**
         * Positions 0 to 6 follow the field declaration order. Each position has a fixed type:
         * ByteBuffer, Integer, Integer, Short, then Byte for positions 4 to 6.
         */
        protected void update(Object value) {
            if (mArgIndex == 0) modelTypeRep = (ByteBuffer) value;
            if (mArgIndex == 1) configFlagsRep = (Integer) value;
            if (mArgIndex == 2) sensorsMaskRep = (Integer) value;
            if (mArgIndex == 3) areaDimensionRep = (Short) value;
            if (mArgIndex == 4) nAreasRep = (Byte) value;
            if (mArgIndex == 5) desiredSpeedMinRep = (Byte) value;
            if (mArgIndex == 6) desiredSpeedMaxRep = (Byte) value;
        }

        /**
         * Resets all seven replies; modelTypeRep starts as a 16-byte zero-filled buffer.
         */
        protected void init(final Object... args) throws IllegalAccessException, InstantiationException {
            modelTypeRep = ByteBuffer.allocate(16);
            configFlagsRep = new Integer(0);
            sensorsMaskRep = new Integer(0);
            areaDimensionRep = new Short((short) 0);
            nAreasRep = new Byte((byte) 0);
            desiredSpeedMinRep = new Byte((byte) 0);
            desiredSpeedMaxRep = new Byte((byte) 0);
        }

        /**
         * Same seven-position map as update; position 7 or beyond returns null.
         */
        protected Object getReps() {
            if (mArgIndex == 0) return modelTypeRep;
            if (mArgIndex == 1) return configFlagsRep;
            if (mArgIndex == 2) return sensorsMaskRep;
            if (mArgIndex == 3) return areaDimensionRep;
            if (mArgIndex == 4) return nAreasRep;
            if (mArgIndex == 5) return desiredSpeedMinRep;
            if (mArgIndex == 6) return desiredSpeedMaxRep;
            return null;
        }

        /**
         * No outgoing values.
         */
        protected Object getArgs() {
            return null;
        }
    }

    /**
     * Command with Code 121 that sends one Byte percentArg and receives one Byte okRep. Values
     * from 0 to 127 fit the signed Byte directly; anything larger wraps to a negative value.
     */
    public static class Turn extends ProtocolObj.ProtocolCommand {

        public static final byte Code = 121;
        public Byte percentArg;
        public Byte okRep;

        public Turn() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Turn(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public Turn(final Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        /**
         * Zeroes both fields and copies at most one Byte argument.
         */
        public void init(final Object... args) throws InstantiationException, IllegalAccessException {
            percentArg = new Byte((byte) 0);
            okRep = new Byte((byte) 0);
            if (args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                    if (mArgIndex == 0) percentArg = (Byte) args[mArgIndex];
                }
                resetArgIndex();
            }
        }

        /**
         * Single argument at position 0.
         */
        protected Object getArgs() {
            if (mArgIndex == 0) return percentArg;
            return null;
        }

        /**
         * Single reply at position 0.
         */
        protected Object getReps() {
            if (mArgIndex == 0) return okRep;
            return null;
        }

        /**
         * Stores okRep; percentArg is not touched.
         */
        public void update(Object value) {
            if (mArgIndex == 0) okRep = (Byte) value;
        }
    }

    /**
     * Command with Code 120 that has no arguments and one Byte okRep.
     */
    public static class Spiral extends ProtocolObj.ProtocolCommand {

        public static final byte Code = 120;
        public Byte okRep;

        public Spiral() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Spiral(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public Spiral(final Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        /**
         * Resets okRep; args unused.
         */
        public void init(final Object... args) throws InstantiationException, IllegalAccessException {
            okRep = new Byte((byte) 0);
        }

        /**
         * Position 0 only.
         */
        protected Object getReps() {
            if (mArgIndex == 0) return okRep;
            return null;
        }

        /**
         * Writes okRep at position 0.
         */
        public void update(Object value) {
            if (mArgIndex == 0) okRep = (Byte) value;
        }

        protected Object getArgs() {
            return null;
        }
    }

    /**
     * Command with Code 119 that has no arguments and one Byte okRep.
     */
    public static class Exitstandby extends ProtocolObj.ProtocolCommand {

        public static final byte Code = 119;
        public Byte okRep;

        public Exitstandby() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Exitstandby(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public Exitstandby(final Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        /**
         * Resets okRep and ignores args.
         */
        public void init(final Object... args) throws InstantiationException, IllegalAccessException {
            okRep = new Byte((byte) 0);
        }

        /**
         * Single reply position.
         */
        protected Object getReps() {
            if (mArgIndex == 0) return okRep;
            return null;
        }

        /**
         * Stores the reply at position 0.
         */
        public void update(Object value) {
            if (mArgIndex == 0) okRep = (Byte) value;
        }

        protected Object getArgs() {
            return null;
        }
    }

    /**
     * Command with Code 118 that has no arguments and one Byte okRep.
     */
    public static class Enterstandby extends ProtocolObj.ProtocolCommand {

        public static final byte Code = 118;
        public Byte okRep;

        public Enterstandby() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Enterstandby(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public Enterstandby(final Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        /**
         * Resets okRep; args unused.
         */
        public void init(final Object... args) throws InstantiationException, IllegalAccessException {
            okRep = new Byte((byte) 0);
        }

        /**
         * Position 0 only.
         */
        protected Object getReps() {
            if (mArgIndex == 0) return okRep;
            return null;
        }

        /**
         * Writes okRep at position 0.
         */
        public void update(Object value) {
            if (mArgIndex == 0) okRep = (Byte) value;
        }

        protected Object getArgs() {
            return null;
        }
    }

    /**
     * Command with Code 117 that has no arguments and one Byte okRep.
     */
    public static class Shutdown extends ProtocolObj.ProtocolCommand {

        public static final byte Code = 117;
        public Byte okRep;

        public Shutdown() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Shutdown(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public Shutdown(final Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        /**
         * Resets okRep without reading args.
         */
        public void init(final Object... args) throws InstantiationException, IllegalAccessException {
            okRep = new Byte((byte) 0);
        }

        /**
         * Position 0 only.
         */
        protected Object getReps() {
            if (mArgIndex == 0) return okRep;
            return null;
        }

        /**
         * Stores okRep at position 0.
         */
        public void update(Object value) {
            if (mArgIndex == 0) okRep = (Byte) value;
        }

        protected Object getArgs() {
            return null;
        }
    }

    /**
     * Command with Code 122 that sends nothing and receives one Short versionRep. Comparing it
     * with the int BACKEND_VERSION widens the Short automatically, so versionRep ==
     * BACKEND_VERSION compares the numeric values.
     */
    public static class GetVersion extends ProtocolObj.ProtocolCommand {

        public static final byte Code = 122;
        public Short versionRep;

        public GetVersion() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public GetVersion(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public GetVersion(final Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        /**
         * Resets versionRep to 0; args is ignored.
         */
        public void init(final Object... args) throws InstantiationException, IllegalAccessException {
            versionRep = new Short((short) 0);
        }

        /**
         * Single reply at position 0.
         */
        protected Object getReps() {
            if (mArgIndex == 0) return versionRep;
            return null;
        }

        /**
         * Needs a Short; an Integer value fails the cast.
         */
        public void update(Object value) {
            if (mArgIndex == 0) versionRep = (Short) value;
        }

        protected Object getArgs() {
            return null;
        }
    }

    /**
     * Command with Code 80 that has no arguments and one Byte okRep.
     */
    public static class Play extends ProtocolObj.ProtocolCommand {

        public static final byte Code = 80;
        public Byte okRep;

        public Play() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Play(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public Play(final Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        /**
         * Resets okRep; args unused.
         */
        public void init(final Object... args) throws InstantiationException, IllegalAccessException {
            okRep = new Byte((byte) 0);
        }

        /**
         * Position 0 only.
         */
        protected Object getReps() {
            if (mArgIndex == 0) return okRep;
            return null;
        }

        /**
         * Writes okRep at position 0.
         */
        public void update(Object value) {
            if (mArgIndex == 0) okRep = (Byte) value;
        }

        protected Object getArgs() {
            return null;
        }
    }

    /**
     * Command with Code 81, shaped like Play: no arguments and one Byte okRep.
     */
    public static class Home extends ProtocolObj.ProtocolCommand {

        public static final byte Code = 81;
        public Byte okRep;

        public Home() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Home(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public Home(final Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        /**
         * Resets okRep and ignores args.
         */
        public void init(final Object... args) throws InstantiationException, IllegalAccessException {
            okRep = new Byte((byte) 0);
        }

        /**
         * Position 0 only.
         */
        protected Object getReps() {
            if (mArgIndex == 0) return okRep;
            return null;
        }

        /**
         * Stores okRep at position 0.
         */
        public void update(Object value) {
            if (mArgIndex == 0) okRep = (Byte) value;
        }

        protected Object getArgs() {
            return null;
        }
    }

    /**
     * Command with Code 124 that sends one Short pinArg and receives one Byte resultRep. As a
     * signed Short, pinArg holds values up to 32767, so a literal like 1234 must be passed as
     * (short) 1234.
     */
    public static class Login extends ProtocolObj.ProtocolCommand {

        public static final byte Code = 124;
        public Short pinArg;
        public Byte resultRep;

        public Login() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Login(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public Login(final Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        /**
         * Zeroes both fields and copies at most one Short argument.
         */
        public void init(final Object... args) throws InstantiationException, IllegalAccessException {
            pinArg = new Short((short) 0);
            resultRep = new Byte((byte) 0);
            if (args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                    if (mArgIndex == 0) pinArg = (Short) args[mArgIndex];
                }
                resetArgIndex();
            }
        }

        /**
         * The only argument, at position 0.
         */
        protected Object getArgs() {
            if (mArgIndex == 0) return pinArg;
            return null;
        }

        /**
         * The only reply, at position 0.
         */
        protected Object getReps() {
            if (mArgIndex == 0) return resultRep;
            return null;
        }

        /**
         * Writes resultRep; pinArg is never overwritten by update.
         */
        public void update(Object value) {
            if (mArgIndex == 0) resultRep = (Byte) value;
        }
    }

}
