/*
 * Controls a robot mower by sending protocol-v5 Backend commands through mClient and reading the
 * typed replies. Most command methods follow one pattern: call mClient.command with a command
 * object and a numeric argument of 1 or 5, cast the reply back to that command type, and report
 * success only when its okRep is 255 (0xff). A null client, a reply of another type or a null
 * okRep all give false. Syslog downloads keep one SyslogController at a time, unsubscribing the
 * previous one before replacing it. Robot notifications are decoded by StatusNtfTable once
 * registerNotificationListener subscribes it on the current client.
 */
package it.valsavik.ambrogiolibrarytest.mowercontroller

import android.os.SystemClock

import com.zaldetec.valdalor.commons.definitions.protocols.NotificationRepository
import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols.SyslogServer
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols.v5.Backend

import it.valsavik.ambrogiolibrary.communication.Client
import it.valsavik.ambrogiolibrary.robots.DeviceInfo
import it.valsavik.ambrogiolibrary.robots.controllers.SyslogController
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.RobotConfig
import it.valsavik.ambrogiolibrarytest.bindmodels.ChargeUntil
import it.valsavik.ambrogiolibrarytest.bindmodels.WorkUntil
import it.valsavik.ambrogiolibrarytest.mowercontroller.MowerContract.MowerControllerInterface

import java.nio.ByteBuffer
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

/**
 * Several members come from baseImpl. robotCfg, geoFenceData, autoMode and isSupportedConfig are
 * copied once at construction, while devices is read from baseImpl on every access.
 */
class BackendV5Impl(
    override var mClient: Client?,
    override val mSupportedConfigVersion: Int,
    override val mSupportedProtocolVersion: Int,
    override var password: Short,
    val baseImpl: MowerControllerInterface
) : MowerControllerInterface
{
    override val configuration: Any?
        get() = null
    // Copied at construction, so later changes to baseImpl.robotCfg are not seen here.
    override val robotCfg: RobotConfig? = baseImpl.robotCfg
    override val geoFenceData: Int? = baseImpl.geoFenceData
    override val autoMode: Boolean = baseImpl.autoMode
    override val currentProtocolVersion: Int?
        get() = null
    override val currentConfigVersion: Int?
        get() = null
    override val isReady: Boolean
        get() = false

    // The active syslog download controller. It is null until the first download and is replaced
    // by each later download.
    private var mSyslogController: SyslogController? = null
    override var mRevision: Int = 0
    override val mSerial: String = ""

    override fun destroy() {
    }

    // Returns false without sending anything to the robot.
    override fun changePassword(newPassword: String): Boolean {
        return false
    }

    // Only swaps the reference. Notification subscriptions and the syslog controller made on the
    // old client stay with it.
    override fun setClient(client: Client?) {
        mClient = client
    }

    override fun readConfiguration() {
        TODO("not implemented")
    }

    // Returns true without sending any command.
    override fun writeConfiguration(): Boolean {
        return true
    }



    // Converts epoch milliseconds in the default time zone and sends each field as one byte. The
    // year goes as an offset from 2000. Calendar.MONTH is zero-based, so it gets 1 added: January
    // (0) is sent as 1.
    override fun setDatetime(datetime: Long): Boolean {
        val cal: GregorianCalendar = GregorianCalendar()
        cal.time = Date(datetime)
        println("Date: " + cal.get(Calendar.YEAR) + " - " + cal.get(Calendar.MONTH) + " - " + cal.get(Calendar.DATE) + " - " + cal.get(Calendar.HOUR_OF_DAY) + " - " + cal.get(Calendar.MINUTE) + " - " + cal.get(Calendar.SECOND))
        val year = (cal.get(Calendar.YEAR) - 2000).toByte()
        val month = (cal.get(Calendar.MONTH) + 1).toByte()
        val day = cal.get(Calendar.DATE).toByte()
        val hourOfDay = cal.get(Calendar.HOUR_OF_DAY).toByte()
        val minute = cal.get(Calendar.MINUTE).toByte()
        val second = cal.get(Calendar.SECOND).toByte()
        // The reply has to come back as a SetDatetime. Only an okRep of 255 counts as accepted.
        val okRep = (mClient?.command(Backend.SetDatetime(year, month, day, hourOfDay, minute, second), 5) as? Backend.SetDatetime)?.okRep
        return okRep != null && okRep == 255.toByte()
    }

    // Returns 0 when the robot clock needs setting and -1 otherwise. It also returns -1 when there
    // is no client or no reply of type GetDatetime.
    override fun getDatetime(): Int {
        val backendGetDatetime = (mClient?.command(Backend.GetDatetime(), 5) as? Backend.GetDatetime)
        if (backendGetDatetime != null) {
            val year = backendGetDatetime.yearRep + 2000
            val month = backendGetDatetime.monthRep -1
            val day = backendGetDatetime.dayRep
            val hourOfDay = backendGetDatetime.hourRep
            val minute = backendGetDatetime.minuteRep
            val second = backendGetDatetime.secondRep

            // A fresh calendar starts at the current instant and only the robot's fields are
            // overwritten. Milliseconds are kept from now and are included in diff.
            val cal: GregorianCalendar = GregorianCalendar()
            cal.set(Calendar.YEAR, year)
            cal.set(Calendar.MONTH, month)
            cal.set(Calendar.DATE, day.toInt())
            cal.set(Calendar.HOUR_OF_DAY, hourOfDay.toInt())
            cal.set(Calendar.MINUTE, minute.toInt())
            cal.set(Calendar.SECOND, second.toInt())
            val now = Date().time
            // The limit is 5 * 60 * 1000 = 300000 ms. A robot clock 4 minutes behind gives diff
            // 240000, so the method returns -1. A clock 6 minutes ahead gives 360000, so it
            // returns 0.
            val diff = Math.abs(cal.timeInMillis - now)
            // 0 when the robot date is the default one or differs from now by five minutes or more
            if ((year == 0 && month == 1 && day == 1.toByte()) || diff >= 5 * 60 * 1000)
                return 0
        }
        return -1
    }

    override fun checkInvalidTime() {
    }

    override fun startRobot(workmode: Int, delayTime: Int, duration: Int): Boolean {
        return false
    }

    // The parameters are reordered for the command, which takes day first, then hour and minute.
    override fun chargeUntil(hh: Byte, mm: Byte, dd: Byte): Boolean {
        val okRep = (mClient?.command(Backend.Chargeuntil(dd, hh, mm), 5) as? Backend.Chargeuntil)?.okRep
        return okRep != null && okRep == 255.toByte()
    }

    override fun chargeUntil(data: ChargeUntil): Boolean {
        val okRep = (mClient?.command(Backend.Chargeuntil(data.day, data.hour, data.minute), 5) as? Backend.Chargeuntil)?.okRep
        return okRep != null && okRep == 255.toByte()
    }

    // The area goes first in Workuntil, followed by hour and minute. This call passes 1 rather
    // than the 5 used by chargeUntil.
    override fun workUntil(hh: Byte, mm: Byte, area: Byte): Boolean {
        val okRep = (mClient?.command(Backend.Workuntil(area, hh, mm), 1) as? Backend.Workuntil)?.okRep
        return okRep != null && okRep == 255.toByte()
    }

    override fun workUntil(data: WorkUntil): Boolean {
        val okRep = (mClient?.command(Backend.Workuntil(data.area, data.hour, data.minute), 1) as? Backend.Workuntil)?.okRep
        return okRep != null && okRep == 255.toByte()
    }

    override fun workAuto(): Boolean {
        return false
    }

    override fun workNow(): Boolean {
        val okRep = (mClient?.command(Backend.Play(), 1) as? Backend.Play)?.okRep
        return okRep != null && okRep == 255.toByte()
    }

    override fun chargeNow(): Boolean {
        val okRep = (mClient?.command(Backend.Home(), 1) as? Backend.Home)?.okRep
        return okRep != null && okRep == 255.toByte()
    }

    // hh and mm are narrowed with toByte, so values outside -128..127 wrap.
    override fun closedArea(hh: Int, mm: Int): Boolean {
        val okRep = (mClient?.command(Backend.Closedarea(hh.toByte(), mm.toByte()), 1) as? Backend.Closedarea)?.okRep
        return okRep != null && okRep == 255.toByte()
    }

    override fun startWithSpiral(): Boolean {
        val okRep = (mClient?.command(Backend.Spiral(), 1) as? Backend.Spiral)?.okRep
        return okRep != null && okRep == 255.toByte()
    }

    override fun borderCut(): Boolean {
        val okRep = (mClient?.command(Backend.BorderCut(), 5) as? Backend.BorderCut)?.okRep
        return okRep != null && okRep == 255.toByte()
    }

    override fun leaveWire(): Boolean {
        val okRep = (mClient?.command(Backend.LeaveWire(), 5) as? Backend.LeaveWire)?.okRep
        return okRep != null && okRep == 255.toByte()
    }

    // Ignores cdt and returns true.
    override fun setCdt(cdt: Int): Boolean {
        return true
    }

    override fun setProfile(profile: Int): Boolean {
        val okRep = (mClient?.command(Backend.SetProfile(profile.toByte()), 1) as? Backend.SetProfile)?.okRep
        return okRep != null && okRep == 255.toByte()
    }

    override fun setAuto(auto: Boolean): Boolean {
        return false
    }

    // Sends the same Play command as workNow but discards the reply. Exceptions are printed and
    // swallowed, whereas workNow lets them reach the caller.
    override fun play() {
        try {
            (mClient?.command(Backend.Play(), 1) as? Backend.Play)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    // Same as play but with Home. The result and any exception are dropped.
    override fun home() {
        try {
            (mClient?.command(Backend.Home(), 1) as? Backend.Home)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    // Only reports whether the robot acknowledged the list request with 0xff. The client entries
    // are not read here.
    override fun getClients(): Boolean {
        try {
            val backendListclients = (mClient?.command(Backend.Listclients(), 5) as? Backend.Listclients)
            if (backendListclients != null) {
                println(" ClientList Reply -> " + backendListclients.okRep)
                if (backendListclients.okRep != null && backendListclients.okRep == 0xff.toByte()) {
                    return true
                }
            }
        }catch (ex: Exception) {
            ex.printStackTrace()
        }
        return false
    }

    // Returns the robot's status code, or 0 when there is no client, no matching reply, or an
    // exception.
    override fun deleteClient(imei: String): Int {
        var statusCode = 0
        mClient?.let {clientSocket ->
            val timeout = clientSocket.timeout
            try {
                // The client timeout is raised to 8.0 for this call only. The finally block
                // restores the previous value even when command throws.
                clientSocket.timeout = 8.0
                // The IMEI is sent as the bytes of String.toByteArray, which is UTF-8 in Kotlin.
                statusCode = (clientSocket.command(Backend.Removeclient(ByteBuffer.wrap(imei.toByteArray())), 5) as? Backend.Removeclient)?.status_codeRep?.toInt() ?: 0
            } catch (ex: Exception) {
                ex.printStackTrace()
            } finally {
                clientSocket.timeout = timeout
            }
        }
        return statusCode
    }

    // Makes up to 10 attempts, because counter-- > 0 starting at 10 runs ten times. It sleeps 1000
    // ms after each failure, so a robot that never accepts blocks for about 10 s plus command
    // time. Success here is resultRep == 1, not 255.
    override fun setGeofence(radius: Int): Boolean {
        var counter = 10
        while (counter-- > 0) {
            val result = (mClient?.command(Backend.SetGeofence(radius.toShort()), 5) as? Backend.SetGeofence)?.resultRep
            if (result != null && result == 1.toByte()) return true
            SystemClock.sleep(1000)
        }
        return false
    }

    override val devices: Array<DeviceInfo>?
        get() = baseImpl.devices

    override fun downloadAmicoData(listener: SyslogController.OnSyslogController): Boolean {
        val today = today()
        val aWeekAgo = aWeekAgo()
        // mClient!! throws if no client is set. The download covers the range from a week ago to
        // today. The controller it replaces stops listening to the client.
        mSyslogController?.let { mClient?.removeSubscription(it, SyslogController.syslogTable) }
        mSyslogController = SyslogController(mClient!!, aWeekAgo, today)
        mSyslogController?.amicoHistory(listener)
        return true
    }

    // A mode of 0 downloads everything and 3 downloads the Amico history. Any other value
    // downloads the report. The from and to values are passed unchanged to the controller.
    override fun downloadSyslogData(listener: SyslogController.OnSyslogController, from: Long, to: Long, mode: Int): Boolean {
        mSyslogController?.let { mClient?.removeSubscription(it, SyslogController.syslogTable) }
        mSyslogController = SyslogController(mClient!!, from, to)
        if (mode == 0)
            mSyslogController?.all(listener)
        else if (mode == 3)
            mSyslogController?.amicoHistory(listener)
        else
            mSyslogController?.report(listener)
        return true
    }

    // Unlike deleteClient, exceptions from the abort command are not caught. They reach the caller
    // after the timeout has been restored.
    override fun abortSyslogDownload() {
        println("abortSyslogDownload Impl")
        mClient?.let { clientSocket ->
            val timeout = clientSocket.timeout;
            // A short 2.0 timeout is used for the abort, and the previous value is put back
            // afterwards. Nothing is sent when mClient is null.
            try {
                clientSocket.timeout = 2.0
                (clientSocket.command(SyslogServer.Abort(), 4) as? SyslogServer.Abort)
            } finally {
                clientSocket.timeout = timeout
            }
        }
    }

    // Shutdown is sent with 5 and succeeds only on an okRep of 255.
    override fun offMower(): Boolean {
        val okRep = (mClient?.command(Backend.Shutdown(), 5) as? Backend.Shutdown)?.okRep
        return okRep != null && okRep == 255.toByte()
    }

    // Exceptions from the command are printed and turned into false.
    override fun changeDirection(): Boolean {
        try {
            val okRep = (mClient?.command(Backend.Invert(), 5) as? Backend.Invert)?.okRep
            return okRep != null && okRep == 0xff.toByte()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return false
    }

    override val programId: Int
        get() = 0

    // Each call subscribes a new StatusNtfTable on the client current at that moment. Nothing is
    // registered when mClient is null.
    override fun registerNotificationListener(listener: NotificationRepository.NotificationListener) {
        mClient?.addSubscription(listener, StatusNtfTable())
    }

    // Maps notification codes to Backend notification objects built from the raw payload. Codes
    // are signed bytes, so -112 and -9 match the unsigned bytes 0x90 and 0xF7. Any other code
    // yields null.
    inner class StatusNtfTable : NotificationRepository.NotificationTable {
        override fun lookForNotification(notificationCode: Byte, payload: ByteArray): ProtocolObj.ProtocolNotification? {
            return when (notificationCode.toInt()) {
                96        -> Backend.State(payload)
                97        -> Backend.Info(payload)
                98        -> Backend.Message(payload)
                99        -> Backend.Fail(payload)
                104       -> Backend.LastFail(payload)
                103       -> Backend.ClientInfo(payload)
                -112      -> Backend.SlaveVersionFail(payload)
                -9        -> Backend.InfoL60(payload)
                else -> null
            }
        }
        override fun service(): Byte {
            return 113
        }
    }

    // Fixed at false, like the other capability flags below, except isSupportedConfig, which comes
    // from baseImpl.
    override val isGeoFenceConfigured: Boolean
        get() = false

    override val isLockKeyboadEnabled: Boolean
        get() = false

    override val isProtocolSupported: Boolean
        get() = false

    override val isSupportedConfig: Boolean = baseImpl.isSupportedConfig

    override val isGeofenceSupported: Boolean
        get() = false

    override val isRemoteDisplaySupported: Boolean
        get() = false

    override val revision: Int
        get() = 0

    override val automodeSupported: Boolean
        get() = false

}
