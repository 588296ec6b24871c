/*
 * Turns one device's stored configuration and statistics into report groups, one overridden
 * builder per report section, each returning a ConfigGroup made of an icon, a title and a list of
 * items. Every builder reads entries from config.getConfig() by string key and turns them into
 * display text through formatting helpers inherited from ReportDIY. The fields config,
 * mTimeFormatter and mRes, the AREA_COUNT constant and getString also come from the superclass.
 * Each item list is filled in an anonymous ArrayList subclass whose instance initializer runs
 * add(...) while the group is being built, so items appear in the report in the order they are
 * added. The language and phone sections produce no group and return null.
 */
package it.valsavik.ambrogiolibrarytest.report.Converter.DIY;

import android.content.res.Resources;

import com.zaldetec.valdalor.commons.definitions.protocols.diy.structs.Settings;

import it.valsavik.ambrogiolibrary.database.model.Config_DAO;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigDefs;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.DIYConfigDefs;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ReportDefs;
import it.valsavik.ambrogiolibrarytest.R;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;

public class Report1 extends ReportDIY {
    /**
     * All arguments go straight to the superclass, which owns the fields the builders below read,
     * such as config, mTimeFormatter and mRes.
     */
    public Report1(String appName, DateFormat dateFormat, DateFormat timeFormat, Resources resources, byte centimeters1, Config_DAO config) {
        super(appName, dateFormat, timeFormat, resources, centimeters1, config);
    }

    @Override
    protected ReportDefs.ConfigGroup getSchedule() {
        // The entry under "schedule" must be a DIYConfigDefs.ScheduleItem or this cast throws
        // ClassCastException, and if the lookup yields null the getValue call on the next line
        // throws NullPointerException.
        final DIYConfigDefs.ScheduleItem schedule=(DIYConfigDefs.ScheduleItem)config.getConfig().get("schedule");
        final Settings.Schedule scheduleItem = schedule.getValue();
        // The double-brace initializer runs inside an anonymous inner class, so the locals it
        // reads (schedule, scheduleItem) must be final or effectively final.
        return new ReportDefs.ConfigGroup(R.drawable.clock, R.string.schedule, new ArrayList<ReportDefs.ReportItem>(){{
            // toHuman is called with index 0 and then 1 on the same item, and the two resulting
            // strings fill the start and end slots of the schedule row.
            String start=schedule.toHuman(mTimeFormatter, 0);
            String end=schedule.toHuman(mTimeFormatter, 1);
            // Both week-mask bytes are passed through unchanged; only the item that receives them
            // interprets their bits.
            byte index= scheduleItem.workWeekMaskArg;
            byte secondaryIndex=scheduleItem.borderCutWeekMaskArg;
            add(new ReportDefs.ScheduleReportItem(R.layout.schedule_report_layout, R.string.cycles, start, end, index, secondaryIndex));
        }});
    }

    @Override
    protected ReportDefs.ConfigGroup getService() {
        // Adds two rows: the validation state, built from the date key together with the mask key,
        // and the service date.
        return new ReportDefs.ConfigGroup(R.drawable.calendar_multiple_check, R.string.service_title, new ArrayList<ReportDefs.ReportItem>(){{
            //Validazione
            String text = validationDIYDate("validation_date", "validation_mask");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.autocheck, text, R.drawable.transparent_placeholder));
            //Next revision date
            text = configDateText("service_date");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.service_date, text, R.drawable.transparent_placeholder));
        }});
    }

    @Override
    protected ReportDefs.ConfigGroup getSecondaryArea() {
        return new ReportDefs.ConfigGroup(R.drawable.border_all, R.string.secondary_areas, new ArrayList<ReportDefs.ReportItem>(){{
            // Builds one row per area, with keys built from a zero-based index, for example i = 2
            // reads "config_area_2".
            for(int i=0; i<AREA_COUNT;i++){
                // The row name uses i+1, so "config_area_2" is shown as the third area.
                String id = String.format("config_area_%d", i);
                ConfigDefs.ConfigItem configItem=(ConfigDefs.ConfigItem)config.getConfig().get(id);
                // The item's value must be a Settings.Area or this cast throws ClassCastException.
                Settings.Area areaRaw=(Settings.Area)configItem.getValue();
                //Nome
                String name=String.format(getString(R.string.secondary_area), i+1);
                //Utilizzo
                byte usage=areaRaw.percentageArg;

                //Composito distanza/ senso
                String[] fields=new String[2];
                //Distanza
                int[] labels = new int[]{R.string.distance_format, R.string.direction};
                // metersArg is boxed and narrowed with shortValue() before formatting; 0 is passed
                // as the helper's second argument.
                String text=getDistance(areaRaw.metersArg.shortValue(), 0);
                fields[0]=text;
                //Anticlockwise
                text=twoChoiceText(areaRaw.anticlockwiseArg.byteValue()!=0, R.string.clockwise, R.string.anticlockwise);
                fields[1]=text;
                //Icone
                int[] values = new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder};
                add(new ReportDefs.ConfigAreaReportItem(R.layout.secondaryarea_report_item, name, usage, labels, fields, values));
            }
        }});
    }

    @Override
    protected ReportDefs.ConfigGroup getSetupOptions() {
        // Adds ten rows in a fixed order. Keys starting with disable_ go to enabledDisabled, while
        // the enable_ key goes to offOn; keep each key paired with a helper of the same kind when
        // adding rows.
        return new ReportDefs.ConfigGroup(R.drawable.settings, R.string.settings, new ArrayList<ReportDefs.ReportItem>(){{
            String text;
            //beyond wire distance
            text = wireDistance(((Short)((ConfigDefs.ConfigItem)config.getConfig().get("beyond_wire_distance")).getValue()).shortValue(), 182);
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.beyond_wire_distance, text, R.drawable.transparent_placeholder));
            //border_long
            text = borderLenType("border_long");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.border_lenght, text, R.drawable.transparent_placeholder));
            //Velocità desiderata
            text = getSpeed("desired_speed");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.desired_speed, text, R.drawable.transparent_placeholder));
            //disable_gyro
            text = enabledDisabled("disable_gyro");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.gyro, text, R.drawable.transparent_placeholder));
            //stop_lifted_with_motion_sensor
            text = getMotionSensor("disable_stop_lifted", "disable_motion_sensor");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.motion_sensor, text, R.drawable.transparent_placeholder));
            //disable_rapid_return
            text = enabledDisabled("disable_rapid_return");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.rapid_return, text, R.drawable.transparent_placeholder));
            //disable_spiral
            text = enabledDisabled("disable_spiral");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.spiral, text, R.drawable.transparent_placeholder));
            //enable_safety_lift
            //N.B. è corretto, enable safety lift
            text = offOn("enable_safety_lift");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.safety_lift, text, R.drawable.transparent_placeholder));
            //followwire_meters
            text = getDistance(((Byte)((ConfigDefs.ConfigItem)config.getConfig().get("followwire_meters")).getValue()).intValue()&0xFF, 0);
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.followire, text, R.drawable.transparent_placeholder));
            //disable_rain_sensor
            text = enabledDisabled("disable_rain_sensor");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.rain_sensor, text, R.drawable.transparent_placeholder));
            //workmode_auto
            text = manualAuto("workmode_auto");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.workmode, text, R.drawable.transparent_placeholder));
        }});
    }

    @Override
    protected ReportDefs.ConfigGroup getSecurityOptions() {
        // A single-row group; enable_security_lock uses disabledEnabled rather than
        // enabledDisabled, matching its enable_ prefix.
        return new ReportDefs.ConfigGroup(R.drawable.lock, R.string.security, new ArrayList<ReportDefs.ReportItem>(){{
            //lock-security
            String text = disabledEnabled("enable_security_lock");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.security_lock, text, R.drawable.transparent_placeholder));
        }});
    }

    @Override
    protected ReportDefs.ConfigGroup getSignalOptions() {
        // Three signal rows: the channel, a flag read with offOn and a disable_ flag read with
        // enabledDisabled.
        return new ReportDefs.ConfigGroup(R.drawable.ic_graphic_eq_black_24dp, R.string.signal, new ArrayList<ReportDefs.ReportItem>(){{
            String text;
            //channel
            text = getChannel("channel");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.receiver_channel, text, R.drawable.transparent_placeholder));
            //signal_filter_large
            text = offOn("signal_filter_large");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.signal_filter, text, R.drawable.transparent_placeholder));
            //disable_air_marker
            text = enabledDisabled("disable_air_marker");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.air_marker, text, R.drawable.transparent_placeholder));
        }});
    }

    @Override
    protected ReportDefs.ConfigGroup getWorkingStats() {
        return new ReportDefs.ConfigGroup(R.drawable.timelapse, R.string.working_stats, new ArrayList<ReportDefs.ReportItem>() {{
            String text;
            //Total work time
            text = confiDurationText("stat_total_worked_minutes", 1440L);
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.total_work_time, text, R.drawable.transparent_placeholder));
            //Last work time
            text = confiDurationText("stat_last_worked_seconds", 86400L);
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.last_work_time, text, R.drawable.transparent_placeholder));
            //First charge time
            text = configDateText("stat_first_charge");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.first_charge, text, R.drawable.transparent_placeholder));
            //Charge count
            text = configUIntText("stat_charge_count", null);
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.charge, text, R.drawable.transparent_placeholder));
            //Last complete charge time
            text = confiDurationText("stat_last_complete_charge_minutes", 1440L);
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.last_charge_time, text, R.drawable.transparent_placeholder));                        
        }});
    }

    @Override
    protected ReportDefs.ConfigGroup getMotorStats() {
        return new ReportDefs.ConfigGroup(R.drawable.thermometer_lines, R.string.motor_stats, new ArrayList<ReportDefs.ReportItem>(){{
            String text;
            //stat_max_temperature
            //max_temperature.motor_left
            text = configUIntText("stat_max_temperature.motor_left", getString(R.string.mtr_celsius));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.left_motor, text, R.drawable.transparent_placeholder));
            //max_temperature.motor_right
            text = configUIntText("stat_max_temperature.motor_right", getString(R.string.mtr_celsius));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.right_motor, text, R.drawable.transparent_placeholder));
            //max_temperature.motor_blade
            text = configUIntText("stat_max_temperature.motor_blade", getString(R.string.mtr_celsius));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.blade_motor, text, R.drawable.transparent_placeholder));

        }});
    }

    @Override
    protected ReportDefs.ConfigGroup getGenericErrors() {
        // Mixes plain rows with two-cell rows. Each event that has both a date and a counter is
        // shown as a CompositeReportItem, with the date in slot 0 and the count in slot 1.
        return new ReportDefs.ConfigGroup(R.drawable.alert_outline, R.string.robot_errors, new ArrayList<ReportDefs.ReportItem>(){{
            String text;
            //stat_clear_errors_date
            text = configDateText("stat_clear_errors_date");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.last_clear_error, text, R.drawable.transparent_placeholder));
            //stat_checksum_error_date
            text = configDateText("stat_checksum_error_date");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.last_checksum_error, text, R.drawable.transparent_placeholder));
            //stat_clock_restart_count
            text = configUIntText("stat_clock_restart_count", "#%d");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.clock_error, text, R.drawable.transparent_placeholder));
            //stat_failed_charges_while_returning, stat_failed_charges_while_charging
            String[] texts = new String[2];
            // Both failed-charge counters go into one row; their localized strings are passed as
            // the helper's format argument instead of "#%d".
            texts[0] = configUIntText("stat_failed_charges_while_returning", getString(R.string.while_return));
            texts[1] = configUIntText("stat_failed_charges_while_charging", getString(R.string.while_charging));
            // texts and the icon array are parallel, with one placeholder icon per text cell of
            // the two_vreport_item layout.
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.charge_failed, texts, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
            //stat_stop_out_of_border_date, stat_stop_out_of_border_count
            texts = new String[2];
            texts[0] = configDateText("stat_stop_out_of_border_date");
            texts[1] = configUIntText("stat_stop_out_of_border_count", "#%d");
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.out_of_border, texts, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
            //stat_stop_lifted_date, stat_stop_lifted_count
            texts = new String[2];
            texts[0] = configDateText("stat_stop_lifted_date");
            texts[1] = configUIntText("stat_stop_lifted_count", "#%d");
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.lifted, texts, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
            //stat_no_signal_count, no_signal
            text = configUIntText("stat_no_signal_count", "#%d");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.no_signal, text, R.drawable.transparent_placeholder));
            //stat_debug0_count, stat_debug1_count
            texts = new String[2];
            // The two debug counters share one composite row, slot 0 for debug0 and slot 1 for
            // debug1.
            texts[0] = configUIntText("stat_debug0_count", "#%d");
            texts[1] = configUIntText("stat_debug1_count", "#%d");
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.debug, texts, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
            //stat_stop_low_battery_date, stat_stop_low_battery_count
            texts = new String[2];
            // Low- and high-battery stops follow the same date-then-count pattern, each in its own
            // row.
            texts[0] = configDateText("stat_stop_low_battery_date");
            texts[1] = configUIntText("stat_stop_low_battery_count", "#%d");
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.low_battery, texts, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
            //stat_stop_high_battery_date, stat_stop_high_battery_count
            texts = new String[2];
            texts[0] = configDateText("stat_stop_high_battery_date");
            texts[1] = configUIntText("stat_stop_high_battery_count", "#%d");
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.high_battery, texts, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));

        }});
    }

    @Override
    protected ReportDefs.ConfigGroup getMotorsError() {
        // One composite row per motor (left, right and blade, in that order), each holding the
        // last error date and the error count; the titles reuse the same string resources as the
        // temperature rows.
        return new ReportDefs.ConfigGroup(R.drawable.engine_outline, R.string.motor_errors, new ArrayList<ReportDefs.ReportItem>(){{
            String[] texts;
            //stat_stop_left_motor_error_date, stat_stop_left_motor_error_count
            texts = new String[2];
            texts[0] = configDateText("stat_stop_left_motor_error_date");
            texts[1] = configUIntText("stat_stop_left_motor_error_count", "#%d");
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.left_motor, texts, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
            //stat_stop_right_motor_error_date, stat_stop_right_motor_error_count
            texts = new String[2];
            texts[0] = configDateText("stat_stop_right_motor_error_date");
            texts[1] = configUIntText("stat_stop_right_motor_error_count", "#%d");
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.right_motor, texts, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
            //stat_stop_blade_motor_error_date, stat_stop_blade_motor_error_count
            texts = new String[2];
            texts[0] = configDateText("stat_stop_blade_motor_error_date");
            texts[1] = configUIntText("stat_stop_blade_motor_error_count", "#%d");
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.blade_motor, texts, new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
        }});
    }

    @Override
    public List<ReportDefs.ConfigGroup> getAutocheck() {
        List<ReportDefs.ConfigGroup> retValue=new ArrayList<>();
        //Validazione
        retValue.add(new ReportDefs.ConfigGroup(R.drawable.calendar_multiple_check, R.string.service_title, new ArrayList<ReportDefs.ReportItem>() {{
            //Validazione
            String text = validationDIYDate("validation_date", "validation_mask");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.autocheck, text, R.drawable.transparent_placeholder));
        }}));
        //Raw autocheck
        retValue.add(new ReportDefs.ConfigGroup(R.drawable.text, R.string.service_title, new ArrayList<ReportDefs.ReportItem>() {{
            // The whole autocheck report comes back from config as one string, built with the
            // inherited mRes resources, and is shown as a single row.
            String text = config.getReportAutocheck(mRes);
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.tests, text, R.drawable.transparent_placeholder));
        }}));
        return retValue;
    }

    @Override
    protected ReportDefs.ConfigGroup getLangOptions() {
        // No language section exists for this model, so null is returned where a group would be.
        return null;
    }

    @Override
    protected ReportDefs.ConfigGroup getPhoneOptions() {
        // Phone options are likewise not reported, so null is returned instead of a group.
        return null;
    }
}
