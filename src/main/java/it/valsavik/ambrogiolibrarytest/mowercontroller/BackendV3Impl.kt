/*
 * Implements the mower controller contract for protocol v3 robots by sending Backend command
 * objects through a Client and reading the replies. Most commands follow one pattern: build a
 * Backend request, pass it to mClient.command with a timeout argument, cast the reply to the same
 * Backend type, and report success only when okRep equals 0xFF. A null client or a reply of
 * another type yields false. Some properties are copied once from baseImpl when the object is
 * built, while others read baseImpl on each access. Notifications reach listeners through a
 * StatusNtfTable registered with the client.
 */
package it.valsavik.ambrogiolibrarytest.mowercontroller

import com.zaldetec.valdalor.commons.definitions.protocols.NotificationRepository
import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols.v3.Backend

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

/**
 * The constructor parameters mClient, password and the two version numbers only seed the
 * properties of the same names. baseImpl supplies the values this class does not obtain from the
 * robot.
 */
class BackendV3Impl(mClient: Client?,
                    mSupportedConfigVersion:Int,
                    mSupportedProtocolVersion:Int,
                    password:Short,
                    val baseImpl : MowerContract.MowerControllerInterface) : MowerContract.MowerControllerInterface
{

   // super here calls the interface's own default implementation, not baseImpl, so any override in
   // baseImpl is not used.
   override fun aWeekAgo(): Long {
        return super.aWeekAgo()
    }

    override fun today(): Long {
        return super.today()
    }

    // This is evaluated once at construction, so later changes in baseImpl are not seen. programId
    // and revision below use getters and stay current.
    override val robotCfg: RobotConfig? = baseImpl.robotCfg


    // Every command reads this property at call time, so after setClient swaps the client, all
    // later requests go to the new one.
    override var mClient: Client? = mClient


    override fun setClient(client: Client?) {
        mClient =    client
    }

    override val mSupportedConfigVersion= mSupportedConfigVersion
    override val mSupportedProtocolVersion= mSupportedProtocolVersion

    override var password: Short =    password





    // Like robotCfg, these four values are snapshots taken from baseImpl at construction.
    override val geoFenceData: Int? = baseImpl.geoFenceData
    override val autoMode: Boolean = baseImpl.autoMode
    //fake
    override val isGeofenceSupported: Boolean= false
//fake
    override val isGeoFenceConfigured: Boolean= false
    // fake
    override val isRemoteDisplaySupported: Boolean = false

    override val automodeSupported: Boolean = false
    // fake
    override val isProtocolSupported: Boolean= false
    override val isSupportedConfig: Boolean = baseImpl.isSupportedConfig
    override val isReady: Boolean = baseImpl.isReady
    // Fixed values that are never filled from the robot by this class.
    override val configuration: Any?= null
    override val currentProtocolVersion: Int? = null
    override val currentConfigVersion: Int? = null
    override val mSerial: String =  ""
    // Custom getters delegate on each read, unlike the snapshot properties above.
    override val programId: Int get() = baseImpl.programId
    override val revision: Int   get() = baseImpl.revision

    override fun changePassword(newPassword: String): Boolean {
        return false
    }

    override fun checkInvalidTime() {

    }

    override var mRevision  =0

    // The millis are split into fields in the default time zone. The year is sent as an offset
    // from 2000, and Calendar's zero-based month is raised by one, so Calendar.MONTH 3 goes out as
    // 4.
    override fun setDatetime(datetime: Long): Boolean {
        val mReply: Boolean
        val calendarInstance = GregorianCalendar()
        calendarInstance.time = Date(datetime)
        // The logged month is Calendar's zero-based value, one less than the byte actually sent.
        val sDate =  "Date: " +  calendarInstance[Calendar.YEAR] + " - " + calendarInstance[Calendar.MONTH] +
                " - " + calendarInstance[Calendar.DAY_OF_MONTH] + " - " + calendarInstance[Calendar.HOUR_OF_DAY] +
                " - " + calendarInstance[Calendar.MINUTE] + " - " + calendarInstance[Calendar.SECOND]
        println(sDate)
        val year = (calendarInstance[Calendar.YEAR] - 2000).toByte()
        val month = (calendarInstance[Calendar.MONTH] + 1).toByte()
        val day = calendarInstance[Calendar.DAY_OF_MONTH].toByte()
        val hour = calendarInstance[Calendar.HOUR_OF_DAY].toByte()
        val minute = calendarInstance[Calendar.MINUTE].toByte()
        val second = calendarInstance[Calendar.SECOND].toByte()
        // The as? cast turns a missing or mismatched reply into null, so the comparison below
        // gives false rather than throwing.
        val reply = mClient?.command(Backend.SetDatetime(year, month, day, hour, minute, second), 5) as? Backend.SetDatetime
        mReply = reply?.okRep == 0xFF.toByte()
        return mReply
    }

    // Returns 0 when the robot clock looks unset or differs from now by five minutes or more, -1 otherwise
    override fun getDatetime(): Int {
        // With no client or no matching reply, the let block is skipped and the method returns -1.
        val reply = mClient?.command(Backend.GetDatetime(), 5) as? Backend.GetDatetime
        reply?.let {
            // Reverses the encoding used by setDatetime: the offset is added back to 2000 and the
            // month is lowered to Calendar's zero-based form.
            val year = it.yearRep + 2000
            val month = it.monthRep - 1
            val day = it.dayRep
            val hour = it.hourRep
            val minute = it.minuteRep
            val second = it.secondRep

            // A new GregorianCalendar starts at the current instant, and only the fields below are
            // overwritten. The millisecond field therefore keeps its value from now.
            val tempCalendarObject = GregorianCalendar()
            tempCalendarObject[Calendar.YEAR] = year
            tempCalendarObject[Calendar.MONTH] = month
            tempCalendarObject[Calendar.DAY_OF_MONTH] = day.toInt()
            tempCalendarObject[Calendar.HOUR_OF_DAY] = hour.toInt()
            tempCalendarObject[Calendar.MINUTE] = minute.toInt()
            tempCalendarObject[Calendar.SECOND] = second.toInt()

            val millisNow: Long = Date().time
            // The threshold is 5 * 60 * 1000 = 300000 ms. A robot clock four minutes behind gives
            // a delta of 240000 and returns -1, while one six minutes ahead gives 360000 and
            // returns 0.
            val delta = Math.abs(tempCalendarObject.timeInMillis - millisNow)

            if (year == 0 && month == 1 && day.toInt() == 1 || delta >= 5 * 60 * 1000) return 0
        }
        return -1
    }

    override fun readConfiguration() {
        TODO("not implemented")
    }

    override fun writeConfiguration(): Boolean {
        return true
    }




    override fun setAuto(auto: Boolean): Boolean {
        return false
    }

    override fun setCdt(cdt: Int): Boolean {
        return true
    }

    override fun setGeofence(radius: Int): Boolean {
        return false
    }

    // Backend.Chargeuntil takes the day first, so the arguments are reordered from (hh, mm, dd).
    // The local copy of mClient keeps one client for the whole call.
    override fun chargeUntil(hh: Byte, mm: Byte, dd: Byte): Boolean {
        val mClient = mClient
        val reply = mClient?.command(Backend.Chargeuntil(dd, hh, mm), 5) as? Backend.Chargeuntil
        return reply?.okRep == 0xFF.toByte()
    }

    override fun chargeUntil(data: ChargeUntil): Boolean {
        val reply = mClient?.command(Backend.Chargeuntil(data.day, data.hour, data.minute), 5) as? Backend.Chargeuntil
        return reply?.okRep == 0xFF.toByte()
    }

    // Backend.Workuntil takes the area first. These motion commands pass 1 as the timeout
    // argument, where the time-setting commands pass 5.
    override fun workUntil(hh: Byte, mm: Byte, area: Byte): Boolean {
        val mClient = mClient
        val reply: Backend.Workuntil? = mClient?.command(Backend.Workuntil( area, hh, mm), 1) as? Backend.Workuntil
        val success: Boolean = reply?.okRep == 0xFF.toByte()
        return success
    }

    override fun workUntil(data: WorkUntil): Boolean {
        val reply: Backend.Workuntil? = mClient?.command(Backend.Workuntil(data.area, data.hour, data.minute), 1) as? Backend.Workuntil
        val success: Boolean = reply?.okRep == 0xFF.toByte()
        return success
    }

    // Sends the same Play request as play(), but returns the outcome and does not catch exceptions
    // thrown by command.
    override fun workNow(): Boolean {
        val reply: Backend.Play? = mClient?.command(Backend.Play(), 1) as? Backend.Play
        return reply?.okRep == 0xFF.toByte()
    }

    override fun chargeNow(): Boolean {
        val reply: Backend.Home? = mClient?.command(Backend.Home(), 1) as? Backend.Home
        return reply?.okRep == 0xFF.toByte()

    }


    override fun startRobot(workmode: Int, delayTime: Int, duration: Int): Boolean {
        return false
    }

    override fun workAuto(): Boolean {
        return false
    }

    // The Int hour and minute are narrowed with toByte before being sent.
    override fun closedArea(hh: Int, mm: Int): Boolean {
        val reply: Backend.Closedarea? = mClient?.command(Backend.Closedarea(hh.toByte(), mm.toByte()), 1) as? Backend.Closedarea
        return reply?.okRep == 0xFF.toByte()
    }

    override fun changeDirection(): Boolean {
        return false
    }

    override fun leaveWire(): Boolean {
        return false
    }

    override fun startWithSpiral(): Boolean {
        val reply: Backend.Spiral? = mClient?.command(Backend.Spiral(), 1) as? Backend.Spiral
        return reply?.okRep == 0xFF.toByte()
    }

    override val isLockKeyboadEnabled: Boolean
        get() {
        return false    }

    // The profile number is narrowed to a single byte.
    override fun setProfile(profile: Int): Boolean {
        val reply: Backend.SetProfile? = mClient?.command(Backend.SetProfile(profile.toByte()), 1) as? Backend.SetProfile
        return reply?.okRep == 0xFF.toByte()
    }

    override fun borderCut(): Boolean {
        return false
    }

    // Sends the request without checking the reply. Exceptions are printed rather than passed to
    // the caller.
    override fun play() {
        try {
            val reply = mClient?.command(Backend.Play(), 1) as? Backend.Play
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun home() {
        try {
            val reply = mClient?.command(Backend.Home(), 1) as? Backend.Home
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Masking okRep with 0xFF and comparing with 255 accepts the same byte as the 0xFF checks
    // elsewhere. A null reply or an exception ends in false.
    override fun getClients(): Boolean {
        try {
            val reply = mClient?.command(Backend.Listclients(), 5) as? Backend.Listclients
            reply?.let{
                val status = " ClientList Reply -> " + reply.okRep
                println(status)
                return (reply?.okRep?.toInt()?.and(0xFF) == 255)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    // Returns the robot's status code for removing the client identified by imei. The imei is sent
    // as its UTF-8 bytes wrapped in a ByteBuffer.
    override fun deleteClient(imei: String): Int {

        var mClientsRegister: Backend.Removeclient? = null
        mClient?.let {
            // The timeout is raised to 8.0 only for this request. The finally block restores the
            // previous value even if command throws.
            val backupTimeout = it.timeout
            try {
                it.timeout = 8.0
                val buffer = ByteBuffer.wrap(imei.toByteArray(Charsets.UTF_8))// use UTF-8 suitable byte to convert string to byte
                val reply = it.command(Backend.Removeclient(buffer), 5) as? Backend.Removeclient
                reply?.apply{
                    mClientsRegister = reply
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            finally {
                it.timeout = backupTimeout;
            }
            // toInt sign-extends the status byte, so 0xFF becomes -1. A missing reply, a failed
            // cast or an exception all give 0.
            val robotReply = mClientsRegister?.status_codeRep?.toInt() ?: 0

            return robotReply

        }

        return 0
    }

    // Sends Shutdown with timeout argument 5. Success again depends on an okRep of 0xFF.
    override fun offMower(): Boolean {
        val reply: Backend.Shutdown? = mClient?.command(Backend.Shutdown(), 5) as? Backend.Shutdown
        val resp= reply?.okRep == 0xFF.toByte()
        return resp
    }


    override fun destroy() {

    }

    override fun abortSyslogDownload() {

    }

    override fun downloadAmicoData(listener: SyslogController.OnSyslogController): Boolean {
        return false
    }

    override fun downloadSyslogData(listener: SyslogController.OnSyslogController, from: Long, to: Long, mode: Int): Boolean {
        return false
    }
    // Maps notification codes of service 113 to Backend notification types: 96 to State, 97 to
    // Info, 98 to Message, 99 to Fail and 103 to ClientInfo. Any other code returns null.
    inner class StatusNtfTable : NotificationRepository.NotificationTable {
        override fun service(): Byte {
            return 113
        }

        override fun lookForNotification(notificationCode: Byte, payload: ByteArray): ProtocolObj.ProtocolNotification? {
            when (notificationCode) {
                96.toByte()  -> return Backend.State(payload)
                97.toByte()  -> return Backend.Info(payload)
                98.toByte()  -> return Backend.Message(payload)
                99.toByte()  -> return Backend.Fail(payload)
                103.toByte() -> return Backend.ClientInfo(payload)
                else         -> return null
            }
        }
    }
    // A new StatusNtfTable is created on each call. With no client, nothing is registered.
    override fun registerNotificationListener(listener: NotificationRepository.NotificationListener) {
        mClient?.addSubscription(listener, StatusNtfTable())
    }

    // Read from baseImpl on each access, not stored here.
    override val devices: Array<DeviceInfo>?
        get() = baseImpl.devices


}
