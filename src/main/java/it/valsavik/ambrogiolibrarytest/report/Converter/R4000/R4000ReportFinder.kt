/*
 * Chooses the Report class that matches a configuration's configVersion, forwarding every argument
 * unchanged and returning null for versions it does not list.
 */
package it.valsavik.ambrogiolibrarytest.report.Converter.R4000

import android.content.res.Resources

import it.valsavik.ambrogiolibrary.database.model.Config_DAO
import it.valsavik.ambrogiolibrary.robots.programmers.config.codec.Report

import java.text.DateFormat

import kotlin.jvm.JvmStatic

object R4000ReportFinder {

    @JvmStatic
    fun getReport(
        recordId: String?,
        dateFormatter: DateFormat?,
        timeFormatter: DateFormat?,
        res: Resources?,
        programId: Byte,
        configdata: Config_DAO
    ): Report?{
        return when(configdata.configVersion){
            // Versions 0, 1 and 2 all share Report1, so a config at version 2 is read by Report1;
            // a negative version or one above 5 falls through to null.
            0, 1, 2 -> Report1(recordId, dateFormatter, timeFormatter, res, programId, configdata)
            3 -> Report3(recordId, dateFormatter, timeFormatter, res, programId, configdata)
            4 -> Report4(recordId, dateFormatter, timeFormatter, res, programId, configdata)
            5 -> Report5(recordId, dateFormatter, timeFormatter, res, programId, configdata)
            else -> null
        }
    }
}
