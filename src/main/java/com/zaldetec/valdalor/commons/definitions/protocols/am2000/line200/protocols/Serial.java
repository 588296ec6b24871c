/*
 * Two query commands for device identity. Code 0xea sends an index byte and expects an 8-element
 * byte array, while 0xeb sends nothing and expects an 18-element byte array. Both fill defaults in
 * init, choose a field by mArgIndex in getArgs and getReps, and store the reply through update.
 */
package com.zaldetec.valdalor.commons.definitions.protocols.am2000.line200.protocols;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;

/**
 * Serial number and UUID query commands
 */
public class Serial {
	/**
	 * Sizes of the default reply arrays built in Query.init and UuidQuery.init.
	 */
	public static final int SERIAL_LEN = 8;
	public static final int UUID_LEN = 18;

	public static class Query extends ProtocolObj.ProtocolCommand {
		public static final byte Code = (byte)0xea;

		public Byte indexArg;
		public ProtocolObj.ProtocolArray<Byte> serialRep;

		public Query() throws InstantiationException, IllegalAccessException {
			super(Code);
		}

		public Query(Object... defaultValues) throws InstantiationException, IllegalAccessException {
	 		super(Code, defaultValues);
		}

		public Query(byte[] protocol) throws InstantiationException, IllegalAccessException {
			super(protocol);
		}

		@Override
		public void init(Object... defaultValues) throws InstantiationException, IllegalAccessException {
			indexArg = 0;
			serialRep = new ProtocolObj.ProtocolArray<Byte>(SERIAL_LEN, Byte.class);
			if(null != defaultValues && defaultValues.length > 0) {
				for(mArgIndex=0; mArgIndex<defaultValues.length; mArgIndex++) {
					// Only the first default value is taken, and it must be a Byte, so passing an
					// int literal throws ClassCastException.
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
			if(mArgIndex == 0) return serialRep;
			return null;
		}

		@Override
		public void update(Object rep) {
			// The reply array replaces the 8-element default outright, so its length comes from
			// the reply rather than from SERIAL_LEN.
			if(mArgIndex == 0) serialRep = (ProtocolObj.ProtocolArray<Byte>)rep;
		}
	}

	public static class UuidQuery extends ProtocolObj.ProtocolCommand {
		public static final byte Code = (byte)0xeb;

		public ProtocolObj.ProtocolArray<Byte> uuidRep;

		public UuidQuery() throws InstantiationException, IllegalAccessException {
			super(Code);
		}

		public UuidQuery(Object... defaultValues) throws InstantiationException, IllegalAccessException {
	 		super(Code, defaultValues);
		}

		public UuidQuery(byte[] protocol) throws InstantiationException, IllegalAccessException {
			super(protocol);
		}

		@Override
		public void init(Object... defaultValues) throws InstantiationException, IllegalAccessException {
			// No arguments are defined, so defaultValues is not read here.
			uuidRep = new ProtocolObj.ProtocolArray<Byte>(UUID_LEN, Byte.class);
		}

		@Override
		protected Object getArgs() {
			return null;
		}

		@Override
		protected Object getReps() {
			if(mArgIndex == 0) return uuidRep;
			return null;
		}

		@Override
		public void update(Object rep) {
			if(mArgIndex == 0) uuidRep = (ProtocolObj.ProtocolArray<Byte>)rep;
		}
	}
}
