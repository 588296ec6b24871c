/*
 * Holds one data-plan session entry: identifiers, start and end times as strings, and integer
 * duration and data volume.
 */
package com.zaldetec.valdalor.commons.definitions

data class DataPlanRecord(var id : String, var configId : String, var connectionId : String, var sessionStartTime : String, var sessionEndTime : String, var duration : Int, var dataVolume : Int)
