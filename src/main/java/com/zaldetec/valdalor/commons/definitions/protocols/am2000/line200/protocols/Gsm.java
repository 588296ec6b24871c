/*
 * Defines GSM module status codes and size limits, and six commands with codes 0x58 to 0x5d. Two
 * commands take no arguments and return an acknowledgement byte (0x59 and 0x5b). Code 0x58 sends
 * an index byte and an 8-element byte array, and 0x5a sends a ByteBuffer. Code 0x5c replies with a
 * status byte and a short, and 0x5d replies with a 16-element byte array. Every class sets
 * defaults in init, hands out arguments and expected replies by the inherited mArgIndex through
 * getArgs and getReps, and stores each received reply through update.
 */
package com.zaldetec.valdalor.commons.definitions.protocols.am2000.line200.protocols;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;

import java.nio.ByteBuffer;

public class Gsm {
	/**
	 * Status values 0 through 5 match the byte PollStatus stores in statusRep; values 3 to 5 are
	 * the error states.
	 */
	public static final int GSM_STATUS_INIT = 0;
	public static final int GSM_STATUS_READY = 1;
	public static final int GSM_STATUS_SEND = 2;
	public static final int GSM_STATUS_MODULE_ERROR = 3;
	public static final int GSM_STATUS_NETWORK_ERROR = 4;
	public static final int GSM_STATUS_SEND_ERROR = 5;

	/**
	 * Element count of the default phone number array created in SetPhoneNumber.init.
	 */
	public static final int GSM_NUMBER_SIZE = 8;
	/**
	 * Capacity of the default ByteBuffer in AppendText.init. A buffer passed in by the caller
	 * replaces it and is not resized to this size.
	 */
	public static final int GSM_MAX_BLOCK_SIZE = 8;

	public static class PollStatus extends ProtocolObj.ProtocolCommand {
		public static final byte Code = (byte)0x5c;

		public Byte statusRep;
		public Short strengthRep;

		public PollStatus() throws InstantiationException, IllegalAccessException {
			super(Code);
		}

		public PollStatus(Object... defaultValues) throws InstantiationException, IllegalAccessException {
	 		super(Code, defaultValues);
		}

		public PollStatus(byte[] protocol) throws InstantiationException, IllegalAccessException {
			super(protocol);
		}

		@Override
		public void init(Object... defaultValues) throws InstantiationException, IllegalAccessException {
			statusRep = 0;
			strengthRep = 0;
		}

		@Override
		protected Object getArgs() {
			return null;
		}

		@Override
		protected Object getReps() {
			// Replies are taken in order: position 0 is the status byte and position 1 the
			// strength. update therefore needs a Byte and then a Short, or the cast throws
			// ClassCastException.
			if(mArgIndex == 0) return statusRep;
			if(mArgIndex == 1) return strengthRep;
			return null;
		}

		@Override
		public void update(Object rep) {
			if(mArgIndex == 0) statusRep = (Byte)rep;
			if(mArgIndex == 1) strengthRep = (Short)rep;
		}
	}

	public static class SendSms extends ProtocolObj.ProtocolCommand {
		public static final byte Code = (byte)0x5b;

		public Byte okRep;

		public SendSms() throws InstantiationException, IllegalAccessException {
			super(Code);
		}

		public SendSms(Object... defaultValues) throws InstantiationException, IllegalAccessException {
	 		super(Code, defaultValues);
		}

		public SendSms(byte[] protocol) throws InstantiationException, IllegalAccessException {
			super(protocol);
		}

		@Override
		public void init(Object... defaultValues) throws InstantiationException, IllegalAccessException {
			okRep = 0;
		}

		@Override
		protected Object getArgs() {
			return null;
		}

		@Override
		protected Object getReps() {
			if(mArgIndex == 0) return okRep;
			return null;
		}

		@Override
		public void update(Object rep) {
			if(mArgIndex == 0) okRep = (Byte)rep;
		}
	}

	public static class SetPhoneNumber extends ProtocolObj.ProtocolCommand {
		public static final byte Code = (byte)0x58;

		public Byte indexArg;
		public ProtocolObj.ProtocolArray<Byte> numberArg;
		public Byte okRep;

		public SetPhoneNumber() throws InstantiationException, IllegalAccessException {
			super(Code);
		}

		public SetPhoneNumber(Object... defaultValues) throws InstantiationException, IllegalAccessException {
	 		super(Code, defaultValues);
		}

		public SetPhoneNumber(byte[] protocol) throws InstantiationException, IllegalAccessException {
			super(protocol);
		}

		@Override
		public void init(Object... defaultValues) throws InstantiationException, IllegalAccessException {
			indexArg = 0;
			// A new 8-element array is built on each init, so separate instances do not share a
			// default number array.
			numberArg = new ProtocolObj.ProtocolArray<Byte>(GSM_NUMBER_SIZE, Byte.class);
			okRep = 0;
			if(null != defaultValues && defaultValues.length > 0) {
				for(mArgIndex=0; mArgIndex<defaultValues.length; mArgIndex++) {
					if(mArgIndex == 0) indexArg = (Byte)defaultValues[mArgIndex];
					// Generic erasure makes this cast unchecked, so a ProtocolArray of another
					// element type passes here without error.
					if(mArgIndex == 1) numberArg = (ProtocolObj.ProtocolArray<Byte>)defaultValues[mArgIndex];
				}
				resetArgIndex();
			}
		}

		@Override
		protected Object getArgs() {
			if(mArgIndex == 0) return indexArg;
			// Arguments go out as the index at position 0, then the number array at position 1,
			// with null after that.
			if(mArgIndex == 1) return numberArg;
			return null;
		}

		@Override
		protected Object getReps() {
			if(mArgIndex == 0) return okRep;
			return null;
		}

		@Override
		public void update(Object rep) {
			if(mArgIndex == 0) okRep = (Byte)rep;
		}
	}

	public static class ClearText extends ProtocolObj.ProtocolCommand {
		public static final byte Code = (byte)0x59;

		public Byte okRep;

		public ClearText() throws InstantiationException, IllegalAccessException {
			super(Code);
		}

		public ClearText(Object... defaultValues) throws InstantiationException, IllegalAccessException {
	 		super(Code, defaultValues);
		}

		public ClearText(byte[] protocol) throws InstantiationException, IllegalAccessException {
			super(protocol);
		}

		@Override
		public void init(Object... defaultValues) throws InstantiationException, IllegalAccessException {
			okRep = 0;
		}

		@Override
		protected Object getArgs() {
			return null;
		}

		@Override
		protected Object getReps() {
			if(mArgIndex == 0) return okRep;
			return null;
		}

		@Override
		public void update(Object rep) {
			if(mArgIndex == 0) okRep = (Byte)rep;
		}
	}

	public static class AppendText extends ProtocolObj.ProtocolCommand {
		public static final byte Code = (byte)0x5a;

		public ByteBuffer textArg;
		public Byte okRep;

		public AppendText() throws InstantiationException, IllegalAccessException {
			super(Code);
		}

		public AppendText(Object... defaultValues) throws InstantiationException, IllegalAccessException {
	 		super(Code, defaultValues);
		}

		public AppendText(byte[] protocol) throws InstantiationException, IllegalAccessException {
			super(protocol);
		}

		@Override
		public void init(Object... defaultValues) throws InstantiationException, IllegalAccessException {
			// Default text buffer of 8 bytes. A caller's buffer, if given, replaces it in the
			// field with its own capacity, position and limit.
			textArg = ByteBuffer.allocate(GSM_MAX_BLOCK_SIZE);
			okRep = 0;
			if(null != defaultValues && defaultValues.length > 0) {
				for(mArgIndex=0; mArgIndex<defaultValues.length; mArgIndex++) {
					if(mArgIndex == 0) textArg = (ByteBuffer)defaultValues[mArgIndex];
				}
				resetArgIndex();
			}
		}

		@Override
		protected Object getArgs() {
			if(mArgIndex == 0) return textArg;
			return null;
		}

		@Override
		protected Object getReps() {
			if(mArgIndex == 0) return okRep;
			return null;
		}

		@Override
		public void update(Object rep) {
			if(mArgIndex == 0) okRep = (Byte)rep;
		}
	}

	public static class QueryUid extends ProtocolObj.ProtocolCommand {
		public static final byte Code = (byte)0x5d;

		public ProtocolObj.ProtocolArray<Byte> uidRep;

		public QueryUid() throws InstantiationException, IllegalAccessException {
			super(Code);
		}

		public QueryUid(Object... defaultValues) throws InstantiationException, IllegalAccessException {
	 		super(Code, defaultValues);
		}

		public QueryUid(byte[] protocol) throws InstantiationException, IllegalAccessException {
			super(protocol);
		}

		@Override
		public void init(Object... defaultValues) throws InstantiationException, IllegalAccessException {
			// Reply holder of 16 elements. update swaps in the received array object rather than
			// filling this one.
			uidRep = new ProtocolObj.ProtocolArray<Byte>(16, Byte.class);
		}

		@Override
		protected Object getArgs() {
			return null;
		}

		@Override
		protected Object getReps() {
			if(mArgIndex == 0) return uidRep;
			return null;
		}

		@Override
		public void update(Object rep) {
			// The received array replaces uidRep outright, so its length is whatever the reply
			// carried rather than the 16 set in init.
			if(mArgIndex == 0) uidRep = (ProtocolObj.ProtocolArray<Byte>)rep;
		}
	}
}
