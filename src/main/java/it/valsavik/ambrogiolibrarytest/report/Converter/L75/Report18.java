/*
 * Builds the configuration and statistics report for one robot model by overriding the section
 * builders of Report. Each getter reads named entries from `config`, turns each value into display
 * text with the formatting helpers of Report, and returns a ConfigGroup made of an icon, a title
 * string and a list of report items. Each list is an anonymous ArrayList subclass whose instance
 * initializer adds the items, so values are read and formatted when the getter runs. Items appear
 * in the order they are added. Lookups use plain string keys, and the casts require each stored
 * entry to have the expected item type.
 */
package it.valsavik.ambrogiolibrarytest.report.Converter.L75;

import android.content.res.Resources;

import it.valsavik.ambrogiolibrary.database.model.Config_DAO;
import it.valsavik.ambrogiolibrary.robots.programmers.config.codec.Report;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigDefs;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigsAreaDefs;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ReportDefs;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ReportDefs.CompositeReportItem;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ReportDefs.ConfigAreaReportItem;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ReportDefs.ConfigGroup;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ReportDefs.ScheduleReportItem;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ReportDefs.SingleReportItem;
import it.valsavik.ambrogiolibrarytest.R;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Report variant whose sections read flat keys such as "service_date" or "Secondary Area 0" from
 * the configuration map, and which has no autocheck section.
 */
public class Report18 extends Report {
    /**
     * All arguments go unchanged to Report, and this class declares no fields of its own.
     */
    public Report18(String macAddress, DateFormat mDateFormatter, DateFormat mTimeFormatter, Resources mRes, byte mLang, Config_DAO config) {
        super(macAddress, mDateFormatter, mTimeFormatter, mRes, mLang, config);
    }

    /**
     * Service section with two rows: the service date formatted by configDateText, and the
     * validation date formatted by validationDate.
     */
    @Override
    protected ReportDefs.ConfigGroup getService(){
        return new ConfigGroup(R.drawable.calendar_multiple_check, R.string.service_title, new ArrayList<ReportDefs.ReportItem>(){{
            add(new SingleReportItem(R.layout.one_report_item, R.string.service_date, configDateText("service_date"), R.drawable.transparent_placeholder));
            add(new SingleReportItem(R.layout.one_report_item, R.string.validation_date, validationDate("validation_date"), R.drawable.transparent_placeholder));
        }});
    }

    /**
     * One schedule row built from the entry stored under "schedule", which must be a
     * ConfigDefs.Schedule or the cast fails before any group is built.
     */
    @Override
    protected ReportDefs.ConfigGroup getSchedule(){
        final ConfigDefs.Schedule schedule = (ConfigDefs.Schedule) config.getConfig().get("schedule");
        final ConfigDefs.ScheduleItem scheduleItem = schedule.getValue();
        return new ConfigGroup(R.drawable.clock,R.string.schedule, new ArrayList<ReportDefs.ReportItem>(){{
            // toHuman with slot 0 gives the start time and slot 1 the stop time, both formatted
            // through mTimeFormatter. The week and clean-mask bytes are passed raw, and this
            // method does not interpret them.
            String start = schedule.toHuman(mTimeFormatter,0);
            String stop = schedule.toHuman(mTimeFormatter,1);
            byte week = scheduleItem.getWeek();
            byte clean = scheduleItem.getCleanMask();
            add(new ScheduleReportItem(R.layout.schedule_report_layout, R.string.cycles, start, stop, week, clean));
        }});
    }

    /**
     * One row per secondary area, up to config.getAreaCount(). Each area entry must hold a
     * ConfigsAreaDefs.ConfigAreaL30Item.
     */
    @Override
    protected ReportDefs.ConfigGroup getSecondaryArea(){
        return new ConfigGroup(R.drawable.border_all,R.string.secondary_areas, new ArrayList<ReportDefs.ReportItem>(){{
            // Keys are zero-based: with an area count of 2 the loop reads "Secondary Area 0" and
            // "Secondary Area 1". The title uses getIndex()+1, so the area stored with index 0 is
            // shown as area 1.
            for(int i = 0; i < config.getAreaCount(); i++){
                String cName = String.format("Secondary Area %d", i);
                ConfigsAreaDefs.ConfigAreaL30Item configAreaL30Item = (ConfigsAreaDefs.ConfigAreaL30Item) ((ConfigDefs.ConfigItem)config.getConfig().get(cName)).getValue();
                // The label, value and icon arrays are parallel, one slot per row: distance,
                // direction, mode. Adding a row means extending all three at the same position.
                // Distance uses getDistance with 0 as its second argument. Direction and mode each
                // pick one of two labels from the area's boolean flags.
                add(new ConfigAreaReportItem(
                        R.layout.secondaryarea_report_item,
                        String.format(getString(R.string.secondary_area),configAreaL30Item.getIndex()+1),
                        configAreaL30Item.getPercentage(),
                        new int[]{R.string.distance_format,R.string.direction, R.string.mode},
                        new String[]{
                                getDistance(configAreaL30Item.getMeters(), 0),
                                twoChoiceText(configAreaL30Item.isAnticlockwise(),R.string.clockwise,R.string.anticlockwise),
                                twoChoiceText(configAreaL30Item.isFollow_wire_to_area(),R.string.vmeter,R.string.on_wire)
                        },
                        new int[]{
                                R.drawable.transparent_placeholder,
                                R.drawable.transparent_placeholder,
                                R.drawable.transparent_placeholder
                        }
                ));
            }
        }});
    }

    /**
     * Phone section: first the daily report flag, then one row for each entry in the phones array.
     */
    @Override
    protected ReportDefs.ConfigGroup getPhoneOptions(){
        return new ConfigGroup(R.drawable.phone, R.string.phone_settings, new ArrayList<ReportDefs.ReportItem>(){{
            add(new SingleReportItem(R.layout.one_report_item, R.string.daily_report, disabledEnabled("daily_report"), R.drawable.transparent_placeholder));

            // Both keys produce rows with the same title, customer_phone, and only their order
            // tells them apart. Each value is cast to String, so the stored entry must hold text.
            String phones[] = new String[]{"Phone number 1", "Phone number 2"};
            for(String p : phones){
                add(new SingleReportItem(R.layout.one_report_item, R.string.customer_phone, (String) ((ConfigDefs.ConfigItem)config.getConfig().get(p)).getValue(), R.drawable.transparent_placeholder));
            }
        }});
    }

    /**
     * Language section. The stored language value must be a Byte for the cast to unbox.
     * getLanguage turns that byte into a name.
     */
    @Override
    protected ReportDefs.ConfigGroup getLangOptions(){
        return new ConfigGroup(R.drawable.earth, R.string.language_options, new ArrayList<ReportDefs.ReportItem>(){{
            String lang = getLanguage((byte)(((ConfigDefs.ConfigItem)config.getConfig().get("language")).getValue()));
            add(new SingleReportItem(R.layout.one_report_item, R.string.language, lang, R.drawable.transparent_placeholder));

            // The date, time and distance formats are each a stored two-way choice. In every call
            // the first resource is the first label listed in the row and the second resource is
            // the alternative.
            String dateFormat = twoChoiceText("date_format", R.string.ddmmyy, R.string.mmddyy);
            add(new SingleReportItem(R.layout.one_report_item, R.string.date_format, dateFormat, R.drawable.transparent_placeholder));

            String timeFormat = twoChoiceText("time_format", R.string.h24, R.string.h12);
            add(new SingleReportItem(R.layout.one_report_item, R.string.time_format, timeFormat, R.drawable.transparent_placeholder));

            String distanceFormat = twoChoiceText("distance_format", R.string.meters, R.string.feets);
            add(new SingleReportItem(R.layout.one_report_item, R.string.distance_format, distanceFormat, R.drawable.transparent_placeholder));
        }});
    }

    /**
     * Settings section. Row order here is the display order.
     */
    @Override
    protected ReportDefs.ConfigGroup getSetupOptions(){
        return new ReportDefs.ConfigGroup(R.drawable.settings, R.string.settings, new ArrayList<ReportDefs.ReportItem>(){{
            // The rain sensor entry is read as a ConfigDefs.ByteItem, and its value goes to
            // rainMode. Any other stored type makes the cast fail.
            String r = rainMode(((ConfigDefs.ByteItem)config.getConfig().get("rain_sensor_mode")).getValue());
            add(new SingleReportItem(R.layout.one_report_item,R.string.rain_sensor, r, R.drawable.transparent_placeholder));

            String followire = twoChoiceText("vmeter_to_recharge", R.string.followire, R.string.vmeter);
            add(new SingleReportItem(R.layout.one_report_item, R.string.back_to_recharge, followire, R.drawable.transparent_placeholder));

            // Keys named "disable_..." go through enabledDisabled, while "enable_..." keys and
            // other flags use disabledEnabled or onOff. Keep that pairing when adding a flag, so
            // its label order follows the same pattern.
            String rapidReturn = enabledDisabled("disable_rapid_return");
            add(new SingleReportItem(R.layout.one_report_item, R.string.rapid_return, rapidReturn, R.drawable.transparent_placeholder));

            String spiral = enabledDisabled("disable_spiral");
            add(new SingleReportItem(R.layout.one_report_item, R.string.spiral, spiral, R.drawable.transparent_placeholder));

            String gyro = enabledDisabled("disable_gyro");
            add(new SingleReportItem(R.layout.one_report_item, R.string.gyro, gyro, R.drawable.transparent_placeholder));

            String desiredSpeed = getSpeed("desired_speed");
            add(new SingleReportItem(R.layout.one_report_item, R.string.desired_speed, desiredSpeed, R.drawable.transparent_placeholder));

            String bladeHirpm = disabledEnabled("enable_blade_hirpm");
            add(new SingleReportItem(R.layout.one_report_item, R.string.blade_hirpm, bladeHirpm, R.drawable.transparent_placeholder));

            String safetyLift = onOff("enable_safety_lift");
            add(new SingleReportItem(R.layout.one_report_item, R.string.safety_lift, safetyLift, R.drawable.transparent_placeholder));

            // borderLenType chooses the text for the border length setting from its key.
            String border = borderLenType("border_long");
            add(new SingleReportItem(R.layout.one_report_item, R.string.border_lenght, border, R.drawable.transparent_placeholder));

            // the meters value is stored as an unsigned byte
            String maxFollowire = getDistance(((Byte)((ConfigDefs.ConfigItem)config.getConfig().get("followwire_meters")).getValue())&0xFF,0);
            // Because of the 0xFF mask, a stored byte of -56 becomes 200 metres-value before
            // getDistance sees it. Without the mask, any value above 127 would reach getDistance
            // as a negative number.
            add(new SingleReportItem(R.layout.one_report_item, R.string.max_followire, maxFollowire, R.drawable.transparent_placeholder));

            // The vmeter adjustment is read with configIntText and a null format. This differs
            // from the statistics counters, which use configUIntText.
            String vmetersettings = configIntText("vmeter_adjust",null);
            add(new SingleReportItem(R.layout.one_report_item, R.string.vmeter_settings, vmetersettings, R.drawable.transparent_placeholder));

            String wireTurn = enabledDisabled("disable_wire_turn");
            add(new SingleReportItem(R.layout.one_report_item, R.string.wire_turn, wireTurn, R.drawable.transparent_placeholder));

            // The string array resource supplies the localized sensitivity labels that
            // getBumpSensibility receives along with the key.
            String sensitivity = getBumpSensibility("bump_sensibility",mRes.getStringArray(R.array.bump_sensibility));
            add(new SingleReportItem(R.layout.one_report_item, R.string.bump_sensibility, sensitivity, R.drawable.transparent_placeholder));
        }});
    }

    /**
     * Security section. Startup password uses twoChoiceText with the disabled label first. Lock
     * keyboard uses the disabledEnabled helper.
     */
    @Override
    protected ReportDefs.ConfigGroup getSecurityOptions(){
        return new ConfigGroup(R.drawable.lock_outline, R.string.security, new ArrayList<ReportDefs.ReportItem>(){{
            add(new SingleReportItem(R.layout.one_report_item, R.string.startup_password, twoChoiceText("ask_password_at_startup", R.string.disabled, R.string.enabled), R.drawable.transparent_placeholder));
            add(new SingleReportItem(R.layout.one_report_item, R.string.lock_keyboard, disabledEnabled("lock_keyboard"), R.drawable.transparent_placeholder));
        }});
    }

    /**
     * Signal section: the receiver channel formatted by getRx4000Channel, and the air marker flag
     * stored in inverted form as "disable_air_marker".
     */
    @Override
    protected ReportDefs.ConfigGroup getSignalOptions(){
        return new ConfigGroup(R.drawable.ic_graphic_eq_black_24dp, R.string.signal, new ArrayList<ReportDefs.ReportItem>(){{
            add(new SingleReportItem(R.layout.one_report_item, R.string.receiver_channel, getRx4000Channel("channel"), R.drawable.transparent_placeholder));
            add(new SingleReportItem(R.layout.one_report_item, R.string.air_marker, enabledDisabled("disable_air_marker"), R.drawable.transparent_placeholder));
        }});
    }

    /**
     * Each duration call passes one day in the unit its key names. Keys in minutes pass 1440,
     * written once as a literal and once as 24*60. The key in seconds passes 24*60*60 = 86400.
     */
    @Override
    protected ReportDefs.ConfigGroup getWorkingStats(){
        return new ConfigGroup(R.drawable.timelapse, R.string.working_stats, new ArrayList<ReportDefs.ReportItem>(){{
            add(new SingleReportItem(R.layout.one_report_item, R.string.total_work_time, confiDurationText("stat_total_worked_minutes", 1440), R.drawable.transparent_placeholder));
            add(new SingleReportItem(R.layout.one_report_item, R.string.last_work_time, confiDurationText("stat_last_worked_seconds", 24*60*60), R.drawable.transparent_placeholder));
            add(new SingleReportItem(R.layout.one_report_item, R.string.first_charge,configDateText("stat_first_charge"), R.drawable.transparent_placeholder));
            // The charge counter uses configUIntText with a null format. The error counters
            // elsewhere use "#%d".
            add(new SingleReportItem(R.layout.one_report_item, R.string.charge, configUIntText("stat_charge_count",null), R.drawable.transparent_placeholder));
            add(new SingleReportItem(R.layout.one_report_item, R.string.last_charge_time, confiDurationText("stat_last_complete_charge_minutes",24*60), R.drawable.transparent_placeholder));
        }});
    }

    /**
     * Returns null rather than an empty list, so this model contributes no autocheck groups. Any
     * code iterating the result needs a null check first.
     */
    @Override
    public List<ConfigGroup> getAutocheck(){
        return null;
    }

    /**
     * Motor error section. Each motor gets a two-value row: the date of the last stop for that
     * motor error, then its count.
     */
    @Override
    protected ReportDefs.ConfigGroup getMotorsError(){
        return new ReportDefs.ConfigGroup(R.drawable.engine_outline, R.string.motor_errors, new ArrayList<ReportDefs.ReportItem>(){{
            // The value array and the icon array must both have two entries, one per value shown
            // in the two_vreport_item layout.
            add(new CompositeReportItem(R.layout.two_vreport_item,R.string.left_motor, new String[]{
                    configDateText("stat_stop_left_motor_error_date"),
                    configUIntText("stat_stop_left_motor_error_count","#%d")
            }, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
            add(new CompositeReportItem(R.layout.two_vreport_item,R.string.right_motor, new String[]{
                    configDateText("stat_stop_right_motor_error_date"),
                    configUIntText("stat_stop_right_motor_error_count","#%d")
            },new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
            add(new CompositeReportItem(R.layout.two_vreport_item,R.string.blade_motor, new String[]{
                    configDateText("stat_stop_blade_motor_error_date"),
                    configUIntText("stat_stop_blade_motor_error_count","#%d")
            },new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
        }});
    }

    /**
     * Maximum temperature section. Keys use dotted names of the form
     * "stat_max_temperature.<part>_<side>". For each motor the motor value comes first and the
     * driver value second.
     */
    @Override
    protected ReportDefs.ConfigGroup getMotorStats(){
        return new ReportDefs.ConfigGroup(R.drawable.thermometer_lines, R.string.motor_stats, new ArrayList<ReportDefs.ReportItem>(){{
            // The unit text comes from string resources rather than from the key, so it follows
            // the app's language.
            add(new CompositeReportItem(R.layout.two_vreport_item, R.string.left_motor, new String[]{
                    configUIntText("stat_max_temperature.motor_left", getString(R.string.mtr_celsius)),
                    configUIntText("stat_max_temperature.driver_left", getString(R.string.drv_celsius))
            }, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
            add(new CompositeReportItem(R.layout.two_vreport_item, R.string.right_motor, new String[]{
                    configUIntText("stat_max_temperature.motor_right", getString(R.string.mtr_celsius)),
                    configUIntText("stat_max_temperature.driver_right", getString(R.string.drv_celsius))
            }, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
            add(new CompositeReportItem(R.layout.two_vreport_item, R.string.blade_motor, new String[]{
                    configUIntText("stat_max_temperature.motor_blade", getString(R.string.mtr_celsius)),
                    configUIntText("stat_max_temperature.driver_blade", getString(R.string.drv_celsius))
            }, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
        }});
    }

    /**
     * Robot error section. Single rows hold one date or counter. Composite rows pair the date of
     * the last stop with its count, except the charge-failure and debug rows, which pair two
     * counters.
     */
    @Override
    protected ReportDefs.ConfigGroup getGenericErrors(){
        return new ReportDefs.ConfigGroup(R.drawable.alert_outline, R.string.robot_errors, new ArrayList<ReportDefs.ReportItem>(){{
            // Date of the last error clear, formatted from "stat_clear_errors_date".
            String l0 = configDateText("stat_clear_errors_date");
            add(new SingleReportItem(R.layout.one_report_item, R.string.last_clear_error, l0, R.drawable.transparent_placeholder));

            String l1 = configDateText("stat_checksum_error_date");
            add(new SingleReportItem(R.layout.one_report_item, R.string.last_checksum_error, l1, R.drawable.transparent_placeholder));

            // The clock restart counter uses the same "#%d" format as the other counts.
            String l2 = configUIntText("stat_clock_restart_count","#%d");
            add(new SingleReportItem(R.layout.one_report_item, R.string.clock_error, l2, R.drawable.transparent_placeholder));

            // The failed-charge row holds two counters: failures while returning first, then
            // failures while charging. Each is labelled with its own localized format string.
            String l3[] = new String[]{
                    configUIntText("stat_failed_charges_while_returning",getString(R.string.while_return)),
                    configUIntText("stat_failed_charges_while_charging", getString(R.string.while_charging))
            };
            add(new CompositeReportItem(R.layout.two_vreport_item, R.string.charge_failed, l3, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));

            // Out-of-border stops: date of the last stop, then how many there were.
            String l41[] = new String[]{
                    configDateText("stat_stop_out_of_border_date"),
                    configUIntText("stat_stop_out_of_border_count","#%d")
            };
            add(new CompositeReportItem(R.layout.two_vreport_item, R.string.out_of_border, l41, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));

            // Lifted stops, using the same date-then-count layout as the out-of-border row.
            String l51[] = new String[]{
                    configDateText("stat_stop_lifted_date"),
                    configUIntText("stat_stop_lifted_count","#%d")
            };
            add(new CompositeReportItem(R.layout.two_vreport_item, R.string.lifted, l51, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));

            // The no-signal count has no matching date key, so it is shown as a single row.
            String l6 = configUIntText("stat_no_signal_count","#%d");
            add(new SingleReportItem(R.layout.one_report_item, R.string.no_signal, l6, R.drawable.transparent_placeholder));

            // The debug row shows two raw counters, "stat_debug0_count" and "stat_debug1_count",
            // in that order.
            String l71[] = new String[]{
                    configUIntText("stat_debug0_count","#%d"),
                    configUIntText("stat_debug1_count","#%d")
            };
            add(new CompositeReportItem(R.layout.two_vreport_item, R.string.debug, l71, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));

            // Low-battery stops: last date, then count.
            String l81[] = new String[]{
                    configDateText("stat_stop_low_battery_date"),
                    configUIntText("stat_stop_low_battery_count","#%d")
            };
            add(new CompositeReportItem(R.layout.two_vreport_item, R.string.low_battery, l81, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));

            // High-battery stops, in the same date-then-count form. This is the last item added,
            // so it appears last in the section.
            String l91[] = new String[]{
                    configDateText("stat_stop_high_battery_date"),
                    configUIntText("stat_stop_high_battery_count","#%d")
            };
            add(new CompositeReportItem(R.layout.two_vreport_item, R.string.high_battery, l91, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));

        }});
    }

}
