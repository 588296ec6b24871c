package it.valsavik.ambrogiolibrary.robots.programmers.am4000;

import it.valsavik.ambrogiolibrary.communication.Client;
import it.valsavik.ambrogiolibrary.packetsmanager.profile.model.Dependencies;
import it.valsavik.ambrogiolibrary.programmers.FirmwareManager;
import it.valsavik.ambrogiolibrary.programmers.IntelHexImage;
import it.valsavik.ambrogiolibrary.robots.programmers.ProgrammerListener;
import it.valsavik.ambrogiolibrary.robots.programmers.board.Am4000Inductive;

import java.io.InputStream;

/**
 * Programmer class for {@linkplain Am4000Inductive} boards.
 *
 * @see    Am4000SlaveProgrammer
 * @see    Am4000Inductive
 */
public class Am4000InductiveProgrammer extends Am4000SlaveProgrammer<Am4000Inductive> {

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
     *
     * @see    Am4000Inductive
     */
    public Am4000InductiveProgrammer(Client client, FirmwareManager manager, short address) {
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
     *
     * @see    Am4000Inductive
     */
    public Am4000InductiveProgrammer(Client client, FirmwareManager manager, ProgrammerListener listener,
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
     *
     * @see    Am4000Inductive
     */
    public Am4000InductiveProgrammer(Client client, FirmwareManager manager, ProgrammerListener listener,
            short address, Dependencies[] dependencies) {
        super(client, manager, listener, address, dependencies);
    }

    @Override
    protected void setup() {
        // Device id 103 identifies the inductive board type to the base programmer.
        mDeviceId = 103;
        if (mBoard == null) {
            mBoard = new Am4000Inductive();
        }

        if (mFirmware != null) {
            // This can return null when no dependency matches the board's hardware revision, and
            // the comparison on the next line would then throw.
            Dependencies dependency = getFirmwareByHwRevision();
            // The board is marked updated unless its revision is newer than the matching firmware
            // revision.
            mBoard.setUpdated(mBoard.getRevision() > dependency.getRevision() ? false : true);
        }
    }

    @Override
    public String getEraseKernel() {
        // The same kernel file is used for both erasing and writing on the inductive board.
        return "kernels/am4000/program-inductive4000.hex";
    }

    @Override
    public String getTargerDevice() {
        return "inductive";
    }

    @Override
    public String getWriteKernel() {
        return "kernels/am4000/program-inductive4000.hex";
    }

    /**
     * This board has no bootloader step, so this step always succeeds and the process moves
     * straight to the application.
     */
    @Override
    protected boolean update_bootloader() {
        /*
         * No need for a separate bootloader.
         */
        return true;
    }

    @Override
    public boolean update_application() {
        mFlashBlocks = Am4000Inductive.APPL_ERASE_BLOCKs;
        InputStream ihex = null;

        // The lookup iterates mFirmware, so it runs before the null guard below and would throw if
        // mFirmware were null.
        Dependencies dep = getFirmwareByHwRevision();
        if (mFirmware != null) {
            ihex = mFirmwareManager.loadFirmware(dep.getPath());
        }

        IntelHexImage image = mFirmware == null ? null : new IntelHexImage(ihex);
        // This board uses the byte 0x9B in the program call, where all the other programmers here
        // pass 0xA9.
        return program(image, 0, false, (byte) 0x9B);
    }

}
