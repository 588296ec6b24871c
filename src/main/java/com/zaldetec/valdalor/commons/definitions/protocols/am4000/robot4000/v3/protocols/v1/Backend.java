/*
 * Models one backend message protocol as plain Java objects: constant tables for flag bits and
 * status codes, three reusable structs, and forty-seven message classes, each tagged with a
 * distinct one-byte Code from 80 to 127. Every class keeps its fields as public boxed values. Its
 * init resets them to zero, fresh buffers or fresh structs, then copies any positional arguments
 * into the sent fields in declaration order. Commands split fields into sent arguments and reply
 * values, and their update writes reply fields. Notifications and structs have only arguments,
 * which update writes.
 */
package com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols.v1;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb3.Failure;

import java.nio.ByteBuffer;

// Each message exposes its fields by position: getArgs/getReps/update act on the field selected by mArgIndex.
@SuppressWarnings({"CanBeFinal", "WeakerAccess", "unused"})
public class Backend {
    // Held as an int with value 1. GetVersion carries its reply in a Short. Comparing a Short with
    // this int by == unboxes and widens it, so 1 matches 1 without a cast, but a Short holding -1
    // widens to -1, not 65535.
    public static final int BACKEND_VERSION = 0x0001;

    // Two device constants numbered 1 and 2, so a zero value matches neither of them.
    public static final int BACKEND_DEVICE_DISPLAY = 0x01;
    public static final int BACKEND_DEVICE_CONNECT = 0x02;

    // Single-bit masks 0x01, 0x02, 0x04 and 0x08, so they combine with | and are tested with &.
    // For example, GPS | ONLINE gives 0x05, and 0x05 & BACKEND_INFO_BLUETOOTH is 0. All four
    // together give 0x0F, which fits the Byte flagsArg of Info without reaching the sign bit.
    public static final int BACKEND_INFO_GPS = 0x01;
    public static final int BACKEND_INFO_BLUETOOTH = 0x02;
    public static final int BACKEND_INFO_ONLINE = 0x04;
    public static final int BACKEND_INFO_CONNECT = 0x08;
    // Consecutive codes 1 to 8, not bit masks, so compare them with == rather than &. A bit test
    // would treat SHUTDOWN (0x07) as containing CHARGEAUTO (0x02), because 0x07 & 0x02 is 0x02.
    public static final int BACKEND_STATE_CHARGEONLY = 0x01;
    public static final int BACKEND_STATE_CHARGEAUTO = 0x02;
    public static final int BACKEND_STATE_CHARGEPAUSE = 0x03;
    public static final int BACKEND_STATE_WORKAUTO = 0x04;
    public static final int BACKEND_STATE_WORKPAUSE = 0x05;
    public static final int BACKEND_STATE_EXITSTANDBY = 0x06;
    public static final int BACKEND_STATE_SHUTDOWN = 0x07;
    public static final int BACKEND_STATE_DONE = 0x08;
    // Twelve consecutive codes from 0x01 to 0x0C, compared by equality like the state codes. This
    // RAIN value (0x06) belongs to a different table from BACKEND_SENSORS_RAIN (0x200), so the two
    // must not be mixed.
    public static final int BACKEND_MESSAGE_WORKING = 0x01;
    public static final int BACKEND_MESSAGE_LOWBATTERY = 0x02;
    public static final int BACKEND_MESSAGE_FINISHED = 0x03;
    public static final int BACKEND_MESSAGE_CHARGING = 0x04;
    public static final int BACKEND_MESSAGE_NOSIGNAL = 0x05;
    public static final int BACKEND_MESSAGE_RAIN = 0x06;
    public static final int BACKEND_MESSAGE_GOTOSTATION = 0x07;
    public static final int BACKEND_MESSAGE_GOTOAREA = 0x08;
    public static final int BACKEND_MESSAGE_BORDERCUT = 0x09;
    public static final int BACKEND_MESSAGE_AUTOCHECK = 0x0A;
    public static final int BACKEND_MESSAGE_DONE = 0x0B;
    public static final int BACKEND_MESSAGE_NOGPS = 0x0C;
    // Bit masks. 0x20 is not assigned, so the sequence jumps from LIFT2 (0x10) to STOP (0x40).
    // AIRMARKER (0x100) and RAIN (0x200) need more than eight bits. A flags value of 0x201, for
    // instance, has RAIN and BUMP1 set, which a Byte could not carry but the Integer flags reply
    // of Sensors can.
    public static final int BACKEND_SENSORS_BUMP1 = 0x01;
    public static final int BACKEND_SENSORS_BUMP2 = 0x02;
    public static final int BACKEND_SENSORS_BUMP3 = 0x04;
    public static final int BACKEND_SENSORS_LIFT1 = 0x08;
    public static final int BACKEND_SENSORS_LIFT2 = 0x10;
    public static final int BACKEND_SENSORS_STOP = 0x40;
    public static final int BACKEND_SENSORS_CHARGE = 0x80;
    public static final int BACKEND_SENSORS_AIRMARKER = 0x100;
    public static final int BACKEND_SENSORS_RAIN = 0x200;
    // As ints these literals are -1 and -2. A byte or short with all bits set also widens to -1,
    // so (byte) 0xFF == BACKEND_CLIENT_DONE is true. An int holding 255 is not equal to it.
    public static final int BACKEND_CLIENT_DONE = 0xFFFFFFFF;
    public static final int BACKEND_CLIENT_ERROR = 0xFFFFFFFE;
    // Five consecutive codes from 1 to 5, compared by equality; 0 matches none of them.
    public static final int BACKEND_UPDATECLIENT_PROCESSING = 0x01;
    public static final int BACKEND_UPDATECLIENT_SUCCESS = 0x02;
    public static final int BACKEND_UPDATECLIENT_BUSY = 0x03;
    public static final int BACKEND_UPDATECLIENT_ERROR = 0x04;
    public static final int BACKEND_UPDATECLIENT_FULL = 0x05;

    // Struct with a single argument, a six-element Byte array. GetBtaddr returns it as its reply.
    public static class BackendBtaddr extends ProtocolObj.ProtocolStruct {

        public BackendBtaddr() throws InstantiationException, IllegalAccessException {
            super();
        }

        /**
         * A call with exactly one byte[] argument resolves to this overload rather than the
         * varargs one. Java tries non-varargs overloads first, so the bytes reach super(buffer) as
         * a buffer and are not treated as field values.
         */
        public BackendBtaddr(byte[] buffer) throws InstantiationException, IllegalAccessException {
            super(buffer);
        }

        /**
         * Values passed here go to the superclass as an Object array. Their order must match the
         * field positions that init reads: index 0 is the address array.
         */
        public BackendBtaddr(Object... args) throws InstantiationException, IllegalAccessException {
            super(args);
        }

        /**
         * Replaced as a whole object by init and update, never filled element by element in this
         * class. A reference taken before an update keeps pointing at the old array.
         */
        public ProtocolObj.ProtocolArray<Byte> btaddrArg;

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            // A new array is allocated on every init, so two instances never share one. The six
            // slots are the fixed length given to the ProtocolArray.
            btaddrArg = new ProtocolObj.ProtocolArray<>(6, Byte.class);
            // On null or empty input, init returns before resetArgIndex, so mArgIndex keeps
            // whatever value it had before the call.
            if (args == null || args.length <= 0) {
                return;
            }
            // The loop counter is the inherited mArgIndex itself, not a local variable, so the
            // position lives on the object while the arguments are copied. Arguments past index 0
            // are visited but match no branch and are dropped.
            for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
                if (mArgIndex == 0) {
                    // Because of generic erasure, the cast checks only that the object is a
                    // ProtocolArray at run time, not that its elements are Bytes. A mismatched
                    // element type passes here and fails later, when an element is read as Byte.
                    btaddrArg = (ProtocolObj.ProtocolArray<Byte>) args[mArgIndex];
                }
            }
            // The loop ends with mArgIndex equal to args.length, for example 1 after a single
            // argument, where getArgs answers null. resetArgIndex is called so the index does not
            // stay there.
            resetArgIndex();

        }

        @Override
        protected Object getArgs() {
            // Any index other than 0, including a negative one, gives null.
            switch (mArgIndex) {
                case 0:
                    return btaddrArg;
                default:
                    return null;
            }
        }

        @Override
        public void update(Object value) {
            // An index other than 0 matches no case, so the value is silently ignored and no
            // exception is raised.
            switch (mArgIndex) {
                case 0:
                    btaddrArg = (ProtocolObj.ProtocolArray<Byte>) value;
                    break;
            }
        }

    }

    // Command with no sent fields whose reply is one BackendBtaddr struct at reply index 0.
    public static class GetBtaddr extends ProtocolObj.ProtocolCommand {
        public static final byte Code = 104;

        /**
         * Starts as a fresh empty struct from init and is replaced whole by update when a reply
         * value arrives.
         */
        public BackendBtaddr backend_btaddrRep;

        public GetBtaddr() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public GetBtaddr(byte[] buffer) throws InstantiationException, IllegalAccessException {
            super(buffer);
        }

        /**
         * init below ignores its parameters, so any values passed here are not stored in a field.
         */
        public GetBtaddr(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            // Building the nested struct can throw the same checked exceptions as its
            // constructors, which is why init declares them. mArgIndex is not touched here.
            backend_btaddrRep = new BackendBtaddr();
        }

        @Override
        protected Object getArgs() {
            // With only a default branch, every index yields null, so this command contributes no
            // sent fields.
            switch (mArgIndex) {
                default:
                    return null;
            }
        }

        @Override
        protected Object getReps() {
            switch (mArgIndex) {
                case 0:
                    return backend_btaddrRep;
                default:
                    return null;
            }
        }

        @Override
        public void update(Object value) {
            // Replaces the reference rather than copying into the existing struct, so a caller
            // still holding the old struct does not see the new values.
            switch (mArgIndex) {
                case 0:
                    backend_btaddrRep = (BackendBtaddr) value;
                    break;
            }
        }

    }

    // Six argument fields: three Shorts at indexes 0 to 2, then three Bytes at indexes 3 to 5. The
    // case numbers in the methods below follow this same order.
    public static class BackendWheelStatus extends ProtocolObj.ProtocolStruct {

        public BackendWheelStatus() throws InstantiationException, IllegalAccessException {
            super();
        }

        public BackendWheelStatus(byte[] buffer) throws InstantiationException, IllegalAccessException {
            super(buffer);
        }

        public BackendWheelStatus(Object... args) throws InstantiationException, IllegalAccessException {
            super(args);
        }

        /**
         * Short holds -32768 to 32767; a value such as 40000 cast with (short) is stored as
         * -25536.
         */
        public Short pwmArg;
        public Short speedArg;
        public Short currentArg;
        public Byte driver_temperatureArg;
        public Byte motor_temperatureArg;
        public Byte stopArg;


        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            // Assigning the int constant 0 to a Short or Byte compiles because Java narrows and
            // boxes constant expressions. Every field is reset before arguments apply, so a
            // partial list such as (short) 50, (short) 10 leaves the other four fields at 0.
            pwmArg = 0;
            speedArg = 0;
            currentArg = 0;
            driver_temperatureArg = 0;
            motor_temperatureArg = 0;
            stopArg = 0;
            if (args == null || args.length <= 0) {
                return;
            }
            // Example: arguments (short) 100, (short) 20, (short) 3 set pwm to 100, speed to 20
            // and current to 3, and leave the three Byte fields at 0. A bare 100 autoboxes to
            // Integer and throws ClassCastException at the Short cast.
            for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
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
                    driver_temperatureArg = (Byte) args[mArgIndex];
                }
                if (mArgIndex == 4) {
                    motor_temperatureArg = (Byte) args[mArgIndex];
                }
                if (mArgIndex == 5) {
                    stopArg = (Byte) args[mArgIndex];
                }
            }
            // Brings mArgIndex back from args.length, which is 6 after a full argument list.
            resetArgIndex();

        }

        @Override
        protected Object getArgs() {
            // Indexes 0 to 5 map to the fields in declaration order; index 6 and above give null.
            switch (mArgIndex) {
                case 0:
                    return pwmArg;
                case 1:
                    return speedArg;
                case 2:
                    return currentArg;
                case 3:
                    return driver_temperatureArg;
                case 4:
                    return motor_temperatureArg;
                case 5:
                    return stopArg;
                default:
                    return null;
            }
        }

        @Override
        public void update(Object value) {
            // Same index map as getArgs. A value of the wrong boxed type, such as an Integer at
            // index 0, throws ClassCastException; null passes the cast and clears the field.
            switch (mArgIndex) {
                case 0:
                    pwmArg = (Short) value;
                    break;
                case 1:
                    speedArg = (Short) value;
                    break;
                case 2:
                    currentArg = (Short) value;
                    break;
                case 3:
                    driver_temperatureArg = (Byte) value;
                    break;
                case 4:
                    motor_temperatureArg = (Byte) value;
                    break;
                case 5:
                    stopArg = (Byte) value;
                    break;
            }
        }

    }

    // Same six-slot layout and types as BackendWheelStatus, except that index 1 is rpmArg instead
    // of speedArg. Code that handles the two by index sees identical types at every position.
    public static class BackendBladeStatus extends ProtocolObj.ProtocolStruct {

        public BackendBladeStatus() throws InstantiationException, IllegalAccessException {
            super();
        }

        public BackendBladeStatus(byte[] buffer) throws InstantiationException, IllegalAccessException {
            super(buffer);
        }

        public BackendBladeStatus(Object... args) throws InstantiationException, IllegalAccessException {
            super(args);
        }

        public Short pwmArg;
        public Short rpmArg;
        public Short currentArg;
        public Byte driver_temperatureArg;
        public Byte motor_temperatureArg;
        public Byte stopArg;


        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            // All six fields are reset to 0 on every init, so nothing carries over from an earlier
            // call.
            pwmArg = 0;
            rpmArg = 0;
            currentArg = 0;
            driver_temperatureArg = 0;
            motor_temperatureArg = 0;
            stopArg = 0;
            if (args == null || args.length <= 0) {
                return;
            }
            // Positions 0 to 2 need Short arguments and 3 to 5 need Byte arguments; arguments past
            // index 5 are ignored.
            for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
                if (mArgIndex == 0) {
                    pwmArg = (Short) args[mArgIndex];
                }
                if (mArgIndex == 1) {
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
         * Index 1 returns rpmArg; the other positions match the wheel struct.
         */
        @Override
        protected Object getArgs() {
            switch (mArgIndex) {
                case 0:
                    return pwmArg;
                case 1:
                    return rpmArg;
                case 2:
                    return currentArg;
                case 3:
                    return driver_temperatureArg;
                case 4:
                    return motor_temperatureArg;
                case 5:
                    return stopArg;
                default:
                    return null;
            }
        }

        /**
         * Writes the argument field at the current index, the same index space that getArgs reads.
         */
        @Override
        public void update(Object value) {
            switch (mArgIndex) {
                case 0:
                    pwmArg = (Short) value;
                    break;
                case 1:
                    rpmArg = (Short) value;
                    break;
                case 2:
                    currentArg = (Short) value;
                    break;
                case 3:
                    driver_temperatureArg = (Byte) value;
                    break;
                case 4:
                    motor_temperatureArg = (Byte) value;
                    break;
                case 5:
                    stopArg = (Byte) value;
                    break;
            }
        }

    }

    // Reply-only command with Code 88: three reply values, two Integers followed by a Short, and
    // no sent fields.
    public static class GpsPosition extends ProtocolObj.ProtocolCommand {
        public static final byte Code = 88;

        public Integer latitudeRep;
        public Integer longitudeRep;
        public Short errorRep;

        public GpsPosition() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public GpsPosition(byte[] buffer) throws InstantiationException, IllegalAccessException {
            super(buffer);
        }

        public GpsPosition(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            // Only reply fields exist, so init has no argument loop and ignores its parameters.
            latitudeRep = 0x00000000;
            longitudeRep = 0x00000000;
            errorRep = (short)0x0000;
        }

        @Override
        protected Object getArgs() {
            // Every index gives null: there are no sent fields.
            switch (mArgIndex) {
                default:
                    return null;
            }
        }

        @Override
        protected Object getReps() {
            // Reply positions are fixed: 0 is latitude, 1 is longitude and 2 is the Short error
            // value.
            switch (mArgIndex) {
                case 0:
                    return latitudeRep;
                case 1:
                    return longitudeRep;
                case 2:
                    return errorRep;
                default:
                    return null;
            }
        }

        @Override
        public void update(Object value) {
            // Indexes 0 and 1 require Integer values and index 2 a Short; a Long or an Integer at
            // index 2 throws ClassCastException.
            switch (mArgIndex) {
                case 0:
                    latitudeRep = (Integer) value;
                    break;
                case 1:
                    longitudeRep = (Integer) value;
                    break;
                case 2:
                    errorRep = (Short) value;
                    break;
            }
        }

    }

    // Command with Code 84 that sends three Byte arguments and receives one Byte reply.
    public static class Bttest extends ProtocolObj.ProtocolCommand {
        public static final byte Code = 84;

        public Byte modulationArg;
        public Byte channelArg;
        public Byte powerArg;

        public Byte okRep;

        public Bttest() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Bttest(byte[] buffer) throws InstantiationException, IllegalAccessException {
            super(buffer);
        }

        public Bttest(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            // The reply field is reset along with the arguments, so a reused instance does not
            // report a stale okRep.
            modulationArg = 0x00;
            channelArg = 0x00;
            powerArg = 0x00;
            okRep = 0x00;
            if (args == null || args.length <= 0) {
                return;
            }
            // Example: (byte) 1, (byte) 37, (byte) 4 set modulation 1, channel 37 and power 4; a
            // fourth argument is ignored. Byte is signed, so (byte) 200 is stored as -56, and &
            // 0xFF gives 200 back.
            for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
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
            // Returns mArgIndex from 3, where the loop leaves it after a full argument list.
            resetArgIndex();

        }

        @Override
        protected Object getArgs() {
            // Argument positions 0 to 2; index 3 and above give null.
            switch (mArgIndex) {
                case 0:
                    return modulationArg;
                case 1:
                    return channelArg;
                case 2:
                    return powerArg;
                default:
                    return null;
            }
        }

        @Override
        protected Object getReps() {
            // Only one reply position exists, so index 0 here means okRep, not modulationArg.
            switch (mArgIndex) {
                case 0:
                    return okRep;
                default:
                    return null;
            }
        }

        @Override
        public void update(Object value) {
            // update follows the reply index space. Index 0 writes okRep, and no index reaches the
            // three argument fields.
            switch (mArgIndex) {
                case 0:
                    okRep = (Byte) value;
                    break;
            }
        }

    }

    // Reply-only command with Code 110 carrying two wheel structs, lstatusRep at index 0 and
    // rstatusRep at index 1.
    public static class WheelsStatus extends ProtocolObj.ProtocolCommand {
        public static final byte Code = 110;

        public BackendWheelStatus lstatusRep;
        public BackendWheelStatus rstatusRep;

        public WheelsStatus() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public WheelsStatus(byte[] buffer) throws InstantiationException, IllegalAccessException {
            super(buffer);
        }

        public WheelsStatus(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            // Two separate instances, so filling one never changes the other.
            lstatusRep = new BackendWheelStatus();
            rstatusRep = new BackendWheelStatus();
        }

        @Override
        protected Object getArgs() {
            switch (mArgIndex) {
                default:
                    return null;
            }
        }

        @Override
        protected Object getReps() {
            // Returns the struct objects themselves, so changes made through the returned
            // reference show up in this command.
            switch (mArgIndex) {
                case 0:
                    return lstatusRep;
                case 1:
                    return rstatusRep;
                default:
                    return null;
            }
        }

        @Override
        public void update(Object value) {
            // Index 0 replaces lstatusRep and index 1 replaces rstatusRep; other indexes are
            // ignored.
            switch (mArgIndex) {
                case 0:
                    lstatusRep = (BackendWheelStatus) value;
                    break;
                case 1:
                    rstatusRep = (BackendWheelStatus) value;
                    break;
            }
        }

    }

    // Reply-only command with Code 109 holding a single blade struct.
    public static class BladeStatus extends ProtocolObj.ProtocolCommand {
        public static final byte Code = 109;

        public BackendBladeStatus bstatusRep;

        public BladeStatus() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public BladeStatus(byte[] buffer) throws InstantiationException, IllegalAccessException {
            super(buffer);
        }

        public BladeStatus(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            // A fresh struct on every init, with all six of its fields at 0 after its own init.
            bstatusRep = new BackendBladeStatus();
        }

        @Override
        protected Object getArgs() {
            switch (mArgIndex) {
                default:
                    return null;
            }
        }

        @Override
        protected Object getReps() {
            // A single reply position; every other index gives null.
            switch (mArgIndex) {
                case 0:
                    return bstatusRep;
                default:
                    return null;
            }
        }

        @Override
        public void update(Object value) {
            // Replaces the struct reference and does not copy field by field.
            switch (mArgIndex) {
                case 0:
                    bstatusRep = (BackendBladeStatus) value;
                    break;
            }
        }

    }

    // Command with Code 108 that sends two Short values and receives two wheel structs in the same
    // order and types as WheelsStatus.
    public static class TestWheels extends ProtocolObj.ProtocolCommand {
        public static final byte Code = 108;

        public Short lpwmArg;
        public Short rpwmArg;

        public BackendWheelStatus lstatusRep;
        public BackendWheelStatus rstatusRep;

        public TestWheels() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public TestWheels(byte[] buffer) throws InstantiationException, IllegalAccessException {
            super(buffer);
        }

        public TestWheels(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            // The reply structs are created before the arguments are read, so they exist even when
            // init returns early on empty input.
            lpwmArg = 0x0000;
            rpwmArg = 0x0000;
            lstatusRep = new BackendWheelStatus();
            rstatusRep = new BackendWheelStatus();
            if (args == null || args.length <= 0) {
                return;
            }
            // Example: (short) 200, (short) -200 give lpwmArg 200 and rpwmArg -200; both fit a
            // Short.
            for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
                if (mArgIndex == 0) {
                    lpwmArg = (Short) args[mArgIndex];
                }
                if (mArgIndex == 1) {
                    rpwmArg = (Short) args[mArgIndex];
                }
            }
            resetArgIndex();

        }

        @Override
        protected Object getArgs() {
            // Argument index 0 is lpwmArg and 1 is rpwmArg. Reply indexes 0 and 1 in getReps are a
            // separate space.
            switch (mArgIndex) {
                case 0:
                    return lpwmArg;
                case 1:
                    return rpwmArg;
                default:
                    return null;
            }
        }

        @Override
        protected Object getReps() {
            // Reply order matches WheelsStatus, so code that reads reply index 0 as lstatusRep
            // works for both commands.
            switch (mArgIndex) {
                case 0:
                    return lstatusRep;
                case 1:
                    return rstatusRep;
                default:
                    return null;
            }
        }

        @Override
        public void update(Object value) {
            // Writes only the reply structs, so lpwmArg and rpwmArg change through init alone.
            switch (mArgIndex) {
                case 0:
                    lstatusRep = (BackendWheelStatus) value;
                    break;
                case 1:
                    rstatusRep = (BackendWheelStatus) value;
                    break;
            }
        }

    }

    // Command with Code 92: one Byte argument and three blade-status replies at reply indexes 0, 1
    // and 2.
    public static class TestBladearray extends ProtocolObj.ProtocolCommand {
        public static final byte Code = 92;

        public Byte onArg;

        public BackendBladeStatus lbstatusRep;
        public BackendBladeStatus mbstatusRep;
        public BackendBladeStatus rbstatusRep;

        public TestBladearray() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public TestBladearray(byte[] buffer) throws InstantiationException, IllegalAccessException {
            super(buffer);
        }

        public TestBladearray(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            onArg = 0x00;
            // Three independent instances, one for each reply position.
            lbstatusRep = new BackendBladeStatus();
            mbstatusRep = new BackendBladeStatus();
            rbstatusRep = new BackendBladeStatus();
            if (args == null || args.length <= 0) {
                return;
            }
            // Only index 0 is read; further arguments are dropped.
            for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
                if (mArgIndex == 0) {
                    onArg = (Byte) args[mArgIndex];
                }
            }
            resetArgIndex();

        }

        @Override
        protected Object getArgs() {
            switch (mArgIndex) {
                case 0:
                    return onArg;
                default:
                    return null;
            }
        }

        @Override
        protected Object getReps() {
            // Indexes 0 to 2 return lbstatusRep, mbstatusRep and rbstatusRep; index 3 gives null.
            switch (mArgIndex) {
                case 0:
                    return lbstatusRep;
                case 1:
                    return mbstatusRep;
                case 2:
                    return rbstatusRep;
                default:
                    return null;
            }
        }

        @Override
        public void update(Object value) {
            // Same index map as getReps; onArg is not reachable here.
            switch (mArgIndex) {
                case 0:
                    lbstatusRep = (BackendBladeStatus) value;
                    break;
                case 1:
                    mbstatusRep = (BackendBladeStatus) value;
                    break;
                case 2:
                    rbstatusRep = (BackendBladeStatus) value;
                    break;
            }
        }

    }

    // Command with Code 107, the single-struct counterpart of TestBladearray: the same Byte
    // argument and one blade-status reply.
    public static class TestBlade extends ProtocolObj.ProtocolCommand {
        public static final byte Code = 107;

        public Byte onArg;

        public BackendBladeStatus bstatusRep;

        public TestBlade() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public TestBlade(byte[] buffer) throws InstantiationException, IllegalAccessException {
            super(buffer);
        }

        public TestBlade(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            onArg = 0x00;
            // The reply struct is created before the early return, so it is never null after init.
            bstatusRep = new BackendBladeStatus();
            if (args == null || args.length <= 0) {
                return;
            }
            // Only the first argument is used; the rest are ignored.
            for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
                if (mArgIndex == 0) {
                    onArg = (Byte) args[mArgIndex];
                }
            }
            resetArgIndex();

        }

        @Override
        protected Object getArgs() {
            switch (mArgIndex) {
                case 0:
                    return onArg;
                default:
                    return null;
            }
        }

        @Override
        protected Object getReps() {
            switch (mArgIndex) {
                case 0:
                    return bstatusRep;
                default:
                    return null;
            }
        }

        @Override
        public void update(Object value) {
            // Index 0 replaces the reply struct; onArg is set only through init.
            switch (mArgIndex) {
                case 0:
                    bstatusRep = (BackendBladeStatus) value;
                    break;
            }
        }

    }

    // Notification with Code 96 and a single Byte argument. A Byte can hold the BACKEND_STATE_
    // values 1 to 8 defined above.
    public static class State extends ProtocolObj.ProtocolNotification {
        public static final byte Code = 96;

        public Byte stateArg;

        public State() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public State(byte[] buffer) throws InstantiationException, IllegalAccessException {
            super(buffer);
        }

        public State(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            // The default 0 is none of the BACKEND_STATE_ codes, which start at 1.
            stateArg = 0x00;
            if (args == null || args.length <= 0) {
                return;
            }
            // A non-Byte argument, such as a bare int 4, throws ClassCastException; (byte) 4 is
            // needed.
            for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
                if (mArgIndex == 0) {
                    stateArg = (Byte) args[mArgIndex];
                }
            }
            resetArgIndex();

        }

        @Override
        protected Object getArgs() {
            // One position; every other index gives null.
            switch (mArgIndex) {
                case 0:
                    return stateArg;
                default:
                    return null;
            }
        }

        @Override
        public void update(Object value) {
            // In a notification, update writes the argument field, so getArgs and update share one
            // index space.
            switch (mArgIndex) {
                case 0:
                    stateArg = (Byte) value;
                    break;
            }
        }

    }

    // Notification with Code 97 and five arguments: an Integer, three Shorts and a Byte, at
    // indexes 0 to 4.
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

        public Info(byte[] buffer) throws InstantiationException, IllegalAccessException {
            super(buffer);
        }

        public Info(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            // The explicit (short) casts are not needed for constant 0, but they produce the same
            // boxed zero.
            cdtArg = 0x00000000;
            batteryArg = (short)0x0000;
            currentArg = (short)0x0000;
            dbmArg = (short)0x0000;
            flagsArg = 0x00;
            if (args == null || args.length <= 0) {
                return;
            }
            // Example: (5, (short) 12, (short) -3, (short) -70, (byte) 0x09) sets cdtArg 5 and
            // flagsArg 0x09, which is BACKEND_INFO_GPS | BACKEND_INFO_CONNECT. Only index 0
            // accepts a plain int literal, since it autoboxes to Integer.
            for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
                if (mArgIndex == 0) {
                    cdtArg = (Integer) args[mArgIndex];
                }
                if (mArgIndex == 1) {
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

        @Override
        protected Object getArgs() {
            // Positions 0 to 4 in declaration order; index 5 and above give null.
            switch (mArgIndex) {
                case 0:
                    return cdtArg;
                case 1:
                    return batteryArg;
                case 2:
                    return currentArg;
                case 3:
                    return dbmArg;
                case 4:
                    return flagsArg;
                default:
                    return null;
            }
        }

        @Override
        public void update(Object value) {
            // Type rules match init: an Integer at index 0, Shorts at 1 to 3 and a Byte at 4.
            switch (mArgIndex) {
                case 0:
                    cdtArg = (Integer) value;
                    break;
                case 1:
                    batteryArg = (Short) value;
                    break;
                case 2:
                    currentArg = (Short) value;
                    break;
                case 3:
                    dbmArg = (Short) value;
                    break;
                case 4:
                    flagsArg = (Byte) value;
                    break;
            }
        }

    }

    // Notification with Code 98 and one Byte argument. A Byte can hold the twelve BACKEND_MESSAGE_
    // codes up to 0x0C.
    public static class Message extends ProtocolObj.ProtocolNotification {
        public static final byte Code = 98;

        public Byte messageArg;

        public Message() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Message(byte[] buffer) throws InstantiationException, IllegalAccessException {
            super(buffer);
        }

        public Message(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            // The default 0 matches no BACKEND_MESSAGE_ code, since they start at 0x01.
            messageArg = 0x00;
            if (args == null || args.length <= 0) {
                return;
            }
            // Only the first argument is copied.
            for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
                if (mArgIndex == 0) {
                    messageArg = (Byte) args[mArgIndex];
                }
            }
            resetArgIndex();

        }

        @Override
        protected Object getArgs() {
            // Every index other than 0 gives null.
            switch (mArgIndex) {
                case 0:
                    return messageArg;
                default:
                    return null;
            }
        }

        @Override
        public void update(Object value) {
            // Writes the argument field, because notifications use one index space.
            switch (mArgIndex) {
                case 0:
                    messageArg = (Byte) value;
                    break;
            }
        }

    }

    // Notification with Code 99 whose only argument is a Failure.FailureV3 object.
    public static class Fail extends ProtocolObj.ProtocolNotification {
        public static final byte Code = 99;

        public Failure.FailureV3 failure_v3Arg;

        public Fail() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Fail(byte[] buffer) throws InstantiationException, IllegalAccessException {
            super(buffer);
        }

        public Fail(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            // A new FailureV3 on every init, so a reused notification does not keep the previous
            // failure object.
            failure_v3Arg = new Failure.FailureV3();
            if (args == null || args.length <= 0) {
                return;
            }
            // The argument must be a Failure.FailureV3; any other type throws ClassCastException.
            for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
                if (mArgIndex == 0) {
                    failure_v3Arg = (Failure.FailureV3) args[mArgIndex];
                }
            }
            resetArgIndex();

        }

        @Override
        protected Object getArgs() {
            // One position; every other index gives null.
            switch (mArgIndex) {
                case 0:
                    return failure_v3Arg;
                default:
                    return null;
            }
        }

        @Override
        public void update(Object value) {
            // Replaces the reference instead of copying into the existing object.
            switch (mArgIndex) {
                case 0:
                    failure_v3Arg = (Failure.FailureV3) value;
                    break;
            }
        }

    }

    // Command with Code 121: one Byte argument and one Byte reply.
    public static class Turn extends ProtocolObj.ProtocolCommand {
        public static final byte Code = 121;

        public Byte percentArg;

        public Byte okRep;

        public Turn() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Turn(byte[] buffer) throws InstantiationException, IllegalAccessException {
            super(buffer);
        }

        public Turn(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            // The Byte argument holds -128 to 127, so a value from 0 to 100 fits without wrapping.
            percentArg = 0x00;
            okRep = 0x00;
            if (args == null || args.length <= 0) {
                return;
            }
            // Only index 0 is read; (byte) 50 sets percentArg to 50.
            for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
                if (mArgIndex == 0) {
                    percentArg = (Byte) args[mArgIndex];
                }
            }
            resetArgIndex();

        }

        @Override
        protected Object getArgs() {
            // Argument index 0 is percentArg; getReps uses index 0 for okRep.
            switch (mArgIndex) {
                case 0:
                    return percentArg;
                default:
                    return null;
            }
        }

        @Override
        protected Object getReps() {
            // One reply position; every other index gives null.
            switch (mArgIndex) {
                case 0:
                    return okRep;
                default:
                    return null;
            }
        }

        @Override
        public void update(Object value) {
            // Index 0 writes okRep, not percentArg.
            switch (mArgIndex) {
                case 0:
                    okRep = (Byte) value;
                    break;
            }
        }

    }

    // Reply-only command with Code 120 and a single Byte okRep. Only Code sets it apart from the
    // other reply-only commands with this shape.
    public static class Spiral extends ProtocolObj.ProtocolCommand {
        public static final byte Code = 120;

        public Byte okRep;

        public Spiral() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Spiral(byte[] buffer) throws InstantiationException, IllegalAccessException {
            super(buffer);
        }

        public Spiral(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            // No argument loop, so values given to init are discarded and mArgIndex is left
            // unchanged.
            okRep = 0x00;
        }

        @Override
        protected Object getArgs() {
            // No sent fields: every index gives null.
            switch (mArgIndex) {
                default:
                    return null;
            }
        }

        @Override
        protected Object getReps() {
            // okRep is the only reply position.
            switch (mArgIndex) {
                case 0:
                    return okRep;
                default:
                    return null;
            }
        }

        @Override
        public void update(Object value) {
            // Any index other than 0 is ignored.
            switch (mArgIndex) {
                case 0:
                    okRep = (Byte) value;
                    break;
            }
        }

    }

    // Reply-only command with Code 119, built like Spiral.
    public static class Exitstandby extends ProtocolObj.ProtocolCommand {
        public static final byte Code = 119;

        public Byte okRep;

        public Exitstandby() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Exitstandby(byte[] buffer) throws InstantiationException, IllegalAccessException {
            super(buffer);
        }

        public Exitstandby(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            // Resets only the reply; parameters are ignored.
            okRep = 0x00;
        }

        @Override
        protected Object getArgs() {
            switch (mArgIndex) {
                default:
                    return null;
            }
        }

        @Override
        protected Object getReps() {
            // Index 0 gives okRep; every other index gives null.
            switch (mArgIndex) {
                case 0:
                    return okRep;
                default:
                    return null;
            }
        }

        @Override
        public void update(Object value) {
            switch (mArgIndex) {
                case 0:
                    okRep = (Byte) value;
                    break;
            }
        }

    }

    // Reply-only command with Code 118, built like Spiral.
    public static class Enterstandby extends ProtocolObj.ProtocolCommand {
        public static final byte Code = 118;

        public Byte okRep;

        public Enterstandby() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Enterstandby(byte[] buffer) throws InstantiationException, IllegalAccessException {
            super(buffer);
        }

        public Enterstandby(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            // Resets only the reply; parameters are ignored.
            okRep = 0x00;
        }

        @Override
        protected Object getArgs() {
            switch (mArgIndex) {
                default:
                    return null;
            }
        }

        @Override
        protected Object getReps() {
            // Index 0 gives okRep; every other index gives null.
            switch (mArgIndex) {
                case 0:
                    return okRep;
                default:
                    return null;
            }
        }

        @Override
        public void update(Object value) {
            switch (mArgIndex) {
                case 0:
                    okRep = (Byte) value;
                    break;
            }
        }

    }

    // Reply-only command with Code 117, built like Spiral.
    public static class Shutdown extends ProtocolObj.ProtocolCommand {
        public static final byte Code = 117;

        public Byte okRep;

        public Shutdown() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Shutdown(byte[] buffer) throws InstantiationException, IllegalAccessException {
            super(buffer);
        }

        public Shutdown(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            // Resets only the reply; parameters are ignored.
            okRep = 0x00;
        }

        @Override
        protected Object getArgs() {
            switch (mArgIndex) {
                default:
                    return null;
            }
        }

        @Override
        protected Object getReps() {
            // Index 0 gives okRep; every other index gives null.
            switch (mArgIndex) {
                case 0:
                    return okRep;
                default:
                    return null;
            }
        }

        @Override
        public void update(Object value) {
            switch (mArgIndex) {
                case 0:
                    okRep = (Byte) value;
                    break;
            }
        }

    }

    // Reply-only command with Code 116 and six reply values: five Shorts and an Integer flags
    // word. Fields declared after the constructors still work, because the position in each
    // switch, not the order of declaration, sets the index.
    public static class Sensors extends ProtocolObj.ProtocolCommand {
        public static final byte Code = 116;

        public Sensors() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Sensors(byte[] buffer) throws InstantiationException, IllegalAccessException {
            super(buffer);
        }

        public Sensors(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        public Short signal1Rep;
        public Short signal2Rep;
        public Short pitchRep;
        public Short rollRep;
        public Short planeRep;
        public Integer flagsRep;

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            // All six replies start at 0; flagsRep is an Integer, so the int literal boxes
            // directly.
            signal1Rep = 0;
            signal2Rep = 0;
            pitchRep = 0;
            rollRep = 0;
            planeRep = 0;
            flagsRep = 0;
        }

        @Override
        protected Object getArgs() {
            switch (mArgIndex) {
                default:
                    return null;
            }
        }

        @Override
        protected Object getReps() {
            // Reply indexes: 0 and 1 are the signals, 2 pitch, 3 roll, 4 plane and 5 flags.
            // flagsRep is an Integer, so it can carry BACKEND_SENSORS_ masks above 0xFF such as
            // 0x200.
            switch (mArgIndex) {
                case 0:
                    return signal1Rep;
                case 1:
                    return signal2Rep;
                case 2:
                    return pitchRep;
                case 3:
                    return rollRep;
                case 4:
                    return planeRep;
                case 5:
                    return flagsRep;
                default:
                    return null;
            }
        }

        @Override
        public void update(Object value) {
            // Index 5 needs an Integer and the rest need Shorts; a Short at index 5 throws
            // ClassCastException.
            switch (mArgIndex) {
                case 0:
                    signal1Rep = (Short) value;
                    break;
                case 1:
                    signal2Rep = (Short) value;
                    break;
                case 2:
                    pitchRep = (Short) value;
                    break;
                case 3:
                    rollRep = (Short) value;
                    break;
                case 4:
                    planeRep = (Short) value;
                    break;
                case 5:
                    flagsRep = (Integer) value;
                    break;
            }
        }

    }

    // Reply-only command with Code 93 that extends the Sensors layout with four more signal
    // fields. This shifts pitch from index 2 to 6, roll from 3 to 7, plane from 4 to 8 and flags
    // from 5 to 9, so index tables from Sensors cannot be reused here.
    public static class SensorsExtd extends ProtocolObj.ProtocolCommand {
        public static final byte Code = 93;

        public SensorsExtd() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public SensorsExtd(byte[] buffer) throws InstantiationException, IllegalAccessException {
            super(buffer);
        }

        public SensorsExtd(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        public Short signal1Rep;
        public Short signal2Rep;
        public Short signal3Rep;
        public Short signal4Rep;
        public Short signal5Rep;
        public Short signal6Rep;
        public Short pitchRep;
        public Short rollRep;
        public Short planeRep;
        public Integer flagsRep;

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            // All ten reply fields start at 0; parameters are ignored.
            signal1Rep = 0;
            signal2Rep = 0;
            signal3Rep = 0;
            signal4Rep = 0;
            signal5Rep = 0;
            signal6Rep = 0;
            pitchRep = 0;
            rollRep = 0;
            planeRep = 0;
            flagsRep = 0;
        }

        @Override
        protected Object getArgs() {
            switch (mArgIndex) {
                default:
                    return null;
            }
        }

        @Override
        protected Object getReps() {
            // Indexes 0 to 5 are the six signals in order, followed by pitch, roll, plane and
            // flags at 6 to 9; index 10 gives null.
            switch (mArgIndex) {
                case 0:
                    return signal1Rep;
                case 1:
                    return signal2Rep;
                case 2:
                    return signal3Rep;
                case 3:
                    return signal4Rep;
                case 4:
                    return signal5Rep;
                case 5:
                    return signal6Rep;
                case 6:
                    return pitchRep;
                case 7:
                    return rollRep;
                case 8:
                    return planeRep;
                case 9:
                    return flagsRep;
                default:
                    return null;
            }
        }

        @Override
        public void update(Object value) {
            // Same index map as getReps: Shorts at 0 to 8 and an Integer at 9.
            switch (mArgIndex) {
                case 0:
                    signal1Rep = (Short) value;
                    break;
                case 1:
                    signal2Rep = (Short) value;
                    break;
                case 2:
                    signal3Rep = (Short) value;
                    break;
                case 3:
                    signal4Rep = (Short) value;
                    break;
                case 4:
                    signal5Rep = (Short) value;
                    break;
                case 5:
                    signal6Rep = (Short) value;
                    break;
                case 6:
                    pitchRep = (Short) value;
                    break;
                case 7:
                    rollRep = (Short) value;
                    break;
                case 8:
                    planeRep = (Short) value;
                    break;
                case 9:
                    flagsRep = (Integer) value;
                    break;
            }
        }

    }

    // Reply-only command with Code 85, built like Spiral.
    public static class Autocheck extends ProtocolObj.ProtocolCommand {
        public static final byte Code = 85;

        public Byte okRep;

        public Autocheck() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Autocheck(byte[] buffer) throws InstantiationException, IllegalAccessException {
            super(buffer);
        }

        public Autocheck(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            // Resets only the reply; parameters are ignored.
            okRep = 0x00;
        }

        @Override
        protected Object getArgs() {
            switch (mArgIndex) {
                default:
                    return null;
            }
        }

        @Override
        protected Object getReps() {
            // Index 0 gives okRep; every other index gives null.
            switch (mArgIndex) {
                case 0:
                    return okRep;
                default:
                    return null;
            }
        }

        @Override
        public void update(Object value) {
            switch (mArgIndex) {
                case 0:
                    okRep = (Byte) value;
                    break;
            }
        }

    }

    // Command with Code 89: one Byte argument and one Byte reply.
    public static class SetProfile extends ProtocolObj.ProtocolCommand {
        public static final byte Code = 89;

        public Byte active_profileArg;

        public Byte okRep;

        public SetProfile() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public SetProfile(byte[] buffer) throws InstantiationException, IllegalAccessException {
            super(buffer);
        }

        public SetProfile(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            // Both the argument and the reply reset to 0 on every init.
            active_profileArg = 0x00;
            okRep = 0x00;
            if (args == null || args.length <= 0) {
                return;
            }
            // Only index 0 is read, and it must be a Byte.
            for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
                if (mArgIndex == 0) {
                    active_profileArg = (Byte) args[mArgIndex];
                }
            }
            resetArgIndex();

        }

        @Override
        protected Object getArgs() {
            // Argument index 0 is active_profileArg.
            switch (mArgIndex) {
                case 0:
                    return active_profileArg;
                default:
                    return null;
            }
        }

        @Override
        protected Object getReps() {
            // Reply index 0 is okRep, a separate space from the arguments.
            switch (mArgIndex) {
                case 0:
                    return okRep;
                default:
                    return null;
            }
        }

        @Override
        public void update(Object value) {
            // Index 0 writes the reply, never active_profileArg.
            switch (mArgIndex) {
                case 0:
                    okRep = (Byte) value;
                    break;
            }
        }

    }

    // Command with Code 87 that sends six arguments, four Bytes then two Integers, and receives
    // one Byte reply.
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

        public Keepout(byte[] buffer) throws InstantiationException, IllegalAccessException {
            super(buffer);
        }

        public Keepout(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            // Every argument and the reply reset to 0, so a partial argument list leaves the later
            // positions at 0.
            indexArg = 0x00;
            metersArg = 0x00;
            hhArg = 0x00;
            mmArg = 0x00;
            latitudeArg = 0x00000000;
            longitudeArg = 0x00000000;
            okRep = 0x00;
            if (args == null || args.length <= 0) {
                return;
            }
            // Example: ((byte) 0, (byte) 10, (byte) 8, (byte) 45, 100, 200) sets index 0, meters
            // 10, hh 8, mm 45, latitude 100 and longitude 200. Positions 4 and 5 accept plain int
            // literals through autoboxing; positions 0 to 3 need (byte) casts.
            for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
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
                    latitudeArg = (Integer) args[mArgIndex];
                }
                if (mArgIndex == 5) {
                    longitudeArg = (Integer) args[mArgIndex];
                }
            }
            // Returns mArgIndex from 6, where a full argument list leaves it.
            resetArgIndex();

        }

        @Override
        protected Object getArgs() {
            // Six argument positions in declaration order; index 6 and above give null.
            switch (mArgIndex) {
                case 0:
                    return indexArg;
                case 1:
                    return metersArg;
                case 2:
                    return hhArg;
                case 3:
                    return mmArg;
                case 4:
                    return latitudeArg;
                case 5:
                    return longitudeArg;
                default:
                    return null;
            }
        }

        @Override
        protected Object getReps() {
            // Only reply index 0 exists.
            switch (mArgIndex) {
                case 0:
                    return okRep;
                default:
                    return null;
            }
        }

        @Override
        public void update(Object value) {
            // Writes okRep only; the six arguments are set through init alone.
            switch (mArgIndex) {
                case 0:
                    okRep = (Byte) value;
                    break;
            }
        }

    }

    // Command with Code 83: three Byte arguments, meters, hh and mm, and one Byte reply. The three
    // share the types of Keepout's positions 1 to 3 but sit at indexes 0 to 2 here.
    public static class Goaway extends ProtocolObj.ProtocolCommand {
        public static final byte Code = 83;

        public Byte metersArg;
        public Byte hhArg;
        public Byte mmArg;

        public Byte okRep;

        public Goaway() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Goaway(byte[] buffer) throws InstantiationException, IllegalAccessException {
            super(buffer);
        }

        public Goaway(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            // The reply is reset together with the arguments.
            metersArg = 0x00;
            hhArg = 0x00;
            mmArg = 0x00;
            okRep = 0x00;
            if (args == null || args.length <= 0) {
                return;
            }
            // Example: (byte) 5, (byte) 1, (byte) 30 set meters 5, hh 1 and mm 30.
            for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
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

        @Override
        protected Object getArgs() {
            // Argument indexes 0 to 2; anything else gives null.
            switch (mArgIndex) {
                case 0:
                    return metersArg;
                case 1:
                    return hhArg;
                case 2:
                    return mmArg;
                default:
                    return null;
            }
        }

        @Override
        protected Object getReps() {
            switch (mArgIndex) {
                case 0:
                    return okRep;
                default:
                    return null;
            }
        }

        @Override
        public void update(Object value) {
            // Index 0 writes okRep, not metersArg.
            switch (mArgIndex) {
                case 0:
                    okRep = (Byte) value;
                    break;
            }
        }

    }

    // Command with Code 127, the largest value a byte holds, so it needs no cast in the byte
    // constant. It sends two Byte arguments and receives one Byte reply.
    public static class Closedarea extends ProtocolObj.ProtocolCommand {
        public static final byte Code = 127;

        public Byte hhArg;
        public Byte mmArg;

        public Byte okRep;

        public Closedarea() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Closedarea(byte[] buffer) throws InstantiationException, IllegalAccessException {
            super(buffer);
        }

        public Closedarea(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            // Both arguments and the reply reset to 0.
            hhArg = 0x00;
            mmArg = 0x00;
            okRep = 0x00;
            if (args == null || args.length <= 0) {
                return;
            }
            // Index 0 is hhArg and index 1 is mmArg; a third argument is ignored.
            for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
                if (mArgIndex == 0) {
                    hhArg = (Byte) args[mArgIndex];
                }
                if (mArgIndex == 1) {
                    mmArg = (Byte) args[mArgIndex];
                }
            }
            resetArgIndex();

        }

        @Override
        protected Object getArgs() {
            // Argument positions 0 and 1 only.
            switch (mArgIndex) {
                case 0:
                    return hhArg;
                case 1:
                    return mmArg;
                default:
                    return null;
            }
        }

        @Override
        protected Object getReps() {
            switch (mArgIndex) {
                case 0:
                    return okRep;
                default:
                    return null;
            }
        }

        @Override
        public void update(Object value) {
            // Index 0 writes okRep; the hh and mm arguments stay as init left them.
            switch (mArgIndex) {
                case 0:
                    okRep = (Byte) value;
                    break;
            }
        }

    }

    // Command with Code 126: area, hh and mm as Byte arguments, and one Byte reply.
    public static class Workuntil extends ProtocolObj.ProtocolCommand {
        public static final byte Code = 126;

        public Byte areaArg;
        public Byte hhArg;
        public Byte mmArg;

        public Byte okRep;

        public Workuntil() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Workuntil(byte[] buffer) throws InstantiationException, IllegalAccessException {
            super(buffer);
        }

        public Workuntil(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            // Defaults are 0 for all four fields.
            areaArg = 0x00;
            hhArg = 0x00;
            mmArg = 0x00;
            okRep = 0x00;
            if (args == null || args.length <= 0) {
                return;
            }
            // Example: (byte) 2, (byte) 18, (byte) 0 set area 2, hh 18 and mm 0.
            for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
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

        @Override
        protected Object getArgs() {
            // Argument order is area, hh, mm at indexes 0 to 2.
            switch (mArgIndex) {
                case 0:
                    return areaArg;
                case 1:
                    return hhArg;
                case 2:
                    return mmArg;
                default:
                    return null;
            }
        }

        @Override
        protected Object getReps() {
            switch (mArgIndex) {
                case 0:
                    return okRep;
                default:
                    return null;
            }
        }

        @Override
        public void update(Object value) {
            // Writes only the reply at index 0.
            switch (mArgIndex) {
                case 0:
                    okRep = (Byte) value;
                    break;
            }
        }

    }

    // Command with Code 125 whose layout matches Workuntil, with weekdayArg in place of areaArg at
    // index 0.
    public static class Chargeuntil extends ProtocolObj.ProtocolCommand {
        public static final byte Code = 125;

        public Byte weekdayArg;
        public Byte hhArg;
        public Byte mmArg;

        public Byte okRep;

        public Chargeuntil() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Chargeuntil(byte[] buffer) throws InstantiationException, IllegalAccessException {
            super(buffer);
        }

        public Chargeuntil(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            // Defaults are 0 for all four fields.
            weekdayArg = 0x00;
            hhArg = 0x00;
            mmArg = 0x00;
            okRep = 0x00;
            if (args == null || args.length <= 0) {
                return;
            }
            // Each of the three positions needs a Byte; a plain int literal throws
            // ClassCastException.
            for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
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

        @Override
        protected Object getArgs() {
            // Argument order is weekday, hh, mm at indexes 0 to 2.
            switch (mArgIndex) {
                case 0:
                    return weekdayArg;
                case 1:
                    return hhArg;
                case 2:
                    return mmArg;
                default:
                    return null;
            }
        }

        @Override
        protected Object getReps() {
            switch (mArgIndex) {
                case 0:
                    return okRep;
                default:
                    return null;
            }
        }

        @Override
        public void update(Object value) {
            // Writes only the reply at index 0.
            switch (mArgIndex) {
                case 0:
                    okRep = (Byte) value;
                    break;
            }
        }

    }

    // Reply-only command with Code 86 returning six Byte values in year, month, day, hour, minute,
    // second order.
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

        public GetDatetime(byte[] buffer) throws InstantiationException, IllegalAccessException {
            super(buffer);
        }

        public GetDatetime(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            // All six replies start at 0; parameters are ignored.
            yearRep = 0x00;
            monthRep = 0x00;
            dayRep = 0x00;
            hourRep = 0x00;
            minuteRep = 0x00;
            secondRep = 0x00;
        }

        @Override
        protected Object getArgs() {
            switch (mArgIndex) {
                default:
                    return null;
            }
        }

        @Override
        protected Object getReps() {
            // Reply indexes 0 to 5 follow the declaration order, the same order SetDatetime uses
            // for its arguments.
            switch (mArgIndex) {
                case 0:
                    return yearRep;
                case 1:
                    return monthRep;
                case 2:
                    return dayRep;
                case 3:
                    return hourRep;
                case 4:
                    return minuteRep;
                case 5:
                    return secondRep;
                default:
                    return null;
            }
        }

        @Override
        public void update(Object value) {
            // Each position needs a Byte. Java bytes are signed, so a received 0xC8 reads as -56,
            // and & 0xFF gives 200.
            switch (mArgIndex) {
                case 0:
                    yearRep = (Byte) value;
                    break;
                case 1:
                    monthRep = (Byte) value;
                    break;
                case 2:
                    dayRep = (Byte) value;
                    break;
                case 3:
                    hourRep = (Byte) value;
                    break;
                case 4:
                    minuteRep = (Byte) value;
                    break;
                case 5:
                    secondRep = (Byte) value;
                    break;
            }
        }

    }

    // Command with Code 123 that sends six Byte values in the same order as the replies of
    // GetDatetime and receives one Byte reply.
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

        public SetDatetime(byte[] buffer) throws InstantiationException, IllegalAccessException {
            super(buffer);
        }

        public SetDatetime(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            // All six arguments and the reply reset to 0.
            yearArg = 0x00;
            monthArg = 0x00;
            dayArg = 0x00;
            hourArg = 0x00;
            minuteArg = 0x00;
            secondArg = 0x00;
            okRep = 0x00;
            if (args == null || args.length <= 0) {
                return;
            }
            // Because the order matches the replies of GetDatetime, passing its six reply values
            // here in index order rebuilds the same values as arguments.
            for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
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
            // Returns mArgIndex from 6 after a full argument list.
            resetArgIndex();

        }

        @Override
        protected Object getArgs() {
            // Argument indexes 0 to 5 in declaration order; index 6 and above give null.
            switch (mArgIndex) {
                case 0:
                    return yearArg;
                case 1:
                    return monthArg;
                case 2:
                    return dayArg;
                case 3:
                    return hourArg;
                case 4:
                    return minuteArg;
                case 5:
                    return secondArg;
                default:
                    return null;
            }
        }

        @Override
        protected Object getReps() {
            // The single reply position is index 0.
            switch (mArgIndex) {
                case 0:
                    return okRep;
                default:
                    return null;
            }
        }

        @Override
        public void update(Object value) {
            // Index 0 writes okRep, not yearArg.
            switch (mArgIndex) {
                case 0:
                    okRep = (Byte) value;
                    break;
            }
        }

    }

    // Reply-only command with Code 81, built like Spiral.
    public static class Home extends ProtocolObj.ProtocolCommand {
        public static final byte Code = 81;

        public Byte okRep;

        public Home() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Home(byte[] buffer) throws InstantiationException, IllegalAccessException {
            super(buffer);
        }

        public Home(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            // Resets only the reply; parameters are ignored.
            okRep = 0x00;
        }

        @Override
        protected Object getArgs() {
            switch (mArgIndex) {
                default:
                    return null;
            }
        }

        @Override
        protected Object getReps() {
            // Index 0 gives okRep; every other index gives null.
            switch (mArgIndex) {
                case 0:
                    return okRep;
                default:
                    return null;
            }
        }

        @Override
        public void update(Object value) {
            switch (mArgIndex) {
                case 0:
                    okRep = (Byte) value;
                    break;
            }
        }

    }

    // Reply-only command with Code 80, the lowest Code in this set, built like Spiral.
    public static class Play extends ProtocolObj.ProtocolCommand {
        public static final byte Code = 80;

        public Byte okRep;

        public Play() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Play(byte[] buffer) throws InstantiationException, IllegalAccessException {
            super(buffer);
        }

        public Play(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            // Resets only the reply; parameters are ignored.
            okRep = 0x00;
        }

        @Override
        protected Object getArgs() {
            switch (mArgIndex) {
                default:
                    return null;
            }
        }

        @Override
        protected Object getReps() {
            // Index 0 gives okRep; every other index gives null.
            switch (mArgIndex) {
                case 0:
                    return okRep;
                default:
                    return null;
            }
        }

        @Override
        public void update(Object value) {
            switch (mArgIndex) {
                case 0:
                    okRep = (Byte) value;
                    break;
            }
        }

    }

    // Reply-only command with Code 115, built like Spiral.
    public static class Exitnow extends ProtocolObj.ProtocolCommand {
        public static final byte Code = 115;

        public Byte okRep;

        public Exitnow() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Exitnow(byte[] buffer) throws InstantiationException, IllegalAccessException {
            super(buffer);
        }

        public Exitnow(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            // Resets only the reply; parameters are ignored.
            okRep = 0x00;
        }

        @Override
        protected Object getArgs() {
            switch (mArgIndex) {
                default:
                    return null;
            }
        }

        @Override
        protected Object getReps() {
            // Index 0 gives okRep; every other index gives null.
            switch (mArgIndex) {
                case 0:
                    return okRep;
                default:
                    return null;
            }
        }

        @Override
        public void update(Object value) {
            switch (mArgIndex) {
                case 0:
                    okRep = (Byte) value;
                    break;
            }
        }

    }

    // Reply-only command with Code 114, built like Spiral.
    public static class Gohomenow extends ProtocolObj.ProtocolCommand {
        public static final byte Code = 114;

        public Byte okRep;

        public Gohomenow() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Gohomenow(byte[] buffer) throws InstantiationException, IllegalAccessException {
            super(buffer);
        }

        public Gohomenow(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            // Resets only the reply; parameters are ignored.
            okRep = 0x00;
        }

        @Override
        protected Object getArgs() {
            switch (mArgIndex) {
                default:
                    return null;
            }
        }

        @Override
        protected Object getReps() {
            // Index 0 gives okRep; every other index gives null.
            switch (mArgIndex) {
                case 0:
                    return okRep;
                default:
                    return null;
            }
        }

        @Override
        public void update(Object value) {
            switch (mArgIndex) {
                case 0:
                    okRep = (Byte) value;
                    break;
            }
        }

    }

    // Reply-only command with Code 113, built like Spiral.
    public static class Resume extends ProtocolObj.ProtocolCommand {
        public static final byte Code = 113;

        public Byte okRep;

        public Resume() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Resume(byte[] buffer) throws InstantiationException, IllegalAccessException {
            super(buffer);
        }

        public Resume(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            // Resets only the reply; parameters are ignored.
            okRep = 0x00;
        }

        @Override
        protected Object getArgs() {
            switch (mArgIndex) {
                default:
                    return null;
            }
        }

        @Override
        protected Object getReps() {
            // Index 0 gives okRep; every other index gives null.
            switch (mArgIndex) {
                case 0:
                    return okRep;
                default:
                    return null;
            }
        }

        @Override
        public void update(Object value) {
            switch (mArgIndex) {
                case 0:
                    okRep = (Byte) value;
                    break;
            }
        }

    }

    // Reply-only command with Code 112, built like Spiral.
    public static class Pause extends ProtocolObj.ProtocolCommand {
        public static final byte Code = 112;

        public Byte okRep;

        public Pause() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Pause(byte[] buffer) throws InstantiationException, IllegalAccessException {
            super(buffer);
        }

        public Pause(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            // Resets only the reply; parameters are ignored.
            okRep = 0x00;
        }

        @Override
        protected Object getArgs() {
            switch (mArgIndex) {
                default:
                    return null;
            }
        }

        @Override
        protected Object getReps() {
            // Index 0 gives okRep; every other index gives null.
            switch (mArgIndex) {
                case 0:
                    return okRep;
                default:
                    return null;
            }
        }

        @Override
        public void update(Object value) {
            switch (mArgIndex) {
                case 0:
                    okRep = (Byte) value;
                    break;
            }
        }

    }

    // Reply-only command with Code 82, built like Spiral.
    public static class ResetGps extends ProtocolObj.ProtocolCommand {
        public static final byte Code = 82;

        public Byte okRep;

        public ResetGps() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public ResetGps(byte[] buffer) throws InstantiationException, IllegalAccessException {
            super(buffer);
        }

        public ResetGps(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            // Resets only the reply; parameters are ignored.
            okRep = 0x00;
        }

        @Override
        protected Object getArgs() {
            switch (mArgIndex) {
                default:
                    return null;
            }
        }

        @Override
        protected Object getReps() {
            // Index 0 gives okRep; every other index gives null.
            switch (mArgIndex) {
                case 0:
                    return okRep;
                default:
                    return null;
            }
        }

        @Override
        public void update(Object value) {
            switch (mArgIndex) {
                case 0:
                    okRep = (Byte) value;
                    break;
            }
        }

    }

    // Reply-only command with Code 94, built like Spiral.
    public static class ResetBladeheight extends ProtocolObj.ProtocolCommand {
        public static final byte Code = 94;

        public Byte okRep;

        public ResetBladeheight() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public ResetBladeheight(byte[] buffer) throws InstantiationException, IllegalAccessException {
            super(buffer);
        }

        public ResetBladeheight(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            // Resets only the reply; parameters are ignored.
            okRep = 0x00;
        }

        @Override
        protected Object getArgs() {
            switch (mArgIndex) {
                default:
                    return null;
            }
        }

        @Override
        protected Object getReps() {
            // Index 0 gives okRep; every other index gives null.
            switch (mArgIndex) {
                case 0:
                    return okRep;
                default:
                    return null;
            }
        }

        @Override
        public void update(Object value) {
            switch (mArgIndex) {
                case 0:
                    okRep = (Byte) value;
                    break;
            }
        }

    }

    // Reply-only command with Code 106, built like Spiral.
    public static class ResetTilt extends ProtocolObj.ProtocolCommand {
        public static final byte Code = 106;

        public Byte okRep;

        public ResetTilt() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public ResetTilt(byte[] buffer) throws InstantiationException, IllegalAccessException {
            super(buffer);
        }

        public ResetTilt(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            // Resets only the reply; parameters are ignored.
            okRep = 0x00;
        }

        @Override
        protected Object getArgs() {
            switch (mArgIndex) {
                default:
                    return null;
            }
        }

        @Override
        protected Object getReps() {
            // Index 0 gives okRep; every other index gives null.
            switch (mArgIndex) {
                case 0:
                    return okRep;
                default:
                    return null;
            }
        }

        @Override
        public void update(Object value) {
            switch (mArgIndex) {
                case 0:
                    okRep = (Byte) value;
                    break;
            }
        }

    }

    // Reply-only command with Code 105, built like Spiral.
    public static class ResetSettings extends ProtocolObj.ProtocolCommand {
        public static final byte Code = 105;

        public Byte okRep;

        public ResetSettings() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public ResetSettings(byte[] buffer) throws InstantiationException, IllegalAccessException {
            super(buffer);
        }

        public ResetSettings(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            // Resets only the reply; parameters are ignored.
            okRep = 0x00;
        }

        @Override
        protected Object getArgs() {
            switch (mArgIndex) {
                default:
                    return null;
            }
        }

        @Override
        protected Object getReps() {
            // Index 0 gives okRep; every other index gives null.
            switch (mArgIndex) {
                case 0:
                    return okRep;
                default:
                    return null;
            }
        }

        @Override
        public void update(Object value) {
            switch (mArgIndex) {
                case 0:
                    okRep = (Byte) value;
                    break;
            }
        }

    }

    // Command with Code 91: two Short arguments, indexArg and codeArg, and one Byte reply.
    public static class SetMotorCode extends ProtocolObj.ProtocolCommand {
        public static final byte Code = 91;

        public Short indexArg;
        public Short codeArg;

        public Byte okRep;

        public SetMotorCode() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public SetMotorCode(byte[] buffer) throws InstantiationException, IllegalAccessException {
            super(buffer);
        }

        public SetMotorCode(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            // Both Short arguments and the reply reset to 0.
            indexArg = 0x0000;
            codeArg = 0x0000;
            okRep = 0x00;
            if (args == null || args.length <= 0) {
                return;
            }
            // Example: (short) 1, (short) 300 set index 1 and code 300; 300 fits a Short but would
            // not fit a Byte.
            for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
                if (mArgIndex == 0) {
                    indexArg = (Short) args[mArgIndex];
                }
                if (mArgIndex == 1) {
                    codeArg = (Short) args[mArgIndex];
                }
            }
            resetArgIndex();

        }

        @Override
        protected Object getArgs() {
            // Argument indexes 0 and 1; anything else gives null.
            switch (mArgIndex) {
                case 0:
                    return indexArg;
                case 1:
                    return codeArg;
                default:
                    return null;
            }
        }

        @Override
        protected Object getReps() {
            switch (mArgIndex) {
                case 0:
                    return okRep;
                default:
                    return null;
            }
        }

        @Override
        public void update(Object value) {
            // Index 0 writes okRep only.
            switch (mArgIndex) {
                case 0:
                    okRep = (Byte) value;
                    break;
            }
        }

    }

    // Command with Code 90: one Short argument, with a 16-byte buffer and a Short as replies.
    // codeRep has the same Short type as codeArg in SetMotorCode.
    public static class GetMotorInfo extends ProtocolObj.ProtocolCommand {
        public static final byte Code = 90;

        public Short indexArg;

        public ByteBuffer serialRep;
        public Short codeRep;

        public GetMotorInfo() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public GetMotorInfo(byte[] buffer) throws InstantiationException, IllegalAccessException {
            super(buffer);
        }

        public GetMotorInfo(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            indexArg = 0x0000;
            // ByteBuffer.allocate gives a new heap buffer of 16 zero bytes with position 0 and
            // limit 16, allocated again on every init.
            serialRep = ByteBuffer.allocate(16);
            codeRep = 0x0000;
            if (args == null || args.length <= 0) {
                return;
            }
            // Only the Short at index 0 is read; further arguments are dropped.
            for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
                if (mArgIndex == 0) {
                    indexArg = (Short) args[mArgIndex];
                }
            }
            resetArgIndex();

        }

        @Override
        protected Object getArgs() {
            switch (mArgIndex) {
                case 0:
                    return indexArg;
                default:
                    return null;
            }
        }

        @Override
        protected Object getReps() {
            // Reply index 0 is the buffer object itself, not a copy, so reading from it moves its
            // shared position.
            switch (mArgIndex) {
                case 0:
                    return serialRep;
                case 1:
                    return codeRep;
                default:
                    return null;
            }
        }

        @Override
        public void update(Object value) {
            // Index 0 swaps in the supplied ByteBuffer as is; its capacity is not checked against
            // the 16 bytes allocated in init.
            switch (mArgIndex) {
                case 0:
                    serialRep = (ByteBuffer) value;
                    break;
                case 1:
                    codeRep = (Short) value;
                    break;
            }
        }

    }

    // Command with Code 111: one Short argument, with a 32-byte buffer and an Integer as replies.
    public static class GetDeviceInfo extends ProtocolObj.ProtocolCommand {
        public static final byte Code = 111;

        public Short indexArg;

        public ByteBuffer serialRep;
        public Integer versionRep;

        public GetDeviceInfo() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public GetDeviceInfo(byte[] buffer) throws InstantiationException, IllegalAccessException {
            super(buffer);
        }

        public GetDeviceInfo(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            indexArg = 0x0000;
            // A new heap buffer of 32 zero bytes on every init, twice the size of the one in
            // GetMotorInfo.
            serialRep = ByteBuffer.allocate(32);
            versionRep = 0x00000000;
            if (args == null || args.length <= 0) {
                return;
            }
            // Example: (short) 2 sets indexArg to 2; a bare 2 would box to Integer and fail the
            // cast.
            for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
                if (mArgIndex == 0) {
                    indexArg = (Short) args[mArgIndex];
                }
            }
            resetArgIndex();

        }

        @Override
        protected Object getArgs() {
            switch (mArgIndex) {
                case 0:
                    return indexArg;
                default:
                    return null;
            }
        }

        @Override
        protected Object getReps() {
            // Reply indexes are 0 for the serial buffer and 1 for the Integer version.
            switch (mArgIndex) {
                case 0:
                    return serialRep;
                case 1:
                    return versionRep;
                default:
                    return null;
            }
        }

        @Override
        public void update(Object value) {
            // Index 0 needs a ByteBuffer and index 1 an Integer; other indexes are ignored.
            switch (mArgIndex) {
                case 0:
                    serialRep = (ByteBuffer) value;
                    break;
                case 1:
                    versionRep = (Integer) value;
                    break;
            }
        }

    }

    // Notification with Code 103 carrying a Byte index and two 32-byte buffers as arguments.
    public static class ClientInfo extends ProtocolObj.ProtocolNotification {
        public static final byte Code = 103;

        public Byte indexArg;

        public ByteBuffer client_keyArg;
        public ByteBuffer client_nameArg;

        public ClientInfo() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public ClientInfo(byte[] buffer) throws InstantiationException, IllegalAccessException {
            super(buffer);
        }

        public ClientInfo(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            indexArg = 0x00;
            // Two distinct buffers are allocated, so writing the key never touches the name.
            client_keyArg = ByteBuffer.allocate(32);
            client_nameArg = ByteBuffer.allocate(32);
            if (args == null || args.length <= 0) {
                return;
            }
            // Example: ((byte) 0, keyBuffer, nameBuffer) stores the two ByteBuffer references as
            // given, without copying them or checking their capacity.
            for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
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

        @Override
        protected Object getArgs() {
            // Argument indexes 0 to 2 return the stored objects; the buffers are the same
            // references that init or update stored.
            switch (mArgIndex) {
                case 0:
                    return indexArg;
                case 1:
                    return client_keyArg;
                case 2:
                    return client_nameArg;
                default:
                    return null;
            }
        }

        @Override
        public void update(Object value) {
            // As in every notification, update writes the argument at the current index; index 3
            // and above are ignored.
            switch (mArgIndex) {
                case 0:
                    indexArg = (Byte) value;
                    break;
                case 1:
                    client_keyArg = (ByteBuffer) value;
                    break;
                case 2:
                    client_nameArg = (ByteBuffer) value;
                    break;
            }
        }

    }

    // Reply-only command with Code 102 and a single Byte okRep.
    public static class Listclients extends ProtocolObj.ProtocolCommand {
        public static final byte Code = 102;

        public Byte okRep;

        public Listclients() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Listclients(byte[] buffer) throws InstantiationException, IllegalAccessException {
            super(buffer);
        }

        public Listclients(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            // Resets only the reply; parameters are ignored.
            okRep = 0x00;
        }

        @Override
        protected Object getArgs() {
            switch (mArgIndex) {
                default:
                    return null;
            }
        }

        @Override
        protected Object getReps() {
            // Index 0 gives okRep; every other index gives null.
            switch (mArgIndex) {
                case 0:
                    return okRep;
                default:
                    return null;
            }
        }

        @Override
        public void update(Object value) {
            switch (mArgIndex) {
                case 0:
                    okRep = (Byte) value;
                    break;
            }
        }

    }

    // Command with Code 101 that sends a 32-byte key buffer and receives a Byte status code.
    public static class Removeclient extends ProtocolObj.ProtocolCommand {
        public static final byte Code = 101;

        public ByteBuffer client_keyArg;

        public Byte status_codeRep;

        public Removeclient() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Removeclient(byte[] buffer) throws InstantiationException, IllegalAccessException {
            super(buffer);
        }

        public Removeclient(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            // A new 32-byte zeroed key buffer is allocated before the arguments are read, so it
            // stays in place when init returns early.
            client_keyArg = ByteBuffer.allocate(32);
            status_codeRep = 0x00;
            if (args == null || args.length <= 0) {
                return;
            }
            // Index 0 must be a ByteBuffer; a byte[] throws ClassCastException and would need
            // ByteBuffer.wrap first.
            for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
                if (mArgIndex == 0) {
                    client_keyArg = (ByteBuffer) args[mArgIndex];
                }
            }
            resetArgIndex();

        }

        @Override
        protected Object getArgs() {
            // Argument index 0 is the key buffer reference.
            switch (mArgIndex) {
                case 0:
                    return client_keyArg;
                default:
                    return null;
            }
        }

        @Override
        protected Object getReps() {
            // Reply index 0 is status_codeRep, a separate space from the arguments.
            switch (mArgIndex) {
                case 0:
                    return status_codeRep;
                default:
                    return null;
            }
        }

        @Override
        public void update(Object value) {
            // Writes only the status reply; the key argument is set through init.
            switch (mArgIndex) {
                case 0:
                    status_codeRep = (Byte) value;
                    break;
            }
        }

    }

    // Command with Code 100 that sends a 32-byte key and receives a Byte status followed by a
    // 32-byte key buffer.
    public static class Addclient extends ProtocolObj.ProtocolCommand {
        public static final byte Code = 100;

        public ByteBuffer client_keyArg;

        public Byte status_codeRep;
        public ByteBuffer robot_keyRep;

        public Addclient() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Addclient(byte[] buffer) throws InstantiationException, IllegalAccessException {
            super(buffer);
        }

        public Addclient(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            // The argument buffer and the reply buffer are separate 32-byte allocations.
            client_keyArg = ByteBuffer.allocate(32);
            status_codeRep = 0x00;
            robot_keyRep = ByteBuffer.allocate(32);
            if (args == null || args.length <= 0) {
                return;
            }
            // Only the key at index 0 is read; further arguments are dropped.
            for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
                if (mArgIndex == 0) {
                    client_keyArg = (ByteBuffer) args[mArgIndex];
                }
            }
            resetArgIndex();

        }

        @Override
        protected Object getArgs() {
            switch (mArgIndex) {
                case 0:
                    return client_keyArg;
                default:
                    return null;
            }
        }

        @Override
        protected Object getReps() {
            // Reply index 0 is the status Byte and index 1 is the robot_keyRep buffer.
            switch (mArgIndex) {
                case 0:
                    return status_codeRep;
                case 1:
                    return robot_keyRep;
                default:
                    return null;
            }
        }

        @Override
        public void update(Object value) {
            // Index 0 needs a Byte and index 1 a ByteBuffer; a mismatch throws ClassCastException.
            switch (mArgIndex) {
                case 0:
                    status_codeRep = (Byte) value;
                    break;
                case 1:
                    robot_keyRep = (ByteBuffer) value;
                    break;
            }
        }

    }

    // Command with Code 124: one Short argument and one Byte reply.
    public static class Login extends ProtocolObj.ProtocolCommand {
        public static final byte Code = 124;

        public Short pinArg;

        public Byte resultRep;

        public Login() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Login(byte[] buffer) throws InstantiationException, IllegalAccessException {
            super(buffer);
        }

        public Login(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            // Both fields reset to 0 on every init.
            pinArg = 0x0000;
            resultRep = 0x00;
            if (args == null || args.length <= 0) {
                return;
            }
            // A Short holds up to 32767, so (short) 9999 is stored unchanged, while (short) 40000
            // wraps to -25536.
            for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
                if (mArgIndex == 0) {
                    pinArg = (Short) args[mArgIndex];
                }
            }
            resetArgIndex();

        }

        @Override
        protected Object getArgs() {
            // Argument index 0 is pinArg.
            switch (mArgIndex) {
                case 0:
                    return pinArg;
                default:
                    return null;
            }
        }

        @Override
        protected Object getReps() {
            // Reply index 0 is resultRep, a separate space from the arguments.
            switch (mArgIndex) {
                case 0:
                    return resultRep;
                default:
                    return null;
            }
        }

        @Override
        public void update(Object value) {
            // Writes the reply only; pinArg changes through init alone.
            switch (mArgIndex) {
                case 0:
                    resultRep = (Byte) value;
                    break;
            }
        }

    }

    // Reply-only command with Code 122 whose single reply is a Short rather than the Byte used by
    // the other reply-only commands.
    public static class GetVersion extends ProtocolObj.ProtocolCommand {
        public static final byte Code = 122;

        public Short versionRep;

        public GetVersion() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public GetVersion(byte[] buffer) throws InstantiationException, IllegalAccessException {
            super(buffer);
        }

        public GetVersion(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            // Resets only the reply; parameters are ignored.
            versionRep = (short)0x0000;
        }

        @Override
        protected Object getArgs() {
            switch (mArgIndex) {
                default:
                    return null;
            }
        }

        @Override
        protected Object getReps() {
            // Index 0 gives versionRep; every other index gives null.
            switch (mArgIndex) {
                case 0:
                    return versionRep;
                default:
                    return null;
            }
        }

        @Override
        public void update(Object value) {
            // Needs a Short; an Integer such as a bare 1 throws ClassCastException.
            switch (mArgIndex) {
                case 0:
                    versionRep = (Short) value;
                    break;
            }
        }

    }
}
