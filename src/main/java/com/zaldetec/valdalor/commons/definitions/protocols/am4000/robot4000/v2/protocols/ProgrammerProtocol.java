/*
 * Declares command 0x1F, UpdatePdb, which sends one Short version and receives one Byte result,
 * using the same Arg/Rep fields and mArgIndex positions as the commands in Pdb.
 */
package com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v2.protocols;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;

public class ProgrammerProtocol {
    public static class UpdatePdb extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte) 0x1F;

        public Short versionArg;
        public Byte resultRep;

        public UpdatePdb() throws InstantiationException, IllegalAccessException { super(Code); }
        public UpdatePdb(byte[] bytes) throws InstantiationException, IllegalAccessException { super(bytes); }
        public UpdatePdb(Object... args) throws InstantiationException, IllegalAccessException { super(Code, args); }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            versionArg = new Short((short) 0);
            resultRep = new Byte((byte) 0);
            if(args != null && args.length > 0) {
                for(mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                    // Cast straight to Short, unlike the Integer-then-byteValue handling in Pdb,
                    // so a caller must pass a Short: UpdatePdb((short) 2) works, while
                    // UpdatePdb(2) autoboxes to Integer and throws ClassCastException here.
                    if(mArgIndex == 0) versionArg = (Short) args[mArgIndex];
                }
                resetArgIndex();
            }
        }

        @Override protected Object getArgs() {
            if(mArgIndex == 0) return versionArg;
            else return null;
        }

        @Override protected Object getReps() {
            if(mArgIndex == 0) return resultRep;
            else return null;
        }

        @Override public void update(Object obj) {
            if(mArgIndex == 0) resultRep = (Byte) obj;
        }
    }
}
