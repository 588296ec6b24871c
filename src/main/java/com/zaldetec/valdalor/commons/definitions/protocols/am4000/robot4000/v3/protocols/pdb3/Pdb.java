/*
 * Defines one request/reply command class per operation. Each subclasses
 * ProtocolObj.ProtocolCommand and carries a distinct byte Code between -128 and -113. Each class
 * exposes its request values and reply values as positional slots: init resets every slot to a
 * default and copies caller arguments by position, getArgs returns the request slot at the
 * inherited mArgIndex, getReps returns the reply slot at that index, and update overwrites the
 * reply slot at that index. All three lookups read the shared mArgIndex, so whoever drives them
 * must set it to the slot position before each call. Most Get commands reply with a structure,
 * while every Set command replies with a single Byte in resultRep.
 */
package com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols.pdb3;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb3.Factory;
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb3.Machine;
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb3.Settings;
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb3.Statistics;

/**
 * Holds no instance state; the nested static command classes are created directly, without an
 * instance of Pdb.
 */
public class Pdb
{
    /**
     * Public constant 3; every structure type carried by the commands below has a name ending in
     * V3.
     */
    public static final int PDB_VERSION = 3;

    public Pdb() {}

    /**
     * Takes no request values; its single reply slot, index 0, holds a Machine.MachineV3.
     */
    public static class GetMachineParameters extends ProtocolObj.ProtocolCommand
    {

        /**
         * Gives the superclass only the command code, with no arguments, for building an outgoing
         * request from defaults.
         */
        public GetMachineParameters()
            throws InstantiationException, IllegalAccessException
        {
            super((byte)-113);
        }

        /**
         * Hands received bytes to the superclass without the code, unlike the other two
         * constructors. A byte[] argument always selects this overload over the varargs one,
         * because a byte[] is not an Object[].
         */
        public GetMachineParameters(byte data[])
            throws InstantiationException, IllegalAccessException
        {
            super(data);
        }

        /**
         * Passes the code together with caller arguments, but this class's init never reads args,
         * so any values given have no slot here.
         */
        public GetMachineParameters(Object... args)
            throws InstantiationException, IllegalAccessException
        {
            super((byte)-113, args);
        }

        /**
         * Gives slot 0 a freshly constructed MachineV3, so getReps returns a non-null holder
         * before any reply has been applied.
         */
        public void init(Object... args)
            throws InstantiationException, IllegalAccessException
        {
            machine_v3Rep = new Machine.MachineV3();
        }

        /**
         * Returns null at every mArgIndex, because this command has no request slots.
         */
        protected Object getArgs()
        {
            return null;
        }

        /**
         * Returns null at every index other than 0, so exactly one reply slot exists.
         */
        protected Object getReps()
        {
            if(mArgIndex == 0)
                return machine_v3Rep;
            else
                return null;
        }

        /**
         * Replaces the slot-0 holder rather than filling it in. A value that is not a MachineV3
         * makes the cast throw ClassCastException, and input at any other index is ignored.
         */
        public void update(Object in)
        {
            if(mArgIndex == 0)
                machine_v3Rep = (Machine.MachineV3)in;
        }

        /**
         * Same value the code-taking constructors pass to super; the two must stay equal when
         * either is changed.
         */
        public static final byte Code = -113;
        /**
         * Public, so callers read the reply here after update; update swaps in a new object, so an
         * earlier reference to this field keeps the old value.
         */
        public Machine.MachineV3 machine_v3Rep;
    }

    /**
     * Laid out like GetMachineParameters, with code -116 and a StatisticsMiscV3 as its one reply
     * slot.
     */
    public static class GetMiscStatistics extends ProtocolObj.ProtocolCommand
    {

        public GetMiscStatistics()
            throws InstantiationException, IllegalAccessException
        {
            super((byte)-116);
        }

        public GetMiscStatistics(byte data[])
            throws InstantiationException, IllegalAccessException
        {
            super(data);
        }

        public GetMiscStatistics(Object... args)
            throws InstantiationException, IllegalAccessException
        {
            super((byte)-116, args);
        }

        public void init(Object... args)
            throws InstantiationException, IllegalAccessException
        {
            // Default holder for reply slot 0 until update supplies the decoded statistics.
            statistics_misc_v3Rep = new Statistics.StatisticsMiscV3();
        }

        protected Object getArgs()
        {
            return null;
        }

        protected Object getReps()
        {
            // Only index 0 maps to a reply; at index 1 or beyond, null is returned.
            if(mArgIndex == 0)
                return statistics_misc_v3Rep;
            else
                return null;
        }

        public void update(Object in)
        {
            // Input must be a StatisticsMiscV3, or the cast throws ClassCastException.
            if(mArgIndex == 0)
                statistics_misc_v3Rep = (Statistics.StatisticsMiscV3)in;
        }

        public static final byte Code = -116;
        public Statistics.StatisticsMiscV3 statistics_misc_v3Rep;
    }

    /**
     * Code -117, no request slots, and a StatisticsCoverageV3 as its sole reply.
     */
    public static class GetCoverageStatistics extends ProtocolObj.ProtocolCommand
    {

        public GetCoverageStatistics()
            throws InstantiationException, IllegalAccessException
        {
            super((byte)-117);
        }

        public GetCoverageStatistics(byte data[])
            throws InstantiationException, IllegalAccessException
        {
            super(data);
        }

        public GetCoverageStatistics(Object... args)
            throws InstantiationException, IllegalAccessException
        {
            super((byte)-117, args);
        }

        public void init(Object... args)
            throws InstantiationException, IllegalAccessException
        {
            // Runs whatever args holds, since the command has no request values to copy.
            statistics_coverage_v3Rep = new Statistics.StatisticsCoverageV3();
        }

        protected Object getArgs()
        {
            return null;
        }

        protected Object getReps()
        {
            // The coverage structure is reply slot 0; there is nothing at other indexes.
            if(mArgIndex == 0)
                return statistics_coverage_v3Rep;
            else
                return null;
        }

        public void update(Object in)
        {
            // Overwrites the whole coverage object; fields of the previous object are not merged.
            if(mArgIndex == 0)
                statistics_coverage_v3Rep = (Statistics.StatisticsCoverageV3)in;
        }

        public static final byte Code = -117;
        public Statistics.StatisticsCoverageV3 statistics_coverage_v3Rep;
    }

    /**
     * One request slot, a profile Byte, and two reply slots: a profile Byte at index 0 and a
     * SettingsRobotV3 at index 1.
     */
    public static class GetRobotSettings extends ProtocolObj.ProtocolCommand
    {

        public GetRobotSettings()
            throws InstantiationException, IllegalAccessException
        {
            super((byte)-120);
        }

        public GetRobotSettings(byte data[])
            throws InstantiationException, IllegalAccessException
        {
            super(data);
        }

        public GetRobotSettings(Object... args)
            throws InstantiationException, IllegalAccessException
        {
            super((byte)-120, args);
        }

        public void init(Object... args)
            throws InstantiationException, IllegalAccessException
        {
            // Defaults are set before arguments are copied, so null args, empty args or no args at
            // all send profile 0.
            profileArg = new Byte((byte)0);
            profileRep = new Byte((byte)0);
            robotRep = new Settings.SettingsRobotV3();
            // Skipped for null or empty args; in that case mArgIndex is not touched and
            // resetArgIndex is not called.
            if(args != null && args.length > 0)
            {
                // Uses the inherited mArgIndex as its loop counter and reads only position 0. For
                // args (Byte 2, anything), profileArg becomes 2 and the second value is dropped. A
                // non-Byte at position 0 throws ClassCastException, and a null there leaves
                // profileArg null.
                for(mArgIndex = 0; mArgIndex < args.length; mArgIndex++)
                {
                    if(mArgIndex == 0)
                        profileArg = (Byte)args[mArgIndex];
                }

                // Needed because the loop leaves mArgIndex equal to args.length, which getArgs,
                // getReps and update would otherwise treat as the current slot.
                resetArgIndex();
            }
        }

        protected Object getArgs()
        {
            // The requested profile is the only request slot; every other index yields null.
            if(mArgIndex == 0)
                return profileArg;
            else
                return null;
        }

        protected Object getReps()
        {
            // The reply puts a profile Byte at index 0 ahead of the settings at index 1; index 2
            // or beyond gives null.
            if(mArgIndex == 0)
                return profileRep;
            if(mArgIndex == 1)
                return robotRep;
            else
                return null;
        }

        public void update(Object in)
        {
            // Two independent checks: index 0 expects a Byte and index 1 a SettingsRobotV3, and a
            // mismatched type throws ClassCastException.
            if(mArgIndex == 0)
                profileRep = (Byte)in;
            if(mArgIndex == 1)
                robotRep = (Settings.SettingsRobotV3)in;
        }

        public static final byte Code = -120;
        /**
         * Kept apart from profileRep, so the requested profile stays readable after update writes
         * the profile from the reply.
         */
        public Byte profileArg;
        public Byte profileRep;
        public Settings.SettingsRobotV3 robotRep;
    }

    /**
     * Sends a profile Byte in slot 0 and a SettingsRobotV3 in slot 1, and gets back one Byte in
     * resultRep.
     */
    public static class SetRobotSettings extends ProtocolObj.ProtocolCommand
    {

        public SetRobotSettings()
            throws InstantiationException, IllegalAccessException
        {
            super((byte)-121);
        }

        public SetRobotSettings(byte data[])
            throws InstantiationException, IllegalAccessException
        {
            super(data);
        }

        public SetRobotSettings(Object... args)
            throws InstantiationException, IllegalAccessException
        {
            super((byte)-121, args);
        }

        public void init(Object... args)
            throws InstantiationException, IllegalAccessException
        {
            profileArg = new Byte((byte)0);
            // Used when args has fewer than two entries, so getArgs at index 1 still returns a
            // structure when only a profile is given.
            robotArg = new Settings.SettingsRobotV3();
            resultRep = new Byte((byte)0);
            if(args != null && args.length > 0)
            {
                // For args (Byte 1, settings), profileArg becomes 1 and robotArg the given object.
                // The object is stored by reference, so later changes by the caller show in
                // robotArg.
                for(mArgIndex = 0; mArgIndex < args.length; mArgIndex++)
                {
                    if(mArgIndex == 0)
                        profileArg = (Byte)args[mArgIndex];
                    if(mArgIndex == 1)
                        robotArg = (Settings.SettingsRobotV3)args[mArgIndex];
                }

                // Restores the shared index after the loop moved it past the last argument.
                resetArgIndex();
            }
        }

        protected Object getArgs()
        {
            // Request slots follow argument order: profile at 0, settings at 1, null from 2
            // onward.
            if(mArgIndex == 0)
                return profileArg;
            if(mArgIndex == 1)
                return robotArg;
            else
                return null;
        }

        protected Object getReps()
        {
            // The reply is a single result Byte; no settings come back.
            if(mArgIndex == 0)
                return resultRep;
            else
                return null;
        }

        public void update(Object in)
        {
            // Only slot 0 is accepted, and it must be a Byte.
            if(mArgIndex == 0)
                resultRep = (Byte)in;
        }

        public static final byte Code = -121;
        public Byte profileArg;
        public Settings.SettingsRobotV3 robotArg;
        public Byte resultRep;
    }

    /**
     * Request slots are a profile Byte at 0 and a weekday Byte at 1. Reply slots are profile at 0,
     * weekday at 1 and a SettingsScheduleV3 at 2.
     */
    public static class GetScheduleSettings extends ProtocolObj.ProtocolCommand
    {

        public GetScheduleSettings()
            throws InstantiationException, IllegalAccessException
        {
            super((byte)-122);
        }

        public GetScheduleSettings(byte data[])
            throws InstantiationException, IllegalAccessException
        {
            super(data);
        }

        public GetScheduleSettings(Object... args)
            throws InstantiationException, IllegalAccessException
        {
            super((byte)-122, args);
        }

        public void init(Object... args)
            throws InstantiationException, IllegalAccessException
        {
            profileArg = new Byte((byte)0);
            weekdayArg = new Byte((byte)0);
            profileRep = new Byte((byte)0);
            weekdayRep = new Byte((byte)0);
            scheduleRep = new Settings.SettingsScheduleV3();
            // Both request Bytes start at 0, so args (Byte 1) sets only the profile and sends
            // weekday 0, while (Byte 1, Byte 4) sets both.
            if(args != null && args.length > 0)
            {
                // Positions beyond 1 are ignored; a non-Byte at 0 or 1 throws ClassCastException.
                for(mArgIndex = 0; mArgIndex < args.length; mArgIndex++)
                {
                    if(mArgIndex == 0)
                        profileArg = (Byte)args[mArgIndex];
                    if(mArgIndex == 1)
                        weekdayArg = (Byte)args[mArgIndex];
                }

                resetArgIndex();
            }
        }

        protected Object getArgs()
        {
            if(mArgIndex == 0)
                return profileArg;
            if(mArgIndex == 1)
                return weekdayArg;
            else
                return null;
        }

        protected Object getReps()
        {
            // Three reply slots in fixed order. Changing the order changes which cast in update
            // runs for each decoded value.
            if(mArgIndex == 0)
                return profileRep;
            if(mArgIndex == 1)
                return weekdayRep;
            if(mArgIndex == 2)
                return scheduleRep;
            else
                return null;
        }

        public void update(Object in)
        {
            // For indexes 0, 1 and 2 the input must be Byte, Byte and SettingsScheduleV3; any
            // other index is ignored.
            if(mArgIndex == 0)
                profileRep = (Byte)in;
            if(mArgIndex == 1)
                weekdayRep = (Byte)in;
            if(mArgIndex == 2)
                scheduleRep = (Settings.SettingsScheduleV3)in;
        }

        public static final byte Code = -122;
        public Byte profileArg;
        public Byte weekdayArg;
        public Byte profileRep;
        public Byte weekdayRep;
        public Settings.SettingsScheduleV3 scheduleRep;
    }

    /**
     * Sends profile, weekday and a SettingsScheduleV3 in slots 0 to 2, and gets back a result
     * Byte.
     */
    public static class SetScheduleSettings extends ProtocolObj.ProtocolCommand
    {

        public SetScheduleSettings()
            throws InstantiationException, IllegalAccessException
        {
            super((byte)-123);
        }

        public SetScheduleSettings(byte data[])
            throws InstantiationException, IllegalAccessException
        {
            super(data);
        }

        public SetScheduleSettings(Object... args)
            throws InstantiationException, IllegalAccessException
        {
            super((byte)-123, args);
        }

        public void init(Object... args)
            throws InstantiationException, IllegalAccessException
        {
            profileArg = new Byte((byte)0);
            weekdayArg = new Byte((byte)0);
            scheduleArg = new Settings.SettingsScheduleV3();
            resultRep = new Byte((byte)0);
            // With args (Byte 2, Byte 5), scheduleArg keeps the freshly constructed default from
            // the line above.
            if(args != null && args.length > 0)
            {
                // Reads up to three positions in order: profile, weekday, schedule. A fourth or
                // later argument has no slot.
                for(mArgIndex = 0; mArgIndex < args.length; mArgIndex++)
                {
                    if(mArgIndex == 0)
                        profileArg = (Byte)args[mArgIndex];
                    if(mArgIndex == 1)
                        weekdayArg = (Byte)args[mArgIndex];
                    if(mArgIndex == 2)
                        scheduleArg = (Settings.SettingsScheduleV3)args[mArgIndex];
                }

                resetArgIndex();
            }
        }

        protected Object getArgs()
        {
            // Three request slots, 0 through 2; index 3 yields null.
            if(mArgIndex == 0)
                return profileArg;
            if(mArgIndex == 1)
                return weekdayArg;
            if(mArgIndex == 2)
                return scheduleArg;
            else
                return null;
        }

        protected Object getReps()
        {
            // The command replies only with a result Byte at index 0.
            if(mArgIndex == 0)
                return resultRep;
            else
                return null;
        }

        public void update(Object in)
        {
            // Stores the decoded result; a non-Byte input throws ClassCastException.
            if(mArgIndex == 0)
                resultRep = (Byte)in;
        }

        public static final byte Code = -123;
        public Byte profileArg;
        public Byte weekdayArg;
        public Settings.SettingsScheduleV3 scheduleArg;
        public Byte resultRep;
    }

    /**
     * Asks for the name of one profile: a profile Byte as the request, and a profile Byte plus a
     * SettingsProfileNameV3 in the reply.
     */
    public static class GetProfileName extends ProtocolObj.ProtocolCommand
    {

        public GetProfileName()
            throws InstantiationException, IllegalAccessException
        {
            super((byte)-114);
        }

        public GetProfileName(byte data[])
            throws InstantiationException, IllegalAccessException
        {
            super(data);
        }

        public GetProfileName(Object... args)
            throws InstantiationException, IllegalAccessException
        {
            super((byte)-114, args);
        }

        public void init(Object... args)
            throws InstantiationException, IllegalAccessException
        {
            profileArg = new Byte((byte)0);
            profileRep = new Byte((byte)0);
            // Gives reply slot 1 a holder before any reply arrives, so getReps never returns null
            // at index 1.
            profile_nameRep = new Settings.SettingsProfileNameV3();
            if(args != null && args.length > 0)
            {
                // Only position 0, the profile, is read; further arguments are ignored.
                for(mArgIndex = 0; mArgIndex < args.length; mArgIndex++)
                {
                    if(mArgIndex == 0)
                        profileArg = (Byte)args[mArgIndex];
                }

                resetArgIndex();
            }
        }

        protected Object getArgs()
        {
            if(mArgIndex == 0)
                return profileArg;
            else
                return null;
        }

        protected Object getReps()
        {
            // The profile Byte comes back at index 0 and the name structure at index 1.
            if(mArgIndex == 0)
                return profileRep;
            if(mArgIndex == 1)
                return profile_nameRep;
            else
                return null;
        }

        public void update(Object in)
        {
            // Index 0 takes a Byte and index 1 a SettingsProfileNameV3; anything else at those
            // indexes fails the cast.
            if(mArgIndex == 0)
                profileRep = (Byte)in;
            if(mArgIndex == 1)
                profile_nameRep = (Settings.SettingsProfileNameV3)in;
        }

        public static final byte Code = -114;
        public Byte profileArg;
        public Byte profileRep;
        public Settings.SettingsProfileNameV3 profile_nameRep;
    }

    /**
     * Sends a profile Byte at slot 0 and a SettingsProfileNameV3 at slot 1, and gets back a result
     * Byte.
     */
    public static class SetProfileName extends ProtocolObj.ProtocolCommand
    {

        public SetProfileName()
            throws InstantiationException, IllegalAccessException
        {
            super((byte)-115);
        }

        public SetProfileName(byte data[])
            throws InstantiationException, IllegalAccessException
        {
            super(data);
        }

        public SetProfileName(Object... args)
            throws InstantiationException, IllegalAccessException
        {
            super((byte)-115, args);
        }

        public void init(Object... args)
            throws InstantiationException, IllegalAccessException
        {
            profileArg = new Byte((byte)0);
            profile_nameArg = new Settings.SettingsProfileNameV3();
            resultRep = new Byte((byte)0);
            // With args (Byte 3), only profileArg changes and profile_nameArg stays freshly
            // constructed.
            if(args != null && args.length > 0)
            {
                for(mArgIndex = 0; mArgIndex < args.length; mArgIndex++)
                {
                    if(mArgIndex == 0)
                        profileArg = (Byte)args[mArgIndex];
                    if(mArgIndex == 1)
                        profile_nameArg = (Settings.SettingsProfileNameV3)args[mArgIndex];
                }

                resetArgIndex();
            }
        }

        protected Object getArgs()
        {
            // The profile comes first and the name structure second, matching the argument order
            // used by init.
            if(mArgIndex == 0)
                return profileArg;
            if(mArgIndex == 1)
                return profile_nameArg;
            else
                return null;
        }

        protected Object getReps()
        {
            if(mArgIndex == 0)
                return resultRep;
            else
                return null;
        }

        public void update(Object in)
        {
            // The result Byte is the only reply value; a non-Byte fails the cast.
            if(mArgIndex == 0)
                resultRep = (Byte)in;
        }

        public static final byte Code = -115;
        public Byte profileArg;
        public Settings.SettingsProfileNameV3 profile_nameArg;
        public Byte resultRep;
    }

    /**
     * Laid out like GetRobotSettings, but slot 0 is an index Byte instead of a profile, and reply
     * slot 1 is a SettingsAreaV3.
     */
    public static class GetAreaSettings extends ProtocolObj.ProtocolCommand
    {

        public GetAreaSettings()
            throws InstantiationException, IllegalAccessException
        {
            super((byte)-124);
        }

        public GetAreaSettings(byte data[])
            throws InstantiationException, IllegalAccessException
        {
            super(data);
        }

        public GetAreaSettings(Object... args)
            throws InstantiationException, IllegalAccessException
        {
            super((byte)-124, args);
        }

        public void init(Object... args)
            throws InstantiationException, IllegalAccessException
        {
            // An index defaults to 0, so a call without args requests index 0.
            indexArg = new Byte((byte)0);
            indexRep = new Byte((byte)0);
            areaRep = new Settings.SettingsAreaV3();
            if(args != null && args.length > 0)
            {
                // Only the first argument, the index, is copied. For args (Byte 2), indexArg
                // becomes 2.
                for(mArgIndex = 0; mArgIndex < args.length; mArgIndex++)
                {
                    if(mArgIndex == 0)
                        indexArg = (Byte)args[mArgIndex];
                }

                resetArgIndex();
            }
        }

        protected Object getArgs()
        {
            if(mArgIndex == 0)
                return indexArg;
            else
                return null;
        }

        protected Object getReps()
        {
            // The reply returns the index at 0 ahead of the area structure at 1.
            if(mArgIndex == 0)
                return indexRep;
            if(mArgIndex == 1)
                return areaRep;
            else
                return null;
        }

        public void update(Object in)
        {
            // Index 0 must be a Byte and index 1 a SettingsAreaV3, or the cast throws.
            if(mArgIndex == 0)
                indexRep = (Byte)in;
            if(mArgIndex == 1)
                areaRep = (Settings.SettingsAreaV3)in;
        }

        public static final byte Code = -124;
        public Byte indexArg;
        public Byte indexRep;
        public Settings.SettingsAreaV3 areaRep;
    }

    /**
     * Sends an index Byte at slot 0 and a SettingsAreaV3 at slot 1, and gets back a result Byte.
     */
    public static class SetAreaSettings extends ProtocolObj.ProtocolCommand
    {

        public SetAreaSettings()
            throws InstantiationException, IllegalAccessException
        {
            super((byte)-125);
        }

        public SetAreaSettings(byte data[])
            throws InstantiationException, IllegalAccessException
        {
            super(data);
        }

        public SetAreaSettings(Object... args)
            throws InstantiationException, IllegalAccessException
        {
            super((byte)-125, args);
        }

        public void init(Object... args)
            throws InstantiationException, IllegalAccessException
        {
            indexArg = new Byte((byte)0);
            areaArg = new Settings.SettingsAreaV3();
            resultRep = new Byte((byte)0);
            // With null or empty args, index 0 and a freshly constructed area are sent.
            if(args != null && args.length > 0)
            {
                for(mArgIndex = 0; mArgIndex < args.length; mArgIndex++)
                {
                    if(mArgIndex == 0)
                        indexArg = (Byte)args[mArgIndex];
                    if(mArgIndex == 1)
                        areaArg = (Settings.SettingsAreaV3)args[mArgIndex];
                }

                resetArgIndex();
            }
        }

        protected Object getArgs()
        {
            // Index and area occupy slots 0 and 1; null is returned from 2 on.
            if(mArgIndex == 0)
                return indexArg;
            if(mArgIndex == 1)
                return areaArg;
            else
                return null;
        }

        protected Object getReps()
        {
            if(mArgIndex == 0)
                return resultRep;
            else
                return null;
        }

        public void update(Object in)
        {
            // Slot 0 takes the result Byte.
            if(mArgIndex == 0)
                resultRep = (Byte)in;
        }

        public static final byte Code = -125;
        public Byte indexArg;
        public Settings.SettingsAreaV3 areaArg;
        public Byte resultRep;
    }

    /**
     * Takes no request values; its single reply slot is a SettingsMiscV3.
     */
    public static class GetMiscSettings extends ProtocolObj.ProtocolCommand
    {

        public GetMiscSettings()
            throws InstantiationException, IllegalAccessException
        {
            super((byte)-126);
        }

        public GetMiscSettings(byte data[])
            throws InstantiationException, IllegalAccessException
        {
            super(data);
        }

        public GetMiscSettings(Object... args)
            throws InstantiationException, IllegalAccessException
        {
            super((byte)-126, args);
        }

        public void init(Object... args)
            throws InstantiationException, IllegalAccessException
        {
            // Reply holder used until update delivers the decoded settings.
            settings_misc_v3Rep = new Settings.SettingsMiscV3();
        }

        protected Object getArgs()
        {
            return null;
        }

        protected Object getReps()
        {
            // Null at every index other than 0.
            if(mArgIndex == 0)
                return settings_misc_v3Rep;
            else
                return null;
        }

        public void update(Object in)
        {
            // Replaces the holder with the decoded SettingsMiscV3.
            if(mArgIndex == 0)
                settings_misc_v3Rep = (Settings.SettingsMiscV3)in;
        }

        public static final byte Code = -126;
        public Settings.SettingsMiscV3 settings_misc_v3Rep;
    }

    /**
     * Unlike the other Set commands, it has no profile or index slot: the SettingsMiscV3 is the
     * only request slot, at 0.
     */
    public static class SetMiscSettings extends ProtocolObj.ProtocolCommand
    {

        public SetMiscSettings()
            throws InstantiationException, IllegalAccessException
        {
            super((byte)-127);
        }

        public SetMiscSettings(byte data[])
            throws InstantiationException, IllegalAccessException
        {
            super(data);
        }

        public SetMiscSettings(Object... args)
            throws InstantiationException, IllegalAccessException
        {
            super((byte)-127, args);
        }

        public void init(Object... args)
            throws InstantiationException, IllegalAccessException
        {
            settings_misc_v3Arg = new Settings.SettingsMiscV3();
            resultRep = new Byte((byte)0);
            // Without args, a freshly constructed SettingsMiscV3 is sent.
            if(args != null && args.length > 0)
            {
                // Only position 0 is read, and it must be a SettingsMiscV3 or the cast throws.
                for(mArgIndex = 0; mArgIndex < args.length; mArgIndex++)
                {
                    if(mArgIndex == 0)
                        settings_misc_v3Arg = (Settings.SettingsMiscV3)args[mArgIndex];
                }

                resetArgIndex();
            }
        }

        protected Object getArgs()
        {
            // One request slot; indexes 1 and up yield null.
            if(mArgIndex == 0)
                return settings_misc_v3Arg;
            else
                return null;
        }

        protected Object getReps()
        {
            if(mArgIndex == 0)
                return resultRep;
            else
                return null;
        }

        public void update(Object in)
        {
            // Stores the result Byte returned for the settings just sent.
            if(mArgIndex == 0)
                resultRep = (Byte)in;
        }

        public static final byte Code = -127;
        public Settings.SettingsMiscV3 settings_misc_v3Arg;
        public Byte resultRep;
    }

    /**
     * Code -118, no request values, and a FactoryV3 as its single reply.
     */
    public static class GetFactory extends ProtocolObj.ProtocolCommand
    {

        public GetFactory()
            throws InstantiationException, IllegalAccessException
        {
            super((byte)-118);
        }

        public GetFactory(byte data[])
            throws InstantiationException, IllegalAccessException
        {
            super(data);
        }

        public GetFactory(Object... args)
            throws InstantiationException, IllegalAccessException
        {
            super((byte)-118, args);
        }

        public void init(Object... args)
            throws InstantiationException, IllegalAccessException
        {
            // Holder for the factory reply before update runs.
            factory_v3Rep = new Factory.FactoryV3();
        }

        protected Object getArgs()
        {
            return null;
        }

        protected Object getReps()
        {
            // Only index 0 maps to the factory structure.
            if(mArgIndex == 0)
                return factory_v3Rep;
            else
                return null;
        }

        public void update(Object in)
        {
            // Swaps in the decoded FactoryV3; a different type fails the cast.
            if(mArgIndex == 0)
                factory_v3Rep = (Factory.FactoryV3)in;
        }

        public static final byte Code = -118;
        public Factory.FactoryV3 factory_v3Rep;
    }

    /**
     * Sends a FactoryV3 as its only request slot and gets back a result Byte.
     */
    public static class SetFactory extends ProtocolObj.ProtocolCommand
    {

        public SetFactory()
            throws InstantiationException, IllegalAccessException
        {
            super((byte)-119);
        }

        public SetFactory(byte data[])
            throws InstantiationException, IllegalAccessException
        {
            super(data);
        }

        public SetFactory(Object... args)
            throws InstantiationException, IllegalAccessException
        {
            super((byte)-119, args);
        }

        public void init(Object... args)
            throws InstantiationException, IllegalAccessException
        {
            factory_v3Arg = new Factory.FactoryV3();
            resultRep = new Byte((byte)0);
            // Null or empty args leave the freshly constructed FactoryV3 to be sent.
            if(args != null && args.length > 0)
            {
                for(mArgIndex = 0; mArgIndex < args.length; mArgIndex++)
                {
                    // Stores the caller's object by reference, without copying it.
                    if(mArgIndex == 0)
                        factory_v3Arg = (Factory.FactoryV3)args[mArgIndex];
                }

                resetArgIndex();
            }
        }

        protected Object getArgs()
        {
            // Request slot 0 is the factory structure; null follows.
            if(mArgIndex == 0)
                return factory_v3Arg;
            else
                return null;
        }

        protected Object getReps()
        {
            if(mArgIndex == 0)
                return resultRep;
            else
                return null;
        }

        public void update(Object in)
        {
            // The result Byte is the only reply slot.
            if(mArgIndex == 0)
                resultRep = (Byte)in;
        }

        public static final byte Code = -119;
        public Factory.FactoryV3 factory_v3Arg;
        public Byte resultRep;
    }

    /**
     * The only command here whose reply is a Short rather than a Byte or a structure; its code is
     * -128, the lowest byte value.
     */
    public static class GetVersion extends ProtocolObj.ProtocolCommand
    {

        public GetVersion()
            throws InstantiationException, IllegalAccessException
        {
            super((byte)-128);
        }

        public GetVersion(byte data[])
            throws InstantiationException, IllegalAccessException
        {
            super(data);
        }

        public GetVersion(Object... args)
            throws InstantiationException, IllegalAccessException
        {
            super((byte)-128, args);
        }

        public void init(Object... args)
            throws InstantiationException, IllegalAccessException
        {
            // Starts at 0, so getReps returns a value before any reply is applied.
            versionRep = new Short((short)0);
        }

        protected Object getArgs()
        {
            return null;
        }

        protected Object getReps()
        {
            // Returns the version at index 0 and null elsewhere.
            if(mArgIndex == 0)
                return versionRep;
            else
                return null;
        }

        public void update(Object in)
        {
            // The value is not converted: a Byte or Integer input throws ClassCastException,
            // because the cast needs exactly a Short.
            if(mArgIndex == 0)
                versionRep = (Short)in;
        }

        /**
         * Must stay equal to the literal passed to super by the code-taking constructors.
         */
        public static final byte Code = -128;
        public Short versionRep;
    }
}
