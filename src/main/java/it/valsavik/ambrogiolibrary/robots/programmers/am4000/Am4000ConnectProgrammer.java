package it.valsavik.ambrogiolibrary.robots.programmers.am4000;

import it.valsavik.ambrogiolibrary.communication.Client;
import it.valsavik.ambrogiolibrary.packetsmanager.profile.model.Dependencies;
import it.valsavik.ambrogiolibrary.programmers.FirmwareManager;
import it.valsavik.ambrogiolibrary.programmers.IntelHexImage;
import it.valsavik.ambrogiolibrary.robots.programmers.ProgrammerListener;
import it.valsavik.ambrogiolibrary.robots.programmers.board.Am4000Connect;

import java.io.InputStream;

/**
 * Programmer class that supports Am4000Connect devices.
 *
 * @see    Am4000Connect
 * @see    Am4000SlaveProgrammer
 */
public class Am4000ConnectProgrammer extends Am4000SlaveProgrammer<Am4000Connect> {

    /**
     * Creates a new instance of a programmer.
     *
     * @param client
     *             A {@linkplain Client} instance that defines the connection
     *             through which to program.
     * @param manager
     *             A {@linkplain FirmwareManager} that manages the firmware
     *             being uploaded.
     * @param address
     *             The actual address on the peripheral bus you want to update.
     */
    public Am4000ConnectProgrammer(Client client, FirmwareManager manager, short address) {
        super(client, manager, address);
    }

    /**
     * Creates a new instance of a programmer.
     *
     * @param client
     *             A {@linkplain Client} instance that defines the connection
     *             through which to program.
     * @param manager
     *             A {@linkplain FirmwareManager} that manages the firmware
     *             being uploaded.
     * @param listener
     *             A listener that will receive updates about on-going updates.
     * @param address
     *             The actual address on the peripheral bus you want to update.
     */
    public Am4000ConnectProgrammer(Client client, FirmwareManager manager, ProgrammerListener listener,
            short address) {
        super(client, manager, listener, address);
    }

    /**
     * Creates a new instance of a programmer.
     *
     * @param client
     *             A {@linkplain Client} instance that defines the connection
     *             through which to program.
     * @param manager
     *             A {@linkplain FirmwareManager} that manages the firmware
     *             being uploaded.
     * @param listener
     *             A listener that will receive updates about on-going updates.
     * @param address
     *             The actual address on the peripheral bus you want to update.
     * @param dependencies
     *             An array of {@linkplain Dependencies} referring to different
     *             firmware files for different hardware revisions for each
     *             board.
     */
    public Am4000ConnectProgrammer(Client client, FirmwareManager manager, ProgrammerListener listener,
            short address, it.valsavik.ambrogiolibrary.packetsmanager.profile.model.Dependencies[]
                    dependencies) {
        super(client, manager, listener, address, dependencies);
    }

    @Override
    protected void setup() {
        // Device id 102 identifies this board type to the base programmer; the display boards use
        // 100 and the inductive board 103.
        mDeviceId = 102;
        // A board that has already been set is kept, so running setup again does not replace its
        // state with a fresh Am4000Connect.
        if (mBoard == null) {
            mBoard = new Am4000Connect();
        }

        if (mFirmware != null) {
            // Only the first dependency entry is compared here, whatever the hardware revision.
            // The board counts as updated when its revision is equal to or lower than that entry's
            // revision.
            mBoard.setUpdated(mBoard.getRevision() <= mFirmware[0].getRevision());
        }
    }

    @Override
    public String getEraseKernel() {
        return mBoard.getEraseKernel();
    }

    @Override
    public String getWriteKernel() {
        return mBoard.getWriteKernel();
    }

    @Override
    public String getTargerDevice() {
        return "connect";
    }

    @Override
    protected boolean update_bootloader() {
        if (!remoteBootMode()) {
            return false;
        }

        // The bootloader is rewritten only when the revision reported by the board differs from
        // the one the board model expects. If they match, nothing is flashed and the step
        // succeeds.
        if (getRevision(getVersion()) != mBoard.getBOOTRevision()) {
            mFlashBlocks = mBoard.getBOOT_ERASE_BLOCKs();
            InputStream ihex = mFirmwareManager.loadKernel(mBoard.getBOOTLOADER());
            // The image is built before the null check on the stream, so the IntelHexImage
            // constructor receives the stream even when loadKernel returns null.
            IntelHexImage image = new IntelHexImage(ihex);

            if (ihex == null) {
                return false;
            }

            // Boot images are written at the board's offset, with the true flag marking this as a
            // boot write. Application images go to offset 0 instead.
            return program(image, mBoard.getOffset(), true, (byte) 0xA9);
        } else {
            return true;
        }
    }

    /**
     * Gets the firmware associated with the currently inspected board's
     * hardware revision.
     *
     * @return The firmware to upload on the board, for its current revision.
     */
    @Override
    protected Dependencies getFirmwareByHwRevision() {
        // This gives the first entry whose hardware revision matches the board, so a duplicate
        // revision later in the array is never used. The loop requires mFirmware to be non-null.
        for (Dependencies dep: mFirmware) {
            if (dep.hardware.intValue() == mBoard.getHwRevision()) {
                return dep;
            }
        }

        // A null return here makes update_application report failure without programming anything.
        return null;
    }

    @Override
    public boolean update_application() {
        Dependencies dep = getFirmwareByHwRevision();
        // When no firmware entry matches the board's hardware revision, the update fails instead
        // of falling back to some other image.
        if (dep != null) {
            mFlashBlocks = mBoard.getAPPL_ERASE_BLOCKs();
            // When mFirmware is null, program receives a null image, and its handling of that is
            // left to the base class.
            IntelHexImage image = mFirmware == null ? null :
                new IntelHexImage(mFirmwareManager.loadFirmware(dep.getPath()));

            return program(image, 0, false, (byte) 0xA9);
        }

        return false;
    }

}
