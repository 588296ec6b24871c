/*
 * Defines bit flags and word indexes for reading a DIS3000 sensor board's status, plus four setup
 * commands with codes 0xe0 to 0xe3. The flags pick out rain, lift, proximity, proximity-delta and
 * bump inputs within one sensor word. The index groups locate values in separate 16-bit, 32-bit
 * and 8-bit word tables. Each command class fills its fields in init and hands them out one
 * position at a time through getArgs and getReps, keyed on the inherited mArgIndex. It stores each
 * reply through update at that same position.
 */
package com.zaldetec.valdalor.commons.definitions.protocols.am2000.line200.protocols;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;

/**
 * Constants and setup commands for the DIS3000 sensor board
 */
public class Dis3000 {
	/**
	 * Sensor flags are laid out one group per hex nibble: rain in the lowest, lift at 0x02 and
	 * 0x04, proximity in 0x70, proximity delta in 0x700 and bump in 0x7000. The highest flag,
	 * 0x4000, still fits in the 16-bit sensor word.
	 */
	public static final int DIS3000_RAIN_J22 = 0x01;
	
	public static final int DIS3000_LIFT_J24 = 0x02;
	public static final int DIS3000_LIFT_J23 = 0x04;
	/**
	 * Combined lift mask: 0x02 | 0x04 = 0x06, so ANDing the sensor word with it is nonzero when
	 * either lift input is set.
	 */
	public static final int DIS3000_LIFT_MASK = DIS3000_LIFT_J24|DIS3000_LIFT_J23;

	public static final int DIS3000_PROXIM_J4 = 0x10;
	public static final int DIS3000_PROXIM_J3 = 0x20;
	public static final int DIS3000_PROXIM_J1 = 0x40;
	/**
	 * 0x10 | 0x20 | 0x40 = 0x70; bit 0x08 between the lift and proximity groups is not assigned
	 * here.
	 */
	public static final int DIS3000_PROXIM_MASK = DIS3000_PROXIM_J4|DIS3000_PROXIM_J3|DIS3000_PROXIM_J1;

	public static final int DIS3000_PROXIM_DELTA_J4 = 0x100;
	public static final int DIS3000_PROXIM_DELTA_J3 = 0x200;
	public static final int DIS3000_PROXIM_DELTA_J1 = 0x400;
	/**
	 * Each delta flag sits one nibble above its proximity flag, so J4 moves from 0x10 to 0x100,
	 * and the mask is 0x700.
	 */
	public static final int DIS3000_PROXIM_DELTA_MASK = DIS3000_PROXIM_DELTA_J4|DIS3000_PROXIM_DELTA_J3|DIS3000_PROXIM_DELTA_J1;

	public static final int DIS3000_BUMP_J11 = 0x1000;
	public static final int DIS3000_BUMP_J12 = 0x2000;
	public static final int DIS3000_BUMP_J14 = 0x4000;
	/**
	 * 0x1000 | 0x2000 | 0x4000 = 0x7000; bit 0x8000 is not used by any flag here.
	 */
	public static final int DIS3000_BUMP_MASK = DIS3000_BUMP_J11|DIS3000_BUMP_J12|DIS3000_BUMP_J14;

	// 16-bit word indexes
	public static final int DIS3000_WORD16_SENSORS = 0;

	/**
	 * These indexes count 16-bit words, not bytes. The sensor flag word is at 0, and the
	 * per-channel values follow in blocks of three for channels 0, 1 and 2.
	 */
	public static final int DIS3000_WORD16_RAIN_VALUE = 1;
	public static final int DIS3000_WORD16_RAIN_THRESHOLD = 2;
	public static final int DIS3000_WORD16_RAIN_SAMPLES = 3;
	public static final int DIS3000_WORD16_BUMP0_VALUE = 4;
	public static final int DIS3000_WORD16_BUMP1_VALUE = 5;
	public static final int DIS3000_WORD16_BUMP2_VALUE = 6;
	public static final int DIS3000_WORD16_BUMP0_THRESHOLD = 7;
	public static final int DIS3000_WORD16_BUMP1_THRESHOLD = 8;
	public static final int DIS3000_WORD16_BUMP2_THRESHOLD = 9;
	public static final int DIS3000_WORD16_BUMP0_PERIOD = 10;
	public static final int DIS3000_WORD16_BUMP1_PERIOD = 11;
	public static final int DIS3000_WORD16_BUMP2_PERIOD = 12;
	public static final int DIS3000_WORD16_PROXIM0_VALUE = 13;
	public static final int DIS3000_WORD16_PROXIM1_VALUE = 14;
	public static final int DIS3000_WORD16_PROXIM2_VALUE = 15;
	public static final int DIS3000_WORD16_PROXIM0_DELTA = 16;
	public static final int DIS3000_WORD16_PROXIM1_DELTA = 17;
	public static final int DIS3000_WORD16_PROXIM2_DELTA = 18;
	public static final int DIS3000_WORD16_PROXIM0_MAXDELTA = 19;
	public static final int DIS3000_WORD16_PROXIM1_MAXDELTA = 20;
	public static final int DIS3000_WORD16_PROXIM2_MAXDELTA = 21;
	public static final int DIS3000_WORD16_PROXIM0_THRESHOLD = 22;
	public static final int DIS3000_WORD16_PROXIM1_THRESHOLD = 23;
	public static final int DIS3000_WORD16_PROXIM2_THRESHOLD = 24;
	public static final int DIS3000_WORD16_PROXIM0_PERIOD = 25;
	public static final int DIS3000_WORD16_PROXIM1_PERIOD = 26;
	public static final int DIS3000_WORD16_PROXIM2_PERIOD = 27;
	public static final int DIS3000_WORD16_LIFT0_PERIOD = 28;
	public static final int DIS3000_WORD16_LIFT1_PERIOD = 29;

	// 32-bit word indexes
	public static final int DIS3000_WORD32_RAIN_PERIOD = 0;
	/**
	 * This index space is separate from the 16-bit one, so index 1 here names a different word
	 * than DIS3000_WORD16_RAIN_VALUE.
	 */
	public static final int DIS3000_WORD32_RAIN_SPAN = 1;

	// 8-bit word indexes
	public static final int DIS3000_WORD8_SERIAL0 = 0;
	/**
	 * Bytes 0 through 5 hold six serial bytes, followed from 6 onward by the per-channel sample
	 * counts.
	 */
	public static final int DIS3000_WORD8_SERIAL1 = 1;
	public static final int DIS3000_WORD8_SERIAL2 = 2;
	public static final int DIS3000_WORD8_SERIAL3 = 3;
	public static final int DIS3000_WORD8_SERIAL4 = 4;
	public static final int DIS3000_WORD8_SERIAL5 = 5;
	public static final int DIS3000_WORD8_BUMP0_SAMPLES = 6;
	public static final int DIS3000_WORD8_BUMP1_SAMPLES = 7;
	public static final int DIS3000_WORD8_BUMP2_SAMPLES = 8;
	public static final int DIS3000_WORD8_PROXIM0_SAMPLES = 9;
	public static final int DIS3000_WORD8_PROXIM1_SAMPLES = 10;
	public static final int DIS3000_WORD8_PROXIM2_SAMPLES = 11;
	public static final int DIS3000_WORD8_LIFT0_SAMPLES = 12;
	public static final int DIS3000_WORD8_LIFT1_SAMPLES = 13;

	/**
	 * Command 0xe0 sends one byte argument, a channel index, and expects a one-byte
	 * acknowledgement reply.
	 */
	public static class SetupBump extends ProtocolObj.ProtocolCommand {
		public static final byte Code = (byte)0xe0;

		public Byte indexArg;
		public Byte okRep;

		public SetupBump() throws InstantiationException, IllegalAccessException {
			super(Code);
		}

		public SetupBump(Object... defaultValues) throws InstantiationException, IllegalAccessException {
	 		super(Code, defaultValues);
		}

		public SetupBump(byte[] protocol) throws InstantiationException, IllegalAccessException {
			super(protocol);
		}

		@Override
		public void init(Object... defaultValues) throws InstantiationException, IllegalAccessException {
			// Defaults are set first, so a null or empty defaultValues leaves both the index and
			// the reply at zero.
			indexArg = 0;
			okRep = 0;
			if(null != defaultValues && defaultValues.length > 0) {
				// Only the first default value is stored; later entries are stepped over. A
				// non-Byte first entry, such as the int literal 1 instead of (byte)1, throws
				// ClassCastException.
				for(mArgIndex=0; mArgIndex<defaultValues.length; mArgIndex++) {
					if(mArgIndex == 0) indexArg = (Byte)defaultValues[mArgIndex];
				}
				// The loop leaves mArgIndex at defaultValues.length, a position that selects no
				// field in getArgs, getReps or update, so resetArgIndex is called before the
				// object is used further.
				resetArgIndex();
			}
		}

		@Override
		protected Object getArgs() {
			// Position 0 yields the index; any other position returns null.
			if(mArgIndex == 0) return indexArg;
			return null;
		}

		@Override
		protected Object getReps() {
			if(mArgIndex == 0) return okRep;
			return null;
		}

		@Override
		public void update(Object rep) {
			// A reply at position 0 must be a Byte or the cast throws; replies at other positions
			// are ignored.
			if(mArgIndex == 0) okRep = (Byte)rep;
		}
	}

	/**
	 * Same layout as SetupBump under code 0xe1: one byte index goes out, one byte acknowledgement
	 * comes back.
	 */
	public static class SetupProxim extends ProtocolObj.ProtocolCommand {
		public static final byte Code = (byte)0xe1;

		public Byte indexArg;
		public Byte okRep;

		public SetupProxim() throws InstantiationException, IllegalAccessException {
			super(Code);
		}

		public SetupProxim(Object... defaultValues) throws InstantiationException, IllegalAccessException {
	 		super(Code, defaultValues);
		}

		public SetupProxim(byte[] protocol) throws InstantiationException, IllegalAccessException {
			super(protocol);
		}

		@Override
		public void init(Object... defaultValues) throws InstantiationException, IllegalAccessException {
			indexArg = 0;
			okRep = 0;
			if(null != defaultValues && defaultValues.length > 0) {
				for(mArgIndex=0; mArgIndex<defaultValues.length; mArgIndex++) {
					if(mArgIndex == 0) indexArg = (Byte)defaultValues[mArgIndex];
				}
				resetArgIndex();
			}
		}

		@Override
		protected Object getArgs() {
			if(mArgIndex == 0) return indexArg;
			return null;
		}

		@Override
		protected Object getReps() {
			if(mArgIndex == 0) return okRep;
			return null;
		}

		@Override
		public void update(Object rep) {
			if(mArgIndex == 0) okRep = (Byte)rep;
		}
	}

	/**
	 * Code 0xe2 carries no arguments; only a one-byte acknowledgement comes back.
	 */
	public static class SetupRain extends ProtocolObj.ProtocolCommand {
		public static final byte Code = (byte)0xe2;

		public Byte okRep;

		public SetupRain() throws InstantiationException, IllegalAccessException {
			super(Code);
		}

		public SetupRain(Object... defaultValues) throws InstantiationException, IllegalAccessException {
	 		super(Code, defaultValues);
		}

		public SetupRain(byte[] protocol) throws InstantiationException, IllegalAccessException {
			super(protocol);
		}

		@Override
		public void init(Object... defaultValues) throws InstantiationException, IllegalAccessException {
			// defaultValues is not read, since this command has no argument fields to fill.
			okRep = 0;
		}

		@Override
		protected Object getArgs() {
			return null;
		}

		@Override
		protected Object getReps() {
			if(mArgIndex == 0) return okRep;
			return null;
		}

		@Override
		public void update(Object rep) {
			if(mArgIndex == 0) okRep = (Byte)rep;
		}
	}

	/**
	 * Same layout as SetupBump under code 0xe3: one byte index goes out, one byte acknowledgement
	 * comes back.
	 */
	public static class SetupLift extends ProtocolObj.ProtocolCommand {
		public static final byte Code = (byte)0xe3;

		public Byte indexArg;
		public Byte okRep;

		public SetupLift() throws InstantiationException, IllegalAccessException {
			super(Code);
		}

		public SetupLift(Object... defaultValues) throws InstantiationException, IllegalAccessException {
	 		super(Code, defaultValues);
		}

		public SetupLift(byte[] protocol) throws InstantiationException, IllegalAccessException {
			super(protocol);
		}

		@Override
		public void init(Object... defaultValues) throws InstantiationException, IllegalAccessException {
			indexArg = 0;
			okRep = 0;
			if(null != defaultValues && defaultValues.length > 0) {
				for(mArgIndex=0; mArgIndex<defaultValues.length; mArgIndex++) {
					if(mArgIndex == 0) indexArg = (Byte)defaultValues[mArgIndex];
				}
				resetArgIndex();
			}
		}

		@Override
		protected Object getArgs() {
			if(mArgIndex == 0) return indexArg;
			return null;
		}

		@Override
		protected Object getReps() {
			if(mArgIndex == 0) return okRep;
			return null;
		}

		@Override
		public void update(Object rep) {
			if(mArgIndex == 0) okRep = (Byte)rep;
		}
	}
}
