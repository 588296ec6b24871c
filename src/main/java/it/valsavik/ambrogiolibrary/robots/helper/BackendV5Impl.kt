/*
 * Drives a mower over the v5 Backend command set. Each method builds one Backend request, sends it
 * through mClient.command, and maps the typed reply into app models such as RobotConfig, GpsInfo,
 * DeviceInfo and the test-screen info objects. Results are either returned or kept in properties
 * (robotConfig, gpsInfo, mowerInfo.motors) for callers to read later. readRobotConfig is the entry
 * point for configuration: once it has a new RobotConfig, it chains the grass-range, cycle-limit
 * and atomizer reads, which write into that same object. A null reply is treated as failure: the
 * method returns null or false, or leaves its stored state unchanged.
 */
package it.valsavik.ambrogiolibrary.robots.helper

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols.v5.Backend

import it.valsavik.ambrogiolibrary.R
import it.valsavik.ambrogiolibrary.communication.Client
import it.valsavik.ambrogiolibrary.database.model.Component_DAO
import it.valsavik.ambrogiolibrary.database.model.Config_DAO
import it.valsavik.ambrogiolibrary.robots.DeviceInfo
import it.valsavik.ambrogiolibrary.robots.GpsInfo
import it.valsavik.ambrogiolibrary.robots.MotorRepository
import it.valsavik.ambrogiolibrary.robots.MotorType
import it.valsavik.ambrogiolibrary.robots.MowerData
import it.valsavik.ambrogiolibrary.robots.controllers.SyslogController
import it.valsavik.ambrogiolibrary.robots.interfaces.BackendMower
import it.valsavik.ambrogiolibrary.robots.interfaces.OnFactorySerialListener
import it.valsavik.ambrogiolibrary.robots.programmers.config.GenericConfig
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.asText
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.RobotConfig

import java.util.GregorianCalendar
import java.util.Calendar
import kotlin.math.abs
import kotlin.math.log2

/**
 * mClient carries every request in this class. readRobotConfig sets its timeout, and nothing in
 * this class sets it back, so every later command also runs with that timeout.
 */
class BackendV5Impl(val mClient: Client) : BackendMower {
    /**
     * Always null here; this backend offers no way to read the factory serial.
     */
    override val factorySerial: String?
        get() = null

    /**
     * Set only by readGpsInfo, and only when a reply arrives; until then it stays null.
     */
    override var gpsInfo: GpsInfo? = null

    /**
     * Replaced by each successful readRobotConfig. The grass-range, cycle-limit and atomizer reads
     * then mutate this same instance, so references to the old object do not see those updates.
     */
    override var robotConfig: RobotConfig? = null

    override val backendVersion: Int
        get() = 5
    override val syslogRecords: List<ProtocolObj.ProtocolNotification> = listOf()
    /**
     * Its motors list is appended to by readMotorInfo. Nothing in this class clears it, so each
     * call adds further entries.
     */
    override val mowerInfo: MowerData = MowerData()
    override val isBackendProtocolSupported: Boolean = true
    /**
     * time and date start as empty arrays and are never written by this class.
     */
    override var time: ByteArray = byteArrayOf()
    override var date: ByteArray = byteArrayOf()

    override fun readConfigutation() {}

    /**
     * Returns the freshly built config when GetConfig answers. With no reply it returns whatever
     * robotConfig already held, which is null if no earlier read succeeded.
     */
    override fun readRobotConfig(): RobotConfig? {
        // Set before the first request so that GetConfig and the follow-up reads below all use
        // this timeout.
        mClient.timeout = 1.0

        val cmd = Backend.GetConfig()
        mClient.command<Backend.GetConfig>(cmd, 5)?.let {
            // The mask is read once, and each Boolean below tests one bit of it. For example, a
            // mask of 0x0805 gives true for the 1, 4 and 0x0800 checks and false for the 2 check.
            // The 0x0400 check uses != 0 while the others compare against the bit itself; for a
            // single bit the two forms give the same result.
            val sensorsMask = it.sensorsMaskRep
            robotConfig = RobotConfig(
                it.modelTypeRep.asText(),
                it.configFlagsRep,
                it.sensorsMaskRep,
                it.areaDimensionRep.toInt(),
                it.nAreasRep.toInt(),
                0,
                0,
                0,
                0,
                it.desiredSpeedMinRep.toInt(),
                it.desiredSpeedMaxRep.toInt(),
                (sensorsMask and 2) == 2,
                (sensorsMask and 1) == 1,
                (sensorsMask and 4) == 4,
                (sensorsMask and 0x0800) == 0x0800,
                (sensorsMask and 0x0400) != 0,
                (sensorsMask and 0x4000) == 0x4000,
                (sensorsMask and 0x8000) == 0x8000,
                (sensorsMask and 0x10000) == 0x10000,
                (sensorsMask and 0x20000) == 0x20000,
                (sensorsMask and 0x40000) == 0x40000,
                (sensorsMask and 8) == 8,
                (sensorsMask and 0x10) == 16,
                (sensorsMask and 0x1000) == 0x1000,
                (sensorsMask and 0x2000) == 0x2000,
                (sensorsMask and 0x100) == 0x100,
                (sensorsMask and 0x80000) == 0x80000
            )

            // The follow-up reads run only after a new config has been stored, because they fill
            // fields of that object.
            robotConfig?.let { config ->
                if (config.hasGrassSensors) {
                    readGrassSensorConfig(config)
                }

                // Cycle limits are requested when the config has grass sensors or isZR is set;
                // otherwise cycleLimit keeps the value RobotConfig gave it.
                if (config.hasGrassSensors || config.isZR) {
                    readCycleLimits(config)
                }

                // The atomizer probe runs for every config, whatever its sensor flags.
                checkForAtomizer(config)
            }
        }
        return robotConfig
    }

    /**
     * Sets hasAtomizer from a short GetAtomizerInfo exchange. Note the 1 passed here, where the
     * other calls pass 5.
     */
    private fun checkForAtomizer(robotConfig: RobotConfig) {
        try {
            mClient.command<Backend.GetAtomizerInfo>(
                Backend.GetAtomizerInfo(),
                1
            )?.let {
                // a missing reply field counts as connected
                robotConfig.hasAtomizer = it.connectedRep != 0.toByte()
            }

        } catch (e: Exception) {
            // Any exception from the exchange marks the atomizer as absent. A plain null reply, by
            // contrast, leaves hasAtomizer at the value it already had.
            robotConfig.hasAtomizer = false
        }
    }

    /**
     * Fills gpsInfo from GetConnectInfo. With no reply, gpsInfo keeps its previous value.
     */
    override fun readGpsInfo() {
        val cmd = Backend.GetConnectInfo()
        mClient.command<Backend.GetConnectInfo>(cmd,
            5
        )?.let {
            val model = String(it.modelRep.array()).trim { it == '\u0000' }.trim()
            val revision = String(it.revisionRep.array()).trim { it == '\u0000' }.trim()
            val imei = String(it.imeiRep.array()).trim { it == '\u0000' }.trim()
            val ccid: String = String(it.ccidRep.array()).trim { it == '\u0000' }.trim()
            val gnss: String = String(it.gnssRep.array()).trim { it == '\u0000' }.trim()
            gpsInfo = GpsInfo(model, revision, imei, ccid, gnss)
        }
    }

    /**
     * Returns null when the device with this CAN id does not answer.
     */
    override fun readDeviceInfo(canId: Short): DeviceInfo? {
        val cmd = Backend.GetDeviceInfo(canId)
        mClient.command<Backend.GetDeviceInfo>(cmd,
            2
        )?.let {
            // The serial is decoded without trimming, so any padding bytes in the field stay in
            // the string.
            val serial = String(it.serialRep.array())
            // The version word is split into two parts: the low 16 bits form the number and bits
            // 16 to 23 the revision. For example, 0x00030102 gives number 258 and revision 3.
            val versionNumber: Int = it.versionRep.toInt() and 0xFFFF
            val versionRevision = ((it.versionRep.toInt() shr 16) and 0xFF)
            return DeviceInfo(canId.toInt(), serial, versionNumber, versionRevision)
        }
        return null
    }

    /**
     * Queries each requested motor id in turn and appends the known ones, with their serials, to
     * mowerInfo.motors.
     */
    override fun readMotorInfo(vararg motorIds: Short) {
        val repo = MotorRepository()
        motorIds.forEach {
            val cmd = Backend.GetMotorInfo(it)
            val info = mClient.command<Backend.GetMotorInfo>(cmd, 5)

            if (info != null) {
                // Motors whose code is not in MotorRepository are skipped, as are replies without
                // a serial. Ids that get no reply are skipped silently.
                val foundMotor = repo.getMotorByCode(info.codeRep)
                if (foundMotor == null || info.serialRep == null) {
                    return@forEach
                }

                // The last argument is the id that was sent in the request, not a value taken from
                // the reply.
                val motorwithserial1 = MotorType(
                    foundMotor.motorCode,
                    foundMotor.name,
                    foundMotor.description,
                    null,
                    it.toInt()
                )
                motorwithserial1.serial = String(info.serialRep.array())
                mowerInfo.motors.add(motorwithserial1)
            }
        }
    }

    override fun setMotorCode(motorId: Short, motorCode: Short) {
        val cmd = Backend.SetMotorCode(motorId, motorCode)
        var setMotorWithCode =
            mClient.command<Backend.SetMotorCode>(cmd, 5)

    }

    override fun setFactorySerialRunnable(
        client: Client,
        serial: String,
        listener: OnFactorySerialListener?
    ): Runnable {
        return Runnable {

        }
    }

    /**
     * 0xFF.toByte() is -1, so only a reply whose okRep byte is -1 counts as success. A missing
     * reply or any other value returns false.
     */
    override fun resetMap(): Boolean {
        var reset =
            mClient.command<Backend.ResetGps>(Backend.ResetGps(), 5)
        // returns 0xFF on success
        return reset?.okRep != null && reset.okRep == 0xFF.toByte()
    }

    override fun setGoal(): Boolean {
        var setGoal = mClient.command<Backend.SetGoal>(
            Backend.SetGoal(),
            5
        )
        // A missing reply or a missing result field counts as failure; any nonzero result is
        // success.
        return setGoal?.resultRep?.let { it != 0x00.toByte() } ?: false
    }

    /**
     * A fixed list of 11 ids, 0 to 10; nothing is asked of the device.
     */
    override fun getMotorIds(): List<Int> {
        return listOf<Int>(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10)
    }

    /**
     * Sends one Sensors request and splits sensorMaskRep into individual readings. Returns null
     * when there is no reply.
     */
    override fun pollSensors(): TestModelDefinitions.SensorsInfo? {
        val info = mClient.command<Backend.Sensors>(
            Backend.Sensors(),
            5
        )
        if (info == null)
            return null
        // The four coil readings stay as masked Ints rather than Booleans, so each is either 0 or
        // its own bit value. For example, coil_br is 0 or 2048.
        val coil_fl: Int = info.sensorMaskRep and 0x02
        val coil_fr: Int = info.sensorMaskRep and 0x04
        val coil_bl: Int = info.sensorMaskRep and 0x01
        val coil_br: Int = info.sensorMaskRep and 0x0800
        // The infix and binds tighter than !=, so each of these lines reads as (mask and bit) !=
        // 0.
        val bumperLeft: Boolean = info.sensorMaskRep and 0x08 != 0
        val bumperRight: Boolean = info.sensorMaskRep and 0x010 != 0
        val rain: Boolean = info.sensorMaskRep and 0x01000 != 0
        val lift: Boolean = info.sensorMaskRep and 0x02000 != 0
        val hall: Boolean = info.sensorMaskRep and 0x0100 != 0
        val ldr: Boolean = info.sensorMaskRep and 0x0040 != 0
        val chargingState: Boolean = info.sensorMaskRep and 0x0080 != 0
        val stopstop: Boolean = info.sensorMaskRep and 0x0200 != 0
        // tilt is the raw reply value and is passed on unscaled.
        val tilt: Short = info.tiltRep
        val tilt_l: Boolean = info.sensorMaskRep and 0x0400 != 0
        val tilt_c: Boolean = info.sensorMaskRep and 0x8000 != 0
        val tilt_r: Boolean = info.sensorMaskRep and 0x00010000 != 0
        val orientation: Boolean = info.sensorMaskRep and 0x00020000 != 0
        val compass: Boolean = info.sensorMaskRep and 0x00040000 != 0
        val dockIn: Boolean = info.sensorMaskRep and 0x00080000 != 0
        // Arguments are positional, and tilt_l comes before tilt here, so any reordering must
        // follow the SensorsInfo constructor.
        return TestModelDefinitions.SensorsInfo(
            coil_fl,
            coil_fr,
            coil_bl,
            coil_br,
            bumperLeft,
            bumperRight,
            rain,
            lift,
            hall,
            ldr,
            chargingState,
            stopstop,
            tilt_l,
            tilt,
            tilt_c,
            tilt_r,
            orientation,
            compass,
            dockIn
        )
    }

    /**
     * Drives one wheel motor at the given pwm, with the other wheel of the pair at 0, and reports
     * the status of the driven side.
     */
    override fun pollMotor(
        motorIndex: BackendMower.MotorIndex,
        pwm: Short
    ): TestModelDefinitions.MotorInfo? {
        var info : TestModelDefinitions.MotorInfo? = null

        // FRONT_RIGHT and BACK_RIGHT put pwm in the second slot, and FRONT_LEFT in the first. Any
        // other index falls to the else branch and drives the first slot of TestWheels.
        val response = when (motorIndex) {
            BackendMower.MotorIndex.BACK_RIGHT -> mClient.command<Backend.TestWheels>(
                Backend.TestWheels(0.toShort(), pwm),
                5
            )

            BackendMower.MotorIndex.FRONT_RIGHT -> mClient.command<Backend.TestFrontWheels>(
                Backend.TestFrontWheels(0.toShort(), pwm),
                5
            )

            BackendMower.MotorIndex.FRONT_LEFT -> mClient.command<Backend.TestFrontWheels>(
                Backend.TestFrontWheels(pwm, 0.toShort()),
                5
            )

            else -> mClient.command<Backend.TestWheels>(
                Backend.TestWheels(pwm, 0.toShort()),
                5
            )
        }


        // A null response matches neither branch, so the method returns null when the command gets
        // no reply.
        when (response) {
            is Backend.TestFrontWheels -> {
                // The label, and every field read below, come from rstatusRep for FRONT_RIGHT and
                // from lstatusRep otherwise.
                info = TestModelDefinitions.MotorInfo(if (motorIndex == BackendMower.MotorIndex.FRONT_RIGHT) R.string.front_right_motor else R.string.front_left_motor)
                val speed =
                    if (motorIndex == BackendMower.MotorIndex.FRONT_RIGHT) response.rstatusRep.speedArg else response.lstatusRep.speedArg
                val current =
                    if (motorIndex == BackendMower.MotorIndex.FRONT_RIGHT) response.rstatusRep.currentArg else response.lstatusRep.currentArg
                val temp_motor =
                    if (motorIndex == BackendMower.MotorIndex.FRONT_RIGHT) response.rstatusRep.motor_temperatureArg else response.lstatusRep.motor_temperatureArg
                val temp_driver =
                    if (motorIndex == BackendMower.MotorIndex.FRONT_RIGHT) response.rstatusRep.driver_temperatureArg else response.lstatusRep.driver_temperatureArg
                val pwm =
                    if (motorIndex == BackendMower.MotorIndex.FRONT_RIGHT) response.rstatusRep.pwmArg else response.lstatusRep.pwmArg
                val stop =
                    if (motorIndex == BackendMower.MotorIndex.FRONT_RIGHT) response.rstatusRep.stopArg else response.lstatusRep.stopArg
                // Fields are passed in the order update expects, followed by the class scale
                // factors AMPERE_MUL and RPM_MUL.
                info.update(
                    speed.toInt(),
                    current.toInt(),
                    temp_motor.toInt(),
                    temp_driver.toInt(),
                    pwm.toInt(),
                    stop.toInt(),
                    AMPERE_MUL,
                    RPM_MUL
                )
                info.showMotorTemp(true)
                info.hasDrv = true

            }

            is Backend.TestWheels -> {
                // Same selection as the front branch, but keyed on BACK_RIGHT; every other index
                // reads the left status.
                info = TestModelDefinitions.MotorInfo(if (motorIndex == BackendMower.MotorIndex.BACK_RIGHT) R.string.right_motor else R.string.left_motor)
                val speed =
                    if (motorIndex == BackendMower.MotorIndex.BACK_RIGHT) response.rstatusRep.speedArg else response.lstatusRep.speedArg
                val current =
                    if (motorIndex == BackendMower.MotorIndex.BACK_RIGHT) response.rstatusRep.currentArg else response.lstatusRep.currentArg
                val temp_motor =
                    if (motorIndex == BackendMower.MotorIndex.BACK_RIGHT) response.rstatusRep.motor_temperatureArg else response.lstatusRep.motor_temperatureArg
                val temp_driver =
                    if (motorIndex == BackendMower.MotorIndex.BACK_RIGHT) response.rstatusRep.driver_temperatureArg else response.lstatusRep.driver_temperatureArg
                val pwm =
                    if (motorIndex == BackendMower.MotorIndex.BACK_RIGHT) response.rstatusRep.pwmArg else response.lstatusRep.pwmArg
                val stop =
                    if (motorIndex == BackendMower.MotorIndex.BACK_RIGHT) response.rstatusRep.stopArg else response.lstatusRep.stopArg
                info.update(
                    speed.toInt(),
                    current.toInt(),
                    temp_motor.toInt(),
                    temp_driver.toInt(),
                    pwm.toInt(),
                    stop.toInt(),
                    AMPERE_MUL,
                    RPM_MUL
                )
                info.showMotorTemp(true)
                info.hasDrv = true
            }
        }

        return info
    }

    /**
     * Returns three entries in a fixed order: main blade, left blade, right blade. Returns null
     * when there is no reply.
     */
    override fun pollBlades(blade_on: Boolean): List<TestModelDefinitions.MotorInfo>? {
        // The blade request carries 1 when blade_on is true and 0 otherwise.
        val idx = if (blade_on) 1.toByte() else 0.toByte()
        val Types = mClient.command<Backend.TestBlades>(
            Backend.TestBlades(idx),
            5
        ) ?: return null

        // requireNoNulls at the end throws if any of the three slots is left unset, so a new slot
        // must also be filled below.
        val bladesobtained = arrayOfNulls<TestModelDefinitions.MotorInfo>(3)
        var inituitm2 = TestModelDefinitions.MotorInfo(
            R.string.blade_motor
        )
        // The main blade reads from mstatusRep, and the next two from lstatusRep and rstatusRep.
        inituitm2.update(
            Types.mstatusRep.rpmArg.toInt(),
            Types.mstatusRep.currentArg.toInt(),
            Types.mstatusRep.motor_temperatureArg.toInt(),
            Types.mstatusRep.driver_temperatureArg.toInt(),
            Types.mstatusRep.pwmArg.toInt(),
            Types.mstatusRep.stopArg.toInt(),
            AMPERE_MUL,
            RPM_MUL
        )
        inituitm2.showMotorTemp(true)
        inituitm2.hasDrv = true
        bladesobtained[0] = inituitm2

        inituitm2 = TestModelDefinitions.MotorInfo(R.string.left_blade_motor)
        inituitm2.update(
            Types.lstatusRep.rpmArg.toInt(),
            Types.lstatusRep.currentArg.toInt(),
            Types.lstatusRep.motor_temperatureArg.toInt(),
            Types.lstatusRep.driver_temperatureArg.toInt(),
            Types.lstatusRep.pwmArg.toInt(),
            Types.lstatusRep.stopArg.toInt(),
            AMPERE_MUL,
            RPM_MUL
        )
        inituitm2.showMotorTemp(true)
        inituitm2.hasDrv = true
        bladesobtained[1] = inituitm2

        inituitm2 = TestModelDefinitions.MotorInfo(R.string.right_blade_motor)
        inituitm2.update(
            Types.rstatusRep.rpmArg.toInt(),
            Types.rstatusRep.currentArg.toInt(),
            Types.rstatusRep.motor_temperatureArg.toInt(),
            Types.rstatusRep.driver_temperatureArg.toInt(),
            Types.rstatusRep.pwmArg.toInt(),
            Types.rstatusRep.stopArg.toInt(),
            AMPERE_MUL,
            RPM_MUL
        )
        inituitm2.showMotorTemp(true)
        inituitm2.hasDrv = true
        bladesobtained[2] = inituitm2
        return bladesobtained.requireNoNulls().toList()
    }

    /**
     * Maps a raw coil value to a signed level of 8 * (log2|rssi| - 1), keeping the sign of the
     * input. For example, 256 gives 56 and -16 gives -24.
     */
    private fun convertSignal(rssi: Int): Int {
        // abs(Int.MIN_VALUE) is still negative, so log2 would give NaN. The value is therefore
        // returned unchanged.
        if (rssi == Int.MIN_VALUE)
            return rssi;
        // log2(0) is negative infinity, which would convert to Int.MIN_VALUE, so zero is returned
        // as 0.
        if (rssi == 0)
            return rssi;
        // The product is truncated before the sign is applied, so 1 gives -8 and 3 gives 4, since
        // 8 * 0.585 truncates to 4.
        return (8.0 * (log2(abs(rssi).toDouble()) - 1.0)).toInt() * if (rssi > 0) 1 else -1;
    }

    /**
     * Reads all coil receivers with one Signal request. Returns null when there is no reply.
     */
    override fun pollSignal(): List<TestModelDefinitions.ReceiverInfo>? {
        val signal = mClient.command<Backend.Signal>(Backend.Signal(), 5)
        if (signal == null) {
            return null
        } else {
            // Eight slots in a fixed order: front, left and right coil pairs, then the back
            // receivers. Each slot gets its converted level.
            val recvObtained = arrayOfNulls<TestModelDefinitions.ReceiverInfo>(8)
            var fl = TestModelDefinitions.ReceiverInfo(R.string.left_fcoil)
            fl.vmeter = convertSignal(signal.front_lcoil_Rep)
            recvObtained[0] = fl
            fl = TestModelDefinitions.ReceiverInfo(R.string.right_fcoil)
            fl.vmeter = convertSignal(signal.front_rcoil_Rep)
            recvObtained[1] = fl
            fl = TestModelDefinitions.ReceiverInfo(R.string.left_lcoil)
            fl.vmeter = convertSignal(signal.left_lcoil_Rep)
            recvObtained[2] = fl
            fl = TestModelDefinitions.ReceiverInfo(R.string.left_rcoil)
            fl.vmeter = convertSignal(signal.left_rcoil_Rep)
            recvObtained[3] = fl
            fl = TestModelDefinitions.ReceiverInfo(R.string.right_lcoil)
            fl.vmeter = convertSignal(signal.right_lcoil_Rep)
            recvObtained[4] = fl
            fl = TestModelDefinitions.ReceiverInfo(R.string.right_rcoil)
            fl.vmeter = convertSignal(signal.right_rcoil_Rep)
            recvObtained[5] = fl
            fl = TestModelDefinitions.ReceiverInfo(R.string.left_back_receiver)
            fl.vmeter = convertSignal(signal.back_lcoil_Rep)
            recvObtained[6] = fl
            fl = TestModelDefinitions.ReceiverInfo(R.string.right_back_receiver)
            fl.vmeter = convertSignal(signal.back_rcoil_Rep)
            recvObtained[7] = fl
            return recvObtained.requireNoNulls().toList()
        }
    }

    /**
     * Returns one GrassSensorInfo built from the six averaged counts, or null when there is no
     * reply.
     */
    override fun pollGrassSensor(): TestModelDefinitions.GrassSensorInfo? {
        val Types = mClient.command<Backend.GrassSensors>(
            Backend.GrassSensors(),
            5
        )
            ?: return null

        val info = TestModelDefinitions.GrassSensorInfo()
        // Within each group of three, reply items are passed in reverse order: 2, 1, 0, then 5, 4,
        // 3.
        info.update(
            Types.dataRep.items[2].count_avgArg.toInt(),
            Types.dataRep.items[1].count_avgArg.toInt(),
            Types.dataRep.items[0].count_avgArg.toInt(),
            Types.dataRep.items[5].count_avgArg.toInt(),
            Types.dataRep.items[4].count_avgArg.toInt(),
            Types.dataRep.items[3].count_avgArg.toInt()
        )
        return info
    }

    /**
     * The reply is not inspected, so the caller gets no indication of success.
     */
    override fun resetTilt() {
        val response = mClient.command<Backend.ResetTilt>(
            Backend.ResetTilt(),
            5
        )
    }

    /**
     * Moves one rotator toward the given angle in degrees, optionally with the reset flag, and
     * reports its status. Returns null when there is no reply.
     */
    override fun pollRotatorStatus(
        index: Int,
        reset: Boolean,
        angle: Int
    ): TestModelDefinitions.RotatorInfo? {
        // Index 1 to 3 select named rotators; 0 and any other value fall back to the front-left
        // label.
        var rotatorName = { Idx: Int ->
            when (Idx) {
                1 -> R.string.front_right_rotator
                2 -> R.string.back_left_rotator
                3 -> R.string.back_right_rotator
                else -> R.string.front_left_rotator
            }
        }
        // Scales a reply angle, where 32768 stands for 180 degrees, using integer division. For
        // example, 16384 gives 90, and anything below 183 in magnitude gives 0.
        val angleRepToDegree = { a: Short ->
            //180:32768 = X:a
            val repAmbrogio = 32768
            val degrees = 180
            ((degrees * a.toInt()) / repAmbrogio)
        }
        // Inverse of the above: 90 gives 16384. 180 gives 32768, which does not fit a Short and
        // wraps to -32768, the same position as -180 on this scale.
        val degreeToAngleRep = { a: Int ->
            //180:32768 = X:a
            val repAmbrogio = 32768
            val degrees = 180
            ((repAmbrogio * a) / degrees).toShort()
        }

        // The request carries the rotator index as a byte, the reset flag as 1 or 0, and the
        // converted angle.
        val response = mClient.command<Backend.TestRotator>(
            Backend.TestRotator(
                index.toByte(),
                if (reset) 1.toByte() else 0.toByte(),
                degreeToAngleRep(angle)
            ), 5
        ) ?: return null
        val obtained = TestModelDefinitions.RotatorInfo(
            rotatorName(index)
        )
        // RotatorInfo.update takes pwm first and a fixed 1 in place of an rpm factor, with stop
        // and the angle in degrees last. Its argument order differs from MotorInfo.update.
        obtained.update(
            response.statusRep.pwmArg.toInt(),
            response.statusRep.currentArg.toInt(),
            response.statusRep.motor_temperatureArg.toInt(),
            response.statusRep.driver_temperatureArg.toInt(),
            AMPERE_MUL,
            1,
            response.statusRep.stopArg.toInt(),
            angleRepToDegree(response.statusRep.angleArg)
        )
        return obtained
    }

    /**
     * Sends the rotator test command with the reset flag set and angle 0; the reply is ignored.
     */
    override fun resetRotator(index: Int) {
        mClient.command<Backend.TestRotator>(
            Backend.TestRotator(
                index.toByte(),
                1.toByte(),
                0.toShort()
            ), 5
        )
    }

    /**
     * Sends the phone's local date and time. The reply is not checked.
     */
    override fun setCurrentDateTime() {
        val now = GregorianCalendar()
        // The year is sent as an offset from 2000 to fit in a byte. Calendar.MONTH counts from 0,
        // so 1 is added: January becomes 1.
        val year = (now.get(Calendar.YEAR) - 2000).toByte()
        val month = (now.get(Calendar.MONTH) + 1).toByte()
        val day = now.get(Calendar.DAY_OF_MONTH).toByte()
        val hour = now.get(Calendar.HOUR_OF_DAY).toByte()
        val minute = now.get(Calendar.MINUTE).toByte()
        val second = now.get(Calendar.SECOND).toByte()
        val cmd =
            Backend.SetDatetime(year, month, day, hour, minute, second)
        val p = mClient.command<Backend.SetDatetime>(
            cmd,
            5
        )
    }

    /**
     * Uses the same success rule as resetMap: true only for an okRep of 0xFF, and false for no
     * reply.
     */
    override fun resetToFactorySettings() : Boolean {
        var reset =
            mClient.command<Backend.ResetSettings>(
                Backend.ResetSettings(),
                5
            )
        // returns 0xFF on success
        return reset?.okRep != null && reset.okRep == 0xFF.toByte()
    }

    override suspend fun detect(client: Client) {
    }

    override fun detect() {
    }

    /**
     * Does nothing for a null config. With no reply, the grass step, min and max keep their
     * previous values.
     */
    override fun readGrassSensorConfig(robotConfig: RobotConfig?) {
        robotConfig?.apply {
            val grassInfo =  mClient.command<Backend.GrassSensibilityRange>(
                Backend.GrassSensibilityRange(), 5
            )
            grassInfo?.let { info ->
                grassSensorStep = info.stepRep.toInt()
                grassSensorMin = info.minRep.toInt()
                grassSensorMax = info.maxRep.toInt()
            }
        }
    }

    /**
     * Copies the reply's minutes into cycleLimit. A null config or a missing reply leaves
     * cycleLimit unchanged.
     */
    override fun readCycleLimits(robotConfig: RobotConfig?) {
        robotConfig?.apply {
            mClient.command<Backend.WorkCycleLimit>(
                Backend.WorkCycleLimit(),
                5
            )?.let {
                this.cycleLimit = it.minutesRep.toInt()
            }
        }
    }

    /**
     * Switches each atomizer fully on with 100 or off with 0, and reports both sides plus the
     * level. Returns null when there is no reply.
     */
    override fun pollAtomizer(
        left: Boolean,
        right: Boolean
    ): TestModelDefinitions.AtomizerTestData? {
       // Index 0 labels the left atomizer and 1 the right one, matching data0_Rep and data1_Rep
       // below.
       val atomizerName = { i: Int ->
            when (i) {
                1 -> R.string.rightShort
                else -> R.string.leftShort
            }
        }
        val response =  mClient.command<Backend.TestAtomizer>(
            Backend.TestAtomizer(
                if(left) 100.toByte() else 0.toByte(),
                if(right) 100.toByte() else 0.toByte()
            ), 5)
            ?: return null

        // Status passes through a Byte and current through a Short, so high values come out
        // negative. A raw status of 255 becomes -1.
        return TestModelDefinitions.AtomizerTestData(
            TestModelDefinitions.AtomizerInfo(atomizerName(0), AMPERE_MUL, RPM_MUL, response.data0_Rep.statusArg.toByte().toInt(),response.data0_Rep.frequencyArg.toInt(),response.data0_Rep.currentArg.toShort().toInt()),
            TestModelDefinitions.AtomizerInfo(atomizerName(1), AMPERE_MUL, RPM_MUL, response.data1_Rep.statusArg.toByte().toInt(),response.data1_Rep.frequencyArg.toInt(),response.data1_Rep.currentArg.toShort().toInt()),
            response.levelRep.toByte().toInt())
    }

    /**
     * The reply is ignored.
     */
    override fun pause() {
        mClient.command<Backend.Pause>(Backend.Pause(), 5)
    }

    /**
     * Always returns an empty list, whatever names are passed.
     */
    override fun getCanIdsByDeviceName(devices: List<String>): List<Byte> {
        return listOf()
    }

    /**
     * Queries each radar in turn and returns one item per id answered so far. An exception stops
     * the loop, and the items collected before it are still returned.
     */
    override fun pollRadarCalibrationStatus(canIds: List<Byte>) : TestModelDefinitions.RadarCalibrationData {
        var list = emptyList<TestModelDefinitions.RadarCalibrationItem>()
        try {
           // The radar command takes the id minus 32 as a byte, so a CAN id of 40 is sent as 8.
           for (canId in canIds) {
               // the radar command takes the CAN id shifted down by 32
               val response = mClient.command<Backend.RadarBackgroundGetState>(
                   Backend.RadarBackgroundGetState((canId - 32).toByte()),
                   5
               )
               // With no reply the state is null, which falls to RADAR_STATE_UNKNOWN, as does any
               // value outside 0 to 3.
               val state = response?.completedRep?.toInt();
               val status = when(state)
               {
                   1 -> TestModelDefinitions.RadarCalibrationResultEnum.RADAR_STATE_READY
                   2 -> TestModelDefinitions.RadarCalibrationResultEnum.RADAR_STATE_BUSY
                   3 -> TestModelDefinitions.RadarCalibrationResultEnum.RADAR_STATE_ERROR
                   0 -> TestModelDefinitions.RadarCalibrationResultEnum.RADAR_STATE_STOPPED
                   else -> TestModelDefinitions.RadarCalibrationResultEnum.RADAR_STATE_UNKNOWN
               }
               // Each item keeps the original CAN id, with -1 in its second field. += builds a new
               // list each time, because list is a read-only List.
               list += TestModelDefinitions.RadarCalibrationItem( canId.toInt() , - 1 , status )
            }
        } catch (e: Exception)
        {
            // The exception is printed and not rethrown, so the caller only sees a shorter list.
            e.printStackTrace()
        }

        return TestModelDefinitions.RadarCalibrationData(list)
    }

    /**
     * Starts background calibration on each radar in order and returns false at the first missing
     * or unsuccessful reply. Later ids are then not sent.
     */
    override fun startRadarCalibration(canIds: List<Byte>) : Boolean {
        for (canId in canIds) {
            mClient.command<Backend.RadarBackground>(
                Backend.RadarBackground((canId - 32).toByte()),
                5
            )?.let {
               // As with the reset commands, only an okRep of 0xFF counts as success.
               if(it.okRep == null || it.okRep != 0xFF.toByte()) {
                 return false
               }
            } ?: return false
        }
        // An empty id list sends nothing and returns true.
        return true;
    }

    override fun downloadSyslog(listener: SyslogController.OnSyslogController?, dateFromMS: Long, dateToMS: Long) {
        return
    }

    override fun downloadAmicoData(listener: SyslogController.OnSyslogController?,dateFromMS: Long,dateToMS: Long) {
         return
    }

    /**
     * configMap and components are always null for this backend.
     */
    override val configMap: Config_DAO? = null

    override val components: Component_DAO? = null

    /**
     * Always null for this backend.
     */
    override fun getConfigurationData(): GenericConfig.Robot4000Generic<*>? {
        return null
    }

    /**
     * Scale factors passed to every MotorInfo, RotatorInfo and AtomizerInfo built here; changing
     * one changes every reading that uses it.
     */
    companion object {
        const val AMPERE_MUL = 1
        const val RPM_MUL = 10
    }
}
