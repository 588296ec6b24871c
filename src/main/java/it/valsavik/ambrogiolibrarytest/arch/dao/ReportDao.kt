package it.valsavik.ambrogiolibrarytest.arch.dao

import it.valsavik.ambrogiolibrary.database.AmbrogioDbHelper
import it.valsavik.ambrogiolibrary.database.AmbrogioDbManager
import it.valsavik.ambrogiolibrary.database.AmbrogioQueryHelper
import it.valsavik.ambrogiolibrary.database.model.syslog.SyslogNotificationParser
import it.valsavik.ambrogiolibrary.robots.interfaces.BackendMower
import it.valsavik.ambrogiolibrary.robots.programmers.autodetect.BaseRobot
import it.valsavik.ambrogiolibrary.robots.programmers.board.Am2000Board
import it.valsavik.ambrogiolibrary.robots.programmers.board.Am50Board
import it.valsavik.ambrogiolibrarytest.arch.repo.ReportRepository
import it.valsavik.ambrogiolibrarytest.bindmodels.BrGarageViewModel

import java.text.SimpleDateFormat
import java.util.UUID
import java.util.concurrent.Executor

/**
 * DAO object that is responsible to save robot report.
 *
 * This object write the report in the Local SQLite database.
 */
class ReportDao(
        //DB Helper instance
        var dbHelper: AmbrogioDbHelper,
        //Executor instance
        var ioExecutor: Executor) {

    /**
     * Save the robot report relative to the AM2000.
     */
    inline fun <reified T> saveAm2000Report(reportInfo: ReportRepository.ReportInfo,
                                            robot: BrGarageViewModel,
                                            motherboard: Am2000Board,
                                            device: BaseRobot<*, *>): T? {

        //Get the battery level
        val batteryLevel = motherboard.batteryValue.toInt()

        //Local reference of database instance
        val db = dbHelper.writableDatabase

        //Local reference of the Operator
        val mOperator = reportInfo.user?: ""

        //Report notes
        val mReportNotes = reportInfo.notes?: ""

        //Exception declare to hold exception occurred
        var exception: Exception? = null

        //Report Id
        val mReportId = UUID.randomUUID().toString()

        //Set Date and time of report
        val robotDateTime = setupDateAndTime(device.date, device.time)
        // The pattern holds exactly one space, so the split always gives two parts: date at index
        // 0 and time at index 1. For example, "2024-06-15 14:30:05" becomes ["2024-06-15",
        // "14:30:05"]. Milliseconds are dropped.
        val mDateTimes = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(robotDateTime)
        val mSplittedDateTime = mDateTimes.split(" ")

        //Check if bluetooth service reference exists
        val btService = AmbrogioQueryHelper.findBtService(db, robot.btAddress)

        // The Bluetooth lookup above runs before the transaction starts, so it reads the state as
        // it was before this report is written.
        try {
            //Start transaction
            db.beginTransaction()

            //Save record info
            val recordInfo = AmbrogioDbManager.buildRecordId(mReportId)
            // The record id row is written first. Every later row in this transaction carries the
            // same mReportId.
            AmbrogioDbManager.insert(db, recordInfo)

            //Save report data
            val reportData = AmbrogioDbManager.buildReport(mReportId, mOperator, mSplittedDateTime[0], mSplittedDateTime[1], batteryLevel, mReportNotes, null)
            AmbrogioDbManager.insert(db, reportData)

            //Save Robot Info
            val garageData = AmbrogioDbManager.buildGarageRecord(mReportId, robot)
            AmbrogioDbManager.insert(db, garageData)

            //Save BluetoothService data
            if(btService != null) {
                // A known service row is reused as it is. The else branch builds the record from
                // the name and address held in the view model.
                val btServiceInfo = AmbrogioDbManager.buildAddBluetoothRecord(mReportId, btService)
                AmbrogioDbManager.insert(db, btServiceInfo)
            } else {
                val btServiceInfo = AmbrogioDbManager.buildAddBluetoothRecord(mReportId, robot.btName, robot.btAddress)
                AmbrogioDbManager.insert(db, btServiceInfo)
            }

            //Save components data
            val components = AmbrogioDbManager.buildComponentsRecords(mReportId, device.components)
            // One insert per built record. An empty component list writes no rows and does not
            // stop the save.
            for(_component in components) {
                AmbrogioDbManager.insert(db, _component)
            }

            //Save ConfigData
            AmbrogioDbManager.insertConfigData(db, mReportId, device.configMap)

            //Save batteryLog data
            AmbrogioDbManager.insertBatteryLogData(db, mReportId, device.batteryLogs)

            //Save errorLog data
            AmbrogioDbManager.insertErrorLogData(db, mReportId, device.errorLogs)

            //Set transaction SUCCESSFUL
            db.setTransactionSuccessful()
        } catch (ex: Exception) {
            // The exception is kept so that endTransaction in finally runs before it is rethrown.
            // Because setTransactionSuccessful was not reached, every row written so far is rolled
            // back.
            exception = ex
            ex.printStackTrace()
        } finally {
            // This runs on both paths. It commits only when setTransactionSuccessful was called,
            // and otherwise rolls back.
            db.endTransaction()
        }

        if(exception != null)
            // The stack trace is printed above and the exception still reaches the caller. A
            // failed save never returns an id.
            throw exception

        // The id is a String. With reified T, the cast fails at the call site unless T accepts a
        // String.
        return mReportId as T?
    }


    /**
     * Save the robot report relative to the AM50.
     */
    inline fun <reified T> saveAm50Report(reportInfo: ReportRepository.ReportInfo,
                                          robot: BrGarageViewModel,
                                          motherboard: Am50Board,
                                          device: BaseRobot<*, *>): T? {

        //Get the battery level
        val batteryLevel = motherboard.batteryValue.toInt()

        //Local reference of database instance
        val db = dbHelper.writableDatabase

        //Local reference of the Operator
        val mOperator = reportInfo.user?: ""

        //Report notes
        val mReportNotes = reportInfo.notes?: ""

        //Exception declare to hold exception occurred
        var exception: Exception? = null

        //Report Id
        val mReportId = UUID.randomUUID().toString()

        //Set Date and time of report
        val robotDateTime = setupDateAndTime(device.date, device.time)
        // The pattern holds exactly one space, so index 0 is the date and index 1 is the time. For
        // example, "2024-06-15 14:30:05" becomes ["2024-06-15", "14:30:05"].
        val mDateTimes = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(robotDateTime)
        val mSplittedDateTime = mDateTimes.split(" ")

        //Check if bluetooth service reference exists
        val btService = AmbrogioQueryHelper.findBtService(db, robot.btAddress)

        // Same write order and rollback rules as the AM2000 save. Only the board type supplying
        // the battery value differs.
        try {
            //Start transaction
            db.beginTransaction()

            //Save record info
            val recordInfo = AmbrogioDbManager.buildRecordId(mReportId)
            AmbrogioDbManager.insert(db, recordInfo)

            //Save report data
            val reportData = AmbrogioDbManager.buildReport(mReportId, mOperator, mSplittedDateTime[0], mSplittedDateTime[1], batteryLevel, mReportNotes, null)
            AmbrogioDbManager.insert(db, reportData)

            //Save Robot Info
            val garageData = AmbrogioDbManager.buildGarageRecord(mReportId, robot)
            AmbrogioDbManager.insert(db, garageData)

            //Save BluetoothService data
            if(btService != null) {
                val btServiceInfo = AmbrogioDbManager.buildAddBluetoothRecord(mReportId, btService)
                AmbrogioDbManager.insert(db, btServiceInfo)
            } else {
                val btServiceInfo = AmbrogioDbManager.buildAddBluetoothRecord(mReportId, robot.btName, robot.btAddress)
                AmbrogioDbManager.insert(db, btServiceInfo)
            }

            //Save components data
            val components = AmbrogioDbManager.buildComponentsRecords(mReportId, device.components)
            for(_component in components) {
                AmbrogioDbManager.insert(db, _component)
            }

            //Save ConfigData
            AmbrogioDbManager.insertConfigData(db, mReportId, device.configMap)

            //Save batteryLog data
            AmbrogioDbManager.insertBatteryLogData(db, mReportId, device.batteryLogs)

            //Save errorLog data
            AmbrogioDbManager.insertErrorLogData(db, mReportId, device.errorLogs)

            //Set transaction SUCCESSFUL
            db.setTransactionSuccessful()
        } catch (ex: Exception) {
            // The exception is kept and rethrown after finally, so endTransaction rolls back the
            // partial report first.
            exception = ex
            ex.printStackTrace()
        } finally {
            db.endTransaction()
        }

        if(exception != null)
            throw exception

        // The report id as String. T must accept a String, or the cast fails at the call site.
        return mReportId as T?
    }


    /**
     * Save for a backend mower. There is no board, so the battery level is stored as 0. Syslog
     * records are parsed in place of battery and error logs.
     */
    inline fun <reified T> saveBackendRobotReport(reportInfo: ReportRepository.ReportInfo, robot: BrGarageViewModel, device: BackendMower): T? {
        val db = dbHelper.writableDatabase
        // User and notes are passed through as they are, and may be null. The board-based saves
        // replace null with "".
        val mOperator = reportInfo.user
        val mReportNotes = reportInfo.notes

        //Report Id
        val mReportId = UUID.randomUUID().toString()

        //Set Date and time of report
        val robotDateTime = setupBackendMowerDateAndTime(device.date, device.time)
        // One space in the pattern gives the split date at index 0 and time at index 1.
        val mDateTimes = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(robotDateTime)
        val mSplittedDateTime = mDateTimes.split(" ")

        //Check if bluetooth service reference exists
        val btService = AmbrogioQueryHelper.findBtService(db, robot.btAddress)

        //Syslog records list
        val syslogRecords = device.syslogRecords

        //Exception declaration
        var exception: Throwable? = null

        // The syslog parser writes through the same db, so its rows commit or roll back together
        // with the rest of the report.
        try {
            db.beginTransaction()

            //Save record info
            val recordInfo = AmbrogioDbManager.buildRecordId(mReportId)
            AmbrogioDbManager.insert(db, recordInfo)

            //Save report data
            val reportData = AmbrogioDbManager.buildReport(mReportId, mOperator, mSplittedDateTime[0], mSplittedDateTime[1], 0, mReportNotes, null)
            AmbrogioDbManager.insert(db, reportData)

            //Save Robot Info
            val garageData =AmbrogioDbManager.buildGarageRecord(mReportId, robot)
            AmbrogioDbManager.insert(db, garageData)

            //Save BluetoothService data
            if(btService != null) {
                val btServiceInfo = AmbrogioDbManager.buildAddBluetoothRecord(mReportId, btService)
                AmbrogioDbManager.insert(db, btServiceInfo)
            } else {
                val btServiceInfo = AmbrogioDbManager.buildAddBluetoothRecord(mReportId, robot.btName, robot.btAddress)
                AmbrogioDbManager.insert(db, btServiceInfo)
            }

            //Save components data
            val components = AmbrogioDbManager.buildComponentsRecords(mReportId, device.components)
            for(component in components)
                AmbrogioDbManager.insert(db, component)

            //Save ConfigData
            AmbrogioDbManager.insertConfigData(db, mReportId, device.configMap)

            //Save SyslogData
            SyslogNotificationParser(db, mReportId).parseAndInsert(syslogRecords ?: emptyList())

            //Set transaction successful
            db.setTransactionSuccessful()
        } catch (_exception: Exception) {
            _exception.printStackTrace()
            // The exception is kept until endTransaction in finally has rolled back the partial
            // report, and is rethrown below.
            exception = _exception
        } finally {
            db.endTransaction()
        }

        //If exception is not null throw it
        if(exception != null)
            throw exception

        // The id is a String. T must accept it, or the reified cast fails for the caller.
        return mReportId as T?
    }
}
