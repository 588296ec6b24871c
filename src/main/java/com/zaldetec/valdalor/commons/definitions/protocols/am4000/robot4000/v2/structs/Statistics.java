/*
 * Java mirrors of the packed statistics structs: StatisticsStruct nests a StatisticsCoverage and a
 * StatisticsMisc, and each struct class exposes its fields by position. Every struct class follows
 * one pattern. init fills defaults, then overwrites fields in order from its arguments. getArgs
 * and update read and write the single field picked by the inherited mArgIndex cursor, with index
 * 0 as the first field. The index numbers must match across init, getArgs and update, because that
 * match is what ties a position to a field; renumbering one branch without the others swaps
 * fields.
 */
package com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v2.structs;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;

public class Statistics {
    /**
     * Set to 5, the same count used for the workArg rows in StatisticsCoverage.init, but that
     * literal does not reference this constant, so changing one leaves the other as is.
     */
    public static final int STATISTICS_COVERAGE_INTERVAL = 5;

    /**
     * Fixed array of four Short elements; the three constructors differ only in what they pass to
     * ProtocolArray besides Size and the element class.
     */
    public static class StatisticsAreaCoverage extends ProtocolObj.ProtocolArray<Short> {
        public static final int Size = 4;

        public StatisticsAreaCoverage() throws InstantiationException, IllegalAccessException {
            super(Size, Short.class);
        }

        /**
         * A lone byte[] argument binds to this constructor rather than the Object... one, because
         * byte[] is the more specific parameter type.
         */
        public StatisticsAreaCoverage(byte[] data) throws InstantiationException, IllegalAccessException {
            super(Size, Short.class, data);
        }

        public StatisticsAreaCoverage(Object... args) throws InstantiationException, IllegalAccessException {
            super(Size, Short.class, args);
        }
    }

    /**
     * typedef struct structStatisticsCoverage
     * {
     * ut_array16 work;			// Coperture per ogni area
     * time_t current_date;	// Data inizio copertura
     * uint8_t delay[4];		// Ritardo per ogni area
     * } PACKED StatisticsCoverage;
     */
    public static class StatisticsCoverage extends ProtocolObj.ProtocolStruct {
        /**
         * Built in init as five StatisticsAreaCoverage rows of four shorts each, so twenty Short
         * values by default.
         */
        public ProtocolObj.ProtocolArray<StatisticsAreaCoverage> workArg;
        public Integer current_dateArg;
        public ProtocolObj.ProtocolArray<Byte> delayArg;

        public StatisticsCoverage() throws InstantiationException, IllegalAccessException {
            super();
        }

        public StatisticsCoverage(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public StatisticsCoverage(Object... a) throws InstantiationException, IllegalAccessException {
            super(a);
        }

        @Override
        public void init(Object... a) throws InstantiationException, IllegalAccessException {
            // Defaults are set before the argument loop so a field with no matching argument keeps
            // them; passing only a work array leaves current_dateArg at 0 and delayArg as a fresh
            // four-byte array.
            workArg = new ProtocolObj.ProtocolArray<>(5, StatisticsAreaCoverage.class);
            current_dateArg = new Integer(0);
            delayArg = new ProtocolObj.ProtocolArray<>(4, Byte.class);
            // Null or empty arguments skip the loop and leave mArgIndex untouched; arguments past
            // index 2 match no branch and are ignored.
            if (a != null && a.length > 0) {
                for (mArgIndex = 0; mArgIndex < a.length; mArgIndex++) {
                    // The generic cast checks only that the argument is a ProtocolArray; its
                    // element type is not verified at runtime.
                    if (mArgIndex == 0) workArg = (ProtocolObj.ProtocolArray<StatisticsAreaCoverage>) a[mArgIndex];
                    if (mArgIndex == 1) current_dateArg = (Integer) a[mArgIndex];
                    if (mArgIndex == 2) delayArg = (ProtocolObj.ProtocolArray<Byte>) a[mArgIndex];
                }
                // The loop uses the shared mArgIndex as its counter and leaves it at a.length, so
                // resetArgIndex runs right after it, only on this path.
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            // Indices 0 to 2 follow the typedef order work, current_date, delay; any other index
            // yields null.
            if (mArgIndex == 0) return workArg;
            if (mArgIndex == 1) return current_dateArg;
            if (mArgIndex == 2) return delayArg;
            return null;
        }

        @Override
        public void update(Object val) {
            // Writes the same slot that getArgs reads for the current mArgIndex; an index outside
            // 0 to 2 changes nothing.
            if (mArgIndex == 0) workArg = (ProtocolObj.ProtocolArray<StatisticsAreaCoverage>) val;
            if (mArgIndex == 1) current_dateArg = (Integer) val;
            if (mArgIndex == 2) delayArg = (ProtocolObj.ProtocolArray<Byte>) val;
        }
    }

    public static class StatisticsMisc extends ProtocolObj.ProtocolStruct {
        public Integer first_charge_dateArg;
        public Integer total_worked_minutesArg;
        public Integer charge_countArg;
        public Short last_worked_minutesArg;
        public Short last_complete_charge_minutesArg;

        public StatisticsMisc() throws InstantiationException, IllegalAccessException {
            super();
        }

        public StatisticsMisc(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public StatisticsMisc(Object... a) throws InstantiationException, IllegalAccessException {
            super(a);
        }

        @Override
        public void init(Object... a) throws InstantiationException, IllegalAccessException {
            first_charge_dateArg = new Integer(0);
            total_worked_minutesArg = new Integer(0);
            charge_countArg = new Integer(0);
            last_worked_minutesArg = new Short((short) 0);
            last_complete_charge_minutesArg = new Short((short) 0);
            if (a != null && a.length > 0) {
                for (mArgIndex = 0; mArgIndex < a.length; mArgIndex++) {
                    if (mArgIndex == 0) first_charge_dateArg = (Integer) a[mArgIndex];
                    if (mArgIndex == 1) total_worked_minutesArg = (Integer) a[mArgIndex];
                    if (mArgIndex == 2) charge_countArg = (Integer) a[mArgIndex];
                    // Indices 3 and 4 must be passed as Integer and are narrowed to 16 bits, so
                    // 70000 becomes 4464 (70000 minus 65536), and a Short passed here throws
                    // ClassCastException.
                    if (mArgIndex == 3) last_worked_minutesArg = ((Integer) a[mArgIndex]).shortValue();
                    if (mArgIndex == 4) last_complete_charge_minutesArg = ((Integer) a[mArgIndex]).shortValue();
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            if (mArgIndex == 0) return first_charge_dateArg;
            if (mArgIndex == 1) return total_worked_minutesArg;
            if (mArgIndex == 2) return charge_countArg;
            if (mArgIndex == 3) return last_worked_minutesArg;
            if (mArgIndex == 4) return last_complete_charge_minutesArg;
            return null;
        }

        @Override
        public void update(Object val) {
            if (mArgIndex == 0) first_charge_dateArg = (Integer) val;
            if (mArgIndex == 1) total_worked_minutesArg = (Integer) val;
            if (mArgIndex == 2) charge_countArg = (Integer) val;
            // Unlike init, update expects a Short for indices 3 and 4, so an Integer value throws
            // ClassCastException.
            if (mArgIndex == 3) last_worked_minutesArg = (Short) val;
            if (mArgIndex == 4) last_complete_charge_minutesArg = (Short) val;
        }
    }

    /**
     * typedef struct structStatistics
     * {
     *	StatisticsCoverage coverage;
     *	StatisticsMisc		 misc;
     * } PACKED Statistics;
     */
    public static class StatisticsStruct extends ProtocolObj.ProtocolStruct {
        public StatisticsCoverage coverageArg;
        public StatisticsMisc miscArg;

        public StatisticsStruct() throws InstantiationException, IllegalAccessException {
            super();
        }

        public StatisticsStruct(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public StatisticsStruct(Object... a) throws InstantiationException, IllegalAccessException {
            super(a);
        }

        @Override
        public void init(Object... a) throws InstantiationException, IllegalAccessException {
            // Building the two default sub-structs may itself throw InstantiationException or
            // IllegalAccessException, which init passes on to its caller.
            coverageArg = new StatisticsCoverage();
            miscArg = new StatisticsMisc();
            if (a != null && a.length > 0) {
                for (mArgIndex = 0; mArgIndex < a.length; mArgIndex++) {
                    if (mArgIndex == 0) coverageArg = (StatisticsCoverage) a[mArgIndex];
                    if (mArgIndex == 1) miscArg = (StatisticsMisc) a[mArgIndex];
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            if (mArgIndex == 0) return coverageArg;
            if (mArgIndex == 1) return miscArg;
            return null;
        }

        @Override
        public void update(Object val) {
            if (mArgIndex == 0) coverageArg = (StatisticsCoverage) val;
            if (mArgIndex == 1) miscArg = (StatisticsMisc) val;
        }
    }
}
