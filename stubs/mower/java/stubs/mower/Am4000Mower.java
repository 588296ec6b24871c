// Stand-in mower, test source: an AM4000 motherboard (the app's Robot4000 family), the
// robot side of what Robot4000, Am4000, PdbHelper/Pdb5Impl, Config5, BackendHelper/BackendV5Impl,
// SyslogController and SdCardClientImpl send. Its state: program id and firmware revision, the
// bootloader, the PDB (configuration data, PDB version 5, the app's own PdbStruct.Pdb), the
// backend (protocol version 5), the motor types, the CAN devices (the radars' background
// calibration), the clock, the GPS map header
// (origin, goal cell; the robot stands on a fixed cell), the syslog records and the files on its
// SD card. Writes from the app (PDB sections, service date, factory serial,
// password, motor type, goal, datetime, factory reset, motherboard erase, firmware blocks) change
// that state and are read back by the next request, or by a test through the getters here.
package stubs.mower;

import android.os.SystemClock;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;
import com.zaldetec.valdalor.commons.definitions.protocols.am2000.common.protocols.Protocol;
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.common.protocols.Boot;
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols.Filesystem;
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols.MapFile;
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols.ProgrammerProtocol;
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols.Syslog;
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols.SyslogServer;
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols.pdb5.Pdb;
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols.v5.Backend;
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb5.Factory;
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb5.PdbStruct;
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb5.Settings;

import it.valsavik.ambrogiolibrary.communication.ClientService;
import it.valsavik.ambrogiolibrary.programmers.ProgramID;
import it.valsavik.ambrogiolibrary.robots.modelli.Robots;
import it.valsavik.ambrogiolibrary.robots.programmers.interfaces.Devices;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.TreeSet;

public class Am4000Mower extends Mower {

    /** The services an AM4000 answers on: its main board, the syslog server and the old syslog. */
    public static final int MAIN = ClientService.BOOT_SERVICE & 0xFF;
    public static final int SYSLOG = Syslog.SYSLOG_SERVICE;
    public static final int SYSLOG_OLD = 0x70;
    /** The service the app's SyslogNtfTable reads syslog notifications from. */
    public static final int SYSLOG_NOTIFICATIONS = Syslog.SYSLOG_NOTIFS;

    /** Version word ids (Am4000: BOOTLOADER_ID 1, APPL_ID 2) and the program id of a loaded kernel. */
    static final int BOOTLOADER_ID = 1;
    static final int APPL_ID = 2;
    static final int KERNEL_PROGRAM_ID = 0xA5;
    /** The program id of a bootloader with no application behind it. */
    static final int BOOT_PROGRAM_ID = ProgramID.AM4000_BOOT;

    private int programId;
    private int revision = 11;
    private int bootRevision = 0x0105;
    private boolean applicationPresent = true;
    private Integer nextRevision;

    private final short backendVersion = Backend.BACKEND_VERSION;
    private short pdbVersion = 5;
    private int configFlags;
    private PdbStruct.Pdb pdb;

    private final short[] motorCodes = new short[11];
    private final String[] motorSerials = new String[11];
    private final TreeSet<Integer> absentDevices = new TreeSet<>();
    /** A radar's background calibration lasts this long (device clock); started: radar index → when. */
    static final long RADAR_CALIBRATION_MS = 2000;
    private final Map<Integer, Long> radarCalibrationSince = new TreeMap<>();

    private final byte[] datetime = new byte[6];
    /** The GPS map: its origin (degrees x 10^7), the cell the robot stands on, the goal (32767 = not set). */
    private final int[] mapOrigin = {457890123, 91234567};
    private final short[] robotCell = {12, 34};
    private final short[] goalCell = {32767, 32767};
    private final List<ProtocolObj.ProtocolNotification> syslog = new ArrayList<>();
    private final Map<String, byte[]> sdFiles = new LinkedHashMap<>();
    private Iterator<Map.Entry<String, byte[]>> dirCursor;
    private byte[] openFile;
    private int openFileOffset;

    private final TreeMap<Integer, byte[]> flash = new TreeMap<>();
    private final TreeSet<Integer> blankBlocks = new TreeSet<>();
    private boolean eepromCleared;
    private Short pdbResetTo;

    Am4000Mower(MowerModel model) {
        super(model);
        this.programId = model.programId & 0xFF;
        pdb = defaultPdb();
        Arrays.fill(motorCodes, (short) 0x1001);
        motorCodes[2] = (short) 0x213B;
        for (int i = 0; i < motorSerials.length; i++) {
            motorSerials[i] = String.format("MT%02d%08d", i, 4000 + i);
        }
        setClock(new GregorianCalendar());
        syslog.addAll(defaultSyslog());
        sdFiles.put("24032001.log", "stand-in syslog file\n".getBytes());
        sdFiles.put("24032002.tra", "stand-in trace file\n".getBytes());
        register();
    }

    // ------------------------------------------------------------------ state, for tests

    public synchronized int programId() {
        return programId;
    }

    /** The firmware revision of the application (low 16 bits of its version word). */
    public synchronized int revision() {
        return revision;
    }

    /** The revision the board runs after the next firmware it is flashed with (default: unchanged). */
    public synchronized void setNextFirmwareRevision(int revision) {
        nextRevision = revision;
    }

    public synchronized boolean applicationPresent() {
        return applicationPresent;
    }

    /** The PDB (configuration data) as the robot holds it; read it under this object's lock. */
    public synchronized PdbStruct.Pdb pdb() {
        return pdb;
    }

    public synchronized short pdbVersion() {
        return pdbVersion;
    }

    /** The service date as the app wrote it (Factory.service_date, seconds). */
    public synchronized int serviceDate() {
        return pdb.factoryArg.service_dateArg;
    }

    public synchronized String factorySerial() {
        return textOf(pdb.factoryArg.robot_serialArg);
    }

    public synchronized void setFactorySerial(String serial) {
        pdb.factoryArg.robot_serialArg = ProtoCodec.text(serial, 32);
    }

    /** The PIN (password) in the PDB misc settings; 0 after a password reset. */
    public synchronized short pin() {
        return pdb.settingsArg.miscArg.pinArg;
    }

    public synchronized void setPin(short pin) {
        pdb.settingsArg.miscArg.pinArg = pin;
    }

    public synchronized short motorCode(int motorId) {
        return motorCodes[motorId];
    }

    public synchronized void setMotorCode(int motorId, short code) {
        motorCodes[motorId] = code;
    }

    /** The robot's clock: year-2000, month 1..12, day, hour, minute, second. */
    public synchronized byte[] clock() {
        return datetime.clone();
    }

    public synchronized void setClock(Calendar c) {
        datetime[0] = (byte) (c.get(Calendar.YEAR) - 2000);
        datetime[1] = (byte) (c.get(Calendar.MONTH) + 1);
        datetime[2] = (byte) c.get(Calendar.DAY_OF_MONTH);
        datetime[3] = (byte) c.get(Calendar.HOUR_OF_DAY);
        datetime[4] = (byte) c.get(Calendar.MINUTE);
        datetime[5] = (byte) c.get(Calendar.SECOND);
    }

    /** The robot's config flags (its backend config), e.g. 0x20: it has blade height settings. */
    public synchronized void setConfigFlags(int flags) {
        configFlags = flags;
    }

    /** The goal cell (row, column) as the robot holds it; 32767 = not set. */
    public synchronized short[] goalCell() {
        return goalCell.clone();
    }

    /** A CAN device that does not answer (its GetDeviceInfo reply carries revision 0). */
    public synchronized void setDeviceAbsent(int canId) {
        absentDevices.add(canId);
    }

    /** The syslog records the robot streams on a syslog read, oldest first; add to it freely. */
    public synchronized List<ProtocolObj.ProtocolNotification> syslog() {
        return syslog;
    }

    public synchronized void putSdFile(String name, byte[] content) {
        sdFiles.put(name, content);
    }

    /** Flash written since the stand-in started: address → block, as the app sent it. */
    public synchronized TreeMap<Integer, byte[]> flash() {
        return new TreeMap<>(flash);
    }

    public synchronized boolean eepromCleared() {
        return eepromCleared;
    }

    /** The configuration version the app reset the PDB to while flashing (UpdatePdb), or null. */
    public synchronized Short pdbResetTo() {
        return pdbResetTo;
    }

    /** The GetConfig sensor-mask bits (as BackendV5Impl reads them) of the radars the model carries. */
    private int radarMask() {
        Robots.RobotEnum robot = Robots.RobotEnum.getRobot(model.programId);
        List<String> devices = robot == null ? new ArrayList<>() : Arrays.asList(robot.getDevices());
        String[] radars = {Devices.Radars.FRONT_LEFT_RADAR, Devices.Radars.FRONT_RIGHT_RADAR,
                Devices.Radars.BACK_LEFT_RADAR, Devices.Radars.BACK_RIGHT_RADAR, Devices.Radars.FRONT_MIDDLE_RADAR};
        int[] bits = {Backend.BACKEND_SENSORS_RADAR_FL, Backend.BACKEND_SENSORS_RADAR_FR,
                Backend.BACKEND_SENSORS_RADAR_BL, Backend.BACKEND_SENSORS_RADAR_BR, Backend.BACKEND_SENSORS_RADAR_FM};
        int mask = 0;
        for (int i = 0; i < radars.length; i++) {
            mask |= devices.contains(radars[i]) ? bits[i] : 0;
        }
        return mask;
    }

    // ------------------------------------------------------------------ what it answers

    private void register() {
        final Mode app = Mode.APPLICATION;
        final Mode boot = Mode.BOOT;
        final Mode kernel = Mode.KERNEL;

        // processor: poll, version and reset in every mode; the bootloader's own commands
        serve(MAIN, Boot.class, boot, kernel);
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
            if (applicationPresent) {
                startApplication();
            }
            return succeed(cmd);
        }, boot, kernel);
        on(MAIN, Boot.Jump.class, (cmd, r) -> {
            mode = Mode.KERNEL;
            return succeed(cmd);
        }, boot, kernel);
        // Boot.Write: in boot mode the app uploads its kernel into RAM (default answer)
        on(MAIN, Boot.Blankcheck.class, (cmd, r) -> {
            cmd.resultRep = (byte) (blankBlocks.contains(r.intArg(0)) ? 1 : 0);
            return cmd;
        }, kernel);
        on(MAIN, Boot.Erase.class, (cmd, r) -> {
            blankBlocks.add(r.intArg(0));
            flash.clear();
            applicationPresent = false;
            return succeed(cmd);
        }, kernel);
        on(MAIN, Boot.WriteEx.class, (cmd, r) -> {
            flash.put(r.intArg(0), r.bytesArg(1));
            blankBlocks.clear();
            return succeed(cmd);
        }, kernel);
        on(MAIN, Boot.Read.class, (cmd, r) -> {
            cmd.bytesRep = ProtoCodec.filled(readFlash(r.intArg(0), Math.abs(r.intArg(1))));
            return cmd;
        }, boot, kernel);
        on(MAIN, Boot.ReadEx.class, (cmd, r) -> {
            cmd.bytesRep = ProtoCodec.filled(readFlash(r.intArg(0), Math.abs(r.intArg(1))));
            return cmd;
        }, boot, kernel);

        // programming kernel
        serve(MAIN, ProgrammerProtocol.class, boot, kernel);
        on(MAIN, ProgrammerProtocol.ResetSlave.class, (cmd, r) -> {
            cmd.resultRep = (byte) 0xFF;
            return cmd;
        }, boot, kernel);
        on(MAIN, ProgrammerProtocol.ClearEEPRom.class, (cmd, r) -> {
            eepromCleared = true;
            pdb = blankPdb();
            return succeed(cmd);
        }, boot, kernel);
        on(MAIN, ProgrammerProtocol.UpdatePdb.class, (cmd, r) -> {
            pdbResetTo = (short) r.intArg(0);
            return succeed(cmd);
        }, boot, kernel);

        // PDB (configuration data)
        serve(MAIN, Pdb.class, app);
        on(MAIN, Pdb.GetVersion.class, (cmd, r) -> {
            cmd.versionRep = pdbVersion;
            return cmd;
        }, app);
        on(MAIN, Pdb.GetFactory.class, (cmd, r) -> {
            cmd.factoryRep = pdb.factoryArg;
            return cmd;
        }, app);
        on(MAIN, Pdb.SetFactory.class, (cmd, r) -> {
            pdb.factoryArg = (Factory) r.arg(0);
            return succeed(cmd);
        }, app);
        on(MAIN, Pdb.GetMiscSettings.class, (cmd, r) -> {
            cmd.settings_miscRep = pdb.settingsArg.miscArg;
            return cmd;
        }, app);
        on(MAIN, Pdb.SetMiscSettings.class, (cmd, r) -> {
            pdb.settingsArg.miscArg = (Settings.SettingsMisc) r.arg(0);
            return succeed(cmd);
        }, app);
        on(MAIN, Pdb.GetAreaSettings.class, (cmd, r) -> {
            int index = r.intArg(0);
            cmd.indexRep = (byte) index;
            cmd.areaRep = pdb.settingsArg.areasArg.getItem(index);
            return cmd;
        }, app);
        on(MAIN, Pdb.SetAreaSettings.class, (cmd, r) -> {
            pdb.settingsArg.areasArg.setItem(r.intArg(0), (Settings.SettingsArea) r.arg(1));
            return succeed(cmd);
        }, app);
        on(MAIN, Pdb.GetRobotSettings.class, (cmd, r) -> {
            int profile = r.intArg(0);
            cmd.profileRep = (byte) profile;
            cmd.robotRep = pdb.settingsArg.profilesArg.getItem(profile).robotArg;
            return cmd;
        }, app);
        on(MAIN, Pdb.SetRobotSettings.class, (cmd, r) -> {
            pdb.settingsArg.profilesArg.getItem(r.intArg(0)).robotArg = (Settings.SettingsRobot) r.arg(1);
            return succeed(cmd);
        }, app);
        on(MAIN, Pdb.GetScheduleSettings.class, (cmd, r) -> {
            int profile = r.intArg(0);
            int day = r.intArg(1);
            cmd.profileRep = (byte) profile;
            cmd.weekdayRep = (byte) day;
            cmd.scheduleRep = pdb.settingsArg.profilesArg.getItem(profile).weekArg.getItem(day);
            return cmd;
        }, app);
        on(MAIN, Pdb.SetScheduleSettings.class, (cmd, r) -> {
            pdb.settingsArg.profilesArg.getItem(r.intArg(0)).weekArg.setItem(r.intArg(1), (Settings.SettingsSchedule) r.arg(2));
            return succeed(cmd);
        }, app);
        on(MAIN, Pdb.GetProfileName.class, (cmd, r) -> {
            int profile = r.intArg(0);
            cmd.profileRep = (byte) profile;
            cmd.profile_nameRep = pdb.settingsArg.profilesArg.getItem(profile).profile_nameArg;
            return cmd;
        }, app);
        on(MAIN, Pdb.SetProfileName.class, (cmd, r) -> {
            pdb.settingsArg.profilesArg.getItem(r.intArg(0)).profile_nameArg = (Settings.SettingsProfileName) r.arg(1);
            return succeed(cmd);
        }, app);
        on(MAIN, Pdb.GetMiscStatistics.class, (cmd, r) -> {
            cmd.statistics_miscRep = pdb.statisticsArg.miscArg;
            return cmd;
        }, app);
        on(MAIN, Pdb.GetCoverageStatistics.class, (cmd, r) -> {
            cmd.statistics_coverageRep = pdb.statisticsArg.coverageArg;
            return cmd;
        }, app);
        on(MAIN, Pdb.GetMachineParameters.class, (cmd, r) -> {
            cmd.machineRep = pdb.machineArg;
            return cmd;
        }, app);

        // backend (protocol version 5)
        serve(MAIN, Backend.class, app);
        on(MAIN, Backend.GetVersion.class, (cmd, r) -> {
            cmd.versionRep = backendVersion;
            return cmd;
        }, app);
        on(MAIN, Backend.GetConfig.class, (cmd, r) -> {
            cmd.modelTypeRep = ProtoCodec.text(model.modelType, 16);
            cmd.configFlagsRep = configFlags;
            cmd.sensorsMaskRep = 0x03 | radarMask();
            cmd.areaDimensionRep = (short) 400;
            cmd.nAreasRep = (byte) 4;
            cmd.desiredSpeedMinRep = (byte) 20;
            cmd.desiredSpeedMaxRep = (byte) 50;
            return cmd;
        }, app);
        // radar background calibration (radar index = CAN id - 32): state 0 stopped, 2 busy, 1 ready
        on(MAIN, Backend.RadarBackground.class, (cmd, r) -> {
            radarCalibrationSince.put(r.intArg(0), SystemClock.uptimeMillis());
            return succeed(cmd);
        }, app);
        on(MAIN, Backend.RadarBackgroundGetState.class, (cmd, r) -> {
            Long since = radarCalibrationSince.get(r.intArg(0));
            cmd.completedRep = (byte) (since == null ? Backend.BACKEND_RADAR_STATE_STOPPED
                    : SystemClock.uptimeMillis() - since < RADAR_CALIBRATION_MS ? Backend.BACKEND_RADAR_STATE_BUSY : Backend.BACKEND_RADAR_STATE_READY);
            return cmd;
        }, app);
        on(MAIN, Backend.GetAtomizerInfo.class, (cmd, r) -> {
            cmd.connectedRep = (byte) 0;
            cmd.flagsRep = 0;
            return cmd;
        }, app);
        on(MAIN, Backend.GetDeviceInfo.class, (cmd, r) -> {
            int canId = r.intArg(0);
            if (absentDevices.contains(canId)) {
                cmd.versionRep = 0;
                return cmd;
            }
            cmd.serialRep = ProtoCodec.text(String.format("DV%04d%08d", canId, 4000 + canId), 32);
            // revision (low 16 bits) 0x0110, hardware revision (bits 16..23) 1
            cmd.versionRep = (1 << 16) | 0x0110;
            return cmd;
        }, app);
        on(MAIN, Backend.GetMotorInfo.class, (cmd, r) -> {
            int id = r.intArg(0);
            if (id < 0 || id >= motorCodes.length) {
                return null;
            }
            cmd.codeRep = motorCodes[id];
            cmd.serialRep = ProtoCodec.text(motorSerials[id], 16);
            return cmd;
        }, app);
        on(MAIN, Backend.SetMotorCode.class, (cmd, r) -> {
            int id = r.intArg(0);
            if (id < 0 || id >= motorCodes.length) {
                cmd.okRep = 0;
                return cmd;
            }
            motorCodes[id] = (short) r.intArg(1);
            if (id < 5) {
                pdb.machineArg.motor_typeArg.setItem(id, motorCodes[id]);
            }
            return succeed(cmd);
        }, app);
        on(MAIN, Backend.GetDatetime.class, (cmd, r) -> {
            cmd.yearRep = datetime[0];
            cmd.monthRep = datetime[1];
            cmd.dayRep = datetime[2];
            cmd.hourRep = datetime[3];
            cmd.minuteRep = datetime[4];
            cmd.secondRep = datetime[5];
            return cmd;
        }, app);
        on(MAIN, Backend.SetDatetime.class, (cmd, r) -> {
            for (int i = 0; i < 6; i++) {
                datetime[i] = (byte) r.intArg(i);
            }
            return succeed(cmd);
        }, app);
        on(MAIN, Backend.Login.class, (cmd, r) -> {
            cmd.resultRep = (byte) (r.intArg(0) == pdb.settingsArg.miscArg.pinArg ? 1 : 0);
            return cmd;
        }, app);
        on(MAIN, Backend.ResetSettings.class, (cmd, r) -> {
            PdbStruct.Pdb fresh = defaultPdb();
            // a factory reset keeps what the factory wrote and what the robot counted
            fresh.factoryArg = pdb.factoryArg;
            fresh.statisticsArg = pdb.statisticsArg;
            fresh.machineArg = pdb.machineArg;
            pdb = fresh;
            return succeed(cmd);
        }, app);
        on(MAIN, Backend.SetGoal.class, (cmd, r) -> {
            goalCell[0] = robotCell[0];
            goalCell[1] = robotCell[1];
            return succeed(cmd);
        }, app);
        on(MAIN, MapFile.QueryHeader.class, (cmd, r) -> {
            cmd.origin_latitudeReps = mapOrigin[0];
            cmd.origin_longitudeReps = mapOrigin[1];
            cmd.goal_rowReps = goalCell[0];
            cmd.goal_colReps = goalCell[1];
            cmd.goal_dirReps = (short) 0;
            cmd.scaleReps = (short) 50;
            return cmd;
        }, app);
        on(MAIN, Backend.Sensors.class, (cmd, r) -> {
            cmd.tiltRep = (short) 0;
            cmd.sensorMaskRep = 0x0080;
            return cmd;
        }, app);

        // SD card
        serve(MAIN, Filesystem.class, app);
        on(MAIN, Filesystem.OpenDir.class, (cmd, r) -> {
            dirCursor = new ArrayList<>(sdFiles.entrySet()).iterator();
            cmd.error_codeRep = 0;
            return cmd;
        }, app);
        on(MAIN, Filesystem.ReadDir.class, (cmd, r) -> {
            cmd.error_codeRep = 0;
            if (dirCursor != null && dirCursor.hasNext()) {
                Map.Entry<String, byte[]> file = dirCursor.next();
                cmd.filenameRep = ProtoCodec.text(file.getKey(), 12);
                cmd.sizeRep = file.getValue().length;
            }
            return cmd;
        }, app);
        on(MAIN, Filesystem.OpenFile.class, (cmd, r) -> {
            String name = new String(r.bytesArg(0)).trim();
            openFile = sdFiles.get(name);
            openFileOffset = 0;
            cmd.error_codeRep = (byte) (openFile != null ? 0 : 1);
            return cmd;
        }, app);
        on(MAIN, Filesystem.ReadFile.class, (cmd, r) -> {
            if (openFile == null) {
                cmd.error_codeRep = 1;
                return cmd;
            }
            int n = Math.min(128, openFile.length - openFileOffset);
            cmd.error_codeRep = 0;
            cmd.dataRep = ProtoCodec.filled(Arrays.copyOfRange(openFile, openFileOffset, openFileOffset + n));
            openFileOffset += n;
            return cmd;
        }, app);

        // syslog server: the records follow the reply as notifications
        for (int service : new int[]{SYSLOG, SYSLOG_OLD}) {
            serve(service, SyslogServer.class, app);
            on(service, SyslogServer.Read.class, (cmd, r) -> {
                int count = 0;
                for (ProtocolObj.ProtocolNotification record : syslog) {
                    send(SYSLOG_NOTIFICATIONS, record);
                    count++;
                }
                SyslogServer.EndOfStream end = ProtoCodec.newInstance(SyslogServer.EndOfStream.class);
                end.records_countArg = count;
                send(SYSLOG_NOTIFICATIONS, end);
                return succeed(cmd);
            }, app);
        }
    }

    // ------------------------------------------------------------------ processor

    private int versionWord() {
        switch (mode) {
            case KERNEL:
                return (KERNEL_PROGRAM_ID << 24) | (BOOTLOADER_ID << 16) | 0x0001;
            case BOOT:
                return ((applicationPresent ? programId : BOOT_PROGRAM_ID) << 24) | (BOOTLOADER_ID << 16) | bootRevision;
            default:
                return (programId << 24) | (APPL_ID << 16) | revision;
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
        if (!flash.isEmpty() && nextRevision != null) {
            revision = nextRevision;
            nextRevision = null;
        }
    }

    @Override
    protected void enterBoot() {
        super.enterBoot();
        // flash that was erased and written again holds an application
        if (!applicationPresent && !flash.isEmpty() && blankBlocks.isEmpty()) {
            applicationPresent = true;
        }
    }

    private byte[] readFlash(int address, int count) {
        byte[] out = new byte[count];
        Arrays.fill(out, (byte) 0xFF);
        Map.Entry<Integer, byte[]> e = flash.floorEntry(address);
        if (e != null) {
            int offset = address - e.getKey();
            byte[] block = e.getValue();
            for (int i = 0; i < count && offset + i < block.length; i++) {
                out[i] = block[offset + i];
            }
        }
        return out;
    }

    // ------------------------------------------------------------------ defaults

    private PdbStruct.Pdb blankPdb() {
        PdbStruct.Pdb p = ProtoCodec.newInstance(PdbStruct.Pdb.class);
        p.versionArg = pdbVersion;
        return p;
    }

    private PdbStruct.Pdb defaultPdb() {
        PdbStruct.Pdb p = blankPdb();
        // the PDB's dates count seconds from 1 January 2000 (local time), as the app reads them
        // (GenericConfig.saveDateToMap, Datetime.secondsToString)
        int now = (int) ((System.currentTimeMillis() - new GregorianCalendar(2000, Calendar.JANUARY, 1).getTimeInMillis()) / 1000);
        int day = 24 * 3600;
        p.factoryArg.robot_serialArg = ProtoCodec.text(model.factorySerial, 32);
        p.factoryArg.activation_dateArg = now - 400 * day;
        p.factoryArg.validation_dateArg = now - 410 * day;
        p.factoryArg.service_dateArg = now - 200 * day;
        p.factoryArg.connect_dateArg = 0;
        Settings.SettingsMisc misc = p.settingsArg.miscArg;
        misc.pinArg = (short) 1234;
        misc.channelArg = (byte) 1;
        misc.desired_speedArg = (byte) 40;
        misc.active_profileArg = (byte) 0;
        for (int i = 0; i < 4; i++) {
            Settings.SettingsArea area = p.settingsArg.areasArg.getItem(i);
            area.dimensionArg = (short) (i == 0 ? 400 : 0);
        }
        for (int i = 0; i < 3; i++) {
            p.settingsArg.profilesArg.getItem(i).robotArg.blade_heightArg = (short) 40;
            p.settingsArg.profilesArg.getItem(i).profile_nameArg.strArg = ProtoCodec.text("Profile " + (i + 1), 
                    p.settingsArg.profilesArg.getItem(i).profile_nameArg.strArg.capacity());
        }
        p.statisticsArg.miscArg.first_charge_dateArg = now - 390 * day;
        p.statisticsArg.miscArg.total_worked_minutesArg = 12345;
        p.statisticsArg.miscArg.charge_countArg = 321;
        p.statisticsArg.miscArg.last_worked_minutesArg = (short) 95;
        for (int i = 0; i < 5; i++) {
            p.machineArg.motor_typeArg.setItem(i, i == 2 ? (short) 0x213B : (short) 0x1001);
        }
        return p;
    }

    /** A few days of work: a clock anchor, power on, version, two mowing cycles, one failure. */
    private List<ProtocolObj.ProtocolNotification> defaultSyslog() {
        List<ProtocolObj.ProtocolNotification> out = new ArrayList<>();
        Calendar since2000 = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        since2000.clear();
        since2000.set(2000, Calendar.JANUARY, 1);
        long anchor = (System.currentTimeMillis() - since2000.getTimeInMillis()) / 1000 - 3 * 24 * 3600;

        Syslog.Datetime clock = ProtoCodec.newInstance(Syslog.Datetime.class);
        clock.timestampArg = 0L;
        clock.datetimeArg = (int) anchor;
        out.add(clock);
        Syslog.PowerOn on = ProtoCodec.newInstance(Syslog.PowerOn.class);
        on.timestampArg = 1000L;
        out.add(on);
        Syslog.Version version = ProtoCodec.newInstance(Syslog.Version.class);
        version.timestampArg = 1500L;
        version.product_idArg = (short) programId;
        version.hardware_versionArg = (short) 4;
        version.software_versionArg = revision;
        version.modifiedArg = (byte) 0;
        out.add(version);
        long t = 3_600_000L;
        for (int cycle = 0; cycle < 2; cycle++) {
            Syslog.Start start = ProtoCodec.newInstance(Syslog.Start.class);
            start.timestampArg = t;
            start.area_indexArg = (byte) 0;
            out.add(start);
            Syslog.Measures measures = ProtoCodec.newInstance(Syslog.Measures.class);
            measures.timestampArg = t + 600_000L;
            measures.batteryArg = (short) 25400;
            measures.left_motor_temperatureArg = (byte) 35;
            measures.right_motor_temperatureArg = (byte) 36;
            measures.blade_motor_temperatureArg = (byte) 41;
            out.add(measures);
            t += 24 * 3_600_000L;
        }
        Syslog.Failure failure = ProtoCodec.newInstance(Syslog.Failure.class);
        failure.timestampArg = t;
        failure.error_codeArg = (short) 5;
        out.add(failure);
        return out;
    }

    private static String textOf(ByteBuffer b) {
        return new String(b.array()).trim().replace("\u0000", "");
    }
}
