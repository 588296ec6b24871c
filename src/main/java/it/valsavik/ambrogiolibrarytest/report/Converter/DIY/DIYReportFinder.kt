package it.valsavik.ambrogiolibrarytest.report.Converter.DIY

import android.content.res.Resources

import it.valsavik.ambrogiolibrary.database.model.Config_DAO
import it.valsavik.ambrogiolibrary.robots.programmers.config.codec.Report

import java.text.DateFormat

import kotlin.jvm.JvmStatic

/**
 * Maps a DIY configuration version to the report class that can decode it.
 */
object DIYReportFinder {
    /**
     * Restituisce la lista di parametri dati i parametri essenziali
     * @param recordId id cui si riferisce della centralina da cui si legge la configurazione
     * @param dateFormatter formattatore della data
     * @param timeFormatter formattatore dell'ora
     * @param res Risorse android
     * @param programId id del programmatore
     * @param configdata Oggetto contenente la configurazione da leggere
     * @return  Struttura contenente il report della centralina con un array di stringhe con
     * tutte le descrizioni dei parametri letti dalla centralina.
     */
    @JvmStatic
    fun getReport(recordId: String?, dateFormatter: DateFormat?, timeFormatter: DateFormat?, res: Resources?, programId: Byte, configdata: Config_DAO)
    :Report?{
        // Only versions 1 and 2 are known; any other version, including 0 or a newer one, yields
        // null instead of a report.
        return when(configdata.configVersion){
            1 -> {
                Report1(recordId, dateFormatter, timeFormatter, res, programId, configdata)
            }
            2 -> {
                Report2(recordId, dateFormatter, timeFormatter, res, programId, configdata)
            }
            else -> {
                null

            }
        }
    }
}
