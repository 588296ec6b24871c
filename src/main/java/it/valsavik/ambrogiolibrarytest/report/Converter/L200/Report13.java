/*
 * Turns the robot configuration held in the inherited `config` into titled groups of report
 * entries for display. Each override builds one ReportDefs.ConfigGroup from an icon, a title
 * string resource and a list filled inside an anonymous ArrayList initializer. Each entry reads a
 * value with `config.getConfig().get(key)` and turns it into text with inherited helpers such as
 * twoChoiceText, enabledDisabled, configUIntText and configDateText. Each entry pairs a layout
 * resource with a label and that text, and uses transparent placeholders where no icon is shown.
 * getService and getAutocheck return null instead of a group or list.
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

public class Report13 extends Report {
    /**
     * Adds no state of its own: every argument goes to the Report constructor unchanged, so the
     * formatters, resources, counter format and DAO are whatever that constructor sets up.
     */
    public Report13(String resoureKey, DateFormat timeFormatter, DateFormat dateFormatter, Resources resources, byte counterFormat, Config_DAO configDAO){
        super(resoureKey, timeFormatter, dateFormatter, resources, counterFormat, configDAO);
    }

    @Override
    protected ReportDefs.ConfigGroup getSchedule () {
        // The "schedule" entry is cast to ConfigDefs.Schedule, so an entry of any other type
        // throws ClassCastException here. The local must stay effectively final because the
        // anonymous list initializer below reads it.
        ConfigDefs.Schedule schedule = (ConfigDefs.Schedule) config.getConfig().get("schedule");
        ConfigDefs.ScheduleItem scheduleItem = schedule.getValue();

        return new ReportDefs.ConfigGroup(R.drawable.clock, R.string.schedule, new ArrayList<ReportDefs.ReportItem>(){{
            // toHuman is called with index 0 for the cycle start and 1 for the cycle end, both
            // formatted with the inherited time formatter.
            String cycleStart = schedule.toHuman(mTimeFormatter,0), cycleEnd = schedule.toHuman(mTimeFormatter,1);
            byte week = scheduleItem.getWeek(), cleanMask = scheduleItem.getCleanMask();

            // Only one schedule row is produced; the week and clean-mask bytes are passed raw, and
            // ScheduleReportItemL200 turns them into text.
            add(new ReportDefs.ScheduleReportItemL200(R.layout.schedule_report_layout, R.string.cycles, cycleStart, cycleEnd, week, cleanMask));

        }});
    }

    @Override
    protected ReportDefs.ConfigGroup getSecondaryArea(){
        return new ReportDefs.ConfigGroup(R.drawable.border_all, R.string.secondary_areas, new ArrayList<ReportDefs.ReportItem>(){{
            // Builds one row per area; with an area count of zero the group holds an empty list.
            // The lookup keys come out as "Secondary Area 0", "Secondary Area 1" and so on.
            for(int i = 0; i < config.getAreaCount(); i++){
                String areaKey = String.format("Secondary Area %d", i);
                // Each area entry must hold a ConfigAreaL200DigitalItem, or the cast throws
                // ClassCastException.
                ConfigsAreaDefs.ConfigAreaL200DigitalItem value = (ConfigsAreaDefs.ConfigAreaL200DigitalItem) config.getConfig().get(areaKey).getValue();
                // The shown number comes from the stored index, not the loop counter, and is
                // shifted by one: index 0 is shown as area 1. The label, value and icon arrays
                // match by position: distance, then direction, then mode. Each of the two boolean
                // flags picks one of its two string resources.
                add(new ReportDefs.ConfigAreaReportItem(R.layout.secondaryarea_report_item, String.format(getString(R.string.secondary_area), value.getIndex() + 1), value.getPercentage(), new int[]{
                        R.string.distance_format,
                        R.string.direction,
                        R.string.mode
                }, new String[]{
                        getDistance(value.getMeters(),0),twoChoiceText(value.isAnticlockwise(),
                        R.string.clockwise,
                        R.string.anticlockwise),
                        twoChoiceText(value.isFollow_wire_to_area(),
                        R.string.vmeter,
                        R.string.on_wire)
                }, new int[]{
                        R.drawable.transparent_placeholder,
                        R.drawable.transparent_placeholder,
                        R.drawable.transparent_placeholder,
                }));
            }
        }});
    }

    @Override
    protected ReportDefs.ConfigGroup getPhoneOptions(){
        return new ReportDefs.ConfigGroup(R.drawable.phone, R.string.phone_settings, new ArrayList<ReportDefs.ReportItem>(){{
            // This twoChoiceText overload takes a config key instead of a boolean and reads the
            // "daily_report" flag itself.
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.daily_report , twoChoiceText("daily_report", R.string.disabled, R.string.enabled), R.drawable.transparent_placeholder));

            // Both fixed keys are shown under the same customer_phone label, first number first.
            String[] phoneKeys = { "Phone number 1", "Phone number 2" };

            for(String phoneKey : phoneKeys){
                // Each value is cast to String, so a phone entry holding any other type throws
                // ClassCastException.
                add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.customer_phone, (String)config.getConfig().get(phoneKey).getValue(), R.drawable.transparent_placeholder));
            }
        }});
    }

    @Override
    protected ReportDefs.ConfigGroup getLangOptions() {
        return new ReportDefs.ConfigGroup(R.drawable.earth, R.string.language_options, new ArrayList<ReportDefs.ReportItem>(){{
            // The cast to byte needs the entry to hold a Byte; any other boxed type throws
            // ClassCastException before getLanguage is reached.
            String lang = getLanguage((byte) config.getConfig().get("language").getValue());
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.language , lang, R.drawable.transparent_placeholder));

            // The two resource ids are the two texts the flag chooses between; the other format
            // rows below follow the same pattern with their own keys.
            String dateFormat = twoChoiceText("date_format", R.string.ddmmyy, R.string.mmddyy);
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.date_format, dateFormat, R.drawable.transparent_placeholder));

            String timeFormat = twoChoiceText("time_format", R.string.h24, R.string.h12);
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.time_format, timeFormat, R.drawable.transparent_placeholder));

            String distanceFormat = twoChoiceText("distance_format", R.string.meters, R.string.feets);
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.distance_format, distanceFormat, R.drawable.transparent_placeholder));
        }});
    }

    @Override
    protected ReportDefs.ConfigGroup getSetupOptions(){
        return new ReportDefs.ConfigGroup(R.drawable.settings, R.string.settings, new ArrayList<ReportDefs.ReportItem>(){{
            // Here the entry itself, not its value, is cast to ConfigDefs.ByteItem, and its value
            // is mapped to text by rainMode.
            String sensor = rainMode(((ConfigDefs.ByteItem) config.getConfig().get("rain_sensor_mode")).getValue());
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.rain_sensor , sensor, R.drawable.transparent_placeholder));

            String autosetup = twoChoiceText("enable_autosetup", R.string.disabled, R.string.enabled);
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.autosetup , autosetup, R.drawable.transparent_placeholder));

            String backToRecharge = twoChoiceText("follow_wire_to_recharge", R.string.vmeter, R.string.followire);
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.back_to_recharge , backToRecharge, R.drawable.transparent_placeholder));

            // The "disable_" keys in this group are read through enabledDisabled.
            String rapidReturn = enabledDisabled("disable_rapid_return");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.rapid_return, rapidReturn, R.drawable.transparent_placeholder));

            // enabledDisabled is used here as for disable_rapid_return, so the "disable_" flags
            // are shown with the same label order.
            String spiral = enabledDisabled("disable_spiral");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.spiral, spiral, R.drawable.transparent_placeholder));

            String gryo = enabledDisabled("disable_gyro");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.gyro, gryo, R.drawable.transparent_placeholder));

            String compass = enabledDisabled("disable_compass");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.compass, compass, R.drawable.transparent_placeholder));

            String desiredSpeed = getSpeed("desired_speed");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.desired_speed, desiredSpeed, R.drawable.transparent_placeholder));

            // The "enable_" and "start_" keys here are read through disabledEnabled, the helper
            // with the opposite word order from the one used for the "disable_" keys.
            String bladeHirpm = disabledEnabled("enable_blade_hirpm");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.blade_hirpm, bladeHirpm, R.drawable.transparent_placeholder));

            String forceCharge = disabledEnabled("start_blade_to_force_charging");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.force_charge, forceCharge, R.drawable.transparent_placeholder));

            String emergencyStop = enabledDisabled("disable_emergency");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.emergency_stop, emergencyStop, R.drawable.transparent_placeholder));

            String borderBlade  = disabledEnabled("enable_blade_on_border");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.border_blade, borderBlade, R.drawable.transparent_placeholder));

            // The key names the last paired remote controller, and getRemote turns its value into
            // the text shown.
            String remotePaired = getRemote("Last Paired Remote Controller");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.remote, remotePaired, R.drawable.transparent_placeholder));

            String safetyLift = onOff("enable_safety_lift");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.safety_lift, safetyLift, R.drawable.transparent_placeholder));

            // manual_charge and border_long each have a dedicated helper instead of a two-choice
            // toggle.
            String chargeType = chargeType("manual_charge");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.manual_charge, chargeType, R.drawable.transparent_placeholder));

            String borderLenType = borderLenType("border_long");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.border_lenght, borderLenType, R.drawable.transparent_placeholder));

            // The byte is widened with sign extension and then masked with 0xff to read it as
            // unsigned 0..255. For example, a stored byte of -56 becomes int -56, and -56 & 0xff
            // gives 200, so 200 is shown instead of a negative distance.
            String maxFollowWire = getDistance((((int) (byte) config.getConfig().get("followwire_meters").getValue()) & 0xff), 0);
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.max_followire, maxFollowWire, R.drawable.transparent_placeholder));
        }});
    }

    @Override
    protected ReportDefs.ConfigGroup getSecurityOptions(){
        return new ReportDefs.ConfigGroup(R.drawable.lock_outline, R.string.security, new ArrayList<ReportDefs.ReportItem>(){{
            // Both security rows read their flags through disabledEnabled and need no intermediate
            // locals.
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.startup_password , disabledEnabled("ask_password_at_startup"), R.drawable.transparent_placeholder));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.lock_keyboard , disabledEnabled("lock_keyboard"), R.drawable.transparent_placeholder));
        }});
    }

    @Override
    protected ReportDefs.ConfigGroup getSignalOptions(){
        return new ReportDefs.ConfigGroup(R.drawable.ic_graphic_eq_black_24dp, R.string.signal, new ArrayList<ReportDefs.ReportItem>(){{
            // A single row whose text comes from getChannel reading the "channel" key.
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.receiver_channel , getChannel("channel"), R.drawable.transparent_placeholder));
        }});
    }

    @Override
    protected ReportDefs.ConfigGroup getWorkingStats(){
        return new ReportDefs.ConfigGroup(R.drawable.timelapse, R.string.working_stats, new ArrayList<ReportDefs.ReportItem>(){{
            // The second argument equals one day in the key's unit: 1440 minutes for the minutes
            // counters, and 86400 seconds for the seconds counter on the next line.
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.total_work_time , confiDurationText("stat_total_worked_minutes", 1440L), R.drawable.transparent_placeholder));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.last_work_time , confiDurationText("stat_last_worked_seconds", 86400L), R.drawable.transparent_placeholder));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.first_charge , configDateText("stat_first_charge"), R.drawable.transparent_placeholder));
            // Unlike the other counter rows, the charge count passes null as its format argument.
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.charge , configUIntText("stat_charge_count", null), R.drawable.transparent_placeholder));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.last_charge_time , confiDurationText("stat_last_complete_charge_minutes", 1440L), R.drawable.transparent_placeholder));
        }});
    }

    @Override
    protected ReportDefs.ConfigGroup getMotorStats(){
        return new ReportDefs.ConfigGroup(R.drawable.thermometer_lines, R.string.motor_stats, new ArrayList<ReportDefs.ReportItem>(){{
            // Each motor row pairs the motor's and the driver's maximum temperature. Both keys
            // follow the "stat_max_temperature.<part>_<side>" pattern, and each value is formatted
            // with its own Celsius string resource.
            String[] leftMotor = { configUIntText("stat_max_temperature.motor_left", getString(R.string.mtr_celsius)), configUIntText("stat_max_temperature.driver_left", getString(R.string.drv_celsius))};
            // The two-value layout gets two texts and two placeholder icons that match by
            // position; the right and blade rows below follow the same shape.
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.left_motor,leftMotor, new int[]{
                    R.drawable.transparent_placeholder, R.drawable.transparent_placeholder,
            }));

            String[] rightMotor = { configUIntText("stat_max_temperature.motor_right", getString(R.string.mtr_celsius)), configUIntText("stat_max_temperature.driver_right", getString(R.string.drv_celsius))};
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.right_motor,rightMotor, new int[]{
                    R.drawable.transparent_placeholder, R.drawable.transparent_placeholder,
            }));

            String[] bladeMotor = { configUIntText("stat_max_temperature.motor_blade", getString(R.string.mtr_celsius)), configUIntText("stat_max_temperature.driver_blade", getString(R.string.drv_celsius))};
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.blade_motor, bladeMotor, new int[]{
                    R.drawable.transparent_placeholder, R.drawable.transparent_placeholder,
            }));
        }});
    }

    @Override
    protected ReportDefs.ConfigGroup getGenericErrors() {
        return new ReportDefs.ConfigGroup(R.drawable.alert_outline, R.string.robot_errors, new ArrayList<ReportDefs.ReportItem>(){{
            // Both error dates go through configDateText, which reads the date stored under each
            // key.
            String lastClearError = configDateText("stat_clear_errors_date");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.last_clear_error, lastClearError, R.drawable.transparent_placeholder));

            String lastChecksumError = configDateText("stat_checksum_error_date");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.last_checksum_error, lastChecksumError, R.drawable.transparent_placeholder));

            // The clock restart count is formatted with "#%d", the same pattern used for all error
            // counts in this and the next group.
            String clockError = configUIntText("stat_clock_restart_count", "#%d");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.clock_error ,clockError, R.drawable.transparent_placeholder));

            // Charge failures are split into two counters, one for while returning and one for
            // while charging, shown as one two-line row.
            String[] chargeFailed = { configUIntText("stat_failed_charges_while_returning", getString(R.string.while_return)),
                    configUIntText("stat_failed_charges_while_charging", getString(R.string.while_charging))};
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.charge_failed, chargeFailed, new int[]{
                    R.drawable.transparent_placeholder, R.drawable.transparent_placeholder,
            }));

            // Each stop reason is a pair of the last date and the running count. Out of border,
            // blocked, low battery and high battery all use this same key pattern,
            // "stat_stop_<reason>_date" and "stat_stop_<reason>_count".
            String[] outOfBorder = { configDateText("stat_stop_out_of_border_date"),
                    configUIntText("stat_stop_out_of_border_count", "#%d")};
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.out_of_border, outOfBorder, new int[]{
                    R.drawable.transparent_placeholder, R.drawable.transparent_placeholder,
            }));

            String [] blocked = { configDateText("stat_stop_blocked_date"),
                    configUIntText("stat_stop_blocked_count", "#%d")};
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.blocked, blocked, new int[]{
                    R.drawable.transparent_placeholder, R.drawable.transparent_placeholder,
            }));

            String[] lowBattery = { configDateText("stat_stop_low_battery_date"),
                    configUIntText("stat_stop_low_battery_count", "#%d")};
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.low_battery, lowBattery, new int[]{
                    R.drawable.transparent_placeholder, R.drawable.transparent_placeholder,
            }));

            String[] highBattery = { configDateText("stat_stop_high_battery_date"),
                    configUIntText("stat_stop_high_battery_count", "#%d")};
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.high_battery, highBattery, new int[]{
                    R.drawable.transparent_placeholder, R.drawable.transparent_placeholder,
            }));
        }});
    }

    @Override
    protected ReportDefs.ConfigGroup getMotorsError() {
        return new ReportDefs.ConfigGroup(R.drawable.engine_outline, R.string.motor_errors, new ArrayList<ReportDefs.ReportItem>(){{
            // Each motor gets one row pairing its last error date with its error count, keyed
            // "stat_stop_<motor>_motor_error_date/count" for left, right and blade in that order.
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.left_motor, new String[]{
                    configDateText("stat_stop_left_motor_error_date"),
                    configUIntText("stat_stop_left_motor_error_count", "#%d")
            }, new int[]{
                    R.drawable.transparent_placeholder, R.drawable.transparent_placeholder,
            }));

            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.right_motor, new String [] {
                    configDateText("stat_stop_right_motor_error_date"),
                    configUIntText("stat_stop_right_motor_error_count", "#%d")
            }, new int[]{
                    R.drawable.transparent_placeholder,R.drawable.transparent_placeholder,
            }));

            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.blade_motor, new String[]{
                    configDateText("stat_stop_blade_motor_error_date"),
                    configUIntText("stat_stop_blade_motor_error_count", "#%d")
            }, new int[]{
                    R.drawable.transparent_placeholder,R.drawable.transparent_placeholder,
            }));
        }});
    }

    @Override
    protected ReportDefs.ConfigGroup getService() {
        // No service group is built for this report; callers receive null.
        return null;
    }
    
    @Override
    public List<ReportDefs.ConfigGroup> getAutocheck(){
        // The autocheck list is not built here and null is returned in place of a list.
        return null;
    }
}
