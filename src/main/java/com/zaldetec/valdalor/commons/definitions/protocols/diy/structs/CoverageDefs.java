/*
 * Describes a coverage record with three positional fields: a 5-by-4 grid of short counts built
 * from AreaCoverage rows, a DateType, and four delay bytes. Coverage.init builds empty defaults,
 * then replaces fields from positional arguments. getArgs and update read and write the field
 * chosen by the inherited mArgIndex, with positions 0, 1 and 2 naming the same field in all three
 * methods.
 */
package com.zaldetec.valdalor.commons.definitions.protocols.diy.structs;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;

public class CoverageDefs {
    /**
     * Number of AreaCoverage rows in workArg. With AreaCoverage.Size of 4, the grid holds 5 × 4 =
     * 20 shorts.
     */
    public static final int STATISTICS_COVERAGE_INTERVAL = 5;
    /**
     * Length of delayArg. It equals AreaCoverage.Size, but the two are separate constants, so
     * changing one leaves the other as it is.
     */
    public static final int COVERAGE_AREA_COUNT = 4;

    public static class Coverage extends ProtocolObj.ProtocolStruct {
        public Coverage() throws InstantiationException, IllegalAccessException {
            super();
        }
        public Coverage(byte[] dat) throws InstantiationException, IllegalAccessException {
            super(dat);
        }
        public Coverage(Object... args) throws InstantiationException, IllegalAccessException {
            super(args);
        }

        public ProtocolObj.ProtocolArray<AreaCoverage> workArg;  //5x4 area.
        public DateType current_dateArg;
        public ProtocolObj.ProtocolArray<Byte> delayArg; //4 areas.

        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            workArg = new ProtocolObj.ProtocolArray<AreaCoverage>(STATISTICS_COVERAGE_INTERVAL, AreaCoverage.class);
            current_dateArg = new DateType();
            delayArg = new ProtocolObj.ProtocolArray<Byte>(COVERAGE_AREA_COUNT, Byte.class);

            // With no arguments, the freshly built defaults stay in place.
            if (args == null || args.length <= 0)
                return;

            // Arguments past index 2 are ignored, and an argument of the wrong type fails with
            // ClassCastException. The loop leaves mArgIndex at args.length, so resetArgIndex
            // follows.
            for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++ ) {
                if (mArgIndex == 0) {
                    workArg = (ProtocolObj.ProtocolArray<AreaCoverage>)args[mArgIndex];
                }
                if (mArgIndex == 1) {
                    current_dateArg = (DateType)args[mArgIndex];
                }
                if (mArgIndex == 2) {
                    delayArg = (ProtocolObj.ProtocolArray<Byte>)args[mArgIndex];
                }
            }
            resetArgIndex();
        }
        protected Object getArgs() {
            if (mArgIndex == 0) {
                return workArg;
            } else if (mArgIndex == 1) {
                return current_dateArg;
            } else if (mArgIndex == 2) {
                return delayArg;
            }
            // Any index outside 0 to 2 yields null.
            return null;
        }
        public void update(Object dat) {
            if (mArgIndex == 0) {
                workArg = (ProtocolObj.ProtocolArray<AreaCoverage>)dat;
            }
            if (mArgIndex == 1) {
                current_dateArg = (DateType)dat;
            }
            if (mArgIndex == 2) {
                delayArg = (ProtocolObj.ProtocolArray<Byte>)dat;
            }
        }
    }

    /**
     * A fixed row of four Short values, used as one row of Coverage.workArg.
     */
    public static class AreaCoverage extends ProtocolObj.ProtocolArray<Short> {
        public static final int Size = 4;
        public AreaCoverage() throws InstantiationException, IllegalAccessException {
            super(Size, Short.class);
        }

        public AreaCoverage(byte[] dat) throws  InstantiationException, IllegalAccessException {
            super(Size, Short.class, dat);
        }

        public AreaCoverage(Object... args) throws InstantiationException, IllegalAccessException {
            super(Size, Short.class, args);
        }

    }

}
