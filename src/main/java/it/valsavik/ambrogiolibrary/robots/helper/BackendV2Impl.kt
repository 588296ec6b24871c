/*
 * Implements the BackendMower contract for a robot reached through a Client, sending version-2
 * Backend protocol requests and turning their replies into the library's config and test models.
 * Each method that talks to the robot calls mClient.command with a request object and argument 5,
 * then checks the reply's type before reading any field, so a null or different reply leaves the
 * result at its default. Configuration, sensor, wheel and blade reads build RobotConfig or
 * TestModelDefinitions objects. Many members are fixed values or no-ops that send nothing. The
 * only state this class assigns itself is robotConfig, set by readRobotConfig.
 */
package it.valsavik.ambrogiolibrary.robots.helper

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols.v2.Backend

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
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.asText
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.RobotConfig

import java.util.Calendar
import java.util.GregorianCalendar

/**
 * Open, so a subclass can override single commands; mClient is the only channel used to reach the
 * robot.
 */
open class BackendV2Impl(val mClient: Client) : BackendMower {

    /**
     * These overrides are fixed values: no factory serial, version 2, an empty syslog list, a
     * fresh MowerData and protocol support reported true; gpsInfo, robotConfig, time and date are
     * mutable, but only robotConfig is assigned in this class.
     */
    override val factorySerial : String? = null
    override var gpsInfo : GpsInfo? = null
    override var robotConfig : RobotConfig? = null
    override val backendVersion: Int = 2
    override val syslogRecords: List<ProtocolObj.ProtocolNotification> = emptyList()
    override val mowerInfo : MowerData = MowerData()
    override val isBackendProtocolSupported : Boolean = true
    override var time: ByteArray = byteArrayOf()
    override var date: ByteArray = byteArrayOf()
    /**
     * The read, reset and calibration members from here to startRadarCalibration send nothing to
     * the robot; startRadarCalibration reports true and pollRadarCalibrationStatus yields null.
     */
    override fun readDeviceInfo(canId: Short): DeviceInfo? = null
    override fun readGrassSensorConfig(robotConfig: RobotConfig?) {}
    override fun resetRotator(index: Int) {}
    override fun readGpsInfo() {}

    override fun readMotorInfo(vararg motorIds: Short) {}

    override fun readCycleLimits(robotConfig : RobotConfig?) {}
    override fun pollRadarCalibrationStatus(canIds: List<Byte>): Nothing? = null
    override fun startRadarCalibration(canIds: List<Byte>) : Boolean = true
    /**
     * When the reply is a GetConfig, robotConfig is replaced with one built from it; otherwise the
     * previous robotConfig, possibly null, is returned unchanged.
     */
    override fun readRobotConfig(): RobotConfig? {
        val rx = mClient.command(Backend.GetConfig(),5)
        if (rx is Backend.GetConfig){
            val sensorMask = rx.sensorsMaskRep
            // The four zeros and seven false flags are fixed, and five sensorMask bits become
            // Booleans; for example, a mask of 0x13 makes the 0x02, 0x01 and 0x10 positions true
            // and the 0x04 and 0x08 positions false.
            this.robotConfig = RobotConfig(
                rx.modelTypeRep.asText(),
                rx.configFlagsRep,
                sensorMask,
                rx.areaDimensionRep.toInt(),
                rx.nAreasRep.toInt(),
                0,
                0,
                0,
                0,
                rx.desiredSpeedMinRep.toInt(),
                rx.desiredSpeedMaxRep.toInt(),
                (sensorMask.toInt() and 0x02) == 0x02,
                (sensorMask.toInt() and 0x01) == 0x01,
                (sensorMask.toInt() and 0x04) == 0x04,
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                (sensorMask.toInt() and 0x08) == 0x08,
                (sensorMask.toInt() and 0x10) == 0x10)
        }
        return robotConfig
    }
    /**
     * Returns true only for a ResetGps reply whose okRep equals 0xFF.toByte(), which is signed -1;
     * a null or other reply, or any other okRep, gives false.
     */
    override fun resetMap(): Boolean {
        var ret = false
        val rx = mClient.command(Backend.ResetGps(), 5)
        if (rx is Backend.ResetGps)
            ret = rx.okRep == 0xFF.toByte()
        return ret
    }

    /**
     * Sends the device's local date and time as six bytes; the reply is type-checked but nothing
     * is read from it and nothing is returned.
     */
    override fun setCurrentDateTime() {
        val c = GregorianCalendar()
        // The year is sent as an offset from 2000 so it fits in a byte: year 2000+n goes out as n.
        val y = c.get(Calendar.YEAR) - 2000
        // Calendar.MONTH counts from 0, so adding 1 sends January as 1 and December as 12.
        val m = c.get(Calendar.MONTH) + 1
        val d = c.get(Calendar.DAY_OF_MONTH)
        // HOUR_OF_DAY gives the 24-hour value, 0 to 23.
        val hour = c.get(Calendar.HOUR_OF_DAY)
        val min = c.get(Calendar.MINUTE)
        val sec = c.get(Calendar.SECOND)
        var rx = mClient.command(Backend.SetDatetime(
            y.toByte(),
            m.toByte(),
            d.toByte(),
            hour.toByte(),
            min.toByte(),
            sec.toByte()
        ),5)
        if (rx is Backend.SetDatetime){
        }
    }

    /**
     * Both detect variants return without doing anything.
     */
    override suspend fun detect(client: Client) {
    }

    override fun detect() {
    }
    override fun getMotorIds(): List<Int> = emptyList()
    /**
     * Uses the same success rule as resetMap: true only for a ResetSettings reply whose okRep is
     * 0xFF.toByte().
     */
    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun resetToFactorySettings():Boolean {
        var ret = false
        val rx = mClient.command(Backend.ResetSettings(),5)
        if (rx is Backend.ResetSettings)
            ret = rx.okRep == 0xFF.toByte()
        return ret
    }

    /**
     * The returned Runnable is empty, so running it sends nothing and never calls listener.
     */
    override fun setFactorySerialRunnable(client: Client, serial : String, listener: OnFactorySerialListener?): Runnable {
        return Runnable {  }
    }

    override fun readConfigutation() {

    }

    /**
     * Always false; no command is sent.
     */
    override fun setGoal(): Boolean {
        return false
    }

    /**
     * Both download methods return without calling listener.
     */
    override fun downloadAmicoData(listener: SyslogController.OnSyslogController?, dateFromMS: Long, dateToMS: Long) {

    }

    override fun downloadSyslog(listener: SyslogController.OnSyslogController?, dateFromMS: Long, dateToMS: Long) {

    }

    /**
     * The reply is type-checked but not read, so callers get no success signal.
     */
    override fun resetTilt() {
        val rx = mClient.command(Backend.ResetTilt(),5)
        if (rx is Backend.ResetTilt)
        {
        }
    }

    /**
     * POLL SENSORS
     */
    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun pollSensors(): TestModelDefinitions.SensorsInfo? {
        // Returns null unless the reply is a Sensors; each value comes from one bit of
        // sensorMaskRep.
        var tl = mClient.command(Backend.Sensors(), 5)
        if (tl is Backend.Sensors) {
            // The first three values keep the masked Int, for example 0x02 when that bit is set
            // and 0 when clear, while the later ones are compared with 0 to give Booleans.
            val hasResetAll = tl.sensorMaskRep.toInt() and 0x02
            val hasStopAndGo = tl.sensorMaskRep.toInt() and 0x04
            val hasLatch = tl.sensorMaskRep.toInt() and 0x01
            val hasILock = (tl.sensorMaskRep.toInt() and 0x08) != 0
            val hasBumper = (tl.sensorMaskRep.toInt() and 0x10) != 0
            val hasStopOnLift = (tl.sensorMaskRep.toInt() and 0x100) != 0
            val hasTamper = (tl.sensorMaskRep.toInt() and 0x40) != 0
            val hasCharge = (tl.sensorMaskRep.toInt() and 0x80) != 0
            val hasFence = (tl.sensorMaskRep.toInt() and 0x200) != 0
            // tiltRep is passed through unchanged as the last argument.
            val hasTiltType = tl.tiltRep
            // The fourth argument is fixed at 0, and the three false positions are never set from
            // this reply.
            return TestModelDefinitions.SensorsInfo(hasResetAll, hasStopAndGo, hasLatch, 0, hasILock, hasBumper,
                false, false, hasStopOnLift, hasTamper, hasCharge, hasFence, false, hasTiltType)
        }
        return null
    }
    /**
     * POLL WHEELS Q PWM
     */
    override fun pollMotor(motorIndex: BackendMower.MotorIndex, pwm: Short): TestModelDefinitions.MotorInfo? {
        // Only BACK_LEFT and BACK_RIGHT send TestWheels, putting pwm on that side and 0 on the
        // other; any other index sends nothing and returns null.
        var motorInfo : TestModelDefinitions.MotorInfo? = null
        var tl : Any? = when (motorIndex){
            BackendMower.MotorIndex.BACK_LEFT ->    mClient.command(Backend.TestWheels(pwm, 0), 5)
            BackendMower.MotorIndex.BACK_RIGHT ->   mClient.command(Backend.TestWheels(0, pwm), 5)
            else ->                     null
        }
        if (tl is Backend.TestWheels) {
            // The reply is read from rstatusRep when BACK_RIGHT is selected and from lstatusRep
            // otherwise, and the label matches.
            motorInfo = TestModelDefinitions.MotorInfo(if (motorIndex == BackendMower.MotorIndex.BACK_RIGHT) R.string.right_motor else R.string.left_motor)
            val status = if (motorIndex == BackendMower.MotorIndex.BACK_RIGHT) tl.rstatusRep else tl.lstatusRep
            // Readings reach update as Ints, together with the class constants AMPERE_MUL (1) and
            // RPM_MUL (10).
            motorInfo.update(status.speedArg.toInt(), status.currentArg.toInt(), status.motor_temperatureArg.toInt(), status.driver_temperatureArg.toInt(), status.pwmArg.toInt(), status.stopArg.toInt(), AMPERE_MUL, RPM_MUL)
            motorInfo.showMotorTemp(true)
            motorInfo.hasDrv = true
        }
        return motorInfo

    }
    /**
     * POLL SENSORS BLADE
     */
    override fun pollBlades(blade_on: Boolean): List<TestModelDefinitions.MotorInfo>? {
        // blade_on becomes a byte flag: 0x01 when true, 0x00 when false.
        var tl = mClient.command(Backend.TestBlades(if (blade_on) 0x01.toByte() else 0x00.toByte()), 5)
        // The list order is fixed: the blade motor from mstatusRep, then left from lstatusRep,
        // then right from rstatusRep; null, not an empty list, is returned when the reply is not a
        // TestBlades.
        val motorInfoList = mutableListOf<TestModelDefinitions.MotorInfo>()
        if (tl is Backend.TestBlades) {
            val motorInfo1 = TestModelDefinitions.MotorInfo(R.string.blade_motor)
            // Unlike pollMotor, the first value passed to update comes from rpmArg rather than
            // speedArg.
            motorInfo1.update(tl.mstatusRep.rpmArg.toInt(), tl.mstatusRep.currentArg.toInt(), tl.mstatusRep.motor_temperatureArg.toInt(), tl.mstatusRep.driver_temperatureArg.toInt(), tl.mstatusRep.pwmArg.toInt(), tl.mstatusRep.stopArg.toInt(), AMPERE_MUL, RPM_MUL)
            motorInfo1.showMotorTemp(true)
            motorInfo1.hasDrv = true
            motorInfoList.add(motorInfo1)
            //region LEFT BLADE
            val motorInfo2 = TestModelDefinitions.MotorInfo(R.string.left_blade_motor)
            motorInfo2.update(tl.lstatusRep.rpmArg.toInt(), tl.lstatusRep.currentArg.toInt(), tl.lstatusRep.motor_temperatureArg.toInt(), tl.lstatusRep.driver_temperatureArg.toInt(), tl.lstatusRep.pwmArg.toInt(), tl.lstatusRep.stopArg.toInt(), AMPERE_MUL, RPM_MUL)
            motorInfo2.showMotorTemp(true)
            motorInfo2.hasDrv = true
            motorInfoList.add(motorInfo2)
            //endregion
            //region RIGHT BLADE
            val motorInfo3 = TestModelDefinitions.MotorInfo(R.string.right_blade_motor)
            motorInfo3.update(tl.rstatusRep.rpmArg.toInt(), tl.rstatusRep.currentArg.toInt(), tl.rstatusRep.motor_temperatureArg.toInt(), tl.rstatusRep.driver_temperatureArg.toInt(), tl.rstatusRep.pwmArg.toInt(), tl.rstatusRep.stopArg.toInt(), AMPERE_MUL, RPM_MUL)
            motorInfo3.showMotorTemp(true)
            motorInfo3.hasDrv = true
            motorInfoList.add(motorInfo3)
            //endregion
            return motorInfoList
        }
        return null
    }
    /**
     * This method and the following pollers, plus getCanIdsByDeviceName, send nothing and return
     * null or an empty list.
     */
    override fun pollRotatorStatus(index: Int, reset: Boolean, angle: Int): TestModelDefinitions.RotatorInfo? {
        return null
    }
    override fun pollSignal(): List<TestModelDefinitions.ReceiverInfo>? {
        return null
    }
    override fun pollGrassSensor(): TestModelDefinitions.GrassSensorInfo? {
        return null
    }
    override fun pollAtomizer(left: Boolean, right: Boolean): TestModelDefinitions.AtomizerTestData? {
        return null
    }

    override fun getCanIdsByDeviceName(devices: List<String>): List<Byte> {
        return emptyList()
    }

    /**
     * components, configMap and getConfigurationData always yield null.
     */
    override val components: Component_DAO?
        get() = null
    override val configMap: Config_DAO?
        get() = null
    override fun getConfigurationData(): GenericConfig.Robot4000Generic<*>? = null

    /**
     * Sends Pause; the reply is type-checked but not read.
     */
    override fun pause() {
        val rx = mClient.command(Backend.Pause(),5)
        if (rx is Backend.Pause)
        {}
    }

    /**
     * No-op; motorId and motorCode are ignored.
     */
    override fun setMotorCode(motorId: Short, motorCode : Short ) {}

    /**
     * These multipliers are passed to every MotorInfo.update call in this class.
     */
    companion object {
        const val AMPERE_MUL = 1
        const val RPM_MUL = 10
    }
}
