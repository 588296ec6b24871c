package com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols.v5;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;

import java.nio.ByteBuffer;

/*
 * Nested command classes that each wrap a single protocol command, with their
 * arguments and replies.
 */
public class Backend {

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

        /**
         * The varargs constructor passes the arguments on with Code; init below reads them by
         * position, so the order must be index then code.
         */
        public SetMotorCode(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            indexArg = (short) 0;
            codeArg = (short) 0;
            okRep = (byte) 0;

            // A null or empty args array leaves both arguments at the zero defaults set above.
            if (args != null && args.length > 0) {
                // mArgIndex is borrowed as the loop counter, so resetArgIndex is required
                // afterwards to leave the index at its rest value for the getArgs, getReps and
                // update calls.
                mArgIndex = 0;
                while (mArgIndex < args.length) {
                    if (mArgIndex == 0)
                        indexArg = (Short) args[mArgIndex];
                    if (mArgIndex == 1)
                        codeArg = (Short) args[mArgIndex];

                    // Elements past index 1 are counted but ignored.
                    mArgIndex++;
                }
                resetArgIndex();
            }
        }

        /**
         * Returns the argument at the current mArgIndex: 0 gives indexArg, 1 gives codeArg, and
         * any other index gives null. This order must match the order used in init.
         */
        @Override
        protected Object getArgs() {
            if (mArgIndex == 0)
                return indexArg;
            if (mArgIndex == 1)
                return codeArg;

            return null;
        }

        /**
         * The only reply slot is index 0; every other index returns null.
         */
        @Override
        protected Object getReps() {
            if (mArgIndex == 0)
                return okRep;

            return null;
        }

        /**
         * Stores a reply value only when mArgIndex is 0 and ignores every other index. The object
         * must be a Byte or the cast throws.
         */
        @Override
        public void update(Object o) {
            if (mArgIndex == 0)
                okRep = (Byte) o;
        }
    }


    /**
     * Takes no arguments. The reply has five ByteBuffer fields in the fixed order model, revision,
     * imei, ccid, gnss.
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

        /**
         * Every call allocates new zeroed buffers. The args are ignored, so passing any leaves the
         * command unchanged. The capacities are 15, 15, 15, 31 and 32 bytes.
         */
        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            modelRep = ByteBuffer.allocate(15);
            revisionRep = ByteBuffer.allocate(15);
            imeiRep = ByteBuffer.allocate(15);
            ccidRep = ByteBuffer.allocate(31);
            gnssRep = ByteBuffer.allocate(32);
        }

        /**
         * Returns null for every index because this command carries no arguments.
         */
        @Override
        protected Object getArgs() {
            return null;
        }

        /**
         * Indices 0 to 4 map to the five buffers in declaration order; any other index returns
         * null.
         */
        @Override
        protected Object getReps() {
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

        /**
         * Replaces the buffer itself instead of copying into it, so the preallocated capacity does
         * not limit what is stored here. A non-ByteBuffer object throws ClassCastException.
         */
        @Override
        public void update(Object o) {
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
     * Takes no arguments. The reply is a Byte at index 0 followed by an Integer at index 1.
     */
    public static class GetAtomizerInfo extends ProtocolObj.ProtocolCommand {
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

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            // The int literal 0 is narrowed and boxed to a Byte here because it is a constant
            // assignment.
            connectedRep = 0;
            flagsRep = 0;
        }

        @Override
        protected Object getArgs() {
            return null;
        }

        @Override
        protected Object getReps() {
            if (mArgIndex == 0)
                return connectedRep;
            if (mArgIndex == 1)
                return flagsRep;

            return null;
        }

        /**
         * Index 1 must be given an Integer; a Short or Long throws ClassCastException.
         */
        @Override
        public void update(Object o) {
            if (mArgIndex == 0)
                connectedRep = (Byte) o;
            if (mArgIndex == 1)
                flagsRep = (Integer) o;
        }
    }


    /**
     * Takes no arguments. The only reply is okRep at index 0, which starts at 0 after init.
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
            if (mArgIndex == 0)
                return okRep;

            return null;
        }

        @Override
        public void update(Object o) {
            if (mArgIndex == 0)
                okRep = (Byte) o;
        }
    }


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
            if (mArgIndex == 0)
                return okRep;

            return null;
        }

        @Override
        public void update(Object o) {
            if (mArgIndex == 0)
                okRep = (Byte) o;
        }
    }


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
            if (mArgIndex == 0)
                return okRep;

            return null;
        }

        @Override
        public void update(Object o) {
            if (mArgIndex == 0)
                okRep = (Byte) o;
        }
    }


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
            if (mArgIndex == 0)
                return okRep;

            return null;
        }

        @Override
        public void update(Object o) {
            if (mArgIndex == 0)
                okRep = (Byte) o;
        }
    }


    /**
     * Takes no arguments. The only reply is resultRep at index 0.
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
            if (mArgIndex == 0)
                return resultRep;

            return null;
        }

        @Override
        public void update(Object o) {
            if (mArgIndex == 0)
                resultRep = (Byte) o;
        }
    }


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
            if (mArgIndex == 0)
                return okRep;

            return null;
        }

        @Override
        public void update(Object o) {
            if (mArgIndex == 0)
                okRep = (Byte) o;
        }
    }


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
            if (mArgIndex == 0)
                return okRep;

            return null;
        }

        @Override
        public void update(Object o) {
            if (mArgIndex == 0)
                okRep = (Byte) o;
        }
    }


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
            if (mArgIndex == 0)
                return okRep;

            return null;
        }

        @Override
        public void update(Object o) {
            if (mArgIndex == 0)
                okRep = (Byte) o;
        }
    }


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
            if (mArgIndex == 0)
                return okRep;

            return null;
        }

        @Override
        public void update(Object o) {
            if (mArgIndex == 0)
                okRep = (Byte) o;
        }
    }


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
            if (mArgIndex == 0)
                return okRep;

            return null;
        }

        @Override
        public void update(Object o) {
            if (mArgIndex == 0)
                okRep = (Byte) o;
        }
    }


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
            if (mArgIndex == 0)
                return okRep;

            return null;
        }

        @Override
        public void update(Object o) {
            if (mArgIndex == 0)
                okRep = (Byte) o;
        }
    }


    /**
     * Takes three Byte arguments in the order weekday, hours, minutes, and returns okRep at index
     * 0.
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

            // With null or empty args, all three arguments stay 0.
            if (args != null && args.length > 0) {
                mArgIndex = 0;
                while (mArgIndex < args.length) {
                    if (mArgIndex == 0)
                        weekdayArg = (Byte) args[mArgIndex];
                    if (mArgIndex == 1)
                        hhArg = (Byte) args[mArgIndex];
                    if (mArgIndex == 2)
                        mmArg = (Byte) args[mArgIndex];

                    mArgIndex++;
                }
                // Leaves mArgIndex at its rest value after it was used as the loop counter.
                resetArgIndex();
            }
        }

        /**
         * The index order here must match the order used in init: 0 is weekday, 1 is hours, 2 is
         * minutes.
         */
        @Override
        protected Object getArgs() {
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
            if (mArgIndex == 0)
                return okRep;

            return null;
        }

        /**
         * Only index 0 is stored; replies at any other index are dropped.
         */
        @Override
        public void update(Object o) {
            if (mArgIndex == 0)
                okRep = (Byte) o;
        }
    }


    /**
     * Takes three Byte arguments in the order area, hours, minutes, and returns okRep at index 0.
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

            // With null or empty args, all three arguments stay 0.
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
                // Leaves mArgIndex at its rest value after it was used as the loop counter.
                resetArgIndex();
            }
        }

        /**
         * The index order must match init: 0 is area, 1 is hours, 2 is minutes.
         */
        @Override
        protected Object getArgs() {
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
            if (mArgIndex == 0)
                return okRep;

            return null;
        }

        @Override
        public void update(Object o) {
            if (mArgIndex == 0)
                okRep = (Byte) o;
        }
    }


    /**
     * Takes two Byte arguments in the order hours, minutes, and returns okRep at index 0.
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

            // With null or empty args, both arguments stay 0.
            if (args != null && args.length > 0) {
                mArgIndex = 0;
                while (mArgIndex < args.length) {
                    if (mArgIndex == 0)
                        hhArg = (Byte) args[mArgIndex];
                    if (mArgIndex == 1)
                        mmArg = (Byte) args[mArgIndex];

                    mArgIndex++;
                }
                // Leaves mArgIndex at its rest value after it was used as the loop counter.
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            if (mArgIndex == 0)
                return hhArg;
            if (mArgIndex == 1)
                return mmArg;

            return null;
        }

        @Override
        protected Object getReps() {
            if (mArgIndex == 0)
                return okRep;

            return null;
        }

        @Override
        public void update(Object o) {
            if (mArgIndex == 0)
                okRep = (Byte) o;
        }
    }


    /**
     * Takes three Byte arguments in the order meters, hours, minutes, and returns okRep at index
     * 0.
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
            // A Byte is signed, so metersArg holds values from -128 to 127. A caller passing
            // (byte) 200 stores -56.
            metersArg = (byte) 0;
            hhArg = (byte) 0;
            mmArg = (byte) 0;
            okRep = (byte) 0;

            // With null or empty args, all three arguments stay 0.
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
                // Leaves mArgIndex at its rest value after it was used as the loop counter.
                resetArgIndex();
            }
        }

        /**
         * The index order must match init: 0 is meters, 1 is hours, 2 is minutes.
         */
        @Override
        protected Object getArgs() {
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
            if (mArgIndex == 0)
                return okRep;

            return null;
        }

        @Override
        public void update(Object o) {
            if (mArgIndex == 0)
                okRep = (Byte) o;
        }
    }

}
