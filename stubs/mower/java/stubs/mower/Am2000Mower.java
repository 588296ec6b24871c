// Stand-in mower, test source: an AM2000 motherboard of the AM2000 line (L30, L200), the
// robot side of what Am2000 / H8Programmer / Programmer, Am2000BaseModel and Am2000BaseConfig send.
// The app reads and writes this board's memory through the bootloader and the kernels it loads
// into it: the EEPROM (header at 0x000 and 0x400, configuration at 0x003 and 0x403, battery log at
// 0x100, board serial at 0x3EE, error log at 0x500), the clock (0x80000000 time, 0x80000004 date)
// and the board type (0xC0000000); the clock's fields are BCD. The configuration is the app's own
// layout of the model's line and version (ConfigManager: L30 Config20, L200 Config21); the
// service date the app sets while the application runs goes into it. What a loaded kernel does is
// read from the tag in the stand-in kernel images (stubs/mower/assets/kernels/am2000): EEPROM,
// BATTERY, ERASE or WRITE (flash); an untagged kernel counts as the flash writer while flash is
// erased, else as the EEPROM kernel. An application flashed from the stand-in configuration tool
// image runs as that tool (program id and revision in its tag): it takes a configuration block
// written at 0x800 and copies it into the EEPROM on Config.Restore, and sets the configuration
// version on Config.Update. The application also answers the device tests (RemoteTest on 0x87:
// the test started runs until Stop and each status reply carries its code; RemoteDIY's
// DatetimeSet on 0x83) and the DIY service menu (RemoteDIY on 0x80: GetVersion, OpenConfig with
// the configuration version, ReadConfig and WriteConfig on the EEPROM's first 256 bytes, which
// hold the header and the configuration, and CloseConfig). Slave boards behind the bridge
// (motors, receiver) do not answer.
package stubs.mower;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;
import com.zaldetec.valdalor.commons.definitions.protocols.am2000.common.protocols.Protocol;
import com.zaldetec.valdalor.commons.definitions.protocols.am2000.line200.protocols.Config;
import com.zaldetec.valdalor.commons.definitions.protocols.am2000.line200.protocols.Service;
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.common.protocols.Boot;
import com.zaldetec.valdalor.commons.definitions.protocols.diy.protocols.RemoteDIY;
import com.zaldetec.valdalor.commons.definitions.protocols.diy.protocols.RemoteTest;
import com.zaldetec.valdalor.commons.definitions.protocols.toolbox.Battery;

import it.valsavik.ambrogiolibrary.communication.ClientService;
import it.valsavik.ambrogiolibrary.programmers.ProgramID;
import it.valsavik.ambrogiolibrary.robots.programmers.config.ConfigManager;
import it.valsavik.ambrogiolibrary.robots.programmers.config.codec.ConfigCodDecodInterface;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigDefs;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;
import java.util.TreeSet;

public class Am2000Mower extends Mower {

    public static final int MAIN = ClientService.BOOT_SERVICE & 0xFF;
    /** The remote dispatcher and the remote test service of the application (device tests). */
    public static final int REMOTE = ClientService.REMOTE_SERVICE & 0xFF;
    public static final int REMOTE_TEST = ClientService.REMOTE_TEST & 0xFF;

    /** Program ids of the bootloader and of the EEPROM kernel (Am2000.autodetect expects 0x85). */
    static final int BOOT_PROGRAM_ID = ProgramID.AM2000_BOOT & 0xFF;
    static final int KERNEL_PROGRAM_ID = ProgramID.AM2000_EEPROM & 0xFF;

    static final int HEADER = 0x000;
    static final int HEADER_COPY = 0x400;
    static final int CONFIG = 0x003;
    static final int CONFIG_COPY = 0x403;
    static final int BATTERY_LOG = 0x100;
    static final int BATTERY_LOG_SIZE = 0x2E0;
    static final int SERIAL = 0x3EE;
    static final int ERROR_LOG = 0x500;
    static final int ERROR_LOG_SIZE = 0x300;
    static final int EEPROM_SIZE = 0x800;
    static final int RTC_TIME = 0x80000000;
    static final int RTC_DATE = 0x80000004;
    static final int BOARD_TYPE = 0xC0000000;
    /** Where the configuration tool takes the block it restores (Am2000BaseConfig writes it there). */
    static final int RESTORE_BLOCK = 0x800;

    /** The tags in the stand-in kernel and tool images. */
    static final String KERNEL_TAG = "STAND-IN KERNEL ";
    static final String TOOL_TAG = "STAND-IN CONFIG TOOL";

    enum Kernel { EEPROM, BATTERY, ERASE, WRITE }

    private int programId;
    private int revision = 0x0418;
    private final int bootRevision = 0x0102;
    private final int configVersion;
    private boolean applicationPresent = true;
    private Integer nextRevision;

    private final byte[] eeprom = new byte[EEPROM_SIZE];
    private final TreeMap<Integer, byte[]> flash = new TreeMap<>();
    private final TreeSet<Integer> blankBlocks = new TreeSet<>();
    private final ByteArrayOutputStream kernelImage = new ByteArrayOutputStream();
    private Kernel kernel;
    private boolean toolRunning;
    private int toolProgramId;
    private int toolRevision;
    private final byte[] restoreBlock = new byte[0x800];
    private byte boardType = 0x02;
    private short batteryValue = 780;
    private final byte[] serviceDate = new byte[3];
    /** The device test the application runs (RemoteTest.Start's code; 0 = none). */
    private byte runningTest;

    Am2000Mower(MowerModel model) {
        super(model);
        this.programId = model.programId & 0xFF;
        this.configVersion = model.configVersion;
        Arrays.fill(eeprom, (byte) 0xFF);
        writeHeader(programId, configVersion);
        writeEeprom(CONFIG_COPY, defaultConfig());
        writeEeprom(CONFIG, defaultConfig());
        byte[] serial = new byte[18];
        byte[] text = model.factorySerial.getBytes();
        System.arraycopy(text, 0, serial, 0, Math.min(16, text.length));
        int sum = 0;
        for (int i = 0; i < 16; i++) {
            sum += serial[i] & 0xFF;
        }
        // the checksum Am2000.checkBoardSerial verifies: one's complement of the 16-byte sum
        int checksum = ~sum & 0xFFFF;
        serial[16] = (byte) (checksum >> 8);
        serial[17] = (byte) checksum;
        writeEeprom(SERIAL, serial);
        register();
    }

    // ------------------------------------------------------------------ state, for tests

    public synchronized int programId() {
        return programId;
    }

    public synchronized int revision() {
        return revision;
    }

    public synchronized void setNextFirmwareRevision(int revision) {
        nextRevision = revision;
    }

    public synchronized int configVersion() {
        return eeprom[HEADER_COPY + 1] & 0xFF;
    }

    /** The configuration bytes at 0x403, as many as the app's layout for this version holds. */
    public synchronized byte[] configuration() {
        return Arrays.copyOfRange(eeprom, CONFIG_COPY, CONFIG_COPY + ConfigManager.getConfigSize(programId, configVersion));
    }

    /** The configuration decoded with the app's own layout (name → item). */
    public synchronized HashMap<String, ConfigDefs.ConfigItem<?>> configMap() {
        return ConfigManager.decodeConfig(programId, configVersion, configuration());
    }

    /** Sets the configuration (at 0x003 and 0x403), encoded with the app's own layout. */
    public synchronized void setConfiguration(HashMap<String, ConfigDefs.ConfigItem<?>> map) {
        byte[] raw = ConfigManager.encodeConfig(programId, configVersion, map);
        writeEeprom(CONFIG_COPY, raw);
        writeEeprom(CONFIG, raw);
    }

    /** The device test running: RemoteTest.REMOTE_TEST_MOTORS, _SIGNAL, _TILT, _MISC, or 0. */
    public synchronized int runningTest() {
        return runningTest;
    }

    /** The service date the app last set: year-2000, month, day (zeros before any). */
    public synchronized byte[] serviceDate() {
        return serviceDate.clone();
    }

    /** A copy of the EEPROM (2 KB). */
    public synchronized byte[] eeprom() {
        return eeprom.clone();
    }

    public synchronized TreeMap<Integer, byte[]> flash() {
        return new TreeMap<>(flash);
    }

    public synchronized boolean applicationPresent() {
        return applicationPresent;
    }

    /** The kernel the app loaded last (null before any). */
    public synchronized Kernel kernel() {
        return kernel;
    }

    /** Whether the application running is the configuration tool the app flashed. */
    public synchronized boolean toolRunning() {
        return toolRunning;
    }

    public synchronized void setBatteryValue(short value) {
        batteryValue = value;
    }

    // ------------------------------------------------------------------ what it answers

    private void register() {
        final Mode app = Mode.APPLICATION;
        final Mode boot = Mode.BOOT;
        final Mode inKernel = Mode.KERNEL;

        serve(MAIN, Boot.class, boot, inKernel);
        on(MAIN, Protocol.Poll.class, (cmd, r) -> succeed(cmd));
        on(MAIN, Boot.Version.class, (cmd, r) -> {
            cmd.idRep = versionWord();
            return cmd;
        });
        on(MAIN, Boot.Reset.class, (cmd, r) -> {
            enterBoot();
            return succeed(cmd);
        });
        on(MAIN, Boot.Run.class, (cmd, r) -> {
            if (mode != Mode.APPLICATION && applicationPresent) {
                startApplication();
            }
            return succeed(cmd);
        });
        on(MAIN, Boot.Jump.class, (cmd, r) -> {
            if (mode == Mode.BOOT) {
                mode = Mode.KERNEL;
                kernel = kernelOf(kernelImage.toByteArray());
            }
            return succeed(cmd);
        }, boot, inKernel);
        on(MAIN, Boot.Write.class, (cmd, r) -> {
            int address = r.intArg(0);
            byte[] data = r.bytesArg(1);
            if (mode == Mode.BOOT) {
                // the kernel goes into RAM
                kernelImage.write(data, 0, data.length);
            } else if (mode == Mode.APPLICATION) {
                if (!toolRunning || address < RESTORE_BLOCK || address + data.length > RESTORE_BLOCK + restoreBlock.length) {
                    return null;
                }
                System.arraycopy(data, 0, restoreBlock, address - RESTORE_BLOCK, data.length);
            } else if (kernel == Kernel.WRITE) {
                // In this stub, writing any block marks every erased block as no longer blank, and
                // the data replaces whatever was stored at that address. On real flash, writing
                // one block leaves the other erased blocks blank.
                flash.put(address, data);
                blankBlocks.clear();
            } else {
                writeEeprom(address, data);
            }
            return succeed(cmd);
        });
        on(MAIN, Boot.Read.class, (cmd, r) -> {
            cmd.bytesRep = ProtoCodec.filled(read(r.intArg(0), Math.abs(r.intArg(1))));
            return cmd;
        }, inKernel);
        on(MAIN, Boot.Blankcheck.class, (cmd, r) -> {
            cmd.resultRep = (byte) (blankBlocks.contains(r.intArg(0)) ? 1 : 0);
            return cmd;
        }, inKernel);
        on(MAIN, Boot.Erase.class, (cmd, r) -> {
            blankBlocks.add(r.intArg(0));
            // Erasing one block drops every written block in this stub, whereas a flash erase
            // clears only the block it addresses.
            flash.clear();
            applicationPresent = false;
            toolRunning = false;
            return succeed(cmd);
        }, inKernel);
        on(MAIN, Battery.QueryValue.class, (cmd, r) -> {
            cmd.valueRep = batteryValue;
            return cmd;
        }, inKernel);
        on(MAIN, Service.SetDate.class, (cmd, r) -> {
            serviceDate[0] = (byte) r.intArg(0);
            serviceDate[1] = (byte) r.intArg(1);
            serviceDate[2] = (byte) r.intArg(2);
            setConfigDate("service_date", serviceDate);
            return succeed(cmd);
        }, app);

        // device tests: the application's remote and test services (the test sets the clock on
        // the remote service)
        on(REMOTE, RemoteDIY.DatetimeSet.class, (cmd, r) -> succeed(cmd), app);
        serve(REMOTE_TEST, RemoteTest.class, app);
        on(REMOTE_TEST, RemoteTest.GetVersion.class, (cmd, r) -> {
            cmd.versionRep = (byte) RemoteTest.REMOTE_DIY_VERSION;
            return cmd;
        }, app);
        // a started test runs until Stop; every status reply names the test running (code 0: none)
        on(REMOTE_TEST, RemoteTest.Start.class, (cmd, r) -> {
            runningTest = (byte) r.intArg(0);
            return succeed(cmd);
        }, app);
        on(REMOTE_TEST, RemoteTest.Stop.class, (cmd, r) -> {
            runningTest = RemoteTest.REMOTE_TEST_NONE;
            cmd.resultRep = (byte) 0xFF; // Stop's ok, as TestController.stopTest reads it
            return cmd;
        }, app);
        on(REMOTE_TEST, RemoteTest.MotorStatus.class, (cmd, r) -> {
            cmd.codeRep = runningTest;
            return cmd;
        }, app);
        on(REMOTE_TEST, RemoteTest.SignalStatus.class, (cmd, r) -> {
            cmd.codeRep = runningTest;
            return cmd;
        }, app);
        on(REMOTE_TEST, RemoteTest.TiltStatus.class, (cmd, r) -> {
            cmd.codeRep = runningTest;
            return cmd;
        }, app);
        on(REMOTE_TEST, RemoteTest.MiscStatus.class, (cmd, r) -> {
            cmd.codeRep = runningTest;
            return cmd;
        }, app);

        // the DIY configuration (DiyServiceMenu) on the main service: its 256 bytes, read and
        // written in blocks, are the EEPROM's first (header and configuration), and the written
        // ones go to the copy at 0x400 too
        serve(MAIN, RemoteDIY.class, app);
        on(MAIN, RemoteDIY.GetVersion.class, (cmd, r) -> {
            cmd.versionRep = (byte) RemoteDIY.REMOTE_DIY_VERSION;
            return cmd;
        }, app);
        on(MAIN, RemoteDIY.OpenConfig.class, (cmd, r) -> {
            cmd.versionRep = eeprom[HEADER_COPY + 1];
            return succeed(cmd);
        }, app);
        on(MAIN, RemoteDIY.ReadConfig.class, (cmd, r) -> {
            int at = r.intArg(0) * RemoteDIY.REMOTE_CONFIG_BLOCK_SIZE;
            for (int i = 0; i < RemoteDIY.REMOTE_CONFIG_BLOCK_SIZE; i++) {
                cmd.block_dataRep.setItem(i, eeprom[HEADER + at + i]);
            }
            return cmd;
        }, app);
        on(MAIN, RemoteDIY.WriteConfig.class, (cmd, r) -> {
            int at = r.intArg(1) * RemoteDIY.REMOTE_CONFIG_BLOCK_SIZE;
            List<?> block = ((ProtocolObj.ProtocolArray<?>) r.arg(2)).getItems();
            byte[] data = new byte[block.size()];
            for (int i = 0; i < data.length; i++) {
                data[i] = (Byte) block.get(i);
            }
            writeEeprom(HEADER + at, data);
            writeEeprom(HEADER_COPY + at, data);
            return succeed(cmd);
        }, app);

        // the configuration tool
        on(MAIN, Config.Restore.class, (cmd, r) -> {
            if (!toolRunning) {
                return null;
            }
            // header (program id, configuration version, checksum), then the configuration
            byte[] header = Arrays.copyOfRange(restoreBlock, 0, 3);
            writeEeprom(HEADER, header);
            writeEeprom(HEADER_COPY, header);
            byte[] config = Arrays.copyOfRange(restoreBlock, 3, 3 + ConfigManager.getConfigSize(header[0] & 0xFF, header[1] & 0xFF));
            writeEeprom(CONFIG_COPY, config);
            writeEeprom(CONFIG, config);
            return succeed(cmd);
        }, app);
        on(MAIN, Config.Update.class, (cmd, r) -> {
            if (!toolRunning) {
                return null;
            }
            writeHeader(eeprom[HEADER_COPY] & 0xFF, r.intArg(0));
            return succeed(cmd);
        }, app);
    }

    // ------------------------------------------------------------------ processor and memory

    private int versionWord() {
        switch (mode) {
            case KERNEL:
                return (KERNEL_PROGRAM_ID << 24) | 0x0001;
            case BOOT:
                // id byte 0: an H8/2144A, the cpu Am2000.bootMode reads from the bootloader
                return (BOOT_PROGRAM_ID << 24) | bootRevision;
            default:
                return toolRunning ? (toolProgramId << 24) | toolRevision : (programId << 24) | revision;
        }
    }

    private Kernel kernelOf(byte[] image) {
        String text = new String(image, java.nio.charset.StandardCharsets.ISO_8859_1);
        int at = text.indexOf(KERNEL_TAG);
        if (at >= 0) {
            for (Kernel k : Kernel.values()) {
                if (text.startsWith(k.name(), at + KERNEL_TAG.length())) {
                    return k;
                }
            }
        }
        return blankBlocks.isEmpty() ? Kernel.EEPROM : Kernel.WRITE;
    }

    @Override
    protected void enterBoot() {
        super.enterBoot();
        kernelImage.reset();
        kernel = null;
        if (!applicationPresent && !flash.isEmpty() && blankBlocks.isEmpty()) {
            applicationPresent = true;
        }
    }

    @Override
    protected boolean canAutorun() {
        return applicationPresent;
    }

    private void startApplication() {
        mode = Mode.APPLICATION;
        onApplicationStarted();
    }

    @Override
    protected void onApplicationStarted() {
        // the program id the board runs with is in its header
        programId = eeprom[HEADER_COPY] & 0xFF;
        toolRunning = false;
        for (byte[] block : flash.values()) {
            String text = new String(block, java.nio.charset.StandardCharsets.ISO_8859_1);
            int at = text.indexOf(TOOL_TAG);
            if (at >= 0 && at + TOOL_TAG.length() + 3 <= block.length) {
                int tag = at + TOOL_TAG.length();
                toolRunning = true;
                toolProgramId = block[tag] & 0xFF;
                toolRevision = ((block[tag + 1] & 0xFF) << 8) | (block[tag + 2] & 0xFF);
                return;
            }
        }
        // The revision after a flash comes from setNextFirmwareRevision, not from the written
        // image. With nothing set it stays as it was, unlike a board, which reports the version of
        // the image it runs.
        if (!flash.isEmpty() && nextRevision != null) {
            revision = nextRevision;
            nextRevision = null;
        }
    }

    private byte[] read(int address, int count) {
        byte[] out = new byte[count];
        if (address == RTC_TIME || address == RTC_DATE) {
            // The clock always reads the host's current time. DatetimeSet is only acknowledged,
            // unlike a board clock, which keeps the time it was set to.
            Calendar now = new GregorianCalendar();
            byte[] rtc = address == RTC_TIME
                    ? new byte[]{bcd(now.get(Calendar.HOUR_OF_DAY)), bcd(now.get(Calendar.MINUTE)), bcd(now.get(Calendar.SECOND))}
                    : new byte[]{bcd(now.get(Calendar.DAY_OF_MONTH)), bcd(now.get(Calendar.MONTH) + 1), bcd(now.get(Calendar.YEAR) - 2000)};
            System.arraycopy(rtc, 0, out, 0, Math.min(count, rtc.length));
            return out;
        }
        if (address == BOARD_TYPE) {
            Arrays.fill(out, boardType);
            return out;
        }
        if (kernel == Kernel.WRITE) {
            Arrays.fill(out, (byte) 0xFF);
            // Only the written block at or below the address is read, so bytes past its end come
            // back 0xFF. With 128-byte blocks written at 0x1000 and 0x1080, reading 16 bytes at
            // 0x1078 gives 8 data bytes and then 8 of 0xFF, where memory would return the next
            // block's first 8.
            java.util.Map.Entry<Integer, byte[]> e = flash.floorEntry(address);
            if (e != null) {
                int offset = address - e.getKey();
                for (int i = 0; i < count && offset + i < e.getValue().length; i++) {
                    out[i] = e.getValue()[offset + i];
                }
            }
            return out;
        }
        for (int i = 0; i < count; i++) {
            int a = address + i;
            out[i] = a >= 0 && a < EEPROM_SIZE ? eeprom[a] : (byte) 0xFF;
        }
        return out;
    }

    /** The clock keeps its fields in BCD, as the app reads them (0x12 is 12). */
    private static byte bcd(int value) {
        return (byte) ((value / 10) << 4 | value % 10);
    }

    private void writeEeprom(int address, byte[] data) {
        for (int i = 0; i < data.length; i++) {
            int a = address + i;
            if (a >= 0 && a < EEPROM_SIZE) {
                eeprom[a] = data[i];
            }
        }
    }

    private void writeHeader(int pid, int version) {
        byte[] header = {(byte) pid, (byte) version, 0};
        header[2] = (byte) ~((header[0] + header[1]) & 0xFF);
        writeEeprom(HEADER, header);
        writeEeprom(HEADER_COPY, header);
    }

    private byte[] defaultConfig() {
        ConfigCodDecodInterface config = ConfigManager.getConfig(programId, configVersion, new byte[ConfigManager.getConfigSize(programId, configVersion)]);
        HashMap<String, ConfigDefs.ConfigItem<?>> map = config.toConfigMap();
        map.get("password").setValue((short) 1234);
        setDate(map, "service_date", new byte[]{23, 4, 12});
        byte[] raw = ConfigManager.encodeConfig(programId, configVersion, map);
        return raw != null ? raw : new byte[ConfigManager.getConfigSize(programId, configVersion)];
    }

    private void setConfigDate(String name, byte[] ymd) {
        HashMap<String, ConfigDefs.ConfigItem<?>> map = ConfigManager.decodeConfig(programId, configVersion, configuration());
        if (map == null || !setDate(map, name, ymd)) {
            return;
        }
        byte[] raw = ConfigManager.encodeConfig(programId, configVersion, map);
        if (raw != null) {
            writeEeprom(CONFIG_COPY, raw);
            writeEeprom(CONFIG, raw);
        }
    }

    private static boolean setDate(HashMap<String, ConfigDefs.ConfigItem<?>> map, String name, byte[] ymd) {
        ConfigDefs.ConfigItem<?> item = map.get(name);
        if (!(item instanceof ConfigDefs.DateItem)) {
            return false;
        }
        item.fromRaw(ByteBuffer.wrap(ymd));
        return true;
    }
}
