/*
 * Exposes a DIY.DIYConfig settings struct as a map of named, typed config items and writes edited
 * items back into that struct for encoding. Construction snapshots settings fields into label
 * tables, then the setup_* helpers fill the inherited config map with area, schedule, coverage,
 * number, date and flag items. encode copies every item back into settings, packing the flag items
 * into one bit field, and returns settings.encode(). fromDb and the report method work on items
 * that already exist, so config must be built before they run; the constructors always build it.
 */
package it.valsavik.ambrogiolibrary.robots.programmers.config.diy;

import android.content.res.Resources;
import android.util.Pair;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;
import com.zaldetec.valdalor.commons.definitions.protocols.diy.structs.CoverageDefs;
import com.zaldetec.valdalor.commons.definitions.protocols.diy.structs.DateType;
import com.zaldetec.valdalor.commons.definitions.protocols.diy.structs.Settings;
import com.zaldetec.valdalor.commons.definitions.protocols.diy.structs.v1.DIY;

import it.valsavik.ambrogiolibrary.R;
import it.valsavik.ambrogiolibrary.robots.programmers.config.GenericConfig;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigDefs;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.DIYConfigDefs;

import java.util.HashMap;

/**
 * Version-1 DIY layout whose state is the settings struct plus the config map derived from it.
 */
public class Config1 extends GenericConfig<DIY.DIYConfig> {
    private final static String TAG = "DIYConfig";

    /**
     * Passed to every config item created here, tagging each item with this layout version.
     */
    private static int CONFIG_VERSION = 1;
    /**
     * Passed to the superclass constructor.
     */
    private static final int SIZE = 152;

    /**
     * The four label tables below map a config key to the value read from settings when initConfig
     * ran, and setup_misc turns each entry into an item of matching width.
     */
    private HashMap<String, Integer> INTEGER_LABELs;
    private HashMap<String, Short> SHORT_LABELs;
    private HashMap<String, Byte> BYTE_LABELs;
    private HashMap<String, DateType> DATE_LABELs;
    /**
     * Array position is the bit position in settings.flagsArg: index 0 (disable_rain_sensor) is
     * bit 0 and index 13 (blade_speed_high) is bit 13, so reordering or inserting labels changes
     * the encoded flag word.
     */
    private String[] FLAGS_LABELs;

    /**
     * Builds a default settings struct and its config map; initConfig dereferences settings, so it
     * needs the struct created just above.
     */
    public Config1() {
        super(SIZE);
        try {
            settings = new DIY.DIYConfig();
        } catch (InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
        }
        initConfig();
    }

    /**
     * this() first builds everything from a default struct; when a struct is given it replaces
     * settings, and initConfig runs again so the tables and items reflect it rather than the
     * defaults. With null, the default struct is kept and simply rebuilt.
     */
    public Config1(DIY.DIYConfig protocolConfig) {
        this();
        if(protocolConfig != null) {
            settings = protocolConfig;
        }
        initConfig();
    }

    /**
     * Reads the current settings into the label tables, then replaces config with a fresh map of
     * items. setup_coverage reads settings.areasArg directly, so the four setup calls do not
     * depend on each other's output.
     */
    private void initConfig() {
        INTEGER_LABELs =  new HashMap<String, Integer>() {{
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

        // Fourteen flags, decoded by setup_misc and re-packed by encode in this order.
        FLAGS_LABELs = new String[] {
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
                "blade_speed_high"};

        // A new map, so items left from an earlier initConfig are dropped instead of merged.
        config = new HashMap<>();
        setup_area(config, settings.areasArg);
        setup_schedule(config, settings.scheduleArg);
        setup_coverage(config, settings.covArg, settings.areasArg);
        setup_misc(config);
    }

    /**
     * Rebuilds area, schedule and coverage items from settings and replaces existing items under
     * the same keys, so edits made to items and not yet encoded are lost. Number, date and flag
     * items come from the label tables and flagsArg rather than from the other settings fields as
     * they are now.
     */
    @Override
    public HashMap<String, ConfigDefs.ConfigItem<?>> toConfigMap() {
        setup_area(config, settings.areasArg);
        setup_schedule(config, settings.scheduleArg);
        setup_coverage(config, settings.covArg, settings.areasArg);
        setup_misc(config);

        return config;
    }

    @Override
    public byte[] encode() {
        byte[] encoded;

        // Cleared first because each flag is OR-ed in; without this, bits left set from the
        // previous word would survive.
        settings.flagsArg = 0;
        int bitIndex = 0;
        for(String item : FLAGS_LABELs) {
            ConfigDefs.ByteItem flagsItem = (ConfigDefs.ByteItem) config.get(item);
            // Only 0 or 1 keeps a flag in its own bit: with disable_rain_sensor and disable_spiral
            // at 1 the word is 1|4 = 5, but a 3 at index 2 gives 12, also setting bit 3.
            int intValue = flagsItem.getValue().byteValue() & 0xffff;
            // The short cast keeps the low 16 bits; the highest flag is bit 13, so no flag is
            // lost.
            settings.flagsArg = (short) (intValue << bitIndex | settings.flagsArg);
            bitIndex++;
        }

        String schedule_name = "schedule";
        // Relies on the schedule item being stored under "schedule", the name setup_schedule got
        // from the item's getName().
        Settings.Schedule new_schedule = (Settings.Schedule)config.get(schedule_name).getValue();
        settings.scheduleArg = new_schedule;

        // Areas are looked up as config_area_0 … config_area_(getAreaCount()-1), the keys
        // setup_area must have produced, and written into the existing areasArg array in place.
        for(int i = 0; i < getAreaCount(); ++i) {
            String area_name = String.format("config_area_%d", i);
            Settings.Area new_area = (Settings.Area) config.get(area_name).getValue();
            settings.areasArg.setItem(i, new_area);
        }

        // Copies the remaining items back into settings so the values loaded or edited are encoded.
        settings.statTotalWorkedMinutesArg = number("stat_total_worked_minutes").intValue();

        // shortValue keeps the low 16 bits of whatever number the item holds, so out-of-range
        // values wrap instead of failing.
        settings.passwordArg = number("password").shortValue();
        settings.pitchZeroArg = number("pitch_zero").shortValue();
        settings.rollZeroArg = number("roll_zero").shortValue();
        settings.beyondWireDistanceArg = number("beyond_wire_distance").shortValue();
        settings.statLastWorkedSecondsArg = number("stat_last_worked_seconds").shortValue();
        settings.statActualWorkedSecondsArg = number("stat_actual_worked_seconds").shortValue();
        settings.statLastCompleteChargeMinutesArg = number("stat_last_complete_charge_minutes").shortValue();
        settings.statChargeCountArg = number("stat_charge_count").shortValue();

        // byteValue keeps the low 8 bits; for example 300 becomes 44 and 200 becomes -56.
        settings.areaIndexArg = number("area_index").byteValue();
        settings.followwireMetersArg = number("followwire_meters").byteValue();
        settings.desiredSpeedArg = number("desired_speed").byteValue();
        settings.validationMaskArg = number("validation_mask").byteValue();
        settings.channelArg = number("channel").byteValue();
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

        // Each cast throws ClassCastException if the item under that key holds something other
        // than a DateType.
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

        // Serialisation is done entirely by the settings struct, so every field must be written
        // back above before this call.
        encoded = settings.encode();
        return encoded;
    }

    /**
     * Unboxes an item's value as a Number; a key with no item makes config.get return null and
     * this throws NullPointerException.
     */
    private Number number(String name) {
        return (Number) config.get(name).getValue();
    }

    @Override
    public boolean decode() {
        return false;
    }

    @Override
    public short getVersion() {
        return 1;
    }

    /**
     * One schedule item whose key comes from the item itself; encode reads it back under
     * "schedule".
     */
    private void setup_schedule(HashMap<String, ConfigDefs.ConfigItem<?>> config_map, Settings.Schedule schedule) {
        DIYConfigDefs.ScheduleItem item1 = new DIYConfigDefs.ScheduleItem(CONFIG_VERSION);
        item1.setValue(schedule);
        config_map.put(item1.getName(), item1);
    }

    /**
     * One item per area index; when areas is null the items are still registered but no value is
     * set on them.
     */
    private void setup_area(HashMap<String, ConfigDefs.ConfigItem<?>> config_map, ProtocolObj.ProtocolArray<Settings.Area> areas) {
        for(int i = 0; i < getAreaCount(); ++i) {
            DIYConfigDefs.ConfigArea item2 = new DIYConfigDefs.ConfigArea(CONFIG_VERSION, i);
            if(areas != null) {
                item2.setValue(areas.getItem(i));
            }
            config_map.put(item2.getName(), item2);
        }
    }

    /**
     * Builds the single coverage item from the coverage struct and a four-slot summary of the area
     * percentages.
     */
    private void setup_coverage(HashMap<String, ConfigDefs.ConfigItem<?>> config_map, CoverageDefs.Coverage cov, ProtocolObj.ProtocolArray<Settings.Area> areas) {
        // Slot 0 is set when the area percentages don't add up to 100; slots 1-3 mark areas with a non-zero share.
        boolean[] perim_areas = new boolean[4];
        int sum = 0;

        // Always reads exactly the first three areas, independent of getAreaCount, so areas must
        // be non-null with at least three entries. Example: 50, 30 and 0 give sum 80, so slots are
        // {true, true, true, false}.
        for(int i = 0; i < 3; ++i) {
            Settings.Area a = areas.getItem(i);
            sum += a.percentageArg;
            perim_areas[i + 1] = a.percentageArg > 0;
        }
        perim_areas[0] = (sum != 100);

        DIYConfigDefs.CoverageItem item3 = new DIYConfigDefs.CoverageItem(CONFIG_VERSION, cov, perim_areas);
        config_map.put(item3.getName(), item3);

    }

    /**
     * Creates one typed item per label, keyed by the label itself, which is the key encode and
     * number() later look up.
     */
    private void setup_misc(HashMap<String, ConfigDefs.ConfigItem<?>> config_map) {
        for(String l : INTEGER_LABELs.keySet()) {
            ConfigDefs.LongItem item5 = new ConfigDefs.LongItem(CONFIG_VERSION, l);
            item5.setValue(INTEGER_LABELs.get(l));
            config_map.put(l, item5);
        }
        for(String l : SHORT_LABELs.keySet()) {
            ConfigDefs.ShortItem item6 = new ConfigDefs.ShortItem(CONFIG_VERSION, l);
            item6.setValue(SHORT_LABELs.get(l));
            config_map.put(l, item6);
        }
        for(String l : BYTE_LABELs.keySet()) {
            ConfigDefs.ByteItem item7 = new ConfigDefs.ByteItem(CONFIG_VERSION, l);
            item7.setValue(BYTE_LABELs.get(l));
            config_map.put(l, item7);
        }
        for(String l : DATE_LABELs.keySet()) {
            ConfigDefs.DIYDateItem item8 = new ConfigDefs.DIYDateItem(CONFIG_VERSION, l);
            item8.setValue(DATE_LABELs.get(l));
            config_map.put(l, item8);
        }

        int bitIndex = 0;
        int shiftCount = 0;
        // Shift amount equals bit index, so each flag item gets exactly 0 or 1: flagsArg 5 yields
        // disable_rain_sensor 1, enable_safety_lift 0, disable_spiral 1 and 0 for the rest.
        for(String item : FLAGS_LABELs) {
            ConfigDefs.ByteItem flagsItem = new ConfigDefs.ByteItem(CONFIG_VERSION, item);
            flagsItem.setValue((byte) ((settings.flagsArg & (1 << bitIndex)) >>> shiftCount));
            config_map.put(item, flagsItem);
            bitIndex++;
            shiftCount++;
        }
    }

    /**
     * Each existing item reads its own entry from the values map; keys in values with no matching
     * item are ignored.
     */
    @Override
    public void fromDb(HashMap<String, Pair<Integer, String>> values) {
        for(String k : config.keySet()) {
            config.get(k).fromDb(values);
        }
    }

    /**
     * Builds a multi-line report: an unset validation date yields only the "not tested" text;
     * otherwise six fixed check lines are always listed, plus up to two more chosen by
     * validation_mask.
     */
    @Override
    public String getReportAutocheck(Resources resources) {
        String ret = "";
        ConfigDefs.ByteItem item = (ConfigDefs.ByteItem)config.get("validation_mask");
        ConfigDefs.DIYDateItem date = (ConfigDefs.DIYDateItem)config.get("validation_date");

        if(date.isNull()) {
            ret = resources.getString(R.string.not_tested);
        }
        else {
            ret = " - " + resources.getString(R.string.signal) + "\n";
            ret += " - " + resources.getString(R.string.charge) + "\n";
            ret += " - " + resources.getString(R.string.wheel_motors) + "\n";
            ret += " - " + resources.getString(R.string.blade_motor) + "\n";
            ret += " - " + resources.getString(R.string.tilt_sensor) + "\n";
            ret += " - " + resources.getString(R.string.rain_sensor) + "\n";
            Byte v = (byte)(item.getValue());

            // Bit 0: safety lift sensor validated, bit 1: bluetooth module validated
            if((v & 1 & 0xff) != 0) {
                ret += " - " + resources.getString(R.string.safety_lift_sensor) + "\n";
            }
            if((v & 2 & 0xff) != 0) {
                ret += " - " + resources.getString(R.string.bluetooth_module);
            }
        }
        return ret;
    }

    /**
     * Returns the live map, so callers edit the same items that encode later reads back into
     * settings.
     */
    @Override
    public HashMap<String, ConfigDefs.ConfigItem<?>> getConfig() {
        return config;
    }
}
