/*
 * Builds the sections of a configuration and statistics report from the device settings held in
 * the inherited config field. Each overriding method reads entries by string key from
 * config.getConfig(), either directly or through formatting helpers inherited from Report. It
 * turns each value into display text and wraps it in a report item that pairs a layout, a label
 * string resource, the text and an icon. Items are added inside double-brace ArrayList
 * initializers, so rows appear in the order they are added. The methods share no state of their
 * own; they only read config, mRes and the date and time formatters held by Report.
 */
package it.valsavik.ambrogiolibrarytest.report.Converter.L200;

import android.content.res.Resources;

import it.valsavik.ambrogiolibrary.database.model.Config_DAO;
import it.valsavik.ambrogiolibrary.robots.programmers.config.codec.Report;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigDefs.ByteItem;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigDefs.Schedule;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigDefs.ScheduleItem;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigsAreaDefs.ConfigAreaL200DigitalItem;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ReportDefs;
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
 * Declares no fields, so every group is rebuilt from the current config contents each time one of
 * these methods is called.
 */
public class Report19 extends Report {


    /**
     * Passes every argument unchanged to Report and does no setup of its own, so the formatters,
     * resources and config used below are whatever Report keeps from these arguments.
     */
    public Report19(String devName, DateFormat dateFormat, DateFormat timeFormat, Resources res, byte full_robot_code, Config_DAO config) {
        super(devName, dateFormat, timeFormat, res, full_robot_code, config);
    }

    @Override
    protected ConfigGroup getService() {
        // The autocheck row calls validationDate with both the date key and the mask key, while
        // getAutocheck below passes only the date key.
        return new ConfigGroup(R.drawable.calendar_multiple_check, R.string.service_title, new ArrayList<ReportItem>() {{
            add(new SingleReportItem(R.layout.one_report_item, R.string.autocheck, validationDate("validation_date", "validation_mask"), R.drawable.transparent_placeholder));
            add(new SingleReportItem(R.layout.one_report_item, R.string.service_date, configDateText("service_date"), R.drawable.transparent_placeholder));
        }});
    }

    @Override
    protected ConfigGroup getSchedule() {
        // The cast requires the item stored under "schedule" to be a Schedule, and the one under
        // "border_mask" to be a ByteItem; any other stored type throws ClassCastException before
        // the group is built.
        final Schedule schedule = (Schedule) config.getConfig().get("schedule");
        final ScheduleItem scheduleItem = schedule.getValue();
        final ByteItem borderMask = (ByteItem) config.getConfig().get("border_mask");

        // schedule, scheduleItem and borderMask are final locals so the anonymous ArrayList
        // subclass can read them inside its initializer block.
        return new ConfigGroup(R.drawable.clock, R.string.schedule, new ArrayList<ReportItem>() {{
            // toHuman is called with index 0 for the start text and index 1 for the end text, and
            // both go into the single ScheduleReportItem added below.
            String start_a = schedule.toHuman(mTimeFormatter, 0);
            String end_a = schedule.toHuman(mTimeFormatter, 1);
            // The week byte and the border mask byte are passed raw; the ScheduleReportItem
            // receives them undecoded.
            byte week = scheduleItem.getWeek();
            byte border_mask = borderMask.getValue();
            add(new ScheduleReportItem(R.layout.schedule_report_layout, R.string.cycles, start_a, end_a, week, border_mask));
        }});
    }

    @Override
    protected ConfigGroup getSecondaryArea() {
        return new ConfigGroup(R.drawable.border_all, R.string.secondary_areas, new ArrayList<ReportItem>() {{
            // Builds one row per area, with keys "Secondary Area 0" up to one less than
            // getAreaCount(); a count of 3 reads keys 0, 1 and 2, and a count of 0 yields a group
            // with no rows.
            for (int i = 0; i < config.getAreaCount(); i++) {
                String key = String.format("Secondary Area %d", i);
                // The stored value must be a ConfigAreaL200DigitalItem, or the cast throws and the
                // whole group fails.
                final ConfigAreaL200DigitalItem secArea = (ConfigAreaL200DigitalItem) config.getConfig().get(key).getValue();

                // The title uses getIndex() + 1, so an area with index 0 gets 1 as the number in
                // the secondary_area format. The label, value and icon arrays are parallel:
                // position k of each describes the same field, so all three must keep the same
                // length and order.
                add(new ConfigAreaReportItem(
                        R.layout.secondaryarea_report_item,
                        String.format(getString(R.string.secondary_area), secArea.getIndex() + 1),
                        secArea.getPercentage(),
                        new int[]{
                                R.string.distance_format,
                                R.string.direction,
                                R.string.mode,
                        },
                        new String[]{
                                getDistance(secArea.getMeters(), 0),
                                twoChoiceText(secArea.isAnticlockwise(), R.string.clockwise, R.string.anticlockwise),
                                twoChoiceText(secArea.isFollow_wire_to_area(), R.string.vmeter, R.string.on_wire),
                        },
                        new int[]{
                                R.drawable.transparent_placeholder,
                                R.drawable.transparent_placeholder,
                                R.drawable.transparent_placeholder,
                        }
                ));
            }
        }});
    }

    @Override
    protected ConfigGroup getPhoneOptions() {
        return new ConfigGroup(R.drawable.phone, R.string.phone_settings, new ArrayList<ReportItem>() {{
            // The daily report row uses the key-based twoChoiceText overload, which takes a config
            // key rather than a boolean.
            add(new SingleReportItem(R.layout.one_report_item, R.string.daily_report, twoChoiceText("daily_report", R.string.disabled, R.string.enabled), R.drawable.transparent_placeholder));

            // Both phone keys produce a row with the same customer_phone label. Each value is cast
            // straight to String, so these entries must hold text.
            for (final String key : new String[]{"Phone number 1", "Phone number 2"}) {
                add(new SingleReportItem(R.layout.one_report_item, R.string.customer_phone, (String) config.getConfig().get(key).getValue(), R.drawable.transparent_placeholder));
            }
        }});
    }

    @Override
    public List<ConfigGroup> getAutocheck() {
        // Unlike the other builders, this one is public and returns a list of two groups instead
        // of one ConfigGroup.
        List<ConfigGroup> ret = new ArrayList<>();

        ret.add(new ConfigGroup(R.drawable.calendar_multiple_check, R.string.service_title, new ArrayList<ReportItem>() {{
            // Passes only "validation_date" to validationDate, with no mask key, unlike the
            // autocheck row in getService.
            add(new SingleReportItem(R.layout.one_report_item, R.string.autocheck, validationDate("validation_date"), R.drawable.transparent_placeholder));
        }}));

        // The second group reuses the service_title label but uses the text icon. Its single row
        // holds the text that config.getReportAutocheck builds from mRes.
        ret.add(new ConfigGroup(R.drawable.text, R.string.service_title, new ArrayList<ReportItem>() {{
            add(new SingleReportItem(R.layout.one_report_item, R.string.tests, config.getReportAutocheck(mRes), R.drawable.transparent_placeholder));
        }}));

        return ret;
    }

    @Override
    protected ConfigGroup getLangOptions() {
        return new ConfigGroup(R.drawable.earth, R.string.language_options, new ArrayList<ReportItem>() {{
            // The language entry is cast to Byte and unboxed before getLanguage turns the code
            // into display text.
            String language = getLanguage((Byte) config.getConfig().get("language").getValue());
            add(new SingleReportItem(R.layout.one_report_item, R.string.language, language, R.drawable.transparent_placeholder));

            // The date, time and distance format rows each pass a config key and two string
            // resources to twoChoiceText, which picks between the two labels.
            String dateFormat = twoChoiceText("date_format", R.string.ddmmyy, R.string.mmddyy);
            add(new SingleReportItem(R.layout.one_report_item, R.string.date_format, dateFormat, R.drawable.transparent_placeholder));

            String timeFormat = twoChoiceText("time_format", R.string.h24, R.string.h12);
            add(new SingleReportItem(R.layout.one_report_item, R.string.time_format, timeFormat, R.drawable.transparent_placeholder));

            String distanceFormat = twoChoiceText("distance_format", R.string.meters, R.string.feets);
            add(new SingleReportItem(R.layout.one_report_item, R.string.distance_format, distanceFormat, R.drawable.transparent_placeholder));
        }});
    }

    @Override
    protected ConfigGroup getSetupOptions() {
        return new ConfigGroup(R.drawable.settings, R.string.settings, new ArrayList<ReportItem>() {{
            final ByteItem rainSensorItem = (ByteItem) config.getConfig().get("rain_sensor_mode");
            // Reads the rain_sensor_mode byte and converts it to text with rainMode.
            String rainSensor = rainMode(((ByteItem) config.getConfig().get("rain_sensor_mode")).getValue());
            add(new SingleReportItem(R.layout.one_report_item, R.string.rain_sensor, rainSensor, R.drawable.transparent_placeholder));

            // In this method every key starting with enable_ goes through disabledEnabled and
            // every key starting with disable_ goes through enabledDisabled. New rows should keep
            // that pairing.
            String autosetup = disabledEnabled("enable_autosetup");
            add(new SingleReportItem(R.layout.one_report_item, R.string.autosetup, autosetup, R.drawable.transparent_placeholder));

            // follow_wire_to_recharge is shown as one of two labels, vmeter or followire, through
            // twoChoiceText.
            String backToRecharge = twoChoiceText("follow_wire_to_recharge", R.string.vmeter, R.string.followire);
            add(new SingleReportItem(R.layout.one_report_item, R.string.back_to_recharge, backToRecharge, R.drawable.transparent_placeholder));

            String rapidReturn = enabledDisabled("disable_rapid_return");
            add(new SingleReportItem(R.layout.one_report_item, R.string.rapid_return, rapidReturn, R.drawable.transparent_placeholder));

            // formatSpiral combines the disable flag and the threshold into one text, so the
            // spiral row shows both settings in a single cell.
            String spiral = formatSpiral("disable_spiral", "spiral_threshold");
            add(new SingleReportItem(R.layout.one_report_item, R.string.spiral, spiral, R.drawable.transparent_placeholder));

            String gyro = enabledDisabled("disable_gyro");
            add(new SingleReportItem(R.layout.one_report_item, R.string.gyro, gyro, R.drawable.transparent_placeholder));

            String compass = enabledDisabled("disable_compass");
            add(new SingleReportItem(R.layout.one_report_item, R.string.compass, compass, R.drawable.transparent_placeholder));

            // getSpeed formats the desired_speed entry as the row text.
            String desiredSpeed = getSpeed("desired_speed");
            add(new SingleReportItem(R.layout.one_report_item, R.string.desired_speed, desiredSpeed, R.drawable.transparent_placeholder));

            String bladeHirpm = disabledEnabled("enable_blade_hirpm");
            add(new SingleReportItem(R.layout.one_report_item, R.string.blade_hirpm, bladeHirpm, R.drawable.transparent_placeholder));

            String emergencyStop = enabledDisabled("disable_emergency");
            add(new SingleReportItem(R.layout.one_report_item, R.string.emergency_stop, emergencyStop, R.drawable.transparent_placeholder));

            String borderBlade = disabledEnabled("enable_blade_on_border");
            add(new SingleReportItem(R.layout.one_report_item, R.string.border_blade, borderBlade, R.drawable.transparent_placeholder));

            // getSafetyLift merges two flags, disable_stop_lifted and enable_safety_lift, into a
            // single row.
            String safetyLift = getSafetyLift("disable_stop_lifted", "enable_safety_lift");
            add(new SingleReportItem(R.layout.one_report_item, R.string.safety_lift, safetyLift, R.drawable.transparent_placeholder));

            // configIntText is given null as its format argument here, unlike the "#%d" counters
            // in getGenericErrors.
            String vmeterSettings = configIntText("vmeter_adjust", null);
            add(new SingleReportItem(R.layout.one_report_item, R.string.vmeter_settings, vmeterSettings, R.drawable.transparent_placeholder));

            String slowBorder = enabledDisabled("disable_slow_border");
            add(new SingleReportItem(R.layout.one_report_item, R.string.slow_border, slowBorder, R.drawable.transparent_placeholder));

            // The stored Byte is masked with 0xff so it reads as 0 to 255 instead of a signed
            // value; a stored byte of -56 becomes 200 before getDistance formats it.
            String maxFollowire = getDistance((Byte) config.getConfig().get("followwire_meters").getValue() & 0xff, 0);
            add(new SingleReportItem(R.layout.one_report_item, R.string.max_followire, maxFollowire, R.drawable.transparent_placeholder));

            String wireTurn = enabledDisabled("disable_wire_turn");
            add(new SingleReportItem(R.layout.one_report_item, R.string.wire_turn, wireTurn, R.drawable.transparent_placeholder));

            // Maps upper_signal_connector to the lower or upper label with twoChoiceText.
            String signalConnector = twoChoiceText("upper_signal_connector", R.string.lower, R.string.upper);
            add(new SingleReportItem(R.layout.one_report_item, R.string.signal_connector, signalConnector, R.drawable.transparent_placeholder));

            // The bump_sensibility array from resources is passed with the key, and
            // getBumpSensibility uses it to produce the row text.
            String bumpSensibility = getBumpSensibility("bump_sensibility", mRes.getStringArray(R.array.bump_sensibility));
            add(new SingleReportItem(R.layout.one_report_item, R.string.bump_sensibility, bumpSensibility, R.drawable.transparent_placeholder));

            // The battery row reads the vtc5_cell key through getVt5BatteryType.
            String batteryType = getVt5BatteryType("vtc5_cell");
            add(new SingleReportItem(R.layout.one_report_item, R.string.battery_type, batteryType, R.drawable.transparent_placeholder));
        }});
    }

    @Override
    protected ConfigGroup getSecurityOptions() {
        return new ConfigGroup(R.drawable.lock_outline, R.string.security, new ArrayList<ReportItem>() {{
            // Both security flags use disabledEnabled, matching the enable-style pairing used in
            // getSetupOptions.
            add(new SingleReportItem(R.layout.one_report_item, R.string.startup_password, disabledEnabled("ask_password_at_startup"), R.drawable.transparent_placeholder));
            add(new SingleReportItem(R.layout.one_report_item, R.string.lock_keyboard, disabledEnabled("lock_keyboard"), R.drawable.transparent_placeholder));
        }});
    }

    @Override
    protected ConfigGroup getSignalOptions() {
        return new ConfigGroup(R.drawable.ic_graphic_eq_black_24dp, R.string.signal, new ArrayList<ReportItem>() {{
            // The channel goes through getChannel. The signal filter and air marker rows both use
            // offOn, including the disable_air_marker key.
            add(new SingleReportItem(R.layout.one_report_item, R.string.receiver_channel, getChannel("channel"), R.drawable.transparent_placeholder));
            add(new SingleReportItem(R.layout.one_report_item, R.string.signal_filter, offOn("signal_filter_large"), R.drawable.transparent_placeholder));
            add(new SingleReportItem(R.layout.one_report_item, R.string.air_marker, offOn("disable_air_marker"), R.drawable.transparent_placeholder));
        }});
    }

    @Override
    protected ReportDefs.ConfigGroup getWorkingStats() {
        return new ReportDefs.ConfigGroup(R.drawable.timelapse, R.string.working_stats, new ArrayList<ReportDefs.ReportItem>() {{
            // The second argument to confiDurationText equals the number of the key's units in one
            // day. It is 1440 for the minute counters here and on the last charge row, and 86400
            // for the seconds counter on the next line.
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.total_work_time, confiDurationText("stat_total_worked_minutes", 60L * 24), R.drawable.transparent_placeholder));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.last_work_time, confiDurationText("stat_last_worked_seconds", 60L * 60 * 24), R.drawable.transparent_placeholder));
            // configDateText formats the first charge entry as a date.
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.first_charge, configDateText("stat_first_charge"), R.drawable.transparent_placeholder));
            // The charge count uses configUIntText with a null format, so no suffix or prefix is
            // passed.
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.charge, configUIntText("stat_charge_count", null), R.drawable.transparent_placeholder));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.last_charge_time, confiDurationText("stat_last_complete_charge_minutes", 24L * 60), R.drawable.transparent_placeholder));

        }});
    }


    @Override
    protected ReportDefs.ConfigGroup getMotorStats() {
        return new ReportDefs.ConfigGroup(R.drawable.thermometer_lines, R.string.motor_stats, new ArrayList<ReportDefs.ReportItem>() {{
            // Each motor row pairs two dotted keys, the motor and the driver maximum temperature.
            // Each key gets its own suffix string from resources and goes into a two-line
            // CompositeReportItem.
            String[] leftTemp = new String[]{
                    configUIntText("stat_max_temperature.motor_left", getString(R.string.mtr_celsius)),
                    configUIntText("stat_max_temperature.driver_left", getString(R.string.drv_celsius))
            };
            // The icon array must have one entry per value string, here two, to line up with the
            // two_vreport_item layout.
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.left_motor, leftTemp, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));

            String[] rightTemp = new String[]{
                    configUIntText("stat_max_temperature.motor_right", getString(R.string.mtr_celsius)),
                    configUIntText("stat_max_temperature.driver_right", getString(R.string.drv_celsius))
            };
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.right_motor, rightTemp, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));

            String[] bladeTemp = new String[]{
                    configUIntText("stat_max_temperature.motor_blade", getString(R.string.mtr_celsius)),
                    configUIntText("stat_max_temperature.driver_blade", getString(R.string.drv_celsius))
            };
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.blade_motor, bladeTemp, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
        }});
    }

    @Override
    protected ReportDefs.ConfigGroup getGenericErrors() {
        return new ReportDefs.ConfigGroup(R.drawable.alert_outline, R.string.robot_errors, new ArrayList<ReportDefs.ReportItem>() {{
            // Most error rows put a date from configDateText and a counter formatted with "#%d"
            // into a two-value item, keeping the date first and the count second.
            String clear_error_date = configDateText("stat_clear_errors_date");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.last_clear_error, clear_error_date, R.drawable.transparent_placeholder));

            String last_checksum_error = configDateText("stat_checksum_error_date");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.last_checksum_error, last_checksum_error, R.drawable.transparent_placeholder));

            // The clock restart counter uses configIntText, while the other counters in this group
            // use configUIntText.
            String clock_error = configIntText("stat_clock_restart_count", "#%d");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.clock_error, clock_error, R.drawable.transparent_placeholder));

            // The two failed-charge counters are shown in one composite item, each labelled with
            // its own resource string rather than "#%d".
            String[] charge_failed = new String[]{
                    configUIntText("stat_failed_charges_while_returning", getString(R.string.while_return)),
                    configUIntText("stat_failed_charges_while_charging", getString(R.string.while_charging))
            };
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.charge_failed, charge_failed, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));

            // Index 0 holds the date of the last out-of-border stop and index 1 its count; lifted,
            // low battery and high battery below use the same order.
            String[] out_of_border = new String[]{
                    configDateText("stat_stop_out_of_border_date"),
                    configUIntText("stat_stop_out_of_border_count", "#%d")
            };
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.out_of_border, out_of_border, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));

            String[] lifted = new String[]{
                    configDateText("stat_stop_lifted_date"),
                    configUIntText("stat_stop_lifted_count", "#%d")
            };
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.lifted, lifted, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));

            // The no signal counter has no matching date, so it uses a single-value item instead
            // of a composite one.
            String no_signal = configUIntText("stat_no_signal_count", "#%d");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.no_signal, no_signal, R.drawable.transparent_placeholder));

            String[] low_battery = new String[]{
                    configDateText("stat_stop_low_battery_date"),
                    configUIntText("stat_stop_low_battery_count", "#%d")
            };
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.low_battery, low_battery, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));

            String[] high_battery = new String[]{
                    configDateText("stat_stop_high_battery_date"),
                    configUIntText("stat_stop_high_battery_count", "#%d")
            };
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.high_battery, high_battery, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
        }});
    }

    @Override
    protected ReportDefs.ConfigGroup getMotorsError() {
        // Each motor's row pairs its last error date with its error count, in the same
        // date-then-count order as getGenericErrors.
        return new ReportDefs.ConfigGroup(R.drawable.engine_outline, R.string.motor_errors, new ArrayList<ReportDefs.ReportItem>() {{
            String[] left_motor = new String[]{
                    configDateText("stat_stop_left_motor_error_date"),
                    configUIntText("stat_stop_left_motor_error_count", "#%d")
            };
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.left_motor, left_motor, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));

            String[] right_motor = new String[]{
                    configDateText("stat_stop_right_motor_error_date"),
                    configUIntText("stat_stop_right_motor_error_count", "#%d")
            };
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.right_motor, right_motor, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));

            String[] blade_motor = new String[]{
                    configDateText("stat_stop_blade_motor_error_date"),
                    configUIntText("stat_stop_blade_motor_error_count", "#%d")
            };
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.blade_motor, blade_motor, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
        }});
    }
}
