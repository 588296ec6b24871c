/*
 * Closes the event being built. It turns the summed samples in the per-event stats into averages,
 * attaches measure, stats and motor info to the event, and appends the event to the syslog
 * document. It then resets every shared reference so the next event starts empty. The references
 * are shared with the code that fills them, so each sample counter must match the number of values
 * summed into its average.
 */
package it.valsavik.ambrogiolibrary.database.model.syslog

import com.valdalor.syslogreport.model.Syslog

import kotlin.jvm.internal.Ref
import kotlin.math.max

internal class EventFinisher(
        private val currentEvent: Ref.ObjectRef<Syslog.Event?>,
        private val stateStats: Ref.ObjectRef<Syslog.Stats>,
        private val gsmSampleIndex: Ref.IntRef,
        private val gpsSampleCount: Ref.IntRef,
        private val currentsSampleCount: Ref.IntRef,
        private val signalSampleCount: Ref.IntRef,
        private val currentMeasure: Ref.ObjectRef<Syslog.Measure?>,
        private val currentMotorsInfo: MutableList<Syslog.MotorInfo>,
        private val syslogDoc: Syslog.Syslog
): Function0<Unit> {
    override fun invoke() {
        val currentLocalEvent = currentEvent.element
        // With no event open the call does nothing, and the sums and counters stay as they are.
        if (currentLocalEvent != null) {
            (stateStats.element.gsmStats)?.apply {
                // max(1, n) avoids dividing by zero, so with no samples the sum is left as it is.
                // With three samples summing to 150 the average becomes 50, and integer division
                // drops any remainder.
                dbm.avg /= max(1, this@EventFinisher.gsmSampleIndex.element)
                connection.avg /= max(1, this@EventFinisher.gsmSampleIndex.element)
            }
            stateStats.element.gpsStats?.apply {
                avg /= max(1, this@EventFinisher.gpsSampleCount.element)
            }
            stateStats.element.left_wheel?.apply {
                currentAvg /= max(1, this@EventFinisher.currentsSampleCount.element)
            }
            stateStats.element.right_wheel?.apply {
                currentAvg /= max(1, this@EventFinisher.currentsSampleCount.element)
            }
            stateStats.element.middle_blade?.apply {
                currentAvg /= max(1, this@EventFinisher.currentsSampleCount.element)
            }
            stateStats.element.signal?.apply {
                left_coil.max_avg /= max(1, this@EventFinisher.signalSampleCount.element)
                right_coil.max_avg /= max(1, this@EventFinisher.signalSampleCount.element)
            }
            currentLocalEvent.measure = currentMeasure.element
            currentLocalEvent.stats = stateStats.element
            if (currentMotorsInfo.isNotEmpty()) {
                // An empty list is not attached, which leaves motorsInfo at whatever the event
                // already held. A copy is stored, since the live list goes on collecting for the
                // next event.
                currentLocalEvent.motorsInfo = ArrayList(currentMotorsInfo)
            }
            // A fresh Stats object replaces the old one rather than clearing it, because the
            // finished event keeps a reference to the old one.
            syslogDoc.events.add(currentLocalEvent)
            currentEvent.element = null
            currentMeasure.element = null
            stateStats.element = Syslog.Stats()
            gsmSampleIndex.element = 0
            currentsSampleCount.element = 0
            gpsSampleCount.element = 0
            signalSampleCount.element = 0
        }
    }
}
