/*
 * Defines the date-and-time set command, code 0x40, which carries six one-byte arguments (year,
 * month, day, hour, minute, second) and receives a one-byte reply. Its getArgs, getReps and update
 * each pick a field by the inherited mArgIndex, so the index values fix the field order.
 */
package com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;

public class Datetime {
	public static class Set extends ProtocolObj.ProtocolCommand {
		public Byte yearArg, monthArg, dayArg, hourArg, minuteArg, secondArg;
		public Byte okRep;
		public static final byte Code = (byte) 0x40;

		public Set(byte[] message)
			throws InstantiationException, IllegalAccessException {
			super(message);
		}

		public Set() throws InstantiationException, IllegalAccessException {
			super(Code);
		}

		public Set(Object... initArgs)
			throws InstantiationException, IllegalAccessException {
			super(Code, initArgs);
		}

		@Override
		public void init(Object... initArgs)
			throws InstantiationException, IllegalAccessException {
			// Every field starts at zero, so a command built with fewer than six arguments still
			// has a value in each position. Given (Byte) 24 and (Byte) 5, only year and month
			// change and the rest stay 0.
			yearArg = new Byte((byte) 0); monthArg = new Byte((byte) 0); dayArg = new Byte((byte) 0); hourArg = new Byte((byte) 0);
			minuteArg = new Byte((byte) 0); secondArg = new Byte((byte) 0); okRep = new Byte((byte) 0);
			if (initArgs != null) {
				if (initArgs.length > 0) {
					for (this.mArgIndex = 0; this.mArgIndex < initArgs.length; this.mArgIndex++) {
						// Arguments are matched by position. Each must be a Byte or the cast
						// throws ClassCastException, and any beyond the sixth are ignored.
						if (this.mArgIndex == 0) yearArg = (Byte) initArgs[this.mArgIndex];
						if (this.mArgIndex == 1) monthArg = (Byte) initArgs[this.mArgIndex];
						if (this.mArgIndex == 2) dayArg = (Byte) initArgs[this.mArgIndex];
						if (this.mArgIndex == 3) hourArg = (Byte) initArgs[this.mArgIndex];
						if (this.mArgIndex == 4) minuteArg = (Byte) initArgs[this.mArgIndex];
						if (this.mArgIndex == 5) secondArg = (Byte) initArgs[this.mArgIndex];
					}
					// The loop leaves mArgIndex equal to initArgs.length, past the last argument,
					// so it is reset before getArgs or getReps read it.
					resetArgIndex();
				}
			}
		}

		@Override
		protected Object getReps() {
			if (this.mArgIndex == 0) return okRep;
			else
				return null;
		}

		@Override
		protected Object getArgs() {
			if (this.mArgIndex == 0) return yearArg;
			else if (this.mArgIndex == 1) return monthArg;
			else if (this.mArgIndex == 2) return dayArg;
			else if (this.mArgIndex == 3) return hourArg;
			else if (this.mArgIndex == 4) return minuteArg;
			else if (this.mArgIndex == 5) return secondArg;
			else
				return null;
		}

		@Override
		public void update(Object rep) {
			if (this.mArgIndex == 0) okRep = (Byte) rep;
		}
	}
}
