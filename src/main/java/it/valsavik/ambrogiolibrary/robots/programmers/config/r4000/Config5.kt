/*
 * Keeps a PdbStruct.Pdb settings object for a version-5 Robot4000 configuration. It fills that
 * object from the robot through request/reply commands on a Client, writes some groups back, and
 * mirrors it into the inherited `config` map of ConfigDefs items keyed by string. fromRobot reads
 * the version, robot config, misc, areas, profiles with their weekly schedules, statistics,
 * factory and machine data in that order, then rebuilds the whole map. toRobot sends only areas,
 * misc and profiles with schedules, and stops at the first command that gets no matching reply or
 * a result byte other than 1. Read methods and setters change the struct, while the setup methods
 * copy from it (and from mRobotConfig) into the map, so the map is only current after toConfigMap
 * or initConfig runs.
 */
package it.valsavik.ambrogiolibrary.robots.programmers.config.r4000

import android.content.res.Resources
import android.util.Log
import android.util.Pair

import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols.pdb5.Pdb
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb5.Machine
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb5.PdbStruct
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb5.Settings

import it.valsavik.ambrogiolibrary.communication.Client
import it.valsavik.ambrogiolibrary.robots.helper.BackendHelper
import it.valsavik.ambrogiolibrary.robots.programmers.config.GenericConfig
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.BluetoothItem
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigDefs
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.MotorTypesItem
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ShortSplittedItem
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.TiltItem
import it.valsavik.ambrogiolibrary.robots.robot4000.v5.Robot4000ConfigDefs

import java.util.HashMap

class Config5 : GenericConfig.Robot4000Generic<PdbStruct.Pdb> {

    /**
     * Fallback used when the backend returns no robot config, so setupRobotConfig always has an
     * object with zero numbers and all-false flags to copy from.
     */
    private val emptyRobotConfig = RobotConfig("", 0,0,0,0,0,0,0,0,0,0,false,
        false,
        false,
        false,
        false,
        false,
        false,
        false,
        false,
        false,
        false,
        false,
        false,
        false,
        false,
        false,
        false
    )

    /**
     * Holds the last result of readRobotConfig, and setupRobotConfig reads its four numeric
     * fields; it starts as emptyRobotConfig so the map can be built before any read.
     */
    var mRobotConfig: RobotConfig = emptyRobotConfig

    /**
     * This configuration produces no autocheck report and always returns null.
     */
    override fun getReportAutocheck(res: Resources): String? {
        return null
    }

    /**
     * Passes -1 to super and creates an empty Pdb. If the Pdb constructor throws one of the two
     * caught exceptions, only the trace is printed and construction still goes on into initConfig.
     */
    constructor() : super(-1) {
        try {
            this.settings = PdbStruct.Pdb()
        } catch (e: InstantiationException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        initConfig()
    }

    /**
     * Keeps the supplied struct when it is non-null, otherwise creates a fresh Pdb so the later
     * casts of settings to PdbStruct.Pdb have an object to work on.
     */
    constructor(pdbSettings: PdbStruct.Pdb?) : super(-1, pdbSettings) {
        if (this.settings == null) {
            try {
                this.settings = PdbStruct.Pdb()
            } catch (e: InstantiationException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            }
        }
        initConfig()
    }

    /*
        Get the firmware version from the robot
     */
    override fun getVersion(client: Client): Short {
        // A missing reply, or one of another packet type, returns 0 and leaves the stored version
        // untouched; otherwise the reply's version is stored in the struct and returned.
        val resPkt = client.command(Pdb.GetVersion()) as? Pdb.GetVersion
            ?: return 0
        (this.settings as PdbStruct.Pdb).versionArg = resPkt.versionRep
        return (this.settings as PdbStruct.Pdb).versionArg
    }

    /*
        Initialisation of the configuration map
     */
    private fun initConfig() {
        // A new HashMap is created first because every setup method below writes into config, and
        // most of them use conf!!; creating it anew also drops any item objects from earlier data.
        config = HashMap()
        setupRobotConfig()
        setupFactory()
        setupProfiles()
        setupArea()
        setupMisc()
        setupStatistics()
        setupMachine()
    }

    override fun getVersion(): Short {
        return (settings as PdbStruct.Pdb).versionArg
    }

    /**
     * Drives the loops in readAreas, writeArea and setupArea, so areas 0 to 7 are read, written
     * and mapped.
     */
    override fun getAreaCount(): Int {
        return 8
    }

    /**
     * Drives the profile loops, so profiles 0 to 2 are read, written and mapped.
     */
    override fun getProfileCount(): Int {
        return 3
    }

    /**
     * Number of cycles per day that setSchedule copies and printDaySchedule logs; later cycles in
     * a schedule are ignored.
     */
    override fun getDayCicleAreaCount(): Int {
        return 4
    }

    /**
     * Passed as configVersion to every item constructor in the setup methods.
     */
    override fun getConfigVersion(): Int {
        return 5
    }

    override fun decode(): Boolean {
        return false
    }

    /**
     * Used to convert the PDB structs to the configuration map
     * @return HashMap containing the PDB configuration
     */
    override fun toConfigMap(): HashMap<String, ConfigDefs.ConfigItem<*>> {
        // Unlike initConfig, this refreshes the existing map in place without clearing it, so each
        // key gets a new item built from the current struct and mRobotConfig.
        setupRobotConfig()
        setupFactory()
        setupProfiles()
        setupArea()
        setupMisc()
        setupStatistics()
        setupMachine()
        return config
    }

    /**
     * Groups are sent in the order areas, misc, profiles. A failure in one returns false, and the
     * groups already sent stay written on the robot. Robot config, statistics, factory and machine
     * data are never written.
     */
    override fun toRobot(client: Client): Boolean {
        // Write areas
        if (!writeArea(client)) return false
        // Write misc
        if (!writeMisc(client)) return false
        // Write profiles
        if (!writeProfiles(client)) return false
        return true
    }

    /**
     * The result of getVersion is not checked, so a 0 version does not stop the reads. Any
     * exception from a later read, including the IllegalAccessException thrown for a missing
     * reply, skips the remaining reads and returns false. The struct keeps what was read up to
     * that point, and the map is not rebuilt.
     */
    override fun fromRobot(client: Client): Boolean {
        try {
            getVersion(client)
            // Read robot config and set the values
            readRobotConfig(client)

            // Read misc and set different values
            readMisc(client)

            // Read areas and set values
            readAreas(client)

            // Read profiles and set values
            readProfiles(client)

            // Read stats
            readMiscStatistics(client)
            readCoverageStatistics(client)

            // Read Factory
            readFactory(client)

            // Read Machine
            readMachine(client)

            // Rebuilds every map group from the freshly read struct; readRobotConfig refreshed
            // only its own four entries.
            initConfig()
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    /**
     * On success the parsed Pdb replaces settings. On either exception the early return skips the
     * assignment, so settings stays unchanged. The map is not rebuilt here, so toConfigMap must
     * run afterwards for the map to match.
     */
    override fun fromBytes(bytes: ByteArray): PdbStruct.Pdb? {
        settings = try {
            PdbStruct.Pdb(bytes)
        } catch (e: InstantiationException) {
            e.printStackTrace()
            return null
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
            return null
        }
        return settings
    }

    override fun encode(): ByteArray {
        // Serializes the current struct, so the bytes reflect the last fromBytes, robot read or
        // setter call.
        return (this.settings as PdbStruct.Pdb).encode()
    }

    /**
     * Hands the full record map to every item in config. The safe call skips keys that hold null,
     * such as the factory keys that setupFactory clears when no factory data is present.
     */
    override fun fromDb(dbRecords: HashMap<String, Pair<Int, String>?>) {
        for (cfgItemKey in config!!.keys) {
            if (cfgItemKey == "motor_type") {
                println("FROMDB $cfgItemKey - ${config!![cfgItemKey]}")
            }
            val cfgItem = config!![cfgItemKey]
            cfgItem?.fromDb(dbRecords)
        }
    }

    @kotlin.jvm.Throws(IllegalAccessException::class, InstantiationException::class)
    private fun readRobotConfig(client: Client) {
        // A null result from the backend resets mRobotConfig to the empty fallback instead of
        // keeping earlier values, and the four map entries are then rebuilt from it.
        val backendHelper = BackendHelper(client)
        val mConfig = backendHelper.readRobotConfig()
        mRobotConfig = mConfig ?: emptyRobotConfig
        setupRobotConfig()
    }

    /*
        Read Misc Settings from PDB
     */
    @kotlin.jvm.Throws(IllegalAccessException::class, InstantiationException::class)
    private fun readMisc(client: Client) {
        // Uses the two-argument command overload with 5, as writeMisc does. A missing or mistyped
        // reply throws, which fromRobot turns into a false result; otherwise the misc block is
        // logged and then stored.
        val resPkt = client.command(Pdb.GetMiscSettings(), 5) as? Pdb.GetMiscSettings
        resPkt
            ?: throw IllegalAccessException("error while reading misc settings")
        Log.d(TAG, printMisc(resPkt.settings_miscRep))
        setMiscSettings(resPkt.settings_miscRep)
    }

    /*
        Read Areas from PDB and store them into the settings
     */
    @kotlin.jvm.Throws(IllegalAccessException::class, InstantiationException::class)
    private fun readAreas(client: Client) {
        // Each request sends the area index as a byte, 0 to 7. The reply is stored at its own
        // indexRep and not at the loop index. The error message counts from 1, so a failure on
        // index 0 reports area 1.
        val nAreas = areaCount
        for (a in 0 until nAreas) {
            val resPkt: Pdb.GetAreaSettings = client.command(
                Pdb.GetAreaSettings(
                    (a and 0xFF).toByte()
                )
            ) as? Pdb.GetAreaSettings ?: throw IllegalAccessException("error while reading area " + (a + 1))
            // Example: a request for area 2 whose reply carries indexRep 2 replaces areasArg item
            // 2 with the reply's area.
            setArea(resPkt.indexRep.toInt(), resPkt.areaRep)
            Log.d(TAG, printArea(resPkt.indexRep.toInt(), resPkt.areaRep))
        }
    }

    /*
        Read profiles and their weekly schedules from PDB
     */
    @kotlin.jvm.Throws(IllegalAccessException::class, InstantiationException::class)
    private fun readProfiles(client: Client) {
        // Sends one robot-settings request and seven schedule requests per profile, so three
        // profiles make 24 commands.
        val nProfiles = profileCount
        for (p in 0 until nProfiles) {
            val resPkt = client.command(Pdb.GetRobotSettings(p.toByte())) as? Pdb.GetRobotSettings
            // A missing robot-settings reply is skipped silently and leaves that profile's
            // robotArg as it was. A missing schedule reply, by contrast, throws and aborts
            // fromRobot.
            if (resPkt != null) {
                (this.settings as PdbStruct.Pdb).settingsArg.profilesArg.getItem(resPkt.profileRep.toInt()).robotArg =
                    resPkt.robotRep
            }
            // Days are indexed 0 to 6. Each reply is merged cycle by cycle through setSchedule and
            // then logged.
            for (d in 0..6) {
                val daySchedule = client.command(
                    Pdb.GetScheduleSettings(
                        p.toByte(),
                        (d and 0xFF).toByte()
                    )
                ) as? Pdb.GetScheduleSettings ?: throw IllegalAccessException("error while reading schedule")
                setSchedule(p, d, daySchedule.scheduleRep)
                Log.d(TAG, printDaySchedule(d, daySchedule.scheduleRep))
            }
        }
    }

    /*
        Read Statistics Misc from PDB
     */
    @kotlin.jvm.Throws(IllegalAccessException::class, InstantiationException::class)
    private fun readMiscStatistics(client: Client) {
        // Replaces the whole misc statistics block with the reply's; a missing reply throws.
        val resPkt =
            client.command(Pdb.GetMiscStatistics()) as? Pdb.GetMiscStatistics
                ?: throw IllegalAccessException("error while reading misc statistics")
        (this.settings as PdbStruct.Pdb).statisticsArg.miscArg = resPkt.statistics_miscRep
    }

    /*
        Read Statistics Coverage from PDB
     */
    @kotlin.jvm.Throws(IllegalAccessException::class, InstantiationException::class)
    private fun readCoverageStatistics(client: Client) {
        // The coverage block is only stored in the struct; setupStatistics does not put it into
        // the map.
        val resPkt =
            client.command(Pdb.GetCoverageStatistics()) as? Pdb.GetCoverageStatistics
                ?: throw IllegalAccessException("error while reading coverage")
        (this.settings as PdbStruct.Pdb).statisticsArg.coverageArg = resPkt.statistics_coverageRep
    }

    /*
        Read Factory settings from PDB
     */
    @kotlin.jvm.Throws(IllegalAccessException::class, InstantiationException::class)
    private fun readFactory(client: Client) {
        // Replaces the whole factory block, which setupFactory then turns into date and string
        // items.
        val resPkt = client.command(Pdb.GetFactory()) as? Pdb.GetFactory
            ?: throw IllegalAccessException("error while reading factory")
        (this.settings as PdbStruct.Pdb).factoryArg = resPkt.factoryRep
    }

    /*
        Read Machine settings from PDB
     */
    @kotlin.jvm.Throws(IllegalAccessException::class, InstantiationException::class)
    private fun readMachine(client: Client) {
        // Replaces the whole machine block that setupMachine reads from.
        val resPkt =
            client.command(Pdb.GetMachineParameters()) as? Pdb.GetMachineParameters
                ?: throw IllegalAccessException("error while reading machine settings")
        (this.settings as PdbStruct.Pdb).machineArg = resPkt.machineRep
    }

    /*
        Set Areas values into PDB (robot)
     */
    private fun writeArea(client: Client): Boolean {
        // Sends all eight areas from the struct in index order. A missing reply or a resultRep
        // other than 1 returns false at once, and the later areas are not sent. The two caught
        // exceptions are printed and also lead to false.
        try {
            val nAreas = areaCount
            for (a in 0 until nAreas) {
                val cmdPkt = Pdb.SetAreaSettings(
                    (a and 0xFF).toByte(),
                    (this.settings as PdbStruct.Pdb).settingsArg.areasArg.getItem(a)
                )
                val resPkt = client.command(cmdPkt) as? Pdb.SetAreaSettings ?: return false
                if (resPkt.resultRep != 1.toByte()) return false
            }
            return true
        } catch (e: InstantiationException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        return false
    }

    /*
        Set Misc values into PDB (robot)
     */
    private fun writeMisc(client: Client): Boolean {
        try {
            val cmdPkt: Pdb.SetMiscSettings =
                Pdb.SetMiscSettings((this.settings as PdbStruct.Pdb).settingsArg.miscArg)
            // Success requires both a SetMiscSettings reply and resultRep equal to 1;
            // resetPassword returns this result directly.
            val resPkt = client.command(cmdPkt, 5) as? Pdb.SetMiscSettings ?: return false
            return resPkt.resultRep == 1.toByte()
        } catch (e: InstantiationException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        return false
    }

    /*
        Set Profiles values into PDB (robot)
     */
    private fun writeProfiles(client: Client): Boolean {
        // For each profile the robot settings go first, then the seven day schedules, so a full
        // success takes 24 commands. Stopping at the first failure can leave a profile's robot
        // settings written while its schedules are not.
        try {
            val nProfiles = profileCount
            for (p in 0 until nProfiles) {
                val pr = (this.settings as PdbStruct.Pdb).settingsArg.profilesArg.getItem(p)
                val cmdPkt: Pdb.SetRobotSettings = Pdb.SetRobotSettings(p.toByte(), pr.robotArg)
                val cmdRes = client.command(cmdPkt) as? Pdb.SetRobotSettings ?: return false
                if (cmdRes.resultRep != 1.toByte()) {
                    return false
                }
                for (d in 0..6) {
                    val schedPkt = Pdb.SetScheduleSettings(p.toByte(),(d and 0xFF).toByte(),
                        pr.weekArg.getItem(d))
                    val cmdRes2 = client.command(schedPkt) as? Pdb.SetScheduleSettings ?: return false
                    if (cmdRes2.resultRep != 1.toByte()) {
                        return false
                    }
                }
            }
            return true
        } catch (e: InstantiationException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        return false
    }

    /*
        Set RobotConfig into HashMap
    */
    private fun setupRobotConfig() {
        // Does nothing when config is null. Otherwise it stores four LongItems from mRobotConfig;
        // the reused variable gets a new object for each key, so entries do not share an item.
        if (config != null) {
            var item: ConfigDefs.LongItem = ConfigDefs.LongItem(configVersion, "robot_config")
            item.setValue(mRobotConfig.configFlags)
            config!!["robot_config"] = item

            item = ConfigDefs.LongItem(configVersion, "pdb_sensors_mask")
            item.setValue(mRobotConfig.sensorsMask)
            config!!["pdb_sensors_mask"] = item

            item = ConfigDefs.LongItem(configVersion, "pdb_area_dimension")
            item.setValue(mRobotConfig.areaDimension)
            config!!["pdb_area_dimension"] = item

            item = ConfigDefs.LongItem(configVersion, "pdb_nareas")
            item.setValue(mRobotConfig.nAreas)
            config!!["pdb_nareas"] = item
            }

    }

    /*
        Set Factory values into HashMap
     */
    private fun setupFactory() {
        // The six keys are first set to null so that, when factoryArg is null, the map holds nulls
        // instead of items from earlier data. When factory data is present, the dates go through
        // saveDateToMap and the IMEI and serial become StringBufferItems.
        val conf = config
        val factory = (settings as PdbStruct.Pdb).factoryArg
        var item2: Robot4000ConfigDefs.StringBufferItem
        run {
            conf!!["activation_date"] = null
            conf["service_date"] = null
            conf["validation_date"] = null
            conf["connect_date"] = null
            conf["connect_imei"] = null
            conf["factory_serial"] = null
        }
        run {
            if (factory != null) {
                saveDateToMap("activation_date", factory.activation_dateArg)
                saveDateToMap("service_date", factory.service_dateArg)
                saveDateToMap("validation_date", factory.validation_dateArg)
                saveDateToMap("connect_date", factory.connect_dateArg)
                item2 = Robot4000ConfigDefs.StringBufferItem(configVersion, "connect_imei", factory.connect_imeiArg)
                conf!!["connect_imei"] = item2
                item2 = Robot4000ConfigDefs.StringBufferItem(configVersion, "factory_serial", factory.robot_serialArg)
                conf["factory_serial"] = item2
            }
        }
    }

    /*
        Set Profiles into HashMap
     */
    private fun setupProfiles() {
        // Keys run from "Profile 0" to "Profile 2". When profilesArg is null, the item is stored
        // without a value being set.
        val conf = config
        val profilesArg = (settings as PdbStruct.Pdb).settingsArg.profilesArg
        val nProfiles = profileCount
        for (p in 0 until nProfiles) {
            val item = Robot4000ConfigDefs.ProfileItem(
                configVersion,
                p,
                4
            )
            if (profilesArg != null) {
                item.setValue(profilesArg.getItem(p))
            }
            conf!![String.format("Profile %d", p)] = item
        }
    }

    /*
        Set Areas into HashMap
     */
    private fun setupArea() {
        // Keys run from "Secondary Area 0" to "Secondary Area 7". As with profiles, a null
        // areasArg leaves each item without a value.
        val conf = config
        val areasArg = (this.settings as PdbStruct.Pdb).settingsArg.areasArg
        val nAreas = areaCount
        for (a in 0 until nAreas) {
            val item = Robot4000ConfigDefs.ConfigArea(
                configVersion,
                a
            )
            if (areasArg != null) {
                item.setValue(areasArg.getItem(a))
            }
            conf!![String.format("Secondary Area %d", a)] = item
        }
    }

    /*
        Set Misc values into HashMap
     */
    private fun setupMisc() {
        // Copies each scalar misc field into a typed item under its own key. The two flag words
        // are then split into one 0/1 ByteItem per label.
        val conf = config
        val misc = (settings as PdbStruct.Pdb).settingsArg.miscArg
        var item: ConfigDefs.ByteItem
        var item2: ConfigDefs.ShortItem
        var item3: ConfigDefs.LongItem
        var item4: Robot4000ConfigDefs.StringBufferItem
        var item6: BluetoothItem
        run {
            item = ConfigDefs.ByteItem(configVersion, "language")
            item.setValue(misc.languageArg)
            conf!!["language"] = item
            item = ConfigDefs.ByteItem(configVersion, "channel")
            item.setValue(misc.channelArg)
            conf["channel"] = item
            item = ConfigDefs.ByteItem(configVersion, "desired_speed")
            item.setValue(misc.desired_speedArg)
            conf["desired_speed"] = item
            item = ConfigDefs.ByteItem(configVersion, "spiral_threshold")
            item.setValue(misc.spiral_thresholdArg)
            conf["spiral_threshold"] = item
            item = ConfigDefs.ByteItem(configVersion, "active_profile")
            item.setValue(misc.active_profileArg)
            conf["active_profile"] = item
            item = ConfigDefs.ByteItem(configVersion, "wire_shift")
            item.setValue(misc.wire_shiftArg)
            conf["wire_shift"] = item
            item2 = ConfigDefs.ShortItem(configVersion, "ble_marker_adjust")
            item2.setValue(misc.ble_marker_adjustArg)
            conf["ble_marker_adjust"] = item2
            item2 = ConfigDefs.ShortItem(configVersion, "ble_backward_adjust")
            item2.setValue(misc.ble_backward_adjustArg)
            conf["ble_backward_adjust"] = item2
            item3 = ConfigDefs.LongItem(configVersion, "geofence_latitude")
            item3.setValue(misc.geofence_latitudeArg)
            conf["geofence_latitude"] = item3
            item3 = ConfigDefs.LongItem(configVersion, "geofence_longitude")
            item3.setValue(misc.geofence_longitudeArg)
            conf["geofence_longitude"] = item3
            item2 = ConfigDefs.ShortItem(configVersion, "geofence_radius")
            item2.setValue(misc.geofence_radiusArg)
            conf["geofence_radius"] = item2
            item2 = ConfigDefs.ShortItem(configVersion, "meters_after_marker")
            item2.setValue(misc.meters_after_markerArg)
            conf["meters_after_marker"] = item2
            item4 = Robot4000ConfigDefs.StringBufferItem(configVersion, "team_imei", misc.team_imeiArg)
            conf["team_imei"] = item4
            item6 =
                BluetoothItem(configVersion, "station_btaddr")
            item6.fromRaw(misc.station_btaddrArg)
            conf["station_btaddr"] = item6
            item = ConfigDefs.ByteItem(configVersion, "station_gap")
            item.setValue(misc.station_gapArg)
            conf["station_gap"] = item
        }
        // Flags
        for ((i, label) in MISC_FLAGS_LABELs.withIndex()) {
            item = ConfigDefs.ByteItem(configVersion, label)
            item.setValue(((misc!!.flagsArg.toInt() and (1 shl i)) ushr i).toByte())
            conf!![label] = item
        }
        // Only bits 0 to 25 of flags1Arg have labels, from disable_corridor to disable_station;
        // any higher bits are not put into the map.
        for ((i, label) in MISC_FLAGS_1_LABELs.withIndex()) {
            item = ConfigDefs.ByteItem(configVersion, label)
            item.setValue(((misc!!.flags1Arg.toInt() and (1 shl i)) ushr i).toByte())
            conf!![label] = item
        }
    }

    /*
        Set Statistics into HashMap
     */
    private fun setupStatistics() {
        // Only the misc statistics reach the map: the first-charge date goes through
        // saveDateToMap, and the worked minutes and charge count are added as number items.
        val conf = config
        val statistics = (settings as PdbStruct.Pdb).statisticsArg
        var item2: ConfigDefs.ShortItem
        var item3: ConfigDefs.LongItem
        // Misc
        run {
            saveDateToMap(
                "stat_first_charge",
                statistics.miscArg.first_charge_dateArg
            )
            item3 = ConfigDefs.LongItem(configVersion, "stat_total_worked_minutes")
            item3.setValue(statistics.miscArg.total_worked_minutesArg)
            conf!!["stat_total_worked_minutes"] = item3
            item3 = ConfigDefs.LongItem(configVersion, "stat_charge_count")
            item3.setValue(statistics.miscArg.charge_countArg)
            conf["stat_charge_count"] = item3
            item2 = ConfigDefs.ShortItem(configVersion, "stat_last_worked_minutes")
            item2.setValue(statistics.miscArg.last_worked_minutesArg)
            conf["stat_last_worked_minutes"] = item2
        }
    }

    /*
        Set Machine values into HashMap
     */
    private fun setupMachine() {
        // The three tilt entries are joined as x,y,z triples separated by semicolons. For example,
        // tilts (1,2,3), (4,5,6) and (7,8,9) give "1,2,3;4,5,6;7,8,9".
        val conf = config
        val machine = (settings as PdbStruct.Pdb).machineArg
        val tilt_zero = arrayOfNulls<Machine.MachineTilt>(3)
        for (i in 0..2) tilt_zero[i] = machine.tilt_zeroArg.getItem(i)
        val values = tilt_zero.joinToString(separator = ";") { tilt ->
            val xyz = arrayOfNulls<Short>(3)
            for (i in 0..2) xyz[i] = tilt!!.xyzArg.getItem(i)
            xyz.joinToString(separator = ",") { it.toString() }
        }
        conf!!["tilt_zero"] = TiltItem(
            configVersion,
            "tilt_zero",
            values
        )
        // joinToString uses its default ", " separator here, so five motor values 1 to 5 become
        // "1, 2, 3, 4, 5". The same holds for the three bldh_zero values below.
        val mt = arrayOfNulls<Short>(5)
        for (i in 0..4) mt[i] = machine.motor_typeArg.getItem(i)
        val mtVals = mt.joinToString(transform = { it.toString() })
        conf["motor_type"] = MotorTypesItem(
            configVersion,
            "motor_type",
            mtVals,
            5
        )
        val bh = arrayOfNulls<Short>(3)
        for (i in 0..2) bh[i] = machine.bldh_zeroArg.getItem(i)
        val bhVals = bh.joinToString(transform = { it.toString() })
        conf["bldh_zero"] = ShortSplittedItem(
            configVersion,
            "bldh_zero",
            bhVals,
            3
        )
        var item = ConfigDefs.ShortItem(
            configVersion,
            "blade_type"
        )
        item.setValue(machine.battery_typeArg)
        conf["battery_type"] = item
        item = ConfigDefs.ShortItem(configVersion, "average_discharge_curr")
        item.setValue(machine.average_discharge_currArg)
        conf["average_discharge_curr"] = item
        val device_addr = machine.battery_btaddrArg
        val item2: BluetoothItem = BluetoothItem(configVersion, "battery_btaddr")
        item2.fromRaw(device_addr)
        conf["battery_btaddr"] = item2
        // Both timestamps are widened to Long before being stored in LongItems.
        var item3 = ConfigDefs.LongItem(configVersion, "map_update_timestamp")
        item3.setValue(machine.map_update_timestampArg.toLong())
        conf["map_update_timestamp"] = item3
        item3 = ConfigDefs.LongItem(configVersion, "battery_last_bt_connection_date")
        item3.setValue(machine.battery_last_bt_connection_dateArg.toLong())
        conf["battery_last_bt_connection_date"] = item3
        item = ConfigDefs.ShortItem(configVersion, "cell_type")
        item.setValue(machine.cell_typeArg)
        conf["cell_type"] = item
        val item4 = ConfigDefs.ByteItem(configVersion, "last_user_apn")
        item4.setValue(machine.last_used_ApnArg)
        conf["last_user_apn"] = item4
    }

    /**
     * The cast throws ClassCastException when the value is not a Settings.SettingsMisc.
     */
    private fun setMiscSettings(_val: Any?) {
        (this.settings as PdbStruct.Pdb).settingsArg.miscArg = _val as Settings.SettingsMisc
    }

    /**
     * Profile is an index from 0 to profileCount - 1 and is not checked here.
     */
    fun getRobotSettings(profile: Int): Settings.SettingsRobot {
        return (this.settings as PdbStruct.Pdb).settingsArg.profilesArg
            .getItem(profile).robotArg
    }

    /**
     * Walks from profile to day of the week to cycle, with no bounds checks of its own.
     */
    fun getCycle(
        profile: Int,
        dayIndex: Int,
        cycleIndex: Int
    ): Settings.SettingsCycle {
        return (this.settings as PdbStruct.Pdb).settingsArg.profilesArg
            .getItem(profile)
            .weekArg.getItem(dayIndex).cyclesArg.getItem(cycleIndex)
    }

    /**
     * Copies the first dayCicleAreaCount cycles one by one into the existing day schedule instead
     * of replacing the day object. With a count of 4, cycles 0 to 3 are overwritten and any others
     * stay as they were.
     */
    fun setSchedule(
        profile: Int,
        day: Int,
        schedule: Any
    ) {
        val ds = schedule as Settings.SettingsSchedule
        for (c in 0 until dayCicleAreaCount) {
            (this.settings as PdbStruct.Pdb).settingsArg
                .profilesArg
                .getItem(profile)
                .weekArg
                .getItem(day)
                .cyclesArg
                .setItem(c, ds.cyclesArg.getItem(c))
        }
    }

    /**
     * The cast throws when the value is not a Settings.SettingsArea. readAreas passes the reply's
     * indexRep as areaIndex.
     */
    fun setArea(areaIndex: Int, area: Any) {
        (this.settings as PdbStruct.Pdb).settingsArg.areasArg
            .setItem(areaIndex, area as Settings.SettingsArea)
    }

    fun getArea(areaIndex: Int): Settings.SettingsArea {
        return (this.settings as PdbStruct.Pdb).settingsArg.areasArg.getItem(areaIndex) as Settings.SettingsArea
    }

    /**
     * Debug line for readMisc. Active profile, language and channel print as two hex digits and
     * pin as four, so an active profile of 1 prints as 01.
     */
    private fun printMisc(misc: Settings.SettingsMisc): String {
        return String.format(
            " Misc: %02X        %02X        %04X        %02X ",
            misc.active_profileArg,
            misc.languageArg,
            misc.pinArg,
            misc.channelArg
        )
    }

    /**
     * Builds one line per cycle with zero-padded times, so a start of 8 h 5 m and a stop of 12 h
     * 30 m print as 08:05 - 12:30, followed by the area and the flags in hex.
     */
    private fun printDaySchedule(i: Int, schedule: Settings.SettingsSchedule): String {
        val sb = StringBuilder()
        sb.append(String.format(" Schedule Day: %d", i))
        for (c in 0 until dayCicleAreaCount) {
            sb.append(
                String.format(
                    "    #%d: %02d:%02d - %02d:%02d  -- Area: %d  --  Flags: %02X\n",
                    c + 1,
                    schedule.cyclesArg.getItem(c).starthArg,
                    schedule.cyclesArg.getItem(c).startmArg,
                    schedule.cyclesArg.getItem(c).stophArg,
                    schedule.cyclesArg.getItem(c).stopmArg,
                    schedule.cyclesArg.getItem(c).areasArg,
                    schedule.cyclesArg.getItem(c).flagsArg
                )
            )
        }
        return sb.toString()
    }

    /**
     * Debug text for readAreas, listing dimension, distance, flags in hex and onwire, one per
     * line.
     */
    private fun printArea(i: Int, area: Settings.SettingsArea): String {
        var ret = String.format(" Area: %d", i)
        ret += String.format(
            "    dimension: %d\n    distance: %d\n    flags: %02X\n    onwire: %d\n",
            area.dimensionArg, area.distanceArg, area.flagsArg, area.onwireArg
        )
        return ret
    }

    /**
     * Sets the pin to 0 in the struct and sends only the misc block. The struct keeps pin 0 even
     * when the write fails.
     */
    override fun resetPassword(client: Client): Boolean {
        (this.settings as PdbStruct.Pdb).settingsArg.miscArg.pinArg = 0
        // Reset password from MISC
        return writeMisc(client)
    }

    /**
     * TAG tags the Log calls. The two label arrays are public and their order fixes the bit
     * mapping in setupMisc.
     */
    companion object {
        private val TAG = "PDBConfig"
        private val WEEK_DAYS = 7
        val MISC_FLAGS_LABELs = arrayOf(
            "ask_pin_at_startup",
            "lock_screen_with_pin",
            "gsm_datetime",
            "time_format",
            "date_format",
            "distance_format",
            "disable_sound",
            "disable_spiral",
            "disable_gyro",
            "disable_compass",
            "enable_smart_coverage",
            "disable_stop",
            "disable_lift",
            "disable_rapid_return",
            "disable_slow_border",
            "disable_air_marker",
            "disable_blade",
            "enable_blade_hirpm",
            "disable_air_marker_filter",
            "disable_signal",
            "enable_border_bounce",
            "enable_obstacle_map",
            "disable_block",
            "disable_direction_change",
            "disable_wire_turn",
            "step_beyond_wire_min",
            "step_beyond_wire_med",
            "disable_goaway_info",
            "disable_bump",
            "enable_gps_return",
            "goal_on_exit",
            "manual_mode"
        )
        val MISC_FLAGS_1_LABELs = arrayOf(
            "disable_corridor",
            "disable_retry_charge",
            "disable_loop",
            "followwire_on_strait",
            "disable_bladeheight",
            "inductive_charge",
            "disable_motion_sensor",
            "enable_gps_wire",
            "disable_current_bump",
            "has_connect_client",
            "connect_initialized",
            "disable_amico",
            "unsafe_gps_wire",
            "dock_forward",
            "lock_keyboard",
            "disable_curve_on_bounce",
            "gotostation_anticlockwise",
            "disable_retrycharge_on_schedule",
            "demo_mode",
            "force_blade_hirpm",
            "recall_on_wire",
            "bladeheight_offset",
            "automatic_bladeheight",
            "disable_grass",
            "vtc5_battery",
            "disable_station"
        )
    }

}
