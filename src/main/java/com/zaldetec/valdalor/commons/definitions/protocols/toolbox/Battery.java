/*
 * Defines the battery query command, code 0x31, which sends no arguments and expects one Short
 * reply. Its init sets that reply to 0. getReps and update both map position 0 of mArgIndex to
 * valueRep, so the same slot is read back and written. Other positions return null or are ignored.
 */
package com.zaldetec.valdalor.commons.definitions.protocols.toolbox;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;

/**
 * Toolbox commands for the battery.
 *
 */
public class Battery {
    /**
     * Queries the current battery value.
     */
    public static class QueryValue extends ProtocolObj.ProtocolCommand {
        public static final byte Code = 0x31;
        public Short valueRep;

        /**
         * Java picks this constructor for a call with no arguments, and the byte[] one for a
         * single byte array, ahead of the varargs form, so all three stay reachable.
         */
        public QueryValue() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public QueryValue(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public QueryValue(Object... args) throws InstantiationException, IllegalAccessException {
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
            // Any args are ignored; the reply stays at 0 until update stores a received value at
            // position 0.
            this.valueRep = new Short((short) 0);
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
                    return valueRep;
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
                    valueRep = (Short) obj;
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
