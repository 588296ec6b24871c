/*
 * Builds a report for one robot configuration by reading values from the inherited config map and
 * turning them into groups of labelled rows, each a SingleReportItem with a layout, a label,
 * display text and a placeholder icon. The robot_config bitmap decides which optional content
 * appears: one bit adds a setup row, another adds a security row, and a third decides whether the
 * machine info group is produced at all. Several section getters return null instead of a group.
 * Schedule rows come from a reduced menu built once at construction, so config must be a Config4
 * before any getter runs.
 */
package it.valsavik.ambrogiolibrarytest.report.Converter.L60v2020

import android.content.res.Resources
import it.valsavik.ambrogiolibrary.database.model.Config_DAO
import it.valsavik.ambrogiolibrary.robots.programmers.config.codec.Report
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigDefs
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ReportDefs.ConfigGroup
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ReportDefs.ReportItem
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ReportDefs.SingleReportItem
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.Config4
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.toReducedMenu
import it.valsavik.ambrogiolibrarytest.R
import java.text.DateFormat

class Report4(recordId: String?, dateFormatter: DateFormat?, timeFormatter: DateFormat?, res: Resources?, programId: Byte, configdata: Config_DAO) :
    Report.ReducedMenuReport(recordId, dateFormatter, timeFormatter, res, programId, configdata) {
    /**
     * Built eagerly when the object is constructed, so a config that is not a Config4 fails here
     * with a ClassCastException rather than later. getScheduleL60 reads ecomode, grassSettings and
     * the f1 and f2 cycles from this snapshot.
     */
    val menu = (config as Config4).toReducedMenu()

    // bit 20 of robot_config: battery info available
    private val hasBatteryInfo: Boolean
        get() {
            // A missing robot_config key gives null, and the getter returns false. A present key
            // that is not a LongItem throws on the cast. For example, a bitmap of 1048576 has bit
            // 20 set, so the and with 1 shl 20 is nonzero and the result is true.
            val bitmap =
                config.config["robot_config"]?.let { it as ConfigDefs.LongItem }?.value?.toInt()
            return bitmap != null && bitmap.and(1 shl 20) != 0
        }

    // bit 0 of robot_config cleared: keyboard lock supported
    private val hasLockKeyboard: Boolean
        get() {
            val bitmap =
                config.config["robot_config"]?.let { it as ConfigDefs.LongItem }?.value?.toInt()
            // The null-safe comparison gives null == 0 when robot_config is missing, which is
            // false, so the keyboard-lock row is hidden in that case. When the key is present, any
            // value with bit 0 clear returns true. For example, 4 gives true and 5 gives false.
            return bitmap?.and(1 shl 0) == 0
        }

    // bit 10 of robot_config: Amico option available
    val hasAmico: Boolean
        get() {
            // Same lookup as the other bitmap getters. Unlike them, this property is public, so
            // code outside the class can also test for this option. 1 shl 10 is 1024, so a bitmap
            // of 1024 or 1536 returns true and 512 returns false.
            val bitmap =
                config.config["robot_config"]?.let { it as ConfigDefs.LongItem }?.value?.toInt()
            return bitmap != null && bitmap.and(1 shl 10) != 0
        }

    override fun getSetupOptions(): ConfigGroup {
        // The list is mutable so that an optional row can be appended after the five fixed rows,
        // which always keep this order.
        val settings = mutableListOf<ReportItem>(
            SingleReportItem(
                R.layout.one_report_item,
                R.string.blade_hirpm,
                disabledEnabled("enable_blade_hirpm"),
                R.drawable.transparent_placeholder
            ),
            SingleReportItem(
                R.layout.one_report_item,
                R.string.emergency_stop,
                enabledDisabled("disable_stop"),
                R.drawable.transparent_placeholder
            ),
            SingleReportItem(
                R.layout.one_report_item,
                R.string.safety_lift,
                enabledDisabled("disable_lift"),
                R.drawable.transparent_placeholder
            ),
            SingleReportItem(
                R.layout.one_report_item,
                R.string.bump,
                enabledDisabled("disable_bump"),
                R.drawable.transparent_placeholder
            ),
            SingleReportItem(
                R.layout.one_report_item,
                R.string.block,
                enabledDisabled("disable_block"),
                R.drawable.transparent_placeholder
            )
        )
        // Appended only when bit 10 of robot_config is set. Because it is added after the list is
        // built, the amico row is always the last setup row.
        if (hasAmico)
            settings.add(
                SingleReportItem(
                    R.layout.one_report_item,
                    R.string.amico,
                    enabledDisabled("disable_amico"),
                    R.drawable.transparent_placeholder
                )
            )

        return ConfigGroup(R.drawable.settings, R.string.settings, settings)
    }

    /**
     * This report defines no language group.
     */
    override fun getLangOptions(): ConfigGroup? {
        return null
    }

    override fun getSecurityOptions(): ConfigGroup {
        // The startup PIN row is always the first security row. The keyboard-lock row can only
        // follow it.
        val security = mutableListOf<ReportItem>(
            SingleReportItem(
                R.layout.one_report_item,
                R.string.startup_password,
                disabledEnabled("ask_pin_at_startup"),
                R.drawable.transparent_placeholder
            )
        )
        // Depends on bit 0 of robot_config being clear and on that key being present. Otherwise
        // the group holds just the PIN row.
        if (hasLockKeyboard)
            security.add(
                SingleReportItem(
                    R.layout.one_report_item,
                    R.string.lock_keyboard,
                    disabledEnabled("lock_keyboard"),
                    R.drawable.transparent_placeholder
                )
            )
        return ConfigGroup(R.drawable.lock_outline, R.string.security, security)
    }

    override fun getSignalOptions(): ConfigGroup? {
        return null
    }

    /**
     * Every row is always present, even when its key is missing. Missing IMEI and radius entries
     * show an empty string.
     */
    override fun getPhoneOptions(): ConfigGroup {
        return ConfigGroup(
            R.drawable.phone, R.string.connect_settings, arrayListOf<ReportItem>(
                SingleReportItem(
                    R.layout.one_report_item,
                    R.string.connect_date,
                    configDateText("connect_date"),
                    R.drawable.transparent_placeholder
                ),
                SingleReportItem(
                    R.layout.one_report_item,
                    R.string.imei_address,
                    (config.config["connect_imei"] as ConfigDefs.ConfigItem?)?.toHuman(null, 0) ?: "",
                    R.drawable.transparent_placeholder
                ),
                SingleReportItem(
                    R.layout.one_report_item,
                    R.string.geofence_latitude,
                    convertCoord((config.config["geofence_latitude"] as ConfigDefs.ConfigItem?)?.value as? Int ?: 0),
                    R.drawable.transparent_placeholder
                ),
                SingleReportItem(
                    R.layout.one_report_item,
                    R.string.geofence_longitude,
                    convertCoord((config.config["geofence_longitude"] as ConfigDefs.ConfigItem?)?.value as? Int ?: 0),
                    R.drawable.transparent_placeholder
                ),
                SingleReportItem(
                    R.layout.one_report_item,
                    R.string.geofence_radius,
                    (config.config["geofence_radius"] as ConfigDefs.ConfigItem?)?.toHuman("%d m", 0) ?: "",
                    R.drawable.transparent_placeholder
                )
            )
        )
    }

    /**
     * The whole group is dropped, not just emptied, when bit 20 of robot_config is clear or the
     * key is missing. Callers therefore receive null rather than a group with blank rows.
     */
    override fun getMachineInfo(): ConfigGroup? {
        if (!hasBatteryInfo)
            return null

        return ConfigGroup(
            R.drawable.ic_developer_board_black_24dp, R.string.machine_info, arrayListOf<ReportItem>(
                SingleReportItem(
                    R.layout.one_report_item,
                    R.string.battery_type,
                    getBatteryType("battery_type"),
                    R.drawable.transparent_placeholder
                ),
                SingleReportItem(
                    R.layout.one_report_item,
                    R.string.discharge_curr,
                    (config.config["average_discharge_curr"] as ConfigDefs.ConfigItem?)?.toHuman(
                        "%d A", 0
                    ) ?: "",
                    R.drawable.transparent_placeholder
                ),
            )
        )
    }

    /**
     * These sections have no content in this report and return null.
     */
    override fun getMotorStats(): ConfigGroup? {
        return null
    }

    override fun getAutocheck(): List<ConfigGroup>? {
        return null
    }

    override fun getBaseStationInfo(): ConfigGroup? {
        return null
    }

    override fun getProfile(index: Int): List<ConfigGroup>? {
        return null
    }

    /**
     * All three rows are dates formatted by configDateText from their own keys. The rows appear in
     * a fixed order: activation, service, validation.
     */
    override fun getService(): ConfigGroup {
        return ConfigGroup(
            R.drawable.calendar_multiple_check,
            R.string.service_title,
            arrayListOf<ReportItem>(
                SingleReportItem(
                    R.layout.one_report_item,
                    R.string.activation_date,
                    configDateText("activation_date"),
                    R.drawable.transparent_placeholder
                ),
                SingleReportItem(
                    R.layout.one_report_item,
                    R.string.service_date,
                    configDateText("service_date"),
                    R.drawable.transparent_placeholder
                ),
                SingleReportItem(
                    R.layout.one_report_item,
                    R.string.validation_date,
                    configDateText("validation_date"),
                    R.drawable.transparent_placeholder
                )
            )
        )
    }

    /**
     * The generic schedule is not provided. Schedule data for this report comes from
     * getScheduleL60 instead.
     */
    override fun getSchedule(): ConfigGroup? {
        return null
    }

    /**
     * Always returns exactly three groups, in a fixed order: default settings, function 1 and
     * function 2. None of them depend on the robot_config bits. Every value shown is taken from
     * the menu snapshot made at construction.
     */
    override fun getScheduleL60(): List<ConfigGroup>? {
        val f = mutableListOf<ConfigGroup>()
        f.add(
            ConfigGroup(
                R.drawable.calendar_multiple_check, R.string.default_settings, arrayListOf<ReportItem>(
                    SingleReportItem(
                        R.layout.one_report_item,
                        R.string.ecomode,
                        enabledDisabled(menu.ecomode),
                        R.drawable.transparent_placeholder
                    ),
                    SingleReportItem(
                        R.layout.one_report_item,
                        R.string.grass_sensibility,
                        menu.grassSettings.value.toString(),
                        R.drawable.transparent_placeholder
                    ),
                )
            )
        )
        // The function 1 and function 2 groups share the working_cycle label. They are told apart
        // only by their group titles.
        f.add(
            ConfigGroup(
                R.drawable.calendar_multiple_check, R.string.function_1, arrayListOf<ReportItem>(
                    SingleReportItem(
                        R.layout.one_report_item,
                        R.string.working_cycle,
                        menu.f1.cycle.toString(),
                        R.drawable.transparent_placeholder
                    )
                )
            )
        )
        f.add(
            ConfigGroup(
                R.drawable.calendar_multiple_check, R.string.function_2, arrayListOf<ReportItem>(
                    SingleReportItem(
                        R.layout.one_report_item,
                        R.string.working_cycle,
                        menu.f2.cycle.toString(),
                        R.drawable.transparent_placeholder
                    )
                )
            )
        )
        return f
    }

    /**
     * Both duration rows pass 24 * 60, which is 1440, the number of minutes in a day, to
     * confiDurationText along with the minute counters. The charge count passes a null format to
     * configIntText.
     */
    override fun getWorkingStats(): ConfigGroup {
        return ConfigGroup(
            R.drawable.timelapse, R.string.working_stats, arrayListOf<ReportItem>(
                SingleReportItem(
                    R.layout.one_report_item,
                    R.string.total_work_time,
                    confiDurationText("stat_total_worked_minutes", 24 * 60),
                    R.drawable.transparent_placeholder
                ),
                SingleReportItem(
                    R.layout.one_report_item,
                    R.string.first_charge,
                    configDateText("stat_first_charge"),
                    R.drawable.transparent_placeholder
                ),
                SingleReportItem(
                    R.layout.one_report_item,
                    R.string.charge,
                    configIntText("stat_charge_count", null),
                    R.drawable.transparent_placeholder
                ),
                SingleReportItem(
                    R.layout.one_report_item,
                    R.string.last_work_time,
                    confiDurationText("stat_last_worked_minutes", 24 * 60),
                    R.drawable.transparent_placeholder
                )
            )
        )
    }

    /**
     * Error sections and the secondary area have no content in this report and return null.
     */
    override fun getMotorsError(): ConfigGroup? {
        return null
    }

    override fun getGenericErrors(): ConfigGroup? {
        return null
    }

    override fun getSecondaryArea(): ConfigGroup? {
        return null
    }
}
