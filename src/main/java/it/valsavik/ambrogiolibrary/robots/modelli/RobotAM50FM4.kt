/*
 * Detects, updates, resets and configures one robot model over a Client, using an Am50F4
 * programmer for the mainboard and device programmers for the attached boards. Long work is handed
 * out as KillableRunnable objects built here, and results go back through listeners or the notify
 * methods of BaseRobot. Detection first reads the mainboard and decodes its configuration into
 * mConfigMap, then queries each device programmer's CAN id for device info, filling
 * mowerInfo.slaves and mBoards. Most backend calls forward to BackendHelper and fall back to null,
 * false or -1 when no Client was given. The nested builder either reuses a robot or creates one,
 * and adds device programmers chosen from a program id.
 */
package it.valsavik.ambrogiolibrary.robots.modelli

import android.os.SystemClock
import android.util.Log
import android.util.Pair
import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj
import it.valsavik.ambrogiolibrary.KillableRunnable
import it.valsavik.ambrogiolibrary.communication.Client
import it.valsavik.ambrogiolibrary.communication.ClientService
import it.valsavik.ambrogiolibrary.database.Firmware_DAO
import it.valsavik.ambrogiolibrary.programmers.FirmwareManager
import it.valsavik.ambrogiolibrary.programmers.ProgramID
import it.valsavik.ambrogiolibrary.robots.DeviceInfo
import it.valsavik.ambrogiolibrary.robots.GpsInfo
import it.valsavik.ambrogiolibrary.robots.MowerData
import it.valsavik.ambrogiolibrary.robots.controllers.SyslogController
import it.valsavik.ambrogiolibrary.robots.helper.BackendHelper
import it.valsavik.ambrogiolibrary.robots.helper.PdbHelper
import it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions
import it.valsavik.ambrogiolibrary.robots.interfaces.BackendMower
import it.valsavik.ambrogiolibrary.robots.interfaces.OnFactorySerialListener
import it.valsavik.ambrogiolibrary.robots.programmers.Programmer
import it.valsavik.ambrogiolibrary.robots.programmers.am4000.Am50F4
import it.valsavik.ambrogiolibrary.robots.programmers.am4000.Am50F4ConnectProgrammer
import it.valsavik.ambrogiolibrary.robots.programmers.autodetect.BaseRobot
import it.valsavik.ambrogiolibrary.robots.programmers.autodetect.OnDetectListener
import it.valsavik.ambrogiolibrary.robots.programmers.board.Am50M4Board
import it.valsavik.ambrogiolibrary.robots.programmers.config.ConfigManager
import it.valsavik.ambrogiolibrary.robots.programmers.config.GenericConfig
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigDefs
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.RobotConfig
import it.valsavik.ambrogiolibrary.robots.programmers.interfaces.OnResetBoardActionListener
import it.valsavik.ambrogiolibrary.robots.programmers.interfaces.OnUpdateListener
import it.valsavik.ambrogiolibrary.robots.programmers.interfaces.ServiceDateListener
import java.lang.ref.WeakReference
import java.util.GregorianCalendar

/**
 * The constructor arguments go to BaseRobot. Init then builds the programmers, and it builds the
 * syslog controller and backend helper only when the client is non-null.
 */
class RobotAM50FM4(firmwareManager: FirmwareManager?, client: Client?, listener: OnDetectListener?) :
    BaseRobot<Am50F4, Am50M4Board>(firmwareManager, client, listener),
    SyslogController.OnSyslogController, BackendMower {

    /**
     * Created only in initComponents with a non-null client. The syslog paths dereference it with
     * !!, so they need a robot that was built with a client.
     */
    private var mSyslogController: SyslogController? = null
    override var time: ByteArray = byteArrayOf()
    override var date: ByteArray = byteArrayOf()

    /**
     * Set by buildResetBoardRunnable before resetMotherboard runs. It is held weakly, so the
     * runnable does not keep the listener reachable.
     */
    protected var mResetListener: WeakReference<OnResetBoardActionListener>? = null
    /**
     * Null when no client was given. Every forwarding method below then returns its default
     * instead of calling the backend.
     */
    protected var mBackendHelper: BackendHelper? = null

    override var robotConfig: RobotConfig? = null
    /**
     * The getter always reads from the helper's impl, and it yields null when there is no helper
     * or impl.
     */
    override var gpsInfo: GpsInfo? = null
        get() = mBackendHelper?.impl?.gpsInfo

    /**
     * Must run before any detect, update or reset runnable is built, since those use
     * mMainProgrammer and mDevicesProgrammers created here.
     */
    init {
        initComponents(client)
    }

    override val backendVersion: Int
        get() = mBackendHelper?.impl?.backendVersion ?: -1

    override fun getConfigurationData(): GenericConfig.Robot4000Generic<*>? {
        return getMotherboard()?.getConfigurationData()
    }

    override val isBackendProtocolSupported: Boolean
        get() = mBackendHelper?.isProtocolSupported() ?: false

    /**
     * Without a helper, each read builds a new empty MowerData, so slaves or fields written
     * through this getter are not kept between calls.
     */
    override val mowerInfo: MowerData
        get() = mBackendHelper?.getMowerData() ?: MowerData()

    fun addDeviceProgrammer(programmer: Programmer<*>) {
        mDevicesProgrammers.add(programmer)
    }

    /**
     * Replaces the device list with an empty one. The builder's setup fills it later, but only
     * while it is still empty.
     */
    override fun setupProgrammers() {
        mMainProgrammer = Am50F4(mClient, mFirmwareManager, this)
        mDevicesProgrammers = ArrayList()
    }

    /**
     * Converts the mainboard's configuration into mConfigMap, keyed by the board's config version.
     * When the board has no configuration data, the previous map is kept unchanged.
     */
    override fun decodeConfig() {
        val board = mMotherboard as Am50M4Board
        val configData = board.getConfigurationData()
        if (configData != null) {
            val configVersion = board.getConfigVersion()
            @Suppress("UNCHECKED_CAST")
            val config = configData.toConfigMap() as HashMap<String, ConfigDefs.ConfigItem<*>>?
            mConfigMap = ConfigManager.convertToConfigMap(configVersion, config)
        }
    }

    /**
     * The returned runnable flashes the mainboard first and then each device that has a target
     * device. It then boots the mainboard into service mode and resets it. Exactly one listener
     * callback reports the outcome.
     */
    override fun buildUpdateRunnable(
        listener: OnUpdateListener,
        firmware: Firmware_DAO,
        programId: Int
    ): KillableRunnable {
        return object : KillableRunnable() {
            override fun run() {
                // Clears the list first, so that it holds only the boards handled by this update.
                mBoards.clear()

                var motherBoardOk = false
                var allDevicesOk = true

                if (!isInterrupted) {
                    motherBoardOk = mMainProgrammer.updateWithAndBoot(firmware, programId)
                }

                // Devices are flashed only after the mainboard succeeds. Otherwise the run goes
                // straight to onUpdateFailed.
                if (motherBoardOk) {
                    mMotherboard = mMainProgrammer.boardData as Am50M4Board
                    mBoards.add(mMainProgrammer.boardData)

                    var index = 0
                    while (index < mDevicesProgrammers.size && !isInterrupted) {
                        val programmer = mDevicesProgrammers[index]
                        if (programmer.targerDevice != null) {
                            Log.d("R50Fm4Up", programmer.targerDevice)

                            // Device firmware is chosen per target device name and program id from
                            // the same Firmware_DAO.
                            val deviceFw = firmware.getDeviceFirmware(programmer.targerDevice, programId)

                            val deviceOk = programmer.updateWith(deviceFw)
                            // Optional boards never lower allDevicesOk, and once the flag is false
                            // it stays false. Example: required A ok, optional B failed, required
                            // C ok gives onUpdateCompleted. If required A fails, the result is
                            // onUpdateCompletedWithErrors.
                            if (allDevicesOk && !programmer.boardData.getOptional()) {
                                allDevicesOk = deviceOk
                            }
                            // The board is recorded whether its update succeeded or not.
                            mBoards.add(programmer.getBoardData())
                        }
                        index++
                    }

                    // After all devices, the mainboard is set to the boot service, polled and
                    // reset. The run then waits six seconds before reporting.
                    mMainProgrammer.setBootService()
                    mMainProgrammer.poll(10)
                    mMainProgrammer.reset(10)
                    SystemClock.sleep(6000)
                }

                // An interruption at any point yields onUpdateFailed, even when flashing itself
                // succeeded.
                if (!isInterrupted && motherBoardOk) {
                    if (allDevicesOk) {
                        listener.onUpdateCompleted(this@RobotAM50FM4)
                    } else {
                        listener.onUpdateCompletedWithErrors(this@RobotAM50FM4)
                    }
                } else {
                    listener.onUpdateFailed()
                }
            }
        }
    }

    override fun setCurrentDateTime() {
        mBackendHelper?.setDateTime()
    }

    /**
     * Sets date and time, then autodetects the mainboard. On success the board replaces its
     * earlier entry through addOrReplace and its configuration is decoded. On failure it returns
     * false and leaves mMotherboard untouched.
     */
    fun detectMainBoard(): Boolean {
        setCurrentDateTime()

        if (mMainProgrammer.autodetect()) {
            mMotherboard = mMainProgrammer.boardData as Am50M4Board
            addOrReplace(mMotherboard)
            decodeConfig()
            return true
        }

        return false
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun readDeviceInfo(canId: Short): DeviceInfo? {
        return mBackendHelper?.readDeviceInfo(canId)
    }

    /**
     * A device that returns no info is left out of mowerInfo.slaves.
     */
    @Throws(IllegalAccessException::class, InstantiationException::class)
    private fun queryDeviceInfo(canId: Short) {
        val deviceInfo = readDeviceInfo(canId)

        val rDevInfo = deviceInfo
        if (rDevInfo != null) {
            mowerInfo.slaves.add(rDevInfo)
        }
    }

    @Deprecated(
        message = "Detect Mower has been replaced with coroutines version",
        replaceWith = ReplaceWith(
            "BackendMower.detect(client)",
            "it.valsavik.ambrogiolibrary.robots.interfaces.BackendMower"
        )
    )
    /**
     * Blocking detection in a fixed order. If queryMotherboard throws IllegalArgumentException for
     * an unsupported config version, no slaves, syslog or robot config are read. The mower fields
     * are filled last, with an empty serial when factorySerial is null.
     */
    override fun detect() {
        setCurrentDateTime()
        queryMotherboard()
        querySlaves()
        querySyslog()
        readRobotConfig()
        mowerInfo.programId = programId
        mowerInfo.sw = revision
        mowerInfo.bt_address = motherboardSerial
        mowerInfo.serial = factorySerial ?: ""
    }

    /**
     * Runs the blocking detect in the calling coroutine without switching dispatcher.
     */
    override suspend fun detect(client: Client) {
        detect()
    }

    /**
     * A mainboard that is not found reports board exception 1. A config version above
     * lastSupportedConfig for mProgramId reports an unsupported board. Otherwise each device is
     * read, and completion is signalled either here or by the syslog callbacks.
     */
    override fun buildDetectRunnable(): KillableRunnable {
        return object : KillableRunnable() {
            override fun run() {
                if (!detectMainBoard()) {
                    notifyBoardException(1)
                    return
                }

                readRobotConfig()

                val board = mMainProgrammer.getBoardData() as Am50M4Board
                // A version of 0 or less skips the check. Example: with lastSupportedConfig 3,
                // version 4 stops here, while versions 0 and 3 continue.
                if (board.getConfigVersion() > 0 &&
                    board.getConfigVersion() > ConfigManager.lastSupportedConfig(
                        mProgramId
                    )
                ) {
                    notifyUnsupportedBoard()
                    return
                }

                if (!isInterrupted) {
                    Log.d("RobotAM50F4", "Report $mReportEnabled - $mSyslogEnabled")

                    var deviceIndex = 0
                    // Interruption is checked before each device, so a stopped run leaves the
                    // remaining devices unread.
                    while (deviceIndex < mDevicesProgrammers.size && !isInterrupted) {
                        var notFound = true
                        val programmer = mDevicesProgrammers[deviceIndex]
                        try {
                            val devCanId = programmer.deviceCanId.toShort()
                            // When the read returns null, that programmer is skipped.
                            val deviceInfo = readDeviceInfo(devCanId)
                            if (deviceInfo == null) {
                                deviceIndex++
                                continue
                            }
                            mowerInfo.slaves.add(deviceInfo)
                            // Destructuring is positional: revision and hardwareRevision are the
                            // third and fourth components of DeviceInfo.
                            val (_, _, revision, hardwareRevision) = deviceInfo
                            val board = programmer.boardData
                            board.setRevision(revision)
                            board.setHardwareRevision(hardwareRevision)

                            // A revision of 0 marks the board as not found, yet the board is still
                            // added to mBoards.
                            if (revision != 0) {
                                notFound = false
                            }

                            board.setNotFound(notFound)
                            board.setDetecting(false)
                            mBoards.add(board)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        deviceIndex++
                    }

                    for (i in 0 until mowerInfo.slaves.size) {
                        val log = String.format(
                            "CanID: %d, R: %d",
                            mowerInfo.slaves[i].canId,
                            mowerInfo.slaves[i].revision
                        )
                        Log.d("DEVICE_INFO", log)
                    }

                    mowerInfo.programId = programId

                    mowerInfo.sw = revision

                    mowerInfo.bt_address = motherboardSerial

                    mowerInfo.serial = factorySerial ?: ""

                    // With syslog enabled, completion comes later from onCompleted, or failure
                    // from onError, after the controller's report finishes.
                    if (mSyslogEnabled) {
                        mSyslogController!!.setDateRange(mDateFrom.time, mDateTo.time)
                        mSyslogController!!.report(this@RobotAM50FM4)
                    } else {
                        notifyDetectCompleted()
                    }
                }
            }
        }
    }

    /**
     * The date range must be set before report, since the report uses the range held by the
     * controller. A controller is needed, so the robot must have a client.
     */
    override fun downloadSyslog(
        listener: SyslogController.OnSyslogController?,
        fromMS: Long,
        toMS: Long
    ) {
        mSyslogController!!.setDateRange(fromMS, toMS)
        mSyslogController!!.report(listener)
    }

    /**
     * Same order as downloadSyslog, but it asks the controller for the amico history instead of
     * the report.
     */
    override fun downloadAmicoData(
        listener: SyslogController.OnSyslogController?,
        fromMS: Long,
        toMS: Long
    ) {
        mSyslogController!!.setDateRange(fromMS, toMS)
        mSyslogController!!.amicoHistory(listener)
    }

    /**
     * Ends detection whatever records are passed in.
     */
    override fun onCompleted(records: List<ProtocolObj.ProtocolNotification>) {
        notifyDetectCompleted()
    }

    /**
     * Any syslog error is reported as board exception 1, the same code used when the mainboard is
     * not detected.
     */
    override fun onError(error: String) {
        notifyBoardException(1)
    }

    override fun buildServiceDateRunnable(
        year: Int,
        month: Int,
        day: Int,
        listener: ServiceDateListener
    ): KillableRunnable {
        return object : KillableRunnable() {
            override fun run() {
                // The calendar starts at 2000-01-01 and is then set from the arguments: year is an
                // offset from 2000 and month is 1-based. For example, year 24, month 3, day 15
                // gives 2024-03-15 at midnight local time, sent as seconds since 2000-01-01.
                val date = GregorianCalendar(2000, 0, 1)
                val zeroTime = date.timeInMillis / 1000
                date.set(year + 2000, month - 1, day)
                // Seconds are narrowed to Int for PdbHelper, which holds dates up to early 2068.
                val time = date.timeInMillis / 1000 - zeroTime

                // The listener receives the original year, month and day, not the computed
                // seconds.
                val pdb = PdbHelper(mClient).setServiceDate(time.toInt())
                if (pdb) {
                    listener.onServiceDateSuccess(year, month, day)
                } else {
                    listener.onServiceDateFailed()
                }
            }
        }
    }

    /**
     * Reads the configuration fresh from the mainboard. Both a failed read and a failed reset give
     * onResetFailed.
     */
    override fun buildResetPasswordRunnable(
        client: Client,
        listener: OnResetBoardActionListener
    ): KillableRunnable {
        return object : KillableRunnable() {
            override fun run() {
                val config = readConfiguration()
                if (config != null && config.resetPassword(client)) {
                    listener.onResetPasswordCompleted(this@RobotAM50FM4)
                } else {
                    listener.onResetFailed(this@RobotAM50FM4)
                }
            }
        }
    }

    /**
     * Always returns the same resetMotherboard object, so the listener stored by the latest call
     * is the one that gets notified.
     */
    override fun buildResetBoardRunnable(listener: OnResetBoardActionListener): KillableRunnable {
        mResetListener = WeakReference(listener)
        return resetMotherboard
    }

    /**
     * Only the mainboard is detected. If it is not found, the runnable returns without notifying
     * anyone.
     */
    override fun buildFastDetectRunnable(): KillableRunnable {
        return object : KillableRunnable() {
            override fun run() {
                if (!detectMainBoard()) {
                    return
                }

                if (!isInterrupted) {
                    notifyDetectCompleted()
                }
            }
        }
    }

    /**
     * Erases the mainboard and reports to the listener only if it is still reachable.
     * buildResetBoardRunnable must have set mResetListener first.
     */
    protected var resetMotherboard: KillableRunnable = object : KillableRunnable() {
        override fun run() {
            val resetSuccess = mMainProgrammer.eraseMotherboard()
            if (resetSuccess) {
                if (mResetListener!!.get() != null) {
                    mResetListener!!.get()!!.onResetMotherboardCompleted(this@RobotAM50FM4)
                }
            } else {
                if (mResetListener!!.get() != null) {
                    mResetListener!!.get()!!.onResetFailed(this@RobotAM50FM4)
                }
            }
        }
    }

    /**
     * A program id in UTILITY_IDS reports board exception 4. Every other path, including a failed
     * fast autodetect, notifies completion. The board is appended with add, not addOrReplace.
     */
    fun fastDetect() {
        if (mMainProgrammer.fastAutodetect()) {
            mMotherboard = mMainProgrammer.boardData as Am50M4Board
            mBoards.add(mMotherboard)
            if (ProgramID.contain(
                    ProgramID.UTILITY_IDS,
                    (mMotherboard as Am50M4Board).getProgramId().toByte()
                )
            ) {
                notifyBoardException(4)
                return
            }
        }

        notifyDetectCompleted()
    }

    /**
     * Returns the configuration just read into the mainboard's board data, or null if the read
     * failed.
     */
    fun readConfiguration(): GenericConfig.Robot4000Generic<*>? {
        if (mMainProgrammer.readConfiguration()) {
            val board = mMainProgrammer.boardData as Am50M4Board
            return board.getConfigurationData()
        }

        return null
    }

    /**
     * The config version check uses the programmer's board data whether or not detectMainBoard
     * succeeded.
     */
    protected fun queryMotherboard() {
        detectMainBoard()

        val board = mMainProgrammer.boardData as Am50M4Board
        val configVersion = board.getConfigVersion()
        if (configVersion > 0) {
            if (configVersion > ConfigManager.lastSupportedConfig(
                    mProgramId
                )
            ) {
                throw IllegalArgumentException("Configuration < $configVersion >not Managed by App")
            }
        }
    }

    /**
     * Exceptions are caught per device, so one failing query does not stop the others.
     */
    protected fun querySlaves() {
        for (i in mDevicesProgrammers.indices) {
            val programmer = mDevicesProgrammers[i]
            try {
                val devCanId = programmer.deviceCanId.toShort()
                queryDeviceInfo(devCanId)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Starts the syslog report only when enabled. Its result arrives later through onCompleted or
     * onError.
     */
    protected fun querySyslog() {
        if (mSyslogEnabled) {
            mSyslogController!!.setDateRange(mDateFrom.time, mDateTo.time)
            mSyslogController!!.report(this)
        }
    }

    override fun getMotherboardType(): String = "am50fm4"

    /**
     * True when the mainboard's program id, taken as a byte, is one of the test ids. It needs
     * mMotherboard to be set.
     */
    override fun isVirgin(): Boolean = ProgramID.AM50F4_TEST_IDs
            .contains((mMotherboard as Am50M4Board).getProgramId().toByte())

    /**
     * Returns false only when first-charge day, month and year are all "0" and the factory serial
     * is missing or empty. Without a map or a day entry it returns true. Example: 0/0/0 with an
     * empty serial gives false, while day 5 gives true.
     */
    override fun hasWorked(): Boolean {
        val configMap = configMap
        if (configMap != null && configMap["stat_first_charge.day"] != null) {
            val day = configMap["stat_first_charge.day"]
            val month = configMap["stat_first_charge.month"]
            val year = configMap["stat_first_charge.year"]
            val serial = configMap["factory_serial"]
            if (day.contentEquals("0") && month.contentEquals("0") && year.contentEquals("0") &&
                (serial == null || serial.isEmpty())
            ) {
                return false
            }
        }
        return true
    }

    /**
     * An empty factory_serial value is reported as null, the same as a missing map.
     */
    override val factorySerial: String?
        get() {
            val configMap = configMap ?: return null
            return if (configMap["factory_serial"].isEmpty()) null else configMap["factory_serial"]
        }

    /**
     * Either wraps a robot passed to fromRobot or creates a new one. setup then adds device
     * programmers chosen from programId.
     */
    class RobotL60Builder private constructor() {
        var firmwareManager: FirmwareManager? = null
        var client: Client? = null
        var listener: OnDetectListener? = null
        /**
         * Used only by setup to choose device programmers. It is not passed into the robot.
         */
        var programId: Int = 0
        /**
         * CAN id 0 is given to the connect programmer added for the matching program ids.
         */
        val Can0: Short = 0x0000

        private var robot: RobotAM50FM4? = null

        fun withFirmwareManager(firmwareManager: FirmwareManager?): RobotL60Builder {
            this.firmwareManager = firmwareManager
            return this
        }

        fun withClient(client: Client?): RobotL60Builder {
            this.client = client
            return this
        }

        fun withListener(listener: OnDetectListener?): RobotL60Builder {
            this.listener = listener
            return this
        }

        fun withProgramId(programId: Int): RobotL60Builder {
            this.programId = programId
            return this
        }

        /**
         * A non-null robot of another BaseRobot type throws ClassCastException here.
         */
        fun fromRobot(robot: BaseRobot<*, *>?): RobotL60Builder {
            this.robot = robot as RobotAM50FM4?
            return this
        }

        /**
         * A robot supplied by fromRobot is returned as is, without setup being run.
         */
        fun build(): RobotAM50FM4 {
            if (robot == null) {
                robot = RobotAM50FM4(firmwareManager, client, listener).also {
                    setup(it)
                }
            }
            return robot!!
        }

        /**
         * Needs a robot from fromRobot or build that has a mainboard. It writes the id into both
         * the builder and the board, then reruns setup, which adds programmers only if none exist
         * yet.
         */
        fun configureWithProgramId(programId: Byte) {
            this.programId = programId.toInt()

            val losRobot = this.robot!!
            losRobot.getMotherboard()!!.setProgramId(programId.toInt())

            setup(losRobot)
        }

        private fun NoDisplayBasicProgrammer(robot: RobotAM50FM4): List<Programmer<*>> {
            val programmers = ArrayList<Programmer<*>>()
            programmers.add(Am50F4ConnectProgrammer(robot.mClient, robot.mFirmwareManager, robot, Can0))
            return programmers
        }

        /**
         * The id is compared as an unsigned byte, so programId 193 or -63 both match 0xC1. Ids
         * above 255 use their low byte, so 0x1C1 also matches. Any other id leaves the list empty.
         */
        fun setup(robot: RobotAM50FM4): RobotAM50FM4 {
            // Skipped when programmers already exist, so repeated setup calls do not add
            // duplicates.
            if (robot.mDevicesProgrammers.size == 0) {
                var devProgrammers: List<Programmer<*>>? = null
                when (java.lang.Byte.toUnsignedInt(programId.toByte())) {
                    0xC1, 0x1D, 0x3E -> devProgrammers = NoDisplayBasicProgrammer(robot)
                }

                if (devProgrammers != null) {
                    for (programmer in devProgrammers) {
                        robot.addDeviceProgrammer(programmer)
                    }
                }
            }
            return robot
        }

        companion object {
            @JvmStatic
            fun builder(): RobotL60Builder {
                return RobotL60Builder()
            }
        }
    }

    override val syslogRecords: List<ProtocolObj.ProtocolNotification>
        get() {
            val syslogRecords = mSyslogController?.notifications
            return if (syslogRecords != null) {
                syslogRecords
            } else {
                emptyList() // Return an empty list if null
            }
        }

    /**
     * Waits one second, moves mClient to the boot service, polls and reads the version, then
     * writes the serial through the passed client. Only on success is the local config updated and
     * onFactorySerialUpdated called. A false result or any exception falls through to
     * onFactorySerialError.
     */
    override fun setFactorySerialRunnable(
        client: Client,
        serial: String,
        listener: OnFactorySerialListener?
    ): Runnable {
        return Runnable {
            try {
                SystemClock.sleep(1000)
                mClient.setService(ClientService.BOOT_SERVICE)

                mMainProgrammer.poll(10)
                mMainProgrammer.version(10)

                if (PdbHelper(client).setFactorySerial(client, serial)) {
                    updateConfigWithSerial(serial)
                    listener?.onFactorySerialUpdated()
                    return@Runnable
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            listener?.onFactorySerialError()
        }
    }

    /**
     * Stores the serial with the current config version, or 0 without a map, so factorySerial and
     * hasWorked see it without rereading the board. mConfigMap must be non-null here.
     */
    private fun updateConfigWithSerial(serial: String) {
        var version = 0
        val configMap = configMap
        if (configMap != null)
            version = configMap.getConfigVersion()
        mConfigMap!!["factory_serial"] = Pair(version, serial)
    }

    /**
     * Reads the base config through the impl, then passes that same object to the grass sensor and
     * cycle limit reads. Without a helper, robotConfig becomes null.
     */
    override fun readRobotConfig(): RobotConfig? {
        robotConfig = mBackendHelper?.impl?.readRobotConfig()
        mBackendHelper?.readGrassSensorConfig(robotConfig)
        mBackendHelper?.readCycleLimits(robotConfig)
        return robotConfig
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun readGpsInfo() {
        mBackendHelper?.readGpsInfo()
    }

    override fun readConfigutation() {
        mBackendHelper?.readConfigutation()
    }

    override fun resetMap(): Boolean {
        return mBackendHelper?.resetMap() ?: false
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun setGoal(): Boolean {
        return mBackendHelper?.setGoal() ?: false
    }

    override fun getMotorIds(): List<Int> = listOf()

    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun pollSensors(): TestModelDefinitions.SensorsInfo? {
        return mBackendHelper?.pollSensors()
    }

    override fun pollMotor(motorIndex: BackendMower.MotorIndex, value: Short): TestModelDefinitions.MotorInfo? {
        return mBackendHelper?.pollMotor(motorIndex, value)
    }

    override fun pollBlades(roadTest: Boolean): List<TestModelDefinitions.MotorInfo>? {
        return mBackendHelper?.pollBlades(roadTest)
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun pollSignal(): List<TestModelDefinitions.ReceiverInfo>? {
        return mBackendHelper?.pollSignal()
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun pollGrassSensor(): TestModelDefinitions.GrassSensorInfo? {
        return mBackendHelper?.pollGrassSensor()
    }

    override fun resetTilt() {
        mBackendHelper?.resetTilt()
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun pollRotatorStatus(
        index: Int,
        isRotating: Boolean,
        value: Int
    ): TestModelDefinitions.RotatorInfo? {
        return mBackendHelper?.pollRotatorStatus(index, isRotating, value)
    }

    override fun resetRotator(index: Int) {
        mBackendHelper?.resetRotator(index)
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun readMotorInfo(vararg motorIds: Short) {
        mBackendHelper?.readMotorInfo(*motorIds)
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun setMotorCode(motorId: Short, code: Short) {
        mBackendHelper?.setMotorCode(code, motorId)
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun resetToFactorySettings(): Boolean {
        return mBackendHelper?.resetToFactorySettings() ?: false
    }

    override fun readGrassSensorConfig(robotConfig: RobotConfig?) {
        mBackendHelper?.readGrassSensorConfig(robotConfig)
    }

    override fun readCycleLimits(robotConfig: RobotConfig?) {
        mBackendHelper?.readCycleLimits(robotConfig)
    }

    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun pollAtomizer(
        isPolling: Boolean,
        blowToZone: Boolean
    ): TestModelDefinitions.AtomizerTestData? {
        return mBackendHelper?.pollAtomizer(isPolling, blowToZone)
    }

    override fun pause() {
        mBackendHelper?.pause()
    }

    override fun startRadarCalibration(canIds: List<Byte>): Boolean {
        return true
    }

    override fun pollRadarCalibrationStatus(canIds: List<Byte>): TestModelDefinitions.RadarCalibrationData? {
        return null
    }

    override fun getCanIdsByDeviceName(slavesToReset: List<String>): List<Byte> {
        return listOf()
    }

    /**
     * Programmers are always created. The syslog controller and backend helper are created only
     * when a client exists.
     */
    private fun initComponents(client: Client?) {
        setupProgrammers()
        if (client != null) {
            mSyslogController = SyslogController(client)
            mBackendHelper = BackendHelper(client)
        }
    }

}
