/*
 * Builds the configuration report pages for one robot model by turning stored settings and
 * statistics into display groups. Each overridden builder reads values from the config object by
 * fixed string keys, casts them to the expected item type, formats them with helpers inherited
 * from ReportL30, and wraps the resulting rows in a ReportDefs.ConfigGroup with an icon and a
 * title resource. The builders share only the state the superclass holds from the constructor,
 * such as config, the formatters and the resources, and none of them changes it. Two sections,
 * autocheck and service, yield null instead of a group.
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
 * Model-specific report that only supplies section contents; the surrounding report flow comes
 * from ReportL30.
 */
public class Report12 extends ReportL30 {

    /**
     * Adds no state of its own; every argument goes straight to ReportL30, so the builders below
     * depend on the superclass having stored config and the formatters.
     */
    public Report12(String version, DateFormat time, DateFormat date, Resources res, byte area_size, Config_DAO config) {
        super(version, time, date, res, area_size, config);
    }

    /**
     * Produces a single schedule row that carries the two cycle texts together with the week and
     * clean-mask bytes.
     */
    @Override
    protected ReportDefs.ConfigGroup getSchedule() {
        // The cast throws ClassCastException if the "schedule" entry holds another type, and a
        // null lookup makes the next line throw NullPointerException.
        final ConfigDefs.Schedule schedule = (ConfigDefs.Schedule) config.getConfig().get("schedule");
        final ConfigDefs.ScheduleItem scheduleItem = schedule.getValue();

        // Double-brace initialization builds an anonymous ArrayList subclass whose initializer
        // fills the list; that block can reach config, mTimeFormatter and getString because the
        // subclass keeps a reference to the enclosing report.
        return new ReportDefs.ConfigGroup(R.drawable.clock, R.string.schedule, new ArrayList<ReportDefs.ReportItem>() {{
            // toHuman is called with index 0 and then index 1, and the two results become the
            // first and second cycle texts of the row.
            String first = schedule.toHuman(mTimeFormatter, 0);
            String second = schedule.toHuman(mTimeFormatter, 1);
            byte week = scheduleItem.getWeek();
            byte cleanMask = scheduleItem.getCleanMask();
            add(new ReportDefs.ScheduleReportItem(R.layout.schedule_report_layout, R.string.cycles, first, second, week, cleanMask));
        }});
    }

    /**
     * Emits one row per configured area, so a count of zero gives a group with an empty list.
     */
    @Override
    protected ReportDefs.ConfigGroup getSecondaryArea() {
        return new ReportDefs.ConfigGroup(R.drawable.border_all, R.string.secondary_areas, new ArrayList<ReportDefs.ReportItem>() {{
            // getAreaCount is evaluated again on every pass, and the keys it drives run from
            // "Secondary Area 0" up to "Secondary Area count-1".
            for (int i = 0; i < config.getAreaCount(); ++i) {
                String key = String.format("Secondary Area %d", i);
                // Every area entry is expected to hold a ConfigAreaL200Item; any other stored type
                // makes the cast throw ClassCastException.
                final ConfigsAreaDefs.ConfigAreaL200Item value = (ConfigsAreaDefs.ConfigAreaL200Item) ((ConfigDefs.ConfigItem) config.getConfig().get(key)).getValue();
                // The label is one-based from the item's own index, so getIndex 0 is shown as area
                // 1. The three label ids, the three value strings and the three icons are parallel
                // arrays matched by position and must keep the same length and order.
                add(new ReportDefs.ConfigAreaReportItem(R.layout.secondaryarea_report_item,
                        String.format(getString(R.string.secondary_area), value.getIndex() + 1),
                        value.getPercentage(),
                        new int[]{R.string.distance_format, R.string.direction, R.string.mode},
                        new String[]{getDistance(value.getMeters(), 0), twoChoiceText(value.isAnticlockwise(), R.string.clockwise, R.string.anticlockwise),
                                twoChoiceText(value.isFollow_wire_to_area(), R.string.bounce_on_wire, R.string.on_wire)},
                            new int[] { R.drawable.transparent_placeholder, R.drawable.transparent_placeholder, R.drawable.transparent_placeholder }));
            }
        }});
    }

    @Override
    protected ReportDefs.ConfigGroup getPhoneOptions() {
        // The group lists the daily-report flag first, followed by one row per stored phone
        // number.
        return new ReportDefs.ConfigGroup(R.drawable.phone, R.string.phone_settings, new ArrayList<ReportDefs.ReportItem>() {{
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.daily_report, twoChoiceText("daily_report", R.string.disabled, R.string.enabled), R.drawable.transparent_placeholder));
            // Both numbers appear under the same customer_phone label, and each entry's value is
            // cast directly to String.
            String phones[] = {"Phone number 1", "Phone number 2"};
            for (String number: phones) {
                add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.customer_phone, (String) ((ConfigDefs.ConfigItem) config.getConfig().get(number)).getValue(), R.drawable.transparent_placeholder));
            }
        }});
    }

    /**
     * Produces no autocheck groups for this model, so callers get null rather than an empty list.
     */
    @Override
    public List<ReportDefs.ConfigGroup> getAutocheck() {
        return null;
    }

    @Override
    protected ReportDefs.ConfigGroup getLangOptions() {
        return new ReportDefs.ConfigGroup(R.drawable.earth, R.string.language_options, new ArrayList<ReportDefs.ReportItem>() {{
            // The language entry must hold a Byte, because the cast sits in front of getLanguage.
            String lang = getLanguage((Byte) ((ConfigDefs.ConfigItem) config.getConfig().get("language")).getValue());
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.language, lang, R.drawable.transparent_placeholder));
            // Date, time and distance formats each pass their two choice resources in a fixed
            // order to twoChoiceText, so swapping the two ids changes which text is shown for a
            // given stored value.
            String dateFormat = twoChoiceText("date_format", R.string.ddmmyy, R.string.mmddyy);
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.date_format, dateFormat, R.drawable.transparent_placeholder));
            String timeFormat = twoChoiceText("time_format", R.string.h24, R.string.h12);
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.time_format, timeFormat, R.drawable.transparent_placeholder));
            String distanceFormat = twoChoiceText("distance_format", R.string.meters, R.string.feets);
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.distance_format, distanceFormat, R.drawable.transparent_placeholder));
        }});
    }

    /**
     * Rows are added in a fixed sequence, and that list order is the order the settings section
     * uses.
     */
    @Override
    protected ReportDefs.ConfigGroup getSetupOptions() {
        return new ReportDefs.ConfigGroup(R.drawable.settings, R.string.settings, new ArrayList<ReportDefs.ReportItem>() {{
            String batteryType = batteryType("battery_type");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.battery_type, batteryType, R.drawable.transparent_placeholder));
            // Unlike the other entries, the rain sensor mode is read through ConfigDefs.ByteItem,
            // so its stored item must be of that type.
            String mode = rainMode(((ConfigDefs.ByteItem)config.getConfig().get("rain_sensor_mode")).getValue());
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.rain_sensor, mode, R.drawable.transparent_placeholder));
            String autosetup = twoChoiceText("enable_autosetup", R.string.disabled, R.string.enabled);
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.autosetup, autosetup, R.drawable.transparent_placeholder));
            String recharge = twoChoiceText("bounce_to_recharge", R.string.followire, R.string.bounce_on_wire);
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.back_to_recharge, recharge, R.drawable.transparent_placeholder));
            // Keys named disable_* go through enabledDisabled, while keys named enable_* further
            // down go through disabledEnabled; a new flag should follow the helper that matches
            // its key's naming.
            String rapidReturn = enabledDisabled("disable_rapid_return");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.rapid_return, rapidReturn, R.drawable.transparent_placeholder));
            String spiral = enabledDisabled("disable_spiral");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.spiral, spiral, R.drawable.transparent_placeholder));
            String gyro = enabledDisabled("disable_gyro");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.gyro, gyro, R.drawable.transparent_placeholder));
            // The speed, remote, charge-type and border-length rows each use their own formatter
            // on the named key instead of a generic two-choice helper.
            String desired_speed = getSpeed("desired_speed");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.desired_speed, desired_speed, R.drawable.transparent_placeholder));
            String blade_hirpm = disabledEnabled("enable_blade_hirpm");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.blade_hirpm, blade_hirpm, R.drawable.transparent_placeholder));
            String border_blade = disabledEnabled("enable_blade_on_border");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.border_blade, border_blade, R.drawable.transparent_placeholder));
            String blade_type = twoChoiceText("blade_type", R.string.safety_blade, R.string.star_blade);
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.blade_type, blade_type, R.drawable.transparent_placeholder));
            String remote = getRemote("remote_device");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.remote, remote, R.drawable.transparent_placeholder));
            String safety_lift = onOff("enable_safety_lift");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.safety_lift, safety_lift, R.drawable.transparent_placeholder));
            String manual_charge = chargeType("manual_charge");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.manual_charge, manual_charge, R.drawable.transparent_placeholder));
            String border_length = borderLenType("border_long");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.border_lenght, border_length, R.drawable.transparent_placeholder));
            // the stored byte is read as unsigned
            String max_followire = getDistance((int)(Byte)((ConfigDefs.ConfigItem)config.getConfig().get("followwire_meters")).getValue() & 0xFF, 0);
            // Through the mask, a stored byte of -56 reaches getDistance as 200, so the
            // follow-wire distance passed in always falls between 0 and 255.
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.max_followire, max_followire, R.drawable.transparent_placeholder));
        }});
    }

    /**
     * Holds the startup password flag, whether a password is set, and the keyboard lock, all read
     * by key.
     */
    @Override
    protected ReportDefs.ConfigGroup getSecurityOptions() {
        return new ReportDefs.ConfigGroup(R.drawable.lock_outline, R.string.security, new ArrayList<ReportDefs.ReportItem>() {{
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.startup_password, disabledEnabled("ask_password_at_startup"), R.drawable.transparent_placeholder));
            // This row uses yesNo on the "password" entry but shares the startup_password label
            // with the row above.
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.startup_password, yesNo("password"), R.drawable.transparent_placeholder));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.lock_keyboard, disabledEnabled("lock_keyboard"), R.drawable.transparent_placeholder));
        }});
    }

    @Override
    protected ReportDefs.ConfigGroup getSignalOptions() {
        // Builds two rows: the receiver channel via getChannel and the signal type as a choice
        // between the two frequency resources.
        return new ReportDefs.ConfigGroup(R.drawable.ic_graphic_eq_black_24dp, R.string.signal, new ArrayList<ReportDefs.ReportItem>() {{
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.receiver_channel, getChannel("channel"), R.drawable.transparent_placeholder));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.signal_type, twoChoiceText("signal_type", R.string.khz7, R.string.khz8), R.drawable.transparent_placeholder));
        }});
    }

    @Override
    protected ReportDefs.ConfigGroup getWorkingStats() {
        // The second argument to confiDurationText is one day expressed in the key's unit: 1440
        // for the minute counters, and 60 * 60 * 24L = 86400 for the seconds counter, where the L
        // suffix makes the product a long.
        return new ReportDefs.ConfigGroup(R.drawable.timelapse, R.string.working_stats, new ArrayList<ReportDefs.ReportItem>() {{
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.total_work_time, confiDurationText("stat_total_worked_minutes", 1440L), R.drawable.transparent_placeholder));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.last_work_time, confiDurationText("stat_last_worked_seconds", 60 * 60 * 24L), R.drawable.transparent_placeholder));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.first_charge, configDateText("stat_first_charge"), R.drawable.transparent_placeholder));
            // The charge count passes null as the second argument to configUIntText, while the
            // error counters below pass "#%d" and the temperatures pass a resource string.
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.charge, configUIntText("stat_charge_count", null), R.drawable.transparent_placeholder));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.last_charge_time, confiDurationText("stat_last_complete_charge_minutes", 1440L), R.drawable.transparent_placeholder));
        }});
    }

    /**
     * Builds one composite row per motor (left, right, blade), each pairing the motor temperature
     * with the driver temperature.
     */
    @Override
    protected ReportDefs.ConfigGroup getMotorStats() {
        return new ReportDefs.ConfigGroup(R.drawable.thermometer_lines, R.string.motor_stats, new ArrayList<ReportDefs.ReportItem>() {{
            // The strings array and the icon array of each composite row have two entries each,
            // matched by position, and the two_vreport_item layout takes that pair.
            String left_vitals[] = {
                configUIntText("stat_max_temperature.motor_left", getString(R.string.mtr_celsius)),
                configUIntText("stat_max_temperature.driver_left", getString(R.string.drv_celsius)) };
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.left_motor, left_vitals,
                    new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));

            String right_vitals[] = {
                configUIntText("stat_max_temperature.motor_right", getString(R.string.mtr_celsius)),
                configUIntText("stat_max_temperature.driver_right", getString(R.string.drv_celsius)) };
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.right_motor, right_vitals,
                    new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
            String blade_vitals[] = {
                configUIntText("stat_max_temperature.motor_blade", getString(R.string.mtr_celsius)),
                configUIntText("stat_max_temperature.driver_blade", getString(R.string.drv_celsius)) };
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.blade_motor, blade_vitals,
                        new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
        }});
    }

    /**
     * Produces no service group for this model and returns null in place of one.
     */
    @Override
    protected ReportDefs.ConfigGroup getService() {
        return null;
    }

    /**
     * The first three rows are single values: the last error clear date, the last checksum error
     * date, and the clock restart count.
     */
    @Override
    protected ReportDefs.ConfigGroup getGenericErrors() {
        return new ReportDefs.ConfigGroup(R.drawable.alert_outline, R.string.robot_errors, new ArrayList<ReportDefs.ReportItem>() {{
            String c = configDateText("stat_clear_errors_date");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.last_clear_error, c, R.drawable.transparent_placeholder));
            String cc = configDateText("stat_checksum_error_date");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.last_checksum_error, cc, R.drawable.transparent_placeholder));
            String clock_error = configUIntText("stat_clock_restart_count", "#%d");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.clock_error, clock_error, R.drawable.transparent_placeholder));

            // Failed charges are split into two counts, one for while returning and one for while
            // charging, shown together in one composite row.
            String charge_failed[] = { configUIntText("stat_failed_charges_while_returning", getString(R.string.while_return)),
                configUIntText("stat_failed_charges_while_charging", getString(R.string.while_charging)) };
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.charge_failed, charge_failed,
                    new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));

            // Each stop cause builds its array as date first, then count, and the four causes
            // below keep that same order.
            String out_of_borders[] = { configDateText("stat_stop_out_of_border_date"), configUIntText("stat_stop_out_of_border_count", "#%d") };
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.out_of_border, out_of_borders,
                    new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
            String blocked[] = { configDateText("stat_stop_blocked_date"), configUIntText("stat_stop_blocked_count", "#%d") };
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.blocked, blocked,
                    new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
            String low_battery[] = { configDateText("stat_stop_low_battery_date"), configUIntText("stat_stop_low_battery_count", "#%d") };
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.low_battery, low_battery,
                    new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
            String high_battery[] = { configDateText("stat_stop_high_battery_date"), configUIntText("stat_stop_high_battery_count", "#%d") };
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.high_battery, high_battery,
                    new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
        }});
    }

    /**
     * Each motor row pairs the date of the last stop error with its count, in the same
     * date-then-count order as the generic errors.
     */
    @Override
    protected ReportDefs.ConfigGroup getMotorsError() {
        return new ReportDefs.ConfigGroup(R.drawable.engine_outline, R.string.motor_errors, new ArrayList<ReportDefs.ReportItem>() {{
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.left_motor,
                    new String[]{configDateText("stat_stop_left_motor_error_date"), configUIntText("stat_stop_left_motor_error_count", "#%d")},
                    new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.right_motor,
                    new String[]{configDateText("stat_stop_right_motor_error_date"), configUIntText("stat_stop_right_motor_error_count", "#%d")},
                    new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.blade_motor,
                    new String[]{configDateText("stat_stop_blade_motor_error_date"), configUIntText("stat_stop_blade_motor_error_count", "#%d")},
                    new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
        }});
    }
}
