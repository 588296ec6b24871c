/*
 * Turns one stored robot configuration into report groups for display. Each overridden getter
 * builds a ConfigGroup from an icon, a title and a list of items, in the order the items are
 * added. The values come from the map returned by config.getConfig(), either cast to
 * robot-specific types or formatted by inherited helpers keyed by name. Profiles and secondary
 * areas are looked up with keys built by String.format, so the map must hold entries of the
 * expected types under those keys. Several getters return null instead of a group.
 */
package it.valsavik.ambrogiolibrarytest.report.Converter.R4000;

import android.content.res.Resources;

import it.valsavik.ambrogiolibrary.database.model.Config_DAO;
import it.valsavik.ambrogiolibrary.robots.programmers.config.codec.Report;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigDefs;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ReportDefs;
import it.valsavik.ambrogiolibrary.robots.robot4000.v3.ReportDefsAm4000;
import it.valsavik.ambrogiolibrary.robots.robot4000.v3.Robot4000ConfigDefs;
import it.valsavik.ambrogiolibrarytest.R;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Classe che rappresenta l'indice 3
 */
public class Report3 extends Report.Report4000 {

    /**
     * Passes every argument to the Report4000 constructor unchanged; this subclass keeps no state
     * of its own and reads everything later through config and the inherited formatters.
     */
    public Report3(String configTitle, DateFormat dateFormat, DateFormat timeFormat, Resources res, byte machineType, Config_DAO crow) {
        super(configTitle, dateFormat, timeFormat, res, machineType, crow);
    }

    @Override
    public List<ReportDefs.ConfigGroup> getAutocheck() {
        // Returns null, not an empty list, so callers of this public method get no autocheck
        // groups from this report.
        return null;
    }

    @Override
    protected ReportDefs.ConfigGroup getService() {
        // The double-brace initializer is an anonymous ArrayList subclass whose instance block
        // adds the three date rows in order. Each row's text comes from configDateText for the
        // named key.
        return new ReportDefs.ConfigGroup(R.drawable.calendar_multiple_check, R.string.service_title, new ArrayList<ReportDefs.ReportItem>() {{
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.activation_date, configDateText("activation_date"), R.drawable.transparent_placeholder));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.service_date, configDateText("service_date"), R.drawable.transparent_placeholder));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.validation_date, configDateText("validation_date"), R.drawable.transparent_placeholder));

        }});
    }

    @Override
    protected ReportDefs.ConfigGroup getSchedule() {
        // The key is built as "Profile 0", so this group always shows the schedule of the first
        // profile, whatever the active_profile setting holds. The cast requires that entry to be a
        // ProfileItem, and a missing entry leaves scheduleProfile null for the loop below.
        final Robot4000ConfigDefs.ProfileItem scheduleProfile = (Robot4000ConfigDefs.ProfileItem)  config.getConfig().get(String.format("Profile %d", 0));
        return new ReportDefs.ConfigGroup(R.drawable.clock, R.string.schedule, new ArrayList<ReportDefs.ReportItem>() {{
            // The counter is declared inside the initializer, so it restarts at zero on each call.
            // Each day item gets the position of its entry in getSchedule(): the first gets 0 and
            // the third gets 2.
            int b = 0;
            for(Robot4000ConfigDefs.DayScheduleItem dayReport : scheduleProfile.getSchedule()) {
                add(new ReportDefsAm4000.ScheduleReport4000Item(R.layout.schedule_day4000_report_item, R.string.cycles, b++, mTimeFormatter, dayReport));
            }
        }});
    }

    @Override
    public List<ReportDefs.ConfigGroup> getProfile(int index) {

        // The caller's index picks the profile key, so getProfile(2) reads "Profile 2". It must be
        // final because the anonymous initializers below capture it.
        final Robot4000ConfigDefs.ProfileItem p = (Robot4000ConfigDefs.ProfileItem) config.getConfig().get(String.format("Profile %d", index));

        // Returns two groups in a fixed order: the profile settings first, then that profile's
        // schedule.
        return new ArrayList<ReportDefs.ConfigGroup>() {{

            add(new ReportDefs.ConfigGroup(R.drawable.settings, R.string.profile_settings, new ArrayList<ReportDefs.ReportItem>() {{
                // The raw rain-mode value from the profile is turned into display text by
                // rainModeAm4000.
                add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.rain_sensor, rainModeAm4000(p.getRainMode().getValue()), R.drawable.transparent_placeholder));
                // The on-wire value is printed as a bare integer with a " cm" suffix, with no unit
                // conversion: a stored 30 shows as "30 cm".
                add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.back_to_recharge, String.format("%d cm", p.getOnWire().getValue()), R.drawable.transparent_placeholder));
            }}));
            // The same schedule rows as getSchedule, built here from profile p rather than profile
            // 0, with a fresh counter that starts at 0.
            add(new ReportDefs.ConfigGroup(R.drawable.clock, R.string.schedule, new ArrayList<ReportDefs.ReportItem>() {{
                int b = 0;
                for(Robot4000ConfigDefs.DayScheduleItem dayReport : p.getSchedule()) {
                    add(new ReportDefsAm4000.ScheduleReport4000Item(R.layout.schedule_day4000_report_item, R.string.cycles, b++, mTimeFormatter, dayReport));
                }
            }}));
        }
        };

    }

    @Override
    protected ReportDefs.ConfigGroup getSecondaryArea() {
        return new ReportDefs.ConfigGroup(R.drawable.border_all, R.string.secondary_areas, new ArrayList<ReportDefs.ReportItem>() {{
            // Reads "Secondary Area 0" up to one less than getAreaCount(). A count of zero leaves
            // the group with no items, and each key in that range must map to a ConfigArea.
            for (int b = 0; b < config.getAreaCount(); b++) {
                String keyName = String.format("Secondary Area %d", b);
                Robot4000ConfigDefs.ConfigArea area = (Robot4000ConfigDefs.ConfigArea) config.getConfig().get(keyName);

                // The title shows getIndex()+1, so area index 0 appears as area 1. The label ids,
                // value strings and icons are matched by position, so all three arrays must keep
                // four entries in the same order. The distance rows call getDistance with 0 for
                // the metre value and 1 for the on-wire centimetre value.
                add(new ReportDefsAm4000.ConfigArea4000ReportItem(R.layout.secondaryarea_report4000_item, String.format(getString(R.string.secondary_area),
                        area.getIndex() + 1), area.getDimension(), new int[]{R.string.distance_format, R.string.direction, R.string.ecomode, R.string.wire_distance},
                        new String[]{getDistance(area.getMeters(), 0), twoChoiceText(area.isAnticlockwise(), R.string.clockwise, R.string.anticlockwise), twoChoiceText(area.isEcomodeEnabled(), R.string.disabled, R.string.enabled),
                                getDistance(area.onwire_centimeters(), 1)},
                        new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder, R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));
            }
        }});
    }

    @Override
    protected ReportDefs.ConfigGroup getPhoneOptions() {
        // The connect group exists only when getHasConnect() is true. Otherwise the method falls
        // through and returns null.
        if (getHasConnect()) {
            return new ReportDefs.ConfigGroup(R.drawable.phone, R.string.connect_settings, new ArrayList<ReportDefs.ReportItem>() {{
                add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.connect_date, configDateText("connect_date"), R.drawable.transparent_placeholder));
                // The connect_imei entry is cast to ConfigItem and rendered by its own toHuman
                // with a null first argument and 0, rather than by one of the report's text
                // helpers.
                add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.imei_address, ((ConfigDefs.ConfigItem) config.getConfig().get("connect_imei")).toHuman(null, 0), R.drawable.transparent_placeholder));
            }});
        }
        return null;
    }

    @Override
    protected ReportDefs.ConfigGroup getMachineInfo() {
        // Returns null, so this report builds no machine-info group.
        return null;
    }

    /** Opzioni localizzazione */
    @Override
    protected ReportDefs.ConfigGroup getLangOptions() {
        return new ReportDefs.ConfigGroup(R.drawable.earth, R.string.language_options, new ArrayList<ReportDefs.ReportItem>() {{
            // The stored language value is unboxed through a Byte cast, so the entry must hold a
            // Byte. getLanguage then maps it to the displayed name.
            String myLang = getLanguage(((Byte) config.getConfig().get("language").getValue()));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.language, myLang, R.drawable.transparent_placeholder));    // Language

            // This overload of twoChoiceText takes a config key and two string ids; the stored
            // value picks between them.
            String dateFormatText = twoChoiceText("date_format", R.string.ddmmyy, R.string.mmddyy);
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.date_format, dateFormatText, R.drawable.transparent_placeholder));    // Date format (DDMMYY or MMDDYY)

            String timeFormatText = twoChoiceText("time_format", R.string.h24, R.string.h12);
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.time_format, timeFormatText, R.drawable.transparent_placeholder));    // Time format (24h or 12h)

            String distanceFormatText = twoChoiceText("distance_format", R.string.meters, R.string.feets);
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.distance_format, distanceFormatText, R.drawable.transparent_placeholder));    // Distances format (meters or feets)
        }});
    }

    /** Opzioni generali */
    @Override
    protected ReportDefs.ConfigGroup getSetupOptions() {
        return new ReportDefs.ConfigGroup(R.drawable.settings, R.string.settings, new ArrayList<ReportDefs.ReportItem>() {{
            // The active profile is read as text, parsed with Integer.valueOf and incremented, so
            // a stored 0 is shown as "1". Text that is not a plain integer throws
            // NumberFormatException here.
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.active_profile, String.valueOf(Integer.valueOf(configIntText("active_profile", null)) + 1), R.drawable.transparent_placeholder));    // Profile num
            // Each flag row is rendered by enabledDisabled or disabledEnabled, whose names give
            // their two labels in opposite order. The helper chosen for a key decides which label
            // goes with which stored value, so it must be kept with its key when rows are moved.
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.rapid_return, enabledDisabled("disable_rapid_return"), R.drawable.transparent_placeholder));    // Disable rapid return
            // formatSpiral combines the disable flag and the threshold key into a single row.
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.spiral, formatSpiral("disable_spiral", "spiral_threshold"), R.drawable.transparent_placeholder));    // Disable spiral and threshold
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.gyro, enabledDisabled("disable_gyro"), R.drawable.transparent_placeholder));    // Disable Gyro
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.compass, enabledDisabled("disable_compass"), R.drawable.transparent_placeholder));    // Disable compass

            // getSpeed formats the desired_speed entry before it is put in its own row.
            String desiredSpeedText = getSpeed("desired_speed");
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.desired_speed, desiredSpeedText, R.drawable.transparent_placeholder));

            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.blade_hirpm, disabledEnabled("enable_blade_hirpm"), R.drawable.transparent_placeholder));    // Enable blade high rpm
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.emergency_stop, enabledDisabled("disable_stop"), R.drawable.transparent_placeholder));    // Disable emergency stop
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.sound, enabledDisabled("disable_sound"), R.drawable.transparent_placeholder));    // Disable sound
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.slow_border, enabledDisabled("disable_slow_border"), R.drawable.transparent_placeholder));    // Disable slow border
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.safety_lift, enabledDisabled("disable_lift"), R.drawable.transparent_placeholder));    // Disable safety lift
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.smart_coverage, enabledDisabled("enable_smart_coverage"), R.drawable.transparent_placeholder));    // Enable smart coverage
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.obstacle_map, disabledEnabled("enable_obstacle_map"), R.drawable.transparent_placeholder));    // Enable obstacle map
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.block, enabledDisabled("disable_block"), R.drawable.transparent_placeholder));    // Disable block

            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.direction_change, enabledDisabled("disable_direction_change"), R.drawable.transparent_placeholder));    // Disable direction change
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.wire_turn, enabledDisabled("disable_wire_turn"), R.drawable.transparent_placeholder));    // Disable wire turn
            // Two keys, the minimum and medium steps, are merged by wireDistance into one row.
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.beyond_wire_distance, wireDistance("step_beyond_wire_min", "step_beyond_wire_med"), R.drawable.transparent_placeholder));    // Step beyond wire, min and med
            // The docking shift is shown as the plain integer text of wire_shift, with null as the
            // second argument to configIntText.
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.docking_shift, configIntText("wire_shift", null), R.drawable.transparent_placeholder));    // Docking shift

            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.bump, enabledDisabled("disable_bump"), R.drawable.transparent_placeholder));    // Disable bump

            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.mode, disabledEnabled("manual_mode"), R.drawable.transparent_placeholder));

            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.corridor, enabledDisabled("disable_corridor"), R.drawable.transparent_placeholder));    // Disable corridor
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.charge_retry, enabledDisabled("disable_retry_charge"), R.drawable.transparent_placeholder));    // Disable Retry charge on Connect (loss of contact)
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.loop_detect, enabledDisabled("disable_loop"), R.drawable.transparent_placeholder));



            // This key is rendered with disabledEnabled, matching the other enable-style keys in
            // the security group.
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.followwire_on_strait, disabledEnabled("followwire_on_strait"), R.drawable.transparent_placeholder));    // Follow wire on straight
        }});
    }

    /** Opzioni di sicurezza */
    @Override
    protected ReportDefs.ConfigGroup getSecurityOptions() {
        return new ReportDefs.ConfigGroup(R.drawable.lock_outline, R.string.security, new ArrayList<ReportDefs.ReportItem>() {{
            // Both PIN options are read through disabledEnabled from their own keys, one row each.
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.startup_password, disabledEnabled("ask_pin_at_startup"), R.drawable.transparent_placeholder));    // Ask for PIN at startup
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.lock_keyboard, disabledEnabled("lock_screen_with_pin"), R.drawable.transparent_placeholder));    // Lock robot keyboard with PIN
        }});
    }

    @Override
    protected ReportDefs.ConfigGroup getMotorStats() {
        // Returns null; no motor statistics group is built.
        return null;
    }

    @Override
    protected ReportDefs.ConfigGroup getSignalOptions() {
        return new ReportDefs.ConfigGroup(R.drawable.ic_graphic_eq_black_24dp, R.string.signal, new ArrayList<ReportDefs.ReportItem>() {{
            // getRx4000Channel formats the channel key. The air-marker row uses offOn on a disable
            // flag, so its wording comes from that helper's own order of labels.
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.receiver_channel, getRx4000Channel("channel"), R.drawable.transparent_placeholder));    // Receiver channel
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.air_marker, offOn("disable_air_marker"), R.drawable.transparent_placeholder));    // Air marker
        }});
    }

    @Override
    protected ReportDefs.ConfigGroup getBaseStationInfo() {
        // Returns null; no base-station group is built.
        return null;
    }

    @Override
    protected ReportDefs.ConfigGroup getMotorsError() {
        // Returns null; no motor-error group is built.
        return null;
    }

    @Override
    protected ReportDefs.ConfigGroup getWorkingStats() {
        return new ReportDefs.ConfigGroup(R.drawable.timelapse, R.string.working_stats, new ArrayList<ReportDefs.ReportItem>() {{
            // 24 * 60L is 1440, the number of minutes in a day, passed as a long to
            // confiDurationText with the worked-minutes count. The same divisor is used for the
            // last-work row below.
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.total_work_time, confiDurationText("stat_total_worked_minutes", 24 * 60L), R.drawable.transparent_placeholder));    // Days
            // The first-charge time is rendered by configDateText like the service dates, and the
            // charge count as plain integer text.
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.first_charge, configDateText("stat_first_charge"), R.drawable.transparent_placeholder));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.charge, configIntText("stat_charge_count", null), R.drawable.transparent_placeholder));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.last_work_time, confiDurationText("stat_last_worked_minutes", 24 * 60L), R.drawable.transparent_placeholder));
        }});
    }

    @Override
    protected ReportDefs.ConfigGroup getGenericErrors() {
        // Returns null; this report builds no generic-errors group.
        return null;
    }
}
