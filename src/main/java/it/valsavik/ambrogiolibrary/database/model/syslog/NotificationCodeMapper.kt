/*
 * Maps a robot syslog notification to the numeric state stored on report sub events. Each listed
 * notification type has a fixed code, a Failure yields its own error code, and any other type
 * yields 0.
 */
package it.valsavik.ambrogiolibrary.database.model.syslog

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols.Syslog as ZcsSyslog

internal object NotificationCodeMapper : (ProtocolObj.ProtocolNotification) -> Int {
    override fun invoke(ntf: ProtocolObj.ProtocolNotification): Int {
        // Each branch names a distinct class, so the order of the checks matters only if one class
        // extends another. The Failure code passes through Short, so a value whose low 16 bits
        // exceed 32767, such as 0xFFFF, comes out negative (-1).
        return when (ntf) {
            is ZcsSyslog.Halt -> 0x2703
            is ZcsSyslog.FailedCharge -> 0x2708
            is ZcsSyslog.WheelError -> 0x2709
            is ZcsSyslog.PositionError -> 0x270D
            is ZcsSyslog.CompassError -> 0x270C
            is ZcsSyslog.Lift -> 0x270B
            is ZcsSyslog.BladeError -> 0x270A
            is ZcsSyslog.HighGrassError -> 0x2701
            is ZcsSyslog.Tilt -> 0x2707
            is ZcsSyslog.RotationSlip -> 0x2705
            is ZcsSyslog.BlockedOnWire -> 0x2702
            is ZcsSyslog.PushOnCharge -> 0x26FF
            is ZcsSyslog.Loop -> 0x26FE
            is ZcsSyslog.RapidReturn -> 0x26FC
            is ZcsSyslog.Bump -> 0x26FB
            is ZcsSyslog.CurrentBump -> 0x26FA
            is ZcsSyslog.Signal -> 0x26F8
            is ZcsSyslog.WireMarker -> 0x26F7
            is ZcsSyslog.BleTag -> 0x26F6
            is ZcsSyslog.UnBlock -> 0x26F5
            is ZcsSyslog.StopPressed -> 0x26F4
            is ZcsSyslog.Path -> 0x26F3
            is ZcsSyslog.PathAbort -> 0x26F2
            is ZcsSyslog.Failure -> ntf.error_codeArg.toShort().toInt()
            else -> 0
        }
    }
}
