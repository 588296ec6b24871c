/*
 * Defines single-bit configuration masks and a settings-and-statistics record of 47 typed values
 * kept in a fixed positional order. The record exposes its slots to the ProtocolStruct base
 * through the inherited cursor mArgIndex. init fills every slot with a zero or empty default and
 * then overwrites them from positional arguments. getArgs reads the slot at the current cursor and
 * update writes it. The index of each field must be the same in all three methods, because the
 * cursor is the only link between a position and a field.
 */
package com.zaldetec.valdalor.commons.definitions.protocols.diy.structs.v2;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;
import com.zaldetec.valdalor.commons.definitions.protocols.diy.structs.CoverageDefs;
import com.zaldetec.valdalor.commons.definitions.protocols.diy.structs.DateType;
import com.zaldetec.valdalor.commons.definitions.protocols.diy.structs.Settings;

/**
 * Outer holder for the CONFIG_ masks and the DIYConfig record; it has no instance state of its
 * own.
 */
public class DIY {
    /**
     * Each CONFIG_ constant is a distinct single bit, so masks combine with | and are tested with
     * (value & MASK) != 0. For example, CONFIG_DISABLE_RAIN_SENSOR | CONFIG_DISABLE_GYRO gives
     * 0x0011.
     */
    public final static int CONFIG_DISABLE_RAIN_SENSOR = 0x0001;
    public final static int CONFIG_DISABLE_SAFETY_LIFT = 0x0002;
    public final static int CONFIG_DISABLE_SPIRAL = 0x0004;
    public final static int CONFIG_DISABLE_RAPID_RETURN = 0x0008;
    public final static int CONFIG_DISABLE_GYRO = 0x0010;
    public final static int CONFIG_DISABLE_STOP_LIFTED = 0x0020;
    public final static int CONFIG_DISABLE_AIR_MARKER = 0x0040;
    public final static int CONFIG_DISABLE_MOTION_SENSOR = 0x0080;
    /**
     * From this mask on the bits have higher values; the SIGNAL, BORDER, WORKMODE and ENABLE masks
     * occupy 0x0100 through 0x1000.
     */
    public final static int CONFIG_SIGNAL_FILTER_LARGE = 0x0100;
    public final static int CONFIG_BORDER_LONG = 0x0200;
    public final static int CONFIG_WORKMODE_AUTO = 0x0400;
    public final static int CONFIG_ENABLE_SECURITY_LOCK = 0x0800;
    public final static int CONFIG_ENABLE_DEBUG_SERVICE = 0x1000;
    /**
     * This mask and the next are declared out of numeric order: 0x4000 comes before 0x2000. OR-ing
     * every mask gives 0x7FFF, which is still a positive value in a 16-bit short.
     */
    public final static int CONFIG_VTC5_BATTERY = 0x4000;
    /**
     * Bit 0x2000 sits between the 0x1000 and 0x4000 masks; no constant here uses bit 0x8000.
     */
    public final static int CONFIG_BLADE_SPEED_HIGH = 0x2000;

    /**
     * Typed view of a positional structure. Slot i of init's varargs, getArgs and update all refer
     * to the same field, for i from 0 to 46.
     */
    public static class DIYConfig extends ProtocolObj.ProtocolStruct {
        /**
         * Fixed size constant for this structure. The code here only declares it; nothing in this
         * class compares it against the fields.
         */
        public static final int CONFIG_SIZE = 154;
        /**
         * Slot 0 holds an array of three Settings.Area entries in its default form.
         */
        public ProtocolObj.ProtocolArray<Settings.Area> areasArg;
        public Settings.Schedule scheduleArg;
        public CoverageDefs.Coverage covArg;
        /**
         * The field's wrapper type sets the slot's width: Integer for slot 3, Short for slots 4 to
         * 11 and 46, and Byte for slots 12 to 33. A value of the wrong wrapper type fails with
         * ClassCastException in init or update.
         */
        public Integer statTotalWorkedMinutesArg;
        public Short passwordArg;
        public Short pitchZeroArg;
        public Short rollZeroArg;
        public Short beyondWireDistanceArg;
        public Short statLastWorkedSecondsArg;
        public Short statActualWorkedSecondsArg;
        public Short statLastCompleteChargeMinutesArg;
        public Short statChargeCountArg;
        /**
         * Byte values are signed in Java, so a raw 0xC8 reads as -56 through intValue(), while (b
         * & 0xFF) gives 200.
         */
        public Byte areaIndexArg;
        public Byte followwireMetersArg;
        public Byte desiredSpeedArg;
        public Byte validationMaskArg;
        public Byte channelArg;
        public Byte wireShiftArg;
        public Byte statMaxTemperatureMotorLeftArg;
        public Byte statMaxTemperatureMotorRightArg;
        public Byte statMaxTemperatureMotorBladeArg;
        public Byte statFailedChargesWhileReturningArg;
        public Byte statFailedChargesWhileChargingArg;
        public Byte statClockRestartCountArg;
        public Byte statNoSignalCountArg;
        public Byte statDebug0CountArg;
        public Byte statDebug1CountArg;
        public Byte statStopLowBatteryCountArg;
        public Byte statStopHighBatteryCountArg;
        public Byte statStopOutOfBorderCountArg;
        public Byte statStopLiftedCountArg;
        public Byte statStopLeftMotorErrorCountArg;
        public Byte statStopRightMotorErrorCountArg;
        public Byte statStopBladeMotorErrorCountArg;
        /**
         * Slots 34 to 45 hold DateType values, and each defaults to DateType(0, 0, 0).
         */
        public DateType serviceDateArg;
        public DateType validationDateArg;
        public DateType statFirstChargeArg;
        public DateType statChecksumErrorDateArg;
        public DateType statClearErrorsDateArg;
        public DateType statStopLowBatteryDateArg;
        public DateType statStopHighBatteryDateArg;
        public DateType statStopOutOfBorderDateArg;
        public DateType statStopLiftedDateArg;
        public DateType statStopLeftMotorErrorDateArg;
        public DateType statStopRightMotorErrorDateArg;
        public DateType statStopBladeMotorErrorDateArg;
        /**
         * Slot 46 is the last slot, so valid cursor positions run from 0 to 46.
         */
        public Short flagsArg;

        /**
         * Forwards to the no-argument ProtocolStruct constructor.
         */
        public DIYConfig() throws IllegalAccessException, InstantiationException {
            super();
        }

        /**
         * Forwards raw bytes to the base constructor. A byte[] argument selects this overload
         * rather than the varargs one, because Java prefers a non-varargs match.
         */
        public DIYConfig(byte[] data) throws IllegalAccessException, InstantiationException {
            super(data);
        }

        /**
         * Forwards positional values to the base constructor. Passing a single byte[] does not
         * reach this overload, because the byte[] constructor is chosen first.
         */
        public DIYConfig(Object... data) throws IllegalAccessException, InstantiationException {
            super(data);
        }

        /**
         * Sets every slot to its default and then overwrites slots 0 upward from data. An empty or
         * null data leaves all defaults in place and leaves the cursor where it was.
         */
        @Override
        protected void init(Object... data) throws IllegalAccessException, InstantiationException {
            // The three-element area array is created new on each call, so each init starts from a
            // separate default instance rather than one shared with other objects.
            areasArg = new ProtocolObj.ProtocolArray<Settings.Area>(3, Settings.Area.class);
            scheduleArg = new Settings.Schedule();
            covArg = new CoverageDefs.Coverage();
            // Boxed zero defaults mean no slot is null after init unless a caller passes null in
            // data.
            statTotalWorkedMinutesArg = new Integer(0);
            passwordArg = new Short((short)0);
            pitchZeroArg = new Short((short)0);
            rollZeroArg = new Short((short)0);
            beyondWireDistanceArg = new Short((short)0);
            statLastWorkedSecondsArg = new Short((short)0);
            statActualWorkedSecondsArg = new Short((short)0);
            statLastCompleteChargeMinutesArg = new Short((short)0);
            statChargeCountArg = new Short((short)0);
            areaIndexArg = new Byte((byte)0);
            followwireMetersArg = new Byte((byte)0);
            desiredSpeedArg = new Byte((byte)0);
            validationMaskArg = new Byte((byte)0);
            channelArg = new Byte((byte)0);
            wireShiftArg = new Byte((byte)0);
            statMaxTemperatureMotorLeftArg = new Byte((byte)0);
            statMaxTemperatureMotorRightArg = new Byte((byte)0);
            statMaxTemperatureMotorBladeArg = new Byte((byte)0);
            statFailedChargesWhileReturningArg = new Byte((byte)0);
            statFailedChargesWhileChargingArg = new Byte((byte)0);
            statClockRestartCountArg = new Byte((byte)0);
            statNoSignalCountArg = new Byte((byte)0);
            statDebug0CountArg = new Byte((byte)0);
            statDebug1CountArg = new Byte((byte)0);
            statStopLowBatteryCountArg = new Byte((byte)0);
            statStopHighBatteryCountArg = new Byte((byte)0);
            statStopOutOfBorderCountArg = new Byte((byte)0);
            statStopLiftedCountArg = new Byte((byte)0);
            statStopLeftMotorErrorCountArg = new Byte((byte)0);
            statStopRightMotorErrorCountArg = new Byte((byte)0);
            statStopBladeMotorErrorCountArg = new Byte((byte)0);
            // Every date slot gets its own DateType instance, so changing one date does not affect
            // another.
            serviceDateArg = new DateType(0, 0, 0);
            validationDateArg = new DateType(0, 0, 0);
            statFirstChargeArg = new DateType(0, 0, 0);
            statChecksumErrorDateArg = new DateType(0, 0, 0);
            statClearErrorsDateArg = new DateType(0, 0, 0);
            statStopLowBatteryDateArg = new DateType(0, 0, 0);
            statStopHighBatteryDateArg = new DateType(0, 0, 0);
            statStopOutOfBorderDateArg = new DateType(0, 0, 0);
            statStopLiftedDateArg = new DateType(0, 0, 0);
            statStopLeftMotorErrorDateArg = new DateType(0, 0, 0);
            statStopRightMotorErrorDateArg = new DateType(0, 0, 0);
            statStopBladeMotorErrorDateArg = new DateType(0, 0, 0);
            flagsArg = new Short((short)0);
            // Only a non-empty data replaces defaults. A shorter array, for example three
            // elements, sets slots 0 to 2 and leaves slots 3 to 46 at their defaults.
            if (data != null && data.length > 0) {
                // The loop uses the inherited mArgIndex as its counter, which is the same cursor
                // that getArgs and update read. The cursor therefore changes as a side effect of
                // init.
                for (mArgIndex = 0; mArgIndex < data.length; ++mArgIndex) {
                    // This cast checks only the raw ProtocolArray type, because generics are
                    // erased at runtime. An array of some other element type passes here and fails
                    // later, when an element is used as Settings.Area.
                    if (mArgIndex == 0) areasArg = (ProtocolObj.ProtocolArray<Settings.Area>)data[mArgIndex];
                    if (mArgIndex == 1) scheduleArg = (Settings.Schedule)data[mArgIndex];
                    if (mArgIndex == 2) covArg = (CoverageDefs.Coverage)data[mArgIndex];
                    if (mArgIndex == 3) statTotalWorkedMinutesArg = (Integer)data[mArgIndex];
                    // A null element is accepted by each cast and leaves that field null instead
                    // of at its default.
                    if (mArgIndex == 4) passwordArg = (Short)data[mArgIndex];
                    if (mArgIndex == 5) pitchZeroArg = (Short)data[mArgIndex];
                    if (mArgIndex == 6) rollZeroArg = (Short)data[mArgIndex];
                    if (mArgIndex == 7) beyondWireDistanceArg = (Short)data[mArgIndex];
                    if (mArgIndex == 8) statLastWorkedSecondsArg = (Short)data[mArgIndex];
                    if (mArgIndex == 9) statActualWorkedSecondsArg = (Short)data[mArgIndex];
                    if (mArgIndex == 10) statLastCompleteChargeMinutesArg = (Short)data[mArgIndex];
                    if (mArgIndex == 11) statChargeCountArg = (Short)data[mArgIndex];
                    if (mArgIndex == 12) areaIndexArg = (Byte)data[mArgIndex];
                    if (mArgIndex == 13) followwireMetersArg = (Byte)data[mArgIndex];
                    if (mArgIndex == 14) desiredSpeedArg = (Byte)data[mArgIndex];
                    if (mArgIndex == 15) validationMaskArg = (Byte)data[mArgIndex];
                    if (mArgIndex == 16) channelArg = (Byte)data[mArgIndex];
                    if (mArgIndex == 17) wireShiftArg = (Byte)data[mArgIndex];
                    if (mArgIndex == 18) statMaxTemperatureMotorLeftArg = (Byte)data[mArgIndex];
                    if (mArgIndex == 19) statMaxTemperatureMotorRightArg = (Byte)data[mArgIndex];
                    if (mArgIndex == 20) statMaxTemperatureMotorBladeArg = (Byte)data[mArgIndex];
                    if (mArgIndex == 21) statFailedChargesWhileReturningArg = (Byte)data[mArgIndex];
                    if (mArgIndex == 22) statFailedChargesWhileChargingArg = (Byte)data[mArgIndex];
                    if (mArgIndex == 23) statClockRestartCountArg = (Byte)data[mArgIndex];
                    if (mArgIndex == 24) statNoSignalCountArg = (Byte)data[mArgIndex];
                    if (mArgIndex == 25) statDebug0CountArg = (Byte)data[mArgIndex];
                    if (mArgIndex == 26) statDebug1CountArg = (Byte)data[mArgIndex];
                    if (mArgIndex == 27) statStopLowBatteryCountArg = (Byte)data[mArgIndex];
                    if (mArgIndex == 28) statStopHighBatteryCountArg = (Byte)data[mArgIndex];
                    if (mArgIndex == 29) statStopOutOfBorderCountArg = (Byte)data[mArgIndex];
                    if (mArgIndex == 30) statStopLiftedCountArg = (Byte)data[mArgIndex];
                    if (mArgIndex == 31) statStopLeftMotorErrorCountArg = (Byte)data[mArgIndex];
                    if (mArgIndex == 32) statStopRightMotorErrorCountArg = (Byte)data[mArgIndex];
                    if (mArgIndex == 33) statStopBladeMotorErrorCountArg = (Byte)data[mArgIndex];
                    if (mArgIndex == 34) serviceDateArg = (DateType)data[mArgIndex];
                    if (mArgIndex == 35) validationDateArg = (DateType)data[mArgIndex];
                    if (mArgIndex == 36) statFirstChargeArg = (DateType)data[mArgIndex];
                    if (mArgIndex == 37) statChecksumErrorDateArg = (DateType)data[mArgIndex];
                    if (mArgIndex == 38) statClearErrorsDateArg = (DateType)data[mArgIndex];
                    if (mArgIndex == 39) statStopLowBatteryDateArg = (DateType)data[mArgIndex];
                    if (mArgIndex == 40) statStopHighBatteryDateArg = (DateType)data[mArgIndex];
                    if (mArgIndex == 41) statStopOutOfBorderDateArg = (DateType)data[mArgIndex];
                    if (mArgIndex == 42) statStopLiftedDateArg = (DateType)data[mArgIndex];
                    if (mArgIndex == 43) statStopLeftMotorErrorDateArg = (DateType)data[mArgIndex];
                    if (mArgIndex == 44) statStopRightMotorErrorDateArg = (DateType)data[mArgIndex];
                    if (mArgIndex == 45) statStopBladeMotorErrorDateArg = (DateType)data[mArgIndex];
                    // Elements past index 46 match no branch and are skipped, so for example a
                    // 50-element data ignores its last three.
                    if (mArgIndex == 46) flagsArg = (Short)data[mArgIndex];
                }
                // After the loop the cursor equals data.length. Resetting it here keeps later
                // getArgs and update calls from starting past the last slot, where getArgs would
                // return null and update would change nothing.
                resetArgIndex();
            }
        }

        /**
         * Returns the field at the current cursor; the caller moves mArgIndex between calls.
         */
        @Override
        protected Object getArgs() {
            // Each index is tested in turn until one matches, so slot 46 is reached only after 46
            // failed comparisons.
            if (mArgIndex == 0) return areasArg;
            if (mArgIndex == 1) return scheduleArg;
            if (mArgIndex == 2) return covArg;
            if (mArgIndex == 3) return statTotalWorkedMinutesArg;
            if (mArgIndex == 4) return passwordArg;
            if (mArgIndex == 5) return pitchZeroArg;
            if (mArgIndex == 6) return rollZeroArg;
            if (mArgIndex == 7) return beyondWireDistanceArg;
            if (mArgIndex == 8) return statLastWorkedSecondsArg;
            if (mArgIndex == 9) return statActualWorkedSecondsArg;
            if (mArgIndex == 10) return statLastCompleteChargeMinutesArg;
            if (mArgIndex == 11) return statChargeCountArg;
            if (mArgIndex == 12) return areaIndexArg;
            if (mArgIndex == 13) return followwireMetersArg;
            if (mArgIndex == 14) return desiredSpeedArg;
            if (mArgIndex == 15) return validationMaskArg;
            if (mArgIndex == 16) return channelArg;
            if (mArgIndex == 17) return wireShiftArg;
            if (mArgIndex == 18) return statMaxTemperatureMotorLeftArg;
            if (mArgIndex == 19) return statMaxTemperatureMotorRightArg;
            if (mArgIndex == 20) return statMaxTemperatureMotorBladeArg;
            if (mArgIndex == 21) return statFailedChargesWhileReturningArg;
            if (mArgIndex == 22) return statFailedChargesWhileChargingArg;
            if (mArgIndex == 23) return statClockRestartCountArg;
            if (mArgIndex == 24) return statNoSignalCountArg;
            if (mArgIndex == 25) return statDebug0CountArg;
            if (mArgIndex == 26) return statDebug1CountArg;
            if (mArgIndex == 27) return statStopLowBatteryCountArg;
            if (mArgIndex == 28) return statStopHighBatteryCountArg;
            if (mArgIndex == 29) return statStopOutOfBorderCountArg;
            if (mArgIndex == 30) return statStopLiftedCountArg;
            if (mArgIndex == 31) return statStopLeftMotorErrorCountArg;
            if (mArgIndex == 32) return statStopRightMotorErrorCountArg;
            if (mArgIndex == 33) return statStopBladeMotorErrorCountArg;
            if (mArgIndex == 34) return serviceDateArg;
            if (mArgIndex == 35) return validationDateArg;
            if (mArgIndex == 36) return statFirstChargeArg;
            if (mArgIndex == 37) return statChecksumErrorDateArg;
            if (mArgIndex == 38) return statClearErrorsDateArg;
            if (mArgIndex == 39) return statStopLowBatteryDateArg;
            if (mArgIndex == 40) return statStopHighBatteryDateArg;
            if (mArgIndex == 41) return statStopOutOfBorderDateArg;
            if (mArgIndex == 42) return statStopLiftedDateArg;
            if (mArgIndex == 43) return statStopLeftMotorErrorDateArg;
            if (mArgIndex == 44) return statStopRightMotorErrorDateArg;
            if (mArgIndex == 45) return statStopBladeMotorErrorDateArg;
            if (mArgIndex == 46) return flagsArg;
            // A cursor outside 0 to 46, including a negative one, returns null. This null cannot
            // be told apart from a slot whose field was set to null.
            return null;
        }

        /**
         * Writes data into the field at the current cursor, in the same slot order as getArgs. A
         * value read from slot k therefore goes back to slot k only if the cursor has not moved in
         * between.
         */
        @Override
        protected void update(Object data) {
            // As in init, the generic cast is unchecked beyond the raw ProtocolArray type.
            if (mArgIndex == 0) areasArg = (ProtocolObj.ProtocolArray<Settings.Area>)data;
            if (mArgIndex == 1) scheduleArg = (Settings.Schedule)data;
            if (mArgIndex == 2) covArg = (CoverageDefs.Coverage)data;
            if (mArgIndex == 3) statTotalWorkedMinutesArg = (Integer)data;
            if (mArgIndex == 4) passwordArg = (Short)data;
            if (mArgIndex == 5) pitchZeroArg = (Short)data;
            if (mArgIndex == 6) rollZeroArg = (Short)data;
            if (mArgIndex == 7) beyondWireDistanceArg = (Short)data;
            if (mArgIndex == 8) statLastWorkedSecondsArg = (Short)data;
            if (mArgIndex == 9) statActualWorkedSecondsArg = (Short)data;
            if (mArgIndex == 10) statLastCompleteChargeMinutesArg = (Short)data;
            if (mArgIndex == 11) statChargeCountArg = (Short)data;
            if (mArgIndex == 12) areaIndexArg = (Byte)data;
            if (mArgIndex == 13) followwireMetersArg = (Byte)data;
            if (mArgIndex == 14) desiredSpeedArg = (Byte)data;
            if (mArgIndex == 15) validationMaskArg = (Byte)data;
            if (mArgIndex == 16) channelArg = (Byte)data;
            if (mArgIndex == 17) wireShiftArg = (Byte)data;
            if (mArgIndex == 18) statMaxTemperatureMotorLeftArg = (Byte)data;
            if (mArgIndex == 19) statMaxTemperatureMotorRightArg = (Byte)data;
            if (mArgIndex == 20) statMaxTemperatureMotorBladeArg = (Byte)data;
            if (mArgIndex == 21) statFailedChargesWhileReturningArg = (Byte)data;
            if (mArgIndex == 22) statFailedChargesWhileChargingArg = (Byte)data;
            if (mArgIndex == 23) statClockRestartCountArg = (Byte)data;
            if (mArgIndex == 24) statNoSignalCountArg = (Byte)data;
            if (mArgIndex == 25) statDebug0CountArg = (Byte)data;
            if (mArgIndex == 26) statDebug1CountArg = (Byte)data;
            if (mArgIndex == 27) statStopLowBatteryCountArg = (Byte)data;
            if (mArgIndex == 28) statStopHighBatteryCountArg = (Byte)data;
            if (mArgIndex == 29) statStopOutOfBorderCountArg = (Byte)data;
            if (mArgIndex == 30) statStopLiftedCountArg = (Byte)data;
            if (mArgIndex == 31) statStopLeftMotorErrorCountArg = (Byte)data;
            if (mArgIndex == 32) statStopRightMotorErrorCountArg = (Byte)data;
            if (mArgIndex == 33) statStopBladeMotorErrorCountArg = (Byte)data;
            if (mArgIndex == 34) serviceDateArg = (DateType)data;
            if (mArgIndex == 35) validationDateArg = (DateType)data;
            if (mArgIndex == 36) statFirstChargeArg = (DateType)data;
            if (mArgIndex == 37) statChecksumErrorDateArg = (DateType)data;
            if (mArgIndex == 38) statClearErrorsDateArg = (DateType)data;
            if (mArgIndex == 39) statStopLowBatteryDateArg = (DateType)data;
            if (mArgIndex == 40) statStopHighBatteryDateArg = (DateType)data;
            if (mArgIndex == 41) statStopOutOfBorderDateArg = (DateType)data;
            if (mArgIndex == 42) statStopLiftedDateArg = (DateType)data;
            if (mArgIndex == 43) statStopLeftMotorErrorDateArg = (DateType)data;
            if (mArgIndex == 44) statStopRightMotorErrorDateArg = (DateType)data;
            if (mArgIndex == 45) statStopBladeMotorErrorDateArg = (DateType)data;
            // A cursor outside 0 to 46 matches no branch, so update returns without changing any
            // field and without an error.
            if (mArgIndex == 46) flagsArg = (Short)data;
        }
    }
}
