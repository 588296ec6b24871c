/*
 * Builds the sections of a configuration report for one robot model. Each override returns one
 * group made of an icon resource, a title resource and a list of rows; getAutocheck instead
 * returns a list of two groups. Every row value is read from the inherited config by string key
 * and turned into text by inherited helpers. A key here must therefore match the configuration map
 * exactly: a missing key gives null and the casts or getValue calls that follow then throw. The
 * class keeps no state of its own beyond what it inherits from Report.
 */
package it.valsavik.ambrogiolibrarytest.report.Converter.L200;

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
 * Declares no fields; every method reads the config, mRes and mTimeFormatter it inherits from
 * Report.
 */
public class Report20 extends Report {

    /**
     * Passes every argument straight to the Report constructor and does nothing else, so all setup
     * happens there.
     */
    public Report20(String file, DateFormat formatDate, DateFormat formatTime, Resources resources, byte robot_id, Config_DAO conf) {
        super(file, formatDate, formatTime, resources, robot_id, conf);
    }

    /**
     * Service group with two rows. The autocheck row combines two keys, a date and a mask, while
     * getAutocheck uses the one-key validationDate overload for the same label.
     */
    @Override
    protected ReportDefs.ConfigGroup getService() {
        // Double-brace initialisation: an anonymous ArrayList subclass whose instance initializer
        // runs the add calls during construction. The list is full before ConfigGroup receives it,
        // and rows keep the order of the add calls. The anonymous class also holds a reference to
        // this Report20, which is how it reaches config and the helpers.
        return new ReportDefs.ConfigGroup(R.drawable.calendar_multiple_check, R.string.service_title, new ArrayList<ReportDefs.ReportItem>() {
            {
                add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.autocheck, validationDate("validation_date", "validation_mask"), R.drawable.transparent_placeholder));
                add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.service_date, configDateText("service_date"), R.drawable.transparent_placeholder));

            }
        });
    }

    /**
     * Looks up the schedule and border mask before building the list. These locals are final so
     * the anonymous list's initializer can capture them. If the "schedule" key is missing,
     * schedule is null and the getValue call throws before any row is built.
     */
    @Override
    protected ReportDefs.ConfigGroup getSchedule() {
        final ConfigDefs.Schedule schedule = (ConfigDefs.Schedule) config.getConfig().get("schedule");
        final ConfigDefs.ScheduleItem scheduleItem = schedule.getValue();
        final ConfigDefs.ByteItem borderMask = (ConfigDefs.ByteItem) config.getConfig().get("border_mask");

        return new ReportDefs.ConfigGroup(R.drawable.clock, R.string.schedule, new ArrayList<ReportDefs.ReportItem>() {
            {
                // Both times are formatted through the same schedule object with the inherited
                // mTimeFormatter; only the index differs.
                String txt_on = schedule.toHuman(mTimeFormatter, 0);  //orario inzio ciclo
                String txt_off = schedule.toHuman(mTimeFormatter, 1);    //orario fine ciclo
                byte weeks = scheduleItem.getWeek();
                byte mask = borderMask.getValue();
                // A single row carries both times, the week byte taken from the schedule value and
                // the border mask byte.
                add(new ReportDefs.ScheduleReportItem(R.layout.schedule_report_layout, R.string.cycles, txt_on, txt_off, weeks, mask)); // visualizzazione programma
            }
        });

    }

    /**
     * Adds one row per area, looping from 0 to config.getAreaCount() minus one; a count of zero
     * leaves the group empty.
     */
    @Override
    protected ReportDefs.ConfigGroup getSecondaryArea() {
        return new ReportDefs.ConfigGroup(R.drawable.border_all, R.string.secondary_areas, new ArrayList<ReportDefs.ReportItem>() {
            {
                for (int i = 0; i < config.getAreaCount(); i++) {

                    // The key uses the zero-based loop counter, so the first area is looked up as
                    // "Secondary Area 0". The stored value must be a ConfigItem wrapping a
                    // ConfigAreaL200DigitalItem, or the casts below throw ClassCastException.
                    String area_name = String.format("Secondary Area %d", i);

                    ConfigDefs.ConfigItem item = (ConfigDefs.ConfigItem) config.getConfig().get(area_name);

                    ConfigsAreaDefs.ConfigAreaL200DigitalItem arealml200 = (ConfigsAreaDefs.ConfigAreaL200DigitalItem) item.getValue();


                    // The heading number comes from the area's own getIndex() plus one, not from
                    // the loop counter, so an area with index 0 is titled with 1. The label ids,
                    // value strings and icons are parallel arrays of three and must keep the same
                    // length and order: distance, direction, mode.
                    add(new ReportDefs.ConfigAreaReportItem(R.layout.secondaryarea_report_item, String.format(getString(R.string.secondary_area), arealml200.getIndex() + 1),
                            arealml200.getPercentage(),
                            new int[]{R.string.distance_format, R.string.direction, R.string.mode},
                            new String[]{
                                    getDistance(arealml200.getMeters(), 0),
                                    twoChoiceText(arealml200.isAnticlockwise(), R.string.clockwise, R.string.anticlockwise),
                                    twoChoiceText(arealml200.isFollow_wire_to_area(), R.string.vmeter, R.string.on_wire)
                            },
                            new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
                }


            }

        });

    }

    /**
     * Phone group: a daily-report row followed by one row per stored phone number.
     */
    @Override
    protected ReportDefs.ConfigGroup getPhoneOptions() {
        return new ReportDefs.ConfigGroup(R.drawable.phone, R.string.phone_settings, new ArrayList<ReportDefs.ReportItem>() {
            {

                add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.daily_report, twoChoiceText("daily_report", R.string.disabled, R.string.enabled), R.drawable.transparent_placeholder));

                // Each name is itself a config key, and the value behind it is cast to String.
                // Both rows use the same customer_phone label, so only their position tells them
                // apart.
                String[] numero_cellulare = {"Phone number 1", "Phone number 2"};
                for (int i = 0; i < numero_cellulare.length; i++) {

                    String finalI = numero_cellulare[i];
                    String cellulari = (String) ((ConfigDefs.ConfigItem) config.getConfig().get(finalI)).getValue();

                    add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.customer_phone, cellulari, R.drawable.transparent_placeholder));

                }

            }

        });

    }


    /**
     * Public, unlike the other builders, and returns two groups rather than one. Both groups are
     * titled service_title but carry different icons. The list is raw-typed, so the compiler does
     * not check that only ConfigGroup objects are added.
     */
    @Override
    public List<ReportDefs.ConfigGroup> getAutocheck() {


        List groups = new ArrayList<>();

        groups.add(new ReportDefs.ConfigGroup(R.drawable.calendar_multiple_check, R.string.service_title, new ArrayList<ReportDefs.ReportItem>() {
            {
                // Uses the single-key validationDate overload, without the "validation_mask" key
                // that getService passes.
                add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.autocheck, validationDate("validation_date"), R.drawable.transparent_placeholder));

            }
        }));

        groups.add(new ReportDefs.ConfigGroup(R.drawable.text, R.string.service_title, new ArrayList<ReportDefs.ReportItem>() {
            {
                // The test text comes from config.getReportAutocheck with the resources, not from
                // a key lookup.
                add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.tests, config.getReportAutocheck(mRes), R.drawable.transparent_placeholder));

            }
        }));
        return groups;
    }


    /**
     * A language row followed by three format rows, all in one group.
     */
    @Override
    protected ReportDefs.ConfigGroup getLangOptions() {
        return new ReportDefs.ConfigGroup(R.drawable.earth, R.string.language_options, new ArrayList<ReportDefs.ReportItem>() {
            {
                // The stored language value must be a Byte, or the cast throws ClassCastException.
                String lingua = getLanguage((Byte) ((ConfigDefs.ConfigItem) config.getConfig().get("language")).getValue());
                String format_data;
                String format_time;

                add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.language, lingua, R.drawable.transparent_placeholder));

                format_data = twoChoiceText("date_format", R.string.ddmmyy, R.string.mmddyy);

                add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.date_format, format_data, R.drawable.transparent_placeholder));

                format_time = twoChoiceText("time_format", R.string.h24, R.string.h12);

                add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.time_format, format_time, R.drawable.transparent_placeholder));


                // format_data is reused for the distance row. Each assignment is consumed by the
                // add right after it, so moving an add past the next assignment would put the
                // wrong text on a row.
                format_data = twoChoiceText("distance_format", R.string.meters, R.string.feets);

                add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.distance_format, format_data, R.drawable.transparent_placeholder));

            }
        });

    }

    /**
     * Settings group with one row per setting, in fixed order. Keys starting with disable_ are
     * passed to enabledDisabled and keys starting with enable_ to disabledEnabled; keep that
     * pairing when adding a key.
     */
    @Override
    protected ReportDefs.ConfigGroup getSetupOptions() {
        return new ReportDefs.ConfigGroup(R.drawable.settings, R.string.settings, new ArrayList<ReportDefs.ReportItem>() {
            {
                // Here the entry is cast to ByteItem, whereas followwire_meters and language cast
                // to ConfigItem and Byte. The map value for this key must therefore be a ByteItem.
                String sensor_rain = rainMode((byte) ((ConfigDefs.ByteItem) config.getConfig().get("rain_sensor_mode")).getValue());

                add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.rain_sensor, sensor_rain, R.drawable.transparent_placeholder));

                // sensor_rain is reused to hold the autosetup text.
                sensor_rain = disabledEnabled("enable_autosetup");

                add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.autosetup, sensor_rain, R.drawable.transparent_placeholder));

                String wire_recharge = twoChoiceText("follow_wire_to_recharge", R.string.vmeter, R.string.followire);

                add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.back_to_recharge, wire_recharge, R.drawable.transparent_placeholder));

                String rapid_return = enabledDisabled("disable_rapid_return");

                add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.rapid_return, rapid_return, R.drawable.transparent_placeholder));

                // A single row combines two keys: the spiral disable flag and the spiral
                // threshold.
                String spiral = formatSpiral("disable_spiral", "spiral_threshold");

                add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.spiral, spiral, R.drawable.transparent_placeholder));

                String gyro = enabledDisabled("disable_gyro");

                add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.gyro, gyro, R.drawable.transparent_placeholder));

                String compass = enabledDisabled("disable_compass");

                add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.compass, compass, R.drawable.transparent_placeholder));

                String desired_speed = getSpeed("desired_speed");

                add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.desired_speed, desired_speed, R.drawable.transparent_placeholder));

                String enable_blade_hirpm = disabledEnabled("enable_blade_hirpm");

                add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.blade_hirpm, enable_blade_hirpm, R.drawable.transparent_placeholder));

                String emergency_stop = enabledDisabled("disable_emergency");

                add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.emergency_stop, emergency_stop, R.drawable.transparent_placeholder));

                String border_blade = disabledEnabled("enable_blade_on_border");

                add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.border_blade, border_blade, R.drawable.transparent_placeholder));

                // Uses the signed configIntText with no format string, unlike the unsigned
                // configUIntText used for the statistics counters.
                String vmeter_settings = configIntText("vmeter_adjust", null);

                add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.vmeter_settings, vmeter_settings, R.drawable.transparent_placeholder));

                String slow_border = enabledDisabled("disable_slow_border");

                add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.slow_border, slow_border, R.drawable.transparent_placeholder));

                // Unboxing the Byte into an int sign-extends it. For example, a stored byte of -56
                // is -56 here and becomes 200 after the mask below, so values from 128 to 255
                // reach getDistance as positive numbers.
                int follow_wire = (Byte) ((ConfigDefs.ConfigItem) config.getConfig().get("followwire_meters")).getValue();

                // stored as a signed byte, read as unsigned
                follow_wire = follow_wire & 0xff;

                String followire = getDistance(follow_wire, 0);

                add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.max_followire, followire, R.drawable.transparent_placeholder));

                String wire_turn = enabledDisabled("disable_wire_turn");

                add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.wire_turn, wire_turn, R.drawable.transparent_placeholder));

                // followire is reused for this row; the sensibility text is chosen with the
                // bump_sensibility string array loaded from resources.
                followire = getBumpSensibility("bump_sensibility", mRes.getStringArray(R.array.bump_sensibility));

                add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.bump_sensibility, followire, R.drawable.transparent_placeholder));

            }
        });
    }

    /**
     * Security group: both keys are enable-style flags and go through disabledEnabled.
     */
    @Override
    protected ReportDefs.ConfigGroup getSecurityOptions() {
        return new ReportDefs.ConfigGroup(R.drawable.lock_outline, R.string.security, new ArrayList<ReportDefs.ReportItem>() {
            {

                add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.startup_password, disabledEnabled("ask_password_at_startup"), R.drawable.transparent_placeholder));

                add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.lock_keyboard, disabledEnabled("lock_keyboard"), R.drawable.transparent_placeholder));

            }
        });
    }



    /**
     * Signal group: the receiver channel from "channel", plus an air-marker text built from two
     * disable keys, one for the marker and one for its filter.
     */
    @Override
    protected ReportDefs.ConfigGroup getSignalOptions() {
        return new ReportDefs.ConfigGroup(R.drawable.ic_graphic_eq_black_24dp, R.string.signal, new ArrayList<ReportDefs.ReportItem>() {
            {

                add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.receiver_channel, getRx4000Channel("channel"), R.drawable.transparent_placeholder));

                add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.air_marker, airMarkerText("disable_air_marker", "disable_air_marker_filter"), R.drawable.transparent_placeholder));

            }
        });


    }

    /**
     * Working statistics: three durations, a first-charge date and a charge count.
     */
    @Override
    protected ReportDefs.ConfigGroup getWorkingStats() {
        return new ReportDefs.ConfigGroup(R.drawable.timelapse, R.string.working_stats, new ArrayList<ReportDefs.ReportItem>() {
            {
                // The second argument is the number of the key's units in a day: 24*60 = 1440 for
                // the minute counters and 24*60*60 = 86400 for the seconds counter. Keep it
                // matched to the unit of the key when adding a duration row.
                String dati = confiDurationText("stat_total_worked_minutes", 24 * 60);

                add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.total_work_time, dati, R.drawable.transparent_placeholder));

                dati = confiDurationText("stat_last_worked_seconds", 24 * 60 * 60);

                add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.last_work_time, dati, R.drawable.transparent_placeholder));

                String date = configDateText("stat_first_charge");

                add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.first_charge, date, R.drawable.transparent_placeholder));

                // The charge count passes a null format, while the error counters below pass
                // "#%d".
                dati = configUIntText("stat_charge_count", null);

                add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.charge, dati, R.drawable.transparent_placeholder));

                dati = confiDurationText("stat_last_complete_charge_minutes", 24 * 60);

                add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.last_charge_time, dati, R.drawable.transparent_placeholder));

            }
        });
    }

    /**
     * Three composite rows (left, right, blade), each pairing a motor maximum temperature with its
     * driver maximum temperature. The keys are dotted names under stat_max_temperature, and the
     * format for each half comes from resources. Value and icon arrays both hold two entries and
     * must stay the same length.
     */
    @Override
    protected ReportDefs.ConfigGroup getMotorStats() {
        return new ReportDefs.ConfigGroup(R.drawable.thermometer_lines, R.string.motor_stats, new ArrayList<ReportDefs.ReportItem>() {
            {

                String left_motor[] = {configUIntText("stat_max_temperature.motor_left", getString(R.string.mtr_celsius)), configUIntText("stat_max_temperature.driver_left", getString(R.string.drv_celsius))};

                add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.left_motor, left_motor, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));

                String right_motor[] = {configUIntText("stat_max_temperature.motor_right", getString(R.string.mtr_celsius)), configUIntText("stat_max_temperature.driver_right", getString(R.string.drv_celsius))};

                add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.right_motor, right_motor, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));

                String blade_motor[] = {configUIntText("stat_max_temperature.motor_blade", getString(R.string.mtr_celsius)), configUIntText("stat_max_temperature.driver_blade", getString(R.string.drv_celsius))};

                add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.blade_motor, blade_motor, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));


            }
        });

    }

    /**
     * Error statistics. Single rows hold the clear and checksum dates and the clock-restart and
     * no-signal counts. Two-slot rows pair two charge-failure counts, or a date with a count for
     * out-of-border, lifted, low-battery and high-battery stops.
     */
    @Override
    protected ReportDefs.ConfigGroup getGenericErrors() {
        return new ReportDefs.ConfigGroup(R.drawable.alert_outline, R.string.robot_errors, new ArrayList<ReportDefs.ReportItem>() {
            {

                String dati = configDateText("stat_clear_errors_date");

                add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.last_clear_error, dati, R.drawable.transparent_placeholder));

                dati = configDateText("stat_checksum_error_date");


                add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.last_checksum_error, dati, R.drawable.transparent_placeholder));

                dati = configUIntText("stat_clock_restart_count", "#%d");

                add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.clock_error, dati, R.drawable.transparent_placeholder));

                String[] error = {configUIntText("stat_failed_charges_while_returning", getString(R.string.while_return)), configUIntText("stat_failed_charges_while_charging", getString(R.string.while_charging))};

                add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.charge_failed, error, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));

                // The error array is reassigned for each pair, always date first and count second,
                // filling the two slots of two_vreport_item.
                error = new String[]{configDateText("stat_stop_out_of_border_date"), configUIntText("stat_stop_out_of_border_count", "#%d")};

                add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.out_of_border, error, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));

                error = new String[]{configDateText("stat_stop_lifted_date"), configUIntText("stat_stop_lifted_count", "#%d")};

                add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.lifted, error, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));

                dati = configUIntText("stat_no_signal_count", "#%d");

                add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.no_signal, dati, R.drawable.transparent_placeholder));

                error = new String[]{configDateText("stat_stop_low_battery_date"), configUIntText("stat_stop_low_battery_count", "#%d")};

                add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.low_battery, error, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));

                error = new String[]{configDateText("stat_stop_high_battery_date"), configUIntText("stat_stop_high_battery_count", "#%d")};

                add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.high_battery, error, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));

            }
        });

    }

    /**
     * Motor error group: the same date-then-count pairs for left, right and blade motor stops,
     * using the same two-slot layout as the generic errors.
     */
    @Override
    protected ReportDefs.ConfigGroup getMotorsError() {
        return new ReportDefs.ConfigGroup(R.drawable.engine_outline, R.string.motor_errors, new ArrayList<ReportDefs.ReportItem>() {
            {
                String[] dati = new String[]{configDateText("stat_stop_left_motor_error_date"), configUIntText("stat_stop_left_motor_error_count", "#%d")};

                add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.left_motor, dati, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));

                dati = new String[]{configDateText("stat_stop_right_motor_error_date"), configUIntText("stat_stop_right_motor_error_count", "#%d")};

                add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.right_motor, dati, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));

                dati = new String[]{configDateText("stat_stop_blade_motor_error_date"), configUIntText("stat_stop_blade_motor_error_count", "#%d")};

                add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.blade_motor, dati, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));


            }
        });
    }


}
