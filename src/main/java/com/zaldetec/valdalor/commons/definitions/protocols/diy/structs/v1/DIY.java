/*
 * Defines a fixed-order record of 46 values as a ProtocolObj.ProtocolStruct, plus a set of
 * single-bit option masks. The struct keeps every value in a public field and reaches each field
 * by position. init fills the fields from a positional argument list. getArgs reads, and update
 * writes, the field picked by the inherited cursor mArgIndex. The same mapping, with position 0 as
 * areasArg and position 45 as flagsArg, is written out in all three methods, so adding, removing
 * or reordering a field means editing init, getArgs and update together.
 */
package com.zaldetec.valdalor.commons.definitions.protocols.diy.structs.v1;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;
import com.zaldetec.valdalor.commons.definitions.protocols.diy.structs.CoverageDefs;
import com.zaldetec.valdalor.commons.definitions.protocols.diy.structs.DateType;
import com.zaldetec.valdalor.commons.definitions.protocols.diy.structs.Settings;

/**
 * Has no instance state of its own and serves as a namespace for the nested DIYConfig struct and
 * the static bit masks that follow it.
 */
public class DIY
{
	public static class DIYConfig extends ProtocolObj.ProtocolStruct
	{
		/**
		 * Written as the literal 152 rather than computed from the field types below, so it does
		 * not change when fields are added or resized.
		 */
		public static final int CONFIG_SIZE = 152;

		/*01*/ public ProtocolObj.ProtocolArray<Settings.Area> areasArg;
		/*02*/ public Settings.Schedule scheduleArg;
		/*03*/ public CoverageDefs.Coverage covArg;
		/*04*/ public Integer statTotalWorkedMinutesArg;
		/*05*/ public Short passwordArg;
		/*06*/ public Short pitchZeroArg;
		/*07*/ public Short rollZeroArg;
		/*08*/ public Short beyondWireDistanceArg;
		/*09*/ public Short statLastWorkedSecondsArg;
		/*10*/ public Short statActualWorkedSecondsArg;
		/*11*/ public Short statLastCompleteChargeMinutesArg;
		/*12*/ public Short statChargeCountArg;
		/*13*/ public Byte areaIndexArg;
		/*14*/ public Byte followwireMetersArg;
		/*15*/ public Byte desiredSpeedArg;
		/*16*/ public Byte validationMaskArg;
		/*17*/ public Byte channelArg;
		/*18*/ public Byte statMaxTemperatureMotorLeftArg;
		/*19*/ public Byte statMaxTemperatureMotorRightArg;
		/*20*/ public Byte statMaxTemperatureMotorBladeArg;
		/*21*/ public Byte statFailedChargesWhileReturningArg;
		/*22*/ public Byte statFailedChargesWhileChargingArg;
		/*23*/ public Byte statClockRestartCountArg;
		/*24*/ public Byte statNoSignalCountArg;
		/*25*/ public Byte statDebug0CountArg;
		/*26*/ public Byte statDebug1CountArg;
		/*27*/ public Byte statStopLowBatteryCountArg;
		/*28*/ public Byte statStopHighBatteryCountArg;
		/*29*/ public Byte statStopOutOfBorderCountArg;
		/*30*/ public Byte statStopLiftedCountArg;
		/*31*/ public Byte statStopLeftMotorErrorCountArg;
		/*32*/ public Byte statStopRightMotorErrorCountArg;
		/*33*/ public Byte statStopBladeMotorErrorCountArg;
		/*34*/ public DateType serviceDateArg;
		/*35*/ public DateType validationDateArg;
		/*36*/ public DateType statFirstChargeArg;
		/*37*/ public DateType statChecksumErrorDateArg;
		/*38*/ public DateType statClearErrorsDateArg;
		/*39*/ public DateType statStopLowBatteryDateArg;
		/*40*/ public DateType statStopHighBatteryDateArg;
		/*41*/ public DateType statStopOutOfBorderDateArg;
		/*42*/ public DateType statStopLiftedDateArg;
		/*43*/ public DateType statStopLeftMotorErrorDateArg;
		/*44*/ public DateType statStopRightMotorErrorDateArg;
		/*45*/ public DateType statStopBladeMotorErrorDateArg;
		/*46*/ public Short flagsArg;
		
		/**
		 * A call with no arguments resolves to this constructor rather than to the varargs one,
		 * because Java prefers the non-varargs overload. It leaves all work to the implicit
		 * superclass constructor.
		 */
		public DIYConfig() throws IllegalAccessException, InstantiationException
		{
		}
		/**
		 * By Java overload rules, a single byte[] argument selects this constructor rather than
		 * the Object varargs one, and the raw bytes go to the superclass.
		 */
		public DIYConfig(byte[] bytes) throws IllegalAccessException, InstantiationException
		{
			super(bytes);
		}
		/**
		 * When these values reach init, element 0 becomes areasArg, element 1 becomes scheduleArg,
		 * and so on up to element 45, which becomes flagsArg.
		 */
		public DIYConfig(Object ... args) throws IllegalAccessException, InstantiationException
		{
			super(args);
		}
		
		/**
		 * Every field first gets a default value: an array of three Settings.Area entries, a new
		 * Schedule and a new Coverage, zero numbers and zero dates. Each supplied argument then
		 * overwrites the field at its position, so any field without an argument keeps its
		 * default.
		 */
		@Override
		protected void init(Object ... a) throws IllegalAccessException, InstantiationException
		{
			areasArg = new ProtocolObj.ProtocolArray<>(3, Settings.Area.class);
			scheduleArg = new Settings.Schedule();
			covArg = new CoverageDefs.Coverage();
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
			// Each date field gets its own DateType(0, 0, 0) instance, so changing one default
			// date object does not affect another.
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

			// A null or empty list keeps every default and also skips resetArgIndex, so mArgIndex
			// keeps whatever value it had before.
			if (null != a && a.length>0)
			{
				// mArgIndex, inherited from the superclass, serves as the loop counter here, which
				// is why it is reset afterwards. Elements past index 45 match no branch and are
				// ignored. For example, three arguments set areasArg, scheduleArg and covArg and
				// leave the other 43 fields at their defaults.
				for (mArgIndex = 0; mArgIndex<a.length; mArgIndex++)
				{
					// No cast here is checked against the expected position. An argument of the
					// wrong type throws ClassCastException partway through, after earlier fields
					// have already been replaced. A null element sets its field to null. The cast
					// to the generic ProtocolArray type checks only the raw class, not the element
					// type.
					if (0 == mArgIndex) areasArg = (ProtocolObj.ProtocolArray<Settings.Area>)a[mArgIndex];
					if (1 == mArgIndex) scheduleArg = (Settings.Schedule)a[mArgIndex];
					if (2 == mArgIndex) covArg = (CoverageDefs.Coverage)a[mArgIndex];
					// Index 3 must be an Integer. A boxed Short or Byte in this position fails the
					// cast; it is not widened.
					if (3 == mArgIndex) statTotalWorkedMinutesArg = (Integer)a[mArgIndex];
					// Indexes 4 to 11 need Short objects. An int literal such as 5 autoboxes to
					// Integer and fails the cast, so callers must write (short) 5.
					if (4 == mArgIndex) passwordArg = (Short)a[mArgIndex];
					if (5 == mArgIndex) pitchZeroArg = (Short)a[mArgIndex];
					if (6 == mArgIndex) rollZeroArg = (Short)a[mArgIndex];
					if (7 == mArgIndex) beyondWireDistanceArg = (Short)a[mArgIndex];
					if (8 == mArgIndex) statLastWorkedSecondsArg = (Short)a[mArgIndex];
					if (9 == mArgIndex) statActualWorkedSecondsArg = (Short)a[mArgIndex];
					if (10 == mArgIndex) statLastCompleteChargeMinutesArg = (Short)a[mArgIndex];
					if (11 == mArgIndex) statChargeCountArg = (Short)a[mArgIndex];
					// Indexes 12 to 32 need Byte objects, for the same reason as the Short
					// positions: an int argument fails the cast.
					if (12 == mArgIndex) areaIndexArg = (Byte)a[mArgIndex];
					if (13 == mArgIndex) followwireMetersArg = (Byte)a[mArgIndex];
					if (14 == mArgIndex) desiredSpeedArg = (Byte)a[mArgIndex];
					if (15 == mArgIndex) validationMaskArg = (Byte)a[mArgIndex];
					if (16 == mArgIndex) channelArg = (Byte)a[mArgIndex];
					if (17 == mArgIndex) statMaxTemperatureMotorLeftArg = (Byte)a[mArgIndex];
					if (18 == mArgIndex) statMaxTemperatureMotorRightArg = (Byte)a[mArgIndex];
					if (19 == mArgIndex) statMaxTemperatureMotorBladeArg = (Byte)a[mArgIndex];
					if (20 == mArgIndex) statFailedChargesWhileReturningArg = (Byte)a[mArgIndex];
					if (21 == mArgIndex) statFailedChargesWhileChargingArg = (Byte)a[mArgIndex];
					if (22 == mArgIndex) statClockRestartCountArg = (Byte)a[mArgIndex];
					if (23 == mArgIndex) statNoSignalCountArg = (Byte)a[mArgIndex];
					if (24 == mArgIndex) statDebug0CountArg = (Byte)a[mArgIndex];
					if (25 == mArgIndex) statDebug1CountArg = (Byte)a[mArgIndex];
					if (26 == mArgIndex) statStopLowBatteryCountArg = (Byte)a[mArgIndex];
					if (27 == mArgIndex) statStopHighBatteryCountArg = (Byte)a[mArgIndex];
					if (28 == mArgIndex) statStopOutOfBorderCountArg = (Byte)a[mArgIndex];
					if (29 == mArgIndex) statStopLiftedCountArg = (Byte)a[mArgIndex];
					if (30 == mArgIndex) statStopLeftMotorErrorCountArg = (Byte)a[mArgIndex];
					if (31 == mArgIndex) statStopRightMotorErrorCountArg = (Byte)a[mArgIndex];
					if (32 == mArgIndex) statStopBladeMotorErrorCountArg = (Byte)a[mArgIndex];
					// Indexes 33 to 44 take DateType instances. Each is stored by reference as
					// given, so later changes to the caller's object also show in this struct.
					if (33 == mArgIndex) serviceDateArg = (DateType)a[mArgIndex];
					if (34 == mArgIndex) validationDateArg = (DateType)a[mArgIndex];
					if (35 == mArgIndex) statFirstChargeArg = (DateType)a[mArgIndex];
					if (36 == mArgIndex) statChecksumErrorDateArg = (DateType)a[mArgIndex];
					if (37 == mArgIndex) statClearErrorsDateArg = (DateType)a[mArgIndex];
					if (38 == mArgIndex) statStopLowBatteryDateArg = (DateType)a[mArgIndex];
					if (39 == mArgIndex) statStopHighBatteryDateArg = (DateType)a[mArgIndex];
					if (40 == mArgIndex) statStopOutOfBorderDateArg = (DateType)a[mArgIndex];
					if (41 == mArgIndex) statStopLiftedDateArg = (DateType)a[mArgIndex];
					if (42 == mArgIndex) statStopLeftMotorErrorDateArg = (DateType)a[mArgIndex];
					if (43 == mArgIndex) statStopRightMotorErrorDateArg = (DateType)a[mArgIndex];
					if (44 == mArgIndex) statStopBladeMotorErrorDateArg = (DateType)a[mArgIndex];
					// The last position, 45, takes a Short again, unlike the DateType positions
					// just before it.
					if (45 == mArgIndex) flagsArg = (Short)a[mArgIndex];
				}
				// Without this call, mArgIndex would stay at a.length. For example, after three
				// arguments it would be 3, and the next getArgs or update would act on
				// statTotalWorkedMinutesArg.
				resetArgIndex();
			}
		}
		
		/**
		 * Returns the field at the current mArgIndex, using the same position mapping as init. An
		 * index outside 0 to 45 falls through every branch and yields null. The method never
		 * advances mArgIndex, so stepping the cursor is left to the caller.
		 */
		@Override
		protected Object getArgs()
		{
			Object ret = null;
			if (0 == mArgIndex) ret = areasArg;
			if (1 == mArgIndex) ret = scheduleArg;
			if (2 == mArgIndex) ret = covArg;
			if (3 == mArgIndex) ret = statTotalWorkedMinutesArg;
			if (4 == mArgIndex) ret = passwordArg;
			if (5 == mArgIndex) ret = pitchZeroArg;
			if (6 == mArgIndex) ret = rollZeroArg;
			if (7 == mArgIndex) ret = beyondWireDistanceArg;
			if (8 == mArgIndex) ret = statLastWorkedSecondsArg;
			if (9 == mArgIndex) ret = statActualWorkedSecondsArg;
			if (10 == mArgIndex) ret = statLastCompleteChargeMinutesArg;
			if (11 == mArgIndex) ret = statChargeCountArg;
			if (12 == mArgIndex) ret = areaIndexArg;
			if (13 == mArgIndex) ret = followwireMetersArg;
			if (14 == mArgIndex) ret = desiredSpeedArg;
			if (15 == mArgIndex) ret = validationMaskArg;
			if (16 == mArgIndex) ret = channelArg;
			if (17 == mArgIndex) ret = statMaxTemperatureMotorLeftArg;
			if (18 == mArgIndex) ret = statMaxTemperatureMotorRightArg;
			if (19 == mArgIndex) ret = statMaxTemperatureMotorBladeArg;
			if (20 == mArgIndex) ret = statFailedChargesWhileReturningArg;
			if (21 == mArgIndex) ret = statFailedChargesWhileChargingArg;
			if (22 == mArgIndex) ret = statClockRestartCountArg;
			if (23 == mArgIndex) ret = statNoSignalCountArg;
			if (24 == mArgIndex) ret = statDebug0CountArg;
			if (25 == mArgIndex) ret = statDebug1CountArg;
			if (26 == mArgIndex) ret = statStopLowBatteryCountArg;
			if (27 == mArgIndex) ret = statStopHighBatteryCountArg;
			if (28 == mArgIndex) ret = statStopOutOfBorderCountArg;
			if (29 == mArgIndex) ret = statStopLiftedCountArg;
			if (30 == mArgIndex) ret = statStopLeftMotorErrorCountArg;
			if (31 == mArgIndex) ret = statStopRightMotorErrorCountArg;
			if (32 == mArgIndex) ret = statStopBladeMotorErrorCountArg;
			if (33 == mArgIndex) ret = serviceDateArg;
			if (34 == mArgIndex) ret = validationDateArg;
			if (35 == mArgIndex) ret = statFirstChargeArg;
			if (36 == mArgIndex) ret = statChecksumErrorDateArg;
			if (37 == mArgIndex) ret = statClearErrorsDateArg;
			if (38 == mArgIndex) ret = statStopLowBatteryDateArg;
			if (39 == mArgIndex) ret = statStopHighBatteryDateArg;
			if (40 == mArgIndex) ret = statStopOutOfBorderDateArg;
			if (41 == mArgIndex) ret = statStopLiftedDateArg;
			if (42 == mArgIndex) ret = statStopLeftMotorErrorDateArg;
			if (43 == mArgIndex) ret = statStopRightMotorErrorDateArg;
			if (44 == mArgIndex) ret = statStopBladeMotorErrorDateArg;
			if (45 == mArgIndex) ret = flagsArg;

			// A null result means either that the cursor was out of range or that the selected
			// field itself holds null. The return value alone cannot tell these two cases apart.
			return ret;
		}

		/**
		 * Works as the write side of getArgs: it stores a value into the field chosen by mArgIndex
		 * and does not move the cursor. As in init, the casts are unchecked, so the value must
		 * already have the field's exact boxed type. With an index outside 0 to 45, the value is
		 * silently dropped.
		 */
		@Override
		protected void update(Object a)
		{
			// At position 0 the whole ProtocolArray reference is replaced; the existing
			// Settings.Area elements are not changed in place.
			if (0 == mArgIndex) areasArg = (ProtocolObj.ProtocolArray<Settings.Area>)a;
			if (1 == mArgIndex) scheduleArg = (Settings.Schedule)a;
			if (2 == mArgIndex) covArg = (CoverageDefs.Coverage)a;
			// Position 3 is the only one that takes an Integer, so a Short passed here throws
			// ClassCastException.
			if (3 == mArgIndex) statTotalWorkedMinutesArg = (Integer)a;
			if (4 == mArgIndex) passwordArg = (Short)a;
			if (5 == mArgIndex) pitchZeroArg = (Short)a;
			if (6 == mArgIndex) rollZeroArg = (Short)a;
			if (7 == mArgIndex) beyondWireDistanceArg = (Short)a;
			if (8 == mArgIndex) statLastWorkedSecondsArg = (Short)a;
			if (9 == mArgIndex) statActualWorkedSecondsArg = (Short)a;
			if (10 == mArgIndex) statLastCompleteChargeMinutesArg = (Short)a;
			if (11 == mArgIndex) statChargeCountArg = (Short)a;
			if (12 == mArgIndex) areaIndexArg = (Byte)a;
			if (13 == mArgIndex) followwireMetersArg = (Byte)a;
			if (14 == mArgIndex) desiredSpeedArg = (Byte)a;
			if (15 == mArgIndex) validationMaskArg = (Byte)a;
			if (16 == mArgIndex) channelArg = (Byte)a;
			if (17 == mArgIndex) statMaxTemperatureMotorLeftArg = (Byte)a;
			if (18 == mArgIndex) statMaxTemperatureMotorRightArg = (Byte)a;
			if (19 == mArgIndex) statMaxTemperatureMotorBladeArg = (Byte)a;
			if (20 == mArgIndex) statFailedChargesWhileReturningArg = (Byte)a;
			if (21 == mArgIndex) statFailedChargesWhileChargingArg = (Byte)a;
			if (22 == mArgIndex) statClockRestartCountArg = (Byte)a;
			if (23 == mArgIndex) statNoSignalCountArg = (Byte)a;
			if (24 == mArgIndex) statDebug0CountArg = (Byte)a;
			if (25 == mArgIndex) statDebug1CountArg = (Byte)a;
			if (26 == mArgIndex) statStopLowBatteryCountArg = (Byte)a;
			if (27 == mArgIndex) statStopHighBatteryCountArg = (Byte)a;
			if (28 == mArgIndex) statStopOutOfBorderCountArg = (Byte)a;
			if (29 == mArgIndex) statStopLiftedCountArg = (Byte)a;
			if (30 == mArgIndex) statStopLeftMotorErrorCountArg = (Byte)a;
			if (31 == mArgIndex) statStopRightMotorErrorCountArg = (Byte)a;
			if (32 == mArgIndex) statStopBladeMotorErrorCountArg = (Byte)a;
			if (33 == mArgIndex) serviceDateArg = (DateType)a;
			if (34 == mArgIndex) validationDateArg = (DateType)a;
			if (35 == mArgIndex) statFirstChargeArg = (DateType)a;
			if (36 == mArgIndex) statChecksumErrorDateArg = (DateType)a;
			if (37 == mArgIndex) statClearErrorsDateArg = (DateType)a;
			if (38 == mArgIndex) statStopLowBatteryDateArg = (DateType)a;
			if (39 == mArgIndex) statStopHighBatteryDateArg = (DateType)a;
			if (40 == mArgIndex) statStopOutOfBorderDateArg = (DateType)a;
			if (41 == mArgIndex) statStopLiftedDateArg = (DateType)a;
			if (42 == mArgIndex) statStopLeftMotorErrorDateArg = (DateType)a;
			if (43 == mArgIndex) statStopRightMotorErrorDateArg = (DateType)a;
			if (44 == mArgIndex) statStopBladeMotorErrorDateArg = (DateType)a;
			// Position 45 is the last slot the cursor can write. Any higher index reaches none of
			// these branches.
			if (45 == mArgIndex) flagsArg = (Short)a;
		}
	}

	/**
	 * Each option is one distinct bit from 0 to 14, so options can be combined with bitwise OR and
	 * tested with (value & mask) != 0. For example, CONFIG_DISABLE_GYRO | CONFIG_WORKMODE_AUTO is
	 * 16 | 1024 = 1040, and 1040 & CONFIG_DISABLE_GYRO is 16, which is non-zero.
	 */
	public static final int CONFIG_DISABLE_RAIN_SENSOR          = (1 << 0);
	public static final int CONFIG_DISABLE_SAFETY_LIFT          = (1 << 1);
	public static final int CONFIG_DISABLE_SPIRAL               = (1 << 2);
	public static final int CONFIG_DISABLE_RAPID_RETURN         = (1 << 3);
	public static final int CONFIG_DISABLE_GYRO                 = (1 << 4);
	public static final int CONFIG_DISABLE_STOP_LIFTED          = (1 << 5);
	public static final int CONFIG_DISABLE_AIR_MARKER           = (1 << 6);
	public static final int CONFIG_DISABLE_MOTION_SENSOR        = (1 << 7);
	/**
	 * Listed before bit 8 but uses bit 9. The two lines are simply out of numeric order and do not
	 * share a bit.
	 */
	public static final int CONFIG_BORDER_LONG                  = (1 << 9);
	public static final int CONFIG_SIGNAL_FILTER_LARGE          = (1 << 8);
	public static final int CONFIG_WORKMODE_AUTO                = (1 << 10);
	public static final int CONFIG_ENABLE_SECURITY_LOCK         = (1 << 11);
	public static final int CONFIG_ENABLE_DEBUG_SERVICE         = (1 << 12);
	public static final int CONFIG_BLADE_SPEED_HIGH             = (1 << 13);
	/**
	 * Bit 14 is the highest bit used, so even all fifteen options together total 32767. That fits
	 * in a signed 16-bit Short such as flagsArg without reaching the sign bit.
	 */
	public static final int CONFIG_VTC5_BATTERY                 = (1 << 14);
}
