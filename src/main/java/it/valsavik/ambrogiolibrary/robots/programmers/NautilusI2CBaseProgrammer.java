/*
 * Base for Nautilus programmers that work through the I2C bridge: it wraps the bridge select and
 * serial query commands and the entry into the boot program. Subclasses set the client's service
 * before calling bridgeSelect or querySerial, and getBoardData returns the optional board kept in
 * mBoard.
 */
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

public abstract class NautilusI2CBaseProgrammer extends Programmer<Dependencies> {
    /**
     * Set only by the five-argument constructor, and only when its board is non-null; otherwise it
     * stays null, and getBoardData returns it as is.
     */
    BaseBoard mBoard;
    /**
     * Costruttore
     *
     * @param client   il client di comunicazione usato dal programmer
     * @param firmwareManager il manager del firmware
     */
    public NautilusI2CBaseProgrammer(Client client, FirmwareManager firmwareManager) {
        super(client, firmwareManager, null);
    }

    public NautilusI2CBaseProgrammer(Client client, FirmwareManager firmwareManager, ProgrammerListener listener) {
        this(client, firmwareManager, listener, null);
    }

    public NautilusI2CBaseProgrammer(Client client, FirmwareManager firmwareManager, ProgrammerListener listener, Dependencies dependencies) {
        this(client, firmwareManager, listener, dependencies, null);
    }

    public NautilusI2CBaseProgrammer(Client client, FirmwareManager firmwareManager, ProgrammerListener listener, Dependencies dependencies, BaseBoard board) {
        super(client, firmwareManager, listener, dependencies);
        if(board != null) mBoard = board;
    }

    public boolean bridgeSelect(ByteBuffer value) {
        try {
            Bridge.Select command = mClient.command(new Bridge.Select(value));
            // Succeeds only when a reply arrives and its okRep equals the byte 0xFF; a missing
            // reply or either caught exception returns false.
            return command != null && command.okRep.equals((byte) 0xFF);
        } catch (InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
            return false;
        }
    }

    public byte[] querySerial(byte stream){
        try {
            Serial.Query command = mClient.command(new Serial.Query(stream));
            // Returns the encoded serial reply, or null when there is no reply or the command
            // throws.
            return (command != null) ? command.serialRep.encode() : null;
        } catch (InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public boolean bootMode() {
        mClient.setService(ClientService.BOOT_SERVICE);
        // come prima cosa tentiamo di entrare nella modalità di boot
        // quindi facciamo una query per controllare se siamo in boot
        // in caso contrario provviamo a mandare il comando
        if(!poll(10)) sendError(ProgrammerListener.DEVICE_NOT_FOUND);
        // A failed poll only reports DEVICE_NOT_FOUND and the version query still runs; a version
        // of 0 makes the method return false without any reset.
        int version = version();
        if(version != 0 && getProgramId(version) != ProgramID.NAUTILUS_BOOT) {
            // Any other running program is reset, given 500 ms and polled, and the final check
            // queries the version again so that it sees the program running after the reset.
            reset(5);
            SystemClock.sleep(500);
            poll(15);
        }
        return version != 0 && getProgramId(version()) == ProgramID.NAUTILUS_BOOT;
    }
    @Override
    public BaseBoard getBoardData() {
        return mBoard;
    }
}
