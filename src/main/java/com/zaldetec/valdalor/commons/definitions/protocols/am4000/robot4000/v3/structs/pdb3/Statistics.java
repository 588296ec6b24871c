/*
 * Defines the statistics records as three ProtocolStruct types and one fixed-length array type,
 * with StatisticsV3 nesting one StatisticsCoverageV3 and one StatisticsMiscV3. Each struct follows
 * the same pattern. init sets zeroed defaults and then overwrites fields by position from its
 * arguments, while getArgs and update read or write the one field selected by the inherited cursor
 * mArgIndex. A field keeps the same index in init, getArgs and update, so a field that is added or
 * moved must get matching branches in all three methods.
 */
package com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb3;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;

/**
 * 命名空间: ProtocolPdbV3::Statistics
 */
@SuppressWarnings("ALL")
public class Statistics {
    /**
     * pdb3_statistics_coverage_v3
     */
    public static class StatisticsCoverageV3 extends ProtocolObj.ProtocolStruct {
        /**
         * Index 0. init creates it with length 5 and element class StatisticsAreaCoverageV3, and
         * each element is itself sized for eight Shorts.
         */
        public ProtocolObj.ProtocolArray<StatisticsAreaCoverageV3> workArg;
        public Integer current_dateArg;
        /**
         * Index 2. init creates it with length 8 and element class Byte.
         */
        public ProtocolObj.ProtocolArray<Byte> delayArg;

        public StatisticsCoverageV3() throws InstantiationException, IllegalAccessException {
        }

        public StatisticsCoverageV3(byte[] b) throws InstantiationException, IllegalAccessException {
            super(b);
        }

        /**
         * Positional values are meant to follow init's order: workArg, current_dateArg, delayArg.
         */
        public StatisticsCoverageV3(Object... o) throws InstantiationException, IllegalAccessException {
            super(o);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            // Defaults are built first so that any position the caller leaves out keeps a fresh
            // zeroed value. For example, init(arr) replaces only workArg and leaves
            // current_dateArg at 0 and delayArg as a new 8-element array.
            workArg = new ProtocolObj.ProtocolArray<>(5, StatisticsAreaCoverageV3.class);
            current_dateArg = new Integer(0);
            delayArg = new ProtocolObj.ProtocolArray<>(8, Byte.class);

            // With null or empty arguments the defaults stand and the cursor is not touched.
            // Arguments past index 2 match no branch and are ignored, and a value of the wrong
            // type throws ClassCastException at its cast. The generic casts check only the raw
            // ProtocolArray type, so a wrong element type gets through here.
            if (args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                    if (mArgIndex == 0) {
                        workArg = (ProtocolObj.ProtocolArray<StatisticsAreaCoverageV3>) args[mArgIndex];
                    }
                    if (mArgIndex == 1) {
                        current_dateArg = (Integer) args[mArgIndex];
                    }
                    if (mArgIndex == 2) {
                        delayArg = (ProtocolObj.ProtocolArray<Byte>) args[mArgIndex];
                    }
                }
                // The loop leaves mArgIndex equal to args.length, so it is reset before getArgs or
                // update use it. After three arguments the cursor would sit at 3, where getArgs
                // returns null and update stores nothing.
                resetArgIndex();
            }

        }

        /**
         * Returns the field at the current cursor, or null for any index outside 0 to 2.
         */
        @Override
        protected Object getArgs() {
            if (mArgIndex == 0) {
                return workArg;
            }
            if (mArgIndex == 1) {
                return current_dateArg;
            }
            if (mArgIndex == 2) {
                return delayArg;
            }
            return null;
        }

        /**
         * Stores o in the field at the current cursor, and the caller must pass that field's type.
         * Indices outside 0 to 2 store nothing.
         */
        @Override
        public void update(Object o) {
            if (mArgIndex == 0) {
                workArg = (ProtocolObj.ProtocolArray<StatisticsAreaCoverageV3>) o;
            }
            if (mArgIndex == 1) {
                current_dateArg = (Integer) o;
            }
            if (mArgIndex == 2) {
                delayArg = (ProtocolObj.ProtocolArray<Byte>) o;
            }
        }
    }

    /**
     * pdb3_statistics_misc_v3
     */
    public static class StatisticsMiscV3 extends ProtocolObj.ProtocolStruct {
        public Integer first_charge_dateArg;
        public Integer total_worked_minutesArg;
        public Integer charge_countArg;
        public Short last_worked_minutesArg;

        public StatisticsMiscV3() throws InstantiationException, IllegalAccessException {
        }

        public StatisticsMiscV3(byte[] b) throws InstantiationException, IllegalAccessException {
            super(b);
        }

        public StatisticsMiscV3(Object... o) throws InstantiationException, IllegalAccessException {
            super(o);
        }

        /**
         * The index order here is first_charge_dateArg 0, total_worked_minutesArg 1,
         * charge_countArg 2 and last_worked_minutesArg 3. A plain int literal at position 3
         * autoboxes to Integer and fails the Short cast.
         */
        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            first_charge_dateArg = new Integer(0);
            total_worked_minutesArg = new Integer(0);
            charge_countArg = new Integer(0);
            // The (short) cast is required because Short has no constructor that takes an int.
            last_worked_minutesArg = new Short((short) 0);

            if (args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                    if (mArgIndex == 0) {
                        first_charge_dateArg = (Integer) args[mArgIndex];
                    }
                    if (mArgIndex == 1) {
                        total_worked_minutesArg = (Integer) args[mArgIndex];
                    }
                    if (mArgIndex == 2) {
                        charge_countArg = (Integer) args[mArgIndex];
                    }
                    if (mArgIndex == 3) {
                        last_worked_minutesArg = (Short) args[mArgIndex];
                    }
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            if (mArgIndex == 0) {
                return first_charge_dateArg;
            }
            if (mArgIndex == 1) {
                return total_worked_minutesArg;
            }
            if (mArgIndex == 2) {
                return charge_countArg;
            }
            if (mArgIndex == 3) {
                return last_worked_minutesArg;
            }
            return null;
        }

        @Override
        public void update(Object o) {
            if (mArgIndex == 0) {
                first_charge_dateArg = (Integer) o;
            }
            if (mArgIndex == 1) {
                total_worked_minutesArg = (Integer) o;
            }
            if (mArgIndex == 2) {
                charge_countArg = (Integer) o;
            }
            if (mArgIndex == 3) {
                last_worked_minutesArg = (Short) o;
            }
        }
    }

    /**
     * pdb3_statistics_v3
     */
    public static class StatisticsV3 extends ProtocolObj.ProtocolStruct {
        public StatisticsCoverageV3 coverageArg;
        public StatisticsMiscV3 miscArg;

        public StatisticsV3() throws InstantiationException, IllegalAccessException {
        }

        public StatisticsV3(byte[] b) throws InstantiationException, IllegalAccessException {
            super(b);
        }

        public StatisticsV3(Object... o) throws InstantiationException, IllegalAccessException {
            super(o);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            // The nested defaults come from the no-argument constructors, and their checked
            // exceptions propagate out of init.
            coverageArg = new StatisticsCoverageV3();
            miscArg = new StatisticsMiscV3();

            if (args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                    if (mArgIndex == 0) {
                        // A supplied nested struct is stored by reference, so later changes made
                        // through other references show up here.
                        coverageArg = (StatisticsCoverageV3) args[mArgIndex];
                    }
                    if (mArgIndex == 1) {
                        miscArg = (StatisticsMiscV3) args[mArgIndex];
                    }
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            if (mArgIndex == 0) {
                return coverageArg;
            }
            if (mArgIndex == 1) {
                return miscArg;
            }
            return null;
        }

        @Override
        public void update(Object o) {
            if (mArgIndex == 0) {
                coverageArg = (StatisticsCoverageV3) o;
            }
            if (mArgIndex == 1) {
                miscArg = (StatisticsMiscV3) o;
            }
        }
    }

    /**
     * pdb3_statistics_area_coverage_v3
     * 
     *         Sizeof(encoded) = 16 bytes
     * 
     */
    public static class StatisticsAreaCoverageV3 extends ProtocolObj.ProtocolArray<Short> {
        /**
         * Eight Short elements at two bytes each give the 16 encoded bytes stated above.
         */
        public static final int Size = 8;

        public StatisticsAreaCoverageV3() throws InstantiationException, IllegalAccessException {
            // All three constructors pass the fixed Size and element class first, so callers
            // cannot choose the length.
            super(Size, Short.class);
        }

        public StatisticsAreaCoverageV3(byte[] b) throws InstantiationException, IllegalAccessException {
            super(Size, Short.class, b);
        }

        public StatisticsAreaCoverageV3(Object... o) throws InstantiationException, IllegalAccessException {
            super(Size, Short.class, o);
        }
    }
}
