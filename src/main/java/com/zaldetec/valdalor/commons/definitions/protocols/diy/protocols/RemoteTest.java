/*
 * Defines the command set for a remote test mode. It holds numeric selectors for the test kind and
 * for the motor and signal options. It also holds one nested ProtocolObj.ProtocolCommand subclass
 * per command code, and codes 0xF4 through 0xFE are each used exactly once. Every command class
 * follows the same pattern: a constructor hands the code, a raw buffer or an argument list to the
 * base class, and init zeroes every field and copies any positional arguments. The inherited
 * cursor mArgIndex then chooses which field getArgs returns, which getReps returns, and which
 * update overwrites. In each class getReps and update share one index-to-field map, so a reply
 * stored at index n is read back at index n.
 */
package com.zaldetec.valdalor.commons.definitions.protocols.diy.protocols;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;

public class RemoteTest {
	public static final int REMOTE_DIY_VERSION = 1;

	/**
	 * The selectors run 0 to 4 with NONE at 0, so a byte left at zero equals REMOTE_TEST_NONE.
	 */
	public static final byte REMOTE_TEST_NONE = 0;
	public static final byte REMOTE_TEST_MOTORS = 1; // 1,l,r,b - motors left
													// right blade
	public static final byte REMOTE_TEST_SIGNAL = 2; // check signal s0,s1
	public static final byte REMOTE_TEST_TILT = 3; // tilt sensor
	public static final byte REMOTE_TEST_MISC = 4; // rain

	 /**
	  * As a byte this bit is -128, so it equals the int 0x80 only after masking with 0xFF; testing
	  * it in a flags byte means checking (flags & REMOTE_TEST_MOTORS_BLADE_ON) != 0.
	  */
	 public static final byte REMOTE_TEST_MOTORS_BLADE_ON        = (byte)0x80; // bit
	// for
	// blade
	// :
	// off
	// -
	// backward
	// signal,
	// on
	// -
	// forward
	// signal
	public static final byte REMOTE_TEST_MOTORS_ME30X710 = (byte) 0x01;

	/**
	 * These are ints while typeRep is a Byte; a comparison such as typeRep ==
	 * REMOTE_TEST_SIGNAL_TYPE_TXC1 unboxes typeRep, so a reply of 1 matches TXC1.
	 */
	public static final int REMOTE_TEST_SIGNAL_TYPE_TXS2 = 0;
	public static final int REMOTE_TEST_SIGNAL_TYPE_TXC1 = 1;

	public static final int REMOTE_TEST_SIGNAL_MARKER0 = 1;
	public static final int REMOTE_TEST_SIGNAL_MARKER1 = 2;

	// :: 0xFC/0 -> signal status :
	// [pin]D0,[type]R8,[actual]D0,[noborder]R0,S0(marker0):S2,S1(marker1):S2
	public static class SignalStatus extends ProtocolObj.ProtocolCommand {
		/**
		 * Stored as a byte, 0xFC reads back as -4, so comparisons should use Code rather than the
		 * int literal 0xFC.
		 */
		public static final byte Code = (byte) 0xFC;
		/**
		 * The only argument field; every field after it is a reply filled in through update.
		 */
		public Byte channel_DesiredArg;
		public Byte codeRep;
		public Byte typeRep;
		public Byte channel_ActualRep;
		public Byte noborderRep;
		public Short signal0Rep;
		public Short signal1Rep;
		public Byte markerRep;
		public Byte freq0Rep;
		public Byte freq1Rep;

		/**
		 * Java picks the no-argument constructor for new SignalStatus(), and picks the byte[]
		 * overload whenever a single byte[] is passed. A byte array meant as one command argument
		 * must therefore be wrapped in an Object[] to reach the varargs form.
		 */
		public SignalStatus() throws InstantiationException, IllegalAccessException {
			super(Code);
		}

		public SignalStatus(byte[] buf) throws InstantiationException, IllegalAccessException {
			super(buf);
		}

		public SignalStatus(Object... args) throws InstantiationException, IllegalAccessException {
			super(Code, args);
		}
		
		@Override
		public void init(Object... args) throws InstantiationException, IllegalAccessException {
			channel_DesiredArg = (byte)0;
			codeRep = (byte)0;
			typeRep = (byte)0;
			channel_ActualRep = (byte)0;
			noborderRep = (byte)0;
			signal0Rep = (short)0;
			signal1Rep = (short)0;
			markerRep = (byte)0;
			freq0Rep = (byte)0;
			freq1Rep = (byte)0;
			
			// With null or empty args the desired channel stays 0; arguments past index 0 are
			// walked but ignored.
			if (args != null && args.length > 0) {
				for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
					if (mArgIndex == 0) {
						// The cast needs a boxed Byte. An int literal such as 3 autoboxes to
						// Integer and throws ClassCastException here, while (byte)3 does not.
						channel_DesiredArg = (Byte)args[mArgIndex];
					}
				}
				// The loop borrows the shared mArgIndex cursor as its counter and leaves it at
				// args.length, so the cursor is handed back through resetArgIndex before any
				// getArgs, getReps or update call reads it.
				resetArgIndex();
			}
		}
		
		@Override
		protected Object getReps() {
			// Reply order is code, type, actual channel, noborder, signal0, signal1, marker,
			// freq0, freq1 at indices 0 to 8. For example, mArgIndex 5 yields signal1Rep as a
			// Short, and any index from 9 up yields null.
			if (mArgIndex == 0) {
				return codeRep;
			}
			if (mArgIndex == 1) {
				return typeRep;
			}
			if (mArgIndex == 2) {
				return channel_ActualRep;
			}
			if (mArgIndex == 3) {
				return noborderRep;
			}
			if (mArgIndex == 4) {
				return signal0Rep;
			}
			if (mArgIndex == 5) {
				return signal1Rep;
			}
			if (mArgIndex == 6) {
				return markerRep;
			}
			if (mArgIndex == 7) {
				return freq0Rep;
			}
			if (mArgIndex == 8) {
				return freq1Rep;
			}
			return null;
		}

		@Override
		protected Object getArgs() {
			// Only index 0 carries an argument; any other cursor value returns null.
			if (mArgIndex == 0) {
				return channel_DesiredArg;
			}
			return null;
		}

		@Override
		public void update(Object val) {
			// The branches are independent ifs keyed on distinct indices, so at most one field
			// changes per call. Indices 4 and 5 cast to Short and the rest to Byte, so a value of
			// the other width throws ClassCastException, while a null val simply stores null.
			if (mArgIndex == 0) {
				codeRep = (Byte)val;
			}
			if (mArgIndex == 1) {
				typeRep = (Byte)val;
			}
			if (mArgIndex == 2) {
				channel_ActualRep = (Byte)val;
			}
			if (mArgIndex == 3) {
				noborderRep = (Byte)val;
			}
			if (mArgIndex == 4) {
				signal0Rep = (Short)val;
			}
			if (mArgIndex == 5) {
				signal1Rep = (Short)val;
			}
			if (mArgIndex == 6) {
				markerRep = (Byte)val;
			}
			if (mArgIndex == 7) {
				freq0Rep = (Byte)val;
			}
			if (mArgIndex == 8) {
				freq1Rep = (Byte)val;
			}
		}
		
	}; // SignalStatus

	// ////////////////////////////////////////
	// :: 0xFB/0 -> drop signal channel
	public static class SignalReset extends ProtocolObj.ProtocolCommand {
		/**
		 * 0xFB reads back as -5 as a byte.
		 */
		public static final byte Code = (byte) 0xFB;
		public Byte okRep;

		public SignalReset() throws InstantiationException, IllegalAccessException {
			super(Code);
		}

		public SignalReset(byte[] buf) throws InstantiationException, IllegalAccessException {
			super(buf);
		}

		public SignalReset(Object... args) throws InstantiationException, IllegalAccessException {
			super(Code, args);
		}
		
		@Override
		public void init(Object... args) throws InstantiationException, IllegalAccessException {
			// Takes no arguments, so any args passed are ignored and only the reply is zeroed.
			okRep = (byte)0;
		}
		
		@Override
		protected Object getReps() {
			if (mArgIndex == 0) {
				return okRep;
			}
			return null;
		}

		@Override
		protected Object getArgs() {
			// Always null, because this command sends no argument fields.
			return null;
		}

		@Override
		public void update(Object val) {
			if (mArgIndex == 0) {
				okRep = (Byte)val;
			}
		}
		
	}; // SignalReset

	// ////////////////////////////////////////
	// :: 0xFA/1 -> B switch noborder
	public static class SignalNoBorder extends ProtocolObj.ProtocolCommand {
		/**
		 * 0xFA reads back as -6 as a byte.
		 */
		public static final byte Code = (byte) 0xFA;
		public Byte onArg;
		public Byte okRep;

		public SignalNoBorder()  throws InstantiationException, IllegalAccessException {
			super(Code);
		}

		public SignalNoBorder(byte[] buf) throws InstantiationException, IllegalAccessException {
			super(buf);
		}

		public SignalNoBorder(Object... args) throws InstantiationException, IllegalAccessException {
			super(Code, args);
		}
		
		@Override
		public void init(Object... args) throws InstantiationException, IllegalAccessException {
			// The chained assignment gives both fields the same boxed zero. That is harmless
			// because Byte is immutable and update replaces the reference rather than changing it.
			onArg = okRep = (byte)0;
			if (args != null && args.length > 0) {
				for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
					if (mArgIndex == 0) {
						// A one-byte switch value; as with the other commands it must be passed as
						// a Byte, not an int.
						onArg = (Byte)args[mArgIndex];
					}
				}
				resetArgIndex();
			}
		}
		
		@Override
		protected Object getReps() {
			if (mArgIndex == 0) {
				return okRep;
			}
			return null;
		}

		@Override
		protected Object getArgs() {
			if (mArgIndex == 0) {
				return onArg;
			}
			return null;
		}

		@Override
		public void update(Object val) {
			// Only the single acknowledgement byte is stored, at index 0.
			if (mArgIndex == 0) {
				okRep = (Byte)val;
			}
		}
	}; // SignalNoBorder

	// ////////////////////////////////////////
	// :: 0xF9/0 -> query contacted signal channel
	// < [channel]
	public static class GetSignalChannel extends ProtocolObj.ProtocolCommand {
		/**
		 * 0xF9 reads back as -7 as a byte.
		 */
		public static final byte Code = (byte) 0xF9;
		public Byte channelRep;

		public GetSignalChannel()  throws InstantiationException, IllegalAccessException {
			super(Code);
		}

		public GetSignalChannel(byte[] buf)  throws InstantiationException, IllegalAccessException {
			super(buf);
		}

		public GetSignalChannel(Object...args)  throws InstantiationException, IllegalAccessException {
			super(Code, args);
		}
		
		@Override
		public void init(Object... args) throws InstantiationException, IllegalAccessException {
			// The channel stays 0 until update stores a reply at index 0, so 0 cannot be told
			// apart from a reply that has not arrived.
			channelRep = (byte)0;
		}

		@Override
		protected Object getReps() {
			if (mArgIndex == 0) {
				return channelRep;
			}
			return null;
		}

		@Override
		protected Object getArgs() {
			return null;
		}

		@Override
		public void update(Object val) {
			if (mArgIndex == 0) {
				channelRep = (Byte)val;
			}
		}
	}; // GetSignalChannel

	// ////////////////////////////////////////
	// :: 0xF8/0 -> motor status :
	// [pwmL]R0,[pwmR]R0,[pwmBlade: 0-off, 1-fwd(normal), 2-bkwd)]R0
	// < [flags]
	// [errors]
	// L([rpm]R16,[curr]R16,[temp]R0,[drvtemp]R0)
	// R([rpm]R16,[curr]R16,[temp]R0,[drvtemp]R0)
	// B([rpm]R16,[curr]R16,[temp]R0,[drvtemp]R0)
	public static class MotorStatus extends ProtocolObj.ProtocolCommand {
		/**
		 * 0xF8 reads back as -8 as a byte.
		 */
		public static final byte Code = (byte) 0xF8;

		/**
		 * Three arguments, at indices 0, 1 and 2: left PWM, right PWM and blade setting.
		 */
		public Byte lpwm_DesiredArg;
		public Byte rpwm_DesiredArg;
		public Byte blade_OnArg;

		/**
		 * The fifteen reply fields fall into a three-byte header followed by three groups of four
		 * per motor, left, right and blade, in rpm, current, temperature, driver temperature
		 * order.
		 */
		public Byte codeRep;
		public Byte flagsRep;
		public Byte errorRep;

		public Short lrpm_ActualRep;
		public Short lcurr_ActualRep;
		public Byte ltemp_ActualRep;
		public Byte ldrvtemp_ActualRep;

		public Short rrpm_ActualRep;
		public Short rcurr_ActualRep;
		public Byte rtemp_ActualRep;
		public Byte rdrvtemp_ActualRep;

		public Short brpm_ActualRep;
		public Short bcurr_ActualRep;
		public Byte btemp_ActualRep;
		public Byte bdrvtemp_ActualRep;

		public MotorStatus() throws InstantiationException, IllegalAccessException {
			super(Code);
		}

		public MotorStatus(byte[] buf) throws InstantiationException, IllegalAccessException {
			super(buf);
		}

		public MotorStatus(Object... args) throws InstantiationException, IllegalAccessException {
			super(Code, args);
		}
		
		@Override
		public void init(Object... args) throws InstantiationException, IllegalAccessException {
			// All eighteen fields start at zero, so a partly received reply leaves later fields at
			// 0 rather than null.
			lpwm_DesiredArg = (byte)0;
			rpwm_DesiredArg = (byte)0;
			blade_OnArg = (byte)0;
			codeRep = (byte)0;
			flagsRep = (byte)0;
			errorRep = (byte)0;
			lrpm_ActualRep = (short)0;
			lcurr_ActualRep = (short)0;
			ltemp_ActualRep = (byte)0;
			ldrvtemp_ActualRep = (byte)0;
			rrpm_ActualRep = (short)0;
			rcurr_ActualRep = (short)0;
			rtemp_ActualRep = (byte)0;
			rdrvtemp_ActualRep = (byte)0;
			brpm_ActualRep = (short)0;
			bcurr_ActualRep = (short)0;
			btemp_ActualRep = (byte)0;
			bdrvtemp_ActualRep = (byte)0;
			
			// Fewer than three args leave the remaining PWM or blade values at 0; for example,
			// passing only (byte)50 sets lpwm_DesiredArg to 50 and keeps rpwm_DesiredArg and
			// blade_OnArg at 0.
			if (args != null && args.length > 0) {
				for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
					if (mArgIndex == 0) {
						lpwm_DesiredArg = (Byte)args[mArgIndex];
					}
					if (mArgIndex == 1) {
						rpwm_DesiredArg = (Byte)args[mArgIndex];
					}
					if (mArgIndex == 2) {
						blade_OnArg = (Byte)args[mArgIndex];
					}
				}
				resetArgIndex();
			}
		}

		@Override
		protected Object getReps() {
			// The index is 3 plus 4 times the motor number (left 0, right 1, blade 2) plus the
			// position within the group (rpm 0, current 1, temp 2, driver temp 3); for example, 3
			// + 4*1 + 2 = 9 gives rtemp_ActualRep, and 15 or more gives null.
			if (mArgIndex == 0) {
				return codeRep;
			}
			if (mArgIndex == 1) {
				return flagsRep;
			}
			if (mArgIndex == 2) {
				return errorRep;
			}
			
			if (mArgIndex == 3) {
				return lrpm_ActualRep;
			}
			if (mArgIndex == 4) {
				return lcurr_ActualRep;
			}
			if (mArgIndex == 5) {
				return ltemp_ActualRep;
			}
			if (mArgIndex == 6) {
				return ldrvtemp_ActualRep;
			}
			if (mArgIndex == 7) {
				return rrpm_ActualRep;
			}
			if (mArgIndex == 8) {
				return rcurr_ActualRep;
			}
			if (mArgIndex == 9) {
				return rtemp_ActualRep;
			}
			if (mArgIndex == 10) {
				return rdrvtemp_ActualRep;
			}
			if (mArgIndex == 11) {
				return brpm_ActualRep;
			}
			if (mArgIndex == 12) {
				return bcurr_ActualRep;
			}
			if (mArgIndex == 13) {
				return btemp_ActualRep;
			}
			if (mArgIndex == 14) {
				return bdrvtemp_ActualRep;
			}
			return null;
		}

		@Override
		protected Object getArgs() {
			// Returns the three PWM and blade arguments in the order init copied them, and null
			// from index 3 on.
			if (mArgIndex == 0) {
				return lpwm_DesiredArg;
			}
			if (mArgIndex == 1) {
				return rpwm_DesiredArg;
			}
			if (mArgIndex == 2) {
				return blade_OnArg;
			}
			return null;
		}

		@Override
		public void update(Object val) {
			// Uses the same index map as getReps. The rpm and current slots (3, 4, 7, 8, 11, 12)
			// take Short and the temperature slots take Byte, so the caller must supply the
			// matching wrapper for each index.
			if (mArgIndex == 0) {
				codeRep = (Byte)val;
			}
			if (mArgIndex == 1) {
				flagsRep = (Byte)val;
			}
			if (mArgIndex == 2) {
				errorRep = (Byte)val;
			}
			
			if (mArgIndex == 3) {
				lrpm_ActualRep = (Short)val;
			}
			if (mArgIndex == 4) {
				lcurr_ActualRep = (Short)val;
			}
			if (mArgIndex == 5) {
				ltemp_ActualRep = (Byte)val;
			}
			if (mArgIndex == 6) {
				ldrvtemp_ActualRep = (Byte)val;
			}
			if (mArgIndex == 7) {
				rrpm_ActualRep = (Short)val;
			}
			if (mArgIndex == 8) {
				rcurr_ActualRep = (Short)val;
			}
			if (mArgIndex == 9) {
				rtemp_ActualRep = (Byte)val;
			}
			if (mArgIndex == 10) {
				rdrvtemp_ActualRep = (Byte)val;
			}
			if (mArgIndex == 11) {
				brpm_ActualRep = (Short)val;
			}
			if (mArgIndex == 12) {
				bcurr_ActualRep = (Short)val;
			}
			if (mArgIndex == 13) {
				btemp_ActualRep = (Byte)val;
			}
			if (mArgIndex == 14) {
				bdrvtemp_ActualRep = (Byte)val;
			}
		}
	}; // MotorStatus

	// :: 0xF7/0 -> misc status :
	// < [code]
	// [battery%]
	// [voltage]R16
	// [rain]
	// [rainval]R16
	// [lift]
	// [motion]
	public static class MiscStatus extends ProtocolObj.ProtocolCommand {
		/**
		 * 0xF7 reads back as -9 as a byte.
		 */
		public static final byte Code = (byte) 0xF7;
		public Byte codeRep;
		/**
		 * Battery percentage is one Byte, so a value above 127 appears negative; for example, a
		 * raw 200 reads back as -56 unless masked with 0xFF.
		 */
		public Byte battery_PercentageRep;
		public Short battery_VoltageRep;
		public Byte rain_DetectedRep;
		public Short rain_ValueRep;
		public Byte liftedRep;
		public Byte motion_CounterRep;

		public MiscStatus() throws InstantiationException, IllegalAccessException {
			super(Code);
		}

		public MiscStatus(byte[] buf) throws InstantiationException, IllegalAccessException {
			super(buf);
		}

		public MiscStatus(Object...args) throws InstantiationException, IllegalAccessException {
			super(Code, args);
		}

		@Override
		public void init(Object... args) throws InstantiationException, IllegalAccessException {
			// Takes no arguments; init only zeroes the seven reply fields.
			codeRep = (byte)0;
			battery_PercentageRep = (byte)0;
			battery_VoltageRep = (short)0;
			rain_DetectedRep = (byte)0;
			rain_ValueRep = (short)0;
			liftedRep = (byte)0;
			motion_CounterRep = (byte)0;
		}
		
		@Override
		protected Object getReps() {
			// Seven replies at indices 0 to 6, with the two 16-bit values, voltage and rain value,
			// at indices 2 and 4.
			if (mArgIndex == 0) {
				return codeRep;
			}
			if (mArgIndex == 1) {
				return battery_PercentageRep;
			}
			if (mArgIndex == 2) {
				return battery_VoltageRep;
			}
			if (mArgIndex == 3) {
				return rain_DetectedRep;
			}
			if (mArgIndex == 4) {
				return rain_ValueRep;
			}
			if (mArgIndex == 5) {
				return liftedRep;
			}
			if (mArgIndex == 6) {
				return motion_CounterRep;
			}
			return null;
		}

		@Override
		protected Object getArgs() {
			return null;
		}

		@Override
		public void update(Object val) {
			// Indices 2 and 4 cast to Short and every other index to Byte, matching getReps slot
			// for slot.
			if (mArgIndex == 0) {
				codeRep = (Byte)val;
			}
			if (mArgIndex == 1) {
				battery_PercentageRep = (Byte)val;
			}
			if (mArgIndex == 2) {
				battery_VoltageRep = (Short)val;
			}
			if (mArgIndex == 3) {
				rain_DetectedRep = (Byte)val;
			}
			if (mArgIndex == 4) {
				rain_ValueRep = (Short)val;
			}
			if (mArgIndex == 5) {
				liftedRep = (Byte)val;
			}
			if (mArgIndex == 6) {
				motion_CounterRep = (Byte)val;
			}
		}
	};

	// :: 0xFE/0 -> drop calibration
	public static class TiltCalibration extends ProtocolObj.ProtocolCommand {
		/**
		 * 0xFE reads back as -2 as a byte.
		 */
		public static final byte Code = (byte) 0xFE;
		public Byte resultRep;

		public TiltCalibration() throws InstantiationException, IllegalAccessException {
			super(Code);
		}

		public TiltCalibration(byte[] buf) throws InstantiationException, IllegalAccessException {
			super(buf);
		}

		public TiltCalibration(Object... args) throws InstantiationException, IllegalAccessException {
			super(Code, args);
		}
		
		@Override
		public void init(Object... args) throws InstantiationException, IllegalAccessException {
			// Only the result byte exists, and it is zeroed here.
			resultRep = (byte)0;
		}

		@Override
		protected Object getReps() {
			if (mArgIndex == 0) {
				return resultRep;
			}
			return null;
		}

		@Override
		protected Object getArgs() {
			return null;
		}

		@Override
		public void update(Object val) {
			if (mArgIndex == 0) {
				resultRep = (Byte)val;
			}
		}
	}; // TiltCalibration

	// :: 0xFD/0 -> tilt status :
	// < [code], P(pitch):S2, R(roll):S2, I(incline):S2
	public static class TiltStatus extends ProtocolObj.ProtocolCommand {
		/**
		 * 0xFD reads back as -3 as a byte.
		 */
		public static final byte Code = (byte) 0xFD;
		public Byte codeRep;
		/**
		 * The angle fields are Short, so each covers -32768 to 32767.
		 */
		public Short pitchRep;
		public Short rollRep;
		public Short inclRep;

		public TiltStatus() throws InstantiationException, IllegalAccessException {
			super(Code);
		}

		public TiltStatus(byte[] buf) throws InstantiationException, IllegalAccessException {
			super(buf);
		}

		public TiltStatus(Object... args) throws InstantiationException, IllegalAccessException {
			super(Code, args);
		}
		
		@Override
		public void init(Object... args) throws InstantiationException, IllegalAccessException {
			codeRep = (byte)0;
			// The code and the three angles start at zero, so an unanswered query reads as a level
			// reading.
			pitchRep = (short)0;
			rollRep = (short)0;
			inclRep = (short)0;
		}

		@Override
		protected Object getReps() {
			// The code at index 0 is followed by pitch, roll and incline at indices 1 to 3; index
			// 4 or more returns null.
			if (mArgIndex == 0) {
				return codeRep;
			}
			if (mArgIndex == 1) {
				return pitchRep;
			}
			if (mArgIndex == 2) {
				return rollRep;
			}
			if (mArgIndex == 3) {
				return inclRep;
			}
			return null;
		}

		@Override
		protected Object getArgs() {
			return null;
		}

		@Override
		public void update(Object val) {
			if (mArgIndex == 0) {
				codeRep = (Byte)val;
			}
			if (mArgIndex == 1) {
				pitchRep = (Short)val;
			}
			if (mArgIndex == 2) {
				rollRep = (Short)val;
			}
			if (mArgIndex == 3) {
				inclRep = (Short)val;
			}
		}
	}; // TiltStatus

	// :: 0xF6/0 -> stop remote handling
	public static class Stop extends ProtocolObj.ProtocolCommand {
		/**
		 * 0xF6 reads back as -10 as a byte.
		 */
		public static final byte Code = (byte) 0xF6;
		public Byte resultRep;

		public Stop() throws InstantiationException, IllegalAccessException {
			super(Code);
		}

		public Stop(byte[] buf) throws InstantiationException, IllegalAccessException {
			super(buf);
		}

		public Stop(Object... args) throws InstantiationException, IllegalAccessException {
			super(Code, args);
		}
		
		@Override
		public void init(Object... args) throws InstantiationException, IllegalAccessException {
			// Stop takes no arguments; only the result byte is reset.
			resultRep = (byte)0;
		}

		@Override
		protected Object getReps() {
			if (mArgIndex == 0) {
				return resultRep;
			}
			return null;
		}

		@Override
		protected Object getArgs() {
			return null;
		}

		@Override
		public void update(Object val) {
			if (mArgIndex == 0) {
				resultRep = (Byte)val;
			}
		}
	}; // Stop

	// :: 0xF5/1 -> start remote handling
	public static class Start extends ProtocolObj.ProtocolCommand {
		/**
		 * 0xF5 reads back as -11 as a byte.
		 */
		public static final byte Code = (byte) 0xF5;
		public Byte codeArg;
		public Byte resultRep;

		public Start() throws InstantiationException, IllegalAccessException {
			super(Code);
		}

		public Start(byte[] buf) throws InstantiationException, IllegalAccessException {
			super(buf);
		}

		public Start(Object... args) throws InstantiationException, IllegalAccessException {
			super(Code, args);
		}
		
		@Override
		public void init(Object... args) throws InstantiationException, IllegalAccessException {
			// Start carries one argument, codeArg; with null or empty args it stays 0, and extra
			// args are skipped.
			codeArg = resultRep = (byte)0;
			if (args != null && args.length > 0) {
				for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
					if (mArgIndex == 0) {
						codeArg = (Byte)args[mArgIndex];
					}
				}
				resetArgIndex();
			}
		}
		
		@Override
		protected Object getReps() {
			if (mArgIndex == 0) {
				return resultRep;
			}
			return null;
		}

		@Override
		protected Object getArgs() {
			// The single argument at index 0 is the only non-null value getArgs returns.
			if (mArgIndex == 0) {
				return codeArg;
			}
			return null;
		}

		@Override
		public void update(Object val) {
			if (mArgIndex == 0) {
				resultRep = (Byte)val;
			}
		}
	}; // Start

	// :: 0xF4/0 -> get version
	// < [version]
	public static class GetVersion extends ProtocolObj.ProtocolCommand {
		/**
		 * 0xF4 reads back as -12 as a byte.
		 */
		public static final byte Code = (byte) 0xF4;
		public Byte versionRep;

		public GetVersion() throws InstantiationException, IllegalAccessException {
			super(Code);
		}

		public GetVersion(byte[] buf) throws InstantiationException, IllegalAccessException {
			super(buf);
		}

		public GetVersion(Object... args) throws InstantiationException, IllegalAccessException {
			super(Code, args);
		}
		
		@Override
		public void init(Object... args) throws InstantiationException, IllegalAccessException {
			// Produces a zero Byte like the other init methods, but through the wrapper
			// constructor instead of a cast.
			versionRep = new Byte((byte) 0);
		}

		@Override
		protected Object getReps() {
			if (mArgIndex == 0) {
				return versionRep;
			}
			return null;
		}

		@Override
		protected Object getArgs() {
			return null;
		}

		@Override
		public void update(Object val) {
			// The version reply occupies index 0 only; values at other cursor positions are
			// discarded.
			if (mArgIndex == 0) {
				versionRep = (Byte)val;
			}
		}
	}; // GetVersion

}
