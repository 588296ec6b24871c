/*
 * Implements the BackendMower contract for a robot that speaks the version-4 backend protocol.
 * Each request becomes a Backend command sent through mClient.command, and the typed reply is
 * mapped into library models. Reads fill state on the instance: readRobotConfig stores
 * robotConfig, readGpsInfo sets gpsInfo and readMotorInfo appends to mowerInfo.motors, while the
 * poll methods build fresh TestModelDefinitions objects on each call. Every command result is cast
 * with as?, so a missing or mismatched reply becomes null, and the method then returns null or
 * false or leaves the state untouched. Several members are fixed constants or empty bodies that
 * send nothing.
 */
package it.valsavik.ambrogiolibrary.robots.helper

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols.v4.Backend

import it.valsavik.ambrogiolibrary.R
import it.valsavik.ambrogiolibrary.communication.Client
import it.valsavik.ambrogiolibrary.database.model.Component_DAO
import it.valsavik.ambrogiolibrary.database.model.Config_DAO
import it.valsavik.ambrogiolibrary.robots.DeviceInfo
import it.valsavik.ambrogiolibrary.robots.GpsInfo
import it.valsavik.ambrogiolibrary.robots.MotorRepository
import it.valsavik.ambrogiolibrary.robots.MowerData
import it.valsavik.ambrogiolibrary.robots.controllers.SyslogController
import it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.MotorInfo
import it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.ReceiverInfo
import it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.SensorsInfo
import it.valsavik.ambrogiolibrary.robots.interfaces.BackendMower
import it.valsavik.ambrogiolibrary.robots.interfaces.OnFactorySerialListener
import it.valsavik.ambrogiolibrary.robots.programmers.config.GenericConfig
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.asText
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.RobotConfig

import java.util.Calendar
import java.util.GregorianCalendar
import kotlin.math.ln

class BackendV4Impl(val mClient: Client) : BackendMower {

    companion object {
        /**
         * Passed as the last argument of MotorInfo.update for each blade motor in pollBlades;
         * pollMotor passes the literal 10, which is the same value.
         */
        const val RPM_MUL = 10
        const val AMPERE_MUL = 1
    }

    /**
     * From here down to downloadSyslog, the members hold fixed values or have empty bodies and
     * send nothing to the client. In this class robotConfig is assigned only by readRobotConfig
     * and gpsInfo only by readGpsInfo; both start null.
     */
    override val factorySerial: String? = null
    override var gpsInfo: GpsInfo? = null
    override var robotConfig: RobotConfig? = null
    override val backendVersion = 4
    override val syslogRecords: List<ProtocolObj.ProtocolNotification> = emptyList()
    override fun getConfigurationData(): GenericConfig.Robot4000Generic<*>? = null
    override val components: Component_DAO? = null
    override val configMap: Config_DAO? = null
    override fun downloadAmicoData(
        listener: SyslogController.OnSyslogController?,
        dateFromMS: Long,
        dateToMS: Long
    ) {
    }
    override fun downloadSyslog(
        listener: SyslogController.OnSyslogController?,
        dateFromMS: Long,
        dateToMS: Long
    ) {
    }

    override val isBackendProtocolSupported  = true

    /**
     * Both are mutable and start empty; nothing in this class reads or writes them after
     * construction.
     */
    override var time: ByteArray = byteArrayOf()
    override var date: ByteArray = byteArrayOf()

    /**
     * The same MowerData instance collects results across calls, because readMotorInfo appends to
     * its motors list.
     */
    override val mowerInfo: MowerData = MowerData()
    override fun readConfigutation() {
        // Non disponibile.
    }

    /**
     * If the GetConfig reply is missing or of another type, the earlier robotConfig is returned
     * unchanged, which is null before any success. On success a new RobotConfig replaces the old
     * one, so previously read grass and cycle values are kept only if the follow-up queries below
     * succeed again.
     */
    override fun readRobotConfig(): RobotConfig? {
        val cfg = mClient.command(Backend.GetConfig(), 5) as? Backend.GetConfig ?: return robotConfig
        // The sensor mask bits used here are 0x02/0x01/0x04/0x800 left, right, middle and back
        // bumps, 0x400 motion sensor, 0x08 and 0x10 front left and right lifts, 0x100 atomizer.
        val smask = cfg.sensorsMaskRep.toInt()

        // Example: a mask of 0x403 sets hasLBump, hasRBump and hasMotionSensor, and every other
        // flag here is false.
        robotConfig = RobotConfig(
            modelType = cfg.modelTypeRep.asText(),
            configFlags = cfg.configFlagsRep,
            sensorsMask = cfg.sensorsMaskRep,
            areaDimension = cfg.areaDimensionRep.toInt(),
            nAreas = cfg.nAreasRep.toInt(),
            desiredSpeedMax = cfg.desiredSpeedMaxRep.toInt(),
            desiredSpeedMin = cfg.desiredSpeedMinRep.toInt(),
            hasLBump = (smask and 0x02) == 0x02,
            hasRBump = (smask and 0x01) == 0x01,
            hasMBump = (smask and 0x04) == 0x04,
            hasBBump = (smask and 0x800) == 0x800,
            hasMotionSensor = (smask and 0x400) != 0,
            hasFrontLeftLift = (smask and 0x08) == 0x08,
            hasFrontRightLift = (smask and 0x10) == 0x10,
            hasAtomizer = (smask and 0x100) == 0x100
        )

        // -------- grass sensors --------
        robotConfig?.let { rc ->
            if (rc.hasGrassSensors) {

                //-------- Legge minimo,massimo e step sensori erba--------//
                (mClient.command(Backend.GrassSensibilityRange(), 5) as? Backend.GrassSensibilityRange)?.let { r ->
                    rc.grassSensorStep = r.stepRep.toInt()
                    rc.grassSensorMin = r.minRep.toInt()
                    rc.grassSensorMax = r.maxRep.toInt()
                }

                //-------- Legge il limite dei cicli di lavoro--------//
                (mClient.command(Backend.WorkCycleLimit(), 5) as? Backend.WorkCycleLimit)?.let { r ->
                    rc.cycleLimit = r.minutesRep.toInt()
                }
            }
        }
        // The returned object is the one now stored in robotConfig, including any grass range and
        // cycle limit set above; each of those two queries fails on its own, leaving its field
        // untouched.
        return robotConfig
    }

    /**
     * Each field is the reply's byte array decoded as UTF-8, with NUL padding trimmed from both
     * ends first and then whitespace, so a zero-padded buffer yields only its text. When the reply
     * is missing, gpsInfo keeps its previous value.
     */
    override fun readGpsInfo() {

        (mClient.command(Backend.GetConnectInfo(), 5) as? Backend.GetConnectInfo)?.let { ci ->
            gpsInfo = GpsInfo(
                model    = String(ci.modelRep.array(),    Charsets.UTF_8).trim('\u0000').trim(),
                revision = String(ci.revisionRep.array(), Charsets.UTF_8).trim('\u0000').trim(),
                imei     = String(ci.imeiRep.array(),     Charsets.UTF_8).trim('\u0000').trim(),
                ccid     = String(ci.ccidRep.array(),     Charsets.UTF_8).trim('\u0000').trim(),
                gnss     = String(ci.gnssRep.array(),     Charsets.UTF_8).trim('\u0000').trim()
            )
        }
    }

    /**
     * The version word packs two values: bits 0–15 give revision and bits 16–23 give hwRevision,
     * so 0x00030102 yields revision 258 and hwRevision 3. The serial bytes are decoded with the
     * platform default charset and are not trimmed. This call passes 2 as the second command
     * argument, where the rest of the class passes 5. The result is null when the reply is
     * missing.
     */
    override fun readDeviceInfo(canId: Short): DeviceInfo? {
        var di: DeviceInfo? = null
        (mClient.command(Backend.GetDeviceInfo(canId), 2) as? Backend.GetDeviceInfo)?.let {
            di = DeviceInfo(
                canId = canId.toInt(),
                serial = String(it.serialRep.array()),
                revision = it.versionRep.toInt() and 0xFFFF,
                hwRevision = ((it.versionRep.toInt() shr 16) and 0xFF)
            )
        }

        return di
    }

    /**
     * Sends one GetMotorInfo per id, in the given order. A reply whose code a fresh
     * MotorRepository does not know, or that carries no serial, is skipped. A match is copied with
     * the requested id and the decoded serial and appended to mowerInfo.motors, which is not
     * cleared first, so repeating a call adds the same motors again.
     */
    override fun readMotorInfo(vararg motorIds: Short) {
        val repo = MotorRepository()
        motorIds.forEach { mid ->
            (mClient.command(Backend.GetMotorInfo(mid), 5) as? Backend.GetMotorInfo)?.let {
                repo.getMotorByCode(it.codeRep)?.let { type ->
                    if (it.serialRep != null)
                        mowerInfo.motors.add(
                            type.copy(id = mid.toInt(), serial = String(it.serialRep.array()))
                        )
                }
            }
        }


    }

    /**
     * The reply is cast and dropped, so the caller gets no indication of success.
     */
    override fun setMotorCode(
        motorId: Short,
        motorCode: Short
    ) {
        mClient.command(Backend.SetMotorCode(motorId, motorCode), 5) as? Backend.SetMotorCode

    }

    /**
     * Returns a Runnable that does nothing; client, serial and listener are ignored.
     */
    override fun setFactorySerialRunnable(
        client: Client,
        serial: String,
        listener: OnFactorySerialListener?
    ): Runnable =
        Runnable {}

    /**
     * True only when the reply's okRep byte equals 0xFF; a missing reply compares null with 0xFF
     * and gives false.
     */
    override fun resetMap(): Boolean =
        (mClient.command(Backend.ResetGps(), 5) as? Backend.ResetGps)?.okRep == 0xFF.toByte()

    /**
     * Any non-zero resultRep counts as success; a missing reply or a null result gives false.
     */
    override fun setGoal() : Boolean =
        (mClient.command(Backend.SetGoal(), 5) as? Backend.SetGoal)?.resultRep?.let { it != 0x00.toByte() } ?: false

    /**
     * Returns an empty list whatever names are passed.
     */
    override fun getCanIdsByDeviceName(devices: List<String>): List<Byte> {

        return emptyList()
    }


    /**
     * A fixed list of five ids, 0 to 4, that does not depend on the connected robot.
     */
    override fun getMotorIds(): List<Int> {
        return listOf(0,1,2,3,4)
    }







    // ------------------------------------------------------------------
    //  Polling (sync)
    // ------------------------------------------------------------------

    override  fun pollSensors(): TestModelDefinitions.SensorsInfo? {
        // A missing or mismatched reply gives null.
        val st = mClient.command(Backend.Sensors(), 5) as? Backend.Sensors ?: return null
        // The first four values are the mask ANDed with a single bit and passed as Int, so a set
        // bit arrives as the bit value itself (0x800 gives 2048), not as 1. The rest are booleans
        // that each test one bit. Example: a mask of 0x1002 gives 2 for the first value, 0 for the
        // next three, and true only for the 0x1000 flag.
        return SensorsInfo(
            st.sensorMaskRep.toInt() and 0x02,
            st.sensorMaskRep.toInt() and 0x04,
            st.sensorMaskRep.toInt() and 0x01,
            st.sensorMaskRep.toInt() and 0x800,
            (st.sensorMaskRep.toInt() and 0x08) != 0,
            (st.sensorMaskRep.toInt() and 0x10) != 0,
            (st.sensorMaskRep.toInt() and 0x1000) != 0,
            (st.sensorMaskRep.toInt() and 0x2000) != 0,
            (st.sensorMaskRep.toInt() and 0x100) != 0,
            (st.sensorMaskRep.toInt() and 0x40) != 0,
            (st.sensorMaskRep.toInt() and 0x80) != 0,
            (st.sensorMaskRep.toInt() and 0x200) != 0,
            (st.sensorMaskRep.toInt() and 0x400) != 0,
            st.tiltRep
        )
    }

    override fun pollMotor(
        motorIndex: BackendMower.MotorIndex,
        pwm: Short
    ): TestModelDefinitions.MotorInfo? {
        // Only the two back wheels are tested. For BACK_RIGHT, pwm goes in the second TestWheels
        // argument; for BACK_LEFT it goes in the first; the other argument is 0. Any other index
        // sends nothing and yields null.
        val info = when (motorIndex) {
            BackendMower.MotorIndex.BACK_RIGHT ->
                (mClient.command(Backend.TestWheels(0.toShort(), pwm), 5) as? Backend.TestWheels)

            BackendMower.MotorIndex.BACK_LEFT ->
                (mClient.command(Backend.TestWheels(pwm, 0.toShort()), 5) as? Backend.TestWheels)

            else ->
               null
        }

        info?.let {
            val motorString = if (motorIndex == BackendMower.MotorIndex.BACK_RIGHT)
                R.string.right_motor
            else
                R.string.left_motor
           // Picks that side's status block from the reply. Values are narrowed before widening so
           // they read as signed: a speed of 0xFFFF becomes -1 and a temperature byte of 0xF6
           // becomes -10.
           val status = if (motorIndex == BackendMower.MotorIndex.BACK_RIGHT) it.rstatusRep else it.lstatusRep
           return MotorInfo(motorString).also { m ->
                m.update(
                    status.speedArg.toShort().toInt(),
                    status.currentArg.toShort().toInt(),
                    status.motor_temperatureArg.toByte().toInt(),
                    status.driver_temperatureArg.toByte().toInt(),
                    status.pwmArg.toShort().toInt(),
                    (status.stopArg).toByte().toInt(),
                    1,
                    10
                )
                // versione 4: temperatura motore valida e presente
                m.showMotorTemp(true)
                m.hasDrv = true
            }
        }

        // Reached only when no reply was obtained, since the success path returns from inside the
        // let.
        return null
    }

    /**
     * blade_on selects byte 1 or 0 for the TestBlades request. The returned list always has three
     * entries, in the order blade_motor, left_blade_motor, right_blade_motor, built from
     * mstatusRep, lstatusRep and rstatusRep. Each uses the same signed narrowing as pollMotor.
     */
    override fun pollBlades(blade_on: Boolean): List<TestModelDefinitions.MotorInfo>? {
        val blades_on = if (blade_on) 0x01.toByte() else 0x00.toByte()
        val blades =
            (mClient.command(Backend.TestBlades(blades_on), 5) as? Backend.TestBlades)
        blades?.let {
            return listOf<MotorInfo>(
                MotorInfo(R.string.blade_motor).also { m ->
                    m.update(
                        it.mstatusRep.rpmArg.toShort().toInt(),
                        it.mstatusRep.currentArg.toShort().toInt(),
                        it.mstatusRep.motor_temperatureArg.toByte().toInt(),
                        it.mstatusRep.driver_temperatureArg.toByte().toInt(),
                        it.mstatusRep.pwmArg.toShort().toInt(),
                        it.mstatusRep.stopArg.toByte().toInt(),
                        1,
                        RPM_MUL
                    )
                    // versione 4: temperatura motore valida e presente
                    m.showMotorTemp(true)
                    m.hasDrv = true
                },
                MotorInfo(R.string.left_blade_motor).also { m ->
                    m.update(
                        it.lstatusRep.rpmArg.toShort().toInt(),
                        it.lstatusRep.currentArg.toShort().toInt(),
                        it.lstatusRep.motor_temperatureArg.toByte().toInt(),
                        it.lstatusRep.driver_temperatureArg.toByte().toInt(),
                        it.lstatusRep.pwmArg.toShort().toInt(),
                        it.lstatusRep.stopArg.toByte().toInt(),
                        1,
                        RPM_MUL
                    )

                    // versione 4: temperatura motore valida e presente
                    m.showMotorTemp(true)
                    m.hasDrv = true
                },
                MotorInfo(R.string.right_blade_motor).also { m ->
                    m.update(

                        it.rstatusRep.rpmArg.toShort().toInt(),
                        it.rstatusRep.currentArg.toShort().toInt(),
                        it.rstatusRep.motor_temperatureArg.toByte().toInt(),
                        it.rstatusRep.driver_temperatureArg.toByte().toInt(),
                        it.rstatusRep.pwmArg.toShort().toInt(),
                        it.rstatusRep.stopArg.toByte().toInt(),
                        1,
                        RPM_MUL
                    )
                    // versione 4: temperatura motore valida e presente
                    m.showMotorTemp(true)
                    m.hasDrv = true
                }
            )
        }
        // Returned when the TestBlades reply is missing or of another type.
        return null
    }

    /**
     * Maps a raw reading to 8·(log2|rssi| − 1), truncated and given the sign of rssi. Example: 16
     * gives 8·(4−1) = 24, −16 gives −24 and 2 gives 0. Zero is returned unchanged, which avoids
     * ln(0). Integer.MIN_VALUE is passed through because its absolute value stays negative.
     */
    private fun convertSignal(rssi: Int): Int {
        if (rssi == Integer.MIN_VALUE) {
            return rssi
        }
        if (rssi == 0)
            return 0
        val lower = 8.0 * ((ln(kotlin.math.abs(rssi).toDouble()) / ln(2.0)) - 1)
        return if (rssi > 0) lower.toInt() else -lower.toInt()
    }

    /**
     * Returns eight receivers in a fixed order (front pair, left pair, right pair, back pair),
     * each scaled through convertSignal; the result is null when the Signal reply is missing.
     */
    override  fun pollSignal(): List<TestModelDefinitions.ReceiverInfo>? {
        return (mClient.command(Backend.Signal(), 5) as? Backend.Signal)?.let {
            listOf(
                ReceiverInfo(R.string.left_fcoil).also { m ->
                    m.vmeter = convertSignal(it.front_lcoil_Rep)
                },
                ReceiverInfo(R.string.right_fcoil).also { m ->
                    m.vmeter = convertSignal(it.front_rcoil_Rep)
                },
                ReceiverInfo(R.string.left_lcoil).also { m ->
                    m.vmeter = convertSignal(it.left_lcoil_Rep)
                },
                ReceiverInfo(R.string.left_rcoil).also { m ->
                    m.vmeter = convertSignal(it.left_rcoil_Rep)
                },
                ReceiverInfo(R.string.right_lcoil).also { m ->
                    m.vmeter = convertSignal(it.right_lcoil_Rep)
                },
                ReceiverInfo(R.string.right_rcoil).also { m ->
                    m.vmeter = convertSignal(it.right_rcoil_Rep)
                },

                ReceiverInfo(R.string.left_back_receiver).also { m ->
                    m.vmeter = convertSignal(it.back_lcoil_Rep)
                },
                ReceiverInfo(R.string.right_back_receiver).also { m ->
                    m.vmeter = convertSignal(it.back_rcoil_Rep)
                }

            )
        }
    }


    override fun pollRotatorStatus(
        index: Int,
        reset: Boolean,
        angle: Int
    ): TestModelDefinitions.RotatorInfo? {
        // Returns null for any index, reset or angle.
        return null
    }

    override fun resetRotator(index: Int)= Unit

    override fun pollRadarCalibrationStatus(canIds: List<Byte>): Nothing? = null

    /**
     * Reports success without sending any command.
     */
    override fun startRadarCalibration(canIds: List<Byte>): Boolean = true

    override  fun pollGrassSensor(): TestModelDefinitions.GrassSensorInfo? {
        // dataRep.items must hold at least six entries. They are read in the order 2, 1, 0, 5, 4,
        // 3, so each group of three is reversed before it reaches update.
        return (mClient.command(Backend.GrassSensors(), 5) as? Backend.GrassSensors)?.let {
            TestModelDefinitions.GrassSensorInfo().apply {
                update(
                    it.dataRep.items[2].count_avgArg.toInt(), it.dataRep.items[1].count_avgArg.toInt(),
                    it.dataRep.items[0].count_avgArg.toInt(), it.dataRep.items[5].count_avgArg.toInt(),
                    it.dataRep.items[4].count_avgArg.toInt(), it.dataRep.items[3].count_avgArg.toInt()
                )
            }
        }
    }

    override fun resetTilt() {

        // The reply is cast and discarded.
        mClient.command(Backend.ResetTilt(), 5) as? Backend.ResetTilt

    }

    override fun pollAtomizer(
        left: Boolean,
        right: Boolean
    ): TestModelDefinitions.AtomizerTestData? = null

    /**
     * GregorianCalendar() uses the default time zone, so the robot receives local time. The year
     * is sent as an offset from 2000, and the month gets +1 because Calendar.MONTH counts from 0.
     * The reply is not checked.
     */
    override fun setCurrentDateTime() {
        val now = GregorianCalendar()
        (mClient.command(
            Backend.SetDatetime(
                now.get(Calendar.YEAR).minus(2000).toByte(),
                now.get(Calendar.MONTH).plus(1).toByte(),
                now.get(Calendar.DAY_OF_MONTH).toByte(),
                now.get(Calendar.HOUR_OF_DAY).toByte(),
                now.get(Calendar.MINUTE).toByte(),
                now.get(Calendar.SECOND).toByte()
            ), 5
        ) as? Backend.SetDatetime)
    }

    /**
     * Uses the same 0xFF success test as resetMap.
     */
    override fun resetToFactorySettings(): Boolean =
        (mClient.command(Backend.ResetSettings(), 5) as? Backend.ResetSettings)?.okRep == 0xFF.toByte()

    override fun pause() {
        mClient.command(Backend.Pause(), 5) as? Backend.Pause
    }

    /**
     * Both detect overloads are empty.
     */
    override suspend fun detect(client: Client) {}

    override fun detect() {}

    // ------------------------------------------------------------------
    //  Config
    // ------------------------------------------------------------------

    override fun readGrassSensorConfig(robotConfig: RobotConfig?) {
        // Writes into the caller's RobotConfig, not into the robotConfig property; with a null
        // argument or a failed reply nothing changes. It repeats the grass range query that
        // readRobotConfig makes when hasGrassSensors is true.
        robotConfig?.let { rc ->
            (mClient.command(Backend.GrassSensibilityRange(), 5) as? Backend.GrassSensibilityRange)
                ?.let { r ->
                    rc.grassSensorStep = r.stepRep.toInt()
                    rc.grassSensorMin = r.minRep.toInt()
                    rc.grassSensorMax = r.maxRep.toInt()
                }
        }
    }

    /**
     * Follows the same pattern for the work cycle limit, stored as given by minutesRep; a null
     * argument or a failed reply leaves cycleLimit as it was.
     */
    override fun readCycleLimits(robotConfig: RobotConfig?) {
        robotConfig?.let { rc ->
            (mClient.command(Backend.WorkCycleLimit(), 5) as? Backend.WorkCycleLimit)
                ?.let { r -> rc.cycleLimit = r.minutesRep.toInt() }
        }
    }
}
