/*
 * Defines two sampling notifications, Word (code 0xf1) and Byte (code 0xf0). Each holds an Integer
 * timestamp followed by a sample value: a Short for Word and a java.lang.Byte for Byte. They have
 * no reply field, so getArgs reads and update writes the same two positions chosen by the
 * inherited mArgIndex cursor, 0 for the timestamp and 1 for the sample. init first zeroes both
 * fields, then copies positional arguments, then resets the cursor.
 */
package com.zaldetec.valdalor.commons.definitions.protocols.am4000.common.protocols;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;

/**
 * \defgroup sample Sampling notifications
 * \brief Notifications generated because of sampling
 * @ingroup am4000
  * @{
 */
public class Sample {

    /**
     * \brief Data samples
     * A binary word sample from ADBL is acquired
     * @ingroup protocols
     */
    public static class Word extends ProtocolObj.ProtocolNotification {
        final public static byte Code = (byte)0xf1;

        public Integer        timestampArg;
        public Short          wordArg;

        public Word() throws InstantiationException, IllegalAccessException {
            super(Code);
        }
        public Word(byte[] buf) throws InstantiationException, IllegalAccessException {
            super(buf);
        }
        public Word(Object ...args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void init(Object ...args) throws InstantiationException, IllegalAccessException {
            timestampArg = new Integer(0);
            wordArg = new Short((short)0x0000);

            // Arguments map by position: Word(5, (short) 7) sets timestampArg to 5 and wordArg to
            // 7. A single argument leaves wordArg at 0, positions past 1 are ignored, and a wrong
            // box type throws ClassCastException.
            if (args != null && args.length > 0) {
                for(mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                    if (mArgIndex == 0) timestampArg = (Integer) args[mArgIndex];
                    if (mArgIndex == 1) wordArg = (Short) args[mArgIndex];
                }
                // The loop leaves mArgIndex at args.length, hence the reset; with no arguments the
                // cursor is not touched.
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            Object ret = null;

            if (mArgIndex == 0) {
                ret = timestampArg;
            }
            // Cursor 1 gives the sample; cursors other than 0 and 1 return null.
            if (mArgIndex == 1) {
                ret = wordArg;
            }
            return ret;
        }

        @Override
        public void update(Object other) {
            // Incoming values overwrite the argument fields themselves, so after update the fields
            // hold the received timestamp and sample.
            if (mArgIndex == 0) {
                timestampArg = (Integer) other;
            }
            if (mArgIndex == 1) {
                wordArg = (Short) other;
            }
        }
    }

    /**
     * \brief Data samples
     * A binary byte sample from ADBL is acquired
     * @ingroup protocols
     */
    public static class Byte extends ProtocolObj.ProtocolNotification {
        final public static byte Code = (byte)0xf0;

        public Integer        timestampArg;
        // Inside this class "Byte" names Sample.Byte itself
        public java.lang.Byte byteArg;

        public Byte() throws InstantiationException, IllegalAccessException {
            super(Code);
        }
        public Byte(byte[] buf) throws InstantiationException, IllegalAccessException {
            super(buf);
        }
        public Byte(Object ...args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void init(Object ...args) throws InstantiationException, IllegalAccessException {
            timestampArg = new Integer(0);
            byteArg = java.lang.Byte.valueOf((byte) 0x00);

            // Same mapping as Word: (10, (byte) 3) sets timestampArg to 10 and byteArg to 3, and
            // later positions are ignored.
            if (args != null && args.length > 0) {
                for(mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                    if (mArgIndex == 0) timestampArg = (Integer) args[mArgIndex];
                    // This cast names java.lang.Byte in full, since "Byte" alone is Sample.Byte here.
                    if (mArgIndex == 1) byteArg = (java.lang.Byte) args[mArgIndex];
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            Object ret = null;

            // Cursors 0 and 1 mirror the order init reads; any other cursor gives null.
            if (mArgIndex == 0) {
                ret = timestampArg;
            }
            if (mArgIndex == 1) {
                ret = byteArg;
            }
            return ret;
        }

        @Override
        public void update(Object other) {
            // At cursor 0 the object must be an Integer, at cursor 1 a java.lang.Byte, or the cast
            // throws.
            if (mArgIndex == 0) {
                timestampArg = (Integer) other;
            }
            if (mArgIndex == 1) {
                byteArg = (java.lang.Byte) other;
            }
        }
    }
}
/**
 * @}
 */
