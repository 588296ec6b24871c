package com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols.v5;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;

import java.nio.ByteBuffer;

// Nested command and struct types for motor, device, time, client, login,
// configuration and version requests.
public class Backend {

	/**
	 * The command code is 90. The index, 0 to 1, selects one field in each list: getArgs yields
	 * the request field for an index, and getReps and update cover the reply fields.
	 */
	public static class GetMotorInfo extends ProtocolObj.ProtocolCommand {
			public static final byte Code = (byte)90;
			public Short indexArg;
			public ByteBuffer serialRep;
			public Short codeRep;

			/**
			 * With no arguments, the fields keep their init defaults.
			 */
			public GetMotorInfo() throws java.lang.InstantiationException, java.lang.IllegalAccessException	{
				super(Code);
			}

			/**
			 * A byte[] argument selects this overload rather than the varargs one, so raw bytes
			 * are never read as a single argument.
			 */
			public GetMotorInfo(byte[] bytes) throws java.lang.InstantiationException, java.lang.IllegalAccessException
			{
				super(bytes);
			}

			public GetMotorInfo(Object... args) throws java.lang.InstantiationException, java.lang.IllegalAccessException
			{
				super(Code, args);
			}

			@Override
			public void init(Object ... args) throws InstantiationException, IllegalAccessException
			{
				// Defaults are set before the arguments are copied, so a short or empty argument
				// list leaves the remaining fields at zero or at empty buffers.
				indexArg = new Short((short)0);
				serialRep = (ByteBuffer)ByteBuffer.allocate(16);
				codeRep = new Short((short)0);
				// The loop shares mArgIndex with getArgs, getReps and update. It ends with
				// mArgIndex equal to args.length, so resetArgIndex must follow, or later lookups
				// start past every slot and return null. Arguments beyond the known slots are
				// ignored.
				if (args != null && args.length > 0) {
					for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
						// The cast throws ClassCastException when the caller passes another type,
						// such as an Integer for this Short.
						if (mArgIndex == 0) indexArg = (Short)args[mArgIndex];
					}
					resetArgIndex();
				}
			}

			@Override
			protected Object getArgs() {
				if (mArgIndex == 0) return indexArg;
				return null;
			}	

			@Override
			protected Object getReps() {
				// Replies have their own index space: index 0 is the serial here, even though
				// index 0 is the index field in getArgs.
				if (mArgIndex == 0) return serialRep;
				if (mArgIndex == 1) return codeRep;
				return null;
			}

			@Override
			public void update(Object value) {
				// Only reply fields are written. The request's index argument is never changed by
				// an incoming value.
				if (mArgIndex == 0) serialRep = (ByteBuffer)value;
				if (mArgIndex == 1) codeRep = (Short)value;
			}
	}

	public static class GetDeviceInfo extends ProtocolObj.ProtocolCommand {
			public static final byte Code = (byte)111;
			public Short indexArg;
			public ByteBuffer serialRep;
			public Integer versionRep;

			public GetDeviceInfo() throws java.lang.InstantiationException, java.lang.IllegalAccessException	{
				super(Code);
			}

			public GetDeviceInfo(byte[] bytes) throws java.lang.InstantiationException, java.lang.IllegalAccessException
			{
				super(bytes);
			}

			public GetDeviceInfo(Object... args) throws java.lang.InstantiationException, java.lang.IllegalAccessException
			{
				super(Code, args);
			}

			@Override
			public void init(Object ... args) throws InstantiationException, IllegalAccessException
			{
				indexArg = new Short((short)0);
				// This default serial buffer is 32 bytes, twice the motor serial's 16. The
				// incoming value replaces it, so the stored buffer need not keep this size.
				serialRep = (ByteBuffer)ByteBuffer.allocate(32);
				versionRep = new Integer(0);
				if (args != null && args.length > 0) {
					for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
						if (mArgIndex == 0) indexArg = (Short)args[mArgIndex];
					}
					resetArgIndex();
				}
			}

			@Override
			protected Object getArgs() {
				if (mArgIndex == 0) return indexArg;
				return null;
			}

			@Override
			protected Object getReps() {
				if (mArgIndex == 0) return serialRep;
				if (mArgIndex == 1) return versionRep;
				return null;
			}

			@Override
			public void update(Object value) {
				// The cast must match getReps for the same index. A value of another type throws
				// ClassCastException.
				if (mArgIndex == 0) serialRep = (ByteBuffer)value;
				if (mArgIndex == 1) versionRep = (Integer)value;
			}
	}

	public static class GetBtaddr extends ProtocolObj.ProtocolCommand {
			public static final byte Code = (byte)104;
			public BackendBtaddr backend_btaddrRep;

			public GetBtaddr() throws java.lang.InstantiationException, java.lang.IllegalAccessException	{
				super(Code);
			}

			public GetBtaddr(byte[] bytes) throws java.lang.InstantiationException, java.lang.IllegalAccessException
			{
				super(bytes);
			}

			public GetBtaddr(Object... args) throws java.lang.InstantiationException, java.lang.IllegalAccessException
			{
				super(Code, args);
			}

			@Override
			public void init(Object ... args) throws InstantiationException, IllegalAccessException
			{
				// This command takes no arguments, so any args passed are ignored. Only the reply
				// struct is created.
				backend_btaddrRep = new BackendBtaddr();
			}

			@Override
			protected Object getArgs() {
				return null;
			}

			@Override
			protected Object getReps() {
				if (mArgIndex == 0) return backend_btaddrRep;
				return null;
			}

			@Override
			public void update(Object value) {
				// The whole struct is replaced, not filled in place.
				if (mArgIndex == 0) backend_btaddrRep = (BackendBtaddr)value;
			}
	}

	/**
	 * This struct has only argument slots. Its single field is a byte array.
	 */
	public static class BackendBtaddr extends ProtocolObj.ProtocolStruct {
			public ProtocolObj.ProtocolArray<Byte> btaddrArg;

			public BackendBtaddr() throws java.lang.InstantiationException, java.lang.IllegalAccessException	{
			}

			public BackendBtaddr(byte[] bytes) throws java.lang.InstantiationException, java.lang.IllegalAccessException
			{
				super(bytes);
			}

			public BackendBtaddr(Object... args) throws java.lang.InstantiationException, java.lang.IllegalAccessException
			{
				super(args);
			}

			@Override
			public void init(Object ... args) throws InstantiationException, IllegalAccessException
			{
				// The default array holds 6 Byte elements. A caller-supplied array replaces it as
				// given, whatever its length.
				btaddrArg = (ProtocolObj.ProtocolArray<Byte>)new ProtocolObj.ProtocolArray<Byte>(6, Byte.class);
				if (args != null && args.length > 0) {
					for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
						// The argument is cast without a check on its element type or length.
						if (mArgIndex == 0) btaddrArg = (ProtocolObj.ProtocolArray<Byte>)args[mArgIndex];
					}
					resetArgIndex();
				}
			}

			@Override
			protected Object getArgs() {
				if (mArgIndex == 0) return btaddrArg;
				return null;
			}

			@Override
			public void update(Object value) {
				if (mArgIndex == 0) btaddrArg = (ProtocolObj.ProtocolArray<Byte>)value;
			}
	}

	public static class GetDatetime extends ProtocolObj.ProtocolCommand {
			/**
			 * Every reply field is one byte and defaults to 0 until update sets it. Indexes 0 to 5
			 * run in the order year, month, day, hour, minute, second.
			 */
			public static final byte Code = (byte)86;
			public Byte yearRep;
			public Byte monthRep;
			public Byte dayRep;
			public Byte hourRep;
			public Byte minuteRep;
			public Byte secondRep;

			public GetDatetime() throws java.lang.InstantiationException, java.lang.IllegalAccessException	{
				super(Code);
			}

			public GetDatetime(byte[] bytes) throws java.lang.InstantiationException, java.lang.IllegalAccessException
			{
				super(bytes);
			}

			public GetDatetime(Object... args) throws java.lang.InstantiationException, java.lang.IllegalAccessException
			{
				super(Code, args);
			}

			@Override
			public void init(Object ... args) throws InstantiationException, IllegalAccessException
			{
				yearRep = new Byte((byte)0);
				monthRep = new Byte((byte)0);
				dayRep = new Byte((byte)0);
				hourRep = new Byte((byte)0);
				minuteRep = new Byte((byte)0);
				secondRep = new Byte((byte)0);
			}

			@Override
			protected Object getArgs() {
				return null;
			}

			@Override
			protected Object getReps() {
				// The index order here must match update, or a value lands in the wrong field.
				if (mArgIndex == 0) return yearRep;
				if (mArgIndex == 1) return monthRep;
				if (mArgIndex == 2) return dayRep;
				if (mArgIndex == 3) return hourRep;
				if (mArgIndex == 4) return minuteRep;
				if (mArgIndex == 5) return secondRep;
				return null;
			}

			@Override
			public void update(Object value) {
				if (mArgIndex == 0) yearRep = (Byte)value;
				if (mArgIndex == 1) monthRep = (Byte)value;
				if (mArgIndex == 2) dayRep = (Byte)value;
				if (mArgIndex == 3) hourRep = (Byte)value;
				if (mArgIndex == 4) minuteRep = (Byte)value;
				if (mArgIndex == 5) secondRep = (Byte)value;
			}
	}

	public static class SetDatetime extends ProtocolObj.ProtocolCommand {
			public static final byte Code = (byte)123;
			public Byte yearArg;
			public Byte monthArg;
			public Byte dayArg;
			public Byte hourArg;
			public Byte minuteArg;
			public Byte secondArg;
			public Byte okRep;

			public SetDatetime() throws java.lang.InstantiationException, java.lang.IllegalAccessException	{
				super(Code);
			}

			public SetDatetime(byte[] bytes) throws java.lang.InstantiationException, java.lang.IllegalAccessException
			{
				super(bytes);
			}

			public SetDatetime(Object... args) throws java.lang.InstantiationException, java.lang.IllegalAccessException
			{
				super(Code, args);
			}

			@Override
			public void init(Object ... args) throws InstantiationException, IllegalAccessException
			{
				// The argument indexes 0 to 5 follow the same year to second order as the
				// GetDatetime replies.
				yearArg = new Byte((byte)0);
				monthArg = new Byte((byte)0);
				dayArg = new Byte((byte)0);
				hourArg = new Byte((byte)0);
				minuteArg = new Byte((byte)0);
				secondArg = new Byte((byte)0);
				okRep = new Byte((byte)0);
				// A partial list sets the leading fields only. For example, two arguments set the
				// year and month and leave day through second at 0.
				if (args != null && args.length > 0) {
					for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
						if (mArgIndex == 0) yearArg = (Byte)args[mArgIndex];
						if (mArgIndex == 1) monthArg = (Byte)args[mArgIndex];
						if (mArgIndex == 2) dayArg = (Byte)args[mArgIndex];
						if (mArgIndex == 3) hourArg = (Byte)args[mArgIndex];
						if (mArgIndex == 4) minuteArg = (Byte)args[mArgIndex];
						if (mArgIndex == 5) secondArg = (Byte)args[mArgIndex];
					}
					resetArgIndex();
				}
			}

			@Override
			protected Object getArgs() {
				if (mArgIndex == 0) return yearArg;
				if (mArgIndex == 1) return monthArg;
				if (mArgIndex == 2) return dayArg;
				if (mArgIndex == 3) return hourArg;
				if (mArgIndex == 4) return minuteArg;
				if (mArgIndex == 5) return secondArg;
				return null;
			}

			@Override
			protected Object getReps() {
				if (mArgIndex == 0) return okRep;
				return null;
			}

			@Override
			public void update(Object value) {
				if (mArgIndex == 0) okRep = (Byte)value;
			}
	}

	/**
	 * This is a notification, so every field is an argument. No getReps is defined here, and
	 * update writes argument fields instead of reply fields.
	 */
	public static class ClientInfo extends ProtocolObj.ProtocolNotification {
			public static final byte Code = (byte)103;
			public Byte indexArg;
			public ByteBuffer client_keyArg;
			public ByteBuffer client_nameArg;

			public ClientInfo() throws java.lang.InstantiationException, java.lang.IllegalAccessException	{
				super(Code);
			}

			public ClientInfo(byte[] bytes) throws java.lang.InstantiationException, java.lang.IllegalAccessException
			{
				super(bytes);
			}

			public ClientInfo(Object... args) throws java.lang.InstantiationException, java.lang.IllegalAccessException
			{
				super(Code, args);
			}

			@Override
			public void init(Object ... args) throws InstantiationException, IllegalAccessException
			{
				indexArg = new Byte((byte)0);
				// The key and name buffers default to 32 bytes each.
				client_keyArg = (ByteBuffer)ByteBuffer.allocate(32);
				client_nameArg = (ByteBuffer)ByteBuffer.allocate(32);
				if (args != null && args.length > 0) {
					for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
						if (mArgIndex == 0) indexArg = (Byte)args[mArgIndex];
						if (mArgIndex == 1) client_keyArg = (ByteBuffer)args[mArgIndex];
						if (mArgIndex == 2) client_nameArg = (ByteBuffer)args[mArgIndex];
					}
					resetArgIndex();
				}
			}

			@Override
			protected Object getArgs() {
				if (mArgIndex == 0) return indexArg;
				if (mArgIndex == 1) return client_keyArg;
				if (mArgIndex == 2) return client_nameArg;
				return null;
			}

			@Override
			public void update(Object value) {
				// The indexes match getArgs: 0 is the index, 1 the key, 2 the name.
				if (mArgIndex == 0) indexArg = (Byte)value;
				if (mArgIndex == 1) client_keyArg = (ByteBuffer)value;
				if (mArgIndex == 2) client_nameArg = (ByteBuffer)value;
			}
	}

	public static class Listclients extends ProtocolObj.ProtocolCommand {
			public static final byte Code = (byte)102;
			public Byte okRep;

			public Listclients() throws java.lang.InstantiationException, java.lang.IllegalAccessException	{
				super(Code);
			}

			public Listclients(byte[] bytes) throws java.lang.InstantiationException, java.lang.IllegalAccessException
			{
				super(bytes);
			}

			public Listclients(Object... args) throws java.lang.InstantiationException, java.lang.IllegalAccessException
			{
				super(Code, args);
			}

			@Override
			public void init(Object ... args) throws InstantiationException, IllegalAccessException
			{
				// The only field is the reply byte, and any arguments passed are ignored.
				okRep = new Byte((byte)0);
			}

			@Override
			protected Object getArgs() {
				return null;
			}

			@Override
			protected Object getReps() {
				if (mArgIndex == 0) return okRep;
				return null;
			}

			@Override
			public void update(Object value) {
				if (mArgIndex == 0) okRep = (Byte)value;
			}
	}

	public static class Removeclient extends ProtocolObj.ProtocolCommand {
			public static final byte Code = (byte)101;
			public ByteBuffer client_keyArg;
			public Byte status_codeRep;

			public Removeclient() throws java.lang.InstantiationException, java.lang.IllegalAccessException	{
				super(Code);
			}

			public Removeclient(byte[] bytes) throws java.lang.InstantiationException, java.lang.IllegalAccessException
			{
				super(bytes);
			}

			public Removeclient(Object... args) throws java.lang.InstantiationException, java.lang.IllegalAccessException
			{
				super(Code, args);
			}

			@Override
			public void init(Object ... args) throws InstantiationException, IllegalAccessException
			{
				// The client key defaults to an empty 32-byte buffer when no key is passed.
				client_keyArg = (ByteBuffer)ByteBuffer.allocate(32);
				status_codeRep = new Byte((byte)0);
				if (args != null && args.length > 0) {
					for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
						if (mArgIndex == 0) client_keyArg = (ByteBuffer)args[mArgIndex];
					}
					resetArgIndex();
				}
			}

			@Override
			protected Object getArgs() {
				if (mArgIndex == 0) return client_keyArg;
				return null;
			}

			@Override
			protected Object getReps() {
				if (mArgIndex == 0) return status_codeRep;
				return null;
			}

			@Override
			public void update(Object value) {
				// Only the status reply is written. The key argument keeps the buffer the caller
				// supplied.
				if (mArgIndex == 0) status_codeRep = (Byte)value;
			}
	}

	public static class Addclient extends ProtocolObj.ProtocolCommand {
			public static final byte Code = (byte)100;
			public ByteBuffer client_keyArg;
			public Byte status_codeRep;
			public ByteBuffer robot_keyRep;

			public Addclient() throws java.lang.InstantiationException, java.lang.IllegalAccessException	{
				super(Code);
			}

			public Addclient(byte[] bytes) throws java.lang.InstantiationException, java.lang.IllegalAccessException
			{
				super(bytes);
			}

			public Addclient(Object... args) throws java.lang.InstantiationException, java.lang.IllegalAccessException
			{
				super(Code, args);
			}

			@Override
			public void init(Object ... args) throws InstantiationException, IllegalAccessException
			{
				// The same 32-byte size is used for the key sent and for the robot key in the
				// reply.
				client_keyArg = (ByteBuffer)ByteBuffer.allocate(32);
				status_codeRep = new Byte((byte)0);
				robot_keyRep = (ByteBuffer)ByteBuffer.allocate(32);
				if (args != null && args.length > 0) {
					for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
						if (mArgIndex == 0) client_keyArg = (ByteBuffer)args[mArgIndex];
					}
					resetArgIndex();
				}
			}

			@Override
			protected Object getArgs() {
				if (mArgIndex == 0) return client_keyArg;
				return null;
			}

			@Override
			protected Object getReps() {
				if (mArgIndex == 0) return status_codeRep;
				if (mArgIndex == 1) return robot_keyRep;
				return null;
			}

			@Override
			public void update(Object value) {
				// Index 0 is the status and index 1 the robot key. Both slots are in reply index
				// space, separate from the key argument at index 0.
				if (mArgIndex == 0) status_codeRep = (Byte)value;
				if (mArgIndex == 1) robot_keyRep = (ByteBuffer)value;
			}
	}

	public static class Login extends ProtocolObj.ProtocolCommand {
			public static final byte Code = (byte)124;
			/**
			 * The pin is a Short, so a caller must pass a Short. An Integer fails the cast in
			 * init.
			 */
			public Short pinArg;
			public Byte resultRep;

			public Login() throws java.lang.InstantiationException, java.lang.IllegalAccessException	{
				super(Code);
			}

			public Login(byte[] bytes) throws java.lang.InstantiationException, java.lang.IllegalAccessException
			{
				super(bytes);
			}

			public Login(Object... args) throws java.lang.InstantiationException, java.lang.IllegalAccessException
			{
				super(Code, args);
			}

			@Override
			public void init(Object ... args) throws InstantiationException, IllegalAccessException
			{
				pinArg = new Short((short)0);
				resultRep = new Byte((byte)0);
				if (args != null && args.length > 0) {
					for (mArgIndex = 0; mArgIndex < args.length; ++mArgIndex) {
						if (mArgIndex == 0) pinArg = (Short)args[mArgIndex];
					}
					resetArgIndex();
				}
			}

			@Override
			protected Object getArgs() {
				if (mArgIndex == 0) return pinArg;
				return null;
			}

			@Override
			protected Object getReps() {
				if (mArgIndex == 0) return resultRep;
				return null;
			}

			@Override
			public void update(Object value) {
				if (mArgIndex == 0) resultRep = (Byte)value;
			}
	}

	public static class GetConfig extends ProtocolObj.ProtocolCommand
	{
		public static final byte Code = (byte)93;

		public ByteBuffer modelTypeRep;
		public Integer configFlagsRep;
		public Integer sensorsMaskRep;
		public Short areaDimensionRep;
		public Byte nAreasRep;
		public Byte desiredSpeedMinRep;
		public Byte desiredSpeedMaxRep;

		public GetConfig(byte code, Object ... args) throws IllegalAccessException, InstantiationException
		{
			// The code parameter goes unused, and the class constant is always sent.
			super(Code, args);
		}

		public GetConfig(byte[] data) throws IllegalAccessException, InstantiationException
		{
			super(Code);
		}

		public GetConfig() throws IllegalAccessException, InstantiationException
		{
			super(Code);
		}


		public GetConfig(byte code) throws IllegalAccessException, InstantiationException
		{
			super(Code);
		}

		/**
		 * Indexes 0 to 6 must stay aligned with getReps. Swapping two entries stores values under
		 * the wrong names or throws on the cast.
		 */
		protected void update(Object value)
		{
			if (mArgIndex == 0) modelTypeRep = (ByteBuffer)value;
			if (mArgIndex == 1) configFlagsRep = (Integer)value;
			if (mArgIndex == 2) sensorsMaskRep = (Integer)value;
			if (mArgIndex == 3) areaDimensionRep = (Short)value;
			if (mArgIndex == 4) nAreasRep = (Byte)value;
			if (mArgIndex == 5) desiredSpeedMinRep = (Byte)value;
			if (mArgIndex == 6) desiredSpeedMaxRep = (Byte)value;
		}

		protected void init(Object ... args) throws IllegalAccessException, InstantiationException
		{
			// The model type defaults to a 16-byte buffer, and every number defaults to 0.
			modelTypeRep = (ByteBuffer)ByteBuffer.allocate(16);
			configFlagsRep = new Integer(0);
			sensorsMaskRep = new Integer(0);
			areaDimensionRep = new Short((short)0);
			nAreasRep = new Byte((byte)0);
			desiredSpeedMinRep = new Byte((byte)0);
			desiredSpeedMaxRep = new Byte((byte)0);
		}

		protected Object getArgs()
		{
			// The request carries no arguments, so it consists of the code alone.
			return null;
		}

		protected Object getReps()
		{
			if (mArgIndex == 0) return modelTypeRep;
			if (mArgIndex == 1) return configFlagsRep;
			if (mArgIndex == 2) return sensorsMaskRep;
			if (mArgIndex == 3) return areaDimensionRep;
			if (mArgIndex == 4) return nAreasRep;
			if (mArgIndex == 5) return desiredSpeedMinRep;
			if (mArgIndex == 6) return desiredSpeedMaxRep;
			return null;
		}
	}

	public static class GetVersion extends ProtocolObj.ProtocolCommand {
			public static final byte Code = (byte)122;
			public Short versionRep;

			public GetVersion() throws java.lang.InstantiationException, java.lang.IllegalAccessException	{
				super(Code);
			}

			public GetVersion(byte[] bytes) throws java.lang.InstantiationException, java.lang.IllegalAccessException
			{
				super(bytes);
			}

			public GetVersion(Object... args) throws java.lang.InstantiationException, java.lang.IllegalAccessException
			{
				super(Code, args);
			}

			@Override
			public void init(Object ... args) throws InstantiationException, IllegalAccessException
			{
				// The version defaults to 0 until a reply is applied through update.
				versionRep = new Short((short)0);
			}

			@Override
			protected Object getArgs() {
				return null;
			}

			@Override
			protected Object getReps() {
				if (mArgIndex == 0) return versionRep;
				return null;
			}

			@Override
			public void update(Object value) {
				if (mArgIndex == 0) versionRep = (Short)value;
			}
	}

}
