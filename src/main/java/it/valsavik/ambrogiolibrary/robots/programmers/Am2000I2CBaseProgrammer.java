package it.valsavik.ambrogiolibrary.robots.programmers;

import android.os.SystemClock;

import com.zaldetec.valdalor.commons.definitions.protocols.am2000.common.protocols.Bridge;
import com.zaldetec.valdalor.commons.definitions.protocols.am2000.line200.protocols.Serial;

import it.valsavik.ambrogiolibrary.communication.Client;
import it.valsavik.ambrogiolibrary.communication.ClientService;
import it.valsavik.ambrogiolibrary.packetsmanager.profile.model.Dependencies;
import it.valsavik.ambrogiolibrary.programmers.FirmwareManager;
import it.valsavik.ambrogiolibrary.programmers.ProgramID;
import it.valsavik.ambrogiolibrary.robots.programmers.board.BaseBoard;

import java.nio.ByteBuffer;

/**
 * Classe astratta. Utilizzata per condividere alcune proprietà e metodi tra
 * la classe {@link Programmer} e i suoi derivati. Anche se ciò comporta
 * la necessità nella classe derivata di gestire correttamente i dati,
 * è comunque  quindi il modo più comodo per condividere delle operazioni comuni
 */
public abstract class Am2000I2CBaseProgrammer extends Programmer<Dependencies> {

    /**
     * This field is only set by the constructor when a board is given. Otherwise a subclass's
     * setup must create it.
     */
    BaseBoard mBoard;

    /**
     * Costruttore standard. Passare un oggetto Client e un oggetto
     * FirmwareManager per costruire l'oboggetto
     *
     * @param client          Client padre
     * @param firmwareManager Firmware manager
     */
    public Am2000I2CBaseProgrammer(Client client, FirmwareManager firmwareManager) {
        // This constructor calls the superclass directly. The other constructors go through the
        // full constructor and then on to the superclass.
        super(client, firmwareManager, null);
    }

    /**
     * Costruttore standard. Passare un oggetto Client, un oggetto FirmwareManager
     * e callback personalizzata per ricevere eventi
     *
     * @param client             Client padre
     * @param firmwareManager    Firmware manager
     * @param programmerListener callback da avvisare al progredire della procedura
     */
    public Am2000I2CBaseProgrammer(Client client, FirmwareManager firmwareManager, ProgrammerListener programmerListener) {
        this(client, firmwareManager, programmerListener, null);
    }

    /**
     * Costruttore standard. Passare un oggetto Client, un oggetto FirmwareManager,
     * callback personalizzata per ricevere eventi e interfaccia verso il database
     *
     * @param client             Client padre
     * @param firmwareManager    Firmware manager
     * @param programmerListener callback da avvisare al progredire della procedura
     * @param dependencies  interfaccia verso il database
     */
    public Am2000I2CBaseProgrammer(Client client, FirmwareManager firmwareManager, ProgrammerListener programmerListener, Dependencies dependencies) {
        this(client, firmwareManager, programmerListener, dependencies, null);

    }

    /**
     * Costruttore standard. Passare un oggetto Client, un oggetto FirmwareManager,
     * callback personalizzata per ricevere eventi, interfaccia verso il database e
     * oggetto scheda
     *
     * @param client             Client padre
     * @param firmwareManager    Firmware manager
     * @param programmerListener callback da avvisare al progredire della procedura
     * @param dependencies  interfaccia verso il database
     * @param baseBoard          oggetto scheda
     */
    public Am2000I2CBaseProgrammer(Client client, FirmwareManager firmwareManager, ProgrammerListener programmerListener, Dependencies dependencies, BaseBoard baseBoard) {
        super(client, firmwareManager, programmerListener, dependencies);

        if (baseBoard != null)
            mBoard = baseBoard;
    }


    /**
     * Opera il settaggio del I2C target
     *
     * @param id indirizzo della scheda target
     * @return true se il bridge conferma la selezione
     */
    public boolean bridgeSelect(ByteBuffer id) {
        boolean result = false;
        try {
            final Bridge.Select commandRep = mClient.command(new Bridge.Select(id));
            if (commandRep != null) {
                // Only an okRep of 0xff counts as the bridge accepting the selection.
                result = commandRep.okRep.equals((byte) 0xff);
            }
            return result;
        } catch (InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
            return  result;
        }
    }

    /**
     * Chiede il seriale della scheda. Su questa classe è
     * sovrascrivibile, implementando il comportamento standad.
     *
     * @param serialid Identificativo del seriale
     * @return un array contenente il seriale
     */
    public byte[] querySerial(byte serialid) {
        // This method returns null on an exception or a missing reply, and never an empty array.
        byte[] result = null;
        try {
            final Serial.Query commandRep = mClient.command(new Serial.Query(serialid));
            if (commandRep != null) {
                result = commandRep.serialRep.encode();
            }
        } catch (InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Porta la scheda in modalità bootloader se non lo è già
     * @return se la scheda è in modalità bootloader
     */
    @Override
    public boolean bootMode() {
        // Boot mode is reached on service -128. The caller is expected to set the service back.
        mClient.setService(ClientService.BOOT_SERVICE);
        if (!poll(10)) {
            sendError(ProgrammerListener.DEVICE_NOT_FOUND);
        }
        boolean result = false;
        int version = version();
        if (version != 0) {
            // Program id -128 identifies the bootloader. Any other id triggers a reset, a 500 ms
            // wait and a poll of up to 15.
            if (getProgramId(version) != ProgramID.AM2000_BOOT) {
                reset(5);
                SystemClock.sleep(500L);
                poll(0xf);
            }

            // The result comes from a fresh version read, not from the earlier reading.
            result = getProgramId(version()) == ProgramID.AM2000_BOOT;
        }

        return result;
    }

    @Override
    public BaseBoard getBoardData() {
        return mBoard;
    }

}
