/*
 * Programs and detects the communication box by driving its bootloader over a client link.
 * Detection resets the box and starts the application if it is still in boot. It then reads the
 * version word and stores the revision, program id and serial on a CommBoxBoard. update() switches
 * the client to the boot service and detects. It then enters boot, loads the programmer kernel,
 * erases flash and writes an Intel HEX image. Finally it restarts the box, rereads the version and
 * restores the previous service.
 */
package it.valsavik.ambrogiolibrary.robots.programmers;

import android.os.SystemClock;
import android.util.Log;

import com.zaldetec.valdalor.commons.definitions.protocols.commbox.Serial;

import it.valsavik.ambrogiolibrary.Utils;
import it.valsavik.ambrogiolibrary.communication.Client;
import it.valsavik.ambrogiolibrary.communication.ClientService;
import it.valsavik.ambrogiolibrary.database.Firmware_DAO;
import it.valsavik.ambrogiolibrary.programmers.FirmwareManager;
import it.valsavik.ambrogiolibrary.programmers.IntelHexImage;
import it.valsavik.ambrogiolibrary.programmers.ProgramID;
import it.valsavik.ambrogiolibrary.robots.programmers.board.BaseBoard;
import it.valsavik.ambrogiolibrary.robots.programmers.board.CommBoxBoard;
import it.valsavik.ambrogiolibrary.robots.programmers.interfaces.LPC;

import java.io.InputStream;
import java.nio.ByteBuffer;

public class CommBox extends LPCProgrammer<CommBoxBoard> implements LPC.Commbox {

    public CommBox(Client client, FirmwareManager firmwareManager) {
        super(client, firmwareManager);
    }

    public CommBox(Client client, FirmwareManager firmwareManager, ProgrammerListener listener) {
        super(client, firmwareManager, listener);
    }

    public CommBox(Client client, FirmwareManager firmwareManager, ProgrammerListener listener, Firmware_DAO boardFirmware) {
        super(client, firmwareManager, listener, boardFirmware);
    }

    @Override
    protected void setup() {
        // Flash blocks are taken as Utils.RangeInt(1, 7); the board is created only when absent,
        // so an existing board is kept.
        mFlashBlocks = Utils.RangeInt(1, 7);
        if(mBoard==null) {
            mBoard = new CommBoxBoard();
        }
        // Marks the board as up to date when its revision is not greater than the firmware
        // revision, and as not updated otherwise; with no firmware the flag is left unchanged.
        if(mFirmware!=null) {
            if(mBoard.getRevision() > mFirmware.getRevision()){
                mBoard.setUpdated(false);
            }
            else{
                mBoard.setUpdated(true);
            }
        }
    }

    /**
     * Returns true without touching the board when franciscan is false, and also when no firmware
     * is set; otherwise the chain stops at the first failing step, so a failed boot entry skips
     * kernel load, erase and write.
     */
    private boolean updateApplication(final boolean franciscan){
        boolean programmed=true;

        if(!franciscan)
            return true;

        if(mFirmware!=null){
            InputStream fwImage = mFirmwareManager.loadFirmware(mFirmware.getPath());
            IntelHexImage romImage = new IntelHexImage(fwImage);
            programmed = bootMode() && loadWriteKernel() && eraseFlash() && program(romImage);
        }
        return programmed;
    }

    @Override
    public boolean update() {
        boolean updated;
        // The current service is saved here and restored at the end, so callers return to the
        // service they used before the update; detection failures below are only logged and
        // programming is attempted regardless.
        byte outerservice = mClient.getService();
        mClient.setService(ClientService.BOOT_SERVICE);
        updateStarted();
        try {
            _detect();
        } catch (Exception e) {
            e.printStackTrace();
        }
        updated = updateApplication(true);
        if(updated)
            mBoard.setUpdated();
        else
            mBoard.setError();
        // After programming, the box is polled, reset and run with 1.5 s pauses, so the version
        // read below comes from the freshly started application.
        poll(10);
        reset(5);
        SystemClock.sleep(1500);
        run(5);
        SystemClock.sleep(1500);
        int ver = getVersion();
        Log.d("COMMBOX",String.format("%08X - %02X",ver,getProgramId(ver)));
        mBoard.setProgramId(getProgramId(ver));
        mBoard.setRevision(getRevision(ver));
        // updateCompleted runs after the revision read above and replaces it with the firmware
        // revision when the update succeeded and firmware is set.
        updateCompleted(updated);
        mClient.setService(outerservice);
        return updated;
    }

    /**
     * Leaves revision 0 when the box stays in boot or answers version 0; only a running
     * application also has its serial read.
     */
    private void _detect() throws Exception {
        reset(5);
        SystemClock.sleep(1500);
        if(isBootMode()) {
            run(10);
            SystemClock.sleep(1500);
        }
        int ver = version(10);
        if(!isBootMode()&&ver!=0) {
            Log.d("COMMBOX",String.format("%08X - %02X - %02X - %d",ver,getProgramId(ver),getId(ver), getRevision(ver)));
            mBoard.setRevision(getRevision(ver));
            mBoard.setSerial(readSerial(0));
            Log.d("COMMBOX","running: "+getRevision(ver));
        }
        else{
            mBoard.setRevision(0);
            Log.d("COMMBOX","Not Running!");
        }
        mBoard.setProgramId(getProgramId(ver));
    }

    /**
     * Same check as _detect without the initial reset, with a shorter wait and no serial read; it
     * always returns true, so the outcome shows only in the board's revision.
     */
    public boolean fastAutodetect(){
        if(isBootMode()) {
            run(10);
            SystemClock.sleep(500);
        }
        int ver = version(10);
        if(!isBootMode()&&ver!=0) {
            mBoard.setRevision(getRevision(ver));
        }
        else{
            mBoard.setRevision(0);
        }
        mBoard.setProgramId(getProgramId(ver));
        return true;
    }


    @Override
    public boolean autodetect() {
        boolean ok=true;
        mClient.setService(ClientService.BOOT_SERVICE);
        // The client timeout is lowered to 2.0 for detection and restored in finally, even when
        // polling or detection throws.
        double timeout = mClient.timeout;
        mClient.timeout = 2.0;
        sendAutodetectStart(mBoard);
        mBoard.setDetecting(true);
        try {
            ok &= poll(10);
            // A failed poll is turned into an exception so the catch block sets ok to false and
            // detectCompleted reports the board as not found.
            if(!ok) throw new Exception();
            _detect();
        } catch (Exception e) {
            e.printStackTrace();
            ok = false;
        }finally {
            detectCompleted(ok);
            mClient.timeout = timeout;
        }
        return ok;
    }

    public boolean isBootMode(){
        return pollAndcheckProgramId(ProgramID.COMMUNICATION_BOX_BOOT);
    }

    @Override
    public boolean loadEraseKernel() {
        boolean programmed;
        // Erase and write kernels are the same file, so loading either one loads programmer.hex,
        // passing 0 to loadKernel; a missing kernel stream returns false.
        InputStream kimage = mFirmwareManager.loadKernel(getWriteKernel());
        programmed = kimage!=null;
        if(programmed) {
            IntelHexImage romImage = new IntelHexImage(kimage);
            programmed = loadKernel(0, romImage);
        }
        return programmed;
    }

    @Override
    public String getEraseKernel() {
        return "kernels/commbox/programmer.hex";
    }

    @Override
    public String getTargerDevice() {
        return "commbox";
    }

    @Override
    public String getWriteKernel() {
        return getEraseKernel();
    }

    @Override
    public boolean loadWriteKernel() {
        return loadEraseKernel();
    }

    @Override
    public boolean bootMode() {
        mClient.setService(ClientService.BOOT_SERVICE);
        // booted keeps the result of the first poll only, so the method returns false if that poll
        // failed even when the reset path later reaches the boot program.
        boolean booted = poll(10);
        // The box is reset and polled again only when the running program is not the boot one,
        // before the final version check.
        if(getProgramId(version())!=ProgramID.COMMUNICATION_BOX_BOOT){
            reset(5);
            SystemClock.sleep(500);
            poll(5);
        }
        return getProgramId(version())==ProgramID.COMMUNICATION_BOX_BOOT&&booted;
    }

    @Override
    public void writeSerial(byte[] serial) {

    }

    @Override
    public byte[] readSerial(int bank) {
        // bank is ignored; the UUID comes from a UuidQuery command, and a missing reply or a
        // reflection failure creating the command yields null.
        byte [] serial = null;
        try {
            Serial.UuidQuery serQuery = mClient.command(new Serial.UuidQuery());
            if(serQuery!=null)
                serial = serQuery.uuidRep.encode();
        } catch (InstantiationException|IllegalAccessException e) {
            e.printStackTrace();
            serial = null;
        }
        return serial;
    }

    @Override
    protected ByteBuffer queryUID() {
        return ByteBuffer.wrap(readSerial(0));
    }

    @Override
    public BaseBoard getBoardData(){
        return mBoard;
    }

    @Override
    public void progress(int progress) { mBoard.setProgress(progress); }

    @Override
    public void setBoard(BaseBoard mBoard) {
        this.mBoard = (CommBoxBoard)mBoard;
    }

    @Override
    public void updateStarted() {
        sendAutodetectStart(mBoard);
        mBoard.setUpdating(true);
    }

    @Override
    public void updateCompleted(boolean integral) {
        if(integral && mFirmware!=null)
            mBoard.setRevision(mFirmware.getRevision());
        mBoard.setNotFound(!integral);
        mBoard.setUpdating(false);
    }

    protected void detectCompleted(final boolean integral) {
        mBoard.setNotFound(!integral);
        mBoard.setDetecting(false);
    }
}
