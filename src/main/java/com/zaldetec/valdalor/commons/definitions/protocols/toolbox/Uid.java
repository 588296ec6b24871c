/*
 * Defines the UID query command, code 0x2f, which sends no arguments and expects one reply: an
 * array of six bytes. init creates a six-element ProtocolArray of Byte for that reply. getReps
 * hands the array out at position 0 of mArgIndex, and update replaces it there with the received
 * object.
 */
package com.zaldetec.valdalor.commons.definitions.protocols.toolbox;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;

/**
 * Toolbox commands for module UID reading.
 *
 */
public class Uid {
    /**
     * Reads the UID of the module.
     */
    public static class Query extends ProtocolObj.ProtocolCommand {
        public static final byte Code = 0x2f;
        public ProtocolObj.ProtocolArray<Byte> uidRep;

        public Query() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Query(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public Query(Object... args) throws InstantiationException, IllegalAccessException {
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
            // The length 6 fixes the expected UID size in bytes, and Byte.class supplies the
            // element type, which generics erase at runtime.
            this.uidRep = new ProtocolObj.ProtocolArray<Byte>(6, Byte.class);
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
                    return uidRep;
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
                    // The cast is unchecked: only the ProtocolArray type is verified at runtime,
                    // not its Byte element type, so a mismatched array fails only when an element
                    // is read as Byte.
                    uidRep = (ProtocolObj.ProtocolArray<Byte>) obj;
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
}
