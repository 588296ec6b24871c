/*
 * Saves an autocheck report for the robot held in the garage repository. The robot's program ID
 * decides whether the report is written as a backend mower (with syslog) or as a motherboard robot
 * (with battery and error logs). save builds the report info from the user and notes, then calls
 * one of the two private writers on the IO dispatcher. Each writer inserts every row for a new
 * UUID report id inside one database transaction and rethrows any failure once the transaction has
 * ended. The result is published through postStatus, and on success through dbRecordResult as
 * well.
 */
package it.valsavik.ambrogiolibrarytest.arch.viewmodel

import android.util.Log
import androidx.lifecycle.viewModelScope
import it.valsavik.ambrogiolibrary.database.AmbrogioDbManager
import it.valsavik.ambrogiolibrary.database.AmbrogioQueryHelper
import it.valsavik.ambrogiolibrary.database.model.Robot_DAO
import it.valsavik.ambrogiolibrary.database.model.syslog.SyslogNotificationParser
import it.valsavik.ambrogiolibrary.programmers.FirmwareManager
import it.valsavik.ambrogiolibrary.programmers.ProgramID
import it.valsavik.ambrogiolibrary.robots.interfaces.BackendMower
import it.valsavik.ambrogiolibrary.robots.modelli.Robot4000
import it.valsavik.ambrogiolibrary.robots.modelli.RobotAM50FM4
import it.valsavik.ambrogiolibrary.robots.programmers.autodetect.BaseRobot
import it.valsavik.ambrogiolibrary.robots.programmers.board.Am2000Board
import it.valsavik.ambrogiolibrary.robots.programmers.board.Am50Board
import it.valsavik.ambrogiolibrarytest.AmbrogioServiceApplication
import it.valsavik.ambrogiolibrarytest.activations.ActivationRepository
import it.valsavik.ambrogiolibrarytest.arch.dao.setupBackendMowerDateAndTime
import it.valsavik.ambrogiolibrarytest.arch.dao.setupDateAndTime
import it.valsavik.ambrogiolibrarytest.arch.repo.GarageRepository
import it.valsavik.ambrogiolibrarytest.arch.repo.ProfileRepository
import it.valsavik.ambrogiolibrarytest.arch.repo.ReportRepository
import java.text.SimpleDateFormat
import java.util.UUID
import java.util.concurrent.ExecutorService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * INFO
 * Questo viewmodel estende il BaseReportViewModel ed estende principalmente la save
 */
class AutocheckViewModel(application: AmbrogioServiceApplication, profileRepository: ProfileRepository, garageRepository: GarageRepository, activationRepository: ActivationRepository, btExecutor: ExecutorService, firmwareManager: FirmwareManager, reportRepository: ReportRepository) : BaseReportViewModel(application, profileRepository, garageRepository, activationRepository, btExecutor, firmwareManager, reportRepository) {
    /**
     * Returns false when the program ID, converted to a byte, is in the AUTOCHECK_NOT_SUPPORTED
     * set.
     */
    public fun autocheckSupported():Boolean{
        return !ProgramID.contain(ProgramID.AUTOCHECK_NOT_SUPPORTED,mProgramId.toByte());
    }
    override fun save() {
        // A fresh ReportInfo on every call keeps the user and notes of an earlier save from
        // carrying over.
        mReportInfo = ReportRepository.ReportInfo()
        mReportInfo.user = "${user.getName()} ${user.lastame}"
        mReportInfo.notes = _notes
        Log.d(TAG, "Notes -> $_notes")
        val rm = garageRepository.robot
        // With no robot in the garage repository, nothing is saved and no status is posted.
        if (rm != null) {
            // The same model object is later passed to buildGarageRecord, so the stored garage row
            // carries this action.
            rm.action = "autocheck"
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    val robot: BaseRobot<*, *> = mRobot
                    val reportInfo = mReportInfo
                    val programId = rm.programId.toByte()
                    var reportId: String? = null
                    // If the program ID does not match the class of mRobot, the cast throws and
                    // the catch below posts DATA_SAVED_ERROR. For L50 IDs no branch runs, so
                    // reportId stays null, yet DATA_SAVED is still posted.
                    if (ProgramID.ROBOT4000_IDS.contains(programId)) {
                        reportId = saveBackendMowerReport(rm, reportInfo!!, robot as Robot4000)
                    } else if (ProgramID.AM50F4_IDS.contains(programId)) {
                        reportId = saveBackendMowerReport(rm, reportInfo!!, robot as RobotAM50FM4)
                    } else if (!ProgramID.L50_ids.contains(programId)) {
                        // per le L50 non viene salvato alcun report
                        reportId = if (ProgramID.L60_ids.contains(programId)) {
                            // L60 robots read the battery from an Am50Board, and every other
                            // non-L50 ID reads it from an Am2000Board. The value becomes the Int
                            // battery field of the report row.
                            saveBoardReport(rm, (robot.motherboard as Am50Board).batteryValue.toInt(), reportInfo!!, robot)
                        } else {
                            saveBoardReport(rm, (robot.motherboard as Am2000Board).batteryValue.toInt(), reportInfo!!, robot)
                        }
                    }
                    // Robot id, program id and serial come from the garage model, not from the
                    // detected robot.
                    dbRecordResult = DbRecordResult(reportId, rm.robotId, rm.programId, rm.serial)
                    postStatus(BaseRobotViewModel.DetectStatus.DATA_SAVED) // report salvato
                } catch (e: Exception) {
                    e.printStackTrace()
                    postStatus(BaseRobotViewModel.DetectStatus.DATA_SAVED_ERROR) // errore nel salvataggio del report
                }
            }
        }
    }

    // salva in un'unica transazione il report di un robot con backend (syslog incluso)
    private fun saveBackendMowerReport(model: Robot_DAO, reportInfo: ReportRepository.ReportInfo, mower: BackendMower): String {
        val db = reportRepository.reportDao.dbHelper.writableDatabase
        val user = reportInfo.user
        val notes = reportInfo.notes
        // A random id per call means each save creates a new report, and all rows below share this
        // key.
        val reportId = UUID.randomUUID().toString()
        // Formatting gives "yyyy-MM-dd HH:mm:ss", so splitting at the single space puts the date
        // in parts[0] and the time in parts[1]. The default time zone and locale apply.
        val dateTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(setupBackendMowerDateAndTime(mower.date, mower.time))
        val parts = dateTime.split(" ").toTypedArray()
        // The Bluetooth service is looked up before the transaction. If none is found, the
        // Bluetooth record is built from the name and address stored on the model.
        val btService = AmbrogioQueryHelper.findBtService(db, model.btAddress)
        val syslogRecords = mower.syslogRecords
        var error: Throwable? = null
        try {
            // If any insert throws, setTransactionSuccessful is skipped and endTransaction rolls
            // everything back, so no partial report remains.
            db.beginTransaction()
            AmbrogioDbManager.insert(db, AmbrogioDbManager.buildRecordId(reportId))
            // Backend mowers store 0 as the battery value.
            AmbrogioDbManager.insert(db, AmbrogioDbManager.buildReport(reportId, user, parts[0], parts[1], 0, notes, null))
            AmbrogioDbManager.insert(db, AmbrogioDbManager.buildGarageRecord(reportId, model))
            if (btService != null) {
                AmbrogioDbManager.insert(db, AmbrogioDbManager.buildAddBluetoothRecord(reportId, btService))
            } else {
                AmbrogioDbManager.insert(db, AmbrogioDbManager.buildAddBluetoothRecord(reportId, model.btName, model.btAddress))
            }
            for (pair in AmbrogioDbManager.buildComponentsRecords(reportId, mower.components)) {
                AmbrogioDbManager.insert(db, pair)
            }
            AmbrogioDbManager.insertConfigData(db, reportId, mower.configMap)
            // The parser writes through the same db and report id, so the syslog rows commit or
            // roll back together with the report. A null syslog list inserts nothing.
            SyslogNotificationParser(db, reportId).parseAndInsert(syslogRecords ?: emptyList())
            db.setTransactionSuccessful()
        } catch (e: Exception) {
            e.printStackTrace()
            error = e
        } finally {
            // Runs on success and on failure, so the transaction is always closed before the
            // method returns or rethrows.
            db.endTransaction()
        }
        // Rethrowing after the rollback lets save post DATA_SAVED_ERROR.
        if (error != null) {
            throw error
        }
        return reportId
    }

    // salva in un'unica transazione il report di un robot con scheda madre (log batteria ed errori inclusi)
    private fun saveBoardReport(model: Robot_DAO, batteryValue: Int, reportInfo: ReportRepository.ReportInfo, robot: BaseRobot<*, *>): String {
        val db = reportRepository.reportDao.dbHelper.writableDatabase
        // Here a null user or null notes become empty strings, while the backend path passes them
        // through unchanged.
        val user = reportInfo.user ?: ""
        val notes = reportInfo.notes ?: ""
        val reportId = UUID.randomUUID().toString()
        // Uses setupDateAndTime on the robot's date and time. The split into date and time works
        // the same way as in the backend path.
        val dateTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(setupDateAndTime(robot.date, robot.time))
        val parts = dateTime.split(" ").toTypedArray()
        val btService = AmbrogioQueryHelper.findBtService(db, model.btAddress)
        var error: Exception? = null
        try {
            db.beginTransaction()
            AmbrogioDbManager.insert(db, AmbrogioDbManager.buildRecordId(reportId))
            AmbrogioDbManager.insert(db, AmbrogioDbManager.buildReport(reportId, user, parts[0], parts[1], batteryValue, notes, null))
            AmbrogioDbManager.insert(db, AmbrogioDbManager.buildGarageRecord(reportId, model))
            if (btService != null) {
                AmbrogioDbManager.insert(db, AmbrogioDbManager.buildAddBluetoothRecord(reportId, btService))
            } else {
                AmbrogioDbManager.insert(db, AmbrogioDbManager.buildAddBluetoothRecord(reportId, model.btName, model.btAddress))
            }
            for (pair in AmbrogioDbManager.buildComponentsRecords(reportId, robot.components)) {
                AmbrogioDbManager.insert(db, pair)
            }
            AmbrogioDbManager.insertConfigData(db, reportId, robot.configMap)
            // The battery log and error log rows take the place of the syslog rows written for
            // backend mowers, and they share the same transaction.
            AmbrogioDbManager.insertBatteryLogData(db, reportId, robot.batteryLogs)
            AmbrogioDbManager.insertErrorLogData(db, reportId, robot.errorLogs)
            db.setTransactionSuccessful()
        } catch (e: Exception) {
            error = e
            e.printStackTrace()
        } finally {
            db.endTransaction()
        }
        if (error != null) {
            throw error
        }
        return reportId
    }
}
