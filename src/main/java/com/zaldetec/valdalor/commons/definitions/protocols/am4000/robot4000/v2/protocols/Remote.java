/*
 * Defines three remote-control commands, each a ProtocolCommand whose first argument is a
 * six-element Byte array and whose reply is a single Byte. Every class follows the same cycle:
 * init fills defaults and then copies positional constructor arguments, getArgs and getReps return
 * the field matching the inherited mArgIndex, and update stores an incoming value into the reply
 * field at that index. PairRequest and Pair differ only in their code and reply field name;
 * Keypress adds a second Byte argument for the key.
 */
package com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v2.protocols;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;

/**
 * Protocol implementation related to remote commands
 */
public class Remote {

    /**
     * Capacity of every idArg array that init creates; an array passed in args replaces it as is,
     * with no length check here.
     */
    public static final int REMOTE_ID_LEN = 6;
    /**
     * Description:
     *
     * @ARGS
     * [
     * 6 ARRAY, Remote ID,
     * ]
     * @RETS
     * [0 BYTE, BOOL, operation result]
     */
    public static class PairRequest extends ProtocolObj.ProtocolCommand {
        /**
         * Command code passed to the base constructor by the no-arg and varargs constructors; the
         * byte[] constructor passes only the data.
         */
        public static final byte Code = 0x64;
        public ProtocolObj.ProtocolArray<Byte> idArg;
        public Byte resultRep;

        public PairRequest() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public PairRequest(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public PairRequest(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            // Defaults are set before the argument loop, so a field not covered by args, or every
            // field when args is null or empty, still holds a six-slot array and a zero reply.
            idArg =  new  ProtocolObj.ProtocolArray<>(REMOTE_ID_LEN, Byte.class);
            resultRep = new Byte((byte)0);
            if(args != null && args.length > 0) {

                // mArgIndex doubles as the loop counter; positions beyond 0 are ignored, and a
                // value at position 0 that is not a ProtocolArray fails with ClassCastException.
                for(mArgIndex=0; mArgIndex < args.length;mArgIndex++) {
                    if (mArgIndex == 0)
                        idArg = (ProtocolObj.ProtocolArray<Byte>)args[mArgIndex];
                }
                // The loop leaves mArgIndex at args.length, where getArgs, getReps and update
                // match nothing, so it is reset before the object is used.
                resetArgIndex();
            }

        }

        protected Object getArgs()
        {
            if (mArgIndex == 0)
                return idArg;
            return null;
        }

        protected Object getReps()
        {
            if (mArgIndex == 0)
                return resultRep;
            return null;
        }

        /**
         * Only position 0 is a reply, so a value delivered at any other index is dropped.
         */
        public void update(Object o)
        {
            if (mArgIndex == 0)
                resultRep = (Byte)o;
        }

    }

    /**
     * Description:
     *
     * @ARGS
     * [
     * 6 ARRAY, Remote ID,
     * ]
     * @RETS
     * [0 BYTE, BOOL, operation result]
     */
    public static class Pair extends ProtocolObj.ProtocolCommand {
        public static final byte Code = 0x51;
        public ProtocolObj.ProtocolArray<Byte> idArg;
        public Byte okRep;

        public Pair() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Pair(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public Pair(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            idArg =  new  ProtocolObj.ProtocolArray<>(REMOTE_ID_LEN, Byte.class);
            okRep = new Byte((byte)0);
            if(args != null && args.length > 0) {

                for(mArgIndex=0; mArgIndex < args.length;mArgIndex++) {
                    if (mArgIndex == 0)
                        idArg = (ProtocolObj.ProtocolArray<Byte>)args[mArgIndex];
                }
                resetArgIndex();
            }

        }

        protected Object getArgs()
        {
            if (mArgIndex == 0)
                return idArg;
            return null;
        }

        protected Object getReps()
        {
            if (mArgIndex == 0)
                return okRep;
            return null;
        }

        /**
         * Writes okRep only; idArg is never overwritten by an incoming value.
         */
        public void update(Object o)
        {
            if (mArgIndex == 0)
                okRep = (Byte)o;
        }

    }

    /**
     * Description:
     *
     * @ARGS
     * [
     * 6 ARRAY, Remote ID,
     * 0 BYTE, REMOTE_KEY, Used key index,
     * ]
     * @RETS
     * [0 BYTE, BOOL, operation result]
     */
    public static class Keypress extends ProtocolObj.ProtocolCommand {
        public static final byte Code = 0x50;
        public ProtocolObj.ProtocolArray<Byte> idArg;
        public Byte keyArg;
        public Byte okRep;

        public Keypress() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public Keypress(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public Keypress(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            idArg =  new  ProtocolObj.ProtocolArray<>(REMOTE_ID_LEN, Byte.class);
            keyArg = new Byte((byte)0);
            okRep = new Byte((byte)0);
            if(args != null && args.length > 0) {

                // Example: args (idArray, (byte)3) sets idArg at index 0 and keyArg to 3 at index
                // 1; a third element would be skipped.
                for(mArgIndex=0; mArgIndex < args.length;mArgIndex++) {
                    if (mArgIndex == 0)
                        idArg = (ProtocolObj.ProtocolArray<Byte>)args[mArgIndex];
                    if (mArgIndex == 1)
                        keyArg = (Byte)args[mArgIndex];
                }
                resetArgIndex();
            }

        }

        /**
         * Arguments come out in the order id then key, while getReps exposes only okRep at index
         * 0.
         */
        protected Object getArgs()
        {
            if (mArgIndex == 0)
                return idArg;
            if (mArgIndex == 1)
                return keyArg;
            return null;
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

    }

}
