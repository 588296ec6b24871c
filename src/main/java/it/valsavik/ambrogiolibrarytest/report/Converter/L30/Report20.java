/*
 * Builds the sections of an L30 robot report from the robot's stored configuration. Each
 * overridden getter reads named entries from config and turns them into display strings through
 * inherited helpers. It then wraps those strings as report items in a ConfigGroup with an icon and
 * a title resource. The constructor only forwards its arguments upward, so the getters rely on
 * inherited fields (config, mProgramId, mTimeFormatter, mRes). Each call builds new groups, and no
 * getter depends on another having run first. The program id changes the setup group: it picks the
 * blade-speed helper and decides whether the motion-sensor entry is shown.
 */
package it.valsavik.ambrogiolibrarytest.report.Converter.L30;

import android.content.res.Resources;

import it.valsavik.ambrogiolibrary.database.model.Config_DAO;
import it.valsavik.ambrogiolibrary.programmers.ProgramID;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigDefs;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigDefs.ConfigItem;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigsAreaDefs;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigsAreaDefs.ConfigAreaL30Item;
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
 * Each section getter returns one ConfigGroup made of a drawable id, a title string id and an
 * ordered item list. The list order is the order in which the entries appear in the group. Values
 * are read from config each time a getter runs, so a report built after the config changes
 * reflects the new values.
 */
public class Report20 extends ReportL30 {


    /**
     * Keeps no state of its own; the title, formatters, resources, program id and config all go to
     * ReportL30, and the getters below read them back through inherited fields.
     */
    public Report20(String title, DateFormat dateFormat, DateFormat timeFormat, Resources res, byte programId, Config_DAO config) {
        super(title, dateFormat, timeFormat, res, programId, config);
    }

    @Override
    protected ReportDefs.ConfigGroup getSchedule() {
        // The entry is cast straight to ConfigDefs.Schedule, so an entry of another type throws
        // ClassCastException here. A null entry passes the cast and fails on the getValue call
        // below instead.
        final ConfigDefs.Schedule schedule = (ConfigDefs.Schedule) config.getConfig().get("schedule");
        final ConfigDefs.ScheduleItem scheduleItem = schedule.getValue();
        // The item list uses double-brace initialisation, an anonymous ArrayList subclass whose
        // initializer runs add() at construction. Because it is an inner class, it can reach the
        // captured final locals and the enclosing report's fields and helpers.
        return new ConfigGroup(R.drawable.clock, R.string.schedule,
                new ArrayList<ReportItem>() {{
                    // Indices 0 and 1 give the two start times. They go, with the week byte and
                    // the clean-mask byte, into a single ScheduleReportItem, so the schedule group
                    // always holds exactly one item.
                    String start0 = schedule.toHuman(mTimeFormatter, 0);
                    String start1 = schedule.toHuman(mTimeFormatter, 1);
                    byte week = scheduleItem.getWeek();
                    byte masks = scheduleItem.getCleanMask();
                    add(new ScheduleReportItem(R.layout.schedule_report_layout, R.string.cycles, start0, start1, week, masks));
                }});
    }

    @Override
    protected ReportDefs.ConfigGroup getService() {
        return new ConfigGroup(R.drawable.calendar_multiple_check, R.string.service_title,
            new ArrayList<ReportItem>() {{
                // This uses the two-key validationDate overload, which also passes
                // "validation_mask". getAutocheck calls the one-key overload for the same row.
                add(new SingleReportItem(R.layout.one_report_item, R.string.autocheck, validationDate("validation_date", "validation_mask"), R.drawable.transparent_placeholder));
                add(new SingleReportItem(R.layout.one_report_item, R.string.service_date, configDateText("service_date"), R.drawable.transparent_placeholder));
            }});
    }

    @Override
    protected ConfigGroup getSecondaryArea() {
        return new ConfigGroup(R.drawable.border_all, R.string.secondary_areas,
                new ArrayList<ReportItem>() {{
                    // Each pass builds the lookup key from p, so p = 0 reads "Secondary Area 0",
                    // and so on up to AREA_COUNT - 1. A key missing from the config fails at the
                    // cast and getValue chain on the next line.
                    for (int p = 0; p < AREA_COUNT; p++) {
                        String title = String.format("Secondary Area %d", p);
                        ConfigsAreaDefs.ConfigAreaL30Item area = (ConfigAreaL30Item)((ConfigItem)config.getConfig().get(title)).getValue();
                        // The title number comes from the area's own index plus one, not from p:
                        // index 0 shows as 1. The three arrays are matched by position (label,
                        // value, icon), so any new column needs an entry in all three.
                        add(new ConfigAreaReportItem(R.layout.secondaryarea_report_item, String.format(getString(R.string.secondary_area), area.getIndex() + 1), area.getPercentage(),
                                new int[]{R.string.distance_format, R.string.direction, R.string.mode},
                                new String[]{getDistance(area.getMeters(), 0), twoChoiceText(area.isAnticlockwise(), R.string.clockwise, R.string.anticlockwise), twoChoiceText(area.isFollow_wire_to_area(), R.string.vmeter, R.string.on_wire)},
                                new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}
                        ));
                    }
                }});
    }

    @Override
    protected ReportDefs.ConfigGroup getPhoneOptions() {
        return new ConfigGroup(R.drawable.phone, R.string.phone_settings,
                new ArrayList<ReportItem>() {{
                    // disabledEnabled takes a config key, unlike the boolean overload of
                    // twoChoiceText. It turns the named flag into the shown text.
                    add(new SingleReportItem(R.layout.one_report_item, R.string.daily_report, disabledEnabled("daily_report"), R.drawable.transparent_placeholder));
                    String name;
                    // The two phone entries share the customer_phone label and differ only by key.
                    // Each value is cast to String, so a non-String entry throws
                    // ClassCastException.
                    for (String s : new String[]{"Phone number 1", "Phone number 2"}) {
                        name = s;
                        add(new SingleReportItem(R.layout.one_report_item, R.string.customer_phone, (String)((ConfigItem) config.getConfig().get(name)).getValue(), R.drawable.transparent_placeholder));
                    }
                }});
    }

    @Override
    protected ReportDefs.ConfigGroup getLangOptions() {
        return new ConfigGroup(R.drawable.earth, R.string.language_options,
            new ArrayList<ReportItem>() {{
                // The language entry is unboxed from Byte before getLanguage maps it to text. An
                // entry stored as another boxed type fails this cast.
                String lang = getLanguage((Byte) ((ConfigItem) config.getConfig().get("language")).getValue());
                add(new SingleReportItem(R.layout.one_report_item, R.string.language, lang, R.drawable.transparent_placeholder));
                // The lang variable is reused for every row. Each key-based twoChoiceText call
                // names a config key and two string ids, one per possible setting.
                lang = twoChoiceText("date_format", R.string.ddmmyy, R.string.mmddyy);
                add(new SingleReportItem(R.layout.one_report_item, R.string.date_format, lang, R.drawable.transparent_placeholder));
                lang = twoChoiceText("time_format", R.string.h24, R.string.h12);
                add(new SingleReportItem(R.layout.one_report_item, R.string.time_format, lang, R.drawable.transparent_placeholder));
                lang = twoChoiceText("distance_format", R.string.meters, R.string.feets);
                add(new SingleReportItem(R.layout.one_report_item, R.string.distance_format, lang, R.drawable.transparent_placeholder));
            }});

    }

    @Override
    protected ReportDefs.ConfigGroup getSetupOptions() {
        // This is computed outside the anonymous list so the initializer can capture it as an
        // effectively final local. Masking with 0xff and casting back to byte gives back the same
        // byte value, since the constructor takes programId as a byte.
        boolean check_autosetup = ProgramID.contain(ProgramID.L30BASIC_ids, (byte)(mProgramId & 0xff));
        return new ConfigGroup(R.drawable.settings, R.string.settings,
                new ArrayList<ReportItem>() {{
                    // rain_sensor_mode is read through ConfigDefs.ByteItem rather than the generic
                    // ConfigItem used elsewhere, so rainMode receives that item's value directly.
                    String lang = rainMode(((ConfigDefs.ByteItem) config.getConfig().get("rain_sensor_mode")).getValue());
                    add(new SingleReportItem(R.layout.one_report_item, R.string.rain_sensor, lang, R.drawable.transparent_placeholder));
                    lang = disabledEnabled("enable_autosetup");
                    add(new SingleReportItem(R.layout.one_report_item, R.string.autosetup, lang, R.drawable.transparent_placeholder));
                    lang = twoChoiceText("vmeter_to_recharge", R.string.followire, R.string.vmeter);
                    add(new SingleReportItem(R.layout.one_report_item, R.string.back_to_recharge, lang, R.drawable.transparent_placeholder));
                    // Keys named disable_* go through enabledDisabled, while enable_* and similar
                    // keys go through disabledEnabled. When adding a flag, keep the helper order
                    // matched to the flag's polarity.
                    lang = enabledDisabled("disable_rapid_return");
                    add(new SingleReportItem(R.layout.one_report_item, R.string.rapid_return, lang, R.drawable.transparent_placeholder));
                    lang = enabledDisabled("disable_spiral");
                    add(new SingleReportItem(R.layout.one_report_item, R.string.spiral, lang, R.drawable.transparent_placeholder));
                    lang = enabledDisabled("disable_gyro");
                    add(new SingleReportItem(R.layout.one_report_item, R.string.gyro, lang, R.drawable.transparent_placeholder));
                    lang = getSpeed("desired_speed");
                    add(new SingleReportItem(R.layout.one_report_item, R.string.desired_speed, lang, R.drawable.transparent_placeholder));
                    // Program ids in ProgramID.L30BASIC_ids format the same blade_speed_high key
                    // with bladeSpeed, and all other ids use bladeL30Speed.
                    lang = check_autosetup ? bladeSpeed("blade_speed_high") : bladeL30Speed("blade_speed_high") ;
                    add(new SingleReportItem(R.layout.one_report_item, R.string.blade_speed, lang, R.drawable.transparent_placeholder));
                    lang = onOff("enable_safety_lift");
                    add(new SingleReportItem(R.layout.one_report_item, R.string.safety_lift, lang, R.drawable.transparent_placeholder));
                    // program ids 96 and 99 show no motion sensor entry
                    if ((byte)(mProgramId & 0xff) != 96 && (byte)(mProgramId & 0xff) != 99 ) {
                        // Two keys feed one motion-sensor row. Leaving this row out makes the
                        // group one item shorter (15 instead of 16), which shifts the position of
                        // every row below it.
                        lang = getMotionSensor("disable_stop_lifted", "disable_motion_sensor");
                        add(new SingleReportItem(R.layout.one_report_item, R.string.motion_sensor, lang, R.drawable.transparent_placeholder));
                    }
                    // configIntText receives null as its second argument here. In other groups
                    // configUIntText gets a format string or a resource text in that slot.
                    lang = configIntText("vmeter_adjust", null);
                    add(new SingleReportItem(R.layout.one_report_item, R.string.vmeter_settings, lang, R.drawable.transparent_placeholder));
                    lang = borderLenType("border_long");
                    add(new SingleReportItem(R.layout.one_report_item, R.string.border_lenght, lang, R.drawable.transparent_placeholder));
                    // The stored byte is read as unsigned by masking with 0xff, so a stored value
                    // of -56 becomes 200 metres before getDistance formats it.
                    lang = getDistance(((Byte) ((ConfigItem) config.getConfig().get("followwire_meters")).getValue()).intValue() & 0xff, 0);
                    add(new SingleReportItem(R.layout.one_report_item, R.string.max_followire, lang, R.drawable.transparent_placeholder));
                    // beyond_wire_distance is stored as a Short and is unboxed with shortValue. A
                    // Byte or Integer entry would fail the cast.
                    lang = wireDistance(((Short) ((ConfigItem) config.getConfig().get("beyond_wire_distance")).getValue()).shortValue(), 182); //min value
                    add(new SingleReportItem(R.layout.one_report_item, R.string.beyond_wire_distance, lang, R.drawable.transparent_placeholder));
                    lang = enabledDisabled("disable_wire_turn");
                    add(new SingleReportItem(R.layout.one_report_item, R.string.wire_turn, lang, R.drawable.transparent_placeholder));
                    // The docking-shift row combines two keys, wiremap_accuracy and wire_shift,
                    // into one display string.
                    lang = wireShift("wiremap_accuracy", "wire_shift");
                    add(new SingleReportItem(R.layout.one_report_item, R.string.docking_shift, lang, R.drawable.transparent_placeholder));
                }});
    }

    @Override
    protected ReportDefs.ConfigGroup getSecurityOptions() {
        return new ConfigGroup(R.drawable.lock_outline, R.string.security,
            new ArrayList<ReportItem>() {{
                // Both security rows read boolean-style flags through disabledEnabled, in the same
                // order as the key names.
                String lang = disabledEnabled("ask_password_at_startup");
                add(new SingleReportItem(R.layout.one_report_item, R.string.startup_password, lang, R.drawable.transparent_placeholder));
                lang = disabledEnabled("lock_keyboard");
                add(new SingleReportItem(R.layout.one_report_item, R.string.lock_keyboard, lang, R.drawable.transparent_placeholder));
            }});
    }

    @Override
    protected ConfigGroup getSignalOptions() {
        return new ConfigGroup(R.drawable.ic_graphic_eq_black_24dp, R.string.signal,
                new ArrayList<ReportItem>() {{
                    // The channel goes through its own helper. The three rows after it reuse the
                    // generic two-choice and on/off helpers.
                    String lang = getChannel("channel");
                    add(new SingleReportItem(R.layout.one_report_item, R.string.receiver_channel, lang, R.drawable.transparent_placeholder));
                    lang = twoChoiceText("signal_type", R.string.khz7, R.string.khz8);
                    add(new SingleReportItem(R.layout.one_report_item, R.string.signal_type, lang, R.drawable.transparent_placeholder));
                    // This row uses offOn, while the safety-lift row uses onOff; the helper order
                    // differs per key.
                    lang = offOn("signal_filter_large");
                    add(new SingleReportItem(R.layout.one_report_item, R.string.signal_filter, lang, R.drawable.transparent_placeholder));
                    lang = enabledDisabled("disable_air_marker");
                    add(new SingleReportItem(R.layout.one_report_item, R.string.air_marker, lang, R.drawable.transparent_placeholder));
                }});
    }

    @Override
    protected ReportDefs.ConfigGroup getWorkingStats() {
        return new ConfigGroup(R.drawable.timelapse, R.string.working_stats,
                new ArrayList<ReportItem>() {{
                    // The second argument follows the unit in the key name: 1440L (24 × 60) for
                    // the minute counters and 86400L (24 × 3600) for the seconds counter. Keep
                    // that pairing when adding a duration row.
                    String time = confiDurationText("stat_total_worked_minutes", 1440L );
                    add(new SingleReportItem(R.layout.one_report_item, R.string.total_work_time, time, R.drawable.transparent_placeholder));
                    time = confiDurationText("stat_last_worked_seconds", 86400L );
                    add(new SingleReportItem(R.layout.one_report_item, R.string.last_work_time, time, R.drawable.transparent_placeholder));

                    // Dates go through configDateText and plain counts through configUIntText.
                    // Here the count has a null second argument, so no format string is passed.
                    String date = configDateText("stat_first_charge");
                    add(new SingleReportItem(R.layout.one_report_item, R.string.first_charge, date, R.drawable.transparent_placeholder));
                    String count = configUIntText("stat_charge_count", null);
                    add(new SingleReportItem(R.layout.one_report_item, R.string.charge, count, R.drawable.transparent_placeholder));
                    time = confiDurationText("stat_last_complete_charge_minutes", 1440L );
                    add(new SingleReportItem(R.layout.one_report_item, R.string.last_charge_time, time, R.drawable.transparent_placeholder));

                }});
    }

    @Override
    protected ReportDefs.ConfigGroup getMotorStats() {
        return new ConfigGroup(R.drawable.thermometer_lines, R.string.motor_stats,
                new ArrayList<ReportItem>() {{
                    // Each motor row is a CompositeReportItem with a two-element value array
                    // matched by position to a two-element icon array. The first value is the
                    // motor reading and the second is the driver reading.
                    String[] items = new String[] {configUIntText("stat_max_temperature.motor_left",getString(R.string.mtr_celsius)),
                            configUIntText("stat_max_temperature.driver_left", getString(R.string.drv_celsius))};
                    // The three composite rows are built the same way and differ only in their key
                    // suffix (left, right, blade) and their title.
                    add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.left_motor, items, new int[] {R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
                    items = new String[] {configUIntText("stat_max_temperature.motor_right",getString(R.string.mtr_celsius)),
                            configUIntText("stat_max_temperature.driver_right", getString(R.string.drv_celsius))};
                    add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.right_motor, items, new int[] {R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
                    items = new String[] {configUIntText("stat_max_temperature.motor_blade",getString(R.string.mtr_celsius)),
                            configUIntText("stat_max_temperature.driver_blade", getString(R.string.drv_celsius))};
                    add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.blade_motor, items, new int[] {R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));

                }});
    }

    @Override
    protected ConfigGroup getGenericErrors() {
        return new ConfigGroup(R.drawable.alert_outline, R.string.robot_errors,
                new ArrayList<ReportItem>() {{
                    String date = configDateText("stat_clear_errors_date");
                    add(new SingleReportItem(R.layout.one_report_item, R.string.last_clear_error, date, R.drawable.transparent_placeholder));
                    date = configDateText("stat_checksum_error_date");
                    add(new SingleReportItem(R.layout.one_report_item, R.string.last_checksum_error, date, R.drawable.transparent_placeholder));

                    // Count rows here pass "#%d" as the second argument of configUIntText. Other
                    // rows in this group pass a string resource text in that slot.
                    String count = configUIntText("stat_clock_restart_count", "#%d");
                    add(new SingleReportItem(R.layout.one_report_item, R.string.clock_error, count, R.drawable.transparent_placeholder));

                    // Both failed-charge counters share one composite row, labelled by the
                    // while_return and while_charging texts.
                    String[] items = new String[] {configUIntText("stat_failed_charges_while_returning", getString(R.string.while_return)),
                            configUIntText("stat_failed_charges_while_charging", getString(R.string.while_charging))};
                    add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.charge_failed, items, new int[] {R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));

                    // Most stop events show as a two-value composite of the last date followed by
                    // the count. Keeping date first and count second matches the order of the
                    // other stop rows.
                    items = new String[] {configDateText("stat_stop_out_of_border_date"),
                            configUIntText("stat_stop_out_of_border_count", "#%d")};
                    add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.out_of_border, items, new int[] {R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));

                    items = new String[] {configDateText("stat_stop_lifted_date"),
                            configUIntText("stat_stop_lifted_count", "#%d")};
                    add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.lifted, items, new int[] {R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));

                    count = configUIntText("stat_no_signal_count", "#%d");
                    add(new SingleReportItem(R.layout.one_report_item, R.string.no_signal, count, R.drawable.transparent_placeholder));

                    // The two debug counters are combined into one composite row, each formatted
                    // with "#%d".
                    items = new String[] {configUIntText("stat_debug0_count", "#%d"),
                            configUIntText("stat_debug1_count", "#%d")};
                    add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.debug, items, new int[] {R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));

                    items = new String[] {configDateText("stat_stop_low_battery_date"),
                            configUIntText("stat_stop_low_battery_count", "#%d")};
                    add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.low_battery, items, new int[] {R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));

                    items = new String[] {configDateText("stat_stop_high_battery_date"),
                            configUIntText("stat_stop_high_battery_count", "#%d")};
                    add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.high_battery, items, new int[] {R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
                }});
    }

    @Override
    protected ConfigGroup getMotorsError() {
        return new ConfigGroup(R.drawable.engine_outline, R.string.motor_errors,
                new ArrayList<ReportItem>() {{
                    // Each motor error row pairs the stop date with its count, using the same
                    // date-then-count order as the stop rows in getGenericErrors.
                    add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.left_motor, new String[] {configDateText("stat_stop_left_motor_error_date"),
                            configUIntText("stat_stop_left_motor_error_count", "#%d")}, new int[] {R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
                    add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.right_motor, new String[] {configDateText("stat_stop_right_motor_error_date"),
                            configUIntText("stat_stop_right_motor_error_count", "#%d")}, new int[] {R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
                    add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.blade_motor, new String[] {configDateText("stat_stop_blade_motor_error_date"),
                            configUIntText("stat_stop_blade_motor_error_count", "#%d")}, new int[] {R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
                }});
    }



    @Override
    public List<ConfigGroup> getAutocheck() {
        // Returns a plain list of two groups. Both use service_title as their title and are told
        // apart only by their drawable.
        List<ReportDefs.ConfigGroup> groups = new ArrayList<>();
        groups.add(new ConfigGroup(R.drawable.calendar_multiple_check, R.string.service_title,
                new ArrayList<ReportDefs.ReportItem>() {{
                    // Only the one-key validationDate overload is used here. getService passes
                    // "validation_mask" as well.
                    add(new SingleReportItem(R.layout.one_report_item, R.string.autocheck, validationDate("validation_date"), R.drawable.transparent_placeholder));
                }}));
        groups.add(new ConfigGroup(R.drawable.text, R.string.service_title,
                new ArrayList<ReportDefs.ReportItem>() {{
                    // The tests text comes from config.getReportAutocheck, which is given the
                    // inherited Resources so it can resolve strings.
                    add(new SingleReportItem(R.layout.one_report_item, R.string.tests, config.getReportAutocheck(mRes), R.drawable.transparent_placeholder));
                }}));
        return groups;
    }
}
