/*
 * Counts the left and right stop flags of a wheel error into the per-event stats behind the
 * reference and into the report-wide stats. Each wheel's GenericMotorStats is created on first
 * use.
 */
package it.valsavik.ambrogiolibrary.database.model.syslog

import com.valdalor.syslogreport.model.Syslog
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols.Syslog.WheelError

import kotlin.jvm.internal.Ref

internal class WheelErrorHandler(private val stateStats: Ref.ObjectRef<Syslog.Stats>, private val syslogDoc: Syslog.Syslog): Function1<WheelError, Unit> {
    override fun invoke(ntf: WheelError) {
        if (stateStats.element.left_wheel == null) {
            stateStats.element.left_wheel = Syslog.GenericMotorStats()
        }
        if (syslogDoc.stats.left_wheel == null) {
            syslogDoc.stats.left_wheel = Syslog.GenericMotorStats()
        }
        // Each side is counted twice, once per stats object. Left flags 0x03 add one to
        // t_motor_count and t_driver_count in both.
        MotorErrorCounter(ntf.lstop_flagsArg, stateStats.element.left_wheel!!)
        MotorErrorCounter(ntf.lstop_flagsArg, syslogDoc.stats.left_wheel!!)
        if (stateStats.element.right_wheel == null) {
            stateStats.element.right_wheel = Syslog.GenericMotorStats()
        }
        if (syslogDoc.stats.right_wheel == null) {
            syslogDoc.stats.right_wheel = Syslog.GenericMotorStats()
        }
        // The right wheel is handled the same way from rstop_flags, independently of the left.
        MotorErrorCounter(ntf.rstop_flagsArg, stateStats.element.right_wheel!!)
        MotorErrorCounter(ntf.rstop_flagsArg, syslogDoc.stats.right_wheel!!)
    }
}
