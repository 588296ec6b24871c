/*
 * Builds the sections of a robot configuration report from the values held in a Config_DAO. Each
 * overridden method looks up entries in config.getConfig() by string key and turns them into
 * display text through helpers inherited from Report. It then wraps the rows in a
 * ReportDefs.ConfigGroup made of an icon, a title resource and a list of report items. Lists are
 * filled by double-brace initialisation, so rows appear in the order the add calls are written.
 * Every lookup casts to a fixed type, so an entry of another type throws a ClassCastException, and
 * a null from get makes the chained getValue call throw.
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
 * Report variant whose sections each come from one overridden hook; it adds no fields, and every
 * method reads the inherited config, mTimeFormatter and helper methods.
 */
public class Report17 extends Report {

    /**
     * Keeps no state of its own: every argument is handed to Report unchanged, and the hooks below
     * rely on what the superclass stores from them.
     */
    public Report17(String description,
                    DateFormat dateFormatter,
                    DateFormat timeFormatter,
                    Resources resources,
                    byte serviceActivation,
                    Config_DAO config) {
        super(description, dateFormatter, timeFormatter, resources, serviceActivation, config);
    }

    @Override
    protected ReportDefs.ConfigGroup getService() {
        // Service section with a single row, the date from the service_date entry rendered by
        // configDateText.
        return new ReportDefs.ConfigGroup(R.drawable.calendar_multiple_check, R.string.service_title,
                new ArrayList<ReportDefs.ReportItem>() {{
                    add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.service_date, configDateText("service_date"), R.drawable.transparent_placeholder));
                }});
    }

    @Override
    protected ReportDefs.ConfigGroup getSchedule() {
        // Casting null succeeds, so a missing schedule entry only fails on the next line when
        // getValue is called.
        final ConfigDefs.Schedule schedule =(ConfigDefs.Schedule) config.getConfig().get("schedule");
        // Both locals are final so the anonymous list's initializer can capture them.
        final ConfigDefs.ScheduleItem scheduleItem = schedule.getValue();
        return new ReportDefs.ConfigGroup(R.drawable.clock, R.string.schedule, new ArrayList<ReportDefs.ReportItem>() {{
            // The same schedule is formatted twice with the time formatter, at index 0 and index
            // 1, and the results are passed on as start and end.
            String start = schedule.toHuman(mTimeFormatter, 0);
            String end = schedule.toHuman(mTimeFormatter, 1);
            // Week and clean mask stay raw bytes; decoding them into days or flags is left to
            // ScheduleReportItem.
            byte week = scheduleItem.getWeek();
            byte cleanMask = scheduleItem.getCleanMask();
            add(new ReportDefs.ScheduleReportItem(R.layout.schedule_report_layout, R.string.cycles, start,end,week, cleanMask));
        }});
    }

    @Override
    protected ReportDefs.ConfigGroup getSecondaryArea() {
        return new ReportDefs.ConfigGroup(R.drawable.border_all, R.string.secondary_areas, new ArrayList<ReportDefs.ReportItem>() {{
            // getAreaCount is read again on every pass; the keys it drives are "Secondary Area 0",
            // "Secondary Area 1" and so on. For example, a count of 2 looks up exactly those two
            // keys.
            for(int i = 0 ; i < config.getAreaCount(); i ++){
                String key = String.format("Secondary Area %d", i);
                // The entry's value must be a ConfigAreaL30Item; any other type stops the whole
                // section with a ClassCastException.
                ConfigsAreaDefs.ConfigAreaL30Item item = (ConfigsAreaDefs.ConfigAreaL30Item) config.getConfig().get(key).getValue();
                // The title shows getIndex()+1, so an item with index 0 appears as area 1. The
                // three label ids, three value strings and three icons are matched by position, so
                // any new field must be added to all three arrays at the same place.
                ReportDefs.ConfigAreaReportItem reportItem = new ReportDefs.ConfigAreaReportItem(
                        R.layout.secondaryarea_report_item,
                        String.format(getString(R.string.secondary_area), item.getIndex()+1),
                        item.getPercentage(),
                        new int[]{ R.string.distance_format,R.string.direction,R.string.mode },
                        new String[]{ getDistance(item.getMeters(),0),
                                twoChoiceText(item.isAnticlockwise(), R.string.clockwise, R.string.anticlockwise),
                                twoChoiceText(item.isFollow_wire_to_area(), R.string.vmeter, R.string.on_wire) },
                        new int[] { R.drawable.transparent_placeholder ,
                                    R.drawable.transparent_placeholder,
                                    R.drawable.transparent_placeholder
                        }
                );
                // One row per area, in the loop's index order.
                add(reportItem);
            }
        }});
    }

    @Override
    protected ReportDefs.ConfigGroup getPhoneOptions() {
        return new ReportDefs.ConfigGroup(R.drawable.phone, R.string.phone_settings, new ArrayList<ReportDefs.ReportItem>() {{
            // Daily report flag, turned into text by disabledEnabled from its key.
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.daily_report, disabledEnabled("daily_report"),  R.drawable.transparent_placeholder));

            // Exactly these two keys are read; each value is cast to String and shown under the
            // same customer_phone label, so the rows differ only by their text and order.
            String [] phones = new String[]{"Phone number 1", "Phone number 2"};
            for(String p : phones) {
                add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.customer_phone,
                        (String) config.getConfig().get(p).getValue(), R.drawable.transparent_placeholder));
            }}
        });
    }

    @Override
    protected ReportDefs.ConfigGroup getLangOptions() {
        return new ReportDefs.ConfigGroup(R.drawable.earth, R.string.language_options, new ArrayList<ReportDefs.ReportItem>() {{
            // Here the entry's value, not the entry, is cast to Byte and unboxed before
            // getLanguage maps it to text.
            String lang = getLanguage(((Byte) config.getConfig().get("language").getValue()).byteValue());
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.language, lang, R.drawable.transparent_placeholder));

            // This twoChoiceText overload takes a key and reads the flag itself; the
            // secondary-area rows use the overload that takes a boolean already read.
            String date = twoChoiceText("date_format", R.string.ddmmyy, R.string.mmddyy);
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.date_format, date, R.drawable.transparent_placeholder));
            String time = twoChoiceText("time_format", R.string.h24, R.string.h12);
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.time_format, time, R.drawable.transparent_placeholder));
            String dist = twoChoiceText("distance_format", R.string.meters, R.string.feets);
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.distance_format,dist, R.drawable.transparent_placeholder));
        }});
    }

    @Override
    protected ReportDefs.ConfigGroup getSetupOptions() {
        return new ReportDefs.ConfigGroup(R.drawable.settings, R.string.settings, new ArrayList<ReportDefs.ReportItem>() {{
            // Unlike the language lookup, this casts the entry to ConfigDefs.ByteItem first, then
            // unboxes its value for rainMode.
            String rainMode = rainMode(((ConfigDefs.ByteItem) config.getConfig().get("rain_sensor_mode")).getValue().byteValue());
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.rain_sensor, rainMode, R.drawable.transparent_placeholder));
            String connectToRecharge = twoChoiceText("vmeter_to_recharge", R.string.followire, R.string.vmeter);
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.back_to_recharge, connectToRecharge, R.drawable.transparent_placeholder));
            // Keys with a disable_ prefix go through enabledDisabled, while the enable_ keys below
            // go through disabledEnabled. The two helpers name the same pair of states in opposite
            // order, so a new flag should follow the pairing used for its prefix.
            String rapidReturn = enabledDisabled("disable_rapid_return");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.rapid_return, rapidReturn, R.drawable.transparent_placeholder));
            String spiral = enabledDisabled("disable_spiral");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.spiral, spiral, R.drawable.transparent_placeholder));
            String gyro = enabledDisabled("disable_gyro");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.gyro, gyro, R.drawable.transparent_placeholder));
            // Speed text comes from getSpeed, which reads the desired_speed entry by key.
            String speed = getSpeed("desired_speed");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.desired_speed, speed, R.drawable.transparent_placeholder));
            String blade = disabledEnabled("enable_blade_hirpm");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.blade_hirpm, blade, R.drawable.transparent_placeholder));
            // Safety lift is the only flag here rendered with onOff instead of an enabled or
            // disabled pair.
            String safetyLift = onOff("enable_safety_lift");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.safety_lift, safetyLift, R.drawable.transparent_placeholder));
            // Border length type is rendered by borderLenType from the border_long key.
            String areaLengthType = borderLenType("border_long");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.border_lenght,  areaLengthType, R.drawable.transparent_placeholder));
            // The stored byte is widened to int and masked with 0xff, so it is read as 0 to 255. A
            // stored byte of -56 is passed on as 200 rather than a negative distance.
            String followWire = getDistance(Integer.valueOf(((Byte) config.getConfig().get("followwire_meters").getValue()).byteValue()).intValue() & 0xff, 0);
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.max_followire,  followWire, R.drawable.transparent_placeholder));
            // Signed integer text with no format string; the counters further down use
            // configUIntText instead.
            String vwireSetting = configIntText("vmeter_adjust", null);
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.vmeter_settings,  vwireSetting, R.drawable.transparent_placeholder));
            // Battery text comes from getVt5BatteryType applied to the vtc5_cell key.
            String battery = getVt5BatteryType("vtc5_cell");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.battery_type,  battery, R.drawable.transparent_placeholder));
        }});
    }

    @Override
    protected ReportDefs.ConfigGroup getSecurityOptions() {
        return new ReportDefs.ConfigGroup(R.drawable.lock_outline, R.string.security, new ArrayList<ReportDefs.ReportItem>() {{
            // Startup password uses twoChoiceText with disabled listed before enabled, the same
            // order as the disabledEnabled helper used on the next row.
            String pass = twoChoiceText("ask_password_at_startup", R.string.disabled, R.string.enabled);
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.startup_password, pass, R.drawable.transparent_placeholder));
            String keyboard = disabledEnabled("lock_keyboard");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.lock_keyboard,  keyboard, R.drawable.transparent_placeholder));
        }});
    }

    @Override
    protected ReportDefs.ConfigGroup getSignalOptions() {
        return new ReportDefs.ConfigGroup(R.drawable.ic_graphic_eq_black_24dp, R.string.signal, new ArrayList<ReportDefs.ReportItem>() {{
            // Receiver channel text is produced by getChannel from the channel entry.
            String channel = getChannel("channel");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.receiver_channel, channel, R.drawable.transparent_placeholder));
            // Signal type picks one of two frequency labels from the signal_type flag.
            String signalType = twoChoiceText("signal_type", R.string.khz7, R.string.khz8);
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.signal_type, signalType, R.drawable.transparent_placeholder));
            String airMarker = enabledDisabled("disable_air_marker");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.air_marker,  airMarker, R.drawable.transparent_placeholder));
        }});

    }

    @Override
    protected ReportDefs.ConfigGroup getWorkingStats() {
        return new ReportDefs.ConfigGroup(R.drawable.timelapse, R.string.working_stats, new ArrayList<ReportDefs.ReportItem>() {{
            // The second argument is 1440 for this minutes key and 86400 for the seconds key
            // below, which is the number of that unit in one day. It has to change with the unit
            // the key stores.
            String worktime = confiDurationText("stat_total_worked_minutes", 60 * 24);
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.total_work_time, worktime, R.drawable.transparent_placeholder));
            String lastWorkTime = confiDurationText("stat_last_worked_seconds", 60 * 60 * 24);
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.last_work_time, lastWorkTime, R.drawable.transparent_placeholder));
            // Date of first charge, rendered by configDateText like the other date entries.
            String firstCharge = configDateText("stat_first_charge");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.first_charge, firstCharge, R.drawable.transparent_placeholder));
            // Charge count is shown without a format string.
            String charge = configUIntText("stat_charge_count", null);
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.charge, charge, R.drawable.transparent_placeholder));
            String lastChargeTime = confiDurationText("stat_last_complete_charge_minutes", 60 * 24);
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.last_charge_time, lastChargeTime, R.drawable.transparent_placeholder));
        }});
    }

    @Override
    protected ReportDefs.ConfigGroup getMotorStats() {
        return new ReportDefs.ConfigGroup(R.drawable.thermometer_lines, R.string.motor_stats, new ArrayList<ReportDefs.ReportItem>() {{
            // Left motor row: the motor and driver maximum temperatures, each read from a dotted
            // key and given its own suffix string from resources.
            String[] stats = new String[]{configUIntText("stat_max_temperature.motor_left", getString(R.string.mtr_celsius)),
                    configUIntText("stat_max_temperature.driver_left", getString(R.string.drv_celsius))};
            // A composite row puts the two strings side by side in the two_vreport_item layout,
            // with one icon per string, so the arrays must stay the same length.
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.left_motor, stats, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));

            // A new array is built before the variable is reassigned, so the left-motor item keeps
            // its own values.
            stats = new String[]{configUIntText("stat_max_temperature.motor_right", getString(R.string.mtr_celsius)),
                    configUIntText("stat_max_temperature.driver_right", getString(R.string.drv_celsius))};
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.right_motor, stats, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));

            stats = new String[]{configUIntText("stat_max_temperature.motor_blade", getString(R.string.mtr_celsius)),
                    configUIntText("stat_max_temperature.driver_blade", getString(R.string.drv_celsius))};
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.blade_motor, stats, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
        }});
    }

    @Override
    protected ReportDefs.ConfigGroup getGenericErrors() {
        return new ReportDefs.ConfigGroup(R.drawable.alert_outline, R.string.robot_errors, new ArrayList<ReportDefs.ReportItem>() {{

            // Date errors were last cleared, then the date of the last checksum error.
            String lastErros = configDateText("stat_clear_errors_date");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.last_clear_error, lastErros, R.drawable.transparent_placeholder));
            String checksumError = configDateText("stat_checksum_error_date");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.last_checksum_error, checksumError, R.drawable.transparent_placeholder));

            // Counters in this section pass "#%d" as their format argument, where the settings
            // section passes null.
            String errorClock = configUIntText("stat_clock_restart_count", "#%d");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.clock_error, errorClock, R.drawable.transparent_placeholder));

            // The same variable is reused for every pair in this section, including ones unrelated
            // to charging; each assignment builds a fresh array, so items added earlier are not
            // altered.
            String[] chargeErrors = new String[]{configUIntText("stat_failed_charges_while_returning", getString(R.string.while_return)),
                    configUIntText("stat_failed_charges_while_charging", getString(R.string.while_charging))};
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.charge_failed, chargeErrors, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));

            // Stop-event rows pair the date of the last event with its count, date first.
            chargeErrors = new String[]{configDateText("stat_stop_out_of_border_date"), configUIntText("stat_stop_out_of_border_count", "#%d")};
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.out_of_border, chargeErrors, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));

            chargeErrors = new String[]{configDateText("stat_stop_lifted_date"), configUIntText("stat_stop_lifted_count", "#%d")};
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.lifted, chargeErrors, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));

            // No-signal has only a count, so it uses a single row rather than a composite one.
            String error = configUIntText("stat_no_signal_count", "#%d");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.no_signal, error, R.drawable.transparent_placeholder));


            // Two debug counters shown side by side under one debug label.
            chargeErrors = new String[]{configUIntText("stat_debug0_count", "#%d"), configUIntText("stat_debug1_count", "#%d")};
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.debug, chargeErrors, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));

            // Low and high battery stops follow the same date-then-count layout as the other stop
            // events.
            chargeErrors = new String[]{configDateText("stat_stop_low_battery_date"), configUIntText("stat_stop_low_battery_count", "#%d")};
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.low_battery, chargeErrors, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));

            chargeErrors = new String[]{configDateText("stat_stop_high_battery_date"), configUIntText("stat_stop_high_battery_count", "#%d")};
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.high_battery, chargeErrors, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
        }});
    }

    @Override
    protected ReportDefs.ConfigGroup getMotorsError() {
        return new ReportDefs.ConfigGroup(R.drawable.engine_outline, R.string.motor_errors, new ArrayList<ReportDefs.ReportItem>() {{
            // One composite row per motor, left, right and blade, each pairing the last error date
            // with the error count, with the arrays built inline.
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.left_motor, new String[]{configDateText("stat_stop_left_motor_error_date"), configUIntText("stat_stop_left_motor_error_count", "#%d")}, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.right_motor, new String[]{configDateText("stat_stop_right_motor_error_date"), configUIntText("stat_stop_right_motor_error_count", "#%d")}, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.blade_motor, new String[]{configDateText("stat_stop_blade_motor_error_date"), configUIntText("stat_stop_blade_motor_error_count", "#%d")}, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
        }});
    }

    @Override
    public List<ReportDefs.ConfigGroup> getAutocheck() {
       // No autocheck groups are produced for this report; callers receive null, not an empty
       // list.
       return null;
    }


}
