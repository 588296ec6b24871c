/*
 * Defines protocol structures for robot statistics as nested classes: a top-level StatisticsV4
 * that holds a coverage part and a counters part, a fixed eight-element Short array type, and
 * those two parts. Each struct follows one positional scheme. init builds default values and then
 * overwrites them from positional arguments. getArgs and update read or replace the single field
 * chosen by the inherited cursor mArgIndex. The index each field answers to is the same in init,
 * getArgs and update, so the three methods must be changed together.
 */
package com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb4;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;

public class Statistics {

    /**
     * Position 0 is coverageArg and position 1 is miscArg, and this order is kept the same in
     * init, getArgs and update.
     */
    public static class StatisticsV4 extends ProtocolObj.ProtocolStruct {

        public StatisticsCoverageV4 coverageArg;

        public StatisticsMisc miscArg;

        public StatisticsV4() throws InstantiationException, IllegalAccessException {
            super();
        }

        public StatisticsV4(byte[] arg) throws InstantiationException, IllegalAccessException {
            super(arg);
        }

        public StatisticsV4(Object... args) throws InstantiationException, IllegalAccessException {
            super(args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            coverageArg = new StatisticsCoverageV4();
            miscArg = new StatisticsMisc();
            if (args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                    if (mArgIndex == 0) {
                        coverageArg = (StatisticsCoverageV4) args[mArgIndex];
                    }
                    if (mArgIndex == 1) {
                        miscArg = (StatisticsMisc) args[mArgIndex];
                    }
                }
                // Only reached when at least one argument was given, so with no arguments init
                // leaves the cursor untouched.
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
        public void update(Object args) {
            if (mArgIndex == 0) {
                coverageArg = (StatisticsCoverageV4) args;
            }
            if (mArgIndex == 1) {
                miscArg = (StatisticsMisc) args;
            }
        }
    }

    public static class StatisticsAreaCoverage extends ProtocolObj.ProtocolArray<Short> {

        /**
         * Equals the literal length 8 passed to each super call below, but those calls do not
         * reference it, so changing the length means editing both.
         */
        public static final int Size = 8;

        public StatisticsAreaCoverage() throws InstantiationException, IllegalAccessException {
            super(8, Short.class);
        }

        public StatisticsAreaCoverage(byte[] arg) throws InstantiationException, IllegalAccessException {
            super(8, Short.class, arg);
        }

        public StatisticsAreaCoverage(Object... args) throws InstantiationException, IllegalAccessException {
            super(8, Short.class, args);
        }
    }

    /**
     * Field order is workArg at 0, current_dateArg at 1 and delayArg at 2, matching the indexes
     * used by init, getArgs and update.
     */
    public static class StatisticsCoverageV4 extends ProtocolObj.ProtocolStruct {

        public ProtocolObj.ProtocolArray<Statistics.StatisticsAreaCoverage> workArg;

        public Integer current_dateArg;

        public ProtocolObj.ProtocolArray<Byte> delayArg;

        public StatisticsCoverageV4() throws InstantiationException, IllegalAccessException {
            super();
        }

        public StatisticsCoverageV4(byte[] arg) throws InstantiationException, IllegalAccessException {
            super(arg);
        }

        public StatisticsCoverageV4(Object... args) throws InstantiationException, IllegalAccessException {
            super(args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            // Five area-coverage arrays of eight Shorts each, so the default spans 5 x 8 = 40
            // Short values. The raw constructor is used, so only the class literal conveys the
            // element type.
            workArg = new ProtocolObj.ProtocolArray(5, Statistics.StatisticsAreaCoverage.class);
            current_dateArg = new Integer(0);
            // Default is an eight-element array of Byte.
            delayArg = new ProtocolObj.ProtocolArray(8, Byte.class);
            if (args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                    if (mArgIndex == 0) {
                        // The cast to a parameterized ProtocolArray is unchecked, so an array of
                        // another element type passes here and fails only where an element is
                        // later used as the wrong type.
                        workArg = (ProtocolObj.ProtocolArray<StatisticsAreaCoverage>) args[mArgIndex];
                    }
                    if (mArgIndex == 1) {
                        current_dateArg = (Integer) args[mArgIndex];
                    }
                    if (mArgIndex == 2) {
                        delayArg = (ProtocolObj.ProtocolArray<Byte>) args[mArgIndex];
                    }
                }
                // Resets the cursor only after positional arguments were applied.
                resetArgIndex();
            }
        }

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

        @Override
        public void update(Object args) {
            if (mArgIndex == 0) {
                workArg = (ProtocolObj.ProtocolArray<Statistics.StatisticsAreaCoverage>) args;
            }
            if (mArgIndex == 1) {
                current_dateArg = (Integer) args;
            }
            if (mArgIndex == 2) {
                delayArg = (ProtocolObj.ProtocolArray<Byte>) args;
            }
        }
    }

    /**
     * Four counters at positions 0 to 3: three Integer values, then one Short, in the order used
     * by init, getArgs and update.
     */
    public static class StatisticsMisc extends ProtocolObj.ProtocolStruct {

        public Integer first_charge_dateArg;

        public Integer total_worked_minutesArg;

        public Integer charge_countArg;

        public Short last_worked_minutesArg;

        public StatisticsMisc() throws InstantiationException, IllegalAccessException {
            super();
        }

        public StatisticsMisc(byte[] arg) throws InstantiationException, IllegalAccessException {
            super(arg);
        }

        public StatisticsMisc(Object... args) throws InstantiationException, IllegalAccessException {
            super(args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            // Every field starts at zero, so a struct built without arguments reads as all-zero
            // counters.
            first_charge_dateArg = new Integer(0);
            total_worked_minutesArg = new Integer(0);
            charge_countArg = new Integer(0);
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
                        // The last position takes a Short, so passing an Integer such as 7 here
                        // throws ClassCastException rather than narrowing.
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
        public void update(Object args) {
            if (mArgIndex == 0) {
                first_charge_dateArg = (Integer) args;
            }
            if (mArgIndex == 1) {
                total_worked_minutesArg = (Integer) args;
            }
            if (mArgIndex == 2) {
                charge_countArg = (Integer) args;
            }
            if (mArgIndex == 3) {
                last_worked_minutesArg = (Short) args;
            }
        }
    }
}
