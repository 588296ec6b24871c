/*
 * Defines the payload layouts of eight notification messages, each a nested subclass of
 * ProtocolObj.ProtocolNotification with its own one-byte Code. Each class holds its values in
 * boxed public fields and maps them to positions through the inherited cursor mArgIndex. init
 * fills the fields from a positional argument list, getArgs reads the field at the cursor, and
 * update writes the field at the cursor. All three methods switch on the same index, so a field's
 * position must agree across them within each class. The byte[] constructor passes only a payload
 * upward, while the other two constructors also pass Code.
 */
package com.zaldetec.valdalor.commons.definitions.protocols.am2000.line200.protocols;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;

/**
 * Robot messages
 */
public class Trace {

//<editor-fold desc="Service">

    /**
     * Service
     */
    public static final int TRACE_SERVICE = 255; // 0x00FF

//</editor-fold>

//<editor-fold desc="Notifications">

    public static class BladeMotor extends ProtocolObj.ProtocolNotification {

        /**
         * Service Code
         */
        public static final byte Code = (byte) 16; // 0x10

        /**
         * Position 0 of nine in BladeMotor's index map; the box type of each field decides the
         * cast that init and update apply. These fields have no initializers, so if init runs from
         * inside the superclass constructor the values it sets are not overwritten afterward;
         * adding an initializer such as = null here would silently replace them once the
         * superclass constructor returns.
         */
        public Integer timestampArg;
        public Short rpmArg;
        public Short pwmArg;
        public Short brakeArg;
        public Short currentArg;
        public Short bumpArg;
        public Byte driver_temperatureArg;
        public Byte motor_temperatureArg;
        public Byte stopArg;

        /**
         * Hands the superclass Code and no values.
         */
        public BladeMotor() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        /**
         * Hands the superclass only the raw bytes and no Code of its own. A byte[] argument binds
         * here rather than to the varargs constructor, because Java prefers a fixed-arity match.
         */
        public BladeMotor(final byte[] payload) throws InstantiationException, IllegalAccessException {
            super(payload);
        }

        /**
         * Hands Code and the positional values upward; the values follow the order timestamp, rpm,
         * pwm, brake, current, bump, driver_temperature, motor_temperature, stop, as init maps
         * them.
         */
        public BladeMotor(final Object... objects) throws InstantiationException, IllegalAccessException {
            super(Code, objects);
        }

        /**
         * Resets every field to a boxed zero, then overwrites the fields in position order from
         * objects. Missing trailing values keep zero. Values past index 8 are walked but match no
         * branch, so they are dropped. A null element leaves its field null, and an element of the
         * wrong box type throws ClassCastException. For example, init(1000, (short) 1200) sets
         * timestampArg to 1000 and rpmArg to 1200 and leaves the other seven fields at zero.
         * init(1000, 1200) fails instead, because 1200 autoboxes to Integer, not Short.
         */
        @Override
        public void init(final Object... objects) throws InstantiationException, IllegalAccessException {
            timestampArg = new Integer(0);
            rpmArg = new Short((short) 0);
            pwmArg = new Short((short) 0);
            brakeArg = new Short((short) 0);
            currentArg = new Short((short) 0);
            bumpArg = new Short((short) 0);
            driver_temperatureArg = new Byte((byte) 0);
            motor_temperatureArg = new Byte((byte) 0);
            stopArg = new Byte((byte) 0);
            // A null or empty list skips both the loop and resetArgIndex, so mArgIndex keeps
            // whatever value it had before the call.
            if (objects != null && objects.length > 0) {
                // The loop counter is the shared field mArgIndex itself, not a local variable, so
                // while copying it holds the position being filled and it ends at objects.length.
                for (mArgIndex = 0; mArgIndex < objects.length; mArgIndex++) {
                    if (mArgIndex == 0) timestampArg = (Integer) objects[mArgIndex];
                    if (mArgIndex == 1) rpmArg = (Short) objects[mArgIndex];
                    if (mArgIndex == 2) pwmArg = (Short) objects[mArgIndex];
                    if (mArgIndex == 3) brakeArg = (Short) objects[mArgIndex];
                    if (mArgIndex == 4) currentArg = (Short) objects[mArgIndex];
                    if (mArgIndex == 5) bumpArg = (Short) objects[mArgIndex];
                    if (mArgIndex == 6) driver_temperatureArg = (Byte) objects[mArgIndex];
                    if (mArgIndex == 7) motor_temperatureArg = (Byte) objects[mArgIndex];
                    if (mArgIndex == 8) stopArg = (Byte) objects[mArgIndex];
                }
                // Runs only after the loop, so the cursor that the loop advanced is handed back to
                // the base class before getArgs or update depend on it.
                resetArgIndex();
            }
        }

        /**
         * Returns the field at the current cursor using the same index map as init. Any position
         * outside 0 to 8 yields null rather than throwing; for example, mArgIndex 9 returns null.
         */
        @Override
        protected Object getArgs() {
            if (mArgIndex == 0) return timestampArg;
            if (mArgIndex == 1) return rpmArg;
            if (mArgIndex == 2) return pwmArg;
            if (mArgIndex == 3) return brakeArg;
            if (mArgIndex == 4) return currentArg;
            if (mArgIndex == 5) return bumpArg;
            if (mArgIndex == 6) return driver_temperatureArg;
            if (mArgIndex == 7) return motor_temperatureArg;
            if (mArgIndex == 8) return stopArg;
            return null;
        }

        /**
         * Stores object into the field at the cursor, casting to that field's box type, so
         * position 1 needs a Short and position 6 a Byte. Positions outside 0 to 8 change nothing.
         * The method does not move mArgIndex, so the result depends entirely on where the cursor
         * stands when it is called.
         */
        @Override
        public void update(final Object object) {
            if (mArgIndex == 0) timestampArg = (Integer) object;
            if (mArgIndex == 1) rpmArg = (Short) object;
            if (mArgIndex == 2) pwmArg = (Short) object;
            if (mArgIndex == 3) brakeArg = (Short) object;
            if (mArgIndex == 4) currentArg = (Short) object;
            if (mArgIndex == 5) bumpArg = (Short) object;
            if (mArgIndex == 6) driver_temperatureArg = (Byte) object;
            if (mArgIndex == 7) motor_temperatureArg = (Byte) object;
            if (mArgIndex == 8) stopArg = (Byte) object;
        }
    }

    /**
     * Uses the same nine-field layout and index map as BladeMotor, sent under Code 17. Each class
     * declares its own fields and methods, so a layout change made to one of these classes does
     * not carry over to the other.
     */
    public static class LeftMotor extends ProtocolObj.ProtocolNotification {

        /**
         * Service Code
         */
        public static final byte Code = (byte) 17; // 0x11

        /**
         * Position 0; positions 1 to 5 are Short and 6 to 8 are Byte, exactly as in BladeMotor.
         */
        public Integer timestampArg;
        public Short rpmArg;
        public Short pwmArg;
        public Short brakeArg;
        public Short currentArg;
        public Short bumpArg;
        public Byte driver_temperatureArg;
        public Byte motor_temperatureArg;
        public Byte stopArg;

        public LeftMotor() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        /**
         * Supplies no Code, unlike the other two constructors; a byte[] argument binds here rather
         * than to the varargs form.
         */
        public LeftMotor(final byte[] payload) throws InstantiationException, IllegalAccessException {
            super(payload);
        }

        public LeftMotor(final Object... objects) throws InstantiationException, IllegalAccessException {
            super(Code, objects);
        }

        /**
         * Follows the same fill rule as BladeMotor: zero defaults first, then a positional
         * overwrite, with surplus values dropped and a wrong box type throwing ClassCastException.
         */
        @Override
        public void init(final Object... objects) throws InstantiationException, IllegalAccessException {
            timestampArg = new Integer(0);
            rpmArg = new Short((short) 0);
            pwmArg = new Short((short) 0);
            brakeArg = new Short((short) 0);
            currentArg = new Short((short) 0);
            bumpArg = new Short((short) 0);
            driver_temperatureArg = new Byte((byte) 0);
            motor_temperatureArg = new Byte((byte) 0);
            stopArg = new Byte((byte) 0);
            // A null or empty list leaves all nine fields at zero and leaves the cursor untouched.
            if (objects != null && objects.length > 0) {
                for (mArgIndex = 0; mArgIndex < objects.length; mArgIndex++) {
                    if (mArgIndex == 0) timestampArg = (Integer) objects[mArgIndex];
                    if (mArgIndex == 1) rpmArg = (Short) objects[mArgIndex];
                    if (mArgIndex == 2) pwmArg = (Short) objects[mArgIndex];
                    if (mArgIndex == 3) brakeArg = (Short) objects[mArgIndex];
                    if (mArgIndex == 4) currentArg = (Short) objects[mArgIndex];
                    if (mArgIndex == 5) bumpArg = (Short) objects[mArgIndex];
                    if (mArgIndex == 6) driver_temperatureArg = (Byte) objects[mArgIndex];
                    if (mArgIndex == 7) motor_temperatureArg = (Byte) objects[mArgIndex];
                    if (mArgIndex == 8) stopArg = (Byte) objects[mArgIndex];
                }
                // Runs only when at least one value was copied, after the loop has left the cursor
                // at objects.length.
                resetArgIndex();
            }
        }

        /**
         * Reads by cursor position 0 to 8 and returns null for any other position.
         */
        @Override
        protected Object getArgs() {
            if (mArgIndex == 0) return timestampArg;
            if (mArgIndex == 1) return rpmArg;
            if (mArgIndex == 2) return pwmArg;
            if (mArgIndex == 3) return brakeArg;
            if (mArgIndex == 4) return currentArg;
            if (mArgIndex == 5) return bumpArg;
            if (mArgIndex == 6) return driver_temperatureArg;
            if (mArgIndex == 7) return motor_temperatureArg;
            if (mArgIndex == 8) return stopArg;
            return null;
        }

        /**
         * Writes by cursor position without advancing it; out-of-range positions are ignored.
         */
        @Override
        public void update(final Object object) {
            if (mArgIndex == 0) timestampArg = (Integer) object;
            if (mArgIndex == 1) rpmArg = (Short) object;
            if (mArgIndex == 2) pwmArg = (Short) object;
            if (mArgIndex == 3) brakeArg = (Short) object;
            if (mArgIndex == 4) currentArg = (Short) object;
            if (mArgIndex == 5) bumpArg = (Short) object;
            if (mArgIndex == 6) driver_temperatureArg = (Byte) object;
            if (mArgIndex == 7) motor_temperatureArg = (Byte) object;
            if (mArgIndex == 8) stopArg = (Byte) object;
        }
    }

    /**
     * Uses the same nine-field layout as BladeMotor and LeftMotor, under Code 18, so only the Code
     * distinguishes the three.
     */
    public static class RightMotor extends ProtocolObj.ProtocolNotification {

        /**
         * Service Code
         */
        public static final byte Code = (byte) 18; // 0x12

        public Integer timestampArg;
        public Short rpmArg;
        public Short pwmArg;
        public Short brakeArg;
        public Short currentArg;
        public Short bumpArg;
        public Byte driver_temperatureArg;
        public Byte motor_temperatureArg;
        public Byte stopArg;

        public RightMotor() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        /**
         * Passes only the bytes upward; no Code is supplied here.
         */
        public RightMotor(final byte[] payload) throws InstantiationException, IllegalAccessException {
            super(payload);
        }

        public RightMotor(final Object... objects) throws InstantiationException, IllegalAccessException {
            super(Code, objects);
        }

        /**
         * Zeros all nine fields, then copies the leading values by position. For example, a list
         * of three values fills timestamp, rpm and pwm, and leaves brake through stop at zero.
         */
        @Override
        public void init(final Object... objects) throws InstantiationException, IllegalAccessException {
            timestampArg = new Integer(0);
            rpmArg = new Short((short) 0);
            pwmArg = new Short((short) 0);
            brakeArg = new Short((short) 0);
            currentArg = new Short((short) 0);
            bumpArg = new Short((short) 0);
            driver_temperatureArg = new Byte((byte) 0);
            motor_temperatureArg = new Byte((byte) 0);
            stopArg = new Byte((byte) 0);
            // Skipped for a null or empty list, which also skips the cursor reset below.
            if (objects != null && objects.length > 0) {
                for (mArgIndex = 0; mArgIndex < objects.length; mArgIndex++) {
                    if (mArgIndex == 0) timestampArg = (Integer) objects[mArgIndex];
                    if (mArgIndex == 1) rpmArg = (Short) objects[mArgIndex];
                    if (mArgIndex == 2) pwmArg = (Short) objects[mArgIndex];
                    if (mArgIndex == 3) brakeArg = (Short) objects[mArgIndex];
                    if (mArgIndex == 4) currentArg = (Short) objects[mArgIndex];
                    if (mArgIndex == 5) bumpArg = (Short) objects[mArgIndex];
                    if (mArgIndex == 6) driver_temperatureArg = (Byte) objects[mArgIndex];
                    if (mArgIndex == 7) motor_temperatureArg = (Byte) objects[mArgIndex];
                    if (mArgIndex == 8) stopArg = (Byte) objects[mArgIndex];
                }
                resetArgIndex();
            }
        }

        /**
         * Uses the same index map as init; positions past 8 give null.
         */
        @Override
        protected Object getArgs() {
            if (mArgIndex == 0) return timestampArg;
            if (mArgIndex == 1) return rpmArg;
            if (mArgIndex == 2) return pwmArg;
            if (mArgIndex == 3) return brakeArg;
            if (mArgIndex == 4) return currentArg;
            if (mArgIndex == 5) return bumpArg;
            if (mArgIndex == 6) return driver_temperatureArg;
            if (mArgIndex == 7) return motor_temperatureArg;
            if (mArgIndex == 8) return stopArg;
            return null;
        }

        /**
         * Each branch casts to the box type at that position, so a mismatch throws
         * ClassCastException before anything is stored.
         */
        @Override
        public void update(final Object object) {
            if (mArgIndex == 0) timestampArg = (Integer) object;
            if (mArgIndex == 1) rpmArg = (Short) object;
            if (mArgIndex == 2) pwmArg = (Short) object;
            if (mArgIndex == 3) brakeArg = (Short) object;
            if (mArgIndex == 4) currentArg = (Short) object;
            if (mArgIndex == 5) bumpArg = (Short) object;
            if (mArgIndex == 6) driver_temperatureArg = (Byte) object;
            if (mArgIndex == 7) motor_temperatureArg = (Byte) object;
            if (mArgIndex == 8) stopArg = (Byte) object;
        }
    }

    /**
     * Carries seven values that mix box types: positions 0, 1, 2, 4 and 5 are Integer, and
     * positions 3 and 6 are Short.
     */
    public static class Wheels extends ProtocolObj.ProtocolNotification {

        /**
         * Service Code
         */
        public static final byte Code = (byte) 19; // 0x13

        /**
         * The field order here defines positions 0 to 6 for init, getArgs and update.
         */
        public Integer timestampArg;
        public Integer pos_xArg;
        public Integer pos_yArg;
        public Short thetaArg;
        public Integer target_xArg;
        public Integer target_yArg;
        public Short headingArg;

        public Wheels() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Wheels(final byte[] payload) throws InstantiationException, IllegalAccessException {
            super(payload);
        }

        /**
         * Passes Code and the values; the order is timestamp, pos_x, pos_y, theta, target_x,
         * target_y, heading.
         */
        public Wheels(final Object... objects) throws InstantiationException, IllegalAccessException {
            super(Code, objects);
        }

        /**
         * Zeros all seven fields, then copies by position. For example, init(10, 500, -300) sets
         * timestampArg to 10, pos_xArg to 500 and pos_yArg to -300, and leaves the rest at zero;
         * all three literals autobox to Integer, which those positions expect. A plain 90 at
         * position 3 would throw, because thetaArg is a Short and needs (short) 90.
         */
        @Override
        public void init(final Object... objects) throws InstantiationException, IllegalAccessException {
            timestampArg = new Integer(0);
            pos_xArg = new Integer(0);
            pos_yArg = new Integer(0);
            thetaArg = new Short((short) 0);
            target_xArg = new Integer(0);
            target_yArg = new Integer(0);
            headingArg = new Short((short) 0);
            // With no values, every field stays at its boxed zero and the cursor is not reset.
            if (objects != null && objects.length > 0) {
                for (mArgIndex = 0; mArgIndex < objects.length; mArgIndex++) {
                    if (mArgIndex == 0) timestampArg = (Integer) objects[mArgIndex];
                    if (mArgIndex == 1) pos_xArg = (Integer) objects[mArgIndex];
                    if (mArgIndex == 2) pos_yArg = (Integer) objects[mArgIndex];
                    if (mArgIndex == 3) thetaArg = (Short) objects[mArgIndex];
                    if (mArgIndex == 4) target_xArg = (Integer) objects[mArgIndex];
                    if (mArgIndex == 5) target_yArg = (Integer) objects[mArgIndex];
                    if (mArgIndex == 6) headingArg = (Short) objects[mArgIndex];
                }
                resetArgIndex();
            }
        }

        /**
         * Returns null for any position past 6.
         */
        @Override
        protected Object getArgs() {
            if (mArgIndex == 0) return timestampArg;
            if (mArgIndex == 1) return pos_xArg;
            if (mArgIndex == 2) return pos_yArg;
            if (mArgIndex == 3) return thetaArg;
            if (mArgIndex == 4) return target_xArg;
            if (mArgIndex == 5) return target_yArg;
            if (mArgIndex == 6) return headingArg;
            return null;
        }

        /**
         * Positions 3 and 6 take a Short; every other position from 0 to 6 takes an Integer.
         */
        @Override
        public void update(final Object object) {
            if (mArgIndex == 0) timestampArg = (Integer) object;
            if (mArgIndex == 1) pos_xArg = (Integer) object;
            if (mArgIndex == 2) pos_yArg = (Integer) object;
            if (mArgIndex == 3) thetaArg = (Short) object;
            if (mArgIndex == 4) target_xArg = (Integer) object;
            if (mArgIndex == 5) target_yArg = (Integer) object;
            if (mArgIndex == 6) headingArg = (Short) object;
        }
    }

    /**
     * Carries six values: four Integer, one Short at position 4 and one Byte at position 5, under
     * Code 20.
     */
    public static class Wire extends ProtocolObj.ProtocolNotification {

        /**
         * Service Code
         */
        public static final byte Code = (byte) 20; // 0x14

        public Integer timestampArg;
        public Integer wire_xArg;
        public Integer wire_yArg;
        public Integer wire_lenArg;
        public Short wire_dirArg;
        public Byte wire_signArg;

        public Wire() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Wire(final byte[] payload) throws InstantiationException, IllegalAccessException {
            super(payload);
        }

        /**
         * Passes Code and the values in the order timestamp, wire_x, wire_y, wire_len, wire_dir,
         * wire_sign.
         */
        public Wire(final Object... objects) throws InstantiationException, IllegalAccessException {
            super(Code, objects);
        }

        /**
         * Zeros all six fields, then copies by position. For example, init(5, 100, 200) sets
         * timestampArg 5, wire_xArg 100 and wire_yArg 200, and leaves wire_lenArg, wire_dirArg and
         * wire_signArg at zero. Supplying the sign needs an explicit (byte) cast, since an int
         * literal boxes to Integer.
         */
        @Override
        public void init(final Object... objects) throws InstantiationException, IllegalAccessException {
            timestampArg = new Integer(0);
            wire_xArg = new Integer(0);
            wire_yArg = new Integer(0);
            wire_lenArg = new Integer(0);
            wire_dirArg = new Short((short) 0);
            wire_signArg = new Byte((byte) 0);
            if (objects != null && objects.length > 0) {
                for (mArgIndex = 0; mArgIndex < objects.length; mArgIndex++) {
                    if (mArgIndex == 0) timestampArg = (Integer) objects[mArgIndex];
                    if (mArgIndex == 1) wire_xArg = (Integer) objects[mArgIndex];
                    if (mArgIndex == 2) wire_yArg = (Integer) objects[mArgIndex];
                    if (mArgIndex == 3) wire_lenArg = (Integer) objects[mArgIndex];
                    if (mArgIndex == 4) wire_dirArg = (Short) objects[mArgIndex];
                    if (mArgIndex == 5) wire_signArg = (Byte) objects[mArgIndex];
                }
                // Runs only when the list was non-empty, after the loop has left the cursor at
                // objects.length.
                resetArgIndex();
            }
        }

        /**
         * Positions 0 to 5 map to the fields in declaration order; any other position returns
         * null.
         */
        @Override
        protected Object getArgs() {
            if (mArgIndex == 0) return timestampArg;
            if (mArgIndex == 1) return wire_xArg;
            if (mArgIndex == 2) return wire_yArg;
            if (mArgIndex == 3) return wire_lenArg;
            if (mArgIndex == 4) return wire_dirArg;
            if (mArgIndex == 5) return wire_signArg;
            return null;
        }

        /**
         * Writes the field at the cursor and leaves the cursor where it is; out-of-range positions
         * change nothing.
         */
        @Override
        public void update(final Object object) {
            if (mArgIndex == 0) timestampArg = (Integer) object;
            if (mArgIndex == 1) wire_xArg = (Integer) object;
            if (mArgIndex == 2) wire_yArg = (Integer) object;
            if (mArgIndex == 3) wire_lenArg = (Integer) object;
            if (mArgIndex == 4) wire_dirArg = (Short) object;
            if (mArgIndex == 5) wire_signArg = (Byte) object;
        }
    }

    /**
     * Carries thirteen values under Code 21: an Integer timestamp at position 0, then twelve
     * Shorts in four groups of three, with the a, w, g and m prefixes at positions 1 to 3, 4 to 6,
     * 7 to 9 and 10 to 12.
     */
    public static class CompassSensors extends ProtocolObj.ProtocolNotification {

        /**
         * Service Code
         */
        public static final byte Code = (byte) 21; // 0x15

        /**
         * Position 0 and the only Integer; every other field here is a Short.
         */
        public Integer timestampArg;
        public Short axArg;
        public Short ayArg;
        public Short azArg;
        public Short wxArg;
        public Short wyArg;
        public Short wzArg;
        public Short gxArg;
        public Short gyArg;
        public Short gzArg;
        public Short mxArg;
        public Short myArg;
        public Short mzArg;

        public CompassSensors() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public CompassSensors(final byte[] payload) throws InstantiationException, IllegalAccessException {
            super(payload);
        }

        /**
         * Passes Code and up to thirteen values in the group order a, w, g, m, each group taken as
         * x, y, z.
         */
        public CompassSensors(final Object... objects) throws InstantiationException, IllegalAccessException {
            super(Code, objects);
        }

        /**
         * Zeros all thirteen fields, then copies by position. For example, a list of four values
         * fills timestamp, ax, ay and az, and leaves the w, g and m groups at zero. A fourteenth
         * value is walked but dropped.
         */
        @Override
        public void init(final Object... objects) throws InstantiationException, IllegalAccessException {
            timestampArg = new Integer(0);
            axArg = new Short((short) 0);
            ayArg = new Short((short) 0);
            azArg = new Short((short) 0);
            wxArg = new Short((short) 0);
            wyArg = new Short((short) 0);
            wzArg = new Short((short) 0);
            gxArg = new Short((short) 0);
            gyArg = new Short((short) 0);
            gzArg = new Short((short) 0);
            mxArg = new Short((short) 0);
            myArg = new Short((short) 0);
            mzArg = new Short((short) 0);
            // A null or empty list leaves every field at zero and the cursor unchanged.
            if (objects != null && objects.length > 0) {
                for (mArgIndex = 0; mArgIndex < objects.length; mArgIndex++) {
                    if (mArgIndex == 0) timestampArg = (Integer) objects[mArgIndex];
                    if (mArgIndex == 1) axArg = (Short) objects[mArgIndex];
                    if (mArgIndex == 2) ayArg = (Short) objects[mArgIndex];
                    if (mArgIndex == 3) azArg = (Short) objects[mArgIndex];
                    if (mArgIndex == 4) wxArg = (Short) objects[mArgIndex];
                    if (mArgIndex == 5) wyArg = (Short) objects[mArgIndex];
                    if (mArgIndex == 6) wzArg = (Short) objects[mArgIndex];
                    if (mArgIndex == 7) gxArg = (Short) objects[mArgIndex];
                    if (mArgIndex == 8) gyArg = (Short) objects[mArgIndex];
                    if (mArgIndex == 9) gzArg = (Short) objects[mArgIndex];
                    if (mArgIndex == 10) mxArg = (Short) objects[mArgIndex];
                    if (mArgIndex == 11) myArg = (Short) objects[mArgIndex];
                    if (mArgIndex == 12) mzArg = (Short) objects[mArgIndex];
                }
                resetArgIndex();
            }
        }

        /**
         * Uses the same index map as init; positions past 12 give null.
         */
        @Override
        protected Object getArgs() {
            if (mArgIndex == 0) return timestampArg;
            if (mArgIndex == 1) return axArg;
            if (mArgIndex == 2) return ayArg;
            if (mArgIndex == 3) return azArg;
            if (mArgIndex == 4) return wxArg;
            if (mArgIndex == 5) return wyArg;
            if (mArgIndex == 6) return wzArg;
            if (mArgIndex == 7) return gxArg;
            if (mArgIndex == 8) return gyArg;
            if (mArgIndex == 9) return gzArg;
            if (mArgIndex == 10) return mxArg;
            if (mArgIndex == 11) return myArg;
            if (mArgIndex == 12) return mzArg;
            return null;
        }

        /**
         * Every position except 0 needs a Short, so an int passed here for positions 1 to 12
         * throws ClassCastException.
         */
        @Override
        public void update(final Object object) {
            if (mArgIndex == 0) timestampArg = (Integer) object;
            if (mArgIndex == 1) axArg = (Short) object;
            if (mArgIndex == 2) ayArg = (Short) object;
            if (mArgIndex == 3) azArg = (Short) object;
            if (mArgIndex == 4) wxArg = (Short) object;
            if (mArgIndex == 5) wyArg = (Short) object;
            if (mArgIndex == 6) wzArg = (Short) object;
            if (mArgIndex == 7) gxArg = (Short) object;
            if (mArgIndex == 8) gyArg = (Short) object;
            if (mArgIndex == 9) gzArg = (Short) object;
            if (mArgIndex == 10) mxArg = (Short) object;
            if (mArgIndex == 11) myArg = (Short) object;
            if (mArgIndex == 12) mzArg = (Short) object;
        }
    }

    /**
     * Carries four values under Code 22: an Integer timestamp followed by three Shorts at
     * positions 1 to 3.
     */
    public static class CompassOrientation extends ProtocolObj.ProtocolNotification {

        /**
         * Service Code
         */
        public static final byte Code = (byte) 22; // 0x16

        public Integer timestampArg;
        public Short rollArg;
        public Short pitchArg;
        public Short yawArg;

        public CompassOrientation() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public CompassOrientation(final byte[] payload) throws InstantiationException, IllegalAccessException {
            super(payload);
        }

        /**
         * Passes Code and the values in the order timestamp, roll, pitch, yaw.
         */
        public CompassOrientation(final Object... objects) throws InstantiationException, IllegalAccessException {
            super(Code, objects);
        }

        /**
         * Zeros all four fields, then copies by position. For example, init(7, (short) 45) sets
         * timestampArg 7 and rollArg 45, and leaves pitchArg and yawArg at zero.
         */
        @Override
        public void init(final Object... objects) throws InstantiationException, IllegalAccessException {
            timestampArg = new Integer(0);
            rollArg = new Short((short) 0);
            pitchArg = new Short((short) 0);
            yawArg = new Short((short) 0);
            if (objects != null && objects.length > 0) {
                for (mArgIndex = 0; mArgIndex < objects.length; mArgIndex++) {
                    if (mArgIndex == 0) timestampArg = (Integer) objects[mArgIndex];
                    if (mArgIndex == 1) rollArg = (Short) objects[mArgIndex];
                    if (mArgIndex == 2) pitchArg = (Short) objects[mArgIndex];
                    if (mArgIndex == 3) yawArg = (Short) objects[mArgIndex];
                }
                resetArgIndex();
            }
        }

        /**
         * Positions outside 0 to 3 return null.
         */
        @Override
        protected Object getArgs() {
            if (mArgIndex == 0) return timestampArg;
            if (mArgIndex == 1) return rollArg;
            if (mArgIndex == 2) return pitchArg;
            if (mArgIndex == 3) return yawArg;
            return null;
        }

        /**
         * Writes the field at the cursor without moving it; positions past 3 are ignored.
         */
        @Override
        public void update(final Object object) {
            if (mArgIndex == 0) timestampArg = (Integer) object;
            if (mArgIndex == 1) rollArg = (Short) object;
            if (mArgIndex == 2) pitchArg = (Short) object;
            if (mArgIndex == 3) yawArg = (Short) object;
        }
    }

    /**
     * Carries eight values under Code 24: an Integer timestamp at position 0, then seven Shorts.
     */
    public static class CompassFilter extends ProtocolObj.ProtocolNotification {

        /**
         * Service Code
         */
        public static final byte Code = (byte) 24; // 0x18

        /**
         * The declaration order here fixes positions 0 to 7, so HiArg is position 5 and HvArg is
         * position 6.
         */
        public Integer timestampArg;
        public Short bArg;
        public Short cxArg;
        public Short cyArg;
        public Short czArg;
        public Short HiArg;
        public Short HvArg;
        public Short var_yawArg;

        public CompassFilter() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public CompassFilter(final byte[] payload) throws InstantiationException, IllegalAccessException {
            super(payload);
        }

        /**
         * Passes Code and the values in the order timestamp, b, cx, cy, cz, Hi, Hv, var_yaw.
         */
        public CompassFilter(final Object... objects) throws InstantiationException, IllegalAccessException {
            super(Code, objects);
        }

        /**
         * Zeros all eight fields, then copies by position. Surplus values past index 7 are
         * dropped, and a null element leaves its field null rather than zero.
         */
        @Override
        public void init(final Object... objects) throws InstantiationException, IllegalAccessException {
            timestampArg = new Integer(0);
            bArg = new Short((short) 0);
            cxArg = new Short((short) 0);
            cyArg = new Short((short) 0);
            czArg = new Short((short) 0);
            HiArg = new Short((short) 0);
            HvArg = new Short((short) 0);
            var_yawArg = new Short((short) 0);
            if (objects != null && objects.length > 0) {
                for (mArgIndex = 0; mArgIndex < objects.length; mArgIndex++) {
                    if (mArgIndex == 0) timestampArg = (Integer) objects[mArgIndex];
                    if (mArgIndex == 1) bArg = (Short) objects[mArgIndex];
                    if (mArgIndex == 2) cxArg = (Short) objects[mArgIndex];
                    if (mArgIndex == 3) cyArg = (Short) objects[mArgIndex];
                    if (mArgIndex == 4) czArg = (Short) objects[mArgIndex];
                    if (mArgIndex == 5) HiArg = (Short) objects[mArgIndex];
                    if (mArgIndex == 6) HvArg = (Short) objects[mArgIndex];
                    if (mArgIndex == 7) var_yawArg = (Short) objects[mArgIndex];
                }
                resetArgIndex();
            }
        }

        /**
         * Uses the same index map as init; positions past 7 give null.
         */
        @Override
        protected Object getArgs() {
            if (mArgIndex == 0) return timestampArg;
            if (mArgIndex == 1) return bArg;
            if (mArgIndex == 2) return cxArg;
            if (mArgIndex == 3) return cyArg;
            if (mArgIndex == 4) return czArg;
            if (mArgIndex == 5) return HiArg;
            if (mArgIndex == 6) return HvArg;
            if (mArgIndex == 7) return var_yawArg;
            return null;
        }

        /**
         * Positions 1 to 7 each take a Short and position 0 takes an Integer; any other position
         * changes nothing.
         */
        @Override
        public void update(final Object object) {
            if (mArgIndex == 0) timestampArg = (Integer) object;
            if (mArgIndex == 1) bArg = (Short) object;
            if (mArgIndex == 2) cxArg = (Short) object;
            if (mArgIndex == 3) cyArg = (Short) object;
            if (mArgIndex == 4) czArg = (Short) object;
            if (mArgIndex == 5) HiArg = (Short) object;
            if (mArgIndex == 6) HvArg = (Short) object;
            if (mArgIndex == 7) var_yawArg = (Short) object;
        }
    }

//</editor-fold>

}
