/*
 * Drives a device bootloader through a shared Client by sending boot-protocol commands such as
 * poll, version, erase, blank check, read, write, jump, run and reset, and builds longer flows
 * from them. Flash erase walks mFlashBlocks, blank-checks each block and erases only the ones that
 * are not blank. The image writers cut a RomImage into fixed-size chunks, send each with write or
 * writeEx, report progress, and some then jump to an entry address. Several methods raise
 * mClient.timeout for a while and put it back afterwards. Outcomes go to a weakly held
 * ProgrammerListener, and mSuccess records whether an error was reported.
 */
package it.valsavik.ambrogiolibrary.robots.programmers;

import android.os.SystemClock;
import android.util.Log;

import com.zaldetec.valdalor.commons.definitions.protocols.am2000.common.protocols.Protocol;
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.common.protocols.Boot;

import it.valsavik.ambrogiolibrary.communication.Client;
import it.valsavik.ambrogiolibrary.communication.ClientService;
import it.valsavik.ambrogiolibrary.programmers.FirmwareManager;
import it.valsavik.ambrogiolibrary.programmers.IntelHexImage;
import it.valsavik.ambrogiolibrary.programmers.RomImage;
import it.valsavik.ambrogiolibrary.robots.programmers.board.BaseBoard;

import java.lang.ref.WeakReference;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * T is the firmware type that updateWith stores in mFirmware.
 */
public abstract class Programmer<T> implements it.valsavik.ambrogiolibrary.robots.programmers.interfaces.Programmer<T>
{
	/**
	 * Shared with callers: several methods here change its timeout field and restore the previous
	 * value when they finish.
	 */
	protected Client  		   mClient;
	protected T			 	   mFirmware;
	protected FirmwareManager  mFirmwareManager;
	/**
	 * Block ids that eraseFlash goes through; it must be assigned, for example in setup, before
	 * eraseFlash is called, because a null array makes the for-each in _eraseFlash throw.
	 */
	protected int[]				mFlashBlocks;
	protected boolean 			mSkippable;
	protected boolean			mAbort;
	/**
	 * Set to false by sendError and sendKernelError, set to true by sendAutodetectStart, and read
	 * through getSuccess.
	 */
	protected boolean			mSuccess;

	// Listener used to notify the result of the update process.
	protected WeakReference<ProgrammerListener> weakListener;

	public Programmer(Client client, FirmwareManager firmManager)
	{
		this(client, firmManager, null, null);
	}

	public Programmer(Client client, FirmwareManager firmManager, ProgrammerListener listener)
	{
		this(client, firmManager, listener, null);
	}

	/**
	 * The listener is held only weakly, so the caller must keep its own strong reference or the
	 * callbacks silently stop. A null listener still gives a non-null reference whose get returns
	 * null, and the send methods then skip the callback.
	 */
	public Programmer(Client client, FirmwareManager firmManager, ProgrammerListener listener, T firmware)
	{
		mClient   		 = client;
		mFirmwareManager = firmManager;
		mFirmware        = firmware;

		weakListener     = new WeakReference<ProgrammerListener>(listener);

		// Runs after the fields above are set, so setup can use them, but a subclass's own field
		// initializers have not run yet at this point.
		setup();
	}

	public void setListener(ProgrammerListener l)
	{
		weakListener = new WeakReference<ProgrammerListener>(l);
	}

	/**
	 * Called by the constructors.
	 *
	 * @brief Initialize the programmer with proper parameters.
	 */
	protected abstract void setup();

	/**
	 * Destroy the programmer's members in order to free memory.
	 * Every programmer's process should be executed before invoking this method.
	 */
	public void destroy()
	{
		// After this, any method that uses mClient throws NullPointerException; only the send
		// methods allow weakListener to be null.
		weakListener = null;
		mFirmware = null;
		mFirmwareManager = null;
		mClient = null;
	}

	public void setBootService() {
		Client client = mClient;
		client.setService(ClientService.BOOT_SERVICE);
	}

	/**
	 * The timeout is 4 for the whole erase. _eraseFlash then lowers it to 3 for the per-block
	 * commands and puts 4 back when it finishes. The finally block restores the caller's value
	 * even when an exception occurs, and in that case false is returned.
	 */
	@Override
	public boolean eraseFlash() {
		double tout = mClient.timeout;
		mClient.timeout = 4;
		try {
			return _eraseFlash(mFlashBlocks);
		}catch (IllegalAccessException e){
			e.printStackTrace();
		} catch (InstantiationException e) {
			e.printStackTrace();
		} finally {
			mClient.timeout = tout;
		}
		return false;
	}

	/**
	 * A missing reply or a result byte of 0 counts as failure. It is only reported to the
	 * listener, not thrown, so _eraseFlash goes on to the next block.
	 */
	protected void eraseBlock(byte block) throws IllegalAccessException, InstantiationException {
		Boot.Erase Res = mClient.command(new Boot.Erase(block));
		if (Res == null || Res.resultRep == Byte.valueOf((byte) 0))
			sendError(ProgrammerListener.ERASE_FLASH_ERROR);
	}

	/**
	 * Returns true only for a reply whose result is 1, so a missing reply counts as not blank and
	 * leads to an erase.
	 */
	private boolean blankCheck(byte block) throws IllegalAccessException, InstantiationException {
		Boot.Blankcheck Res = mClient.command(new Boot.Blankcheck(block));
		if (Res != null && Res.resultRep == Byte.valueOf((byte) 1))
			return true;
		return false;
	}

	/**
	 * Returns true whenever no exception occurs. Erase failures show only through the listener and
	 * mSuccess. If an exception occurs here, the timeout is not restored at this level; the
	 * finally block in eraseFlash restores it.
	 */
	protected boolean _eraseFlash(int... block) throws IllegalAccessException, InstantiationException {
		double tout = mClient.timeout;
		int b;
		mClient.timeout = 3;
		int i = 0;
		for (int blockId : block) {
			b = blockId;
			if (!blankCheck((byte) b))
				eraseBlock((byte) b);
			i++;
			// The percentage is truncated: with 3 blocks the reports are 33, 66 and 100.
			progress((int) (((float) (i*1.0/block.length))*100));
		}
		mClient.timeout = tout;
		return true;
	}

	protected void sendError(int code){
		mSuccess = false;
		if (weakListener != null && weakListener.get() != null)
			weakListener.get().onProgrammerError(code);
	}

	protected void sendKernelError(int type){
		mSuccess = false;
		if (weakListener != null && weakListener.get() != null)
			weakListener.get().onProgrammerKernelError(type);
	}

	/**
	 * Starting autodetection resets mSuccess to true, so a later error call can clear it again.
	 */
	protected void sendAutodetectStart(BaseBoard board){
		mSuccess = true;
		if (weakListener != null && weakListener.get() != null)
			weakListener.get().onProgrammerAutodetectStart(board);
	}

	protected void sendKernelLoaded(int type){
		if (weakListener != null && weakListener.get() != null)
			weakListener.get().onProgrammerKernelLoaded(type);
	}

	protected void sendKernelLoading(int type){
		if (weakListener != null && weakListener.get() != null)
			weakListener.get().onProgrammerKernelLoading(type);
	}

	protected void sendUpdateNotNeeded(){
		if (weakListener != null && weakListener.get() != null)
			weakListener.get().onProgrammerUpdateNotNeeded();
	}

	public boolean isSkippable(){
		return mSkippable;
	}

	protected boolean getSuccess(){
		return mSuccess;
	}

	@Override
	public boolean updateWith(T firmware) {
		mFirmware = firmware;
		return update();
	}

	/**
	 * Finds the span from the lowest block start to the highest block end (exclusive) and writes
	 * it in chunks of up to 128 bytes. For example, blocks at 0x100 (200 bytes) and 0x200 (50
	 * bytes) give a span of 0x100 to 0x232, which is 306 bytes sent as chunks of 128, 128 and 50.
	 */
	protected boolean writeIntelHexImage(RomImage rom){

		RomImage.Block b = rom.listAt(0);

		long minAddr = b.getAddress();
		long maxAddr = b.getAddress()+b.size();

		for (int i=0; i<rom.getBlockCount(); i++){
			b = rom.listAt(i);
			minAddr = Math.min(minAddr, b.getAddress());
			maxAddr = Math.max(maxAddr, b.getAddress()+b.size());
		}

		long imgSize = maxAddr-minAddr;

		long pos = minAddr;
		long itSize;

		while(imgSize > 0){
			itSize = Math.min(imgSize, 128);
			ArrayList<Byte> block = rom.getBytes(itSize, pos);
			ByteBuffer buf = ByteBuffer.allocate((int) itSize);
			buf.mark();
			// getBytes must return at least itSize bytes; otherwise remove(0) on the emptied list
			// throws IndexOutOfBoundsException.
			for(int i=0; i<itSize; i++)
				buf.put(block.remove(0));

			// Moves the position back to 0 after filling, so a reader starting at the current
			// position sees the whole chunk.
			buf.rewind();

			// The first failed chunk ends the transfer with false, and no jump is sent.
			if (!write((int)pos, buf)){
				return false;
			}

			pos     += itSize;
			imgSize -= itSize;

			progress((int) (((float) ((pos-minAddr)*1.0 / (maxAddr-minAddr))) * 100));
		}

		// Execution starts at the lowest address written. The jump reply is not checked.
		jump((int)minAddr);

		return true;
	}

	@Override
	public boolean writeKernel(RomImage rom){
		// An IntelHexImage is written span by span; any other RomImage is treated as an S-record
		// image.
		if (rom instanceof IntelHexImage){
			return writeIntelHexImage(rom);
		}else{
			return writeSrecordImage(rom);
		}
	}

	public boolean writeSrecordImage(RomImage rom){

		// Works in 128-byte rows: the first listed block gives the first row, and the last listed
		// block's end gives the end row. For example, an end of 0x1050 gives row 32, plus one, so
		// the loop stops before row 33.
		long startAddr = rom.listAt(0).address / 128;
		long endAddr   = (rom.listLast().address + rom.listLast().size()) / 128 + 1;
		long jumpAddr  = 0;

		// The second character of the start record is the S-record type. S9, S8 and S7 carry a
		// 16-, 24- or 32-bit address as 4, 6 or 8 hex digits after the type and the count. Any
		// other type leaves jumpAddr at 0.
		if (rom.startAddress.charAt(1) == '9')
			jumpAddr = Long.parseLong(rom.startAddress.substring(4, 8), 16);
		if (rom.startAddress.charAt(1) == '8')
			jumpAddr = Long.parseLong(rom.startAddress.substring(4, 10), 16);
		if (rom.startAddress.charAt(1) == '7')
			jumpAddr = Long.parseLong(rom.startAddress.substring(4, 12), 16);

		for(long addr = startAddr; addr < endAddr; addr++)
		{

			long fromAddress = addr * 128;

			ArrayList<Byte> block = rom.getBytes(128, fromAddress);
			ByteBuffer buf = ByteBuffer.allocate(128);
			buf.mark();
			for(int j = 0; j < 128; j++)
				buf.put(block.remove(0));

			buf.rewind();

			if (!write((int) fromAddress, buf))
				return false;

			progress((int) (((float)((addr + 1 - startAddr)*1.0 / (endAddr-startAddr))) * 100));
		}

		// The poll result is not checked; the jump is sent either way.
		poll(5);
		jump((int)jumpAddr);

		return true;
	}

	/**
	 * Checks the whole backing array, not just position to limit. A chunk where every byte is 0xFF
	 * counts as empty.
	 */
	private boolean isEmptyBlock(ByteBuffer buf)
	{
		byte[] bb = buf.array();
		for (byte b : bb) {
			if (b != (byte)0xFF)
				return false;
		}
		return true;
	}

	/**
	 * Each len-byte row is fetched and split into rate-sized packets. Packets that are all 0xFF
	 * are skipped, but the address still moves forward. offset is added to every device address.
	 * len must be a multiple of rate, or the packet loop empties the list mid-packet and throws.
	 * The end uses size-1, so an end that is exactly row-aligned adds no extra row. For example,
	 * with len 256 and data from 0x800 to 0x1000, rows 8 to 15 are sent.
	 */
	@Override
	public boolean transferProgram(RomImage rom, int len, int rate, ArrayList<Byte> pattern, int offset) {
		long startAddr = rom.listAt(0).address / len;
		long endAddr   = (rom.listLast().address + rom.listLast().size() - 1) / len + 1;

		// Assigned before the first getBytes call, so every read in the loop sees this pattern.
		rom.pattern = pattern;

		for (int addr = (int) startAddr; addr < endAddr; addr++)
		{
			long fromAddress = addr * len;

			ArrayList<Byte> block = rom.getBytes(len, fromAddress);
			if (block.size() != 0) {
				while (block.size() > 0) {
					ByteBuffer buf = ByteBuffer.allocate(rate);
					buf.mark();
					for(int j = 0; j < rate; j++)
						buf.put(block.remove(0));
					buf.rewind();

					if (!isEmptyBlock(buf)) {
						if (!write((int) fromAddress + offset, buf))
							return false;
					}
					fromAddress += rate;
				}
			}
			progress((int) (((float) ((addr + 1 - startAddr) * 1.0 / (endAddr - startAddr))) * 100));
		}
		return true;
	}

	/**
	 * Unlike transferProgram, each chunk is block bytes long and is sent with writeEx, but the
	 * device address moves forward by rowSize after each chunk. Image addressing and device
	 * addressing can therefore use different units.
	 */
	@Override
	public boolean transferProgramEx(RomImage rom, int block, int rowSize, ArrayList<Byte> pattern, int offset)
	{
		long startAddr = rom.listAt(0).address / block;
		long endAddr   = (rom.listLast().address + rom.listLast().size() - 1) / block + 1;

		rom.pattern = pattern;

		for (int addr = (int) startAddr; addr < endAddr; addr++)
		{
			long fromAddress = addr * block;

			ArrayList<Byte> data = rom.getBytes(block, fromAddress);

			while (data.size() > 0)
			{
				ByteBuffer buf = ByteBuffer.allocate(block);

				for(int j = 0; j < block; j++)
					buf.put(data.remove(0));

				buf.rewind();

				if(!hasEmptyBlock(buf.array()))
				{
					if(!writeEx((int) fromAddress + offset, buf))
						return false;
				}
				fromAddress += rowSize;
			}

			progress((int) (((float) ((addr + 1 - startAddr) * 1.0 / (endAddr - startAddr))) * 100));
		}

		return true;
	}

	/**
	 * Same test as isEmptyBlock but on a plain array; an empty array counts as empty.
	 */
	protected boolean hasEmptyBlock(byte[] data)
	{
		for (byte b : data)
		{
			if(b != (byte)0xFF)
				return false;
		}

		return true;
	}

	/**
	 * Sends notifications in this order: loading, then loaded or error. If bootMode fails, it
	 * returns false with no error callback. If the write fails, sendKernelError also clears
	 * mSuccess.
	 */
	protected boolean loadKernel(int kernelType, RomImage kernel){
		sendKernelLoading(kernelType);
		if (bootMode()) {
			if (writeKernel(kernel)) {
				sendKernelLoaded(kernelType);
				return true;
			} else {
				sendKernelError(kernelType);
			}
		}
		return false;
	}

	/**
	 * Adds the bytes modulo 256 starting from start and returns the one's complement. For example,
	 * start 0 with 0x10 and 0x20 sums to 0x30 and returns 0xCF. The mask keeps the sign extension
	 * of Java bytes from mattering.
	 */
	@Override
	public byte checksum(byte  start, byte[] data)
	{
		for(byte b : data)
			start = (byte) ((start + b) & 0xFF);
		return (byte) (~start & 0xFF);
	}

	@Override
	public byte checksum(byte  start, List<Byte> data)
	{
		// A null element throws NullPointerException when it is unboxed.
		for(Byte b : data)
			start = (byte) ((start + b) & 0xFF);
		return (byte) (~start & 0xFF);
	}

	public byte checksum(List<Byte> data)
	{
		return checksum((byte) 0, data);
	}

	/**
	 * Copies the bytes into a new list, in the form transferProgram and transferProgramEx take as
	 * their pattern.
	 */
	@Override
	public ArrayList<Byte> makePattern(byte... eraseSeqSource)
	{
		ArrayList<Byte> pattern = new ArrayList<Byte>();
		for (byte b : eraseSeqSource)
			pattern.add(b);
		return pattern;
	}

	/**
	 * Each call asks the device for its version again. For a version of 0x12345678, this returns
	 * 0x12, getId returns 0x34 and getRevision returns 0x5678.
	 */
	@Override
	public byte getProgramId(){
		byte pid = (byte) (getVersion() >> 24);
		pid &= 0xFF;
		return pid;
	}

	@Override
	public byte getId(){
		byte pid = (byte) (getVersion() >> 16);
		pid &= 0xFF;
		return pid;
	}

	@Override
	public int getRevision(){
		return (getVersion() & 0xFFFF);
	}

	/**
	 * Waits one second, then polls with 20 retries, and only after a successful poll sends a
	 * version command to compare the top byte.
	 */
	protected boolean pollAndcheckProgramId(byte id){
		SystemClock.sleep(1000);
		if (!poll(20)) {
			return false;
		} else {
			if (getProgramId() == id)
				return true;
		}
		return false;
	}

	@Override
	public byte getProgramId(int version){
		byte pid = (byte) (version >> 24);
		pid &= 0xFF;
		return pid;
	}

	@Override
	public byte getId(int version){
		byte pid = (byte) (version >> 16);
		pid &= 0xFF;
		return pid;
	}

	@Override
	public int getRevision(int version){
		// The cast to short binds before the mask, and the mask then drops the sign extension. For
		// example, 0x0001FFFF gives 65535.
		return (short) version & 0xFFFF;
	}

	protected int getVersion(){
		return version(5);
	}

	@Override
	public boolean poll() {
		return poll(1);
	}

	@Override
	public boolean poll(int numRetry) {
		boolean success = false;
		try {
			// A retry count of zero or less becomes 10. Success means a reply arrived and its
			// okRep is not 0.
			Protocol.Poll Res = mClient.command(new Protocol.Poll(), (numRetry <= 0 ? 10 : numRetry));
			if (Res != null) {
				success = (Res.okRep != Byte.valueOf((byte) 0));
			}
		} catch (InstantiationException | IllegalAccessException e) {
			e.printStackTrace();
		}

		return success;
	}

	@Override
	public boolean reset() {
		return reset(1);
	}

	@Override
	public boolean reset(int numRetry) {
		boolean success = false;
		try {
			// Unlike poll, the retry count is passed through unchanged, and success requires okRep
			// to be exactly 0xFF.
			Boot.Reset Res = mClient.command(new Boot.Reset(), numRetry);
			if (Res != null)
				success = Res.okRep.equals((byte) 0xFF);
			return success;

		} catch (InstantiationException | IllegalAccessException e) {
			e.printStackTrace();
		}
		return success;
	}

	@Override
	public boolean run() {
		return run(1);
	}

	@Override
	public boolean run(int numRetry) {
		boolean success = false;
		try {
			Boot.Run Res = mClient.command(new Boot.Run(), numRetry);
			if (Res != null)
				success = Res.resultRep.equals((byte) 1);
			return success;

		} catch (InstantiationException | IllegalAccessException e) {
			e.printStackTrace();
		}
		return success;	}

	@Override
	public void jump(int addr) {
		try {
			// Uses the client's default retries; the reply is ignored.
			mClient.command(new Boot.Jump(addr));
		} catch (InstantiationException | IllegalAccessException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Both overloads always return false; erasing relies on the private blankCheck instead.
	 */
	@Override
	public boolean blanckcheck() {
		return false;
	}

	@Override
	public boolean blanckcheck(int block) {
		return false;
	}

	@Override
	public byte[] read(int addr, byte size) {
		// A negative size is read as unsigned for the buffer while the signed value still goes into
		// the command, so sizes above 127 passed as negative bytes work.
		byte[] buf = new byte[size & 0xFF];
		// The timeout is raised to 4 for up to 5 attempts and restored on both the reply path and
		// the null path. The reply buffer must hold at least size & 0xFF bytes, or get throws
		// BufferUnderflowException.
		double tout = mClient.timeout;
		mClient.timeout = 4;
		try {
			Log.d("READ: ", String.valueOf(size));
			Boot.Read Res = mClient.command(new Boot.Read(addr, size), 5);
			if (Res != null) {
				Res.bytesRep.flip();
				Res.bytesRep.get(buf);
				mClient.timeout = tout;
				return buf;
			}

		} catch (InstantiationException | IllegalAccessException e) {
			e.printStackTrace();
		}
		mClient.timeout = tout;
		return null;
	}

	@Override
	public byte[] readEx(final int address, final byte size) {
		final byte[] buf = new byte[size & 0xFF];
		double tout = mClient.timeout;
		mClient.timeout = 4;
		try {
			Log.d("READ: ", String.valueOf(size));
			Boot.ReadEx Res = mClient.command(new Boot.ReadEx(address, size), 5);
			if (Res != null) {
				Res.bytesRep.flip();
				Res.bytesRep.get(buf);
				mClient.timeout = tout;
				return buf;
			}

		} catch (InstantiationException | IllegalAccessException e) {
			e.printStackTrace();
		}
		mClient.timeout = tout;
		return null;
	}

	@Override
	public boolean write(int addr, ByteBuffer packet) {
		boolean success = false;
		try {
			Boot.Write Res = mClient.command(new Boot.Write(addr, packet), 1);
			if (Res != null)
				success = Res.resultRep.equals((byte) 1);
			return success;

		} catch (InstantiationException | IllegalAccessException e) {
			e.printStackTrace();
		}
		return success;
	}

	@Override
	public boolean writeEx(final int address, final ByteBuffer packet) {
		boolean success = false;
		final double tout = mClient.timeout;
		try {
			// Raised to 10 for one attempt. The finally block restores it even after the early
			// return inside try.
			mClient.timeout = 10;
			final Boot.WriteEx Res = mClient.command(new Boot.WriteEx(address, packet), 1);
			if (Res != null)
				success = Res.resultRep.equals((byte) 1);
			return success;
		}
		catch (InstantiationException | IllegalAccessException e) {
			e.printStackTrace();
		}
		finally
		{
			mClient.timeout = tout;
		}
		return false;
	}

	@Override
	public boolean erase(int block) {
		boolean success = false;
		try {
			Boot.Erase Res = mClient.command(new Boot.Erase(block));
			if (Res != null)
				success = Res.resultRep.equals((byte) 1);
			return success;

		} catch (InstantiationException | IllegalAccessException e) {
			e.printStackTrace();
		}
		return success;
	}

	@Override
	public int version() {
		return version(5);
	}

	@Override
	public int version(int numRetry) {
		// A missing reply or an exception returns 0, which the decoders turn into program id 0, id
		// 0 and revision 0.
		int success = 0x0;
		try {
			Boot.Version Res = mClient.command(new Boot.Version(), numRetry);
			if (Res != null)
				success = Res.idRep.intValue();
		} catch (InstantiationException | IllegalAccessException e) {
			e.printStackTrace();
		}
		return success;
	}

	/**
	 * These name overloads always return false, and getDeviceCanId always returns 0 here.
	 */
	@Override
	public boolean name() {
		return false;
	}

	@Override
	public boolean name(int numRetry) {
		return false;
	}

	@Override
	public byte getDeviceCanId() {
		return 0;
	}

	public void abort() {
		mAbort = true;
	}
}
