/*
 * Builds the configuration report for one robot model by turning values from a Config_DAO
 * key-to-item map into titled ConfigGroup sections of display rows. Each overridden getter looks
 * items up by string key, casts them to the expected ConfigDefs type, and turns them into text
 * through helpers inherited from Report, such as twoChoiceText, enabledDisabled, getDistance and
 * configDateText. The text is wrapped in SingleReportItem, CompositeReportItem, ScheduleReportItem
 * or ConfigAreaReportItem together with layout, label and icon resource ids. The getters share
 * only the state Report keeps from the constructor, mainly config and the formatters, and can be
 * called in any order. The autocheck and service sections return null.
 */
package it.valsavik.ambrogiolibrarytest.report.Converter.L75;

import android.content.res.Resources;

import it.valsavik.ambrogiolibrary.database.model.Config_DAO;
import it.valsavik.ambrogiolibrary.robots.programmers.config.codec.Report;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigDefs;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigDefs.ScheduleItem;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigsAreaDefs;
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

public class Report15 extends Report {
    /**
     * All arguments go unchanged to Report and this class adds no fields, so every getter below
     * reads only what Report stores from them, notably config and the time formatter.
     */
    public Report15(final String serial,
                    final DateFormat tf,
                    final DateFormat df,
                    final Resources res,
                    final byte channel,
                    final Config_DAO config){
        super(serial,tf,df,res,channel,config);
    }

    @Override
    public List<ConfigGroup> getAutocheck() {
        // No autocheck section exists for this model, and the method returns null rather than an
        // empty list.
        return null;
    }
    @Override
    protected ConfigGroup getService() {
        // No service section is built here, so the method returns null instead of a group.
        return null;
    }
    @Override
    protected ConfigGroup getSchedule() {
        // The lookup under "schedule" is cast straight to Schedule, so a missing key makes the
        // next line throw a NullPointerException and a value of another type throws a
        // ClassCastException; the other getters' lookups fail the same way.
        final ConfigDefs.Schedule schedule = (ConfigDefs.Schedule) config.getConfig().get("schedule");
        final ScheduleItem value = schedule.getValue();
        // Double-brace initialisation: an anonymous ArrayList subclass fills itself in its
        // initializer, and because it captures the enclosing Report15 it can reach config,
        // mTimeFormatter and the helper methods.
        final ConfigGroup cg = new ConfigGroup(R.drawable.clock, R.string.schedule, new ArrayList<ReportItem>() {{
            // toHuman is called twice on the same schedule with indices 0 and 1, giving two
            // separate display strings; the week and clean mask are passed raw for the layout to
            // show.
            add(new ScheduleReportItem(R.layout.schedule_report_layout, R.string.cycles, schedule.toHuman(mTimeFormatter, 0), schedule.toHuman(mTimeFormatter, 1), value.getWeek(), value.getCleanMask()));
        }});
        return cg;
    }

    @Override
    protected ConfigGroup getSecondaryArea() {
        final ConfigGroup cg = new ConfigGroup(R.drawable.border_all, R.string.secondary_areas, new ArrayList<ReportItem>() {{
            // One row per area: with an area count of 3 the keys read are "Secondary Area 0",
            // "Secondary Area 1" and "Secondary Area 2", and a count of 0 leaves the group empty.
            for(int i = 0; i < config.getAreaCount(); i++) {
                final String areaName = String.format("Secondary Area %d", i);
                final ConfigDefs.ConfigItem<ConfigsAreaDefs.ConfigAreaL30Item> itemI = (ConfigDefs.ConfigItem<ConfigsAreaDefs.ConfigAreaL30Item>) config.getConfig().get(areaName);
                final ConfigsAreaDefs.ConfigAreaL30Item area30Item = itemI.getValue();
                // The shown title numbers areas from the item's stored index plus one (index 0 is
                // shown as 1), not from the loop counter. The label, value and icon arrays are
                // parallel, so position 0 is distance, 1 is direction and 2 is mode, and all three
                // must keep the same length.
                add(new ConfigAreaReportItem(R.layout.secondaryarea_report_item, String.format(getString(R.string.secondary_area), area30Item.getIndex() + 1),
                        area30Item.getPercentage(), new int[]{R.string.distance_format, R.string.direction, R.string.mode},
                        new String[]{getDistance(area30Item.getMeters(), 0),
                                twoChoiceText(area30Item.isAnticlockwise(), R.string.clockwise, R.string.anticlockwise),
                                twoChoiceText(area30Item.isFollow_wire_to_area(), R.string.vmeter, R.string.on_wire)},
                        new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
            }
        }});
        return cg;
    }

    @Override
    protected ConfigGroup getPhoneOptions() {
        return new ConfigGroup(R.drawable.phone, R.string.phone_settings, new ArrayList<ReportItem>() {{
            // The daily report row comes first, and each phone number row follows it.
            add(new SingleReportItem(R.layout.one_report_item,R.string.daily_report,disabledEnabled("daily_report"),R.drawable.transparent_placeholder));
            // Both phone keys are read in this order and get the same R.string.customer_phone
            // label, so the two rows differ only by position; each stored string is shown as it
            // is.
            final String[] PHONE_KEY = new String[] {"Phone number 1", "Phone number 2"};
            for(int i = 0; i < PHONE_KEY.length; i++) {
                final String key = PHONE_KEY[i];
                final ConfigDefs.ConfigItem<String> phoneItem = (ConfigDefs.ConfigItem<String>) config.getConfig().get(key);
                add(new SingleReportItem(R.layout.one_report_item, R.string.customer_phone,phoneItem.getValue(),R.drawable.transparent_placeholder));
            }
        }});
    }

    @Override
    protected ConfigGroup getLangOptions() {
        return new ConfigGroup(R.drawable.earth, R.string.language_options, new ArrayList<ReportItem>() {{
            // The language is stored as an Integer code, which getLanguage turns into display
            // text.
            final ConfigDefs.ConfigItem<Integer> langItem = (ConfigDefs.ConfigItem<Integer>) config.getConfig().get("language");
            final String language = getLanguage(langItem.getValue());
            add(new SingleReportItem(R.layout.one_report_item,R.string.language,language,R.drawable.transparent_placeholder));
            // Date, time and distance formats are each stored as a two-way flag, and the
            // string-key overload of twoChoiceText chooses between the two given labels.
            final String dateFormat = twoChoiceText("date_format", R.string.ddmmyy, R.string.mmddyy);
            add(new SingleReportItem(R.layout.one_report_item,R.string.date_format,dateFormat,R.drawable.transparent_placeholder));
            final String timeFormat = twoChoiceText("time_format", R.string.h24, R.string.h12);
            add(new SingleReportItem(R.layout.one_report_item,R.string.time_format,timeFormat,R.drawable.transparent_placeholder));
            final String distanceFormat = twoChoiceText("distance_format", R.string.meters, R.string.feets);
            add(new SingleReportItem(R.layout.one_report_item,R.string.distance_format,distanceFormat,R.drawable.transparent_placeholder));
        }});
    }

    @Override
    protected ConfigGroup getSetupOptions() {
        return new ConfigGroup(R.drawable.settings, R.string.settings, new ArrayList<ReportItem>() {{
            // The rain sensor setting is a ByteItem rather than a ConfigItem, so it is cast to
            // that type before rainMode maps its value.
            final ConfigDefs.ByteItem rainItem = (ConfigDefs.ByteItem) config.getConfig().get("rain_sensor_mode");
            final String rainMode = rainMode(rainItem.getValue());
            add(new SingleReportItem(R.layout.one_report_item,R.string.rain_sensor,rainMode,R.drawable.transparent_placeholder));
            final String vmeterTorecharge = twoChoiceText("vmeter_to_recharge", R.string.followire, R.string.vmeter);
            add(new SingleReportItem(R.layout.one_report_item,R.string.back_to_recharge,vmeterTorecharge,R.drawable.transparent_placeholder));
            // Flags named with disable_ go through enabledDisabled, while positive flags such as
            // enable_blade_hirpm go through disabledEnabled. Keep this pairing when adding a flag
            // so the word shown matches the setting.
            final String rapidReturn = enabledDisabled("disable_rapid_return");
            add(new SingleReportItem(R.layout.one_report_item,R.string.rapid_return,rapidReturn,R.drawable.transparent_placeholder));
            final String spiral = enabledDisabled("disable_spiral");
            add(new SingleReportItem(R.layout.one_report_item,R.string.spiral,spiral,R.drawable.transparent_placeholder));
            final String gyro = enabledDisabled("disable_gyro");
            add(new SingleReportItem(R.layout.one_report_item,R.string.gyro,gyro,R.drawable.transparent_placeholder));
            // desired_speed is passed by key, so getSpeed does its own lookup and formatting.
            final String desired_speed = getSpeed("desired_speed");
            add(new SingleReportItem(R.layout.one_report_item,R.string.desired_speed,desired_speed,R.drawable.transparent_placeholder));
            final String blade_hirpm = disabledEnabled("enable_blade_hirpm");
            add(new SingleReportItem(R.layout.one_report_item,R.string.blade_hirpm,blade_hirpm,R.drawable.transparent_placeholder));
            final String force_charge = disabledEnabled("start_blade_to_force_charging");
            add(new SingleReportItem(R.layout.one_report_item,R.string.force_charge,force_charge,R.drawable.transparent_placeholder));
            // The safety lift is the only flag in this group shown with onOff rather than an
            // enabled or disabled word.
            final String safety_lift = onOff("enable_safety_lift");
            add(new SingleReportItem(R.layout.one_report_item,R.string.safety_lift,safety_lift,R.drawable.transparent_placeholder));
            // border_long is turned into a border length label by borderLenType.
            final String border_lenght = borderLenType("border_long");
            add(new SingleReportItem(R.layout.one_report_item,R.string.border_lenght,border_lenght,R.drawable.transparent_placeholder));
            // the stored byte is read as unsigned
            final String followwire_meters = getDistance(((ConfigDefs.ConfigItem<Byte>) config.getConfig().get("followwire_meters")).getValue().intValue() & 0xFF, 0);
            // The masked value lies between 0 and 255; for example, a stored byte of -56 (0xC8)
            // becomes 200 before getDistance formats it for this row.
            add(new SingleReportItem(R.layout.one_report_item,R.string.max_followire,followwire_meters,R.drawable.transparent_placeholder));
        }});
    }

    @Override
    protected ConfigGroup getSecurityOptions() {
        return new ConfigGroup(R.drawable.lock_outline, R.string.security, new ArrayList<ReportItem>() {{
            // Both security flags are positive settings and use disabledEnabled, in the same way
            // as the enable_ flags in the setup group.
            final String ask_password_at_startup = disabledEnabled("ask_password_at_startup");
            add(new SingleReportItem(R.layout.one_report_item,R.string.startup_password,ask_password_at_startup,R.drawable.transparent_placeholder));
            final String lock_keyboard = disabledEnabled("lock_keyboard");
            add(new SingleReportItem(R.layout.one_report_item,R.string.lock_keyboard,lock_keyboard,R.drawable.transparent_placeholder));
        }});
    }

    @Override
    protected ConfigGroup getSignalOptions() {
        return new ConfigGroup(R.drawable.ic_graphic_eq_black_24dp, R.string.signal, new ArrayList<ReportItem>() {{
            // The receiver channel is stored as a Byte offset from the letter A.
            final ConfigDefs.ConfigItem<Byte> channelItem = (ConfigDefs.ConfigItem<Byte>) config.getConfig().get("channel");
            // Adding the unboxed byte to 'A' gives an int code point for %c, so a stored 2 becomes
            // 'C'. toUpperCase then raises the whole string, giving "CHANNEL C" rather than
            // "Channel C".
            final String channel = String.format("Channel %c",(channelItem.getValue() + 'A')).toUpperCase();
            add(new SingleReportItem(R.layout.one_report_item,R.string.receiver_channel,channel,R.drawable.transparent_placeholder));
            // The signal type is a two-way flag whose two labels are the 7 kHz and 8 kHz strings.
            final String signal = twoChoiceText("signal_type", R.string.khz7, R.string.khz8);
            add(new SingleReportItem(R.layout.one_report_item,R.string.signal_type,signal,R.drawable.transparent_placeholder));
            // The air marker follows the disable_ pattern, so it uses enabledDisabled.
            final String air_marker = enabledDisabled("disable_air_marker");
            add(new SingleReportItem(R.layout.one_report_item,R.string.air_marker,air_marker,R.drawable.transparent_placeholder));
        }});
    }

    @Override
    protected ConfigGroup getWorkingStats() {
        return new ConfigGroup(R.drawable.timelapse, R.string.working_stats, new ArrayList<ReportItem>() {{
            // The second argument matches the unit of each key: 1440 is the number of minutes in a
            // day, used for the minute counters, and 86400 is the number of seconds in a day, used
            // for stat_last_worked_seconds.
            final String total_work_time = confiDurationText("stat_total_worked_minutes", 1440);
            add(new SingleReportItem(R.layout.one_report_item,R.string.total_work_time,total_work_time,R.drawable.transparent_placeholder));
            final String last_work_time = confiDurationText( "stat_last_worked_seconds",86400);
            add(new SingleReportItem(R.layout.one_report_item,R.string.last_work_time,last_work_time,R.drawable.transparent_placeholder));
            // The first charge date is rendered by configDateText from its key.
            final String first_charge = configDateText("stat_first_charge");
            add(new SingleReportItem(R.layout.one_report_item,R.string.first_charge,first_charge,R.drawable.transparent_placeholder));
            // The charge count passes null as its second argument, whereas the error counters
            // below pass "#%d".
            final String charge = configUIntText("stat_charge_count", null);
            add(new SingleReportItem(R.layout.one_report_item,R.string.charge,charge,R.drawable.transparent_placeholder));
            final String last_charge_time = confiDurationText("stat_last_complete_charge_minutes",1440);
            add(new SingleReportItem(R.layout.one_report_item,R.string.last_charge_time,last_charge_time,R.drawable.transparent_placeholder));
        }});
    }

    @Override
    protected ConfigGroup getMotorStats() {
        return new ConfigGroup(R.drawable.thermometer_lines, R.string.motor_stats, new ArrayList<ReportItem>() {{
            // Each motor row is a CompositeReportItem that pairs the motor's and the driver's
            // maximum temperature, each with its own label string. The icon array has two entries
            // to match the two values.
            final String[] left_motor = new String[] {configUIntText("stat_max_temperature.motor_left", getString(R.string.mtr_celsius)),
                                                         configUIntText("stat_max_temperature.driver_left", getString(R.string.drv_celsius))};
            add(new CompositeReportItem(R.layout.two_vreport_item,R.string.left_motor,left_motor,new int[]{R.drawable.transparent_placeholder,R.drawable.transparent_placeholder}));
            final String[] right_motor = new String[] {configUIntText("stat_max_temperature.motor_right", getString(R.string.mtr_celsius)),
                                                        configUIntText("stat_max_temperature.driver_right", getString(R.string.drv_celsius))};
            add(new CompositeReportItem(R.layout.two_vreport_item,R.string.right_motor,right_motor,new int[]{R.drawable.transparent_placeholder,R.drawable.transparent_placeholder}));
            final String[] blade_motor = new String[] {configUIntText( "stat_max_temperature.motor_blade", getString(R.string.mtr_celsius)),
                                                        configUIntText("stat_max_temperature.driver_blade", getString(R.string.drv_celsius))};
            add(new CompositeReportItem(R.layout.two_vreport_item,R.string.blade_motor,blade_motor,new int[]{R.drawable.transparent_placeholder,R.drawable.transparent_placeholder}));
        }});
    }

    @Override
    protected ConfigGroup getMotorsError() {
        return new ConfigGroup(R.drawable.engine_outline, R.string.motor_errors, new ArrayList<ReportItem>() {{
            // Each motor error row pairs the date of the last stop with the stop count, and the
            // count is given the "#%d" format.
            final String[] left_motor = new String[] {configDateText("stat_stop_left_motor_error_date"),
                                                        configUIntText("stat_stop_left_motor_error_count","#%d")};
            add(new CompositeReportItem(R.layout.two_vreport_item,R.string.left_motor,left_motor,new int[]{R.drawable.transparent_placeholder,R.drawable.transparent_placeholder}));
            final String[] right_motor = new String[]{configDateText("stat_stop_right_motor_error_date"),
                                                        configUIntText("stat_stop_right_motor_error_count","#%d")};
            add(new CompositeReportItem(R.layout.two_vreport_item,R.string.right_motor,right_motor,new int[]{R.drawable.transparent_placeholder,R.drawable.transparent_placeholder}));
            final String[] blade_motor = new String[]{configDateText("stat_stop_blade_motor_error_date"),
                                                        configUIntText("stat_stop_blade_motor_error_count","#%d")};
            add(new CompositeReportItem(R.layout.two_vreport_item,R.string.blade_motor,blade_motor,new int[]{R.drawable.transparent_placeholder,R.drawable.transparent_placeholder}));
        }});
    }

    @Override
    protected ConfigGroup getGenericErrors() {
        return new ConfigGroup(R.drawable.alert_outline, R.string.robot_errors, new ArrayList<ReportItem>() {{
            // The dates of the last error clear and the last checksum error each get a single row.
            final String last_clear_error = configDateText("stat_clear_errors_date");
            add(new SingleReportItem(R.layout.one_report_item,R.string.last_clear_error,last_clear_error,R.drawable.transparent_placeholder));
            final String last_checksum_error = configDateText("stat_checksum_error_date");
            add(new SingleReportItem(R.layout.one_report_item,R.string.last_checksum_error,last_checksum_error,R.drawable.transparent_placeholder));
            // The clock restart count is shown with the "#%d" format, like the other counters.
            final String clock_error = configUIntText("stat_clock_restart_count", "#%d");
            add(new SingleReportItem(R.layout.one_report_item,R.string.clock_error,clock_error,R.drawable.transparent_placeholder));
            // The failed charges row reads the returning counter with configUIntText and the
            // charging counter with configIntText, each with its own label string.
            final String[] charge_failed = new String[]{configUIntText("stat_failed_charges_while_returning",getString(R.string.while_return)),
                                                        configIntText("stat_failed_charges_while_charging",getString(R.string.while_charging))};
            add(new CompositeReportItem(R.layout.two_vreport_item,R.string.charge_failed,charge_failed,new int[]{R.drawable.transparent_placeholder,R.drawable.transparent_placeholder}));
            // The out of border, blocked, low battery and high battery rows all pair a last-stop
            // date key with its matching count key, with the date in position 0 and the count in
            // position 1.
            final String[] out_of_border = new String[]{configDateText("stat_stop_out_of_border_date"),
                                                        configUIntText("stat_stop_out_of_border_count","#%d")};
            add(new CompositeReportItem(R.layout.two_vreport_item,R.string.out_of_border,out_of_border,new int[]{R.drawable.transparent_placeholder,R.drawable.transparent_placeholder}));
            final String[] blocked = new String[]{configDateText("stat_stop_blocked_date"),
                                                    configUIntText("stat_stop_blocked_count","#%d")};
            add(new CompositeReportItem(R.layout.two_vreport_item,R.string.blocked,blocked,new int[]{R.drawable.transparent_placeholder,R.drawable.transparent_placeholder}));
            // The no-signal count stands alone because it has no matching date key.
            final String no_signal = configUIntText("stat_no_signal_count","#%d");
            add(new SingleReportItem(R.layout.one_report_item,R.string.no_signal,no_signal,R.drawable.transparent_placeholder));
            // The debug row pairs the two nail counters, stat_work_nail_count first and
            // stat_followwire_nail_count second, each shown with "#%d".
            final String[] debug = new String[]{configUIntText("stat_work_nail_count","#%d"),
                                                configUIntText("stat_followwire_nail_count","#%d")};
            add(new CompositeReportItem(R.layout.two_vreport_item,R.string.debug,debug,new int[]{R.drawable.transparent_placeholder,R.drawable.transparent_placeholder}));
            final String[] low_battery = new String[]{configDateText("stat_stop_low_battery_date"),
                                                        configUIntText("stat_stop_low_battery_count","#%d")};
            add(new CompositeReportItem(R.layout.two_vreport_item,R.string.low_battery,low_battery,new int[]{R.drawable.transparent_placeholder,R.drawable.transparent_placeholder}));
            // The high battery row is the last row added, so it ends both the error group and the
            // report's list of rows.
            final String[] high_battery = new String[]{configDateText("stat_stop_high_battery_date"),
                                                        configUIntText("stat_stop_high_battery_count","#%d")};
            add(new CompositeReportItem(R.layout.two_vreport_item,R.string.high_battery,high_battery,new int[]{R.drawable.transparent_placeholder,R.drawable.transparent_placeholder}));
        }});
    }
}
