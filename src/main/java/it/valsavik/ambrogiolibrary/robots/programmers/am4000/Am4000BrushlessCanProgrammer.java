/*
 * Detects and reflashes the CAN brushless drivers listed in mLabels, reached through a bridge
 * managed by Am4000SlaveProgrammer. setup builds one CanDrv per label, keyed by device id.
 * autodetect uploads the bridge once and then selects, queries and resets each driver.
 * update_application collects the drivers whose revision differs from the hardware-revision
 * firmware, uploads the bridge once and runs _update on each while mBoard points at it; drivers
 * already at that revision are marked updated without flashing. Progress reports go to whichever
 * driver mBoard currently holds.
 */
package it.valsavik.ambrogiolibrary.robots.programmers.am4000;

import android.os.SystemClock;
import android.util.Log;
import android.util.SparseArray;

import com.zaldetec.valdalor.commons.definitions.protocols.am2000.line200.protocols.Serial;

import it.valsavik.ambrogiolibrary.communication.Client;
import it.valsavik.ambrogiolibrary.communication.ClientService;
import it.valsavik.ambrogiolibrary.packetsmanager.profile.model.Dependencies;
import it.valsavik.ambrogiolibrary.programmers.FirmwareManager;
import it.valsavik.ambrogiolibrary.programmers.IntelHexImage;
import it.valsavik.ambrogiolibrary.robots.programmers.ProgrammerListener;
import it.valsavik.ambrogiolibrary.robots.programmers.board.BaseBoard;
import it.valsavik.ambrogiolibrary.robots.programmers.board.DrvBrushlessBoard;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class Am4000BrushlessCanProgrammer extends Am4000SlaveProgrammer<DrvBrushlessBoard> {

    /**
     * Label to device id table, filled once in the static block with ids 8, 9 and 10.
     */
    private static final HashMap<String, Integer> mLabels;
    /**
     * Keyed by device id and rebuilt on every setup call.
     */
    SparseArray<DrvBrushlessBoard.CanDrv> mMotors;

    public Am4000BrushlessCanProgrammer(Client client, FirmwareManager fm, short bridge_boot_id) {
        super(client, fm, bridge_boot_id);
    }

    public Am4000BrushlessCanProgrammer(Client client, FirmwareManager fm, ProgrammerListener listener, short bridge_boot_id) {
        this(client, fm, listener, bridge_boot_id, null);

    }

    public Am4000BrushlessCanProgrammer(Client client, FirmwareManager fm, ProgrammerListener listener, short bridge_boot_id, Dependencies[] bridge) {
        super(client, fm, listener, bridge_boot_id, bridge);

    }

    @Override
    protected void setup() {
        mFlashBlocks = DrvBrushlessBoard.ERASE_BLOCK;
        mMotors = new SparseArray<>();
        for (String label : mLabels.keySet()) {
            DrvBrushlessBoard.CanDrv motor = new DrvBrushlessBoard.CanDrv(label, mLabels.get(label));
            // _detect compares a driver's program id with this boot id to tell bootloader from
            // application.
            motor.setBootId((byte) 0x98);
            mMotors.put(motor.getDeviceId(), motor);

        }
    }

    static {
        mLabels = new HashMap<>();
        mLabels.put("centerblade", 8);
        mLabels.put("leftblade", 9);
        mLabels.put("rightblade", 10);


    }

    public SparseArray<DrvBrushlessBoard.CanDrv> getMotorsData() {
        return mMotors;
    }

    public DrvBrushlessBoard.CanDrv getMotorData(int id) {
        // Gives null for an id that is not present.
        return mMotors.get(id, null);
    }

    public Integer[] getDeviceIds() {
        // Order follows HashMap iteration, not id order.
        return mLabels.values().toArray(new Integer[0]);
    }


    public boolean _update(int drvId) {
        mFlashBlocks = DrvBrushlessBoard.CanDrv.ERASE_BLOCK;
        // drvId must be a key of mMotors, or drv is null and the next line throws.
        DrvBrushlessBoard.CanDrv drv = mMotors.get(drvId);
        boolean updated = true;
        drv.setUpdating(true);

        // When bridge selection or poll fails, the driver gets an error flag and flash is left
        // untouched.
        if (!selectBridge(drvId) || !poll(5)) {
            mMotors.get(drvId).setError();
            updated = false;
        } else {
            version(5);
            // Stops at the first failure, so erase follows only a successful reset and poll, and
            // programming follows only a successful erase.
            updated = reset() && poll(10) && eraseFlash() && program() && reset(5);
            if (updated) {
                drv.setUpdated();
                sleep(1);

            }

        }

        drv.setUpdating(false);
        return updated;
    }


    @Override
    protected boolean update_bootloader() {
        return true;
    }

    @Override
    public boolean update_application() {
        // The anonymous subclass fills the list as it is built; a driver already at the target
        // revision is set updating and then updated, without flashing.
        List<Integer> drvToUpdate = new ArrayList<Integer>() {{
            for (int i = 0; i < mMotors.size(); i++) {

                DrvBrushlessBoard.CanDrv drv = mMotors.get(mMotors.keyAt(i));
                Dependencies firmwareByHwRevision = getFirmwareByHwRevision();

                if (!(drv.getRevision() == firmwareByHwRevision.getRevision()))
                    add(drv.getDeviceId());
                else {
                    drv.setUpdating(true);
                    drv.setUpdated();
                }
            }
        }};


        mClient.setService(ClientService.BOOT_SERVICE);

        // Marks every driver, including those that will not be flashed.
        updateStarted();


        boolean updated = false;
        if (drvToUpdate.size() > 0) {
            // Pointing mBoard at the first driver sends progress from poll and bridge upload
            // there.
            mBoard = mMotors.get(drvToUpdate.get(0));
            // Polls and uploads the bridge once, then flashes each driver. The returned value
            // is true only if every driver was flashed.
            if (poll(20) && uploadBridge()) {
                updated = true;
                for (Integer index : drvToUpdate) {
                    mBoard = mMotors.get(index);

                    // _update is evaluated before updated, so each driver is still tried after an
                    // earlier failure.
                    updated = _update(index) && updated;
                }
            }

        }


        // With nothing to flash updated stays false; on true every driver, skipped ones too, gets
        // the target revision.
        updateCompleted(updated);

        return updated;
    }

    private boolean _detect(DrvBrushlessBoard.CanDrv drv) {
        boolean found = true;

        sendAutodetectStart(drv);

        drv.setDetecting(true);

        if (selectBridge(drv.getDeviceId()) && poll(5)) {

            int version = version(5);

            // Still in bootloader: start the application first
            if (getProgramId(version) == drv.getBootId()) {
                run();
                SystemClock.sleep(500);
                poll(15);

            }
            version = version(5);

            // Only a reply with program id 36 fills revision, serial and hardware revision; other
            // ids leave them unchanged.
            if (getProgramId(version) == 36) {
                drv.setRevision(getRevision(version));
                drv.setSerial(readSerial((byte) 0));
                Log.d("BRUSHLESS: ", String.format("%02X", getId(version)));
                drv.setHardwareRevision(getId(version));
                if (mFirmware != null) {
                    Dependencies firmwareByHwRevision = getFirmwareByHwRevision();
                    // E.g. revision 5 against target 5 gives true, and revision 4 gives false.
                    drv.setUpdated(
                            !(getProgramId(version) == drv.getBootId() || getRevision(version) != firmwareByHwRevision.getRevision()));
                }

            }

            // A failed final reset or poll affects only the return value, which autodetect
            // ignores.
            if (!reset(5) || !poll(5))
                found = false;
        } else {
            drv.setNotFound(true);
            found = false;
        }

        drv.setDetecting(false);

        return found;
    }

    public byte[] querySerial(byte address) {
        byte[] serialNumber = null;

        try {
            Serial.Query query = mClient.command(new Serial.Query(address));
            if (query != null) {
                // Returns null when no reply arrives or the command cannot be built.
                serialNumber = query.serialRep.encode();
            }
        } catch (InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
            return null;
        }
        return serialNumber;
    }

    @Override
    public byte[] readSerial(int address) {
        if (poll(5)) {
            return querySerial((byte) address);
        }
        return new byte[0];
    }

    /**
     * Detect update needed and configuration
     */
    @Override
    public boolean autodetect() {
        mClient.setService(ClientService.BOOT_SERVICE);


        detectStarted();
        boolean found = false;
        boolean detectOk = true;
        try {
            // Bridge upload and mode setting happen once; an early return still runs finally with
            // detectCompleted(false).
            detectOk = poll(5) && uploadBridge() && setMode();
            if (!detectOk) return false;
            for (int i = 0; i < mMotors.size(); i++) {
                int sub = mMotors.keyAt(i);
                _detect(mMotors.get(sub));
            }
            // True once all drivers were visited, whatever each _detect returned.
            found = true;
        } catch (Exception e) {
            e.printStackTrace();
            detectOk = false;
        } finally {
            detectCompleted(detectOk);
        }


        return found;
    }


    @Override
    public boolean program() {
        if (mFirmware == null) return false;
        Dependencies fmFW = getFirmwareByHwRevision();
        // The image is chosen by hardware revision and sent through transferProgram with a
        // four-byte pattern, not transferProgramEx.
        return transferProgram(new IntelHexImage(mFirmwareManager.loadFirmware(fmFW.getPath())), 0x100, 128, makePattern(new byte[]{(byte) 0xff, (byte) 0xff, (byte) 0xff, 0x00}), 0x00);
    }

    @Override
    public boolean update() {
        return update_application();
    }

    @Override
    public void updateStarted() {
        for (int i = 0; i < mMotors.size(); i++) {
            // This local shadows the field, so mBoard stays as it was; each driver gets a 100 ms
            // pause.
            BaseBoard mBoard = mMotors.get(mMotors.keyAt(i));
            mBoard.setUpdating(true);
            SystemClock.sleep(100);
            sendAutodetectStart(mBoard);
        }
    }

    @Override
    public void updateCompleted(boolean update) {
        // Looked up once, so every driver receives the same revision.
        Dependencies firmwareByHwRevision = getFirmwareByHwRevision();
        for (int i = 0; i < mMotors.size(); i++) {
            BaseBoard mBoard = mMotors.get(mMotors.keyAt(i));
            if (update) mBoard.setRevision(firmwareByHwRevision.getRevision());
            mBoard.setUpdating(false);
        }
    }

    @Override
    public void progress(int val) {
        mBoard.setProgress(val);
    }

    @Override
    public String getEraseKernel() {
        return null;
    }

    @Override
    public String getTargerDevice() {
        return "brushless";
    }

    @Override
    public String getWriteKernel() {
        return null;
    }

    @Override
    public boolean loadEraseKernel() {
        // No kernel file is named, so both loads report success without loading anything.
        return true;
    }

    @Override
    public boolean loadWriteKernel() {
        return true;
    }
}
