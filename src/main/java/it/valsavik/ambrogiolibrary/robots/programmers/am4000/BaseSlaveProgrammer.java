/*
 * Detects and updates a slave board that is reached through a bridge kernel running on the main
 * board. The client starts on the boot service, uploadBridge loads the bridge kernel when it is
 * not already running, setMode and selectBridge configure the bridge on the master service, and
 * every later command goes through the slave service. autodetect then reads the slave's version
 * into the board. update instead resets the slave and asks the subclass to flash the bootloader
 * and then the application. All steps share the client's current service and the board, so
 * setBoard must run before detection or update.
 */
package it.valsavik.ambrogiolibrary.robots.programmers.am4000;

import android.os.SystemClock;

import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols.ProgrammerProtocol;

import it.valsavik.ambrogiolibrary.communication.Client;
import it.valsavik.ambrogiolibrary.communication.ClientService;
import it.valsavik.ambrogiolibrary.packetsmanager.profile.model.Dependencies;
import it.valsavik.ambrogiolibrary.programmers.FirmwareManager;
import it.valsavik.ambrogiolibrary.programmers.IntelHexImage;
import it.valsavik.ambrogiolibrary.programmers.RomImage;
import it.valsavik.ambrogiolibrary.robots.programmers.Programmer;
import it.valsavik.ambrogiolibrary.robots.programmers.ProgrammerListener;
import it.valsavik.ambrogiolibrary.robots.programmers.board.BaseBoard;
import it.valsavik.ambrogiolibrary.robots.programmers.interfaces.Bridge;

import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Subclasses supply the board type and the two flashing steps, and mainKernel, mainKernelProgramId
 * and mDeviceId are read here without being assigned in this class.
 */
public abstract class BaseSlaveProgrammer<T extends BaseBoard> extends Programmer<Dependencies[]> implements Bridge.Am4000Bridge {

    /**
     * Board record filled by detection and update, and dereferenced without null checks by almost
     * every method.
     */
    T mBoard;
    /**
     * Mode value sent to the bridge by setMode.
     */
    short mMode;
    /**
     * Sent as the single payload byte of Bridge.Select and returned as the device CAN id.
     */
    byte mDeviceId;
    /**
     * Kernel name uploadBridge loads, and the program id the slave must report once that kernel
     * runs.
     */
    String mainKernel;
    byte mainKernelProgramId;

    boolean mBootloaderUpdated = false;

    public BaseSlaveProgrammer(Client client, FirmwareManager firmwareManager, short mode) {
        super(client, firmwareManager);
        mMode = mode;
    }

    public BaseSlaveProgrammer(Client client, FirmwareManager firmwareManager, ProgrammerListener listener, short mode, Dependencies[] boards) {
        super(client, firmwareManager, listener, boards);
        mMode = mode;
        // Only this constructor sets the timeout up front, and _detect and update set the same
        // value again before they talk to the slave.
        mClient.timeout = 5.5;
    }

    public BaseSlaveProgrammer(Client client, FirmwareManager firmwareManager, ProgrammerListener listener, short mode) {
        super(client, firmwareManager, listener);
        mMode = mode;
    }

    @Override
    public byte getDeviceCanId() {
        return mDeviceId;
    }

    /**
     * If the slave answers with the boot program id, it is told to run its application and given
     * one second to start. The version is then read again, and only the boot id or the application
     * id is accepted. The board fields change only on acceptance.
     */
    protected boolean _detect() throws Exception {

        mClient.timeout = 5.5;

        poll(5);
        // The version is read twice on purpose: once to decide whether to leave the bootloader,
        // and once more after the possible run.
        if (getProgramId(version(2)) == mBoard.getBootId()) {
            run();
            SystemClock.sleep(1000);
        }
        int ver = version(2);

        if ((getProgramId(ver) != mBoard.getBootId()) && (getProgramId(ver) != mBoard.getProgramId()))
            return false;

        mBoard.setHardwareRevision(getId(ver));
        mBoard.setRevision(getRevision(ver));
        mBoard.setProgramId(getProgramId(ver));

        return true;
    }

    /**
     * Returns true so a pause can sit inside the && chains of update and autodetect.
     */
    boolean sleep(int secs) {
        SystemClock.sleep(secs * 1000L);
        return true;
    }

    @Override
    public boolean update() {
        boolean result = false;
        mClient.timeout = 5.5;

        mClient.setService(ClientService.BOOT_SERVICE);
        updateStarted();
        try {

            // Each step runs only if the previous one succeeded. The one-second pause lets the
            // selected slave settle before it is polled through the bridge.
            result = poll(5) &&
                    uploadBridge() &&
                    setMode() &&
                    selectBridge() &&
                    sleep(1) &&
                    poll(5);

            if (result) {
                // Refreshes the board's hardware revision, revision and program id, which the
                // subclass flashing steps can rely on.
                _detect();
                // The slave reset is sent on the boot service, and the three-second pause gives
                // the slave time to restart before flashing.
                resetSlave();
                sleep(3);

                // Notifies again, now with the board fields that _detect has just refreshed.
                updateStarted();
                result = update_bootloader();
                if (!result)
                    throw new Exception("Error while updating display bootloader");

                if (!(result = update_application()))
                    throw new Exception("Error while updating display application");
            }
        } catch (Exception e) {
            result = false;
            e.printStackTrace();
        } finally {
            // Re-reads the version even after a failure, once the client is on the forwarded
            // slave service, so the board shows whatever program is actually running now.
            if (mClient.getService() == ClientService.BRIDGE_SLAVE_SERVICE) {
                // The service check skips the read when the chain stopped before uploadBridge
                // switched to the slave service.
                int ver = getVersion();
                mBoard.setProgramId(getProgramId(ver));
                mBoard.setRevision(getRevision(ver));
            }
            // Runs after the version re-read, so on success the revision read from the device is
            // overwritten by the firmware entry's revision.
            updateCompleted(result);
        }
        return result;
    }

    /**
     * Switches to the boot service only for the ResetSlave command and then restores the previous
     * service. An exception is caught and does not prevent the restore. A reply byte of -1 means
     * success.
     */
    public boolean resetSlave()
    {
        byte oldService =  mClient.getService();
        mClient.setService(ClientService.BOOT_SERVICE);
        boolean result = false;
        try {
            ProgrammerProtocol.ResetSlave cmd = mClient.command(new ProgrammerProtocol.ResetSlave());
            result = null != cmd && cmd.resultRep.equals((byte) -1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mClient.setService(oldService);
        return result;
    }

    @Override
    public void updateStarted() {
        // Notifies the listener before marking the board as updating.
        sendAutodetectStart(mBoard);
        mBoard.setUpdating(true);
    }

    protected abstract boolean update_application();

    protected abstract boolean update_bootloader();

    @Override
    public boolean autodetect() {
        boolean result = false;
        mClient.setService(ClientService.BOOT_SERVICE);
        detectStarted();

        try {
            result = poll(5) &&
                    uploadBridge() &&
                    setMode() &&
                    selectBridge() &&
                    poll(5) &&
                    _detect();

            if (result)
                mBoard.setSerial(readSerial(0));

        } catch (Exception e) {
            result = false;
            e.printStackTrace();
        } finally {
            detectCompleted(result);
        }
        return result;
    }

    @Override
    public byte[] readSerial(int pos) { return new byte[]{}; }

    @Override
    public void writeSerial(byte[] serial) { }

    protected void detectStarted() {
        sendAutodetectStart(mBoard);
        mBoard.setDetecting(true);
    }

    protected void detectCompleted(boolean result) {
        mBoard.setNotFound(!result);
        mBoard.setDetecting(false);
    }

    @Override
    public boolean program() {
        if (mFirmware == null)
            return false;
        Dependencies fw = getFirmwareByHwRevision();
        return transferProgramEx(
                new IntelHexImage(mFirmwareManager.loadFirmware(fw.getPath())),
                1024,
                128,
                makePattern(new byte[]{(byte) 0xff}),
                0
        );
    }

    /**
     * The write and erase steps share one kernel: the write name is the erase name, and loading
     * the erase kernel loads the write kernel.
     */
    @Override
    public String getWriteKernel() {
        return getEraseKernel();
    }

    @Override
    public boolean loadEraseKernel() {
        return loadWriteKernel();
    }

    @Override
    public boolean loadWriteKernel() {
        String name = getWriteKernel();
        InputStream str = mFirmwareManager.loadKernel(name);
        // A kernel name the firmware manager cannot open gives false before anything is sent.
        return null != str && writeKernel(new IntelHexImage(str));
    }

    @Override
    public boolean bootMode() {
        // Boot mode on the board directly, using the boot service.
        mClient.setService(ClientService.BOOT_SERVICE);
        return reset(5) && poll(20);
    }

    public boolean remoteBootMode() {
        // Same reset and poll on the bridge slave service, with shorter arguments, to put the
        // slave behind the bridge into boot mode.
        mClient.setService(ClientService.BRIDGE_SLAVE_SERVICE);
        return reset(3) && poll(3);
    }

    @Override
    public BaseBoard getBoardData() {
        return mBoard;
    }

    @Override
    public void progress(int value) {
        mBoard.setProgress(value);
    }

    @Override
    public void updateCompleted(boolean result) {
        // On success the revision comes from the first firmware entry rather than from the device.
        mBoard.setNotFound(!result);
        if (result) {
            Dependencies selected = getFirmwareByHwRevision();
            mBoard.setRevision(selected.getRevision());
            mBoard.setUpdated();
        }
        mBoard.setUpdating(false);
    }

    @Override
    public void setBoard(BaseBoard board) {
        // The cast is unchecked, so no type check happens here.
        mBoard = (T)board;
    }

    @Override
    public boolean uploadBridge() {
        mClient.setService(ClientService.BOOT_SERVICE);

        //If the kernel is not already uploaded do it
        if (!pollAndcheckProgramId(mainKernelProgramId)) {
            InputStream str = mFirmwareManager.loadKernel(mainKernel);
            if (null == str   ||
                    !reset(5) ||
                    !poll(5)  || !loadKernel(BRIDGE_KERNEL_TYPE, new IntelHexImage(str)) ||
                    !pollAndcheckProgramId(mainKernelProgramId)
                    )
                return false;
        }

        // Later commands are forwarded to the slave.
        mClient.setService(ClientService.BRIDGE_SLAVE_SERVICE);
        return true;
    }

    protected boolean checkKernelProgramId() {
        poll(5);
        // Compares the program id against a fixed kernel id, and the poll result is ignored.
        return getProgramId(version(5)) == (byte) 0xa9;
    }

    protected boolean selectBridge() {
        return selectBridge(mDeviceId);
    }

    protected boolean selectBridge(int deviceId) {
        boolean result = false;
        try {
            // The select goes to the bridge itself, and the client is then switched to the slave
            // service. Only the low 8 bits of deviceId are sent, so 0x1A5 goes out as 0xA5. If
            // command throws, the switch back is skipped and the client stays on the master
            // service.
            mClient.setService(ClientService.BRIDGE_MASTER_SERVICE);
            com.zaldetec.valdalor.commons.definitions.protocols.am4000.common.protocols.Bridge.Select s = mClient.command(new com.zaldetec.valdalor.commons.definitions.protocols.am4000.common.protocols.Bridge.Select(ByteBuffer.wrap(new byte[]{(byte) deviceId})));
            mClient.setService(ClientService.BRIDGE_SLAVE_SERVICE);
            result = null != s && s.okRep.equals((byte) -1);
        } catch (InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
        }
        return result;
    }

    protected boolean setMode() {
        try {
            // Leaves the client on the master service. In the update and autodetect chains,
            // selectBridge runs right after and moves it to the slave service.
            mClient.setService(ClientService.BRIDGE_MASTER_SERVICE);
            com.zaldetec.valdalor.commons.definitions.protocols.am4000.common.protocols.Bridge.Setmode sm = mClient.command(new com.zaldetec.valdalor.commons.definitions.protocols.am4000.common.protocols.Bridge.Setmode(mMode));
            return null != sm && sm.okRep.equals((byte) -1);
        } catch (InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
        }
        return false;
    }

    protected Dependencies getFirmwareByHwRevision() {
        // Returns the first entry whatever the hardware revision is, and null when no firmware was
        // given.
        return null == mFirmware ? null : mFirmware[0];
    }

    /**
     * With stayInBootloader set, it ends with a reset and returns true only if the flash, the poll
     * and the reset succeeded. Otherwise it requires a successful flash, then restarts the
     * application and polls it.
     */
    protected boolean program(RomImage firmware, int maxSize, boolean stayInBootloader, byte programId) {
        boolean result = false;

        if (null == firmware)
            return false;

        // The results of this poll and reset are ignored, and the one-second pause lets the target
        // restart before the checked poll.
        poll(5);
        reset(5);
        SystemClock.sleep(1000);

        // Each flash step runs only after the previous one succeeded, and maxSize is passed to the
        // transfer as the size limit.
        boolean upgraded = poll(10) &&
                loadEraseKernel() &&
                pollAndcheckProgramId(programId) &&
                eraseFlash() &&
                transferProgramEx(
                        firmware,
                        1024,
                        128,
                        makePattern(new byte[]{(byte) 0xff}),
                        maxSize
                );

        if (stayInBootloader) {
            // run is sent even when the flash failed, so the reset that follows sends the target
            // back to its bootloader.
            run(5);
            SystemClock.sleep(1000);
            result = poll(5) && reset(5) && upgraded;
            return result;
        }
        else if (upgraded && reset(5) && poll(5) && run(5)) {
            SystemClock.sleep(1000);
            result = poll(5);
            return result;
        }

        return false;
    }

}
