/*
 * Reprograms a radar board on the AM4000 CAN bus. The slave id given at construction selects the
 * board label. update_bootloader and update_application choose the erase blocks and an Intel HEX
 * image, then program runs a fixed sequence: poll, reset, kernel load, program-id check, erase,
 * block transfer and restart. Blocks go out as 512-byte WriteEx512 commands through writeEx.
 */
package it.valsavik.ambrogiolibrary.robots.programmers.am4000;

import android.os.SystemClock;
import android.util.Log;

import com.zaldetec.valdalor.commons.definitions.protocols.am4000.common.protocols.Boot;

import it.valsavik.ambrogiolibrary.communication.Client;
import it.valsavik.ambrogiolibrary.packetsmanager.profile.model.Dependencies;
import it.valsavik.ambrogiolibrary.programmers.FirmwareManager;
import it.valsavik.ambrogiolibrary.programmers.IntelHexImage;
import it.valsavik.ambrogiolibrary.programmers.RomImage;
import it.valsavik.ambrogiolibrary.robots.programmers.ProgrammerListener;
import it.valsavik.ambrogiolibrary.robots.programmers.board.Am4000Radar;

import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;

public class Am4000RadarCanProgrammer extends Am4000SlaveProgrammer<Am4000Radar> {

	private static final String TAG = "AM4000Radar";

	public Am4000RadarCanProgrammer(Client client, FirmwareManager firmwareManager, short mode, int id_slave) {
		super(client, firmwareManager, mode);
		mDeviceId = (byte) id_slave;
	}

	public Am4000RadarCanProgrammer(Client client, FirmwareManager firmwareManager, ProgrammerListener listener, short mode, int id_slave) {
		this(client, firmwareManager, listener, mode, null, id_slave);
	}

	public Am4000RadarCanProgrammer(Client client, FirmwareManager firmwareManager, ProgrammerListener listener, short mode,  Dependencies[] dependencies, int id_slave) {
		super(client, firmwareManager, listener, mode, dependencies);
		mDeviceId = (byte) id_slave;
		setLabel();
	}

	/**
	 * Maps the slave id to a position label; for example, id 36 gives radarmiddle. Any id outside
	 * 32 to 42 leaves the label empty. It dereferences mBoard, so the board must already exist
	 * when this runs.
	 */
	private void setLabel() {
		String label = "";
		if (mDeviceId == 32) {
			label = "radarleft";
		} else if (mDeviceId == 36) {
			label = "radarmiddle";
		} else if (mDeviceId == 33) {
			label = "radarright";
		} else if (mDeviceId == 37) {
			label = "radarleftfront";
		} else if (mDeviceId == 38) {
			label = "radarleftmiddle";
		} else if (mDeviceId == 39) {
			label = "radarleftback";
		} else if (mDeviceId == 40) {
			label = "radarrightfront";
		} else if (mDeviceId == 41) {
			label = "radarrightmiddle";
		} else if (mDeviceId == 42) {
			label = "radarrightback";
		} else if (mDeviceId == 34) {
			label = "radarbackleft";
		} else if (mDeviceId == 35) {
			label = "radarbackright";
		}
		mBoard.setLabel(label);
	}

	@Override
	protected void setup() {
		// When no board exists yet, one is created here and labelled at once from mDeviceId.
		if (mBoard == null) {
			mBoard = new Am4000Radar();
			setLabel();
		}
		// The board counts as updated when its revision is not above the firmware's; for example,
		// board 3 with firmware 4 gives true.
		if (mFirmware != null) {
			Dependencies fw = getFirmwareByHwRevision();
			mBoard.setUpdated(mBoard.getRevision() <= fw.getRevision());
		}
	}

	@Override
	protected boolean update_bootloader() {
		boolean result = false;
		if (remoteBootMode()) {
			int new_revision = getRevision(getVersion());
			// A matching boot revision skips programming, except that revision 0 always forces a
			// reprogram.
			if (new_revision == mBoard.getBootRevision() && new_revision != 0) {
				result = true;
			} else {
				// This must be set before program, because the parent's eraseFlash erases
				// mFlashBlocks.
				mFlashBlocks = Am4000Radar.BOOT_ERASE_BLOCKs;
				InputStream iStream = mFirmwareManager.loadKernel(mBoard.getBootloader());
				RomImage binFile = new IntelHexImage(iStream);
				if (iStream != null) {
					// The bootloader is written at the board's own offset, and 0xA9 is the
					// expected kernel program id. Passing true selects the bootloader restart path
					// in program.
					result = program(binFile, mBoard.getOffset(), true, (byte) 0xA9);
				}
			}
		}
		Log.d(TAG, String.format("Programming Bootloader - %s", (result) ? "true" : "false"));
		return result;
	}

	@Override
	public boolean update_application() {
		mFlashBlocks = Am4000Radar.APPL_ERASE_BLOCKs;
		Dependencies fw = getFirmwareByHwRevision();
		// Equal revisions mean there is nothing to do, and the method returns true. A null
		// mFirmware leaves the image null, so program returns false.
		boolean skip_update = mBoard.getRevision() == fw.getRevision();
		if (!skip_update) {
			RomImage binFile = null;
			if (mFirmware != null) {
				InputStream iStream = mFirmwareManager.loadFirmware(fw.getPath());
				binFile = new IntelHexImage(iStream);
			}
			return program(binFile, 0, false, (byte) 0xA9);
		}
		return skip_update;
	}

	@Override
	protected boolean program(RomImage romImage, int base_offset, boolean skip_erase, byte program_id) {

		if (romImage == null) {
			return false;
		}

		boolean result = false;

		// The results of this first poll and reset are ignored. The pause gives the device time to
		// restart before the checked chain.
		poll(5);
		reset(5);
		SystemClock.sleep(1000);

		// Each step runs only if the previous one succeeded. Transfers are 512 bytes, and gaps are
		// filled with 0xFF.
		if (poll(10) &&
				loadEraseKernel() &&
				pollAndcheckProgramId(program_id) &&
				eraseFlash() &&
				transferProgramEx(romImage, 512, 128, makePattern(new byte[]{(byte) 0xFF}), base_offset)) {
			result = true;
		}

		if (skip_erase) {
			// bootloader image: the outcome depends only on the device answering after the restart
			run(5);
			mClient.timeout = 5.0;
			SystemClock.sleep(3000);
			result = poll(3) && reset(3);
		} else if (result && reset(5)) {
			SystemClock.sleep(1000);
			poll(5);
			run(5);
			SystemClock.sleep(2000);
			result = poll(5);
		} else {
			result = false;
		}

		return result;
	}

	/**
	 * Walks the image in xfer_size-aligned blocks, from the block holding the first record to the
	 * block holding the last byte. Each block is written at its address plus offset, and any
	 * failed write stops the transfer with false.
	 */
	@Override
	public boolean transferProgramEx(RomImage image, int xfer_size, int seg_size, ArrayList<Byte> pattern, int offset) {
		ByteBuffer blockData;
		int block_size = xfer_size;
		long offset_idx = image.listAt(0L).address / block_size;
		// With xfer_size 512, a first record at 4096 gives index 8. A last record at 7936 of 256
		// bytes ends at 8191, so 8191 / 512 + 1 = 16, and blocks 8 to 15 are visited.
		long segment_cnt = (image.listLast().address + image.listLast().size() - 1) / block_size + 1;
		image.pattern = pattern;
		for (int i = (int) offset_idx; i < segment_cnt; i++) {
			long address = i * block_size;
			ArrayList<Byte> transfer = image.getBytes(block_size, address);
			if (transfer.size() != 0) {
				while (transfer.size() > 0) {
					blockData = ByteBuffer.allocate(block_size);
					((Buffer) blockData).mark();
					for (int j = 0; j < block_size; j++) {
						blockData.put(transfer.remove(0));
					}
					((Buffer) blockData).rewind();
					// blocks that are entirely empty are not written
					if (!hasEmptyBlock(blockData.array())) {
						if (!writeEx((int) address + offset, blockData)) {
							return false;
						}
					}
					address = address + seg_size;
				}
			}
			progress((int)((float)((i + 1 - offset_idx) * 1.0 / (segment_cnt - offset_idx)) * 100));
		}
		return true;
	}

	/**
	 * A write succeeds only when an answer arrives with result byte 0x01. A null answer,
	 * IllegalAccessException or InstantiationException gives false.
	 */
	@Override
	public boolean writeEx(int offset, ByteBuffer data) {
		boolean success = false;
		double timeout = mClient.timeout;
		try {
			// The finally block restores the caller's timeout even after an exception.
			mClient.timeout = 10.0;
			Boot.WriteEx512 ans = mClient.command(new Boot.WriteEx512(offset, data), 1);
			if (ans != null && ans.resultRep.equals((byte) 0x01)) {
				success = true;
			}
		} catch (IllegalAccessException| InstantiationException e) {
			e.printStackTrace();
			success = false;
		} finally {
			mClient.timeout = timeout;
		}
		return success;
	}

	@Override
	public String getTargerDevice() {
		return "radar";
	}

	@Override
	public String getWriteKernel() {
		return "kernels/am4000/program-radar.hex";
	}

	@Override
	public String getEraseKernel() {
		return "kernels/am4000/program-radar.hex";
	}

}
