/*
 * Groups configuration constants and two positional protocol structures. Area holds a short
 * distance and two byte fields. Schedule holds two week masks and two TimeType arrays of start and
 * stop entries. Each struct's init builds zero defaults and then overwrites fields from positional
 * arguments. getArgs and update read and replace the field chosen by the inherited mArgIndex,
 * using the same position order as init.
 */
package com.zaldetec.valdalor.commons.definitions.protocols.diy.structs;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;

public class Settings {
    public static final int CONFIG_AREA_COUNT = 3;
    public static final int CONFIG_CHANNEL_COUNT = 4;
    public static final int CONFIG_VALIDATION_AVAILABLE = 0xff;
    /**
     * The three masks here are distinct single bits, so they combine with OR and test with AND on
     * their own; for example, 0x04 | 0x01 gives 0x05.
     */
    public static final int CONFIG_VALIDATION_MOTION_SENSOR_ENABLED = 0x04;
    public static final int CONFIG_VALIDATION_BLUETOOTH_INSTALLED = 0x02;
    public static final int CONFIG_VALIDATION_SAFETY_LIFT_ENABLED = 0x01;

    /**
     * Channel indices run 0 to 3, one per slot counted by CONFIG_CHANNEL_COUNT.
     */
    public static final int CONFIG_CHANNEL_A = 0;
    public static final int CONFIG_CHANNEL_B = 1;
    public static final int CONFIG_CHANNEL_C = 2;
    public static final int CONFIG_CHANNEL_D = 3;

    /**
     * Length of both Schedule.startArg and Schedule.stopArg as built by Schedule.init.
     */
    public static final int CONFIG_SCHEDULE_COUNT = 2;

    /**
     * These defaults are not applied by Schedule.init, which sets both week masks to zero, so a
     * caller must supply them explicitly.
     */
    public static final int CONFIG_WORK_WEEK_MASK_DEFAULT = 0x7f;
    public static final int CONFIG_BORDER_CUT_WEEK_MASK_DEFAULT = 0x12;
    public static final int CONFIG_BEYOND_WIRE_DISTANCE_DEFAULT = 252;

    public static class Area extends ProtocolObj.ProtocolStruct {
        public Area() throws InstantiationException, IllegalAccessException {
            super();
        }
        public Area(byte[] dat) throws InstantiationException, IllegalAccessException {
            super(dat);
        }
        public Area(Object... args) throws InstantiationException, IllegalAccessException {
            super(args);
        }

        public Short metersArg;
        public Byte percentageArg;
        public Byte anticlockwiseArg;

        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            metersArg = new Short((short)0);
            percentageArg = new Byte((byte)0);
            anticlockwiseArg = new Byte((byte)0);

            if (args == null || args.length <= 0)
                return;

            // metersArg accepts an Integer narrowed with shortValue, so 70000 becomes 4464.
            // percentageArg and anticlockwiseArg must already be Byte, or the cast throws
            // ClassCastException. Arguments past index 2 are ignored.
            for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++ ) {
                if (mArgIndex == 0) {
                    metersArg = ((Integer)args[mArgIndex]).shortValue();
                }
                if (mArgIndex == 1) {
                    percentageArg = (Byte) args[mArgIndex];
                }
                if (mArgIndex == 2) {
                    anticlockwiseArg = (Byte)args[mArgIndex];
                }
            }
            // The loop leaves mArgIndex at args.length, so it is reset before getArgs or update
            // can use it.
            resetArgIndex();
        }
        protected Object getArgs() {
            if (mArgIndex == 0) {
                return metersArg;
            } else if (mArgIndex == 1) {
                return percentageArg;
            } else if (mArgIndex == 2) {
                return  anticlockwiseArg;
            }
            // Indices beyond 2 yield null.
            return null;
        }
        public void update(Object dat) {
            if (mArgIndex == 0) {
                metersArg = (Short)dat;
            }
            if ( mArgIndex == 1 ) {
                percentageArg = (Byte)dat;
            }
            if ( mArgIndex == 2 ) {
                anticlockwiseArg = (Byte)dat;
            }
        }
    }

    public static class Schedule extends ProtocolObj.ProtocolStruct implements Cloneable {
        public Schedule() throws InstantiationException, IllegalAccessException {
            super();
        }
        public Schedule(byte[] dat) throws InstantiationException, IllegalAccessException {
            super(dat);
        }
        public Schedule(Object... args) throws InstantiationException, IllegalAccessException {
            super(args);
        }

        public Byte workWeekMaskArg;
        public Byte borderCutWeekMaskArg;
        public ProtocolObj.ProtocolArray<TimeType> startArg;
        public ProtocolObj.ProtocolArray<TimeType> stopArg;

        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            workWeekMaskArg = new Byte((byte)0);
            borderCutWeekMaskArg = new Byte((byte)0);
            // Both arrays are sized by CONFIG_SCHEDULE_COUNT, which is 2, when built here.
            startArg = new ProtocolObj.ProtocolArray<TimeType>(CONFIG_SCHEDULE_COUNT, TimeType.class);
            stopArg = new ProtocolObj.ProtocolArray<TimeType>(CONFIG_SCHEDULE_COUNT, TimeType.class);

            if (args == null || args.length <= 0)
                return;

            // workWeekMaskArg and borderCutWeekMaskArg must be passed as Byte rather than Integer,
            // or the cast throws ClassCastException. Arguments past index 3 are ignored.
            for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++ ) {
                if (mArgIndex == 0) {
                    workWeekMaskArg = (Byte)args[mArgIndex];
                }
                if (mArgIndex == 1) {
                    borderCutWeekMaskArg = (Byte)args[mArgIndex];
                }
                if (mArgIndex == 2) {
                    // The passed array is stored as given and its length is not checked against
                    // CONFIG_SCHEDULE_COUNT.
                    startArg = (ProtocolObj.ProtocolArray<TimeType>)args[mArgIndex];
                }
                if (mArgIndex == 3) {
                    stopArg = (ProtocolObj.ProtocolArray<TimeType>)args[mArgIndex];
                }
            }
            resetArgIndex();
        }
        protected Object getArgs() {
            if (mArgIndex == 0) {
                return workWeekMaskArg;
            } else if (mArgIndex == 1) {
                return borderCutWeekMaskArg;
            } else if (mArgIndex == 2) {
                return startArg;
            } else if (mArgIndex == 3) {
                return stopArg;
            }
            // Indices beyond 3 yield null.
            return null;
        }
        public void update(Object dat) {
            if (mArgIndex == 0) {
                workWeekMaskArg = (Byte)dat;
            }
            if (mArgIndex == 1) {
                borderCutWeekMaskArg = (Byte)dat;
            }
            if (mArgIndex == 2) {
                startArg = (ProtocolObj.ProtocolArray<TimeType>)dat;
            }
            if (mArgIndex == 3) {
                stopArg = (ProtocolObj.ProtocolArray<TimeType>)dat;
            }
        }

        /**
         * Returns whatever super.clone produces. If that throws CloneNotSupportedException, the
         * trace is printed and null is returned, so callers should check for null.
         */
        public Object clone() {
            try {
                return super.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
                return null;
            }
        }
    }

}
