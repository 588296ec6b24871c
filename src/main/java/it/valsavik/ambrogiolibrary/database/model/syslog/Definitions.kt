/*
 * Groups integer syslog codes into three nested objects: states, warnings and commands. The outer
 * class has no state or methods, so callers refer to a code by its full path, as in
 * Definitions.Warnings.BLADE_ERROR. SHUTDOWN is the only zero.
 */
package it.valsavik.ambrogiolibrary.database.model.syslog

class Definitions {

    /*
        States
     */
    object States {
        /**
         * Each code in the three groups other than SHUTDOWN falls between 9953 and 9999. No value
         * appears twice, so a code on its own tells which group and name it belongs to. Only 9976
         * and 9990 in that span are unused.
         */
        const val SHUTDOWN      = 0
        const val CYCLE_TIMEOUT = 9961
        const val CYCLE_END     = 9962
        const val AREA_DONE     = 9963
        const val RAIN          = 9999
        const val NO_RAIN       = 9998
    }

    /*
        Warnings
     */
    object Warnings {
        /**
         * The warnings are not listed in numeric order. Together they fill 9966–9975, 9977–9989
         * and 9991–9997.
         */
        const val WIRE_MARKER       = 9975
        const val AIR_MARKER        = 9967
        const val PATH              = 9971
        const val STOP_PRESSED      = 9972
        const val BLETAG            = 9974
        const val PUSH_ON_CHARGE    = 9983
        const val WIRE_SLIP         = 9977
        const val CURRENT_BUMP      = 9978
        const val LOOP              = 9982
        const val RAPID_RETURN      = 9980
        const val NAVIGATOR_BACKWARD= 9981
        const val BUMP              = 9979
        const val UNBLOCK           = 9973
        const val HALT              = 9987
        const val BLOCKED_ON_WIRE   = 9986
        const val HIGH_GRASS        = 9985
        const val CANx_ERROR        = 9984
        const val BATTERY_OVER_VOLTAGE = 9966
        const val BATTERY_HOT       = 9988
        const val ROTATION_SLIP     = 9989
        const val CHASM             = 9968
        const val NO_GRASS          = 9969
        const val PATH_ABORT        = 9970
        const val TILT_ERROR        = 9991
        const val FAILED_CHARGE     = 9992
        const val WHEEL_ERROR       = 9993
        const val BLADE_ERROR       = 9994
        const val LIFT_ERROR        = 9995
        const val COMPASS_ERROR     = 9996
        const val POSITION_ERROR    = 9997
    }

    /*
        Commands
     */
    object Commands {
        /**
         * The commands take 9953–9960 plus 9964 and 9965. These sit on either side of the state
         * codes 9961–9963.
         */
        const val PLAY              = 9954
        const val CHARGE_NOW        = 9953
        const val WORK_UNTIL        = 9964
        const val CHARGE_UNTIL      = 9965
        const val GO_AWAY           = 9955
        const val BORDER_CUT        = 9956
        const val GO_HOME_NOW       = 9957
        const val EXIT_NOW          = 9958
        const val CLOSED_AREA       = 9959
        const val KEEP_OUT          = 9960
    }
}
