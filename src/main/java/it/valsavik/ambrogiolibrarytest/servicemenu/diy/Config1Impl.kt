/*
 * Reads and edits a DIYConfig's packed flag word, password, speed, wire distance and channel
 * through extension properties and functions, then builds a service-menu list from them. Each menu
 * item gets its starting value from the config and holds a reference to it. The item's callbacks
 * call the setter extensions, so user actions change the same DIYConfig object in place. Several
 * flags are inverted: a cleared bit means the feature is on. The speed and wire-distance setters
 * clamp or snap their input, and their items read the stored value back after each step.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.diy

import android.util.Log
import com.zaldetec.valdalor.commons.definitions.protocols.diy.structs.Settings
import com.zaldetec.valdalor.commons.definitions.protocols.diy.structs.v1.DIY.DIYConfig
import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions.BooleanItemDefs
import it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions.DiyAreaItemDef
import it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions.MenuItemDef
import it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions.PasswordItemDef
import it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions.ScheduleDIYItemDef
import it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions.SpeedItemDef
import it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions.SpinnerItemDefs
import it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions.StepBeyondWireItemDef
import kotlin.experimental.and
import kotlin.experimental.or

/**
 * Inverted flag: true when bit 0x0001 is clear. For example, flagsArg 0x0001 gives false.
 */
val DIYConfig.rainSensor: Boolean get() = flagsArg.toInt() and 0x0001 == 0

/**
 * Direct flag: true when bit 0x0400 is set, unlike the inverted rain, air marker, spiral, gyro and
 * safety lift flags.
 */
val DIYConfig.workmodeauto: Boolean get() = flagsArg.toInt() and 0x0400 != 0

val DIYConfig.airmarker: Boolean get() = flagsArg.toInt() and 0x0040 == 0

val DIYConfig.spiral: Boolean get() = flagsArg.toInt() and 0x0004 == 0

val DIYConfig.gyro: Boolean get() = flagsArg.toInt() and 0x0010 == 0

val DIYConfig.safetylift: Boolean get() = flagsArg.toInt() and 0x0002 == 0

val DIYConfig.bladehighrpm: Boolean get() = flagsArg.toInt() and 0x2000 != 0

/**
 * Returns the masked Int (0 or 0x20), not a Boolean, so it can be OR-ed with disablemotionsensor
 * into one three-state value.
 */
val DIYConfig.disablestoplifted get() = flagsArg.toInt() and 0x0020

/**
 * Returns 0 or 0x80. OR-ed with disablestoplifted it gives 0, 32, 128 or 160.
 */
val DIYConfig.disablemotionsensor get() = flagsArg.toInt() and 0x0080

fun DIYConfig.enableRainSensor() {
    // 0xfffe becomes Short -2, which is all bits but bit 0, so the AND clears only the rain bit.
    // Clearing it turns the sensor on.
    flagsArg = flagsArg and 0xff_fe.toShort()
}

fun DIYConfig.disableRainSensor() {
    flagsArg = flagsArg or 0x00_01
}

fun DIYConfig.changePassword(password: String?) {
    // Null stores 0. A string that is not a decimal number in Short range makes toShort throw
    // NumberFormatException.
    passwordArg = password?.toShort() ?: 0
}

fun DIYConfig.enableWorkmodeAuto() {
    flagsArg = flagsArg or 0x04_00
}

fun DIYConfig.disableWorkmodeAuto() {
    flagsArg = flagsArg and 0xfb_ff.toShort()
}

fun DIYConfig.enableGyro() {
    flagsArg = flagsArg and 0xff_ef.toShort()
}

fun DIYConfig.disableGyro() {
    flagsArg = flagsArg or 0x00_10
}

fun DIYConfig.enableSafetyLift() {
    flagsArg = flagsArg and 0xff_fd.toShort()
}

fun DIYConfig.disableSafetyLift() {
    flagsArg = flagsArg or  0x00_02
}

fun DIYConfig.enableMotionSensor() {
    // Clears both 0x80 and 0x20, so the combined motion value becomes 0.
    flagsArg = flagsArg and 0xff_7f.toShort() and 0xff_df.toShort()
}

fun DIYConfig.disableMotionSensor() {
    // Sets both bits, so the combined motion value becomes 0xA0 = 160.
    flagsArg = flagsArg or 0x00_80 or 0x00_20
}

fun DIYConfig.nostopMotionSensor() {
    // Clears 0x80 and sets 0x20, giving the combined value 32, the middle state.
    flagsArg = flagsArg and 0xff_7f.toShort()
    flagsArg = flagsArg or 0x00_20
}

fun DIYConfig.enableSpiral() {
    flagsArg = flagsArg and 0xff_fb.toShort()
}

fun DIYConfig.disableSpiral() {
    flagsArg = flagsArg or 0x00_04
}

/**
 * Clamps to the range 20..25. For example, 19 stores 20, 30 stores 25 and 22 stores 22.
 */
fun DIYConfig.setSpeed(i: Int) {
    when  {
        i < 2_0 -> {
            desiredSpeedArg = 2_0
        }
        i > 2_5 -> {
            desiredSpeedArg = 2_5
        }
        else -> {
            desiredSpeedArg = i.toByte()
        }
    }
}


/**
 * Only the sign of the argument matters: below zero stores 122, zero stores 182, above zero stores
 * 252.
 */
fun DIYConfig.setStepBeyondWire(wire_distance: Int) {

    when {
        wire_distance < 0 -> {
            beyondWireDistanceArg = 122
        }
        wire_distance == 0 -> {
            beyondWireDistanceArg = 182
        }
        else -> {
            beyondWireDistanceArg = 252
        }
    }
}

fun DIYConfig.borderLenghtDefault() {
    flagsArg = flagsArg and 0xfd_ff.toShort()
}

fun DIYConfig.borderLenghtLong() {
    // Bit 0x0200 set selects the long border. Clearing it with 0xfdff restores the default.
    flagsArg = flagsArg or 0x02_00
}

fun DIYConfig.setChannel(i: Int) {
    // toByte keeps the low 8 bits. For example, 300 is stored as 44.
    channelArg = i.toByte()
}

fun DIYConfig.enableAirMarker() {
    flagsArg = flagsArg and 0xff_bf.toShort()
}

fun DIYConfig.disableAirMarker() {
    flagsArg = flagsArg or 0x00_40
}

fun DIYConfig.enableBladeHighSpeed() {
    flagsArg = flagsArg or 0x20_00
}

fun DIYConfig.disableBladeHighSpeed() {
    flagsArg = flagsArg and 0xdf_ff.toShort()
}


/**
 * Each read builds a new list, so items made by an earlier read keep their own starting values.
 */
val DIYConfig.menuDefinition: List<MenuItemDef<*>>
    get() {
    val config = this
    val ret = mutableListOf<MenuItemDef<*>>()

    //Rain sensor
    Log.d("Menu","Rain - ${config.rainSensor} - ${config.flagsArg} - 1")
    // Seeded with the inverted rainSensor value. The callback flips value and then sets or clears
    // the bit, so true maps to enable.
    val rainSensorItem = object : BooleanItemDefs(config.rainSensor) {
        override fun callback() {
            value = !value
            if (!value) config.disableRainSensor() else config.enableRainSensor()
        }
    }.apply {
        idType = 1
        titleResId = R.string.rain_sensor
        valuesResId = intArrayOf(R.string.on, R.string.off)
    }


    //work mode
    val workModeItem = object : BooleanItemDefs(config.workmodeauto) {
        override fun callback() {
            value = !value
            if (value) config.enableWorkmodeAuto() else config.disableWorkmodeAuto()
        }
    }.apply {
        idType = 1
        titleResId = R.string.work_mode
        valuesResId = intArrayOf(R.string.off, R.string.on)
    }

    // Logs the decoded flag next to the raw flag word for diagnostics.
    Log.d("Menu","airMarker -  ${config.airmarker} -  ${config.flagsArg} - 64")

    //air marker
    val airMarkerItem = object : BooleanItemDefs(config.airmarker) {
        override fun callback() {
            value = !value
            if (!value) config.disableAirMarker() else config.enableAirMarker()
        }
    }.apply {
        idType = 1
        titleResId = R.string.air_marker
        valuesResId = intArrayOf(R.string.on, R.string.off)
    }

    Log.d("Menu","spiral - ${config.spiral} - ${config.flagsArg} - 4")
    //spiral
    val spiralItem = object : BooleanItemDefs(config.spiral) {
        override fun callback() {
            value = !value
            if (!value) config.disableSpiral() else config.enableSpiral()
        }
    }.apply {
        idType = 1
        titleResId = R.string.spiral
        valuesResId = intArrayOf(R.string.enabled, R.string.disabled)
    }

    Log.d("Menu","gyro - ${config.gyro} - ${config.flagsArg}  - 16")

    //gyro
        val gyroItem = object : BooleanItemDefs(config.gyro) {
            override fun callback() {
                value = !value
                if (!value) config.disableGyro() else config.enableGyro()
            }
        }.apply {
            idType = 1
            titleResId = R.string.gyro
            valuesResId = intArrayOf(R.string.on, R.string.off)
        }

 //safety lift
    Log.d("Menu","safetylift - ${config.safetylift} - ${config.flagsArg}  - 2")
    val safetyLiftItem = object : BooleanItemDefs(config.safetylift) {
        override fun callback() {
            value = !value
            if (!value) config.disableSafetyLift() else config.enableSafetyLift()
        }
    }.apply {
        idType = 1
        titleResId = R.string.safety_lift
        valuesResId = intArrayOf(R.string.on, R.string.off)
    }

    //blade high speed
    Log.d("Menu","bladehighrpm - ${config.bladehighrpm} - ${config.flagsArg} - 8192")
    val bladeHighSpeedItem = object : BooleanItemDefs(config.bladehighrpm) {
        override fun callback() {
            value = !value
            // Here value true sets 0x2000, because this flag is not inverted.
            if (!value) config.disableBladeHighSpeed() else
            config.enableBladeHighSpeed() }
    }.apply {
        idType = 1
        titleResId = R.string.blade_high_speed
        valuesResId = intArrayOf(R. string.l30_low_rpm_value, R.string.l30_high_rpm_value)
    }

    //password
    val passwordItem = object : PasswordItemDef(config.passwordArg) {
        override fun callback() {
            // Resets the stored password to 0 directly. It does not go through changePassword.
            config.passwordArg = 0
        }
    }.apply {
        idType = 2
        titleResId = R.string.password
        btnLabelResId = R.string.restore_password_to_default
    }

    //Speed
    val speedItem = object : SpeedItemDef(config.desiredSpeedArg.toInt()) {
        override fun prevCallback() {
            // Steps from the current value and lets setSpeed clamp it, then reads back what was
            // stored. For example, value 20 stepping down calls setSpeed(19), which stores 20, so
            // value stays 20.
            config.setSpeed(value.toInt() - 1)
            value = config.desiredSpeedArg.toInt()
        }
        override fun nextCallback() {
            config.setSpeed(value.toInt() + 1)
            value = config.desiredSpeedArg.toInt()
        }
    }.apply {
        idType = 4
        titleResId = R.string.desired_speed
    }

    //step beyond wire
    val stepBeyondWireItem = object :
            StepBeyondWireItemDef(config.beyondWireDistanceArg.toInt(), 122, 182, 252) {
        override fun prevCallback() {
            // The result of getCurrentValue() minus 1 is passed to setStepBeyondWire, so only its
            // sign picks 122, 182 or 252. The stored byte is then copied back into value.
            config.setStepBeyondWire(getCurrentValue() - 1)
            value = config.beyondWireDistanceArg.toInt()
        }
        override fun nextCallback() {
            config.setStepBeyondWire(getCurrentValue() + 1)
            value = config.beyondWireDistanceArg.toInt()
        }
    }.apply {
        idType = 3
        titleResId = R.string.wire_distance
        valuesResId = intArrayOf(R.string.min, R.string.medium, R.string.max)
    }

    //Motion sensor
    val motionSensorItem = object : StepBeyondWireItemDef(config.disablestoplifted or config.disablemotionsensor,
            0, 32,160){

        override fun prevCallback() {
            // Capping at 1 keeps the result in the else branch for any larger value. For example,
            // a current value of -1 gives 0, which selects the no-stop state.
            val min = kotlin.math.min(getCurrentValue() + 1, 1)
            when {
                min < 0 -> {
                    config.enableMotionSensor()
                    value = minVal
                }
                min == 0 -> {
                    config.nostopMotionSensor()
                    value = medVal
                }
                else -> {
                    config.disableMotionSensor()
                    value = maxVal
                }
            }

        }
        override fun nextCallback() {
            // Floors at -1. For example, a current value of 1 gives 0, which selects no stop, and
            // a current value of 0 gives -1, which turns the sensor on.
            val max = kotlin.math.max(getCurrentValue() - 1, -1)

            when {
                max < 0 -> {
                    config.enableMotionSensor()
                    value = minVal
                }
                max == 0 -> {
                    config.nostopMotionSensor()
                    value = medVal
                }
                else -> {
                    config.disableMotionSensor()
                    value = maxVal
                }
            }
        }
    }.apply {
        idType = 3
        titleResId = R.string.motion_sensor
        valuesResId = intArrayOf(R.string.on, R.string.no_stop, R.string.off)
    }





    //area settings
    val areaItem =
            DiyAreaItemDef(config.areasArg.getItem(0) as Settings.Area, 10, 5 ).apply {
                idType = 5
                titleResId = R.string.secondary_area_1
            }

    //schedule
    val scheduleItem =
            ScheduleDIYItemDef(config.scheduleArg as Settings.Schedule).apply {
                idType = 6
                titleResId = R.string.schedule
            }


        val channelItem = object :
                SpinnerItemDefs(config.channelArg.toInt()) {
            override fun callback() {
                // The spinner value is read as a Number and narrowed to a byte, as setChannel
                // does.
                config.channelArg = (value as Number).toInt().toByte()
            }

        }.apply {
            idType = 7
            titleResId = R.string.signal_channel
            entriesResId = R.array.channels_array
        }

    // This order sets the displayed sequence, and it differs from the order in which the items
    // were created.
    ret.add(scheduleItem)
    ret.add(areaItem)
    ret.add(rainSensorItem)
    ret.add(workModeItem)
    ret.add(airMarkerItem)
    ret.add(bladeHighSpeedItem)
    ret.add(spiralItem)
    ret.add(gyroItem)
    ret.add(safetyLiftItem)
    ret.add(motionSensorItem)
    ret.add(passwordItem)
    ret.add(speedItem)
    ret.add(stepBeyondWireItem)
    ret.add(channelItem)

    return ret
}
