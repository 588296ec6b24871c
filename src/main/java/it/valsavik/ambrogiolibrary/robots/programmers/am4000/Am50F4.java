/*
 * Detects, updates and erases one motherboard over a Client link, and records every result on an
 * Am50M4Board that the view reads. update and eraseMotherboard both switch the client to the boot
 * service. If the version reply shows the board is not in its bootloader, they reset it into the
 * bootloader. They then run a chain of steps through the private program helper, which stops at
 * the first step that fails. update_bootloader programs only when updateWithAndBoot has set a boot
 * dependency, and any bootloader attempt sets a flag that forces the application to be rewritten.
 * Several helpers raise mClient.timeout for one command and then put the previous value back.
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
import it.valsavik.ambrogiolibrary.robots.programmers.board.Am50M4Board;
import it.valsavik.ambrogiolibrary.robots.programmers.board.BaseBoard;
import it.valsavik.ambrogiolibrary.robots.programmers.config.GenericConfig;
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.Robot4000Config;

import java.io.InputStream;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class Am50F4 extends Programmer<Firmware_DAO> {

    /**
     * Compared with getId of a version reply to tell whether the board is currently running its
     * bootloader.
     */
    private static final int BOOTLOADER_ID   = 1;
    private static final int APPL_ID         = 2;

    /**
     * Set whenever a bootloader rewrite is attempted, before its result is known;
     * update_application then reprograms even when the revisions match.
     */
    private boolean mBootLoaderUpdated = false;

    /**
     * Created in setup or injected by setBoard, and dereferenced without a null check by the
     * update, detect and notification methods, so it must exist before any of them runs.
     */
    Am50M4Board mBoard;

    private PdbHelper mPdbHelper;


    /**
     * Boot image dependency chosen by updateWithAndBoot; while it is null, update_bootloader skips
     * programming and reports success.
     */
    private Dependencies bootFirmware;

    public Am50F4(Client client, FirmwareManager firmwareManager) {
        super(client, firmwareManager);
        mPdbHelper = new PdbHelper(client);
    }

    public Am50F4(Client client, FirmwareManager firmwareManager, ProgrammerListener progLister) {
        super(client, firmwareManager, progLister);
        mPdbHelper = new PdbHelper(client);
    }

    public Am50F4(Client client, FirmwareManager firmwareManager, ProgrammerListener progLister, Firmware_DAO firmwares) {
        super(client, firmwareManager, progLister, firmwares);
        mPdbHelper = new PdbHelper(client);
    }

    /**
     * Method called just before starting, useful to set up the programmer.
     */
    @Override
    protected void setup() {
        Log.d("Am50F4", "Setup");
        // If creating the board throws, the error is only printed and mBoard stays null.
        if(mBoard == null)
            try {
                mBoard = new Am50M4Board();
            } catch (IllegalAccessException | InstantiationException e) {
                e.printStackTrace();
            }
        // The board counts as up to date when its recorded revision is not above the firmware's,
        // e.g. board 5 with firmware 5 or 6 gives true, and board 7 with firmware 6 gives false.
        if(mFirmware!=null)
            mBoard.setUpdated(mBoard.getRevision() <= mFirmware.getRevision());

        // Default block range for eraseFlash; update_bootloader, update_application and
        // reset_bootloader replace it with their own block sets before erasing.
        mFlashBlocks = Utils.RangeInt(1, 9);
    }

    /**
     * Implement the process for software update of the motherboard.
     * @return true if the softare has been successfully updated, false otherwise.
     */
    @Override
    public boolean update() {
        // The service byte is switched to 0x80 for programming and restored at the end and on the
        // early return on exception.
        byte originalService = mClient.getService(); // save service
        mClient.setService(ClientService.BOOT_SERVICE);
        // Raises the board's updating flag and notifies the view before any command is sent.
        updateStarted();
        boolean result = true;
        try {
            // step 1 detect firmware vecrsion
            int versionRep = getVersion();

            // A reply from the application records its revision, then resets the board and waits
            // one second so the next version read comes from the bootloader.
            if(getId(versionRep)!= BOOTLOADER_ID){
                // if not bootlaoder reset to bootloader mode
                mBoard.setRevision( getRevision(versionRep));
                reset(5);
                SystemClock.sleep(1000);
                versionRep = getVersion();
            }
            mBoard.setBootVersion( getRevision(versionRep) );

        } catch (Exception e) {
            e.printStackTrace();
            mBoard.setUpdating(false);
            mClient.setService(originalService); // restore original service
            return false;
        }
        // update bootloader
        result = update_bootloader() && update_application();
        if(result)
            mBoard.setUpdated();

        // refresh info
        int versionRep = getVersion();

        mBoard.setProgramId( getProgramId(versionRep) );
        mBoard.setRevision( getRevision(versionRep) );

        // On success, updateCompleted replaces the revision just read with the firmware's
        // revision.
        updateCompleted(result);
        mClient.setService(originalService); // restore original service
        return result;
    }

    /**
     * A poll runs first and its result is ignored; the check passes only when the program id in
     * the version reply equals -91.
     */
    protected boolean checkKernelProgramId() {
        poll(5);
        return getProgramId( version(5) ) == -91;
    }

    /**
     * Should be called at the beginning of the update
     */
    @Override
    public void updateStarted() {
        sendAutodetectStart(mBoard);//notify the start
        mBoard.setUpdating(true);
    }


    /**
     * Should be called at the beginning of the autodetect. Updates the view to notify the view.
     */
    protected void autodectStarted() {
        sendAutodetectStart(mBoard);
        mBoard.setDetecting(true);
    }

    /**
     * Fills the board from one version reply. In bootloader mode it sets the boot version and
     * zeroes the revision; otherwise it stores the application revision and reads the
     * configuration. The serial is the connected address without colons, e.g. 00:11:22 becomes
     * 001122. An unanswered poll throws, so autodetect reports failure.
     */
    private void _detect() throws Exception {
        mClient.setService(ClientService.BOOT_SERVICE);
        if(poll(15)){

            int versionRep = version(15);

            mBoard.setProgramId( getProgramId(versionRep) );

            if(getId(versionRep)== BOOTLOADER_ID){
                // if bootlaoder
                mBoard.setBootVersion( getRevision(versionRep) );
                mBoard.setRevision(0);
            }else {
                mBoard.setRevision( getRevision(versionRep) );

                readConfiguration();
            }
            String btAddress = mClient.getConnectedDeviceAddress();
            String serial = btAddress.replace(":","");

            mBoard.setSerial(serial);

        } else
            throw new Exception();

    }

    /**
     * Runs _detect with the client timeout lowered to 2.0. The finally block restores the timeout
     * and calls detectCompleted, so the detecting flag is cleared on both outcomes.
     */
    @Override
    public boolean autodetect() {

        autodectStarted();

        double timeout = mClient.timeout;
        mClient.timeout = 2.0;

        boolean result = true;
        try {
            _detect();
        } catch (Exception e) {
            e.printStackTrace();
            result = false;
        }
        finally {
            detectCompleted(result);
            mClient.timeout = timeout;
        }

        return result;
    }

    /**
     * Does a single version read with no poll, configuration or serial, and returns true whatever
     * the reply contains.
     */
    public boolean fastAutodetect() {

        mClient.setService(ClientService.BOOT_SERVICE);

        double timeout = mClient.timeout;
        mClient.timeout = 2.0;

        sendAutodetectStart(mBoard);
        mBoard.setDetecting(true);
        int versionRep = version(10);
        if(getId(versionRep)== BOOTLOADER_ID){
            // if bootlaoder
            mBoard.setRevision(0);
            mBoard.setBootVersion( getRevision(versionRep) );
        }else {
            mBoard.setRevision( getRevision(versionRep) );
        }

        mBoard.setProgramId( getProgramId(versionRep) );

        return true;
    }

    public short getConfigVersion() {
        // Narrows the PDB helper's version to short; readConfiguration treats -1 as meaning no
        // configuration is present.
        return (short) mPdbHelper.getVersion();
    }

    public boolean readConfiguration() {
        short vers = getConfigVersion();
        boolean b = false;
        // The config template is fetched and filled from the robot only for a version other than
        // -1. The version is stored on the board in every case, and false is returned on -1 or on
        // any exception.
        if(vers != -1)
            try {
                GenericConfig.Robot4000Generic config = Robot4000Config.INSTANCE.getConfig(vers, null);
                b = config.fromRobot(mClient);
                mBoard.setConfigurationData(config);

            } catch (Exception e) {
                e.printStackTrace();
            }

        mBoard.setConfigVersion(vers);
        return b;
    }

    /**
     * Notify that detection has been completed. Updates the view to notify the result.
     * @param result if the detection has been successfull.
     */
    protected void detectCompleted(boolean result) {
        mBoard.setNotFound(!result);
        mBoard.setDetecting(false);
    }

    /**
     * Implement the programmin function
     * @return true if the programming has been successful.
     */
    @Override
    public boolean program() {
        if(mFirmware == null)
            return false;
        // The image is sent at offset 0 with transfer parameters 1024 and 128 and a fill pattern
        // of single 0xFF bytes, the same values the private program helper uses.
        return transferProgramEx((new IntelHexImage(mFirmwareManager.loadFirmware(mFirmware.getPath()))), 1024, 128 ,makePattern(new byte[]{(byte)0xff}), 0);
    }

    /**
     * Erase and write use the same kernel, which is why loadWriteKernel has nothing to load and
     * returns true.
     */
    @Override
    public String getWriteKernel() {return getEraseKernel();}

    @Override
    public boolean loadEraseKernel() {

        InputStream stream = mFirmwareManager.loadKernel(getEraseKernel());
        // A missing kernel stream returns false before loadKernel is tried.
        return stream != null && loadKernel(BOOTLOADER_ID, new IntelHexImage(stream));
    }

    @Override
    public boolean loadWriteKernel() {
        return true;
    }

    /**
     * Put the motherboard in bootloader mode, ready to be programmed.
     * @return true of the motherboard is in bootloader mode, false otherwise.
     */
    @Override
    public boolean bootMode() {
        // Only the first poll and the reset decide the result. The one-second wait, the second
        // poll and the version read give the bootloader time to start, and their results are
        // ignored.
        if(poll(30) && reset(5)){
            SystemClock.sleep(1000);
            poll(20);
            getVersion();
            return true;
        }
        return false;
    }

    @Override
    public BaseBoard getBoardData() {
        return mBoard;
    }

    /**
     * To be used to call updateView with the update progress
     * @param progress percentage of progress
     */
    @Override
    public void progress(int progress) {
        mBoard.setProgress(progress);
    }

    @Override
    public void setBoard(BaseBoard board) {
        // Any board that is not an Am50M4Board makes this cast throw ClassCastException.
        mBoard = (Am50M4Board) board;
    }

    /**
     * Update the view, notifying the completion of the update.
     * @param result if the software update has been successfull
     */
    @Override
    public void updateCompleted(boolean result) {
        // The revision is changed only on success with a selected firmware, and the updating flag
        // is cleared in every case.
        if(result && mFirmware != null)
            mBoard.setRevision(mFirmware.getRevision());
        mBoard.setUpdating(false);
    }

    /**
     * When asked, sends the firmware's config value as an UpdatePdb command and succeeds only on
     * result byte 0x01; a null reply or an exception gives false. When not asked it returns true,
     * so the program chain continues.
     */
    private boolean updateConfig(boolean updateConfig) {
        if(updateConfig) {
            try {
                ProgrammerProtocol.UpdatePdb test = mClient.command(new ProgrammerProtocol.UpdatePdb((short) mFirmware.getConfig()));

                if(test == null)
                    return false;
                if(!test.resultRep.equals((byte)0x01))
                    return false;
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            }
        }
        return true;
    }

    /**
     * Uses a 3.0 timeout for this command and succeeds only on result byte 0xFF. The timeout is
     * restored after the catch, so an exception does not leave it raised.
     */
    private boolean resetSlaves() {
        double timeout = mClient.timeout;
        mClient.timeout = 3.0;
        boolean result = false;
        try {
            ProgrammerProtocol.ResetSlave test = mClient.command(new ProgrammerProtocol.ResetSlave());
            if(test != null)
                if(test.resultRep.equals((byte)0xFF))
                    result = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        mClient.timeout = timeout;
        return result;
    }

    private boolean program(RomImage image, int offset, boolean runKernel,
                            boolean updateConfig, boolean clear) {
        boolean result = false;

        if(image == null)
            return result;

        // The steps run in order and stop at the first false: erase kernel, slave reset, flash
        // erase over mFlashBlocks, optional config update, optional EEPROM clear, then the image
        // transfer at the given offset.
        result =
                loadEraseKernel() &&
                        resetSlaves() &&
                        eraseFlash() &&
                        updateConfig(updateConfig) &&
                        deleteEEPRomData(clear) &&
                        transferProgramEx(image, 1024, 128 ,makePattern(new byte[]{(byte)0xff}), offset);
        if(!runKernel)
            return result;

        // With runKernel, the loaded code is started and reset even if the chain failed; the final
        // result also needs the poll and the reset to succeed.
        run(5);
        SystemClock.sleep(500);

        result = poll( 10) && reset(5) && result;

        return result;
    }


    // user firmware update

    public boolean update_bootloader() {
        // Selects the boot block set, which eraseFlash uses inside program.
        mFlashBlocks = Am50M4Board.BOOT_ERASE_BLOCKs;
        boolean result = true;

        if(bootFirmware != null){

            if(bootMode()) {

                int versionRep = getVersion();
                // Reprograms only when the program id or the revision differs from the dependency,
                // e.g. board revision 3 against dependency revision 4. The image goes to 0x4000
                // and the kernel runs afterwards, with no config update or EEPROM clear.
                if(getProgramId(versionRep)!= bootFirmware.getProgramId() || getRevision(versionRep)!=bootFirmware.getRevision()){
                    mBootLoaderUpdated = true;
                    result = program((new IntelHexImage(mFirmwareManager.loadFirmware(bootFirmware.getPath()))), 0x4000, true, false, false);
                }
            }
        }
        Log.d("AM50F4 ", "bootload update "+String.valueOf(result));
        return result;
    }

    private boolean update_application() {
        mFlashBlocks = Am50M4Board.APPL_ERASE_BLOCKs;
        boolean result = true;

        // Writes at offset 0 with a config update when the revisions differ or a bootloader
        // attempt happened, e.g. board 7 with firmware 7 is skipped unless the flag is set.
        if(mFirmware != null && (mBoard.getRevision() != mFirmware.getRevision() || mBootLoaderUpdated)) {
            result = program((new IntelHexImage(mFirmwareManager.loadFirmware(mFirmware.getPath()))), 0x0000, false, true, false);
        }

        Log.d("Am50M4 ", "application update "+ String.valueOf(result));
        return result;
    }

    public boolean updateWithAndBoot(Firmware_DAO daoProvider, int deviceId){
        // Takes the first boot dependency for the device id, or none when the lookup returns null,
        // then runs the inherited updateWith.
        Dependencies[] bootFirmwares = daoProvider.getDeviceFirmware("boot", deviceId);
        bootFirmware = bootFirmwares!=null ? bootFirmwares[0] : null;
        return updateWith(daoProvider);
    }

    @Deprecated
    public boolean setServiceDate(int year, int month, int day){

        // Returns the seconds between the base moment and the given day, in the default time zone.
        // year is added to the base year, and month is 1-based and shifted to the 0-based month
        // that Calendar expects. The result is narrowed to int for the PDB header.
        Calendar calendar = new GregorianCalendar(2000, 0, 1);
        long zero_time =  calendar.getTimeInMillis() / 1000;

        calendar.set(2000+year, month-1, day);
        long current_time =  calendar.getTimeInMillis() / 1000;
        current_time -= zero_time;

        // set header
        return mPdbHelper.setServiceDate((int) current_time);
    }


    /**
     * Enters the bootloader the same way update does, then rewrites the bootloader from the
     * bundled image, erases flash and clears EEPROM. On success it waits, polls, resets and sets
     * both revision and boot version to 0x0000B863.
     */
    public boolean eraseMotherboard() {

        byte originalService = mClient.getService(); // save service
        mClient.setService(ClientService.BOOT_SERVICE);
        updateStarted();
        boolean result = true;

        try {

            // step 1 detect firmware vecrsion
            int versionRep = getVersion();

            if(getId(versionRep)!= BOOTLOADER_ID){
                // if not bootlaoder reset to bootloader mode
                mBoard.setRevision( getRevision(versionRep));
                reset(5);
                SystemClock.sleep(1000);
                getVersion();
            }

        } catch (Exception e) {
            e.printStackTrace();
            mBoard.setUpdating(false);
            mClient.setService(originalService); // restore original service
            return false;
        }

        // reset bootloader, then erase flash and eeprom
        result =  reset_bootloader() &&
                loadEraseKernel() &&
                eraseFlash() &&
                deleteEEPRomData(true);

        if(result){
            SystemClock.sleep(500);
            poll(10);
            reset(5);
            mBoard.setUpdated();
        }

        if(result) {
            mBoard.setRevision(0x0000B863);
            mBoard.setBootVersion(0x0000B863);
        }
        mBoard.setUpdating(false);
        mClient.setService(originalService); // restore original service
        return result;
    }

    /**
     * Unlike update_bootloader, this compares no versions: it programs the bundled boot image at
     * 0x4000 whenever bootMode succeeds, and it sets the bootloader flag.
     */
    public boolean reset_bootloader() {
        mFlashBlocks = Am50M4Board.BOOT_ERASE_BLOCKs;

        boolean result = true;

        if(bootMode()) {
            mBootLoaderUpdated = true;
            result = program((new IntelHexImage(mFirmwareManager.loadKernel("kernels/am4000/tools/boot-am50m4.hex"))), 0x4000, true, false, false);
        }
        Log.d("Am50M4 ", "bootload reset "+ String.valueOf(result));
        return result;
    }

    private boolean reset_application() {
        mFlashBlocks = Am50M4Board.APPL_ERASE_BLOCKs;
        boolean result;
            // Writes a bundled image at offset 0 with an EEPROM clear, no config update and no
            // kernel run.
            result = program((new IntelHexImage(mFirmwareManager.loadKernel("kernels/am50fm4/tools/testam50m4.hex"))), 0x0000, false, false, true);

        Log.d("Am50M4 ", "application reset "+ String.valueOf(result));
        return result;
    }

    private boolean deleteEEPRomData(boolean clearEeprom) {
        // When no clear is requested, returns true without sending anything. Otherwise it sends
        // ClearEEPRom with a 5.0 timeout, needs result byte 0x01, and restores the timeout even
        // after an exception.
        if(!clearEeprom)
            return true;

        double timeout = mClient.timeout;
        mClient.timeout = 5.0;

        boolean result = false;
        try {
            ProgrammerProtocol.ClearEEPRom test = mClient.command(new ProgrammerProtocol.ClearEEPRom());
            result = test != null && test.resultRep.equals((byte)0x01);
            Log.d("Am50M4 ", "clear eeprom "+ String.valueOf(result));
        } catch (Exception e) {
            e.printStackTrace();
        }

        mClient.timeout = timeout;
        return result;
    }

    @Override
    public String getEraseKernel() {
        return "kernels/am50fm4/program-am50m4.hex";
    }

    @Override
    public byte[] readSerial(int size) {
        // not used
        return new byte[0];
    }

    @Override
    public void writeSerial(byte[] buff) {
        // not used
    }

    @Override
    public String getTargerDevice() { return "am50fm4"; }
}
