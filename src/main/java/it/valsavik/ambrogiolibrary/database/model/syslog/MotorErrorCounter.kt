package it.valsavik.ambrogiolibrary.database.model.syslog

import com.valdalor.syslogreport.model.Syslog

/**
 * Adds one to the counter of every set bit, so flags 0x05 count both t_motor_count and
 * current_count and zero flags count nothing.
 */
internal object MotorErrorCounter: (Byte, Syslog.GenericMotorStats) -> Unit {
    override fun invoke(flags: Byte, motorError: Syslog.GenericMotorStats) {
        if (isFired(1, flags)) motorError.errors.t_motor_count += 1
        if (isFired(2, flags)) motorError.errors.t_driver_count += 1
        if (isFired(4, flags)) motorError.errors.current_count += 1
        if (isFired(8, flags)) motorError.errors.rpm_stop_count += 1
        if (isFired(16, flags)) motorError.errors.watchdog_count += 1
        if (isFired(32, flags)) motorError.errors.failure_count += 1
        if (isFired(64, flags)) motorError.errors.bump_stop_count += 1
    }
}
