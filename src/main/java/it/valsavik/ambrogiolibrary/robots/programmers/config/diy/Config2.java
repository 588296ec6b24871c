/*
 * Maps a version-2 DIY robot settings object to a keyed set of editable config items, and maps
 * those items back to the object's byte encoding. initConfig copies the settings fields into label
 * maps, then builds items for the areas, the schedule, coverage, the numeric and date fields, and
 * one 0/1 item for each flag bit. toConfigMap rebuilds those items into the same map. fromDb loads
 * the items from a database map, and encode copies the item values back into settings, packs the
 * flags into one short and returns settings.encode(). The config map and settings are shared
 * between these steps, so the items must exist before encode or getReportAutocheck looks them up
 * by name.
 */
package it.valsavik.ambrogiolibrary.robots.programmers.config.diy;

import android.content.res.Resources;
import android.util.Pair;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj.ProtocolArray;
import com.zaldetec.valdalor.commons.definitions.protocols.diy.structs.CoverageDefs;
import com.zaldetec.valdalor.commons.definitions.protocols.diy.structs.DateType;
import com.zaldetec.valdalor.commons.definitions.protocols.diy.structs.Settings.Area;
import com.zaldetec.valdalor.commons.definitions.protocols.diy.structs.Settings.Schedule;
import com.zaldetec.valdalor.commons.definitions.protocols.diy.structs.v2.DIY.DIYConfig;

import it.valsavik.ambrogiolibrary.R;
import it.valsavik.ambrogiolibrary.robots.programmers.config.GenericConfig;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigDefs.ByteItem;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigDefs.ConfigItem;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigDefs.DIYDateItem;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigDefs.LongItem;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigDefs.ShortItem;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.DIYConfigDefs.ConfigArea;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.DIYConfigDefs.CoverageItem;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.DIYConfigDefs.ScheduleItem;

import java.util.HashMap;

public class Config2 extends GenericConfig<DIYConfig> {
    private static final String TAG = "DIYConfig";
    /**
     * Passed to the GenericConfig constructor and not used anywhere else in this class.
     */
    private static final int SIZE = 154;
    /**
     * Version tag given to every item this class creates, and returned as a short by getVersion.
     */
    private static int CONFIG_VERSION = 2;
    /**
     * Each label map pairs an item key with the settings value read when initConfig ran.
     * setup_misc builds one item per entry under that same key, and encode reads the items back by
     * these keys.
     */
    private HashMap<String, Integer> INTEGER_LABELs;
    private HashMap<String, Short> SHORT_LABELs;
    private HashMap<String, Byte> BYTE_LABELs;
    private HashMap<String, DateType> DATE_LABELs;
    /**
     * The position in this array is the bit index in settings.flagsArg, in both setup_misc and
     * encode. Reordering or inserting entries changes which bit each flag reads and writes; the 15
     * entries use bits 0 to 14 of the short.
     */
    private String[] FLAGS_LABELs;

    public Config2() {
        super(SIZE);
        try {
            // A fresh DIYConfig supplies default values, so initConfig has fields to read.
            settings = new DIYConfig();
        } catch (InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
        }
        initConfig();
    }

    /**
     * Wraps existing settings; a null argument keeps the defaults set up by the no-argument
     * constructor.
     */
    public Config2(DIYConfig settings) {
        this();
        if (settings != null) this.settings = settings;
        // Runs a second time because this() already built the maps and items from the default
        // settings; this pass rebuilds them from the supplied object.
        initConfig();
    }

    /**
     * Builds the label maps before filling config, because setup_misc reads them. Each call
     * replaces config with a new map, so any items loaded earlier are dropped.
     */
    private void initConfig() {
        INTEGER_LABELs = new HashMap<String, Integer>() {{
            put("stat_total_worked_minutes", settings.statTotalWorkedMinutesArg);
        }};

        SHORT_LABELs = new HashMap<String, Short>() {{
            put("password", settings.passwordArg);
            put("pitch_zero", settings.pitchZeroArg);
            put("roll_zero", settings.rollZeroArg);

            put("beyond_wire_distance", settings.beyondWireDistanceArg);

            put("stat_last_worked_seconds", settings.statLastWorkedSecondsArg);
            put("stat_actual_worked_seconds", settings.statActualWorkedSecondsArg);
            put("stat_last_complete_charge_minutes", settings.statLastCompleteChargeMinutesArg);
            put("stat_charge_count", settings.statChargeCountArg);
        }};

        BYTE_LABELs = new HashMap<String, Byte>() {{
            put("area_index", settings.areaIndexArg);

            put("followwire_meters", settings.followwireMetersArg);
            put("desired_speed", settings.desiredSpeedArg);

            put("validation_mask", settings.validationMaskArg);

            put("channel", settings.channelArg);
            put("wire_shift", settings.wireShiftArg);

            put("stat_max_temperature.motor_left", settings.statMaxTemperatureMotorLeftArg);
            put("stat_max_temperature.motor_right", settings.statMaxTemperatureMotorRightArg);
            put("stat_max_temperature.motor_blade", settings.statMaxTemperatureMotorBladeArg);
            put("stat_failed_charges_while_returning", settings.statFailedChargesWhileReturningArg);
            put("stat_failed_charges_while_charging", settings.statFailedChargesWhileChargingArg);
            put("stat_clock_restart_count", settings.statClockRestartCountArg);
            put("stat_no_signal_count", settings.statNoSignalCountArg);
            put("stat_debug0_count", settings.statDebug0CountArg);
            put("stat_debug1_count", settings.statDebug1CountArg);

            put("stat_stop_low_battery_count", settings.statStopLowBatteryCountArg);
            put("stat_stop_high_battery_count", settings.statStopHighBatteryCountArg);
            put("stat_stop_out_of_border_count", settings.statStopOutOfBorderCountArg);
            put("stat_stop_lifted_count", settings.statStopLiftedCountArg);
            put("stat_stop_left_motor_error_count", settings.statStopLeftMotorErrorCountArg);
            put("stat_stop_right_motor_error_count", settings.statStopRightMotorErrorCountArg);
            put("stat_stop_blade_motor_error_count", settings.statStopBladeMotorErrorCountArg);
        }};

        DATE_LABELs = new HashMap<String, DateType>() {{
            put("service_date", settings.serviceDateArg);
            put("validation_date", settings.validationDateArg);

            put("stat_first_charge", settings.statFirstChargeArg);

            put("stat_checksum_error_date", settings.statChecksumErrorDateArg);
            put("stat_clear_errors_date", settings.statClearErrorsDateArg);
            put("stat_stop_low_battery_date", settings.statStopLowBatteryDateArg);
            put("stat_stop_high_battery_date", settings.statStopHighBatteryDateArg);
            put("stat_stop_out_of_border_date", settings.statStopOutOfBorderDateArg);
            put("stat_stop_lifted_date", settings.statStopLiftedDateArg);
            put("stat_stop_left_motor_error_date", settings.statStopLeftMotorErrorDateArg);
            put("stat_stop_right_motor_error_date", settings.statStopRightMotorErrorDateArg);
            put("stat_stop_blade_motor_error_date", settings.statStopBladeMotorErrorDateArg);
        }};

        FLAGS_LABELs = new String[]{
                "disable_rain_sensor",
                "enable_safety_lift",
                "disable_spiral",
                "disable_rapid_return",
                "disable_gyro",
                "disable_stop_lifted",
                "disable_air_marker",
                "disable_motion_sensor",
                "signal_filter_large",
                "border_long",
                "workmode_auto",
                "enable_security_lock",
                "enable_debug_service",
                "blade_speed_high",
                "vtc5_battery"
        };

        config = new HashMap<String, ConfigItem<?>>();

        // setup_coverage reads the first three areas directly, so settings.areasArg must be
        // non-null here, even though setup_area accepts null.
        setup_area(config, settings.areasArg);
        setup_schedule(config, settings.scheduleArg);
        setup_coverage(config, settings.covArg, settings.areasArg);

        /*entries from INTEGER_LABELs will be matched with value in settings*/
        /*entries from SHORT_LABELs will be matched with value in settings*/
        /*entries from BYTE_LABELs will be matched with value in settings*/
        /*entries from DATE_LABELs will be matched with value in settings*/
        setup_misc(config);

    }

    @Override
    public HashMap<String, ConfigItem<?>> getConfig() {
        return this.config;
    }

    @Override
    public HashMap<String, ConfigItem<?>> toConfigMap() {
        // Replaces the items inside the existing map rather than creating a new one. The numeric
        // and date items take the values stored in the label maps when initConfig ran, while the
        // flag items read settings.flagsArg as it is at this call.
        setup_area(config, settings.areasArg);
        setup_schedule(config, settings.scheduleArg);
        setup_coverage(config, settings.covArg, settings.areasArg);

        /*entries from INTEGER_LABELs will be matched with value in settings*/
        /*entries from SHORT_LABELs will be matched with value in settings*/
        /*entries from BYTE_LABELs will be matched with value in settings*/
        /*entries from DATE_LABELs will be matched with value in settings*/
        setup_misc(config);
        return config;
    }

    @Override
    public boolean decode() {
        // Does nothing and always returns false.
        return false;
    }

    @Override
    public short getVersion() {
        return (short) CONFIG_VERSION;
    }

    @Override
    public byte[] encode() {
        // The flags are rebuilt from zero, so the bit of any flag that is no longer set is
        // cleared. Each flag item is taken as 0 or 1 and shifted to its index: if only
        // disable_spiral (index 2) and workmode_auto (index 10) are 1, flagsArg becomes 4 | 1024 =
        // 1028.
        settings.flagsArg = (short) 0;
        int i = 0;
        for (String item : FLAGS_LABELs) {
            // The cast expects every flag key to hold a ByteItem, which is what setup_misc
            // creates; a missing key throws a NullPointerException.
            int bit = ((ByteItem) config.get(item)).getValue().byteValue() & 0xffff;
            settings.flagsArg = (short) (bit << i | settings.flagsArg.shortValue());
            i++;
        }

        // Reads the schedule item under the key "schedule", so this key must match the name
        // ScheduleItem gives itself in setup_schedule.
        settings.scheduleArg = (Schedule) config.get("schedule").getValue();

        // Keys are built as config_area_0, config_area_1 and so on, and must match the names the
        // ConfigArea items took in setup_area. Each area is stored back at the same index of
        // settings.areasArg.
        for (int j = 0; j < getAreaCount(); j++) {
            settings.areasArg.setItem(j, (Area) config.get(String.format("config_area_%d", j)).getValue());
        }

        // Copies the remaining items back into settings so the values loaded or edited are encoded.
        settings.statTotalWorkedMinutesArg = number("stat_total_worked_minutes").intValue();

        // shortValue narrows the value, so anything outside the short range keeps only its low 16
        // bits.
        settings.passwordArg = number("password").shortValue();
        settings.pitchZeroArg = number("pitch_zero").shortValue();
        settings.rollZeroArg = number("roll_zero").shortValue();
        settings.beyondWireDistanceArg = number("beyond_wire_distance").shortValue();
        settings.statLastWorkedSecondsArg = number("stat_last_worked_seconds").shortValue();
        settings.statActualWorkedSecondsArg = number("stat_actual_worked_seconds").shortValue();
        settings.statLastCompleteChargeMinutesArg = number("stat_last_complete_charge_minutes").shortValue();
        settings.statChargeCountArg = number("stat_charge_count").shortValue();

        // byteValue keeps only the low 8 bits, so an edited value of 200 is stored as -56 in the
        // signed byte field.
        settings.areaIndexArg = number("area_index").byteValue();
        settings.followwireMetersArg = number("followwire_meters").byteValue();
        settings.desiredSpeedArg = number("desired_speed").byteValue();
        settings.validationMaskArg = number("validation_mask").byteValue();
        settings.channelArg = number("channel").byteValue();
        settings.wireShiftArg = number("wire_shift").byteValue();
        settings.statMaxTemperatureMotorLeftArg = number("stat_max_temperature.motor_left").byteValue();
        settings.statMaxTemperatureMotorRightArg = number("stat_max_temperature.motor_right").byteValue();
        settings.statMaxTemperatureMotorBladeArg = number("stat_max_temperature.motor_blade").byteValue();
        settings.statFailedChargesWhileReturningArg = number("stat_failed_charges_while_returning").byteValue();
        settings.statFailedChargesWhileChargingArg = number("stat_failed_charges_while_charging").byteValue();
        settings.statClockRestartCountArg = number("stat_clock_restart_count").byteValue();
        settings.statNoSignalCountArg = number("stat_no_signal_count").byteValue();
        settings.statDebug0CountArg = number("stat_debug0_count").byteValue();
        settings.statDebug1CountArg = number("stat_debug1_count").byteValue();
        settings.statStopLowBatteryCountArg = number("stat_stop_low_battery_count").byteValue();
        settings.statStopHighBatteryCountArg = number("stat_stop_high_battery_count").byteValue();
        settings.statStopOutOfBorderCountArg = number("stat_stop_out_of_border_count").byteValue();
        settings.statStopLiftedCountArg = number("stat_stop_lifted_count").byteValue();
        settings.statStopLeftMotorErrorCountArg = number("stat_stop_left_motor_error_count").byteValue();
        settings.statStopRightMotorErrorCountArg = number("stat_stop_right_motor_error_count").byteValue();
        settings.statStopBladeMotorErrorCountArg = number("stat_stop_blade_motor_error_count").byteValue();

        // Date items are cast straight to DateType; these keys come from DATE_LABELs, whose items
        // setup_misc creates as DIYDateItem.
        settings.serviceDateArg = (DateType) config.get("service_date").getValue();
        settings.validationDateArg = (DateType) config.get("validation_date").getValue();
        settings.statFirstChargeArg = (DateType) config.get("stat_first_charge").getValue();
        settings.statChecksumErrorDateArg = (DateType) config.get("stat_checksum_error_date").getValue();
        settings.statClearErrorsDateArg = (DateType) config.get("stat_clear_errors_date").getValue();
        settings.statStopLowBatteryDateArg = (DateType) config.get("stat_stop_low_battery_date").getValue();
        settings.statStopHighBatteryDateArg = (DateType) config.get("stat_stop_high_battery_date").getValue();
        settings.statStopOutOfBorderDateArg = (DateType) config.get("stat_stop_out_of_border_date").getValue();
        settings.statStopLiftedDateArg = (DateType) config.get("stat_stop_lifted_date").getValue();
        settings.statStopLeftMotorErrorDateArg = (DateType) config.get("stat_stop_left_motor_error_date").getValue();
        settings.statStopRightMotorErrorDateArg = (DateType) config.get("stat_stop_right_motor_error_date").getValue();
        settings.statStopBladeMotorErrorDateArg = (DateType) config.get("stat_stop_blade_motor_error_date").getValue();

        // settings.encode() builds the bytes from the fields copied above, so every copy must run
        // before this call.
        return settings.encode();
    }

    /**
     * Shared lookup for the numeric items: a key missing from config gives a NullPointerException,
     * and a non-numeric value gives a ClassCastException.
     */
    private Number number(String name) {
        return (Number) config.get(name).getValue();
    }

    private void setup_schedule(HashMap<String, ConfigItem<?>> config, Schedule scheduleArg) {
        // Creates one schedule item and stores it under its own name, replacing any earlier
        // schedule item.
        ScheduleItem schedule = new ScheduleItem(CONFIG_VERSION);
        schedule.setValue(scheduleArg);
        config.put(schedule.getName(), schedule);
    }

    private void setup_area(HashMap<String, ConfigItem<?>> config, ProtocolArray<Area> areas) {
        // Creates one item per area index up to getAreaCount(). When areas is null, each item
        // keeps the value ConfigArea starts with.
        for (int i = 0; i < getAreaCount(); i++) {
            ConfigArea area = new ConfigArea(CONFIG_VERSION, i);
            if (areas != null) {
                area.setValue(areas.getItem(i));
            }
            config.put(area.getName(), area);
        }
    }

    /**
     * Derives four coverage flags from the percentages of the first three areas. flags[1] to
     * flags[3] say whether each area has a positive percentage, and flags[0] is true unless the
     * percentages sum to exactly 100. For 60, 40 and 0 the sum is 100, so the flags are false,
     * true, true, false; for 50, 30 and 0 the sum is 80, so flags[0] is true.
     */
    private void setup_coverage(HashMap<String, ConfigItem<?>> config, CoverageDefs.Coverage coverage, ProtocolArray<Area> areas) {
        boolean[] flags = new boolean[4];
        int customPercentage = 0;
        for (int j = 0; j < 3; j++) {
            Area area = areas.getItem(j);
            // byteValue is signed, so a stored percentage above 127 counts as negative in both the
            // sum and the positive test.
            customPercentage += area.percentageArg.byteValue();
            flags[j + 1] = area.percentageArg.byteValue() > 0;
        }
        flags[0] = customPercentage == 100 ? false : true;
        CoverageItem coverageItem = new CoverageItem(CONFIG_VERSION, coverage, flags);
        config.put(coverageItem.getName(), coverageItem);
    }

    /**
     * Every item is keyed by its label, so the iteration order of the HashMaps does not change the
     * result. If a label appeared in more than one map, the later loop would overwrite the earlier
     * item.
     */
    private void setup_misc(HashMap<String, ConfigItem<?>> map) {
        for (String name : INTEGER_LABELs.keySet()) {
            LongItem item = new LongItem(CONFIG_VERSION, name);
            item.setValue(INTEGER_LABELs.get(name));
            map.put(name, item);
        }

        for (String name : SHORT_LABELs.keySet()) {
            ShortItem item = new ShortItem(CONFIG_VERSION, name);
            item.setValue(SHORT_LABELs.get(name));
            map.put(name, item);
        }

        for (String name : BYTE_LABELs.keySet()) {
            ByteItem item = new ByteItem(CONFIG_VERSION, name);
            item.setValue(BYTE_LABELs.get(name));
            map.put(name, item);
        }

        for (String name : DATE_LABELs.keySet()) {
            DIYDateItem item = new DIYDateItem(CONFIG_VERSION, name);
            item.setValue(DATE_LABELs.get(name));
            map.put(name, item);
        }

        int i = 0;
        int j = 0;
        for (String item : FLAGS_LABELs) {
            ByteItem byteItem = new ByteItem(CONFIG_VERSION, item);
            // i and j always advance together, so the mask isolates bit i and the shift moves it
            // down to 0 or 1. With flagsArg at 1028, the item at index 10 gets (1028 & 1024) >>>
            // 10 = 1, and the item at index 3 gets 0.
            byteItem.setValue((byte) (((settings.flagsArg.shortValue() & (1 << i)) >>> j)));
            map.put(item, byteItem);
            i++;
            j++;
        }
    }

    @Override
    public void fromDb(HashMap<String, Pair<Integer, String>> dbMap) {
        // Each item loads its own value from dbMap; settings stays unchanged until encode copies
        // the item values back.
        for (String check : config.keySet()) {
            config.get(check).fromDb(dbMap);
        }
    }

    @Override
    public String getReportAutocheck(Resources res) {
        // A null validation date is reported as not tested, and the mask is not read.
        if (((DIYDateItem) config.get("validation_date")).isNull()) {
            return res.getString(R.string.not_tested);
        } else {
            // Masking with 0xFF turns the signed byte into a value from 0 to 255, so the bit tests
            // below see the raw bits.
            int check = (Byte) config.get("validation_mask").getValue() & 0xFF;

            StringBuilder builder = new StringBuilder();
            // These six lines are listed whenever a validation date exists, whatever the mask
            // holds.
            builder.append(" - ").append(res.getString(R.string.signal)).append("\n");
            builder.append(" - ").append(res.getString(R.string.charge)).append("\n");
            builder.append(" - ").append(res.getString(R.string.wheel_motors)).append("\n");
            builder.append(" - ").append(res.getString(R.string.blade_motor)).append("\n");
            builder.append(" - ").append(res.getString(R.string.tilt_sensor)).append("\n");
            builder.append(" - ").append(res.getString(R.string.rain_sensor)).append("\n");

            // Bit 0 adds the safety lift sensor and bit 1 adds the bluetooth module. A mask of 3
            // gives eight lines, and the last one has no trailing newline.
            if ((check & (0x1 & 0xFF)) != 0) builder.append(" - ").append(res.getString(R.string.safety_lift_sensor)).append("\n");
            if ((check & (0x2 & 0xFF)) != 0) builder.append(" - ").append(res.getString(R.string.bluetooth_module));

            return builder.toString();
        }
    }
}
