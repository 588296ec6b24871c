/*
 * Holds one robot's configuration: a model string, numeric limits and counts, a packed configFlags
 * bitmask, and one constructor boolean per optional sensor. Derived properties re-read configFlags
 * on every access, so assigning the mutable configFlags changes them at once. Radar and lift
 * summaries combine only the constructor booleans. Some features count as present when their bit
 * is clear rather than set.
 */
package it.valsavik.ambrogiolibrary.robots.programmers.config.r4000

import android.util.Log

data class RobotConfig(
    var modelType     : String = "",
    var configFlags   : Int = 0,
    var sensorsMask   : Int = 0,
    var areaDimension : Int = 0,
    var nAreas        : Int = 0,
    var grassSensorMax: Int = 0,
    var grassSensorMin: Int = 0,
    var grassSensorStep: Int = 0,
    var cycleLimit    : Int = 0,
    var desiredSpeedMin: Int = 0,
    var desiredSpeedMax: Int = 0,
    val hasLBump      : Boolean = false,
    val hasRBump      : Boolean = false,
    val hasMBump      : Boolean = false,
    val hasBBump      : Boolean = false,
    val hasMotionSensor: Boolean = false,
    val hasLid: Boolean = false,
    val hasFrontLeftRadar: Boolean = false,
    val hasFrontRightRadar: Boolean = false,
    val hasBackLeftRadar: Boolean = false,
    val hasBackRightRadar: Boolean = false,
    val hasFrontLeftLift: Boolean = false,
    val hasFrontRightLift: Boolean = false,
    val hasBackLeftLift: Boolean = false,
    val hasBackRightLift: Boolean = false,
    val hasAirMarker: Boolean = false,
    val hasFrontMiddleRadar: Boolean = false,
    var hasAtomizer: Boolean = false,
) {
    companion object {
        /**
         * Base motor count; motorCount adds the blade motors to it.
         */
        const val DEFAULT_MOTOR_COUNT = 2
    }

    fun getBackCoilCount(): Int {
        // Logs the masked 0x08 value (0 or 8), not the final count.
        Log.d("ROBOTCFG ", " BACK %d".format(configFlags and 0x08))
        // The 0x10 bit takes priority over 0x08: flags 0x18 give 2, 0x08 gives 1, and neither bit
        // gives 0.
        return if (0x10 and configFlags != 0) 2 else if (configFlags and 0x08 != 0) 1 else 0
    }

    val isZR                  : Boolean get() = configFlags and 0x20000000  == 0x20000000
    /**
     * Bit 0x04 selects 3 blades, otherwise 1, so motorCount is 5 or 3.
     */
    val bladeCount            : Int get()     = if(configFlags and 4 != 0) 3 else 1
    val motorCount            : Int get()        = DEFAULT_MOTOR_COUNT + bladeCount
    val hasBladeHeight        : Boolean get() = configFlags and 0x20 == 0x20
    val hasDisplay            : Boolean get() = configFlags and 0x01 != 0
    val hasConnect            : Boolean get() = configFlags and 0x02 != 0
    /**
     * Inverted bit: smart coverage is reported when 0x1000 is clear.
     */
    val hasSmartCoverage      : Boolean get() = configFlags and 0x1000 == 0
    val hasAmico              : Boolean get() = configFlags and 0x0400 != 0
    val hasCurveOnBounce      : Boolean get() = configFlags and 0x10000 != 0
    /**
     * Present when bit 0x01 is clear, so this and hasSecurityLock are always the opposite of
     * hasDisplay.
     */
    val hasLockKeyboard       : Boolean get() = configFlags and 0x01 == 0
    val hasSecurityLock       : Boolean get() = configFlags and 0x01 == 0
    /**
     * Same bit that makes getBackCoilCount return 2.
     */
    val hasFrontBackCoils     : Boolean get() = configFlags and 0x10 != 0
    val hasGrassSensors       : Boolean get() = configFlags and 0x40000 != 0
    /**
     * Stored at construction and fixed at 2; configFlags does not affect it.
     */
    val frontCoilCount        : Int = 2
    val hasBleMarker          : Boolean get() = configFlags and 0x01_00 == 0x01_00
    val hasGpsWire            : Boolean get() = configFlags and 0x0200  != 0
    /**
     * Inverted bit: a receiver is reported when 0x200000 is clear.
     */
    val hasReceiver           : Boolean get() = configFlags and 0x20_0000 == 0
    /**
     * Same bit as bladeCount, so this is true exactly when bladeCount is 3.
     */
    val hasThreeBlades        : Boolean get() = configFlags and 4 == 4
    val hasTeam               : Boolean get() = configFlags and 0x8000 == 0x8000
    val hasReduceMenu         : Boolean get() = configFlags and 0x20000 != 0
    /**
     * True if any of the five radar flags is set.
     */
    val hasRadar              : Boolean get() = hasBackLeftRadar || hasFrontLeftRadar || hasBackRightRadar || hasFrontRightRadar || hasFrontMiddleRadar
    val hasWireDistanceLimit  : Boolean get() = configFlags and 0x4000 == 0x4000
    val hasFrontRotators      : Boolean get() = configFlags and 0x8000000 == 0x8000000
    val hasFrontBackRotators  : Boolean get() = configFlags and 0x10000000 == 0x10000000
    val is4WD                 : Boolean get() = configFlags and 0x4000000 == 0x4000000
    val hasCcvReturn          : Boolean get() = configFlags and 0x800000 != 0
    val hasRetryChargeOnSchedule: Boolean get() = configFlags and 0x1000000 != 0
    val hasRecallOnWire       : Boolean get() = configFlags and 0x2000000 != 0
    /**
     * True only with a front-left lift and no front-right lift; the back lifts are not checked.
     */
    val singleLift            : Boolean get() = hasFrontLeftLift && !hasFrontRightLift
    val hasVTC5BatterySupport : Boolean get() = configFlags and 0x40000000 == 0x40000000
    val hasFrontRadars        : Boolean get() = hasFrontLeftRadar || hasFrontMiddleRadar || hasFrontRightRadar
    val hasBackRadars         : Boolean get() = hasBackLeftRadar || hasBackRightRadar

}
