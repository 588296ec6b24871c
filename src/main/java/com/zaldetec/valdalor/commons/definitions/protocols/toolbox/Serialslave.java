/*
 * Defines two commands for the serial slave module. Reset, code 0x33, takes no arguments and
 * replies with one byte. Transceive, code 0x32, sends a byte buffer and replies with a status byte
 * and a byte buffer. Each command maps its argument and reply fields to positions of mArgIndex
 * through getArgs, getReps and update, and getReps and update name the same field at each
 * position. Transceive's default buffers are sized by SERIALSLAVE_MAX_BLOCK_SIZE.
 */
package com.zaldetec.valdalor.commons.definitions.protocols.toolbox;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;

import java.nio.ByteBuffer;

/**
 * Toolbox commands for the Serial Slave module.
 *
 */
public class Serialslave {

    /**
     * Capacity in bytes of the buffers Transceive allocates by default; a buffer passed by the
     * caller replaces the argument default as given.
     */
    public static final int SERIALSLAVE_MAX_BLOCK_SIZE = 128;

    /**
     * Reset serial slave module.
     */
    public static class Reset extends ProtocolObj.ProtocolCommand {
        public static final byte Code = 0x33;
        public Byte okRep;

        public Reset() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Reset(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public Reset(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        /**
         * Reimplement.
         * @param args
         * @throws IllegalAccessException
         * @throws InstantiationException
         */
        @Override
        public void init(Object... args) throws IllegalAccessException, InstantiationException {
            // Reset takes no arguments, so args is ignored and only the reply byte is set,
            // starting at 0.
            this.okRep = new Byte((byte) 0);
        }

        /**
         * Response structure.
         *
         * @return the object
         */
        @Override
        protected Object getReps() {
            switch (mArgIndex) {
                case 0:
                    return okRep;
                default:
                    return null;
            }
        }

        /**
         * Response updater.
         *
         * @param obj
         */
        @Override
        public void update(Object obj) {
            switch (mArgIndex) {
                case 0:
                    okRep = (Byte) obj;
                    break;
                default:
                    break;
            }
        }

        @Override
        protected Object getArgs() {
            return null;
        }
    }

    /**
     * Data exchange with serial slave module.
     */
    public static class Transceive extends ProtocolObj.ProtocolCommand {
        public static final byte Code = 0x32;
        public ByteBuffer bytesArg;
        public Byte okRep;
        public ByteBuffer bytesRep;

        public Transceive() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Transceive(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public Transceive(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        /**
         * Reimplement.
         * @param args
         * @throws IllegalAccessException
         * @throws InstantiationException
         */
        @Override
        public void init(Object... args) throws IllegalAccessException, InstantiationException {
            // Both buffers start at position 0 with a limit of 128, so a Transceive built without
            // arguments still has non-null buffers for getArgs and getReps.
            this.bytesArg = ByteBuffer.allocate(SERIALSLAVE_MAX_BLOCK_SIZE);
            this.okRep = new Byte((byte) 0);
            this.bytesRep = ByteBuffer.allocate(SERIALSLAVE_MAX_BLOCK_SIZE);

            // Only args[0] is used, cast to ByteBuffer, so a first argument that is not a buffer
            // throws ClassCastException and extra arguments are ignored; the loop uses mArgIndex
            // as its own counter.
            if (args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                    switch (mArgIndex) {
                        case 0:
                            this.bytesArg = (ByteBuffer) args[mArgIndex];
                            break;
                        default:
                            break;
                    }
                }

                // resetArgIndex is called because the loop leaves mArgIndex at args.length, for
                // example 1 for one buffer, where getArgs returns null and getReps returns
                // bytesRep instead of okRep.
                resetArgIndex();
            }
        }
        /**
         * Command arguments structure.
         */
        @Override
        protected Object getArgs() {
            switch (mArgIndex) {
                case 0:
                    return bytesArg;
                default:
                    return null;
            }
        }

        /**
         * Response structure.
         *
         * @return the object
         */
        @Override
        protected Object getReps() {
            // Position 0 is the status byte and position 1 the returned data; update below uses
            // the same order, so reordering one without the other stores replies in the wrong
            // field.
            switch (mArgIndex) {
                case 0:
                    return okRep;
                case 1:
                    return bytesRep;
                default:
                    return null;
            }
        }

        /**
         * Response updater.
         *
         * @param obj
         */
        @Override
        public void update(Object obj) {
            switch (mArgIndex) {
                case 0:
                    okRep = (Byte) obj;
                    break;
                case 1:
                    bytesRep = (ByteBuffer) obj;
                    break;
                default:
                    break;
            }
        }

    }
}
