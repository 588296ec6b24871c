/*
 * Wraps one Syslog.Event as a data-binding observable for a timeline row, exposing formatted start
 * time, elapsed duration, status, error description and battery readings. Duration is computed
 * once at construction, from the event timestamp to dateStop when given and otherwise to the
 * current time, so it does not advance afterwards. Measure-based text properties fall back to a
 * dash placeholder when the measure or the current is absent.
 */
package it.valsavik.ambrogiolibrary.syslog

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.valdalor.syslogreport.model.Syslog
import com.zaldetec.valdalor.commons.asDateString
import com.zaldetec.valdalor.commons.fromRobot
import com.zaldetec.valdalor.commons.trac.ErrorLogXmlParser

import java.util.Date
import java.util.Locale

import kotlin.math.abs

class SyslogEvent(val source: Syslog.Event, dateStop: Int? = null
) : BaseObservable() {

    @get:Bindable
    val isError = source.error

    @get:Bindable
    val startTime = source.timestamp.fromRobot().asDateString()

    @get:Bindable
    val duration = calcDuration(dateStop)

    @get:Bindable
    val startTimeAsText = source.timestamp.fromRobot().asDateString()

    @get:Bindable
    val status = source.state

    @get:Bindable
    val errorDetail: String
        get() = if (isError) {
            // Looks up the status code in the error table for the device locale's country; a
            // missing description shows as empty text.
            ErrorLogXmlParser.getError(this.status, Locale.getDefault().country).description ?: ""
        } else {
            ""
        }

    @get:Bindable
    val measure: Syslog.Measure
        get() = source.measure ?: Syslog.Measure()

    @get:Bindable
    val battery: String
        get() = if (source.measure != null) {
            // Battery is stored in thousandths, so 12500 is shown as "12.50 V" (decimal separator
            // per the default locale).
            String.format("%.2f V", source.measure!!.battery / 1000.0f)
        } else {
            "------"
        }

    @get:Bindable
    val batteryCurrent: String
        get() = if (source.measure?.battery_current != null) {
            String.format("%.2f A", source.measure!!.battery_current!! / 1000.0f)
        } else {
            "------"
        }

    private fun calcDuration(dateStop: Int?): String {
        val stopDate = if (dateStop != null) {
            dateStop.fromRobot()
        } else {
            Date().time
        }

        // abs keeps the result positive even when the stop precedes the start, and the
        // milliseconds are truncated to whole seconds.
        val duration = (stopDate - source.timestamp.fromRobot())
        return formatDuration(abs(duration) / 1000)
    }

    private fun formatDuration(time: Long): String {
        // Higher units are dropped only when zero: 90061 s gives "1 g 1 h 1 m 1 s", 3725 s gives
        // "1 h 2 m 5 s" and 65 s gives "1 m 5 s".
        val daysUnsigned = time / (60 * 60 * 24)
        val hoursUnsigned = time % (60 * 60 * 24) / 3600
        val minutesUnsigned = time % 3600 / 60

        val seconds = time % 60

        return if (daysUnsigned > 0) {
            "$daysUnsigned g $hoursUnsigned h $minutesUnsigned m $seconds s"
        } else {
            if (hoursUnsigned > 0) {
                "$hoursUnsigned h $minutesUnsigned m $seconds s"
            } else {
                "$minutesUnsigned m $seconds s"
            }
        }
    }
}
