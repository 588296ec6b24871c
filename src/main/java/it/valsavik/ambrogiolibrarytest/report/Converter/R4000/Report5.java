/*
 * Turns a 4000-series robot configuration held in a Config_DAO into report groups, each a
 * ReportDefs.ConfigGroup with an icon, a title and a list of rows built from values read out of
 * config.getConfig() by string key. The formatting helpers that turn raw items into display text
 * (configDateText, enabledDisabled, twoChoiceText and the others) are inherited from
 * Report.Report4000. Feature bits in the "robot_config" LongItem, and one bit of
 * "pdb_sensors_mask", decide which optional rows are added, so the same group can hold a different
 * number of rows from one robot to the next. Four group getters return null instead of building
 * anything.
 */
package it.valsavik.ambrogiolibrarytest.report.Converter.R4000;

import android.content.res.Resources;

import it.valsavik.ambrogiolibrary.database.model.Config_DAO;
import it.valsavik.ambrogiolibrary.robots.programmers.config.codec.Report;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigDefs;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ReportDefs;
import it.valsavik.ambrogiolibrary.robots.robot4000.v5.ReportDefsAm4000;
import it.valsavik.ambrogiolibrary.robots.robot4000.v5.Robot4000ConfigDefs;
import it.valsavik.ambrogiolibrarytest.R;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Model-specific report for the 4000 series: it overrides the base class's group getters, and each
 * one builds a fresh group from the shared config whenever it is called, with nothing cached
 * between calls.
 */
public class Report5 extends Report.Report4000 {

    /**
     * Adds no state of its own. Every argument, including the formatters later read through
     * this_.mTimeFormatter and the config used by every getter, is handed to the Report4000 base.
     */
    public Report5(String title, DateFormat mDateFormatter, DateFormat mTimeFormatter, Resources resources, byte mode, Config_DAO config) {
        super(title, mDateFormatter, mTimeFormatter, resources, mode, config);
    }

    @Override
    protected boolean getHasConnect() {
        // Each feature test below follows the same pattern: look up the item, return false when
        // the key is absent, otherwise test one bit. For example, a robot_config of 0x22 has bit
        // 0x2 set, so connect is reported, and bit 0x20 set, so blade height is too. A
        // non-LongItem under the key would throw ClassCastException at the cast.
        ConfigDefs.LongItem robot_config = (ConfigDefs.LongItem)config.getConfig().get("robot_config");
        return robot_config != null && (robot_config.getValue() & 0x2) != 0;
    }

    private boolean getHasBladeHeightSettings() {
        // Bit 0x20 adds the blade height row to each profile's settings and the
        // disable_bladeheight row to the setup group.
        ConfigDefs.LongItem robot_config = (ConfigDefs.LongItem)config.getConfig().get("robot_config");
        return robot_config != null && (robot_config.getValue() & 0x20) != 0;
    }

    protected boolean getHasBleBattery() {
        // Bit 0x80000 switches getMachineInfo from the single vtc5_battery row to the battery_type
        // and discharge current rows.
        ConfigDefs.LongItem robot_config = (ConfigDefs.LongItem)config.getConfig().get("robot_config");
        return robot_config != null && (robot_config.getValue() & 0x80000) != 0;
    }

    private boolean getHasInductive() {
        ConfigDefs.LongItem robot_config = (ConfigDefs.LongItem)config.getConfig().get("robot_config");
        return robot_config != null && (robot_config.getValue() & 0x40) != 0;
    }

    private boolean getHasBle() {
        // Bit 0x100 adds the marker sensitivity row in getSignalOptions.
        ConfigDefs.LongItem robot_config = (ConfigDefs.LongItem)config.getConfig().get("robot_config");
        return robot_config != null && (robot_config.getValue() & 0x100) != 0;
    }

    private boolean getHasAmico() {
        ConfigDefs.LongItem robot_config = (ConfigDefs.LongItem)config.getConfig().get("robot_config");
        return robot_config != null && (robot_config.getValue() & 0x400) != 0;
    }

    private boolean getHasGpsWire() {
        // Bit 0x200 adds two GPS wire rows to the setup group.
        ConfigDefs.LongItem robot_config = (ConfigDefs.LongItem)config.getConfig().get("robot_config");
        return robot_config != null && (robot_config.getValue() & 0x200) != 0;
    }

    private boolean getHasMotionSensor() {
        // Reads a different item than the other tests. Its mask, 0x400, is the same value
        // getHasAmico uses, but the two tests do not overlap because they apply it to separate
        // keys.
        ConfigDefs.LongItem sensor_mask = (ConfigDefs.LongItem)config.getConfig().get("pdb_sensors_mask");
        return sensor_mask != null && (sensor_mask.getValue() & 0x400) != 0;
    }

    private boolean getHasDockForward() {
        ConfigDefs.LongItem robot_config = (ConfigDefs.LongItem) config.getConfig().get("robot_config");
        return robot_config != null && (robot_config.getValue() & 0x10) != 0;
    }

    private boolean getHasCurveOnBounce() {
        ConfigDefs.LongItem robot_config = (ConfigDefs.LongItem)config.getConfig().get("robot_config");
        return robot_config != null && (robot_config.getValue() & 0x10000) != 0;
    }
    private boolean getHasGrassSensors() {
        ConfigDefs.LongItem robot_config = (ConfigDefs.LongItem)config.getConfig().get("robot_config");
        return robot_config != null && (robot_config.getValue() & 0x40000) != 0;
    }

    // the keyboard lock option exists only when bit 0 is cleared
    private boolean getHasLockKeyboard() {
        // Unlike the other tests, an absent robot_config also yields false here, so a missing item
        // makes the security group show the lock_screen_with_pin value.
        ConfigDefs.LongItem robot_config = (ConfigDefs.LongItem)config.getConfig().get("robot_config");
        return robot_config != null && (robot_config.getValue() & 0x1) == 0;
    }
    private boolean getHasThreeBlades() {
        ConfigDefs.LongItem robot_config = (ConfigDefs.LongItem)config.getConfig().get("robot_config");
        // Bit 0x4 chooses the combined blade options row in getSetupOptions instead of the single
        // high-rpm row.
        return robot_config != null && (robot_config.getValue() & 0x4) != 0;
    }

    @Override
    protected ReportDefs.ConfigGroup getService() {
        // Inside the double-brace initializers below, "this" is the anonymous ArrayList, so the
        // outer report is captured as this_ to reach its helpers and fields.
        final Report5 this_ = this;
        // Three fixed date rows, each formatted by configDateText from its own key, with no
        // feature bits involved.
        return new ReportDefs.ConfigGroup(R.drawable.calendar_multiple_check, R.string.service_title, new ArrayList<ReportDefs.ReportItem>() {{
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.activation_date, this_.configDateText("activation_date"), R.drawable.transparent_placeholder));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.service_date, this_.configDateText("service_date"), R.drawable.transparent_placeholder));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.validation_date, this_.configDateText("validation_date"), R.drawable.transparent_placeholder));
        }});
    }

    @Override
    protected ReportDefs.ConfigGroup getSchedule() {
        final Report5 this_ = this;
        // Always reads profile 0, whatever the active profile is. The "Profile 0" entry must exist
        // and be a ProfileItem, because getSchedule() is called on it without a null check.
        Robot4000ConfigDefs.ProfileItem profile = (Robot4000ConfigDefs.ProfileItem) config.getConfig().get(String.format("Profile %d", 0));
        // The anonymous list initializer can read only final or effectively final locals, so the
        // profile is held in a final copy for it.
        final Robot4000ConfigDefs.ProfileItem profile_f = profile;
        return new ReportDefs.ConfigGroup(R.drawable.clock, R.string.schedule, new ArrayList<ReportDefs.ReportItem>() {{
            // The counter gives each day row its position in the profile's schedule, starting at
            // 0, and rises once per DayScheduleItem so rows stay aligned with schedule order.
            int i =0;
            for (Robot4000ConfigDefs.DayScheduleItem s : profile_f.getSchedule()) {
                add(new ReportDefsAm4000.ScheduleReport4000Item(R.layout.schedule_day4000_report_item, R.string.cycles, i, this_.mTimeFormatter, s));
                i++;
            }
        }});
    }

    @Override
    public List<ReportDefs.ConfigGroup> getProfile(int index) {
        final Report5 this_ = this;
        // The key is built from the caller's index, so an index of 2 looks up "Profile 2". That
        // entry must exist, because every row below dereferences profile_f directly.
        Robot4000ConfigDefs.ProfileItem profile = (Robot4000ConfigDefs.ProfileItem) config.getConfig().get(String.format("Profile %d", index));
        final Robot4000ConfigDefs.ProfileItem profile_f = profile;
        // Returns exactly two groups in fixed order: the profile settings group, then that
        // profile's schedule group.
        return new ArrayList<ReportDefs.ConfigGroup>() {{
            add(new ReportDefs.ConfigGroup(R.drawable.settings, R.string.profile_settings, new ArrayList<ReportDefs.ReportItem>() {{
                add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.rain_sensor, this_.rainModeAm4000(profile_f.getRainMode().getValue()), R.drawable.transparent_placeholder));
                // The on-wire value is shown in centimetres, so a stored 30 becomes "30 cm". The
                // blade height row beneath it is formatted the same way in millimetres.
                add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.back_to_recharge, String.format("%d cm", profile_f.getOnWire().getValue()), R.drawable.transparent_placeholder));
                if (this_.getHasBladeHeightSettings())
                    add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.blade_height, String.format("%d mm", profile_f.getBladeHeight().getValue()), R.drawable.transparent_placeholder));
            }}));
            // Builds the same schedule rows as getSchedule, but for the requested profile instead
            // of profile 0.
            add(new ReportDefs.ConfigGroup(R.drawable.clock, R.string.schedule, new ArrayList<ReportDefs.ReportItem>() {{
                int i = 0;
                for (Robot4000ConfigDefs.DayScheduleItem s : profile_f.getSchedule()) {
                    add(new ReportDefsAm4000.ScheduleReport4000Item(R.layout.schedule_day4000_report_item, R.string.cycles, i, this_.mTimeFormatter, s));
                    i++;
                }
            }}));
        }};
    }

    @Override
    protected ReportDefs.ConfigGroup getSecondaryArea() {
        final Report5 this_ = this;
        return new ReportDefs.ConfigGroup(R.drawable.border_all, R.string.secondary_areas, new ArrayList<ReportDefs.ReportItem>() {{
                    // Iterates config.getAreaCount() times and expects keys "Secondary Area 0" up
                    // to one less than that count. Each key must hold a ConfigArea, since area is
                    // used with no null check; a count of zero gives an empty group. config and
                    // getString are not ArrayList members, so they resolve to the enclosing
                    // report.
                    for (int i=0; i<config.getAreaCount(); i++) {
                        String key = String.format("Secondary Area %d", i);
                        Robot4000ConfigDefs.ConfigArea area = ((Robot4000ConfigDefs.ConfigArea) config.getConfig().get(key));
                        // The label, value and icon arrays are parallel, four entries each, in the
                        // order distance, direction, eco mode, wire distance. Adding a field means
                        // extending all three at the same position. The title adds 1 to the stored
                        // index, so area index 0 is shown as number 1.
                        add( new ReportDefsAm4000.ConfigArea4000ReportItem(
                                R.layout.secondaryarea_report4000_item,
                                String.format(getString(R.string.secondary_area), area.getIndex() + 1),
                                area.getDimension(),
                                new int[]{R.string.distance_format, R.string.direction, R.string.ecomode, R.string.wire_distance},
                                new String[]{this_.getDistance(area.getMeters(), 0), this_.twoChoiceText(area.isAnticlockwise(), R.string.clockwise, R.string.anticlockwise),
                                             this_.twoChoiceText(area.isEcomodeEnabled(), R.string.disabled, R.string.enabled), this_.getDistance(area.onwire_centimeters(), 1)},
                                             new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder, R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
                    }
        }});

    }


    @Override
    protected ReportDefs.ConfigGroup getPhoneOptions() {
        final Report5 this_ = this;
        return new ReportDefs.ConfigGroup(R.drawable.phone, R.string.connect_settings, new ArrayList<ReportDefs.ReportItem>() {
            {
                // The first two rows are the connect date and the IMEI rendered by toHuman with a
                // null format. Both keys must be present, because the lookups are dereferenced
                // without a check.
                String activation = this_.configDateText("connect_date");
                add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.connect_date, activation, R.drawable.transparent_placeholder));
                String imei = ((ConfigDefs.ConfigItem) this_.config.getConfig().get("connect_imei")).toHuman(null, 0);
                add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.imei_address, imei, R.drawable.transparent_placeholder));

                // The geofence coordinates are stored as Integer values and passed raw to
                // convertCoord for display. A value of any other type would fail the Integer cast.
                String geofence_latitude = this_.convertCoord(((Integer) ((ConfigDefs.ConfigItem) this_.config.getConfig().get("geofence_latitude")).value));
                add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.geofence_latitude, geofence_latitude, R.drawable.transparent_placeholder));
                String geofence_longitude = this_.convertCoord(((Integer) ((ConfigDefs.ConfigItem) this_.config.getConfig().get("geofence_longitude")).value));
                add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.geofence_longitude, geofence_longitude, R.drawable.transparent_placeholder));
                // The radius is rendered with a "%d m" pattern, so a stored 150 shows as "150 m".
                String geofence_radius = ((ConfigDefs.ConfigItem) this_.config.getConfig().get("geofence_radius")).toHuman("%d m", 0);
                add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.geofence_radius, geofence_radius, R.drawable.transparent_placeholder));
            }
        });
    };

    @Override
    protected ReportDefs.ConfigGroup getLangOptions() {
        final Report5 this_ = this;
        return new ReportDefs.ConfigGroup(R.drawable.earth, R.string.language_options, new ArrayList<ReportDefs.ReportItem>() {{
            // The stored language is a boxed Byte, unwrapped to a primitive byte before
            // getLanguage maps it to display text.
            String lang = this_.getLanguage(((Byte) ((ConfigDefs.ConfigItem) this_.config.getConfig().get("language")).getValue()).byteValue());
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.language, lang, R.drawable.transparent_placeholder));
            // This twoChoiceText overload takes a config key, unlike the boolean form used for
            // secondary areas. The two resources name the possible display choices.
            String dateFormat = this_.twoChoiceText("date_format", R.string.ddmmyy, R.string.mmddyy);
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.date_format, dateFormat, R.drawable.transparent_placeholder));
            String timeFormat = this_.twoChoiceText("time_format", R.string.h24, R.string.h12);
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.time_format, timeFormat, R.drawable.transparent_placeholder));
            String distanceFormat = this_.twoChoiceText("distance_format", R.string.meters, R.string.feets);
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.distance_format, distanceFormat, R.drawable.transparent_placeholder));
        }});
    }

    @Override
    protected ReportDefs.ConfigGroup getSetupOptions() {
        final Report5 this_ = this;
        return new ReportDefs.ConfigGroup(R.drawable.settings, R.string.settings, new ArrayList<ReportDefs.ReportItem>() {{
            // The active profile is stored zero-based but shown one-based: configIntText yields
            // "0", Integer.valueOf parses it and 1 is added, giving "1". The text must be a plain
            // integer, which is why no format pattern is passed.
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.active_profile, String.valueOf(Integer.valueOf(this_.configIntText("active_profile", null)) + 1), R.drawable.transparent_placeholder));
            // Both the spiral switch and its threshold feed one row, formatted together by
            // formatSpiral.
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.spiral, this_.formatSpiral("disable_spiral", "spiral_threshold"), R.drawable.transparent_placeholder));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.gyro, this_.enabledDisabled("disable_gyro"), R.drawable.transparent_placeholder));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.compass, this_.enabledDisabled("disable_compass"), R.drawable.transparent_placeholder));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.desired_speed, this_.getSpeed("desired_speed"), R.drawable.transparent_placeholder));
            // A three-blade robot gets one row combining enable_blade_hirpm and force_blade_hirpm.
            // Other robots get a row for enable_blade_hirpm alone, so exactly one of the two rows
            // is always present.
            if (this_.getHasThreeBlades())
                add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.blade_options, this_.bladeOptions("enable_blade_hirpm", "force_blade_hirpm"), R.drawable.transparent_placeholder));
            else
                add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.blade_hirpm, this_.disabledEnabled("enable_blade_hirpm"), R.drawable.transparent_placeholder));

            // Keys named disable_* are shown through enabledDisabled, while positively named keys
            // such as enable_blade_hirpm, followwire_on_strait and dock_forward go through
            // disabledEnabled. Keep that pairing when adding rows.
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.emergency_stop, this_.enabledDisabled("disable_stop"), R.drawable.transparent_placeholder));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.sound, this_.enabledDisabled("disable_sound"), R.drawable.transparent_placeholder));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.slow_border, this_.enabledDisabled("disable_slow_border"), R.drawable.transparent_placeholder));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.safety_lift, this_.enabledDisabled("disable_lift"), R.drawable.transparent_placeholder));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.block, this_.enabledDisabled("disable_block"), R.drawable.transparent_placeholder));

            add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.direction_change, this_.enabledDisabled("disable_direction_change"), R.drawable.transparent_placeholder));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.wire_turn, this_.enabledDisabled("disable_wire_turn"), R.drawable.transparent_placeholder));
            // The beyond-wire row combines two separate keys, a minimum and a medium step, into
            // one text.
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.beyond_wire_distance, this_.wireDistance("step_beyond_wire_min", "step_beyond_wire_med"), R.drawable.transparent_placeholder));
            // The docking shift is shown as plain integer text, with no unit or pattern.
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.docking_shift, this_.configIntText("wire_shift", null), R.drawable.transparent_placeholder));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.bump, this_.enabledDisabled("disable_bump"), R.drawable.transparent_placeholder));

            add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.mode, this_.autoManual("manual_mode"), R.drawable.transparent_placeholder));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.corridor, this_.enabledDisabled("disable_corridor"), R.drawable.transparent_placeholder));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.charge_retry, this_.enabledDisabled("disable_retry_charge"), R.drawable.transparent_placeholder));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.loop_detect, this_.enabledDisabled("disable_loop"), R.drawable.transparent_placeholder));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.followwire_on_strait, this_.disabledEnabled("followwire_on_strait"), R.drawable.transparent_placeholder));
            // From here, rows are appended only when their feature bit is set, in this fixed
            // order, so the group's length and row positions depend on robot_config.
            if (this_.getHasBladeHeightSettings())
                add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.disable_blade_height, this_.enabledDisabled("disable_bladeheight"), R.drawable.transparent_placeholder));
            if (this_.getHasMotionSensor())
                add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.motion_sensor, this_.enabledDisabled("disable_motion_sensor"), R.drawable.transparent_placeholder));
            if (this_.getHasAmico())
                add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.amico, this_.enabledDisabled("disable_amico"), R.drawable.transparent_placeholder));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.bump_current, this_.enabledDisabled("disable_current_bump"), R.drawable.transparent_placeholder));
            // The GPS wire bit adds two rows together: the GPS wire switch and the border-mapped
            // state taken from unsafe_gps_wire.
            if (this_.getHasGpsWire()) {
                add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.gps_wire,this_.disabledEnabled("enable_gps_wire"), R.drawable.transparent_placeholder));
                add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.border_mapped, this_.offOn("unsafe_gps_wire"), R.drawable.transparent_placeholder));
            }
            if (this_.getHasDockForward())
                add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.dock_forward,this_.disabledEnabled("dock_forward"), R.drawable.transparent_placeholder));
            if (this_.getHasCurveOnBounce())
                add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.curve_on_bounce,this_.enabledDisabled("disable_curve_on_bounce"), R.drawable.transparent_placeholder));
            if (this_.getHasGrassSensors())
                add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.grass_sen,this_.enabledDisabled("disable_grass"), R.drawable.transparent_placeholder));

        }});
    }

    @Override
    protected ReportDefs.ConfigGroup getSecurityOptions() {
        final Report5 this_ = this;
        return new ReportDefs.ConfigGroup(R.drawable.lock_outline, R.string.security, new ArrayList<ReportDefs.ReportItem>() {{
            // The security group always has two rows: the startup PIN and a keyboard lock row
            // whose source key depends on robot_config bit 0.
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.startup_password, this_.disabledEnabled("ask_pin_at_startup"), R.drawable.transparent_placeholder));
            // Both branches use the same lock_keyboard label and change only the key that supplies
            // the value.
            if (this_.getHasLockKeyboard())
                add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.lock_keyboard,this_.disabledEnabled("lock_keyboard"), R.drawable.transparent_placeholder));
            else
                add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.lock_keyboard,this_.disabledEnabled("lock_screen_with_pin"), R.drawable.transparent_placeholder));
        }});
    }

    @Override
    protected ReportDefs.ConfigGroup getMachineInfo() {
        final Report5 this_ = this;
        // Without the BLE battery bit, the group has one row, the battery type decoded from
        // vtc5_battery. With the bit set, it has two: battery_type and the average discharge
        // current.
        if (!getHasBleBattery()) {
            return new ReportDefs.ConfigGroup(R.drawable.ic_developer_board_black_24dp, R.string.machine_info, new ArrayList<ReportDefs.ReportItem>() {{
                add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.battery_type, this_.getVt5BatteryType("vtc5_battery"), R.drawable.transparent_placeholder));
            }});
        }
        else {
            return new ReportDefs.ConfigGroup(R.drawable.ic_developer_board_black_24dp, R.string.machine_info, new ArrayList<ReportDefs.ReportItem>() {{
                add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.battery_type, this_.getBatteryType("battery_type"), R.drawable.transparent_placeholder));
                // The item is read without a cast, so toHuman comes from the map's value type. The
                // "%d A" pattern shows a stored 2 as "2 A".
                add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.discharge_curr, this_.config.getConfig().get("average_discharge_curr").toHuman("%d A", 0), R.drawable.transparent_placeholder));
            }});
        }
    }

    @Override
    protected ReportDefs.ConfigGroup getBaseStationInfo() {
        final Report5 this_ = this;
        return new ReportDefs.ConfigGroup(R.drawable.ic_battery_charging_full_black_24dp, R.string.base_station_info, new ArrayList<ReportDefs.ReportItem>() {{
            // The station address is rendered with an empty format string. The gap uses "%d cm",
            // so a stored 12 shows as "12 cm".
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.battery_bt_addr, this_.config.getConfig().get("station_btaddr").toHuman("", 0), R.drawable.transparent_placeholder));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.station_gap, this_.config.getConfig().get("station_gap").toHuman("%d cm", 0), R.drawable.transparent_placeholder));
            // This third row also uses the station_gap label, but its value is the
            // enabled/disabled state of disable_station.
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.station_gap, this_.enabledDisabled("disable_station"), R.drawable.transparent_placeholder));
        }});
    }

    @Override
    protected ReportDefs.ConfigGroup getSignalOptions() {
        final Report5 this_ = this;
        return new ReportDefs.ConfigGroup(R.drawable.ic_graphic_eq_black_24dp, R.string.signal, new ArrayList<ReportDefs.ReportItem>() {{
            // The receiver channel number is turned into text by getRx4000Channel.
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.receiver_channel, this_.getRx4000Channel("channel"), R.drawable.transparent_placeholder));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.air_marker, this_.offOn("disable_air_marker"), R.drawable.transparent_placeholder));
            // The sensitivity row appears only when the BLE bit 0x100 is set, and shows the stored
            // adjustment as a bare integer.
            if (this_.getHasBle())
                add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.air_marker_sensibility, this_.configIntText("ble_marker_adjust", "%d"), R.drawable.transparent_placeholder));
        }});
    }

    @Override
    protected ReportDefs.ConfigGroup getWorkingStats() {
        final Report5 this_ = this;
        return new ReportDefs.ConfigGroup(R.drawable.timelapse, R.string.working_stats, new ArrayList<ReportDefs.ReportItem>() {{
            // The two duration rows pass their stored minute counts, plus the constant 1440, to
            // confiDurationText. The rows between them show the first charge date and the plain
            // charge count.
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.total_work_time, this_.confiDurationText("stat_total_worked_minutes", 1440), R.drawable.transparent_placeholder));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.first_charge, this_.configDateText("stat_first_charge"), R.drawable.transparent_placeholder));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.charge, this_.configIntText("stat_charge_count", null), R.drawable.transparent_placeholder));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item,R.string.last_work_time, this_.confiDurationText("stat_last_worked_minutes", 1440), R.drawable.transparent_placeholder));
        }});
    }

    @Override
    public List<ReportDefs.ConfigGroup> getAutocheck() {
        // No autocheck groups are built for this configuration. The result is null, not an empty
        // list.
        return null;
    }

    @Override
    protected ReportDefs.ConfigGroup getGenericErrors() {
        // The generic error group is not built for this model, and null is returned in its place.
        return null;
    }

    @Override
    protected ReportDefs.ConfigGroup getMotorStats() {
        // Motor statistics are not reported here, and the getter yields null.
        return null;
    }

    @Override
    protected ReportDefs.ConfigGroup getMotorsError() {
        // The motor error group is also null, like the other three unbuilt getters above.
        return null;
    }


}
