/*
 * Drives the programming and inspection of an AM2000 board over a client link that is switched to
 * the boot service. Most operations follow the same order: poll the target, leave or enter the
 * boot program, load a small kernel (erase, write, EEPROM or battery), then read or write memory
 * in packet-sized chunks. The board object collects the results (revision, serial, header,
 * configuration, logs, battery value) and its progress flags. Many methods change the client's
 * timeout for their own exchange and restore the previous value before returning.
 */
package it.valsavik.ambrogiolibrary.robots.programmers;

import android.os.SystemClock;
import android.util.Log;

import com.zaldetec.valdalor.commons.definitions.protocols.am2000.line200.protocols.Service;
import com.zaldetec.valdalor.commons.definitions.protocols.toolbox.Battery;

import it.valsavik.ambrogiolibrary.communication.Client;
import it.valsavik.ambrogiolibrary.communication.ClientService;
import it.valsavik.ambrogiolibrary.database.Firmware_DAO;
import it.valsavik.ambrogiolibrary.programmers.FirmwareManager;
import it.valsavik.ambrogiolibrary.programmers.ProgramID;
import it.valsavik.ambrogiolibrary.programmers.SRecordImage;
import it.valsavik.ambrogiolibrary.programmers.memory.h8.H8Header;
import it.valsavik.ambrogiolibrary.robots.programmers.board.Am2000Board;
import it.valsavik.ambrogiolibrary.robots.programmers.board.BaseBoard;
import it.valsavik.ambrogiolibrary.robots.programmers.config.ConfigManager;
import it.valsavik.ambrogiolibrary.robots.programmers.interfaces.Am2000Interface;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.UUID;

public class Am2000 extends H8Programmer implements Am2000Interface {
	/**
	 * Length of the battery sampling window in readBatteryValues, in seconds.
	 */
	private final int BATTERY_READ_SECONDS = 3;

	protected byte[] mRobotDate;
	protected byte[] mRobotTime;
	BaseBoard mBoard;

	public Am2000(Client client, FirmwareManager firmwareManager) {
		this(client, firmwareManager, null);
	}

	public Am2000(Client client, FirmwareManager firmwareManager, ProgrammerListener listener) {
		this(client, firmwareManager, listener, null);
	}

	public Am2000(Client client, FirmwareManager firmwareManager, ProgrammerListener listener, Firmware_DAO firmware_dao) {
		this(client, firmwareManager, listener, firmware_dao, null);
	}

	/**
	 * A null board leaves mBoard unset so that setup can create a default Am2000Board; a board
	 * passed in here is kept by setup.
	 */
	public Am2000(Client client, FirmwareManager firmwareManager, ProgrammerListener listener, Firmware_DAO firmwareDAO, BaseBoard board) {
		super(client, firmwareManager, listener, firmwareDAO);
		if (board != null)
			mBoard = board;

	}

	/**
	 * Resets the abort flag and sets flash blocks 2 through 9 as the erase targets. When firmware
	 * is known, the board is marked updated if its revision is at or below the firmware revision.
	 */
	@Override
	protected void setup() {
		mAbort = false;
		mFlashBlocks = new int[]{2, 3, 4, 5, 6, 7, 8, 9};

		if (mBoard == null)
			mBoard = new Am2000Board();

		if (mFirmware != null) {
			mBoard.setUpdated(mBoard.getRevision() <= mFirmware.getRevision());
		}

	}

	@Override
	public boolean readDate() {
		mRobotDate = read(ADDRESS_DATE, (byte) DATE_SIZE);
		return mRobotDate != null;
	}

	@Override
	public boolean readTime() {
		mRobotTime = read(ADDRESS_TIME, (byte) TIME_SIZE);
		return mRobotTime != null;
	}

	/**
	 * Splits a read into requests of at most MAX_PACKET_SIZE bytes, advancing the address by each
	 * chunk. With a limit of 64, for example, 0x300 bytes takes 12 reads. The buffer is sized
	 * exactly, so each read must return its full chunk.
	 */
	private byte[] readRawData(int address, int size) {

		ByteBuffer buffer = ByteBuffer.allocate(size);
		int count = size;

		while (count > 0) {
			int chunk = Math.min(count, MAX_PACKET_SIZE);
			buffer.put(read(address, (byte) chunk));

			count -= chunk;
			address += chunk;
		}
		buffer.flip();
		return buffer.array();
	}

	/**
	 * Fills a memory range with one byte value, chunk by chunk, and stops at the first failed
	 * write. The log erase methods use it with 0xFF.
	 */
	private boolean writeRawData(int address, int size, byte value) {
		int count = size;
		while (count > 0) {
			int chunk = Math.min(count, MAX_PACKET_SIZE);
			byte data[] = new byte[chunk];
			Arrays.fill(data, value);
			if (!write(address, ByteBuffer.wrap(data)))
				return false;
			count -= chunk;
			address += chunk;
		}
		return true;
	}

	/**
	 * Size depends on the board's program id and configuration version, so the header must already
	 * be known. The cast requires mBoard to be an Am2000Board.
	 */
	@Override
	public byte[] readConfiguration() {
		int size = ConfigManager.getConfigSize(mBoard.getProgramId(), ((Am2000Board) mBoard).getConfigVersion());
		Log.d("AM2000", "readConfiguration " + String.valueOf(size));
		return readRawData(0x403, size);
	}


	@Override
	public byte[] readErrors() {
		return readRawData(ADDRESS_ERRORLOG, 0x300);
	}

	@Override
	public byte[] readBatteryLog() {
		byte[] batteryLog = readRawData(ADDRESS_BATTERYLOG, 0x2E0);
		return batteryLog;
	}

	/**
	 * Hex dump, starting a new line before every eighth byte.
	 */
	private void printLogs(byte[] data) {
		String log = "";
		int tmp = 0;
		for (byte b : data) {
			if (tmp % 8 == 0)
				log += "\n";
			log += String.format("%02X ", b);
			tmp++;
		}
		Log.d("LOGS", log);
	}

	/**
	 * Both kernel loaders return false when there is no firmware manager or the kernel stream
	 * cannot be opened.
	 */
	@Override
	public boolean loadEraseKernel() {
		if (mFirmwareManager == null)
			return false;
		InputStream kernelStream = mFirmwareManager.loadKernel(getEraseKernel());
		if (kernelStream != null) {
			return loadKernel(ERASE_KERNEL_TYPE, new SRecordImage(kernelStream));
		}
		return false;
	}

	@Override
	public boolean loadWriteKernel() {
		if (mFirmwareManager == null)
			return false;
		InputStream kernelStream = mFirmwareManager.loadKernel(getWriteKernel());
		if (kernelStream != null) {
			return loadKernel(WRITE_KERNEL_TYPE, new SRecordImage(kernelStream));
		}
		return false;
	}


	@Override
	public boolean writeEEPRomKernel() {
		if (mFirmwareManager == null)
			return false;
		InputStream kernelStream = mFirmwareManager.loadKernel("kernels/am2000/configam2000.a37");
		if (kernelStream != null) {
			return loadKernel(EEPROM_KERNEL_TYPE, new SRecordImage(kernelStream));
		}
		return false;
	}

	@Override
	public boolean writeBatteryKernel() {
		if (mFirmwareManager == null)
			return false;
		InputStream kernelStream = mFirmwareManager.loadKernel("kernels/am2000/bridgebattery.a37");
		if (kernelStream != null) {
			return loadKernel(BATTERY_KERNEL_TYPE, new SRecordImage(kernelStream));
		}
		return false;
	}

	public byte readBoardType() {
		return read(BOARD_TYPE_ADDRESS, (byte) 0x01)[0];
	}


	/**
	 * Reads the header at the main and copy addresses. A valid copy, read second, replaces a valid
	 * main header on the board. The result only tells whether the board holds any header.
	 */
	@Override
	public boolean readEEPRomHeader() {
		boolean result = false;

		for (int addr : Arrays.asList(ADDRESS_CONFIG_MAIN, ADDRESS_CONFIG_COPY)) {
			H8Header header = new H8Header(read(addr, HEADER_SIZE));
			if (header.check())
				((Am2000Board) mBoard).setHeader(header);
		}

		if (((Am2000Board) mBoard).getHeader() != null)
			result = true;

		return result;
	}

	protected boolean writeEepromHeader(H8Header header, int address) {
		return write(address, ByteBuffer.wrap(header.data));
	}

	/**
	 * Write results are ignored; success is judged by reading the headers back.
	 */
	protected boolean writeEepromHeader(H8Header header) {
		for (int addr : Arrays.asList(ADDRESS_CONFIG_MAIN, ADDRESS_CONFIG_COPY)) {
			write(addr, ByteBuffer.wrap(header.data));
		}

		return readEEPRomHeader();
	}

	/**
	 * Leaves the boot program if it is running, so that the SetDate service command reaches the
	 * application. The command is only sent when the boot program is no longer reported and
	 * polling succeeds. A reply whose ok byte is 0xFF counts as success.
	 */
	@Override
	public boolean setServiceDate(int day, int month, int year) {
		boolean result = false;
		mClient.setService(ClientService.BOOT_SERVICE);

		double oldTimeout = mClient.timeout;
		mClient.timeout = 1.0;

		if (getProgramId(version(10)) == ProgramID.AM2000_BOOT) {
			run(10);
			SystemClock.sleep(500);
		}
		if (getProgramId(version(10)) != ProgramID.AM2000_BOOT && poll(10)) {
			Service.SetDate setDate;
			Service.SetDate execResult = null;
			try {
				setDate = new Service.SetDate(Byte.valueOf((byte) day), Byte.valueOf((byte) month), Byte.valueOf((byte) year));
				execResult = mClient.command(setDate);
			} catch (InstantiationException | IllegalAccessException e) {
				e.printStackTrace();
			}
			if (execResult != null) {
				result = execResult.okRep.equals((byte) 0xFF);
			} else {
				result = false;
			}
		}
		mClient.timeout = oldTimeout;
		return result;
	}

	@Override
	public byte[] readSerial(int blockIndex) {
		return read(ADDRESS_BOARD_UUID, BOARD_UUID_SIZE);
	}

	@Override
	public void writeSerial(byte[] data) {
		write(ADDRESS_BOARD_UUID, ByteBuffer.wrap(data));
	}

	@Override
	public BaseBoard getBoardData() {
		return mBoard;
	}

	@Override
	public void progress(int progress) {
		mBoard.setProgress(progress);
	}

	@Override
	public void setBoard(BaseBoard mBoard) {
		this.mBoard = mBoard;
	}

	/**
	 * Sums all bytes except the last two, then keeps the 16-bit one's complement. A sum of 0x0123
	 * gives 0xFEDC.
	 */
	protected int serialChecksum(byte[] data) {
		int checksum;
		int value = data[0] & 0xFF;
		for (int i = 1; i < (data.length - 2); i++) {
			value += data[i] & 0xFF;
		}
		checksum = ~value & 0xFFFF;
		return checksum;
	}

	/**
	 * Bytes 16 and 17 hold the stored checksum, high byte first. A mismatch triggers writing a new
	 * random serial, and the first 16 bytes of the serial that was read are returned.
	 */
	public byte[] checkBoardSerial() {
		byte[] serial = readSerial(0);

		int received = (serial[16] << 8 & 0xFFFF) | (serial[17] & 0xFF);
		int calculated = serialChecksum(serial);

		if (received != calculated)
			writeSerial(buildBoardSerial());

		ByteBuffer buffer = ByteBuffer.allocate(16);
		buffer.put(serial, 0, 16);
		serial = buffer.array();
		return serial;
	}

	/**
	 * Fills the first 16 bytes from a random UUID, then stores the complemented 16-bit byte sum at
	 * offsets 16 and 17, high byte first, which is the layout checkBoardSerial verifies. The
	 * buffer must hold at least 18 bytes.
	 */
	private byte[] buildBoardSerial() {
		UUID uuid = UUID.randomUUID();
		long most = uuid.getMostSignificantBits();
		long less = uuid.getLeastSignificantBits();

		ByteBuffer buffer = ByteBuffer.allocate(BOARD_UUID_SIZE);
		buffer.putLong(most);
		buffer.putLong(less);
		buffer.rewind();
		int checksum = buffer.get(0) & 0xFF;
		for (int i = 1; i < 16; i++) {
			checksum += buffer.get(i) & 0xFF;
		}

		checksum = ~checksum & 0xFFFF;
		buffer.put(16, (byte) (checksum >> 8 & 0xFF));
		buffer.put(17, (byte) (checksum & 0xFF));

		return buffer.array();
	}

	/**
	 * Reflashes only when the program id is 0x62 or the running revision differs from the firmware
	 * revision; otherwise the board is marked up to date. The flash chain stops at its first
	 * failing step. The caller's service is restored at the end.
	 */
	@Override
	public boolean update() {
		boolean result = true;
		final byte service = mClient.getService();

		mClient.setService(ClientService.BOOT_SERVICE);
		updateStarted();

		byte pID = getProgramId();

		if (pID == (byte) 0x62 || getRevision(getVersion()) != mFirmware.getRevision()) {

			result =
				bootMode() &&
					loadEraseKernel() &&
					eraseFlash() &&
					loadWriteKernel() &&
					program() &&
					reset(5) &&
					poll(20) &&
					run(20);
			if (result)
				mBoard.setUpdated();
			else
				mBoard.setError();
		} else {
			mBoard.setUptodate();
		}
		updateCompleted(result);
		mClient.setService(service);
		return result;
	}

	@Override
	public void updateStarted() {
		sendAutodetectStart(mBoard);
		mBoard.setUpdating(true);
	}

	/**
	 * A failed update also marks the board as not found.
	 */
	@Override
	public void updateCompleted(boolean success) {
		if (success) {
			mBoard.setRevision(mFirmware.getRevision());
		}
		mBoard.setNotFound(!success);
		mBoard.setUpdating(false);
	}

	/**
	 * Resets the target and, if the boot program answers, tells it to run the application. A
	 * revision of 0 is recorded when the boot program is still reported or the version reads as 0.
	 */
	protected void _detect() throws Exception {
		mClient.setService(ClientService.BOOT_SERVICE);

		reset(5);
		SystemClock.sleep(500);

		if (getProgramId(version(10)) == ProgramID.AM2000_BOOT) {
			run(10);
			SystemClock.sleep(500);
		}

		int version = version(10);
		if (!(getProgramId(version) != ProgramID.AM2000_BOOT && version != 0)) {
			mBoard.setRevision(0);
			Log.d("AM2000", "Not Running!");
		} else {
			mBoard.setRevision(getRevision(version));
			Log.d("AM2000", "running: " + String.valueOf(getRevision(version)));
		}
	}

	/**
	 * When a utility program answers, the revision is set to 0 and the header is read through the
	 * EEPROM kernel from boot mode. Otherwise the revision and program id are taken directly from
	 * the version word.
	 */
	public boolean fastAutodetect() {
		boolean result = true;
		mClient.setService(ClientService.BOOT_SERVICE);

		double oldTimeout = mClient.timeout;
		mClient.timeout = 2.0;

		sendAutodetectStart(mBoard);
		mBoard.setDetecting(true);

		if (getProgramId(version(10)) == ProgramID.AM2000_BOOT) {
			run(10);
			SystemClock.sleep(500);
		}

		int version = version(10);
		if (ProgramID.contain(ProgramID.UTILITY_IDS, getProgramId(version))) {
			mBoard.setRevision(0);
			result = bootMode() &&
				writeEEPRomKernel() &&
				readEEPRomHeader() &&
				reset(5);

		} else {
			byte programId = getProgramId(version);

			mBoard.setRevision(getRevision(version));
			mBoard.setProgramId(programId);

		}
		mClient.timeout = oldTimeout;
		return result;
	}

	/**
	 * Full detection order: poll, run the application, enter boot mode, load the EEPROM kernel,
	 * confirm that the EEPROM program answers, then read the header. Only after that are the
	 * hardware type, serial, date, time, configuration and logs read. The battery is read last
	 * because it needs a reset and a different kernel. detectCompleted and the timeout restore run
	 * on every path.
	 */
	@Override
	public boolean autodetect() {
		boolean result = false;
		mClient.setService(ClientService.BOOT_SERVICE);

		double oldTimeout = mClient.timeout;
		mClient.timeout = 2.0;

		sendAutodetectStart(mBoard);
		mBoard.setDetecting(true);

		try {
			if (poll(10)) {
				_detect();
				result = bootMode() && writeEEPRomKernel() && poll() && getProgramId() == ProgramID.AM2000_EEPROM && readEEPRomHeader();

				if (result) {
					//Hardware revision
					mBoard.setHardwareRevision(readBoardType());
					mBoard.setSerial(checkBoardSerial());

					((Am2000Board) mBoard).setRobotDate(readDate() ? mRobotDate : null);
					((Am2000Board) mBoard).setRobotTime(readTime() ? mRobotTime : null);

					((Am2000Board) mBoard).setConfigurationData(readConfiguration());

					((Am2000Board) mBoard).setErrorsData(readErrors());
					((Am2000Board) mBoard).setBatteryData(readBatteryLog());

					// The second assignment replaces the reset result, so only the later poll
					// decides whether the battery is read.
					if (!isBootMode()) {
						result = reset(5);
						SystemClock.sleep(500);
						result = poll(25);
					}
					if (result) {
						result = readBatteryValues();
						reset(5);
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			result = false;
		} finally {
			detectCompleted(result);
			mClient.timeout = oldTimeout;
		}

		return result;
	}

	protected void detectCompleted(boolean success) {
		mBoard.setNotFound(!success);
		mBoard.setDetecting(false);
	}

	public boolean isBootMode() {
		return pollAndcheckProgramId(ProgramID.AM2000_BOOT);
	}

	/**
	 * Reset is used to reach the boot program when something else answers. The CPU variant comes
	 * from the boot version: 0 selects H8_2144A and any other value selects H8_2144. The result
	 * also requires the first poll to have succeeded.
	 */
	@Override
	public boolean bootMode() {
		boolean result = false;
		mClient.setService(ClientService.BOOT_SERVICE);

		double oldTimeout = mClient.timeout;
		mClient.timeout = 0.5;

		try {
			result = poll(5);

			if (getProgramId(version()) != ProgramID.AM2000_BOOT) {
				reset(5);
				SystemClock.sleep(500);
				poll(10);
			}

			int version = version();
			if (result && getProgramId(version) == ProgramID.AM2000_BOOT) {
				if (getCpuFromVersion(version) == 0)
					h8Cpu = H8CPU.H8_2144A;
				else
					h8Cpu = H8CPU.H8_2144;
			} else {
				result = false;
			}
		} catch (Exception e) {
			e.printStackTrace();
			result = false;
		} finally {
			mClient.timeout = oldTimeout;
		}

		return result;
	}

	/**
	 * Averages every reading taken during the sampling window. Readings that fail count as 0,
	 * because readBatteryValue returns 0 on failure.
	 */
	@Override
	public boolean readBatteryValues() {
		boolean result = false;
		if (bootMode() && writeBatteryKernel()) {
			float average = 0;
			float count = 0;
			long start = SystemClock.uptimeMillis();
			while ((SystemClock.uptimeMillis() - start) < (BATTERY_READ_SECONDS * 1000)) {
				int value = readBatteryValue();
				average += value;
				count++;
			}
			average /= count;
			((Am2000Board) mBoard).setBatteryValue(average);
			result = true;
		} else {
			sendError(ProgrammerListener.BATTERY_ERROR);
		}
		return result;
	}

	/**
	 * A missing reply or value gives 0; the value is taken as a signed short.
	 */
	public int readBatteryValue() {
		int value = 0;
		try {
			Battery.QueryValue query = new Battery.QueryValue();
			query = mClient.command(query, 1);
			if (query != null && query.valueRep != null)
				value = query.valueRep.shortValue();
		} catch (InstantiationException | IllegalAccessException e) {
			e.printStackTrace();
		}
		return value;
	}

	/**
	 * Erases flash, reloads the EEPROM kernel, writes the given header to both header addresses,
	 * then fills both log areas with 0xFF. Exceptions end the chain with false.
	 */
	public boolean eraseEeprom(H8Header h8Header) {
		boolean result = false;
		mClient.setService(ClientService.BOOT_SERVICE);

		double oldTimeout = mClient.timeout;
		mClient.timeout = 2.0;

		sendAutodetectStart(mBoard);
		mBoard.setDetecting(true);

		try {
			if (poll(5)) {
				_detect();
				result = bootMode() &&
					loadEraseKernel() &&
					eraseFlash() &&
					reset(5) &&
					poll(20) &&
					writeEEPRomKernel() &&
					writeEepromHeader(h8Header) &&
					deleteBatteryLogs() &&
					deleteErrorLogs();
			}
		} catch (Exception e) {
		} finally {
			mClient.timeout = oldTimeout;
		}
		return result;
	}

	private boolean deleteBatteryLogs() {
		return writeRawData(ADDRESS_BATTERYLOG, 0x2E0, (byte) 0xff);
	}

	private boolean deleteErrorLogs() {
		return writeRawData(ADDRESS_ERRORLOG, 0x300, (byte) 0xff);
	}

	/**
	 * The checksummed configuration is written twice, at 0x0403 (where readConfiguration reads)
	 * and at 0x0003. The checksum format comes from the board's program id and configuration
	 * version found by _detect.
	 */
	public boolean writeConfiguration(byte[] data) {
		boolean result = false;
		if (data != null) {
			mClient.setService(ClientService.BOOT_SERVICE);

			double oldTimeout = mClient.timeout;
			mClient.timeout = 2.0;

			try {
				if (poll(5)) {
					_detect();
					data = checksum((byte) mBoard.getProgramId(), data, (byte)((Am2000Board) mBoard).getConfigVersion());
					result = bootMode() &&
						writeEEPRomKernel() &&
						writeData(data, 0x0403) &&
						writeData(data, 0x0003);
				}
			} catch (Exception e) {
			} finally {
				mClient.timeout = oldTimeout;
			}
		}
		return result;
	}

	/**
	 * Builds one block made of a fresh header and the checksummed data, then writes it at the
	 * caller's address. The EEPROM kernel must already be running, because this method does not
	 * load it.
	 */
	public boolean writeConfiguration(byte[] data, int address, int pID, int configVer) {
		boolean result = false;
		if (data != null) {
			mClient.setService(ClientService.BOOT_SERVICE);

			double oldTimeout = mClient.timeout;
			mClient.timeout = 2.0;

			try {
				if (poll(5)) {
					H8Header h8Header = new H8Header((byte) pID, (byte) configVer);
					data = checksum((byte) pID, data, (byte) configVer);

					// header bytes followed by the checksummed configuration
					byte addrData[] = new byte[data.length + HEADER_SIZE];
					int i = 0;
					for (byte b : h8Header.data) {
						addrData[i] = b;
						i++;
					}
					for (byte b : data) {
						addrData[i] = b;
						i++;
					}
					debug(address, addrData);
					result = writeData(addrData, address);
				}
			} catch (Exception e) {
			} finally {
				mClient.timeout = oldTimeout;
			}
		}
		return result;
	}

	private void debug(int address, byte[] data) {
		String log = "";
		int tmp = 0;
		for (byte b : data) {
			log += String.format("%02X ", b);
			if (tmp % 8 == 0 && tmp != 0)
				log += "\n";
			tmp++;
		}
		Log.d("CONFIG RESTORE", "Addres: " + address + "\nSize: " + data.length + "\n" + log);
	}

	/**
	 * Same chunking as writeRawData, but it copies from data at a running offset. It stops at the
	 * first failed write.
	 */
	private boolean writeData(byte[] data, int address /* Indirizzo di scrittura nella memoria */) {
		int count = data.length;
		int offset = 0;
		while (count > 0) {
			int chunk = Math.min(count, MAX_PACKET_SIZE);
			byte[] buffer = new byte[chunk];
			for (int i = 0; i < chunk; i++) {
				buffer[i] = data[i + offset];
			}
			if (!write(address, ByteBuffer.wrap(buffer)))
				return false;
			count -= chunk;
			address += chunk;
			offset += chunk;
		}
		return true;
	}

	/**
	 * 8-bit sum seeded with the start byte, then complemented. Data {0x10, 0x20} with start 0x05
	 * sums to 0x35 and gives 0xCA.
	 */
	private static byte checksum(byte[] data, byte start) {
		byte sum = (byte) (start & 0xFF);
		for (byte value : data) {
			sum += value & 0xFF;
			sum &= 0xFF;
		}
		return (byte) (~sum & 0xFF);
	}

	/**
	 * Byte-wise 16-bit CRC update seeded with the start byte. The mask keeps crc at 16 bits
	 * between steps.
	 */
	private static short crc16(byte[] data, byte start) {
		int crc;
		crc = start & 0xFF;
		for (byte value : data) {
			int byteVal = value;
			byteVal &= 0xFF;
			int bits = byteVal;
			int b = (bits ^ crc >>> 8) & 0xFF;
			b ^= b >>> 4;
			crc = (crc << 8) ^ (b << 12) ^ (b << 5) ^ b;
			crc &= 0xFFFF;
		}
		crc = (short) crc;
		return (short) crc;
	}

	/**
	 * Appends either a 2-byte CRC (high byte first) or a 1-byte sum, both seeded with the
	 * configuration version. An input of n bytes therefore grows to n+2 or n+1 bytes.
	 */
	public static byte[] checksum(byte programID, byte[] data, byte configVer) {
		boolean isCRC = isCRC16Configuration(programID, configVer);
		byte[] newData = new byte[data.length + (isCRC ? 2 : 1)];
		int i = 0;
		for (byte b : data) {
			newData[i] = data[i];
			i++;
		}

		if (isCRC) {
			int value = crc16(data, configVer);
			newData[data.length] = (byte) ((value >> 8) & 0xFF);
			newData[data.length + 1] = (byte) (value & 0xFF);
		} else {
			newData[data.length] = checksum(data, configVer);
		}

		return newData;
	}

	/**
	 * && binds tighter than ||. For example, an id in CRC16_IDS uses CRC from version 21 upward,
	 * an id in CRC16_200_IDS from version 20, and DIY ids always use it.
	 */
	private static boolean isCRC16Configuration(byte pID, int cVersion) {
		return ProgramID.contain(ProgramID.CRC16_IDS, pID) && cVersion > 20
			|| ProgramID.contain(ProgramID.CRC16_200_IDS, pID) && cVersion > 19
			|| ProgramID.contain(ProgramID.DIY_ids, pID);
	}

	@Override
	public String getTargerDevice() {
		return "am2000";
	}

	@Override
	public boolean readAccelData() {
		return true;
	}
}
