package it.valsavik.ambrogiolibrary.robots.programmers.am4000;

import it.valsavik.ambrogiolibrary.communication.Client;
import it.valsavik.ambrogiolibrary.packetsmanager.profile.model.Dependencies;
import it.valsavik.ambrogiolibrary.programmers.FirmwareManager;
import it.valsavik.ambrogiolibrary.programmers.IntelHexImage;
import it.valsavik.ambrogiolibrary.robots.programmers.ProgrammerListener;
import it.valsavik.ambrogiolibrary.robots.programmers.board.Am4000Quad;

import java.io.InputStream;

/**
 * Generic programmer class for the {@linkplain Am4000Quad} boards.
 *
 * @see    Am4000SlaveProgrammer
 * @see    Am4000Quad
 */
public class Am4000QuadCanProgrammer extends Am4000SlaveProgrammer<Am4000Quad> {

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
     * @param deviceId
     *             The device's bus related id.
     *
     * @see    Am4000Quad
     */
    public Am4000QuadCanProgrammer(Client client, FirmwareManager manager, short address, int deviceId) {
        super(client, manager, address);
        // The int id is narrowed to a byte, so only values from -128 to 127 survive unchanged. For
        // example, 16 stays 16, while 300 becomes 44.
        mDeviceId = (byte) deviceId;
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
     * @param deviceId
     *             The device's bus related id.
     *
     * @see    Am4000Quad
     */
    public Am4000QuadCanProgrammer(Client client, FirmwareManager manager, ProgrammerListener listener,
            short address, int deviceId) {
        // This delegates with null dependencies, so this path, unlike the first constructor, also
        // sets the label.
        this(client, manager, listener, address, null, deviceId);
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
     * @param deviceId
     *             The device's bus related id.
     *
     * @see    Am4000Quad
     */
    public Am4000QuadCanProgrammer(Client client, FirmwareManager manager, ProgrammerListener listener,
            short address, Dependencies[] dependencies, int deviceId) {
        super(client, manager, listener, address, dependencies);
        mDeviceId = (byte) deviceId;
        // setLabel dereferences mBoard, so this call depends on the superclass constructor having
        // created the board already.
        setLabel();
    }

    /**
     * Sets the label to distinguish between pieces of hardware of the same
     * kind on the same bus, based on their id.
     */
    private void setLabel() {
        // Ids 16 to 19 get a wheel position label. Any other id gets an empty label.
        String label = "";
        if (mDeviceId == 16) {
            label = "left";
        }
        else if (mDeviceId == 17) {
            label = "right";
        }
        else if (mDeviceId == 18) {
            label = "leftback";
        }
        else if (mDeviceId == 19) {
            label = "rightback";
        }

        mBoard.setLabel(label);
    }

    @Override
    protected void setup() {
        if (mBoard == null) {
            mBoard = new Am4000Quad();
            // The label is applied again here because this creates a new board that has no label
            // yet.
            setLabel();
        }

        if (mFirmware != null) {
            Dependencies dependency = getFirmwareByHwRevision();
            // This can return null when no dependency matches the board's hardware revision, and
            // the comparison would then throw. Otherwise the board is marked updated unless its
            // revision is newer.
            mBoard.setUpdated(mBoard.getRevision() > dependency.getRevision() ? false : true);
        }
    }

    @Override
    public String getEraseKernel() {
        // The same kernel file is used for both erasing and writing on quad boards.
        return "kernels/am4000/program-quaddriver.hex";
    }

    @Override
    public String getTargerDevice() {
        return "quaddriver";
    }

    @Override
    public String getWriteKernel() {
        return "kernels/am4000/program-quaddriver.hex";
    }

    @Override
    protected boolean update_bootloader() {
        if (!remoteBootMode()) {
            return false;
        }

        // The bootloader is flashed only when the revision read from the device differs from the
        // board's expected boot revision. Otherwise this step succeeds without writing.
        if (getRevision(getVersion()) != mBoard.getBootRevision()) {
            mFlashBlocks = Am4000Quad.BOOT_ERASE_BLOCKs;
            InputStream ihex = mFirmwareManager.loadKernel(mBoard.getBootloader());
            IntelHexImage image = new IntelHexImage(ihex);

            // The short-circuit skips programming when loadKernel returns null. The image is
            // written at the board's boot offset.
            return ihex != null && program(image, mBoard.getOffset(), true, (byte) 0xA9);
        }
        else {
            return true;
        }
    }

    @Override
    public boolean update_application() {
        mFlashBlocks = Am4000Quad.APPL_ERASE_BLOCKs;
        InputStream ihex = null;

        // The lookup iterates mFirmware, so it runs before the null guard below and would throw if
        // mFirmware were null.
        Dependencies dep = getFirmwareByHwRevision();
        if (mFirmware != null) {
            ihex = mFirmwareManager.loadFirmware(dep.getPath());
        }

        IntelHexImage image = mFirmware == null ? null : new IntelHexImage(ihex);
        // The application image is written at offset 0, with the false flag marking it as a
        // non-boot write.
        return program(image, 0, false, (byte) 0xA9);
    }

}
