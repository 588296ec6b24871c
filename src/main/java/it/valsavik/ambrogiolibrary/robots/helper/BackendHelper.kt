/*
 * Wraps a Client so callers can talk to the mower backend without knowing its protocol version. On
 * construction it asks the backend for its version, stores it and picks a matching BackendMower;
 * nearly every later call is forwarded to that implementation. If the version query fails or the
 * version has no implementation, impl stays null and forwarded calls do nothing or return null,
 * false or an empty list. fwVersion is the exception: it sends its own Boot command through the
 * client.
 */
package it.valsavik.ambrogiolibrary.robots.helper

import com.zaldetec.valdalor.commons.definitions.protocols.am4000.common.protocols.Boot
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols.v5.Backend

import it.valsavik.ambrogiolibrary.communication.Client
import it.valsavik.ambrogiolibrary.ktx.MIN_SUPPORTED_BACKEND_VERSION
import it.valsavik.ambrogiolibrary.robots.DeviceInfo
import it.valsavik.ambrogiolibrary.robots.MowerData
import it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.AtomizerTestData
import it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.GrassSensorInfo
import it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.MotorInfo
import it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.RadarCalibrationData
import it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.ReceiverInfo
import it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.RotatorInfo
import it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.SensorsInfo
import it.valsavik.ambrogiolibrary.robots.interfaces.BackendMower
import it.valsavik.ambrogiolibrary.robots.interfaces.BackendMower.MotorIndex
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.RobotConfig

class BackendHelper(val client: Client) {
    /**
     * Null until a version reply arrives and maps to a known implementation; only
     * readBackendVersion sets it.
     */
    var impl: BackendMower? = null
        private set

    companion object {
        const val LAST_SUPPPORTED_BACKEND_VERSION = 5
    }

    /**
     * Stays 0 when the version query gets no usable reply, so isProtocolSupported then compares 0
     * against the supported range.
     */
    var backendVersion: Int = 0
        private set

    /**
     * Runs at construction, so each new helper sends a GetVersion command through the client
     * before any other call.
     */
    init {
        readBackendVersion()
    }

    private fun readBackendVersion() {
        // The safe cast turns a null or differently typed reply into null, which skips the let
        // block and leaves version 0 and impl null.
        val res = client.command(Backend.GetVersion(), 5) as? Backend.GetVersion
        res?.let {
            backendVersion = it.versionRep.toInt()
            initBackendMower()
        }
    }

    // Selects the implementation matching the backend protocol version; unsupported versions leave it null
    private fun initBackendMower() {
        impl = when (backendVersion) {
            5 -> BackendV5Impl(client)
            4 -> BackendV4Impl(client)
            3 -> BackendV3Impl(client)
            2 -> BackendV2Impl(client)

            else -> null
        }
    }

    /**
     * Returns false both when the backend reports failure and when there is no implementation.
     */
    fun resetMap(): Boolean = impl?.resetMap() ?: false

    fun fwVersion(): Int {
        val res = client.command(Boot.Version(), 5) as? Boot.Version
        // Returns 0 when the reply is missing or is not a Boot.Version.
        return res?.idRep ?: 0
    }

    fun readGpsInfo() {
        impl?.readGpsInfo()
    }

    fun readConfigutation() {
        impl?.readConfigutation()
    }

    fun readRobotConfig(): RobotConfig? = impl?.readRobotConfig()

    fun setGoal(): Boolean = impl?.setGoal() ?: false

    /**
     * Checks only the stored number against the constants and never looks at impl.
     */
    fun isProtocolSupported(): Boolean = backendVersion in MIN_SUPPORTED_BACKEND_VERSION..LAST_SUPPPORTED_BACKEND_VERSION

    /**
     * Yields an empty list, not null, when there is no implementation.
     */
    fun getMotorsIds(): List<Int> = impl?.getMotorIds() ?: listOf()

    fun resetTilt() {
        impl?.resetTilt()
    }

    fun pollSensors(): SensorsInfo? = impl?.pollSensors()

    fun pollMotor(motorIndex: MotorIndex, pwm: Short): MotorInfo? = impl?.pollMotor(motorIndex, pwm)

    fun pollBlades(bladeOn: Boolean): List<MotorInfo>? = impl?.pollBlades(bladeOn)

    fun pollGrassSensor(): GrassSensorInfo? = impl?.pollGrassSensor()

    fun pollSignal(): List<ReceiverInfo>? = impl?.pollSignal()

    fun pollRotatorStatus(index: Int, reset: Boolean, angle: Int): RotatorInfo? = impl?.pollRotatorStatus(index, reset, angle)

    fun resetRotator(index: Int) {
        impl?.resetRotator(index)
    }

    fun readDeviceInfo(canId: Short): DeviceInfo? = impl?.readDeviceInfo(canId)

    fun readMotorInfo(vararg motorIds: Short) {
        impl?.readMotorInfo(*motorIds)
    }

    fun setMotorCode(motorCode: Short, motorId: Short) {
        // Passes the id first and the code second, the reverse of this method's own parameter
        // order.
        impl?.setMotorCode(motorId, motorCode)
    }

    /**
     * Reads the implementation's mowerInfo property directly and gives null when there is no
     * implementation.
     */
    fun getMowerData(): MowerData? = impl?.mowerInfo

    fun setDateTime() {
        impl?.setCurrentDateTime()
    }

    fun resetToFactorySettings(): Boolean = impl?.resetToFactorySettings() ?: false

    fun readCycleLimits(robotConfig: RobotConfig?) {
        impl?.readCycleLimits(robotConfig)
    }

    fun readGrassSensorConfig(robotConfig: RobotConfig?) {
        impl?.readGrassSensorConfig(robotConfig)
    }

    fun pollAtomizer(left: Boolean, right: Boolean): AtomizerTestData? = impl?.pollAtomizer(left, right)

    fun pause() {
        impl?.pause()
    }

    fun startRadarCalibration(canIds: List<Byte>): Boolean = impl?.startRadarCalibration(canIds) ?: false

    fun pollRadarCalibrationStatus(canIds: List<Byte>): RadarCalibrationData? = impl?.pollRadarCalibrationStatus(canIds)
}
