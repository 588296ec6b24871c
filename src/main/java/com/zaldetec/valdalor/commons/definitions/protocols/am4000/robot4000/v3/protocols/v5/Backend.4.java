package com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols.v5;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;

/**
 * Holds the backend command objects. Each nested class has a fixed one-byte Code. Its request
 * arguments are the fields ending in Arg. Its reply values are the fields ending in Rep. Both are
 * read and written by position through the inherited mArgIndex cursor.
 */
public class Backend {

    public static class GpsPose extends ProtocolObj.ProtocolCommand {

        public static final byte Code = 0x61;

        public GpsPose() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        /**
         * A single byte[] argument selects this buffer constructor rather than the varargs one.
         */
        public GpsPose(byte[] buf) throws InstantiationException, IllegalAccessException {
            super(buf);
        }

        /**
         * The varargs values are passed with Code to the superclass as reply values. A call with
         * no arguments selects the no-argument constructor instead.
         */
        public GpsPose(Object... reps) throws InstantiationException, IllegalAccessException {
            super(Code, reps);
        }

        /**
         * Every reply field starts at zero, so a reply that fills fewer than three positions
         * leaves the rest at zero rather than null. The rd values are ignored because this command
         * has no request arguments.
         */
        @Override
        public void init(Object... rd) throws InstantiationException, IllegalAccessException {
            pos_xRep = new Integer(0);
            pos_yRep = new Integer(0);
            thetaRep = new Short((short) 0);
        }

        /**
         * Position order here is the order of the reply values: 0 is x, 1 is y, 2 is theta. It
         * must match update. Any other position yields null.
         */
        @Override
        protected Object getReps() {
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

        /**
         * The casts must match the types built in init and returned by getReps. An Integer passed
         * at position 2 throws ClassCastException. A position above 2 changes nothing.
         */
        @Override
        public void update(Object o) {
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

        /**
         * Returning null for every position means this command carries no request arguments.
         */
        @Override
        protected Object getArgs() {
            return null;
        }

        public Integer pos_xRep;
        public Integer pos_yRep;
        public Short thetaRep;
    }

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
         * Latitude and longitude are held as Integer and the error value as Short. All three start
         * at zero.
         */
        @Override
        public void init(Object... rd) throws InstantiationException, IllegalAccessException {
            latitudeRep = new Integer(0);
            longitudeRep = new Integer(0);
            errorRep = new Short((short) 0);
        }

        /**
         * Position order is 0 for latitude, 1 for longitude and 2 for error. It must stay in step
         * with update.
         */
        @Override
        protected Object getReps() {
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
            return null;
        }

        public Integer latitudeRep;
        public Integer longitudeRep;
        public Short errorRep;
    }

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

        /**
         * Defaults come first, so a null or empty rd leaves every argument and the reply at zero.
         * okRep is always reset here and is never taken from rd.
         */
        @Override
        public void init(Object... rd) throws InstantiationException, IllegalAccessException {
            modulationArg = new Byte((byte) 0);
            channelArg = new Byte((byte) 0);
            powerArg = new Byte((byte) 0);
            okRep = new Byte((byte) 0);
            // The loop uses mArgIndex itself as its counter, sharing the cursor that getArgs,
            // getReps and update read. resetArgIndex afterwards is therefore required before any
            // encoding or decoding. With a null or empty rd the cursor is not touched here.
            // Entries past position 2 are stepped over and ignored. An entry that is not a Byte,
            // such as an Integer literal, throws ClassCastException.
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
                    ++mArgIndex;
                }
                resetArgIndex();
            }
        }

        /**
         * Argument order is modulation, channel, power. It must match the order in which init
         * reads rd.
         */
        @Override
        protected Object getArgs() {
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

        /**
         * The reply holds a single Byte at position 0.
         */
        @Override
        protected Object getReps() {
            if (mArgIndex == 0) {
                return okRep;
            }
            return null;
        }

        @Override
        public void update(Object o) {
            if (mArgIndex == 0) {
                okRep = (Byte) o;
            }
        }

        public Byte modulationArg;
        public Byte channelArg;
        public Byte powerArg;
        public Byte okRep;
    }

    public static class Signal extends ProtocolObj.ProtocolCommand {

        public static final byte Code = 0x6B;

        public Signal() throws IllegalAccessException, InstantiationException {
            super(Code);
        }

        /**
         * Unlike the other commands here, Signal can be built with a caller-chosen code. Only the
         * no-argument constructor uses Code. A call with one byte picks this constructor rather
         * than the varargs one below.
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
         * Eight coil readings are placed by position in the same order getReps lists them: front,
         * left, right, back, each left coil then right coil. Positions above 7 change nothing.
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

        /**
         * The array is rebuilt on every call, so it always reflects the current field values. Its
         * order is the reply layout, for example position 4 is right_lcoil_Rep. Positions at or
         * past 8 return null.
         */
        @Override
        protected Object getReps() {
            Object[] reps = new Object[]{front_lcoil_Rep, front_rcoil_Rep, left_lcoil_Rep, left_rcoil_Rep,
                                         right_lcoil_Rep, right_rcoil_Rep, back_lcoil_Rep, back_rcoil_Rep};

            if (mArgIndex < reps.length)
                return reps[mArgIndex];

            return null;
        }

        @Override
        protected Object getArgs() {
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

        /**
         * Both wheel replies start as fresh BackendWheelStatus objects, so neither is null before
         * a reply arrives.
         */
        @Override
        public void init(Object... rd) throws InstantiationException, IllegalAccessException {
            lstatusRep = new BackendWheelStatus();
            rstatusRep = new BackendWheelStatus();
        }

        /**
         * Position 0 is the left wheel and 1 the right. This layout is the same as WheelsStatus
         * but under a different Code.
         */
        @Override
        protected Object getReps() {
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
                lstatusRep = (BackendWheelStatus) o;
            }
            if (mArgIndex == 1) {
                rstatusRep = (BackendWheelStatus) o;
            }
        }

        @Override
        protected Object getArgs() {
            return null;
        }

        public BackendWheelStatus lstatusRep;
        public BackendWheelStatus rstatusRep;
    }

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

        /**
         * Both wheel replies start as fresh BackendWheelStatus objects. This command has no
         * request arguments, so rd is ignored.
         */
        @Override
        public void init(Object... rd) throws InstantiationException, IllegalAccessException {
            lstatusRep = new BackendWheelStatus();
            rstatusRep = new BackendWheelStatus();
        }

        @Override
        protected Object getReps() {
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
                lstatusRep = (BackendWheelStatus) o;
            }
            if (mArgIndex == 1) {
                rstatusRep = (BackendWheelStatus) o;
            }
        }

        @Override
        protected Object getArgs() {
            return null;
        }

        public BackendWheelStatus lstatusRep;
        public BackendWheelStatus rstatusRep;
    }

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

        /**
         * Three blade replies, in the order m, l, r, each start as a fresh object.
         */
        @Override
        public void init(Object... rd) throws InstantiationException, IllegalAccessException {
            mstatusRep = new BackendBladeStatus();
            lstatusRep = new BackendBladeStatus();
            rstatusRep = new BackendBladeStatus();
        }

        /**
         * Position order m, l, r must match update and TestBlades, which share the same reply
         * layout.
         */
        @Override
        protected Object getReps() {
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
            return null;
        }

        public BackendBladeStatus mstatusRep;
        public BackendBladeStatus lstatusRep;
        public BackendBladeStatus rstatusRep;
    }

    public static class TestRotator extends ProtocolObj.ProtocolCommand {

        /**
         * 0xF7 is above the byte range, so the cast stores it as -9. Code comparisons must use the
         * byte value, not the int 0xF7.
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

        /**
         * The angle argument is a Short while the other two are Byte. A caller must pass rd as
         * Byte, Byte, Short in that order, or the casts throw ClassCastException.
         */
        @Override
        public void init(Object... rd) throws InstantiationException, IllegalAccessException {
            indexArg = new Byte((byte) 0);
            resetArg = new Byte((byte) 0);
            angleArg = new Short((short) 0);
            statusRep = new BackendRotatorStatus();
            // The loop reuses the shared cursor as its counter, so resetArgIndex must follow it.
            // Extra rd entries past position 2 are ignored.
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
                    ++mArgIndex;
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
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
            if (mArgIndex == 0) {
                return statusRep;
            }
            return null;
        }

        @Override
        public void update(Object o) {
            if (mArgIndex == 0) {
                statusRep = (BackendRotatorStatus) o;
            }
        }

        public Byte indexArg;
        public Byte resetArg;
        public Short angleArg;
        public BackendRotatorStatus statusRep;
    }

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

        /**
         * There are two Byte arguments but three reply values. levelRep at reply position 2 has no
         * matching argument and is never set from rd.
         */
        @Override
        public void init(Object... rd) throws InstantiationException, IllegalAccessException {
            pwm0_Arg = new Byte((byte) 0);
            pwm1_Arg = new Byte((byte) 0);
            data0_Rep = new BackendAtomizerData();
            data1_Rep = new BackendAtomizerData();
            levelRep = new Byte((byte) 0);
            // Only the first two rd entries are used. Both must be Byte, and the cursor is reset
            // afterwards for encoding.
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
            if (mArgIndex == 0) {
                return pwm0_Arg;
            }
            if (mArgIndex == 1) {
                return pwm1_Arg;
            }
            return null;
        }

        /**
         * Reply order is data0, data1, level. The first two are BackendAtomizerData and the last
         * is a Byte, and update casts to the same types.
         */
        @Override
        protected Object getReps() {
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

        /**
         * The PWM arguments are Short, so passing int literals in rd throws ClassCastException.
         * Boxed shorts are required. Missing entries stay at zero.
         */
        @Override
        public void init(Object... rd) throws InstantiationException, IllegalAccessException {
            lpwmArg = new Short((short) 0);
            rpwmArg = new Short((short) 0);
            lstatusRep = new BackendWheelStatus();
            rstatusRep = new BackendWheelStatus();
            // The loop shares mArgIndex with encoding, so resetArgIndex must run before the
            // command is used. Entries past position 1 are ignored.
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

        /**
         * This has the same argument and reply layout as TestFrontWheels under a different Code:
         * two Short PWM arguments, then left and right wheel status.
         */
        @Override
        public void init(Object... rd) throws InstantiationException, IllegalAccessException {
            lpwmArg = new Short((short) 0);
            rpwmArg = new Short((short) 0);
            lstatusRep = new BackendWheelStatus();
            rstatusRep = new BackendWheelStatus();
            // The shared cursor is advanced by this loop and reset afterwards. Only positions 0
            // and 1 are read from rd.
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

        /**
         * There is one Byte direction argument and three blade replies. A null or empty rd leaves
         * direction at zero.
         */
        @Override
        public void init(Object... rd) throws InstantiationException, IllegalAccessException {
            directionArg = new Byte((byte) 0);
            mstatusRep = new BackendBladeStatus();
            lstatusRep = new BackendBladeStatus();
            rstatusRep = new BackendBladeStatus();
            // Only rd[0] is used. Further entries are stepped over, and the cursor is reset before
            // encoding.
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
            if (mArgIndex == 0) {
                return directionArg;
            }
            return null;
        }

        /**
         * Reply order m, l, r matches BladeStatus, so both commands decode the same three
         * statuses.
         */
        @Override
        protected Object getReps() {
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
}
