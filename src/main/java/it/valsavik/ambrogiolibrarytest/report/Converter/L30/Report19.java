/*
 * Builds the configuration report for one family of robot programs as a series of titled groups,
 * each pairing an icon and a title resource with a list of report rows. Every group method reads
 * values from the shared Config_DAO by string key, casts them to the expected ConfigDefs type, and
 * turns them into display text through formatting helpers inherited from ReportL30. The rows are
 * added inside anonymous ArrayList initializers, so each list is filled while it is being
 * constructed and can call the enclosing report's helpers and fields directly. Two group methods
 * also hide some rows depending on the byte value of mProgramId. getAutocheck is the one public
 * builder and returns its own short list of groups instead of a single group.
 */
package it.valsavik.ambrogiolibrarytest.report.Converter.L30;

import android.content.res.Resources;

import it.valsavik.ambrogiolibrary.database.model.Config_DAO;
import it.valsavik.ambrogiolibrary.programmers.ProgramID;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigDefs;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigsAreaDefs;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ReportDefs;
import it.valsavik.ambrogiolibrarytest.R;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Overrides the per-group builders of ReportL30 for this program family; each override returns a
 * fresh ConfigGroup on every call and keeps no state of its own beyond what the constructor hands
 * to the superclass.
 */
public class Report19 extends ReportL30{

    /**
     * All arguments go straight to ReportL30, which holds the formatters, resources, program id
     * and configuration that the group builders below read.
     */
    public Report19(String filename, DateFormat timeFormatter, DateFormat dateFormatter, Resources res, byte programId, Config_DAO config) {
        super(filename, timeFormatter, dateFormatter, res, programId, config);
    }

    @Override
    protected ReportDefs.ConfigGroup getSchedule(){
        // schedule and scheduleItem are declared final so that the anonymous ArrayList initializer
        // below can capture them. The cast throws ClassCastException if the "schedule" entry holds
        // a different type.
        final ConfigDefs.Schedule schedule = ((ConfigDefs.Schedule) config.getConfig().get("schedule"));
        final ConfigDefs.ScheduleItem scheduleItem = schedule.getValue();
        // The double-brace initializer creates an anonymous ArrayList subclass whose instance
        // block runs add(...) during construction, so the group receives an already filled list.
        return new ReportDefs.ConfigGroup(R.drawable.clock, R.string.schedule, new ArrayList<ReportDefs.ReportItem>() {{
            // toHuman is called with index 0 for the text shown as the start time and with index 1
            // for the end time, both rendered with the report's time formatter.
            String start = schedule.toHuman(mTimeFormatter,0);
            String end = schedule.toHuman(mTimeFormatter,1);
            byte week = scheduleItem.getWeek();
            byte cleanMask = scheduleItem.getCleanMask();
            // Produces a single schedule row that carries the start and end texts together with
            // the raw week and clean-mask bytes, leaving their interpretation to
            // ScheduleReportItem.
            add(new ReportDefs.ScheduleReportItem(R.layout.schedule_report_layout, R.string.cycles, start, end, week, cleanMask));
        }});
    }

    @Override
    protected ReportDefs.ConfigGroup getService() {
        return new ReportDefs.ConfigGroup(R.drawable.calendar_multiple_check, R.string.service_title, new ArrayList<ReportDefs.ReportItem>() {{
            // The autocheck row passes both the date key and the mask key to validationDate,
            // whereas getAutocheck below calls the one-argument form with only the date key.
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.autocheck, validationDate("validation_date", "validation_mask"), R.drawable.transparent_placeholder));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.service_date, configDateText("service_date"), R.drawable.transparent_placeholder));
        }});
    }

    @Override
    protected ReportDefs.ConfigGroup getSecondaryArea(){
        return new ReportDefs.ConfigGroup(R.drawable.border_all, R.string.secondary_areas, new ArrayList<ReportDefs.ReportItem>() {{
            // Reads one entry per area, under the keys "Secondary Area 0" through "Secondary Area
            // " followed by AREA_COUNT - 1, so each of those keys must be present and hold a
            // ConfigAreaL30Item.
            for(int i = 0; i < AREA_COUNT; i++) {
                String areaKey = String.format("Secondary Area %d", i);
                ConfigsAreaDefs.ConfigAreaL30Item area = (ConfigsAreaDefs.ConfigAreaL30Item) ((ConfigDefs.ConfigItem) config.getConfig().get(areaKey)).getValue();
                // Each area row lines up three parallel arrays, so label ids, value texts and
                // icons must keep the same length and the same order: distance, direction, mode.
                add(new ReportDefs.ConfigAreaReportItem(
                        R.layout.secondaryarea_report_item,
                        String.format(getString(R.string.secondary_area), area.getIndex() + 1),
                        area.getPercentage(),
                        new int[]{R.string.distance_format, R.string.direction, R.string.mode},
                        new String[]{getDistance(area.getMeters(), 0),
                                twoChoiceText(area.isAnticlockwise(), R.string.clockwise, R.string.anticlockwise),
                                twoChoiceText(area.isFollow_wire_to_area(), R.string.vmeter, R.string.on_wire)},
                        new int[]{R.drawable.transparent_placeholder,
                                R.drawable.transparent_placeholder,
                                R.drawable.transparent_placeholder}
                        ));
            }
        }});
    }

    @Override
    protected ReportDefs.ConfigGroup getPhoneOptions() {
        return new ReportDefs.ConfigGroup(R.drawable.phone, R.string.phone_settings, new ArrayList<ReportDefs.ReportItem>() {{
            // daily_report is rendered with disabledEnabled, the helper this class uses for its
            // enable-style keys; the disable_ keys further down go through enabledDisabled
            // instead.
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.daily_report, disabledEnabled("daily_report"), R.drawable.transparent_placeholder));
            // ottengo i numeri di telefono
            for (String key : new String[]{"Phone number 1", "Phone number 2"}) {
                // Adds one customer-phone row for each key, in array order, all sharing the same
                // label. The stored value is cast to String as it is.
                add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.customer_phone, (String) ((ConfigDefs.ConfigItem) config.getConfig().get(key)).getValue(), R.drawable.transparent_placeholder));
            }
        }});
    }

    @Override
    protected ReportDefs.ConfigGroup getLangOptions() {
        return new ReportDefs.ConfigGroup(R.drawable.earth, R.string.language_options, new ArrayList<ReportDefs.ReportItem>() {{
            // lingua
            String language = getLanguage(((Byte) ((ConfigDefs.ConfigItem) config.getConfig().get("language")).getValue()).byteValue());
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.language, language, R.drawable.transparent_placeholder));
            // formato data
            String dateFormat = twoChoiceText("date_format", R.string.ddmmyy, R.string.mmddyy);
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.date_format, dateFormat, R.drawable.transparent_placeholder));
            // formato ora
            String timeFormat = twoChoiceText("time_format", R.string.h24, R.string.h12);
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.time_format, timeFormat, R.drawable.transparent_placeholder));
            // formato distanza
            String distanceFormat = twoChoiceText("distance_format", R.string.meters, R.string.feets);
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.distance_format, distanceFormat, R.drawable.transparent_placeholder));
        }});
    }

    @Override
    protected ReportDefs.ConfigGroup getSetupOptions(){
        // basic is computed outside the initializer and declared final so the anonymous list can
        // capture it. Masking with 0xFF and casting back to byte gives the same signed value that
        // ProgramID.contain is given.
        final boolean basic = ProgramID.contain(ProgramID.L30BASIC_ids, (byte)(mProgramId & 0xFF));
        return new ReportDefs.ConfigGroup(R.drawable.settings, R.string.settings, new ArrayList<ReportDefs.ReportItem>() {{
            // The rain sensor mode is read through ByteItem rather than ConfigItem, so this key
            // needs that exact wrapper type or the cast fails.
            String rain = rainMode(((ConfigDefs.ByteItem) config.getConfig().get("rain_sensor_mode")).getValue().byteValue());
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.rain_sensor, rain, R.drawable.transparent_placeholder));
            String autosetup = disabledEnabled("enable_autosetup");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.autosetup, autosetup, R.drawable.transparent_placeholder));
            String toRecharge = twoChoiceText("vmeter_to_recharge", R.string.followire, R.string.vmeter);
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.back_to_recharge, toRecharge, R.drawable.transparent_placeholder));
            // The keys named disable_... are rendered with enabledDisabled, while enable_autosetup
            // above uses disabledEnabled. Keep that pairing when adding rows so the shown state
            // follows the same convention.
            String rapidReturn = enabledDisabled("disable_rapid_return");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.rapid_return, rapidReturn, R.drawable.transparent_placeholder));
            String spiral = enabledDisabled("disable_spiral");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.spiral, spiral, R.drawable.transparent_placeholder));
            String gyro = enabledDisabled("disable_gyro");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.gyro, gyro, R.drawable.transparent_placeholder));
            String desiredSpeed = getSpeed("desired_speed");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.desired_speed, desiredSpeed, R.drawable.transparent_placeholder));
            // The same blade_speed_high key is rendered by bladeSpeed for basic program ids and by
            // bladeL30Speed for all other ids, so one stored value can produce different text
            // depending on the program.
            String bladeSpeed = basic ? bladeSpeed("blade_speed_high") : bladeL30Speed("blade_speed_high");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.blade_speed, bladeSpeed, R.drawable.transparent_placeholder));
            String safetyLift = onOff("enable_safety_lift"); //safety lift
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.safety_lift, safetyLift, R.drawable.transparent_placeholder));
            // sensore di movimento non mostrato per i programmi 96 e 99
            if((byte)(mProgramId & 0xff) != 96  && (byte)(mProgramId & 0xff) != 99) {
                // The motion-sensor text combines two keys, the stop-when-lifted flag and the
                // motion-sensor flag, into one row.
                String motionSensor = getMotionSensor("disable_stop_lifted", "disable_motion_sensor");
                add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.motion_sensor, motionSensor, R.drawable.transparent_placeholder));
            }
            // Passing null as the second argument leaves configIntText without an extra format,
            // unlike the stats rows that pass "#%d" or a unit string.
            String vmeterSettings = configIntText("vmeter_adjust", null);
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.vmeter_settings, vmeterSettings, R.drawable.transparent_placeholder));
            String borderLength = borderLenType("border_long");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.border_lenght, borderLength, R.drawable.transparent_placeholder));
            // The & 0xff mask turns the stored signed Byte into an int from 0 to 255, so a stored
            // byte of -56 becomes 200 and is not read as a negative distance.
            String maxFollowWire = getDistance(((Byte)((ConfigDefs.ConfigItem) config.getConfig().get("followwire_meters")).getValue() & 0xff), 0); // conversione via int per evitare la trasformazione in negativo
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.max_followire, maxFollowWire, R.drawable.transparent_placeholder));
            // The Short value is unboxed and passed together with the fixed argument 182. Its cast
            // needs the entry to hold a Short, not a Byte or an Integer.
            String beyondWire = wireDistance(((Short)((ConfigDefs.ConfigItem) config.getConfig().get("beyond_wire_distance")).getValue()).shortValue(), 182);
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.beyond_wire_distance, beyondWire, R.drawable.transparent_placeholder));
            // getMotorType receives three separate motor flag keys and derives one motor-type text
            // from them.
            String motorType = getMotorType("wheel_motors_ttn213b", "wheel_motors_fisepm35ln102", "wheel_motors_fisepm35ln155");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.motor_type, motorType, R.drawable.transparent_placeholder));
            String wireTurn = enabledDisabled("disable_wire_turn");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.wire_turn, wireTurn, R.drawable.transparent_placeholder));
            // spostamento base docking solo per programmi non L30v2018 e diversi da -116
            if(!ProgramID.contain(ProgramID.L30v2018_ids, (byte)(mProgramId & 0xff)) && (byte)(mProgramId & 0xff) != -116) {
                String dockingShift = onOff("wiremap_accuracy");
                add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.docking_shift, dockingShift, R.drawable.transparent_placeholder));
            }
        }});
    }

    @Override
    protected ReportDefs.ConfigGroup getSecurityOptions() {
        return new ReportDefs.ConfigGroup(R.drawable.lock_outline, R.string.security, new ArrayList<ReportDefs.ReportItem>() {{
            // Both security rows read a single flag each and use disabledEnabled, the same helper
            // this class uses for its enable-style keys.
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.startup_password, disabledEnabled("ask_password_at_startup"), R.drawable.transparent_placeholder));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.lock_keyboard, disabledEnabled("lock_keyboard"), R.drawable.transparent_placeholder));
        }});
    }

    @Override
    protected ReportDefs.ConfigGroup getSignalOptions() {
        return new ReportDefs.ConfigGroup(R.drawable.ic_graphic_eq_black_24dp, R.string.signal, new ArrayList<ReportDefs.ReportItem>() {{
            // The channel text comes from getChannel; the other three signal rows are two-way flag
            // texts built from a single key each.
            String channel = getChannel("channel");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.receiver_channel, channel, R.drawable.transparent_placeholder));
            String signalType = twoChoiceText("signal_type", R.string.khz7, R.string.khz8);
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.signal_type, signalType, R.drawable.transparent_placeholder));
            // offOn is used here, while the safety-lift and docking rows use onOff. The helper
            // chosen decides which stored value is shown as on.
            String filter = offOn("signal_filter_large");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.signal_filter, filter, R.drawable.transparent_placeholder));
            String airMarker = enabledDisabled("disable_air_marker");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.air_marker, airMarker, R.drawable.transparent_placeholder));
        }});
    }

    @Override
    protected ReportDefs.ConfigGroup getWorkingStats() {
        // The rows are added in the order they will be displayed: total work, last cycle, first
        // charge, charge count, last full charge.
        return new ReportDefs.ConfigGroup(R.drawable.timelapse, R.string.working_stats, new ArrayList<ReportDefs.ReportItem>() {{
            //tempo di lavoro totale
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.total_work_time, confiDurationText("stat_total_worked_minutes", 1440L), R.drawable.transparent_placeholder));
            //tempo di lavoro ultimo ciclo
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.last_work_time, confiDurationText("stat_last_worked_seconds", 86400L), R.drawable.transparent_placeholder));
            //prima ricarica
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.first_charge, configDateText("stat_first_charge"), R.drawable.transparent_placeholder));
            //numero di ricariche
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.charge, configUIntText("stat_charge_count", null), R.drawable.transparent_placeholder));
            //tempo ultima ricarica completa
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.last_charge_time, confiDurationText("stat_last_complete_charge_minutes", 1440L), R.drawable.transparent_placeholder));
        }});
    }

    @Override
    protected ReportDefs.ConfigGroup getMotorStats() {
        // Each motor row is a CompositeReportItem with two texts, the motor's maximum temperature
        // and its driver's maximum temperature. Each text is formatted with a localized unit
        // string fetched through getString.
        return new ReportDefs.ConfigGroup(R.drawable.thermometer_lines, R.string.motor_stats, new ArrayList<ReportDefs.ReportItem>() {{
            //temperatura massima motore e driver sinistro
            String[] texts = new String[]{configUIntText("stat_max_temperature.motor_left", getString(R.string.mtr_celsius)),
                    configUIntText("stat_max_temperature.driver_left", getString(R.string.drv_celsius))};
            // The texts array is built anew before each add, so reusing the variable for the next
            // motor does not change rows already added.
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.left_motor, texts, new int[]{R.drawable.transparent_placeholder,
                    R.drawable.transparent_placeholder}));
            //temperatura massima motore e driver destro
            texts = new String[]{configUIntText("stat_max_temperature.motor_right", getString(R.string.mtr_celsius)),
                    configUIntText("stat_max_temperature.driver_right", getString(R.string.drv_celsius))};
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.right_motor, texts, new int[]{R.drawable.transparent_placeholder,
                    R.drawable.transparent_placeholder}));
            //temperatura massima motore e driver lama
            texts = new String[]{configUIntText("stat_max_temperature.motor_blade", getString(R.string.mtr_celsius)),
                    configUIntText("stat_max_temperature.driver_blade", getString(R.string.drv_celsius))};
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.blade_motor, texts, new int[]{R.drawable.transparent_placeholder,
                    R.drawable.transparent_placeholder}));
        }});
    }

    @Override
    protected ReportDefs.ConfigGroup getGenericErrors() {
        // Most rows here pair the date of the last event with its count. The counts use the "#%d"
        // format, so they appear with a leading hash.
        return new ReportDefs.ConfigGroup(R.drawable.alert_outline, R.string.robot_errors, new ArrayList<ReportDefs.ReportItem>() {{
            //ultimo errore cancellato
            String cclearErrorsDate = configDateText("stat_clear_errors_date");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.last_clear_error, cclearErrorsDate, R.drawable.transparent_placeholder));
            //ultimo errore checksum
            String checksumErrorDate = configDateText("stat_checksum_error_date");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.last_checksum_error, checksumErrorDate, R.drawable.transparent_placeholder));
            //errore clock
            String clockErrorCount = configUIntText("stat_clock_restart_count", "#%d");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.clock_error, clockErrorCount, R.drawable.transparent_placeholder));
            //ricarica fallita
            String[] texts = new String[]{configUIntText("stat_failed_charges_while_returning", getString(R.string.while_return)),
                    configUIntText("stat_failed_charges_while_charging", getString(R.string.while_charging))};
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.charge_failed, texts, new int[]{R.drawable.transparent_placeholder,
                    R.drawable.transparent_placeholder}));
            //uscita dal perimetro
            texts = new String[]{configDateText("stat_stop_out_of_border_date"), configUIntText("stat_stop_out_of_border_count", "#%d")};
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.out_of_border, texts, new int[]{R.drawable.transparent_placeholder,
                    R.drawable.transparent_placeholder}));
            //sollevamento
            texts = new String[]{configDateText("stat_stop_lifted_date"), configUIntText("stat_stop_lifted_count", "#%d")};
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.lifted, texts, new int[]{R.drawable.transparent_placeholder,
                    R.drawable.transparent_placeholder}));
            //perso il segnale
            String text = configUIntText("stat_no_signal_count", "#%d");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.no_signal, text, R.drawable.transparent_placeholder));
            //debug 0/1
            texts = new String[]{configUIntText("stat_debug0_count", "#%d"), configUIntText("stat_debug1_count", "#%d")};
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.debug, texts, new int[]{R.drawable.transparent_placeholder,
                    R.drawable.transparent_placeholder}));
            //batteria scarica
            texts = new String[]{configDateText("stat_stop_low_battery_date"), configUIntText("stat_stop_low_battery_count", "#%d")};
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.low_battery, texts, new int[]{R.drawable.transparent_placeholder,
                    R.drawable.transparent_placeholder}));
            //batteria carica
            texts = new String[]{configDateText("stat_stop_high_battery_date"), configUIntText("stat_stop_high_battery_count", "#%d")};
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.high_battery, texts, new int[]{R.drawable.transparent_placeholder,
                    R.drawable.transparent_placeholder}));
        }});
    }

    @Override
    protected ReportDefs.ConfigGroup getMotorsError() {
        // Each motor-error row pairs the last stop date with its count for the left, right and
        // blade motors, in that order.
        return new ReportDefs.ConfigGroup(R.drawable.engine_outline, R.string.motor_errors, new ArrayList<ReportDefs.ReportItem>() {{
            //errore motore sx
            String[] texts = new String[]{configDateText("stat_stop_left_motor_error_date"),
                    configUIntText("stat_stop_left_motor_error_count", "#%d")};
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.left_motor, texts, new int[]{R.drawable.transparent_placeholder,
                    R.drawable.transparent_placeholder}));
            //errore motore dx
            texts = new String[]{configDateText("stat_stop_right_motor_error_date"),
                    configUIntText("stat_stop_right_motor_error_count", "#%d")};
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.right_motor, texts, new int[]{R.drawable.transparent_placeholder,
                    R.drawable.transparent_placeholder}));
            //errore motore lama
            texts = new String[]{configDateText("stat_stop_blade_motor_error_date"),
                    configUIntText("stat_stop_blade_motor_error_count", "#%d")};
            add(new ReportDefs.CompositeReportItem(R.layout.two_vreport_item, R.string.blade_motor, texts, new int[]{R.drawable.transparent_placeholder,
                    R.drawable.transparent_placeholder}));
        }});
    }

    @Override
    public List<ReportDefs.ConfigGroup> getAutocheck() {
        // Unlike the protected builders, this public method assembles and returns its own list, in
        // the order it should be displayed.
        List<ReportDefs.ConfigGroup> list = new ArrayList<>();
        // The first group shows the validation date through the one-argument validationDate,
        // without the mask key that getService passes.
        list.add(new ReportDefs.ConfigGroup(R.drawable.calendar_multiple_check, R.string.service_title, new ArrayList<ReportDefs.ReportItem>() {{
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.autocheck, validationDate("validation_date"), R.drawable.transparent_placeholder));
        }}));
        // The second group reuses the service title with a different icon, and its only row holds
        // the text built by config.getReportAutocheck from the report's resources.
        list.add(new ReportDefs.ConfigGroup(R.drawable.text, R.string.service_title, new ArrayList<ReportDefs.ReportItem>() {{
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.tests, config.getReportAutocheck(mRes), R.drawable.transparent_placeholder));
        }}));
        return list;
    }
}
