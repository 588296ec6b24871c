package it.valsavik.ambrogiolibrary.robots.programmers;

import android.os.SystemClock;

import it.valsavik.ambrogiolibrary.communication.Client;
import it.valsavik.ambrogiolibrary.communication.ClientService;
import it.valsavik.ambrogiolibrary.packetsmanager.profile.model.Dependencies;
import it.valsavik.ambrogiolibrary.programmers.FirmwareManager;
import it.valsavik.ambrogiolibrary.programmers.ProgramID;
import it.valsavik.ambrogiolibrary.programmers.SRecordImage;
import it.valsavik.ambrogiolibrary.robots.programmers.board.Am2000Board;
import it.valsavik.ambrogiolibrary.robots.programmers.interfaces.Am2000I2C;

import java.io.InputStream;

/**
 * Classe astratta. Utilizzata per condividere alcune proprietà e metodi tra
 * la classe {@link Programmer} e i suoi derivati. Anche se ciò comporta
 * la necessità nella classe derivata di gestire correttamente i dati,
 * è comunque  quindi il modo più comodo per condividere delle operazioni comuni
 */
public abstract class Am2000I2C2Programmer extends Am2000I2CBaseProgrammer implements Am2000I2C.AM2000Parallel {

    /**
     * This array stays null unless the full constructor is used. getI2CDeviceId would then throw,
     * while getCount returns 0.
     */
    byte[] mI2CDeviceIds;
    /**
     * This field is never assigned here. It stays 0 unless a subclass sets it, and remoteBootMode
     * compares program ids against it.
     */
    byte mRemoteBootId;

    /**
     * Costruttore standard. Passare un oggetto Client e un oggetto
     * FirmwareManager per costruire l'oboggetto
     * @param client  Client padre
     * @param firmwareManager    Firmware manager
     */
    public Am2000I2C2Programmer(Client client, FirmwareManager firmwareManager) {
        super(client, firmwareManager, null);
    }

    /**
     * Costruttore standard. Passare un oggetto Client, un oggetto FirmwareManager
     * e callback personalizzata per ricevere eventi
     * @param client  Client padre
     * @param firmwareManager    Firmware manager
     * @param programmerListener    callback da avvisare al progredire della procedura
     */
    public Am2000I2C2Programmer(Client client, FirmwareManager firmwareManager, ProgrammerListener programmerListener) {
        super(client, firmwareManager, programmerListener, null);
    }

    /**
     * Costruttore standard. Passare un oggetto Client, un oggetto FirmwareManager,
     * callback personalizzata per ricevere eventi e interfaccia verso il database
     * @param client             Client padre
     * @param firmwareManager    Firmware manager
     * @param programmerListener callback da avvisare al progredire della procedura
     * @param dependencies  interfaccia verso il database
     */
    public Am2000I2C2Programmer(Client client, FirmwareManager firmwareManager, ProgrammerListener programmerListener, Dependencies dependencies) {
        super(client, firmwareManager, programmerListener, dependencies, null);
    }

    /**
     * Costruttore standard. Passare un oggetto Client, un oggetto FirmwareManager,
     * callback personalizzata per ricevere eventi, interfaccia verso il database e
     * oggetto scheda
     * @param client             Client padre
     * @param firmwareManager    Firmware manager
     * @param programmerListener callback da avvisare al progredire della procedura
     * @param dependencies  interfaccia verso il database
     * @param baseBoard          oggetto scheda
     */
    public Am2000I2C2Programmer(Client client, FirmwareManager firmwareManager, ProgrammerListener programmerListener, Dependencies dependencies, Am2000Board baseBoard) {
        super(client, firmwareManager, programmerListener, dependencies, baseBoard);
    }

    /**
     * Costruttore standard. Passare un oggetto Client, un oggetto FirmwareManager,
     * callback personalizzata per ricevere eventi, interfaccia verso il database e
     * oggetto scheda
     * @param client             Client padre
     * @param firmwareManager    Firmware manager
     * @param programmerListener callback da avvisare al progredire della procedura
     * @param dependencies  interfaccia verso il database
     * @param baseBoard          oggetto scheda
     * @param I2CDeviceIds       array di indirizzi su cui programmare
     * {@link Am2000I2CProgrammer#mI2CDeviceId}
     * @param skippable          true se in caso di errore la procedura fallita può essere
     *                           ignorata
     */
    public Am2000I2C2Programmer(Client client, FirmwareManager firmwareManager, ProgrammerListener programmerListener, Dependencies dependencies, Am2000Board baseBoard, byte[] I2CDeviceIds, boolean skippable) {
        super(client, firmwareManager, programmerListener, dependencies, baseBoard);
        mSkippable = skippable;
        mI2CDeviceIds = I2CDeviceIds;
    }

    /**
     * Ritorna un indirizzo i2c della lista delle schede target
     * all'indice specificato.
     *
     * @param index indice di ricerca
     * @return il parametro remoto {@link Am2000I2CProgrammer#mI2CDeviceId} corrispondente
     * all'indice
     */
    @Override
    public byte getI2CDeviceId(int index) {
        // An index past the end returns 0x0 instead of throwing. A negative index still throws.
        if (index < mI2CDeviceIds.length) {
            return mI2CDeviceIds[index];
        }
        return 0x0;
    }

    @Override
    public boolean isSkippable() {
        return mSkippable;
    }

    @Override
    public boolean uploadBridge() {
        mClient.setService(ClientService.BOOT_SERVICE);
        int version = version(5);
        // A program id of -125 with id 2 is taken to mean the bridge kernel is already running, so
        // no upload is needed.
        boolean result = getProgramId(version) == ProgramID.AM2000_BRIDGEI2C && getId(version) == 2;
        if (!result) {
            reset(5);
            // After the reset, a 500 ms pause is taken before polling, so the kernel is only
            // written once the board answers.
            SystemClock.sleep(500L);
            if ((result = poll(10))) {
                InputStream inputStream = mFirmwareManager.loadKernel("kernels/am2000/bridgei2c-2.a37");
                result = inputStream != null && writeKernel(new SRecordImage(inputStream));
            }
        }

        // The service is switched to -126 even when the upload failed. Later calls then go to the
        // remote target.
        mClient.setService(ClientService.BRIDGE_SLAVE_SERVICE);
        return result;
    }

    public boolean remoteBootMode() {
        mClient.setService(ClientService.BRIDGE_SLAVE_SERVICE);
        if (!poll(10)) {
            // A failed poll only reports error 7. The version is still read.
            sendError(ProgrammerListener.DEVICE_NOT_FOUND);
        }

        boolean result = false;

        int version = version();
        // A version of 0 is treated as no answer, and the method returns false.
        if (version != 0) {
            if (getProgramId(version) != mRemoteBootId) {
                reset(5);
                poll(5);
            }

            // The version is read again, so the result reflects the state after a possible reset.
            result = getProgramId(version()) == mRemoteBootId;
        }
        return result;
    }

    public int getCount() {
        return mI2CDeviceIds != null ? mI2CDeviceIds.length : 0;
    }
}
