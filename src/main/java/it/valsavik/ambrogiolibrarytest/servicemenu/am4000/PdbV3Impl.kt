/*
 * Reads and edits the mower settings held in a PdbV3 record, and builds a service-menu list that
 * changes that record in place. Each boolean property tests one bit of
 * settingsArg.miscArg.flagsArg or flags1Arg. Each enable/disable pair sets or clears the same bit,
 * and the numeric setters narrow an Int into a byte or short field. menuDefinition wraps these in
 * MenuDefinitions items. Their callbacks call the helpers on the receiver the menu was built from,
 * so every user action edits that one shared object directly.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.am4000

import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb3.PdbStruct

import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.RobotConfig
import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions

// Most flags are active-low: a cleared bit means the feature is on.
// BladeHighRPM, ObstacleMap, NoBorder and FollowwireOnStrait are active-high.
val PdbStruct.PdbV3.gyro: Boolean get() = (settingsArg.miscArg.flagsArg and 0x100) == 0
/**
 * Bit 9 (0x200) of flagsArg. Like the other active-low getters, it reports true for a freshly
 * zeroed flags word.
 */
val PdbStruct.PdbV3.compass: Boolean get() = (settingsArg.miscArg.flagsArg and 0x200) == 0
val PdbStruct.PdbV3.safetylift: Boolean get() = (settingsArg.miscArg.flagsArg and 0x1000) == 0
val PdbStruct.PdbV3.rapidreturn: Boolean get() = (settingsArg.miscArg.flagsArg and 0x2000) == 0
val PdbStruct.PdbV3.stop: Boolean get() = (settingsArg.miscArg.flagsArg and 0x800) == 0
/**
 * Bit 28 (0x10000000) of flagsArg. enableBump clears it with the literal 0xefffffff, which is the
 * same mask as 0x10000000.inv().
 */
val PdbStruct.PdbV3.bump: Boolean get() = (settingsArg.miscArg.flagsArg and 0x10000000) == 0
val PdbStruct.PdbV3.block: Boolean get() = (settingsArg.miscArg.flagsArg and 0x400000) == 0
val PdbStruct.PdbV3.blade: Boolean get() = (settingsArg.miscArg.flagsArg and 0x10000) == 0
/**
 * Bit 24 (0x1000000) of flagsArg. enableWireTurn clears it with 0xfeffffff, which equals
 * 0x1000000.inv().
 */
val PdbStruct.PdbV3.wireturn: Boolean get() = (settingsArg.miscArg.flagsArg and 0x1000000) == 0
val PdbStruct.PdbV3.spiral: Boolean get() = (settingsArg.miscArg.flagsArg and 0x80) == 0
val PdbStruct.PdbV3.airmarker: Boolean get() = (settingsArg.miscArg.flagsArg and 0x8000) == 0
val PdbStruct.PdbV3.bladehighrpm: Boolean get() = (settingsArg.miscArg.flagsArg and 0x20000) != 0
/**
 * Corridor, chargeretry, loopdetect and followwireOnStrait read the second word, flags1Arg, at
 * bits 0 to 3. The others all read flagsArg, so the same mask value means a different feature in
 * each word.
 */
val PdbStruct.PdbV3.corridor: Boolean get() = (settingsArg.miscArg.flags1Arg and 1) == 0
val PdbStruct.PdbV3.chargeretry: Boolean get() = (settingsArg.miscArg.flags1Arg and 2) == 0
val PdbStruct.PdbV3.slowborder: Boolean get() = (settingsArg.miscArg.flagsArg and 0x4000) == 0
val PdbStruct.PdbV3.directionchange: Boolean get() = (settingsArg.miscArg.flagsArg and 0x800000) == 0
/**
 * Bit 21 (0x200000) of flagsArg is read as a positive flag, so enableObstacleMap sets the bit
 * rather than clearing it.
 */
val PdbStruct.PdbV3.obstaclemap: Boolean get() = (settingsArg.miscArg.flagsArg and 0x200000) != 0
val PdbStruct.PdbV3.smartcoverage: Boolean get() = (settingsArg.miscArg.flagsArg and 0x400) == 0
val PdbStruct.PdbV3.noborder: Boolean get() = (settingsArg.miscArg.flagsArg and 0x80000) != 0
val PdbStruct.PdbV3.loopdetect: Boolean get() = (settingsArg.miscArg.flags1Arg and 4) == 0
/**
 * 0x80000000 is a Long literal in Kotlin because it exceeds Int.MAX_VALUE. toInt() turns it into
 * Int.MIN_VALUE, whose only set bit is bit 31, the sign bit of flagsArg.
 */
val PdbStruct.PdbV3.workauto: Boolean get() = (settingsArg.miscArg.flagsArg and 0x80000000.toInt()) == 0
val PdbStruct.PdbV3.followwireOnStrait: Boolean get() = (settingsArg.miscArg.flags1Arg and 8) != 0

/**
 * Every setter here is a read-modify-write of the whole flags word that changes one bit and keeps
 * the rest. Example: flagsArg = 0x00000300 and 0x200.inv() gives 0x00000100, so compass turns on
 * while gyro stays off.
 */
fun PdbStruct.PdbV3.enableCompass() {
    settingsArg.miscArg.flagsArg = settingsArg.miscArg.flagsArg and 0x200.inv()
}
fun PdbStruct.PdbV3.disableCompass() {
    settingsArg.miscArg.flagsArg = settingsArg.miscArg.flagsArg or 0x200
}

fun PdbStruct.PdbV3.enableStop() {
    settingsArg.miscArg.flagsArg = settingsArg.miscArg.flagsArg and 0x800.inv()
}
fun PdbStruct.PdbV3.disableStop() {
    settingsArg.miscArg.flagsArg = settingsArg.miscArg.flagsArg or 0x800
}

fun PdbStruct.PdbV3.enableRapidReturn() {
    settingsArg.miscArg.flagsArg = settingsArg.miscArg.flagsArg and 0x2000.inv()
}
fun PdbStruct.PdbV3.disableRapidReturn() {
    settingsArg.miscArg.flagsArg = settingsArg.miscArg.flagsArg or 0x2000
}

fun PdbStruct.PdbV3.enableSlowBorder() {
    settingsArg.miscArg.flagsArg = settingsArg.miscArg.flagsArg and 0x4000.inv()
}
fun PdbStruct.PdbV3.disableSlowBorder() {
    settingsArg.miscArg.flagsArg = settingsArg.miscArg.flagsArg or 0x4000
}

fun PdbStruct.PdbV3.enableBump() {
    // 0xefffffff is a Long literal. toInt() gives the Int with only bit 28 cleared, so ANDing with
    // it turns bump on.
    settingsArg.miscArg.flagsArg = settingsArg.miscArg.flagsArg and 0xefffffff.toInt()
}
fun PdbStruct.PdbV3.disableBump() {
    settingsArg.miscArg.flagsArg = settingsArg.miscArg.flagsArg or 0x10000000
}

fun PdbStruct.PdbV3.enableBlock() {
    settingsArg.miscArg.flagsArg = settingsArg.miscArg.flagsArg and 0x400000.inv()
}
fun PdbStruct.PdbV3.disableBlock() {
    settingsArg.miscArg.flagsArg = settingsArg.miscArg.flagsArg or 0x400000
}

fun PdbStruct.PdbV3.enableBlade() {
    settingsArg.miscArg.flagsArg = settingsArg.miscArg.flagsArg and 0x10000.inv()
}
fun PdbStruct.PdbV3.disableBlade() {
    settingsArg.miscArg.flagsArg = settingsArg.miscArg.flagsArg or 0x10000
}

fun PdbStruct.PdbV3.enableWireTurn() {
    // This mask clears only bit 24, the bit the wireturn getter tests.
    settingsArg.miscArg.flagsArg = settingsArg.miscArg.flagsArg and 0xfeffffff.toInt()
}
fun PdbStruct.PdbV3.disableWireTurn() {
    settingsArg.miscArg.flagsArg = settingsArg.miscArg.flagsArg or 0x1000000
}

fun PdbStruct.PdbV3.enableDirectionChange() {
    settingsArg.miscArg.flagsArg = settingsArg.miscArg.flagsArg and 0x800000.inv()
}
fun PdbStruct.PdbV3.disableDirectionChange() {
    settingsArg.miscArg.flagsArg = settingsArg.miscArg.flagsArg or 0x800000
}

/**
 * This feature is active-high, so enabling it ORs the bit in and disabling it ANDs the bit out.
 * That is the reverse of the active-low pairs above.
 */
fun PdbStruct.PdbV3.enableObstacleMap() {
    settingsArg.miscArg.flagsArg = settingsArg.miscArg.flagsArg or 0x200000
}
fun PdbStruct.PdbV3.disableObstacleMap() {
    settingsArg.miscArg.flagsArg = settingsArg.miscArg.flagsArg and 0x200000.inv()
}

fun PdbStruct.PdbV3.enableSmartCoverage() {
    settingsArg.miscArg.flagsArg = settingsArg.miscArg.flagsArg and 0x400.inv()
}
fun PdbStruct.PdbV3.disableSmartCoverage() {
    settingsArg.miscArg.flagsArg = settingsArg.miscArg.flagsArg or 0x400
}

fun PdbStruct.PdbV3.enableGyro() {
    settingsArg.miscArg.flagsArg = settingsArg.miscArg.flagsArg and 0x100.inv()
}
fun PdbStruct.PdbV3.disableGyro() {
    settingsArg.miscArg.flagsArg = settingsArg.miscArg.flagsArg or 0x100
}

fun PdbStruct.PdbV3.enableSafetyLift() {
    settingsArg.miscArg.flagsArg = settingsArg.miscArg.flagsArg and 0x1000.inv()
}
fun PdbStruct.PdbV3.disableSafetyLift() {
    settingsArg.miscArg.flagsArg = settingsArg.miscArg.flagsArg or 0x1000
}

fun PdbStruct.PdbV3.enableSpiral() {
    settingsArg.miscArg.flagsArg = settingsArg.miscArg.flagsArg and 0x80.inv()
}
fun PdbStruct.PdbV3.disableSpiral() {
    settingsArg.miscArg.flagsArg = settingsArg.miscArg.flagsArg or 0x80
}

/**
 * The names say HighSpeed, but the getter is bladehighrpm. Both use bit 17 (0x20000), and setting
 * that bit turns the feature on.
 */
fun PdbStruct.PdbV3.enableBladeHighSpeed() {
    settingsArg.miscArg.flagsArg = settingsArg.miscArg.flagsArg or 0x20000
}
fun PdbStruct.PdbV3.disableBladeHighSpeed() {
    settingsArg.miscArg.flagsArg = settingsArg.miscArg.flagsArg and 0x20000.inv()
}

fun PdbStruct.PdbV3.enableCorridor() {
    // Here 1.inv() is 0xFFFFFFFE, so this clears bit 0 of flags1Arg and leaves flagsArg untouched.
    settingsArg.miscArg.flags1Arg = settingsArg.miscArg.flags1Arg and 1.inv()
}
fun PdbStruct.PdbV3.disableCorridor() {
    settingsArg.miscArg.flags1Arg = settingsArg.miscArg.flags1Arg or 1
}

fun PdbStruct.PdbV3.enableChargeRetry() {
    settingsArg.miscArg.flags1Arg = settingsArg.miscArg.flags1Arg and 2.inv()
}
fun PdbStruct.PdbV3.disableChargeRetry() {
    settingsArg.miscArg.flags1Arg = settingsArg.miscArg.flags1Arg or 2
}

fun PdbStruct.PdbV3.enableNoBorder() {
    settingsArg.miscArg.flagsArg = settingsArg.miscArg.flagsArg or 0x80000
}
fun PdbStruct.PdbV3.disableNoBorder() {
    settingsArg.miscArg.flagsArg = settingsArg.miscArg.flagsArg and 0x80000.inv()
}

fun PdbStruct.PdbV3.enableLoopDetect() {
    settingsArg.miscArg.flags1Arg = settingsArg.miscArg.flags1Arg and 4.inv()
}
fun PdbStruct.PdbV3.disableLoopDetect() {
    settingsArg.miscArg.flags1Arg = settingsArg.miscArg.flags1Arg or 4
}

/**
 * Active-high in flags1Arg: setting bit 3 (value 8) turns followwireOnStrait on.
 */
fun PdbStruct.PdbV3.enableFollowwireOnStrait() {
    settingsArg.miscArg.flags1Arg = settingsArg.miscArg.flags1Arg or 8
}
fun PdbStruct.PdbV3.disableFollowwireOnStrait() {
    settingsArg.miscArg.flags1Arg = settingsArg.miscArg.flags1Arg and 8.inv()
}

fun PdbStruct.PdbV3.enableWorkauto() {
    // 0x7fffffff keeps bits 0 to 30 and clears only the sign bit, which turns workauto on.
    settingsArg.miscArg.flagsArg = settingsArg.miscArg.flagsArg and 0x7fffffff
}
fun PdbStruct.PdbV3.disableWorkauto() {
    // ORing in Int.MIN_VALUE sets only bit 31. Afterwards flagsArg is negative as a signed Int,
    // and the workauto getter reports false.
    settingsArg.miscArg.flagsArg = settingsArg.miscArg.flagsArg or 0x80000000.toInt()
}

/**
 * Clamps speed into the range from minSpeed to maxSpeed before storing it. Example: speed 9 with
 * min 10 and max 30 stores 10; speed 31 stores 30; speed 20 stores 20. minSpeed is checked first,
 * so it wins if the bounds are inverted.
 */
fun PdbStruct.PdbV3.setSpeed(speed: Int, minSpeed: Int, maxSpeed: Int){
    when {
        // toByte() keeps only the low 8 bits of the chosen Int. The value read back through
        // desired_speedArg.toInt() is therefore sign-extended.
        speed < minSpeed -> settingsArg.miscArg.desired_speedArg = minSpeed.toByte()
        speed > maxSpeed -> settingsArg.miscArg.desired_speedArg = maxSpeed.toByte()

        else -> settingsArg.miscArg.desired_speedArg = speed.toByte()
    }

}

fun PdbStruct.PdbV3.setSpiralThreshold(threshold: Int){
    // and 0xff keeps the low 8 bits before the byte conversion. Example: 300 and 0xff = 44, so 44
    // is stored. Bounds are not checked here; the spiral threshold menu item checks them before
    // calling.
    settingsArg.miscArg.spiral_thresholdArg = (threshold and 0xff).toByte()
}

fun PdbStruct.PdbV3.setMaxFollowire(maxFollowire: Int){
    // toShort() keeps the low 16 bits of the argument. No range is enforced here; the caller
    // limits it to the item's minVal and maxVal.
    settingsArg.miscArg.meters_after_markerArg = maxFollowire.toShort()
}

fun PdbStruct.PdbV3.setWireShift(wireShift: Int){
    // Stores the low 8 bits without clamping. The wire shift menu item is the caller that guards
    // the range.
    settingsArg.miscArg.wire_shiftArg = wireShift.toByte()
}

fun PdbStruct.PdbV3.setChannel(channel: Int){
    // Narrowed the same way as the other byte setters. The channel spinner writes channelArg
    // directly instead of calling this.
    settingsArg.miscArg.channelArg = channel.toByte()
}

fun PdbStruct.PdbV3.enableAirMarker(){
    settingsArg.miscArg.flagsArg = settingsArg.miscArg.flagsArg and 0x8000.inv() // Negativa! :-)
}
fun PdbStruct.PdbV3.disableAirMarker(){
    // Setting bit 15 (0x8000) turns the air marker off, matching the active-low getter airmarker.
    settingsArg.miscArg.flagsArg = settingsArg.miscArg.flagsArg or 0x8000
}

/**
 * Returns null when no robot configuration is available. Otherwise it returns a new list whose
 * order follows the add calls below. The configuration supplies the speed bounds and decides
 * whether the workauto, obstacle map and smart coverage items appear.
 */
fun PdbStruct.PdbV3.menuDefinition(robotCfg: RobotConfig?): List<MenuDefinitions.MenuItemDef<*>>?{

    if(robotCfg == null)
        return null

    val menuStruct = ArrayList<MenuDefinitions.MenuItemDef<*>>()

    // Built but not added to the menu
    val spiralItem = object : MenuDefinitions.BooleanItemDefs(spiral){
        // The toggle pattern repeated for every boolean item: flip the cached value, then set or
        // clear the struct bit to match. The cached value starts as the getter's result when the
        // item is built, not a live read of the bit.
        override fun callback() {
            value = !(value as Boolean)
            if(value as Boolean){
                enableSpiral()
            }else{
                disableSpiral()
            }
        }
    }.apply {
        idType = 1
        titleResId = R.string.spiral
        valuesResId = intArrayOf(R.string.on, R.string.off)
    }

    menuStruct.apply {
        // Items in this list are only created and configured here. The MenuDefinitions base
        // classes are expected to invoke callback when the user acts on them.
        add(object : MenuDefinitions.BooleanItemDefs(gyro){
            override fun callback() {
                value = !(value as Boolean)
                if(value as Boolean){
                    enableGyro()
                }else{
                    disableGyro()
                }
            }
        }.apply {
            // idType 1 marks the two-state items, 4 the stepped numeric items and 7 the spinner.
            // The same code is given to all items of a kind.
            idType = 1
            titleResId = R.string.gyro
            // The pair is given as on, then off, for every boolean item, whether the underlying
            // bit is active-low or active-high. The getters already convert the bit to the
            // feature's on state.
            valuesResId = intArrayOf(R.string.on, R.string.off)
        })

        add(object : MenuDefinitions.BooleanItemDefs(chargeretry){
            override fun callback() {
                value = !(value as Boolean)
                if(value as Boolean){
                    enableChargeRetry()
                }else{
                    disableChargeRetry()
                }
            }
        }.apply {
            idType = 1
            titleResId = R.string.charge_retry
            valuesResId = intArrayOf(R.string.on, R.string.off)
        })

        add(object : MenuDefinitions.BooleanItemDefs(safetylift){
            override fun callback() {
                value = !(value as Boolean)
                if(value as Boolean){
                    enableSafetyLift()
                }else{
                    disableSafetyLift()
                }
            }
        }.apply {
            idType = 1
            titleResId = R.string.safety_lift
            valuesResId = intArrayOf(R.string.on, R.string.off)
        })

        add(object : MenuDefinitions.BooleanItemDefs(compass){
            override fun callback() {
                value = !(value as Boolean)
                if(value as Boolean){
                    enableCompass()
                }else{
                    disableCompass()
                }
            }
        }.apply {
            idType = 1
            titleResId = R.string.compass
            valuesResId = intArrayOf(R.string.on, R.string.off)
        })

        add(object : MenuDefinitions.BooleanItemDefs(rapidreturn){
            override fun callback() {
                value = !(value as Boolean)
                if(value as Boolean){
                    enableRapidReturn()
                }else{
                    disableRapidReturn()
                }
            }
        }.apply {
            idType = 1
            titleResId = R.string.rapid_return
            valuesResId = intArrayOf(R.string.on, R.string.off)
        })

        // This item reads the active-high bit 17. The enable/disable helpers set and clear the bit
        // in the opposite direction to the active-low items.
        add(object : MenuDefinitions.BooleanItemDefs(bladehighrpm){
            override fun callback() {
                value = !(value as Boolean)
                if(value as Boolean){
                    enableBladeHighSpeed()
                }else{
                    disableBladeHighSpeed()
                }
            }
        }.apply {
            idType = 1
            titleResId = R.string.blade_hirpm
            valuesResId = intArrayOf(R.string.on, R.string.off)
        })

        add(object : MenuDefinitions.BooleanItemDefs(stop){
            override fun callback() {
                value = !(value as Boolean)
                if(value as Boolean){
                    enableStop()
                }else{
                    disableStop()
                }
            }
        }.apply {
            idType = 1
            titleResId = R.string.stop_button
            valuesResId = intArrayOf(R.string.on, R.string.off)
        })

        add(object : MenuDefinitions.BooleanItemDefs(corridor){
            override fun callback() {
                value = !(value as Boolean)
                if(value as Boolean){
                    enableCorridor()
                }else{
                    disableCorridor()
                }
            }
        }.apply {
            idType = 1
            titleResId = R.string.corridor
            valuesResId = intArrayOf(R.string.on, R.string.off)
        })

        add(object : MenuDefinitions.BooleanItemDefs(slowborder){
            override fun callback() {
                value = !(value as Boolean)
                if(value as Boolean){
                    enableSlowBorder()
                }else{
                    disableSlowBorder()
                }
            }
        }.apply {
            idType = 1
            titleResId = R.string.slow_border
            valuesResId = intArrayOf(R.string.on, R.string.off)
        })

        add(object : MenuDefinitions.BooleanItemDefs(blade){
            override fun callback() {
                value = !(value as Boolean)
                if(value as Boolean){
                    enableBlade()
                }else{
                    disableBlade()
                }
            }
        }.apply {
            idType = 1
            titleResId = R.string.blade
            valuesResId = intArrayOf(R.string.on, R.string.off)
        })

        add(object : MenuDefinitions.BooleanItemDefs(bump){
            override fun callback() {
                value = !(value as Boolean)
                if(value as Boolean){
                    enableBump()
                }else{
                    disableBump()
                }
            }
        }.apply {
            idType = 1
            titleResId = R.string.bump_sensors
            valuesResId = intArrayOf(R.string.on, R.string.off)
        })

        add(object : MenuDefinitions.BooleanItemDefs(wireturn){
            override fun callback() {
                value = !(value as Boolean)
                if(value as Boolean){
                    enableWireTurn()
                }else{
                    disableWireTurn()
                }
            }
        }.apply {
            idType = 1
            titleResId = R.string.wire_turn
            valuesResId = intArrayOf(R.string.on, R.string.off)
        })

        add(object : MenuDefinitions.BooleanItemDefs(block){
            override fun callback() {
                value = !(value as Boolean)
                if(value as Boolean){
                    enableBlock()
                }else{
                    disableBlock()
                }
            }
        }.apply {
            idType = 1
            titleResId = R.string.block
            valuesResId = intArrayOf(R.string.on, R.string.off)
        })

        add(object : MenuDefinitions.BooleanItemDefs(directionchange){
            override fun callback() {
                value = !(value as Boolean)
                if(value as Boolean){
                    enableDirectionChange()
                }else{
                    disableDirectionChange()
                }
            }
        }.apply {
            idType = 1
            titleResId = R.string.direction_change
            valuesResId = intArrayOf(R.string.on, R.string.off)
        })

        add(object : MenuDefinitions.BooleanItemDefs(loopdetect){
            override fun callback() {
                value = !(value as Boolean)
                if(value as Boolean){
                    enableLoopDetect()
                }else{
                    disableLoopDetect()
                }
            }
        }.apply {
            idType = 1
            titleResId = R.string.loop_detect
            valuesResId = intArrayOf(R.string.on, R.string.off)
        })

        add(object : MenuDefinitions.BooleanItemDefs(airmarker){
            override fun callback() {
                value = !(value as Boolean)
                if(value as Boolean){
                    enableAirMarker()
                }else{
                    disableAirMarker()
                }
            }

        }.apply {
            idType = 1
            titleResId = R.string.air_marker
            valuesResId = intArrayOf(R.string.on, R.string.off)
        })

        // The speed item starts from the stored byte, widened to Int.
        add(object : MenuDefinitions.SpeedItemDef(settingsArg.miscArg.desired_speedArg.toInt()){
            override fun prevCallback() {
                // Steps down by one, and setSpeed clamps to the configuration's desiredSpeedMin.
                // Example: value 10 with minimum 10 calls setSpeed(9, 10, max), which stores 10.
                setSpeed((value as Int) - 1, robotCfg.desiredSpeedMin, robotCfg.desiredSpeedMax)
                // Re-reading the struct after the write makes the displayed value show what was
                // actually stored after clamping, not the unclamped request.
                value = settingsArg.miscArg.desired_speedArg.toInt()
            }
            override fun nextCallback() {
                setSpeed((value as Int) + 1, robotCfg.desiredSpeedMin, robotCfg.desiredSpeedMax)
                value = settingsArg.miscArg.desired_speedArg.toInt()
            }
        }.apply {
            idType = 4
            titleResId = R.string.desired_speed
        })
        add(object : MenuDefinitions.SpiralThItemDef(settingsArg.miscArg.spiral_thresholdArg.toInt()){
            override fun prevCallback(){
                // Steps only while getCurrentValue() is above minVal, so at the lower bound the
                // struct is left unchanged. The next line still refreshes value from the stored
                // byte.
                if(getCurrentValue() > minVal) setSpiralThreshold(getCurrentValue() - 1)
                value = settingsArg.miscArg.spiral_thresholdArg.toInt()
            }
            override fun nextCallback() {
                // The upper bound comes from the item's maxVal. setSpiralThreshold itself does not
                // check range, so this guard is the only limit.
                if(getCurrentValue() < maxVal) setSpiralThreshold(getCurrentValue() + 1)
                value = settingsArg.miscArg.spiral_thresholdArg.toInt()
            }
        }.apply {
            idType = 4
            titleResId = R.string.spiral_threshold
        })
        add(object: MenuDefinitions.FollowwireDef(settingsArg.miscArg.meters_after_markerArg .toInt()){
            override fun prevCallback() {
                // Same guarded step for meters_after_markerArg, a short field, through
                // setMaxFollowire.
                if(getCurrentValue() > minVal)setMaxFollowire(getCurrentValue() - 1)
                value = settingsArg.miscArg.meters_after_markerArg.toInt()
            }
            override fun nextCallback() {
                if(getCurrentValue() < maxVal) setMaxFollowire(getCurrentValue() + 1)
                // Re-reads the short after the possible write, so value tracks the stored field
                // even when the step was refused at a bound.
                value = settingsArg.miscArg.meters_after_markerArg.toInt()

            }
        }.apply {
            idType = 4
            titleResId = R.string.max_followire
        })
        add(object : MenuDefinitions.WireShiftDef(settingsArg.miscArg.wire_shiftArg.toInt()){
            override fun prevCallback() {
                // Wire shift follows the same guarded-step pattern as the two items above, storing
                // through setWireShift.
                if(getCurrentValue() > minVal)setWireShift(getCurrentValue() - 1)
                value = settingsArg.miscArg.wire_shiftArg.toInt()
            }
            override fun nextCallback() {
                if(getCurrentValue() < maxVal) setWireShift(getCurrentValue() + 1)
                value = settingsArg.miscArg.wire_shiftArg.toInt()
            }
        }.apply {
            idType = 4
            titleResId = R.string.docking_shift
        })
        add(object : MenuDefinitions.SpinnerItemDefs(settingsArg.miscArg.channelArg.toInt()){
            override fun callback() {
                // as binds tighter than infix and, so this is (value as Int) and 0xff. It keeps
                // the low 8 bits of the selected spinner value and writes channelArg directly,
                // without calling setChannel.
                settingsArg.miscArg.channelArg = (value as Int and 0xff).toByte()
            }
        }.apply {
            idType = 7
            titleResId = R.string.signal_channel
            // The spinner's choices come from this array resource, and its starting position is
            // the stored channel byte widened to Int.
            entriesResId = R.array.channels_txc1_array
        })
        // NoBorder is active-high on bit 19 (0x80000). Enabling it sets the bit.
        add(object : MenuDefinitions.BooleanItemDefs(noborder){
            override fun callback() {
                value = !(value as Boolean)
                if(value as Boolean){
                    enableNoBorder()
                }else{
                    disableNoBorder()
                }
            }
        }.apply {
            idType = 1
            titleResId = R.string.no_border
            valuesResId = intArrayOf(R.string.on, R.string.off)
        })

        // Active-high on bit 3 of flags1Arg, the only positive flag in the second word.
        add(object : MenuDefinitions.BooleanItemDefs(followwireOnStrait){
            override fun callback() {
                value = !(value as Boolean)
                if(value as Boolean){
                    enableFollowwireOnStrait()
                }else{
                    disableFollowwireOnStrait()
                }
            }

        }.apply {
            idType = 1
            titleResId = R.string.followwire_on_strait
            valuesResId = intArrayOf(R.string.on, R.string.off)
        })

        // The workauto toggle is offered only when the configuration reports no display.
        if(!robotCfg.hasDisplay) {
            // Workauto uses the sign bit of flagsArg. Its enable and disable helpers use
            // 0x7fffffff and Int.MIN_VALUE as masks, not inv() of a small literal.
            add(object : MenuDefinitions.BooleanItemDefs(workauto){
                override fun callback() {
                    value = !(value as Boolean)
                    if(value as Boolean){
                        enableWorkauto()
                    }else{
                        disableWorkauto()
                    }
                }

            }.apply {
                idType = 1
                titleResId = R.string.workmode_auto
                valuesResId = intArrayOf(R.string.on, R.string.off)
            })
        }

        // Obstacle map and smart coverage are added only when hasConnect is true. They are
        // appended last, so their position in the list depends on whether the workauto item was
        // added before them.
        if(robotCfg.hasConnect){
            // Obstacle map is active-high on bit 21 while smart coverage below is active-low on
            // bit 10. Both show the same on/off labels.
            add(object : MenuDefinitions.BooleanItemDefs(obstaclemap){
                override fun callback() {
                    value = !(value as Boolean)
                    if(value as Boolean){
                        enableObstacleMap()
                    }else{
                        disableObstacleMap()
                    }
                }
            }.apply {
                idType = 1
                titleResId = R.string.obstacle_map
                valuesResId = intArrayOf(R.string.on, R.string.off)
            })

            add(object : MenuDefinitions.BooleanItemDefs(smartcoverage){
                override fun callback() {
                    value = !(value as Boolean)
                    if(value as Boolean){
                        enableSmartCoverage()
                    }else{
                        disableSmartCoverage()
                    }
                }
            }.apply {
                idType = 1
                titleResId = R.string.smart_coverage
                valuesResId = intArrayOf(R.string.on, R.string.off)
            })

        }
    }

    // The list holds references to the receiver through each item's callbacks. Later user actions
    // keep editing this same PdbV3 object after the function returns.
    return menuStruct
}
