/*
 * Exposes one robot's realtime-database record as LiveData streams. setImei posts a child
 * reference into ref, and thing switches to a ThingLiveData built from that reference. Most public
 * streams map thing's Result to a derived value and fall back to a default when the result is not
 * Success. The property getters and isInfinityActive read thing's current value synchronously and
 * return false until a value has arrived. Because setImei uses postValue, the new reference
 * reaches ref later on the main thread, so reads made right after the call still see the previous
 * state.
 */
package com.zaldetec.valdalor.commons.firebase

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap

import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.FirebaseDatabase
import com.zaldetec.valdalor.commons.connect.RobotEntities
import com.zaldetec.valdalor.commons.definitions.ThingRobot

class FirebaseIoTController(imei: String? = null) {

    private val db = FirebaseDatabase.getInstance()
        .reference
    private val ref = MutableLiveData<DatabaseReference>()

    init {
        setImei(imei)
    }

    val thing = ref.switchMap {
        ThingLiveData(it)
    }

    val status = thing.map {
        if (it is Result.Success) {
            it.data.alarms?.robot_state?.let { robotState ->
                RobotEntities.Status(
                    robotState.state,
                    robotState.ts,
                    try {
                        // msg is parsed as an integer code, and a missing or non-numeric msg
                        // becomes 0 (for example "abc" gives 0).
                        robotState.msg?.toInt() ?: 0
                    } catch (ex: Throwable) {
                        0
                    }
                )
            }
        } else {
            null
        }
    }
    /**
     * Every emitted result yields a Position, with (0.0, 0.0) standing in when the result failed
     * or robot_state is missing.
     */
    val position: LiveData<RobotEntities.Position> = thing.switchMap {
        liveData {
            val position = if (it is Result.Success) {
                it.data.alarms?.robot_state?.let { robotState ->
                    RobotEntities.Position(robotState.lat, robotState.lng)
                } ?: RobotEntities.Position(0.0, 0.0)
            } else {
                RobotEntities.Position(0.0, 0.0)
            }
            emit(position)
        }
    }

    val expirationDate = thing.map {
        if (it is Result.Success) {
            it.data.attrs?.expiration_date
        } else {
            null
        }
    }

    // Locations with a network fix are not reported as tracked positions
    val lastTrackedPosition = thing.map {
        if (it is Result.Success) {
            it.data.loc?.let { loc ->
                if (loc.fixType != "network") {
                    RobotEntities.Position(loc.lat, loc.lng)
                } else {
                    null
                }
            }
        } else {
            null
        }
    }

    /**
     * The pair holds the record key and the online flag, and a failed result gives an empty key
     * and false.
     */
    val connected = thing.map {
        toConnectionState(it)
    }

    val isOnline = thing.map {
        toConnectionState(it).second
    }

    val availableFunctions = thing.switchMap {
        liveData {
            emit(toAvailableFunctions(it))
        }
    }
    /**
     * The emitted result is ignored here; supportCloudMap reads thing.value, which already holds
     * the result being mapped.
     */
    val cloudMapAvailability = thing.map {
        supportCloudMap
    }
    val infinitySupported = thing.map {
        if (it is Result.Success) {
            it.data.infinitySupport
        } else {
            false
        }
    }

    /**
     * A null or empty imei posts null, and the update is delivered asynchronously on the main
     * thread.
     */
    fun setImei(imei: String?) {
        ref.postValue(imei?.toRef(db))
    }

    val onLine: Boolean
        get() {
            return thing.value?.let {
                toConnectionState(it).second
            } ?: false
        }

    val supportTeam: Boolean
        get() {
            return thing.value?.let {
                toTeamSupported(it)
            } ?: false
        }

    val supportCloudMap: Boolean
        get() {
            return thing.value?.let {
                toCloudMapSupported(it)
            } ?: false
        }

    fun isInfinityActive(): Boolean {
        return thing.value?.let {
            toInfinityActive(it)
        } ?: false
    }

    val cloudMapActive: Boolean
        get() {
            return thing.value?.let {
                toCloudMapActive(it)
            } ?: false
        }

    private fun toConnectionState(it: Result<ThingRobot>): Pair<String, Boolean> {
        return if (it is Result.Success) {
            // The robot counts as online unless connection_state.state is exactly 0, so missing
            // alarms or a missing connection state both count as online.
            it.data.key to (it.data.alarms == null || it.data.alarms?.connection_state == null || it.data.alarms?.connection_state?.state != 0)
        } else {
            "" to false
        }
    }

    private fun toCloudMapSupported(it: Result<ThingRobot>): Boolean {
        return if (it is Result.Success) {
            it.data.cloudMapSupported
        } else {
            false
        }
    }

    /**
     * It is internal so tests can call it directly, and a non-Success result yields 0.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PRIVATE)
    internal fun toAvailableFunctions(it: Result<ThingRobot>): Int {
        return if (it is Result.Success) {
            it.data.availableFunctions
        } else {
            0
        }
    }

    private fun toCloudMapActive(it: Result<ThingRobot>): Boolean {
        return if (it is Result.Success) {
            // Cloud map counts as active when either the cloud map flag or the team configuration
            // flag is set.
            it.data.cloudMapActive || it.data.teamConfigured
        } else {
            false
        }
    }

    private fun toTeamSupported(it: Result<ThingRobot>): Boolean {
        return if (it is Result.Success) {
            it.data.teamSupported
        } else {
            false
        }
    }

    private fun toInfinityActive(it: Result<ThingRobot>): Boolean {
        return if (it is Result.Success) {
            it.data.alarms?.isInfinityPlan() == true
        } else {
            false
        }
    }
}
