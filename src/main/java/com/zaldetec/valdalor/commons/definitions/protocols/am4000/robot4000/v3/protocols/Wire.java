/*
 * Defines the wire message types for this protocol: four notifications with byte codes 0xA4 to
 * 0xA7 and five commands with codes 0xA4 to 0xA8, each built on a ProtocolObj base. Each
 * constructor passes the base either its code alone, a raw byte array, or its code plus positional
 * values. Each class keeps its payload in public boxed fields. init fills those fields from
 * positional values and defaults them to zero, while getArgs, getReps and update read or write
 * whichever field the inherited mArgIndex cursor points at. Codes overlap between the two kinds:
 * 0xA7 is used by both Marker and Setagc.
 */
package com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;

public class Wire {


	/**
	 * Single-bit masks (1, 2, 4, 8), so receivers can be combined with OR; for example, WIRE_RX1 |
	 * WIRE_RX3 gives 0x05.
	 */
	public static final int WIRE_RX1 = 0x01;
	public static final int WIRE_RX2 = 0x02;
	public static final int WIRE_RX3 = 0x04;
	public static final int WIRE_RX4 = 0x08;


	/**
	 * Notification with code 0xA7 that carries one byte in dummyArg.
	 */
	public static class Marker  extends ProtocolObj.ProtocolNotification
		
	{
		public final static byte Code = (byte) 0xA7;
		public Byte dummyArg;

		public Marker() throws InstantiationException, IllegalAccessException {
			super(Code);
		}

		public Marker(byte[] msg) throws InstantiationException, IllegalAccessException {
			super(msg);
		}

		public Marker(Object... args) throws InstantiationException, IllegalAccessException {
			super(Code, args);
		}


		@Override
		public void init(Object... args) throws InstantiationException, IllegalAccessException {
			// Zero first so that a call with no values still leaves a defined field.
			dummyArg = (byte) 0;
			if (args != null && args.length > 0) {
				// The loop counter is the shared cursor mArgIndex itself, so resetArgIndex
				// afterwards puts it back for getArgs and update; with null or empty input the
				// cursor is left untouched. Values after the first are ignored, and a value that
				// is not a Byte throws ClassCastException.
				for (mArgIndex =  0; mArgIndex < args.length; mArgIndex++) {
		          	if (mArgIndex == 0)
						dummyArg =  (Byte) args[mArgIndex]; 
				}		
				resetArgIndex();
			}
		}
		@Override
		protected Object getArgs() {
			// Cursor 0 selects the only field; any other cursor value yields null, which marks the
			// end of the arguments.
			if (mArgIndex == 0) {return dummyArg;}
			return null;
		}

		@Override
		public void update(Object arg) {
			// Writes into the same field getArgs reads, so a decoded value replaces what init set.
			if (mArgIndex == 0) {dummyArg = (Byte) arg;}
		}
	}


	/**
	 * Notification with code 0xA6 that carries one byte in symbolArg and follows the same cursor
	 * scheme as Marker.
	 */
	public static class Symbol  extends ProtocolObj.ProtocolNotification
		
	{
		public final static byte Code = (byte) 0xA6;
		public Byte symbolArg;

		public Symbol() throws InstantiationException, IllegalAccessException {
			super(Code);
		}

		public Symbol(byte[] msg) throws InstantiationException, IllegalAccessException {
			super(msg);
		}

		public Symbol(Object... args) throws InstantiationException, IllegalAccessException {
			super(Code, args);
		}


		@Override
		public void init(Object... args) throws InstantiationException, IllegalAccessException {
			symbolArg = (byte) 0;
			if (args != null && args.length > 0) {
				for (mArgIndex =  0; mArgIndex < args.length; mArgIndex++) {
		          	if (mArgIndex == 0)
						symbolArg =  (Byte) args[mArgIndex]; 
				}		
				resetArgIndex();
			}
		}
		@Override
		protected Object getArgs() {
			if (mArgIndex == 0) {return symbolArg;}
			return null;
		}

		@Override
		public void update(Object arg) {
			if (mArgIndex == 0) {symbolArg = (Byte) arg;}
		}
	}


	/**
	 * Notification with code 0xA5 carrying two values: a Byte at position 0 and an Integer at
	 * position 1.
	 */
	public static class Signal  extends ProtocolObj.ProtocolNotification
		
	{
		public final static byte Code = (byte) 0xA5;
		public Byte coilArg;
		public Integer rssiArg;

		public Signal() throws InstantiationException, IllegalAccessException {
			super(Code);
		}

		public Signal(byte[] msg) throws InstantiationException, IllegalAccessException {
			super(msg);
		}

		public Signal(Object... args) throws InstantiationException, IllegalAccessException {
			super(Code, args);
		}


		@Override
		public void init(Object... args) throws InstantiationException, IllegalAccessException {
			coilArg = (byte) 0;
			rssiArg = (Integer) 0;
			if (args != null && args.length > 0) {
				for (mArgIndex =  0; mArgIndex < args.length; mArgIndex++) {
		          	// Positions are fixed: init((byte) 2, -60) sets coilArg to 2 and rssiArg to
		          	// -60. A plain int literal such as 2 in the first slot boxes to Integer and
		          	// fails the Byte cast.
		          	if (mArgIndex == 0)
						coilArg =  (Byte) args[mArgIndex]; 
		          	if (mArgIndex == 1)
						rssiArg =  (Integer) args[mArgIndex]; 
				}		
				resetArgIndex();
			}
		}
		@Override
		protected Object getArgs() {
			// Cursor 0 returns coilArg, 1 returns rssiArg, and 2 or more returns null.
			if (mArgIndex == 0) {return coilArg;}
			else if (mArgIndex == 1) {return rssiArg;}
			return null;
		}

		@Override
		public void update(Object arg) {
			if (mArgIndex == 0) {coilArg = (Byte) arg;}
			// update casts by position, so the value at cursor 1 must already be an Integer.
			if (mArgIndex == 1) {rssiArg = (Integer) arg;}
		}
	}


	/**
	 * Notification with code 0xA4 that has a single byte payload, handled like Marker.
	 */
	public static class Nosignal  extends ProtocolObj.ProtocolNotification
		
	{
		public final static byte Code = (byte) 0xA4;
		public Byte dummyArg;

		public Nosignal() throws InstantiationException, IllegalAccessException {
			super(Code);
		}

		public Nosignal(byte[] msg) throws InstantiationException, IllegalAccessException {
			super(msg);
		}

		public Nosignal(Object... args) throws InstantiationException, IllegalAccessException {
			super(Code, args);
		}


		@Override
		public void init(Object... args) throws InstantiationException, IllegalAccessException {
			dummyArg = (byte) 0;
			if (args != null && args.length > 0) {
				for (mArgIndex =  0; mArgIndex < args.length; mArgIndex++) {
		          	if (mArgIndex == 0)
						dummyArg =  (Byte) args[mArgIndex]; 
				}		
				resetArgIndex();
			}
		}
		@Override
		protected Object getArgs() {
			if (mArgIndex == 0) {return dummyArg;}
			return null;
		}

		@Override
		public void update(Object arg) {
			if (mArgIndex == 0) {dummyArg = (Byte) arg;}
		}
	}


	/**
	 * Command with code 0xA8 that takes two byte arguments and holds a one-byte reply in okRep.
	 */
	public static class Setmarkerthreshold  extends ProtocolObj.ProtocolCommand
		
	{
		public final static byte Code = (byte) 0xA8;
		public Byte output_thresholdArg;
		public Byte value_thresholdArg;
		public Byte okRep;

		public Setmarkerthreshold() throws InstantiationException, IllegalAccessException {
			super(Code);
		}

		public Setmarkerthreshold(byte[] msg) throws InstantiationException, IllegalAccessException {
			super(msg);
		}

		public Setmarkerthreshold(Object... args) throws InstantiationException, IllegalAccessException {
			super(Code, args);
		}


		@Override
		public void init(Object... args) throws InstantiationException, IllegalAccessException {
			// okRep is also reset here, so a reused object does not keep an earlier reply.
			value_thresholdArg = (byte) 0;
			output_thresholdArg = (byte) 0;
			okRep = (byte) 0;
			if (args != null && args.length > 0) {
				for (mArgIndex =  0; mArgIndex < args.length; mArgIndex++) {
		          	// Position 0 is value_thresholdArg and position 1 is output_thresholdArg, the
		          	// reverse of the field declaration order; getArgs uses the same order.
		          	if (mArgIndex == 0)
						value_thresholdArg =  (Byte) args[mArgIndex]; 
		          	if (mArgIndex == 1)
						output_thresholdArg =  (Byte) args[mArgIndex]; 
				}		
				resetArgIndex();
			}
		}
		@Override
		protected Object getArgs() {
			if (mArgIndex == 0) {return value_thresholdArg;}
			else if (mArgIndex == 1) {return output_thresholdArg;}
			return null;
		}

		@Override
		protected Object getReps() {
			// Replies are read through the same cursor as arguments; only position 0 exists.
			if (mArgIndex == 0) {return okRep;}
			return null;
		}

		@Override
		public void update(Object rep) {
			// On commands, update stores into the reply field, not an argument, unlike the
			// notification classes.
			if (mArgIndex == 0) {okRep = (Byte) rep;}
		}
	}


	/**
	 * Command with code 0xA7 taking three bytes in order: minstage, maxstage, pot.
	 */
	public static class Setagc  extends ProtocolObj.ProtocolCommand
		
	{
		public final static byte Code = (byte) 0xA7;
		public Byte minstageArg;
		public Byte maxstageArg;
		public Byte potArg;
		public Byte okRep;

		public Setagc() throws InstantiationException, IllegalAccessException {
			super(Code);
		}

		public Setagc(byte[] msg) throws InstantiationException, IllegalAccessException {
			super(msg);
		}

		public Setagc(Object... args) throws InstantiationException, IllegalAccessException {
			super(Code, args);
		}


		@Override
		public void init(Object... args) throws InstantiationException, IllegalAccessException {
			minstageArg = (byte) 0;
			maxstageArg = (byte) 0;
			potArg = (byte) 0;
			okRep = (byte) 0;
			if (args != null && args.length > 0) {
				for (mArgIndex =  0; mArgIndex < args.length; mArgIndex++) {
		          	// For example, init((byte) 1, (byte) 5, (byte) 9) sets minstage 1, maxstage 5
		          	// and pot 9; a fourth value would be ignored.
		          	if (mArgIndex == 0)
						minstageArg =  (Byte) args[mArgIndex]; 
		          	if (mArgIndex == 1)
						maxstageArg =  (Byte) args[mArgIndex]; 
		          	if (mArgIndex == 2)
						potArg =  (Byte) args[mArgIndex]; 
				}		
				resetArgIndex();
			}
		}
		@Override
		protected Object getArgs() {
			// Cursor 0 to 2 map to the three arguments in init order, and anything beyond returns
			// null.
			if (mArgIndex == 0) {return minstageArg;}
			else if (mArgIndex == 1) {return maxstageArg;}
			else if (mArgIndex == 2) {return potArg;}
			return null;
		}

		@Override
		protected Object getReps() {
			if (mArgIndex == 0) {return okRep;}
			return null;
		}

		@Override
		public void update(Object rep) {
			if (mArgIndex == 0) {okRep = (Byte) rep;}
		}
	}


	/**
	 * Command with code 0xA6 that takes one byte argument and returns a byte reply.
	 */
	public static class Setlostfactor  extends ProtocolObj.ProtocolCommand
		
	{
		public final static byte Code = (byte) 0xA6;
		public Byte lostfactorArg;
		public Byte okRep;

		public Setlostfactor() throws InstantiationException, IllegalAccessException {
			super(Code);
		}

		public Setlostfactor(byte[] msg) throws InstantiationException, IllegalAccessException {
			super(msg);
		}

		public Setlostfactor(Object... args) throws InstantiationException, IllegalAccessException {
			super(Code, args);
		}


		@Override
		public void init(Object... args) throws InstantiationException, IllegalAccessException {
			lostfactorArg = (byte) 0;
			okRep = (byte) 0;
			if (args != null && args.length > 0) {
				for (mArgIndex =  0; mArgIndex < args.length; mArgIndex++) {
		          	// Only position 0 is read; okRep is never taken from the input values.
		          	if (mArgIndex == 0)
						lostfactorArg =  (Byte) args[mArgIndex]; 
				}		
				resetArgIndex();
			}
		}
		@Override
		protected Object getArgs() {
			if (mArgIndex == 0) {return lostfactorArg;}
			return null;
		}

		@Override
		protected Object getReps() {
			if (mArgIndex == 0) {return okRep;}
			return null;
		}

		@Override
		public void update(Object rep) {
			if (mArgIndex == 0) {okRep = (Byte) rep;}
		}
	}


	/**
	 * Command with code 0xA5 that has no arguments and only a byte reply.
	 */
	public static class Stop  extends ProtocolObj.ProtocolCommand
		
	{
		public final static byte Code = (byte) 0xA5;
		public Byte okRep;

		public Stop() throws InstantiationException, IllegalAccessException {
			super(Code);
		}

		public Stop(byte[] msg) throws InstantiationException, IllegalAccessException {
			super(msg);
		}

		public Stop(Object... args) throws InstantiationException, IllegalAccessException {
			super(Code, args);
		}


		@Override
		public void init(Object... args) throws InstantiationException, IllegalAccessException {
			// The input values are ignored and mArgIndex is not touched, so any values passed are
			// dropped.
			okRep = (byte) 0;
		}
		@Override
		protected Object getArgs() {
			// Always null, because the command has no arguments to report.
			return null;
		}

		@Override
		protected Object getReps() {
			if (mArgIndex == 0) {return okRep;}
			return null;
		}

		@Override
		public void update(Object rep) {
			// The reply byte lands in okRep when the cursor is 0.
			if (mArgIndex == 0) {okRep = (Byte) rep;}
		}
	}


	/**
	 * Command with code 0xA4 that takes two bytes, channel then coils, and returns a byte reply.
	 */
	public static class Start  extends ProtocolObj.ProtocolCommand
		
	{
		public final static byte Code = (byte) 0xA4;
		public Byte channelArg;
		public Byte coilsArg;
		public Byte okRep;

		public Start() throws InstantiationException, IllegalAccessException {
			super(Code);
		}

		public Start(byte[] msg) throws InstantiationException, IllegalAccessException {
			super(msg);
		}

		public Start(Object... args) throws InstantiationException, IllegalAccessException {
			super(Code, args);
		}


		@Override
		public void init(Object... args) throws InstantiationException, IllegalAccessException {
			channelArg = (byte) 0;
			coilsArg = (byte) 0;
			okRep = (byte) 0;
			if (args != null && args.length > 0) {
				for (mArgIndex =  0; mArgIndex < args.length; mArgIndex++) {
		          	// For example, init((byte) 1, (byte) 0x03) gives channel 1 and coils 0x03; a
		          	// missing second value leaves coilsArg at 0.
		          	if (mArgIndex == 0)
						channelArg =  (Byte) args[mArgIndex]; 
		          	if (mArgIndex == 1)
						coilsArg =  (Byte) args[mArgIndex]; 
				}		
				resetArgIndex();
			}
		}
		@Override
		protected Object getArgs() {
			// Same positions as init: 0 is channel, 1 is coils, and any other value is null.
			if (mArgIndex == 0) {return channelArg;}
			else if (mArgIndex == 1) {return coilsArg;}
			return null;
		}

		@Override
		protected Object getReps() {
			// The only reply slot is position 0; other cursor values return null.
			if (mArgIndex == 0) {return okRep;}
			return null;
		}

		@Override
		public void update(Object rep) {
			if (mArgIndex == 0) {okRep = (Byte) rep;}
		}
	}

}
