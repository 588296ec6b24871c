/*
 * Counts the stop flags of a blade error notification into motor statistics, once in the per-event
 * stats held through the reference and once in the report-wide stats of the syslog document. Each
 * GenericMotorStats is created on first use.
 */
package it.valsavik.ambrogiolibrary.database.model.syslog

import com.valdalor.syslogreport.model.Syslog
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols.Syslog.BladeError

import kotlin.jvm.internal.Ref

/**
 * The stats reference is read on each call, so a caller that swaps the Stats object behind it gets
 * the counts in the new one.
 */
internal class BladeErrorHandler(private val stateStats: Ref.ObjectRef<Syslog.Stats>, private val syslogDoc: Syslog.Syslog): Function1<BladeError, Unit> {
    override fun invoke(ntf: BladeError) {
        // Index 1 goes to left_blade and index 2 to right_blade in both places. Any other index,
        // such as 0 or 3, goes to middle_blade in the event stats only and leaves the report stats
        // untouched.
        when (ntf.indexArg) {
            1.toByte() -> {
                if (stateStats.element.left_blade == null) {
                    stateStats.element.left_blade = Syslog.GenericMotorStats()
                }
                if (syslogDoc.stats.left_blade == null) {
                    syslogDoc.stats.left_blade = Syslog.GenericMotorStats()
                }
                MotorErrorCounter(ntf.stop_flagsArg, stateStats.element.left_blade!!)
                MotorErrorCounter(ntf.stop_flagsArg, syslogDoc.stats.left_blade!!)
            }
            2.toByte() -> {
                if (stateStats.element.right_blade == null) {
                    stateStats.element.right_blade = Syslog.GenericMotorStats()
                }
                if (syslogDoc.stats.right_blade == null) {
                    syslogDoc.stats.right_blade = Syslog.GenericMotorStats()
                }
                MotorErrorCounter(ntf.stop_flagsArg, stateStats.element.right_blade!!)
                MotorErrorCounter(ntf.stop_flagsArg, syslogDoc.stats.right_blade!!)
            }
            else -> {
                if (stateStats.element.middle_blade == null) {
                    stateStats.element.middle_blade = Syslog.GenericMotorStats()
                }
                MotorErrorCounter(ntf.stop_flagsArg, stateStats.element.middle_blade!!)
            }
        }
    }
}
