/*
 * Applies configuration updates to an AM2000 board. The client is switched to the boot service,
 * the board is polled and its program id is checked. Then either a Config.Update command carries
 * the desired version, or a configuration image is written and a Config.Restore command is sent.
 * Both public flows save the client's service and timeout first and put them back before
 * returning. update() returns at once when detection reports program id 0x62 with the subclass's
 * expected revision, and otherwise defers to the inherited update. program() transfers the
 * S-record image named by the firmware record.
 */
package it.valsavik.ambrogiolibrary.robots.programmers;

import android.os.SystemClock;
import android.util.Log;

import com.zaldetec.valdalor.commons.definitions.protocols.am2000.line200.protocols.Config;

import it.valsavik.ambrogiolibrary.communication.Client;
import it.valsavik.ambrogiolibrary.communication.ClientService;
import it.valsavik.ambrogiolibrary.database.Firmware_DAO;
import it.valsavik.ambrogiolibrary.programmers.FirmwareManager;
import it.valsavik.ambrogiolibrary.programmers.SRecordImage;
import it.valsavik.ambrogiolibrary.robots.programmers.board.Am2000Config;

import java.io.InputStream;
import java.util.ArrayList;

public abstract class Am2000BaseConfig extends Am2000 {

    /**
     * Config ids, one per line. Each nested subclass passes its id as the third Firmware_DAO
     * argument and returns it from getLastSupportedConfig.
     */
    public static final int DIY_CONFIG = 2;
    public static final int L200_CONFIG = 21;
    public static final int L75_CONFIG = 19;
    public static final int L30_CONFIG = 20;
    public static final int NCR_CONFIG = 13;

    /**
     * Revisions that update() compares, through getConfigRev, with the revision read from the
     * detected board.
     */
    public static final int DIY_CONFIG_REV = 40930;
    public static final int L200_CONFIG_REV = 34911;
    public static final int L75_CONFIG_REV = 53814;
    public static final int L30_CONFIG_REV = 40874;
    public static final int NCR_CONFIG_REV = 33814;

    /**
     * Version sent in the Config.Update command by runConfigUpdate. It is set at construction and
     * can be changed later with setDesiredConfigVersion.
     */
    protected int mDesiredConfigVersion;

    /**
     * Asset paths of the S-record config images, which program() opens through
     * FirmwareManager.loadKernel.
     */
    public static final String DIY_CONFIG_PATH = "kernels/am2000/tools/diyconfig.a37";
    public static final String L200_CONFIG_PATH = "kernels/am2000/tools/line200config.a37";
    public static final String L75_CONFIG_PATH = "kernels/am2000/tools/line75config.a37";
    public static final String L30_CONFIG_PATH = "kernels/am2000/tools/line30config.a37";
    public static final String NCR_CONFIG_PATH = "kernels/am2000/tools/ncrconfig.a37";

    /**
     * The shorter constructors pass null for the listener and the firmware record. The nested
     * subclasses pass a default firmware record instead of null.
     */
    public Am2000BaseConfig(Client client, FirmwareManager manager, int desiredConfigVersion) {
        this(client, manager, null, desiredConfigVersion);
    }

    public Am2000BaseConfig(Client client, FirmwareManager manager, ProgrammerListener listener, int desiredConfigVersion) {
        this(client, manager, listener, null, desiredConfigVersion);
    }

    public Am2000BaseConfig(Client client, FirmwareManager manager, ProgrammerListener listener, Firmware_DAO firmware, int desiredConfigVersion) {
        super(client, manager, listener, firmware);
        mDesiredConfigVersion = desiredConfigVersion;
    }

    @Override
    protected void setup() {
        super.setup();

        // Runs after the base setup so that update() reads program id and revision from an
        // Am2000Config board rather than the inherited one.
        mBoard = null;
        mBoard = new Am2000Config();
    }

    protected boolean updateConfig(int service, int version) {
        try {
            // The int is narrowed to a byte, so only its low 8 bits are sent; for example, 300
            // goes out as 44.
            Config.Update update = mClient.command(new Config.Update(new Integer(version).byteValue()), service);
            // Success needs both a reply and a result byte of 0x01. A null reply counts as
            // failure.
            return update != null && update.resultRep.equals((byte) 0x01);
        } catch (InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
            return false;
        }
    }

    protected boolean restoreConfig(int service) {
        try {
            Config.Restore restore = mClient.command(new Config.Restore(), service);
            return restore != null && restore.resultRep.equals((byte) 0x01);
        } catch (InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
            return false;
        }
    }

    protected boolean updateConfig(int version) {
        // Uses service 0x05, the same number that restoreConfiguration passes to restoreConfig.
        return updateConfig(0x05, version);
    }

    public boolean runConfigUpdate() {
        boolean result = false;
        // The caller's service and timeout are saved here and restored below, whether or not the
        // update succeeded.
        byte service = mClient.getService();
        double timeout = mClient.timeout;

        mClient.setService(ClientService.BOOT_SERVICE);

        // If this first poll fails, nothing else is sent and the method goes straight to restoring
        // the client.
        if (poll(5)) {
            // The 2-second timeout covers only the program id check and the update command.
            mClient.timeout = 2.0;
            Log.d("CONFIGUP: ", mBoard.getClass().getName() + String.format(" %02X, %02X, %02X - %d", (byte) 0x62, mBoard.getProgramId(), getProgramId(), mDesiredConfigVersion));
            // Short-circuit order: the Config command goes out only after the board reports this
            // programmer's program id.
            if (pollAndcheckProgramId(getProgramId()) && updateConfig(mDesiredConfigVersion))
                result = true;
        }
        mClient.timeout = timeout;
        mClient.setService(service);
        return result;
    }

    /**
     * Writes mBinary with the given version and revision, passing 2048 to writeConfiguration, then
     * sends Config.Restore on service 5. The client's service and timeout are restored as in
     * runConfigUpdate.
     */
    public boolean restoreConfiguration(int mVersion, int mRevision, byte[] mBinary) {
        boolean result = false;
        byte service = mClient.getService();
        double timeout = mClient.timeout;

        mClient.setService(ClientService.BOOT_SERVICE);
        // Unlike runConfigUpdate, this flow issues run(5) and pauses 500 ms before the first poll.
        run(5);
        SystemClock.sleep(500);
        if (poll(5)) {
            mClient.timeout = 2.0;
            // Each stage runs only if the one before it succeeded: program id check, then write,
            // then restore.
            if (pollAndcheckProgramId(getProgramId()) && writeConfiguration(mBinary, 2048, mVersion, mRevision) && restoreConfig(5))
                result = true;
        }
        mClient.timeout = timeout;
        mClient.setService(service);
        return result;
    }

    @Override
    public boolean update() {
        try {
            // Detection runs before the check, so the values compared below come from this call.
            // Any exception, including one thrown by detection, makes update() return false.
            _detect();
            // Example: a Line75ConfigUpdater that detects program id 0x62 and revision 53814
            // returns true without programming anything. Any other revision goes through
            // super.update().
            if (mBoard.getProgramId() == 0x62 && mBoard.getRevision() == getConfigRev())
                return true;
            else
                return super.update();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Revision the board must report for update() to treat it as current.
     */
    public abstract int getConfigRev();

    /**
     * Config id of the subclass's line.
     */
    public abstract int getLastSupportedConfig();

    @Override
    public boolean program() {
        boolean result = false;

        if (mFirmware != null) {
            // Returns false when there is no firmware record or the asset cannot be opened.
            InputStream mStream = mFirmwareManager.loadKernel(mFirmware.getPath());
            if (mStream != null) {
                SRecordImage file = new SRecordImage(mStream);
                // The S-record image is sent with 128, 128 and 0 as arguments and a pattern built
                // from the single byte 0xFF.
                ArrayList<Byte> pattern = makePattern(new byte[]{(byte) 0xFF});
                result = transferProgram(file, 128, 128, pattern, 0);
            }
        }
        return result;
    }

    public void setDesiredConfigVersion(int version) {
        mDesiredConfigVersion = version;
    }

    /**
     * The nested classes differ only in the constants they use. In each one, the shorter
     * constructors build a default Firmware_DAO from path, revision and config id, and
     * desiredRevision becomes mDesiredConfigVersion.
     */
    public static class NCRConfigUpdater extends Am2000BaseConfig {

        public NCRConfigUpdater(Client client, FirmwareManager manager, int desiredRevision) {
            this(client, manager, null, desiredRevision);
        }

        public NCRConfigUpdater(Client client, FirmwareManager manager, ProgrammerListener listener, int desiredRevision) {
            // Default record: the NCR image path, its expected revision and the NCR config id.
            this(client, manager, listener, new Firmware_DAO(NCR_CONFIG_PATH, NCR_CONFIG_REV, NCR_CONFIG), desiredRevision);
        }

        public NCRConfigUpdater(Client client, FirmwareManager manager, ProgrammerListener listener, Firmware_DAO firmware, int desiredRevision) {
            super(client, manager, listener, firmware, desiredRevision);
        }

        @Override
        public int getConfigRev() {
            return NCR_CONFIG_REV;
        }

        @Override
        public int getLastSupportedConfig() {
            return NCR_CONFIG;
        }
    }

    public static class Line200ConfigUpdater extends Am2000BaseConfig {

        public Line200ConfigUpdater(Client client, FirmwareManager manager, int desiredRevision) {
            this(client, manager, null, desiredRevision);
        }

        public Line200ConfigUpdater(Client client, FirmwareManager manager, ProgrammerListener listener, int desiredRevision) {
            this(client, manager, listener, new Firmware_DAO(L200_CONFIG_PATH, L200_CONFIG_REV, L200_CONFIG), desiredRevision);
        }

        public Line200ConfigUpdater(Client client, FirmwareManager manager, ProgrammerListener listener, Firmware_DAO firmware, int desiredRevision) {
            super(client, manager, listener, firmware, desiredRevision);
        }

        @Override
        public int getConfigRev() {
            return L200_CONFIG_REV;
        }

        @Override
        public int getLastSupportedConfig() {
            return L200_CONFIG;
        }
    }

    public static class Line75ConfigUpdater extends Am2000BaseConfig {

        public Line75ConfigUpdater(Client client, FirmwareManager manager, int desiredRevision) {
            this(client, manager, null, desiredRevision);
        }

        public Line75ConfigUpdater(Client client, FirmwareManager manager, ProgrammerListener listener, int desiredRevision) {
            this(client, manager, listener, new Firmware_DAO(L75_CONFIG_PATH, L75_CONFIG_REV, L75_CONFIG), desiredRevision);
        }

        public Line75ConfigUpdater(Client client, FirmwareManager manager, ProgrammerListener listener, Firmware_DAO firmware, int desiredRevision) {
            super(client, manager, listener, firmware, desiredRevision);
        }

        @Override
        public int getConfigRev() {
            return L75_CONFIG_REV;
        }

        @Override
        public int getLastSupportedConfig() {
            return L75_CONFIG;
        }
    }

    public static class DIYConfigUpdater extends Am2000BaseConfig {

        public DIYConfigUpdater(Client client, FirmwareManager manager, int desiredRevision) {
            this(client, manager, null, desiredRevision);
        }

        public DIYConfigUpdater(Client client, FirmwareManager manager, ProgrammerListener listener, int desiredRevision) {
            this(client, manager, listener, new Firmware_DAO(DIY_CONFIG_PATH, DIY_CONFIG_REV, DIY_CONFIG), desiredRevision);
        }

        public DIYConfigUpdater(Client client, FirmwareManager manager, ProgrammerListener listener, Firmware_DAO firmware, int desiredRevision) {
            super(client, manager, listener, firmware, desiredRevision);
        }

        @Override
        public int getConfigRev() {
            return DIY_CONFIG_REV;
        }

        @Override
        public int getLastSupportedConfig() {
            return DIY_CONFIG;
        }
    }

    public static class Line30ConfigUpdater extends Am2000BaseConfig {

        public Line30ConfigUpdater(Client client, FirmwareManager manager, int desiredRevision) {
            this(client, manager, null, desiredRevision);
        }

        public Line30ConfigUpdater(Client client, FirmwareManager manager, ProgrammerListener listener, int desiredRevision) {
            this(client, manager, listener, new Firmware_DAO(L30_CONFIG_PATH, L30_CONFIG_REV, L30_CONFIG), desiredRevision);
        }

        public Line30ConfigUpdater(Client client, FirmwareManager manager, ProgrammerListener listener, Firmware_DAO firmware, int desiredRevision) {
            super(client, manager, listener, firmware, desiredRevision);
        }

        @Override
        public int getConfigRev() {
            return L30_CONFIG_REV;
        }

        @Override
        public int getLastSupportedConfig() {
            return L30_CONFIG;
        }
    }
}
