/*
 * Builds the L200 form of the robot report as a set of titled groups, each an icon, a title string
 * and a list of report items. Every non-null getter reads named entries from the inherited config,
 * turns each one into display text through inherited helpers, and appends items to an anonymous
 * ArrayList whose instance initializer runs as soon as the group is constructed. As a result, a
 * missing key or a wrong value type surfaces as an exception while the group is being built. Items
 * keep the order of their add calls. The autocheck, service and signal-option getters return null
 * here, and nothing is cached, so each call rereads config.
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
 * Report structure for the L200, overriding the groups built by {@link Report}.
 */
public class Report12 extends Report {
    /**
     * Passes every argument straight to the Report constructor. The getters below use only
     * inherited state (config, mTimeFormatter, getString and the text helpers), so they rely on
     * the superclass having set that state up during this call.
     */
    public Report12(String titleRobot, DateFormat javaTime, DateFormat javaDate, Resources res, byte hw_type_numeric, Config_DAO mConfigModel) {
        super(titleRobot,javaTime,javaDate,res,hw_type_numeric, mConfigModel);
    }
    /**
     * Supplies no autocheck groups: the result is null rather than an empty list, so code
     * consuming it gets null and must not iterate it blindly.
     */
    @Override
    public List<ReportDefs.ConfigGroup> getAutocheck(){
        return null;
    }
    /**
     * The service and signal-option groups are likewise null for this model rather than empty
     * groups.
     */
    protected ReportDefs.ConfigGroup getService(){return null;}
    protected ReportDefs.ConfigGroup getSignalOptions(){return null;}

    /**
     * Wraps the single "schedule" entry in one schedule item for the clock-icon group. The entry
     * is cast to ConfigDefs.Schedule, so a value of another type throws ClassCastException, and a
     * null lookup result throws NullPointerException at getValue before any group is created.
     */
    protected ReportDefs.ConfigGroup getSchedule() {
        // sch is read before the list exists and is captured by the anonymous initializer below,
        // which is why it has to be final or effectively final.
        final ConfigDefs.ScheduleItem sch  = ((ConfigDefs.Schedule)config.getConfig().get("schedule")).getValue();
        return new ReportDefs.ConfigGroup(R.drawable.clock, R.string.schedule, new ArrayList<ReportDefs.ReportItem>() {
            {
                // Fetches the same "schedule" entry a second time, keeping the Schedule wrapper
                // itself, because toHuman is called on the wrapper while the week and clean bytes
                // come from its value.
                ConfigDefs.Schedule group = (ConfigDefs.Schedule) config.getConfig().get("schedule");
                // toHuman is called with index 0 and then 1 and the same inherited time formatter;
                // the two results fill the start and end slots of the item, in that order.
                String startTime = group.toHuman(mTimeFormatter, 0);
                String endTime    = group.toHuman(mTimeFormatter, 1);
                // The week and clean bytes are passed to ScheduleReportItemL200 unformatted, so
                // whatever turns them into text happens inside that item, not here.
                byte week = sch.getWeek();
                byte clean = sch.getCleanMask();

                add(new ReportDefs.ScheduleReportItemL200(R.layout.schedule_report_layout,
                        R.string.cycles, startTime,endTime, week, clean));
            }
        });
    }
    /**
     * Builds one item per secondary area, taking getAreaCount as the number of areas; a count of
     * zero yields a group whose item list is empty.
     */
    protected ReportDefs.ConfigGroup getSecondaryArea() {
        return new ReportDefs.ConfigGroup(R.drawable.border_all, R.string.secondary_areas, new ArrayList<ReportDefs.ReportItem>() {
            {
                // Keys are formed from the loop index starting at 0: with a count of 3 the lookups
                // are "Secondary Area 0", "Secondary Area 1" and "Secondary Area 2", so stored
                // keys must use the same zero-based numbering.
                for (int i_sec = 0; i_sec < config.getAreaCount(); i_sec++) {
                    String name = String.format("Secondary Area %d",i_sec);
                    ConfigDefs.ConfigItem sc = (ConfigDefs.ConfigItem)config.getConfig().get(name);
                    // The value must be a ConfigAreaL200Item; any other type throws
                    // ClassCastException, which aborts the whole group because the loop runs
                    // inside the list initializer.
                    ConfigsAreaDefs.ConfigAreaL200Item Secondary = (ConfigsAreaDefs.ConfigAreaL200Item) sc.getValue();
                    // The three arrays are parallel: position 0 is distance, 1 is direction and 2
                    // is mode, each pairing a label resource with a text value and a placeholder
                    // icon. The title uses getIndex() + 1, so an area whose stored index is 0 is
                    // shown as 1, and that number comes from the stored item, not from the loop
                    // counter.
                    add(new ReportDefs.ConfigAreaReportItem(
                            R.layout.secondaryarea_report_item,
                            String.format(getString(R.string.secondary_area), Secondary.getIndex() + 1),
                            Secondary.getPercentage(),
                            new int[]{R.string.distance_format, R.string.direction, R.string.mode},
                            new String[]{getDistance(Secondary.getMeters(), 0),
                                    twoChoiceText(Secondary.isAnticlockwise(), R.string.clockwise, R.string.anticlockwise),
                                    twoChoiceText(Secondary.isFollow_wire_to_area(), R.string.bounce_on_wire, R.string.on_wire)},
                            new int[]{R.drawable.transparent_placeholder,
                                    R.drawable.transparent_placeholder,
                                    R.drawable.transparent_placeholder}
                    ));
                }
            }}
        );
    }
    /**
     * Produces three single items in fixed order: the daily report flag, then the two phone
     * numbers.
     */
    protected ReportDefs.ConfigGroup getPhoneOptions() {
        return new ReportDefs.ConfigGroup(R.drawable.phone, R.string.phone_settings, new ArrayList<ReportDefs.ReportItem>()
        {{
                // This form of twoChoiceText takes a config key name, unlike the boolean-argument
                // form used for the area direction and mode.
                String daily_report = twoChoiceText("daily_report", R.string.disabled, R.string.enabled);
                add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.daily_report,daily_report,R.drawable.transparent_placeholder));
                // The two keys are looked up in array order, and both resulting items share the
                // customer_phone label, so the rows differ only by position.
                String[] phone = new String[]{"Phone number 1", "Phone number 2"};
                for(String item : phone) {
                    // Each value is cast directly to String. A non-String value throws
                    // ClassCastException, while a null value passes the cast and reaches the item
                    // as null.
                    String phone_title = (String)((ConfigDefs.ConfigItem)config.getConfig().get(item)).getValue();
                    add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.customer_phone,phone_title,
                            R.drawable.transparent_placeholder));
                }

        }});


    }
    /**
     * Produces four single items in order: language, date format, time format and distance unit.
     */
    protected ReportDefs.ConfigGroup getLangOptions() {
        return new ReportDefs.ConfigGroup(R.drawable.earth, R.string.language_options, new ArrayList<ReportDefs.ReportItem>()
        {{
                // The value is cast to Byte and unboxed into a primitive, so a null value throws
                // NullPointerException and any other wrapper type throws ClassCastException before
                // getLanguage is reached.
                byte lang = (Byte)((ConfigDefs.ConfigItem)config.getConfig().get("language")).getValue();
                String language = getLanguage(lang);
                add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.language,language,R.drawable.transparent_placeholder));
                String title_date_format = twoChoiceText("date_format", R.string.ddmmyy, R.string.mmddyy );
                add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.date_format,title_date_format, R.drawable.transparent_placeholder));
                String title_time_format = twoChoiceText("time_format", R.string.h24, R.string.h12);
                add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.time_format,title_time_format, R.drawable.transparent_placeholder));
                String distance_format = twoChoiceText("distance_format", R.string.meters, R.string.feets);
                add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.distance_format,distance_format, R.drawable.transparent_placeholder));
        }});
    }
    /**
     * Reads each setup key in turn and appends one single item per key. The add order below is the
     * list order, so inserting a line shifts every later row.
     */
    protected ReportDefs.ConfigGroup getSetupOptions() {
        return new ReportDefs.ConfigGroup(R.drawable.settings, R.string.settings, new ArrayList<ReportDefs.ReportItem>()
        {{
                String battery_type = batteryType("battery_type");
                add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.battery_type , battery_type, R.drawable.transparent_placeholder));
                // rain_sensor_mode is read through ConfigDefs.ByteItem, whose getValue is assigned
                // to a byte without a cast, unlike the Byte casts used for language and
                // followwire_meters.
                byte rainMode = ((ConfigDefs.ByteItem) config.getConfig().get("rain_sensor_mode")).getValue();
                String rainTitle = rainMode(rainMode);
                add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.rain_sensor, rainTitle, R.drawable.transparent_placeholder));
                String title_enable_autosetup = twoChoiceText("enable_autosetup", R.string.disabled, R.string.enabled);
                add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.autosetup,title_enable_autosetup, R.drawable.transparent_placeholder));
                String title_bounce_to_recharge = twoChoiceText("bounce_to_recharge", R.string.followire, R.string.bounce_on_wire);
                add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.back_to_recharge,title_bounce_to_recharge, R.drawable.transparent_placeholder));
                // The shown keys follow a pattern: disable_* keys go through enabledDisabled and
                // enable_* keys through disabledEnabled, except enable_safety_lift, which uses
                // onOff. Each helper receives only the key name.
                String disable_rapid_return = enabledDisabled("disable_rapid_return");
                add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.rapid_return,disable_rapid_return, R.drawable.transparent_placeholder));
                String disable_spiral = enabledDisabled("disable_spiral");
                add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.spiral,disable_spiral, R.drawable.transparent_placeholder));
                String disable_gyro = enabledDisabled("disable_gyro");
                add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.gyro,disable_gyro, R.drawable.transparent_placeholder));
                String disable_compass = enabledDisabled("disable_compass");
                add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.compass,disable_compass, R.drawable.transparent_placeholder));
                String desired_speed = getSpeed("desired_speed");
                add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.desired_speed,desired_speed, R.drawable.transparent_placeholder));
                String enable_blade_hirpm = disabledEnabled("enable_blade_hirpm");
                add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.blade_hirpm,enable_blade_hirpm, R.drawable.transparent_placeholder));
                String start_blade_to_force_charging = disabledEnabled("start_blade_to_force_charging");
                add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.force_charge,start_blade_to_force_charging, R.drawable.transparent_placeholder));
                String enable_blade_on_border = disabledEnabled("enable_blade_on_border");
                add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.border_blade,enable_blade_on_border, R.drawable.transparent_placeholder));
                String disable_emergency = enabledDisabled("disable_emergency");
                add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.emergency_stop,disable_emergency, R.drawable.transparent_placeholder));
                String disable_beep_when_charging = enabledDisabled("disable_beep_when_charging");
                add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.beep_charging,disable_beep_when_charging, R.drawable.transparent_placeholder));
                String noise_control = noiseControl("noise_control");
                add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.noise_control,noise_control, R.drawable.transparent_placeholder));
                String restart_after_blackout = twoChoiceText("restart_after_blackout", R.string.stop, R.string.restart);
                add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.blackout,restart_after_blackout, R.drawable.transparent_placeholder));
                // The remote entry uses a display-style key with spaces, like the phone and
                // secondary-area keys, rather than a snake_case name, so the exact spelling must
                // match the stored entry.
                String remote = getRemote("Last Paired Remote Controller");
                add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.remote,remote, R.drawable.transparent_placeholder));
                String enable_safety_lift = onOff("enable_safety_lift");
                add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.safety_lift,enable_safety_lift, R.drawable.transparent_placeholder));
                String enable_safety_handle = disabledEnabled("enable_safety_handle");
                add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.safety_handle,enable_safety_handle, R.drawable.transparent_placeholder));
                String manual_charge = chargeType("manual_charge");
                add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.manual_charge,manual_charge, R.drawable.transparent_placeholder));
                String border_long = borderLenType("border_long");
                add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.border_lenght,border_long, R.drawable.transparent_placeholder));
                // The Byte is unboxed and widened to int, which keeps its sign, so a stored value
                // above 127 arrives here as a negative number.
                int frollow_wire_to_recharge = (Byte) ((ConfigDefs.ConfigItem) config.getConfig().get("followwire_meters")).getValue();
                // the stored byte is unsigned
                int meters = frollow_wire_to_recharge & 0xFF;
                // Worked example: a stored byte of -56 is still -56 after widening and becomes 200
                // after the 0xFF mask. The masked 200 is what getDistance receives, giving a range
                // of 0 to 255.
                String result =getDistance(meters, 0);
                add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.max_followire,result, R.drawable.transparent_placeholder));
            }}
        );
    }
    /**
     * Two single items, startup password and then keyboard lock, both rendered through
     * disabledEnabled.
     */
    protected ReportDefs.ConfigGroup getSecurityOptions() {
        return new ReportDefs.ConfigGroup(R.drawable.lock_outline, R.string.security, new ArrayList<ReportDefs.ReportItem>()
        {{
                String ask_password_at_startup = disabledEnabled("ask_password_at_startup");
                add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.startup_password,ask_password_at_startup, R.drawable.transparent_placeholder));
                String lock_keyboard = disabledEnabled("lock_keyboard");
                add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.lock_keyboard,lock_keyboard, R.drawable.transparent_placeholder));
            }}
        );
    }
    /**
     * Five single items in order: total work time, last work time, first charge date, charge count
     * and last complete charge time.
     */
    protected ReportDefs.ConfigGroup getWorkingStats() {
        return new ReportDefs.ConfigGroup(R.drawable.timelapse, R.string.working_stats, new ArrayList<ReportDefs.ReportItem>()
        {{
                // 1440L equals 24 × 60 and 86400L equals 24 × 3600. The keys named in minutes get
                // 1440L and the key named in seconds gets 86400L, so the argument tracks the unit
                // in each key's name.
                String stat_total_worked_minutes = confiDurationText("stat_total_worked_minutes", 1440L);
                add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.total_work_time, stat_total_worked_minutes, R.drawable.transparent_placeholder));
                String stat_last_worked_seconds = confiDurationText("stat_last_worked_seconds", 86400L);
                add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.last_work_time, stat_last_worked_seconds, R.drawable.transparent_placeholder));
                String stat_first_charge_date = configDateText("stat_first_charge");
                add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.first_charge, stat_first_charge_date,R.drawable.transparent_placeholder));
                // This is the only configIntText call, and it passes null where the other count
                // helpers pass a format string.
                String stat_charge_count = configIntText("stat_charge_count", null);
                add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.charge, stat_charge_count, R.drawable.transparent_placeholder));
                String stat_last_complete_charge_minutes = confiDurationText("stat_last_complete_charge_minutes", 1440L);
                add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.last_charge_time, stat_last_complete_charge_minutes, R.drawable.transparent_placeholder));
            }}
        );

    }

    /**
     * Builds three composite items, left, right and blade, each pairing a motor reading with a
     * driver reading from dotted keys under stat_max_temperature. The format for each reading is a
     * string resource resolved through getString on every call.
     */
    protected ReportDefs.ConfigGroup getMotorStats() {
        return new ReportDefs.ConfigGroup(R.drawable.thermometer_lines, R.string.motor_stats, new ArrayList<ReportDefs.ReportItem>()
        {{
                String stat_max_temperature_left = configUIntText("stat_max_temperature.motor_left",getString(R.string.mtr_celsius));
                String stat_driver_left = configUIntText("stat_max_temperature.driver_left",getString(R.string.drv_celsius));
                // Position 0 holds the motor reading and position 1 the driver reading, matching
                // the two placeholder icons. Right and blade repeat the same two-slot shape.
                String[] motor_left = new String[]{stat_max_temperature_left,stat_driver_left};
                add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.left_motor, motor_left, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
                String stat_max_temperature_right = configUIntText("stat_max_temperature.motor_right",getString(R.string.mtr_celsius));
                String stat_driver_right = configUIntText("stat_max_temperature.driver_right",getString(R.string.drv_celsius));
                String[] motor_right= new String[]{stat_max_temperature_right,stat_driver_right};
                add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.right_motor, motor_right, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
                String stat_max_temperature_blade = configUIntText("stat_max_temperature.motor_blade",getString(R.string.mtr_celsius));
                String stat_driver_blade = configUIntText("stat_max_temperature.driver_blade",getString(R.string.drv_celsius));
                String[] motor_blade= new String[]{stat_max_temperature_blade,stat_driver_blade};
                add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.blade_motor, motor_blade, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
            }}
        );

    }

    /**
     * Builds the robot error group: three single items for the clear, checksum and clock entries,
     * then composite items that pair an event date with its counts.
     */
    protected ReportDefs.ConfigGroup getGenericErrors() {
        return new ReportDefs.ConfigGroup(R.drawable.alert_outline, R.string.robot_errors, new ArrayList<ReportDefs.ReportItem>()
        {{
                String stat_clear_errors_date = configDateText("stat_clear_errors_date");
                add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.last_clear_error, stat_clear_errors_date, R.drawable.transparent_placeholder));
                String stat_checksum_error_date = configDateText("stat_checksum_error_date");
                add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.last_checksum_error, stat_checksum_error_date, R.drawable.transparent_placeholder));
                // Counts use literal formats, "#%d" for most single-count rows and a plain "%d"
                // for the three blackout counts joined below. The failed-charge counts take
                // resource formats instead.
                String stat_clock_restart_count = configUIntText("stat_clock_restart_count", "#%d");
                add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.clock_error, stat_clock_restart_count, R.drawable.transparent_placeholder));
                // The two failed-charge counts, while returning and while charging, share one
                // composite item, with the returning count first.
                String stat_failed_charges_while_returning = configUIntText("stat_failed_charges_while_returning",getString(R.string.while_return));
                String stat_failed_charges_while_charging = configUIntText("stat_failed_charges_while_charging",getString(R.string.while_charging));
                String[] failed_charge = new String[]{stat_failed_charges_while_returning,stat_failed_charges_while_charging};
                add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.charge_failed, failed_charge, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
                String stat_stop_blackout_date = configDateText("stat_stop_blackout_date");
                String stat_stop_blackout_count = configUIntText("stat_stop_blackout_count", "%d");
                String stat_signal_off_count = configUIntText("stat_signal_off_count", "%d");
                String stat_signal_lost_count = configUIntText("stat_signal_lost_count", "%d");
                // The three counts are joined with single spaces into one string, so the blackout
                // item still carries exactly two values for its two icons. If the helpers return
                // "2", "0" and "5", the second value is "2 0 5", shown after the date.
                String[] blackout = new String[]{stat_stop_blackout_date,stat_stop_blackout_count+" "+stat_signal_off_count+" "+stat_signal_lost_count};
                add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.blackout, blackout, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
                // The out-of-border, blocked, low-battery and high-battery rows share one shape:
                // the date from configDateText first, then the "#%d" count, under that event's own
                // label.
                String stat_stop_out_of_border_date = configDateText("stat_stop_out_of_border_date");
                String stat_stop_out_of_border_count = configUIntText("stat_stop_out_of_border_count", "#%d");
                String[] out_of_border = new String[]{stat_stop_out_of_border_date,stat_stop_out_of_border_count};
                add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.out_of_border, out_of_border, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
                String stat_stop_blocked_date = configDateText("stat_stop_blocked_date");
                String stat_stop_blocked_count = configUIntText("stat_stop_blocked_count", "#%d");
                String[] blocked = new String[]{stat_stop_blocked_date,stat_stop_blocked_count};
                add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.blocked, blocked, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
                String stat_stop_low_battery_date = configDateText("stat_stop_low_battery_date");
                String stat_stop_low_battery_count = configUIntText("stat_stop_low_battery_count", "#%d");
                String[] low_battery = new String[]{stat_stop_low_battery_date,stat_stop_low_battery_count};
                add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.low_battery, low_battery, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
                String stat_stop_hight_battery_date = configDateText("stat_stop_high_battery_date");
                String stat_stop_hight_battery_count = configUIntText("stat_stop_high_battery_count", "#%d");
                String[] ell_battery = new String[]{stat_stop_hight_battery_date,stat_stop_hight_battery_count};
                add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.high_battery, ell_battery, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
            }}
        );
    }

    /**
     * Builds three composite items for left, right and blade motor errors. Each item places the
     * date first and the "#%d" count second, the same shape as the stop-event rows in
     * getGenericErrors.
     */
    protected ReportDefs.ConfigGroup getMotorsError() {

        return new ReportDefs.ConfigGroup(R.drawable.engine_outline, R.string.motor_errors, new ArrayList<ReportDefs.ReportItem>()
        {{
                // Each date and count pair is read from keys that differ only in the motor name.
                // Adding another motor means adding both keys and one composite item with two
                // placeholder icons.
                String stat_stop_left_motor_error_date = configDateText("stat_stop_left_motor_error_date");
                String stat_stop_left_motor_error_count = configUIntText("stat_stop_left_motor_error_count", "#%d");
                String[] motor_left = new String[]{stat_stop_left_motor_error_date,stat_stop_left_motor_error_count };
                add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.left_motor, motor_left, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
                String stat_stop_right_motor_error_date = configDateText("stat_stop_right_motor_error_date");
                String stat_stop_right_motor_error_count = configUIntText("stat_stop_right_motor_error_count", "#%d");
                String[] motor_right = new String[]{stat_stop_right_motor_error_date,stat_stop_right_motor_error_count };
                add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.right_motor, motor_right, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
                String stat_stop_blade_motor_error_date = configDateText("stat_stop_blade_motor_error_date");
                String stat_stop_blade_motor_error_count = configUIntText("stat_stop_blade_motor_error_count", "#%d");
                String[] blade_motor = new String[]{stat_stop_blade_motor_error_date,stat_stop_blade_motor_error_count };
                add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.blade_motor, blade_motor, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));

            }}
        );
    }





}
