/*
 * Defines the serial command set for the comm box: four commands identified by the consecutive
 * codes 0xd7 to 0xda, together with the length and status constants they use. None of the commands
 * carries request arguments, since getArgs always returns null. Each command has a single reply
 * field at mArgIndex 0, and getReps and update share that index. init sets the reply defaults and
 * never reads initArgs.
 */
package com.zaldetec.valdalor.commons.definitions.protocols.commbox;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;

public class Serial {
    /**
     * Byte length of the reply array returned by UuidQuery.
     */
    public static final int UUID_LEN = 16;

    /**
     * The five status values run from 0 to 4; Status stores its reply as a raw Byte, and nothing
     * in this code maps that byte to these names.
     */
    public static final int STATUS_NOT_IN_CHARGE = 0;
    public static final int STATUS_HOME_SEND = 1;
    public static final int STATUS_IN_CHARGE = 2;
    public static final int STATUS_OUT_SEND = 3;
    public static final int STATUS_BLACKOUT = 4;

    public static class UuidQuery extends ProtocolObj.ProtocolCommand{
        /**
         * Cast to a signed byte, 0xd7 (215) is stored as -41; the other three codes follow the
         * same wrap-around.
         */
        public static final byte Code = (byte) 0xd7;
        public ProtocolObj.ProtocolArray<Byte> uuidRep;

        public UuidQuery() throws InstantiationException, IllegalAccessException{super(Code);}
        public UuidQuery(byte[] buf) throws InstantiationException, IllegalAccessException{ super(buf);}
        public UuidQuery(Object ... initArgs) throws InstantiationException, IllegalAccessException{super(Code, initArgs); }

        @Override
        public void init(Object... initArgs) throws InstantiationException, IllegalAccessException {
            // The reply array has UUID_LEN (16) Byte elements; an array passed to update replaces
            // it without any length check.
            uuidRep = new ProtocolObj.ProtocolArray<Byte>(UUID_LEN, Byte.class);
        }

        /**
         * A null result means the command sends no arguments.
         */
        @Override
        protected Object getArgs() {return null;}

        @Override
        protected Object getReps() {
            if (mArgIndex == 0) return uuidRep;
            return null;
        }

        @Override
        public void update(Object o) {
            if (mArgIndex == 0) uuidRep = (ProtocolObj.ProtocolArray<Byte>) o;
        }
    }

    public static class Home extends ProtocolObj.ProtocolCommand{
        public static final byte Code = (byte) 0xd8;

        public Byte okRep;

        public Home() throws InstantiationException, IllegalAccessException{super(Code);}
        public Home(byte[] buf) throws InstantiationException, IllegalAccessException{ super(buf);}
        public Home(Object ... initArgs) throws InstantiationException, IllegalAccessException{super(Code, initArgs); }

        /**
         * Home and Out have the same shape: a one-byte okRep reply, defaulting to 0, with only the
         * code byte telling them apart.
         */
        @Override
        public void init(Object... initArgs) throws InstantiationException, IllegalAccessException {
            okRep = new Byte((byte)0);
        }

        @Override
        protected Object getArgs() {return null;}

        @Override
        protected Object getReps() {
            if (mArgIndex == 0) return okRep;
            return null;
        }

        @Override
        public void update(Object o) {
            if (mArgIndex == 0) okRep = (Byte) o;
        }
    }

    public static class Out extends ProtocolObj.ProtocolCommand{
        public static final byte Code = (byte) 0xd9;

        public Byte okRep;

        public Out() throws InstantiationException, IllegalAccessException{super(Code);}
        public Out(byte[] buf) throws InstantiationException, IllegalAccessException{ super(buf);}
        public Out(Object ... initArgs) throws InstantiationException, IllegalAccessException{super(Code, initArgs); }

        @Override
        public void init(Object... initArgs) throws InstantiationException, IllegalAccessException {
            okRep = new Byte((byte)0);
        }

        @Override
        protected Object getArgs() {return null;}

        @Override
        protected Object getReps() {
            if (mArgIndex == 0) return okRep;
            return null;
        }

        @Override
        public void update(Object o) {
            if (mArgIndex == 0) okRep = (Byte) o;
        }
    }

    public static class Status extends ProtocolObj.ProtocolCommand{
        public static final byte Code = (byte) 0xda;

        /**
         * Raw status byte from the reply, 0 until update sets it.
         */
        public Byte statusRep;

        public Status() throws InstantiationException, IllegalAccessException{super(Code);}
        public Status(byte[] buf) throws InstantiationException, IllegalAccessException{ super(buf);}
        public Status(Object ... initArgs) throws InstantiationException, IllegalAccessException{super(Code, initArgs); }

        /**
         * Constructor arguments are not stored by this init; only the reply default is set here.
         */
        @Override
        public void init(Object... initArgs) throws InstantiationException, IllegalAccessException {
            statusRep = new Byte((byte)0);
        }

        @Override
        protected Object getArgs() {return null;}

        @Override
        protected Object getReps() {
            if (mArgIndex == 0) return statusRep;
            return null;
        }

        @Override
        public void update(Object o) {
            if (mArgIndex == 0) statusRep = (Byte) o;
        }
    }
}
