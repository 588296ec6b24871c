/*
 * Holds immutable data classes describing a device's factory record, machine calibration, settings
 * and statistics as a tree of nested values. Settings is the root for configuration: it groups
 * areas, misc options and profiles, and each Profile holds a name, robot options and a list of
 * weekday schedules built from cycles. Every property has a default, so each class can be built
 * with no arguments, and absent values stay at zero, an empty string, an empty list or a default
 * nested object.
 */
package com.valdalor.syslogreport.model

/**
 * None of the nested classes extend JSonPdb, so the sealed class only groups them under one name
 * and has no subtypes to match on.
 */
sealed class JSonPdb{
    data class Factory(

        val activation_date: Int = 0,
        val connect_date: Int = 0,
        val connect_imei: String = "",
        val robot_serial: String = "",
        val service_date: Int = 0,
        val validation_date: Int = 0
    )

    /**
     * tilt_zero holds AxisInfo entries that each wrap their own xyz list; neither this class nor
     * AxisInfo fixes how long any of these lists are.
     */
    data class Machine(
        val average_discharge_curr: Int = 0,
        val battery_btaddr: List<Int> = listOf(),
        val battery_type: Int = 0,
        val bldh_zero: List<Int> = listOf(),
        val motor_type: List<Int> = listOf(),
        val tilt_zero: List<AxisInfo> = listOf()
    )

    data class AxisInfo(
        val xyz: List<Int> = listOf()
    )

    data class Area(
        val dimension: Int = 0,
        val distance: Int = 0,
        val flags: Int = 0,
        val onwire: Int = 0,
    )

    data class AreaInfo(
        val area: Area = Area(),
        val index: Int = 0,
    )

    data class Misc(
        val active_profile: Int = 0,

        val ble_backward_adjust: Int = 0,

        val ble_marker_adjust: Int = 0,

        val channel: Int = 0,

        val desired_speed: Int = 0,

        val flags: Int = 0,

        val flags_1: Int = 0,

        val geofence_latitude: Int = 0,

        val geofence_longitude: Int = 0,

        val geofence_radius: Int = 0,

        val language: Int = 0,

        val meters_after_marker: Int = 0,

        val pin: Int = 0,

        val spiral_threshold: Int = 0,

        val team_imei: String = "",

        val wire_shift: Int = 0,
    )

    data class ProfileName(
        val str: String = "",
    )

    data class ProfileInfo(
        val profile: Int = 0,
        val profile_name: ProfileName = ProfileName()
    )


    data class ProfileRobotInfo(
        val blade_height: Int = 0,
        val onwire: Int = 0,

        val rain_sensor: Int = 0,
    )

    data class ProfileRobotDetail(
        val profile: Int = 0,
        val robot: ProfileRobotInfo = ProfileRobotInfo()
    )

    /**
     * Start and stop times are split into separate hour and minute integers; this class does not
     * check their ranges or their order.
     */
    data class ScheduleCycle(
        val areas: Int = 0,
        val flags: Int = 0,
        val starth: Int = 0,
        val startm: Int = 0,
        val stoph: Int = 0,
        val stopm: Int = 0,
    )

    data class ProfileSchedule(
        val cycles: List<ScheduleCycle> = listOf()
    )

    /**
     * profile and weekday are plain integers that this class does not limit, and Profile.week can
     * hold any number of these entries, including several for one weekday.
     */
    data class ProfileWeekInfo(
        val profile: Int = 0,
        val weekday: Int = 0,
        val schedule: ProfileSchedule = ProfileSchedule()
    )

    data class Profile(
        val name: ProfileInfo = ProfileInfo(),
        val robot: ProfileRobotDetail = ProfileRobotDetail(),
        val week: List<ProfileWeekInfo> = listOf()
    )

    data class Settings(
        val areas: List<AreaInfo> = listOf(),
        val misc: Misc = Misc(),
        val profiles: List<Profile> = listOf()
    )

    data class MiscStats(
        val charge_count: Int = 0,
        val first_charge_date: Int = 0,
        val last_worked_minutes: Int = 0,
        val total_worked_minutes: Int = 0
    )

    data class Stats(
        val misc: MiscStats = MiscStats()
    )
}
