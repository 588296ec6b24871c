/*
 * Shared base for serial AM2000 programmers. It holds the board state in mBoard and puts the
 * bridge program on the board from its bootloader. It also checks whether the board, local or
 * remote, is running its boot program, and it marks the board when an update starts and ends.
 * Subclasses supply mBoard, either through the constructor or in their own setup.
 */
package it.valsavik.ambrogiolibrary.robots.programmers;

import android.os.SystemClock;

import it.valsavik.ambrogiolibrary.communication.Client;
import it.valsavik.ambrogiolibrary.communication.ClientService;
import it.valsavik.ambrogiolibrary.packetsmanager.profile.model.Dependencies;
import it.valsavik.ambrogiolibrary.programmers.FirmwareManager;
import it.valsavik.ambrogiolibrary.programmers.ProgramID;
import it.valsavik.ambrogiolibrary.programmers.SRecordImage;
import it.valsavik.ambrogiolibrary.robots.programmers.board.BaseBoard;
import it.valsavik.ambrogiolibrary.robots.programmers.interfaces.Am2000Serial;

import java.io.InputStream;

/**
 * A BaseClass for serial AM2000 programmers
 *
 */
public abstract class Am2000SerialProgrammer extends Programmer<Dependencies> implements Am2000Serial {
    /**
     * Board state for the programmer. It is null until a constructor argument or a subclass sets
     * it, and most methods here dereference it.
     */
    BaseBoard mBoard;

    public Am2000SerialProgrammer(Client client, FirmwareManager FirmwareManager) {
        super(client, FirmwareManager, null);
    }

    public Am2000SerialProgrammer(Client client, FirmwareManager FirmwareManager, ProgrammerListener listener) {
        this(client, FirmwareManager, listener, null);
    }

    public Am2000SerialProgrammer(Client client, FirmwareManager FirmwareManager, ProgrammerListener listener, Dependencies mFirmware) {
        this(client, FirmwareManager, listener, mFirmware, null);
    }

    /**
     * A null board argument leaves mBoard unchanged, so a subclass setup can still create its
     * default.
     */
    public Am2000SerialProgrammer(Client client, FirmwareManager FirmwareManager, ProgrammerListener listener, Dependencies mFirmware, BaseBoard mBoard) {
        super(client, FirmwareManager, listener, mFirmware);
        if(mBoard != null){
            this.mBoard = mBoard;
        }
    }

    @Override
    public boolean isSkippable() {
        return mSkippable;
    }

    /**
     * Upload the bridge baudrate independent to the bootloader
     *
     * @return true if the bridge is available
     */
    @Override
    public boolean uploadBridge() {
        mClient.setService(ClientService.BOOT_SERVICE);

        // The bridge is uploaded unless the boot program answers and the id byte of the version
        // equals -124.
        if (!pollAndcheckProgramId(ProgramID.AM2000_BOOT) ||
            getId(version()) != -124) {
            InputStream a37BridgeSerStream = mFirmwareManager.loadKernel("kernels/am2000/bridgeser.a37");
            // If any of loading, reset, poll or kernel load fails, false is returned and the
            // client stays on the boot service.
            if (a37BridgeSerStream == null ||
                    !reset(5) ||
                    !poll(10) ||
                    !loadKernel(BRIDGE_KERNEL_TYPE, new SRecordImage(a37BridgeSerStream))) {
                return false;
            }
        }

        mClient.setService(ClientService.BRIDGE_SLAVE_SERVICE);
        return true;
    }

    public boolean remoteBootMode() {
        mClient.setService(ClientService.BRIDGE_SLAVE_SERVICE);
        // A failed poll only reports DEVICE_NOT_FOUND and carries on. A zero version reply then
        // leaves the result false.
        if (!poll(10)) {
            sendError(ProgrammerListener.DEVICE_NOT_FOUND);
        }

        boolean result = false;
        int versionAndArg = version();
        if (versionAndArg != 0) {
            // A board that is not in its boot program is reset, given 500 ms and polled before the
            // check is repeated.
            if (getProgramId(versionAndArg) != mBoard.getBootId()) {
                reset(5);
                SystemClock.sleep(500);
                poll(5);
            }
            // This returns true when the board is running its boot program.
            result = getProgramId(version()) == mBoard.getBootId();
        }

        return result;
    }

    @Override
    public BaseBoard getBoardData() {
        return mBoard;
    }

    @Override
    public boolean bootMode() {
        // Same check as remoteBootMode, but over the boot service and against the AM2000 boot
        // program instead of the board's own boot id.
        mClient.setService(ClientService.BOOT_SERVICE);
        if (!poll(10)) {
            sendError(ProgrammerListener.DEVICE_NOT_FOUND);
        }

        boolean result = false;
        int versionAndArg = version();
        if (versionAndArg != 0) {
            if (getProgramId(versionAndArg) != ProgramID.AM2000_BOOT) {
                reset(5);
                SystemClock.sleep(500);
                poll(5);
            }
            result = getProgramId(version()) == ProgramID.AM2000_BOOT;
        }
        return result;
    }

    @Override
    public void updateStarted() {
        // Sends the autodetect-start notification for the board and marks it as updating.
        sendAutodetectStart(mBoard);
        mBoard.setUpdating(true);
    }

    @Override
    public void updateCompleted(boolean success) {
        if (success) {
            // mFirmware must be non-null when success is true, because its revision becomes the
            // board's revision.
            mBoard.setRevision(mFirmware.getRevision());
        }

        mBoard.setNotFound(!success);
        mBoard.setUpdating(false);
    }
}
