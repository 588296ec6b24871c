/*
 * Adapts one mower's connection to the mower controller interface by probing the robot, loading
 * its configuration and handing most commands to a backend chosen by protocol version. The
 * programId getter reads the program id and revision over the boot service. isProtocolSupported
 * queries the backend version and builds a BackendV4Impl or BackendV5Impl. isReady then builds and
 * detects the robot using the stored program id and keeps its motherboard configuration. Settings
 * such as geofence radius, auto mode, serial and keyboard lock come straight from that
 * configuration, which is either a Config4 or a Config5. Commands such as workNow or chargeUntil
 * forward to the chosen backend and fall back to false or 0 when there is none.
 */
package it.valsavik.ambrogiolibrarytest.mowercontroller

import com.zaldetec.valdalor.commons.definitions.protocols.NotificationRepository
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.common.protocols.Boot
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols.v4.Backend

import it.valsavik.ambrogiolibrary.communication.Client
import it.valsavik.ambrogiolibrary.communication.ClientService
import it.valsavik.ambrogiolibrary.robots.DeviceInfo
import it.valsavik.ambrogiolibrary.robots.controllers.SyslogController
import it.valsavik.ambrogiolibrary.robots.helper.PdbHelper
import it.valsavik.ambrogiolibrary.robots.modelli.RobotAM50FM4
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

class RobotAM50F4Controller(override var mClient: Client?,
                            override val mSupportedConfigVersion: Int,
                            override val mSupportedProtocolVersion:Int,
                            override var password: Short): MowerContract.MowerControllerInterface {
    /**
     * Backend that most commands forward to; set only by implementController, and null until
     * isProtocolSupported accepts version 4 or 5.
     */
    private var mImpl: MowerContract.MowerControllerInterface? = null
    override var mRevision = 0

    override val revision: Int
        get() = mRevision
    /**
     * Backend protocol version accepted by isProtocolSupported; stays null until then, which makes
     * isRemoteDisplaySupported false.
     */
    private var mProtocolVersion: Int? = null
    /**
     * Configuration version read by isSupportedConfig; stays -1 until that getter runs, so
     * currentConfigVersion reports -1 before it.
     */
    private var mCurrentPdbVersion = -1
    /**
     * Configuration taken from the detected motherboard in isReady; null before that, or when no
     * motherboard was found.
     */
    private var mConfig: GenericConfig.Robot4000Generic<*>? = null
    override val configuration: Any?
            get() = mConfig

    /**
     * Built with no client at first; setClient passes the client to it, and isReady replaces it
     * with a fully built and detected robot.
     */
    var mRobot: RobotAM50FM4 = RobotAM50FM4(null,null,null)
    private var mPdbHelper: PdbHelper? = null
    /**
     * Set by the programId getter and read by isReady when building the robot, so programId should
     * be read first.
     */
    internal var mProgramId = 0

    override fun readConfiguration() {

    }

    override val programId: Int
        get() {
        // Both values are reset to 0 first, so after any failure they read 0 rather than keeping
        // results from an earlier call.
        var failed = true
        mProgramId = 0
        mRevision = 0
        // The current service is saved so the finally block can switch back after the boot query,
        // whether it succeeded or threw.
        val restoreService = mClient!!.getService()
        try {
            mClient!!.setService(ClientService.BOOT_SERVICE)
            val response = mClient!!.command(Boot.Version(), 5) as? Boot.Version
            if (response != null) {
                // program id is the top byte, revision the low 16 bits
                mProgramId = response.idRep.toInt() shr 24 and 0xFF
                // Example: idRep 0x12030045 gives program id 0x12 (18) and revision 0x0045 (69).
                mRevision = response.idRep.toInt() and 0xFFFF
                failed = false

            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            mClient!!.service = restoreService
        }
        // A missing or wrongly typed reply, or an exception that was caught and printed above,
        // ends up here as an InstantiationException.
        if (failed) {
            throw InstantiationException()
        }
        return mProgramId
    }

    override fun writeConfiguration(): Boolean {
        return true
    }

    override val isProtocolSupported: Boolean
        get() {
        var result = false
        if (mClient != null) {
            var serverVersion: Short = -1
            // Switches the client to service -128 before sending the backend version query.
            mClient?.setService((-128).toByte())
            val backend = mClient?.command(Backend.GetVersion(), 5) as? Backend.GetVersion
            if (backend != null) {
                // A missing versionRep becomes -1, which the check below rejects.
                serverVersion = backend.versionRep ?: -1
            }
            // The server version is accepted only if it lies between 0 and
            // mSupportedProtocolVersion. Example: with support up to 5, a server reporting 4
            // selects BackendV4Impl. A server reporting 3 is also accepted and returns true, but
            // implementController then leaves mImpl null.
            if (serverVersion >= 0 && mSupportedProtocolVersion >= serverVersion) {
                mProtocolVersion = serverVersion.toInt()
                implementController(mProtocolVersion!!)
                result = true
            }
        }
        return result
    }

    override val isSupportedConfig: Boolean
        get() {
        var result = false
        // Reads the version on every call through mPdbHelper, which init and setClient create.
        mCurrentPdbVersion = mPdbHelper!!.getVersion()
        // Accepts only versions from 0 up to mSupportedConfigVersion inclusive; a negative version
        // reads as unsupported.
        if (mSupportedConfigVersion.toShort() >= mCurrentPdbVersion && mCurrentPdbVersion >= 0) result =
            true
        return result
    }

    override val currentProtocolVersion: Int?
        get() {
        return mProtocolVersion
    }

    override val currentConfigVersion: Int?
        get() {
        return mCurrentPdbVersion
    }

    override fun destroy() {

    }

    override val isReady: Boolean
        get() {
        // Rebuilds the robot with the current client and mProgramId, which is 0 unless the
        // programId getter succeeded first. This getter always returns true, even when no
        // motherboard configuration is found.
        mRobot =
            RobotAM50FM4.RobotL60Builder.builder().withClient(mClient).withProgramId(mProgramId).build()
        mRobot.detect()
        mConfig = mRobot.getMotherboard()?.configurationData
        return true
    }

    override fun startRobot(workmode: Int, delayTime: Int, duration: Int): Boolean {
        return true
    }

    override val geoFenceData: Int?
        get() {
        // Config4 exposes values through extension getter functions and Config5 through
        // properties; any other configuration, including null, gives null here.
        val configuration = configuration
        return if (configuration is Config4) {
            configuration.getGeoFenceData()
        } else if (configuration is Config5) {
            configuration.geoFenceData
        } else {
            null
        }
    }

    override val isGeoFenceConfigured: Boolean
        get() {
        val radius = geoFenceData
        // A null radius means the configuration is neither Config4 nor Config5, so only a positive
        // radius counts as configured.
        return radius != null && radius > 0
    }

    override val isGeofenceSupported: Boolean
        get() {
        return isRemoteDisplaySupported
    }

    override val isRemoteDisplaySupported: Boolean
        get() {
        // A null protocol version counts as -1, so remote display, and the geofence support that
        // mirrors it, report false until a version of 3 or more is accepted.
        return (mProtocolVersion ?: -1) >= 3
    }

    override val robotCfg: RobotConfig?
        get() {
        val configuration = configuration
        return if (configuration is Config4) {
            configuration.mRobotConfig
        } else if (configuration is Config5) {
            configuration.mRobotConfig
        } else {
            null
        }
    }

    override val autoMode: Boolean
        get() {
        val configuration = configuration
        return if (configuration is Config4) {
            configuration.getAutoMode()
        } else if (configuration is Config5) {
            configuration.autoMode
        } else {
            false
        }
    }

    override val mSerial: String
        get() {
            val configuration = configuration
            return if (configuration is Config4) {
                configuration.getSerial()
            } else if (configuration is Config5) {
                configuration.Serial
            } else {
                ""
            }
        }

    override val automodeSupported: Boolean
        get() {
        val config = robotCfg
        // Kotlin evaluates `and` before `!=`, so this tests whether bit 0 of configFlags is clear.
        // Example: flags 6 give 0, so auto mode is supported; flags 7 give 1, so it is not.
        return null != config && config.configFlags and 1 != 1
    }

    override fun setClient(client: Client?) {
        // The client is passed to the controller, the robot and a new PdbHelper so that all three
        // talk over the same connection.
        mClient = client
        mRobot.setClient(client)
        mPdbHelper = PdbHelper(client)
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun setDatetime(datetime: Long): Boolean {
        // Like the other forwarding methods below, this returns false, or 0 for the Int results,
        // when mImpl is null. That happens before isProtocolSupported succeeds or for any protocol
        // version other than 4 and 5.
        return mImpl?.setDatetime(datetime) ?: false
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun getDatetime(): Int {
        return mImpl?.getDatetime() ?: 0
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun chargeUntil(hh: Byte, mm: Byte, dd: Byte): Boolean {
        return mImpl?.chargeUntil(hh, mm, dd) ?: false
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun chargeUntil(data: ChargeUntil): Boolean {
        return mImpl?.chargeUntil(data) ?: false
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun workUntil(hh: Byte, mm: Byte, area: Byte): Boolean {
        return mImpl?.workUntil(hh, mm, area) ?: false
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun workUntil(data: WorkUntil): Boolean {
        return mImpl?.workUntil(data) ?: false
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun workNow(): Boolean {
        return mImpl?.workNow() ?: false
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun chargeNow(): Boolean {
        return mImpl?.chargeNow() ?: false
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun borderCut(): Boolean {
        return mImpl?.borderCut() ?: false
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun leaveWire(): Boolean {
        return mImpl?.leaveWire() ?: false
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun setAuto(auto: Boolean): Boolean {
        // Auto mode is written through the configuration over mClient, not through mImpl, so it
        // works without a chosen backend once isReady has loaded a Config4 or Config5.
        val configuration = configuration
        return if (configuration is Config4) {
            configuration.setAutoManual(auto, mClient)
        } else if (configuration is Config5) {
            configuration.setAutoManual(auto, mClient)
        } else {
            false
        }
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun closedArea(hh: Int, mm: Int): Boolean {
        return mImpl?.closedArea(hh, mm) ?: false
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun startWithSpiral(): Boolean {
        return mImpl?.startWithSpiral() ?: false
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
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

    override fun getClients(): Boolean {
        // Any exception from the backend is printed and reported as false, so callers never see
        // it.
        return try {
            mImpl?.getClients() ?: false
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    override fun deleteClient(imei: String): Int {
        return mImpl?.deleteClient(imei) ?: 0
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun setGeofence(radius: Int): Boolean {
        return mImpl?.setGeofence(radius) ?: false
    }

    override fun downloadAmicoData(listener: SyslogController.OnSyslogController): Boolean {
        // Returns true whether or not a backend exists to start the download.
        mImpl?.downloadAmicoData(listener)
        return true
    }

    override fun downloadSyslogData(listener: SyslogController.OnSyslogController, from: Long, to: Long, mode: Int): Boolean {
        mImpl?.downloadSyslogData(listener, from, to, mode)
        return true
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun abortSyslogDownload() {
        mImpl?.abortSyslogDownload()
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun offMower(): Boolean {
        return mImpl?.offMower() ?: false
    }

    override val devices: Array<DeviceInfo>
        get() {
        // Lists the slave devices found by the robot's last detect call in isReady.
        return mRobot.mowerInfo.slaves.toTypedArray()
    }

    override fun registerNotificationListener(listener:NotificationRepository.NotificationListener) {
        mImpl?.registerNotificationListener(listener)
    }

    override fun checkInvalidTime() {
        try {
            // A datetime of 0 is treated as unset and triggers sending the model's calendarDate.
            // getDatetime also returns 0 when mImpl is null, but setDatetime then returns false
            // without doing anything. Exceptions are printed and swallowed.
            if (getDatetime() == 0) {
                val model = SetDatetimeModel("")
                val calendar = model.calendarDate
                setDatetime(calendar)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun setCdt(cdt:Int):Boolean{
        return mImpl?.setCdt(cdt) ?: false
    }

    override fun changeDirection():Boolean{
        return mImpl?.changeDirection() ?: false
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun changePassword(newPassword: String): Boolean {
        // Goes through PdbHelper rather than the backend, so this needs no accepted protocol
        // version.
        return mPdbHelper!!.changePassword(newPassword)
    }

    override val isLockKeyboadEnabled: Boolean
        get() {
        val configuration = configuration
        return if (configuration is Config4) {
            configuration.getLockKeyboard()
        } else if (configuration is Config5) {
            configuration.lockKeyboard
        } else {
            false
        }
    }

    /**
     * Passes this controller to the backend so it can call back into it. Any version other than 4
     * or 5 clears mImpl.
     */
    private fun implementController(version: Int) {
        when (version) {
            4 -> mImpl = BackendV4Impl(
                mClient,
                mSupportedConfigVersion,
                mSupportedProtocolVersion,
                password,
                this)
            5 -> mImpl = BackendV5Impl(
                mClient,
                mSupportedConfigVersion,
                mSupportedProtocolVersion,
                password,
                this)
            else -> mImpl = null
        }
    }

    init {
        // Creates the helper from the constructor's client so isSupportedConfig and changePassword
        // work before setClient is called.
        mPdbHelper = PdbHelper(mClient)
    }
}
