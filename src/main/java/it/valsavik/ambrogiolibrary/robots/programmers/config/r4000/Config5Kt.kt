@file:JvmName("Config5Kt")

package it.valsavik.ambrogiolibrary.robots.programmers.config.r4000

import com.valdalor.syslogreport.model.JSonPdb
import com.valdalor.syslogreport.model.Syslog
import com.valdalor.syslogreport.model.SyslogDoc
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols.pdb5.Pdb
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb5.PdbStruct
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb5.Settings

import it.valsavik.ambrogiolibrary.communication.Client
import it.valsavik.ambrogiolibrary.robots.programmers.config.l60v2020.Cycle
import it.valsavik.ambrogiolibrary.robots.programmers.config.l60v2020.GrassSensitivityModel
import it.valsavik.ambrogiolibrary.robots.programmers.config.l60v2020.L60FunctionMode
import it.valsavik.ambrogiolibrary.robots.programmers.config.l60v2020.ReducedMenuModel

import java.util.Date
import kotlin.experimental.and
import kotlin.experimental.inv
import kotlin.experimental.or

/**
 * Functions to manipulate config5 values used by the R4000 programmers model
 * */

/**
 * Function that sets the robot to Automatic/Manual mode
 * and sends the misc settings to the robot */
@Throws(IllegalAccessException::class, InstantiationException::class)
internal fun Config5.setAutoManual(auto: Boolean, client: Client?): Boolean {
    var result: Boolean = false

    // With no client, the method returns before touching the flags, so a null client leaves the
    // settings unchanged.
    if (client == null) {
        return false
    }

    // The flags are changed on this object before the command is sent; previousFlags is written
    // back when the robot does not acknowledge.
    val miscSettingsArg = this.settings.settingsArg.miscArg
    val previousFlags = miscSettingsArg.flagsArg

    if (auto) {
        // The mask 0.inv() xor (1 shl 31) equals 0x7FFFFFFF, the same as (1 shl 31).inv(). It
        // clears only bit 31, and a clear bit 31 means automatic mode, as in autoMode and
        // workauto.
        miscSettingsArg.flagsArg = miscSettingsArg.flagsArg and (0.inv() xor (1 shl 31))
    } else {
        // Manual mode sets bit 31, so the Int flags read negative: 0x00000005 becomes 0x80000005.
        miscSettingsArg.flagsArg = miscSettingsArg.flagsArg or (1 shl 31)
    }

    // The safe cast yields null when the reply is not a SetMiscSettings. The check below then
    // treats that case as failure.
    val cmd = client.command(Pdb.SetMiscSettings(miscSettingsArg), 5) as? Pdb.SetMiscSettings

    // Only a result byte of exactly 0x01 counts as success. A null result or any other value
    // returns false.
    if (cmd?.resultRep != null && cmd.resultRep == 0x01.toByte()) {
        result = true
    }

    // The misc settings are assigned back to the config only after the robot has acknowledged
    // them.
    if (result) {
        this.settings.settingsArg.miscArg = miscSettingsArg
    } else {
        // On failure only flagsArg is rolled back, leaving the same flags as before the call.
        miscSettingsArg.flagsArg = previousFlags
    }

    return result
}

/**
 * With the default arguments, both GPS return and goal auto are disabled.
 */
fun Config5.setupGoalPosition(goal_auto: Boolean = false, gps_return: Boolean = false) {
    // Both bits are written on every call, so a call with no arguments turns off any GPS return
    // and goal auto set earlier.
    if (gps_return) {
        this.settings.enableGpsReturn()
    } else {
        this.settings.disableGpsReturn()
    }
    if (goal_auto) {
        this.settings.enableGoalAuto()
    } else {
        this.settings.disableGoalAuto()
    }
}

/**
 * created_ts is the current time in milliseconds, taken at call time. A null device list is
 * exported as an empty list.
 */
fun Config5.toJson(
    release: Int,
    version: Int,
    programId: Int,
    devices: List<Syslog.DeviceInfo>?,
    robotConfig: Syslog.RobotCfg?,
    syslog: Syslog.Syslog? = null
): SyslogDoc = SyslogDoc(
    upload_ts = Date().time,
    program_id = programId,
    version = version,
    devices = devices ?: emptyList<Syslog.DeviceInfo>(),
    robotCfg = robotConfig,
    stats = JSonPdb.Stats(
        JSonPdb.MiscStats(
            this.settings.statisticsArg.miscArg.charge_countArg,
            this.settings.statisticsArg.miscArg.first_charge_dateArg,
            this.settings.statisticsArg.miscArg.last_worked_minutesArg.toInt(),
            this.settings.statisticsArg.miscArg.total_worked_minutesArg
        )
    ),
    factory = JSonPdb.Factory(
        this.settings.factoryArg.activation_dateArg,
        this.settings.factoryArg.connect_dateArg,
        this.settings.factoryArg.connect_imeiArg.asText(),
        this.settings.factoryArg.robot_serialArg.asText(),
        this.settings.factoryArg.service_dateArg,
        this.settings.factoryArg.validation_dateArg
    ),
    machine = JSonPdb.Machine(
        this.settings.machineArg.average_discharge_currArg.toInt(),
        this.settings.machineArg.battery_btaddrArg.asIntList(),
        this.settings.machineArg.battery_typeArg.toInt(),
        this.settings.machineArg.bldh_zeroArg.items.map { it.toInt() }.toList(),
        this.settings.machineArg.motor_typeArg.items.map { it.toInt() }.toList(),
        this.settings.machineArg.tilt_zeroArg.items.map { tilt ->
            JSonPdb.AxisInfo(tilt.xyzArg.items.map { it.toInt() }.toList())
        }
    ),
    release = release,
    settings = JSonPdb.Settings(
        this.settings.settingsArg.areasArg.items.mapIndexed { idx, area ->
            JSonPdb.AreaInfo(
                area = JSonPdb.Area(
                    area.dimensionArg.toInt(), area.distanceArg.toInt(), area.flagsArg.toInt(), area.onwireArg.toInt()
                ), index = idx
            )
        },
        misc = JSonPdb.Misc(
            this.settings.settingsArg.miscArg.active_profileArg.toInt(),
            this.settings.settingsArg.miscArg.ble_backward_adjustArg.toInt(),
            this.settings.settingsArg.miscArg.ble_marker_adjustArg.toInt(),
            this.settings.settingsArg.miscArg.channelArg.toInt(),
            this.settings.settingsArg.miscArg.desired_speedArg.toInt(),
            this.settings.settingsArg.miscArg.flagsArg,
            this.settings.settingsArg.miscArg.flags1Arg,
            this.settings.settingsArg.miscArg.geofence_latitudeArg,
            this.settings.settingsArg.miscArg.geofence_longitudeArg,
            this.settings.settingsArg.miscArg.geofence_radiusArg.toInt(),
            this.settings.settingsArg.miscArg.languageArg.toInt(),
            this.settings.settingsArg.miscArg.meters_after_markerArg.toInt(),
            this.settings.settingsArg.miscArg.pinArg.toInt(),
            this.settings.settingsArg.miscArg.spiral_thresholdArg.toInt(),
            this.settings.settingsArg.miscArg.team_imeiArg.asText(),
            this.settings.settingsArg.miscArg.wire_shiftArg.toInt()
        ),
        profiles = this.settings.settingsArg.profilesArg.items.mapIndexed { idx, profile ->
            JSonPdb.Profile(
                JSonPdb.ProfileInfo(
                    profile = idx, profile_name = JSonPdb.ProfileName(str = profile.profile_nameArg.strArg.asText())
                ), JSonPdb.ProfileRobotDetail(
                    profile = idx, robot = JSonPdb.ProfileRobotInfo(
                        profile.robotArg.blade_heightArg.toInt(),
                        profile.robotArg.onwireArg.toInt(),
                        profile.robotArg.rain_sensorArg.toInt()
                    )
                ), week = profile.weekArg.items.mapIndexed { idx2, week ->
                    JSonPdb.ProfileWeekInfo(
                        weekday = idx2, profile = idx, schedule = JSonPdb.ProfileSchedule(
                            cycles = week.cyclesArg.items.map { cycle ->
                                JSonPdb.ScheduleCycle(
                                    areas = cycle.areasArg.toInt(),
                                    flags = cycle.flagsArg.toInt(),
                                    starth = cycle.starthArg.toInt(),
                                    startm = cycle.startmArg.toInt(),
                                    stoph = cycle.stophArg.toInt(),
                                    stopm = cycle.stopmArg.toInt()
                                )
                            })
                    )
                })
        }.toList()),
    syslogs = syslog
)

/**
 * Builds the reduced menu from the config alone; nothing is sent to the robot.
 */
fun Config5.toReducedMenu(): ReducedMenuModel {
    // Both functions read the same first two indices of getCycle and differ only in the last
    // argument, 1 for outside and 2 for inside.
    val outsideFunction: L60FunctionMode =
        L60FunctionMode(this.getCycle(0, 6, 1).toCycle())
    val insideFunction: L60FunctionMode =
        L60FunctionMode(this.getCycle(0, 6, 2).toCycle())

    // Eco mode is taken from area 0 only.
    val ecoMode: Boolean =
        this.getArea(0).ecoMode

    // The sensitivity comes from the robot settings at index 0, with its bounds and step from
    // mRobotConfig.
    val grassSensor: GrassSensitivityModel =
        GrassSensitivityModel(
            this.mRobotConfig.grassSensorMax,
            this.mRobotConfig.grassSensorMin,
            this.mRobotConfig.grassSensorStep,
            this.getRobotSettings(0).grass_sensibilityArg.toInt()
        )

    // This is the same flags1 bit 14 tested by lockKeyboard, where a set bit means locked.
    val keyboardLocked: Boolean =
        (this.settings.settingsArg.miscArg.flags1Arg.toInt() and (1 shl 14)) != 0

    // The raw flags and flags1 go along with the decoded fields, so the model still holds every
    // bit.
    return ReducedMenuModel(
        f1 = outsideFunction,
        f2 = insideFunction,
        ecomode = ecoMode,
        securityLock = keyboardLocked,
        grassSettings = grassSensor,
        flags = this.settings.settingsArg.miscArg.flagsArg,
        flags1 = this.settings.settingsArg.miscArg.flags1Arg
    )
}

/** Eco mode flag
 * of a Settings.SettingsArea object */
internal var Settings.SettingsArea.ecoMode: Boolean
    get() = (this.flagsArg and 2.toByte()) == 2.toByte()
    set(value) {
        // Eco mode is bit 1 (value 2) of the area flags byte. The setter changes only that bit.
        if (value) {
            // Example: flags 0x05 becomes 0x07; clearing then turns 0x07 with the mask 0xFD back
            // into 0x05.
            this.flagsArg = (this.flagsArg or 2.toByte()).toByte()
        } else {
            // 2.toByte().inv() is a mask with every bit set except bit 1.
            this.flagsArg = (this.flagsArg and 2.toByte().inv()).toByte()
        }
    }

/** Converts a schedule cycle into start/stop seconds from midnight */
private fun Settings.SettingsCycle.toCycle(): Cycle {
    // Hours and minutes are masked with 255 so the bytes are read as unsigned. For example, start
    // 13:30 gives 13*3600 + 30*60 = 48600 seconds.
    return try {
        val start: Int =
            (starthArg.toInt() and 255) * 3600 +
                    (startmArg.toInt() and 255) * 60
        // A stop earlier than the start is kept as is, with no wrap past midnight: 22:00 to 01:00
        // gives 79200 and 3600.
        val stop: Int =
            (stophArg.toInt() and 255) * 3600 +
                    (stopmArg.toInt() and 255) * 60
        Cycle(start, stop)
    } catch (e: Exception) {
        e.printStackTrace()
        // If conversion throws, the cycle becomes 0 to 0 seconds instead of propagating the error.
        Cycle(0, 0)
    }
}

/**
 * Extensions OF PdbStruct
 * */

fun PdbStruct.Pdb.getFlags(flag: Int) =
    this.settingsArg.miscArg.flagsArg and flag

/**
 * Bits are ORed in, so a repeated call changes nothing more, and a mask with several bits sets all
 * of them.
 */
fun PdbStruct.Pdb.setFlags(flag: Int) {
    this.settingsArg.miscArg.flagsArg = this.settingsArg.miscArg.flagsArg or flag
}

/**
 * flag.inv() keeps every other bit: unsetFlags(0x0C) on 0x0F leaves 0x03.
 */
fun PdbStruct.Pdb.unsetFlags(flag: Int) {
    this.settingsArg.miscArg.flagsArg = this.settingsArg.miscArg.flagsArg and flag.inv()
}

/**
 * Like getFlags, this returns the masked bits, not a boolean. For bit 31 a set bit gives a
 * negative value, so the getters compare with 0x00 rather than test for a positive number.
 */
fun PdbStruct.Pdb.getFlags1(flag: Int) =
    this.settingsArg.miscArg.flags1Arg and flag

fun PdbStruct.Pdb.setFlags1(flag: Int) {
    this.settingsArg.miscArg.flags1Arg = this.settingsArg.miscArg.flags1Arg or flag
}

fun PdbStruct.Pdb.unsetFlags1(flag: Int) {
    this.settingsArg.miscArg.flags1Arg = this.settingsArg.miscArg.flags1Arg and flag.inv()
}

/**
 *  Getters
 */
val PdbStruct.Pdb.gyro: Boolean
    get() = this.getFlags(1 shl 8) == 0x00

/**
 * In these getters, a flag compared with 0x00 reads as enabled when its bit is clear. A flag
 * compared with != 0x00 reads as enabled when its bit is set. The matching enable and disable
 * setters follow the same polarity.
 */
val PdbStruct.Pdb.compass: Boolean
    get() = this.getFlags(1 shl 9) == 0x00

val PdbStruct.Pdb.safetylift: Boolean
    get() = this.getFlags(1 shl 12) == 0x00

val PdbStruct.Pdb.rapidreturn: Boolean
    get() = this.getFlags(1 shl 13) == 0x00

val PdbStruct.Pdb.stop: Boolean
    get() = this.getFlags(1 shl 11) == 0x00

val PdbStruct.Pdb.bump: Boolean
    get() = this.getFlags(1 shl 28) == 0x00

val PdbStruct.Pdb.block: Boolean
    get() = this.getFlags(1 shl 22) == 0x00

val PdbStruct.Pdb.blade: Boolean
    get() = this.getFlags(1 shl 16) == 0x00

val PdbStruct.Pdb.wireturn: Boolean
    get() = this.getFlags(1 shl 24) == 0x00

val PdbStruct.Pdb.spiral: Boolean
    get() = this.getFlags(1 shl 7) == 0x00

val PdbStruct.Pdb.airmarker: Boolean
    get() = this.getFlags(1 shl 15) == 0x00

/**
 * Unlike most flags, this one is enabled when bit 17 is set.
 */
val PdbStruct.Pdb.bladehighrpm: Boolean
    get() = this.getFlags(1 shl 17) != 0x00

/**
 * Corridor lives in flags1, not flags; bit 0 of flags1 is unrelated to bit 0 of flags.
 */
val PdbStruct.Pdb.corridor: Boolean
    get() = this.getFlags1(1 shl 0) == 0x00

val PdbStruct.Pdb.chargeretry: Boolean
    get() = this.getFlags1(1 shl 1) == 0x00

/**
 * A clear bit 17 means on; enableChargeRetryOnSchedule clears it but also sets bit 1.
 */
val PdbStruct.Pdb.chargeretryOnSchedule: Boolean
    get() = this.getFlags1(1 shl 17) == 0x00

/**
 * This needs both flags1 bits 1 and 17 clear. The combination of retry enabled with on-schedule
 * disabled matches none of these three getters.
 */
val PdbStruct.Pdb.chargeRetryActivated: Boolean
    get() = this.chargeretry && this.chargeretryOnSchedule

/**
 * True only with both flags1 bits 1 and 17 set, the state disableAllRetryChargeOptions leaves.
 */
val PdbStruct.Pdb.chargeRetryDeatctivated: Boolean
    get() = !this.chargeretry && !this.chargeretryOnSchedule

/**
 * This is bit 1 set and bit 17 clear in flags1, the state enableChargeRetryOnSchedule leaves
 * behind.
 */
val PdbStruct.Pdb.chargeRetryOnScheduleOnly: Boolean
    get() = !this.chargeretry && this.chargeretryOnSchedule

val PdbStruct.Pdb.slowborder: Boolean
    get() = this.getFlags(1 shl 14) == 0x00

val PdbStruct.Pdb.directionchange: Boolean
    get() = this.getFlags(1 shl 23) == 0x00

/**
 * Here a set bit 21 means the obstacle map is on, and enableObstacleMap sets it.
 */
val PdbStruct.Pdb.obstaclemap: Boolean
    get() = this.getFlags(1 shl 21) != 0x00

val PdbStruct.Pdb.smartcoverage: Boolean
    get() = this.getFlags(1 shl 10) == 0x00

/**
 * A set bit 19 means no-border is on, matching enableNoBorder.
 */
val PdbStruct.Pdb.noborder: Boolean
    get() = this.getFlags(1 shl 19) != 0x00

val PdbStruct.Pdb.loopdetect: Boolean
    get() = this.getFlags1(1 shl 2) == 0x00

/**
 * Same bit 31 that autoMode and setAutoManual use; clear means automatic.
 */
val PdbStruct.Pdb.workauto: Boolean
    get() = this.getFlags(1 shl 31) == 0x00

val PdbStruct.Pdb.followwireOnStrait: Boolean
    get() = this.getFlags1(1 shl 3) != 0x00

val PdbStruct.Pdb.motionSensor: Boolean
    get() = this.getFlags1(1 shl 6) == 0x00

val PdbStruct.Pdb.currentBump: Boolean
    get() = this.getFlags1(1 shl 8) == 0x00

val PdbStruct.Pdb.sound: Boolean
    get() = this.getFlags(1 shl 6) == 0x00

val PdbStruct.Pdb.amico: Boolean
    get() = this.getFlags1(1 shl 11) == 0x00

/**
 * Bit 30 is the bit enableGoalAuto and disableGoalAuto write; set means on.
 */
val PdbStruct.Pdb.gpsAuto: Boolean
    get() = this.getFlags(1 shl 30) != 0x00

/**
 * Bit 29, written by enableGpsReturn and disableGpsReturn; set means on.
 */
val PdbStruct.Pdb.gpsReturn: Boolean
    get() = this.getFlags(1 shl 29) != 0x00

val PdbStruct.Pdb.gpsWire: Boolean
    get() = this.getFlags1(1 shl 7) != 0x00

val PdbStruct.Pdb.unsafeGpsWire: Boolean
    get() = this.getFlags1(1 shl 12) != 0x00

val PdbStruct.Pdb.dockForward: Boolean
    get() = this.getFlags1(1 shl 13) != 0x00

/**
 * Reads the same flags1 bit 14 as Config5.lockKeyboard and toReducedMenu.
 */
val PdbStruct.Pdb.lockKeyboard: Boolean
    get() = this.getFlags1(1 shl 14) != 0x00

val PdbStruct.Pdb.curveOnBounce: Boolean
    get() = this.getFlags1(1 shl 15) == 0x00

/**
 * Read by bladeOptionsDeactivated together with bladehighrpm.
 */
val PdbStruct.Pdb.forceHighRpm: Boolean
    get() = this.getFlags1(1 shl 19) != 0x00

/**
 * This is true only when flags1 bit 19 and flags bit 17 are both clear. disableAllHighRpmOptions
 * produces exactly that state.
 */
val PdbStruct.Pdb.bladeOptionsDeactivated: Boolean
    get() = !this.forceHighRpm && !this.bladehighrpm

/**
 * Flags1 bit 4, written by enableBladeHeight and disableBladeHeight; clear means on.
 */
val PdbStruct.Pdb.bladeHeight: Boolean
    get() = this.getFlags1(1 shl 4) == 0x00

val PdbStruct.Pdb.ccvBaseReturn: Boolean
    get() = this.getFlags1(1 shl 16) != 0x00

val PdbStruct.Pdb.recallOnWire: Boolean
    get() = this.getFlags1(1 shl 20) == 0x00

/**
 * Flags1 bit 23 is the bit enableRadarSensors and disableRadarSensors write; clear means radar on.
 */
val PdbStruct.Pdb.enableRadar: Boolean
    get() = this.getFlags1(1 shl 23) == 0x00

val PdbStruct.Pdb.vtc5Battery: Boolean
    get() = this.getFlags1(1 shl 24) != 0x00

val PdbStruct.Pdb.bladeOffset: Boolean
    get() = this.getFlags1(1 shl 21) != 0x00

/**
 *  Setters
 */
fun PdbStruct.Pdb.enableCompass() {
    this.unsetFlags(1 shl 9)
}

fun PdbStruct.Pdb.disableCompass() {
    this.setFlags(1 shl 9)
}

fun PdbStruct.Pdb.enableStop() {
    this.unsetFlags(1 shl 11)
}

fun PdbStruct.Pdb.disableStop() {
    this.setFlags(1 shl 11)
}

fun PdbStruct.Pdb.enableRapidReturn() {
    this.unsetFlags(1 shl 13)
}

fun PdbStruct.Pdb.disableRapidReturn() {
    this.setFlags(1 shl 13)
}

fun PdbStruct.Pdb.enableSlowBorder() {
    this.unsetFlags(1 shl 14)
}

fun PdbStruct.Pdb.disableSlowBorder() {
    this.setFlags(1 shl 14)
}

fun PdbStruct.Pdb.enableBump() {
    this.unsetFlags(1 shl 28)
}

fun PdbStruct.Pdb.disableBump() {
    this.setFlags(1 shl 28)
}

fun PdbStruct.Pdb.enableBlock() {
    this.unsetFlags(1 shl 22)
}

fun PdbStruct.Pdb.disableBlock() {
    this.setFlags(1 shl 22)
}

fun PdbStruct.Pdb.enableBlade() {
    this.unsetFlags(1 shl 16)
}

fun PdbStruct.Pdb.disableBlade() {
    this.setFlags(1 shl 16)
}

fun PdbStruct.Pdb.enableWireTurn() {
    this.unsetFlags(1 shl 24)
}

fun PdbStruct.Pdb.disableWireTurn() {
    this.setFlags(1 shl 24)
}

fun PdbStruct.Pdb.enableDirectionChange() {
    this.unsetFlags(1 shl 23)
}

fun PdbStruct.Pdb.disableDirectionChange() {
    this.setFlags(1 shl 23)
}

/**
 * Set-bit polarity, matching the obstaclemap getter; most enable functions clear their bit
 * instead.
 */
fun PdbStruct.Pdb.enableObstacleMap() {
    this.setFlags(1 shl 21)
}

fun PdbStruct.Pdb.disableObstacleMap() {
    this.unsetFlags(1 shl 21)
}

fun PdbStruct.Pdb.enableSmartCoverage() {
    this.unsetFlags(1 shl 10)
}

fun PdbStruct.Pdb.disableSmartCoverage() {
    this.setFlags(1 shl 10)
}

fun PdbStruct.Pdb.enableGyro() {
    this.unsetFlags(1 shl 8)
}

fun PdbStruct.Pdb.disableGyro() {
    this.setFlags(1 shl 8)
}

fun PdbStruct.Pdb.enableSafetyLift() {
    this.unsetFlags(1 shl 12)
}

fun PdbStruct.Pdb.disableSafetyLift() {
    this.setFlags(1 shl 12)
}

fun PdbStruct.Pdb.enableSpiral() {
    this.unsetFlags(1 shl 7)
}

fun PdbStruct.Pdb.disableSpiral() {
    this.setFlags(1 shl 7)
    // Disabling spiral also resets the spiral threshold to zero, so a later enableSpiral starts
    // from a zero threshold.
    this.settingsArg.miscArg.spiral_thresholdArg = 0x00.toByte()
}

/**
 * Sets bit 17, so bladehighrpm reads true until disableAllHighRpmOptions clears it again.
 */
fun PdbStruct.Pdb.enableBladeHighSpeed() {
    this.setFlags(1 shl 17)
}

fun PdbStruct.Pdb.disableBladeHighSpeed() {
    this.unsetFlags(1 shl 17)
}

fun PdbStruct.Pdb.enableCorridor() {
    this.unsetFlags1(1 shl 0)
}

fun PdbStruct.Pdb.disableCorridor() {
    this.setFlags1(1 shl 0)
}

/**
 * Clearing bit 1 turns charge retry on; the on-schedule bit 17 is left unchanged.
 */
fun PdbStruct.Pdb.enableChargeRetry() {
    this.unsetFlags1(1 shl 1)
}

fun PdbStruct.Pdb.disableChargeRetry() {
    this.setFlags1(1 shl 1)
}

/**
 * Enabling retry on schedule also sets the charge-retry disable bit. The result is the state
 * reported by chargeRetryOnScheduleOnly.
 */
fun PdbStruct.Pdb.enableChargeRetryOnSchedule() {
    this.unsetFlags1(1 shl 17)
    this.disableChargeRetry()
}

/**
 * Sets bit 17 only; bit 1 keeps whatever state it had.
 */
fun PdbStruct.Pdb.disableChargeRetryOnSchedule() {
    this.setFlags1(1 shl 17)
}

fun PdbStruct.Pdb.enableNoBorder() {
    this.setFlags(1 shl 19)
}

fun PdbStruct.Pdb.disableNoBorder() {
    this.unsetFlags(1 shl 19)
}

fun PdbStruct.Pdb.enableLoopDetect() {
    this.unsetFlags1(1 shl 2)
}

fun PdbStruct.Pdb.disableLoopDetect() {
    this.setFlags1(1 shl 2)
}

fun PdbStruct.Pdb.enableFollowwireOnStrait() {
    this.setFlags1(1 shl 3)
}

fun PdbStruct.Pdb.disableFollowwireOnStrait() {
    this.unsetFlags1(1 shl 3)
}

/**
 * Same change to bit 31 as autoMode = true, without sending anything to the robot.
 */
fun PdbStruct.Pdb.enableWorkauto() {
    this.unsetFlags(1 shl 31)
}

fun PdbStruct.Pdb.disableWorkauto() {
    this.setFlags(1 shl 31)
}

fun PdbStruct.Pdb.enableSound() {
    this.unsetFlags(1 shl 6)
}

fun PdbStruct.Pdb.disableSound() {
    this.setFlags(1 shl 6)
}

fun PdbStruct.Pdb.enableAmico() {
    this.unsetFlags1(1 shl 11)
}

fun PdbStruct.Pdb.disableAmico() {
    this.setFlags1(1 shl 11)
}

/**
 * GPS wire and unsafe GPS wire are separate flags1 bits, 7 and 12; enabling one leaves the other
 * unchanged.
 */
fun PdbStruct.Pdb.enableGpsWire() {
    this.setFlags1(1 shl 7)
}

fun PdbStruct.Pdb.disableGpsWire() {
    this.unsetFlags1(1 shl 7)
}

fun PdbStruct.Pdb.enableUnsafeGpsWire() {
    this.setFlags1(1 shl 12)
}

fun PdbStruct.Pdb.disableUnsafeGpsWire() {
    this.unsetFlags1(1 shl 12)
}

fun PdbStruct.Pdb.enableDockForward() {
    this.setFlags1(1 shl 13)
}

fun PdbStruct.Pdb.disableDockForward() {
    this.unsetFlags1(1 shl 13)
}

/**
 * Same flags1 bit 14 as the Config5.lockKeyboard setter.
 */
fun PdbStruct.Pdb.enableLockKeyboard() {
    this.setFlags1(1 shl 14)
}

fun PdbStruct.Pdb.disableLockKeyboard() {
    this.unsetFlags1(1 shl 14)
}

fun PdbStruct.Pdb.enableCurveOnBounce() {
    this.unsetFlags1(1 shl 15)
}

fun PdbStruct.Pdb.disableCurveOnBounce() {
    this.setFlags1(1 shl 15)
}

fun PdbStruct.Pdb.disableBladeHeight() {
    this.setFlags1(1 shl 4)
}

fun PdbStruct.Pdb.enableBladeHeight() {
    this.unsetFlags1(1 shl 4)
}

fun PdbStruct.Pdb.disableRadarSensors() {
    this.setFlags1(1 shl 23)
}

fun PdbStruct.Pdb.enableRadarSensors() {
    this.unsetFlags1(1 shl 23)
}

fun PdbStruct.Pdb.disableRecallOnWire() {
    this.setFlags1(1 shl 20)
}

fun PdbStruct.Pdb.enableRecallOnWire() {
    this.unsetFlags1(1 shl 20)
}

/**
 * The speed is clamped to the range from minSpeed to maxSpeed before being stored in a byte. For
 * example, with min 10 and max 30, a speed of 50 stores 30. toByte keeps only the low 8 bits, so a
 * bound above 127 is stored as a negative byte.
 */
fun PdbStruct.Pdb.setSpeed(speed: Int, minSpeed: Int, maxSpeed: Int) {
    // The checks assume minSpeed is not above maxSpeed. With min 30 and max 10, a speed of 20
    // stores 30 and a speed of 40 stores 10.
    when {
        speed < minSpeed -> this.settingsArg.miscArg.desired_speedArg = minSpeed.toByte()
        speed > maxSpeed -> this.settingsArg.miscArg.desired_speedArg = maxSpeed.toByte()
        else -> this.settingsArg.miscArg.desired_speedArg = speed.toByte()
    }
}

fun PdbStruct.Pdb.setSpiralThreshold(threshold: Int) {
    // Only the low 8 bits are kept. For example, 300 becomes 44.
    this.settingsArg.miscArg.spiral_thresholdArg = (threshold and 0xFF).toByte()
}

fun PdbStruct.Pdb.setMaxFollowire(maxFollowire: Int) {
    // toShort keeps the low 16 bits, and no range check is done.
    this.settingsArg.miscArg.meters_after_markerArg = (maxFollowire).toShort()
}

fun PdbStruct.Pdb.setWireShift(wireShift: Int) {
    // toByte keeps the low 8 bits, and no range check is done. The same applies to the BLE marker
    // and the channel below.
    this.settingsArg.miscArg.wire_shiftArg = (wireShift).toByte()
}

fun PdbStruct.Pdb.setBleMarker(bleMarker: Int) {
    this.settingsArg.miscArg.ble_marker_adjustArg = (bleMarker).toByte()
}

fun PdbStruct.Pdb.setChannel(channel: Int) {
    this.settingsArg.miscArg.channelArg = (channel).toByte()
}

fun PdbStruct.Pdb.enableAirMarker() {
    this.unsetFlags(1 shl 15)
}

fun PdbStruct.Pdb.disableAirMarker() {
    this.setFlags(1 shl 15)
}

fun PdbStruct.Pdb.enableMotionSensor() {
    this.unsetFlags1(1 shl 6)
}

fun PdbStruct.Pdb.disableMotionSensor() {
    this.setFlags1(1 shl 6)
}

fun PdbStruct.Pdb.enableCurrentBump() {
    this.unsetFlags1(1 shl 8)
}

fun PdbStruct.Pdb.disableCurrentBump() {
    this.setFlags1(1 shl 8)
}

/**
 * Sets flags bit 30, which the gpsAuto getter reports.
 */
fun PdbStruct.Pdb.enableGoalAuto() {
    this.setFlags(1 shl 30)
}

fun PdbStruct.Pdb.disableGoalAuto() {
    this.unsetFlags(1 shl 30)
}

fun PdbStruct.Pdb.enableGpsReturn() {
    this.setFlags(1 shl 29)
}

fun PdbStruct.Pdb.disableGpsReturn() {
    this.unsetFlags(1 shl 29)
}

/**
 * Force high rpm is flags1 bit 19, separate from blade high speed in flags bit 17; either can be
 * on alone.
 */
fun PdbStruct.Pdb.enableForceHighRpm() {
    this.setFlags1(1 shl 19)
}

fun PdbStruct.Pdb.disableForceHighRpm() {
    this.unsetFlags1(1 shl 19)
}

fun PdbStruct.Pdb.enableCcvReturn() {
    this.setFlags1(1 shl 16)
}

fun PdbStruct.Pdb.disableCcvReturn() {
    this.unsetFlags1(1 shl 16)
}

/**
 * Blade offset, flags1 bit 21, and VTC5 battery, bit 24, use set-bit polarity like their getters.
 */
fun PdbStruct.Pdb.enableBladeOffset() {
    this.setFlags1(1 shl 21)
}

fun PdbStruct.Pdb.disableBladeOffset() {
    this.unsetFlags1(1 shl 21)
}

fun PdbStruct.Pdb.enableVTC5Battery() {
    this.setFlags1(1 shl 24)
}

fun PdbStruct.Pdb.disableVTC5Battery() {
    this.unsetFlags1(1 shl 24)
}

/**
 * This clears both high rpm bits, flags1 bit 19 and flags bit 17, leaving bladeOptionsDeactivated
 * true.
 */
fun PdbStruct.Pdb.disableAllHighRpmOptions() {
    this.disableForceHighRpm()
    this.disableBladeHighSpeed()
}

/**
 * The order matters here. enableChargeRetryOnSchedule also disables charge retry, so
 * enableChargeRetry has to run after it. Swapped, the result would be the on-schedule-only state.
 */
fun PdbStruct.Pdb.enableAllRetryChargeOptions() {
    this.enableChargeRetryOnSchedule()
    this.enableChargeRetry()
}

/**
 * The result has both flags1 bits 1 and 17 set, which is the state chargeRetryDeatctivated
 * reports.
 */
fun PdbStruct.Pdb.disableAllRetryChargeOptions() {
    this.disableChargeRetry()
    this.disableChargeRetryOnSchedule()
}

/**
 * Extensions of Config5
 */
val Config5.Serial: String
    get() {
        // The serial is returned as text; toJson exports the same field.
        return this.settings.factoryArg.robot_serialArg.asText()
    }

var Config5.activeProfile: Int
    get() {
        // toInt sign-extends the byte, so a stored 0xFF reads back as -1.
        return this.settings.settingsArg.miscArg.active_profileArg.toInt()
    }
    set(value) {
        // The value is truncated to its low 8 bits.
        this.settings.settingsArg.miscArg.active_profileArg = value.toByte()
    }

val Config5.geoFenceData: Int
    get() {
        // Only the geofence radius is returned, widened to Int; latitude and longitude are not
        // part of it.
        return this.settings.settingsArg.miscArg.geofence_radiusArg.toInt()
    }

var Config5.autoMode: Boolean
    get() {
        // A clear bit 31 means automatic. The setter clears it for true and sets it for false.
        return (this.settings.settingsArg.miscArg.flagsArg and (1 shl 31)) == 0
    }
    set(value) {
        when {
            // Example: 0x80000001 becomes 0x00000001 for true, and 0x00000001 becomes 0x80000001
            // for false.
            value -> this.settings.settingsArg.miscArg.flagsArg =
                this.settings.settingsArg.miscArg.flagsArg and (1 shl 31).inv()
            else -> this.settings.settingsArg.miscArg.flagsArg =
                this.settings.settingsArg.miscArg.flagsArg or (1 shl 31)
        }
    }

var Config5.lockKeyboard: Boolean
    get() {
        // Unlike autoMode, a set bit 14 means the keyboard is locked.
        return (this.settings.settingsArg.miscArg.flags1Arg and (1 shl 14)) == 1 shl 14
    }
    set(value) {
        // Only bit 14 changes; for example flags1 0x0001 becomes 0x4001 when locking.
        when {
            value -> this.settings.settingsArg.miscArg.flags1Arg =
                this.settings.settingsArg.miscArg.flags1Arg or (1 shl 14)
            else -> this.settings.settingsArg.miscArg.flags1Arg =
                this.settings.settingsArg.miscArg.flags1Arg and (1 shl 14).inv()
        }
    }

/**
 * As in autoMode, a clear bit means on: a clear flags1 bit 25 means a base station is configured.
 */
var Config5.hasBaseStationConfigured: Boolean
    get() {
        return (this.settings.settingsArg.miscArg.flags1Arg and (1 shl 25)) == 0
    }
    set(value) {
        when {
            // Clearing bit 25 marks it configured and setting it marks it absent; for true,
            // 0x02000000 becomes 0.
            value -> this.settings.settingsArg.miscArg.flags1Arg =
                this.settings.settingsArg.miscArg.flags1Arg and (1 shl 25).inv()
            else -> this.settings.settingsArg.miscArg.flags1Arg =
                this.settings.settingsArg.miscArg.flags1Arg or (1 shl 25)
        }
    }
