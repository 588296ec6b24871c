/*
 * Defines the L60 remote protocol as status and mode constants plus one nested command class per
 * command byte, each extending ProtocolObj.ProtocolCommand. Each command keeps its outgoing values
 * in *Arg fields and its reply values in *Rep fields, and maps both to positions through the
 * inherited mArgIndex cursor. init zeroes every field and then copies caller arguments by
 * position. getArgs and getReps return the field at the current cursor position, and update writes
 * a value into the reply field at that position. The position numbers must stay the same across
 * init, getArgs, getReps and update.
 */
package com.zaldetec.valdalor.commons.definitions.protocols.l60;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;

/**
 * Holds only constants and static nested command classes; it has no instance state of its own.
 */
public class RemoteL60 {

//--> Macros

	public static final int REMOTE_L60_ERROR = 1;
	
//--> Macros
//
//--> Constants

	//
	// Status - code
	//
	public static final int REMOTE_L60_STARTUP = 0;
	/**
	 * Status codes here take the values 0, 2 and 4; the value 1 is used both by REMOTE_L60_ERROR
	 * above and by REMOTE_L60_TEST below, so the number alone cannot tell those two apart.
	 */
	public static final int REMOTE_L60_WORK = 2;
	public static final int REMOTE_L60_PAUSE = 4;
	
	//--> Constants
	//

public static final int REMOTE_L60_TEST = 1;
/**
 * Shares the value 2 with REMOTE_L60_WORK and REMOTE_L60_WORKMODE_NOGRASS, so which meaning
 * applies depends on the field the value is compared against.
 */
public static final int REMOTE_L60_VERSION = 2;
public static final int REMOTE_L60_RECHARGE = 3;
public static final int REMOTE_L60_PAUSE_LOW_BATTERY = 5;
public static final int REMOTE_L60_PAUSE_COMPLETED = 6;
public static final int REMOTE_L60_PAUSE_WORK_DONE = 7;
public static final int REMOTE_L60_DATETIME_NOT_SET = 0x80;
/**
 * The two workmode values are distinct single bits, 2 = 0b010 and 4 = 0b100.
 */
public static final int REMOTE_L60_WORKMODE_NOGRASS = 2;
public static final int REMOTE_L60_WORKMODE_NOPIT = 4;

//
//--> ProtocolCommands
//
//--> Login
static public class Login extends ProtocolObj.ProtocolCommand  {
	/**
	 * Command byte handed to the base class by the no-argument and varargs constructors; the
	 * byte[] constructor passes only the raw data.
	 */
	public static final byte Code = (byte)0x51;

	/**
	 * Argument position 0, sent with the command.
	 */
	public Short passwordArg;
	/**
	 * Reply position 0, filled in through update.
	 */
	public Byte resultRep;

	public Login() throws InstantiationException, IllegalAccessException { super(Code); }
	/**
	 * Builds the command from raw bytes; Code is not passed on this path.
	 */
	public Login(byte[] data) throws InstantiationException, IllegalAccessException { super(data); }
	public Login(Object... args) throws InstantiationException, IllegalAccessException { super(Code, args); }

	/**
	 * Resets both fields to zero, then copies caller arguments by position, so null or empty args
	 * leave the password at 0. Only index 0 is read; extra arguments are walked but ignored. A
	 * first argument that is not a Short throws ClassCastException, and a null one stores null.
	 */
	public void init(Object... args) throws InstantiationException, IllegalAccessException {
		passwordArg = new Short((short)0);
		resultRep = new Byte((byte)0);

		if( (args != null) && (args.length > 0) ) {
			// The loop uses the inherited mArgIndex as its counter and leaves it at args.length, a
			// position no getter maps, which is why resetArgIndex runs right after it.
			for(mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
				if(mArgIndex == 0) passwordArg = (Short)args[mArgIndex];
			}
			resetArgIndex();
		}
	}


	/**
	 * Returns the argument field at the current mArgIndex: index 0 gives passwordArg, and any
	 * other index gives null.
	 */
	protected Object getArgs() {
		if(mArgIndex == 0) return passwordArg;
		return null;
	}
	protected Object getReps() {
		if(mArgIndex == 0) return resultRep;
		return null;
	}

	/**
	 * Stores a reply value only when the cursor is at 0; values at other positions are dropped,
	 * and a non-Byte value throws ClassCastException.
	 */
	public void update(Object value) {
		if(mArgIndex == 0) resultRep = (Byte)value;
	}
}


//--> ChangePassword
static public class ChangePassword extends ProtocolObj.ProtocolCommand  {
	public static final byte Code = (byte)0x53;

	/**
	 * Argument position 0.
	 */
	public Short passwordArg;
	/**
	 * Argument position 1.
	 */
	public Short newPasswordArg;
	public Byte resultRep;

	public ChangePassword() throws InstantiationException, IllegalAccessException { super(Code); }
	public ChangePassword(byte[] data) throws InstantiationException, IllegalAccessException { super(data); }
	public ChangePassword(Object... args) throws InstantiationException, IllegalAccessException { super(Code, args); }

	public void init(Object... args) throws InstantiationException, IllegalAccessException {
		passwordArg = new Short((short)0);
		newPasswordArg = new Short((short)0);
		resultRep = new Byte((byte)0);

		if( (args != null) && (args.length > 0) ) {
			for(mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
				// The primitive (short) cast unboxes the element and the result is boxed back into
				// Short, so a null element throws NullPointerException here, whereas a (Short)
				// cast would store null.
				if(mArgIndex == 0) passwordArg = (short)args[mArgIndex];
				if(mArgIndex == 1) newPasswordArg = (short)args[mArgIndex];
			}
			resetArgIndex();
		}
	}


	/**
	 * Arguments in order: index 0 gives passwordArg, index 1 gives newPasswordArg, and anything
	 * higher gives null.
	 */
	protected Object getArgs() {
		if(mArgIndex == 0) return passwordArg;
		if(mArgIndex == 1) return newPasswordArg;
		return null;
	}
	protected Object getReps() {
		if(mArgIndex == 0) return resultRep;
		return null;
	}

	public void update(Object value) {
		if(mArgIndex == 0) resultRep = (Byte)value;
	}
}


//--> Status
static public class Status extends ProtocolObj.ProtocolCommand  {
	public static final byte Code = (byte)0x52;

	public Short passwordArg;
	/**
	 * Argument position 1, after the password.
	 */
	public Byte keyArg;
	/**
	 * These reply fields lack the Rep suffix; they hold reply positions 0 to 4 and 6.
	 */
	public Integer datetime;
	public Byte battery_percentage;
	public Short battery_voltage;
	public Short flags;
	public Short code;
	public Short blade_rmp;

	public Status() throws InstantiationException, IllegalAccessException { super(Code); }
	public Status(byte[] data) throws InstantiationException, IllegalAccessException { super(data); }
	/**
	 * Varargs constructor: the arguments are laid out as Short password, then Byte key.
	 */
	public Status(Object... args) throws InstantiationException, IllegalAccessException { super(Code, args); }

	public void init(Object... args) throws InstantiationException, IllegalAccessException {
		passwordArg = new Short((short)0);
		keyArg = new Byte((byte)0);
		datetime = new Integer(0);
		battery_percentage = new Byte((byte)0);
		battery_voltage = new Short((short)0);
		flags = new Short((short)0);
		code = new Short((short)0);
		blade_rmp = new Short((short)0);

		if( (args != null) && (args.length > 0) ) {
			for(mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
				if(mArgIndex == 0) passwordArg = (Short)args[mArgIndex];
				// The key must be a Byte; passing an Integer such as 3 throws ClassCastException.
				if(mArgIndex == 1) keyArg = (Byte)args[mArgIndex];
			}
			resetArgIndex();
		}
	}


	protected Object getArgs() {
		if(mArgIndex == 0) return passwordArg;
		if(mArgIndex == 1) return keyArg;
		return null;
	}
	/**
	 * Reply layout by position: 0 datetime as Integer, 1 battery_percentage as Byte, then
	 * battery_voltage, flags, code and blade_rmp as Short at 2, 3, 4 and 6.
	 */
	protected Object getReps() {
		if(mArgIndex == 0) return datetime;
		if(mArgIndex == 1) return battery_percentage;
		if(mArgIndex == 2) return battery_voltage;
		if(mArgIndex == 3) return flags;
		if(mArgIndex == 4) return code;
		// reply index 5 is not mapped to a field
		if(mArgIndex == 6) return blade_rmp;
		return null;
	}

	/**
	 * Mirrors getReps: with mArgIndex 4 a Short value goes into code, while at mArgIndex 5 no
	 * branch matches and the value is discarded. A value of the wrong type for its slot, for
	 * example a Byte at position 2, throws ClassCastException.
	 */
	public void update(Object value) {
		if(mArgIndex == 0) datetime = (Integer)value;
		if(mArgIndex == 1) battery_percentage = (Byte)value;
		if(mArgIndex == 2) battery_voltage = (Short)value;
		if(mArgIndex == 3) flags = (Short)value;
		if(mArgIndex == 4) code = (Short)value;
		if(mArgIndex == 6) blade_rmp = (Short)value;
	}
}


//--> DatetimeGet
static public class DatetimeGet extends ProtocolObj.ProtocolCommand  {
	public static final byte Code = (byte)0x5e;

	/**
	 * The only reply slot, position 0, holding an Integer.
	 */
	public Integer datetimeRep;

	public DatetimeGet() throws InstantiationException, IllegalAccessException { super(Code); }
	public DatetimeGet(byte[] data) throws InstantiationException, IllegalAccessException { super(data); }
	public DatetimeGet(Object... args) throws InstantiationException, IllegalAccessException { super(Code, args); }

	/**
	 * Takes no arguments: any args passed are ignored and mArgIndex is left as it is; only the
	 * reply is zeroed.
	 */
	public void init(Object... args) throws InstantiationException, IllegalAccessException {
		datetimeRep = new Integer(0);
	}


	/**
	 * No arguments at any position, so every cursor value gives null.
	 */
	protected Object getArgs() {
		return null;
	}
	protected Object getReps() {
		if(mArgIndex == 0) return datetimeRep;
		return null;
	}

	public void update(Object value) {
		if(mArgIndex == 0) datetimeRep = (Integer)value;
	}
}


//--> DatetimeSet
static public class DatetimeSet extends ProtocolObj.ProtocolCommand  {
	public static final byte Code = (byte)0x5f;

	/**
	 * passwordArg and datetimeArg have package access, unlike the public resultRep, so code
	 * outside this package can read only the result.
	 */
	Short passwordArg;
	Integer datetimeArg;
	public Byte resultRep;

	public DatetimeSet() throws InstantiationException, IllegalAccessException { super(Code); }
	public DatetimeSet(byte[] data) throws InstantiationException, IllegalAccessException { super(data); }
	public DatetimeSet(Object... args) throws InstantiationException, IllegalAccessException { super(Code, args); }

	public void init(Object... args) throws InstantiationException, IllegalAccessException {
		passwordArg = new Short((short)0);
		datetimeArg = new Integer(0);
		resultRep = new Byte((byte)0);

		if( (args != null) && (args.length > 0) ) {
			for(mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
				if(mArgIndex == 0) passwordArg = (Short)args[mArgIndex];
				// The datetime must be boxed as Integer; a Long value throws ClassCastException.
				if(mArgIndex == 1) datetimeArg = (Integer)args[mArgIndex];
			}
			resetArgIndex();
		}
	}


	protected Object getArgs() {
		if(mArgIndex == 0) return passwordArg;
		if(mArgIndex == 1) return datetimeArg;
		return null;
	}
	protected Object getReps() {
		if(mArgIndex == 0) return resultRep;
		return null;
	}

	public void update(Object value) {
		if(mArgIndex == 0) resultRep = (Byte)value;
	}
}


//--> SecurityLockGet
static public class SecurityLockGet extends ProtocolObj.ProtocolCommand  {
	public static final byte Code = (byte)0x5c;

	/**
	 * Single Byte reply at position 0.
	 */
	public Byte enabledRep;

	public SecurityLockGet() throws InstantiationException, IllegalAccessException { super(Code); }
	public SecurityLockGet(byte[] data) throws InstantiationException, IllegalAccessException { super(data); }
	public SecurityLockGet(Object... args) throws InstantiationException, IllegalAccessException { super(Code, args); }

	public void init(Object... args) throws InstantiationException, IllegalAccessException {
		// The int literal 0 is narrowed and boxed to Byte on assignment because the constant fits
		// in a byte.
		enabledRep = 0;
	}


	protected Object getArgs() {
		return null;
	}
	protected Object getReps() {
		if(mArgIndex == 0) return enabledRep;
		return null;
	}

	public void update(Object value) {
		if(mArgIndex == 0) enabledRep = (Byte)value;
	}
}


//--> SecurityLockSet
static public class SecurityLockSet extends ProtocolObj.ProtocolCommand  {
	public static final byte Code = (byte)0x5d;

	public Short passwordArg;
	public Byte enableArg;
	public Byte resultRep;

	public SecurityLockSet() throws InstantiationException, IllegalAccessException { super(Code); }
	public SecurityLockSet(byte[] data) throws InstantiationException, IllegalAccessException { super(data); }
	public SecurityLockSet(Object... args) throws InstantiationException, IllegalAccessException { super(Code, args); }

	public void init(Object... args) throws InstantiationException, IllegalAccessException {
		// Literal zeros become Short and Byte by constant narrowing followed by boxing.
		passwordArg = 0;
		enableArg = 0;
		resultRep = 0;

		if( (args != null) && (args.length > 0) ) {
			for(mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
				// Arguments in order: Short password, then Byte enable flag.
				if(mArgIndex == 0) passwordArg = (Short)args[mArgIndex];
				if(mArgIndex == 1) enableArg = (Byte)args[mArgIndex];
			}
			resetArgIndex();
		}
	}


	protected Object getArgs() {
		if(mArgIndex == 0) return passwordArg;
		if(mArgIndex == 1) return enableArg;
		return null;
	}
	protected Object getReps() {
		if(mArgIndex == 0) return resultRep;
		return null;
	}

	public void update(Object value) {
		if(mArgIndex == 0) resultRep = (Byte)value;
	}
}


//--> Start
static public class Start extends ProtocolObj.ProtocolCommand  {
	public static final byte Code = (byte)0xad;

	/**
	 * Argument fields have package access; only resultRep is public.
	 */
	Short passwordArg;
	Short delay_minutesArg;
	Short cycle_minutesArg;
	Byte workmodeArg;
	public Byte resultRep;

	public Start() throws InstantiationException, IllegalAccessException { super(Code); }
	public Start(byte[] data) throws InstantiationException, IllegalAccessException { super(data); }
	public Start(Object... args) throws InstantiationException, IllegalAccessException { super(Code, args); }

	/**
	 * Takes four arguments in order: password, delay minutes and cycle minutes as Short, then
	 * workmode as Byte. Missing trailing ones stay 0, so passing only a password gives delay 0,
	 * cycle 0 and workmode 0.
	 */
	public void init(Object... args) throws InstantiationException, IllegalAccessException {
		passwordArg = (short)0;
		delay_minutesArg = (short)0;
		cycle_minutesArg = (short)0;
		workmodeArg = (byte)0;
		resultRep = new Byte((byte)0);

		if( (args != null) && (args.length > 0) ) {
			for(mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
				if(mArgIndex == 0) passwordArg = (Short)args[mArgIndex];
				if(mArgIndex == 1) delay_minutesArg = (Short)args[mArgIndex];
				if(mArgIndex == 2) cycle_minutesArg = (Short)args[mArgIndex];
				if(mArgIndex == 3) workmodeArg = (Byte)args[mArgIndex];
			}
			resetArgIndex();
		}
	}


	/**
	 * Argument order matches init: 0 password, 1 delay, 2 cycle, 3 workmode, and null from index 4
	 * on.
	 */
	protected Object getArgs() {
		if(mArgIndex == 0) return passwordArg;
		if(mArgIndex == 1) return delay_minutesArg;
		if(mArgIndex == 2) return cycle_minutesArg;
		if(mArgIndex == 3) return workmodeArg;
		return null;
	}
	protected Object getReps() {
		if(mArgIndex == 0) return resultRep;
		return null;
	}

	public void update(Object value) {
		if(mArgIndex == 0) resultRep = (Byte)value;
	}
}


//--> GrassSensibilityGet
static public class GrassSensibilityGet extends ProtocolObj.ProtocolCommand  {
	public static final byte Code = (byte)0xae;

	/**
	 * Four Byte reply slots: value, step, min and max at positions 0 to 3.
	 */
	public Byte valueRep;
	public Byte stepRep;
	public Byte minRep;
	public Byte maxRep;

	public GrassSensibilityGet() throws InstantiationException, IllegalAccessException { super(Code); }
	public GrassSensibilityGet(byte[] data) throws InstantiationException, IllegalAccessException { super(data); }
	public GrassSensibilityGet(Object... args) throws InstantiationException, IllegalAccessException { super(Code, args); }

	public void init(Object... args) throws InstantiationException, IllegalAccessException {
		valueRep = new Byte((byte)0);
		stepRep = new Byte((byte)0);
		minRep = new Byte((byte)0);
		maxRep = new Byte((byte)0);

		// Arguments, if any are given, are not stored; only the cursor reset runs.
		if( (args != null) && (args.length > 0) ) {
			resetArgIndex();
		}
	}


	protected Object getArgs() {
		return null;
	}
	/**
	 * Returns the reply field at the cursor, for example stepRep at index 1 and null at index 4 or
	 * higher.
	 */
	protected Object getReps() {
		if(mArgIndex == 0) return valueRep;
		if(mArgIndex == 1) return stepRep;
		if(mArgIndex == 2) return minRep;
		if(mArgIndex == 3) return maxRep;
		return null;
	}

	/**
	 * Each position from 0 to 3 expects a Byte; any other position is ignored.
	 */
	public void update(Object value) {
		if(mArgIndex == 0) valueRep = (Byte)value;
		if(mArgIndex == 1) stepRep = (Byte)value;
		if(mArgIndex == 2) minRep = (Byte)value;
		if(mArgIndex == 3) maxRep = (Byte)value;
	}
}


//--> GrassSensibilitySet
static public class GrassSensibilitySet extends ProtocolObj.ProtocolCommand  {
	public static final byte Code = (byte)0xaf;

	/**
	 * Package-access arguments: password at position 0, the new value at position 1.
	 */
	Short passwordArg;
	Byte valueArg;
	public Byte resultRep;

	public GrassSensibilitySet() throws InstantiationException, IllegalAccessException { super(Code); }
	public GrassSensibilitySet(byte[] data) throws InstantiationException, IllegalAccessException { super(data); }
	public GrassSensibilitySet(Object... args) throws InstantiationException, IllegalAccessException { super(Code, args); }

	/**
	 * Zeroes all fields, then copies a Short password and a Byte value if they are given.
	 */
	public void init(Object... args) throws InstantiationException, IllegalAccessException {
		passwordArg = new Short((short)0);
		valueArg = new Byte((byte)0);
		resultRep = new Byte((byte)0);

		if( (args != null) && (args.length > 0) ) {
			for(mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
				if(mArgIndex == 0) passwordArg = (Short)args[mArgIndex];
				if(mArgIndex == 1) valueArg = (Byte)args[mArgIndex];
			}
			resetArgIndex();
		}
	}


	protected Object getArgs() {
		if(mArgIndex == 0) return passwordArg;
		if(mArgIndex == 1) return valueArg;
		return null;
	}
	protected Object getReps() {
		if(mArgIndex == 0) return resultRep;
		return null;
	}

	public void update(Object value) {
		if(mArgIndex == 0) resultRep = (Byte)value;
	}
}


//--> AutosetupGet
static public class AutosetupGet extends ProtocolObj.ProtocolCommand  {
	public static final byte Code = (byte)0xab;

	/**
	 * Single Byte reply at position 0, zeroed by init.
	 */
	public Byte enabledRep;

	public AutosetupGet() throws InstantiationException, IllegalAccessException { super(Code); }
	public AutosetupGet(byte[] data) throws InstantiationException, IllegalAccessException { super(data); }
	public AutosetupGet(Object... args) throws InstantiationException, IllegalAccessException { super(Code, args); }

	public void init(Object... args) throws InstantiationException, IllegalAccessException {
		// Constant narrowing lets the int 0 box to Byte.
		enabledRep = 0;
	}


	protected Object getArgs() {
		return null;
	}
	protected Object getReps() {
		if(mArgIndex == 0) return enabledRep;
		return null;
	}

	public void update(Object value) {
		if(mArgIndex == 0) enabledRep = (Byte)value;
	}
}

//--> AutosetupSet
static public class AutosetupSet extends ProtocolObj.ProtocolCommand  {
	public static final byte Code = (byte)0xac;

	public Short passwordArg;
	public Byte enableArg;
	public Byte resultRep;

	public AutosetupSet() throws InstantiationException, IllegalAccessException { super(Code); }
	public AutosetupSet(byte[] data) throws InstantiationException, IllegalAccessException { super(data); }
	public AutosetupSet(Object... args) throws InstantiationException, IllegalAccessException { super(Code, args); }

	/**
	 * Same argument layout as SecurityLockSet: Short password, then Byte enable flag, both
	 * defaulting to 0.
	 */
	public void init(Object... args) throws InstantiationException, IllegalAccessException {
		passwordArg = 0;
		enableArg = 0;
		resultRep = 0;

		if( (args != null) && (args.length > 0) ) {
			for(mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
				if(mArgIndex == 0) passwordArg = (Short)args[mArgIndex];
				if(mArgIndex == 1) enableArg = (Byte)args[mArgIndex];
			}
			resetArgIndex();
		}
	}


	protected Object getArgs() {
		if(mArgIndex == 0) return passwordArg;
		if(mArgIndex == 1) return enableArg;
		return null;
	}
	/**
	 * Only position 0 carries a reply, the Byte result.
	 */
	protected Object getReps() {
		if(mArgIndex == 0) return resultRep;
		return null;
	}

	public void update(Object value) {
		if(mArgIndex == 0) resultRep = (Byte)value;
	}
}

//--> GetVersion
static public class GetVersion extends ProtocolObj.ProtocolCommand  {
	public static final byte Code = (byte)0x64;

	/**
	 * Single Byte reply at position 0.
	 */
	public Byte versionRep;

	public GetVersion() throws InstantiationException, IllegalAccessException { super(Code); }
	public GetVersion(byte[] data) throws InstantiationException, IllegalAccessException { super(data); }
	public GetVersion(Object... args) throws InstantiationException, IllegalAccessException { super(Code, args); }

	/**
	 * Takes no arguments; args are ignored and the cursor is not touched.
	 */
	public void init(Object... args) throws InstantiationException, IllegalAccessException {
		versionRep = new Byte((byte)0);
	}


	protected Object getArgs() {
		return null;
	}
	/**
	 * Position 0 gives versionRep; every other position gives null.
	 */
	protected Object getReps() {
		if(mArgIndex == 0) return versionRep;
		return null;
	}

	/**
	 * A non-Byte value at position 0 throws ClassCastException; other positions are ignored.
	 */
	public void update(Object value) {
		if(mArgIndex == 0) versionRep = (Byte)value;
	}
}


};
//<-- ProtocolCommands
