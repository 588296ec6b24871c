/*
 * Programs the Connect board as a slave, taking kernel paths, the boot image, the offset and the
 * erase block sets from the Am4000Connect object rather than from constants. The bootloader is
 * reprogrammed only after remoteBootMode succeeds and only when the reported revision differs from
 * the board's expected boot revision. The application image is chosen from the firmware list by
 * hardware revision. Both paths use the inherited program call with the byte 0xa9.
 */
package it.valsavik.ambrogiolibrary.robots.programmers.am4000;

import it.valsavik.ambrogiolibrary.communication.Client;
import it.valsavik.ambrogiolibrary.packetsmanager.profile.model.Dependencies;
import it.valsavik.ambrogiolibrary.programmers.FirmwareManager;
import it.valsavik.ambrogiolibrary.programmers.IntelHexImage;
import it.valsavik.ambrogiolibrary.robots.programmers.ProgrammerListener;
import it.valsavik.ambrogiolibrary.robots.programmers.board.Am4000Connect;

import java.io.InputStream;

public class Am50F4ConnectProgrammer extends Am50F4SlaveProgrammer<Am4000Connect> {

    public Am50F4ConnectProgrammer(Client client, FirmwareManager firmwareManager, short address) {
        super(client, firmwareManager, address);
    }

    public Am50F4ConnectProgrammer(Client client, FirmwareManager firmwareManager, ProgrammerListener progLister, short address) {
        super(client, firmwareManager, progLister, address);
    }

    public Am50F4ConnectProgrammer(Client client, FirmwareManager firmwareManager, ProgrammerListener progLister, short address, Dependencies[] firmwares) {
        super(client, firmwareManager, progLister, address, firmwares);
    }

    @Override
    protected void setup() {
        // Sets device id 0x66; the updated flag is computed against the first firmware entry only.
        mDeviceId = 0x66;
        if(mBoard==null)
            mBoard = new Am4000Connect();

        if(mFirmware!=null)
            mBoard.setUpdated(mBoard.getRevision() <= mFirmware[0].getRevision());

    }

    @Override
    public String getEraseKernel() {return mBoard.getEraseKernel();}

    @Override
    public String getWriteKernel() {return mBoard.getWriteKernel();}

    @Override
    protected boolean update_bootloader() {
        if(remoteBootMode()){

            int versionRep = getVersion();

            // A mismatch, e.g. reported 2 against expected 3, rewrites the boot area; a match
            // returns true without touching flash, and a failed remoteBootMode returns false.
            if(getRevision(versionRep)!=mBoard.getBOOTRevision()){
                mFlashBlocks = mBoard.getBOOT_ERASE_BLOCKs();
                InputStream bootFirmware = mFirmwareManager.loadKernel(mBoard.getBOOTLOADER());
                IntelHexImage bootImage = new IntelHexImage(bootFirmware);
                return bootFirmware != null && program(bootImage, mBoard.getOffset(), true, (byte)0xa9);
            }
            else
                return true;
        }
        return false;
    }

    @Override
    protected Dependencies getFirmwareByHwRevision() {
        // The first entry whose hardware value equals the board's hardware revision is used; when
        // none matches, null is returned and update_application gives false.
        for (Dependencies firmware : mFirmware)
            if(firmware.hardware.intValue()==mBoard.getHwRevision())
                return firmware;
        return null;
    }

    @Override
    public boolean update_application() {

        Dependencies firmware = getFirmwareByHwRevision();
        if(firmware==null)
            return false;

        mFlashBlocks = mBoard.getAPPL_ERASE_BLOCKs();

        return program(mFirmware == null ? null : new IntelHexImage(mFirmwareManager.loadFirmware(firmware.getPath())), 0, false, (byte)0xa9);
    }

    @Override
    public String getTargerDevice() { return "connect"; }
}
