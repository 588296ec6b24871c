/*
 * Holds a version-3 robot settings struct, exchanges it with the robot through a Client, and
 * exposes it as a map of named config items. fromRobot fills the inherited settings field with a
 * fixed series of Get commands and then rebuilds the inherited config map. toRobot sends areas,
 * misc settings and profiles back with Set commands, stopping at the first failed reply. The
 * setup_* methods turn the nested struct into string keys such as "Profile 0", "Secondary Area 3"
 * or "disable_blade", which fromDb and toConfigMap then work on.
 */
package it.valsavik.ambrogiolibrary.robots.programmers.config.r4000;

import android.content.res.Resources;
import android.util.Log;
import android.util.Pair;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj.ProtocolArray;
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols.pdb3.Pdb.GetAreaSettings;
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols.pdb3.Pdb.GetCoverageStatistics;
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols.pdb3.Pdb.GetFactory;
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols.pdb3.Pdb.GetMiscSettings;
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols.pdb3.Pdb.GetMiscStatistics;
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols.pdb3.Pdb.GetRobotSettings;
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols.pdb3.Pdb.GetScheduleSettings;
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols.pdb3.Pdb.GetVersion;
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols.pdb3.Pdb.SetAreaSettings;
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols.pdb3.Pdb.SetMiscSettings;
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols.pdb3.Pdb.SetRobotSettings;
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols.pdb3.Pdb.SetScheduleSettings;
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb3.Factory.FactoryV3;
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb3.PdbStruct.PdbV3;
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb3.Settings.SettingsAreaV3;
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb3.Settings.SettingsCycleV3;
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb3.Settings.SettingsMiscV3;
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb3.Settings.SettingsProfileV3;
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb3.Settings.SettingsScheduleV3;
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb3.Statistics.StatisticsV3;

import it.valsavik.ambrogiolibrary.communication.Client;
import it.valsavik.ambrogiolibrary.robots.programmers.config.GenericConfig.Robot4000Generic;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigDefs;
import it.valsavik.ambrogiolibrary.robots.robot4000.v3.Robot4000ConfigDefs;

import java.util.HashMap;

/**
 * Binds the generic 4000 robot config to PdbV3, so settings is a PdbV3 and config is the map that
 * the setup methods fill.
 */
public class Config3 extends Robot4000Generic<PdbV3>{

    private static final String TAG = "PDBConfig";
    /**
     * Number of day schedules read and written for each profile, so readProfiles and writeProfiles
     * loop k from 0 to 6.
     */
    private static final int WEEK_DAYS = 7;

    public Config3() {

        // The PdbV3 constructor declares reflective exceptions; they are only printed, and
        // construction goes on to initConfig either way.
        super(-1);
        try {
            this.settings = new PdbV3();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        initConfig();

    }

    public Config3(PdbV3 settings) {
        super(-1, settings);
        // The caller may pass null, so a fresh PdbV3 is made, because initConfig reads
        // settings.settingsArg straight away.
        if (this.settings == null) {
            try {
                this.settings = new PdbV3();
            } catch (InstantiationException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        initConfig();
    }

    @Override
    public int getConfigVersion() {
        return 3;
    }

    @Override
    public int getProfileCount() {
        // Three profiles: setup_profiles, readProfiles and writeProfiles all loop up to this count
        // and send the index as a byte.
        return 3;
    }

    @Override
    public int getAreaCount() {
        // Eight areas, used as the loop bound when reading, writing and mapping areas.
        return 8;
    }

    @Override
    public int getDayCicleAreaCount() {
        // Four cycles per day, the same count that setSchedule copies and print_dayschedule
        // prints, though those two use the literal 4.
        return 4;
    }

    @Override
    public String getReportAutocheck(Resources resources) {
        // This version gives no autocheck report, so callers get null.
        return null;
    }

    @Override
    public short getVersion(Client client) throws IllegalAccessException, InstantiationException {
        // A reply's versionRep is cached in settings.versionArg, which the no-argument getVersion
        // returns later; a null reply returns 0 and leaves the cache as it was.
        GetVersion version = client.command(new GetVersion(), 5);

        if (version != null) {
            this.settings.versionArg = version.versionRep;
            return version.versionRep;
        }

        return 0;
    }

    private void initConfig() {

        // A new map is made here, so entries from an earlier fill are dropped; toConfigMap instead
        // rewrites the same keys in the existing map.
        config = new HashMap<>();

        // setup_misc reads misc.flagsArg and setup_statistics reads statistics.miscArg without a
        // null check, so settingsArg.miscArg and statisticsArg.miscArg must exist before this
        // runs.
        setup_factory();
        setup_profiles();
        setup_area();
        setup_misc();
        setup_statistics();
    }

    @Override
    public short getVersion() {
        return this.settings.versionArg;
    }

    @Override
    public HashMap<String, ConfigDefs.ConfigItem<?>> toConfigMap() {
        // Running the setup again overwrites each key with items built from the current settings,
        // so edits made to settings after the last fill appear in the returned map, which is the
        // same map object each time.
        setup_factory();
        setup_profiles();
        setup_area();
        setup_misc();
        setup_statistics();
        return config;
    }

    private void setup_factory(){
        HashMap<String, ConfigDefs.ConfigItem<?>> map = config;
        FactoryV3 factory = settings.factoryArg;
        // All six factory keys are first set to null, so they always exist; they stay null when no
        // factory data has been read, and fromDb skips those null entries.
        map.put("activation_date", null);
        map.put("service_date", null);
        map.put("validation_date", null);
        map.put("connect_date", null);
        map.put("connect_imei", null);
        map.put("factory_serial", null);

        if (factory != null){
            saveDateToMap("activation_date", factory.activation_dateArg);
            saveDateToMap("service_date", factory.service_dateArg);
            saveDateToMap("validation_date", factory.validation_dateArg);
            saveDateToMap("connect_date", factory.connect_dateArg);
            // The IMEI and the robot serial are wrapped as string-buffer items, while the four
            // dates go through saveDateToMap.
            map.put("connect_imei", new Robot4000ConfigDefs.StringBufferItem(getConfigVersion(),"connect_imei", factory.connect_imeiArg));
            map.put("factory_serial", new Robot4000ConfigDefs.StringBufferItem(getConfigVersion(),"factory_serial", factory.robot_serialArg));
        }
    }


    private void setup_profiles() {
        HashMap<String, ConfigDefs.ConfigItem<?>> map = config;
        // With no profile array the items are still created and stored, just without a value.
        ProtocolArray<SettingsProfileV3> profiles = settings.settingsArg.profilesArg;

        for (int i = 0; i < getProfileCount(); i++) {
            Robot4000ConfigDefs.ProfileItem item = new Robot4000ConfigDefs.ProfileItem(getConfigVersion(), i, 4);
            if (profiles != null) {
                SettingsProfileV3 value = profiles.getItem(i);
                item.setValue(value);
            }
            // Keys run "Profile 0" to "Profile 2", zero-based like the profile index sent to the
            // robot.
            map.put(String.format("Profile %d", i), item);
        }

    }

    private void setup_area() {
        HashMap<String, ConfigDefs.ConfigItem<?>> map = config;
        ProtocolArray<SettingsAreaV3> areas = settings.settingsArg.areasArg;

        for (int i = 0; i < getAreaCount(); i++) {
            Robot4000ConfigDefs.ConfigArea item = new Robot4000ConfigDefs.ConfigArea(getConfigVersion(), i);
            if (areas != null) {
                SettingsAreaV3 value = areas.getItem(i);
                item.setValue(value);
            }
            // Keys run "Secondary Area 0" to "Secondary Area 7".
            map.put(String.format("Secondary Area %d", i), item);
        }
    }

    private void setup_misc() {
        HashMap<String, ConfigDefs.ConfigItem<?>> map = config;
        SettingsMiscV3 misc = settings.settingsArg.miscArg;

        // The position of each name is the case number in the switch below, so reordering this
        // array links a key to the wrong field.
        String misc_names[] = {
                "language",
                "channel",
                "desired_speed",
                "spiral_threshold",
                "active_profile",
                "wire_shift"
        };

        // The position of each name is its bit number in misc.flagsArg: 32 names cover bits 0 to
        // 31, so "ask_pin_at_startup" is bit 0 and "manual_mode" is bit 31. Inserting a name moves
        // every later flag to another bit.
        String flags_names[] = {
                "ask_pin_at_startup",
                "lock_screen_with_pin",
                "gsm_datetime",
                "time_format",
                "date_format",
                "distance_format",
                "disable_sound",
                "disable_spiral",
                "disable_gyro",
                "disable_compass",
                "enable_smart_coverage",
                "disable_stop",
                "disable_lift",
                "disable_rapid_return",
                "disable_slow_border",
                "disable_air_marker",
                "disable_blade",
                "enable_blade_hirpm",
                "disable_air_marker_filter",
                "disable_signal",
                "enable_border_bounce",
                "enable_obstacle_map",
                "disable_block",
                "disable_direction_change",
                "disable_wire_turn",
                "step_beyond_wire_min",
                "step_beyond_wire_med",
                "disable_goaway_info",
                "disable_bump",
                "enable_gps_return",
                "goal_on_exit",
                "manual_mode"
        };

        // Same rule for misc.flags1Arg, but with only bits 0 to 3.
        String flags1_names[] = {
                "disable_corridor",
                "disable_retry_charge",
                "disable_loop",
                "followwire_on_strait"
        };
        ConfigDefs.ByteItem item;

        int i = 0;
        int k = 0;
        for (String name : misc_names) {
            item = new ConfigDefs.ByteItem(getConfigVersion(), name);
            if (misc != null) {
                switch (i) {
                    case 0:
                        item.setValue(misc.languageArg);
                        break;
                    case 1:
                        item.setValue(misc.channelArg);
                        break;
                    case 2:
                        item.setValue(misc.desired_speedArg);
                        break;
                    case 3:
                        item.setValue(misc.spiral_thresholdArg);
                        break;
                    case 4:
                        item.setValue(misc.active_profileArg);
                        break;
                    case 5:
                        item.setValue(misc.wire_shiftArg);
                        break;
                }
            }
            map.put(name, item);
            i++;
        }

        for (String name : flags_names) {
            item = new ConfigDefs.ByteItem(getConfigVersion(), name);

            // The mask keeps bit k and the shift moves it to bit 0, giving 0 or 1; for flagsArg
            // 0b101, k=0 gives 1, k=1 gives 0 and k=2 gives 1. For k=31, 1<<31 is negative, and
            // the unsigned >>> is what makes the result 1 instead of -1.
            item.setValue( (byte) ( (misc.flagsArg.intValue() & (1 << k) & 0xffffffff) >>> k) );

            map.put(name, item);
            k++;
        }

        // k restarts at 0 because flags1Arg is counted from its own bit 0.
        k = 0;
        for (String name : flags1_names) {
            item = new ConfigDefs.ByteItem(getConfigVersion(), name);

            item.setValue( (byte) ( (misc.flags1Arg.intValue() & (1 << k) & 0xffffffff) >>> k) );

            map.put(name, item);
            k++;
        }
    }

    private void setup_statistics() {
        HashMap<String, ConfigDefs.ConfigItem<?>> map = config;
        StatisticsV3 statistics = settings.statisticsArg;

        // Order matches the switch cases below: index 0 is total worked minutes and index 1 is
        // charge count.
        String long_items[] = {
                "stat_total_worked_minutes",
                "stat_charge_count"
        };

        String short_items[] = {
                "stat_last_worked_minutes"
        };

        ConfigDefs.LongItem long_item;
        ConfigDefs.ShortItem short_item;

        // This runs before the statistics null checks below, so statistics and its miscArg must be
        // non-null here.
        saveDateToMap("stat_first_charge", statistics.miscArg.first_charge_dateArg);

        int i = 0;
        for (String name : long_items) {
            long_item = new ConfigDefs.LongItem(getConfigVersion(), name);

            if (statistics != null) {
                switch (i) {
                    case 0:
                        long_item.setValue(statistics.miscArg.total_worked_minutesArg);
                        break;
                    case 1:
                        long_item.setValue(statistics.miscArg.charge_countArg);
                        break;
                }
            }

            map.put(name, long_item);
            i++;
        }

        i = 0;
        for (String name : short_items) {
            short_item = new ConfigDefs.ShortItem(getConfigVersion(), name);

            if (statistics != null)
                switch (i) {
                    case 0:
                        short_item.setValue(statistics.miscArg.last_worked_minutesArg);
                        break;
                }

            map.put(name, short_item);
            i++;
        }


    }

    @Override
    public boolean toRobot(Client client) {
        // The && short-circuits: misc is sent only after all areas succeed, and profiles only
        // after misc succeeds. A failure returns false, but writes already accepted by the robot
        // are not undone.
        return writeArea(client) &&
                writeMisc(client) &&
                writeProfiles(client);
    }

    @Override
    public boolean fromRobot(Client client) throws Exception {

        try {
            // Reads run in this order and any thrown exception skips the rest. Fields already
            // assigned in settings keep their new values, and the map is rebuilt only when every
            // read succeeds.
            getVersion(client);
            readMisc(client);
            readAreas(client);
            readProfiles(client);
            readMiscStatistics(client);
            readCoverageStatistics(client);
            readFactory(client);
            initConfig();

            return true;
        } catch (Exception e) {
            e.printStackTrace();

        }

        return false;
    }

    @Override
    public PdbV3 fromBytes(byte[] data) {
        try {
            // On success settings is replaced but config is not rebuilt; toConfigMap does that. If
            // the constructor throws, the assignment never happens, so the old settings stay and
            // null is returned.
            this.settings = new PdbV3(data);
        } catch (InstantiationException e) {
            e.printStackTrace();
            return null;
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            return null;
        }
        return this.settings;
    }

    @Override
    public byte[] encode() {
        // Serialises whatever settings currently holds, including values changed through the
        // setters below.
        return settings.encode();
    }

    @Override
    public boolean decode() {
        // No decoding is done here; the result is always false.
        return false;
    }

    private void readMisc(Client client) throws IllegalAccessException, InstantiationException {
        // get misc settings
        GetMiscSettings pdbMisc = client.command(new GetMiscSettings(), 5);
        // Throwing here lets fromRobot catch the failure and return false, instead of going on
        // with stale misc settings.
        if (pdbMisc == null)
            throw new IllegalAccessException("error while reading misc");

        Log.d(TAG, print_misc(pdbMisc.settings_misc_v3Rep));
        setMiscSettings(pdbMisc.settings_misc_v3Rep);
    }

    private void readAreas(Client client) throws IllegalAccessException, InstantiationException {
        // get 8 areas
        for (int i = 0; i < getAreaCount(); i++) {
            // The area index is sent as a byte. The slot to fill comes from the reply's indexRep
            // rather than from i, and the error text counts from 1, so i=0 reports "area 1".
            GetAreaSettings pdbArea = client.command(new GetAreaSettings((byte) (i & 0xFF)), 2);
            if (pdbArea == null)
                throw new IllegalAccessException("error while reading area " + (i + 1));

            setArea(pdbArea.indexRep, pdbArea.areaRep);
            Log.d(TAG, print_area(pdbArea.indexRep, pdbArea.areaRep));
        }
    }

    private void readProfiles(Client client) throws IllegalAccessException, InstantiationException {
        // get all profiles
        for (int i = 0; i < getProfileCount(); i++) {
            // get robotSettings for this profile

            ////////////////////////////////////////////////
            //ROBOT CONFIG
            ////////////////////////////////////////////////
            GetRobotSettings pdbRobot = client.command(new GetRobotSettings((byte) (i & 0xFF)), 2);
            // A missing robot-settings reply is passed over without an error, unlike a missing
            // schedule, and that profile keeps its earlier robotArg. The reply's profileRep
            // chooses which profile is updated.
            if (pdbRobot != null) {
                ProtocolArray<SettingsProfileV3> robotArray = settings.settingsArg.profilesArg;
                robotArray.getItem(pdbRobot.profileRep).robotArg = pdbRobot.robotRep;
            }

            ////////////////////////////////////////////////
            //SCHEDULE CONFIG
            ////////////////////////////////////////////////
            for (int k = 0; k < WEEK_DAYS; k++) {
                // Seven day requests per profile, so a full read of three profiles sends 21
                // schedule commands and 3 robot-settings commands.
                GetScheduleSettings pdbSchedule = client.command(new GetScheduleSettings((byte) (i & 0xFF), (byte) (k & 0xFF)), 2);
                if (pdbSchedule == null)
                    throw new IllegalAccessException("error while reading schedule");

                // Copies the day's cycles into the existing profile structure instead of storing
                // the reply object.
                setSchedule(i, k, pdbSchedule.scheduleRep);
                Log.d(TAG, print_dayschedule(k, pdbSchedule.scheduleRep));
            }

        }

    }

    private void readMiscStatistics(Client client) throws IllegalAccessException, InstantiationException {
        // get miscStats
        GetMiscStatistics pdbStats = client.command(new GetMiscStatistics(), 2);
        if (pdbStats == null)
            throw new IllegalAccessException("error while reading misc statistics");
        // Replaces the stored misc statistics, which setup_statistics later reads for the stat_*
        // keys.
        settings.statisticsArg.miscArg = pdbStats.statistics_misc_v3Rep;
    }

    private void readCoverageStatistics(Client client) throws IllegalAccessException, InstantiationException {
        // get coverageStats
        GetCoverageStatistics pdbRep = client.command(new GetCoverageStatistics(), 2);
        if (pdbRep == null)
            throw new IllegalAccessException("error while reading coverage");
        // Stored in settings only; setup_statistics maps no coverage values.
        settings.statisticsArg.coverageArg = pdbRep.statistics_coverage_v3Rep;
    }

    private void readFactory(Client client) throws IllegalAccessException, InstantiationException {
        // get factory data
        GetFactory pdbRep = client.command(new GetFactory(), 2);
        if (pdbRep == null)
            throw new IllegalAccessException("error while reading factory");
        // Once set, setup_factory fills the six factory keys instead of leaving them null.
        settings.factoryArg = pdbRep.factory_v3Rep;
    }





    private boolean writeArea(Client client) {
        try {
            // set all 8 areas
            for (int i = 0; i < getAreaCount(); i++) {
                SetAreaSettings pdbCmd = client.command(new SetAreaSettings((byte) (i & 0xFF), settings.settingsArg.areasArg.getItem(i)), 2);
                // A write counts as accepted only if the reply is present and resultRep equals
                // byte 1; any other reply stops the loop, so later areas are not sent.
                if (pdbCmd == null || (!pdbCmd.resultRep.equals((byte) 1)))
                    return false;
            }
        } catch (InstantiationException e) {
            e.printStackTrace();
            return false;
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    private boolean writeMisc(Client client) {
        try {
            // set misc settings
            SetMiscSettings pdbCmd = client.command(new SetMiscSettings(settings.settingsArg.miscArg), 5);
            // Sends the whole misc block in one command, including pinArg, which resetPassword
            // sets to 0 before calling this.
            if (pdbCmd == null || (!pdbCmd.resultRep.equals((byte) 1)))
                return false;
        } catch (InstantiationException e) {
            e.printStackTrace();
            return false;
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    private boolean writeProfiles(Client client) {
        try {
            // For each profile, robot settings are sent first and then the seven days, so full
            // success sends 24 commands.
            for (int i = 0; i < getProfileCount(); i++) {
                SettingsProfileV3 profile = settings.settingsArg.profilesArg.getItem(i);

                ////////////////////////////////////////////////
                //ROBOT CONFIG
                ////////////////////////////////////////////////
                // set robot settings
                SetRobotSettings pdbCmd = client.command(new SetRobotSettings((byte) (i & 0xFF), profile.robotArg), 2);
                if (pdbCmd == null || (!pdbCmd.resultRep.equals((byte) 1)))
                    return false;

                ////////////////////////////////////////////////
                //SCHEDULE CONFIG
                ////////////////////////////////////////////////
                for (int k = 0; k < WEEK_DAYS; k++) {
                    // Each day sends that day's stored schedule from the profile's weekArg, with
                    // the profile and day indexes as bytes.
                    SetScheduleSettings pdbRep = client.command(new SetScheduleSettings((byte) (i & 0xFF), (byte) (k & 0xFF), profile.weekArg.getItem(k)), 2);
                    if (pdbRep == null || (!pdbRep.resultRep.equals((byte) 1)))
                        return false;
                }

            }

        } catch (InstantiationException e) {
            e.printStackTrace();
            return false;
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    private void writeSchedule() {

    }

    @Override
    public void fromDb(HashMap<String, Pair<Integer, String>> map) {

        // Each item loads its own value from the map. Null entries, such as the factory
        // placeholders, are skipped.
        for (String key : config.keySet()) {
            ConfigDefs.ConfigItem<?> item = config.get(key);
            if (item != null)
                item.fromDb(map);
        }

    }

    public SettingsAreaV3 getArea(int index) {
        return settings.settingsArg.areasArg.getItem(index);
    }

    public SettingsCycleV3 getCycle(int week, int day_index, int cycle_index) {
        // The first argument indexes the profile array, then the day inside weekArg, then the
        // cycle inside that day.
        return settings.settingsArg.profilesArg.getItem(week).weekArg.getItem(day_index).cyclesArg.getItem(cycle_index);
    }

    public void setMiscSettings(Object misc) {
        // The cast throws ClassCastException if anything but a SettingsMiscV3 is passed.
        settings.settingsArg.miscArg = (SettingsMiscV3) misc;
    }

    public void setSchedule(int week_index, int day_index, Object schedule) {
        SettingsScheduleV3 settingsSchedule = (SettingsScheduleV3) schedule;
        // Copies cycles 0 to 3 one by one into the day entry already in the profile, so the day
        // object itself is kept and only its cycles change.
        for (int k = 0; k < 4; k++) {
            settings.settingsArg.profilesArg.getItem(week_index).weekArg.getItem(day_index).cyclesArg.setItem(k, settingsSchedule.cyclesArg.getItem(k));
        }
    }

    public void setArea(int index, Object area) {
        // Replaces the area at this index; a wrong type fails at the cast.
        settings.settingsArg.areasArg.setItem(index, (SettingsAreaV3) area);
    }

    @Override
    public boolean resetPassword(Client connection) {
        // The pin is cleared in the local settings before sending, and it stays 0 locally even if
        // writeMisc returns false.
        settings.settingsArg.miscArg.pinArg = 0;
        return writeMisc(connection);
    }

    private String print_misc(SettingsMiscV3 misc) {
        // Log line for debugging, showing active profile, language, pin and channel in hex, in
        // that order.
        return String.format(" Misc: %02X        %02X        %04X        %02X ", misc.active_profileArg, misc.languageArg, misc.pinArg, misc.channelArg);
    }

    private String print_dayschedule(int index, SettingsScheduleV3 daySchedule) {
        StringBuilder builder = new StringBuilder();
        builder.append(String.format(" Schedule Day: %d", index));
        for (int i = 0; i < 4; i++) {
            // Cycles are numbered from 1 in the log, while the cycle array itself is indexed from
            // 0.
            builder.append(String.format("    #%d: %02d:%02d - %02d:%2d  -- Area: %d  --  Flags: %02X\n",
                    i + 1,
                    daySchedule.cyclesArg.getItem(i).starthArg,
                    daySchedule.cyclesArg.getItem(i).startmArg,
                    daySchedule.cyclesArg.getItem(i).stophArg,
                    daySchedule.cyclesArg.getItem(i).stopmArg,
                    daySchedule.cyclesArg.getItem(i).areasArg,
                    daySchedule.cyclesArg.getItem(i).flagsArg));
        }

        return builder.toString();
    }

    private String print_area(int index, SettingsAreaV3 area) {
        // Log line showing an area's index, dimension, distance, flags and onwire value.
        return String.format(" Area: %d", index) +
                String.format("    dimension: %d\n    distance: %d\n    flags: %02X\n    onwire: %d\n",
                        area.dimensionArg, area.distanceArg, area.flagsArg, area.onwireArg);
    }
}
