/*
 * Declares this protocol's syslog notification types. Each is a static nested class that extends
 * ProtocolObj.ProtocolNotification, carries a byte Code and keeps its arguments in boxed fields.
 * All classes follow one scheme built on the inherited cursor mArgIndex. init(Object...) first
 * assigns zero defaults or fresh zero-filled buffers (Path defaults only its timestamp), then uses
 * the cursor as its loop counter to copy slot n into the nth argument, and finally calls
 * resetArgIndex. getArgs returns, and update overwrites, the one field the cursor points at.
 * Argument order is fixed only by the index numbers in init, getArgs and update, which must agree
 * within each class; the order in which fields are declared has no effect. Each class offers three
 * constructors that forward the Code alone, a raw byte packet alone, or the Code with positional
 * arguments, and the int constants in the middle group state, navigator, battery, blade and
 * keyboard values plus power-of-two PDB flags.
 */
package com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;

import java.nio.ByteBuffer;

/**
 * Syslog has no instance fields, constructor or instance methods; it only groups static nested
 * classes and constants, so every message type is created as new Syslog.X(...) without any Syslog
 * instance.
 */
@SuppressWarnings({"unused"})
public class Syslog {

    /**
     * {@code -120}: A backend command has been received.
     *
     * <p><dl>
     *
     * <dt><b>Arguments</b></dt>
     * <dd><b>timestamp</b>: Tick count of the platform in milliseconds</dd>
     * <dd><b>command</b>: Command type</dd>
     *
     * </dl><p>
     */
    public static class BackendCommand extends ProtocolObj.ProtocolNotification {

        /**
         * Message id that the no-argument and varargs constructors pass to the base class; -120
         * has the bit pattern 0x88, since 136 - 256 = -120.
         */
        public static final byte Code = -120;

        /**
         * Passes only the Code to the base class; this constructor assigns no argument field
         * itself.
         */
        public BackendCommand() throws IllegalAccessException, InstantiationException {
            super(Code);
        }

        /**
         * Hands a received byte packet to the base class without this Code. Java binds a single
         * byte[] argument here rather than to the varargs constructor, because a match that needs
         * no varargs expansion is always preferred.
         */
        public BackendCommand(byte[] packet) throws IllegalAccessException, InstantiationException {
            super(packet);
        }

        /**
         * @param args :<p>
         *             {@code Long}: timestamp<p>
         *             {@code Byte}: command<p>
         */
        public BackendCommand(Object... args) throws IllegalAccessException, InstantiationException {
            // Forwards the Code together with positional arguments, which must already be boxed
            // the way init casts them. (1000L, (byte) 3) fits, whereas (1000, 3) autoboxes two
            // Integers and the (Long) cast in init throws ClassCastException.
            super(Code, args);
        }

        /**
         * Rebuilds both fields from a positional array: slot 0 goes to timestampArg and slot 1 to
         * commandArg. Extra slots are visited and ignored, and missing slots keep the zero
         * defaults. A null or empty array leaves only the defaults and never moves the cursor.
         */
        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            // Defaults come first, so a repeated init call never keeps a value from an earlier
            // one. new Long and new Byte always create distinct boxes, so compare these fields
            // with equals, never with ==.
            timestampArg = new Long(0L);
            commandArg = new Byte((byte)0);
            if( (args != null) && (args.length > 0) ) {
                // The loop counter is the inherited cursor itself, the same mArgIndex that getArgs
                // and update read, so this loop moves shared state.
                mArgIndex = 0;
                while (mArgIndex < args.length) {
                    if(mArgIndex == 0) {
                        // A null element passes the cast and replaces the zero default with null.
                        timestampArg = (Long) args[mArgIndex];
                    }
                    if(mArgIndex == 1) {
                        commandArg = (Byte) args[mArgIndex];
                    }
                    ++mArgIndex;
                }
                // After the loop, mArgIndex equals args.length, a position where getArgs answers
                // null and update ignores its value, so the cursor is handed back through
                // resetArgIndex before init returns.
                resetArgIndex();
            }
        }

        /**
         * Maps the cursor to a field: 0 gives timestampArg, 1 gives commandArg, and every other
         * value, including a negative one, gives null.
         */
        @Override
        protected Object getArgs() {
            if(mArgIndex == 0) { return timestampArg; }
            if(mArgIndex == 1) { return commandArg; }
            return (Object)null;
        }

        /**
         * Stores value into the field the cursor points at. At an out-of-range position the value
         * is dropped without error. A value of another boxed type throws ClassCastException and
         * leaves the field unchanged.
         */
        @Override
        public void update(Object value) {
            if(mArgIndex == 0) { timestampArg = (Long) value; }
            if(mArgIndex == 1) { commandArg = (Byte) value; }
        }

        /**
         * Public and mutable, so code can also set these fields directly; getArgs and update see
         * such changes because they keep no copy.
         */
        public Long timestampArg;
        public Byte commandArg;
    };

    /**
     * {@code -121}: A keyboard button was pressed.
     *
     * <p><dl>
     *
     * <dt><b>Arguments</b></dt>
     * <dd><b>timestamp</b>: Tick count of the platform in milliseconds</dd>
     * <dd><b>key</b>: Key value</dd>
     *
     * </dl><p>
     */
    public static class Keyboard extends ProtocolObj.ProtocolNotification {

        /**
         * -121, one below BackendCommand's -120; read unsigned it is 135 (-121 + 256).
         */
        public static final byte Code = -121;

        public Keyboard() throws IllegalAccessException, InstantiationException {
            super(Code);
        }

        public Keyboard(byte[] packet) throws IllegalAccessException, InstantiationException {
            super(packet);
        }

        /**
         * @param args :<p>
         *             {@code Long}: timestamp<p>
         *             {@code Byte}: key<p>
         */
        public Keyboard(Object... args) throws IllegalAccessException, InstantiationException {
            // Expects a Long and then a Byte; for example (250L, (byte) 1) gives init
            // timestampArg=250 and keyArg=1.
            super(Code, args);
        }

        /**
         * Same two-slot layout as BackendCommand, with keyArg at position 1; init(250L) alone
         * leaves keyArg at its zero default.
         */
        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            timestampArg = new Long(0L);
            keyArg = new Byte((byte)0);
            if( (args != null) && (args.length > 0) ) {
                mArgIndex = 0;
                while (mArgIndex < args.length) {
                    if(mArgIndex == 0) {
                        timestampArg = (Long) args[mArgIndex];
                    }
                    if(mArgIndex == 1) {
                        keyArg = (Byte) args[mArgIndex];
                    }
                    ++mArgIndex;
                }
                // Handing the cursor back keeps a later getArgs from starting at position 2, where
                // it would yield null at once.
                resetArgIndex();
            }
        }

        /**
         * Position 0 is the timestamp and 1 the key. The ifs are not chained with else, but the
         * positions exclude each other, so at most one branch returns.
         */
        @Override
        protected Object getArgs() {
            if(mArgIndex == 0) { return timestampArg; }
            if(mArgIndex == 1) { return keyArg; }
            return (Object)null;
        }

        /**
         * Mirror of getArgs. init, getArgs and update must keep the same index-to-field map, or a
         * value written at one position would be read back from another.
         */
        @Override
        public void update(Object value) {
            if(mArgIndex == 0) { timestampArg = (Long) value; }
            if(mArgIndex == 1) { keyArg = (Byte) value; }
        }

        public Long timestampArg;
        /**
         * A boxed Byte, so it can hold null as well as -128..127; the zero default lasts only
         * until an argument replaces it.
         */
        public Byte keyArg;
    };

    /**
     * {@code -122}: Manual mode has been turned on or off.
     *
     * <p><dl>
     *
     * <dt><b>Arguments</b></dt>
     * <dd><b>timestamp</b>: Tick count of the platform in milliseconds</dd>
     * <dd><b>manual_mode</b>: Manual mode status</dd>
     *
     * </dl><p>
     */
    public static class ManualMode extends ProtocolObj.ProtocolNotification {

        /**
         * -122, continuing the run -120, -121, -122 of the first three classes.
         */
        public static final byte Code = -122;

        public ManualMode() throws IllegalAccessException, InstantiationException {
            super(Code);
        }

        public ManualMode(byte[] packet) throws IllegalAccessException, InstantiationException {
            super(packet);
        }

        /**
         * @param args :<p>
         *             {@code Long}: timestamp<p>
         *             {@code Byte}: manual_mode<p>
         */
        public ManualMode(Object... args) throws IllegalAccessException, InstantiationException {
            super(Code, args);
        }

        /**
         * Two slots: the timestamp, then the manual_mode byte. With args {7L, null}, timestampArg
         * becomes 7 and manual_modeArg becomes null instead of 0.
         */
        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            timestampArg = new Long(0L);
            manual_modeArg = new Byte((byte)0);
            if( (args != null) && (args.length > 0) ) {
                mArgIndex = 0;
                while (mArgIndex < args.length) {
                    if(mArgIndex == 0) {
                        timestampArg = (Long) args[mArgIndex];
                    }
                    if(mArgIndex == 1) {
                        manual_modeArg = (Byte) args[mArgIndex];
                    }
                    ++mArgIndex;
                }
                // Without this call, mArgIndex would stay at args.length (2 after a full init),
                // where getArgs returns null and update ignores its value.
                resetArgIndex();
            }
        }

        /**
         * Returns the stored box itself, not a copy, so the caller sees exactly the object that
         * init or update stored.
         */
        @Override
        protected Object getArgs() {
            if(mArgIndex == 0) { return timestampArg; }
            if(mArgIndex == 1) { return manual_modeArg; }
            return (Object)null;
        }

        /**
         * Only positions 0 and 1 take effect; a Byte given at position 0 throws ClassCastException
         * from the (Long) cast.
         */
        @Override
        public void update(Object value) {
            if(mArgIndex == 0) { timestampArg = (Long) value; }
            if(mArgIndex == 1) { manual_modeArg = (Byte) value; }
        }

        public Long timestampArg;
        /**
         * Holds the mode status byte as given; nothing here limits it to 0 or 1.
         */
        public Byte manual_modeArg;
    };

    /**
     * {@code -39}: Report metadata from a battery charging cycle
     *
     * <p><dl>
     *
     * <dt><b>Arguments</b></dt>
     * <dd><b>timestamp</b>: Tick count of the platform in milliseconds</dd>
     * <dd><b>battery_type</b> type of the battery</dd>
     * <dd><b>battery_voltage_begin</b> initial voltage of the battery cycle</dd>
     * <dd><b>battery_voltage_end</b> final voltage of the cycle</dd>
     * <dd><b>battery_current</b> measured charging current</dd>
     * <dd><b>minutes</b> minutes spent on the charging cycle</dd>
     *
     * </dl><p>
     */
    public static class BatteryRechargeReport extends ProtocolObj.ProtocolNotification {

        /**
         * -39; read unsigned it is 217.
         */
        public static final byte Code = -39;

        public BatteryRechargeReport() throws IllegalAccessException, InstantiationException {
            super(Code);
        }

        public BatteryRechargeReport(byte[] packet) throws IllegalAccessException, InstantiationException {
            super(packet);
        }

        /**
         * @param args :<p>
         *             {@code Long}: timestamp<p>
         *             {@code Short}: battery_type<p>
         *             {@code Short}: battery_voltage_begin<p>
         *             {@code Short}: battery_voltage_end<p>
         *             {@code Integer}: battery_current<p>
         *             {@code Short}: minutes<p>
         */
        public BatteryRechargeReport(Object... args) throws IllegalAccessException, InstantiationException {
            // Six arguments, typed Long, Short, Short, Short, Integer, Short. Only battery_current
            // is an Integer, so a valid call is (1L, (short) 2, (short) 3, (short) 4, 500, (short)
            // 60).
            super(Code, args);
        }

        /**
         * Copies up to six slots. A seven-element array visits slot 6 and ignores it. A
         * three-element array fills timestamp, battery_type and battery_voltage_begin, while
         * voltage_end, current and minutes stay zero.
         */
        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            timestampArg = new Long(0L);
            battery_typeArg = new Short((short)0);
            battery_voltage_beginArg = new Short((short)0);
            battery_voltage_endArg = new Short((short)0);
            // The only Integer among Short fields; a Short at position 4 throws
            // ClassCastException, because a cast never widens one box type into another.
            battery_currentArg = new Integer(0);
            minutesArg = new Short((short)0);
            if( (args != null) && (args.length > 0) ) {
                mArgIndex = 0;
                while (mArgIndex < args.length) {
                    if(mArgIndex == 0) {
                        timestampArg = (Long) args[mArgIndex];
                    }
                    if(mArgIndex == 1) {
                        battery_typeArg = (Short) args[mArgIndex];
                    }
                    if(mArgIndex == 2) {
                        battery_voltage_beginArg = (Short) args[mArgIndex];
                    }
                    if(mArgIndex == 3) {
                        battery_voltage_endArg = (Short) args[mArgIndex];
                    }
                    if(mArgIndex == 4) {
                        // Position 4 must hold an Integer even though its neighbours are Shorts; a
                        // plain int literal autoboxes correctly here.
                        battery_currentArg = (Integer) args[mArgIndex];
                    }
                    if(mArgIndex == 5) {
                        minutesArg = (Short) args[mArgIndex];
                    }
                    ++mArgIndex;
                }
                resetArgIndex();
            }
        }

        /**
         * Positions 0 to 5 in the same order as init; position 6 and beyond give null.
         */
        @Override
        protected Object getArgs() {
            if(mArgIndex == 0) { return timestampArg; }
            if(mArgIndex == 1) { return battery_typeArg; }
            if(mArgIndex == 2) { return battery_voltage_beginArg; }
            if(mArgIndex == 3) { return battery_voltage_endArg; }
            if(mArgIndex == 4) { return battery_currentArg; }
            if(mArgIndex == 5) { return minutesArg; }
            return (Object)null;
        }

        /**
         * Each branch casts to its own field's type, so update accepts at each position exactly
         * the box type that init accepts there.
         */
        @Override
        public void update(Object value) {
            if(mArgIndex == 0) { timestampArg = (Long) value; }
            if(mArgIndex == 1) { battery_typeArg = (Short) value; }
            if(mArgIndex == 2) { battery_voltage_beginArg = (Short) value; }
            if(mArgIndex == 3) { battery_voltage_endArg = (Short) value; }
            if(mArgIndex == 4) { battery_currentArg = (Integer) value; }
            if(mArgIndex == 5) { minutesArg = (Short) value; }
        }

        public Long timestampArg;
        public Short battery_typeArg;
        public Short battery_voltage_beginArg;
        public Short battery_voltage_endArg;
        public Integer battery_currentArg;
        /**
         * Minutes are kept as a Short, so this field cannot represent values above 32767.
         */
        public Short minutesArg;
    };

    /**
     * {@code -2}: The control board has been powered on.
     *
     * <p><dl>
     *
     * <dt><b>Arguments</b></dt>
     * <dd><b>timestamp</b>: Tick count of the platform in milliseconds</dd>
     *
     * </dl><p>
     */
    public static class PowerOn extends ProtocolObj.ProtocolNotification {

        /**
         * -2. The single-argument messages share this layout and differ only in their Code.
         */
        public static final byte Code = -2;

        public PowerOn() throws IllegalAccessException, InstantiationException {
            super(Code);
        }

        public PowerOn(byte[] packet) throws IllegalAccessException, InstantiationException {
            super(packet);
        }

        /**
         * @param args :<p>
         *             {@code Long}: timestamp<p>
         */
        public PowerOn(Object... args) throws IllegalAccessException, InstantiationException {
            super(Code, args);
        }

        /**
         * Single slot: only position 0 is read, so init(10L, 20L) stores 10 and silently drops 20.
         */
        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            timestampArg = new Long(0L);
            if( (args != null) && (args.length > 0) ) {
                mArgIndex = 0;
                while (mArgIndex < args.length) {
                    if(mArgIndex == 0) {
                        timestampArg = (Long) args[mArgIndex];
                    }
                    ++mArgIndex;
                }
                resetArgIndex();
            }
        }

        /**
         * Any cursor other than 0 gives null.
         */
        @Override
        protected Object getArgs() {
            if(mArgIndex == 0) { return timestampArg; }
            return (Object)null;
        }

        @Override
        public void update(Object value) {
            // The value at position 0 must be a Long; an Integer such as 5 throws
            // ClassCastException.
            if(mArgIndex == 0) { timestampArg = (Long) value; }
        }

        public Long timestampArg;
    };

    /**
     * {@code -3}: The RTC has restarted
     *
     * <p><dl>
     *
     * <dt><b>Arguments</b></dt>
     * <dd><b>timestamp</b>: Tick count of the platform in milliseconds</dd>
     *
     * </dl><p>
     */
    public static class RtcRestarted extends ProtocolObj.ProtocolNotification {

        /**
         * -3, between PowerOn's -2 and RtcStopped's -4.
         */
        public static final byte Code = -3;

        public RtcRestarted() throws IllegalAccessException, InstantiationException {
            super(Code);
        }

        public RtcRestarted(byte[] packet) throws IllegalAccessException, InstantiationException {
            super(packet);
        }

        /**
         * @param args :<p>
         *             {@code Long}: timestamp<p>
         */
        public RtcRestarted(Object... args) throws IllegalAccessException, InstantiationException {
            super(Code, args);
        }

        /**
         * Same single-timestamp handling as PowerOn: a zero default, then slot 0 if it is present.
         */
        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            timestampArg = new Long(0L);
            if( (args != null) && (args.length > 0) ) {
                mArgIndex = 0;
                while (mArgIndex < args.length) {
                    if(mArgIndex == 0) {
                        timestampArg = (Long) args[mArgIndex];
                    }
                    ++mArgIndex;
                }
                // Handing back the cursor matters even with one field: after the loop it sits at
                // args.length, at least 1, where getArgs yields null.
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            if(mArgIndex == 0) { return timestampArg; }
            return (Object)null;
        }

        @Override
        public void update(Object value) {
            if(mArgIndex == 0) { timestampArg = (Long) value; }
        }

        public Long timestampArg;
    };

    /**
     * {@code -4}: The RTC has stopped
     *
     * <p><dl>
     *
     * <dt><b>Arguments</b></dt>
     * <dd><b>timestamp</b>: Tick count of the platform in milliseconds</dd>
     *
     * </dl><p>
     */
    public static class RtcStopped extends ProtocolObj.ProtocolNotification {

        /**
         * -4.
         */
        public static final byte Code = -4;

        public RtcStopped() throws IllegalAccessException, InstantiationException {
            super(Code);
        }

        public RtcStopped(byte[] packet) throws IllegalAccessException, InstantiationException {
            super(packet);
        }

        /**
         * @param args :<p>
         *             {@code Long}: timestamp<p>
         */
        public RtcStopped(Object... args) throws IllegalAccessException, InstantiationException {
            super(Code, args);
        }

        /**
         * Timestamp only; a null array or an empty one keeps timestampArg at 0.
         */
        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            timestampArg = new Long(0L);
            if( (args != null) && (args.length > 0) ) {
                mArgIndex = 0;
                while (mArgIndex < args.length) {
                    if(mArgIndex == 0) {
                        timestampArg = (Long) args[mArgIndex];
                    }
                    ++mArgIndex;
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            if(mArgIndex == 0) { return timestampArg; }
            return (Object)null;
        }

        @Override
        public void update(Object value) {
            // Ignored unless the cursor is exactly 0.
            if(mArgIndex == 0) { timestampArg = (Long) value; }
        }

        public Long timestampArg;
    };

    /**
     * {@code -41}: No grass has been detected.
     *
     * <p><dl>
     *
     * <dt><b>Arguments</b></dt>
     * <dd><b>timestamp</b>: Tick count of the platform in milliseconds</dd>
     * <dd><b>mask</b>: detection mask</dd>
     * <dd><b>totalMaxPoints</b>: Max point number reached by a sensor</dd>
     * <dd><b>sensorsPoints</b>: Array of points detected by each sensor</dd>
     *
     * </dl><p>
     */
    @SuppressWarnings({"unused"})
    public static class NoGrass extends ProtocolObj.ProtocolNotification {

        // -41.
        public static final byte Code = -41;

        public NoGrass() throws IllegalAccessException, InstantiationException {
            super(Code);
        }

        public NoGrass(byte[] packet) throws IllegalAccessException, InstantiationException {
            super(packet);
        }

        /**
         * @param args :<p>
         *             {@code Long}: timestamp<p>
         *             {@code Byte}: mask<p>
         *             {@code Short}: totalMaxPoints<p>
         *             {@code ProtocolArray<Short>}: sensors points<p>
         */
        public NoGrass(Object... args) throws IllegalAccessException, InstantiationException {
            // Four arguments: a Long, a Byte, a Short, then a ProtocolObj.ProtocolArray whose
            // elements are Shorts.
            super(Code, args);
        }

        // Besides the boxed scalars, builds a new ProtocolArray as the default for the sensor
        // points. Each init call therefore replaces any array held before, unless position 3
        // supplies one.
        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            timestampArg = new Long(0L);
            maskArg = new Byte((byte)0);
            totalMaxPointsArg = new Short((short)0);
            // The default is a new ProtocolArray created with 6 and Short.class, the same element
            // type that the casts at position 3 name.
            sensorsPointsArg = new ProtocolObj.ProtocolArray<Short>(6, Short.class);
            if( (args != null) && (args.length > 0) ) {
                mArgIndex = 0;
                while (mArgIndex < args.length) {
                    if(mArgIndex == 0) {
                        timestampArg = (Long) args[mArgIndex];
                    }
                    if(mArgIndex == 1) {
                        maskArg = (Byte) args[mArgIndex];
                    }
                    if(mArgIndex == 2) {
                        totalMaxPointsArg = (Short) args[mArgIndex];
                    }
                    if(mArgIndex == 3) {
                        // Generic types are erased at run time, so this cast checks only that the
                        // object is a ProtocolArray. An array of another element type passes here
                        // and fails only where one of its elements is later used as a Short.
                        sensorsPointsArg = (ProtocolObj.ProtocolArray<Short>) args[mArgIndex];
                    }
                    ++mArgIndex;
                }
                resetArgIndex();
            }
        }

        // Position 3 returns the array object itself, so changes made through it show up in this
        // message.
        @Override
        protected Object getArgs() {
            if(mArgIndex == 0) { return timestampArg; }
            if(mArgIndex == 1) { return maskArg; }
            if(mArgIndex == 2) { return totalMaxPointsArg; }
            if(mArgIndex == 3) { return sensorsPointsArg; }
            return (Object)null;
        }

        @Override
        public void update(Object value) {
            if(mArgIndex == 0) { timestampArg = (Long) value; }
            if(mArgIndex == 1) { maskArg = (Byte) value; }
            if(mArgIndex == 2) { totalMaxPointsArg = (Short) value; }
            // Same erased cast as in init: only the ProtocolArray class is checked, not its
            // element type.
            if(mArgIndex == 3) { sensorsPointsArg = (ProtocolObj.ProtocolArray<Short>) value; }
        }

        public Long timestampArg;
        public Byte maskArg;
        public Short totalMaxPointsArg;
        // Replaced as a whole by init or update; a default array is never carried over from an
        // earlier init.
        public ProtocolObj.ProtocolArray<Short> sensorsPointsArg;
    };

    // The state values are plain ints declared out of numeric order. The SYSLOG_STATE group uses
    // each number from 1 through 17 exactly once.
    public static final int SYSLOG_STATE_DONE = 14;               // [iPower] Operation Done
    public static final int SYSLOG_STATE_WORKSTANDBY = 13;        // [iPower] Work standby
    public static final int SYSLOG_STATE_STARTBUS = 15;           // [iPower] Start Grass Cutter Motors
    public static final int SYSLOG_STATE_STARTWHEELS = 16;        // [iPower] Start Wheels Motors
    public static final int SYSLOG_STATE_LIDOPEN = 17;            // [iPower] Lid is opened

    public static final int SYSLOG_STATE_AUTOCHECK_START = 10;    // [iPower] Automatic Check Start
    public static final int SYSLOG_STATE_AUTOCHECK_STOP = 11;     // [iPower] Automatic Check Stop
    public static final int SYSLOG_STATE_BORDERCUT = 9;           // [iPower] cut around one time
    public static final int SYSLOG_STATE_GOTOAREA = 8;            // [iPower] go to the work area
    public static final int SYSLOG_STATE_GOTOSTATION = 7;         // [iPower] go to the station
    public static final int SYSLOG_STATE_NOSIGNAL = 6;            // [iPower] No Signal
    public static final int SYSLOG_STATE_AREACUT = 5;             // [iPower] area clean
    public static final int SYSLOG_STATE_CHARGEAUTO = 3;          // [iPower] auto charging
    public static final int SYSLOG_STATE_CHARGEPAUSE = 2;         //[iPower]   pause when charging
    public static final int SYSLOG_STATE_CHARGEONLY = 1;          // [iPower] only charge
    public static final int SYSLOG_STATE_WORKPAUSE = 4;           //[iPower]  pause the working process
    public static final int SYSLOG_STATE_NOGPS = 12;               //[iPower]  no gps signal

    // The work-cycle results 1 and 2 reuse numbers already taken by the state values and by the
    // area results below, so a number has meaning only together with the group it was read for.
    public static final int SYSLOG_WORK_CYCLE_END = 2;            //iPower work cycle end
    public static final int SYSLOG_WORK_TIMEOUT = 1;              //iPower work time out

    // Same numbering as the work-cycle pair: 1 for timeout, 2 for done.
    public static final int SYSLOG_AREA_DONE = 2;
    public static final int SYSLOG_AREA_TIMEOUT = 1;

    // Navigator values run from 0 through 10 in declaration order, each one more than the last.
    public static final int SYSLOG_NAVIGATOR_STOP = 0;//iNavigator   robot stop
    public static final int SYSLOG_NAVIGATOR_TRAVERSAL = 1;//iNavigator   robot traversal all work area
    public static final int SYSLOG_NAVIGATOR_EXITSTATION = 2;//iNavigator   robot exit station
    public static final int SYSLOG_NAVIGATOR_BOUNCE = 3;//iNavigator   bounce back from boundary
    public static final int SYSLOG_NAVIGATOR_ONWIRE = 4;//iNavigator   go along wire
    public static final int SYSLOG_NAVIGATOR_VMETER = 5;//iNavigator   use vmeter detect out of wire
    public static final int SYSLOG_NAVIGATOR_SLIP = 6;//iNavigator   slip
    public static final int SYSLOG_NAVIGATOR_LEAVEWIRE = 7;//iNavigator   move to specific postion away from wire
    public static final int SYSLOG_NAVIGATOR_BACKCHARGE = 8;//iNavigator   return station
    public static final int SYSLOG_NAVIGATOR_BYPASS = 9;//iNavigator   bypass obstacle
    public static final int SYSLOG_NAVIGATOR_ENTERSTATION = 10;//iNavigator   enter station

    // Battery values 0 to 12 run consecutively; CALIBRATING then jumps to 255.
    public static final int SYSLOG_BATTERY_STATE_STOP = 0; //iBattery stop
    public static final int SYSLOG_BATTERY_STATE_NOCHARGE = 1; //iBattery no charger
    public static final int SYSLOG_BATTERY_STATE_CHARGING = 2; //iBattery charging
    public static final int SYSLOG_BATTERY_STATE_DELAY = 3; //iBattery delay
    public static final int SYSLOG_BATTERY_STATE_FULL = 4; //iBattery full
    public static final int SYSLOG_BATTERY_STATE_FLOATINGCHECKCHARGING = 5;
    public static final int SYSLOG_BATTERY_STATE_FLOATING = 6;
    public static final int SYSLOG_BATTERY_STATE_CHARGEON = 7;
    public static final int SYSLOG_BATTERY_STATE_CHARGEOFF = 8;
    public static final int SYSLOG_BATTERY_STATE_HOT = 9;//iBattery temperature too high
    public static final int SYSLOG_BATTERY_STATE_OVERCURRENT = 10;//iBattery current too high
    public static final int SYSLOG_BATTERY_STATE_OVERVOLTAGE = 11;// iBattery voltage too high
    public static final int SYSLOG_BATTERY_STATE_CHECKINDUCTIVE = 12;//iBattery check whether charging
    // 255 does not fit a signed Java byte: stored in a byte it reads as -1, so a byte value must
    // be widened with (b & 0xFF) before it can equal this constant.
    public static final int SYSLOG_BATTERY_STATE_CALIBRATING = 255;


    // Blade values run from 0 through 5.
    public static final int SYSLOG_BLADE_STOPPED = 0;//iBlade stopped
    public static final int SYSLOG_BLADE_DELAY = 1;//iBlade delay
    public static final int SYSLOG_BLADE_STARTING = 2;//iBlade starting
    public static final int SYSLOG_BLADE_STARTED = 3;//iBlade started
    public static final int SYSLOG_BLADE_HIGRASS = 4;//iBlade high grass
    public static final int SYSLOG_BLADE_LOGRASS = 5;//iBlade low grass

    // Keyboard values 0, 1 and 2.
    public static final int SYSLOG_KEYBOARD_PLAY = 0;//iKey  play
    public static final int SYSLOG_KEYBOARD_HOME = 1;//iKey  home
    public static final int SYSLOG_KEYBOARD_AUTO = 2;//iKey  auto

    public static final int SYSLOG_NOTIFS = 112;


    //PDB sysLog 参数分类
    static final int SYSLOG_PDB_FIX_INIT = 1;
    // These PDB values, with INIT = 1 just above, are package-private powers of two from 1 to
    // 8192, one bit each in bits 0 to 13. Several can share one int: CYCLE_TIME | CYCLE_AREAS is
    // 6, and (x & 4) != 0 tests for CYCLE_AREAS.
    static final int SYSLOG_PDB_FIX_CYCLE_TIME = 2;
    static final int SYSLOG_PDB_FIX_CYCLE_AREAS = 4;
    static final int SYSLOG_PDB_FIX_ROBOT_BLADE_HEIGHT = 8;
    static final int SYSLOG_PDB_FIX_ROBOT_ONWIRE = 16;
    static final int SYSLOG_PDB_FIX_ROBOT_RAINSENSOR = 32;
    static final int SYSLOG_PDB_FIX_AREA_DIMENSION = 64;
    static final int SYSLOG_PDB_FIX_AREA_DISTANCE = 128;
    static final int SYSLOG_PDB_FIX_AREA_ONWIRE = 256;

    static final int SYSLOG_PDB_FIX_METERS_AFTER_MARKER = 512;
    static final int SYSLOG_PDB_FIX_DESIRED_SPEED = 1024;

    static final int SYSLOG_PDB_FIX_CHANNEL = 2048;
    static final int SYSLOG_PDB_FIX_SPIRAL_THRESHOLD = 4096;
    static final int SYSLOG_PDB_FIX_WIRE_SHIFT = 8192;

    public static final int SYSLOG_SERVICE = 129;


    /**
     * {@code -45}: Base station has been disabled or enabled.
     *
     * <p><dl>
     *
     * <dt><b>Arguments</b></dt>
     * <dd><b>timestamp</b>: Tick count of the platform in milliseconds</dd>
     * <dd><b>enabled</b>: Base station status</dd>
     *
     * </dl><p>
     */
    @SuppressWarnings({"unused"})
    public static class StationEnable extends ProtocolObj.ProtocolNotification {

        // -45.
        public static final byte Code = -45;

        public StationEnable() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public StationEnable(byte[] packet) throws InstantiationException, IllegalAccessException {
            super(packet);
        }

        /**
         * @param args :<p>
         *             {@code Long}: timestamp<p>
         *             {@code Byte}: enabled<p>
         */
        public StationEnable(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        // Two slots: the timestamp and the enabled byte. Null, empty and short arrays keep the
        // zero defaults, as in the other two-field classes.
        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            timestampArg = new Long(0L);
            enabledArg = new Byte((byte)0);
            if( (args != null) && (args.length > 0) ) {
                mArgIndex = 0;
                while (mArgIndex < args.length) {
                    if(mArgIndex == 0) {
                        timestampArg = (Long) args[mArgIndex];
                    }
                    if(mArgIndex == 1) {
                        enabledArg = (Byte) args[mArgIndex];
                    }
                    ++mArgIndex;
                }
                resetArgIndex();
            }
        }

        // 0 gives the timestamp, 1 the enabled byte, anything else null.
        @Override
        protected Object getArgs() {
            if(mArgIndex == 0) { return timestampArg; }
            if(mArgIndex == 1) { return enabledArg; }
            return (Object)null;
        }

        @Override
        public void update(Object value) {
            if(mArgIndex == 0) { timestampArg = (Long) value; }
            if(mArgIndex == 1) { enabledArg = (Byte) value; }
        }

        public Long timestampArg;
        // The enabled status as a raw byte; the class neither checks nor normalises it.
        public Byte enabledArg;
    }


    // Three-slot notification without a Javadoc; its positions are listed in the block comment
    // above the fields.
    public static class WorkFinished extends ProtocolObj.ProtocolNotification {
        /**
         * -19.
         */
        public static final byte Code = -19;

        public WorkFinished() throws IllegalAccessException, InstantiationException {
            super(Code);
        }

        public WorkFinished(byte[] packet) throws IllegalAccessException, InstantiationException {
            super(packet);
        }

        public WorkFinished(Object... args) throws IllegalAccessException, InstantiationException {
            super(Code, args);
        }

        /**
         * new Long(0) compiles because the int literal 0 widens to the long that the Long
         * constructor takes.
         */
        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            timestampArg = new Long(0);
            areaIndexArg = new Byte((byte) 0);
            finishCodeArg = new Byte((byte) 0);
            if (args != null && args.length > 0) {
                // A for loop written on one line: each pass tests the cursor against 0, 1 and 2
                // and copies that slot. The area index and finish code must be Bytes, so pass
                // (byte) 2, not 2.
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) { if (mArgIndex == 0) { timestampArg = (Long) args[mArgIndex]; } if (mArgIndex == 1) { areaIndexArg = (Byte) args[mArgIndex]; } if (mArgIndex == 2) { finishCodeArg = (Byte) args[mArgIndex]; } }
                resetArgIndex();
            }
        }

        /*
          0  Timestamp
          1  AreaIndex
          2  FinishCode
         */
        public Long timestampArg;
        /**
         * Position 1. init and update both cast to Byte, so an int value here throws
         * ClassCastException.
         */
        public Byte areaIndexArg;
        public Byte finishCodeArg;

        /**
         * Returns null rather than throwing for positions past 2.
         */
        @Override
        protected Object getArgs() {
            if (mArgIndex == 0) { return timestampArg; }
            if (mArgIndex == 1) { return areaIndexArg; }
            if (mArgIndex == 2) { return finishCodeArg; }
            return null;
        }

        /**
         * The this. qualifiers change nothing, because the parameter arg shadows no field.
         */
        @Override
        public void update(Object arg) {
            if (mArgIndex == 0) { this.timestampArg = (Long) arg; }
            if (mArgIndex == 1) { this.areaIndexArg = (Byte) arg; }
            if (mArgIndex == 2) { this.finishCodeArg = (Byte) arg; }
        }

    }

    // Two-slot notification: a timestamp and a mask byte.
    public static class Chasm extends ProtocolObj.ProtocolNotification {
        /**
         * -20.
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
                // One-line loop: slot 1 fills maskArg, and any slot past 1 is ignored.
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) { if (mArgIndex == 0) { timestampArg = (Long) args[mArgIndex]; } if (mArgIndex == 1) { maskArg = (Byte) args[mArgIndex]; } }
                resetArgIndex();
            }
        }

        /*
          0  Timestamp
          1  Mask
         */
        public Long timestampArg;
        /**
         * The mask is a signed Byte, so a mask with its top bit set, such as 0x80, reads as -128;
         * test bits with (maskArg & 0x80) != 0 rather than by comparing magnitudes.
         */
        public Byte maskArg;

        @Override
        protected Object getArgs() {
            if (mArgIndex == 0) { return timestampArg; }
            if (mArgIndex == 1) { return maskArg; }
            return null;
        }

        /**
         * Out-of-range positions leave both fields untouched.
         */
        @Override
        public void update(Object arg) {
            if (mArgIndex == 0) { this.timestampArg = (Long) arg; }
            if (mArgIndex == 1) { this.maskArg = (Byte) arg; }
        }

    }

    // Four-slot notification: a timestamp, then minimum, maximum and average current as Shorts.
    public static class BatteryCurrent extends ProtocolObj.ProtocolNotification {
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

        /**
         * All three current defaults are 0. Nothing ties min, max and avg to each other, so the
         * values are kept exactly as passed.
         */
        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            timestampArg = new Long(0);
            current_minArg = new Short((short) 0);
            current_maxArg = new Short((short) 0);
            current_avgArg = new Short((short) 0);
            if (args != null && args.length > 0) {
                // Slots 1 to 3 are min, max and avg in that order; swapping max and avg in the
                // argument array silently swaps the two fields.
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

        /**
         * Order: 0 timestamp, 1 min, 2 max, 3 avg, matching init.
         */
        @Override
        protected Object getArgs() {
            if (mArgIndex == 0) { return timestampArg; }
            if (mArgIndex == 1) { return current_minArg; }
            if (mArgIndex == 2) { return current_maxArg; }
            if (mArgIndex == 3) { return current_avgArg; }
            return null;
        }

        /**
         * Positions 1 to 3 cast to Short; a Short given at position 0 throws ClassCastException
         * from the (Long) cast.
         */
        @Override
        public void update(Object arg) {
            if (mArgIndex == 0) { this.timestampArg = (Long) arg; }
            if (mArgIndex == 1) { this.current_minArg = (Short) arg; }
            if (mArgIndex == 2) { this.current_maxArg = (Short) arg; }
            if (mArgIndex == 3) { this.current_avgArg = (Short) arg; }
        }

    }

    // Three-slot notification whose second argument is a byte buffer rather than a number.
    public static class SyslogTeam extends ProtocolObj.ProtocolNotification {
        /**
         * -125.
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
            // The default key is a new 33-byte ByteBuffer: all zeros, position 0, limit 33.
            team_keyArg = ByteBuffer.allocate(33);
            update_timestampArg = new Integer(0);
            if (args != null && args.length > 0) {
                // A buffer supplied in slot 1 is stored by reference, so it may have any capacity,
                // and later writes by the caller show through.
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
        /**
         * getArgs returns this buffer as it is; neither init nor update changes its position or
         * limit.
         */
        public ByteBuffer team_keyArg;
        public Integer update_timestampArg;

        /**
         * Position 1 yields the ByteBuffer; positions 0 and 2 yield boxed numbers.
         */
        @Override
        protected Object getArgs() {
            if (mArgIndex == 0) { return timestampArg; }
            if (mArgIndex == 1) { return team_keyArg; }
            if (mArgIndex == 2) { return update_timestampArg; }
            return null;
        }

        /**
         * Takes a ByteBuffer at position 1 and an Integer at position 2; any other type there
         * throws ClassCastException.
         */
        @Override
        public void update(Object arg) {
            if (mArgIndex == 0) { this.timestampArg = (Long) arg; }
            if (mArgIndex == 1) { this.team_keyArg = (ByteBuffer) arg; }
            if (mArgIndex == 2) { this.update_timestampArg = (Integer) arg; }
        }

    }

    // Timestamp-only notification.
    public static class StopPressed extends ProtocolObj.ProtocolNotification {
        /**
         * -126.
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
                // Only slot 0 is read; further slots are visited and ignored.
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
            return null;
        }

        @Override
        public void update(Object arg) {
            // Only a cursor of 0 stores anything.
            if (mArgIndex == 0) { this.timestampArg = (Long) arg; }
        }

    }

    // A timestamp plus a mask byte, the same layout as Chasm.
    public static class Bump extends ProtocolObj.ProtocolNotification {
        /**
         * -127.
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
                // Slot 1 must be a Byte. A mask with the top bit set is written (byte) 0x81,
                // because 0x81 alone is an int and would box to Integer.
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

        /**
         * Positions 0 and 1 only; every other cursor value gives null.
         */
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

    // A timestamp plus a one-byte state.
    public static class BatteryState extends ProtocolObj.ProtocolNotification {
        /**
         * -128, the lowest value a byte can hold; read unsigned it is 128.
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
                // Copies the timestamp and the state byte; the state is not checked against any
                // constant.
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) { if (mArgIndex == 0) { timestampArg = (Long) args[mArgIndex]; } if (mArgIndex == 1) { stateArg = (Byte) args[mArgIndex]; } }
                resetArgIndex();
            }
        }

        /*
          0  Timestamp
          1  State
         */
        public Long timestampArg;
        /**
         * A signed Byte, so a state above 127 arrives negative and must be widened with & 0xFF
         * before it is compared with int constants.
         */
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

    // Four-slot notification: a timestamp and three Shorts, battery_min, battery_max and battery.
    public static class BarreryVoltage extends ProtocolObj.ProtocolNotification {
        /**
         * The cast does nothing: 127 already fits a byte and is the highest value one can hold.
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
                // Slots 1, 2 and 3 go to battery_min, battery_max and battery, so the plain
                // reading comes last.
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
        /**
         * Kept as passed; nothing checks that it lies between battery_min and battery_max.
         */
        public Short batteryArg;

        @Override
        protected Object getArgs() {
            if (mArgIndex == 0) { return timestampArg; }
            if (mArgIndex == 1) { return battery_minArg; }
            if (mArgIndex == 2) { return battery_maxArg; }
            if (mArgIndex == 3) { return batteryArg; }
            return null;
        }

        /**
         * Same position map as init; a value of another box type at positions 1 to 3 throws
         * ClassCastException.
         */
        @Override
        public void update(Object arg) {
            if (mArgIndex == 0) { this.timestampArg = (Long) arg; }
            if (mArgIndex == 1) { this.battery_minArg = (Short) arg; }
            if (mArgIndex == 2) { this.battery_maxArg = (Short) arg; }
            if (mArgIndex == 3) { this.batteryArg = (Short) arg; }
        }

    }

    // A timestamp plus a state byte.
    public static class Navigator extends ProtocolObj.ProtocolNotification {
        /**
         * 126, one below BarreryVoltage's 127.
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
                // Copies the timestamp and the state; anything beyond position 1 is ignored.
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) { if (mArgIndex == 0) { timestampArg = (Long) args[mArgIndex]; } if (mArgIndex == 1) { stateArg = (Byte) args[mArgIndex]; } }
                resetArgIndex();
            }
        }

        /*
          0  Timestamp
          1  State
         */
        public Long timestampArg;
        /**
         * The state is stored as given and is not checked against the SYSLOG_NAVIGATOR values.
         */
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

    // A timestamp plus two Shorts, dbm and carrier.
    public static class GsmCarrier extends ProtocolObj.ProtocolNotification {
        /**
         * 124.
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
                // dbm is slot 1 and carrier slot 2. Both must be boxed as Short, so a negative
                // reading is written (short) -70.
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
        /**
         * A Short, so it can hold negative readings down to -32768.
         */
        public Short dbmArg;
        public Short carrierArg;

        @Override
        protected Object getArgs() {
            if (mArgIndex == 0) { return timestampArg; }
            if (mArgIndex == 1) { return dbmArg; }
            if (mArgIndex == 2) { return carrierArg; }
            return null;
        }

        @Override
        public void update(Object arg) {
            if (mArgIndex == 0) { this.timestampArg = (Long) arg; }
            if (mArgIndex == 1) { this.dbmArg = (Short) arg; }
            if (mArgIndex == 2) { this.carrierArg = (Short) arg; }
        }

    }

    // A timestamp plus one 32-bit datetime value.
    public static class ChargeUntil extends ProtocolObj.ProtocolNotification {
        /**
         * 123.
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
            datetimeArg = new Integer(0);
            if (args != null && args.length > 0) {
                // Slot 1 must be an Integer; a long literal such as 5L boxes to Long and fails the
                // cast.
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) { if (mArgIndex == 0) { timestampArg = (Long) args[mArgIndex]; } if (mArgIndex == 1) { datetimeArg = (Integer) args[mArgIndex]; } }
                resetArgIndex();
            }
        }

        /*
          0  Timestamp
          1  Datetime
         */
        public Long timestampArg;
        /**
         * Kept as the raw Integer; no date fields are decoded here.
         */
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

    // A timestamp, a datetime and an area byte.
    public static class WorkUntil extends ProtocolObj.ProtocolNotification {
        /**
         * 122.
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
                // The datetime is an Integer and the area a Byte, so (1L, 100, (byte) 1) is a
                // valid triple.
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

        /**
         * Positions 0, 1 and 2 map to timestamp, datetime and area.
         */
        @Override
        protected Object getArgs() {
            if (mArgIndex == 0) { return timestampArg; }
            if (mArgIndex == 1) { return datetimeArg; }
            if (mArgIndex == 2) { return areaArg; }
            return null;
        }

        @Override
        public void update(Object arg) {
            if (mArgIndex == 0) { this.timestampArg = (Long) arg; }
            if (mArgIndex == 1) { this.datetimeArg = (Integer) arg; }
            if (mArgIndex == 2) { this.areaArg = (Byte) arg; }
        }

    }

    // Timestamp-only notification.
    public static class CurrentBump extends ProtocolObj.ProtocolNotification {
        /**
         * 121.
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
                // Reads only slot 0.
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
            return null;
        }

        @Override
        public void update(Object arg) {
            if (mArgIndex == 0) { this.timestampArg = (Long) arg; }
        }

    }


	// A timestamp, a 6-byte address buffer and a station byte. Its Code is declared after the
	// methods, which Java allows because static constants may be used anywhere in the class.
	public static class AirMarker extends ProtocolObj.ProtocolNotification {

		public Long timestampArg;
		/**
		 * addressArg and myStationArg are package-private, unlike timestampArg, so code outside
		 * this package cannot read or write them directly.
		 */
		ByteBuffer addressArg;
		Byte myStationArg;

		/**
		 * The Code can be used in this super call even though it is declared further down, because
		 * it is a static final field and needs no instance.
		 */
		public AirMarker() throws InstantiationException, IllegalAccessException {
			super(Code);
		}

		public AirMarker(final Object... args) throws InstantiationException, IllegalAccessException {
			super(Code, args);
		}

		public AirMarker(final byte[] pack) throws InstantiationException, IllegalAccessException {
			super(pack);
		}

		/**
		 * Rebuilds all three fields, a zero timestamp, a new zeroed 6-byte buffer and a zero
		 * station byte, then copies up to three slots.
		 */
		@Override
		public void init(final Object... args) throws InstantiationException, IllegalAccessException {
			timestampArg = new Long(0l);
			// Six zero bytes by default; a supplied buffer replaces this one by reference.
			addressArg = ByteBuffer.allocate(6);
			myStationArg = new Byte((byte) 0);
			if (args != null && args.length > 0) {
				for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
					if (mArgIndex == 0) {
						timestampArg = (Long) args[mArgIndex];
					}
					if (mArgIndex == 1) {
						addressArg = (ByteBuffer) args[mArgIndex];
					}
					if (mArgIndex == 2) {
						myStationArg = (Byte) args[mArgIndex];
					}
				}
				resetArgIndex();
			}
		}

		/**
		 * 0 gives the timestamp, 1 the address buffer, 2 the station byte.
		 */
		@Override
		protected Object getArgs() {
			if (mArgIndex == 0) {
				return timestampArg;
			}
			if (mArgIndex == 1) {
				return addressArg;
			}
			if (mArgIndex == 2) {
				return myStationArg;
			}
			return null;
		}

		/**
		 * -118.
		 */
		public static final byte	Code	= -118;

		/**
		 * Casts in the same order as init: Long, ByteBuffer, Byte.
		 */
		@Override
		public void update(Object arg) {
			if (mArgIndex == 0) {
				timestampArg = (Long) arg;
			}
			if (mArgIndex == 1) {
				addressArg = (ByteBuffer) arg;
			}
			if (mArgIndex == 2) {
				myStationArg = (Byte) arg;
			}
		}
	}

	// A timestamp plus a hot byte.
	public static class BatteryHot extends ProtocolObj.ProtocolNotification {

		public Long timestampArg;
		public Byte hotArg;

		public BatteryHot() throws InstantiationException, IllegalAccessException {
			super(Code);
		}

		public BatteryHot(final Object... args) throws InstantiationException, IllegalAccessException {
			super(Code, args);
		}

		public BatteryHot(final byte[] pack) throws InstantiationException, IllegalAccessException {
			super(pack);
		}

		/**
		 * hot defaults to 0 and slot 1 replaces it.
		 */
		@Override
		public void init(final Object... args) throws InstantiationException, IllegalAccessException {
			timestampArg = new Long(0l);
			hotArg = new Byte((byte) 0);
			if (args != null && args.length > 0) {
				for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
					if (mArgIndex == 0) {
						timestampArg = (Long) args[mArgIndex];
					}
					if (mArgIndex == 1) {
						hotArg = (Byte) args[mArgIndex];
					}
				}
				resetArgIndex();
			}
		}

		@Override
		protected Object getArgs() {
			if (mArgIndex == 0) {
				return timestampArg;
			}
			if (mArgIndex == 1) {
				return hotArg;
			}
			return null;
		}

		/**
		 * 108.
		 */
		public static final byte	Code	= 108;

		@Override
		public void update(Object arg) {
			if (mArgIndex == 0) {
				timestampArg = (Long) arg;
			}
			if (mArgIndex == 1) {
				hotArg = (Byte) arg;
			}
		}
	}

	// A timestamp plus an Integer distance.
	public static class DistanceTraveled extends ProtocolObj.ProtocolNotification {

		public Long timestampArg;
		public Integer distanceArg;

		public DistanceTraveled() throws InstantiationException, IllegalAccessException {
			super(Code);
		}

		public DistanceTraveled(final Object... args) throws InstantiationException, IllegalAccessException {
			super(Code, args);
		}

		public DistanceTraveled(final byte[] pack) throws InstantiationException, IllegalAccessException {
			super(pack);
		}

		/**
		 * Slot 1 must be an Integer; int literals such as 1200 autobox to Integer and fit.
		 */
		@Override
		public void init(final Object... args) throws InstantiationException, IllegalAccessException {
			timestampArg = new Long(0l);
			distanceArg = new Integer(0);
			if (args != null && args.length > 0) {
				for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
					if (mArgIndex == 0) {
						timestampArg = (Long) args[mArgIndex];
					}
					if (mArgIndex == 1) {
						distanceArg = (Integer) args[mArgIndex];
					}
				}
				resetArgIndex();
			}
		}

		@Override
		protected Object getArgs() {
			if (mArgIndex == 0) {
				return timestampArg;
			}
			if (mArgIndex == 1) {
				return distanceArg;
			}
			return null;
		}

		/**
		 * 109.
		 */
		public static final byte	Code	= 109;

		@Override
		public void update(Object arg) {
			if (mArgIndex == 0) {
				timestampArg = (Long) arg;
			}
			if (mArgIndex == 1) {
				distanceArg = (Integer) arg;
			}
		}
	}

	// Timestamp-only notification.
	public static class MotionBlocked extends ProtocolObj.ProtocolNotification {

		public Long timestampArg;

		public MotionBlocked() throws InstantiationException, IllegalAccessException {
			super(Code);
		}

		public MotionBlocked(final Object... args) throws InstantiationException, IllegalAccessException {
			super(Code, args);
		}

		public MotionBlocked(final byte[] pack) throws InstantiationException, IllegalAccessException {
			super(pack);
		}

		/**
		 * Only slot 0 counts; an empty array keeps timestampArg at 0.
		 */
		@Override
		public void init(final Object... args) throws InstantiationException, IllegalAccessException {
			timestampArg = new Long(0l);
			if (args != null && args.length > 0) {
				for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
					if (mArgIndex == 0) {
						timestampArg = (Long) args[mArgIndex];
					}
				}
				resetArgIndex();
			}
		}

		@Override
		protected Object getArgs() {
			if (mArgIndex == 0) {
				return timestampArg;
			}
			return null;
		}

		/**
		 * 110.
		 */
		public static final byte	Code	= 110;

		@Override
		public void update(Object arg) {
			if (mArgIndex == 0) {
				timestampArg = (Long) arg;
			}
		}
	}

	// Six slots: a timestamp, a 6-byte address, rssi, battery level, latitude and longitude.
	public static class BleTag extends ProtocolObj.ProtocolNotification {

		public Long timestampArg;
		public ByteBuffer btAddressArg;
		public Byte rssiArg;
		/**
		 * The one field here without the Arg suffix, but init, getArgs and update handle it at
		 * position 3 like any other.
		 */
		public Byte batteryLevelAvg;
		public Integer latitudeArg;
		public Integer longitudeArg;

		public BleTag() throws InstantiationException, IllegalAccessException {
			super(Code);
		}

		public BleTag(final Object... args) throws InstantiationException, IllegalAccessException {
			super(Code, args);
		}

		public BleTag(final byte[] pack) throws InstantiationException, IllegalAccessException {
			super(pack);
		}

		/**
		 * Gives every field a default, including a new zeroed 6-byte address buffer, then copies
		 * up to six slots.
		 */
		@Override
		public void init(final Object... args) throws InstantiationException, IllegalAccessException {
			timestampArg = new Long(0l);
			// The same 6-byte size that AirMarker uses for its address.
			btAddressArg = ByteBuffer.allocate(6);
			rssiArg = new Byte((byte) 0);
			batteryLevelAvg = new Byte((byte) 0);
			latitudeArg = new Integer(0);
			longitudeArg = new Integer(0);
			if (args != null && args.length > 0) {
				for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
					if (mArgIndex == 0) {
						timestampArg = (Long) args[mArgIndex];
					}
					if (mArgIndex == 1) {
						btAddressArg = (ByteBuffer) args[mArgIndex];
					}
					if (mArgIndex == 2) {
						rssiArg = (Byte) args[mArgIndex];
					}
					if (mArgIndex == 3) {
						batteryLevelAvg = (Byte) args[mArgIndex];
					}
					if (mArgIndex == 4) {
						// Latitude and longitude are Integers, stored exactly as passed; no scale
						// or range is applied here.
						latitudeArg = (Integer) args[mArgIndex];
					}
					if (mArgIndex == 5) {
						longitudeArg = (Integer) args[mArgIndex];
					}
				}
				resetArgIndex();
			}
		}

		/**
		 * Positions 0 to 5 in init's order; the cursor selects exactly one of them.
		 */
		@Override
		protected Object getArgs() {
			if (mArgIndex == 0) {
				return timestampArg;
			}
			if (mArgIndex == 1) {
				return btAddressArg;
			}
			if (mArgIndex == 2) {
				return rssiArg;
			}
			if (mArgIndex == 3) {
				return batteryLevelAvg;
			}
			if (mArgIndex == 4) {
				return latitudeArg;
			}
			if (mArgIndex == 5) {
				return longitudeArg;
			}
			return null;
		}

		/**
		 * 111.
		 */
		public static final byte	Code	= 111;

		/**
		 * Mirrors init's casts: Long, ByteBuffer, Byte, Byte, Integer, Integer.
		 */
		@Override
		public void update(Object arg) {
			if (mArgIndex == 0) {
				timestampArg = (Long) arg;
			}
			if (mArgIndex == 1) {
				btAddressArg = (ByteBuffer) arg;
			}
			if (mArgIndex == 2) {
				rssiArg = (Byte) arg;
			}
			if (mArgIndex == 3) {
				batteryLevelAvg = (Byte) arg;
			}
			if (mArgIndex == 4) {
				latitudeArg = (Integer) arg;
			}
			if (mArgIndex == 5) {
				longitudeArg = (Integer) arg;
			}
		}
	}

	// Timestamp-only notification.
	public static class BlockedOnWire extends ProtocolObj.ProtocolNotification {

		public Long timestampArg;

		public BlockedOnWire() throws IllegalAccessException, InstantiationException {
			super(Code);
		}

		public BlockedOnWire(final Object... args) throws IllegalAccessException, InstantiationException {
			super(Code, args);
		}

		public BlockedOnWire(final byte[] pack) throws IllegalAccessException, InstantiationException {
			super(pack);
		}

		/**
		 * Only position 0 is copied.
		 */
		@Override
		public void init(final Object... args) throws InstantiationException, IllegalAccessException {
			timestampArg = new Long(0l);
			if (args != null && args.length > 0) {
				for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
					if (mArgIndex == 0) {
						timestampArg = (Long) args[mArgIndex];
					}
				}
				resetArgIndex();
			}
		}

		@Override
		protected Object getArgs() {
			if (mArgIndex == 0) {
				return timestampArg;
			}
			return null;
		}

		/**
		 * 105.
		 */
		public static final byte	Code	= 105;

		@Override
		public void update(Object arg) {
			if (mArgIndex == 0) {
				timestampArg = (Long) arg;
			}
		}
	}

	// A timestamp, rssi and threshold, all numeric.
	public static class BleMarker extends ProtocolObj.ProtocolNotification {

		public Long timestampArg;
		public Byte rssiArg;
		public Byte thresholdArg;

		public BleMarker() throws IllegalAccessException, InstantiationException {
			super(Code);
		}

		public BleMarker(final Object... args) throws IllegalAccessException, InstantiationException {
			super(Code, args);
		}

		public BleMarker(final byte[] pack) throws IllegalAccessException, InstantiationException {
			super(pack);
		}

		/**
		 * Three slots in the order timestamp, rssi, threshold, with zero defaults for any that are
		 * missing.
		 */
		@Override
		public void init(final Object... args) throws InstantiationException, IllegalAccessException {
			timestampArg = new Long(0l);
			rssiArg = new Byte((byte) 0);
			thresholdArg = new Byte((byte) 0);
			if (args != null && args.length > 0) {
				for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
					if (mArgIndex == 0) {
						timestampArg = (Long) args[mArgIndex];
					}
					if (mArgIndex == 1) {
						rssiArg = (Byte) args[mArgIndex];
					}
					if (mArgIndex == 2) {
						thresholdArg = (Byte) args[mArgIndex];
					}
				}
				resetArgIndex();
			}
		}

		@Override
		protected Object getArgs() {
			if (mArgIndex == 0) {
				return timestampArg;
			}
			if (mArgIndex == 1) {
				return rssiArg;
			}
			if (mArgIndex == 2) {
				return thresholdArg;
			}
			return null;
		}

		/**
		 * 113.
		 */
		public static final byte	Code	= 113;

		/**
		 * Positions 0 and 1 store the value exactly as cast.
		 */
		@Override
		public void update(Object arg) {
			if (mArgIndex == 0) {
				timestampArg = (Long) arg;
			}
			if (mArgIndex == 1) {
				rssiArg = (Byte) arg;
			}
			if (mArgIndex == 2) {
				// Unlike the other branches, this one unboxes with byteValue and then reboxes, so
				// a null value throws NullPointerException here instead of being stored.
				thresholdArg = ((Byte) arg).byteValue();
			}
		}
	}

	// A timestamp plus an Integer distance, the same layout as DistanceTraveled.
	public static class AirMarkerDistance extends ProtocolObj.ProtocolNotification {

		public Long timestampArg;
		public Integer distanceArg;

		public AirMarkerDistance() throws IllegalAccessException, InstantiationException {
			super(Code);
		}

		public AirMarkerDistance(final Object... args) throws IllegalAccessException, InstantiationException {
			super(Code, args);
		}

		public AirMarkerDistance(final byte[] pack) throws IllegalAccessException, InstantiationException {
			super(pack);
		}

		/**
		 * Same two-slot copy as DistanceTraveled.
		 */
		@Override
		public void init(final Object... args) throws InstantiationException, IllegalAccessException {
			timestampArg = new Long(0l);
			distanceArg = new Integer(0);
			if (args != null && args.length > 0) {
				for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
					if (mArgIndex == 0) {
						timestampArg = (Long) args[mArgIndex];
					}
					if (mArgIndex == 1) {
						distanceArg = (Integer) args[mArgIndex];
					}
				}
				resetArgIndex();
			}
		}

		@Override
		protected Object getArgs() {
			if (mArgIndex == 0) {
				return timestampArg;
			}
			if (mArgIndex == 1) {
				return distanceArg;
			}
			return null;
		}

		/**
		 * 114.
		 */
		public static final byte	Code	= 114;

		@Override
		public void update(Object arg) {
			if (mArgIndex == 0) {
				timestampArg = (Long) arg;
			}
			if (mArgIndex == 1) {
				distanceArg = (Integer) arg;
			}
		}
	}

	// Timestamp-only notification.
	public static class PushOnCharge extends ProtocolObj.ProtocolNotification {

		public Long timestampArg;

		public PushOnCharge() throws IllegalAccessException, InstantiationException {
			super(Code);
		}

		public PushOnCharge(final Object... args) throws IllegalAccessException, InstantiationException {
			super(Code, args);
		}

		public PushOnCharge(final byte[] pack) throws IllegalAccessException, InstantiationException {
			super(pack);
		}

		/**
		 * Reads slot 0 only.
		 */
		@Override
		public void init(final Object... args) throws InstantiationException, IllegalAccessException {
			timestampArg = new Long(0l);
			if (args != null && args.length > 0) {
				for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
					if (mArgIndex == 0) {
						timestampArg = (Long) args[mArgIndex];
					}
				}
				resetArgIndex();
			}
		}

		@Override
		protected Object getArgs() {
			if (mArgIndex == 0) {
				return timestampArg;
			}
			return null;
		}

		/**
		 * 115.
		 */
		public static final byte	Code	= 115;

		@Override
		public void update(Object arg) {
			if (mArgIndex == 0) {
				timestampArg = (Long) arg;
			}
		}
	}

	// Seven slots: a timestamp, position x and y, distance, path x and y, and a Short direction.
	public static class Path extends ProtocolObj.ProtocolNotification {

		public Long timestampArg;
		public Integer pos_xArg;
		public Integer pos_yArg;
		public Integer distanceArg;
		public Integer path_xArg;
		public Integer path_yArg;
		/**
		 * The only Short among six Integers at positions 1 to 6.
		 */
		public Short directionArg;

		public Path() throws IllegalAccessException, InstantiationException {
			super(Code);
		}

		public Path(final Object... args) throws IllegalAccessException, InstantiationException {
			super(Code, args);
		}

		public Path(final byte[] pack) throws IllegalAccessException, InstantiationException {
			super(pack);
		}

		/**
		 * Only timestampArg gets a default. The other six fields keep what they held before, null
		 * on a new instance, unless a slot supplies them: init(3L, 10, 20) leaves distanceArg,
		 * path_xArg, path_yArg and directionArg null.
		 */
		@Override
		public void init(final Object... args) throws InstantiationException, IllegalAccessException {
			timestampArg = new Long(0l);
			if (args != null && args.length > 0) {
				for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
					if (mArgIndex == 0) {
						timestampArg = (Long) args[mArgIndex];
					}
					if (mArgIndex == 1) {
						pos_xArg = (Integer) args[mArgIndex];
					}
					if (mArgIndex == 2) {
						pos_yArg = (Integer) args[mArgIndex];
					}
					if (mArgIndex == 3) {
						distanceArg = (Integer) args[mArgIndex];
					}
					if (mArgIndex == 4) {
						path_xArg = (Integer) args[mArgIndex];
					}
					if (mArgIndex == 5) {
						path_yArg = (Integer) args[mArgIndex];
					}
					if (mArgIndex == 6) {
						// Slot 6 must be a Short, written (short) 90 rather than 90.
						directionArg = (Short) args[mArgIndex];
					}
				}
				resetArgIndex();
			}
		}

		/**
		 * Positions 1 to 6 can return null even though they are in range, when init received a
		 * short array.
		 */
		@Override
		protected Object getArgs() {
			if (mArgIndex == 0) {
				return timestampArg;
			}
			if (mArgIndex == 1) {
				return pos_xArg;
			}
			if (mArgIndex == 2) {
				return pos_yArg;
			}
			if (mArgIndex == 3) {
				return distanceArg;
			}
			if (mArgIndex == 4) {
				return path_xArg;
			}
			if (mArgIndex == 5) {
				return path_yArg;
			}
			if (mArgIndex == 6) {
				return directionArg;
			}
			return null;
		}

		/**
		 * 119.
		 */
		public static final byte	Code	= 119;

		/**
		 * Casts follow init: a Long at 0, Integers at 1 to 5, a Short at 6.
		 */
		@Override
		public void update(Object arg) {
			if (mArgIndex == 0) {
				timestampArg = (Long) arg;
			}
			if (mArgIndex == 1) {
				pos_xArg = (Integer) arg;
			}
			if (mArgIndex == 2) {
				pos_yArg = (Integer) arg;
			}
			if (mArgIndex == 3) {
				distanceArg = (Integer) arg;
			}
			if (mArgIndex == 4) {
				path_xArg = (Integer) arg;
			}
			if (mArgIndex == 5) {
				path_yArg = (Integer) arg;
			}
			if (mArgIndex == 6) {
				directionArg = (Short) arg;
			}
		}
	}

	// Timestamp-only notification.
	public static class PathAbort extends ProtocolObj.ProtocolNotification {

		public Long timestampArg;

		public PathAbort() throws IllegalAccessException, InstantiationException {
			super(Code);
		}

		public PathAbort(final Object... args) throws IllegalAccessException, InstantiationException {
			super(Code, args);
		}

		public PathAbort(final byte[] pack) throws IllegalAccessException, InstantiationException {
			super(pack);
		}

		/**
		 * Slot 0 only.
		 */
		@Override
		public void init(final Object... args) throws InstantiationException, IllegalAccessException {
			timestampArg = new Long(0l);
			if (args != null && args.length > 0) {
				for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
					if (mArgIndex == 0) {
						timestampArg = (Long) args[mArgIndex];
					}
				}
				resetArgIndex();
			}
		}

		@Override
		protected Object getArgs() {
			if (mArgIndex == 0) {
				return timestampArg;
			}
			return null;
		}

		/**
		 * 120.
		 */
		public static final byte	Code	= 120;

		@Override
		public void update(Object arg) {
			if (mArgIndex == 0) {
				timestampArg = (Long) arg;
			}
		}
	}

	
	// Fourteen slots describing a battery: timestamp, address, robot serial, three dates, voltage,
	// charge count, max time between charges, temperature, cell type, configuration, serial-number
	// changes and rssi.
	public static class BatteryBluetooth extends ProtocolObj.ProtocolNotification {
		
		public static final byte Code = 107;
		/**
		 * All fields, the timestamp included, are package-private and declared alphabetically; the
		 * positional order is the one in init, not this one.
		 */
		ByteBuffer addressArg;
		Byte battery_configurationArg;
		Short battery_voltageArg;
		Byte cell_typeArg;
		Short charge_countArg;
		Integer first_charge_dateArg;
		Integer last_charge_dateArg;
		Integer manufacture_dateArg;
		Short max_time_between_chargeArg;
		ByteBuffer robot_serialArg;
		Byte rssiArg;
		Byte serial_number_changesArg;
		Short temperatureArg;
		/**
		 * Declared last but read from position 0.
		 */
		Long timestampArg;
		
		public BatteryBluetooth() throws InstantiationException, IllegalAccessException {
			super(Code);
		}
		
		public BatteryBluetooth(byte[] byteArguments) throws InstantiationException, IllegalAccessException {
			super(byteArguments);
		}
		
		public BatteryBluetooth(Object... objectArguments) throws InstantiationException, IllegalAccessException {
			super(Code, objectArguments);
		}
		
		/**
		 * Gives every field a zero default first, including new 6-byte and 16-byte buffers, then
		 * copies up to fourteen slots.
		 */
		@Override
		public void init(Object... arguments) throws InstantiationException, IllegalAccessException {
			this.timestampArg=new Long(0);
			this.addressArg=ByteBuffer.allocate(6);
			// A zeroed 16-byte default for the robot serial; the address buffer above holds 6.
			this.robot_serialArg=ByteBuffer.allocate(16);
			this.manufacture_dateArg=new Integer(0);
			this.first_charge_dateArg=new Integer(0);
			this.last_charge_dateArg=new Integer(0);
			this.battery_voltageArg=new Short((short) 0);
			this.charge_countArg=new Short((short) 0);
			this.max_time_between_chargeArg=new Short((short) 0);
			this.temperatureArg=new Short((short) 0);
			this.cell_typeArg=new Byte((byte) 0);
			this.battery_configurationArg=new Byte((byte) 0);
			this.serial_number_changesArg=new Byte((byte) 0);
			this.rssiArg=new Byte((byte) 0);
			if (arguments!=null && arguments.length>0) {
				// Positions: 0 is a Long, 1 and 2 ByteBuffers, 3 to 5 Integers, 6 to 9 Shorts, 10
				// to 13 Bytes. A fifteenth element is visited and ignored.
				for(mArgIndex=0;mArgIndex<arguments.length;++mArgIndex) {
					if(mArgIndex==0)
						this.timestampArg = (Long)arguments[mArgIndex];
					if(mArgIndex==1)
						this.addressArg = (ByteBuffer)arguments[mArgIndex];
					if(mArgIndex==2)
						this.robot_serialArg = (ByteBuffer)arguments[mArgIndex];
					if(mArgIndex==3)
						this.manufacture_dateArg = (Integer)arguments[mArgIndex];
					if(mArgIndex==4)
						this.first_charge_dateArg = (Integer)arguments[mArgIndex];
					if(mArgIndex==5)
						this.last_charge_dateArg = (Integer)arguments[mArgIndex];
					if(mArgIndex==6)
						this.battery_voltageArg = (Short)arguments[mArgIndex];
					if(mArgIndex==7)
						this.charge_countArg = (Short)arguments[mArgIndex];
					if(mArgIndex==8)
						this.max_time_between_chargeArg = (Short)arguments[mArgIndex];
					if(mArgIndex==9)
						this.temperatureArg = (Short)arguments[mArgIndex];
					if(mArgIndex==10)
						this.cell_typeArg = (Byte)arguments[mArgIndex];
					if(mArgIndex==11)
						this.battery_configurationArg = (Byte)arguments[mArgIndex];
					if(mArgIndex==12)
						this.serial_number_changesArg = (Byte)arguments[mArgIndex];
					if(mArgIndex==13)
						this.rssiArg = (Byte)arguments[mArgIndex];
				}
				resetArgIndex();
			}
		}
		
		/**
		 * Same fourteen-position map as init. update is declared before getArgs in this class,
		 * which has no effect.
		 */
		@Override
		public void update(Object value) {
			if(mArgIndex==0)
				timestampArg=(Long)value;
			if(mArgIndex==1)
				addressArg=(ByteBuffer)value;
			if(mArgIndex==2)
				robot_serialArg=(ByteBuffer)value;
			if(mArgIndex==3)
				manufacture_dateArg=(Integer)value;
			if(mArgIndex==4)
				first_charge_dateArg=(Integer)value;
			if(mArgIndex==5)
				last_charge_dateArg=(Integer)value;
			if(mArgIndex==6)
				battery_voltageArg=(Short)value;
			if(mArgIndex==7)
				charge_countArg=(Short)value;
			if(mArgIndex==8)
				max_time_between_chargeArg=(Short)value;
			if(mArgIndex==9)
				temperatureArg=(Short)value;
			if(mArgIndex==10)
				cell_typeArg=(Byte)value;
			if(mArgIndex==11)
				battery_configurationArg=(Byte)value;
			if(mArgIndex==12)
				serial_number_changesArg=(Byte)value;
			if(mArgIndex==13)
				rssiArg=(Byte)value;
		}
		
		/**
		 * Positions 0 to 13 only; 14 gives null.
		 */
		@Override
		protected Object getArgs() {
			if(mArgIndex==0)
				return timestampArg;
			if(mArgIndex==1)
				return addressArg;
			if(mArgIndex==2)
				return robot_serialArg;
			if(mArgIndex==3)
				return manufacture_dateArg;
			if(mArgIndex==4)
				return first_charge_dateArg;
			if(mArgIndex==5)
				return last_charge_dateArg;
			if(mArgIndex==6)
				return battery_voltageArg;
			if(mArgIndex==7)
				return charge_countArg;
			if(mArgIndex==8)
				return max_time_between_chargeArg;
			if(mArgIndex==9)
				return temperatureArg;
			if(mArgIndex==10)
				return cell_typeArg;
			if(mArgIndex==11)
				return battery_configurationArg;
			if(mArgIndex==12)
				return serial_number_changesArg;
			if(mArgIndex==13)
				return rssiArg;
			return null;
		}
	}
	
	// Timestamp-only notification.
	public static class SmartRechargeExit extends ProtocolObj.ProtocolNotification {
		
		/**
		 * 106.
		 */
		public static final byte Code = 106;
		/**
		 * Package-private, unlike the timestamp of most classes here.
		 */
		Long timestampArg;
		
		public SmartRechargeExit() throws InstantiationException, IllegalAccessException {
			super(Code);
		}
		
		public SmartRechargeExit(byte[] byteArguments) throws InstantiationException, IllegalAccessException {
			super(byteArguments);
		}
		
		public SmartRechargeExit(Object... objectArguments) throws InstantiationException, IllegalAccessException {
			super(Code, objectArguments);
		}
		
		/**
		 * Copies slot 0 if it is present.
		 */
		@Override
		public void init(Object... arguments) throws InstantiationException, IllegalAccessException {
			this.timestampArg=new Long(0);
			if (arguments!=null && arguments.length>0) {
				for(mArgIndex=0;mArgIndex<arguments.length;++mArgIndex) {
					if(mArgIndex==0)
						this.timestampArg = (Long)arguments[mArgIndex];
				}
				resetArgIndex();
			}
		}
		
		@Override
		public void update(Object value) {
			if(mArgIndex==0)
				timestampArg=(Long)value;
		}
		
		@Override
		protected Object getArgs() {
			if(mArgIndex==0)
				return timestampArg;
			return null;
		}
	}
	
	// Ten slots: a timestamp, then current, voltage and temperature, each as min, max and avg.
	public static class InductiveData extends ProtocolObj.ProtocolNotification {
		
		public static final byte Code = 95;
		public Long timestampArg;
		/**
		 * Each quantity's fields are declared avg, max, min, but the positions run min, max, avg;
		 * follow init for the order.
		 */
		Short currentAvg;
		Short currentMax;
		Short currentMin;
		Byte temperatureAvg;
		Byte temperatureMax;
		Byte temperatureMin;
		Short voltageAvg;
		Short voltageMax;
		Short voltageMin;
		
		public InductiveData() throws InstantiationException, IllegalAccessException {
			super(Code);
		}
		
		public InductiveData(byte[] byteArguments) throws InstantiationException, IllegalAccessException {
			super(byteArguments);
		}
		
		public InductiveData(Object... objectArguments) throws InstantiationException, IllegalAccessException {
			super(Code, objectArguments);
		}
		
		/**
		 * Zeros all nine measurements, then copies up to ten slots.
		 */
		@Override
		public void init(Object... arguments) throws InstantiationException, IllegalAccessException {
			this.timestampArg=new Long(0);
			this.currentMin=new Short((short) 0);
			this.currentMax=new Short((short) 0);
			this.currentAvg=new Short((short) 0);
			this.voltageMin=new Short((short) 0);
			this.voltageMax=new Short((short) 0);
			this.voltageAvg=new Short((short) 0);
			this.temperatureMin=new Byte((byte) 0);
			this.temperatureMax=new Byte((byte) 0);
			this.temperatureAvg=new Byte((byte) 0);
			if (arguments!=null && arguments.length>0) {
				for(mArgIndex=0;mArgIndex<arguments.length;++mArgIndex) {
					if(mArgIndex==0)
						this.timestampArg = (Long)arguments[mArgIndex];
					// Positions 1 to 3 are current min, max and avg; 4 to 6 are voltage in the
					// same order.
					if(mArgIndex==1)
						this.currentMin = (Short)arguments[mArgIndex];
					if(mArgIndex==2)
						this.currentMax = (Short)arguments[mArgIndex];
					if(mArgIndex==3)
						this.currentAvg = (Short)arguments[mArgIndex];
					if(mArgIndex==4)
						this.voltageMin = (Short)arguments[mArgIndex];
					if(mArgIndex==5)
						this.voltageMax = (Short)arguments[mArgIndex];
					if(mArgIndex==6)
						this.voltageAvg = (Short)arguments[mArgIndex];
					// Positions 7 to 9 are temperature min, max and avg, kept as Bytes, so they
					// span -128..127.
					if(mArgIndex==7)
						this.temperatureMin = (Byte)arguments[mArgIndex];
					if(mArgIndex==8)
						this.temperatureMax = (Byte)arguments[mArgIndex];
					if(mArgIndex==9)
						this.temperatureAvg = (Byte)arguments[mArgIndex];
				}
				resetArgIndex();
			}
		}
		
		@Override
		public void update(Object value) {
			if(mArgIndex==0)
				timestampArg=(Long)value;
			if(mArgIndex==1)
				currentMin=(Short)value;
			if(mArgIndex==2)
				currentMax=(Short)value;
			if(mArgIndex==3)
				currentAvg=(Short)value;
			if(mArgIndex==4)
				voltageMin=(Short)value;
			if(mArgIndex==5)
				voltageMax=(Short)value;
			if(mArgIndex==6)
				voltageAvg=(Short)value;
			if(mArgIndex==7)
				temperatureMin=(Byte)value;
			if(mArgIndex==8)
				temperatureMax=(Byte)value;
			if(mArgIndex==9)
				temperatureAvg=(Byte)value;
		}
		
		/**
		 * Returns by init's order: 0 the timestamp, 1–3 current, 4–6 voltage, 7–9 temperature.
		 */
		@Override
		protected Object getArgs() {
			if(mArgIndex==0)
				return timestampArg;
			if(mArgIndex==1)
				return currentMin;
			if(mArgIndex==2)
				return currentMax;
			if(mArgIndex==3)
				return currentAvg;
			if(mArgIndex==4)
				return voltageMin;
			if(mArgIndex==5)
				return voltageMax;
			if(mArgIndex==6)
				return voltageAvg;
			if(mArgIndex==7)
				return temperatureMin;
			if(mArgIndex==8)
				return temperatureMax;
			if(mArgIndex==9)
				return temperatureAvg;
			return null;
		}
	}
	
	// Timestamp-only notification with Code 94.
	public static class BatteryUnknown extends ProtocolObj.ProtocolNotification {
		
		public static final byte Code = 94;
		public Long timestampArg;
		
		public BatteryUnknown() throws InstantiationException, IllegalAccessException {
			super(Code);
		}
		
		public BatteryUnknown(byte[] byteArguments) throws InstantiationException, IllegalAccessException {
			super(byteArguments);
		}
		
		public BatteryUnknown(Object... objectArguments) throws InstantiationException, IllegalAccessException {
			super(Code, objectArguments);
		}
		
		/**
		 * Copies slot 0 if it is present; otherwise the zero default stays.
		 */
		@Override
		public void init(Object... arguments) throws InstantiationException, IllegalAccessException {
			this.timestampArg=new Long(0);
			if (arguments!=null && arguments.length>0) {
				for(mArgIndex=0;mArgIndex<arguments.length;++mArgIndex) {
					if(mArgIndex==0)
						this.timestampArg = (Long)arguments[mArgIndex];
				}
				resetArgIndex();
			}
		}
		
		@Override
		public void update(Object value) {
			if(mArgIndex==0)
				timestampArg=(Long)value;
		}
		
		@Override
		protected Object getArgs() {
			if(mArgIndex==0)
				return timestampArg;
			return null;
		}
	}
	
	// Timestamp-only notification with Code 93.
	public static class BatteryDisconnected extends ProtocolObj.ProtocolNotification {
		
		public static final byte Code = 93;
		public Long timestampArg;
		
		public BatteryDisconnected() throws InstantiationException, IllegalAccessException {
			super(Code);
		}
		
		public BatteryDisconnected(byte[] byteArguments) throws InstantiationException, IllegalAccessException {
			super(byteArguments);
		}
		
		public BatteryDisconnected(Object... objectArguments) throws InstantiationException, IllegalAccessException {
			super(Code, objectArguments);
		}
		
		/**
		 * Same single-slot copy as BatteryUnknown.
		 */
		@Override
		public void init(Object... arguments) throws InstantiationException, IllegalAccessException {
			this.timestampArg=new Long(0);
			if (arguments!=null && arguments.length>0) {
				for(mArgIndex=0;mArgIndex<arguments.length;++mArgIndex) {
					if(mArgIndex==0)
						this.timestampArg = (Long)arguments[mArgIndex];
				}
				resetArgIndex();
			}
		}
		
		@Override
		public void update(Object value) {
			if(mArgIndex==0)
				timestampArg=(Long)value;
		}
		
		@Override
		protected Object getArgs() {
			if(mArgIndex==0)
				return timestampArg;
			return null;
		}
	}
	
	// Timestamp-only notification with Code 92.
	public static class BatteryTimeout extends ProtocolObj.ProtocolNotification {
		
		public static final byte Code = 92;
		public Long timestampArg;
		
		public BatteryTimeout() throws InstantiationException, IllegalAccessException {
			super(Code);
		}
		
		public BatteryTimeout(byte[] byteArguments) throws InstantiationException, IllegalAccessException {
			super(byteArguments);
		}
		
		public BatteryTimeout(Object... objectArguments) throws InstantiationException, IllegalAccessException {
			super(Code, objectArguments);
		}
		
		/**
		 * Same single-slot copy; an empty array keeps the timestamp at 0.
		 */
		@Override
		public void init(Object... arguments) throws InstantiationException, IllegalAccessException {
			this.timestampArg=new Long(0);
			if (arguments!=null && arguments.length>0) {
				for(mArgIndex=0;mArgIndex<arguments.length;++mArgIndex) {
					if(mArgIndex==0)
						this.timestampArg = (Long)arguments[mArgIndex];
				}
				resetArgIndex();
			}
		}
		
		@Override
		public void update(Object value) {
			if(mArgIndex==0)
				timestampArg=(Long)value;
		}
		
		@Override
		protected Object getArgs() {
			if(mArgIndex==0)
				return timestampArg;
			return null;
		}
	}
	
	// Six slots: a timestamp, a count byte and four 25-byte buffers for the last two commands sent
	// and the last two replies received.
	public static class BatteryFailure extends ProtocolObj.ProtocolNotification {
		
		/**
		 * 91.
		 */
		public static final byte Code = 91;
		public Byte count;
		/**
		 * Fields are declared by name, not by position: position 2 is lastCommandSent, 3
		 * secondLastCommandSent, 4 lastReplyReceived and 5 secondLastReplyReceived.
		 */
		public ByteBuffer lastCommandSent;
		public ByteBuffer lastReplyReceived;
		public ByteBuffer secondLastCommandSent;
		public ByteBuffer secondLastReplyReceived;
		public Long timestampArg;
		
		public BatteryFailure() throws InstantiationException, IllegalAccessException {
			super(Code);
		}
		
		public BatteryFailure(byte[] byteArguments) throws InstantiationException, IllegalAccessException {
			super(byteArguments);
		}
		
		public BatteryFailure(Object... objectArguments) throws InstantiationException, IllegalAccessException {
			super(Code, objectArguments);
		}
		
		/**
		 * Sets up four separate zeroed 25-byte buffers as defaults, then copies up to six slots.
		 */
		@Override
		public void init(Object... arguments) throws InstantiationException, IllegalAccessException {
			this.timestampArg=new Long(0);
			this.count=new Byte((byte) 0);
			// Each default is its own buffer, so writing into one leaves the other three
			// untouched.
			this.lastCommandSent=ByteBuffer.allocate(25);
			this.secondLastCommandSent=ByteBuffer.allocate(25);
			this.lastReplyReceived=ByteBuffer.allocate(25);
			this.secondLastReplyReceived=ByteBuffer.allocate(25);
			if (arguments!=null && arguments.length>0) {
				for(mArgIndex=0;mArgIndex<arguments.length;++mArgIndex) {
					if(mArgIndex==0)
						this.timestampArg = (Long)arguments[mArgIndex];
					if(mArgIndex==1)
						this.count = (Byte)arguments[mArgIndex];
					// Positions 2 and 3 are both commands and 4 and 5 both replies, so the
					// arguments go commands first, replies second.
					if(mArgIndex==2)
						this.lastCommandSent = (ByteBuffer)arguments[mArgIndex];
					if(mArgIndex==3)
						this.secondLastCommandSent = (ByteBuffer)arguments[mArgIndex];
					if(mArgIndex==4)
						this.lastReplyReceived = (ByteBuffer)arguments[mArgIndex];
					if(mArgIndex==5)
						this.secondLastReplyReceived = (ByteBuffer)arguments[mArgIndex];
				}
				resetArgIndex();
			}
		}
		
		/**
		 * Same mapping as init.
		 */
		@Override
		public void update(Object value) {
			if(mArgIndex==0)
				timestampArg=(Long)value;
			if(mArgIndex==1)
				count=(Byte)value;
			if(mArgIndex==2)
				lastCommandSent=(ByteBuffer)value;
			if(mArgIndex==3)
				secondLastCommandSent=(ByteBuffer)value;
			if(mArgIndex==4)
				lastReplyReceived=(ByteBuffer)value;
			if(mArgIndex==5)
				secondLastReplyReceived=(ByteBuffer)value;
		}
		
		/**
		 * Position 1 is the count byte, followed by the four buffers.
		 */
		@Override
		protected Object getArgs() {
			if(mArgIndex==0)
				return timestampArg;
			if(mArgIndex==1)
				return count;
			if(mArgIndex==2)
				return lastCommandSent;
			if(mArgIndex==3)
				return secondLastCommandSent;
			if(mArgIndex==4)
				return lastReplyReceived;
			if(mArgIndex==5)
				return secondLastReplyReceived;
			return null;
		}
	}

  // Twelve slots: the same fields in the same order as BatteryBluetooth, without its temperature
  // and rssi.
  public static class BatteryInfo extends ProtocolObj.ProtocolNotification {
    public static final byte Code = 90;
    /**
     * Public fields without the Arg suffix, except timestampArg.
     */
    public ByteBuffer address;
    public Byte batteryConfiguration;
    public Short batteryVoltage;
    public Byte cellType;
    public Short chargeCount;
    public Integer firstChargeDate;
    public Integer lastChargeDate;
    public Integer manufactureDate;
    public Short maxTimeBetweenCharge;
    public ByteBuffer robotSerial;
    public Byte serialNumberChanges;
    public Long timestampArg;

    public BatteryInfo() throws InstantiationException, IllegalAccessException {
      super(Code);
    }
    public BatteryInfo(byte[] bytes) throws InstantiationException, IllegalAccessException {
      super(bytes);
    }
    public BatteryInfo(Object... args) throws InstantiationException, IllegalAccessException {
      super(Code, args);
    }

    /**
     * Sets defaults, then copies up to twelve slots. An array laid out for BatteryBluetooth does
     * not fit: its Short temperature at position 9 meets the (Byte) cast for cellType and throws
     * ClassCastException.
     */
    public void init(Object... args) throws InstantiationException, IllegalAccessException {
      this.timestampArg = new Long(0L);
      this.address = ByteBuffer.allocate(6);
      this.robotSerial = ByteBuffer.allocate(16);
      this.manufactureDate = new Integer(0);
      this.firstChargeDate = new Integer(0);
      this.lastChargeDate = new Integer(0);
      this.batteryVoltage = new Short((short)0);
      this.chargeCount = new Short((short)0);
      this.maxTimeBetweenCharge = new Short((short)0);
      this.cellType = new Byte((byte)0);
      this.batteryConfiguration = new Byte((byte)0);
      this.serialNumberChanges = new Byte((byte)0);

      if ((args != null) && (args.length > 0)) {
        // The cursor advances with += 1, which has the same effect as ++.
        for (this.mArgIndex = 0; this.mArgIndex < args.length; this.mArgIndex += 1) {
          if (this.mArgIndex == 0) { this.timestampArg = ((Long)args[this.mArgIndex]); }
          if (this.mArgIndex == 1) { this.address = ((ByteBuffer)args[this.mArgIndex]); }
          if (this.mArgIndex == 2) { this.robotSerial = ((ByteBuffer)args[this.mArgIndex]); }
          if (this.mArgIndex == 3) { this.manufactureDate = ((Integer)args[this.mArgIndex]); }
          if (this.mArgIndex == 4) { this.firstChargeDate = ((Integer)args[this.mArgIndex]); }
          if (this.mArgIndex == 5) { this.lastChargeDate = ((Integer)args[this.mArgIndex]); }
          if (this.mArgIndex == 6) { this.batteryVoltage = ((Short)args[this.mArgIndex]); }
          if (this.mArgIndex == 7) { this.chargeCount = ((Short)args[this.mArgIndex]); }
          if (this.mArgIndex == 8) { this.maxTimeBetweenCharge = ((Short)args[this.mArgIndex]); }
          if (this.mArgIndex == 9) { this.cellType = ((Byte)args[this.mArgIndex]); }
          if (this.mArgIndex == 10) { this.batteryConfiguration = ((Byte)args[this.mArgIndex]); }
          if (this.mArgIndex == 11) { this.serialNumberChanges = ((Byte)args[this.mArgIndex]); }
        }
        resetArgIndex();
      }
    }

    /**
     * Positions 0 to 11; 12 gives null.
     */
    protected Object getArgs() {
      if (this.mArgIndex == 0) { return this.timestampArg; }
      if (this.mArgIndex == 1) { return this.address; }
      if (this.mArgIndex == 2) { return this.robotSerial; }
      if (this.mArgIndex == 3) { return this.manufactureDate; }
      if (this.mArgIndex == 4) { return this.firstChargeDate; }
      if (this.mArgIndex == 5) { return this.lastChargeDate; }
      if (this.mArgIndex == 6) { return this.batteryVoltage; }
      if (this.mArgIndex == 7) { return this.chargeCount; }
      if (this.mArgIndex == 8) { return this.maxTimeBetweenCharge; }
      if (this.mArgIndex == 9) { return this.cellType; }
      if (this.mArgIndex == 10) { return this.batteryConfiguration; }
      if (this.mArgIndex == 11) { return this.serialNumberChanges;
      }return null;
    }

    /**
     * Same twelve-position map as init.
     */
    public void update(Object value)
    {
      if (this.mArgIndex == 0) { this.timestampArg = ((Long)value); }
      if (this.mArgIndex == 1) { this.address = ((ByteBuffer)value); }
      if (this.mArgIndex == 2) { this.robotSerial = ((ByteBuffer)value); }
      if (this.mArgIndex == 3) { this.manufactureDate = ((Integer)value); }
      if (this.mArgIndex == 4) { this.firstChargeDate = ((Integer)value); }
      if (this.mArgIndex == 5) { this.lastChargeDate = ((Integer)value); }
      if (this.mArgIndex == 6) { this.batteryVoltage = ((Short)value); }
      if (this.mArgIndex == 7) { this.chargeCount = ((Short)value); }
      if (this.mArgIndex == 8) { this.maxTimeBetweenCharge = ((Short)value); }
      if (this.mArgIndex == 9) { this.cellType = ((Byte)value); }
      if (this.mArgIndex == 10) { this.batteryConfiguration = ((Byte)value); }
      if (this.mArgIndex == 11) { this.serialNumberChanges = ((Byte)value);
      } }  }

  // Timestamp-only notification with Code 89.
  public static class RotationSlip extends ProtocolObj.ProtocolNotification { public static final byte Code = 89;
    public Long timestampArg;

    public RotationSlip() throws InstantiationException, IllegalAccessException { super(Code); }

    public RotationSlip(byte[] bytes) throws InstantiationException, IllegalAccessException {
      super(bytes);
    }

    public RotationSlip(Object... args) throws InstantiationException, IllegalAccessException {
      super(Code, args);
    }

    /**
     * resetArgIndex comes right after the loop's closing brace but still inside the if, so it runs
     * only when the array had elements.
     */
    public void init(Object... args) throws InstantiationException, IllegalAccessException {
      this.timestampArg = new Long(0L);
      if ((args != null) && (args.length > 0)) {
        for (this.mArgIndex = 0; this.mArgIndex < args.length; this.mArgIndex += 1) {
          if (this.mArgIndex == 0) { this.timestampArg = ((Long)args[this.mArgIndex]);
          }
        }resetArgIndex();
      }
    }

    /**
     * Position 0 only.
     */
    protected Object getArgs() {
      if (this.mArgIndex == 0) { return this.timestampArg;
      }return null;
    }

    public void update(Object value)
    {
      if (this.mArgIndex == 0) { this.timestampArg = ((Long)value);
      } }

  }

  // A timestamp plus an Integer named fixes; Code 88.
  public static class PdbFix extends ProtocolObj.ProtocolNotification { public static final byte Code = 88;
    /**
     * A package-private Integer, stored as given; nothing in this class decodes it.
     */
    Integer fixes;
    public Long timestampArg;

    public PdbFix() throws InstantiationException, IllegalAccessException { super(Code); }

    public PdbFix(byte[] bytes) throws InstantiationException, IllegalAccessException {
      super(bytes);
    }

    public PdbFix(Object... args) throws InstantiationException, IllegalAccessException {
      super(Code, args);
    }

    /**
     * Slot 0 is the timestamp, slot 1 fixes.
     */
    public void init(Object... args) throws InstantiationException, IllegalAccessException {
      this.timestampArg = new Long(0L);
      this.fixes = new Integer(0);
      if ((args != null) && (args.length > 0)) {
        for (this.mArgIndex = 0; this.mArgIndex < args.length; this.mArgIndex += 1) {
          if (this.mArgIndex == 0) { this.timestampArg = ((Long)args[this.mArgIndex]); }
          if (this.mArgIndex == 1) { this.fixes = ((Integer)args[this.mArgIndex]);
          }
        }resetArgIndex();
      }
    }

    /**
     * Positions 0 and 1 only.
     */
    protected Object getArgs() {
      if (this.mArgIndex == 0) { return this.timestampArg; }
      if (this.mArgIndex == 1) { return this.fixes;
      }return null;
    }

    public void update(Object value)
    {
      if (this.mArgIndex == 0) { this.timestampArg = ((Long)value); }
      if (this.mArgIndex == 1) { this.fixes = ((Integer)value);
      } }

  }

  // A timestamp plus position and zero, both Shorts; Code 87.
  public static class BladeHeightError extends ProtocolObj.ProtocolNotification { public static final byte Code = 87;
    Short position;
    public Long timestampArg;
    /**
     * Declared after the timestamp but read at position 2; position 1 is position.
     */
    Short zero;

    public BladeHeightError() throws InstantiationException, IllegalAccessException { super(Code); }

    public BladeHeightError(byte[] bytes) throws InstantiationException, IllegalAccessException {
      super(bytes);
    }

    public BladeHeightError(Object... args) throws InstantiationException, IllegalAccessException {
      super(Code, args);
    }

    /**
     * Copies up to three slots into Long, Short, Short.
     */
    public void init(Object... args) throws InstantiationException, IllegalAccessException {
      this.timestampArg = new Long(0L);
      this.position = new Short((short)0);
      this.zero = new Short((short)0);
      if ((args != null) && (args.length > 0)) {
        for (this.mArgIndex = 0; this.mArgIndex < args.length; this.mArgIndex += 1) {
          if (this.mArgIndex == 0) { this.timestampArg = ((Long)args[this.mArgIndex]); }
          if (this.mArgIndex == 1) { this.position = ((Short)args[this.mArgIndex]); }
          if (this.mArgIndex == 2) { this.zero = ((Short)args[this.mArgIndex]);
          }
        }resetArgIndex();
      }
    }

    /**
     * 0 gives the timestamp, 1 position, 2 zero.
     */
    protected Object getArgs() {
      if (this.mArgIndex == 0) { return this.timestampArg; }
      if (this.mArgIndex == 1) { return this.position; }
      if (this.mArgIndex == 2) { return this.zero;
      }return null;
    }

    public void update(Object value)
    {
      if (this.mArgIndex == 0) { this.timestampArg = ((Long)value); }
      if (this.mArgIndex == 1) { this.position = ((Short)value); }
      if (this.mArgIndex == 2) { this.zero = ((Short)value);
      } }

  }

  // A timestamp plus previous and actual zero values; Code 86.
  public static class BladeHeightReset extends ProtocolObj.ProtocolNotification { public static final byte Code = 86;
    Short actualZero;
    Short previousZero;
    public Long timestampArg;

    public BladeHeightReset() throws InstantiationException, IllegalAccessException { super(Code); }

    public BladeHeightReset(byte[] bytes) throws InstantiationException, IllegalAccessException {
      super(bytes);
    }

    public BladeHeightReset(Object... args) throws InstantiationException, IllegalAccessException {
      super(Code, args);
    }

    /**
     * Slot 1 is previousZero and slot 2 actualZero, the reverse of the order the fields are
     * declared in.
     */
    public void init(Object... args) throws InstantiationException, IllegalAccessException {
      this.timestampArg = new Long(0L);
      this.previousZero = new Short((short)0);
      this.actualZero = new Short((short)0);
      if ((args != null) && (args.length > 0)) {
        for (this.mArgIndex = 0; this.mArgIndex < args.length; this.mArgIndex += 1) {
          if (this.mArgIndex == 0) { this.timestampArg = ((Long)args[this.mArgIndex]); }
          if (this.mArgIndex == 1) { this.previousZero = ((Short)args[this.mArgIndex]); }
          if (this.mArgIndex == 2) { this.actualZero = ((Short)args[this.mArgIndex]);
          }
        }resetArgIndex();
      }
    }

    /**
     * Same order as init: previous at 1, actual at 2.
     */
    protected Object getArgs() {
      if (this.mArgIndex == 0) { return this.timestampArg; }
      if (this.mArgIndex == 1) { return this.previousZero; }
      if (this.mArgIndex == 2) { return this.actualZero;
      }return null;
    }

    public void update(Object value)
    {
      if (this.mArgIndex == 0) { this.timestampArg = ((Long)value); }
      if (this.mArgIndex == 1) { this.previousZero = ((Short)value); }
      if (this.mArgIndex == 2) { this.actualZero = ((Short)value);
      } }

  }

  // Seven slots: a timestamp, latitude, longitude, fix count and error min, max and avg; Code 116.
  public static class GpsFix extends ProtocolObj.ProtocolNotification { public static final byte Code = 116;
    public Short errorAvg;
    public Short errorMax;
    public Short errorMin;
    public Short fixCount;
    /**
     * Latitude and longitude are Integers; the count and the three errors are Shorts.
     */
    public Integer latitudeArg;
    public Integer longitudeArg;
    public Long timestampArg;

    public GpsFix() throws InstantiationException, IllegalAccessException { super(Code); }

    public GpsFix(byte[] bytes) throws InstantiationException, IllegalAccessException {
      super(bytes);
    }

    public GpsFix(Object... args) throws InstantiationException, IllegalAccessException {
      super(Code, args);
    }

    /**
     * The errors go min, max, avg at positions 4 to 6, not the avg, max, min order of the field
     * declarations.
     */
    public void init(Object... args) throws InstantiationException, IllegalAccessException {
      this.timestampArg = new Long(0L);
      this.latitudeArg = new Integer(0);
      this.longitudeArg = new Integer(0);
      this.fixCount = new Short((short)0);
      this.errorMin = new Short((short)0);
      this.errorMax = new Short((short)0);
      this.errorAvg = new Short((short)0);
      if ((args != null) && (args.length > 0)) {
        for (this.mArgIndex = 0; this.mArgIndex < args.length; this.mArgIndex += 1) {
          if (this.mArgIndex == 0) { this.timestampArg = ((Long)args[this.mArgIndex]); }
          if (this.mArgIndex == 1) { this.latitudeArg = ((Integer)args[this.mArgIndex]); }
          if (this.mArgIndex == 2) { this.longitudeArg = ((Integer)args[this.mArgIndex]); }
          if (this.mArgIndex == 3) { this.fixCount = ((Short)args[this.mArgIndex]); }
          if (this.mArgIndex == 4) { this.errorMin = ((Short)args[this.mArgIndex]); }
          if (this.mArgIndex == 5) { this.errorMax = ((Short)args[this.mArgIndex]); }
          if (this.mArgIndex == 6) { this.errorAvg = ((Short)args[this.mArgIndex]);
          }
        }resetArgIndex();
      }
    }

    /**
     * Positions 0 to 6.
     */
    protected Object getArgs() {
      if (this.mArgIndex == 0) { return this.timestampArg; }
      if (this.mArgIndex == 1) { return this.latitudeArg; }
      if (this.mArgIndex == 2) { return this.longitudeArg; }
      if (this.mArgIndex == 3) { return this.fixCount; }
      if (this.mArgIndex == 4) { return this.errorMin; }
      if (this.mArgIndex == 5) { return this.errorMax; }
      if (this.mArgIndex == 6) { return this.errorAvg;
      }return null;
    }

    public void update(Object value)
    {
      if (this.mArgIndex == 0) { this.timestampArg = ((Long)value); }
      if (this.mArgIndex == 1) { this.latitudeArg = ((Integer)value); }
      if (this.mArgIndex == 2) { this.longitudeArg = ((Integer)value); }
      if (this.mArgIndex == 3) { this.fixCount = ((Short)value); }
      if (this.mArgIndex == 4) { this.errorMin = ((Short)value); }
      if (this.mArgIndex == 5) { this.errorMax = ((Short)value); }
      if (this.mArgIndex == 6) { this.errorAvg = ((Short)value);
      } }

  }

  // Like GpsFix without latitude and longitude; Code 85. The positions shift: fixCount is at 1
  // here but at 3 in GpsFix.
  public static class Gps extends ProtocolObj.ProtocolNotification { public static final byte Code = 85;
    public Short errorAvg;
    public Short errorMax;
    public Short errorMin;
    public Short fixCount;
    public Long timestampArg;

    public Gps() throws InstantiationException, IllegalAccessException { super(Code); }

    public Gps(byte[] bytes) throws InstantiationException, IllegalAccessException {
      super(bytes);
    }

    public Gps(Object... args) throws InstantiationException, IllegalAccessException {
      super(Code, args);
    }

    /**
     * Copies up to five slots: the timestamp, then four Shorts.
     */
    public void init(Object... args) throws InstantiationException, IllegalAccessException {
      this.timestampArg = new Long(0L);
      this.fixCount = new Short((short)0);
      this.errorMin = new Short((short)0);
      this.errorMax = new Short((short)0);
      this.errorAvg = new Short((short)0);
      if ((args != null) && (args.length > 0)) {
        for (this.mArgIndex = 0; this.mArgIndex < args.length; this.mArgIndex += 1) {
          if (this.mArgIndex == 0) { this.timestampArg = ((Long)args[this.mArgIndex]); }
          if (this.mArgIndex == 1) { this.fixCount = ((Short)args[this.mArgIndex]); }
          if (this.mArgIndex == 2) { this.errorMin = ((Short)args[this.mArgIndex]); }
          if (this.mArgIndex == 3) { this.errorMax = ((Short)args[this.mArgIndex]); }
          if (this.mArgIndex == 4) { this.errorAvg = ((Short)args[this.mArgIndex]);
          }
        }resetArgIndex();
      }
    }

    /**
     * Positions 0 to 4.
     */
    protected Object getArgs() {
      if (this.mArgIndex == 0) { return this.timestampArg; }
      if (this.mArgIndex == 1) { return this.fixCount; }
      if (this.mArgIndex == 2) { return this.errorMin; }
      if (this.mArgIndex == 3) { return this.errorMax; }
      if (this.mArgIndex == 4) { return this.errorAvg;
      }return null;
    }

    public void update(Object value)
    {
      if (this.mArgIndex == 0) { this.timestampArg = ((Long)value); }
      if (this.mArgIndex == 1) { this.fixCount = ((Short)value); }
      if (this.mArgIndex == 2) { this.errorMin = ((Short)value); }
      if (this.mArgIndex == 3) { this.errorMax = ((Short)value); }
      if (this.mArgIndex == 4) { this.errorAvg = ((Short)value);
      } }

  }

  // Timestamp-only notification with Code 84.
  public static class FinishPathSearch extends ProtocolObj.ProtocolNotification { public static final byte Code = 84;
    public Long timestampArg;

    public FinishPathSearch() throws InstantiationException, IllegalAccessException { super(Code); }

    public FinishPathSearch(byte[] bytes) throws InstantiationException, IllegalAccessException {
      super(bytes);
    }

    public FinishPathSearch(Object... args) throws InstantiationException, IllegalAccessException {
      super(Code, args);
    }

    /**
     * Slot 0 only.
     */
    public void init(Object... args) throws InstantiationException, IllegalAccessException {
      this.timestampArg = new Long(0L);
      if ((args != null) && (args.length > 0)) {
        for (this.mArgIndex = 0; this.mArgIndex < args.length; this.mArgIndex += 1) {
          if (this.mArgIndex == 0) { this.timestampArg = ((Long)args[this.mArgIndex]);
          }
        }resetArgIndex();
      }
    }

    protected Object getArgs() {
      if (this.mArgIndex == 0) { return this.timestampArg;
      }return null;
    }

    public void update(Object value)
    {
      if (this.mArgIndex == 0) { this.timestampArg = ((Long)value);
      } }

  }

  // Timestamp-only notification with Code 83.
  public static class StartPathSearch extends ProtocolObj.ProtocolNotification { public static final byte Code = 83;
    public Long timestampArg;

    public StartPathSearch() throws InstantiationException, IllegalAccessException { super(Code); }

    public StartPathSearch(byte[] bytes) throws InstantiationException, IllegalAccessException {
      super(bytes);
    }

    public StartPathSearch(Object... args) throws InstantiationException, IllegalAccessException {
      super(Code, args);
    }

    /**
     * Slot 0 only.
     */
    public void init(Object... args) throws InstantiationException, IllegalAccessException {
      this.timestampArg = new Long(0L);
      if ((args != null) && (args.length > 0)) {
        for (this.mArgIndex = 0; this.mArgIndex < args.length; this.mArgIndex += 1) {
          if (this.mArgIndex == 0) { this.timestampArg = ((Long)args[this.mArgIndex]);
          }
        }resetArgIndex();
      }
    }

    protected Object getArgs() {
      if (this.mArgIndex == 0) { return this.timestampArg;
      }return null;
    }

    public void update(Object value)
    {
      if (this.mArgIndex == 0) { this.timestampArg = ((Long)value);
      } }

  }

  // Timestamp-only notification with Code 82.
  public static class Corridor extends ProtocolObj.ProtocolNotification { public static final byte Code = 82;
    public Long timestampArg;

    public Corridor() throws InstantiationException, IllegalAccessException { super(Code); }

    public Corridor(byte[] bytes) throws InstantiationException, IllegalAccessException {
      super(bytes);
    }

    public Corridor(Object... args) throws InstantiationException, IllegalAccessException {
      super(Code, args);
    }

    /**
     * Slot 0 only.
     */
    public void init(Object... args) throws InstantiationException, IllegalAccessException {
      this.timestampArg = new Long(0L);
      if ((args != null) && (args.length > 0)) {
        for (this.mArgIndex = 0; this.mArgIndex < args.length; this.mArgIndex += 1) {
          if (this.mArgIndex == 0) { this.timestampArg = ((Long)args[this.mArgIndex]);
          }
        }resetArgIndex();
      }
    }

    protected Object getArgs() {
      if (this.mArgIndex == 0) { return this.timestampArg;
      }return null;
    }

    public void update(Object value)
    {
      if (this.mArgIndex == 0) { this.timestampArg = ((Long)value);
      } }

  }

  // Timestamp-only notification with Code 81.
  public static class Loop extends ProtocolObj.ProtocolNotification { public static final byte Code = 81;
    public Long timestampArg;

    public Loop() throws InstantiationException, IllegalAccessException { super(Code); }

    public Loop(byte[] bytes) throws InstantiationException, IllegalAccessException {
      super(bytes);
    }

    public Loop(Object... args) throws InstantiationException, IllegalAccessException {
      super(Code, args);
    }

    /**
     * Slot 0 only.
     */
    public void init(Object... args) throws InstantiationException, IllegalAccessException {
      this.timestampArg = new Long(0L);
      if ((args != null) && (args.length > 0)) {
        for (this.mArgIndex = 0; this.mArgIndex < args.length; this.mArgIndex += 1) {
          if (this.mArgIndex == 0) { this.timestampArg = ((Long)args[this.mArgIndex]);
          }
        }resetArgIndex();
      }
    }

    protected Object getArgs() {
      if (this.mArgIndex == 0) { return this.timestampArg;
      }return null;
    }

    public void update(Object value)
    {
      if (this.mArgIndex == 0) { this.timestampArg = ((Long)value);
      }
    }
  }


    // A timestamp plus index and stop-counter bytes.
    public static class HighGrassError extends ProtocolObj.ProtocolNotification {

        /**
         * 0x50 is decimal 80; it fits a byte, so the cast changes nothing.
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
            super(Code);
        }

        public HighGrassError(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public HighGrassError(Object... arguments) throws InstantiationException, IllegalAccessException {
            super(Code, arguments);
        }

        /**
         * Zeros three fields, then copies slots 0 to 2. Each closing brace shares a line with the
         * next if, but every if still stands alone.
         */
        @Override
        public void init(Object... arguments) throws InstantiationException, IllegalAccessException {

            this.timestampArg = new Long(0);
            this.indexArg = new Byte((byte) 0);
            this.stop_counterArg = new Byte((byte) 0);

            if ( arguments != null && arguments.length > 0 ) {
                for ( mArgIndex = 0 ; mArgIndex < arguments.length; mArgIndex++ ) {
                    if (mArgIndex == 0) {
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

        /**
         * The else-if chain gives the same result as separate ifs, because only one position can
         * match.
         */
        @Override
        protected Object getArgs() {
            if (mArgIndex == 0) {
                return this.timestampArg;
            } else if (mArgIndex == 1) {
                return this.indexArg;
            } else if (mArgIndex == 2) {
                return this.stop_counterArg;
            }
            return null;
        }

        /**
         * Out-of-range positions fall through every branch, and nothing is stored.
         */
        @Override
        public void update(Object value) {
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

        /**
         * 0x4f is decimal 79.
         */
        public static final byte Code = (byte) 0x4f;

        /**
         * Arguments identifier
         */
        public Long timestampArg;
        /**
         * Every field except the timestamp is package-private.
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

        /**
         * Ten slots: a timestamp, three Shorts for the two capacities and the discharge current,
         * an Integer next_stop, a Short worked_minutes, then four status bytes.
         */
        @Override
        public void init(Object... arguments) throws InstantiationException, IllegalAccessException {

            this.timestampArg = new Long(0);
            this.total_capacityArg = new Short((short) 0);
            this.partial_capacityArg = new Short((short) 0);
            this.average_discharge_currArg = new Short((short) 0);
            // The only Integer default; position 4 must be an Integer.
            this.next_stopArg = new Integer(0);
            this.worked_minutesArg = new Short((short) 0);
            this.workingArg = new Byte((byte) 0);
            this.chargingArg = new Byte((byte) 0);
            this.low_batteryArg = new Byte((byte) 0);
            this.battery_fullArg = new Byte((byte) 0);

            if ( arguments != null && arguments.length > 0 ) {
                for ( mArgIndex = 0 ; mArgIndex < arguments.length; mArgIndex++ ) {
                    if (mArgIndex == 0) {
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

        /**
         * An else-if chain over positions 0 to 9.
         */
        @Override
        protected Object getArgs() {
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

        /**
         * Each branch casts to its field's type: position 5 takes (short) 45, not 45.
         */
        @Override
        public void update(Object value) {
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

        /**
         * 0x4e is decimal 78. Holds a timestamp, a Short count and three Integers: min, max and
         * avg.
         */
        public static final byte Code = (byte) 0x4e;

        /**
         * Arguments identifier
         */
        public Long timestampArg;
        /**
         * The count is a Short while min, max and avg are Integers, so pay attention to the box
         * type of each slot.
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

        /**
         * Copies up to five slots: the timestamp, then count, min, max, avg.
         */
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

        /**
         * Positions 0 to 4.
         */
        @Override
        protected Object getArgs() {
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

    // A timestamp followed by index, stop flags and stop counter, all Bytes.
    public static class BladeError extends ProtocolObj.ProtocolNotification {

        /**
         * 0x4d is decimal 77.
         */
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

        /**
         * Four slots; every one after the first is a Byte.
         */
        @Override
        public void init(Object... arguments) throws InstantiationException, IllegalAccessException {

            this.timestampArg = new Long(0);
            this.indexArg = new Byte((byte) 0);
            this.stop_flagsArg = new Byte((byte) 0);
            this.stop_counterArg = new Byte((byte) 0);

            if ( arguments != null && arguments.length > 0 ) {
                for ( mArgIndex = 0 ; mArgIndex < arguments.length; mArgIndex++ ) {
                    if (mArgIndex == 0) {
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

        /**
         * Positions 0 to 3.
         */
        @Override
        protected Object getArgs() {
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

        /**
         * 0x7d is decimal 125; this message carries only a timestamp.
         */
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

        /**
         * Slot 0 only.
         */
        @Override
        public void init(Object... arguments) throws InstantiationException, IllegalAccessException {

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
     * Rapid return notification
     */
    public static class RapidReturn extends ProtocolObj.ProtocolNotification {

        /**
         * 0x4c is decimal 76; timestamp only.
         */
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

        /**
         * Slot 0 only.
         */
        @Override
        public void init(Object... arguments) throws InstantiationException, IllegalAccessException {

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

        /**
         * 0x4b is decimal 75; timestamp only.
         */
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

        /**
         * Slot 0 only.
         */
        @Override
        public void init(Object... arguments) throws InstantiationException, IllegalAccessException {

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

        /**
         * 0x4a is decimal 74. Holds a timestamp, an index byte and a Short code.
         */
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

        /**
         * Copies three slots typed Long, Byte, Short.
         */
        @Override
        public void init(Object... arguments) throws InstantiationException, IllegalAccessException {

            this.timestampArg = new Long(0);
            this.indexArg = new Byte((byte) 0);
            this.codeArg = new Short((short) 0);

            if ( arguments != null && arguments.length > 0 ) {
                for ( mArgIndex = 0 ; mArgIndex < arguments.length; mArgIndex++ ) {
                    if (mArgIndex == 0) {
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

        /**
         * Positions 0 to 2.
         */
        @Override
        protected Object getArgs() {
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

        /**
         * 0x49 is decimal 73.
         */
        public static final byte Code = (byte) 0x49;

        /**
         * Arguments identifier
         */
        public Long timestampArg;
        public Byte indexArg;
        /**
         * The serial is held as a Long, the same box type as the timestamp, so slots 0 and 2 both
         * need long values such as 123456789L.
         */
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

        /**
         * Copies three slots typed Long, Byte, Long.
         */
        @Override
        public void init(Object... arguments) throws InstantiationException, IllegalAccessException {

            this.timestampArg = new Long(0);
            this.indexArg = new Byte((byte) 0);
            this.serialArg = new Long(0);

            if ( arguments != null && arguments.length > 0 ) {
                for ( mArgIndex = 0 ; mArgIndex < arguments.length; mArgIndex++ ) {
                    if (mArgIndex == 0) {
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

        /**
         * 0x48 is decimal 72.
         */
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

        /**
         * The error code and the count are both Shorts, at positions 1 and 2.
         */
        @Override
        public void init(Object... arguments) throws InstantiationException, IllegalAccessException {

            this.timestampArg = new Long(0);
            this.error_codeArg = new Short((short) 0);
            this.countArg = new Short((short) 0);

            if ( arguments != null && arguments.length > 0 ) {
                for ( mArgIndex = 0 ; mArgIndex < arguments.length; mArgIndex++ ) {
                    if (mArgIndex == 0) {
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

        /**
         * 0x47 is decimal 71; timestamp only.
         */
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

        /**
         * Slot 0 only.
         */
        @Override
        public void init(Object... arguments) throws InstantiationException, IllegalAccessException {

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


    // Five slots: a timestamp, index and meters bytes, then x and y positions as Integers; Code
    // 70.
    public static class KeepOut extends ProtocolObj.ProtocolNotification {

        public static final byte Code = 70;
        
        public KeepOut() throws InstantiationException, IllegalAccessException
        {
            super(Code);
        }
        public KeepOut(byte[] pkt) throws InstantiationException, IllegalAccessException
        {
            super(pkt);
        }
        public KeepOut(Object... args) throws InstantiationException, IllegalAccessException
        {
            super(Code, args);
        }
    
        /**
         * Zeros all five fields, then copies slots 0 to 4, one single-statement if per slot.
         */
        public void init(Object... args) throws InstantiationException, IllegalAccessException
        {
            this.timestampArg = new Long(0);
            this.indexArg = new Byte((byte)0);
            this.metersArg = new Byte((byte)0);
            this.pos_xArg = new Integer(0);
            this.pos_yArg = new Integer(0);
            if (args != null && args.length > 0) {
                // The cursor advances with ++this.mArgIndex; this.mArgIndex and the plain
                // mArgIndex name the same inherited field.
                for (this.mArgIndex=0; this.mArgIndex < args.length; ++this.mArgIndex) {
                    if (mArgIndex == 0)this.timestampArg = (Long)args[mArgIndex];
                    if (mArgIndex == 1)this.indexArg = (Byte)args[mArgIndex];
                    if (mArgIndex == 2)this.metersArg = (Byte)args[mArgIndex];
                    if (mArgIndex == 3)this.pos_xArg = (Integer)args[mArgIndex];
                    if (mArgIndex == 4)this.pos_yArg = (Integer)args[mArgIndex];
                }
                resetArgIndex();
            }
        }
    
        protected Object getArgs() {
            if (this.mArgIndex == 0) return this.timestampArg;
            if (this.mArgIndex == 1) return this.indexArg;
            if (this.mArgIndex == 2) return this.metersArg;
            if (this.mArgIndex == 3) return this.pos_xArg;
            if (this.mArgIndex == 4) return this.pos_yArg;
            return null;
        }

        /**
         * Apart from the parameter's name, this behaves like every other update: it casts to the
         * type of the field at the cursor.
         */
        public void update(Object json) {
            if (this.mArgIndex == 0) this.timestampArg = (Long)json;
            if (this.mArgIndex == 1) this.indexArg = (Byte)json;
            if (this.mArgIndex == 2) this.metersArg = (Byte)json;
            if (this.mArgIndex == 3) this.pos_xArg = (Integer)json;
            if (this.mArgIndex == 4) this.pos_yArg = (Integer)json;
        }
    
        /**
         * The fields come after the methods, and only timestampArg is public.
         */
        Byte indexArg;
    
        Byte metersArg;
    
        public Long timestampArg;
    
        Integer pos_xArg;
    
        Integer pos_yArg;
    }
    
    // Timestamp-only notification with Code 69.
    public static class SignalWatchdog extends ProtocolObj.ProtocolNotification {

        public static final byte Code = 69;

        public SignalWatchdog() throws InstantiationException, IllegalAccessException
        {
            super(Code);
        }
        public SignalWatchdog(byte[] pkt) throws InstantiationException, IllegalAccessException
        {
            super(pkt);
        }
        public SignalWatchdog(Object... args) throws InstantiationException, IllegalAccessException
        {
            super(Code, args);
        }
    
        /**
         * Slot 0 only.
         */
        public void init(Object... args) throws InstantiationException, IllegalAccessException
        {
            this.timestampArg = new Long(0);
            if (args != null && args.length > 0) {
                for (this.mArgIndex=0; this.mArgIndex < args.length; ++this.mArgIndex) {
                    if (mArgIndex == 0)this.timestampArg = (Long)args[mArgIndex];
                }
                resetArgIndex();
            }
        }
    
        protected Object getArgs() {
            if (this.mArgIndex == 0) return this.timestampArg;
            return null;
        }

        public void update(Object json) {
            if (this.mArgIndex == 0) this.timestampArg = (Long)json;
        }
    
        public Long timestampArg;
    
    }
    
    // Timestamp-only notification with Code 68.
    public static class StopPartition extends ProtocolObj.ProtocolNotification {

        public static final byte Code = 68;

        public StopPartition() throws InstantiationException, IllegalAccessException
        {
            super(Code);
        }
        public StopPartition(byte[] pkt) throws InstantiationException, IllegalAccessException
        {
            super(pkt);
        }
        public StopPartition(Object... args) throws InstantiationException, IllegalAccessException
        {
            super(Code, args);
        }
    
        /**
         * Slot 0 only.
         */
        public void init(Object... args) throws InstantiationException, IllegalAccessException
        {
            this.timestampArg = new Long(0);
            if (args != null && args.length > 0) {
                for (this.mArgIndex=0; this.mArgIndex < args.length; ++this.mArgIndex) {
                    if (mArgIndex == 0)this.timestampArg = (Long)args[mArgIndex];
                }
                resetArgIndex();
            }
        }
    
        protected Object getArgs() {
            if (this.mArgIndex == 0) return this.timestampArg;
            return null;
        }

        public void update(Object json) {
            if (this.mArgIndex == 0) this.timestampArg = (Long)json;
        }
    
        public Long timestampArg;
    
    }
    
    // Timestamp-only notification with Code 67.
    public static class StartPartition extends ProtocolObj.ProtocolNotification {

        public static final byte Code = 67;

        public StartPartition() throws InstantiationException, IllegalAccessException
        {
            super(Code);
        }
        public StartPartition(byte[] pkt) throws InstantiationException, IllegalAccessException
        {
            super(pkt);
        }
        public StartPartition(Object... args) throws InstantiationException, IllegalAccessException
        {
            super(Code, args);
        }
    
        /**
         * Slot 0 only.
         */
        public void init(Object... args) throws InstantiationException, IllegalAccessException
        {
            this.timestampArg = new Long(0);
            if (args != null && args.length > 0) {
                for (this.mArgIndex=0; this.mArgIndex < args.length; ++this.mArgIndex) {
                    if (mArgIndex == 0)this.timestampArg = (Long)args[mArgIndex];
                }
                resetArgIndex();
            }
        }
    
        protected Object getArgs() {
            if (this.mArgIndex == 0) return this.timestampArg;
            return null;
        }

        public void update(Object json) {
            if (this.mArgIndex == 0) this.timestampArg = (Long)json;
        }
    
        public Long timestampArg;
    
    }
    
    // A timestamp, x and y positions and worked seconds; Code 66.
    public static class PartitionWork extends ProtocolObj.ProtocolNotification {

        public static final byte Code = 66;

        public PartitionWork() throws InstantiationException, IllegalAccessException
        {
            super(Code);
        }
        public PartitionWork(byte[] pkt) throws InstantiationException, IllegalAccessException
        {
            super(pkt);
        }
        public PartitionWork(Object... args) throws InstantiationException, IllegalAccessException
        {
            super(Code, args);
        }
    
        /**
         * Every slot after the timestamp is an Integer.
         */
        public void init(Object... args) throws InstantiationException, IllegalAccessException
        {
            this.timestampArg = new Long(0);
            this.pos_xArg = new Integer(0);
            this.pos_yArg = new Integer(0);
            this.worked_secondsArg = new Integer(0);
            if (args != null && args.length > 0) {
                for (this.mArgIndex=0; this.mArgIndex < args.length; ++this.mArgIndex) {
                    if (mArgIndex == 0)this.timestampArg = (Long)args[mArgIndex];
                    if (mArgIndex == 1)this.pos_xArg = (Integer)args[mArgIndex];
                    if (mArgIndex == 2)this.pos_yArg = (Integer)args[mArgIndex];
                    if (mArgIndex == 3)this.worked_secondsArg = (Integer)args[mArgIndex];
                }
                resetArgIndex();
            }
        }
    
        /**
         * Positions 0 to 3.
         */
        protected Object getArgs() {
            if (this.mArgIndex == 0) return this.timestampArg;
            if (this.mArgIndex == 1) return this.pos_xArg;
            if (this.mArgIndex == 2) return this.pos_yArg;
            if (this.mArgIndex == 3) return this.worked_secondsArg;
            return null;
        }

        public void update(Object json) {
            if (this.mArgIndex == 0) this.timestampArg = (Long)json;
            if (this.mArgIndex == 1) this.pos_xArg = (Integer)json;
            if (this.mArgIndex == 2) this.pos_yArg = (Integer)json;
            if (this.mArgIndex == 3) this.worked_secondsArg = (Integer)json;
        }
    
        public Long timestampArg;
    
        Integer pos_xArg;
    
        Integer pos_yArg;
    
        Integer worked_secondsArg;
    
    }
    
    // Nine slots: a timestamp, three lrssi and three rrssi Integers (min, max, avg), then nosignal
    // and airmarker bytes; Code 65.
    public static class Signal extends ProtocolObj.ProtocolNotification {

        public static final byte Code = 65;

        public Signal() throws InstantiationException, IllegalAccessException
        {
            super(Code);
        }
        public Signal(byte[] pkt) throws InstantiationException, IllegalAccessException
        {
            super(pkt);
        }
        public Signal(Object... args) throws InstantiationException, IllegalAccessException
        {
            super(Code, args);
        }
    
        /**
         * Sets nine defaults, then copies. Positions 1–3 are lrssi min, max and avg, and 4–6 are
         * rrssi in the same order.
         */
        public void init(Object... args) throws InstantiationException, IllegalAccessException
        {
            this.timestampArg = new Long(0);
            this.lrssi_minArg = new Integer(0);
            this.lrssi_maxArg = new Integer(0);
            this.lrssi_avgArg = new Integer(0);
            this.rrssi_minArg = new Integer(0);
            this.rrssi_maxArg = new Integer(0);
            this.rrssi_avgArg = new Integer(0);
            this.nosignalArg = new Byte((byte)0);
            this.airmarkerArg = new Byte((byte)0);
            if (args != null && args.length > 0) {
                for (this.mArgIndex=0; this.mArgIndex < args.length; ++this.mArgIndex) {
                    if (mArgIndex == 0)this.timestampArg = (Long)args[mArgIndex];
                    if (mArgIndex == 1)this.lrssi_minArg = (Integer)args[mArgIndex];
                    if (mArgIndex == 2)this.lrssi_maxArg = (Integer)args[mArgIndex];
                    if (mArgIndex == 3)this.lrssi_avgArg = (Integer)args[mArgIndex];
                    if (mArgIndex == 4)this.rrssi_minArg = (Integer)args[mArgIndex];
                    if (mArgIndex == 5)this.rrssi_maxArg = (Integer)args[mArgIndex];
                    if (mArgIndex == 6)this.rrssi_avgArg = (Integer)args[mArgIndex];
                    if (mArgIndex == 7)this.nosignalArg = (Byte)args[mArgIndex];
                    if (mArgIndex == 8)this.airmarkerArg = (Byte)args[mArgIndex];
                }
                resetArgIndex();
            }
        }
    
        /**
         * Positions 0 to 8.
         */
        protected Object getArgs() {
            if (this.mArgIndex == 0) return this.timestampArg;
            if (this.mArgIndex == 1) return this.lrssi_minArg;
            if (this.mArgIndex == 2) return this.lrssi_maxArg;
            if (this.mArgIndex == 3) return this.lrssi_avgArg;
            if (this.mArgIndex == 4) return this.rrssi_minArg;
            if (this.mArgIndex == 5) return this.rrssi_maxArg;
            if (this.mArgIndex == 6) return this.rrssi_avgArg;
            if (this.mArgIndex == 7) return this.nosignalArg;
            if (this.mArgIndex == 8) return this.airmarkerArg;
            return null;
        }

        public void update(Object json) {
            if (this.mArgIndex == 0) this.timestampArg = (Long)json;
            if (this.mArgIndex == 1) this.lrssi_minArg = (Integer)json;
            if (this.mArgIndex == 2) this.lrssi_maxArg = (Integer)json;
            if (this.mArgIndex == 3) this.lrssi_avgArg = (Integer)json;
            if (this.mArgIndex == 4) this.rrssi_minArg = (Integer)json;
            if (this.mArgIndex == 5) this.rrssi_maxArg = (Integer)json;
            if (this.mArgIndex == 6) this.rrssi_avgArg = (Integer)json;
            if (this.mArgIndex == 7) this.nosignalArg = (Byte)json;
            if (this.mArgIndex == 8) this.airmarkerArg = (Byte)json;
        }
    
        /**
         * Declared avg, max, min, but the positional order is min, max, avg.
         */
        public Integer lrssi_avgArg;
    
        public Integer lrssi_maxArg;
    
        public Integer lrssi_minArg;
    
        public Integer rrssi_avgArg;
    
        public Integer rrssi_maxArg;
    
        public Integer rrssi_minArg;
    
        public Long timestampArg;
    
        public Byte airmarkerArg;
    
        public Byte nosignalArg;
    
    }
    
    // A timestamp, a 12-byte filename and a Short error code; Code 64.
    public static class MapFileError extends ProtocolObj.ProtocolNotification {

        public static final byte Code = 64;

        public MapFileError() throws InstantiationException, IllegalAccessException
        {
            super(Code);
        }
        public MapFileError(byte[] pkt) throws InstantiationException, IllegalAccessException
        {
            super(pkt);
        }
        public MapFileError(Object... args) throws InstantiationException, IllegalAccessException
        {
            super(Code, args);
        }
    
        /**
         * Allocates a fresh zeroed 12-byte buffer on every call before copying.
         */
        public void init(Object... args) throws InstantiationException, IllegalAccessException
        {
            this.timestampArg = new Long(0);
            // A caller's buffer of another size replaces this one as it is; nothing checks that
            // its capacity is 12.
            this.filenameArg = ByteBuffer.allocate(12);
            this.error_codeArg = new Short((short)0);
            if (args != null && args.length > 0) {
                for (this.mArgIndex=0; this.mArgIndex < args.length; ++this.mArgIndex) {
                    if (mArgIndex == 0)this.timestampArg = (Long)args[mArgIndex];
                    if (mArgIndex == 1)this.filenameArg = (ByteBuffer)args[mArgIndex];
                    if (mArgIndex == 2)this.error_codeArg = (Short)args[mArgIndex];
                }
                resetArgIndex();
            }
        }
    
        /**
         * Positions 0 to 2.
         */
        protected Object getArgs() {
            if (this.mArgIndex == 0) return this.timestampArg;
            if (this.mArgIndex == 1) return this.filenameArg;
            if (this.mArgIndex == 2) return this.error_codeArg;
            return null;
        }

        public void update(Object json) {
            if (this.mArgIndex == 0) this.timestampArg = (Long)json;
            if (this.mArgIndex == 1) this.filenameArg = (ByteBuffer)json;
            if (this.mArgIndex == 2) this.error_codeArg = (Short)json;
        }
    
        public Short error_codeArg;
    
        public ByteBuffer filenameArg;
    
        public Long timestampArg;
    
    }
    
    // A timestamp plus a 12-byte filename; Code 63.
    public static class MapFileOpened extends ProtocolObj.ProtocolNotification {

        public static final byte Code = 63;

        public MapFileOpened() throws InstantiationException, IllegalAccessException
        {
            super(Code);
        }
        public MapFileOpened(byte[] pkt) throws InstantiationException, IllegalAccessException
        {
            super(pkt);
        }
        public MapFileOpened(Object... args) throws InstantiationException, IllegalAccessException
        {
            super(Code, args);
        }

        /**
         * Same two-slot handling as MapFileCreated.
         */
        public void init(Object... args) throws InstantiationException, IllegalAccessException
        {
            this.timestampArg = new Long(0);
            this.filenameArg = ByteBuffer.allocate(12);
            if (args != null && args.length > 0) {
                for (this.mArgIndex=0; this.mArgIndex < args.length; ++this.mArgIndex) {
                    if (mArgIndex == 0)this.timestampArg = (Long)args[mArgIndex];
                    if (mArgIndex == 1)this.filenameArg = (ByteBuffer)args[mArgIndex];
                }
                resetArgIndex();
            }
        }
    
        protected Object getArgs() {
            if (this.mArgIndex == 0) return this.timestampArg;
            if (this.mArgIndex == 1) return this.filenameArg;
            return null;
        }

        public void update(Object json) {
            if (this.mArgIndex == 0) this.timestampArg = (Long)json;
            if (this.mArgIndex == 1) this.filenameArg = (ByteBuffer)json;
        }
    
        public Long timestampArg;
    
        /**
         * Package-private, while the same field in MapFileError is public.
         */
        ByteBuffer filenameArg;
    
    }
    
    // A timestamp plus a 12-byte filename, the same layout as MapFileOpened.
    public static class MapFileCreated extends ProtocolObj.ProtocolNotification {

        /**
         * 61; the neighbouring 62 belongs to BusStats.
         */
        public static final byte Code = 61;

        public MapFileCreated() throws InstantiationException, IllegalAccessException
        {
            super(Code);
        }
        public MapFileCreated(byte[] pkt) throws InstantiationException, IllegalAccessException
        {
            super(pkt);
        }
        public MapFileCreated(Object... args) throws InstantiationException, IllegalAccessException
        {
            super(Code, args);
        }

        /**
         * Allocates a new 12-byte buffer, then copies up to two slots.
         */
        public void init(Object... args) throws InstantiationException, IllegalAccessException
        {
            this.timestampArg = new Long(0);
            this.filenameArg = ByteBuffer.allocate(12);
            if (args != null && args.length > 0) {
                for (this.mArgIndex=0; this.mArgIndex < args.length; ++this.mArgIndex) {
                    if (mArgIndex == 0)this.timestampArg = (Long)args[mArgIndex];
                    if (mArgIndex == 1)this.filenameArg = (ByteBuffer)args[mArgIndex];
                }
                resetArgIndex();
            }
        }
    
        protected Object getArgs() {
            if (this.mArgIndex == 0) return this.timestampArg;
            if (this.mArgIndex == 1) return this.filenameArg;
            return null;
        }

        public void update(Object json) {
            if (this.mArgIndex == 0) this.timestampArg = (Long)json;
            if (this.mArgIndex == 1) this.filenameArg = (ByteBuffer)json;
        }
    
        public Long timestampArg;
    
        ByteBuffer filenameArg;
    
    }
    
    // Seven Integers after the timestamp: three bump readings, two lift readings and stop; Code
    // 60.
    public static class Sensors extends ProtocolObj.ProtocolNotification {

        public static final byte Code = 60;

        public Sensors() throws InstantiationException, IllegalAccessException
        {
            super(Code);
        }
        public Sensors(byte[] pkt) throws InstantiationException, IllegalAccessException
        {
            super(pkt);
        }
        public Sensors(Object... args) throws InstantiationException, IllegalAccessException
        {
            super(Code, args);
        }

        /**
         * Copies slots 1 to 3 into bump0..bump2, slots 4 and 5 into lift0 and lift1, and slot 6
         * into stop.
         */
        public void init(Object... args) throws InstantiationException, IllegalAccessException
        {
            this.timestampArg = new Long(0);
            this.bump0Arg = new Integer(0);
            this.bump1Arg = new Integer(0);
            this.bump2Arg = new Integer(0);
            this.lift0Arg = new Integer(0);
            this.lift1Arg = new Integer(0);
            this.stopArg = new Integer(0);
            if (args != null && args.length > 0) {
                for (this.mArgIndex=0; this.mArgIndex < args.length; ++this.mArgIndex) {
                    if (mArgIndex == 0)this.timestampArg = (Long)args[mArgIndex];
                    if (mArgIndex == 1)this.bump0Arg = (Integer)args[mArgIndex];
                    if (mArgIndex == 2)this.bump1Arg = (Integer)args[mArgIndex];
                    if (mArgIndex == 3)this.bump2Arg = (Integer)args[mArgIndex];
                    if (mArgIndex == 4)this.lift0Arg = (Integer)args[mArgIndex];
                    if (mArgIndex == 5)this.lift1Arg = (Integer)args[mArgIndex];
                    if (mArgIndex == 6)this.stopArg = (Integer)args[mArgIndex];
                }
                resetArgIndex();
            }
        }
    
        /**
         * Positions 0 to 6.
         */
        protected Object getArgs() {
            if (this.mArgIndex == 0) return this.timestampArg;
            if (this.mArgIndex == 1) return this.bump0Arg;
            if (this.mArgIndex == 2) return this.bump1Arg;
            if (this.mArgIndex == 3) return this.bump2Arg;
            if (this.mArgIndex == 4) return this.lift0Arg;
            if (this.mArgIndex == 5) return this.lift1Arg;
            if (this.mArgIndex == 6) return this.stopArg;
            return null;
        }

        public void update(Object json) {
            if (this.mArgIndex == 0) this.timestampArg = (Long)json;
            if (this.mArgIndex == 1) this.bump0Arg = (Integer)json;
            if (this.mArgIndex == 2) this.bump1Arg = (Integer)json;
            if (this.mArgIndex == 3) this.bump2Arg = (Integer)json;
            if (this.mArgIndex == 4) this.lift0Arg = (Integer)json;
            if (this.mArgIndex == 5) this.lift1Arg = (Integer)json;
            if (this.mArgIndex == 6) this.stopArg = (Integer)json;
        }
    
        /**
         * Every sensor field is package-private; only timestampArg is public.
         */
        Integer bump0Arg;
    
        Integer bump1Arg;
    
        Integer bump2Arg;
    
        Integer lift0Arg;
    
        Integer lift1Arg;
    
        public Long timestampArg;
    
        Integer stopArg;
    
    }


	// Timestamp-only notification.
	public static class BumpOnStation extends ProtocolObj.ProtocolNotification {
		     /**
		      * 59.
		      */
		     public final static byte Code =59;
		     public Long timestampArg;
		  public BumpOnStation () throws InstantiationException, IllegalAccessException {
		   super(Code);
		  }

		  public BumpOnStation(byte [] data) throws InstantiationException, IllegalAccessException{
		       super(data);
		    }

		  public BumpOnStation (Object... args) throws InstantiationException, IllegalAccessException{
		   super(Code,args);
		  }
		
		/**
		 * Indented unevenly, but it is the same single-slot copy as the other timestamp-only
		 * classes.
		 */
		@Override
		public void init(Object...args) throws InstantiationException, IllegalAccessException{	
			timestampArg = new Long(0);
		  			if(args !=null && args.length>0 ){
					for ( mArgIndex=0;mArgIndex<args.length;mArgIndex++){ 
							if( mArgIndex == 0){
								timestampArg = (Long )args[mArgIndex];
							}
					}
				// This call sits inside the if, so an empty array never touches the cursor.
				resetArgIndex();
				}
				
			
		}
		
		@Override
		protected Object getArgs(){
			if( mArgIndex == 0 ){
				return timestampArg;
			}
			return null;
		}
		
		
		@Override
		public void update ( Object val ) {
			if ( mArgIndex ==0 ) {
				timestampArg = (Long)val ;
			}
		}
	}

	// Timestamp-only notification with Code 58.
	public static class Tilt extends ProtocolObj.ProtocolNotification {
		     public final static byte Code =58;
		     public Long timestampArg;
		  public Tilt () throws InstantiationException, IllegalAccessException {
		   super(Code);
		  }

		  public Tilt(byte [] data) throws InstantiationException, IllegalAccessException{
		       super(data);
		    }

		  public Tilt (Object... args) throws InstantiationException, IllegalAccessException{
		   super(Code,args);
		  }
		
		/**
		 * Slot 0 only.
		 */
		@Override
		public void init(Object...args) throws InstantiationException, IllegalAccessException{	
			timestampArg = new Long(0);
		  			if(args !=null && args.length>0 ){
					for ( mArgIndex=0;mArgIndex<args.length;mArgIndex++){ 
							if( mArgIndex == 0){
								timestampArg = (Long )args[mArgIndex];
							}
					}
				resetArgIndex();
				}
				
			
		}
		
		@Override
		protected Object getArgs(){
			if( mArgIndex == 0 ){
				return timestampArg;
			}
			return null;
		}
		
		
		@Override
		public void update ( Object val ) {
			if ( mArgIndex ==0 ) {
				timestampArg = (Long)val ;
			}
		}
	}

	// Timestamp-only notification with Code 57.
	public static class Lift extends ProtocolObj.ProtocolNotification {
		     public final static byte Code =57;
		     public Long timestampArg;
		  public Lift () throws InstantiationException, IllegalAccessException {
		   super(Code);
		  }

		  public Lift(byte [] data) throws InstantiationException, IllegalAccessException{
		       super(data);
		    }

		  public Lift (Object... args) throws InstantiationException, IllegalAccessException{
		   super(Code,args);
		  }
		
		/**
		 * Slot 0 only.
		 */
		@Override
		public void init(Object...args) throws InstantiationException, IllegalAccessException{	
			timestampArg = new Long(0);
		  			if(args !=null && args.length>0 ){
					for ( mArgIndex=0;mArgIndex<args.length;mArgIndex++){ 
							if( mArgIndex == 0){
								timestampArg = (Long )args[mArgIndex];
							}
					}
				resetArgIndex();
				}
				
			
		}
		
		@Override
		protected Object getArgs(){
			if( mArgIndex == 0 ){
				return timestampArg;
			}
			return null;
		}
		
		
		@Override
		public void update ( Object val ) {
			if ( mArgIndex ==0 ) {
				timestampArg = (Long)val ;
			}
		}
	}

	// A timestamp and five Integer counters: packets received and transmitted on canbus0 and on
	// canbus1, then i2c interrupts; Code 62.
	public static class BusStats extends ProtocolObj.ProtocolNotification {
		     public final static byte Code =62;
		     public Long timestampArg;
			/**
			 * The counters are package-private.
			 */
			Integer canbus0_packets_receivedArg;
			Integer canbus0_packets_transmittedArg;
			Integer canbus1_packets_receivedArg;
			Integer canbus1_packets_transmittedArg;
			Integer i2cbus_interruptsArg;
		  public BusStats () throws InstantiationException, IllegalAccessException {
		   super(Code);
		  }

		  public BusStats(byte [] data) throws InstantiationException, IllegalAccessException{
		       super(data);
		    }

		  public BusStats (Object... args) throws InstantiationException, IllegalAccessException{
		   super(Code,args);
		  }
		
		/**
		 * Zeros all six fields, then copies up to six slots.
		 */
		@Override
		public void init(Object...args) throws InstantiationException, IllegalAccessException{	
			timestampArg = new Long(0);
			canbus0_packets_receivedArg = new Integer(0);
			canbus0_packets_transmittedArg = new Integer(0);
			canbus1_packets_receivedArg = new Integer(0);
			canbus1_packets_transmittedArg = new Integer(0);
			i2cbus_interruptsArg = new Integer(0);
		  			if(args !=null && args.length>0 ){
					for ( mArgIndex=0;mArgIndex<args.length;mArgIndex++){ 
							// In this else-if chain the remaining tests are skipped after the
							// first match, which gives the same result as separate ifs because the
							// positions exclude each other.
							if( mArgIndex == 0){
								timestampArg = (Long )args[mArgIndex];
							}
							else 
							if( mArgIndex == 1){
								canbus0_packets_receivedArg = (Integer )args[mArgIndex];
							}
							else 
							if( mArgIndex == 2){
								canbus0_packets_transmittedArg = (Integer )args[mArgIndex];
							}
							else 
							if( mArgIndex == 3){
								canbus1_packets_receivedArg = (Integer )args[mArgIndex];
							}
							else 
							if( mArgIndex == 4){
								canbus1_packets_transmittedArg = (Integer )args[mArgIndex];
							}
							else 
							if( mArgIndex == 5){
								i2cbus_interruptsArg = (Integer )args[mArgIndex];
							}
					}
				resetArgIndex();
				}
				
			
		}
		
		/**
		 * Positions 0 to 5.
		 */
		@Override
		protected Object getArgs(){
			if( mArgIndex == 0 ){
				return timestampArg;
			}
			else 
			if( mArgIndex == 1 ){
				return canbus0_packets_receivedArg;
			}
			else 
			if( mArgIndex == 2 ){
				return canbus0_packets_transmittedArg;
			}
			else 
			if( mArgIndex == 3 ){
				return canbus1_packets_receivedArg;
			}
			else 
			if( mArgIndex == 4 ){
				return canbus1_packets_transmittedArg;
			}
			else 
			if( mArgIndex == 5 ){
				return i2cbus_interruptsArg;
			}
			return null;
		}
		
		
		/**
		 * Separate ifs here, while init uses else-if; both select the same single field.
		 */
		@Override
		public void update ( Object val ) {
			if ( mArgIndex ==0 ) {
				timestampArg = (Long)val ;
			}
			if ( mArgIndex ==1 ) {
				canbus0_packets_receivedArg = (Integer)val ;
			}
			if ( mArgIndex ==2 ) {
				canbus0_packets_transmittedArg = (Integer)val ;
			}
			if ( mArgIndex ==3 ) {
				canbus1_packets_receivedArg = (Integer)val ;
			}
			if ( mArgIndex ==4 ) {
				canbus1_packets_transmittedArg = (Integer)val ;
			}
			if ( mArgIndex ==5 ) {
				i2cbus_interruptsArg = (Integer)val ;
			}
		}
	}

	// A timestamp and four Integer counters for bluetooth bytes and sdcard blocks; Code 56.
	public static class IoStats extends ProtocolObj.ProtocolNotification {
		     public final static byte Code =56;
		     public Long timestampArg;
			Integer bluetooth_bytes_receivedArg;
			Integer bluetooth_bytes_transmittedArg;
			Integer sdcard_blocks_readArg;
			Integer sdcard_blocks_writtenArg;
		  public IoStats () throws InstantiationException, IllegalAccessException {
		   super(Code);
		  }

		  public IoStats(byte [] data) throws InstantiationException, IllegalAccessException{
		       super(data);
		    }

		  public IoStats (Object... args) throws InstantiationException, IllegalAccessException{
		   super(Code,args);
		  }
		
		/**
		 * Copies received and then transmitted bytes at 1 and 2, blocks read and then written at 3
		 * and 4.
		 */
		@Override
		public void init(Object...args) throws InstantiationException, IllegalAccessException{	
			timestampArg = new Long(0);
			bluetooth_bytes_receivedArg = new Integer(0);
			bluetooth_bytes_transmittedArg = new Integer(0);
			sdcard_blocks_readArg = new Integer(0);
			sdcard_blocks_writtenArg = new Integer(0);
		  			if(args !=null && args.length>0 ){
					for ( mArgIndex=0;mArgIndex<args.length;mArgIndex++){ 
							if( mArgIndex == 0){
								timestampArg = (Long )args[mArgIndex];
							}
							else 
							if( mArgIndex == 1){
								bluetooth_bytes_receivedArg = (Integer )args[mArgIndex];
							}
							else 
							if( mArgIndex == 2){
								bluetooth_bytes_transmittedArg = (Integer )args[mArgIndex];
							}
							else 
							if( mArgIndex == 3){
								sdcard_blocks_readArg = (Integer )args[mArgIndex];
							}
							else 
							if( mArgIndex == 4){
								sdcard_blocks_writtenArg = (Integer )args[mArgIndex];
							}
					}
				resetArgIndex();
				}
				
			
		}
		
		/**
		 * Positions 0 to 4.
		 */
		@Override
		protected Object getArgs(){
			if( mArgIndex == 0 ){
				return timestampArg;
			}
			else 
			if( mArgIndex == 1 ){
				return bluetooth_bytes_receivedArg;
			}
			else 
			if( mArgIndex == 2 ){
				return bluetooth_bytes_transmittedArg;
			}
			else 
			if( mArgIndex == 3 ){
				return sdcard_blocks_readArg;
			}
			else 
			if( mArgIndex == 4 ){
				return sdcard_blocks_writtenArg;
			}
			return null;
		}
		
		
		@Override
		public void update ( Object val ) {
			if ( mArgIndex ==0 ) {
				timestampArg = (Long)val ;
			}
			if ( mArgIndex ==1 ) {
				bluetooth_bytes_receivedArg = (Integer)val ;
			}
			if ( mArgIndex ==2 ) {
				bluetooth_bytes_transmittedArg = (Integer)val ;
			}
			if ( mArgIndex ==3 ) {
				sdcard_blocks_readArg = (Integer)val ;
			}
			if ( mArgIndex ==4 ) {
				sdcard_blocks_writtenArg = (Integer)val ;
			}
		}
	}

	// A timestamp, a next-area byte and an Integer next start; Code 55.
	public static class NextStart extends ProtocolObj.ProtocolNotification {
		     public final static byte Code =55;
		     public Long timestampArg;
			/**
			 * Package-private, like next_startArg.
			 */
			Byte next_areaArg;
			Integer next_startArg;
		  public NextStart () throws InstantiationException, IllegalAccessException {
		   super(Code);
		  }

		  public NextStart(byte [] data) throws InstantiationException, IllegalAccessException{
		       super(data);
		    }

		  public NextStart (Object... args) throws InstantiationException, IllegalAccessException{
		   super(Code,args);
		  }
		
		/**
		 * Slot 1 must be a Byte and slot 2 an Integer.
		 */
		@Override
		public void init(Object...args) throws InstantiationException, IllegalAccessException{	
			timestampArg = new Long(0);
			next_areaArg = new Byte((byte)0);
			next_startArg = new Integer(0);
		  			if(args !=null && args.length>0 ){
					for ( mArgIndex=0;mArgIndex<args.length;mArgIndex++){ 
							if( mArgIndex == 0){
								timestampArg = (Long )args[mArgIndex];
							}
							else 
							if( mArgIndex == 1){
								next_areaArg = (Byte )args[mArgIndex];
							}
							else 
							if( mArgIndex == 2){
								next_startArg = (Integer )args[mArgIndex];
							}
					}
				resetArgIndex();
				}
				
			
		}
		
		@Override
		protected Object getArgs(){
			if( mArgIndex == 0 ){
				return timestampArg;
			}
			else 
			if( mArgIndex == 1 ){
				return next_areaArg;
			}
			else 
			if( mArgIndex == 2 ){
				return next_startArg;
			}
			return null;
		}
		
		
		@Override
		public void update ( Object val ) {
			if ( mArgIndex ==0 ) {
				timestampArg = (Long)val ;
			}
			if ( mArgIndex ==1 ) {
				next_areaArg = (Byte)val ;
			}
			if ( mArgIndex ==2 ) {
				next_startArg = (Integer)val ;
			}
		}
	}

	// A timestamp plus a 12-byte filename; Code 54.
	public static class Tracefile extends ProtocolObj.ProtocolNotification {
		     public final static byte Code =54;
		     public Long timestampArg;
			public ByteBuffer filenameArg;
		  public Tracefile () throws InstantiationException, IllegalAccessException {
		   super(Code);
		  }

		  public Tracefile(byte [] data) throws InstantiationException, IllegalAccessException{
		       super(data);
		    }

		  public Tracefile (Object... args) throws InstantiationException, IllegalAccessException{
		   super(Code,args);
		  }
		
		/**
		 * Replaces both fields on every call, then copies up to two slots.
		 */
		@Override
		public void init(Object...args) throws InstantiationException, IllegalAccessException{	
			timestampArg = new Long(0);
			// A zeroed 12-byte default, the same size the MapFile classes use.
			filenameArg = ByteBuffer.allocate(12);
			  		
		  			if(args !=null && args.length>0 ){
					for ( mArgIndex=0;mArgIndex<args.length;mArgIndex++){ 
							if( mArgIndex == 0){
								timestampArg = (Long )args[mArgIndex];
							}
							else 
							if( mArgIndex == 1){
								filenameArg = (ByteBuffer )args[mArgIndex];
							}
					}
				resetArgIndex();
				}
				
			
		}
		
		@Override
		protected Object getArgs(){
			if( mArgIndex == 0 ){
				return timestampArg;
			}
			else 
			if( mArgIndex == 1 ){
				return filenameArg;
			}
			return null;
		}
		
		
		@Override
		public void update ( Object val ) {
			if ( mArgIndex ==0 ) {
				timestampArg = (Long)val ;
			}
			if ( mArgIndex ==1 ) {
				filenameArg = (ByteBuffer)val ;
			}
		}
	}

	// A timestamp, an index byte and Short min and avg rpm.
	public static class BladeSpeed extends ProtocolObj.ProtocolNotification {
		     /**
		      * 118.
		      */
		     public final static byte Code =118;
		     public Long timestampArg;
			public Byte indexArg;
			public Short rpm_minArg;
			public Short rpm_avgArg;
		  public BladeSpeed () throws InstantiationException, IllegalAccessException {
		   super(Code);
		  }

		  public BladeSpeed(byte [] data) throws InstantiationException, IllegalAccessException{
		       super(data);
		    }

		  public BladeSpeed (Object... args) throws InstantiationException, IllegalAccessException{
		   super(Code,args);
		  }
		
		/**
		 * Copies up to four slots: Long, Byte, Short, Short.
		 */
		@Override
		public void init(Object...args) throws InstantiationException, IllegalAccessException{	
			timestampArg = new Long(0);
			indexArg = new Byte((byte)0);
			rpm_minArg = new Short((short)0);
			rpm_avgArg = new Short((short)0);
		  			if(args !=null && args.length>0 ){
					for ( mArgIndex=0;mArgIndex<args.length;mArgIndex++){ 
							if( mArgIndex == 0){
								timestampArg = (Long )args[mArgIndex];
							}
							else 
							if( mArgIndex == 1){
								indexArg = (Byte )args[mArgIndex];
							}
							else 
							if( mArgIndex == 2){
								rpm_minArg = (Short )args[mArgIndex];
							}
							else 
							if( mArgIndex == 3){
								rpm_avgArg = (Short )args[mArgIndex];
							}
					}
				resetArgIndex();
				}
				
			
		}
		
		/**
		 * Positions 0 to 3.
		 */
		@Override
		protected Object getArgs(){
			if( mArgIndex == 0 ){
				return timestampArg;
			}
			else 
			if( mArgIndex == 1 ){
				return indexArg;
			}
			else 
			if( mArgIndex == 2 ){
				return rpm_minArg;
			}
			else 
			if( mArgIndex == 3 ){
				return rpm_avgArg;
			}
			return null;
		}
		
		
		@Override
		public void update ( Object val ) {
			if ( mArgIndex ==0 ) {
				timestampArg = (Long)val ;
			}
			if ( mArgIndex ==1 ) {
				indexArg = (Byte)val ;
			}
			if ( mArgIndex ==2 ) {
				rpm_minArg = (Short)val ;
			}
			if ( mArgIndex ==3 ) {
				rpm_avgArg = (Short)val ;
			}
		}
	}

	// Like BladeSpeed without the index: a timestamp, rpm min and rpm avg; Code 53.
	public static class BladeRpm extends ProtocolObj.ProtocolNotification {
		     public final static byte Code =53;
		     public Long timestampArg;
			public Short rpm_minArg;
			public Short rpm_avgArg;
		  public BladeRpm () throws InstantiationException, IllegalAccessException {
		   super(Code);
		  }

		  public BladeRpm(byte [] data) throws InstantiationException, IllegalAccessException{
		       super(data);
		    }

		  public BladeRpm (Object... args) throws InstantiationException, IllegalAccessException{
		   super(Code,args);
		  }
		
		/**
		 * Slots 1 and 2 are min and then avg, both Shorts.
		 */
		@Override
		public void init(Object...args) throws InstantiationException, IllegalAccessException{	
			timestampArg = new Long(0);
			rpm_minArg = new Short((short)0);
			rpm_avgArg = new Short((short)0);
		  			if(args !=null && args.length>0 ){
					for ( mArgIndex=0;mArgIndex<args.length;mArgIndex++){ 
							if( mArgIndex == 0){
								timestampArg = (Long )args[mArgIndex];
							}
							else 
							if( mArgIndex == 1){
								rpm_minArg = (Short )args[mArgIndex];
							}
							else 
							if( mArgIndex == 2){
								rpm_avgArg = (Short )args[mArgIndex];
							}
					}
				resetArgIndex();
				}
				
			
		}
		
		@Override
		protected Object getArgs(){
			if( mArgIndex == 0 ){
				return timestampArg;
			}
			else 
			if( mArgIndex == 1 ){
				return rpm_minArg;
			}
			else 
			if( mArgIndex == 2 ){
				return rpm_avgArg;
			}
			return null;
		}
		
		
		@Override
		public void update ( Object val ) {
			if ( mArgIndex ==0 ) {
				timestampArg = (Long)val ;
			}
			if ( mArgIndex ==1 ) {
				rpm_minArg = (Short)val ;
			}
			if ( mArgIndex ==2 ) {
				rpm_avgArg = (Short)val ;
			}
		}
	}

	// A timestamp plus a blade state byte; Code 52.
	public static class BladeState extends ProtocolObj.ProtocolNotification {
		     public final static byte Code =52;
		     public Long timestampArg;
			public Byte blade_stateArg;
		  public BladeState () throws InstantiationException, IllegalAccessException {
		   super(Code);
		  }

		  public BladeState(byte [] data) throws InstantiationException, IllegalAccessException{
		       super(data);
		    }

		  public BladeState (Object... args) throws InstantiationException, IllegalAccessException{
		   super(Code,args);
		  }
		
		/**
		 * The state byte is copied as given; it is not checked against the SYSLOG_BLADE values.
		 */
		@Override
		public void init(Object...args) throws InstantiationException, IllegalAccessException{	
			timestampArg = new Long(0);
			blade_stateArg = new Byte((byte)0);
		  			if(args !=null && args.length>0 ){
					for ( mArgIndex=0;mArgIndex<args.length;mArgIndex++){ 
							if( mArgIndex == 0){
								timestampArg = (Long )args[mArgIndex];
							}
							else 
							if( mArgIndex == 1){
								blade_stateArg = (Byte )args[mArgIndex];
							}
					}
				resetArgIndex();
				}
				
			
		}
		
		@Override
		protected Object getArgs(){
			if( mArgIndex == 0 ){
				return timestampArg;
			}
			else 
			if( mArgIndex == 1 ){
				return blade_stateArg;
			}
			return null;
		}
		
		
		@Override
		public void update ( Object val ) {
			if ( mArgIndex ==0 ) {
				timestampArg = (Long)val ;
			}
			if ( mArgIndex ==1 ) {
				blade_stateArg = (Byte)val ;
			}
		}
	}



	/**
	 * Notification ProtocolMsgId = 000110011 (0x33)
	 */
	static public class Currents
		extends ProtocolObj.ProtocolNotification {

		/**
		 * Notification ProtocolMsgId
		 */
		public final static byte Code = 0x33;

		/**
		 * Passes Code 0x33, decimal 51, with no arguments.
		 */
		public Currents()
			throws InstantiationException , IllegalAccessException {

			super(Code);
		}

		public Currents(byte[] msg)
			throws InstantiationException , IllegalAccessException {

			super(msg);
		}

		public Currents(Object ...args)
			throws InstantiationException , IllegalAccessException {

			super(Code, args);
		}

		/**
		 * Sixteen slots: a timestamp, then five min, max, avg triples for charge, discharge, left
		 * motor, right motor and blade motor currents.
		 */
		public Long timestampArg;
		public Short charge_minArg;
		public Short charge_maxArg;
		public Short charge_avgArg;
		public Short discharge_minArg;
		public Short discharge_maxArg;
		public Short discharge_avgArg;
		public Short left_motor_minArg;
		public Short left_motor_maxArg;
		public Short left_motor_avgArg;
		public Short right_motor_minArg;
		public Short right_motor_maxArg;
		public Short right_motor_avgArg;
		public Short blade_motor_minArg;
		public Short blade_motor_maxArg;
		public Short blade_motor_avgArg;

		/**
		 * Zeros the timestamp and all fifteen Shorts, then copies up to sixteen slots.
		 */
		public void init(Object ...args)
			throws InstantiationException, IllegalAccessException {


			timestampArg = new Long(0);
			charge_minArg = new Short((short)0);
			charge_maxArg = new Short((short)0);
			charge_avgArg = new Short((short)0);
			discharge_minArg = new Short((short)0);
			discharge_maxArg = new Short((short)0);
			discharge_avgArg = new Short((short)0);
			left_motor_minArg = new Short((short)0);
			left_motor_maxArg = new Short((short)0);
			left_motor_avgArg = new Short((short)0);
			right_motor_minArg = new Short((short)0);
			right_motor_maxArg = new Short((short)0);
			right_motor_avgArg = new Short((short)0);
			blade_motor_minArg = new Short((short)0);
			blade_motor_maxArg = new Short((short)0);
			blade_motor_avgArg = new Short((short)0);

			// Triple k, counting from 0 to 4, occupies positions 3k+1 to 3k+3; the right motor is
			// triple 3, so it sits at positions 10, 11 and 12.
			if (args!=null && args.length > 0) {
				for (mArgIndex=0; mArgIndex<args.length; mArgIndex++) {
					if (mArgIndex==0) {
						timestampArg = (Long)args[mArgIndex];
					}			
					if (mArgIndex==1) {
						charge_minArg = (Short)args[mArgIndex];
					}			
					if (mArgIndex==2) {
						charge_maxArg = (Short)args[mArgIndex];
					}			
					if (mArgIndex==3) {
						charge_avgArg = (Short)args[mArgIndex];
					}			
					if (mArgIndex==4) {
						discharge_minArg = (Short)args[mArgIndex];
					}			
					if (mArgIndex==5) {
						discharge_maxArg = (Short)args[mArgIndex];
					}			
					if (mArgIndex==6) {
						discharge_avgArg = (Short)args[mArgIndex];
					}			
					if (mArgIndex==7) {
						left_motor_minArg = (Short)args[mArgIndex];
					}			
					if (mArgIndex==8) {
						left_motor_maxArg = (Short)args[mArgIndex];
					}			
					if (mArgIndex==9) {
						left_motor_avgArg = (Short)args[mArgIndex];
					}			
					if (mArgIndex==10) {
						right_motor_minArg = (Short)args[mArgIndex];
					}			
					if (mArgIndex==11) {
						right_motor_maxArg = (Short)args[mArgIndex];
					}			
					if (mArgIndex==12) {
						right_motor_avgArg = (Short)args[mArgIndex];
					}			
					if (mArgIndex==13) {
						blade_motor_minArg = (Short)args[mArgIndex];
					}			
					if (mArgIndex==14) {
						blade_motor_maxArg = (Short)args[mArgIndex];
					}			
					if (mArgIndex==15) {
						blade_motor_avgArg = (Short)args[mArgIndex];
					}			
				}
				resetArgIndex();
			}
		}

		/**
		 * Positions 0 to 15; 16 and above give null.
		 */
		protected Object getArgs() {

			if (mArgIndex == 0) {
				return timestampArg;
			}
			if (mArgIndex == 1) {
				return charge_minArg;
			}
			if (mArgIndex == 2) {
				return charge_maxArg;
			}
			if (mArgIndex == 3) {
				return charge_avgArg;
			}
			if (mArgIndex == 4) {
				return discharge_minArg;
			}
			if (mArgIndex == 5) {
				return discharge_maxArg;
			}
			if (mArgIndex == 6) {
				return discharge_avgArg;
			}
			if (mArgIndex == 7) {
				return left_motor_minArg;
			}
			if (mArgIndex == 8) {
				return left_motor_maxArg;
			}
			if (mArgIndex == 9) {
				return left_motor_avgArg;
			}
			if (mArgIndex == 10) {
				return right_motor_minArg;
			}
			if (mArgIndex == 11) {
				return right_motor_maxArg;
			}
			if (mArgIndex == 12) {
				return right_motor_avgArg;
			}
			if (mArgIndex == 13) {
				return blade_motor_minArg;
			}
			if (mArgIndex == 14) {
				return blade_motor_maxArg;
			}
			if (mArgIndex == 15) {
				return blade_motor_avgArg;
			}
			return null;
		}

		/**
		 * Same sixteen-position map as init.
		 */
		public void update(Object value) {

			if (mArgIndex == 0) {
				this.timestampArg = (Long)value;
			}
			if (mArgIndex == 1) {
				this.charge_minArg = (Short)value;
			}
			if (mArgIndex == 2) {
				this.charge_maxArg = (Short)value;
			}
			if (mArgIndex == 3) {
				this.charge_avgArg = (Short)value;
			}
			if (mArgIndex == 4) {
				this.discharge_minArg = (Short)value;
			}
			if (mArgIndex == 5) {
				this.discharge_maxArg = (Short)value;
			}
			if (mArgIndex == 6) {
				this.discharge_avgArg = (Short)value;
			}
			if (mArgIndex == 7) {
				this.left_motor_minArg = (Short)value;
			}
			if (mArgIndex == 8) {
				this.left_motor_maxArg = (Short)value;
			}
			if (mArgIndex == 9) {
				this.left_motor_avgArg = (Short)value;
			}
			if (mArgIndex == 10) {
				this.right_motor_minArg = (Short)value;
			}
			if (mArgIndex == 11) {
				this.right_motor_maxArg = (Short)value;
			}
			if (mArgIndex == 12) {
				this.right_motor_avgArg = (Short)value;
			}
			if (mArgIndex == 13) {
				this.blade_motor_minArg = (Short)value;
			}
			if (mArgIndex == 14) {
				this.blade_motor_maxArg = (Short)value;
			}
			if (mArgIndex == 15) {
				this.blade_motor_avgArg = (Short)value;
			}
		}

	}


	/**
	 * Notification ProtocolMsgId = 000110010 (0x32)
	 */
	static public class WheelError
		extends ProtocolObj.ProtocolNotification {

		/**
		 * Notification ProtocolMsgId
		 */
		public final static byte Code = 0x32;

		/**
		 * Passes Code 0x32, decimal 50.
		 */
		public WheelError()
			throws InstantiationException , IllegalAccessException {

			super(Code);
		}

		public WheelError(byte[] msg)
			throws InstantiationException , IllegalAccessException {

			super(msg);
		}

		public WheelError(Object ...args)
			throws InstantiationException , IllegalAccessException {

			super(Code, args);
		}

		/**
		 * A timestamp, left and right stop flags and a stop counter, all Bytes after the
		 * timestamp.
		 */
		public Long timestampArg;
		public Byte lstop_flagsArg;
		public Byte rstop_flagsArg;
		public Byte stop_counterArg;

		/**
		 * Copies up to four slots.
		 */
		public void init(Object ...args)
			throws InstantiationException, IllegalAccessException {


			timestampArg = new Long(0);
			lstop_flagsArg = new Byte((byte)0);
			rstop_flagsArg = new Byte((byte)0);
			stop_counterArg = new Byte((byte)0);

			if (args!=null && args.length > 0) {
				for (mArgIndex=0; mArgIndex<args.length; mArgIndex++) {
					if (mArgIndex==0) {
						timestampArg = (Long)args[mArgIndex];
					}			
					if (mArgIndex==1) {
						lstop_flagsArg = (Byte)args[mArgIndex];
					}			
					if (mArgIndex==2) {
						rstop_flagsArg = (Byte)args[mArgIndex];
					}			
					if (mArgIndex==3) {
						stop_counterArg = (Byte)args[mArgIndex];
					}			
				}
				resetArgIndex();
			}
		}

		/**
		 * Positions 0 to 3.
		 */
		protected Object getArgs() {

			if (mArgIndex == 0) {
				return timestampArg;
			}
			if (mArgIndex == 1) {
				return lstop_flagsArg;
			}
			if (mArgIndex == 2) {
				return rstop_flagsArg;
			}
			if (mArgIndex == 3) {
				return stop_counterArg;
			}
			return null;
		}

		public void update(Object value) {

			if (mArgIndex == 0) {
				this.timestampArg = (Long)value;
			}
			if (mArgIndex == 1) {
				this.lstop_flagsArg = (Byte)value;
			}
			if (mArgIndex == 2) {
				this.rstop_flagsArg = (Byte)value;
			}
			if (mArgIndex == 3) {
				this.stop_counterArg = (Byte)value;
			}
		}

	}


	/**
	 * Notification ProtocolMsgId = 010000100 (0x84)
	 */
	static public class ConnectedWithAPN
		extends ProtocolObj.ProtocolNotification {

		/**
		 * Notification ProtocolMsgId
		 */
		public final static byte Code = (byte)0x84;

		/**
		 * Code (byte) 0x84: 132 is beyond the byte range, so the cast gives 132 - 256 = -124.
		 */
		public ConnectedWithAPN()
			throws InstantiationException , IllegalAccessException {

			super(Code);
		}

		public ConnectedWithAPN(byte[] msg)
			throws InstantiationException , IllegalAccessException {

			super(msg);
		}

		public ConnectedWithAPN(Object ...args)
			throws InstantiationException , IllegalAccessException {

			super(Code, args);
		}

		/**
		 * A timestamp, an Integer IP address and an apn byte.
		 */
		public Long timestampArg;
		public Integer ipaddrArg;
		public Byte apnArg;

		/**
		 * Copies up to three slots typed Long, Integer, Byte.
		 */
		public void init(Object ...args)
			throws InstantiationException, IllegalAccessException {


			timestampArg = new Long(0);
			ipaddrArg = new Integer(0);
			apnArg = new Byte((byte)0);

			if (args!=null && args.length > 0) {
				for (mArgIndex=0; mArgIndex<args.length; mArgIndex++) {
					if (mArgIndex==0) {
						timestampArg = (Long)args[mArgIndex];
					}			
					if (mArgIndex==1) {
						ipaddrArg = (Integer)args[mArgIndex];
					}			
					if (mArgIndex==2) {
						apnArg = (Byte)args[mArgIndex];
					}			
				}
				resetArgIndex();
			}
		}

		protected Object getArgs() {

			if (mArgIndex == 0) {
				return timestampArg;
			}
			if (mArgIndex == 1) {
				return ipaddrArg;
			}
			if (mArgIndex == 2) {
				return apnArg;
			}
			return null;
		}

		public void update(Object value) {

			if (mArgIndex == 0) {
				this.timestampArg = (Long)value;
			}
			if (mArgIndex == 1) {
				this.ipaddrArg = (Integer)value;
			}
			if (mArgIndex == 2) {
				this.apnArg = (Byte)value;
			}
		}

	}


	/**
	 * Notification ProtocolMsgId = 000110001 (0x31)
	 */
	static public class Connected
		extends ProtocolObj.ProtocolNotification {

		/**
		 * Notification ProtocolMsgId
		 */
		public final static byte Code = 0x31;

		/**
		 * Code 0x31, decimal 49; the same fields as ConnectedWithAPN without the apn byte.
		 */
		public Connected()
			throws InstantiationException , IllegalAccessException {

			super(Code);
		}

		public Connected(byte[] msg)
			throws InstantiationException , IllegalAccessException {

			super(msg);
		}

		public Connected(Object ...args)
			throws InstantiationException , IllegalAccessException {

			super(Code, args);
		}

		public Long timestampArg;
		public Integer ipaddrArg;

		/**
		 * Copies up to two slots typed Long and Integer.
		 */
		public void init(Object ...args)
			throws InstantiationException, IllegalAccessException {


			timestampArg = new Long(0);
			ipaddrArg = new Integer(0);

			if (args!=null && args.length > 0) {
				for (mArgIndex=0; mArgIndex<args.length; mArgIndex++) {
					if (mArgIndex==0) {
						timestampArg = (Long)args[mArgIndex];
					}			
					if (mArgIndex==1) {
						ipaddrArg = (Integer)args[mArgIndex];
					}			
				}
				resetArgIndex();
			}
		}

		protected Object getArgs() {

			if (mArgIndex == 0) {
				return timestampArg;
			}
			if (mArgIndex == 1) {
				return ipaddrArg;
			}
			return null;
		}

		public void update(Object value) {

			if (mArgIndex == 0) {
				this.timestampArg = (Long)value;
			}
			if (mArgIndex == 1) {
				this.ipaddrArg = (Integer)value;
			}
		}

	}


	/**
	 * Notification ProtocolMsgId = 000110000 (0x30)
	 */
	static public class SimInfo
		extends ProtocolObj.ProtocolNotification {

		/**
		 * Notification ProtocolMsgId
		 */
		public final static byte Code = 0x30;

		/**
		 * Code 0x30, decimal 48.
		 */
		public SimInfo()
			throws InstantiationException , IllegalAccessException {

			super(Code);
		}

		public SimInfo(byte[] msg)
			throws InstantiationException , IllegalAccessException {

			super(msg);
		}

		public SimInfo(Object ...args)
			throws InstantiationException , IllegalAccessException {

			super(Code, args);
		}

		public Long timestampArg;
		public ByteBuffer ccidArg;

		/**
		 * Allocates a new 31-byte buffer, then copies up to two slots.
		 */
		public void init(Object ...args)
			throws InstantiationException, IllegalAccessException {


			timestampArg = new Long(0);
			// Thirty-one zero bytes by default; a supplied buffer replaces it by reference.
			ccidArg = ByteBuffer.allocate(31);

			if (args!=null && args.length > 0) {
				for (mArgIndex=0; mArgIndex<args.length; mArgIndex++) {
					if (mArgIndex==0) {
						timestampArg = (Long)args[mArgIndex];
					}			
					if (mArgIndex==1) {
						ccidArg = (ByteBuffer)args[mArgIndex];
					}			
				}
				resetArgIndex();
			}
		}

		protected Object getArgs() {

			if (mArgIndex == 0) {
				return timestampArg;
			}
			if (mArgIndex == 1) {
				return ccidArg;
			}
			return null;
		}

		public void update(Object value) {

			if (mArgIndex == 0) {
				this.timestampArg = (Long)value;
			}
			if (mArgIndex == 1) {
				this.ccidArg = (ByteBuffer)value;
			}
		}

	}


	/**
	 * Notification ProtocolMsgId = 000101111 (0x2F)
	 */
	static public class GsmInfo
		extends ProtocolObj.ProtocolNotification {

		/**
		 * Notification ProtocolMsgId
		 */
		public final static byte Code = 0x2F;

		/**
		 * Code 0x2F, decimal 47.
		 */
		public GsmInfo()
			throws InstantiationException , IllegalAccessException {

			super(Code);
		}

		public GsmInfo(byte[] msg)
			throws InstantiationException , IllegalAccessException {

			super(msg);
		}

		public GsmInfo(Object ...args)
			throws InstantiationException , IllegalAccessException {

			super(Code, args);
		}

		public Long timestampArg;
		public ByteBuffer modelArg;
		public ByteBuffer revisionArg;
		public ByteBuffer serialArg;

		/**
		 * Three separate 15-byte buffers for model, revision and serial, at positions 1, 2 and 3.
		 */
		public void init(Object ...args)
			throws InstantiationException, IllegalAccessException {


			timestampArg = new Long(0);
			// Each of the three defaults is its own buffer, so none of them share bytes.
			modelArg = ByteBuffer.allocate(15);
			revisionArg = ByteBuffer.allocate(15);
			serialArg = ByteBuffer.allocate(15);

			if (args!=null && args.length > 0) {
				for (mArgIndex=0; mArgIndex<args.length; mArgIndex++) {
					if (mArgIndex==0) {
						timestampArg = (Long)args[mArgIndex];
					}			
					if (mArgIndex==1) {
						modelArg = (ByteBuffer)args[mArgIndex];
					}			
					if (mArgIndex==2) {
						revisionArg = (ByteBuffer)args[mArgIndex];
					}			
					if (mArgIndex==3) {
						serialArg = (ByteBuffer)args[mArgIndex];
					}			
				}
				resetArgIndex();
			}
		}

		protected Object getArgs() {

			if (mArgIndex == 0) {
				return timestampArg;
			}
			if (mArgIndex == 1) {
				return modelArg;
			}
			if (mArgIndex == 2) {
				return revisionArg;
			}
			if (mArgIndex == 3) {
				return serialArg;
			}
			return null;
		}

		public void update(Object value) {

			if (mArgIndex == 0) {
				this.timestampArg = (Long)value;
			}
			if (mArgIndex == 1) {
				this.modelArg = (ByteBuffer)value;
			}
			if (mArgIndex == 2) {
				this.revisionArg = (ByteBuffer)value;
			}
			if (mArgIndex == 3) {
				this.serialArg = (ByteBuffer)value;
			}
		}

	}


	/**
	 * Notification ProtocolMsgId = 000101110 (0x2E)
	 */
	static public class Errors
		extends ProtocolObj.ProtocolNotification {

		/**
		 * Notification ProtocolMsgId
		 */
		public final static byte Code = 0x2E;

		/**
		 * Code 0x2E, decimal 46.
		 */
		public Errors()
			throws InstantiationException , IllegalAccessException {

			super(Code);
		}

		public Errors(byte[] msg)
			throws InstantiationException , IllegalAccessException {

			super(msg);
		}

		public Errors(Object ...args)
			throws InstantiationException , IllegalAccessException {

			super(Code, args);
		}

		public Long timestampArg;
		public Short rtcArg;
		public Short margArg;
		public Short can0Arg;
		public Short can1Arg;

		/**
		 * Four Shorts after the timestamp: rtc, marg, can0, can1.
		 */
		public void init(Object ...args)
			throws InstantiationException, IllegalAccessException {


			timestampArg = new Long(0);
			rtcArg = new Short((short)0);
			margArg = new Short((short)0);
			can0Arg = new Short((short)0);
			can1Arg = new Short((short)0);

			if (args!=null && args.length > 0) {
				for (mArgIndex=0; mArgIndex<args.length; mArgIndex++) {
					if (mArgIndex==0) {
						timestampArg = (Long)args[mArgIndex];
					}			
					if (mArgIndex==1) {
						rtcArg = (Short)args[mArgIndex];
					}			
					if (mArgIndex==2) {
						margArg = (Short)args[mArgIndex];
					}			
					if (mArgIndex==3) {
						can0Arg = (Short)args[mArgIndex];
					}			
					if (mArgIndex==4) {
						can1Arg = (Short)args[mArgIndex];
					}			
				}
				resetArgIndex();
			}
		}

		protected Object getArgs() {

			if (mArgIndex == 0) {
				return timestampArg;
			}
			if (mArgIndex == 1) {
				return rtcArg;
			}
			if (mArgIndex == 2) {
				return margArg;
			}
			if (mArgIndex == 3) {
				return can0Arg;
			}
			if (mArgIndex == 4) {
				return can1Arg;
			}
			return null;
		}

		public void update(Object value) {

			if (mArgIndex == 0) {
				this.timestampArg = (Long)value;
			}
			if (mArgIndex == 1) {
				this.rtcArg = (Short)value;
			}
			if (mArgIndex == 2) {
				this.margArg = (Short)value;
			}
			if (mArgIndex == 3) {
				this.can0Arg = (Short)value;
			}
			if (mArgIndex == 4) {
				this.can1Arg = (Short)value;
			}
		}

	}


	/**
	 * Notification ProtocolMsgId = 000101101 (0x2D)
	 */
	static public class UnBlock
		extends ProtocolObj.ProtocolNotification {

		/**
		 * Notification ProtocolMsgId
		 */
		public final static byte Code = 0x2D;

		/**
		 * Code 0x2D, decimal 45; StationEnable's -45 is a different byte value.
		 */
		public UnBlock()
			throws InstantiationException , IllegalAccessException {

			super(Code);
		}

		public UnBlock(byte[] msg)
			throws InstantiationException , IllegalAccessException {

			super(msg);
		}

		public UnBlock(Object ...args)
			throws InstantiationException , IllegalAccessException {

			super(Code, args);
		}

		public Long timestampArg;

		/**
		 * Slot 0 only.
		 */
		public void init(Object ...args)
			throws InstantiationException, IllegalAccessException {


			timestampArg = new Long(0);

			if (args!=null && args.length > 0) {
				for (mArgIndex=0; mArgIndex<args.length; mArgIndex++) {
					if (mArgIndex==0) {
						timestampArg = (Long)args[mArgIndex];
					}			
				}
				resetArgIndex();
			}
		}

		protected Object getArgs() {

			if (mArgIndex == 0) {
				return timestampArg;
			}
			return null;
		}

		public void update(Object value) {

			if (mArgIndex == 0) {
				this.timestampArg = (Long)value;
			}
		}

	}


	/**
	 * Notification ProtocolMsgId = 000101100 (0x2C)
	 */
	static public class AreaCompleted
		extends ProtocolObj.ProtocolNotification {

		/**
		 * Notification ProtocolMsgId
		 */
		public final static byte Code = 0x2C;

		/**
		 * Code 0x2C, decimal 44.
		 */
		public AreaCompleted()
			throws InstantiationException , IllegalAccessException {

			super(Code);
		}

		public AreaCompleted(byte[] msg)
			throws InstantiationException , IllegalAccessException {

			super(msg);
		}

		public AreaCompleted(Object ...args)
			throws InstantiationException , IllegalAccessException {

			super(Code, args);
		}

		public Long timestampArg;
		public Byte area_indexArg;
		public Byte complete_codeArg;

		/**
		 * Timestamp, then area index and complete code, both Bytes.
		 */
		public void init(Object ...args)
			throws InstantiationException, IllegalAccessException {


			timestampArg = new Long(0);
			area_indexArg = new Byte((byte)0);
			complete_codeArg = new Byte((byte)0);

			if (args!=null && args.length > 0) {
				for (mArgIndex=0; mArgIndex<args.length; mArgIndex++) {
					if (mArgIndex==0) {
						timestampArg = (Long)args[mArgIndex];
					}			
					if (mArgIndex==1) {
						area_indexArg = (Byte)args[mArgIndex];
					}			
					if (mArgIndex==2) {
						complete_codeArg = (Byte)args[mArgIndex];
					}			
				}
				resetArgIndex();
			}
		}

		protected Object getArgs() {

			if (mArgIndex == 0) {
				return timestampArg;
			}
			if (mArgIndex == 1) {
				return area_indexArg;
			}
			if (mArgIndex == 2) {
				return complete_codeArg;
			}
			return null;
		}

		public void update(Object value) {

			if (mArgIndex == 0) {
				this.timestampArg = (Long)value;
			}
			if (mArgIndex == 1) {
				this.area_indexArg = (Byte)value;
			}
			if (mArgIndex == 2) {
				this.complete_codeArg = (Byte)value;
			}
		}

	}


    // A timestamp, an area index byte and a Short worked time.
    public static class AreaWorked extends ProtocolObj.ProtocolNotification {

        /**
         * 0x2b is decimal 43.
         */
        public static final byte Code = 0x2b;

        /**
         * timestamp
         * <p>
         * The timestamp.
         */
        public Long timestampArg;

        /**
         * area_index
         * <p>
         * The working area index.
         */
        public Byte area_indexArg;

        /**
         * worked_time
         * <p>
         * The worked time in the working area.
         */
        public Short worked_timeArg;

        public AreaWorked() throws InstantiationException, IllegalAccessException {
            super(AreaWorked.Code);
        }

        public AreaWorked(byte[] bytes)  throws InstantiationException,
                IllegalAccessException {
            super(bytes);
        }

        public AreaWorked(Object... args) throws InstantiationException, IllegalAccessException {
            super(AreaWorked.Code, args);
        }

        /**
         * Copies up to three slots typed Long, Byte, Short.
         */
        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {

            timestampArg = new Long(0);
            area_indexArg = new Byte((byte) 0);
            worked_timeArg = new Short((short) 0);

            if (args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex ++) {
                    if (mArgIndex == 0) {
                        timestampArg = (Long) args[mArgIndex];
                    }
                    if (mArgIndex == 1) {
                        area_indexArg = (Byte) args[mArgIndex];
                    }
                    if (mArgIndex == 2) {
                        worked_timeArg = (Short) args[mArgIndex];
                    }
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {

            if ( mArgIndex == 0 ) {
                return timestampArg;
            }
            if ( mArgIndex == 1 ) {
                return area_indexArg;
            }
            if ( mArgIndex == 2 ) {
                return worked_timeArg;
            }

            return null;
        }

        @Override
        public void update(Object value) {
            if ( mArgIndex == 0 ) {
                timestampArg =  (Long) value;
            }
            if ( mArgIndex == 1 ) {
                area_indexArg =  (Byte) value;
            }
            if ( mArgIndex == 2 ) {
                worked_timeArg =  (Short) value;
            }
        }
    }

    // A timestamp plus the on_schedule byte.
    public static class Schedule extends ProtocolObj.ProtocolNotification {

        /**
         * 0x2a is decimal 42.
         */
        public static final byte Code = 0x2a;

        /**
         * timestamp
         * <p>
         * The timestamp.
         */
        public Long timestampArg;

        /**
         * on_schedule
         * <p>
         * 0 if schedule is not running, 1 when a schedule is running.
         */
        public Byte on_scheduleArg;

        public Schedule() throws InstantiationException, IllegalAccessException {
            super(Schedule.Code);
        }

        public Schedule(byte[] bytes)  throws InstantiationException,
                IllegalAccessException {
            super(bytes);
        }

        public Schedule(Object... args) throws InstantiationException, IllegalAccessException {
            super(Schedule.Code, args);
        }

        /**
         * Copies up to two slots; the flag is stored as passed, not limited to 0 or 1.
         */
        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {

            timestampArg = new Long(0);
            on_scheduleArg = new Byte((byte) 0);

            if (args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex ++) {
                    if (mArgIndex == 0) {
                        timestampArg = (Long) args[mArgIndex];
                    }
                    if (mArgIndex == 1) {
                        on_scheduleArg = (Byte) args[mArgIndex];
                    }
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {

            if ( mArgIndex == 0 ) {
                return timestampArg;
            }
            if ( mArgIndex == 1 ) {
                return on_scheduleArg;
            }

            return null;
        }

        @Override
        public void update(Object value) {
            if ( mArgIndex == 0 ) {
                timestampArg =  (Long) value;
            }
            if ( mArgIndex == 1 ) {
                on_scheduleArg =  (Byte) value;
            }
        }
    }

    // A timestamp plus a detect byte; Code 0x29, decimal 41.
    public static class Rain extends ProtocolObj.ProtocolNotification {

        public static final byte Code = 0x29;

        /**
         * timestamp
         * <p>
         * The timestamp.
         */
        public Long timestampArg;

        /**
         * detect
         * <p>
         * 0 when rain detection stopped, 1 when it has started.
         */
        public Byte detectArg;

        public Rain() throws InstantiationException, IllegalAccessException {
            super(Rain.Code);
        }

        public Rain(byte[] bytes)  throws InstantiationException,
                IllegalAccessException {
            super(bytes);
        }

        public Rain(Object... args) throws InstantiationException, IllegalAccessException {
            super(Rain.Code, args);
        }

        /**
         * Copies up to two slots typed Long and Byte.
         */
        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {

            timestampArg = new Long(0);
            detectArg = new Byte((byte) 0);

            if (args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex ++) {
                    if (mArgIndex == 0) {
                        timestampArg = (Long) args[mArgIndex];
                    }
                    if (mArgIndex == 1) {
                        detectArg = (Byte) args[mArgIndex];
                    }
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {

            if ( mArgIndex == 0 ) {
                return timestampArg;
            }
            if ( mArgIndex == 1 ) {
                return detectArg;
            }

            return null;
        }

        @Override
        public void update(Object value) {
            if ( mArgIndex == 0 ) {
                timestampArg =  (Long) value;
            }
            if ( mArgIndex == 1 ) {
                detectArg =  (Byte) value;
            }
        }
    }

    // Timestamp only; Code 0x28, decimal 40.
    public static class FailedCharge extends ProtocolObj.ProtocolNotification {

        public static final byte Code = 0x28;

        /**
         * timestamp
         * <p>
         * The timestamp.
         */
        public Long timestampArg;

        public FailedCharge() throws InstantiationException, IllegalAccessException {
            super(FailedCharge.Code);
        }

        public FailedCharge(byte[] bytes)  throws InstantiationException,
                IllegalAccessException {
            super(bytes);
        }

        public FailedCharge(Object... args) throws InstantiationException, IllegalAccessException {
            super(FailedCharge.Code, args);
        }

        /**
         * Slot 0 only.
         */
        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {

            timestampArg = new Long(0);

            if (args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex ++) {
                    if (mArgIndex == 0) {
                        timestampArg = (Long) args[mArgIndex];
                    }
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {

            if ( mArgIndex == 0 ) {
                return timestampArg;
            }

            return null;
        }

        @Override
        public void update(Object value) {
            if ( mArgIndex == 0 ) {
                timestampArg =  (Long) value;
            }
        }
    }

    // A timestamp plus the area index; Code 0x27, decimal 39.
    public static class Start extends ProtocolObj.ProtocolNotification {

        public static final byte Code = 0x27;

        /**
         * timestamp
         * <p>
         * The timestamp.
         */
        public Long timestampArg;

        /**
         * area_index
         * <p>
         * The working area index when the robot started.
         */
        public Byte area_indexArg;

        public Start() throws InstantiationException, IllegalAccessException {
            super(Start.Code);
        }

        public Start(byte[] bytes)  throws InstantiationException,
                IllegalAccessException {
            super(bytes);
        }

        public Start(Object... args) throws InstantiationException, IllegalAccessException {
            super(Start.Code, args);
        }

        /**
         * Copies up to two slots typed Long and Byte.
         */
        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {

            timestampArg = new Long(0);
            area_indexArg = new Byte((byte) 0);

            if (args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex ++) {
                    if (mArgIndex == 0) {
                        timestampArg = (Long) args[mArgIndex];
                    }
                    if (mArgIndex == 1) {
                        area_indexArg = (Byte) args[mArgIndex];
                    }
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {

            if ( mArgIndex == 0 ) {
                return timestampArg;
            }
            if ( mArgIndex == 1 ) {
                return area_indexArg;
            }

            return null;
        }

        @Override
        public void update(Object value) {
            if ( mArgIndex == 0 ) {
                timestampArg =  (Long) value;
            }
            if ( mArgIndex == 1 ) {
                area_indexArg =  (Byte) value;
            }
        }
    }

    // A timestamp plus a state code byte; Code 0x26, decimal 38.
    public static class State extends ProtocolObj.ProtocolNotification {

        public static final byte Code = 0x26;

        /**
         * timestamp
         * <p>
         * The timestamp.
         */
        public Long timestampArg;

        /**
         * state_code
         * <p>
         * Code of the state the system left.
         */
        public Byte state_codeArg;

        public State() throws InstantiationException, IllegalAccessException {
            super(State.Code);
        }

        public State(byte[] bytes)  throws InstantiationException,
                IllegalAccessException {
            super(bytes);
        }

        public State(Object... args) throws InstantiationException, IllegalAccessException {
            super(State.Code, args);
        }

        /**
         * The state code is copied as given; nothing checks it against the SYSLOG_STATE values.
         */
        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {

            timestampArg = new Long(0);
            state_codeArg = new Byte((byte) 0);

            if (args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex ++) {
                    if (mArgIndex == 0) {
                        timestampArg = (Long) args[mArgIndex];
                    }
                    if (mArgIndex == 1) {
                        state_codeArg = (Byte) args[mArgIndex];
                    }
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {

            if ( mArgIndex == 0 ) {
                return timestampArg;
            }
            if ( mArgIndex == 1 ) {
                return state_codeArg;
            }

            return null;
        }

        @Override
        public void update(Object value) {
            if ( mArgIndex == 0 ) {
                timestampArg =  (Long) value;
            }
            if ( mArgIndex == 1 ) {
                state_codeArg =  (Byte) value;
            }
        }
    }

    // A timestamp plus a Short error code; Code 0x25, decimal 37.
    public static class Failure extends ProtocolObj.ProtocolNotification {

        public static final byte Code = 0x25;

        /**
         * timestamp
         * <p>
         * The timestamp.
         */
        public Long timestampArg;

        /**
         * error_code
         * <p>
         * Error code of the failure.
         */
        public Short error_codeArg;

        public Failure() throws InstantiationException, IllegalAccessException {
            super(Failure.Code);
        }

        public Failure(byte[] bytes)  throws InstantiationException,
                IllegalAccessException {
            super(bytes);
        }

        public Failure(Object... args) throws InstantiationException, IllegalAccessException {
            super(Failure.Code, args);
        }

        /**
         * Slot 1 must be a Short, written (short) 12 rather than 12.
         */
        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {

            timestampArg = new Long(0);
            error_codeArg = new Short((short) 0);

            if (args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex ++) {
                    if (mArgIndex == 0) {
                        timestampArg = (Long) args[mArgIndex];
                    }
                    if (mArgIndex == 1) {
                        error_codeArg = (Short) args[mArgIndex];
                    }
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {

            if ( mArgIndex == 0 ) {
                return timestampArg;
            }
            if ( mArgIndex == 1 ) {
                return error_codeArg;
            }

            return null;
        }

        @Override
        public void update(Object value) {
            if ( mArgIndex == 0 ) {
                timestampArg =  (Long) value;
            }
            if ( mArgIndex == 1 ) {
                error_codeArg =  (Short) value;
            }
        }
    }

    // Timestamp only; Code 0x24, decimal 36.
    public static class Shutdown extends ProtocolObj.ProtocolNotification {

        public static final byte Code = 0x24;

        /**
         * timestamp
         * <p>
         * The timestamp.
         */
        public Long timestampArg;

        public Shutdown() throws InstantiationException, IllegalAccessException {
            super(Shutdown.Code);
        }

        public Shutdown(byte[] bytes)  throws InstantiationException,
                IllegalAccessException {
            super(bytes);
        }

        public Shutdown(Object... args) throws InstantiationException, IllegalAccessException {
            super(Shutdown.Code, args);
        }

        /**
         * Slot 0 only.
         */
        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {

            timestampArg = new Long(0);

            if (args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex ++) {
                    if (mArgIndex == 0) {
                        timestampArg = (Long) args[mArgIndex];
                    }
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {

            if ( mArgIndex == 0 ) {
                return timestampArg;
            }

            return null;
        }

        @Override
        public void update(Object value) {
            if ( mArgIndex == 0 ) {
                timestampArg =  (Long) value;
            }
        }
    }

    // A timestamp, a Short battery voltage and six temperature bytes; Code 0x23, decimal 35.
    public static class Measures extends ProtocolObj.ProtocolNotification {

        public static final byte Code = 0x23;

        /**
         * timestamp
         * <p>
         * The timestamp.
         */
        public Long timestampArg;

        /**
         * battery
         * <p>
         * Battery voltage.
         */
        public Short batteryArg;

        /**
         * left_motor_temperature
         * <p>
         * Temperature of the left wheel motor.
         */
        public Byte left_motor_temperatureArg;

        /**
         * right_motor_temperature
         * <p>
         * Temperature of the right wheel motor.
         */
        public Byte right_motor_temperatureArg;

        /**
         * blade_motor_temperature
         * <p>
         * Temperature of the blade motor.
         */
        public Byte blade_motor_temperatureArg;

        /**
         * left_driver_temperature
         * <p>
         * Temperature of the left wheel driver.
         */
        public Byte left_driver_temperatureArg;

        /**
         * right_driver_temperature
         * <p>
         * Temperature of the right wheel driver.
         */
        public Byte right_driver_temperatureArg;

        /**
         * blade_driver_temperature
         * <p>
         * Temperature of the blade driver.
         */
        public Byte blade_driver_temperatureArg;

        public Measures() throws InstantiationException, IllegalAccessException {
            super(Measures.Code);
        }

        public Measures(byte[] bytes)  throws InstantiationException,
                IllegalAccessException {
            super(bytes);
        }

        public Measures(Object... args) throws InstantiationException, IllegalAccessException {
            super(Measures.Code, args);
        }

        /**
         * Copies up to eight slots: battery at 1, motor temperatures left, right and blade at 2 to
         * 4, driver temperatures in the same order at 5 to 7.
         */
        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {

            timestampArg = new Long(0);
            batteryArg = new Short((short) 0);
            left_motor_temperatureArg = new Byte((byte) 0);
            right_motor_temperatureArg = new Byte((byte) 0);
            blade_motor_temperatureArg = new Byte((byte) 0);
            left_driver_temperatureArg = new Byte((byte) 0);
            right_driver_temperatureArg = new Byte((byte) 0);
            blade_driver_temperatureArg = new Byte((byte) 0);

            if (args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex ++) {
                    if (mArgIndex == 0) {
                        timestampArg = (Long) args[mArgIndex];
                    }
                    if (mArgIndex == 1) {
                        batteryArg = (Short) args[mArgIndex];
                    }
                    if (mArgIndex == 2) {
                        left_motor_temperatureArg = (Byte) args[mArgIndex];
                    }
                    if (mArgIndex == 3) {
                        right_motor_temperatureArg = (Byte) args[mArgIndex];
                    }
                    if (mArgIndex == 4) {
                        blade_motor_temperatureArg = (Byte) args[mArgIndex];
                    }
                    if (mArgIndex == 5) {
                        left_driver_temperatureArg = (Byte) args[mArgIndex];
                    }
                    if (mArgIndex == 6) {
                        right_driver_temperatureArg = (Byte) args[mArgIndex];
                    }
                    if (mArgIndex == 7) {
                        blade_driver_temperatureArg = (Byte) args[mArgIndex];
                    }
                }
                resetArgIndex();
            }
        }

        /**
         * Positions 0 to 7; 8 gives null.
         */
        @Override
        protected Object getArgs() {

            if ( mArgIndex == 0 ) {
                return timestampArg;
            }
            if ( mArgIndex == 1 ) {
                return batteryArg;
            }
            if ( mArgIndex == 2 ) {
                return left_motor_temperatureArg;
            }
            if ( mArgIndex == 3 ) {
                return right_motor_temperatureArg;
            }
            if ( mArgIndex == 4 ) {
                return blade_motor_temperatureArg;
            }
            if ( mArgIndex == 5 ) {
                return left_driver_temperatureArg;
            }
            if ( mArgIndex == 6 ) {
                return right_driver_temperatureArg;
            }
            if ( mArgIndex == 7 ) {
                return blade_driver_temperatureArg;
            }

            return null;
        }

        @Override
        public void update(Object value) {
            if ( mArgIndex == 0 ) {
                timestampArg =  (Long) value;
            }
            if ( mArgIndex == 1 ) {
                batteryArg =  (Short) value;
            }
            if ( mArgIndex == 2 ) {
                left_motor_temperatureArg =  (Byte) value;
            }
            if ( mArgIndex == 3 ) {
                right_motor_temperatureArg =  (Byte) value;
            }
            if ( mArgIndex == 4 ) {
                blade_motor_temperatureArg =  (Byte) value;
            }
            if ( mArgIndex == 5 ) {
                left_driver_temperatureArg =  (Byte) value;
            }
            if ( mArgIndex == 6 ) {
                right_driver_temperatureArg =  (Byte) value;
            }
            if ( mArgIndex == 7 ) {
                blade_driver_temperatureArg =  (Byte) value;
            }
        }
    }

    // A timestamp plus an Integer datetime; Code 0x22, decimal 34.
    public static class Datetime extends ProtocolObj.ProtocolNotification {

        public static final byte Code = 0x22;

        /**
         * timestamp
         * <p>
         * The timestamp.
         */
        public Long timestampArg;

        /**
         * datetime
         * <p>
         * 32bit date and time structure.
         */
        public Integer datetimeArg;

        public Datetime() throws InstantiationException, IllegalAccessException {
            super(Datetime.Code);
        }

        public Datetime(byte[] bytes)  throws InstantiationException,
                IllegalAccessException {
            super(bytes);
        }

        public Datetime(Object... args) throws InstantiationException, IllegalAccessException {
            super(Datetime.Code, args);
        }

        /**
         * Slot 1 must be an Integer; the datetime is kept undecoded.
         */
        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {

            timestampArg = new Long(0);
            datetimeArg = new Integer(0);

            if (args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex ++) {
                    if (mArgIndex == 0) {
                        timestampArg = (Long) args[mArgIndex];
                    }
                    if (mArgIndex == 1) {
                        datetimeArg = (Integer) args[mArgIndex];
                    }
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {

            if ( mArgIndex == 0 ) {
                return timestampArg;
            }
            if ( mArgIndex == 1 ) {
                return datetimeArg;
            }

            return null;
        }

        @Override
        public void update(Object value) {
            if ( mArgIndex == 0 ) {
                timestampArg =  (Long) value;
            }
            if ( mArgIndex == 1 ) {
                datetimeArg =  (Integer) value;
            }
        }
    }

    // A timestamp plus a message buffer; Code 0x21, decimal 33.
    public static class Halt extends ProtocolObj.ProtocolNotification {

        public static final byte Code = 0x21;

        /**
         * timestamp
         * <p>
         * The timestamp.
         */
        public Long timestampArg;

        /**
         * message
         * <p>
         * The message associated with the reason for the halt.
         */
        public ByteBuffer messageArg;

        public Halt() throws InstantiationException, IllegalAccessException {
            super(Halt.Code);
        }

        public Halt(byte[] bytes)  throws InstantiationException,
                IllegalAccessException {
            super(bytes);
        }

        public Halt(Object... args) throws InstantiationException, IllegalAccessException {
            super(Halt.Code, args);
        }

        /**
         * Allocates a new 128-byte buffer, then copies up to two slots.
         */
        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {

            timestampArg = new Long(0);
            // 128 zero bytes by default; a supplied buffer of any size replaces it by reference.
            messageArg = ByteBuffer.allocate(128);

            if (args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex ++) {
                    if (mArgIndex == 0) {
                        timestampArg = (Long) args[mArgIndex];
                    }
                    if (mArgIndex == 1) {
                        messageArg = (ByteBuffer) args[mArgIndex];
                    }
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {

            if ( mArgIndex == 0 ) {
                return timestampArg;
            }
            if ( mArgIndex == 1 ) {
                return messageArg;
            }

            return null;
        }

        @Override
        public void update(Object value) {
            if ( mArgIndex == 0 ) {
                timestampArg =  (Long) value;
            }
            if ( mArgIndex == 1 ) {
                messageArg =  (ByteBuffer) value;
            }
        }
    }

    // A timestamp, Short product and hardware ids, an Integer software version and a modified
    // byte; Code 0x20, decimal 32.
    public static class Version extends ProtocolObj.ProtocolNotification {

        public static final byte Code = 0x20;

        /**
         * timestamp
         * <p>
         * The timestamp.
         */
        public Long timestampArg;

        /**
         * product_id
         * <p>
         * Product id.
         */
        public Short product_idArg;

        /**
         * hardware_version
         * <p>
         * Hardware version.
         */
        public Short hardware_versionArg;

        /**
         * software_version
         * <p>
         * Software version.
         */
        public Integer software_versionArg;

        /**
         * modified
         * <p>
         * Flag telling whether the running version has been modified.
         */
        public Byte modifiedArg;

        public Version() throws InstantiationException, IllegalAccessException {
            super(Version.Code);
        }

        public Version(byte[] bytes)  throws InstantiationException,
                IllegalAccessException {
            super(bytes);
        }

        public Version(Object... args) throws InstantiationException, IllegalAccessException {
            super(Version.Code, args);
        }

        /**
         * Copies up to five slots typed Long, Short, Short, Integer, Byte.
         */
        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {

            timestampArg = new Long(0);
            product_idArg = new Short((short) 0);
            hardware_versionArg = new Short((short) 0);
            software_versionArg = new Integer(0);
            modifiedArg = new Byte((byte) 0);

            if (args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex ++) {
                    if (mArgIndex == 0) {
                        timestampArg = (Long) args[mArgIndex];
                    }
                    if (mArgIndex == 1) {
                        product_idArg = (Short) args[mArgIndex];
                    }
                    if (mArgIndex == 2) {
                        hardware_versionArg = (Short) args[mArgIndex];
                    }
                    if (mArgIndex == 3) {
                        software_versionArg = (Integer) args[mArgIndex];
                    }
                    if (mArgIndex == 4) {
                        modifiedArg = (Byte) args[mArgIndex];
                    }
                }
                resetArgIndex();
            }
        }

        /**
         * Positions 0 to 4; the software version is the one Integer, at position 3.
         */
        @Override
        protected Object getArgs() {

            if ( mArgIndex == 0 ) {
                return timestampArg;
            }
            if ( mArgIndex == 1 ) {
                return product_idArg;
            }
            if ( mArgIndex == 2 ) {
                return hardware_versionArg;
            }
            if ( mArgIndex == 3 ) {
                return software_versionArg;
            }
            if ( mArgIndex == 4 ) {
                return modifiedArg;
            }

            return null;
        }

        @Override
        public void update(Object value) {
            if ( mArgIndex == 0 ) {
                timestampArg =  (Long) value;
            }
            if ( mArgIndex == 1 ) {
                product_idArg =  (Short) value;
            }
            if ( mArgIndex == 2 ) {
                hardware_versionArg =  (Short) value;
            }
            if ( mArgIndex == 3 ) {
                software_versionArg =  (Integer) value;
            }
            if ( mArgIndex == 4 ) {
                modifiedArg =  (Byte) value;
            }
        }
    }

}
