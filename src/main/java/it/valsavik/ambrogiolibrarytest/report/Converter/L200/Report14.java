/*
 * Turns an L200 robot configuration into grouped, human-readable report rows. Each overridden
 * getter looks up entries of the inherited config by string key and formats them through helpers
 * inherited from Report, such as dates, durations, two-way labels, distances and counts. It then
 * wraps them as report items inside a ConfigGroup that pairs an icon with a title resource. The
 * lists are filled in anonymous ArrayList initializers, so rows appear in the order they are
 * added, and each call reads the config afresh. getAutocheck is the one getter that builds no
 * groups.
 */
package it.valsavik.ambrogiolibrarytest.report.Converter.L200;

import android.content.res.Resources;

import it.valsavik.ambrogiolibrary.database.model.Config_DAO;
import it.valsavik.ambrogiolibrary.robots.programmers.config.codec.Report;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigDefs;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigsAreaDefs;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ReportDefs.CompositeReportItem;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ReportDefs.ConfigAreaReportItem;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ReportDefs.ConfigGroup;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ReportDefs.ReportItem;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ReportDefs.ScheduleReportItemL200;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ReportDefs.SingleReportItem;
import it.valsavik.ambrogiolibrarytest.R;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Holds no state of its own; everything it renders comes from inherited fields such as config and
 * mTimeFormatter.
 */
public class Report14 extends Report {

    /**
     * All arguments go straight to the Report constructor; nothing is checked or kept here beyond
     * what the superclass does with them.
     */
    public Report14(String prefix, DateFormat dateFormatter
            , DateFormat timeFormatter, Resources res, byte lastClearedConfig, Config_DAO dao) {
        super(prefix, dateFormatter, timeFormatter, res, lastClearedConfig, dao);
    }

    @Override
    protected ConfigGroup getService() {
        // The service group holds a single row carrying the validation date read from the
        // "validation_date" key.
        return new ConfigGroup(R.drawable.calendar_multiple_check, R.string.service_title,new ArrayList<ReportItem>(){
            {  add(new SingleReportItem(R.layout.one_report_item,R.string.autocheck, validationDate("validation_date"), R.drawable.transparent_placeholder));}
        });
    }

    @Override
    protected ConfigGroup getSchedule() {
        // The "schedule" entry must be a ConfigDefs.Schedule; any other type makes this cast throw
        // ClassCastException before any row is built.
        final ConfigDefs.Schedule schedule=(ConfigDefs.Schedule)this.config.getConfig().get("schedule");
        // The ScheduleItem value supplies the raw week and clean-mask bytes, while the two time
        // strings come from the Schedule itself.
        final ConfigDefs.ScheduleItem scheduleItem=schedule.getValue();
        return new ConfigGroup(R.drawable.clock, R.string.schedule, new ArrayList<ReportItem>(){
            {   String time1= schedule.toHuman(mTimeFormatter, 0);
                String time2= schedule.toHuman(mTimeFormatter, 1);
                // The week and mask bytes are passed on undecoded; ScheduleReportItemL200 receives
                // them exactly as stored.
                byte week=scheduleItem.getWeek();
                byte mask=scheduleItem.getCleanMask();
             // The whole schedule becomes one ScheduleReportItemL200 row in its group.
             add(new ScheduleReportItemL200(R.layout.schedule_report_layout,R.string.cycles
                     , time1, time2,week,mask ));
            }
        });
    }

    @Override
    protected ConfigGroup getSecondaryArea() {

        // The anonymous ArrayList subclass runs its initializer block when it is constructed, so
        // the loop fills the list before ConfigGroup receives it. As an inner class it also
        // reaches config and getString of this Report14.
        return new ConfigGroup(R.drawable.border_all,R.string.secondary_areas,new ArrayList<ReportItem>(){
            {
                // One row is added per area index, from 0 up to getAreaCount() minus one, and each
                // index is looked up by its own key. With an area count of zero the group is
                // created with no rows.
                for(int i=0; i< config.getAreaCount(); i++) {

                    // The key is built with the default-locale String.format, as Config14 builds
                    // the keys, so the two match in any locale.
                    final String area_key = String.format("Secondary Area %d", i);
                    // Only the ConfigItem part of this cast is checked at runtime because the
                    // generic parameter is erased. A value of another type therefore surfaces as a
                    // ClassCastException on the next line, where getValue is assigned to area.
                    final ConfigDefs.ConfigItem<ConfigsAreaDefs.ConfigAreaL200DigitalItem> ai = (ConfigDefs.ConfigItem<ConfigsAreaDefs.ConfigAreaL200DigitalItem>) config.getConfig().get(area_key);
                    final ConfigsAreaDefs.ConfigAreaL200DigitalItem area = ai.getValue();
                    // The title is numbered from one: an area whose getIndex() is 0 has 1
                    // substituted into the secondary_area format. The three label ids, the three
                    // value strings and the three icons are given in matching order.
                    add(new ConfigAreaReportItem(R.layout.secondaryarea_report_item
                            ,String.format(getString(R.string.secondary_area),area.getIndex()+1), area.getPercentage()
                            ,new int[]{R.string.distance_format,R.string.direction,R.string.mode}
                            ,new String[]{ getDistance(area.getMeters(),0)
                            ,twoChoiceText(area.isAnticlockwise(),R.string.clockwise,R.string.anticlockwise)
                            ,twoChoiceText(area.isFollow_wire_to_area(),R.string.vmeter,R.string.on_wire) }
                            ,new int[]{R.drawable.transparent_placeholder,R.drawable.transparent_placeholder
                            ,R.drawable.transparent_placeholder}) );
                }
            }
        });
    }

    @Override
    protected ConfigGroup getPhoneOptions() {

        // The phone group starts with the daily-report flag and then adds one row per phone key.
        return new ConfigGroup(R.drawable.phone,R.string.phone_settings,new ArrayList<ReportItem>(){
            {   add(new SingleReportItem(R.layout.one_report_item, R.string.daily_report
                    ,twoChoiceText("daily_report",R.string.disabled, R.string.enabled),R.drawable.transparent_placeholder));
                // Both numbers get the same customer_phone label, so they are told apart only by
                // their order in the group.
                final String[] keys=new String[]{"Phone number 1","Phone number 2"};

                for(int ip=0;ip<keys.length;ip++) {
                    final String key=keys[ip];
                    // The value is cast straight to String, so an entry holding another type
                    // throws ClassCastException here.
                    add(new SingleReportItem(R.layout.one_report_item, R.string.customer_phone
                            , (String) config.getConfig().get(key).getValue(),R.drawable.transparent_placeholder));
                }

            }
        });
    }

    @Override
    protected ConfigGroup getLangOptions() {

        return new ConfigGroup(R.drawable.earth,R.string.language_options,new ArrayList<ReportItem>(){
            {   String language=getLanguage((byte)config.getConfig().get("language").getValue());
                add(new SingleReportItem(R.layout.one_report_item, R.string.language, language,R.drawable.transparent_placeholder));
                // The language variable is reused for the date, time and distance format rows.
                // Each of these is a two-way choice read from its own key.
                language=twoChoiceText("date_format",R.string.ddmmyy, R.string.mmddyy);
                add(new SingleReportItem(R.layout.one_report_item, R.string.date_format, language,R.drawable.transparent_placeholder));
                language=twoChoiceText("time_format",R.string.h24, R.string.h12);
                add(new SingleReportItem(R.layout.one_report_item, R.string.time_format, language,R.drawable.transparent_placeholder));
                language=twoChoiceText("distance_format",R.string.meters, R.string.feets);
                add(new SingleReportItem(R.layout.one_report_item, R.string.distance_format, language,R.drawable.transparent_placeholder));
            }
        });

    }

    @Override
    protected ConfigGroup getSetupOptions() {

    return new ConfigGroup(R.drawable.settings,R.string.settings,new ArrayList<ReportItem>(){
        {
            String value;
            // The rain sensor entry must be a ConfigDefs.ByteItem; its byte is turned into text by
            // rainMode.
            value=rainMode(((ConfigDefs.ByteItem)config.getConfig().get("rain_sensor_mode")).getValue());
            add(new SingleReportItem(R.layout.one_report_item,R.string.rain_sensor,value,R.drawable.transparent_placeholder));
            // disabledEnabled and enabledDisabled take opposite label orders. "enable_*" keys go
            // through disabledEnabled and "disable_spiral/gyro/compass" through enabledDisabled,
            // so the shown word follows the feature state whichever way the flag is named.
            // "disable_rapid_return" and "disable_emergency" use enabledDisabled like the other
            // disable_ keys.
            value=disabledEnabled("enable_autosetup");
            add(new SingleReportItem(R.layout.one_report_item,R.string.autosetup,value,R.drawable.transparent_placeholder));
            // follow_wire_to_recharge picks between the vmeter and followire labels through
            // twoChoiceText instead of an enabled/disabled pair.
            value=twoChoiceText("follow_wire_to_recharge",R.string.vmeter,R.string.followire);
            add(new SingleReportItem(R.layout.one_report_item,R.string.back_to_recharge,value,R.drawable.transparent_placeholder));
            value=enabledDisabled("disable_rapid_return");
            add(new SingleReportItem(R.layout.one_report_item,R.string.rapid_return,value,R.drawable.transparent_placeholder));
            value=enabledDisabled("disable_spiral");
            add(new SingleReportItem(R.layout.one_report_item,R.string.spiral,value,R.drawable.transparent_placeholder));
            value=enabledDisabled("disable_gyro");
            add(new SingleReportItem(R.layout.one_report_item,R.string.gyro,value,R.drawable.transparent_placeholder));
            value=enabledDisabled("disable_compass");
            add(new SingleReportItem(R.layout.one_report_item,R.string.compass,value,R.drawable.transparent_placeholder));
            // getSpeed formats the desired_speed entry into the row text.
            value=getSpeed("desired_speed");
            add(new SingleReportItem(R.layout.one_report_item,R.string.desired_speed,value,R.drawable.transparent_placeholder));
            value=disabledEnabled("enable_blade_hirpm");
            add(new SingleReportItem(R.layout.one_report_item,R.string.blade_hirpm,value,R.drawable.transparent_placeholder));
            value=enabledDisabled("disable_emergency");
            add(new SingleReportItem(R.layout.one_report_item,R.string.emergency_stop,value,R.drawable.transparent_placeholder));
            value=disabledEnabled("enable_blade_on_border");
            add(new SingleReportItem(R.layout.one_report_item,R.string.border_blade,value,R.drawable.transparent_placeholder));
            value=getRemote("Last Paired Remote Controller");
            add(new SingleReportItem(R.layout.one_report_item,R.string.emergency_stop,value,R.drawable.transparent_placeholder));
            // The safety lift and signal filter rows use onOff, a third label style besides
            // disabledEnabled and enabledDisabled.
            value=onOff("enable_safety_lift");
            add(new SingleReportItem(R.layout.one_report_item,R.string.safety_lift,value,R.drawable.transparent_placeholder));
            value=onOff("signal_filter_large");
            add(new SingleReportItem(R.layout.one_report_item,R.string.signal_filter,value,R.drawable.transparent_placeholder));
            // The stored byte is signed, so masking it with 0xff maps it into 0..255 before
            // getDistance. For example, a stored (byte)0xC8, which reads as -56, becomes 200
            // instead of a negative distance.
            value=getDistance((0xff)&((byte)config.getConfig().get("followwire_meters").getValue()),0);
            add(new SingleReportItem(R.layout.one_report_item,R.string.max_followire,value,R.drawable.transparent_placeholder));
        }
    });

    }

    @Override
    protected ConfigGroup getSecurityOptions() {
        // Neither security key carries an enable_ or disable_ prefix, and both are rendered
        // through disabledEnabled.
        return new ConfigGroup(R.drawable.lock_outline,R.string.security,new ArrayList<ReportItem>(){
            { add(new SingleReportItem(R.layout.one_report_item, R.string.startup_password, disabledEnabled("ask_password_at_startup"),R.drawable.transparent_placeholder));
              add(new SingleReportItem(R.layout.one_report_item,R.string.lock_keyboard, disabledEnabled("lock_keyboard"),R.drawable.transparent_placeholder));
            }
        });
    }

    @Override
    protected ConfigGroup getSignalOptions() {
        return new ConfigGroup(R.drawable.ic_graphic_eq_black_24dp,R.string.signal,new ArrayList<ReportItem>(){
            {
            // getChannel turns the receiver "channel" entry into the row text.
            add(new SingleReportItem(R.layout.one_report_item, R.string.receiver_channel
                    , getChannel("channel"),R.drawable.transparent_placeholder));}
        });
    }

    @Override
    protected ConfigGroup getWorkingStats() {

        // Each duration row passes a second number on to confiDurationText; in decimal, 0x5A0 is
        // 1440 and 0x15180 is 86400. The key of each row names whether its stored value counts
        // minutes or seconds.
        return new ConfigGroup(R.drawable.timelapse,R.string.working_stats,new ArrayList<ReportItem>(){
            {                   add(new SingleReportItem(R.layout.one_report_item,R.string.total_work_time
                    , confiDurationText("stat_total_worked_minutes",0x5A0), R.drawable.transparent_placeholder));
                add(new SingleReportItem(R.layout.one_report_item,R.string.last_work_time
                        , confiDurationText("stat_last_worked_seconds",0x15180), R.drawable.transparent_placeholder));
                add(new SingleReportItem(R.layout.one_report_item,R.string.first_charge
                        , configDateText("stat_first_charge"), R.drawable.transparent_placeholder));
                // The charge count passes null instead of a format pattern, unlike the "#%d" and
                // resource patterns used in the other groups.
                add(new SingleReportItem(R.layout.one_report_item,R.string.charge
                        , configUIntText("stat_charge_count",null), R.drawable.transparent_placeholder));
                add(new SingleReportItem(R.layout.one_report_item,R.string.last_charge_time
                        , confiDurationText("stat_last_complete_charge_minutes",0x5A0), R.drawable.transparent_placeholder));
}
        });

    }

    @Override
    protected ConfigGroup getMotorStats() {

        return new ConfigGroup(R.drawable.thermometer_lines,R.string.motor_stats,new ArrayList<ReportItem>(){
            {                   String[] values=new String[2];
                // Each motor row pairs the motor and driver stat_max_temperature entries,
                // formatted with the mtr_celsius and drv_celsius resource patterns.
                values[0]= configUIntText("stat_max_temperature.motor_left",getString(R.string.mtr_celsius));
                values[1]= configUIntText("stat_max_temperature.driver_left",getString(R.string.drv_celsius));
                add(new CompositeReportItem(R.layout.two_vreport_item, R.string.left_motor, values,new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
                // A fresh array is made for each CompositeReportItem, so no two rows share one
                // array and later writes cannot reach an earlier row.
                values=new String[2];
                values[0]= configUIntText("stat_max_temperature.motor_right",getString(R.string.mtr_celsius));
                values[1]= configUIntText("stat_max_temperature.driver_right",getString(R.string.drv_celsius));
                add(new CompositeReportItem(R.layout.two_vreport_item, R.string.right_motor, values,new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
                values=new String[2];
                values[0]= configUIntText("stat_max_temperature.motor_blade",getString(R.string.mtr_celsius));
                values[1]= configUIntText("stat_max_temperature.driver_blade",getString(R.string.drv_celsius));
                add(new CompositeReportItem(R.layout.two_vreport_item, R.string.blade_motor, values,new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
}
        });
    }

    @Override
    protected ConfigGroup getGenericErrors() {
        // The error group mixes single rows, each holding a date or a count, with two-value rows
        // that pair a date with a count.
        return new ConfigGroup(R.drawable.alert_outline,R.string.robot_errors,new ArrayList<ReportItem>(){
            { String value;
            // Date rows go through configDateText, and count rows go through configUIntText with
            // the "#%d" pattern. Applied with String.format, that pattern turns a count of 3 into
            // "#3".
            value= configDateText("stat_clear_errors_date");
            add(new SingleReportItem(R.layout.one_report_item, R.string.last_clear_error, value,R.drawable.transparent_placeholder));
            value= configDateText("stat_checksum_error_date");
            add(new SingleReportItem(R.layout.one_report_item, R.string.last_checksum_error, value,R.drawable.transparent_placeholder));
            value= configUIntText("stat_clock_restart_count","#%d");
            add(new SingleReportItem(R.layout.one_report_item, R.string.clock_error, value,R.drawable.transparent_placeholder));

            // Failed charges are split into two counts, one while returning and one while
            // charging, which are shown together in one two-value row.
            String[] values=new String[2];
            values[0]= configUIntText("stat_failed_charges_while_returning",getString(R.string.while_return));
            values[1]= configUIntText("stat_failed_charges_while_charging",getString(R.string.while_charging));
            add(new CompositeReportItem(R.layout.two_vreport_item, R.string.charge_failed,values
                    ,new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));


            values=new String[2];
            // Each stop row puts the date first and the count second; the same order repeats for
            // blocked, low battery and high battery.
            values[0]= configDateText("stat_stop_out_of_border_date");
            values[1]= configUIntText("stat_stop_out_of_border_count","#%d");
            add(new CompositeReportItem(R.layout.two_vreport_item, R.string.out_of_border,values
                    ,new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
            values=new String[2];
            values[0]= configDateText("stat_stop_blocked_date");
            values[1]= configUIntText("stat_stop_blocked_count","#%d");
            add(new CompositeReportItem(R.layout.two_vreport_item, R.string.blocked,values
                    ,new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));

            // The no-signal entry has only a count, so it takes a single-value row.
            value= configUIntText("stat_no_signal_count","#%d");
            add(new SingleReportItem(R.layout.one_report_item, R.string.no_signal, value,R.drawable.transparent_placeholder));

            values=new String[2];
            values[0]= configDateText("stat_stop_low_battery_date");
            values[1]= configUIntText("stat_stop_low_battery_count","#%d");
            add(new CompositeReportItem(R.layout.two_vreport_item, R.string.low_battery,values
                    ,new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
            values=new String[2];
            values[0]= configDateText("stat_stop_high_battery_date");
            values[1]= configUIntText("stat_stop_high_battery_count","#%d");
            add(new CompositeReportItem(R.layout.two_vreport_item, R.string.high_battery,values
                    ,new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
        }
        });
    }

    @Override
    protected ConfigGroup getMotorsError() {

        // The motor error counts go through configIntText, whereas the counts in the other groups
        // use configUIntText. Each motor row pairs its error date with its count.
        return new ConfigGroup(R.drawable.engine_outline,R.string.motor_errors,new ArrayList<ReportItem>(){
            {
                //Motors Error
                add(new CompositeReportItem(R.layout.two_vreport_item, R.string.left_motor,new String[]{
                        configDateText("stat_stop_left_motor_error_date")
                        ,configIntText("stat_stop_left_motor_error_count","#%d")
                },new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
                add(new CompositeReportItem(R.layout.two_vreport_item, R.string.right_motor,new String[]{
                        configDateText("stat_stop_right_motor_error_date")
                        ,configIntText("stat_stop_right_motor_error_count","#%d")
                },new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
                add(new CompositeReportItem(R.layout.two_vreport_item, R.string.blade_motor,new String[]{
                        configDateText("stat_stop_blade_motor_error_date")
                        ,configIntText("stat_stop_blade_motor_error_count","#%d")
                },new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
            }
        });
    }

    @Override
    public List<ConfigGroup> getAutocheck(){
        // No autocheck groups are built for this report, so callers receive null rather than an
        // empty list.
        return null;
    }
}
