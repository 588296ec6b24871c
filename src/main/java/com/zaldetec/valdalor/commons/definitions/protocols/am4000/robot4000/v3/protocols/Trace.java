/*
 * Defines the trace notifications for the robot4000 v3 protocol, plus a set of int trace markers.
 * Each nested class is a ProtocolObj.ProtocolNotification subclass with its own byte Code and a
 * fixed, ordered list of boxed fields. Values enter positionally through the Object...
 * constructor, which hands Code and the arguments to the superclass, or as a raw array through the
 * byte[] constructor. init fills the fields, while getArgs and update read and write the one field
 * picked by the inherited cursor mArgIndex. Field position is the contract shared by these three
 * methods: a field must have the same index in init, getArgs and update, or values land in the
 * wrong field.
 */
package com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;

public class Trace {

    /**
     * The TRACE_ markers run one apart from 0xF0 (240) to 0xFA (250), with TRACE_ROBOT set apart
     * at 0xFF (255). All of them exceed Byte.MAX_VALUE, so narrowing one to byte, the type of the
     * Code fields below, gives a negative number: (byte) TRACE_MOTOR0 is -16.
     */
    public static final int TRACE_MOTOR0 = 0xF0;
    public static final int TRACE_MOTOR1 = 0xF1;
    public static final int TRACE_MOTOR2 = 0xF2;
    public static final int TRACE_SIGNAL0 = 0xF3;
    public static final int TRACE_SIGNAL1 = 0xF4;
    public static final int TRACE_BUMP0 = 0xF5;
    public static final int TRACE_BUMP1 = 0xF6;
    public static final int TRACE_BUMP2 = 0xF7;
    public static final int TRACE_LIFT0 = 0xF8;
    public static final int TRACE_LIFT1 = 0xF9;
    /**
     * 0xFA is 250 as an int and -6 as a signed byte.
     */
    public static final int TRACE_STOP = 0xFA;
    /**
     * A signed byte holding -1 equals TRACE_ROBOT only after masking with & 0xFF, which turns it
     * back into 255.
     */
    public static final int TRACE_ROBOT = 0xFF;

    /**
     * Tilt has four positions: 0 timestamp (Integer), then 1 pitch, 2 roll and 3 plane (all
     * Short). A new field must take the next index, 4, in init, getArgs and update together.
     */
    public static class Tilt extends ProtocolObj.ProtocolNotification {
        /**
         * The no-arg and varargs constructors pass this value to the superclass, but the byte[]
         * constructor does not. Each class in Trace has its own Code, from 16 to 30, and Tilt's is
         * 30.
         */
        public static final byte Code = 30;
        // int timestamp
        public Integer timestampArg;
        // short pitch
        public Short pitchArg;
        // short roll
        public Short rollArg;
        // short plane
        public Short planeArg;

        /**
         * A call with no arguments picks this constructor over the varargs one, so only Code
         * reaches the superclass.
         */
        public Tilt() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        /**
         * A byte[] argument matches this constructor exactly, so Java selects it instead of
         * wrapping the array as a single varargs element.
         */
        public Tilt(byte[] params) throws InstantiationException, IllegalAccessException {
            super(params);
        }

        /**
         * Arguments must be boxed to the exact field types, because init casts each position. new
         * Tilt(1000, (short) 5, (short) -3, (short) 0) matches, but a plain 5 for pitch boxes to
         * Integer and fails the Short cast at index 1.
         */
        public Tilt(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        /**
         * Every field is reset to zero before args are read, so positions not supplied get zero
         * rather than an earlier value: init(1000) leaves pitch, roll and plane at 0. A null or
         * empty args skips both the loop and resetArgIndex.
         */
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            timestampArg = new Integer(0);
            pitchArg = new Short((short) 0);
            rollArg = new Short((short) 0);
            planeArg = new Short((short) 0);

            if (args != null && args.length > 0) {
                // The inherited mArgIndex doubles as the loop counter and ends equal to
                // args.length, for example 4 for a full Tilt. resetArgIndex runs afterwards,
                // before getArgs or update read the cursor. Arguments past index 3 match no branch
                // and are dropped.
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                    // A null element passes the cast and leaves the field null instead of zero.
                    if (mArgIndex == 0) timestampArg = (Integer) args[mArgIndex];
                    if (mArgIndex == 1) pitchArg = (Short) args[mArgIndex];
                    if (mArgIndex == 2) rollArg = (Short) args[mArgIndex];
                    if (mArgIndex == 3) planeArg = (Short) args[mArgIndex];
                }
                resetArgIndex();
            }
        }

        /**
         * Returns the field at the current mArgIndex, numbered as in init. Any index outside 0 to
         * 3 yields null.
         */
        protected Object getArgs() {
            if (mArgIndex == 0) return timestampArg;
            if (mArgIndex == 1) return pitchArg;
            if (mArgIndex == 2) return rollArg;
            if (mArgIndex == 3) return planeArg;
            return null;
        }

        /**
         * Writes arg into the field at the current mArgIndex, so the cursor must be positioned
         * first. An out-of-range index changes nothing, and a value of the wrong boxed type throws
         * ClassCastException.
         */
        public void update(Object arg) {
            if (mArgIndex == 0) timestampArg = (Integer) arg;
            if (mArgIndex == 1) pitchArg = (Short) arg;
            if (mArgIndex == 2) rollArg = (Short) arg;
            if (mArgIndex == 3) planeArg = (Short) arg;
        }
    }
    /**
     * Margdata has ten positions: 0 timestamp (Integer), then three Short triples, g at 1 to 3, w
     * at 4 to 6 and m at 7 to 9, each ordered x, y, z.
     */
    public static class Margdata extends ProtocolObj.ProtocolNotification {
        public static final byte Code = 29;
        // int timestamp
        public Integer timestampArg;
        // short gx
        public Short gxArg;
        // short gy
        public Short gyArg;
        // short gz
        public Short gzArg;
        // short wx
        public Short wxArg;
        // short wy
        public Short wyArg;
        // short wz
        public Short wzArg;
        // short mx
        public Short mxArg;
        // short my
        public Short myArg;
        // short mz
        public Short mzArg;

        public Margdata() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Margdata(byte[] params) throws InstantiationException, IllegalAccessException {
            super(params);
        }

        public Margdata(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        /**
         * A full init takes ten arguments. With seven, the timestamp plus the g and w triples, mx,
         * my and mz stay at 0.
         */
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            timestampArg = new Integer(0);
            gxArg = new Short((short) 0);
            gyArg = new Short((short) 0);
            gzArg = new Short((short) 0);
            wxArg = new Short((short) 0);
            wyArg = new Short((short) 0);
            wzArg = new Short((short) 0);
            mxArg = new Short((short) 0);
            myArg = new Short((short) 0);
            mzArg = new Short((short) 0);

            if (args != null && args.length > 0) {
                // On each pass mArgIndex equals exactly one index, so at most one of the ten
                // assignments runs.
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                    if (mArgIndex == 0) timestampArg = (Integer) args[mArgIndex];
                    if (mArgIndex == 1) gxArg = (Short) args[mArgIndex];
                    if (mArgIndex == 2) gyArg = (Short) args[mArgIndex];
                    if (mArgIndex == 3) gzArg = (Short) args[mArgIndex];
                    if (mArgIndex == 4) wxArg = (Short) args[mArgIndex];
                    if (mArgIndex == 5) wyArg = (Short) args[mArgIndex];
                    if (mArgIndex == 6) wzArg = (Short) args[mArgIndex];
                    if (mArgIndex == 7) mxArg = (Short) args[mArgIndex];
                    if (mArgIndex == 8) myArg = (Short) args[mArgIndex];
                    if (mArgIndex == 9) mzArg = (Short) args[mArgIndex];
                }
                resetArgIndex();
            }
        }

        /**
         * mz at index 9 is the last field, so index 10 returns null.
         */
        protected Object getArgs() {
            if (mArgIndex == 0) return timestampArg;
            if (mArgIndex == 1) return gxArg;
            if (mArgIndex == 2) return gyArg;
            if (mArgIndex == 3) return gzArg;
            if (mArgIndex == 4) return wxArg;
            if (mArgIndex == 5) return wyArg;
            if (mArgIndex == 6) return wzArg;
            if (mArgIndex == 7) return mxArg;
            if (mArgIndex == 8) return myArg;
            if (mArgIndex == 9) return mzArg;
            return null;
        }

        /**
         * Uses the same ten-index layout as init. An Integer offered at any index from 1 to 9
         * throws, since all those fields are Short.
         */
        public void update(Object arg) {
            if (mArgIndex == 0) timestampArg = (Integer) arg;
            if (mArgIndex == 1) gxArg = (Short) arg;
            if (mArgIndex == 2) gyArg = (Short) arg;
            if (mArgIndex == 3) gzArg = (Short) arg;
            if (mArgIndex == 4) wxArg = (Short) arg;
            if (mArgIndex == 5) wyArg = (Short) arg;
            if (mArgIndex == 6) wzArg = (Short) arg;
            if (mArgIndex == 7) mxArg = (Short) arg;
            if (mArgIndex == 8) myArg = (Short) arg;
            if (mArgIndex == 9) mzArg = (Short) arg;
        }
    }
    /**
     * Navig has six positions: 0 timestamp, 1 distance, 2 angle, 3 onwire, 4 followwire (all
     * Integer), then 5 speed as a Byte.
     */
    public static class Navig extends ProtocolObj.ProtocolNotification {
        public static final byte Code = 28;
        // int timestamp
        public Integer timestampArg;
        // int distance
        public Integer distanceArg;
        // int angle
        public Integer angleArg;
        // int onwire
        public Integer onwireArg;
        // int followwire
        public Integer followwireArg;
        // byte speed
        public Byte speedArg;

        public Navig() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Navig(byte[] params) throws InstantiationException, IllegalAccessException {
            super(params);
        }

        public Navig(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        /**
         * The loop runs only over the supplied arguments, so init(t, d, a) fills indices 0 to 2
         * and leaves onwire, followwire and speed at zero.
         */
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            timestampArg = new Integer(0);
            distanceArg = new Integer(0);
            angleArg = new Integer(0);
            onwireArg = new Integer(0);
            followwireArg = new Integer(0);
            speedArg = new Byte((byte) 0);

            if (args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                    if (mArgIndex == 0) timestampArg = (Integer) args[mArgIndex];
                    if (mArgIndex == 1) distanceArg = (Integer) args[mArgIndex];
                    if (mArgIndex == 2) angleArg = (Integer) args[mArgIndex];
                    if (mArgIndex == 3) onwireArg = (Integer) args[mArgIndex];
                    if (mArgIndex == 4) followwireArg = (Integer) args[mArgIndex];
                    // speed has to arrive as a Byte: a plain 12 boxes to Integer and fails this
                    // cast, while (byte) 12 works.
                    if (mArgIndex == 5) speedArg = (Byte) args[mArgIndex];
                }
                resetArgIndex();
            }
        }

        /**
         * Index 5 returns speed, and index 6 and above return null.
         */
        protected Object getArgs() {
            if (mArgIndex == 0) return timestampArg;
            if (mArgIndex == 1) return distanceArg;
            if (mArgIndex == 2) return angleArg;
            if (mArgIndex == 3) return onwireArg;
            if (mArgIndex == 4) return followwireArg;
            if (mArgIndex == 5) return speedArg;
            return null;
        }

        /**
         * The cast at index 5 is to Byte, not Integer, unlike the five positions before it.
         */
        public void update(Object arg) {
            if (mArgIndex == 0) timestampArg = (Integer) arg;
            if (mArgIndex == 1) distanceArg = (Integer) arg;
            if (mArgIndex == 2) angleArg = (Integer) arg;
            if (mArgIndex == 3) onwireArg = (Integer) arg;
            if (mArgIndex == 4) followwireArg = (Integer) arg;
            if (mArgIndex == 5) speedArg = (Byte) arg;
        }
    }
    /**
     * Bump has two positions: 0 timestamp (Integer) and 1 duration (Short).
     */
    public static class Bump extends ProtocolObj.ProtocolNotification {
        public static final byte Code = 24;
        // int timestamp
        public Integer timestampArg;
        // short duration
        public Short durationArg;

        public Bump() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Bump(byte[] params) throws InstantiationException, IllegalAccessException {
            super(params);
        }

        public Bump(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        /**
         * init(500) sets timestamp to 500 and leaves duration at 0. A call with no arguments
         * leaves both at zero and skips resetArgIndex, so mArgIndex keeps whatever value it
         * already had.
         */
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            timestampArg = new Integer(0);
            durationArg = new Short((short) 0);

            if (args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                    if (mArgIndex == 0) timestampArg = (Integer) args[mArgIndex];
                    if (mArgIndex == 1) durationArg = (Short) args[mArgIndex];
                }
                resetArgIndex();
            }
        }

        /**
         * Returns null for any mArgIndex other than 0 or 1.
         */
        protected Object getArgs() {
            if (mArgIndex == 0) return timestampArg;
            if (mArgIndex == 1) return durationArg;
            return null;
        }

        public void update(Object arg) {
            if (mArgIndex == 0) timestampArg = (Integer) arg;
            if (mArgIndex == 1) durationArg = (Short) arg;
        }
    }
    /**
     * Wirebit has two positions: 0 timestamp (Integer) and 1 corr (Short). Wiremarker also has a
     * corr field, but there it is a Byte, so values cannot be copied between the two without
     * converting.
     */
    public static class Wirebit extends ProtocolObj.ProtocolNotification {
        public static final byte Code = 22;
        // int timestamp
        public Integer timestampArg;
        // short corr
        public Short corrArg;

        public Wirebit() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Wirebit(byte[] params) throws InstantiationException, IllegalAccessException {
            super(params);
        }

        public Wirebit(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        /**
         * Both fields are reset to zero before any argument is applied.
         */
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            timestampArg = new Integer(0);
            corrArg = new Short((short) 0);

            if (args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                    if (mArgIndex == 0) timestampArg = (Integer) args[mArgIndex];
                    if (mArgIndex == 1) corrArg = (Short) args[mArgIndex];
                }
                resetArgIndex();
            }
        }

        /**
         * Index 1 returns corr, and every other index except 0 returns null.
         */
        protected Object getArgs() {
            if (mArgIndex == 0) return timestampArg;
            if (mArgIndex == 1) return corrArg;
            return null;
        }

        /**
         * A Byte passed for corr at index 1 throws ClassCastException, because the cast is to
         * Short.
         */
        public void update(Object arg) {
            if (mArgIndex == 0) timestampArg = (Integer) arg;
            if (mArgIndex == 1) corrArg = (Short) arg;
        }
    }
    /**
     * Wirerx has four positions: 0 timestamp (Integer), then 1 hz, 2 sync and 3 peak (all Short).
     */
    public static class Wirerx extends ProtocolObj.ProtocolNotification {
        public static final byte Code = 21;
        // int timestamp
        public Integer timestampArg;
        // short hz
        public Short hzArg;
        // short sync
        public Short syncArg;
        // short peak
        public Short peakArg;

        public Wirerx() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Wirerx(byte[] params) throws InstantiationException, IllegalAccessException {
            super(params);
        }

        public Wirerx(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        /**
         * new Wirerx(t, (short) 50) gives hz 50 and leaves sync and peak at zero.
         */
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            timestampArg = new Integer(0);
            hzArg = new Short((short) 0);
            syncArg = new Short((short) 0);
            peakArg = new Short((short) 0);

            if (args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                    if (mArgIndex == 0) timestampArg = (Integer) args[mArgIndex];
                    if (mArgIndex == 1) hzArg = (Short) args[mArgIndex];
                    if (mArgIndex == 2) syncArg = (Short) args[mArgIndex];
                    if (mArgIndex == 3) peakArg = (Short) args[mArgIndex];
                }
                resetArgIndex();
            }
        }

        /**
         * Indices follow init: 1 hz, 2 sync, 3 peak, and anything else returns null.
         */
        protected Object getArgs() {
            if (mArgIndex == 0) return timestampArg;
            if (mArgIndex == 1) return hzArg;
            if (mArgIndex == 2) return syncArg;
            if (mArgIndex == 3) return peakArg;
            return null;
        }

        /**
         * Setting mArgIndex to 3 and calling update replaces only peak.
         */
        public void update(Object arg) {
            if (mArgIndex == 0) timestampArg = (Integer) arg;
            if (mArgIndex == 1) hzArg = (Short) arg;
            if (mArgIndex == 2) syncArg = (Short) arg;
            if (mArgIndex == 3) peakArg = (Short) arg;
        }
    }
    /**
     * Wireagc mixes types by position: 0 timestamp (Integer), 1 peak (Short), then 2 stage and 3
     * pot (both Byte).
     */
    public static class Wireagc extends ProtocolObj.ProtocolNotification {
        public static final byte Code = 20;
        // int timestamp
        public Integer timestampArg;
        // short peak
        public Short peakArg;
        // byte stage
        public Byte stageArg;
        // byte pot
        public Byte potArg;

        public Wireagc() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Wireagc(byte[] params) throws InstantiationException, IllegalAccessException {
            super(params);
        }

        public Wireagc(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        /**
         * Positions 2 and 3 need Byte values, such as (byte) 1, while position 1 needs a Short.
         * Swapping the two kinds throws in the loop below.
         */
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            timestampArg = new Integer(0);
            peakArg = new Short((short) 0);
            stageArg = new Byte((byte) 0);
            potArg = new Byte((byte) 0);

            if (args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                    if (mArgIndex == 0) timestampArg = (Integer) args[mArgIndex];
                    if (mArgIndex == 1) peakArg = (Short) args[mArgIndex];
                    // stage and pot are both Byte, so exchanging their order in the arguments
                    // still passes both casts but silently swaps the values.
                    if (mArgIndex == 2) stageArg = (Byte) args[mArgIndex];
                    if (mArgIndex == 3) potArg = (Byte) args[mArgIndex];
                }
                resetArgIndex();
            }
        }

        /**
         * Uses the same index mapping as init, and index 4 or above returns null.
         */
        protected Object getArgs() {
            if (mArgIndex == 0) return timestampArg;
            if (mArgIndex == 1) return peakArg;
            if (mArgIndex == 2) return stageArg;
            if (mArgIndex == 3) return potArg;
            return null;
        }

        /**
         * Mirrors init's casts: Short at 1 and Byte at 2 and 3.
         */
        public void update(Object arg) {
            if (mArgIndex == 0) timestampArg = (Integer) arg;
            if (mArgIndex == 1) peakArg = (Short) arg;
            if (mArgIndex == 2) stageArg = (Byte) arg;
            if (mArgIndex == 3) potArg = (Byte) arg;
        }
    }
    /**
     * Adc has eight positions: 0 timestamp (Integer), then 1 battery, 2 charge, 3 discharge, 4 to
     * 6 temperature0 to temperature2, and 7 vccmonitor, all Short.
     */
    public static class Adc extends ProtocolObj.ProtocolNotification {
        public static final byte Code = 19;
        // int timestamp
        public Integer timestampArg;
        // short battery
        public Short batteryArg;
        // short charge
        public Short chargeArg;
        // short discharge
        public Short dischargeArg;
        // short temperature0
        public Short temperature0Arg;
        // short temperature1
        public Short temperature1Arg;
        // short temperature2
        public Short temperature2Arg;
        // short vccmonitor
        public Short vccmonitorArg;

        public Adc() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Adc(byte[] params) throws InstantiationException, IllegalAccessException {
            super(params);
        }

        public Adc(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        /**
         * Five arguments fill timestamp through temperature0 and leave temperature1, temperature2
         * and vccmonitor at 0.
         */
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            timestampArg = new Integer(0);
            batteryArg = new Short((short) 0);
            chargeArg = new Short((short) 0);
            dischargeArg = new Short((short) 0);
            temperature0Arg = new Short((short) 0);
            temperature1Arg = new Short((short) 0);
            temperature2Arg = new Short((short) 0);
            vccmonitorArg = new Short((short) 0);

            if (args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                    if (mArgIndex == 0) timestampArg = (Integer) args[mArgIndex];
                    if (mArgIndex == 1) batteryArg = (Short) args[mArgIndex];
                    if (mArgIndex == 2) chargeArg = (Short) args[mArgIndex];
                    if (mArgIndex == 3) dischargeArg = (Short) args[mArgIndex];
                    if (mArgIndex == 4) temperature0Arg = (Short) args[mArgIndex];
                    if (mArgIndex == 5) temperature1Arg = (Short) args[mArgIndex];
                    if (mArgIndex == 6) temperature2Arg = (Short) args[mArgIndex];
                    if (mArgIndex == 7) vccmonitorArg = (Short) args[mArgIndex];
                }
                resetArgIndex();
            }
        }

        /**
         * vccmonitor at index 7 is the last field, so index 8 returns null.
         */
        protected Object getArgs() {
            if (mArgIndex == 0) return timestampArg;
            if (mArgIndex == 1) return batteryArg;
            if (mArgIndex == 2) return chargeArg;
            if (mArgIndex == 3) return dischargeArg;
            if (mArgIndex == 4) return temperature0Arg;
            if (mArgIndex == 5) return temperature1Arg;
            if (mArgIndex == 6) return temperature2Arg;
            if (mArgIndex == 7) return vccmonitorArg;
            return null;
        }

        /**
         * Every index from 1 to 7 casts to Short, and index 0 casts to Integer.
         */
        public void update(Object arg) {
            if (mArgIndex == 0) timestampArg = (Integer) arg;
            if (mArgIndex == 1) batteryArg = (Short) arg;
            if (mArgIndex == 2) chargeArg = (Short) arg;
            if (mArgIndex == 3) dischargeArg = (Short) arg;
            if (mArgIndex == 4) temperature0Arg = (Short) arg;
            if (mArgIndex == 5) temperature1Arg = (Short) arg;
            if (mArgIndex == 6) temperature2Arg = (Short) arg;
            if (mArgIndex == 7) vccmonitorArg = (Short) arg;
        }
    }
    /**
     * Motor has one position, 0, holding a MotorStatus. The fully qualified name is needed because
     * this nested class is itself called Motor, which would shadow the simple name.
     */
    public static class Motor extends ProtocolObj.ProtocolNotification {
        /**
         * Motor's Code is 18.
         */
        public static final byte Code = 18;
        // MotorStatus motor_status
        public com.zaldetec.valdalor.commons.definitions.protocols.am4000.common.protocols.Motor.MotorStatus motor_statusArg;

        public Motor() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Motor(byte[] params) throws InstantiationException, IllegalAccessException {
            super(params);
        }

        public Motor(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        /**
         * Unlike the other classes, the default here is a newly constructed MotorStatus object
         * rather than a zero, so getArgs at index 0 returns an object even when no arguments were
         * given.
         */
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            motor_statusArg = new com.zaldetec.valdalor.commons.definitions.protocols.am4000.common.protocols.Motor.MotorStatus();

            if (args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                    // Only the first argument is used, and any further arguments are dropped.
                    if (mArgIndex == 0) motor_statusArg = (com.zaldetec.valdalor.commons.definitions.protocols.am4000.common.protocols.Motor.MotorStatus) args[mArgIndex];
                }
                resetArgIndex();
            }
        }

        /**
         * Any index other than 0 returns null.
         */
        protected Object getArgs() {
            if (mArgIndex == 0) return motor_statusArg;
            return null;
        }

        /**
         * Replaces the whole MotorStatus reference rather than copying into the existing object.
         */
        public void update(Object arg) {
            if (mArgIndex == 0) motor_statusArg = (com.zaldetec.valdalor.commons.definitions.protocols.am4000.common.protocols.Motor.MotorStatus) arg;
        }
    }
    /**
     * Wiremap has five positions: 0 timestamp, 1 lrssi, 2 rrssi, 3 distance (all Integer), then 4
     * npoints as a Byte.
     */
    public static class Wiremap extends ProtocolObj.ProtocolNotification {
        public static final byte Code = 26;
        // int timestamp
        public Integer timestampArg;
        // int lrssi
        public Integer lrssiArg;
        // int rrssi
        public Integer rrssiArg;
        // int distance
        public Integer distanceArg;
        // byte npoints
        public Byte npointsArg;

        public Wiremap() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Wiremap(byte[] params) throws InstantiationException, IllegalAccessException {
            super(params);
        }

        public Wiremap(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        /**
         * lrssi and rrssi are Integer, so plain int values box correctly for them, but npoints
         * needs a (byte) cast.
         */
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            timestampArg = new Integer(0);
            lrssiArg = new Integer(0);
            rrssiArg = new Integer(0);
            distanceArg = new Integer(0);
            npointsArg = new Byte((byte) 0);

            if (args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                    if (mArgIndex == 0) timestampArg = (Integer) args[mArgIndex];
                    if (mArgIndex == 1) lrssiArg = (Integer) args[mArgIndex];
                    if (mArgIndex == 2) rrssiArg = (Integer) args[mArgIndex];
                    if (mArgIndex == 3) distanceArg = (Integer) args[mArgIndex];
                    if (mArgIndex == 4) npointsArg = (Byte) args[mArgIndex];
                }
                resetArgIndex();
            }
        }

        /**
         * Index 4 returns npoints, and index 5 and above return null.
         */
        protected Object getArgs() {
            if (mArgIndex == 0) return timestampArg;
            if (mArgIndex == 1) return lrssiArg;
            if (mArgIndex == 2) return rrssiArg;
            if (mArgIndex == 3) return distanceArg;
            if (mArgIndex == 4) return npointsArg;
            return null;
        }

        /**
         * Only index 4 casts to Byte, and indices 0 to 3 cast to Integer.
         */
        public void update(Object arg) {
            if (mArgIndex == 0) timestampArg = (Integer) arg;
            if (mArgIndex == 1) lrssiArg = (Integer) arg;
            if (mArgIndex == 2) rrssiArg = (Integer) arg;
            if (mArgIndex == 3) distanceArg = (Integer) arg;
            if (mArgIndex == 4) npointsArg = (Byte) arg;
        }
    }
    /**
     * Wiremarker has three positions: 0 timestamp (Integer), 1 value (Short) and 2 corr (Byte).
     */
    public static class Wiremarker extends ProtocolObj.ProtocolNotification {
        public static final byte Code = 27;
        // int timestamp
        public Integer timestampArg;
        // short value
        public Short valueArg;
        // byte corr
        public Byte corrArg;

        public Wiremarker() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Wiremarker(byte[] params) throws InstantiationException, IllegalAccessException {
            super(params);
        }

        public Wiremarker(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        /**
         * new Wiremarker(t, (short) 7) sets value to 7 and leaves corr at 0.
         */
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            timestampArg = new Integer(0);
            valueArg = new Short((short) 0);
            corrArg = new Byte((byte) 0);

            if (args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                    if (mArgIndex == 0) timestampArg = (Integer) args[mArgIndex];
                    if (mArgIndex == 1) valueArg = (Short) args[mArgIndex];
                    if (mArgIndex == 2) corrArg = (Byte) args[mArgIndex];
                }
                resetArgIndex();
            }
        }

        /**
         * Index 3 and above return null.
         */
        protected Object getArgs() {
            if (mArgIndex == 0) return timestampArg;
            if (mArgIndex == 1) return valueArg;
            if (mArgIndex == 2) return corrArg;
            return null;
        }

        /**
         * Writing corr at index 2 needs a Byte, unlike Wirebit's Short corr.
         */
        public void update(Object arg) {
            if (mArgIndex == 0) timestampArg = (Integer) arg;
            if (mArgIndex == 1) valueArg = (Short) arg;
            if (mArgIndex == 2) corrArg = (Byte) arg;
        }
    }
    /**
     * Wire has five positions: 0 timestamp, 1 wire_x, 2 wire_y, 3 wire_len (all Integer), then 4
     * wire_dir as a Short.
     */
    public static class Wire extends ProtocolObj.ProtocolNotification {
        public static final byte Code = 17;
        // int timestamp
        public Integer timestampArg;
        // int wire_x
        public Integer wire_xArg;
        // int wire_y
        public Integer wire_yArg;
        // int wire_len
        public Integer wire_lenArg;
        // short wire_dir
        public Short wire_dirArg;

        public Wire() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Wire(byte[] params) throws InstantiationException, IllegalAccessException {
            super(params);
        }

        public Wire(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        /**
         * Only wire_dir needs a (short) cast, while the first four positions take plain int
         * values.
         */
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            timestampArg = new Integer(0);
            wire_xArg = new Integer(0);
            wire_yArg = new Integer(0);
            wire_lenArg = new Integer(0);
            wire_dirArg = new Short((short) 0);

            if (args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                    if (mArgIndex == 0) timestampArg = (Integer) args[mArgIndex];
                    if (mArgIndex == 1) wire_xArg = (Integer) args[mArgIndex];
                    if (mArgIndex == 2) wire_yArg = (Integer) args[mArgIndex];
                    if (mArgIndex == 3) wire_lenArg = (Integer) args[mArgIndex];
                    if (mArgIndex == 4) wire_dirArg = (Short) args[mArgIndex];
                }
                resetArgIndex();
            }
        }

        /**
         * Indices follow init, and index 5 and above return null.
         */
        protected Object getArgs() {
            if (mArgIndex == 0) return timestampArg;
            if (mArgIndex == 1) return wire_xArg;
            if (mArgIndex == 2) return wire_yArg;
            if (mArgIndex == 3) return wire_lenArg;
            if (mArgIndex == 4) return wire_dirArg;
            return null;
        }

        /**
         * A plain int boxed for wire_dir at index 4 throws, because the cast there is to Short.
         */
        public void update(Object arg) {
            if (mArgIndex == 0) timestampArg = (Integer) arg;
            if (mArgIndex == 1) wire_xArg = (Integer) arg;
            if (mArgIndex == 2) wire_yArg = (Integer) arg;
            if (mArgIndex == 3) wire_lenArg = (Integer) arg;
            if (mArgIndex == 4) wire_dirArg = (Short) arg;
        }
    }
    /**
     * Wheels has ten positions with mixed types: Integer at 0 to 2 (timestamp, pos_x, pos_y),
     * Short at 3 (theta), Integer at 4 and 5 (target_x, target_y), Short at 6 and 7 (heading,
     * error), and Byte at 8 and 9 (bump, out).
     */
    public static class Wheels extends ProtocolObj.ProtocolNotification {
        /**
         * Wheels has the lowest Code in Trace, 16.
         */
        public static final byte Code = 16;
        // int timestamp
        public Integer timestampArg;
        // int pos_x
        public Integer pos_xArg;
        // int pos_y
        public Integer pos_yArg;
        // short theta
        public Short thetaArg;
        // int target_x
        public Integer target_xArg;
        // int target_y
        public Integer target_yArg;
        // short heading
        public Short headingArg;
        // short error
        public Short errorArg;
        // byte bump
        public Byte bumpArg;
        // byte out
        public Byte outArg;

        public Wheels() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Wheels(byte[] params) throws InstantiationException, IllegalAccessException {
            super(params);
        }

        public Wheels(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        /**
         * A full call looks like init(t, x, y, (short) th, tx, ty, (short) h, (short) e, (byte) b,
         * (byte) o). Leaving out the (short) on theta makes index 3 an Integer, and the cast there
         * throws.
         */
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            timestampArg = new Integer(0);
            pos_xArg = new Integer(0);
            pos_yArg = new Integer(0);
            thetaArg = new Short((short) 0);
            target_xArg = new Integer(0);
            target_yArg = new Integer(0);
            headingArg = new Short((short) 0);
            errorArg = new Short((short) 0);
            bumpArg = new Byte((byte) 0);
            outArg = new Byte((byte) 0);

            if (args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                    if (mArgIndex == 0) timestampArg = (Integer) args[mArgIndex];
                    if (mArgIndex == 1) pos_xArg = (Integer) args[mArgIndex];
                    if (mArgIndex == 2) pos_yArg = (Integer) args[mArgIndex];
                    if (mArgIndex == 3) thetaArg = (Short) args[mArgIndex];
                    if (mArgIndex == 4) target_xArg = (Integer) args[mArgIndex];
                    if (mArgIndex == 5) target_yArg = (Integer) args[mArgIndex];
                    if (mArgIndex == 6) headingArg = (Short) args[mArgIndex];
                    if (mArgIndex == 7) errorArg = (Short) args[mArgIndex];
                    if (mArgIndex == 8) bumpArg = (Byte) args[mArgIndex];
                    if (mArgIndex == 9) outArg = (Byte) args[mArgIndex];
                }
                resetArgIndex();
            }
        }

        /**
         * out at index 9 is the last field, so index 10 returns null.
         */
        protected Object getArgs() {
            if (mArgIndex == 0) return timestampArg;
            if (mArgIndex == 1) return pos_xArg;
            if (mArgIndex == 2) return pos_yArg;
            if (mArgIndex == 3) return thetaArg;
            if (mArgIndex == 4) return target_xArg;
            if (mArgIndex == 5) return target_yArg;
            if (mArgIndex == 6) return headingArg;
            if (mArgIndex == 7) return errorArg;
            if (mArgIndex == 8) return bumpArg;
            if (mArgIndex == 9) return outArg;
            return null;
        }

        /**
         * The cast type changes along the index order, Integer, Short, Integer, Short, Byte, so
         * the value passed in must match the type at the cursor's current position.
         */
        public void update(Object arg) {
            if (mArgIndex == 0) timestampArg = (Integer) arg;
            if (mArgIndex == 1) pos_xArg = (Integer) arg;
            if (mArgIndex == 2) pos_yArg = (Integer) arg;
            if (mArgIndex == 3) thetaArg = (Short) arg;
            if (mArgIndex == 4) target_xArg = (Integer) arg;
            if (mArgIndex == 5) target_yArg = (Integer) arg;
            if (mArgIndex == 6) headingArg = (Short) arg;
            if (mArgIndex == 7) errorArg = (Short) arg;
            if (mArgIndex == 8) bumpArg = (Byte) arg;
            if (mArgIndex == 9) outArg = (Byte) arg;
        }
    }
}
