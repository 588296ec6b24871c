/*
 * Defines the syslog-server messages: two commands, Read and Abort, that each answer with one Byte
 * okRep, and three notifications, StartOfFile, EndOfStream and FilesystemError, that carry only
 * argument fields. Every type selects fields by the inherited mArgIndex cursor in getArgs, getReps
 * or update. init sets zero defaults before copying positional values from reps. In the commands,
 * update writes the reply; in the notifications, it writes the argument fields themselves, so a
 * notification can be filled position by position through update.
 */
package com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;

public class SyslogServer {

    /**
     * Five mode values from 0 to 4, held as int constants.
     */
    public static final int SYSLOGSERVER_MODE_ALL = 0;
    public static final int SYSLOGSERVER_MODE_BATTERY = 1;
    public static final int SYSLOGSERVER_MODE_ERROR = 2;
    public static final int SYSLOGSERVER_MODE_AMICO_TAG = 3;
    public static final int SYSLOGSERVER_MODE_REPORT = 4;

    /**
     * Four arguments in order, max_records_per_secondArg, first_dateArg, last_dateArg and modeArg,
     * with okRep as the only reply.
     */
    public static class Read extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte)0x4;
        Short max_records_per_secondArg;
        Short first_dateArg;
        Short last_dateArg;
        Byte modeArg;
        public Byte okRep;
        @Override
        public void init(Object... reps) throws InstantiationException, IllegalAccessException {
            max_records_per_secondArg = new Short((short)0);
            first_dateArg = new Short((short)0);
            last_dateArg = new Short((short)0);
            modeArg = new Byte((byte)0);
            okRep = new Byte((byte)0);
            // Each position casts to its own box type: indexes 0 to 2 need a Short and index 3
            // needs a Byte. So an int mode such as SYSLOGSERVER_MODE_ERROR passed without
            // narrowing boxes to Integer and throws ClassCastException at index 3. For example,
            // reps {(short)10} sets only the first field, and the others stay zero.
            if (reps != null && reps.length > 0) {
                for (mArgIndex = 0; mArgIndex < reps.length; mArgIndex++) {
                    switch (mArgIndex) {
                    case 0:
                        max_records_per_secondArg = (Short)reps[mArgIndex];
                        break;
                    case 1:
                        first_dateArg = (Short)reps[mArgIndex];
                        break;
                    case 2:
                        last_dateArg = (Short)reps[mArgIndex];
                        break;
                    case 3:
                        modeArg = (Byte)reps[mArgIndex];
                        break;
                    default:
                        break;
                    }
                }
                // Resets the cursor that the loop advanced; this is skipped when reps is null or
                // empty.
                resetArgIndex();
            }
        }
        @Override
        protected Object getArgs() {
            // The case order defines the argument order, and index 4 and beyond return null.
            switch (mArgIndex) {
            case 0:
                return max_records_per_secondArg;
            case 1:
                return first_dateArg;
            case 2:
                return last_dateArg;
            case 3:
                return modeArg;
            default:
                return null;
            }
        }
        @Override
        protected Object getReps() {
            switch (mArgIndex) {
            case 0:
                return okRep;
            default:
                return null;
            }
        }
        @Override
        public void update(Object o) {
            // Writes only okRep; the four argument fields are not public and are set through init
            // or from within the package.
            switch (mArgIndex) {
            case 0:
                okRep = (Byte)o;
                break;
            default:
                break;
            }
        }
        public Read() throws InstantiationException, IllegalAccessException {
            super(Code);
        }
        public Read(byte[] buffer) throws InstantiationException, IllegalAccessException {
            super(buffer);
        }
        public Read(Object... reps) throws InstantiationException, IllegalAccessException {
            super(Code, reps);
        }
    }

    /**
     * Sends no arguments, so getArgs always returns null; init sets okRep to zero whatever reps
     * holds.
     */
    public static class Abort extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte)0x5;
        public Byte okRep;
        @Override
        public void init(Object... reps) throws InstantiationException, IllegalAccessException {
            okRep = new Byte((byte)0);
        }
        @Override
        protected Object getArgs() {
            return null;
        }
        @Override
        protected Object getReps() {
            switch (mArgIndex) {
            case 0:
                return okRep;
            default:
                return null;
            }
        }
        @Override
        public void update(Object o) {
            switch (mArgIndex) {
            case 0:
                okRep = (Byte)o;
                break;
            default:
                break;
            }
        }
        public Abort() throws InstantiationException, IllegalAccessException {
            super(Code);
        }
        public Abort(byte[] buffer) throws InstantiationException, IllegalAccessException {
            super(buffer);
        }
        public Abort(Object... reps) throws InstantiationException, IllegalAccessException {
            super(Code, reps);
        }
    }

    /**
     * Notification with two Short arguments, file_dateArg at 0 and file_indexArg at 1, and no
     * getReps override.
     */
    public static class StartOfFile extends ProtocolObj.ProtocolNotification {
        public static final byte Code = (byte)0x6;
        public Short file_dateArg;
        public Short file_indexArg;
		@Override
        public void init(Object... reps) throws InstantiationException, IllegalAccessException {
            file_dateArg = new Short((short)0);
            file_indexArg = new Short((short)0);
            // For example, reps {(short)5, (short)2} sets the date to 5 and the index to 2; a
            // single entry leaves file_indexArg at 0.
            if (reps != null && reps.length > 0) {
                for (mArgIndex = 0; mArgIndex < reps.length; mArgIndex++) {
                    switch (mArgIndex) {
                    case 0:
                        file_dateArg = (Short)reps[mArgIndex];
                        break;
                    case 1:
                        file_indexArg = (Short)reps[mArgIndex];
                        break;
                    default:
                        break;
                    }
                }
                resetArgIndex();
            }
        }
        @Override
        protected Object getArgs() {
            switch (mArgIndex) {
            case 0:
                return file_dateArg;
            case 1:
                return file_indexArg;
            default:
                return null;
            }
        }
        @Override
        public void update(Object o) {
            // Unlike in the commands, update writes the argument fields here, matching getArgs
            // position for position; a value of the wrong box type throws ClassCastException.
            switch (mArgIndex) {
            case 0:
                file_dateArg = (Short)o;
                break;
            case 1:
                file_indexArg = (Short)o;
                break;
            default:
                break;
            }
        }
        public StartOfFile() throws InstantiationException, IllegalAccessException {
            super(Code);
        }
        public StartOfFile(byte[] buffer) throws InstantiationException, IllegalAccessException {
            super(buffer);
        }
        public StartOfFile(Object... reps) throws InstantiationException, IllegalAccessException {
            super(Code, reps);
        }
    }

    /**
     * Notification carrying one Integer count at position 0.
     */
    public static class EndOfStream extends ProtocolObj.ProtocolNotification {
        public static final byte Code = (byte)0x7;
        public Integer records_countArg;
        @Override
        public void init(Object... reps) throws InstantiationException, IllegalAccessException {
            // The count is an Integer, so reps must supply an Integer at index 0; a Short there
            // throws ClassCastException.
            records_countArg = new Integer(0);
            if (reps != null && reps.length > 0) {
                for (mArgIndex = 0; mArgIndex < reps.length; mArgIndex++) {
                    switch (mArgIndex) {
                    case 0:
                        records_countArg = (Integer)reps[mArgIndex];
                        break;
                    default:
                        break;
                    }
                }
                resetArgIndex();
            }
        }
        @Override
        protected Object getArgs() {
            switch (mArgIndex) {
            case 0:
                return records_countArg;
            default:
                return null;
            }
        }
        @Override
        public void update(Object o) {
            switch (mArgIndex) {
            case 0:
                records_countArg = (Integer)o;
                break;
            default:
                break;
            }
        }
        public EndOfStream() throws InstantiationException, IllegalAccessException {
            super(Code);
        }
        public EndOfStream(byte[] buffer) throws InstantiationException, IllegalAccessException {
            super(buffer);
        }
        public EndOfStream(Object... reps) throws InstantiationException, IllegalAccessException {
            super(Code, reps);
        }
    }

    /**
     * Notification carrying one Byte error code at position 0.
     */
    public static class FilesystemError extends ProtocolObj.ProtocolNotification {
        public static final byte Code = (byte)0x8;
        public Byte error_codeArg;
        @Override
        public void init(Object... reps) throws InstantiationException, IllegalAccessException {
            error_codeArg = new Byte((byte)0);
            if (reps != null && reps.length > 0) {
                for (mArgIndex = 0; mArgIndex < reps.length; mArgIndex++) {
                    switch (mArgIndex) {
                    case 0:
                        error_codeArg = (Byte)reps[mArgIndex];
                        break;
                    default:
                        break;
                    }
                }
                resetArgIndex();
            }
        }
        @Override
        protected Object getArgs() {
            switch (mArgIndex) {
            case 0:
                return error_codeArg;
            default:
                return null;
            }
        }
        @Override
        public void update(Object o) {
            // Stores a Byte at position 0 and ignores any other position.
            switch (mArgIndex) {
            case 0:
                error_codeArg = (Byte)o;
                break;
            default:
                break;
            }
        }
        public FilesystemError() throws InstantiationException, IllegalAccessException {
            super(Code);
        }
        public FilesystemError(byte[] buffer) throws InstantiationException, IllegalAccessException {
            super(buffer);
        }
        public FilesystemError(Object... reps) throws InstantiationException, IllegalAccessException {
            super(Code, reps);
        }
    }
}
