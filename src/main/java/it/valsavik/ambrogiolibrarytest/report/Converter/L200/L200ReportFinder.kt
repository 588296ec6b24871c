package it.valsavik.ambrogiolibrarytest.report.Converter.L200

import android.content.res.Resources

import it.valsavik.ambrogiolibrary.database.model.Config_DAO
import it.valsavik.ambrogiolibrary.robots.programmers.config.codec.Report

import java.text.DateFormat

import kotlin.jvm.JvmStatic

/**
 * Maps an L200 configuration version to the report class that decodes that layout.
 */
object L200ReportFinder {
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
        // Known versions run from 11 to 21; anything outside that range returns null, so a new
        // firmware version needs its own branch here.
        return when (configdata.configVersion) {
            11 -> {
                Report11(recordId, dateFormatter, timeFormatter, res, programId, configdata)
            }
            12 -> {
                Report12(recordId, dateFormatter, timeFormatter, res, programId, configdata)
            }
            13 -> {
                Report13(recordId, dateFormatter, timeFormatter, res, programId, configdata)
            }
            14 -> {
                Report14(recordId, dateFormatter, timeFormatter, res, programId, configdata)
            }
            // Versions 15 and 16 share Report15, so both are decoded with the same layout.
            15, 16 -> {
                Report15(recordId, dateFormatter, timeFormatter, res, programId, configdata)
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
            21 -> {
                Report21(recordId, dateFormatter, timeFormatter, res, programId, configdata)
            }
            else -> {
                null
            }
        }
    }
}
