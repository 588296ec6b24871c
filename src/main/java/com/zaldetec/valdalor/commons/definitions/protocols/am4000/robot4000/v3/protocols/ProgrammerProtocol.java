/*
 * Defines three programmer commands as ProtocolObj.ProtocolCommand subclasses, each with its own
 * static Code and each answering with one Byte result at reply position 0. ResetSlave and
 * ClearEEPRom send no arguments, while UpdatePdb sends one Short version at argument position 0.
 * In every class, getArgs and getReps pick a field by the inherited mArgIndex cursor, and update
 * writes only the reply field at that position.
 */
package com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;

public class ProgrammerProtocol {
    
    /**
     * Sends no arguments, so getArgs always returns null; the only reply is resultRep, which init
     * sets to zero whatever reps holds.
     */
    public static class ResetSlave extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte)0x1d;
        public Byte resultRep;
        @Override
        public void init(Object... reps) throws InstantiationException, IllegalAccessException {
            resultRep = new Byte((byte)0);
        }
        @Override
        protected Object getArgs() {
            return null;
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
        public ResetSlave() throws InstantiationException, IllegalAccessException {
            super(Code);
        }
        public ResetSlave(byte[] buffer) throws InstantiationException, IllegalAccessException {
            super(buffer);
        }
        public ResetSlave(Object... reps) throws InstantiationException, IllegalAccessException {
            super(Code, reps);
        }
    }
    
    /**
     * Same layout as ResetSlave under a different Code: no arguments and one Byte result.
     */
    public static class ClearEEPRom extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte)0x1e;
        public Byte resultRep;
        @Override
        public void init(Object... reps) throws InstantiationException, IllegalAccessException {
            resultRep = new Byte((byte)0);
        }
        @Override
        protected Object getArgs() {
            return null;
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
        public ClearEEPRom() throws InstantiationException, IllegalAccessException {
            super(Code);
        }
        public ClearEEPRom(byte[] buffer) throws InstantiationException, IllegalAccessException {
            super(buffer);
        }
        public ClearEEPRom(Object... reps) throws InstantiationException, IllegalAccessException {
            super(Code, reps);
        }
    }
    
    /**
     * One argument and one reply, each at index 0 of its own list: getArgs at 0 gives versionArg
     * and getReps at 0 gives resultRep.
     */
    public static class UpdatePdb extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte)0x1f;
        public Short versionArg;
        public Byte resultRep;
        @Override
        public void init(Object... reps) throws InstantiationException, IllegalAccessException {
            // Both fields get zero defaults first, so a null or empty reps leaves versionArg at 0.
            versionArg = new Short((short)0);
            resultRep = new Byte((byte)0);
            if (reps != null && reps.length > 0) {
                // Walks reps with the shared cursor; for example, reps {(short)7} sets versionArg
                // to 7, and any further entries are skipped. A non-Short at index 0 throws
                // ClassCastException.
                for (mArgIndex = 0; mArgIndex < reps.length; mArgIndex++) {
                    switch (mArgIndex) {
                    case 0:
                        versionArg = (Short)reps[mArgIndex];
                        break;
                    default:
                        break;
                    }
                }
                // Resets the cursor that the loop used as its counter, before getArgs or update
                // read it.
                resetArgIndex();
            }
        }
        @Override
        protected Object getArgs() {
            switch (mArgIndex) {
            case 0:
                return versionArg;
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
            // Only the reply can be written here; versionArg is set through init or by direct
            // assignment.
            switch (mArgIndex) {
            case 0:
                resultRep = (Byte)o;
                break;
            default:
                break;
            }
        }
        public UpdatePdb() throws InstantiationException, IllegalAccessException {
            super(Code);
        }
        public UpdatePdb(byte[] buffer) throws InstantiationException, IllegalAccessException {
            super(buffer);
        }
        public UpdatePdb(Object... reps) throws InstantiationException, IllegalAccessException {
            super(Code, reps);
        }
    }
}
