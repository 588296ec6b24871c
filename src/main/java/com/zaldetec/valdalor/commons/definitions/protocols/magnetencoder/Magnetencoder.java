/*
 * Declares the bit masks and type codes used with this encoder, plus five command classes that
 * each bind a one-byte command code (48 to 52) to typed argument and reply fields. Every command
 * follows one pattern: init first sets each field to zero and then copies any varargs into the
 * argument fields in order. getArgs and getReps return the field matching the current mArgIndex,
 * and update stores into the reply field at that same index. The order of each if-chain therefore
 * fixes the order of fields for that command.
 */
package com.zaldetec.valdalor.commons.definitions.protocols.magnetencoder;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;

public class Magnetencoder {
	
	/**
	 * Single-bit masks that can be combined with bitwise or; the magnet 1 masks are the magnet 0
	 * masks shifted left by four bits. For example, 69 = 64 + 4 + 1 has MAGNET1_NEWDATA,
	 * MAGNET0_NEWDATA and MAGNET0_ERROR set.
	 */
	public static final int MAGNET0_ERROR = 1;
	public static final int MAGNET0_OVERRUN = 2;
	public static final int MAGNET0_NEWDATA = 4;
	public static final int MAGNET1_ERROR = 16;
	public static final int MAGNET1_OVERRUN = 32;
	public static final int MAGNET1_NEWDATA = 64;
	
	/**
	 * The first three are sensor type codes and the last two are positions; MAGNET_OUTER and
	 * MAGNET_INNER reuse the values 0 and 1, so a bare number is only meaningful when it is known
	 * which set it belongs to.
	 */
	public static final int MAGNET_NONE = 0;
	public static final int MAGNET_MAG3110 = 1;
	public static final int MAGNET_LIS3MDL = 2;
	public static final int MAGNET_OUTER = 0;
	public static final int MAGNET_INNER = 1;
	
	public static class QueryUid extends ProtocolObj.ProtocolCommand {
		public final static byte Code = 48;
		public ProtocolObj.ProtocolArray<Byte> uidRep;
		
		/**
		 * The literal passed to super repeats Code, so changing one without the other makes them
		 * disagree; the byte[] constructor takes raw bytes instead of a code.
		 */
		public QueryUid() throws InstantiationException, IllegalAccessException { super((byte) 48); }
		public QueryUid(Object... args) throws InstantiationException, IllegalAccessException { super((byte) 48, args); }
		public QueryUid(byte[] data) throws InstantiationException, IllegalAccessException { super(data); }
		
		@Override
		public void init(Object... args) throws InstantiationException, IllegalAccessException {
			// Any varargs are ignored because this command has no arguments; the reply is a
			// 16-element byte array.
			uidRep = new ProtocolObj.ProtocolArray<>(16, Byte.class);
		}
		
		@Override
		protected Object getArgs() {
			// Returning null at every index means no arguments are supplied for this command.
			return null;
		}
		
		@Override
		protected Object getReps() {
			if(mArgIndex == 0) return uidRep;
			
			return null;
		}
		
		@Override
		public void update(Object r) {
			// The cast is unchecked, so a reply holding a different element type is only detected
			// later, when an element is read as a Byte.
			if(mArgIndex == 0) uidRep = (ProtocolObj.ProtocolArray<Byte>) r;
		}
	};
	
	public static class QuerySensors extends ProtocolObj.ProtocolCommand {
		public final static byte Code = 49;
		public Byte indexArg;
		public Short magnitudeRep;
		public Short mxRep;
		public Short myRep;
		public Short mzRep;
		public Short fxRep;
		public Short fyRep;
		
		public QuerySensors() throws InstantiationException, IllegalAccessException { super((byte) 49); }
		public QuerySensors(Object... args) throws InstantiationException, IllegalAccessException { super((byte) 49, args); }
		public QuerySensors(byte[] data) throws InstantiationException, IllegalAccessException { super(data); }
		
		@Override
		public void init(Object... args) throws InstantiationException, IllegalAccessException {
			// Defaults are set before the args are read, so a call with no args, or with null,
			// leaves indexArg at 0.
			indexArg = new Byte((byte) 0);
			magnitudeRep = new Short((short) 0);
			mxRep = new Short((short) 0);
			myRep = new Short((short) 0);
			mzRep = new Short((short) 0);
			fxRep = new Short((short) 0);
			fyRep = new Short((short) 0);
			if(args != null && args.length > 0) {
				mArgIndex = 0;
				// mArgIndex doubles as the loop counter here, so it is reset afterwards so that
				// getArgs, getReps and update start from index 0. Any args past the first are
				// ignored, and a first arg that is not a Byte throws ClassCastException.
				while(mArgIndex < args.length) {
					if(mArgIndex == 0) indexArg = (Byte) args[mArgIndex];
					mArgIndex++;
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
			// Replies come back in this order: the magnitude first, then the three m components,
			// then the two f components, at indexes 0 to 5.
			if(mArgIndex == 0) return magnitudeRep;
			if(mArgIndex == 1) return mxRep;
			if(mArgIndex == 2) return myRep;
			if(mArgIndex == 3) return mzRep;
			if(mArgIndex == 4) return fxRep;
			if(mArgIndex == 5) return fyRep;
			
			return null;
		}
		
		@Override
		public void update(Object r) {
			if(mArgIndex == 0) magnitudeRep = (Short) r;
			if(mArgIndex == 1) mxRep = (Short) r;
			if(mArgIndex == 2) myRep = (Short) r;
			if(mArgIndex == 3) mzRep = (Short) r;
			if(mArgIndex == 4) fxRep = (Short) r;
			if(mArgIndex == 5) fyRep = (Short) r;
		}
	};
	
	public static class QueryType extends ProtocolObj.ProtocolCommand {
		public final static byte Code = 50;
		public Byte type0Rep;
		public Byte type1Rep;
		
		public QueryType() throws InstantiationException, IllegalAccessException { super((byte) 50); }
		public QueryType(Object... args) throws InstantiationException, IllegalAccessException { super((byte) 50, args); }
		public QueryType(byte[] data) throws InstantiationException, IllegalAccessException { super(data); }
		
		@Override
		public void init(Object... args) throws InstantiationException, IllegalAccessException {
			// Both type replies default to 0, which equals MAGNET_NONE; any varargs are ignored.
			type0Rep = new Byte((byte) 0);
			type1Rep = new Byte((byte) 0);
		}
		
		@Override
		protected Object getArgs() {
			return null;
		}
		
		@Override
		protected Object getReps() {
			if(mArgIndex == 0) return type0Rep;
			if(mArgIndex == 1) return type1Rep;
			
			return null;
		}
		
		@Override
		public void update(Object r) {
			if(mArgIndex == 0) type0Rep = (Byte) r;
			if(mArgIndex == 1) type1Rep = (Byte) r;
		}
	};
	
	public static class UpdateStatus extends ProtocolObj.ProtocolCommand {
		public final static byte Code = 51;
		public Short pitchArg;
		public Short rollArg;
		public Byte flagsRep;
		public Short rpm0Rep;
		public Short yaw0Rep;
		public Short rpm1Rep;
		public Short yaw1Rep;
		
		public UpdateStatus() throws InstantiationException, IllegalAccessException { super((byte) 51); }
		public UpdateStatus(Object... args) throws InstantiationException, IllegalAccessException { super((byte) 51, args); }
		public UpdateStatus(byte[] data) throws InstantiationException, IllegalAccessException { super(data); }
		
		@Override
		public void init(Object... args) throws InstantiationException, IllegalAccessException {
			pitchArg = new Short((short) 0);
			rollArg = new Short((short) 0);
			flagsRep = new Byte((byte) 0);
			rpm0Rep = new Short((short) 0);
			yaw0Rep = new Short((short) 0);
			rpm1Rep = new Short((short) 0);
			yaw1Rep = new Short((short) 0);
			// Two Short args are read in order, for example ((short) 10, (short) -5) gives
			// pitchArg 10 and rollArg -5; a third arg is ignored.
			if(args != null && args.length > 0) {
				mArgIndex = 0;
				while(mArgIndex < args.length) {
					if(mArgIndex == 0) pitchArg = (Short) args[mArgIndex];
					if(mArgIndex == 1) rollArg = (Short) args[mArgIndex];
					mArgIndex++;
				}
				resetArgIndex();
			}
		}
		
		@Override
		protected Object getArgs() {
			if(mArgIndex == 0) return pitchArg;
			if(mArgIndex == 1) return rollArg;
			
			return null;
		}
		
		@Override
		protected Object getReps() {
			// The reply widths are mixed: index 0 is a single Byte and indexes 1 to 4 are Shorts.
			if(mArgIndex == 0) return flagsRep;
			if(mArgIndex == 1) return rpm0Rep;
			if(mArgIndex == 2) return yaw0Rep;
			if(mArgIndex == 3) return rpm1Rep;
			if(mArgIndex == 4) return yaw1Rep;
			
			return null;
		}
		
		@Override
		public void update(Object r) {
			// Each cast must match the width at its index; a Byte passed at index 1 throws
			// ClassCastException.
			if(mArgIndex == 0) flagsRep = (Byte) r;
			if(mArgIndex == 1) rpm0Rep = (Short) r;
			if(mArgIndex == 2) yaw0Rep = (Short) r;
			if(mArgIndex == 3) rpm1Rep = (Short) r;
			if(mArgIndex == 4) yaw1Rep = (Short) r;
		}
	};
	
	public static class Setup extends ProtocolObj.ProtocolCommand {
		public final static byte Code = 52;
		public Byte setupArg;
		public Byte okRep;
		
		public Setup() throws InstantiationException, IllegalAccessException { super((byte) 52); }
		public Setup(Object... args) throws InstantiationException, IllegalAccessException { super((byte) 52, args); }
		public Setup(byte[] data) throws InstantiationException, IllegalAccessException { super(data); }
		
		@Override
		public void init(Object... args) throws InstantiationException, IllegalAccessException {
			// A single Byte argument is followed by a single Byte reply.
			setupArg = new Byte((byte) 0);
			okRep = new Byte((byte) 0);
			if(args != null && args.length > 0) {
				mArgIndex = 0;
				while(mArgIndex < args.length) {
					if(mArgIndex == 0) setupArg = (Byte) args[mArgIndex];
					mArgIndex++;
				}
				resetArgIndex();
			}
		}
		
		@Override
		protected Object getArgs() {
			if(mArgIndex == 0) return setupArg;
			
			return null;
		}
		
		@Override
		protected Object getReps() {
			if(mArgIndex == 0) return okRep;
			
			return null;
		}
		
		@Override
		public void update(Object r) {
			if(mArgIndex == 0) okRep = (Byte) r;
		}
	};
}
