/*
 * Defines the connection-related messages and structs of this robot protocol as nested classes
 * over the ProtocolObj command, notification and struct bases. Each message class has its own
 * one-byte Code, which its constructors hand to the base, and keeps its payload in public boxed or
 * ByteBuffer fields. In each class, init sets zero or freshly allocated defaults and then copies
 * positional arguments into those fields. getArgs, getReps and update all switch on the inherited
 * mArgIndex cursor to read an argument, read a reply or store a value at that position. Every
 * command keeps a separate reply field that update writes instead of its arguments, while
 * notifications and structs update their argument fields in place.
 */
package com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;

import java.nio.ByteBuffer;

/**
 * The outer class is a holder for int constants and static nested types, so none of them needs an
 * instance of Connect.
 */
@SuppressWarnings("all")
public class Connect {

	/**
	 * Connection state values 0 to 3. The groups below reuse the same small numbers, so a raw 0 or
	 * 1 has meaning only within the group it is compared against.
	 */
	public static final int CONNECT_STATUS_DISCONNECTED = 0;
	public static final int CONNECT_STATUS_TRYING_TO_CONNECT = 1;
	public static final int CONNECT_STATUS_CONNECTED = 2;
	public static final int CONNECT_STATUS_WAITING_TO_CONNECT = 3;


	/**
	 * Passing this int straight into Attribute's varargs constructor boxes it as an Integer, but
	 * Attribute.init casts position 0 to Short, so it must be converted to short first.
	 */
	public static final int CONNECT_ATTRIBUTE_SERIAL = 0;


	/**
	 * Result values 0 to 2 for the update group, numerically identical to the DFU group below.
	 */
	public static final int CONNECT_UPDATE_SUCCESS = 0;
	public static final int CONNECT_UPDATE_ERROR = 1;
	public static final int CONNECT_UPDATE_FULL = 2;


	/**
	 * Result values 0 to 2 for the DFU group; they are kept apart from the update group only by
	 * name.
	 */
	public static final int CONNECT_DFU_OK = 0;
	public static final int CONNECT_DFU_BUSY = 1;
	public static final int CONNECT_DFU_ERROR = 2;


	/**
	 * Negative, so it cannot collide with any of the non-negative status and result values above.
	 */
	public static final int CONNECT_CLIENT_DONE = -1;


	/**
	 * Also negative and distinct from CONNECT_CLIENT_DONE, so the two client outcomes and the
	 * zero-based groups stay separable.
	 */
	public static final int CONNECT_CLIENT_ERROR = -2;

	public static class GoOnline extends ProtocolObj.ProtocolCommand {
		/**
		 * The cast is required because 0x9a is above Java's signed byte range, so the stored value
		 * is 154 minus 256, which is -102.
		 */
		public static final byte Code = (byte) 0x9a;

		public ConnectToken tokenArg;
		public Byte okRep;

		/**
		 * The no-arg form passes only the Code, the varargs form also passes the arguments, and
		 * the byte[] form passes raw bytes without giving the Code here.
		 */
		public GoOnline() throws InstantiationException, IllegalAccessException {
			super(Code);
		}

		public GoOnline(Object... args) throws InstantiationException, IllegalAccessException {
			super(Code, args);
		}

		public GoOnline(byte[] bytes) throws InstantiationException, IllegalAccessException {
			super(bytes);
		}

		@Override
		public void init(Object... args) throws InstantiationException, IllegalAccessException {
			// Defaults are set before the argument copy, so any position not supplied keeps them;
			// a fresh ConnectToken brings its own 16-byte buffer.
			tokenArg = new ConnectToken();

			okRep = (byte) 0;

			// With null or empty args the copy is skipped and resetArgIndex is not called, so init
			// leaves the cursor as it found it.
			if (args != null && args.length > 0) {
				// The shared mArgIndex field doubles as the loop counter and ends at args.length;
				// only position 0 is read and later arguments are ignored.
				for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
					if (mArgIndex == 0) {
						// An element of another type throws ClassCastException, while a null
						// element is accepted and replaces the default token with null.
						tokenArg = (ConnectToken) args[mArgIndex];
					}
				}

				// Needed because the loop left the cursor at args.length, past every position
				// getArgs and getReps handle, so both would otherwise return null.
				resetArgIndex();
			}
		}

		@Override
		protected Object getArgs() {
			// The token is the only argument, so any cursor value other than 0 yields null.
			if (mArgIndex == 0) {
				return tokenArg;
			}
			return null;
		}

		@Override
		protected Object getReps() {
			if (mArgIndex == 0) {
				return okRep;
			}
			return null;
		}

		@Override
		public void update(Object valueToUpdate) {
			// Writes the reply, never the token argument, so tokenArg keeps the value set by init.
			if (mArgIndex == 0) {
				okRep = (Byte) valueToUpdate;
			}
		}
	}

	public static class ConnectValue extends ProtocolObj.ProtocolStruct {
		public ByteBuffer strArg;

		public ConnectValue() throws InstantiationException, IllegalAccessException {
		}

		public ConnectValue(Object... args) throws InstantiationException, IllegalAccessException {
			super(args);
		}

		public ConnectValue(byte[] bytes) throws InstantiationException, IllegalAccessException {
			super(bytes);
		}

		@Override
		public void init(Object... args) throws InstantiationException, IllegalAccessException {
			// Zero-filled default with capacity 32, position 0 and limit 32; a supplied buffer
			// replaces it whatever its capacity or position.
			strArg = ByteBuffer.allocate(32);

			if (args != null && args.length > 0) {
				for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
					if (mArgIndex == 0) {
						// The buffer itself is stored, not copied, so later changes the caller
						// makes to it show up in this struct.
						strArg = (ByteBuffer) args[mArgIndex];
					}
				}

				resetArgIndex();
			}
		}

		@Override
		protected Object getArgs() {
			if (mArgIndex == 0) {
				return strArg;
			}
			return null;
		}

		@Override
		public void update(Object valueToUpdate) {
			if (mArgIndex == 0) {
				// Replaces the whole buffer reference rather than writing into the existing
				// 32-byte one.
				strArg = (ByteBuffer) valueToUpdate;
			}
		}
	}

	public static class ConnectToken extends ProtocolObj.ProtocolStruct {
		public ByteBuffer strArg;

		public ConnectToken() throws InstantiationException, IllegalAccessException {
		}

		public ConnectToken(Object... args) throws InstantiationException, IllegalAccessException {
			super(args);
		}

		public ConnectToken(byte[] bytes) throws InstantiationException, IllegalAccessException {
			super(bytes);
		}

		@Override
		public void init(Object... args) throws InstantiationException, IllegalAccessException {
			// Same layout as ConnectValue except that the default buffer has capacity 16 instead
			// of 32.
			strArg = ByteBuffer.allocate(16);

			if (args != null && args.length > 0) {
				for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
					if (mArgIndex == 0) {
						strArg = (ByteBuffer) args[mArgIndex];
					}
				}

				resetArgIndex();
			}
		}

		@Override
		protected Object getArgs() {
			if (mArgIndex == 0) {
				return strArg;
			}
			return null;
		}

		@Override
		public void update(Object valueToUpdate) {
			if (mArgIndex == 0) {
				strArg = (ByteBuffer) valueToUpdate;
			}
		}
	}

	public static class Connected extends ProtocolObj.ProtocolNotification {
		public static final byte Code = (byte) 0x99;

		/**
		 * Starts at 0 and holds whatever Integer is supplied or stored by update; no range is
		 * checked here.
		 */
		public Integer ipaddrArg;

		public Connected() throws InstantiationException, IllegalAccessException {
			super(Code);
		}

		public Connected(Object... args) throws InstantiationException, IllegalAccessException {
			super(Code, args);
		}

		public Connected(byte[] bytes) throws InstantiationException, IllegalAccessException {
			super(bytes);
		}

		@Override
		public void init(Object... args) throws InstantiationException, IllegalAccessException {
			// Boxed default so getArgs never returns null at position 0 when no arguments were
			// given.
			ipaddrArg = 0;

			if (args != null && args.length > 0) {
				for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
					if (mArgIndex == 0) {
						ipaddrArg = (Integer) args[mArgIndex];
					}
				}

				resetArgIndex();
			}
		}

		@Override
		protected Object getArgs() {
			if (mArgIndex == 0) {
				return ipaddrArg;
			}
			return null;
		}

		@Override
		public void update(Object valueToUpdate) {
			if (mArgIndex == 0) {
				ipaddrArg = (Integer) valueToUpdate;
			}
		}
	}

	public static class Status extends ProtocolObj.ProtocolNotification {
		public static final byte Code = (byte) 0x98;

		/**
		 * dbmArg is position 0 and statusArg position 1 for init, getArgs and update alike.
		 */
		public Short dbmArg;
		public Byte statusArg;

		public Status() throws InstantiationException, IllegalAccessException {
			super(Code);
		}

		public Status(Object... args) throws InstantiationException, IllegalAccessException {
			super(Code, args);
		}

		public Status(byte[] bytes) throws InstantiationException, IllegalAccessException {
			super(bytes);
		}

		@Override
		public void init(Object... args) throws InstantiationException, IllegalAccessException {
			dbmArg = 0;
			statusArg = (byte) 0;

			if (args != null && args.length > 0) {
				// Position 0 must already be a Short and position 1 a Byte; an Integer at position
				// 0 fails the cast even though update accepts one.
				for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
					if (mArgIndex == 0) {
						dbmArg = (Short) args[mArgIndex];
					}
					if (mArgIndex == 1) {
						statusArg = (Byte) args[mArgIndex];
					}
				}

				resetArgIndex();
			}
		}

		@Override
		protected Object getArgs() {
			if (mArgIndex == 0) {
				return dbmArg;
			}
			if (mArgIndex == 1) {
				return statusArg;
			}
			return null;
		}

		@Override
		public void update(Object valueToUpdate) {
			if (mArgIndex == 0) {
				// Unlike init, update takes an Integer here and keeps its low 16 bits: 70000
				// becomes 4464 (70000 minus 65536), and -1 stays -1.
				dbmArg = ((Integer) valueToUpdate).shortValue();
			}
			if (mArgIndex == 1) {
				// Position 1 is cast straight to Byte, so an Integer value at this position throws
				// ClassCastException.
				statusArg = (Byte) valueToUpdate;
			}
		}
	}

	public static class SimInfo extends ProtocolObj.ProtocolNotification {
		public static final byte Code = (byte) 0x97;

		public ByteBuffer ccidArg;

		public SimInfo() throws InstantiationException, IllegalAccessException {
			super(Code);
		}

		public SimInfo(Object... args) throws InstantiationException, IllegalAccessException {
			super(Code, args);
		}

		public SimInfo(byte[] bytes) throws InstantiationException, IllegalAccessException {
			super(bytes);
		}

		@Override
		public void init(Object... args) throws InstantiationException, IllegalAccessException {
			// Default buffer of capacity 31, zero-filled until an argument or update replaces it.
			ccidArg = ByteBuffer.allocate(31);

			if (args != null && args.length > 0) {
				for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
					if (mArgIndex == 0) {
						ccidArg = (ByteBuffer) args[mArgIndex];
					}
				}

				resetArgIndex();
			}
		}

		@Override
		protected Object getArgs() {
			if (mArgIndex == 0) {
				return ccidArg;
			}
			return null;
		}

		@Override
		public void update(Object valueToUpdate) {
			if (mArgIndex == 0) {
				ccidArg = (ByteBuffer) valueToUpdate;
			}
		}
	}

	public static class ModuleInfo extends ProtocolObj.ProtocolNotification {
		public static final byte Code = (byte) 0x96;

		public ByteBuffer modelArg;
		public ByteBuffer revisionArg;
		public ByteBuffer serialArg;

		public ModuleInfo() throws InstantiationException, IllegalAccessException {
			super(Code);
		}

		public ModuleInfo(Object... args) throws InstantiationException, IllegalAccessException {
			super(Code, args);
		}

		public ModuleInfo(byte[] bytes) throws InstantiationException, IllegalAccessException {
			super(bytes);
		}

		@Override
		public void init(Object... args) throws InstantiationException, IllegalAccessException {
			// Three separate 15-byte buffers, so the defaults never share storage even though they
			// have the same size.
			modelArg = ByteBuffer.allocate(15);
			revisionArg = ByteBuffer.allocate(15);
			serialArg = ByteBuffer.allocate(15);

			if (args != null && args.length > 0) {
				for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
					// Positions 0, 1 and 2 fill model, revision and serial in that order;
					// arguments past position 2 are ignored.
					if (mArgIndex == 0) {
						modelArg = (ByteBuffer) args[mArgIndex];
					}
					if (mArgIndex == 1) {
						revisionArg = (ByteBuffer) args[mArgIndex];
					}
					if (mArgIndex == 2) {
						serialArg = (ByteBuffer) args[mArgIndex];
					}
				}

				resetArgIndex();
			}
		}

		@Override
		protected Object getArgs() {
			if (mArgIndex == 0) {
				return modelArg;
			}
			if (mArgIndex == 1) {
				return revisionArg;
			}
			if (mArgIndex == 2) {
				// The three positions line up with those used by init and update, so a full cursor
				// walk covers 0 to 2.
				return serialArg;
			}
			return null;
		}

		@Override
		public void update(Object valueToUpdate) {
			if (mArgIndex == 0) {
				modelArg = (ByteBuffer) valueToUpdate;
			}
			if (mArgIndex == 1) {
				revisionArg = (ByteBuffer) valueToUpdate;
			}
			if (mArgIndex == 2) {
				serialArg = (ByteBuffer) valueToUpdate;
			}
		}
	}

	public static class Position extends ProtocolObj.ProtocolNotification {
		public static final byte Code = (byte) 0x95;

		public Integer latitudeArg;
		public Integer longitudeArg;
		public Short errorArg;

		public Position() throws InstantiationException, IllegalAccessException {
			super(Code);
		}

		public Position(Object... args) throws InstantiationException, IllegalAccessException {
			super(Code, args);
		}

		public Position(byte[] bytes) throws InstantiationException, IllegalAccessException {
			super(bytes);
		}

		@Override
		public void init(Object... args) throws InstantiationException, IllegalAccessException {
			latitudeArg = 0;
			longitudeArg = 0;
			errorArg = (short) 0;

			if (args != null && args.length > 0) {
				for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
					if (mArgIndex == 0) {
						// Positions 0 and 1 must be Integers and position 2 a Short, each checked
						// only by its cast.
						latitudeArg = (Integer) args[mArgIndex];
					}
					if (mArgIndex == 1) {
						longitudeArg = (Integer) args[mArgIndex];
					}
					if (mArgIndex == 2) {
						errorArg = (Short) args[mArgIndex];
					}
				}

				resetArgIndex();
			}
		}

		@Override
		protected Object getArgs() {
			if (mArgIndex == 0) {
				return latitudeArg;
			}
			if (mArgIndex == 1) {
				return longitudeArg;
			}
			if (mArgIndex == 2) {
				return errorArg;
			}
			return null;
		}

		@Override
		public void update(Object valueToUpdate) {
			if (mArgIndex == 0) {
				latitudeArg = (Integer) valueToUpdate;
			}
			if (mArgIndex == 1) {
				longitudeArg = (Integer) valueToUpdate;
			}
			if (mArgIndex == 2) {
				// Same narrowing as Status: an Integer of 40000 is stored as -25536 (40000 minus
				// 65536).
				errorArg = ((Integer) valueToUpdate).shortValue();
			}
		}
	}

	public static class DfuFinish extends ProtocolObj.ProtocolCommand {
		public static final byte Code = (byte) 0x93;

		public Byte okRep;

		public DfuFinish() throws InstantiationException, IllegalAccessException {
			super(Code);
		}

		public DfuFinish(Object... args) throws InstantiationException, IllegalAccessException {
			super(Code, args);
		}

		public DfuFinish(byte[] bytes) throws InstantiationException, IllegalAccessException {
			super(bytes);
		}

		@Override
		public void init(Object... args) throws InstantiationException, IllegalAccessException {
			// Ignores args entirely, so even arguments passed to the varargs constructor leave
			// just the zeroed reply.
			okRep = (byte) 0;
		}

		@Override
		protected Object getArgs() {
			// Carries no arguments, so every cursor value yields null.
			return null;
		}

		@Override
		protected Object getReps() {
			// The single reply sits at position 0, separate from the argument side that is always
			// empty.
			if (mArgIndex == 0) {
				return okRep;
			}
			return null;
		}

		@Override
		public void update(Object valueToUpdate) {
			if (mArgIndex == 0) {
				okRep = (Byte) valueToUpdate;
			}
		}
	}

	public static class DfuWrite extends ProtocolObj.ProtocolCommand {
		public static final byte Code = (byte) 0x92;

		public ByteBuffer dataArg;
		public Byte statusRep;

		public DfuWrite() throws InstantiationException, IllegalAccessException {
			super(Code);
		}

		public DfuWrite(Object... args) throws InstantiationException, IllegalAccessException {
			super(Code, args);
		}

		public DfuWrite(byte[] bytes) throws InstantiationException, IllegalAccessException {
			super(bytes);
		}

		@Override
		public void init(Object... args) throws InstantiationException, IllegalAccessException {
			// Default data buffer of capacity 32; a supplied buffer of any capacity replaces it.
			dataArg = ByteBuffer.allocate(32);

			statusRep = (byte) 0;

			if (args != null && args.length > 0) {
				for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
					if (mArgIndex == 0) {
						dataArg = (ByteBuffer) args[mArgIndex];
					}
				}

				resetArgIndex();
			}
		}

		@Override
		protected Object getArgs() {
			if (mArgIndex == 0) {
				return dataArg;
			}
			return null;
		}

		@Override
		protected Object getReps() {
			if (mArgIndex == 0) {
				// The reply is statusRep rather than okRep, returned only at position 0.
				return statusRep;
			}
			return null;
		}

		@Override
		public void update(Object valueToUpdate) {
			if (mArgIndex == 0) {
				// Stores the reply only, so dataArg is never changed by update.
				statusRep = (Byte) valueToUpdate;
			}
		}
	}

	public static class DfuStart extends ProtocolObj.ProtocolCommand {
		public static final byte Code = (byte) 0x91;

		public Byte okRep;

		public DfuStart() throws InstantiationException, IllegalAccessException {
			super(Code);
		}

		public DfuStart(Object... args) throws InstantiationException, IllegalAccessException {
			super(Code, args);
		}

		public DfuStart(byte[] bytes) throws InstantiationException, IllegalAccessException {
			super(bytes);
		}

		@Override
		public void init(Object... args) throws InstantiationException, IllegalAccessException {
			// Like DfuFinish, init ignores any supplied arguments and only zeroes the reply.
			okRep = (byte) 0;
		}

		@Override
		protected Object getArgs() {
			return null;
		}

		@Override
		protected Object getReps() {
			if (mArgIndex == 0) {
				return okRep;
			}
			return null;
		}

		@Override
		public void update(Object valueToUpdate) {
			if (mArgIndex == 0) {
				okRep = (Byte) valueToUpdate;
			}
		}
	}

	public static class Terminal extends ProtocolObj.ProtocolCommand {
		public static final byte Code = (byte) 0x90;

		public ByteBuffer txArg;
		public ByteBuffer rxRep;

		public Terminal() throws InstantiationException, IllegalAccessException {
			super(Code);
		}

		public Terminal(Object... args) throws InstantiationException, IllegalAccessException {
			super(Code, args);
		}

		public Terminal(byte[] bytes) throws InstantiationException, IllegalAccessException {
			super(bytes);
		}

		@Override
		public void init(Object... args) throws InstantiationException, IllegalAccessException {
			// Outgoing and incoming data get separate 32-byte buffers, so filling one never
			// touches the other.
			txArg = ByteBuffer.allocate(32);

			rxRep = ByteBuffer.allocate(32);

			if (args != null && args.length > 0) {
				for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
					if (mArgIndex == 0) {
						txArg = (ByteBuffer) args[mArgIndex];
					}
				}

				resetArgIndex();
			}
		}

		@Override
		protected Object getArgs() {
			if (mArgIndex == 0) {
				return txArg;
			}
			return null;
		}

		@Override
		protected Object getReps() {
			if (mArgIndex == 0) {
				return rxRep;
			}
			return null;
		}

		@Override
		public void update(Object valueToUpdate) {
			if (mArgIndex == 0) {
				// Replaces the reply buffer reference, leaving the default or earlier rx buffer
				// untouched for anyone still holding it.
				rxRep = (ByteBuffer) valueToUpdate;
			}
		}
	}

	public static class ConnectKey extends ProtocolObj.ProtocolStruct {
		public ByteBuffer strArg;

		public ConnectKey() throws InstantiationException, IllegalAccessException {
		}

		public ConnectKey(Object... args) throws InstantiationException, IllegalAccessException {
			super(args);
		}

		public ConnectKey(byte[] bytes) throws InstantiationException, IllegalAccessException {
			super(bytes);
		}

		@Override
		public void init(Object... args) throws InstantiationException, IllegalAccessException {
			// Default key buffer of capacity 32, the same size as the ConnectValue and ConnectName
			// defaults.
			strArg = ByteBuffer.allocate(32);

			if (args != null && args.length > 0) {
				for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
					if (mArgIndex == 0) {
						strArg = (ByteBuffer) args[mArgIndex];
					}
				}

				resetArgIndex();
			}
		}

		@Override
		protected Object getArgs() {
			if (mArgIndex == 0) {
				return strArg;
			}
			return null;
		}

		@Override
		public void update(Object valueToUpdate) {
			if (mArgIndex == 0) {
				strArg = (ByteBuffer) valueToUpdate;
			}
		}
	}

	public static class ClientInfo extends ProtocolObj.ProtocolNotification {
		public static final byte Code = (byte) 0xa0;

		public Byte indexArg;
		public ConnectKey client_keyArg;
		public ConnectName client_nameArg;

		public ClientInfo() throws InstantiationException, IllegalAccessException {
			super(Code);
		}

		public ClientInfo(Object... args) throws InstantiationException, IllegalAccessException {
			super(Code, args);
		}

		public ClientInfo(byte[] bytes) throws InstantiationException, IllegalAccessException {
			super(bytes);
		}

		@Override
		public void init(Object... args) throws InstantiationException, IllegalAccessException {
			indexArg = (byte) 0;
			// Each ClientInfo builds its own ConnectKey and ConnectName, each with a fresh 32-byte
			// buffer, so two instances never share default storage.
			client_keyArg = new ConnectKey();
			client_nameArg = new ConnectName();

			if (args != null && args.length > 0) {
				for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
					if (mArgIndex == 0) {
						// Position 0 must be a Byte; a boxed Integer such as a plain literal 1
						// fails this cast.
						indexArg = (Byte) args[mArgIndex];
					}
					if (mArgIndex == 1) {
						// The nested structs are stored by reference, so a caller that passes a
						// ConnectKey or ConnectName keeps sharing it with this message.
						client_keyArg = (ConnectKey) args[mArgIndex];
					}
					if (mArgIndex == 2) {
						client_nameArg = (ConnectName) args[mArgIndex];
					}
				}

				resetArgIndex();
			}
		}

		@Override
		protected Object getArgs() {
			if (mArgIndex == 0) {
				return indexArg;
			}
			if (mArgIndex == 1) {
				return client_keyArg;
			}
			if (mArgIndex == 2) {
				return client_nameArg;
			}
			return null;
		}

		@Override
		public void update(Object valueToUpdate) {
			if (mArgIndex == 0) {
				// Positions 0 to 2 follow the same order as init, so a value stored at one cursor
				// position is what getArgs returns there.
				indexArg = (Byte) valueToUpdate;
			}
			if (mArgIndex == 1) {
				client_keyArg = (ConnectKey) valueToUpdate;
			}
			if (mArgIndex == 2) {
				client_nameArg = (ConnectName) valueToUpdate;
			}
		}
	}

	public static class Listclients extends ProtocolObj.ProtocolCommand {
		public static final byte Code = (byte) 0x9f;

		public Byte okRep;

		public Listclients() throws InstantiationException, IllegalAccessException {
			super(Code);
		}

		public Listclients(Object... args) throws InstantiationException, IllegalAccessException {
			super(Code, args);
		}

		public Listclients(byte[] bytes) throws InstantiationException, IllegalAccessException {
			super(bytes);
		}

		@Override
		public void init(Object... args) throws InstantiationException, IllegalAccessException {
			// Any supplied arguments are ignored; only the reply is reset to 0.
			okRep = (byte) 0;
		}

		@Override
		protected Object getArgs() {
			return null;
		}

		@Override
		protected Object getReps() {
			if (mArgIndex == 0) {
				return okRep;
			}
			return null;
		}

		@Override
		public void update(Object valueToUpdate) {
			if (mArgIndex == 0) {
				okRep = (Byte) valueToUpdate;
			}
		}
	}

	public static class Update extends ProtocolObj.ProtocolNotification {
		public static final byte Code = (byte) 0x9e;

		public ConnectKey robot_keyArg;
		public Integer connect_dateArg;
		public Byte result_codeArg;

		public Update() throws InstantiationException, IllegalAccessException {
			super(Code);
		}

		public Update(Object... args) throws InstantiationException, IllegalAccessException {
			super(Code, args);
		}

		public Update(byte[] bytes) throws InstantiationException, IllegalAccessException {
			super(bytes);
		}

		@Override
		public void init(Object... args) throws InstantiationException, IllegalAccessException {
			// A fresh ConnectKey plus zeroed date and result form the defaults used when fewer
			// than three arguments are given.
			robot_keyArg = new ConnectKey();
			connect_dateArg = 0;
			result_codeArg = (byte) 0;

			if (args != null && args.length > 0) {
				for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
					if (mArgIndex == 0) {
						robot_keyArg = (ConnectKey) args[mArgIndex];
					}
					if (mArgIndex == 1) {
						// Position 1 must be an Integer and position 2 a Byte, each enforced only
						// by its cast.
						connect_dateArg = (Integer) args[mArgIndex];
					}
					if (mArgIndex == 2) {
						result_codeArg = (Byte) args[mArgIndex];
					}
				}

				resetArgIndex();
			}
		}

		@Override
		protected Object getArgs() {
			if (mArgIndex == 0) {
				return robot_keyArg;
			}
			if (mArgIndex == 1) {
				return connect_dateArg;
			}
			if (mArgIndex == 2) {
				return result_codeArg;
			}
			return null;
		}

		@Override
		public void update(Object valueToUpdate) {
			if (mArgIndex == 0) {
				robot_keyArg = (ConnectKey) valueToUpdate;
			}
			if (mArgIndex == 1) {
				connect_dateArg = (Integer) valueToUpdate;
			}
			if (mArgIndex == 2) {
				result_codeArg = (Byte) valueToUpdate;
			}
		}
	}

	public static class RemoveClient extends ProtocolObj.ProtocolCommand {
		public static final byte Code = (byte) 0x9d;

		public ConnectKey client_keyArg;
		public Byte okRep;

		public RemoveClient() throws InstantiationException, IllegalAccessException {
			super(Code);
		}

		public RemoveClient(Object... args) throws InstantiationException, IllegalAccessException {
			super(Code, args);
		}

		public RemoveClient(byte[] bytes) throws InstantiationException, IllegalAccessException {
			super(bytes);
		}

		@Override
		public void init(Object... args) throws InstantiationException, IllegalAccessException {
			// The key argument defaults to a fresh ConnectKey with an empty 32-byte buffer when no
			// argument is given.
			client_keyArg = new ConnectKey();

			okRep = (byte) 0;

			if (args != null && args.length > 0) {
				for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
					if (mArgIndex == 0) {
						client_keyArg = (ConnectKey) args[mArgIndex];
					}
				}

				resetArgIndex();
			}
		}

		@Override
		protected Object getArgs() {
			if (mArgIndex == 0) {
				return client_keyArg;
			}
			return null;
		}

		@Override
		protected Object getReps() {
			if (mArgIndex == 0) {
				return okRep;
			}
			return null;
		}

		@Override
		public void update(Object valueToUpdate) {
			if (mArgIndex == 0) {
				// Only the reply is written, so client_keyArg keeps the value set by init.
				okRep = (Byte) valueToUpdate;
			}
		}
	}

	public static class ConnectName extends ProtocolObj.ProtocolStruct {
		public ByteBuffer strArg;

		public ConnectName() throws InstantiationException, IllegalAccessException {
		}

		public ConnectName(Object... args) throws InstantiationException, IllegalAccessException {
			super(args);
		}

		public ConnectName(byte[] bytes) throws InstantiationException, IllegalAccessException {
			super(bytes);
		}

		@Override
		public void init(Object... args) throws InstantiationException, IllegalAccessException {
			// Same shape as ConnectKey and ConnectValue: one 32-byte buffer at position 0.
			strArg = ByteBuffer.allocate(32);

			if (args != null && args.length > 0) {
				for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
					if (mArgIndex == 0) {
						strArg = (ByteBuffer) args[mArgIndex];
					}
				}

				resetArgIndex();
			}
		}

		@Override
		protected Object getArgs() {
			if (mArgIndex == 0) {
				return strArg;
			}
			return null;
		}

		@Override
		public void update(Object valueToUpdate) {
			if (mArgIndex == 0) {
				strArg = (ByteBuffer) valueToUpdate;
			}
		}
	}

	public static class AddClient extends ProtocolObj.ProtocolCommand {
		public static final byte Code = (byte) 0x9c;

		public ConnectKey client_keyArg;
		public Byte okRep;

		public AddClient() throws InstantiationException, IllegalAccessException {
			super(Code);
		}

		public AddClient(Object... args) throws InstantiationException, IllegalAccessException {
			super(Code, args);
		}

		public AddClient(byte[] bytes) throws InstantiationException, IllegalAccessException {
			super(bytes);
		}

		@Override
		public void init(Object... args) throws InstantiationException, IllegalAccessException {
			// Same argument and reply layout as RemoveClient; the two differ only in their Code
			// byte.
			client_keyArg = new ConnectKey();

			okRep = (byte) 0;

			if (args != null && args.length > 0) {
				for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
					if (mArgIndex == 0) {
						client_keyArg = (ConnectKey) args[mArgIndex];
					}
				}

				resetArgIndex();
			}
		}

		@Override
		protected Object getArgs() {
			if (mArgIndex == 0) {
				return client_keyArg;
			}
			return null;
		}

		@Override
		protected Object getReps() {
			if (mArgIndex == 0) {
				return okRep;
			}
			return null;
		}

		@Override
		public void update(Object valueToUpdate) {
			if (mArgIndex == 0) {
				okRep = (Byte) valueToUpdate;
			}
		}
	}

	public static class Attribute extends ProtocolObj.ProtocolCommand {
		public static final byte Code = (byte) 0x9b;

		public Short attrArg;
		public ConnectValue valueArg;
		public Byte okRep;

		public Attribute() throws InstantiationException, IllegalAccessException {
			super(Code);
		}

		public Attribute(Object... args) throws InstantiationException, IllegalAccessException {
			super(Code, args);
		}

		public Attribute(byte[] bytes) throws InstantiationException, IllegalAccessException {
			super(bytes);
		}

		@Override
		public void init(Object... args) throws InstantiationException, IllegalAccessException {
			// Short default of 0 and a fresh ConnectValue, so both argument positions are non-null
			// when no arguments are given.
			attrArg = 0;
			valueArg = new ConnectValue();

			okRep = (byte) 0;

			if (args != null && args.length > 0) {
				for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
					if (mArgIndex == 0) {
						// Position 0 must be a Short and position 1 a ConnectValue; extra
						// arguments are ignored.
						attrArg = (Short) args[mArgIndex];
					}
					if (mArgIndex == 1) {
						valueArg = (ConnectValue) args[mArgIndex];
					}
				}

				resetArgIndex();
			}
		}

		@Override
		protected Object getArgs() {
			if (mArgIndex == 0) {
				return attrArg;
			}
			if (mArgIndex == 1) {
				// Returns the nested struct itself rather than its buffer.
				return valueArg;
			}
			return null;
		}

		@Override
		protected Object getReps() {
			if (mArgIndex == 0) {
				return okRep;
			}
			return null;
		}

		@Override
		public void update(Object valueToUpdate) {
			if (mArgIndex == 0) {
				// Only the reply changes here; attrArg and valueArg keep the values set by init.
				okRep = (Byte) valueToUpdate;
			}
		}
	}
}
