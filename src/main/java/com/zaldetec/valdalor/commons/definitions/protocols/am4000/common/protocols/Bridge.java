/*
 * Defines two bridge commands, Select and Setmode, as ProtocolObj.ProtocolCommand subclasses. Each
 * has a one-byte Code, one typed argument field and one okRep reply field. init fills the fields
 * with defaults and then copies positional arguments. getArgs, getReps and update then read or
 * write the field chosen by the inherited mArgIndex cursor. All three methods share that cursor,
 * so it must point at the wanted position before each call.
 */
package com.zaldetec.valdalor.commons.definitions.protocols.am4000.common.protocols;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;

import java.nio.ByteBuffer;

/**
 * \defgroup bridge Bridging notifications
 * \brief Notifications generated through the bridge interface
 * @ingroup am4000
  * @{
 */
public class Bridge {
    /* types and defs */
    /**
     * \brief Max serial number length
     */
    public static final int BRIDGE_MAX_IDS = 8;

    /**
     * \brief Direct access to Am4000
     * Select signal
     * @ingroup protocols
     */
    public static class Select extends ProtocolObj.ProtocolCommand {
        final public static byte Code = (byte)0x30;

        /**
         * \param id Am4000 serial number
         */
        public ByteBuffer    idArg;
        /**
         * \return OK
         */
        public Byte          okRep;

        public Select() throws InstantiationException, IllegalAccessException {
            super(Code);
        }
        /**
         * Builds from a received byte array; Code is not passed to the superclass on this path.
         */
        public Select(byte[] buf) throws InstantiationException, IllegalAccessException {
            super(buf);
        }
        /**
         * The arguments travel to the superclass together with Code; init below shows how they
         * land in the fields.
         */
        public Select(Object ...args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void init(Object ...args) throws InstantiationException, IllegalAccessException {
            // The default is an empty buffer of BRIDGE_MAX_IDS, that is 8, bytes, and it stays
            // when no arguments are given.
            idArg = ByteBuffer.allocate(BRIDGE_MAX_IDS);
            okRep = new Byte((byte)0x00);

            // Only position 0 is read and later positions are walked but ignored. A non-ByteBuffer
            // at position 0 throws ClassCastException, and the caller's buffer replaces the 8-byte
            // default whatever its capacity.
            if (args != null && args.length > 0) {
                for(mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                    if (mArgIndex == 0) idArg = (ByteBuffer) args[mArgIndex];
                }
                // The loop leaves mArgIndex at args.length, so the cursor must be reset before
                // getArgs, getReps or update; with no arguments it is left untouched.
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            Object ret = null;

            // Only cursor 0 carries an argument; any other cursor yields null.
            if (mArgIndex == 0) {
                ret = idArg;
            }
            return ret;
        }

        @Override
        protected Object getReps() {
            Object ret = null;

            if (mArgIndex == 0) {
                ret = okRep;
            }
            return ret;
        }

        @Override
        public void update(Object other) {
            // A reply at cursor 0 is stored in okRep and must be a Byte or the cast throws;
            // replies at other cursors are dropped.
            if (mArgIndex == 0) {
                okRep = (Byte) other;
            }
        }
    }

    /**
     * \brief Direct access to Am4000
     * Set mode signal
     * @ingroup protocols
     */
    public static class Setmode extends ProtocolObj.ProtocolCommand {
        final public static byte Code = (byte)0x31;

        /**
         * \param value Operation mode arg
         */
        public Short         modeArg;
        /**
         * \return OK
         */
        public Byte          okRep;

        public Setmode() throws InstantiationException, IllegalAccessException {
            super(Code);
        }
        public Setmode(byte[] buf) throws InstantiationException, IllegalAccessException {
            super(buf);
        }
        public Setmode(Object ...args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void init(Object ...args) throws InstantiationException, IllegalAccessException {
            // modeArg defaults to 0 and stays so when no argument is passed.
            modeArg = new Short((short)0x0000);
            okRep = new Byte((byte)0x00);

            if (args != null && args.length > 0) {
                for(mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                    // The argument must be a boxed Short: a plain int literal given to the varargs
                    // constructor boxes to Integer and fails this cast, so pass (short) 3 rather
                    // than 3.
                    if (mArgIndex == 0) modeArg = (Short) args[mArgIndex];
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            Object ret = null;

            // Setmode, like Select, has one argument, so cursors past 0 give null.
            if (mArgIndex == 0) {
                ret = modeArg;
            }
            return ret;
        }

        @Override
        protected Object getReps() {
            Object ret = null;

            if (mArgIndex == 0) {
                ret = okRep;
            }
            return ret;
        }

        @Override
        public void update(Object other) {
            if (mArgIndex == 0) {
                okRep = (Byte) other;
            }
        }
    }
}
/**
 * @}
 */
