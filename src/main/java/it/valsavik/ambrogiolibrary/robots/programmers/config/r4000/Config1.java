/*
 * Keeps one robot's settings structure in memory and moves it between three forms: the robot
 * itself, a byte array, and a map of named config items for display and storage. fromRobot sends a
 * fixed series of read commands through a Client and copies each reply into the shared settings
 * struct. toRobot sends areas, misc settings and profiles back with set commands. The setup_
 * methods flatten the struct into the shared config map, so after the struct changes the map has
 * to be rebuilt (initConfig or toConfigMap) before its items show the new values.
 */
package it.valsavik.ambrogiolibrary.robots.programmers.config.r4000;

import android.content.res.Resources;
import android.util.Log;
import android.util.Pair;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v2.structs.Factory;
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v2.structs.Pdb;
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v2.structs.Settings;
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v2.structs.Statistics;

import it.valsavik.ambrogiolibrary.communication.Client;
import it.valsavik.ambrogiolibrary.robots.programmers.config.GenericConfig;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigDefs;
import it.valsavik.ambrogiolibrary.robots.robot4000.v2.Robot4000ConfigDefs;

import java.util.HashMap;

public class Config1 extends GenericConfig.Robot4000Generic<Pdb.PdbStruct> {

    /**
     * Log tag for the debug traces of misc, area and schedule replies read from the robot.
     */
    private static final String TAG = "PDBConfig";

    /**
     * Builds an empty struct and then the map from it. If building the struct throws, the
     * exception is only printed and initConfig runs on whatever settings already holds.
     */
    public Config1(){
        super((short)-1);

        try {
            settings= new Pdb.PdbStruct();
        } catch (InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
        }

        initConfig();
    }

    /**
     * Wraps an existing struct handed to the superclass; a fresh empty struct is made only when
     * settings ends up null, so the setup_ methods always have a struct to read.
     */
    public Config1(Pdb.PdbStruct data){
        super((short)-1,data);

        if(settings == null)
            try {
                settings= new Pdb.PdbStruct();
            } catch (InstantiationException | IllegalAccessException e) {
                e.printStackTrace();
            }

        initConfig();
    }

    @Override
    public short getVersion(Client client) throws IllegalAccessException, InstantiationException {
        // Asks the robot for its version and caches it in versionArg, which the no-argument
        // getVersion returns later. With no reply it returns 0 and leaves the cached value
        // unchanged.
        com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v2.protocols.Pdb.GetVersion ret = client.command(new com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v2.protocols.Pdb.GetVersion());
        if(ret != null) {
            settings.versionArg = ret.versionRep;
            return ret.versionRep;
        }
        return 0;
    }

    /**
     * Bounds the schedule loops: with 3 profiles, reading or writing all schedules takes 3 × 7 =
     * 21 commands.
     */
    private static final int WEEK_DAYS = 7;

    private void initConfig(){
        // A new map drops every key from earlier builds before each section adds its own keys
        // again.
        config = new HashMap<>();
        setup_factory();
        setup_profiles();
        setup_area();
        setup_misc();
        setup_statistics();
    }

    @Override
    public short getVersion() {
        return settings.versionArg;
    }

    /**
     * Reuses the existing map instead of clearing it. Each key is overwritten with an item built
     * from the current struct, so struct changes since the last build appear in the result.
     */
    @Override
    public HashMap<String, ConfigDefs.ConfigItem<?>> toConfigMap() {

        setup_factory();
        setup_profiles();
        setup_area();
        setup_misc();
        setup_statistics();

        return config;
    }

    @Override
    public int getConfigVersion() {
        // Stamped on every item this class builds, through getConfigVersion().
        return 2;
    }

    private void setup_factory(){

        HashMap<String, ConfigDefs.ConfigItem<?>> item = config;

        Factory.FactoryStruct factory = settings.factoryArg;

        // With no factory struct no factory keys are added. The other sections always add their
        // keys, even when the value is left at its default.
        if(factory != null) {

            // Dates go through the inherited saveDateToMap under the given key; the strings below
            // become StringBufferItem entries.
            saveDateToMap("activation_date",factory.activation_dateArg );
            saveDateToMap("service_date", factory.service_dateArg);
            saveDateToMap("validation_date", factory.validation_dateArg);
            saveDateToMap("connect_date",factory.connect_dateArg);
            item.put("connect_imei",new Robot4000ConfigDefs.StringBufferItem( getConfigVersion(), "connect_imei", factory.connect_imeiArg));
            item.put("factory_serial",new Robot4000ConfigDefs.StringBufferItem( getConfigVersion(), "factory_serial", factory.robot_serialArg));
        }
    }

    private void setup_profiles(){

        HashMap<String, ConfigDefs.ConfigItem<?>> item = config;

        ProtocolObj.ProtocolArray<Settings.SettingsProfile> profiles = settings.settingsArg.profilesArg;

        // getProfileCount is 3, so the keys are "Profile 0", "Profile 1" and "Profile 2". Each key
        // is added even when profilesArg is null, with the item left unset.
        for(int i=0; i< getProfileCount(); i++){
            Robot4000ConfigDefs.ProfileItem p = new Robot4000ConfigDefs.ProfileItem( getConfigVersion(), i, 4);
            if(profiles != null) {
                p.setValue(profiles.getItem(i));
            }
            item.put(String.format("Profile %d",i),p);
        }
    }

    private void setup_area(){
        HashMap<String, ConfigDefs.ConfigItem<?>> item = config;
        ProtocolObj.ProtocolArray<Settings.SettingsArea> areas = settings.settingsArg.areasArg;

        // Four slots give keys "Secondary Area 0" to "Secondary Area 3"; as with profiles, a null
        // array still yields the keys.
        for(int i=0; i< getAreaCount(); i++){
            Robot4000ConfigDefs.ConfigArea p = new Robot4000ConfigDefs.ConfigArea( getConfigVersion(), i);
            if(areas != null) {
                p.setValue(areas.getItem(i));
            }
            item.put(String.format("Secondary Area %d",i),p);
        }
    }




    private void setup_misc(){

        HashMap<String, ConfigDefs.ConfigItem<?>> item = config;

        Settings.SettingsMisc misc= settings.settingsArg.miscArg;

        // Each name's position in its array picks the switch case that fills it, so reordering or
        // inserting a name means changing the matching case as well.
        String [] miscId = {"language", "channel", "desired_speed", "spiral_threshold", "active_profile"};
        String [] wordId = { "meters_after_marker"};
        String [] flagsId = { "ask_pin_at_startup", "lock_screen_with_pin",
                "gsm_datetime", "time_format", "date_format", "distance_format",
                "disable_sound", "disable_spiral", "disable_gyro", "disable_compass", "disable_smart_coverage",
                "disable_stop", "disable_lift",  "disable_rapid_return", "disable_slow_border",
                "disable_air_marker", "disable_blade","enable_blade_hirpm", "disable_air_marker_filter",
                "disable_signal", "enable_border_bounce", "enable_obstacle_map",
                "disable_block", "disable_direction_change", "disable_wire_turn", "step_beyond_wire_min",
                "step_beyond_wire_med", "disable_goaway_info"
        };

        // bitIndex moves in step with index, so flag n of flagsId reads bit n of flagsArg. The 28
        // names cover bits 0 to 27.
        int index=0, bitIndex;
        for(index=0; index<miscId.length; index++){
            ConfigDefs.ByteItem ck = new ConfigDefs.ByteItem(getConfigVersion(), miscId[index]);
            if(misc != null) {
                switch (index) {
                    case 0: // "language",
                        ck.setValue(misc.languageArg.byteValue());
                        break;
                    case 1: //"channel",
                        ck.setValue(misc.channelArg.byteValue());
                        break;
                    case 2: //"desired_speed",
                        ck.setValue(misc.desired_speedArg.byteValue());
                        break;
                    case 3: //"spiral_threshold",
                        ck.setValue(misc.spiral_thresholdArg.byteValue());
                        break;
                    case 4: //"active_profile"
                        ck.setValue(misc.active_profileArg.byteValue());
                        break;
                }
            }
            item.put(miscId[index],ck);
        }

        for(index=0; index<wordId.length; index++){
            // The single word-sized field is stored as a 16-bit ShortItem, narrowed with
            // shortValue().
            ConfigDefs.ShortItem ck = new ConfigDefs.ShortItem(getConfigVersion(), wordId[index]);
            if(misc != null){
                switch(index){
                    case 0:
                        ck.setValue(misc.meters_after_markerArg.shortValue());
                        break;
                }
            }
            item.put(wordId[index],ck);
        }

        // each flag is one bit of flagsArg, in the order of flagsId
        for(index=0, bitIndex=0; index<flagsId.length; index++, bitIndex++) {
            ConfigDefs.ByteItem ck = new ConfigDefs.ByteItem(getConfigVersion(), flagsId[index]);
            // Masks out one bit and shifts it down to 0 or 1. Example: "time_format" is index 3;
            // with flagsArg = 8 (binary 1000), 8 & (1 << 3) = 8 and 8 >>> 3 = 1; with flagsArg =
            // 4, the mask gives 0.
            ck.setValue((byte)((misc.flagsArg &(1 << bitIndex) & 0xFFFFFFFF) >>> (bitIndex)));
            item.put(flagsId[index], ck);
        }

    }


    private void setup_statistics(){

        HashMap<String, ConfigDefs.ConfigItem<?>> item = config;

        Statistics.StatisticsStruct stats= settings.statisticsArg;

        // The totals become 64-bit LongItem entries and the last-run values 16-bit ShortItem
        // entries. The switch cases map array positions to struct fields, as in setup_misc.
        String [] wordId = {"stat_total_worked_minutes", "stat_charge_count"};
        String [] shortId = {"stat_last_worked_minutes", "stat_last_complete_charge_minutes"};

        // The first charge date is stored under "stat_first_charge" through the inherited date
        // helper.
        saveDateToMap("stat_first_charge",stats.miscArg.first_charge_dateArg);

        int index=0;
        for(index=0; index<wordId.length; index++){
            ConfigDefs.LongItem ck = new ConfigDefs.LongItem(getConfigVersion(),wordId[index]);
            if(stats != null) {
                switch (index) {
                    case 0:
                        ck.setValue(stats.miscArg.total_worked_minutesArg);
                        break;
                    case 1:
                        ck.setValue(stats.miscArg.charge_countArg);
                        break;
                }
            }
            item.put(wordId[index],ck);
        }

        for(index=0; index<shortId.length; index++){
            ConfigDefs.ShortItem ck2 = new ConfigDefs.ShortItem( getConfigVersion(), shortId[index]);
            if(stats != null) {
                switch (index) {
                    case 0:
                        ck2.setValue(stats.miscArg.last_worked_minutesArg.shortValue());
                        break;
                    case 1:
                        ck2.setValue(stats.miscArg.last_complete_charge_minutesArg.shortValue());
                }
            }
            item.put(shortId[index],ck2);
        }
    }


    @Override
    public boolean toRobot(Client client) {

        // The && chain stops at the first stage that fails, so later stages are not sent. Stages
        // already written stay on the robot, and the false result does not say which stage failed.
        return
                writeArea(client) &&
                        writeMisc(client) &&
                        writeProfiles(client);
    }

    @Override
    public boolean fromRobot(Client client) throws Exception{

        try{

            // The version is read first so versionArg is current before any section is read.
            getVersion(client);

        /* Get the misc settings */
            readMisc(client);
        /* Get the area settings */
            readAreas(client);
        /* Get the profiles settings */
            readProfiles(client);
        /* Get the misc statistics */
            readMiscStatistics(client);
        /* Get the coverage  statistics */
            readCoverageStatistics(client);
        /* Get the factory settings */
            readFactory(client);

            /* Initialize */
            initConfig();

            return true;
        }catch(Exception e){
            e.printStackTrace();
            return false;
        }

    }

    @Override
    public Pdb.PdbStruct fromBytes(byte[] array) {
        try {
            // Replaces the whole struct from the byte array. If construction throws, the old
            // struct stays and null is returned. The map is not rebuilt here, so callers need
            // toConfigMap to see the new values.
            settings = new Pdb.PdbStruct(array);
        } catch (InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
            return null;
        }
        return this.settings;

    }

    @Override
    public boolean decode() {
        return false;
    }

    @Override
    public byte[] encode() {
        // Serializes the current struct; fromBytes reads this back into a struct.
        return settings.encode();
    }


    @Override
    public String getReportAutocheck(Resources res) {
        return null;
    }

    private void readMisc(Client client) throws IllegalAccessException, InstantiationException {
        // The whole misc struct from the reply replaces the stored one, pin included, and is
        // logged first.
        com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v2.protocols.Pdb.GetMiscSettings ret = client.command(new com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v2.protocols.Pdb.GetMiscSettings(), 5);
        if (ret != null) {
            Log.d(TAG, print_misc(ret.settings_miscRep));
            setMiscSettings(ret.settings_miscRep);
        }
    }

    private void readAreas(Client client) throws IllegalAccessException, InstantiationException {
        for (int i = 0; i < getAreaCount(); i++) {
            // The area index is masked to one byte for the request; indexes 0 to 3 pass unchanged.
            com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v2.protocols.Pdb.GetAreaSettings ret = client.command(new com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v2.protocols.Pdb.GetAreaSettings(((i & 0xFF))));

            if (ret != null) {
                // The reply's own index, not the loop counter, chooses the slot that is replaced.
                setArea(ret.indexRep.byteValue(), ret.areaRep);
                Log.d(TAG, print_area(ret.indexRep.byteValue(), ret.areaRep));
            }
        }
    }

    private void readProfiles(Client client) throws IllegalAccessException, InstantiationException {
        // Each profile needs one robot-settings request followed by seven schedule requests, one
        // per day.
        for (int i = 0; i < getProfileCount(); i++) {

            /* Get the robot settings */
            com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v2.protocols.Pdb.GetRobotSettings ret = client.command(new com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v2.protocols.Pdb.GetRobotSettings(i));

            if (ret != null) {

                // Only the robotArg member of the profile chosen by the reply's index is replaced;
                // that profile's week schedules are left alone.
                settings.settingsArg.profilesArg.getItem(ret.profileRep.byteValue()).robotArg = ret.robotRep;

            }

            /* Get the schedules */

            for (int j = 0; j < WEEK_DAYS; j++) {

                com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v2.protocols.Pdb.GetScheduleSettings ret1 = client.command(new com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v2.protocols.Pdb.GetScheduleSettings(i, (j & 0xFF)));

                if (ret1 != null) {
                    // Here the loop counters i and j pick the slot, and the day's cycles are
                    // copied into the existing week entry.
                    setSchedule(i, j, ret1.scheduleRep);
                    Log.d(TAG, print_dayschedule(j, ret1.scheduleRep));
                }

            }

        }
    }

    private void readMiscStatistics(Client client) throws IllegalAccessException, InstantiationException {
        com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v2.protocols.Pdb.GetMiscStatistics  ret = client.command(new com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v2.protocols.Pdb.GetMiscStatistics());
        if (ret != null) {
            // Replaces only the misc part of the statistics; coverage is read separately below.
            settings.statisticsArg.miscArg =  ret.statistics_miscRep;
        }

    }

    private void readCoverageStatistics(Client client) throws IllegalAccessException, InstantiationException {
        com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v2.protocols.Pdb.GetCoverageStatistics ret = client.command(new com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v2.protocols.Pdb.GetCoverageStatistics());

        if (ret != null) {
            settings.statisticsArg.coverageArg= ret.statistics_coverageRep;
        }

    }

    private void readFactory(Client client) throws IllegalAccessException, InstantiationException {
        com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v2.protocols.Pdb.GetFactory ret = client.command(new com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v2.protocols.Pdb.GetFactory());

        if (ret != null) {
            // The factory struct read here is what setup_factory later turns into the date, IMEI
            // and serial keys.
            settings.factoryArg = ret.factory_structRep;
        }
    }

    private boolean writeArea(Client client){
        try {
            for (int i = 0; i < getAreaCount(); i++) {
                /* Set the areas */
                com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v2.protocols.Pdb.SetAreaSettings ret = client.command(new com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v2.protocols.Pdb.SetAreaSettings((i & 0xFF), (settings.settingsArg.areasArg.getItem(i))));
                // A write counts as accepted only when okRep equals (byte) -1, that is 0xFF. A
                // missing reply or any other value stops the loop, so the remaining areas are not
                // sent.
                if (ret == null || !ret.okRep.equals((byte) (-1))) {
                    return false;
                }

            }
            return true;
        } catch (InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
            return false;
        }
    }

    private boolean writeMisc(Client client){
        try {

            // Sends the whole misc struct in one command, so resetPassword can reuse this method
            // to push a changed pin.
            Settings.SettingsMisc m = settings.settingsArg.miscArg;
            com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v2.protocols.Pdb.SetMiscSettings ret = client.command(new com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v2.protocols.Pdb.SetMiscSettings(m), 5);

            if (ret == null || !ret.okRep.equals((byte) (-1))) {
                return false;
            }

            return true;
        } catch (InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
            return false;
        }
    }

    private boolean writeProfiles(Client client){
        try {

            for (int i = 0; i < getProfileCount(); i++) {
                /* Set the robot settings */

                Settings.SettingsProfile profile = settings.settingsArg.profilesArg.getItem(i);

                // Robot settings for profile i go first. If they are rejected, that profile's
                // schedules and all later profiles are skipped.
                com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v2.protocols.Pdb.SetRobotSettings ret = client.command(new com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v2.protocols.Pdb.SetRobotSettings(i,   profile.robotArg));


                if (ret == null || !ret.okRep.equals((byte) (-1))) {
                    return false;
                }

                /* Set the schedules */

                for (int j = 0; j < WEEK_DAYS; j++) {
                    // One command per day carries that day's schedule from weekArg at index j; any
                    // rejection ends the whole write with false.
                    com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v2.protocols.Pdb.SetScheduleSettings ret1 = client.command(new com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v2.protocols.Pdb.SetScheduleSettings(i, (j & 0xFF), profile.weekArg.getItem(j)));

                    if (ret1 == null || !ret1.okRep.equals((byte) (-1))) {
                        return false;
                    }

                }

            }
            return true;
        } catch (InstantiationException | IllegalAccessException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean resetPassword(Client client) {
        /* set the pin to 0 */
        settings.settingsArg.miscArg.pinArg =(short) 0;
        /* Write the misc */
        return writeMisc(client);
    }

    @Override
    public int getProfileCount() {
        // Also drives the profile loops in setup_profiles, readProfiles and writeProfiles.
        return 3;
    }

    @Override
    public int getDayCicleAreaCount() {return 4; }

    /**
     * Drives the area loops in setup_area, readAreas and writeArea.
     */
    @Override
    public int getAreaCount() {return 4; }

    public Settings.SettingsArea getArea(int idx){
        return ((settings.settingsArg.areasArg.getItem(idx)));
    }

    public Settings.SettingsCycle getCycle( int profile,int day,int cycle){
        // Walks from profile to day to cycle; each index has to be inside its array's bounds.
        return ((settings.settingsArg.profilesArg.
                getItem(profile).weekArg.getItem(day).cyclesArg.getItem(cycle)));
    }

    public void setMiscSettings(Object cfg) {
        // The cast throws ClassCastException if cfg is not a SettingsMisc.
        settings.settingsArg.miscArg =(Settings.SettingsMisc)cfg;
    }

    /**
     * The parameter named settings hides the field, which is why the loop below goes through
     * this.settings.
     */
    public void setSchedule(int profile, int day, Object settings) {
        Settings.SettingsSchedule settingsSchedule = (Settings.SettingsSchedule) settings;
        // Copies four cycle entries one by one into the existing day entry instead of replacing
        // the day object, so other references to that day see the new cycles.
        for (int i = 0; i < 4; i++) {
            this.settings.settingsArg.profilesArg.getItem(profile).weekArg.getItem(day).cyclesArg.setItem( i, settingsSchedule.cyclesArg.getItem(i));
        }


    }

    public void setArea(int idx,Object arg){
        this.settings.settingsArg.areasArg.setItem(idx,(Settings.SettingsArea) arg);

    }

    private String print_misc(Settings.SettingsMisc m) {
        // Logs active profile, language, pin and channel in hex, the pin as four digits.
        return String.format(" Misc: %02X        %02X        %04X        %02X ",
                m.active_profileArg, m.languageArg, m.pinArg, m.channelArg);
    }

    private String print_dayschedule(int day, Settings.SettingsSchedule sch) {
        StringBuilder sb = new StringBuilder();
        sb.append(String.format(" Schedule Day: %d", day));
        // One line per cycle, numbered from 1, with start and stop times, area and flags.
        for (int j = 0; j < 4; j++) {
            sb.append(String.format("    #%d: %02d:%02d - %02d:%2d  -- Area: %d  --  Flags: %02X\n",
                    j + 1,
                    sch.cyclesArg.getItem(j).starthArg, sch.cyclesArg.getItem(j).startmArg,
                    sch.cyclesArg.getItem(j).stophArg, sch.cyclesArg.getItem(j).stopmArg,
                    sch.cyclesArg.getItem(j).areasArg, sch.cyclesArg.getItem(j).flagsArg));
        }
        return sb.toString();
    }

    private String print_area(int id, Settings.SettingsArea area) {
        // Prints the area's dimension, distance, flags and on-wire values, with flags in hex.
        return String.format(" Area: %d", id) + String.format("    dimension: %d\n    distance: %d\n    flags: %02X\n    onwire: %d\n", area.dimensionArg, area.distanceArg, area.flagsArg, area.onwireArg);
    }

    private void writeSchedule(){

    }

    @Override
    public void fromDb(HashMap<String, Pair<Integer, String>> items) {
        // Only keys already in the map are loaded, so the map must be built before this call.
        // Stored entries with no matching key are ignored.
        for( String idIndex: config.keySet()){

            ConfigDefs.ConfigItem<?> cfg = config.get(idIndex);

            // "disable_smart_coverage" is the only key with special handling.
            if(idIndex.equals("disable_smart_coverage")){
                // the stored value may come under the "enable_smart_coverage" key
                if(items.containsKey("enable_smart_coverage")) {
                    // The stored string is parsed as an integer and cut to its low 8 bits, so a
                    // non-numeric value throws NumberFormatException. When no
                    // "enable_smart_coverage" entry exists, the item loads itself normally.
                    Integer db_value = Integer.valueOf(items.get("enable_smart_coverage").second);
                    ((ConfigDefs.ByteItem)cfg).setValue(db_value.byteValue());
                }
                else{
                    cfg.fromDb(items);
                }
            }
            else{
                // Every other item reads its own value out of the stored entries.
                cfg.fromDb(items);
            }
        }
    }
}
