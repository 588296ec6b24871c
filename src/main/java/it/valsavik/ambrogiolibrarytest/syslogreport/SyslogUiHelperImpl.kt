/*
 * Turns a SyslogEvent into a colour and a display label for SyslogBaseHelper, resolving Android
 * resources through the supplied context. Both methods test isError first and then walk an if/else
 * chain over fixed status codes, and several codes share one colour. A status not matched gives
 * colour 0 and the label "UNKNOWN <status>". Some codes appear in only one chain: 9968 and 9969
 * have labels but no colour case, so they get colour 0.
 */
package it.valsavik.ambrogiolibrarytest.syslogreport

import android.content.Context
import com.zaldetec.valdalor.commons.trac.ErrorLogXmlParser
import it.valsavik.ambrogiolibrary.syslog.SyslogBaseHelper
import it.valsavik.ambrogiolibrary.syslog.SyslogEvent
import it.valsavik.ambrogiolibrary.syslog.SyslogUiHelper
import it.valsavik.ambrogiolibrarytest.R
import java.util.Locale

class SyslogUiHelperImpl(
    val context: Context,
    owner: SyslogUiHelper.SyslogUiHelperOwner
) : SyslogBaseHelper(owner) {

    override val showEventDetail: Boolean = true

    /**
     * Each branch calls the private getColor(Int) overload, because its argument is an Int
     * resource id. Since isError wins, an error event with status 5 gets syslog_error, not
     * syslog_working.
     */
    override fun getColor(event: SyslogEvent): Int {
        return if (event.isError) {
            getColor(R.color.syslog_error)
        } else if (event.status == 1) {
            // Status 1 shares syslog_others with 9999 and 9998 further down.
            getColor(R.color.syslog_others)
        }else if(event.status == 3) {
            getColor(R.color.syslog_charging)
        } else if (event.status == 4
                || event.status == 13
                || event.status == 2
                || event.status == 9963
                || event.status == 9962
                || event.status == 9961
                || event.status == 14) {
            // Seven codes (2, 4, 13, 14, 9961, 9962, 9963) share the pause colour, while getState
            // gives each a different label.
            getColor(R.color.syslog_pause)
        } else if (event.status == 5) {
            getColor(R.color.syslog_working)
        } else if (event.status == 6) {
            getColor(R.color.syslog_no_signal)
        } else if (event.status == 7) {
            getColor(R.color.syslog_go_to_station)
        } else if (event.status == 8) {
            getColor(R.color.syslog_go_to_area)
        } else if (event.status == 9) {
            getColor(R.color.syslog_border_cut)
        } else if (event.status == 12) {
            getColor(R.color.syslog_no_gps_signal)
        } else if(event.status == 0) {
            getColor(R.color.syslog_shut_down)
        } else if(event.status == 9999
                || event.status == 9998) {
            getColor(R.color.syslog_others)
        } else if(event.status == 9960
                || event.status == 9959
                || event.status == 9958
                || event.status == 9957
                || event.status == 9955
                || event.status == 9954
                || event.status == 9964
                || event.status == 9956
                || event.status == 9965
        ) {
            // Nine codes share the command colour, each with its own label in getState.
            getColor(R.color.syslog_command)
        } else if (event.status == 9992) {
            // 9992 uses the error colour even when isError is false. Anything unmatched returns 0,
            // which as an ARGB colour is fully transparent.
            getColor(R.color.syslog_error)
        } else 0
    }

    override fun getState(event: SyslogEvent): String {
        // This is the country code of the default locale. It is passed to
        // ErrorLogXmlParser.findTitle for error titles, and a null title becomes an empty string.
        val currentLang = Locale.getDefault().country
        return if (event.isError) {
            // Error states titles from ErrorLog
            ErrorLogXmlParser.findTitle(event.status, currentLang) ?: ""
        } else if (event.status == 2) {
            getString(R.string.robot_status_pause_while_charging)
        } else if(event.status == 3) {
            getString(R.string.robot_status_charge)
        } else if (event.status == 1) {
            getString(R.string.robot_status_charge_manual)
        } else if (event.status == 4) {
            getString(R.string.robot_status_pause)
        } else if (event.status == 5) {
            getString(R.string.robot_status_work)
        } else if (event.status == 6) {
            getString(R.string.robot_status_no_signal)
        } else if (event.status == 7) {
            getString(R.string.robot_status_goto_station)
        } else if (event.status == 8) {
            getString(R.string.robot_status_goto_area)
        } else if (event.status == 9) {
            getString(R.string.robot_status_border_cut)
        } else if (event.status == 14) {
            getString(R.string.robot_status_done)
        } else if (event.status == 9963) {
            getString(R.string.robot_status_area_done)
        } else if (event.status == 9961) {
            getString(R.string.robot_status_cycle_timeout)
        } else if (event.status == 9962) {
            getString(R.string.robot_status_cycle_end)
        } else if (event.status == 13) {
            getString(R.string.robot_status_work_standby)
        } else if (event.status == 12) {
            getString(R.string.robot_status_no_gps)
        } else if (event.status == 0) {
            getString(R.string.robot_status_shutdown)
        } else if (event.status == 9999) {
            getString(R.string.robot_status_raining)
        } else if (event.status == 9998) {
            getString(R.string.robot_status_no_raining)
        } else if (event.status == 9960) {
            getString(R.string.keep_out)
        } else if (event.status == 9959) {
            getString(R.string.closed_area)
        } else if (event.status == 9958) {
            getString(R.string.work)
        } else if (event.status == 9957) {
            getString(R.string.charge)
        } else if (event.status == 9955) {
            getString(R.string.go_away)
        } else if (event.status == 9954) {
            getString(R.string.start_stop_button)
        } else if (event.status == 9964) {
            getString(R.string.work_until)
        } else if (event.status == 9965) {
            getString(R.string.charge_until)
        } else if (event.status == 9956) {
            getString(R.string.border_cut)
        } else if (event.status == 9968) {
            getString(R.string.chasm)
        } else if (event.status == 9969) {
            getString(R.string.no_grass)
        } else if (event.status == 9992) {
            // Unmatched codes fall through to a string that is not localized. For example, status
            // 42 gives "UNKNOWN 42".
            getString(R.string.charge_failed)
        } else {
            "UNKNOWN ${event.status}"
        }
    }

    /**
     * Labels are resolved through the stored context, so they follow that context's configuration
     * and locale.
     */
    private fun getString(id: Int): String { return context.getString(id) }
    private fun getColor(id: Int): Int {
        // Returns the resolved ARGB value, not the resource id. An id missing from resources
        // throws Resources.NotFoundException.
        return context.resources.getColor(id)
    }
}
