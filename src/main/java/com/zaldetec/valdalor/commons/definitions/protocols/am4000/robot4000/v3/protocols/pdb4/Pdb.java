/*
 * Defines the request and reply layout of sixteen robot commands as nested subclasses of
 * ProtocolObj.ProtocolCommand, each tagged with a distinct one-byte code from 0x80 to 0x8F. Every
 * command keeps its request values in fields ending in Arg and its reply values in fields ending
 * in Rep. The inherited counter mArgIndex selects one numbered slot at a time. getArgs reads a
 * request slot, getReps reads a reply slot, and update writes a decoded value into a reply slot.
 * init fills every field with a default and then copies any positional constructor arguments into
 * the request fields in slot order.
 */
package com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols.pdb4;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb4.Factory;
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb4.Machine;
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb4.Settings;
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb4.Statistics;

/**
 * Holds no state of its own and serves only as a namespace for the command classes and the shared
 * version constant.
 */
public class Pdb {

    /**
     * Version number 4 of this command set. Where a struct has versioned variants, the commands
     * here use the V4 ones: Machine.MachineV4, Statistics.StatisticsCoverageV4 and
     * Factory.FactoryV4.
     */
    public static final int PDB_VERSION = 4;

    /**
     * Takes no request values and has one reply slot, slot 0, holding a Machine.MachineV4. The Get
     * classes without arguments (machine parameters, misc statistics, coverage statistics, misc
     * settings, factory, version) all follow this same pattern.
     */
    public static class GetMachineParameters extends ProtocolObj.ProtocolCommand {
        /**
         * 0x8F is 143, which is above Byte.MAX_VALUE, so the explicit cast is required and the
         * stored value is -113. The same applies to every code in this file, because all of them
         * are 0x80 or higher.
         */
        public static final byte Code = (byte) 0x8F;
        public Machine.MachineV4 machineRep;
        /**
         * The three constructors pass to the base class, in turn, the code alone, a raw byte
         * array, or the code plus positional request values. This class has no request fields, so
         * any args given to the varargs form are not copied anywhere.
         */
        public GetMachineParameters() throws InstantiationException, IllegalAccessException {
            super(Code);
        }
        public GetMachineParameters(byte bytes[]) throws InstantiationException, IllegalAccessException {
            super(bytes);
        }
        public GetMachineParameters(Object ...args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }
        @Override
        public void init(Object ...args) throws InstantiationException, IllegalAccessException {
            machineRep = new Machine.MachineV4();
        }

        @Override
        protected Object getReps() {
            // A non-null value is returned only for slot 0; every other index yields null, since
            // this command has just one reply field.
            if (mArgIndex == 0)
                return machineRep;
            return null;
        }

        @Override
        public void update(Object arg) {
            // Replaces the struct as a whole instead of copying into it. The cast throws
            // ClassCastException if the value is not a MachineV4.
            if (mArgIndex == 0)
                machineRep = (Machine.MachineV4)arg;
        }

        @Override
        protected Object getArgs() {
            // Always null, because this command sends no request values.
            return null;
        }
    }

    /**
     * Has no request values and a single reply slot holding a Statistics.StatisticsMisc, using
     * code 0x8C.
     */
    public static class GetMiscStatistics extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte) 0x8C;
        public Statistics.StatisticsMisc statistics_miscRep;
        public GetMiscStatistics() throws InstantiationException, IllegalAccessException {
            super(Code);
        }
        public GetMiscStatistics(byte bytes[]) throws InstantiationException, IllegalAccessException {
            super(bytes);
        }
        public GetMiscStatistics(Object ...args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }
        @Override
        public void init(Object ...args) throws InstantiationException, IllegalAccessException {
            // A fresh struct is created here so that slot 0 holds a value before any reply
            // arrives.
            statistics_miscRep = new Statistics.StatisticsMisc();
        }

        @Override
        protected Object getReps() {
            if (mArgIndex == 0)
                return statistics_miscRep;
            return null;
        }

        @Override
        public void update(Object arg) {
            if (mArgIndex == 0)
                statistics_miscRep = (Statistics.StatisticsMisc)arg;
        }

        @Override
        protected Object getArgs() {
            return null;
        }
    }

    /**
     * Has no request values and a single reply slot holding the V4 coverage statistics struct,
     * using code 0x8B.
     */
    public static class GetCoverageStatistics extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte) 0x8B;
        public Statistics.StatisticsCoverageV4 statistics_coverageRep;
        public GetCoverageStatistics() throws InstantiationException, IllegalAccessException {
            super(Code);
        }
        public GetCoverageStatistics(byte bytes[]) throws InstantiationException, IllegalAccessException {
            super(bytes);
        }
        public GetCoverageStatistics(Object ...args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }
        @Override
        public void init(Object ...args) throws InstantiationException, IllegalAccessException {
            statistics_coverageRep = new Statistics.StatisticsCoverageV4();
        }

        @Override
        protected Object getReps() {
            if (mArgIndex == 0)
                return statistics_coverageRep;
            return null;
        }

        @Override
        public void update(Object arg) {
            if (mArgIndex == 0)
                statistics_coverageRep = (Statistics.StatisticsCoverageV4)arg;
        }

        @Override
        protected Object getArgs() {
            return null;
        }
    }

    /**
     * Request slot 0 is a profile byte. Reply slot 0 echoes a profile byte and reply slot 1
     * carries the Settings.SettingsRobot struct.
     */
    public static class GetRobotSettings extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte) 0x88;
        /**
         * The profile byte sent with the request. It is 0 unless args[0] is given.
         */
        public Byte profileArg;
        /**
         * The profile byte read back from the reply. It is kept apart from profileArg, so the
         * value sent and the value received can be compared.
         */
        public Byte profileRep;
        public Settings.SettingsRobot robotRep;
        public GetRobotSettings() throws InstantiationException, IllegalAccessException {
            super(Code);
        }
        public GetRobotSettings(byte bytes[]) throws InstantiationException, IllegalAccessException {
            super(bytes);
        }
        public GetRobotSettings(Object ...args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }
        @Override
        public void init(Object ...args) throws InstantiationException, IllegalAccessException {
            // Defaults are set before args are applied, so any position the caller leaves out
            // still holds 0 or an empty struct rather than null.
            profileArg = new Byte((byte) 0);
            profileRep = new Byte((byte) 0);
            robotRep = new Settings.SettingsRobot();
            // A null or empty args array leaves every default in place. Extra positions beyond 0
            // are looped over but match no branch, so they are ignored.
            if (args != null && args.length > 0) {
                int i;
                for (i = 0; i<args.length; i++) {
                    // mArgIndex tracks the position being copied. It is not read inside this loop,
                    // which is why resetArgIndex must run afterwards, before any slot walk through
                    // getArgs or getReps.
                    mArgIndex = i;
                    if (i == 0)
                        profileArg = (Byte)args[i];
                }
                // Returns the index to the base class's reset state. Without this call, mArgIndex
                // would stay at args.length - 1, and a later getArgs or getReps call would start
                // from the wrong slot.
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            // Only slot 0 exists on the request side, so the index 1 that getReps accepts returns
            // null here.
            if (mArgIndex == 0)
                return profileArg;
            return null;
        }

        @Override
        protected Object getReps() {
            // The reply order is fixed: first the profile byte, then the settings struct. A reply
            // decoded in another order would hit the wrong cast in update.
            if (mArgIndex == 0)
                return profileRep;
            if (mArgIndex == 1)
                return robotRep;
            return null;
        }

        @Override
        public void update(Object arg) {
            // The checks are separate ifs, but they compare against distinct indexes, so at most
            // one assignment runs per call.
            if (mArgIndex == 0)
                profileRep = (Byte)arg;
            if (mArgIndex == 1)
                robotRep = (Settings.SettingsRobot)arg;
        }
    }

    /**
     * Request slot 0 is a profile byte and request slot 1 is a Settings.SettingsRobot. The reply
     * is a single byte. The other Set classes share this request-then-single-result shape.
     */
    public static class SetRobotSettings extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte) 0x87;
        public Byte profileArg;
        public Settings.SettingsRobot robotArg;
        /**
         * This single reply byte is the only reply slot of every Set command in this file. This
         * code does not interpret its value.
         */
        public Byte resultRep;
        public SetRobotSettings() throws InstantiationException, IllegalAccessException {
            super(Code);
        }
        public SetRobotSettings(byte bytes[]) throws InstantiationException, IllegalAccessException {
            super(bytes);
        }
        public SetRobotSettings(Object ...args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }
        @Override
        public void init(Object ...args) throws InstantiationException, IllegalAccessException {
            profileArg = new Byte((byte) 0);
            robotArg = new Settings.SettingsRobot();
            resultRep = new Byte((byte) 0);
            // For example, passing only (byte) 2 sets profileArg to 2 and leaves robotArg as a
            // freshly created empty SettingsRobot.
            if (args != null && args.length > 0) {
                int i;
                for (i = 0; i<args.length; i++) {
                    mArgIndex = i;
                    if (i == 0)
                        profileArg = (Byte)args[i];
                    // A null at this position passes the cast and leaves robotArg null. A wrong
                    // type throws ClassCastException partway through the loop, which skips
                    // resetArgIndex.
                    if (i == 1)
                        robotArg = (Settings.SettingsRobot)args[i];
                }
                resetArgIndex();
            }
        }

        /**
         * The order of the request slots matches the order of the constructor args, so args[i] and
         * getArgs at index i refer to the same field.
         */
        @Override
        protected Object getArgs() {
            if (mArgIndex == 0)
                return profileArg;
            if (mArgIndex == 1)
                return robotArg;
            return null;
        }

        @Override
        protected Object getReps() {
            // Slot 0 is the only reply slot; the request has two slots while the reply has one.
            if (mArgIndex == 0)
                return resultRep;
            return null;
        }

        @Override
        public void update(Object arg) {
            if (mArgIndex == 0)
                resultRep = (Byte)arg;
        }
    }

    /**
     * The request has two slots: a profile byte and a weekday byte. The reply has three slots: the
     * echoed profile, the echoed weekday, and the Settings.SettingsSchedule struct.
     */
    public static class GetScheduleSettings extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte) 0x86;
        public Byte profileArg;
        public Byte weekdayArg;
        public Byte profileRep;
        public Byte weekdayRep;
        public Settings.SettingsSchedule scheduleRep;
        public GetScheduleSettings() throws InstantiationException, IllegalAccessException {
            super(Code);
        }
        public GetScheduleSettings(byte bytes[]) throws InstantiationException, IllegalAccessException {
            super(bytes);
        }
        public GetScheduleSettings(Object ...args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }
        @Override
        public void init(Object ...args) throws InstantiationException, IllegalAccessException {
            profileArg = new Byte((byte) 0);
            weekdayArg = new Byte((byte) 0);
            profileRep = new Byte((byte) 0);
            weekdayRep = new Byte((byte) 0);
            scheduleRep = new Settings.SettingsSchedule();
            // Arguments are copied by position. A call with one element sets only profileArg, and
            // weekdayArg stays 0.
            if (args != null && args.length > 0) {
                int i;
                for (i = 0; i<args.length; i++) {
                    mArgIndex = i;
                    if (i == 0)
                        profileArg = (Byte)args[i];
                    if (i == 1)
                        weekdayArg = (Byte)args[i];
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            if (mArgIndex == 0)
                return profileArg;
            if (mArgIndex == 1)
                return weekdayArg;
            return null;
        }

        @Override
        protected Object getReps() {
            // Slot 2 is the struct. Slots 0 and 1 are bytes that echo the request's profile and
            // weekday.
            if (mArgIndex == 0)
                return profileRep;
            if (mArgIndex == 1)
                return weekdayRep;
            if (mArgIndex == 2)
                return scheduleRep;
            return null;
        }

        /**
         * Each reply slot casts to its own type: Byte for slots 0 and 1, SettingsSchedule for slot
         * 2.
         */
        @Override
        public void update(Object arg) {
            if (mArgIndex == 0)
                profileRep = (Byte)arg;
            if (mArgIndex == 1)
                weekdayRep = (Byte)arg;
            if (mArgIndex == 2)
                scheduleRep = (Settings.SettingsSchedule)arg;
        }
    }

    /**
     * The request has three slots, in order profile, weekday and schedule struct. The reply is a
     * single result byte.
     */
    public static class SetScheduleSettings extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte) 0x85;
        public Byte profileArg;
        public Byte weekdayArg;
        public Settings.SettingsSchedule scheduleArg;
        public Byte resultRep;
        public SetScheduleSettings() throws InstantiationException, IllegalAccessException {
            super(Code);
        }
        public SetScheduleSettings(byte bytes[]) throws InstantiationException, IllegalAccessException {
            super(bytes);
        }
        public SetScheduleSettings(Object ...args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }
        @Override
        public void init(Object ...args) throws InstantiationException, IllegalAccessException {
            profileArg = new Byte((byte) 0);
            weekdayArg = new Byte((byte) 0);
            scheduleArg = new Settings.SettingsSchedule();
            resultRep = new Byte((byte) 0);
            // For example, args of ((byte) 1, (byte) 3) set profileArg to 1 and weekdayArg to 3,
            // while scheduleArg keeps the empty SettingsSchedule created above.
            if (args != null && args.length > 0) {
                int i;
                for (i = 0; i<args.length; i++) {
                    mArgIndex = i;
                    if (i == 0)
                        profileArg = (Byte)args[i];
                    if (i == 1)
                        weekdayArg = (Byte)args[i];
                    if (i == 2)
                        scheduleArg = (Settings.SettingsSchedule)args[i];
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            if (mArgIndex == 0)
                return profileArg;
            if (mArgIndex == 1)
                return weekdayArg;
            // Slot 2, the last request slot, is the schedule struct. Index 3 and above return
            // null.
            if (mArgIndex == 2)
                return scheduleArg;
            return null;
        }

        @Override
        protected Object getReps() {
            if (mArgIndex == 0)
                return resultRep;
            return null;
        }

        @Override
        public void update(Object arg) {
            if (mArgIndex == 0)
                resultRep = (Byte)arg;
        }
    }

    /**
     * Request slot 0 is a profile byte. The reply echoes the profile in slot 0 and carries a
     * Settings.SettingsProfileName in slot 1. Its code, 0x8E, lies outside the 0x81–0x88 run used
     * by the other settings commands.
     */
    public static class GetProfileName extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte) 0x8E;
        public Byte profileArg;
        public Byte profileRep;
        public Settings.SettingsProfileName profile_nameRep;
        public GetProfileName() throws InstantiationException, IllegalAccessException {
            super(Code);
        }
        public GetProfileName(byte bytes[]) throws InstantiationException, IllegalAccessException {
            super(bytes);
        }
        public GetProfileName(Object ...args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }
        @Override
        public void init(Object ...args) throws InstantiationException, IllegalAccessException {
            profileArg = new Byte((byte) 0);
            profileRep = new Byte((byte) 0);
            profile_nameRep = new Settings.SettingsProfileName();
            if (args != null && args.length > 0) {
                int i;
                for (i = 0; i<args.length; i++) {
                    mArgIndex = i;
                    if (i == 0)
                        profileArg = (Byte)args[i];
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            if (mArgIndex == 0)
                return profileArg;
            return null;
        }

        /**
         * The layout mirrors GetRobotSettings: an echo byte first, then the struct.
         */
        @Override
        protected Object getReps() {
            if (mArgIndex == 0)
                return profileRep;
            if (mArgIndex == 1)
                return profile_nameRep;
            return null;
        }

        @Override
        public void update(Object arg) {
            if (mArgIndex == 0)
                profileRep = (Byte)arg;
            if (mArgIndex == 1)
                profile_nameRep = (Settings.SettingsProfileName)arg;
        }
    }

    /**
     * The request takes a profile byte and a Settings.SettingsProfileName. The reply is a single
     * result byte.
     */
    public static class SetProfileName extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte) 0x8D;
        public Byte profileArg;
        public Settings.SettingsProfileName profile_nameArg;
        public Byte resultRep;
        public SetProfileName() throws InstantiationException, IllegalAccessException {
            super(Code);
        }
        public SetProfileName(byte bytes[]) throws InstantiationException, IllegalAccessException {
            super(bytes);
        }
        public SetProfileName(Object ...args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }
        @Override
        public void init(Object ...args) throws InstantiationException, IllegalAccessException {
            profileArg = new Byte((byte) 0);
            profile_nameArg = new Settings.SettingsProfileName();
            resultRep = new Byte((byte) 0);
            if (args != null && args.length > 0) {
                int i;
                for (i = 0; i<args.length; i++) {
                    mArgIndex = i;
                    if (i == 0)
                        profileArg = (Byte)args[i];
                    // The struct passed here is stored as the same reference, not a copy, so
                    // changes the caller makes to it afterwards are visible through
                    // profile_nameArg.
                    if (i == 1)
                        profile_nameArg = (Settings.SettingsProfileName)args[i];
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            if (mArgIndex == 0)
                return profileArg;
            if (mArgIndex == 1)
                return profile_nameArg;
            return null;
        }

        @Override
        protected Object getReps() {
            if (mArgIndex == 0)
                return resultRep;
            return null;
        }

        @Override
        public void update(Object arg) {
            if (mArgIndex == 0)
                resultRep = (Byte)arg;
        }
    }

    /**
     * The request takes an index byte instead of a profile byte. The reply echoes the index in
     * slot 0 and carries a Settings.SettingsArea in slot 1.
     */
    public static class GetAreaSettings extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte) 0x84;
        /**
         * The area index sent with the request. It is 0 when no args are given.
         */
        public Byte indexArg;
        public Byte indexRep;
        public Settings.SettingsArea areaRep;
        public GetAreaSettings() throws InstantiationException, IllegalAccessException {
            super(Code);
        }
        public GetAreaSettings(byte bytes[]) throws InstantiationException, IllegalAccessException {
            super(bytes);
        }
        public GetAreaSettings(Object ...args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }
        @Override
        public void init(Object ...args) throws InstantiationException, IllegalAccessException {
            indexArg = new Byte((byte) 0);
            indexRep = new Byte((byte) 0);
            areaRep = new Settings.SettingsArea();
            if (args != null && args.length > 0) {
                int i;
                for (i = 0; i<args.length; i++) {
                    mArgIndex = i;
                    if (i == 0)
                        indexArg = (Byte)args[i];
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            if (mArgIndex == 0)
                return indexArg;
            return null;
        }

        /**
         * The reply index is kept separate from indexArg, so which area the reply describes can be
         * read back from the reply itself.
         */
        @Override
        protected Object getReps() {
            if (mArgIndex == 0)
                return indexRep;
            if (mArgIndex == 1)
                return areaRep;
            return null;
        }

        @Override
        public void update(Object arg) {
            if (mArgIndex == 0)
                indexRep = (Byte)arg;
            if (mArgIndex == 1)
                areaRep = (Settings.SettingsArea)arg;
        }
    }

    /**
     * The request takes an index byte and a Settings.SettingsArea. The reply is a single result
     * byte.
     */
    public static class SetAreaSettings extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte) 0x83;
        public Byte indexArg;
        public Settings.SettingsArea areaArg;
        public Byte resultRep;
        public SetAreaSettings() throws InstantiationException, IllegalAccessException {
            super(Code);
        }
        public SetAreaSettings(byte bytes[]) throws InstantiationException, IllegalAccessException {
            super(bytes);
        }
        public SetAreaSettings(Object ...args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }
        @Override
        public void init(Object ...args) throws InstantiationException, IllegalAccessException {
            indexArg = new Byte((byte) 0);
            areaArg = new Settings.SettingsArea();
            resultRep = new Byte((byte) 0);
            // Given only the index, for example ((byte) 5), this command would send index 5
            // together with an empty SettingsArea.
            if (args != null && args.length > 0) {
                int i;
                for (i = 0; i<args.length; i++) {
                    mArgIndex = i;
                    if (i == 0)
                        indexArg = (Byte)args[i];
                    if (i == 1)
                        areaArg = (Settings.SettingsArea)args[i];
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            if (mArgIndex == 0)
                return indexArg;
            if (mArgIndex == 1)
                return areaArg;
            return null;
        }

        @Override
        protected Object getReps() {
            if (mArgIndex == 0)
                return resultRep;
            return null;
        }

        @Override
        public void update(Object arg) {
            if (mArgIndex == 0)
                resultRep = (Byte)arg;
        }
    }

    /**
     * Has no request values and a single reply slot holding a Settings.SettingsMisc, using code
     * 0x82.
     */
    public static class GetMiscSettings extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte) 0x82;
        public Settings.SettingsMisc settings_miscRep;
        public GetMiscSettings() throws InstantiationException, IllegalAccessException {
            super(Code);
        }
        public GetMiscSettings(byte bytes[]) throws InstantiationException, IllegalAccessException {
            super(bytes);
        }
        public GetMiscSettings(Object ...args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }
        @Override
        public void init(Object ...args) throws InstantiationException, IllegalAccessException {
            settings_miscRep = new Settings.SettingsMisc();
        }

        @Override
        protected Object getReps() {
            if (mArgIndex == 0)
                return settings_miscRep;
            return null;
        }

        @Override
        public void update(Object arg) {
            if (mArgIndex == 0)
                settings_miscRep = (Settings.SettingsMisc)arg;
        }

        /**
         * The request carries no values, so this method always returns null.
         */
        @Override
        protected Object getArgs() {
            return null;
        }
    }

    /**
     * Request slot 0 is the whole Settings.SettingsMisc struct, with no profile or index byte. The
     * reply is a single result byte.
     */
    public static class SetMiscSettings extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte) 0x81;
        public Settings.SettingsMisc settings_miscArg;
        public Byte resultRep;
        public SetMiscSettings() throws InstantiationException, IllegalAccessException {
            super(Code);
        }
        public SetMiscSettings(byte bytes[]) throws InstantiationException, IllegalAccessException {
            super(bytes);
        }
        public SetMiscSettings(Object ...args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }
        @Override
        public void init(Object ...args) throws InstantiationException, IllegalAccessException {
            settings_miscArg = new Settings.SettingsMisc();
            resultRep = new Byte((byte) 0);
            // Only args[0] is used. When it is absent, the command sends the empty SettingsMisc
            // created above.
            if (args != null && args.length > 0) {
                int i;
                for (i = 0; i<args.length; i++) {
                    mArgIndex = i;
                    if (i == 0)
                        settings_miscArg = (Settings.SettingsMisc)args[i];
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            if (mArgIndex == 0)
                return settings_miscArg;
            return null;
        }

        @Override
        protected Object getReps() {
            if (mArgIndex == 0)
                return resultRep;
            return null;
        }

        @Override
        public void update(Object arg) {
            if (mArgIndex == 0)
                resultRep = (Byte)arg;
        }
    }

    /**
     * Has no request values and a single reply slot holding a Factory.FactoryV4, using code 0x8A.
     */
    public static class GetFactory extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte) 0x8A;
        public Factory.FactoryV4 factoryRep;
        public GetFactory() throws InstantiationException, IllegalAccessException {
            super(Code);
        }
        public GetFactory(byte bytes[]) throws InstantiationException, IllegalAccessException {
            super(bytes);
        }
        public GetFactory(Object ...args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }
        @Override
        public void init(Object ...args) throws InstantiationException, IllegalAccessException {
            factoryRep = new Factory.FactoryV4();
        }

        @Override
        protected Object getReps() {
            if (mArgIndex == 0)
                return factoryRep;
            return null;
        }

        @Override
        public void update(Object arg) {
            if (mArgIndex == 0)
                factoryRep = (Factory.FactoryV4)arg;
        }

        @Override
        protected Object getArgs() {
            return null;
        }
    }

    /**
     * Request slot 0 is a Factory.FactoryV4 and the reply is a single result byte, using code
     * 0x89.
     */
    public static class SetFactory extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte) 0x89;
        public Factory.FactoryV4 factoryArg;
        public Byte resultRep;
        public SetFactory() throws InstantiationException, IllegalAccessException {
            super(Code);
        }
        public SetFactory(byte bytes[]) throws InstantiationException, IllegalAccessException {
            super(bytes);
        }
        public SetFactory(Object ...args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }
        @Override
        public void init(Object ...args) throws InstantiationException, IllegalAccessException {
            factoryArg = new Factory.FactoryV4();
            resultRep = new Byte((byte) 0);
            // Without args, factoryArg stays the default-constructed FactoryV4, so the request
            // still has a non-null struct in slot 0.
            if (args != null && args.length > 0) {
                int i;
                for (i = 0; i<args.length; i++) {
                    mArgIndex = i;
                    if (i == 0)
                        factoryArg = (Factory.FactoryV4)args[i];
                }
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            if (mArgIndex == 0)
                return factoryArg;
            return null;
        }

        @Override
        protected Object getReps() {
            if (mArgIndex == 0)
                return resultRep;
            return null;
        }

        @Override
        public void update(Object arg) {
            if (mArgIndex == 0)
                resultRep = (Byte)arg;
        }
    }

    /**
     * Has no request values. Its single reply slot is a Short rather than a Byte, using the lowest
     * code in the file, 0x80.
     */
    public static class GetVersion extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte) 0x80;
        /**
         * The only Short field in the file. The cast in update requires the decoded value to be a
         * Short.
         */
        public Short versionRep;
        public GetVersion() throws InstantiationException, IllegalAccessException {
            super(Code);
        }
        public GetVersion(byte bytes[]) throws InstantiationException, IllegalAccessException {
            super(bytes);
        }
        public GetVersion(Object ...args) throws InstantiationException, IllegalAccessException {
            super(Code, args);
        }
        @Override
        public void init(Object ...args) throws InstantiationException, IllegalAccessException {
            // Starts at 0 so that slot 0 reads 0 until update stores the decoded reply.
            versionRep = new Short((short) 0);
        }

        @Override
        protected Object getReps() {
            if (mArgIndex == 0)
                return versionRep;
            return null;
        }

        @Override
        public void update(Object arg) {
            if (mArgIndex == 0)
                versionRep = (Short)arg;
        }

        @Override
        protected Object getArgs() {
            // Always null, because the version request sends no values.
            return null;
        }
    }

}
