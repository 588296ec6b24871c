/*
 * Saves one robot report as a set of records that share a random id, and turns the robot's raw
 * date and time bytes into a Date for the report. saveRobotReport gets that timestamp from
 * setupDateAndTime and looks up a stored Bluetooth service. It then runs every insert in one
 * transaction, so a failure leaves none of the records behind.
 */
package it.valsavik.ambrogiolibrarytest.arch.dao

import android.database.sqlite.SQLiteDatabase

import it.valsavik.ambrogiolibrary.database.AmbrogioDbManager
import it.valsavik.ambrogiolibrary.database.AmbrogioQueryHelper
import it.valsavik.ambrogiolibrary.database.model.Bluetooth_DAO
import it.valsavik.ambrogiolibrary.database.model.Robot_DAO
import it.valsavik.ambrogiolibrary.robots.programmers.autodetect.BaseRobot

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.UUID

/**
 * The inserts run in the numbered order below, all keyed by the same uuid. The uuid is returned
 * only if every insert succeeded; otherwise the caught exception is rethrown after the transaction
 * has ended.
 */
inline fun <reified T> saveRobotReport(mDb: SQLiteDatabase, mDevice: BaseRobot<*, *>, mRobotBattery: Int, mRobot: Robot_DAO, mOperator: String, mNotes: String): T? {

    val uuid = UUID.randomUUID().toString()

    val timestamp: String =
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(setupDateAndTime(mDevice.date, mDevice.time))
    // The pattern puts a single space between its date and time, so dt[0] is the date part and
    // dt[1] the time part.
    val dt = timestamp.split(" ")

    var mBleService: Bluetooth_DAO? = AmbrogioQueryHelper.findBtService(mDb, mRobot.btAddress)

    var exceptionOccured: Exception? = null
    try {
        mDb.beginTransaction()

        //1
        AmbrogioDbManager.insert(mDb, AmbrogioDbManager.buildRecordId(uuid))
        //2
        AmbrogioDbManager.insert(mDb, AmbrogioDbManager.buildReport(uuid, mOperator, dt[0], dt[1], mRobotBattery, mNotes, null))
        //3
        AmbrogioDbManager.insert(mDb, AmbrogioDbManager.buildGarageRecord(uuid, mRobot))
        //4
        if (mBleService != null) {
            // A stored service record is reused when the lookup found one; otherwise the record is
            // built from the robot's own Bluetooth name and address.
            AmbrogioDbManager.insert(mDb, AmbrogioDbManager.buildAddBluetoothRecord(uuid, mBleService))
        } else {
            AmbrogioDbManager.insert(mDb, AmbrogioDbManager.buildAddBluetoothRecord(uuid, mRobot.btName, mRobot.btAddress))
        }
        //5
        val components = AmbrogioDbManager.buildComponentsRecords(uuid, mDevice.components)
        for (ntv in components) {
            AmbrogioDbManager.insert(mDb, ntv)
        }
        //6
        AmbrogioDbManager.insertConfigData(mDb, uuid, mDevice.configMap)
        //7
        AmbrogioDbManager.insertBatteryLogData(mDb, uuid, mDevice.batteryLogs)
        //8
        AmbrogioDbManager.insertErrorLogData(mDb, uuid, mDevice.errorLogs)

        mDb.setTransactionSuccessful()
    } catch(e: Exception) {
        exceptionOccured = e
        e.printStackTrace()
    } finally {
        // Ending without setTransactionSuccessful rolls back every insert made above.
        mDb.endTransaction()
    }

    if (exceptionOccured != null) {
        throw exceptionOccured
    } else {
        return uuid as T?
    }
}


/**
 * Returns the current time when either array is null or empty. Each byte is printed as two hex
 * digits and parsed as decimal, so byte 0x15 gives 15. A hex digit A to F makes parsing fail, and
 * the whole group then falls back to 0.
 */
fun setupDateAndTime(deviceDate: ByteArray? = null, deviceTime: ByteArray? = null): Date {
    if (deviceDate == null || deviceTime == null) return Date()
    if (deviceDate.isEmpty() || deviceTime.isEmpty()) return Date()

    val calendar =  GregorianCalendar.getInstance()

    var day: Int?
    var month: Int?
    var year: Int?
    try {
        day = String.format("%02X", deviceDate!![0]).toInt()
        month = String.format("%02X", deviceDate!![1]).toInt()
        year = String.format("%02X", deviceDate!![2]).toInt()
    } catch (e: Exception) {
        e.printStackTrace()
        day = 0
        month = 0
        year = 0
    }

    // The year byte holds only two digits, so 2000 is added, and Calendar months are zero-based.
    calendar.set(Calendar.YEAR, 2000 + year!!)
    calendar.set(Calendar.MONTH, month!! - 1 )
    calendar.set(Calendar.DAY_OF_MONTH, day!!)

    var hours: Int?
    var minutes: Int?
    var seconds: Int?
    try {
        // Time bytes come in the opposite order to the fields set below: seconds first and hours
        // last.
        seconds = String.format("%02X", deviceTime!![0]).toInt()
        minutes = String.format("%02X", deviceTime!![1]).toInt()
        hours = String.format("%02X", deviceTime!![2]).toInt()
    } catch (e: Exception) {
        e.printStackTrace()
        seconds = 0
        minutes = 0
        hours = 0
    }

    calendar.set(Calendar.HOUR_OF_DAY, hours)
    calendar.set(Calendar.MINUTE, minutes)
    calendar.set(Calendar.SECOND, seconds)

    return calendar.time
}
