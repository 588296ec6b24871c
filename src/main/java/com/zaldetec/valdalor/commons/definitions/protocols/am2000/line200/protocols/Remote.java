/*
 * Describes the field layout of a family of protocol commands, one nested class each, and each
 * class extends ProtocolObj.ProtocolCommand with its own one-byte Code. Each class keeps its
 * values in public fields: those returned by getArgs end in Arg, and those returned by getReps and
 * written by update end in Rep. All four overrides share the inherited cursor mArgIndex. init sets
 * zeroed defaults, then copies initParams into the Arg fields by position, while getArgs, getReps
 * and update each pick one field by the current index. So the index numbering fixes each command's
 * field order, and the constants at the top give the array and buffer lengths used in init plus
 * several small numeric codes.
 */
package com.zaldetec.valdalor.commons.definitions.protocols.am2000.line200.protocols;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;

import java.nio.ByteBuffer;

public class Remote {
    /**
     * REMOTE_VERSION holds 3 as a compile-time int constant; the command classes in this file
     * build no field from it.
     */
    public static final int REMOTE_VERSION = 3;
    /**
     * Several constants share this line and the next few. REMOTE_ID_LEN (6) is the length given to
     * the idArg array of every command class that has one. The REMOTE_GPS_ values run 0 to 3
     * across these lines. The REMOTE_STATUS_ values are single distinct bits.
     */
    public static final int REMOTE_ID_LEN = 6;    public static final int REMOTE_GPS_NONE = 0;    public static final int REMOTE_STATUS_CHARGE = 2;
    /**
     * REMOTE_TEXT_LEN (20) is the capacity of the messageRep and labelRep ByteBuffers allocated in
     * GetString, OptionProcessing, OptionMessage and OptionLabel.
     */
    public static final int REMOTE_TEXT_LEN = 20;    public static final int REMOTE_GPS_DEGRADED = 1;    public static final int REMOTE_STATUS_STARTUP = 128;
    /**
     * REMOTE_PIN_MAX_SIZE (6) sizes the default pinArg of OptionPinInsert and nothing else in this
     * file; it happens to equal REMOTE_ID_LEN.
     */
    public static final int REMOTE_PIN_MAX_SIZE = 6;    public static final int REMOTE_GPS_STANDARD = 2;
    /**
     * REMOTE_DESC_MAX_SIZE (10) is the capacity of descRep in OptionValueGet.
     * REMOTE_DATE_FORMAT_DMY and _MDY are the two values 0 and 1.
     */
    public static final int REMOTE_DESC_MAX_SIZE = 10;    public static final int REMOTE_GPS_RTK = 3;    public static final int REMOTE_DATE_FORMAT_DMY = 0;
    /**
     * REMOTE_PHONE_LEN (8) sizes both numberArg in OptionPhoneSet and numberRep in OptionPhoneGet,
     * so a changed value affects both commands at once.
     */
    public static final int REMOTE_PHONE_LEN = 8;    public static final int REMOTE_STATUS_PAUSE = 1;    public static final int REMOTE_DATE_FORMAT_MDY = 1;
    /**
     * REMOTE_CONFIG_BLOCK_SIZE (8) is the default length of block_dataArg in WriteConfig and
     * block_dataRep in ReadConfig.
     */
    public static final int REMOTE_CONFIG_BLOCK_SIZE = 8;    public static final int REMOTE_STATUS_STARTING = 4;

    /**
     * The five REMOTE_STATUS_ values 1, 2, 4, 8 and 128 are each one distinct bit, so a bitwise
     * AND with one of them isolates a single bit. For example, a byte of 9 (1 | 8) tests non-zero
     * against both REMOTE_STATUS_PAUSE and REMOTE_STATUS_READY. The value 128 does not fit a
     * signed Java byte: (byte)128 is -128, so comparisons against a Byte field need masking, e.g.
     * (b & 0xFF) == 128.
     */
    public static final int REMOTE_STATUS_READY = 8;
    /**
     * REMOTE_TYPE_ values run contiguously from 0 to 9 and then from 16 to 20, leaving 10 to 15
     * unassigned. All fit in a signed byte, since the largest is 20.
     */
    public static final int REMOTE_TYPE_NONE = 0;
    public static final int REMOTE_TYPE_MENU = 1;
    public static final int REMOTE_TYPE_DATE = 2;
    public static final int REMOTE_TYPE_TIME = 3;
    public static final int REMOTE_TYPE_VALUE = 4;
    public static final int REMOTE_TYPE_SINGLE = 5;
    public static final int REMOTE_TYPE_MULTIPLE = 6;
    public static final int REMOTE_TYPE_INPUT = 7;
    public static final int REMOTE_TYPE_PIN = 8;
    public static final int REMOTE_TYPE_PHONE = 9;
    public static final int REMOTE_TYPE_PASSWD = 16;
    public static final int REMOTE_TYPE_CYCLE = 17;
    public static final int REMOTE_TYPE_PROCESSING = 18;
    public static final int REMOTE_TYPE_STRING = 19;
    public static final int REMOTE_TYPE_ERASE = 20;
    /**
     * Command with Code 0xAC. It has one argument slot, the six-entry idArg at index 0, and one
     * reply slot, resultRep at index 0. The three constructors, repeated in every class below,
     * differ only in what reaches the superclass: Code alone, a raw byte array alone, or Code plus
     * caller values.
     */
    public static class CloseConfig extends ProtocolObj.ProtocolCommand {
        /**
         * Code is static and final, so it can be read as CloseConfig.Code without an instance;
         * only the no-argument and varargs constructors pass it to super.
         */
        public static final byte Code = (byte)0xAC;
        public CloseConfig () throws InstantiationException, IllegalAccessException {super(Code);}
        public CloseConfig (byte[] rawBytes) throws InstantiationException, IllegalAccessException {super(rawBytes);}
        /**
         * Java overload resolution tries the fixed-arity constructors first. A call with no
         * arguments picks the no-argument constructor, and a single byte[] picks the raw-bytes
         * one. Only other argument lists reach this varargs form, e.g. new CloseConfig(idArray).
         */
        public CloseConfig (Object... args) throws InstantiationException, IllegalAccessException {super(Code, args);}
        public ProtocolObj.ProtocolArray<Byte> idArg;
        public Byte resultRep;
        @Override
        public void init(Object... initParams) throws InstantiationException, IllegalAccessException 
        {
            // Defaults are set before initParams is examined, so a call with no params still
            // leaves idArg as a fresh array built with length REMOTE_ID_LEN (6) and resultRep as
            // Byte 0.
            idArg = new ProtocolObj.ProtocolArray<Byte>(REMOTE_ID_LEN,Byte.class);
            resultRep = new Byte((byte)0);
            // Null or empty initParams returns here, before resetArgIndex, so mArgIndex keeps
            // whatever value it held before init.
            if (initParams == null || initParams.length <= 0) return;
            // The loop uses the inherited mArgIndex itself as its counter, so the field changes as
            // a side effect. Only index 0 is matched, and any extra params are walked past without
            // effect. A param of the wrong type throws ClassCastException at the cast, while a
            // null param is stored as null.
            for (mArgIndex=0; mArgIndex < initParams.length; mArgIndex++)
            {
                if (mArgIndex == 0) idArg = (ProtocolObj.ProtocolArray<Byte>)initParams[mArgIndex];
            }
            // The loop exits with mArgIndex equal to initParams.length (1 for a single id), and
            // resetArgIndex is called only on this path, after all fields are assigned.
            resetArgIndex();
        }

        /**
         * getArgs maps the current mArgIndex to one field: idArg at 0, and null at any other
         * index, which marks the end of a one-slot argument list.
         */
        @Override
        protected Object getArgs() {
           if (mArgIndex == 0) return idArg;
           return null;
        }

        @Override
        protected Object getReps() {
           if (mArgIndex == 0) return resultRep;
           return null;
        }

        @Override
        public void update(Object updateValue) {
           if (mArgIndex == 0) resultRep = (Byte)updateValue;
        }
    }
    /**
     * Command with Code 0xAB. It has three argument slots in order: idArg (6 entries),
     * block_indexArg (one byte) and block_dataArg (REMOTE_CONFIG_BLOCK_SIZE, 8 entries). It has
     * one reply slot, resultRep. The numbering in getArgs, not the field declaration order,
     * decides which value sits at each position.
     */
    public static class WriteConfig extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte)0xAB;
        public WriteConfig () throws InstantiationException, IllegalAccessException {super(Code);}
        public WriteConfig (byte[] rawBytes) throws InstantiationException, IllegalAccessException {super(rawBytes);}
        public WriteConfig (Object... args) throws InstantiationException, IllegalAccessException {super(Code, args);}
        public ProtocolObj.ProtocolArray<Byte> idArg;
        public Byte block_indexArg;
        public ProtocolObj.ProtocolArray<Byte> block_dataArg;
        public Byte resultRep;
        @Override
        public void init(Object... initParams) throws InstantiationException, IllegalAccessException 
        {
            idArg = new ProtocolObj.ProtocolArray<Byte>(REMOTE_ID_LEN,Byte.class);
            block_indexArg = new Byte((byte)0);
            // block_dataArg gets the same length constant as ReadConfig's block_dataRep, so the
            // default arrays on both commands are 8 entries long.
            block_dataArg = new ProtocolObj.ProtocolArray<Byte>(REMOTE_CONFIG_BLOCK_SIZE,Byte.class);
            resultRep = new Byte((byte)0);
            if (initParams == null || initParams.length <= 0) return;
            // Positions map 0 to idArg, 1 to block_indexArg and 2 to block_dataArg. Passing only
            // two params, e.g. (id, (byte)3), leaves block_dataArg as its default array. A
            // supplied array is stored by reference, with no comparison of its length against 8.
            for (mArgIndex=0; mArgIndex < initParams.length; mArgIndex++)
            {
                if (mArgIndex == 0) idArg = (ProtocolObj.ProtocolArray<Byte>)initParams[mArgIndex];
                if (mArgIndex == 1) block_indexArg = (Byte)initParams[mArgIndex];
                if (mArgIndex == 2) block_dataArg = (ProtocolObj.ProtocolArray<Byte>)initParams[mArgIndex];
            }
            resetArgIndex();
        }

        @Override
        protected Object getArgs() {
           // Three argument slots, 0 to 2, in the same order init assigns them; from index 3 on
           // the method returns null.
           if (mArgIndex == 0) return idArg;
           if (mArgIndex == 1) return block_indexArg;
           if (mArgIndex == 2) return block_dataArg;
           return null;
        }

        @Override
        protected Object getReps() {
           // One reply slot, resultRep at index 0.
           if (mArgIndex == 0) return resultRep;
           return null;
        }

        @Override
        public void update(Object updateValue) {
           if (mArgIndex == 0) resultRep = (Byte)updateValue;
        }
    }
    /**
     * Command with Code 0xAA. It takes idArg at index 0 and block_indexArg at index 1, and returns
     * block_dataRep at reply index 0. Unlike WriteConfig, the 8-entry block array sits on the
     * reply side here and is not an argument.
     */
    public static class ReadConfig extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte)0xAA;
        public ReadConfig () throws InstantiationException, IllegalAccessException {super(Code);}
        public ReadConfig (byte[] rawBytes) throws InstantiationException, IllegalAccessException {super(rawBytes);}
        public ReadConfig (Object... args) throws InstantiationException, IllegalAccessException {super(Code, args);}
        public ProtocolObj.ProtocolArray<Byte> idArg;
        public Byte block_indexArg;
        public ProtocolObj.ProtocolArray<Byte> block_dataRep;
        @Override
        public void init(Object... initParams) throws InstantiationException, IllegalAccessException 
        {
            idArg = new ProtocolObj.ProtocolArray<Byte>(REMOTE_ID_LEN,Byte.class);
            block_indexArg = new Byte((byte)0);
            // block_dataRep starts as a fresh array of REMOTE_CONFIG_BLOCK_SIZE (8) entries, so
            // the field is non-null before any reply has been applied.
            block_dataRep = new ProtocolObj.ProtocolArray<Byte>(REMOTE_CONFIG_BLOCK_SIZE,Byte.class);
            if (initParams == null || initParams.length <= 0) return;
            // Only positions 0 and 1 are matched, so a third param, even a block array, is ignored
            // and block_dataRep keeps its default.
            for (mArgIndex=0; mArgIndex < initParams.length; mArgIndex++)
            {
                if (mArgIndex == 0) idArg = (ProtocolObj.ProtocolArray<Byte>)initParams[mArgIndex];
                if (mArgIndex == 1) block_indexArg = (Byte)initParams[mArgIndex];
            }
            resetArgIndex();
        }

        @Override
        protected Object getArgs() {
           if (mArgIndex == 0) return idArg;
           if (mArgIndex == 1) return block_indexArg;
           return null;
        }

        @Override
        protected Object getReps() {
           // The reply list has one slot, an array object rather than a single byte.
           if (mArgIndex == 0) return block_dataRep;
           return null;
        }

        @Override
        public void update(Object updateValue) {
           // update replaces the block_dataRep reference and does not fill the existing array.
           // Code that kept a reference to the old array will not see the new contents, and the
           // incoming array's length is not checked against 8.
           if (mArgIndex == 0) block_dataRep = (ProtocolObj.ProtocolArray<Byte>)updateValue;
        }
    }
    /**
     * Command with Code 0xA9. It takes one argument, idArg, and has two reply slots ordered
     * versionRep at 0 and resultRep at 1. That is the reverse of the field declaration order,
     * which again shows that the index methods define the layout.
     */
    public static class OpenConfig extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte)0xA9;
        public OpenConfig () throws InstantiationException, IllegalAccessException {super(Code);}
        public OpenConfig (byte[] rawBytes) throws InstantiationException, IllegalAccessException {super(rawBytes);}
        public OpenConfig (Object... args) throws InstantiationException, IllegalAccessException {super(Code, args);}
        public ProtocolObj.ProtocolArray<Byte> idArg;
        public Byte resultRep;
        public Byte versionRep;
        @Override
        public void init(Object... initParams) throws InstantiationException, IllegalAccessException 
        {
            idArg = new ProtocolObj.ProtocolArray<Byte>(REMOTE_ID_LEN,Byte.class);
            // The chained assignment autoboxes (byte)0 once and stores the same Byte object in
            // both fields. Because Byte is immutable and update replaces references rather than
            // mutating them, the shared default does not link the two values later.
            resultRep = versionRep = (byte)0;
            if (initParams == null || initParams.length <= 0) return;
            for (mArgIndex=0; mArgIndex < initParams.length; mArgIndex++)
            {
                if (mArgIndex == 0) idArg = (ProtocolObj.ProtocolArray<Byte>)initParams[mArgIndex];
            }
            resetArgIndex();
        }

        @Override
        protected Object getArgs() {
           if (mArgIndex == 0) return idArg;
           return null;
        }

        @Override
        protected Object getReps() {
           // versionRep comes first and resultRep second, e.g. at mArgIndex 1 this returns
           // resultRep.
           if (mArgIndex == 0) return versionRep;
           if (mArgIndex == 1) return resultRep;
           return null;
        }

        @Override
        public void update(Object updateValue) {
           if (mArgIndex == 0) versionRep = (Byte)updateValue;
           if (mArgIndex == 1) resultRep = (Byte)updateValue;
        }
    }
    /**
     * Command with Code 0xA8. It takes idArg and returns one byte, statusRep. statusRep defaults
     * to 0, the same number as REMOTE_GPS_NONE.
     */
    public static class GpsStatus extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte)0xA8;
        public GpsStatus () throws InstantiationException, IllegalAccessException {super(Code);}
        public GpsStatus (byte[] rawBytes) throws InstantiationException, IllegalAccessException {super(rawBytes);}
        public GpsStatus (Object... args) throws InstantiationException, IllegalAccessException {super(Code, args);}
        public ProtocolObj.ProtocolArray<Byte> idArg;
        public Byte statusRep;
        @Override
        public void init(Object... initParams) throws InstantiationException, IllegalAccessException 
        {
            idArg = new ProtocolObj.ProtocolArray<Byte>(REMOTE_ID_LEN,Byte.class);
            statusRep = new Byte((byte)0);
            if (initParams == null || initParams.length <= 0) return;
            for (mArgIndex=0; mArgIndex < initParams.length; mArgIndex++)
            {
                // Only index 0 is recognised; any further params are ignored.
                if (mArgIndex == 0) idArg = (ProtocolObj.ProtocolArray<Byte>)initParams[mArgIndex];
            }
            resetArgIndex();
        }

        @Override
        protected Object getArgs() {
           if (mArgIndex == 0) return idArg;
           return null;
        }

        @Override
        protected Object getReps() {
           // One reply slot holding a single Byte.
           if (mArgIndex == 0) return statusRep;
           return null;
        }

        @Override
        public void update(Object updateValue) {
           // A received Byte replaces statusRep at index 0; other indexes leave it untouched.
           if (mArgIndex == 0) statusRep = (Byte)updateValue;
        }
    }
    /**
     * Command with Code 0xA7. It has no argument slots, only the single reply okRep at index 0.
     * init reads nothing from initParams, so values passed through the varargs constructor are not
     * kept in any field, and mArgIndex is not touched by init.
     */
    public static class EraseErrors extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte)0xA7;
        public EraseErrors () throws InstantiationException, IllegalAccessException {super(Code);}
        public EraseErrors (byte[] rawBytes) throws InstantiationException, IllegalAccessException {super(rawBytes);}
        public EraseErrors (Object... args) throws InstantiationException, IllegalAccessException {super(Code, args);}
        public Byte okRep;
        @Override
        public void init(Object... initParams) throws InstantiationException, IllegalAccessException 
        {
            // The default okRep is Byte 0; no loop runs and resetArgIndex is not called in this
            // init.
            okRep = new Byte((byte)0);
        }

        @Override
        protected Object getArgs() {
           // getArgs returns null for every index, including 0, so the argument list is empty.
           return null;
        }

        @Override
        protected Object getReps() {
           if (mArgIndex == 0) return okRep;
           return null;
        }

        @Override
        public void update(Object updateValue) {
           // Index 0 is the only reply position that writes.
           if (mArgIndex == 0) okRep = (Byte)updateValue;
        }
    }
    /**
     * Command with Code 0xA6. It takes idArg and option_idArg at indexes 0 and 1 and returns
     * messageRep, a ByteBuffer rather than a ProtocolArray, at reply index 0.
     */
    public static class GetString extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte)0xA6;
        public GetString () throws InstantiationException, IllegalAccessException {super(Code);}
        public GetString (byte[] rawBytes) throws InstantiationException, IllegalAccessException {super(rawBytes);}
        public GetString (Object... args) throws InstantiationException, IllegalAccessException {super(Code, args);}
        public ProtocolObj.ProtocolArray<Byte> idArg;
        public Byte option_idArg;
        public ByteBuffer messageRep;
        @Override
        public void init(Object... initParams) throws InstantiationException, IllegalAccessException 
        {
            idArg = new ProtocolObj.ProtocolArray<Byte>(REMOTE_ID_LEN,Byte.class);
            option_idArg = new Byte((byte)0);
            // ByteBuffer.allocate returns a heap buffer with capacity REMOTE_TEXT_LEN (20),
            // position 0, limit 20 and all bytes zero, so an unfilled reply reads as 20 zero
            // bytes.
            messageRep = ByteBuffer.allocate(REMOTE_TEXT_LEN);
            if (initParams == null || initParams.length <= 0) return;
            for (mArgIndex=0; mArgIndex < initParams.length; mArgIndex++)
            {
                if (mArgIndex == 0) idArg = (ProtocolObj.ProtocolArray<Byte>)initParams[mArgIndex];
                // option_idArg must arrive as a Byte object; an int literal such as 3 boxes to
                // Integer and fails this cast, so callers pass (byte)3.
                if (mArgIndex == 1) option_idArg = (Byte)initParams[mArgIndex];
            }
            resetArgIndex();
        }

        @Override
        protected Object getArgs() {
           if (mArgIndex == 0) return idArg;
           if (mArgIndex == 1) return option_idArg;
           return null;
        }

        @Override
        protected Object getReps() {
           // The single reply slot hands out the ByteBuffer object itself, so any position changes
           // made by whoever reads it remain on the buffer.
           if (mArgIndex == 0) return messageRep;
           return null;
        }

        @Override
        public void update(Object updateValue) {
           // The incoming buffer replaces messageRep as is. Its capacity, position and limit are
           // whatever the caller set, not necessarily 20.
           if (mArgIndex == 0) messageRep = (ByteBuffer)updateValue;
        }
    }
    /**
     * Command with Code 0xA5. It takes idArg and option_idArg, and returns three replies in order:
     * terminatedRep (Byte), poll_timeRep (Integer) and messageRep (20-byte ByteBuffer) at indexes
     * 0, 1 and 2.
     */
    public static class OptionProcessing extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte)0xA5;
        public OptionProcessing () throws InstantiationException, IllegalAccessException {super(Code);}
        public OptionProcessing (byte[] rawBytes) throws InstantiationException, IllegalAccessException {super(rawBytes);}
        public OptionProcessing (Object... args) throws InstantiationException, IllegalAccessException {super(Code, args);}
        public ProtocolObj.ProtocolArray<Byte> idArg;
        public Byte option_idArg;
        public Byte terminatedRep;
        public Integer poll_timeRep;
        public ByteBuffer messageRep;
        @Override
        public void init(Object... initParams) throws InstantiationException, IllegalAccessException 
        {
            idArg = new ProtocolObj.ProtocolArray<Byte>(REMOTE_ID_LEN,Byte.class);
            option_idArg = new Byte((byte)0);
            terminatedRep = new Byte((byte)0);
            // poll_timeRep is the only reply in this class wider than a byte. Its default is
            // Integer 0.
            poll_timeRep = new Integer(0);
            // messageRep starts as an empty 20-byte buffer, the same default as in GetString and
            // OptionMessage.
            messageRep = ByteBuffer.allocate(REMOTE_TEXT_LEN);
            if (initParams == null || initParams.length <= 0) return;
            for (mArgIndex=0; mArgIndex < initParams.length; mArgIndex++)
            {
                if (mArgIndex == 0) idArg = (ProtocolObj.ProtocolArray<Byte>)initParams[mArgIndex];
                if (mArgIndex == 1) option_idArg = (Byte)initParams[mArgIndex];
            }
            resetArgIndex();
        }

        @Override
        protected Object getArgs() {
           if (mArgIndex == 0) return idArg;
           if (mArgIndex == 1) return option_idArg;
           return null;
        }

        @Override
        protected Object getReps() {
           // Reply order is terminatedRep, poll_timeRep, messageRep; index 3 and above return
           // null.
           if (mArgIndex == 0) return terminatedRep;
           if (mArgIndex == 1) return poll_timeRep;
           if (mArgIndex == 2) return messageRep;
           return null;
        }

        @Override
        public void update(Object updateValue) {
           // Each index casts to its own field's type: index 1 needs an Integer, so a Short or
           // Long value there throws ClassCastException instead of being widened.
           if (mArgIndex == 0) terminatedRep = (Byte)updateValue;
           if (mArgIndex == 1) poll_timeRep = (Integer)updateValue;
           if (mArgIndex == 2) messageRep = (ByteBuffer)updateValue;
        }
    }
    /**
     * Command with Code 0xA3. It takes four arguments in order, idArg, option_idArg, start_timeArg
     * and stop_timeArg, the last two as Integer, and returns resultRep.
     */
    public static class OptionCycletimeSet extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte)0xA3;
        public OptionCycletimeSet () throws InstantiationException, IllegalAccessException {super(Code);}
        public OptionCycletimeSet (byte[] rawBytes) throws InstantiationException, IllegalAccessException {super(rawBytes);}
        public OptionCycletimeSet (Object... args) throws InstantiationException, IllegalAccessException {super(Code, args);}
        public ProtocolObj.ProtocolArray<Byte> idArg;
        public Byte option_idArg;
        public Integer start_timeArg;
        public Integer stop_timeArg;
        public Byte resultRep;
        @Override
        public void init(Object... initParams) throws InstantiationException, IllegalAccessException 
        {
            idArg = new ProtocolObj.ProtocolArray<Byte>(REMOTE_ID_LEN,Byte.class);
            option_idArg = new Byte((byte)0);
            start_timeArg = new Integer(0);
            stop_timeArg = new Integer(0);
            resultRep = new Byte((byte)0);
            if (initParams == null || initParams.length <= 0) return;
            // Positions 2 and 3 need Integer objects. Autoboxing an int such as 3600 gives
            // Integer, but a long like 3600L boxes to Long and fails the cast. Passing only three
            // params leaves stop_timeArg at its default of 0.
            for (mArgIndex=0; mArgIndex < initParams.length; mArgIndex++)
            {
                if (mArgIndex == 0) idArg = (ProtocolObj.ProtocolArray<Byte>)initParams[mArgIndex];
                if (mArgIndex == 1) option_idArg = (Byte)initParams[mArgIndex];
                if (mArgIndex == 2) start_timeArg = (Integer)initParams[mArgIndex];
                if (mArgIndex == 3) stop_timeArg = (Integer)initParams[mArgIndex];
            }
            resetArgIndex();
        }

        @Override
        protected Object getArgs() {
           // Four argument slots, 0 to 3, returned in the order init fills them.
           if (mArgIndex == 0) return idArg;
           if (mArgIndex == 1) return option_idArg;
           if (mArgIndex == 2) return start_timeArg;
           if (mArgIndex == 3) return stop_timeArg;
           return null;
        }

        @Override
        protected Object getReps() {
           if (mArgIndex == 0) return resultRep;
           return null;
        }

        @Override
        public void update(Object updateValue) {
           // Only index 0 writes, into resultRep.
           if (mArgIndex == 0) resultRep = (Byte)updateValue;
        }
    }
    /**
     * Command with Code 0xA2. It takes idArg and option_idArg and returns start_timeRep and
     * stop_timeRep (Integer) and time_formatRep (Byte) at reply indexes 0, 1 and 2. The two
     * Integer fields are arguments in OptionCycletimeSet and replies here.
     */
    public static class OptionCycletimeGet extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte)0xA2;
        public OptionCycletimeGet () throws InstantiationException, IllegalAccessException {super(Code);}
        public OptionCycletimeGet (byte[] rawBytes) throws InstantiationException, IllegalAccessException {super(rawBytes);}
        public OptionCycletimeGet (Object... args) throws InstantiationException, IllegalAccessException {super(Code, args);}
        public ProtocolObj.ProtocolArray<Byte> idArg;
        public Byte option_idArg;
        public Integer start_timeRep;
        public Integer stop_timeRep;
        public Byte time_formatRep;
        @Override
        public void init(Object... initParams) throws InstantiationException, IllegalAccessException 
        {
            idArg = new ProtocolObj.ProtocolArray<Byte>(REMOTE_ID_LEN,Byte.class);
            option_idArg = new Byte((byte)0);
            // Both time replies default to Integer 0 and time_formatRep to Byte 0, so fields not
            // reached by update read as zero.
            start_timeRep = new Integer(0);
            stop_timeRep = new Integer(0);
            time_formatRep = new Byte((byte)0);
            if (initParams == null || initParams.length <= 0) return;
            for (mArgIndex=0; mArgIndex < initParams.length; mArgIndex++)
            {
                if (mArgIndex == 0) idArg = (ProtocolObj.ProtocolArray<Byte>)initParams[mArgIndex];
                if (mArgIndex == 1) option_idArg = (Byte)initParams[mArgIndex];
            }
            resetArgIndex();
        }

        @Override
        protected Object getArgs() {
           if (mArgIndex == 0) return idArg;
           if (mArgIndex == 1) return option_idArg;
           return null;
        }

        @Override
        protected Object getReps() {
           // Reply order is start, stop, format; at index 3 or more the result is null.
           if (mArgIndex == 0) return start_timeRep;
           if (mArgIndex == 1) return stop_timeRep;
           if (mArgIndex == 2) return time_formatRep;
           return null;
        }

        @Override
        public void update(Object updateValue) {
           // Indexes 0 and 1 expect Integer and index 2 a Byte, mirroring getReps. For example, a
           // value of Byte 1 at index 2 lands in time_formatRep.
           if (mArgIndex == 0) start_timeRep = (Integer)updateValue;
           if (mArgIndex == 1) stop_timeRep = (Integer)updateValue;
           if (mArgIndex == 2) time_formatRep = (Byte)updateValue;
        }
    }
    /**
     * Command with Code 0xA1. It takes idArg and option_idArg and returns one Byte,
     * child_countRep.
     */
    public static class OptionChildCount extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte)0xA1;
        public OptionChildCount () throws InstantiationException, IllegalAccessException {super(Code);}
        public OptionChildCount (byte[] rawBytes) throws InstantiationException, IllegalAccessException {super(rawBytes);}
        public OptionChildCount (Object... args) throws InstantiationException, IllegalAccessException {super(Code, args);}
        public ProtocolObj.ProtocolArray<Byte> idArg;
        public Byte option_idArg;
        public Byte child_countRep;
        @Override
        public void init(Object... initParams) throws InstantiationException, IllegalAccessException 
        {
            idArg = new ProtocolObj.ProtocolArray<Byte>(REMOTE_ID_LEN,Byte.class);
            option_idArg = new Byte((byte)0);
            // child_countRep is a signed Byte, so a received value above 127 reads back negative.
            // Use child_countRep & 0xFF for the unsigned 0 to 255 value, e.g. byte -56 becomes
            // 200.
            child_countRep = new Byte((byte)0);
            if (initParams == null || initParams.length <= 0) return;
            for (mArgIndex=0; mArgIndex < initParams.length; mArgIndex++)
            {
                if (mArgIndex == 0) idArg = (ProtocolObj.ProtocolArray<Byte>)initParams[mArgIndex];
                if (mArgIndex == 1) option_idArg = (Byte)initParams[mArgIndex];
            }
            resetArgIndex();
        }

        @Override
        protected Object getArgs() {
           if (mArgIndex == 0) return idArg;
           if (mArgIndex == 1) return option_idArg;
           return null;
        }

        @Override
        protected Object getReps() {
           // One reply slot at index 0.
           if (mArgIndex == 0) return child_countRep;
           return null;
        }

        @Override
        public void update(Object updateValue) {
           // A received Byte replaces child_countRep; any other index is ignored.
           if (mArgIndex == 0) child_countRep = (Byte)updateValue;
        }
    }
    /**
     * Command with Code 0xA0. It takes idArg, option_idArg and pinArg at indexes 0 to 2 and
     * returns okRep.
     */
    public static class OptionPasswordSet extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte)0xA0;
        public OptionPasswordSet () throws InstantiationException, IllegalAccessException {super(Code);}
        public OptionPasswordSet (byte[] rawBytes) throws InstantiationException, IllegalAccessException {super(rawBytes);}
        public OptionPasswordSet (Object... args) throws InstantiationException, IllegalAccessException {super(Code, args);}
        public ProtocolObj.ProtocolArray<Byte> idArg;
        public Byte option_idArg;
        public ProtocolObj.ProtocolArray<Byte> pinArg;
        public Byte okRep;
        @Override
        public void init(Object... initParams) throws InstantiationException, IllegalAccessException 
        {
            idArg = new ProtocolObj.ProtocolArray<Byte>(REMOTE_ID_LEN,Byte.class);
            option_idArg = new Byte((byte)0);
            pinArg = new ProtocolObj.ProtocolArray<Byte>(REMOTE_ID_LEN,Byte.class);
            okRep = new Byte((byte)0);
            if (initParams == null || initParams.length <= 0) return;
            for (mArgIndex=0; mArgIndex < initParams.length; mArgIndex++)
            {
                // Position 2 takes a whole ProtocolArray object as pinArg, stored by reference; a
                // plain byte[] there throws ClassCastException.
                if (mArgIndex == 0) idArg = (ProtocolObj.ProtocolArray<Byte>)initParams[mArgIndex];
                if (mArgIndex == 1) option_idArg = (Byte)initParams[mArgIndex];
                if (mArgIndex == 2) pinArg = (ProtocolObj.ProtocolArray<Byte>)initParams[mArgIndex];
            }
            resetArgIndex();
        }

        @Override
        protected Object getArgs() {
           // Three argument slots; null after index 2.
           if (mArgIndex == 0) return idArg;
           if (mArgIndex == 1) return option_idArg;
           if (mArgIndex == 2) return pinArg;
           return null;
        }

        @Override
        protected Object getReps() {
           if (mArgIndex == 0) return okRep;
           return null;
        }

        @Override
        public void update(Object updateValue) {
           // Only okRep at index 0 is written.
           if (mArgIndex == 0) okRep = (Byte)updateValue;
        }
    }
    /**
     * Command with Code 0x8F. It takes idArg and option_idArg and has seven reply slots, the most
     * in this file. pinRep, an array, is at index 0, followed by the bytes digitsRep, insertRep,
     * changeRep, repeatRep, successRep and mismatchRep at indexes 1 to 6.
     */
    public static class OptionPasswordGet extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte)0x8F;
        public OptionPasswordGet () throws InstantiationException, IllegalAccessException {super(Code);}
        public OptionPasswordGet (byte[] rawBytes) throws InstantiationException, IllegalAccessException {super(rawBytes);}
        public OptionPasswordGet (Object... args) throws InstantiationException, IllegalAccessException {super(Code, args);}
        public ProtocolObj.ProtocolArray<Byte> idArg;
        public Byte option_idArg;
        public ProtocolObj.ProtocolArray<Byte> pinRep;
        public Byte digitsRep;
        public Byte insertRep;
        public Byte changeRep;
        public Byte repeatRep;
        public Byte successRep;
        public Byte mismatchRep;
        @Override
        public void init(Object... initParams) throws InstantiationException, IllegalAccessException 
        {
            idArg = new ProtocolObj.ProtocolArray<Byte>(REMOTE_ID_LEN,Byte.class);
            option_idArg = new Byte((byte)0);
            // pinRep defaults to an array built with length REMOTE_ID_LEN, and the six byte
            // replies default to 0.
            pinRep = new ProtocolObj.ProtocolArray<Byte>(REMOTE_ID_LEN,Byte.class);
            digitsRep = new Byte((byte)0);
            insertRep = new Byte((byte)0);
            changeRep = new Byte((byte)0);
            repeatRep = new Byte((byte)0);
            successRep = new Byte((byte)0);
            mismatchRep = new Byte((byte)0);
            if (initParams == null || initParams.length <= 0) return;
            for (mArgIndex=0; mArgIndex < initParams.length; mArgIndex++)
            {
                if (mArgIndex == 0) idArg = (ProtocolObj.ProtocolArray<Byte>)initParams[mArgIndex];
                if (mArgIndex == 1) option_idArg = (Byte)initParams[mArgIndex];
            }
            resetArgIndex();
        }

        @Override
        protected Object getArgs() {
           if (mArgIndex == 0) return idArg;
           if (mArgIndex == 1) return option_idArg;
           return null;
        }

        @Override
        protected Object getReps() {
           // Indexes 0 to 6 each return one field in declaration order; index 7 and above return
           // null.
           if (mArgIndex == 0) return pinRep;
           if (mArgIndex == 1) return digitsRep;
           if (mArgIndex == 2) return insertRep;
           if (mArgIndex == 3) return changeRep;
           if (mArgIndex == 4) return repeatRep;
           if (mArgIndex == 5) return successRep;
           if (mArgIndex == 6) return mismatchRep;
           return null;
        }

        @Override
        public void update(Object updateValue) {
           // Each index writes exactly one field, so seven values applied at indexes 0 to 6 fill
           // the replies in order. Index 0 needs a ProtocolArray and the rest need Byte; a
           // mismatched type at any index throws ClassCastException.
           if (mArgIndex == 0) pinRep = (ProtocolObj.ProtocolArray<Byte>)updateValue;
           if (mArgIndex == 1) digitsRep = (Byte)updateValue;
           if (mArgIndex == 2) insertRep = (Byte)updateValue;
           if (mArgIndex == 3) changeRep = (Byte)updateValue;
           if (mArgIndex == 4) repeatRep = (Byte)updateValue;
           if (mArgIndex == 5) successRep = (Byte)updateValue;
           if (mArgIndex == 6) mismatchRep = (Byte)updateValue;
        }
    }
    /**
     * Command with Code 0x79. It takes idArg and returns okRep, the same two-field layout as Pair
     * and MenuEntry.
     */
    public static class MenuExit extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte)0x79;
        public MenuExit () throws InstantiationException, IllegalAccessException {super(Code);}
        public MenuExit (byte[] rawBytes) throws InstantiationException, IllegalAccessException {super(rawBytes);}
        public MenuExit (Object... args) throws InstantiationException, IllegalAccessException {super(Code, args);}
        public ProtocolObj.ProtocolArray<Byte> idArg;
        public Byte okRep;
        @Override
        public void init(Object... initParams) throws InstantiationException, IllegalAccessException 
        {
            idArg = new ProtocolObj.ProtocolArray<Byte>(REMOTE_ID_LEN,Byte.class);
            okRep = new Byte((byte)0);
            if (initParams == null || initParams.length <= 0) return;
            for (mArgIndex=0; mArgIndex < initParams.length; mArgIndex++)
            {
                // A single recognised position; extra params fall through.
                if (mArgIndex == 0) idArg = (ProtocolObj.ProtocolArray<Byte>)initParams[mArgIndex];
            }
            resetArgIndex();
        }

        @Override
        protected Object getArgs() {
           if (mArgIndex == 0) return idArg;
           return null;
        }

        @Override
        protected Object getReps() {
           // One reply slot, okRep.
           if (mArgIndex == 0) return okRep;
           return null;
        }

        @Override
        public void update(Object updateValue) {
           // index 0 writes okRep.
           if (mArgIndex == 0) okRep = (Byte)updateValue;
        }
    }
    /**
     * Command with Code 0xA4. Its field layout is identical to MenuExit, idArg in and okRep out,
     * so only the Code tells the two apart.
     */
    public static class MenuEntry extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte)0xA4;
        public MenuEntry () throws InstantiationException, IllegalAccessException {super(Code);}
        public MenuEntry (byte[] rawBytes) throws InstantiationException, IllegalAccessException {super(rawBytes);}
        public MenuEntry (Object... args) throws InstantiationException, IllegalAccessException {super(Code, args);}
        public ProtocolObj.ProtocolArray<Byte> idArg;
        public Byte okRep;
        @Override
        public void init(Object... initParams) throws InstantiationException, IllegalAccessException 
        {
            idArg = new ProtocolObj.ProtocolArray<Byte>(REMOTE_ID_LEN,Byte.class);
            okRep = new Byte((byte)0);
            if (initParams == null || initParams.length <= 0) return;
            for (mArgIndex=0; mArgIndex < initParams.length; mArgIndex++)
            {
                // Only position 0 is read from initParams.
                if (mArgIndex == 0) idArg = (ProtocolObj.ProtocolArray<Byte>)initParams[mArgIndex];
            }
            resetArgIndex();
        }

        @Override
        protected Object getArgs() {
           if (mArgIndex == 0) return idArg;
           return null;
        }

        @Override
        protected Object getReps() {
           // One reply slot.
           if (mArgIndex == 0) return okRep;
           return null;
        }

        @Override
        public void update(Object updateValue) {
           // Writes okRep at index 0; other indexes drop the value.
           if (mArgIndex == 0) okRep = (Byte)updateValue;
        }
    }
    /**
     * Command with Code 0x78. It takes idArg, option_idArg and numberArg at indexes 0 to 2 and
     * returns okRep.
     */
    public static class OptionPhoneSet extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte)0x78;
        public OptionPhoneSet () throws InstantiationException, IllegalAccessException {super(Code);}
        public OptionPhoneSet (byte[] rawBytes) throws InstantiationException, IllegalAccessException {super(rawBytes);}
        public OptionPhoneSet (Object... args) throws InstantiationException, IllegalAccessException {super(Code, args);}
        public ProtocolObj.ProtocolArray<Byte> idArg;
        public Byte option_idArg;
        public ProtocolObj.ProtocolArray<Byte> numberArg;
        public Byte okRep;
        @Override
        public void init(Object... initParams) throws InstantiationException, IllegalAccessException 
        {
            idArg = new ProtocolObj.ProtocolArray<Byte>(REMOTE_ID_LEN,Byte.class);
            option_idArg = new Byte((byte)0);
            // numberArg defaults to an array built with length REMOTE_PHONE_LEN (8), the same
            // length OptionPhoneGet uses for numberRep.
            numberArg = new ProtocolObj.ProtocolArray<Byte>(REMOTE_PHONE_LEN,Byte.class);
            okRep = new Byte((byte)0);
            if (initParams == null || initParams.length <= 0) return;
            for (mArgIndex=0; mArgIndex < initParams.length; mArgIndex++)
            {
                if (mArgIndex == 0) idArg = (ProtocolObj.ProtocolArray<Byte>)initParams[mArgIndex];
                if (mArgIndex == 1) option_idArg = (Byte)initParams[mArgIndex];
                // A supplied numberArg replaces the default array by reference, with no length
                // check against 8.
                if (mArgIndex == 2) numberArg = (ProtocolObj.ProtocolArray<Byte>)initParams[mArgIndex];
            }
            resetArgIndex();
        }

        @Override
        protected Object getArgs() {
           if (mArgIndex == 0) return idArg;
           if (mArgIndex == 1) return option_idArg;
           // Three argument slots; numberArg is the last one.
           if (mArgIndex == 2) return numberArg;
           return null;
        }

        @Override
        protected Object getReps() {
           if (mArgIndex == 0) return okRep;
           return null;
        }

        @Override
        public void update(Object updateValue) {
           // Only the okRep slot is written.
           if (mArgIndex == 0) okRep = (Byte)updateValue;
        }
    }
    /**
     * Command with Code 0x77. It takes idArg and option_idArg and returns numberRep, an 8-entry
     * ProtocolArray by default.
     */
    public static class OptionPhoneGet extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte)0x77;
        public OptionPhoneGet () throws InstantiationException, IllegalAccessException {super(Code);}
        public OptionPhoneGet (byte[] rawBytes) throws InstantiationException, IllegalAccessException {super(rawBytes);}
        public OptionPhoneGet (Object... args) throws InstantiationException, IllegalAccessException {super(Code, args);}
        public ProtocolObj.ProtocolArray<Byte> idArg;
        public Byte option_idArg;
        public ProtocolObj.ProtocolArray<Byte> numberRep;
        @Override
        public void init(Object... initParams) throws InstantiationException, IllegalAccessException 
        {
            idArg = new ProtocolObj.ProtocolArray<Byte>(REMOTE_ID_LEN,Byte.class);
            option_idArg = new Byte((byte)0);
            // Default numberRep length comes from REMOTE_PHONE_LEN, shared with OptionPhoneSet.
            numberRep = new ProtocolObj.ProtocolArray<Byte>(REMOTE_PHONE_LEN,Byte.class);
            if (initParams == null || initParams.length <= 0) return;
            for (mArgIndex=0; mArgIndex < initParams.length; mArgIndex++)
            {
                if (mArgIndex == 0) idArg = (ProtocolObj.ProtocolArray<Byte>)initParams[mArgIndex];
                if (mArgIndex == 1) option_idArg = (Byte)initParams[mArgIndex];
            }
            resetArgIndex();
        }

        @Override
        protected Object getArgs() {
           if (mArgIndex == 0) return idArg;
           if (mArgIndex == 1) return option_idArg;
           return null;
        }

        @Override
        protected Object getReps() {
           // The reply list holds the array object at index 0.
           if (mArgIndex == 0) return numberRep;
           return null;
        }

        @Override
        public void update(Object updateValue) {
           // The received array replaces numberRep by reference instead of being copied into the
           // existing one.
           if (mArgIndex == 0) numberRep = (ProtocolObj.ProtocolArray<Byte>)updateValue;
        }
    }
    /**
     * Command with Code 0x76. It takes idArg and option_idArg and returns messageRep, a 20-byte
     * ByteBuffer. The layout matches GetString and differs only in Code.
     */
    public static class OptionMessage extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte)0x76;
        public OptionMessage () throws InstantiationException, IllegalAccessException {super(Code);}
        public OptionMessage (byte[] rawBytes) throws InstantiationException, IllegalAccessException {super(rawBytes);}
        public OptionMessage (Object... args) throws InstantiationException, IllegalAccessException {super(Code, args);}
        public ProtocolObj.ProtocolArray<Byte> idArg;
        public Byte option_idArg;
        public ByteBuffer messageRep;
        @Override
        public void init(Object... initParams) throws InstantiationException, IllegalAccessException 
        {
            idArg = new ProtocolObj.ProtocolArray<Byte>(REMOTE_ID_LEN,Byte.class);
            option_idArg = new Byte((byte)0);
            // Default buffer of REMOTE_TEXT_LEN (20) zero bytes, position 0.
            messageRep = ByteBuffer.allocate(REMOTE_TEXT_LEN);
            if (initParams == null || initParams.length <= 0) return;
            for (mArgIndex=0; mArgIndex < initParams.length; mArgIndex++)
            {
                if (mArgIndex == 0) idArg = (ProtocolObj.ProtocolArray<Byte>)initParams[mArgIndex];
                if (mArgIndex == 1) option_idArg = (Byte)initParams[mArgIndex];
            }
            resetArgIndex();
        }

        @Override
        protected Object getArgs() {
           if (mArgIndex == 0) return idArg;
           if (mArgIndex == 1) return option_idArg;
           return null;
        }

        @Override
        protected Object getReps() {
           // Only index 0 is a reply slot.
           if (mArgIndex == 0) return messageRep;
           return null;
        }

        @Override
        public void update(Object updateValue) {
           // The buffer passed in becomes messageRep, carrying its own position and limit.
           if (mArgIndex == 0) messageRep = (ByteBuffer)updateValue;
        }
    }
    /**
     * Command with Code 0x75. It takes idArg and option_idArg and returns the single Byte
     * enabledRep, which defaults to 0.
     */
    public static class OptionEnabled extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte)0x75;
        public OptionEnabled () throws InstantiationException, IllegalAccessException {super(Code);}
        public OptionEnabled (byte[] rawBytes) throws InstantiationException, IllegalAccessException {super(rawBytes);}
        public OptionEnabled (Object... args) throws InstantiationException, IllegalAccessException {super(Code, args);}
        public ProtocolObj.ProtocolArray<Byte> idArg;
        public Byte option_idArg;
        public Byte enabledRep;
        @Override
        public void init(Object... initParams) throws InstantiationException, IllegalAccessException 
        {
            idArg = new ProtocolObj.ProtocolArray<Byte>(REMOTE_ID_LEN,Byte.class);
            option_idArg = new Byte((byte)0);
            enabledRep = new Byte((byte)0);
            if (initParams == null || initParams.length <= 0) return;
            for (mArgIndex=0; mArgIndex < initParams.length; mArgIndex++)
            {
                // Positions beyond 1 are ignored by the loop.
                if (mArgIndex == 0) idArg = (ProtocolObj.ProtocolArray<Byte>)initParams[mArgIndex];
                if (mArgIndex == 1) option_idArg = (Byte)initParams[mArgIndex];
            }
            resetArgIndex();
        }

        @Override
        protected Object getArgs() {
           if (mArgIndex == 0) return idArg;
           if (mArgIndex == 1) return option_idArg;
           return null;
        }

        @Override
        protected Object getReps() {
           // One reply slot.
           if (mArgIndex == 0) return enabledRep;
           return null;
        }

        @Override
        public void update(Object updateValue) {
           // Index 0 updates enabledRep.
           if (mArgIndex == 0) enabledRep = (Byte)updateValue;
        }
    }
    /**
     * Command with Code 0x74. It takes idArg, option_idArg and valueArg, a Short, at indexes 0 to
     * 2, and returns okRep.
     */
    public static class OptionValueSet extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte)0x74;
        public OptionValueSet () throws InstantiationException, IllegalAccessException {super(Code);}
        public OptionValueSet (byte[] rawBytes) throws InstantiationException, IllegalAccessException {super(rawBytes);}
        public OptionValueSet (Object... args) throws InstantiationException, IllegalAccessException {super(Code, args);}
        public ProtocolObj.ProtocolArray<Byte> idArg;
        public Byte option_idArg;
        public Short valueArg;
        public Byte okRep;
        @Override
        public void init(Object... initParams) throws InstantiationException, IllegalAccessException 
        {
            idArg = new ProtocolObj.ProtocolArray<Byte>(REMOTE_ID_LEN,Byte.class);
            option_idArg = new Byte((byte)0);
            // valueArg holds a signed 16-bit value, -32768 to 32767.
            valueArg = new Short((short)0);
            okRep = new Byte((byte)0);
            if (initParams == null || initParams.length <= 0) return;
            for (mArgIndex=0; mArgIndex < initParams.length; mArgIndex++)
            {
                if (mArgIndex == 0) idArg = (ProtocolObj.ProtocolArray<Byte>)initParams[mArgIndex];
                if (mArgIndex == 1) option_idArg = (Byte)initParams[mArgIndex];
                // Position 2 must be a Short. An int literal boxes to Integer and fails this cast,
                // so callers pass, for example, (short)500.
                if (mArgIndex == 2) valueArg = (Short)initParams[mArgIndex];
            }
            resetArgIndex();
        }

        @Override
        protected Object getArgs() {
           if (mArgIndex == 0) return idArg;
           if (mArgIndex == 1) return option_idArg;
           // Three argument slots; valueArg is the only 16-bit one.
           if (mArgIndex == 2) return valueArg;
           return null;
        }

        @Override
        protected Object getReps() {
           if (mArgIndex == 0) return okRep;
           return null;
        }

        @Override
        public void update(Object updateValue) {
           // Only okRep at index 0 is written.
           if (mArgIndex == 0) okRep = (Byte)updateValue;
        }
    }
    /**
     * Command with Code 0x73. It takes idArg and option_idArg and returns five replies: valueRep,
     * minRep, maxRep and stepRep as Shorts at indexes 0 to 3, then descRep, a 10-byte ByteBuffer,
     * at 4.
     */
    public static class OptionValueGet extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte)0x73;
        public OptionValueGet () throws InstantiationException, IllegalAccessException {super(Code);}
        public OptionValueGet (byte[] rawBytes) throws InstantiationException, IllegalAccessException {super(rawBytes);}
        public OptionValueGet (Object... args) throws InstantiationException, IllegalAccessException {super(Code, args);}
        public ProtocolObj.ProtocolArray<Byte> idArg;
        public Byte option_idArg;
        public Short valueRep;
        public Short minRep;
        public Short maxRep;
        public Short stepRep;
        public ByteBuffer descRep;
        @Override
        public void init(Object... initParams) throws InstantiationException, IllegalAccessException 
        {
            idArg = new ProtocolObj.ProtocolArray<Byte>(REMOTE_ID_LEN,Byte.class);
            option_idArg = new Byte((byte)0);
            valueRep = new Short((short)0);
            minRep = new Short((short)0);
            maxRep = new Short((short)0);
            stepRep = new Short((short)0);
            // descRep uses REMOTE_DESC_MAX_SIZE (10), half the REMOTE_TEXT_LEN used for the other
            // text buffers.
            descRep = ByteBuffer.allocate(REMOTE_DESC_MAX_SIZE);
            if (initParams == null || initParams.length <= 0) return;
            for (mArgIndex=0; mArgIndex < initParams.length; mArgIndex++)
            {
                if (mArgIndex == 0) idArg = (ProtocolObj.ProtocolArray<Byte>)initParams[mArgIndex];
                if (mArgIndex == 1) option_idArg = (Byte)initParams[mArgIndex];
            }
            resetArgIndex();
        }

        @Override
        protected Object getArgs() {
           if (mArgIndex == 0) return idArg;
           if (mArgIndex == 1) return option_idArg;
           return null;
        }

        @Override
        protected Object getReps() {
           // Reply order is value, min, max, step, desc; for example, index 2 returns maxRep.
           // Index 5 and above give null.
           if (mArgIndex == 0) return valueRep;
           if (mArgIndex == 1) return minRep;
           if (mArgIndex == 2) return maxRep;
           if (mArgIndex == 3) return stepRep;
           if (mArgIndex == 4) return descRep;
           return null;
        }

        @Override
        public void update(Object updateValue) {
           // Indexes 0 to 3 cast to Short and index 4 to ByteBuffer, so a reply applied at the
           // wrong position throws ClassCastException rather than landing in the wrong field.
           if (mArgIndex == 0) valueRep = (Short)updateValue;
           if (mArgIndex == 1) minRep = (Short)updateValue;
           if (mArgIndex == 2) maxRep = (Short)updateValue;
           if (mArgIndex == 3) stepRep = (Short)updateValue;
           if (mArgIndex == 4) descRep = (ByteBuffer)updateValue;
        }
    }
    /**
     * Command with Code 0x72. It takes four arguments, idArg, option_idArg, pinArg and digitsArg,
     * at indexes 0 to 3, and returns resultRep.
     */
    public static class OptionPinInsert extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte)0x72;
        public OptionPinInsert () throws InstantiationException, IllegalAccessException {super(Code);}
        public OptionPinInsert (byte[] rawBytes) throws InstantiationException, IllegalAccessException {super(rawBytes);}
        public OptionPinInsert (Object... args) throws InstantiationException, IllegalAccessException {super(Code, args);}
        public ProtocolObj.ProtocolArray<Byte> idArg;
        public Byte option_idArg;
        public ProtocolObj.ProtocolArray<Byte> pinArg;
        public Byte digitsArg;
        public Byte resultRep;
        @Override
        public void init(Object... initParams) throws InstantiationException, IllegalAccessException 
        {
            idArg = new ProtocolObj.ProtocolArray<Byte>(REMOTE_ID_LEN,Byte.class);
            option_idArg = new Byte((byte)0);
            // pinArg defaults to an array built with length REMOTE_PIN_MAX_SIZE (6); this is the
            // only use of that constant in this file.
            pinArg = new ProtocolObj.ProtocolArray<Byte>(REMOTE_PIN_MAX_SIZE,Byte.class);
            digitsArg = new Byte((byte)0);
            resultRep = new Byte((byte)0);
            if (initParams == null || initParams.length <= 0) return;
            for (mArgIndex=0; mArgIndex < initParams.length; mArgIndex++)
            {
                if (mArgIndex == 0) idArg = (ProtocolObj.ProtocolArray<Byte>)initParams[mArgIndex];
                if (mArgIndex == 1) option_idArg = (Byte)initParams[mArgIndex];
                // Positions 2 and 3 take pinArg (a ProtocolArray) and digitsArg (a Byte). For
                // example, (id, (byte)1, pinArray, (byte)4) fills all four slots.
                if (mArgIndex == 2) pinArg = (ProtocolObj.ProtocolArray<Byte>)initParams[mArgIndex];
                if (mArgIndex == 3) digitsArg = (Byte)initParams[mArgIndex];
            }
            resetArgIndex();
        }

        @Override
        protected Object getArgs() {
           if (mArgIndex == 0) return idArg;
           if (mArgIndex == 1) return option_idArg;
           if (mArgIndex == 2) return pinArg;
           // Four argument slots; digitsArg is last at index 3.
           if (mArgIndex == 3) return digitsArg;
           return null;
        }

        @Override
        protected Object getReps() {
           if (mArgIndex == 0) return resultRep;
           return null;
        }

        @Override
        public void update(Object updateValue) {
           // One reply slot, resultRep.
           if (mArgIndex == 0) resultRep = (Byte)updateValue;
        }
    }
    /**
     * Command with Code 0x71. It takes idArg, option_idArg, hourArg and minuteArg at indexes 0 to
     * 3 and returns okRep.
     */
    public static class OptionTimeSet extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte)0x71;
        public OptionTimeSet () throws InstantiationException, IllegalAccessException {super(Code);}
        public OptionTimeSet (byte[] rawBytes) throws InstantiationException, IllegalAccessException {super(rawBytes);}
        public OptionTimeSet (Object... args) throws InstantiationException, IllegalAccessException {super(Code, args);}
        public ProtocolObj.ProtocolArray<Byte> idArg;
        public Byte option_idArg;
        public Byte hourArg;
        public Byte minuteArg;
        public Byte okRep;
        @Override
        public void init(Object... initParams) throws InstantiationException, IllegalAccessException 
        {
            idArg = new ProtocolObj.ProtocolArray<Byte>(REMOTE_ID_LEN,Byte.class);
            option_idArg = new Byte((byte)0);
            hourArg = new Byte((byte)0);
            minuteArg = new Byte((byte)0);
            okRep = new Byte((byte)0);
            if (initParams == null || initParams.length <= 0) return;
            for (mArgIndex=0; mArgIndex < initParams.length; mArgIndex++)
            {
                if (mArgIndex == 0) idArg = (ProtocolObj.ProtocolArray<Byte>)initParams[mArgIndex];
                if (mArgIndex == 1) option_idArg = (Byte)initParams[mArgIndex];
                // Positions 2 and 3 must be Byte objects, e.g. (byte)14 and (byte)30. A missing
                // minute param leaves minuteArg at 0.
                if (mArgIndex == 2) hourArg = (Byte)initParams[mArgIndex];
                if (mArgIndex == 3) minuteArg = (Byte)initParams[mArgIndex];
            }
            resetArgIndex();
        }

        @Override
        protected Object getArgs() {
           if (mArgIndex == 0) return idArg;
           if (mArgIndex == 1) return option_idArg;
           // hourArg then minuteArg, at indexes 2 and 3.
           if (mArgIndex == 2) return hourArg;
           if (mArgIndex == 3) return minuteArg;
           return null;
        }

        @Override
        protected Object getReps() {
           if (mArgIndex == 0) return okRep;
           return null;
        }

        @Override
        public void update(Object updateValue) {
           // Only okRep is written.
           if (mArgIndex == 0) okRep = (Byte)updateValue;
        }
    }
    /**
     * Command with Code 0x70. It takes idArg and option_idArg and returns hourRep, minuteRep and
     * formatRep at reply indexes 0 to 2. This is the reply-side counterpart of the two time
     * arguments in OptionTimeSet.
     */
    public static class OptionTimeGet extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte)0x70;
        public OptionTimeGet () throws InstantiationException, IllegalAccessException {super(Code);}
        public OptionTimeGet (byte[] rawBytes) throws InstantiationException, IllegalAccessException {super(rawBytes);}
        public OptionTimeGet (Object... args) throws InstantiationException, IllegalAccessException {super(Code, args);}
        public ProtocolObj.ProtocolArray<Byte> idArg;
        public Byte option_idArg;
        public Byte hourRep;
        public Byte minuteRep;
        public Byte formatRep;
        @Override
        public void init(Object... initParams) throws InstantiationException, IllegalAccessException 
        {
            idArg = new ProtocolObj.ProtocolArray<Byte>(REMOTE_ID_LEN,Byte.class);
            option_idArg = new Byte((byte)0);
            hourRep = new Byte((byte)0);
            minuteRep = new Byte((byte)0);
            // All three replies default to 0 until update sets them.
            formatRep = new Byte((byte)0);
            if (initParams == null || initParams.length <= 0) return;
            for (mArgIndex=0; mArgIndex < initParams.length; mArgIndex++)
            {
                if (mArgIndex == 0) idArg = (ProtocolObj.ProtocolArray<Byte>)initParams[mArgIndex];
                if (mArgIndex == 1) option_idArg = (Byte)initParams[mArgIndex];
            }
            resetArgIndex();
        }

        @Override
        protected Object getArgs() {
           if (mArgIndex == 0) return idArg;
           if (mArgIndex == 1) return option_idArg;
           return null;
        }

        @Override
        protected Object getReps() {
           // Order hour, minute, format; null from index 3.
           if (mArgIndex == 0) return hourRep;
           if (mArgIndex == 1) return minuteRep;
           if (mArgIndex == 2) return formatRep;
           return null;
        }

        @Override
        public void update(Object updateValue) {
           // Each of indexes 0 to 2 writes one Byte field; a received value at index 3 or higher
           // is discarded.
           if (mArgIndex == 0) hourRep = (Byte)updateValue;
           if (mArgIndex == 1) minuteRep = (Byte)updateValue;
           if (mArgIndex == 2) formatRep = (Byte)updateValue;
        }
    }
    /**
     * Command with Code 0x5F. It takes five arguments: idArg, option_idArg, dayArg, monthArg and
     * yearArg at indexes 0 to 4. It returns okRep.
     */
    public static class OptionDateSet extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte)0x5F;
        public OptionDateSet () throws InstantiationException, IllegalAccessException {super(Code);}
        public OptionDateSet (byte[] rawBytes) throws InstantiationException, IllegalAccessException {super(rawBytes);}
        public OptionDateSet (Object... args) throws InstantiationException, IllegalAccessException {super(Code, args);}
        public ProtocolObj.ProtocolArray<Byte> idArg;
        public Byte option_idArg;
        public Byte dayArg;
        public Byte monthArg;
        public Byte yearArg;
        public Byte okRep;
        @Override
        public void init(Object... initParams) throws InstantiationException, IllegalAccessException 
        {
            idArg = new ProtocolObj.ProtocolArray<Byte>(REMOTE_ID_LEN,Byte.class);
            option_idArg = new Byte((byte)0);
            dayArg = new Byte((byte)0);
            monthArg = new Byte((byte)0);
            yearArg = new Byte((byte)0);
            okRep = new Byte((byte)0);
            if (initParams == null || initParams.length <= 0) return;
            for (mArgIndex=0; mArgIndex < initParams.length; mArgIndex++)
            {
                if (mArgIndex == 0) idArg = (ProtocolObj.ProtocolArray<Byte>)initParams[mArgIndex];
                if (mArgIndex == 1) option_idArg = (Byte)initParams[mArgIndex];
                // Positions 2, 3 and 4 must each be a Byte. For example, (id, (byte)2, (byte)15,
                // (byte)6, (byte)24) sets day 15, month 6 and year 24.
                if (mArgIndex == 2) dayArg = (Byte)initParams[mArgIndex];
                if (mArgIndex == 3) monthArg = (Byte)initParams[mArgIndex];
                if (mArgIndex == 4) yearArg = (Byte)initParams[mArgIndex];
            }
            resetArgIndex();
        }

        @Override
        protected Object getArgs() {
           if (mArgIndex == 0) return idArg;
           if (mArgIndex == 1) return option_idArg;
           if (mArgIndex == 2) return dayArg;
           if (mArgIndex == 3) return monthArg;
           // yearArg is the fifth and last argument slot.
           if (mArgIndex == 4) return yearArg;
           return null;
        }

        @Override
        protected Object getReps() {
           if (mArgIndex == 0) return okRep;
           return null;
        }

        @Override
        public void update(Object updateValue) {
           // okRep at index 0 is the only reply.
           if (mArgIndex == 0) okRep = (Byte)updateValue;
        }
    }
    /**
     * Command with Code 0x5E. It takes idArg and option_idArg and returns dayRep, monthRep,
     * yearRep and formatRep at reply indexes 0 to 3.
     */
    public static class OptionDateGet extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte)0x5E;
        public OptionDateGet () throws InstantiationException, IllegalAccessException {super(Code);}
        public OptionDateGet (byte[] rawBytes) throws InstantiationException, IllegalAccessException {super(rawBytes);}
        public OptionDateGet (Object... args) throws InstantiationException, IllegalAccessException {super(Code, args);}
        public ProtocolObj.ProtocolArray<Byte> idArg;
        public Byte option_idArg;
        public Byte dayRep;
        public Byte monthRep;
        public Byte yearRep;
        public Byte formatRep;
        @Override
        public void init(Object... initParams) throws InstantiationException, IllegalAccessException 
        {
            idArg = new ProtocolObj.ProtocolArray<Byte>(REMOTE_ID_LEN,Byte.class);
            option_idArg = new Byte((byte)0);
            dayRep = new Byte((byte)0);
            monthRep = new Byte((byte)0);
            yearRep = new Byte((byte)0);
            // formatRep defaults to 0, the same number as REMOTE_DATE_FORMAT_DMY.
            formatRep = new Byte((byte)0);
            if (initParams == null || initParams.length <= 0) return;
            for (mArgIndex=0; mArgIndex < initParams.length; mArgIndex++)
            {
                if (mArgIndex == 0) idArg = (ProtocolObj.ProtocolArray<Byte>)initParams[mArgIndex];
                if (mArgIndex == 1) option_idArg = (Byte)initParams[mArgIndex];
            }
            resetArgIndex();
        }

        @Override
        protected Object getArgs() {
           if (mArgIndex == 0) return idArg;
           if (mArgIndex == 1) return option_idArg;
           return null;
        }

        @Override
        protected Object getReps() {
           // Order day, month, year, format; null from index 4.
           if (mArgIndex == 0) return dayRep;
           if (mArgIndex == 1) return monthRep;
           if (mArgIndex == 2) return yearRep;
           if (mArgIndex == 3) return formatRep;
           return null;
        }

        @Override
        public void update(Object updateValue) {
           // Each of indexes 0 to 3 writes one Byte field in the same order as getReps.
           if (mArgIndex == 0) dayRep = (Byte)updateValue;
           if (mArgIndex == 1) monthRep = (Byte)updateValue;
           if (mArgIndex == 2) yearRep = (Byte)updateValue;
           if (mArgIndex == 3) formatRep = (Byte)updateValue;
        }
    }
    /**
     * Command with Code 0x5D. It takes idArg, option_idArg, multiple_idArg and selArg at indexes 0
     * to 3 and returns okRep.
     */
    public static class OptionMultipleSet extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte)0x5D;
        public OptionMultipleSet () throws InstantiationException, IllegalAccessException {super(Code);}
        public OptionMultipleSet (byte[] rawBytes) throws InstantiationException, IllegalAccessException {super(rawBytes);}
        public OptionMultipleSet (Object... args) throws InstantiationException, IllegalAccessException {super(Code, args);}
        public ProtocolObj.ProtocolArray<Byte> idArg;
        public Byte option_idArg;
        public Byte multiple_idArg;
        public Byte selArg;
        public Byte okRep;
        @Override
        public void init(Object... initParams) throws InstantiationException, IllegalAccessException 
        {
            idArg = new ProtocolObj.ProtocolArray<Byte>(REMOTE_ID_LEN,Byte.class);
            option_idArg = new Byte((byte)0);
            multiple_idArg = new Byte((byte)0);
            selArg = new Byte((byte)0);
            okRep = new Byte((byte)0);
            if (initParams == null || initParams.length <= 0) return;
            for (mArgIndex=0; mArgIndex < initParams.length; mArgIndex++)
            {
                if (mArgIndex == 0) idArg = (ProtocolObj.ProtocolArray<Byte>)initParams[mArgIndex];
                if (mArgIndex == 1) option_idArg = (Byte)initParams[mArgIndex];
                // multiple_idArg and selArg are both Bytes, so a two-param call leaves both at 0.
                if (mArgIndex == 2) multiple_idArg = (Byte)initParams[mArgIndex];
                if (mArgIndex == 3) selArg = (Byte)initParams[mArgIndex];
            }
            resetArgIndex();
        }

        @Override
        protected Object getArgs() {
           if (mArgIndex == 0) return idArg;
           if (mArgIndex == 1) return option_idArg;
           // Four argument slots.
           if (mArgIndex == 2) return multiple_idArg;
           if (mArgIndex == 3) return selArg;
           return null;
        }

        @Override
        protected Object getReps() {
           if (mArgIndex == 0) return okRep;
           return null;
        }

        @Override
        public void update(Object updateValue) {
           // Only okRep is written.
           if (mArgIndex == 0) okRep = (Byte)updateValue;
        }
    }
    /**
     * Command with Code 0x5C. It takes idArg, option_idArg and multiple_idArg at indexes 0 to 2
     * and returns selRep. It shares its first three arguments with OptionMultipleSet.
     */
    public static class OptionMultipleGet extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte)0x5C;
        public OptionMultipleGet () throws InstantiationException, IllegalAccessException {super(Code);}
        public OptionMultipleGet (byte[] rawBytes) throws InstantiationException, IllegalAccessException {super(rawBytes);}
        public OptionMultipleGet (Object... args) throws InstantiationException, IllegalAccessException {super(Code, args);}
        public ProtocolObj.ProtocolArray<Byte> idArg;
        public Byte option_idArg;
        public Byte multiple_idArg;
        public Byte selRep;
        @Override
        public void init(Object... initParams) throws InstantiationException, IllegalAccessException 
        {
            idArg = new ProtocolObj.ProtocolArray<Byte>(REMOTE_ID_LEN,Byte.class);
            option_idArg = new Byte((byte)0);
            multiple_idArg = new Byte((byte)0);
            selRep = new Byte((byte)0);
            if (initParams == null || initParams.length <= 0) return;
            for (mArgIndex=0; mArgIndex < initParams.length; mArgIndex++)
            {
                if (mArgIndex == 0) idArg = (ProtocolObj.ProtocolArray<Byte>)initParams[mArgIndex];
                if (mArgIndex == 1) option_idArg = (Byte)initParams[mArgIndex];
                // A fourth param is ignored here, since selRep is on the reply side.
                if (mArgIndex == 2) multiple_idArg = (Byte)initParams[mArgIndex];
            }
            resetArgIndex();
        }

        @Override
        protected Object getArgs() {
           if (mArgIndex == 0) return idArg;
           if (mArgIndex == 1) return option_idArg;
           if (mArgIndex == 2) return multiple_idArg;
           return null;
        }

        @Override
        protected Object getReps() {
           // One reply slot, selRep.
           if (mArgIndex == 0) return selRep;
           return null;
        }

        @Override
        public void update(Object updateValue) {
           // A received Byte at index 0 replaces selRep.
           if (mArgIndex == 0) selRep = (Byte)updateValue;
        }
    }
    /**
     * Command with Code 0x5B. It takes idArg, option_idArg and single_idArg at indexes 0 to 2 and
     * returns okRep.
     */
    public static class OptionSingleSet extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte)0x5B;
        public OptionSingleSet () throws InstantiationException, IllegalAccessException {super(Code);}
        public OptionSingleSet (byte[] rawBytes) throws InstantiationException, IllegalAccessException {super(rawBytes);}
        public OptionSingleSet (Object... args) throws InstantiationException, IllegalAccessException {super(Code, args);}
        public ProtocolObj.ProtocolArray<Byte> idArg;
        public Byte option_idArg;
        public Byte single_idArg;
        public Byte okRep;
        @Override
        public void init(Object... initParams) throws InstantiationException, IllegalAccessException 
        {
            idArg = new ProtocolObj.ProtocolArray<Byte>(REMOTE_ID_LEN,Byte.class);
            option_idArg = new Byte((byte)0);
            single_idArg = new Byte((byte)0);
            okRep = new Byte((byte)0);
            if (initParams == null || initParams.length <= 0) return;
            for (mArgIndex=0; mArgIndex < initParams.length; mArgIndex++)
            {
                if (mArgIndex == 0) idArg = (ProtocolObj.ProtocolArray<Byte>)initParams[mArgIndex];
                if (mArgIndex == 1) option_idArg = (Byte)initParams[mArgIndex];
                // single_idArg must be a Byte object.
                if (mArgIndex == 2) single_idArg = (Byte)initParams[mArgIndex];
            }
            resetArgIndex();
        }

        @Override
        protected Object getArgs() {
           if (mArgIndex == 0) return idArg;
           if (mArgIndex == 1) return option_idArg;
           // Three argument slots.
           if (mArgIndex == 2) return single_idArg;
           return null;
        }

        @Override
        protected Object getReps() {
           if (mArgIndex == 0) return okRep;
           return null;
        }

        @Override
        public void update(Object updateValue) {
           // okRep is the only writable reply.
           if (mArgIndex == 0) okRep = (Byte)updateValue;
        }
    }
    /**
     * Command with Code 0x5A. It takes idArg and option_idArg and returns single_idRep, the value
     * that OptionSingleSet takes as an argument.
     */
    public static class OptionSingleGet extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte)0x5A;
        public OptionSingleGet () throws InstantiationException, IllegalAccessException {super(Code);}
        public OptionSingleGet (byte[] rawBytes) throws InstantiationException, IllegalAccessException {super(rawBytes);}
        public OptionSingleGet (Object... args) throws InstantiationException, IllegalAccessException {super(Code, args);}
        public ProtocolObj.ProtocolArray<Byte> idArg;
        public Byte option_idArg;
        public Byte single_idRep;
        @Override
        public void init(Object... initParams) throws InstantiationException, IllegalAccessException 
        {
            idArg = new ProtocolObj.ProtocolArray<Byte>(REMOTE_ID_LEN,Byte.class);
            option_idArg = new Byte((byte)0);
            single_idRep = new Byte((byte)0);
            if (initParams == null || initParams.length <= 0) return;
            for (mArgIndex=0; mArgIndex < initParams.length; mArgIndex++)
            {
                if (mArgIndex == 0) idArg = (ProtocolObj.ProtocolArray<Byte>)initParams[mArgIndex];
                // Only two params are recognised.
                if (mArgIndex == 1) option_idArg = (Byte)initParams[mArgIndex];
            }
            resetArgIndex();
        }

        @Override
        protected Object getArgs() {
           if (mArgIndex == 0) return idArg;
           if (mArgIndex == 1) return option_idArg;
           return null;
        }

        @Override
        protected Object getReps() {
           // One reply slot.
           if (mArgIndex == 0) return single_idRep;
           return null;
        }

        @Override
        public void update(Object updateValue) {
           // A received Byte replaces single_idRep at index 0.
           if (mArgIndex == 0) single_idRep = (Byte)updateValue;
        }
    }
    /**
     * Command with Code 0x59. It takes idArg and option_idArg and returns labelRep, a ByteBuffer
     * of REMOTE_TEXT_LEN (20) bytes.
     */
    public static class OptionLabel extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte)0x59;
        public OptionLabel () throws InstantiationException, IllegalAccessException {super(Code);}
        public OptionLabel (byte[] rawBytes) throws InstantiationException, IllegalAccessException {super(rawBytes);}
        public OptionLabel (Object... args) throws InstantiationException, IllegalAccessException {super(Code, args);}
        public ProtocolObj.ProtocolArray<Byte> idArg;
        public Byte option_idArg;
        public ByteBuffer labelRep;
        @Override
        public void init(Object... initParams) throws InstantiationException, IllegalAccessException 
        {
            idArg = new ProtocolObj.ProtocolArray<Byte>(REMOTE_ID_LEN,Byte.class);
            option_idArg = new Byte((byte)0);
            // Default labelRep is 20 zero bytes with position 0.
            labelRep = ByteBuffer.allocate(REMOTE_TEXT_LEN);
            if (initParams == null || initParams.length <= 0) return;
            for (mArgIndex=0; mArgIndex < initParams.length; mArgIndex++)
            {
                if (mArgIndex == 0) idArg = (ProtocolObj.ProtocolArray<Byte>)initParams[mArgIndex];
                if (mArgIndex == 1) option_idArg = (Byte)initParams[mArgIndex];
            }
            resetArgIndex();
        }

        @Override
        protected Object getArgs() {
           if (mArgIndex == 0) return idArg;
           if (mArgIndex == 1) return option_idArg;
           return null;
        }

        @Override
        protected Object getReps() {
           // One reply slot holding the buffer object.
           if (mArgIndex == 0) return labelRep;
           return null;
        }

        @Override
        public void update(Object updateValue) {
           // The given buffer replaces labelRep with its own capacity and position.
           if (mArgIndex == 0) labelRep = (ByteBuffer)updateValue;
        }
    }
    /**
     * Command with Code 0x58. It takes idArg and option_idArg and returns one Byte, typeRep, which
     * defaults to 0, the same number as REMOTE_TYPE_NONE.
     */
    public static class OptionType extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte)0x58;
        public OptionType () throws InstantiationException, IllegalAccessException {super(Code);}
        public OptionType (byte[] rawBytes) throws InstantiationException, IllegalAccessException {super(rawBytes);}
        public OptionType (Object... args) throws InstantiationException, IllegalAccessException {super(Code, args);}
        public ProtocolObj.ProtocolArray<Byte> idArg;
        public Byte option_idArg;
        public Byte typeRep;
        @Override
        public void init(Object... initParams) throws InstantiationException, IllegalAccessException 
        {
            idArg = new ProtocolObj.ProtocolArray<Byte>(REMOTE_ID_LEN,Byte.class);
            option_idArg = new Byte((byte)0);
            typeRep = new Byte((byte)0);
            if (initParams == null || initParams.length <= 0) return;
            for (mArgIndex=0; mArgIndex < initParams.length; mArgIndex++)
            {
                if (mArgIndex == 0) idArg = (ProtocolObj.ProtocolArray<Byte>)initParams[mArgIndex];
                // Params after position 1 are skipped.
                if (mArgIndex == 1) option_idArg = (Byte)initParams[mArgIndex];
            }
            resetArgIndex();
        }

        @Override
        protected Object getArgs() {
           if (mArgIndex == 0) return idArg;
           if (mArgIndex == 1) return option_idArg;
           return null;
        }

        @Override
        protected Object getReps() {
           // One reply slot.
           if (mArgIndex == 0) return typeRep;
           return null;
        }

        @Override
        public void update(Object updateValue) {
           // A received Byte at index 0 replaces typeRep.
           if (mArgIndex == 0) typeRep = (Byte)updateValue;
        }
    }
    /**
     * Command with Code 0x57. It takes idArg and option_idArg and returns next_idRep. The layout
     * is the same as OptionPrev, OptionDown and OptionUp, except for the reply field name and
     * Code.
     */
    public static class OptionNext extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte)0x57;
        public OptionNext () throws InstantiationException, IllegalAccessException {super(Code);}
        public OptionNext (byte[] rawBytes) throws InstantiationException, IllegalAccessException {super(rawBytes);}
        public OptionNext (Object... args) throws InstantiationException, IllegalAccessException {super(Code, args);}
        public ProtocolObj.ProtocolArray<Byte> idArg;
        public Byte option_idArg;
        public Byte next_idRep;
        @Override
        public void init(Object... initParams) throws InstantiationException, IllegalAccessException 
        {
            idArg = new ProtocolObj.ProtocolArray<Byte>(REMOTE_ID_LEN,Byte.class);
            option_idArg = new Byte((byte)0);
            next_idRep = new Byte((byte)0);
            if (initParams == null || initParams.length <= 0) return;
            for (mArgIndex=0; mArgIndex < initParams.length; mArgIndex++)
            {
                if (mArgIndex == 0) idArg = (ProtocolObj.ProtocolArray<Byte>)initParams[mArgIndex];
                // option_idArg is the second and last recognised param.
                if (mArgIndex == 1) option_idArg = (Byte)initParams[mArgIndex];
            }
            resetArgIndex();
        }

        @Override
        protected Object getArgs() {
           if (mArgIndex == 0) return idArg;
           if (mArgIndex == 1) return option_idArg;
           return null;
        }

        @Override
        protected Object getReps() {
           // One reply slot.
           if (mArgIndex == 0) return next_idRep;
           return null;
        }

        @Override
        public void update(Object updateValue) {
           // Writes next_idRep at index 0.
           if (mArgIndex == 0) next_idRep = (Byte)updateValue;
        }
    }
    /**
     * Command with Code 0x56. It takes idArg and option_idArg and returns prev_idRep.
     */
    public static class OptionPrev extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte)0x56;
        public OptionPrev () throws InstantiationException, IllegalAccessException {super(Code);}
        public OptionPrev (byte[] rawBytes) throws InstantiationException, IllegalAccessException {super(rawBytes);}
        public OptionPrev (Object... args) throws InstantiationException, IllegalAccessException {super(Code, args);}
        public ProtocolObj.ProtocolArray<Byte> idArg;
        public Byte option_idArg;
        public Byte prev_idRep;
        @Override
        public void init(Object... initParams) throws InstantiationException, IllegalAccessException 
        {
            idArg = new ProtocolObj.ProtocolArray<Byte>(REMOTE_ID_LEN,Byte.class);
            option_idArg = new Byte((byte)0);
            prev_idRep = new Byte((byte)0);
            if (initParams == null || initParams.length <= 0) return;
            for (mArgIndex=0; mArgIndex < initParams.length; mArgIndex++)
            {
                if (mArgIndex == 0) idArg = (ProtocolObj.ProtocolArray<Byte>)initParams[mArgIndex];
                // Two recognised params.
                if (mArgIndex == 1) option_idArg = (Byte)initParams[mArgIndex];
            }
            resetArgIndex();
        }

        @Override
        protected Object getArgs() {
           if (mArgIndex == 0) return idArg;
           if (mArgIndex == 1) return option_idArg;
           return null;
        }

        @Override
        protected Object getReps() {
           // One reply slot.
           if (mArgIndex == 0) return prev_idRep;
           return null;
        }

        @Override
        public void update(Object updateValue) {
           // Writes prev_idRep at index 0.
           if (mArgIndex == 0) prev_idRep = (Byte)updateValue;
        }
    }
    /**
     * Command with Code 0x55. It takes idArg and option_idArg and returns child_idRep.
     */
    public static class OptionDown extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte)0x55;
        public OptionDown () throws InstantiationException, IllegalAccessException {super(Code);}
        public OptionDown (byte[] rawBytes) throws InstantiationException, IllegalAccessException {super(rawBytes);}
        public OptionDown (Object... args) throws InstantiationException, IllegalAccessException {super(Code, args);}
        public ProtocolObj.ProtocolArray<Byte> idArg;
        public Byte option_idArg;
        public Byte child_idRep;
        @Override
        public void init(Object... initParams) throws InstantiationException, IllegalAccessException 
        {
            idArg = new ProtocolObj.ProtocolArray<Byte>(REMOTE_ID_LEN,Byte.class);
            option_idArg = new Byte((byte)0);
            child_idRep = new Byte((byte)0);
            if (initParams == null || initParams.length <= 0) return;
            for (mArgIndex=0; mArgIndex < initParams.length; mArgIndex++)
            {
                if (mArgIndex == 0) idArg = (ProtocolObj.ProtocolArray<Byte>)initParams[mArgIndex];
                // Two recognised params.
                if (mArgIndex == 1) option_idArg = (Byte)initParams[mArgIndex];
            }
            resetArgIndex();
        }

        @Override
        protected Object getArgs() {
           if (mArgIndex == 0) return idArg;
           if (mArgIndex == 1) return option_idArg;
           return null;
        }

        @Override
        protected Object getReps() {
           // One reply slot.
           if (mArgIndex == 0) return child_idRep;
           return null;
        }

        @Override
        public void update(Object updateValue) {
           // Writes child_idRep at index 0.
           if (mArgIndex == 0) child_idRep = (Byte)updateValue;
        }
    }
    /**
     * Command with Code 0x54. It takes idArg and option_idArg and returns parent_idRep.
     */
    public static class OptionUp extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte)0x54;
        public OptionUp () throws InstantiationException, IllegalAccessException {super(Code);}
        public OptionUp (byte[] rawBytes) throws InstantiationException, IllegalAccessException {super(rawBytes);}
        public OptionUp (Object... args) throws InstantiationException, IllegalAccessException {super(Code, args);}
        public ProtocolObj.ProtocolArray<Byte> idArg;
        public Byte option_idArg;
        public Byte parent_idRep;
        @Override
        public void init(Object... initParams) throws InstantiationException, IllegalAccessException 
        {
            idArg = new ProtocolObj.ProtocolArray<Byte>(REMOTE_ID_LEN,Byte.class);
            option_idArg = new Byte((byte)0);
            parent_idRep = new Byte((byte)0);
            if (initParams == null || initParams.length <= 0) return;
            for (mArgIndex=0; mArgIndex < initParams.length; mArgIndex++)
            {
                if (mArgIndex == 0) idArg = (ProtocolObj.ProtocolArray<Byte>)initParams[mArgIndex];
                // Two recognised params.
                if (mArgIndex == 1) option_idArg = (Byte)initParams[mArgIndex];
            }
            resetArgIndex();
        }

        @Override
        protected Object getArgs() {
           if (mArgIndex == 0) return idArg;
           if (mArgIndex == 1) return option_idArg;
           return null;
        }

        @Override
        protected Object getReps() {
           // One reply slot.
           if (mArgIndex == 0) return parent_idRep;
           return null;
        }

        @Override
        public void update(Object updateValue) {
           // Writes parent_idRep at index 0.
           if (mArgIndex == 0) parent_idRep = (Byte)updateValue;
        }
    }
    /**
     * Command with Code 0x53. It takes idArg, dirArg and lenArg at indexes 0 to 2, and returns
     * actual_dirRep, actual_lenRep and statusRep at reply indexes 0 to 2. Its reply layout is
     * identical to Status.
     */
    public static class MotionStatus extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte)0x53;
        public MotionStatus () throws InstantiationException, IllegalAccessException {super(Code);}
        public MotionStatus (byte[] rawBytes) throws InstantiationException, IllegalAccessException {super(rawBytes);}
        public MotionStatus (Object... args) throws InstantiationException, IllegalAccessException {super(Code, args);}
        public ProtocolObj.ProtocolArray<Byte> idArg;
        public Byte dirArg;
        public Byte lenArg;
        public Byte actual_dirRep;
        public Byte actual_lenRep;
        public Byte statusRep;
        @Override
        public void init(Object... initParams) throws InstantiationException, IllegalAccessException 
        {
            idArg = new ProtocolObj.ProtocolArray<Byte>(REMOTE_ID_LEN,Byte.class);
            dirArg = new Byte((byte)0);
            lenArg = new Byte((byte)0);
            actual_dirRep = new Byte((byte)0);
            actual_lenRep = new Byte((byte)0);
            statusRep = new Byte((byte)0);
            if (initParams == null || initParams.length <= 0) return;
            for (mArgIndex=0; mArgIndex < initParams.length; mArgIndex++)
            {
                if (mArgIndex == 0) idArg = (ProtocolObj.ProtocolArray<Byte>)initParams[mArgIndex];
                // dirArg and lenArg must be Byte objects, e.g. (id, (byte)1, (byte)10).
                if (mArgIndex == 1) dirArg = (Byte)initParams[mArgIndex];
                if (mArgIndex == 2) lenArg = (Byte)initParams[mArgIndex];
            }
            resetArgIndex();
        }

        @Override
        protected Object getArgs() {
           if (mArgIndex == 0) return idArg;
           if (mArgIndex == 1) return dirArg;
           // Three argument slots.
           if (mArgIndex == 2) return lenArg;
           return null;
        }

        @Override
        protected Object getReps() {
           // Reply order is actual_dirRep, actual_lenRep, statusRep; it must stay in step with
           // update below.
           if (mArgIndex == 0) return actual_dirRep;
           if (mArgIndex == 1) return actual_lenRep;
           if (mArgIndex == 2) return statusRep;
           return null;
        }

        @Override
        public void update(Object updateValue) {
           // Indexes 0 to 2 each write one Byte field in the same order as getReps.
           if (mArgIndex == 0) actual_dirRep = (Byte)updateValue;
           if (mArgIndex == 1) actual_lenRep = (Byte)updateValue;
           if (mArgIndex == 2) statusRep = (Byte)updateValue;
        }
    }
    /**
     * Command with Code 0x52. It has no argument slots and has the same three replies as
     * MotionStatus: actual_dirRep, actual_lenRep and statusRep. As in EraseErrors, init never
     * reads initParams or touches mArgIndex.
     */
    public static class Status extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte)0x52;
        public Status () throws InstantiationException, IllegalAccessException {super(Code);}
        public Status (byte[] rawBytes) throws InstantiationException, IllegalAccessException {super(rawBytes);}
        public Status (Object... args) throws InstantiationException, IllegalAccessException {super(Code, args);}
        public Byte actual_dirRep;
        public Byte actual_lenRep;
        public Byte statusRep;
        @Override
        public void init(Object... initParams) throws InstantiationException, IllegalAccessException 
        {
            actual_dirRep = new Byte((byte)0);
            actual_lenRep = new Byte((byte)0);
            // All three replies start at Byte 0.
            statusRep = new Byte((byte)0);
        }

        @Override
        protected Object getArgs() {
           // Empty argument list: null at every index.
           return null;
        }

        @Override
        protected Object getReps() {
           // Three reply slots at indexes 0 to 2.
           if (mArgIndex == 0) return actual_dirRep;
           if (mArgIndex == 1) return actual_lenRep;
           if (mArgIndex == 2) return statusRep;
           return null;
        }

        @Override
        public void update(Object updateValue) {
           // Each index writes its matching Byte field; index 3 and above are ignored.
           if (mArgIndex == 0) actual_dirRep = (Byte)updateValue;
           if (mArgIndex == 1) actual_lenRep = (Byte)updateValue;
           if (mArgIndex == 2) statusRep = (Byte)updateValue;
        }
    }
    /**
     * Command with Code 0x64. It takes idArg and returns resultRep, the same layout as CloseConfig
     * under a different Code.
     */
    public static class PairRequest extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte)0x64;
        public PairRequest () throws InstantiationException, IllegalAccessException {super(Code);}
        public PairRequest (byte[] rawBytes) throws InstantiationException, IllegalAccessException {super(rawBytes);}
        public PairRequest (Object... args) throws InstantiationException, IllegalAccessException {super(Code, args);}
        public ProtocolObj.ProtocolArray<Byte> idArg;
        public Byte resultRep;
        @Override
        public void init(Object... initParams) throws InstantiationException, IllegalAccessException 
        {
            idArg = new ProtocolObj.ProtocolArray<Byte>(REMOTE_ID_LEN,Byte.class);
            resultRep = new Byte((byte)0);
            if (initParams == null || initParams.length <= 0) return;
            for (mArgIndex=0; mArgIndex < initParams.length; mArgIndex++)
            {
                // Only position 0 is read.
                if (mArgIndex == 0) idArg = (ProtocolObj.ProtocolArray<Byte>)initParams[mArgIndex];
            }
            resetArgIndex();
        }

        @Override
        protected Object getArgs() {
           if (mArgIndex == 0) return idArg;
           return null;
        }

        @Override
        protected Object getReps() {
           // One reply slot.
           if (mArgIndex == 0) return resultRep;
           return null;
        }

        @Override
        public void update(Object updateValue) {
           // Writes resultRep at index 0.
           if (mArgIndex == 0) resultRep = (Byte)updateValue;
        }
    }
    /**
     * Command with Code 0x51. It takes idArg and returns okRep, the same field layout as MenuExit.
     */
    public static class Pair extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte)0x51;
        public Pair () throws InstantiationException, IllegalAccessException {super(Code);}
        public Pair (byte[] rawBytes) throws InstantiationException, IllegalAccessException {super(rawBytes);}
        public Pair (Object... args) throws InstantiationException, IllegalAccessException {super(Code, args);}
        public ProtocolObj.ProtocolArray<Byte> idArg;
        public Byte okRep;
        @Override
        public void init(Object... initParams) throws InstantiationException, IllegalAccessException 
        {
            idArg = new ProtocolObj.ProtocolArray<Byte>(REMOTE_ID_LEN,Byte.class);
            okRep = new Byte((byte)0);
            if (initParams == null || initParams.length <= 0) return;
            for (mArgIndex=0; mArgIndex < initParams.length; mArgIndex++)
            {
                // Only position 0 is read.
                if (mArgIndex == 0) idArg = (ProtocolObj.ProtocolArray<Byte>)initParams[mArgIndex];
            }
            resetArgIndex();
        }

        @Override
        protected Object getArgs() {
           if (mArgIndex == 0) return idArg;
           return null;
        }

        @Override
        protected Object getReps() {
           // One reply slot.
           if (mArgIndex == 0) return okRep;
           return null;
        }

        @Override
        public void update(Object updateValue) {
           // Writes okRep at index 0.
           if (mArgIndex == 0) okRep = (Byte)updateValue;
        }
    }
    /**
     * Command with Code 0x50. It takes idArg and keyArg at indexes 0 and 1 and returns okRep.
     * keyArg is a single Byte defaulting to 0.
     */
    public static class Keypress extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte)0x50;
        public Keypress () throws InstantiationException, IllegalAccessException {super(Code);}
        public Keypress (byte[] rawBytes) throws InstantiationException, IllegalAccessException {super(rawBytes);}
        public Keypress (Object... args) throws InstantiationException, IllegalAccessException {super(Code, args);}
        public ProtocolObj.ProtocolArray<Byte> idArg;
        public Byte keyArg;
        public Byte okRep;
        @Override
        public void init(Object... initParams) throws InstantiationException, IllegalAccessException 
        {
            idArg = new ProtocolObj.ProtocolArray<Byte>(REMOTE_ID_LEN,Byte.class);
            keyArg = new Byte((byte)0);
            okRep = new Byte((byte)0);
            if (initParams == null || initParams.length <= 0) return;
            for (mArgIndex=0; mArgIndex < initParams.length; mArgIndex++)
            {
                if (mArgIndex == 0) idArg = (ProtocolObj.ProtocolArray<Byte>)initParams[mArgIndex];
                // keyArg must be a Byte object, so an int literal needs a (byte) cast. A one-param
                // call leaves keyArg at 0.
                if (mArgIndex == 1) keyArg = (Byte)initParams[mArgIndex];
            }
            resetArgIndex();
        }

        @Override
        protected Object getArgs() {
           if (mArgIndex == 0) return idArg;
           // Two argument slots; null from index 2.
           if (mArgIndex == 1) return keyArg;
           return null;
        }

        @Override
        protected Object getReps() {
           if (mArgIndex == 0) return okRep;
           return null;
        }

        @Override
        public void update(Object updateValue) {
           // Only okRep at index 0 is written.
           if (mArgIndex == 0) okRep = (Byte)updateValue;
        }
    }
}
