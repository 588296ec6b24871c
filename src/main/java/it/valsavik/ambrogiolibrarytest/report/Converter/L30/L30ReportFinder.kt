package it.valsavik.ambrogiolibrarytest.report.Converter.L30

import android.content.res.Resources

import it.valsavik.ambrogiolibrary.database.model.Config_DAO
import it.valsavik.ambrogiolibrary.robots.programmers.config.codec.Report

import java.text.DateFormat

import kotlin.jvm.JvmStatic

/**
 * Maps an L30 configuration version to the report class that decodes that layout.
 */
object L30ReportFinder {
    /**
     * Returns the list of parameters given the essential parameters
     * @param recordId id referred to the control unit from which to read the configuration
     * @param dateFormatter date formatter
     * @param timeFormatter time formatter
     * @param res Android resources
     * @param programId programmer id
     * @param configdata Object containing the configuration to be read
     * @return  Structure containing the control unit report with an array of strings with
     * all the descriptions of the parameters read by the central.
     */
    @JvmStatic
    fun getReport(recordId: String?, dateFormatter: DateFormat?, timeFormatter: DateFormat?, res: Resources?, programId: Byte, configdata: Config_DAO): Report? {
        // Known versions run from 11 to 20; version 21 and any other unlisted value return null
        // here even though the L200 finder accepts 21.
        return when (configdata.configVersion) {
            11 -> {
                Report11(recordId, dateFormatter, timeFormatter, res, programId, configdata)
            }
            // Versions 12 and 13 share Report12, whereas in the L200 finder 13 has its own class.
            12, 13 -> {
                Report12(recordId, dateFormatter, timeFormatter, res, programId, configdata)
            }
            14 -> {
                Report14(recordId, dateFormatter, timeFormatter, res, programId, configdata)
            }
            15 -> {
                Report15(recordId, dateFormatter, timeFormatter, res, programId, configdata)
            }
            // Version 16 has its own class here, whereas the L200 finder decodes 16 with Report15.
            16 -> {
                Report16(recordId, dateFormatter, timeFormatter, res, programId, configdata)
            }
            17 -> {
                Report17(recordId, dateFormatter, timeFormatter, res, programId, configdata)
            }
            18 -> {
                Report18(recordId, dateFormatter, timeFormatter, res,programId, configdata)
            }
            19 -> {
                Report19(recordId, dateFormatter, timeFormatter, res, programId, configdata)
            }
            20 -> {
                Report20(recordId, dateFormatter, timeFormatter, res, programId, configdata)
            }
            else -> {
                null
            }
        }
    }
}
