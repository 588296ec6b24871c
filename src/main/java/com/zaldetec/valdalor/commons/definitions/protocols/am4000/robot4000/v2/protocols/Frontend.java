/*
 * Defines the frontend command set as ProtocolCommand subclasses with codes 0x60 to 0x67
 * (Chargeonly, Chargeauto, Chargepause, Workauto, Workpause, Info, Message, Fail), plus int
 * constants for message codes and info bits. Every command has one okRep reply, read by getReps
 * and written by update at cursor 0 of the inherited mArgIndex. The five charge and work commands
 * take no arguments, and their init ignores any that are given. Info, Message and Fail copy
 * positional arguments in init, and getArgs returns them by the same cursor.
 */
package com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v2.protocols;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v2.structs.Failure;

/**
 * \defgroup is_frontend Frontend related operations and notifications
 * \brief The frontend is an intermediate node between an external node and the main node
 * @ingroup dis4000v2
  * @{
 */
public class Frontend {
	/* types and defs */
	/**
	 * \brief Frontend generic message code
	 */
	public static final int FRONTEND_MESSAGE_WORKING = 1;
	/**
	 * With FRONTEND_MESSAGE_WORKING these form the codes 1 to 5; they are ints, so passing one to
	 * Message needs a (byte) cast.
	 */
	public static final int FRONTEND_MESSAGE_LOWBATTERY = 2;
	public static final int FRONTEND_MESSAGE_FINISHED = 3;
	public static final int FRONTEND_MESSAGE_CHARGING = 4;
	public static final int FRONTEND_MESSAGE_NOSIGNAL = 5;

	/**
	 * \brief Frontend generic information bits
	 */
	public static final int FRONTEND_INFO_GPS = (1 << 0);
	/**
	 * The info constants are single bits, so they combine by OR: FRONTEND_INFO_GPS |
	 * FRONTEND_INFO_BLUETOOTH is 1 | 2 = 3, and a test such as (v & FRONTEND_INFO_BLUETOOTH) != 0
	 * picks one out.
	 */
	public static final int FRONTEND_INFO_BLUETOOTH = (1 << 1);

	/**
	 * \brief Frontend turn off operation
	 */
	public static class Workpause extends ProtocolObj.ProtocolCommand {
		/**
		 * The same argument-free shape repeats in Workauto, Chargepause, Chargeauto and
		 * Chargeonly, which differ only in class name and Code.
		 */
		final public static byte Code = (byte)0x64;

		public Byte okRep;

		public Workpause() throws InstantiationException, IllegalAccessException {
			super(Code);
		}
		public Workpause(byte[] buf) throws InstantiationException, IllegalAccessException {
			super(buf);
		}
		public Workpause(Object ...args) throws InstantiationException, IllegalAccessException {
			// Values given here are not stored in any field, since init only resets okRep.
			super(Code, args);
		}

		@Override
		public void init(Object ...args) throws InstantiationException, IllegalAccessException {
			okRep = new Byte((byte)0x00);
		}

		@Override
		protected Object getArgs() {
			// Always null, so this command produces no argument value at any cursor.
			Object ret = null;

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
			// The reply must be a Byte; at any cursor other than 0 it is dropped.
			if (mArgIndex == 0) {
				okRep = (Byte) other;
			}
		}
	}

	/**
	 * \brief Frontend turn on operation
	 */
	public static class Workauto extends ProtocolObj.ProtocolCommand {
		/**
		 * Code 0x63; otherwise the same as Workpause.
		 */
		final public static byte Code = (byte)0x63;

		public Byte okRep;

		public Workauto() throws InstantiationException, IllegalAccessException {
			super(Code);
		}
		public Workauto(byte[] buf) throws InstantiationException, IllegalAccessException {
			super(buf);
		}
		public Workauto(Object ...args) throws InstantiationException, IllegalAccessException {
			super(Code, args);
		}

		@Override
		public void init(Object ...args) throws InstantiationException, IllegalAccessException {
			okRep = new Byte((byte)0x00);
		}

		@Override
		protected Object getArgs() {
			Object ret = null;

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
			if (mArgIndex == 0) {
				okRep = (Byte) other;
			}
		}
	}

	/**
	 * \brief Frontend self charging stop operation
	 */
	public static class Chargepause extends ProtocolObj.ProtocolCommand {
		/**
		 * Code 0x62; same argument-free shape as Workpause.
		 */
		final public static byte Code = (byte)0x62;

		public Byte okRep;

		public Chargepause() throws InstantiationException, IllegalAccessException {
			super(Code);
		}
		public Chargepause(byte[] buf) throws InstantiationException, IllegalAccessException {
			super(buf);
		}
		public Chargepause(Object ...args) throws InstantiationException, IllegalAccessException {
			super(Code, args);
		}

		@Override
		public void init(Object ...args) throws InstantiationException, IllegalAccessException {
			okRep = new Byte((byte)0x00);
		}

		@Override
		protected Object getArgs() {
			Object ret = null;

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
			if (mArgIndex == 0) {
				okRep = (Byte) other;
			}
		}
	}

	/**
	 * \brief Frontend return to base operation
	 */
	public static class Chargeauto extends ProtocolObj.ProtocolCommand {
		/**
		 * Code 0x61; same argument-free shape as Workpause.
		 */
		final public static byte Code = (byte)0x61;

		public Byte okRep;

		public Chargeauto() throws InstantiationException, IllegalAccessException {
			super(Code);
		}
		public Chargeauto(byte[] buf) throws InstantiationException, IllegalAccessException {
			super(buf);
		}
		public Chargeauto(Object ...args) throws InstantiationException, IllegalAccessException {
			super(Code, args);
		}

		@Override
		public void init(Object ...args) throws InstantiationException, IllegalAccessException {
			okRep = new Byte((byte)0x00);
		}

		@Override
		protected Object getArgs() {
			Object ret = null;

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
			if (mArgIndex == 0) {
				okRep = (Byte) other;
			}
		}
	}

	/**
	 * \brief Frontend recharge only operation
	 */
	public static class Chargeonly extends ProtocolObj.ProtocolCommand {
		/**
		 * Code 0x60; same argument-free shape as Workpause.
		 */
		final public static byte Code = (byte)0x60;

		public Byte okRep;

		public Chargeonly() throws InstantiationException, IllegalAccessException {
			super(Code);
		}
		public Chargeonly(byte[] buf) throws InstantiationException, IllegalAccessException {
			super(buf);
		}
		public Chargeonly(Object ...args) throws InstantiationException, IllegalAccessException {
			super(Code, args);
		}

		@Override
		public void init(Object ...args) throws InstantiationException, IllegalAccessException {
			okRep = new Byte((byte)0x00);
		}

		@Override
		protected Object getArgs() {
			Object ret = null;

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
			if (mArgIndex == 0) {
				okRep = (Byte) other;
			}
		}
	}

	/**
	 * \brief Frontend silent mode check up and command operation
	 */
	public static class Info extends ProtocolObj.ProtocolCommand {
		final public static byte Code = (byte)0x65;

		public Integer       cdtArg;
		public Short         batteryArg;
		public Byte          flagsArg;
		public Byte          okRep;

		public Info() throws InstantiationException, IllegalAccessException {
			super(Code);
		}
		public Info(byte[] buf) throws InstantiationException, IllegalAccessException {
			super(buf);
		}
		public Info(Object ...args) throws InstantiationException, IllegalAccessException {
			super(Code, args);
		}

		@Override
		public void init(Object ...args) throws InstantiationException, IllegalAccessException {
			// All three arguments default to zero and keep that value when fewer arguments are
			// passed.
			cdtArg = new Integer(0x0000);
			batteryArg = new Short((short)0x0000);
			flagsArg = new Byte((byte)0x00);
			okRep = new Byte((byte)0x00);

			// Position 0 must be an Integer, 1 a Short and 2 a Byte. For example, (100, (short)
			// 50, (byte) 3) sets cdtArg 100, batteryArg 50 and flagsArg 3, while a plain int in
			// position 1 or 2 boxes to Integer and throws ClassCastException.
			if (args != null && args.length > 0) {
				for(mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
					if (mArgIndex == 0) cdtArg = (Integer) args[mArgIndex];
					if (mArgIndex == 1) batteryArg = (Short) args[mArgIndex];
					if (mArgIndex == 2) flagsArg = (Byte) args[mArgIndex];
				}
				// The loop leaves mArgIndex at args.length, hence the reset.
				resetArgIndex();
			}
		}

		@Override
		protected Object getArgs() {
			Object ret = null;

			// Cursors 0, 1 and 2 return cdtArg, batteryArg and flagsArg in the order init reads
			// them; later cursors give null.
			if (mArgIndex == 0) {
				ret = cdtArg;
			}
			if (mArgIndex == 1) {
				ret = batteryArg;
			}
			if (mArgIndex == 2) {
				ret = flagsArg;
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

	/**
	 * \brief Frontend messages mode operation
	 */
	public static class Message extends ProtocolObj.ProtocolCommand {
		final public static byte Code = (byte)0x66;

		public Byte codeArg;
		public Byte okRep;

		public Message() throws InstantiationException, IllegalAccessException {
			super(Code);
		}
		public Message(byte[] buf) throws InstantiationException, IllegalAccessException {
			super(buf);
		}
		public Message(Object ...args) throws InstantiationException, IllegalAccessException {
			super(Code, args);
		}

		@Override
		public void init(Object ...args) throws InstantiationException, IllegalAccessException {
			codeArg = new Byte((byte)0x00);
			okRep = new Byte((byte)0x00);

			if (args != null && args.length > 0) {
				for(mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
					// codeArg must be a Byte, so a constant such as FRONTEND_MESSAGE_CHARGING (4)
					// is passed as (byte) FRONTEND_MESSAGE_CHARGING; the bare int would box to
					// Integer and fail the cast.
					if (mArgIndex == 0) codeArg = (Byte) args[mArgIndex];
				}
				resetArgIndex();
			}
		}

		@Override
		protected Object getArgs() {
			Object ret = null;

			if (mArgIndex == 0) {
				ret = codeArg;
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
			if (mArgIndex == 0) {
				okRep = (Byte) other;
			}
		}
	}

	/**
	 * \brief Frontend failure mode operation
	 */
	public static class Fail extends ProtocolObj.ProtocolCommand {
		final public static byte Code = (byte)0x67;

		public Failure.FailureStruct failure_structArg;
		public Byte                                                     okRep;

		public Fail() throws InstantiationException, IllegalAccessException {
			super(Code);
		}
		public Fail(byte[] buf) throws InstantiationException, IllegalAccessException {
			super(buf);
		}
		public Fail(Object ...args) throws InstantiationException, IllegalAccessException {
			super(Code, args);
		}

		@Override
		public void init(Object ...args) throws InstantiationException, IllegalAccessException {
			// The default is a fresh FailureStruct from its no-argument constructor, kept when no
			// argument is passed.
			failure_structArg = new Failure.FailureStruct();
			okRep = new Byte((byte)0x00);

			if (args != null && args.length > 0) {
				for(mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
					// The caller's struct object is stored by assignment, so later changes to it
					// are seen through failure_structArg.
					if (mArgIndex == 0) failure_structArg = (Failure.FailureStruct) args[mArgIndex];
				}
				resetArgIndex();
			}
		}

		@Override
		protected Object getArgs() {
			Object ret = null;

			if (mArgIndex == 0) {
				// getArgs hands out the stored struct object itself, not a copy.
				ret = failure_structArg;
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
/**
 * @}
 */
