/*
 * Groups the structs that together form the V5 statistics record: StatisticsV5 nests a
 * StatisticsCoverage at index 0 and a StatisticsMisc at index 1. StatisticsCoverage in turn holds
 * a 5-element array of StatisticsAreaCoverage, each an 8-element Short array. Every struct here
 * follows the same pattern: init sets defaults and then overrides them by position from initArgs,
 * and getArgs and update map the shared mArgIndex to fields with an identical index table. Any
 * change to field order must be made in all three methods of a struct at once.
 */
package com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb5;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;

/**
 * Statistics structures: V5 holds a coverage block followed by a misc block.
 */
public class Statistics {

    /**
     * A fixed array of Size Short values; every constructor passes the same Size and element class
     * to the base array, so a change to Size applies to all three construction paths.
     */
    public static class StatisticsAreaCoverage extends ProtocolObj.ProtocolArray<Short>{
        public static final int Size = 8;
        public StatisticsAreaCoverage() throws InstantiationException, IllegalAccessException{super(Size, Short.class);}
        public StatisticsAreaCoverage(byte[] buf) throws InstantiationException, IllegalAccessException{ super(Size, Short.class, buf);}
        public StatisticsAreaCoverage(Object ... initArgs) throws InstantiationException, IllegalAccessException{ super(Size, Short.class, initArgs);}
    }

    /**
     * Index order here is workArg, current_dateArg, delayArg, which differs from the field
     * declaration order above; only the index mapping in init, getArgs and update ties positions
     * to fields.
     */
    public static class StatisticsCoverage extends ProtocolObj.ProtocolStruct{
        public ProtocolObj.ProtocolArray<Byte> delayArg;
        public Integer current_dateArg;
        public ProtocolObj.ProtocolArray<StatisticsAreaCoverage> workArg;

        public StatisticsCoverage() throws InstantiationException, IllegalAccessException{super();}
        public StatisticsCoverage(byte[] buf) throws InstantiationException, IllegalAccessException{ super(buf);}
        public StatisticsCoverage(Object ... initArgs) throws InstantiationException, IllegalAccessException{ super(initArgs); }

        @Override
        public void init(Object... initArgs) throws InstantiationException, IllegalAccessException {
            // Five area-coverage entries of 8 shorts each, giving 40 Short values in total for the
            // default.
            workArg = new ProtocolObj.ProtocolArray<StatisticsAreaCoverage>(5, StatisticsAreaCoverage.class);
            current_dateArg = new Integer(0);
            // Eight single-byte delay entries by default.
            delayArg = new ProtocolObj.ProtocolArray<Byte>(8, Byte.class);
            // Values passed at indexes 0 and 2 replace the default arrays as given; their lengths
            // are not checked here, and these casts are unchecked generic casts, so a wrong
            // element type is not caught at this point.
            if (null != initArgs && initArgs.length > 0){
                for (mArgIndex = 0; mArgIndex < initArgs.length; ++mArgIndex){
                    if (mArgIndex == 0) workArg = (ProtocolObj.ProtocolArray<StatisticsAreaCoverage>) initArgs[mArgIndex];
                    if (mArgIndex == 1) current_dateArg = (Integer) initArgs[mArgIndex];
                    if (mArgIndex == 2) delayArg = (ProtocolObj.ProtocolArray<Byte>) initArgs[mArgIndex];
                }
                // resetArgIndex runs only when arguments were supplied, because only then has the
                // loop above moved mArgIndex.
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            if (mArgIndex == 0) return workArg;
            if (mArgIndex == 1) return current_dateArg;
            if (mArgIndex == 2) return delayArg;
            return null;
        }

        @Override
        public void update(Object o) {
            if (mArgIndex == 0) workArg = (ProtocolObj.ProtocolArray<StatisticsAreaCoverage>) o;
            if (mArgIndex == 1) current_dateArg = (Integer) o;
            if (mArgIndex == 2) delayArg = (ProtocolObj.ProtocolArray<Byte>)o;
        }
    }

    /**
     * Index 3 is the only Short field; indexes 0 to 2 are Integer, so a value passed at index 3
     * must be boxed as a Short or the cast throws ClassCastException.
     */
    public static class StatisticsMisc extends ProtocolObj.ProtocolStruct{
        public Integer first_charge_dateArg;
        public Integer total_worked_minutesArg;
        public Integer charge_countArg;
        public Short last_worked_minutesArg;
        public StatisticsMisc() throws InstantiationException, IllegalAccessException{super();}
        public StatisticsMisc(byte[] buf) throws InstantiationException, IllegalAccessException{ super(buf);}
        public StatisticsMisc(Object ... initArgs) throws InstantiationException, IllegalAccessException{ super(initArgs); }

        @Override
        public void init(Object... initArgs) throws InstantiationException, IllegalAccessException {
            first_charge_dateArg = new Integer(0);
            total_worked_minutesArg = new Integer(0);
            charge_countArg = new Integer(0);
            // The explicit short cast is needed because a plain 0 literal is an int and would not
            // match the Short constructor.
            last_worked_minutesArg = new Short((short)0);

            if (null != initArgs && initArgs.length > 0){
                for (mArgIndex = 0; mArgIndex < initArgs.length; ++mArgIndex){
                    if (mArgIndex == 0) first_charge_dateArg = (Integer) initArgs[mArgIndex];
                    if (mArgIndex == 1) total_worked_minutesArg = (Integer) initArgs[mArgIndex];
                    if (mArgIndex == 2) charge_countArg = (Integer) initArgs[mArgIndex];
                    if (mArgIndex == 3) last_worked_minutesArg = (Short) initArgs[mArgIndex];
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
            return null;
        }

        @Override
        public void update(Object o) {
            if (mArgIndex == 0) first_charge_dateArg = (Integer) o;
            if (mArgIndex == 1) total_worked_minutesArg = (Integer) o;
            if (mArgIndex == 2) charge_countArg = (Integer) o;
            if (mArgIndex == 3) last_worked_minutesArg = (Short) o;
        }
    }

    /**
     * Holds the two sub-structs as nested objects rather than flat fields, so positions 0 and 1
     * each stand for a whole struct.
     */
    public static class StatisticsV5 extends ProtocolObj.ProtocolStruct{
        public StatisticsCoverage coverageArg;
        public StatisticsMisc miscArg;

        public StatisticsV5() throws InstantiationException, IllegalAccessException{super();}
        public StatisticsV5(byte[] buf) throws InstantiationException, IllegalAccessException{ super(buf);}
        public StatisticsV5(Object ... initArgs) throws InstantiationException, IllegalAccessException{ super(initArgs); }

        @Override
        public void init(Object... initArgs) throws InstantiationException, IllegalAccessException {
            // The defaults are built with the no-argument constructors, which can throw the same
            // reflective exceptions that init declares.
            coverageArg = new StatisticsCoverage();
            miscArg = new StatisticsMisc();
            // A caller can replace just the coverage block by passing one argument, leaving
            // miscArg at its fresh default.
            if (null != initArgs && initArgs.length > 0){
                for (mArgIndex = 0; mArgIndex < initArgs.length; ++mArgIndex){
                    if (mArgIndex == 0) coverageArg = (StatisticsCoverage) initArgs[mArgIndex];
                    if (mArgIndex == 1) miscArg = (StatisticsMisc) initArgs[mArgIndex];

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

        /**
         * This accepts a complete sub-struct object at each index; values at indexes other than 0
         * and 1 are dropped without error.
         */
        @Override
        public void update(Object o) {
            if (mArgIndex == 0) coverageArg = (StatisticsCoverage) o;
            if (mArgIndex == 1) miscArg = (StatisticsMisc) o;
        }
    }
}
