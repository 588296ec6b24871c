/*
 * Builds the configuration report for this robot model as a set of ConfigGroup sections, one per
 * overridden get… method, each holding display rows (SingleReportItem, CompositeReportItem,
 * ScheduleReportItem or ConfigAreaReportItem) tied to layout, string and drawable resource IDs.
 * Every method reads raw values from the inherited `config` object by string key, either directly
 * or through text helpers inherited from ReportL30, and turns them into display strings. Groups
 * are rebuilt on each call, so a section reflects the config at the moment it is requested.
 * getService and getAutocheck return null, so this report supplies nothing for those two sections.
 */
package it.valsavik.ambrogiolibrarytest.report.Converter.L30;

import android.content.res.Resources;

import it.valsavik.ambrogiolibrary.database.model.Config_DAO;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigDefs.ByteItem;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigDefs.ConfigItem;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigDefs.Schedule;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigDefs.ScheduleItem;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigsAreaDefs.ConfigAreaL200Item;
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
 * Holds no state of its own beyond what ReportL30 stores. Each override fills its list with a
 * double-brace initializer: an anonymous ArrayList subclass whose instance block runs while the
 * list is being created and can reach the enclosing report's fields and helpers.
 */
public class Report11 extends ReportL30 {

    /**
     * Hands every argument to ReportL30 unchanged. The `config` field and `mTimeFormatter` read by
     * the group builders below are inherited, not declared here, so every builder depends on the
     * superclass having set them.
     */
    public Report11(String label, DateFormat dateFormatter, DateFormat timeFormatter, Resources resources, byte channel, Config_DAO config) {
        super(label, dateFormatter, timeFormatter, resources, channel, config);
    }

    @Override
    protected ConfigGroup getSchedule() {
        // The lookup result is cast without checks. A missing "schedule" key makes
        // schedule.getValue() throw NullPointerException, and a value of another type throws
        // ClassCastException, so the config must carry a Schedule under this key.
        final Schedule schedule = (Schedule) config.getConfig().get("schedule");
        final ScheduleItem scheduleItem = schedule.getValue();
        // The row list is complete before the ConfigGroup constructor receives it, because the
        // anonymous list's initializer runs as part of creating the list.
        return new ConfigGroup(R.drawable.clock, R.string.schedule, new ArrayList<ReportItem>() {
            {
                // Two renderings of the same schedule, differing only in the second toHuman
                // argument (0 and 1), fill the two text slots of the schedule row.
                String schedul = schedule.toHuman(mTimeFormatter, 0);
                String schedulingCycles = schedule.toHuman(mTimeFormatter, 1);
                // Week and clean mask go to ScheduleReportItem as raw bytes rather than as text,
                // and this group always holds exactly this one row.
                byte week = scheduleItem.getWeek();
                byte cleanMask = scheduleItem.getCleanMask();

                add(new ScheduleReportItem(R.layout.schedule_report_layout, R.string.cycles, schedul, schedulingCycles, week, cleanMask));
            }
        });
    }

    @Override
    protected ConfigGroup getSecondaryArea() {
        return new ConfigGroup(R.drawable.border_all, R.string.secondary_areas, new ArrayList<ReportItem>() {
            {
                // Adds one row per area in key order. With getAreaCount() of 2 the loop reads
                // "Secondary Area 0" and "Secondary Area 1"; a count of 0 yields an empty group.
                for (int i = 0; i < config.getAreaCount(); i++) {
                    String name = String.format("Secondary Area %d", i);
                    // Each key must resolve to a ConfigItem wrapping a ConfigAreaL200Item, or the
                    // casts throw.
                    ConfigAreaL200Item cfg = ((ConfigAreaL200Item) ((ConfigItem) config.getConfig().get(name)).getValue());
                    // The title numbers areas from one using the item's own index, not the loop
                    // counter, so index 0 is shown as 1. The three parallel arrays line up by
                    // position, pairing the distance, direction and mode labels with their values
                    // and one placeholder icon each. They must keep the same length and order.
                    add(new ConfigAreaReportItem(
                            R.layout.secondaryarea_report_item,
                            String.format(getString(R.string.secondary_area), cfg.getIndex() + 1),
                            cfg.getPercentage(),
                            new int[]{
                                    R.string.distance_format, R.string.direction, R.string.mode,
                            },
                            new String[]{
                                    getDistance(cfg.getMeters(), 0),
                                    twoChoiceText(cfg.isAnticlockwise(), R.string.clockwise, R.string.anticlockwise),
                                    twoChoiceText(cfg.isFollow_wire_to_area(), R.string.bounce_on_wire, R.string.on_wire),
                            },
                            new int[]{
                                    R.drawable.transparent_placeholder,
                                    R.drawable.transparent_placeholder,
                                    R.drawable.transparent_placeholder,
                            }
                    ));
                }
            }
        });
    }

    @Override
    protected ConfigGroup getPhoneOptions() {
        return new ConfigGroup(R.drawable.phone, R.string.phone_settings, new ArrayList<ReportItem>() {
            {
                // twoChoiceText takes a config key and two label resources. It is the helper used
                // throughout the report for two-state settings.
                add(new SingleReportItem(R.layout.one_report_item, R.string.daily_report, twoChoiceText("daily_report", R.string.disabled, R.string.enabled), R.drawable.transparent_placeholder));
                // Both numbers share the customer_phone label. Each value is cast straight to
                // String, so a missing key throws NullPointerException and a non-string value
                // throws ClassCastException.
                String[] phones = {"Phone number 1", "Phone number 2"};
                for (String pn : phones) {
                    add(new SingleReportItem(R.layout.one_report_item, R.string.customer_phone, (String) ((ConfigItem) config.getConfig().get(pn)).getValue(), R.drawable.transparent_placeholder));
                }
            }
        });
    }

    @Override
    protected ConfigGroup getLangOptions() {
        return new ConfigGroup(R.drawable.earth, R.string.language_options, new ArrayList<ReportItem>() {
            {
                // The ConfigItem value is cast to byte, so it must be a Byte. getLanguage turns
                // that byte into the text for the row.
                String language = getLanguage((byte) ((ConfigItem) config.getConfig().get("language")).getValue());
                add(new SingleReportItem(R.layout.one_report_item, R.string.language, language, R.drawable.transparent_placeholder));

                // Date, time and distance formats are two-state settings shown through the same
                // helper. Each call lists its two label resources in the same position order as
                // every other twoChoiceText call.
                String dateFormat = twoChoiceText("date_format", R.string.ddmmyy, R.string.mmddyy);
                add(new SingleReportItem(R.layout.one_report_item, R.string.date_format, dateFormat, R.drawable.transparent_placeholder));

                String timeFormat = twoChoiceText("time_format", R.string.h24, R.string.h12);
                add(new SingleReportItem(R.layout.one_report_item, R.string.time_format, timeFormat, R.drawable.transparent_placeholder));

                String distanceFormat = twoChoiceText("distance_format", R.string.meters, R.string.feets);
                add(new SingleReportItem(R.layout.one_report_item, R.string.distance_format, distanceFormat, R.drawable.transparent_placeholder));
            }
        });
    }

    @Override
    protected ConfigGroup getSetupOptions() {
        return new ConfigGroup(R.drawable.settings, R.string.settings, new ArrayList<ReportItem>() {
            {
                // Most rows here pass a key to a ReportL30 helper. rainMode instead receives the
                // value already taken from a ByteItem, so "rain_sensor_mode" must hold a ByteItem
                // rather than a plain ConfigItem.
                String batteryType = batteryType("battery_type");
                add(new SingleReportItem(R.layout.one_report_item, R.string.battery_type, batteryType, R.drawable.transparent_placeholder));
                String rainMode = rainMode(((ByteItem) config.getConfig().get("rain_sensor_mode")).getValue());
                add(new SingleReportItem(R.layout.one_report_item, R.string.rain_sensor, rainMode, R.drawable.transparent_placeholder));
                String autosetup = twoChoiceText("enable_autosetup", R.string.disabled, R.string.enabled);
                add(new SingleReportItem(R.layout.one_report_item, R.string.autosetup, autosetup, R.drawable.transparent_placeholder));
                String backToRecharge = twoChoiceText("bounce_to_recharge", R.string.followire, R.string.bounce_on_wire);
                add(new SingleReportItem(R.layout.one_report_item, R.string.back_to_recharge, backToRecharge, R.drawable.transparent_placeholder));
                // The three disable_ keys all go through enabledDisabled, while the enable_blade_
                // keys below go through disabledEnabled. Keep that pairing when adding a key of
                // either kind.
                String rapidReturn = enabledDisabled("disable_rapid_return");
                add(new SingleReportItem(R.layout.one_report_item, R.string.rapid_return, rapidReturn, R.drawable.transparent_placeholder));
                String spiral = enabledDisabled("disable_spiral");
                add(new SingleReportItem(R.layout.one_report_item, R.string.spiral, spiral, R.drawable.transparent_placeholder));
                String gyro = enabledDisabled("disable_gyro");
                add(new SingleReportItem(R.layout.one_report_item, R.string.gyro, gyro, R.drawable.transparent_placeholder));
                // getSpeed, getRemote, onOff, chargeType and borderLenType likewise take only the
                // key and return the row text.
                String desiredSpeed = getSpeed("desired_speed");
                add(new SingleReportItem(R.layout.one_report_item, R.string.desired_speed, desiredSpeed, R.drawable.transparent_placeholder));
                String bladeHirpm = disabledEnabled("enable_blade_hirpm");
                add(new SingleReportItem(R.layout.one_report_item, R.string.blade_hirpm, bladeHirpm, R.drawable.transparent_placeholder));
                String borderBlade = disabledEnabled("enable_blade_on_border");
                add(new SingleReportItem(R.layout.one_report_item, R.string.border_blade, borderBlade, R.drawable.transparent_placeholder));
                String remote = getRemote("remote_device");
                add(new SingleReportItem(R.layout.one_report_item, R.string.remote, remote, R.drawable.transparent_placeholder));
                String safetyLift = onOff("enable_safety_lift");
                add(new SingleReportItem(R.layout.one_report_item, R.string.safety_lift, safetyLift, R.drawable.transparent_placeholder));
                String manualCharge = chargeType("manual_charge");
                add(new SingleReportItem(R.layout.one_report_item, R.string.manual_charge, manualCharge, R.drawable.transparent_placeholder));
                String borderLength = borderLenType("border_long");
                add(new SingleReportItem(R.layout.one_report_item, R.string.border_lenght, borderLength, R.drawable.transparent_placeholder));
                // stored as a signed byte, read as unsigned
                String maxFollowWire = getDistance((((Byte) ((ConfigItem) config.getConfig().get("followwire_meters")).getValue()) & 255), 0);
                // For example, a stored byte of -56 becomes 200 after the mask, and that is the
                // meter count handed to getDistance. Without the mask, any value above 127 would
                // arrive negative.
                add(new SingleReportItem(R.layout.one_report_item, R.string.max_followire, maxFollowWire, R.drawable.transparent_placeholder));
            }
        });
    }

    @Override
    protected ConfigGroup getSecurityOptions() {
        return new ConfigGroup(R.drawable.lock_outline, R.string.security, new ArrayList<ReportItem>() {
            {
                // Two rows share the startup_password label. The first comes from
                // ask_password_at_startup via disabledEnabled, and the second comes from the
                // password key via yesNo.
                add(new SingleReportItem(R.layout.one_report_item, R.string.startup_password,disabledEnabled("ask_password_at_startup"), R.drawable.transparent_placeholder));
                add(new SingleReportItem(R.layout.one_report_item, R.string.startup_password, yesNo("password"), R.drawable.transparent_placeholder));
                add(new SingleReportItem(R.layout.one_report_item, R.string.lock_keyboard, disabledEnabled("lock_keyboard"), R.drawable.transparent_placeholder));
            }
        });
    }

    @Override
    protected ConfigGroup getSignalOptions() {
        return new ConfigGroup(R.drawable.ic_graphic_eq_black_24dp, R.string.signal, new ArrayList<ReportItem>() {
            {
                // Channel text comes from the "channel" config key through getChannel, not from
                // the channel byte passed to the constructor.
                add(new SingleReportItem(R.layout.one_report_item, R.string.receiver_channel, getChannel("channel"), R.drawable.transparent_placeholder));
                // Signal type is two-state, labelled with the khz7 and khz8 resources.
                add(new SingleReportItem(R.layout.one_report_item, R.string.signal_type, twoChoiceText("signal_type", R.string.khz7, R.string.khz8), R.drawable.transparent_placeholder));
            }
        });
    }

    @Override
    protected ConfigGroup getWorkingStats() {
        return new ConfigGroup(R.drawable.timelapse, R.string.working_stats, new ArrayList<ReportItem>() {
            {
                // The second argument to confiDurationText matches the unit named in the key. 1440
                // is the number of minutes in a day for the _minutes keys, and 86400 is the number
                // of seconds in a day for stat_last_worked_seconds.
                add(new SingleReportItem(R.layout.one_report_item, R.string.total_work_time, confiDurationText("stat_total_worked_minutes", 1440L), R.drawable.transparent_placeholder));
                add(new SingleReportItem(R.layout.one_report_item, R.string.last_work_time, confiDurationText("stat_last_worked_seconds", 86400L), R.drawable.transparent_placeholder));
                add(new SingleReportItem(R.layout.one_report_item, R.string.first_charge, configDateText("stat_first_charge"), R.drawable.transparent_placeholder));
                // The charge count passes null as its second argument. Other configUIntText calls
                // pass either "#%d" or a string resource.
                add(new SingleReportItem(R.layout.one_report_item, R.string.charge, configUIntText("stat_charge_count", null), R.drawable.transparent_placeholder));
                add(new SingleReportItem(R.layout.one_report_item, R.string.last_charge_time, confiDurationText("stat_last_complete_charge_minutes", 1440L), R.drawable.transparent_placeholder));
            }
        });
    }

    @Override
    protected ConfigGroup getMotorStats() {
        return new ConfigGroup(R.drawable.thermometer_lines, R.string.motor_stats, new ArrayList<ReportItem>() {
            {
                // Each motor row is a two-line composite: the motor reading first, then its driver
                // reading, each with its own unit string from resources. The two-entry icon array
                // matches the two values.
                String[] maxTempLeft = {
                        configUIntText("stat_max_temperature.motor_left", getString(R.string.mtr_celsius)),
                        configUIntText("stat_max_temperature.driver_left", getString(R.string.drv_celsius)),
                };
                add(new CompositeReportItem(R.layout.two_vreport_item, R.string.left_motor, maxTempLeft, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));

                String[] maxTempRight = {
                        configUIntText("stat_max_temperature.motor_right", getString(R.string.mtr_celsius)),
                        configUIntText("stat_max_temperature.driver_right", getString(R.string.drv_celsius)),
                };
                add(new CompositeReportItem(R.layout.two_vreport_item, R.string.right_motor, maxTempRight, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));

                String[] maxTempBlade = {
                        configUIntText("stat_max_temperature.motor_blade", getString(R.string.mtr_celsius)),
                        configUIntText("stat_max_temperature.driver_blade", getString(R.string.drv_celsius)),
                };
                add(new CompositeReportItem(R.layout.two_vreport_item, R.string.blade_motor, maxTempBlade, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
            }
        });
    }

    @Override
    protected ConfigGroup getGenericErrors() {
        return new ConfigGroup(R.drawable.alert_outline, R.string.robot_errors, new ArrayList<ReportItem>() {
            {
                // Generic error rows mix single date or count rows with composites. Count rows in
                // this group and the next pass "#%d" as the second configUIntText argument.
                String clearErrorsDate = configDateText("stat_clear_errors_date");
                add(new SingleReportItem(R.layout.one_report_item, R.string.last_clear_error, clearErrorsDate, R.drawable.transparent_placeholder));

                String checksumErrorDate = configDateText("stat_checksum_error_date");
                add(new SingleReportItem(R.layout.one_report_item, R.string.last_checksum_error, checksumErrorDate, R.drawable.transparent_placeholder));

                String clockRestartCount = configUIntText("stat_clock_restart_count", "#%d");
                add(new SingleReportItem(R.layout.one_report_item, R.string.clock_error, clockRestartCount, R.drawable.transparent_placeholder));

                // Failed charges are split into two counters, while returning and while charging,
                // each labelled by a resource string rather than "#%d".
                String[] chargeFailed = {
                        configUIntText("stat_failed_charges_while_returning", getString(R.string.while_return)),
                        configUIntText("stat_failed_charges_while_charging", getString(R.string.while_charging)),
                };
                add(new CompositeReportItem(R.layout.two_vreport_item, R.string.charge_failed, chargeFailed, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));

                // Each stop-cause composite lists its _date entry first and its _count entry
                // second. The motor error rows below use the same date-then-count order.
                String[] outOfBorder = {
                        configDateText("stat_stop_out_of_border_date"), configUIntText("stat_stop_out_of_border_count", "#%d"),
                };
                add(new CompositeReportItem(R.layout.two_vreport_item, R.string.out_of_border, outOfBorder, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));

                String[] blocked = {configDateText("stat_stop_blocked_date"), configUIntText("stat_stop_blocked_count", "#%d"),};
                add(new CompositeReportItem(R.layout.two_vreport_item, R.string.blocked, blocked, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));

                String[] lowBattery = {configDateText("stat_stop_low_battery_date"), configUIntText("stat_stop_low_battery_count", "#%d"),};
                add(new CompositeReportItem(R.layout.two_vreport_item, R.string.low_battery, lowBattery, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));

                String[] highBattery = {configDateText("stat_stop_high_battery_date"), configUIntText("stat_stop_high_battery_count", "#%d"),};
                add(new CompositeReportItem(R.layout.two_vreport_item, R.string.high_battery, highBattery, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
            }
        });
    }

    @Override
    protected ConfigGroup getMotorsError() {
        return new ConfigGroup(R.drawable.engine_outline, R.string.motor_errors, new ArrayList<ReportItem>() {
            {
                // Left, right and blade motor errors reuse the left_motor, right_motor and
                // blade_motor labels from getMotorStats. The same titles therefore appear in both
                // groups, told apart only by the group heading.
                String[] stopLeftMotor = {configDateText("stat_stop_left_motor_error_date"), configUIntText("stat_stop_left_motor_error_count", "#%d")};
                add(new CompositeReportItem(R.layout.two_vreport_item, R.string.left_motor, stopLeftMotor, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));

                String[] stopRightMotor = {configDateText("stat_stop_right_motor_error_date"), configUIntText("stat_stop_right_motor_error_count", "#%d")};
                add(new CompositeReportItem(R.layout.two_vreport_item, R.string.right_motor, stopRightMotor, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));

                String[] stopBladeMotor = {configDateText("stat_stop_blade_motor_error_date"), configUIntText("stat_stop_blade_motor_error_count", "#%d")};
                add(new CompositeReportItem(R.layout.two_vreport_item, R.string.blade_motor, stopBladeMotor, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
            }
        });
    }

    @Override
    protected ConfigGroup getService() {
        // Returns null rather than an empty ConfigGroup, so callers receive no group object for
        // the service section.
        return null;
    }

    @Override
    public List<ConfigGroup> getAutocheck() {
        // Also returns null instead of a list. Unlike the other overrides, this one is public and
        // returns a list of groups rather than one group.
        return null;
    }
}
