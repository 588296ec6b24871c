/*
 * Defines FailureV4, a two-field ProtocolStruct that pairs an Integer datetimeArg at index 0 with
 * a Short error_codeArg at index 1. init zeroes both and then overwrites them by position from its
 * arguments. getArgs and update read or write whichever field the inherited cursor mArgIndex
 * selects.
 */
package com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb4;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;

/**
 * 命名空间: ProtocolPdbV4::Failure
 */
@SuppressWarnings("ALL")
public class Failure {
    /**
     * pdb4_failure_v4
     */
    public static class FailureV4 extends ProtocolObj.ProtocolStruct {
        public Integer datetimeArg;
        public Short error_codeArg;

        public FailureV4() throws InstantiationException, IllegalAccessException {
        }

        public FailureV4(byte[] b) throws InstantiationException, IllegalAccessException {
            super(b);
        }

        public FailureV4(Object... o) throws InstantiationException, IllegalAccessException {
            super(o);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            datetimeArg = new Integer(0);
            // The (short) cast is required because Short has no int constructor. For the same
            // reason, an int argument at position 1 autoboxes to Integer and fails the Short cast.
            error_codeArg = new Short((short) 0);

            if (args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                    if (mArgIndex == 0) {
                        datetimeArg = (Integer) args[mArgIndex];
                    }
                    if (mArgIndex == 1) {
                        error_codeArg = (Short) args[mArgIndex];
                    }
                }
                // Resets the cursor that the loop left at args.length. Two arguments would leave
                // it at 2, where getArgs returns null.
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            if (mArgIndex == 0) {
                return datetimeArg;
            }
            if (mArgIndex == 1) {
                return error_codeArg;
            }
            return null;
        }

        @Override
        public void update(Object o) {
            if (mArgIndex == 0) {
                datetimeArg = (Integer) o;
            }
            if (mArgIndex == 1) {
                error_codeArg = (Short) o;
            }
        }
    }
}
