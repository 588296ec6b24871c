/*
 * Adapts a version-3 Backend protocol to the BackendMower interface. Each working method sends one
 * Backend request through mClient.command with the argument 5, then casts the reply back to that
 * same request type. A missing or different reply therefore becomes null, and the method falls
 * back to null, false or no change. Good replies are turned into RobotConfig, sensor, motor and
 * receiver test models. The only state that one call leaves for another is robotConfig, while many
 * other members are fixed no-ops or constants.
 */
package it.valsavik.ambrogiolibrary.robots.helper

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols.v3.Backend

import it.valsavik.ambrogiolibrary.R
import it.valsavik.ambrogiolibrary.communication.Client
import it.valsavik.ambrogiolibrary.database.model.Component_DAO
import it.valsavik.ambrogiolibrary.database.model.Config_DAO
import it.valsavik.ambrogiolibrary.robots.DeviceInfo
import it.valsavik.ambrogiolibrary.robots.GpsInfo
import it.valsavik.ambrogiolibrary.robots.MowerData
import it.valsavik.ambrogiolibrary.robots.controllers.SyslogController
import it.valsavik.ambrogiolibrary.robots.interfaces.BackendMower
import it.valsavik.ambrogiolibrary.robots.interfaces.OnFactorySerialListener
import it.valsavik.ambrogiolibrary.robots.programmers.config.GenericConfig
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.RobotConfig
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.asText

import java.util.GregorianCalendar

/**
 * Open so that subclasses can override single members. Every request goes through the one mClient
 * given at construction.
 */
open class BackendV3Impl(val mClient: Client) : BackendMower {

    companion object {
        /**
         * Each motor reading below passes RPM_MUL as the last argument of MotorInfo.update and
         * AMPERE_MUL just before it.
         */
        const val RPM_MUL = 10
        const val AMPERE_MUL = 1
    }

    override val backendVersion: Int = 3

    /**
     * Both detect overloads do nothing, so detection never changes any state here.
     */
    override suspend fun detect(client: Client) {

    }

    override fun detect() {

    }

    /**
     * Fixed at construction as an empty list, so this backend never reports syslog entries.
     */
    override val syslogRecords: List<ProtocolObj.ProtocolNotification> = emptyList()

    /**
     * Stays null until readRobotConfig gets a GetConfig reply, and keeps the last good value when
     * a later read fails.
     */
    override var robotConfig: RobotConfig? = null

    override var gpsInfo: GpsInfo? = null

    /**
     * Created once with the object, and no method here writes to it.
     */
    override val mowerInfo: MowerData = MowerData()

    /**
     * Always returns false without sending anything.
     */
    override fun setGoal(): Boolean {
        return false
    }

    override fun readGpsInfo() { }

    override fun readCycleLimits(robotConfig: RobotConfig?) { }

    /**
     * Each flag is taken from a single bit of sensorsMaskRep: 2 left bump, 1 right bump, 4 middle
     * bump, 1024 motion sensor, 8 and 16 front left and right lifts. If the reply is missing or of
     * another type, the RobotConfig read earlier is returned unchanged, which may be null.
     */
    override fun readRobotConfig(): RobotConfig? {
        (mClient.command(Backend.GetConfig(), 5) as? Backend.GetConfig)?.also { cfg ->
            robotConfig =
                RobotConfig(
                    modelType = cfg.modelTypeRep.asText(),
                    configFlags = cfg.configFlagsRep.toInt(),
                    sensorsMask = cfg.sensorsMaskRep.toInt(),
                    areaDimension = cfg.areaDimensionRep.toInt(),
                    nAreas = cfg.nAreasRep.toInt(),
                    desiredSpeedMin = cfg.desiredSpeedMinRep.toInt(),
                    desiredSpeedMax = cfg.desiredSpeedMaxRep.toInt(),
                    hasLBump = (cfg.sensorsMaskRep.toInt() and 2) == 2,
                    hasRBump = (cfg.sensorsMaskRep.toInt() and 1) == 1,
                    hasMBump = (cfg.sensorsMaskRep.toInt() and 4) == 4,
                    hasBBump = false,
                    hasMotionSensor = (cfg.sensorsMaskRep.toInt() and 1024) != 0,
                    hasFrontLeftLift = (cfg.sensorsMaskRep.toInt() and 8) == 8,
                    hasFrontRightLift = (cfg.sensorsMaskRep.toInt() and 16) == 16
                )
        }
        return robotConfig
    }

    override fun readGrassSensorConfig(robotConfig: RobotConfig?) { }

    override fun setFactorySerialRunnable(client: Client, serial: String, listener: OnFactorySerialListener?): Runnable {
        return Runnable { }
    }

    override val factorySerial: String? = null

    override fun readConfigutation() { }

    override val isBackendProtocolSupported: Boolean = true

    /**
     * True only when a ResetGps reply arrives with okRep equal to 0xFF as a byte, which is -1. Any
     * other byte, or no reply, gives false.
     */
    override fun resetMap(): Boolean {
        val resp = mClient.command(Backend.ResetGps(), 5) as? Backend.ResetGps
        return resp?.okRep == 0xFF.toByte()
    }

    /**
     * Starts as an empty array, and setCurrentDateTime does not update it.
     */
    override var time: ByteArray = ByteArray(0)

    override var date: ByteArray = ByteArray(0)

    /**
     * The members from here to readDeviceInfo return only empty lists or null, so no CAN ids or
     * device data come from this backend.
     */
    override fun getMotorIds(): List<Int> {
        return emptyList()
    }

    override fun getCanIdsByDeviceName(devices: List<String>): List<Byte> {
        return emptyList()
    }

    override fun readDeviceInfo(canId: Short): DeviceInfo? {
        return null
    }

    override fun setMotorCode(motorId: Short, motorCode: Short) { }

    /**
     * Bumpers are passed as masked Ints, not Booleans, so lBump is 0 or 2 and rBump is 0 or 4. For
     * example, a mask of 0x146 gives lBump 2, rBump 4, lLift true, rLift false and charge true,
     * and tilt is copied from tiltRep.
     */
    override fun pollSensors(): TestModelDefinitions.SensorsInfo? {
        (mClient.command(Backend.Sensors(), 5) as? Backend.Sensors)?.also{ resp ->
            val lBumper = resp.sensorMaskRep.toInt() and 2
            val rBumper = resp.sensorMaskRep.toInt() and 4
            val groundSensor = resp.sensorMaskRep.toInt() and 1
            val lTrunk = (resp.sensorMaskRep.toInt() and 0x08) != 0
            val rTrunk = (resp.sensorMaskRep.toInt() and 0x10) != 0
            val bTrunk = (resp.sensorMaskRep.toInt() and 0x200) != 0
            val lLiftSensor = (resp.sensorMaskRep.toInt() and 0x40) != 0
            val rLiftSensor = (resp.sensorMaskRep.toInt() and 0x80) != 0
            val base = (resp.sensorMaskRep.toInt() and 0x100) != 0
            val lTilt = (resp.sensorMaskRep.toInt() and 0x400) != 0

            // This return sits inside an inline also lambda, so it leaves pollSensors at once. The
            // final null is reached only when no Sensors reply came back.
            return TestModelDefinitions.SensorsInfo(
                lBump = lBumper,
                rBump = rBumper,
                lLift = lLiftSensor,
                rLift = rLiftSensor,
                charge = base,
                tilt = resp.tiltRep
            )
        }
        return null
    }

    /**
     * Only BACK_RIGHT and BACK_LEFT send a TestWheels request. For the right wheel pwm goes in the
     * second argument, and for the left wheel in the first, with the other wheel set to 0.
     */
    override fun pollMotor(motorIndex: BackendMower.MotorIndex, pwm: Short): TestModelDefinitions.MotorInfo? {
        val resp: Any? = when (motorIndex) {
            BackendMower.MotorIndex.BACK_RIGHT -> (mClient.command(Backend.TestWheels(0, pwm), 5) as? Backend.TestWheels)
            BackendMower.MotorIndex.BACK_LEFT ->  (mClient.command(Backend.TestWheels(pwm, 0), 5) as? Backend.TestWheels)
            else -> null
        }

        if (resp is Backend.TestWheels) {
            // Reads the status block for the wheel that was driven, so a left test never reports
            // right-wheel values.
            val status = if (motorIndex == BackendMower.MotorIndex.BACK_RIGHT) resp.rstatusRep else resp.lstatusRep
            return TestModelDefinitions.MotorInfo(
                if (motorIndex == BackendMower.MotorIndex.BACK_RIGHT) R.string.right_motor else R.string.left_motor
            ).apply {
                // Arguments go in the order speed, current, motor temperature, driver temperature,
                // pwm and stop, each widened to Int, followed by the two multipliers.
                update(
                    status.speedArg.toInt(),
                    status.currentArg.toInt(),
                    status.motor_temperatureArg.toInt(),
                    status.driver_temperatureArg.toInt(),
                    status.pwmArg.toInt(),
                    status.stopArg.toInt(),
                    AMPERE_MUL,
                    RPM_MUL
                )
                // Both flags are turned on for every wheel result, because TestWheels status
                // carries motor and driver temperatures.
                showMotorTemp(true)
                hasDrv = true
            }
        }

        // Any other motor index, or no reply, gives null.
        return null
    }

    /**
     * Always null, and startRadarCalibration below always reports true, so neither one sends a
     * request.
     */
    override fun pollRadarCalibrationStatus(canIds: List<Byte>): Nothing? {
        return null
    }

    override fun startRadarCalibration(canIds: List<Byte>): Boolean {
        return true
    }

    /**
     * blade_on is sent as byte 1 or 0. A reply yields three MotorInfo in a fixed order: the blade
     * motor from mstatusRep, then left from lstatusRep, then right from rstatusRep. These readings
     * use rpmArg where the wheel test uses speedArg.
     */
    override fun pollBlades(blade_on: Boolean): List<TestModelDefinitions.MotorInfo>? {
        (mClient.command(Backend.TestBlades(if (blade_on) 1.toByte() else 0.toByte()), 5) as? Backend.TestBlades)?.also { resp ->
            return listOf(
                TestModelDefinitions.MotorInfo(R.string.blade_motor).apply {
                    update(
                        resp.mstatusRep.rpmArg.toInt(),
                        resp.mstatusRep.currentArg.toInt(),
                        resp.mstatusRep.motor_temperatureArg.toInt(),
                        resp.mstatusRep.driver_temperatureArg.toInt(),
                        resp.mstatusRep.pwmArg.toInt(),
                        resp.mstatusRep.stopArg.toInt(),
                        AMPERE_MUL,
                        RPM_MUL
                    )
                    showMotorTemp(true)
                    hasDrv = true
                },
                TestModelDefinitions.MotorInfo(R.string.left_blade_motor).apply {
                    update(
                        resp.lstatusRep.rpmArg.toInt(),
                        resp.lstatusRep.currentArg.toInt(),
                        resp.lstatusRep.motor_temperatureArg.toInt(),
                        resp.lstatusRep.driver_temperatureArg.toInt(),
                        resp.lstatusRep.pwmArg.toInt(),
                        resp.lstatusRep.stopArg.toInt(),
                        AMPERE_MUL,
                        RPM_MUL
                    )
                    showMotorTemp(true)
                    hasDrv = true
                },
                TestModelDefinitions.MotorInfo(R.string.right_blade_motor).apply {
                    update(
                        resp.rstatusRep.rpmArg.toInt(),
                        resp.rstatusRep.currentArg.toInt(),
                        resp.rstatusRep.motor_temperatureArg.toInt(),
                        resp.rstatusRep.driver_temperatureArg.toInt(),
                        resp.rstatusRep.pwmArg.toInt(),
                        resp.rstatusRep.stopArg.toInt(),
                        AMPERE_MUL,
                        RPM_MUL
                    )
                    showMotorTemp(true)
                    hasDrv = true
                }
            )
        }
        return null
    }

    // Logarithmic scale of the magnitude (8 units per doubling), keeping the sign
    private fun convertSignal(rssi: Int): Int {
        // Math.abs(Int.MIN_VALUE) overflows and stays negative, which would give NaN from the log
        // and 0 from toInt, so this value is passed through unchanged.
        if (rssi == Int.MIN_VALUE) return rssi

        var value = rssi
        // Zero would give a log of negative infinity, so it maps straight to 0.
        if (value == 0)
            return 0

        val sign = value < 0
        value = Math.abs(value)

        val v = Math.log(value.toDouble()) / Math.log(2.0)
        // The result is truncated toward zero. For example, 256 gives 8*(8-1)=56, 3 gives 8*0.585,
        // truncated to 4, -16 gives -24, and 1 gives -8.
        value = (8 * (v - 1)).toInt()
        if (sign) return value * -1
        return value
    }

    /**
     * Returns eight ReceiverInfo in a fixed order: front left and right, the left pair, the right
     * pair, then the back pair. Each vmeter is passed through convertSignal.
     */
    override fun pollSignal(): List<TestModelDefinitions.ReceiverInfo>? {
        (mClient.command(Backend.Signal(), 5) as? Backend.Signal)?.also { resp ->
            return listOf(
                TestModelDefinitions.ReceiverInfo(R.string.left_fcoil).apply {
                    vmeter = convertSignal(resp.front_lcoil_Rep)
                },
                TestModelDefinitions.ReceiverInfo(R.string.right_fcoil).apply {
                    vmeter = convertSignal(resp.front_rcoil_Rep)
                },
                TestModelDefinitions.ReceiverInfo(R.string.left_lcoil).apply {
                    vmeter = convertSignal(resp.left_lcoil_Rep)
                },
                TestModelDefinitions.ReceiverInfo(R.string.left_rcoil).apply {
                    vmeter = convertSignal(resp.left_rcoil_Rep)
                },
                TestModelDefinitions.ReceiverInfo(R.string.right_lcoil).apply {
                    vmeter = convertSignal(resp.right_lcoil_Rep)
                },
                TestModelDefinitions.ReceiverInfo(R.string.right_rcoil).apply {
                    vmeter = convertSignal(resp.right_rcoil_Rep)
                },
                TestModelDefinitions.ReceiverInfo(R.string.left_back_receiver).apply {
                    vmeter = convertSignal(resp.back_lcoil_Rep)
                },
                TestModelDefinitions.ReceiverInfo(R.string.right_back_receiver).apply {
                    vmeter = convertSignal(resp.back_rcoil_Rep)
                }
            )

        }
        return null
    }

    /**
     * The reply is cast and then discarded, so callers cannot tell whether the tilt reset worked.
     */
    override fun resetTilt() {
        mClient.command(Backend.ResetTilt(), 5) as? Backend.ResetTilt
    }

    /**
     * Uses the device's current local time. The year is sent as an offset from 2000, which toByte
     * wraps once it exceeds 127, and MONTH is raised by one because Calendar counts months from 0.
     * The reply is ignored.
     */
    override fun setCurrentDateTime() {
        GregorianCalendar().let { ca ->
            mClient.command(
                Backend.SetDatetime(
                    (ca.get(GregorianCalendar.YEAR) - 2000).toByte(),
                    (ca.get(GregorianCalendar.MONTH) + 1).toByte(),
                    ca.get(GregorianCalendar.DAY_OF_MONTH).toByte(),
                    ca.get(GregorianCalendar.HOUR_OF_DAY).toByte(),
                    ca.get(GregorianCalendar.MINUTE).toByte(),
                    ca.get(GregorianCalendar.SECOND).toByte()
                ),
                5
            ) as? Backend.SetDatetime
        }
    }

    /**
     * Same check as resetMap: only an okRep of 0xFF gives true, and a missing reply gives false.
     */
    override fun resetToFactorySettings(): Boolean {
        (mClient.command(Backend.ResetSettings(), 5) as? Backend.ResetSettings)?.also { data ->
            return data.okRep == 0xFF.toByte()
        }
        return false
    }

    /**
     * Sends Pause and ignores the reply, with no success result returned.
     */
    override fun pause() {
        mClient.command(Backend.Pause(), 5) as? Backend.Pause
    }

    /**
     * The grass sensor, atomizer and rotator polls all return null without sending any request.
     */
    override fun pollGrassSensor(): TestModelDefinitions.GrassSensorInfo? {
        return null
    }

    override fun pollAtomizer(left: Boolean, right: Boolean): TestModelDefinitions.AtomizerTestData? {
        return null
    }

    override fun pollRotatorStatus(
        index: Int,
        reset: Boolean,
        angle: Int
    ): TestModelDefinitions.RotatorInfo? {
        return null
    }

    override fun resetRotator(index: Int) {

    }

    override fun readMotorInfo(vararg motorIds: Short) {

    }

    /**
     * Neither download method calls its listener, so a caller waiting for a callback from it
     * receives none.
     */
    override fun downloadSyslog(
        listener: SyslogController.OnSyslogController?,
        dateFromMS: Long,
        dateToMS: Long
    ) {

    }

    override fun downloadAmicoData(
        listener: SyslogController.OnSyslogController?,
        dateFromMS: Long,
        dateToMS: Long
    ) {

    }

    /**
     * Both the component and config stores are null, and getConfigurationData below also returns
     * null.
     */
    override val components: Component_DAO? = null

    override val configMap: Config_DAO? = null

    override fun getConfigurationData(): GenericConfig.Robot4000Generic<*>? {
        return null
    }
}
