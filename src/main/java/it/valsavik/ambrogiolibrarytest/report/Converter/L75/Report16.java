/*
 * Builds the report page for one robot model from a loaded configuration. Each overridden group
 * method reads named entries from the inherited config object and turns them into display strings
 * through the superclass helpers. It returns a ConfigGroup made of an icon, a title resource and a
 * list of report items. Every list is filled in the initializer of an anonymous ArrayList
 * subclass, so entries are read and formatted when the group method runs, and the inner code
 * reaches the outer instance through Report16.this. The group methods change no state here, but
 * each expects its keys to be in the config with the type it casts to.
 */
package it.valsavik.ambrogiolibrarytest.report.Converter.L75;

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

public class Report16 extends Report {

    /**
     * Passes every argument straight to the Report constructor and stores nothing itself, so the
     * config read by the group methods comes from the superclass.
     */
    public Report16(String robotModel, DateFormat df, DateFormat tf, Resources rsrc, byte autocheckRobot, Config_DAO config) {
        super(robotModel, df, tf, rsrc, autocheckRobot, config);
    }
    @Override
    protected ReportDefs.ConfigGroup getSchedule() {
        // The lookup result is cast to the schedule type, so an entry of another type throws
        // ClassCastException, and a null result makes the next line throw NullPointerException.
        final ConfigDefs.Schedule schedule = (ConfigDefs.Schedule) config.getConfig().get("schedule");
        final ConfigDefs.ScheduleItem scheduleItem = schedule.getValue();
        return new ReportDefs.ConfigGroup(R.drawable.clock, R.string.schedule, new ArrayList<ReportDefs.ReportItem>() {{
            // Index 0 and index 1 ask toHuman for the start and end text, both rendered with the
            // inherited time formatter. They fill the start and end slots of the single item added
            // below.
            String startCustomFormat = schedule.toHuman(Report16.this.mTimeFormatter, 0);
            String endCustomFormat = schedule.toHuman(Report16.this.mTimeFormatter, 1);
            // The week and cleanMask bytes are passed on as raw bytes, with no decoding in this
            // class.
            byte week = scheduleItem.getWeek();
            byte cleanMask = scheduleItem.getCleanMask();
            add(new ReportDefs.ScheduleReportItem(R.layout.schedule_report_layout, R.string.cycles, startCustomFormat, endCustomFormat, week, cleanMask));
        }});
    }
    @Override
    protected ReportDefs.ConfigGroup getService() {
        // A one-row group showing the stored service date, formatted by configDateText, with a
        // blank placeholder icon.
        return new ReportDefs.ConfigGroup(R.drawable.calendar_multiple_check, R.string.service_title, new ArrayList<ReportDefs.ReportItem>() {{
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.service_date, configDateText("service_date"), R.drawable.transparent_placeholder));
        }});
    }
    @Override
    protected ReportDefs.ConfigGroup getSecondaryArea() {
        return new ReportDefs.ConfigGroup(R.drawable.border_all, R.string.secondary_areas, new ArrayList<ReportDefs.ReportItem>() {{
            // getAreaCount() is checked again on each pass and bounds the key suffix. With a count
            // of 0 the group comes back with an empty item list.
            for (int i = 0; i < Report16.this.config.getAreaCount(); i++) {
                // Keys are zero-based: i = 0 looks up "Secondary Area 0" and i = 1 looks up
                // "Secondary Area 1". The config must hold exactly these names for every index
                // below the count.
                String area = String.format("Secondary Area %d", i);
                // Each entry is cast through ConfigItem to the L30 area item, so a missing key
                // throws NullPointerException at getValue() and an entry of another type throws
                // ClassCastException.
                final ConfigsAreaDefs.ConfigAreaL30Item item = (ConfigsAreaDefs.ConfigAreaL30Item) ((ConfigDefs.ConfigItem) Report16.this.config.getConfig().get(area)).getValue();
                // The title number comes from the item's own getIndex() plus one, not from the
                // loop counter, so an item whose getIndex() returns 0 is shown as area 1. The
                // label ids, values and icons are three arrays kept in the same order (distance,
                // direction, mode), so adding or removing a field means changing all three
                // together.
                ReportDefs.ConfigAreaReportItem secondaryArea = new ReportDefs.ConfigAreaReportItem(R.layout.secondaryarea_report_item, String.format(getString(R.string.secondary_area), item.getIndex() + 1), item.getPercentage(), new int[]{R.string.distance_format, R.string.direction, R.string.mode}, new String[]{
                        getDistance(item.getMeters(), 0),
                        twoChoiceText(item.isAnticlockwise(), R.string.clockwise, R.string.anticlockwise),
                        twoChoiceText(item.isFollow_wire_to_area(), R.string.vmeter, R.string.on_wire)
                },
                        new int[]{
                                R.drawable.transparent_placeholder,
                                R.drawable.transparent_placeholder,
                                R.drawable.transparent_placeholder
                        });
                add(secondaryArea);
            }
        }});
    }
    @Override
    public List<ReportDefs.ConfigGroup> getAutocheck() {
        // No autocheck groups are produced for this model. The result is null rather than an empty
        // list, so code that iterates it must test for null first.
        return null;
    }

    @Override
    protected ReportDefs.ConfigGroup getPhoneOptions() {
        return new ReportDefs.ConfigGroup(R.drawable.phone, R.string.phone_settings, new ArrayList<ReportDefs.ReportItem>() {{
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.daily_report, disabledEnabled("daily_report"), R.drawable.transparent_placeholder));
            // Two fixed keys give two rows in this order, both labelled with the same customer
            // phone string. getPhones resolves each key to its display text.
            for (String phone : new String[]{"Phone number 1", "Phone number 2"}) {
                add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.customer_phone, Report16.this.getPhones(phone), R.drawable.transparent_placeholder));
            }
        }});
    }

    @Override
    protected ReportDefs.ConfigGroup getLangOptions() {
        return new ReportDefs.ConfigGroup(R.drawable.earth, R.string.language_options, new ArrayList<ReportDefs.ReportItem>() {{//Lingue
            // The language entry must hold a boxed Byte, or the cast throws. It is unboxed and
            // handed to getLanguage, which produces the displayed language text.
            String lang = getLanguage(((Byte) ((ConfigDefs.ConfigItem) Report16.this.config.getConfig().get("language")).getValue()).byteValue());
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.language, lang, R.drawable.transparent_placeholder));
            // Each two-choice setting passes its key plus two string ids in a fixed order.
            // Swapping the ids would swap the label shown for each stored value.
            String dateF = twoChoiceText("date_format", R.string.ddmmyy, R.string.mmddyy);
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.date_format, dateF, R.drawable.transparent_placeholder));
            String timeF = twoChoiceText("time_format", R.string.h24, R.string.h12);
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.time_format, timeF, R.drawable.transparent_placeholder));
            String distF = twoChoiceText("distance_format", R.string.meters, R.string.feets);
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.distance_format, distF, R.drawable.transparent_placeholder));
        }});
    }

    @Override
    protected ReportDefs.ConfigGroup getSetupOptions() {
        return new ReportDefs.ConfigGroup(R.drawable.settings, R.string.settings, new ArrayList<ReportDefs.ReportItem>() {{//Impostazioni avanzate
            // The rain sensor mode is read from a ByteItem, unlike the ConfigItem casts used
            // elsewhere in this file. The unboxed byte is turned into text by rainMode.
            byte modeRain = ((ConfigDefs.ByteItem) Report16.this.config.getConfig().get("rain_sensor_mode")).getValue().byteValue();
            String rainSensorMode = Report16.this.rainMode(modeRain);
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.rain_sensor, rainSensorMode, R.drawable.transparent_placeholder));
            String returnToRecharge = twoChoiceText("vmeter_to_recharge", R.string.followire, R.string.vmeter);
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.back_to_recharge, returnToRecharge, R.drawable.transparent_placeholder));
            // The three disable_ keys go through enabledDisabled, whereas the enable_ keys use
            // disabledEnabled or onOff. Follow the same pairing when adding a flag of either kind.
            String rapidReturn = enabledDisabled("disable_rapid_return");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.rapid_return, rapidReturn, R.drawable.transparent_placeholder));
            String spiral = enabledDisabled("disable_spiral");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.spiral, spiral, R.drawable.transparent_placeholder));
            String gyro = enabledDisabled("disable_gyro");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.gyro, gyro, R.drawable.transparent_placeholder));
            // getSpeed receives the key name itself rather than a value read here.
            String desiredSpeed = Report16.this.getSpeed("desired_speed");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.desired_speed, desiredSpeed, R.drawable.transparent_placeholder));
            String hirpm = disabledEnabled("enable_blade_hirpm");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.blade_hirpm, hirpm, R.drawable.transparent_placeholder));
            String safetyLift = onOff("enable_safety_lift");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.safety_lift, safetyLift, R.drawable.transparent_placeholder));
            // borderLenType receives the border_long key and returns the text for the border
            // length row.
            String perim = borderLenType("border_long");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.border_lenght, perim, R.drawable.transparent_placeholder));
            // The stored byte is signed, so & 0xff widens it to 0..255 before the distance helper
            // sees it. For example, a stored 0xC8 is -56 as a byte but becomes 200 here.
            String maxFollow = Report16.this.getDistance((((Byte) ((ConfigDefs.ConfigItem) Report16.this.config.getConfig().get("followwire_meters")).getValue()).byteValue()) & 0xff, 0);
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.max_followire, maxFollow, R.drawable.transparent_placeholder));
            // The second argument is null here, unlike the "#%d" or resource strings passed to the
            // same family of helpers elsewhere in this file.
            String vmeterSet = Report16.this.configIntText("vmeter_adjust", null);
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.vmeter_settings, vmeterSet, R.drawable.transparent_placeholder));
        }});
    }

    @Override
    protected ReportDefs.ConfigGroup getSecurityOptions() {
        return new ReportDefs.ConfigGroup(R.drawable.lock_outline, R.string.security, new ArrayList<ReportDefs.ReportItem>() {{//Sicurezza
            // Both security rows read their flags through disabledEnabled and use the same
            // single-row layout.
            String pwd = disabledEnabled("ask_password_at_startup");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.startup_password, pwd, R.drawable.transparent_placeholder));

            String locked = disabledEnabled("lock_keyboard");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.lock_keyboard, locked, R.drawable.transparent_placeholder));
        }});
    }

    @Override
    protected ReportDefs.ConfigGroup getSignalOptions() {
        return new ReportDefs.ConfigGroup(R.drawable.ic_graphic_eq_black_24dp, R.string.signal, new ArrayList<ReportDefs.ReportItem>() {{//Segnale
            // The channel byte is added to 65, the code of 'A', and printed with %c, so 0 gives
            // "Channel A" and 2 gives "Channel C". toUpperCase then applies to the whole string
            // with the default locale, so the row reads "CHANNEL C".
            String channel = String.format("Channel %c", ((int) (((Byte) ((ConfigDefs.ConfigItem) Report16.this.config.getConfig().get("channel")).getValue()).byteValue())) + 65).toUpperCase();
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.receiver_channel, channel, R.drawable.transparent_placeholder));

            String signalType = twoChoiceText("signal_type", R.string.khz7, R.string.khz8);
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.signal_type, signalType, R.drawable.transparent_placeholder));

            String airMarker = enabledDisabled("disable_air_marker");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.air_marker, airMarker, R.drawable.transparent_placeholder));
        }});
    }

    @Override
    protected ReportDefs.ConfigGroup getWorkingStats() {
        return new ReportDefs.ConfigGroup(R.drawable.timelapse, R.string.working_stats, new ArrayList<ReportDefs.ReportItem>() {{
            // The second argument matches the unit in the key name: 1440 is the number of minutes
            // in a day, and the 86400 used below is the number of seconds in a day.
            String totalTime = confiDurationText("stat_total_worked_minutes", 1440L);
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.total_work_time, totalTime, R.drawable.transparent_placeholder));

            String lastTime = confiDurationText("stat_last_worked_seconds", 86400L);
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.last_work_time, lastTime, R.drawable.transparent_placeholder));

            String firstCharge = configDateText("stat_first_charge");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.first_charge, firstCharge, R.drawable.transparent_placeholder));

            // The charge count goes through configUIntText with a null format, while the error
            // counters further down pass "#%d".
            String charges = configUIntText("stat_charge_count", null);
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.charge, charges, R.drawable.transparent_placeholder));

            String chargeTime = confiDurationText("stat_last_complete_charge_minutes", 1440L);
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.last_charge_time, chargeTime, R.drawable.transparent_placeholder));
        }});
    }

    @Override
    protected ReportDefs.ConfigGroup getMotorStats() {
        return new ReportDefs.ConfigGroup(R.drawable.thermometer_lines, R.string.motor_stats, new ArrayList<ReportDefs.ReportItem>() {{//Temperature motori
            // Each motor row is a composite of two values: the motor's maximum temperature and its
            // driver's maximum temperature. Each value gets its own unit string from resources,
            // and the two placeholder icons match the two values.
            String[] left = {
                    configUIntText("stat_max_temperature.motor_left", getString(R.string.mtr_celsius)),
                    configUIntText("stat_max_temperature.driver_left", getString(R.string.drv_celsius))
            };
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.left_motor, left, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));

            String[] right = {
                    configUIntText("stat_max_temperature.motor_right", getString(R.string.mtr_celsius)),
                    configUIntText("stat_max_temperature.driver_right", getString(R.string.drv_celsius))
            };
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.right_motor, right, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));

            String[] blade = {
                    configUIntText("stat_max_temperature.motor_blade", getString(R.string.mtr_celsius)),
                    configUIntText("stat_max_temperature.driver_blade", getString(R.string.drv_celsius))
            };
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.blade_motor, blade, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
        }});
    }

    @Override
    protected ReportDefs.ConfigGroup getGenericErrors() {
        return new ReportDefs.ConfigGroup(R.drawable.alert_outline, R.string.robot_errors, new ArrayList<ReportDefs.ReportItem>() {{
            // Where a row below pairs a date with a counter under the same prefix, the date comes
            // first and the counter second in the two-value layout.
            String clearErrorDate = configDateText("stat_clear_errors_date");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.last_clear_error, clearErrorDate, R.drawable.transparent_placeholder));

            String clearErrorChecksum = configDateText("stat_checksum_error_date");
            add(new ReportDefs.SingleReportItem( R.layout.one_report_item, R.string.last_checksum_error, clearErrorChecksum, R.drawable.transparent_placeholder));

            // The clock restart count is formatted with "#%d", the same pattern used for every
            // counter in this group except the two failed-charge counts.
            String clockErrore = configUIntText("stat_clock_restart_count", "#%d");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.clock_error, clockErrore, R.drawable.transparent_placeholder));


            // Failed charges are split into two counts, one for while returning and one for while
            // charging, and each is followed by its resource string.
            String[] charges = {
                    configUIntText("stat_failed_charges_while_returning", getString(R.string.while_return)),
                    configUIntText("stat_failed_charges_while_charging", getString(R.string.while_charging))
            };
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.charge_failed, charges, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));

            String[] outBorder = {
                    configDateText("stat_stop_out_of_border_date"),
                    configUIntText("stat_stop_out_of_border_count", "#%d")
            };
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.out_of_border, outBorder, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));

            String[] lifted = {
                    configDateText("stat_stop_lifted_date"),
                    configUIntText("stat_stop_lifted_count", "#%d")
            };
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.lifted, lifted, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));

            String noSignal = configUIntText("stat_no_signal_count", "#%d");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.no_signal, noSignal, R.drawable.transparent_placeholder));

            // The debug row shows two counters side by side, read from the work and follow-wire
            // nail keys.
            String[] debug = {
                    configUIntText("stat_work_nail_count", "#%d"),
                    configUIntText("stat_followwire_nail_count", "#%d")
            };
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.debug, debug, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));

            String[] lowBattery = {
                    configDateText("stat_stop_low_battery_date"),
                    configIntText("stat_stop_low_battery_count", "#%d")
            };
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.low_battery, lowBattery, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));

            String[] highBattery = {
                    configDateText("stat_stop_high_battery_date"),
                    configUIntText("stat_stop_high_battery_count", "#%d")
            };
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.high_battery, highBattery, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
        }});
    }

    @Override
    protected ReportDefs.ConfigGroup getMotorsError() {
        return new ReportDefs.ConfigGroup(R.drawable.engine_outline, R.string.motor_errors, new ArrayList<ReportDefs.ReportItem>() {{//Errori motori
            // Each motor error row pairs the last stop date with the stop count, for the left,
            // right and blade motors in that order. The rows reuse the motor title strings from
            // getMotorStats.
            String[] left = {
                    configDateText("stat_stop_left_motor_error_date"),
                    configUIntText("stat_stop_left_motor_error_count", "#%d")
            };
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.left_motor, left, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));

            String[] right = {
                    configDateText("stat_stop_right_motor_error_date"),
                    configUIntText("stat_stop_right_motor_error_count", "#%d")
            };
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.right_motor, right, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));

            String[] blade = {
                    configDateText("stat_stop_blade_motor_error_date"),
                    configUIntText("stat_stop_blade_motor_error_count", "#%d")
            };
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.blade_motor, blade, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
        }});
    }

}
