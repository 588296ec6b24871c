/*
 * Builds the sectioned report for one robot configuration by overriding the section builders of
 * Report. Each override reads named entries from the inherited config map, turns them into display
 * text with inherited helpers, wraps that text in report items, and returns the items in a
 * ConfigGroup with its own icon and title resource. The sections share only the inherited state
 * (config, mTimeFormatter, mRes, set up through the superclass constructor), and none of them
 * calls another, so they can run in any order. Entries are fetched by exact key string and then
 * cast, so a renamed key or a changed value type makes a section throw instead of showing an empty
 * row. getAutocheck gives null rather than a list.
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
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ReportDefs.ReportItem;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ReportDefs.ScheduleReportItem;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ReportDefs.SingleReportItem;
import it.valsavik.ambrogiolibrarytest.R;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Each override creates a new group on every call, so the report reflects whatever values the
 * config map holds when that section is requested; nothing is cached in this class.
 */
public class Report19 extends Report {
    /**
     * Has no state of its own: every argument is handed to Report, and the sections below read it
     * back through inherited fields such as config, mTimeFormatter and mRes.
     */
    public Report19(String title, DateFormat dateFormatter, DateFormat timeFormatter, Resources resources, byte programVersion, Config_DAO dao) {
        super(title, dateFormatter, timeFormatter, resources, programVersion, dao);
    }

    @Override
    protected ReportDefs.ConfigGroup getService() {
        // The double-brace form creates an anonymous ArrayList subclass whose instance initializer
        // runs the add calls. Because it is an inner class of this report, the initializer can
        // call inherited helpers such as configDateText and validationDate directly.
        ConfigGroup cg = new ConfigGroup(R.drawable.calendar_multiple_check, R.string.service_title,
                new ArrayList<ReportItem>() {
                    {
                        // The two dates go through different helpers, configDateText and
                        // validationDate, and each is passed its own config key.
                        add(new SingleReportItem(R.layout.one_report_item, R.string.service_date,
                                        configDateText("service_date"),R.drawable.transparent_placeholder));
                        add(new SingleReportItem(R.layout.one_report_item, R.string.validation_date,
                                validationDate("validation_date"),R.drawable.transparent_placeholder));
                    }
                });

        return cg;
    }

    @Override
    protected ReportDefs.ConfigGroup getSchedule() {
        // The cast requires the "schedule" entry to be a ConfigDefs.Schedule. Any other type
        // throws ClassCastException. If the lookup returns null, the getValue call on the next
        // line fails.
        ConfigDefs.Schedule schedule = (ConfigDefs.Schedule) config.getConfig().get("schedule");
        // si is read once, before the group is built, and captured by the anonymous initializer
        // below. For that to compile, schedule and si must stay effectively final.
        ConfigDefs.ScheduleItem si = schedule.getValue();

        ConfigGroup cg = new ConfigGroup(R.drawable.clock, R.string.schedule,
                new ArrayList<ReportItem>() {
                    {

                        // toHuman is called with 0 and with 1 to get the two texts the schedule
                        // item shows. The week and clean-mask bytes are handed over unformatted
                        // for the item to render itself.
                        String value = schedule.toHuman(mTimeFormatter, 0);
                        String value1 = schedule.toHuman(mTimeFormatter, 1);
                        byte value2 = si.getWeek();
                        byte value3 = si.getCleanMask();
                        add(new ScheduleReportItem(R.layout.schedule_report_layout, R.string.cycles,
                                value, value1, value2, value3));
                    }
                });

        return cg;
    }

    @Override
    protected ReportDefs.ConfigGroup getSecondaryArea() {
        ConfigGroup cg = new ConfigGroup(R.drawable.border_all, R.string.secondary_areas,
                new ArrayList<ReportItem>() {
                    {
                        // One row per secondary area, with keys built from a zero-based index.
                        // With an area count of 2, the loop reads "Secondary Area 0" and
                        // "Secondary Area 1". With a count of 0, the group is returned with no
                        // items.
                        for (int i = 0; i < config.getAreaCount(); i++) {
                            String key = String.format("Secondary Area %d", i);
                            // The entry must be a ConfigItem whose value is a ConfigAreaL30Item.
                            // Any other value type throws ClassCastException while the section is
                            // being built.
                            ConfigsAreaDefs.ConfigAreaL30Item conf = (ConfigsAreaDefs.ConfigAreaL30Item) ((ConfigDefs.ConfigItem) config.getConfig().get(key)).getValue();
                            // The title shows conf.getIndex() + 1, so index 0 reads as area 1. The
                            // label ids, value texts and icons are three parallel arrays for
                            // distance, direction and mode, and must stay in the same order and
                            // length. Each twoChoiceText call picks one of two string resources
                            // from a boolean flag.
                            add(new ConfigAreaReportItem(R.layout.secondaryarea_report_item,
                                    String.format(getString(R.string.secondary_area), conf.getIndex() + 1), conf.getPercentage(),
                                    new int[]{R.string.distance_format, R.string.direction, R.string.mode},

                                    new String[]{getDistance(conf.getMeters(), 0),
                                            twoChoiceText(conf.isAnticlockwise(), R.string.clockwise, R.string.anticlockwise),
                                            twoChoiceText(conf.isFollow_wire_to_area(), R.string.vmeter, R.string.on_wire)},
                                    new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}
                            ));

                        }
                    }
                });

        return cg;
    }

    @Override
    protected ReportDefs.ConfigGroup getPhoneOptions() {
        ConfigGroup cg = new ConfigGroup(R.drawable.phone, R.string.phone_settings,
                new ArrayList<ReportItem>() {
                    {
                        // The daily report flag is formatted with disabledEnabled, the same helper
                        // used for lock_keyboard and enable_blade_hirpm.
                        add(new SingleReportItem(R.layout.one_report_item, R.string.daily_report,
                                disabledEnabled("daily_report"), R.drawable.transparent_placeholder));
                        // Both numbers appear under the same customer_phone label, in array order.
                        // Each value is cast straight to String, so a non-string value throws
                        // ClassCastException.
                        String[] phoneNumberKeys = new String[]{"Phone number 1", "Phone number 2"};
                        for (String key : phoneNumberKeys) {
                            add(new SingleReportItem(R.layout.one_report_item, R.string.customer_phone,
                                    (String) ((ConfigDefs.ConfigItem) config.getConfig().get(key)).getValue(), R.drawable.transparent_placeholder));

                        }


                    }
                });

        return cg;
    }

    @Override
    protected ReportDefs.ConfigGroup getLangOptions() {
        ConfigGroup cg = new ConfigGroup(R.drawable.earth, R.string.language_options, new ArrayList<ReportItem>() {
            {

                // The language is stored as a Byte, which getLanguage maps to its display name.
                // The cast fails if the stored value is of another type.
                String value = getLanguage((Byte) ((ConfigDefs.ConfigItem) config.getConfig().get("language")).getValue());
                add(new SingleReportItem(R.layout.one_report_item, R.string.language, value, R.drawable.transparent_placeholder));

                // This overload takes a config key instead of a boolean and chooses between the
                // two given string resources from that entry's value. The same pattern is used for
                // the time and distance formats.
                value = twoChoiceText("date_format", R.string. ddmmyy, R.string.mmddyy);
                add(new SingleReportItem(R.layout.one_report_item, R.string.date_format, value, R.drawable.transparent_placeholder));

                value = twoChoiceText("time_format",R.string.h24, R.string.h12);
                add(new SingleReportItem(R.layout.one_report_item, R.string.time_format, value, R.drawable.transparent_placeholder));

                value = twoChoiceText("distance_format", R.string.meters, R.string.feets);
                add(new SingleReportItem(R.layout.one_report_item, R.string.distance_format, value, R.drawable.transparent_placeholder));
            }

        });

        return cg;
    }

    @Override
    protected ConfigGroup getSetupOptions() {
        ConfigGroup cg = new ConfigGroup(R.drawable.settings, R.string.settings, new ArrayList<ReportItem>() {
            {
                // The rain sensor mode is read as a ByteItem rather than a generic ConfigItem, and
                // its byte is passed to rainMode for translation.
                String value = rainMode(((ConfigDefs.ByteItem) config.getConfig().get("rain_sensor_mode")).getValue());
                add(new SingleReportItem(R.layout.one_report_item, R.string.rain_sensor, value, R.drawable.transparent_placeholder));

                value = twoChoiceText("vmeter_to_recharge", R.string.followire, R.string.vmeter);
                add(new SingleReportItem(R.layout.one_report_item, R.string.back_to_recharge, value, R.drawable.transparent_placeholder));

                // Keys named disable_ go through enabledDisabled, while enable_ keys and the other
                // plain flags go through disabledEnabled or onOff. Keep that pairing when adding a
                // flag of either kind.
                value = enabledDisabled("disable_rapid_return");
                add(new SingleReportItem(R.layout.one_report_item, R.string.rapid_return, value, R.drawable.transparent_placeholder));

                value = enabledDisabled("disable_spiral");
                add(new SingleReportItem(R.layout.one_report_item, R.string.spiral, value, R.drawable.transparent_placeholder));

                value = enabledDisabled("disable_gyro");
                add(new SingleReportItem(R.layout.one_report_item, R.string.gyro, value, R.drawable.transparent_placeholder));

                value = getSpeed("desired_speed");
                add(new SingleReportItem(R.layout.one_report_item, R.string.desired_speed, value, R.drawable.transparent_placeholder));

                value = disabledEnabled("enable_blade_hirpm");
                add(new SingleReportItem(R.layout.one_report_item, R.string.blade_hirpm, value, R.drawable.transparent_placeholder));

                value = onOff("enable_safety_lift");
                add(new SingleReportItem(R.layout.one_report_item, R.string.safety_lift, value, R.drawable.transparent_placeholder));

                value = borderLenType("border_long");
                add(new SingleReportItem(R.layout.one_report_item, R.string.border_lenght, value, R.drawable.transparent_placeholder));

                // stored as an unsigned byte
                value = getDistance((((Byte) ((ConfigDefs.ConfigItem) config.getConfig().get("followwire_meters")).getValue()) & 0xff), 0);
                // The mask keeps a stored byte of -56 as 200 rather than a negative length, so
                // values from 128 to 255 reach getDistance as positive numbers.
                add(new SingleReportItem(R.layout.one_report_item, R.string.max_followire, value, R.drawable.transparent_placeholder));

                // Here configIntText is called with null where other count rows pass a format such
                // as "#%d".
                value = configIntText("vmeter_adjust", null);
                add(new SingleReportItem(R.layout.one_report_item, R.string.vmeter_settings, value, R.drawable.transparent_placeholder));

                value = enabledDisabled("disable_wire_turn");
                add(new SingleReportItem(R.layout.one_report_item, R.string.wire_turn, value, R.drawable.transparent_placeholder));

                // The displayed text is looked up in the bump_sensibility string array taken from
                // the current resources, so that array must cover every stored value.
                value = getBumpSensibility("bump_sensibility", mRes.getStringArray(R.array.bump_sensibility));
                add(new SingleReportItem(R.layout.one_report_item, R.string.bump_sensibility, value, R.drawable.transparent_placeholder));


                // The battery type goes through getRawBatteryType and has a row of its own after
                // bump sensitivity.
                value = getRawBatteryType("battery_type");
                add(new SingleReportItem(R.layout.one_report_item, R.string.battery_type, value, R.drawable.transparent_placeholder));
            }
        });

        return cg;
    }


    @Override
    protected ReportDefs.ConfigGroup getSecurityOptions() {
        ConfigGroup cg = new ConfigGroup(R.drawable.lock_outline, R.string.security, new ArrayList<ReportItem>() {
            {
                // The startup password row uses twoChoiceText with the disabled resource first and
                // the enabled one second, rather than one of the enabledDisabled or
                // disabledEnabled helpers.
                add(new SingleReportItem(R.layout.one_report_item, R.string.startup_password,
                        twoChoiceText("ask_password_at_startup", R.string.disabled, R.string.enabled), R.drawable.transparent_placeholder));
                add(new SingleReportItem(R.layout.one_report_item, R.string.lock_keyboard, disabledEnabled("lock_keyboard"), R.drawable.transparent_placeholder));

            }
        });

        return cg;
    }

    @Override
    protected ConfigGroup getSignalOptions() {
        ConfigGroup cg = new ConfigGroup(R.drawable.ic_graphic_eq_black_24dp, R.string.signal, new ArrayList<ReportItem>() {
            {
                // The receiver channel is formatted by getRx4000Channel, and the air marker flag
                // uses the disable_ polarity pairing described above.
                String type = getRx4000Channel("channel");
                add(new SingleReportItem(R.layout.one_report_item, R.string.receiver_channel, type, R.drawable.transparent_placeholder));
                type = enabledDisabled("disable_air_marker");
                add(new SingleReportItem(R.layout.one_report_item, R.string.air_marker, type, R.drawable.transparent_placeholder));

            }
        });

        return cg;
    }

    @Override
    protected ConfigGroup getWorkingStats() {
        ConfigGroup cg = new ConfigGroup(R.drawable.timelapse, R.string.working_stats, new ArrayList<ReportItem>() {
            {
                // The second argument is one day expressed in the unit the key stores.
                // TimeUnit.DAYS.toMinutes(1) gives 1440 for the minute counters, and toSeconds(1)
                // gives 86400 for the seconds counter below. A key ending in _minutes must get the
                // minute value, or the split into days comes out wrong.
                add(new SingleReportItem(R.layout.one_report_item, R.string.total_work_time,
                        confiDurationText("stat_total_worked_minutes", TimeUnit.DAYS.toMinutes(1)), R.drawable.transparent_placeholder));
                add(new SingleReportItem(R.layout.one_report_item, R.string.last_work_time,
                        confiDurationText("stat_last_worked_seconds", TimeUnit.DAYS.toSeconds(1)), R.drawable.transparent_placeholder));
                add(new SingleReportItem(R.layout.one_report_item, R.string.first_charge,
                        configDateText("stat_first_charge"), R.drawable.transparent_placeholder));
                // The charge count is formatted with a null pattern, unlike the error counters,
                // which use "#%d".
                add(new SingleReportItem(R.layout.one_report_item, R.string.charge,
                        configUIntText("stat_charge_count", null), R.drawable.transparent_placeholder));

                add(new SingleReportItem(R.layout.one_report_item, R.string.last_charge_time,
                        confiDurationText("stat_last_complete_charge_minutes", TimeUnit.DAYS.toMinutes(1)), R.drawable.transparent_placeholder));

            }
        });

        return cg;
    }

    @Override
    protected ConfigGroup getMotorStats() {
        ConfigGroup cg = new ConfigGroup(R.drawable.thermometer_lines, R.string.motor_stats, new ArrayList<ReportItem>() {
            {
                // Each motor row pairs a motor reading with a driver reading, taken from dotted
                // keys under stat_max_temperature. The two values and the two icons must stay
                // arrays of length two to match the two-value layout.
                String[] values = new String[]{
                        configUIntText("stat_max_temperature.motor_left", getString(R.string.mtr_celsius)),
                        configUIntText("stat_max_temperature.driver_left", getString(R.string.drv_celsius))
                };

                add(new CompositeReportItem(R.layout.two_vreport_item, R.string.left_motor, values, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));

                values = new String[]{
                        configUIntText("stat_max_temperature.motor_right", getString(R.string.mtr_celsius)),
                        configUIntText("stat_max_temperature.driver_right", getString(R.string.drv_celsius))
                };

                add(new CompositeReportItem(R.layout.two_vreport_item, R.string.right_motor, values, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));

                values = new String[]{
                        configUIntText("stat_max_temperature.motor_blade", getString(R.string.mtr_celsius)),
                        configUIntText("stat_max_temperature.driver_blade", getString(R.string.drv_celsius))
                };

                add(new CompositeReportItem(R.layout.two_vreport_item, R.string.blade_motor, values, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
            }
        });

        return cg;
    }

    @Override
    protected ConfigGroup getGenericErrors() {
        ConfigGroup cg = new ConfigGroup(R.drawable.alert_outline, R.string.robot_errors, new ArrayList<ReportItem>() {
            {
                String type = configDateText("stat_clear_errors_date");
                add(new SingleReportItem(R.layout.one_report_item, R.string.last_clear_error, type, R.drawable.transparent_placeholder));

                type = configDateText("stat_checksum_error_date");
                add(new SingleReportItem(R.layout.one_report_item, R.string.last_checksum_error, type, R.drawable.transparent_placeholder));

                // The "#%d" pattern marks a plain count. A count of 3 formatted with it reads #3.
                type = configUIntText("stat_clock_restart_count", "#%d");
                add(new SingleReportItem(R.layout.one_report_item, R.string.clock_error, type, R.drawable.transparent_placeholder));

                // The failed-charge row pairs the counter for failures while returning with the
                // one for failures while charging, and labels each with its own string resource.
                String[] values = new String[]{
                        configUIntText("stat_failed_charges_while_returning", getString(R.string.while_return)),
                        configUIntText("stat_failed_charges_while_charging", getString(R.string.while_charging))
                };

                add(new CompositeReportItem(R.layout.two_vreport_item, R.string.charge_failed, values, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));

                // Each stop-cause row pairs the _date key with the matching _count key, in that
                // order. The same date-then-count shape is repeated for lifted, low battery and
                // high battery stops, and for the motor errors.
                values = new String[]{
                        configDateText("stat_stop_out_of_border_date"),
                        configUIntText("stat_stop_out_of_border_count", "#%d")
                };

                add(new CompositeReportItem(R.layout.two_vreport_item, R.string.out_of_border, values, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));

                values = new String[]{
                        configDateText("stat_stop_lifted_date"),
                        configUIntText("stat_stop_lifted_count", "#%d")
                };

                add(new CompositeReportItem(R.layout.two_vreport_item, R.string.lifted, values, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));

                type = configUIntText("stat_no_signal_count", "#%d");
                add(new SingleReportItem(R.layout.one_report_item, R.string.no_signal, type, R.drawable.transparent_placeholder));

                // The two debug counters share one composite row and both use the "#%d" count
                // pattern.
                values = new String[]{
                        configUIntText("stat_debug0_count", "#%d"),
                        configUIntText("stat_debug1_count", "#%d")
                };

                add(new CompositeReportItem(R.layout.two_vreport_item, R.string.debug, values, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));

                values = new String[]{
                        configDateText("stat_stop_low_battery_date"),
                        configUIntText("stat_stop_low_battery_count", "#%d")
                };

                add(new CompositeReportItem(R.layout.two_vreport_item, R.string.low_battery, values, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));

                values = new String[]{
                        configDateText("stat_stop_high_battery_date"),
                        configUIntText("stat_stop_high_battery_count", "#%d")
                };

                add(new CompositeReportItem(R.layout.two_vreport_item, R.string.high_battery, values, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));

            }
        });

        return cg;
    }

    @Override
    protected ConfigGroup getMotorsError() {
        ConfigGroup cg = new ConfigGroup(R.drawable.engine_outline, R.string.motor_errors, new ArrayList<ReportItem>() {
            {
                // One row per motor (left, right, blade), each showing that motor's error date
                // first and its error count second.
                String[] values = new String[]{
                        configDateText("stat_stop_left_motor_error_date"),
                        configUIntText("stat_stop_left_motor_error_count", "#%d")
                };

                add(new CompositeReportItem(R.layout.two_vreport_item, R.string.left_motor, values, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));

                values = new String[]{
                        configDateText("stat_stop_right_motor_error_date"),
                        configUIntText("stat_stop_right_motor_error_count", "#%d")
                };

                add(new CompositeReportItem(R.layout.two_vreport_item, R.string.right_motor, values, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));

                values = new String[]{
                        configDateText("stat_stop_blade_motor_error_date"),
                        configUIntText("stat_stop_blade_motor_error_count", "#%d")
                };

                add(new CompositeReportItem(R.layout.two_vreport_item, R.string.blade_motor, values, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
            }
        });

        return cg;
    }

    @Override
    public List<ConfigGroup> getAutocheck() {
        // Returns null instead of an empty list, so any caller of this section must handle null
        // before iterating.
        return null;
    }


}
