/*
 * Picks the JSON export for a robot config by its runtime class: Config4 and Config5 each delegate
 * to their own toJson with a fixed model number, 4 or 5, and any other subclass yields an empty
 * SyslogDoc.
 */
package it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.helpers

import com.valdalor.syslogreport.model.Syslog
import com.valdalor.syslogreport.model.SyslogDoc

import it.valsavik.ambrogiolibrary.robots.programmers.config.GenericConfig
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.Config4
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.Config5
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.toJson

object PdbToJsonConverter {

    /**
     * Release, programId, devices, robot settings and syslog are forwarded unchanged; only the
     * model number is chosen here.
     */
    fun <T : GenericConfig.Robot4000Generic<*>> toJSon(config: T, release: Int, programId: Int, devices: List<Syslog.DeviceInfo>?, robotConfig: Syslog.RobotCfg?, syslog: Syslog.Syslog?): SyslogDoc =
            when (config) {
                is Config4 -> config.toJson(release, 4, programId, devices, robotConfig, syslog)
                is Config5 -> config.toJson(release, 5, programId, devices, robotConfig, syslog)
                else -> SyslogDoc()
            }
}
