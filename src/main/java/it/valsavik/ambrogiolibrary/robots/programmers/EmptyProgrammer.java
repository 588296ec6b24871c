/*
 * Identifies an unknown board through the common boot protocol without programming anything; every
 * programming and serial operation is a no-op or reports failure. autodetect polls the board and
 * starts the application if a known boot id answers. It records the program id and revision from
 * the version word, then forces the board into boot mode. When no usable program id was recorded,
 * it hands AM2000 boards to a dedicated Am2000 programmer.
 */
package it.valsavik.ambrogiolibrary.robots.programmers;

import android.util.Log;

import it.valsavik.ambrogiolibrary.communication.Client;
import it.valsavik.ambrogiolibrary.communication.ClientService;
import it.valsavik.ambrogiolibrary.database.Firmware_DAO;
import it.valsavik.ambrogiolibrary.programmers.FirmwareManager;
import it.valsavik.ambrogiolibrary.programmers.ProgramID;
import it.valsavik.ambrogiolibrary.robots.programmers.board.BaseBoard;

public class EmptyProgrammer extends Programmer<Firmware_DAO> {
    BaseBoard mBoard;
    /**
     * Program ids treated as bootloaders by isBootId.
     */
    private final byte[] bootIds = {ProgramID.AM2000_BOOT, ProgramID.AM50_BOOT, ProgramID.AM3000_BOOT,ProgramID.NAUTILUS_BOOT };

    public EmptyProgrammer(Client client, FirmwareManager firmwareManager) {
        super(client, firmwareManager, null);
    }

    public EmptyProgrammer(Client client, FirmwareManager firmwareManager, ProgrammerListener listener, Firmware_DAO boardFirmware) {
        super(client, firmwareManager, listener, boardFirmware);
    }

    public EmptyProgrammer(Client client, FirmwareManager firmwareManager, ProgrammerListener listener) {
        this(client,firmwareManager,listener, null);
    }

    @Override
    protected void setup(){
        mBoard = new BaseBoard();
    }

    @Override
    public boolean program() {
        return false;
    }

    @Override
    public String getEraseKernel() {
        return null;
    }

    @Override
    public String getWriteKernel() {
        return null;
    }

    @Override
    public String getTargerDevice() {
        return null;
    }

    @Override
    public boolean loadEraseKernel() {
        return false;
    }

    @Override
    public boolean loadWriteKernel() {
        return false;
    }

    @Override
    public boolean bootMode() {
        // Only a boot id seen in this version read updates the board, but the result is checked on
        // the stored bootId, so a boot id from an earlier call keeps this returning true.
        if(reset(5) && poll(5)) {
            int ver = version();
            if (isBootId(getProgramId(ver))) {
                mBoard.setBootId(getProgramId(ver));
            }
            return isBootId(mBoard.getBootId());
        }
        return false;
    }

    /**
     * Linear scan of bootIds, logging each comparison; AM2000_BOOT matches, while any id outside
     * the four listed returns false.
     */
    private boolean isBootId(byte b){
        for(byte bb :bootIds) {
            Log.d("EmptyProgrammer: ",String.format("%02X - %02X",bb,b));
            if(bb == b)
                return true;
        }
        Log.d("EmptyProgrammer", " no boot : %02X");
        return false;
    }

    @Override
    public boolean autodetect() {
        mClient.setService(ClientService.BOOT_SERVICE);
        if(poll(5)) {
            int ver = version();
            if(isBootId(getProgramId(ver))){
                run();
            }
            ver = version();
            // AM2000_BOOT or a zero version leaves the program id as it was and sets revision to
            // 0.
            if(getProgramId(ver)!=ProgramID.AM2000_BOOT&&ver!=0) {
                mBoard.setProgramId(getProgramId(ver));
                mBoard.setRevision(getRevision(ver));
            }
            else{
                mBoard.setRevision(0);
            }
            Log.d("EmptyProgrammer","enter in boot");
            if (bootMode()) {
                Log.d("EmptyProgrammer","entered in boot");
                // A recorded program id other than 0 and 0x62 counts as detected; otherwise
                // detection falls back to specializedAutodetect.
                if(mBoard.getProgramId()!=0 && mBoard.getProgramId()!=(byte)0x62)
                    return true;
                else
                    return specializedAutodetect();
            }
        }
        return false;
    }

    @Override
    public void writeSerial(byte[] serial) {

    }

    @Override
    public byte[] readSerial(int bank) {
        return new byte[0];
    }

    @Override
    public BaseBoard getBoardData() {
        return mBoard;
    }

    @Override
    public void setBoard(BaseBoard board) {    }

    @Override
    public void updateStarted() {

    }

    @Override
    public boolean update() {
        return false;
    }

    @Override
    public void updateCompleted(boolean ok) {

    }

    /**
     * Only boards whose stored boot id is AM2000_BOOT are handed on; a new Am2000 programmer
     * sharing this client, firmware manager and listener then runs its own autodetect.
     */
    private boolean specializedAutodetect(){
        if(mBoard.getBootId()!=ProgramID.AM2000_BOOT) {
            return false;
        }
        Am2000 am2000Programmer = new Am2000(mClient, mFirmwareManager,weakListener.get());
        return am2000Programmer.autodetect();
    }


    @Override
    public void progress(int progress) {
        mBoard.setProgress(progress);
    }
}
