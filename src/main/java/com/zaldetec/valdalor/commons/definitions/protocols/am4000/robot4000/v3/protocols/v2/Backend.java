/*
 * Defines one version of a binary backend protocol as plain Java. It holds integer constants for
 * message, sensor, state, info, update-client, device and client codes, plus one nested class per
 * message. Command classes (ProtocolCommand) carry request fields ending in Arg and reply fields
 * ending in Rep. Notification classes (ProtocolNotification) and struct classes (ProtocolStruct)
 * carry only Arg fields, and the structs appear as reply fields of the wheel, blade and address
 * commands. Every message class repeats one shape: a one-byte Code handed to the superclass
 * constructor, an init that sets defaults and then copies positional values, and getArgs, getReps
 * and update that map the inherited index mArgIndex to a field. That shared slot numbering is the
 * only link between a field and its position, so adding or reordering a field means changing all
 * of these methods together.
 */
package com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols.v2;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb3.Failure;

import java.nio.ByteBuffer;

/**
 * Every member is static, so the constants and nested classes are reached as Backend.X without any
 * Backend instance.
 */
public class Backend {
    public static final int BACKEND_VERSION = 2;

    // Device messages
    public static final int BACKEND_MESSAGE_WORKING     = 1;
    /**
     * Message codes are consecutive ints from 1 to 12 and none of them is 0, so the zero that
     * Message.init stores by default matches none of them.
     */
    public static final int BACKEND_MESSAGE_LOWBATTERY  = 2;
    public static final int BACKEND_MESSAGE_FINISHED    = 3;
    public static final int BACKEND_MESSAGE_CHARGING    = 4;
    public static final int BACKEND_MESSAGE_NOSIGNAL    = 5;
    public static final int BACKEND_MESSAGE_RAIN        = 6;
    public static final int BACKEND_MESSAGE_GOTOSTATION = 7;
    public static final int BACKEND_MESSAGE_GOTOAREA    = 8;
    public static final int BACKEND_MESSAGE_BORDERCUT   = 9;
    public static final int BACKEND_MESSAGE_AUTOCHECK   = 10;
    public static final int BACKEND_MESSAGE_DONE        = 11;
    public static final int BACKEND_MESSAGE_NOGPS       = 12;

    // Sensor mask bits
    public static final int BACKEND_SENSORS_BUMPR       = 0x1;  // Right bumper
    /**
     * Each sensor constant is a distinct single bit, so several can be combined with | and tested
     * with &. For example, a mask of 0x203 is 0x200 | 0x2 | 0x1, which has the rain, left bumper
     * and right bumper bits set, and 0x203 & BACKEND_SENSORS_LIFTL is 0.
     */
    public static final int BACKEND_SENSORS_BUMPL       = 0x2;  // Left bumper
    public static final int BACKEND_SENSORS_BUMPM       = 0x4;  // Middle bumper
    public static final int BACKEND_SENSORS_LIFTL       = 0x8;  // Left lift
    public static final int BACKEND_SENSORS_LIFTR       = 0x10; // Right lift
    /**
     * 0x40 is STOP and 0x80 is CHARGE, listed out of numeric order, and bit 0x20 belongs to none
     * of these constants; any new bit must differ from all of them.
     */
    public static final int BACKEND_SENSORS_CHARGE      = 0x80; // Charging
    public static final int BACKEND_SENSORS_STOP        = 0x40; // Robot stop
    /**
     * AIRMARKER and RAIN lie above bit 7, so a mask that contains them needs at least a short:
     * cast to a byte, 0x300 becomes 0.
     */
    public static final int BACKEND_SENSORS_AIRMARKER   = 0x100;// Air marker
    public static final int BACKEND_SENSORS_RAIN        = 0x200;// Rain detected

    // Robot states
    public static final int BACKEND_STATE_CHARGEONLY    = 1;
    /**
     * State codes run from 1 to 8 with no gaps, so the zero default used by State.init is not
     * among them.
     */
    public static final int BACKEND_STATE_CHARGEAUTO    = 2;
    public static final int BACKEND_STATE_CHARGEPAUSE   = 3;
    public static final int BACKEND_STATE_WORKAUTO      = 4;
    public static final int BACKEND_STATE_WORKPAUSE     = 5;
    public static final int BACKEND_STATE_EXITSTANDBY   = 6;   // Exit standby
    public static final int BACKEND_STATE_SHUTDOWN      = 7;   // Robot is shutting down
    public static final int BACKEND_STATE_DONE          = 8;

    // Information flags
    public static final int BACKEND_INFO_GPS            = 1;   // GPS status
    /**
     * Info flags are powers of two and can be ORed: GPS plus ONLINE gives 1 | 4 = 5, and all four
     * together give 15, which still fits in one byte.
     */
    public static final int BACKEND_INFO_BLUETOOTH      = 2;   // Bluetooth status
    public static final int BACKEND_INFO_ONLINE         = 4;   // Online status
    public static final int BACKEND_INFO_CONNECT        = 8;

    // Update client status
    public static final int BACKEND_UPDATECLIENT_PROCESSING = 1;
    /**
     * Update-client status codes run from 1 to 5 and carry no bit meaning, so they are compared as
     * whole values with == rather than masked.
     */
    public static final int BACKEND_UPDATECLIENT_SUCCESS    = 2;
    public static final int BACKEND_UPDATECLIENT_BUSY       = 3;
    public static final int BACKEND_UPDATECLIENT_ERROR      = 4;
    public static final int BACKEND_UPDATECLIENT_FULL       = 5;

    // Device connection
    public static final int BACKEND_DEVICE_DISPLAY          = 1;
    /**
     * DISPLAY and CONNECT are the distinct whole values 1 and 2, not bit flags.
     */
    public static final int BACKEND_DEVICE_CONNECT          = 2;

    // Client codes
    public static final int BACKEND_CLIENT_DONE         = -1;
    /**
     * Client codes are negative (-1 and -2), so they cannot equal any of the zero or positive
     * values defined by the other constant groups in this class.
     */
    public static final int BACKEND_CLIENT_ERROR        = -2;

    /**
     * Notification with code 0x63 whose single slot holds a FailureV3 object rather than a boxed
     * number.
     */
    public static class Fail extends ProtocolObj.ProtocolNotification {
        public static final byte Code = (byte) 0x63; // 99

        /**
         * init and update replace this reference instead of changing the object, so anyone holding
         * the earlier object keeps seeing its old contents.
         */
        public Failure.FailureV3 failure_v3Arg;

        /**
         * Takes no values; only the Code is passed to the superclass.
         */
        public Fail() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        /**
         * Receives raw bytes without the Code. Java overload resolution tries fixed-arity
         * constructors before varargs ones, so new Fail(bytes) always selects this constructor
         * rather than wrapping the array as a single varargs value.
         */
        public Fail(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        /**
         * Forwards the positional values together with the Code to the superclass.
         */
        public Fail(Object ... params) throws InstantiationException, IllegalAccessException {
            super(Code, params);
        }

        /**
         * A fresh FailureV3 is stored first, so the field is non-null even when args is null or
         * empty. That early return also leaves mArgIndex untouched and skips resetArgIndex.
         */
        public void init(Object ... args) throws InstantiationException, IllegalAccessException {
            failure_v3Arg = new Failure.FailureV3();
            if (args == null || args.length <= 0) return;
            // The loop uses the inherited mArgIndex itself as its counter, so the loop ends with
            // it at args.length. Values after the first are visited but match no branch.
            for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                if (mArgIndex == 0) {
                    // The cast throws ClassCastException for any other type, while a null element
                    // passes the cast and leaves the field null.
                    failure_v3Arg = (Failure.FailureV3) args[mArgIndex];
                }
            }
            // Reached only when at least one value was copied. It passes the index, which the loop
            // moved to args.length, through resetArgIndex before init returns.
            resetArgIndex();
        }

        /**
         * Slot 0 is the only slot, so any other index yields null.
         */
        protected Object getArgs() {
            if (mArgIndex == 0) return failure_v3Arg;
            return null;
        }

        /**
         * Stores the incoming value only when the index names slot 0; at any other index nothing
         * changes.
         */
        public void update(Object arg) {
            if (mArgIndex == 0) failure_v3Arg = (Failure.FailureV3) arg;
        }
    }

    /**
     * Notification with code 0x62 that carries a single byte.
     */
    public static class Message extends ProtocolObj.ProtocolNotification {
        public static final byte Code = (byte) 0x62;

        public Byte messageArg;

        public Message() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Message(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public Message(Object ... params) throws InstantiationException, IllegalAccessException {
            super(Code, params);
        }

        public void init(Object ... args) throws InstantiationException, IllegalAccessException {
            // The default 0 is stored before the empty check, so a Message built without values
            // still has a non-null byte.
            messageArg = (byte) 0x00;
            if (args == null || args.length <= 0) return;
            for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                if (mArgIndex == 0) {
                    // The element must be a boxed Byte: the int literal 3 autoboxes to Integer and
                    // fails this cast, while (byte) 3 succeeds.
                    messageArg = (Byte) args[mArgIndex];
                }
            }
            resetArgIndex();
        }

        protected Object getArgs() {
            if (mArgIndex == 0) return messageArg;
            return null;
        }

        public void update(Object arg) {
            if (mArgIndex == 0) messageArg = (Byte) arg;
        }
    }

    /**
     * Notification with code 0x61 holding five values in slot order cdt, battery, current, dbm,
     * flags. The slot types are Integer, then three Shorts, then Byte.
     */
    public static class Info extends ProtocolObj.ProtocolNotification {
        public static final byte Code = (byte) 0x61;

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

        public Info(Object ... params) throws InstantiationException, IllegalAccessException {
            super(Code, params);
        }

        /**
         * Every field is zeroed before the empty-args return, so a partial list keeps zeros in the
         * later slots. Passing only two values sets cdtArg and batteryArg and leaves currentArg,
         * dbmArg and flagsArg at 0.
         */
        public void init(Object ... args) throws InstantiationException, IllegalAccessException {
            cdtArg = 0x0;
            batteryArg = (short) 0x0;
            currentArg = (short) 0x0;
            dbmArg = (short) 0x0;
            flagsArg = (byte) 0x00;
            if (args == null || args.length <= 0) return;
            // Each pass tests all five indices, but at most one matches, so the value at position
            // i lands only in field i; positions past 4 are skipped.
            for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                if (mArgIndex == 0) {
                    cdtArg = (Integer) args[mArgIndex];
                }
                if (mArgIndex == 1) {
                    // The value needs the Short type: Short.valueOf((short) 87) works, while an
                    // Integer 87 throws ClassCastException even though the number would fit.
                    batteryArg = (Short) args[mArgIndex];
                }
                if (mArgIndex == 2) {
                    currentArg = (Short) args[mArgIndex];
                }
                if (mArgIndex == 3) {
                    dbmArg = (Short) args[mArgIndex];
                }
                if (mArgIndex == 4) {
                    flagsArg = (Byte) args[mArgIndex];
                }
            }
            resetArgIndex();
        }

        /**
         * Reads the field for the current slot. This order must stay the same as in init and
         * update, since the same index names the same field in all three.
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
         * Unlike the command classes, a notification's update writes its Arg fields, because it
         * has no separate reply fields.
         */
        public void update(Object arg) {
            if (mArgIndex == 0) cdtArg = (Integer) arg;
            if (mArgIndex == 1) batteryArg = (Short) arg;
            if (mArgIndex == 2) currentArg = (Short) arg;
            if (mArgIndex == 3) dbmArg = (Short) arg;
            if (mArgIndex == 4) flagsArg = (Byte) arg;
        }
    }

    /**
     * Notification with code 0x60 that carries a single state byte.
     */
    public static class State extends ProtocolObj.ProtocolNotification {
        public static final byte Code = (byte)0x60;

        public Byte stateArg;

        public State() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public State(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public State(Object ... params) throws InstantiationException, IllegalAccessException {
            super(Code, params);
        }

        public void init(Object ... args) throws InstantiationException, IllegalAccessException {
            // The default 0 lies outside the 1 to 8 range of the BACKEND_STATE_* constants, so an
            // unfilled state differs from every listed one.
            stateArg = (byte) 0x00;
            if (args == null || args.length <= 0) return;
            for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                if (mArgIndex == 0) {
                    stateArg = (Byte) args[mArgIndex];
                }
            }
            resetArgIndex();
        }

        protected Object getArgs() {
            if (mArgIndex == 0) return stateArg;
            return null;
        }

        public void update(Object arg) {
            if (mArgIndex == 0) stateArg = (Byte) arg;
        }
    }

    /**
     * Struct with no Code of its own, used as the reply type of TestWheels and WheelsStatus. Its
     * six slots are three Shorts (pwm, speed, current) followed by three Bytes (two temperatures
     * and a stop flag).
     */
    public static class BackendWheelStatus extends ProtocolObj.ProtocolStruct {

        /** wheel pwm */
        public Short pwmArg;
        /** wheel speed */
        public Short speedArg;
        /** wheel current */
        public Short currentArg;
         /** driver temperature */
        public Byte driver_temperatureArg;
        /** motor temperature */
        public Byte motor_temperatureArg;
        /** stop flag */
        public Byte stopArg;

        /**
         * Builds an empty struct; this is the form the command classes create as reply
         * placeholders.
         */
        public BackendWheelStatus() throws InstantiationException, IllegalAccessException {
            super();
        }

        /**
         * Raw-data form; it is chosen over the varargs constructor whenever a single byte[] is
         * passed.
         */
        public BackendWheelStatus(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        /**
         * Values are forwarded without any Code, since structs carry none.
         */
        public BackendWheelStatus(Object ... params) throws InstantiationException, IllegalAccessException {
            super(params);
        }

        /**
         * All six fields are zeroed first, so a struct built without values reads as zeros rather
         * than nulls.
         */
        public void init(Object ... args) throws InstantiationException, IllegalAccessException {
            pwmArg = (short) 0x0;
            speedArg = (short) 0x0;
            currentArg = (short) 0x0;
            driver_temperatureArg = (byte) 0x00;
            motor_temperatureArg = (byte) 0x00;
            stopArg = (byte) 0x00;
            if (args == null || args.length <= 0) return;
            // Positions map one-to-one to slots 0 to 5. A shorter list leaves the trailing fields
            // at zero, and anything past index 5 is ignored.
            for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                if (mArgIndex == 0) {
                    pwmArg = (Short) args[mArgIndex];
                }
                if (mArgIndex == 1) {
                    speedArg = (Short) args[mArgIndex];
                }
                if (mArgIndex == 2) {
                    currentArg = (Short) args[mArgIndex];
                }
                if (mArgIndex == 3) {
                    // Temperatures are single signed bytes, so a value above 127 has to arrive
                    // already wrapped: 200 is passed as (byte) 200, which is -56.
                    driver_temperatureArg = (Byte) args[mArgIndex];
                }
                if (mArgIndex == 4) {
                    motor_temperatureArg = (Byte) args[mArgIndex];
                }
                if (mArgIndex == 5) {
                    stopArg = (Byte) args[mArgIndex];
                }
            }
            resetArgIndex();
        }

        /**
         * This slot order must match init and update; changing one without the others would put
         * values into the wrong fields.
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
         * As in the notifications, update writes the struct's own Arg fields, one slot per call.
         */
        public void update(Object arg) {
            if (mArgIndex == 0) pwmArg = (Short) arg;
            if (mArgIndex == 1) speedArg = (Short) arg;
            if (mArgIndex == 2) currentArg = (Short) arg;
            if (mArgIndex == 3) driver_temperatureArg = (Byte) arg;
            if (mArgIndex == 4) motor_temperatureArg = (Byte) arg;
            if (mArgIndex == 5) stopArg = (Byte) arg;
        }
    }

    /**
     * Same six-slot layout as BackendWheelStatus except that slot 1 is rpmArg instead of speedArg.
     * It fills the three reply slots of TestBlades and BladeStatus.
     */
    public static class BackendBladeStatus extends ProtocolObj.ProtocolStruct {

        /** pwm */
        public Short pwmArg;
        /** speed (rpm) */
        public Short rpmArg;
        /** motor current */
        public Short currentArg;
        /** driver temperature */
        public Byte driver_temperatureArg;
        /** motor temperature */
        public Byte motor_temperatureArg;
        /** stop flag */
        public Byte stopArg;

        public BackendBladeStatus() throws InstantiationException, IllegalAccessException {
            super();
        }

        public BackendBladeStatus(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public BackendBladeStatus(Object ... params) throws InstantiationException, IllegalAccessException {
            super(params);
        }

        /**
         * Zero defaults for all six slots come before the empty check, so new BackendBladeStatus()
         * has no null fields.
         */
        public void init(Object ... args) throws InstantiationException, IllegalAccessException {
            pwmArg = (short) 0x0;
            rpmArg = (short) 0x0;
            currentArg = (short) 0x0;
            driver_temperatureArg = (byte) 0x00;
            motor_temperatureArg = (byte) 0x00;
            stopArg = (byte) 0x00;
            if (args == null || args.length <= 0) return;
            for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                if (mArgIndex == 0) {
                    pwmArg = (Short) args[mArgIndex];
                }
                if (mArgIndex == 1) {
                    // Slot 1 is the only place the two status structs differ, and it is a Short in
                    // both.
                    rpmArg = (Short) args[mArgIndex];
                }
                if (mArgIndex == 2) {
                    currentArg = (Short) args[mArgIndex];
                }
                if (mArgIndex == 3) {
                    driver_temperatureArg = (Byte) args[mArgIndex];
                }
                if (mArgIndex == 4) {
                    motor_temperatureArg = (Byte) args[mArgIndex];
                }
                if (mArgIndex == 5) {
                    stopArg = (Byte) args[mArgIndex];
                }
            }
            resetArgIndex();
        }

        /**
         * Returns null for any index outside 0 to 5.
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

        public void update(Object arg) {
            if (mArgIndex == 0) pwmArg = (Short) arg;
            if (mArgIndex == 1) rpmArg = (Short) arg;
            if (mArgIndex == 2) currentArg = (Short) arg;
            if (mArgIndex == 3) driver_temperatureArg = (Byte) arg;
            if (mArgIndex == 4) motor_temperatureArg = (Byte) arg;
            if (mArgIndex == 5) stopArg = (Byte) arg;
        }
    }

    /**
     * Command with code 0x79 that sends one request value (percent) and receives one reply value
     * (ok). getArgs and getReps both read slot 0, each from its own field.
     */
    public static class Turn extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte) 0x79;

        /**
         * A signed byte, so 0 to 127 pass directly: 100 fits, while 200 would have to be given as
         * (byte) 200, which is -56.
         */
        public Byte percentArg;
        public Byte okRep;

        public Turn() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Turn(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public Turn(Object ... params) throws InstantiationException, IllegalAccessException {
            super(Code, params);
        }

        /**
         * okRep starts at 0 and is never filled from args; only update writes it.
         */
        public void init(Object ... args) throws InstantiationException, IllegalAccessException {
            percentArg = (byte) 0x00;
            okRep = (byte) 0x00;
            if (args == null || args.length <= 0) return;
            for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                if (mArgIndex == 0) {
                    percentArg = (Byte) args[mArgIndex];
                }
            }
            resetArgIndex();
        }

        /**
         * Request side: slot 0 is the percent value.
         */
        protected Object getArgs() {
            if (mArgIndex == 0) return percentArg;
            return null;
        }

        /**
         * Reply side: the same index that names percentArg in getArgs names okRep here.
         */
        protected Object getReps() {
            if (mArgIndex == 0) return okRep;
            return null;
        }

        /**
         * Writes only the reply and never percentArg, so a received value cannot overwrite the
         * request value held in this object.
         */
        public void update(Object arg) {
            if (mArgIndex == 0) okRep = (Byte) arg;
        }
    }

    /**
     * Command with code 0x78 that takes no request values; its only content is the ok reply in
     * slot 0.
     */
    public static class Spiral extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte) 0x78;

        public Byte okRep;

        public Spiral() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Spiral(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public Spiral(Object ... params) throws InstantiationException, IllegalAccessException {
            super(Code, params);
        }

        /**
         * Ignores args completely, and neither moves mArgIndex nor calls resetArgIndex, so values
         * passed to the varargs constructor are not stored in any field of this class.
         */
        public void init(Object ... args) throws InstantiationException, IllegalAccessException {
            okRep = (byte) 0x00;
        }

        /**
         * No request fields, so null is returned for every index.
         */
        protected Object getArgs() {
            return null;
        }

        protected Object getReps() {
            if (mArgIndex == 0) return okRep;
            return null;
        }

        public void update(Object arg) {
            if (mArgIndex == 0) okRep = (Byte) arg;
        }
    }

    /**
     * Command with code 0x77 with the same shape as Spiral: no arguments and a single ok reply.
     */
    public static class Exitstandby extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte) 0x77;

        public Byte okRep;

        public Exitstandby() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Exitstandby(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public Exitstandby(Object ... params) throws InstantiationException, IllegalAccessException {
            super(Code, params);
        }

        /**
         * Only the reply needs a default, since there is no request data to copy.
         */
        public void init(Object ... args) throws InstantiationException, IllegalAccessException {
            okRep = (byte) 0x00;
        }

        protected Object getArgs() {
            return null;
        }

        protected Object getReps() {
            if (mArgIndex == 0) return okRep;
            return null;
        }

        public void update(Object arg) {
            if (mArgIndex == 0) okRep = (Byte) arg;
        }
    }

    /**
     * Command with code 0x76 whose fields match Exitstandby exactly, so the Code is the only thing
     * that distinguishes the two.
     */
    public static class Enterstandby extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte) 0x76;

        public Byte okRep;

        public Enterstandby() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Enterstandby(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public Enterstandby(Object ... params) throws InstantiationException, IllegalAccessException {
            super(Code, params);
        }

        public void init(Object ... args) throws InstantiationException, IllegalAccessException {
            okRep = (byte) 0x00;
        }

        protected Object getArgs() {
            return null;
        }

        protected Object getReps() {
            if (mArgIndex == 0) return okRep;
            return null;
        }

        public void update(Object arg) {
            if (mArgIndex == 0) okRep = (Byte) arg;
        }
    }

    /**
     * Command with code 0x75 that takes no arguments and has a one-byte ok reply.
     */
    public static class Shutdown extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte) 0x75;

        public Byte okRep;

        public Shutdown() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Shutdown(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public Shutdown(Object ... params) throws InstantiationException, IllegalAccessException {
            super(Code, params);
        }

        /**
         * Clears the reply to 0 and ignores args.
         */
        public void init(Object ... args) throws InstantiationException, IllegalAccessException {
            okRep = (byte) 0x00;
        }

        protected Object getArgs() {
            return null;
        }

        protected Object getReps() {
            if (mArgIndex == 0) return okRep;
            return null;
        }

        public void update(Object arg) {
            if (mArgIndex == 0) okRep = (Byte) arg;
        }
    }

    /**
     * Command with code 0x74 that sends nothing and reads back two values: tilt as a Short in slot
     * 0 and a sensor mask as an Integer in slot 1.
     */
    public static class Sensors extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte) 0x74;

        public Short tiltRep;
        /**
         * Held as Integer, so a mask with bits above 0xFF, such as 0x203, is kept intact.
         */
        public Integer sensorMaskRep;

        public Sensors() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Sensors(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public Sensors(Object ... params) throws InstantiationException, IllegalAccessException {
            super(Code, params);
        }

        /**
         * Both replies start at 0 and nothing is copied from args.
         */
        public void init(Object ... args) throws InstantiationException, IllegalAccessException {
            tiltRep = (short) 0x0;
            sensorMaskRep = 0x0;
        }

        protected Object getArgs() {
            return null;
        }

        protected Object getReps() {
            if (mArgIndex == 0) return tiltRep;
            if (mArgIndex == 1) return sensorMaskRep;
            return null;
        }

        /**
         * The slot types differ: slot 0 must be a Short and slot 1 an Integer. Handing a Short to
         * slot 1 throws ClassCastException even when the number would fit.
         */
        public void update(Object arg) {
            if (mArgIndex == 0) tiltRep = (Short) arg;
            if (mArgIndex == 1) sensorMaskRep = (Integer) arg;
        }
    }

    /**
     * Command with code 0x55 that takes no arguments and has an ok reply; the literal fits a byte,
     * so no cast is written.
     */
    public static class Autocheck extends ProtocolObj.ProtocolCommand {
        public static final byte Code = 0x55;

        public Byte okRep;

        public Autocheck() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Autocheck(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public Autocheck(Object ... params) throws InstantiationException, IllegalAccessException {
            super(Code, params);
        }

        /**
         * Only the reply is defaulted, and args is not read.
         */
        public void init(Object ... args) throws InstantiationException, IllegalAccessException {
            okRep = (byte) 0x00;
        }

        protected Object getArgs() {
            return null;
        }

        protected Object getReps() {
            if (mArgIndex == 0) return okRep;
            return null;
        }

        public void update(Object arg) {
            if (mArgIndex == 0) okRep = (Byte) arg;
        }
    }

    /**
     * Command with code 0x59 that sends one byte (active profile) and receives an ok byte.
     */
    public static class SetProfile extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte) 0x59;

        public Byte active_profileArg;
        public Byte okRep;

        public SetProfile() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public SetProfile(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public SetProfile(Object ... params) throws InstantiationException, IllegalAccessException {
            super(Code, params);
        }

        /**
         * When no argument is given, active_profileArg stays at 0.
         */
        public void init(Object ... args) throws InstantiationException, IllegalAccessException {
            active_profileArg = (byte) 0x00;
            okRep = (byte) 0x00;
            if (args == null || args.length <= 0) return;
            for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                if (mArgIndex == 0) {
                    active_profileArg = (Byte) args[mArgIndex];
                }
            }
            resetArgIndex();
        }

        protected Object getArgs() {
            if (mArgIndex == 0) return active_profileArg;
            return null;
        }

        protected Object getReps() {
            if (mArgIndex == 0) return okRep;
            return null;
        }

        /**
         * Only okRep is written; the profile argument keeps the value init gave it.
         */
        public void update(Object arg) {
            if (mArgIndex == 0) okRep = (Byte) arg;
        }
    }

    /**
     * Command with code 0x57 that carries six request values in slot order index, meters, hh, mm,
     * latitude, longitude, plus one ok reply. The first four are Bytes and the two coordinates are
     * Integers.
     */
    public static class Keepout extends ProtocolObj.ProtocolCommand {
        public static final byte Code = 0x57;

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

        public Keepout(Object ... params) throws InstantiationException, IllegalAccessException {
            super(Code, params);
        }

        /**
         * All seven fields get defaults first. Passing only index and meters, for example, leaves
         * hh, mm and both coordinates at 0.
         */
        public void init(Object ... args) throws InstantiationException, IllegalAccessException {
            indexArg = (byte) 0x00;
            metersArg = (byte) 0x00;
            hhArg = (byte) 0x00;
            mmArg = (byte) 0x00;
            latitudeArg = 0x00000000;
            longitudeArg = 0x00000000;
            okRep = (byte) 0x00;
            if (args == null || args.length <= 0) return;
            // Position i maps to slot i for i from 0 to 5, and a seventh value is ignored.
            for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                if (mArgIndex == 0) {
                    indexArg = (Byte) args[mArgIndex];
                }
                if (mArgIndex == 1) {
                    metersArg = (Byte) args[mArgIndex];
                }
                if (mArgIndex == 2) {
                    hhArg = (Byte) args[mArgIndex];
                }
                if (mArgIndex == 3) {
                    mmArg = (Byte) args[mArgIndex];
                }
                if (mArgIndex == 4) {
                    // Coordinates must arrive as Integer; a Long or Double here throws
                    // ClassCastException.
                    latitudeArg = (Integer) args[mArgIndex];
                }
                if (mArgIndex == 5) {
                    longitudeArg = (Integer) args[mArgIndex];
                }
            }
            resetArgIndex();
        }

        /**
         * Request order for the six values; it must stay aligned with the branches in init.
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

        protected Object getReps() {
            if (mArgIndex == 0) return okRep;
            return null;
        }

        /**
         * Reply slot 0 is the only one written back.
         */
        public void update(Object arg) {
            if (mArgIndex == 0) okRep = (Byte) arg;
        }
    }

    /**
     * Command with code 0x53 that sends meters, hh and mm as three bytes and receives an ok byte.
     * Its request is Keepout's without the index and the coordinates.
     */
    public static class Goaway extends ProtocolObj.ProtocolCommand {
        public static final byte Code = 0x53;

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

        public Goaway(Object ... params) throws InstantiationException, IllegalAccessException {
            super(Code, params);
        }

        /**
         * Missing trailing values stay 0, so passing only meters leaves hh and mm at 0.
         */
        public void init(Object ... args) throws InstantiationException, IllegalAccessException {
            metersArg = (byte) 0x00;
            hhArg = (byte) 0x00;
            mmArg = (byte) 0x00;
            okRep = (byte) 0x00;
            if (args == null || args.length <= 0) return;
            for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                if (mArgIndex == 0) {
                    metersArg = (Byte) args[mArgIndex];
                }
                if (mArgIndex == 1) {
                    hhArg = (Byte) args[mArgIndex];
                }
                if (mArgIndex == 2) {
                    mmArg = (Byte) args[mArgIndex];
                }
            }
            resetArgIndex();
        }

        /**
         * Request slots 0 to 2 follow the same order as the branches in init.
         */
        protected Object getArgs() {
            if (mArgIndex == 0) return metersArg;
            if (mArgIndex == 1) return hhArg;
            if (mArgIndex == 2) return mmArg;
            return null;
        }

        protected Object getReps() {
            if (mArgIndex == 0) return okRep;
            return null;
        }

        public void update(Object arg) {
            if (mArgIndex == 0) okRep = (Byte) arg;
        }
    }

    /**
     * Command with code 0x7f that sends hh and mm and receives ok.
     */
    public static class Closedarea extends ProtocolObj.ProtocolCommand {
        /**
         * 0x7f is the largest value a byte can hold without a cast; any code of 0x80 or more would
         * need (byte) and would become negative.
         */
        public static final byte Code = 0x7f; // 127

        public Byte hhArg;
        public Byte mmArg;
        public Byte okRep;

        public Closedarea() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Closedarea(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public Closedarea(Object ... params) throws InstantiationException, IllegalAccessException {
            super(Code, params);
        }

        /**
         * Defaults come first, then up to two positional bytes; a third value is ignored.
         */
        public void init(Object ... args) throws InstantiationException, IllegalAccessException {
            hhArg = (byte) 0x00;
            mmArg = (byte) 0x00;
            okRep = (byte) 0x00;
            if (args == null || args.length <= 0) return;
            for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                if (mArgIndex == 0) {
                    hhArg = (Byte) args[mArgIndex];
                }
                if (mArgIndex == 1) {
                    mmArg = (Byte) args[mArgIndex];
                }
            }
            resetArgIndex();
        }

        protected Object getArgs() {
            if (mArgIndex == 0) return hhArg;
            if (mArgIndex == 1) return mmArg;
            return null;
        }

        protected Object getReps() {
            if (mArgIndex == 0) return okRep;
            return null;
        }

        public void update(Object arg) {
            if (mArgIndex == 0) okRep = (Byte) arg;
        }
    }

    /**
     * Command with code 0x7e that sends area, hh and mm, each as a byte, and receives ok.
     */
    public static class Workuntil extends ProtocolObj.ProtocolCommand {
        public static final byte Code = 0x7e; // 126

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

        public Workuntil(Object ... params) throws InstantiationException, IllegalAccessException {
            super(Code, params);
        }

        /**
         * Providing only areaArg leaves hh and mm at 0.
         */
        public void init(Object ... args) throws InstantiationException, IllegalAccessException {
            areaArg = (byte) 0x00;
            hhArg = (byte) 0x00;
            mmArg = (byte) 0x00;
            okRep = (byte) 0x00;
            if (args == null || args.length <= 0) return;
            for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                if (mArgIndex == 0) {
                    areaArg = (Byte) args[mArgIndex];
                }
                if (mArgIndex == 1) {
                    hhArg = (Byte) args[mArgIndex];
                }
                if (mArgIndex == 2) {
                    mmArg = (Byte) args[mArgIndex];
                }
            }
            resetArgIndex();
        }

        protected Object getArgs() {
            if (mArgIndex == 0) return areaArg;
            if (mArgIndex == 1) return hhArg;
            if (mArgIndex == 2) return mmArg;
            return null;
        }

        protected Object getReps() {
            if (mArgIndex == 0) return okRep;
            return null;
        }

        public void update(Object arg) {
            if (mArgIndex == 0) okRep = (Byte) arg;
        }
    }

    /**
     * Command with code 0x7d with the same three-byte request layout as Workuntil, but with
     * weekdayArg in slot 0 instead of areaArg.
     */
    public static class Chargeuntil extends ProtocolObj.ProtocolCommand {
        public static final byte Code = 0x7d; // 125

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

        public Chargeuntil(Object ... params) throws InstantiationException, IllegalAccessException {
            super(Code, params);
        }

        /**
         * Each request byte defaults to 0; the reply is filled only later by update.
         */
        public void init(Object ... args) throws InstantiationException, IllegalAccessException {
            weekdayArg = (byte) 0x00;
            hhArg = (byte) 0x00;
            mmArg = (byte) 0x00;
            okRep = (byte) 0x00;
            if (args == null || args.length <= 0) return;
            for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                if (mArgIndex == 0) {
                    weekdayArg = (Byte) args[mArgIndex];
                }
                if (mArgIndex == 1) {
                    hhArg = (Byte) args[mArgIndex];
                }
                if (mArgIndex == 2) {
                    mmArg = (Byte) args[mArgIndex];
                }
            }
            resetArgIndex();
        }

        protected Object getArgs() {
            if (mArgIndex == 0) return weekdayArg;
            if (mArgIndex == 1) return hhArg;
            if (mArgIndex == 2) return mmArg;
            return null;
        }

        protected Object getReps() {
            if (mArgIndex == 0) return okRep;
            return null;
        }

        public void update(Object arg) {
            if (mArgIndex == 0) okRep = (Byte) arg;
        }
    }

    /**
     * Command with code 0x51 that takes no arguments and has an ok reply.
     */
    public static class Home extends ProtocolObj.ProtocolCommand {
        public static final byte Code = 0x51; // 81

        public Byte okRep;

        public Home() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Home(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public Home(Object ... params) throws InstantiationException, IllegalAccessException {
            super(Code, params);
        }

        /**
         * Resets the reply to 0 and reads nothing from args.
         */
        public void init(Object ... args) throws InstantiationException, IllegalAccessException {
            okRep = (byte) 0x00;
        }

        protected Object getArgs() {
            return null;
        }

        protected Object getReps() {
            if (mArgIndex == 0) return okRep;
            return null;
        }

        public void update(Object arg) {
            if (mArgIndex == 0) okRep = (Byte) arg;
        }
    }

    /**
     * Command with code 0x50 that takes no arguments and has an ok reply.
     */
    public static class Play extends ProtocolObj.ProtocolCommand {
        public static final byte Code = 0x50; // 80

        public Byte okRep;

        public Play() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Play(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public Play(Object ... params) throws InstantiationException, IllegalAccessException {
            super(Code, params);
        }

        /**
         * As in the other argument-free commands, init sets only okRep and leaves mArgIndex alone.
         */
        public void init(Object ... args) throws InstantiationException, IllegalAccessException {
            okRep = (byte) 0x00;
        }

        protected Object getArgs() {
            return null;
        }

        protected Object getReps() {
            if (mArgIndex == 0) return okRep;
            return null;
        }

        public void update(Object arg) {
            if (mArgIndex == 0) okRep = (Byte) arg;
        }
    }

    /**
     * Command with code 0x73 that takes no arguments and has an ok reply.
     */
    public static class Exitnow extends ProtocolObj.ProtocolCommand {
        public static final byte Code = 0x73; // 115

        public Byte okRep;

        public Exitnow() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Exitnow(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public Exitnow(Object ... params) throws InstantiationException, IllegalAccessException {
            super(Code, params);
        }

        /**
         * Only the reply default is set here.
         */
        public void init(Object ... args) throws InstantiationException, IllegalAccessException {
            okRep = (byte) 0x00;
        }

        protected Object getArgs() {
            return null;
        }

        protected Object getReps() {
            if (mArgIndex == 0) return okRep;
            return null;
        }

        public void update(Object arg) {
            if (mArgIndex == 0) okRep = (Byte) arg;
        }
    }

    /**
     * Command with code 0x72 that takes no arguments and has an ok reply.
     */
    public static class Gohomenow extends ProtocolObj.ProtocolCommand {
        public static final byte Code = 0x72; // 114

        public Byte okRep;

        public Gohomenow() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Gohomenow(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public Gohomenow(Object ... params) throws InstantiationException, IllegalAccessException {
            super(Code, params);
        }

        public void init(Object ... args) throws InstantiationException, IllegalAccessException {
            okRep = (byte) 0x00;
        }

        protected Object getArgs() {
            return null;
        }

        protected Object getReps() {
            if (mArgIndex == 0) return okRep;
            return null;
        }

        public void update(Object arg) {
            if (mArgIndex == 0) okRep = (Byte) arg;
        }
    }

    /**
     * Command with code 0x71 that takes no arguments and has an ok reply.
     */
    public static class Resume extends ProtocolObj.ProtocolCommand {
        public static final byte Code = 0x71; // 113

        public Byte okRep;

        public Resume() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Resume(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public Resume(Object ... params) throws InstantiationException, IllegalAccessException {
            super(Code, params);
        }

        public void init(Object ... args) throws InstantiationException, IllegalAccessException {
            okRep = (byte) 0x00;
        }

        protected Object getArgs() {
            return null;
        }

        protected Object getReps() {
            if (mArgIndex == 0) return okRep;
            return null;
        }

        public void update(Object arg) {
            if (mArgIndex == 0) okRep = (Byte) arg;
        }
    }

    /**
     * Command with code 0x70 that takes no arguments and has an ok reply, the same layout as
     * Resume.
     */
    public static class Pause extends ProtocolObj.ProtocolCommand {
        public static final byte Code = 0x70; // 112

        public Byte okRep;

        public Pause() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Pause(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public Pause(Object ... params) throws InstantiationException, IllegalAccessException {
            super(Code, params);
        }

        public void init(Object ... args) throws InstantiationException, IllegalAccessException {
            okRep = (byte) 0x00;
        }

        protected Object getArgs() {
            return null;
        }

        protected Object getReps() {
            if (mArgIndex == 0) return okRep;
            return null;
        }

        public void update(Object arg) {
            if (mArgIndex == 0) okRep = (Byte) arg;
        }
    }

    /**
     * Command with code 0x52 that takes no arguments and has an ok reply.
     */
    public static class ResetGps extends ProtocolObj.ProtocolCommand {
        public static final byte Code = 0x52; // 82

        public Byte okRep;

        public ResetGps() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public ResetGps(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public ResetGps(Object ... params) throws InstantiationException, IllegalAccessException {
            super(Code, params);
        }

        public void init(Object ... args) throws InstantiationException, IllegalAccessException {
            okRep = (byte) 0x00;
        }

        protected Object getArgs() {
            return null;
        }

        protected Object getReps() {
            if (mArgIndex == 0) return okRep;
            return null;
        }

        public void update(Object arg) {
            if (mArgIndex == 0) okRep = (Byte) arg;
        }
    }

    /**
     * Command with code 0x5e that takes no arguments and has an ok reply.
     */
    public static class ResetBladeheight extends ProtocolObj.ProtocolCommand {
        public static final byte Code = 0x5e; // 94

        public Byte okRep;

        public ResetBladeheight() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public ResetBladeheight(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public ResetBladeheight(Object ... params) throws InstantiationException, IllegalAccessException {
            super(Code, params);
        }

        public void init(Object ... args) throws InstantiationException, IllegalAccessException {
            okRep = (byte) 0x00;
        }

        protected Object getArgs() {
            return null;
        }

        protected Object getReps() {
            if (mArgIndex == 0) return okRep;
            return null;
        }

        public void update(Object arg) {
            if (mArgIndex == 0) okRep = (Byte) arg;
        }
    }

    /**
     * Command with code 0x6a that takes no arguments and has an ok reply.
     */
    public static class ResetTilt extends ProtocolObj.ProtocolCommand {
        public static final byte Code = 0x6a; // 106

        public Byte okRep;

        public ResetTilt() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public ResetTilt(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public ResetTilt(Object ... params) throws InstantiationException, IllegalAccessException {
            super(Code, params);
        }

        public void init(Object ... args) throws InstantiationException, IllegalAccessException {
            okRep = (byte) 0x00;
        }

        protected Object getArgs() {
            return null;
        }

        protected Object getReps() {
            if (mArgIndex == 0) return okRep;
            return null;
        }

        public void update(Object arg) {
            if (mArgIndex == 0) okRep = (Byte) arg;
        }
    }

    /**
     * Command with code 0x69 that takes no arguments and has an ok reply.
     */
    public static class ResetSettings extends ProtocolObj.ProtocolCommand {
        public static final byte Code = 0x69; // 105

        public Byte okRep;

        public ResetSettings() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public ResetSettings(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public ResetSettings(Object ... params) throws InstantiationException, IllegalAccessException {
            super(Code, params);
        }

        public void init(Object ... args) throws InstantiationException, IllegalAccessException {
            okRep = (byte) 0x00;
        }

        protected Object getArgs() {
            return null;
        }

        protected Object getReps() {
            if (mArgIndex == 0) return okRep;
            return null;
        }

        public void update(Object arg) {
            if (mArgIndex == 0) okRep = (Byte) arg;
        }
    }

    /**
     * Command with code 0x5b that sends two Shorts (index, code) and receives an ok byte.
     */
    public static class SetMotorCode extends ProtocolObj.ProtocolCommand {
        public static final byte Code = 0x5b; // 91

        public Short indexArg;
        public Short codeArg;
        public Byte okRep;

        public SetMotorCode() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public SetMotorCode(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public SetMotorCode(Object ... params) throws InstantiationException, IllegalAccessException {
            super(Code, params);
        }

        /**
         * Both request Shorts default to 0, and each supplied value must be a boxed Short to pass
         * the casts below.
         */
        public void init(Object ... args) throws InstantiationException, IllegalAccessException {
            indexArg = (short) 0x0;
            codeArg = (short) 0x0;
            okRep = (byte) 0x00;
            if (args == null || args.length <= 0) return;
            for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                if (mArgIndex == 0) {
                    indexArg = (Short) args[mArgIndex];
                }
                if (mArgIndex == 1) {
                    codeArg = (Short) args[mArgIndex];
                }
            }
            resetArgIndex();
        }

        protected Object getArgs() {
            if (mArgIndex == 0) return indexArg;
            if (mArgIndex == 1) return codeArg;
            return null;
        }

        protected Object getReps() {
            if (mArgIndex == 0) return okRep;
            return null;
        }

        /**
         * The request code stays in codeArg and the reply goes to okRep, so codeArg still shows
         * the value that was set for the request.
         */
        public void update(Object arg) {
            if (mArgIndex == 0) okRep = (Byte) arg;
        }
    }

    /**
     * Command with code 0x5a that sends a Short index and receives a byte buffer (serial) in slot
     * 0 and a Short code in slot 1.
     */
    public static class GetMotorInfo extends ProtocolObj.ProtocolCommand {
        public static final byte Code = 0x5a; //90

        public Short indexArg;
        public ByteBuffer serialRep;
        public Short codeRep;

        public GetMotorInfo() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public GetMotorInfo(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public GetMotorInfo(Object ... params) throws InstantiationException, IllegalAccessException {
            super(Code, params);
        }

        public void init(Object ... args) throws InstantiationException, IllegalAccessException {
            indexArg = (short) 0x0;
            // ByteBuffer.allocate returns a 16-byte zero-filled heap buffer with position 0 and
            // limit 16, which serves as the reply until update replaces it.
            serialRep = ByteBuffer.allocate(16);
            codeRep = (short) 0x0;
            if (args == null || args.length <= 0) return;
            for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                if (mArgIndex == 0) {
                    indexArg = (Short) args[mArgIndex];
                }
            }
            resetArgIndex();
        }

        protected Object getArgs() {
            if (mArgIndex == 0) return indexArg;
            return null;
        }

        protected Object getReps() {
            if (mArgIndex == 0) return serialRep;
            if (mArgIndex == 1) return codeRep;
            return null;
        }

        public void update(Object arg) {
            // Replaces the buffer reference with the received one, so its capacity can differ from
            // the 16 bytes allocated in init.
            if (mArgIndex == 0) serialRep = (ByteBuffer) arg;
            if (mArgIndex == 1) codeRep = (Short) arg;
        }
    }

    /**
     * Command with code 0x6f with the same request as GetMotorInfo; here the serial buffer is 32
     * bytes and slot 1 is an Integer version.
     */
    public static class GetDeviceInfo extends ProtocolObj.ProtocolCommand {
        public static final byte Code = 0x6f; //111

        public Short indexArg;
        public ByteBuffer serialRep;
        public Integer versionRep;

        public GetDeviceInfo() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public GetDeviceInfo(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public GetDeviceInfo(Object ... params) throws InstantiationException, IllegalAccessException {
            super(Code, params);
        }

        public void init(Object ... args) throws InstantiationException, IllegalAccessException {
            indexArg = (short) 0x0;
            // 32 bytes here versus 16 in GetMotorInfo; each class sizes its own default buffer.
            serialRep = ByteBuffer.allocate(32);
            versionRep = 0x0;
            if (args == null || args.length <= 0) return;
            for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                if (mArgIndex == 0) {
                    indexArg = (Short) args[mArgIndex];
                }
            }
            resetArgIndex();
        }

        protected Object getArgs() {
            if (mArgIndex == 0) return indexArg;
            return null;
        }

        protected Object getReps() {
            if (mArgIndex == 0) return serialRep;
            if (mArgIndex == 1) return versionRep;
            return null;
        }

        public void update(Object arg) {
            if (mArgIndex == 0) serialRep = (ByteBuffer) arg;
            // Slot 1 needs an Integer, so a Short version value would fail this cast.
            if (mArgIndex == 1) versionRep = (Integer) arg;
        }
    }

    /**
     * Struct with a single slot holding a six-element byte array; it is the reply payload of
     * GetBtaddr.
     */
    public static class BackendBtaddr extends ProtocolObj.ProtocolStruct {

        public ProtocolObj.ProtocolArray<Byte> btaddrArg;

        public BackendBtaddr() throws InstantiationException, IllegalAccessException {
            super();
        }

        public BackendBtaddr(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public BackendBtaddr(Object ... params) throws InstantiationException, IllegalAccessException {
            super(params);
        }

        public void init(Object ... args) throws InstantiationException, IllegalAccessException {
            // The default array is built with length 6 and element class Byte, so after init the
            // field is null only if a null is passed in.
            btaddrArg = new ProtocolObj.ProtocolArray<Byte>(6, Byte.class);
            if (args == null || args.length <= 0) return;
            for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                if (mArgIndex == 0) {
                    // The generic cast is unchecked: at run time only the ProtocolArray type is
                    // verified, not that its elements are Bytes, so a wrong element type surfaces
                    // later, when an element is read.
                    btaddrArg = (ProtocolObj.ProtocolArray<Byte>) args[mArgIndex];
                }
            }
            resetArgIndex();
        }

        protected Object getArgs() {
            if (mArgIndex == 0) return btaddrArg;
            return null;
        }

        public void update(Object arg) {
            // Same unchecked cast as in init, applied to a value handed to update.
            if (mArgIndex == 0) btaddrArg = (ProtocolObj.ProtocolArray<Byte>) arg;
        }
    }

    /**
     * Command with code 0x68 that sends nothing and receives one BackendBtaddr struct in slot 0.
     */
    public static class GetBtaddr extends ProtocolObj.ProtocolCommand {
        public static final byte Code = 0x68; //104

        public BackendBtaddr backend_btaddrRep;

        public GetBtaddr() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public GetBtaddr(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public GetBtaddr(Object ... params) throws InstantiationException, IllegalAccessException {
            super(Code, params);
        }

        public void init(Object ... args) throws InstantiationException, IllegalAccessException {
            // The reply placeholder is a fresh struct built with the no-arg constructor; update
            // later swaps in the received object.
            backend_btaddrRep = new BackendBtaddr();
        }

        protected Object getArgs() {
            return null;
        }

        protected Object getReps() {
            if (mArgIndex == 0) return backend_btaddrRep;
            return null;
        }

        public void update(Object arg) {
            if (mArgIndex == 0) backend_btaddrRep = (BackendBtaddr) arg;
        }
    }

    /**
     * Command with code 0x56 that sends no request and receives six byte replies in slot order
     * year, month, day, hour, minute, second.
     */
    public static class GetDatetime extends ProtocolObj.ProtocolCommand {
        public static final byte Code = 0x56; // 86

        /**
         * Year is a single signed byte, so it holds only -128 to 127 and cannot hold a full
         * four-digit year.
         */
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

        public GetDatetime(Object ... params) throws InstantiationException, IllegalAccessException {
            super(Code, params);
        }

        public void init(Object ... args) throws InstantiationException, IllegalAccessException {
            yearRep = (byte) 0x00;
            monthRep = (byte) 0x00;
            dayRep = (byte) 0x00;
            hourRep = (byte) 0x00;
            minuteRep = (byte) 0x00;
            secondRep = (byte) 0x00;
        }

        protected Object getArgs() {
            return null;
        }

        /**
         * Slots 0 to 5 follow the same order as SetDatetime's request slots, so values read here
         * can be passed back field by field.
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

        public void update(Object arg) {
            if (mArgIndex == 0) yearRep = (Byte) arg;
            if (mArgIndex == 1) monthRep = (Byte) arg;
            if (mArgIndex == 2) dayRep = (Byte) arg;
            if (mArgIndex == 3) hourRep = (Byte) arg;
            if (mArgIndex == 4) minuteRep = (Byte) arg;
            if (mArgIndex == 5) secondRep = (Byte) arg;
        }
    }

    /**
     * Command with code 0x7b that sends six date and time bytes, in the same order as
     * GetDatetime's replies, and receives ok.
     */
    public static class SetDatetime extends ProtocolObj.ProtocolCommand {
        public static final byte Code = 0x7b; // 123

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

        public SetDatetime(Object ... params) throws InstantiationException, IllegalAccessException {
            super(Code, params);
        }

        /**
         * Missing trailing values default to 0: giving only year and month leaves day, hour,
         * minute and second at 0.
         */
        public void init(Object ... args) throws InstantiationException, IllegalAccessException {
            yearArg = (byte) 0x00;
            monthArg = (byte) 0x00;
            dayArg = (byte) 0x00;
            hourArg = (byte) 0x00;
            minuteArg = (byte) 0x00;
            secondArg = (byte) 0x00;
            okRep = (byte) 0x00;
            if (args == null || args.length <= 0) return;
            for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                if (mArgIndex == 0) {
                    yearArg = (Byte) args[mArgIndex];
                }
                if (mArgIndex == 1) {
                    monthArg = (Byte) args[mArgIndex];
                }
                if (mArgIndex == 2) {
                    dayArg = (Byte) args[mArgIndex];
                }
                if (mArgIndex == 3) {
                    hourArg = (Byte) args[mArgIndex];
                }
                if (mArgIndex == 4) {
                    minuteArg = (Byte) args[mArgIndex];
                }
                if (mArgIndex == 5) {
                    secondArg = (Byte) args[mArgIndex];
                }
            }
            resetArgIndex();
        }

        protected Object getArgs() {
            if (mArgIndex == 0) return yearArg;
            if (mArgIndex == 1) return monthArg;
            if (mArgIndex == 2) return dayArg;
            if (mArgIndex == 3) return hourArg;
            if (mArgIndex == 4) return minuteArg;
            if (mArgIndex == 5) return secondArg;
            return null;
        }

        protected Object getReps() {
            if (mArgIndex == 0) return okRep;
            return null;
        }

        /**
         * Only the ok reply is written; the six request fields are set only by init.
         */
        public void update(Object arg) {
            if (mArgIndex == 0) okRep = (Byte) arg;
        }
    }

    /**
     * Notification with code 0x67 that carries a byte index and two 32-byte buffers (key and name)
     * in slots 0 to 2.
     */
    public static class ClientInfo extends ProtocolObj.ProtocolNotification {
        public static final byte Code = 0x67; // 103

        public Byte indexArg;
        public ByteBuffer client_keyArg;
        public ByteBuffer client_nameArg;

        public ClientInfo() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public ClientInfo(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public ClientInfo(Object ... params) throws InstantiationException, IllegalAccessException {
            super(Code, params);
        }

        public void init(Object ... args) throws InstantiationException, IllegalAccessException {
            indexArg = (byte) 0x00;
            // Both default buffers are 32 zero bytes. A supplied value replaces the buffer object
            // instead of being copied into it, so its size is whatever the caller passed.
            client_keyArg = ByteBuffer.allocate(32);
            client_nameArg = ByteBuffer.allocate(32);
            if (args == null || args.length <= 0) return;
            for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                if (mArgIndex == 0) {
                    indexArg = (Byte) args[mArgIndex];
                }
                if (mArgIndex == 1) {
                    client_keyArg = (ByteBuffer) args[mArgIndex];
                }
                if (mArgIndex == 2) {
                    client_nameArg = (ByteBuffer) args[mArgIndex];
                }
            }
            resetArgIndex();
        }

        protected Object getArgs() {
            if (mArgIndex == 0) return indexArg;
            if (mArgIndex == 1) return client_keyArg;
            if (mArgIndex == 2) return client_nameArg;
            return null;
        }

        /**
         * Writes Arg fields, because notifications have no reply fields.
         */
        public void update(Object arg) {
            if (mArgIndex == 0) indexArg = (Byte) arg;
            if (mArgIndex == 1) client_keyArg = (ByteBuffer) arg;
            if (mArgIndex == 2) client_nameArg = (ByteBuffer) arg;
        }
    }

    /**
     * Command with code 0x66 that sends no request and has an ok reply.
     */
    public static class Listclients extends ProtocolObj.ProtocolCommand {
        public static final byte Code = 0x66; // 102

        public Byte okRep;

        public Listclients() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Listclients(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public Listclients(Object ... params) throws InstantiationException, IllegalAccessException {
            super(Code, params);
        }

        public void init(Object ... args) throws InstantiationException, IllegalAccessException {
            okRep = (byte) 0x00;
        }

        protected Object getArgs() {
            return null;
        }

        protected Object getReps() {
            if (mArgIndex == 0) return okRep;
            return null;
        }

        public void update(Object arg) {
            if (mArgIndex == 0) okRep = (Byte) arg;
        }
    }

    /**
     * Command with code 0x65 that sends a 32-byte client key buffer and receives a status byte in
     * place of the usual ok byte.
     */
    public static class Removeclient extends ProtocolObj.ProtocolCommand {
        public static final byte Code = 0x65; // 101

        public ByteBuffer client_keyArg;
        public Byte status_codeRep;

        public Removeclient() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Removeclient(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public Removeclient(Object ... params) throws InstantiationException, IllegalAccessException {
            super(Code, params);
        }

        public void init(Object ... args) throws InstantiationException, IllegalAccessException {
            // The default key is 32 zero bytes, and a supplied buffer replaces it by reference.
            client_keyArg = ByteBuffer.allocate(32);
            status_codeRep = (byte) 0x00;
            if (args == null || args.length <= 0) return;
            for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                if (mArgIndex == 0) {
                    client_keyArg = (ByteBuffer) args[mArgIndex];
                }
            }
            resetArgIndex();
        }

        protected Object getArgs() {
            if (mArgIndex == 0) return client_keyArg;
            return null;
        }

        protected Object getReps() {
            if (mArgIndex == 0) return status_codeRep;
            return null;
        }

        public void update(Object arg) {
            // Reply slot 0 is status_codeRep; the key is left untouched.
            if (mArgIndex == 0) status_codeRep = (Byte) arg;
        }
    }

    // 100: addclient(client_key) -> status_code, robot_key
    public static class Addclient extends ProtocolObj.ProtocolCommand {
        /**
         * 0x64 is one below Removeclient's 0x65; the two classes differ in their Code and in the
         * extra reply buffer here.
         */
        public static final byte Code = 0x64; // 100

        public ByteBuffer client_keyArg;
        public Byte status_codeRep;
        public ByteBuffer robot_keyRep;

        public Addclient() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Addclient(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public Addclient(Object ... params) throws InstantiationException, IllegalAccessException {
            super(Code, params);
        }

        public void init(Object ... args) throws InstantiationException, IllegalAccessException {
            client_keyArg = ByteBuffer.allocate(32);
            status_codeRep = (byte) 0x00;
            // The robot key reply also starts as 32 zero bytes, so reading it before update yields
            // zeros, not null.
            robot_keyRep = ByteBuffer.allocate(32);
            if (args == null || args.length <= 0) return;
            for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                if (mArgIndex == 0) {
                    client_keyArg = (ByteBuffer) args[mArgIndex];
                }
            }
            resetArgIndex();
        }

        protected Object getArgs() {
            if (mArgIndex == 0) return client_keyArg;
            return null;
        }

        /**
         * Two reply slots, status in 0 and robot key in 1, numbered the same way as in update.
         */
        protected Object getReps() {
            if (mArgIndex == 0) return status_codeRep;
            if (mArgIndex == 1) return robot_keyRep;
            return null;
        }

        public void update(Object arg) {
            if (mArgIndex == 0) status_codeRep = (Byte) arg;
            if (mArgIndex == 1) robot_keyRep = (ByteBuffer) arg;
        }
    }

    /**
     * Command with code 0x5d that sends nothing and receives seven values in slot order. These are
     * a 16-byte model buffer, config flags and sensor mask as Integers, area dimension as a Short,
     * and area count plus speed minimum and maximum as Bytes.
     */
    public static class GetConfig extends ProtocolObj.ProtocolCommand {
        public static final byte Code = 0x5d; // 93

        public ByteBuffer modelTypeRep;
        public Integer configFlagsRep;
        public Integer sensorsMaskRep;
        public Short areaDimensionRep;
        public Byte nAreasRep;
        public Byte desiredSpeedMinRep;
        public Byte desiredSpeedMaxRep;

        /**
         * Sends only the Code, like the no-arg constructor further down.
         */
        public GetConfig(byte flag) throws IllegalAccessException, InstantiationException {
            super(Code);
        }

        /**
         * Raw-data form, selected whenever a single byte[] is passed.
         */
        public GetConfig(byte[] data) throws IllegalAccessException, InstantiationException {
            super(data);
        }

        public GetConfig(byte flag, Object... params) throws IllegalAccessException, InstantiationException {
            super(Code, params);
        }
        public GetConfig() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        /**
         * init and update are protected here, unlike the public versions in the other classes, so
         * code outside this package and outside subclasses cannot call them on a GetConfig.
         */
        protected void init(Object... args) throws IllegalAccessException, InstantiationException {
            modelTypeRep = ByteBuffer.allocate(16);
            configFlagsRep = 0x0;
            sensorsMaskRep = 0x0;
            areaDimensionRep = (short) 0x0;
            nAreasRep = (byte) 0x00;
            desiredSpeedMinRep = (byte) 0x00;
            desiredSpeedMaxRep = (byte) 0x00;
        }

        /**
         * Seven reply slots, 0 to 6, and each cast must match that slot's type: slot 3 takes a
         * Short, while slot 4 takes a Byte.
         */
        protected void update(Object arg) {
            if (mArgIndex == 0) modelTypeRep = (ByteBuffer) arg;
            if (mArgIndex == 1) configFlagsRep = (Integer) arg;
            if (mArgIndex == 2) sensorsMaskRep = (Integer) arg;
            if (mArgIndex == 3) areaDimensionRep = (Short) arg;
            if (mArgIndex == 4) nAreasRep = (Byte) arg;
            if (mArgIndex == 5) desiredSpeedMinRep = (Byte) arg;
            if (mArgIndex == 6) desiredSpeedMaxRep = (Byte) arg;
        }

        protected Object getArgs() {
            return null;
        }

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
    }

    /**
     * Command with code 0x7c that sends a Short pin and receives a one-byte result.
     */
    public static class Login extends ProtocolObj.ProtocolCommand {
        public static final byte Code = 0x7c; // 124

        /**
         * A Short holds -32768 to 32767, so a larger number such as 40000 would have to be passed
         * as (short) 40000, which is -25536.
         */
        public Short pinArg;
        public Byte resultRep;

        public Login() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Login(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public Login(Object ... params) throws InstantiationException, IllegalAccessException {
            super(Code, params);
        }

        public void init(Object ... args) throws InstantiationException, IllegalAccessException {
            pinArg = (short) 0x0;
            resultRep = (byte) 0x00;
            if (args == null || args.length <= 0) return;
            for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                if (mArgIndex == 0) {
                    pinArg = (Short) args[mArgIndex];
                }
            }
            resetArgIndex();
        }

        protected Object getArgs() {
            if (mArgIndex == 0) return pinArg;
            return null;
        }

        protected Object getReps() {
            if (mArgIndex == 0) return resultRep;
            return null;
        }

        /**
         * Writes resultRep and leaves the pin field as init set it.
         */
        public void update(Object arg) {
            if (mArgIndex == 0) resultRep = (Byte) arg;
        }
    }

    /**
     * Command with code 0x7a that sends no request and receives one Short reply.
     */
    public static class GetVersion extends ProtocolObj.ProtocolCommand {
        public static final byte Code = 0x7a; // 122

        public Short versionRep;

        public GetVersion() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public GetVersion(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public GetVersion(Object ... params) throws InstantiationException, IllegalAccessException {
            super(Code, params);
        }

        /**
         * Only the reply is defaulted, and args is ignored.
         */
        public void init(Object ... args) throws InstantiationException, IllegalAccessException {
            versionRep = (short) 0x0;
        }

        protected Object getArgs() {
            return null;
        }

        protected Object getReps() {
            if (mArgIndex == 0) return versionRep;
            return null;
        }

        public void update(Object arg) {
            if (mArgIndex == 0) versionRep = (Short) arg;
        }
    }

    /**
     * Command with code 0x6c that sends two Shorts, lpwmArg and rpwmArg, and receives two
     * BackendWheelStatus structs, lstatusRep in slot 0 and rstatusRep in slot 1.
     */
    public static class TestWheels extends ProtocolObj.ProtocolCommand {
        public static final byte Code = 0x6c;

        public Short lpwmArg;
        public Short rpwmArg;
        public BackendWheelStatus lstatusRep;
        public BackendWheelStatus rstatusRep;

        public TestWheels() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public TestWheels(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public TestWheels(Object ... params) throws InstantiationException, IllegalAccessException {
            super(Code,  params);
        }

        public void init(Object ... args) throws InstantiationException, IllegalAccessException {
            lpwmArg = (short) 0x0;
            rpwmArg = (short) 0x0;
            // Each reply starts as its own empty struct, so lstatusRep and rstatusRep are
            // different objects after init.
            lstatusRep = new BackendWheelStatus();
            rstatusRep = new BackendWheelStatus();
            if (args == null || args.length <= 0) return;
            for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                if (mArgIndex == 0) {
                    lpwmArg = (Short) args[mArgIndex];
                }
                if (mArgIndex == 1) {
                    rpwmArg = (Short) args[mArgIndex];
                }
            }
            resetArgIndex();
        }

        protected Object getArgs() {
            if (mArgIndex == 0) return lpwmArg;
            if (mArgIndex == 1) return rpwmArg;
            return null;
        }

        protected Object getReps() {
            if (mArgIndex == 0) return lstatusRep;
            if (mArgIndex == 1) return rstatusRep;
            return null;
        }

        /**
         * Replaces the struct objects as a whole. For the same index, getArgs yields a PWM Short
         * while getReps yields a status struct.
         */
        public void update(Object arg) {
            if (mArgIndex == 0) lstatusRep = (BackendWheelStatus) arg;
            if (mArgIndex == 1) rstatusRep = (BackendWheelStatus) arg;
        }
    }

    /**
     * Command with code 0x5c that sends a direction byte and receives three BackendBladeStatus
     * structs in slot order mstatusRep, lstatusRep, rstatusRep.
     */
    public static class TestBlades extends ProtocolObj.ProtocolCommand {
        public static final byte Code = 0x5c;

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

        public TestBlades(Object ... params) throws InstantiationException, IllegalAccessException {
            super(Code,  params);
        }

        public void init(Object ... args) throws InstantiationException, IllegalAccessException {
            directionArg = (byte) 0x00;
            // Three separate empty structs are created, so the replies do not share an instance
            // after init.
            mstatusRep = new BackendBladeStatus();
            lstatusRep = new BackendBladeStatus();
            rstatusRep = new BackendBladeStatus();
            if (args == null || args.length <= 0) return;
            for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                if (mArgIndex == 0) {
                    directionArg = (Byte) args[mArgIndex];
                }
            }
            resetArgIndex();
        }

        protected Object getArgs() {
            if (mArgIndex == 0) return directionArg;
            return null;
        }

        protected Object getReps() {
            if (mArgIndex == 0) return mstatusRep;
            if (mArgIndex == 1) return lstatusRep;
            if (mArgIndex == 2) return rstatusRep;
            return null;
        }

        public void update(Object arg) {
            if (mArgIndex == 0) mstatusRep = (BackendBladeStatus) arg;
            if (mArgIndex == 1) lstatusRep = (BackendBladeStatus) arg;
            if (mArgIndex == 2) rstatusRep = (BackendBladeStatus) arg;
        }
    }

    /**
     * Command with code 0x6e that reads the two wheel status structs without sending PWM values;
     * its reply layout is the same as TestWheels.
     */
    public static class WheelsStatus extends ProtocolObj.ProtocolCommand {
        public static final byte Code = 0x6e;

        public BackendWheelStatus lstatusRep;
        public BackendWheelStatus rstatusRep;

        public WheelsStatus() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public WheelsStatus(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public WheelsStatus(Object ... params) throws InstantiationException, IllegalAccessException {
            super(Code,  params);
        }

        /**
         * Both reply structs are built fresh, and args is not read.
         */
        public void init(Object ... args) throws InstantiationException, IllegalAccessException {
            lstatusRep = new BackendWheelStatus();
            rstatusRep = new BackendWheelStatus();
        }

        protected Object getArgs() {
            return null;
        }

        protected Object getReps() {
            if (mArgIndex == 0) return lstatusRep;
            if (mArgIndex == 1) return rstatusRep;
            return null;
        }

        public void update(Object arg) {
            if (mArgIndex == 0) lstatusRep = (BackendWheelStatus) arg;
            if (mArgIndex == 1) rstatusRep = (BackendWheelStatus) arg;
        }
    }

    /**
     * Command with code 0x6d, the counterpart of TestBlades without a request, with the same three
     * reply slots.
     */
    public static class BladeStatus extends ProtocolObj.ProtocolCommand {
        public static final byte Code = 0x6d; // 109

        public BackendBladeStatus mstatusRep;
        public BackendBladeStatus lstatusRep;
        public BackendBladeStatus rstatusRep;

        public BladeStatus() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public BladeStatus(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public BladeStatus(Object ... params) throws InstantiationException, IllegalAccessException {
            super(Code,  params);
        }

        /**
         * Three distinct empty structs serve as reply placeholders until update replaces them.
         */
        public void init(Object ... args) throws InstantiationException, IllegalAccessException {
            mstatusRep = new BackendBladeStatus();
            lstatusRep = new BackendBladeStatus();
            rstatusRep = new BackendBladeStatus();
        }

        protected Object getArgs() {
            return null;
        }

        protected Object getReps() {
            if (mArgIndex == 0) return mstatusRep;
            if (mArgIndex == 1) return lstatusRep;
            if (mArgIndex == 2) return rstatusRep;
            return null;
        }

        public void update(Object arg) {
            if (mArgIndex == 0) mstatusRep = (BackendBladeStatus) arg;
            if (mArgIndex == 1) lstatusRep = (BackendBladeStatus) arg;
            if (mArgIndex == 2) rstatusRep = (BackendBladeStatus) arg;
        }
    }

    /**
     * Command with code 0x54 that sends modulation, channel and power bytes and receives ok.
     */
    public static class Bttest extends ProtocolObj.ProtocolCommand {
        public static final byte Code = 0x54;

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

        public Bttest(Object ... params) throws InstantiationException, IllegalAccessException {
            super(Code,  params);
        }

        public void init(Object ... args) throws InstantiationException, IllegalAccessException {
            modulationArg = (byte) 0x00;
            channelArg = (byte) 0x00;
            powerArg = (byte) 0x00;
            okRep = (byte) 0x00;
            // Values left out keep their 0 defaults; for example, passing only modulation leaves
            // channel and power at 0.
            if (args == null || args.length <= 0) return;
            for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                if (mArgIndex == 0) {
                    modulationArg = (Byte) args[mArgIndex];
                }
                if (mArgIndex == 1) {
                    channelArg = (Byte) args[mArgIndex];
                }
                if (mArgIndex == 2) {
                    powerArg = (Byte) args[mArgIndex];
                }
            }
            resetArgIndex();
        }

        protected Object getArgs() {
            if (mArgIndex == 0) return modulationArg;
            if (mArgIndex == 1) return channelArg;
            if (mArgIndex == 2) return powerArg;
            return null;
        }

        protected Object getReps() {
            if (mArgIndex == 0) return okRep;
            return null;
        }

        public void update(Object arg) {
            if (mArgIndex == 0) okRep = (Byte) arg;
        }
    }

    /**
     * Command with code 0x58 that sends no request and receives three replies: Integer latitude,
     * Integer longitude and a Short error value.
     */
    public static class GpsPosition extends ProtocolObj.ProtocolCommand {
        public static final byte Code = 0x58;

        public Integer latitudeRep;
        public Integer longitudeRep;
        public Short errorRep;

        public GpsPosition() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public GpsPosition(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public GpsPosition(Object ... params) throws InstantiationException, IllegalAccessException {
            super(Code,  params);
        }

        public void init(Object ... args) throws InstantiationException, IllegalAccessException {
            // All three replies default to 0, so a zero read before update is indistinguishable by
            // value from a real zero reply.
            latitudeRep = 0x00000000;
            longitudeRep = 0x00000000;
            errorRep = (short) 0x0;
        }

        protected Object getArgs() {
            return null;
        }

        protected Object getReps() {
            if (mArgIndex == 0) return latitudeRep;
            if (mArgIndex == 1) return longitudeRep;
            if (mArgIndex == 2) return errorRep;
            return null;
        }

        /**
         * Slots 0 and 1 take Integers and slot 2 a Short. The coordinate types match Keepout's
         * latitude and longitude arguments, so a received position can be passed there without
         * conversion.
         */
        public void update(Object arg) {
            if (mArgIndex == 0) latitudeRep = (Integer) arg;
            if (mArgIndex == 1) longitudeRep = (Integer) arg;
            if (mArgIndex == 2) errorRep = (Short) arg;
        }
    }
}
