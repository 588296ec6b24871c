/*
 * Builds the report for an L200 robot's stored configuration by turning named config entries into
 * grouped report rows. Each overridden getter reads entries from the inherited config, formats
 * them with Report's helpers or resources, and returns a ConfigGroup made of an icon, a title
 * string and a list of ReportItem rows. The getters are independent of one another and share only
 * the state inherited from Report, so they can be called in any order. Each item list is filled by
 * double-brace initialisation: an anonymous ArrayList subclass whose initializer block calls add
 * and can reach the enclosing report's members. The signal, service and autocheck getters return
 * null.
 */
package it.valsavik.ambrogiolibrarytest.report.Converter.L200;

import android.content.res.Resources;

import it.valsavik.ambrogiolibrary.database.model.Config_DAO;
import it.valsavik.ambrogiolibrary.robots.programmers.config.codec.Report;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigDefs;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigsAreaDefs;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ReportDefs;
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
 * Report specialisation for the L200 model; it keeps no fields of its own, and every value it
 * shows comes from the config, formatters and resources held by Report.
 */
public class Report11 extends Report
{
    /**
     * The arguments go unchanged to Report; config and mTimeFormatter, used throughout this class,
     * are members of Report, not of this class.
     */
    public Report11(String path, DateFormat mDateFormatter, DateFormat mTimeFormatter, Resources mResources, byte rainSensorType, Config_DAO robotConfig)
    {
        super(path, mDateFormatter, mTimeFormatter, mResources, rainSensorType, robotConfig);
    }

    /**
     * Builds a one-row schedule group holding a ScheduleReportItemL200 that shows start and end
     * times, the week byte and the clean mask.
     */
    @Override
    protected ConfigGroup getSchedule()
    {
        // One config entry serves as both the Schedule (for formatting times) and, through
        // getValue, the ScheduleItem (for the week and mask bytes); a lookup that yields null
        // makes getValue throw NullPointerException, and an entry of another type makes a cast
        // throw ClassCastException.
        ConfigDefs.ConfigItem scheduleItem = config.getConfig().get("schedule");
        ConfigDefs.Schedule schedule = (ConfigDefs.Schedule) scheduleItem;
        ConfigDefs.ScheduleItem scheduleValue = (ConfigDefs.ScheduleItem) scheduleItem.getValue();

        // The anonymous list's initializer reads schedule and scheduleValue from the enclosing
        // method, so those locals must stay effectively final.
        ConfigGroup configGroup = new ConfigGroup(
                R.drawable.clock, R.string.schedule, new ArrayList<ReportItem>() {{
            // toHuman is called with 0 and then 1 on the same Schedule and the same time
            // formatter; the two results are passed on as the item's start and end text in that
            // order.
            String startSchedule = schedule.toHuman(mTimeFormatter,0);
            String endSchedule =  schedule.toHuman(mTimeFormatter,1);
            // Both bytes are handed to the item raw; decoding the weekday bits and cycle mask is
            // left to ScheduleReportItemL200.
            byte activeWeekDays = scheduleValue.getWeek();
            byte mowingcycles = scheduleValue.getCleanMask();
            add(new ScheduleReportItemL200(R.layout.schedule_report_layout,R.string.cycles,startSchedule,endSchedule,activeWeekDays,mowingcycles));
        }});

        return configGroup;
    }

    /**
     * Builds one ConfigAreaReportItem per secondary area, in index order, from entries keyed by
     * position.
     */
    @Override
    protected ConfigGroup getSecondaryArea()
    {
        ConfigGroup configGroup = new ConfigGroup(
                R.drawable.border_all, R.string.secondary_areas, new ArrayList<ReportItem>() {{
            // getAreaCount is evaluated on every pass, and keys run from "Secondary Area 0" to
            // count-1; with a count of 0 the group is returned with an empty list.
            for(int i=0; i < config.getAreaCount(); ++i)
            {
                String keyName = String.format("Secondary Area %d", i);
                // The cast is unchecked, so a wrong value type shows up only at getValue or later;
                // a missing key makes getValue throw NullPointerException.
                ConfigDefs.ConfigItem<ConfigsAreaDefs.ConfigAreaL200Item> areaItem = (ConfigDefs.ConfigItem<ConfigsAreaDefs.ConfigAreaL200Item>) config.getConfig().get(keyName);
                ConfigsAreaDefs.ConfigAreaL200Item area = areaItem.getValue();

                // The title uses the area's own index plus one, so index 0 is shown as area 1. The
                // three arrays that follow are parallel, each with three entries: labels, values
                // and icons line up as distance, direction and mode, and must stay the same length
                // when a field is added.
                add(new ConfigAreaReportItem(R.layout.secondaryarea_report_item,
                        String.format(getString(R.string.secondary_area), area.getIndex() + 1),
                        area.getPercentage(),
                        new int[]{R.string.distance_format,R.string.direction,R.string.mode},
                        new String[]{getDistance(area.getMeters(), 0),twoChoiceText(area.isAnticlockwise(), R.string.clockwise, R.string.anticlockwise),twoChoiceText(area.isFollow_wire_to_area(), R.string.bounce_on_wire, R.string.on_wire) },
                        new int[]{R.drawable.transparent_placeholder,R.drawable.transparent_placeholder,R.drawable.transparent_placeholder}
                ));
            }
        }});

        return configGroup;
    }

    /**
     * Builds the phone group: one daily-report row followed by one row per phone-number key.
     */
    @Override
    protected ConfigGroup getPhoneOptions()
    {
        ConfigGroup configGroup = new ConfigGroup(
                R.drawable.phone, R.string.phone_settings, new ArrayList<ReportItem>() {{
            // This overload of twoChoiceText takes a config key name and two string resources, and
            // the choice between them is made by Report from the stored value.
            String ab = twoChoiceText("daily_report", R.string.disabled, R.string.enabled);
            add(new SingleReportItem(R.layout.one_report_item, R.string.daily_report,ab,R.drawable.transparent_placeholder));

            // phones
            String[] phoneNumbersName={ "Phone number 1", "Phone number 2" };

            // The fixed array gives two rows, both labelled with customer_phone, so the rows are
            // told apart only by their order.
            for(int i =0; i < phoneNumbersName.length; i++)
            {
                String phNumber = phoneNumbersName[i];
                // The stored string goes into the row exactly as getValue returns it; a key absent
                // from the config makes getValue throw NullPointerException.
                ConfigDefs.ConfigItem<String> pNumber = (ConfigDefs.ConfigItem<String>) config.getConfig().get(phNumber);
                add(new SingleReportItem(R.layout.one_report_item, R.string.customer_phone,pNumber.getValue(),R.drawable.transparent_placeholder));
            }
          }});
        return configGroup;
    }

    /**
     * Builds the language group with four rows, in order: language, date format, time format and
     * distance format.
     */
    @Override
    protected ConfigGroup getLangOptions() {

        // The extra braces inside the initializer only limit variable scope; each row is a
        // SingleReportItem with a transparent placeholder icon.
        ConfigGroup configGroup = new ConfigGroup(
                R.drawable.earth, R.string.language_options, new ArrayList<ReportItem>() {{
            // Language Options
            {
                // language
                String gg = getLanguage( ((ConfigDefs.ConfigItem<Byte>) config.getConfig().get("language")).getValue().byteValue());
                // The language byte is read through an unchecked cast to ConfigItem of Byte and
                // converted to text by getLanguage before being added.
                add(new SingleReportItem(R.layout.one_report_item, R.string.language,gg,R.drawable.transparent_placeholder));

                // date format
                String date_format = twoChoiceText("date_format", R.string.ddmmyy,R.string.mmddyy);
                add(new SingleReportItem(R.layout.one_report_item, R.string.date_format,date_format,R.drawable.transparent_placeholder));

                // time format
                String time_format = twoChoiceText("time_format", R.string.h24,R.string.h12);
                add(new SingleReportItem(R.layout.one_report_item, R.string.time_format,time_format,R.drawable.transparent_placeholder));

                // distance format
                String distance_format = twoChoiceText("distance_format", R.string.meters,R.string.feets);
                add(new SingleReportItem(R.layout.one_report_item, R.string.distance_format,distance_format,R.drawable.transparent_placeholder));

            }
        }});

        return configGroup;
    }

    /**
     * Builds the settings group with one row per setting, in the fixed order listed below, mixing
     * several formatting helpers from Report.
     */
    @Override
    protected ConfigGroup getSetupOptions() {
        ConfigGroup configGroup = new ConfigGroup(
                R.drawable.settings, R.string.settings, new ArrayList<ReportItem>() {{

            {
                // battery type
                String args = batteryType("battery_type");
                // batteryType receives the key name, not a value, so it does its own lookup.
                add(new SingleReportItem(R.layout.one_report_item, R.string.battery_type,args,R.drawable.transparent_placeholder));

                //rain sensor mode
                String pg = rainMode(((ConfigDefs.ByteItem) config.getConfig().get("rain_sensor_mode")).getValue().byteValue());
                // Unlike most rows here, rain_sensor_mode is fetched directly as a ByteItem and
                // its byte is passed to rainMode.
                add(new SingleReportItem(R.layout.one_report_item, R.string.rain_sensor,pg,R.drawable.transparent_placeholder));

                // autosetup
                String aut = twoChoiceText("enable_autosetup", R.string.disabled,R.string.enabled);
                add(new SingleReportItem(R.layout.one_report_item, R.string.autosetup,aut,R.drawable.transparent_placeholder));

                // rapid return
                String rapid_return = enabledDisabled("disable_rapid_return");
                // In this group, keys starting with disable_ go through enabledDisabled and keys
                // starting with enable_ through disabledEnabled, except enable_autosetup and
                // enable_safety_lift, which use twoChoiceText and onOff; keep that pairing when
                // adding a key.
                add(new SingleReportItem(R.layout.one_report_item, R.string.rapid_return,rapid_return,R.drawable.transparent_placeholder));

                // spiral
                String s = enabledDisabled("disable_spiral");
                add(new SingleReportItem(R.layout.one_report_item, R.string.spiral,s,R.drawable.transparent_placeholder));

                // gyro
                String gyro = enabledDisabled("disable_gyro");
                add(new SingleReportItem(R.layout.one_report_item, R.string.gyro,gyro,R.drawable.transparent_placeholder));

                // compass
                String compass = enabledDisabled("disable_compass");
                add(new SingleReportItem(R.layout.one_report_item, R.string.compass,compass,R.drawable.transparent_placeholder));

                // desired speed
                String s1 = getSpeed("desired_speed");
                // getSpeed looks up desired_speed itself; this method never touches its value.
                add(new SingleReportItem(R.layout.one_report_item, R.string.desired_speed,s1,R.drawable.transparent_placeholder));

                // blade hirpm
                String hirpm = disabledEnabled("enable_blade_hirpm");
                add(new SingleReportItem(R.layout.one_report_item, R.string.blade_hirpm,hirpm,R.drawable.transparent_placeholder));

                // force charge
                String forcel = disabledEnabled("start_blade_to_force_charging");
                add(new SingleReportItem(R.layout.one_report_item, R.string.force_charge,forcel,R.drawable.transparent_placeholder));

                // border blade
                String bladeb = disabledEnabled("enable_blade_on_border");
                add(new SingleReportItem(R.layout.one_report_item, R.string.border_blade,bladeb,R.drawable.transparent_placeholder));

                // emergency stop
                String dis = enabledDisabled("disable_emergency");
                add(new SingleReportItem(R.layout.one_report_item, R.string.emergency_stop, dis,R.drawable.transparent_placeholder));

                // beep when charge
                String cha = enabledDisabled("disable_beep_when_charging");
                add(new SingleReportItem(R.layout.one_report_item, R.string.beep_charging, cha,R.drawable.transparent_placeholder));

                // noise control
                String con = noiseControl("noise_control");
                add(new SingleReportItem(R.layout.one_report_item, R.string.noise_control, con,R.drawable.transparent_placeholder));

                // blackout
                String h = twoChoiceText("restart_after_blackout", R.string.stop, R.string.restart);
                add(new SingleReportItem(R.layout.one_report_item, R.string.blackout, h,R.drawable.transparent_placeholder));

                // remote
                String c = getRemote("Last Paired Remote Controller");
                // getRemote takes the key "Last Paired Remote Controller", written with spaces and
                // capitals unlike the other keys here, so the spelling must match the config
                // exactly.
                add(new SingleReportItem(R.layout.one_report_item, R.string.remote, c,R.drawable.transparent_placeholder));

                // safety handle
                String j = disabledEnabled("enable_safety_handle");
                add(new SingleReportItem(R.layout.one_report_item, R.string.safety_handle, j,R.drawable.transparent_placeholder));

                // safety lift
                String k = onOff("enable_safety_lift");
                add(new SingleReportItem(R.layout.one_report_item, R.string.safety_lift, k,R.drawable.transparent_placeholder));

                // manual charge
                String v = chargeType("manual_charge");
                add(new SingleReportItem(R.layout.one_report_item, R.string.manual_charge, v,R.drawable.transparent_placeholder));

                // border lenght
                String d = borderLenType("border_long");
                add(new SingleReportItem(R.layout.one_report_item, R.string.border_lenght, d,R.drawable.transparent_placeholder));

                // max followire
                String dd = getDistance(Integer.valueOf(((ConfigDefs.ConfigItem<Byte>) config.getConfig().get("followwire_meters")).getValue().byteValue()).intValue() & 0xFF, 0);
                add(new SingleReportItem(R.layout.one_report_item, R.string.max_followire, dd,R.drawable.transparent_placeholder));
            }
        }});
        return configGroup;

    }

    /**
     * No signal-options group is built for this model.
     */
    @Override
    protected ConfigGroup getSignalOptions() {
        ConfigGroup configGroup = null;

        return configGroup;
    }

    /**
     * No service group is built for this model.
     */
    @Override
    protected ConfigGroup getService() {
        ConfigGroup configGroup = null;

        return configGroup;
    }

    /**
     * Builds the security group with two rows, both formatted by disabledEnabled from enable-style
     * keys.
     */
    @Override
    protected ConfigGroup getSecurityOptions() {
        ConfigGroup configGroup = new ConfigGroup(
                R.drawable.lock_outline, R.string.security, new ArrayList<ReportItem>() {{

            {
                // startup password
                String s = disabledEnabled("ask_password_at_startup");

                add(new SingleReportItem(R.layout.one_report_item, R.string.startup_password,s,R.drawable.transparent_placeholder));

                // lock keyboard
                String l = disabledEnabled("lock_keyboard");
                add(new SingleReportItem(R.layout.one_report_item, R.string.lock_keyboard,l,R.drawable.transparent_placeholder));


            }
        }});
        return configGroup;
    }

    /**
     * Builds the working-stats group with three duration rows, one date row and one count row.
     */
    @Override
    protected ConfigGroup getWorkingStats()
    {
        ConfigGroup configGroup = new ConfigGroup(
                R.drawable.timelapse, R.string.working_stats, new ArrayList<ReportItem>() {{

            {
                // total work time
                String bb = confiDurationText("stat_total_worked_minutes", (long)24*60);
                add(new SingleReportItem(R.layout.one_report_item, R.string.total_work_time,bb,R.drawable.transparent_placeholder));

                // last work time
                String ll = confiDurationText("stat_last_worked_seconds", 24*60*60L);
                add(new SingleReportItem(R.layout.one_report_item, R.string.last_work_time,ll,R.drawable.transparent_placeholder));

                // first charge
                String rg = configDateText("stat_first_charge");
                add(new SingleReportItem(R.layout.one_report_item, R.string.first_charge,rg,R.drawable.transparent_placeholder));

                // charge count
                String c = configUIntText("stat_charge_count", null);
                add(new SingleReportItem(R.layout.one_report_item, R.string.charge,c,R.drawable.transparent_placeholder));

                // last charge
                String ponc = confiDurationText("stat_last_complete_charge_minutes", 24 * 60L);
                add(new SingleReportItem(R.layout.one_report_item, R.string.last_charge_time,ponc,R.drawable.transparent_placeholder));
            }
        }});
        return configGroup;
    }


    /**
     * Builds the motor-stats group with three two-line items, for the left, right and blade
     * motors.
     */
    @Override
    protected ConfigGroup getMotorStats()
    {
        ConfigGroup configGroup = new ConfigGroup(
                R.drawable.thermometer_lines, R.string.motor_stats, new ArrayList<ReportItem>() {{

            {
                // left motor
                String[] template3 = {
                        configUIntText("stat_max_temperature.motor_left", getString(R.string.mtr_celsius)),
                        configUIntText("stat_max_temperature.driver_left", getString(R.string.drv_celsius))    };

                // two_vreport_item is the layout for two-value rows, matching the two strings and
                // two icons given.
                ReportItem reportItem = new CompositeReportItem(R.layout.two_vreport_item, R.string.left_motor, template3,  new int[]{R.drawable.transparent_placeholder,R.drawable.transparent_placeholder});
                add(reportItem);


                // right motor
                String[] template4 = {
                        configUIntText("stat_max_temperature.motor_right", getString(R.string.mtr_celsius)),
                        configUIntText("stat_max_temperature.driver_right", getString(R.string.drv_celsius))    };

                ReportItem reportItem1 = new CompositeReportItem(R.layout.two_vreport_item, R.string.right_motor, template4,  new int[]{R.drawable.transparent_placeholder,R.drawable.transparent_placeholder});
                add(reportItem1);


                // blade motor
                String[] template5 = {
                        configUIntText("stat_max_temperature.motor_blade", getString(R.string.mtr_celsius)),
                        configUIntText("stat_max_temperature.driver_blade", getString(R.string.drv_celsius))    };

                ReportItem reportItem2 = new CompositeReportItem(R.layout.two_vreport_item, R.string.blade_motor, template5,  new int[]{R.drawable.transparent_placeholder,R.drawable.transparent_placeholder});
                add(reportItem2);



            }
        }});
        return configGroup;

    }

    /**
     * Returns a motor-errors group whose item list is empty, so only its icon and title are
     * supplied.
     */
    @Override
    protected ConfigGroup getMotorsError()
    {
        ConfigGroup configGroup = new ConfigGroup(
                R.drawable.engine_outline, R.string.motor_errors, new ArrayList<ReportItem>() {{

            {
            }
        }});
        return configGroup;

    }

    /**
     * Builds the robot-errors group: date-only rows, a restart count, then composite rows pairing
     * a date or count with a second value.
     */
    @Override
    protected ConfigGroup getGenericErrors() {
        ConfigGroup configGroup = new ConfigGroup(
                R.drawable.alert_outline, R.string.robot_errors, new ArrayList<ReportItem>() {{

            {
                // last clear error
                String o = configDateText("stat_clear_errors_date");
                add(new SingleReportItem(R.layout.one_report_item, R.string.last_clear_error,o,R.drawable.transparent_placeholder));

                // last checksum error
                String p = configDateText("stat_checksum_error_date");
                add(new SingleReportItem(R.layout.one_report_item, R.string.last_checksum_error,p,R.drawable.transparent_placeholder));

                // clock error
                String s = configUIntText("stat_clock_restart_count", "#%d");
                add(new SingleReportItem(R.layout.one_report_item, R.string.clock_error,s,R.drawable.transparent_placeholder));

                // charge failed failed_charges_while_charging
                String[] template3 = {
                        configUIntText("stat_failed_charges_while_returning", getString(R.string.while_return)),
                        configUIntText("stat_failed_charges_while_charging", getString(R.string.while_charging))    };

                ReportItem reportItem = new CompositeReportItem(R.layout.two_vreport_item, R.string.charge_failed, template3,  new int[]{R.drawable.transparent_placeholder,R.drawable.transparent_placeholder});
                add(reportItem);


                // blackout
                String[] template4 = {
                        configDateText("stat_stop_blackout_date"),
                        configUIntText("stat_stop_blackout_count", "%d") + " " + configUIntText("stat_signal_off_count", "%d") + " " + configUIntText("stat_signal_lost_count", "%d")    };

                ReportItem reportItem1 = new CompositeReportItem(R.layout.two_vreport_item, R.string.blackout, template4,  new int[]{R.drawable.transparent_placeholder,R.drawable.transparent_placeholder});
                add(reportItem1);


                // out of border
                String[] template5 = {
                        configDateText("stat_stop_out_of_border_date"),
                        configUIntText("stat_stop_out_of_border_count", "#%d")    };

                ReportItem reportItem2 = new CompositeReportItem(R.layout.two_vreport_item, R.string.out_of_border, template5,  new int[]{R.drawable.transparent_placeholder,R.drawable.transparent_placeholder});
                add(reportItem2);

                // blocked
                String[] template6 = {
                        configDateText("stat_stop_blocked_date"),
                        configUIntText("stat_stop_blocked_count", "#%d")    };

                ReportItem reportItem3 = new CompositeReportItem(R.layout.two_vreport_item, R.string.blocked, template6,  new int[]{R.drawable.transparent_placeholder,R.drawable.transparent_placeholder});
                add(reportItem3);

                // low battery
                String[] template7 = {
                        configDateText("stat_stop_low_battery_date"),
                        configUIntText("stat_stop_low_battery_count", "#%d")    };

                ReportItem reportItem4 = new CompositeReportItem(R.layout.two_vreport_item, R.string.low_battery, template7,  new int[]{R.drawable.transparent_placeholder,R.drawable.transparent_placeholder});
                add(reportItem4);


                // high battery
                String[] template8 = {
                        configDateText("stat_stop_high_battery_date"),
                        configUIntText("stat_stop_high_battery_count", "#%d")    };

                ReportItem reportItem5 = new CompositeReportItem(R.layout.two_vreport_item, R.string.high_battery, template8,  new int[]{R.drawable.transparent_placeholder,R.drawable.transparent_placeholder});
                add(reportItem5);

            }
        }});
        return configGroup;

    }

    /**
     * Returns null instead of a list of autocheck groups.
     */
    @Override
    public List<ReportDefs.ConfigGroup> getAutocheck()
    {
        return null;
    }


}
