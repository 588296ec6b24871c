/*
 * Kotlin extensions on Robot4000 that send protocol commands through command() and interpret the
 * replies, plus lookups that turn a CAN id into a label. The boot helpers only send a command, and
 * their replies are discarded. BackendVersion and CheckPositionStatus cast each reply to the
 * expected type and reduce it to an Int or a PositionStatus. getDeviceName and getDeviceRealName
 * map the same set of CAN ids. The first gives a localized string resource and the second a fixed
 * English label.
 */
package it.valsavik.ambrogiolibrary.ktx

import android.content.Context
import android.view.View

import com.zaldetec.valdalor.commons.definitions.protocols.am4000.common.protocols.Boot
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols.MapFile
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols.v4.Backend

import it.valsavik.ambrogiolibrary.R
import it.valsavik.ambrogiolibrary.robots.modelli.Robot4000

const val MAX_SUPPORTED_PDB_VERSION = 5
const val MIN_SUPPORTED_PDB_VERSION = 2
const val MIN_SUPPORTED_BACKEND_VERSION = 2


fun Robot4000.reset() {
    command(Boot.Reset())
}

fun Robot4000.run() {
    command(Boot.Run())
}


/**
 * Starts at -1 and keeps it when the reply is null or any exception is thrown, such as a failed
 * cast or conversion. The exception is printed and swallowed, so callers only ever see -1, never
 * an error.
 */
fun Robot4000.BackendVersion(): Int {
    var v = -1
    try {
        val version: Backend.GetVersion? = this.command(Backend.GetVersion()) as Backend.GetVersion?
        if (version != null) v = version.versionRep.toInt()
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }
    return v
}


/**
 * Unlike BackendVersion, nothing is caught here, so an exception from command() or a reply of
 * another type (ClassCastException on the cast) reaches the caller. A null reply returns
 * NOT_SUPPORTED before the header is read.
 */
fun Robot4000.CheckPositionStatus(): PositionStatus {
    val header3: MapFile.QueryHeader? =
        this.command(MapFile.QueryHeader()) as MapFile.QueryHeader?
            ?: return PositionStatus.NOT_SUPPORTED


    // The checks run in order. A header with latitude 0 and longitude 12 gives MAP_NOT_INITIALIZES
    // even if a goal coordinate is 32767, because the origin test wins. A non-zero origin with
    // goal row 32767 (Short.MAX_VALUE) gives POSITION_NOT_SETTLED.
    if (header3!!.origin_latitudeReps == 0 || header3.origin_longitudeReps == 0)
        return PositionStatus.MAP_NOT_INITIALIZES
    else if (header3.goal_rowReps == 32767.toShort() || header3.goal_colReps == 32767.toShort())
        return PositionStatus.POSITION_NOT_SETTLED
    else return PositionStatus.POSITION_SETTLED
}


/**
 * Convenience overload that resolves the label through the view's own context.
 */
fun getDeviceName(view: View, canId: Int): String {
    return getDeviceName(view.context, canId)
}

/**
 * Each known CAN id picks its own string resource, and any other id, for example 104, falls back
 * to R.string.unknown.
 */
fun getDeviceName(context: Context, canId: Int): String =
    when (canId) {
        100 -> context.getString(R.string.display)
        102 -> context.getString(R.string.connect)
        103 -> context.getString(R.string.inductive_charge)
        105 -> context.getString(R.string.receiverleft)
        106 -> context.getString(R.string.receiverright)
        8 -> context.getString(R.string.brushelessblade_center)
        9 -> context.getString(R.string.brushelessblade_left)
        10 -> context.getString(R.string.brushelessblade_right)
        16 -> context.getString(R.string.quaddriver_left_front)
        17 -> context.getString(R.string.quaddriver_right_front)
        18 -> context.getString(R.string.quaddriver_left_back)
        19 -> context.getString(R.string.quaddriver_right_back)
        32 -> context.getString(R.string.radar_front_left)
        33 -> context.getString(R.string.radar_front_right)
        34 -> context.getString(R.string.radar_back_left)
        35 -> context.getString(R.string.radar_back_right)
        36 -> context.getString(R.string.radar_front_middle)
        37 -> context.getString(R.string.radar_left_front)
        38 -> context.getString(R.string.radar_left_middle)
        39 -> context.getString(R.string.radar_left_back)
        40 -> context.getString(R.string.radar_right_front)
        41 -> context.getString(R.string.radar_right_middle)
        42 -> context.getString(R.string.radar_right_back)
        else -> context.getString(R.string.unknown)
    }

/**
 * Covers the same ids as getDeviceName but returns fixed strings independent of locale. Id 103
 * gives "inductive", and any unlisted id gives "unknown".
 */
fun getDeviceRealName(canId: Int): String {
    return when (canId) {
        100 -> "display"
        102 -> "connect"
        103 -> "inductive"
        106 -> "receiver right"
        105 -> "receiver left"
        8 -> "brushelessblade center"
        9 -> "brushelessblade left"
        10 -> "brushelessblade right"
        16 -> "quaddriver front left"
        17 -> "quaddriver front right"
        18 -> "quaddriver back left"
        19 -> "quaddriver back right"
        32 -> "radar front left"
        33 -> "radar front right"
        34 -> "radar back left"
        35 -> "radar back right"
        36 -> "radar front middle"
        37 -> "radar left front"
        38 -> "radar left middle"
        39 -> "radar left back"
        40 -> "radar right front"
        41 -> "radar right middle"
        42 -> "radar right back"
        else -> "unknown"
    }
}
