/*
 * Builds the report sections that describe one robot's stored configuration and statistics. Each
 * section method returns a ReportDefs.ConfigGroup with an icon, a title string and a list of rows.
 * Row values are read by key from the inherited config object and turned into text by helpers
 * inherited from ReportDIY and Report. The rows are added in double-brace initializers: anonymous
 * ArrayList subclasses whose instance initializer runs the add calls, so the order of those calls
 * is the order of the rows in each list. The phone and language sections return null, and
 * getAutocheck gathers two groups of its own.
 */
package it.valsavik.ambrogiolibrarytest.report.Converter.DIY;

import android.content.res.Resources;

import com.zaldetec.valdalor.commons.definitions.protocols.diy.structs.Settings;

import it.valsavik.ambrogiolibrary.database.model.Config_DAO;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigDefs;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.DIYConfigDefs;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ReportDefs;
import it.valsavik.ambrogiolibrarytest.R;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Adds no state of its own: it reads the config, mTimeFormatter and mRes fields of its
 * superclasses and relies on AREA_COUNT, which ReportDIY sets while this object is constructed.
 */
public class Report2 extends ReportDIY {

    /**
     * All arguments go unchanged to ReportDIY, which also fixes AREA_COUNT before any section
     * method can run.
     */
    public Report2(String dataFormat, DateFormat dateFormatter, DateFormat timeFormatter, Resources resources, byte apiVersion_mode, Config_DAO DBConfig) {
        super(dataFormat, dateFormatter, timeFormatter, resources, apiVersion_mode, DBConfig);
    }

    @Override
    protected ReportDefs.ConfigGroup getSchedule() {
        // The cast assumes the "schedule" entry is a DIYConfigDefs.ScheduleItem, and any other
        // item type throws ClassCastException here rather than inside the list. Both locals are
        // final so the anonymous list initializer below can capture them.
        final DIYConfigDefs.ScheduleItem schedule = (DIYConfigDefs.ScheduleItem) config.getConfig().get("schedule");
        final Settings.Schedule scheduleItem = schedule.getValue();
        return new ReportDefs.ConfigGroup(R.drawable.clock, R.string.schedule,
                new ArrayList<ReportDefs.ReportItem>() {{
                    // The second argument picks which time of the schedule is rendered: 0 feeds
                    // the start column and 1 feeds the stop column of the same row.
                    String start = schedule.toHuman(mTimeFormatter, 0);
                    String stop = schedule.toHuman(mTimeFormatter, 1);
                    // Both week masks are passed to the row as raw bytes and are not decoded here.
                    byte worj = scheduleItem.workWeekMaskArg;
                    byte cut = scheduleItem.borderCutWeekMaskArg;
                    // The whole schedule becomes a single row, so this group always holds exactly
                    // one item.
                    add(new ReportDefs.ScheduleReportItem(R.layout.schedule_report_layout, R.string.cycles, start, stop, worj, cut));
                }});
    }

    @Override
    protected ReportDefs.ConfigGroup getService() {
        // Holds two rows: the autocheck date with its disabled-device suffix, and the plain
        // service date.
        return new ReportDefs.ConfigGroup(R.drawable.calendar_multiple_check, R.string.service_title,
                new ArrayList<ReportDefs.ReportItem>() {{
                    // validationDIYDate reads both the date item and the mask item, so this row
                    // needs both keys to be present in the config.
                    add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.autocheck,
                            validationDIYDate("validation_date", "validation_mask"),
                            R.drawable.transparent_placeholder));
                    add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.service_date,
                            configDateText("service_date"), R.drawable.transparent_placeholder));

                }});
    }

    @Override
    protected ReportDefs.ConfigGroup getSecondaryArea() {
        return new ReportDefs.ConfigGroup(R.drawable.border_all, R.string.secondary_areas,
                new ArrayList<ReportDefs.ReportItem>() {{
                    // The loop runs AREA_COUNT times, and ReportDIY sets that to 1. So only key
                    // "config_area_0" is read, and it is titled with the number 1 because the
                    // title uses i+1 while the key uses i.
                    for(int i=0; i<AREA_COUNT; i++) {
                        String key = String.format("config_area_%d", i);
                        // The value is cast to Settings.Area, and a key whose value has another
                        // type fails with ClassCastException.
                        Settings.Area area = (Settings.Area) config.getConfig().get(key).getValue();
                        String title = String.format(getString(R.string.secondary_area), i+1);
                        // Label ids, value strings and drawable ids are three parallel arrays, and
                        // position 0 of each describes the distance while position 1 describes the
                        // direction. All three must keep the same length and order.
                        add(new ReportDefs.ConfigAreaReportItem(R.layout.secondaryarea_report_item,
                                title, area.percentageArg,
                                new int[] { R.string.distance_format, R.string.direction },
                                new String[] { getDistance( area.metersArg, 0 ), twoChoiceText( area.anticlockwiseArg != 0, R.string.clockwise, R.string.anticlockwise ) },
                                new int[] { R.drawable.transparent_placeholder, R.drawable.transparent_placeholder }
                        ));
                    }
                }});
    }

    @Override
    protected ReportDefs.ConfigGroup getSetupOptions() {
        return new ReportDefs.ConfigGroup(R.drawable.settings, R.string.settings,
                new ArrayList<ReportDefs.ReportItem>() {{
                    // Casting the Object value to short unboxes it, which needs the stored value
                    // to be a Short. STEP_BEYOND_WIRE_THRESHOLD (182) is passed along with it.
                    add(new ReportDefs.SingleReportItem(R.layout.one_report_item , R.string.beyond_wire_distance,
                            wireDistance((short) config.getConfig().get("beyond_wire_distance").getValue(), STEP_BEYOND_WIRE_THRESHOLD),
                            R.drawable.transparent_placeholder));
                    add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.border_lenght,
                            borderLenType("border_long"), R.drawable.transparent_placeholder));
                    add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.desired_speed,
                            getSpeed("desired_speed"), R.drawable.transparent_placeholder));
                    add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.gyro,
                            enabledDisabled("disable_gyro"), R.drawable.transparent_placeholder));
                    // This row combines two config keys, the lifted-stop flag and the
                    // motion-sensor flag, into one value.
                    add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.motion_sensor,
                            getMotionSensor("disable_stop_lifted" , "disable_motion_sensor"), R.drawable.transparent_placeholder));
                    add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.rapid_return,
                            enabledDisabled("disable_rapid_return"), R.drawable.transparent_placeholder));
                    add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.spiral,
                            enabledDisabled("disable_spiral"), R.drawable.transparent_placeholder));
                    add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.safety_lift,
                            offOn("enable_safety_lift"), R.drawable.transparent_placeholder));
                    // Masking with 0xFF reads the byte as unsigned, so a stored -56 is shown as
                    // 200 and the range is 0 to 255.
                    add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.followire,
                            getDistance(((Byte) config.getConfig().get("followwire_meters").getValue()).byteValue() & 0xFF, 0), R.drawable.transparent_placeholder));
                    add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.rain_sensor,
                            enabledDisabled("disable_rain_sensor"), R.drawable.transparent_placeholder));
                    add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.workmode,
                            manualAuto("workmode_auto"), R.drawable.transparent_placeholder));
                    // Here the byte is not masked and keeps its sign, so a stored -3 reaches
                    // getDistance as -3. The second getDistance argument is 2 here, where other
                    // distance rows pass 0.
                    add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.docking_shift,
                            getDistance((byte) config.getConfig().get("wire_shift").getValue(), 2), R.drawable.transparent_placeholder));
                    add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.battery_type,
                            getVt5BatteryType("vtc5_battery"), R.drawable.transparent_placeholder));
                }});
    }

    @Override
    protected ReportDefs.ConfigGroup getPhoneOptions() {
        // This model has no phone options section, and null is returned instead of a group.
        return null;
    }

    @Override
    protected ReportDefs.ConfigGroup getSecurityOptions() {
        return new ReportDefs.ConfigGroup(R.drawable.lock, R.string.security,
                new ArrayList<ReportDefs.ReportItem>() {{
                    add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.security_lock,
                            disabledEnabled("enable_security_lock"), R.drawable.transparent_placeholder));
                }});
    }

    @Override
    protected ReportDefs.ConfigGroup getSignalOptions() {
        return new ReportDefs.ConfigGroup(R.drawable.ic_graphic_eq_black_24dp, R.string.signal,
                new ArrayList<ReportDefs.ReportItem>() {{
                    // The channel row comes first and is followed by two on/off style flags.
                    add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.receiver_channel,
                            getChannel("channel"), R.drawable.transparent_placeholder));
                    add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.signal_filter,
                            offOn("signal_filter_large"), R.drawable.transparent_placeholder));
                    add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.air_marker,
                            enabledDisabled("disable_air_marker"), R.drawable.transparent_placeholder));
                }});
    }

    @Override
    protected ReportDefs.ConfigGroup getLangOptions() {
        // As with the phone options, no language section is built and null is returned.
        return null;
    }

    @Override
    protected ReportDefs.ConfigGroup getWorkingStats() {
        return new ReportDefs.ConfigGroup(R.drawable.timelapse, R.string.working_stats,
                new ArrayList<ReportDefs.ReportItem>() {{
                    // The second argument is the count of the key's own unit in one day. That is
                    // 1440 for the minute counters and 24*3600 = 86400 for the seconds counter, so
                    // it must be changed together with the key's unit.
                    add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.total_work_time,
                            confiDurationText("stat_total_worked_minutes", 1440), R.drawable.transparent_placeholder));
                    add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.last_work_time,
                            confiDurationText("stat_last_worked_seconds", 24*3600), R.drawable.transparent_placeholder));
                    add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.first_charge,
                            configDateText("stat_first_charge"), R.drawable.transparent_placeholder));
                    // null is passed where other rows pass a format string, so this count has no
                    // suffix or pattern.
                    add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.charge,
                            configUIntText("stat_charge_count", null), R.drawable.transparent_placeholder));
                    add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.last_charge_time,
                            confiDurationText("stat_last_complete_charge_minutes", 1440), R.drawable.transparent_placeholder));
                }});
    }

    @Override
    protected ReportDefs.ConfigGroup getMotorStats() {
        return new ReportDefs.ConfigGroup(R.drawable.thermometer_lines, R.string.motor_stats,
                new ArrayList<ReportDefs.ReportItem>() {{
                     // The dotted keys are used as they stand in the config lookup. The same
                     // Celsius format string is fetched for each of the three motors.
                     String left = configUIntText("stat_max_temperature.motor_left", getString(R.string.mtr_celsius));
                     add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.left_motor, left, R.drawable.transparent_placeholder));
                     String right = configUIntText("stat_max_temperature.motor_right", getString(R.string.mtr_celsius));
                     add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.right_motor, right, R.drawable.transparent_placeholder));
                    String blade = configUIntText("stat_max_temperature.motor_blade", getString(R.string.mtr_celsius));
                    add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.blade_motor, blade, R.drawable.transparent_placeholder));
                }});
    }

    @Override
    protected ReportDefs.ConfigGroup getGenericErrors() {
        return new ReportDefs.ConfigGroup(R.drawable.alert_outline, R.string.robot_errors,
                new ArrayList<ReportDefs.ReportItem>() {{
                    // date is reused for the second row. Each add has already received the string,
                    // so reassigning the local does not change the earlier row.
                    String date = configDateText("stat_clear_errors_date");
                    add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.last_clear_error, date, R.drawable.transparent_placeholder));
                    date = configDateText("stat_checksum_error_date");
                    add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.last_checksum_error, date, R.drawable.transparent_placeholder));
                    String errors = configUIntText("stat_clock_restart_count", "#%d");
                    add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.clock_error, errors, R.drawable.transparent_placeholder));

                    // Composite rows take parallel arrays: the value strings here and one drawable
                    // per value, so both arrays must have the same length.
                    String[] values = new String[]{
                            configUIntText("stat_failed_charges_while_returning", getString(R.string.while_return)),
                            configUIntText("stat_failed_charges_while_charging", getString(R.string.while_charging))
                    };

                    add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.charge_failed, values,
                            new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));

                    // values gets a fresh array before each composite row instead of having its
                    // elements overwritten, because the earlier CompositeReportItem may still
                    // refer to the array it was given.
                    values = new String[] {
                            configDateText("stat_stop_out_of_border_date"),
                            configUIntText("stat_stop_out_of_border_count", "#%d")
                    };
                    add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.out_of_border, values,
                            new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
                    values = new String[] {
                            configDateText("stat_stop_lifted_date"),
                            configUIntText("stat_stop_lifted_count", "#%d")
                    };
                    add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.lifted, values,
                            new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));

                    // No-signal events have only a count and no date, so they take a single row
                    // rather than a composite.
                    add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.no_signal,
                            configUIntText("stat_no_signal_count", "#%d"), R.drawable.transparent_placeholder));

                    // Both debug counters share one composite row, with counter 0 first and
                    // counter 1 second.
                    values = new String[] {
                            configUIntText("stat_debug0_count", "#%d"),
                            configUIntText("stat_debug1_count", "#%d")
                    };
                    add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.debug, values,
                            new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));

                    values = new String[] {
                            configDateText("stat_stop_low_battery_date"),
                            configUIntText("stat_stop_low_battery_count", "#%d")
                    };
                    add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.low_battery, values,
                            new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));

                    values = new String[] {
                            configDateText("stat_stop_high_battery_date"),
                            configUIntText("stat_stop_high_battery_count", "#%d")
                    };
                    add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.high_battery, values,
                            new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
            }});


    }

    @Override
    protected ReportDefs.ConfigGroup getMotorsError() {
        return new ReportDefs.ConfigGroup(R.drawable.engine_outline, R.string.motor_errors,
                new ArrayList<ReportDefs.ReportItem>() {{
                    // Each motor row pairs the date of the last stop with the count of stops, in
                    // that order, for the left, right and blade motors.
                    add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.left_motor,
                            new String[]{
                                    configDateText("stat_stop_left_motor_error_date"),
                                    configUIntText("stat_stop_left_motor_error_count", "#%d")
                            },
                            new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}
                    ));
                    add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.right_motor,
                            new String[]{
                                    configDateText("stat_stop_right_motor_error_date"),
                                    configUIntText("stat_stop_right_motor_error_count", "#%d")
                            },
                            new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}
                    ));
                    add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.blade_motor,
                            new String[]{
                                    configDateText("stat_stop_blade_motor_error_date"),
                                    configUIntText("stat_stop_blade_motor_error_count", "#%d")
                            },
                            new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}
                    ));
                }});
    }

    @Override
    public List<ReportDefs.ConfigGroup> getAutocheck() {
        // Unlike the section methods, this is public and returns a list of groups. Both groups use
        // the service_title string.
        List<ReportDefs.ConfigGroup> list = new ArrayList<ReportDefs.ConfigGroup>();
        list.add(new ReportDefs.ConfigGroup(R.drawable.calendar_multiple_check, R.string.service_title,
                new ArrayList<ReportDefs.ReportItem>() {{
                    // This repeats the autocheck row that getService builds, from the same two
                    // keys.
                    add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.autocheck,
                            validationDIYDate("validation_date", "validation_mask"),
                            R.drawable.transparent_placeholder));
                }}));
        list.add(new ReportDefs.ConfigGroup(R.drawable.text, R.string.service_title,
                new ArrayList<ReportDefs.ReportItem>() {{
                    // The test text comes from config.getReportAutocheck, which is given the
                    // resources held in mRes.
                    add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.tests,
                            config.getReportAutocheck(mRes),
                            R.drawable.transparent_placeholder));
                }}));
        return list;
    }
}
