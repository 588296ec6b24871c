/*
 * Keeps a robot's settings in a protocol struct and moves them between the robot, a map of named
 * config items and a byte array. fromRobot sends a fixed series of Get commands over the Client,
 * fills sections of the shared settings struct, and then rebuilds the map through initConfig.
 * toRobot sends areas, misc settings and profiles back in that order, and it stops at the first
 * reply it does not accept. Each setup_ method reads one section of settings and puts new items
 * under fixed keys, so the map shows settings only as they stood at the last initConfig or
 * toConfigMap call. fromDb loads database records into the items already in the map.
 */
package it.valsavik.ambrogiolibrary.robots.programmers.config.r4000

import android.content.res.Resources
import android.util.Log
import android.util.Pair

import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols.pdb4.Pdb
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols.pdb4.Pdb.GetAreaSettings
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols.pdb4.Pdb.GetCoverageStatistics
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols.pdb4.Pdb.GetFactory
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols.pdb4.Pdb.GetMachineParameters
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols.pdb4.Pdb.GetMiscSettings
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols.pdb4.Pdb.GetMiscStatistics
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols.pdb4.Pdb.GetRobotSettings
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols.pdb4.Pdb.GetScheduleSettings
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols.pdb4.Pdb.GetVersion
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols.pdb4.Pdb.SetAreaSettings
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols.pdb4.Pdb.SetMiscSettings
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols.pdb4.Pdb.SetRobotSettings
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols.pdb4.Pdb.SetScheduleSettings
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb4.Machine.MachineTilt
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb4.PdbStruct
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb4.Settings.SettingsArea
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb4.Settings.SettingsCycle
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb4.Settings.SettingsMisc
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb4.Settings.SettingsSchedule

import it.valsavik.ambrogiolibrary.communication.Client
import it.valsavik.ambrogiolibrary.robots.helper.BackendHelper
import it.valsavik.ambrogiolibrary.robots.programmers.config.GenericConfig
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.BluetoothItem
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigDefs.ByteItem
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigDefs.ConfigItem
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigDefs.LongItem
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigDefs.ShortItem
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.MotorTypesItem
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ShortSplittedItem
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.TiltItem
import it.valsavik.ambrogiolibrary.robots.robot4000.v4.Robot4000ConfigDefs.ConfigArea
import it.valsavik.ambrogiolibrary.robots.robot4000.v4.Robot4000ConfigDefs.ProfileItem
import it.valsavik.ambrogiolibrary.robots.robot4000.v4.Robot4000ConfigDefs.StringBufferItem

class Config4 : GenericConfig.Robot4000Generic<PdbStruct.Pdb> {
    /**
     * Fallback for mRobotConfig, used before readRobotConfig runs and whenever the backend helper
     * yields nothing. All its numeric arguments are zero and all its booleans false.
     */
    private val emptyRobotConfig =RobotConfig("", 0,0,0,0,0,0,0,0,0,0,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false,false)
    /**
     * Replaced by readRobotConfig. setup_robot_config reads configFlags, sensorsMask,
     * areaDimension and nAreas from it to build the four robot config entries.
     */
    var mRobotConfig: RobotConfig = emptyRobotConfig


    /**
     * Creates a blank struct before initConfig, because every setup_ method except
     * setup_robot_config dereferences settings with !!.
     */
    constructor() : super(-1) {
        try {
            settings = PdbStruct.Pdb()
        } catch (e: InstantiationException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        initConfig()
    }

    /**
     * Uses the struct handed to super. A blank one is made only when settings is still null after
     * super runs, so the setup_ methods have something to read.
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



    /**
     * Sends GetVersion. On a GetVersion reply it stores versionRep in settings and returns it. Any
     * other reply returns 0 and leaves settings unchanged.
     */
    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun getVersion(client: Client): Short {
        val res = client.command(Pdb.GetVersion())
        return if (res is GetVersion) {
            settings!!.versionArg = res.versionRep
            res.versionRep
        } else {
            (0).toShort()
        }
    }

    /**
     * Swaps in a new empty map before filling it, so any entries from an earlier build are
     * dropped, including values loaded through fromDb. Each setup_ method writes its own keys, so
     * their order does not decide which value wins.
     */
    private fun initConfig() {
        config = HashMap<String, ConfigItem<*>>()
        setup_robot_config()
        setup_factory()
        setup_profiles()
        setup_area()
        setup_misc()
        setup_statistics()
        setup_machine()
    }

    /**
     * Returns the cached versionArg, which getVersion(client) or a struct decoded by fromBytes has
     * set.
     */
    override fun getVersion(): Short {
        return settings!!.versionArg
    }

    override fun getConfigVersion(): Int {
        return 4
    }

    /**
     * Rebuilds every section over the current map without clearing it first. Keys put there by
     * other code survive, but every key written by the setup_ methods gets a new item built from
     * settings.
     */
    override fun toConfigMap(): HashMap<String, ConfigItem<*>> {
        setup_robot_config()
        setup_factory()
        setup_profiles()
        setup_area()
        setup_misc()
        setup_statistics()
        setup_machine()
        return config
    }

    private fun setup_robot_config() {
        // Only this section checks the map for null; the other setup_ methods index it directly.
        if (config != null) {
            config["robot_config"] = LongItem(configVersion, "robot_config").apply {
                setValue(mRobotConfig.configFlags)
            }
                config["pdb_sensors_mask"] = LongItem(configVersion, "pdb_sensors_mask").apply {
                setValue(mRobotConfig.sensorsMask)
            }
                config["pdb_area_dimension"] = LongItem(configVersion, "pdb_area_dimension").apply {
                setValue(mRobotConfig.areaDimension)
            }
                config["pdb_nareas"] = LongItem(configVersion, "pdb_nareas").apply {
                setValue(mRobotConfig.nAreas)
            }

        }
    }

    /**
     * Sets all six factory keys to null first, so they exist even when no factory data has been
     * read. fromDb skips these null items through its safe call.
     */
    private fun setup_factory() {
            val factoryData = settings!!.factoryArg
            config["activation_date"] = null
            config["service_date"] = null
            config["validation_date"] = null
            config["connect_date"] = null
            config["connect_imei"] = null
            config["factory_serial"] = null
        if (factoryData != null) {
            saveDateToMap("activation_date", factoryData.activation_dateArg)
            saveDateToMap("service_date", factoryData.service_dateArg)
            saveDateToMap("validation_date", factoryData.validation_dateArg)
            saveDateToMap("connect_date", factoryData.connect_dateArg)
            // Both strings are wrapped straight from the struct's buffers, with no conversion
            // here.
            config["connect_imei"] = StringBufferItem(configVersion, "connect_imei", factoryData.connect_imeiArg)
            config["factory_serial"] = StringBufferItem(configVersion, "factory_serial", factoryData.robot_serialArg)
        }
    }

    /**
     * Makes one ProfileItem per profile, keyed "Profile 0" to "Profile 2" with profileCount 3.
     * Each item is sized by dayCicleAreaCount (4). When profilesArg is null, the items keep their
     * defaults.
     */
    private fun setup_profiles() {
        val profiles = settings!!.settingsArg.profilesArg
        for (iProfile in 0 until profileCount) {
            val cfgProfile = ProfileItem(configVersion, iProfile, dayCicleAreaCount)
            if (profiles != null) {
                cfgProfile.setValue(profiles.getItem(iProfile))
            }
            config[String.format("Profile %d", iProfile)] = cfgProfile
        }
    }

    /**
     * Builds eight area items, keyed "Secondary Area 0" to "Secondary Area 7", from getAreaCount.
     */
    private fun setup_area() {
        val settingsArea = settings!!.settingsArg.areasArg
        for (iArea in 0 until areaCount) {
            val cfgArea = ConfigArea(configVersion, iArea)
            if (settingsArea != null) cfgArea.setValue(settingsArea.getItem(iArea))
            config[String.format("Secondary Area %d", iArea)] = cfgArea
        }
    }

    /**
     * Copies the scalar misc fields into typed items, then splits the two flag words into one 0/1
     * ByteItem per labelled bit.
     */
    private fun setup_misc() {
        val settingsMisc = settings!!.settingsArg.miscArg
        config["language"] = ByteItem(configVersion, "language").apply {
            setValue(settingsMisc.languageArg)
        }
            config["channel"] = ByteItem(configVersion, "channel").apply {
            setValue(settingsMisc.channelArg)
        }
            config["desired_speed"] = ByteItem(configVersion, "desired_speed").apply {
            setValue(settingsMisc.desired_speedArg)
        }
            config["spiral_threshold"] = ByteItem(configVersion, "spiral_threshold").apply {
            setValue(settingsMisc.spiral_thresholdArg)
        }
            config["active_profile"] = ByteItem(configVersion, "active_profile").apply {
            setValue(settingsMisc.active_profileArg)
        }
            config["wire_shift"] = ByteItem(configVersion, "wire_shift").apply {
            setValue(settingsMisc.wire_shiftArg)
        }
            config["ble_marker_adjust"] = ShortItem(configVersion, "ble_marker_adjust").apply {
            setValue(settingsMisc.ble_marker_adjustArg)
        }
            config["ble_backward_adjust"] = ShortItem(configVersion, "ble_backward_adjust").apply {
            setValue(settingsMisc.ble_backward_adjustArg)
        }
            config["geofence_latitude"] = LongItem(configVersion, "geofence_latitude").apply {
            setValue(settingsMisc.geofence_latitudeArg)
        }
            config["geofence_longitude"] = LongItem(configVersion, "geofence_longitude").apply {
            setValue(settingsMisc.geofence_longitudeArg)
        }
            config["geofence_radius"] = ShortItem(configVersion, "geofence_radius").apply {
            setValue(settingsMisc.geofence_radiusArg)
        }
            config["meters_after_marker"] = ShortItem(configVersion, "meters_after_marker").apply {
            setValue(settingsMisc.meters_after_markerArg)
        }
            config["team_imei"] = StringBufferItem(configVersion, "team_imei", settingsMisc.team_imeiArg)
        // each label maps to the bit of the flags word at its own index
        for (i in MISC_FLAGS_LABELs.indices) {
            config[MISC_FLAGS_LABELs[i]] = ByteItem(configVersion, MISC_FLAGS_LABELs[i]).apply {
                // Takes bit i as 0 or 1. For example, with flags 5 (binary 101) and i = 2, the
                // mask 4 AND 5 gives 4, and shifting right by 2 gives 1. ushr matters for the 32nd
                // label: 1 shl 31 is negative, and shr would turn the set bit into -1 instead of
                // 1.
                setValue((((1 shl i) and settingsMisc.flagsArg.toInt()) ushr i).toByte())
            }
        }
        // Same bit extraction for flags1Arg. There are 26 labels, so only bits 0 to 25 get
        // entries.
        for (i in MISC_FLAGS_1_LABELs.indices) {
            config[MISC_FLAGS_1_LABELs[i]] = ByteItem(configVersion, MISC_FLAGS_1_LABELs[i]).apply {
                setValue(((settingsMisc.flags1Arg.toInt() and (1 shl i)) ushr i).toByte())
            }
        }
    }

    /**
     * Maps the misc statistics: the first charge date goes through saveDateToMap, and the counters
     * become Long or Short items.
     */
    private fun setup_statistics() {
        val settingsStat = settings!!.statisticsArg
        saveDateToMap("stat_first_charge", settingsStat.miscArg.first_charge_dateArg)

        config["stat_total_worked_minutes"] = LongItem(configVersion, "stat_total_worked_minutes").apply {
            setValue(settingsStat.miscArg.total_worked_minutesArg)
        }
            config["stat_charge_count"] = LongItem(configVersion, "stat_charge_count").apply {
            setValue(settingsStat.miscArg.charge_countArg)
        }
            config["stat_last_worked_minutes"] = ShortItem(configVersion, "stat_last_worked_minutes").apply {
            setValue(settingsStat.miscArg.last_worked_minutesArg)
        }
    }

    /**
     * Turns fixed-length arrays in the machine section into strings for the config items. Three
     * tilt entries of three shorts each are joined as "x,y,z;x,y,z;x,y,z", for example
     * "1,2,3;4,5,6;7,8,9".
     */
    private fun setup_machine() {
        val machineSettings = settings!!.machineArg

        val tiltList = arrayOfNulls<MachineTilt>(3)
        for (i in tiltList.indices) {
            tiltList[i] = machineSettings.tilt_zeroArg.getItem(i)
        }

        val tiltValue = tiltList.joinToString(separator = ";") { tiltItem ->
            val shortList = arrayOfNulls<Short>(3)
            for (i in shortList.indices) {
                shortList[i] = tiltItem!!.xyzArg.getItem(i)
            }
            // The inner tilt values use "," with no space, unlike the motor and blade height lists
            // below.
            shortList.joinToString(separator = ",") { "$it" }
        }
        config["tilt_zero"] = TiltItem(configVersion, "tilt_zero", tiltValue)

        val motorTypeValueList = arrayOfNulls<Short>(5)
        for (i in motorTypeValueList.indices) {
            motorTypeValueList[i] = machineSettings.motor_typeArg.getItem(i)
        }
        // joinToString's default separator is ", ", so five motor types come out like "1, 2, 3, 4,
        // 5". MotorTypesItem gets the count 5 to match.
        val motorTypeValue = motorTypeValueList.joinToString { "$it" }
        config["motor_type"] = MotorTypesItem(configVersion, "motor_type", motorTypeValue,5)

        val blhValueList = arrayOfNulls<Short>(3)
        for (i in blhValueList.indices) {
            blhValueList[i] = machineSettings.bldh_zeroArg.getItem(i)
        }
        // The three blade height zero values are joined the same way, for example "10, 20, 30",
        // and the count 3 is passed to ShortSplittedItem.
        val bldhValue = blhValueList.joinToString { "$it" }
        config["bldh_zero"] =ShortSplittedItem(configVersion, "bldh_zero", bldhValue, 3)

        config["battery_type"] = ShortItem(configVersion, "blade_type").apply {
            setValue(machineSettings.battery_typeArg)
        }
        config["average_discharge_curr"] = ShortItem(configVersion, "average_discharge_curr").apply {
            setValue(machineSettings.average_discharge_currArg)
        }

        config["battery_btaddr"] = BluetoothItem(configVersion, "battery_btaddr").apply {
            // The Bluetooth address is loaded from the raw struct field through fromRaw rather
            // than setValue.
            fromRaw(machineSettings.battery_btaddrArg)
        }
    }


    /**
     * && short-circuits. Misc is sent only if every area was accepted, and profiles only if misc
     * was accepted. Writes that already succeeded are not undone when a later one fails.
     */
    override fun toRobot(client: Client): Boolean {
        return writeArea(client) && writeMisc(client) && writeProfiles(client)
    }

    /**
     * Reads the version, robot config, misc, areas, profiles, statistics, factory data and machine
     * data in that order, then rebuilds the map from the data just read. Any exception returns
     * false, and the sections read before it stay in settings.
     */
    @Throws(Exception::class)
    override fun fromRobot(client: Client): Boolean {
        try {
            getVersion(client)
            readRobotConfig(client)
            readMisc(client)
            readAreas(client)
            readProfiles(client)
            readMiscStatistics(client)
            readCoverageStatistics(client)
            readFactory(client)
            readMachine(client)
            initConfig() //Riproduco la struttura delle form partendo da dati reali
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    /**
     * Serializes the whole settings struct through its own encode.
     */
    override fun encode(): ByteArray {
        return settings!!.encode()
    }

    override fun decode(): Boolean {
        return false
    }

    /**
     * Replaces settings with a struct parsed from the bytes. On an exception, settings keeps its
     * old value and null is returned. The map is not rebuilt here; toConfigMap or initConfig has
     * to run afterwards.
     */
    override fun fromBytes(bytes: ByteArray): PdbStruct.Pdb? {
        try {
            settings = PdbStruct.Pdb(bytes)
        } catch (e: InstantiationException) {
            e.printStackTrace()
            return null
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
            return null
        }
        return settings
    }

    /**
     * Gets the robot config through BackendHelper. If impl or its result is null, emptyRobotConfig
     * is used. A null client fails the cast and throws.
     */
    @Throws(IllegalAccessException::class, InstantiationException::class)
    private fun readRobotConfig(client: Client?) {
        val backendHelper = BackendHelper(client as Client)
        mRobotConfig = backendHelper.impl?.readRobotConfig()?: emptyRobotConfig
        setup_robot_config()
    }

    /**
     * A reply of any type other than GetMiscSettings throws, which fromRobot turns into a false
     * result. The reply is logged before it is stored.
     */
    @Throws(IllegalAccessException::class, InstantiationException::class)
    private fun readMisc(client: Client?) {
        val res = client!!.command(
            GetMiscSettings(),
            5
        )
        if (res is GetMiscSettings) {
            Log.d(
                TAG,
                print_misc(res.settings_miscRep)
            )
            setMiscSettings(res.settings_miscRep)
        } else {
            throw IllegalAccessException("error while reading misc settings")
        }
    }

    /**
     * Sends one request per area index from 0 to 7. Each reply is stored at the index the reply
     * carries, not at the loop index. The error message counts areas from 1.
     */
    @Throws(IllegalAccessException::class, InstantiationException::class)
    private fun readAreas(client: Client?) {
        for (i in 0 until areaCount) {
            val res = client!!.command(
                GetAreaSettings(i.toByte())
            )
            if (res is GetAreaSettings) {
                setArea(res.indexRep.toInt(), res.areaRep)
                Log.d(
                    TAG, print_area(
                        res.indexRep.toInt(),
                        res.areaRep
                    )
                )
            } else {
                throw IllegalAccessException("error while reading area " + (i + 1))
            }
        }
    }

    /**
     * For each of the 3 profiles, sends one robot settings request and 7 schedule requests, which
     * is 24 commands in all. A wrong robot settings reply is skipped silently, but a wrong
     * schedule reply throws.
     */
    @Throws(IllegalAccessException::class, InstantiationException::class)
    private fun readProfiles(client: Client?) {
        for (i in 0 until profileCount) {
            val res = client!!.command(
                GetRobotSettings(i.toByte())
            )
            if (res is GetRobotSettings) {
                // The profile slot comes from the reply's profileRep, not from the loop index.
                settings!!.settingsArg.profilesArg.getItem(res.profileRep.toInt()).robotArg = res.robotRep
            }
            for (j in 0 until WEEK_DAYS) {
                val res2 = client!!.command(
                    GetScheduleSettings(i.toByte(), j.toByte())
                )
                if (res2 is GetScheduleSettings) {
                    setSchedule(i, j, res2.scheduleRep)
                    Log.d(
                        TAG, print_dayschedule(
                            j,
                            res2.scheduleRep
                        )
                    )
                } else {
                    throw IllegalAccessException("error while reading schedule")
                }
            }
        }
    }

    /**
     * Replaces the whole misc statistics section with the reply's copy.
     */
    @Throws(IllegalAccessException::class, InstantiationException::class)
    private fun readMiscStatistics(client: Client?) {
        val res = client!!.command(
            GetMiscStatistics()
        )
        if (res is GetMiscStatistics) {
            settings!!.statisticsArg.miscArg = res.statistics_miscRep
        } else {
            throw IllegalAccessException("error while reading misc statistics")
        }
    }

    /**
     * Replaces the coverage statistics section. No setup_ method builds map entries from it.
     */
    @Throws(IllegalAccessException::class, InstantiationException::class)
    private fun readCoverageStatistics(client: Client?) {
        val res = client!!.command(
            GetCoverageStatistics()
        )
        if (res is GetCoverageStatistics) {
            settings!!.statisticsArg.coverageArg = res.statistics_coverageRep
        } else {
            throw IllegalAccessException("error while reading coverage")
        }
    }

    /**
     * Sets factoryArg, so that setup_factory can fill the six factory keys instead of leaving them
     * null.
     */
    @Throws(IllegalAccessException::class, InstantiationException::class)
    private fun readFactory(client: Client?) {
        val res = client!!.command(
            GetFactory()
        )
        if (res is GetFactory) {
            settings!!.factoryArg = res.factoryRep
        } else {
            throw IllegalAccessException("error while reading factory")
        }
    }

    /**
     * Replaces the machine section that setup_machine reads for tilt, motor, blade height and
     * battery entries.
     */
    @Throws(IllegalAccessException::class, InstantiationException::class)
    private fun readMachine(client: Client?) {
        val res = client!!.command(
            GetMachineParameters()
        )
        if (res is GetMachineParameters) {
            settings!!.machineArg = res.machineRep
        } else {
            throw IllegalAccessException("error while reading machine settings")
        }
    }


    private fun writeSchedule() {}
    /**
     * Counts an area as accepted only when the reply is SetAreaSettings with resultRep 1. It
     * returns false at the first area that is not accepted, so later areas are not sent. The two
     * reflection exceptions also give false.
     */
    private fun writeArea(client: Client): Boolean {
        try {
            for (i in 0 until areaCount) {
                val res = client.command(
                    SetAreaSettings(i.toByte(), settings!!.settingsArg.areasArg.getItem(i))
                )
                if (res is SetAreaSettings && res.resultRep == 1.toByte()) {

                } else {
                    return false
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

    /**
     * Sends the whole misc section in one command, with the same extra argument 5 as readMisc, and
     * succeeds only when resultRep is 1.
     */
    private fun writeMisc(client: Client): Boolean {
        try {
            val res = client.command(
                SetMiscSettings(settings!!.settingsArg.miscArg),
                5
            )
            return if (res is SetMiscSettings && res.resultRep == 1.toByte()) {
                true
            } else {
                false
            }
        } catch (e: InstantiationException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * For each profile, sends the robot settings first and then the 7 day schedules only if those
     * were accepted. Any refusal returns false right away, so later profiles are not sent. On full
     * success that is 24 commands.
     */
    private fun writeProfiles(client: Client): Boolean {
        try {
        for (i in 0 until profileCount) {
            val profile = settings!!.settingsArg.profilesArg.getItem(i)
                val res = client.command(
                    SetRobotSettings(i.toByte(), profile.robotArg)
                )
                if (res is SetRobotSettings && res.resultRep == 1.toByte()) {
                    for (j in 0 until WEEK_DAYS) {
                        val res1 = client.command(
                            SetScheduleSettings(
                                i.toByte(),
                                j.toByte(),
                                profile.weekArg.getItem(j)
                            )
                        )
                        if (res1 is SetScheduleSettings && res1.resultRep == 1.toByte()) {

                        } else {
                            return false
                        }
                    }
                } else {
                    return false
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

    /**
     * Lets each item load its own value from the records. Null items, such as factory keys with no
     * data, are skipped. Values loaded here last only until the next toConfigMap or initConfig
     * call replaces the items.
     */
    override fun fromDb(dbRecords: HashMap<String, Pair<Int, String>>) {
        for (key in config.keys) {
            if (key == "motor_type") {
                println("FROMDB " + key + " - " + config[key])
            }
            config[key]?.fromDb(dbRecords)
        }
    }

    /**
     * Fixed count that drives the area loops in setup_area, readAreas and writeArea.
     */
    override fun getAreaCount(): Int {
        return 8
    }

    /**
     * Fixed count that drives the profile loops in setup_profiles, readProfiles and writeProfiles.
     */
    override fun getProfileCount(): Int {
        return 3
    }

    /**
     * Passed to ProfileItem as the number of cycles per day.
     */
    override fun getDayCicleAreaCount(): Int {
        return 4
    }

    /**
     * Valid indices are 0 to 7. getItem on the struct's area list decides what an index outside
     * that range does.
     */
    fun getArea(iArea: Int): SettingsArea {
        return settings!!.settingsArg.areasArg.getItem(iArea)
    }

    /**
     * Walks profile, then weekday, then cycle within the settings struct.
     */
    fun getCycle(iProfile: Int, iDay: Int, iCycle: Int): SettingsCycle {
        return settings!!.settingsArg.profilesArg.getItem(iProfile).weekArg.getItem(iDay).cyclesArg.getItem(iCycle)
    }

    /**
     * Takes Any and casts it, so an argument that is not a SettingsMisc throws ClassCastException.
     */
    fun setMiscSettings(misc: Any) {
        settings!!.settingsArg.miscArg = misc as SettingsMisc
    }

    /**
     * Copies cycles 0 to 3 one by one into the stored day, which matches dayCicleAreaCount of 4.
     * The cast to SettingsSchedule is repeated for each cycle.
     */
    fun setSchedule(iProfile: Int, iDay: Int, schedule: Any) {
        for (i in 0..3) {
            settings!!.settingsArg.profilesArg.getItem(iProfile).weekArg.getItem(iDay).cyclesArg.setItem(i, (schedule as SettingsSchedule).cyclesArg.getItem(i))
        }
    }

    /**
     * Stores the area at the given index after casting. A wrong type throws ClassCastException.
     */
    fun setArea(iArea: Int, area: Any) {
        settings!!.settingsArg.areasArg.setItem(iArea, area as SettingsArea)
    }

    /**
     * Builds a one-line debug log of the active profile, language and channel in hex.
     */
    private fun print_misc(misc: SettingsMisc): String {
        var log = String.format(" Misc: %02X        %02X        ****        %02X ", misc.active_profileArg, misc.languageArg, misc.channelArg)
        return log
    }


    /**
     * Builds a debug log with one line per cycle, numbered 1 to 4, showing start and stop times,
     * areas and flags in hex.
     */
    private fun print_dayschedule(iDay: Int, schedule: SettingsSchedule): String {
        var log = StringBuilder().append(String.format(" Schedule Day: %d", iDay))
        for (i in 0..3) {
            log.append(String.format("    #%d: %02d:%02d - %02d:%2d  -- Area: %d  --  Flags: %02X\n", i + 1, schedule.cyclesArg.getItem(i).starthArg, schedule.cyclesArg.getItem(i).startmArg, schedule.cyclesArg.getItem(i).stophArg, schedule.cyclesArg.getItem(i).stopmArg,
                schedule.cyclesArg.getItem(i).areasArg, schedule.cyclesArg.getItem(i).flagsArg))
        }
        return log.toString()
    }

    /**
     * Builds a debug log of an area's dimension, distance, flags in hex, and onwire value.
     */
    private fun print_area(iArea: Int, area: SettingsArea): String {
        var log = String.format(" Area: %d", iArea)
        log += String.format("    dimension: %d\n    distance: %d\n    flags: %02X\n    onwire: %d\n", area.dimensionArg, area.distanceArg, area.flagsArg, area.onwireArg)
        return log
    }

    /**
     * Sets the pin to 0 in the local struct and then sends the whole misc section. Every other
     * misc field goes out as it stands in settings, so that section should hold values read from
     * the robot first.
     */
    override fun resetPassword(client: Client): Boolean {
        settings!!.settingsArg.miscArg.pinArg = (0).toShort()
        return writeMisc(client)
    }

    override fun getReportAutocheck(res: Resources): String? {
        return null
    }

    companion object {
        /**
         * Tag for the Log.d calls in the read methods.
         */
        private const val TAG = "PDBConfig"

        /**
         * Number of day schedules per profile, read and written in profile order.
         */
        private const val WEEK_DAYS = 7
        /**
         * 32 labels; the label at index i names bit i of flagsArg in setup_misc.
         */
        val MISC_FLAGS_LABELs = arrayOf("ask_pin_at_startup", "lock_screen_with_pin", "gsm_datetime", "time_format",
            "date_format", "distance_format", "disable_sound", "disable_spiral", "disable_gyro", "disable_compass",
            "enable_smart_coverage", "disable_stop", "disable_lift", "disable_rapid_return", "disable_slow_border",
            "disable_air_marker", "disable_blade", "enable_blade_hirpm", "disable_air_marker_filter",
            "disable_signal", "enable_border_bounce", "enable_obstacle_map", "disable_block",
            "disable_direction_change", "disable_wire_turn", "step_beyond_wire_min", "step_beyond_wire_med",
            "disable_goaway_info", "disable_bump", "enable_gps_return", "goal_on_exit", "manual_mode")
        /**
         * 26 labels; the label at index i names bit i of flags1Arg.
         */
        val MISC_FLAGS_1_LABELs = arrayOf("disable_corridor", "disable_retry_charge", "disable_loop",
            "followwire_on_strait", "disable_bladeheight", "inductive_charge", "disable_motion_sensor",
            "enable_gps_wire", "disable_current_bump", "has_connect_client", "connect_initialized", "disable_amico",
            "unsafe_gps_wire", "dock_forward", "lock_keyboard", "disable_curve_on_bounce",
            "gotostation_anticlockwise", "disable_retrycharge_on_schedule", "demo_mode", "force_blade_hirpm",
            "recall_on_wire", "bladeheight_offset", "automatic_bladeheight", "disable_grass", "vtc5_battery",
            "disable_station")
    }

}
