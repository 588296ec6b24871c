/*
 * Defines the Set command, code 0x40. It sends six Byte arguments in the fixed order year, month,
 * day, hour, minute, second and receives one okRep reply byte. init zeroes every field, then
 * copies positional arguments. getArgs returns the field for the inherited mArgIndex cursor, while
 * getReps and update use only cursor 0 for the reply.
 */
package com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v2.protocols;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;

public class Datetime {
	public static class Set extends ProtocolObj.ProtocolCommand {
		final public static byte Code = (byte)0x40;

		public Byte        yearArg;
		public Byte        monthArg;
		public Byte        dayArg;
		public Byte        hourArg;
		public Byte        minuteArg;
		public Byte        secondArg;
		public Byte        okRep;

		public Set() throws InstantiationException, IllegalAccessException {
			super(Code);
		}
		public Set(byte[] buf) throws InstantiationException, IllegalAccessException {
			super(buf);
		}
		public Set(Object ...args) throws InstantiationException, IllegalAccessException {
			super(Code, args);
		}

		@Override
		public void init(Object ...args) throws InstantiationException, IllegalAccessException {
			yearArg = new Byte((byte)0x00);
			monthArg = new Byte((byte)0x00);
			dayArg = new Byte((byte)0x00);
			hourArg = new Byte((byte)0x00);
			minuteArg = new Byte((byte)0x00);
			secondArg = new Byte((byte)0x00);
			okRep = new Byte((byte)0x00);

			// Positions fill from the front, so three arguments set year, month and day and leave
			// hour, minute and second at 0. Each must be a boxed Byte, so values need a (byte)
			// cast before they are passed.
			if (args != null && args.length > 0) {
				for(mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
					if (mArgIndex == 0) yearArg = (Byte) args[mArgIndex];
					if (mArgIndex == 1) monthArg = (Byte) args[mArgIndex];
					if (mArgIndex == 2) dayArg = (Byte) args[mArgIndex];
					if (mArgIndex == 3) hourArg = (Byte) args[mArgIndex];
					if (mArgIndex == 4) minuteArg = (Byte) args[mArgIndex];
					if (mArgIndex == 5) secondArg = (Byte) args[mArgIndex];
				}
				// The loop leaves mArgIndex at args.length, so the cursor is reset for later
				// calls.
				resetArgIndex();
			}
		}

		@Override
		protected Object getArgs() {
			Object ret = null;

			// Cursors 0 to 5 follow the same order as init; cursor 6 or beyond gives null.
			if (mArgIndex == 0) {
				ret = yearArg;
			}
			if (mArgIndex == 1) {
				ret = monthArg;
			}
			if (mArgIndex == 2) {
				ret = dayArg;
			}
			if (mArgIndex == 3) {
				ret = hourArg;
			}
			if (mArgIndex == 4) {
				ret = minuteArg;
			}
			if (mArgIndex == 5) {
				ret = secondArg;
			}
			return ret;
		}

		@Override
		protected Object getReps() {
			Object ret = null;

			if (mArgIndex == 0) {
				ret = okRep;
			}
			return ret;
		}

		@Override
		public void update(Object other) {
			// Only the reply at cursor 0 is kept, and it must be a Byte.
			if (mArgIndex == 0) {
				okRep = (Byte) other;
			}
		}
	}
}
