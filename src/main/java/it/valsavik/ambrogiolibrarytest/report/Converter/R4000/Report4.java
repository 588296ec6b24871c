/*
 * Turns a robot's stored configuration (a Config_DAO) into titled groups of labelled report rows,
 * reading each setting by string key and formatting it with helpers inherited from
 * Report.Report4000. A set of private probes test single bits of the "robot_config" integer, and
 * one bit of "pdb_sensors_mask", and those answers decide which optional rows the profile, setup,
 * security, machine-info and signal groups contain. Every group method builds a
 * ReportDefs.ConfigGroup whose item list is filled in display order inside an anonymous ArrayList
 * initializer. The group methods at the end return null rather than a group.
 */
package it.valsavik.ambrogiolibrarytest.report.Converter.R4000;

import android.content.res.Resources;

import it.valsavik.ambrogiolibrary.database.model.Config_DAO;
import it.valsavik.ambrogiolibrary.robots.programmers.config.codec.Report;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigDefs;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ReportDefs;
import it.valsavik.ambrogiolibrary.robots.robot4000.v4.ReportDefsAm4000;
import it.valsavik.ambrogiolibrary.robots.robot4000.v4.Robot4000ConfigDefs;
import it.valsavik.ambrogiolibrarytest.R;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Only supplies per-group content; config, mTimeFormatter and the formatting helpers used below
 * are not declared here and come from Report.Report4000.
 */
public class Report4 extends Report.Report4000 {

    public Report4(String plate, DateFormat mDateFormatter, DateFormat mTimeFormatter, Resources mResources, byte address, Config_DAO config) {
        // Nothing is stored locally, so any state read later is whatever the superclass
        // constructor keeps.
        super(plate, mDateFormatter, mTimeFormatter, mResources, address, config);
    }

    @Override
    protected boolean getHasConnect() {
        // Each probe casts the item to ConfigDefs.LongItem, so an item of another type under this
        // key throws ClassCastException, while a missing key yields false.
        final ConfigDefs.LongItem codesum = (ConfigDefs.LongItem) config.getConfig().get("robot_config");
        if (codesum == null)
            return false;
        // intValue drops the upper 32 bits of the long, which is harmless here because every mask
        // in this class fits in the low 20 bits.
        final int options = codesum.getValue().intValue();
        // Example: a stored value of 0x22 gives 0x22 & 0x2 = 0x2, so this returns true; the same
        // value also satisfies the 0x20 blade-height probe.
        return ((options & 0x2) != 0);
    }

    private boolean getHasBladeHeightSettings() {
        final ConfigDefs.LongItem codesum = (ConfigDefs.LongItem) config.getConfig().get("robot_config");
        if (codesum == null)
            return false;
        final int options = codesum.getValue().intValue();
        // Bit 0x20 gates both the blade-height row in getProfile and the blade-height toggle in
        // getSetupOptions.
        return ((options & 0x20) != 0);
    }

    protected boolean getHasBleBattery() {
        final ConfigDefs.LongItem codesum = (ConfigDefs.LongItem) config.getConfig().get("robot_config");
        if (codesum == null)
            return false;
        final int options = codesum.getValue().intValue();
        // Bit 0x80000 is bit 19; getMachineInfo uses it to choose which battery rows to build.
        return ((options & 0x80000) != 0);
    }

    private boolean getHasInductive() {
        final ConfigDefs.LongItem codesum = (ConfigDefs.LongItem) config.getConfig().get("robot_config");
        if (codesum == null)
            return false;
        final int options = codesum.getValue().intValue();
        // Tests bit 0x40 of robot_config.
        return ((options & 0x40) != 0);
    }

    private boolean getHasBle() {
        final ConfigDefs.LongItem codesum = (ConfigDefs.LongItem) config.getConfig().get("robot_config");
        if (codesum == null)
            return false;
        final int options = codesum.getValue().intValue();
        // Bit 0x100 decides whether getSignalOptions adds the marker-sensitivity row.
        return ((options & 0x100) != 0);
    }


    private boolean getHasAmico() {
        final ConfigDefs.LongItem codesum = (ConfigDefs.LongItem) config.getConfig().get("robot_config");
        if (codesum == null)
            return false;
        final int options = codesum.getValue().intValue();
        // Uses mask 0x400 on robot_config; getHasMotionSensor uses the same mask on a different
        // key, so the two are independent.
        return ((options & 0x400) != 0);
    }

    private boolean getHasGpsWire() {
        final ConfigDefs.LongItem codesum = (ConfigDefs.LongItem) config.getConfig().get("robot_config");
        if (codesum == null)
            return false;
        final int options = codesum.getValue().intValue();
        return ((options & 0x200) != 0);
    }

    private boolean getHasMotionSensor() {
        // Unlike the other probes, this reads "pdb_sensors_mask", so its bit comes from a separate
        // setting.
        final ConfigDefs.LongItem codesum = (ConfigDefs.LongItem) config.getConfig().get("pdb_sensors_mask");
        if (codesum == null)
            return false;
        final int options = codesum.getValue().intValue();
        return ((options & 0x400) != 0);
    }

    private boolean getHasDockForward() {
        final ConfigDefs.LongItem codesum = (ConfigDefs.LongItem) config.getConfig().get("robot_config");
        if (codesum == null)
            return false;
        final int options = codesum.getValue().intValue();
        // Bit 0x10 gates the dock-forward row in the setup group.
        return ((options & 0x10) != 0);
    }

    private boolean getHasCurveOnBounce() {
        final ConfigDefs.LongItem codesum = (ConfigDefs.LongItem) config.getConfig().get("robot_config");
        if (codesum == null)
            return false;
        final int options = codesum.getValue().intValue();
        // Bit 0x10000 is bit 16 and gates the curve-on-bounce row.
        return ((options & 0x10000) != 0);
    }

    private boolean getHasLockKeyboard() {
        final ConfigDefs.LongItem codesum = (ConfigDefs.LongItem) config.getConfig().get("robot_config");
        // A missing item returns false here, just as when the bit is set, so getSecurityOptions
        // then falls back to the "lock_screen_with_pin" key.
        if (codesum == null)
            return false;
        final int options = codesum.getValue().intValue();
        // bit set means the keypad lock is not available
        return ((options & 0x1) == 0);
    }

    private boolean getHasThreeBlades() {
        final ConfigDefs.LongItem codesum = (ConfigDefs.LongItem) config.getConfig().get("robot_config");
        if (codesum == null)
            return false;
        final int options = codesum.getValue().intValue();
        // Bit 0x4 switches the setup group between one combined blade-options row and a plain
        // high-rpm row.
        return ((options & 0x4) != 0);
    }


    @Override
    protected ReportDefs.ConfigGroup getService() {
        // Each double-brace list is an anonymous inner class of this instance, which is how its
        // initializer can call config, the probes and the formatting helpers directly; rows show
        // in the order they are added.
        return new ReportDefs.ConfigGroup(R.drawable.calendar_multiple_check, R.string.service_title, new ArrayList<ReportDefs.ReportItem>() {{
            //Service
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.activation_date, configDateText("activation_date"), R.drawable.transparent_placeholder));
            // All three service rows are formatted the same way through configDateText, differing
            // only by key and label.
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.service_date, configDateText("service_date"), R.drawable.transparent_placeholder));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.validation_date, configDateText("validation_date"), R.drawable.transparent_placeholder));
        }});
    }

    @Override
    protected ReportDefs.ConfigGroup getSchedule() {
        // Always reads "Profile 0", whatever the active profile is; a missing entry leaves profile
        // null, and the loop below then throws NullPointerException.
        final Robot4000ConfigDefs.ProfileItem profile =
                (Robot4000ConfigDefs.ProfileItem) config.getConfig().get(String.format("Profile %d", 0));
        return new ReportDefs.ConfigGroup(R.drawable.clock, R.string.schedule, new ArrayList<ReportDefs.ReportItem>() {{
            // The counter lives in the initializer and rises once per day item, so the first
            // schedule entry is labelled day 0, the next day 1, and so on.
            int day = 0;
            for (Robot4000ConfigDefs.DayScheduleItem dayItem : profile.getSchedule())
                add(new ReportDefsAm4000.ScheduleReport4000Item(R.layout.schedule_day4000_report_item, R.string.cycles, day++, mTimeFormatter, dayItem));
        }});
    }

    @Override
    public List<ReportDefs.ConfigGroup> getProfile(final int num) {
        // The key is built from num, so num 2 reads "Profile 2"; the profile must exist, or the
        // first dereference below throws.
        final Robot4000ConfigDefs.ProfileItem profile =
                (Robot4000ConfigDefs.ProfileItem) config.getConfig().get(String.format("Profile %d", num));
        // Returns two groups for the profile: its settings, then its schedule.
        return new ArrayList<ReportDefs.ConfigGroup>() {{
            //Profile
            add(new ReportDefs.ConfigGroup(R.drawable.settings, R.string.profile_settings, new ArrayList<ReportDefs.ReportItem>() {{

                // The rain mode value is narrowed to a byte before rainModeAm4000 turns it into
                // text.
                add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.rain_sensor, rainModeAm4000(profile.getRainMode().getValue().byteValue()), R.drawable.transparent_placeholder));
                // The %d conversion needs an integral value, so getOnWire must return an integer
                // type, or String.format throws IllegalFormatConversionException.
                add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.back_to_recharge, String.format("%d cm", profile.getOnWire().getValue()), R.drawable.transparent_placeholder));
                // The blade-height row is added only when robot_config bit 0x20 is set; otherwise
                // the settings group has just two rows.
                if(getHasBladeHeightSettings()) {
                    add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.blade_height, String.format("%d mm", profile.getBladeHeight().getValue()), R.drawable.transparent_placeholder));

                }
            }}));

            //ScheduleAreaItem
            add(new ReportDefs.ConfigGroup(R.drawable.clock, R.string.schedule, new ArrayList<ReportDefs.ReportItem>() {{
                // Builds the same per-day schedule rows as getSchedule, but from the requested
                // profile rather than profile 0.
                int day = 0;
                for (Robot4000ConfigDefs.DayScheduleItem dayItem : profile.getSchedule())
                    add(new ReportDefsAm4000.ScheduleReport4000Item(R.layout.schedule_day4000_report_item, R.string.cycles, day++, mTimeFormatter, dayItem));
            }}));
        }};
    }

    @Override
    protected ReportDefs.ConfigGroup getSecondaryArea() {
        // When getAreaCount is zero the loop body never runs and an empty group is still returned.
        return new ReportDefs.ConfigGroup(R.drawable.border_all, R.string.secondary_areas, new ArrayList<ReportDefs.ReportItem>() {{
            //Secondary areas
            for (int i = 0; i < config.getAreaCount(); i++) {
                // Areas are looked up as "Secondary Area 0" up to getAreaCount minus one, and each
                // must be present, or the calls on a below throw.
                final Robot4000ConfigDefs.ConfigArea a = (Robot4000ConfigDefs.ConfigArea) config.getConfig().get(String.format("Secondary Area %d", i));
                // The title shows getIndex plus one, so stored index 0 appears as area 1; the
                // label, value and icon arrays are matched by position and must keep the same
                // length and order.
                add(new ReportDefsAm4000.ConfigArea4000ReportItem(R.layout.secondaryarea_report4000_item, String.format(getString(R.string.secondary_area), a.getIndex() + 1), a.getDimension(),
                        new int[]{R.string.distance_format, R.string.direction, R.string.ecomode, R.string.wire_distance},
                        new String[]{getDistance(a.getMeters(), 0),
                                twoChoiceText(a.isAnticlockwise(), R.string.clockwise, R.string.anticlockwise),
                                twoChoiceText(a.isEcomodeEnabled(), R.string.disabled, R.string.enabled),
                                getDistance(a.onwire_centimeters(), 1),
                        },
                        new int[]{R.drawable.transparent_placeholder,
                                R.drawable.transparent_placeholder,
                                R.drawable.transparent_placeholder,
                                R.drawable.transparent_placeholder
                        }
                ));
            }
        }});
    }

    @Override
    protected ReportDefs.ConfigGroup getPhoneOptions() {
        // Builds five rows: connect date, IMEI, geofence latitude, geofence longitude and geofence
        // radius.
        return new ReportDefs.ConfigGroup(R.drawable.phone, R.string.connect_settings, new ArrayList<ReportDefs.ReportItem>() {{
            //Phone
            final String date = configDateText("connect_date");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.connect_date, date, R.drawable.transparent_placeholder));

            // toHuman is called with a null format, so the IMEI text is whatever that item's
            // default rendering gives.
            final String unformatted = ((ConfigDefs.ConfigItem) config.getConfig().get("connect_imei")).toHuman(null, 0);
            final String imei = unformatted;
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.imei_address, imei, R.drawable.transparent_placeholder));

            // The raw value is cast to Integer before convertCoord formats it, so a stored value
            // of another boxed type throws ClassCastException.
            String latitude = convertCoord((Integer) ((ConfigDefs.ConfigItem) config.getConfig().get("geofence_latitude")).value);
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.geofence_latitude, latitude, R.drawable.transparent_placeholder));

            String longitude = convertCoord((Integer) ((ConfigDefs.ConfigItem) config.getConfig().get("geofence_longitude")).value);
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.geofence_longitude, longitude, R.drawable.transparent_placeholder));

            // The radius is rendered through the "%d m" format, so the row reads as a whole number
            // followed by " m".
            String radius = ((ConfigDefs.ConfigItem) config.getConfig().get("geofence_radius")).toHuman("%d m", 0);
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.geofence_radius, radius, R.drawable.transparent_placeholder));
        }});
    }

    @Override
    protected ReportDefs.ConfigGroup getLangOptions() {
        return new ReportDefs.ConfigGroup(R.drawable.earth, R.string.language_options, new ArrayList<ReportDefs.ReportItem>() {{
            //Language
            final String language = getLanguage(((Byte) ((ConfigDefs.ConfigItem) config.getConfig().get("language")).getValue()).byteValue());
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.language, language, R.drawable.transparent_placeholder));

            // This twoChoiceText overload takes a config key, unlike the boolean overload used for
            // secondary areas; the three format rows all use it.
            final String dateformat = twoChoiceText("date_format", R.string.ddmmyy, R.string.mmddyy);
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.date_format, dateformat, R.drawable.transparent_placeholder));

            final String timeformat = twoChoiceText("time_format", R.string.h24, R.string.h12);
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.time_format, timeformat, R.drawable.transparent_placeholder));

            final String distanceformat = twoChoiceText("distance_format", R.string.meters, R.string.feets);
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.distance_format, distanceformat, R.drawable.transparent_placeholder));
        }});
    }


    @Override
    protected ReportDefs.ConfigGroup getSetupOptions() {
        // In this group every two-state "disable_*" key goes through enabledDisabled, while
        // positively named keys such as enable_blade_hirpm, followwire_on_strait and dock_forward
        // go through disabledEnabled.
        return new ReportDefs.ConfigGroup(R.drawable.settings, R.string.settings, new ArrayList<ReportDefs.ReportItem>() {{
            //Settings
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.active_profile, String.valueOf(Integer.valueOf(configIntText("active_profile", null)) + 1), R.drawable.transparent_placeholder));
            // The spiral row combines two keys, an on/off flag and a threshold, into one text
            // through formatSpiral.
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.spiral, formatSpiral("disable_spiral", "spiral_threshold"), R.drawable.transparent_placeholder));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.gyro, enabledDisabled("disable_gyro"), R.drawable.transparent_placeholder));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.compass, enabledDisabled("disable_compass"), R.drawable.transparent_placeholder));

            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.desired_speed, getSpeed("desired_speed"), R.drawable.transparent_placeholder));


            // With the three-blade bit, one row built from both blade keys replaces the single
            // enable_blade_hirpm row, and its label changes as well.
            if(getHasThreeBlades()) {
                add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.blade_options, bladeOptions("enable_blade_hirpm", "force_blade_hirpm"), R.drawable.transparent_placeholder));
            } else {
                add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.blade_hirpm, disabledEnabled("enable_blade_hirpm"), R.drawable.transparent_placeholder));
            }
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.emergency_stop, enabledDisabled("disable_stop"), R.drawable.transparent_placeholder));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.sound, enabledDisabled("disable_sound"), R.drawable.transparent_placeholder));

            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.slow_border, enabledDisabled("disable_slow_border"), R.drawable.transparent_placeholder));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.safety_lift, enabledDisabled("disable_lift"), R.drawable.transparent_placeholder));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.block, enabledDisabled("disable_block"), R.drawable.transparent_placeholder));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.direction_change, enabledDisabled("disable_direction_change"), R.drawable.transparent_placeholder));


            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.wire_turn, enabledDisabled("disable_wire_turn"), R.drawable.transparent_placeholder));
            // wireDistance merges the min and med beyond-wire steps into a single row.
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.beyond_wire_distance, wireDistance("step_beyond_wire_min", "step_beyond_wire_med"), R.drawable.transparent_placeholder));

            // wire_shift is shown as plain integer text, since no format string is passed.
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.docking_shift, configIntText("wire_shift", null), R.drawable.transparent_placeholder));

            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.bump, enabledDisabled("disable_bump"), R.drawable.transparent_placeholder));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.mode, autoManual("manual_mode"), R.drawable.transparent_placeholder));

            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.corridor, enabledDisabled("disable_corridor"), R.drawable.transparent_placeholder));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.charge_retry, enabledDisabled("disable_retry_charge"), R.drawable.transparent_placeholder));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.loop_detect, enabledDisabled("disable_loop"), R.drawable.transparent_placeholder));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.followwire_on_strait, disabledEnabled("followwire_on_strait"), R.drawable.transparent_placeholder));


            // The optional rows that follow appear only when their capability bits are set, in
            // this fixed order, while bump_current is always listed between them.
            if(getHasBladeHeightSettings()) {
                add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.disable_blade_height, enabledDisabled("disable_bladeheight"), R.drawable.transparent_placeholder));
            }
            if(getHasMotionSensor()){
                add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.motion_sensor, enabledDisabled("disable_motion_sensor"), R.drawable.transparent_placeholder));
            }
            if(getHasAmico()) {
                add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.amico, enabledDisabled("disable_amico"), R.drawable.transparent_placeholder));
            }
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.bump_current, enabledDisabled("disable_current_bump"), R.drawable.transparent_placeholder));

            if(getHasGpsWire()) {
                add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.gps_wire, disabledEnabled("enable_gps_wire"), R.drawable.transparent_placeholder));
                // The border-mapped row reads "unsafe_gps_wire" through offOn and is shown only
                // together with the GPS wire row.
                add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.border_mapped, offOn("unsafe_gps_wire"), R.drawable.transparent_placeholder));
            }
            if(getHasDockForward()){
                add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.dock_forward, disabledEnabled("dock_forward"), R.drawable.transparent_placeholder));

            }
            if(getHasCurveOnBounce()) {
                add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.curve_on_bounce, enabledDisabled("disable_curve_on_bounce"), R.drawable.transparent_placeholder));
            }
        }});
    }

    @Override
    protected ReportDefs.ConfigGroup getSecurityOptions() {
        // Always holds exactly two rows: the startup PIN row and one keypad-lock row.
        return new ReportDefs.ConfigGroup(R.drawable.lock_outline, R.string.security, new ArrayList<ReportDefs.ReportItem>() {{
            //Security
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.startup_password, disabledEnabled("ask_pin_at_startup"), R.drawable.transparent_placeholder));

            // Both branches use the same label; only the key read changes, depending on the
            // inverted keypad-lock probe.
            if (getHasLockKeyboard()) {
                add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.lock_keyboard, disabledEnabled("lock_keyboard"), R.drawable.transparent_placeholder));
            } else {
                add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.lock_keyboard, disabledEnabled("lock_screen_with_pin"), R.drawable.transparent_placeholder));

            }
        }});
    }

    @Override
    protected ReportDefs.ConfigGroup getMachineInfo() {
        // Without the BLE battery bit, one battery row is read from "vtc5_battery"; with it, the
        // battery type comes from "battery_type" and a discharge-current row is added.
        if (!getHasBleBattery()) {
            return new ReportDefs.ConfigGroup(R.drawable.ic_developer_board_black_24dp, R.string.machine_info, new ArrayList<ReportDefs.ReportItem>() {{
                add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.battery_type, getVt5BatteryType("vtc5_battery"), R.drawable.transparent_placeholder));
            }});
        }else{
            return new ReportDefs.ConfigGroup(R.drawable.ic_developer_board_black_24dp, R.string.machine_info, new ArrayList<ReportDefs.ReportItem>() {{
                add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.battery_type, getBatteryType("battery_type"), R.drawable.transparent_placeholder));
                // Average discharge current is rendered through "%d A", so the row reads as a
                // whole number followed by " A".
                add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.discharge_curr, ((ConfigDefs.ConfigItem) config.getConfig().get("average_discharge_curr")).toHuman("%d A", 0), R.drawable.transparent_placeholder));
            }});

        }

    }


    @Override
    protected ReportDefs.ConfigGroup getSignalOptions() {
        return new ReportDefs.ConfigGroup(R.drawable.ic_graphic_eq_black_24dp, R.string.signal, new ArrayList<ReportDefs.ReportItem>() {{
            //Signal
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.receiver_channel, getRx4000Channel("channel"), R.drawable.transparent_placeholder));
            // Air marker state is read from "disable_air_marker" through offOn rather than
            // enabledDisabled.
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.air_marker, offOn("disable_air_marker"), R.drawable.transparent_placeholder));
            if(getHasBle()) {
                // The sensitivity row exists only with BLE (bit 0x100) and prints the raw integer
                // through "%d".
                add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.air_marker_sensibility, configIntText("ble_marker_adjust", "%d"), R.drawable.transparent_placeholder));
            }
        }});
    }

    @Override
    protected ReportDefs.ConfigGroup getWorkingStats() {
        return new ReportDefs.ConfigGroup(R.drawable.timelapse, R.string.working_stats, new ArrayList<ReportDefs.ReportItem>() {{
            //WorkingStats
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.total_work_time, confiDurationText("stat_total_worked_minutes", 60L * 24), R.drawable.transparent_placeholder));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.first_charge, configDateText("stat_first_charge"), R.drawable.transparent_placeholder));
            // The charge count is shown as plain integer text with no format string.
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.charge, configIntText("stat_charge_count", null), R.drawable.transparent_placeholder));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.last_work_time, confiDurationText("stat_last_worked_minutes", 60L * 24), R.drawable.transparent_placeholder));

        }});
    }


    /**
     * This and the four methods after it return null instead of a list or group, so none of
     * autocheck, base-station, error or motor-stat rows are built here.
     */
    @Override
    public List<ReportDefs.ConfigGroup> getAutocheck() {
        return null;
    }

    @Override
    protected ReportDefs.ConfigGroup getBaseStationInfo() {
        return null;
    }

    @Override
    protected ReportDefs.ConfigGroup getGenericErrors() {
        return null;
    }

    @Override
    protected ReportDefs.ConfigGroup getMotorStats() {
        return null;
    }

    @Override
    protected ReportDefs.ConfigGroup getMotorsError() {
        return null;
    }
}
