/*
 * Drives one family of mower controllers over a Client, with a main Am4000 programmer for the
 * motherboard and a list of device programmers picked by program id in the nested builder.
 * Detection, firmware update, service-date, password-reset and board-reset work is packaged as
 * KillableRunnables that report to listeners, while live reads and test polls go to a
 * BackendHelper that exists only once a non-null client has been given. Detection first runs
 * detectMainBoard (date/time, autodetect, config read and decode), then motors, slave devices and
 * optionally syslog. Results collect in the shared mBoards list and in mowerInfo. When syslog is
 * enabled, completion is signalled later through the onCompleted and onError callbacks instead of
 * directly.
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
import it.valsavik.ambrogiolibrary.robots.programmers.am4000.Am4000
import it.valsavik.ambrogiolibrary.robots.programmers.am4000.Am4000BrushlessCanProgrammer
import it.valsavik.ambrogiolibrary.robots.programmers.am4000.Am4000ConnectProgrammer
import it.valsavik.ambrogiolibrary.robots.programmers.am4000.Am4000DisplayProgrammers
import it.valsavik.ambrogiolibrary.robots.programmers.am4000.Am4000InductiveProgrammer
import it.valsavik.ambrogiolibrary.robots.programmers.am4000.Am4000QuadCanProgrammer
import it.valsavik.ambrogiolibrary.robots.programmers.am4000.Am4000RadarCanProgrammer
import it.valsavik.ambrogiolibrary.robots.programmers.am4000.Am4000RxC1CanProgrammer
import it.valsavik.ambrogiolibrary.robots.programmers.autodetect.BaseRobot
import it.valsavik.ambrogiolibrary.robots.programmers.autodetect.OnDetectListener
import it.valsavik.ambrogiolibrary.robots.programmers.board.Am4000Board
import it.valsavik.ambrogiolibrary.robots.programmers.board.HwEnum
import it.valsavik.ambrogiolibrary.robots.programmers.config.ConfigManager
import it.valsavik.ambrogiolibrary.robots.programmers.config.GenericConfig
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigDefs
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.RobotConfig
import it.valsavik.ambrogiolibrary.robots.programmers.interfaces.OnResetBoardActionListener
import it.valsavik.ambrogiolibrary.robots.programmers.interfaces.OnUpdateListener
import it.valsavik.ambrogiolibrary.robots.programmers.interfaces.ServiceDateListener
import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Calendar
import java.util.GregorianCalendar
import kotlin.ReplaceWith
import kotlin.jvm.JvmStatic

/**
 * Implements the syslog callbacks so that a syslog report started during detection is what ends
 * the detection: onCompleted reports completion and onError reports a board exception.
 */
class Robot4000 (firmwareManager: FirmwareManager?,client: Client?,listener: OnDetectListener?): BaseRobot<Am4000,Am4000Board>(firmwareManager,client,listener),
    SyslogController.OnSyslogController, BackendMower {

    /**
     * Stays null until initComponents gets a non-null client, and every delegating member below
     * then falls back to -1, false, an empty list, null or a no-op.
     */
    protected var mBackendHelper: BackendHelper? =null

    /**
     * Gives -1 both when there is no helper and when the helper has no impl yet.
     */
    override val backendVersion: Int
        get() = mBackendHelper?.impl?.backendVersion ?: -1
    override val isBackendProtocolSupported: Boolean
        get() = mBackendHelper?.isProtocolSupported() ?: false

    /**
     * Set only by buildResetBoardRunnable and dereferenced with !! in resetMotherboard, so that
     * runnable throws if it runs before a listener has been given.
     */
    protected var mResetListener: WeakReference<OnResetBoardActionListener>? = null

    private var mSyslogController: SyslogController? = null
    /**
     * Assigned true only by fixMotorNeeded and never cleared here, so once set, every later update
     * run ends with fixMotor.
     */
    private var _fixMotor = false
    /**
     * The getter ignores the backing field: reads always come from the helper's impl, and a value
     * assigned here is stored but never returned.
     */
    override var gpsInfo: GpsInfo? = null
        get() = mBackendHelper?.impl?.gpsInfo
    /**
     * Without a helper, each read builds a fresh MowerData, so writes made through it, such as
     * slaves.add or the programId assignment in detect, are not kept.
     */
    override val mowerInfo: MowerData
        get() = mBackendHelper?.getMowerData() ?: MowerData()

    /**
     * Cached by readRobotConfig, and null whenever the last read had no helper or impl.
     */
    override var robotConfig: RobotConfig? = null

    /**
     * One shared instance that buildResetBoardRunnable hands out every time. It erases the
     * motherboard and reports success or failure to whichever listener is currently held, and it
     * reports nothing if that listener has already been garbage collected.
     */
    protected var resetMotherboard: KillableRunnable = object : KillableRunnable() {
        override fun run() {
            if (mMainProgrammer!!.eraseMotherboard()) {
                if (mResetListener!!.get() != null)
                    mResetListener!!.get()!!
                        .onResetMotherboardCompleted(this@Robot4000)
            } else {
                if (mResetListener!!.get() != null)
                    mResetListener!!.get()!!
                        .onResetFailed(this@Robot4000)
            }
        }
    }

    /**
     * Kotlin runs property initializers and init blocks in source order, so this block must stay
     * below the "= null" initializers of mBackendHelper and mSyslogController; above them, those
     * initializers would run afterwards and wipe what initComponents sets.
     */
    init {
        initComponents(client)
    }



    /**
     * Refreshes the cached robotConfig on every call, so a failed or helper-less read overwrites a
     * previous value with null.
     */
    override fun readRobotConfig(): RobotConfig? {
        robotConfig = mBackendHelper?.impl?.readRobotConfig()
        return robotConfig
    }

    override fun readGpsInfo() {
        mBackendHelper?.readGpsInfo()
    }

    override fun resetMap(): Boolean {
        return mBackendHelper?.resetMap() ?: false
    }

    override fun readConfigutation() {
        mBackendHelper?.readConfigutation()
    }

    override fun setGoal(): Boolean {
        return mBackendHelper?.setGoal() ?: false
    }

    /**
     * The programmers are rebuilt on every call, which empties mDevicesProgrammers. The syslog
     * controller and backend helper are replaced only for a non-null client, so with a null client
     * the previous ones are kept.
     */
    private fun initComponents(client: Client?) {
        setupProgrammers()
        if(client != null) {
            mSyslogController = SyslogController(client)
            mBackendHelper = BackendHelper(client)
        }
    }

    /**
     * Both start as empty arrays and are not filled anywhere in this class.
     */
    override var time: ByteArray = ByteArray(0)
    override var date: ByteArray = ByteArray(0)

    /**
     * Used by the builder's setup, and the order of addition is the order in which devices are
     * updated and detected.
     */
    fun addDeviceProgrammer(programmer: Programmer<*>) {
        mDevicesProgrammers.add(programmer)
    }

    fun fixMotorNeeded(){
        _fixMotor = true
    }

    /**
     * The helper takes the code first and the id second, the reverse of this method's parameters.
     */
    override fun setMotorCode(motorId: Short,motorCode: Short){
        mBackendHelper?.setMotorCode(motorCode, motorId)
    }

    /**
     * Re-reads the motor list and, when exactly one of the first two motors reports 0x1001, writes
     * that code to both. Two equal codes, or neither being 0x1001, leave them untouched. It then
     * polls, resets and waits 3 s, and any exception is printed and swallowed.
     */
    private fun fixMotor(){
        try {
            queryMotors()
            var motorsIds = getMotorIds()
            // With fewer than two motor records nothing is written, but the poll, reset and wait
            // still run.
            if(mowerInfo.motors.size > 1){
                var motor1 = mowerInfo.motors[0].motorCode
                var motor2 = mowerInfo.motors[1].motorCode
                // When only one of the two motors reports code 0x1001, set both to 0x1001
                if(motor1 == 0x1001.toShort() || motor2 == 0x1001.toShort()){
                    if(motor1 != motor2){
                        // Indexes the first two ids from getMotorIds. If fewer come back, the
                        // IndexOutOfBoundsException jumps to the catch and the poll, reset and 3 s
                        // wait are skipped.
                        setMotorCode(motorsIds[0].toShort(),0x1001)
                        setMotorCode(motorsIds[1].toShort(),0x1001)
                    }
                }
            }
            // The board is polled before the reset, and the 3 s sleep gives it time to restart
            // before the caller sends anything else.
            mMainProgrammer!!.poll(10)
            mMainProgrammer!!.reset(10)
            SystemClock.sleep(3000)
        }catch (ex: Exception){ex.printStackTrace()}

    }

    /**
     * Always creates a new main programmer and an empty device list, discarding any device
     * programmers added earlier.
     */
    override fun setupProgrammers() {
        mMainProgrammer = Am4000(mClient,mFirmwareManager,this)
        mDevicesProgrammers = ArrayList()
    }

    /**
     * Casts mMotherboard to Am4000Board, so another board type throws ClassCastException. With no
     * configuration data, mConfigMap keeps its previous value.
     */
    override fun decodeConfig() {
        if((mMotherboard as Am4000Board).configurationData != null){
            val configVersion = (mMotherboard as Am4000Board).configVersion
            @Suppress("UNCHECKED_CAST")
            val map = (mMotherboard as Am4000Board).configurationData.toConfigMap() as HashMap<String, ConfigDefs.ConfigItem<*>>?
            mConfigMap = ConfigManager.convertToConfigMap(configVersion,map)
        }
    }

    /**
     * The returned runnable updates the motherboard first, then each device programmer in list
     * order, then reboots, optionally runs fixMotor, and ends with exactly one of
     * onUpdateCompleted, onUpdateCompletedWithErrors or onUpdateFailed.
     */
    override fun buildUpdateRunnable(
        listener: OnUpdateListener,
        firmware: Firmware_DAO,
        programId: Int
    ): KillableRunnable {
        return object : KillableRunnable() {
            override fun run() {
                // Reads the flag once at the start, so a fixMotorNeeded call made during the
                // update takes effect only on the next run.
                val fixMotor = _fixMotor
                // Emptied so that mBoards holds only what this run reaches: the main board first,
                // then one entry per device, or one per motor for brushless programmers.
                mBoards.clear()
                var updated = false
                var updateCompleted = true

                // If the runnable is interrupted before it starts, updated stays false and the run
                // ends in onUpdateFailed without touching any board.
                if (!isInterrupted()) {
                    updated = mMainProgrammer!!.updateWithAndBoot(firmware, programId)
                }
                // Devices are updated only after the motherboard has been updated and booted,
                // because mMotherboard is refreshed from the main programmer here.
                if (updated) {
                    mMotherboard = mMainProgrammer!!.boardData as Am4000Board
                    mBoards.add(mMainProgrammer!!.boardData)
                    var i = 0
                    // An interrupt breaks out of this loop, but the boot, poll, reset and 6 s wait
                    // below still run, and the check further down then reports onUpdateFailed.
                    while (i < mDevicesProgrammers.size) {
                        if (isInterrupted()) {
                            break
                        }
                        val programmer = mDevicesProgrammers[i]
                        // Programmers with no target device are skipped, and they have no effect
                        // on updateCompleted.
                        if (programmer.targerDevice != null) {
                            Log.d("R4000Up", programmer.targerDevice)
                            // A device with no stored firmware is skipped, and counts as a failure
                            // unless its board is optional or it is a brushless programmer.
                            val deviceFirmware = firmware.getDeviceFirmware(programmer.targerDevice, programId)
                            if (deviceFirmware.isNullOrEmpty()) {
                                if (programmer !is Am4000BrushlessCanProgrammer && !programmer.getBoardData().optional) updateCompleted = false
                                i++
                                continue
                            }
                            Log.d(
                                "R4000Up",
                                "UPDATING " + programmer.targerDevice + " with -> " + deviceFirmware[0].path
                            )
                            val completed = programmer.updateWith(deviceFirmware)
                            // The brushless programmer's own result is not counted toward
                            // updateCompleted. Only its per-motor board data is recorded.
                            if (programmer is Am4000BrushlessCanProgrammer) {
                                for (j in 0 until programmer.motorsData.size()) {
                                    mBoards.add(programmer.motorsData.valueAt(j))
                                }
                            } else {
                                // Once false, updateCompleted stays false. For example, if the
                                // connect board fails and a later inductive board succeeds, the
                                // result is still false. Optional boards never change it.
                                if (updateCompleted && !programmer.getBoardData().optional) updateCompleted = completed
                                mBoards.add(programmer.boardData)
                            }
                        }
                        i++
                    }
                    // The main programmer is put back on the boot service, then polled and reset,
                    // and the 6 s sleep waits for the boards to come back up.
                    mMainProgrammer!!.setBootService()
                    mMainProgrammer!!.poll(10)
                    mMainProgrammer!!.reset(10)
                    SystemClock.sleep(6000)
                }
                // The result is reported only when the motherboard update succeeded and the run
                // was not interrupted. The fixMotor pass adds a second reset and another 6 s wait.
                if (!isInterrupted() && updated) {
                    if (fixMotor) {
                        this@Robot4000.fixMotor()
                        mMainProgrammer!!.reset(10)
                        SystemClock.sleep(6000)
                    }
                    if (updateCompleted) listener.onUpdateCompleted(this@Robot4000) else listener.onUpdateCompletedWithErrors(
                        this@Robot4000
                    )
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
     * Reinitialising replaces the main programmer and empties the device programmer list, so
     * device programmers added earlier by the builder are dropped.
     */
    override fun setClient(client: Client?) {
        super.setClient(client)
        initComponents(client)

    }

    /**
     * Sets the date and time before autodetecting. On success it records the motherboard in
     * mBoards without duplicating it, then reads and decodes the configuration. On failure it
     * returns false without changing mMotherboard.
     */
    fun detectMainBoard(): Boolean{
        setCurrentDateTime()
        if (mMainProgrammer!!.autodetect()) {
            mMotherboard = mMainProgrammer!!.boardData as Am4000Board
            addOrReplace(mMotherboard)
            readRobotConfig()
            decodeConfig()
            return true
        }
        return false
    }

    override fun readDeviceInfo(canId: Short): DeviceInfo? {
        return mBackendHelper?.readDeviceInfo(canId)
    }

    /**
     * Appends to mowerInfo.slaves without checking for duplicates, so querying the same CAN id
     * twice adds two entries. A null result leaves the list unchanged.
     */
    fun queryDeviceInfo(canId: Short){
        val info = readDeviceInfo(canId)
        info?.let{
            mowerInfo.slaves.add(info)
        }
    }

    override fun readMotorInfo(vararg motorIds: Short) {
        mBackendHelper?.readMotorInfo(*motorIds)
    }

    /**
     * Each Int id is narrowed to Short, so an id of 70000 becomes 4464. An empty id list calls
     * readMotorInfo with no arguments.
     */
    private fun queryMotorType(){
        val motorIds = getMotorIds()
        val ss = motorIds.map { it.toShort() }.toShortArray()
        readMotorInfo(*ss)
    }

    /**
     * Ignores detectMainBoard's result and reads boardData anyway. A positive config version above
     * the last one supported for mProgramId throws; for example, version 7 with 5 supported
     * throws, while version 0 skips the check.
     */
    protected fun queryMotherboard(){
        detectMainBoard()
        val m4Board = mMainProgrammer!!.boardData as Am4000Board
        val configVersion = m4Board.configVersion
        if(configVersion > 0){
            if(configVersion > ConfigManager.lastSupportedConfig(mProgramId)){
                throw IllegalArgumentException("Configuration < $configVersion >"+"not Managed by App")
            }
        }
    }

    /**
     * Clearing before the query means a failed query leaves the motor list empty rather than
     * stale, because the exception is only printed.
     */
    protected fun queryMotors(){
        try {
            mowerInfo.motors.clear()
            queryMotorType()
        }catch (ex: Exception){ex.printStackTrace()}
    }

    /**
     * A brushless programmer is queried once per device id, and every other programmer once by its
     * CAN id. An exception in one programmer is printed and the loop moves on to the next one.
     */
    protected fun querySlaves(){
        for(i in mDevicesProgrammers.indices){
            val programmer = mDevicesProgrammers[i]
            try {
                if (programmer is Am4000BrushlessCanProgrammer) {
                    val deviceIds = programmer.deviceIds
                    deviceIds?.let {
                        for (integer in deviceIds) {
                            queryDeviceInfo(integer!!.toShort())
                        }
                    }
                } else {
                    queryDeviceInfo(programmer.deviceCanId.toShort())
                }
            }catch (ex: Exception){
                ex.printStackTrace()
            }
        }
    }

    /**
     * When syslog is enabled, mSyslogController, mDateFrom and mDateTo must all be set, or the !!
     * operators throw.
     */
    protected fun querySyslog(){
        if(mSyslogEnabled){
            mSyslogController!!.setDateRange(mDateFrom!!.getTime(), mDateTo!!.getTime())
            mSyslogController!!.report(this)
        }
    }
    /**
     * Synchronous counterpart of buildDetectRunnable. Exceptions from queryMotherboard, such as
     * the unsupported-config error, propagate to the caller instead of going to the listener. The
     * date and time are set here and again inside detectMainBoard.
     */
    @Deprecated("Detect Mower has been replaced with coroutines version", ReplaceWith("BackendMower.detect(client)", "it.valsavik.ambrogiolibrary.robots.interfaces.BackendMower"))
    override fun detect(){

        setCurrentDateTime()
        queryMotherboard()
        queryMotors()
        querySlaves()
        querySyslog()
        readRobotConfig()
        mowerInfo.programId = programId
        mowerInfo.sw = revision
        mowerInfo.bt_address = motherboardSerial ?: ""
        mowerInfo.serial = factorySerial ?: ""
    }

    /**
     * Runs the synchronous detect() in the caller's coroutine context, and the client argument is
     * not used.
     */
    override suspend fun detect(client: Client){
        detect()
    }

    /**
     * Same sequence as detect(), but failures are reported through notifyBoardException or
     * notifyUnsupportedBoard, and each device's revision and found state are written into its
     * board data, which is then added to mBoards.
     */
    override fun buildDetectRunnable(): KillableRunnable {
        return object : KillableRunnable() {
            override fun run() {
                if (!detectMainBoard()) {
                    notifyBoardException(1)
                    return
                }
                // Reads the robot configuration a second time, after the read inside
                // detectMainBoard.
                readRobotConfig()

                val m4Board = mMainProgrammer!!.boardData as Am4000Board
                val configVersion = m4Board.configVersion
                // An unsupported config version stops detection with notifyUnsupportedBoard, and
                // no completion notice follows.
                if(configVersion > 0){
                    if(configVersion > ConfigManager.lastSupportedConfig(mProgramId)){
                        notifyUnsupportedBoard()
                        return
                    }
                }

                if (!isInterrupted) {
                    Log.d("Robot4000", "Report $mReportEnabled - $mSyslogEnabled")
                    try {
                        mowerInfo.motors.clear()
                        queryMotorType()
                    }catch (ex: Exception){ex.printStackTrace()}
                    // An interrupt here stops querying further programmers, but the code below
                    // still fills mowerInfo and reports completion with the boards found so far.
                    var i = 0
                    while (i < mDevicesProgrammers.size) {
                        if (isInterrupted()) {
                            break
                        }
                        val programmer = mDevicesProgrammers[i]
                        try {
                            if (programmer is Am4000BrushlessCanProgrammer) {
                                val deviceIds = programmer.deviceIds
                                deviceIds?.let{
                                    for (integer in deviceIds) {
                                        // Marks the slot that queryDeviceInfo will fill, so the
                                        // next read finds the new entry even when older entries
                                        // exist.
                                        val before = mowerInfo.slaves.size
                                        queryDeviceInfo(integer!!.toShort())
                                        // This reads the entry queryDeviceInfo just added. If
                                        // readDeviceInfo returned null there is none, and the
                                        // revision is taken as 0.
                                        val device = mowerInfo.slaves.getOrNull(before)
                                        val revision = device?.revision ?: 0
                                        val motorData = programmer.getMotorData(integer)
                                        motorData.setRevision(revision)
                                        // A device that did not answer gets revision 0 and is
                                        // marked not found. Detecting is cleared in both cases.
                                        motorData.setNotFound(revision == 0)
                                        motorData.setDetecting(false)
                                        mBoards.add(motorData)
                                    }
                                }
                            } else {
                                val before = mowerInfo.slaves.size
                                queryDeviceInfo(programmer.deviceCanId.toShort())
                                val device = mowerInfo.slaves.getOrNull(before)
                                val revision = device?.revision ?: 0
                                programmer.boardData.setRevision(revision)
                                // The hardware revision is set only when the device answered;
                                // otherwise the board keeps its previous value.
                                device?.let { programmer.boardData.setHardwareRevision(it.hwRevision) }
                                programmer.boardData.setNotFound(revision == 0)
                                programmer.boardData.setDetecting(false)
                                mBoards.add(programmer.boardData)
                            }
                        }catch (ex: Exception){
                            ex.printStackTrace()
                        }
                        ++i
                    }
                    for(ii in 0 until mowerInfo.slaves.size) {
                        Log.d("DEVICE_INFO", "CanID: %d, R: %d".format(mowerInfo.slaves[ii].canId, mowerInfo.slaves[ii].revision))
                    }

                    mowerInfo.programId = programId
                    mowerInfo.sw = revision
                    mowerInfo.bt_address = motherboardSerial ?: ""
                    mowerInfo.serial = factorySerial ?: ""

                    // With syslog enabled, completion is deferred until the syslog report calls
                    // onCompleted or onError on this robot.
                    if (mSyslogEnabled) {
                        mSyslogController!!.setDateRange(
                            mDateFrom!!.getTime(),
                            mDateTo!!.getTime()
                        )
                        mSyslogController!!.report(this@Robot4000)
                    }else{
                        notifyDetectCompleted()
                    }
                }
            }
        }
    }

    /**
     * Needs mSyslogController, which exists only after a non-null client was given. The date range
     * is replaced on each call.
     */
    override fun downloadSyslog(listener: SyslogController.OnSyslogController?, dateFromMS: Long, dateToMS: Long){
        mSyslogController!!.setDateRange(dateFromMS, dateToMS)
        mSyslogController!!.report(listener)
    }

    override fun downloadAmicoData(listener: SyslogController.OnSyslogController?, dateFromMS: Long, dateToMS: Long){
        mSyslogController!!.setDateRange(dateFromMS, dateToMS)
        mSyslogController!!.amicoHistory(listener)
    }

    /**
     * The records are not used here; this callback only ends the pending detection.
     */
    override fun onCompleted(records: List<ProtocolObj.ProtocolNotification>) {
        notifyDetectCompleted()
    }

    /**
     * The message is dropped, and any syslog error is reported the same way as a failed board
     * detection.
     */
    override fun onError(message: String) {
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
                // The calendar takes a year offset from 2000 and a 1-based month. For example,
                // year 24, month 3, day 5 gives 2024-03-05 at 00:00 local time. The result counts
                // seconds from 2000-01-01, as the board's dates do, and is cut to Int.
                val cal: Calendar = GregorianCalendar(2000, 0 , 1)
                val zeroTime = cal.timeInMillis / 1000
                // GregorianCalendar is lenient by default, so out-of-range input rolls over. For
                // example, month 13 of year 24 becomes January 2025.
                cal.set(2000 + year, month -1 , day)
                val instant = cal.timeInMillis / 1000 - zeroTime

                // The helper is built on mClient, unlike setFactorySerialRunnable, which uses the
                // client passed in.
                val pdbHelper = PdbHelper(mClient)
                if (pdbHelper.setServiceDate(instant.toInt())) {
                    listener.onServiceDateSuccess(year, month, day)
                } else {
                    listener.onServiceDateFailed()
                }
            }
        }
    }

    /**
     * Reads the configuration fresh from the board, not the cached copy. If that read fails, the
     * !! throws out of run and neither listener method is called.
     */
    override fun buildResetPasswordRunnable(
        client: Client,
        listener: OnResetBoardActionListener
    ): KillableRunnable {
        return object : KillableRunnable() {
            override fun run() {
                val generic = readConfiguration()
                if (generic!!.resetPassword(client)) {
                    listener.onResetPasswordCompleted(this@Robot4000)
                } else {
                    listener.onResetFailed(this@Robot4000)
                }
            }
        }
    }

    /**
     * Each call replaces the held listener and returns the same resetMotherboard object, so a run
     * reports to the most recently given listener.
     */
    override fun buildResetBoardRunnable(listener: OnResetBoardActionListener): KillableRunnable {
        mResetListener = WeakReference<OnResetBoardActionListener>(listener)
        return resetMotherboard
    }


    /**
     * Unlike buildDetectRunnable, a failed main-board detection reports nothing at all, and an
     * interrupt after success also suppresses the completion notice.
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
     * A failed fast autodetect still ends in notifyDetectCompleted. A utility program id reports a
     * board exception instead. Boards are appended with add rather than addOrReplace, so each
     * successful call adds the motherboard again.
     */
    fun fastDetect() {
        if (mMainProgrammer!!.fastAutodetect()) {
            mMotherboard = mMainProgrammer!!.boardData as Am4000Board
            mBoards.add(mMotherboard)
            if (ProgramID.contain(ProgramID.UTILITY_IDS, (mMotherboard as Am4000Board).programId.toByte())) {
                notifyBoardException(4)
                return
            }
        }
        notifyDetectCompleted()
    }

    /**
     * Returns the configuration cached on the current motherboard without reading from the board.
     */
    override fun getConfigurationData(): GenericConfig.Robot4000Generic<*>? {
        return getMotherboard()?.configurationData
    }

    private fun readConfiguration(): GenericConfig.Robot4000Generic<*>? {
        if (mMainProgrammer!!.readConfiguration()) {
            return (mMainProgrammer!!.boardData as Am4000Board).configurationData
        }
        return null
    }

    /**
     * Throws if no motherboard has been detected yet, because of the !!.
     */
    override fun isVirgin(): Boolean {
        return ProgramID.contain(
            ProgramID.AM4000_TEST_IDs,
            getMotherboard()!!.programId.toByte()
        )
    }


    /**
     * Returns false only when the first-charge day, month and year are all "0" and the factory
     * serial is missing or empty. For example, "0"/"0"/"0" with serial "" gives false, but year
     * "23" gives true. No map or no day key also gives true.
     */
    override fun hasWorked(): Boolean {
        val map = mConfigMap ?: return true
        if(map["stat_first_charge.day"] == null) return true
        val dayCharge = map["stat_first_charge.day"]
        val monthCharge = map["stat_first_charge.month"]
        val yearCharge = map["stat_first_charge.year"]
        var serial = map["factory_serial"]


        return if (dayCharge.contentEquals("0") && monthCharge.contentEquals("0") &&
            yearCharge.contentEquals("0") && (serial == null || serial.length == 0)
        ) false else true
    }

    /**
     * Null both when there is no config map and when the stored serial is empty.
     */
    override val factorySerial: String?
        get() {
            val map = mConfigMap ?: return null
            if(map["factory_serial"].length == 0){
                return null
            }

            return map["factory_serial"]
        }

    override val syslogRecords: List<ProtocolObj.ProtocolNotification>
        get() = mSyslogController?.notifications ?: emptyList()

    /**
     * Waits 1 s, moves mClient to the boot service, then polls the board and queries its version
     * before writing the serial. Success updates the cached config and calls
     * onFactorySerialUpdated, while a failed write or any exception ends in onFactorySerialError.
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
                mMainProgrammer!!.poll(10)
                mMainProgrammer!!.version(10)
                val pdbHelper = PdbHelper(client)
                if (pdbHelper.setFactorySerial(client, serial)) {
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

    private fun updateConfigWithSerial(serial: String) {
        // The serial is stored under the current config version, or 0 when there is no config map.
        // The assignment is skipped when mConfigMap is null.
        val configVersion = configMap?.configVersion ?: 0
        mConfigMap?.set("factory_serial", Pair<Int,String>(configVersion,serial))
    }

    override fun getMotorIds(): List<Int> {
        return mBackendHelper?.getMotorsIds() ?: emptyList()
    }

    override fun pollSensors(): TestModelDefinitions.SensorsInfo? {
        return mBackendHelper?.pollSensors()
    }

    override fun pollMotor(
        motorIndex: BackendMower.MotorIndex,
        pwm: Short
    ): TestModelDefinitions.MotorInfo? {
        return mBackendHelper?.pollMotor(motorIndex, pwm)
    }

    override fun pollBlades(blade_on: Boolean): List<TestModelDefinitions.MotorInfo>? {
        return mBackendHelper?.pollBlades(blade_on)
    }

    override fun pollSignal(): List<TestModelDefinitions.ReceiverInfo>? {
        return mBackendHelper?.pollSignal()
    }

    override fun pollGrassSensor(): TestModelDefinitions.GrassSensorInfo? {
        return mBackendHelper?.pollGrassSensor()
    }

    override fun resetTilt() {
        mBackendHelper?.resetTilt()
    }

    override fun pollRotatorStatus(
        index: Int,
        reset: Boolean,
        angle: Int
    ): TestModelDefinitions.RotatorInfo? {
        return mBackendHelper?.pollRotatorStatus(index, reset, angle)
    }

    override fun resetRotator(index: Int) {
        mBackendHelper?.resetRotator(index)
    }

    override fun resetToFactorySettings(): Boolean {
        return mBackendHelper?.resetToFactorySettings() ?: false
    }

    override fun readGrassSensorConfig(robotConfig: RobotConfig?) {
        mBackendHelper?.readGrassSensorConfig(robotConfig)
    }

    override fun readCycleLimits(robotConfig: RobotConfig?) {
        mBackendHelper?.readCycleLimits(robotConfig)
    }

    override fun pollAtomizer(left: Boolean, right: Boolean): TestModelDefinitions.AtomizerTestData? {
        return mBackendHelper?.pollAtomizer(left, right)
    }

    override fun pause() {
        mBackendHelper?.pause()
    }

    override fun startRadarCalibration(canIds: List<Byte>): Boolean {
        return mBackendHelper?.startRadarCalibration(canIds) ?: false
    }

    /**
     * Looks up each name in turn and takes the first programmer whose board label matches.
     * Unmatched names are skipped, so the result can be shorter than the input, and repeated names
     * give repeated ids.
     */
    override fun getCanIdsByDeviceName(devices: List<String>): List<Byte> {
        val canIds = ArrayList<Byte>()
        devices.forEach {name ->
            val programmer = mDevicesProgrammers.firstOrNull { programmer -> programmer.boardData?.label == name }
            programmer?.let { canIds.add(it.deviceCanId)}
        }
        return canIds
    }

    /**
     * Gives each result the string resource of the HwEnum whose type matches its programmer's
     * board label, or -1 when none matches. Results whose CAN id matches no programmer keep their
     * label.
     */
    override fun pollRadarCalibrationStatus(canIds: List<Byte>): TestModelDefinitions.RadarCalibrationData? {
        val response = mBackendHelper?.pollRadarCalibrationStatus(canIds)
        response?.results?.forEach {
            val programmer = mDevicesProgrammers.firstOrNull { programmer ->  programmer.deviceCanId == it.canId.toByte()}
            if (programmer != null) {
                val type = HwEnum.values().firstOrNull { hw -> hw.hwType == programmer.boardData?.label }
                it.label = type?.stringResId ?: -1
            }
        }
        return response
    }

    /**
     * Created only through builder(). build or fromRobot must come before configureWithProgramId,
     * which dereferences robot with !!.
     */
    class Robot4000Builder private constructor() {
        private var robot: Robot4000? = null
        /**
         * Can0 is 0 and Can1 is 1. These are the two bus indexes passed to the display and device
         * programmers below.
         */
        var Can0: Short = 0
            private set
        val Can1: Short = 1
        var firmwareManager: FirmwareManager? = null
        var client: Client? = null
        var listener: OnDetectListener? = null
        /**
         * Chooses the device programmer set in setup, after narrowing to a signed byte.
         */
        var programId = 0

        fun withFirmwareManager(firmwareManager: FirmwareManager?): Robot4000Builder {
            this.firmwareManager = firmwareManager
            return this
        }

        fun withClient(client: Client?): Robot4000Builder {
            this.client = client
            return this
        }

        fun withListener(listener: OnDetectListener?): Robot4000Builder {
            this.listener = listener
            return this
        }

        fun withProgramId(programId: Int): Robot4000Builder {
            this.programId = programId
            return this
        }

        /**
         * The cast throws ClassCastException for any other BaseRobot subtype. Passing null lets
         * build create a fresh robot.
         */
        fun fromRobot(robot: BaseRobot<*, *>?): Robot4000Builder {
            this.robot = robot as Robot4000?
            return this
        }

        /**
         * A robot given through fromRobot is returned as is, without setup, and the firmware
         * manager, client and listener set here are then ignored.
         */
        fun build(): Robot4000 {
                if (robot == null) {
                    robot = Robot4000(firmwareManager, client, listener)

                    setup(robot)
                }

            return robot!!
        }

        /**
         * Sets the program id on the robot's motherboard and reruns setup. Because setup does
         * nothing once programmers exist, this only fills an empty list. For example, after build
         * with programId 0, which matches no case, a call with -109 adds a display and a connect
         * programmer.
         */
        fun configureWithProgramId(programId: Byte){
            this.programId = programId.toInt()

            robot!!.motherboard!!.setProgramId(programId.toInt())

            setup(robot)
        }

        /**
         * Variants 1 to 6 select one of six display programmer classes, all built on the same
         * client, firmware manager, robot and CAN index. Any other variant throws
         * IllegalArgumentException.
         */
        private fun getDisplay(i: Int, canIndex: Short, robot: Robot4000): Am4000DisplayProgrammers.Am4000DisplayProgrammer {
            return when (i) {
                1 -> Am4000DisplayProgrammers.Am4000AmbrogioDisplayProgrammer(
                    robot.mClient,
                    robot.mFirmwareManager,
                    robot,
                    canIndex
                )

                2 -> Am4000DisplayProgrammers.Am4000StigaDisplayProgrammer(
                    robot.mClient,
                    robot.mFirmwareManager,
                    robot,
                    canIndex
                )

                3 -> Am4000DisplayProgrammers.Am4000TechDisplayProgrammer(
                    robot.mClient,
                    robot.mFirmwareManager,
                    robot,
                    canIndex
                )

                4 -> Am4000DisplayProgrammers.Am4000WiperDisplayProgrammer(
                    robot.mClient,
                    robot.mFirmwareManager,
                    robot,
                    canIndex
                )

                5 -> Am4000DisplayProgrammers.Am4000WolfDisplayProgrammer(
                    robot.mClient,
                    robot.mFirmwareManager,
                    robot,
                    canIndex
                )

                6 -> Am4000DisplayProgrammers.Am4000KubotaDisplayProgrammer(
                    robot.mClient,
                    robot.mFirmwareManager,
                    robot,
                    canIndex
                )

                else -> throw IllegalArgumentException("Unknown Display variant -> $i")
            }
        }

        /**
         * Only a display programmer, on bus Can1.
         */
        private fun L250BasicProgrammers(i: Int, robot: Robot4000): List<Programmer<*>> {
            val can1: Short = Can1

            val arrayList = ArrayList<Programmer<*>>()
            arrayList.add(getDisplay(i, can1, robot))
            return arrayList
        }

        /**
         * Only a connect programmer, on bus Can0.
         */
        private fun NoDisplayBasicProgrammer(robot: Robot4000): List<Programmer<*>> {
            val arrayList = ArrayList<Programmer<*>>()
            arrayList.add(
                Am4000ConnectProgrammer(
                    robot.mClient,
                    robot.mFirmwareManager,
                    robot,
                    Can0
                )
            )
            return arrayList
        }

        /**
         * A display on Can1 and a connect programmer on Can0.
         */
        private fun L250EliteProgrammers(i: Int, robot: Robot4000): List<Programmer<*>> {
            val can1 = Can1

            val arrayList = ArrayList<Programmer<*>>()
            arrayList.add(getDisplay(i, can1, robot))
            arrayList.add(
                Am4000ConnectProgrammer(
                    robot.mClient,
                    robot.mFirmwareManager,
                    robot,
                    Can0
                )
            )
            return arrayList
        }

        /**
         * A display on Can1, with connect and inductive programmers on Can0.
         */
        private fun L40EliteProgrammers(i: Int, robot: Robot4000): List<Programmer<*>> {
            val can1 = Can1

            val can0: Short = Can0

            val arrayList = ArrayList<Programmer<*>>()
            arrayList.add(getDisplay(i, can1, robot))
            arrayList.add(
                Am4000ConnectProgrammer(
                    robot.mClient,
                    robot.mFirmwareManager,
                    robot,
                    can0
                )
            )
            arrayList.add(
                Am4000InductiveProgrammer(
                    robot.mClient,
                    robot.mFirmwareManager,
                    robot,
                    can0
                )
            )
            return arrayList
        }

        /**
         * A connect programmer and two quad programmers (16 and 17), all on Can0.
         */
        private fun L40HCNoDisplayProgrammers(robot: Robot4000): List<Programmer<*>> {
            val arrayList = ArrayList<Programmer<*>>()
            arrayList.add(
                Am4000ConnectProgrammer(
                    robot.mClient,
                    robot.mFirmwareManager,
                    robot,
                    Can0
                )
            )
            arrayList.add(
                Am4000QuadCanProgrammer(
                    robot.mClient,
                    robot.mFirmwareManager,
                    robot,
                    Can0,
                    16
                )
            )
            arrayList.add(
                Am4000QuadCanProgrammer(
                    robot.mClient,
                    robot.mFirmwareManager,
                    robot,
                    Can0,
                    17
                )
            )
            return arrayList
        }

        /**
         * A display on Can1, then connect, inductive and two quad programmers (16, 17) on Can0.
         */
        private fun L40HCProgrammers(i: Int, robot: Robot4000): List<Programmer<*>> {
            val can1 = Can1

            val can0: Short = Can0

            val arrayList = ArrayList<Programmer<*>>()
            arrayList.add(getDisplay(i, can1, robot))
            arrayList.add(
                Am4000ConnectProgrammer(
                    robot.mClient,
                    robot.mFirmwareManager,
                    robot,
                    can0
                )
            )
            arrayList.add(
                Am4000InductiveProgrammer(
                    robot.mClient,
                    robot.mFirmwareManager,
                    robot,
                    can0
                )
            )
            arrayList.add(
                Am4000QuadCanProgrammer(
                    robot.mClient,
                    robot.mFirmwareManager,
                    robot,
                    can0,
                    16
                )
            )
            arrayList.add(
                Am4000QuadCanProgrammer(
                    robot.mClient,
                    robot.mFirmwareManager,
                    robot,
                    can0,
                    17
                )
            )
            return arrayList
        }

        /**
         * Three radar programmers, added in the order 32, 36, 33, then a connect programmer, all
         * on Can0. This order is the update and detection order.
         */
        private fun ZRProgrammers(robot: Robot4000): List<Programmer<*>> {
            val can0 = Can0

            val arrayList = ArrayList<Programmer<*>>()
            arrayList.add(
                Am4000RadarCanProgrammer(
                    robot.mClient,
                    robot.mFirmwareManager,
                    robot,
                    can0,
                    32
                )
            )
            arrayList.add(
                Am4000RadarCanProgrammer(
                    robot.mClient,
                    robot.mFirmwareManager,
                    robot,
                    can0,
                    36
                )
            )
            arrayList.add(
                Am4000RadarCanProgrammer(
                    robot.mClient,
                    robot.mFirmwareManager,
                    robot,
                    can0,
                    33
                )
            )
            arrayList.add(
                Am4000ConnectProgrammer(
                    robot.mClient,
                    robot.mFirmwareManager,
                    robot,
                    can0
                )
            )
            return arrayList
        }

        /**
         * Only the four quad programmers (16 to 19) use Can0. The display, connect, inductive and
         * four radar programmers (32 to 35) all sit on Can1.
         */
        private fun L40QuadProgrammers(i: Int, robot: Robot4000): List<Programmer<*>> {
            val can1 = Can1

            val can0 = Can0

            val arrayList = ArrayList<Programmer<*>>()
            arrayList.add(getDisplay(i, can1, robot))
            arrayList.add(
                Am4000ConnectProgrammer(
                    robot.mClient,
                    robot.mFirmwareManager,
                    robot,
                    Can1
                )
            )
            arrayList.add(
                Am4000InductiveProgrammer(
                    robot.mClient,
                    robot.mFirmwareManager,
                    robot,
                    Can1
                )
            )
            arrayList.add(
                Am4000QuadCanProgrammer(
                    robot.mClient,
                    robot.mFirmwareManager,
                    robot,
                    can0,
                    16
                )
            )
            arrayList.add(
                Am4000QuadCanProgrammer(
                    robot.mClient,
                    robot.mFirmwareManager,
                    robot,
                    can0,
                    17
                )
            )
            arrayList.add(
                Am4000QuadCanProgrammer(
                    robot.mClient,
                    robot.mFirmwareManager,
                    robot,
                    can0,
                    18
                )
            )
            arrayList.add(
                Am4000QuadCanProgrammer(
                    robot.mClient,
                    robot.mFirmwareManager,
                    robot,
                    can0,
                    19
                )
            )
            arrayList.add(
                Am4000RadarCanProgrammer(
                    robot.mClient,
                    robot.mFirmwareManager,
                    robot,
                    Can1,
                    32
                )
            )
            arrayList.add(
                Am4000RadarCanProgrammer(
                    robot.mClient,
                    robot.mFirmwareManager,
                    robot,
                    Can1,
                    33
                )
            )
            arrayList.add(
                Am4000RadarCanProgrammer(
                    robot.mClient,
                    robot.mFirmwareManager,
                    robot,
                    Can1,
                    34
                )
            )
            arrayList.add(
                Am4000RadarCanProgrammer(
                    robot.mClient,
                    robot.mFirmwareManager,
                    robot,
                    Can1,
                    35
                )
            )
            return arrayList
        }

        /**
         * A display and a connect programmer, both on Can0.
         */
        private fun L350Programmers(i: Int, robot: Robot4000): List<Programmer<*>> {
            val can0 = Can0

            val arrayList = ArrayList<Programmer<*>>()
            arrayList.add(getDisplay(i, can0, robot))
            arrayList.add(
                Am4000ConnectProgrammer(
                    robot.mClient,
                    robot.mFirmwareManager,
                    robot,
                    can0
                )
            )
            return arrayList
        }

        /**
         * The only set with a brushless programmer, whose update result is not counted and which
         * expands into one board per motor. It also adds a display, a connect programmer and two
         * RxC1 programmers (105, 106), all on Can0.
         */
        private fun L400Programmers(i: Int, robot: Robot4000): List<Programmer<*>> {
            val can0 = Can0

            val arrayList = ArrayList<Programmer<*>>()
            arrayList.add(getDisplay(i, can0, robot))
            arrayList.add(
                Am4000ConnectProgrammer(
                    robot.mClient,
                    robot.mFirmwareManager,
                    robot,
                    can0
                )
            )
            arrayList.add(
                Am4000BrushlessCanProgrammer(
                    robot.mClient,
                    robot.mFirmwareManager,
                    robot,
                    can0
                )
            )
            arrayList.add(
                Am4000RxC1CanProgrammer(
                    robot.mClient,
                    robot.mFirmwareManager,
                    robot,
                    can0,
                    105
                )
            )
            arrayList.add(
                Am4000RxC1CanProgrammer(
                    robot.mClient,
                    robot.mFirmwareManager,
                    robot,
                    can0,
                    106
                )
            )
            return arrayList
        }


        /**
         * Returns early when the robot already has device programmers, so repeated calls never
         * duplicate them. Ids are matched as signed bytes, so 147 and -109 both select
         * L350Programmers with variant 1.
         */
        fun setup(robot: Robot4000?): Robot4000 {
            if (robot!!.mDevicesProgrammers.size != 0) {
                return robot
            }

            var list: List<Programmer<*>>? = null
            // The program id (as signed byte) selects the set of device programmers
            when (programId.toByte().toInt()) {
                -127, -125, -68, -67, -49, -29, -26, -6, 14, 20, 21, 22, 24,
                32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 46, 51, 66, 75 -> list = NoDisplayBasicProgrammer(
                    robot
                )

                -126, -32, -31, 44 -> list = L40EliteProgrammers(
                    3,
                    robot
                )

                -123, -7 -> list = L400Programmers(
                    6,
                    robot
                )

                -122, -114 -> list = L250EliteProgrammers(
                    2,
                    robot
                )

                -120, -66, -2 -> list = L40EliteProgrammers(1, robot)

                -119, -118, -113 -> list = L250EliteProgrammers(
                    3,
                    robot
                )

                -115, 125, 126 -> list = L250EliteProgrammers(
                    1,
                    robot
                )

                -109 -> list = L350Programmers(1, robot)

                -108 -> list = L40QuadProgrammers(
                    1,
                    robot
                )

                -105 -> list = L40QuadProgrammers(
                    4,
                    robot
                )

                -104 -> list = L40QuadProgrammers(
                    3,
                    robot
                )

                -98 -> list = L350Programmers(3, robot)

                -97, -93 -> list = L400Programmers(
                    1,
                    robot
                )

                -85, -84, -55 -> list = ZRProgrammers(
                    robot
                )

                -71, -69 -> list = L400Programmers(
                    3,
                    robot
                )

                -28, 45 -> list = L40EliteProgrammers(
                    4,
                    robot
                )

                -18, -17, -16, -15, -14 -> list = L250EliteProgrammers(
                    4,
                    robot
                )

                -13 -> list = L350Programmers(4, robot)

                -12, -11 -> list = L400Programmers(4, robot)

                -10, 67 -> list = L250EliteProgrammers(
                    5,
                    robot
                )

                -9 -> list = L250EliteProgrammers(
                    6,
                    robot
                )

                -8 -> list = L350Programmers(6, robot)

                68 -> list = L40HCNoDisplayProgrammers(
                    robot
                )

                69 -> list = L40HCProgrammers(
                    1,
                    robot
                )

                127 -> list = L250BasicProgrammers(
                    2,
                    robot
                )
            }
            // The list is null when no case matched, and the robot is then returned with no device
            // programmers.
            if (list != null) {
                for (programmer in list) {
                    robot.addDeviceProgrammer(programmer)
                }
            }
            return robot
        }



        companion object {
            @JvmStatic
            fun builder(): Robot4000Builder {
                return Robot4000Builder()
            }
        }
    }

    /**
     * The same fixed type string is returned for every program id.
     */
    override fun getMotherboardType(): String {
        return "AM4000/V4"
    }

}
