/*
 * Turns a stored robot configuration into the report groups for a reduced-menu report. Each
 * builder method reads entries by key from the base class's config map, turns them into text
 * through base-class helpers such as enabledDisabled, configDateText and toHuman, and wraps the
 * rows in a ConfigGroup with an icon and a title resource. Bits in the "robot_config" entry decide
 * whether optional rows, and the whole machine group, are included. The schedule groups instead
 * read the menu property, which is derived once when the object is built. Sections this
 * configuration does not report return null.
 */
package it.valsavik.ambrogiolibrarytest.report.Converter.L60v2020

import android.content.res.Resources
import it.valsavik.ambrogiolibrary.database.model.Config_DAO
import it.valsavik.ambrogiolibrary.robots.programmers.config.codec.Report
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigDefs
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ReportDefs
import it.valsavik.ambrogiolibrary.robots.programmers.config.l60v2020.ReducedMenuModel
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.Config5
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.toReducedMenu
import it.valsavik.ambrogiolibrarytest.R
import java.text.DateFormat

class Report5  (
        recordId: String?,
        dateFormatter: DateFormat?,
        timeFormatter: DateFormat?,
        res: Resources?,
        programId: Byte,
        configdata: Config_DAO?
) : Report.ReducedMenuReport(recordId, dateFormatter, timeFormatter, res, programId, configdata) {

    /**
     * Built during construction, so config must already be a Config5; any other runtime type
     * throws ClassCastException here, before any getter runs. getScheduleL60 then reads menu
     * without further checks.
     */
    val menu: ReducedMenuModel = (config as Config5).toReducedMenu()

    private fun getHasBatteryInfo(): Boolean {
        // A missing "robot_config" entry gives false. An entry of some other item type makes the
        // as-cast throw. toInt keeps the low 32 bits, so bit 20 survives the conversion.
        val corigReg = config.config["robot_config"] as ConfigDefs.LongItem?
        return if (corigReg != null) {
            // bit 20 of robot_config flags battery info support
            val corig = (1 shl 20) and corigReg.value.toInt() != 0
            corig
        } else {
            false
        }
    }

    private fun getHasLockKeyboard(): Boolean {
        // The polarity is inverted compared with the other two flag readers: the result is true
        // when bit 0 is clear. A missing entry still yields false, not true.
        val corigReg = config.config["robot_config"] as ConfigDefs.LongItem?
        return if (corigReg != null) {
            // keyboard lock is available when bit 0 of robot_config is clear
            val corig = 1 and corigReg.value.toInt() == 0
            corig
        } else {
            false
        }
    }

    /**
     * Public, unlike the other two readers, and used by getSetupOptions to decide whether to add
     * the Amico row. Example: a value of 1024 yields true.
     */
    fun getHasAmico(): Boolean {
        val corigReg = config.config["robot_config"] as ConfigDefs.LongItem?
        return if (corigReg != null) {
            // bit 10 of robot_config flags the Amico option
            val corig = (1 shl 10) and corigReg.value.toInt() != 0
            corig
        } else {
            false
        }
    }

    override fun getSetupOptions(): ReportDefs.ConfigGroup {
        // Keys named "disable_*" go through enabledDisabled, while the "enable_blade_hirpm" key
        // goes through disabledEnabled. The helper chosen for each row follows the polarity of its
        // key name.
        val setup = mutableListOf<ReportDefs.ReportItem>(
            ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.blade_hirpm, disabledEnabled("enable_blade_hirpm"), R.drawable.transparent_placeholder),
            ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.emergency_stop , enabledDisabled("disable_stop"), R.drawable.transparent_placeholder),
            ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.safety_lift , enabledDisabled("disable_lift"), R.drawable.transparent_placeholder),
            ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.bump , enabledDisabled("disable_bump"), R.drawable.transparent_placeholder),
            ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.block , enabledDisabled("disable_block"), R.drawable.transparent_placeholder)
        )
        // When bit 10 is set, the Amico row is appended after the five fixed rows, so it is always
        // last.
        if(getHasAmico()) {
            setup += ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.amico, enabledDisabled("disable_amico"), R.drawable.transparent_placeholder)
        }
        return ReportDefs.ConfigGroup(R.drawable.settings, R.string.settings, setup)
    }

    override fun getSecurityOptions(): ReportDefs.ConfigGroup {
        val security = mutableListOf<ReportDefs.ReportItem>(
            ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.startup_password , disabledEnabled("ask_pin_at_startup"), R.drawable.transparent_placeholder)
        )
        // When getHasLockKeyboard is true, the lock-keyboard row is appended after the startup
        // password row. Otherwise the group holds that single row.
        if(getHasLockKeyboard()){
            security +=ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.lock_keyboard, disabledEnabled("lock_keyboard"), R.drawable.transparent_placeholder)
        }
        return ReportDefs.ConfigGroup(R.drawable.lock_outline, R.string.security, security)
    }

    override fun getPhoneOptions(): ReportDefs.ConfigGroup {
        // The safe calls plus elvis operators turn a missing IMEI or radius entry into an empty
        // string. The latitude and longitude fall back to 0 when the key is missing or its value
        // is not an Int, and convertCoord then runs on that 0.
        val phone = mutableListOf<ReportDefs.ReportItem>(
            ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.connect_date, configDateText("connect_date"), R.drawable.transparent_placeholder),
            ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.imei_address, config.getConfig()["connect_imei"]?.toHuman(null, 0) ?: "", R.drawable.transparent_placeholder),
            ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.geofence_latitude, convertCoord( config.getConfig()["geofence_latitude"]?.value as? Int ?: 0),  R.drawable.transparent_placeholder),
            ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.geofence_longitude, convertCoord(config.getConfig()["geofence_longitude"]?.value as? Int ?: 0),  R.drawable.transparent_placeholder),
            ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.geofence_radius, config.getConfig()["geofence_radius"]?.toHuman("%d m", 0) ?: "", R.drawable.transparent_placeholder) )
        return ReportDefs.ConfigGroup(R.drawable.phone, R.string.connect_settings, phone)
    }


    /**
     * No base station group is produced for this configuration.
     */
    override fun getBaseStationInfo():ReportDefs.ConfigGroup?{
        return null
    }

    override fun getMachineInfo():ReportDefs.ConfigGroup? {
        // The whole group depends on bit 20 of robot_config. Without that bit, the method returns
        // null rather than a group with no rows. A missing "average_discharge_curr" entry shows as
        // an empty string.
        if(getHasBatteryInfo()) {
            val machine = mutableListOf<ReportDefs.ReportItem>(
                    ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.battery_type, getBatteryType("battery_type"), R.drawable.transparent_placeholder),
                    ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.discharge_curr, config.getConfig()["average_discharge_curr"]?.toHuman("%d A", 0) ?: "", R.drawable.transparent_placeholder))
            return ReportDefs.ConfigGroup(R.drawable.ic_developer_board_black_24dp, R.string.machine_info, machine)
        }
        else
            return null
    }


    /**
     * Both minute counters pass the same 1440 to confiDurationText. The charge count goes through
     * configIntText with a null format argument.
     */
    override fun getWorkingStats(): ReportDefs.ConfigGroup {
        return ReportDefs.ConfigGroup(R.drawable.timelapse , R.string.working_stats, mutableListOf<ReportDefs.ReportItem>(
                ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.total_work_time, confiDurationText("stat_total_worked_minutes", 1440), R.drawable.transparent_placeholder),
                ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.first_charge, configDateText("stat_first_charge"),R.drawable.transparent_placeholder),
                ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.charge, configIntText("stat_charge_count", null), R.drawable.transparent_placeholder),
                ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.last_work_time, confiDurationText("stat_last_worked_minutes", 1440),R.drawable.transparent_placeholder))
        )
    }


    /**
     * Three dates, in a fixed order, all rendered through configDateText.
     */
    override fun getService(): ReportDefs.ConfigGroup {
        return ReportDefs.ConfigGroup(R.drawable.calendar_multiple_check, R.string.service_title, mutableListOf<ReportDefs.ReportItem>(
              ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.activation_date,configDateText("activation_date"), R.drawable.transparent_placeholder),
              ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.service_date, configDateText("service_date"), R.drawable.transparent_placeholder),
              ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.validation_date, configDateText("validation_date"), R.drawable.transparent_placeholder)
        ))
    }


    override fun getScheduleL60(): List<ReportDefs.ConfigGroup> {
        // The list always holds exactly three groups, in this order: defaults, function 1 and
        // function 2. They are built from menu rather than from the raw config map.
        val schedule = ArrayList<ReportDefs.ConfigGroup>()
        val func0 = ReportDefs.ConfigGroup(R.drawable.calendar_multiple_check, R.string.default_settings, mutableListOf<ReportDefs.ReportItem>(
               ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.ecomode, enabledDisabled(menu.ecomode), R.drawable.transparent_placeholder),
               ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.grass_sensibility, menu.grassSettings.value.toString(), R.drawable.transparent_placeholder)
        ))
        val func1 = ReportDefs.ConfigGroup(R.drawable.calendar_multiple_check, R.string.function_1, mutableListOf<ReportDefs.ReportItem>(
                ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.working_cycle, menu.f1.cycle.toString(), R.drawable.transparent_placeholder)
        ))
        val func2 = ReportDefs.ConfigGroup(R.drawable.calendar_multiple_check, R.string.function_2, mutableListOf<ReportDefs.ReportItem>(
                ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.working_cycle, menu.f2.cycle.toString(), R.drawable.transparent_placeholder)
        ))

        schedule.add(func0)
        schedule.add(func1)
        schedule.add(func2)

        return schedule
    }

    /**
     * This class supplies schedule data only through getScheduleL60, so this method returns null.
     */
    override fun getSchedule(): ReportDefs.ConfigGroup? {
        return null
    }


    /**
     * index is not read, so the result is null for every index.
     */
    override fun getProfile(index: Int):List<ReportDefs.ConfigGroup>?{

        return null
    }

    override fun getSecondaryArea(): ReportDefs.ConfigGroup? {

        return null
    }

    /**
     * Neither error group is reported for this configuration.
     */
    override fun getGenericErrors(): ReportDefs.ConfigGroup? {

        return null
    }

    override fun getMotorsError(): ReportDefs.ConfigGroup? {

        return null
    }


    /**
     * Autocheck, motor statistics, language and signal sections all return null below, so none of
     * them are produced for this configuration.
     */
    override fun getAutocheck(): List<ReportDefs.ConfigGroup>? {

        return null
    }

    override fun getMotorStats(): ReportDefs.ConfigGroup? {

        return null
    }


    override fun getLangOptions(): ReportDefs.ConfigGroup? {

        return null
    }

    override fun getSignalOptions(): ReportDefs.ConfigGroup? {

        return null
    }
}
