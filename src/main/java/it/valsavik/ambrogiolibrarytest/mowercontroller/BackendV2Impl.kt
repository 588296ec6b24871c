/*
 * Bridges a mower controller contract to a v2 backend protocol. Each working command builds a
 * Backend message, sends it through the current Client, casts the reply back to the same message
 * type and reads its okRep byte. Success means okRep equals 0xFF, and a null client, a reply of
 * another type or a null okRep counts as failure. Most capability and state flags are copied once
 * from baseImpl at construction, while programId, revision and devices are read from it on every
 * access. Many members return fixed values without contacting the robot.
 */
package it.valsavik.ambrogiolibrarytest.mowercontroller

import com.zaldetec.valdalor.commons.definitions.protocols.NotificationRepository
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols.v2.Backend

import it.valsavik.ambrogiolibrary.communication.Client
import it.valsavik.ambrogiolibrary.robots.DeviceInfo
import it.valsavik.ambrogiolibrary.robots.controllers.SyslogController
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.RobotConfig
import it.valsavik.ambrogiolibrarytest.bindmodels.ChargeUntil
import it.valsavik.ambrogiolibrarytest.bindmodels.WorkUntil
import it.valsavik.ambrogiolibrarytest.mowercontroller.MowerContract.MowerControllerInterface

import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar

/**
 * The mClient constructor parameter only seeds the mutable mClient property, and baseImpl is the
 * source for the flags and settings this class does not compute itself.
 */
class BackendV2Impl(mClient: Client?, override val mSupportedConfigVersion: Int, override val mSupportedProtocolVersion: Int, override var password: Short, val baseImpl: MowerControllerInterface) : MowerControllerInterface {


    override val currentConfigVersion: Int?
        get() = null

    override val currentProtocolVersion: Int?
        get() = null

    /**
     * Every later command reads mClient at call time, so a client set here is used from the next
     * call on, and a null client makes the command methods report failure.
     */
    override fun setClient(client: Client?) {
        this.mClient = client
    }

    override var mClient: Client? = mClient

    /**
     * Initialised once when the object is built, so later changes in baseImpl are not seen here,
     * unlike the getters that delegate on each read.
     */
    override val isGeofenceSupported: Boolean = baseImpl.isGeofenceSupported

    override val isGeoFenceConfigured: Boolean = baseImpl.isGeoFenceConfigured

    override val isRemoteDisplaySupported: Boolean = baseImpl.isRemoteDisplaySupported

    override val automodeSupported: Boolean = baseImpl.automodeSupported

    override val programId: Int
        get() = baseImpl.programId

    override val revision: Int
        get() = baseImpl.revision

    /**
     * A mutable copy taken at construction, independent of baseImpl.mRevision afterwards.
     */
    override var mRevision: Int = baseImpl.mRevision

    override val isProtocolSupported: Boolean = baseImpl.isProtocolSupported

    override val isSupportedConfig: Boolean = baseImpl.isSupportedConfig

    override val isReady: Boolean = baseImpl.isReady

    /**
     * Splits epoch milliseconds into calendar fields in the JVM default time zone and encodes them
     * as bytes: the year as an offset from 2000, so 2000+n is sent as n, and the month made
     * 1-based, so Calendar.MONTH 0 is sent as 1.
     */
    override fun setDatetime(datetime: Long): Boolean {
        val cal = GregorianCalendar()
        cal.time = Date(datetime)
        // The printed month is Calendar's zero-based value, one less than the month actually sent.
        println("Date: ${cal.get(Calendar.YEAR)} - ${cal.get(Calendar.MONTH)} - ${cal.get(Calendar.DAY_OF_MONTH)} - ${cal.get(Calendar.HOUR_OF_DAY)} - ${cal.get(Calendar.MINUTE)} - ${cal.get(Calendar.SECOND)}")
        val year = (cal.get(Calendar.YEAR) - 2000).toByte()
        val month = (cal.get(Calendar.MONTH) + 1).toByte()
        val day = (cal.get(Calendar.DAY_OF_MONTH)).toByte()
        val hour = (cal.get(Calendar.HOUR_OF_DAY)).toByte()
        val minutes = (cal.get(Calendar.MINUTE)).toByte()
        val seconds = (cal.get(Calendar.SECOND)).toByte()

        // The second argument is 5 here, as for GetDatetime, Chargeuntil and Shutdown, while the
        // movement commands pass 1.
        val resp = mClient?.command(Backend.SetDatetime(year, month, day, hour, minutes, seconds), 5)
        val ok = (resp as? Backend.SetDatetime)?.okRep
        // The let block returns the acknowledgement check, and the elvis branch returns false when
        // there is no reply or no okRep.
        ok?.let {
            return ok == 0xFF.toByte()
        } ?: return false
    }

    override fun checkInvalidTime() {

    }

    // Returns 0 when the robot clock looks unset or is five minutes or more off, -1 otherwise
    override fun getDatetime(): Int {
        val resp = mClient?.command(Backend.GetDatetime(), 5) as? Backend.GetDatetime
        resp?.let {
            // Reverses the encoding used by setDatetime: adds 2000 back to the year and turns the
            // 1-based month into Calendar's zero-based month.
            val year = resp.yearRep.toInt() + 2000
            val month = resp.monthRep.toInt() - 1
            val day = resp.dayRep
            val hour = resp.hourRep
            val minute = resp.minuteRep
            val second = resp.secondRep
            // The calendar starts at the current instant, so milliseconds and any fields not set
            // below keep their current values.
            val cal = GregorianCalendar()
            cal.set(Calendar.YEAR, year)
            cal.set(Calendar.MONTH, month)
            cal.set(Calendar.DAY_OF_MONTH, day.toInt())
            cal.set(Calendar.HOUR_OF_DAY, hour.toInt())
            cal.set(Calendar.MINUTE, minute.toInt())
            cal.set(Calendar.SECOND, second.toInt())
            val now = Date().time
            val diff = Math.abs((cal.timeInMillis) - now)
            // 3600000 / 12 is 300000 ms, which is five minutes. A robot clock 299 seconds off
            // still returns -1, and one 300 seconds off returns 0.
            if ((year == 0 && month == 1 && day.toInt() == 1) || diff >= 3600000 / 12)
                return 0
        }
        // Also reached when the client is null or the reply is not a GetDatetime, so no reply
        // reads the same as a correct clock.
        return -1
    }

    override val robotCfg: RobotConfig? = baseImpl.robotCfg

    override fun readConfiguration() {
        TODO("not implemented")
    }

    override fun writeConfiguration(): Boolean {
        return true
    }

    override val configuration: Any?
        get() {
        return null
    }

    /**
     * The method takes hour, minute, day, but Chargeuntil is built with day first, then hour and
     * minute.
     */
    override fun chargeUntil(hh: Byte, mm: Byte, dd: Byte): Boolean {
        val resp = mClient?.command(Backend.Chargeuntil(dd, hh, mm), 5)
        val ok = (resp as? Backend.Chargeuntil)?.okRep
        ok?.let {
            return ok == 0xFF.toByte()
        }
        return false
    }

    /**
     * Passes the ChargeUntil fields in the protocol order: day, hour, minute.
     */
    override fun chargeUntil(data: ChargeUntil): Boolean {
        val resp = mClient?.command(Backend.Chargeuntil(data.day, data.hour, data.minute), 5)
        val ok = (resp as? Backend.Chargeuntil)?.okRep
        ok?.let {
            return ok == 0xFF.toByte()
        }
        return false
    }

    override fun setCdt(cdt: Int): Boolean {
        return true
    }

    override val geoFenceData: Int? = baseImpl.geoFenceData

    /**
     * Workuntil takes the area first, followed by hour and minute.
     */
    override fun workUntil(hh: Byte, mm: Byte, area: Byte): Boolean {
        val resp = mClient?.command(Backend.Workuntil(area, hh, mm), 1)
        val ok = (resp as? Backend.Workuntil)?.okRep
        ok?.let {
            return ok == 0xFF.toByte()
        }
        return false
    }

    override fun workUntil(data: WorkUntil): Boolean {
        val resp = mClient?.command(Backend.Workuntil(data.area, data.hour, data.minute), 1)
        val ok = (resp as? Backend.Workuntil)?.okRep
        ok?.let {
            return ok == 0xFF.toByte()
        }
        return false
    }

    /**
     * Sends the same Play message as play(), but reports the acknowledgement and lets exceptions
     * propagate.
     */
    override fun workNow(): Boolean {
        val resp = mClient?.command(Backend.Play(), 1)
        val ok = (resp as? Backend.Play)?.okRep
        ok?.let {
            return ok == 0xFF.toByte()
        }
        return false
    }

    override fun workAuto(): Boolean {
        return false
    }

    /**
     * Sends the same Home message as home(), returning whether the robot acknowledged it.
     */
    override fun chargeNow(): Boolean {
        val resp = mClient?.command(Backend.Home(), 1)
        val ok = (resp as? Backend.Home)?.okRep
        ok?.let {
            return ok == 0xFF.toByte()
        }
        return false
    }

    /**
     * toByte keeps only the low 8 bits, so an hour of 300 would be sent as 44.
     */
    override fun closedArea(hh: Int, mm: Int): Boolean {
        val resp = mClient?.command(Backend.Closedarea(hh.toByte(), mm.toByte()), 1)
        val ok = (resp as? Backend.Closedarea)?.okRep
        ok?.let {
            return ok == 0xFF.toByte()
        }
        return false
    }

    override fun downloadAmicoData(listener: SyslogController.OnSyslogController): Boolean {
        return false
    }

    override fun getClients(): Boolean {
        return false
    }

    override fun deleteClient(imei: String): Int {
        return 0
    }

    override fun destroy() {

    }

    override fun borderCut(): Boolean {
        return false
    }

    override fun leaveWire(): Boolean {
        return false
    }

    override fun changeDirection(): Boolean {
        return false
    }

    override fun startWithSpiral(): Boolean {
        val resp = mClient?.command(Backend.Spiral(), 1)
        val ok = (resp as? Backend.Spiral)?.okRep
        // Same acknowledgement rule as the other commands, written as one expression.
        return ok?.let { ok == 0xFF.toByte() } ?: false
    }

    override fun setProfile(profile: Int): Boolean {
        // The profile number is narrowed to a byte, so only values that fit in 8 bits arrive
        // unchanged.
        val resp = mClient?.command(Backend.SetProfile(profile.toByte()), 1)
        val ok = (resp as? Backend.SetProfile)?.okRep
        return ok?.let { ok == 0xFF.toByte() } ?: false
    }

    /**
     * The reply is read and dropped. Any exception is caught and printed, so the caller never
     * learns whether the robot started.
     */
    override fun play() {
        try {
            val resp = mClient?.command(Backend.Play(), 1)
            val ok = (resp as? Backend.Play)?.okRep
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Like play(), the outcome is discarded and exceptions are only printed, unlike chargeNow().
     */
    override fun home() {
        try {
            val resp = mClient?.command(Backend.Home(), 1)
            val ok = (resp as? Backend.Home)?.okRep
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun offMower(): Boolean {
        // Shutdown uses the longer second argument and reports success only on a 0xFF
        // acknowledgement.
        val resp = mClient?.command(Backend.Shutdown(), 5)
        val ok = (resp as? Backend.Shutdown)?.okRep
        return ok?.let { ok == 0xFF.toByte() } ?: false
    }

    override fun changePassword(newPassword: String): Boolean {
        return false
    }

    override fun setGeofence(radius: Int): Boolean {
        return false
    }

    override val mSerial: String
        get() = ""

    /**
     * Copied once at construction like the other flags.
     */
    override val autoMode: Boolean = baseImpl.autoMode

    override val isLockKeyboadEnabled: Boolean
        get() = false

    /**
     * Read through baseImpl on each access, so it always reflects the current device list.
     */
    override val devices: Array<DeviceInfo>?
        get() = baseImpl.devices

    override fun setAuto(auto: Boolean): Boolean {
        return false
    }

    override fun startRobot(workmode: Int, delayTime: Int, duration: Int): Boolean {
        return false
    }

    override fun abortSyslogDownload() {

    }

    override fun downloadSyslogData(listener: SyslogController.OnSyslogController, from: Long, to: Long, mode: Int): Boolean {
        return false
    }

    override fun registerNotificationListener(listener: NotificationRepository.NotificationListener) {

    }
}
