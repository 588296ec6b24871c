/*
 * Holds three integer status constants and the Poll command, code 0x20, which carries no arguments
 * and one okRep reply byte. Poll follows the ProtocolCommand pattern of init, getArgs, getReps and
 * update, with reply access keyed on the inherited mArgIndex cursor.
 */
package com.zaldetec.valdalor.commons.definitions.protocols.am4000.common.protocols;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;

/**
 * \defgroup protocol Data link protocol
 * \brief Operations and notifications expressed through the data link protocol
 * @ingroup am4000
  * @{
 */
public class Protocol {
    /* types and defs */
    public static final int PROTOCOL_OK = 255;
    public static final int PROTOCOL_SUCCESS = 1;
    public static final int PROTOCOL_FAILURE = 0;

    /**
     * \brief Ping Am4000
     * Does Am4000 respond to commands?
     * @ingroup protocols
     */
    public static class Poll extends ProtocolObj.ProtocolCommand {
        final public static byte Code = (byte)0x20;

        /**
         * \return OK
         */
        public Byte          okRep;

        public Poll() throws InstantiationException, IllegalAccessException {
            super(Code);
        }
        public Poll(byte[] buf) throws InstantiationException, IllegalAccessException {
            super(buf);
        }
        /**
         * init below never reads its arguments, so values given here are not stored in any Poll
         * field.
         */
        public Poll(Object ...args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void init(Object ...args) throws InstantiationException, IllegalAccessException {
            okRep = new Byte((byte)0x00);
        }

        @Override
        protected Object getArgs() {
            // Always null, so Poll produces no argument value at any cursor.
            Object ret = null;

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
            // A reply is kept only at cursor 0 and must be a Byte.
            if (mArgIndex == 0) {
                okRep = (Byte) other;
            }
        }
    }
}
/**
 * @}
 */
