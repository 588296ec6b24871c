/*
 * Decodes notifications for service 112. Each notification code, together with its payload,
 * becomes a Syslog or SyslogServer notification object. lookForNotification switches on the code
 * byte and passes the whole payload to the matching class's constructor, which does the parsing.
 * Any code not listed returns null, so the caller can tell that the notification is unknown.
 */
package it.valsavik.ambrogiolibrary

import com.zaldetec.valdalor.commons.definitions.protocols.NotificationRepository
import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols.Syslog
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols.SyslogServer

class SyslogNtfTable : NotificationRepository.NotificationTable {
    /**
     * Tells the notification repository which service this table decodes. The value 112 fits in a
     * signed byte, so toByte() keeps it unchanged.
     */
    override fun service(): Byte {
        return 112.toByte()
    }

    /**
     * Declares these two exceptions for Java callers, although the body only makes plain
     * constructor calls.
     */
    @Throws(IllegalAccessException::class, InstantiationException::class)
    override fun lookForNotification(notificationCode: Byte, payload: ByteArray): ProtocolObj.ProtocolNotification? {
        // notificationCode is a signed byte, so toInt() gives a value from -128 to 127. Wire
        // values of 128 and above arrive as negatives: 0x81 becomes -127 and selects Bump, and
        // 0xD7 becomes -41 and selects NoGrass.
        return when (notificationCode.toInt()) {
            // Each code appears only once in this when, so the order of the branches never changes
            // which class is built. Codes 32 through 81 form one unbroken run.
            32 -> Syslog.Version(payload)
            33 -> Syslog.Halt(payload)
            34 -> Syslog.Datetime(payload)
            35 -> Syslog.Measures(payload)
            36 -> Syslog.Shutdown(payload)
            37 -> Syslog.Failure(payload)
            38 -> Syslog.State(payload)
            39 -> Syslog.Start(payload)
            40 -> Syslog.FailedCharge(payload)
            41 -> Syslog.Rain(payload)
            42 -> Syslog.Schedule(payload)
            43 -> Syslog.AreaWorked(payload)
            44 -> Syslog.AreaCompleted(payload)
            45 -> Syslog.UnBlock(payload)
            46 -> Syslog.Errors(payload)
            47 -> Syslog.GsmInfo(payload)
            48 -> Syslog.SimInfo(payload)
            49 -> Syslog.Connected(payload)
            50 -> Syslog.WheelError(payload)
            51 -> Syslog.Currents(payload)
            52 -> Syslog.BladeState(payload)
            53 -> Syslog.BladeRpm(payload)
            54 -> Syslog.Tracefile(payload)
            55 -> Syslog.NextStart(payload)
            56 -> Syslog.IoStats(payload)
            57 -> Syslog.Lift(payload)
            58 -> Syslog.Tilt(payload)
            59 -> Syslog.BumpOnStation(payload)
            60 -> Syslog.Sensors(payload)
            61 -> Syslog.MapFileCreated(payload)
            62 -> Syslog.BusStats(payload)
            63 -> Syslog.MapFileOpened(payload)
            64 -> Syslog.MapFileError(payload)
            65 -> Syslog.Signal(payload)
            66 -> Syslog.PartitionWork(payload)
            67 -> Syslog.StartPartition(payload)
            68 -> Syslog.StopPartition(payload)
            69 -> Syslog.SignalWatchdog(payload)
            70 -> Syslog.KeepOut(payload)
            71 -> Syslog.PositionError(payload)
            72 -> Syslog.RepeatedFailure(payload)
            73 -> Syslog.MotorSerial(payload)
            74 -> Syslog.MotorCode(payload)
            75 -> Syslog.CompassError(payload)
            76 -> Syslog.RapidReturn(payload)
            77 -> Syslog.BladeError(payload)
            78 -> Syslog.Stop(payload)
            79 -> Syslog.SmartRecharge(payload)
            80 -> Syslog.HighGrassError(payload)
            81 -> Syslog.Loop(payload)
            // From here on the codes are not in numeric order, and 119 comes after 126, so look
            // for a code by its value rather than by its position.
            116 -> Syslog.GpsFix(payload)
            120 -> Syslog.PathAbort(payload)
            121 -> Syslog.CurrentBump(payload)
            122 -> Syslog.WorkUntil(payload)
            123 -> Syslog.ChargeUntil(payload)
            124 -> Syslog.GsmCarrier(payload)
            125 -> Syslog.WireMarker(payload)
            126 -> Syslog.Navigator(payload)
            119 -> Syslog.Path(payload)
            -41 -> Syslog.NoGrass(payload)
            // Codes 6, 7 and 8 build SyslogServer classes instead of Syslog ones, even though they
            // belong to the same service byte.
            6 -> SyslogServer.StartOfFile(payload)
            7 -> SyslogServer.EndOfStream(payload)
            -39 -> Syslog.BatteryRechargeReport(payload)
            -21 -> Syslog.BatteryCurrent(payload)
            89 -> Syslog.RotationSlip(payload)
            105 -> Syslog.BlockedOnWire(payload)
            -127 -> Syslog.Bump(payload)
            -126 -> Syslog.StopPressed(payload)
            -20 -> Syslog.Chasm(payload)
            -19 -> Syslog.WorkFinished(payload)
            -4 -> Syslog.RtcStopped(payload)
            -3 -> Syslog.RtcRestarted(payload)
            -2 -> Syslog.PowerOn(payload)
            108 -> Syslog.BatteryHot(payload)
            // This is the third SyslogServer code, separated from 6 and 7 above.
            8 -> SyslogServer.FilesystemError(payload)
            111 -> Syslog.BleTag(payload)
            115 -> Syslog.PushOnCharge(payload)
            -122 -> Syslog.ManualMode(payload)
            -121 -> Syslog.Keyboard(payload)
            -120 -> Syslog.BackendCommand(payload)

            else -> null
        }
    }
}
