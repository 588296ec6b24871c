/*
 * Drives a robot mower over a client connection by turning each controller call into a Backend
 * request, sending it with client.command and reading the typed reply. Most commands count as
 * successful only when the reply casts to the request's own class and its okRep byte is -1 (0xFF).
 * A missing client, a missing reply or a reply of another class gives the failure value. A few
 * read-only values come from the wrapped baseImpl, and many others are fixed constants. Both
 * syslog downloads share one SyslogController field, so each new download unsubscribes the
 * previous controller first. StatusNtfTable turns incoming status notifications into Backend
 * notification objects.
 */
package it.valsavik.ambrogiolibrarytest.mowercontroller

import android.os.SystemClock

import com.zaldetec.valdalor.commons.definitions.protocols.NotificationRepository
import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols.SyslogServer
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols.v4.Backend

import it.valsavik.ambrogiolibrary.communication.Client
import it.valsavik.ambrogiolibrary.robots.DeviceInfo
import it.valsavik.ambrogiolibrary.robots.controllers.SyslogController
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.RobotConfig
import it.valsavik.ambrogiolibrarytest.bindmodels.ChargeUntil
import it.valsavik.ambrogiolibrarytest.bindmodels.WorkUntil

import java.nio.ByteBuffer
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

class BackendV4Impl(
        override var mClient: Client?,
        override val mSupportedConfigVersion: Int,
        override val mSupportedProtocolVersion: Int,
        override var password: Short, val baseImpl: MowerContract.MowerControllerInterface
) : MowerContract.MowerControllerInterface {
    override val configuration: Any?
        get() = null
    override val currentConfigVersion: Int?
        get() = null
    override val currentProtocolVersion: Int?
        get() = null

    /**
     * Read once from baseImpl when this object is built, so later changes in baseImpl are not
     * seen. The same holds for autoMode, geoFenceData and robotCfg, whereas devices reads baseImpl
     * on every access.
     */
    override val isSupportedConfig: Boolean = baseImpl.isSupportedConfig

    override val isProtocolSupported: Boolean
        get() = false
    override val autoMode: Boolean = baseImpl.autoMode

    override val automodeSupported: Boolean
        get() = false
    override val isGeofenceSupported: Boolean
        get() = false
    override val isGeoFenceConfigured: Boolean
        get() = false
    override val geoFenceData: Int? = baseImpl.geoFenceData

    override val robotCfg: RobotConfig? = baseImpl.robotCfg
    /**
     * Backed by a stored field that starts at 0. It is separate from revision below, which always
     * returns 0.
     */
    override var mRevision: Int = 0
        get() = field
    override val isReady: Boolean
        get() = false

    override val isRemoteDisplaySupported: Boolean
        get() = false
    override val mSerial: String
        get() = ""
    /**
     * Holds the controller of the latest download, so the next download can remove its
     * subscription from the client before replacing it.
     */
    private var mSyslogController: SyslogController? = null


    override fun setClient(client: Client?) {
        mClient = client
    }
    override fun setDatetime(datetime: Long): Boolean {
        // The calendar uses the device's default time zone, so the robot receives the local
        // wall-clock fields of the epoch-millisecond value.
        val calendar = GregorianCalendar()
        calendar.time = Date(datetime)
        val tmp = "Date: " + calendar[Calendar.YEAR].toString() + " - " + calendar[Calendar.MONTH].toString() + " - " + calendar[Calendar.DAY_OF_MONTH].toString() +
                " - " + calendar[Calendar.HOUR_OF_DAY].toString() + " - " + calendar[Calendar.MINUTE].toString() + " - " + calendar[Calendar.SECOND]
        println(tmp)
        // The year is sent as its offset from 2000, and the month moves from Calendar's zero-based
        // count to 1-12: MONTH 2 goes out as 3. Year offsets 0 to 127 fit a byte without turning
        // negative.
        val year = (calendar[Calendar.YEAR] - 2000).toByte()
        val month = (calendar[Calendar.MONTH] + 1).toByte()
        val dayOfMonth = calendar[Calendar.DAY_OF_MONTH].toByte()
        val hourOfDay = calendar[Calendar.HOUR_OF_DAY].toByte()
        val minute = calendar[Calendar.MINUTE].toByte()
        val second = calendar[Calendar.SECOND].toByte()

        val reply = mClient?.command(Backend.SetDatetime(
                year, month, dayOfMonth,
                hourOfDay, minute, second
        ), 5) as? Backend.SetDatetime
        // No client, no reply or a reply of another class gives false.
        return reply?.okRep?.let { it == (-1).toByte() } ?: false
    }

    /**
     * Returns 0 when the robot clock is judged wrong and -1 otherwise; -1 is also returned when
     * there is no client or no reply.
     */
    override fun getDatetime(): Int {
        val reply = mClient?.command(Backend.GetDatetime(), 5) as? Backend.GetDatetime?
        var result = -1
        reply?.let {
            // The month is converted back from the robot's 1-12 to Calendar's 0-11. The !! calls
            // throw if the reply lacks a year or month.
            val year = reply.yearRep!!.toInt() + 2000
            val month = reply.monthRep!!.toInt() - 1
            val day = reply.dayRep.toInt()
            val hour = reply.hourRep.toInt()
            val minute = reply.minuteRep.toInt()
            val second = reply.secondRep.toInt()

            // Starts from the current time, so fields not set here, such as milliseconds, keep
            // their present value.
            val rcTime = GregorianCalendar()
            rcTime[Calendar.YEAR] = year
            rcTime[Calendar.MONTH] = month
            rcTime[Calendar.DAY_OF_MONTH] = day
            rcTime[Calendar.HOUR_OF_DAY] = hour
            rcTime[Calendar.MINUTE] = minute
            rcTime[Calendar.SECOND] = second
            val curTime = Date().time
            val diff = Math.abs(rcTime.timeInMillis - curTime)
            // A difference of five minutes or more (300000 ms) counts as wrong. A robot clock six
            // minutes behind gives 360000 and a result of 0, while one two minutes off gives
            // 120000 and the result stays -1.
            if (year == 0 && month == 1 && day == 1 || diff >= 5 * 60 * 1000) {
                result = 0
            }
        }
        return result
    }

    override fun readConfiguration() {
        throw NotImplementedError("An operation is not implemented: " + "not implemented")
    }

    /**
     * The request takes the day first, so the hh, mm, dd parameters are reordered to dd, hh, mm.
     * The ChargeUntil overload below sends its fields in the same order.
     */
    override fun chargeUntil(hh: Byte, mm: Byte, dd: Byte): Boolean {
        val reply = mClient?.command(Backend.Chargeuntil(dd, hh, mm), 5) as? Backend.Chargeuntil
        return reply?.okRep?.let { it == (-1).toByte() } ?: false
    }

    override fun chargeUntil(data: ChargeUntil): Boolean {
        val reply = mClient?.command(Backend.Chargeuntil(
                data.day, data.hour, data.minute),
                5) as? Backend.Chargeuntil
        return reply?.okRep?.let { it == (-1).toByte() } ?: false
    }

    /**
     * The area goes first in the request, then hour and minute; the WorkUntil overload builds the
     * same request from its fields.
     */
    override fun workUntil(hh: Byte, mm: Byte, area: Byte): Boolean {
        val reply = mClient?.command(Backend.Workuntil(area, hh, mm),
                1) as? Backend.Workuntil
        return reply?.okRep?.let { it == (-1).toByte() } ?: false
    }

    override fun workUntil(data: WorkUntil): Boolean {
        val reply = mClient?.command(Backend.Workuntil(
                data.area, data.hour, data.minute),
                1) as? Backend.Workuntil
        return reply?.okRep?.let { it == (-1).toByte() } ?: false
    }

    /**
     * Sends the same Play request as play() but reports the reply. Unlike play(), it lets an
     * exception from command reach the caller.
     */
    override fun workNow(): Boolean {
        val reply = mClient?.command(Backend.Play(), 1) as? Backend.Play
        return reply?.okRep?.let { it == (-1).toByte() } ?: false
    }

    override fun chargeNow(): Boolean {
        val reply = mClient?.command(Backend.Home(), 1) as? Backend.Home
        return reply?.okRep?.let { it == (-1).toByte() } ?: false
    }

    override fun setCdt(cdt: Int): Boolean {
        return true
    }

    /**
     * toByte keeps only the low eight bits, so 300 would be sent as 44. Values from 0 to 127 keep
     * their sign.
     */
    override fun closedArea(hh: Int, mm: Int): Boolean {
        val reply = mClient?.command(Backend.Closedarea(hh.toByte(), mm.toByte()), 1) as? Backend.Closedarea
        return reply?.okRep?.let { it == (-1).toByte() } ?: false
    }

    override fun startWithSpiral(): Boolean {
        val reply = mClient?.command(Backend.Spiral(), 1) as? Backend.Spiral
        return reply?.okRep?.let { it == (-1).toByte() } ?: false
    }

    override fun leaveWire(): Boolean {
        return false
    }

    override fun setProfile(profile: Int): Boolean {
        val reply = mClient?.command(Backend.SetProfile(profile.toByte()),
                1) as? Backend.SetProfile
        return reply?.okRep?.let { it == (-1).toByte() } ?: false
    }

    /**
     * The reply is discarded, and any exception is printed and swallowed, so the caller gets no
     * sign of failure. home() handles its Home request the same way.
     */
    override fun play() {
        try {
            mClient?.command(Backend.Play(), 1) as? Backend.Play
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun writeConfiguration(): Boolean {
        return true
    }
    override fun workAuto(): Boolean {
        return false
    }
    override fun startRobot(workmode: Int, delayTime: Int, duration: Int): Boolean {
        return false
    }
    override fun home() {
        try {
            mClient?.command(Backend.Home(), 1) as? Backend.Home
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Returns true only when a Listclients reply arrives with okRep 255, which as a byte equals
     * the -1 checked elsewhere. The return inside let leaves the method, so the elvis branch runs
     * only when no reply of that class came back.
     */
    override fun getClients(): Boolean {
        try {
            val listclients = mClient?.command(Backend.Listclients(), 5) as? Backend.Listclients
            listclients?.let {
                val tmp = " ClientList Reply -> " + it.okRep
                println(tmp)
                return it.okRep == 255.toByte()
            } ?: return false
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }
    /**
     * Returns the reply's status code, or 0 when no client is set, the command throws, or the
     * reply is of another class.
     */
    override fun deleteClient(imei: String): Int {
        val client = mClient ?: return 0
        var res = 0
        val tout = client.timeout
        val removeclient = try {
            // The longer timeout covers only this call. The finally block restores the previous
            // value even when command throws.
            client.timeout = 8.0
            client.command(Backend.Removeclient(
                    ByteBuffer.wrap(imei.toByteArray())
            ), 5) as? Backend.Removeclient
        } catch (e: Exception) {
            e.printStackTrace()
            null
        } finally {
            client.timeout = tout
        }
        // status_codeRep!! throws if a reply arrives without a status code.
        removeclient?.let { res = it.status_codeRep!!.toInt() }
        return res
    }

    /**
     * Success here is a resultRep of 1 rather than the okRep of -1 used by other commands. When
     * every attempt fails, the sleep also follows the last one, so the calling thread is blocked
     * about ten seconds.
     */
    override fun setGeofence(radius: Int): Boolean {
        // up to 10 attempts, one second apart
        var i = 10

        do {
            // Exceptions from command are not caught, so one ends the retries at once. The radius
            // keeps only its low 16 bits after toShort.
            val setgeofence = mClient?.command(Backend.SetGeofence(radius.toShort()),
                    5) as? Backend.SetGeofence?
            val reply = setgeofence?.resultRep
            if (reply != null && reply == 1.toByte()) {
                return true
            }
            SystemClock.sleep(1000)
            i--
        } while (i > 0)
        return false
    }
    override val devices: Array<DeviceInfo>?
        get() {
        return baseImpl.devices
    }
    override fun borderCut(): Boolean {
        return false
    }
    override fun changeDirection(): Boolean {
        return try {
            // Only an okRep of -1 gives true; a thrown exception is printed and turned into false.
            val dir = mClient?.command(Backend.Invert(), 5) as? Backend.Invert
            val tmp: Byte? = dir?.okRep?.let { it }
            tmp == (-1).toByte()
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    override fun registerNotificationListener(listener: NotificationRepository.NotificationListener) {
        // Each call subscribes with a fresh StatusNtfTable. Without a client, nothing is
        // registered.
        mClient?.addSubscription(listener, StatusNtfTable())
    }

    override fun checkInvalidTime() {

    }

    override fun downloadAmicoData(listener: SyslogController.OnSyslogController): Boolean {
        // Fetches history for the range given by aWeekAgo() and today(), through the same call as
        // mode 3 of downloadSyslogData. The true result only means the download was started; data
        // reaches the caller through listener.
        val from = aWeekAgo()
        val to = today()
        // Requires a client; with none set this throws. The controller is kept in a field so the
        // download it starts stays referenced; the one it replaces stops listening to the client.
        mSyslogController?.let { mClient?.removeSubscription(it, SyslogController.syslogTable) }
        mSyslogController = SyslogController(mClient!!, from, to).apply {
            amicoHistory(listener)
        }
        return true
    }

    override fun setAuto(auto: Boolean): Boolean {
        return false
    }

    override fun downloadSyslogData(listener: SyslogController.OnSyslogController, from: Long, to: Long, mode: Int): Boolean {
        mSyslogController?.let { mClient?.removeSubscription(it, SyslogController.syslogTable) }
        mSyslogController = SyslogController(mClient!!, from, to).apply {
            // Mode 0 requests everything, 3 requests the history, and any other value, including 1
            // and 2, falls back to report.
            when (mode) {
                0 -> all(listener)
                3 -> amicoHistory(listener)
                else -> {
                    report(listener)
                }
            }
        }
        return true
    }

    override fun abortSyslogDownload() {
        println("abortSyslogDownload Impl")
        // The timeout is shortened to 2 seconds for the abort and then put back; nothing is sent
        // when no client is set.
        mClient?.let { clientSocket ->
            val timeout = clientSocket.timeout
            try {
                clientSocket.timeout = 2.0
                // The reply is discarded. If command throws, the timeout is still restored and the
                // exception reaches the caller.
                clientSocket.command(SyslogServer.Abort(), 4) as? SyslogServer.Abort
            } finally {
                clientSocket.timeout = timeout
            }
        }

    }

    override fun offMower(): Boolean {
        val reply = mClient?.command(Backend.Shutdown(), 5) as? Backend.Shutdown
        return reply?.okRep?.let { it == (-1).toByte() } ?: false
    }

    override fun destroy() {

    }

    override val programId: Int
        get() {
        return 0
    }

    override val revision: Int
        get() {
        return 0
    }

    override val isLockKeyboadEnabled: Boolean
        get() {
        return false
    }

    override fun changePassword(newPassword: String): Boolean {
        return false
    }

    /**
     * Decodes notifications for service 113. Each listed code builds the matching Backend
     * notification from its payload, and any other code returns null.
     */
    inner class StatusNtfTable : NotificationRepository.NotificationTable {
        override fun service(): Byte = 113

        override fun lookForNotification(notificationCode: Byte,
                                         payload: ByteArray): ProtocolObj.ProtocolNotification? {
            // Codes above 0x7F, such as 0xF7 and 0x90, become negative with toByte, so each branch
            // compares signed bytes on both sides.
            return when (notificationCode) {
                0x60.toByte() -> Backend.State(payload)
                0x61.toByte() -> Backend.Info(payload)
                0x62.toByte() -> Backend.Message(payload)
                0x63.toByte() -> Backend.Fail(payload)
                0x67.toByte() -> Backend.ClientInfo(payload)
                0x68.toByte() -> Backend.LastFail(payload)
                0xF7.toByte() -> Backend.InfoL60(payload)
                0x90.toByte() -> Backend.SlaveVersionFail(payload)
                else -> null
            }
        }
    }
}
