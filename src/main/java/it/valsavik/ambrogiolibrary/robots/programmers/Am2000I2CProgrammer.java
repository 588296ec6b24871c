package it.valsavik.ambrogiolibrary.robots.programmers;

import android.util.Log;

import it.valsavik.ambrogiolibrary.communication.Client;
import it.valsavik.ambrogiolibrary.communication.ClientService;
import it.valsavik.ambrogiolibrary.packetsmanager.profile.model.Dependencies;
import it.valsavik.ambrogiolibrary.programmers.FirmwareManager;
import it.valsavik.ambrogiolibrary.programmers.ProgramID;
import it.valsavik.ambrogiolibrary.programmers.SRecordImage;
import it.valsavik.ambrogiolibrary.robots.programmers.board.BaseBoard;
import it.valsavik.ambrogiolibrary.robots.programmers.interfaces.Am2000I2C;

import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Programmer for a single board behind an I2C bridge; the device id sent to the bridge is fixed at
 * construction and returned for every index.
 */
public abstract class Am2000I2CProgrammer extends Am2000I2CBaseProgrammer implements Am2000I2C.Am2000SingleI2C {

    byte mI2CDeviceId;

    public Am2000I2CProgrammer(Client client, FirmwareManager firmwareManager) {
        super(client, firmwareManager, null);
    }

    public Am2000I2CProgrammer(Client client, FirmwareManager firmwareManager, ProgrammerListener listener) {
        super(client, firmwareManager, listener, null);
    }

    public Am2000I2CProgrammer(Client client, FirmwareManager firmwareManager, ProgrammerListener listener, Dependencies deps) {
        super(client, firmwareManager, listener, deps, null);
    }

    public Am2000I2CProgrammer(Client client, FirmwareManager firmwareManager, ProgrammerListener listener, Dependencies deps, BaseBoard board) {
        super(client, firmwareManager, listener, deps, board);
    }

    /**
     * Only this constructor sets the device id and skippable flag; the others leave the id at 0
     * and the flag at whatever the base class holds.
     */
    public Am2000I2CProgrammer(Client client, FirmwareManager firmwareManager, ProgrammerListener listener, Dependencies deps, BaseBoard board, byte i2cDevID, boolean skippable) {
        super(client, firmwareManager, listener, deps, board);
        mSkippable = skippable;
        mI2CDeviceId = i2cDevID;
    }

    @Override
    public byte getI2CDeviceId(int n) {
        return mI2CDeviceId;
    }

    @Override
    public boolean isSkippable() {
        return mSkippable;
    }

    /**
     * Leaves the client in service mode (-126) on success; on any failure it returns with the
     * client still in bootstrap mode (-128).
     */
    @Override
    public boolean uploadBridge() {
        // Passo in modalità Bootstrap
        mClient.setService(ClientService.BOOT_SERVICE);

        // Verifico se il bridge e' già caricato
        if ( !pollAndcheckProgramId(ProgramID.AM2000_BRIDGEI2C) || getId(version()) != 1)
        {
            // Carico il Bridge

            InputStream fis = mFirmwareManager.loadKernel("kernels/am2000/bridgei2c-1.a37");

            // No kernel stream means the bridge cannot be loaded, so the method fails instead of
            // continuing without it.
            if( fis != null )
            {
                if ( !reset(5) || !poll(10) )
                    return false;

                SRecordImage image = new SRecordImage(fis);

                if ( !loadKernel(BRIDGE_KERNEL_TYPE, image) )
                    return false;
            }
            else
                return false;
        }

        // Riprendo la comunicazione in modalità Service
        mClient.setService(ClientService.BRIDGE_SLAVE_SERVICE);

        return true;
    }

    @Override
    public boolean selectBridge() {
        boolean selected = false;

        // The old timeout is restored after the loop, so the 2 second value applies only to the
        // selection attempts.
        double old_timeout = mClient.timeout;
        mClient.timeout = 2; // Set the timeout to 2 seconds to avoid this waits too much

        // Repeats until bridgeSelect succeeds, for at most 3 attempts; a failed poll returns
        // false with the client still in bootstrap mode.
        int attempts = 0;
        while (!selected && attempts++ < 3) {
            mClient.setService(ClientService.BOOT_SERVICE);

            // I take back the control to perform rescue operation
            if ( !poll(5) )
                break;

            mClient.setService(ClientService.BRIDGE_MASTER_SERVICE);

            Log.d("I2C_BRIDGE: ", "Seleziono id "+mI2CDeviceId);
            // I select the bridge to use
            if ( bridgeSelect(ByteBuffer.wrap(new byte[] { mI2CDeviceId })) ) {
                selected = true;
            }


            mClient.setService(ClientService.BRIDGE_SLAVE_SERVICE);
        }

        mClient.timeout = old_timeout;

        return selected;
    }


    /* Programmazione da remoto del dispositivo. Il modulo deve essere in grado di contattare il bridge I2C per
    * recuperare il program id del device necessario al programmer giusto per proseguire
     */
    public boolean remoteBootMode() {
        boolean mb = false;

        mClient.setService(ClientService.BRIDGE_SLAVE_SERVICE);

        // A failed poll only reports error 7; the version check below still runs.
        if ( !poll(10) ) {
            sendError(ProgrammerListener.DEVICE_NOT_FOUND);
        }

        int version = version();

        // A version of 0 is treated as no answer, and the method returns false without resetting.
        if ( version != 0 ) {
            // If the board is not already running its boot program, a reset is tried and the
            // program id is read again afterwards.
            if (getProgramId(version) != mBoard.getBootId()) {
                reset();
                poll(5);
            }

            version = version();

            Log.d("I2CpROG", "BOOT");

            if (getProgramId(version) == mBoard.getBootId()) {
                mb = true;
            }
        }

        return mb;
    }



    @Override
    public void updateStarted() {
        sendAutodetectStart(mBoard);
        mBoard.setUpdating(true);
    }


    @Override
    public void updateCompleted(boolean success)
    {
        // The board revision is taken from the firmware only on success, so a failed update keeps
        // the previously detected revision.
        if( success ) {
            mBoard.setRevision(mFirmware.getRevision());
        }

        mBoard.setNotFound(!success);
        mBoard.setUpdating(false);

    }


}
