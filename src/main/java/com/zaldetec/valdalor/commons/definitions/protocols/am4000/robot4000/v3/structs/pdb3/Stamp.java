/*
 * Defines StampV3, the three-field struct at index 0 of most settings structs: an Integer, an
 * Integer and a byte buffer, addressed through the inherited mArgIndex cursor. init sets defaults
 * and then overwrites them in order from its arguments, getArgs reads the field at the cursor and
 * update writes it, and all three share one index mapping.
 */
package com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb3;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;

import java.nio.ByteBuffer;

public class Stamp {
    public static class StampV3 extends ProtocolObj.ProtocolStruct {

        public Integer counterArg;
        public Integer timestampArg;
        public ByteBuffer user_idArg;

        public StampV3() throws InstantiationException, IllegalAccessException {
        }

        public StampV3(byte[] bytes) throws InstantiationException, IllegalAccessException {
            super(bytes);
        }

        public StampV3(Object... args) throws InstantiationException, IllegalAccessException {
            super(args);
        }

        @Override
        public void init(Object... nargs) throws InstantiationException, IllegalAccessException {
            this.counterArg = new Integer(0);
            this.timestampArg = new Integer(0);
            // A zero-filled 32-byte buffer with position 0 and limit 32. An argument at index 2
            // replaces it without any size check.
            this.user_idArg = ByteBuffer.allocate(32);

            if (nargs == null || nargs.length <= 0) return;
            // Arguments must be Integer, Integer and ByteBuffer in that order, or the cast throws.
            // Extras past index 2 are ignored, and the loop leaves mArgIndex at nargs.length until
            // resetArgIndex runs.
            for (mArgIndex = 0; mArgIndex < nargs.length; ++ mArgIndex) {
                if (mArgIndex == 0)
                    this.counterArg = (Integer) nargs[mArgIndex];
                if (mArgIndex == 1)
                    this.timestampArg = (Integer) nargs[mArgIndex];
                if (mArgIndex == 2)
                    this.user_idArg = (ByteBuffer) nargs[mArgIndex];
            }

            this.resetArgIndex();
        }

        @Override
        protected Object getArgs() {
            if (mArgIndex == 0) return counterArg;
            if (mArgIndex == 1) return timestampArg;
            if (mArgIndex == 2) return user_idArg;


            return null;
        }

        @Override
        public void update(Object obj) {
            // An index outside 0 to 2 changes nothing.
            if (mArgIndex == 0)
                this.counterArg = (Integer) obj;
            if (mArgIndex == 1)
                this.timestampArg = (Integer) obj;
            if (mArgIndex == 2)
                this.user_idArg = (ByteBuffer) obj;
        }
    }
}
