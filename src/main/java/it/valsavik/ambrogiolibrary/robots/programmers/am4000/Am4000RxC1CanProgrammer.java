/*
 * Reprograms a receiver board on the AM4000 CAN bus, labelled left for slave id 105 and right for
 * any other id. update_bootloader and update_application set the erase blocks and load an Intel
 * HEX image. They then hand that image to the inherited program with program id 0xA9.
 */
package it.valsavik.ambrogiolibrary.robots.programmers.am4000;

import it.valsavik.ambrogiolibrary.communication.Client;
import it.valsavik.ambrogiolibrary.packetsmanager.profile.model.Dependencies;
import it.valsavik.ambrogiolibrary.programmers.FirmwareManager;
import it.valsavik.ambrogiolibrary.programmers.IntelHexImage;
import it.valsavik.ambrogiolibrary.programmers.RomImage;
import it.valsavik.ambrogiolibrary.robots.programmers.ProgrammerListener;
import it.valsavik.ambrogiolibrary.robots.programmers.board.Am4000Receiver;

import java.io.InputStream;

public class Am4000RxC1CanProgrammer extends Am4000SlaveProgrammer<Am4000Receiver> {

	public Am4000RxC1CanProgrammer(Client client, FirmwareManager firmwareManager, short mode, int id_slave) {
		super(client, firmwareManager, mode);
		mDeviceId = (byte) id_slave;
	}

	public Am4000RxC1CanProgrammer(Client client, FirmwareManager firmwareManager, ProgrammerListener listener, short mode, int id_slave) {
		this(client, firmwareManager, listener, mode, null, id_slave);
	}

	public Am4000RxC1CanProgrammer(Client client, FirmwareManager firmwareManager, ProgrammerListener listener, short mode, Dependencies[] dependencies, int id_slave) {
		super(client, firmwareManager, listener, mode, dependencies);
		mDeviceId = (byte) id_slave;
		mBoard.setLabel((id_slave == 105) ? "left" : "right");
	}

	@Override
	protected void setup() {
		if (mBoard == null) {
			// The label comes from mDeviceId, so it matches the constructor's choice.
			mBoard = new Am4000Receiver((mDeviceId == 105) ? "left" : "right");
		}
		if (mFirmware != null) {
			Dependencies fw = getFirmwareByHwRevision();
			// Updated means the board revision does not exceed the selected firmware's revision.
			mBoard.setUpdated(mBoard.getRevision() <= fw.getRevision());
		}
	}

	@Override
	protected boolean update_bootloader() {
		boolean result = false;
		if (remoteBootMode()) {
			int new_revision = getRevision(getVersion());
			// Any equal boot revision, including 0, counts as already current.
			if (new_revision == mBoard.getBootRevision()) {
				result = true;
			} else {
				// This is set before program so that the parent's eraseFlash erases the bootloader
				// blocks.
				mFlashBlocks = Am4000Receiver.BOOT_ERASE_BLOCKs;
				InputStream iStream = mFirmwareManager.loadKernel(mBoard.getBootloader());
				RomImage binFile = new IntelHexImage(iStream);
				if (iStream != null) {
					result = program(binFile, mBoard.getOffset(), true, (byte) 0xA9);
				}
			}
		}
		return result;
	}

	@Override
	public boolean update_application() {
		// There is no revision check here, so the application is always reprogrammed. A null
		// mFirmware passes a null image to program.
		mFlashBlocks = Am4000Receiver.APPL_ERASE_BLOCKs;
		Dependencies fw = getFirmwareByHwRevision();
		RomImage binFile = null;
		if (mFirmware != null) {
			InputStream iStream = mFirmwareManager.loadFirmware(fw.getPath());
			binFile = new IntelHexImage(iStream);
		}
		return program(binFile, 0, false, (byte) 0xA9);
	}

	@Override
	public String getTargerDevice() {
		return "rxc1can";
	}

	@Override
	public String getWriteKernel() {
		return "kernels/am4000/program-rxc1can.hex";
	}

	@Override
	public String getEraseKernel() {
		return "kernels/am4000/program-rxc1can.hex";
	}

}
