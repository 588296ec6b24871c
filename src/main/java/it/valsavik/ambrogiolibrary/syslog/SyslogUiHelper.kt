/*
 * Contract between a syslog screen and its helper: the helper publishes the parsed syslog as
 * LiveData, saves it as a shareable document and supplies per-event color and state text, while
 * the owner receives error, completion and row-click callbacks.
 */
package it.valsavik.ambrogiolibrary.syslog

import android.content.Context

import androidx.lifecycle.LiveData

import com.valdalor.syslogreport.model.Syslog
import com.valdalor.syslogreport.model.SyslogDoc

import java.io.File

interface SyslogUiHelper {

    interface SyslogUiHelperOwner {
        fun onSyslogHelperError(message: String)
        fun onSyslogHelperDone()
        fun onSyslogHelperClick(event: SyslogEvent)
    }

    val owner: SyslogUiHelperOwner
    val syslogDoc: LiveData<Syslog.Syslog>
    /**
     * Defaults let callers pass only context and config, with devices defaulting to an empty list
     * and robotCfg to null.
     */
    fun saveAndBuildDoc(context: Context, config: Any, programId: Int = 0, revision: Int = 0, devices: List<Syslog.DeviceInfo>? = emptyList(), robotCfg: Syslog.RobotCfg? = null): Pair<File, SyslogDoc?>
    fun parse()
    fun clear()
    fun getColor(event: SyslogEvent): Int
    val lastSavedFile: File?

    fun getState(event: SyslogEvent): String
    val showEventDetail: Boolean
}
