/*
 * Holds a robot's attributes as separate nullable ThingAttr slots and derives two quick checks
 * from them.
 */
package com.zaldetec.valdalor.commons.definitions

/**
 * Every slot is mutable and defaults to null, so RobotAttrs() starts fully empty, and equals or
 * copy cover every slot.
 */
data class RobotAttrs(
    var robot_client1: ThingAttr? = null,
    var robot_client2: ThingAttr? = null,
    var robot_client3: ThingAttr? = null,
    var robot_client4: ThingAttr? = null,
    var robot_client5: ThingAttr? = null,
    var config_flags: ThingAttr? = null,
    var flags: ThingAttr? = null,
    var program_id: ThingAttr? = null,
    var program_version: ThingAttr? = null,
    var expiration_date: ThingAttr? = null,
    var map_updates: ThingAttr? = null,
    var map_latitude: ThingAttr? = null,
    var map_longitude: ThingAttr? = null,
    var map_scale: ThingAttr? = null,
    var map_width: ThingAttr? = null,
    var robot_serial: ThingAttr? = null,
    var available_functions: ThingAttr? = null,
    var infinity_expiration_date: ThingAttr? = null,
    var team_key: ThingAttr? = null,
    var map_key: ThingAttr? = null,
    var apn: ThingAttr? = null
) {
    /**
     * False when team_key is null, when its value is null, or when that value is empty.
     */
    val hasTeamKey: Boolean
        get() = team_key?.value?.isNotEmpty() ?: false

    /**
     * Checks only whether the five client slots are null; a present slot with an empty value still
     * counts.
     */
    val emptyClients: Boolean
        get() = robot_client1 == null
                && robot_client2 == null
                && robot_client3 == null
                && robot_client4 == null
                && robot_client5 == null
}
