package com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;

import java.nio.ByteBuffer;

public class Syslog {

    /**
     * Notification whose fields are read and written by position: 0 timestampArg, 1 indexArg, 2
     * metersArg, 3 pos_xArg, 4 pos_yArg. The position order in init, getArgs and update must stay
     * the same across all three; the order the fields are declared in below plays no part.
     */
    public static class KeepOut extends ProtocolObj.ProtocolNotification {

        public static final byte Code = 70;
        
        public KeepOut() throws InstantiationException, IllegalAccessException
        {
            super(Code);
        }
        public KeepOut(byte[] pkt) throws InstantiationException, IllegalAccessException
        {
            super(pkt);
        }
        public KeepOut(Object... args) throws InstantiationException, IllegalAccessException
        {
            super(Code, args);
        }
    
        /**
         * Every field is first set to zero, so a short or empty args list still leaves no field
         * null. args[i] then overrides field i, and entries past the fifth are ignored.
         */
        public void init(Object... args) throws InstantiationException, IllegalAccessException
        {
            this.timestampArg = new Long(0);
            this.indexArg = new Byte((byte)0);
            this.metersArg = new Byte((byte)0);
            this.pos_xArg = new Integer(0);
            this.pos_yArg = new Integer(0);
            // With null or empty args the loop and resetArgIndex are skipped, so mArgIndex keeps
            // whatever value it had before.
            if (args != null && args.length > 0) {
                // mArgIndex is the shared cursor that getArgs and update also read, so it is reset
                // once the loop ends. An exception thrown partway through leaves the cursor at the
                // failing position.
                for (this.mArgIndex=0; this.mArgIndex < args.length; ++this.mArgIndex) {
                    // Each cast must match exactly: a boxed Integer passed where a Long is
                    // expected throws ClassCastException. A null element is stored as null and
                    // replaces the zero default.
                    if (mArgIndex == 0)this.timestampArg = (Long)args[mArgIndex];
                    if (mArgIndex == 1)this.indexArg = (Byte)args[mArgIndex];
                    if (mArgIndex == 2)this.metersArg = (Byte)args[mArgIndex];
                    if (mArgIndex == 3)this.pos_xArg = (Integer)args[mArgIndex];
                    if (mArgIndex == 4)this.pos_yArg = (Integer)args[mArgIndex];
                }
                resetArgIndex();
            }
        }
    
        /**
         * Returns the field at the current cursor position. Null past the last position (here 5 or
         * more) shows that the cursor has run past the fields.
         */
        protected Object getArgs() {
            if (this.mArgIndex == 0) return this.timestampArg;
            if (this.mArgIndex == 1) return this.indexArg;
            if (this.mArgIndex == 2) return this.metersArg;
            if (this.mArgIndex == 3) return this.pos_xArg;
            if (this.mArgIndex == 4) return this.pos_yArg;
            return null;
        }

        /**
         * Stores the value at the current cursor position. A position with no field is silently
         * ignored, and a value of the wrong boxed type throws ClassCastException.
         */
        public void update(Object json) {
            if (this.mArgIndex == 0) this.timestampArg = (Long)json;
            if (this.mArgIndex == 1) this.indexArg = (Byte)json;
            if (this.mArgIndex == 2) this.metersArg = (Byte)json;
            if (this.mArgIndex == 3) this.pos_xArg = (Integer)json;
            if (this.mArgIndex == 4) this.pos_yArg = (Integer)json;
        }
    
        Byte indexArg;
    
        Byte metersArg;
    
        public Long timestampArg;
    
        Integer pos_xArg;
    
        Integer pos_yArg;
    }
    
    /**
     * Has a single positional field, timestampArg at position 0.
     */
    public static class SignalWatchdog extends ProtocolObj.ProtocolNotification {

        public static final byte Code = 69;

        public SignalWatchdog() throws InstantiationException, IllegalAccessException
        {
            super(Code);
        }
        public SignalWatchdog(byte[] pkt) throws InstantiationException, IllegalAccessException
        {
            super(pkt);
        }
        public SignalWatchdog(Object... args) throws InstantiationException, IllegalAccessException
        {
            super(Code, args);
        }
    
        /**
         * With an empty argument list, timestampArg stays 0L. Arguments after the first are walked
         * but never stored.
         */
        public void init(Object... args) throws InstantiationException, IllegalAccessException
        {
            this.timestampArg = new Long(0);
            if (args != null && args.length > 0) {
                for (this.mArgIndex=0; this.mArgIndex < args.length; ++this.mArgIndex) {
                    if (mArgIndex == 0)this.timestampArg = (Long)args[mArgIndex];
                }
                resetArgIndex();
            }
        }
    
        /**
         * Any cursor value other than 0 returns null.
         */
        protected Object getArgs() {
            if (this.mArgIndex == 0) return this.timestampArg;
            return null;
        }

        public void update(Object json) {
            if (this.mArgIndex == 0) this.timestampArg = (Long)json;
        }
    
        public Long timestampArg;
    
    }
    
    /**
     * Has a single positional field, timestampArg at position 0, and follows the same cursor rules
     * as KeepOut.
     */
    public static class StopPartition extends ProtocolObj.ProtocolNotification {

        public static final byte Code = 68;

        public StopPartition() throws InstantiationException, IllegalAccessException
        {
            super(Code);
        }
        public StopPartition(byte[] pkt) throws InstantiationException, IllegalAccessException
        {
            super(pkt);
        }
        public StopPartition(Object... args) throws InstantiationException, IllegalAccessException
        {
            super(Code, args);
        }
    
        /**
         * With no arguments, timestampArg is left at 0L.
         */
        public void init(Object... args) throws InstantiationException, IllegalAccessException
        {
            this.timestampArg = new Long(0);
            if (args != null && args.length > 0) {
                for (this.mArgIndex=0; this.mArgIndex < args.length; ++this.mArgIndex) {
                    if (mArgIndex == 0)this.timestampArg = (Long)args[mArgIndex];
                }
                resetArgIndex();
            }
        }
    
        protected Object getArgs() {
            if (this.mArgIndex == 0) return this.timestampArg;
            return null;
        }

        public void update(Object json) {
            if (this.mArgIndex == 0) this.timestampArg = (Long)json;
        }
    
        public Long timestampArg;
    
    }
    
    /**
     * Has a single positional field, timestampArg at position 0, and follows the same cursor rules
     * as KeepOut.
     */
    public static class StartPartition extends ProtocolObj.ProtocolNotification {

        public static final byte Code = 67;

        public StartPartition() throws InstantiationException, IllegalAccessException
        {
            super(Code);
        }
        public StartPartition(byte[] pkt) throws InstantiationException, IllegalAccessException
        {
            super(pkt);
        }
        public StartPartition(Object... args) throws InstantiationException, IllegalAccessException
        {
            super(Code, args);
        }
    
        /**
         * With no arguments, timestampArg is left at 0L.
         */
        public void init(Object... args) throws InstantiationException, IllegalAccessException
        {
            this.timestampArg = new Long(0);
            if (args != null && args.length > 0) {
                for (this.mArgIndex=0; this.mArgIndex < args.length; ++this.mArgIndex) {
                    if (mArgIndex == 0)this.timestampArg = (Long)args[mArgIndex];
                }
                resetArgIndex();
            }
        }
    
        protected Object getArgs() {
            if (this.mArgIndex == 0) return this.timestampArg;
            return null;
        }

        public void update(Object json) {
            if (this.mArgIndex == 0) this.timestampArg = (Long)json;
        }
    
        public Long timestampArg;
    
    }
    
    /**
     * Positions are 0 timestampArg, 1 pos_xArg, 2 pos_yArg and 3 worked_secondsArg. Here the
     * coordinates come right after the timestamp, at positions 1 and 2, and not at 3 and 4 as in
     * KeepOut.
     */
    public static class PartitionWork extends ProtocolObj.ProtocolNotification {

        public static final byte Code = 66;

        public PartitionWork() throws InstantiationException, IllegalAccessException
        {
            super(Code);
        }
        public PartitionWork(byte[] pkt) throws InstantiationException, IllegalAccessException
        {
            super(pkt);
        }
        public PartitionWork(Object... args) throws InstantiationException, IllegalAccessException
        {
            super(Code, args);
        }
    
        /**
         * Missing trailing arguments keep their zero defaults. For example, (5L, 10) sets the
         * timestamp to 5 and pos_x to 10, while pos_y and worked_seconds stay 0.
         */
        public void init(Object... args) throws InstantiationException, IllegalAccessException
        {
            this.timestampArg = new Long(0);
            this.pos_xArg = new Integer(0);
            this.pos_yArg = new Integer(0);
            this.worked_secondsArg = new Integer(0);
            if (args != null && args.length > 0) {
                for (this.mArgIndex=0; this.mArgIndex < args.length; ++this.mArgIndex) {
                    if (mArgIndex == 0)this.timestampArg = (Long)args[mArgIndex];
                    if (mArgIndex == 1)this.pos_xArg = (Integer)args[mArgIndex];
                    if (mArgIndex == 2)this.pos_yArg = (Integer)args[mArgIndex];
                    if (mArgIndex == 3)this.worked_secondsArg = (Integer)args[mArgIndex];
                }
                resetArgIndex();
            }
        }
    
        protected Object getArgs() {
            if (this.mArgIndex == 0) return this.timestampArg;
            if (this.mArgIndex == 1) return this.pos_xArg;
            if (this.mArgIndex == 2) return this.pos_yArg;
            if (this.mArgIndex == 3) return this.worked_secondsArg;
            return null;
        }

        public void update(Object json) {
            if (this.mArgIndex == 0) this.timestampArg = (Long)json;
            if (this.mArgIndex == 1) this.pos_xArg = (Integer)json;
            if (this.mArgIndex == 2) this.pos_yArg = (Integer)json;
            if (this.mArgIndex == 3) this.worked_secondsArg = (Integer)json;
        }
    
        public Long timestampArg;
    
        Integer pos_xArg;
    
        Integer pos_yArg;
    
        Integer worked_secondsArg;
    
    }
    
    /**
     * Nine positions: 0 timestamp, 1 to 3 the lrssi min, max and avg, 4 to 6 the rrssi min, max
     * and avg, 7 nosignalArg and 8 airmarkerArg. The lrssi triple must be given as min, max, avg,
     * which differs from the order the fields are declared in.
     */
    public static class Signal extends ProtocolObj.ProtocolNotification {

        public static final byte Code = 65;

        public Signal() throws InstantiationException, IllegalAccessException
        {
            super(Code);
        }
        public Signal(byte[] pkt) throws InstantiationException, IllegalAccessException
        {
            super(pkt);
        }
        public Signal(Object... args) throws InstantiationException, IllegalAccessException
        {
            super(Code, args);
        }
    
        /**
         * nosignalArg and airmarkerArg must be passed as Byte values. An int literal autoboxes to
         * Integer and fails the cast.
         */
        public void init(Object... args) throws InstantiationException, IllegalAccessException
        {
            this.timestampArg = new Long(0);
            this.lrssi_minArg = new Integer(0);
            this.lrssi_maxArg = new Integer(0);
            this.lrssi_avgArg = new Integer(0);
            this.rrssi_minArg = new Integer(0);
            this.rrssi_maxArg = new Integer(0);
            this.rrssi_avgArg = new Integer(0);
            this.nosignalArg = new Byte((byte)0);
            this.airmarkerArg = new Byte((byte)0);
            if (args != null && args.length > 0) {
                for (this.mArgIndex=0; this.mArgIndex < args.length; ++this.mArgIndex) {
                    if (mArgIndex == 0)this.timestampArg = (Long)args[mArgIndex];
                    if (mArgIndex == 1)this.lrssi_minArg = (Integer)args[mArgIndex];
                    if (mArgIndex == 2)this.lrssi_maxArg = (Integer)args[mArgIndex];
                    if (mArgIndex == 3)this.lrssi_avgArg = (Integer)args[mArgIndex];
                    if (mArgIndex == 4)this.rrssi_minArg = (Integer)args[mArgIndex];
                    if (mArgIndex == 5)this.rrssi_maxArg = (Integer)args[mArgIndex];
                    if (mArgIndex == 6)this.rrssi_avgArg = (Integer)args[mArgIndex];
                    if (mArgIndex == 7)this.nosignalArg = (Byte)args[mArgIndex];
                    if (mArgIndex == 8)this.airmarkerArg = (Byte)args[mArgIndex];
                }
                resetArgIndex();
            }
        }
    
        /**
         * Returns null once the cursor reaches 9 or more.
         */
        protected Object getArgs() {
            if (this.mArgIndex == 0) return this.timestampArg;
            if (this.mArgIndex == 1) return this.lrssi_minArg;
            if (this.mArgIndex == 2) return this.lrssi_maxArg;
            if (this.mArgIndex == 3) return this.lrssi_avgArg;
            if (this.mArgIndex == 4) return this.rrssi_minArg;
            if (this.mArgIndex == 5) return this.rrssi_maxArg;
            if (this.mArgIndex == 6) return this.rrssi_avgArg;
            if (this.mArgIndex == 7) return this.nosignalArg;
            if (this.mArgIndex == 8) return this.airmarkerArg;
            return null;
        }

        public void update(Object json) {
            if (this.mArgIndex == 0) this.timestampArg = (Long)json;
            if (this.mArgIndex == 1) this.lrssi_minArg = (Integer)json;
            if (this.mArgIndex == 2) this.lrssi_maxArg = (Integer)json;
            if (this.mArgIndex == 3) this.lrssi_avgArg = (Integer)json;
            if (this.mArgIndex == 4) this.rrssi_minArg = (Integer)json;
            if (this.mArgIndex == 5) this.rrssi_maxArg = (Integer)json;
            if (this.mArgIndex == 6) this.rrssi_avgArg = (Integer)json;
            if (this.mArgIndex == 7) this.nosignalArg = (Byte)json;
            if (this.mArgIndex == 8) this.airmarkerArg = (Byte)json;
        }
    
        public Integer lrssi_avgArg;
    
        public Integer lrssi_maxArg;
    
        public Integer lrssi_minArg;
    
        public Integer rrssi_avgArg;
    
        public Integer rrssi_maxArg;
    
        public Integer rrssi_minArg;
    
        public Long timestampArg;
    
        public Byte airmarkerArg;
    
        public Byte nosignalArg;
    
    }
    
    /**
     * Positions are 0 timestampArg, 1 filenameArg and 2 error_codeArg. error_codeArg must be a
     * Short.
     */
    public static class MapFileError extends ProtocolObj.ProtocolNotification {

        public static final byte Code = 64;

        public MapFileError() throws InstantiationException, IllegalAccessException
        {
            super(Code);
        }
        public MapFileError(byte[] pkt) throws InstantiationException, IllegalAccessException
        {
            super(pkt);
        }
        public MapFileError(Object... args) throws InstantiationException, IllegalAccessException
        {
            super(Code, args);
        }
    
        /**
         * The default filenameArg is a new zero-filled 12-byte buffer with position 0 and limit
         * 12. A buffer passed in as an argument is stored by reference, so the caller and this
         * object share one buffer and its position.
         */
        public void init(Object... args) throws InstantiationException, IllegalAccessException
        {
            this.timestampArg = new Long(0);
            this.filenameArg = ByteBuffer.allocate(12);
            this.error_codeArg = new Short((short)0);
            if (args != null && args.length > 0) {
                for (this.mArgIndex=0; this.mArgIndex < args.length; ++this.mArgIndex) {
                    if (mArgIndex == 0)this.timestampArg = (Long)args[mArgIndex];
                    // No size check is made here, so a buffer of any capacity is accepted in place
                    // of the 12-byte default.
                    if (mArgIndex == 1)this.filenameArg = (ByteBuffer)args[mArgIndex];
                    if (mArgIndex == 2)this.error_codeArg = (Short)args[mArgIndex];
                }
                resetArgIndex();
            }
        }
    
        /**
         * Returns the stored buffer itself, so advancing its position while reading also changes
         * the state this object holds.
         */
        protected Object getArgs() {
            if (this.mArgIndex == 0) return this.timestampArg;
            if (this.mArgIndex == 1) return this.filenameArg;
            if (this.mArgIndex == 2) return this.error_codeArg;
            return null;
        }

        public void update(Object json) {
            if (this.mArgIndex == 0) this.timestampArg = (Long)json;
            if (this.mArgIndex == 1) this.filenameArg = (ByteBuffer)json;
            if (this.mArgIndex == 2) this.error_codeArg = (Short)json;
        }
    
        public Short error_codeArg;
    
        public ByteBuffer filenameArg;
    
        public Long timestampArg;
    
    }
    
    /**
     * Positions are 0 timestampArg and 1 filenameArg, with the same 12-byte default buffer as
     * MapFileError.
     */
    public static class MapFileOpened extends ProtocolObj.ProtocolNotification {

        public static final byte Code = 63;

        public MapFileOpened() throws InstantiationException, IllegalAccessException
        {
            super(Code);
        }
        public MapFileOpened(byte[] pkt) throws InstantiationException, IllegalAccessException
        {
            super(pkt);
        }
        public MapFileOpened(Object... args) throws InstantiationException, IllegalAccessException
        {
            super(Code, args);
        }

        /**
         * Each call to init allocates a new default buffer, so a buffer set earlier is dropped
         * when init is called with fewer than two arguments.
         */
        public void init(Object... args) throws InstantiationException, IllegalAccessException
        {
            this.timestampArg = new Long(0);
            this.filenameArg = ByteBuffer.allocate(12);
            if (args != null && args.length > 0) {
                for (this.mArgIndex=0; this.mArgIndex < args.length; ++this.mArgIndex) {
                    if (mArgIndex == 0)this.timestampArg = (Long)args[mArgIndex];
                    if (mArgIndex == 1)this.filenameArg = (ByteBuffer)args[mArgIndex];
                }
                resetArgIndex();
            }
        }
    
        protected Object getArgs() {
            if (this.mArgIndex == 0) return this.timestampArg;
            if (this.mArgIndex == 1) return this.filenameArg;
            return null;
        }

        public void update(Object json) {
            if (this.mArgIndex == 0) this.timestampArg = (Long)json;
            if (this.mArgIndex == 1) this.filenameArg = (ByteBuffer)json;
        }
    
        public Long timestampArg;
    
        ByteBuffer filenameArg;
    
    }
    
    /**
     * Same layout as MapFileOpened: position 0 timestampArg and position 1 filenameArg.
     */
    public static class MapFileCreated extends ProtocolObj.ProtocolNotification {

        public static final byte Code = 61;

        public MapFileCreated() throws InstantiationException, IllegalAccessException
        {
            super(Code);
        }
        public MapFileCreated(byte[] pkt) throws InstantiationException, IllegalAccessException
        {
            super(pkt);
        }
        public MapFileCreated(Object... args) throws InstantiationException, IllegalAccessException
        {
            super(Code, args);
        }

        /**
         * The default filename buffer is 12 zero bytes. A passed-in buffer is kept by reference.
         */
        public void init(Object... args) throws InstantiationException, IllegalAccessException
        {
            this.timestampArg = new Long(0);
            this.filenameArg = ByteBuffer.allocate(12);
            if (args != null && args.length > 0) {
                for (this.mArgIndex=0; this.mArgIndex < args.length; ++this.mArgIndex) {
                    if (mArgIndex == 0)this.timestampArg = (Long)args[mArgIndex];
                    if (mArgIndex == 1)this.filenameArg = (ByteBuffer)args[mArgIndex];
                }
                resetArgIndex();
            }
        }
    
        protected Object getArgs() {
            if (this.mArgIndex == 0) return this.timestampArg;
            if (this.mArgIndex == 1) return this.filenameArg;
            return null;
        }

        public void update(Object json) {
            if (this.mArgIndex == 0) this.timestampArg = (Long)json;
            if (this.mArgIndex == 1) this.filenameArg = (ByteBuffer)json;
        }
    
        public Long timestampArg;
    
        ByteBuffer filenameArg;
    
    }
    
    /**
     * Seven positions: 0 timestamp, 1 to 3 bump0 to bump2, 4 and 5 lift0 and lift1, and 6 stopArg.
     * All values other than the timestamp are Integer.
     */
    public static class Sensors extends ProtocolObj.ProtocolNotification {

        public static final byte Code = 60;

        public Sensors() throws InstantiationException, IllegalAccessException
        {
            super(Code);
        }
        public Sensors(byte[] pkt) throws InstantiationException, IllegalAccessException
        {
            super(pkt);
        }
        public Sensors(Object... args) throws InstantiationException, IllegalAccessException
        {
            super(Code, args);
        }

        /**
         * Arguments left out keep their value of 0. For example, passing only (7L) gives a
         * timestamp of 7 with every sensor reading at 0.
         */
        public void init(Object... args) throws InstantiationException, IllegalAccessException
        {
            this.timestampArg = new Long(0);
            this.bump0Arg = new Integer(0);
            this.bump1Arg = new Integer(0);
            this.bump2Arg = new Integer(0);
            this.lift0Arg = new Integer(0);
            this.lift1Arg = new Integer(0);
            this.stopArg = new Integer(0);
            if (args != null && args.length > 0) {
                for (this.mArgIndex=0; this.mArgIndex < args.length; ++this.mArgIndex) {
                    if (mArgIndex == 0)this.timestampArg = (Long)args[mArgIndex];
                    if (mArgIndex == 1)this.bump0Arg = (Integer)args[mArgIndex];
                    if (mArgIndex == 2)this.bump1Arg = (Integer)args[mArgIndex];
                    if (mArgIndex == 3)this.bump2Arg = (Integer)args[mArgIndex];
                    if (mArgIndex == 4)this.lift0Arg = (Integer)args[mArgIndex];
                    if (mArgIndex == 5)this.lift1Arg = (Integer)args[mArgIndex];
                    if (mArgIndex == 6)this.stopArg = (Integer)args[mArgIndex];
                }
                resetArgIndex();
            }
        }
    
        /**
         * Returns null once the cursor reaches 7 or more.
         */
        protected Object getArgs() {
            if (this.mArgIndex == 0) return this.timestampArg;
            if (this.mArgIndex == 1) return this.bump0Arg;
            if (this.mArgIndex == 2) return this.bump1Arg;
            if (this.mArgIndex == 3) return this.bump2Arg;
            if (this.mArgIndex == 4) return this.lift0Arg;
            if (this.mArgIndex == 5) return this.lift1Arg;
            if (this.mArgIndex == 6) return this.stopArg;
            return null;
        }

        /**
         * A Long or Short passed for a sensor position fails the Integer cast.
         */
        public void update(Object json) {
            if (this.mArgIndex == 0) this.timestampArg = (Long)json;
            if (this.mArgIndex == 1) this.bump0Arg = (Integer)json;
            if (this.mArgIndex == 2) this.bump1Arg = (Integer)json;
            if (this.mArgIndex == 3) this.bump2Arg = (Integer)json;
            if (this.mArgIndex == 4) this.lift0Arg = (Integer)json;
            if (this.mArgIndex == 5) this.lift1Arg = (Integer)json;
            if (this.mArgIndex == 6) this.stopArg = (Integer)json;
        }
    
        Integer bump0Arg;
    
        Integer bump1Arg;
    
        Integer bump2Arg;
    
        Integer lift0Arg;
    
        Integer lift1Arg;
    
        public Long timestampArg;
    
        Integer stopArg;
    
    }
    
}
