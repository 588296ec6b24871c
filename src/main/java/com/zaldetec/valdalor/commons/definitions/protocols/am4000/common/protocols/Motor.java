/*
 * Defines the message types for a motor controller: five ProtocolStruct payloads (brake, soft and
 * hard setup, stop thresholds, status) and ten ProtocolCommand messages, each command tagged by a
 * one-byte Code. Every type keeps its values in boxed public fields and exposes them by position
 * through the inherited mArgIndex cursor. init fills fields from a varargs list in index order,
 * getArgs returns the field at the cursor, and update writes an incoming value at the cursor.
 * Commands add getReps for their reply slot, and update on a command writes only that reply. The
 * setup commands carry a whole struct as their single argument, and QueryStatus returns a
 * MotorStatus as its reply.
 */
package com.zaldetec.valdalor.commons.definitions.protocols.am4000.common.protocols;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;

/**
 * Serves only as a namespace: it has no instance fields or methods, just int bit-mask constants
 * and static nested message types.
 */
public class Motor {
    /**
     * Each mask is a single bit, so masks can be ORed together; for example
     * MOTOR_INVERT_DRIVE_DIRECTION | MOTOR_ACTIVATE_RELAY gives 0x05. These three reuse the bit
     * values 0x01, 0x02 and 0x04 of the stop masks below, so a value built from one group cannot
     * be told apart from one built from the other by value alone.
     */
    public final static int MOTOR_INVERT_DRIVE_DIRECTION = 0x01;
    public final static int MOTOR_INVERT_COUNT_DIRECTION = 0x02;
    public final static int MOTOR_ACTIVATE_RELAY         = 0x04;
    //Stop flags
    public final static int MOTOR_STOP_TMOTOR            = 0x01;
    /**
     * Like MOTOR_STOP_TMOTOR above it, each stop mask is a distinct bit from 0x01 to 0x40, so all
     * seven ORed give 0x7F (127), which still fits a positive Java byte. Because int | int yields
     * an int, a combination must be cast before it can box to Byte; for example (byte)
     * (MOTOR_STOP_CURRENT | MOTOR_STOP_BUMP) is 0x44 (68).
     */
    public final static int MOTOR_STOP_TDRIVER           = 0x02;
    public final static int MOTOR_STOP_CURRENT           = 0x04;
    public final static int MOTOR_STOP_RPM               = 0x08;
    public final static int MOTOR_STOP_WATCHDOG          = 0x10;
    public final static int MOTOR_STOP_FAILURE           = 0x20;
    public final static int MOTOR_STOP_BUMP              = 0x40;
    /**
     * Four-field payload with toleranceArg at position 0, gainArg at 1, kpArg at 2 and kiArg at 3.
     * init, getArgs and update all use this same numbering, so adding or reordering a field means
     * changing all three together.
     */
    public static class MotorBrakeSetup extends ProtocolObj.ProtocolStruct {
        public Byte toleranceArg;
        public Short gainArg;
        public Short kpArg;
        public Short kiArg;
        /**
         * For a call with no arguments, Java picks this constructor over the varargs one, and it
         * relies entirely on the implicit super() call.
         */
        public MotorBrakeSetup() throws InstantiationException, IllegalAccessException {
        }
        /**
         * A lone byte[] argument selects this constructor rather than the varargs one, because
         * Java prefers a non-varargs match; the buffer is handed straight to the base class.
         */
        public MotorBrakeSetup(byte[] buf) throws InstantiationException, IllegalAccessException {
            super(buf);
        }
        /**
         * Values must be passed boxed to the exact field types, in order. For example, new
         * MotorBrakeSetup((byte) 3, (short) 100) gives toleranceArg 3 and gainArg 100 and leaves
         * kpArg and kiArg at 0. A bare literal like 100 boxes to Integer, which the Short cast in
         * init rejects with ClassCastException.
         */
        public MotorBrakeSetup(Object... args) throws InstantiationException, IllegalAccessException {
            super(args);
        }
        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            toleranceArg = new Byte((byte) 0);
            gainArg = new Short((short) 0);
            kpArg = new Short((short) 0);
            kiArg = new Short((short) 0);
            if (args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                    if (mArgIndex == 0) toleranceArg = (Byte) args[mArgIndex];
                    if (mArgIndex == 1) gainArg = (Short) args[mArgIndex];
                    if (mArgIndex == 2) kpArg = (Short) args[mArgIndex];
                    if (mArgIndex == 3) kiArg = (Short) args[mArgIndex];
                }
                // Called after the loop has left mArgIndex at args.length (2 for two values). It
                // runs only when args is non-empty, so null or empty args leave the cursor where
                // it was.
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            if (mArgIndex == 0) return toleranceArg;
            if (mArgIndex == 1) return gainArg;
            if (mArgIndex == 2) return kpArg;
            if (mArgIndex == 3) return kiArg;
            return null;
        }

        @Override
        public void update(Object rep) {
            if (mArgIndex == 0) toleranceArg = (Byte) rep;
            if (mArgIndex == 1) gainArg = (Short) rep;
            if (mArgIndex == 2) kpArg = (Short) rep;
            if (mArgIndex == 3) kiArg = (Short) rep;
        }
    }

    /**
     * Seven Short fields, ramp_upArg at position 0 through power_maxArg at 6. Because every
     * position has the same type, a value passed out of order is not caught by any cast and
     * silently lands in the wrong field.
     */
    public static class MotorSoftSetup extends ProtocolObj.ProtocolStruct {
        public Short ramp_upArg;
        public Short ramp_downArg;
        public Short gainArg;
        public Short kpArg;
        public Short kiArg;
        public Short power_minArg;
        public Short power_maxArg;
        public MotorSoftSetup() throws InstantiationException, IllegalAccessException {
        }
        public MotorSoftSetup(byte[] buf) throws InstantiationException, IllegalAccessException {
            super(buf);
        }
        public MotorSoftSetup(Object... args) throws InstantiationException, IllegalAccessException {
            super(args);
        }
        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            ramp_upArg = new Short((short) 0);
            ramp_downArg = new Short((short) 0);
            gainArg = new Short((short) 0);
            kpArg = new Short((short) 0);
            kiArg = new Short((short) 0);
            power_minArg = new Short((short) 0);
            power_maxArg = new Short((short) 0);
            if (args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                    if (mArgIndex == 0) ramp_upArg = (Short) args[mArgIndex];
                    if (mArgIndex == 1) ramp_downArg = (Short) args[mArgIndex];
                    if (mArgIndex == 2) gainArg = (Short) args[mArgIndex];
                    if (mArgIndex == 3) kpArg = (Short) args[mArgIndex];
                    if (mArgIndex == 4) kiArg = (Short) args[mArgIndex];
                    if (mArgIndex == 5) power_minArg = (Short) args[mArgIndex];
                    if (mArgIndex == 6) power_maxArg = (Short) args[mArgIndex];
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            if (mArgIndex == 0) return ramp_upArg;
            if (mArgIndex == 1) return ramp_downArg;
            if (mArgIndex == 2) return gainArg;
            if (mArgIndex == 3) return kpArg;
            if (mArgIndex == 4) return kiArg;
            if (mArgIndex == 5) return power_minArg;
            if (mArgIndex == 6) return power_maxArg;
            return null;
        }

        @Override
        public void update(Object rep) {
            if (mArgIndex == 0) ramp_upArg = (Short) rep;
            if (mArgIndex == 1) ramp_downArg = (Short) rep;
            if (mArgIndex == 2) gainArg = (Short) rep;
            if (mArgIndex == 3) kpArg = (Short) rep;
            if (mArgIndex == 4) kiArg = (Short) rep;
            if (mArgIndex == 5) power_minArg = (Short) rep;
            if (mArgIndex == 6) power_maxArg = (Short) rep;
        }
    }

    /**
     * Mixed-width payload: positions 0 and 1 are Short, and position 2 is a single Byte flags
     * field. Nothing in this class checks the flags against any mask.
     */
    public static class MotorHardSetup extends ProtocolObj.ProtocolStruct {
        public Short control_intervalArg;
        public Short steps_per_revolutionArg;
        public Byte flagsArg;
        public MotorHardSetup() throws InstantiationException, IllegalAccessException {
        }
        public MotorHardSetup(byte[] buf) throws InstantiationException, IllegalAccessException {
            super(buf);
        }
        public MotorHardSetup(Object... args) throws InstantiationException, IllegalAccessException {
            super(args);
        }
        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            control_intervalArg = new Short((short) 0);
            steps_per_revolutionArg = new Short((short) 0);
            flagsArg = new Byte((byte) 0);
            if (args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                    if (mArgIndex == 0) control_intervalArg = (Short) args[mArgIndex];
                    if (mArgIndex == 1) steps_per_revolutionArg = (Short) args[mArgIndex];
                    if (mArgIndex == 2) flagsArg = (Byte) args[mArgIndex];
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            if (mArgIndex == 0) return control_intervalArg;
            if (mArgIndex == 1) return steps_per_revolutionArg;
            if (mArgIndex == 2) return flagsArg;
            return null;
        }

        @Override
        public void update(Object rep) {
            if (mArgIndex == 0) control_intervalArg = (Short) rep;
            if (mArgIndex == 1) steps_per_revolutionArg = (Short) rep;
            if (mArgIndex == 2) flagsArg = (Byte) rep;
        }
    }

    /**
     * Ten-field snapshot: Integer fields at positions 0 and 1, Short fields at 2 to 6, and Byte
     * fields at 7 to 9. QueryStatus holds one of these as its reply and replaces it whole through
     * its own update.
     */
    public static class MotorStatus extends ProtocolObj.ProtocolStruct {
        public Integer timestampArg;
        public Integer counterArg;
        public Short drive_powerArg;
        public Short brake_powerArg;
        public Short rpmArg;
        public Short currentArg;
        public Short bumpArg;
        public Byte driver_temperatureArg;
        public Byte motor_temperatureArg;
        public Byte stopArg;
        public MotorStatus() throws InstantiationException, IllegalAccessException {
        }
        public MotorStatus(byte[] buf) throws InstantiationException, IllegalAccessException {
            super(buf);
        }
        public MotorStatus(Object... args) throws InstantiationException, IllegalAccessException {
            super(args);
        }
        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            timestampArg = new Integer(0);
            counterArg = new Integer(0);
            drive_powerArg = new Short((short) 0);
            brake_powerArg = new Short((short) 0);
            rpmArg = new Short((short) 0);
            currentArg = new Short((short) 0);
            bumpArg = new Short((short) 0);
            driver_temperatureArg = new Byte((byte) 0);
            motor_temperatureArg = new Byte((byte) 0);
            stopArg = new Byte((byte) 0);
            if (args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                    if (mArgIndex == 0) timestampArg = (Integer) args[mArgIndex];
                    if (mArgIndex == 1) counterArg = (Integer) args[mArgIndex];
                    if (mArgIndex == 2) drive_powerArg = (Short) args[mArgIndex];
                    if (mArgIndex == 3) brake_powerArg = (Short) args[mArgIndex];
                    if (mArgIndex == 4) rpmArg = (Short) args[mArgIndex];
                    if (mArgIndex == 5) currentArg = (Short) args[mArgIndex];
                    if (mArgIndex == 6) bumpArg = (Short) args[mArgIndex];
                    if (mArgIndex == 7) driver_temperatureArg = (Byte) args[mArgIndex];
                    if (mArgIndex == 8) motor_temperatureArg = (Byte) args[mArgIndex];
                    if (mArgIndex == 9) stopArg = (Byte) args[mArgIndex];
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            if (mArgIndex == 0) return timestampArg;
            if (mArgIndex == 1) return counterArg;
            if (mArgIndex == 2) return drive_powerArg;
            if (mArgIndex == 3) return brake_powerArg;
            if (mArgIndex == 4) return rpmArg;
            if (mArgIndex == 5) return currentArg;
            if (mArgIndex == 6) return bumpArg;
            if (mArgIndex == 7) return driver_temperatureArg;
            if (mArgIndex == 8) return motor_temperatureArg;
            if (mArgIndex == 9) return stopArg;
            return null;
        }

        @Override
        public void update(Object rep) {
            if (mArgIndex == 0) timestampArg = (Integer) rep;
            if (mArgIndex == 1) counterArg = (Integer) rep;
            if (mArgIndex == 2) drive_powerArg = (Short) rep;
            if (mArgIndex == 3) brake_powerArg = (Short) rep;
            if (mArgIndex == 4) rpmArg = (Short) rep;
            if (mArgIndex == 5) currentArg = (Short) rep;
            if (mArgIndex == 6) bumpArg = (Short) rep;
            if (mArgIndex == 7) driver_temperatureArg = (Byte) rep;
            if (mArgIndex == 8) motor_temperatureArg = (Byte) rep;
            if (mArgIndex == 9) stopArg = (Byte) rep;
        }
    }

    /**
     * Positions follow declaration order, from tmotor_hiArg at 0 to watchdog_timeArg at 13. The
     * four temperature limits are Byte, so a value above 127 can only be passed as a negative
     * byte.
     */
    public static class MotorStopSetup extends ProtocolObj.ProtocolStruct {
        /**Temperature of motor before stop*/
        public Byte tmotor_hiArg;
        /**Temperature of motor before continuing is allowed*/
        public Byte tmotor_loArg;
        /**Temperature of driver before stop*/
        public Byte tdriver_hiArg;
        /**Temperature of driver before continuing is allowed*/
        public Byte tdriver_loArg;
        /**current above this (in mA) causes stop*/
        public Short current_hiArg;
        /**time(ms) which must elapse with current above limit before stopping happens*/
        public Short current_timeArg;
        /**Maximum allowed rpm with applied power of @rpm_minpower or above*/
        public Short rpm_loArg;
        /**Minimum power (in per mille) needed to trigger rpm check - power must be equal to or above this */
        public Short rpm_minpowerArg;
        /**Duration of time in ms above which rpm exceeding the limit for motor running time causes stop*/
        public Short rpm_timeArg;
        /**Derivative of rpm indicating bumping in 25 rpm units/ms between subsequent control loops (10 ms intervals)*/
        public Short bump_thresholdArg;
        /**Proportional gain of the bump control*/
        public Short bump_hpArg;
        /**Minimum rpm below which bumping is not detected - indicates motor running*/
        public Short bump_minrpmArg;
        /**Minimum cumulative error in 10mn/rpm units to initiate bump stop*/
        public Short bump_mintimeArg;
        /**time in ms for which new data must not be received from host from the last one,
         * after which stop will occur(useful to guard against communication failure)*/
        public Short watchdog_timeArg;
        public MotorStopSetup() throws InstantiationException, IllegalAccessException {
        }
        public MotorStopSetup(byte[] buf) throws InstantiationException, IllegalAccessException {
            super(buf);
        }
        public MotorStopSetup(Object... args) throws InstantiationException, IllegalAccessException {
            super(args);
        }
        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            tmotor_hiArg = new Byte((byte) 0);
            tmotor_loArg = new Byte((byte) 0);
            tdriver_hiArg = new Byte((byte) 0);
            tdriver_loArg = new Byte((byte) 0);
            current_hiArg = new Short((short) 0);
            current_timeArg = new Short((short) 0);
            rpm_loArg = new Short((short) 0);
            rpm_minpowerArg = new Short((short) 0);
            rpm_timeArg = new Short((short) 0);
            bump_thresholdArg = new Short((short) 0);
            bump_hpArg = new Short((short) 0);
            bump_minrpmArg = new Short((short) 0);
            bump_mintimeArg = new Short((short) 0);
            watchdog_timeArg = new Short((short) 0);
            if (args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                    if (mArgIndex == 0) tmotor_hiArg = (Byte) args[mArgIndex];
                    if (mArgIndex == 1) tmotor_loArg = (Byte) args[mArgIndex];
                    if (mArgIndex == 2) tdriver_hiArg = (Byte) args[mArgIndex];
                    if (mArgIndex == 3) tdriver_loArg = (Byte) args[mArgIndex];
                    if (mArgIndex == 4) current_hiArg = (Short) args[mArgIndex];
                    if (mArgIndex == 5) current_timeArg = (Short) args[mArgIndex];
                    if (mArgIndex == 6) rpm_loArg = (Short) args[mArgIndex];
                    if (mArgIndex == 7) rpm_minpowerArg = (Short) args[mArgIndex];
                    if (mArgIndex == 8) rpm_timeArg = (Short) args[mArgIndex];
                    if (mArgIndex == 9) bump_thresholdArg = (Short) args[mArgIndex];
                    if (mArgIndex == 10) bump_hpArg = (Short) args[mArgIndex];
                    if (mArgIndex == 11) bump_minrpmArg = (Short) args[mArgIndex];
                    if (mArgIndex == 12) bump_mintimeArg = (Short) args[mArgIndex];
                    if (mArgIndex == 13) watchdog_timeArg = (Short) args[mArgIndex];
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            if (mArgIndex == 0) return tmotor_hiArg;
            if (mArgIndex == 1) return tmotor_loArg;
            if (mArgIndex == 2) return tdriver_hiArg;
            if (mArgIndex == 3) return tdriver_loArg;
            if (mArgIndex == 4) return current_hiArg;
            if (mArgIndex == 5) return current_timeArg;
            if (mArgIndex == 6) return rpm_loArg;
            if (mArgIndex == 7) return rpm_minpowerArg;
            if (mArgIndex == 8) return rpm_timeArg;
            if (mArgIndex == 9) return bump_thresholdArg;
            if (mArgIndex == 10) return bump_hpArg;
            if (mArgIndex == 11) return bump_minrpmArg;
            if (mArgIndex == 12) return bump_mintimeArg;
            if (mArgIndex == 13) return watchdog_timeArg;
            return null;
        }

        @Override
        public void update(Object rep) {
            if (mArgIndex == 0) tmotor_hiArg = (Byte) rep;
            if (mArgIndex == 1) tmotor_loArg = (Byte) rep;
            if (mArgIndex == 2) tdriver_hiArg = (Byte) rep;
            if (mArgIndex == 3) tdriver_loArg = (Byte) rep;
            if (mArgIndex == 4) current_hiArg = (Short) rep;
            if (mArgIndex == 5) current_timeArg = (Short) rep;
            if (mArgIndex == 6) rpm_loArg = (Short) rep;
            if (mArgIndex == 7) rpm_minpowerArg = (Short) rep;
            if (mArgIndex == 8) rpm_timeArg = (Short) rep;
            if (mArgIndex == 9) bump_thresholdArg = (Short) rep;
            if (mArgIndex == 10) bump_hpArg = (Short) rep;
            if (mArgIndex == 11) bump_minrpmArg = (Short) rep;
            if (mArgIndex == 12) bump_mintimeArg = (Short) rep;
            if (mArgIndex == 13) watchdog_timeArg = (Short) rep;
        }
    }

    /**
     * Command with one Short argument and a one-Byte reply. The no-arg and varargs constructors
     * hand Code to the base class, while the byte[] constructor passes only the buffer.
     */
    public static class SetDesiredPower extends ProtocolObj.ProtocolCommand {

        public final static byte Code = (byte) -29;
        public Short powerArg;
        public Byte okRep;
        public SetDesiredPower() throws InstantiationException, IllegalAccessException {
            super(Code);
        }
        public SetDesiredPower(byte[] buf) throws InstantiationException, IllegalAccessException {
            super(buf);
        }
        public SetDesiredPower(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }
        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            powerArg = new Short((short) 0);
            okRep = new Byte((byte) 0);
            if (args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                    if (mArgIndex == 0) powerArg = (Short) args[mArgIndex];
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            if (mArgIndex == 0) return powerArg;
            return null;
        }

        @Override
        protected Object getReps() {
            if (mArgIndex == 0) return okRep;
            return null;
        }

        @Override
        public void update(Object rep) {
            if (mArgIndex == 0) okRep = (Byte) rep;
        }
    }

    /**
     * Same layout as SetDesiredPower, with a Short rpm value as its single argument and its own
     * Code.
     */
    public static class SetDesiredSpeed extends ProtocolObj.ProtocolCommand {

        public final static byte Code = (byte) -28;
        public Short rpmArg;
        public Byte okRep;
        public SetDesiredSpeed() throws InstantiationException, IllegalAccessException {
            super(Code);
        }
        public SetDesiredSpeed(byte[] buf) throws InstantiationException, IllegalAccessException {
            super(buf);
        }
        public SetDesiredSpeed(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }
        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            // As with the power command, a literal must be cast to short first; for example,
            // (short) 1500 is accepted, while a plain 1500 boxes to Integer and fails the cast.
            rpmArg = new Short((short) 0);
            okRep = new Byte((byte) 0);
            if (args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                    if (mArgIndex == 0) rpmArg = (Short) args[mArgIndex];
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            if (mArgIndex == 0) return rpmArg;
            return null;
        }

        @Override
        protected Object getReps() {
            if (mArgIndex == 0) return okRep;
            return null;
        }

        @Override
        public void update(Object rep) {
            // Touches only okRep; rpmArg is left as set by init.
            if (mArgIndex == 0) okRep = (Byte) rep;
        }
    }

    /**
     * Same shape as SetDesiredPower, one Short argument and one Byte reply, told apart only by its
     * Code.
     */
    public static class Brake extends ProtocolObj.ProtocolCommand {

        public final static byte Code = (byte) -27;
        public Short powerArg;
        public Byte okRep;
        public Brake() throws InstantiationException, IllegalAccessException {
            super(Code);
        }
        public Brake(byte[] buf) throws InstantiationException, IllegalAccessException {
            super(buf);
        }
        public Brake(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }
        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            powerArg = new Short((short) 0);
            okRep = new Byte((byte) 0);
            if (args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                    if (mArgIndex == 0) powerArg = (Short) args[mArgIndex];
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            if (mArgIndex == 0) return powerArg;
            return null;
        }

        @Override
        protected Object getReps() {
            if (mArgIndex == 0) return okRep;
            return null;
        }

        @Override
        public void update(Object rep) {
            if (mArgIndex == 0) okRep = (Byte) rep;
        }
    }

    /**
     * Takes two Byte flag sets, permanent at position 0 and volatile at position 1, and replies
     * with one Byte; either argument defaults to 0 when omitted.
     */
    public static class SetStopFlags extends ProtocolObj.ProtocolCommand {

        public final static byte Code = (byte) -25;
        public Byte permanent_flagsArg;
        public Byte volatile_flagsArg;
        public Byte okRep;
        public SetStopFlags() throws InstantiationException, IllegalAccessException {
            super(Code);
        }
        public SetStopFlags(byte[] buf) throws InstantiationException, IllegalAccessException {
            super(buf);
        }
        public SetStopFlags(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }
        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            permanent_flagsArg = new Byte((byte) 0);
            volatile_flagsArg = new Byte((byte) 0);
            okRep = new Byte((byte) 0);
            if (args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                    if (mArgIndex == 0) permanent_flagsArg = (Byte) args[mArgIndex];
                    if (mArgIndex == 1) volatile_flagsArg = (Byte) args[mArgIndex];
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            if (mArgIndex == 0) return permanent_flagsArg;
            if (mArgIndex == 1) return volatile_flagsArg;
            return null;
        }

        @Override
        protected Object getReps() {
            if (mArgIndex == 0) return okRep;
            return null;
        }

        @Override
        public void update(Object rep) {
            // Both flag arguments stay as given; only okRep changes.
            if (mArgIndex == 0) okRep = (Byte) rep;
        }
    }

    /**
     * Carries only a permanent flag byte. It has no volatile argument, so a second value given to
     * the varargs constructor is ignored by init.
     */
    public static class ClearStopFlags extends ProtocolObj.ProtocolCommand {

        public final static byte Code = (byte) -23;
        public Byte permanent_flagsArg;
        public Byte okRep;
        public ClearStopFlags() throws InstantiationException, IllegalAccessException {
            super(Code);
        }
        public ClearStopFlags(byte[] buf) throws InstantiationException, IllegalAccessException {
            super(buf);
        }
        public ClearStopFlags(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }
        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            permanent_flagsArg = new Byte((byte) 0);
            okRep = new Byte((byte) 0);
            if (args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                    if (mArgIndex == 0) permanent_flagsArg = (Byte) args[mArgIndex];
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            if (mArgIndex == 0) return permanent_flagsArg;
            return null;
        }

        @Override
        protected Object getReps() {
            if (mArgIndex == 0) return okRep;
            return null;
        }

        @Override
        public void update(Object rep) {
            if (mArgIndex == 0) okRep = (Byte) rep;
        }
    }

    /**
     * Command without arguments whose reply is a whole MotorStatus struct rather than a single
     * value.
     */
    public static class QueryStatus extends ProtocolObj.ProtocolCommand {
        public final static byte Code = (byte) -24;
        public MotorStatus statusRep;
        public QueryStatus() throws InstantiationException, IllegalAccessException {
            super(Code);
        }
        public QueryStatus(byte[] buf) throws InstantiationException, IllegalAccessException {
            super(buf);
        }
        public QueryStatus(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }
        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            statusRep = new MotorStatus();
        }
        @Override
        protected Object getArgs() {
            return null;
        }

        @Override
        protected Object getReps() {
            if (mArgIndex == 0) return statusRep;
            return null;
        }

        @Override
        public void update(Object rep) {
            // Replaces the status object instead of copying into it, so a reference to the
            // previous statusRep keeps its old values; rep must be a MotorStatus or the cast
            // throws.
            if (mArgIndex == 0) statusRep = (MotorStatus) rep;
        }

    }

    /**
     * Sends a complete MotorStopSetup as one nested value at position 0 and gets one Byte back.
     */
    public static class StopSetup extends ProtocolObj.ProtocolCommand {

        public final static byte Code = (byte) -26;
        public MotorStopSetup setupArg;
        public Byte okRep;
        public StopSetup() throws InstantiationException, IllegalAccessException {
            super(Code);
        }
        public StopSetup(byte[] buf) throws InstantiationException, IllegalAccessException {
            super(buf);
        }
        public StopSetup(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }
        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            setupArg = new MotorStopSetup();
            okRep = new Byte((byte) 0);
            if (args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                    if (mArgIndex == 0) setupArg = (MotorStopSetup) args[mArgIndex];
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            if (mArgIndex == 0) return setupArg;
            return null;
        }

        @Override
        protected Object getReps() {
            if (mArgIndex == 0) return okRep;
            return null;
        }

        @Override
        public void update(Object rep) {
            // Only okRep is written; setupArg keeps the struct that was passed in.
            if (mArgIndex == 0) okRep = (Byte) rep;
        }
    }

    /**
     * Same pattern as StopSetup, but its argument is a MotorBrakeSetup and it has its own Code.
     */
    public static class BrakeSetup extends ProtocolObj.ProtocolCommand {

        public final static byte Code = (byte) -32;
        public MotorBrakeSetup setupArg;
        public Byte okRep;
        public BrakeSetup() throws InstantiationException, IllegalAccessException {
            super(Code);
        }
        public BrakeSetup(byte[] buf) throws InstantiationException, IllegalAccessException {
            super(buf);
        }
        public BrakeSetup(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }
        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            setupArg = new MotorBrakeSetup();
            okRep = new Byte((byte) 0);
            if (args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                    if (mArgIndex == 0) setupArg = (MotorBrakeSetup) args[mArgIndex];
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            if (mArgIndex == 0) return setupArg;
            return null;
        }

        @Override
        protected Object getReps() {
            if (mArgIndex == 0) return okRep;
            return null;
        }

        @Override
        public void update(Object rep) {
            if (mArgIndex == 0) okRep = (Byte) rep;
        }
    }

    /**
     * Same pattern as StopSetup, carrying a MotorSoftSetup as its single argument.
     */
    public static class SoftSetup extends ProtocolObj.ProtocolCommand {

        public final static byte Code = (byte) -30;
        public MotorSoftSetup setupArg;
        public Byte okRep;
        public SoftSetup() throws InstantiationException, IllegalAccessException {
            super(Code);
        }
        public SoftSetup(byte[] buf) throws InstantiationException, IllegalAccessException {
            super(buf);
        }
        public SoftSetup(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }
        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            setupArg = new MotorSoftSetup();
            okRep = new Byte((byte) 0);
            if (args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                    if (mArgIndex == 0) setupArg = (MotorSoftSetup) args[mArgIndex];
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            if (mArgIndex == 0) return setupArg;
            return null;
        }

        @Override
        protected Object getReps() {
            if (mArgIndex == 0) return okRep;
            return null;
        }

        @Override
        public void update(Object rep) {
            if (mArgIndex == 0) okRep = (Byte) rep;
        }
    }

    /**
     * Same pattern as StopSetup, carrying a MotorHardSetup as its single argument.
     */
    public static class HardSetup extends ProtocolObj.ProtocolCommand {

        public final static byte Code = (byte) -31;
        public MotorHardSetup setupArg;
        public Byte okRep;
        public HardSetup() throws InstantiationException, IllegalAccessException {
            super(Code);
        }
        public HardSetup(byte[] buf) throws InstantiationException, IllegalAccessException {
            super(buf);
        }
        public HardSetup(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }
        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            setupArg = new MotorHardSetup();
            okRep = new Byte((byte) 0);
            if (args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                    if (mArgIndex == 0) setupArg = (MotorHardSetup) args[mArgIndex];
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            if (mArgIndex == 0) return setupArg;
            return null;
        }

        @Override
        protected Object getReps() {
            if (mArgIndex == 0) return okRep;
            return null;
        }

        @Override
        public void update(Object rep) {
            if (mArgIndex == 0) okRep = (Byte) rep;
        }
    }

}
