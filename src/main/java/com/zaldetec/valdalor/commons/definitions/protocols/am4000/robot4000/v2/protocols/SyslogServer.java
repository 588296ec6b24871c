/*
 * Defines the syslog download exchange: Read and Abort commands that start and stop record
 * transfer, plus three notifications, StartOfFile, EndOfStream and FilesystemError, that carry
 * values back. Each class keeps its values in boxed fields, gives them zero defaults in init, then
 * overwrites them from positional constructor arguments, using the inherited mArgIndex as both
 * loop counter and field selector. For commands, getArgs supplies outgoing arguments and update
 * stores the Byte reply; notifications have no reply, so their update writes into the argument
 * fields themselves.
 */
package com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v2.protocols;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;

/**
 * Protocol implementation related to syslog server commands
 */
public class SyslogServer {
    /**
     * Priority filter values for Read.modeArg, where 0 is also the default init assigns. These are
     * ints while modeArg is a Byte, so a caller must pass (byte)SYSLOGSERVER_MODE_ERROR; a boxed
     * Integer at that position makes init throw ClassCastException.
     */
    public static final int SYSLOGSERVER_MODE_ALL = 0;
    public static final int SYSLOGSERVER_MODE_BATTERY = 1;
    public static final int SYSLOGSERVER_MODE_ERROR = 2;

    /**
     * Description: filesystem error detected
     *
     * @NOTIF
     * [0 BYTE, BYTE, Error code
     * ]
     * @NARGS [1]
     */
    public static class FilesystemError extends ProtocolObj.ProtocolNotification {
        /**
         * Notification code handed to the base constructor; the byte[] constructor does not pass
         * it.
         */
        public static final byte Code = 0x08;
        public Byte error_codeArg;




        public FilesystemError() throws InstantiationException, IllegalAccessException {
            super(Code);
        }


        public FilesystemError(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }


        public FilesystemError(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code,args);
        }


        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            // This zero stays when the notification is built without args.
            error_codeArg = new Byte( (byte)0);
            if(args != null && args.length > 0) {

                // Only position 0 is used; a value that is not a Byte, such as an int literal
                // boxed as Integer, throws ClassCastException.
                for(mArgIndex=0; mArgIndex < args.length;mArgIndex++) {
                    if (mArgIndex == 0)
                        error_codeArg = (Byte)args[mArgIndex];
                }
                resetArgIndex();
            }

        }




        protected Object getArgs()
        {
            if (mArgIndex == 0)
                return error_codeArg;
            return null;
        }





        /**
         * A notification has no reply field, so the value passed for index 0 replaces
         * error_codeArg itself.
         */
        public void update(Object o)
        {
            if (mArgIndex == 0)
                error_codeArg = (Byte)o;
        }

    }


    /**
     * end of stream reached.
     *
     * @NOTIF
     * [0 INT, INT, Number of records transmitted
     * ]
     * @NARGS [1]
     */
    public static class EndOfStream extends ProtocolObj.ProtocolNotification {
        public static final byte Code = 0x07;
        public Integer records_countArg;




        public EndOfStream() throws InstantiationException, IllegalAccessException {
            super(Code);
        }


        public EndOfStream(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }


        public EndOfStream(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code,args);
        }


        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            records_countArg = new Integer(0);
            if(args != null && args.length > 0) {

                for(mArgIndex=0; mArgIndex < args.length;mArgIndex++) {
                    if (mArgIndex == 0)
                        records_countArg = (Integer)args[mArgIndex];
                }
                resetArgIndex();
            }

        }




        protected Object getArgs()
        {
            if (mArgIndex == 0)
                return records_countArg;
            return null;
        }





        /**
         * Index 0 replaces the record count; other indexes are ignored.
         */
        public void update(Object o)
        {
            if (mArgIndex == 0)
                records_countArg = (Integer)o;
        }

    }


    /**
     * Start of a daily file.
     *
     * @NOTIF
     * [0 UINT, SHORT, File date
     * 1 UINT, SHORT, Index of the first record in the list
     * ]
     * @NARGS [2]
     */
    public static class StartOfFile extends ProtocolObj.ProtocolNotification {
        public static final byte Code = 0x06;
        public Short file_dateArg;
        public Short file_indexArg;




        public StartOfFile() throws InstantiationException, IllegalAccessException {
            super(Code);
        }


        public StartOfFile(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }


        public StartOfFile(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code,args);
        }


        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            file_dateArg = new Short((short)0);
            file_indexArg = new Short((short)0);
            if(args != null && args.length > 0) {

                // Example: args ((short)20, (short)5) sets file_dateArg to 20 and file_indexArg to
                // 5; with one element only the date is set and the index stays 0.
                for(mArgIndex=0; mArgIndex < args.length;mArgIndex++) {
                    if (mArgIndex == 0)
                        file_dateArg = (Short)args[mArgIndex];
                    if (mArgIndex == 1)
                        file_indexArg = (Short)args[mArgIndex];
                }
                resetArgIndex();
            }

        }




        protected Object getArgs()
        {
            if (mArgIndex == 0)
                return file_dateArg;
            if (mArgIndex == 1)
                return file_indexArg;
            return null;
        }





        /**
         * One update call sets only the field selected by mArgIndex, so filling both needs one
         * call at index 0 and another at index 1.
         */
        public void update(Object o)
        {
            if (mArgIndex == 0)
                file_dateArg = (Short)o;
            if (mArgIndex == 1)
                file_indexArg = (Short)o;
        }

    }


    /**
     * Stops lines reading process
     *
     * @ARGS []
     * @RETS [0 BYTE, BOOL, Result]
     */
    public static class Abort extends ProtocolObj.ProtocolCommand {
        public static final byte Code = 0x05;
        public Byte okRep;





        public Abort() throws InstantiationException, IllegalAccessException {
            super(Code);
        }


        public Abort(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }


        public Abort(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code,args);
        }


        /**
         * Abort takes no arguments: init ignores args entirely and neither uses nor resets
         * mArgIndex.
         */
        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {

            okRep = new Byte((byte)0);
        }


        protected Object getReps()
        {
            if (mArgIndex == 0)
                return okRep;
            return null;
        }




        public void update(Object o)
        {
            if (mArgIndex == 0)
                okRep = (Byte)o;
        }

        /**
         * Always null, as there is no argument to send; the reply goes through getReps and update
         * at index 0.
         */
        protected Object getArgs()
        {

            return null;
        }

    }


    /**
     *  This feature allows to download the syslog records.
     *
     * @ARGS
     * [
     * 0 USHORT, Max Records per second (0 = unlimited),
     * 1 USHORT, Filter By First entry time (0 = No filter)
     * 2 USHORT, Filter By Last entry time (0 = No filter)
     * 3 BYTE, Filter By Priority (SYSLOGSERVER_MODE_*)
     * ]
     * @RETS
     * [
     * 0 BYTE, Result,
     * ]
     */
    public static class Read extends ProtocolObj.ProtocolCommand {
        public static final byte Code = 0x04;
        /**
         * These four argument fields have no access modifier, so code outside this package can set
         * them only through the varargs constructor.
         */
        Short max_records_per_secondArg;
        Short first_dateArg;
        Short last_dateArg;
        Byte modeArg;
        public Byte okRep;




        public Read() throws InstantiationException, IllegalAccessException {
            super(Code);
        }


        public Read(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }


        public Read(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code,args);
        }


        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            // All defaults are 0, so missing trailing args become the documented unlimited rate,
            // no date filters and SYSLOGSERVER_MODE_ALL; for example new Read((short)10) limits
            // the rate to 10 records per second with no filters.
            max_records_per_secondArg = new Short((short)0);
            first_dateArg = new Short((short)0);
            last_dateArg = new Short((short)0);
            modeArg = new Byte((byte)0);
            okRep = new Byte((byte)0);
            if(args != null && args.length > 0) {

                // Each position has its own cast: indexes 0 to 2 must be Short and index 3 a Byte,
                // or a ClassCastException is thrown.
                for(mArgIndex=0; mArgIndex < args.length;mArgIndex++) {
                    if (mArgIndex == 0)
                        max_records_per_secondArg = (Short)args[mArgIndex];
                    if (mArgIndex == 1)
                        first_dateArg = (Short)args[mArgIndex];
                    if (mArgIndex == 2)
                        last_dateArg = (Short)args[mArgIndex];
                    if (mArgIndex == 3)
                        modeArg = (Byte)args[mArgIndex];
                }
                resetArgIndex();
            }

        }




        /**
         * Returns the four arguments in the order the Javadoc lists them, then null once the index
         * passes 3.
         */
        protected Object getArgs()
        {
            if (mArgIndex == 0)
                return max_records_per_secondArg;
            if (mArgIndex == 1)
                return first_dateArg;
            if (mArgIndex == 2)
                return last_dateArg;
            if (mArgIndex == 3)
                return modeArg;
            return null;
        }

        protected Object getReps()
        {
            if (mArgIndex == 0)
                return okRep;
            return null;
        }




        /**
         * Only the reply is updated; the argument fields keep what init set.
         */
        public void update(Object o)
        {
            if (mArgIndex == 0)
                okRep = (Byte)o;
        }

    }

}
