/*
 * Saves a report for the robot currently held by the garage repository as a set of rows that share
 * one new record ID, and can also add a JSON syslog document for that same record. save() runs its
 * work on an IO coroutine and picks a branch from the robot's program ID. Each branch writes all
 * of its rows inside one database transaction. After that it can build the syslog document from
 * the same in-memory robot, and it ends by publishing the ID through dbRecordResult. Progress goes
 * out through postStatus as DATA_SAVING, then DATA_SAVED or DATA_SAVED_ERROR. The code reads
 * inherited state: mRobot, mReportInfo, user, _notes and mSyslogEnabled.
 */
package it.valsavik.ambrogiolibrarytest.arch.viewmodel

import androidx.lifecycle.viewModelScope
import com.valdalor.syslogreport.repository.SyslogDocRepository
import it.valsavik.ambrogiolibrary.database.AmbrogioDbManager
import it.valsavik.ambrogiolibrary.database.AmbrogioQueryHelper
import it.valsavik.ambrogiolibrary.database.model.syslog.SyslogNotificationParser
import it.valsavik.ambrogiolibrary.programmers.FirmwareManager
import it.valsavik.ambrogiolibrary.programmers.ProgramID
import it.valsavik.ambrogiolibrary.robots.interfaces.BackendMower
import it.valsavik.ambrogiolibrary.robots.modelli.Robot4000
import it.valsavik.ambrogiolibrary.robots.modelli.RobotAM50FM4
import it.valsavik.ambrogiolibrary.robots.programmers.board.Am2000Board
import it.valsavik.ambrogiolibrary.robots.programmers.board.Am50Board
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.helpers.PdbToJsonConverter
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.helpers.asRobotCfg
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.helpers.asSyslogDevices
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
 * Adds a save step to BaseReportViewModel. syslogDocRepo is optional, and when it is null the
 * syslog document step is skipped.
 */
class ReportViewModel(application: AmbrogioServiceApplication,
                       profileRepository: ProfileRepository,
                       garageRepository: GarageRepository,
                       activationRepository: ActivationRepository,
                       btExecutor: ExecutorService,
                       firmwareManager: FirmwareManager,
                       reportRepository: ReportRepository,
                       val syslogDocRepo: SyslogDocRepository? = null)
    : BaseReportViewModel(application,
    profileRepository,
    garageRepository,
    activationRepository,
    btExecutor,
    firmwareManager,
    reportRepository) {

    /**
     * Returns at once while the work runs in viewModelScope, so the work is cancelled along with
     * the ViewModel. If garageRepository.robot is null, nothing is saved and no status is posted,
     * but mReportInfo is still replaced.
     */
    override fun save() {
        // Built on the calling thread before the coroutine starts; the coroutine reads it back
        // through mReportInfo.
        mReportInfo = ReportRepository.ReportInfo().also {
            // Stored as the first name, one space, then lastame. Kotlin string concatenation turns
            // a null part into the text null instead of failing.
            it.user = user.getName() + " " + user.lastame
            it.notes = _notes
        }

        garageRepository.robot?.let { garageRobot ->
            garageRobot.action = "report"
            viewModelScope.launch(Dispatchers.IO) {
                // DATA_SAVING is posted first. Unless the coroutine is cancelled, it always
                // finishes by posting either DATA_SAVED or DATA_SAVED_ERROR.
                postStatus(BaseRobotViewModel.DetectStatus.DATA_SAVING)
                try {
                    // If any of these three values is null by this point, the !! throws
                    // NullPointerException, the outer catch handles it and DATA_SAVED_ERROR is
                    // posted. robot1 is read from the repository again instead of reusing
                    // garageRobot.
                    val robot1 = garageRepository.robot!!
                    val robot = mRobot!!
                    val reportInfo = mReportInfo!!
                    
                    // Generate recordUUID for this specific record
                    val recordUUID = if (ProgramID.ROBOT4000_IDS.contains(robot1.programId.toByte())) {
                        
                        // The if chain tests robot1.programId as a byte against ROBOT4000_IDS,
                        // AM50F4_IDS, L50_ids and L60_ids in that order, and the first match wins.
                        // The last expression of each branch, either the new record ID or null,
                        // becomes recordUUID.
                        val reportDao = reportRepository.reportDao
                        // Throws ClassCastException if mRobot is not a Robot4000, which ends in
                        // DATA_SAVED_ERROR.
                        val mower = robot as Robot4000
                        val writableDatabase = reportDao.dbHelper.writableDatabase
                        val user = reportInfo.user
                        val notes = reportInfo.notes
                        // A fresh random UUID string keys every row written below. The same value
                        // later becomes the syslog document's docUUID and the UUID in
                        // DbRecordResult.
                        val recordId = UUID.randomUUID().toString()
                        // Data "<yyyy-MM-dd HH:mm:ss>"
                        val dateTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(
                            setupBackendMowerDateAndTime(mower.date,
                                mower.time))
                        // The pattern has a single space, so splitting on it gives exactly two
                        // parts: parts[0] is the yyyy-MM-dd date and parts[1] is the HH:mm:ss
                        // time. SimpleDateFormat built this way uses the device's default locale
                        // and time zone.
                        val parts = dateTime.split(" ").toTypedArray()

                        // Looked up before the transaction begins. A non-null result is stored as
                        // the Bluetooth record; otherwise that record is built from the garage
                        // robot's own btName and btAddress.
                        val selectStatusBluetoothService =
                            AmbrogioQueryHelper.findBtService(writableDatabase,
                                robot1.btAddress)

                        // Read before the transaction, so a failure here happens before anything
                        // is written.
                        val syslogRecords = mower.syslogRecords

                        try {
                            // Every insert from here up to setTransactionSuccessful commits
                            // together. If any step throws, endTransaction in finally runs without
                            // the success mark, so the rows are rolled back, and the rethrown
                            // exception reaches the outer catch.
                            writableDatabase.beginTransaction()
                            AmbrogioDbManager.insert(writableDatabase, AmbrogioDbManager.buildRecordId(recordId))
                            // This branch writes 0 as the battery level and passes user and notes
                            // exactly as they are, possibly null. The board-based branches
                            // substitute empty strings instead.
                            AmbrogioDbManager.insert(writableDatabase, AmbrogioDbManager.buildReport(recordId,
                                user,
                                parts[0],
                                parts[1],
                                0,
                                notes,
                                null))
                            AmbrogioDbManager.insert(writableDatabase, AmbrogioDbManager.buildGarageRecord(recordId, robot1))
                            if (selectStatusBluetoothService != null) {
                                AmbrogioDbManager.insert(writableDatabase, AmbrogioDbManager.buildAddBluetoothRecord(recordId,
                                    selectStatusBluetoothService))
                            } else {
                                AmbrogioDbManager.insert(writableDatabase, AmbrogioDbManager.buildAddBluetoothRecord(recordId,
                                    robot1.btName,
                                    robot1.btAddress))
                            }
                            // One row is inserted per component, each separately but all inside
                            // the same transaction.
                            for (component in AmbrogioDbManager.buildComponentsRecords(recordId,
                                mower.components)) {
                                AmbrogioDbManager.insert(writableDatabase, component)
                            }
                            AmbrogioDbManager.insertConfigData(writableDatabase, recordId, mower.configMap)
                            // Syslog notifications are parsed and stored under this recordId
                            // within the transaction, so a parsing failure also rolls back the
                            // report rows.
                            SyslogNotificationParser(writableDatabase, recordId).parseAndInsert(syslogRecords)
                            writableDatabase.setTransactionSuccessful()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // printStackTrace only logs. Rethrowing is what makes the outer catch
                            // post DATA_SAVED_ERROR instead of DATA_SAVED.
                            throw e
                        } finally {
                            writableDatabase.endTransaction()
                        }
                        // The branch's result: the ID of the rows that were just committed.
                        recordId
                    } else if (ProgramID.AM50F4_IDS.contains(robot1.programId.toByte())) {
                        
                        // Follows the same steps as the ROBOT4000 branch, but casts the robot to
                        // RobotAM50FM4, which throws if it is not one.
                        val reportDao = reportRepository.reportDao
                        val mower = robot as RobotAM50FM4
                        val writableDatabase = reportDao.dbHelper.writableDatabase
                        val user = reportInfo.user
                        val notes = reportInfo.notes
                        val recordId = UUID.randomUUID().toString()
                        // Data "<yyyy-MM-dd HH:mm:ss>"
                        val dateTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(
                            setupBackendMowerDateAndTime(mower.date,
                                mower.time))
                        val parts = dateTime.split(" ").toTypedArray()

                        val selectStatusBluetoothService =
                            AmbrogioQueryHelper.findBtService(writableDatabase,
                                robot1.btAddress)

                        val syslogRecords = mower.syslogRecords

                        try {
                            writableDatabase.beginTransaction()
                            AmbrogioDbManager.insert(writableDatabase, AmbrogioDbManager.buildRecordId(recordId))
                            AmbrogioDbManager.insert(writableDatabase, AmbrogioDbManager.buildReport(recordId,
                                user,
                                parts[0],
                                parts[1],
                                0,
                                notes,
                                null))
                            AmbrogioDbManager.insert(writableDatabase, AmbrogioDbManager.buildGarageRecord(recordId, robot1))
                            if (selectStatusBluetoothService != null) {
                                AmbrogioDbManager.insert(writableDatabase, AmbrogioDbManager.buildAddBluetoothRecord(recordId,
                                    selectStatusBluetoothService))
                            } else {
                                AmbrogioDbManager.insert(writableDatabase, AmbrogioDbManager.buildAddBluetoothRecord(recordId,
                                    robot1.btName,
                                    robot1.btAddress))
                            }
                            for (component in AmbrogioDbManager.buildComponentsRecords(recordId,
                                mower.components)) {
                                AmbrogioDbManager.insert(writableDatabase, component)
                            }
                            AmbrogioDbManager.insertConfigData(writableDatabase, recordId, mower.configMap)
                            SyslogNotificationParser(writableDatabase, recordId).parseAndInsert(syslogRecords)
                            writableDatabase.setTransactionSuccessful()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            throw e
                        } finally {
                            writableDatabase.endTransaction()
                        }
                        recordId
                    } else if (ProgramID.L50_ids.contains(robot1.programId.toByte())) {

                        // Writes no rows. recordUUID is null, so any syslog document built later
                        // gets a null docUUID, DbRecordResult carries a null UUID, and DATA_SAVED
                        // is still posted.
                        null
                    } else if (ProgramID.L60_ids.contains(robot1.programId.toByte())) {

                        // Board-based robots take the battery level from the motherboard instead
                        // of writing 0. The cast throws if the motherboard is not an Am50Board.
                        val board = robot.motherboard as Am50Board
                        val reportDao = reportRepository.reportDao
                        val batteryValue = board.batteryValue.toInt()
                        val writableDatabase = reportDao.dbHelper.writableDatabase
                        // A null user or null notes become empty strings here.
                        val user = reportInfo.user ?: ""
                        val notes = reportInfo.notes ?: ""
                        val recordId = UUID.randomUUID().toString()
                        // Data "<yyyy-MM-dd HH:mm:ss>"
                        val dateTime =
                            SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(
                                setupDateAndTime(robot.date,
                                    robot.time))
                        // The date comes from setupDateAndTime rather than the backend variant,
                        // but it is split into date and time parts the same way.
                        val parts = dateTime.split(" ").toTypedArray()

                        val selectStatusBluetoothService =
                            AmbrogioQueryHelper.findBtService(writableDatabase,
                                robot1.btAddress)

                        try {
                            writableDatabase.beginTransaction()
                            AmbrogioDbManager.insert(writableDatabase, AmbrogioDbManager.buildRecordId(recordId))
                            AmbrogioDbManager.insert(writableDatabase, AmbrogioDbManager.buildReport(recordId,
                                user,
                                parts[0],
                                parts[1],
                                batteryValue,
                                notes,
                                null))
                            AmbrogioDbManager.insert(writableDatabase, AmbrogioDbManager.buildGarageRecord(recordId, robot1))
                            if (selectStatusBluetoothService != null) {
                                AmbrogioDbManager.insert(writableDatabase, AmbrogioDbManager.buildAddBluetoothRecord(recordId,
                                    selectStatusBluetoothService))
                            } else {
                                AmbrogioDbManager.insert(writableDatabase, AmbrogioDbManager.buildAddBluetoothRecord(recordId,
                                    robot1.btName,
                                    robot1.btAddress))
                            }
                            for (component in AmbrogioDbManager.buildComponentsRecords(recordId,
                                robot.components)) {
                                AmbrogioDbManager.insert(writableDatabase, component)
                            }
                            AmbrogioDbManager.insertConfigData(writableDatabase, recordId, robot.configMap)
                            // Instead of syslog notifications, these robots store battery logs and
                            // then error logs, both within the same transaction.
                            AmbrogioDbManager.insertBatteryLogData(writableDatabase, recordId, robot.batteryLogs)
                            AmbrogioDbManager.insertErrorLogData(writableDatabase, recordId, robot.errorLogs)
                            writableDatabase.setTransactionSuccessful()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            throw e
                        } finally {
                            writableDatabase.endTransaction()
                        }
                        recordId
                    } else {

                        // Any program ID not matched above ends up here and is treated as an
                        // Am2000Board; apart from that, the steps match the L60 branch. A
                        // motherboard of another type makes the cast throw, which ends in
                        // DATA_SAVED_ERROR.
                        val board = robot.motherboard as Am2000Board
                        val reportDao = reportRepository.reportDao
                        val batteryValue = board.batteryValue.toInt()
                        val writableDatabase = reportDao.dbHelper.writableDatabase
                        val user = reportInfo.user ?: ""
                        val notes = reportInfo.notes ?: ""
                        val recordId = UUID.randomUUID().toString()
                        // Data "<yyyy-MM-dd HH:mm:ss>"
                        val dateTime =
                            SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(
                                setupDateAndTime(robot.date,
                                    robot.time))
                        val parts = dateTime.split(" ").toTypedArray()

                        val selectStatusBluetoothService =
                            AmbrogioQueryHelper.findBtService(writableDatabase,
                                robot1.btAddress)

                        try {
                            writableDatabase.beginTransaction()
                            AmbrogioDbManager.insert(writableDatabase, AmbrogioDbManager.buildRecordId(recordId))
                            AmbrogioDbManager.insert(writableDatabase, AmbrogioDbManager.buildReport(recordId,
                                user,
                                parts[0],
                                parts[1],
                                batteryValue,
                                notes,
                                null))
                            AmbrogioDbManager.insert(writableDatabase, AmbrogioDbManager.buildGarageRecord(recordId, robot1))
                            if (selectStatusBluetoothService != null) {
                                AmbrogioDbManager.insert(writableDatabase, AmbrogioDbManager.buildAddBluetoothRecord(recordId,
                                    selectStatusBluetoothService))
                            } else {
                                AmbrogioDbManager.insert(writableDatabase, AmbrogioDbManager.buildAddBluetoothRecord(recordId,
                                    robot1.btName,
                                    robot1.btAddress))
                            }
                            for (component in AmbrogioDbManager.buildComponentsRecords(recordId,
                                robot.components)) {
                                AmbrogioDbManager.insert(writableDatabase, component)
                            }
                            AmbrogioDbManager.insertConfigData(writableDatabase, recordId, robot.configMap)
                            AmbrogioDbManager.insertBatteryLogData(writableDatabase, recordId, robot.batteryLogs)
                            AmbrogioDbManager.insertErrorLogData(writableDatabase, recordId, robot.errorLogs)
                            writableDatabase.setTransactionSuccessful()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            throw e
                        } finally {
                            writableDatabase.endTransaction()
                        }
                        recordId
                    }

                    // Runs only after the transaction has committed. A failure in this block
                    // therefore posts DATA_SAVED_ERROR and leaves dbRecordResult unset, even
                    // though the report rows are already stored.
                    if (mSyslogEnabled
                        && syslogDocRepo != null
                        && mRobot is BackendMower) {
                            // A null syslogRecords list is parsed as an empty list and yields no
                            // events.
                            val events = SyslogNotificationParser().parseAsEvent((mRobot as BackendMower).syslogRecords ?: emptyList())
                            // getConfigurationData() and mowerInfo are forced with !!, so a null
                            // in either throws into the outer catch. robotConfig is optional and
                            // null passes straight through. The document is tagged with recordUUID
                            // so that it matches the database record.
                            syslogDocRepo.add(
                                PdbToJsonConverter.toJSon(
                                    (mRobot as BackendMower).getConfigurationData()!!,
                                    garageRobot.revision,
                                    garageRobot.programId,
                                    (mRobot as BackendMower).mowerInfo!!.slaves.asSyslogDevices(),
                                    (mRobot as BackendMower).robotConfig?.asRobotCfg(),
                                    events
                                ).also { it.docUUID = recordUUID }
                            )
                    }

                    // Set dbRecordResult with the UUID
                    dbRecordResult = DbRecordResult(
                        recordUUID,
                        garageRobot.robotId,
                        garageRobot.programId,
                        garageRobot.serial
                    )

                    // DATA_SAVED is posted only after dbRecordResult is assigned, so observers
                    // reacting to it can already read the record ID.
                    postStatus(BaseRobotViewModel.DetectStatus.DATA_SAVED)
                } catch (e: Exception) {
                    // Catches a failure from any step, including the rethrown transaction error.
                    // The stack trace is printed and observers receive only the error status.
                    e.printStackTrace()
                    postStatus(BaseRobotViewModel.DetectStatus.DATA_SAVED_ERROR)
                }
            }
        }
    }
}
