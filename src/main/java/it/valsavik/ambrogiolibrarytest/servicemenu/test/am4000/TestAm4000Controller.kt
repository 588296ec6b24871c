/*
 * Adapts a robot backend to the service-menu test slave interface so test screens can drive
 * motors, rotators, sensors, the signal receiver and radars. The constructor chooses a Robot4000
 * or an RobotAM50FM4 backend from the program id and sets up that backend. Each start method
 * pauses the robot and clears testStatus. The poll methods each take one reading from the backend
 * and set testStatus when a reading arrives. PWM, blade state, rotator index and rotation angle
 * are held locally and passed to the backend on every poll. Signal settings are written through
 * PdbHelper and then read back into the shared signalSettings object, so it reflects the device
 * after each change.
 */
package it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000

import android.os.Parcelable

import com.zaldetec.valdalor.commons.definitions.protocols.diy.protocols.RemoteTest.SignalReset

import it.valsavik.ambrogiolibrary.communication.Client
import it.valsavik.ambrogiolibrary.programmers.ProgramID
import it.valsavik.ambrogiolibrary.robots.MotorType
import it.valsavik.ambrogiolibrary.robots.SignalSettings
import it.valsavik.ambrogiolibrary.robots.helper.PdbHelper
import it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.AtomizerTestData
import it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.GrassSensorInfo
import it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.MotorInfo
import it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.RotatorInfo
import it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.SensorsInfo
import it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.SignalSetting
import it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.TestStatus
import it.valsavik.ambrogiolibrary.robots.interfaces.BackendMower
import it.valsavik.ambrogiolibrary.robots.interfaces.TestInterface
import it.valsavik.ambrogiolibrary.robots.modelli.Robot4000
import it.valsavik.ambrogiolibrary.robots.modelli.RobotAM50FM4
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.RobotConfig

class TestAm4000Controller(programId: Byte, val mClient: Client) : TestInterface.Slave {
    private val mRobot: BackendMower

    override val isInError: Boolean = false

    init {
        // The timeout is set on the shared client before the backend is built on top of it.
        mClient.timeout = 0.5
        // Ids in ROBOT4000_IDS get a Robot4000 backend; every other id, including an unknown one,
        // falls back to RobotAM50FM4.
        mRobot = if (programId in ProgramID.ROBOT4000_IDS) {
            Robot4000(null, mClient, null).apply {
                Robot4000.Robot4000Builder.builder().withProgramId(programId.toInt()).setup(this)
            }
        } else {
            RobotAM50FM4(null, mClient, null).apply {
                RobotAM50FM4.RobotL60Builder.builder().withProgramId(programId.toInt()).setup(this)
            }
        }
    }

    /**
     * Stored in the form the UI gives it; pollSingleMotorStatus multiplies it by 10 before sending
     * it.
     */
    override var desirePwm = 0

    override fun setDesiredPwm(pwm: Int) {
        desirePwm = pwm
    }

    /**
     * Passed to pollBlades on every motor poll; cleared by resetTestParameters.
     */
    var blade_on: Boolean = false

    override val isBladeEnabled: Boolean
        get() = blade_on

    override fun enableDisableBlade(enabled: Boolean) {
        blade_on = enabled
    }

    override var testStatus: TestStatus? = null

    /**
     * -1 means no rotator test has been started, and pollRotatorStatus returns null until
     * startRotatorTest sets an index of 0 or more.
     */
    private var mRotatorIndex = -1
    private var mRotationAngle = 0

    /**
     * Only startMotorTest and stopTest call this, so the other tests keep the current PWM and
     * blade state.
     */
    private fun resetTestParameters() {
        desirePwm = 0
        blade_on = false
    }

    override fun startMotorTest(): Boolean {
        resetTestParameters()
        resetTestStatus()
        return true
    }

    override fun startReceiverTest(): Boolean {
        resetTestStatus()
        return true
    }

    override fun startMiscTest(): Boolean {
        resetTestStatus()
        return true
    }

    override fun startTiltTest(): Boolean {
        resetTestStatus()
        return true
    }

    override fun startGrassSensorsTest(): Boolean {
        resetTestStatus()
        return true
    }

    override fun startRotatorTest(rotatorIndex: Int): Boolean {
        mRotatorIndex = rotatorIndex
        mRotationAngle = 0
        resetTestStatus()
        return true
    }

    override fun stopTest(): Boolean {
        resetTestStatus()
        resetTestParameters()
        return true
    }

    /**
     * Every start method and stopTest go through here, so the robot is paused before a new test
     * begins and any earlier status is dropped.
     */
    private fun resetTestStatus() {
        mRobot.pause()
        testStatus = null
    }

    override fun setDesiredRotationAngle(angle: Int) {
        mRotationAngle = angle
    }

    /**
     * A null list from the backend becomes an empty array.
     */
    override fun pollMotorStatus(): Array<MotorInfo?> {
        val list = mRobot.pollBlades(blade_on)
        return if (list != null) list.toTypedArray() else arrayOf()
    }

    /**
     * There are three outcomes: null when no rotator is selected, RotatorInfo(-1) on an exception
     * or a null reading, and otherwise the reading. testStatus is set only when a reading is
     * returned.
     */
    override fun pollRotatorStatus(): Parcelable? {
        if (mRotatorIndex >= 0) {
            var result: RotatorInfo? = null
            try {
                result = mRobot.pollRotatorStatus(mRotatorIndex, false, mRotationAngle)
                if (result != null) {
                    testStatus = TestStatus(1, 0, 0)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return RotatorInfo(-1)
            }
            // A null reading without an exception is also reported as a failed poll.
            return result ?: RotatorInfo(-1)
        }
        return null
    }

    /**
     * The first element is the misc sensor reading, which may be null, followed by the signal
     * entries. A null signal list or any exception gives an empty array, even if the misc poll
     * succeeded.
     */
    override fun pollSignalStatus(): Array<Parcelable?> {
        try {
            val miscStatus = pollMiscStatus()
            val signal = mRobot.pollSignal()
            return if (signal != null) (arrayOf<Parcelable?>(miscStatus) + signal.toTypedArray()) else arrayOf()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return arrayOf()
    }

    /**
     * Unlike the other polls, this one sets testStatus when the reading is null. An exception
     * leaves testStatus unchanged and returns null.
     */
    override fun pollAtomizerStatus(left: Boolean, right: Boolean): Parcelable? {
        var result: AtomizerTestData? = null
        try {
            result = mRobot.pollAtomizer(left, right)
            if (result == null) {
                testStatus = TestStatus(0, 0, 0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * The tilt test shows the same sensor reading as the misc test.
     */
    override fun pollTiltStatus(): Parcelable? {
        return pollMiscStatus()
    }

    /**
     * Each poll also refreshes signalSettings from the device. Only InstantiationException and
     * IllegalAccessException are caught, and any other exception reaches the caller.
     */
    override fun pollMiscStatus(): Parcelable? {
        var result: SensorsInfo? = null
        try {
            result = mRobot.pollSensors()
            val settings = pdbHelper.getSignalSettings(mClient)
            updateSignalSettings(settings)
        } catch (e: InstantiationException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        // A failed reading is null, which the poll skips.
        return result
    }

    /**
     * testStatus is set only for a non-null reading, and a caught exception returns null.
     */
    override fun pollGrassSensors(): Parcelable? {
        var result: GrassSensorInfo? = null
        try {
            result = mRobot.pollGrassSensor()
            if (result != null) {
                testStatus = TestStatus(1, 0, 0)
            }
        } catch (e: InstantiationException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * motorIndex is matched against MotorIndex ordinals, and an index with no match returns null
     * without calling the backend. PWM is sent as a tenfold Short, so 25 becomes 250. Results
     * above the Short range wrap: 4000 becomes 40000, which is sent as -25536.
     */
    override fun pollSingleMotorStatus(motorIndex: Int): MotorInfo? {
        val mi = BackendMower.MotorIndex.values().firstOrNull { it.ordinal == motorIndex }
        val result = mi?.let { mRobot.pollMotor(it, (10 * desirePwm).toShort()) }
        if (result != null) {
            testStatus = TestStatus(1, 0, 0)
        }
        return result
    }

    @Throws(Exception::class)
    override fun runApplication(): Boolean {
        return true
    }

    private val pdbHelper = PdbHelper(mClient)

    /**
     * The getter reads the device each time and returns -1 when no settings come back. The setter
     * writes the new channel along with the cached noBorder and air-marker values, then reads the
     * settings back.
     */
    override var channel: Int
        get() = pdbHelper.getSignalSettings(mClient)?.channel ?: -1
        set(value) {
            pdbHelper.setSignalSettings(
                mClient,
                signalSettings.noBorder,
                value,
                signalSettings.isAirmakerEnabled
            )
            updateSignalSettings(pdbHelper.getSignalSettings(mClient))
        }

    /**
     * The cached noBorder value is updated first so that the write carries it. The result of
     * setSignalSettings is returned as it comes back.
     */
    override fun setNoBorder(on: Boolean): Boolean {
        signalSettings.noBorder = on
        val ret = pdbHelper.setSignalSettings(
            mClient,
            signalSettings.noBorder,
            signalSettings.channelIndex,
            signalSettings.isAirmakerEnabled
        )
        updateSignalSettings(pdbHelper.getSignalSettings(mClient))
        return ret
    }

    /**
     * The new flag goes straight into the write, and the cached value changes only through the
     * read-back.
     */
    override fun enableDisableAirMarker(enabled: Boolean) {
        pdbHelper.setSignalSettings(
            mClient,
            signalSettings.noBorder,
            signalSettings.channelIndex,
            enabled
        )
        updateSignalSettings(pdbHelper.getSignalSettings(mClient))
    }

    /**
     * A null read leaves the cached settings unchanged.
     */
    private fun updateSignalSettings(settings: SignalSettings?) {
        if (settings != null) {
            signalSettings.update(settings.channel, settings.airMarker, settings.noBorder)
        }
    }

    /**
     * Sends SignalReset, passing 5 to command. The result is true only when the reply is a
     * SignalReset whose okRep equals 0xFF. Any other reply, a null okRep, or either caught
     * exception gives false.
     */
    override fun resetReceiver(): Boolean {

        try {
            val command = SignalReset()
            val rep = mClient.command(command, 5)
            val okRep = if (rep is SignalReset) rep else null
            val bOkRep = okRep?.okRep
            val ok: Byte = 0xFF.toByte()
            bOkRep?.let {
                return bOkRep == ok
            }
        } catch (e: InstantiationException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        return false
    }

    /**
     * Replaced on every read of isReady.
     */
    override var robotCfg: RobotConfig = RobotConfig("")


    private var _isReady = true
    /**
     * Every read queries the backend. A failed read keeps the previous robotCfg, and a null config
     * is replaced by RobotConfig(""). The robot counts as ready only when nAreas is non-zero.
     */
    override val isReady: Boolean
        get() {
        try {
            robotCfg = mRobot.readRobotConfig() ?: RobotConfig("")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        _isReady = robotCfg.nAreas != 0
        return _isReady
    }

    /**
     * detect() runs outside the try, so its exceptions reach the caller. A backend version of 3 or
     * more passes, for example 2 gives false, and an exception while reading the version also
     * gives false.
     */
    override val isTestSupported: Boolean
        get() {
        mRobot.detect()
        return try {

            val bver = mRobot.backendVersion
            println("BACKEND_VERSION -> $bver")
            bver >= 3
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    override fun calibrate() {
        mRobot.resetTilt()
    }

    companion object {
        const val MAX_COIL_COUNT = 8
    }

    var mTestRunning = false
    override fun testRunning(): Boolean {
        return mTestRunning
    }

    override fun setTestRunning(running: Boolean) {
        mTestRunning = running
    }

    override val pollInterval: Int = 500

    /**
     * Returns an empty list when mowerInfo is null.
     */
    fun getMotors(): List<MotorType> {
        return mRobot.mowerInfo?.motors ?: listOf()
    }

    override fun resetRotator() {
        // Passes -1 if no rotator test has been started.
        mRobot.resetRotator(mRotatorIndex)
    }

    /**
     * This single object is updated in place by updateSignalSettings, and setNoBorder also writes
     * to it directly.
     */
    override val signalSettings: SignalSetting = SignalSetting("TX-C1", "C%d")

    override fun startAtomizerTest(): Boolean {
        resetTestStatus()
        return true
    }

    /**
     * Null lists and null names are dropped. If no CAN ids match, the method returns true without
     * starting any calibration.
     */
    override fun startRadarCalibration(radars: List<String?>?): Boolean {
        val ids = mRobot.getCanIdsByDeviceName(radars.orEmpty().filterNotNull()).takeIf { it.isNotEmpty() }
        return ids?.let { mRobot.startRadarCalibration(it) } ?: true
    }

    /**
     * Returns null when no CAN ids match the given names.
     */
    override fun pollRadarCalibrationStatus(radars: List<String?>?): Parcelable? {
        val ids = mRobot.getCanIdsByDeviceName(radars.orEmpty().filterNotNull()).takeIf { it.isNotEmpty() }
        return ids?.let { mRobot.pollRadarCalibrationStatus(it) }
    }

}
