/*
 * Builds one robot model's configuration report as titled, icon-tagged groups of display rows,
 * reading each value from the Config_DAO by a fixed string key. Each overridden getter returns a
 * single ConfigGroup whose item list is filled inside an anonymous ArrayList initializer block.
 * The formatting helpers it calls (twoChoiceText, disabledEnabled, configDateText, configUIntText
 * and others) and the fields config, mTimeFormatter, mRes and AREA_COUNT are inherited from
 * ReportL30 or above. Values are cast to the type each key is expected to hold, so a key holding
 * another type makes its getter throw ClassCastException. getAutocheck is public and returns a
 * separate two-group list.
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
 * Adds no state of its own; every method only chooses which config keys to read, which helper
 * turns each one into text, and the order of rows on screen.
 */
public class Report18 extends ReportL30 {
    /**
     * All arguments go straight to the superclass, which owns the formatters, resources, language
     * byte and config source used by every getter below.
     */
    public Report18(String produceName, DateFormat dateFormatter, DateFormat timeFormatter, Resources mResources, byte userLang, Config_DAO config) {
        super(produceName, dateFormatter, timeFormatter, mResources, userLang, config);
    }
    @Override
    protected ReportDefs.ConfigGroup getSchedule()
    {
        // The cast fixes the type the "schedule" entry must hold; any other type throws
        // ClassCastException here, before the group is built.
        final ConfigDefs.Schedule schedule = (ConfigDefs.Schedule) config.getConfig().get("schedule");
        final ConfigDefs.ScheduleItem scheduleItem = schedule.getValue();
        // The double-brace block is an anonymous ArrayList subclass whose initializer runs during
        // construction, so every add happens before ConfigGroup receives the list; it also
        // captures this report instance, which is how it reaches config and the helpers.
        return new ReportDefs.ConfigGroup(R.drawable.clock, R.string.schedule, new ArrayList<ReportDefs.ReportItem>(){{
            // toHuman is called with index 0 and then 1 to give the start and end times shown for
            // the cycle window, both rendered with the time formatter.
            String cyclesStart =  (schedule.toHuman(mTimeFormatter,0));
            String cyclesEnd =  (schedule.toHuman(mTimeFormatter,1));
            // The week byte and clean mask are passed on undecoded; ScheduleReportItem gets them
            // as raw bytes and is left to interpret them.
            byte week = (scheduleItem.getWeek());
            byte cycles = (scheduleItem.getCleanMask());

            add(new ReportDefs.ScheduleReportItem(R.layout.schedule_report_layout,R.string.cycles,cyclesStart,cyclesEnd,week,cycles));
        }});
    }
    @Override
    protected ReportDefs.ConfigGroup getService()
    {
        return new ReportDefs.ConfigGroup(R.drawable.calendar_multiple_check, R.string.service_title, new ArrayList<ReportDefs.ReportItem>(){{
            // This validationDate call takes both a date key and a mask key, unlike the single-key
            // call in getAutocheck, so the two screens may render the autocheck date differently.
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.autocheck, validationDate("validation_date","validation_mask"), R.drawable.transparent_placeholder));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.service_date, configDateText("service_date"), R.drawable.transparent_placeholder));
        }});
    }
    @Override
    protected ReportDefs.ConfigGroup getSecondaryArea() {


        return new ReportDefs.ConfigGroup(R.drawable.border_all, R.string.secondary_areas, new ArrayList<ReportDefs.ReportItem>() {{
            // One row per area, with keys built from a zero-based counter, so "Secondary Area 0"
            // up to "Secondary Area " + (AREA_COUNT - 1) must all exist in the config.
            for(int i=0; i<AREA_COUNT; i++)
            {
                String nomeArea = String.format("Secondary Area %d",i);
                // The area value is cast to the L30 area type; its index, not the loop counter,
                // feeds the visible label.
                ConfigsAreaDefs.ConfigAreaL30Item area = (ConfigsAreaDefs.ConfigAreaL30Item) config.getConfig().get(nomeArea).getValue();

                // The label adds 1 to area.getIndex(), so an area stored with index 0 is shown as
                // number 1; the three int, String and drawable arrays are parallel and must keep
                // the same length and order (distance, direction, mode).
                add(new ReportDefs.ConfigAreaReportItem(R.layout.secondaryarea_report_item,
                        String.format(getString(R.string.secondary_area), area.getIndex() + 1), area.getPercentage(),
                        new int[]{R.string.distance_format, R.string.direction, R.string.mode},
                        new String[]{getDistance(area.getMeters(),0), twoChoiceText(area.isAnticlockwise(), R.string.clockwise, R.string.anticlockwise),
                                twoChoiceText(area.isFollow_wire_to_area(), R.string.vmeter, R.string.on_wire)},
                        new int[]{R.drawable.transparent_placeholder,R.drawable.transparent_placeholder,R.drawable.transparent_placeholder}));
            }
        }});
    }
    @Override
    protected ReportDefs.ConfigGroup getPhoneOptions()
    {
        return new ReportDefs.ConfigGroup(R.drawable.phone, R.string.phone_settings, new ArrayList<ReportDefs.ReportItem>() {{
            // The daily-report switch comes first, so it always appears above the phone numbers.
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.daily_report, disabledEnabled("daily_report"), R.drawable.transparent_placeholder));
            // The two phone keys are fixed, so the group always has exactly three rows; both
            // numbers share the customer_phone label and are told apart only by their position.
            for(String phoneString : new String[]{"Phone number 1","Phone number 2"}) {
                // The stored value is cast to String and shown as is, with no formatting applied.
                add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.customer_phone, (String) config.getConfig().get(phoneString).getValue(), R.drawable.transparent_placeholder));
            }
        }});
    }
    @Override
    protected ReportDefs.ConfigGroup getLangOptions()
    {
        return new ReportDefs.ConfigGroup(R.drawable.earth, R.string.language_options, new ArrayList<ReportDefs.ReportItem>(){{
            String language;
            // The stored value must be a boxed Byte; it is unboxed to a primitive byte before
            // being mapped to a language name.
            language = getLanguage((byte) (Byte) config.getConfig().get("language").getValue());
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item,
                    R.string.language, language, R.drawable.transparent_placeholder));
            String dateString;
            // The string-key overload of twoChoiceText reads the flag itself; the two resource ids
            // are the two possible texts, day-first or month-first.
            dateString = twoChoiceText("date_format", R.string.ddmmyy, R.string.mmddyy);
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item,
                    R.string.date_format, dateString, R.drawable.transparent_placeholder));
            String hourFormat;
            hourFormat = twoChoiceText("time_format", R.string.h24, R.string.h12);
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item,
                    R.string.time_format, hourFormat, R.drawable.transparent_placeholder));
            String lenUnit;
            // The length unit row reads distance_format; getDistance in the other groups takes its
            // own second argument and does not read this row's text.
            lenUnit = twoChoiceText("distance_format", R.string.meters, R.string.feets);
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item,
                    R.string.distance_format, lenUnit, R.drawable.transparent_placeholder));


        }});
    }
    @Override
    protected ReportDefs.ConfigGroup getSetupOptions() {

        return new ReportDefs.ConfigGroup(R.drawable.settings, R.string.settings, new ArrayList<ReportDefs.ReportItem>() {{
            String rainText;
            // The rain sensor mode is a raw byte, so rainMode, not a two-way choice, is used and
            // can map more than two states.
            rainText = (rainMode( (byte) (Byte) config.getConfig().get("rain_sensor_mode").getValue()));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item,
                    R.string.rain_sensor, rainText, R.drawable.transparent_placeholder));

            String autosetup;
            // Keys named enable_* go through disabledEnabled while the disable_* keys below go
            // through enabledDisabled; keep that pairing when adding a flag so the shown state
            // matches the key's sense.
            autosetup = (disabledEnabled("enable_autosetup"));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item,
                    R.string.autosetup, autosetup, R.drawable.transparent_placeholder));
            String vmt2rech;
            vmt2rech = (twoChoiceText("vmeter_to_recharge", R.string.followire, R.string.vmeter));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item,
                    R.string.back_to_recharge, vmt2rech, R.drawable.transparent_placeholder));
            String rapid_return;
            rapid_return = (enabledDisabled("disable_rapid_return"));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item,
                    R.string.rapid_return, rapid_return, R.drawable.transparent_placeholder));
            String spiral;
            spiral = (enabledDisabled("disable_spiral"));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item,
                    R.string.spiral, spiral, R.drawable.transparent_placeholder));
            String gyro;
            gyro = (enabledDisabled("disable_gyro"));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item,
                    R.string.gyro, gyro, R.drawable.transparent_placeholder));
            // The desired speed text comes from getSpeed, which reads the key itself.
            String vel_time = getSpeed("desired_speed");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.desired_speed, vel_time, R.drawable.transparent_placeholder));
            // The safety lift switch is rendered with onOff, giving on/off wording rather than
            // enabled/disabled.
            String safety_lift = onOff("enable_safety_lift");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.safety_lift, safety_lift, R.drawable.transparent_placeholder));
            // A single motion sensor row is built from two keys, the stop-lifted flag and the
            // motion sensor flag, combined inside getMotionSensor.
            String motion_sensor = getMotionSensor("disable_stop_lifted","disable_motion_sensor");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.motion_sensor, motion_sensor, R.drawable.transparent_placeholder));
            // Passing null as the second argument shows the signed integer with no extra format or
            // unit text.
            String VmeterSettings = (configIntText("vmeter_adjust", null));

            add(new ReportDefs.SingleReportItem(R.layout.one_report_item,
                    R.string.vmeter_settings, VmeterSettings, R.drawable.transparent_placeholder));
            // borderLenType turns the border_long setting into a text describing the border length
            // type.
            String border_long_type =  borderLenType("border_long");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.border_lenght, border_long_type, R.drawable.transparent_placeholder));
            // The Byte is unboxed and widened to int with sign extension, and the & 0xFF mask
            // turns it back into 0..255; for example a stored byte of -56 becomes int -56, then
            // 200, which getDistance formats as a distance.
            String FieldFollowWire_len = getDistance((int)((byte)(Byte) config.getConfig().get("followwire_meters").getValue()) & 0xFF,0);
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.max_followire, FieldFollowWire_len, R.drawable.transparent_placeholder));


        }});
    }
    @Override
    protected ReportDefs.ConfigGroup getSecurityOptions()
    {
        return new ReportDefs.ConfigGroup(R.drawable.lock_outline, R.string.security, new ArrayList<ReportDefs.ReportItem>(){{
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item,
                    R.string.startup_password, disabledEnabled("ask_password_at_startup"), R.drawable.transparent_placeholder));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.lock_keyboard, disabledEnabled("lock_keyboard"), R.drawable.transparent_placeholder));
        }});
    }
    @Override
    protected ReportDefs.ConfigGroup getSignalOptions()
    {
        return new ReportDefs.ConfigGroup(R.drawable.ic_graphic_eq_black_24dp, R.string.signal, new ArrayList<ReportDefs.ReportItem>(){{
            // The receiver channel row is formatted by getChannel from the "channel" key.
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item,
                    R.string.receiver_channel, getChannel("channel"), R.drawable.transparent_placeholder));
            // signal_type selects between the 7 kHz and 8 kHz texts.
            String signalType = twoChoiceText("signal_type",R.string.khz7, R.string.khz8);
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.signal_type, signalType, R.drawable.transparent_placeholder));
            // The large signal filter flag is shown with offOn, the reverse-order counterpart of
            // onOff used elsewhere.
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.signal_filter, offOn("signal_filter_large"), R.drawable.transparent_placeholder));
            // The air marker row follows the same rule as the other disable_* keys and goes
            // through enabledDisabled.
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.air_marker, enabledDisabled("disable_air_marker"), R.drawable.transparent_placeholder));
        }});
    }
    @Override
    protected ReportDefs.ConfigGroup getWorkingStats() {

        return new ReportDefs.ConfigGroup(R.drawable.timelapse, R.string.working_stats, new ArrayList<ReportDefs.ReportItem>() {{
            // The second argument tracks the unit in the key name: 60 * 24 = 1440 minutes in a day
            // here, 60 * 60 * 24 = 86400 seconds in a day for the seconds-based key on the next
            // row.
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.total_work_time, confiDurationText("stat_total_worked_minutes", 60 * 24), R.drawable.transparent_placeholder));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.last_work_time, confiDurationText("stat_last_worked_seconds", 60 * 60 * 24), R.drawable.transparent_placeholder));
            // The first charge is a stored date, formatted with the inherited date formatter via
            // configDateText.
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.first_charge, configDateText("stat_first_charge"), R.drawable.transparent_placeholder));
            // The charge count is read as unsigned, and the null format shows the bare number.
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item,
                    R.string.charge, configUIntText("stat_charge_count", null), R.drawable.transparent_placeholder));
            // This total is stored in minutes, so it uses the same 1440 per-day value as the total
            // work time.
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.last_charge_time, confiDurationText("stat_last_complete_charge_minutes", 60 * 24), R.drawable.transparent_placeholder));

        }});
    }
    @Override
    protected ReportDefs.ConfigGroup getMotorStats() {

        return new ReportDefs.ConfigGroup(R.drawable.thermometer_lines, R.string.motor_stats, new ArrayList<ReportDefs.ReportItem>() {{
            // Each motor row pairs the motor's and its driver's maximum temperature, read from
            // dotted keys and read as unsigned; the suffix strings come from resources so the unit
            // text is localized.
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.left_motor, new String[]
                            {configUIntText("stat_max_temperature.motor_left",getString(R.string.mtr_celsius)),
                                    configUIntText("stat_max_temperature.driver_left",getString(R.string.drv_celsius))},
                    new int[]{R.drawable.transparent_placeholder,R.drawable.transparent_placeholder}));
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.right_motor, new String[]
                            {configUIntText("stat_max_temperature.motor_right",getString(R.string.mtr_celsius)),
                                    configUIntText("stat_max_temperature.driver_right",getString(R.string.drv_celsius))},
                    new int[]{R.drawable.transparent_placeholder,R.drawable.transparent_placeholder}));
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.blade_motor, new String[]
                            {configUIntText("stat_max_temperature.motor_blade",getString(R.string.mtr_celsius)),
                                    configUIntText("stat_max_temperature.driver_blade",getString(R.string.drv_celsius))},
                    new int[]{R.drawable.transparent_placeholder,R.drawable.transparent_placeholder}));
        }});
    }
    @Override
    protected ReportDefs.ConfigGroup getGenericErrors() {

        // val is reused for each single-value row, so every assignment must come right before the
        // add that uses it.
        return new ReportDefs.ConfigGroup(R.drawable.alert_outline, R.string.robot_errors, new ArrayList<ReportDefs.ReportItem>() {{
            String val;
            val=configDateText("stat_clear_errors_date");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item,
                    R.string.last_clear_error, val, R.drawable.transparent_placeholder));
            val=configDateText("stat_checksum_error_date");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item,
                    R.string.last_checksum_error, val, R.drawable.transparent_placeholder));
            // "#%d" is passed as the format for counts, so counter rows are formatted differently
            // from date rows and from the null-format numbers elsewhere.
            val=configUIntText("stat_clock_restart_count",
                    "#%d");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item,
                    R.string.clock_error, val, R.drawable.transparent_placeholder));
            // Failed charges are split into two counts, one while returning and one while
            // charging, shown side by side under one label.
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.charge_failed, new String[]
                            {configUIntText("stat_failed_charges_while_returning",getString(R.string.while_return)),
                                    configUIntText("stat_failed_charges_while_charging",getString(R.string.while_charging))},
                    new int[]{R.drawable.transparent_placeholder,R.drawable.transparent_placeholder}));
            // The out-of-border row pairs the date of the last stop with how many such stops were
            // counted; the lifted, low battery and high battery rows below use the same
            // date-then-count layout.
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.out_of_border, new String[]
                            {configDateText("stat_stop_out_of_border_date"),
                                    configUIntText("stat_stop_out_of_border_count","#%d")},
                    new int[]{R.drawable.transparent_placeholder,R.drawable.transparent_placeholder}));
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.lifted, new String[]
                            {configDateText("stat_stop_lifted_date"),
                                    configUIntText("stat_stop_lifted_count","#%d")},
                    new int[]{R.drawable.transparent_placeholder,R.drawable.transparent_placeholder}));
            val=configUIntText("stat_no_signal_count","#%d");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item,
                    R.string.no_signal, val, R.drawable.transparent_placeholder));
            // The two debug counters have no dates and are shown together as a pair of counts.
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.debug, new String[]
                            {configUIntText("stat_debug0_count","#%d"),
                                    configUIntText("stat_debug1_count","#%d")},
                    new int[]{R.drawable.transparent_placeholder,R.drawable.transparent_placeholder}));
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.low_battery, new String[]
                            {configDateText("stat_stop_low_battery_date"),
                                    configUIntText("stat_stop_low_battery_count","#%d")},
                    new int[]{R.drawable.transparent_placeholder,R.drawable.transparent_placeholder}));
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.high_battery, new String[]
                            {configDateText("stat_stop_high_battery_date"),
                                    configUIntText("stat_stop_high_battery_count","#%d")},
                    new int[]{R.drawable.transparent_placeholder,R.drawable.transparent_placeholder}));
        }});
    }
    @Override
    protected ReportDefs.ConfigGroup getMotorsError() {
        return new ReportDefs.ConfigGroup(R.drawable.engine_outline, R.string.motor_errors, new ArrayList<ReportDefs.ReportItem>() {{
            // Each motor error row puts the last error date first and the error count second, for
            // the left, right and blade motor in that fixed order.
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.left_motor, new String[]
                            {configDateText("stat_stop_left_motor_error_date"),
                                    configUIntText("stat_stop_left_motor_error_count","#%d")},
                    new int[]{R.drawable.transparent_placeholder,R.drawable.transparent_placeholder}));

            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.right_motor, new String[]
                            {configDateText("stat_stop_right_motor_error_date"),
                                    configUIntText("stat_stop_right_motor_error_count","#%d")},
                    new int[]{R.drawable.transparent_placeholder,R.drawable.transparent_placeholder}));
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.blade_motor, new String[]
                            {configDateText("stat_stop_blade_motor_error_date"),
                                    configUIntText("stat_stop_blade_motor_error_count","#%d")},
                    new int[]{R.drawable.transparent_placeholder,R.drawable.transparent_placeholder}));
        }});
    }
    @Override
    public List<ReportDefs.ConfigGroup> getAutocheck()
    {
        // Unlike the protected getters, this builds its own list of two groups, and callers
        // receive them in this order.
        List<ReportDefs.ConfigGroup> out = new ArrayList<>();
        out.add(new ReportDefs.ConfigGroup(R.drawable.calendar_multiple_check, R.string.service_title, new ArrayList<ReportDefs.ReportItem>() {{
            // Only the validation date key is passed here, with no mask key as in getService.
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.autocheck, validationDate("validation_date"), R.drawable.transparent_placeholder));

        }}));
        // Both groups reuse the service_title string and differ only in their icon, so the icon is
        // what tells them apart on screen.
        out.add(new ReportDefs.ConfigGroup(R.drawable.text, R.string.service_title, new ArrayList<ReportDefs.ReportItem>() {{
            // getReportAutocheck builds the test results text from the config using the report's
            // resources, so the text follows the app's resource locale.
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.tests, config.getReportAutocheck(mRes), R.drawable.transparent_placeholder));

        }}));
        return out;
    }

}
