/*
 * Builds the sections of a configuration report for one robot variant by reading named entries
 * from the shared config and turning each into labelled display rows. Each overridden getter
 * returns a ConfigGroup made of an icon, a title and a list of report items. The list is filled
 * inside an anonymous ArrayList initializer using formatting helpers inherited from ReportL30,
 * such as twoChoiceText, disabledEnabled, configDateText and configUIntText. The getters read only
 * the inherited config, resources and formatters given at construction, and none calls another, so
 * they can run in any order.
 */
package it.valsavik.ambrogiolibrarytest.report.Converter.L30;

import android.content.res.Resources;

import it.valsavik.ambrogiolibrary.database.model.Config_DAO;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigDefs.ByteItem;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigDefs.ConfigItem;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigDefs.Schedule;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigDefs.ScheduleItem;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigsAreaDefs.ConfigAreaL30Item;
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
 * Report variant that replaces the section builders of ReportL30. AREA_COUNT, config,
 * mTimeFormatter and mRes used below come from the superclass, and this class adds no fields of
 * its own.
 */
public class Report16 extends ReportL30 {
    /**
     * Every argument goes unchanged to ReportL30, which holds the formatters, resources, firmware
     * byte and config DAO the getters read later.
     */
    public Report16(String fDateFormat, DateFormat fTimeFormatter, DateFormat fDateTimeFormatter, Resources fResources, byte firmVer, Config_DAO mConfig) {
        super(fDateFormat, fTimeFormatter, fDateTimeFormatter, fResources, firmVer, mConfig);
    }

    @Override
    protected ConfigGroup getSchedule() {
        // The "schedule" entry must hold a Schedule, or the cast throws ClassCastException. Its
        // ScheduleItem value supplies the raw week and clean-mask bytes, while the Schedule itself
        // renders the times.
        final Schedule schedule = ((Schedule) config.getConfig().get("schedule"));
        final ScheduleItem si = schedule.getValue();
        return new ConfigGroup(R.drawable.clock, R.string.schedule, new ArrayList<ReportItem>(){{
            // The second argument of toHuman picks which stored time is rendered: 0 fills start
            // and 1 fills end, both through the inherited time formatter.
            String start = schedule.toHuman(mTimeFormatter, 0);
            String end = schedule.toHuman(mTimeFormatter, 1);
            // Week and clean mask are handed to ScheduleReportItem as raw bytes, so any decoding
            // of their bits happens there and not here.
            byte week = si.getWeek();
            byte start_end = si.getCleanMask();
            add(new ScheduleReportItem(R.layout.schedule_report_layout, R.string.cycles, start, end, week, start_end));
        }});
    }

    @Override
    protected ConfigGroup getService() {
        return new ConfigGroup(R.drawable.calendar_multiple_check, R.string.service_title, new ArrayList<ReportItem>(){{
            // Here validationDate receives both a date key and a mask key. getAutocheck below
            // calls it with the date key alone.
            add(new SingleReportItem(R.layout.one_report_item, R.string.autocheck, validationDate("validation_date", "validation_mask"), R.drawable.transparent_placeholder));
        }});
    }

    @Override
    protected ConfigGroup getSecondaryArea() {
        return new ConfigGroup(R.drawable.border_all, R.string.secondary_areas, new ArrayList<ReportItem>(){{
            // Reads one entry per index from 0 to AREA_COUNT-1, with keys formed as "Secondary
            // Area 0", "Secondary Area 1" and so on. A key that does not hold a ConfigItem whose
            // value is a ConfigAreaL30Item makes the cast throw, and the whole group fails.
            for (int i = 0; i < AREA_COUNT; i++) {
                String key = String.format("Secondary Area %d", i);
                ConfigAreaL30Item area = (ConfigAreaL30Item) ((ConfigItem) config.getConfig().get(key)).getValue();
                // The title uses the area's own stored index plus one, not the loop counter, so an
                // area whose index is 0 shows as area 1. The three label ids, three value strings
                // and three icons line up by position and must keep the same length and order.
                // This is twoChoiceText in its boolean form, while elsewhere it takes a config
                // key.
                add(new ConfigAreaReportItem(R.layout.secondaryarea_report_item
                        , String.format(getString(R.string.secondary_area), area.getIndex()+1)
                        , area.getPercentage()
                        , new int[]{R.string.distance_format, R.string.direction, R.string.mode}
                        , new String[]{getDistance(area.getMeters(), 0), twoChoiceText(area.isAnticlockwise(), R.string.clockwise, R.string.anticlockwise), twoChoiceText(area.isFollow_wire_to_area(), R.string.vmeter, R.string.on_wire)}
                        , new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}
                ));
            }
        }});
    }
    @Override
    protected ConfigGroup getPhoneOptions(){
        // Each key adds its own row, and every such row carries the same customer_phone label, so
        // the rows differ only by their order.
        final String[] phone_keys = {"Phone number 1", "Phone number 2"};

        return new ConfigGroup(R.drawable.phone, R.string.phone_settings, new ArrayList<ReportItem>(){{
            // The daily-report row is added before the phone rows, so it always heads this group.
            add(new SingleReportItem(R.layout.one_report_item, R.string.daily_report, disabledEnabled("daily_report"), R.drawable.transparent_placeholder));
            // The value is cast to ConfigItem<String> without a check and shown exactly as stored,
            // with no formatting.
            for(String key : phone_keys)
                add(new SingleReportItem(R.layout.one_report_item, R.string.customer_phone, ((ConfigItem<String>) config.getConfig().get(key)).getValue(), R.drawable.transparent_placeholder));
        }});
    }
    @Override
    protected ConfigGroup getLangOptions(){
        return new ConfigGroup(R.drawable.earth, R.string.language_options, new ArrayList<ReportItem>(){{
            // The language value is stored boxed as a Byte and unboxed when passed to getLanguage.
            // A value of another type throws ClassCastException here.
            String language = getLanguage((Byte) ((ConfigItem) config.getConfig().get("language")).getValue());
            add(new SingleReportItem(R.layout.one_report_item, R.string.language, language, R.drawable.transparent_placeholder));
            // This overload of twoChoiceText takes a config key, unlike the boolean form used for
            // secondary areas. The two string ids are the two possible labels for that key.
            String date_format = twoChoiceText("date_format", R.string.ddmmyy, R.string.mmddyy);
            add(new SingleReportItem(R.layout.one_report_item, R.string.date_format, date_format, R.drawable.transparent_placeholder));
            String time_format = twoChoiceText("time_format", R.string.h24, R.string.h12);
            add(new SingleReportItem(R.layout.one_report_item, R.string.time_format, time_format, R.drawable.transparent_placeholder));
            String dist_format = twoChoiceText("distance_format", R.string.meters, R.string.feets);
            add(new SingleReportItem(R.layout.one_report_item, R.string.distance_format, dist_format, R.drawable.transparent_placeholder));
        }});
    }

    @Override
    protected ConfigGroup getSetupOptions() {
        return new ConfigGroup(R.drawable.settings, R.string.settings, new ArrayList<ReportItem>() {{
            // rain_sensor_mode is read as a ByteItem, and its value is mapped to display text by
            // rainMode.
            String rain_mode = rainMode(((ByteItem) config.getConfig().get("rain_sensor_mode")).getValue());
            add(new SingleReportItem(R.layout.one_report_item, R.string.rain_sensor, rain_mode, R.drawable.transparent_placeholder));
            String auto_setup = disabledEnabled("enable_autosetup");
            add(new SingleReportItem(R.layout.one_report_item, R.string.autosetup, auto_setup, R.drawable.transparent_placeholder));
            String vmeter_recharge = twoChoiceText("vmeter_to_recharge", R.string.followire, R.string.vmeter);
            add(new SingleReportItem(R.layout.one_report_item, R.string.back_to_recharge, vmeter_recharge, R.drawable.transparent_placeholder));
            // Keys named disable_ go through enabledDisabled, and the other flags in this class go
            // through disabledEnabled. Keep that pairing when adding a flag.
            String rapid_return = enabledDisabled("disable_rapid_return");
            add(new SingleReportItem(R.layout.one_report_item, R.string.rapid_return, rapid_return, R.drawable.transparent_placeholder));
            String spiral = enabledDisabled("disable_spiral");
            add(new SingleReportItem(R.layout.one_report_item, R.string.spiral, spiral, R.drawable.transparent_placeholder));
            String gyro = enabledDisabled("disable_gyro");
            add(new SingleReportItem(R.layout.one_report_item, R.string.gyro, gyro, R.drawable.transparent_placeholder));
            String desiredSpeed = getSpeed("desired_speed");
            add(new SingleReportItem(R.layout.one_report_item, R.string.desired_speed, desiredSpeed, R.drawable.transparent_placeholder));
            // Two helper results are joined with a single space into one row. The first combines
            // two flags and the second reads the lift version key.
            String liftFlags = getSafetyLift("disable_stop_lifted", "enable_safety_lift") + " " + safetyLiftVersion("safety_lift_version");
            add(new SingleReportItem(R.layout.one_report_item, R.string.safety_lift, liftFlags, R.drawable.transparent_placeholder));
            // border_long is turned into text by borderLenType and shown under the border-length
            // label.
            String borderLength = borderLenType("border_long");
            add(new SingleReportItem(R.layout.one_report_item, R.string.border_lenght, borderLength, R.drawable.transparent_placeholder));
            // followwire_meters is stored as a signed Byte, and masking with 0xFF maps it to
            // 0..255 before getDistance. For example, a stored -56 becomes 200 rather than a
            // negative distance.
            String sizeMaxF = getDistance((((Byte) ((ConfigItem) config.getConfig().get("followwire_meters")).getValue()) & 0xFF), 0);
            add(new SingleReportItem(R.layout.one_report_item, R.string.max_followire, sizeMaxF, R.drawable.transparent_placeholder));
        }});
    }

    @Override
    protected ConfigGroup getSecurityOptions() {
        return new ConfigGroup(R.drawable.lock_outline, R.string.security, new ArrayList<ReportItem>() {{
            // Both security rows use disabledEnabled on flags whose names state the feature
            // itself, without a disable_ prefix.
            add(new SingleReportItem(R.layout.one_report_item, R.string.startup_password, disabledEnabled("ask_password_at_startup"), R.drawable.transparent_placeholder));
            add(new SingleReportItem(R.layout.one_report_item, R.string.lock_keyboard, disabledEnabled("lock_keyboard"), R.drawable.transparent_placeholder));
        }});
    }

    @Override
    protected ConfigGroup getSignalOptions() {
        return new ConfigGroup(R.drawable.ic_graphic_eq_black_24dp, R.string.signal, new ArrayList<ReportItem>() {{
            // getChannel renders the receiver channel from the "channel" key. The signal type row
            // below picks between its two frequency labels from the "signal_type" key.
            add(new SingleReportItem(R.layout.one_report_item, R.string.receiver_channel, getChannel("channel"), R.drawable.transparent_placeholder));
            add(new SingleReportItem(R.layout.one_report_item, R.string.signal_type, twoChoiceText("signal_type", R.string.khz7, R.string.khz8), R.drawable.transparent_placeholder));
            // signal_filter_large is rendered by offOn, a helper distinct from the
            // enabled/disabled pair used for the air-marker flag.
            add(new SingleReportItem(R.layout.one_report_item, R.string.signal_filter, offOn("signal_filter_large"), R.drawable.transparent_placeholder));
            add(new SingleReportItem(R.layout.one_report_item, R.string.air_marker, enabledDisabled("disable_air_marker"), R.drawable.transparent_placeholder));
        }});
    }

    @Override
    protected ConfigGroup getWorkingStats() {
        return new ConfigGroup(R.drawable.timelapse, R.string.working_stats, new ArrayList<ReportItem>() {{
            // The second argument is the count of the stored unit in one day. For minutes it is
            // 60*24 = 1440, and for the seconds key below it is 60*60*24 = 86400. The l suffix
            // makes each product a long.
            add(new SingleReportItem(R.layout.one_report_item, R.string.total_work_time, confiDurationText("stat_total_worked_minutes", 60*24l), R.drawable.transparent_placeholder));
            add(new SingleReportItem(R.layout.one_report_item, R.string.last_work_time , confiDurationText("stat_last_worked_seconds", 60*60*24l), R.drawable.transparent_placeholder));
            add(new SingleReportItem(R.layout.one_report_item, R.string.first_charge, configDateText("stat_first_charge"), R.drawable.transparent_placeholder));
            // The charge count is passed a null second argument, while the error counts elsewhere
            // pass "#%d" or a unit string.
            add(new SingleReportItem(R.layout.one_report_item, R.string.charge, configUIntText("stat_charge_count", null), R.drawable.transparent_placeholder));
            add(new SingleReportItem(R.layout.one_report_item, R.string.last_charge_time, confiDurationText("stat_last_complete_charge_minutes", 60 * 24l), R.drawable.transparent_placeholder));
        }});
    }

    @Override
    protected ConfigGroup getMotorStats() {
        return new ConfigGroup(R.drawable.thermometer_lines, R.string.motor_stats, new ArrayList<ReportItem>() {{
            // Each motor row pairs the motor's maximum temperature with its driver's maximum. Each
            // value gets its own suffix string from resources, and the two entries line up with
            // the two placeholder icons.
            String[] left = { configUIntText("stat_max_temperature.motor_left", getString(R.string.mtr_celsius)), configUIntText("stat_max_temperature.driver_left", getString(R.string.drv_celsius)) };
            add(new CompositeReportItem(R.layout.two_vreport_item, R.string.left_motor, left, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
            String[] right = { configUIntText("stat_max_temperature.motor_right", getString(R.string.mtr_celsius)), configUIntText("stat_max_temperature.driver_right", getString(R.string.drv_celsius)) };
            add(new CompositeReportItem(R.layout.two_vreport_item, R.string.right_motor, right, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
            String[] blade = { configUIntText("stat_max_temperature.motor_blade", getString(R.string.mtr_celsius)), configUIntText("stat_max_temperature.driver_blade", getString(R.string.drv_celsius)) };
            add(new CompositeReportItem(R.layout.two_vreport_item, R.string.blade_motor, blade, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
        }});
    }

    @Override
    protected ConfigGroup getGenericErrors() {
        return new ConfigGroup(R.drawable.alert_outline, R.string.robot_errors, new ArrayList<ReportItem>(){{
            // Dates in this group come from configDateText, one for the last error clear and one
            // for the last checksum error.
            String clearErr = configDateText("stat_clear_errors_date");
            add(new SingleReportItem(R.layout.one_report_item, R.string.last_clear_error, clearErr, R.drawable.transparent_placeholder));
            String checkSumErr = configDateText("stat_checksum_error_date");
            add(new SingleReportItem(R.layout.one_report_item, R.string.last_checksum_error, checkSumErr, R.drawable.transparent_placeholder));
            // "#%d" is passed as the second argument of configUIntText for the clock restart
            // count, as for the other counters in this group.
            String clocK = configUIntText("stat_clock_restart_count", "#%d");
            add(new SingleReportItem(R.layout.one_report_item, R.string.clock_error, clocK, R.drawable.transparent_placeholder));
            // Failed charges are split into the count while returning and the count while
            // charging. Each count is labelled with its own resource string.
            String[] charge = { configUIntText("stat_failed_charges_while_returning", getString(R.string.while_return)), configUIntText("stat_failed_charges_while_charging", getString(R.string.while_charging)) };
            add(new CompositeReportItem(R.layout.two_vreport_item, R.string.charge_failed, charge, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
            // Stop events in this group are shown as a pair: the date of the last stop and the
            // number of stops.
            String[] outOfBorder = { configDateText("stat_stop_out_of_border_date"), configUIntText("stat_stop_out_of_border_count", "#%d")};
            add(new CompositeReportItem(R.layout.two_vreport_item, R.string.out_of_border, outOfBorder, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
            String[] lifted = { configDateText("stat_stop_lifted_date"), configUIntText("stat_stop_lifted_count", "#%d")};
            add(new CompositeReportItem(R.layout.two_vreport_item, R.string.lifted, lifted, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
            String nosign = configUIntText("stat_no_signal_count", "#%d");
            add(new SingleReportItem(R.layout.one_report_item, R.string.no_signal, nosign, R.drawable.transparent_placeholder));
            // The debug row pairs two nail counters, one from work and one from follow-wire.
            String[] debug = { configUIntText("stat_work_nail_count", "#%d"), configUIntText("stat_followwire_nail_count", "#%d")};
            add(new CompositeReportItem(R.layout.two_vreport_item, R.string.debug, debug, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
            String[] lowBattery = { configDateText("stat_stop_low_battery_date"), configUIntText("stat_stop_low_battery_count", "#%d")};
            add(new CompositeReportItem(R.layout.two_vreport_item, R.string.low_battery, lowBattery, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
            String[] highBattery = { configDateText("stat_stop_high_battery_date"), configUIntText("stat_stop_high_battery_count", "#%d")};
            add(new CompositeReportItem(R.layout.two_vreport_item, R.string.high_battery, highBattery, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
        }});
    }

    @Override
    protected ConfigGroup getMotorsError() {
        return new ConfigGroup(R.drawable.engine_outline, R.string.motor_errors, new ArrayList<ReportItem>() {{
            // Each motor row shows the date of the last stop caused by that motor's error next to
            // the count of such stops.
            String[] left = {configDateText("stat_stop_left_motor_error_date"), configUIntText("stat_stop_left_motor_error_count", "#%d")};
            add(new CompositeReportItem(R.layout.two_vreport_item, R.string.left_motor, left, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
            String[] right = {configDateText("stat_stop_right_motor_error_date"), configUIntText("stat_stop_right_motor_error_count", "#%d")};
            add(new CompositeReportItem(R.layout.two_vreport_item, R.string.right_motor, right, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
            String[] blade = {configDateText("stat_stop_blade_motor_error_date"), configUIntText("stat_stop_blade_motor_error_count", "#%d")};
            add(new CompositeReportItem(R.layout.two_vreport_item, R.string.blade_motor, blade, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
        }});
    }
    /**
     * Returns two groups, both titled service_title. The first holds the validation date, read
     * from the date key alone. The second holds the autocheck test text that config builds from
     * the resources.
     */
    @Override
    public List<ConfigGroup> getAutocheck() {
        List<ConfigGroup> r = new ArrayList<>();
        r.add(new ConfigGroup(R.drawable.calendar_multiple_check, R.string.service_title, new ArrayList<ReportItem>() {{
            add(new SingleReportItem(R.layout.one_report_item, R.string.autocheck, validationDate("validation_date"), R.drawable.transparent_placeholder));
        }}));
        r.add(new ConfigGroup(R.drawable.text, R.string.service_title, new ArrayList<ReportItem>() {{
            // getReportAutocheck receives mRes and returns the text shown under the tests label.
            add(new SingleReportItem(R.layout.one_report_item, R.string.tests, config.getReportAutocheck(mRes), R.drawable.transparent_placeholder));
        }}));
        // The list keeps insertion order, so the validation group always comes before the tests
        // group.
        return r;
    }

}
