/*
 * Builds the configuration report for a robot of the 4000 family. Each overridden section method
 * reads entries from the shared config map by string key and formats them with helpers from
 * Report.Report4000. It wraps the results as report items in a ConfigGroup made of an icon, a
 * title and an item list. Item lists are filled with double-brace initialisers, so the order of
 * the add calls is the order of the rows. Connect rows depend on getHasConnect and smart coverage
 * rows on the program id, and sections this model does not report return null.
 */
package it.valsavik.ambrogiolibrarytest.report.Converter.R4000;

import android.content.res.Resources;

import it.valsavik.ambrogiolibrary.database.model.Config_DAO;
import it.valsavik.ambrogiolibrary.programmers.ProgramID;
import it.valsavik.ambrogiolibrary.robots.programmers.config.codec.Report;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ReportDefs;
import it.valsavik.ambrogiolibrary.robots.robot4000.v2.ReportDefsAm4000;
import it.valsavik.ambrogiolibrary.robots.robot4000.v2.Robot4000ConfigDefs;
import it.valsavik.ambrogiolibrarytest.R;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;

public class Report1 extends Report.Report4000 {
    /**
     * Passes every argument unchanged to the base class and keeps no state of its own.
     */
    public Report1(String ambrogioName, DateFormat dateFormatter, DateFormat timeFormatter, Resources resources, byte programId, Config_DAO pDao) {
        super(ambrogioName, dateFormatter, timeFormatter, resources, programId, pDao);
    }


    @Override
    protected ReportDefs.ConfigGroup getService() {
        // The activation date row is added only when getHasConnect is true, so the group has two
        // or three rows. Service and validation dates are always listed, each formatted by
        // configDateText from its key.
        return new ReportDefs.ConfigGroup(R.drawable.calendar_multiple_check, R.string.service_title, new ArrayList<ReportDefs.ReportItem>() {{
            if (getHasConnect())
                add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.activation_date, configDateText("activation_date"), R.drawable.transparent_placeholder));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.service_date, configDateText("service_date"), R.drawable.transparent_placeholder));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.validation_date, configDateText("validation_date"), R.drawable.transparent_placeholder));
        }});
    }

    @Override
    protected ReportDefs.ConfigGroup getSchedule() {
        // This section always reads profile 0, under the key built by String.format, which is
        // "Profile 0". That entry must exist and be a Robot4000ConfigDefs.ProfileItem, otherwise
        // the cast or the loop fails.
        final Robot4000ConfigDefs.ProfileItem profile = (Robot4000ConfigDefs.ProfileItem) config.getConfig().get(String.format("Profile %d", 0));
        return new ReportDefs.ConfigGroup(R.drawable.clock, R.string.schedule, new ArrayList<ReportDefs.ReportItem>() {{
            // index numbers the cycles from 0 in the order getSchedule returns them, so three
            // cycles get 0, 1 and 2.
            int index = 0;
            for (Robot4000ConfigDefs.DayScheduleItem cycle : profile.getSchedule()) {
                add(new ReportDefsAm4000.ScheduleReport4000Item(R.layout.schedule_day4000_report_item, R.string.cycles, index++, mTimeFormatter, cycle));
            }
        }});
    }


    @Override
    public List<ReportDefs.ConfigGroup> getProfile(int profileIdx) {

        // Same lookup as getSchedule but for any profile: profileIdx 2 reads "Profile 2", and that
        // entry must also be a ProfileItem.
        final Robot4000ConfigDefs.ProfileItem profile = (Robot4000ConfigDefs.ProfileItem) config.getConfig().get(String.format("Profile %d", profileIdx));
        return new ArrayList<ReportDefs.ConfigGroup>() {{
            // Inside the nested initialiser, add resolves to the innermost ArrayList. The settings
            // rows therefore go into the item list, and the two ConfigGroups go into the outer
            // list in this order.
            add(new ReportDefs.ConfigGroup(R.drawable.settings, R.string.profile_settings, new ArrayList<ReportDefs.ReportItem>() {{
                add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.rain_sensor, rainModeAm4000(profile.getRainMode().getValue()), R.drawable.transparent_placeholder));
                // The on-wire value is printed as a whole number with a cm suffix, so 30 becomes
                // "30 cm".
                add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.back_to_recharge, String.format("%d cm", profile.getOnWire().getValue()), R.drawable.transparent_placeholder));
            }}));
            // Repeats the schedule loop for the chosen profile, so a per-profile report carries
            // both settings and schedule, while getSchedule is fixed to profile 0.
            add(new ReportDefs.ConfigGroup(R.drawable.clock, R.string.schedule, new ArrayList<ReportDefs.ReportItem>() {{
                int index = 0;
                for (Robot4000ConfigDefs.DayScheduleItem cycle : profile.getSchedule()) {
                    add(new ReportDefsAm4000.ScheduleReport4000Item(R.layout.schedule_day4000_report_item, R.string.cycles, index++, mTimeFormatter, cycle));
                }
            }}));
        }};
    }

    @Override
    protected ReportDefs.ConfigGroup getSecondaryArea() {
        return new ReportDefs.ConfigGroup(R.drawable.border_all, R.string.secondary_areas, new ArrayList<ReportDefs.ReportItem>() {{
            // Areas are read by position from 0 to getAreaCount() - 1, under keys like "Secondary
            // Area 0". A count of zero gives an empty group, and each key in range must map to a
            // Robot4000ConfigDefs.ConfigArea.
            for (int i = 0; i < config.getAreaCount(); i++) {
                String code = String.format("Secondary Area %d", i);
                final Robot4000ConfigDefs.ConfigArea secondary = (Robot4000ConfigDefs.ConfigArea) config.getConfig().get(code);
                // The title shows the area's stored index plus one, so an area with index 0 is
                // labelled as area 1. The label, value and icon arrays that follow are matched by
                // position, so they must keep the same length and order, four entries each.
                add(new ReportDefsAm4000.ConfigArea4000ReportItem(R.layout.secondaryarea_report4000_item, String.format(getString(R.string.secondary_area), secondary.getIndex() + 1), secondary.getDimension(),
                        new int[]{R.string.distance_format, R.string.direction, R.string.ecomode, R.string.wire_distance},
                        new String[]{getDistance(secondary.getMeters(), 0), twoChoiceText(secondary.isAnticlockwise(), R.string.clockwise, R.string.anticlockwise), twoChoiceText(secondary.isEcomodeEnabled(), R.string.disabled, R.string.enabled), getDistance(secondary.onwire_centimeters(), 1)},
                        new int[]{R.drawable.transparent_placeholder, R.drawable.transparent_placeholder, R.drawable.transparent_placeholder, R.drawable.transparent_placeholder}));

            }
        }});
    }

    @Override
    protected ReportDefs.ConfigGroup getPhoneOptions() {
        // Without connect the method returns null instead of an empty group.
        if (getHasConnect())
            return new ReportDefs.ConfigGroup(R.drawable.phone, R.string.connect_settings, new ArrayList<ReportDefs.ReportItem>() {{
                add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.connect_date, configDateText("connect_date"), R.drawable.transparent_placeholder));
                // The IMEI text comes from the stored entry's own toHuman method rather than from
                // a formatting helper of this class.
                add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.imei_address, config.getConfig().get("connect_imei").toHuman(null, 0), R.drawable.transparent_placeholder));
            }});

        return null;
    }

    @Override
    protected ReportDefs.ConfigGroup getLangOptions() {
        return new ReportDefs.ConfigGroup(R.drawable.earth, R.string.language_options, new ArrayList<ReportDefs.ReportItem>() {{
            // The language entry's value is cast to Byte, so it must hold a Byte, and getLanguage
            // turns that code into the displayed name.
            String langName = getLanguage((Byte) config.getConfig().get("language").getValue());
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.language, langName, R.drawable.transparent_placeholder));
            // twoChoiceText takes the config key and two string resources and yields the label for
            // the stored choice. The time and distance format rows below use the same form.
            String dateFormat = twoChoiceText("date_format", R.string.ddmmyy, R.string.mmddyy);
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.date_format, dateFormat, R.drawable.transparent_placeholder));
            String timeFormat = twoChoiceText("time_format", R.string.h24, R.string.h12);
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.time_format, timeFormat, R.drawable.transparent_placeholder));
            String distanceFormat = twoChoiceText("distance_format", R.string.meters, R.string.feets);
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.distance_format, distanceFormat, R.drawable.transparent_placeholder));
        }});
    }

    @Override
    protected ReportDefs.ConfigGroup getSetupOptions() {
        return new ReportDefs.ConfigGroup(R.drawable.settings, R.string.settings, new ArrayList<ReportDefs.ReportItem>() {{
            // The stored active profile is zero-based. configIntText gives its text,
            // Integer.valueOf parses it and one is added, so a stored 0 is shown as "1". Text that
            // is not a plain integer would throw NumberFormatException.
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.active_profile, String.valueOf( Integer.valueOf(configIntText("active_profile", null)) + 1), R.drawable.transparent_placeholder));
            // In this list, keys named disable_ are shown through enabledDisabled and keys named
            // enable_ through disabledEnabled. disable_blade is the exception and uses offOn.
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.rapid_return, enabledDisabled("disable_rapid_return"), R.drawable.transparent_placeholder));
            // The spiral row combines two keys, the on/off flag and its threshold, into one text
            // through formatSpiral.
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.spiral, formatSpiral("disable_spiral", "spiral_threshold"), R.drawable.transparent_placeholder));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.gyro, enabledDisabled("disable_gyro"), R.drawable.transparent_placeholder));

            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.compass, enabledDisabled("disable_compass"), R.drawable.transparent_placeholder));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.desired_speed, getSpeed("desired_speed"), R.drawable.transparent_placeholder));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.blade_on_off, offOn("disable_blade"), R.drawable.transparent_placeholder));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.blade_hirpm, disabledEnabled("enable_blade_hirpm"), R.drawable.transparent_placeholder));

            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.emergency_stop, enabledDisabled("disable_stop"), R.drawable.transparent_placeholder));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.sound, enabledDisabled("disable_sound"), R.drawable.transparent_placeholder));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.slow_border, enabledDisabled("disable_slow_border"), R.drawable.transparent_placeholder));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.safety_lift, enabledDisabled("disable_lift"), R.drawable.transparent_placeholder));


            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.block, enabledDisabled("disable_block"), R.drawable.transparent_placeholder));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.direction_change, enabledDisabled("disable_direction_change"), R.drawable.transparent_placeholder));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.wire_turn, enabledDisabled("disable_wire_turn"), R.drawable.transparent_placeholder));

            // The distance beyond the wire is built by wireDistance from two keys,
            // step_beyond_wire_min and step_beyond_wire_med.
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.beyond_wire_distance, wireDistance("step_beyond_wire_min", "step_beyond_wire_med"), R.drawable.transparent_placeholder));
             // The smart coverage and obstacle map rows are appended last, and only when
             // hasSmargCoverage is true.
             if (hasSmargCoverage()) {
                 add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.smart_coverage, enabledDisabled("disable_smart_coverage"), R.drawable.transparent_placeholder));

                 add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.obstacle_map, disabledEnabled("enable_obstacle_map"), R.drawable.transparent_placeholder));
             }

        }});
    }

    // Basic 4000 models have no smart coverage
    boolean hasSmargCoverage()
    {
        // The low eight bits of mProgramId are taken as a byte and looked up in
        // ROBOT4000_BASIC_ids. A match marks a basic model, so the method then returns false.
        boolean contains =  ProgramID.contain(ProgramID.ROBOT4000_BASIC_ids, (byte)(mProgramId & 0xFF));
        return !contains;
    }

    @Override
    protected ReportDefs.ConfigGroup getSecurityOptions() {
        return new ReportDefs.ConfigGroup(R.drawable.lock_outline, R.string.security, new ArrayList<ReportDefs.ReportItem>() {{
            // Both PIN settings are enable-style keys and go through disabledEnabled.
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.startup_password, disabledEnabled("ask_pin_at_startup"), R.drawable.transparent_placeholder));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.lock_keyboard, disabledEnabled("lock_screen_with_pin"), R.drawable.transparent_placeholder));

        }});
    }

    @Override
    protected ReportDefs.ConfigGroup getSignalOptions() {

        return new ReportDefs.ConfigGroup(R.drawable.ic_graphic_eq_black_24dp, R.string.signal, new ArrayList<ReportDefs.ReportItem>() {{
            // getRx4000Channel formats the receiver channel from the channel key.
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.receiver_channel, getRx4000Channel("channel"), R.drawable.transparent_placeholder));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.air_marker, offOn("disable_air_marker"), R.drawable.transparent_placeholder));
            // The distance after a marker is printed as a bare integer through the "%d" pattern.
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.max_followire, configIntText("meters_after_marker", "%d"), R.drawable.transparent_placeholder));
        }});
    }

    @Override
    protected ReportDefs.ConfigGroup getWorkingStats() {
        return new ReportDefs.ConfigGroup(R.drawable.timelapse, R.string.working_stats, new ArrayList<ReportDefs.ReportItem>() {{
            // 24*60 is 1440, the number of minutes in a day. It is passed together with each
            // minute counter to confiDurationText, and all three duration rows use it.
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.total_work_time, confiDurationText("stat_total_worked_minutes", 24*60), R.drawable.transparent_placeholder));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.first_charge, configDateText("stat_first_charge"), R.drawable.transparent_placeholder));
            // The charge count is formatted with a null pattern, the same as the active profile
            // row.
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.charge, configIntText("stat_charge_count", null), R.drawable.transparent_placeholder));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.last_work_time, confiDurationText("stat_last_worked_minutes", 24*60), R.drawable.transparent_placeholder));
            add(new ReportDefs.SingleReportItem(R.layout.one_report_item, R.string.last_charge_time, confiDurationText("stat_last_complete_charge_minutes", 24*60), R.drawable.transparent_placeholder));

        }});
    }

    /**
     * This model reports no autocheck section, and the methods below also return null for base
     * station, generic errors, machine info, motor statistics and motor errors.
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
    protected ReportDefs.ConfigGroup getMachineInfo() {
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
