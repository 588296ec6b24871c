/*
 * Defines the two am2000 bridge commands, Select (0x30) and Setmode (0x31), as
 * ProtocolObj.ProtocolCommand subclasses that follow the same Arg/Rep field pattern as the boot
 * commands. init sets defaults and copies the positional args. getArgs and getReps return the
 * field for the inherited cursor mArgIndex, and update writes a received Byte into okRep at slot
 * 0.
 */
package com.zaldetec.valdalor.commons.definitions.protocols.am2000.common.protocols;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;

import java.nio.ByteBuffer;

public class Bridge {
	/**
	 * Equals Select's default 8-byte idArg buffer, which is allocated with the literal 8 rather
	 * than with this constant.
	 */
	public final static int BRIDGE_MAX_IDS = 8;

	public static class Select extends ProtocolObj.ProtocolCommand {
		public final static byte Code = 0x30;
		public ByteBuffer idArg;
		public Byte okRep;

		public Select() throws InstantiationException, IllegalAccessException {
			super(Code);
		}

		public Select(byte[] payload) throws InstantiationException, IllegalAccessException {
			super(payload);
		}

		public Select(Object... args) throws InstantiationException, IllegalAccessException {
			super(Code, args);
		}

		@Override
		public void init(Object... args) throws InstantiationException, IllegalAccessException {
			idArg = ByteBuffer.allocate(8);
			okRep = new Byte((byte) 0);
			if(args != null && args.length > 0) {
				for(mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
					if(mArgIndex == 0) {
						// The caller's ByteBuffer is stored by reference, not copied, and must be
						// a ByteBuffer or the cast throws ClassCastException.
						idArg = (ByteBuffer) args[mArgIndex];
					}
				}
				resetArgIndex();
			}
		}

		@Override
		protected Object getArgs() {
			if(mArgIndex == 0) {
				return idArg;
			}
			return null;
		}

		@Override
		protected Object getReps() {
			if(mArgIndex == 0) {
				return okRep;
			}
			return null;
		}

		@Override
		public void update(Object obj) {
			if(mArgIndex == 0) {
				okRep = (Byte) obj;
			}
		}
	}


	public static class Setmode extends ProtocolObj.ProtocolCommand {
		public final static byte Code = 0x31;
		public Short modeArg;
		public Byte okRep;

		public Setmode() throws InstantiationException, IllegalAccessException {
			super(Code);
		}

		public Setmode(byte[] payload) throws InstantiationException, IllegalAccessException {
			super(payload);
		}

		public Setmode(Object... args) throws InstantiationException, IllegalAccessException {
			super(Code, args);
		}

		@Override
		public void init(Object... args) throws InstantiationException, IllegalAccessException {
			modeArg = new Short((short) 0);
			okRep = new Byte((byte) 0);
			if(args != null && args.length > 0) {
				for(mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
					if(mArgIndex == 0) {
						// The mode must be boxed as Short, e.g. new Setmode((short) 3); a bare 3
						// boxes to Integer and the cast throws ClassCastException.
						modeArg = (Short) args[mArgIndex];
					}
				}
				resetArgIndex();
			}
		}

		@Override
		protected Object getArgs() {
			if(mArgIndex == 0) {
				return modeArg;
			}
			return null;
		}

		@Override
		protected Object getReps() {
			if(mArgIndex == 0) {
				return okRep;
			}
			return null;
		}

		@Override
		public void update(Object obj) {
			if(mArgIndex == 0) {
				okRep = (Byte) obj;
			}
		}
	}

}
