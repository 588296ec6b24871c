/*
 * Reads and edits the robot's persistent settings record. Config4 helpers reach into
 * settings.settingsArg.miscArg, while PdbStruct.Pdb helpers toggle single bits in the two misc
 * flag words, flagsArg and flags1Arg, through getFlags/setFlags/unsetFlags and their flags1 twins.
 * Every toggle changes in-memory state only. setAutoManual is the one helper that sends a
 * SetMiscSettings command through a Client, and it keeps the change only if the robot replies with
 * 1. toReducedMenu and toJson read the same record to build a reduced-menu model and a SyslogDoc.
 */
package it.valsavik.ambrogiolibrary.robots.programmers.config.r4000

import com.valdalor.syslogreport.model.JSonPdb
import com.valdalor.syslogreport.model.Syslog
import com.valdalor.syslogreport.model.SyslogDoc
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.defs.SettingsDefs
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols.pdb4.Pdb
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb4.PdbStruct
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb4.Settings

import it.valsavik.ambrogiolibrary.communication.Client
import it.valsavik.ambrogiolibrary.robots.programmers.config.l60v2020.Cycle
import it.valsavik.ambrogiolibrary.robots.programmers.config.l60v2020.GrassSensitivityModel
import it.valsavik.ambrogiolibrary.robots.programmers.config.l60v2020.L60FunctionMode
import it.valsavik.ambrogiolibrary.robots.programmers.config.l60v2020.ReducedMenuModel

import java.util.Date

// this file contains helper functions for robot4000 settings

@Throws(IllegalAccessException::class, InstantiationException::class)
fun Config4.setAutoManual(auto: Boolean, client: Client?): Boolean {
    // Without a client nothing is sent and the settings stay untouched, so the call reports
    // failure.
    if(client == null){
        return false
    }

    // result stays false unless the reply is a SetMiscSettings whose resultRep equals 1. Any other
    // reply type, a null reply or a null resultRep counts as failure.
    var result = false
    val miscArg = settings.settingsArg.miscArg
    // Saved so the bit change below can be undone if the robot rejects it.
    val previousFlags = miscArg.flagsArg
    // Bit 31 of flagsArg is the manual flag. Auto clears it with 0x7FFFFFFF and manual sets it
    // with 0x80000000, keeping the other bits. Example: 0x80000005 with auto becomes 0x00000005,
    // and 0x00000005 with manual becomes 0x80000005, a negative Int.
    if(auto){
        miscArg.flagsArg = miscArg.flagsArg and 0x7FFFFFFF
    } else {
        miscArg.flagsArg = miscArg.flagsArg or 0x80000000.toInt()
    }
    // The edited miscArg is sent whole, so every other misc field goes out with its current
    // in-memory value. The 5 is passed to command unchanged.
    val setCommand = Pdb.SetMiscSettings(miscArg)
    val reply = client.command(setCommand, 5)
    (reply as? Pdb.SetMiscSettings)?.resultRep?.let{
        result = it == 1.toByte()
    }
    // On success miscArg is stored back into settings. On failure only flagsArg is restored, which
    // returns the in-memory flags to their state before the call.
    if(result){
        // ok, update settings in memory
        settings.settingsArg.miscArg = miscArg
    } else {
        miscArg.flagsArg = previousFlags
    }
    return result
}

/**
 * True only when every bit of SETTINGS1_LOCK_KEYBOARD is set in flags1Arg.
 */
fun Config4.getLockKeyboard(): Boolean {
    return (settings.settingsArg.miscArg.flags1Arg.toInt() and SettingsDefs.SETTINGS1_LOCK_KEYBOARD) == SettingsDefs.SETTINGS1_LOCK_KEYBOARD
}

/**
 * Sets or clears the lock bits in flags1Arg in memory only; no command is sent here.
 */
fun Config4.setLockKeyboard(value: Boolean) {
    if(value){
        settings.settingsArg.miscArg.flags1Arg =
            settings.settingsArg.miscArg.flags1Arg.toInt() or SettingsDefs.SETTINGS1_LOCK_KEYBOARD
    } else {
        settings.settingsArg.miscArg.flags1Arg =
            settings.settingsArg.miscArg.flags1Arg.toInt() and (SettingsDefs.SETTINGS1_LOCK_KEYBOARD.inv())
    }
}

fun Config4.getSerial(): String {
    return settings.factoryArg.robot_serialArg.asText()
}

fun Config4.getActiveProfile(): Int {
    return settings.settingsArg.miscArg.active_profileArg.toInt()
}

/**
 * toByte keeps only the low 8 bits. So 300 is stored as 44, and 200 reads back from
 * getActiveProfile as -56.
 */
fun Config4.setActiveProfile(value: Int) {
    settings.settingsArg.miscArg.active_profileArg = value.toByte()
}

/**
 * Returns only the geofence radius. Latitude and longitude are exported by toJson.
 */
fun Config4.getGeoFenceData(): Int {
    return settings.settingsArg.miscArg.geofence_radiusArg.toInt()
}

/**
 * In Kotlin the infix and binds tighter than !=, so this is (flagsArg and 0x80000000) !=
 * 0x80000000. It is true when bit 31 is clear, the inverse of the manual bit that setAutoMode and
 * setAutoManual write.
 */
fun Config4.getAutoMode(): Boolean {
    return settings.settingsArg.miscArg.flagsArg and 0x80000000.toInt() != 0x80000000.toInt()
}

/**
 * Same bit edit as setAutoManual, but in memory only, with no command and no rollback.
 */
fun Config4.setAutoMode(value: Boolean) {
    if(value){
        settings.settingsArg.miscArg.flagsArg = settings.settingsArg.miscArg.flagsArg and 0x7FFFFFFF
    } else {
        settings.settingsArg.miscArg.flagsArg = settings.settingsArg.miscArg.flagsArg or 0x80000000.toInt()
    }
}

/**
 * Returns the masked bits, not a boolean. Callers compare the result with 0, so a mask with
 * several bits counts as set when any one of them is set.
 */
fun PdbStruct.Pdb.getFlags(flag: Int) : Int {
    return settingsArg.miscArg.flagsArg and flag
}

/**
 * setFlags and unsetFlags change only the bits in the mask. Setting a bit that is already set, or
 * clearing one that is already clear, leaves the word unchanged.
 */
fun PdbStruct.Pdb.setFlags(flag: Int) {
    settingsArg.miscArg.flagsArg = settingsArg.miscArg.flagsArg or flag
}

fun PdbStruct.Pdb.unsetFlags(flag: Int) {
    settingsArg.miscArg.flagsArg = settingsArg.miscArg.flagsArg and flag.inv()
}

fun PdbStruct.Pdb.getFlags1(flag: Int) : Int {
    return settingsArg.miscArg.flags1Arg and flag
}

fun PdbStruct.Pdb.setFlags1(flag: Int) {
    settingsArg.miscArg.flags1Arg = settingsArg.miscArg.flags1Arg or flag
}

fun PdbStruct.Pdb.unsetFlags1(flag: Int) {
    settingsArg.miscArg.flags1Arg = settingsArg.miscArg.flags1Arg and flag.inv()
}

/**
 * The getters below follow one rule. For a DISABLE bit the feature is on when the bit is clear (==
 * 0). For ENABLE, FORCE and other direct bits it is on when the bit is set (!= 0).
 */
fun PdbStruct.Pdb.getGyro(): Boolean {
    return getFlags(SettingsDefs.SETTINGS_DISABLE_GYRO) == 0
}

fun PdbStruct.Pdb.getCompass(): Boolean {
    return getFlags(SettingsDefs.SETTINGS_DISABLE_COMPASS) == 0
}

fun PdbStruct.Pdb.getSafetylift(): Boolean {
    return getFlags(SettingsDefs.SETTINGS_DISABLE_LIFT) == 0
}

fun PdbStruct.Pdb.getRapidreturn(): Boolean {
    return getFlags(SettingsDefs.SETTINGS_DISABLE_RAPID_RETURN) == 0
}

fun PdbStruct.Pdb.getStop(): Boolean {
    return getFlags(SettingsDefs.SETTINGS_DISABLE_STOP) == 0
}

fun PdbStruct.Pdb.getBump(): Boolean {
    return getFlags(SettingsDefs.SETTINGS_DISABLE_BUMP) == 0
}

fun PdbStruct.Pdb.getBlock(): Boolean {
    return getFlags(SettingsDefs.SETTINGS_DISABLE_BLOCK) == 0
}

fun PdbStruct.Pdb.getBlade(): Boolean {
    return getFlags(SettingsDefs.SETTINGS_DISABLE_BLADE) == 0
}

fun PdbStruct.Pdb.getWireturn(): Boolean {
    return getFlags(SettingsDefs.SETTINGS_DISABLE_WIRE_TURN) == 0
}

fun PdbStruct.Pdb.getSpiral(): Boolean {
    return getFlags(SettingsDefs.SETTINGS_DISABLE_SPIRAL) == 0
}

fun PdbStruct.Pdb.getAirmarker(): Boolean {
    return getFlags(SettingsDefs.SETTINGS_DISABLE_AIR_MARKER) == 0
}

/**
 * Unlike its neighbours, this reads an ENABLE bit, so a set bit means high blade speed is on.
 */
fun PdbStruct.Pdb.getBladehighrpm(): Boolean {
    // it is the inverse !!!
    return getFlags(SettingsDefs.SETTINGS_ENABLE_BLADE_HIRPM) != 0
}

fun PdbStruct.Pdb.getCorridor(): Boolean {
    return getFlags1(SettingsDefs.SETTINGS1_DISABLE_CORRIDOR) == 0
}

fun PdbStruct.Pdb.getChargeretry(): Boolean {
    return getFlags1(SettingsDefs.SETTINGS1_DISABLE_RETRYCHARGE) == 0
}

fun PdbStruct.Pdb.getChargeretryOnSchedule(): Boolean {
    return getFlags1(SettingsDefs.SETTINGS1_DISABLE_RETRYCHARGE_ON_SCHEDULE) == 0
}

/**
 * Charge retry state comes from two DISABLE bits in flags1. This getter is true only when neither
 * bit is set.
 */
fun PdbStruct.Pdb.getChargeRetryActivated(): Boolean {
    return (getChargeretry() && getChargeretryOnSchedule())
}

fun PdbStruct.Pdb.getChargeRetryDeatctivated(): Boolean {
    return (!getChargeretry() && !getChargeretryOnSchedule())
}

/**
 * These three combination getters cover three of the four states. With plain retry on and
 * on-schedule retry off, none of them returns true.
 */
fun PdbStruct.Pdb.getChargeRetryOnScheduleOnly(): Boolean {
    return (!getChargeretry() && getChargeretryOnSchedule())
}

fun PdbStruct.Pdb.getSlowborder(): Boolean {
    return getFlags(SettingsDefs.SETTINGS_DISABLE_SLOW_BORDER) == 0
}

fun PdbStruct.Pdb.getDirectionchange(): Boolean {
    return getFlags(SettingsDefs.SETTINGS_DISABLE_DIRECTION_CHANGE) == 0
}

fun PdbStruct.Pdb.getObstaclemap(): Boolean {
    return getFlags(SettingsDefs.SETTINGS_ENABLE_OBSTACLE_MAP) != 0
}

fun PdbStruct.Pdb.getSmartcoverage(): Boolean {
    return getFlags(SettingsDefs.SETTINGS_DISABLE_SMART_COVERAGE) == 0
}

/**
 * Reads DISABLE_SIGNAL directly: no-border is reported on when that bit is set.
 */
fun PdbStruct.Pdb.getNoborder(): Boolean {
    return getFlags(SettingsDefs.SETTINGS_DISABLE_SIGNAL) != 0
}

fun PdbStruct.Pdb.getLoopdetect(): Boolean {
    return getFlags1(SettingsDefs.SETTINGS1_DISABLE_LOOP) == 0
}

/**
 * Auto work is on when SETTINGS_MANUAL_MODE is clear.
 */
fun PdbStruct.Pdb.getWorkauto(): Boolean {
    return getFlags(SettingsDefs.SETTINGS_MANUAL_MODE) == 0
}

fun PdbStruct.Pdb.getFollowwireOnStrait(): Boolean {
    return getFlags1(SettingsDefs.SETTINGS1_FOLLOWWIRE_ON_STRAIT) != 0
}

fun PdbStruct.Pdb.getMotionSensor(): Boolean {
    return getFlags1(SettingsDefs.SETTINGS1_DISABLE_MOTION_SENSOR) == 0
}

// HELPER per FW_ROBO_PDB_SETTINGS_MISC_FLAGS1_CURRENT_BUMP:
//   set quando NON attivo !!!
//
fun PdbStruct.Pdb.getCurrentBump(): Boolean {
    return getFlags1(SettingsDefs.SETTINGS1_DISABLE_CURRENT_BUMP) == 0
}

fun PdbStruct.Pdb.getSound(): Boolean {
    return getFlags(SettingsDefs.SETTINGS_DISABLE_SOUND) == 0
}

// HELPER per FW_ROBO_PDB_SETTINGS_MISC_FLAGS1_AMICO:
//   set quando NON attivo !!!
//
fun PdbStruct.Pdb.getAmico(): Boolean {
    return getFlags1(SettingsDefs.SETTINGS1_DISABLE_AMICO) == 0
}

fun PdbStruct.Pdb.getGpsAuto(): Boolean {
    // it is the inverse !!!
    return getFlags(SettingsDefs.SETTINGS_SET_GOAL_ON_EXIT) != 0
}

fun PdbStruct.Pdb.getGpsReturn(): Boolean {
    // it is the inverse !!!
    return getFlags(SettingsDefs.SETTINGS_ENABLE_GPS_RETURN) != 0
}

/**
 * GPS wire and unsafe GPS wire are separate flags1 bits, and no helper here ties one to the other.
 */
fun PdbStruct.Pdb.getGpsWire(): Boolean {
    return getFlags1(SettingsDefs.SETTINGS1_ENABLE_GPS_WIRE) != 0
}

fun PdbStruct.Pdb.getUnsafeGpsWire(): Boolean {
    return getFlags1(SettingsDefs.SETTINGS1_UNSAFE_GPS_WIRE) != 0
}

fun PdbStruct.Pdb.getDockForward(): Boolean {
    return getFlags1(SettingsDefs.SETTINGS1_DOCK_FORWARD) != 0
}

/**
 * Checks for any bit of the mask, while Config4.getLockKeyboard requires all of them. The two
 * agree when the mask has a single bit.
 */
fun PdbStruct.Pdb.getLockKeyboard(): Boolean {
    return getFlags1(SettingsDefs.SETTINGS1_LOCK_KEYBOARD) != 0
}

fun PdbStruct.Pdb.getCurveOnBounce(): Boolean {
    return getFlags1(SettingsDefs.SETTINGS1_DISABLE_CURVE_ON_BOUNCE) == 0
}

fun PdbStruct.Pdb.getForceHighRpm(): Boolean {
    return getFlags1(SettingsDefs.SETTINGS1_FORCE_BLADE_HIRPM) != 0
}

/**
 * True only when both the flags1 force bit and the flags high-rpm bit are clear.
 * disableAllHighRpmOptions produces this state.
 */
fun PdbStruct.Pdb.getBladeOptionsDeactivated(): Boolean {
    return !getForceHighRpm() && !getBladehighrpm()
}

fun PdbStruct.Pdb.getBladeHeight(): Boolean {
    return getFlags1(SettingsDefs.SETTINGS1_DISABLE_BLADEHEIGHT) == 0
}

fun PdbStruct.Pdb.getCcvBaseReturn(): Boolean {
    return getFlags1(SettingsDefs.SETTINGS1_GOTOSTATION_ANTICLOCKWISE) != 0
}

fun PdbStruct.Pdb.getVtc5Battery(): Boolean {
    return getFlags1(SettingsDefs.SETTINGS1_VTC5_BATTERY) != 0
}

/**
 * The enable/disable pairs below mirror the getters. For DISABLE bits, enable clears the bit and
 * disable sets it. For ENABLE or direct bits it is the reverse.
 */
fun PdbStruct.Pdb.enableCompass() {
    unsetFlags(SettingsDefs.SETTINGS_DISABLE_COMPASS)
}

fun PdbStruct.Pdb.disableCompass() {
    setFlags(SettingsDefs.SETTINGS_DISABLE_COMPASS)
}

fun PdbStruct.Pdb.enableStop() {
    unsetFlags(SettingsDefs.SETTINGS_DISABLE_STOP)
}

fun PdbStruct.Pdb.disableStop() {
    setFlags(SettingsDefs.SETTINGS_DISABLE_STOP)
}

fun PdbStruct.Pdb.enableRapidReturn() {
    unsetFlags(SettingsDefs.SETTINGS_DISABLE_RAPID_RETURN)
}

fun PdbStruct.Pdb.disableRapidReturn() {
    setFlags(SettingsDefs.SETTINGS_DISABLE_RAPID_RETURN)
}

fun PdbStruct.Pdb.enableSlowBorder() {
    unsetFlags(SettingsDefs.SETTINGS_DISABLE_SLOW_BORDER)
}

fun PdbStruct.Pdb.disableSlowBorder() {
    setFlags(SettingsDefs.SETTINGS_DISABLE_SLOW_BORDER)
}

fun PdbStruct.Pdb.enableBump() {
    unsetFlags(SettingsDefs.SETTINGS_DISABLE_BUMP)
}

fun PdbStruct.Pdb.disableBump() {
    setFlags(SettingsDefs.SETTINGS_DISABLE_BUMP)
}

fun PdbStruct.Pdb.enableBlock() {
    unsetFlags(SettingsDefs.SETTINGS_DISABLE_BLOCK)
}

fun PdbStruct.Pdb.disableBlock() {
    setFlags(SettingsDefs.SETTINGS_DISABLE_BLOCK)
}

fun PdbStruct.Pdb.enableBlade() {
    unsetFlags(SettingsDefs.SETTINGS_DISABLE_BLADE)
}

fun PdbStruct.Pdb.disableBlade() {
    setFlags(SettingsDefs.SETTINGS_DISABLE_BLADE)
}

fun PdbStruct.Pdb.enableWireTurn() {
    unsetFlags(SettingsDefs.SETTINGS_DISABLE_WIRE_TURN)
}

fun PdbStruct.Pdb.disableWireTurn() {
    setFlags(SettingsDefs.SETTINGS_DISABLE_WIRE_TURN)
}

fun PdbStruct.Pdb.enableDirectionChange() {
    unsetFlags(SettingsDefs.SETTINGS_DISABLE_DIRECTION_CHANGE)
}

fun PdbStruct.Pdb.disableDirectionChange() {
    setFlags(SettingsDefs.SETTINGS_DISABLE_DIRECTION_CHANGE)
}

/**
 * This is an ENABLE bit, so enabling sets it, opposite to the pairs around it.
 */
fun PdbStruct.Pdb.enableObstacleMap() {
    setFlags(SettingsDefs.SETTINGS_ENABLE_OBSTACLE_MAP)
}

fun PdbStruct.Pdb.disableObstacleMap() {
    unsetFlags(SettingsDefs.SETTINGS_ENABLE_OBSTACLE_MAP)
}

fun PdbStruct.Pdb.enableSmartCoverage() {
    unsetFlags(SettingsDefs.SETTINGS_DISABLE_SMART_COVERAGE)
}

fun PdbStruct.Pdb.disableSmartCoverage() {
    setFlags(SettingsDefs.SETTINGS_DISABLE_SMART_COVERAGE)
}

fun PdbStruct.Pdb.enableGyro() {
    unsetFlags(SettingsDefs.SETTINGS_DISABLE_GYRO)
}

fun PdbStruct.Pdb.disableGyro() {
    setFlags(SettingsDefs.SETTINGS_DISABLE_GYRO)
}

fun PdbStruct.Pdb.enableSafetyLift() {
    unsetFlags(SettingsDefs.SETTINGS_DISABLE_LIFT)
}

fun PdbStruct.Pdb.disableSafetyLift() {
    setFlags(SettingsDefs.SETTINGS_DISABLE_LIFT)
}

fun PdbStruct.Pdb.enableSpiral() {
    unsetFlags(SettingsDefs.SETTINGS_DISABLE_SPIRAL)
}

fun PdbStruct.Pdb.disableSpiral() {
    setFlags(SettingsDefs.SETTINGS_DISABLE_SPIRAL)

    // Disabling spiral also zeroes the spiral threshold. enableSpiral does not restore it, so it
    // stays 0 until setSpiralThreshold writes a new value.
    settingsArg.miscArg.spiral_thresholdArg = 0.toByte()
}

fun PdbStruct.Pdb.enableBladeHighSpeed() {
    // it is the inverse !!!
    setFlags(SettingsDefs.SETTINGS_ENABLE_BLADE_HIRPM)
}

fun PdbStruct.Pdb.disableBladeHighSpeed() {
    // it is the inverse !!!
    unsetFlags(SettingsDefs.SETTINGS_ENABLE_BLADE_HIRPM)
}

fun PdbStruct.Pdb.enableCorridor() {
    // it is the inverse !!!
    unsetFlags1(SettingsDefs.SETTINGS1_DISABLE_CORRIDOR)
}

fun PdbStruct.Pdb.disableCorridor(){
    // it is the inverse !!!
    setFlags1(SettingsDefs.SETTINGS1_DISABLE_CORRIDOR)
}

fun PdbStruct.Pdb.enableChargeRetry() {
    // it is the inverse !!!
    unsetFlags1(SettingsDefs.SETTINGS1_DISABLE_RETRYCHARGE)
}

fun PdbStruct.Pdb.disableChargeRetry() {
    // it is the inverse !!!
    setFlags1(SettingsDefs.SETTINGS1_DISABLE_RETRYCHARGE)
}

/**
 * Turning on on-schedule retry also turns plain retry off, so getChargeRetryOnScheduleOnly is true
 * afterwards.
 */
fun PdbStruct.Pdb.enableChargeRetryOnSchedule() {
    // it is the inverse !!!
    unsetFlags1(SettingsDefs.SETTINGS1_DISABLE_RETRYCHARGE_ON_SCHEDULE)

    // disable plain charge retry when ChargeRetryOnSchedule is enabled
    disableChargeRetry()
}

fun PdbStruct.Pdb.disableChargeRetryOnSchedule() {
    // it is the inverse !!!
    setFlags1(SettingsDefs.SETTINGS1_DISABLE_RETRYCHARGE_ON_SCHEDULE)
}

/**
 * Enabling no-border sets DISABLE_SIGNAL, so getNoborder then returns true.
 */
fun PdbStruct.Pdb.enableNoBorder() {
    // it is the inverse !!!
    setFlags(SettingsDefs.SETTINGS_DISABLE_SIGNAL)
}

fun PdbStruct.Pdb.disableNoBorder() {
    // it is the inverse !!!
    unsetFlags(SettingsDefs.SETTINGS_DISABLE_SIGNAL)
}

fun PdbStruct.Pdb.enableLoopDetect() {
    // it is the inverse !!!
    unsetFlags1(SettingsDefs.SETTINGS1_DISABLE_LOOP)
}

fun PdbStruct.Pdb.disableLoopDetect() {
    // it is the inverse !!!
    setFlags1(SettingsDefs.SETTINGS1_DISABLE_LOOP)
}

fun PdbStruct.Pdb.enableFollowwireOnStrait() {
    setFlags1(SettingsDefs.SETTINGS1_FOLLOWWIRE_ON_STRAIT)
}

fun PdbStruct.Pdb.disableFollowwireOnStrait() {
    unsetFlags1(SettingsDefs.SETTINGS1_FOLLOWWIRE_ON_STRAIT)
}

/**
 * Enabling auto work clears SETTINGS_MANUAL_MODE, and disabling it sets the bit.
 */
fun PdbStruct.Pdb.enableWorkauto() {
    unsetFlags(SettingsDefs.SETTINGS_MANUAL_MODE)
}

fun PdbStruct.Pdb.disableWorkauto() {
    setFlags(SettingsDefs.SETTINGS_MANUAL_MODE)
}

fun PdbStruct.Pdb.enableSound() {
    unsetFlags(SettingsDefs.SETTINGS_DISABLE_SOUND)
}

fun PdbStruct.Pdb.disableSound() {
    setFlags(SettingsDefs.SETTINGS_DISABLE_SOUND)
}

// HELPER per FW_ROBO_PDB_SETTINGS_MISC_FLAGS1_AMICO:
//   set quando NON attivo !!!
//
fun PdbStruct.Pdb.enableAmico() {
    // it is the inverse !!!
    unsetFlags1(SettingsDefs.SETTINGS1_DISABLE_AMICO)
}

fun PdbStruct.Pdb.disableAmico(){
    // it is the inverse !!!
    setFlags1(SettingsDefs.SETTINGS1_DISABLE_AMICO)
}

fun PdbStruct.Pdb.enableGpsWire() {
    setFlags1(SettingsDefs.SETTINGS1_ENABLE_GPS_WIRE)
}

fun PdbStruct.Pdb.disableGpsWire(){
    unsetFlags1(SettingsDefs.SETTINGS1_ENABLE_GPS_WIRE)
}

fun PdbStruct.Pdb.enableUnsafeGpsWire(){
    setFlags1(SettingsDefs.SETTINGS1_UNSAFE_GPS_WIRE)
}

fun PdbStruct.Pdb.disableUnsafeGpsWire(){
    unsetFlags1(SettingsDefs.SETTINGS1_UNSAFE_GPS_WIRE)
}

fun PdbStruct.Pdb.enableDockForward(){
    setFlags1(SettingsDefs.SETTINGS1_DOCK_FORWARD)
}

fun PdbStruct.Pdb.disableDockForward(){
    unsetFlags1(SettingsDefs.SETTINGS1_DOCK_FORWARD)
}

fun PdbStruct.Pdb.enableLockKeyboard(){
    setFlags1(SettingsDefs.SETTINGS1_LOCK_KEYBOARD)
}

fun PdbStruct.Pdb.disableLockKeyboard(){
    unsetFlags1(SettingsDefs.SETTINGS1_LOCK_KEYBOARD)
}

fun PdbStruct.Pdb.enableCurveOnBounce(){
    // it is the inverse !!!
    unsetFlags1(SettingsDefs.SETTINGS1_DISABLE_CURVE_ON_BOUNCE)
}

fun PdbStruct.Pdb.disableCurveOnBounce(){
    // it is the inverse !!!
    setFlags1(SettingsDefs.SETTINGS1_DISABLE_CURVE_ON_BOUNCE)
}

//
// NOTA: negli help per impostare i flags
//       bladeheight e' invertita !!!!
//
fun PdbStruct.Pdb.disableBladeHeight() {
    setFlags1(SettingsDefs.SETTINGS1_DISABLE_BLADEHEIGHT)
}

fun PdbStruct.Pdb.enableBladeHeight() {
    unsetFlags1(SettingsDefs.SETTINGS1_DISABLE_BLADEHEIGHT)
}

/**
 * Clamps speed into [minSpeed, maxSpeed] before narrowing, assuming minSpeed <= maxSpeed. With min
 * 10 and max 50, 5 stores 10, 70 stores 50 and 30 stores 30. Only the low 8 bits are kept, so
 * values above 127 are stored as negative bytes.
 */
fun PdbStruct.Pdb.setSpeed(speed: Int, minSpeed: Int, maxSpeed: Int) {
    if(speed < minSpeed){
        this.settingsArg.miscArg.desired_speedArg = minSpeed.toByte()
    } else if(speed > maxSpeed){
        this.settingsArg.miscArg.desired_speedArg = maxSpeed.toByte()
    } else {
        this.settingsArg.miscArg.desired_speedArg = speed.toByte()
    }
}

/**
 * Masking with 0xFF and then calling toByte keeps the low 8 bits. So 300 stores 44, and 255 stores
 * -1 as a signed byte.
 */
fun PdbStruct.Pdb.setSpiralThreshold(threshold: Int) {
    this.settingsArg.miscArg.spiral_thresholdArg = (threshold and 0xFF).toByte()
}

/**
 * toShort keeps the low 16 bits, so 70000 is stored as 4464.
 */
fun PdbStruct.Pdb.setMaxFollowire(maxFollowire: Int) {
    this.settingsArg.miscArg.meters_after_markerArg = maxFollowire.toShort()
}

/**
 * No range check here. wireShift, and the values passed to setBleMarker and setChannel, are
 * narrowed with toByte, which keeps only the low 8 bits.
 */
fun PdbStruct.Pdb.setWireShift(wireShift: Int) {
    this.settingsArg.miscArg.wire_shiftArg = wireShift.toByte()
}

fun PdbStruct.Pdb.setBleMarker(bleMarker: Int) {
    this.settingsArg.miscArg.ble_marker_adjustArg = bleMarker.toByte()
}

fun PdbStruct.Pdb.setChannel(channel: Int) {
    this.settingsArg.miscArg.channelArg = channel.toByte()
}

fun PdbStruct.Pdb.enableAirMarker() {
    unsetFlags(SettingsDefs.SETTINGS_DISABLE_AIR_MARKER)
}

fun PdbStruct.Pdb.disableAirMarker() {
    setFlags(SettingsDefs.SETTINGS_DISABLE_AIR_MARKER)
}

fun PdbStruct.Pdb.enableMotionSensor() {
    // it is the inverse !!!
    unsetFlags1(SettingsDefs.SETTINGS1_DISABLE_MOTION_SENSOR)
}

fun PdbStruct.Pdb.disableMotionSensor(){
    // it is the inverse !!!
    setFlags1(SettingsDefs.SETTINGS1_DISABLE_MOTION_SENSOR)
}

fun PdbStruct.Pdb.enableCurrentBump() {
    // it is the inverse !!!
    unsetFlags1(SettingsDefs.SETTINGS1_DISABLE_CURRENT_BUMP)
}

fun PdbStruct.Pdb.disableCurrentBump(){
    // it is the inverse !!!
    setFlags1(SettingsDefs.SETTINGS1_DISABLE_CURRENT_BUMP)
}

/**
 * Goal-auto and GPS-return use direct bits in flags, so enable sets the bit and disable clears it.
 * getGpsAuto reads the same goal-on-exit bit.
 */
fun PdbStruct.Pdb.enableGoalAuto() {
    // it is the inverse!
    setFlags(SettingsDefs.SETTINGS_SET_GOAL_ON_EXIT)
}

fun PdbStruct.Pdb.disableGoalAuto(){
    // it is the inverse!
    unsetFlags(SettingsDefs.SETTINGS_SET_GOAL_ON_EXIT)
}

fun PdbStruct.Pdb.enableGpsReturn() {
    // it is the inverse!
    setFlags(SettingsDefs.SETTINGS_ENABLE_GPS_RETURN)
}

fun PdbStruct.Pdb.disableGpsReturn(){
    // it is the inverse!
    unsetFlags(SettingsDefs.SETTINGS_ENABLE_GPS_RETURN)
}

fun PdbStruct.Pdb.enableForceHighRpm() {
    setFlags1(SettingsDefs.SETTINGS1_FORCE_BLADE_HIRPM)
}

fun PdbStruct.Pdb.disableForceHighRpm(){
    unsetFlags1(SettingsDefs.SETTINGS1_FORCE_BLADE_HIRPM)
}

fun PdbStruct.Pdb.enableCcvReturn(){
    setFlags1(SettingsDefs.SETTINGS1_GOTOSTATION_ANTICLOCKWISE)
}

fun PdbStruct.Pdb.disableCcvReturn(){
    unsetFlags1(SettingsDefs.SETTINGS1_GOTOSTATION_ANTICLOCKWISE)
}

/**
 * Clears both high-rpm bits, one in flags1 and one in flags, after which
 * getBladeOptionsDeactivated is true. The return only passes on the Unit result of the last call.
 */
fun PdbStruct.Pdb.disableAllHighRpmOptions() {
    disableForceHighRpm()
    return disableBladeHighSpeed()
}

/**
 * Order matters here. enableChargeRetryOnSchedule also disables plain retry, so enableChargeRetry
 * has to run second for getChargeRetryActivated to end up true. In the reverse order, plain retry
 * would be left off.
 */
fun PdbStruct.Pdb.enableAllRetryChargeOptions(){
    enableChargeRetryOnSchedule()
    enableChargeRetry()
}

/**
 * Sets both DISABLE bits, after which getChargeRetryDeatctivated is true. Neither call touches the
 * other bit, so their order does not matter.
 */
fun PdbStruct.Pdb.disableAllRetryChargeOptions(){
    disableChargeRetry()
    disableChargeRetryOnSchedule()
}

fun PdbStruct.Pdb.enableVTC5Battery(){
    setFlags1(SettingsDefs.SETTINGS1_VTC5_BATTERY)
}

fun PdbStruct.Pdb.disableVTC5Battery(){
    unsetFlags1(SettingsDefs.SETTINGS1_VTC5_BATTERY)
}

/**
 * Reads the per-area flag byte and needs every bit of SETTINGS_AREA_ECOMODE to be set. toInt
 * widens the signed byte before masking.
 */
private fun Settings.SettingsArea.getEcoMode(): Boolean {
    return (flagsArg.toInt() and SettingsDefs.SETTINGS_AREA_ECOMODE) == SettingsDefs.SETTINGS_AREA_ECOMODE
}

/**
 * Setting ORs the constant into the byte. Clearing ANDs the byte with a fixed mask whose only zero
 * bit has value 2, then narrows the result back to a byte.
 */
private fun Settings.SettingsArea.setEcoMode(value: Boolean) {
    if (value) {
        flagsArg = ((flagsArg.toInt()) or SettingsDefs.SETTINGS_AREA_ECOMODE).toByte()
    } else {
        flagsArg = ((flagsArg.toInt()) and 0xFFFFFFFD.toInt()).toByte()
    }
}

/**
 * Builds a ReducedMenuModel from several sources: two cycles fetched by getCycle with arguments
 * (0, 6, 1) and (0, 6, 2), the eco bit and onwire value of area 0, the keyboard lock, grass-sensor
 * limits from mRobotConfig, and both raw flag words.
 */
fun Config4.toReducedMenu(): ReducedMenuModel{
    val firstCycle = getCycle(0, 6, 1)
    val cycle1 = firstCycle.toCycle()

    val secondCycle = getCycle(0, 6, 2)
    val cycle2 = secondCycle.toCycle()

    val isEcoMode = getArea(0).getEcoMode()
    val position  = getArea(0).onwireArg

    // The cast to PdbStruct.Pdb throws ClassCastException if settings holds another type.
    return ReducedMenuModel(
        L60FunctionMode(
            cycle1
        ),
        L60FunctionMode(
            cycle2
        ),
        isEcoMode,
        getLockKeyboard(),
        GrassSensitivityModel(
            mRobotConfig.grassSensorMax,
            mRobotConfig.grassSensorMin,
            mRobotConfig.grassSensorStep,
            position.toInt()
        ),
        (this.settings as PdbStruct.Pdb).settingsArg.miscArg.flagsArg,
        this.settings.settingsArg.miscArg.flags1Arg,
    )
}

/**
 * Converts a cycle's start and stop times into seconds after midnight. Masking with 0xFF reads
 * each byte as unsigned 0..255, so a stored -1 becomes 255 rather than a negative time.
 */
private fun Settings.SettingsCycle.toCycle(): Cycle{
    return try{
        val startH = starthArg.toInt() and 0xFF
        val startM = startmArg.toInt() and 0xFF
        val stopH = stophArg.toInt() and 0xFF
        val stopM = stopmArg.toInt() and 0xFF

        // Example: 08:30 gives 8*3600 + 30*60 = 30600, and 20:15 gives 72900. Hours and minutes
        // are not range-checked.
        val start = startH * 3600 + startM * 60
        val stop = stopH * 3600 + stopM * 60

        Cycle(start, stop)
    } catch (e: Exception){
        e.printStackTrace()
        Cycle(0, 0)
    }
}

/**
 * Both parameters default to false, so a call with no arguments clears both the GPS-return bit and
 * the goal-on-exit bit. The change is in memory only, and the cast throws if settings is not a
 * PdbStruct.Pdb.
 */
fun Config4.setupGoalPosition(
    goal_auto: Boolean = false,
    gps_return:Boolean = false
) {
    val pdb = this.settings as PdbStruct.Pdb
    if(gps_return){
        pdb.enableGpsReturn()
    } else {
        pdb.disableGpsReturn()
    }

    if(goal_auto) {
        pdb.enableGoalAuto()
    } else {
        pdb.disableGoalAuto()
    }
}

/**
 * Flattens the settings record into a SyslogDoc. It covers statistics, factory data, machine data,
 * areas, misc settings and profiles, and is timestamped at call time.
 */
fun Config4.toJson(
        release: Int,
        version: Int,
        programId: Int,
        devices: List<Syslog.DeviceInfo>?,
        robotConfig: Syslog.RobotCfg?,
        syslog: Syslog.Syslog?= null
) : SyslogDoc {
    val pdb = this.settings
    // Where a field is a Byte or Short, toInt keeps its sign, so a byte holding 200 is exported as
    // -56. There is no unsigned masking here, unlike toCycle.
    val misc = JSonPdb.MiscStats(
            charge_count = pdb.statisticsArg.miscArg.charge_countArg,
            first_charge_date = pdb.statisticsArg.miscArg.first_charge_dateArg,
            last_worked_minutes = pdb.statisticsArg.miscArg.last_worked_minutesArg.toInt(),
            total_worked_minutes = pdb.statisticsArg.miscArg.total_worked_minutesArg
    )

    val factory = JSonPdb.Factory(
            activation_date = pdb.factoryArg.activation_dateArg,
            connect_date = pdb.factoryArg.connect_dateArg,
            connect_imei = pdb.factoryArg.connect_imeiArg.asText(),
            robot_serial = pdb.factoryArg.robot_serialArg.asText(),
            service_date = pdb.factoryArg.service_dateArg,
            validation_date = pdb.factoryArg.validation_dateArg
    )

    val machine = JSonPdb.Machine(
            average_discharge_curr = pdb.machineArg.average_discharge_currArg.toInt(),
            battery_btaddr = pdb.machineArg.battery_btaddrArg.asIntList(),
            battery_type = pdb.machineArg.battery_typeArg.toInt(),
            bldh_zero = pdb.machineArg.bldh_zeroArg.items.map { it.toInt() },
            motor_type = pdb.machineArg.motor_typeArg.items.map { it.toInt() },
            tilt_zero = pdb.machineArg.tilt_zeroArg.items.map { triple -> JSonPdb.AxisInfo(triple.xyzArg.items.map { it.toInt() }) }
    )

    // Builds one ProfileWeekInfo for each week entry of each profile. i and j are incremented
    // before use, so i - 1 and j - 1 are 0-based profile and week indices, and j is reset at the
    // start of every profile. Example: the third week entry of the second profile gets (1, 2).
    val profiles = ArrayList<JSonPdb.ProfileWeekInfo>()
    var i = 0;
    var j = 0;
    pdb.settingsArg.profilesArg.items.forEach {
        i++
        j = 0;
        it.weekArg.items.forEach {
            j++
            val p = JSonPdb.ProfileWeekInfo(i - 1, j - 1,
                    JSonPdb.ProfileSchedule(
                            it.cyclesArg.items.map { c ->
                                JSonPdb.ScheduleCycle(
                                        areas = c.areasArg.toInt(),
                                        flags = c.flagsArg.toInt(),
                                        starth = c.starthArg.toInt(),
                                        startm = c.startmArg.toInt(),
                                        stoph = c.stophArg.toInt(),
                                        stopm = c.stopmArg.toInt()
                                )
                            })
            )
            profiles.add(p)
        }
    }

    // Each area takes its position in areasArg as its index.
    val areas = pdb.settingsArg.areasArg.items.mapIndexed { index, dw -> JSonPdb.AreaInfo(JSonPdb.Area(dw.dimensionArg.toInt(), dw.distanceArg.toInt(), dw.flagsArg.toInt(), dw.onwireArg.toInt()), index) }

    val misc2 = JSonPdb.Misc(
            pdb.settingsArg.miscArg.active_profileArg.toInt(),
            pdb.settingsArg.miscArg.ble_backward_adjustArg.toInt(),
            pdb.settingsArg.miscArg.ble_marker_adjustArg.toInt(),
            pdb.settingsArg.miscArg.channelArg.toInt(),
            pdb.settingsArg.miscArg.desired_speedArg.toInt(),
            pdb.settingsArg.miscArg.flagsArg,
            pdb.settingsArg.miscArg.flags1Arg,
            geofence_latitude = pdb.settingsArg.miscArg.geofence_latitudeArg,
            geofence_longitude = pdb.settingsArg.miscArg.geofence_longitudeArg,
            geofence_radius = pdb.settingsArg.miscArg.geofence_radiusArg.toInt(),
            language = pdb.settingsArg.miscArg.languageArg.toInt(),
            meters_after_marker = pdb.settingsArg.miscArg.meters_after_markerArg.toInt(),
            pin = pdb.settingsArg.miscArg.pinArg.toInt(),
            spiral_threshold =  pdb.settingsArg.miscArg.spiral_thresholdArg.toInt(),
            team_imei = pdb.settingsArg.miscArg.team_imeiArg.asText(),
            wire_shift = pdb.settingsArg.miscArg.wire_shiftArg.toInt()
    )

    // Each profile collects its week entries from profiles by matching the 0-based profile index
    // computed above. A profile with no week items gets an empty list.
    val profiles2 = pdb.settingsArg.profilesArg.items.mapIndexed { index, profile ->
        JSonPdb.Profile(
                JSonPdb.ProfileInfo(
                        index,
                        JSonPdb.ProfileName(
                                profile.profile_nameArg.strArg.asText()
                        )
                ),
                JSonPdb.ProfileRobotDetail(
                        index,
                        JSonPdb.ProfileRobotInfo(
                                profile.robotArg.blade_heightArg.toInt(),
                                profile.robotArg.onwireArg.toInt(),
                                profile.robotArg.rain_sensorArg.toInt()
                        )
                ),
                profiles.filter { it.profile == index }
        )
    }

    // This local shadows the settings property for the rest of the function, while pdb still
    // refers to the property.
    val settings = JSonPdb.Settings(areas, misc2, profiles2);

     // upload_ts is the current time in milliseconds since the epoch. A null devices list is sent
     // as an empty list, while a null robotConfig or syslog is passed through as null.
     val syslogDoc = SyslogDoc(
             upload_ts = Date().time,
             program_id = programId,
             version = version,
             robotCfg = robotConfig,
             devices = devices ?: emptyList(),
             machine = machine,
             factory = factory,
             release = release,
             settings = settings,
             stats = JSonPdb.Stats(misc),
             syslogs = syslog
     )

    return syslogDoc
}
