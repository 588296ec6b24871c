/*
 * Defines four file-system commands with consecutive codes 0xC0 to 0xC3: open a directory, read a
 * directory entry, open a named file and read file data. Each class follows the same pattern. init
 * sets default field values, getArgs returns the outgoing argument and getReps the reply slot for
 * the current mArgIndex, and update stores a received reply value into the field for that index.
 * Only OpenFile sends an argument; the other three return null from getArgs. Every reply starts
 * with the error code at index 0.
 */
package com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;

import java.nio.ByteBuffer;

public class Filesystem {
	public static class ReadFile extends ProtocolObj.ProtocolCommand {
		/**
		 * This field is a primitive byte, unlike the Byte fields in the other classes, so update
		 * unboxes the reply and a null reply throws NullPointerException.
		 */
		public byte error_codeRep;
		public ByteBuffer dataRep;
		public static final byte Code = (byte) 0xC3;

		public ReadFile(byte[] message)
			throws InstantiationException, IllegalAccessException {
			super(message);
		}

		public ReadFile() throws InstantiationException, IllegalAccessException {
			super(Code);
		}

		/**
		 * A byte[] argument selects the message constructor above by Java overload rules, so raw
		 * messages never reach this varargs form.
		 */
		public ReadFile(Object... initArgs)
			throws InstantiationException, IllegalAccessException {
			super(Code, initArgs);
		}

		@Override
		public void init(Object... initArgs)
			throws InstantiationException, IllegalAccessException {
			// initArgs are ignored here. The 128-byte buffer is only a default, since update
			// replaces the reference with whatever buffer arrives at index 1 rather than copying
			// into it.
			this.error_codeRep = new Byte((byte) 0);
			this.dataRep = ByteBuffer.allocate(128);
		}

		@Override
		protected Object getReps() {
			if (this.mArgIndex == 0) return error_codeRep;
			else if (this.mArgIndex == 1) return dataRep;
			else
				return null;
		}

		@Override
		protected Object getArgs() {
			return null;
		}

		@Override
		public void update(Object rep) {
			if (this.mArgIndex == 0) error_codeRep = (Byte) rep;
			if (this.mArgIndex == 1) dataRep = (ByteBuffer) rep;
		}
	}

	public static class OpenFile extends ProtocolObj.ProtocolCommand {
		public Byte error_codeRep;
		public ByteBuffer filename_Arg;
		public static final byte Code = (byte) 0xC2;

		public OpenFile(byte[] message)
			throws InstantiationException, IllegalAccessException {
			super(message);
		}

		public OpenFile(Object... initArgs)
			throws InstantiationException, IllegalAccessException {
			super(Code, initArgs);
		}

		public OpenFile() throws InstantiationException, IllegalAccessException {
			super(Code);
		}

		@Override
		public void init(Object... initArgs)
			throws InstantiationException, IllegalAccessException {
			// The 12-byte buffer is the filename default when no argument is given. Init argument
			// 0, if present, replaces it and must be a ByteBuffer.
			this.filename_Arg = ByteBuffer.allocate(12);
			this.error_codeRep = new Byte((byte) 0);
			if (initArgs != null && initArgs.length > 0) {
				for (this.mArgIndex = 0; this.mArgIndex < initArgs.length; this.mArgIndex++) {
					if (this.mArgIndex == 0) this.filename_Arg = (ByteBuffer) initArgs[this.mArgIndex];
				}
				resetArgIndex();
			}
		}

		@Override
		protected Object getReps() {
			if (this.mArgIndex == 0) return error_codeRep;
			else
				return null;
		}

		@Override
		protected Object getArgs() {
			if (this.mArgIndex == 0) return filename_Arg;
			else
				return null;
		}

		@Override
		public void update(Object rep) {
			if (this.mArgIndex == 0) error_codeRep = (Byte) rep;
		}
	}

	public static class ReadDir extends ProtocolObj.ProtocolCommand {
		public Byte error_codeRep;
		public ByteBuffer filenameRep;
		public Integer sizeRep;
		public static final byte Code = (byte) 0xC1;

		public ReadDir() throws InstantiationException, IllegalAccessException {
			super(Code);
		}

		public ReadDir(byte[] message)
			throws InstantiationException, IllegalAccessException {
			super(message);
		}

		public ReadDir(Object... initArgs)
			throws InstantiationException, IllegalAccessException {
			super(Code, initArgs);
		}

		@Override
		public void init(Object... initArgs)
			throws InstantiationException, IllegalAccessException {
			this.error_codeRep = new Byte((byte) 0);
			// The reply order is the error code, then the 12-byte filename buffer, then the size
			// as an Integer; update expects exactly those types at indexes 0, 1 and 2.
			this.filenameRep = ByteBuffer.allocate(12);
			this.sizeRep = new Integer(0);
		}

		@Override
		protected Object getReps() {
			if (this.mArgIndex == 0) return error_codeRep;
			else if (this.mArgIndex == 1) return filenameRep;
			else if (this.mArgIndex == 2) return sizeRep;
			else
				return null;
		}

		@Override
		protected Object getArgs() {
			return null;
		}

		@Override
		public void update(Object rep) {
			if (this.mArgIndex == 0) error_codeRep = (Byte) rep;
			if (this.mArgIndex == 1) filenameRep = (ByteBuffer) rep;
			if (this.mArgIndex == 2) sizeRep = (Integer) rep;
		}
	}

	public static class OpenDir extends ProtocolObj.ProtocolCommand {
		public Byte error_codeRep;
		public static final byte Code = (byte) 0xC0;

		public OpenDir(byte[] message)
			throws InstantiationException, IllegalAccessException {
			super(message);
		}

		public OpenDir() throws InstantiationException, IllegalAccessException {
			super(Code);
		}

		public OpenDir(Object... initArgs)
			throws InstantiationException, IllegalAccessException {
			super(Code, initArgs);
		}

		@Override
		public void init(Object... initArgs)
			throws InstantiationException, IllegalAccessException {
			// Only the error code is defined, because OpenDir takes no argument and has no other
			// reply field.
			this.error_codeRep = new Byte((byte) 0);
		}

		@Override
		protected Object getReps() {
			if (this.mArgIndex == 0) return error_codeRep;
			else
				return null;
		}

		@Override
		protected Object getArgs() {
			return null;
		}

		@Override
		public void update(Object rep) {
			if (this.mArgIndex == 0) error_codeRep = (Byte) rep;
		}
	}

}
