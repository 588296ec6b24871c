package it.valsavik.ambrogiolibrarytest.report.Converter

import android.content.res.Resources

import it.valsavik.ambrogiolibrary.database.model.Config_DAO
import it.valsavik.ambrogiolibrary.programmers.ProgramID
import it.valsavik.ambrogiolibrary.robots.programmers.config.codec.Report
import it.valsavik.ambrogiolibrarytest.report.Converter.DIY.DIYReportFinder
import it.valsavik.ambrogiolibrarytest.report.Converter.L200.L200ReportFinder
import it.valsavik.ambrogiolibrarytest.report.Converter.L30.L30ReportFinder
import it.valsavik.ambrogiolibrarytest.report.Converter.L60.ReportL60
import it.valsavik.ambrogiolibrarytest.report.Converter.L60v2020.L60ReportFinder
import it.valsavik.ambrogiolibrarytest.report.Converter.L75.L75Report
import it.valsavik.ambrogiolibrarytest.report.Converter.R4000.R4000ReportFinder

import java.text.DateFormat

import kotlin.jvm.JvmStatic

/**
 * Picks a report builder by matching the programmer id against each family's id set, then hands
 * the whole config to that family's finder or report class.
 */
object ReportManager {
    /**
     * Restituisce il report della centralina in base all'id del programmatore
     * @param programId id del programmatore
     * @param recordId id cui si riferisce della centralina da cui si legge la configurazione
     * @param dateFormatter formattatore della data
     * @param timeFormatter formattatore dell'ora
     * @param res Risorse android
     * @param configdata Oggetto contenente la configurazione da leggere
     * @return  Struttura contenente il report della centralina, null se configdata è null
     * o se l'id del programmatore non è riconosciuto.
     */
    @JvmStatic
    fun getReport(programId: Int, recordId: String?, dateFormatter: DateFormat?, timeFormatter: DateFormat?, res: Resources?, configdata: Config_DAO?): Report? {
        // A missing configuration short-circuits to null before any id lookup, so no builder ever
        // receives a null configdata.
        configdata ?: return null
        var report: Report? = null
        // The id is narrowed with toByte(), so only the low eight bits are compared: 300 becomes
        // 44 and would match a set holding 44.
        if (ProgramID.L75_ids.contains(programId.toByte())) {
            report = L75Report.getReport(recordId, dateFormatter, timeFormatter, res, programId.toByte(), configdata)
        } else if (ProgramID.L30_ids.contains(programId.toByte())) {
            report = L30ReportFinder.getReport(recordId, dateFormatter, timeFormatter, res, programId.toByte(), configdata)
        } else if (ProgramID.L200_ids.contains(programId.toByte())) {
            report = L200ReportFinder.getReport(recordId, dateFormatter, timeFormatter, res, programId.toByte(), configdata)
        } else if (ProgramID.DIY_ids.contains(programId.toByte())) {
            report = DIYReportFinder.getReport(recordId, dateFormatter, timeFormatter, res, programId.toByte(), configdata)
        } else if (ProgramID.ROBOT4000_IDS.contains(programId.toByte())) {
            report = R4000ReportFinder.getReport(recordId, dateFormatter, timeFormatter, res, programId.toByte(), configdata)
        } else if (ProgramID.AM50F4_IDS.contains(programId.toByte())) {
            report = L60ReportFinder.getReport(recordId, dateFormatter, timeFormatter, res, programId.toByte(), configdata)
        } else if (ProgramID.L60_ids.contains(programId.toByte())) {
            // Unlike the other branches this builds the report directly, with no choice by config
            // version.
            report = ReportL60(recordId, dateFormatter, timeFormatter, res, programId.toByte(), configdata)
        }
        // Stays null when the id belongs to none of the sets.
        return report
    }
}
