/*
 * Adds extension properties and functions on DIY.DIYConfig that read and write single bits of
 * flagsArg and clamp scalar fields, then uses them to build a service-menu item list. Each menu
 * item is an anonymous subclass of a MenuDefinitions item. Its callback changes the item's own
 * displayed value and calls the matching setter on the same config, so menu actions change the
 * receiver config in place. Because menuDefinition is a getter, each read builds a new list seeded
 * from the config's current fields. Most feature flags are inverted: a cleared bit means the
 * feature is on.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.diy

import android.util.Log
import com.zaldetec.valdalor.commons.definitions.protocols.diy.structs.Settings
import com.zaldetec.valdalor.commons.definitions.protocols.diy.structs.v2.DIY
import it.valsavik.ambrogiolibrarytest.R
import it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions
import it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions.BooleanItemDefs
import it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions.DiyAreaItemDef
import it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions.PasswordItemDef
import it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions.ScheduleDIYItemDef
import it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions.SpeedItemDef
import it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions.SpinnerItemDefs
import it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions.StepBeyondWireItemDef
import kotlin.math.max
import kotlin.math.min

/**
 * A cleared bit 0x0001 means the rain sensor is on, and disableRainSensor sets that bit. For
 * example, flagsArg 0x0401 gives rainSensor false and workmodeauto true.
 */
val DIY.DIYConfig.rainSensor: Boolean get() = flagsArg.toInt() and 0x0001 == 0

/**
 * Auto work mode uses positive logic, unlike the rain sensor: a set bit 0x0400 means on.
 */
val DIY.DIYConfig.workmodeauto : Boolean get() = flagsArg.toInt() and 0x0400 != 0

/**
 * Air marker, spiral, gyro and safety lift (bits 0x0040, 0x0004, 0x0010, 0x0002) follow the same
 * cleared-means-on rule as the rain sensor.
 */
val DIY.DIYConfig.airmarker : Boolean get() = flagsArg.toInt() and 0x0040 == 0

val DIY.DIYConfig.spiral : Boolean get() = flagsArg.toInt() and 0x0004 == 0

val DIY.DIYConfig.gyro : Boolean get() = flagsArg.toInt() and 0x0010 == 0

val DIY.DIYConfig.safetylift : Boolean get() = flagsArg.toInt() and 0x0002 == 0

/**
 * Bit 0x2000 uses positive logic: a set bit reads as true.
 */
val DIY.DIYConfig.bladehighrpm : Boolean get() = flagsArg.toInt() and 0x2000 != 0

/**
 * Returns the raw masked bit, 0 or 0x20, rather than a Boolean. The menu can then OR it with
 * disablemotionsensor to form one of the three motion-sensor values 0, 32 or 160.
 */
val DIY.DIYConfig.disablestoplifted : Int get() = flagsArg.toInt() and 0x0020

val DIY.DIYConfig.disablemotionsensor : Int get() = flagsArg.toInt() and 0x0080


/**
 * Bit 0x4000 uses positive logic, like the blade and work-mode flags.
 */
val DIY.DIYConfig.vtc5Battery : Boolean get() = flagsArg.toInt() and 0x4000 != 0

/**
 * Clears bit 0x0001 to turn the sensor on. The value passes through Int because Kotlin defines
 * and/or/inv on Int but not on Short. toShort keeps the low 16 bits, so the high flags 0x2000 and
 * 0x4000 survive.
 */
fun DIY.DIYConfig.enableRainSensor() {
    flagsArg = (flagsArg.toInt() and 0x0001.inv()).toShort()
}

fun DIY.DIYConfig.disableRainSensor(){
    flagsArg = (flagsArg.toInt() or 0x0001).toShort()
}

/**
 * Parses the string as a decimal Short, and null stores 0. For example, "1234" stores 1234, while
 * a non-numeric string or "99999" throws NumberFormatException from toShort.
 */
fun DIY.DIYConfig.changePassword(password : String?){
    passwordArg = (password?.toShort()) ?: 0
}

fun DIY.DIYConfig.enableWorkmodeAuto(){
    flagsArg = (flagsArg.toInt() or 0x0400).toShort()
}

fun DIY.DIYConfig.disableWorkmodeAuto(){
    flagsArg = (flagsArg.toInt() and 0x0400.inv()).toShort()
}

fun DIY.DIYConfig.enableGyro() {
    flagsArg = (flagsArg.toInt() and 0x0010.inv()).toShort()
}

fun DIY.DIYConfig.disableGyro(){
    flagsArg = (flagsArg.toInt() or 0x0010).toShort()
}

fun DIY.DIYConfig.enableSafetyLift() {
    flagsArg = (flagsArg.toInt() and 0x0002.inv()).toShort()
}

fun DIY.DIYConfig.disableSafetyLift() {
    flagsArg = (flagsArg.toInt() or 0x0002).toShort()
}

/**
 * Turning the motion sensor on clears both 0x0080 and 0x0020, which the menu reads as value 0.
 * disableMotionSensor sets both bits, giving 160.
 */
fun DIY.DIYConfig.enableMotionSensor() {
    flagsArg = (flagsArg.toInt() and ((0x0080 or 0x0020).inv())).toShort()
}

fun DIY.DIYConfig.disableMotionSensor() {
    flagsArg = (flagsArg.toInt() or (0x0080 or 0x0020)).toShort()
}

/**
 * Sets the middle state: bit 0x0080 cleared and 0x0020 set, which reads back as 32.
 */
fun DIY.DIYConfig.nostopMotionSensor() {
    flagsArg = (flagsArg.toInt() and 0x0080.inv()).toShort()
    flagsArg = (flagsArg.toInt() or 0x0020).toShort()
}

fun DIY.DIYConfig.enableSpiral() {
    flagsArg = (flagsArg.toInt() and 0x0004.inv()).toShort()
}

fun DIY.DIYConfig.disableSpiral() {
    flagsArg = (flagsArg.toInt() or 0x0004).toShort()
}

/**
 * Clamps to 20..25 before narrowing to a byte. For example, 19 becomes 20, 30 becomes 25 and 22
 * stays 22.
 */
fun DIY.DIYConfig.setSpeed(i : Int){
    desiredSpeedArg = when(i){
        in Int.MIN_VALUE..19-> 20
        in 26..Int.MAX_VALUE-> 25
        else -> i
    }.toByte()
}

/**
 * The argument acts as a direction, not a distance. Any negative value stores 122, zero stores 182
 * and any positive value stores 252.
 */
fun DIY.DIYConfig.setStepBeyondWire(wireDistance : Int){
    beyondWireDistanceArg = when(wireDistance) {
        in Int.MIN_VALUE..-1 -> 122 //min
        0 -> 182//medium
        else -> 252//max
    }.toShort()
}

/**
 * Bit 0x0200 selects the long border when set; menuDefinition calls neither of these functions.
 */
fun DIY.DIYConfig.borderLenghtDefault() {
    flagsArg = (flagsArg.toInt() and 0x0200.inv()).toShort()
}

fun DIY.DIYConfig.borderLenghtLong() {
    flagsArg = (flagsArg.toInt() or  0x0200).toShort()
}

/**
 * toByte keeps only the low 8 bits, so 200 is stored as -56.
 */
fun DIY.DIYConfig.setChannel(i : Int){
    channelArg = i.toByte()
}


fun DIY.DIYConfig.enableAirMarker(){
    flagsArg =  (flagsArg.toInt() and 0x0040.inv()).toShort()
}

fun DIY.DIYConfig.disableAirMarker() {
    flagsArg =  (flagsArg.toInt() or 0x0040).toShort()
}

fun DIY.DIYConfig.enableBladeHighSpeed(){
    flagsArg =  (flagsArg.toInt() or 0x2000).toShort()
}

fun DIY.DIYConfig.disableBladeHighSpeed() {
    flagsArg =  (flagsArg.toInt() and 0x2000.inv()).toShort()
}

fun DIY.DIYConfig.enableVtc5Battery(){
    flagsArg =  (flagsArg.toInt() or 0x4000).toShort()
}

fun DIY.DIYConfig.disableVtc5Battery() {
    flagsArg =  (flagsArg.toInt() and 0x4000.inv()).toShort()
}

/**
 * The argument is narrowed to a byte first, then clamped to -70..70. For example, 75 becomes 70
 * and -80 becomes -70.
 */
fun DIY.DIYConfig.setWireShift(wireShift : Int){
    wireShiftArg = wireShift.toByte()
    if (wireShiftArg < -70)
        wireShiftArg = -70
    else if (wireShiftArg > 70)
        wireShiftArg = 70

}



/**
 * Every access builds a new list. Items from an earlier list keep their own values and are not
 * refreshed when the config changes.
 */
val DIY.DIYConfig.menuDefinition: List<MenuDefinitions.MenuItemDef<*>> get() {
    return mutableListOf<MenuDefinitions.MenuItemDef<*>>().apply {
        Log.d("Menu","Rain - " + rainSensor + " - " + flagsArg +" - 1")
        // The constructor argument reads the extension property, not this local, because a local
        // name is not in scope within its own initializer.
        val rainSensor = object: BooleanItemDefs(rainSensor) {
            override fun callback() {
                // Flips the displayed value first, then writes the matching flag, so the item and
                // flagsArg stay in step.
                value = !value
                if (!value) {this@menuDefinition.disableRainSensor()}
                else {this@menuDefinition.enableRainSensor()}
            }
        }.apply{
            idType = 1
            titleResId = R.string.rain_sensor
            valuesResId = intArrayOf(R.string.on, R.string.off)
        }
        val workmodeAuto = object : BooleanItemDefs(workmodeauto) {
            override fun callback() {
                value = !value
                // Unlike the other toggles, true calls the enable setter directly, because this
                // flag uses positive logic.
                if (value) {this@menuDefinition.enableWorkmodeAuto()}
                else {this@menuDefinition.disableWorkmodeAuto()}
            }
        }.apply {
            idType = 1
            titleResId = R.string.work_mode
            valuesResId = intArrayOf(R.string.off, R.string.on)

        }
        Log.d("Menu","airMarker -  "+ airmarker + " -  " + flagsArg +" - 64")
        val airMarker = object : BooleanItemDefs(airmarker) {
            override fun callback() {
                value = !value
                if (!value) {this@menuDefinition.disableAirMarker()}
                else {this@menuDefinition.enableAirMarker()}
            }
        }.apply {
            idType = 1
            titleResId = R.string.air_marker
            valuesResId = intArrayOf(R.string.on, R.string.off)
        }

        Log.d("Menu","spiral - "+ spiral + " - " + flagsArg +" - 4")
        val spiral = object : BooleanItemDefs(spiral) {
            override fun callback() {
                value = !value
                if (!value) {this@menuDefinition.disableSpiral()}
                else {this@menuDefinition.enableSpiral()}
            }
        }.apply {
            idType = 1
            titleResId = R.string.spiral
            valuesResId = intArrayOf(R.string.enabled, R.string.disabled)
        }
        Log.d("Menu","gyro - "+ gyro + " - " + flagsArg +"  - 16")
        val gyro = object : BooleanItemDefs(gyro) {
            override fun callback() {
                value = !value
                if (!value) {this@menuDefinition.disableGyro()}
                else {this@menuDefinition.enableGyro()}
            }
        }.apply {
            idType = 1
            titleResId = R.string.gyro
            valuesResId = intArrayOf(R.string.on, R.string.off)
        }
        Log.d("Menu","safetylift - "+ safetylift + " - " + flagsArg +"  - 2")
        val safetyLift = object : BooleanItemDefs(safetylift) {
            override fun callback() {
                value = !value
                if (!value) {this@menuDefinition.disableSafetyLift()}
                else {this@menuDefinition.enableSafetyLift()}
            }
        }.apply {
            idType = 1
            titleResId = R.string.safety_lift
            valuesResId = intArrayOf(R.string.on, R.string.off)
        }
        val bladeHighRpm = object : BooleanItemDefs(bladehighrpm) {
            override fun callback() {
                value = !value
                if (!value) {this@menuDefinition.disableBladeHighSpeed()}
                else {this@menuDefinition.enableBladeHighSpeed()}
            }
        }.apply {
            idType = 1
            titleResId = R.string.blade_high_speed
            valuesResId = intArrayOf(R.string.l30_low_rpm_value, R.string.l30_high_rpm_value)
        }

        val password = object : PasswordItemDef(passwordArg) {
            override fun callback() {
                // Writes 0 to passwordArg directly rather than through changePassword. This
                // callback leaves the item's own value unchanged.
                passwordArg = 0
            }
        }.apply {
            idType = 2
            titleResId = R.string.password
            btnLabelResId = R.string.restore_password_to_default
        }


        // Steps by one and lets setSpeed clamp, then reloads value from the config so the display
        // shows the clamped result. For example, pressing next at 25 calls setSpeed(26), which
        // stores 25.
        val speed = object : SpeedItemDef(desiredSpeedArg.toInt()) {
            override fun prevCallback() {
                this@menuDefinition.setSpeed(value - 1)
                value = desiredSpeedArg.toInt()

            }

            override fun nextCallback() {
                this@menuDefinition.setSpeed(value + 1)
                value = desiredSpeedArg.toInt()
            }
        }.apply {
            idType = 4
            titleResId = R.string.desired_speed
        }




        val wireDistance = object : StepBeyondWireItemDef(beyondWireDistanceArg.toInt(),122,182,252) {
            override fun prevCallback() {
                // setStepBeyondWire receives currentValue minus one and maps the sign of the
                // result to 122, 182 or 252. value is then reloaded from beyondWireDistanceArg.
                this@menuDefinition.setStepBeyondWire(currentValue - 1)
                value = beyondWireDistanceArg.toInt()
            }

            override fun nextCallback() {
                this@menuDefinition.setStepBeyondWire(currentValue + 1)
                value = beyondWireDistanceArg.toInt()
            }
        }.apply {
            idType = 3
            titleResId = R.string.wire_distance
            valuesResId = intArrayOf(R.string.min, R.string.medium, R.string.max)
        }

        // values: 0 = on, 32 = no stop (0x20), 160 = off (0x80 | 0x20)
        val motionSensor = object :  StepBeyondWireItemDef((disablestoplifted or disablemotionsensor) and 0xFF, 0, 32, 32+128) {
            override fun prevCallback() {
                // Caps currentValue plus one at 1. A negative result selects on (0), zero selects
                // no stop (32) and 1 selects off (160). For example, currentValue -1 gives 0, so
                // the sensor switches to no stop.
                val v = min(currentValue + 1,1)
                when(v) {
                    in Int.MIN_VALUE..-1 -> {this@menuDefinition.enableMotionSensor(); value = minVal }
                    0 -> {this@menuDefinition.nostopMotionSensor(); value = medVal }
                    else -> {this@menuDefinition.disableMotionSensor(); value = maxVal }
                }
            }

            override fun nextCallback() {
                // Mirrors prevCallback, flooring currentValue minus one at -1. For example,
                // currentValue 1 gives 0 (no stop), and 0 gives -1 (on).
                val v = max(currentValue - 1,-1)
                when(v) {
                    in Int.MIN_VALUE..-1 -> {this@menuDefinition.enableMotionSensor(); value = minVal }
                    0 -> {this@menuDefinition.nostopMotionSensor(); value = medVal }
                    else -> {this@menuDefinition.disableMotionSensor();value = maxVal }
                }

            }
        }.apply {
            idType = 3
            titleResId = R.string.motion_sensor
            valuesResId = intArrayOf(R.string.on, R.string.no_stop ,R.string.off)
        }


        // Takes the first entry of areasArg and casts it to Settings.Area. An item of any other
        // type throws ClassCastException.
        val diyAreaArea = DiyAreaItemDef(areasArg.getItem(0) as Settings.Area, 10, 5).apply {
            idType = 5
            titleResId = R.string.secondary_area_1
        }

        // The unchecked cast throws ClassCastException if scheduleArg is not a Settings.Schedule.
        val schedule = ScheduleDIYItemDef(scheduleArg as Settings.Schedule).apply {
            idType = 6
            titleResId = R.string.schedule
        }


        val channel = object : SpinnerItemDefs(channelArg.toInt()) {
            override fun callback() {
                // Masking with 0xFF keeps only the low byte of the spinner value before storing
                // it.
                channelArg = (value and 0xFF).toByte()
            }
        }.apply{
            idType = 7
            titleResId = R.string.signal_channel
            entriesResId = R.array.channels_array
        }

        // Reuses SpeedItemDef with steps of 5, and setWireShift clamps to ±70. For example,
        // pressing next at 70 gives 75, which is stored as 70.
        val dockingShift = object : SpeedItemDef(wireShiftArg.toInt()) {
            override fun prevCallback() {
                this@menuDefinition.setWireShift(value - 5)
                value = wireShiftArg.toInt()

            }

            override fun nextCallback() {
                this@menuDefinition.setWireShift(value + 5)
                value = wireShiftArg.toInt()
            }

            override fun getValue(): String {
                // Shows the shift in millimetres instead of a bare number.
                return "$value mm"
            }
        }.apply {
            idType = 4
            titleResId = R.string.docking_shift
        }

        // Spinner index 0 clears bit 0x4000, and any other index sets it.
        val vtc5Battery = object : SpinnerItemDefs(if(vtc5Battery) 1 else 0) {
            override fun callback() {
                if (value == 0)
                    this@menuDefinition.disableVtc5Battery()
                else
                    this@menuDefinition.enableVtc5Battery()

            }
        }.apply{
            idType = 7
            titleResId = R.string.battery_type
            entriesResId = R.array.battery_type_array
        }


        // The order of these add calls sets the order of the returned list.
        add(vtc5Battery)
        add(schedule)
        add(diyAreaArea)
        add(rainSensor)
        add(workmodeAuto)
        add(airMarker)
        add(bladeHighRpm)
        add(spiral)
        add(gyro)
        add(safetyLift)
        add(motionSensor)
        add(password)
        add(speed)
        add(wireDistance)
        add(channel)
        add(dockingShift)

        add(vtc5Battery)

    }
}
