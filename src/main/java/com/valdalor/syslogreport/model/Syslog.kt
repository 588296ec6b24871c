/*
 * Defines the data model for a parsed system log, using the sealed class Syslog purely as a
 * namespace: none of the nested types extends it. The nested Syslog class is the root, holding a
 * list of Event records plus one aggregate Stats. Each Event may carry its own Stats and Measure
 * snapshots, motor details and nested subEvents, so events form a tree. Nearly every property is a
 * var with a default, so most types can be created empty and filled in field by field, and
 * data-class equality and hashing cover every constructor property, including the mutable lists.
 */
package com.valdalor.syslogreport.model

public sealed class Syslog {
    /**
     * battery_current is the one nullable reading here, so it stays null until assigned, while the
     * other fields read 0.
     */
    data class Measure(var battery: Int = 0,
                       var battery_current: Int? = null,
                       var max_left_motor_temperature: Int = 0,
                       var max_right_motor_temperature: Int = 0,
                       var max_blade_motor_temperature: Int = 0,
                       var max_left_driver_temperature: Int = 0,
                       var max_right_driver_temperature: Int = 0,
                       var max_blade_driver_temperature: Int = 0)

    data class MotorErrorsStats(var current_count: Int = 0,
                                var t_motor_count: Int = 0,
                                var t_driver_count: Int = 0,
                                var rpm_stop_count: Int = 0,
                                var watchdog_count: Int = 0,
                                var failure_count: Int = 0,
                                var bump_stop_count: Int = 0) {
        /**
         * Evaluates to true as soon as any one of the seven counters is non-zero, and to false
         * only when all of them are zero, so a new MotorErrorsStats() yields false.
         */
        val noStats: Boolean
            get() = current_count != 0
                    || t_motor_count != 0
                    || t_driver_count != 0
                    || rpm_stop_count != 0
                    || watchdog_count != 0
                    || failure_count != 0
                    || bump_stop_count != 0
    }

    data class CanErrors(var can0_count: Int = 0,
                         var can1_count: Int = 0)

    data class TempErrorsStats(var failed_charge_count: Int = 0,
                               var lift_count: Int = 0,
                               var tilt_count: Int = 0,
                               var battery_hot_count: Int = 0,
                               var battery_overvoltage_count: Int = 0,
                               var blocked_on_wire_count: Int = 0,
                               var high_grass_count: Int = 0,
                               var can_errors: CanErrors = CanErrors())

    data class BaseStats(var min: Int = 0,
                         var max: Int = 0,
                         var avg: Int = 0)

    data class GsmStats(var dbm: BaseStats = BaseStats(),
                        var connection: BaseStats = BaseStats())

    data class ReceiverStats(var min: Int = 0,
                             var max: Int = 0,
                             var max_avg: Int = 0)

    data class SignalStats(var left_coil: ReceiverStats = ReceiverStats(),
                           var right_coil: ReceiverStats = ReceiverStats())

    /**
     * The last five counters default to null rather than 0, which lets a consumer tell a counter
     * that was never assigned from one that is zero.
     */
    data class GenericErrorsStats(var total_error_count: Int = 0,
                                  var push_on_charge_count: Int = 0,
                                  var loop_count: Int = 0,
                                  var smart_arrow_count: Int = 0,
                                  var bump_count: Int = 0,
                                  var smart_bump_count: Int = 0,
                                  var wire_slip_count: Int = 0,
                                  var amico_device_count: Int = 0,
                                  var rtc_stopped_count: Int? = null,
                                  var rtc_restart_count: Int? = null,
                                  var no_grass_count: Int? = null,
                                  var chams_count: Int? = null,
                                  var no_signal_count: Int? = null)

    data class GenericMotorStats(var errors: MotorErrorsStats = MotorErrorsStats(),
                                 var currentAvg: Int = 0)

    /**
     * The seven motor slots and the signal, GSM and GPS blocks stay null unless assigned, while
     * generic_errors and temp_error always hold an instance that starts at all zeros.
     */
    data class Stats(var left_blade: GenericMotorStats? = null,
                     var right_blade: GenericMotorStats? = null,
                     var middle_blade: GenericMotorStats? = null,
                     var left_wheel: GenericMotorStats? = null,
                     var right_wheel: GenericMotorStats? = null,
                     var rear_left_wheel: GenericMotorStats? = null,
                     var read_right_wheel: GenericMotorStats? = null,
                     var generic_errors: GenericErrorsStats = GenericErrorsStats(),
                     var temp_error: TempErrorsStats = TempErrorsStats(),
                     var signal: SignalStats? = null,
                     var gsmStats: GsmStats? = null,
                     var gpsStats: BaseStats? = null)

    data class MotorsStopFlags(
        val leftWheel: Byte? = null,
        val rightWheel: Byte? = null,
        val rightBlade: Byte? = null,
        val middleBlade: Byte? = null,
        val leftBlade: Byte? = null
    )

    /**
     * subEvents is a MutableList inside a data class, so adding to it after the Event is stored in
     * a hash-based set or map changes its hashCode and can make the entry unfindable. A copy() of
     * the Event also shares the same list.
     */
    data class Event(var stats: Stats? = null,
                     var measure: Measure? = null,
                     val ntf_code: Int = 0,
                     val state: Int = 0,
                     var timestamp: Int = 0,
                     var error: Boolean = false,
                     var areaIndex: Int = 256,
                     val message: String? = null,
                     val motorsStopFlags: MotorsStopFlags? = null,
                     var motorsInfo: List<MotorInfo>? = null,
                     val subEvents: MutableList<Event> = mutableListOf())

    /**
     * index is a val that defaults to -1 when not passed in and is fixed once the object is
     * constructed, while motor_code and motor_serial can be reassigned later.
     */
    data class MotorInfo(
        val index: Int = -1,
        var motor_code: Int = 0,
        var motor_serial: Long = 0
    )

    data class RobotCfg (
        var configFlags: Int = 0,
        var sensorsMask: Int = 0,
        var areaDimension: Int = 0,
        var nAreas: Int = 0,
        var grassSensorMax: Int = 0,
        var grassSensorMin: Int = 0,
        var grassSensorStep: Int = 0,
        var cycleLimit: Int = 0,
        var desiredSpeedMin: Int = 0,
        var desiredSpeedMax: Int = 0
    )

    data class DeviceInfo (
        val canId: Int,
        val serial: String,
        val revision: Int,
        val hwRevision: Int = 0
    ) {
        // Replaces the generated data-class toString and leaves out hwRevision, so canId 3,
        // revision 2 and serial "A1" print as "Device 3 - 2 - A1". equals and hashCode still
        // compare hwRevision.
        override fun toString(): String {
            return "Device $canId - $revision - $serial"
        }
    }

    /**
     * events and stats are vals, so the list and the Stats object cannot be replaced, but the list
     * can grow and the Stats fields can be reassigned in place.
     */
    data class Syslog(val events: MutableList<Event> = mutableListOf(),
                      val stats: Stats = Stats())
}
