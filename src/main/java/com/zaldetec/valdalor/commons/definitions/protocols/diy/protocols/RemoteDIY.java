/*
 * Defines the command set of a remote configuration protocol as numeric constants plus nested
 * ProtocolObj.ProtocolCommand subclasses, one per command code. Each command keeps its outgoing
 * arguments in *Arg fields and its reply values in *Rep or plain fields, and works against the
 * shared mArgIndex cursor inherited from ProtocolCommand. init sets a zero default for every field
 * and then copies the positional constructor arguments in order. getArgs and getReps expose the
 * field at the current cursor position, returning null past the last one, and update stores an
 * incoming reply value into the field at that same position. For each command, the index order in
 * getArgs and in update/getReps is the only thing that ties a field to its slot, so those lists
 * must stay in step.
 */
package com.zaldetec.valdalor.commons.definitions.protocols.diy.protocols;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;

public class RemoteDIY {

    /**
     * Nothing in this file compares against this value; the version bytes a device reports land in
     * OpenConfig.versionRep and GetVersion.versionRep.
     */
    public final static int REMOTE_DIY_VERSION = 1;

    /**
     * Sets the element count of the arrays that WriteConfig and ReadConfig allocate in init, so
     * both the default block WriteConfig sends and the placeholder ReadConfig starts with hold 8
     * entries.
     */
    public static final int REMOTE_CONFIG_BLOCK_SIZE = 8;

    // Remote Mode switcher.
    public final static int REMOTE_DIY_STARTUP = 0;
    public final static int REMOTE_DIY_PAUSE = 1;
    public final static int REMOTE_DIY_SERVICE = 2;

    /**
     * The values from here run 2 through 14 in one sequence, and 2 is also the value of
     * REMOTE_DIY_SERVICE, so a raw int cannot be mapped back to one of these names without knowing
     * which field it came from.
     */
    public final static int REMOTE_DIY_RECHARGE = 2;
    public final static int REMOTE_DIY_WORK = 3;
    public final static int REMOTE_DIY_FOLLOWWIRE_HOME = 4;
    public final static int REMOTE_DIY_FOLLOWWIRE_LOW_BATTERY = 5;
    public final static int REMOTE_DIY_FOLLOWWIRE_SCHEDULE = 6;
    public final static int REMOTE_DIY_FOLLOWWIRE_WORK_DONE = 7;
    public final static int REMOTE_DIY_FOLLOWWIRE_AREA_DONE = 8;
    public final static int REMOTE_DIY_FOLLOWWIRE_COMPLETED = 9;
    public final static int REMOTE_DIY_FOLLOWWIRE_RETRY = 10;
    public final static int REMOTE_DIY_FOLLOWWIRE_RAIN = 11;
    public final static int REMOTE_DIY_FOLLOWWIRE_AREA = 12;
    public final static int REMOTE_DIY_FOLLOWWIRE_CORRIDOR = 13;
    public final static int REMOTE_DIY_FOLLOWWIRE_BORDER_CUT = 14;
    /**
     * These three are single bits, 1 << 3, 1 << 4 and 1 << 5, so they can be OR-ed together; for
     * example AREA1 | AREA3 is 8 + 32 = 40, and testing (v & 16) != 0 picks out AREA2.
     */
    public final static int REMOTE_DIY_SECONDARY_AREA1 = 8;
    public final static int REMOTE_DIY_SECONDARY_AREA2 = 16;
    public final static int REMOTE_DIY_SECONDARY_AREA3 = 32;

    public final static int REMOTE_DIY_WORKMODE_AUTO = 4;// 自动工作模式

    public final static int REMOTE_DIY_ERROR = 1;

    /**
     * 64 is bit 6 alone, above the 8/16/32 bits of the secondary area values, so OR-ing it with
     * them never collides.
     */
    public final static int REMOTE_DIY_ALERT = 64;

    /**
     * Command 0xab: sends a password, a block index and one block of bytes, and receives a single
     * result byte.
     */
    public static class WriteConfig extends ProtocolObj.ProtocolCommand{
        public static final byte Code = (byte) 0xab;
        public Short passwordArg;
        public Byte block_indexArg;
        public ProtocolObj.ProtocolArray<Byte> block_dataArg;
        public Byte resultRep;
        /**
         * Java picks this constructor for a call with no arguments; a call with a single byte[]
         * goes to the byte[] constructor, so a lone byte[] can never reach the varargs form as a
         * positional argument.
         */
        public WriteConfig() throws InstantiationException, IllegalAccessException {
            super(Code);
        }

        public WriteConfig(byte[] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }

        public WriteConfig(Object... args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            passwordArg = 0;
            block_indexArg = (byte) 0;
            block_dataArg = new ProtocolObj.ProtocolArray<Byte>(REMOTE_CONFIG_BLOCK_SIZE, Byte.class);
            resultRep = (byte) 0;
            if((args != null) && (args.length > 0)) {
                // The shared cursor mArgIndex is borrowed as the loop counter, and the loop leaves
                // it at args.length, so resetArgIndex() must follow before any getArgs or update
                // walk uses it. Arguments beyond index 2 match no branch and are ignored.
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                    if (mArgIndex == 0) passwordArg = (Short) args[mArgIndex];
                    if (mArgIndex == 1) block_indexArg = (Byte) args[mArgIndex];
                    // The cast is to the raw ProtocolArray type, so the element type of the array
                    // passed in is not checked here.
                    if (mArgIndex == 2) block_dataArg = (ProtocolObj.ProtocolArray) args[mArgIndex];
                }
                resetArgIndex();
            }
        }

        @Override
        public void update(Object value) {
            if(mArgIndex == 0) resultRep = (Byte) value;
        }

        @Override
        protected Object getArgs() {
            if(mArgIndex == 0) return passwordArg;
            if(mArgIndex == 1) return block_indexArg;
            if(mArgIndex == 2) return block_dataArg;
            return null;
        }

        @Override
        protected Object getReps() {
            if(mArgIndex == 0) return resultRep;
            return null;
        }
        
    }
    /**
     * Command 0xaa: sends a block index and receives one block of bytes back.
     */
    public static class ReadConfig extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte) 0xaa;
        public Byte block_indexArg;
        public ProtocolObj.ProtocolArray<Byte> block_dataRep;

        public ReadConfig() throws InstantiationException, IllegalAccessException {super(Code);
        }

        public ReadConfig(byte[] data) throws InstantiationException, IllegalAccessException {super(data);
        }

        public ReadConfig(Object... args) throws InstantiationException, IllegalAccessException {super(Code, args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            block_indexArg = (byte) 0;
            block_dataRep = new ProtocolObj.ProtocolArray<Byte>(REMOTE_CONFIG_BLOCK_SIZE, Byte.class);
            if((args != null) && (args.length > 0)) {
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                    if (mArgIndex == 0) block_indexArg = (Byte) args[mArgIndex];
                }
                resetArgIndex();
            }
        }

        @Override
        public void update(Object value) {
            if(mArgIndex == 0) block_dataRep = (ProtocolObj.ProtocolArray) value;
        }

        @Override
        protected Object getArgs() {
            if(mArgIndex == 0) return block_indexArg;
            return null;
        }

        @Override
        protected Object getReps() {
            if(mArgIndex == 0) return block_dataRep;
            return null;
        }
        
    }
    /**
     * Command 0xac: carries only the password and receives one result byte; it has the same layout
     * as Login apart from the code.
     */
    public static class CloseConfig extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte) 0xac;
        public Short passwordArg;
        public Byte resultRep;

        public CloseConfig() throws InstantiationException, IllegalAccessException {super(Code);
        }

        public CloseConfig(byte[] data) throws InstantiationException, IllegalAccessException {super(data);
        }

        public CloseConfig(Object... args) throws InstantiationException, IllegalAccessException {super(Code, args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            passwordArg = 0;
            resultRep = (byte) 0;
            if((args != null) && (args.length > 0)) {
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                    if (mArgIndex == 0) passwordArg = (Short) args[mArgIndex];
                }
                resetArgIndex();
            }
        }

        @Override
        public void update(Object value) {
            if(mArgIndex == 0) resultRep = (Byte) value;
        }

        @Override
        protected Object getArgs() {
            if(mArgIndex == 0) return passwordArg;
            return null;
        }

        @Override
        protected Object getReps() {
            if(mArgIndex == 0) return resultRep;
            return null;
        }
        
    }
    /**
     * Command 0xa9: sends a password and receives two reply values, the version byte first and
     * then the result byte.
     */
    public static class OpenConfig extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte) 0xa9;
        public Short passwordArg;
        public Byte versionRep;
        public Byte resultRep;

        public OpenConfig() throws InstantiationException, IllegalAccessException {super(Code);
        }

        public OpenConfig(byte[] data) throws InstantiationException, IllegalAccessException {super(data);
        }

        public OpenConfig(Object... args) throws InstantiationException, IllegalAccessException {super(Code, args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            passwordArg = 0;
            versionRep = (byte) 0;
            resultRep = (byte) 0;
            if((args != null) && (args.length > 0)) {
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                    if (mArgIndex == 0) passwordArg = (Short) args[mArgIndex];
                }
                resetArgIndex();
            }
        }

        @Override
        public void update(Object value) {
            if(mArgIndex == 0) versionRep = (Byte) value;
            if(mArgIndex == 1) resultRep = (Byte) value;
        }

        @Override
        protected Object getArgs() {
            if(mArgIndex == 0) return passwordArg;
            return null;
        }

        @Override
        protected Object getReps() {
            if(mArgIndex == 0) return versionRep;
            if(mArgIndex == 1) return resultRep;
            return null;
        }
        
    }
    /**
     * Command 0x5d: sends a password and an enable byte, and receives a result byte.
     */
    public static class SecurityLockSet extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte) 0x5d;
        public Short passwordArg;
        public Byte enableArg;
        public Byte resultRep;

        public SecurityLockSet() throws InstantiationException, IllegalAccessException {super(Code);
        }

        public SecurityLockSet(byte[] data) throws InstantiationException, IllegalAccessException {super(data);
        }

        public SecurityLockSet(Object... args) throws InstantiationException, IllegalAccessException {super(Code, args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            passwordArg = 0;
            enableArg = (byte) 0;
            resultRep = (byte) 0;
            if((args != null) && (args.length > 0)) {
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                    if (mArgIndex == 0) passwordArg = (Short) args[mArgIndex];
                    // Like the password, the enable flag must be passed as a Byte, e.g. (byte) 1,
                    // or the cast throws ClassCastException.
                    if (mArgIndex == 1) enableArg = (Byte) args[mArgIndex];
                }
                resetArgIndex();
            }
        }

        @Override
        public void update(Object value) {
            if(mArgIndex == 0) resultRep = (Byte) value;
        }

        @Override
        protected Object getArgs() {
            if(mArgIndex == 0) return passwordArg;
            if(mArgIndex == 1) return enableArg;
            return null;
        }

        @Override
        protected Object getReps() {
            if(mArgIndex == 0) return resultRep;
            return null;
        }
        
    }
    /**
     * Command 0x5c: a query that sends no arguments and receives one enabled byte.
     */
    public static class SecurityLockGet extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte) 0x5c;
        public Byte enabledRep;

        public SecurityLockGet() throws InstantiationException, IllegalAccessException {super(Code);
        }

        public SecurityLockGet(byte[] data) throws InstantiationException, IllegalAccessException {super(data);
        }

        public SecurityLockGet(Object... args) throws InstantiationException, IllegalAccessException {super(Code, args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            enabledRep = (byte) 0;
        }

        @Override
        public void update(Object value) {
            if(mArgIndex == 0) enabledRep = (Byte) value;
        }

        @Override
        protected Object getArgs() {
            return null;
        }

        @Override
        protected Object getReps() {
            if(mArgIndex == 0) return enabledRep;
            return null;
        }
        
    }
    /**
     * Command 0x5f: sends a password and a 32-bit datetime value, and receives a result byte.
     */
    public static class DatetimeSet extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte) 0x5f;
        public Short passwordArg;
        public Integer datetimeArg;
        public Byte resultRep;

        public DatetimeSet() throws InstantiationException, IllegalAccessException {super(Code);
        }

        public DatetimeSet(byte[] data) throws InstantiationException, IllegalAccessException {super(data);
        }

        public DatetimeSet(Object... args) throws InstantiationException, IllegalAccessException {super(Code, args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            passwordArg = 0;
            datetimeArg = 0;
            resultRep = (byte) 0;
            if((args != null) && (args.length > 0)) {
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                    if (mArgIndex == 0) passwordArg = (Short) args[mArgIndex];
                    // The datetime must be boxed as an Integer; a Long such as a millisecond
                    // timestamp fails the cast.
                    if (mArgIndex == 1) datetimeArg = (Integer) args[mArgIndex];
                }
                resetArgIndex();
            }
        }

        @Override
        public void update(Object value) {
            if(mArgIndex == 0) resultRep = (Byte) value;
        }

        @Override
        protected Object getArgs() {
            if(mArgIndex == 0) return passwordArg;
            if(mArgIndex == 1) return datetimeArg;
            return null;
        }

        @Override
        protected Object getReps() {
            if(mArgIndex == 0) return resultRep;
            return null;
        }
        
    }
    /**
     * Command 0x5e: sends no arguments and receives a single Integer datetime.
     */
    public static class DatetimeGet extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte) 0x5e;
        public Integer datetimeRep;

        public DatetimeGet() throws InstantiationException, IllegalAccessException {super(Code);
        }

        public DatetimeGet(byte[] data) throws InstantiationException, IllegalAccessException {super(data);
        }

        public DatetimeGet(Object... args) throws InstantiationException, IllegalAccessException {super(Code, args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            // Starts at 0 so a read before any reply yields zero rather than null.
            datetimeRep = new Integer(0) ;
        }

        @Override
        public void update(Object value) {
            if(mArgIndex == 0) datetimeRep = (Integer) value;
        }

        @Override
        protected Object getArgs() {
            return null;
        }

        @Override
        protected Object getReps() {
            if(mArgIndex == 0) return datetimeRep;
            return null;
        }
        
    }
    /**
     * Command 0x52: sends a password and a key byte, and receives seven reply values. The reply
     * fields have no Rep suffix, but update and getReps fill and expose them in declaration order,
     * from datetime through blade_rmp.
     */
    public static class Status extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte) 0x52;
        public Short passwordArg;
        public Byte keyArg;
        public Integer datetime;
        public Byte battery_percentage;
        public Short battery_voltage;
        public Short flags;
        public Byte code;
        public Byte wheels_mpm;
        public Short blade_rmp;

        public Status() throws InstantiationException, IllegalAccessException {super(Code);
        }

        public Status(byte[] data) throws InstantiationException, IllegalAccessException {super(data);
        }

        public Status(Object... args) throws InstantiationException, IllegalAccessException {super(Code, args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            passwordArg = new Short((short)0);
            keyArg = new Byte((byte)0);
            datetime = new Integer(0);
            battery_percentage = new Byte((byte)0);
            battery_voltage = new Short((short)0);
            flags = new Short((short)0);
            code = new Byte((byte)0);
            wheels_mpm = new Byte((byte)0);
            blade_rmp = new Short((short)0);
            if((args != null) && (args.length > 0)) {
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                    if (mArgIndex == 0) passwordArg = (Short) args[mArgIndex];
                    if (mArgIndex == 1) keyArg = (Byte) args[mArgIndex];
                }
                resetArgIndex();
            }
        }

        @Override
        public void update(Object value) {
            if(mArgIndex == 0) datetime = (Integer) value;
            if(mArgIndex == 1) battery_percentage = (Byte) value;
            if(mArgIndex == 2) battery_voltage = (Short) value;
            if(mArgIndex == 3) flags = (Short) value;
            if(mArgIndex == 4) code = (Byte) value;
            if(mArgIndex == 5) wheels_mpm = (Byte) value;
            if(mArgIndex == 6) blade_rmp = (Short) value;
        }

        @Override
        protected Object getArgs() {
            if(mArgIndex == 0) return passwordArg;
            if(mArgIndex == 1) return keyArg;
            return null;
        }

        @Override
        protected Object getReps() {
            if(mArgIndex == 0) return datetime;
            if(mArgIndex == 1) return battery_percentage;
            if(mArgIndex == 2) return battery_voltage;
            if(mArgIndex == 3) return flags;
            if(mArgIndex == 4) return code;
            if(mArgIndex == 5) return wheels_mpm;
            if(mArgIndex == 6) return blade_rmp;
            return null;
        }
        
    }
    /**
     * Command 0x53: sends the current password and then the new one, both as Short, and receives a
     * result byte.
     */
    public static class ChangePassword extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte) 0x53;
        public Short passwordArg;
        public Short new_PasswordArg;
        public Byte resultRep;

        public ChangePassword() throws InstantiationException, IllegalAccessException {super(Code);
        }

        public ChangePassword(byte[] data) throws InstantiationException, IllegalAccessException {super(data);
        }

        public ChangePassword(Object... args) throws InstantiationException, IllegalAccessException {super(Code, args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            passwordArg = new Short((short) 0);
            new_PasswordArg = new Short((short) 0);
            resultRep = new Byte((byte) 0);
            if((args != null) && (args.length > 0)) {
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                    // Unboxing through shortValue() and then reboxing differs from the plain cast
                    // used elsewhere in one case: a null argument throws NullPointerException here
                    // instead of leaving the field null.
                    if (mArgIndex == 0) passwordArg = ((Short) args[mArgIndex]).shortValue();
                    if (mArgIndex == 1) new_PasswordArg = ((Short) args[mArgIndex]).shortValue();
                }
                resetArgIndex();
            }
        }

        @Override
        public void update(Object value) {
            if(mArgIndex == 0) resultRep = (Byte) value;
        }

        @Override
        protected Object getArgs() {
            if(mArgIndex == 0) return passwordArg;
            if(mArgIndex == 1) return new_PasswordArg;
            return null;
        }

        @Override
        protected Object getReps() {
            if(mArgIndex == 0) return resultRep;
            return null;
        }
        
    }
    /**
     * Command 0x51: sends a password and receives a result byte; the argument and reply layout is
     * the same as CloseConfig.
     */
    public static class Login extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte) 0x51;
        public Short passwordArg;
        public Byte resultRep;

        public Login() throws InstantiationException, IllegalAccessException {super(Code);
        }

        public Login(byte[] data) throws InstantiationException, IllegalAccessException {super(data);
        }

        public Login(Object... args) throws InstantiationException, IllegalAccessException {super(Code, args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            passwordArg = new Short((short) 0);
            resultRep = new Byte((byte) 0);
            if((args != null) && (args.length > 0)) {
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                    if (mArgIndex == 0) passwordArg = (Short) args[mArgIndex];
                }
                resetArgIndex();
            }
        }

        @Override
        public void update(Object value) {
            if(mArgIndex == 0) resultRep = (Byte) value;
        }

        @Override
        protected Object getArgs() {
            if(mArgIndex == 0) return passwordArg;
            return null;
        }

        @Override
        protected Object getReps() {
            if(mArgIndex == 0) return resultRep;
            return null;
        }
        
    }
    /**
     * Command 0x64: sends no arguments and receives one version byte; constructor arguments are
     * ignored, as in the other query-only commands here.
     */
    public static class GetVersion extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte) 0x64;
        public Byte versionRep;

        public GetVersion() throws InstantiationException, IllegalAccessException {super(Code);
        }

        public GetVersion(byte[] data) throws InstantiationException, IllegalAccessException {super(data);
        }

        public GetVersion(Object... args) throws InstantiationException, IllegalAccessException {super(Code, args);
        }

        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            versionRep = new Byte((byte) 0);
        }

        @Override
        public void update(Object value) {
            if(mArgIndex == 0) versionRep = (Byte) value;
        }

        @Override
        protected Object getArgs() {
            return null;
        }

        @Override
        protected Object getReps() {
            if(mArgIndex == 0) return versionRep;
            return null;
        }
        
    }
}
