/*
 * Saves a report for a robot into the local database in one SQLite transaction and returns the
 * report's new random UUID. save picks a branch from the garage robot's program id. Two robot
 * families take date, components, config and syslog records from the robot model. Two more take
 * them from the generic BaseRobot, plus the board's battery value and battery and error logs, and
 * one family stores nothing. Every saving branch writes the record id first, then rows under that
 * id, and rethrows any failure after the transaction is closed.
 */
package it.valsavik.ambrogiolibrarytest.arch.repo

import android.content.ContentValues

import it.valsavik.ambrogiolibrary.database.AmbrogioDbManager
import it.valsavik.ambrogiolibrary.database.AmbrogioQueryHelper
import it.valsavik.ambrogiolibrary.database.common.Commons
import it.valsavik.ambrogiolibrary.database.model.Robot_DAO
import it.valsavik.ambrogiolibrary.database.model.syslog.SyslogNotificationParser
import it.valsavik.ambrogiolibrary.programmers.ProgramID
import it.valsavik.ambrogiolibrary.robots.modelli.Robot4000
import it.valsavik.ambrogiolibrary.robots.modelli.RobotAM50FM4
import it.valsavik.ambrogiolibrary.robots.programmers.autodetect.BaseRobot
import it.valsavik.ambrogiolibrary.robots.programmers.board.Am2000Board
import it.valsavik.ambrogiolibrary.robots.programmers.board.Am50Board
import it.valsavik.ambrogiolibrarytest.arch.dao.ReportDao
import it.valsavik.ambrogiolibrarytest.arch.dao.setupBackendMowerDateAndTime
import it.valsavik.ambrogiolibrarytest.arch.dao.setupDateAndTime
import it.valsavik.ambrogiolibrarytest.bindmodels.BrGarageViewModel

import java.text.SimpleDateFormat
import java.util.UUID

/**
 * Only reportDao.dbHelper is used, to obtain the writable database for each save.
 */
class ReportRepository(
    var reportDao: ReportDao
) {

    /**
     * Free-text user and notes attached to a report; the first two saving branches store them as
     * given, possibly null, while the other two replace null with an empty string.
     */
    class ReportInfo{
        var user: String? = null
        var notes: String? = null
    }

    /**
     * Inline and reified, so the final cast to T is checked at run time: T must accept a String,
     * the id, or the call fails with ClassCastException, and null comes back for the branch that
     * saves nothing. reportInfo must be non-null for every branch that saves, because each one
     * dereferences it with !!.
     */
    inline fun <reified T> save(
        garageRobot: BrGarageViewModel,
        info: BaseRobot<*, *>,
        reportInfo: ReportInfo?
    ) : T? {
        // Stays null unless a branch finishes its transaction without error.
        var retVal: Any? = null
        // Holds a failure from inside the transaction so it can be rethrown only after
        // endTransaction has run in finally.
        var caughtException: Throwable? = null
        // Branches are tried in order, so an id in more than one ProgramID set goes to the first
        // match; any id in none of them falls to else.
        when(garageRobot.programId.toByte()){
            in ProgramID.ROBOT4000_IDS -> {
                // Fails with ClassCastException before any database work if the info object is not
                // this model for the matched id.
                val robot = info as Robot4000

                val mDb = reportDao.dbHelper.writableDatabase
                val user = reportInfo!!.user
                val notes = reportInfo.notes
                // A fresh random UUID keys every row written for this report and is the value
                // returned.
                val id = UUID.randomUUID().toString()
                // The pattern always yields the date part, one space, then the time part, so the
                // split below gives exactly two elements: index 0 in yyyy-MM-dd form and index 1
                // in HH:mm:ss form, stored as separate report fields.
                val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                // Builds the report timestamp from the robot model's own date and time with
                // setupBackendMowerDateAndTime, the variant used by both robot-model branches.
                val date = setupBackendMowerDateAndTime(robot.date, robot.time)
                val dateAndTime = df.format(date)
                val dateAndTimeArray = dateAndTime.split(" ").toTypedArray()
                // Looked up before the transaction starts; when no Bluetooth service is found for
                // this address, the Bluetooth record is built from the garage entry's name and
                // address instead. The cast requires the garage model to also be a Robot_DAO.
                val btService =
                    AmbrogioQueryHelper.findBtService(mDb, (garageRobot as Robot_DAO).btAddress)
                // Syslog lines are read from the robot before the transaction and handed to the
                // parser at its end.
                val syslogLines = robot.syslogRecords

                try {
                    // From here all inserts share one transaction, so a failure in any step leaves
                    // none of this report's rows behind.
                    mDb!!.beginTransaction()
                    // The record id row is inserted first; the report, garage, Bluetooth,
                    // component, config and syslog data below all carry the same id.
                    AmbrogioDbManager.insert(mDb, AmbrogioDbManager.buildRecordId(id))
                    // Battery level is stored as 0 for this robot family; the last two branches
                    // pass the board's battery value instead.
                    val report: Commons.NameValuePair<String, ContentValues> =
                        AmbrogioDbManager.buildReport(
                            id,
                            user,
                            dateAndTimeArray[0],
                            dateAndTimeArray[1],
                            0,
                            notes,
                            null
                        )
                    AmbrogioDbManager.insert(mDb, report)
                    AmbrogioDbManager.insert(
                        mDb,
                        AmbrogioDbManager.buildGarageRecord(id, garageRobot)
                    )
                    if (btService != null) {
                        AmbrogioDbManager.insert(
                            mDb,
                            AmbrogioDbManager.buildAddBluetoothRecord(id, btService)
                        )
                    } else {
                        AmbrogioDbManager.insert(
                            mDb,
                            AmbrogioDbManager.buildAddBluetoothRecord(
                                id,
                                garageRobot.btName,
                                garageRobot.btAddress
                            )
                        )
                    }
                    // Each name and row pair returned by buildComponentsRecords is inserted in
                    // turn under the same id.
                    val componentRecords =
                        AmbrogioDbManager.buildComponentsRecords(id, robot.components)
                    for (pair in componentRecords) {
                        AmbrogioDbManager.insert(mDb, pair)
                    }
                    AmbrogioDbManager.insertConfigData(mDb, id, robot.configMap)
                    // Receives the open database and the report id, and turns the syslog lines
                    // read earlier into entries for this report.
                    val logParser = SyslogNotificationParser(mDb, id)
                    logParser.parseAndInsert(syslogLines)
                    // Reached only when every insert succeeded; without this call endTransaction
                    // rolls all of them back.
                    mDb.setTransactionSuccessful()
                } catch (e: Exception) {
                    // The stack trace is printed, but the exception is not swallowed: it is kept
                    // and rethrown after the transaction ends.
                    e.printStackTrace()
                    caughtException = e
                } finally {
                    // Runs after success and failure alike, committing if setTransactionSuccessful
                    // was reached and rolling back otherwise.
                    mDb.endTransaction()
                }
                // Rethrows the stored failure to the caller, so save returns no id for a
                // rolled-back report.
                if (caughtException != null) throw caughtException

                retVal = id
            }
            in ProgramID.AM50F4_IDS -> {
                // Same sequence as the branch above, with the info object read as a RobotAM50FM4.
                val robot = info as RobotAM50FM4

                val mDb = reportDao.dbHelper.writableDatabase
                val user = reportInfo!!.user
                val notes = reportInfo.notes
                val id = UUID.randomUUID().toString()
                val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val date = setupBackendMowerDateAndTime(robot.date, robot.time)
                val dateAndTime = df.format(date)
                val dateAndTimeArray = dateAndTime.split(" ").toTypedArray()
                val btService =
                    AmbrogioQueryHelper.findBtService(mDb, (garageRobot as Robot_DAO).btAddress)
                val syslogLines = robot.syslogRecords

                try {
                    mDb!!.beginTransaction()
                    AmbrogioDbManager.insert(mDb, AmbrogioDbManager.buildRecordId(id))
                    val report: Commons.NameValuePair<String, ContentValues> =
                        AmbrogioDbManager.buildReport(
                            id,
                            user,
                            dateAndTimeArray[0],
                            dateAndTimeArray[1],
                            0,
                            notes,
                            null
                        )
                    AmbrogioDbManager.insert(mDb, report)
                    AmbrogioDbManager.insert(
                        mDb,
                        AmbrogioDbManager.buildGarageRecord(id, garageRobot)
                    )
                    if (btService != null) {
                        AmbrogioDbManager.insert(
                            mDb,
                            AmbrogioDbManager.buildAddBluetoothRecord(id, btService)
                        )
                    } else {
                        AmbrogioDbManager.insert(
                            mDb,
                            AmbrogioDbManager.buildAddBluetoothRecord(
                                id,
                                garageRobot.btName,
                                garageRobot.btAddress
                            )
                        )
                    }
                    val componentRecords =
                        AmbrogioDbManager.buildComponentsRecords(id, robot.components)
                    for (pair in componentRecords) {
                        AmbrogioDbManager.insert(mDb, pair)
                    }
                    AmbrogioDbManager.insertConfigData(mDb, id, robot.configMap)
                    val logParser = SyslogNotificationParser(mDb, id)
                    logParser.parseAndInsert(syslogLines)
                    mDb.setTransactionSuccessful()
                } catch (e: Exception) {
                    e.printStackTrace()
                    caughtException = e
                } finally {
                    mDb.endTransaction()
                }
                if (caughtException != null) throw caughtException

                retVal = id

            }
            in ProgramID.L50_ids -> {
                // no report is saved for L50 robots

            }
            in ProgramID.L60_ids -> {
                // These ids take components and logs from the generic BaseRobot; only the battery
                // value comes from the board, which must be an Am50Board or the cast throws.
                val motherboard = info.motherboard as Am50Board
                // Converted to Int and stored as the report's battery level in place of the 0 used
                // by the first two branches.
                val batLevel = motherboard.batteryValue.toInt()

                val mDb = reportDao.dbHelper.writableDatabase
                val user = reportInfo!!.user ?: ""
                val notes = reportInfo.notes ?: ""
                val id = UUID.randomUUID().toString()
                val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                // Uses setupDateAndTime rather than the backend mower variant, reading date and
                // time from the BaseRobot.
                val date = setupDateAndTime(info.date, info.time)
                val dateAndTime = df.format(date)
                val dateAndTimeArray = dateAndTime.split(" ").toTypedArray()
                val btService =
                    AmbrogioQueryHelper.findBtService(mDb, (garageRobot as Robot_DAO).btAddress)

                try {
                    mDb!!.beginTransaction()
                    val recordId: Commons.NameValuePair<String, ContentValues> =
                        AmbrogioDbManager.buildRecordId(id)
                    AmbrogioDbManager.insert(mDb, recordId)
                    val report: Commons.NameValuePair<String, ContentValues> =
                        AmbrogioDbManager.buildReport(
                            id,
                            user,
                            dateAndTimeArray[0],
                            dateAndTimeArray[1],
                            batLevel,
                            notes,
                            null
                        )
                    AmbrogioDbManager.insert(mDb, report)
                    AmbrogioDbManager.insert(
                        mDb,
                        AmbrogioDbManager.buildGarageRecord(id, garageRobot)
                    )
                    if (btService != null) {
                        AmbrogioDbManager.insert(
                            mDb,
                            AmbrogioDbManager.buildAddBluetoothRecord(id, btService)
                        )
                    } else {
                        AmbrogioDbManager.insert(
                            mDb,
                            AmbrogioDbManager.buildAddBluetoothRecord(
                                id,
                                garageRobot.btName,
                                garageRobot.btAddress
                            )
                        )
                    }
                    val componentRecords =
                        AmbrogioDbManager.buildComponentsRecords(id, info.components)
                    for (nameValuePair in componentRecords) {
                        AmbrogioDbManager.insert(mDb, nameValuePair)
                    }
                    AmbrogioDbManager.insertConfigData(mDb, id, info.configMap)
                    // In place of the syslog parser, battery and error logs from the BaseRobot are
                    // inserted under the same id, still inside the transaction.
                    AmbrogioDbManager.insertBatteryLogData(mDb, id, info.batteryLogs)
                    AmbrogioDbManager.insertErrorLogData(mDb, id, info.errorLogs)
                    mDb.setTransactionSuccessful()
                } catch (e2: Exception) {
                    e2.printStackTrace()

                    caughtException = e2
                } finally {
                    mDb.endTransaction()
                }
                if (caughtException != null) throw caughtException

                retVal = id
            }
            else -> {
                // Catch-all for every id not matched above: the board is taken to be an
                // Am2000Board, so any other board type fails with ClassCastException before the
                // database is opened.
                val motherboard = info.motherboard as Am2000Board
                val batLevel = motherboard.batteryValue.toInt()

                val mDb = reportDao.dbHelper.writableDatabase
                val user = reportInfo!!.user ?: ""
                val notes = reportInfo.notes ?: ""
                val id = UUID.randomUUID().toString()
                val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val date = setupDateAndTime(info.date, info.time)
                val dateAndTime = df.format(date)
                val dateAndTimeArray = dateAndTime.split(" ").toTypedArray()
                val btService =
                    AmbrogioQueryHelper.findBtService(mDb, (garageRobot as Robot_DAO).btAddress)

                // Otherwise identical to the L60 branch, including the battery and error log
                // inserts.
                try {
                    mDb!!.beginTransaction()
                    val recordId: Commons.NameValuePair<String, ContentValues> =
                        AmbrogioDbManager.buildRecordId(id)
                    AmbrogioDbManager.insert(mDb, recordId)
                    val report: Commons.NameValuePair<String, ContentValues> =
                        AmbrogioDbManager.buildReport(
                            id,
                            user,
                            dateAndTimeArray[0],
                            dateAndTimeArray[1],
                            batLevel,
                            notes,
                            null
                        )
                    AmbrogioDbManager.insert(mDb, report)
                    AmbrogioDbManager.insert(
                        mDb,
                        AmbrogioDbManager.buildGarageRecord(id, garageRobot)
                    )
                    if (btService != null) {
                        AmbrogioDbManager.insert(
                            mDb,
                            AmbrogioDbManager.buildAddBluetoothRecord(id, btService)
                        )
                    } else {
                        AmbrogioDbManager.insert(
                            mDb,
                            AmbrogioDbManager.buildAddBluetoothRecord(
                                id,
                                garageRobot.btName,
                                garageRobot.btAddress
                            )
                        )
                    }
                    val componentRecords =
                        AmbrogioDbManager.buildComponentsRecords(id, info.components)
                    for (nameValuePair in componentRecords) {
                        AmbrogioDbManager.insert(mDb, nameValuePair)
                    }
                    AmbrogioDbManager.insertConfigData(mDb, id, info.configMap)
                    AmbrogioDbManager.insertBatteryLogData(mDb, id, info.batteryLogs)
                    AmbrogioDbManager.insertErrorLogData(mDb, id, info.errorLogs)
                    mDb.setTransactionSuccessful()
                } catch (e2: Exception) {
                    e2.printStackTrace()

                    caughtException = e2
                } finally {
                    mDb.endTransaction()
                }
                if (caughtException != null) throw caughtException

                retVal = id


            }
        }

        // For the L50 ids retVal is still null here; otherwise it holds the UUID string, checked
        // against T by the reified cast.
        return retVal as T?
    }
}
