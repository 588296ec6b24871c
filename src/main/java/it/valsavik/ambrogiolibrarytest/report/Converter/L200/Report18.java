/*
 * Turns one robot's stored configuration into the grouped rows of a settings report. Each override
 * of Report builds one ConfigGroup from an icon, a title and a list of report items. The items are
 * filled in an anonymous ArrayList's instance initializer, and the order of the add calls is the
 * order of the list. Values come from config.getConfig(), looked up by string key and cast to the
 * item type the key is expected to hold. The inherited formatting helpers turn those values into
 * text. Every group is rebuilt from the current configuration each time its getter is called.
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
 * Group builders for one robot configuration layout, keyed by the string names used below. The
 * config, mTimeFormatter and getString members used throughout are inherited from Report, not
 * declared here.
 */
public class Report18 extends Report {
    /**
     * Hands every argument to Report unchanged and does no setup of its own, so the inherited
     * config and formatters must be ready once super returns.
     */
    public Report18(String autocheck, DateFormat da, DateFormat t, Resources r, byte s, Config_DAO c) {
        super(autocheck, da, t, r, s,c);
    }

    /**
     * Returns null instead of a list of groups, so callers of this override get no autocheck
     * groups and must not iterate the result without a null check.
     */
    @Override
    public List<ReportDefs.ConfigGroup> getAutocheck() {
        return null;
    }

    /**
     * Two rows: the first combines the "validation_date" and "validation_mask" keys through
     * validationDate, and the second formats "service_date" as a date.
     */
    @Override
    protected ReportDefs.ConfigGroup getService() {
        return new ReportDefs.ConfigGroup(R.drawable.calendar_multiple_check, R.string.service_title, new ArrayList<ReportDefs.ReportItem>() {{
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.autocheck,validationDate("validation_date", "validation_mask"),R.drawable.transparent_placeholder));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.service_date,configDateText("service_date"),R.drawable.transparent_placeholder));
        }});

    }

    /**
     * Reads the schedule and the border mask before building the list, so a missing key or a wrong
     * type fails here, before any item is created.
     */
    @Override
    protected ReportDefs.ConfigGroup getSchedule() {
        // The casts throw ClassCastException if a key holds a different item type. If the lookup
        // returns null, the first dereference below throws NullPointerException instead.
        ConfigDefs.Schedule schedule = (ConfigDefs.Schedule) config.getConfig().get("schedule");
        ConfigDefs.ScheduleItem scheduleItem = schedule.getValue();
        ConfigDefs.ByteItem border_mask = (ConfigDefs.ByteItem) config.getConfig().get("border_mask");
        return new ReportDefs.ConfigGroup(R.drawable.clock, R.string.schedule, new ArrayList<ReportDefs.ReportItem>() {{
            // The same schedule is rendered twice with selectors 0 and 1, giving the row's two
            // text fields. The week comes from the schedule's value object and the mask is the raw
            // border_mask byte.
            add(new ReportDefs.ScheduleReportItem(R.layout.schedule_report_layout,R.string.cycles, schedule.toHuman(mTimeFormatter,0), schedule.toHuman(mTimeFormatter,1), scheduleItem.getWeek(),border_mask.getValue()));
        }});
    }

    /**
     * Adds one row per secondary area, looping from 0 up to config.getAreaCount(). The row data
     * comes from the area's typed item rather than from separate keys.
     */
    @Override
    protected ReportDefs.ConfigGroup getSecondaryArea() {
        return new ReportDefs.ConfigGroup(R.drawable.border_all, R.string.secondary_areas, new ArrayList<ReportDefs.ReportItem>(){{
            ConfigsAreaDefs.ConfigAreaL200DigitalItem area;
            String k;
            // The loop index only builds the lookup key. With i = 1 the key is "Secondary Area 1",
            // so every index below the count must have a matching entry or the get/cast fails.
            for(int i = 0; i< config.getAreaCount(); i++){
                k = String.format("Secondary Area %d",i);
                area = ((ConfigsAreaDefs.ConfigAreaL200DigitalItem) config.getConfig().get(k).getValue());
                // The displayed number comes from the area's own getIndex() plus one, not from the
                // loop index, so an area with index 1 is shown as area 2. The label, value and
                // icon arrays are parallel and all have length 3: distance in meters, rotation
                // direction from isAnticlockwise, and the mode from isFollow_wire_to_area.
                add(new ReportDefs.ConfigAreaReportItem(R.layout.secondaryarea_report_item,String.format(getString(R.string.secondary_area),(area.getIndex()+1)),area.getPercentage(),new int[]{R.string.distance_format, R.string.direction, R.string.mode},
                        new String[]{getDistance(area.getMeters(),0), twoChoiceText(area.isAnticlockwise(), R.string.clockwise,R.string.anticlockwise),twoChoiceText(area.isFollow_wire_to_area(), R.string.vmeter,R.string.on_wire)},new int[]{R.drawable.transparent_placeholder,R.drawable.transparent_placeholder,R.drawable.transparent_placeholder}));
            }
        }});
    }

    @Override
    protected ReportDefs.ConfigGroup getPhoneOptions() {
        // One daily-report row, then two phone rows that share the customer_phone label and differ
        // only by the key they read.
        return new ReportDefs.ConfigGroup(R.drawable.phone, R.string.phone_settings, new ArrayList<ReportDefs.ReportItem>(){{
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.daily_report,twoChoiceText("daily_report", R.string.disabled,R.string.enabled),R.drawable.transparent_placeholder));
            // Each phone value is read through an unchecked cast to ConfigItem<String>. The string
            // is placed in the row as returned, with no formatting.
            for(String phone : new String[]{"Phone number 1","Phone number 2"})
                add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.customer_phone, ((ConfigDefs.ConfigItem<String>)config.getConfig().get(phone)).getValue(),R.drawable.transparent_placeholder));
        }});
    }

    @Override
    protected ReportDefs.ConfigGroup getLangOptions() {
        return new ReportDefs.ConfigGroup(R.drawable.earth, R.string.language_options, new ArrayList<ReportDefs.ReportItem>() {{
            // The stored language byte is turned into display text by getLanguage before it is
            // added as the first row of this group.
            String lang = getLanguage(((ConfigDefs.ConfigItem<Byte>) config.getConfig().get("language")).getValue());
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.language,lang,R.drawable.transparent_placeholder));
            // Each format row calls twoChoiceText with the key and two string resources. This
            // pairs date, time and distance units with their two possible labels.
            String dateformat = twoChoiceText("date_format", R.string.ddmmyy, R.string.mmddyy);
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.date_format,dateformat,R.drawable.transparent_placeholder));
            String timeformat = twoChoiceText("time_format", R.string.h24,R.string.h12);
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.time_format,timeformat,R.drawable.transparent_placeholder));
            String distanceFormat = twoChoiceText("distance_format", R.string.meters,R.string.feets);
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.distance_format,distanceFormat,R.drawable.transparent_placeholder));
        }});
    }

    @Override
    protected ReportDefs.ConfigGroup getSetupOptions() {
        return new ReportDefs.ConfigGroup(R.drawable.settings, R.string.settings, new ArrayList<ReportDefs.ReportItem>() {{
            // The rain sensor mode is a ByteItem whose raw byte goes to rainMode. The remaining
            // settings rows use key-based helpers.
            String rainSensor = rainMode(((ConfigDefs.ByteItem)config.getConfig().get("rain_sensor_mode")).getValue());
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.rain_sensor,rainSensor,R.drawable.transparent_placeholder));
            String autosetup = disabledEnabled("enable_autosetup");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.autosetup,autosetup,R.drawable.transparent_placeholder));
            String backToRecharge = twoChoiceText("follow_wire_to_recharge", R.string.vmeter,R.string.followire);
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.back_to_recharge,backToRecharge,R.drawable.transparent_placeholder));
            String rapidReturn = enabledDisabled("disable_rapid_return");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.rapid_return,rapidReturn,R.drawable.transparent_placeholder));
            // formatSpiral combines an on/off key with a threshold key, so the spiral row depends
            // on two configuration entries.
            String spiral = formatSpiral("disable_spiral","spiral_threshold");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.spiral,spiral,R.drawable.transparent_placeholder));
            String gyro = enabledDisabled("disable_gyro");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.gyro,gyro,R.drawable.transparent_placeholder));
            String compass = enabledDisabled("disable_compass");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.compass,compass,R.drawable.transparent_placeholder));
            String desiredSpeed = getSpeed("desired_speed");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.desired_speed,desiredSpeed,R.drawable.transparent_placeholder));
            String bladeHirpm = disabledEnabled("enable_blade_hirpm");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.blade_hirpm,bladeHirpm,R.drawable.transparent_placeholder));
            String emergencyStop = enabledDisabled("disable_emergency");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.emergency_stop,emergencyStop,R.drawable.transparent_placeholder));

            String borderBlade = disabledEnabled("enable_blade_on_border");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.border_blade,borderBlade,R.drawable.transparent_placeholder));
            // The safety-lift row is also derived from two keys, "disable_stop_lifted" and
            // "enable_safety_lift".
            String safetyLift = getSafetyLift("disable_stop_lifted","enable_safety_lift");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.safety_lift,safetyLift,R.drawable.transparent_placeholder));
            // configIntText gets null as its second argument here, unlike the counters in other
            // groups, which pass an explicit format string.
            String vmeterSettings = configIntText("vmeter_adjust", null);
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.vmeter_settings,vmeterSettings,R.drawable.transparent_placeholder));
            String slowBorder = enabledDisabled("disable_slow_border");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.slow_border,slowBorder,R.drawable.transparent_placeholder));
            // stored as a signed byte, read as unsigned meters
            String max_followwire = getDistance((((int)((ConfigDefs.ConfigItem<Byte>)config.getConfig().get("followwire_meters")).getValue())) & 0x00FF,0);
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.max_followire,max_followwire,R.drawable.transparent_placeholder));
        }});
    }

    /**
     * Two rows, each built by passing its key to disabledEnabled, for the startup password and
     * keyboard lock flags.
     */
    @Override
    protected ReportDefs.ConfigGroup getSecurityOptions() {
        return new ReportDefs.ConfigGroup(R.drawable.lock_outline, R.string.security, new ArrayList<ReportDefs.ReportItem>() {{
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.startup_password,disabledEnabled("ask_password_at_startup"),R.drawable.transparent_placeholder));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.lock_keyboard,disabledEnabled("lock_keyboard"),R.drawable.transparent_placeholder));
        }});
    }

    /**
     * The receiver channel goes through getChannel. The other two keys both go through offOn, even
     * though one key is named for a large filter and the other for disabling the marker.
     */
    @Override
    protected ReportDefs.ConfigGroup getSignalOptions() {
        return new ReportDefs.ConfigGroup(R.drawable.ic_graphic_eq_black_24dp, R.string.signal, new ArrayList<ReportDefs.ReportItem>() {
            {
                add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.receiver_channel,getChannel("channel"),R.drawable.transparent_placeholder));
                add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.signal_filter,offOn("signal_filter_large"),R.drawable.transparent_placeholder));
                add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.air_marker,offOn("disable_air_marker"),R.drawable.transparent_placeholder));
            }
        });
    }



    /**
     * Counters and dates from the statistics keys. The second argument to confiDurationText is one
     * day in the unit the key name carries: 60*24 = 1440 for the minute counters and 60*60*24 =
     * 86400 for the seconds counter.
     */
    @Override
    protected ReportDefs.ConfigGroup getWorkingStats() {
        return new ReportDefs.ConfigGroup(R.drawable.timelapse, R.string.working_stats, new ArrayList<ReportDefs.ReportItem>() {{
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.total_work_time,confiDurationText("stat_total_worked_minutes", 60*24),R.drawable.transparent_placeholder));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.last_work_time,confiDurationText("stat_last_worked_seconds", 60*60*24),R.drawable.transparent_placeholder));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.first_charge,configDateText("stat_first_charge"),R.drawable.transparent_placeholder));
            // The charge counter is read as an unsigned value with a null format argument, while
            // the error counters below pass "#%d".
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.charge,configUIntText("stat_charge_count",null),R.drawable.transparent_placeholder));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.last_charge_time,confiDurationText("stat_last_complete_charge_minutes", 60*24),R.drawable.transparent_placeholder));
        }});
    }

    /**
     * Each composite row pairs two unsigned maximum-temperature values, the motor and its driver.
     * Each value has its own resource format string, and the item, label and icon arrays are
     * parallel, with length 2.
     */
    @Override
    protected ReportDefs.ConfigGroup getMotorStats() {
        return new ReportDefs.ConfigGroup(R.drawable.thermometer_lines, R.string.motor_stats, new ArrayList<ReportDefs.ReportItem>() {{
            // The dotted keys such as "stat_max_temperature.motor_left" are looked up by the
            // helper as whole strings; nothing in this class splits them.
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item,R.string.left_motor,new String[]{configUIntText("stat_max_temperature.motor_left",getString(R.string.mtr_celsius)),
                    configUIntText("stat_max_temperature.driver_left",getString(R.string.drv_celsius))},new int[]{R.drawable.transparent_placeholder,R.drawable.transparent_placeholder}));
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item,R.string.right_motor,new String[]{configUIntText("stat_max_temperature.motor_right",getString(R.string.mtr_celsius)),
                    configUIntText("stat_max_temperature.driver_right",getString(R.string.drv_celsius))},new int[]{R.drawable.transparent_placeholder,R.drawable.transparent_placeholder}));
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item,R.string.blade_motor,new String[]{configUIntText("stat_max_temperature.motor_blade",getString(R.string.mtr_celsius)),
                    configUIntText("stat_max_temperature.driver_blade",getString(R.string.drv_celsius))},new int[]{R.drawable.transparent_placeholder,R.drawable.transparent_placeholder}));
        }});
    }

    /**
     * Most error entries are shown as a date of the last event paired with a "#%d" count in a
     * two-line composite row. The clear date, checksum date, clock restarts and no-signal count
     * use single rows.
     */
    @Override
    protected ReportDefs.ConfigGroup getGenericErrors() {
        return new ReportDefs.ConfigGroup(R.drawable.alert_outline, R.string.robot_errors, new ArrayList<ReportDefs.ReportItem>() {{
            String last_clear_error_date = configDateText("stat_clear_errors_date");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.last_clear_error,last_clear_error_date,R.drawable.transparent_placeholder));
            String last_checksum_error = configDateText("stat_checksum_error_date");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.last_checksum_error,last_checksum_error,R.drawable.transparent_placeholder));
            String clock_error = configUIntText("stat_clock_restart_count","#%d");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.clock_error,clock_error,R.drawable.transparent_placeholder));
            // The failed-charge row pairs two counters instead of a date and a count, and each
            // counter is labelled by its own format string from resources.
            String[] charge_failed = new String[]{configUIntText("stat_failed_charges_while_returning",getString(R.string.while_return)),
                    configUIntText("stat_failed_charges_while_charging",getString(R.string.while_charging))};
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item,R.string.charge_failed,charge_failed,new int[]{R.drawable.transparent_placeholder,R.drawable.transparent_placeholder}));
            String[] out_of_border = new String[]{configDateText("stat_stop_out_of_border_date"),
                    configUIntText("stat_stop_out_of_border_count","#%d")};
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item,R.string.out_of_border,out_of_border,new int[]{R.drawable.transparent_placeholder,R.drawable.transparent_placeholder}));
            String[] lifted = new String[]{configDateText("stat_stop_lifted_date"),
                    configUIntText("stat_stop_lifted_count","#%d")};
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item,R.string.lifted,lifted,new int[]{R.drawable.transparent_placeholder,R.drawable.transparent_placeholder}));
            String noSignal = configUIntText("stat_no_signal_count","#%d");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.no_signal,noSignal,R.drawable.transparent_placeholder));
            // The debug row pairs the work and follow-wire counters in the same two-value layout
            // as the error rows.
            String[] debug = new String[]{configUIntText("stat_work_nail_count","#%d"),
                    configUIntText("stat_followwire_nail_count","#%d")};
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item,R.string.debug,debug,new int[]{R.drawable.transparent_placeholder,R.drawable.transparent_placeholder}));
            String[] low_battery = new String[]{configDateText("stat_stop_low_battery_date"),
                    configUIntText("stat_stop_low_battery_count","#%d")};
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item,R.string.low_battery,low_battery,new int[]{R.drawable.transparent_placeholder,R.drawable.transparent_placeholder}));
            String[] high_battery = new String[]{configDateText("stat_stop_high_battery_date"),
                    configUIntText("stat_stop_high_battery_count","#%d")};
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item,R.string.high_battery,high_battery,new int[]{R.drawable.transparent_placeholder,R.drawable.transparent_placeholder}));
        }});
    }

    /**
     * One composite row per motor (left, right and blade), each showing the date of the last stop
     * caused by that motor's error next to a "#%d" count. The icon array has the same length as
     * the value array.
     */
    @Override
    protected ReportDefs.ConfigGroup getMotorsError() {
        return new ReportDefs.ConfigGroup(R.drawable.engine_outline, R.string.motor_errors, new ArrayList<ReportDefs.ReportItem>() {{
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item,R.string.left_motor,new String[]{configDateText("stat_stop_left_motor_error_date"), configUIntText("stat_stop_left_motor_error_count","#%d")},
                    new int[]{R.drawable.transparent_placeholder,R.drawable.transparent_placeholder}));
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item,R.string.right_motor,new String[]{configDateText("stat_stop_right_motor_error_date"), configUIntText("stat_stop_right_motor_error_count","#%d")},
                    new int[]{R.drawable.transparent_placeholder,R.drawable.transparent_placeholder}));
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item,R.string.blade_motor,new String[]{configDateText("stat_stop_blade_motor_error_date"), configUIntText("stat_stop_blade_motor_error_count","#%d")},
                    new int[]{R.drawable.transparent_placeholder,R.drawable.transparent_placeholder}));
        }});
    }





}
