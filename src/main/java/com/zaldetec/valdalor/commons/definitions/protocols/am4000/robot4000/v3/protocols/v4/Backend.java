/*
 * Defines the message types of a robot backend protocol as nested classes, plus int constants for
 * flags, states and status codes. Each command or notification class fixes a byte Code and extends
 * a ProtocolObj base. The struct classes have no Code and appear as fields inside other messages.
 * All of them use the inherited mArgIndex cursor as a field position. init zeroes every field and,
 * where a class has outgoing fields, copies positional args in order; getArgs and getReps return
 * the field at the current position or null past the last one; and update stores one value at the
 * current position. In commands, update fills only the reply fields that getReps returns; in
 * notifications and structs it fills the same fields that getArgs returns.
 */
package com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols.v4;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;

import java.nio.ByteBuffer;

/**
 * Commands, notifications and constants of the robot backend protocol, version 4.
 */
public class Backend {
    /**
     * Notification with Code 100 that carries a single Byte at position 0. The command Addclient
     * uses the same value 100, so the number alone does not identify the class.
     */
    public static class StandbyExited extends ProtocolObj.ProtocolNotification{
        public static final byte Code = 100;
        /**
         * This is the only payload field. init sets it to 0, and update or a positional arg
         * replaces it. Because it is a Byte, a value passed in must already be a Byte, not an int
         * literal.
         */
        public Byte dummy;
        public StandbyExited() throws InstantiationException, IllegalAccessException{ super(Code); }
        public StandbyExited(byte[] bytes) throws InstantiationException, IllegalAccessException{ super(bytes); }
        /**
         * Java chooses this varargs form only after the fixed-arity constructors fail to match.
         * new StandbyExited() reaches the no-arg constructor and a lone byte[] reaches the byte[]
         * one, while new StandbyExited((byte) 1) lands here as a one-element array.
         */
        public StandbyExited(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void update(Object o) {
            // Stores the value for the current cursor position. With only one field, a value
            // arriving at any index other than 0 is dropped without error.
            if (mArgIndex == 0) { dummy = (Byte) o; }
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            // The default is written before the loop, so null, empty or short args still leave a
            // defined zero rather than a null field.
            dummy = new Byte((byte) 0);
            // With null or empty args, both the loop and resetArgIndex are skipped, so mArgIndex
            // keeps whatever value it had.
            if(args != null && args.length > 0) {
                // The loop borrows the inherited mArgIndex as its counter, so when it ends the
                // cursor sits at args.length, and resetArgIndex is called after it for that
                // reason. Entries past index 0 are walked but match no branch, so they are
                // ignored.
                for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
                    if(mArgIndex == 0) { dummy = (Byte) args[mArgIndex]; }
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            // Yields dummy at position 0 and null at every other position, so one walk of the
            // cursor gives exactly one value.
            return (mArgIndex == 0) ? dummy : null;
        }
    }

    /**
     * Notification with Code 101 that carries one Short at position 0. The command Removeclient
     * uses the same value 101.
     */
    public static class BladeHeightPosition extends ProtocolObj.ProtocolNotification{
        public static final byte Code = 101;
        public Short dummy;
        public BladeHeightPosition() throws InstantiationException, IllegalAccessException{ super(Code); }
        public BladeHeightPosition(byte[] bytes) throws InstantiationException, IllegalAccessException{ super(bytes); }
        public BladeHeightPosition(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void update(Object o) {
            // The cast requires a Short. An Integer arriving here throws ClassCastException rather
            // than being narrowed.
            if (mArgIndex == 0) { dummy = (Short) o; }
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            // The zero default keeps the field non-null when no args are supplied.
            dummy = new Short((short) 0);
            if(args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
                    // Positional args must be Short. new BladeHeightPosition(30) boxes 30 to an
                    // Integer and this cast throws ClassCastException, whereas new
                    // BladeHeightPosition((short) 30) sets dummy to 30.
                    if(mArgIndex == 0) { dummy = (Short) args[mArgIndex]; }
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            // Gives one value at position 0 and null from position 1 on.
            return (mArgIndex == 0) ? dummy : null;
        }
    }

    /**
     * Notification with Code 102 that holds three values in the order height, offset, index. The
     * command Listclients also uses 102.
     */
    public static class BladeHeightWithIndex extends ProtocolObj.ProtocolNotification{
        public static final byte Code = 102;
        public Short height, offset;
        public Byte index;
        public BladeHeightWithIndex() throws InstantiationException, IllegalAccessException{ super(Code); }
        public BladeHeightWithIndex(byte[] bytes) throws InstantiationException, IllegalAccessException{ super(bytes); }
        public BladeHeightWithIndex(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void update(Object o) {
            // Each call writes only the field for the current position, so values must arrive at
            // positions 0, 1 and 2 in turn to fill all three. At most one of the three ifs
            // matches, since mArgIndex has a single value during the call.
            if (mArgIndex == 0) { height = (Short) o; }
            if (mArgIndex == 1) { offset = (Short) o; }
            if (mArgIndex == 2) { index = (Byte) o; }
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            // All three fields start at zero, so a partial args array still leaves the remaining
            // fields defined.
            height = new Short((short) 0);
            offset = new Short((short) 0);
            index = new Byte((byte) 0);
            if(args != null && args.length > 0) {
                // Trace: args {(short) 10, (short) -2} sets height to 10 and offset to -2. index
                // keeps its 0 default because position 2 is never reached.
                for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
                    if(mArgIndex == 0) { height = (Short) args[mArgIndex]; }
                    if(mArgIndex == 1) { offset = (Short) args[mArgIndex]; }
                    if(mArgIndex == 2) { index = (Byte) args[mArgIndex]; }
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            // The nested conditional maps positions 0, 1 and 2 to height, offset and index, and
            // any other position to null. It must keep the same order as update and init.
            return (mArgIndex == 0) ? height : ((mArgIndex == 1) ? offset : ((mArgIndex == 2) ? index : null));
        }
    }

    /**
     * Command with Code 77 that sends three values and reads back two. desired_VArg, desired_WArg
     * and mode_Arg go out, and actual_VRep and actual_WRep come back.
     */
    public static class Drive extends ProtocolObj.ProtocolCommand{
        public static final byte Code = 77;
        public Integer desired_VArg, desired_WArg, actual_VRep, actual_WRep;
        public Byte mode_Arg;
        public Drive() throws InstantiationException, IllegalAccessException{ super(Code); }
        public Drive(byte b) throws IllegalAccessException, InstantiationException { super(Code); }
        public Drive(byte[] bytes) throws IllegalAccessException, InstantiationException { super(Code); }
        /**
         * With three positional values, for example new Drive(200, -100, (byte) 0), Java selects
         * this varargs constructor.
         */
        public Drive(Object... args) throws IllegalAccessException, InstantiationException { super(Code, args); }

        @Override
        protected void update(Object o) {
            // Fills reply fields only. No position writes the desired values, so a reply cannot
            // overwrite what was sent.
            if (mArgIndex == 0) { actual_VRep = (Integer) o; }
            if (mArgIndex == 1) { actual_WRep = (Integer) o; }
        }

        @Override
        protected void init(Object... args) throws IllegalAccessException, InstantiationException {
            // Every field, sent or received, is reset to zero here, so no value from an earlier
            // init survives a later one.
            desired_VArg = new Integer(0);
            desired_WArg = new Integer(0);
            mode_Arg = new Byte((byte) 0);
            actual_VRep = new Integer(0);
            actual_WRep = new Integer(0);
            if(args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
                    // The positional types are Integer, Integer, Byte. Passing the int 1 as the
                    // third value boxes it to an Integer, and the Byte cast then throws
                    // ClassCastException.
                    if(mArgIndex == 0) { desired_VArg = (Integer) args[mArgIndex]; }
                    if(mArgIndex == 1) { desired_WArg = (Integer) args[mArgIndex]; }
                    if(mArgIndex == 2) { mode_Arg = (Byte) args[mArgIndex]; }
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            // Gives three outgoing values at positions 0 to 2 and null after them.
            return (mArgIndex == 0) ? desired_VArg : ((mArgIndex == 1) ? desired_WArg : ((mArgIndex == 2) ? mode_Arg : null));
        }

        @Override
        protected Object getReps() {
            // getArgs and getReps read the same shared mArgIndex, so one position selects a
            // different field in each. Position 1 is desired_WArg in getArgs and actual_WRep here.
            return (mArgIndex == 0) ? actual_VRep : ((mArgIndex == 1) ? actual_WRep : null);
        }
    }

    /**
     * Reply-only command with Code -6, which reads as 0xFA, or 250, when the byte is treated as
     * unsigned. It sends no values and gets one Byte back.
     */
    public static class Invert extends ProtocolObj.ProtocolCommand{
        public static final byte Code = -6;
        public Byte okRep;
        public Invert() throws InstantiationException, IllegalAccessException{ super(Code); }
        public Invert(byte b) throws IllegalAccessException, InstantiationException { super(Code); }
        public Invert(byte[] bytes) throws IllegalAccessException, InstantiationException { super(Code); }
        public Invert(byte b, Object... args) throws IllegalAccessException, InstantiationException { super(Code, args); }

        @Override
        protected void update(Object o) {
            // The single reply is at position 0.
            if (mArgIndex == 0) { okRep = (Byte) o; }
        }

        @Override
        protected void init(Object... args) throws IllegalAccessException, InstantiationException {
            // Any args given are ignored. Only the reply field is zeroed, because there is nothing
            // to send.
            okRep = new Byte((byte) 0);
        }

        @Override
        protected Object getArgs() {
            // Returns null at every position, so this command has no outgoing values.
            return null;
        }

        @Override
        protected Object getReps() {
            return (mArgIndex == 0) ? okRep : null;
        }
    }

    /**
     * Reply-only command with Code -5 (0xFB, or 251 unsigned) that returns one Short.
     */
    public static class WorkCycleLimit extends ProtocolObj.ProtocolCommand{
        public static final byte Code = -5;
        public Short minutesRep;
        public WorkCycleLimit() throws InstantiationException, IllegalAccessException{ super(Code); }
        public WorkCycleLimit(byte b) throws IllegalAccessException, InstantiationException { super(Code); }
        public WorkCycleLimit(byte[] bytes) throws IllegalAccessException, InstantiationException { super(Code); }
        public WorkCycleLimit(byte b, Object... args) throws IllegalAccessException, InstantiationException { super(Code, args); }

        @Override
        protected void update(Object o) {
            // The reply is a Short, so it ranges from -32768 to 32767. Anything other than a Short
            // at position 0 throws on the cast.
            if (mArgIndex == 0) { minutesRep = (Short) o; }
        }

        @Override
        protected void init(Object... args) throws IllegalAccessException, InstantiationException {
            minutesRep = new Short((short) 0);
        }

        @Override
        protected Object getArgs() {
            return null;
        }

        @Override
        protected Object getReps() {
            return (mArgIndex == 0) ? minutesRep : null;
        }
    }

    /**
     * Command with Code -10 (0xF6, or 246 unsigned) that sends a Short and then two Bytes, and
     * reads back one Byte result.
     */
    public static class PlaySettings extends ProtocolObj.ProtocolCommand{
        public static final byte Code = -10;
        /**
         * The declared order does not set positions: init and getArgs place pinArg first, then
         * functionsArg, then workmodeArg.
         */
        public Byte functionsArg, workmodeArg, resultRep;
        public Short pinArg;
        public PlaySettings() throws InstantiationException, IllegalAccessException{ super(Code); }
        public PlaySettings(byte b) throws IllegalAccessException, InstantiationException { super(Code); }
        public PlaySettings(byte[] bytes) throws IllegalAccessException, InstantiationException { super(Code); }
        public PlaySettings(Object... args) throws IllegalAccessException, InstantiationException { super(Code, args); }

        @Override
        protected void update(Object o) {
            // Only resultRep is written. A reply never touches the three outgoing fields.
            if (mArgIndex == 0) { resultRep = (Byte) o; }
        }

        @Override
        protected void init(Object... args) throws IllegalAccessException, InstantiationException {
            pinArg = new Short((short) 0);
            functionsArg = new Byte((byte) 0);
            workmodeArg = new Byte((byte) 0);
            resultRep = new Byte((byte) 0);
            if(args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
                    // The positions are Short, Byte, Byte. new PlaySettings((short) 0, (byte) 1,
                    // (byte) 2) sets pinArg to 0, functionsArg to 1 and workmodeArg to 2. An int
                    // at position 0 throws on the Short cast.
                    if(mArgIndex == 0) { pinArg = (Short) args[mArgIndex]; }
                    if(mArgIndex == 1) { functionsArg = (Byte) args[mArgIndex]; }
                    if(mArgIndex == 2) { workmodeArg = (Byte) args[mArgIndex]; }
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            // The order is pinArg at 0, functionsArg at 1 and workmodeArg at 2, and it must match
            // init.
            return (mArgIndex == 0) ? pinArg : ((mArgIndex == 1) ? functionsArg : ((mArgIndex == 2) ? workmodeArg : null));
        }

        @Override
        protected Object getReps() {
            return (mArgIndex == 0) ? resultRep : null;
        }
    }

    /**
     * Notification with Code 97, the same value as the command GpsPose. It carries five values in
     * this position order: cdtArg (Integer), batteryArg, currentArg and dbmArg (Shorts), then
     * flagsArg (Byte).
     */
    public static class Info extends ProtocolObj.ProtocolNotification{
        public static final byte Code = 97;
        public Short batteryArg, currentArg, dbmArg;
        public Integer cdtArg;
        /**
         * A Byte with its top bit set is negative, so 0x80 reads as -128. Bit tests with & still
         * work, but ordering comparisons on the raw value do not. The BACKEND_INFO_* constants in
         * this class span 0x01 to 0x80.
         */
        public Byte flagsArg;
        public Info() throws InstantiationException, IllegalAccessException{ super(Code); }
        public Info(byte[] bytes) throws InstantiationException, IllegalAccessException{ super(bytes); }
        public Info(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void update(Object o) {
            // Position 0 is cdtArg even though it is declared after the Shorts. The position order
            // used here, in init and in getArgs is what counts.
            if (mArgIndex == 0) { cdtArg = (Integer) o; }
            if (mArgIndex == 1) { batteryArg = (Short) o; }
            if (mArgIndex == 2) { currentArg = (Short) o; }
            if (mArgIndex == 3) { dbmArg = (Short) o; }
            if (mArgIndex == 4) { flagsArg = (Byte) o; }
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            cdtArg = new Integer(0);
            batteryArg = new Short((short) 0);
            currentArg = new Short((short) 0);
            dbmArg = new Short((short) 0);
            flagsArg = new Byte((byte) 0);
            if(args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
                    // Trace: args {100, (short) 50} sets cdtArg to 100 and batteryArg to 50, and
                    // leaves currentArg, dbmArg and flagsArg at 0. The 100 boxes to an Integer,
                    // which position 0 expects.
                    if(mArgIndex == 0) { cdtArg = (Integer) args[mArgIndex]; }
                    if(mArgIndex == 1) { batteryArg = (Short) args[mArgIndex]; }
                    if(mArgIndex == 2) { currentArg = (Short) args[mArgIndex]; }
                    if(mArgIndex == 3) { dbmArg = (Short) args[mArgIndex]; }
                    if(mArgIndex == 4) { flagsArg = (Byte) args[mArgIndex]; }
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            // Covers positions 0 to 4, then returns null. InfoL60 extends this same layout with
            // two more Integers.
            return (mArgIndex == 0) ? cdtArg : ((mArgIndex == 1) ? batteryArg : ((mArgIndex == 2) ? currentArg : ((mArgIndex == 3) ? dbmArg : ((mArgIndex == 4) ? flagsArg : null))));
        }
    }

    /**
     * Notification with Code 96 that carries one Byte. The command SetGeofence has the same Code
     * value.
     */
    public static class State extends ProtocolObj.ProtocolNotification{
        public static final byte Code = 96;
        public Byte stateArg;
        public State() throws InstantiationException, IllegalAccessException{ super(Code); }
        public State(byte[] bytes) throws InstantiationException, IllegalAccessException{ super(bytes); }
        public State(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void update(Object o) {
            // Only position 0 is stored. A value at any later position is dropped.
            if (mArgIndex == 0) { stateArg = (Byte) o; }
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            stateArg = new Byte((byte) 0);
            if(args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
                    if(mArgIndex == 0) { stateArg = (Byte) args[mArgIndex]; }
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            return (mArgIndex == 0) ? stateArg : null;
        }
    }

    /**
     * Command with Code 96, also used by the notification State, that sends one Short and reads
     * back one Byte.
     */
    public static class SetGeofence extends ProtocolObj.ProtocolCommand{
        public static final byte Code = 96;
        /**
         * This field has no access modifier, so code outside this package cannot reach it by name.
         * init's first positional value is what sets it.
         */
        Short radiusArg;
        public Byte resultRep;
        public SetGeofence() throws InstantiationException, IllegalAccessException{ super(Code); }
        public SetGeofence(byte[] bytes) throws InstantiationException, IllegalAccessException{ super(bytes); }
        public SetGeofence(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void update(Object o) {
            // The reply goes to resultRep. update never changes radiusArg.
            if (mArgIndex == 0) { resultRep = (Byte) o; }
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            radiusArg = new Short((short) 0);
            resultRep = new Byte((byte) 0);
            if(args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
                    // The first positional value must be a Short, for example (short) 50. Any
                    // extra values are walked and ignored.
                    if(mArgIndex == 0) { radiusArg = (Short) args[mArgIndex]; }
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            return (mArgIndex == 0) ? radiusArg : null;
        }

        @Override
        protected Object getReps() {
            return (mArgIndex == 0) ? resultRep : null;
        }
    }

    /**
     * Reply-only command with Code 97, the same value as the Info notification. It returns two
     * Integers and a Short in the order pos_xRep, pos_yRep, thetaRep.
     */
    public static class GpsPose extends ProtocolObj.ProtocolCommand{
        public static final byte Code = 97;
        public Integer pos_xRep, pos_yRep;
        public Short thetaRep;
        public GpsPose() throws InstantiationException, IllegalAccessException{ super(Code); }
        public GpsPose(byte[] bytes) throws InstantiationException, IllegalAccessException{ super(bytes); }
        public GpsPose(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void update(Object o) {
            // Positions 0 and 1 expect an Integer and position 2 expects a Short. A Short
            // delivered at position 0 throws on the cast.
            if (mArgIndex == 0) { pos_xRep = (Integer) o; }
            if (mArgIndex == 1) { pos_yRep = (Integer) o; }
            if (mArgIndex == 2) { thetaRep = (Short) o; }
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            // init ignores args because this command has no outgoing fields.
            pos_xRep = new Integer(0);
            pos_yRep = new Integer(0);
            thetaRep = new Short((short) 0);
        }

        @Override
        protected Object getArgs() {
            return null;
        }

        @Override
        protected Object getReps() {
            // Returns the replies in the same order that update writes them.
            return (mArgIndex == 0) ? pos_xRep : ((mArgIndex == 1) ? pos_yRep : ((mArgIndex == 2) ? thetaRep : null));
        }
    }

    /**
     * Reply-only command with Code 88 that returns latitudeRep and longitudeRep as Integers and
     * errorRep as a Short.
     */
    public static class GpsPosition extends ProtocolObj.ProtocolCommand{
        public static final byte Code = 88;
        public Integer latitudeRep, longitudeRep;
        public Short errorRep;
        public GpsPosition() throws InstantiationException, IllegalAccessException{ super(Code); }
        public GpsPosition(byte[] bytes) throws InstantiationException, IllegalAccessException{ super(bytes); }
        public GpsPosition(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void update(Object o) {
            // Each call fills one field, at positions 0, 1 and 2. A reply that stops early leaves
            // the later fields with whatever init set.
            if (mArgIndex == 0) { latitudeRep = (Integer) o; }
            if (mArgIndex == 1) { longitudeRep = (Integer) o; }
            if (mArgIndex == 2) { errorRep = (Short) o; }
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            latitudeRep = new Integer(0);
            longitudeRep = new Integer(0);
            errorRep = new Short((short) 0);
        }

        @Override
        protected Object getArgs() {
            return null;
        }

        @Override
        protected Object getReps() {
            return (mArgIndex == 0) ? latitudeRep : ((mArgIndex == 1) ? longitudeRep : ((mArgIndex == 2) ? errorRep : null));
        }
    }

    /**
     * Reply-only command with Code 95. It declares no outgoing field at all and reads back one
     * Byte.
     */
    public static class SetGoal extends ProtocolObj.ProtocolCommand{
        public static final byte Code = 95;
        public Byte resultRep;
        public SetGoal() throws InstantiationException, IllegalAccessException{ super(Code); }
        public SetGoal(byte[] bytes) throws InstantiationException, IllegalAccessException{ super(bytes); }
        public SetGoal(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void update(Object o) {
            if (mArgIndex == 0) { resultRep = (Byte) o; }
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            resultRep = new Byte((byte) 0);
        }

        @Override
        protected Object getArgs() {
            return null;
        }

        @Override
        protected Object getReps() {
            return (mArgIndex == 0) ? resultRep : null;
        }
    }

    /**
     * Command with Code 84 that sends three Bytes in the order modulationArg, channelArg,
     * powerArg, and reads back okRep.
     */
    public static class Bttest extends ProtocolObj.ProtocolCommand{
        public static final byte Code = 84;
        public Byte modulationArg, channelArg, powerArg, okRep;
        public Bttest() throws InstantiationException, IllegalAccessException{ super(Code); }
        public Bttest(byte[] bytes) throws InstantiationException, IllegalAccessException{ super(bytes); }
        public Bttest(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void update(Object o) {
            // A reply writes only okRep. The three outgoing Bytes keep their values.
            if (mArgIndex == 0) { okRep = (Byte) o; }
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            modulationArg = new Byte((byte) 0);
            channelArg = new Byte((byte) 0);
            powerArg = new Byte((byte) 0);
            okRep = new Byte((byte) 0);
            if(args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
                    // All three positional values must be Bytes. new Bttest((byte) 0, (byte) 39,
                    // (byte) 4) sets them in order, while an int literal in any slot throws on the
                    // cast.
                    if(mArgIndex == 0) { modulationArg = (Byte) args[mArgIndex]; }
                    if(mArgIndex == 1) { channelArg = (Byte) args[mArgIndex]; }
                    if(mArgIndex == 2) { powerArg = (Byte) args[mArgIndex]; }
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            return (mArgIndex == 0) ? modulationArg : ((mArgIndex == 1) ? channelArg : ((mArgIndex == 2) ? powerArg : null));
        }

        @Override
        protected Object getReps() {
            return (mArgIndex == 0) ? okRep : null;
        }
    }

    /**
     * Reply-only command with Code 107 that returns eight Integers, one per position, from
     * front_lcoil_Rep at 0 to back_rcoil_Rep at 7.
     */
    public static class Signal extends ProtocolObj.ProtocolCommand{
        public static final byte Code = 107;
        public Integer front_lcoil_Rep, front_rcoil_Rep, left_lcoil_Rep, left_rcoil_Rep, right_lcoil_Rep, right_rcoil_Rep, back_lcoil_Rep, back_rcoil_Rep;
        public Signal() throws InstantiationException, IllegalAccessException{ super(Code); }
        /**
         * The parameter named Code shadows the class constant, so the constant is named through
         * the class.
         */
        public Signal(byte Code) throws IllegalAccessException, InstantiationException { super(Signal.Code); }
        public Signal(byte[] bytes) throws IllegalAccessException, InstantiationException { super(bytes); }
        public Signal(byte Code, Object... args) throws IllegalAccessException, InstantiationException { super(Signal.Code, args); }

        @Override
        protected void update(Object o) {
            // Positions 0 to 7 go front, left, right, back, with each group's lcoil field before
            // its rcoil field. getReps uses the same order.
            if (mArgIndex == 0) { front_lcoil_Rep = (Integer) o; }
            if (mArgIndex == 1) { front_rcoil_Rep = (Integer) o; }
            if (mArgIndex == 2) { left_lcoil_Rep = (Integer) o; }
            if (mArgIndex == 3) { left_rcoil_Rep = (Integer) o; }
            if (mArgIndex == 4) { right_lcoil_Rep = (Integer) o; }
            if (mArgIndex == 5) { right_rcoil_Rep = (Integer) o; }
            if (mArgIndex == 6) { back_lcoil_Rep = (Integer) o; }
            if (mArgIndex == 7) { back_rcoil_Rep = (Integer) o; }
        }

        @Override
        protected void init(Object... args) throws IllegalAccessException, InstantiationException {
            // All eight replies start at zero, and args are not read.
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
        protected Object getArgs() {
            return null;
        }

        @Override
        protected Object getReps() {
            // A new array is built on every call from the current field values, so a field
            // replaced by update is visible at once. The element order must stay in step with
            // update.
            Object[] objs = {front_lcoil_Rep, front_rcoil_Rep, left_lcoil_Rep, left_rcoil_Rep, right_lcoil_Rep, right_rcoil_Rep, back_lcoil_Rep, back_rcoil_Rep};
            // Positions 0 to 7 index the array and position 8 or higher gives null. For example,
            // position 7 returns back_rcoil_Rep.
            return (mArgIndex < 8) ? objs[mArgIndex] : null;
        }
    }

    /**
     * Reply-only command with Code 106. Like the other commands whose only field is okRep, it
     * sends nothing and reads one Byte back.
     */
    public static class ResetTilt extends ProtocolObj.ProtocolCommand{
        public static final byte Code = 106;
        public Byte okRep;
        public ResetTilt() throws InstantiationException, IllegalAccessException{ super(Code); }
        public ResetTilt(byte[] bytes) throws InstantiationException, IllegalAccessException{ super(bytes); }
        public ResetTilt(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void update(Object o) {
            if (mArgIndex == 0) { okRep = (Byte) o; }
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            // args are ignored, and okRep is the only field to reset.
            okRep = new Byte((byte) 0);
        }

        @Override
        protected Object getArgs() {
            return null;
        }

        @Override
        protected Object getReps() {
            return (mArgIndex == 0) ? okRep : null;
        }
    }

    /**
     * Reply-only command with Code 105 whose only field is the Byte okRep.
     */
    public static class ResetSettings extends ProtocolObj.ProtocolCommand{
        public static final byte Code = 105;
        public Byte okRep;
        public ResetSettings() throws InstantiationException, IllegalAccessException{ super(Code); }
        public ResetSettings(byte[] bytes) throws InstantiationException, IllegalAccessException{ super(bytes); }
        public ResetSettings(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void update(Object o) {
            if (mArgIndex == 0) { okRep = (Byte) o; }
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            okRep = new Byte((byte) 0);
        }

        @Override
        protected Object getArgs() {
            return null;
        }

        @Override
        protected Object getReps() {
            return (mArgIndex == 0) ? okRep : null;
        }
    }

    /**
     * Reply-only command with Code 94 and a single Byte reply.
     */
    public static class ResetBladeheight extends ProtocolObj.ProtocolCommand{
        public static final byte Code = 94;
        public Byte okRep;
        public ResetBladeheight() throws InstantiationException, IllegalAccessException{ super(Code); }
        public ResetBladeheight(byte[] bytes) throws InstantiationException, IllegalAccessException{ super(bytes); }
        public ResetBladeheight(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void update(Object o) {
            if (mArgIndex == 0) { okRep = (Byte) o; }
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            okRep = new Byte((byte) 0);
        }

        @Override
        protected Object getArgs() {
            return null;
        }

        @Override
        protected Object getReps() {
            return (mArgIndex == 0) ? okRep : null;
        }
    }

    /**
     * Reply-only command with Code 82 and a single Byte reply. getArgs returns null at every
     * position.
     */
    public static class ResetGps extends ProtocolObj.ProtocolCommand{
        public static final byte Code = 82;
        public Byte okRep;
        public ResetGps() throws InstantiationException, IllegalAccessException{ super(Code); }
        public ResetGps(byte[] bytes) throws InstantiationException, IllegalAccessException{ super(bytes); }
        public ResetGps(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void update(Object o) {
            if (mArgIndex == 0) { okRep = (Byte) o; }
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            okRep = new Byte((byte) 0);
        }

        @Override
        protected Object getArgs() {
            return null;
        }

        @Override
        protected Object getReps() {
            return (mArgIndex == 0) ? okRep : null;
        }
    }

    /**
     * Reply-only command with Code 112 and a single Byte reply. Its Code sits next to Resume (113)
     * and Gohomenow (114).
     */
    public static class Pause extends ProtocolObj.ProtocolCommand{
        public static final byte Code = 112;
        public Byte okRep;
        public Pause() throws InstantiationException, IllegalAccessException{ super(Code); }
        public Pause(byte[] bytes) throws InstantiationException, IllegalAccessException{ super(bytes); }
        public Pause(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void update(Object o) {
            if (mArgIndex == 0) { okRep = (Byte) o; }
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            okRep = new Byte((byte) 0);
        }

        @Override
        protected Object getArgs() {
            return null;
        }

        @Override
        protected Object getReps() {
            return (mArgIndex == 0) ? okRep : null;
        }
    }

    /**
     * Reply-only command with Code 113 whose only field is okRep. It has the same shape as Pause.
     */
    public static class Resume extends ProtocolObj.ProtocolCommand{
        public static final byte Code = 113;
        public Byte okRep;
        public Resume() throws InstantiationException, IllegalAccessException{ super(Code); }
        public Resume(byte[] bytes) throws InstantiationException, IllegalAccessException{ super(bytes); }
        public Resume(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void update(Object o) {
            if (mArgIndex == 0) { okRep = (Byte) o; }
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            okRep = new Byte((byte) 0);
        }

        @Override
        protected Object getArgs() {
            return null;
        }

        @Override
        protected Object getReps() {
            return (mArgIndex == 0) ? okRep : null;
        }
    }

    /**
     * Reply-only command with Code 114 and one Byte reply at position 0.
     */
    public static class Gohomenow extends ProtocolObj.ProtocolCommand{
        public static final byte Code = 114;
        public Byte okRep;
        public Gohomenow() throws InstantiationException, IllegalAccessException{ super(Code); }
        public Gohomenow(byte[] bytes) throws InstantiationException, IllegalAccessException{ super(bytes); }
        public Gohomenow(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void update(Object o) {
            if (mArgIndex == 0) { okRep = (Byte) o; }
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            okRep = new Byte((byte) 0);
        }

        @Override
        protected Object getArgs() {
            return null;
        }

        @Override
        protected Object getReps() {
            return (mArgIndex == 0) ? okRep : null;
        }
    }

    /**
     * Reply-only command with Code 115 and one Byte reply at position 0.
     */
    public static class Exitnow extends ProtocolObj.ProtocolCommand{
        public static final byte Code = 115;
        public Byte okRep;
        public Exitnow() throws InstantiationException, IllegalAccessException{ super(Code); }
        public Exitnow(byte[] bytes) throws InstantiationException, IllegalAccessException{ super(bytes); }
        public Exitnow(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void update(Object o) {
            if (mArgIndex == 0) { okRep = (Byte) o; }
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            okRep = new Byte((byte) 0);
        }

        @Override
        protected Object getArgs() {
            return null;
        }

        @Override
        protected Object getReps() {
            return (mArgIndex == 0) ? okRep : null;
        }
    }

    /**
     * Reply-only command with Code 80. It sends nothing and reads back okRep.
     */
    public static class Play extends ProtocolObj.ProtocolCommand{
        public static final byte Code = 80;
        public Byte okRep;
        public Play() throws InstantiationException, IllegalAccessException{ super(Code); }
        public Play(byte[] bytes) throws InstantiationException, IllegalAccessException{ super(bytes); }
        public Play(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void update(Object o) {
            if (mArgIndex == 0) { okRep = (Byte) o; }
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            okRep = new Byte((byte) 0);
        }

        @Override
        protected Object getArgs() {
            return null;
        }

        @Override
        protected Object getReps() {
            return (mArgIndex == 0) ? okRep : null;
        }
    }

    /**
     * Reply-only command with Code 81. It sends nothing and reads back okRep.
     */
    public static class Home extends ProtocolObj.ProtocolCommand{
        public static final byte Code = 81;
        public Byte okRep;
        public Home() throws InstantiationException, IllegalAccessException{ super(Code); }
        public Home(byte[] bytes) throws InstantiationException, IllegalAccessException{ super(bytes); }
        public Home(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void update(Object o) {
            if (mArgIndex == 0) { okRep = (Byte) o; }
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            okRep = new Byte((byte) 0);
        }

        @Override
        protected Object getArgs() {
            return null;
        }

        @Override
        protected Object getReps() {
            return (mArgIndex == 0) ? okRep : null;
        }
    }

    /**
     * Reply-only command with Code 116 that returns tiltRep as a Short at position 0 and
     * sensorMaskRep as an Integer at position 1.
     */
    public static class Sensors extends ProtocolObj.ProtocolCommand{
        public static final byte Code = 116;
        public Short tiltRep;
        /**
         * An Integer has room for every BACKEND_SENSORS_* bit in this class, the highest being
         * 0x2000 (bit 13).
         */
        public Integer sensorMaskRep;
        public Sensors() throws InstantiationException, IllegalAccessException{ super(Code); }
        public Sensors(byte[] bytes) throws InstantiationException, IllegalAccessException{ super(bytes); }
        public Sensors(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void update(Object o) {
            // tiltRep is filled first and the mask second. A reply value of the wrong wrapper type
            // throws on the cast.
            if (mArgIndex == 0) { tiltRep = (Short) o; }
            if (mArgIndex == 1) { sensorMaskRep = (Integer) o; }
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            tiltRep = new Short((short) 0);
            sensorMaskRep = new Integer(0);
        }

        @Override
        protected Object getArgs() {
            return null;
        }

        @Override
        protected Object getReps() {
            return (mArgIndex == 0) ? tiltRep : ((mArgIndex == 1) ? sensorMaskRep : null);
        }
    }

    /**
     * Reply-only command with Code 119 and a single Byte reply.
     */
    public static class Exitstandby extends ProtocolObj.ProtocolCommand{
        public static final byte Code = 119;
        public Byte okRep;
        public Exitstandby() throws InstantiationException, IllegalAccessException{ super(Code); }
        public Exitstandby(byte[] bytes) throws InstantiationException, IllegalAccessException{ super(bytes); }
        public Exitstandby(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void update(Object o) {
            if (mArgIndex == 0) { okRep = (Byte) o; }
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            okRep = new Byte((byte) 0);
        }

        @Override
        protected Object getArgs() {
            return null;
        }

        @Override
        protected Object getReps() {
            return (mArgIndex == 0) ? okRep : null;
        }
    }

    /**
     * Reply-only command with Code 118 and a single Byte reply.
     */
    public static class Enterstandby extends ProtocolObj.ProtocolCommand{
        public static final byte Code = 118;
        public Byte okRep;
        public Enterstandby() throws InstantiationException, IllegalAccessException{ super(Code); }
        public Enterstandby(byte[] bytes) throws InstantiationException, IllegalAccessException{ super(bytes); }
        public Enterstandby(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void update(Object o) {
            if (mArgIndex == 0) { okRep = (Byte) o; }
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            okRep = new Byte((byte) 0);
        }

        @Override
        protected Object getArgs() {
            return null;
        }

        @Override
        protected Object getReps() {
            return (mArgIndex == 0) ? okRep : null;
        }
    }

    /**
     * Reply-only command with Code 98, the same value as the Message notification. It returns one
     * Byte.
     */
    public static class AutoPowerOff extends ProtocolObj.ProtocolCommand{
        public static final byte Code = 98;
        public Byte okRep;
        public AutoPowerOff() throws InstantiationException, IllegalAccessException{ super(Code); }
        public AutoPowerOff(byte[] bytes) throws InstantiationException, IllegalAccessException{ super(bytes); }
        public AutoPowerOff(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void update(Object o) {
            if (mArgIndex == 0) { okRep = (Byte) o; }
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            okRep = new Byte((byte) 0);
        }

        @Override
        protected Object getArgs() {
            return null;
        }

        @Override
        protected Object getReps() {
            return (mArgIndex == 0) ? okRep : null;
        }
    }

    /**
     * Reply-only command with Code 117 and a single Byte reply.
     */
    public static class Shutdown extends ProtocolObj.ProtocolCommand{
        public static final byte Code = 117;
        public Byte okRep;
        public Shutdown() throws InstantiationException, IllegalAccessException{ super(Code); }
        public Shutdown(byte[] bytes) throws InstantiationException, IllegalAccessException{ super(bytes); }
        public Shutdown(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void update(Object o) {
            if (mArgIndex == 0) { okRep = (Byte) o; }
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            okRep = new Byte((byte) 0);
        }

        @Override
        protected Object getArgs() {
            return null;
        }

        @Override
        protected Object getReps() {
            return (mArgIndex == 0) ? okRep : null;
        }
    }

    /**
     * Reply-only command with Code 120 and a single Byte reply.
     */
    public static class Spiral extends ProtocolObj.ProtocolCommand{
        public static final byte Code = 120;
        public Byte okRep;
        public Spiral() throws InstantiationException, IllegalAccessException{ super(Code); }
        public Spiral(byte[] bytes) throws InstantiationException, IllegalAccessException{ super(bytes); }
        public Spiral(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void update(Object o) {
            if (mArgIndex == 0) { okRep = (Byte) o; }
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            okRep = new Byte((byte) 0);
        }

        @Override
        protected Object getArgs() {
            return null;
        }

        @Override
        protected Object getReps() {
            return (mArgIndex == 0) ? okRep : null;
        }
    }

    /**
     * Command with Code 121 that sends one Byte, percentArg, and reads back okRep.
     */
    public static class Turn extends ProtocolObj.ProtocolCommand{
        public static final byte Code = 121;
        public Byte percentArg, okRep;
        public Turn() throws InstantiationException, IllegalAccessException{ super(Code); }
        public Turn(byte[] bytes) throws InstantiationException, IllegalAccessException{ super(bytes); }
        /**
         * There is no Turn(byte) constructor, so new Turn((byte) 50) boxes the value and arrives
         * here as a one-element array.
         */
        public Turn(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void update(Object o) {
            // A reply touches only okRep, so percentArg keeps the value it was given.
            if (mArgIndex == 0) { okRep = (Byte) o; }
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            percentArg = new Byte((byte) 0);
            okRep = new Byte((byte) 0);
            if(args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
                    // A Byte covers -128 to 127, so a value such as 50 must be written as (byte)
                    // 50. A plain 50 boxes to an Integer and this cast throws.
                    if(mArgIndex == 0) { percentArg = (Byte) args[mArgIndex]; }
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            return (mArgIndex == 0) ? percentArg : null;
        }

        @Override
        protected Object getReps() {
            return (mArgIndex == 0) ? okRep : null;
        }
    }

    /**
     * Reply-only command with Code 122 that returns one Short.
     */
    public static class GetVersion extends ProtocolObj.ProtocolCommand{
        public static final byte Code = 122;
        public Short versionRep;
        public GetVersion() throws InstantiationException, IllegalAccessException{ super(Code); }
        public GetVersion(byte[] bytes) throws InstantiationException, IllegalAccessException{ super(bytes); }
        public GetVersion(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void update(Object o) {
            if (mArgIndex == 0) { versionRep = (Short) o; }
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            versionRep = new Short((short) 0);
        }

        @Override
        protected Object getArgs() {
            return null;
        }

        @Override
        protected Object getReps() {
            return (mArgIndex == 0) ? versionRep : null;
        }
    }

    /**
     * Command with Code 124 that sends pinArg as a Short and reads back one Byte result.
     */
    public static class Login extends ProtocolObj.ProtocolCommand{
        public static final byte Code = 124;
        public Byte resultRep;
        public Short pinArg;
        public Login() throws InstantiationException, IllegalAccessException{ super(Code); }
        public Login(byte[] bytes) throws InstantiationException, IllegalAccessException{ super(bytes); }
        public Login(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void update(Object o) {
            if (mArgIndex == 0) { resultRep = (Byte) o; }
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            pinArg = new Short((short) 0);
            resultRep = new Byte((byte) 0);
            if(args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
                    // The first positional value must be a Short. new Login((short) 1234) sets
                    // pinArg to 1234, while new Login(1234) boxes an Integer and this cast throws
                    // ClassCastException.
                    if(mArgIndex == 0) { pinArg = (Short) args[mArgIndex]; }
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            return (mArgIndex == 0) ? pinArg : null;
        }

        @Override
        protected Object getReps() {
            return (mArgIndex == 0) ? resultRep : null;
        }
    }

    /**
     * Command with Code 125 that sends weekdayArg, hhArg and mmArg as Bytes in that order, and
     * reads back okRep.
     */
    public static class Chargeuntil extends ProtocolObj.ProtocolCommand{
        public static final byte Code = 125;
        public Byte weekdayArg, hhArg, mmArg, okRep;
        public Chargeuntil() throws InstantiationException, IllegalAccessException{ super(Code); }
        public Chargeuntil(byte[] bytes) throws InstantiationException, IllegalAccessException{ super(bytes); }
        public Chargeuntil(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void update(Object o) {
            if (mArgIndex == 0) { okRep = (Byte) o; }
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            weekdayArg = new Byte((byte) 0);
            hhArg = new Byte((byte) 0);
            mmArg = new Byte((byte) 0);
            okRep = new Byte((byte) 0);
            if(args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
                    // Each slot must be a Byte. For example, ((byte) 2, (byte) 7, (byte) 30) sets
                    // 2, 7 and 30, and passing fewer values leaves the rest at 0.
                    if(mArgIndex == 0) { weekdayArg = (Byte) args[mArgIndex]; }
                    if(mArgIndex == 1) { hhArg = (Byte) args[mArgIndex]; }
                    if(mArgIndex == 2) { mmArg = (Byte) args[mArgIndex]; }
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            return (mArgIndex == 0) ? weekdayArg : ((mArgIndex == 1) ? hhArg : ((mArgIndex == 2) ? mmArg : null));
        }

        @Override
        protected Object getReps() {
            return (mArgIndex == 0) ? okRep : null;
        }
    }

    /**
     * Command with Code 126 that has the same shape as Chargeuntil, except that position 0 is
     * areaArg instead of weekdayArg.
     */
    public static class Workuntil extends ProtocolObj.ProtocolCommand{
        public static final byte Code = 126;
        public Byte areaArg, hhArg, mmArg, okRep;
        public Workuntil() throws InstantiationException, IllegalAccessException{ super(Code); }
        public Workuntil(byte[] bytes) throws InstantiationException, IllegalAccessException{ super(bytes); }
        public Workuntil(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void update(Object o) {
            if (mArgIndex == 0) { okRep = (Byte) o; }
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            areaArg = new Byte((byte) 0);
            hhArg = new Byte((byte) 0);
            mmArg = new Byte((byte) 0);
            okRep = new Byte((byte) 0);
            if(args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
                    if(mArgIndex == 0) { areaArg = (Byte) args[mArgIndex]; }
                    if(mArgIndex == 1) { hhArg = (Byte) args[mArgIndex]; }
                    if(mArgIndex == 2) { mmArg = (Byte) args[mArgIndex]; }
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            return (mArgIndex == 0) ? areaArg : ((mArgIndex == 1) ? hhArg : ((mArgIndex == 2) ? mmArg : null));
        }

        @Override
        protected Object getReps() {
            return (mArgIndex == 0) ? okRep : null;
        }
    }

    /**
     * Command with Code 127, the largest value a Java byte can hold. It sends only hhArg and mmArg
     * and reads back okRep.
     */
    public static class Closedarea extends ProtocolObj.ProtocolCommand{
        public static final byte Code = 127;
        public Byte hhArg, mmArg, okRep;
        public Closedarea() throws InstantiationException, IllegalAccessException{ super(Code); }
        public Closedarea(byte[] bytes) throws InstantiationException, IllegalAccessException{ super(bytes); }
        public Closedarea(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void update(Object o) {
            if (mArgIndex == 0) { okRep = (Byte) o; }
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            hhArg = new Byte((byte) 0);
            mmArg = new Byte((byte) 0);
            okRep = new Byte((byte) 0);
            if(args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
                    // There are only two positions, so a third value is walked and ignored.
                    if(mArgIndex == 0) { hhArg = (Byte) args[mArgIndex]; }
                    if(mArgIndex == 1) { mmArg = (Byte) args[mArgIndex]; }
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            return (mArgIndex == 0) ? hhArg : ((mArgIndex == 1) ? mmArg : null);
        }

        @Override
        protected Object getReps() {
            return (mArgIndex == 0) ? okRep : null;
        }
    }

    /**
     * Command with Code 83 that sends metersArg, hhArg and mmArg as Bytes and reads back okRep.
     */
    public static class Goaway extends ProtocolObj.ProtocolCommand{
        public static final byte Code = 83;
        /**
         * metersArg is a Byte, so it holds -128 to 127. Larger values wrap when cast, so (byte)
         * 200 is -56.
         */
        public Byte metersArg, hhArg, mmArg, okRep;
        public Goaway() throws InstantiationException, IllegalAccessException{ super(Code); }
        public Goaway(byte[] bytes) throws InstantiationException, IllegalAccessException{ super(bytes); }
        public Goaway(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void update(Object o) {
            if (mArgIndex == 0) { okRep = (Byte) o; }
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            metersArg = new Byte((byte) 0);
            hhArg = new Byte((byte) 0);
            mmArg = new Byte((byte) 0);
            okRep = new Byte((byte) 0);
            if(args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
                    if(mArgIndex == 0) { metersArg = (Byte) args[mArgIndex]; }
                    if(mArgIndex == 1) { hhArg = (Byte) args[mArgIndex]; }
                    if(mArgIndex == 2) { mmArg = (Byte) args[mArgIndex]; }
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            return (mArgIndex == 0) ? metersArg : ((mArgIndex == 1) ? hhArg : ((mArgIndex == 2) ? mmArg : null));
        }

        @Override
        protected Object getReps() {
            return (mArgIndex == 0) ? okRep : null;
        }
    }

    /**
     * Command with Code 87 that sends six values: four Bytes (indexArg, metersArg, hhArg, mmArg)
     * at positions 0 to 3, and two Integers (latitudeArg, longitudeArg) at positions 4 and 5.
     */
    public static class Keepout extends ProtocolObj.ProtocolCommand{
        public static final byte Code = 87;
        public Byte indexArg, metersArg, hhArg, mmArg, okRep;
        public Integer latitudeArg, longitudeArg;
        public Keepout() throws InstantiationException, IllegalAccessException{ super(Code); }
        public Keepout(byte[] bytes) throws InstantiationException, IllegalAccessException{ super(bytes); }
        public Keepout(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void update(Object o) {
            if (mArgIndex == 0) { okRep = (Byte) o; }
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            indexArg = new Byte((byte) 0);
            metersArg = new Byte((byte) 0);
            hhArg = new Byte((byte) 0);
            mmArg = new Byte((byte) 0);
            latitudeArg = new Integer(0);
            longitudeArg = new Integer(0);
            okRep = new Byte((byte) 0);
            if(args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
                    // The types switch at position 4. Positions 0 to 3 need a Byte and positions 4
                    // and 5 need an Integer, so an int literal works only in the last two slots.
                    if(mArgIndex == 0) { indexArg = (Byte) args[mArgIndex]; }
                    if(mArgIndex == 1) { metersArg = (Byte) args[mArgIndex]; }
                    if(mArgIndex == 2) { hhArg = (Byte) args[mArgIndex]; }
                    if(mArgIndex == 3) { mmArg = (Byte) args[mArgIndex]; }
                    if(mArgIndex == 4) { latitudeArg = (Integer) args[mArgIndex]; }
                    if(mArgIndex == 5) { longitudeArg = (Integer) args[mArgIndex]; }
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            // Uses the same six positions as init, and returns null from position 6 on.
            return (mArgIndex == 0) ? indexArg : ((mArgIndex == 1) ? metersArg : ((mArgIndex == 2) ? hhArg : ((mArgIndex == 3) ? mmArg : ((mArgIndex == 4) ? latitudeArg : ((mArgIndex == 5) ? longitudeArg : null)))));
        }

        @Override
        protected Object getReps() {
            return (mArgIndex == 0) ? okRep : null;
        }
    }

    /**
     * Command with Code 101, also used by the BladeHeightPosition notification. It sends a client
     * key buffer and reads back a Byte status.
     */
    public static class Removeclient extends ProtocolObj.ProtocolCommand{
        public static final byte Code = 101;
        public Byte status_codeRep;
        public ByteBuffer client_keyArg;
        public Removeclient() throws InstantiationException, IllegalAccessException{ super(Code); }
        public Removeclient(byte[] bytes) throws InstantiationException, IllegalAccessException{ super(bytes); }
        public Removeclient(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void update(Object o) {
            if (mArgIndex == 0) { status_codeRep = (Byte) o; }
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            // The default key is a new zero-filled ByteBuffer with capacity 32, position 0 and
            // limit 32.
            client_keyArg = ByteBuffer.allocate(32);
            status_codeRep = new Byte((byte) 0);
            if(args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
                    // A buffer supplied by the caller replaces the default as it is. Its capacity,
                    // position and limit are not checked or changed here.
                    if(mArgIndex == 0) { client_keyArg = (ByteBuffer) args[mArgIndex]; }
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            return (mArgIndex == 0) ? client_keyArg : null;
        }

        @Override
        protected Object getReps() {
            return (mArgIndex == 0) ? status_codeRep : null;
        }
    }

    /**
     * Command with Code 100, shared with the StandbyExited notification. It sends a client key and
     * reads back a status byte at position 0 and a robot key buffer at position 1.
     */
    public static class Addclient extends ProtocolObj.ProtocolCommand{
        public static final byte Code = 100;
        public Byte status_codeRep;
        public ByteBuffer client_keyArg, robot_keyRep;
        public Addclient() throws InstantiationException, IllegalAccessException{ super(Code); }
        public Addclient(byte[] bytes) throws InstantiationException, IllegalAccessException{ super(bytes); }
        public Addclient(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void update(Object o) {
            if (mArgIndex == 0) { status_codeRep = (Byte) o; }
            // The reference to the received buffer is stored directly, so it replaces the default
            // buffer instead of being written into it.
            if (mArgIndex == 1) { robot_keyRep = (ByteBuffer) o; }
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            client_keyArg = ByteBuffer.allocate(32);
            status_codeRep = new Byte((byte) 0);
            // The reply buffer also starts as 32 zero bytes, so it is non-null before any reply
            // arrives.
            robot_keyRep = ByteBuffer.allocate(32);
            if(args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
                    if(mArgIndex == 0) { client_keyArg = (ByteBuffer) args[mArgIndex]; }
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            return (mArgIndex == 0) ? client_keyArg : null;
        }

        @Override
        protected Object getReps() {
            return (mArgIndex == 0) ? status_codeRep : ((mArgIndex == 1) ? robot_keyRep : null);
        }
    }

    /**
     * Reply-only command with Code 102 that returns one Byte. The BladeHeightWithIndex
     * notification uses the same value 102.
     */
    public static class Listclients extends ProtocolObj.ProtocolCommand{
        public static final byte Code = 102;
        public Byte okRep;
        public Listclients() throws InstantiationException, IllegalAccessException{ super(Code); }
        public Listclients(byte[] bytes) throws InstantiationException, IllegalAccessException{ super(bytes); }
        public Listclients(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void update(Object o) {
            if (mArgIndex == 0) { okRep = (Byte) o; }
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            okRep = new Byte((byte) 0);
        }

        @Override
        protected Object getArgs() {
            return null;
        }

        @Override
        protected Object getReps() {
            return (mArgIndex == 0) ? okRep : null;
        }
    }

    /**
     * Notification with Code 103, also used by the SetupTeam command. It carries an index Byte and
     * two ByteBuffers, the client key followed by the client name.
     */
    public static class ClientInfo extends ProtocolObj.ProtocolNotification{
        public static final byte Code = 103;
        public Byte indexArg;
        public ByteBuffer client_keyArg, client_nameArg;
        public ClientInfo() throws InstantiationException, IllegalAccessException{ super(Code); }
        public ClientInfo(byte[] bytes) throws InstantiationException, IllegalAccessException{ super(bytes); }
        public ClientInfo(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void update(Object o) {
            if (mArgIndex == 0) { indexArg = (Byte) o; }
            if (mArgIndex == 1) { client_keyArg = (ByteBuffer) o; }
            if (mArgIndex == 2) { client_nameArg = (ByteBuffer) o; }
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            indexArg = new Byte((byte) 0);
            // Both buffers default to 32 zero bytes, so positions 1 and 2 are non-null even with
            // no args.
            client_keyArg = ByteBuffer.allocate(32);
            client_nameArg = ByteBuffer.allocate(32);
            if(args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
                    if(mArgIndex == 0) { indexArg = (Byte) args[mArgIndex]; }
                    // Positions 1 and 2 must be ByteBuffer objects. A byte[] given there throws on
                    // the cast.
                    if(mArgIndex == 1) { client_keyArg = (ByteBuffer) args[mArgIndex]; }
                    if(mArgIndex == 2) { client_nameArg = (ByteBuffer) args[mArgIndex]; }
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            return (mArgIndex == 0) ? indexArg : ((mArgIndex == 1) ? client_keyArg : ((mArgIndex == 2) ? client_nameArg : null));
        }
    }

    /**
     * Command with Code 123 that sends six Bytes in the order year, month, day, hour, minute,
     * second, and reads back okRep.
     */
    public static class SetDatetime extends ProtocolObj.ProtocolCommand{
        public static final byte Code = 123;
        public Byte yearArg, monthArg, dayArg, hourArg, minuteArg, secondArg, okRep;
        public SetDatetime() throws InstantiationException, IllegalAccessException{ super(Code); }
        public SetDatetime(byte[] bytes) throws InstantiationException, IllegalAccessException{ super(bytes); }
        public SetDatetime(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void update(Object o) {
            if (mArgIndex == 0) { okRep = (Byte) o; }
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            yearArg = new Byte((byte) 0);
            monthArg = new Byte((byte) 0);
            dayArg = new Byte((byte) 0);
            hourArg = new Byte((byte) 0);
            minuteArg = new Byte((byte) 0);
            secondArg = new Byte((byte) 0);
            okRep = new Byte((byte) 0);
            if(args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
                    // Each slot holds a Byte, so only -128 to 127 fit, and values must be cast,
                    // for example (byte) 59 for secondArg.
                    if(mArgIndex == 0) { yearArg = (Byte) args[mArgIndex]; }
                    if(mArgIndex == 1) { monthArg = (Byte) args[mArgIndex]; }
                    if(mArgIndex == 2) { dayArg = (Byte) args[mArgIndex]; }
                    if(mArgIndex == 3) { hourArg = (Byte) args[mArgIndex]; }
                    if(mArgIndex == 4) { minuteArg = (Byte) args[mArgIndex]; }
                    if(mArgIndex == 5) { secondArg = (Byte) args[mArgIndex]; }
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            return (mArgIndex == 0) ? yearArg : ((mArgIndex == 1) ? monthArg : ((mArgIndex == 2) ? dayArg : ((mArgIndex == 3) ? hourArg : ((mArgIndex == 4) ? minuteArg : ((mArgIndex == 5) ? secondArg : null)))));
        }

        @Override
        protected Object getReps() {
            return (mArgIndex == 0) ? okRep : null;
        }
    }

    /**
     * Reply-only command with Code 86 that returns the same six Byte fields that SetDatetime
     * sends, in the same order.
     */
    public static class GetDatetime extends ProtocolObj.ProtocolCommand{
        public static final byte Code = 86;
        public Byte yearRep, monthRep, dayRep, hourRep, minuteRep, secondRep;
        public GetDatetime() throws InstantiationException, IllegalAccessException{ super(Code); }
        public GetDatetime(byte[] bytes) throws InstantiationException, IllegalAccessException{ super(bytes); }
        public GetDatetime(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void update(Object o) {
            // update writes positions 0 to 5 in year, month, day, hour, minute, second order,
            // which matches getReps.
            if (mArgIndex == 0) { yearRep = (Byte) o; }
            if (mArgIndex == 1) { monthRep = (Byte) o; }
            if (mArgIndex == 2) { dayRep = (Byte) o; }
            if (mArgIndex == 3) { hourRep = (Byte) o; }
            if (mArgIndex == 4) { minuteRep = (Byte) o; }
            if (mArgIndex == 5) { secondRep = (Byte) o; }
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            yearRep = new Byte((byte) 0);
            monthRep = new Byte((byte) 0);
            dayRep = new Byte((byte) 0);
            hourRep = new Byte((byte) 0);
            minuteRep = new Byte((byte) 0);
            secondRep = new Byte((byte) 0);
        }

        @Override
        protected Object getArgs() {
            return null;
        }

        @Override
        protected Object getReps() {
            return (mArgIndex == 0) ? yearRep : ((mArgIndex == 1) ? monthRep : ((mArgIndex == 2) ? dayRep : ((mArgIndex == 3) ? hourRep : ((mArgIndex == 4) ? minuteRep : ((mArgIndex == 5) ? secondRep : null)))));
        }
    }

    /**
     * Reply-only command with Code 104, also used by the LastFail notification. Its single reply
     * is a BackendBtaddr struct.
     */
    public static class GetBtaddr extends ProtocolObj.ProtocolCommand{
        public static final byte Code = 104;
        public BackendBtaddr backend_btaddrRep;
        public GetBtaddr() throws InstantiationException, IllegalAccessException{ super(Code); }
        public GetBtaddr(byte[] bytes) throws InstantiationException, IllegalAccessException{ super(bytes); }
        public GetBtaddr(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void update(Object o) {
            // The received object replaces the struct created in init. It is not merged into it.
            if (mArgIndex == 0) { backend_btaddrRep = (BackendBtaddr) o; }
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            // A new struct is built here so the reply field is never null before a reply arrives.
            backend_btaddrRep = new BackendBtaddr();
        }

        @Override
        protected Object getArgs() {
            return null;
        }

        @Override
        protected Object getReps() {
            return (mArgIndex == 0) ? backend_btaddrRep : null;
        }
    }

    /**
     * Struct with no Code, used as GetBtaddr's reply, that holds one ProtocolArray of Byte.
     */
    public static class BackendBtaddr extends ProtocolObj.ProtocolStruct{
        public ProtocolObj.ProtocolArray<Byte> btaddrArg;
        public BackendBtaddr() throws InstantiationException, IllegalAccessException{ super(); }
        public BackendBtaddr(byte[] bytes) throws InstantiationException, IllegalAccessException{ super(bytes); }
        public BackendBtaddr(Object... args) throws InstantiationException, IllegalAccessException { super(args); }

        @Override
        public void update(Object o) {
            // The cast to ProtocolArray<Byte> is unchecked. Only the raw ProtocolArray type is
            // verified at run time, so the element type is not checked here.
            if (mArgIndex == 0) { btaddrArg = (ProtocolObj.ProtocolArray<Byte>) o; }
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            // The array is created with 6 as its size argument and Byte.class as its element type.
            btaddrArg = new ProtocolObj.ProtocolArray<Byte>(6, Byte.class);
            if(args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
                    if(mArgIndex == 0) { btaddrArg = (ProtocolObj.ProtocolArray<Byte>) args[mArgIndex]; }
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            return (mArgIndex == 0) ? btaddrArg : null;
        }
    }

    /**
     * Command with Code 111 that sends a Short index and reads back a serial buffer at position 0
     * and an Integer version at position 1.
     */
    public static class GetDeviceInfo extends ProtocolObj.ProtocolCommand{
        public static final byte Code = 111;
        public Short indexArg;
        public Integer versionRep;
        public ByteBuffer serialRep;
        public GetDeviceInfo() throws InstantiationException, IllegalAccessException{ super(Code); }
        public GetDeviceInfo(byte[] bytes) throws InstantiationException, IllegalAccessException{ super(bytes); }
        public GetDeviceInfo(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void update(Object o) {
            // The reply order is serialRep then versionRep, the reverse of the declaration order.
            if (mArgIndex == 0) { serialRep = (ByteBuffer) o; }
            if (mArgIndex == 1) { versionRep = (Integer) o; }
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            indexArg = new Short((short) 0);
            // serialRep defaults to a 32-byte zero-filled buffer, while GetMotorInfo uses 16
            // bytes.
            serialRep = ByteBuffer.allocate(32);
            versionRep = new Integer(0);
            if(args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
                    // The index must be a Short, for example (short) 1. An int literal throws on
                    // the cast.
                    if(mArgIndex == 0) { indexArg = (Short) args[mArgIndex]; }
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            return (mArgIndex == 0) ? indexArg : null;
        }

        @Override
        protected Object getReps() {
            return (mArgIndex == 0) ? serialRep : ((mArgIndex == 1) ? versionRep : null);
        }
    }

    /**
     * Command with Code 90 that sends a Short index and reads back a 16-byte serial buffer at
     * position 0 and a Short code at position 1.
     */
    public static class GetMotorInfo extends ProtocolObj.ProtocolCommand{
        public static final byte Code = 90;
        public Short indexArg, codeRep;
        public ByteBuffer serialRep;
        public GetMotorInfo() throws InstantiationException, IllegalAccessException{ super(Code); }
        public GetMotorInfo(byte[] bytes) throws InstantiationException, IllegalAccessException{ super(bytes); }
        public GetMotorInfo(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void update(Object o) {
            if (mArgIndex == 0) { serialRep = (ByteBuffer) o; }
            if (mArgIndex == 1) { codeRep = (Short) o; }
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            indexArg = new Short((short) 0);
            serialRep = ByteBuffer.allocate(16);
            codeRep = new Short((short) 0);
            if(args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
                    if(mArgIndex == 0) { indexArg = (Short) args[mArgIndex]; }
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            return (mArgIndex == 0) ? indexArg : null;
        }

        @Override
        protected Object getReps() {
            return (mArgIndex == 0) ? serialRep : ((mArgIndex == 1) ? codeRep : null);
        }
    }

    /**
     * Command with Code 91 that sends indexArg then codeArg, both Shorts, and reads back okRep.
     * Its Short index and Short code have the same types as the index GetMotorInfo sends and the
     * code it returns.
     */
    public static class SetMotorCode extends ProtocolObj.ProtocolCommand{
        public static final byte Code = 91;
        public Short indexArg, codeArg;
        public Byte okRep;
        public SetMotorCode() throws InstantiationException, IllegalAccessException{ super(Code); }
        public SetMotorCode(byte[] bytes) throws InstantiationException, IllegalAccessException{ super(bytes); }
        public SetMotorCode(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void update(Object o) {
            if (mArgIndex == 0) { okRep = (Byte) o; }
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            indexArg = new Short((short) 0);
            codeArg = new Short((short) 0);
            okRep = new Byte((byte) 0);
            if(args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
                    // Both slots need Short values. new SetMotorCode((short) 2, (short) 7) sets
                    // indexArg to 2 and codeArg to 7.
                    if(mArgIndex == 0) { indexArg = (Short) args[mArgIndex]; }
                    if(mArgIndex == 1) { codeArg = (Short) args[mArgIndex]; }
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            return (mArgIndex == 0) ? indexArg : ((mArgIndex == 1) ? codeArg : null);
        }

        @Override
        protected Object getReps() {
            return (mArgIndex == 0) ? okRep : null;
        }
    }

    /**
     * Reply-only command with Code 99, shared with the Fail notification. It returns five
     * ByteBuffers in the order model, revision, imei, ccid, gnss.
     */
    public static class GetConnectInfo extends ProtocolObj.ProtocolCommand{
        public static final byte Code = 99;
        public ByteBuffer modelRep, revisionRep, imeiRep, ccidRep, gnssRep;
        public GetConnectInfo() throws InstantiationException, IllegalAccessException{ super(Code); }
        public GetConnectInfo(byte[] bytes) throws InstantiationException, IllegalAccessException{ super(bytes); }
        public GetConnectInfo(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void update(Object o) {
            if (mArgIndex == 0) { modelRep = (ByteBuffer) o; }
            if (mArgIndex == 1) { revisionRep = (ByteBuffer) o; }
            if (mArgIndex == 2) { imeiRep = (ByteBuffer) o; }
            if (mArgIndex == 3) { ccidRep = (ByteBuffer) o; }
            if (mArgIndex == 4) { gnssRep = (ByteBuffer) o; }
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            // The default capacities are 15, 15, 15, 31 and 32 bytes. A buffer passed to update
            // replaces the default whatever its size.
            modelRep = ByteBuffer.allocate(15);
            revisionRep = ByteBuffer.allocate(15);
            imeiRep = ByteBuffer.allocate(15);
            ccidRep = ByteBuffer.allocate(31);
            gnssRep = ByteBuffer.allocate(32);
        }

        @Override
        protected Object getArgs() {
            return null;
        }

        @Override
        protected Object getReps() {
            return (mArgIndex == 0) ? modelRep : ((mArgIndex == 1) ? revisionRep : ((mArgIndex == 2) ? imeiRep : ((mArgIndex == 3) ? ccidRep : ((mArgIndex == 4) ? gnssRep : null))));
        }
    }

    /**
     * Reply-only command with Code 93 that returns seven values: a 16-byte model buffer, two
     * Integers, a Short and three Bytes.
     */
    public static class GetConfig extends ProtocolObj.ProtocolCommand{
        public static final byte Code = 93;
        public Short areaDimensionRep;
        public Integer configFlagsRep, sensorsMaskRep;
        public Byte nAreasRep, desiredSpeedMinRep, desiredSpeedMaxRep;
        public ByteBuffer modelTypeRep;
        public GetConfig() throws InstantiationException, IllegalAccessException{ super(Code); }
        public GetConfig(byte b) throws IllegalAccessException, InstantiationException { super(Code); }
        public GetConfig(byte[] bytes) throws IllegalAccessException, InstantiationException { super(bytes); }
        public GetConfig(byte b, Object... args) throws IllegalAccessException, InstantiationException { super(Code, args); }

        @Override
        protected void update(Object o) {
            // The positions run modelTypeRep, configFlagsRep, sensorsMaskRep, areaDimensionRep,
            // nAreasRep, desiredSpeedMinRep, desiredSpeedMaxRep, which differs from the
            // declaration order.
            if (mArgIndex == 0) { modelTypeRep = (ByteBuffer) o; }
            if (mArgIndex == 1) { configFlagsRep = (Integer) o; }
            if (mArgIndex == 2) { sensorsMaskRep = (Integer) o; }
            if (mArgIndex == 3) { areaDimensionRep = (Short) o; }
            if (mArgIndex == 4) { nAreasRep = (Byte) o; }
            if (mArgIndex == 5) { desiredSpeedMinRep = (Byte) o; }
            if (mArgIndex == 6) { desiredSpeedMaxRep = (Byte) o; }
        }

        @Override
        protected void init(Object... args) throws IllegalAccessException, InstantiationException {
            modelTypeRep = ByteBuffer.allocate(16);
            configFlagsRep = new Integer(0);
            sensorsMaskRep = new Integer(0);
            areaDimensionRep = new Short((short) 0);
            nAreasRep = new Byte((byte) 0);
            desiredSpeedMinRep = new Byte((byte) 0);
            desiredSpeedMaxRep = new Byte((byte) 0);
        }

        @Override
        protected Object getArgs() {
            return null;
        }

        @Override
        protected Object getReps() {
            return (mArgIndex == 0) ? modelTypeRep : ((mArgIndex == 1) ? configFlagsRep : ((mArgIndex == 2) ? sensorsMaskRep : ((mArgIndex == 3) ? areaDimensionRep : ((mArgIndex == 4) ? nAreasRep : ((mArgIndex == 5) ? desiredSpeedMinRep : ((mArgIndex == 6) ? desiredSpeedMaxRep : null))))));
        }
    }

    /**
     * Command with Code -8 (0xF8, or 248 unsigned) that sends one Byte and reads back one Byte
     * result code.
     */
    public static class DockingTest extends ProtocolObj.ProtocolCommand{
        public static final byte Code = -8;
        /**
         * Both fields lack an access modifier, so code outside this package cannot reach them by
         * name. init's first positional value sets enable_Arg.
         */
        Byte enable_Arg, result_codeRep;
        public DockingTest() throws InstantiationException, IllegalAccessException{ super(Code); }
        public DockingTest(byte[] bytes) throws InstantiationException, IllegalAccessException{ super(bytes); }
        public DockingTest(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void update(Object o) {
            if (mArgIndex == 0) { result_codeRep = (Byte) o; }
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            enable_Arg = new Byte((byte) 0);
            result_codeRep = new Byte((byte) 0);
            if(args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
                    if(mArgIndex == 0) { enable_Arg = (Byte) args[mArgIndex]; }
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            return (mArgIndex == 0) ? enable_Arg : null;
        }

        @Override
        protected Object getReps() {
            return (mArgIndex == 0) ? result_codeRep : null;
        }
    }

    /**
     * Notification with Code -7 (0xF9, or 249 unsigned) that carries two DockingTestCounters
     * structs, frontArg at position 0 and backArg at position 1.
     */
    public static class DockingTestInfo extends ProtocolObj.ProtocolNotification{
        public static final byte Code = -7;
        public DockingTestCounters frontArg, backArg;
        public DockingTestInfo() throws InstantiationException, IllegalAccessException{ super(Code); }
        public DockingTestInfo(byte[] bytes) throws InstantiationException, IllegalAccessException{ super(bytes); }
        public DockingTestInfo(Object... args) throws InstantiationException, IllegalAccessException { super(Code, args); }

        @Override
        public void update(Object o) {
            if (mArgIndex == 0) { frontArg = (DockingTestCounters) o; }
            if (mArgIndex == 1) { backArg = (DockingTestCounters) o; }
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            // Each struct is created new, so both positions are non-null even with no args.
            frontArg = new DockingTestCounters();
            backArg = new DockingTestCounters();
            if(args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
                    if(mArgIndex == 0) { frontArg = (DockingTestCounters) args[mArgIndex]; }
                    if(mArgIndex == 1) { backArg = (DockingTestCounters) args[mArgIndex]; }
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            return (mArgIndex == 0) ? frontArg : ((mArgIndex == 1) ? backArg : null);
        }
    }

    /**
     * Struct with no Code that holds six Short counters at positions 0 to 5, in the order total,
     * success, nocharge, nocharge_recovered, badcharge, badcharge_recovered.
     */
    public static class DockingTestCounters extends ProtocolObj.ProtocolStruct{
        public Short totalArg, successArg, nochargeArg, nocharge_recoveredArg, badchargeArg, badcharge_recoveredArg;
        public DockingTestCounters() throws InstantiationException, IllegalAccessException{ super(); }
        public DockingTestCounters(byte[] bytes) throws InstantiationException, IllegalAccessException{ super(bytes); }
        public DockingTestCounters(Object... args) throws InstantiationException, IllegalAccessException { super(args); }

        @Override
        public void update(Object o) {
            if (mArgIndex == 0) { totalArg = (Short) o; }
            if (mArgIndex == 1) { successArg = (Short) o; }
            if (mArgIndex == 2) { nochargeArg = (Short) o; }
            if (mArgIndex == 3) { nocharge_recoveredArg = (Short) o; }
            if (mArgIndex == 4) { badchargeArg = (Short) o; }
            if (mArgIndex == 5) { badcharge_recoveredArg = (Short) o; }
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            totalArg = new Short((short) 0);
            successArg = new Short((short) 0);
            nochargeArg = new Short((short) 0);
            nocharge_recoveredArg = new Short((short) 0);
            badchargeArg = new Short((short) 0);
            badcharge_recoveredArg = new Short((short) 0);
            if(args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
                    // Trace: args {(short) 10, (short) 9} sets totalArg to 10 and successArg to 9.
                    // The other four counters stay at 0.
                    if(mArgIndex == 0) { totalArg = (Short) args[mArgIndex]; }
                    if(mArgIndex == 1) { successArg = (Short) args[mArgIndex]; }
                    if(mArgIndex == 2) { nochargeArg = (Short) args[mArgIndex]; }
                    if(mArgIndex == 3) { nocharge_recoveredArg = (Short) args[mArgIndex]; }
                    if(mArgIndex == 4) { badchargeArg = (Short) args[mArgIndex]; }
                    if(mArgIndex == 5) { badcharge_recoveredArg = (Short) args[mArgIndex]; }
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            return (mArgIndex == 0) ? totalArg : ((mArgIndex == 1) ? successArg : ((mArgIndex == 2) ? nochargeArg : ((mArgIndex == 3) ? nocharge_recoveredArg : ((mArgIndex == 4) ? badchargeArg : ((mArgIndex == 5) ? badcharge_recoveredArg : null)))));
        }
    }

    /**
     * Reply-only command with Code 78 that returns one Byte result code. The field has no access
     * modifier.
     */
    public static class PairTx extends ProtocolObj.ProtocolCommand{
        public static final byte Code = 78;
        Byte result_codeRep;
        public PairTx() throws InstantiationException, IllegalAccessException{ super(Code); }
        public PairTx(byte[] bytes) throws InstantiationException, IllegalAccessException{ super(bytes); }
        public PairTx(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void update(Object o) {
            if (mArgIndex == 0) { result_codeRep = (Byte) o; }
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            result_codeRep = new Byte((byte) 0);
        }

        @Override
        protected Object getArgs() {
            return null;
        }

        @Override
        protected Object getReps() {
            return (mArgIndex == 0) ? result_codeRep : null;
        }
    }

    /**
     * Command with Code 103, which the ClientInfo notification also uses. It sends six values and
     * reads back one Byte, and every field is package-private.
     */
    public static class SetupTeam extends ProtocolObj.ProtocolCommand{
        public static final byte Code = 103;
        ByteBuffer team_keyArg;
        Byte resultRep;
        Integer start_timestampArg, origin_latitudeArg, origin_longitudeArg;
        Short scaleArg, widthArg;
        public SetupTeam() throws InstantiationException, IllegalAccessException{ super(Code); }
        public SetupTeam(byte[] bytes) throws InstantiationException, IllegalAccessException{ super(bytes); }
        public SetupTeam(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void update(Object o) {
            if (mArgIndex == 0) { resultRep = (Byte) o; }
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            // The team key defaults to 33 zero bytes, one more than the 32-byte client keys
            // elsewhere in this class.
            team_keyArg = ByteBuffer.allocate(33);
            start_timestampArg = new Integer(0);
            origin_latitudeArg = new Integer(0);
            origin_longitudeArg = new Integer(0);
            scaleArg = new Short((short) 0);
            widthArg = new Short((short) 0);
            resultRep = new Byte((byte) 0);
            if(args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
                    // The types by position are ByteBuffer, Integer, Integer, Integer, Short,
                    // Short. Trace: a key buffer followed by 0, 1 and 2 sets the key and the three
                    // Integers in order, and leaves scaleArg and widthArg at 0.
                    if(mArgIndex == 0) { team_keyArg = (ByteBuffer) args[mArgIndex]; }
                    if(mArgIndex == 1) { start_timestampArg = (Integer) args[mArgIndex]; }
                    if(mArgIndex == 2) { origin_latitudeArg = (Integer) args[mArgIndex]; }
                    if(mArgIndex == 3) { origin_longitudeArg = (Integer) args[mArgIndex]; }
                    if(mArgIndex == 4) { scaleArg = (Short) args[mArgIndex]; }
                    if(mArgIndex == 5) { widthArg = (Short) args[mArgIndex]; }
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            return (mArgIndex == 0) ? team_keyArg : ((mArgIndex == 1) ? start_timestampArg : ((mArgIndex == 2) ? origin_latitudeArg : ((mArgIndex == 3) ? origin_longitudeArg : ((mArgIndex == 4) ? scaleArg : ((mArgIndex == 5) ? widthArg : null)))));
        }

        @Override
        protected Object getReps() {
            return (mArgIndex == 0) ? resultRep : null;
        }
    }

    /**
     * Command with Code 79 that sends the same values as SetupTeam but without start_timestampArg.
     * Each later value therefore sits one position earlier: origin_latitudeArg is at position 1
     * here but at 2 in SetupTeam.
     */
    public static class GetTeamInfo extends ProtocolObj.ProtocolCommand{
        public static final byte Code = 79;
        ByteBuffer team_keyArg;
        Byte resultRep;
        Integer origin_latitudeArg, origin_longitudeArg;
        Short scaleArg, widthArg;
        public GetTeamInfo() throws InstantiationException, IllegalAccessException{ super(Code); }
        public GetTeamInfo(byte[] bytes) throws InstantiationException, IllegalAccessException{ super(bytes); }
        public GetTeamInfo(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void update(Object o) {
            if (mArgIndex == 0) { resultRep = (Byte) o; }
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            team_keyArg = ByteBuffer.allocate(33);
            origin_latitudeArg = new Integer(0);
            origin_longitudeArg = new Integer(0);
            scaleArg = new Short((short) 0);
            widthArg = new Short((short) 0);
            resultRep = new Byte((byte) 0);
            if(args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
                    if(mArgIndex == 0) { team_keyArg = (ByteBuffer) args[mArgIndex]; }
                    if(mArgIndex == 1) { origin_latitudeArg = (Integer) args[mArgIndex]; }
                    if(mArgIndex == 2) { origin_longitudeArg = (Integer) args[mArgIndex]; }
                    if(mArgIndex == 3) { scaleArg = (Short) args[mArgIndex]; }
                    if(mArgIndex == 4) { widthArg = (Short) args[mArgIndex]; }
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {

            // Positions 0 to 4 mirror init, so a change to one must be made in both.
            return (mArgIndex == 0) ? team_keyArg : ((mArgIndex == 1) ? origin_latitudeArg :
                    ((mArgIndex == 2) ? origin_longitudeArg : ((mArgIndex == 3) ? scaleArg : ( (mArgIndex == 4)
                            ? widthArg : null))));
        }

        @Override
        protected Object getReps() {
            return (mArgIndex == 0) ? resultRep : null;
        }
    }

    /**
     * BACKEND_VERSION is 4, the same number as the v4 package this class is in.
     */
    public static final int BACKEND_VERSION = 4;
    /**
     * Each BACKEND_INFO_* value is a single bit, from 0x01 to 0x80, so they combine with |.
     * BACKEND_INFO_GPS | BACKEND_INFO_ONLINE is 0x05, and one flag is tested with (flags &
     * BACKEND_INFO_ONLINE) != 0.
     */
    public static final int BACKEND_INFO_GPS = 0x00000001;
    public static final int BACKEND_INFO_BLUETOOTH = 0x00000002;
    public static final int BACKEND_INFO_ONLINE = 0x00000004;
    /**
     * The three BATTERY values occupy the adjacent bits 3, 4 and 5 (0x08, 0x10 and 0x20).
     */
    public static final int BACKEND_INFO_BATTERY0 = 0x00000008;
    public static final int BACKEND_INFO_BATTERY1 = 0x00000010;
    public static final int BACKEND_INFO_BATTERY2 = 0x00000020;
    public static final int BACKEND_INFO_CONNECT_DETECTED = 0x00000040;
    public static final int BACKEND_INFO_DEMO_MODE = 0x00000080;

    /**
     * The BACKEND_MESSAGE_* values are plain numbers from 1 to 13, not bits, so they are compared
     * with == rather than masked.
     */
    public static final int BACKEND_MESSAGE_WORKING = 1;
    public static final int BACKEND_MESSAGE_LOWBATTERY = 2;
    public static final int BACKEND_MESSAGE_FINISHED = 3;
    public static final int BACKEND_MESSAGE_CHARGING = 4;
    public static final int BACKEND_MESSAGE_NOSIGNAL = 5;
    public static final int BACKEND_MESSAGE_RAIN = 6;
    public static final int BACKEND_MESSAGE_GOTOSTATION = 7;
    public static final int BACKEND_MESSAGE_GOTOAREA = 8;
    public static final int BACKEND_MESSAGE_BORDERCUT = 9;
    public static final int BACKEND_MESSAGE_AUTOCHECK = 10;
    public static final int BACKEND_MESSAGE_DONE = 11;
    public static final int BACKEND_MESSAGE_NOGPS = 12;
    public static final int BACKEND_MESSAGE_ENTER_PIN_TO_POWEROFF = 13;

    /**
     * The values 1 and 2 are also distinct bits, so they can be used as plain numbers or ORed
     * together to give 3.
     */
    public static final int BACKEND_FUNCTION1 = 1;
    public static final int BACKEND_FUNCTION2 = 2;

    /**
     * 0x80000000 sets only the sign bit of an int, so the value is Integer.MIN_VALUE, -2147483648.
     * It lies outside the range of every Short and Byte field in this class.
     */
    public static final int BACKEND_SIGNAL_NOTHANDLED = 0x80000000;
    /**
     * The BACKEND_STATE_* values are sequential numbers from 1 to 9, not bits, and all of them fit
     * in a Byte.
     */
    public static final int BACKEND_STATE_CHARGEONLY = 1;
    public static final int BACKEND_STATE_CHARGEAUTO = 2;
    public static final int BACKEND_STATE_CHARGEPAUSE = 3;
    public static final int BACKEND_STATE_WORKAUTO = 4;
    public static final int BACKEND_STATE_WORKPAUSE = 5;
    public static final int BACKEND_STATE_EXITSTANDBY = 6;
    public static final int BACKEND_STATE_SHUTDOWN = 7;
    public static final int BACKEND_STATE_DONE = 8;
    public static final int BACKEND_STATE_WORKSTANDBY = 9;

    /**
     * The BACKEND_SENSORS_* values are single bits. For example, BUMPR | BUMPL | BUMPM is 0x07,
     * and LIFTBL | LIFTBR is 0x3000.
     */
    public static final int BACKEND_SENSORS_BUMPR = 0x00000001;
    public static final int BACKEND_SENSORS_BUMPL = 0x00000002;
    public static final int BACKEND_SENSORS_BUMPM = 0x00000004;
    public static final int BACKEND_SENSORS_LIFTL = 0x00000008;
    public static final int BACKEND_SENSORS_LIFTR = 0x00000010;
    public static final int BACKEND_SENSORS_STOP = 0x00000040;
    public static final int BACKEND_SENSORS_CHARGE = 0x00000080;
    /**
     * These lines are not in bit order: MOTION is 0x400, while the next two, RAIN and AIRMARKER,
     * are 0x200 and 0x100. Check the values rather than the line order.
     */
    public static final int BACKEND_SENSORS_MOTION = 0x00000400;
    public static final int BACKEND_SENSORS_RAIN = 0x00000200;
    public static final int BACKEND_SENSORS_AIRMARKER = 0x00000100;
    public static final int BACKEND_SENSORS_BUMPBM = 0x00000800; //back bumps
    public static final int BACKEND_SENSORS_LIFTBL = 0x00001000; //back lifts
    public static final int BACKEND_SENSORS_LIFTBR = 0x00002000;

    /**
     * The BACKEND_MOTOR_* values number five motors with plain indexes from 0 to 4.
     */
    public static final int BACKEND_MOTOR_MBLADE = 0;
    public static final int BACKEND_MOTOR_LWHEEL = 1;
    public static final int BACKEND_MOTOR_RWHEEL = 2;
    public static final int BACKEND_MOTOR_LBLADE = 3;
    public static final int BACKEND_MOTOR_RBLADE = 4;

    /**
     * The two work-mode values are separate bits, 0x01 and 0x02, so both together give 0x03.
     */
    public static final int BACKEND_WORKMODE_NO_GRASS = 0x01;
    public static final int BACKEND_WORKMODE_NO_CHASM = 0x02;

    public static final int BACKEND_CLIENT_DONE = -1;
    public static final int BACKEND_CLIENT_ERROR = -2;

    /**
     * The device values 0x01 and 0x02 are distinct bits and can be ORed to 0x03.
     */
    public static final int BACKEND_DEVICE_DISPLAY = 0x01;
    public static final int BACKEND_DEVICE_CONNECT = 0x02;

    /**
     * BACKEND_PAIR_TX_SUCCESS is 0 and the two FAIL values are 1 and 2, so any non-zero value in
     * this set is one of the FAIL constants.
     */
    public static final int BACKEND_PAIR_TX_SUCCESS = 0;
    public static final int BACKEND_PAIR_TX_FAIL_NO_TX = 1;
    public static final int BACKEND_PAIR_TX_FAIL_MORE_TX = 2;

    /**
     * The update-client status values run from 1 to 6, and none of them is 0.
     */
    public static final int BACKEND_UPDATECLIENT_PROCESSING  = 1;
    public static final int BACKEND_UPDATECLIENT_SUCCESS = 2;
    public static final int BACKEND_UPDATECLIENT_BUSY = 3;
    public static final int BACKEND_UPDATECLIENT_ERROR = 4;
    public static final int BACKEND_UPDATECLIENT_FULL = 5;
    public static final int BACKEND_UPDATECLIENT_NOCONNECT = 6;

    /**
     * These six fields are static but not final, so they can be reassigned at run time.
     * BACKEND_GRASS_SENSORR has no initializer, so it starts at the int default 0, which makes the
     * set run from 0 to 5.
     */
    public static int BACKEND_GRASS_SENSORR;
    public static int BACKEND_GRASS_SENSORM = 1;
    public static int BACKEND_GRASS_SENSORL = 2;
    public static int BACKEND_GRASS_SENSORBL = 3;
    public static int BACKEND_GRASS_SENSORBM = 4;
    public static int BACKEND_GRASS_SENSORBR = 5;

    /**
     * Reply-only command with Code -11 (0xF5, or 245 unsigned) that returns step, min and max as
     * three Bytes in that order.
     */
    public static class GrassSensibilityRange extends ProtocolObj.ProtocolCommand{
        public static final byte Code = -11;
        public Byte stepRep, minRep, maxRep;

        public GrassSensibilityRange() throws InstantiationException, IllegalAccessException{ super(Code); }
        public GrassSensibilityRange(byte b) throws IllegalAccessException, InstantiationException { super(Code); }
        public GrassSensibilityRange(byte[] bytes) throws IllegalAccessException, InstantiationException { super(Code); }
        public GrassSensibilityRange(Object... args) throws IllegalAccessException, InstantiationException { super(Code, args); }

        @Override
        protected void update(Object o) {
            if (mArgIndex == 0) { stepRep = (Byte) o; }
            if (mArgIndex == 1) { minRep = (Byte) o; }
            if (mArgIndex == 2) { maxRep = (Byte) o; }
        }


        @Override
        protected void init(Object... args) throws IllegalAccessException, InstantiationException {
            stepRep = new Byte((byte) 0);
            minRep = new Byte((byte) 0);
            maxRep = new Byte((byte) 0);
        }

        @Override
        protected Object getArgs() {
            return null;
        }

        @Override
        protected Object getReps() {
            return (mArgIndex == 0) ? stepRep  : ((mArgIndex == 1) ? minRep : ((mArgIndex == 2) ? maxRep : null));
        }
    }

    /**
     * Reply-only command with Code -40 (0xD8, or 216 unsigned). Its single reply is a
     * ProtocolArray of GrassSensorData created with 6.
     */
    public static class GrassSensors extends ProtocolObj.ProtocolCommand{
        public static final byte Code = -40;
        public ProtocolObj.ProtocolArray<GrassSensorData> dataRep;
        public GrassSensors() throws InstantiationException, IllegalAccessException{ super(Code); }
        public GrassSensors(byte b) throws IllegalAccessException, InstantiationException { super(Code); }
        public GrassSensors(byte[] bytes) throws IllegalAccessException, InstantiationException { super(Code); }
        public GrassSensors(Object... args) throws IllegalAccessException, InstantiationException { super(Code, args); }

        @Override
        protected void update(Object o) {
            // This cast is unchecked. Only the raw ProtocolArray type is verified at run time, so
            // the element type is not checked here.
            if (mArgIndex == 0) { dataRep = (ProtocolObj.ProtocolArray<GrassSensorData>) o; }
        }

        @Override
        protected void init(Object... args) throws IllegalAccessException, InstantiationException {
            // The array is built with 6 and GrassSensorData.class. The six BACKEND_GRASS_SENSOR*
            // values, 0 to 5, are the same count.
            dataRep = new ProtocolObj.ProtocolArray<GrassSensorData>(6, GrassSensorData.class);
        }

        @Override
        protected Object getArgs() {
            return null;
        }

        @Override
        protected Object getReps() {
            return (mArgIndex == 0) ? dataRep : null;
        }
    }

    /**
     * Struct with no Code that holds seven Shorts at positions 0 to 6: count, then count_avg,
     * count_min and count_max, then delta_avg, delta_min and delta_max.
     */
    public static class GrassSensorData extends ProtocolObj.ProtocolStruct{
        public Short countArg, count_avgArg, count_minArg, count_maxArg, delta_avgArg, delta_minArg, delta_maxArg;
        public GrassSensorData() throws InstantiationException, IllegalAccessException{ super(); }
        public GrassSensorData(byte[] bytes) throws InstantiationException, IllegalAccessException{ super(bytes); }
        public GrassSensorData(Object... args) throws InstantiationException, IllegalAccessException { super(args); }

        @Override
        public void update(Object o) {
            if (mArgIndex == 0) { countArg = (Short) o; }
            if (mArgIndex == 1) { count_avgArg = (Short) o; }
            if (mArgIndex == 2) { count_minArg = (Short) o; }
            if (mArgIndex == 3) { count_maxArg = (Short) o; }
            if (mArgIndex == 4) { delta_avgArg = (Short) o; }
            if (mArgIndex == 5) { delta_minArg = (Short) o; }
            if (mArgIndex == 6) { delta_maxArg = (Short) o; }
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            countArg = new Short((short) 0);
            count_avgArg = new Short((short) 0);
            count_minArg = new Short((short) 0);
            count_maxArg = new Short((short) 0);
            delta_avgArg = new Short((short) 0);
            delta_minArg = new Short((short) 0);
            delta_maxArg = new Short((short) 0);
            if(args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
                    // Trace: args {(short) 4, (short) 120} sets countArg to 4 and count_avgArg to
                    // 120. The five later Shorts stay at 0.
                    if(mArgIndex == 0) { countArg = (Short) args[mArgIndex]; }
                    if(mArgIndex == 1) { count_avgArg = (Short) args[mArgIndex]; }
                    if(mArgIndex == 2) { count_minArg = (Short) args[mArgIndex]; }
                    if(mArgIndex == 3) { count_maxArg = (Short) args[mArgIndex]; }
                    if(mArgIndex == 4) { delta_avgArg = (Short) args[mArgIndex]; }
                    if(mArgIndex == 5) { delta_minArg = (Short) args[mArgIndex]; }
                    if(mArgIndex == 6) { delta_maxArg = (Short) args[mArgIndex]; }
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            return (mArgIndex == 0) ? countArg  : ((mArgIndex == 1) ? count_avgArg : ((mArgIndex == 2) ? count_minArg : ((mArgIndex == 3) ? count_maxArg : ((mArgIndex == 4) ? delta_avgArg: ((mArgIndex == 5) ? delta_minArg : ((mArgIndex == 6) ? delta_maxArg : null))))));
        }

    }

    /**
     * Notification with Code -112 (0x90, or 144 unsigned). It carries an Integer datetime_Arg at
     * position 0, three Shorts at positions 1 to 3 and a Byte at position 4.
     */
    public static class SlaveVersionFail extends ProtocolObj.ProtocolNotification{
        public static final byte Code = -112;
        public Short slave_idArg, slave_revisionArg, required_revisionArg;
        public Integer datetime_Arg;
        public Byte blocking_errorArg;
        public SlaveVersionFail() throws InstantiationException, IllegalAccessException{ super(Code); }
        public SlaveVersionFail(byte[] bytes) throws InstantiationException, IllegalAccessException{ super(bytes); }
        public SlaveVersionFail(Object... args) throws InstantiationException, IllegalAccessException { super(Code, args); }

        @Override
        public void update(Object o) {
            if (mArgIndex == 0) { datetime_Arg = (Integer) o; }
            if (mArgIndex == 1) { slave_idArg = (Short) o; }
            if (mArgIndex == 2) { slave_revisionArg = (Short) o; }
            if (mArgIndex == 3) { required_revisionArg = (Short) o; }
            if (mArgIndex == 4) { blocking_errorArg = (Byte) o; }
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            // The short 0 widens to an int, so the default is simply an Integer holding 0.
            datetime_Arg = new Integer((short) 0);
            slave_idArg = new Short((short) 0);
            slave_revisionArg = new Short((short) 0);
            required_revisionArg = new Short((short) 0);
            blocking_errorArg = new Byte((byte) 0);
            if(args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
                    if(mArgIndex == 0) { datetime_Arg = (Integer) args[mArgIndex]; }
                    if(mArgIndex == 1) { slave_idArg = (Short) args[mArgIndex]; }
                    if(mArgIndex == 2) { slave_revisionArg = (Short) args[mArgIndex]; }
                    if(mArgIndex == 3) { required_revisionArg = (Short) args[mArgIndex]; }
                    if(mArgIndex == 4) { blocking_errorArg = (Byte) args[mArgIndex]; }
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            return (mArgIndex == 0) ? datetime_Arg : ((mArgIndex == 1) ? slave_idArg : ((mArgIndex == 2) ? slave_revisionArg : ((mArgIndex == 3) ? required_revisionArg : ((mArgIndex == 4) ? blocking_errorArg : null))));
        }

    }

    /**
     * Reply-only command with Code 85 that sends nothing and reads back one Byte, okRep.
     */
    public static class Autocheck extends ProtocolObj.ProtocolCommand{
        public static final byte Code = 85;
        public Byte okRep;
        public Autocheck() throws InstantiationException, IllegalAccessException{ super(Code); }
        public Autocheck(byte[] bytes) throws InstantiationException, IllegalAccessException{ super(bytes); }
        public Autocheck(Object... args) throws InstantiationException, IllegalAccessException { super(Code, args); }

        @Override
        public void update(Object o) {
            if (mArgIndex == 0) { okRep = (Byte) o; }
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            okRep = new Byte((byte) 0);
        }

        @Override
        protected Object getArgs() {
            return null;
        }

        @Override
        protected Object getReps() {
            return (mArgIndex == 0) ? okRep : null;
        }
    }

    /**
     * Command with Code 89 that sends one Byte, active_profileArg, and reads back okRep.
     */
    public static class SetProfile extends ProtocolObj.ProtocolCommand{
        public static final byte Code = 89;
        public Byte active_profileArg;
        public Byte okRep;
        public SetProfile() throws InstantiationException, IllegalAccessException{ super(Code); }
        public SetProfile(byte[] bytes) throws InstantiationException, IllegalAccessException{ super(bytes); }
        public SetProfile(Object... args) throws InstantiationException, IllegalAccessException { super(Code, args); }

        @Override
        public void update(Object o) {
            if (mArgIndex == 0) { okRep = (Byte) o; }
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            active_profileArg = new Byte((byte) 0);
            okRep = new Byte((byte) 0);
            if(args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {

                    // Only position 0 is copied, and any further values are ignored.
                    if(mArgIndex == 0) { active_profileArg = (Byte) args[mArgIndex]; }
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {

            return (mArgIndex == 0) ? active_profileArg : null;
        }

        @Override
        protected Object getReps() {
            return (mArgIndex == 0) ? okRep : null;
        }
    }

    /**
     * Notification with Code 104, which the GetBtaddr command also uses. It carries an Integer
     * datetime at position 0 and a Short error code at position 1, the same layout as Fail.
     */
    public static class LastFail extends ProtocolObj.ProtocolNotification{
        public static final byte Code = 104;
        public Short error_codeArg;
        public Integer datetime_Arg;
        public LastFail() throws InstantiationException, IllegalAccessException{ super(Code); }
        public LastFail(byte[] bytes) throws InstantiationException, IllegalAccessException{ super(bytes); }
        public LastFail(Object... args) throws InstantiationException, IllegalAccessException { super(Code, args); }

        @Override
        public void update(Object o) {
            if (mArgIndex == 0) { datetime_Arg = (Integer) o; }
            if (mArgIndex == 1) { error_codeArg = (Short) o; }
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            datetime_Arg = new Integer((short) 0);
            error_codeArg = new Short((short) 0);
            if(args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
                    // Trace: args {0, (short) 5} sets datetime_Arg to 0 and error_codeArg to 5. A
                    // Short at position 0 throws on the Integer cast.
                    if(mArgIndex == 0) { datetime_Arg = (Integer) args[mArgIndex]; }
                    if(mArgIndex == 1) { error_codeArg = (Short) args[mArgIndex]; }
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            return (mArgIndex == 0) ? datetime_Arg : ((mArgIndex == 1) ? error_codeArg : null);
        }

    }

    /**
     * Notification with Code 99, the same value as GetConnectInfo. It has the same two positions
     * as LastFail, and the Code is the only difference between the two classes.
     */
    public static class Fail extends ProtocolObj.ProtocolNotification{
        public static final byte Code = 99;
        public Short error_codeArg;
        public Integer datetime_Arg;
        public Fail() throws InstantiationException, IllegalAccessException{ super(Code); }
        public Fail(byte[] bytes) throws InstantiationException, IllegalAccessException{ super(bytes); }
        public Fail(Object... args) throws InstantiationException, IllegalAccessException { super(Code, args); }

        @Override
        public void update(Object o) {
            if (mArgIndex == 0) { datetime_Arg = (Integer) o; }
            if (mArgIndex == 1) { error_codeArg = (Short) o; }
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            datetime_Arg = new Integer((short) 0);
            error_codeArg = new Short((short) 0);
            if(args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
                    if(mArgIndex == 0) { datetime_Arg = (Integer) args[mArgIndex]; }
                    if(mArgIndex == 1) { error_codeArg = (Short) args[mArgIndex]; }
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            return (mArgIndex == 0) ? datetime_Arg : ((mArgIndex == 1) ? error_codeArg : null);
        }

    }

    /**
     * Notification with Code 98, which AutoPowerOff also uses. It carries one Byte, and the
     * BACKEND_MESSAGE_* values 1 to 13 all fit in it.
     */
    public static class Message extends ProtocolObj.ProtocolNotification{
        public static final byte Code = 98;
        public Byte messageArg;
        public Message() throws InstantiationException, IllegalAccessException{ super(Code); }
        public Message(byte[] bytes) throws InstantiationException, IllegalAccessException{ super(bytes); }
        public Message(Object... args) throws InstantiationException, IllegalAccessException { super(Code, args); }

        @Override
        public void update(Object o) {
            if (mArgIndex == 0) { messageArg = (Byte) o; }
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            messageArg = new Byte((byte) 0);
            if(args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
                    if(mArgIndex == 0) { messageArg = (Byte) args[mArgIndex]; }
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            return (mArgIndex == 0) ? messageArg : null;
        }

    }

    /**
     * Notification with Code -9 (0xF7, or 247 unsigned). Its positions 0 to 4 match Info exactly,
     * and it adds startCdt_Arg and stopCdt_Arg as Integers at positions 5 and 6.
     */
    public static class InfoL60 extends ProtocolObj.ProtocolNotification{
        public static final byte Code = -9;
        public Integer cdtArg, startCdt_Arg, stopCdt_Arg;
        public Short batteryArg, currentArg, dbmArg;
        public Byte flagsArg;
        public InfoL60() throws InstantiationException, IllegalAccessException{ super(Code); }
        public InfoL60(byte[] strArr) throws InstantiationException, IllegalAccessException{
            super(strArr);
        }
        public InfoL60(Object... args) throws InstantiationException, IllegalAccessException { super(Code, args); }

        @Override
        public void update(Object o) {
            if (mArgIndex == 0) { cdtArg = (Integer) o; }
            if (mArgIndex == 1) { batteryArg = (Short) o; }
            if (mArgIndex == 2) { currentArg = (Short) o; }
            if (mArgIndex == 3) { dbmArg = (Short) o; }
            if (mArgIndex == 4) { flagsArg = (Byte) o; }
            // Positions 5 and 6 come after flagsArg, so the value at position 5 is an Integer even
            // though position 4 held a Byte.
            if (mArgIndex == 5) { startCdt_Arg = (Integer) o; }
            if (mArgIndex == 6) { stopCdt_Arg = (Integer) o; }
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            // The short 0 widens to an int, so cdtArg starts as an Integer holding 0.
            cdtArg = new Integer((short) 0);
            batteryArg = new Short((short) 0);
            currentArg = new Short((short) 0);
            dbmArg = new Short((short) 0);
            flagsArg = new Byte((byte) 0);
            startCdt_Arg = new Integer(0);
            stopCdt_Arg = new Integer(0);
            if(args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
                    if(mArgIndex == 0) { cdtArg = (Integer) args[mArgIndex]; }
                    if(mArgIndex == 1) { batteryArg = (Short) args[mArgIndex]; }
                    if(mArgIndex == 2) { currentArg = (Short) args[mArgIndex]; }
                    if(mArgIndex == 3) { dbmArg = (Short) args[mArgIndex]; }
                    if(mArgIndex == 4) { flagsArg = (Byte) args[mArgIndex]; }
                    if(mArgIndex == 5) { startCdt_Arg = (Integer) args[mArgIndex]; }
                    if(mArgIndex == 6) { stopCdt_Arg = (Integer) args[mArgIndex]; }
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            return (mArgIndex == 0) ? cdtArg : ((mArgIndex == 1) ? batteryArg : ((mArgIndex == 2) ? currentArg : ((mArgIndex == 3) ? dbmArg :
                    ((mArgIndex == 4) ? flagsArg : ((mArgIndex == 5) ? startCdt_Arg :
                            ((mArgIndex == 6) ? stopCdt_Arg : null))))));
        }
    }

    /**
     * Reply-only command with Code 110 that returns two BackendWheelStatus structs, left at
     * position 0 and right at position 1, even though rstatusRep is declared first.
     */
    public static class WheelsStatus extends ProtocolObj.ProtocolCommand{
        public static final byte Code = 110;
        public BackendWheelStatus rstatusRep;
        public BackendWheelStatus lstatusRep;
        public WheelsStatus() throws InstantiationException, IllegalAccessException{ super(Code); }
        public WheelsStatus(byte[] bytes) throws InstantiationException, IllegalAccessException{ super(bytes); }
        public WheelsStatus(Object... args) throws InstantiationException, IllegalAccessException { super(Code, args); }

        @Override
        public void update(Object o) {
            if (mArgIndex == 0) {lstatusRep = (BackendWheelStatus) o; }
            if (mArgIndex == 1) {rstatusRep = (BackendWheelStatus) o; }
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            // Both structs are created new here, and update replaces them rather than filling them
            // in.
            rstatusRep = new BackendWheelStatus();
            lstatusRep = new BackendWheelStatus();
        }

        @Override
        protected Object getArgs() {
            return null;
        }

        @Override
        protected Object getReps() {
            return (mArgIndex == 0) ? lstatusRep : ((mArgIndex == 1) ? rstatusRep : null);
        }
    }

    /**
     * Reply-only command with Code 109 that returns three BackendBladeStatus structs in the order
     * mstatusRep, lstatusRep, rstatusRep.
     */
    public static class BladeStatus extends ProtocolObj.ProtocolCommand{
        public static final byte Code = 109;
        public BackendBladeStatus rstatusRep;
        public BackendBladeStatus lstatusRep;
        public BackendBladeStatus mstatusRep;
        public BladeStatus() throws InstantiationException, IllegalAccessException{ super(Code); }
        public BladeStatus(byte[] bytes) throws InstantiationException, IllegalAccessException{ super(bytes); }
        public BladeStatus(Object... args) throws InstantiationException, IllegalAccessException { super(Code, args); }

        @Override
        public void update(Object o) {
            if (mArgIndex == 0) {mstatusRep = (BackendBladeStatus) o; }
            if (mArgIndex == 1) {lstatusRep = (BackendBladeStatus) o; }
            if (mArgIndex == 2) {rstatusRep = (BackendBladeStatus) o; }
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            rstatusRep = new BackendBladeStatus();
            lstatusRep = new BackendBladeStatus();
            mstatusRep = new BackendBladeStatus();
        }

        @Override
        protected Object getArgs() {
            return null;
        }

        @Override
        protected Object getReps() {
            return (mArgIndex == 0) ? mstatusRep : ((mArgIndex == 1) ? lstatusRep : ((mArgIndex == 2) ? rstatusRep :
                    null));
        }
    }

    /**
     * Command with Code 108 that sends lpwmArg then rpwmArg as Shorts, and reads back left and
     * right BackendWheelStatus structs in the same left-then-right order.
     */
    public static class TestWheels extends ProtocolObj.ProtocolCommand{
        public static final byte Code = 108;
        public Short rpwmArg, lpwmArg;
        public BackendWheelStatus rstatusRep;
        public BackendWheelStatus lstatusRep;
        public TestWheels() throws InstantiationException, IllegalAccessException{ super(Code); }
        public TestWheels(byte[] bytes) throws InstantiationException, IllegalAccessException{ super(bytes); }
        public TestWheels(Object... args) throws InstantiationException, IllegalAccessException { super(Code, args); }

        @Override
        public void update(Object o) {
            if (mArgIndex == 0) {lstatusRep = (BackendWheelStatus) o; }
            if (mArgIndex == 1) {rstatusRep = (BackendWheelStatus) o; }
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            lpwmArg = new Short((short) 0);
            rpwmArg = new Short((short) 0);
            rstatusRep = new BackendWheelStatus();
            lstatusRep = new BackendWheelStatus();
            if(args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
                    // Left comes first: new TestWheels((short) 100, (short) -100) sets lpwmArg to
                    // 100 and rpwmArg to -100.
                    if(mArgIndex == 0) {lpwmArg = (Short) args[mArgIndex]; }
                    if(mArgIndex == 1) {rpwmArg = (Short) args[mArgIndex]; }
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            return (mArgIndex == 0) ? lpwmArg : ((mArgIndex == 1) ? rpwmArg : null);
        }

        @Override
        protected Object getReps() {
            return (mArgIndex == 0) ? lstatusRep : ((mArgIndex == 1) ? rstatusRep : null);
        }
    }

    /**
     * Command with Code 92 that sends one Byte, directionArg, and reads back three
     * BackendBladeStatus structs in the same m, l, r order as BladeStatus.
     */
    public static class TestBlades extends ProtocolObj.ProtocolCommand{
        public static final byte Code = 92;
        public Byte directionArg;
        public BackendBladeStatus rstatusRep;
        public BackendBladeStatus lstatusRep;
        public BackendBladeStatus mstatusRep;
        public TestBlades() throws InstantiationException, IllegalAccessException{ super(Code); }
        public TestBlades(byte[] bytes) throws InstantiationException, IllegalAccessException{ super(bytes); }
        public TestBlades(Object... args) throws InstantiationException, IllegalAccessException { super(Code, args); }

        @Override
        public void update(Object o) {
            if (mArgIndex == 0) {mstatusRep = (BackendBladeStatus) o; }
            if (mArgIndex == 1) {lstatusRep = (BackendBladeStatus) o; }
            if (mArgIndex == 2) {rstatusRep = (BackendBladeStatus) o; }
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            directionArg = new Byte((byte) 0);
            mstatusRep = new BackendBladeStatus();
            rstatusRep = new BackendBladeStatus();
            lstatusRep = new BackendBladeStatus();
            if(args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
                    if(mArgIndex == 0) {directionArg = (Byte) args[mArgIndex]; }
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            return (mArgIndex == 0) ? directionArg : null;
        }

        @Override
        protected Object getReps() {
            return (mArgIndex == 0) ? mstatusRep : ((mArgIndex == 1) ? lstatusRep : ((mArgIndex == 2) ? rstatusRep :
                    null));
        }
    }

    /**
     * Struct with no Code that holds three Shorts (pwm, speed, current) at positions 0 to 2 and
     * three Bytes (driver_temperature, motor_temperature, stop) at positions 3 to 5.
     */
    public static class BackendWheelStatus extends ProtocolObj.ProtocolStruct {
        public Short pwmArg, speedArg, currentArg;
        public Byte driver_temperatureArg, motor_temperatureArg, stopArg;

        public BackendWheelStatus() throws InstantiationException, IllegalAccessException{ super(); }
        public BackendWheelStatus(byte[] bytes) throws InstantiationException, IllegalAccessException{ super(bytes); }
        public BackendWheelStatus(Object... args) throws InstantiationException, IllegalAccessException { super(args); }

        @Override
        public void update(Object o) {
            if (mArgIndex == 0) { pwmArg = (Short) o; }
            if (mArgIndex == 1) { speedArg = (Short) o; }
            if (mArgIndex == 2) { currentArg = (Short) o; }
            // The type changes from Short to Byte at position 3, so a Short delivered there throws
            // on the cast.
            if (mArgIndex == 3) { driver_temperatureArg = (Byte) o; }
            if (mArgIndex == 4) { motor_temperatureArg = (Byte) o; }
            if (mArgIndex == 5) { stopArg = (Byte) o; }
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            pwmArg = new Short((short) 0);
            speedArg = new Short((short) 0);
            currentArg = new Short((short) 0);
            driver_temperatureArg = new Byte((byte) 0);
            motor_temperatureArg = new Byte((byte) 0);
            stopArg = new Byte((byte) 0);
            if(args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
                    if(mArgIndex == 0) { pwmArg = (Short) args[mArgIndex]; }
                    if(mArgIndex == 1) { speedArg = (Short) args[mArgIndex]; }
                    if(mArgIndex == 2) { currentArg = (Short) args[mArgIndex]; }
                    if(mArgIndex == 3) { driver_temperatureArg = (Byte) args[mArgIndex]; }
                    if(mArgIndex == 4) { motor_temperatureArg = (Byte) args[mArgIndex]; }
                    if(mArgIndex == 5) { stopArg = (Byte) args[mArgIndex]; }
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            return (mArgIndex == 0) ? pwmArg : ((mArgIndex == 1) ? speedArg : ((mArgIndex == 2) ? currentArg : (
                    (mArgIndex == 3) ? driver_temperatureArg : ((mArgIndex == 4) ? motor_temperatureArg : ((mArgIndex == 5) ? stopArg : null)))));
        }
    }

    /**
     * Struct with the same six-position layout and types as BackendWheelStatus, except that
     * position 1 is rpmArg rather than speedArg.
     */
    public static class BackendBladeStatus extends ProtocolObj.ProtocolStruct{
        public Short pwmArg, rpmArg, currentArg;
        public Byte driver_temperatureArg, motor_temperatureArg, stopArg;
        public BackendBladeStatus() throws InstantiationException, IllegalAccessException{ super(); }
        public BackendBladeStatus(byte[] bytes) throws InstantiationException, IllegalAccessException{ super(bytes); }
        public BackendBladeStatus(Object... args) throws InstantiationException, IllegalAccessException { super(args); }

        @Override
        public void update(Object o) {
            if (mArgIndex == 0) { pwmArg = (Short) o; }
            if (mArgIndex == 1) { rpmArg = (Short) o; }
            if (mArgIndex == 2) { currentArg = (Short) o; }
            if (mArgIndex == 3) { driver_temperatureArg = (Byte) o; }
            if (mArgIndex == 4) { motor_temperatureArg = (Byte) o; }
            if (mArgIndex == 5) { stopArg = (Byte) o; }
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            pwmArg = new Short((short) 0);
            rpmArg = new Short((short) 0);
            currentArg = new Short((short) 0);
            driver_temperatureArg = new Byte((byte) 0);
            motor_temperatureArg = new Byte((byte) 0);
            stopArg = new Byte((byte) 0);
            if(args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
                    // Trace: args {(short) 0, (short) 3000} sets pwmArg to 0 and rpmArg to 3000. A
                    // value above 32767 would not fit in a Short.
                    if(mArgIndex == 0) { pwmArg = (Short) args[mArgIndex]; }
                    if(mArgIndex == 1) { rpmArg = (Short) args[mArgIndex]; }
                    if(mArgIndex == 2) { currentArg = (Short) args[mArgIndex]; }
                    if(mArgIndex == 3) { driver_temperatureArg = (Byte) args[mArgIndex]; }
                    if(mArgIndex == 4) { motor_temperatureArg = (Byte) args[mArgIndex]; }
                    if(mArgIndex == 5) { stopArg = (Byte) args[mArgIndex]; }
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            return (mArgIndex == 0) ? pwmArg : ((mArgIndex == 1) ? rpmArg :
                    ((mArgIndex == 2) ? currentArg : ((mArgIndex == 3) ? driver_temperatureArg :
                            (((mArgIndex == 4) ? motor_temperatureArg : ((mArgIndex == 5) ? stopArg : null))))));
        }
    }
}
