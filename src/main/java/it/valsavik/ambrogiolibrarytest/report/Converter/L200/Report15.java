/*
 * Builds a grouped, readable configuration report from the robot settings and statistics held in a
 * Config_DAO. Each overridden getter returns one ConfigGroup, made of an icon, a title resource
 * and a list of report items. Each row's value is read from the config map by a string key and
 * turned into text by helper methods inherited from Report. The lists are filled by double-brace
 * initialization, so each anonymous ArrayList runs its add calls in an instance initializer that
 * can reach the enclosing report's config, formatters and helpers. None of the getters here writes
 * shared state, but each expects the map to already hold the keys it reads, with the value types
 * it casts to.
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
 * Report subclass whose overrides decide which sections exist and what rows they hold. Within a
 * section, the order of the add calls is the order of the rows, so moving a call moves its row in
 * the report.
 */
public class Report15 extends Report {
    /**
     * Hands every argument unchanged to Report. The getters below read config and mTimeFormatter
     * through the base class, and each getter dereferences config on its first lookup, so no
     * section can be built without a config.
     */
    public Report15 (String version, DateFormat mDateFormatter, DateFormat mTimeFormatter,
                       Resources resources, byte model, Config_DAO config) {
        super (version, mDateFormatter, mTimeFormatter, resources, model, config);
    }

    @Override
    protected ReportDefs.ConfigGroup getService() {
        // The single service row passes two keys to validationDate, a date key and a mask key, so
        // one displayed value is built from two config entries.
        return new ReportDefs.ConfigGroup(R.drawable.calendar_multiple_check, R.string.service_title, new ArrayList<ReportDefs.ReportItem>() {{
            add (new ReportDefs.SingleReportItem (R.layout.one_report_item, R.string.autocheck, validationDate("validation_date", "validation_mask"),
                    R.drawable.transparent_placeholder));
        }});
    }

    @Override
    protected ReportDefs.ConfigGroup getSchedule() {
        // schedule and si are locals that the anonymous initializer captures, so they must stay
        // effectively final. If get returns null for "schedule", the cast succeeds but the next
        // line throws NullPointerException.
        ConfigDefs.Schedule schedule = (ConfigDefs.Schedule) config.getConfig().get("schedule");
        ConfigDefs.ScheduleItem si = schedule.getValue();

        return new ReportDefs.ConfigGroup (R.drawable.clock, R.string.schedule, new ArrayList<ReportDefs.ReportItem>() {
            {
                // toHuman is called with index 0 and then 1 to render two separate cycles. The two
                // strings are passed by position, together with the raw week and cleaning-mask
                // bytes, into one ScheduleReportItemL200.
                String cycleOne = schedule.toHuman(mTimeFormatter, 0);
                String cycleTwo = schedule.toHuman(mTimeFormatter, 1);
                byte scheduleWD = si.getWeek();
                byte cleaningMask =  si.getCleanMask();
                add(new ReportDefs.ScheduleReportItemL200(R.layout.schedule_report_layout, R.string.cycles, cycleOne, cycleTwo, scheduleWD, cleaningMask));
            }
        });
    }

    @Override
    protected ReportDefs.ConfigGroup getSecondaryArea() {
        return new ReportDefs.ConfigGroup(R.drawable.border_all, R.string.secondary_areas, new ArrayList<ReportDefs.ReportItem>() {{
            // The bound getAreaCount() is evaluated on every pass. The map key comes from the loop
            // counter, so i = 2 looks up "Secondary Area 2". A count larger than the number of
            // stored areas makes get return null and the chained getValue throw.
            for (int i = 0; i < config.getAreaCount(); i++) {
                String areaKey = String.format("Secondary Area %d", i);
                ConfigsAreaDefs.ConfigAreaL200DigitalItem ca = (ConfigsAreaDefs.ConfigAreaL200DigitalItem)
                        ((ConfigDefs.ConfigItem) config.getConfig().get(areaKey)).getValue();
                // The label number comes from the area's own getIndex() plus one, not from the
                // loop counter: getIndex() 0 becomes 1, the single argument given to the
                // secondary_area pattern. The label-id, value and drawable arrays are parallel,
                // with position k of each describing one sub-row, so adding a field means
                // extending all three.
                add(new ReportDefs.ConfigAreaReportItem(R.layout.secondaryarea_report_item, String.format(getString(R.string.secondary_area), ca.getIndex() + 1),
                        ca.getPercentage(),
                        new int[] {
                                R.string.distance_format, R.string.direction, R.string.mode},
                        new String[]{
                                getDistance(ca.getMeters(), (byte) 0),
                                twoChoiceText(ca.isAnticlockwise(), R.string.clockwise, R.string.anticlockwise),
                                twoChoiceText(ca.isFollow_wire_to_area(), R.string.vmeter, R.string.on_wire),
                        },
                        new int[] {
                                R.drawable.transparent_placeholder,
                                R.drawable.transparent_placeholder,
                                R.drawable.transparent_placeholder,
                        }));
            }
        }});
    }

    @Override
    protected ReportDefs.ConfigGroup getPhoneOptions() {
        return new ReportDefs.ConfigGroup (R.drawable.phone, R.string.phone_settings, new ArrayList<ReportDefs.ReportItem>() {{
            // Uses the key-based twoChoiceText overload, whereas the area rows use the overload
            // that takes an already read boolean.
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.daily_report, twoChoiceText("daily_report", R.string.disabled, R.string.enabled),
                    R.drawable.transparent_placeholder));

            // The two keys are visited in array order, so number 1 is always listed before number
            // 2. Both rows share the customer_phone label, and each stored value is cast to
            // String.
            String phno[] = {"Phone number 1", "Phone number 2"};
            for (String p: phno) {
                add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.customer_phone, (String) ((ConfigDefs.ConfigItem) config.getConfig().get(p)).getValue(),
                                R.drawable.transparent_placeholder));
            }
        }});
    }

    @Override
    protected ReportDefs.ConfigGroup getLangOptions() {
        return new ReportDefs.ConfigGroup (R.drawable.earth, R.string.language_options, new ArrayList<ReportDefs.ReportItem>() {{
            // The value is cast to Byte and auto-unboxed for getLanguage. A missing value throws
            // NullPointerException during unboxing, and a value of any other type throws
            // ClassCastException.
            String lang = getLanguage((Byte) ((ConfigDefs.ConfigItem) config.getConfig().get("language")).getValue());
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.language, lang, R.drawable.transparent_placeholder));

            // The date, time and distance rows each turn one key into one of two resource strings
            // via the key-based twoChoiceText.
            String dateFormat = twoChoiceText("date_format", R.string.ddmmyy, R.string.mmddyy);
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.date_format, dateFormat, R.drawable.transparent_placeholder));

            String timeFormat = twoChoiceText("time_format", R.string.h24, R.string.h12);
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.time_format, timeFormat, R.drawable.transparent_placeholder));

            String distFormat = twoChoiceText("distance_format", R.string.meters, R.string.feets);
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.distance_format, distFormat, R.drawable.transparent_placeholder));
        }});
    }

    @Override
    protected ReportDefs.ConfigGroup getSetupOptions() {
        return new ReportDefs.ConfigGroup(R.drawable.settings, R.string.settings, new ArrayList<ReportDefs.ReportItem>() {{
            // rain_sensor_mode is read as a ByteItem rather than a generic ConfigItem, and its
            // getValue result goes straight to rainMode.
            String rainMode = rainMode(((ConfigDefs.ByteItem) config.getConfig().get("rain_sensor_mode")).getValue());
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.rain_sensor, rainMode, R.drawable.transparent_placeholder));

            // In this group disabledEnabled is always paired with keys starting "enable_" and
            // enabledDisabled with keys starting "disable_". Keep that pairing when adding a flag
            // row.
            String sauto = disabledEnabled("enable_autosetup");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.autosetup, sauto, R.drawable.transparent_placeholder));

            // A single two-choice row whose resources are the same vmeter option that appears in
            // the area mode row.
            String bw = twoChoiceText("follow_wire_to_recharge", R.string.vmeter, R.string.followire);
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.back_to_recharge, bw, R.drawable.transparent_placeholder));

            String raprito = enabledDisabled("disable_rapid_return");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.rapid_return, raprito, R.drawable.transparent_placeholder));

            String spiral = enabledDisabled("disable_spiral");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.spiral, spiral, R.drawable.transparent_placeholder));

            String gyro = enabledDisabled("disable_gyro");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.gyro, gyro, R.drawable.transparent_placeholder));

            String compass = enabledDisabled("disable_compass");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.compass, compass, R.drawable.transparent_placeholder));

            // getSpeed receives the key, not the value, and performs its own lookup.
            String dspeed = getSpeed("desired_speed");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.desired_speed, dspeed, R.drawable.transparent_placeholder));

            String bhr = disabledEnabled("enable_blade_hirpm");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.blade_hirpm, bhr, R.drawable.transparent_placeholder));

            String stop = enabledDisabled("disable_emergency");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.emergency_stop, stop, R.drawable.transparent_placeholder));

            String bob = disabledEnabled("enable_blade_on_border");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.border_blade, bob, R.drawable.transparent_placeholder));

            // The key contains spaces and capitals, unlike the underscore keys around it, so it
            // must be copied exactly.
            String remote = getRemote("Last Paired Remote Controller");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.remote, remote, R.drawable.transparent_placeholder));

            // Two flags, disable_stop_lifted and enable_safety_lift, are merged by getSafetyLift
            // into one row.
            String sl = getSafetyLift("disable_stop_lifted", "enable_safety_lift");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.safety_lift, sl, R.drawable.transparent_placeholder));

            String slow =  enabledDisabled("disable_slow_border");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.slow_border, slow, R.drawable.transparent_placeholder));

            // The stored Byte is signed, and masking with 0xff maps it to 0..255. For example, a
            // stored -56 becomes 200. Without the mask, limits above 127 would be shown as
            // negative distances.
            int wm = ((Byte) ((ConfigDefs.ConfigItem) config.getConfig().get("followwire_meters")).getValue()).intValue() & 0xff;
            String wme = getDistance(wm, (byte) 0);
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.max_followire, wme, R.drawable.transparent_placeholder));
        }});
    }

    @Override
    protected ReportDefs.ConfigGroup getSecurityOptions() {
        return new ReportDefs.ConfigGroup(R.drawable.lock_outline, R.string.security, new ArrayList<ReportDefs.ReportItem>() {{
            // Both security rows use disabledEnabled on their keys.
            String pin = disabledEnabled("ask_password_at_startup");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.startup_password, pin, R.drawable.transparent_placeholder));

            String lk = disabledEnabled("lock_keyboard");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.lock_keyboard, lk, R.drawable.transparent_placeholder));
        }});
    }

    @Override
    protected ReportDefs.ConfigGroup getSignalOptions() {
        return new ReportDefs.ConfigGroup(R.drawable.ic_graphic_eq_black_24dp, R.string.signal, new ArrayList<ReportDefs.ReportItem>() {{
            // getChannel is given the key and does the lookup itself.
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.receiver_channel, getChannel("channel"), R.drawable.transparent_placeholder));

            // Both signal rows use offOn instead of the enabled/disabled helpers.
            String filter = offOn("signal_filter_large");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.signal_filter, filter, R.drawable.transparent_placeholder));

            String airmarker = offOn("disable_air_marker");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.air_marker, airmarker, R.drawable.transparent_placeholder));
        }});
    }

    @Override
    protected ReportDefs.ConfigGroup getWorkingStats() {
        return new ReportDefs.ConfigGroup(R.drawable.timelapse, R.string.working_stats, new ArrayList<ReportDefs.ReportItem>() {{
            // The second argument is 1440 for the minute-based keys and 86400 for the second-based
            // key. These equal 24×60 and 24×60×60, matching the unit each key name carries.
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.total_work_time,
                    confiDurationText("stat_total_worked_minutes", 1440L),
                    R.drawable.transparent_placeholder));

            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.last_work_time,
                    confiDurationText("stat_last_worked_seconds", 86400L),
                    R.drawable.transparent_placeholder)
            );

            // configDateText takes only a key, with no formatter argument at this call site.
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.first_charge,
                    configDateText("stat_first_charge"),
                    R.drawable.transparent_placeholder));

            // configUIntText is called here with null as its second argument. Elsewhere it
            // receives "#%d" or a resource string, and those calls must keep the form each display
            // expects.
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.charge,
                    configUIntText("stat_charge_count", null),
                    R.drawable.transparent_placeholder));

            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.last_charge_time,
                    confiDurationText("stat_last_complete_charge_minutes", 1440L),
                    R.drawable.transparent_placeholder));
        }});
    }

    @Override
    protected ReportDefs.ConfigGroup getMotorStats() {
        return new ReportDefs.ConfigGroup(R.drawable.thermometer_lines, R.string.motor_stats, new ArrayList<ReportDefs.ReportItem>() {{
            // Each CompositeReportItem takes two strings and two drawables in matching order: the
            // motor temperature first, then the driver temperature, each with its own unit-label
            // string.
            String[] leftM = {
                    configUIntText("stat_max_temperature.motor_left", getString(R.string.mtr_celsius)),
                    configUIntText("stat_max_temperature.driver_left", getString(R.string.drv_celsius)),
            };
            add (new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.left_motor, leftM, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));

            String[] rightM = {
                    configUIntText("stat_max_temperature.motor_right", getString(R.string.mtr_celsius)),
                    configUIntText("stat_max_temperature.driver_right", getString(R.string.drv_celsius)),
            };
            add (new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.right_motor, rightM, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));


            String[] bladeM = {
                    configUIntText("stat_max_temperature.motor_blade", getString(R.string.mtr_celsius)),
                    configUIntText("stat_max_temperature.driver_blade", getString(R.string.drv_celsius)),
            };
            add (new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.blade_motor, bladeM, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));

        }});
    }

    @Override
    protected ReportDefs.ConfigGroup getGenericErrors() {
        return new ReportDefs.ConfigGroup(R.drawable.alert_outline, R.string.robot_errors, new ArrayList<ReportDefs.ReportItem>() {{
            // txt is reused for every single-line row in this group, and each value is fully
            // computed before its add call.
            String txt = configDateText("stat_clear_errors_date");
            add (new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.last_clear_error, txt, R.drawable.transparent_placeholder));

            txt = configDateText("stat_checksum_error_date");
            add (new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.last_checksum_error, txt, R.drawable.transparent_placeholder));

            // Counts use the "#%d" pattern with exactly one integer placeholder, the same pattern
            // used by the other count rows in this group.
            txt = configUIntText("stat_clock_restart_count", "#%d");
            add (new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.clock_error, txt, R.drawable.transparent_placeholder));

            // Two failed-charge counters, one while returning and one while charging, share one
            // two-line row.
            String[] lines = {
                    configUIntText("stat_failed_charges_while_returning", getString(R.string.while_return)),
                    configUIntText("stat_failed_charges_while_charging", getString(R.string.while_charging))
            };
            add (new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.charge_failed, lines, new int[] {R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));

            // In every date/count pair the date comes first and the count second. two_vreport_item
            // shows the lines in array order.
            String[] loa = {
                    configDateText("stat_stop_out_of_border_date"),
                    configUIntText("stat_stop_out_of_border_count", "#%d")
            };
            add (new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.out_of_border, loa, new int[] {R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));


            String[] lifo = {
                    configDateText("stat_stop_lifted_date"),
                    configUIntText("stat_stop_lifted_count", "#%d")
            };
            add (new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.lifted, lifo, new int[] {R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));

            txt = configUIntText("stat_no_signal_count", "#%d");
            add (new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.no_signal, txt, R.drawable.transparent_placeholder));

            String[] logb = {
                    configDateText("stat_stop_low_battery_date"),
                    configUIntText("stat_stop_low_battery_count", "#%d")
            };
            add (new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.low_battery, logb, new int[] {R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));

            String[] higb = {
                    configDateText("stat_stop_high_battery_date"),
                    configUIntText("stat_stop_high_battery_count", "#%d")
            };
            add (new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.high_battery, higb, new int[] {R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
        }});
    }

    @Override
    protected ReportDefs.ConfigGroup getMotorsError() {
        return new ReportDefs.ConfigGroup(R.drawable.engine_outline, R.string.motor_errors, new ArrayList<ReportDefs.ReportItem>() {{
            // These rows use the same date-then-count pairing for each motor. Only the blade count
            // passes null instead of "#%d".
            String[] le = {
                    configDateText("stat_stop_left_motor_error_date"),
                    configUIntText("stat_stop_left_motor_error_count", "#%d")
            };
            add (new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.left_motor, le, new int[] {R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));

            String[] re = {
                    configDateText("stat_stop_right_motor_error_date"),
                    configUIntText("stat_stop_right_motor_error_count", "#%d")
            };
            add (new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.right_motor, re, new int[] {R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));

            String[] be = {
                    configDateText("stat_stop_blade_motor_error_date"),
                    configUIntText("stat_stop_blade_motor_error_count", null)
            };
            add (new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.blade_motor, be, new int[] {R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
        }});
    }

    @Override
    public List<ReportDefs.ConfigGroup> getAutocheck() {
        // Returns null rather than a list, so any caller that iterates the result must check for
        // null first.
        return null;
    }
}
