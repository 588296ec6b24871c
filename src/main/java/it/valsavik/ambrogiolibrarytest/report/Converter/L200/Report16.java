/*
 * Builds the sectioned, on-screen report of one robot's stored settings and statistics by
 * overriding the group hooks declared by Report. Each hook reads values by string key from the
 * inherited config map, turns them into display text through inherited helpers, and wraps the text
 * in report rows: single, composite, schedule or area items. The rows go into a ConfigGroup
 * together with an icon and a title resource. Each row list is an anonymous ArrayList subclass
 * whose instance initializer calls add, so rows appear in exactly the order of those calls. The
 * hooks share only inherited state: config, the formatters and the resources handed to the
 * constructor.
 */
package it.valsavik.ambrogiolibrarytest.report.Converter.L200;

import android.content.res.Resources;

import it.valsavik.ambrogiolibrary.database.model.Config_DAO;
import it.valsavik.ambrogiolibrary.robots.programmers.config.codec.Report;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigDefs.ByteItem;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigDefs.ConfigItem;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigDefs.Schedule;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigDefs.ScheduleItem;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigsAreaDefs.ConfigAreaL200DigitalItem;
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
 * Every key read below must be present in config.getConfig() and hold the type it is cast to; a
 * missing key yields null and the following getValue or unboxing throws NullPointerException,
 * while a wrong type throws ClassCastException when the group is built.
 */
public class Report16 extends Report {

    /**
     * Adds no state of its own; the resources, formatters and config passed here are what every
     * group method reads through the base class.
     */
    public Report16(String robotName, DateFormat dateFormatter, DateFormat timeFormatter, Resources res, byte version, Config_DAO config) {
        super(robotName, dateFormatter, timeFormatter, res, version, config);
    }

    @Override
    protected ConfigGroup getService() {
        // One row only, whose text comes from validationDate combining the values under the keys
        // "validation_date" and "validation_mask".
        return new ConfigGroup(R.drawable.calendar_multiple_check, R.string.service_title, new ArrayList<ReportItem>(){{
            add(new SingleReportItem(R.layout.one_report_item,R.string.autocheck,validationDate("validation_date","validation_mask"),R.drawable.transparent_placeholder));
        }});
    }

    @Override
    protected ConfigGroup getSchedule() {
        // Reads the schedule once and pulls out plain values before building the list, because the
        // anonymous initializer can only capture effectively final locals, not recompute them.
        Schedule schedule = (Schedule) config.getConfig().get("schedule");
        ScheduleItem scheduleItem = schedule.getValue();
        ByteItem borderMaskItem = (ByteItem) config.getConfig().get("border_mask");
        // toHuman with index 0 and index 1 yields the start and end times, formatted by the
        // inherited time formatter, so both strings follow the same clock style.
        String start = schedule.toHuman(mTimeFormatter,0);
        String end = schedule.toHuman(mTimeFormatter,1);
        // The week byte and the border mask are handed on raw; ScheduleReportItem does the bit
        // interpretation, not this method.
        byte week = scheduleItem.getWeek();
        byte borderMask = borderMaskItem.getValue();
        return new ConfigGroup(R.drawable.clock, R.string.schedule, new ArrayList<ReportItem>(){{
            add(new ScheduleReportItem(R.layout.schedule_report_layout,R.string.cycles,start,end,week,borderMask));
        }});
    }

    @Override
    protected ConfigGroup getSecondaryArea() {
        return new ConfigGroup(R.drawable.border_all, R.string.secondary_areas, new ArrayList<ReportItem>(){{
            // Keys are built from a zero-based counter, so an area count of 2 reads "Secondary
            // Area 0" and "Secondary Area 1"; a count of 0 leaves the group with no rows.
            for(int i=0;i<config.getAreaCount();i++) {
                String area = String.format("Secondary Area %d",i );
                // The stored ConfigItem must wrap a ConfigAreaL200DigitalItem, otherwise the cast
                // fails.
                ConfigAreaL200DigitalItem item = (ConfigAreaL200DigitalItem)((ConfigItem) config.getConfig().get(area)).getValue();
                // The heading uses getIndex()+1, so an area stored with index 0 is titled with the
                // number 1. The three arrays that follow are parallel: position k of the label
                // array, the value array and the icon array describe the same line (distance,
                // direction, mode), so all three must keep the same length and order.
                add(new ConfigAreaReportItem(R.layout.secondaryarea_report_item,
                        String.format(getString(R.string.secondary_area),item.getIndex()+1),
                        item.getPercentage(),
                        new int[]{R.string.distance_format,R.string.direction,R.string.mode},
                        new String[]{getDistance(item.getMeters(),0),twoChoiceText(item.isAnticlockwise(),R.string.clockwise,R.string.anticlockwise),twoChoiceText(item.isFollow_wire_to_area(),R.string.vmeter,R.string.on_wire)},
                        new int[]{R.drawable.transparent_placeholder,R.drawable.transparent_placeholder,R.drawable.transparent_placeholder}));
            }
        }});
    }

    @Override
    protected ConfigGroup getPhoneOptions() {
        return new ConfigGroup(R.drawable.phone, R.string.phone_settings, new ArrayList<ReportItem>(){{
            // The daily-report flag is converted by key, whereas the area rows above pass booleans
            // to the same helper's other overload.
            add(new SingleReportItem(R.layout.one_report_item,R.string.daily_report,twoChoiceText("daily_report", R.string.disabled, R.string.enabled),R.drawable.transparent_placeholder));
            // The two phone keys are listed in display order; both rows share the customer_phone
            // label and differ only by position.
            String [] phoneKey = {"Phone number 1","Phone number 2"};
            for(String key : phoneKey) {
                // The stored value is cast straight to String and shown as is, with no number
                // formatting.
                String number = (String) ((ConfigItem) config.getConfig().get(key)).getValue();
                add(new SingleReportItem(R.layout.one_report_item, R.string.customer_phone, number, R.drawable.transparent_placeholder));
            }
        }});
    }

    @Override
    protected ConfigGroup getLangOptions() {
        return new ConfigGroup(R.drawable.earth, R.string.language_options, new ArrayList<ReportItem>(){{
            // The language entry must hold a Byte; getLanguage turns that code into the shown
            // name.
            String language = getLanguage((Byte)((ConfigItem) config.getConfig().get("language")).getValue());
            add(new SingleReportItem(R.layout.one_report_item,R.string.language,language,R.drawable.transparent_placeholder));
            // Date, time and distance formats are each one two-way choice, displayed in the order
            // language, date, time, distance.
            String dateString = twoChoiceText("date_format",R.string.ddmmyy,R.string.mmddyy);
            add(new SingleReportItem(R.layout.one_report_item,R.string.date_format,dateString,R.drawable.transparent_placeholder));
            String format = twoChoiceText("time_format", R.string.h24,R.string.h12);
            add(new SingleReportItem(R.layout.one_report_item,R.string.time_format,format,R.drawable.transparent_placeholder));
            String distanceString = twoChoiceText("distance_format", R.string.meters, R.string.feets);
            add(new SingleReportItem(R.layout.one_report_item,R.string.distance_format,distanceString,R.drawable.transparent_placeholder));
        }});
    }

    @Override
    protected ConfigGroup getSetupOptions() {
        return new ConfigGroup(R.drawable.settings, R.string.settings, new ArrayList<ReportItem>(){{
            // The rain sensor mode is read as a ByteItem and mapped by rainMode, so it can show
            // more than two states, unlike the flags below.
            String rainSensorMode = rainMode(((ByteItem)config.getConfig().get("rain_sensor_mode")).getValue());
            add(new SingleReportItem(R.layout.one_report_item,R.string.rain_sensor,rainSensorMode,R.drawable.transparent_placeholder));
            // Flags whose keys start with "enable_" go through disabledEnabled and those starting
            // with "disable_" through enabledDisabled; keep that pairing when adding a flag of
            // either kind.
            String autoSetupMode = disabledEnabled("enable_autosetup");
            add(new SingleReportItem(R.layout.one_report_item,R.string.autosetup,autoSetupMode,R.drawable.transparent_placeholder));
            // Chooses between the vmeter and followire wording for the return-to-recharge method.
            String followToRecharge = twoChoiceText("follow_wire_to_recharge",R.string.vmeter,R.string.followire);
            add(new SingleReportItem(R.layout.one_report_item,R.string.back_to_recharge,followToRecharge,R.drawable.transparent_placeholder));
            String disableRapidReturn = enabledDisabled("disable_rapid_return");
            add(new SingleReportItem(R.layout.one_report_item,R.string.rapid_return,disableRapidReturn,R.drawable.transparent_placeholder));
            String spiral = enabledDisabled("disable_spiral");
            add(new SingleReportItem(R.layout.one_report_item,R.string.spiral,spiral,R.drawable.transparent_placeholder));
            String gyro = enabledDisabled("disable_gyro");
            add(new SingleReportItem(R.layout.one_report_item,R.string.gyro,gyro,R.drawable.transparent_placeholder));
            String compass = enabledDisabled("disable_compass");
            add(new SingleReportItem(R.layout.one_report_item,R.string.compass,compass,R.drawable.transparent_placeholder));
            // Speed text comes from getSpeed reading "desired_speed" by key, not from a generic
            // flag helper.
            String desiredSpeed = getSpeed("desired_speed");
            add(new SingleReportItem(R.layout.one_report_item,R.string.desired_speed,desiredSpeed,R.drawable.transparent_placeholder));
            String hirpm = disabledEnabled("enable_blade_hirpm");
            add(new SingleReportItem(R.layout.one_report_item,R.string.blade_hirpm,hirpm,R.drawable.transparent_placeholder));
            String emergency = enabledDisabled("disable_emergency");
            add(new SingleReportItem(R.layout.one_report_item,R.string.emergency_stop,emergency,R.drawable.transparent_placeholder));
            String enableBladeOnBorder = disabledEnabled("enable_blade_on_border");
            add(new SingleReportItem(R.layout.one_report_item,R.string.border_blade,enableBladeOnBorder,R.drawable.transparent_placeholder));
            // The remote row reads the key "Last Paired Remote Controller", which, unlike most
            // keys here, contains spaces.
            String remote = getRemote("Last Paired Remote Controller");
            add(new SingleReportItem(R.layout.one_report_item,R.string.remote,remote,R.drawable.transparent_placeholder));
            // Safety-lift text is derived from two keys together, one disable flag and one enable
            // flag, so a single row reflects both.
            String stopOnLift = getSafetyLift("disable_stop_lifted","enable_safety_lift");
            add(new SingleReportItem(R.layout.one_report_item,R.string.safety_lift,stopOnLift,R.drawable.transparent_placeholder));
            String slowDownBorder = enabledDisabled("disable_slow_border");
            add(new SingleReportItem(R.layout.one_report_item,R.string.slow_border,slowDownBorder,R.drawable.transparent_placeholder));
            // The stored Byte is signed; masking with 0xff maps it to 0..255, so a stored -56
            // becomes 200 metres-or-feet units instead of a negative distance.
            int maxFollowireByte = ((Byte)((ConfigItem)config.getConfig().get("followwire_meters")).getValue()) & 0xff;
            String maxFollowire = getDistance(maxFollowireByte,0);
            add(new SingleReportItem(R.layout.one_report_item,R.string.max_followire,maxFollowire,R.drawable.transparent_placeholder));
        }});
    }

    @Override
    protected ConfigGroup getSecurityOptions() {
        return new ConfigGroup(R.drawable.lock_outline, R.string.security, new ArrayList<ReportItem>(){{
            // Both security rows are enable-style keys and so both use disabledEnabled.
            String startupPassword = disabledEnabled("ask_password_at_startup");
            add(new SingleReportItem(R.layout.one_report_item,R.string.startup_password,startupPassword,R.drawable.transparent_placeholder));
            String lockKeyboard = disabledEnabled("lock_keyboard");
            add(new SingleReportItem(R.layout.one_report_item,R.string.lock_keyboard, lockKeyboard,R.drawable.transparent_placeholder));
        }});
    }

    @Override
    protected ConfigGroup getSignalOptions() {
        return new ConfigGroup(R.drawable.ic_graphic_eq_black_24dp, R.string.signal, new ArrayList<ReportItem>(){{
            // The channel text is built by getChannel from the "channel" key.
            String channel = getChannel("channel");
            add(new SingleReportItem(R.layout.one_report_item,R.string.receiver_channel, channel,R.drawable.transparent_placeholder));
            // onOff is used for the positive "signal_filter_large" key and offOn for the negative
            // "disable_air_marker" key, mirroring the enable/disable pairing in the settings
            // group.
            String signalFilter = onOff("signal_filter_large");
            add(new SingleReportItem(R.layout.one_report_item,R.string.signal_filter, signalFilter,R.drawable.transparent_placeholder));
            String airMarker = offOn("disable_air_marker");
            add(new SingleReportItem(R.layout.one_report_item,R.string.air_marker, airMarker,R.drawable.transparent_placeholder));
        }});
    }


    @Override
    protected ConfigGroup getWorkingStats() {
        return new ConfigGroup(R.drawable.timelapse, R.string.working_stats, new ArrayList<ReportItem>(){{
            // The second argument is the number of the key's own unit in one day, matching the key
            // name: 1440 for the minute counters and 86400 for the seconds counter. Passing the
            // wrong one would scale the shown duration by a factor of 60.
            String totalWorkTime = confiDurationText("stat_total_worked_minutes",1440L);
            add(new SingleReportItem(R.layout.one_report_item,R.string.total_work_time, totalWorkTime,R.drawable.transparent_placeholder));
            String lastWorkTIme = confiDurationText("stat_last_worked_seconds",86400L);
            add(new SingleReportItem(R.layout.one_report_item,R.string.last_work_time, lastWorkTIme,R.drawable.transparent_placeholder));
            // Shown under the first_charge label, read from the "stat_first_charge" key.
            String lastPlugDate = configDateText("stat_first_charge");
            add(new SingleReportItem(R.layout.one_report_item,R.string.first_charge, lastPlugDate,R.drawable.transparent_placeholder));
            // The charge counter passes null where the error counters below pass "#%d".
            String chargeCount = configUIntText("stat_charge_count",null);
            add(new SingleReportItem(R.layout.one_report_item,R.string.charge, chargeCount,R.drawable.transparent_placeholder));
            String lastChargeTime = confiDurationText("stat_last_complete_charge_minutes",1440L);
            add(new SingleReportItem(R.layout.one_report_item,R.string.last_charge_time, lastChargeTime,R.drawable.transparent_placeholder));
        }});
    }

    @Override
    protected ConfigGroup getMotorStats() {
        return new ConfigGroup(R.drawable.thermometer_lines, R.string.motor_stats, new ArrayList<ReportItem>(){{
            // Each motor row pairs the motor temperature with its driver temperature, each with
            // its own unit string. The value array and the icon array both have two entries and
            // must stay in step for the two_vreport_item layout.
            String [] leftMotor = new String[] {
                    configUIntText("stat_max_temperature.motor_left",getString(R.string.mtr_celsius)),
                    configUIntText("stat_max_temperature.driver_left",getString(R.string.drv_celsius))
            };
            add(new CompositeReportItem(R.layout.two_vreport_item,R.string.left_motor,leftMotor, new int[]{R.drawable.transparent_placeholder,R.drawable.transparent_placeholder}));
            // The right motor row uses the same key pattern as the left, with the suffix changed
            // to _right.
            String [] rightMotor = new String[] {
                    configUIntText("stat_max_temperature.motor_right",getString(R.string.mtr_celsius)),
                    configUIntText("stat_max_temperature.driver_right",getString(R.string.drv_celsius))
            };
            add(new CompositeReportItem(R.layout.two_vreport_item,R.string.right_motor,rightMotor, new int[]{R.drawable.transparent_placeholder,R.drawable.transparent_placeholder}));
            // The blade row follows the same pattern, ending the group with blade data.
            String [] bladeMotor = new String[] {
                    configUIntText("stat_max_temperature.motor_blade",getString(R.string.mtr_celsius)),
                    configUIntText("stat_max_temperature.driver_blade",getString(R.string.drv_celsius))
            };
            add(new CompositeReportItem(R.layout.two_vreport_item,R.string.blade_motor,bladeMotor, new int[]{R.drawable.transparent_placeholder,R.drawable.transparent_placeholder}));
        }});
    }

    @Override
    protected ConfigGroup getGenericErrors() {
        return new ConfigGroup(R.drawable.alert_outline, R.string.robot_errors, new ArrayList<ReportItem>(){{
            // The dates are rendered by configDateText from stored date keys.
            String lastClearError = configDateText("stat_clear_errors_date");
            add(new SingleReportItem(R.layout.one_report_item,R.string.last_clear_error,lastClearError,R.drawable.transparent_placeholder));
            String lastChecksumError = configDateText("stat_checksum_error_date");
            add(new SingleReportItem(R.layout.one_report_item,R.string.last_checksum_error,lastChecksumError,R.drawable.transparent_placeholder));
            // "#%d" is passed as the format for the counter values.
            String clockError = configUIntText("stat_clock_restart_count","#%d");
            add(new SingleReportItem(R.layout.one_report_item,R.string.clock_error,clockError,R.drawable.transparent_placeholder));
            // Failed charges are split by phase, while returning and while charging, each labelled
            // by a localized string instead of "#%d".
            String [] chargeFailed = new String[] {
                    configUIntText("stat_failed_charges_while_returning",getString(R.string.while_return)),
                    configUIntText("stat_failed_charges_while_charging",getString(R.string.while_charging))
            };
            add(new CompositeReportItem(R.layout.two_vreport_item,R.string.charge_failed,chargeFailed, new int[]{R.drawable.transparent_placeholder,R.drawable.transparent_placeholder}));
            // Each stop cause pairs the date of its last occurrence (first entry) with its count
            // (second entry); out of border, lifted, low battery and high battery all keep that
            // order.
            String [] outOfBorder = new String[] {
                    configDateText("stat_stop_out_of_border_date"),
                    configUIntText("stat_stop_out_of_border_count","#%d")
            };
            add(new CompositeReportItem(R.layout.two_vreport_item,R.string.out_of_border,outOfBorder, new int[]{R.drawable.transparent_placeholder,R.drawable.transparent_placeholder}));
            String [] lifted = new String[] {
                    configDateText("stat_stop_lifted_date"),
                    configUIntText("stat_stop_lifted_count","#%d")
            };
            add(new CompositeReportItem(R.layout.two_vreport_item,R.string.lifted,lifted, new int[]{R.drawable.transparent_placeholder,R.drawable.transparent_placeholder}));
            // No-signal events have only a count key read here, so they form a single row rather
            // than a composite.
            String noSignal = configUIntText("stat_no_signal_count","#%d");
            add(new SingleReportItem(R.layout.one_report_item,R.string.no_signal,noSignal,R.drawable.transparent_placeholder));
            String [] lowBattery = new String[] {
                    configDateText("stat_stop_low_battery_date"),
                    configUIntText("stat_stop_low_battery_count","#%d")
            };
            add(new CompositeReportItem(R.layout.two_vreport_item,R.string.low_battery,lowBattery, new int[]{R.drawable.transparent_placeholder,R.drawable.transparent_placeholder}));
            String [] highBattery = new String[] {
                    configDateText("stat_stop_high_battery_date"),
                    configUIntText("stat_stop_high_battery_count","#%d")
            };
            add(new CompositeReportItem(R.layout.two_vreport_item,R.string.high_battery,highBattery, new int[]{R.drawable.transparent_placeholder,R.drawable.transparent_placeholder}));
        }});
    }

    @Override
    protected ConfigGroup getMotorsError() {
        return new ConfigGroup(R.drawable.engine_outline, R.string.motor_errors, new ArrayList<ReportItem>(){{
            // Same date-then-count layout as the stop causes, one composite row per motor: left,
            // right, blade.
            String [] leftMHE = new String[] {
                    configDateText("stat_stop_left_motor_error_date"),
                    configUIntText("stat_stop_left_motor_error_count","#%d")
            };
            add(new CompositeReportItem(R.layout.two_vreport_item,R.string.left_motor,leftMHE, new int[]{R.drawable.transparent_placeholder,R.drawable.transparent_placeholder}));
            String [] rightMHE = new String[] {
                    configDateText("stat_stop_right_motor_error_date"),
                    configUIntText("stat_stop_right_motor_error_count","#%d")
            };
            add(new CompositeReportItem(R.layout.two_vreport_item,R.string.right_motor,rightMHE, new int[]{R.drawable.transparent_placeholder,R.drawable.transparent_placeholder}));
            String [] bladeMHE = new String[] {
                    configDateText("stat_stop_blade_motor_error_date"),
                    configUIntText("stat_stop_blade_motor_error_count",null)
            };
            add(new CompositeReportItem(R.layout.two_vreport_item,R.string.blade_motor,bladeMHE, new int[]{R.drawable.transparent_placeholder,R.drawable.transparent_placeholder}));
        }});
    }

    @Override
    public List<ConfigGroup> getAutocheck() {
        return null;
    }

}
