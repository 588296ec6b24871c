package it.valsavik.ambrogiolibrarytest.report.Converter.L60v2020

import android.content.res.Resources

import it.valsavik.ambrogiolibrary.database.model.Config_DAO
import it.valsavik.ambrogiolibrary.robots.programmers.config.codec.Report

import java.text.DateFormat

import kotlin.jvm.JvmStatic

/**
 * Maps an AM50F4 configuration version to the report class that decodes it.
 */
object L60ReportFinder {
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
    fun getReport(recordId: String?, dateFormatter: DateFormat?, timeFormatter: DateFormat?, res: Resources?, programId: Byte, configdata: Config_DAO)
    : Report? {
        // Only versions 4 and 5 are handled; every other version returns null.
        return when(configdata.configVersion){
            4 -> {
                Report4(recordId, dateFormatter, timeFormatter, res, programId, configdata)
            }
            5 -> {
                Report5(recordId, dateFormatter, timeFormatter, res, programId, configdata)
            }
            else -> {
                null
            }
        }
    }
}
