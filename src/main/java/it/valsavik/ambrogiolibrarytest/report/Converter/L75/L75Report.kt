/*
 * Picks a Report implementation for a configuration by its configVersion, passing the record id,
 * formatters, resources, program id and config unchanged to the chosen constructor; any unmatched
 * version yields null, so callers must handle a missing report.
 */
package it.valsavik.ambrogiolibrarytest.report.Converter.L75

import android.content.res.Resources

import it.valsavik.ambrogiolibrary.database.model.Config_DAO
import it.valsavik.ambrogiolibrary.robots.programmers.config.codec.Report

import java.text.DateFormat

import kotlin.jvm.JvmStatic

object L75Report {

    @JvmStatic
    fun getReport(
        recordId: String?,
        dateFormatter: DateFormat?,
        timeFormatter: DateFormat?,
        res: Resources?,
        programId: Byte,
        configdata: Config_DAO
    ): Report?{
        // Versions 14 to 19 each map to their own class, while 11 to 13 share Report14; for
        // example, configVersion 12 builds a Report14, and 10 or 20 returns null.
        return when(configdata.configVersion){


            14 -> Report14(recordId, dateFormatter, timeFormatter, res, programId, configdata)
            15 -> Report15(recordId, dateFormatter, timeFormatter, res, programId, configdata)
            16 -> Report16(recordId, dateFormatter, timeFormatter, res, programId, configdata)
            17 -> Report17(recordId, dateFormatter, timeFormatter, res, programId, configdata)
            18 -> Report18(recordId, dateFormatter, timeFormatter, res, programId, configdata)
            19 -> Report19(recordId, dateFormatter, timeFormatter, res, programId, configdata)

            //older configure
            11, 12, 13 -> Report14(recordId, dateFormatter, timeFormatter, res, programId, configdata)
            else -> null
        }

    }
}
