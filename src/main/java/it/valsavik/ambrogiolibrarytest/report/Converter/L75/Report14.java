/*
 * Turns one robot configuration into report groups for display. Each override of Report reads
 * named entries from config.getConfig() and formats them with helpers inherited from Report and
 * with Android string resources. Each override then wraps the resulting items in a
 * ReportDefs.ConfigGroup that carries an icon and a title resource. Every list is an anonymous
 * ArrayList subclass whose instance initializer calls add in source order, so the order of the add
 * calls is the order of the items in the group. The setup group picks its battery entry by config
 * version, and the service and autocheck hooks return null.
 */
package it.valsavik.ambrogiolibrarytest.report.Converter.L75;

import android.content.res.Resources;

import it.valsavik.ambrogiolibrary.database.model.Config_DAO;
import it.valsavik.ambrogiolibrary.robots.programmers.config.codec.Report;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigDefs;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigsAreaDefs;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ReportDefs;
import it.valsavik.ambrogiolibrarytest.R;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Declares no fields of its own. config, mTimeFormatter, getString and the text helpers used below
 * all come from Report, and the anonymous lists reach them through the enclosing Report14
 * instance.
 */
public class Report14 extends Report {

    /**
     * Forwards all six arguments to Report unchanged and adds no work of its own.
     */
    public Report14(String report,
                    DateFormat timeFormatter,
                    DateFormat dateFormatter,
                    Resources res,
                    byte languageCode,
                    Config_DAO config) {
        super(report, timeFormatter, dateFormatter, res, languageCode, config);
    }

    @Override
    protected ReportDefs.ConfigGroup getSchedule() {
        // The cast assumes the "schedule" entry is a ConfigDefs.Schedule; any other type throws
        // ClassCastException before the group is built.
        final ConfigDefs.Schedule schedule = (ConfigDefs.Schedule) config.getConfig().get("schedule");
        final ConfigDefs.ScheduleItem scheduleItem = schedule.getValue();
        // Builds a group with exactly one item, a ScheduleReportItem that combines two formatted
        // strings with two raw bytes.
        return new ReportDefs.ConfigGroup(R.drawable.clock, R.string.schedule, new ArrayList<ReportDefs.ReportItem>() {{
            // Indexes 0 and 1 of toHuman, both using the time formatter, supply the strings passed
            // to the item as first and last.
            String first = schedule.toHuman(mTimeFormatter, 0);
            String last = schedule.toHuman(mTimeFormatter, 1);
            // The week and clean-mask bytes are passed to the item as they are, without being
            // decoded here.
            byte days = scheduleItem.getWeek();
            byte mask = scheduleItem.getCleanMask();
            add(new ReportDefs.ScheduleReportItem(R.layout.schedule_report_layout, R.string.cycles, first, last, days, mask));
        }});
    }

    @Override
    protected ReportDefs.ConfigGroup getSecondaryArea() {
        return new ReportDefs.ConfigGroup(R.drawable.border_all, R.string.secondary_areas, new ArrayList<ReportDefs.ReportItem>() {{
            String areaName;
            ConfigsAreaDefs.SecondaryAreaItemInterface currentArea;

            // Adds one item per area reported by config.getAreaCount(); with a count of zero the
            // group is still returned, but its list is empty.
            for (int i = 0;
                 i < config.getAreaCount();
                 i++) {
                areaName = String.format("Secondary Area %d", i);
                currentArea = (ConfigsAreaDefs.SecondaryAreaItemInterface) config.getConfig().get(areaName).getValue();
                // The label-id array, the value array and the icon array are parallel and each has
                // three entries, so position 0 is distance, 1 is direction and 2 is mode; changing
                // one array means changing the other two to match. This overload of twoChoiceText
                // takes a boolean, not a config key.
                add(new ReportDefs.ConfigAreaReportItem(R.layout.secondaryarea_report_item, String.format(getString(R.string.secondary_area), i + 1),
                        currentArea.getPercentage(), new int[]{R.string.distance_format, R.string.direction, R.string.mode}, new String[]{
                        getDistance(currentArea.getMeters(), 0), twoChoiceText(currentArea.isAnticlockwise(), R.string.clockwise, R.string.anticlockwise),
                        twoChoiceText(currentArea.isFollow_wire_to_area(), R.string.vmeter, R.string.on_wire)
                },
                        new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
            }
        }});
    }

    @Override
    protected ReportDefs.ConfigGroup getPhoneOptions() {
        return new ReportDefs.ConfigGroup(R.drawable.phone, R.string.phone_settings, new ArrayList<ReportDefs.ReportItem>() {{
            // The daily-report entry is always first, followed by one entry per phone key.
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.daily_report, disabledEnabled("daily_report"), R.drawable.transparent_placeholder));
            String config_item;
            // Both phone numbers share the customer_phone label, so the two entries differ only in
            // their value; each value is cast straight to String.
            for (String phone : new String[]{"Phone number 1", "Phone number 2"}) {
                config_item = (String) config.getConfig().get(phone).getValue();
                add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.customer_phone, config_item, R.drawable.transparent_placeholder));
            }
        }});
    }


    @Override
    protected ReportDefs.ConfigGroup getLangOptions() {
        return new ReportDefs.ConfigGroup(R.drawable.earth, R.string.language_options, new ArrayList<ReportDefs.ReportItem>() {{
            // The language entry is stored as a byte and is turned into text by getLanguage.
            String text = getLanguage((byte) config.getConfig().get("language").getValue());
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.language, text, R.drawable.transparent_placeholder));
            // From here on, twoChoiceText is called with a config key name instead of a boolean,
            // each time with two string resources to choose between.
            text = twoChoiceText("date_format", R.string.ddmmyy, R.string.mmddyy);
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.date_format, text, R.drawable.transparent_placeholder));
            text = twoChoiceText("time_format", R.string.h24, R.string.h12);
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.time_format, text, R.drawable.transparent_placeholder));
            text = twoChoiceText("distance_format", R.string.meters, R.string.feets);
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.distance_format, text, R.drawable.transparent_placeholder));

        }});
    }


    @Override
    protected ReportDefs.ConfigGroup getSetupOptions() {
        return new ReportDefs.ConfigGroup(R.drawable.settings, R.string.settings, new ArrayList<ReportDefs.ReportItem>() {{
            // The rain-sensor entry is cast to ConfigDefs.ByteItem and its value goes through
            // rainMode; a different item type throws ClassCastException.
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.rain_sensor, rainMode(((ConfigDefs.ByteItem) config.getConfig().get("rain_sensor_mode")).getValue()), R.drawable.transparent_placeholder));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.back_to_recharge, twoChoiceText("vmeter_to_recharge", R.string.followire, R.string.vmeter), R.drawable.transparent_placeholder));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.rapid_return, enabledDisabled("disable_rapid_return"), R.drawable.transparent_placeholder));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.spiral, enabledDisabled("disable_spiral"), R.drawable.transparent_placeholder));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.gyro, enabledDisabled("disable_gyro"), R.drawable.transparent_placeholder));
            // The speed, border-length and distance entries each have their own formatting helper
            // rather than a two-choice text.
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.desired_speed, getSpeed("desired_speed"), R.drawable.transparent_placeholder));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.blade_hirpm, disabledEnabled("enable_blade_hirpm"), R.drawable.transparent_placeholder));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.force_charge, disabledEnabled("start_blade_to_force_charging"), R.drawable.transparent_placeholder));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.safety_lift, onOff("enable_safety_lift"), R.drawable.transparent_placeholder));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.emergency_stop, enabledDisabled("disable_emergency"), R.drawable.transparent_placeholder));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.border_lenght, borderLenType("border_long"), R.drawable.transparent_placeholder));
            // the stored meters byte is unsigned
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.max_followire, getDistance(Integer.valueOf((byte) config.getConfig().get("followwire_meters").getValue()).intValue() & 0xFF, 0), R.drawable.transparent_placeholder));
            // Configs older than version 14 show "battery_type" via getRawBatteryType; version 14
            // and newer read "vtc5_cell" via getVt5BatteryType instead. Exactly one battery item
            // is added in either case.
            if (config.getVersion() < 14) {
                add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.battery_type, getRawBatteryType("battery_type"), R.drawable.transparent_placeholder));
            } else {
                add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.battery_type, getVt5BatteryType("vtc5_cell"), R.drawable.transparent_placeholder));
            }
        }});
    }

    @Override
    protected ReportDefs.ConfigGroup getSecurityOptions() {
        return new ReportDefs.ConfigGroup(R.drawable.lock_outline, R.string.security, new ArrayList<ReportDefs.ReportItem>() {{
            // Both security flags use the positive-name pairing with disabledEnabled.
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.startup_password, disabledEnabled("ask_password_at_startup"), R.drawable.transparent_placeholder));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.lock_keyboard, disabledEnabled("lock_keyboard"), R.drawable.transparent_placeholder));
        }});
    }

    @Override
    protected ReportDefs.ConfigGroup getSignalOptions() {
        return new ReportDefs.ConfigGroup(R.drawable.ic_graphic_eq_black_24dp, R.string.signal, new ArrayList<ReportDefs.ReportItem>() {{
            // The channel byte is shifted by 65 and printed with %c, so 0 becomes 'A' and 2
            // becomes 'C'. toUpperCase then applies to the whole formatted string, giving "CHANNEL
            // C".
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.receiver_channel, String.format("Channel %c", (byte) config.getConfig().get("channel").getValue() + 65).toUpperCase(), R.drawable.transparent_placeholder));
            // The signal type chooses between the khz7 and khz8 strings by the "signal_type" key.
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.signal_type, twoChoiceText("signal_type", R.string.khz7, R.string.khz8), R.drawable.transparent_placeholder));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.air_marker, enabledDisabled("disable_air_marker"), R.drawable.transparent_placeholder));
        }});
    }

    @Override
    protected ReportDefs.ConfigGroup getService() {
        // No service group is built for this report type; callers get null.
        return null;
    }

    @Override
    protected ReportDefs.ConfigGroup getWorkingStats() {
        return new ReportDefs.ConfigGroup(R.drawable.timelapse, R.string.working_stats, new ArrayList<ReportDefs.ReportItem>() {{
            // The second argument is 1440 (60 × 24) for the keys named in minutes and 86400 (60 ×
            // 60 × 24) for the key named in seconds.
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.total_work_time, confiDurationText("stat_total_worked_minutes", 60 * 24), R.drawable.transparent_placeholder));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.last_work_time, confiDurationText("stat_last_worked_seconds", 60 * 60 * 24), R.drawable.transparent_placeholder));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.first_charge, configDateText("stat_first_charge"), R.drawable.transparent_placeholder));
            // Passes null as the format for the charge count, where other counts in this file pass
            // "#%d" or a resource string.
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.charge, configUIntText("stat_charge_count", null), R.drawable.transparent_placeholder));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.last_charge_time, confiDurationText("stat_last_complete_charge_minutes", 60 * 24), R.drawable.transparent_placeholder));
        }});
    }

    @Override
    protected ReportDefs.ConfigGroup getMotorStats() {
        return new ReportDefs.ConfigGroup(R.drawable.thermometer_lines, R.string.motor_stats, new ArrayList<ReportDefs.ReportItem>() {{
            // Each motor gets a CompositeReportItem holding two values, motor and driver peak
            // temperature, each formatted with its own suffix string. There are two values and two
            // placeholder icons per item.
            String[] items = new String[]{
                    configUIntText("stat_max_temperature.motor_left", getString(R.string.mtr_celsius)),
                    configUIntText("stat_max_temperature.driver_left", getString(R.string.drv_celsius))
            };
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.left_motor, items, new int[]{R.drawable.transparent_placeholder,
                    R.drawable.transparent_placeholder}));
            // items is pointed at a new array instead of having its elements overwritten, so the
            // array already given to the left-motor item keeps its values.
            items = new String[]{
                    configUIntText("stat_max_temperature.motor_right", getString(R.string.mtr_celsius)),
                    configUIntText("stat_max_temperature.driver_right", getString(R.string.drv_celsius))
            };
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.right_motor, items, new int[]{R.drawable.transparent_placeholder,
                    R.drawable.transparent_placeholder}));
            items = new String[]{
                    configUIntText("stat_max_temperature.motor_blade", getString(R.string.mtr_celsius)),
                    configUIntText("stat_max_temperature.driver_blade", getString(R.string.drv_celsius))
            };
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.blade_motor, items, new int[]{R.drawable.transparent_placeholder,
                    R.drawable.transparent_placeholder}));
        }});
    }

    @Override
    protected ReportDefs.ConfigGroup getGenericErrors() {
        return new ReportDefs.ConfigGroup(R.drawable.alert_outline, R.string.robot_errors, new ArrayList<ReportDefs.ReportItem>() {{
            // Dates come from configDateText, and counts come from configUIntText with "#%d".
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.last_clear_error, configDateText("stat_clear_errors_date"), R.drawable.transparent_placeholder));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.last_checksum_error, configDateText("stat_checksum_error_date"), R.drawable.transparent_placeholder));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.clock_error, configUIntText("stat_clock_restart_count", "#%d"), R.drawable.transparent_placeholder));
            // Two failed-charge counts, while returning and while charging, share one item, each
            // labelled by its own resource suffix.
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.charge_failed, new String[]{
                    configUIntText("stat_failed_charges_while_returning", getString(R.string.while_return)),
                    configUIntText("stat_failed_charges_while_charging", getString(R.string.while_charging))
            }, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
            // Each two-value stop item below pairs the date of the last event with its count, in
            // that order, and has one placeholder icon per value.
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.out_of_border, new String[]{
                    configDateText("stat_stop_out_of_border_date"),
                    configUIntText("stat_stop_out_of_border_count", "#%d")
            }, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.blocked, new String[]{
                    configDateText("stat_stop_blocked_date"),
                    configUIntText("stat_stop_blocked_count", "#%d")
            }, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.no_signal, configUIntText("stat_no_signal_count", "#%d"), R.drawable.transparent_placeholder));
            // The debug item groups the two nail counters, the work one first and the follow-wire
            // one second.
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.debug, new String[]{
                    configUIntText("stat_work_nail_count", "#%d"),
                    configUIntText("stat_followwire_nail_count", "#%d")
            }, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.low_battery, new String[]{
                    configDateText("stat_stop_low_battery_date"),
                    configUIntText("stat_stop_low_battery_count", "#%d")
            }, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.high_battery, new String[]{
                    configDateText("stat_stop_high_battery_date"),
                    configUIntText("stat_stop_high_battery_count", "#%d")
            }, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
        }});
    }

    @Override
    protected ReportDefs.ConfigGroup getMotorsError() {
        return new ReportDefs.ConfigGroup(R.drawable.engine_outline, R.string.motor_errors, new ArrayList<ReportDefs.ReportItem>() {{
            // One item per motor, left, right then blade. Each pairs the date of the last stop
            // with the stop count.
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.left_motor, new String[]{
                    configDateText("stat_stop_left_motor_error_date"),
                    configUIntText("stat_stop_left_motor_error_count", "#%d")
            }, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.right_motor, new String[] {
                    configDateText("stat_stop_right_motor_error_date"),
                    configUIntText("stat_stop_right_motor_error_count", "#%d")
            }, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.blade_motor, new String[]{
                    configDateText("stat_stop_blade_motor_error_date"),
                    configUIntText("stat_stop_blade_motor_error_count", "#%d")
            }, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
        }});
    }

    /**
     * Returns null instead of a list, so this report type supplies no autocheck groups.
     */
    @Override
    public List<ReportDefs.ConfigGroup> getAutocheck() {
        return null;
    }
}
