/*
 * Defines the wire command set as four message classes: the commands Sync and Notify, and the
 * notifications Status and Quality. Each class carries a one-byte code and boxed fields, and all
 * four read and write those fields by position through the inherited mArgIndex. init zeroes the
 * defaults, copies each positional args entry into the field for that position, and then calls
 * resetArgIndex. getArgs and getReps return the field at the current position, or null past the
 * last, and update stores a value at the current position. Quality nests a WireQuality struct,
 * which holds a byte distribution and a level byte.
 */
package com.zaldetec.valdalor.commons.definitions.protocols.am2000.line200.protocols;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;

/*
Command: Wire::SYNC
* Reset and measure wire state
i) Wire::SYNC.rep(ok)
* reply code

Command: Wire::NOTIFY
* Request wire messages

i) Wire::NOTIFY.arg(enable_mask)
* The notification mask.
Mask of bitmaps to enable.
ii) Wire::NOTIFY.rep(ok)
* reply code
Notification: Wire::NOTIFY_STATUS
* Wire status

i) Wire::NOTIFY_STATUS.arg(signal)
* The particular signal present on the wire.
 *                               This variable is bitmap mask, multiple signals
 *                               could be encoded.
Notification: Wire::NOTIFY_QUALITY
* Wire quality

i) Wire::NOTIFY_QUALITY.arg(quality)
* cable quality measurements
*/
public class Wire {
	/**
	 * WireQuality.init uses this as the entry count of the default distribution array, so a
	 * default WireQuality holds 16 byte entries.
	 */
	public static final int WIRE_DISTRIBUTION_LEN = 16;  // size of the distribution array
	public static final int WIRE_NOTIFY_STATUS = 0x0001;    // grain of the [WIRE_NOTIFY_STATUS] bitmap, indicates that the wire status shall be reported.
    /**
     * This is a different bit from WIRE_NOTIFY_STATUS, so both can be set in one mask: 0x0001 |
     * 0x0002 = 0x0003, which still fits in a single byte.
     */
    public static final int WIRE_NOTIFY_QUALITY = 0x0002;   // grain of the [WIRE_NOTIFY_QUALITY] bitmap, indicates that the wire quality shall be reported.
    /**
     * This is the nested payload of the Quality notification. Unlike the message classes it has no
     * code, and it exposes its two fields only through getArgs and update.
     */
    public static class WireQuality extends ProtocolObj.ProtocolStruct{
        /**
         * When args[0] is given, a caller-supplied array replaces this field outright, so its
         * length then follows the caller rather than WIRE_DISTRIBUTION_LEN.
         */
        public ProtocolObj.ProtocolArray<Byte> distributionArg;// [WIRE_DISTRIBUTION_LEN];
        public Byte levelArg;   

        public WireQuality() throws InstantiationException, IllegalAccessException {}
        public WireQuality(byte[] rawBytes) throws InstantiationException, IllegalAccessException { super(rawBytes);}
        public WireQuality(Object ... args) throws InstantiationException, IllegalAccessException { super(args);}
        /**
         * Both fields are reset to defaults first, so any position missing from args keeps a
         * zeroed value. For example, an args of length 1 replaces only the distribution and leaves
         * levelArg at 0. Entries past index 1 are walked but ignored, and the loop leaves
         * mArgIndex equal to args.length before resetArgIndex runs.
         */
        public void init(Object ... args) throws InstantiationException, IllegalAccessException{
            distributionArg = new ProtocolObj.ProtocolArray<Byte>(WIRE_DISTRIBUTION_LEN, Byte.class);
            levelArg =  new Byte((byte)0);
            // A null or empty args keeps the defaults and skips resetArgIndex altogether.
            if (args != null && args.length > 0){
                for (mArgIndex = 0; mArgIndex < args.length; ++ mArgIndex){
                    // Each cast throws ClassCastException if the caller passes the wrong type for
                    // that position.
                    if (mArgIndex == 0) distributionArg = (ProtocolObj.ProtocolArray<Byte>)args[mArgIndex];
                    if (mArgIndex == 1) levelArg = (Byte)args[mArgIndex];
                }
                resetArgIndex();
            }
        }
        /**
         * Position 0 yields the distribution array and position 1 the level byte. Any other
         * position yields null.
         */
        protected Object getArgs(){
            if (mArgIndex == 0) return distributionArg;
            if (mArgIndex == 1) return levelArg;
            return null;
        }
        /**
         * Stores the value into the field at the current position. Outside positions 0 and 1 the
         * value is dropped, and a value of the wrong type throws ClassCastException.
         */
        public void update(Object arg){
            if (mArgIndex == 0) distributionArg = (ProtocolObj.ProtocolArray<Byte>)arg;
            if (mArgIndex == 1) levelArg = (Byte)arg;
        }
    }
    /**
     * Sync carries no request fields and a single reply byte, under code 0x60.
     */
    public static class Sync extends ProtocolObj.ProtocolCommand{
        public static final byte Code = (byte)0x60;  
        public Byte okRep;    //boolean

        /**
         * args is ignored because Sync has no request field to fill, so only the reply is zeroed.
         */
        public void init(Object ... args) throws InstantiationException, IllegalAccessException{
            okRep = new Byte((byte)0);
        }
        public Sync() throws InstantiationException, IllegalAccessException { super(Code);}
        public Sync(byte[] rawBytes) throws InstantiationException, IllegalAccessException { super(rawBytes);}
        public Sync(Object ... args) throws InstantiationException, IllegalAccessException { super(Code, args);}
        /**
         * Returns null at every position, since Sync sends nothing beyond its code.
         */
        protected Object getArgs(){
            return null;
        }
        protected Object getReps(){
            if (mArgIndex == 0) return okRep;
            return null;
        }
        /**
         * Only position 0 is stored, into okRep.
         */
        public void update(Object arg){
            if (mArgIndex == 0) okRep = (Byte)arg;
        }
    }
    /**
     * Notify sends an enable mask byte and receives an ok byte, under code 0x61.
     */
    public static class Notify extends ProtocolObj.ProtocolCommand{
        public static final byte Code = (byte)0x61;  
        public Byte enable_maskArg;  //typedef uint16_t     MTE_WIRE::NOTIFY_MASK;  struct ByteArray<uint16_t>
        public Byte okRep;    //boolean

        /**
         * The mask is held in one Java byte, so a mask wider than eight bits cannot be
         * represented. The two defined bits, 0x0001 and 0x0002, fit. Only args[0] is read.
         */
        public void init(Object ... args) throws InstantiationException, IllegalAccessException{
            enable_maskArg = new Byte((byte)0);  //(uint16_t)0
            okRep = new Byte((byte)0);
            if (args != null && args.length > 0){
                for (mArgIndex = 0; mArgIndex < args.length; ++ mArgIndex){
                    if (mArgIndex == 0) enable_maskArg = (Byte)args[mArgIndex];     
                }
                resetArgIndex();
            }
        }
        public Notify() throws InstantiationException, IllegalAccessException { super(Code);}
        public Notify(byte[] rawBytes) throws InstantiationException, IllegalAccessException { super(rawBytes);}
        public Notify(Object ... args) throws InstantiationException, IllegalAccessException { super(Code, args);}
        /**
         * Position 0 of the request is the enable mask.
         */
        protected Object getArgs(){
            if (mArgIndex == 0) return enable_maskArg;
            return null;
        }
        /**
         * Position 0 of the reply is the ok code.
         */
        protected Object getReps(){
            if (mArgIndex == 0) return okRep;
            return null;
        }
        /**
         * update writes only okRep at position 0, so enable_maskArg changes only through init.
         */
        public void update(Object arg){
            if (mArgIndex == 0) okRep = (Byte)arg;
        }
    }
    /**
     * Status is a notification under code 0x62 that carries one signal byte, read and written at
     * position 0.
     */
    public static class Status extends ProtocolObj.ProtocolNotification{
        public static final byte Code = (byte)0x62;  
        public Byte signalArg;  //enum struct ByteArray<uint8_t>, SIGN_GROUND[0],SIGN_SYNC[1],SIGN_BIT[2],SIGN_SHORT[3],SIGN_LONG[4],SIGN_ERROR[5]

        /**
         * When args[0] is given it replaces the zeroed signal, and any further entries are
         * ignored.
         */
        public void init(Object ... args) throws InstantiationException, IllegalAccessException{
            signalArg = new Byte((byte)0);
            if (args != null && args.length > 0){
                for (mArgIndex = 0; mArgIndex < args.length; ++ mArgIndex){
                    if (mArgIndex == 0) signalArg = (Byte)args[mArgIndex];     
                }
                resetArgIndex();
            }
        }
        public Status() throws InstantiationException, IllegalAccessException { super(Code);}
        public Status(byte[] rawBytes) throws InstantiationException, IllegalAccessException { super(rawBytes);}
        public Status(Object ... args) throws InstantiationException, IllegalAccessException { super(Code, args);}
        protected Object getArgs(){
            if (mArgIndex == 0) return signalArg;
            return null;
        }
        public void update(Object arg){
            if (mArgIndex == 0) signalArg = (Byte)arg;
        }
    }
    /**
     * Quality is a notification under code 0x63 whose single position holds a whole WireQuality.
     */
    public static class Quality extends ProtocolObj.ProtocolNotification{
        public static final byte Code = (byte)0x63;  
        public WireQuality qualityArg;  //struct WireQuality

        /**
         * A fresh default WireQuality is built first, whose constructor declares the same
         * instantiation exceptions as this method. A supplied args[0] then replaces it.
         */
        public void init(Object ... args) throws InstantiationException, IllegalAccessException{
            qualityArg = new WireQuality();
            if (args != null && args.length > 0){
                for (mArgIndex = 0; mArgIndex < args.length; ++ mArgIndex){
                    if (mArgIndex == 0) qualityArg = (WireQuality)args[mArgIndex];     
                }
                resetArgIndex();
            }
        }
        public Quality() throws InstantiationException, IllegalAccessException { super(Code);}
        public Quality(byte[] rawBytes) throws InstantiationException, IllegalAccessException { super(rawBytes);}
        public Quality(Object ... args) throws InstantiationException, IllegalAccessException { super(Code, args);}
        /**
         * The whole struct travels as position 0. Its inner distribution and level are reached
         * through its own getArgs and update.
         */
        protected Object getArgs(){
            if (mArgIndex == 0) return qualityArg;
            return null;
        }
        public void update(Object arg){
            if (mArgIndex == 0) qualityArg = (WireQuality)arg;
        }
    }
}
