/*
 * Defines two sample notifications, one carrying a byte value (0xF0) and one a 16-bit word value
 * (0xF1), as ProtocolObj.ProtocolNotification subclasses that each hold a timestamp at slot 0 and
 * a value at slot 1. Unlike the commands, they define no reply fields. update writes a received
 * object straight into the same fields that init fills, so building and decoding a notification
 * share one set of fields indexed by the inherited mArgIndex.
 */
package com.zaldetec.valdalor.commons.definitions.protocols.am2000.common.protocols;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;

public class Sample {

	/**
	 * Inside Sample the simple name Byte means this class, so every boxed byte value here, in
	 * fields, casts and calls, has to be written as java.lang.Byte.
	 */
	public static class Byte extends ProtocolObj.ProtocolNotification {
		/**
		 * 0xF0 is 240, above the byte range, so the cast stores it as -16; Word's 0xF1 likewise
		 * becomes -15.
		 */
		public final static byte Code = (byte) 0xF0;
		public Integer timestampArg;
		public java.lang.Byte byteArg;

		public Byte() throws InstantiationException, IllegalAccessException {
			super(Code);
		}

		public Byte(byte[] payload) throws InstantiationException, IllegalAccessException {
			super(payload);
		}

		public Byte(Object... args) throws InstantiationException, IllegalAccessException {
			super(Code, args);
		}

		@Override
		public void init(Object... args) throws InstantiationException, IllegalAccessException {
			timestampArg = new Integer(0);
			// Because Byte resolves to Sample.Byte here, the boxed zero is named as java.lang.Byte.
			byteArg = java.lang.Byte.valueOf((byte)0);
			if(args != null && args.length > 0) {
				for(mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
					if(mArgIndex == 0) {
						timestampArg = (Integer) args[mArgIndex];
					}
					if(mArgIndex == 1) {
						// args[1] must be a java.lang.Byte, e.g. new Sample.Byte(1200, (byte) 7);
						// an int 7 would box to Integer and throw ClassCastException here.
						byteArg = (java.lang.Byte) args[mArgIndex];
					}
				}
				resetArgIndex();
			}
		}

		@Override
		protected Object getArgs() {
			if(mArgIndex == 0) {
				return timestampArg;
			}
			if(mArgIndex == 1) {
				return byteArg;
			}
			return null;
		}

		@Override
		public void update(Object obj) {
			// Slot 0 must receive an Integer and slot 1 a java.lang.Byte; a mismatched type throws
			// ClassCastException, and objects given at any other slot are ignored.
			if(mArgIndex == 0) {
				timestampArg = (Integer) obj;
			}
			if(mArgIndex == 1) {
				byteArg = (java.lang.Byte) obj;
			}
		}
	}


	public static class Word extends ProtocolObj.ProtocolNotification {
		public final static byte Code = (byte) 0xF1;
		public Integer timestampArg;
		public Short wordArg;

		public Word() throws InstantiationException, IllegalAccessException {
			super(Code);
		}

		public Word(byte[] payload) throws InstantiationException, IllegalAccessException {
			super(payload);
		}

		public Word(Object... args) throws InstantiationException, IllegalAccessException {
			super(Code, args);
		}

		@Override
		public void init(Object... args) throws InstantiationException, IllegalAccessException {
			timestampArg = new Integer(0);
			wordArg = new Short((short) 0);
			if(args != null && args.length > 0) {
				for(mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
					if(mArgIndex == 0) {
						timestampArg = (Integer) args[mArgIndex];
					}
					if(mArgIndex == 1) {
						// The value must be boxed as Short, e.g. new Word(1200, (short) 513); a
						// Short holds -32768 to 32767, so (short) 40000 arrives as -25536.
						wordArg = (Short) args[mArgIndex];
					}
				}
				resetArgIndex();
			}
		}

		@Override
		protected Object getArgs() {
			if(mArgIndex == 0) {
				return timestampArg;
			}
			if(mArgIndex == 1) {
				return wordArg;
			}
			return null;
		}

		@Override
		public void update(Object obj) {
			// Decoding fills timestampArg and wordArg in place, so after update the values read
			// back through getArgs are the received ones.
			if(mArgIndex == 0) {
				timestampArg = (Integer) obj;
			}
			if(mArgIndex == 1) {
				wordArg = (Short) obj;
			}
		}
	}

}
