/*
 * Builds the sections of a readable configuration report for one robot model by overriding the
 * group builders of Report. Each builder reads named entries from the configuration held by the
 * base class, turns each one into display text through inherited helpers, and wraps the texts in
 * ReportDefs items inside a ConfigGroup that carries an icon and a title resource. Every item list
 * is an anonymous ArrayList subclass whose instance initializer adds the items, so rows appear in
 * the order of the add calls. Entries are cast directly to the expected item or value type, so
 * each key used here must hold a value of that type when a builder runs.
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
 * Keeps no state of its own. Each overridden builder returns a fresh group every time it is
 * called, and getAutocheck returns a fresh list.
 */
public class Report21 extends Report {
    /**
     * Used only as the second argument to wireDistance when the beyond_wire_distance row is
     * formatted in getSetupOptions.
     */
    private static final int STEP_BEYOND_WIRE_THRESHOLD = 100;

    /**
     * Passes every argument unchanged to Report. The builders below read them back as the
     * inherited fields config, mRes, mTimeFormatter and mProgramId.
     */
    public Report21(String name, DateFormat mDateFormatter, DateFormat mTimeFormatter, Resources mRes, byte mProgramId, Config_DAO config) {
        super(name, mDateFormatter, mTimeFormatter, mRes, mProgramId, config);
    }

    //Service Validation
    @Override
    protected ReportDefs.ConfigGroup getService() {
        // Produces two rows. The autocheck row gives validationDate both a date key and a mask
        // key. getAutocheck uses the one-argument form with only the date key.
        return new ReportDefs.ConfigGroup(R.drawable.calendar_multiple_check, R.string.service_title,
                new ArrayList<ReportDefs.ReportItem>(){
                    {
                        //autocheck
                        add(new ReportDefs.SingleReportItem(R.layout.one_report_item,  R.string.autocheck,
                                validationDate("validation_date", "validation_mask"), R.drawable.transparent_placeholder));
                        //service_date
                        add(new ReportDefs.SingleReportItem(R.layout.one_report_item,  R.string.service_date,
                                configDateText("service_date"), R.drawable.transparent_placeholder));
                    }
                });
    }

    /**
     * Shows the schedule as one ScheduleReportItem built from the start and end times, the week
     * byte and the border mask.
     */
    @Override
    protected ReportDefs.ConfigGroup getSchedule() {
        // The schedule entry and its value are read before the anonymous list is created. The
        // initializer can use them because they are effectively final locals; a missing or
        // differently typed entry fails here, before any row exists.
        ConfigDefs.Schedule schedule = (ConfigDefs.Schedule)config.getConfig().get("schedule");
        ConfigDefs.ScheduleItem scheduleItem = schedule.getValue();
        // Unlike schedule, this entry may be absent: the null checks below handle a missing entry
        // or a missing value.
        ConfigDefs.ByteItem borderMask = ((ConfigDefs.ByteItem) config.getConfig().get("border_mask"));

        return new ReportDefs.ConfigGroup(R.drawable.clock, R.string.schedule,
                new ArrayList<ReportDefs.ReportItem>(){
                    {
                        // toHuman is called with index 0 and then index 1, and the two strings
                        // become the start and end arguments of the item.
                        String start = schedule.toHuman(mTimeFormatter, 0);
                        String end = schedule.toHuman(mTimeFormatter, 1);
                        byte mWeek = scheduleItem.getWeek();

                        // The mask stays 0 when border_mask is missing or holds no value, so the
                        // schedule row is still built.
                        byte mask=0;
                        if(borderMask != null && borderMask.getValue() != null){
                            mask = (byte) borderMask.getValue();
                        }
                        // This is the only item in the group; start, end, week and mask are passed
                        // in that order.
                        add(new ReportDefs.ScheduleReportItem(R.layout.schedule_report_layout, R.string.cycles, start, end, mWeek, mask));
                    }
                });
    }

    /**
     * Adds one ConfigAreaReportItem per secondary area. Each item shows the area percentage, its
     * distance, its direction and its mode.
     */
    @Override
    protected ReportDefs.ConfigGroup getSecondaryArea() {

        // With program id 1 the area count comes from the configuration; any other id uses exactly
        // two areas. For example, mProgramId 3 reads "Secondary Area 0" and "Secondary Area 1".
        final int areaCount = mProgramId == 1 ? config.getAreaCount() : 2;
        return new ReportDefs.ConfigGroup(R.drawable.border_all, R.string.secondary_areas,
                new ArrayList<ReportDefs.ReportItem>(){
                    {
                        // The loop counter only builds the key. The visible number comes from the
                        // area's own index below.
                        for (int i = 0; i < areaCount; i++){

                            //area config item
                            String item_name = String.format("Secondary Area %d", i);
                            // The key must map to a ConfigItem whose value is a
                            // ConfigAreaL200DigitalItem; otherwise the cast throws.
                            ConfigsAreaDefs.ConfigAreaL200DigitalItem area = (ConfigsAreaDefs.ConfigAreaL200DigitalItem)((ConfigDefs.ConfigItem)config.getConfig().get(item_name)).getValue();
                            // The title shows a one-based number: an area with index 0 appears as
                            // tag 1 in the secondary_area string.
                            int tag_id = area.getIndex() +1;
                            int area_perc = area.getPercentage();
                            int mMeters = area.getMeters();

                            // The label ids, the value strings and the placeholder icons are each
                            // given in the same three-position order: distance, direction, mode. A
                            // new field must be added at the same position in all three arrays.
                            add(new ReportDefs.ConfigAreaReportItem(R.layout.secondaryarea_report_item,
                                    String.format(getString(R.string.secondary_area), tag_id),
                                    area_perc,
                                    new int[]{R.string.distance_format, R.string.direction, R.string.mode},
                                    new String[]{getDistance(mMeters, 0),
                                            twoChoiceText(area.isAnticlockwise(), R.string.clockwise, R.string.anticlockwise),
                                            twoChoiceText(area.isFollow_wire_to_area(), R.string.vmeter, R.string.on_wire)},
                                    new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder, R.drawable.transparent_placeholder})
                            );
                        }
                    }
                });
    }

    /**
     * The first row is the daily report switch. It is followed by one row per key in
     * phone_numbers, and every phone row uses the same customer_phone label.
     */
    @Override
    protected ReportDefs.ConfigGroup getPhoneOptions() {
        // These literal keys name the configuration entries read in the loop; adding a key adds
        // one phone row.
        final String[] phone_numbers = new String[]{"Phone number 1", "Phone number 2"};
        return new ReportDefs.ConfigGroup(R.drawable.phone, R.string.phone_settings,
            new ArrayList<ReportDefs.ReportItem>(){
                    {
                        //daily report
                        add(new ReportDefs.SingleReportItem(R.layout.one_report_item,  R.string.daily_report,
                                twoChoiceText("daily_report", R.string.disabled, R.string.enabled), R.drawable.transparent_placeholder));

                        //phone
                        for(String pn : phone_numbers){
                            // The value is cast straight to String and shown as is, so the entry
                            // must hold a String.
                            add(new ReportDefs.SingleReportItem(R.layout.one_report_item,  R.string.customer_phone,
                                    (String)((ConfigDefs.ConfigItem)config.getConfig().get(pn)).getValue(), R.drawable.transparent_placeholder));
                        }
                    }
                });
    }

    //complete report for autocheck
    @Override
    public List<ReportDefs.ConfigGroup> getAutocheck() {
        // A new list is built on every call, so callers may change it without affecting later
        // reports.
        List<ReportDefs.ConfigGroup> list = new ArrayList<>();

        //date
        list.add(new ReportDefs.ConfigGroup(R.drawable.calendar_multiple_check, R.string.service_title,
                new ArrayList<ReportDefs.ReportItem>(){
                    {
                        // Uses the one-argument validationDate, without the mask key that
                        // getService passes.
                        add(new ReportDefs.SingleReportItem(R.layout.one_report_item,  R.string.autocheck,
                                validationDate("validation_date"), R.drawable.transparent_placeholder));
                    }
                }));

        //autochek text report
        list.add(new ReportDefs.ConfigGroup(R.drawable.text, R.string.service_title,
                new ArrayList<ReportDefs.ReportItem>(){
                    {
                        // The whole test text comes from the configuration object, which is given
                        // the resources so that it can resolve strings itself.
                        add(new ReportDefs.SingleReportItem(R.layout.one_report_item,
                                R.string.tests,
                                config.getReportAutocheck(mRes), R.drawable.transparent_placeholder));
                    }
                }));

        // Always holds exactly two groups, in the order they were added.
        return list;
    }

    /**
     * Four rows in a fixed order: language, date format, time format and distance format.
     */
    @Override
    protected ReportDefs.ConfigGroup getLangOptions() {
        // The language entry is a ConfigItem whose value is cast to byte and then mapped to a name
        // by getLanguage.
        return new ReportDefs.ConfigGroup(R.drawable.earth, R.string.language_options,
                new ArrayList<ReportDefs.ReportItem>(){
                    {
                        /* language */
                        byte value = (byte) ((ConfigDefs.ConfigItem) config.getConfig().get("language")).getValue();
                        // The byte read just above is the only input. How each code maps to a name
                        // is up to getLanguage.
                        String language = getLanguage(value);

                        add(new ReportDefs.SingleReportItem(R.layout.one_report_item,
                                R.string.language,
                                language, R.drawable.transparent_placeholder));

                        /* date format */
                        String date_format = twoChoiceText("date_format", R.string.ddmmyy, R.string.mmddyy);

                        add(new ReportDefs.SingleReportItem(R.layout.one_report_item,
                                R.string.date_format,
                                date_format, R.drawable.transparent_placeholder));


                        /* time format */
                        String time_format = twoChoiceText("time_format", R.string.h24, R.string.h12);

                        add(new ReportDefs.SingleReportItem(R.layout.one_report_item,
                                R.string.time_format,
                                time_format, R.drawable.transparent_placeholder));


                        // The two choices are the meters and feets resources, in that order.
                        String distance_format = twoChoiceText("distance_format", R.string.meters, R.string.feets);

                        add(new ReportDefs.SingleReportItem(R.layout.one_report_item,
                                R.string.distance_format,
                                distance_format, R.drawable.transparent_placeholder));
                    }
                });
    }


    /**
     * Settings rows in a fixed display order. Single flags follow a visible pattern: keys starting
     * with disable_ go through enabledDisabled, and keys starting with enable_ go through
     * disabledEnabled.
     */
    @Override
    protected ReportDefs.ConfigGroup getSetupOptions() {
        return new ReportDefs.ConfigGroup(R.drawable.settings, R.string.settings,
                new ArrayList<ReportDefs.ReportItem>(){
                    {
                        //rain sensor mode
                        byte rain_sensor_mode = ((ConfigDefs.ByteItem)config.getConfig().get("rain_sensor_mode")).getValue();
                        // rain_sensor_mode is read as a ByteItem. rainMode turns the byte into
                        // text, so the entry must be a ByteItem.
                        String rain_sensor_text = rainMode(rain_sensor_mode);
                        add(new ReportDefs.SingleReportItem(R.layout.one_report_item,  R.string.rain_sensor,
                                rain_sensor_text, R.drawable.transparent_placeholder));


                        //autosetup
                        String autosetup_text = disabledEnabled("enable_autosetup");
                        // enable_autosetup is an enable_ key, so it uses disabledEnabled,
                        // following the pattern noted on this method.
                        add(new ReportDefs.SingleReportItem(R.layout.one_report_item,  R.string.autosetup,
                                autosetup_text, R.drawable.transparent_placeholder));


                        //follow_to_recharge
                        String follow_to_recharge_text = twoChoiceText("follow_wire_to_recharge",
                                R.string.vmeter, R.string.followire);
                        // Uses the same vmeter resource that the secondary-area mode row uses,
                        // here paired with followire.
                        add(new ReportDefs.SingleReportItem(R.layout.one_report_item,  R.string.back_to_recharge,
                                follow_to_recharge_text, R.drawable.transparent_placeholder));


                        //rapid_return
                        String rapid_return_text = enabledDisabled("disable_rapid_return");
                        // disable_rapid_return is a disable_ key, so it goes through
                        // enabledDisabled; gyro, compass, emergency, slow_border and wire_turn do
                        // the same.
                        add(new ReportDefs.SingleReportItem(R.layout.one_report_item,  R.string.rapid_return,
                                rapid_return_text, R.drawable.transparent_placeholder));


                        //spiral
                        String spiral = formatSpiral("disable_spiral", "spiral_threshold");
                        // formatSpiral joins two entries, the disable flag and the threshold, into
                        // one text for a single row.
                        add(new ReportDefs.SingleReportItem(R.layout.one_report_item,  R.string.spiral,
                                spiral, R.drawable.transparent_placeholder));


                        //gyro
                        String gyro_text = enabledDisabled("disable_gyro");
                        add(new ReportDefs.SingleReportItem(R.layout.one_report_item,  R.string.gyro,
                                gyro_text, R.drawable.transparent_placeholder));


                        //compass
                        String compass_text = enabledDisabled("disable_compass");
                        add(new ReportDefs.SingleReportItem(R.layout.one_report_item,  R.string.compass,
                                compass_text, R.drawable.transparent_placeholder));


                        //desired_speed
                        String desired_speed_text = getSpeed("desired_speed");
                        // desired_speed and desired_vmeter_speed are both formatted by getSpeed
                        // from their own keys.
                        add(new ReportDefs.SingleReportItem(R.layout.one_report_item,  R.string.desired_speed,
                                desired_speed_text, R.drawable.transparent_placeholder));


                        //enable_blade_hirpm
                        String enable_blade_hirpm_text = disabledEnabled("enable_blade_hirpm");
                        // enable_blade_hirpm and enable_blade_on_border both use disabledEnabled,
                        // as enable_ keys.
                        add(new ReportDefs.SingleReportItem(R.layout.one_report_item,  R.string.blade_hirpm,
                                enable_blade_hirpm_text, R.drawable.transparent_placeholder));


                        //disable_emergency
                        String disable_emergency_text = enabledDisabled("disable_emergency");
                        add(new ReportDefs.SingleReportItem(R.layout.one_report_item,  R.string.emergency_stop,
                                disable_emergency_text, R.drawable.transparent_placeholder));


                        //enable_blade_on_border
                        String enable_blade_on_border_text = disabledEnabled("enable_blade_on_border");
                        add(new ReportDefs.SingleReportItem(R.layout.one_report_item,  R.string.border_blade,
                                enable_blade_on_border_text, R.drawable.transparent_placeholder));


                        //vmeter_adjust
                        String vmeter_adjust_text = configIntText("vmeter_adjust", null);
                        // configIntText is given null where the other int and uint formatters get
                        // a format or a suffix string.
                        add(new ReportDefs.SingleReportItem(R.layout.one_report_item,  R.string.vmeter_settings,
                                vmeter_adjust_text, R.drawable.transparent_placeholder));


                        //disable_slow_border
                        String disable_slow_border_text = enabledDisabled("disable_slow_border");
                        add(new ReportDefs.SingleReportItem(R.layout.one_report_item,  R.string.slow_border,
                                disable_slow_border_text, R.drawable.transparent_placeholder));


                        //followwire_meters
                        ConfigDefs.ConfigItem followwire_meters_item = ((ConfigDefs.ConfigItem)config.getConfig().get("followwire_meters"));
                        // The Byte is unboxed and masked with 0xFF so that stored values above 127
                        // read as positive. For example, byte -56 becomes 200 before it is passed
                        // to getDistance.
                        int fwm = ((Byte) followwire_meters_item.getValue()) & 0xFF;
                        // The second argument 0 is the same one the secondary-area distance passes
                        // to getDistance.
                        String fwm_text = getDistance(fwm, 0);
                        add(new ReportDefs.SingleReportItem(R.layout.one_report_item,  R.string.max_followire,
                                fwm_text, R.drawable.transparent_placeholder));


                        //disable_wire_turn
                        String disable_wire_turn_text = enabledDisabled("disable_wire_turn");
                        add(new ReportDefs.SingleReportItem(R.layout.one_report_item,  R.string.wire_turn,
                                disable_wire_turn_text, R.drawable.transparent_placeholder));


                        //bump_sensibility
                        String bump_sensibility_text = getBumpSensibility("bump_sensibility",
                                mRes.getStringArray(R.array.bump_sensibility));
                        // The labels come from the bump_sensibility string array, and
                        // getBumpSensibility chooses among them using the stored value.
                        add(new ReportDefs.SingleReportItem(R.layout.one_report_item,  R.string.bump_sensibility,
                                bump_sensibility_text, R.drawable.transparent_placeholder));


                        //beyond_wire_distance
                        short wire_distance = (Short) ((ConfigDefs.ConfigItem)config.getConfig().get("beyond_wire_distance")).getValue();
                        // beyond_wire_distance must hold a Short. It is passed signed, without
                        // masking, together with the class threshold constant.
                        String beyond_wire_distance_text = wireDistance(wire_distance,
                                STEP_BEYOND_WIRE_THRESHOLD);
                        add(new ReportDefs.SingleReportItem(R.layout.one_report_item,  R.string.beyond_wire_distance,
                                beyond_wire_distance_text, R.drawable.transparent_placeholder));


                        //desired_vmeter_speed
                        String desired_vmeter_speed_text = getSpeed("desired_vmeter_speed");
                        add(new ReportDefs.SingleReportItem(R.layout.one_report_item,  R.string.desired_vmeter_speed,
                                desired_vmeter_speed_text, R.drawable.transparent_placeholder));


                        //battery type vtc5_cell
                        String vtc5_cell_text = getVt5BatteryType("vtc5_cell");
                        // The last settings row is the battery type, derived from the vtc5_cell
                        // entry.
                        add(new ReportDefs.SingleReportItem(R.layout.one_report_item,  R.string.battery_type,
                                vtc5_cell_text, R.drawable.transparent_placeholder));
                    }
                });
    }

    /**
     * Two rows: the startup password and the keyboard lock, both passed to disabledEnabled.
     */
    @Override
    protected ReportDefs.ConfigGroup getSecurityOptions() {
        // Both keys go through disabledEnabled, like the enable_ flags in the settings group.
        return new ReportDefs.ConfigGroup(R.drawable.lock_outline, R.string.security,
                new ArrayList<ReportDefs.ReportItem>(){
                    {
                        /*  password at startup */
                        String pwdAtStartup = disabledEnabled("ask_password_at_startup");
                        add(new ReportDefs.SingleReportItem(R.layout.one_report_item,
                                R.string.startup_password,
                                pwdAtStartup, R.drawable.transparent_placeholder));

                        /* locked keyboard */
                        String lockedKeyboard = disabledEnabled("lock_keyboard");
                        add(new ReportDefs.SingleReportItem(R.layout.one_report_item,
                                R.string.lock_keyboard,
                                lockedKeyboard, R.drawable.transparent_placeholder));
                    }
                });
    }

    /**
     * Two rows: the receiver channel from getRx4000Channel, and an air marker text built from the
     * marker flag and the filter flag.
     */
    @Override
    protected ReportDefs.ConfigGroup getSignalOptions() {
        // airMarkerText gets both disable keys, so one row shows the state of both.
        return new ReportDefs.ConfigGroup(R.drawable.ic_graphic_eq_black_24dp, R.string.signal,
                new ArrayList<ReportDefs.ReportItem>(){
                    {
                        //channel
                        add(new ReportDefs.SingleReportItem(R.layout.one_report_item,
                                R.string.receiver_channel,
                                getRx4000Channel("channel"), R.drawable.transparent_placeholder));

                        //air marker
                        add(new ReportDefs.SingleReportItem(R.layout.one_report_item,  R.string.air_marker,
                                airMarkerText("disable_air_marker", "disable_air_marker_filter"), R.drawable.transparent_placeholder));
                    }
                });

    }

    /**
     * Working statistics. Each duration call also receives one day expressed in the unit of its
     * key: 1440 for the minutes counters and 86400 for the seconds counter.
     */
    @Override
    protected ReportDefs.ConfigGroup getWorkingStats() {
        // Rows appear in this order: total time, last work time, first charge date, charge count,
        // last charge duration.
        return new ReportDefs.ConfigGroup(R.drawable.timelapse, R.string.working_stats,
                new ArrayList<ReportDefs.ReportItem>(){
                    {
                        //total working time
                        add(new ReportDefs.SingleReportItem(R.layout.one_report_item,
                                R.string.total_work_time, confiDurationText("stat_total_worked_minutes", 1440), R.drawable.transparent_placeholder));

                        //last working time
                        add(new ReportDefs.SingleReportItem(R.layout.one_report_item,
                                R.string.last_work_time, confiDurationText("stat_last_worked_seconds", 86400), R.drawable.transparent_placeholder));

                        //first charge
                        add(new ReportDefs.SingleReportItem(R.layout.one_report_item,
                                R.string.first_charge, configDateText("stat_first_charge"), R.drawable.transparent_placeholder));

                        //number of charge
                        add(new ReportDefs.SingleReportItem(R.layout.one_report_item,
                                R.string.charge, configUIntText("stat_charge_count", null), R.drawable.transparent_placeholder));

                        //duration of last charge
                        add(new ReportDefs.SingleReportItem(R.layout.one_report_item,
                                R.string.last_charge_time, confiDurationText("stat_last_complete_charge_minutes", 1440), R.drawable.transparent_placeholder));
                    }
                });
    }

    /**
     * One composite row per motor: left, right and blade. Each row pairs the motor maximum
     * temperature with the driver maximum temperature.
     */
    @Override
    protected ReportDefs.ConfigGroup getMotorStats() {
        // The keys use dotted names under stat_max_temperature, and the suffix strings are read
        // through getString from resources.
        return new ReportDefs.ConfigGroup(R.drawable.thermometer_lines, R.string.motor_stats,
                new ArrayList<ReportDefs.ReportItem>(){
                    {
                        String[] left_motor_values  = new String[]{
                                configUIntText("stat_max_temperature.motor_left",
                                        getString(R.string.mtr_celsius)),
                                configUIntText("stat_max_temperature.driver_left",
                                        getString(R.string.drv_celsius))
                        };
                        // The two-item icon array matches the two values, one placeholder for
                        // each.
                        add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.left_motor, left_motor_values, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));

                        String[] right_motor_values  = new String[]{
                                configUIntText("stat_max_temperature.motor_right",
                                        getString(R.string.mtr_celsius)),
                                configUIntText("stat_max_temperature.driver_right",
                                        getString(R.string.drv_celsius))
                        };
                        // Same layout as the left row: motor value first, then driver value.
                        add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.right_motor, right_motor_values, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));

                        String[] blade_motor_values  = new String[]{
                                configUIntText("stat_max_temperature.motor_blade",
                                        getString(R.string.mtr_celsius)),
                                configUIntText("stat_max_temperature.driver_blade",
                                        getString(R.string.drv_celsius))
                        };
                        // The blade row completes the group; its values follow the same
                        // motor-then-driver order.
                        add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.blade_motor, blade_motor_values, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
                    }
                });

    }

    /**
     * Error statistics. Single rows hold a date or a count; composite rows pair a date with its
     * count. Counts are formatted with "#%d".
     */
    @Override
    protected ReportDefs.ConfigGroup getGenericErrors() {
        // The rows run from clear and checksum dates, through the clock count and failed charges,
        // to the stop reasons with their dates and counts.
        return new ReportDefs.ConfigGroup(R.drawable.alert_outline, R.string.robot_errors,
                new ArrayList<ReportDefs.ReportItem>(){
                    {
                        /* last clear error */
                        String lastClearError = configDateText("stat_clear_errors_date");
                        // configDateText formats the stored date of the last error clear.
                        add(new ReportDefs.SingleReportItem(R.layout.one_report_item,
                                R.string.last_clear_error,
                                lastClearError, R.drawable.transparent_placeholder));

                        /* last checksum errror */
                        String lastChecksumError = configDateText("stat_checksum_error_date");
                        add(new ReportDefs.SingleReportItem(R.layout.one_report_item,
                                R.string.last_checksum_error,
                                lastChecksumError, R.drawable.transparent_placeholder));

                        /* clock error count */
                        String clockErrorCount = configUIntText("stat_clock_restart_count", "#%d");
                        add(new ReportDefs.SingleReportItem(R.layout.one_report_item,
                                R.string.clock_error,
                                clockErrorCount, R.drawable.transparent_placeholder));

                        //charge failed
                        String charge_failed[] = new String[]{
                                configUIntText("stat_failed_charges_while_returning",
                                        getString(R.string.while_return)),
                                configUIntText("stat_failed_charges_while_charging",
                                        getString(R.string.while_charging)),
                        };
                        // The charge_failed array must keep two entries to match the two
                        // placeholder icons.
                        add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.charge_failed, charge_failed, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));

                        //out of border - date/count
                        String[] out_of_border_values  = new String[]{
                                configDateText("stat_stop_out_of_border_date"),
                                configUIntText("stat_stop_out_of_border_count", "#%d"),
                        };
                        // Date first, then count; the lifted, low battery and high battery rows
                        // use the same order.
                        add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.out_of_border, out_of_border_values, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));

                        //lifted - date/count
                        String[] lifted_values  = new String[]{
                                configDateText("stat_stop_lifted_date"),
                                configUIntText("stat_stop_lifted_count", "#%d"),
                        };
                        add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.lifted, lifted_values, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));

                        /* no signal count */
                        String noSignalCount = configUIntText("stat_no_signal_count", "#%d");
                        // The no-signal count has no date, so it uses a single row.
                        add(new ReportDefs.SingleReportItem(R.layout.one_report_item,
                                R.string.no_signal,
                                noSignalCount, R.drawable.transparent_placeholder));

                        //low battery
                        String[] low_battery_values  = new String[]{
                                configDateText("stat_stop_low_battery_date"),
                                configUIntText("stat_stop_low_battery_count", "#%d"),
                        };
                        // Like the other stop reasons, the low battery date comes first and its
                        // count second.
                        add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.low_battery, low_battery_values, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));

                        //high battery
                        String[] high_battery_values  = new String[]{
                                configDateText("stat_stop_high_battery_date"),
                                configUIntText("stat_stop_high_battery_count", "#%d"),
                        };
                        // The high battery pair is the last row of the error group.
                        add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.high_battery, high_battery_values, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
                    }
                });
    }

    /**
     * For each motor, a composite row with the date of its last stop error and the error count.
     * The same date-then-count order is used in getGenericErrors.
     */
    @Override
    protected ReportDefs.ConfigGroup getMotorsError() {
        // Three rows in a fixed order (left, right, blade), each with two placeholder icons that
        // match its two values.
        return new ReportDefs.ConfigGroup(R.drawable.engine_outline, R.string.motor_errors,
                new ArrayList<ReportDefs.ReportItem>(){
                    {
                        //left motor
                        add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.left_motor,
                                new String[]{
                                        configDateText("stat_stop_left_motor_error_date"),
                                        configUIntText("stat_stop_left_motor_error_count", "#%d"),
                                }, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));

                        //right motor
                        add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.right_motor,
                                new String[]{
                                        configDateText("stat_stop_right_motor_error_date"),
                                        configUIntText("stat_stop_right_motor_error_count", "#%d"),
                                }, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));

                        //blade motor
                        add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.blade_motor,
                                new String[]{
                                        configDateText("stat_stop_blade_motor_error_date"),
                                        configUIntText("stat_stop_blade_motor_error_count", "#%d"),
                                }, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
                    }
                });
    }
}
