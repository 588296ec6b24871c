/*
 * Defines the version 5 backend message catalogue: integer constants for flags, sensor masks,
 * states and message codes, and one nested class per command, notification or embedded struct.
 * Each command and notification has a one-byte Code and can be built empty, from a byte[] or from
 * argument values. All nested classes share one contract with their ProtocolObj base: init creates
 * zero defaults and, in many classes, copies positional arguments; getArgs returns the outgoing
 * field at the inherited mArgIndex; getReps returns the reply field there; update stores a decoded
 * value there. Because all four methods key on that one index, their branch order is the field
 * order and must stay aligned. Notifications and structs have no getReps, so their update
 * overwrites the same fields getArgs returns.
 */
package com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols.v5;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;

import java.nio.ByteBuffer;

/**
 * Everything in Backend is static: it has no instance state, only constants and nested message
 * types, and each nested type is used without any Backend object.
 */
public class Backend {

    /**
     * The flag groups give each constant its own bit, so values combine with | and are tested with
     * &. An info word of 0x0000000C has BACKEND_INFO_ONLINE (0x04) and BACKEND_INFO_BATTERY0
     * (0x08) set. BACKEND_SIGNAL_NOTHANDLED is bit 31 and so is negative as an int
     * (Integer.MIN_VALUE), like BACKEND_CLIENT_DONE (-1) and BACKEND_CLIENT_ERROR (-2); a plain <
     * 0 test cannot tell those three apart. The sensor masks have no 0x20 bit, the work modes jump
     * from 0x02 to 0x80, and BACKEND_ZR_CONFIG_ONLY_WITH_STATION shares 0x0001 with
     * BACKEND_MESSAGE_WORKING, so a value only means something together with the field it came
     * from.
     */
    public static final int
            //Misc defs
            BACKEND_VERSION = 0x05,

            //Signal codes
            BACKEND_SIGNAL_NOTHANDLED = 0x80000000,

            //Error status
            BACKEND_CLIENT_DONE = -1,
            BACKEND_CLIENT_ERROR = -2,

            //info flags
            BACKEND_INFO_GPS = 0x00000001,
            BACKEND_INFO_BLUETOOTH = 0x00000002,
            BACKEND_INFO_ONLINE = 0x00000004,
            BACKEND_INFO_BATTERY0 = 0x00000008,
            BACKEND_INFO_BATTERY1 = 0x00000010,
            BACKEND_INFO_BATTERY2 = 0x00000020,
            BACKEND_INFO_CONNECT_DETECTED = 0x00000040,
            BACKEND_INFO_DEMO_MODE = 0x00000080,
            BACKEND_INFO_GSM = 0x00000100,
            BACKEND_INFO_STATION_DISABLED = 0x00000200,
            BACKEND_INFO_ATOMIZER_DETECTED = 0x00000400,
            BACKEND_INFO_ATOMIZER0 = 0x00000800,
            BACKEND_INFO_ATOMIZER1 = 0x00001000,
            BACKEND_INFO_ATOMIZER_ERROR = 0x00002000,

            //Sensors masks
            BACKEND_SENSORS_RADAR_FM = 0x00080000,
            BACKEND_SENSORS_RADAR_BR = 0x00040000,
            BACKEND_SENSORS_RADAR_BL = 0x00020000,
            BACKEND_SENSORS_RADAR_FR = 0x00010000,
            BACKEND_SENSORS_RADAR_FL = 0x00008000,
            BACKEND_SENSORS_LID = 0x00004000,
            BACKEND_SENSORS_LIFTBR = 0x00002000,
            BACKEND_SENSORS_LIFTBL = 0x00001000,
            BACKEND_SENSORS_BUMPBM = 0x00000800,
            BACKEND_SENSORS_MOTION = 0x00000400,
            BACKEND_SENSORS_RAIN = 0x00000200,
            BACKEND_SENSORS_AIRMARKER = 0x00000100,
            BACKEND_SENSORS_CHARGE = 0x00000080,
            BACKEND_SENSORS_STOP = 0x00000040,
            BACKEND_SENSORS_LIFTR = 0x00000010,
            BACKEND_SENSORS_LIFTL = 0x00000008,
            BACKEND_SENSORS_BUMPM = 0x00000004,
            BACKEND_SENSORS_BUMPL = 0x00000002,
            BACKEND_SENSORS_BUMPR = 0x00000001,

            //work modes
            BACKEND_WORKMODE_NO_GRASS = 0x00000001,
            BACKEND_WORKMODE_NO_CHASM = 0x00000002,
            BACKEND_WORKMODE_RAIN = 0x00000080,

            //messages
            BACKEND_MESSAGE_WORKING = 0x0001,
            BACKEND_MESSAGE_LOWBATTERY = 0x0002,
            BACKEND_MESSAGE_FINISHED = 0x0003,
            BACKEND_MESSAGE_CHARGING = 0x0004,
            BACKEND_MESSAGE_NOSIGNAL = 0x0005,
            BACKEND_MESSAGE_RAIN = 0x0006,
            BACKEND_MESSAGE_GOTOSTATION = 0x0007,
            BACKEND_MESSAGE_GOTOAREA = 0x0008,
            BACKEND_MESSAGE_BORDERCUT = 0x0009,
            BACKEND_MESSAGE_AUTOCHECK = 0x000a,
            BACKEND_MESSAGE_DONE = 0x000b,
            BACKEND_MESSAGE_NOGPS = 0x000c,
            BACKEND_ZR_CONFIG_ONLY_WITH_STATION = 0x0001,

            BACKEND_MESSAGE_ENTER_PIN_TO_POWEROFF = 0x000D,
            BACKEND_MESSAGE_LID_OPEN = 0x000E,
            BACKEND_MESSAGE_START_BUS = 0x000F,
            BACKEND_MESSAGE_START_WHEELS = 0x0010;

    /**
     * The six grass sensor IDs run 0 to 5. GrassSensors.init sizes its reply array to the same
     * count, 6.
     */
    public static int
            //Grass sensors IDs
            BACKEND_GRASS_SENSORR = 0,
            BACKEND_GRASS_SENSORM = 1,
            BACKEND_GRASS_SENSORL = 2,
            BACKEND_GRASS_SENSORBL = 3,
            BACKEND_GRASS_SENSORBM = 4,
            BACKEND_GRASS_SENSORBR = 5;

    /**
     * Numbering restarts in each group, so one value recurs with unrelated meanings:
     * BACKEND_FUNCTION1, BACKEND_DEVICE_DISPLAY, BACKEND_AUTO, BACKEND_UPDATECLIENT_PROCESSING and
     * BACKEND_RADAR_STATE_READY are all 1. Motor indices run 0 to 10, covering eleven motors. The
     * BACKEND_STATE_ values run 1 to 9 and the UpdateClient codes run 1 to 6, so a reading of 0
     * matches neither group, while it does match BACKEND_RADAR_STATE_STOPPED and
     * BACKEND_PAIR_TX_SUCCESS.
     */
    public static final int
            BACKEND_MOTOR_MBLADE = 0,
            BACKEND_MOTOR_LWHEEL = 1,
            BACKEND_MOTOR_RWHEEL = 2,
            BACKEND_MOTOR_LBLADE = 3,
            BACKEND_MOTOR_RBLADE = 4,
            BACKEND_MOTOR_WHEEL_FL = 5,
            BACKEND_MOTOR_WHEEL_FR = 6,
            BACKEND_MOTOR_ROTATOR_FL = 7,
            BACKEND_MOTOR_ROTATOR_FR = 8,
            BACKEND_MOTOR_ROTATOR_BL = 9,
            BACKEND_MOTOR_ROTATOR_BR = 10,

            //UpdateClient codes
            BACKEND_UPDATECLIENT_PROCESSING = 0x01,
            BACKEND_UPDATECLIENT_SUCCESS = 0x02,
            BACKEND_UPDATECLIENT_BUSY = 0x03,
            BACKEND_UPDATECLIENT_ERROR = 0x04,
            BACKEND_UPDATECLIENT_FULL = 0x05,
            BACKEND_UPDATECLIENT_NOCONNECT = 0x06,

            BACKEND_FUNCTION1 = 0x01,
            BACKEND_FUNCTION2 = 0x02,
            BACKEND_DEVICE_DISPLAY = 0x01,
            BACKEND_DEVICE_CONNECT = 0x02,
            BACKEND_AUTO = 1,

            //Pair index TX flag
            BACKEND_PAIR_TX_SUCCESS = 0,//TX is found successfully
            BACKEND_PAIR_TX_FAIL_NO_TX = 1,//No TX found
            BACKEND_PAIR_TX_FAIL_MORE_TX = 2,//More than one TX found

            //Notifications
            BACKEND_NOTIFS = 0x71,

            //Radar state
            BACKEND_RADAR_STATE_STOPPED = 0,
            BACKEND_RADAR_STATE_READY = 1,
            BACKEND_RADAR_STATE_BUSY = 2,
            BACKEND_RADAR_STATE_ERROR = 3,

            //Backend State
            BACKEND_STATE_CHARGEONLY = 1,
            BACKEND_STATE_CHARGEAUTO = 2,
            BACKEND_STATE_CHARGEPAUSE = 3,
            BACKEND_STATE_WORKAUTO = 4,
            BACKEND_STATE_WORKPAUSE = 5,
            BACKEND_STATE_EXITSTANDBY = 6,
            BACKEND_STATE_SHUTDOWN = 7,
            BACKEND_STATE_DONE = 8,
            BACKEND_STATE_WORKSTANDBY = 9;


    /**
     * Command that sends no value and gets back a single Integer.
     */
    public static class GetZrConfig extends ProtocolObj.ProtocolCommand {
        /**
         * 0xD4 is above 127, so the cast makes Code -44. Compare received codes with this constant
         * or with (byte) 0xD4; comparing a byte with the int literal 0xD4 (212) is never true. The
         * same holds for every code above 0x7F in this class.
         */
        public static final byte Code = (byte) 0xD4;

        /**
         * Reply slot. It keeps the init default of 0 until update is called while mArgIndex is 0.
         */
        public Integer flagsRep;

        /**
         * Constructor pattern used throughout: the no-argument form passes only Code to the base
         * class, the byte[] form passes the raw bytes without Code, and the varargs form passes
         * Code along with values that init may read.
         */
        public GetZrConfig() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public GetZrConfig(byte[] buf) throws InstantiationException, IllegalAccessException {
            super(buf);
        }

        public GetZrConfig(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        /**
         * initArgs are ignored because the command has no outgoing fields; only the reply default
         * is created.
         */
        @Override
        public void init(Object... initArgs) throws InstantiationException, IllegalAccessException {
            flagsRep = new Integer(0);
        }

        @Override
        protected Object getReps() {
            Object reps = null;
            // Position 0 is the only reply position. Every other mArgIndex, negative ones
            // included, yields null.
            if (mArgIndex == 0) {
                reps = flagsRep;
            }
            return reps;
        }

        @Override
        protected void update(Object reps) {
            // A value delivered at any index other than 0 is dropped without error.
            if (mArgIndex == 0) {
                flagsRep = (Integer) reps;
            }
        }

        @Override
        protected Object getArgs() {
            // Null at every index, because the command has no outgoing fields.
            Object args = null;

            return args;
        }
    }

    /**
     * Command that sends one radar index byte and reads back one byte.
     */
    public static class RadarBackgroundGetState extends ProtocolObj.ProtocolCommand {
        /**
         * (byte) 0xD3 is -45 as a signed byte.
         */
        public static final byte Code = (byte) 0xD3;

        /**
         * Outgoing value at argument position 0. It comes from the first init argument or stays 0.
         */
        public Byte radar_IndexArg;
        /**
         * Reply value at reply position 0. It is written only by update.
         */
        public Byte completedRep;

        public RadarBackgroundGetState() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public RadarBackgroundGetState(byte[] buf) throws InstantiationException, IllegalAccessException {
            super(buf);
        }

        public RadarBackgroundGetState(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void init(Object... initArgs) throws InstantiationException, IllegalAccessException {
            radar_IndexArg = new Byte((byte) 0);
            completedRep = new Byte((byte) 0);
            // When initArgs is null or empty, both fields stay 0 and init does not touch
            // mArgIndex.
            if (initArgs != null && initArgs.length > 0) {
                // The loop uses the inherited mArgIndex as its counter and acts only at position
                // 0, so extra values are skipped. A non-Byte at position 0 makes the cast throw
                // ClassCastException; passing the int literal 1 instead of (byte) 1 is enough to
                // trigger it.
                for (mArgIndex = 0; mArgIndex < initArgs.length; mArgIndex++) {
                    if (mArgIndex == 0) {
                        radar_IndexArg = (Byte) initArgs[mArgIndex];
                    }
                }
                // The loop exits with mArgIndex equal to initArgs.length, a position where getArgs
                // and getReps return null. resetArgIndex runs only on this path.
                resetArgIndex();
            }
        }

        @Override
        protected Object getReps() {
            Object reps = null;
            // The reply has one field, so only index 0 returns a value.
            if (mArgIndex == 0) {
                reps = completedRep;
            }
            return reps;
        }

        @Override
        protected void update(Object reps) {
            // update and getReps must agree on positions: update at 0 fills the field that getReps
            // returns at 0.
            if (mArgIndex == 0) {
                completedRep = (Byte) reps;
            }
        }

        @Override
        protected Object getArgs() {
            Object args = null;
            // Position 0 holds the radar index; positions 1 and up return null.
            if (mArgIndex == 0) {
                args = radar_IndexArg;
            }
            return args;
        }
    }

    /**
     * Same layout as RadarBackgroundGetState, under Code 0xD1, with the reply byte named okRep.
     */
    public static class RadarBackground extends ProtocolObj.ProtocolCommand {
        /**
         * (byte) 0xD1 is -47.
         */
        public static final byte Code = (byte) 0xD1;

        public Byte radar_IndexArg;
        public Byte okRep;

        public RadarBackground() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public RadarBackground(byte[] buf) throws InstantiationException, IllegalAccessException {
            super(buf);
        }

        public RadarBackground(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void init(Object... initArgs) throws InstantiationException, IllegalAccessException {
            // Defaults are set first, so a missing or short initArgs still leaves both fields
            // non-null.
            radar_IndexArg = new Byte((byte) 0);
            okRep = new Byte((byte) 0);
            if (initArgs != null && initArgs.length > 0) {
                // Only initArgs[0] is read, and it must be a Byte.
                for (mArgIndex = 0; mArgIndex < initArgs.length; mArgIndex++) {
                    if (mArgIndex == 0) {
                        radar_IndexArg = (Byte) initArgs[mArgIndex];
                    }
                }
                // Follows the loop, which leaves mArgIndex at initArgs.length.
                resetArgIndex();
            }
        }

        @Override
        protected Object getReps() {
            Object reps = null;
            if (mArgIndex == 0) {
                // okRep is the only reply field.
                reps = okRep;
            }
            return reps;
        }

        @Override
        protected void update(Object reps) {
            if (mArgIndex == 0) {
                // Values at indices other than 0 are ignored.
                okRep = (Byte) reps;
            }
        }

        @Override
        protected Object getArgs() {
            Object args = null;
            if (mArgIndex == 0) {
                // Outgoing radar index at position 0.
                args = radar_IndexArg;
            }
            return args;
        }
    }

    /**
     * Command under Code 0xD2 that sends one enable byte and reads back one byte.
     */
    public static class EnableStation extends ProtocolObj.ProtocolCommand {
        /**
         * (byte) 0xD2 is -46.
         */
        public static final byte Code = (byte) 0xD2;

        public Byte enableArg;
        public Byte okRep;

        public EnableStation() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public EnableStation(byte[] buf) throws InstantiationException, IllegalAccessException {
            super(buf);
        }

        public EnableStation(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void init(Object... initArgs) throws InstantiationException, IllegalAccessException {
            // Both fields start as Byte 0, so getArgs at position 0 returns a value even when no
            // initArgs were given.
            enableArg = new Byte((byte) 0);
            okRep = new Byte((byte) 0);
            if (initArgs != null && initArgs.length > 0) {
                for (mArgIndex = 0; mArgIndex < initArgs.length; mArgIndex++) {
                    // initArgs[0] is stored as passed, so a null element leaves enableArg null.
                    if (mArgIndex == 0) {
                        enableArg = (Byte) initArgs[mArgIndex];
                    }
                }
                // Runs only when initArgs was non-empty, after the loop has moved mArgIndex to its
                // length.
                resetArgIndex();
            }
        }

        @Override
        protected Object getReps() {
            Object reps = null;
            if (mArgIndex == 0) {
                // Single reply byte.
                reps = okRep;
            }
            return reps;
        }

        @Override
        protected void update(Object reps) {
            if (mArgIndex == 0) {
                // Stores the reply byte decoded at position 0.
                okRep = (Byte) reps;
            }
        }

        @Override
        protected Object getArgs() {
            Object args = null;
            if (mArgIndex == 0) {
                // Single outgoing byte at position 0.
                args = enableArg;
            }
            return args;
        }
    }

    /**
     * Command under Code 0xCE that sends two bytes, signArg then backwardArg, and reads back one
     * byte.
     */
    public static class SimnulateBump extends ProtocolObj.ProtocolCommand {
        /**
         * (byte) 0xCE is -50.
         */
        public static final byte Code = (byte) 0xCE;

        public Byte signArg;
        public Byte backwardArg;
        public Byte okRep;

        public SimnulateBump() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public SimnulateBump(byte[] buf) throws InstantiationException, IllegalAccessException {
            super(buf);
        }

        public SimnulateBump(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void init(Object... initArgs) throws InstantiationException, IllegalAccessException {
            signArg = new Byte((byte) 0);
            backwardArg = new Byte((byte) 0);
            okRep = new Byte((byte) 0);
            // Arguments are positional. initArgs {(byte) 1, (byte) 0} sets signArg to 1 and
            // backwardArg to 0; a single value sets only signArg and leaves backwardArg at 0.
            if (initArgs != null && initArgs.length > 0) {
                for (mArgIndex = 0; mArgIndex < initArgs.length; mArgIndex++) {
                    if (mArgIndex == 0) {
                        signArg = (Byte) initArgs[mArgIndex];
                    }
                    // Each index has its own independent if, so on each pass of the loop exactly
                    // one branch fires, and positions 2 and up fire none.
                    if (mArgIndex == 1) {
                        backwardArg = (Byte) initArgs[mArgIndex];
                    }
                }
                // Follows the loop, which ended with mArgIndex at initArgs.length.
                resetArgIndex();
            }
        }

        @Override
        protected Object getReps() {
            Object reps = null;
            // Two bytes go out but only one comes back, so getReps stops at index 0 while getArgs
            // goes on to index 1.
            if (mArgIndex == 0) {
                reps = okRep;
            }
            return reps;
        }

        @Override
        protected void update(Object reps) {
            if (mArgIndex == 0) {
                // Only okRep can be written by a reply; the two argument fields are never changed
                // by update.
                okRep = (Byte) reps;
            }
        }

        @Override
        protected Object getArgs() {
            Object args = null;
            // The order here, signArg at 0 and backwardArg at 1, must match the order in which
            // init reads them.
            if (mArgIndex == 0) {
                args = signArg;
            }
            if (mArgIndex == 1) {
                args = backwardArg;
            }
            return args;
        }
    }

    /**
     * Command under Code 0xD0 that sends one Short and reads back one byte.
     */
    public static class PlayWithRadarFeatures extends ProtocolObj.ProtocolCommand {
        /**
         * (byte) 0xD0 is -48.
         */
        public static final byte Code = (byte) 0xD0;

        /**
         * A Short, so init expects a Short at position 0. (short) 500 works; a plain 500 boxes to
         * Integer and the cast fails.
         */
        public Short featuresDelayArg;
        public Byte okRep;

        public PlayWithRadarFeatures() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public PlayWithRadarFeatures(byte[] buf) throws InstantiationException, IllegalAccessException {
            super(buf);
        }

        public PlayWithRadarFeatures(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void init(Object... initArgs) throws InstantiationException, IllegalAccessException {
            featuresDelayArg = new Short((short) 0);
            okRep = new Byte((byte) 0);
            // With no initArgs, featuresDelayArg stays at Short 0.
            if (initArgs != null && initArgs.length > 0) {
                for (mArgIndex = 0; mArgIndex < initArgs.length; mArgIndex++) {
                    if (mArgIndex == 0) {
                        featuresDelayArg = (Short) initArgs[mArgIndex];
                    }
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getReps() {
            Object reps = null;
            if (mArgIndex == 0) {
                // Single reply byte.
                reps = okRep;
            }
            return reps;
        }

        @Override
        protected void update(Object reps) {
            if (mArgIndex == 0) {
                // update touches only the reply; featuresDelayArg keeps what init gave it.
                okRep = (Byte) reps;
            }
        }

        @Override
        protected Object getArgs() {
            Object args = null;
            if (mArgIndex == 0) {
                // featuresDelayArg is the only outgoing field.
                args = featuresDelayArg;
            }
            return args;
        }
    }

    /**
     * Notification under Code 0xCF with a single Integer, offset. It has no getReps, and update
     * writes the same field that getArgs returns.
     */
    public static class RadarFeaturesSync extends ProtocolObj.ProtocolNotification {
        /**
         * (byte) 0xCF is -49.
         */
        public final static byte Code = (byte) 0xCF;

        public Integer offset;

        public RadarFeaturesSync() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public RadarFeaturesSync(byte[] buf) throws InstantiationException, IllegalAccessException {
            super(buf);
        }

        public RadarFeaturesSync(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void init(Object... initArgs) throws InstantiationException, IllegalAccessException {
            // Default 0 until set from initArgs[0] or by update.
            offset = new Integer(0);
            if (initArgs != null && initArgs.length > 0) {
                for (mArgIndex = 0; mArgIndex < initArgs.length; mArgIndex++) {
                    if (mArgIndex == 0) {
                        // Must be an Integer; a Short or Long value throws ClassCastException.
                        offset = (Integer) initArgs[mArgIndex];
                    }
                }
                resetArgIndex();
            }
        }

        @Override
        public void update(Object reps) {
            if (mArgIndex == 0) {
                // Overwrites offset in place, so a decoded value replaces whatever init set.
                offset = (Integer) reps;
            }
        }

        @Override
        protected Object getArgs() {
            Object args = null;
            if (mArgIndex == 0) {
                // offset serves as both the outgoing value and the decoded value.
                args = offset;
            }
            return args;
        }
    }

    /**
     * Notification under Code 0xAF that carries an index byte followed by an array of Integer
     * features.
     */
    public static class RadarFeatures extends ProtocolObj.ProtocolNotification {
        /**
         * (byte) 0xAF is -81.
         */
        public final static byte Code = (byte) 0xAF;

        public Byte index;
        /**
         * Array field built in init with length 26 and element type Integer.
         */
        public ProtocolObj.ProtocolArray<Integer> features;

        public RadarFeatures() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public RadarFeatures(byte[] buf) throws InstantiationException, IllegalAccessException {
            super(buf);
        }

        public RadarFeatures(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void init(Object... initArgs) throws InstantiationException, IllegalAccessException {
            index = new Byte((byte) 0);
            // Created fresh on every init, so each object starts with its own 26-element array
            // unless initArgs supplies one.
            features = new ProtocolObj.ProtocolArray<Integer>(26, Integer.class);
            if (initArgs != null && initArgs.length > 0) {
                for (mArgIndex = 0; mArgIndex < initArgs.length; mArgIndex++) {
                    if (mArgIndex == 0) {
                        index = (Byte) initArgs[mArgIndex];
                    }
                    if (mArgIndex == 1) {
                        // The unchecked cast accepts any ProtocolArray. Generic element types are
                        // erased at run time, so a mismatch shows only when an element is read as
                        // an Integer.
                        features = (ProtocolObj.ProtocolArray<Integer>) initArgs[mArgIndex];
                    }
                }
                // Called once both positions have been visited.
                resetArgIndex();
            }
        }

        @Override
        public void update(Object reps) {
            if (mArgIndex == 0) {
                // index is overwritten at position 0, features at position 1.
                index = (Byte) reps;
            }
            if (mArgIndex == 1) {
                // Replaces the array object itself rather than filling the existing one, so
                // references taken before update keep pointing at the old array.
                features = (ProtocolObj.ProtocolArray<Integer>) reps;
            }
        }

        @Override
        protected Object getArgs() {
            Object args = null;
            if (mArgIndex == 0) {
                args = index;
            }
            if (mArgIndex == 1) {
                // The array is returned as a whole at position 1; there is no per-element
                // position.
                args = features;
            }
            return args;
        }
    }

    /**
     * Notification under Code 0x66 with three fields, in the order height, offset, index.
     */
    public static class BladeHeightWithIndex extends ProtocolObj.ProtocolNotification {
        public static final byte Code = (byte) 0x66;

        /**
         * height and offset are Shorts and index is a Byte; init, update and getArgs all use
         * positions 0, 1 and 2 for them in that order.
         */
        public Short height;
        public Short offset;
        public Byte index;

        public BladeHeightWithIndex() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public BladeHeightWithIndex(byte[] buf) throws InstantiationException, IllegalAccessException {
            super(buf);
        }

        public BladeHeightWithIndex(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void init(Object... initArgs) throws InstantiationException, IllegalAccessException {
            height = new Short((short) 0);
            offset = new Short((short) 0);
            index = new Byte((byte) 0);
            // initArgs {(short) 120, (short) -5} sets height and offset and leaves index at 0.
            if (initArgs != null && initArgs.length > 0) {
                for (mArgIndex = 0; mArgIndex < initArgs.length; mArgIndex++) {
                    if (mArgIndex == 0) {
                        height = (Short) initArgs[mArgIndex];
                    }
                    if (mArgIndex == 1) {
                        offset = (Short) initArgs[mArgIndex];
                    }
                    if (mArgIndex == 2) {
                        index = (Byte) initArgs[mArgIndex];
                    }
                }
                // Follows the three-position loop.
                resetArgIndex();
            }
        }

        @Override
        public void update(Object reps) {
            if (mArgIndex == 0) {
                // Each position casts to its own wrapper type, so a Byte given where a Short is
                // expected throws.
                height = (Short) reps;
            }
            if (mArgIndex == 1) {
                offset = (Short) reps;
            }
            if (mArgIndex == 2) {
                index = (Byte) reps;
            }
        }

        @Override
        protected Object getArgs() {
            Object args = null;
            // Index 3 and above return null.
            if (mArgIndex == 0) {
                args = height;
            }
            if (mArgIndex == 1) {
                args = offset;
            }
            if (mArgIndex == 2) {
                args = index;
            }
            return args;
        }
    }


    /**
     * Command under Code 0xFB that sends nothing and reads back one Short, minutesRep.
     */
    public static class WorkCycleLimit extends ProtocolObj.ProtocolCommand {
        /**
         * (byte) 0xFB is -5.
         */
        public static final byte Code = (byte) 0xFB;

        public Short minutesRep;

        public WorkCycleLimit() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public WorkCycleLimit(byte code) throws IllegalAccessException, InstantiationException {
            super(Code);
        }

        public WorkCycleLimit(byte[] buf) throws IllegalAccessException, InstantiationException {
            super(Code);
        }

        public WorkCycleLimit(byte code, Object... args) throws IllegalAccessException, InstantiationException {
            super(Code, args);
        }

        @Override
        protected void init(Object... initArgs) throws IllegalAccessException, InstantiationException {
            // initArgs are ignored; only the reply default is set.
            minutesRep = new Short((short) 0);
        }

        @Override
        protected Object getReps() {
            Object reps = null;

            // Single Short reply at position 0.
            if (mArgIndex == 0) {
                reps = minutesRep;
            }
            return reps;
        }

        @Override
        protected void update(Object reps) {
            if (mArgIndex == 0) {
                // The reply must arrive as a Short; any other wrapper type throws on the cast.
                minutesRep = (Short) reps;
            }
        }

        @Override
        protected Object getArgs() {
            // No outgoing fields at any position.
            Object args = null;

            return args;
        }
    }

    /**
     * Command under Code 0xFA with no arguments and one reply byte.
     */
    public static class Invert extends ProtocolObj.ProtocolCommand {
        /**
         * (byte) 0xFA is -6.
         */
        public static final byte Code = (byte) 0xFA;

        public Byte okRep;

        public Invert() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Invert(byte code) throws IllegalAccessException, InstantiationException {
            super(Code);
        }

        public Invert(byte[] buf) throws IllegalAccessException, InstantiationException {
            super(Code);
        }

        public Invert(byte code, Object... args) throws IllegalAccessException, InstantiationException {
            super(Code, args);
        }

        @Override
        protected void init(Object... initArgs) throws IllegalAccessException, InstantiationException {
            // initArgs are not read.
            okRep = new Byte((byte) 0);
        }

        @Override
        protected Object getReps() {
            Object reps = null;

            // Only position 0 answers.
            if (mArgIndex == 0) {
                reps = okRep;
            }
            return reps;
        }

        @Override
        protected void update(Object reps) {
            if (mArgIndex == 0) {
                // Stores the reply byte.
                okRep = (Byte) reps;
            }
        }

        @Override
        protected Object getArgs() {
            // Nothing is sent.
            Object args = null;

            return args;
        }
    }

    /**
     * Notification under Code 0x90 with five fields declared after the constructors. Their
     * declaration order is the positional order used by init, getArgs and update.
     */
    public static class SlaveVersionFail
            extends ProtocolObj.ProtocolNotification {
        /**
         * (byte)0x90 is -112.
         */
        public static final byte Code = (byte)0x90;

        public SlaveVersionFail() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public SlaveVersionFail(
                byte[] input)
                throws InstantiationException, IllegalAccessException {
            super(input);
        }

        public SlaveVersionFail(Object... args)
                throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        public Integer datetime_Arg;    // Arg0
        public Short slave_idArg;   // Arg1
        public Short slave_revisionArg;    // Arg2
        public Short required_revisionArg;    // Arg3
        public Byte blocking_errorArg;    // Arg4

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            // All five fields start at zero, so a short args array leaves the rest at 0.
            datetime_Arg = new Integer(0);
            slave_idArg = new Short((short)0);
            slave_revisionArg = new Short((short)0);
            required_revisionArg = new Short((short)0);
            blocking_errorArg = new Byte((byte)0);
            if (args != null && args.length > 0) {
                // The index checks are independent ifs; each pass matches exactly one, and
                // positions 5 and up match none.
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                    if (mArgIndex == 0) {
                        datetime_Arg = (Integer)args[mArgIndex];
                    }
                    if (mArgIndex == 1) {
                        slave_idArg = (Short)args[mArgIndex];
                    }
                    if (mArgIndex == 2) {
                        slave_revisionArg = (Short)args[mArgIndex];
                    }
                    if (mArgIndex == 3) {
                        required_revisionArg = (Short)args[mArgIndex];
                    }
                    if (mArgIndex == 4) {
                        blocking_errorArg = (Byte)args[mArgIndex];
                    }
                }
                // Runs after the loop has moved mArgIndex past the last argument.
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            // The else-if chain returns the field at mArgIndex and null beyond position 4.
            if (mArgIndex == 0) {
                return datetime_Arg;
            } else if (mArgIndex == 1) {
                return slave_idArg;
            } else if (mArgIndex == 2) {
                return slave_revisionArg;
            } else if (mArgIndex == 3) {
                return required_revisionArg;
            } else if (mArgIndex == 4) {
                return blocking_errorArg;
            }
            return null;
        }

        @Override
        public void update(Object value) {
            // update mirrors getArgs position for position; reordering one without the other would
            // swap fields.
            if (mArgIndex == 0) {
                datetime_Arg = (Integer)value;
            }
            if (mArgIndex == 1) {
                slave_idArg = (Short)value;
            }
            if (mArgIndex == 2) {
                slave_revisionArg = (Short)value;
            }
            if (mArgIndex == 3) {
                required_revisionArg = (Short)value;
            }
            if (mArgIndex == 4) {
                blocking_errorArg = (Byte)value;
            }
        }
    }

    /**
     * Command under Code 0x4D that sends three values, two Integers and a mode Byte, and reads
     * back two Integers.
     */
    public static class Drive
            extends ProtocolObj.ProtocolCommand {
        /**
         * 0x4D (77) fits in a signed byte, so the cast does not change it.
         */
        public static final byte Code = (byte)0x4D;
        public Integer desired_VArg;
        public Integer desired_WArg;
        public Byte mode_Arg;
        public Integer actual_VRep;
        public Integer actual_WRep;

        public Drive() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Drive(
                byte typedef)
                throws IllegalAccessException, InstantiationException {
            super(Code);
        }

        public Drive(
                byte[] input)
                throws IllegalAccessException, InstantiationException {
            super(Code);
        }

        public Drive(Object... args)
                throws IllegalAccessException, InstantiationException {
            super(Code, args);
        }

        @Override
        protected void init(Object... args) throws IllegalAccessException, InstantiationException {
            desired_VArg = new Integer(0);
            desired_WArg = new Integer(0);
            mode_Arg = new Byte((byte)0);
            actual_VRep = new Integer(0);
            actual_WRep = new Integer(0);
            // args {100, -20, (byte) 1} box to Integer, Integer and Byte and fill the three
            // outgoing fields; the reply fields stay at 0.
            if (args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                    if (mArgIndex == 0) {
                        desired_VArg = (Integer)args[mArgIndex];
                    }
                    if (mArgIndex == 1) {
                        desired_WArg = (Integer)args[mArgIndex];
                    }
                    if (mArgIndex == 2) {
                        mode_Arg = (Byte)args[mArgIndex];
                    }
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            // Arguments occupy positions 0 to 2.
            if (mArgIndex == 0) {
                return desired_VArg;
            } else if (mArgIndex == 1) {
                return desired_WArg;
            } else if (mArgIndex == 2) {
                return mode_Arg;
            }
            return null;
        }

        @Override
        protected Object getReps() {
            // Replies occupy only positions 0 and 1, so getReps returns null at 2, where getArgs
            // still returns mode_Arg.
            if (mArgIndex == 0) {
                return actual_VRep;
            } else if (mArgIndex == 1) {
                return actual_WRep;
            }
            return null;
        }

        @Override
        protected void update(Object value) {
            // update writes only the reply fields; a reply never changes the desired_ fields.
            if (mArgIndex == 0) {
                actual_VRep = (Integer)value;
            }
            if (mArgIndex == 1) {
                actual_WRep = (Integer)value;
            }
        }
    }

    /**
     * Command under Code 0x4A with no arguments and a three-part reply: a Short, then two Bytes.
     */
    public static class GetStateInfo
            extends ProtocolObj.ProtocolCommand {
        /**
         * 0x4A is 74 and needs no sign change.
         */
        public static final byte Code = (byte)0x4A;

        public GetStateInfo() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public GetStateInfo(
                byte[] input)
                throws InstantiationException, IllegalAccessException {
            super(input);
        }

        public GetStateInfo(Object... args)
                throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }


        public Short failureCodeRep;
        public Byte messageCodeRep;
        public Byte stateRep;

        /**
         * Only reply defaults are created; args play no part.
         */
        @Override
        public void init(
                Object... args) throws InstantiationException, IllegalAccessException {
            failureCodeRep = new Short((short)0);
            messageCodeRep = new Byte((byte)0);
            stateRep = new Byte((byte)0);
        }

        @Override
        protected Object getReps() {
            // Reply positions 0 to 2 follow the declaration order of the three fields.
            if (mArgIndex == 0) {
                return failureCodeRep;
            } else if (mArgIndex == 1) {
                return messageCodeRep;
            } else if (mArgIndex == 2) {
                return stateRep;
            }
            return null;
        }

        @Override
        public void update(Object value) {
            // Position 0 takes a Short and positions 1 and 2 take Bytes; a value of the wrong
            // wrapper type throws.
            if (mArgIndex == 0) {
                failureCodeRep = (Short)value;
            }
            if (mArgIndex == 1) {
                messageCodeRep = (Byte)value;
            }
            if (mArgIndex == 2) {
                stateRep = (Byte)value;
            }
        }

        @Override
        protected Object getArgs() {
            // Nothing is sent.
            return null;
        }
    }

    /**
     * Command under Code 0x4C with no arguments and a one-byte reply.
     */
    public static class LeaveWire
            extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte)0x4C;

        public LeaveWire() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public LeaveWire(
                byte[] input)
                throws InstantiationException, IllegalAccessException {
            super(input);
        }

        public LeaveWire(Object... args)
                throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }


        public Byte okRep;

        /**
         * Only the reply default is created.
         */
        @Override
        public void init(
                Object... args) throws InstantiationException, IllegalAccessException {
            okRep = new Byte((byte)0);
        }

        @Override
        protected Object getReps() {
            if (mArgIndex == 0) {
                // Single reply position.
                return okRep;
            }
            return null;
        }

        @Override
        public void update(Object value) {
            if (mArgIndex == 0) {
                // Stores the reply byte decoded at position 0.
                okRep = (Byte)value;
            }
        }

        @Override
        protected Object getArgs() {
            // No arguments.
            return null;
        }
    }

    /**
     * Same shape as LeaveWire, under Code 0x4B.
     */
    public static class BorderCut
            extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte)0x4B;

        public BorderCut() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public BorderCut(
                byte[] input)
                throws InstantiationException, IllegalAccessException {
            super(input);
        }

        public BorderCut(Object... args)
                throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }


        public Byte okRep;

        /**
         * args are not read.
         */
        @Override
        public void init(
                Object... args) throws InstantiationException, IllegalAccessException {
            okRep = new Byte((byte)0);
        }

        @Override
        protected Object getReps() {
            if (mArgIndex == 0) {
                // Only position 0 answers.
                return okRep;
            }
            return null;
        }

        @Override
        public void update(Object value) {
            if (mArgIndex == 0) {
                // Stores the reply byte.
                okRep = (Byte)value;
            }
        }

        @Override
        protected Object getArgs() {
            // Nothing is sent.
            return null;
        }
    }

    /**
     * Notification under Code 0x65 with a single Short field named dummy.
     */
    public static class BladeHeightPosition
            extends ProtocolObj.ProtocolNotification {
        public static final byte Code = (byte)0x65;

        public BladeHeightPosition() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public BladeHeightPosition(
                byte[] input)
                throws InstantiationException, IllegalAccessException {
            super(input);
        }

        public BladeHeightPosition(Object... args)
                throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        public Short dummy;

        @Override
        public void init(
                Object... args) throws InstantiationException, IllegalAccessException {
            // Zero by default; replaced by args[0] or by update at index 0.
            dummy = new Short((short)0);
            if (args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                    if (mArgIndex == 0) {
                        dummy = (Short)args[mArgIndex];
                    }
                }
                // Follows the one-position loop.
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            if (mArgIndex == 0) {
                // Only position 0 carries a value.
                return dummy;
            }
            return null;
        }

        @Override
        public void update(Object value) {
            if (mArgIndex == 0) {
                // The decoded value must be a Short.
                dummy = (Short)value;
            }
        }
    }

    /**
     * Notification under Code 0x64 with one field. It has the same shape as BladeHeightPosition
     * but holds a Byte instead of a Short, so init and update cast to Byte.
     */
    public static class StandbyExited
            extends ProtocolObj.ProtocolNotification {
        public static final byte Code = (byte)0x64;

        public StandbyExited() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public StandbyExited(
                byte[] input)
                throws InstantiationException, IllegalAccessException {
            super(input);
        }

        public StandbyExited(Object... args)
                throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        public Byte dummy;

        @Override
        public void init(
                Object... args) throws InstantiationException, IllegalAccessException {
            // Zero by default.
            dummy = new Byte((byte)0);
            if (args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                    if (mArgIndex == 0) {
                        dummy = (Byte)args[mArgIndex];
                    }
                }
                // Follows the loop.
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            if (mArgIndex == 0) {
                // Only position 0 carries a value.
                return dummy;
            }
            return null;
        }

        @Override
        public void update(Object value) {
            if (mArgIndex == 0) {
                // Overwrites the single field.
                dummy = (Byte)value;
            }
        }
    }

    /**
     * Command under Code 0xF6 that sends a Short and two Bytes and reads back one result byte.
     */
    public static class PlaySettings
            extends ProtocolObj.ProtocolCommand {
        /**
         * (byte)0xF6 is -10.
         */
        public static final byte Code = (byte)0xF6;

        public PlaySettings() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public PlaySettings(
                byte typedef)
                throws IllegalAccessException, InstantiationException {
            super(Code);
        }

        public PlaySettings(
                byte[] input)
                throws IllegalAccessException, InstantiationException {
            super(Code);
        }

        public PlaySettings(Object... args)
                throws IllegalAccessException, InstantiationException {
            super(Code, args);
        }

        /**
         * A Short is signed, so a value above 32767 must be passed in its wrapped form: 40000
         * becomes (short) 40000, which is -25536, and pinArg & 0xFFFF gives 40000 back.
         */
        public Short pinArg;
        public Byte functionsArg;
        public Byte workmodeArg;
        public Byte resultRep;

        @Override
        protected void init(Object... args) throws IllegalAccessException, InstantiationException {
            pinArg = new Short((short)0);
            functionsArg = new Byte((byte)0);
            workmodeArg = new Byte((byte)0);
            resultRep = new Byte((byte)0);
            // args {(short) 1234, (byte) 3, (byte) 0} fill the three outgoing fields in order;
            // resultRep is never taken from args.
            if (args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                    if (mArgIndex == 0) {
                        pinArg = (Short)args[mArgIndex];
                    }
                    if (mArgIndex == 1) {
                        functionsArg = (Byte)args[mArgIndex];
                    }
                    if (mArgIndex == 2) {
                        workmodeArg = (Byte)args[mArgIndex];
                    }
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            // Argument positions 0 to 2; null beyond.
            if (mArgIndex == 0) {
                return pinArg;
            } else if (mArgIndex == 1) {
                return functionsArg;
            } else if (mArgIndex == 2) {
                return workmodeArg;
            }
            return null;
        }

        @Override
        protected Object getReps() {
            // One reply byte at position 0.
            if (mArgIndex == 0) {
                return resultRep;
            }
            return null;
        }

        @Override
        protected void update(Object value) {
            // Only resultRep can be changed by a reply.
            if (mArgIndex == 0) {
                resultRep = (Byte)value;
            }
        }
    }

    /**
     * Command under Code 0xF5 with no arguments and three reply bytes: step, then min, then max.
     */
    public static class GrassSensibilityRange
            extends ProtocolObj.ProtocolCommand {
        /**
         * (byte)0xF5 is -11.
         */
        public static final byte Code = (byte)0xF5;

        public GrassSensibilityRange() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public GrassSensibilityRange(
                byte typedef)
                throws IllegalAccessException, InstantiationException {
            super(Code);
        }

        public GrassSensibilityRange(
                byte[] input)
                throws IllegalAccessException, InstantiationException {
            super(Code);
        }

        public GrassSensibilityRange(Object... args)
                throws IllegalAccessException, InstantiationException {
            super(Code, args);
        }

        public Byte stepRep;
        public Byte minRep;
        public Byte maxRep;

        /**
         * Only reply defaults are created.
         */
        @Override
        protected void init(Object... args) throws IllegalAccessException, InstantiationException {
            stepRep = new Byte((byte)0);
            minRep = new Byte((byte)0);
            maxRep = new Byte((byte)0);
        }

        @Override
        protected Object getArgs() {
            // Nothing is sent.
            return null;
        }

        @Override
        protected Object getReps() {
            // Reply positions 0 to 2 in declaration order.
            if (mArgIndex == 0) {
                return stepRep;
            } else if (mArgIndex == 1) {
                return minRep;
            } else if (mArgIndex == 2) {
                return maxRep;
            }
            return null;
        }

        @Override
        protected void update(Object value) {
            // update at 1 fills minRep, which getReps returns at 1; the two chains must keep the
            // same order.
            if (mArgIndex == 0) {
                stepRep = (Byte)value;
            }
            if (mArgIndex == 1) {
                minRep = (Byte)value;
            }
            if (mArgIndex == 2) {
                maxRep = (Byte)value;
            }
        }
    }

    /**
     * Notification under Code 0xF7 with seven fields. It shares its first field names with Info,
     * but flagsArg is a Byte and there is no GPS error field.
     */
    public static class InfoL60
            extends ProtocolObj.ProtocolNotification {
        /**
         * (byte)0xF7 is -9.
         */
        public static final byte Code = (byte)0xF7;

        public InfoL60() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public InfoL60(
                byte[] input)
                throws InstantiationException, IllegalAccessException {
            super(input);
        }

        public InfoL60(Object... args)
                throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        public Integer cdtArg;
        public Short batteryArg;
        public Short currentArg;
        public Short dbmArg;
        /**
         * A Byte can hold only the info bits up to BACKEND_INFO_DEMO_MODE (0x80), and with that
         * bit set the Byte is negative. Test bits with &, for example (flagsArg &
         * BACKEND_INFO_DEMO_MODE) != 0, which still gives 0x80 after sign extension, rather than
         * comparing values.
         */
        public Byte flagsArg;
        public Integer startCdt_Arg;
        public Integer stopCdt_Arg;

        @Override
        public void init(
                Object... args) throws InstantiationException, IllegalAccessException {
            cdtArg = new Integer(0);
            batteryArg = new Short((short)0);
            currentArg = new Short((short)0);
            dbmArg = new Short((short)0);
            flagsArg = new Byte((byte)0);
            startCdt_Arg = new Integer(0);
            stopCdt_Arg = new Integer(0);
            // Seven positions, 0 to 6; extra values are ignored and missing ones keep their zero
            // default.
            if (args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                    if (mArgIndex == 0) {
                        cdtArg = (Integer)args[mArgIndex];
                    }
                    if (mArgIndex == 1) {
                        batteryArg = (Short)args[mArgIndex];
                    }
                    if (mArgIndex == 2) {
                        currentArg = (Short)args[mArgIndex];
                    }
                    if (mArgIndex == 3) {
                        dbmArg = (Short)args[mArgIndex];
                    }
                    if (mArgIndex == 4) {
                        flagsArg = (Byte)args[mArgIndex];
                    }
                    if (mArgIndex == 5) {
                        startCdt_Arg = (Integer)args[mArgIndex];
                    }
                    if (mArgIndex == 6) {
                        stopCdt_Arg = (Integer)args[mArgIndex];
                    }
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            // Positions follow the declaration order, 0 to 6, with null beyond.
            if (mArgIndex == 0) {
                return cdtArg;
            } else if (mArgIndex == 1) {
                return batteryArg;
            } else if (mArgIndex == 2) {
                return currentArg;
            } else if (mArgIndex == 3) {
                return dbmArg;
            } else if (mArgIndex == 4) {
                return flagsArg;
            } else if (mArgIndex == 5) {
                return startCdt_Arg;
            } else if (mArgIndex == 6) {
                return stopCdt_Arg;
            }
            return null;
        }

        @Override
        public void update(Object value) {
            // update uses the same seven positions as getArgs.
            if (mArgIndex == 0) {
                cdtArg = (Integer)value;
            }
            if (mArgIndex == 1) {
                batteryArg = (Short)value;
            }
            if (mArgIndex == 2) {
                currentArg = (Short)value;
            }
            if (mArgIndex == 3) {
                dbmArg = (Short)value;
            }
            if (mArgIndex == 4) {
                flagsArg = (Byte)value;
            }
            if (mArgIndex == 5) {
                startCdt_Arg = (Integer)value;
            }
            if (mArgIndex == 6) {
                stopCdt_Arg = (Integer)value;
            }
        }


    }

    /**
     * Command under Code 0xD8 with no arguments; the reply is one array of GrassSensorData
     * structs.
     */
    public static class GrassSensors
            extends ProtocolObj.ProtocolCommand {
        /**
         * (byte)0xD8 is -40.
         */
        public static final byte Code = (byte)0xD8;

        public GrassSensors() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public GrassSensors(
                byte typedef)
                throws IllegalAccessException, InstantiationException {
            super(Code);
        }

        public GrassSensors(
                byte[] input)
                throws IllegalAccessException, InstantiationException {
            super(Code);
        }

        public GrassSensors(Object... args)
                throws IllegalAccessException, InstantiationException {
            super(Code, args);
        }

        public ProtocolObj.ProtocolArray<GrassSensorData> dataRep;

        @Override
        protected void init(
                Object... args) throws IllegalAccessException, InstantiationException {
            // The diamond infers ProtocolArray<GrassSensorData>. The length 6 equals the count of
            // the BACKEND_GRASS_SENSOR IDs, 0 to 5.
            dataRep = new ProtocolObj.ProtocolArray<>(6, GrassSensorData.class);
        }

        @Override
        protected Object getArgs() {
            // Nothing is sent.
            return null;
        }

        @Override
        protected Object getReps() {
            // The whole array is the single reply at position 0.
            if (mArgIndex == 0) {
                return dataRep;
            }
            return null;
        }

        @Override
        protected void update(Object value) {
            if (mArgIndex == 0) {
                // The raw-type cast assigns any ProtocolArray without checking its element type,
                // so a wrong type shows only when an element is used as GrassSensorData.
                dataRep = (ProtocolObj.ProtocolArray)value;
            }
        }
    }

    /**
     * Struct of seven Short fields used as the element type of the GrassSensors reply array.
     */
    public static class GrassSensorData
            extends ProtocolObj.ProtocolStruct {
        /**
         * Struct constructors pass no Code: this one calls super(), and the others hand raw bytes
         * or values to the base class.
         */
        public GrassSensorData() throws InstantiationException, IllegalAccessException {
            super();
        }

        public GrassSensorData(byte[] input)
                throws InstantiationException, IllegalAccessException {
            super(input);
        }

        public GrassSensorData(Object... args)
                throws InstantiationException, IllegalAccessException {
            super(args);
        }

        public Short countArg;
        public Short count_avgArg;
        public Short count_minArg;
        public Short count_maxArg;
        public Short delta_avgArg;
        public Short delta_minArg;
        public Short delta_maxArg;

        @Override
        public void init(
                Object... args) throws InstantiationException, IllegalAccessException {
            countArg = new Short((short)0);
            count_avgArg = new Short((short)0);
            count_minArg = new Short((short)0);
            count_maxArg = new Short((short)0);
            delta_avgArg = new Short((short)0);
            delta_minArg = new Short((short)0);
            delta_maxArg = new Short((short)0);
            // Positions 0 to 6 in declaration order; fewer values leave the rest at 0.
            if (args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                    if (mArgIndex == 0) {
                        countArg = (Short)args[mArgIndex];
                    }
                    if (mArgIndex == 1) {
                        count_avgArg = (Short)args[mArgIndex];
                    }
                    if (mArgIndex == 2) {
                        count_minArg = (Short)args[mArgIndex];
                    }
                    if (mArgIndex == 3) {
                        count_maxArg = (Short)args[mArgIndex];
                    }
                    if (mArgIndex == 4) {
                        delta_avgArg = (Short)args[mArgIndex];
                    }
                    if (mArgIndex == 5) {
                        delta_minArg = (Short)args[mArgIndex];
                    }
                    if (mArgIndex == 6) {
                        delta_maxArg = (Short)args[mArgIndex];
                    }
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            // The else-if chain returns null beyond position 6.
            if (mArgIndex == 0) {
                return countArg;
            } else if (mArgIndex == 1) {
                return count_avgArg;
            } else if (mArgIndex == 2) {
                return count_minArg;
            } else if (mArgIndex == 3) {
                return count_maxArg;
            } else if (mArgIndex == 4) {
                return delta_avgArg;
            } else if (mArgIndex == 5) {
                return delta_minArg;
            } else if (mArgIndex == 6) {
                return delta_maxArg;
            }
            return null;
        }

        @Override
        public void update(Object value) {
            // Each decoded value must be a Short.
            if (mArgIndex == 0) {
                countArg = (Short)value;
            }
            if (mArgIndex == 1) {
                count_avgArg = (Short)value;
            }
            if (mArgIndex == 2) {
                count_minArg = (Short)value;
            }
            if (mArgIndex == 3) {
                count_maxArg = (Short)value;
            }
            if (mArgIndex == 4) {
                delta_avgArg = (Short)value;
            }
            if (mArgIndex == 5) {
                delta_minArg = (Short)value;
            }
            if (mArgIndex == 6) {
                delta_maxArg = (Short)value;
            }
        }
    }


    /**
     * Notification under Code 0x68 with an Integer datetime_Arg followed by a Short error_codeArg.
     */
    public static class LastFail extends ProtocolObj.ProtocolNotification {

        /**
         * 0x68 (104) fits in a byte, so no cast is needed.
         */
        public static final byte Code = 0x68;

        public Integer datetime_Arg;
        public Short error_codeArg;


        public LastFail() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public LastFail(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public LastFail(Object... values) throws InstantiationException, IllegalAccessException {
            super(Code, values);
        }

        @Override
        public void init(Object... values) throws InstantiationException, IllegalAccessException {
            // Both fields default to 0; values may set either or both, in order.
            this.datetime_Arg = new Integer(0);
            this.error_codeArg = new Short((short) 0);

            if (values != null && values.length > 0) {
                // Pre-increment here behaves exactly like mArgIndex++ in a for-loop update.
                for (mArgIndex = 0; mArgIndex < values.length; ++mArgIndex) {
                    if (mArgIndex == 0) {
                        this.datetime_Arg = (Integer) values[mArgIndex];
                    }
                    if (mArgIndex == 1) {
                        this.error_codeArg = (Short) values[mArgIndex];
                    }
                }
                // Follows the two-position loop.
                resetArgIndex();
            }
     }
        @Override
        protected Object getArgs() {
            // Separate ifs with early returns; index 2 and above reach the final null.
            if (mArgIndex == 0) {
                return datetime_Arg;
            }
            if (mArgIndex == 1) {
                return error_codeArg;
            }
            return null;
        }

        @Override
        public void update(Object obj) {
            // update uses the same two positions as getArgs.
            if (mArgIndex == 0) {
                this.datetime_Arg = (Integer) obj;
            }
            if (mArgIndex == 1) {
                this.error_codeArg = (Short) obj;
            }
            
        }

    }

    /**
     * Same layout as LastFail, under Code 0x63.
     */
    public static class Fail extends ProtocolObj.ProtocolNotification {

        public static final byte Code = 0x63;

        public Integer datetime_Arg;
        public Short error_codeArg;


        public Fail() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Fail(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public Fail(Object... values) throws InstantiationException, IllegalAccessException {
            super(Code, values);
        }

        @Override
        public void init(Object... values) throws InstantiationException, IllegalAccessException {
            // Both fields default to 0.
            this.datetime_Arg = new Integer(0);
            this.error_codeArg = new Short((short) 0);

            if (values != null && values.length > 0) {
                // Position 0 must be an Integer and position 1 a Short.
                for (mArgIndex = 0; mArgIndex < values.length; ++mArgIndex) {
                    if (mArgIndex == 0) {
                        this.datetime_Arg = (Integer) values[mArgIndex];
                    }
                    if (mArgIndex == 1) {
                        this.error_codeArg = (Short) values[mArgIndex];
                    }
                }
                // Follows the loop.
                resetArgIndex();
            }
     }
        @Override
        protected Object getArgs() {
            // Positions 0 and 1; null beyond.
            if (mArgIndex == 0) {
                return datetime_Arg;
            }
            if (mArgIndex == 1) {
                return error_codeArg;
            }
            return null;
        }

        @Override
        public void update(Object obj) {
            // Mirrors getArgs.
            if (mArgIndex == 0) {
                this.datetime_Arg = (Integer) obj;
            }
            if (mArgIndex == 1) {
                this.error_codeArg = (Short) obj;
            }
            
        }

    }

    /**
     * Notification under Code 0x62 that carries one Byte.
     */
    public static class Message extends ProtocolObj.ProtocolNotification {

        public static final byte Code = 0x62;

        /**
         * The BACKEND_MESSAGE_ values run from 0x01 to 0x10, all within a signed Byte.
         */
        public Byte messageArg;


        public Message() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Message(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public Message(Object... values) throws InstantiationException, IllegalAccessException {
            super(Code, values);
        }

        @Override
        public void init(Object... values) throws InstantiationException, IllegalAccessException {
            this.messageArg = new Byte((byte)0);

            // With no values, messageArg stays 0.
            if (values != null && values.length > 0) {
                for (mArgIndex = 0; mArgIndex < values.length; ++mArgIndex) {
                    if (mArgIndex == 0) {
                        this.messageArg = (Byte) values[mArgIndex];
                    }
                }
                resetArgIndex();
            }
     }
        @Override
        protected Object getArgs() {
            // Only position 0 carries a value.
            if (mArgIndex == 0) {
                return messageArg;
            }
            return null;
        }

        @Override
        public void update(Object obj) {
            // Overwrites the single field.
            if (mArgIndex == 0) {
                this.messageArg = (Byte) obj;
            }
            
        }

    }

    /**
     * Notification under Code 0x61 with eight fields. flagsArg is a full Integer, so all fourteen
     * BACKEND_INFO_ bits fit.
     */
    public static class Info extends ProtocolObj.ProtocolNotification {

        public static final byte Code = 0x61;

        public Integer cdtArg;
        public Short batteryArg;
        public Short currentArg;
        public Short dbmArg;
        /**
         * Example: a flagsArg of 0x00000900 has BACKEND_INFO_GSM (0x100) and
         * BACKEND_INFO_ATOMIZER0 (0x800) set and no other bits.
         */
        public Integer flagsArg;
        public Integer startCdtArg;
        public Integer stopCdtArg;
        public Short gpsErrorArg;


        public Info() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Info(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public Info(Object... values) throws InstantiationException, IllegalAccessException {
            super(Code, values);
        }

        @Override
        public void init(Object... values) throws InstantiationException, IllegalAccessException {
            this.cdtArg = new Integer(0);
            this.batteryArg = new Short((short) 0);
            this.currentArg = new Short((short) 0);
            this.dbmArg = new Short((short) 0);
            this.flagsArg = new Integer(0);
            this.startCdtArg = new Integer(0);
            this.stopCdtArg = new Integer(0);
            this.gpsErrorArg = new Short((short) 0);

            // Positions 0 to 7 in declaration order; a values array shorter than eight leaves the
            // remaining fields at 0.
            if (values != null && values.length > 0) {
                for (mArgIndex = 0; mArgIndex < values.length; ++mArgIndex) {
                    if (mArgIndex == 0) {
                        this.cdtArg = (Integer) values[mArgIndex];
                    }
                    if (mArgIndex == 1) {
                        this.batteryArg = (Short) values[mArgIndex];
                    }
                    if (mArgIndex == 2) {
                        this.currentArg = (Short) values[mArgIndex];
                    }
                    if (mArgIndex == 3) {
                        this.dbmArg = (Short) values[mArgIndex];
                    }
                    if (mArgIndex == 4) {
                        this.flagsArg = (Integer) values[mArgIndex];
                    }
                    if (mArgIndex == 5) {
                        this.startCdtArg = (Integer) values[mArgIndex];
                    }
                    if (mArgIndex == 6) {
                        this.stopCdtArg = (Integer) values[mArgIndex];
                    }
                    if (mArgIndex == 7) {
                        this.gpsErrorArg = (Short) values[mArgIndex];
                    }
                }
                resetArgIndex();
            }
     }
        @Override
        protected Object getArgs() {
            // Each index has its own if with an early return; index 8 or more returns null.
            if (mArgIndex == 0) {
                return cdtArg;
            }
            if (mArgIndex == 1) {
                return batteryArg;
            }
            if (mArgIndex == 2) {
                return currentArg;
            }
            if (mArgIndex == 3) {
                return dbmArg;
            }
            if (mArgIndex == 4) {
                return flagsArg;
            }
            if (mArgIndex == 5) {
                return startCdtArg;
            }
            if (mArgIndex == 6) {
                return stopCdtArg;
            }
            if (mArgIndex == 7) {
                return gpsErrorArg;
            }
            return null;
        }

        @Override
        public void update(Object obj) {
            // update uses the same eight positions and types as init.
            if (mArgIndex == 0) {
                this.cdtArg = (Integer) obj;
            }
            if (mArgIndex == 1) {
                this.batteryArg = (Short) obj;
            }
            if (mArgIndex == 2) {
                this.currentArg = (Short) obj;
            }
            if (mArgIndex == 3) {
                this.dbmArg = (Short) obj;
            }
            if (mArgIndex == 4) {
                this.flagsArg = (Integer) obj;
            }
            if (mArgIndex == 5) {
                this.startCdtArg = (Integer) obj;
            }
            if (mArgIndex == 6) {
                this.stopCdtArg = (Integer) obj;
            }
            if (mArgIndex == 7) {
                this.gpsErrorArg = (Short) obj;
            }
            
        }

    }

    /**
     * Notification under Code 0x60 with one Byte, stateArg.
     */
    public static class State extends ProtocolObj.ProtocolNotification {

        public static final byte Code = 0x60;

        public Byte stateArg;


        public State() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public State(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public State(Object... values) throws InstantiationException, IllegalAccessException {
            super(Code, values);
        }

        @Override
        public void init(Object... values) throws InstantiationException, IllegalAccessException {
            // Zero by default.
            this.stateArg = new Byte((byte)0);

            if (values != null && values.length > 0) {
                // Only position 0 is read.
                for (mArgIndex = 0; mArgIndex < values.length; ++mArgIndex) {
                    if (mArgIndex == 0) {
                        this.stateArg = (Byte) values[mArgIndex];
                    }
                }
                resetArgIndex();
            }
     }
        @Override
        protected Object getArgs() {
            // Single position.
            if (mArgIndex == 0) {
                return stateArg;
            }
            return null;
        }

        @Override
        public void update(Object obj) {
            // Overwrites stateArg.
            if (mArgIndex == 0) {
                this.stateArg = (Byte) obj;
            }
            
        }

    }

    /**
     * Notification whose two fields are DockingTestCounters structs, front first, then back.
     */
    public static class DockingTestInfo extends ProtocolObj.ProtocolNotification {

        /**
         * -0x7 is the same bit pattern as (byte) 0xF9.
         */
        public static final byte Code = -0x7;

        public DockingTestCounters frontArg;
        public DockingTestCounters backArg;


        public DockingTestInfo() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public DockingTestInfo(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public DockingTestInfo(Object... values) throws InstantiationException, IllegalAccessException {
            super(Code, values);
        }

        @Override
        public void init(Object... values) throws InstantiationException, IllegalAccessException {
            // Each init creates two fresh struct objects, so instances do not share counters
            // unless values passes the same object twice.
            this.frontArg = new DockingTestCounters();
            this.backArg = new DockingTestCounters();

            if (values != null && values.length > 0) {
                for (mArgIndex = 0; mArgIndex < values.length; ++mArgIndex) {
                    if (mArgIndex == 0) {
                        // The passed struct is stored by reference, so later changes to it show
                        // through this field.
                        this.frontArg = (DockingTestCounters) values[mArgIndex];
                    }
                    if (mArgIndex == 1) {
                        this.backArg = (DockingTestCounters) values[mArgIndex];
                    }
                }
                resetArgIndex();
            }
     }
        @Override
        protected Object getArgs() {
            // Returns the struct object itself at each position.
            if (mArgIndex == 0) {
                return frontArg;
            }
            if (mArgIndex == 1) {
                return backArg;
            }
            return null;
        }

        @Override
        public void update(Object obj) {
            // update swaps in a whole struct at each position.
            if (mArgIndex == 0) {
                this.frontArg = (DockingTestCounters) obj;
            }
            if (mArgIndex == 1) {
                this.backArg = (DockingTestCounters) obj;
            }
            
        }

    }

    /**
     * Struct of six Short counters, used for both the front and back fields of DockingTestInfo.
     */
    public static class DockingTestCounters extends ProtocolObj.ProtocolStruct {

        public Short totalArg;
        public Short successArg;
        public Short nochargeArg;
        public Short nocharge_recoveredArg;
        public Short badchargeArg;
        public Short badcharge_recoveredArg;


        /**
         * The empty body still runs an implicit super() call, so it behaves like the super()
         * constructors of the other structs.
         */
        public DockingTestCounters() throws InstantiationException, IllegalAccessException {

        }

        public DockingTestCounters(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public DockingTestCounters(Object... values) throws InstantiationException, IllegalAccessException {
            super(values);
        }

        @Override
        public void init(Object... values) throws InstantiationException, IllegalAccessException {
            this.totalArg = new Short((short) 0);
            this.successArg = new Short((short) 0);
            this.nochargeArg = new Short((short) 0);
            this.nocharge_recoveredArg = new Short((short) 0);
            this.badchargeArg = new Short((short) 0);
            this.badcharge_recoveredArg = new Short((short) 0);

            // Positions 0 to 5 in declaration order.
            if (values != null && values.length > 0) {
                for (mArgIndex = 0; mArgIndex < values.length; ++mArgIndex) {
                    if (mArgIndex == 0) {
                        this.totalArg = (Short) values[mArgIndex];
                    }
                    if (mArgIndex == 1) {
                        this.successArg = (Short) values[mArgIndex];
                    }
                    if (mArgIndex == 2) {
                        this.nochargeArg = (Short) values[mArgIndex];
                    }
                    if (mArgIndex == 3) {
                        this.nocharge_recoveredArg = (Short) values[mArgIndex];
                    }
                    if (mArgIndex == 4) {
                        this.badchargeArg = (Short) values[mArgIndex];
                    }
                    if (mArgIndex == 5) {
                        this.badcharge_recoveredArg = (Short) values[mArgIndex];
                    }
                }
                resetArgIndex();
            }
     }
        @Override
        protected Object getArgs() {
            // Null beyond position 5.
            if (mArgIndex == 0) {
                return totalArg;
            }
            if (mArgIndex == 1) {
                return successArg;
            }
            if (mArgIndex == 2) {
                return nochargeArg;
            }
            if (mArgIndex == 3) {
                return nocharge_recoveredArg;
            }
            if (mArgIndex == 4) {
                return badchargeArg;
            }
            if (mArgIndex == 5) {
                return badcharge_recoveredArg;
            }
            return null;
        }

        @Override
        public void update(Object obj) {
            // Mirrors getArgs position for position.
            if (mArgIndex == 0) {
                this.totalArg = (Short) obj;
            }
            if (mArgIndex == 1) {
                this.successArg = (Short) obj;
            }
            if (mArgIndex == 2) {
                this.nochargeArg = (Short) obj;
            }
            if (mArgIndex == 3) {
                this.nocharge_recoveredArg = (Short) obj;
            }
            if (mArgIndex == 4) {
                this.badchargeArg = (Short) obj;
            }
            if (mArgIndex == 5) {
                this.badcharge_recoveredArg = (Short) obj;
            }
            
        }

    }

    /**
     * Command under Code -0x8, the bit pattern of (byte) 0xF8, that sends one enable byte and
     * reads back one result byte.
     */
    public static class DockingTest extends ProtocolObj.ProtocolCommand {

        public static final byte Code = -0x8;

        /**
         * Both fields have package access rather than public, so code outside this package cannot
         * read result_codeRep directly.
         */
        Byte enable_Arg;
        Byte result_codeRep;


        public DockingTest() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public DockingTest(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public DockingTest(Object... values) throws InstantiationException, IllegalAccessException {
            super(Code, values);
        }

        @Override
        public void init(Object... values) throws InstantiationException, IllegalAccessException {
            this.enable_Arg = new Byte((byte)0);
            this.result_codeRep = new Byte((byte)0);

            // Only position 0 is read; result_codeRep always starts at 0.
            if (values != null && values.length > 0) {
                for (mArgIndex = 0; mArgIndex < values.length; ++mArgIndex) {
                    if (mArgIndex == 0) {
                        this.enable_Arg = (Byte) values[mArgIndex];
                    }
                }
                resetArgIndex();
            }
     }
        @Override
        protected Object getArgs() {
            // Single outgoing byte.
            if (mArgIndex == 0) {
                return enable_Arg;
            }
            return null;
        }

        @Override
        protected Object getReps() {
            // Single reply byte.
            if (mArgIndex == 0) {
                return result_codeRep;
            }
            return null;
        }

        @Override
        public void update(Object obj) {
            // Only the reply field is written.
            if (mArgIndex == 0) {
                this.result_codeRep = (Byte) obj;
            }
            
        }

    }

    /**
     * Command under Code 0x4e with no arguments and one result byte.
     */
    public static class PairTx extends ProtocolObj.ProtocolCommand {

        public static final byte Code = 0x4e;

        public Byte result_codeRep;


        public PairTx() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public PairTx(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public PairTx(Object... values) throws InstantiationException, IllegalAccessException {
            super(Code, values);
        }

        /**
         * values are ignored.
         */
        @Override
        public void init(Object... values) throws InstantiationException, IllegalAccessException {
            this.result_codeRep = new Byte((byte)0);

        }
        @Override
        protected Object getArgs() {
            // Nothing is sent.
            return null;
        }
        @Override
        protected Object getReps() {
            // Single reply position.
            if (mArgIndex == 0) {
                return result_codeRep;
            }
            return null;
        }

        @Override
        public void update(Object obj) {
            // Stores the decoded result byte.
            if (mArgIndex == 0) {
                this.result_codeRep = (Byte) obj;
            }
            
        }

    }

    /**
     * Command under Code 0x67 that sends six values, a key buffer, three Integers and two Shorts,
     * and reads back one result byte. All of its fields have package access.
     */
    public static class SetupTeam extends ProtocolObj.ProtocolCommand {

        public static final byte Code = 0x67;

        Byte resultRep;
        ByteBuffer team_keyArg;
        Integer start_timestampArg;
        Integer origin_latitudeArg;
        Integer origin_longitudeArg;
        Short scaleArg;
        Short widthArg;


        public SetupTeam() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public SetupTeam(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public SetupTeam(Object... values) throws InstantiationException, IllegalAccessException {
            super(Code, values);
        }

        @Override
        public void init(Object... values) throws InstantiationException, IllegalAccessException {
            // The default key is a new zero-filled buffer with capacity 33, position 0 and limit
            // 33.
            this.team_keyArg = ByteBuffer.allocate(33);
            this.start_timestampArg = new Integer(0);
            this.origin_latitudeArg = new Integer(0);
            this.origin_longitudeArg = new Integer(0);
            this.scaleArg = new Short((short) 0);
            this.widthArg = new Short((short) 0);
            this.resultRep = new Byte((byte)0);

            if (values != null && values.length > 0) {
                for (mArgIndex = 0; mArgIndex < values.length; ++mArgIndex) {
                    if (mArgIndex == 0) {
                        // A caller-supplied buffer is stored as is, so its capacity, position and
                        // any later content changes come with it.
                        this.team_keyArg = (ByteBuffer) values[mArgIndex];
                    }
                    if (mArgIndex == 1) {
                        this.start_timestampArg = (Integer) values[mArgIndex];
                    }
                    if (mArgIndex == 2) {
                        this.origin_latitudeArg = (Integer) values[mArgIndex];
                    }
                    if (mArgIndex == 3) {
                        this.origin_longitudeArg = (Integer) values[mArgIndex];
                    }
                    if (mArgIndex == 4) {
                        this.scaleArg = (Short) values[mArgIndex];
                    }
                    if (mArgIndex == 5) {
                        this.widthArg = (Short) values[mArgIndex];
                    }
                }
                // Follows the six-position loop.
                resetArgIndex();
            }
     }
        @Override
        protected Object getArgs() {
            // Positions 0 to 5 follow the order init reads them in; the result byte is never an
            // argument.
            if (mArgIndex == 0) {
                return team_keyArg;
            }
            if (mArgIndex == 1) {
                return start_timestampArg;
            }
            if (mArgIndex == 2) {
                return origin_latitudeArg;
            }
            if (mArgIndex == 3) {
                return origin_longitudeArg;
            }
            if (mArgIndex == 4) {
                return scaleArg;
            }
            if (mArgIndex == 5) {
                return widthArg;
            }
            return null;
        }

        @Override
        protected Object getReps() {
            // Single reply position.
            if (mArgIndex == 0) {
                return resultRep;
            }
            return null;
        }

        @Override
        public void update(Object obj) {
            // Only resultRep can be changed by a reply.
            if (mArgIndex == 0) {
                this.resultRep = (Byte) obj;
            }
            
        }

    }

    /**
     * Command under Code 0x4f with no arguments and five reply fields, led by a key buffer.
     */
    public static class GetTeamInfo extends ProtocolObj.ProtocolCommand {

        public static final byte Code = 0x4f;

        public ByteBuffer team_keyRep;
        public Integer origin_latitudeRep;
        public Integer origin_longitudeRep;
        public Short scaleRep;
        public Short widthRep;


        public GetTeamInfo() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public GetTeamInfo(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public GetTeamInfo(Object... values) throws InstantiationException, IllegalAccessException {
            super(Code, values);
        }

        @Override
        public void init(Object... values) throws InstantiationException, IllegalAccessException {
            // The default key buffer holds 32 zero bytes; update at index 0 replaces the object
            // rather than filling it.
            this.team_keyRep = ByteBuffer.allocate(32);
            this.origin_latitudeRep = new Integer(0);
            this.origin_longitudeRep = new Integer(0);
            this.scaleRep = new Short((short) 0);
            this.widthRep = new Short((short) 0);

        }
        @Override
        protected Object getArgs() {
            return null;
        }
        @Override
        protected Object getReps() {
            // Reply positions 0 to 4 in declaration order.
            if (mArgIndex == 0) {
                return team_keyRep;
            }
            if (mArgIndex == 1) {
                return origin_latitudeRep;
            }
            if (mArgIndex == 2) {
                return origin_longitudeRep;
            }
            if (mArgIndex == 3) {
                return scaleRep;
            }
            if (mArgIndex == 4) {
                return widthRep;
            }
            return null;
        }

        @Override
        public void update(Object obj) {
            // Each position casts to its own type; a buffer is expected only at 0.
            if (mArgIndex == 0) {
                this.team_keyRep = (ByteBuffer) obj;
            }
            if (mArgIndex == 1) {
                this.origin_latitudeRep = (Integer) obj;
            }
            if (mArgIndex == 2) {
                this.origin_longitudeRep = (Integer) obj;
            }
            if (mArgIndex == 3) {
                this.scaleRep = (Short) obj;
            }
            if (mArgIndex == 4) {
                this.widthRep = (Short) obj;
            }
            
        }

    }

    /**
     * Command under Code 0x60 that sends one Short and reads back one byte. radiusArg has package
     * access, while resultRep is public.
     */
    public static class SetGeofence extends ProtocolObj.ProtocolCommand {

        public static final byte Code = 0x60;

        Short radiusArg;
        public Byte resultRep;


        public SetGeofence() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public SetGeofence(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public SetGeofence(Object... values) throws InstantiationException, IllegalAccessException {
            super(Code, values);
        }

        @Override
        public void init(Object... values) throws InstantiationException, IllegalAccessException {
            // Both fields default to zero.
            this.radiusArg = new Short((short) 0);
            this.resultRep = new Byte((byte)0);

            if (values != null && values.length > 0) {
                for (mArgIndex = 0; mArgIndex < values.length; ++mArgIndex) {
                    if (mArgIndex == 0) {
                        // Must be a Short.
                        this.radiusArg = (Short) values[mArgIndex];
                    }
                }
                resetArgIndex();
            }
     }
        @Override
        protected Object getArgs() {
            // Single outgoing value.
            if (mArgIndex == 0) {
                return radiusArg;
            }
            return null;
        }

        @Override
        protected Object getReps() {
            // Single reply value.
            if (mArgIndex == 0) {
                return resultRep;
            }
            return null;
        }

        @Override
        public void update(Object obj) {
            // Only resultRep is written.
            if (mArgIndex == 0) {
                this.resultRep = (Byte) obj;
            }
            
        }

    }


    /**
     * Command under Code 0x61 with no arguments. It replies with two Integers and a Short,
     * declared at the bottom of the class.
     */
    public static class GpsPose extends ProtocolObj.ProtocolCommand {

        public static final byte Code = 0x61;

        public GpsPose() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public GpsPose(byte[] buf) throws InstantiationException, IllegalAccessException {
            super(buf);
        }

        public GpsPose(Object... reps) throws InstantiationException, IllegalAccessException {
            super(Code, reps);
        }

        /**
         * Field defaults only; the rd parameter is not read.
         */
        @Override
        public void init(Object... rd) throws InstantiationException, IllegalAccessException {
            pos_xRep = new Integer(0);
            pos_yRep = new Integer(0);
            thetaRep = new Short((short) 0);
        }

        @Override
        protected Object getReps() {
            // Reply positions 0 to 2: pos_xRep, pos_yRep, thetaRep.
            if (mArgIndex == 0) {
                return pos_xRep;
            }
            if (mArgIndex == 1) {
                return pos_yRep;
            }
            if (mArgIndex == 2) {
                return thetaRep;
            }
            return null;
        }

        @Override
        public void update(Object o) {
            // Must stay in the same order as getReps.
            if (mArgIndex == 0) {
                pos_xRep = (Integer) o;
            }
            if (mArgIndex == 1) {
                pos_yRep = (Integer) o;
            }
            if (mArgIndex == 2) {
                thetaRep = (Short) o;
            }
        }

        @Override
        protected Object getArgs() {
            // Nothing is sent.
            return null;
        }

        public Integer pos_xRep;
        public Integer pos_yRep;
        public Short thetaRep;
    }

    /**
     * Command under Code 0x58 with the same reply shape as GpsPose: two Integers, then a Short.
     */
    public static class GpsPosition extends ProtocolObj.ProtocolCommand {

        public static final byte Code = 0x58;

        public GpsPosition() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public GpsPosition(byte[] buf) throws InstantiationException, IllegalAccessException {
            super(buf);
        }

        public GpsPosition(Object... reps) throws InstantiationException, IllegalAccessException {
            super(Code, reps);
        }

        /**
         * Only reply defaults are set; rd is not read.
         */
        @Override
        public void init(Object... rd) throws InstantiationException, IllegalAccessException {
            latitudeRep = new Integer(0);
            longitudeRep = new Integer(0);
            errorRep = new Short((short) 0);
        }

        @Override
        protected Object getReps() {
            // Reply positions 0 to 2 in that order.
            if (mArgIndex == 0) {
                return latitudeRep;
            }
            if (mArgIndex == 1) {
                return longitudeRep;
            }
            if (mArgIndex == 2) {
                return errorRep;
            }
            return null;
        }

        @Override
        public void update(Object o) {
            // Mirrors getReps.
            if (mArgIndex == 0) {
                latitudeRep = (Integer) o;
            }
            if (mArgIndex == 1) {
                longitudeRep = (Integer) o;
            }
            if (mArgIndex == 2) {
                errorRep = (Short) o;
            }
        }

        @Override
        protected Object getArgs() {
            // Nothing is sent.
            return null;
        }

        public Integer latitudeRep;
        public Integer longitudeRep;
        public Short errorRep;
    }

    /**
     * Command under Code 0x54 that sends three bytes and reads back one.
     */
    public static class Bttest extends ProtocolObj.ProtocolCommand {

        public static final byte Code = 0x54;

        public Bttest() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Bttest(byte[] buf) throws InstantiationException, IllegalAccessException {
            super(buf);
        }

        public Bttest(Object... reps) throws InstantiationException, IllegalAccessException {
            super(Code, reps);
        }

        @Override
        public void init(Object... rd) throws InstantiationException, IllegalAccessException {
            modulationArg = new Byte((byte) 0);
            channelArg = new Byte((byte) 0);
            powerArg = new Byte((byte) 0);
            okRep = new Byte((byte) 0);
            // A while loop replaces the usual for loop with the same effect: mArgIndex walks from
            // 0 up to rd.length, and only positions 0 to 2 are copied.
            if (rd != null && rd.length > 0) {
                mArgIndex = 0;
                while (mArgIndex < rd.length) {
                    if (mArgIndex == 0) {
                        modulationArg = (Byte) rd[mArgIndex];
                    }
                    if (mArgIndex == 1) {
                        channelArg = (Byte) rd[mArgIndex];
                    }
                    if (mArgIndex == 2) {
                        powerArg = (Byte) rd[mArgIndex];
                    }
                    // The increment has to stay at the end of the body. Moved to the top, it would
                    // skip position 0 and, for an rd shorter than three, read past its end.
                    ++mArgIndex;
                }
                // Follows the loop.
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            // Outgoing positions 0 to 2.
            if (mArgIndex == 0) {
                return modulationArg;
            }
            if (mArgIndex == 1) {
                return channelArg;
            }
            if (mArgIndex == 2) {
                return powerArg;
            }
            return null;
        }

        @Override
        protected Object getReps() {
            // Single reply byte.
            if (mArgIndex == 0) {
                return okRep;
            }
            return null;
        }

        @Override
        public void update(Object o) {
            // Only okRep is written.
            if (mArgIndex == 0) {
                okRep = (Byte) o;
            }
        }

        public Byte modulationArg;
        public Byte channelArg;
        public Byte powerArg;
        public Byte okRep;
    }

    /**
     * Command under Code 0x6B with no arguments and eight Integer replies.
     */
    public static class Signal extends ProtocolObj.ProtocolCommand {

        public static final byte Code = 0x6B;

        public Signal() throws IllegalAccessException, InstantiationException {
            super(Code);
        }

        /**
         * Unlike most classes here, the byte constructors pass the given code on to the base class
         * instead of Code.
         */
        public Signal(byte code) throws IllegalAccessException, InstantiationException {
            super(code);
        }

        public Signal(byte[] buf) throws IllegalAccessException, InstantiationException {
            super(buf);
        }

        public Signal(byte code, Object... reps) throws IllegalAccessException, InstantiationException {
            super(code, reps);
        }

        /**
         * Positions 0 to 7 run front, left, right and back, each with lcoil before rcoil; getReps
         * must list the fields in this same order.
         */
        @Override
        protected void update(Object o) {
            if (mArgIndex == 0) {
                front_lcoil_Rep = (Integer) o;
            }
            if (mArgIndex == 1) {
                front_rcoil_Rep = (Integer) o;
            }
            if (mArgIndex == 2) {
                left_lcoil_Rep = (Integer) o;
            }
            if (mArgIndex == 3) {
                left_rcoil_Rep = (Integer) o;
            }
            if (mArgIndex == 4) {
                right_lcoil_Rep = (Integer) o;
            }
            if (mArgIndex == 5) {
                right_rcoil_Rep = (Integer) o;
            }
            if (mArgIndex == 6) {
                back_lcoil_Rep = (Integer) o;
            }
            if (mArgIndex == 7) {
                back_rcoil_Rep = (Integer) o;
            }
        }

        /**
         * Only reply defaults are set; rd is not read.
         */
        @Override
        protected void init(Object... rd) throws IllegalAccessException, InstantiationException {
            front_lcoil_Rep = new Integer(0);
            front_rcoil_Rep = new Integer(0);
            left_lcoil_Rep = new Integer(0);
            left_rcoil_Rep = new Integer(0);
            right_lcoil_Rep = new Integer(0);
            right_rcoil_Rep = new Integer(0);
            back_lcoil_Rep = new Integer(0);
            back_rcoil_Rep = new Integer(0);
        }

        @Override
        protected Object getReps() {
            // A new array is built on each call, so it always holds the current field values; its
            // element order is the position order.
            Object[] reps = new Object[]{front_lcoil_Rep, front_rcoil_Rep, left_lcoil_Rep, left_rcoil_Rep,
                                         right_lcoil_Rep, right_rcoil_Rep, back_lcoil_Rep, back_rcoil_Rep};

            // The bound check turns index 8 or more into null. A negative mArgIndex would throw
            // ArrayIndexOutOfBoundsException here, where the if-chains in other classes return
            // null.
            if (mArgIndex < reps.length)
                return reps[mArgIndex];

            return null;
        }

        @Override
        protected Object getArgs() {
            // Nothing is sent.
            return null;
        }

        public Integer front_lcoil_Rep;
        public Integer front_rcoil_Rep;
        public Integer left_lcoil_Rep;
        public Integer left_rcoil_Rep;
        public Integer right_lcoil_Rep;
        public Integer right_rcoil_Rep;
        public Integer back_lcoil_Rep;
        public Integer back_rcoil_Rep;
    }

    /**
     * Command under Code 0x49 with no arguments; it replies with two BackendWheelStatus structs,
     * left then right.
     */
    public static class FrontWheelsStatus extends ProtocolObj.ProtocolCommand {

        public static final byte Code = 0x49;

        public FrontWheelsStatus() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public FrontWheelsStatus(byte[] buf) throws InstantiationException, IllegalAccessException {
            super(buf);
        }

        public FrontWheelsStatus(Object... reps) throws InstantiationException, IllegalAccessException {
            super(Code, reps);
        }

        @Override
        public void init(Object... rd) throws InstantiationException, IllegalAccessException {
            // Fresh struct objects are created per init, so no reply is shared between instances.
            lstatusRep = new BackendWheelStatus();
            rstatusRep = new BackendWheelStatus();
        }

        @Override
        protected Object getReps() {
            // Reply positions 0 and 1.
            if (mArgIndex == 0) {
                return lstatusRep;
            }
            if (mArgIndex == 1) {
                return rstatusRep;
            }
            return null;
        }

        @Override
        public void update(Object o) {
            if (mArgIndex == 0) {
                // update replaces each struct object rather than copying values into it.
                lstatusRep = (BackendWheelStatus) o;
            }
            if (mArgIndex == 1) {
                rstatusRep = (BackendWheelStatus) o;
            }
        }

        @Override
        protected Object getArgs() {
            // Nothing is sent.
            return null;
        }

        public BackendWheelStatus lstatusRep;
        public BackendWheelStatus rstatusRep;
    }

    /**
     * Same layout as FrontWheelsStatus, under Code 0x6E.
     */
    public static class WheelsStatus extends ProtocolObj.ProtocolCommand {

        public static final byte Code = 0x6E;

        public WheelsStatus() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public WheelsStatus(byte[] buf) throws InstantiationException, IllegalAccessException {
            super(buf);
        }

        public WheelsStatus(Object... reps) throws InstantiationException, IllegalAccessException {
            super(Code, reps);
        }

        @Override
        public void init(Object... rd) throws InstantiationException, IllegalAccessException {
            // Two fresh struct defaults.
            lstatusRep = new BackendWheelStatus();
            rstatusRep = new BackendWheelStatus();
        }

        @Override
        protected Object getReps() {
            // Left at 0, right at 1.
            if (mArgIndex == 0) {
                return lstatusRep;
            }
            if (mArgIndex == 1) {
                return rstatusRep;
            }
            return null;
        }

        @Override
        public void update(Object o) {
            if (mArgIndex == 0) {
                // Replaces the struct objects.
                lstatusRep = (BackendWheelStatus) o;
            }
            if (mArgIndex == 1) {
                rstatusRep = (BackendWheelStatus) o;
            }
        }

        @Override
        protected Object getArgs() {
            // Nothing is sent.
            return null;
        }

        public BackendWheelStatus lstatusRep;
        public BackendWheelStatus rstatusRep;
    }

    /**
     * Command under Code 0x6D with no arguments; it replies with three BackendBladeStatus structs
     * in the order m, l, r.
     */
    public static class BladeStatus extends ProtocolObj.ProtocolCommand {

        public static final byte Code = 0x6D;

        public BladeStatus() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public BladeStatus(byte[] buf) throws InstantiationException, IllegalAccessException {
            super(buf);
        }

        public BladeStatus(Object... reps) throws InstantiationException, IllegalAccessException {
            super(Code, reps);
        }

        @Override
        public void init(Object... rd) throws InstantiationException, IllegalAccessException {
            // Three fresh struct defaults, one per reply position.
            mstatusRep = new BackendBladeStatus();
            lstatusRep = new BackendBladeStatus();
            rstatusRep = new BackendBladeStatus();
        }

        @Override
        protected Object getReps() {
            // Positions 0 to 2 in the same m, l, r order.
            if (mArgIndex == 0) {
                return mstatusRep;
            }
            if (mArgIndex == 1) {
                return lstatusRep;
            }
            if (mArgIndex == 2) {
                return rstatusRep;
            }
            return null;
        }

        @Override
        public void update(Object o) {
            // Mirrors getReps.
            if (mArgIndex == 0) {
                mstatusRep = (BackendBladeStatus) o;
            }
            if (mArgIndex == 1) {
                lstatusRep = (BackendBladeStatus) o;
            }
            if (mArgIndex == 2) {
                rstatusRep = (BackendBladeStatus) o;
            }
        }

        @Override
        protected Object getArgs() {
            // Nothing is sent.
            return null;
        }

        public BackendBladeStatus mstatusRep;
        public BackendBladeStatus lstatusRep;
        public BackendBladeStatus rstatusRep;
    }

    /**
     * Command under Code 0xF7 that sends a Byte, a Byte and a Short and reads back one
     * BackendRotatorStatus struct.
     */
    public static class TestRotator extends ProtocolObj.ProtocolCommand {

        /**
         * (byte) 0xF7 is -9.
         */
        public static final byte Code = (byte) 0xF7;

        public TestRotator() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public TestRotator(byte[] buf) throws InstantiationException, IllegalAccessException {
            super(buf);
        }

        public TestRotator(Object... reps) throws InstantiationException, IllegalAccessException {
            super(Code, reps);
        }

        @Override
        public void init(Object... rd) throws InstantiationException, IllegalAccessException {
            indexArg = new Byte((byte) 0);
            resetArg = new Byte((byte) 0);
            angleArg = new Short((short) 0);
            statusRep = new BackendRotatorStatus();
            // rd {(byte) 2, (byte) 0, (short) 90} fills indexArg, resetArg and angleArg; the reply
            // struct is never taken from rd.
            if (rd != null && rd.length > 0) {
                mArgIndex = 0;
                while (mArgIndex < rd.length) {
                    if (mArgIndex == 0) {
                        indexArg = (Byte) rd[mArgIndex];
                    }
                    if (mArgIndex == 1) {
                        resetArg = (Byte) rd[mArgIndex];
                    }
                    if (mArgIndex == 2) {
                        angleArg = (Short) rd[mArgIndex];
                    }
                    // Must remain the last statement of the loop body.
                    ++mArgIndex;
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            // Outgoing positions 0 to 2; position 2 is a Short.
            if (mArgIndex == 0) {
                return indexArg;
            }
            if (mArgIndex == 1) {
                return resetArg;
            }
            if (mArgIndex == 2) {
                return angleArg;
            }
            return null;
        }

        @Override
        protected Object getReps() {
            // The whole struct is the single reply.
            if (mArgIndex == 0) {
                return statusRep;
            }
            return null;
        }

        @Override
        public void update(Object o) {
            // Replaces the struct object.
            if (mArgIndex == 0) {
                statusRep = (BackendRotatorStatus) o;
            }
        }

        public Byte indexArg;
        public Byte resetArg;
        public Short angleArg;
        public BackendRotatorStatus statusRep;
    }

    /**
     * Command under Code 0x44 that sends two PWM bytes and reads back two BackendAtomizerData
     * structs and a level byte.
     */
    public static class TestAtomizer extends ProtocolObj.ProtocolCommand {

        public static final byte Code = 0x44;

        public TestAtomizer() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public TestAtomizer(byte[] buf) throws InstantiationException, IllegalAccessException {
            super(buf);
        }

        public TestAtomizer(Object... reps) throws InstantiationException, IllegalAccessException {
            super(Code, reps);
        }

        @Override
        public void init(Object... rd) throws InstantiationException, IllegalAccessException {
            pwm0_Arg = new Byte((byte) 0);
            pwm1_Arg = new Byte((byte) 0);
            data0_Rep = new BackendAtomizerData();
            data1_Rep = new BackendAtomizerData();
            levelRep = new Byte((byte) 0);
            // Only positions 0 and 1 are copied; further values are skipped.
            if (rd != null && rd.length > 0) {
                mArgIndex = 0;
                while (mArgIndex < rd.length) {
                    if (mArgIndex == 0) {
                        pwm0_Arg = (Byte) rd[mArgIndex];
                    }
                    if (mArgIndex == 1) {
                        pwm1_Arg = (Byte) rd[mArgIndex];
                    }
                    ++mArgIndex;
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            // Two argument positions but three reply positions, so getArgs returns null at 2 while
            // getReps returns levelRep.
            if (mArgIndex == 0) {
                return pwm0_Arg;
            }
            if (mArgIndex == 1) {
                return pwm1_Arg;
            }
            return null;
        }

        @Override
        protected Object getReps() {
            // Reply positions 0 to 2: two structs, then a Byte.
            if (mArgIndex == 0) {
                return data0_Rep;
            }
            if (mArgIndex == 1) {
                return data1_Rep;
            }
            if (mArgIndex == 2) {
                return levelRep;
            }
            return null;
        }

        @Override
        public void update(Object o) {
            // Each position casts to its own type, a struct at 0 and 1 and a Byte at 2.
            if (mArgIndex == 0) {
                data0_Rep = (BackendAtomizerData) o;
            }
            if (mArgIndex == 1) {
                data1_Rep = (BackendAtomizerData) o;
            }
            if (mArgIndex == 2) {
                levelRep = (Byte) o;
            }
        }

        public Byte pwm0_Arg;
        public Byte pwm1_Arg;
        public BackendAtomizerData data0_Rep;
        public BackendAtomizerData data1_Rep;
        public Byte levelRep;
    }

    /**
     * Command under Code 0x48 that sends two Shorts and reads back two wheel status structs; same
     * layout as TestWheels.
     */
    public static class TestFrontWheels extends ProtocolObj.ProtocolCommand {

        public static final byte Code = 0x48;

        public TestFrontWheels() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public TestFrontWheels(byte[] buf) throws InstantiationException, IllegalAccessException {
            super(buf);
        }

        public TestFrontWheels(Object... reps) throws InstantiationException, IllegalAccessException {
            super(Code, reps);
        }

        @Override
        public void init(Object... rd) throws InstantiationException, IllegalAccessException {
            lpwmArg = new Short((short) 0);
            rpwmArg = new Short((short) 0);
            lstatusRep = new BackendWheelStatus();
            rstatusRep = new BackendWheelStatus();
            // Values must be Shorts: (short) -100 works, while -100 boxes to Integer and fails the
            // cast.
            if (rd != null && rd.length > 0) {
                mArgIndex = 0;
                while (mArgIndex < rd.length) {
                    if (mArgIndex == 0) {
                        lpwmArg = (Short) rd[mArgIndex];
                    }
                    if (mArgIndex == 1) {
                        rpwmArg = (Short) rd[mArgIndex];
                    }
                    ++mArgIndex;
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            // Left PWM at 0, right at 1.
            if (mArgIndex == 0) {
                return lpwmArg;
            }
            if (mArgIndex == 1) {
                return rpwmArg;
            }
            return null;
        }

        @Override
        protected Object getReps() {
            // Left status at 0, right at 1.
            if (mArgIndex == 0) {
                return lstatusRep;
            }
            if (mArgIndex == 1) {
                return rstatusRep;
            }
            return null;
        }

        @Override
        public void update(Object o) {
            // Replaces the struct objects.
            if (mArgIndex == 0) {
                lstatusRep = (BackendWheelStatus) o;
            }
            if (mArgIndex == 1) {
                rstatusRep = (BackendWheelStatus) o;
            }
        }

        public Short lpwmArg;
        public Short rpwmArg;
        public BackendWheelStatus lstatusRep;
        public BackendWheelStatus rstatusRep;
    }

    /**
     * Same layout as TestFrontWheels, under Code 0x6C.
     */
    public static class TestWheels extends ProtocolObj.ProtocolCommand {

        public static final byte Code = 0x6C;

        public TestWheels() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public TestWheels(byte[] buf) throws InstantiationException, IllegalAccessException {
            super(buf);
        }

        public TestWheels(Object... reps) throws InstantiationException, IllegalAccessException {
            super(Code, reps);
        }

        @Override
        public void init(Object... rd) throws InstantiationException, IllegalAccessException {
            lpwmArg = new Short((short) 0);
            rpwmArg = new Short((short) 0);
            lstatusRep = new BackendWheelStatus();
            rstatusRep = new BackendWheelStatus();
            // Same positional copy as in TestFrontWheels.
            if (rd != null && rd.length > 0) {
                mArgIndex = 0;
                while (mArgIndex < rd.length) {
                    if (mArgIndex == 0) {
                        lpwmArg = (Short) rd[mArgIndex];
                    }
                    if (mArgIndex == 1) {
                        rpwmArg = (Short) rd[mArgIndex];
                    }
                    ++mArgIndex;
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            // Two outgoing Shorts.
            if (mArgIndex == 0) {
                return lpwmArg;
            }
            if (mArgIndex == 1) {
                return rpwmArg;
            }
            return null;
        }

        @Override
        protected Object getReps() {
            // Two reply structs.
            if (mArgIndex == 0) {
                return lstatusRep;
            }
            if (mArgIndex == 1) {
                return rstatusRep;
            }
            return null;
        }

        @Override
        public void update(Object o) {
            // Mirrors getReps.
            if (mArgIndex == 0) {
                lstatusRep = (BackendWheelStatus) o;
            }
            if (mArgIndex == 1) {
                rstatusRep = (BackendWheelStatus) o;
            }
        }

        public Short lpwmArg;
        public Short rpwmArg;
        public BackendWheelStatus lstatusRep;
        public BackendWheelStatus rstatusRep;
    }

    /**
     * Command under Code 0x5C that sends one direction byte and reads back three blade status
     * structs.
     */
    public static class TestBlades extends ProtocolObj.ProtocolCommand {

        public static final byte Code = 0x5C;

        public TestBlades() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public TestBlades(byte[] buf) throws InstantiationException, IllegalAccessException {
            super(buf);
        }

        public TestBlades(Object... reps) throws InstantiationException, IllegalAccessException {
            super(Code, reps);
        }

        @Override
        public void init(Object... rd) throws InstantiationException, IllegalAccessException {
            directionArg = new Byte((byte) 0);
            mstatusRep = new BackendBladeStatus();
            lstatusRep = new BackendBladeStatus();
            rstatusRep = new BackendBladeStatus();
            // Only position 0 is copied.
            if (rd != null && rd.length > 0) {
                mArgIndex = 0;
                while (mArgIndex < rd.length) {
                    if (mArgIndex == 0) {
                        directionArg = (Byte) rd[mArgIndex];
                    }
                    ++mArgIndex;
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            // Single outgoing byte.
            if (mArgIndex == 0) {
                return directionArg;
            }
            return null;
        }

        @Override
        protected Object getReps() {
            // Reply positions 0 to 2 in m, l, r order.
            if (mArgIndex == 0) {
                return mstatusRep;
            }
            if (mArgIndex == 1) {
                return lstatusRep;
            }
            if (mArgIndex == 2) {
                return rstatusRep;
            }
            return null;
        }

        @Override
        public void update(Object o) {
            // Mirrors getReps.
            if (mArgIndex == 0) {
                mstatusRep = (BackendBladeStatus) o;
            }
            if (mArgIndex == 1) {
                lstatusRep = (BackendBladeStatus) o;
            }
            if (mArgIndex == 2) {
                rstatusRep = (BackendBladeStatus) o;
            }
        }

        public Byte directionArg;
        public BackendBladeStatus mstatusRep;
        public BackendBladeStatus lstatusRep;
        public BackendBladeStatus rstatusRep;
    }


    /*-------------------------- Structure ----------------------------------*/

    /**
     * Provides backend atomizers status
     */
    public static class BackendAtomizerData extends ProtocolObj.ProtocolStruct {
        /**
         * Fields are positional, 0 to 2: a Byte, a Short and an Integer.
         */
        public Byte statusArg;
        public Short currentArg;
        public Integer frequencyArg;

        public BackendAtomizerData() throws InstantiationException, IllegalAccessException {
            super();
        }

        public BackendAtomizerData(byte[] bytes) throws InstantiationException, IllegalAccessException {
            super(bytes);
        }

        public BackendAtomizerData(Object... args) throws InstantiationException, IllegalAccessException {
            super(args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            // These defaults are autoboxed through Byte.valueOf and friends, whereas many classes
            // here use new Byte; compare such wrappers with equals, not ==.
            this.statusArg = (byte) 0;
            this.currentArg = (short) 0;
            this.frequencyArg = 0;
            if (args != null && args.length > 0) {
                // Each value must match its field's wrapper type.
                for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
                    if (mArgIndex == 0) this.statusArg = (Byte) args[mArgIndex];
                    if (mArgIndex == 1) this.currentArg = (Short) args[mArgIndex];
                    if (mArgIndex == 2) this.frequencyArg = (Integer) args[mArgIndex];
                }
                resetArgIndex();
            }
        }

        protected Object getArgs() {
            if (mArgIndex == 0) return statusArg;
            if (mArgIndex == 1) return currentArg;
            if (mArgIndex == 2) return frequencyArg;
            return null;
        }

        /**
         * Writes by position, matching getArgs.
         */
        public void update(Object seriable) {

            if (mArgIndex == 0) statusArg = (Byte) seriable;
            if (mArgIndex == 1) currentArg = (Short) seriable;
            if (mArgIndex == 2) frequencyArg = (Integer) seriable;
        }
    }

    /**
     * Provides rotor status
     */
    public static class BackendRotatorStatus extends ProtocolObj.ProtocolStruct {
        /**
         * Six fields in order, three Shorts then three Bytes; BackendWheelStatus and
         * BackendBladeStatus have the same shape with a different second field.
         */
        public Short pwmArg;
        public Short angleArg;
        public Short currentArg;
        public Byte driver_temperatureArg;
        public Byte motor_temperatureArg;
        public Byte stopArg;

        public BackendRotatorStatus() throws InstantiationException, IllegalAccessException {
            super();
        }

        public BackendRotatorStatus(byte[] bytes) throws InstantiationException, IllegalAccessException {
            super(bytes);
        }

        public BackendRotatorStatus(Object... args) throws InstantiationException, IllegalAccessException {
            super(args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            // Zero defaults via autoboxing.
            this.pwmArg = (short) 0;
            this.angleArg = (short) 0;
            this.currentArg = (short) 0;
            this.driver_temperatureArg = (byte) 0;
            this.motor_temperatureArg = (byte) 0;
            this.stopArg = (byte) 0;
            if (args != null && args.length > 0) {
                // Positions 0 to 2 take Shorts and 3 to 5 take Bytes.
                for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
                    if (mArgIndex == 0) this.pwmArg = (Short) args[mArgIndex];
                    if (mArgIndex == 1) this.angleArg = (Short) args[mArgIndex];
                    if (mArgIndex == 2) this.currentArg = (Short) args[mArgIndex];
                    if (mArgIndex == 3) this.driver_temperatureArg = (Byte) args[mArgIndex];
                    if (mArgIndex == 4) this.motor_temperatureArg = (Byte) args[mArgIndex];
                    if (mArgIndex == 5) this.stopArg = (Byte) args[mArgIndex];
                }
                resetArgIndex();
            }
        }

        /**
         * Null beyond position 5.
         */
        protected Object getArgs() {
            if (mArgIndex == 0) return pwmArg;
            if (mArgIndex == 1) return angleArg;
            if (mArgIndex == 2) return currentArg;
            if (mArgIndex == 3) return driver_temperatureArg;
            if (mArgIndex == 4) return motor_temperatureArg;
            if (mArgIndex == 5) return stopArg;
            return null;
        }

        /**
         * Mirrors getArgs.
         */
        public void update(Object seriable) {

            if (mArgIndex == 0) pwmArg = (Short) seriable;
            if (mArgIndex == 1) angleArg = (Short) seriable;
            if (mArgIndex == 2) currentArg = (Short) seriable;
            if (mArgIndex == 3) driver_temperatureArg = (Byte) seriable;
            if (mArgIndex == 4) motor_temperatureArg = (Byte) seriable;
            if (mArgIndex == 5) stopArg = (Byte) seriable;
        }
    }

    /**
     * Provides wheel status
     */
    public static class BackendWheelStatus extends ProtocolObj.ProtocolStruct {
        /**
         * Second field is speedArg; otherwise the same six-field order as BackendRotatorStatus.
         */
        public Short pwmArg;
        public Short speedArg;
        public Short currentArg;
        public Byte driver_temperatureArg;
        public Byte motor_temperatureArg;
        public Byte stopArg;

        public BackendWheelStatus() throws InstantiationException, IllegalAccessException {
            super();
        }

        public BackendWheelStatus(byte[] bytes) throws InstantiationException, IllegalAccessException {
            super(bytes);
        }

        public BackendWheelStatus(Object... args) throws InstantiationException, IllegalAccessException {
            super(args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            // Zero defaults.
            this.pwmArg = (short) 0;
            this.speedArg = (short) 0;
            this.currentArg = (short) 0;
            this.driver_temperatureArg = (byte) 0;
            this.motor_temperatureArg = (byte) 0;
            this.stopArg = (byte) 0;
            if (args != null && args.length > 0) {
                // Positions 0 to 2 take Shorts and 3 to 5 take Bytes.
                for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
                    if (mArgIndex == 0) this.pwmArg = (Short) args[mArgIndex];
                    if (mArgIndex == 1) this.speedArg = (Short) args[mArgIndex];
                    if (mArgIndex == 2) this.currentArg = (Short) args[mArgIndex];
                    if (mArgIndex == 3) this.driver_temperatureArg = (Byte) args[mArgIndex];
                    if (mArgIndex == 4) this.motor_temperatureArg = (Byte) args[mArgIndex];
                    if (mArgIndex == 5) this.stopArg = (Byte) args[mArgIndex];
                }
                resetArgIndex();
            }
        }

        /**
         * Null beyond position 5.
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
         * Mirrors getArgs.
         */
        public void update(Object seriable) {

            if (mArgIndex == 0) pwmArg = (Short) seriable;
            if (mArgIndex == 1) speedArg = (Short) seriable;
            if (mArgIndex == 2) currentArg = (Short) seriable;
            if (mArgIndex == 3) driver_temperatureArg = (Byte) seriable;
            if (mArgIndex == 4) motor_temperatureArg = (Byte) seriable;
            if (mArgIndex == 5) stopArg = (Byte) seriable;
        }
    }

    /**
     * Provides blade status
     */
    public static class BackendBladeStatus extends ProtocolObj.ProtocolStruct {
        /**
         * Second field is rpmArg; otherwise the same six-field order as the wheel and rotator
         * structs.
         */
        public Short pwmArg;
        public Short rpmArg;
        public Short currentArg;
        public Byte driver_temperatureArg;
        public Byte motor_temperatureArg;
        public Byte stopArg;

        public BackendBladeStatus() throws InstantiationException, IllegalAccessException {
            super();
        }

        public BackendBladeStatus(byte[] bytes) throws InstantiationException, IllegalAccessException {
            super(bytes);
        }

        public BackendBladeStatus(Object... args) throws InstantiationException, IllegalAccessException {
            super(args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            // Zero defaults.
            this.pwmArg = (short) 0;
            this.rpmArg = (short) 0;
            this.currentArg = (short) 0;
            this.driver_temperatureArg = (byte) 0;
            this.motor_temperatureArg = (byte) 0;
            this.stopArg = (byte) 0;
            if (args != null && args.length > 0) {
                // Same type pattern as the other status structs.
                for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
                    if (mArgIndex == 0) this.pwmArg = (Short) args[mArgIndex];
                    if (mArgIndex == 1) this.rpmArg = (Short) args[mArgIndex];
                    if (mArgIndex == 2) this.currentArg = (Short) args[mArgIndex];
                    if (mArgIndex == 3) this.driver_temperatureArg = (Byte) args[mArgIndex];
                    if (mArgIndex == 4) this.motor_temperatureArg = (Byte) args[mArgIndex];
                    if (mArgIndex == 5) this.stopArg = (Byte) args[mArgIndex];
                }
                resetArgIndex();
            }
        }

        /**
         * Null beyond position 5.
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
         * Mirrors getArgs.
         */
        public void update(Object seriable) {

            if (mArgIndex == 0) pwmArg = (Short) seriable;
            if (mArgIndex == 1) rpmArg = (Short) seriable;
            if (mArgIndex == 2) currentArg = (Short) seriable;
            if (mArgIndex == 3) driver_temperatureArg = (Byte) seriable;
            if (mArgIndex == 4) motor_temperatureArg = (Byte) seriable;
            if (mArgIndex == 5) stopArg = (Byte) seriable;
        }
    }

    /*-------------------------- Commands -----------------------------------*/

    /**
     * Turn command: takes a percentage argument and replies with an ok byte
     */
    public static class Turn extends ProtocolObj.ProtocolCommand {
        /**
         * 0x79 is 121 and fits in a byte unchanged.
         */
        public final static byte Code = (byte) 0x79;
        public Byte percentArg;
        public Byte okRep;

        public Turn() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Turn(byte[] bytes) throws InstantiationException, IllegalAccessException {
            super(bytes);
        }

        public Turn(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            this.percentArg = (byte) 0;
            this.okRep = (byte) 0;
            // args {(byte) 50} set percentArg to 50; okRep always starts at 0.
            if (args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
                    if (mArgIndex == 0) this.percentArg = (Byte) args[mArgIndex];
                }
                resetArgIndex();
            }
        }

        /**
         * Single outgoing byte.
         */
        protected Object getArgs() {
            if (mArgIndex == 0) return percentArg;
            return null;
        }

        /**
         * Single reply byte.
         */
        protected Object getReps() {
            if (mArgIndex == 0) return okRep;
            return null;
        }

        /**
         * Only okRep is written.
         */
        public void update(Object seriable) {

            if (mArgIndex == 0) okRep = (Byte) seriable;
        }
    }

    /**
     * Spiral command: no arguments, replies with an ok byte
     */
    public static class Spiral extends ProtocolObj.ProtocolCommand {
        /**
         * 0x78 is 120.
         */
        public final static byte Code = (byte) 0x78;
        public Byte okRep;

        public Spiral() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Spiral(byte[] bytes) throws InstantiationException, IllegalAccessException {
            super(bytes);
        }

        public Spiral(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        /**
         * Only the reply default is set.
         */
        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            this.okRep = (byte) 0;
        }

        protected Object getReps() {
            // Single reply position.
            if (mArgIndex == 0) return okRep;
            return null;
        }

        public void update(Object seriable) {

            if (mArgIndex == 0) okRep = (Byte) seriable;
        }

        /**
         * Nothing is sent.
         */
        protected Object getArgs() {
            return null;
        }
    }

    /**
     * Makes the base leave the standby mode
     */
    public static class Exitstandby extends ProtocolObj.ProtocolCommand {
        /**
         * 0x77 is 119.
         */
        public final static byte Code = (byte) 0x77;
        public Byte okRep;

        public Exitstandby() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Exitstandby(byte[] bytes) throws InstantiationException, IllegalAccessException {
            super(bytes);
        }

        public Exitstandby(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        /**
         * args are not read.
         */
        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            this.okRep = (byte) 0;
        }

        protected Object getReps() {
            // Single reply position.
            if (mArgIndex == 0) return okRep;
            return null;
        }

        public void update(Object seriable) {

            if (mArgIndex == 0) okRep = (Byte) seriable;
        }

        /**
         * Nothing is sent.
         */
        protected Object getArgs() {
            return null;
        }
    }

    /**
     * Makes the base go into standby mode
     */
    public static class Enterstandby extends ProtocolObj.ProtocolCommand {
        /**
         * 0x76 is 118.
         */
        public final static byte Code = (byte) 0x76;
        public Byte okRep;

        public Enterstandby() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Enterstandby(byte[] bytes) throws InstantiationException, IllegalAccessException {
            super(bytes);
        }

        public Enterstandby(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        /**
         * args are not read.
         */
        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            this.okRep = (byte) 0;
        }

        protected Object getReps() {
            // Single reply position.
            if (mArgIndex == 0) return okRep;
            return null;
        }

        public void update(Object seriable) {

            if (mArgIndex == 0) okRep = (Byte) seriable;
        }

        /**
         * Nothing is sent.
         */
        protected Object getArgs() {
            return null;
        }
    }

    /**
     * Auto power off command: no arguments, replies with an ok byte
     */
    public static class AutoPowerOff extends ProtocolObj.ProtocolCommand {
        /**
         * 0x62 is 98.
         */
        public final static byte Code = (byte) 0x62;
        public Byte okRep;

        public AutoPowerOff() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public AutoPowerOff(byte[] bytes) throws InstantiationException, IllegalAccessException {
            super(bytes);
        }

        public AutoPowerOff(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        /**
         * args are not read.
         */
        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            this.okRep = (byte) 0;
        }

        protected Object getReps() {
            // Single reply position.
            if (mArgIndex == 0) return okRep;
            return null;
        }

        public void update(Object seriable) {

            if (mArgIndex == 0) okRep = (Byte) seriable;
        }

        /**
         * Nothing is sent.
         */
        protected Object getArgs() {
            return null;
        }
    }

    /**
     * Make the base shut down<br>
     */
    public static class Shutdown extends ProtocolObj.ProtocolCommand {
        /**
         * 0x75 is 117.
         */
        public final static byte Code = (byte) 0x75;
        public Byte okRep;

        public Shutdown() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Shutdown(byte[] bytes) throws InstantiationException, IllegalAccessException {
            super(bytes);
        }

        public Shutdown(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        /**
         * args are not read.
         */
        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            this.okRep = (byte) 0;
        }

        protected Object getReps() {
            // Single reply position.
            if (mArgIndex == 0) return okRep;
            return null;
        }

        public void update(Object seriable) {

            if (mArgIndex == 0) okRep = (Byte) seriable;
        }

        /**
         * Nothing is sent.
         */
        protected Object getArgs() {
            return null;
        }
    }

    /**
     * Returns the status of the sensors<br>
     */
    public static class Sensors extends ProtocolObj.ProtocolCommand {
        public final static byte Code = (byte) 0x74;
        public Short tiltRep;
        /**
         * Test bits with &: a mask of 0x00004003 has BACKEND_SENSORS_LID (0x4000),
         * BACKEND_SENSORS_BUMPL (0x2) and BACKEND_SENSORS_BUMPR (0x1) set.
         */
        public Integer sensorMaskRep;

        public Sensors() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Sensors(byte[] bytes) throws InstantiationException, IllegalAccessException {
            super(bytes);
        }

        public Sensors(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        /**
         * Reply defaults only.
         */
        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            this.tiltRep = (short) 0;
            this.sensorMaskRep = 0;
        }

        protected Object getReps() {
            // The Short comes at position 0 and the Integer mask at 1.
            if (mArgIndex == 0) return tiltRep;
            if (mArgIndex == 1) return sensorMaskRep;
            return null;
        }

        public void update(Object seriable) {

            // Each position casts to its own type.
            if (mArgIndex == 0) tiltRep = (Short) seriable;
            if (mArgIndex == 1) sensorMaskRep = (Integer) seriable;
        }

        /**
         * Nothing is sent.
         */
        protected Object getArgs() {
            return null;
        }
    }

    /**
     * execute auto checking<br>
     */
    public static class Autocheck extends ProtocolObj.ProtocolCommand {
        /**
         * 0x55 is 85.
         */
        public final static byte Code = (byte) 0x55;
        public Byte okRep;

        public Autocheck() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Autocheck(byte[] bytes) throws InstantiationException, IllegalAccessException {
            super(bytes);
        }

        public Autocheck(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        /**
         * args are not read.
         */
        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            this.okRep = (byte) 0;
        }

        protected Object getReps() {
            // Single reply position.
            if (mArgIndex == 0) return okRep;
            return null;
        }

        public void update(Object seriable) {

            if (mArgIndex == 0) okRep = (Byte) seriable;
        }

        /**
         * Nothing is sent.
         */
        protected Object getArgs() {
            return null;
        }
    }

    /**
     * Select active Backend profile.<br>
     */
    public static class SetProfile extends ProtocolObj.ProtocolCommand {
        /**
         * 0x59 is 89.
         */
        public final static byte Code = (byte) 0x59;
        public Byte active_profileArg;
        public Byte okRep;

        public SetProfile() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public SetProfile(byte[] bytes) throws InstantiationException, IllegalAccessException {
            super(bytes);
        }

        public SetProfile(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            this.active_profileArg = (byte) 0;
            this.okRep = (byte) 0;
            // Only position 0 is copied.
            if (args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
                    if (mArgIndex == 0) this.active_profileArg = (Byte) args[mArgIndex];
                }
                resetArgIndex();
            }
        }

        protected Object getArgs() {
            // Single outgoing byte.
            if (mArgIndex == 0) return active_profileArg;
            return null;
        }

        protected Object getReps() {
            // Single reply byte.
            if (mArgIndex == 0) return okRep;
            return null;
        }

        public void update(Object seriable) {

            // Only okRep is written.
            if (mArgIndex == 0) okRep = (Byte) seriable;
        }
    }

    /**
     * set or get keepout by index <br>
     */
    public static class Keepout extends ProtocolObj.ProtocolCommand {
        /**
         * 0x57 is 87; the command sends six values and reads back one byte.
         */
        public final static byte Code = (byte) 0x57;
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

        public Keepout(byte[] bytes) throws InstantiationException, IllegalAccessException {
            super(bytes);
        }

        public Keepout(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            this.indexArg = (byte) 0;
            this.metersArg = (byte) 0;
            this.hhArg = (byte) 0;
            this.mmArg = (byte) 0;
            this.latitudeArg = 0;
            this.longitudeArg = 0;
            this.okRep = (byte) 0;
            // Positions 0 to 3 take Bytes and 4 and 5 take Integers, so a Byte at position 4
            // throws ClassCastException.
            if (args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
                    if (mArgIndex == 0) this.indexArg = (Byte) args[mArgIndex];
                    if (mArgIndex == 1) this.metersArg = (Byte) args[mArgIndex];
                    if (mArgIndex == 2) this.hhArg = (Byte) args[mArgIndex];
                    if (mArgIndex == 3) this.mmArg = (Byte) args[mArgIndex];
                    if (mArgIndex == 4) this.latitudeArg = (Integer) args[mArgIndex];
                    if (mArgIndex == 5) this.longitudeArg = (Integer) args[mArgIndex];
                }
                resetArgIndex();
            }
        }

        /**
         * Outgoing positions 0 to 5 in the order init reads them.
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
         * Single reply byte.
         */
        protected Object getReps() {
            if (mArgIndex == 0) return okRep;
            return null;
        }

        public void update(Object seriable) {

            // Only okRep is written.
            if (mArgIndex == 0) okRep = (Byte) seriable;
        }
    }


    /**
     * Command under Code 0x5B that sends two Shorts and reads back one byte.
     */
    public static class SetMotorCode extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte) 0x5B;

        public Short indexArg;
        public Short codeArg;
        public Byte okRep;

        public SetMotorCode() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public SetMotorCode(byte[] packet) throws InstantiationException, IllegalAccessException {
            super(packet);
        }

        public SetMotorCode(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            indexArg = (short) 0;
            codeArg = (short) 0;
            okRep = (byte) 0;

            // Both positions take Shorts; an int literal must be cast, as in (short) 3.
            if (args != null && args.length > 0) {
                mArgIndex = 0;
                while (mArgIndex < args.length) {
                    if (mArgIndex == 0)
                        indexArg = (Short) args[mArgIndex];
                    if (mArgIndex == 1)
                        codeArg = (Short) args[mArgIndex];

                    mArgIndex++;
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            // Outgoing positions 0 and 1.
            if (mArgIndex == 0)
                return indexArg;
            if (mArgIndex == 1)
                return codeArg;

            return null;
        }

        @Override
        protected Object getReps() {
            // Single reply position.
            if (mArgIndex == 0)
                return okRep;

            return null;
        }

        @Override
        public void update(Object o) {
            // Only okRep is written.
            if (mArgIndex == 0)
                okRep = (Byte) o;
        }
    }


    /**
     * Command under Code 0x63 with no arguments and five ByteBuffer replies.
     */
    public static class GetConnectInfo extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte) 0x63;

        public ByteBuffer modelRep;
        public ByteBuffer revisionRep;
        public ByteBuffer imeiRep;
        public ByteBuffer ccidRep;
        public ByteBuffer gnssRep;

        public GetConnectInfo() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public GetConnectInfo(byte[] packet) throws InstantiationException, IllegalAccessException {
            super(packet);
        }

        public GetConnectInfo(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            // Buffer capacities 15, 15, 15, 31 and 32 are the defaults for the five reply
            // positions; update swaps in whatever buffer it is given.
            modelRep = ByteBuffer.allocate(15);
            revisionRep = ByteBuffer.allocate(15);
            imeiRep = ByteBuffer.allocate(15);
            ccidRep = ByteBuffer.allocate(31);
            gnssRep = ByteBuffer.allocate(32);
        }

        @Override
        protected Object getArgs() {
            // Nothing is sent.
            return null;
        }

        @Override
        protected Object getReps() {
            // Reply positions 0 to 4 in declaration order.
            if (mArgIndex == 0)
                return modelRep;
            if (mArgIndex == 1)
                return revisionRep;
            if (mArgIndex == 2)
                return imeiRep;
            if (mArgIndex == 3)
                return ccidRep;
            if (mArgIndex == 4)
                return gnssRep;

            return null;
        }

        @Override
        public void update(Object o) {
            // Each position stores the given buffer object, not a copy of its content.
            if (mArgIndex == 0)
                modelRep = (ByteBuffer) o;
            if (mArgIndex == 1)
                revisionRep = (ByteBuffer) o;
            if (mArgIndex == 2)
                imeiRep = (ByteBuffer) o;
            if (mArgIndex == 3)
                ccidRep = (ByteBuffer) o;
            if (mArgIndex == 4)
                gnssRep = (ByteBuffer) o;
        }
    }


    /**
     * Command under Code 0xFC with no arguments and two replies: a Byte, then an Integer.
     */
    public static class GetAtomizerInfo extends ProtocolObj.ProtocolCommand {
        /**
         * (byte) 0xFC is -4.
         */
        public static final byte Code = (byte) 0xFC;

        public Byte connectedRep;
        public Integer flagsRep;

        public GetAtomizerInfo() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public GetAtomizerInfo(byte[] packet) throws InstantiationException, IllegalAccessException {
            super(packet);
        }

        public GetAtomizerInfo(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        /**
         * Reply defaults only.
         */
        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            connectedRep = 0;
            flagsRep = 0;
        }

        @Override
        protected Object getArgs() {
            return null;
        }

        @Override
        protected Object getReps() {
            // connectedRep at 0 and flagsRep at 1.
            if (mArgIndex == 0)
                return connectedRep;
            if (mArgIndex == 1)
                return flagsRep;

            return null;
        }

        @Override
        public void update(Object o) {
            // Position 0 must be a Byte and position 1 an Integer.
            if (mArgIndex == 0)
                connectedRep = (Byte) o;
            if (mArgIndex == 1)
                flagsRep = (Integer) o;
        }
    }


    /**
     * Command under Code 0x69 with no arguments and one reply byte.
     */
    public static class ResetSettings extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte) 0x69;

        public Byte okRep;

        public ResetSettings() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public ResetSettings(byte[] packet) throws InstantiationException, IllegalAccessException {
            super(packet);
        }

        public ResetSettings(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        /**
         * args are not read.
         */
        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            okRep = (byte) 0;
        }

        @Override
        protected Object getArgs() {
            return null;
        }

        @Override
        protected Object getReps() {
            // Single reply position.
            if (mArgIndex == 0)
                return okRep;

            return null;
        }

        @Override
        public void update(Object o) {
            // Only okRep is written.
            if (mArgIndex == 0)
                okRep = (Byte) o;
        }
    }


    /**
     * Command under Code 0x6A with the same shape as ResetSettings.
     */
    public static class ResetTilt extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte) 0x6A;

        public Byte okRep;

        public ResetTilt() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public ResetTilt(byte[] packet) throws InstantiationException, IllegalAccessException {
            super(packet);
        }

        public ResetTilt(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        /**
         * args are not read.
         */
        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            okRep = (byte) 0;
        }

        @Override
        protected Object getArgs() {
            return null;
        }

        @Override
        protected Object getReps() {
            // Single reply position.
            if (mArgIndex == 0)
                return okRep;

            return null;
        }

        @Override
        public void update(Object o) {
            // Only okRep is written.
            if (mArgIndex == 0)
                okRep = (Byte) o;
        }
    }


    /**
     * Command under Code 0x5E with the same shape as ResetSettings.
     */
    public static class ResetBladeheight extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte) 0x5E;

        public Byte okRep;

        public ResetBladeheight() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public ResetBladeheight(byte[] packet) throws InstantiationException, IllegalAccessException {
            super(packet);
        }

        public ResetBladeheight(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        /**
         * args are not read.
         */
        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            okRep = (byte) 0;
        }

        @Override
        protected Object getArgs() {
            return null;
        }

        @Override
        protected Object getReps() {
            // Single reply position.
            if (mArgIndex == 0)
                return okRep;

            return null;
        }

        @Override
        public void update(Object o) {
            // Only okRep is written.
            if (mArgIndex == 0)
                okRep = (Byte) o;
        }
    }


    /**
     * Command under Code 0x52 with the same shape as ResetSettings.
     */
    public static class ResetGps extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte) 0x52;

        public Byte okRep;

        public ResetGps() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public ResetGps(byte[] packet) throws InstantiationException, IllegalAccessException {
            super(packet);
        }

        public ResetGps(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        /**
         * args are not read.
         */
        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            okRep = (byte) 0;
        }

        @Override
        protected Object getArgs() {
            return null;
        }

        @Override
        protected Object getReps() {
            // Single reply position.
            if (mArgIndex == 0)
                return okRep;

            return null;
        }

        @Override
        public void update(Object o) {
            // Only okRep is written.
            if (mArgIndex == 0)
                okRep = (Byte) o;
        }
    }


    /**
     * Command under Code 0x5F with no arguments and one reply byte, named resultRep.
     */
    public static class SetGoal extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte) 0x5F;

        public Byte resultRep;

        public SetGoal() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public SetGoal(byte[] packet) throws InstantiationException, IllegalAccessException {
            super(packet);
        }

        public SetGoal(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        /**
         * args are not read.
         */
        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            resultRep = (byte) 0;
        }

        @Override
        protected Object getArgs() {
            return null;
        }

        @Override
        protected Object getReps() {
            // Single reply position.
            if (mArgIndex == 0)
                return resultRep;

            return null;
        }

        @Override
        public void update(Object o) {
            // Only resultRep is written.
            if (mArgIndex == 0)
                resultRep = (Byte) o;
        }
    }


    /**
     * Command under Code 0x70 with no arguments and one reply byte.
     */
    public static class Pause extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte) 0x70;

        public Byte okRep;

        public Pause() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Pause(byte[] packet) throws InstantiationException, IllegalAccessException {
            super(packet);
        }

        public Pause(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        /**
         * args are not read.
         */
        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            okRep = (byte) 0;
        }

        @Override
        protected Object getArgs() {
            return null;
        }

        @Override
        protected Object getReps() {
            // Single reply position.
            if (mArgIndex == 0)
                return okRep;

            return null;
        }

        @Override
        public void update(Object o) {
            // Only okRep is written.
            if (mArgIndex == 0)
                okRep = (Byte) o;
        }
    }


    /**
     * Command under Code 0x71 with the same shape as Pause.
     */
    public static class Resume extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte) 0x71;

        public Byte okRep;

        public Resume() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Resume(byte[] packet) throws InstantiationException, IllegalAccessException {
            super(packet);
        }

        public Resume(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        /**
         * args are not read.
         */
        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            okRep = (byte) 0;
        }

        @Override
        protected Object getArgs() {
            return null;
        }

        @Override
        protected Object getReps() {
            // Single reply position.
            if (mArgIndex == 0)
                return okRep;

            return null;
        }

        @Override
        public void update(Object o) {
            // Only okRep is written.
            if (mArgIndex == 0)
                okRep = (Byte) o;
        }
    }


    /**
     * Command under Code 0x72 with the same shape as Pause.
     */
    public static class Gohomenow extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte) 0x72;

        public Byte okRep;

        public Gohomenow() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Gohomenow(byte[] packet) throws InstantiationException, IllegalAccessException {
            super(packet);
        }

        public Gohomenow(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        /**
         * args are not read.
         */
        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            okRep = (byte) 0;
        }

        @Override
        protected Object getArgs() {
            return null;
        }

        @Override
        protected Object getReps() {
            // Single reply position.
            if (mArgIndex == 0)
                return okRep;

            return null;
        }

        @Override
        public void update(Object o) {
            // Only okRep is written.
            if (mArgIndex == 0)
                okRep = (Byte) o;
        }
    }


    /**
     * Command under Code 0x73 with the same shape as Pause.
     */
    public static class Exitnow extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte) 0x73;

        public Byte okRep;

        public Exitnow() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Exitnow(byte[] packet) throws InstantiationException, IllegalAccessException {
            super(packet);
        }

        public Exitnow(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        /**
         * args are not read.
         */
        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            okRep = (byte) 0;
        }

        @Override
        protected Object getArgs() {
            return null;
        }

        @Override
        protected Object getReps() {
            // Single reply position.
            if (mArgIndex == 0)
                return okRep;

            return null;
        }

        @Override
        public void update(Object o) {
            // Only okRep is written.
            if (mArgIndex == 0)
                okRep = (Byte) o;
        }
    }


    /**
     * Command under Code 0x50 with the same shape as Pause.
     */
    public static class Play extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte) 0x50;

        public Byte okRep;

        public Play() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Play(byte[] packet) throws InstantiationException, IllegalAccessException {
            super(packet);
        }

        public Play(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        /**
         * args are not read.
         */
        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            okRep = (byte) 0;
        }

        @Override
        protected Object getArgs() {
            return null;
        }

        @Override
        protected Object getReps() {
            // Single reply position.
            if (mArgIndex == 0)
                return okRep;

            return null;
        }

        @Override
        public void update(Object o) {
            // Only okRep is written.
            if (mArgIndex == 0)
                okRep = (Byte) o;
        }
    }


    /**
     * Command under Code 0x51 with the same shape as Pause.
     */
    public static class Home extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte) 0x51;

        public Byte okRep;

        public Home() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Home(byte[] packet) throws InstantiationException, IllegalAccessException {
            super(packet);
        }

        public Home(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        /**
         * args are not read.
         */
        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            okRep = (byte) 0;
        }

        @Override
        protected Object getArgs() {
            return null;
        }

        @Override
        protected Object getReps() {
            // Single reply position.
            if (mArgIndex == 0)
                return okRep;

            return null;
        }

        @Override
        public void update(Object o) {
            // Only okRep is written.
            if (mArgIndex == 0)
                okRep = (Byte) o;
        }
    }


    /**
     * Command under Code 0x7D that sends three bytes, weekdayArg, hhArg and mmArg, and reads back
     * one byte.
     */
    public static class Chargeuntil extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte) 0x7D;

        public Byte weekdayArg;
        public Byte hhArg;
        public Byte mmArg;
        public Byte okRep;

        public Chargeuntil() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Chargeuntil(byte[] packet) throws InstantiationException, IllegalAccessException {
            super(packet);
        }

        public Chargeuntil(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            weekdayArg = (byte) 0;
            hhArg = (byte) 0;
            mmArg = (byte) 0;
            okRep = (byte) 0;

            // args {(byte) 2, (byte) 7, (byte) 30} fill the three outgoing fields in order; a
            // shorter array leaves the rest at 0.
            if (args != null && args.length > 0) {
                mArgIndex = 0;
                while (mArgIndex < args.length) {
                    if (mArgIndex == 0)
                        weekdayArg = (Byte) args[mArgIndex];
                    if (mArgIndex == 1)
                        hhArg = (Byte) args[mArgIndex];
                    if (mArgIndex == 2)
                        mmArg = (Byte) args[mArgIndex];

                    // Must remain the last statement in the loop body so each index is checked
                    // before it moves on.
                    mArgIndex++;
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            // Outgoing positions 0 to 2.
            if (mArgIndex == 0)
                return weekdayArg;
            if (mArgIndex == 1)
                return hhArg;
            if (mArgIndex == 2)
                return mmArg;

            return null;
        }

        @Override
        protected Object getReps() {
            // Single reply byte.
            if (mArgIndex == 0)
                return okRep;

            return null;
        }

        @Override
        public void update(Object o) {
            // Only okRep is written.
            if (mArgIndex == 0)
                okRep = (Byte) o;
        }
    }


    /**
     * Command under Code 0x7E, the same shape as Chargeuntil but with areaArg in place of
     * weekdayArg.
     */
    public static class Workuntil extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte) 0x7E;

        public Byte areaArg;
        public Byte hhArg;
        public Byte mmArg;
        public Byte okRep;

        public Workuntil() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Workuntil(byte[] packet) throws InstantiationException, IllegalAccessException {
            super(packet);
        }

        public Workuntil(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            areaArg = (byte) 0;
            hhArg = (byte) 0;
            mmArg = (byte) 0;
            okRep = (byte) 0;

            // Same positional copy as in Chargeuntil, starting with areaArg.
            if (args != null && args.length > 0) {
                mArgIndex = 0;
                while (mArgIndex < args.length) {
                    if (mArgIndex == 0)
                        areaArg = (Byte) args[mArgIndex];
                    if (mArgIndex == 1)
                        hhArg = (Byte) args[mArgIndex];
                    if (mArgIndex == 2)
                        mmArg = (Byte) args[mArgIndex];

                    mArgIndex++;
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            // Outgoing positions 0 to 2.
            if (mArgIndex == 0)
                return areaArg;
            if (mArgIndex == 1)
                return hhArg;
            if (mArgIndex == 2)
                return mmArg;

            return null;
        }

        @Override
        protected Object getReps() {
            // Single reply byte.
            if (mArgIndex == 0)
                return okRep;

            return null;
        }

        @Override
        public void update(Object o) {
            // Only okRep is written.
            if (mArgIndex == 0)
                okRep = (Byte) o;
        }
    }


    /**
     * Command under Code 0x7F that sends two bytes, hhArg then mmArg, and reads back one byte.
     */
    public static class Closedarea extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte) 0x7F;

        public Byte hhArg;
        public Byte mmArg;
        public Byte okRep;

        public Closedarea() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Closedarea(byte[] packet) throws InstantiationException, IllegalAccessException {
            super(packet);
        }

        public Closedarea(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            hhArg = (byte) 0;
            mmArg = (byte) 0;
            okRep = (byte) 0;

            // Only positions 0 and 1 are copied.
            if (args != null && args.length > 0) {
                mArgIndex = 0;
                while (mArgIndex < args.length) {
                    if (mArgIndex == 0)
                        hhArg = (Byte) args[mArgIndex];
                    if (mArgIndex == 1)
                        mmArg = (Byte) args[mArgIndex];

                    mArgIndex++;
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            // Outgoing positions 0 and 1.
            if (mArgIndex == 0)
                return hhArg;
            if (mArgIndex == 1)
                return mmArg;

            return null;
        }

        @Override
        protected Object getReps() {
            // Single reply byte.
            if (mArgIndex == 0)
                return okRep;

            return null;
        }

        @Override
        public void update(Object o) {
            // Only okRep is written.
            if (mArgIndex == 0)
                okRep = (Byte) o;
        }
    }


    /**
     * Command under Code 0x53 that sends metersArg, hhArg and mmArg and reads back one byte.
     */
    public static class Goaway extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte) 0x53;

        public Byte metersArg;
        public Byte hhArg;
        public Byte mmArg;
        public Byte okRep;

        public Goaway() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Goaway(byte[] packet) throws InstantiationException, IllegalAccessException {
            super(packet);
        }

        public Goaway(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            metersArg = (byte) 0;
            hhArg = (byte) 0;
            mmArg = (byte) 0;
            okRep = (byte) 0;

            // Positions 0 to 2 are copied in that order.
            if (args != null && args.length > 0) {
                mArgIndex = 0;
                while (mArgIndex < args.length) {
                    if (mArgIndex == 0)
                        metersArg = (Byte) args[mArgIndex];
                    if (mArgIndex == 1)
                        hhArg = (Byte) args[mArgIndex];
                    if (mArgIndex == 2)
                        mmArg = (Byte) args[mArgIndex];

                    mArgIndex++;
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            // Outgoing positions 0 to 2.
            if (mArgIndex == 0)
                return metersArg;
            if (mArgIndex == 1)
                return hhArg;
            if (mArgIndex == 2)
                return mmArg;

            return null;
        }

        @Override
        protected Object getReps() {
            // Single reply byte.
            if (mArgIndex == 0)
                return okRep;

            return null;
        }

        @Override
        public void update(Object o) {
            // Only okRep is written.
            if (mArgIndex == 0)
                okRep = (Byte) o;
        }
    }


	/**
	 * Command that sends one Short index and reads back a 16-byte serial buffer and a Short.
	 */
	public static class GetMotorInfo extends ProtocolObj.ProtocolCommand {
			/**
			 * Decimal 90, which is 0x5A.
			 */
			public static final byte Code = (byte)90;
			public Short indexArg;
			public ByteBuffer serialRep;
			public Short codeRep;

			public GetMotorInfo() throws java.lang.InstantiationException, java.lang.IllegalAccessException	{
				super(Code);
			}

			public GetMotorInfo(byte[] bytes) throws java.lang.InstantiationException, java.lang.IllegalAccessException
			{
				super(bytes);
			}

			public GetMotorInfo(Object... args) throws java.lang.InstantiationException, java.lang.IllegalAccessException
			{
				super(Code, args);
			}

			@Override
			public void init(Object ... args) throws InstantiationException, IllegalAccessException
			{
				// Reply defaults include a zero-filled 16-byte buffer.
				indexArg = new Short((short)0);
				serialRep = ByteBuffer.allocate(16);
				codeRep = new Short((short)0);
				if (args != null && args.length > 0) {
					for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
						// The index must be a Short, so an int literal needs a (short) cast.
						if (mArgIndex == 0) indexArg = (Short)args[mArgIndex];
					}
					resetArgIndex();
				}
			}

			@Override
			protected Object getArgs() {
				// Single outgoing value.
				if (mArgIndex == 0) return indexArg;
				return null;
			}	

			@Override
			protected Object getReps() {
				// serialRep at 0, codeRep at 1.
				if (mArgIndex == 0) return serialRep;
				if (mArgIndex == 1) return codeRep;
				return null;
			}

			@Override
			public void update(Object value) {
				// Stores the given buffer object itself.
				if (mArgIndex == 0) serialRep = (ByteBuffer)value;
				if (mArgIndex == 1) codeRep = (Short)value;
			}
	}

	/**
	 * Command with the same shape as GetMotorInfo, but its serial buffer is 32 bytes and the
	 * second reply is an Integer.
	 */
	public static class GetDeviceInfo extends ProtocolObj.ProtocolCommand {
			/**
			 * Decimal 111, which is 0x6F.
			 */
			public static final byte Code = (byte)111;
			public Short indexArg;
			public ByteBuffer serialRep;
			public Integer versionRep;

			public GetDeviceInfo() throws java.lang.InstantiationException, java.lang.IllegalAccessException	{
				super(Code);
			}

			public GetDeviceInfo(byte[] bytes) throws java.lang.InstantiationException, java.lang.IllegalAccessException
			{
				super(bytes);
			}

			public GetDeviceInfo(Object... args) throws java.lang.InstantiationException, java.lang.IllegalAccessException
			{
				super(Code, args);
			}

			@Override
			public void init(Object ... args) throws InstantiationException, IllegalAccessException
			{
				// Reply defaults include a zero-filled 32-byte buffer.
				indexArg = new Short((short)0);
				serialRep = ByteBuffer.allocate(32);
				versionRep = new Integer(0);
				if (args != null && args.length > 0) {
					for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
						// The index must be a Short.
						if (mArgIndex == 0) indexArg = (Short)args[mArgIndex];
					}
					resetArgIndex();
				}
			}

			@Override
			protected Object getArgs() {
				// Single outgoing value.
				if (mArgIndex == 0) return indexArg;
				return null;
			}

			@Override
			protected Object getReps() {
				// serialRep at 0, versionRep at 1.
				if (mArgIndex == 0) return serialRep;
				if (mArgIndex == 1) return versionRep;
				return null;
			}

			@Override
			public void update(Object value) {
				// Position 0 takes a buffer and position 1 an Integer.
				if (mArgIndex == 0) serialRep = (ByteBuffer)value;
				if (mArgIndex == 1) versionRep = (Integer)value;
			}
	}

	/**
	 * Command with no arguments whose single reply is a BackendBtaddr struct.
	 */
	public static class GetBtaddr extends ProtocolObj.ProtocolCommand {
			/**
			 * Decimal 104, which is 0x68.
			 */
			public static final byte Code = (byte)104;
			public BackendBtaddr backend_btaddrRep;

			public GetBtaddr() throws java.lang.InstantiationException, java.lang.IllegalAccessException	{
				super(Code);
			}

			public GetBtaddr(byte[] bytes) throws java.lang.InstantiationException, java.lang.IllegalAccessException
			{
				super(bytes);
			}

			public GetBtaddr(Object... args) throws java.lang.InstantiationException, java.lang.IllegalAccessException
			{
				super(Code, args);
			}

			@Override
			public void init(Object ... args) throws InstantiationException, IllegalAccessException
			{
				// A fresh struct per init.
				backend_btaddrRep = new BackendBtaddr();
			}

			@Override
			protected Object getArgs() {
				return null;
			}

			@Override
			protected Object getReps() {
				// The struct is the whole reply.
				if (mArgIndex == 0) return backend_btaddrRep;
				return null;
			}

			@Override
			public void update(Object value) {
				// Replaces the struct object.
				if (mArgIndex == 0) backend_btaddrRep = (BackendBtaddr)value;
			}
	}

	/**
	 * Struct holding one array of six Byte elements, the length of a Bluetooth device address.
	 */
	public static class BackendBtaddr extends ProtocolObj.ProtocolStruct {
			public ProtocolObj.ProtocolArray<Byte> btaddrArg;

			/**
			 * The empty body runs an implicit super() call.
			 */
			public BackendBtaddr() throws java.lang.InstantiationException, java.lang.IllegalAccessException	{
			}

			public BackendBtaddr(byte[] bytes) throws java.lang.InstantiationException, java.lang.IllegalAccessException
			{
				super(bytes);
			}

			public BackendBtaddr(Object... args) throws java.lang.InstantiationException, java.lang.IllegalAccessException
			{
				super(args);
			}

			@Override
			public void init(Object ... args) throws InstantiationException, IllegalAccessException
			{
				// A new six-element array per init unless args supply one.
				btaddrArg = new ProtocolObj.ProtocolArray<Byte>(6, Byte.class);
				if (args != null && args.length > 0) {
					for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
						// The unchecked cast does not check the element type at run time.
						if (mArgIndex == 0) btaddrArg = (ProtocolObj.ProtocolArray<Byte>)args[mArgIndex];
					}
					resetArgIndex();
				}
			}

			@Override
			protected Object getArgs() {
				// The whole array sits at position 0.
				if (mArgIndex == 0) return btaddrArg;
				return null;
			}

			@Override
			public void update(Object value) {
				// Replaces the array object.
				if (mArgIndex == 0) btaddrArg = (ProtocolObj.ProtocolArray<Byte>)value;
			}
	}

	/**
	 * Command with no arguments and six Byte replies in the order year, month, day, hour, minute,
	 * second.
	 */
	public static class GetDatetime extends ProtocolObj.ProtocolCommand {
			/**
			 * Decimal 86, which is 0x56.
			 */
			public static final byte Code = (byte)86;
			/**
			 * Byte is signed: a raw value above 127 arrives negative, so 200 reads as -56, and
			 * yearRep & 0xFF gives 200 back.
			 */
			public Byte yearRep;
			public Byte monthRep;
			public Byte dayRep;
			public Byte hourRep;
			public Byte minuteRep;
			public Byte secondRep;

			public GetDatetime() throws java.lang.InstantiationException, java.lang.IllegalAccessException	{
				super(Code);
			}

			public GetDatetime(byte[] bytes) throws java.lang.InstantiationException, java.lang.IllegalAccessException
			{
				super(bytes);
			}

			public GetDatetime(Object... args) throws java.lang.InstantiationException, java.lang.IllegalAccessException
			{
				super(Code, args);
			}

			@Override
			public void init(Object ... args) throws InstantiationException, IllegalAccessException
			{
				// All six replies default to 0.
				yearRep = new Byte((byte)0);
				monthRep = new Byte((byte)0);
				dayRep = new Byte((byte)0);
				hourRep = new Byte((byte)0);
				minuteRep = new Byte((byte)0);
				secondRep = new Byte((byte)0);
			}

			@Override
			protected Object getArgs() {
				// Nothing is sent.
				return null;
			}

			@Override
			protected Object getReps() {
				// Positions 0 to 5 in declaration order.
				if (mArgIndex == 0) return yearRep;
				if (mArgIndex == 1) return monthRep;
				if (mArgIndex == 2) return dayRep;
				if (mArgIndex == 3) return hourRep;
				if (mArgIndex == 4) return minuteRep;
				if (mArgIndex == 5) return secondRep;
				return null;
			}

			@Override
			public void update(Object value) {
				// Mirrors getReps.
				if (mArgIndex == 0) yearRep = (Byte)value;
				if (mArgIndex == 1) monthRep = (Byte)value;
				if (mArgIndex == 2) dayRep = (Byte)value;
				if (mArgIndex == 3) hourRep = (Byte)value;
				if (mArgIndex == 4) minuteRep = (Byte)value;
				if (mArgIndex == 5) secondRep = (Byte)value;
			}
	}

	/**
	 * Command that sends six Bytes in the same order GetDatetime replies with them and reads back
	 * one byte.
	 */
	public static class SetDatetime extends ProtocolObj.ProtocolCommand {
			/**
			 * Decimal 123, which is 0x7B.
			 */
			public static final byte Code = (byte)123;
			public Byte yearArg;
			public Byte monthArg;
			public Byte dayArg;
			public Byte hourArg;
			public Byte minuteArg;
			public Byte secondArg;
			public Byte okRep;

			public SetDatetime() throws java.lang.InstantiationException, java.lang.IllegalAccessException	{
				super(Code);
			}

			public SetDatetime(byte[] bytes) throws java.lang.InstantiationException, java.lang.IllegalAccessException
			{
				super(bytes);
			}

			public SetDatetime(Object... args) throws java.lang.InstantiationException, java.lang.IllegalAccessException
			{
				super(Code, args);
			}

			@Override
			public void init(Object ... args) throws InstantiationException, IllegalAccessException
			{
				yearArg = new Byte((byte)0);
				monthArg = new Byte((byte)0);
				dayArg = new Byte((byte)0);
				hourArg = new Byte((byte)0);
				minuteArg = new Byte((byte)0);
				secondArg = new Byte((byte)0);
				okRep = new Byte((byte)0);
				if (args != null && args.length > 0) {
					// Positions 0 to 5 are copied in order; okRep is never taken from args.
					for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
						if (mArgIndex == 0) yearArg = (Byte)args[mArgIndex];
						if (mArgIndex == 1) monthArg = (Byte)args[mArgIndex];
						if (mArgIndex == 2) dayArg = (Byte)args[mArgIndex];
						if (mArgIndex == 3) hourArg = (Byte)args[mArgIndex];
						if (mArgIndex == 4) minuteArg = (Byte)args[mArgIndex];
						if (mArgIndex == 5) secondArg = (Byte)args[mArgIndex];
					}
					resetArgIndex();
				}
			}

			@Override
			protected Object getArgs() {
				// Outgoing positions 0 to 5.
				if (mArgIndex == 0) return yearArg;
				if (mArgIndex == 1) return monthArg;
				if (mArgIndex == 2) return dayArg;
				if (mArgIndex == 3) return hourArg;
				if (mArgIndex == 4) return minuteArg;
				if (mArgIndex == 5) return secondArg;
				return null;
			}

			@Override
			protected Object getReps() {
				// Single reply byte.
				if (mArgIndex == 0) return okRep;
				return null;
			}

			@Override
			public void update(Object value) {
				// Only okRep is written.
				if (mArgIndex == 0) okRep = (Byte)value;
			}
	}

	/**
	 * Notification with an index byte and two 32-byte buffers, key then name.
	 */
	public static class ClientInfo extends ProtocolObj.ProtocolNotification {
			/**
			 * Decimal 103, which is 0x67.
			 */
			public static final byte Code = (byte)103;
			public Byte indexArg;
			public ByteBuffer client_keyArg;
			public ByteBuffer client_nameArg;

			public ClientInfo() throws java.lang.InstantiationException, java.lang.IllegalAccessException	{
				super(Code);
			}

			public ClientInfo(byte[] bytes) throws java.lang.InstantiationException, java.lang.IllegalAccessException
			{
				super(bytes);
			}

			public ClientInfo(Object... args) throws java.lang.InstantiationException, java.lang.IllegalAccessException
			{
				super(Code, args);
			}

			@Override
			public void init(Object ... args) throws InstantiationException, IllegalAccessException
			{
				// The default buffers are zero-filled with capacity 32.
				indexArg = new Byte((byte)0);
				client_keyArg = ByteBuffer.allocate(32);
				client_nameArg = ByteBuffer.allocate(32);
				if (args != null && args.length > 0) {
					for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
						// Position 0 takes a Byte and positions 1 and 2 take buffers, stored by
						// reference.
						if (mArgIndex == 0) indexArg = (Byte)args[mArgIndex];
						if (mArgIndex == 1) client_keyArg = (ByteBuffer)args[mArgIndex];
						if (mArgIndex == 2) client_nameArg = (ByteBuffer)args[mArgIndex];
					}
					resetArgIndex();
				}
			}

			@Override
			protected Object getArgs() {
				// Positions 0 to 2 in declaration order.
				if (mArgIndex == 0) return indexArg;
				if (mArgIndex == 1) return client_keyArg;
				if (mArgIndex == 2) return client_nameArg;
				return null;
			}

			@Override
			public void update(Object value) {
				// Mirrors getArgs.
				if (mArgIndex == 0) indexArg = (Byte)value;
				if (mArgIndex == 1) client_keyArg = (ByteBuffer)value;
				if (mArgIndex == 2) client_nameArg = (ByteBuffer)value;
			}
	}

	/**
	 * Command with no arguments and one reply byte.
	 */
	public static class Listclients extends ProtocolObj.ProtocolCommand {
			/**
			 * Decimal 102, which is 0x66.
			 */
			public static final byte Code = (byte)102;
			public Byte okRep;

			public Listclients() throws java.lang.InstantiationException, java.lang.IllegalAccessException	{
				super(Code);
			}

			public Listclients(byte[] bytes) throws java.lang.InstantiationException, java.lang.IllegalAccessException
			{
				super(bytes);
			}

			public Listclients(Object... args) throws java.lang.InstantiationException, java.lang.IllegalAccessException
			{
				super(Code, args);
			}

			@Override
			public void init(Object ... args) throws InstantiationException, IllegalAccessException
			{
				// args are not read.
				okRep = new Byte((byte)0);
			}

			@Override
			protected Object getArgs() {
				return null;
			}

			@Override
			protected Object getReps() {
				// Single reply position.
				if (mArgIndex == 0) return okRep;
				return null;
			}

			@Override
			public void update(Object value) {
				// Only okRep is written.
				if (mArgIndex == 0) okRep = (Byte)value;
			}
	}

	/**
	 * Command that sends one 32-byte key buffer and reads back one status byte.
	 */
	public static class Removeclient extends ProtocolObj.ProtocolCommand {
			/**
			 * Decimal 101, which is 0x65.
			 */
			public static final byte Code = (byte)101;
			public ByteBuffer client_keyArg;
			public Byte status_codeRep;

			public Removeclient() throws java.lang.InstantiationException, java.lang.IllegalAccessException	{
				super(Code);
			}

			public Removeclient(byte[] bytes) throws java.lang.InstantiationException, java.lang.IllegalAccessException
			{
				super(bytes);
			}

			public Removeclient(Object... args) throws java.lang.InstantiationException, java.lang.IllegalAccessException
			{
				super(Code, args);
			}

			@Override
			public void init(Object ... args) throws InstantiationException, IllegalAccessException
			{
				// The default key is a zero-filled 32-byte buffer.
				client_keyArg = ByteBuffer.allocate(32);
				status_codeRep = new Byte((byte)0);
				if (args != null && args.length > 0) {
					for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
						// A supplied buffer replaces the default by reference.
						if (mArgIndex == 0) client_keyArg = (ByteBuffer)args[mArgIndex];
					}
					resetArgIndex();
				}
			}

			@Override
			protected Object getArgs() {
				// Single outgoing buffer.
				if (mArgIndex == 0) return client_keyArg;
				return null;
			}

			@Override
			protected Object getReps() {
				// Single reply byte.
				if (mArgIndex == 0) return status_codeRep;
				return null;
			}

			@Override
			public void update(Object value) {
				// Only status_codeRep is written.
				if (mArgIndex == 0) status_codeRep = (Byte)value;
			}
	}

	/**
	 * Command that sends a 32-byte key buffer and reads back a status byte followed by a 32-byte
	 * buffer.
	 */
	public static class Addclient extends ProtocolObj.ProtocolCommand {
			/**
			 * Decimal 100, which is 0x64.
			 */
			public static final byte Code = (byte)100;
			public ByteBuffer client_keyArg;
			public Byte status_codeRep;
			public ByteBuffer robot_keyRep;

			public Addclient() throws java.lang.InstantiationException, java.lang.IllegalAccessException	{
				super(Code);
			}

			public Addclient(byte[] bytes) throws java.lang.InstantiationException, java.lang.IllegalAccessException
			{
				super(bytes);
			}

			public Addclient(Object... args) throws java.lang.InstantiationException, java.lang.IllegalAccessException
			{
				super(Code, args);
			}

			@Override
			public void init(Object ... args) throws InstantiationException, IllegalAccessException
			{
				// Both buffers default to 32 zero bytes.
				client_keyArg = ByteBuffer.allocate(32);
				status_codeRep = new Byte((byte)0);
				robot_keyRep = ByteBuffer.allocate(32);
				if (args != null && args.length > 0) {
					for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
						// Only the outgoing key is taken from args.
						if (mArgIndex == 0) client_keyArg = (ByteBuffer)args[mArgIndex];
					}
					resetArgIndex();
				}
			}

			@Override
			protected Object getArgs() {
				// Single outgoing buffer.
				if (mArgIndex == 0) return client_keyArg;
				return null;
			}

			@Override
			protected Object getReps() {
				// status_codeRep at 0, robot_keyRep at 1.
				if (mArgIndex == 0) return status_codeRep;
				if (mArgIndex == 1) return robot_keyRep;
				return null;
			}

			@Override
			public void update(Object value) {
				// Position 0 takes a Byte and position 1 a buffer.
				if (mArgIndex == 0) status_codeRep = (Byte)value;
				if (mArgIndex == 1) robot_keyRep = (ByteBuffer)value;
			}
	}

	/**
	 * Command that sends one Short and reads back one result byte.
	 */
	public static class Login extends ProtocolObj.ProtocolCommand {
			/**
			 * Decimal 124, which is 0x7C.
			 */
			public static final byte Code = (byte)124;
			public Short pinArg;
			public Byte resultRep;

			public Login() throws java.lang.InstantiationException, java.lang.IllegalAccessException	{
				super(Code);
			}

			public Login(byte[] bytes) throws java.lang.InstantiationException, java.lang.IllegalAccessException
			{
				super(bytes);
			}

			public Login(Object... args) throws java.lang.InstantiationException, java.lang.IllegalAccessException
			{
				super(Code, args);
			}

			@Override
			public void init(Object ... args) throws InstantiationException, IllegalAccessException
			{
				// Both fields default to zero.
				pinArg = new Short((short)0);
				resultRep = new Byte((byte)0);
				if (args != null && args.length > 0) {
					for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
						// Must be a Short; a value above 32767 has to be passed in its wrapped,
						// negative form.
						if (mArgIndex == 0) pinArg = (Short)args[mArgIndex];
					}
					resetArgIndex();
				}
			}

			@Override
			protected Object getArgs() {
				// Single outgoing value.
				if (mArgIndex == 0) return pinArg;
				return null;
			}

			@Override
			protected Object getReps() {
				// Single reply byte.
				if (mArgIndex == 0) return resultRep;
				return null;
			}

			@Override
			public void update(Object value) {
				// Only resultRep is written.
				if (mArgIndex == 0) resultRep = (Byte)value;
			}
	}

	/**
	 * Command with no arguments and seven replies: a 16-byte buffer, two Integers, a Short and
	 * three Bytes.
	 */
	public static class GetConfig extends ProtocolObj.ProtocolCommand
	{
		/**
		 * Decimal 93, which is 0x5D.
		 */
		public static final byte Code = (byte)93;

		public ByteBuffer modelTypeRep;
		public Integer configFlagsRep;
		public Integer sensorsMaskRep;
		public Short areaDimensionRep;
		public Byte nAreasRep;
		public Byte desiredSpeedMinRep;
		public Byte desiredSpeedMaxRep;

		public GetConfig(byte code, Object ... args) throws IllegalAccessException, InstantiationException
		{
			super(Code, args);
		}

		public GetConfig(byte[] data) throws IllegalAccessException, InstantiationException
		{
			super(data);
		}

		public GetConfig() throws IllegalAccessException, InstantiationException
		{
			super(Code);
		}


		public GetConfig(byte code) throws IllegalAccessException, InstantiationException
		{
			super(Code);
		}

		/**
		 * Seven reply positions, 0 to 6; init and getReps use the same order.
		 */
		protected void update(Object value)
		{
			if (mArgIndex == 0) modelTypeRep = (ByteBuffer)value;
			if (mArgIndex == 1) configFlagsRep = (Integer)value;
			if (mArgIndex == 2) sensorsMaskRep = (Integer)value;
			if (mArgIndex == 3) areaDimensionRep = (Short)value;
			if (mArgIndex == 4) nAreasRep = (Byte)value;
			if (mArgIndex == 5) desiredSpeedMinRep = (Byte)value;
			if (mArgIndex == 6) desiredSpeedMaxRep = (Byte)value;
		}

		/**
		 * Only reply defaults are created; args are not read.
		 */
		protected void init(Object ... args) throws IllegalAccessException, InstantiationException
		{
			modelTypeRep = ByteBuffer.allocate(16);
			configFlagsRep = new Integer(0);
			sensorsMaskRep = new Integer(0);
			areaDimensionRep = new Short((short)0);
			nAreasRep = new Byte((byte)0);
			desiredSpeedMinRep = new Byte((byte)0);
			desiredSpeedMaxRep = new Byte((byte)0);
		}

		protected Object getArgs()
		{
			// Nothing is sent.
			return null;
		}

		protected Object getReps()
		{
			// Null beyond position 6.
			if (mArgIndex == 0) return modelTypeRep;
			if (mArgIndex == 1) return configFlagsRep;
			if (mArgIndex == 2) return sensorsMaskRep;
			if (mArgIndex == 3) return areaDimensionRep;
			if (mArgIndex == 4) return nAreasRep;
			if (mArgIndex == 5) return desiredSpeedMinRep;
			if (mArgIndex == 6) return desiredSpeedMaxRep;
			return null;
		}
	}

	/**
	 * Command with no arguments and one Short reply.
	 */
	public static class GetVersion extends ProtocolObj.ProtocolCommand {
			/**
			 * Decimal 122, which is 0x7A.
			 */
			public static final byte Code = (byte)122;
			public Short versionRep;

			public GetVersion() throws java.lang.InstantiationException, java.lang.IllegalAccessException	{
				super(Code);
			}

			public GetVersion(byte[] bytes) throws java.lang.InstantiationException, java.lang.IllegalAccessException
			{
				super(bytes);
			}

			public GetVersion(Object... args) throws java.lang.InstantiationException, java.lang.IllegalAccessException
			{
				super(Code, args);
			}

			@Override
			public void init(Object ... args) throws InstantiationException, IllegalAccessException
			{
				// Only the reply default is set.
				versionRep = new Short((short)0);
			}

			@Override
			protected Object getArgs() {
				// Nothing is sent.
				return null;
			}

			@Override
			protected Object getReps() {
				// Single reply position.
				if (mArgIndex == 0) return versionRep;
				return null;
			}

			@Override
			public void update(Object value) {
				// Only versionRep is written.
				if (mArgIndex == 0) versionRep = (Short)value;
			}
	}

}
