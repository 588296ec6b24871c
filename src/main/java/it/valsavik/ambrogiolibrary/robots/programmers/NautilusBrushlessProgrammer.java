/*
 * Drives firmware detection and update of the four brushless motor drivers that are reached
 * through an I2C bridge. setup fills a map from each I2C id to a DrvBrushlessBoard, which holds
 * that motor's revision, serial, progress and status flags. autodetect loads the bridge kernel if
 * needed and then visits each id one at a time through selectBridge(byte), reading its version and
 * serial. update resets every motor into boot, selects all outdated ids at once and flashes them
 * together. The client's service and timeout are shared state: methods switch between the boot,
 * bridge master and bridge slave services, and save and restore the timeout around bridge
 * selection.
 */
package it.valsavik.ambrogiolibrary.robots.programmers;

import android.os.SystemClock;
import android.util.Log;

import it.valsavik.ambrogiolibrary.communication.Client;
import it.valsavik.ambrogiolibrary.communication.ClientService;
import it.valsavik.ambrogiolibrary.packetsmanager.profile.model.Dependencies;
import it.valsavik.ambrogiolibrary.programmers.FirmwareManager;
import it.valsavik.ambrogiolibrary.programmers.IntelHexImage;
import it.valsavik.ambrogiolibrary.programmers.ProgramID;
import it.valsavik.ambrogiolibrary.programmers.SRecordImage;
import it.valsavik.ambrogiolibrary.robots.programmers.board.Am2000Board;
import it.valsavik.ambrogiolibrary.robots.programmers.board.BaseBoard;
import it.valsavik.ambrogiolibrary.robots.programmers.board.DrvBrushlessBoard;
import it.valsavik.ambrogiolibrary.robots.programmers.interfaces.NautilusI2C;

import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * La classe che si occupa del bridge di boot e di eseguire il programmatore dei diversi singoli Brushless
 */

public class NautilusBrushlessProgrammer extends NautilusI2CBaseProgrammer implements NautilusI2C  {

    // Variabili
    byte[] mI2CDeviceIds;
    /**
     * Keyed by I2C id; getMotorsData hands out this live map, so boards replaced by setBoard are
     * visible to its callers.
     */
    HashMap<Byte, DrvBrushlessBoard> mMotors;
    byte mRemoteBootId;
    /**
     * Matched to mI2CDeviceIds by index in initMotors, so both arrays must keep the same length
     * and order.
     */
    private static final String[] deviceLabels = {"turbine front", "turbine back", "left", "right"};
    // Costruttori

    public NautilusBrushlessProgrammer(Client client, FirmwareManager firmwareManager) {
        super(client, firmwareManager);
    }

    public NautilusBrushlessProgrammer(Client client, FirmwareManager firmwareManager, ProgrammerListener listener) {
        super(client, firmwareManager, listener);
    }

    public NautilusBrushlessProgrammer(Client client, FirmwareManager firmwareManager, ProgrammerListener listener, Dependencies dependencies) {
        super(client, firmwareManager, listener, dependencies);
    }

    public NautilusBrushlessProgrammer(Client client, FirmwareManager firmwareManager, ProgrammerListener listener, Dependencies dependencies, Am2000Board board) {
        super(client, firmwareManager, listener, dependencies, board);
    }

    @Override
    protected void setup(){
        mSkippable = false;
        mFlashBlocks = DrvBrushlessBoard.ERASE_BLOCK;
        // This order sets the order in which resetAll and queryMotorsData visit the motors, and
        // each id needs a label at the same index in deviceLabels.
        mI2CDeviceIds = new byte[]{FRONT_TURBINE_I2C_ID, BACK_TURBINE_I2C_ID, LEFT_WHEEL_I2C_ID, RIGHT_WHEEL_I2C_ID};
        mRemoteBootId = ProgramID.MOTOR_BOOT;
        initMotors();
    }

    private void initMotors() {
        mMotors = new HashMap<>();
        for(int i=0; i<mI2CDeviceIds.length; i++)
            mMotors.put(mI2CDeviceIds[i], new DrvBrushlessBoard(deviceLabels[i]));
    }

    public HashMap<Byte, DrvBrushlessBoard> getMotorsData(){
        return mMotors;
    }

    public DrvBrushlessBoard getMotorData(byte id){
        if(mMotors.containsKey(id))
            return mMotors.get(new Byte(id));
        else
            return null;
    }
    @Override
    public boolean update() {
        // Quali motori devono essere aggiornati?
        List<Byte> updateList = new ArrayList<Byte>(){{
            // Motors already at the firmware revision are not flashed but are still marked
            // updating and updated, so they report done alongside the others.
            for(Byte key : mMotors.keySet()){
                if(mMotors.get(key).getRevision() != mFirmware.getRevision()) add(key);
                else {
                    mMotors.get(key).setUpdating(true);
                    mMotors.get(key).setUpdated();
                }
            }
        }};
        mClient.setService(ClientService.BOOT_SERVICE);
        // Informa che stiamo iniziando un aggiornamento
        updateStarted();

        // Se serve fare aggiornamento
        boolean success = true;
        if(updateList.size() > 0) {
            // Each step runs only if the previous one returned true: every motor is reset into
            // boot, all outdated ids are selected together, then erase, write and reset happen
            // once for the whole group. Example: if resetAll fails, selection, erase and
            // programming are skipped and every motor in updateList gets setError.
            success = poll(20) && uploadBridge() && resetAll() && selectBridge(updateList.toArray(new Byte[0])) && poll(40) && eraseFlash() && program() && reset(5);
            for (Byte key : updateList) {
                if (success) mMotors.get(key).setUpdated();
                else mMotors.get(key).setError();
            }
        }
        // Informa che abbiamo terminato l'aggiornamento
        updateCompleted(success);
        return true;
    }
    @Override
    public void updateStarted() {
        // Diciamo ad ogni Drv che stiamo avviando l'autodetect
        // Impostiamo la modalità "updating"
        for(DrvBrushlessBoard board : mMotors.values()){
            sendAutodetectStart(board);
            board.setUpdating(true);
            // Spaces the autodetect-start messages 50 ms apart, so four motors add 200 ms before
            // the update starts.
            SystemClock.sleep(50);
        }
    }
    @Override
    public void updateCompleted(boolean success) {
        for(DrvBrushlessBoard board : mMotors.values()) {
            // On success every board gets the firmware revision, including boards skipped because
            // they already had it; on failure revisions are left unchanged.
            if(success) board.setRevision(mFirmware.getRevision());
            board.setUpdating(false);
        }
    }

    @Override
    public boolean autodetect() {
        mClient.setService(ClientService.BOOT_SERVICE);
        double t = mClient.timeout;
        // Shortens the client timeout to 2 for the whole probe and puts the saved value back
        // afterwards.
        mClient.timeout = 2;
        // queryMotorsData runs only once the bridge kernel is in place and answers a poll.
        boolean success =  poll(5) && uploadBridge() && poll(10) && queryMotorsData();
        mClient.timeout = t;
        return success;
    }

    @Override
    public boolean program(){
        // Returns false when no firmware has been chosen, before anything is read from the
        // firmware manager.
        if(mFirmware == null) return false;
        return transferProgram(
                new IntelHexImage(mFirmwareManager.loadFirmware(mFirmware.getPath())),
                256,
                128,
                makePattern(new byte[]{(byte) 0xFF, (byte) 0xFF, (byte) 0xFF, 0x00}),
                0
        );
    }
    @Override
    public String getTargerDevice() {
        return "brushless";
    }

    @Override
    public String getEraseKernel() {
        return null;
    }

    @Override
    public boolean loadEraseKernel() {
        // Neither an erase nor a write kernel is used for these motors: the getters return null
        // and the loaders report success without sending anything.
        return true;
    }

    @Override
    public String getWriteKernel() {
        return null;
    }

    @Override
    public boolean loadWriteKernel() {
        return true;
    }

    /**
     * Segnala al programmatore che c'è stato un progresso e lo propaga a tutti i motori
     *
     * @param progress il valore del progresso
     */
    @Override
    public void progress(int progress) {
        for(DrvBrushlessBoard board : mMotors.values()) board.setProgress(progress);
    }
    @Override
    public void setBoard(BaseBoard board) {
        for(Byte key : mMotors.keySet()){
            // Replaces the first motor whose full type equals the new board's; if none matches,
            // the map is unchanged, and a board that is not a DrvBrushlessBoard throws
            // ClassCastException.
            if(mMotors.get(key).getFullType().equals(((DrvBrushlessBoard)board).getFullType())){
                mMotors.put(key, (DrvBrushlessBoard)board);
                break;
            }
        }
    }

    @Override
    public byte[] readSerial(int increment) {
        // The increment is narrowed to a byte before the query; a failed poll gives an empty
        // array, while querySerial itself gives null when there is no reply.
        return poll(5) ? querySerial((byte) increment) : new byte[0];
    }

    @Override
    public void writeSerial(byte[] serial) {

    }

    private boolean queryMotorsData() {
        boolean success = false;
        for(Byte id : mI2CDeviceIds) {
            // indichiamo al motore che stiamo percorrendo
            sendAutodetectStart(mMotors.get(id));
            mMotors.get(id).setDetecting(true);
            // selezioniamo il bridge
            if(selectBridge(id)){
                // If the motor is still in its boot program, it is started with run and polled; a
                // failure there only signals COMMUNICATION_ERROR and the loop continues.
                int version = version(5);
                // controlliamo se il drv brushless è in dfu e lo bootiamo
                if(getProgramId(version) == mRemoteBootId && (!run() || !poll(15))) sendError(ProgrammerListener.COMMUNICATION_ERROR);
                // facciamo un'altra query per essere sicuri della revisione
                version = version(5);
                // The revision comes from the second query, taken after any start from boot, and
                // is stored even when the motor is not running its application.
                mMotors.get(id).setRevision(getRevision(version));
                if(getProgramId(version) == ProgramID.MOTOR_APPL){
                    mMotors.get(id).setSerial(readSerial(0));
                    Log.d("BRUSHLESS: ", String.format("%02X", getId(version)));
                    mMotors.get(id).setHardwareRevision(getId(version));
                    // Marks the motor up to date when its revision is not newer than the
                    // firmware's; for example, revision 3 against firmware 5 gives true. No flag
                    // is set when no firmware is loaded.
                    if(mFirmware != null) mMotors.get(id).setUpdated( getProgramId(version) != mRemoteBootId && getRevision(version) <= mFirmware.getRevision());
                }
                // Each motor is reset and polled before the next id is selected; a failure here
                // stops the loop and makes autodetect return false.
                success = reset(5) && poll(5);
                // A revision still at 0 after the queries marks the motor as not found, without
                // changing success.
                if(mMotors.get(id).getRevision() == 0) mMotors.get(id).setNotFound(true);
            }
            mMotors.get(id).setDetecting(false);
            if(!success) break;
        }
        return success;
    }

    public boolean selectBridge(byte id) {
        double t = mClient.timeout;
        mClient.timeout = 2;
        boolean result = false;
        // Retries until the bridge accepts the selection, for at most 3 attempts; a failed poll
        // on service 0x80 ends it early, and the client timeout is restored either way.
        int attempts = 0;
        while(!result && attempts++ < 3) {
            mClient.setService(ClientService.BOOT_SERVICE);
            if(!poll(5)) break;
            mClient.setService(ClientService.BRIDGE_MASTER_SERVICE);
            Log.d("I2C_BRIDGE: ", "Seleziono id " + id);
            if(bridgeSelect(ByteBuffer.wrap(new byte[]{id})))
                result = true;
            // The client is left on the slave service after each attempt that reached the select,
            // and the reset and version calls made after selectBridge(id) are sent on it.
            mClient.setService(ClientService.BRIDGE_SLAVE_SERVICE);
        }
        mClient.timeout = t;
        return result;
    }

    private boolean resetAll() {
        boolean success = true;
        for (Byte id : mI2CDeviceIds) {
            // Each motor is selected alone and reset; success turns false only when a motor
            // answered the reset but does not report the boot program afterwards.
            if (selectBridge(id)) {
                if (reset(10)) {
                    // leggiamo la versione
                    // se non è quella di boot dovuta al reset siamo in errore
                    if (getProgramId(version(10)) != mRemoteBootId) {
                        mMotors.get(id).setNotFound(true);
                        success = false;
                    }
                }
            }
        }
        return success;
    }

    private boolean selectBridge(Byte[] ids) {
        double t = mClient.timeout;
        boolean result = false;
        // Any exception during the poll or select is swallowed and the result stays false; the
        // finally block restores the timeout in every case.
        try {
            mClient.timeout = 2;
            if (poll(5)) {
                mClient.setService(ClientService.BRIDGE_MASTER_SERVICE);
                ByteBuffer buffer = ByteBuffer.allocate(ids.length);
                for (Byte id : ids) buffer.put(id);
                ((Buffer) buffer).rewind();
                result = bridgeSelect(buffer);
                mClient.setService(ClientService.BRIDGE_SLAVE_SERVICE);
            }
        } catch (Exception ignored) {
        } finally {
            mClient.timeout = t;
        }
        return result;
    }

    @Override
    public byte getI2CDeviceId(int n){
        // Returns 0 when the ids are not set up or n is past the end; a negative n still throws
        // ArrayIndexOutOfBoundsException.
        return  (mI2CDeviceIds != null && n < mI2CDeviceIds.length) ? mI2CDeviceIds[n] : 0;
    }
    @Override
    public boolean selectBridge(){
        // Selects every motor at once, in the map's key iteration order rather than in
        // mI2CDeviceIds order.
        return selectBridge(mMotors.keySet().toArray(new Byte[0]));
    }
    @Override
    public boolean uploadBridge() {
        mClient.setService(ClientService.BOOT_SERVICE);
        // The kernel is loaded only when the running program is not the I2C bridge or its id
        // differs from 1; otherwise the upload is skipped and only the service changes.
        if (!pollAndcheckProgramId(ProgramID.NAUTILUS_BRIDGEI2C) || getId(version()) != 1) {
            // carichiamo il kernel di boot (ci serve non solo per programmare il target ma anche per conoscere tutti gli altri in rete)
            InputStream stream = mFirmwareManager.loadKernel("kernels/nautilus/bridgei2c-1.mot");
            // A missing kernel resource or a failed reset, poll or load returns false and leaves
            // the client on the boot service.
            if(stream == null || !reset(5) || !poll(10) || !loadKernel(BRIDGE_KERNEL_TYPE, new SRecordImage(stream))) return false;
        }
        mClient.setService(ClientService.BRIDGE_SLAVE_SERVICE);
        return true;
    }
}
