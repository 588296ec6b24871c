/*
 * Drives a Robot4000 mower over a Client. It reads the mower's boot identity, works out which
 * backend protocol version to use, and then passes most commands to a backend object built for
 * that version. Reading programId fills mProgramId and mRevision. isReady then builds and detects
 * a Robot4000 with that program id and keeps its motherboard configuration, and
 * isProtocolSupported picks the backend held in mImpl. Properties read from the configuration
 * check whether it is a Config4 or a Config5, and fall back to an empty string, null or false
 * otherwise. Commands that are passed on return false or 0, or do nothing, until a backend has
 * been chosen.
 */
package it.valsavik.ambrogiolibrarytest.mowercontroller

import com.zaldetec.valdalor.commons.definitions.protocols.NotificationRepository
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.common.protocols.Boot
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols.v5.Backend

import it.valsavik.ambrogiolibrary.communication.Client
import it.valsavik.ambrogiolibrary.communication.ClientService
import it.valsavik.ambrogiolibrary.robots.DeviceInfo
import it.valsavik.ambrogiolibrary.robots.controllers.SyslogController
import it.valsavik.ambrogiolibrary.robots.helper.PdbHelper
import it.valsavik.ambrogiolibrary.robots.modelli.Robot4000
import it.valsavik.ambrogiolibrary.robots.programmers.config.GenericConfig
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.Config4
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.Config5
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.RobotConfig
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.Serial
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.autoMode
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.geoFenceData
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.lockKeyboard
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.getAutoMode
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.getGeoFenceData
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.getLockKeyboard
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.getSerial
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.setAutoManual
import it.valsavik.ambrogiolibrarytest.bindmodels.ChargeUntil
import it.valsavik.ambrogiolibrarytest.bindmodels.SetDatetimeModel
import it.valsavik.ambrogiolibrarytest.bindmodels.WorkUntil

class Robot4000Controller(
    override var mClient: Client?,
    override val mSupportedConfigVersion: Int,
    override val mSupportedProtocolVersion: Int,
    override var password: Short
) : MowerContract.MowerControllerInterface {
    /**
     * Backend that receives the passed-on commands; it stays null until isProtocolSupported
     * succeeds and calls implementController.
     */
    private var mImpl: MowerContract.MowerControllerInterface? = null

    override var mRevision: Int = 0
    /**
     * Reads the serial from whichever configuration type isReady loaded, giving an empty string
     * before isReady or for any other type.
     */
    override val mSerial: String
        get() = if (configuration is Config4)
            (configuration as Config4).getSerial()
        else
            if (configuration is Config5)
                (configuration as Config5).Serial
            else
                ""

    override fun destroy() {

    }

    /**
     * Set only by isReady from the detected motherboard, so every getter that reads configuration
     * sees null before that.
     */
    private var mConfig: GenericConfig.Robot4000Generic<*>? = null
    override val configuration: Any?
        get() = mConfig
    /**
     * Filled by the programId getter and passed to the Robot4000 builder in isReady, so programId
     * has to be read first for the builder to get the real id.
     */
    internal var mProgramId: Int = 0
    private var mProtocolVersion: Int? = null
    /**
     * Starts at -1 and is refreshed each time isSupportedConfig is read, so currentConfigVersion
     * reports -1 until then.
     */
    private var mCurrentPdbVersion: Int = -1
    override val currentProtocolVersion: Int?
        get() = mProtocolVersion

    /**
     * Reading this property has side effects: it asks the server for its version and, on success,
     * stores it and replaces mImpl. Example: supported 5 and server 3 stores 3 and builds
     * BackendV3Impl, while server 6 returns false and leaves mImpl unchanged.
     */
    override val isProtocolSupported: Boolean
        get() {
        if (mClient != null) {
            mClient?.service = 128.toByte()
            val versionServer = mClient?.command(Backend.GetVersion(), 5) as? Backend.GetVersion
            // A missing reply, or one of another type, becomes -1, which the check below rejects.
            val version: Short = versionServer?.versionRep ?: -1

            if (version >= 0 && mSupportedProtocolVersion >= version) {
                mProtocolVersion = version.toInt()
                implementController(version.toInt())
                return true
            }
        }

        return false
    }

    override val currentConfigVersion: Int?
        get() = mCurrentPdbVersion

    override val isSupportedConfig: Boolean
        get() {
        // Queries the helper on every read rather than caching. Example: supported 5 with a
        // version of 4 gives true, while a failed read of -1 gives false.
        mCurrentPdbVersion = mPdbHelper.getVersion()
        val supported = mSupportedConfigVersion.toShort() >= mCurrentPdbVersion && mCurrentPdbVersion >= 0
        return supported
    }

    override fun readConfiguration() {

    }

    override fun startRobot(workmode: Int, delayTime: Int, duration: Int): Boolean {
        return true
    }

    override fun changeDirection(): Boolean {
        return false
    }

    var mRobot = Robot4000(null, null, null)

    override val isReady: Boolean
        get() {
        // Each read replaces mRobot with a freshly built and detected instance, so devices
        // reflects the most recent isReady call.
        mRobot = Robot4000.Robot4000Builder.builder().withClient(mClient).withProgramId(mProgramId).build()
        mRobot.detect()
        val motherboard = mRobot.motherboard
        val config = motherboard?.configurationData
        // A missing motherboard or configuration stores null here, yet the getter still returns
        // true.
        this.mConfig = config
        return true
    }

    override val geoFenceData: Int?
        get() = if (configuration is Config4)
            (configuration as Config4).getGeoFenceData()
        else
            if (configuration is Config5)
                (configuration as Config5).geoFenceData
            else
                null

    /**
     * A null value and any value of 0 or below both count as not configured.
     */
    override val isGeoFenceConfigured: Boolean
        get() {
            val geofenceData = geoFenceData
            val isConfigurated = geofenceData != null && geofenceData > 0
            return isConfigurated
        }

    /**
     * Null before protocol detection is treated as -1, so this is false until a version of 3 or
     * higher has been accepted.
     */
    override val isGeofenceSupported: Boolean
        get() = (mProtocolVersion ?: -1) >= 3

    override val isRemoteDisplaySupported: Boolean
        get() = (mProtocolVersion ?: -1) >= 3

    override val robotCfg: RobotConfig?
        get() {
            return if (configuration is Config4)
                (configuration as Config4).mRobotConfig
            else
                if (configuration is Config5)
                    (configuration as Config5).mRobotConfig
                else null
        }

    override val autoMode: Boolean
        get() {
        return if (configuration is Config4)
            (configuration as Config4).getAutoMode()
        else if (configuration is Config5)
            (configuration as Config5).autoMode
            else false
    }

    override val automodeSupported: Boolean
        get() {
            // Example: flags 0x03 masked with 1 give 1, so the result is false; flags 0x02 give 0,
            // so the result is true.
            val config = robotCfg
            // bit 0 of the config flags set means auto mode is not available
            return config != null && config.configFlags.toInt() and 1 != 1
        }

    /**
     * Replaces the client on this controller, on mRobot and on the helper by building a new
     * PdbHelper.
     */
    override fun setClient(client: Client?) {
        this.mClient = client
        mRobot.setClient(client)
        this.mPdbHelper = PdbHelper(client)
    }

    private var mPdbHelper: PdbHelper

    init {
        // Runs after mRobot's initializer, giving the helper the client passed to the constructor.
        mPdbHelper = PdbHelper(mClient)
    }

    override fun changePassword(newPassword: String): Boolean {
        return this.mPdbHelper.changePassword(newPassword)
    }

    /**
     * Throws InstantiationException when no usable Boot.Version reply arrives, and
     * NullPointerException when mClient is null.
     */
    @get:Throws(InstantiationException::class)
    override val programId: Int
        get() {
        var error = true
        // Reset first so that a failed read leaves 0 in both fields rather than stale values.
        this.mProgramId = 0
        this.mRevision = 0
        val client = mClient!!
        val prevService = client.service
        try {
            // The client is switched to the boot service only for this call; the finally block
            // restores the previous service even when the command throws.
            client.service = ClientService.BOOT_SERVICE
            val versionBoot = client.command(Boot.Version(), 5) as? Boot.Version
            if (versionBoot != null) {
                // The top byte of idRep is the program id and the low 16 bits are the revision.
                // Example: 0x05010203 gives program id 5 and revision 0x0203, which is 515.
                this.mProgramId = (versionBoot.idRep.toInt() shr 24) and 255
                this.mRevision = versionBoot.idRep.toInt() and 0xffff
                error = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            client.service = prevService
        }

        if (error) {
            throw InstantiationException()
        } else {
            return this.mProgramId
        }
    }

    override val revision: Int
        get() {
        return mRevision
    }

    override fun setDatetime(datetime: Long): Boolean {
        return mImpl?.setDatetime(datetime) ?: false
    }

    override fun getDatetime(): Int {
        return mImpl?.getDatetime() ?: 0
    }

    override fun chargeUntil(hh: Byte, mm: Byte, dd: Byte): Boolean {
        return mImpl?.chargeUntil(hh, mm, dd) ?: false
    }

    override fun chargeUntil(data: ChargeUntil): Boolean {
        return mImpl?.chargeUntil(data) ?: false
    }

    override fun workUntil(hh: Byte, mm: Byte, area: Byte): Boolean {
        return mImpl?.workUntil(hh, mm, area) ?: false
    }

    override fun workUntil(data: WorkUntil): Boolean {
        return mImpl?.workUntil(data) ?: false
    }

    override fun workNow(): Boolean {
        return mImpl?.workNow() ?: false
    }

    override fun writeConfiguration(): Boolean {
        return true
    }

    override fun chargeNow(): Boolean {
        return mImpl?.chargeNow() ?: false
    }

    /**
     * Calls setAutoManual on the configuration itself rather than on mImpl, so it works after
     * isReady even if no backend has been chosen.
     */
    override fun setAuto(auto: Boolean): Boolean {
        if (configuration is Config4)
            return (configuration as Config4).setAutoManual(auto, mClient)
        else
            if (configuration is Config5)
                return (configuration as Config5).setAutoManual(auto, mClient)
            else
                return false
    }

    override fun closedArea(hh: Int, mm: Int): Boolean {
        return mImpl?.closedArea(hh, mm) ?: false
    }

    override fun startWithSpiral(): Boolean {
        return mImpl?.startWithSpiral() ?: false
    }

    override fun borderCut(): Boolean {
        return mImpl?.borderCut() ?: false
    }

    override fun leaveWire(): Boolean {
        return mImpl?.leaveWire() ?: false
    }

    override fun setProfile(profile: Int): Boolean {
        return mImpl?.setProfile(profile) ?: false
    }

    override fun play() {
        mImpl?.play()
    }

    override fun home() {
        mImpl?.home()
    }

    override fun workAuto(): Boolean {
        return mImpl?.workAuto() ?: false
    }

    /**
     * Exceptions thrown by the backend are printed and reported as false.
     */
    override fun getClients(): Boolean {
        try {
            return mImpl?.getClients() ?: false
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return false
    }

    override fun deleteClient(imei: String): Int {
        return mImpl?.deleteClient(imei) ?: 0
    }

    override fun setGeofence(radius: Int): Boolean {
        return mImpl?.setGeofence(radius) ?: false
    }

    /**
     * Returns true whether or not a backend exists to start the download.
     */
    override fun downloadAmicoData(listener: SyslogController.OnSyslogController): Boolean {
        mImpl?.downloadAmicoData(listener)
        return true
    }

    override fun downloadSyslogData(listener: SyslogController.OnSyslogController,
                                    from: Long,
                                    to: Long,
                                    mode: Int): Boolean {
        mImpl?.downloadSyslogData(listener, from, to, mode)
        return true
    }

    override fun abortSyslogDownload() {
        println("abortSyslogDownload")
        mImpl?.abortSyslogDownload()
    }

    override fun offMower(): Boolean {
        return mImpl?.offMower() ?: false
    }

    /**
     * Reads the slaves of the robot built by the latest isReady call.
     */
    override val devices: Array<DeviceInfo>
        get() {
            return mRobot.mowerInfo.slaves.toTypedArray()
        }

    override fun registerNotificationListener(listener: NotificationRepository.NotificationListener) {
        mImpl?.registerNotificationListener(listener)
    }

    /**
     * getDatetime gives 0 both when the mower reports 0 and when no backend is set. In either case
     * it sends the calendarDate from a SetDatetimeModel, and that call is a no-op returning false
     * without a backend.
     */
    override fun checkInvalidTime() {
        try {
            val currentDateTime = getDatetime()
            if (currentDateTime == 0) {
                val model = SetDatetimeModel("")
                val formattedDate: Long = model.calendarDate
                setDatetime(formattedDate)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun setCdt(cdt: Int): Boolean {
        return mImpl?.setCdt(cdt) ?: false
    }

    override val isLockKeyboadEnabled: Boolean
        get() {
        return if (configuration is Config4) {
            (configuration as Config4).getLockKeyboard()
        } else if (configuration is Config5) {
            (configuration as Config5).lockKeyboard
        } else false
    }

    /**
     * Maps the accepted protocol version to a backend, passing this controller in as well. Any
     * version other than 2 to 5, such as 0 or 1, falls back to BackendV2Impl.
     */
    private fun implementController(version: Int) {
        mImpl = when (version) {
            2 -> BackendV2Impl(mClient, mSupportedConfigVersion, mSupportedProtocolVersion, password, this)
            3 -> BackendV3Impl(mClient, mSupportedConfigVersion, mSupportedProtocolVersion, password, this)
            4 -> BackendV4Impl(mClient, mSupportedConfigVersion, mSupportedProtocolVersion, password, this)
            5 -> BackendV5Impl(mClient, mSupportedConfigVersion, mSupportedProtocolVersion, password, this)
            else -> BackendV2Impl(mClient, mSupportedConfigVersion, mSupportedProtocolVersion, password, this)
        }
    }
}
