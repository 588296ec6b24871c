/*
 * Runs detection and firmware updates for an AM4000 main board over a Client in boot service,
 * recording what it learns on an Am4000Board. Each step reads a version word and splits it into
 * id, program id and revision; an id other than BOOTLOADER_ID means the board is in application
 * mode and is reset into the bootloader first. update() runs update_bootloader and then
 * update_application; each sets mFlashBlocks and then calls the private program(...) chain: erase
 * kernel, slave reset, flash erase, optional config reset, optional EEPROM clear, image transfer.
 * mBootLoaderUpdated links the two phases, and several methods change the shared client timeout or
 * service and put them back afterwards.
 */
package it.valsavik.ambrogiolibrary.robots.programmers.am4000;

import android.os.SystemClock;
import android.util.Log;

import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols.ProgrammerProtocol;

import it.valsavik.ambrogiolibrary.Utils;
import it.valsavik.ambrogiolibrary.communication.Client;
import it.valsavik.ambrogiolibrary.communication.ClientService;
import it.valsavik.ambrogiolibrary.database.Firmware_DAO;
import it.valsavik.ambrogiolibrary.packetsmanager.profile.model.Dependencies;
import it.valsavik.ambrogiolibrary.programmers.FirmwareManager;
import it.valsavik.ambrogiolibrary.programmers.IntelHexImage;
import it.valsavik.ambrogiolibrary.programmers.RomImage;
import it.valsavik.ambrogiolibrary.robots.helper.PdbHelper;
import it.valsavik.ambrogiolibrary.robots.programmers.Programmer;
import it.valsavik.ambrogiolibrary.robots.programmers.ProgrammerListener;
import it.valsavik.ambrogiolibrary.robots.programmers.board.Am4000Board;
import it.valsavik.ambrogiolibrary.robots.programmers.board.BaseBoard;
import it.valsavik.ambrogiolibrary.robots.programmers.config.GenericConfig;
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.Robot4000Config;
import it.valsavik.ambrogiolibrary.robots.programmers.interfaces.Kernels;

import java.io.InputStream;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class Am4000 extends Programmer<Firmware_DAO> {

    /**
     * Value of getId(version) while the board runs its bootloader; any other id is handled as
     * application mode.
     */
    private static final int BOOTLOADER_ID = 1;
    private static final int APPL_ID = 2;
    /**
     * Created in setup when still null or replaced through setBoard; detection and update write
     * every status change here.
     */
    Am4000Board mBoard;
    /**
     * Bootloader dependency chosen by updateWithAndBoot; while null, update_bootloader flashes
     * nothing and reports success.
     */
    private Dependencies bootFirmware;
    private PdbHelper mPdb;
    /**
     * Set just before a bootloader image is flashed; from then on update_application reflashes the
     * application even when revisions match.
     */
    private boolean mBootLoaderUpdated = false;

    public Am4000(Client client, FirmwareManager fm) {
        super(client, fm);

        mPdb = new PdbHelper(client);
    }

    public Am4000(Client client, FirmwareManager fm, ProgrammerListener listener) {
        super(client, fm, listener);
        mPdb = new PdbHelper(client);
    }

    public Am4000(Client client, FirmwareManager fm, ProgrammerListener listener, Firmware_DAO dao) {
        super(client, fm, listener, dao);
        mPdb = new PdbHelper(client);

    }

    @Override
    protected void setup() {
        Log.d("Am4000", "Setup");
        // A board passed in earlier through setBoard is kept.
        if (mBoard == null) {
            try {
                mBoard = new Am4000Board();
            } catch (IllegalAccessException | InstantiationException e) {
                e.printStackTrace();
            }
        }
        if (mFirmware != null) {
            // setUpdated gets true when the board revision is not above the firmware revision,
            // e.g. board 10 and firmware 12 give true.
            mBoard.setUpdated((mBoard.getRevision() <= mFirmware.getRevision()));
        }
        // Default block range only; update_bootloader and update_application replace it before any
        // erase.
        mFlashBlocks = Utils.RangeInt(1, 9);
    }

    /**
     * Switches the client to service 0x80 with a 2 s timeout; the previous service is put back
     * on return, also when version detection throws.
     */
    @Override
    public boolean update() {
        // The caller's service is captured so that both the abort path and the normal path restore
        // it.
        byte saved = mClient.getService();

        mClient.timeout = 2.0;
        mClient.setService(ClientService.BOOT_SERVICE);

        updateStarted();
        int version;
        boolean updated;

        try {
            version = getVersion();
            // In application mode the running revision is stored first, then the board is reset
            // and queried again after 1 s so the next steps reach the bootloader.
            if (getId(version) != BOOTLOADER_ID) {
                mBoard.setRevision(getRevision(version));
                reset(5);
                SystemClock.sleep(1000);
                version = getVersion();
            }
            mBoard.setBootVersion(getRevision(version));
        } catch (Exception e) {
            e.printStackTrace();
            updateCompleted(false);
            mClient.setService(saved);
            return false;
        }

        // The && short-circuits, so the application phase runs only after a successful bootloader
        // phase.
        updated = (update_bootloader() && update_application());
        if (updated) mBoard.setUpdated();
        // The board is queried again after flashing; on success updateCompleted then replaces the
        // revision with the target firmware's.
        version = getVersion();
        mBoard.setProgramId(getProgramId(version));
        mBoard.setRevision(getRevision(version));

        updateCompleted(updated);
        mClient.setService(saved);

        return updated;
    }

    protected boolean checkKernelProgramId() {
        // The poll result is ignored; only the program id from version(5) decides.
        poll(5);
        int version = version(5);

        return getProgramId(version) == Kernels.Am4000Kernels.KERNEL_PROGRAMID;
    }

    @Override
    public void updateStarted() {
        sendAutodetectStart(mBoard);
        mBoard.setUpdating(true);
    }

    @Override
    public String getWriteKernel() {
        // One kernel file serves both writing and erasing.
        return getEraseKernel();
    }

    protected void autodectStarted() {
        sendAutodetectStart(mBoard);
        mBoard.setDetecting(true);
    }

    /**
     * Detect on base application
     *
     * @throws Exception
     */
    private void _detect() throws Exception {
        mClient.setService(ClientService.BOOT_SERVICE);
        int version;
        // A failed poll becomes an exception, so autodetect reports the board as not found.
        if (!poll(15)) throw new Exception();
        version = version(15);

        mBoard.setProgramId(getProgramId(version));
        // No application revision exists in the bootloader, so 0 is stored and no configuration is
        // read.
        if (getId(version) == BOOTLOADER_ID) {
            mBoard.setBootVersion(getRevision(version));
            mBoard.setRevision(0);
        } else {
            mBoard.setRevision(getRevision(version));
            readConfiguration();
        }
        // The serial is the connected device address without colons, e.g. "AA:BB" becomes "AABB".
        mBoard.setSerial(mClient.getConnectedDeviceAddress().replace(":", ""));


    }

    /**
     * Detect update needed and configuration
     */
    @Override
    public boolean autodetect() {
        autodectStarted();

        boolean found = true;
        // The old timeout comes back in finally, whatever _detect throws.
        double timeout = mClient.timeout;
        mClient.timeout = 2;

        try {
            _detect();
        } catch (Exception e) {
            e.printStackTrace();
            found = false;
        } finally {
            detectCompleted(found);
            mClient.timeout = timeout;
        }

        return found;
    }

    /**
     * Makes a single version query with no poll, serial read, configuration read or
     * detectCompleted, and always returns true.
     */
    public boolean fastAutodetect() {
        int version;
        mClient.setService(ClientService.BOOT_SERVICE);

        double timeout = mClient.timeout;
        mClient.timeout = 2;

        sendAutodetectStart(mBoard);

        mBoard.setDetecting(true);

        version = version(10);
        if (getId(version) == BOOTLOADER_ID) {
            mBoard.setRevision(0);
            mBoard.setBootVersion(getRevision(version));
        } else {
            mBoard.setRevision(getRevision(version));
        }

        mBoard.setProgramId(getProgramId(version));

        return true;
    }

    public short getConfigVersion() {
        // readConfiguration takes -1 from this narrowed value to mean that no configuration is
        // present.
        return (short) mPdb.getVersion();
    }

    public boolean readConfiguration() {
        short version = getConfigVersion();
        boolean res = false;
        // With version -1 no data is loaded, but the config version is stored on the board in
        // every case.
        if (version != -1) {
            try {
                // The layout is chosen by config version and then filled from the robot; the board
                // gets it even when fromRobot returns false, but not when it throws.
                GenericConfig.Robot4000Generic configData = Robot4000Config.INSTANCE.getConfig(version, null);

                res = configData.fromRobot(mClient);
                mBoard.setConfigurationData(configData);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        mBoard.setConfigVersion(version);

        return res;

    }

    protected void detectCompleted(boolean found) {
        mBoard.setNotFound(!found);
        mBoard.setDetecting(false);
    }

    @Override
    public boolean program() {
        if (mFirmware == null) return false;


        // Loads no kernel and erases nothing, unlike the private program overload; the image goes
        // straight to transferProgramEx with offset 0.
        return transferProgramEx(new IntelHexImage(mFirmwareManager.loadFirmware(mFirmware.getPath())), 0x400, 128, makePattern(new byte[]{(byte) 0xff}), 0);
    }

    @Override
    public boolean loadEraseKernel() {
        InputStream in = mFirmwareManager.loadKernel(getEraseKernel());
        // A missing kernel file gives a null stream and false.
        if (in != null)
            return loadKernel(Kernels.ERASE_KERNEL_TYPE, new IntelHexImage(in));
        else return false;
    }

    /**
     * From Application mode reset into bootloader mode
     */
    @Override
    public boolean bootMode() {
        // Fails only when the first poll or the reset fails; after 1 s the results of the second
        // poll and the version query are ignored.
        if (!poll(10) || !reset(5)) return false;
        SystemClock.sleep(1000);
        poll(10);
        getVersion();
        return true;
    }

    @Override
    public BaseBoard getBoardData() {
        return mBoard;
    }

    @Override
    public void progress(int val) {
        mBoard.setProgress(val);
    }

    @Override
    public byte[] readSerial(int address) {
        return new byte[0];
    }

    @Override
    public void writeSerial(byte[] data) {

    }

    @Override
    public String getEraseKernel() {
        return "kernels/am4000/program-am4000.hex";
    }

    @Override
    public String getTargerDevice() {
        return "am4000";
    }

    @Override
    public void setBoard(BaseBoard board) {
        // A board of any other type throws ClassCastException here.
        mBoard = (Am4000Board) board;
    }

    @Override
    public void updateCompleted(boolean update) {
        // On success the board shows the target firmware revision, when a firmware is set.
        if (update && mFirmware != null) mBoard.setRevision(mFirmware.getRevision());
        mBoard.setUpdating(false);
    }

    @Override
    public boolean loadWriteKernel() {
        return true;
    }

    private boolean updateConfig(boolean reset) {
        // With reset false nothing is sent and the step passes, so the program chain goes on.
        if (reset) {
            try {

                // Sends the firmware's config value as a short; a null reply or a result byte
                // other than 0x01 fails the step.
                ProgrammerProtocol.UpdatePdb resetPdb = mClient.command(new ProgrammerProtocol.UpdatePdb(Short.valueOf((short) mFirmware.getConfig())));
                if (resetPdb == null) return false;
                if (!resetPdb.resultRep.equals((byte) 0x01)) return false;
            } catch (Exception e) {
                e.printStackTrace();
                return false;

            }
        }

        return true;
    }


    /**
     * Reset other cpu running (ex: powertrain, motors,...)
     */
    private boolean resetSlaves() {
        double timeout = mClient.timeout;
        // 3 s timeout for this command only, restored even when the command throws.
        mClient.timeout = 3;
        boolean res = false;
        try {
            ProgrammerProtocol.ResetSlave resetSlave = mClient.command(new ProgrammerProtocol.ResetSlave());
            // Success needs result 0xFF here, while UpdatePdb and ClearEEPRom need 0x01.
            if (resetSlave != null && resetSlave.resultRep.equals((byte) 0xFF)) {
                res = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        mClient.timeout = timeout;
        return res;
    }

    private boolean program(RomImage hexImage, int offset, boolean runNewFirmware, boolean updateConfig, boolean clearEEPRom) {

        if (hexImage == null) return false;
        // The steps run in order and stop at the first failure, so flash is erased only after the
        // kernel loads and the slaves reset, and the transfer starts only after erase, config and
        // EEPROM steps pass.
        boolean ok =
                loadEraseKernel() &&
                        resetSlaves() &&
                        eraseFlash() &&
                        updateConfig(updateConfig) &&
                        deleteEEPRomData(clearEEPRom) &&
                        transferProgramEx(hexImage, 0x400, 128, makePattern(new byte[]{(byte) 0xff}), offset);

        // When runNewFirmware is set, the board is also run and reset, and the result requires
        // both that and a successful program step.
        if (runNewFirmware) {
            // The run result is ignored; poll and reset still take place when ok is already false.
            run(5);
            SystemClock.sleep(500);
            return poll(10) && reset(5) && ok;
        }

        return ok;
    }

    public boolean update_bootloader() {
        // Bootloader blocks must be set before program() calls eraseFlash.
        mFlashBlocks = Am4000Board.BOOT_ERASE_BLOCKs;

        boolean updated = true;

        if (bootFirmware != null) {
            if (bootMode()) {
                int version = getVersion();
                // Reflashes when either program id or revision differs from bootFirmware, e.g.
                // same id with revision 3 against target 4; if bootMode fails, true is returned.
                if (getProgramId(version) != bootFirmware.getProgramId() || getRevision(version) != bootFirmware.getRevision()) {
                    mBootLoaderUpdated = true;
                    // Written at offset 0x4000, then run and reset, without config reset or EEPROM
                    // clear.
                    updated = program(new IntelHexImage(mFirmwareManager.loadFirmware(bootFirmware.getPath())), 0x4000, true, false, false);
                }
            }
        }
        Log.d("AM4000 ", "bootload update " + String.valueOf(updated));
        return updated;
    }

    private boolean update_application() {
        mFlashBlocks = Am4000Board.APPL_ERASE_BLOCKs;
        boolean updated = true;

        if (mFirmware != null) {
            // The config reset is applied, the EEPROM is kept and the board is not run afterwards.
            if (mBoard.getRevision() != mFirmware.getRevision() || mBootLoaderUpdated) {
                updated = program(new IntelHexImage(mFirmwareManager.loadFirmware(mFirmware.getPath())), 0, false, true, false);
            }
        }
        Log.d("AM4000 ", "application update " + String.valueOf(updated));
        return updated;
    }

    public boolean updateWithAndBoot(Firmware_DAO fwDAO, int subAddress) {
        Dependencies[] bootFw = fwDAO.getDeviceFirmware("boot", subAddress);
        // Only the first boot dependency is used; a null array clears an earlier choice.
        bootFirmware = bootFw != null ? bootFw[0] : null;

        return updateWith(fwDAO);
    }

    /**
     * @param year  since 2000
     * @param month [1-12]
     * @param day   [1-31]
     */
    @Deprecated
    public boolean setServiceDate(int year, int month, int day) {

        // Counts seconds from midnight 1 Jan 2000 in the default time zone, e.g. year 0, month 1,
        // day 2 gives 86400.
        Calendar c = new GregorianCalendar(2000, 0, 1);
        long offset = c.getTimeInMillis() / 1000;

        c.set(year + 2000, month - 1, day);

        int date = (int) ((c.getTimeInMillis() / 1000) - offset);

        return mPdb.setServiceDate(date);
    }

    public boolean eraseMotherboard() {

        boolean updated;
        byte saved = mClient.getService();
        // Same bootloader entry as update(), then the tools boot image is flashed, flash erased
        // and EEPROM cleared.
        mClient.setService(ClientService.BOOT_SERVICE);
        updateStarted();

        int version;
        try {
            version = getVersion();
            if (getId(version) != BOOTLOADER_ID) {
                mBoard.setRevision(getRevision(version));
                reset(5);
                SystemClock.sleep(1000);
                version = getVersion();

            }
        } catch (Exception e) {
            e.printStackTrace();
            mBoard.setUpdating(false);
            mClient.setService(saved);
            return false;
        }
        // reset_bootloader leaves mFlashBlocks on the boot blocks, so the following eraseFlash
        // uses that set; the chain stops at the first failure.
        updated = reset_bootloader() && loadEraseKernel() && eraseFlash() && deleteEEPRomData(true);
        if (updated) {
            SystemClock.sleep(500);
            poll(10);
            reset(5);
            mBoard.setUpdated();
        }

        if (updated) {
            // Fixed revision and boot version are written on success rather than read back from
            // the board.
            mBoard.setRevision(0x96A2);
            mBoard.setBootVersion(0x95BE);
        }

        mBoard.setUpdating(false);

        mClient.setService(saved);

        return updated;

    }

    public boolean reset_bootloader() {
        mFlashBlocks = Am4000Board.BOOT_ERASE_BLOCKs;

        boolean updated = true;

        // If bootMode fails nothing is flashed and true is returned.
        if (bootMode()) {
            mBootLoaderUpdated = true;
            // The image comes from the kernels tools folder, not from a firmware dependency.
            updated = program(new IntelHexImage(mFirmwareManager.loadKernel("kernels/am4000/tools/boot-am4000.hex")), 0x4000, true, false, false);
        }
        Log.d("AM4000 ", "bootload reset " + String.valueOf(updated));
        return updated;
    }

    private boolean reset_application() {
        mFlashBlocks = Am4000Board.APPL_ERASE_BLOCKs;
        // Writes the tools test image at offset 0 with an EEPROM clear and no config reset.
        boolean updated = program(new IntelHexImage(mFirmwareManager.loadKernel("kernels/am4000/tools/testam4000.hex")), 0, false, false, true);
        Log.d("AM4000 ", "application reset " + String.valueOf(updated));
        return updated;
    }

    private boolean deleteEEPRomData(boolean enabled) {

        // A disabled step counts as passed.
        if (!enabled) return true;
        double timeout = mClient.timeout;
        mClient.timeout = 5;
        boolean ok = false;
        try {
            ProgrammerProtocol.ClearEEPRom resetPdb = mClient.command(new ProgrammerProtocol.ClearEEPRom());
            // Needs a non-null reply with result 0x01; the 5 s timeout is restored even after an
            // exception.
            ok = resetPdb != null && resetPdb.resultRep.equals((byte) 0x01);
            Log.d("AM4000 ", "clear eeprom " + String.valueOf(ok));
        } catch (Exception e) {
            e.printStackTrace();
        }
        mClient.timeout = timeout;

        return ok;

    }
}
