package com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;

import java.nio.ByteBuffer;

/**
 * Each nested class maps one notification code to a fixed, ordered list of fields. The position of
 * a field in init, getArgs and update must be the same in all three, so any reordering has to be
 * done in all three at once.
 */
public class Syslog {


	/**
	 * Notification ProtocolMsgId = 000110011 (0x33)
	 */
	static public class Currents
		extends ProtocolObj.ProtocolNotification {

		/**
		 * Notification ProtocolMsgId
		 */
		public final static byte Code = 0x33;

		public Currents()
			throws InstantiationException , IllegalAccessException {

			super(Code);
		}

		public Currents(byte[] msg)
			throws InstantiationException , IllegalAccessException {

			super(msg);
		}

		public Currents(Object ...args)
			throws InstantiationException , IllegalAccessException {

			super(Code, args);
		}

		public Long timestampArg;
		public Short charge_minArg;
		public Short charge_maxArg;
		public Short charge_avgArg;
		public Short discharge_minArg;
		public Short discharge_maxArg;
		public Short discharge_avgArg;
		public Short left_motor_minArg;
		public Short left_motor_maxArg;
		public Short left_motor_avgArg;
		public Short right_motor_minArg;
		public Short right_motor_maxArg;
		public Short right_motor_avgArg;
		public Short blade_motor_minArg;
		public Short blade_motor_maxArg;
		public Short blade_motor_avgArg;

		/**
		 * Every field is first reset to zero and then overwritten by position from args. Omitted
		 * trailing args keep their zero. Elements beyond index 15 are ignored. An element of the
		 * wrong boxed type throws ClassCastException partway through, leaving earlier fields
		 * assigned. A null element stores null.
		 */
		public void init(Object ...args)
			throws InstantiationException, IllegalAccessException {


			timestampArg = new Long(0);
			charge_minArg = new Short((short)0);
			charge_maxArg = new Short((short)0);
			charge_avgArg = new Short((short)0);
			discharge_minArg = new Short((short)0);
			discharge_maxArg = new Short((short)0);
			discharge_avgArg = new Short((short)0);
			left_motor_minArg = new Short((short)0);
			left_motor_maxArg = new Short((short)0);
			left_motor_avgArg = new Short((short)0);
			right_motor_minArg = new Short((short)0);
			right_motor_maxArg = new Short((short)0);
			right_motor_avgArg = new Short((short)0);
			blade_motor_minArg = new Short((short)0);
			blade_motor_maxArg = new Short((short)0);
			blade_motor_avgArg = new Short((short)0);

			// mArgIndex is used as the loop counter here. It is reset only when at least one arg
			// was given, so with no args its value is left as it was.
			if (args!=null && args.length > 0) {
				for (mArgIndex=0; mArgIndex<args.length; mArgIndex++) {
					if (mArgIndex==0) {
						// Index 0 must be a Long. An Integer literal such as 5 will not cast, so
						// callers must pass 5L.
						timestampArg = (Long)args[mArgIndex];
					}			
					if (mArgIndex==1) {
						// Indices 1 to 15 must be Short. Plain int literals fail the cast and need
						// a (short) conversion.
						charge_minArg = (Short)args[mArgIndex];
					}			
					if (mArgIndex==2) {
						charge_maxArg = (Short)args[mArgIndex];
					}			
					if (mArgIndex==3) {
						charge_avgArg = (Short)args[mArgIndex];
					}			
					if (mArgIndex==4) {
						discharge_minArg = (Short)args[mArgIndex];
					}			
					if (mArgIndex==5) {
						discharge_maxArg = (Short)args[mArgIndex];
					}			
					if (mArgIndex==6) {
						discharge_avgArg = (Short)args[mArgIndex];
					}			
					if (mArgIndex==7) {
						left_motor_minArg = (Short)args[mArgIndex];
					}			
					if (mArgIndex==8) {
						left_motor_maxArg = (Short)args[mArgIndex];
					}			
					if (mArgIndex==9) {
						left_motor_avgArg = (Short)args[mArgIndex];
					}			
					if (mArgIndex==10) {
						right_motor_minArg = (Short)args[mArgIndex];
					}			
					if (mArgIndex==11) {
						right_motor_maxArg = (Short)args[mArgIndex];
					}			
					if (mArgIndex==12) {
						right_motor_avgArg = (Short)args[mArgIndex];
					}			
					if (mArgIndex==13) {
						blade_motor_minArg = (Short)args[mArgIndex];
					}			
					if (mArgIndex==14) {
						blade_motor_maxArg = (Short)args[mArgIndex];
					}			
					if (mArgIndex==15) {
						blade_motor_avgArg = (Short)args[mArgIndex];
					}			
				}
				resetArgIndex();
			}
		}

		/**
		 * Returns the field at the current mArgIndex, or null once the index passes the last field
		 * (15 here). The null can mark the end of the field list for whatever walks the index.
		 */
		protected Object getArgs() {

			if (mArgIndex == 0) {
				return timestampArg;
			}
			if (mArgIndex == 1) {
				return charge_minArg;
			}
			if (mArgIndex == 2) {
				return charge_maxArg;
			}
			if (mArgIndex == 3) {
				return charge_avgArg;
			}
			if (mArgIndex == 4) {
				return discharge_minArg;
			}
			if (mArgIndex == 5) {
				return discharge_maxArg;
			}
			if (mArgIndex == 6) {
				return discharge_avgArg;
			}
			if (mArgIndex == 7) {
				return left_motor_minArg;
			}
			if (mArgIndex == 8) {
				return left_motor_maxArg;
			}
			if (mArgIndex == 9) {
				return left_motor_avgArg;
			}
			if (mArgIndex == 10) {
				return right_motor_minArg;
			}
			if (mArgIndex == 11) {
				return right_motor_maxArg;
			}
			if (mArgIndex == 12) {
				return right_motor_avgArg;
			}
			if (mArgIndex == 13) {
				return blade_motor_minArg;
			}
			if (mArgIndex == 14) {
				return blade_motor_maxArg;
			}
			if (mArgIndex == 15) {
				return blade_motor_avgArg;
			}
			return null;
		}

		/**
		 * Stores value into the field selected by mArgIndex. An index with no matching field is
		 * ignored silently. The value must have that field's boxed type or a ClassCastException is
		 * thrown.
		 */
		public void update(Object value) {

			if (mArgIndex == 0) {
				this.timestampArg = (Long)value;
			}
			if (mArgIndex == 1) {
				this.charge_minArg = (Short)value;
			}
			if (mArgIndex == 2) {
				this.charge_maxArg = (Short)value;
			}
			if (mArgIndex == 3) {
				this.charge_avgArg = (Short)value;
			}
			if (mArgIndex == 4) {
				this.discharge_minArg = (Short)value;
			}
			if (mArgIndex == 5) {
				this.discharge_maxArg = (Short)value;
			}
			if (mArgIndex == 6) {
				this.discharge_avgArg = (Short)value;
			}
			if (mArgIndex == 7) {
				this.left_motor_minArg = (Short)value;
			}
			if (mArgIndex == 8) {
				this.left_motor_maxArg = (Short)value;
			}
			if (mArgIndex == 9) {
				this.left_motor_avgArg = (Short)value;
			}
			if (mArgIndex == 10) {
				this.right_motor_minArg = (Short)value;
			}
			if (mArgIndex == 11) {
				this.right_motor_maxArg = (Short)value;
			}
			if (mArgIndex == 12) {
				this.right_motor_avgArg = (Short)value;
			}
			if (mArgIndex == 13) {
				this.blade_motor_minArg = (Short)value;
			}
			if (mArgIndex == 14) {
				this.blade_motor_maxArg = (Short)value;
			}
			if (mArgIndex == 15) {
				this.blade_motor_avgArg = (Short)value;
			}
		}

	}


	/**
	 * Notification ProtocolMsgId = 000110010 (0x32)
	 */
	static public class WheelError
		extends ProtocolObj.ProtocolNotification {

		/**
		 * Notification ProtocolMsgId
		 */
		public final static byte Code = 0x32;

		public WheelError()
			throws InstantiationException , IllegalAccessException {

			super(Code);
		}

		public WheelError(byte[] msg)
			throws InstantiationException , IllegalAccessException {

			super(msg);
		}

		/**
		 * Positional order here: timestamp, left stop flags, right stop flags, stop counter.
		 */
		public WheelError(Object ...args)
			throws InstantiationException , IllegalAccessException {

			super(Code, args);
		}

		public Long timestampArg;
		public Byte lstop_flagsArg;
		public Byte rstop_flagsArg;
		public Byte stop_counterArg;

		/**
		 * Index 0 is a Long and indices 1 to 3 are Byte, so int literals need a (byte) cast.
		 */
		public void init(Object ...args)
			throws InstantiationException, IllegalAccessException {


			timestampArg = new Long(0);
			lstop_flagsArg = new Byte((byte)0);
			rstop_flagsArg = new Byte((byte)0);
			stop_counterArg = new Byte((byte)0);

			if (args!=null && args.length > 0) {
				for (mArgIndex=0; mArgIndex<args.length; mArgIndex++) {
					if (mArgIndex==0) {
						timestampArg = (Long)args[mArgIndex];
					}			
					if (mArgIndex==1) {
						lstop_flagsArg = (Byte)args[mArgIndex];
					}			
					if (mArgIndex==2) {
						rstop_flagsArg = (Byte)args[mArgIndex];
					}			
					if (mArgIndex==3) {
						stop_counterArg = (Byte)args[mArgIndex];
					}			
				}
				resetArgIndex();
			}
		}

		/**
		 * Returns null for any index past 3.
		 */
		protected Object getArgs() {

			if (mArgIndex == 0) {
				return timestampArg;
			}
			if (mArgIndex == 1) {
				return lstop_flagsArg;
			}
			if (mArgIndex == 2) {
				return rstop_flagsArg;
			}
			if (mArgIndex == 3) {
				return stop_counterArg;
			}
			return null;
		}

		/**
		 * Writes only indices 0 to 3 and ignores any other index.
		 */
		public void update(Object value) {

			if (mArgIndex == 0) {
				this.timestampArg = (Long)value;
			}
			if (mArgIndex == 1) {
				this.lstop_flagsArg = (Byte)value;
			}
			if (mArgIndex == 2) {
				this.rstop_flagsArg = (Byte)value;
			}
			if (mArgIndex == 3) {
				this.stop_counterArg = (Byte)value;
			}
		}

	}


	/**
	 * Notification ProtocolMsgId = 010000100 (0x84)
	 */
	static public class ConnectedWithAPN
		extends ProtocolObj.ProtocolNotification {

		/**
		 * Notification ProtocolMsgId
		 */
		public final static byte Code = (byte)0x84;

		public ConnectedWithAPN()
			throws InstantiationException , IllegalAccessException {

			super(Code);
		}

		public ConnectedWithAPN(byte[] msg)
			throws InstantiationException , IllegalAccessException {

			super(msg);
		}

		public ConnectedWithAPN(Object ...args)
			throws InstantiationException , IllegalAccessException {

			super(Code, args);
		}

		public Long timestampArg;
		public Integer ipaddrArg;
		public Byte apnArg;

		/**
		 * Positional order: timestamp (Long), ipaddr (Integer), apn (Byte).
		 */
		public void init(Object ...args)
			throws InstantiationException, IllegalAccessException {


			timestampArg = new Long(0);
			// The address is held as a single Integer, so it carries 32 bits only.
			ipaddrArg = new Integer(0);
			apnArg = new Byte((byte)0);

			if (args!=null && args.length > 0) {
				for (mArgIndex=0; mArgIndex<args.length; mArgIndex++) {
					if (mArgIndex==0) {
						timestampArg = (Long)args[mArgIndex];
					}			
					if (mArgIndex==1) {
						ipaddrArg = (Integer)args[mArgIndex];
					}			
					if (mArgIndex==2) {
						apnArg = (Byte)args[mArgIndex];
					}			
				}
				resetArgIndex();
			}
		}

		/**
		 * Returns null for any index past 2.
		 */
		protected Object getArgs() {

			if (mArgIndex == 0) {
				return timestampArg;
			}
			if (mArgIndex == 1) {
				return ipaddrArg;
			}
			if (mArgIndex == 2) {
				return apnArg;
			}
			return null;
		}

		/**
		 * Writes only indices 0 to 2 and ignores any other index.
		 */
		public void update(Object value) {

			if (mArgIndex == 0) {
				this.timestampArg = (Long)value;
			}
			if (mArgIndex == 1) {
				this.ipaddrArg = (Integer)value;
			}
			if (mArgIndex == 2) {
				this.apnArg = (Byte)value;
			}
		}

	}


	/**
	 * Notification ProtocolMsgId = 000110001 (0x31)
	 */
	static public class Connected
		extends ProtocolObj.ProtocolNotification {

		/**
		 * Notification ProtocolMsgId
		 */
		public final static byte Code = 0x31;

		public Connected()
			throws InstantiationException , IllegalAccessException {

			super(Code);
		}

		public Connected(byte[] msg)
			throws InstantiationException , IllegalAccessException {

			super(msg);
		}

		public Connected(Object ...args)
			throws InstantiationException , IllegalAccessException {

			super(Code, args);
		}

		public Long timestampArg;
		public Integer ipaddrArg;

		/**
		 * Positional order: timestamp (Long), ipaddr (Integer). Further args are ignored.
		 */
		public void init(Object ...args)
			throws InstantiationException, IllegalAccessException {


			timestampArg = new Long(0);
			ipaddrArg = new Integer(0);

			if (args!=null && args.length > 0) {
				for (mArgIndex=0; mArgIndex<args.length; mArgIndex++) {
					if (mArgIndex==0) {
						timestampArg = (Long)args[mArgIndex];
					}			
					if (mArgIndex==1) {
						ipaddrArg = (Integer)args[mArgIndex];
					}			
				}
				resetArgIndex();
			}
		}

		/**
		 * Returns null for any index past 1.
		 */
		protected Object getArgs() {

			if (mArgIndex == 0) {
				return timestampArg;
			}
			if (mArgIndex == 1) {
				return ipaddrArg;
			}
			return null;
		}

		public void update(Object value) {

			if (mArgIndex == 0) {
				this.timestampArg = (Long)value;
			}
			if (mArgIndex == 1) {
				this.ipaddrArg = (Integer)value;
			}
		}

	}


	/**
	 * Notification ProtocolMsgId = 000110000 (0x30)
	 */
	static public class SimInfo
		extends ProtocolObj.ProtocolNotification {

		/**
		 * Notification ProtocolMsgId
		 */
		public final static byte Code = 0x30;

		public SimInfo()
			throws InstantiationException , IllegalAccessException {

			super(Code);
		}

		public SimInfo(byte[] msg)
			throws InstantiationException , IllegalAccessException {

			super(msg);
		}

		public SimInfo(Object ...args)
			throws InstantiationException , IllegalAccessException {

			super(Code, args);
		}

		public Long timestampArg;
		public ByteBuffer ccidArg;

		/**
		 * Positional order: timestamp (Long), ccid (ByteBuffer).
		 */
		public void init(Object ...args)
			throws InstantiationException, IllegalAccessException {


			timestampArg = new Long(0);
			// The default is a zero-filled 31-byte buffer with position 0 and limit 31.
			ccidArg = ByteBuffer.allocate(31);

			if (args!=null && args.length > 0) {
				for (mArgIndex=0; mArgIndex<args.length; mArgIndex++) {
					if (mArgIndex==0) {
						timestampArg = (Long)args[mArgIndex];
					}			
					if (mArgIndex==1) {
						// A supplied buffer replaces the default as it is, with no check on its
						// capacity, position or limit.
						ccidArg = (ByteBuffer)args[mArgIndex];
					}			
				}
				resetArgIndex();
			}
		}

		/**
		 * Returns the buffer object itself, so later changes to it show through this field.
		 */
		protected Object getArgs() {

			if (mArgIndex == 0) {
				return timestampArg;
			}
			if (mArgIndex == 1) {
				return ccidArg;
			}
			return null;
		}

		public void update(Object value) {

			if (mArgIndex == 0) {
				this.timestampArg = (Long)value;
			}
			if (mArgIndex == 1) {
				this.ccidArg = (ByteBuffer)value;
			}
		}

	}


	/**
	 * Notification ProtocolMsgId = 000101111 (0x2F)
	 */
	static public class GsmInfo
		extends ProtocolObj.ProtocolNotification {

		/**
		 * Notification ProtocolMsgId
		 */
		public final static byte Code = 0x2F;

		public GsmInfo()
			throws InstantiationException , IllegalAccessException {

			super(Code);
		}

		public GsmInfo(byte[] msg)
			throws InstantiationException , IllegalAccessException {

			super(msg);
		}

		public GsmInfo(Object ...args)
			throws InstantiationException , IllegalAccessException {

			super(Code, args);
		}

		public Long timestampArg;
		public ByteBuffer modelArg;
		public ByteBuffer revisionArg;
		public ByteBuffer serialArg;

		/**
		 * Positional order: timestamp, model, revision, serial. Each of the last three is a
		 * ByteBuffer.
		 */
		public void init(Object ...args)
			throws InstantiationException, IllegalAccessException {


			timestampArg = new Long(0);
			// Each default buffer is 15 zero bytes, with position 0 and limit 15.
			modelArg = ByteBuffer.allocate(15);
			revisionArg = ByteBuffer.allocate(15);
			serialArg = ByteBuffer.allocate(15);

			if (args!=null && args.length > 0) {
				for (mArgIndex=0; mArgIndex<args.length; mArgIndex++) {
					if (mArgIndex==0) {
						timestampArg = (Long)args[mArgIndex];
					}			
					if (mArgIndex==1) {
						// Supplied buffers are stored as given, whatever their size.
						modelArg = (ByteBuffer)args[mArgIndex];
					}			
					if (mArgIndex==2) {
						revisionArg = (ByteBuffer)args[mArgIndex];
					}			
					if (mArgIndex==3) {
						serialArg = (ByteBuffer)args[mArgIndex];
					}			
				}
				resetArgIndex();
			}
		}

		/**
		 * Returns null for any index past 3.
		 */
		protected Object getArgs() {

			if (mArgIndex == 0) {
				return timestampArg;
			}
			if (mArgIndex == 1) {
				return modelArg;
			}
			if (mArgIndex == 2) {
				return revisionArg;
			}
			if (mArgIndex == 3) {
				return serialArg;
			}
			return null;
		}

		/**
		 * Writes only indices 0 to 3. A non-ByteBuffer value for indices 1 to 3 throws
		 * ClassCastException.
		 */
		public void update(Object value) {

			if (mArgIndex == 0) {
				this.timestampArg = (Long)value;
			}
			if (mArgIndex == 1) {
				this.modelArg = (ByteBuffer)value;
			}
			if (mArgIndex == 2) {
				this.revisionArg = (ByteBuffer)value;
			}
			if (mArgIndex == 3) {
				this.serialArg = (ByteBuffer)value;
			}
		}

	}


	/**
	 * Notification ProtocolMsgId = 000101110 (0x2E)
	 */
	static public class Errors
		extends ProtocolObj.ProtocolNotification {

		/**
		 * Notification ProtocolMsgId
		 */
		public final static byte Code = 0x2E;

		public Errors()
			throws InstantiationException , IllegalAccessException {

			super(Code);
		}

		public Errors(byte[] msg)
			throws InstantiationException , IllegalAccessException {

			super(msg);
		}

		public Errors(Object ...args)
			throws InstantiationException , IllegalAccessException {

			super(Code, args);
		}

		public Long timestampArg;
		public Short rtcArg;
		public Short margArg;
		public Short can0Arg;
		public Short can1Arg;

		/**
		 * Positional order: timestamp (Long), rtc, marg, can0, can1 (all Short).
		 */
		public void init(Object ...args)
			throws InstantiationException, IllegalAccessException {


			timestampArg = new Long(0);
			rtcArg = new Short((short)0);
			margArg = new Short((short)0);
			can0Arg = new Short((short)0);
			can1Arg = new Short((short)0);

			if (args!=null && args.length > 0) {
				for (mArgIndex=0; mArgIndex<args.length; mArgIndex++) {
					if (mArgIndex==0) {
						timestampArg = (Long)args[mArgIndex];
					}			
					if (mArgIndex==1) {
						rtcArg = (Short)args[mArgIndex];
					}			
					if (mArgIndex==2) {
						margArg = (Short)args[mArgIndex];
					}			
					if (mArgIndex==3) {
						can0Arg = (Short)args[mArgIndex];
					}			
					if (mArgIndex==4) {
						can1Arg = (Short)args[mArgIndex];
					}			
				}
				resetArgIndex();
			}
		}

		/**
		 * Returns null for any index past 4.
		 */
		protected Object getArgs() {

			if (mArgIndex == 0) {
				return timestampArg;
			}
			if (mArgIndex == 1) {
				return rtcArg;
			}
			if (mArgIndex == 2) {
				return margArg;
			}
			if (mArgIndex == 3) {
				return can0Arg;
			}
			if (mArgIndex == 4) {
				return can1Arg;
			}
			return null;
		}

		/**
		 * Writes only indices 0 to 4 and ignores any other index.
		 */
		public void update(Object value) {

			if (mArgIndex == 0) {
				this.timestampArg = (Long)value;
			}
			if (mArgIndex == 1) {
				this.rtcArg = (Short)value;
			}
			if (mArgIndex == 2) {
				this.margArg = (Short)value;
			}
			if (mArgIndex == 3) {
				this.can0Arg = (Short)value;
			}
			if (mArgIndex == 4) {
				this.can1Arg = (Short)value;
			}
		}

	}


	/**
	 * Notification ProtocolMsgId = 000101101 (0x2D)
	 */
	static public class UnBlock
		extends ProtocolObj.ProtocolNotification {

		/**
		 * Notification ProtocolMsgId
		 */
		public final static byte Code = 0x2D;

		public UnBlock()
			throws InstantiationException , IllegalAccessException {

			super(Code);
		}

		public UnBlock(byte[] msg)
			throws InstantiationException , IllegalAccessException {

			super(msg);
		}

		public UnBlock(Object ...args)
			throws InstantiationException , IllegalAccessException {

			super(Code, args);
		}

		public Long timestampArg;

		/**
		 * This notification carries only a timestamp, so every arg after index 0 is ignored.
		 */
		public void init(Object ...args)
			throws InstantiationException, IllegalAccessException {


			timestampArg = new Long(0);

			if (args!=null && args.length > 0) {
				for (mArgIndex=0; mArgIndex<args.length; mArgIndex++) {
					if (mArgIndex==0) {
						timestampArg = (Long)args[mArgIndex];
					}			
				}
				resetArgIndex();
			}
		}

		/**
		 * Returns null for any index other than 0.
		 */
		protected Object getArgs() {

			if (mArgIndex == 0) {
				return timestampArg;
			}
			return null;
		}

		public void update(Object value) {

			if (mArgIndex == 0) {
				this.timestampArg = (Long)value;
			}
		}

	}


	/**
	 * Notification ProtocolMsgId = 000101100 (0x2C)
	 */
	static public class AreaCompleted
		extends ProtocolObj.ProtocolNotification {

		/**
		 * Notification ProtocolMsgId
		 */
		public final static byte Code = 0x2C;

		public AreaCompleted()
			throws InstantiationException , IllegalAccessException {

			super(Code);
		}

		public AreaCompleted(byte[] msg)
			throws InstantiationException , IllegalAccessException {

			super(msg);
		}

		public AreaCompleted(Object ...args)
			throws InstantiationException , IllegalAccessException {

			super(Code, args);
		}

		public Long timestampArg;
		public Byte area_indexArg;
		public Byte complete_codeArg;

		/**
		 * Positional order: timestamp (Long), area index (Byte), complete code (Byte).
		 */
		public void init(Object ...args)
			throws InstantiationException, IllegalAccessException {


			timestampArg = new Long(0);
			// A Byte is signed, so values above 127 read back negative unless masked with 0xFF.
			area_indexArg = new Byte((byte)0);
			complete_codeArg = new Byte((byte)0);

			if (args!=null && args.length > 0) {
				for (mArgIndex=0; mArgIndex<args.length; mArgIndex++) {
					if (mArgIndex==0) {
						timestampArg = (Long)args[mArgIndex];
					}			
					if (mArgIndex==1) {
						area_indexArg = (Byte)args[mArgIndex];
					}			
					if (mArgIndex==2) {
						complete_codeArg = (Byte)args[mArgIndex];
					}			
				}
				resetArgIndex();
			}
		}

		/**
		 * Returns null for any index past 2.
		 */
		protected Object getArgs() {

			if (mArgIndex == 0) {
				return timestampArg;
			}
			if (mArgIndex == 1) {
				return area_indexArg;
			}
			if (mArgIndex == 2) {
				return complete_codeArg;
			}
			return null;
		}

		/**
		 * Writes only indices 0 to 2 and ignores any other index.
		 */
		public void update(Object value) {

			if (mArgIndex == 0) {
				this.timestampArg = (Long)value;
			}
			if (mArgIndex == 1) {
				this.area_indexArg = (Byte)value;
			}
			if (mArgIndex == 2) {
				this.complete_codeArg = (Byte)value;
			}
		}

	}

}
