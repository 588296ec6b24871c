package com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols.v5;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;

public class Backend {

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
     * These IDs are not final, so any code can reassign them at runtime; readers must not treat
     * them as constants.
     */
    public static int
            //Grass sensors IDs
            BACKEND_GRASS_SENSORR = 0,
            BACKEND_GRASS_SENSORM = 1,
            BACKEND_GRASS_SENSORL = 2,
            BACKEND_GRASS_SENSORBL = 3,
            BACKEND_GRASS_SENSORBM = 4,
            BACKEND_GRASS_SENSORBR = 5;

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
     * Command 0xD4 sends no arguments and reads one Integer reply into flagsRep.
     */
    public static class GetZrConfig extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte) 0xD4;

        public Integer flagsRep;

        public GetZrConfig() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public GetZrConfig(byte[] buf) throws InstantiationException, IllegalAccessException {
            super(buf);
        }

        public GetZrConfig(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void init(Object... initArgs) throws InstantiationException, IllegalAccessException {
            flagsRep = new Integer(0);
        }

        @Override
        protected Object getReps() {
            Object reps = null;
            if (mArgIndex == 0) {
                reps = flagsRep;
            }
            return reps;
        }

        @Override
        protected void update(Object reps) {
            if (mArgIndex == 0) {
                flagsRep = (Integer) reps;
            }
        }

        @Override
        protected Object getArgs() {
            Object args = null;

            return args;
        }
    }

    /**
     * Command 0xD3 sends one Byte radar index and reads one Byte reply into completedRep.
     */
    public static class RadarBackgroundGetState extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte) 0xD3;

        public Byte radar_IndexArg;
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
            if (initArgs != null && initArgs.length > 0) {
                // mArgIndex is used as the loop cursor and is shared with getArgs, getReps and
                // update, so resetArgIndex must run afterwards or the next serialisation would
                // start at the wrong index.
                for (mArgIndex = 0; mArgIndex < initArgs.length; mArgIndex++) {
                    if (mArgIndex == 0) {
                        radar_IndexArg = (Byte) initArgs[mArgIndex];
                    }
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getReps() {
            Object reps = null;
            if (mArgIndex == 0) {
                reps = completedRep;
            }
            return reps;
        }

        @Override
        protected void update(Object reps) {
            if (mArgIndex == 0) {
                completedRep = (Byte) reps;
            }
        }

        @Override
        protected Object getArgs() {
            Object args = null;
            if (mArgIndex == 0) {
                args = radar_IndexArg;
            }
            return args;
        }
    }

    /**
     * Command 0xD1 sends one Byte radar index and reads one Byte okRep.
     */
    public static class RadarBackground extends ProtocolObj.ProtocolCommand {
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
            radar_IndexArg = new Byte((byte) 0);
            okRep = new Byte((byte) 0);
            if (initArgs != null && initArgs.length > 0) {
                for (mArgIndex = 0; mArgIndex < initArgs.length; mArgIndex++) {
                    if (mArgIndex == 0) {
                        radar_IndexArg = (Byte) initArgs[mArgIndex];
                    }
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getReps() {
            Object reps = null;
            if (mArgIndex == 0) {
                reps = okRep;
            }
            return reps;
        }

        @Override
        protected void update(Object reps) {
            if (mArgIndex == 0) {
                okRep = (Byte) reps;
            }
        }

        @Override
        protected Object getArgs() {
            Object args = null;
            if (mArgIndex == 0) {
                args = radar_IndexArg;
            }
            return args;
        }
    }

    /**
     * Command 0xD2 sends one Byte enableArg and reads one Byte okRep.
     */
    public static class EnableStation extends ProtocolObj.ProtocolCommand {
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
            enableArg = new Byte((byte) 0);
            okRep = new Byte((byte) 0);
            if (initArgs != null && initArgs.length > 0) {
                for (mArgIndex = 0; mArgIndex < initArgs.length; mArgIndex++) {
                    if (mArgIndex == 0) {
                        enableArg = (Byte) initArgs[mArgIndex];
                    }
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getReps() {
            Object reps = null;
            if (mArgIndex == 0) {
                reps = okRep;
            }
            return reps;
        }

        @Override
        protected void update(Object reps) {
            if (mArgIndex == 0) {
                okRep = (Byte) reps;
            }
        }

        @Override
        protected Object getArgs() {
            Object args = null;
            if (mArgIndex == 0) {
                args = enableArg;
            }
            return args;
        }
    }

    /**
     * Command 0xCE sends signArg and then backwardArg, in that order, and reads one Byte okRep.
     */
    public static class SimnulateBump extends ProtocolObj.ProtocolCommand {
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
            if (initArgs != null && initArgs.length > 0) {
                for (mArgIndex = 0; mArgIndex < initArgs.length; mArgIndex++) {
                    if (mArgIndex == 0) {
                        signArg = (Byte) initArgs[mArgIndex];
                    }
                    if (mArgIndex == 1) {
                        backwardArg = (Byte) initArgs[mArgIndex];
                    }
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getReps() {
            Object reps = null;
            if (mArgIndex == 0) {
                reps = okRep;
            }
            return reps;
        }

        @Override
        protected void update(Object reps) {
            if (mArgIndex == 0) {
                okRep = (Byte) reps;
            }
        }

        @Override
        protected Object getArgs() {
            Object args = null;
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
     * Command 0xD0 sends one Short delay and reads one Byte okRep; initArgs[0] must be a Short,
     * not an Integer.
     */
    public static class PlayWithRadarFeatures extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte) 0xD0;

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
                reps = okRep;
            }
            return reps;
        }

        @Override
        protected void update(Object reps) {
            if (mArgIndex == 0) {
                okRep = (Byte) reps;
            }
        }

        @Override
        protected Object getArgs() {
            Object args = null;
            if (mArgIndex == 0) {
                args = featuresDelayArg;
            }
            return args;
        }
    }

    /**
     * Notification 0xCF has one Integer offset, which is both written by getArgs and filled by
     * update.
     */
    public static class RadarFeaturesSync extends ProtocolObj.ProtocolNotification {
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
            offset = new Integer(0);
            if (initArgs != null && initArgs.length > 0) {
                for (mArgIndex = 0; mArgIndex < initArgs.length; mArgIndex++) {
                    if (mArgIndex == 0) {
                        offset = (Integer) initArgs[mArgIndex];
                    }
                }
                resetArgIndex();
            }
        }

        @Override
        public void update(Object reps) {
            if (mArgIndex == 0) {
                offset = (Integer) reps;
            }
        }

        @Override
        protected Object getArgs() {
            Object args = null;
            if (mArgIndex == 0) {
                args = offset;
            }
            return args;
        }
    }

    /**
     * Notification 0xAF holds a Byte index followed by an array of 26 Integers.
     */
    public static class RadarFeatures extends ProtocolObj.ProtocolNotification {
        public final static byte Code = (byte) 0xAF;

        public Byte index;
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
            // The default array has 26 slots; an array passed in initArgs[1] or through update
            // replaces it as it is, with no check of its length.
            features = new ProtocolObj.ProtocolArray<Integer>(26, Integer.class);
            if (initArgs != null && initArgs.length > 0) {
                for (mArgIndex = 0; mArgIndex < initArgs.length; mArgIndex++) {
                    if (mArgIndex == 0) {
                        index = (Byte) initArgs[mArgIndex];
                    }
                    if (mArgIndex == 1) {
                        features = (ProtocolObj.ProtocolArray<Integer>) initArgs[mArgIndex];
                    }
                }
                resetArgIndex();
            }
        }

        @Override
        public void update(Object reps) {
            if (mArgIndex == 0) {
                index = (Byte) reps;
            }
            if (mArgIndex == 1) {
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
                args = features;
            }
            return args;
        }
    }

    /**
     * Notification 0x66 carries height, offset and index, in that order; the field order is the
     * wire order.
     */
    public static class BladeHeightWithIndex extends ProtocolObj.ProtocolNotification {
        public static final byte Code = (byte) 0x66;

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
                resetArgIndex();
            }
        }

        @Override
        public void update(Object reps) {
            if (mArgIndex == 0) {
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
     * Command 0xFB sends no arguments and reads one Short reply, minutesRep.
     */
    public static class WorkCycleLimit extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte) 0xFB;

        public Short minutesRep;

        public WorkCycleLimit() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        /**
         * The code parameter is ignored; the instance always uses Code 0xFB.
         */
        public WorkCycleLimit(byte code) throws IllegalAccessException, InstantiationException {
            super(Code);
        }

        /**
         * The buffer is not parsed: this constructor builds an empty 0xFB command with default
         * fields, unlike the other classes, which pass the buffer to super.
         */
        public WorkCycleLimit(byte[] buf) throws IllegalAccessException, InstantiationException {
            super(Code);
        }

        /**
         * The code parameter is ignored and Code is used; init does not read args, so minutesRep
         * stays 0 until update fills it.
         */
        public WorkCycleLimit(byte code, Object... args) throws IllegalAccessException, InstantiationException {
            super(Code, args);
        }

        @Override
        protected void init(Object... initArgs) throws IllegalAccessException, InstantiationException {
            minutesRep = new Short((short) 0);
        }

        @Override
        protected Object getReps() {
            Object reps = null;

            if (mArgIndex == 0) {
                reps = minutesRep;
            }
            return reps;
        }

        @Override
        protected void update(Object reps) {
            if (mArgIndex == 0) {
                minutesRep = (Short) reps;
            }
        }

        @Override
        protected Object getArgs() {
            Object args = null;

            return args;
        }
    }

    /**
     * Command 0xFA sends no arguments and reads one Byte okRep.
     */
    public static class Invert extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte) 0xFA;

        public Byte okRep;

        public Invert() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        /**
         * The code parameter is ignored; the instance always uses Code 0xFA.
         */
        public Invert(byte code) throws IllegalAccessException, InstantiationException {
            super(Code);
        }

        /**
         * The buffer is not parsed: this constructor builds an empty 0xFA command with default
         * fields, unlike the other classes, which pass the buffer to super.
         */
        public Invert(byte[] buf) throws IllegalAccessException, InstantiationException {
            super(Code);
        }

        /**
         * The code parameter is ignored and Code is used; init does not read args, so okRep stays
         * 0 until update fills it.
         */
        public Invert(byte code, Object... args) throws IllegalAccessException, InstantiationException {
            super(Code, args);
        }

        @Override
        protected void init(Object... initArgs) throws IllegalAccessException, InstantiationException {
            okRep = new Byte((byte) 0);
        }

        @Override
        protected Object getReps() {
            Object reps = null;

            if (mArgIndex == 0) {
                reps = okRep;
            }
            return reps;
        }

        @Override
        protected void update(Object reps) {
            if (mArgIndex == 0) {
                okRep = (Byte) reps;
            }
        }

        @Override
        protected Object getArgs() {
            Object args = null;

            return args;
        }
    }
}
