/*
 * Groups four optional thing alarms for a robot and tells whether its infinity plan counts as in
 * effect.
 */
package com.zaldetec.valdalor.commons.definitions

data class RobotAlarms(
    var data_th: ThingAlarm? = null,
    var robot_state: ThingAlarm? = null,
    var connection_state: ThingAlarm? = null,
    var infinity_plan_status: ThingAlarm? = null
) {
    fun isInfinityPlan(): Boolean {
        // Active or pending both count; a null alarm or any other state gives false.
        return this.infinity_plan_status?.state == ACTIVE || this.infinity_plan_status?.state == PENDING
    }

    companion object {
        const val UNKNOWN = 0
        const val ACTIVE = 1
        const val EXPIRED = 2
        const val DEACTIVE = 3
        const val PENDING = 4
    }
}
