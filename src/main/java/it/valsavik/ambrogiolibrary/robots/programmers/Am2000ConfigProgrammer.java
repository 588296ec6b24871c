package it.valsavik.ambrogiolibrary.robots.programmers;

import com.zaldetec.valdalor.commons.definitions.protocols.am2000.line200.protocols.Config;

import it.valsavik.ambrogiolibrary.communication.Client;
import it.valsavik.ambrogiolibrary.communication.ClientService;
import it.valsavik.ambrogiolibrary.database.Firmware_DAO;
import it.valsavik.ambrogiolibrary.programmers.FirmwareManager;
import it.valsavik.ambrogiolibrary.robots.programmers.board.Am2000Config;

/**
 * Programmer per la scheda CONFIG.
 */
public class Am2000ConfigProgrammer extends Am2000 {

    /**
     * Costruttore standard, passare un oggetto Client e un oggetto FirmwareManager.
     *
     * @param client         Client padre
     * @param firmwareManager Firmware manager
     */
    public Am2000ConfigProgrammer(Client client, FirmwareManager firmwareManager) {
        this(client, firmwareManager, null);
    }

    /**
     * Costruttore standard, passare un oggetto Client, un oggetto FirmwareManager e
     * callback personalizzata per ricevere eventi.
     *
     * @param client           Client padre
     * @param firmwareManager  Firmware manager
     * @param programmerListener callback da avvisare al progredire della procedura
     */
    public Am2000ConfigProgrammer(Client client, FirmwareManager firmwareManager, ProgrammerListener programmerListener) {
        this(client, firmwareManager, programmerListener, null);

    }

    /**
     * Costruttore standard, passare un oggetto Client, un oggetto FirmwareManager,
     * callback personalizzata per ricevere eventi e interfaccia verso il
     * database
     * @param client             Client padre
     * @param firmwareManager    Firmware manager
     * @param programmerListener callback da avvisare al progredire della procedura
     * @param firmwareDao  interfaccia verso il database
     */
    public Am2000ConfigProgrammer(Client client, FirmwareManager firmwareManager, ProgrammerListener programmerListener, Firmware_DAO firmwareDao) {
        this(client, firmwareManager, programmerListener, firmwareDao, null);
    }

    /**
     * Costruttore standard, passare un oggetto Client, un oggetto FirmwareManager,
     * callback personalizzata per ricevere eventi, interfaccia verso il database e
     * oggetto scheda
     *
     * @param client             Client padre
     * @param firmwareManager    Firmware manager
     * @param programmerListener callback da avvisare al progredire della procedura
     * @param firmwareDao  interfaccia verso il database
     * @param baseBoard          oggetto scheda
     */
    public Am2000ConfigProgrammer(Client client, FirmwareManager firmwareManager, ProgrammerListener programmerListener, Firmware_DAO firmwareDao, Am2000Config baseBoard) {
        super(client, firmwareManager, programmerListener, firmwareDao, baseBoard);
    }

    /**
     * Overriding del metodo setup. Costruisco l'oggetto BaseBoard
     * settando parametri specifici per l'oggetto target
     */
    @Override
    protected void setup() {

        // Blocks erased and programmed for this board. Blocks 0x2 to 0x9 are eight entries, and
        // the order is kept as written.
        mFlashBlocks = new int[]{0x2, 0x3, 0x4, 0x5, 0x6, 0x7, 0x8, 0x9};

        // A board passed to the constructor is kept. A new Am2000Config is only created when none
        // was given.
        if (mBoard == null)
            mBoard = new Am2000Config();

        // The board counts as updated only if its config version is not lower than the firmware's
        // config value. With no firmware, the flag stays as it is.
        if (mFirmware != null)
            mBoard.setUpdated(((Am2000Config) mBoard).getConfigVersion() >= mFirmware.getConfig());

    }


    /**
     * Every step is chained with &&, so the first failure stops the sequence. The board is also
     * skipped when it is already marked updated. The order is boot mode, erase kernel, erase,
     * write kernel, program, reset, poll, run.
     */
    private boolean _loadConfigUpdater() {
        return bootMode() && !mBoard.isUpdated() && loadEraseKernel() &&
                eraseFlash() && loadWriteKernel() && program() &&
                reset(5) && poll(5) && run();
    }

    /**
     * Override del metodo update. Carica il programma di aggiornamento
     * e aggiorna la configurazione della scheda.
     */
    @Override
    public boolean update() {
        // The current service is saved so it can be put back after the updater has run on service
        // -128.
        final byte oldService = mClient.getService();

        mClient.setService(ClientService.BOOT_SERVICE);

        // The program id is only checked, and the Config.Update sent, once the updater has loaded.
        // Program id 98 must answer before the command is sent.
        boolean isUpdated = !mBoard.isUpdated() && _loadConfigUpdater() && pollAndcheckProgramId((byte) 98) && runUpdateConfig();

        // The previous service is restored whether the update succeeded or not.
        mClient.setService(oldService);

        return isUpdated;
    }

    public boolean runUpdateConfig() {
        boolean result = false;
        try {
            // The firmware config value is narrowed to a byte. Values above 127 therefore wrap to
            // negative bytes.
            final Config.Update commandRep = mClient.command(new Config.Update((byte) mFirmware.getConfig()));
            if (commandRep != null) {
                // Only a result byte of 1 counts as success. A null reply gives false.
                result = commandRep.resultRep.equals((byte) 1);
            }
            return result;
        } catch (InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
            return false;
        }
    }
}
