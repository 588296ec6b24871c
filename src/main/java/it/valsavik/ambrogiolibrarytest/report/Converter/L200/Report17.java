/*
 * Builds a readable report of one robot's stored settings and statistics by overriding the section
 * hooks of Report. Each hook returns a ConfigGroup made of an icon id, a title id and an ordered
 * list of report items. The values come from the inherited config by string key and are turned
 * into text by helpers inherited from Report. They are then wrapped in SingleReportItem,
 * CompositeReportItem, ScheduleReportItem or ConfigAreaReportItem with layout and drawable
 * resource ids. No fields are declared here, so every hook depends only on inherited state such as
 * config and mTimeFormatter.
 */
package it.valsavik.ambrogiolibrarytest.report.Converter.L200;

import android.content.res.Resources;

import it.valsavik.ambrogiolibrary.database.model.Config_DAO;
import it.valsavik.ambrogiolibrary.robots.programmers.config.codec.Report;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigDefs;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigDefs.ByteItem;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigDefs.Schedule;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigDefs.ScheduleItem;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigsAreaDefs.ConfigAreaL200DigitalItem;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ReportDefs.CompositeReportItem;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ReportDefs.ConfigAreaReportItem;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ReportDefs.ConfigGroup;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ReportDefs.ReportItem;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ReportDefs.ScheduleReportItem;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ReportDefs.SingleReportItem;
import it.valsavik.ambrogiolibrarytest.R;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Report subclass whose hooks assume the config map holds the keys read below, each with the entry
 * type that its cast expects; a wrong type throws ClassCastException when the section is built.
 */
public class Report17 extends Report {


    /**
     * Adds no state of its own and passes every argument unchanged to Report, which holds the
     * formatters, resources, language and config that the hooks below use.
     */
    public Report17(String robotName,
                    DateFormat timeFormatter,
                    DateFormat dateFormatter,
                    Resources resources,
                    byte language,
                    Config_DAO config) {
        super(robotName, timeFormatter, dateFormatter, resources, language, config);
    }

    /**
     * A one-row service section that shows a value built from two keys, the date key and its mask
     * key, by the inherited validationDate helper.
     */
    @Override
    protected ConfigGroup getService() {
        // Each list here uses an anonymous ArrayList subclass with an instance initializer, so the
        // add calls run once at construction and the items keep their insertion order; the
        // anonymous class also holds a reference to this Report17 instance.
        return new ConfigGroup(R.drawable.calendar_multiple_check, R.string.service_title, new ArrayList<ReportItem>() {{
            add(new SingleReportItem(R.layout.one_report_item, R.string.autocheck, validationDate("validation_date", "validation_mask"), R.drawable.transparent_placeholder));
        }});
    }

    /**
     * The schedule, its item and the border mask are fetched before the list is built, so a
     * missing or mistyped entry fails here rather than inside the initializer.
     */
    @Override
    protected ConfigGroup getSchedule() {
        // These locals are declared final because the anonymous initializer below captures them,
        // and Java only lets inner classes read local variables that are final.
        final Schedule schedule = (Schedule) config.getConfig().get("schedule");
        final ScheduleItem scheduleItem = schedule.getValue();
        final ByteItem borderMask = (ByteItem) config.getConfig().get("border_mask");
        return new ConfigGroup(R.drawable.clock, R.string.schedule, new ArrayList<ReportItem>() {{
            // toHuman is called with index 0 and then 1 to get the start and end texts, both
            // formatted with the inherited time formatter.
            String start = schedule.toHuman(mTimeFormatter, 0);
            String end = schedule.toHuman(mTimeFormatter, 1);
            byte week = scheduleItem.getWeek();
            // The border mask value is narrowed to a byte so that it can sit beside the week byte
            // in the same ScheduleReportItem.
            byte border = (byte) borderMask.getValue();
            add(new ScheduleReportItem(R.layout.schedule_report_layout, R.string.cycles, start, end, week, border));
        }});
    }

    /**
     * Builds one report item for each secondary area, so the section is empty when getAreaCount
     * returns zero.
     */
    @Override
    protected ConfigGroup getSecondaryArea() {
        return new ConfigGroup(R.drawable.border_all, R.string.secondary_areas, new ArrayList<ReportItem>() {{
            for (int i = 0; i < config.getAreaCount(); ++i) {
                // Keys are zero-based, so the loop reads "Secondary Area 0" up to one less than
                // the area count; if a lookup returns null, calling getValue on it throws
                // NullPointerException.
                final String areaItemKey = String.format("Secondary Area %d", i);
                final ConfigDefs.ConfigItem areaItem = (ConfigDefs.ConfigItem) config.getConfig().get(areaItemKey);
                final ConfigAreaL200DigitalItem area = (ConfigAreaL200DigitalItem) areaItem.getValue();
                // The title shows area.getIndex() + 1, so the area stored at index 0 is labelled
                // 1. The label ids, value strings and drawables arrays each have three entries in
                // the same order: distance, direction, mode.
                add(new ConfigAreaReportItem(R.layout.secondaryarea_report_item,
                        String.format(getString(R.string.secondary_area), area.getIndex() + 1),
                        area.getPercentage(),
                        new int[]{R.string.distance_format, R.string.direction, R.string.mode},
                        new String[]{getDistance(area.getMeters(), 0), twoChoiceText(area.isAnticlockwise(), R.string.clockwise, R.string.anticlockwise), twoChoiceText(area.isFollow_wire_to_area(), R.string.vmeter, R.string.on_wire)},
                        new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
            }
        }});
    }

    /**
     * Lists the daily report flag, then one row for each of the two stored phone-number keys; both
     * rows use the same customer_phone label.
     */
    @Override
    protected ConfigGroup getPhoneOptions() {
        return new ConfigGroup(R.drawable.phone, R.string.phone_settings, new ArrayList<ReportItem>() {{
            add(new SingleReportItem(R.layout.one_report_item, R.string.daily_report, twoChoiceText("daily_report", R.string.disabled, R.string.enabled), R.drawable.transparent_placeholder));
            String[] keys = new String[] {"Phone number 1", "Phone number 2"};
            for (String key : keys) {
                // The stored value is cast straight to String, so these entries must hold text
                // values.
                add(new SingleReportItem(R.layout.one_report_item, R.string.customer_phone, (String) ((ConfigDefs.ConfigItem) config.getConfig().get(key)).getValue(), R.drawable.transparent_placeholder));
            }
        }});
    }

    /**
     * Four rows follow in a fixed order: language, date format, time format and distance unit.
     */
    @Override
    protected ConfigGroup getLangOptions() {
        return new ConfigGroup(R.drawable.earth, R.string.language_options, new ArrayList<ReportItem>() {{
            // The language entry must hold a Byte; it is unboxed and handed to getLanguage to get
            // its display name.
            String language = getLanguage((Byte) ((ConfigDefs.ConfigItem) config.getConfig().get("language")).getValue());
            add(new SingleReportItem(R.layout.one_report_item, R.string.language, language, R.drawable.transparent_placeholder));
            // Each twoChoiceText call takes a key and then two string ids, the choice shown first
            // and the one shown second.
            String dateFormat = twoChoiceText("date_format", R.string.ddmmyy, R.string.mmddyy);
            add(new SingleReportItem(R.layout.one_report_item, R.string.date_format, dateFormat, R.drawable.transparent_placeholder));
            String timeFormat = twoChoiceText("time_format", R.string.h24,  R.string.h12);
            add(new SingleReportItem(R.layout.one_report_item, R.string.time_format, timeFormat, R.drawable.transparent_placeholder));
            String distanceFormat = twoChoiceText("distance_format", R.string.meters, R.string.feets);
            add(new SingleReportItem(R.layout.one_report_item, R.string.distance_format, distanceFormat, R.drawable.transparent_placeholder));
        }});
    }

    /**
     * The largest section, with fifteen setup rows added in display order.
     */
    @Override
    protected ConfigGroup getSetupOptions() {
        return new ConfigGroup(R.drawable.settings, R.string.settings, new ArrayList<ReportItem>() {{
            // getValue().byteValue() passes the rain sensor mode to rainMode as a byte.
            String rainItem = rainMode(((ByteItem) config.getConfig().get("rain_sensor_mode")).getValue().byteValue());
            add(new SingleReportItem(R.layout.one_report_item, R.string.rain_sensor, rainItem, R.drawable.transparent_placeholder));
            // Every key named enable_ in this method goes to disabledEnabled and every key named
            // disable_ goes to enabledDisabled, so the helper's order follows the polarity of the
            // key.
            String autosetupItem = disabledEnabled("enable_autosetup");
            add(new SingleReportItem(R.layout.one_report_item, R.string.autosetup, autosetupItem, R.drawable.transparent_placeholder));
            String backToRecharge = twoChoiceText("follow_wire_to_recharge", R.string.vmeter, R.string.followire);
            add(new SingleReportItem(R.layout.one_report_item, R.string.back_to_recharge, backToRecharge, R.drawable.transparent_placeholder));
            String rapidReturn = enabledDisabled("disable_rapid_return");
            add(new SingleReportItem(R.layout.one_report_item, R.string.rapid_return, rapidReturn, R.drawable.transparent_placeholder));
            // The spiral row joins two keys, the disable flag and the threshold, into a single
            // text.
            String spiral = formatSpiral("disable_spiral", "spiral_threshold");
            add(new SingleReportItem(R.layout.one_report_item, R.string.spiral, spiral, R.drawable.transparent_placeholder));
            String gyroItem = enabledDisabled("disable_gyro");
            add(new SingleReportItem(R.layout.one_report_item, R.string.gyro, gyroItem, R.drawable.transparent_placeholder));
            String compassItem = enabledDisabled("disable_compass");
            add(new SingleReportItem(R.layout.one_report_item, R.string.compass, compassItem, R.drawable.transparent_placeholder));
            String speedItem = getSpeed("desired_speed");
            add(new SingleReportItem(R.layout.one_report_item, R.string.desired_speed, speedItem, R.drawable.transparent_placeholder));
            String hirpmItem = disabledEnabled("enable_blade_hirpm");
            add(new SingleReportItem(R.layout.one_report_item, R.string.blade_hirpm, hirpmItem, R.drawable.transparent_placeholder));
            String emergencyItem = enabledDisabled("disable_emergency");
            add(new SingleReportItem(R.layout.one_report_item, R.string.emergency_stop, emergencyItem, R.drawable.transparent_placeholder));
            String bladeOnBorderItem = disabledEnabled("enable_blade_on_border");
            add(new SingleReportItem(R.layout.one_report_item, R.string.border_blade, bladeOnBorderItem, R.drawable.transparent_placeholder));
            String remoteItem = getRemote("Last Paired Remote Controller");
            add(new SingleReportItem(R.layout.one_report_item, R.string.remote, remoteItem, R.drawable.transparent_placeholder));
            // The safety lift row is built from two flags together, disable_stop_lifted and
            // enable_safety_lift.
            String stopLifted = getSafetyLift("disable_stop_lifted", "enable_safety_lift");
            add(new SingleReportItem(R.layout.one_report_item, R.string.safety_lift, stopLifted, R.drawable.transparent_placeholder));
            // A null second argument is passed here, where other calls to these formatting helpers
            // pass a format string or a unit label.
            String configItem = configIntText("vmeter_adjust", null);
            add(new SingleReportItem(R.layout.one_report_item, R.string.vmeter_settings, configItem, R.drawable.transparent_placeholder));
            String slowBorderItem = enabledDisabled("disable_slow_border");
            add(new SingleReportItem(R.layout.one_report_item, R.string.slow_border, slowBorderItem, R.drawable.transparent_placeholder));
            // The stored Byte is unboxed and widened to int with sign extension, so values above
            // 127 come out negative at this point.
            int temp = (int) (Byte) ((ConfigDefs.ConfigItem) config.getConfig().get("followwire_meters")).getValue();
            // Masking with 0xff reads the byte as unsigned in the range 0 to 255; for example,
            // stored 0xC8 widens to -56, and -56 & 0xff gives 200 meters passed to getDistance.
            String followwireItem = getDistance(temp & 0xff, 0);
            add(new SingleReportItem(R.layout.one_report_item, R.string.max_followire, followwireItem, R.drawable.transparent_placeholder));
        }});
    }

    /**
     * Both security flags use disabledEnabled, in the same way as the enable_ keys in the setup
     * section.
     */
    @Override
    protected ConfigGroup getSecurityOptions() {
        return new ConfigGroup(R.drawable.lock_outline, R.string.security, new ArrayList<ReportItem>() {{
            add(new SingleReportItem(R.layout.one_report_item, R.string.startup_password, disabledEnabled("ask_password_at_startup"), R.drawable.transparent_placeholder));
            add(new SingleReportItem(R.layout.one_report_item, R.string.lock_keyboard, disabledEnabled("lock_keyboard"), R.drawable.transparent_placeholder));
        }});
    }

    /**
     * Receiver channel, signal filter and air marker, in that order. The disable_ key uses offOn,
     * while the positive key signal_filter_large uses onOff.
     */
    @Override
    protected ConfigGroup getSignalOptions() {
        return new ConfigGroup(R.drawable.ic_graphic_eq_black_24dp, R.string.signal, new ArrayList<ReportItem>() {{
            add(new SingleReportItem(R.layout.one_report_item, R.string.receiver_channel, getChannel("channel"), R.drawable.transparent_placeholder));
            add(new SingleReportItem(R.layout.one_report_item, R.string.signal_filter, onOff("signal_filter_large"), R.drawable.transparent_placeholder));
            add(new SingleReportItem(R.layout.one_report_item, R.string.air_marker, offOn("disable_air_marker"), R.drawable.transparent_placeholder));
        }});
    }

    /**
     * The statistics keys carry their unit in their names, minutes or seconds; the second argument
     * of each duration call fits that unit, since a day has 1440 minutes and 86400 seconds.
     */
    @Override
    protected ConfigGroup getWorkingStats() {
        return new ConfigGroup(R.drawable.timelapse, R.string.working_stats, new ArrayList<ReportItem>() {{

            add(new SingleReportItem(R.layout.one_report_item, R.string.total_work_time, confiDurationText("stat_total_worked_minutes", 1440L), R.drawable.transparent_placeholder));
            add(new SingleReportItem(R.layout.one_report_item, R.string.last_work_time, confiDurationText("stat_last_worked_seconds", 86400L), R.drawable.transparent_placeholder));
            add(new SingleReportItem(R.layout.one_report_item, R.string.first_charge, configDateText("stat_first_charge"), R.drawable.transparent_placeholder));
            add(new SingleReportItem(R.layout.one_report_item, R.string.charge, configUIntText("stat_charge_count", null), R.drawable.transparent_placeholder));
            add(new SingleReportItem(R.layout.one_report_item, R.string.last_charge_time, confiDurationText("stat_last_complete_charge_minutes", 1440L), R.drawable.transparent_placeholder));
        }});
    }

    /**
     * Three composite rows, for the left, right and blade motors. Each pairs the peak motor
     * temperature with the peak driver temperature and labels them with the mtr_celsius and
     * drv_celsius strings.
     */
    @Override
    protected ConfigGroup getMotorStats() {
        return new ConfigGroup(R.drawable.thermometer_lines, R.string.motor_stats, new ArrayList<ReportItem>() {{
            String leftStat[] = new String[] {
                    configUIntText("stat_max_temperature.motor_left", getString(R.string.mtr_celsius)),
                    configUIntText("stat_max_temperature.driver_left", getString(R.string.drv_celsius)),
            };
            // The strings array and the drawables array are parallel and must have the same
            // length; here both have two entries for the two-row layout.
            add(new CompositeReportItem(R.layout.two_vreport_item, R.string.left_motor, leftStat, new int[] {R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
            String rightStat[] = new String[] {
                    configUIntText("stat_max_temperature.motor_right", getString(R.string.mtr_celsius)),
                    configUIntText("stat_max_temperature.driver_right", getString(R.string.drv_celsius)),
            };
            add(new CompositeReportItem(R.layout.two_vreport_item, R.string.right_motor, rightStat, new int[] {R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
            String bladeStat[] = new String[] {
                    configUIntText("stat_max_temperature.motor_blade", getString(R.string.mtr_celsius)),
                    configUIntText("stat_max_temperature.driver_blade", getString(R.string.drv_celsius)),
            };
            add(new CompositeReportItem(R.layout.two_vreport_item, R.string.blade_motor, bladeStat, new int[] {R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
        }});
    }

    /**
     * Mixes single rows with two-part rows. Most two-part rows pair the date of the last event
     * with its count, and counts use the "#%d" format.
     */
    @Override
    protected ConfigGroup getGenericErrors() {
        return new ConfigGroup(R.drawable.alert_outline, R.string.robot_errors, new ArrayList<ReportItem>() {{
            // The same local variable is reused for each of the first three single rows, since
            // each SingleReportItem is built before the next assignment.
            String item = configDateText("stat_clear_errors_date");
            add(new SingleReportItem(R.layout.one_report_item, R.string.last_clear_error, item, R.drawable.transparent_placeholder));
            item = configDateText("stat_checksum_error_date");
            add(new SingleReportItem(R.layout.one_report_item, R.string.last_checksum_error, item, R.drawable.transparent_placeholder));
            item = configUIntText("stat_clock_restart_count", "#%d");
            add(new SingleReportItem(R.layout.one_report_item, R.string.clock_error, item, R.drawable.transparent_placeholder));
            // The failed-charge row shows two counts, one while returning and one while charging,
            // each with its own label string as the format argument.
            String[] item2 = new String[]{configUIntText("stat_failed_charges_while_returning", getString(R.string.while_return)), configUIntText("stat_failed_charges_while_charging", getString(R.string.while_charging))};
            add(new CompositeReportItem(R.layout.two_vreport_item, R.string.charge_failed, item2, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
            String[] outOfBorderItem = {configDateText("stat_stop_out_of_border_date"), configUIntText("stat_stop_out_of_border_count", "#%d")};
            add(new CompositeReportItem(R.layout.two_vreport_item, R.string.out_of_border, outOfBorderItem, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
            String[] liftedItem = {configDateText("stat_stop_lifted_date"), configUIntText("stat_stop_lifted_count", "#%d")};
            add(new CompositeReportItem(R.layout.two_vreport_item, R.string.lifted, liftedItem, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
            String noSignalItem = configUIntText("stat_no_signal_count", "#%d");
            add(new SingleReportItem(R.layout.one_report_item, R.string.no_signal, noSignalItem, R.drawable.transparent_placeholder));
            // The debug row pairs the work and follow-wire counters, both formatted with "#%d".
            String debugItem[] = new String[] {configUIntText("stat_work_nail_count", "#%d"), configUIntText("stat_followwire_nail_count", "#%d")};
            add(new CompositeReportItem(R.layout.two_vreport_item, R.string.debug, debugItem, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
            String[] lowBatteryItem = {configDateText("stat_stop_low_battery_date"), configUIntText("stat_stop_low_battery_count", "#%d")};
            add(new CompositeReportItem(R.layout.two_vreport_item, R.string.low_battery, lowBatteryItem, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
            String[] hightBatteryItem = {configDateText("stat_stop_high_battery_date"), configUIntText("stat_stop_high_battery_count", "#%d")};
            add(new CompositeReportItem(R.layout.two_vreport_item, R.string.high_battery, hightBatteryItem, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
        }});
    }

    /**
     * Each motor row pairs the date of the last stop caused by that motor's error with the number
     * of such stops, using the same key pattern for left, right and blade.
     */
    @Override
    protected ConfigGroup getMotorsError() {
        return new ConfigGroup(R.drawable.engine_outline, R.string.motor_errors, new ArrayList<ReportItem>() {{
            add(new CompositeReportItem(R.layout.two_vreport_item, R.string.left_motor, new String[] {configDateText("stat_stop_left_motor_error_date"), configUIntText("stat_stop_left_motor_error_count", "#%d")}, new int[] {R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
            add(new CompositeReportItem(R.layout.two_vreport_item, R.string.right_motor, new String[] {configDateText("stat_stop_right_motor_error_date"), configUIntText("stat_stop_right_motor_error_count", "#%d")}, new int[] {R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
            add(new CompositeReportItem(R.layout.two_vreport_item, R.string.blade_motor, new String[] {configDateText("stat_stop_blade_motor_error_date"), configUIntText("stat_stop_blade_motor_error_count", "#%d")}, new int[] {R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
        }});
    }

    /**
     * Returns null rather than a list, so any caller must check for null before iterating over the
     * result.
     */
    @Override
    public List<ConfigGroup> getAutocheck() {
        return null;
    }
}
