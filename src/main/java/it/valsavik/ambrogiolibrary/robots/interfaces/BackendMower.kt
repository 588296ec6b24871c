/*
 * Declares the contract a mower backend must fulfil, on top of the component, config-map and
 * date-time interfaces it extends. It covers reading configuration and device data, test polling
 * of motors, blades, receivers, sensors, rotators, atomizer and radar, resets, syslog download,
 * device detection and writing the factory serial. Mutable state is exposed through gpsInfo and
 * robotConfig. readRobotConfig returns a nullable RobotConfig, which readCycleLimits and
 * readGrassSensorConfig also accept as an explicit nullable argument. CAN ids flow as List<Byte>
 * from getCanIdsByDeviceName into the radar calibration calls.
 */
package it.valsavik.ambrogiolibrary.robots.interfaces

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj

import it.valsavik.ambrogiolibrary.communication.Client
import it.valsavik.ambrogiolibrary.robots.DeviceInfo
import it.valsavik.ambrogiolibrary.robots.GpsInfo
import it.valsavik.ambrogiolibrary.robots.MowerData
import it.valsavik.ambrogiolibrary.robots.controllers.SyslogController
import it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions
import it.valsavik.ambrogiolibrary.robots.programmers.autodetect.ComponentsInterface
import it.valsavik.ambrogiolibrary.robots.programmers.autodetect.ConfigMapInterface
import it.valsavik.ambrogiolibrary.robots.programmers.autodetect.MowerDateTimeInterface
import it.valsavik.ambrogiolibrary.robots.programmers.config.GenericConfig
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.RobotConfig

interface BackendMower : ComponentsInterface, ConfigMapInterface, MowerDateTimeInterface {
    val isBackendProtocolSupported: Boolean
    /**
     * Nullable, so callers must handle a mower whose factory serial is not available.
     */
    val factorySerial: String?
    var gpsInfo: GpsInfo?
    val backendVersion: Int
    /**
     * Both the list and its absence are possible, so an empty list and null are distinct results.
     */
    val syslogRecords: List<ProtocolObj.ProtocolNotification>?

    fun readConfigutation()
    fun pause()

    //region Test
    enum class MotorIndex {
        // These four wheel positions are a separate scheme from TestInterface.MotorIndices. There
        // ordinal 0 means LEFT rather than BACK_LEFT, so ordinals must not be mixed between the
        // two.
        BACK_LEFT,
        BACK_RIGHT,
        FRONT_LEFT,
        FRONT_RIGHT
    }

    /**
     * The pwm value is a Short here, while TestInterface exposes pwm as Int, so callers must
     * narrow it.
     */
    fun pollMotor(motorIndex: MotorIndex, pwm: Short): TestModelDefinitions.MotorInfo?
    fun pollBlades(blade_on: Boolean): List<TestModelDefinitions.MotorInfo>?
    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun pollSignal(): List<TestModelDefinitions.ReceiverInfo>?
    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun readDeviceInfo(canId: Short): DeviceInfo?
    //endregion

    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun readMotorInfo(vararg motorIds: Short)
    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun readGpsInfo()
    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun setMotorCode(motorId: Short, motorCode: Short)
    /**
     * CAN ids come back as Byte, while readDeviceInfo takes a Short canId, so values need widening
     * before reuse.
     */
    fun getCanIdsByDeviceName(devices: List<String>): List<Byte>
    fun readRobotConfig(): RobotConfig?
    var robotConfig: RobotConfig?
    fun readCycleLimits(robotConfig: RobotConfig?)
    fun readGrassSensorConfig(robotConfig: RobotConfig?)
    /**
     * Motor ids are returned as Int, but readMotorInfo takes vararg Short. For example, ids [200,
     * 201] must become shortArrayOf(200, 201) and be spread with the * operator.
     */
    fun getMotorIds(): List<Int>
    val mowerInfo: MowerData?
    fun getConfigurationData(): GenericConfig.Robot4000Generic<*>?
    fun startRadarCalibration(canIds: List<Byte>): Boolean
    /**
     * Takes the same List<Byte> type as startRadarCalibration and getCanIdsByDeviceName's result,
     * so one id list can drive both starting and polling.
     */
    fun pollRadarCalibrationStatus(canIds: List<Byte>): TestModelDefinitions.RadarCalibrationData?
    fun resetTilt()
    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun pollAtomizer(left: Boolean, right: Boolean): TestModelDefinitions.AtomizerTestData?
    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun pollGrassSensor(): TestModelDefinitions.GrassSensorInfo?
    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun pollSensors(): TestModelDefinitions.SensorsInfo?
    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun pollRotatorStatus(index: Int, reset: Boolean, angle: Int): TestModelDefinitions.RotatorInfo?
    fun resetRotator(index: Int)
    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun setGoal(): Boolean

    //Dates
    fun setCurrentDateTime()

    //Misc
    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun resetToFactorySettings(): Boolean
    /**
     * Both resets report their outcome as a Boolean instead of throwing.
     */
    fun resetMap(): Boolean

    //Syslog
    fun downloadSyslog(listener: SyslogController.OnSyslogController?, dateFromMS: Long, dateToMS: Long)
    /**
     * The range is given as two Long bounds, and the listener may be null.
     */
    fun downloadAmicoData(listener: SyslogController.OnSyslogController?, dateFromMS: Long, dateToMS: Long)

    //detect devices
    fun detect()
    /**
     * Two overloads exist: one with no argument and one suspending variant that needs a Client, so
     * the latter can only be called from a coroutine.
     */
    suspend fun detect(client: Client)

    //FactorySerial
    fun setFactorySerialRunnable(client: Client, serial: String, listener: OnFactorySerialListener?): Runnable?
}
