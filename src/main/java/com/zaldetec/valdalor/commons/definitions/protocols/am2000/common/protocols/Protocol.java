/*
 * Holds the shared result constants and the Poll command (code 0x20), which sends no arguments and
 * reads back a single okRep byte at cursor slot 0.
 */
package com.zaldetec.valdalor.commons.definitions.protocols.am2000.common.protocols;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;

public class Protocol {

	public final static int PROTOCOL_FAILURE = 0x00;
	public final static int PROTOCOL_SUCCESS = 0x01;
	/**
	 * 0xFF here is the int 255, while a Java byte with the same bits reads as -1, so comparing
	 * this constant with a Byte reply needs the byte masked with 0xFF or the constant cast to
	 * byte.
	 */
	public final static int PROTOCOL_OK = 0xFF;

	public static class Poll extends ProtocolObj.ProtocolCommand  {
		public final static byte Code = 0x20;
		public Byte okRep;

		public Poll() throws InstantiationException, IllegalAccessException {
			super(Code);
		}

		public Poll(byte[] payload) throws InstantiationException, IllegalAccessException {
			super(payload);
		}

		public Poll(Object... args) throws InstantiationException, IllegalAccessException {
			super(Code, args);
		}

		@Override
		public void init(Object... args) throws InstantiationException, IllegalAccessException {
			okRep = new Byte((byte) 0);
		}

		@Override
		protected Object getArgs() {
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
