/*
 * Builds the grouped rows of a robot configuration report. Each overriding method reads values by
 * string key from the Config_DAO held by the base class and turns them into display text through
 * inherited helpers. It then wraps those rows in a ReportDefs.ConfigGroup with an icon and a title
 * resource. Rows are added inside double-brace initializers: anonymous ArrayList subclasses whose
 * instance blocks run at construction and can reach this report's fields and helpers. getAutocheck
 * is the one override that is public and returns two groups rather than one.
 */
package it.valsavik.ambrogiolibrarytest.report.Converter.L30;

import android.content.res.Resources;

import it.valsavik.ambrogiolibrary.database.model.Config_DAO;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigDefs;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigsAreaDefs;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ReportDefs;
import it.valsavik.ambrogiolibrarytest.R;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Declares no fields of its own, so config, mRes, mTimeFormatter, AREA_COUNT and every text helper
 * called below come from ReportL30 or its ancestors.
 */
public class Report17 extends ReportL30 {

    /**
     * Forwards all six arguments unchanged and checks none of them, so a null config surfaces only
     * when a group method first dereferences it.
     */
    public Report17(String name, DateFormat dateFormatter, DateFormat timeFormatter, Resources res, byte robotType, Config_DAO config) {
        super(name, dateFormatter, timeFormatter, res, robotType, config);
    }

    @Override
    protected ReportDefs.ConfigGroup getSchedule() {
        // The "schedule" entry must be a ConfigDefs.Schedule or the cast throws
        // ClassCastException; if the lookup yields null, the getValue() call on the next line
        // throws NullPointerException.
        final ConfigDefs.Schedule schedule = (ConfigDefs.Schedule) config.getConfig().get("schedule");
        final ConfigDefs.ScheduleItem scheduleItem = schedule.getValue();
        // schedule and scheduleItem are final because the anonymous ArrayList initializer captures
        // them, and Java allows inner classes to capture only final or effectively final locals.
        return new ReportDefs.ConfigGroup(R.drawable.clock, R.string.schedule, new ArrayList<ReportDefs.ReportItem>() {{
            // toHuman is called with index 0 and then 1 to produce the two strings stored as start
            // and end, both formatted through the shared mTimeFormatter.
            String start_1 = schedule.toHuman(mTimeFormatter, 0);
            String end_1 = schedule.toHuman(mTimeFormatter, 1);
            // Both bytes go to ScheduleReportItem undecoded: the week value as mask and the clean
            // mask as cycles.
            byte mask = scheduleItem.getWeek();
            byte cycles = scheduleItem.getCleanMask();
            add(new ReportDefs.ScheduleReportItem(R.layout.schedule_report_layout, R.string.cycles, start_1, end_1, mask, cycles));
        }});
    }

    @Override
    protected ReportDefs.ConfigGroup getService() {
        return new ReportDefs.ConfigGroup(R.drawable.calendar_multiple_check, R.string.service_title, new ArrayList<ReportDefs.ReportItem>() {{
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.service_date, configDateText("service_date"), R.drawable.transparent_placeholder));
            // Uses the two-key validationDate overload, which also reads validation_mask;
            // getAutocheck shows the same date through the one-key overload.
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.autocheck, validationDate("validation_date", "validation_mask"), R.drawable.transparent_placeholder));
        }});
    }

    @Override
    protected ReportDefs.ConfigGroup getSecondaryArea() {
        return new ReportDefs.ConfigGroup(R.drawable.border_all, R.string.secondary_areas, new ArrayList<ReportDefs.ReportItem>() {{
            // One row per secondary area, for indexes 0 through AREA_COUNT - 1, each read from its
            // own config entry.
            for (int i = 0; i < AREA_COUNT; i++) {
                final int zone_index = i;
                // With i = 2 the lookup key is "Secondary Area 2"; the number is formatted with
                // the default locale.
                String key = String.format("Secondary Area %d", zone_index);
                // The entry must be a ConfigItem whose value is a ConfigAreaL30Item, otherwise a
                // ClassCastException is thrown.
                final ConfigsAreaDefs.ConfigAreaL30Item cItem = (ConfigsAreaDefs.ConfigAreaL30Item) ((ConfigDefs.ConfigItem) config.getConfig().get(key)).getValue();
                // The title number is the item's own stored index plus one, not the loop counter,
                // so an item with index 0 is titled with 1. The label ids, values and icons are
                // parallel arrays of three that must stay in the same order (distance, direction,
                // mode) and the same length.
                add(new ReportDefs.ConfigAreaReportItem(R.layout.secondaryarea_report_item,
                        String.format(getString(R.string.secondary_area), cItem.getIndex() + 1),
                        cItem.getPercentage(),
                        new int[]{R.string.distance_format, R.string.direction, R.string.mode},
                        new String[]{
                                getDistance(cItem.getMeters(), 0),
                                twoChoiceText(cItem.isAnticlockwise(), R.string.clockwise, R.string.anticlockwise),
                                twoChoiceText(cItem.isFollow_wire_to_area(), R.string.vmeter, R.string.on_wire)
                        },
                        new int[]{
                                R.drawable.transparent_placeholder,
                                R.drawable.transparent_placeholder,
                                R.drawable.transparent_placeholder
                        }));
            }
        }});
    }

    @Override
    protected ReportDefs.ConfigGroup getPhoneOptions() {
        return new ReportDefs.ConfigGroup(R.drawable.phone, R.string.phone_settings, new ArrayList<ReportDefs.ReportItem>() {{
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.daily_report, disabledEnabled("daily_report"), R.drawable.transparent_placeholder));
            // Both phone entries appear under the same customer_phone label, in array order. Each
            // value is cast directly to String, so a non-String value throws ClassCastException.
            String[] hph = new String[]{"Phone number 1", "Phone number 2"};
            for (int i = 0; i < hph.length; i++) {
                final String hPH = hph[i];
                add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.customer_phone, (String) ((ConfigDefs.ConfigItem) config.getConfig().get(hPH)).getValue(), R.drawable.transparent_placeholder));
            }
        }});
    }

    @Override
    protected ReportDefs.ConfigGroup getLangOptions() {
        return new ReportDefs.ConfigGroup(R.drawable.earth, R.string.language_options, new ArrayList<ReportDefs.ReportItem>() {{
            // The language entry is narrowed to a byte before getLanguage maps it to a display
            // name.
            String langName = getLanguage((byte) (((ConfigDefs.ConfigItem) config.getConfig().get("language")).getValue()));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.language, langName, R.drawable.transparent_placeholder));
            // This twoChoiceText overload takes a config key, unlike the boolean overload used in
            // getSecondaryArea. Time format and distance format follow the same pattern with their
            // own pair of resource ids.
            String data_format2 = twoChoiceText("date_format", R.string.ddmmyy, R.string.mmddyy);
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.date_format, data_format2, R.drawable.transparent_placeholder));
            String time_format = twoChoiceText("time_format", R.string.h24, R.string.h12);
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.time_format, time_format, R.drawable.transparent_placeholder));
            String measure_format = twoChoiceText("distance_format", R.string.meters, R.string.feets);
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.distance_format, measure_format, R.drawable.transparent_placeholder));
        }});
    }


    @Override
    protected ReportDefs.ConfigGroup getSetupOptions() {
        return new ReportDefs.ConfigGroup(R.drawable.settings, R.string.settings, new ArrayList<ReportDefs.ReportItem>() {{
            // rain_sensor_mode is cast to ConfigDefs.ByteItem, not the ConfigItem used elsewhere,
            // so the stored entry must be of that class.
            String rainMode = rainMode((byte) ((ConfigDefs.ByteItem) config.getConfig().get("rain_sensor_mode")).getValue());
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.rain_sensor, rainMode, R.drawable.transparent_placeholder));
            String autoSetup = disabledEnabled("enable_autosetup");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.autosetup, autoSetup, R.drawable.transparent_placeholder));
            String vmeter = twoChoiceText("vmeter_to_recharge", R.string.followire, R.string.vmeter);
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.back_to_recharge, vmeter, R.drawable.transparent_placeholder));
            // Every key with a disable_ prefix in this report goes through enabledDisabled, while
            // the other on/off keys use disabledEnabled. The pairing is consistent across all
            // groups.
            String rapid_return = enabledDisabled("disable_rapid_return");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.rapid_return, rapid_return, R.drawable.transparent_placeholder));
            String spiral_motion = enabledDisabled("disable_spiral");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.spiral, spiral_motion, R.drawable.transparent_placeholder));
            String gyroSensor = enabledDisabled("disable_gyro");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.gyro, gyroSensor, R.drawable.transparent_placeholder));
            String desired_speed = getSpeed("desired_speed");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.desired_speed, desired_speed, R.drawable.transparent_placeholder));
            String liftSensor = onOff("enable_safety_lift");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.safety_lift, liftSensor, R.drawable.transparent_placeholder));
            // The motion sensor row is built from two keys combined into a single string.
            String motionSensor = getMotionSensor("disable_stop_lifted", "disable_motion_sensor");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.motion_sensor, motionSensor, R.drawable.transparent_placeholder));
            // null is passed in the slot where the counter rows pass a format or a suffix string.
            String vmeter_s = configIntText("vmeter_adjust", null);
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.vmeter_settings, vmeter_s, R.drawable.transparent_placeholder));
            String border = borderLenType("border_long");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.border_lenght, border, R.drawable.transparent_placeholder));
            // The stored byte is widened to int and masked with 255 so it reads as unsigned: a
            // stored byte of -56 becomes 200 before reaching getDistance. Without the mask, any
            // value above 127 would turn negative.
            String follwirego_meters = getDistance(((int) ((byte) ((ConfigDefs.ConfigItem) config.getConfig().get("followwire_meters")).getValue())) & 255, 0);
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.max_followire, follwirego_meters, R.drawable.transparent_placeholder));
        }});
    }


    @Override
    protected ReportDefs.ConfigGroup getSecurityOptions() {
        // Both security rows use disabledEnabled, with keys that carry no disable_ prefix.
        return new ReportDefs.ConfigGroup(R.drawable.lock_outline, R.string.security, new ArrayList<ReportDefs.ReportItem>() {{
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.startup_password, disabledEnabled("ask_password_at_startup"), R.drawable.transparent_placeholder));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.lock_keyboard, disabledEnabled("lock_keyboard"), R.drawable.transparent_placeholder));

        }});
    }

    @Override
    protected ReportDefs.ConfigGroup getSignalOptions() {
        return new ReportDefs.ConfigGroup(R.drawable.ic_graphic_eq_black_24dp, R.string.signal, new ArrayList<ReportDefs.ReportItem>() {{
            // signal_filter_large goes through offOn, while the lift key in getSetupOptions goes
            // through onOff; disable_air_marker follows the disable_ pairing.
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.receiver_channel, getChannel("channel"), R.drawable.transparent_placeholder));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.signal_type, twoChoiceText("signal_type", R.string.khz7, R.string.khz8), R.drawable.transparent_placeholder));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.signal_filter, offOn("signal_filter_large"), R.drawable.transparent_placeholder));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.air_marker, enabledDisabled("disable_air_marker"), R.drawable.transparent_placeholder));
        }});
    }

    @Override
    protected ReportDefs.ConfigGroup getWorkingStats() {
        return new ReportDefs.ConfigGroup(R.drawable.timelapse, R.string.working_stats, new ArrayList<ReportDefs.ReportItem>() {{
            // 1440 equals 24 × 60, the minutes in a day, and accompanies both minutes-based keys;
            // 86400 equals 24 × 3600 and accompanies the seconds-based key.
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.total_work_time, confiDurationText("stat_total_worked_minutes", 1440L), R.drawable.transparent_placeholder));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.last_work_time, confiDurationText("stat_last_worked_seconds", 86400L), R.drawable.transparent_placeholder));
            // configDateText is the same helper used for service_date and for every error date
            // below.
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.first_charge, configDateText("stat_first_charge"), R.drawable.transparent_placeholder));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.charge, configUIntText("stat_charge_count", null), R.drawable.transparent_placeholder));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.last_charge_time, confiDurationText("stat_last_complete_charge_minutes", 1440L), R.drawable.transparent_placeholder));
        }});
    }

    @Override
    protected ReportDefs.ConfigGroup getMotorStats() {
        return new ReportDefs.ConfigGroup(R.drawable.thermometer_lines, R.string.motor_stats, new ArrayList<ReportDefs.ReportItem>() {{
            // Each motor gets one two-value row, motor temperature first and driver temperature
            // second, each with its own string resource and one placeholder icon per value.
            String[] left_stats = new String[]{configUIntText("stat_max_temperature.motor_left", getString(R.string.mtr_celsius)), configUIntText("stat_max_temperature.driver_left", getString(R.string.drv_celsius))};
            // Left, right and blade rows share the two_vreport_item layout, and the three rows
            // must keep the order in which they are added.
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.left_motor, left_stats, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
            String[] right_stats = new String[]{configUIntText("stat_max_temperature.motor_right", getString(R.string.mtr_celsius)), configUIntText("stat_max_temperature.driver_right", getString(R.string.drv_celsius))};
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.right_motor, right_stats, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
            String[] blade_stats = new String[]{configUIntText("stat_max_temperature.motor_blade", getString(R.string.mtr_celsius)), configUIntText("stat_max_temperature.driver_blade", getString(R.string.drv_celsius))};
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.blade_motor, blade_stats, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
        }});
    }

    @Override
    protected ReportDefs.ConfigGroup getGenericErrors() {
        return new ReportDefs.ConfigGroup(R.drawable.alert_outline, R.string.robot_errors, new ArrayList<ReportDefs.ReportItem>() {{
            // The two single rows at the top show only dates; the counter rows further down pass
            // "#%d" as their format argument.
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.last_clear_error, configDateText("stat_clear_errors_date"), R.drawable.transparent_placeholder));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.last_checksum_error, configDateText("stat_checksum_error_date"), R.drawable.transparent_placeholder));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.clock_error, configUIntText("stat_clock_restart_count", "#%d"), R.drawable.transparent_placeholder));
            // Every composite row holds exactly two strings with two matching icons, either a date
            // and a count or two counts.
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.charge_failed, new String[]{configUIntText("stat_failed_charges_while_returning", getString(R.string.while_return)), configUIntText("stat_failed_charges_while_charging", getString(R.string.while_charging))}, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.out_of_border, new String[]{configDateText("stat_stop_out_of_border_date"), configUIntText("stat_stop_out_of_border_count", "#%d")}, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.lifted, new String[]{configDateText("stat_stop_lifted_date"), configUIntText("stat_stop_lifted_count", "#%d")}, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.no_signal, configUIntText("stat_no_signal_count", "#%d"), R.drawable.transparent_placeholder));
            // The debug row pairs two counts, for work and for follow-wire.
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.debug, new String[]{configUIntText("stat_work_nail_count", "#%d"), configUIntText("stat_followwire_nail_count", "#%d")}, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.low_battery, new String[]{configDateText("stat_stop_low_battery_date"), configUIntText("stat_stop_low_battery_count", "#%d")}, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.high_battery, new String[]{configDateText("stat_stop_high_battery_date"), configUIntText("stat_stop_high_battery_count", "#%d")}, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
        }});
    }

    @Override
    protected ReportDefs.ConfigGroup getMotorsError() {
        return new ReportDefs.ConfigGroup(R.drawable.engine_outline, R.string.motor_errors, new ArrayList<ReportDefs.ReportItem>() {{
            // Uses the same date-then-count layout for the three motors, in the left, right, blade
            // order used by getMotorStats.
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.left_motor, new String[]{configDateText("stat_stop_left_motor_error_date"), configUIntText("stat_stop_left_motor_error_count", "#%d")}, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.right_motor, new String[]{configDateText("stat_stop_right_motor_error_date"), configUIntText("stat_stop_right_motor_error_count", "#%d")}, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.blade_motor, new String[]{configDateText("stat_stop_blade_motor_error_date"), configUIntText("stat_stop_blade_motor_error_count", "#%d")}, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
        }});
    }

    @Override
    public List<ReportDefs.ConfigGroup> getAutocheck() {
        // A new list is built on each call, so callers get groups they can change without
        // affecting later calls.
        List<ReportDefs.ConfigGroup> configs = new ArrayList<>();
        // Both groups use service_title as their title but different icons. The first shows only
        // the validation date, read without the mask key.
        configs.add(new ReportDefs.ConfigGroup(R.drawable.calendar_multiple_check, R.string.service_title, new ArrayList<ReportDefs.ReportItem>() {{
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.autocheck, validationDate("validation_date"), R.drawable.transparent_placeholder));
        }}));

        configs.add(new ReportDefs.ConfigGroup(R.drawable.text, R.string.service_title, new ArrayList<ReportDefs.ReportItem>() {{
            // The test results text comes from the DAO itself, given the Resources the base class
            // keeps as mRes.
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.tests, config.getReportAutocheck(mRes), R.drawable.transparent_placeholder));
        }}));
        // Returns exactly two groups, in the order they were added.
        return configs;
    }
}
