/*
 * Holds one command, code 0xa6, which sends year, month and day as three bytes and expects a
 * one-byte acknowledgement.
 */
package com.zaldetec.valdalor.commons.definitions.protocols.am2000.line200.protocols;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;

public class Service {
	public static class SetDate extends ProtocolObj.ProtocolCommand {
		public static final byte Code = (byte)0xa6;

		public Byte yearArg;
		public Byte monthArg;
		public Byte dayArg;
		public Byte okRep;

		public SetDate() throws InstantiationException, IllegalAccessException {
			super(Code);
		}

		public SetDate(Object... defaultValues) throws InstantiationException, IllegalAccessException {
	 		super(Code, defaultValues);
		}

		public SetDate(byte[] protocol) throws InstantiationException, IllegalAccessException {
			super(protocol);
		}

		@Override
		public void init(Object... defaultValues) throws InstantiationException, IllegalAccessException {
			yearArg = 0;
			monthArg = 0;
			dayArg = 0;
			okRep = 0;
			// Defaults are read by position: year, then month, then day. Fewer values leave the
			// rest at 0, and values past the third are ignored.
			if(null != defaultValues && defaultValues.length > 0) {
				for(mArgIndex=0; mArgIndex<defaultValues.length; mArgIndex++) {
					if(mArgIndex == 0) yearArg = (Byte)defaultValues[mArgIndex];
					if(mArgIndex == 1) monthArg = (Byte)defaultValues[mArgIndex];
					if(mArgIndex == 2) dayArg = (Byte)defaultValues[mArgIndex];
				}
				resetArgIndex();
			}
		}

		@Override
		protected Object getArgs() {
			// Arguments are handed out in the same year, month, day order that init reads them,
			// with null past position 2.
			if(mArgIndex == 0) return yearArg;
			if(mArgIndex == 1) return monthArg;
			if(mArgIndex == 2) return dayArg;
			return null;
		}

		@Override
		protected Object getReps() {
			if(mArgIndex == 0) return okRep;
			return null;
		}

		@Override
		public void update(Object rep) {
			// Only a Byte at position 0 is stored; replies at other positions leave okRep
			// unchanged.
			if(mArgIndex == 0) okRep = (Byte)rep;
		}
	}

}
