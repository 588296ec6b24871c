/*
 * Defines the boot-level commands of the am2000 protocol as ProtocolObj.ProtocolCommand
 * subclasses, each with its own one-byte command code from 0x21 to 0x29. Each command keeps
 * outgoing values in fields ending in Arg and reply values in fields ending in Rep. init sets
 * default values and, for commands that take arguments, copies the positional args into the Arg
 * fields. getArgs and getReps return the field at the inherited cursor mArgIndex, and update
 * stores a received object into the reply field at that cursor.
 */
package com.zaldetec.valdalor.commons.definitions.protocols.am2000.common.protocols;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;

import java.nio.ByteBuffer;

public class Boot {
	/**
	 * Equals the 128-byte buffers that Read and Write allocate by default, but those allocations
	 * use the literal 128, so changing this constant alone does not resize them.
	 */
	public final static int BOOT_MAX_BLOCK_SIZE = 128;
	/**
	 * Equals Name's default 12-byte buffer, which is also allocated with the literal, not with
	 * this constant.
	 */
	public final static int BOOT_MAX_NAME_LEN = 12;

	/**
	 * Takes no arguments: init ignores args and getArgs always returns null, so only the reply
	 * byte okRep at slot 0 carries data.
	 */
	public static class Reset extends ProtocolObj.ProtocolCommand {
		public final static byte Code = 0x21;
		public Byte okRep;

		/**
		 * The constructor is chosen by argument: no arguments builds from Code alone, a lone
		 * byte[] goes to the payload constructor (a byte[] is not an Object[], so varargs never
		 * takes it), and anything else goes through the varargs form together with Code.
		 */
		public Reset() throws InstantiationException, IllegalAccessException {
			super(Code);
		}

		public Reset(byte[] payload) throws InstantiationException, IllegalAccessException {
			super(payload);
		}

		public Reset(Object... args) throws InstantiationException, IllegalAccessException {
			super(Code, args);
		}

		@Override
		public void init(Object... args) throws InstantiationException, IllegalAccessException {
			// The reply starts at zero and stays so until update fills it.
			okRep = new Byte((byte) 0);
		}

		@Override
		protected Object getArgs() {
			return null;
		}

		@Override
		protected Object getReps() {
			// Only slot 0 exists, so any other cursor value yields null.
			if(mArgIndex == 0) {
				return okRep;
			}
			return null;
		}

		@Override
		public void update(Object obj) {
			// The object must be a java.lang.Byte or the cast throws ClassCastException, and
			// objects given at other cursor slots are dropped.
			if(mArgIndex == 0) {
				okRep = (Byte) obj;
			}
		}
	}


	public static class Jump extends ProtocolObj.ProtocolCommand {
		public final static byte Code = 0x22;
		public Integer addressArg;
		public Byte okRep;

		public Jump() throws InstantiationException, IllegalAccessException {
			super(Code);
		}

		public Jump(byte[] payload) throws InstantiationException, IllegalAccessException {
			super(payload);
		}

		public Jump(Object... args) throws InstantiationException, IllegalAccessException {
			super(Code, args);
		}

		@Override
		public void init(Object... args) throws InstantiationException, IllegalAccessException {
			addressArg = new Integer(0);
			okRep = new Byte((byte) 0);
			if(args != null && args.length > 0) {
				// Uses the shared mArgIndex as the loop counter and reads only slot 0, so extra
				// args are skipped; args[0] must be an Integer: new Jump(0x8000) boxes to Integer,
				// while a Long would throw ClassCastException.
				for(mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
					if(mArgIndex == 0) {
						addressArg = (Integer) args[mArgIndex];
					}
				}
				// The loop leaves mArgIndex at args.length (1 for a single address), a slot for
				// which getArgs returns null, so resetArgIndex() runs here; with null or empty
				// args both the loop and this call are skipped and the cursor is not touched.
				resetArgIndex();
			}
		}

		@Override
		protected Object getArgs() {
			if(mArgIndex == 0) {
				return addressArg;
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


	/**
	 * Like Reset, it takes no arguments, but its only reply is named resultRep.
	 */
	public static class Run extends ProtocolObj.ProtocolCommand {
		public final static byte Code = 0x23;
		public Byte resultRep;

		public Run() throws InstantiationException, IllegalAccessException {
			super(Code);
		}

		public Run(byte[] payload) throws InstantiationException, IllegalAccessException {
			super(payload);
		}

		public Run(Object... args) throws InstantiationException, IllegalAccessException {
			super(Code, args);
		}

		@Override
		public void init(Object... args) throws InstantiationException, IllegalAccessException {
			resultRep = new Byte((byte) 0);
		}

		@Override
		protected Object getArgs() {
			return null;
		}

		@Override
		protected Object getReps() {
			if(mArgIndex == 0) {
				return resultRep;
			}
			return null;
		}

		@Override
		public void update(Object obj) {
			if(mArgIndex == 0) {
				resultRep = (Byte) obj;
			}
		}
	}


	public static class Read extends ProtocolObj.ProtocolCommand {
		public final static byte Code = 0x25;
		public Integer addressArg;
		public Byte countArg;
		public ByteBuffer bytesRep;

		public Read() throws InstantiationException, IllegalAccessException {
			super(Code);
		}

		public Read(byte[] payload) throws InstantiationException, IllegalAccessException {
			super(payload);
		}

		public Read(Object... args) throws InstantiationException, IllegalAccessException {
			super(Code, args);
		}

		@Override
		public void init(Object... args) throws InstantiationException, IllegalAccessException {
			addressArg = new Integer(0);
			countArg = new Byte((byte) 0);
			// Default reply buffer of 128 zero bytes with position 0 and limit 128; update later
			// swaps in the buffer it is given by reference rather than copying into it.
			bytesRep = ByteBuffer.allocate(128);
			if(args != null && args.length > 0) {
				for(mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
					if(mArgIndex == 0) {
						addressArg = (Integer) args[mArgIndex];
					}
					if(mArgIndex == 1) {
						// The count must be boxed as Byte, e.g. new Read(0x100, (byte) 16); a bare
						// 16 boxes to Integer and this cast throws ClassCastException. A Byte
						// holds -128 to 127, so (byte) 200 arrives here as -56.
						countArg = (Byte) args[mArgIndex];
					}
				}
				resetArgIndex();
			}
		}

		@Override
		protected Object getArgs() {
			if(mArgIndex == 0) {
				return addressArg;
			}
			// Slot 0 is the address and slot 1 the count, in the same order init reads them.
			if(mArgIndex == 1) {
				return countArg;
			}
			return null;
		}

		@Override
		protected Object getReps() {
			if(mArgIndex == 0) {
				return bytesRep;
			}
			return null;
		}

		@Override
		public void update(Object obj) {
			if(mArgIndex == 0) {
				bytesRep = (ByteBuffer) obj;
			}
		}
	}


	/**
	 * Its code 0x24 sits below Read's 0x25 even though it is declared after it; each class's Code
	 * is independent of declaration order.
	 */
	public static class Write extends ProtocolObj.ProtocolCommand {
		public final static byte Code = 0x24;
		public Integer addressArg;
		public ByteBuffer bytesArg;
		public Byte resultRep;

		public Write() throws InstantiationException, IllegalAccessException {
			super(Code);
		}

		public Write(byte[] payload) throws InstantiationException, IllegalAccessException {
			super(payload);
		}

		public Write(Object... args) throws InstantiationException, IllegalAccessException {
			super(Code, args);
		}

		@Override
		public void init(Object... args) throws InstantiationException, IllegalAccessException {
			addressArg = new Integer(0);
			// Default payload of 128 zero bytes, used only when no buffer is passed as args[1].
			bytesArg = ByteBuffer.allocate(128);
			resultRep = new Byte((byte) 0);
			if(args != null && args.length > 0) {
				for(mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
					if(mArgIndex == 0) {
						addressArg = (Integer) args[mArgIndex];
					}
					if(mArgIndex == 1) {
						// The caller's ByteBuffer is kept by reference, with whatever position and
						// limit it had, so changes made to it after init show up in bytesArg.
						bytesArg = (ByteBuffer) args[mArgIndex];
					}
				}
				resetArgIndex();
			}
		}

		@Override
		protected Object getArgs() {
			if(mArgIndex == 0) {
				return addressArg;
			}
			if(mArgIndex == 1) {
				return bytesArg;
			}
			return null;
		}

		@Override
		protected Object getReps() {
			if(mArgIndex == 0) {
				return resultRep;
			}
			return null;
		}

		@Override
		public void update(Object obj) {
			if(mArgIndex == 0) {
				resultRep = (Byte) obj;
			}
		}
	}


	/**
	 * Sends one Byte index and reads back one Byte result; the index must be passed boxed as Byte,
	 * e.g. new Erase((byte) 2).
	 */
	public static class Erase extends ProtocolObj.ProtocolCommand {
		public final static byte Code = 0x26;
		public Byte indexArg;
		public Byte resultRep;

		public Erase() throws InstantiationException, IllegalAccessException {
			super(Code);
		}

		public Erase(byte[] payload) throws InstantiationException, IllegalAccessException {
			super(payload);
		}

		public Erase(Object... args) throws InstantiationException, IllegalAccessException {
			super(Code, args);
		}

		@Override
		public void init(Object... args) throws InstantiationException, IllegalAccessException {
			indexArg = new Byte((byte) 0);
			resultRep = new Byte((byte) 0);
			if(args != null && args.length > 0) {
				for(mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
					if(mArgIndex == 0) {
						indexArg = (Byte) args[mArgIndex];
					}
				}
				resetArgIndex();
			}
		}

		@Override
		protected Object getArgs() {
			if(mArgIndex == 0) {
				return indexArg;
			}
			return null;
		}

		@Override
		protected Object getReps() {
			if(mArgIndex == 0) {
				return resultRep;
			}
			return null;
		}

		@Override
		public void update(Object obj) {
			if(mArgIndex == 0) {
				resultRep = (Byte) obj;
			}
		}
	}


	/**
	 * Same shape as Erase, with code 0x28: one Byte index argument at slot 0 and one Byte result
	 * at slot 0 of the reply.
	 */
	public static class Blankcheck extends ProtocolObj.ProtocolCommand {
		public final static byte Code = 0x28;
		public Byte indexArg;
		public Byte resultRep;

		public Blankcheck() throws InstantiationException, IllegalAccessException {
			super(Code);
		}

		public Blankcheck(byte[] payload) throws InstantiationException, IllegalAccessException {
			super(payload);
		}

		public Blankcheck(Object... args) throws InstantiationException, IllegalAccessException {
			super(Code, args);
		}

		@Override
		public void init(Object... args) throws InstantiationException, IllegalAccessException {
			indexArg = new Byte((byte) 0);
			resultRep = new Byte((byte) 0);
			if(args != null && args.length > 0) {
				for(mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
					if(mArgIndex == 0) {
						indexArg = (Byte) args[mArgIndex];
					}
				}
				resetArgIndex();
			}
		}

		@Override
		protected Object getArgs() {
			if(mArgIndex == 0) {
				return indexArg;
			}
			return null;
		}

		@Override
		protected Object getReps() {
			if(mArgIndex == 0) {
				return resultRep;
			}
			return null;
		}

		@Override
		public void update(Object obj) {
			if(mArgIndex == 0) {
				resultRep = (Byte) obj;
			}
		}
	}


	/**
	 * Takes no arguments and reads back one Integer, so update must receive an Integer, not a
	 * Byte.
	 */
	public static class Version extends ProtocolObj.ProtocolCommand {
		public final static byte Code = 0x27;
		public Integer idRep;

		public Version() throws InstantiationException, IllegalAccessException {
			super(Code);
		}

		public Version(byte[] payload) throws InstantiationException, IllegalAccessException {
			super(payload);
		}

		public Version(Object... args) throws InstantiationException, IllegalAccessException {
			super(Code, args);
		}

		@Override
		public void init(Object... args) throws InstantiationException, IllegalAccessException {
			idRep = new Integer(0);
		}

		@Override
		protected Object getArgs() {
			return null;
		}

		@Override
		protected Object getReps() {
			if(mArgIndex == 0) {
				return idRep;
			}
			return null;
		}

		@Override
		public void update(Object obj) {
			if(mArgIndex == 0) {
				idRep = (Integer) obj;
			}
		}
	}


	public static class Name extends ProtocolObj.ProtocolCommand {
		public final static byte Code = 0x29;
		public ByteBuffer nameArg;
		public Byte okRep;

		public Name() throws InstantiationException, IllegalAccessException {
			super(Code);
		}

		public Name(byte[] payload) throws InstantiationException, IllegalAccessException {
			super(payload);
		}

		public Name(Object... args) throws InstantiationException, IllegalAccessException {
			super(Code, args);
		}

		@Override
		public void init(Object... args) throws InstantiationException, IllegalAccessException {
			// Default 12-byte zero name buffer; a name passed in args[0] replaces it by reference,
			// whatever its length.
			nameArg = ByteBuffer.allocate(12);
			okRep = new Byte((byte) 0);
			if(args != null && args.length > 0) {
				for(mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
					if(mArgIndex == 0) {
						nameArg = (ByteBuffer) args[mArgIndex];
					}
				}
				resetArgIndex();
			}
		}

		@Override
		protected Object getArgs() {
			if(mArgIndex == 0) {
				return nameArg;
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
