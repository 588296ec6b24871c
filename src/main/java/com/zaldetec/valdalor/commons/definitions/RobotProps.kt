/*
 * Holds one optional, reassignable geofence_location_counter that defaults to null.
 */
package com.zaldetec.valdalor.commons.definitions

data class RobotProps(var geofence_location_counter: ThingProps? = null)
