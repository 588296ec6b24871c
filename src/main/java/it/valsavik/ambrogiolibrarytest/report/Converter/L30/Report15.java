/*
 * Builds the L30 report's display sections from a robot configuration. Each overridden getter
 * reads values from the inherited config by string key and turns them into text, mostly through
 * helpers inherited from ReportL30. It wraps the results as report items inside a ConfigGroup that
 * carries an icon and a title resource. Every group fills its list with double-brace
 * initialization: an anonymous ArrayList subclass whose initializer calls add, so items appear in
 * exactly the order written. Because the anonymous lists are inner classes, they reach config,
 * mTimeFormatter, mRes and getString through the enclosing Report15 instance.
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

public class Report15 extends ReportL30 {

    /**
     * All arguments go straight to the ReportL30 constructor; this class declares no fields of its
     * own, so every getter depends only on inherited state.
     */
    public Report15(String path, DateFormat timeFormatter, DateFormat dateFormatter, Resources resources, byte mowerClass, Config_DAO config) {
        super(path, timeFormatter, dateFormatter, resources, mowerClass, config);
    }

    /**
     * Produces a group holding a single ScheduleReportItem, built from the one "schedule" entry.
     */
    @Override
    protected ReportDefs.ConfigGroup getSchedule() {
        // Compose Item Tree to show
        final ConfigDefs.Schedule schedule = (ConfigDefs.Schedule) config.getConfig().get("schedule");
        // If the "schedule" lookup yields null, this getValue call throws NullPointerException; an
        // entry of another type throws ClassCastException at the cast just above.
        final ConfigDefs.ScheduleItem scheduleItem = schedule.getValue();
        return new ReportDefs.ConfigGroup(
            R.drawable.clock,
            R.string.schedule,
            new ArrayList<ReportDefs.ReportItem>() {{
                // Indexes 0 and 1 select the two cycles, and the item receives them in that order,
                // so swapping the indexes swaps their positions in the item.
                String cycle1 = schedule.toHuman(mTimeFormatter, 0);
                String cycle2 = schedule.toHuman(mTimeFormatter,  1);
                // The week and clean-mask bytes are passed to the item as raw bytes; nothing here
                // decodes their bits.
                byte week =  scheduleItem.getWeek();
                byte cleanMask = scheduleItem.getCleanMask();
                add(new ReportDefs.ScheduleReportItem(
                        R.layout.schedule_report_layout,
                        R.string.cycles,
                        cycle1,
                        cycle2,
                        week,
                        cleanMask));
            }});
    }

    /**
     * Single-item group. validationDate gets both a date key and a mask key here, whereas
     * getAutocheck calls the one-argument form with the date key alone.
     */
    @Override
    protected ReportDefs.ConfigGroup getService() {
        // Compose Item Tree to show
        return new ReportDefs.ConfigGroup(
            R.drawable.calendar_multiple_check,
            R.string.service_title,
            new ArrayList<ReportDefs.ReportItem>() {{
                add(new ReportDefs.SingleReportItem(
                        R.layout.one_report_item,
                        R.string.autocheck,
                        validationDate("validation_date", "validation_mask"),
                        R.drawable.transparent_placeholder));
            }});
    }

    /**
     * Emits one ConfigAreaReportItem per loop index from 0 to AREA_COUNT-1, so the group holds
     * exactly AREA_COUNT items and is empty when AREA_COUNT is zero.
     */
    @Override
    protected ReportDefs.ConfigGroup getSecondaryArea() {
        return new ReportDefs.ConfigGroup(
            R.drawable.border_all,
            R.string.secondary_areas,
            new ArrayList<ReportDefs.ReportItem>() {{
               for(int i = 0; i < AREA_COUNT; i++) {
                   // The lookup key embeds the zero-based loop index, so i = 2 gives "Secondary
                   // Area 2". The key must match the config entry name exactly; if the lookup
                   // returns null, the chained getValue call throws NullPointerException.
                   String areaQualifier = String.format("Secondary Area %d", i);
                   ConfigsAreaDefs.ConfigAreaL30Item area = (ConfigsAreaDefs.ConfigAreaL30Item) ((ConfigDefs.ConfigItem)config.getConfig().get(areaQualifier)).getValue();
                   // The title shows area.getIndex()+1, so a stored index of 0 is labelled 1; that
                   // number comes from the area item, not from the loop counter. The label ids,
                   // value strings and icons are parallel three-element arrays and must keep the
                   // same length and order. twoChoiceText is used here in its boolean form, with
                   // flags already read from the area, unlike the key-based form used elsewhere.
                   add(new ReportDefs.ConfigAreaReportItem(
                               R.layout.secondaryarea_report_item,
                               String.format(getString(R.string.secondary_area), area.getIndex()+1),
                               area.getPercentage(),
                               new int[]{
                                       R.string.distance_format,
                                       R.string.direction,
                                       R.string.mode
                               },
                               new String[]{
                                       getDistance(area.getMeters(), 0),
                                       twoChoiceText(area.isAnticlockwise(), R.string.clockwise, R.string.anticlockwise),
                                       twoChoiceText(area.isFollow_wire_to_area(), R.string.vmeter, R.string.on_wire),

                               },
                               new int[]{
                                       R.drawable.transparent_placeholder,
                                       R.drawable.transparent_placeholder,
                                       R.drawable.transparent_placeholder,
                               }));
               }
            }}
        );
    }

    /**
     * The daily-report flag comes first, then one item per phone key, and every phone item uses
     * the same customer_phone label.
     */
    @Override
    protected ReportDefs.ConfigGroup getPhoneOptions() {
        return new ReportDefs.ConfigGroup(
            R.drawable.phone,
            R.string.phone_settings,
            new ArrayList<ReportDefs.ReportItem>() {{
                add(new ReportDefs.SingleReportItem(
                        R.layout.one_report_item,
                        R.string.daily_report,
                        disabledEnabled("daily_report"),
                        R.drawable.transparent_placeholder));
                // The keys are the literal entry names. Each value is cast to String, so an entry
                // holding another type throws ClassCastException. Showing a third number only
                // needs a third name in this array.
                String[] phones = {"Phone number 1", "Phone number 2"};
                for(String phone: phones){
                    add(new ReportDefs.SingleReportItem(
                            R.layout.one_report_item,
                            R.string.customer_phone,
                            (String) ((ConfigDefs.ConfigItem)config.getConfig().get(phone)).getValue(),
                            R.drawable.transparent_placeholder));
                }
            }}
        );
    }

    @Override
    protected ReportDefs.ConfigGroup getLangOptions() {
        // Compose Item Tree to show
        return new ReportDefs.ConfigGroup(
                R.drawable.earth,
                R.string.language_options,
                new ArrayList<ReportDefs.ReportItem>() {{
                    // The language value is stored as a boxed Byte and unboxed before getLanguage
                    // turns it into a name; a non-Byte value throws ClassCastException and a null
                    // value throws NullPointerException.
                    String languageName = getLanguage(((Byte)((ConfigDefs.ConfigItem)config.getConfig().get("language")).getValue()).byteValue());
                    add(new ReportDefs.SingleReportItem(
                            R.layout.one_report_item,
                            R.string.language,
                            languageName,
                            R.drawable.transparent_placeholder));
                    // languageName is reused for the three format entries. Each add receives the
                    // string reference current at that moment, so reassigning the variable
                    // afterwards leaves earlier items unchanged.
                    languageName = twoChoiceText("date_format", R.string.ddmmyy, R.string.mmddyy);
                    add(new ReportDefs.SingleReportItem(
                            R.layout.one_report_item,
                            R.string.date_format,
                            languageName,
                            R.drawable.transparent_placeholder));
                    languageName = twoChoiceText("time_format", R.string.h24, R.string.h12);
                    add(new ReportDefs.SingleReportItem(
                            R.layout.one_report_item,
                            R.string.time_format,
                            languageName,
                            R.drawable.transparent_placeholder));
                    languageName = twoChoiceText("distance_format", R.string.meters, R.string.feets);
                    add(new ReportDefs.SingleReportItem(
                            R.layout.one_report_item,
                            R.string.distance_format,
                            languageName,
                            R.drawable.transparent_placeholder));
                }});
    }

    /**
     * Adds ten items in fixed order. Only the rain-sensor and follow-wire values are unpacked
     * inline; the rest are read by key through inherited helpers.
     */
    @Override
    protected ReportDefs.ConfigGroup getSetupOptions() {
        // Compose Item Tree to show
        return new ReportDefs.ConfigGroup(
                R.drawable.settings,
                R.string.settings,
                new ArrayList<ReportDefs.ReportItem>() {{
                    // This entry is cast to ByteItem rather than ConfigItem, and byteValue reduces
                    // its value to a primitive byte before rainMode maps it to text.
                    add(new ReportDefs.SingleReportItem(
                            R.layout.one_report_item,
                            R.string.rain_sensor,
                            rainMode(((ConfigDefs.ByteItem)config.getConfig().get("rain_sensor_mode")).getValue().byteValue()),
                            R.drawable.transparent_placeholder));
                    add(new ReportDefs.SingleReportItem(
                            R.layout.one_report_item,
                            R.string.autosetup,
                            disabledEnabled("enable_autosetup"),
                            R.drawable.transparent_placeholder));
                    add(new ReportDefs.SingleReportItem(
                            R.layout.one_report_item,
                            R.string.back_to_recharge,
                            twoChoiceText("vmeter_to_recharge", R.string.followire, R.string.vmeter),
                            R.drawable.transparent_placeholder));
                    // Keys named disable_… go through enabledDisabled, while enable_… and plain
                    // flags go through disabledEnabled; keep that pairing when adding another
                    // flag.
                    add(new ReportDefs.SingleReportItem(
                            R.layout.one_report_item,
                            R.string.rapid_return,
                            enabledDisabled("disable_rapid_return"),
                            R.drawable.transparent_placeholder));
                    add(new ReportDefs.SingleReportItem(
                            R.layout.one_report_item,
                            R.string.spiral,
                            enabledDisabled("disable_spiral"),
                            R.drawable.transparent_placeholder));
                    add(new ReportDefs.SingleReportItem(
                            R.layout.one_report_item,
                            R.string.gyro,
                            enabledDisabled("disable_gyro"),
                            R.drawable.transparent_placeholder));
                    add(new ReportDefs.SingleReportItem(
                            R.layout.one_report_item,
                            R.string.desired_speed,
                            getSpeed("desired_speed"),
                            R.drawable.transparent_placeholder));
                    // Two helper results are joined with a single space into one value string, so
                    // one line of the report carries both the lift setting and its version.
                    add(new ReportDefs.SingleReportItem(
                            R.layout.one_report_item,
                            R.string.safety_lift,
                            getSafetyLift("disable_stop_lifted", "enable_safety_lift") + " " + safetyLiftVersion("safety_lift_version"),
                            R.drawable.transparent_placeholder));
                    add(new ReportDefs.SingleReportItem(
                            R.layout.one_report_item,
                            R.string.border_lenght,
                            borderLenType("border_long"),
                            R.drawable.transparent_placeholder));
                    // Masking with 0xFF reads the stored byte as unsigned, giving 0 to 255: a
                    // stored byte of -56 becomes 200 rather than a negative distance. The result
                    // is boxed to Integer before being passed to getDistance.
                    add(new ReportDefs.SingleReportItem(
                            R.layout.one_report_item,
                            R.string.max_followire,
                            getDistance((Integer)(0xFF & ((Byte)((ConfigDefs.ConfigItem)config.getConfig().get("followwire_meters")).getValue()).byteValue()), 0),
                            R.drawable.transparent_placeholder));
                }});
    }

    @Override
    protected ReportDefs.ConfigGroup getSecurityOptions() {
        // Compose Item Tree to show
        return new ReportDefs.ConfigGroup(
                R.drawable.lock_outline,
                R.string.security,
                new ArrayList<ReportDefs.ReportItem>() {{
                    // Both security flags use disabledEnabled, the same pairing as the other
                    // non-negated keys.
                    add(new ReportDefs.SingleReportItem(
                            R.layout.one_report_item,
                        R.string.startup_password,
                        disabledEnabled("ask_password_at_startup"),
                        R.drawable.transparent_placeholder));
                    add(new ReportDefs.SingleReportItem(
                        R.layout.one_report_item,
                        R.string.lock_keyboard,
                        disabledEnabled("lock_keyboard"),
                        R.drawable.transparent_placeholder));
                }});
    }

    @Override
    protected ReportDefs.ConfigGroup getSignalOptions() {
        // Compose Item Tree to show
        return new ReportDefs.ConfigGroup(
                R.drawable.ic_graphic_eq_black_24dp,
                R.string.signal,
                new ArrayList<ReportDefs.ReportItem>() {{
                    // The channel, signal type, filter and air-marker entries each go through a
                    // different inherited formatter, chosen per key.
                    add(new ReportDefs.SingleReportItem(
                            R.layout.one_report_item,
                            R.string.receiver_channel,
                            getChannel("channel"),
                            R.drawable.transparent_placeholder));
                    add(new ReportDefs.SingleReportItem(
                            R.layout.one_report_item,
                            R.string.signal_type,
                            twoChoiceText("signal_type", R.string.khz7, R.string.khz8),
                            R.drawable.transparent_placeholder));
                    add(new ReportDefs.SingleReportItem(
                            R.layout.one_report_item,
                            R.string.signal_filter,
                            offOn("signal_filter_large"),
                            R.drawable.transparent_placeholder));
                    // disable_air_marker follows the same enabledDisabled pairing as the other
                    // disable_ keys.
                    add(new ReportDefs.SingleReportItem(
                            R.layout.one_report_item,
                            R.string.air_marker,
                            enabledDisabled("disable_air_marker"),
                            R.drawable.transparent_placeholder));
                }});
    }

    @Override
    protected ReportDefs.ConfigGroup getWorkingStats() {
        // Compose Item Tree to show
        return new ReportDefs.ConfigGroup(
                R.drawable.timelapse,
                R.string.working_stats,
                new ArrayList<ReportDefs.ReportItem>() {{
                    // The second argument matches the unit in each key's name: 60*24 = 1440 is one
                    // day in minutes, used for the minutes keys, and 86400 is one day in seconds,
                    // used for the seconds key.
                    add(new ReportDefs.SingleReportItem(
                            R.layout.one_report_item,
                            R.string.total_work_time,
                            confiDurationText("stat_total_worked_minutes", 60*24),
                            R.drawable.transparent_placeholder));
                    add(new ReportDefs.SingleReportItem(
                            R.layout.one_report_item,
                            R.string.last_work_time,
                            confiDurationText("stat_last_worked_seconds", 86400),
                            R.drawable.transparent_placeholder));
                    add(new ReportDefs.SingleReportItem(
                            R.layout.one_report_item,
                            R.string.first_charge,
                            configDateText("stat_first_charge"),
                            R.drawable.transparent_placeholder));
                    // This is the only configUIntText call that passes null as its second
                    // argument; the other calls pass "#%d" or a resource string.
                    add(new ReportDefs.SingleReportItem(
                            R.layout.one_report_item,
                            R.string.charge,
                            configUIntText("stat_charge_count", null),
                            R.drawable.transparent_placeholder));
                    add(new ReportDefs.SingleReportItem(
                            R.layout.one_report_item,
                            R.string.last_charge_time,
                            confiDurationText("stat_last_complete_charge_minutes", 60*24),
                            R.drawable.transparent_placeholder));
                }});
    }

    /**
     * Adds three CompositeReportItems for the left, right and blade motors. Each one pairs the
     * motor reading with the matching driver reading, in that order, with one placeholder icon per
     * value.
     */
    @Override
    protected ReportDefs.ConfigGroup getMotorStats() {
        // Compose Item Tree to show
        return new ReportDefs.ConfigGroup(
                R.drawable.thermometer_lines,
                R.string.motor_stats,
                new ArrayList<ReportDefs.ReportItem>() {{
                    // The second configUIntText argument is a localized string fetched through
                    // getString, not a literal format; it is resolved again on each call of this
                    // method.
                    add(new ReportDefs.CompositeReportItem(
                            R.layout.two_vreport_item,
                            R.string.left_motor,
                            new String[]{
                                    configUIntText("stat_max_temperature.motor_left", getString(R.string.mtr_celsius)),
                                    configUIntText("stat_max_temperature.driver_left", getString(R.string.drv_celsius))},
                            new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
                    add(new ReportDefs.CompositeReportItem(
                            R.layout.two_vreport_item,
                            R.string.right_motor,
                            new String[]{
                                    configUIntText("stat_max_temperature.motor_right", getString(R.string.mtr_celsius)),
                                    configUIntText("stat_max_temperature.driver_right", getString(R.string.drv_celsius))},
                            new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
                    add(new ReportDefs.CompositeReportItem(
                            R.layout.two_vreport_item,
                            R.string.blade_motor,
                            new String[]{
                                    configUIntText("stat_max_temperature.motor_blade", getString(R.string.mtr_celsius)),
                                    configUIntText("stat_max_temperature.driver_blade", getString(R.string.drv_celsius))},
                            new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
                }});
    }

    /**
     * Builds the error entries. Most of them are CompositeReportItems that pair the text from a
     * *_date key with the count from the matching *_count key; the string array and the icon array
     * must both have two entries.
     */
    @Override
    protected ReportDefs.ConfigGroup getGenericErrors() {
        // Compose Item Tree to show
        return new ReportDefs.ConfigGroup(
                R.drawable.alert_outline,
                R.string.robot_errors,
                new ArrayList<ReportDefs.ReportItem>() {{
                    add(new ReportDefs.SingleReportItem(
                            R.layout.one_report_item,
                            R.string.last_clear_error,
                            configDateText("stat_clear_errors_date"),
                            R.drawable.transparent_placeholder));
                    add(new ReportDefs.SingleReportItem(
                            R.layout.one_report_item,
                            R.string.last_checksum_error,
                            configDateText("stat_checksum_error_date"),
                            R.drawable.transparent_placeholder));
                    // "#%d" is handed to configUIntText as its format argument, the same one used
                    // for every plain counter in this group.
                    add(new ReportDefs.SingleReportItem(
                            R.layout.one_report_item,
                            R.string.clock_error,
                            configUIntText("stat_clock_restart_count", "#%d"),
                            R.drawable.transparent_placeholder));

                    // Both values here are counts, and each is labelled with a localized string
                    // rather than "#%d": one for the returning case and one for the charging case.
                    add(new ReportDefs.CompositeReportItem(
                            R.layout.two_vreport_item,
                            R.string.charge_failed,
                            new String[]{
                                    configUIntText("stat_failed_charges_while_returning", getString(R.string.while_return)),
                                    configUIntText("stat_failed_charges_while_charging", getString(R.string.while_charging))},
                            new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
                    add(new ReportDefs.CompositeReportItem(
                            R.layout.two_vreport_item,
                            R.string.out_of_border,
                            new String[]{
                                    configDateText("stat_stop_out_of_border_date"),
                                    configUIntText("stat_stop_out_of_border_count", "#%d")},
                            new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
                    add(new ReportDefs.CompositeReportItem(
                            R.layout.two_vreport_item,
                            R.string.blocked,
                            new String[]{
                                    configDateText("stat_stop_blocked_date"),
                                    configUIntText("stat_stop_blocked_count", "#%d")},
                            new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
                    add(new ReportDefs.SingleReportItem(
                            R.layout.one_report_item,
                            R.string.no_signal,
                            configUIntText("stat_no_signal_count", "#%d"),
                            R.drawable.transparent_placeholder));
                    add(new ReportDefs.CompositeReportItem(
                            R.layout.two_vreport_item,
                            R.string.low_battery,
                            new String[]{
                                    configDateText("stat_stop_low_battery_date"),
                                    configUIntText("stat_stop_low_battery_count", "#%d")},
                            new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
                    add(new ReportDefs.CompositeReportItem(
                            R.layout.two_vreport_item,
                            R.string.high_battery,
                            new String[]{
                                    configDateText("stat_stop_high_battery_date"),
                                    configUIntText("stat_stop_high_battery_count", "#%d")},
                            new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
                }});
    }

    /**
     * Repeats the date-plus-count pairing of getGenericErrors for the left, right and blade
     * motors, in that order.
     */
    @Override
    protected ReportDefs.ConfigGroup getMotorsError() {
        // Compose Item Tree to show
        return new ReportDefs.ConfigGroup(
                R.drawable.engine_outline,
                R.string.motor_errors,
                new ArrayList<ReportDefs.ReportItem>() {{
                    add(new ReportDefs.CompositeReportItem(
                            R.layout.two_vreport_item,
                            R.string.left_motor,
                            new String[]{
                                    configDateText("stat_stop_left_motor_error_date"),
                                    configUIntText("stat_stop_left_motor_error_count", "#%d")},
                            new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
                    add(new ReportDefs.CompositeReportItem(
                            R.layout.two_vreport_item,
                            R.string.right_motor,
                            new String[]{
                                    configDateText("stat_stop_right_motor_error_date"),
                                    configUIntText("stat_stop_right_motor_error_count", "#%d")},
                            new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
                    add(new ReportDefs.CompositeReportItem(
                            R.layout.two_vreport_item,
                            R.string.blade_motor,
                            new String[]{
                                    configDateText("stat_stop_blade_motor_error_date"),
                                    configUIntText("stat_stop_blade_motor_error_count", "#%d")},
                            new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
                }});
    }

    /**
     * The only public builder here. It returns a new list on each call, holding two groups in
     * fixed order: the validation date first, then the test summary. Both groups use the
     * service_title heading but different icons.
     */
    @Override
    public List<ReportDefs.ConfigGroup> getAutocheck(){
        List<ReportDefs.ConfigGroup> result = new ArrayList<>();

        // Compose Item Tree to show
        result.add(new ReportDefs.ConfigGroup(
                R.drawable.calendar_multiple_check,
                R.string.service_title,
                new ArrayList<ReportDefs.ReportItem>() {{
                    // Calls the one-argument validationDate with no mask key, unlike getService.
                    add(new ReportDefs.SingleReportItem(
                            R.layout.one_report_item,
                            R.string.autocheck,
                            validationDate("validation_date"),
                            R.drawable.transparent_placeholder));
                }}));
        result.add(new ReportDefs.ConfigGroup(
                R.drawable.text,
                R.string.service_title,
                new ArrayList<ReportDefs.ReportItem>() {{
                    // The test summary text comes from the config object itself, which is given
                    // mRes, instead of being assembled from keys in this class.
                    add(new ReportDefs.SingleReportItem(
                            R.layout.one_report_item,
                            R.string.tests,
                            config.getReportAutocheck(mRes),
                            R.drawable.transparent_placeholder));
                }}));
        return result;
    }

}
