/*
 * Defines the boot loader command set as ProtocolObj.ProtocolCommand subclasses, each with a
 * one-byte code in the range 0x21 to 0x2B and boxed request (Arg) and reply (Rep) fields. All of
 * them use one positional scheme driven by the inherited mArgIndex. init sets defaults, copies
 * positional args into the request fields, and calls resetArgIndex. getArgs and getReps return the
 * request or reply field at the current position, or null past the last, and update stores only
 * into the reply field. Byte payloads are held in ByteBuffers whose default capacities come from
 * the three limits declared at the top.
 */
package com.zaldetec.valdalor.commons.definitions.protocols.am4000.common.protocols;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;

import java.nio.ByteBuffer;

public class Boot {
    /**
     * Default capacity of Name.nameArg. A caller-supplied buffer replaces it whatever its size.
     */
    public static final int  BOOT_MAX_NAME_LEN     = 12;
    /**
     * Default capacity of Write.bytesArg and Read.bytesRep.
     */
    public static final int  BOOT_MAX_BLOCK_SIZE   = 128;
    /**
     * Default capacity of the ReadEx and WriteEx buffers. WriteEx512 uses half of it: 1024 / 2 =
     * 512.
     */
    public static final int  BOOT_MAX_BLOCK_SIZE_EX   = 1024;

    /**
     * Version has no request fields, and its reply is a single Integer id rather than a byte.
     */
    public static class Version extends ProtocolObj.ProtocolCommand {
    //struct Boot::Version: Retrieve boot loader version
        public static final byte Code = (byte)0x27; // Retrieve boot loader version
        public Integer idRep;  // Version ID
        public Version() throws InstantiationException, IllegalAccessException { super(Code);}
        public Version(byte[] rawBytes) throws InstantiationException, IllegalAccessException { super(rawBytes);}
        public Version(Object ... args) throws InstantiationException, IllegalAccessException { super(Code, args);}
        /**
         * args is ignored, since Version sends only its code, so only the reply is zeroed.
         */
        public void init(Object ... args) throws InstantiationException, IllegalAccessException{
            idRep = new Integer(0);
        }
        protected Object getArgs(){
            return null;
        }
        protected Object getReps(){
            if (mArgIndex == 0) return idRep;
            return null;
        }
        /**
         * Position 0 of the reply is stored as an Integer, and any other type at that position
         * throws ClassCastException.
         */
        public void update(Object arg){
            if (mArgIndex == 0) idRep = (Integer)arg;
        }
    }
    /**
     * Name sends a name buffer and receives one ok byte.
     */
    public static class Name extends ProtocolObj.ProtocolCommand {
    //struct Boot::Name: Set the device name.
        public static final byte Code = (byte)0x29; // Set the device name.
        public ByteBuffer nameArg;// new byte [BOOT_MAX_NAME_LEN];
        public Byte okRep;  // Wrong/invalid name
        public Name() throws InstantiationException, IllegalAccessException { super(Code);}
        public Name(byte[] rawBytes) throws InstantiationException, IllegalAccessException { super(rawBytes);}
        public Name(Object ... args) throws InstantiationException, IllegalAccessException { super(Code, args);}
        /**
         * Allocates a zeroed 12-byte buffer as the default. When args[0] is given, that ByteBuffer
         * reference is stored in place of the default, so its capacity and position are whatever
         * the caller left.
         */
        public void init(Object ... args) throws InstantiationException, IllegalAccessException{
            nameArg = ByteBuffer.allocate(BOOT_MAX_NAME_LEN);
            okRep = new Byte((byte)0);
            if (args != null && args.length > 0){
                for (mArgIndex = 0; mArgIndex < args.length; ++ mArgIndex){
                    if (mArgIndex == 0) nameArg = (ByteBuffer)args[mArgIndex];     
                }
                resetArgIndex();
            }
        }
        /**
         * Position 0 of the request is the name buffer, and every other position is null.
         */
        protected Object getArgs(){
            if (mArgIndex == 0) return nameArg;
            return null;
        }
        protected Object getReps(){
            if (mArgIndex == 0) return okRep;
            return null;
        }
        /**
         * Only okRep is written back here, so nameArg changes only through init.
         */
        public void update(Object arg){
            if (mArgIndex == 0) okRep = (Byte)arg;
        }
    }
    /**
     * Blankcheck sends one index byte and receives one result byte. Erase uses the same layout
     * under a different code.
     */
    public static class Blankcheck extends ProtocolObj.ProtocolCommand {
        //struct Boot::Blankcheck: Verify erase operation.
        public static final byte Code = (byte)0x28; // Verify erase operation.
        public Byte indexArg;// typedef uint8_t CODE_INDEX; MTE_BOOT_INTERNAL 0, MTE_BOOT_SPI 1(optional)
        public Byte resultRep;  // Current memory status
        public Blankcheck() throws InstantiationException, IllegalAccessException { super(Code);}
        public Blankcheck(byte[] rawBytes) throws InstantiationException, IllegalAccessException { super(rawBytes);}
        public Blankcheck(Object ... args) throws InstantiationException, IllegalAccessException { super(Code, args);}
        /**
         * Only args[0] is read, and the index defaults to 0 when args is null or empty.
         */
        public void init(Object ... args) throws InstantiationException, IllegalAccessException{
            indexArg = new Byte((byte)0);
            resultRep = new Byte((byte)0);
            if (args != null && args.length > 0){
                for (mArgIndex = 0; mArgIndex < args.length; ++ mArgIndex){
                    if (mArgIndex == 0) indexArg = (Byte)args[mArgIndex];     
                }
                resetArgIndex();
            }
        }
        /**
         * Position 0 is the index, and any other position returns null.
         */
        protected Object getArgs(){
            if (mArgIndex == 0) return indexArg;
            return null;
        }
        protected Object getReps(){
            if (mArgIndex == 0) return resultRep;
            return null;
        }
        public void update(Object arg){
            if (mArgIndex == 0) resultRep = (Byte)arg;
        }
    }
    /**
     * Erase has the same index-in, result-out layout as Blankcheck, under code 0x26.
     */
    public static class Erase extends ProtocolObj.ProtocolCommand {
        //struct Boot::Erase: Erase code
        public static final byte Code = (byte)0x26; // Erase code
        public Byte indexArg;// typedef uint8_t CODE_INDEX;     MTE_BOOT_INTERNAL 0, MTE_BOOT_SPI 1(optional)
        public Byte resultRep;  // Erase Successfully
        public Erase() throws InstantiationException, IllegalAccessException { super(Code);}
        public Erase(byte[] rawBytes) throws InstantiationException, IllegalAccessException { super(rawBytes);}
        public Erase(Object ... args) throws InstantiationException, IllegalAccessException { super(Code, args);}
        /**
         * As in Blankcheck, args[0] replaces the zero index and further entries are walked but
         * ignored.
         */
        public void init(Object ... args) throws InstantiationException, IllegalAccessException{
            indexArg = new Byte((byte)0);
            resultRep = new Byte((byte)0);
            if (args != null && args.length > 0){
                for (mArgIndex = 0; mArgIndex < args.length; ++ mArgIndex){
                    if (mArgIndex == 0) indexArg = (Byte)args[mArgIndex];     
                }
                resetArgIndex();
            }
        }
        protected Object getArgs(){
            if (mArgIndex == 0) return indexArg;
            return null;
        }
        protected Object getReps(){
            if (mArgIndex == 0) return resultRep;
            return null;
        }
        /**
         * Only the result is stored, and indexArg is left as init set it.
         */
        public void update(Object arg){
            if (mArgIndex == 0) resultRep = (Byte)arg;
        }
    }
    /**
     * Write sends an Integer address and a byte block, and replies with one result byte.
     */
    public static class Write extends ProtocolObj.ProtocolCommand {
        //struct Boot::Write: Write data block
        public static final byte Code = (byte)0x24; // Write data block
        public Integer addressArg;// Address PTR_BOOT
        public ByteBuffer bytesArg;// new byte [BOOT_MAX_BLOCK_SIZE];
        public Byte resultRep;  // Current memory status
        public Write() throws InstantiationException, IllegalAccessException { super(Code);}
        public Write(byte[] rawBytes) throws InstantiationException, IllegalAccessException { super(rawBytes);}
        public Write(Object ... args) throws InstantiationException, IllegalAccessException { super(Code, args);}
        /**
         * The defaults are address 0 and a zeroed 128-byte block. args[0] supplies the address and
         * args[1] the block. A shorter args sets only the leading positions, so one entry sets
         * only the address and keeps the default block.
         */
        public void init(Object ... args) throws InstantiationException, IllegalAccessException{
            addressArg = new Integer(0);
            bytesArg = ByteBuffer.allocate(BOOT_MAX_BLOCK_SIZE);
            resultRep = new Byte((byte)0);
            if (args != null && args.length > 0){
                for (mArgIndex = 0; mArgIndex < args.length; ++ mArgIndex){
                    if (mArgIndex == 0) addressArg = (Integer)args[mArgIndex];     
                    if (mArgIndex == 1) bytesArg = (ByteBuffer)args[mArgIndex];     
                }
                resetArgIndex();
            }
        }
        /**
         * The request order is address then bytes, the same order that init accepts in args.
         */
        protected Object getArgs(){
            if (mArgIndex == 0) return addressArg;
            if (mArgIndex == 1) return bytesArg;
            return null;
        }
        protected Object getReps(){
            if (mArgIndex == 0) return resultRep;
            return null;
        }
        /**
         * Only the reply is written back here, since the address and bytes are request-only.
         */
        public void update(Object arg){
            if (mArgIndex == 0) resultRep = (Byte)arg;
        }
    }
    /**
     * Read sends an address and a one-byte count, and replies with a byte block.
     */
    public static class Read extends ProtocolObj.ProtocolCommand {
    //struct Boot::Read: Read data block
        public static final byte Code = (byte)0x25; // Read data block
        public Integer addressArg;// Address PTR_BOOT
        /**
         * As a Java byte the count spans -128 to 127, so a value written as (byte)128 reads back
         * as -128.
         */
        public Byte countArg;// Read count
        public ByteBuffer bytesRep;// new byte [BOOT_MAX_BLOCK_SIZE];
        public Read() throws InstantiationException, IllegalAccessException { super(Code);}
        public Read(byte[] rawBytes) throws InstantiationException, IllegalAccessException { super(rawBytes);}
        public Read(Object ... args) throws InstantiationException, IllegalAccessException { super(Code, args);}
        /**
         * The defaults are address 0, count 0, and a zeroed 128-byte reply buffer. args[0] and
         * args[1] override the address and count in that order.
         */
        public void init(Object ... args) throws InstantiationException, IllegalAccessException{
            addressArg = new Integer(0);
            countArg = new Byte ((byte)0);
            bytesRep = ByteBuffer.allocate(BOOT_MAX_BLOCK_SIZE);
            if (args != null && args.length > 0){
                for (mArgIndex = 0; mArgIndex < args.length; ++ mArgIndex){
                    if (mArgIndex == 0) addressArg = (Integer)args[mArgIndex];     
                    if (mArgIndex == 1) countArg = (Byte)args[mArgIndex];     
                }
                resetArgIndex();
            }
        }
        /**
         * Position 0 is the address and position 1 the count, matching the order accepted by init.
         */
        protected Object getArgs(){
            if (mArgIndex == 0) return addressArg;
            if (mArgIndex == 1) return countArg;
            return null;
        }
        protected Object getReps(){
            if (mArgIndex == 0) return bytesRep;
            return null;
        }
        /**
         * The incoming block replaces bytesRep outright, so the 128-byte default is not filled in
         * place. A non-ByteBuffer value throws ClassCastException.
         */
        public void update(Object arg){
            if (mArgIndex == 0) bytesRep = (ByteBuffer)arg;
        }
    }
    /**
     * Run has no request fields and returns one result byte.
     */
    public static class Run extends ProtocolObj.ProtocolCommand {
        //struct Boot::Run: Calculate and return Code checksum and context ID.
        public static final byte Code = (byte)0x23; // Calculate and return Code checksum and context ID.
        public Byte resultRep;  // Verification value
        public Run() throws InstantiationException, IllegalAccessException { super(Code);}
        public Run(byte[] rawBytes) throws InstantiationException, IllegalAccessException { super(rawBytes);}
        public Run(Object ... args) throws InstantiationException, IllegalAccessException { super(Code, args);}
        /**
         * args is ignored, since Run sends only its code.
         */
        public void init(Object ... args) throws InstantiationException, IllegalAccessException{
            resultRep = new Byte((byte)0);
        }
        protected Object getArgs(){
            return null;
        }
        protected Object getReps(){
            if (mArgIndex == 0) return resultRep;
            return null;
        }
        public void update(Object arg){
            if (mArgIndex == 0) resultRep = (Byte)arg;
        }
    }
    /**
     * Jump sends one Integer address and replies with one ok byte.
     */
    public static class Jump extends ProtocolObj.ProtocolCommand {
        //struct Boot::Jump: Verify address and enter application.
        public static final byte Code = (byte)0x22; // Verify address and enter application.
        public Integer addressArg;// Address PTR_BOOT
        public Byte okRep;  // Address within range
        public Jump() throws InstantiationException, IllegalAccessException { super(Code);}
        public Jump(byte[] rawBytes) throws InstantiationException, IllegalAccessException { super(rawBytes);}
        public Jump(Object ... args) throws InstantiationException, IllegalAccessException { super(Code, args);}
        /**
         * Only args[0] is read, into the address, and the default address is 0.
         */
        public void init(Object ... args) throws InstantiationException, IllegalAccessException{
            addressArg = new Integer(0);
            okRep = new Byte((byte)0);
            if (args != null && args.length > 0){
                for (mArgIndex = 0; mArgIndex < args.length; ++ mArgIndex){
                    if (mArgIndex == 0) addressArg = (Integer)args[mArgIndex];     
                }
                resetArgIndex();
            }
        }
        protected Object getArgs(){
            if (mArgIndex == 0) return addressArg;
            return null;
        }
        protected Object getReps(){
            if (mArgIndex == 0) return okRep;
            return null;
        }
        /**
         * Only okRep is updated, so the address is never overwritten by a reply.
         */
        public void update(Object arg){
            if (mArgIndex == 0) okRep = (Byte)arg;
        }
    }
    /**
     * Reset has no request fields and returns one ok byte.
     */
    public static class Reset extends ProtocolObj.ProtocolCommand {
        //struct Boot::Reset: Issue platform-dependent reset command to the device and start application stored in program memory if code is valid.
        public static final byte Code = (byte)0x21; // Issue platform-dependent reset command to the device and start application stored in program memory if code is valid.
        public Byte okRep;  // Reset in progress
        public Reset() throws InstantiationException, IllegalAccessException { super(Code);}
        public Reset(byte[] rawBytes) throws InstantiationException, IllegalAccessException { super(rawBytes);}
        public Reset(Object ... args) throws InstantiationException, IllegalAccessException { super(Code, args);}
        /**
         * args is ignored, and only the reply is zeroed.
         */
        public void init(Object ... args) throws InstantiationException, IllegalAccessException{
            okRep = new Byte((byte)0);
        }
        protected Object getArgs(){
            return null;
        }
        protected Object getReps(){
            if (mArgIndex == 0) return okRep;
            return null;
        }
        public void update(Object arg){
            if (mArgIndex == 0) okRep = (Byte)arg;
        }
    }
    /**
     * ReadEx has the same layout as Read under code 0x2A, with a 1024-byte default reply buffer.
     * The count is still a single byte.
     */
    public static class ReadEx extends ProtocolObj.ProtocolCommand {
    //struct Boot::ReadEx: Read data block
        public static final byte Code = (byte)0x2A; // Read data block
        public Integer addressArg;// Address PTR_BOOT
        public Byte countArg;// Read count
        public ByteBuffer bytesRep;// new byte [BOOT_MAX_BLOCK_SIZE_EX];
        public ReadEx() throws InstantiationException, IllegalAccessException { super(Code);}
        public ReadEx(byte[] rawBytes) throws InstantiationException, IllegalAccessException { super(rawBytes);}
        public ReadEx(Object ... args) throws InstantiationException, IllegalAccessException { super(Code, args);}
        /**
         * The defaults match Read except that the reply buffer is BOOT_MAX_BLOCK_SIZE_EX, 1024
         * bytes.
         */
        public void init(Object ... args) throws InstantiationException, IllegalAccessException{
            addressArg = new Integer(0);
            countArg = new Byte((byte)0);
            bytesRep = ByteBuffer.allocate(BOOT_MAX_BLOCK_SIZE_EX);
            if (args != null && args.length > 0){
                for (mArgIndex = 0; mArgIndex < args.length; ++ mArgIndex){
                    if (mArgIndex == 0) addressArg = (Integer)args[mArgIndex];     
                    if (mArgIndex == 1) countArg = (Byte)args[mArgIndex];     
                }
                resetArgIndex();
            }
        }
        protected Object getArgs(){
            if (mArgIndex == 0) return addressArg;
            if (mArgIndex == 1) return countArg;
            return null;
        }
        protected Object getReps(){
            if (mArgIndex == 0) return bytesRep;
            return null;
        }
        /**
         * The reply block replaces bytesRep as a whole, as it does in Read.
         */
        public void update(Object arg){
            if (mArgIndex == 0) bytesRep = (ByteBuffer)arg;
        }
    }
    /**
     * WriteEx has the same layout as Write under code 0x2B, with a 1024-byte default block.
     */
    public static class WriteEx extends ProtocolObj.ProtocolCommand {
        //struct Boot::WriteEx: Write data block
        public static final byte Code = (byte)0x2B; // Write data block
        public Integer addressArg;// Address PTR_BOOT
        public ByteBuffer bytesArg;// new byte [BOOT_MAX_BLOCK_SIZE_EX];
        public Byte resultRep;  // Current memory status
        public WriteEx() throws InstantiationException, IllegalAccessException { super(Code);}
        public WriteEx(byte[] rawBytes) throws InstantiationException, IllegalAccessException { super(rawBytes);}
        public WriteEx(Object ... args) throws InstantiationException, IllegalAccessException { super(Code, args);}
        /**
         * args[0] sets the address and args[1] the block, and anything omitted keeps address 0 and
         * the zeroed 1024-byte buffer.
         */
        public void init(Object ... args) throws InstantiationException, IllegalAccessException{
            addressArg = new Integer(0);
            bytesArg = ByteBuffer.allocate(BOOT_MAX_BLOCK_SIZE_EX);
            resultRep = new Byte((byte)0);
            if (args != null && args.length > 0){
                for (mArgIndex = 0; mArgIndex < args.length; ++ mArgIndex){
                    if (mArgIndex == 0) addressArg = (Integer)args[mArgIndex];     
                    if (mArgIndex == 1) bytesArg = (ByteBuffer)args[mArgIndex];     
                }
                resetArgIndex();
            }
        }
        /**
         * Position 0 is the address and position 1 the block, and any other position returns null.
         */
        protected Object getArgs(){
            if (mArgIndex == 0) return addressArg;
            if (mArgIndex == 1) return bytesArg;
            return null;
        }
        protected Object getReps(){
            if (mArgIndex == 0) return resultRep;
            return null;
        }
        public void update(Object arg){
            if (mArgIndex == 0) resultRep = (Byte)arg;
        }
    }
    /**
     * WriteEx512 shares code 0x2B and the same field layout with WriteEx. Only the default block
     * capacity differs, so the code byte alone does not tell the two apart.
     */
    public static class WriteEx512 extends ProtocolObj.ProtocolCommand {
        //struct Boot::WriteEx512: Write data block
        public static final byte Code = (byte)0x2B; // Write data block
        public Integer addressArg;// Address PTR_BOOT
        public ByteBuffer bytesArg;// new byte [BOOT_MAX_BLOCK_SIZE_EX / 2];
        public Byte resultRep;  // Current memory status
        public WriteEx512() throws InstantiationException, IllegalAccessException { super(Code);}
        public WriteEx512(byte[] rawBytes) throws InstantiationException, IllegalAccessException { super(rawBytes);}
        public WriteEx512(Object ... args) throws InstantiationException, IllegalAccessException { super(Code, args);}
        public void init(Object ... args) throws InstantiationException, IllegalAccessException{
            addressArg = new Integer(0);
            // BOOT_MAX_BLOCK_SIZE_EX / 2 = 1024 / 2 = 512 zeroed bytes. A caller-supplied args[1]
            // replaces this buffer whatever its size.
            bytesArg = ByteBuffer.allocate(BOOT_MAX_BLOCK_SIZE_EX / 2);
            resultRep = new Byte((byte)0);
            if (args != null && args.length > 0){
                for (mArgIndex = 0; mArgIndex < args.length; ++ mArgIndex){
                    if (mArgIndex == 0) addressArg = (Integer)args[mArgIndex];     
                    if (mArgIndex == 1) bytesArg = (ByteBuffer)args[mArgIndex];     
                }
                resetArgIndex();
            }
        }
        protected Object getArgs(){
            if (mArgIndex == 0) return addressArg;
            if (mArgIndex == 1) return bytesArg;
            return null;
        }
        protected Object getReps(){
            if (mArgIndex == 0) return resultRep;
            return null;
        }
        /**
         * Only resultRep is stored, at position 0.
         */
        public void update(Object arg){
            if (mArgIndex == 0) resultRep = (Byte)arg;
        }
    }
}
