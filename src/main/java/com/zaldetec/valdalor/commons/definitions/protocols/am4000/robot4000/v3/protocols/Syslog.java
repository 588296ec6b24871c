package com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;

/**
 * One class per notification code: each subclass keeps its arguments in fixed positions 0..n, and
 * init, getArgs and update must agree on that order.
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
         * Codes are signed bytes. -120 is the bit pattern 0x88, which reads as 136 when treated as
         * unsigned.
         */
        public static final byte Code = -120;

        /**
         * Carries only Code, with no arguments.
         */
        public BackendCommand() throws IllegalAccessException, InstantiationException {
            super(Code);
        }

        /**
         * Takes a raw packet and passes no Code of its own.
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
            super(Code, args);
        }

        /**
         * Fields are first reset to zero defaults, so a shorter args array leaves the trailing
         * fields at zero and not at earlier values. Arguments past the last position are walked
         * but ignored.
         */
        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            timestampArg = new Long(0L);
            commandArg = new Byte((byte)0);
            // With null or empty args the zero defaults stay and mArgIndex is neither set nor
            // reset here.
            if( (args != null) && (args.length > 0) ) {
                mArgIndex = 0;
                // The inherited cursor mArgIndex is reused as the loop counter, so it ends at
                // args.length and has to be put back by resetArgIndex before getArgs or update
                // rely on it.
                while (mArgIndex < args.length) {
                    if(mArgIndex == 0) {
                        // The cast needs exactly a Long. A boxed Integer such as 5 instead of 5L
                        // throws ClassCastException. A null element is stored as null.
                        timestampArg = (Long) args[mArgIndex];
                    }
                    if(mArgIndex == 1) {
                        // Only a Byte is accepted here. Passing an int literal like 3 boxes to
                        // Integer and fails the cast, so pass (byte)3.
                        commandArg = (Byte) args[mArgIndex];
                    }
                    ++mArgIndex;
                }
                resetArgIndex();
            }
        }

        /**
         * Returns the field at the current cursor position, in the same order init fills them. Any
         * position past the last field yields null.
         */
        @Override
        protected Object getArgs() {
            if(mArgIndex == 0) { return timestampArg; }
            if(mArgIndex == 1) { return commandArg; }
            return (Object)null;
        }

        /**
         * Stores value into the field at the current cursor position. An index outside 0..1 is
         * silently ignored, and a value of the wrong boxed type throws ClassCastException.
         */
        @Override
        public void update(Object value) {
            if(mArgIndex == 0) { timestampArg = (Long) value; }
            if(mArgIndex == 1) { commandArg = (Byte) value; }
        }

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
         * -121 is the bit pattern 0x87, or 135 unsigned.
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
            super(Code, args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            timestampArg = new Long(0L);
            keyArg = new Byte((byte)0);
            // Same rules as the other notifications: missing trailing arguments stay zero, and
            // extra ones are ignored.
            if( (args != null) && (args.length > 0) ) {
                mArgIndex = 0;
                while (mArgIndex < args.length) {
                    if(mArgIndex == 0) {
                        timestampArg = (Long) args[mArgIndex];
                    }
                    if(mArgIndex == 1) {
                        // Must be a Byte. The values compared against it elsewhere, such as
                        // SYSLOG_KEYBOARD_PLAY, are int constants and need widening.
                        keyArg = (Byte) args[mArgIndex];
                    }
                    ++mArgIndex;
                }
                // Without this reset the cursor would stay at args.length and getArgs would return
                // null.
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            if(mArgIndex == 0) { return timestampArg; }
            if(mArgIndex == 1) { return keyArg; }
            return (Object)null;
        }

        @Override
        public void update(Object value) {
            if(mArgIndex == 0) { timestampArg = (Long) value; }
            if(mArgIndex == 1) { keyArg = (Byte) value; }
        }

        public Long timestampArg;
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
         * -122 is the bit pattern 0x86, or 134 unsigned.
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
                        // Must be a Byte. An Integer or Boolean throws ClassCastException.
                        manual_modeArg = (Byte) args[mArgIndex];
                    }
                    ++mArgIndex;
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            if(mArgIndex == 0) { return timestampArg; }
            if(mArgIndex == 1) { return manual_modeArg; }
            return (Object)null;
        }

        @Override
        public void update(Object value) {
            if(mArgIndex == 0) { timestampArg = (Long) value; }
            if(mArgIndex == 1) { manual_modeArg = (Byte) value; }
        }

        public Long timestampArg;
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
         * -39 is the bit pattern 0xD9, or 217 unsigned.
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
            super(Code, args);
        }

        /**
         * Six fixed positions with mixed widths: Long, four Shorts and an Integer at position 4.
         * Each one must be boxed to exactly that type.
         */
        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            timestampArg = new Long(0L);
            battery_typeArg = new Short((short)0);
            battery_voltage_beginArg = new Short((short)0);
            battery_voltage_endArg = new Short((short)0);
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
                        // Position 4 is the only Integer. A Short passed here throws
                        // ClassCastException even though its value would fit.
                        battery_currentArg = (Integer) args[mArgIndex];
                    }
                    if(mArgIndex == 5) {
                        // Only the first six positions are read. A seventh argument is skipped.
                        minutesArg = (Short) args[mArgIndex];
                    }
                    ++mArgIndex;
                }
                resetArgIndex();
            }
        }

        /**
         * Order here has to match init: 0 timestamp, 1 type, 2 begin voltage, 3 end voltage, 4
         * current, 5 minutes.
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
         * An index of 6 or more is ignored without error.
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
         * -2 is the bit pattern 0xFE, or 254 unsigned.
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
         * Single-field notification. Only position 0 is read, and any further arguments are
         * ignored.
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
         * -3 is the bit pattern 0xFD, or 253 unsigned.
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
         * Same single-field layout as PowerOn.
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
         * -4 is the bit pattern 0xFC, or 252 unsigned.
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
         * Same single-field layout as PowerOn.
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

        // -41 is the bit pattern 0xD7, or 215 unsigned.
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
            super(Code, args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            timestampArg = new Long(0L);
            maskArg = new Byte((byte)0);
            totalMaxPointsArg = new Short((short)0);
            // The default array is created with 6 Short elements. A caller-supplied array at
            // position 3 replaces it outright, and its size is not checked here.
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
                        // An unchecked cast: only the ProtocolArray type is verified at runtime,
                        // not its Short element type.
                        sensorsPointsArg = (ProtocolObj.ProtocolArray<Short>) args[mArgIndex];
                    }
                    ++mArgIndex;
                }
                resetArgIndex();
            }
        }

        // Position 3 returns the array object itself, not its elements.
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
            // Replaces the whole array reference, as init does.
            if(mArgIndex == 3) { sensorsPointsArg = (ProtocolObj.ProtocolArray<Short>) value; }
        }

        public Long timestampArg;
        public Byte maskArg;
        public Short totalMaxPointsArg;
        public ProtocolObj.ProtocolArray<Short> sensorsPointsArg;
    };

    // Work states form one value space. Numbers here overlap with the other groups below (2 is
    // also SYSLOG_WORK_CYCLE_END and SYSLOG_AREA_DONE), so compare a value only against constants
    // of its own group.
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

    // Separate value space from the states above, despite sharing 1 and 2.
    public static final int SYSLOG_WORK_CYCLE_END = 2;            //iPower work cycle end
    public static final int SYSLOG_WORK_TIMEOUT = 1;              //iPower work time out

    // Same numbers as the work-cycle group but a distinct meaning.
    public static final int SYSLOG_AREA_DONE = 2;
    public static final int SYSLOG_AREA_TIMEOUT = 1;

    // Navigator values run contiguously from 0 to 10.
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

    // Battery states run 0 to 12, plus CALIBRATING as an outlier.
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
    // 255 is the largest unsigned byte value. If it is read from a signed byte without masking
    // with 0xFF, it arrives as -1 and will not equal this int.
    public static final int SYSLOG_BATTERY_STATE_CALIBRATING = 255;


    // Blade states run contiguously from 0 to 5.
    public static final int SYSLOG_BLADE_STOPPED = 0;//iBlade stopped
    public static final int SYSLOG_BLADE_DELAY = 1;//iBlade delay
    public static final int SYSLOG_BLADE_STARTING = 2;//iBlade starting
    public static final int SYSLOG_BLADE_STARTED = 3;//iBlade started
    public static final int SYSLOG_BLADE_HIGRASS = 4;//iBlade high grass
    public static final int SYSLOG_BLADE_LOGRASS = 5;//iBlade low grass

    // Keyboard values are compared with the Byte keyArg of Keyboard after widening.
    public static final int SYSLOG_KEYBOARD_PLAY = 0;//iKey  play
    public static final int SYSLOG_KEYBOARD_HOME = 1;//iKey  home
    public static final int SYSLOG_KEYBOARD_AUTO = 2;//iKey  auto

    // 112 fits in a signed byte, since it is below 128.
    public static final int SYSLOG_NOTIFS = 112;


    //PDB sysLog 参数分类
    static final int SYSLOG_PDB_FIX_INIT = 1;
    // Each value is a distinct power of two, so several can be combined with bitwise OR and tested
    // with AND. For example, INIT | CYCLE_TIME = 3, and (3 & SYSLOG_PDB_FIX_CYCLE_AREAS) == 0.
    static final int SYSLOG_PDB_FIX_CYCLE_TIME = 2;
    static final int SYSLOG_PDB_FIX_CYCLE_AREAS = 4;
    static final int SYSLOG_PDB_FIX_ROBOT_BLADE_HEIGHT = 8;
    static final int SYSLOG_PDB_FIX_ROBOT_ONWIRE = 16;
    static final int SYSLOG_PDB_FIX_ROBOT_RAINSENSOR = 32;
    static final int SYSLOG_PDB_FIX_AREA_DIMENSION = 64;
    static final int SYSLOG_PDB_FIX_AREA_DISTANCE = 128;
    // 256 needs more than 8 bits, so a mask using this flag or any higher one cannot be held in a
    // byte.
    static final int SYSLOG_PDB_FIX_AREA_ONWIRE = 256;

    static final int SYSLOG_PDB_FIX_METERS_AFTER_MARKER = 512;
    static final int SYSLOG_PDB_FIX_DESIRED_SPEED = 1024;

    // These flags are package-private, unlike the public constants above.
    static final int SYSLOG_PDB_FIX_CHANNEL = 2048;
    static final int SYSLOG_PDB_FIX_SPIRAL_THRESHOLD = 4096;
    // The highest flag is 8192, bit 13. All fourteen flags ORed together give 16383, which fits in
    // a short.
    static final int SYSLOG_PDB_FIX_WIRE_SHIFT = 8192;

    // 129 exceeds the signed byte range. Cast to byte, it becomes -127.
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

        // -45 is the bit pattern 0xD3, or 211 unsigned.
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

        // enabled defaults to zero when it is not supplied, the same reading as an explicit
        // (byte)0.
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
                        // Must be a Byte, not a Boolean.
                        enabledArg = (Byte) args[mArgIndex];
                    }
                    ++mArgIndex;
                }
                resetArgIndex();
            }
        }

        // Order here must match init: 0 timestamp, 1 enabled.
        @Override
        protected Object getArgs() {
            if(mArgIndex == 0) { return timestampArg; }
            if(mArgIndex == 1) { return enabledArg; }
            return (Object)null;
        }

        // An index of 2 or more is ignored.
        @Override
        public void update(Object value) {
            if(mArgIndex == 0) { timestampArg = (Long) value; }
            if(mArgIndex == 1) { enabledArg = (Byte) value; }
        }

        public Long timestampArg;
        public Byte enabledArg;
    }

}
