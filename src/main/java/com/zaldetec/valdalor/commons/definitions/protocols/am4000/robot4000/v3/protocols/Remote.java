/*
 * Defines the remote-pairing and keypress commands, each a ProtocolObj.ProtocolCommand with its
 * own static Code and a Byte reply at position 0. All three send a remote identifier as a Byte
 * array at argument position 0, and Keypress adds a key byte at position 1. init fills in defaults
 * and then copies any values from reps by position. getArgs, getReps and update select fields
 * through the inherited mArgIndex cursor.
 */
package com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;

public class Remote {

    /**
     * Element count of the default idArg array that each command's init builds.
     */
    public static final int REMOTE_ID_LEN = 6;

    /**
     * Sends an identifier and receives resultRep; it differs from Pair only in its Code and in the
     * name of its reply field.
     */
    public static class PairRequest extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte)0x64;
        public ProtocolObj.ProtocolArray<Byte> idArg;
        public Byte resultRep;
        @Override
        public void init(Object... reps) throws InstantiationException, IllegalAccessException {
            // The default is a REMOTE_ID_LEN-element Byte array. A caller-supplied array replaces
            // it as it is, so its length is whatever the caller built.
            idArg = new ProtocolObj.ProtocolArray<Byte>(REMOTE_ID_LEN, Byte.class);
            resultRep = new Byte((byte)0);
            if (reps != null && reps.length > 0) {
                // Uses mArgIndex as the loop counter. Entry 0 must be a ProtocolArray or the cast
                // throws, while its element type is not checked at runtime.
                for (mArgIndex = 0; mArgIndex < reps.length; mArgIndex++) {
                    switch (mArgIndex) {
                    case 0:
                        idArg = (ProtocolObj.ProtocolArray<Byte>)reps[mArgIndex];
                        break;
                    default:
                        break;
                    }
                }
                // Resets the cursor that the loop advanced, which happens only when reps had
                // entries.
                resetArgIndex();
            }
        }
        @Override
        protected Object getArgs() {
            switch (mArgIndex) {
            case 0:
                return idArg;
            default:
                return null;
            }
        }
        @Override
        protected Object getReps() {
            switch (mArgIndex) {
            case 0:
                return resultRep;
            default:
                return null;
            }
        }
        @Override
        public void update(Object o) {
            switch (mArgIndex) {
            case 0:
                resultRep = (Byte)o;
                break;
            default:
                break;
            }
        }
        public PairRequest() throws InstantiationException, IllegalAccessException {
            super(Code);
        }
        public PairRequest(byte[] buffer) throws InstantiationException, IllegalAccessException {
            super(buffer);
        }
        public PairRequest(Object... reps) throws InstantiationException, IllegalAccessException {
            super(Code, reps);
        }
    }

    /**
     * Same argument layout as PairRequest, but it answers with okRep instead of resultRep.
     */
    public static class Pair extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte)0x51;
        public ProtocolObj.ProtocolArray<Byte> idArg;
        public Byte okRep;
        @Override
        public void init(Object... reps) throws InstantiationException, IllegalAccessException {
            idArg = new ProtocolObj.ProtocolArray<Byte>(REMOTE_ID_LEN, Byte.class);
            okRep = new Byte((byte)0);
            if (reps != null && reps.length > 0) {
                for (mArgIndex = 0; mArgIndex < reps.length; mArgIndex++) {
                    switch (mArgIndex) {
                    case 0:
                        idArg = (ProtocolObj.ProtocolArray<Byte>)reps[mArgIndex];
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
                return idArg;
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
            switch (mArgIndex) {
            case 0:
                okRep = (Byte)o;
                break;
            default:
                break;
            }
        }
        public Pair() throws InstantiationException, IllegalAccessException {
            super(Code);
        }
        public Pair(byte[] buffer) throws InstantiationException, IllegalAccessException {
            super(buffer);
        }
        public Pair(Object... reps) throws InstantiationException, IllegalAccessException {
            super(Code, reps);
        }
    }

    /**
     * Two arguments in order, idArg then keyArg, and one okRep reply.
     */
    public static class Keypress extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte)0x50;
        public ProtocolObj.ProtocolArray<Byte> idArg;
        public Byte keyArg;
        public Byte okRep;
        @Override
        public void init(Object... reps) throws InstantiationException, IllegalAccessException {
            idArg = new ProtocolObj.ProtocolArray<Byte>(REMOTE_ID_LEN, Byte.class);
            keyArg = new Byte((byte)0);
            okRep = new Byte((byte)0);
            // For example, reps {ids, (byte)3} sets idArg to ids at index 0 and keyArg to 3 at
            // index 1; with reps {ids} alone, keyArg stays 0.
            if (reps != null && reps.length > 0) {
                for (mArgIndex = 0; mArgIndex < reps.length; mArgIndex++) {
                    switch (mArgIndex) {
                    case 0:
                        idArg = (ProtocolObj.ProtocolArray<Byte>)reps[mArgIndex];
                        break;
                    case 1:
                        keyArg = (Byte)reps[mArgIndex];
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
            // The case order fixes the argument order as idArg then keyArg, with null at index 2
            // and beyond.
            switch (mArgIndex) {
            case 0:
                return idArg;
            case 1:
                return keyArg;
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
            // Writes only okRep, so idArg and keyArg cannot be reached through update.
            switch (mArgIndex) {
            case 0:
                okRep = (Byte)o;
                break;
            default:
                break;
            }
        }
        public Keypress() throws InstantiationException, IllegalAccessException {
            super(Code);
        }
        public Keypress(byte[] buffer) throws InstantiationException, IllegalAccessException {
            super(buffer);
        }
        public Keypress(Object... reps) throws InstantiationException, IllegalAccessException {
            super(Code, reps);
        }
    }
}
