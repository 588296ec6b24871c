/*
 * Defines one command class per code byte for command set 5, each pairing that code with typed
 * argument fields to send and representation fields filled from a reply. Every class extends
 * ProtocolObj.ProtocolCommand and exposes its fields by position: getArgs and getReps return the
 * field at the current mArgIndex, and update stores a received value at that same position. init
 * first gives every field a default (a zero Byte or Short, or a fresh structure), then copies any
 * positional values passed in onto the argument fields. Set commands send a structure, some after
 * selector bytes, and read back one Byte named result.
 */
package com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols.pdb5;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb5.Factory;
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb5.Machine;
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb5.Settings;
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb5.Statistics;

/**
 * Holds only the version constant and the static nested command types, so no instance state is
 * shared between commands.
 */
public class Pdb {
    /**
     * Version number of this command set, matching the pdb5 structure package that all imported
     * types come from.
     */
    public static final int PDB_VERSION = 5;

    /**
     * Code 0x8f: takes no arguments and reads back one machine structure at position 0.
     */
    public static class GetMachineParameters extends ProtocolObj.ProtocolCommand {
        /**
         * Codes in this file run from 0x80 to 0x8f, with each value used by exactly one of the
         * sixteen command classes.
         */
        public static final byte Code = (byte) 0x8f;

        public GetMachineParameters() throws InstantiationException, IllegalAccessException { super(Code); }
        /**
         * A byte[] argument selects this constructor rather than the varargs one, because Java
         * prefers a non-varargs match; only the stream is handed on, without the code.
         */
        public GetMachineParameters(final byte[] incomingStream) throws InstantiationException, IllegalAccessException { super(incomingStream); }
        /**
         * Passes the code together with the given values; calling with no values picks the
         * no-argument constructor instead, since Java tries non-varargs overloads first.
         */
        public GetMachineParameters(final Object... reps) throws InstantiationException, IllegalAccessException { super(Code, reps); }

        // Representations
        public Machine.MachineV5 machineRep;

        /**
         * The values passed in are ignored, because this command has no argument fields; init only
         * replaces the representation with a fresh structure.
         */
        public void init(final Object... reps) throws InstantiationException, IllegalAccessException {
            machineRep = new Machine.MachineV5();

        }
        /**
         * No arguments exist, so every index yields null.
         */
        protected Object getArgs() {
            switch (mArgIndex) {
                default:
                    return null;
            }        }
        /**
         * Index 0 is the only position with a value; any other index gives null.
         */
        protected Object getReps() {
            switch (mArgIndex) {
                case 0: return machineRep;
                default:
                    return null;
            }        }
        /**
         * Content is stored only at index 0, where a value of any other type throws
         * ClassCastException; at other indexes the content is dropped.
         */
        public void update(Object content) {
            if (mArgIndex == 0) machineRep = (Machine.MachineV5) content;
            }
    }
    /**
     * Code 0x8c: takes no arguments and reads back one miscellaneous statistics structure at
     * position 0.
     */
    public static class GetMiscStatistics extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte) 0x8c;

        public GetMiscStatistics() throws InstantiationException, IllegalAccessException { super(Code); }
        public GetMiscStatistics(final byte[] incomingStream) throws InstantiationException, IllegalAccessException { super(incomingStream); }
        public GetMiscStatistics(final Object... reps) throws InstantiationException, IllegalAccessException { super(Code, reps); }

        // Representations
        public Statistics.StatisticsMisc statistics_miscRep;

        /**
         * The values passed in are not read; the only field is reset to a new structure.
         */
        public void init(final Object... reps) throws InstantiationException, IllegalAccessException {
            statistics_miscRep = new Statistics.StatisticsMisc();

        }
        /**
         * Returns null for every index, since nothing is sent with this command.
         */
        protected Object getArgs() {
            switch (mArgIndex) {
                default:
                    return null;
            }        }
        protected Object getReps() {
            switch (mArgIndex) {
                case 0: return statistics_miscRep;
                default:
                    return null;
            }        }
        /**
         * Casts and stores at index 0 only; a wrong type throws ClassCastException, and other
         * indexes leave the field unchanged.
         */
        public void update(Object content) {
            if (mArgIndex == 0) statistics_miscRep = (Statistics.StatisticsMisc) content;
            }
    }
    /**
     * Code 0x8b: takes no arguments and reads back one coverage statistics structure at position
     * 0.
     */
    public static class GetCoverageStatistics extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte) 0x8b;

        public GetCoverageStatistics() throws InstantiationException, IllegalAccessException { super(Code); }
        public GetCoverageStatistics(final byte[] incomingStream) throws InstantiationException, IllegalAccessException { super(incomingStream); }
        public GetCoverageStatistics(final Object... reps) throws InstantiationException, IllegalAccessException { super(Code, reps); }

        // Representations
        public Statistics.StatisticsCoverage statistics_coverageRep;

        /**
         * The values passed in are not read; the representation starts as a new structure.
         */
        public void init(final Object... reps) throws InstantiationException, IllegalAccessException {
            statistics_coverageRep = new Statistics.StatisticsCoverage();

        }
        protected Object getArgs() {
            switch (mArgIndex) {
                default:
                    return null;
            }        }
        protected Object getReps() {
            switch (mArgIndex) {
                case 0: return statistics_coverageRep;
                default:
                    return null;
            }        }
        /**
         * Only index 0 changes the field, and content there must be a StatisticsCoverage or null.
         */
        public void update(Object content) {
            if (mArgIndex == 0) statistics_coverageRep = (Statistics.StatisticsCoverage) content;
            }
    }
    /**
     * Code 0x88: sends one profile byte and reads back a Byte at position 0 followed by the robot
     * settings at position 1.
     */
    public static class GetRobotSettings extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte) 0x88;

        public GetRobotSettings() throws InstantiationException, IllegalAccessException { super(Code); }
        public GetRobotSettings(final byte[] incomingStream) throws InstantiationException, IllegalAccessException { super(incomingStream); }
        public GetRobotSettings(final Object... reps) throws InstantiationException, IllegalAccessException { super(Code, reps); }

        // Arguments
        public Byte profileArg;
        // Representations
        public Byte profileRep;
        /**
         * Position 1 of the reply; update replaces it with the received object.
         */
        public Settings.SettingsRobot robotRep;

        /**
         * Defaults come first, so any argument not supplied keeps profile 0 and the
         * representations never start null.
         */
        public void init(final Object... reps) throws InstantiationException, IllegalAccessException {
            profileArg = new Byte((byte)0 );
            profileRep = new Byte((byte)0 );
            robotRep = new Settings.SettingsRobot();

            // With null or empty values the loop is skipped and mArgIndex is left exactly as init
            // found it, without a resetArgIndex call.
            if (reps != null && reps.length > 0) {
                mArgIndex = 0;
                // The shared mArgIndex field doubles as the loop counter, so entries are matched
                // to fields by their position in the varargs list.
                while (mArgIndex < reps.length) {
                    switch (mArgIndex) {
                        case 0:
                            // The cast throws ClassCastException unless the value is a Byte or
                            // null; a null entry leaves profileArg null.
                            profileArg = (Byte) reps[mArgIndex];
                            break;
                    }
                    // Values beyond position 0 match no case, yet the loop still steps past them,
                    // so extra entries are skipped without error.
                    mArgIndex ++;
                }
                // After the loop the index equals reps.length, for example 1 here, so
                // resetArgIndex runs before getArgs or getReps are used.
                resetArgIndex();
            }
        }
        /**
         * Only position 0 carries an argument; any other index, including a leftover loop value,
         * gives null.
         */
        protected Object getArgs() {
            switch (mArgIndex) {
                case 0:
                    return profileArg;
                default:
                    return null;
            }
        }
        /**
         * Two reply positions: the Byte at 0 and the robot settings structure at 1.
         */
        protected Object getReps() {
            switch (mArgIndex) {
                case 0: return profileRep;
                case 1: return robotRep;
                default:
                    return null;
            }        }
        /**
         * Two separate ifs are used, but the index can match at most one, so a single call changes
         * at most one field.
         */
        public void update(Object content) {
            if (mArgIndex == 0) profileRep = (Byte) content;
            if (mArgIndex == 1) robotRep = (Settings.SettingsRobot) content;
            }
    }
    /**
     * Code 0x87: sends a profile byte and robot settings, and reads back one Byte result.
     */
    public static class SetRobotSettings extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte) 0x87;

        public SetRobotSettings() throws InstantiationException, IllegalAccessException { super(Code); }
        public SetRobotSettings(final byte[] incomingStream) throws InstantiationException, IllegalAccessException { super(incomingStream); }
        public SetRobotSettings(final Object... reps) throws InstantiationException, IllegalAccessException { super(Code, reps); }

        // Arguments
        public Byte profileArg;
        /**
         * Position 1 of the arguments; init replaces the fresh default when a second value is
         * supplied.
         */
        public Settings.SettingsRobot robotArg;
        // Representations
        public Byte resultRep;

        /**
         * Defaults let a caller give only the profile: robotArg then stays a new, empty
         * SettingsRobot.
         */
        public void init(final Object... reps) throws InstantiationException, IllegalAccessException {
            profileArg = new Byte((byte)0 );
            robotArg = new Settings.SettingsRobot();
            resultRep = new Byte((byte)0 );

            if (reps != null && reps.length > 0) {
                mArgIndex = 0;
                // Walks the values by position; with two values the loop ends with mArgIndex at 2,
                // where getArgs gives null.
                while (mArgIndex < reps.length) {
                    switch (mArgIndex) {
                        case 0:
                            profileArg = (Byte) reps[mArgIndex];
                            break;
                        case 1:
                            // Must be a SettingsRobot or null, otherwise the cast throws
                            // ClassCastException partway through init, after profileArg was
                            // already set.
                            robotArg = (Settings.SettingsRobot) reps[mArgIndex];
                            break;
                    }
                    mArgIndex ++;
                }
                // Runs only when at least one value was given, restoring the index that the loop
                // moved.
                resetArgIndex();
            }
        }
        /**
         * The argument order is profile first, then settings; the same order is used when values
         * are passed to the varargs constructor.
         */
        protected Object getArgs() {
            switch (mArgIndex) {
                case 0:
                    return profileArg;
                case 1:
                    return robotArg;
                default:
                    return null;
            }
        }
        /**
         * The reply carries a single value, the result Byte at position 0.
         */
        protected Object getReps() {
            switch (mArgIndex) {
                case 0: return resultRep;
                default:
                    return null;
            }        }
        /**
         * Any index other than 0 leaves resultRep untouched.
         */
        public void update(Object content) {
            if (mArgIndex == 0) resultRep = (Byte) content;
            }
    }
    /**
     * Code 0x86: sends profile and weekday bytes and reads back two Bytes at positions 0 and 1 and
     * the schedule at position 2.
     */
    public static class GetScheduleSettings extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte) 0x86;

        public GetScheduleSettings() throws InstantiationException, IllegalAccessException { super(Code); }
        public GetScheduleSettings(final byte[] incomingStream) throws InstantiationException, IllegalAccessException { super(incomingStream); }
        public GetScheduleSettings(final Object... reps) throws InstantiationException, IllegalAccessException { super(Code, reps); }

        // Arguments
        public Byte profileArg;
        public Byte weekdayArg;
        // Representations
        public Byte profileRep;
        public Byte weekdayRep;
        /**
         * Position 2 of the reply, after the two Byte values.
         */
        public Settings.SettingsSchedule scheduleRep;

        /**
         * Both arguments default to zero, so a caller supplying one value gets weekday 0.
         */
        public void init(final Object... reps) throws InstantiationException, IllegalAccessException {
            profileArg = new Byte((byte)0 );
            weekdayArg = new Byte((byte)0 );
            profileRep = new Byte((byte)0 );
            weekdayRep = new Byte((byte)0 );
            scheduleRep = new Settings.SettingsSchedule();

            if (reps != null && reps.length > 0) {
                mArgIndex = 0;
                // Example: values (Byte 2) set only profileArg, leaving weekdayArg at 0 and
                // mArgIndex at 1 before the reset.
                while (mArgIndex < reps.length) {
                    switch (mArgIndex) {
                        case 0:
                            profileArg = (Byte) reps[mArgIndex];
                            break;
                        case 1:
                            weekdayArg = (Byte) reps[mArgIndex];
                            break;
                    }
                    mArgIndex ++;
                }
                resetArgIndex();
            }
        }
        /**
         * Positions 0 and 1 are the profile and weekday; anything else gives null.
         */
        protected Object getArgs() {
            switch (mArgIndex) {
                case 0:
                    return profileArg;
                case 1:
                    return weekdayArg;
                default:
                    return null;
            }
        }
        /**
         * Three reply positions, where the other commands here have at most two.
         */
        protected Object getReps() {
            switch (mArgIndex) {
                case 0: return profileRep;
                case 1: return weekdayRep;
                case 2: return scheduleRep;
                default:
                    return null;
            }        }
        /**
         * The cast at each position follows the field types: Byte, Byte, then SettingsSchedule.
         */
        public void update(Object content) {
            if (mArgIndex == 0) profileRep = (Byte) content;
            if (mArgIndex == 1) weekdayRep = (Byte) content;
            if (mArgIndex == 2) scheduleRep = (Settings.SettingsSchedule) content;
            }
    }
    /**
     * Code 0x85: sends profile, weekday and a schedule, and reads back one Byte result.
     */
    public static class SetScheduleSettings extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte) 0x85;

        public SetScheduleSettings() throws InstantiationException, IllegalAccessException { super(Code); }
        public SetScheduleSettings(final byte[] incomingStream) throws InstantiationException, IllegalAccessException { super(incomingStream); }
        public SetScheduleSettings(final Object... reps) throws InstantiationException, IllegalAccessException { super(Code, reps); }

        // Arguments
        public Byte profileArg;
        public Byte weekdayArg;
        /**
         * Third argument, filled only when at least three values are passed to init.
         */
        public Settings.SettingsSchedule scheduleArg;
        // Representations
        public Byte resultRep;

        /**
         * All four fields get defaults first, so missing trailing values keep zero bytes and an
         * empty schedule.
         */
        public void init(final Object... reps) throws InstantiationException, IllegalAccessException {
            profileArg = new Byte((byte)0 );
            weekdayArg = new Byte((byte)0 );
            scheduleArg = new Settings.SettingsSchedule();
            resultRep = new Byte((byte)0 );

            if (reps != null && reps.length > 0) {
                mArgIndex = 0;
                // Example: values (Byte 1, Byte 3, schedule) run through cases 0, 1 and 2 in turn,
                // then mArgIndex reaches 3 and the loop stops.
                while (mArgIndex < reps.length) {
                    switch (mArgIndex) {
                        case 0:
                            profileArg = (Byte) reps[mArgIndex];
                            break;
                        case 1:
                            weekdayArg = (Byte) reps[mArgIndex];
                            break;
                        case 2:
                            // A value of the wrong type here throws after profileArg and
                            // weekdayArg were already overwritten.
                            scheduleArg = (Settings.SettingsSchedule) reps[mArgIndex];
                            break;
                    }
                    mArgIndex ++;
                }
                // Without this reset the index would stay at 3, a position for which getArgs
                // returns null.
                resetArgIndex();
            }
        }
        /**
         * The order profile, weekday, schedule must match the order of values given to init.
         */
        protected Object getArgs() {
            switch (mArgIndex) {
                case 0:
                    return profileArg;
                case 1:
                    return weekdayArg;
                case 2:
                    return scheduleArg;
                default:
                    return null;
            }
        }
        protected Object getReps() {
            switch (mArgIndex) {
                case 0: return resultRep;
                default:
                    return null;
            }        }
        /**
         * Only the single result position is stored.
         */
        public void update(Object content) {
            if (mArgIndex == 0) resultRep = (Byte) content;
            }
    }
    /**
     * Code 0x8e: sends a profile byte and reads back a Byte at position 0 and the profile name
     * structure at position 1.
     */
    public static class GetProfileName extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte) 0x8e;

        public GetProfileName() throws InstantiationException, IllegalAccessException { super(Code); }
        public GetProfileName(final byte[] incomingStream) throws InstantiationException, IllegalAccessException { super(incomingStream); }
        public GetProfileName(final Object... reps) throws InstantiationException, IllegalAccessException { super(Code, reps); }

        // Arguments
        public Byte profileArg;
        // Representations
        public Byte profileRep;
        /**
         * Position 1 of the reply, set through update.
         */
        public Settings.SettingsProfileName profile_nameRep;

        /**
         * profileArg defaults to 0 when no values are passed; only the first value is read.
         */
        public void init(final Object... reps) throws InstantiationException, IllegalAccessException {
            profileArg = new Byte((byte)0 );
            profileRep = new Byte((byte)0 );
            profile_nameRep = new Settings.SettingsProfileName();

            if (reps != null && reps.length > 0) {
                mArgIndex = 0;
                while (mArgIndex < reps.length) {
                    switch (mArgIndex) {
                        case 0:
                            profileArg = (Byte) reps[mArgIndex];
                            break;
                    }
                    // Extra values after position 0 fall through the switch without effect.
                    mArgIndex ++;
                }
                resetArgIndex();
            }
        }
        protected Object getArgs() {
            switch (mArgIndex) {
                case 0:
                    return profileArg;
                default:
                    return null;
            }
        }
        /**
         * Position 0 is the Byte, position 1 the name structure; other indexes give null.
         */
        protected Object getReps() {
            switch (mArgIndex) {
                case 0: return profileRep;
                case 1: return profile_nameRep;
                default:
                    return null;
            }        }
        /**
         * A call changes at most one of the two fields, chosen by the current index.
         */
        public void update(Object content) {
            if (mArgIndex == 0) profileRep = (Byte) content;
            if (mArgIndex == 1) profile_nameRep = (Settings.SettingsProfileName) content;
            }
    }
    /**
     * Code 0x8d: sends a profile byte and a name structure, and reads back one Byte result.
     */
    public static class SetProfileName extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte) 0x8d;

        public SetProfileName() throws InstantiationException, IllegalAccessException { super(Code); }
        public SetProfileName(final byte[] incomingStream) throws InstantiationException, IllegalAccessException { super(incomingStream); }
        public SetProfileName(final Object... reps) throws InstantiationException, IllegalAccessException { super(Code, reps); }

        // Arguments
        public Byte profileArg;
        /**
         * Second argument; it remains a fresh, empty SettingsProfileName unless init receives two
         * values.
         */
        public Settings.SettingsProfileName profile_nameArg;
        // Representations
        public Byte resultRep;

        /**
         * Defaults come before the copy loop, so every field is non-null unless a null value is
         * passed in.
         */
        public void init(final Object... reps) throws InstantiationException, IllegalAccessException {
            profileArg = new Byte((byte)0 );
            profile_nameArg = new Settings.SettingsProfileName();
            resultRep = new Byte((byte)0 );

            if (reps != null && reps.length > 0) {
                mArgIndex = 0;
                while (mArgIndex < reps.length) {
                    switch (mArgIndex) {
                        case 0:
                            profileArg = (Byte) reps[mArgIndex];
                            break;
                        case 1:
                            // Must be a SettingsProfileName or null, or the cast throws
                            // ClassCastException.
                            profile_nameArg = (Settings.SettingsProfileName) reps[mArgIndex];
                            break;
                    }
                    mArgIndex ++;
                }
                resetArgIndex();
            }
        }
        /**
         * The profile is sent before the name structure.
         */
        protected Object getArgs() {
            switch (mArgIndex) {
                case 0:
                    return profileArg;
                case 1:
                    return profile_nameArg;
                default:
                    return null;
            }
        }
        protected Object getReps() {
            switch (mArgIndex) {
                case 0: return resultRep;
                default:
                    return null;
            }        }
        public void update(Object content) {
            if (mArgIndex == 0) resultRep = (Byte) content;
            }
    }
    /**
     * Code 0x84: sends an index byte and reads back a Byte at position 0 and area settings at
     * position 1.
     */
    public static class GetAreaSettings extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte) 0x84;

        public GetAreaSettings() throws InstantiationException, IllegalAccessException { super(Code); }
        public GetAreaSettings(final byte[] incomingStream) throws InstantiationException, IllegalAccessException { super(incomingStream); }
        public GetAreaSettings(final Object... reps) throws InstantiationException, IllegalAccessException { super(Code, reps); }

        // Arguments
        public Byte indexArg;
        // Representations
        public Byte indexRep;
        /**
         * Position 1 of the reply.
         */
        public Settings.SettingsArea areaRep;

        /**
         * indexArg defaults to 0, so without values the request uses index 0.
         */
        public void init(final Object... reps) throws InstantiationException, IllegalAccessException {
            indexArg = new Byte((byte)0 );
            indexRep = new Byte((byte)0 );
            areaRep = new Settings.SettingsArea();

            if (reps != null && reps.length > 0) {
                mArgIndex = 0;
                while (mArgIndex < reps.length) {
                    switch (mArgIndex) {
                        case 0:
                            // Only the first value is read; its cast requires a Byte or null.
                            indexArg = (Byte) reps[mArgIndex];
                            break;
                    }
                    mArgIndex ++;
                }
                resetArgIndex();
            }
        }
        protected Object getArgs() {
            switch (mArgIndex) {
                case 0:
                    return indexArg;
                default:
                    return null;
            }
        }
        /**
         * Reply order: index Byte first, then the area structure.
         */
        protected Object getReps() {
            switch (mArgIndex) {
                case 0: return indexRep;
                case 1: return areaRep;
                default:
                    return null;
            }        }
        /**
         * At most one of the two ifs matches, so only one field is replaced per call.
         */
        public void update(Object content) {
            if (mArgIndex == 0) indexRep = (Byte) content;
            if (mArgIndex == 1) areaRep = (Settings.SettingsArea) content;
            }
    }
    /**
     * Code 0x83: sends an index byte and an area structure, and reads back one Byte result.
     */
    public static class SetAreaSettings extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte) 0x83;

        public SetAreaSettings() throws InstantiationException, IllegalAccessException { super(Code); }
        public SetAreaSettings(final byte[] incomingStream) throws InstantiationException, IllegalAccessException { super(incomingStream); }
        public SetAreaSettings(final Object... reps) throws InstantiationException, IllegalAccessException { super(Code, reps); }

        // Arguments
        public Byte indexArg;
        /**
         * Second argument, kept as a new SettingsArea when only the index is passed.
         */
        public Settings.SettingsArea areaArg;
        // Representations
        public Byte resultRep;

        /**
         * Zero index and empty area are the defaults before any values are copied.
         */
        public void init(final Object... reps) throws InstantiationException, IllegalAccessException {
            indexArg = new Byte((byte)0 );
            areaArg = new Settings.SettingsArea();
            resultRep = new Byte((byte)0 );

            if (reps != null && reps.length > 0) {
                mArgIndex = 0;
                while (mArgIndex < reps.length) {
                    switch (mArgIndex) {
                        case 0:
                            indexArg = (Byte) reps[mArgIndex];
                            break;
                        case 1:
                            // A wrong type here throws ClassCastException after indexArg was
                            // already set.
                            areaArg = (Settings.SettingsArea) reps[mArgIndex];
                            break;
                    }
                    mArgIndex ++;
                }
                resetArgIndex();
            }
        }
        /**
         * The index is sent before the area structure.
         */
        protected Object getArgs() {
            switch (mArgIndex) {
                case 0:
                    return indexArg;
                case 1:
                    return areaArg;
                default:
                    return null;
            }
        }
        protected Object getReps() {
            switch (mArgIndex) {
                case 0: return resultRep;
                default:
                    return null;
            }        }
        public void update(Object content) {
            if (mArgIndex == 0) resultRep = (Byte) content;
            }
    }
    /**
     * Code 0x82: takes no arguments and reads back one miscellaneous settings structure.
     */
    public static class GetMiscSettings extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte) 0x82;

        public GetMiscSettings() throws InstantiationException, IllegalAccessException { super(Code); }
        public GetMiscSettings(final byte[] incomingStream) throws InstantiationException, IllegalAccessException { super(incomingStream); }
        public GetMiscSettings(final Object... reps) throws InstantiationException, IllegalAccessException { super(Code, reps); }

        // Representations
        public Settings.SettingsMisc settings_miscRep;

        /**
         * The values passed in are ignored; only the representation is reset.
         */
        public void init(final Object... reps) throws InstantiationException, IllegalAccessException {
            settings_miscRep = new Settings.SettingsMisc();

        }
        /**
         * No arguments, so null at every index.
         */
        protected Object getArgs() {
            switch (mArgIndex) {
                default:
                    return null;
            }        }
        protected Object getReps() {
            switch (mArgIndex) {
                case 0: return settings_miscRep;
                default:
                    return null;
            }        }
        /**
         * Stores at index 0 only, where content must be a SettingsMisc or null.
         */
        public void update(Object content) {
            if (mArgIndex == 0) settings_miscRep = (Settings.SettingsMisc) content;
            }
    }
    /**
     * Code 0x81: sends a miscellaneous settings structure, with no selector byte, and reads back
     * one Byte result.
     */
    public static class SetMiscSettings extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte) 0x81;

        public SetMiscSettings() throws InstantiationException, IllegalAccessException { super(Code); }
        public SetMiscSettings(final byte[] incomingStream) throws InstantiationException, IllegalAccessException { super(incomingStream); }
        public SetMiscSettings(final Object... reps) throws InstantiationException, IllegalAccessException { super(Code, reps); }

        // Arguments
        public Settings.SettingsMisc settings_miscArg;
        // Representations
        public Byte resultRep;

        /**
         * The structure is the only argument, so it alone takes position 0 of the values passed
         * in.
         */
        public void init(final Object... reps) throws InstantiationException, IllegalAccessException {
            settings_miscArg = new Settings.SettingsMisc();
            resultRep = new Byte((byte)0 );

            if (reps != null && reps.length > 0) {
                mArgIndex = 0;
                while (mArgIndex < reps.length) {
                    switch (mArgIndex) {
                        case 0:
                            // A value of another type throws ClassCastException before the index
                            // is reset.
                            settings_miscArg = (Settings.SettingsMisc) reps[mArgIndex];
                            break;
                    }
                    mArgIndex ++;
                }
                resetArgIndex();
            }
        }
        /**
         * One argument position; every other index gives null.
         */
        protected Object getArgs() {
            switch (mArgIndex) {
                case 0:
                    return settings_miscArg;
                default:
                    return null;
            }
        }
        protected Object getReps() {
            switch (mArgIndex) {
                case 0: return resultRep;
                default:
                    return null;
            }        }
        public void update(Object content) {
            if (mArgIndex == 0) resultRep = (Byte) content;
            }
    }
    /**
     * Code 0x8a: takes no arguments and reads back one Factory structure at position 0.
     */
    public static class GetFactory extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte) 0x8a;

        public GetFactory() throws InstantiationException, IllegalAccessException { super(Code); }
        public GetFactory(final byte[] incomingStream) throws InstantiationException, IllegalAccessException { super(incomingStream); }
        public GetFactory(final Object... reps) throws InstantiationException, IllegalAccessException { super(Code, reps); }

        // Representations
        public Factory factoryRep;

        /**
         * The values passed in are not read; the representation starts as a new Factory.
         */
        public void init(final Object... reps) throws InstantiationException, IllegalAccessException {
            factoryRep = new Factory();

        }
        protected Object getArgs() {
            switch (mArgIndex) {
                default:
                    return null;
            }        }
        protected Object getReps() {
            switch (mArgIndex) {
                case 0: return factoryRep;
                default:
                    return null;
            }        }
        /**
         * Stores at index 0 only; content must be a Factory or null.
         */
        public void update(Object content) {
            if (mArgIndex == 0) factoryRep = (Factory) content;
            }
    }
    /**
     * Code 0x89: sends one Factory structure and reads back one Byte result.
     */
    public static class SetFactory extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte) 0x89;

        public SetFactory() throws InstantiationException, IllegalAccessException { super(Code); }
        public SetFactory(final byte[] incomingStream) throws InstantiationException, IllegalAccessException { super(incomingStream); }
        public SetFactory(final Object... reps) throws InstantiationException, IllegalAccessException { super(Code, reps); }

        // Arguments
        public Factory factoryArg;
        // Representations
        public Byte resultRep;

        /**
         * The argument defaults to a new Factory and the result to 0 until values are copied in.
         */
        public void init(final Object... reps) throws InstantiationException, IllegalAccessException {
            factoryArg = new Factory();
            resultRep = new Byte((byte)0 );

            if (reps != null && reps.length > 0) {
                mArgIndex = 0;
                while (mArgIndex < reps.length) {
                    switch (mArgIndex) {
                        case 0:
                            // Only the first value is used, and it must be a Factory or null.
                            factoryArg = (Factory) reps[mArgIndex];
                            break;
                    }
                    mArgIndex ++;
                }
                resetArgIndex();
            }
        }
        protected Object getArgs() {
            switch (mArgIndex) {
                case 0:
                    return factoryArg;
                default:
                    return null;
            }
        }
        protected Object getReps() {
            switch (mArgIndex) {
                case 0: return resultRep;
                default:
                    return null;
            }        }
        /**
         * The result Byte is the only reply value stored.
         */
        public void update(Object content) {
            if (mArgIndex == 0) resultRep = (Byte) content;
            }
    }
    /**
     * Code 0x80: takes no arguments and reads back a single Short, the only reply here that is not
     * a Byte or a structure.
     */
    public static class GetVersion extends ProtocolObj.ProtocolCommand {
        public static final byte Code = (byte) 0x80;

        public GetVersion() throws InstantiationException, IllegalAccessException { super(Code); }
        public GetVersion(final byte[] incomingStream) throws InstantiationException, IllegalAccessException { super(incomingStream); }
        public GetVersion(final Object... reps) throws InstantiationException, IllegalAccessException { super(Code, reps); }

        // Representations
        public Short versionRep;

        /**
         * The values passed in are ignored; the version starts at 0 until update stores a reply.
         */
        public void init(final Object... reps) throws InstantiationException, IllegalAccessException {
            versionRep = new Short((short)0 );

        }
        protected Object getArgs() {
            switch (mArgIndex) {
                default:
                    return null;
            }        }
        /**
         * Position 0 returns the Short version; other indexes give null.
         */
        protected Object getReps() {
            switch (mArgIndex) {
                case 0: return versionRep;
                default:
                    return null;
            }        }
        /**
         * The cast requires a Short, so a Byte or Integer at index 0 throws ClassCastException.
         */
        public void update(Object content) {
            if (mArgIndex == 0) versionRep = (Short) content;
            }
    }
}
