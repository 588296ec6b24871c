/*
 * Defines the message set of a robot control protocol. It holds numeric constants for status
 * flags, message codes, sensor bits and states, and one nested class per command or notification,
 * each tied to a one-byte code that its constructors pass to a ProtocolObj base. Each class keeps
 * its payload in boxed fields: init fills the argument fields from a varargs array by position,
 * getArgs and getReps return the field at the current mArgIndex, and update writes a received
 * value into the field at that position. Notification classes update their argument fields, while
 * command classes update only their reply fields, so a command's arguments go out and its replies
 * come back. The position order has to match across init, getArgs, getReps and update, or values
 * land in the wrong field.
 */
package com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v2.protocols;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v2.structs.Failure;

import java.nio.ByteBuffer;

/**
 * Holds only constants and static nested message classes. Nothing here has instance state, so the
 * nested classes can be built without a Backend instance.
 */
public class Backend {
    /**
     * A single protocol version number. It is a plain int, and nothing in this class reads it.
     */
    public static final int BACKEND_VERSION = 1;
    /**
     * The info flags are distinct powers of two, so they combine with bitwise OR and are tested
     * with AND. For example, GPS|ONLINE is 1|4 = 5, and (5 & BACKEND_INFO_ONLINE) != 0 holds while
     * (5 & BACKEND_INFO_BLUETOOTH) is 0. All four together make 15, which fits in one byte.
     */
    public static final int BACKEND_INFO_GPS = 1;
    public static final int BACKEND_INFO_BLUETOOTH = 2;
    public static final int BACKEND_INFO_ONLINE = 4;
    public static final int BACKEND_INFO_CONNECT = 8;
    /**
     * The message values run 1 to 9 as single codes, not as bits. Compare them with ==. A mask
     * test would misread them: 3 (FINISHED) shares bits with 1 and 2, so (3 & WORKING) is
     * non-zero.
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
    /**
     * The sensor values are powers of two, so they combine as a bit set. They are listed out of
     * numeric order (CHARGE 128 comes before STOP 64). AIRMARKER at 256 needs more than eight
     * bits. For example, BUMP1|LIFT2|AIRMARKER = 1+16+256 = 273, which a Byte cannot hold but the
     * Integer flagsRep in Sensors can.
     */
    public static final int BACKEND_SENSORS_BUMP1 = 1;
    public static final int BACKEND_SENSORS_BUMP2 = 2;
    public static final int BACKEND_SENSORS_BUMP3 = 4;
    public static final int BACKEND_SENSORS_LIFT1 = 8;
    public static final int BACKEND_SENSORS_LIFT2 = 16;
    public static final int BACKEND_SENSORS_CHARGE = 128;
    public static final int BACKEND_SENSORS_STOP = 64;
    public static final int BACKEND_SENSORS_AIRMARKER = 256;
    /**
     * The state values are a plain sequence from 1 to 8, one state per value, to be compared with
     * == rather than masked.
     */
    public static final int BACKEND_STATE_CHARGEONLY = 1;
    public static final int BACKEND_STATE_CHARGEAUTO = 2;
    public static final int BACKEND_STATE_CHARGEPAUSE = 3;
    public static final int BACKEND_STATE_WORKAUTO = 4;
    public static final int BACKEND_STATE_WORKPAUSE = 5;
    public static final int BACKEND_STATE_EXITSTANDBY = 6;
    public static final int BACKEND_STATE_SHUTDOWN = 7;
    public static final int BACKEND_STATE_DONE = 8;
    /**
     * These two client values are negative, so they can never equal any of the positive codes
     * defined in this class.
     */
    public static final int BACKEND_CLIENT_ERROR = -2;
    public static final int BACKEND_CLIENT_DONE = -1;
    /**
     * The update-client results are a sequence from 1 to 5, compared as single values.
     */
    public static final int BACKEND_UPDATECLIENT_PROCESSING = 1;
    public static final int BACKEND_UPDATECLIENT_SUCCESS = 2;
    public static final int BACKEND_UPDATECLIENT_BUSY = 3;
    public static final int BACKEND_UPDATECLIENT_ERROR = 4;
    public static final int BACKEND_UPDATECLIENT_FULL = 5;

    /**
     * Notification with code 97. It carries four positional values of mixed width: an Integer, two
     * Shorts and a Byte. Incoming values are stored back into the same argument fields through
     * update.
     */
    public static class Info extends ProtocolObj.ProtocolNotification {
        /**
         * The constructors pass the literal 97 to super rather than this constant, so Code and the
         * literals must be kept equal by hand. Editing one does not change the other.
         */
        public static final byte Code = 97;
        /**
         * The boxed types fix the casts in init and update. Position 0 must be an Integer,
         * positions 1 and 2 Shorts, and position 3 a Byte.
         */
        public Integer cdtArg;
        public Short batteryArg;
        public Short dbmArg;
        public Byte flagsArg;

        /**
         * Builds the message with only its code. A call with no arguments resolves here rather
         * than to the varargs constructor, because Java prefers a non-varargs match.
         */
        public Info() throws InstantiationException, IllegalAccessException {
            super((byte) 97);
        }

        /**
         * Takes raw bytes. Passing a byte[] selects this overload, because a byte[] matches
         * directly and is not an Object[] for the varargs form. A byte array therefore can never
         * reach init as a single argument.
         */
        public Info(byte[] buf) throws InstantiationException, IllegalAccessException {
            super(buf);
        }

        /**
         * Forwards the code and positional values to super. The values are expected in the order
         * init reads them.
         */
        public Info(Object... args) throws InstantiationException, IllegalAccessException {
            super((byte) 97, args);
        }

        /**
         * Sets every field to zero before copying any arguments, so fields the caller leaves out
         * stay 0. For example, args (Integer 5, Short 80) give cdtArg 5 and batteryArg 80, while
         * dbmArg and flagsArg stay 0.
         */
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            this.cdtArg = 0;
            this.batteryArg = 0;
            this.dbmArg = 0;
            this.flagsArg = 0;
            // With null or empty args the loop is skipped. The fields keep their zeros, mArgIndex
            // is not touched, and resetArgIndex is not called.
            if(args != null && args.length > 0) {
                // The inherited mArgIndex serves as the loop counter, so the position cursor is
                // overwritten while parsing. Arguments past position 3 match no branch and are
                // ignored.
                for(this.mArgIndex = 0; this.mArgIndex < args.length; ++this.mArgIndex) {
                    if(this.mArgIndex == 0) {
                        // Each cast needs the exact boxed type. A bare int literal boxes to
                        // Integer, so passing 80 instead of (short) 80 at position 1 throws
                        // ClassCastException.
                        this.cdtArg = (Integer)args[this.mArgIndex];
                    }

                    if(this.mArgIndex == 1) {
                        this.batteryArg = (Short)args[this.mArgIndex];
                    }

                    if(this.mArgIndex == 2) {
                        this.dbmArg = (Short)args[this.mArgIndex];
                    }

                    if(this.mArgIndex == 3) {
                        this.flagsArg = (Byte)args[this.mArgIndex];
                    }
                }

                // The loop leaves mArgIndex at args.length. This call runs after it so the cursor
                // is not left past the last field before getArgs or update are used.
                this.resetArgIndex();
            }

        }

        /**
         * Returns the field for the current mArgIndex, in the same 0 to 3 order as init. Any other
         * position returns null.
         */
        protected Object getArgs() {
            if(this.mArgIndex == 0) {
                return this.cdtArg;
            }

            if(this.mArgIndex == 1) {
                return this.batteryArg;
            }

            if(this.mArgIndex == 2) {
                return this.dbmArg;
            }

            if(this.mArgIndex == 3) {
                return this.flagsArg;
            }

            return null;
        }

        /**
         * Stores an incoming value at the current position, with the same casts as init. Because
         * this is a notification, received data replaces the argument fields themselves. A value
         * of the wrong boxed type throws ClassCastException.
         */
        public void update(Object object) {
            if(this.mArgIndex == 0) {
                this.cdtArg = (Integer)object;
            }

            if(this.mArgIndex == 1) {
                this.batteryArg = (Short)object;
            }

            if(this.mArgIndex == 2) {
                this.dbmArg = (Short)object;
            }

            if(this.mArgIndex == 3) {
                this.flagsArg = (Byte)object;
            }

        }
    }

    /**
     * Notification with code 98 and a single Byte value at position 0.
     */
    public static class Message extends ProtocolObj.ProtocolNotification {
        public static final byte Code = 98;
        /**
         * A Byte field holds -128 to 127. The message constants 1 to 9 all fit.
         */
        public Byte messageArg;

        public Message() throws InstantiationException, IllegalAccessException {
            super((byte) 98);
        }

        /**
         * A byte[] argument selects this overload over the varargs one.
         */
        public Message(byte[] buf) throws InstantiationException, IllegalAccessException {
            super(buf);
        }

        public Message(Object... args) throws InstantiationException, IllegalAccessException {
            super((byte) 98, args);
        }

        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            // Starts at 0, so building with no values leaves messageArg 0. A non-Byte first
            // argument throws ClassCastException.
            this.messageArg = 0;
            if(args != null && args.length > 0) {
                for(this.mArgIndex = 0; this.mArgIndex < args.length; ++this.mArgIndex) {
                    if(this.mArgIndex == 0) {
                        // Only position 0 is read. Any further arguments are skipped.
                        this.messageArg = (Byte)args[this.mArgIndex];
                    }
                }

                // Runs only when at least one argument was given, after the loop has moved
                // mArgIndex to args.length.
                this.resetArgIndex();
            }

        }

        protected Object getArgs() {
            // Position 0 yields messageArg and every other position yields null.
            return this.mArgIndex == 0?this.messageArg:null;
        }

        /**
         * A received value at position 0 replaces messageArg, since notifications keep their data
         * in argument fields.
         */
        public void update(Object object) {
            if(this.mArgIndex == 0) {
                this.messageArg = (Byte)object;
            }

        }
    }

    /**
     * Notification with code 96 and a single Byte at position 0. Its structure matches Message
     * except for the code.
     */
    public static class State extends ProtocolObj.ProtocolNotification {
        public static final byte Code = 96;
        /**
         * Values 1 to 8, like the state constants above, all fit within the Byte range.
         */
        public Byte stateArg;

        public State() throws InstantiationException, IllegalAccessException {
            super((byte) 96);
        }

        public State(byte[] buf) throws InstantiationException, IllegalAccessException {
            super(buf);
        }

        public State(Object... args) throws InstantiationException, IllegalAccessException {
            super((byte) 96, args);
        }

        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            // Defaults to 0 when no arguments are supplied.
            this.stateArg = 0;
            if(args != null && args.length > 0) {
                for(this.mArgIndex = 0; this.mArgIndex < args.length; ++this.mArgIndex) {
                    if(this.mArgIndex == 0) {
                        // The cast requires a Byte. An int such as 4 must be passed as (byte) 4.
                        this.stateArg = (Byte)args[this.mArgIndex];
                    }
                }

                this.resetArgIndex();
            }

        }

        protected Object getArgs() {
            // Only position 0 maps to a field. Every other position returns null.
            return this.mArgIndex == 0?this.stateArg:null;
        }

        /**
         * Overwrites stateArg with a received Byte at position 0.
         */
        public void update(Object object) {
            if(this.mArgIndex == 0) {
                this.stateArg = (Byte)object;
            }

        }
    }

    /**
     * Command with code 121. It sends one Byte argument and receives one Byte reply, each at
     * position 0 of its own list.
     */
    public static class Turn extends ProtocolObj.ProtocolCommand {
        public static final byte Code = 121;
        /**
         * A Byte field, so values above 127 cannot be stored without wrapping negative.
         */
        public Byte percentArg;
        public Byte okRep;

        public Turn() throws InstantiationException, IllegalAccessException {
            super((byte) 121);
        }

        public Turn(byte[] buf) throws InstantiationException, IllegalAccessException {
            super(buf);
        }

        public Turn(Object... args) throws InstantiationException, IllegalAccessException {
            super((byte) 121, args);
        }

        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            // okRep is reset along with the argument, so an object reused through init does not
            // keep an earlier reply.
            this.percentArg = 0;
            this.okRep = 0;
            if(args != null && args.length > 0) {
                for(this.mArgIndex = 0; this.mArgIndex < args.length; ++this.mArgIndex) {
                    if(this.mArgIndex == 0) {
                        this.percentArg = (Byte)args[this.mArgIndex];
                    }
                }

                this.resetArgIndex();
            }

        }

        protected Object getArgs() {
            // Outgoing side: position 0 maps to percentArg.
            return this.mArgIndex == 0?this.percentArg:null;
        }

        /**
         * Reply side: position 0 maps to okRep. Args and reps are separate lists that both start
         * at position 0.
         */
        protected Object getReps() {
            return this.mArgIndex == 0?this.okRep:null;
        }

        /**
         * Writes the reply field, not percentArg, so storing a reply never overwrites the argument
         * that was sent.
         */
        public void update(Object object) {
            if(this.mArgIndex == 0) {
                this.okRep = (Byte)object;
            }

        }
    }

    /**
     * Command with code 120. It takes no arguments and has a single Byte reply.
     */
    public static class Spiral extends ProtocolObj.ProtocolCommand {
        public static final byte Code = 120;
        public Byte okRep;

        public Spiral() throws InstantiationException, IllegalAccessException {
            super((byte) 120);
        }

        public Spiral(byte[] buf) throws InstantiationException, IllegalAccessException {
            super(buf);
        }

        public Spiral(Object... args) throws InstantiationException, IllegalAccessException {
            super((byte) 120, args);
        }

        /**
         * Ignores args completely, so values passed to the varargs constructor have no effect on
         * this command's fields.
         */
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            this.okRep = 0;
        }

        /**
         * With no arguments, every position returns null.
         */
        protected Object getArgs() {
            return null;
        }

        protected Object getReps() {
            // The only reply position is 0, holding okRep.
            return this.mArgIndex == 0?this.okRep:null;
        }

        /**
         * A received Byte at position 0 becomes okRep. Any other position is ignored.
         */
        public void update(Object object) {
            if(this.mArgIndex == 0) {
                this.okRep = (Byte)object;
            }

        }
    }

    /**
     * Command with code 119. Like Spiral, it takes no arguments and returns one Byte reply.
     */
    public static class Exitstandby extends ProtocolObj.ProtocolCommand {
        public static final byte Code = 119;
        public Byte okRep;

        public Exitstandby() throws InstantiationException, IllegalAccessException {
            super((byte) 119);
        }

        public Exitstandby(byte[] buf) throws InstantiationException, IllegalAccessException {
            super(buf);
        }

        public Exitstandby(Object... args) throws InstantiationException, IllegalAccessException {
            super((byte) 119, args);
        }

        /**
         * Only the reply is reset. Any args given are discarded.
         */
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            this.okRep = 0;
        }

        /**
         * No outgoing values: null at every position.
         */
        protected Object getArgs() {
            return null;
        }

        /**
         * Position 0 maps to okRep and all other positions to null.
         */
        protected Object getReps() {
            return this.mArgIndex == 0?this.okRep:null;
        }

        /**
         * Stores the reply Byte. A value of another boxed type throws ClassCastException.
         */
        public void update(Object object) {
            if(this.mArgIndex == 0) {
                this.okRep = (Byte)object;
            }

        }
    }

    /**
     * Command with code 118. It has no arguments and one Byte reply, in the same shape as
     * Exitstandby.
     */
    public static class Enterstandby extends ProtocolObj.ProtocolCommand {
        public static final byte Code = 118;
        public Byte okRep;

        public Enterstandby() throws InstantiationException, IllegalAccessException {
            super((byte) 118);
        }

        public Enterstandby(byte[] buf) throws InstantiationException, IllegalAccessException {
            super(buf);
        }

        public Enterstandby(Object... args) throws InstantiationException, IllegalAccessException {
            super((byte) 118, args);
        }

        /**
         * Resets okRep to 0 and does not read args.
         */
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            this.okRep = 0;
        }

        protected Object getArgs() {
            return null;
        }

        /**
         * Reply list of length one: okRep at position 0.
         */
        protected Object getReps() {
            return this.mArgIndex == 0?this.okRep:null;
        }

        /**
         * Replaces okRep when the cursor is at 0.
         */
        public void update(Object object) {
            if(this.mArgIndex == 0) {
                this.okRep = (Byte)object;
            }

        }
    }

    /**
     * Command with code 117. It has no arguments and a single Byte reply.
     */
    public static class Shutdown extends ProtocolObj.ProtocolCommand {
        public static final byte Code = 117;
        public Byte okRep;

        public Shutdown() throws InstantiationException, IllegalAccessException {
            super((byte) 117);
        }

        public Shutdown(byte[] buf) throws InstantiationException, IllegalAccessException {
            super(buf);
        }

        public Shutdown(Object... args) throws InstantiationException, IllegalAccessException {
            super((byte) 117, args);
        }

        /**
         * Starts okRep at 0. Constructor arguments are ignored.
         */
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            this.okRep = 0;
        }

        protected Object getArgs() {
            return null;
        }

        /**
         * Only position 0 returns a value.
         */
        protected Object getReps() {
            return this.mArgIndex == 0?this.okRep:null;
        }

        /**
         * A reply at position 0 is cast to Byte and stored.
         */
        public void update(Object object) {
            if(this.mArgIndex == 0) {
                this.okRep = (Byte)object;
            }

        }
    }

    /**
     * Command with code 116. It sends nothing and receives six reply values in a fixed order: five
     * Shorts, then one Integer.
     */
    public static class Sensors extends ProtocolObj.ProtocolCommand {
        public static final byte Code = 116;
        public Short signal1Rep;
        public Short signal2Rep;
        public Short pitchRep;
        public Short rollRep;
        public Short planeRep;
        /**
         * An Integer rather than a Short, so bit values up to and beyond 256, such as
         * BACKEND_SENSORS_AIRMARKER, fit.
         */
        public Integer flagsRep;

        public Sensors() throws InstantiationException, IllegalAccessException {
            super((byte) 116);
        }

        public Sensors(byte[] buf) throws InstantiationException, IllegalAccessException {
            super(buf);
        }

        public Sensors(Object... args) throws InstantiationException, IllegalAccessException {
            super((byte) 116, args);
        }

        /**
         * Zeroes all six replies and reads no args, so a freshly built object reports 0 for every
         * reading until update fills them.
         */
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            this.signal1Rep = 0;
            this.signal2Rep = 0;
            this.pitchRep = 0;
            this.rollRep = 0;
            this.planeRep = 0;
            this.flagsRep = 0;
        }

        /**
         * The command has no arguments: null at every position.
         */
        protected Object getArgs() {
            return null;
        }

        /**
         * Maps positions 0 to 5 to the six replies in declaration order. Position 6 and beyond
         * return null.
         */
        protected Object getReps() {
            if(this.mArgIndex == 0) {
                return this.signal1Rep;
            }

            if(this.mArgIndex == 1) {
                return this.signal2Rep;
            }

            if(this.mArgIndex == 2) {
                return this.pitchRep;
            }

            if(this.mArgIndex == 3) {
                return this.rollRep;
            }

            if(this.mArgIndex == 4) {
                return this.planeRep;
            }

            if(this.mArgIndex == 5) {
                return this.flagsRep;
            }

            return null;
        }

        /**
         * Each position casts to the type of its field. Positions 0 to 4 need a Short and position
         * 5 needs an Integer, so a Short arriving at 5 throws ClassCastException.
         */
        public void update(Object object) {
            if(this.mArgIndex == 0) {
                this.signal1Rep = (Short)object;
            }

            if(this.mArgIndex == 1) {
                this.signal2Rep = (Short)object;
            }

            if(this.mArgIndex == 2) {
                this.pitchRep = (Short)object;
            }

            if(this.mArgIndex == 3) {
                this.rollRep = (Short)object;
            }

            if(this.mArgIndex == 4) {
                this.planeRep = (Short)object;
            }

            if(this.mArgIndex == 5) {
                this.flagsRep = (Integer)object;
            }

        }
    }

    /**
     * Command with code 85. It has no arguments and a single Byte reply.
     */
    public static class Autocheck extends ProtocolObj.ProtocolCommand {
        public static final byte Code = 85;
        public Byte okRep;

        public Autocheck() throws InstantiationException, IllegalAccessException {
            super((byte) 85);
        }

        public Autocheck(byte[] buf) throws InstantiationException, IllegalAccessException {
            super(buf);
        }

        public Autocheck(Object... args) throws InstantiationException, IllegalAccessException {
            super((byte) 85, args);
        }

        /**
         * Resets the reply. Arguments are not read.
         */
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            this.okRep = 0;
        }

        protected Object getArgs() {
            return null;
        }

        /**
         * okRep at position 0 and null elsewhere.
         */
        protected Object getReps() {
            return this.mArgIndex == 0?this.okRep:null;
        }

        /**
         * Stores the incoming reply Byte at position 0.
         */
        public void update(Object object) {
            if(this.mArgIndex == 0) {
                this.okRep = (Byte)object;
            }

        }
    }

    /**
     * Command with code 83. It sends three Byte arguments and expects one Byte reply.
     */
    public static class GoAway extends ProtocolObj.ProtocolCommand {
        public static final byte Code = 83;
        /**
         * All three arguments are Bytes, each limited to -128 to 127.
         */
        public Byte metersArg;
        public Byte hhArg;
        public Byte mmArg;
        public Byte okRep;

        public GoAway() throws InstantiationException, IllegalAccessException {
            super((byte) 83);
        }

        public GoAway(byte[] buf) throws InstantiationException, IllegalAccessException {
            super(buf);
        }

        public GoAway(Object... args) throws InstantiationException, IllegalAccessException {
            super((byte) 83, args);
        }

        /**
         * Zeroes all three arguments and the reply first. For example, args (Byte 10) set
         * metersArg to 10 and leave hhArg and mmArg at 0.
         */
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            this.metersArg = 0;
            this.hhArg = 0;
            this.mmArg = 0;
            this.okRep = 0;
            if(args != null && args.length > 0) {
                // Positions 0, 1 and 2 fill the three arguments in order. A fourth value is
                // ignored.
                for(this.mArgIndex = 0; this.mArgIndex < args.length; ++this.mArgIndex) {
                    if(this.mArgIndex == 0) {
                        this.metersArg = (Byte)args[this.mArgIndex];
                    }

                    if(this.mArgIndex == 1) {
                        this.hhArg = (Byte)args[this.mArgIndex];
                    }

                    if(this.mArgIndex == 2) {
                        this.mmArg = (Byte)args[this.mArgIndex];
                    }
                }

                // Runs only after a non-empty args array has been read.
                this.resetArgIndex();
            }

        }

        protected Object getArgs() {
            // Nested ternaries map positions 0, 1 and 2 to metersArg, hhArg and mmArg, and
            // anything else to null. The order must match init.
            return this.mArgIndex == 0?this.metersArg:(this.mArgIndex == 1?this.hhArg:(this.mArgIndex == 2?this.mmArg:null));
        }

        protected Object getReps() {
            // The reply list has one entry at position 0.
            return this.mArgIndex == 0?this.okRep:null;
        }

        /**
         * Writes only okRep, so the three arguments keep the values that were sent.
         */
        public void update(Object object) {
            if(this.mArgIndex == 0) {
                this.okRep = (Byte)object;
            }

        }
    }

    /**
     * Command with code 127, the largest positive value a byte can hold. It sends two Byte
     * arguments and receives one Byte reply.
     */
    public static class Closedarea extends ProtocolObj.ProtocolCommand {
        public static final byte Code = 127;
        public Byte hhArg;
        public Byte mmArg;
        public Byte okRep;

        public Closedarea() throws InstantiationException, IllegalAccessException {
            super((byte) 127);
        }

        public Closedarea(byte[] buf) throws InstantiationException, IllegalAccessException {
            super(buf);
        }

        public Closedarea(Object... args) throws InstantiationException, IllegalAccessException {
            super((byte) 127, args);
        }

        /**
         * Both arguments and the reply start at 0. Supplying only one arg leaves mmArg at 0.
         */
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            this.hhArg = 0;
            this.mmArg = 0;
            this.okRep = 0;
            if(args != null && args.length > 0) {
                // Position 0 fills hhArg and position 1 fills mmArg. Later positions are ignored.
                for(this.mArgIndex = 0; this.mArgIndex < args.length; ++this.mArgIndex) {
                    if(this.mArgIndex == 0) {
                        this.hhArg = (Byte)args[this.mArgIndex];
                    }

                    if(this.mArgIndex == 1) {
                        this.mmArg = (Byte)args[this.mArgIndex];
                    }
                }

                this.resetArgIndex();
            }

        }

        protected Object getArgs() {
            // Returns hhArg at 0 and mmArg at 1, matching the order in init.
            return this.mArgIndex == 0?this.hhArg:(this.mArgIndex == 1?this.mmArg:null);
        }

        protected Object getReps() {
            // One reply, okRep, at position 0.
            return this.mArgIndex == 0?this.okRep:null;
        }

        /**
         * Stores the reply without touching hhArg or mmArg.
         */
        public void update(Object object) {
            if(this.mArgIndex == 0) {
                this.okRep = (Byte)object;
            }

        }
    }

    /**
     * Command with code 126. It sends three Byte arguments, with areaArg first, and receives one
     * Byte reply.
     */
    public static class Workuntil extends ProtocolObj.ProtocolCommand {
        public static final byte Code = 126;
        public Byte areaArg;
        public Byte hhArg;
        public Byte mmArg;
        public Byte okRep;

        public Workuntil() throws InstantiationException, IllegalAccessException {
            super((byte) 126);
        }

        public Workuntil(byte[] buf) throws InstantiationException, IllegalAccessException {
            super(buf);
        }

        public Workuntil(Object... args) throws InstantiationException, IllegalAccessException {
            super((byte) 126, args);
        }

        /**
         * Clears all fields, then copies up to three Bytes in order: areaArg, hhArg, mmArg.
         */
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            this.areaArg = 0;
            this.hhArg = 0;
            this.mmArg = 0;
            this.okRep = 0;
            if(args != null && args.length > 0) {
                for(this.mArgIndex = 0; this.mArgIndex < args.length; ++this.mArgIndex) {
                    if(this.mArgIndex == 0) {
                        this.areaArg = (Byte)args[this.mArgIndex];
                    }

                    if(this.mArgIndex == 1) {
                        this.hhArg = (Byte)args[this.mArgIndex];
                    }

                    if(this.mArgIndex == 2) {
                        this.mmArg = (Byte)args[this.mArgIndex];
                    }
                }

                this.resetArgIndex();
            }

        }

        /**
         * Position order 0, 1, 2 is areaArg, hhArg, mmArg. Other positions return null.
         */
        protected Object getArgs() {
            return this.mArgIndex == 0?this.areaArg:(this.mArgIndex == 1?this.hhArg:(this.mArgIndex == 2?this.mmArg:null));
        }

        protected Object getReps() {
            return this.mArgIndex == 0?this.okRep:null;
        }

        /**
         * Only the reply is written on receive.
         */
        public void update(Object object) {
            if(this.mArgIndex == 0) {
                this.okRep = (Byte)object;
            }

        }
    }

    /**
     * Command with code 125. It sends three Byte arguments, starting with weekdayArg, and receives
     * one Byte reply.
     */
    public static class Chargeuntil extends ProtocolObj.ProtocolCommand {
        public static final byte Code = 125;
        public Byte weekdayArg;
        public Byte hhArg;
        public Byte mmArg;
        public Byte okRep;

        public Chargeuntil() throws InstantiationException, IllegalAccessException {
            super((byte) 125);
        }

        public Chargeuntil(byte[] buf) throws InstantiationException, IllegalAccessException {
            super(buf);
        }

        public Chargeuntil(Object... args) throws InstantiationException, IllegalAccessException {
            super((byte) 125, args);
        }

        /**
         * Zero defaults, then a positional copy. For example, args (Byte 2, Byte 7) give
         * weekdayArg 2, hhArg 7 and mmArg 0.
         */
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            this.weekdayArg = 0;
            this.hhArg = 0;
            this.mmArg = 0;
            this.okRep = 0;
            if(args != null && args.length > 0) {
                for(this.mArgIndex = 0; this.mArgIndex < args.length; ++this.mArgIndex) {
                    if(this.mArgIndex == 0) {
                        this.weekdayArg = (Byte)args[this.mArgIndex];
                    }

                    if(this.mArgIndex == 1) {
                        this.hhArg = (Byte)args[this.mArgIndex];
                    }

                    if(this.mArgIndex == 2) {
                        this.mmArg = (Byte)args[this.mArgIndex];
                    }
                }

                this.resetArgIndex();
            }

        }

        /**
         * Maps 0, 1 and 2 to weekdayArg, hhArg and mmArg, in the same order init fills them.
         */
        protected Object getArgs() {
            return this.mArgIndex == 0?this.weekdayArg:(this.mArgIndex == 1?this.hhArg:(this.mArgIndex == 2?this.mmArg:null));
        }

        protected Object getReps() {
            return this.mArgIndex == 0?this.okRep:null;
        }

        /**
         * Writes the received reply into okRep.
         */
        public void update(Object object) {
            if(this.mArgIndex == 0) {
                this.okRep = (Byte)object;
            }

        }
    }

    /**
     * Command with code 81. It has no arguments and a single Byte reply.
     */
    public static class Home extends ProtocolObj.ProtocolCommand {
        public static final byte Code = 81;
        public Byte okRep;

        public Home() throws InstantiationException, IllegalAccessException {
            super((byte) 81);
        }

        public Home(byte[] buf) throws InstantiationException, IllegalAccessException {
            super(buf);
        }

        public Home(Object... args) throws InstantiationException, IllegalAccessException {
            super((byte) 81, args);
        }

        /**
         * Clears okRep and ignores any args.
         */
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            this.okRep = 0;
        }

        protected Object getArgs() {
            return null;
        }

        /**
         * Only position 0 has a reply.
         */
        protected Object getReps() {
            return this.mArgIndex == 0?this.okRep:null;
        }

        /**
         * Stores the reply Byte.
         */
        public void update(Object object) {
            if(this.mArgIndex == 0) {
                this.okRep = (Byte)object;
            }

        }
    }

    /**
     * Command with code 80. It has no arguments and a single Byte reply.
     */
    public static class Play extends ProtocolObj.ProtocolCommand {
        public static final byte Code = 80;
        public Byte okRep;

        public Play() throws InstantiationException, IllegalAccessException {
            super((byte) 80);
        }

        public Play(byte[] buf) throws InstantiationException, IllegalAccessException {
            super(buf);
        }

        public Play(Object... args) throws InstantiationException, IllegalAccessException {
            super((byte) 80, args);
        }

        /**
         * Resets the reply field. Arguments are unused.
         */
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            this.okRep = 0;
        }

        protected Object getArgs() {
            return null;
        }

        /**
         * okRep at 0 and null for every other position.
         */
        protected Object getReps() {
            return this.mArgIndex == 0?this.okRep:null;
        }

        /**
         * A reply at position 0 replaces okRep.
         */
        public void update(Object object) {
            if(this.mArgIndex == 0) {
                this.okRep = (Byte)object;
            }

        }
    }

    /**
     * Command with code 115. It takes no arguments and returns one Byte.
     */
    public static class Exitnow extends ProtocolObj.ProtocolCommand {
        public static final byte Code = 115;
        public Byte okRep;

        public Exitnow() throws InstantiationException, IllegalAccessException {
            super((byte) 115);
        }

        public Exitnow(byte[] buf) throws InstantiationException, IllegalAccessException {
            super(buf);
        }

        public Exitnow(Object... args) throws InstantiationException, IllegalAccessException {
            super((byte) 115, args);
        }

        /**
         * Only okRep is initialised.
         */
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            this.okRep = 0;
        }

        protected Object getArgs() {
            return null;
        }

        /**
         * The single reply is at position 0.
         */
        protected Object getReps() {
            return this.mArgIndex == 0?this.okRep:null;
        }

        /**
         * Stores the incoming Byte into okRep.
         */
        public void update(Object object) {
            if(this.mArgIndex == 0) {
                this.okRep = (Byte)object;
            }

        }
    }

    /**
     * Command with code 114. It has no arguments and a single Byte reply.
     */
    public static class Gohomenow extends ProtocolObj.ProtocolCommand {
        public static final byte Code = 114;
        public Byte okRep;

        public Gohomenow() throws InstantiationException, IllegalAccessException {
            super((byte) 114);
        }

        public Gohomenow(byte[] buf) throws InstantiationException, IllegalAccessException {
            super(buf);
        }

        public Gohomenow(Object... args) throws InstantiationException, IllegalAccessException {
            super((byte) 114, args);
        }

        /**
         * Starts the reply at 0 and reads no args.
         */
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            this.okRep = 0;
        }

        protected Object getArgs() {
            return null;
        }

        /**
         * Returns okRep for position 0 only.
         */
        protected Object getReps() {
            return this.mArgIndex == 0?this.okRep:null;
        }

        /**
         * Writes the reply when the cursor is at 0.
         */
        public void update(Object object) {
            if(this.mArgIndex == 0) {
                this.okRep = (Byte)object;
            }

        }
    }

    /**
     * Command with code 113. It has no arguments and one Byte reply.
     */
    public static class Resume extends ProtocolObj.ProtocolCommand {
        public static final byte Code = 113;
        public Byte okRep;

        public Resume() throws InstantiationException, IllegalAccessException {
            super((byte) 113);
        }

        public Resume(byte[] buf) throws InstantiationException, IllegalAccessException {
            super(buf);
        }

        public Resume(Object... args) throws InstantiationException, IllegalAccessException {
            super((byte) 113, args);
        }

        /**
         * Resets the reply. Any args are ignored.
         */
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            this.okRep = 0;
        }

        protected Object getArgs() {
            return null;
        }

        /**
         * Single reply at position 0.
         */
        protected Object getReps() {
            return this.mArgIndex == 0?this.okRep:null;
        }

        /**
         * Replaces okRep with the received Byte.
         */
        public void update(Object object) {
            if(this.mArgIndex == 0) {
                this.okRep = (Byte)object;
            }

        }
    }

    /**
     * The reply is serial, a ByteBuffer, followed by version, an Integer. indexArg is stored here,
     * and getArgs returns it at position 0.
     */
    public static class GetDeviceInfo extends ProtocolObj.ProtocolCommand {
        /**
         * Command with code 111. Its argument is a Short, while its replies are a buffer and an
         * Integer.
         */
        public static final byte Code = 111;
        public Short indexArg;
        public ByteBuffer serialRep;
        public Integer versionRep;

        public GetDeviceInfo() throws InstantiationException, IllegalAccessException {
            super((byte) 111);
        }

        public GetDeviceInfo(byte[] buf) throws InstantiationException, IllegalAccessException {
            super(buf);
        }

        public GetDeviceInfo(Object... args) throws InstantiationException, IllegalAccessException {
            super((byte) 111, args);
        }

        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            this.indexArg = 0;
            // Pre-allocates a 32-byte heap buffer, zero-filled, with position 0 and limit 32.
            // getReps at position 0 therefore returns a buffer rather than null before any reply
            // arrives.
            this.serialRep = ByteBuffer.allocate(32);
            this.versionRep = 0;
            if(args != null && args.length > 0) {
                for(this.mArgIndex = 0; this.mArgIndex < args.length; ++this.mArgIndex) {
                    if(this.mArgIndex == 0) {
                        // The index must be boxed as a Short. Here it is a Short, while
                        // ClientInfo's indexArg is a Byte.
                        this.indexArg = (Short)args[this.mArgIndex];
                    }
                }

                this.resetArgIndex();
            }

        }

        protected Object getArgs() {
            return this.mArgIndex == 0?this.indexArg:null;
        }

        protected Object getReps() {
            // Position 0 returns the serial buffer and position 1 the version. Any other position
            // returns null.
            return this.mArgIndex == 0?this.serialRep:(this.mArgIndex == 1?this.versionRep:null);
        }

        /**
         * Position 0 replaces the buffer reference with the received object rather than writing
         * into the pre-allocated buffer. Position 1 takes an Integer.
         */
        public void update(Object object) {
            if(this.mArgIndex == 0) {
                this.serialRep = (ByteBuffer)object;
            }

            if(this.mArgIndex == 1) {
                this.versionRep = (Integer)object;
            }

        }
    }

    /**
     * Command with code 112. It has no arguments and a single Byte reply.
     */
    public static class Pause extends ProtocolObj.ProtocolCommand {
        public static final byte Code = 112;
        public Byte okRep;

        public Pause() throws InstantiationException, IllegalAccessException {
            super((byte) 112);
        }

        public Pause(byte[] buf) throws InstantiationException, IllegalAccessException {
            super(buf);
        }

        public Pause(Object... args) throws InstantiationException, IllegalAccessException {
            super((byte) 112, args);
        }

        /**
         * Clears okRep and does not read args.
         */
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            this.okRep = 0;
        }

        protected Object getArgs() {
            return null;
        }

        /**
         * okRep at position 0 and null elsewhere.
         */
        protected Object getReps() {
            return this.mArgIndex == 0?this.okRep:null;
        }

        /**
         * Stores the reply Byte.
         */
        public void update(Object object) {
            if(this.mArgIndex == 0) {
                this.okRep = (Byte)object;
            }

        }
    }

    /**
     * Command with code 123. It sends six Byte arguments and receives one Byte reply.
     */
    public static class SetDatetime extends ProtocolObj.ProtocolCommand {
        public static final byte Code = 123;
        /**
         * Each of the six fields is a Byte, so every value must lie in -128 to 127 before boxing.
         * A value like 200 must already be cast to byte by the caller.
         */
        public Byte yearArg;
        public Byte monthArg;
        public Byte dayArg;
        public Byte hourArg;
        public Byte minuteArg;
        public Byte secondArg;
        public Byte okRep;

        public SetDatetime() throws InstantiationException, IllegalAccessException {
            super((byte) 123);
        }

        public SetDatetime(byte[] buf) throws InstantiationException, IllegalAccessException {
            super(buf);
        }

        public SetDatetime(Object... args) throws InstantiationException, IllegalAccessException {
            super((byte) 123, args);
        }

        /**
         * Zeroes all six arguments and the reply. Trailing values not supplied stay 0, so args
         * (Byte 1, Byte 2) leave dayArg through secondArg at 0.
         */
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            this.yearArg = 0;
            this.monthArg = 0;
            this.dayArg = 0;
            this.hourArg = 0;
            this.minuteArg = 0;
            this.secondArg = 0;
            this.okRep = 0;
            if(args != null && args.length > 0) {
                // Positions 0 to 5 fill year, month, day, hour, minute and second in that order. A
                // seventh value is ignored.
                for(this.mArgIndex = 0; this.mArgIndex < args.length; ++this.mArgIndex) {
                    if(this.mArgIndex == 0) {
                        this.yearArg = (Byte)args[this.mArgIndex];
                    }

                    if(this.mArgIndex == 1) {
                        this.monthArg = (Byte)args[this.mArgIndex];
                    }

                    if(this.mArgIndex == 2) {
                        this.dayArg = (Byte)args[this.mArgIndex];
                    }

                    if(this.mArgIndex == 3) {
                        this.hourArg = (Byte)args[this.mArgIndex];
                    }

                    if(this.mArgIndex == 4) {
                        this.minuteArg = (Byte)args[this.mArgIndex];
                    }

                    if(this.mArgIndex == 5) {
                        this.secondArg = (Byte)args[this.mArgIndex];
                    }
                }

                this.resetArgIndex();
            }

        }

        protected Object getArgs() {
            // A six-level ternary in the same order as init. Position 6 and beyond fall through to
            // null.
            return this.mArgIndex == 0?this.yearArg:(this.mArgIndex == 1?this.monthArg:(this.mArgIndex == 2?this.dayArg:(this.mArgIndex == 3?this.hourArg:(this.mArgIndex == 4?this.minuteArg:(this.mArgIndex == 5?this.secondArg:null)))));
        }

        protected Object getReps() {
            return this.mArgIndex == 0?this.okRep:null;
        }

        /**
         * Only the reply is written on receive. The six sent values are kept.
         */
        public void update(Object object) {
            if(this.mArgIndex == 0) {
                this.okRep = (Byte)object;
            }

        }
    }

    /**
     * Notification with code 103. It carries a Byte index and two buffers, and received values
     * overwrite these same fields.
     */
    public static class ClientInfo extends ProtocolObj.ProtocolNotification {
        public static final byte Code = 103;
        public Byte indexArg;
        public ByteBuffer client_keyArg;
        public ByteBuffer client_nameArg;

        public ClientInfo() throws InstantiationException, IllegalAccessException {
            super((byte) 103);
        }

        public ClientInfo(byte[] buf) throws InstantiationException, IllegalAccessException {
            super(buf);
        }

        public ClientInfo(Object... args) throws InstantiationException, IllegalAccessException {
            super((byte) 103, args);
        }

        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            this.indexArg = 0;
            // Both buffers default to 32 zero bytes, so getArgs returns a buffer even when no key
            // or name was supplied.
            this.client_keyArg = ByteBuffer.allocate(32);
            this.client_nameArg = ByteBuffer.allocate(32);
            if(args != null && args.length > 0) {
                for(this.mArgIndex = 0; this.mArgIndex < args.length; ++this.mArgIndex) {
                    if(this.mArgIndex == 0) {
                        this.indexArg = (Byte)args[this.mArgIndex];
                    }

                    if(this.mArgIndex == 1) {
                        // Stores the caller's ByteBuffer object itself. Later writes by the caller
                        // to that buffer show through this field.
                        this.client_keyArg = (ByteBuffer)args[this.mArgIndex];
                    }

                    if(this.mArgIndex == 2) {
                        this.client_nameArg = (ByteBuffer)args[this.mArgIndex];
                    }
                }

                this.resetArgIndex();
            }

        }

        protected Object getArgs() {
            // Position 0 returns the index, 1 the key buffer and 2 the name buffer. Other
            // positions return null.
            return this.mArgIndex == 0?this.indexArg:(this.mArgIndex == 1?this.client_keyArg:(this.mArgIndex == 2?this.client_nameArg:null));
        }

        /**
         * Each position casts to its field's type. A Byte arriving at position 1 or 2 throws
         * ClassCastException.
         */
        public void update(Object object) {
            if(this.mArgIndex == 0) {
                this.indexArg = (Byte)object;
            }

            if(this.mArgIndex == 1) {
                this.client_keyArg = (ByteBuffer)object;
            }

            if(this.mArgIndex == 2) {
                this.client_nameArg = (ByteBuffer)object;
            }

        }
    }

    /**
     * Command with code 102. It has no arguments and a single Byte reply.
     */
    public static class Listclients extends ProtocolObj.ProtocolCommand {
        public static final byte Code = 102;
        public Byte okRep;

        public Listclients() throws InstantiationException, IllegalAccessException {
            super((byte) 102);
        }

        public Listclients(byte[] buf) throws InstantiationException, IllegalAccessException {
            super(buf);
        }

        public Listclients(Object... args) throws InstantiationException, IllegalAccessException {
            super((byte) 102, args);
        }

        /**
         * Resets okRep and leaves args unread.
         */
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            this.okRep = 0;
        }

        protected Object getArgs() {
            return null;
        }

        /**
         * One reply at position 0.
         */
        protected Object getReps() {
            return this.mArgIndex == 0?this.okRep:null;
        }

        /**
         * Stores the reply Byte.
         */
        public void update(Object object) {
            if(this.mArgIndex == 0) {
                this.okRep = (Byte)object;
            }

        }
    }

    /**
     * Command with code 101. It sends one buffer argument and receives a Byte status reply.
     */
    public static class Removeclient extends ProtocolObj.ProtocolCommand {
        public static final byte Code = 101;
        public ByteBuffer client_keyArg;
        public Byte status_codeRep;

        public Removeclient() throws InstantiationException, IllegalAccessException {
            super((byte) 101);
        }

        public Removeclient(byte[] buf) throws InstantiationException, IllegalAccessException {
            super(buf);
        }

        public Removeclient(Object... args) throws InstantiationException, IllegalAccessException {
            super((byte) 101, args);
        }

        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            // Defaults to a zero-filled 32-byte buffer when no key is given.
            this.client_keyArg = ByteBuffer.allocate(32);
            this.status_codeRep = 0;
            if(args != null && args.length > 0) {
                for(this.mArgIndex = 0; this.mArgIndex < args.length; ++this.mArgIndex) {
                    if(this.mArgIndex == 0) {
                        // Keeps the caller's buffer reference rather than the default allocation.
                        this.client_keyArg = (ByteBuffer)args[this.mArgIndex];
                    }
                }

                this.resetArgIndex();
            }

        }

        protected Object getArgs() {
            // Position 0 returns the key buffer. Other positions return null.
            return this.mArgIndex == 0?this.client_keyArg:null;
        }

        protected Object getReps() {
            // The reply side has only the status byte at position 0.
            return this.mArgIndex == 0?this.status_codeRep:null;
        }

        /**
         * The reply goes into status_codeRep, leaving the sent key in place.
         */
        public void update(Object object) {
            if(this.mArgIndex == 0) {
                this.status_codeRep = (Byte)object;
            }

        }
    }

    /**
     * Command with code 100. It sends one buffer argument and receives two replies: a Byte status
     * followed by a buffer.
     */
    public static class Addclient extends ProtocolObj.ProtocolCommand {
        public static final byte Code = 100;
        public ByteBuffer client_keyArg;
        public Byte status_codeRep;
        public ByteBuffer robot_keyRep;

        public Addclient() throws InstantiationException, IllegalAccessException {
            super((byte) 100);
        }

        public Addclient(byte[] buf) throws InstantiationException, IllegalAccessException {
            super(buf);
        }

        public Addclient(Object... args) throws InstantiationException, IllegalAccessException {
            super((byte) 100, args);
        }

        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            this.client_keyArg = ByteBuffer.allocate(32);
            this.status_codeRep = 0;
            // The reply buffer is also pre-allocated at 32 bytes, so getReps at position 1 is
            // non-null before a reply arrives.
            this.robot_keyRep = ByteBuffer.allocate(32);
            if(args != null && args.length > 0) {
                for(this.mArgIndex = 0; this.mArgIndex < args.length; ++this.mArgIndex) {
                    if(this.mArgIndex == 0) {
                        // Only position 0 is read. It replaces the default key buffer with the
                        // caller's.
                        this.client_keyArg = (ByteBuffer)args[this.mArgIndex];
                    }
                }

                this.resetArgIndex();
            }

        }

        protected Object getArgs() {
            return this.mArgIndex == 0?this.client_keyArg:null;
        }

        protected Object getReps() {
            // Reply order is status at 0, then buffer at 1.
            return this.mArgIndex == 0?this.status_codeRep:(this.mArgIndex == 1?this.robot_keyRep:null);
        }

        /**
         * Position 0 takes a Byte and position 1 takes a ByteBuffer. The buffer replaces the
         * pre-allocated one by reference.
         */
        public void update(Object object) {
            if(this.mArgIndex == 0) {
                this.status_codeRep = (Byte)object;
            }

            if(this.mArgIndex == 1) {
                this.robot_keyRep = (ByteBuffer)object;
            }

        }
    }

    /**
     * Command with code 124. It sends a Short argument and receives a Byte reply.
     */
    public static class Login extends ProtocolObj.ProtocolCommand {
        public static final byte Code = 124;
        /**
         * A Short holds -32768 to 32767. A larger number such as 40000 only fits after a (short)
         * cast, which wraps it to -25536.
         */
        public Short pinArg;
        public Byte resultRep;

        public Login() throws InstantiationException, IllegalAccessException {
            super((byte) 124);
        }

        public Login(byte[] buf) throws InstantiationException, IllegalAccessException {
            super(buf);
        }

        public Login(Object... args) throws InstantiationException, IllegalAccessException {
            super((byte) 124, args);
        }

        /**
         * Both fields start at 0, so an object built without args sends 0.
         */
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            this.pinArg = 0;
            this.resultRep = 0;
            if(args != null && args.length > 0) {
                for(this.mArgIndex = 0; this.mArgIndex < args.length; ++this.mArgIndex) {
                    if(this.mArgIndex == 0) {
                        // The cast needs a Short. Passing an int literal throws
                        // ClassCastException.
                        this.pinArg = (Short)args[this.mArgIndex];
                    }
                }

                this.resetArgIndex();
            }

        }

        protected Object getArgs() {
            return this.mArgIndex == 0?this.pinArg:null;
        }

        /**
         * The reply list has resultRep at position 0.
         */
        protected Object getReps() {
            return this.mArgIndex == 0?this.resultRep:null;
        }

        /**
         * Writes resultRep only. pinArg is left as sent.
         */
        public void update(Object object) {
            if(this.mArgIndex == 0) {
                this.resultRep = (Byte)object;
            }

        }
    }

    /**
     * Command with code 122. It has no arguments and a Short reply, unlike the Integer version
     * reply in GetDeviceInfo.
     */
    public static class GetVersion extends ProtocolObj.ProtocolCommand {
        public static final byte Code = 122;
        public Short versionRep;

        public GetVersion() throws InstantiationException, IllegalAccessException {
            super((byte) 122);
        }

        public GetVersion(byte[] buf) throws InstantiationException, IllegalAccessException {
            super(buf);
        }

        public GetVersion(Object... args) throws InstantiationException, IllegalAccessException {
            super((byte) 122, args);
        }

        /**
         * Starts the reply at 0 and ignores args.
         */
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            this.versionRep = 0;
        }

        protected Object getArgs() {
            return null;
        }

        /**
         * Position 0 returns versionRep.
         */
        protected Object getReps() {
            return this.mArgIndex == 0?this.versionRep:null;
        }

        /**
         * The received value must be a Short. An Integer throws ClassCastException here.
         */
        public void update(Object object) {
            if(this.mArgIndex == 0) {
                this.versionRep = (Short)object;
            }

        }
    }

    /**
     * Notification with code 99. It carries a single Failure.FailureStruct at position 0.
     */
    public static class Fail extends ProtocolObj.ProtocolNotification {
        public static final byte Code = 99;
        public Failure.FailureStruct failure_structArg;

        public Fail() throws InstantiationException, IllegalAccessException {
            super((byte) 99);
        }

        public Fail(byte[] buf) throws InstantiationException, IllegalAccessException {
            super(buf);
        }

        public Fail(Object... args) throws InstantiationException, IllegalAccessException {
            super((byte) 99, args);
        }

        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            // Builds a fresh struct so the field is never null after init, unless args supplies a
            // null at position 0.
            this.failure_structArg = new Failure.FailureStruct();
            if(args != null && args.length >0) {
                for(this.mArgIndex = 0; this.mArgIndex < args.length; ++this.mArgIndex) {
                    if(this.mArgIndex == 0) {
                        // Replaces the default struct with the caller's object, without copying
                        // it.
                        this.failure_structArg = (Failure.FailureStruct)args[this.mArgIndex];
                    }
                }

                // Runs only when at least one argument was supplied, after the loop has moved
                // mArgIndex past the last position.
                this.resetArgIndex();
            }

        }

        protected Object getArgs() {
            // Position 0 returns the struct and any other position returns null.
            return this.mArgIndex == 0?this.failure_structArg:null;
        }

        /**
         * A received struct at position 0 replaces the field. Any other type throws
         * ClassCastException.
         */
        public void update(Object object) {
            if(this.mArgIndex == 0) {
                this.failure_structArg = (Failure.FailureStruct)object;
            }

        }
    }
}
