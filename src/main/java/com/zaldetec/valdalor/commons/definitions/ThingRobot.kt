/*
 * Models a robot's stored record and derives its capabilities from the values in attrs. The team
 * and cloud-map getters read bits of the config flags, and the has* getters test
 * availableFunctions against the companion masks. Each attribute value is converted with toInt
 * inside try, so a missing or unparsable value reads as false or 0 instead of throwing.
 */
package com.zaldetec.valdalor.commons.definitions

data class ThingRobot(
        var createdOn: String = "",
        var key: String = "",
        var lastCommunication: String = "",
        var lastSeen: String = "",
        var locUpdated: String = "",
        var name: String = "",
        var storage: Int = 0,
        var varBillingPlanCode: String = "",
        var connected: Boolean = false,
        var loc: ThingLoc? = null,
        var attrs: RobotAttrs? = null,
        var alarms: RobotAlarms? = null,
        var properties: RobotProps? = null
) {
    val teamSupported: Boolean
        get() = try {
            // True only when bit 0x8000 is set: a value of 0x9000 gives true and 0x1000 gives
            // false. With attrs or the value missing, null never equals 0x8000, so the result is
            // false.
            attrs?.config_flags?.value?.toInt()?.and(0x8000) == 0x8000
        } catch (_: Exception) {
            false
        }

    // A cleared 0x1000 config flag means cloud maps are supported; no flags means unsupported
    val cloudMapSupported: Boolean
        get() = try {
            attrs?.config_flags?.value?.toInt()?.and(0x1000)?.let { it != 0x1000 } ?: false
        } catch (_: Exception) {
            false
        }

    val teamConfigured: Boolean
        get() = try {
            attrs?.hasTeamKey ?: false
        } catch (_: Exception) {
            false
        }

    val cloudMapActive: Boolean
        get() = try {
            attrs?.map_key?.value != null
        } catch (_: Exception) {
            false
        }

    /**
     * Because && binds tighter than ||, this is true when cloud maps are unsupported, when a map
     * key exists, or when a team key is set.
     */
    val cloudMapConfigured: Boolean
        get() = teamSupported && teamConfigured || !cloudMapSupported || cloudMapActive || teamConfigured

    /**
     * True if either feature bit says the robot supports it.
     */
    val infinitySupport: Boolean
        get() = teamSupported || cloudMapSupported

    val availableFunctions: Int
        get() = try {
            // A missing or unparsable value gives 0, which makes every has* getter below false.
            attrs?.available_functions?.value?.toInt() ?: 0
        } catch (_: Exception) {
            0
        }

    /**
     * Like the getters below, a missing value reads as false here.
     */
    val hasBorderCut: Boolean
        get() = (availableFunctions and BORDER_CUT) != 0

    val hasChargeNow: Boolean
        get() = (availableFunctions and CHARGE_NOW) != 0

    val hasChargeUntil: Boolean
        get() = (availableFunctions and CHARGE_UNTIL) != 0

    val hasKeepOut: Boolean
        get() = (availableFunctions and KEEP_OUT) != 0

    val hasSetProfile: Boolean
        get() = (availableFunctions and SET_PROFILE) != 0

    val hasTracePosition: Boolean
        get() = (availableFunctions and TRACE_POSITION) != 0

    val hasWorkNow: Boolean
        get() = (availableFunctions and WORK_NOW) != 0

    val hasWorkUntil: Boolean
        get() = (availableFunctions and WORK_UNTIL) != 0

    /**
     * Each mask is one bit of availableFunctions: a value of 0x0042 sets WORK_NOW and CHARGE_NOW
     * only.
     */
    companion object {
        @Suppress("unused")
        const val BORDER_CUT = 0x0100
        @Suppress("unused")
        const val CHARGE_NOW = 0x0002
        @Suppress("unused")
        const val CHARGE_UNTIL = 0x0004
        @Suppress("unused")
        const val KEEP_OUT = 0x0008
        @Suppress("unused")
        const val SET_PROFILE = 0x0010
        @Suppress("unused")
        const val TRACE_POSITION = 0x0020
        @Suppress("unused")
        const val WORK_NOW = 0x0040
        @Suppress("unused")
        const val WORK_UNTIL = 0x0080
    }
}
