package it.valsavik.ambrogiolibrarytest.arch.dao

import android.database.sqlite.SQLiteDatabase

import it.valsavik.ambrogiolibrary.database.AmbrogioDbManager
import it.valsavik.ambrogiolibrary.database.AmbrogioQueryHelper
import it.valsavik.ambrogiolibrary.database.model.Robot_DAO
import it.valsavik.ambrogiolibrary.database.model.syslog.SyslogNotificationParser
import it.valsavik.ambrogiolibrary.robots.interfaces.BackendMower

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.UUID

/**
 * Builds the report timestamp from day/month/year and second/minute/hour byte arrays. Each array
 * holds the smallest unit at index 0.
 */
fun setupBackendMowerDateAndTime(robotDate: ByteArray?,
                                 robotTime: ByteArray?): Date {
    //Missing date or time: use the current date
    if (robotDate == null || robotTime == null)
        // When either array is null, the report is stamped with the current time.
        return Date()

    //Check if date and time are not empty
    if (robotDate.isEmpty()
            || robotTime.isEmpty())
        // Either array being empty falls back to now.
        return Date()

    // The calendar starts at the current instant. Fields not set below, such as milliseconds, keep
    // their current values, and the formatter later drops them.
    val calendar = GregorianCalendar.getInstance()
    // Year is an offset from 2000 and month is 1-based. For example, date bytes [15, 6, 24] give
    // 15 June 2024, with MONTH set to 5 because Calendar months start at 0.
    calendar.set(Calendar.YEAR, robotDate[2] + 2000)
    calendar.set(Calendar.MONTH, robotDate[1] - 1)
    calendar.set(Calendar.DAY_OF_MONTH, robotDate[0].toInt())

    // Time bytes are in reverse order: [5, 30, 14] gives 14:30:05.
    calendar.set(Calendar.HOUR_OF_DAY, robotTime[2].toInt())
    calendar.set(Calendar.MINUTE, robotTime[1].toInt())
    calendar.set(Calendar.SECOND, robotTime[0].toInt())

    return calendar.time
}


/**
 * Save the robot report relative to the Backend robot.
 */
inline fun <reified T> saveReportBackendMower(mDb: SQLiteDatabase,
                                              mDevice: BackendMower,
                                              mRobot: Robot_DAO,
                                              mOperator: String?,
                                              mNotes: String?): T? {
    // A fresh random id per call, so saving the same device twice creates two separate reports.
    val mReportId = UUID.randomUUID().toString()

    //Set Date and time of report
    val robotDateTime = setupBackendMowerDateAndTime(mDevice.date, mDevice.time)
    // One space in the pattern, so the split has the date at index 0 and the time at index 1.
    val mDateTimes = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(robotDateTime)
    val mSplittedDateTime = mDateTimes.split(" ")

    //Check if bluetooth service reference exists
    val btService = AmbrogioQueryHelper.findBtService(mDb, mRobot.btAddress)

    //Syslog records list
    val syslogRecords = mDevice.syslogRecords

    //Exception declaration
    var exception: Throwable? = null

    // The caller owns mDb. This function opens and ends its own transaction on it.
    try {
        mDb.beginTransaction()

        //Save record info
        val recordInfo = AmbrogioDbManager.buildRecordId(mReportId)
        AmbrogioDbManager.insert(mDb, recordInfo)

        //Save report data
        val reportInfo = AmbrogioDbManager.buildReport(mReportId, mOperator, mSplittedDateTime[0], mSplittedDateTime[1], 0, mNotes, null)
        AmbrogioDbManager.insert(mDb, reportInfo)

        //Save Robot Info
        val garageData =AmbrogioDbManager.buildGarageRecord(mReportId, mRobot)
        AmbrogioDbManager.insert(mDb, garageData)

        //Save BluetoothService data
        if(btService != null) {
            val btServiceInfo = AmbrogioDbManager.buildAddBluetoothRecord(mReportId, btService)
            AmbrogioDbManager.insert(mDb, btServiceInfo)
        } else {
            val btServiceInfo = AmbrogioDbManager.buildAddBluetoothRecord(mReportId, mRobot.btName, mRobot.btAddress)
            AmbrogioDbManager.insert(mDb, btServiceInfo)
        }

        //Save components data
        val components = AmbrogioDbManager.buildComponentsRecords(mReportId, mDevice.components)
        for(component in components)
            AmbrogioDbManager.insert(mDb, component)

        //Save ConfigData
        AmbrogioDbManager.insertConfigData(mDb, mReportId, mDevice.configMap)

        //Save SyslogData
        SyslogNotificationParser(mDb, mReportId).parseAndInsert(syslogRecords ?: emptyList())

        //Set transaction successful
        mDb.setTransactionSuccessful()
    } catch (_exception: Exception) {
        _exception.printStackTrace()
        // The exception is held until endTransaction in finally has rolled back the partial rows,
        // then rethrown.
        exception = _exception
    } finally {
        mDb.endTransaction()
    }

    //If exception is not null throw it
    if(exception != null)
        throw exception

    // The id is a String. The reified cast fails at the call site unless T accepts a String.
    return mReportId as T?
}
