/*
 * Holds one uploaded syslog document, with upload time, configuration, devices, machine, factory,
 * settings, stats and optional syslogs, and reports whether any events were logged.
 */
package com.valdalor.syslogreport.model

import com.valdalor.syslogreport.model.JSonPdb.Factory
import com.valdalor.syslogreport.model.JSonPdb.Machine
import com.valdalor.syslogreport.model.JSonPdb.Settings
import com.valdalor.syslogreport.model.JSonPdb.Stats
import com.valdalor.syslogreport.model.Syslog.DeviceInfo
import com.valdalor.syslogreport.model.Syslog.RobotCfg
import com.valdalor.syslogreport.model.Syslog.Syslog as Syslog_2

/**
 * Every parameter has a default, so SyslogDoc() builds with no arguments; docUUID is the only var
 * and can be set afterwards.
 */
data class SyslogDoc(
    val upload_ts: Long = 0,
    val program_id: Int = 0,
    val version: Int = 4,
    val robotCfg: RobotCfg? = null,
    val devices: List<DeviceInfo>? = emptyList(),
    val machine: Machine = Machine(),
    val factory: Factory = Factory(),
    val release: Int = 0,
    val settings: Settings = Settings(),
    val stats: Stats = Stats(),
    val syslogs: Syslog_2? = null,
    var docUUID: String? = null
) {
    /**
     * False when syslogs or its events is null or empty; two events give true.
     */
    val hasEvents: Boolean
        get() {
            val events = syslogs?.events
            return events != null && events.size > 0
        }
}
