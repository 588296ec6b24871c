/*
 * Defines a tree of positional settings structs, each a subclass of ProtocolObj.ProtocolStruct
 * whose fields are addressed through the inherited cursor mArgIndex. SettingsV3 is the root and
 * holds 3 SettingsProfileV3, 8 SettingsAreaV3 and one SettingsMiscV3. Each profile nests a
 * SettingsProfileNameV3, 7 SettingsScheduleV3 and a SettingsRobotV3, and each schedule nests 4
 * SettingsCycleV3. Every struct uses the same three methods: init fills defaults and then
 * overwrites them in order from its arguments, getArgs reads the field at mArgIndex, and update
 * writes it. A field's index must match in all three methods, so adding, removing or reordering a
 * field means changing all three.
 */
package com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb3;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;

import java.nio.ByteBuffer;

public class Settings {
    /**
     * Flat struct of eleven fields at indices 0 to 10: a stamp, two Integers, two Shorts and six
     * Bytes, in the order getArgs lists them.
     */
    public static class SettingsMiscV3 extends ProtocolObj.ProtocolStruct {

        /**
         * Nested struct at index 0. init gives it a fresh StampV3, so it is non-null unless an
         * argument or update replaces it with null.
         */
        public Stamp.StampV3 stampArg;
        public Integer flagsArg;
        public Integer flags1Arg;
        public Short pinArg;
        public Short meters_after_markerArg;
        public java.lang.Byte desired_speedArg;
        public java.lang.Byte active_profileArg;
        public java.lang.Byte languageArg;
        public java.lang.Byte channelArg;
        public java.lang.Byte spiral_thresholdArg;
        public java.lang.Byte wire_shiftArg;

        public SettingsMiscV3() throws InstantiationException, IllegalAccessException {
        }

        public SettingsMiscV3(byte[] bytes) throws InstantiationException, IllegalAccessException {
            super(bytes);
        }
        public SettingsMiscV3(Object... args) throws InstantiationException, IllegalAccessException {
            super(args);
        }

        @Override
        public void init(Object... nargs) throws InstantiationException, IllegalAccessException {
            // Defaults come first so any field the arguments do not reach keeps a zero or fresh
            // value. For example, three arguments set only indices 0 to 2 and leave pinArg onwards
            // at zero.
            this.stampArg = new Stamp.StampV3();
this.flagsArg = new java.lang.Integer(0);
this.flags1Arg = new java.lang.Integer(0);
this.pinArg = new java.lang.Short((short)0);
this.meters_after_markerArg = new java.lang.Short((short)0);
this.desired_speedArg = new java.lang.Byte((byte)0);
this.active_profileArg = new java.lang.Byte((byte)0);
this.languageArg = new java.lang.Byte((byte)0);
this.channelArg = new java.lang.Byte((byte)0);
this.spiral_thresholdArg = new java.lang.Byte((byte)0);
this.wire_shiftArg = new java.lang.Byte((byte)0);

            // With no arguments the defaults stand, and the method returns before resetArgIndex,
            // leaving mArgIndex as it was.
            if (nargs == null || nargs.length <= 0) return;
            // The loop uses the shared mArgIndex as its counter. Each argument must already have
            // its field's exact boxed type or the cast throws ClassCastException. A null element
            // sets that field to null, and arguments past index 10 match no branch and are
            // ignored.
            for (mArgIndex = 0; mArgIndex < nargs.length; ++ mArgIndex) {
                if (mArgIndex == 0) 
            this.stampArg = (Stamp.StampV3) nargs[mArgIndex];
            if (mArgIndex == 1) 
            this.flagsArg = (java.lang.Integer) nargs[mArgIndex];
            if (mArgIndex == 2) 
            this.flags1Arg = (java.lang.Integer) nargs[mArgIndex];
            if (mArgIndex == 3) 
            this.pinArg = (java.lang.Short) nargs[mArgIndex];
            if (mArgIndex == 4) 
            this.meters_after_markerArg = (java.lang.Short) nargs[mArgIndex];
            if (mArgIndex == 5) 
            this.desired_speedArg = (java.lang.Byte) nargs[mArgIndex];
            if (mArgIndex == 6) 
            this.active_profileArg = (java.lang.Byte) nargs[mArgIndex];
            if (mArgIndex == 7) 
            this.languageArg = (java.lang.Byte) nargs[mArgIndex];
            if (mArgIndex == 8) 
            this.channelArg = (java.lang.Byte) nargs[mArgIndex];
            if (mArgIndex == 9) 
            this.spiral_thresholdArg = (java.lang.Byte) nargs[mArgIndex];
            if (mArgIndex == 10) 
            this.wire_shiftArg = (java.lang.Byte) nargs[mArgIndex];

            }

            // The loop ends with mArgIndex equal to nargs.length, past the last field, so the
            // cursor is reset before getArgs or update rely on it again.
            this.resetArgIndex();
        }
        @Override
        protected Object getArgs() {
            // Returns the field at the current cursor, using the same index mapping as init and
            // update. Any index outside 0 to 10, including a negative one, returns null.
            if (mArgIndex == 0) return stampArg;
            if (mArgIndex == 1) return flagsArg;
            if (mArgIndex == 2) return flags1Arg;
            if (mArgIndex == 3) return pinArg;
            if (mArgIndex == 4) return meters_after_markerArg;
            if (mArgIndex == 5) return desired_speedArg;
            if (mArgIndex == 6) return active_profileArg;
            if (mArgIndex == 7) return languageArg;
            if (mArgIndex == 8) return channelArg;
            if (mArgIndex == 9) return spiral_thresholdArg;
            if (mArgIndex == 10) return wire_shiftArg;

            return null;
        }

        @Override
        public void update(Object obj) {
            // Assigns obj to the field at the cursor with a checked cast, so obj must already have
            // that field's boxed type. An index outside 0 to 10 changes nothing.
            if (mArgIndex == 0) 
            this.stampArg = (Stamp.StampV3) obj;
            if (mArgIndex == 1) 
            this.flagsArg = (java.lang.Integer) obj;
            if (mArgIndex == 2) 
            this.flags1Arg = (java.lang.Integer) obj;
            if (mArgIndex == 3) 
            this.pinArg = (java.lang.Short) obj;
            if (mArgIndex == 4) 
            this.meters_after_markerArg = (java.lang.Short) obj;
            if (mArgIndex == 5) 
            this.desired_speedArg = (java.lang.Byte) obj;
            if (mArgIndex == 6) 
            this.active_profileArg = (java.lang.Byte) obj;
            if (mArgIndex == 7) 
            this.languageArg = (java.lang.Byte) obj;
            if (mArgIndex == 8) 
            this.channelArg = (java.lang.Byte) obj;
            if (mArgIndex == 9) 
            this.spiral_thresholdArg = (java.lang.Byte) obj;
            if (mArgIndex == 10) 
            this.wire_shiftArg = (java.lang.Byte) obj;

        }
    }

    /**
     * Five fields at indices 0 to 4: a stamp, two Shorts and two Bytes.
     */
    public static class SettingsAreaV3 extends ProtocolObj.ProtocolStruct {

        public Stamp.StampV3 stampArg;
        public java.lang.Short dimensionArg;
        public java.lang.Short distanceArg;
        public java.lang.Byte onwireArg;
        public java.lang.Byte flagsArg;

        public SettingsAreaV3() throws InstantiationException, IllegalAccessException {
        }

        public SettingsAreaV3(byte[] bytes) throws InstantiationException, IllegalAccessException {
            super(bytes);
        }
        public SettingsAreaV3(Object... args) throws InstantiationException, IllegalAccessException {
            super(args);
        }

        @Override
        public void init(Object... nargs) throws InstantiationException, IllegalAccessException {
            this.stampArg = new Stamp.StampV3();
this.dimensionArg = new java.lang.Short((short)0);
this.distanceArg = new java.lang.Short((short)0);
this.onwireArg = new java.lang.Byte((byte)0);
this.flagsArg = new java.lang.Byte((byte)0);

            // With no arguments the defaults stand and mArgIndex is left untouched.
            if (nargs == null || nargs.length <= 0) return;
            for (mArgIndex = 0; mArgIndex < nargs.length; ++ mArgIndex) {
                if (mArgIndex == 0) 
            this.stampArg = (Stamp.StampV3) nargs[mArgIndex];
            // Unlike the other indices, init expects an Integer here and narrows it with
            // shortValue, keeping the low 16 bits: 40000 becomes 40000 - 65536 = -25536. Passing a
            // Short instead throws ClassCastException.
            if (mArgIndex == 1) 
            this.dimensionArg = ((Integer) nargs[mArgIndex]).shortValue();
            if (mArgIndex == 2) 
            this.distanceArg = ((Integer) nargs[mArgIndex]).shortValue();
            if (mArgIndex == 3) 
            this.onwireArg = (java.lang.Byte) nargs[mArgIndex];
            if (mArgIndex == 4) 
            this.flagsArg = (java.lang.Byte) nargs[mArgIndex];

            }

            // The loop leaves mArgIndex at nargs.length, so the cursor is reset here.
            this.resetArgIndex();
        }
        @Override
        protected Object getArgs() {
            // Same index order as init. The two Shorts come back as Short, even though init took
            // them as Integer.
            if (mArgIndex == 0) return stampArg;
            if (mArgIndex == 1) return dimensionArg;
            if (mArgIndex == 2) return distanceArg;
            if (mArgIndex == 3) return onwireArg;
            if (mArgIndex == 4) return flagsArg;

            return null;
        }

        @Override
        public void update(Object obj) {
            if (mArgIndex == 0) 
            this.stampArg = (Stamp.StampV3) obj;
            // update, unlike init, casts to Short for indices 1 and 2, so an Integer passed here
            // throws ClassCastException and no narrowing happens.
            if (mArgIndex == 1) 
            this.dimensionArg = (java.lang.Short) obj;
            if (mArgIndex == 2) 
            this.distanceArg = (java.lang.Short) obj;
            if (mArgIndex == 3) 
            this.onwireArg = (java.lang.Byte) obj;
            if (mArgIndex == 4) 
            this.flagsArg = (java.lang.Byte) obj;

        }

        /**
         * Delegates to the parent clone. If that throws CloneNotSupportedException, the trace is
         * printed and null is returned, so callers must handle a null result. No other struct in
         * this file overrides clone.
         */
        @Override
        public Object clone() {
            try {
                return super.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }

            return null;
        }
    }

    /**
     * Two fields: a stamp at index 0 and a byte buffer at index 1.
     */
    public static class SettingsProfileNameV3 extends ProtocolObj.ProtocolStruct {

        public Stamp.StampV3 stampArg;
        public ByteBuffer strArg;

        public SettingsProfileNameV3() throws InstantiationException, IllegalAccessException {
        }

        public SettingsProfileNameV3(byte[] bytes) throws InstantiationException, IllegalAccessException {
            super(bytes);
        }
        public SettingsProfileNameV3(Object... args) throws InstantiationException, IllegalAccessException {
            super(args);
        }

        @Override
        public void init(Object... nargs) throws InstantiationException, IllegalAccessException {
            this.stampArg = new Stamp.StampV3();
// ByteBuffer.allocate gives a zero-filled 31-byte heap buffer with position 0 and limit 31. A
// buffer passed as argument 1 replaces it as is, whatever its capacity.
this.strArg = ByteBuffer.allocate(31);

            if (nargs == null || nargs.length <= 0) return;
            for (mArgIndex = 0; mArgIndex < nargs.length; ++ mArgIndex) {
                if (mArgIndex == 0) 
            this.stampArg = (Stamp.StampV3) nargs[mArgIndex];
            if (mArgIndex == 1) 
            this.strArg = (ByteBuffer) nargs[mArgIndex];

            }

            // Resets the cursor that the loop left at nargs.length.
            this.resetArgIndex();
        }
        @Override
        protected Object getArgs() {
            // Returns the buffer object itself, so a caller writing into it changes this struct's
            // content.
            if (mArgIndex == 0) return stampArg;
            if (mArgIndex == 1) return strArg;

            return null;
        }

        @Override
        public void update(Object obj) {
            if (mArgIndex == 0) 
            this.stampArg = (Stamp.StampV3) obj;
            if (mArgIndex == 1) 
            this.strArg = (ByteBuffer) obj;

        }
    }

    /**
     * Made only of nested structs: unlike most of the others it has no stamp field of its own.
     */
    public static class SettingsProfileV3 extends ProtocolObj.ProtocolStruct {

        public SettingsProfileNameV3 profile_nameArg;
        public ProtocolObj.ProtocolArray<SettingsScheduleV3> weekArg;
        public SettingsRobotV3 robotArg;

        public SettingsProfileV3() throws InstantiationException, IllegalAccessException {
        }

        public SettingsProfileV3(byte[] bytes) throws InstantiationException, IllegalAccessException {
            super(bytes);
        }
        public SettingsProfileV3(Object... args) throws InstantiationException, IllegalAccessException {
            super(args);
        }

        @Override
        public void init(Object... nargs) throws InstantiationException, IllegalAccessException {
            this.profile_nameArg = new SettingsProfileNameV3();
// Array of 7 entries with element class SettingsScheduleV3.
this.weekArg = new ProtocolObj.ProtocolArray<>(7, SettingsScheduleV3.class);
this.robotArg = new SettingsRobotV3();

            if (nargs == null || nargs.length <= 0) return;
            for (mArgIndex = 0; mArgIndex < nargs.length; ++ mArgIndex) {
                if (mArgIndex == 0) 
            this.profile_nameArg = (SettingsProfileNameV3) nargs[mArgIndex];
            if (mArgIndex == 1) 
            this.weekArg = (ProtocolObj.ProtocolArray<SettingsScheduleV3>) nargs[mArgIndex];
            if (mArgIndex == 2) 
            this.robotArg = (SettingsRobotV3) nargs[mArgIndex];

            }

            this.resetArgIndex();
        }
        @Override
        protected Object getArgs() {
            // Returns the nested objects themselves, not copies, so changes made through them show
            // up in this profile.
            if (mArgIndex == 0) return profile_nameArg;
            if (mArgIndex == 1) return weekArg;
            if (mArgIndex == 2) return robotArg;

            return null;
        }

        @Override
        public void update(Object obj) {
            if (mArgIndex == 0) 
            this.profile_nameArg = (SettingsProfileNameV3) obj;
            if (mArgIndex == 1) 
            this.weekArg = (ProtocolObj.ProtocolArray<SettingsScheduleV3>) obj;
            if (mArgIndex == 2) 
            this.robotArg = (SettingsRobotV3) obj;

        }
    }

    /**
     * Four fields at indices 0 to 3: a stamp, one Short and two Bytes.
     */
    public static class SettingsRobotV3 extends ProtocolObj.ProtocolStruct {

        public Stamp.StampV3 stampArg;
        public Short blade_heightArg;
        public java.lang.Byte onwireArg;
        public java.lang.Byte rain_sensorArg;

        public SettingsRobotV3() throws InstantiationException, IllegalAccessException {
        }

        public SettingsRobotV3(byte[] bytes) throws InstantiationException, IllegalAccessException {
            super(bytes);
        }
        public SettingsRobotV3(Object... args) throws InstantiationException, IllegalAccessException {
            super(args);
        }

        @Override
        public void init(Object... nargs) throws InstantiationException, IllegalAccessException {
            this.stampArg = new Stamp.StampV3();
this.blade_heightArg = new java.lang.Short((short)0);
this.onwireArg = new java.lang.Byte((byte)0);
this.rain_sensorArg = new java.lang.Byte((byte)0);

            if (nargs == null || nargs.length <= 0) return;
            for (mArgIndex = 0; mArgIndex < nargs.length; ++ mArgIndex) {
                if (mArgIndex == 0) 
            this.stampArg = (Stamp.StampV3) nargs[mArgIndex];
            if (mArgIndex == 1) 
            this.blade_heightArg = ((Integer) nargs[mArgIndex]).shortValue();
            if (mArgIndex == 2) 
            this.onwireArg = (java.lang.Byte) nargs[mArgIndex];
            if (mArgIndex == 3) 
            this.rain_sensorArg = (java.lang.Byte) nargs[mArgIndex];

            }

            // Resets the cursor that the loop left at nargs.length.
            this.resetArgIndex();
        }
        @Override
        protected Object getArgs() {
            if (mArgIndex == 0) return stampArg;
            if (mArgIndex == 1) return blade_heightArg;
            if (mArgIndex == 2) return onwireArg;
            if (mArgIndex == 3) return rain_sensorArg;

            return null;
        }

        @Override
        public void update(Object obj) {
            if (mArgIndex == 0) 
            this.stampArg = (Stamp.StampV3) obj;
            if (mArgIndex == 1) 
            this.blade_heightArg = (java.lang.Short) obj;
            if (mArgIndex == 2) 
            this.onwireArg = (java.lang.Byte) obj;
            if (mArgIndex == 3) 
            this.rain_sensorArg = (java.lang.Byte) obj;

        }
    }

    /**
     * A stamp plus an array of 4 SettingsCycleV3.
     */
    public static class SettingsScheduleV3 extends ProtocolObj.ProtocolStruct {

        public Stamp.StampV3 stampArg;
        public ProtocolObj.ProtocolArray<SettingsCycleV3> cyclesArg;

        public SettingsScheduleV3() throws InstantiationException, IllegalAccessException {
        }

        public SettingsScheduleV3(byte[] bytes) throws InstantiationException, IllegalAccessException {
            super(bytes);
        }
        public SettingsScheduleV3(Object... args) throws InstantiationException, IllegalAccessException {
            super(args);
        }

        @Override
        public void init(Object... nargs) throws InstantiationException, IllegalAccessException {
            this.stampArg = new Stamp.StampV3();
this.cyclesArg = new ProtocolObj.ProtocolArray<>(4, SettingsCycleV3.class);

            if (nargs == null || nargs.length <= 0) return;
            for (mArgIndex = 0; mArgIndex < nargs.length; ++ mArgIndex) {
                if (mArgIndex == 0) 
            this.stampArg = (Stamp.StampV3) nargs[mArgIndex];
            // Unchecked generic cast: only the array class is checked here, not its element class
            // or its count of 4.
            if (mArgIndex == 1) 
            this.cyclesArg = (ProtocolObj.ProtocolArray<SettingsCycleV3>) nargs[mArgIndex];

            }

            this.resetArgIndex();
        }
        @Override
        protected Object getArgs() {
            if (mArgIndex == 0) return stampArg;
            if (mArgIndex == 1) return cyclesArg;

            return null;
        }

        @Override
        public void update(Object obj) {
            if (mArgIndex == 0) 
            this.stampArg = (Stamp.StampV3) obj;
            if (mArgIndex == 1) 
            this.cyclesArg = (ProtocolObj.ProtocolArray<SettingsCycleV3>) obj;

        }
    }

    /**
     * Leaf struct of six Bytes with no stamp, nested four at a time in SettingsScheduleV3.
     */
    public static class SettingsCycleV3 extends ProtocolObj.ProtocolStruct {

        public java.lang.Byte starthArg;
        public java.lang.Byte startmArg;
        public java.lang.Byte stophArg;
        public java.lang.Byte stopmArg;
        public java.lang.Byte areasArg;
        public java.lang.Byte flagsArg;

        public SettingsCycleV3() throws InstantiationException, IllegalAccessException {
        }

        public SettingsCycleV3(byte[] bytes) throws InstantiationException, IllegalAccessException {
            super(bytes);
        }
        public SettingsCycleV3(Object... args) throws InstantiationException, IllegalAccessException {
            super(args);
        }

        @Override
        public void init(Object... nargs) throws InstantiationException, IllegalAccessException {
            // Java byte is signed, so each field holds -128 to 127. A value above 127 must be
            // passed already wrapped, for example 200 as (byte) 200, which is -56.
            this.starthArg = new java.lang.Byte((byte)0);
this.startmArg = new java.lang.Byte((byte)0);
this.stophArg = new java.lang.Byte((byte)0);
this.stopmArg = new java.lang.Byte((byte)0);
this.areasArg = new java.lang.Byte((byte)0);
this.flagsArg = new java.lang.Byte((byte)0);

            if (nargs == null || nargs.length <= 0) return;
            // Every argument must be a Byte; a plain int literal boxes to Integer and makes the
            // cast throw.
            for (mArgIndex = 0; mArgIndex < nargs.length; ++ mArgIndex) {
                if (mArgIndex == 0) 
            this.starthArg = (java.lang.Byte) nargs[mArgIndex];
            if (mArgIndex == 1) 
            this.startmArg = (java.lang.Byte) nargs[mArgIndex];
            if (mArgIndex == 2) 
            this.stophArg = (java.lang.Byte) nargs[mArgIndex];
            if (mArgIndex == 3) 
            this.stopmArg = (java.lang.Byte) nargs[mArgIndex];
            if (mArgIndex == 4) 
            this.areasArg = (java.lang.Byte) nargs[mArgIndex];
            if (mArgIndex == 5) 
            this.flagsArg = (java.lang.Byte) nargs[mArgIndex];

            }

            this.resetArgIndex();
        }
        @Override
        protected Object getArgs() {
            // Indices 0 to 5 follow the same order as init and update; any other index returns
            // null.
            if (mArgIndex == 0) return starthArg;
            if (mArgIndex == 1) return startmArg;
            if (mArgIndex == 2) return stophArg;
            if (mArgIndex == 3) return stopmArg;
            if (mArgIndex == 4) return areasArg;
            if (mArgIndex == 5) return flagsArg;

            return null;
        }

        @Override
        public void update(Object obj) {
            if (mArgIndex == 0) 
            this.starthArg = (java.lang.Byte) obj;
            if (mArgIndex == 1) 
            this.startmArg = (java.lang.Byte) obj;
            if (mArgIndex == 2) 
            this.stophArg = (java.lang.Byte) obj;
            if (mArgIndex == 3) 
            this.stopmArg = (java.lang.Byte) obj;
            if (mArgIndex == 4) 
            this.areasArg = (java.lang.Byte) obj;
            if (mArgIndex == 5) 
            this.flagsArg = (java.lang.Byte) obj;

        }
    }

    /**
     * Root struct: the profiles array, the areas array and the misc struct at indices 0 to 2.
     */
    public static class SettingsV3 extends ProtocolObj.ProtocolStruct {

        public ProtocolObj.ProtocolArray<SettingsProfileV3> profilesArg;
        public ProtocolObj.ProtocolArray<SettingsAreaV3> areasArg;
        public SettingsMiscV3 miscArg;

        public SettingsV3() throws InstantiationException, IllegalAccessException {
        }

        public SettingsV3(byte[] bytes) throws InstantiationException, IllegalAccessException {
            super(bytes);
        }
        public SettingsV3(Object... args) throws InstantiationException, IllegalAccessException {
            super(args);
        }

        @Override
        public void init(Object... nargs) throws InstantiationException, IllegalAccessException {
            // Fixed counts of 3 profiles and 8 areas. Replacing either array through init or
            // update checks neither its count nor its element class.
            this.profilesArg = new ProtocolObj.ProtocolArray<>(3, SettingsProfileV3.class);
this.areasArg = new ProtocolObj.ProtocolArray<>(8, SettingsAreaV3.class);
this.miscArg = new SettingsMiscV3();

            if (nargs == null || nargs.length <= 0) return;
            for (mArgIndex = 0; mArgIndex < nargs.length; ++ mArgIndex) {
                if (mArgIndex == 0) 
            this.profilesArg = (ProtocolObj.ProtocolArray<SettingsProfileV3>) nargs[mArgIndex];
            if (mArgIndex == 1) 
            this.areasArg = (ProtocolObj.ProtocolArray<SettingsAreaV3>) nargs[mArgIndex];
            if (mArgIndex == 2) 
            this.miscArg = (SettingsMiscV3) nargs[mArgIndex];

            }

            // Resets the cursor that the loop left at nargs.length.
            this.resetArgIndex();
        }
        @Override
        protected Object getArgs() {
            // Returns the arrays and the misc struct by reference; any index past 2 returns null.
            if (mArgIndex == 0) return profilesArg;
            if (mArgIndex == 1) return areasArg;
            if (mArgIndex == 2) return miscArg;

            return null;
        }

        @Override
        public void update(Object obj) {
            if (mArgIndex == 0) 
            this.profilesArg = (ProtocolObj.ProtocolArray<SettingsProfileV3>) obj;
            if (mArgIndex == 1) 
            this.areasArg = (ProtocolObj.ProtocolArray<SettingsAreaV3>) obj;
            if (mArgIndex == 2) 
            this.miscArg = (SettingsMiscV3) obj;

        }
    }

}
