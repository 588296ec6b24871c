/*
 * Describes a nested settings record as a tree of ProtocolObj.ProtocolStruct subclasses.
 * SettingsV5 holds arrays of SettingsProfile and SettingsArea plus one SettingsMisc. Each profile
 * holds a name, a week of SettingsSchedule entries, each with SettingsCycle slots, and a
 * SettingsRobot. Every struct follows one pattern: init gives each field a zero or empty default
 * and then overwrites fields by position from its args, getArgs returns the field at the shared
 * cursor mArgIndex, and update writes a value into that same field. A field's position is
 * therefore its contract, and init, getArgs and update must use one identical order within each
 * class.
 */
package com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb5;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;

import java.nio.ByteBuffer;

/**
 * Holds no state of its own; all behaviour lives in the static nested structs, which refer to one
 * another through the Settings prefix.
 */
public class Settings {
    /**
     * Settings v5
     */
    public static class SettingsV5 extends ProtocolObj.ProtocolStruct {
        /**
         * Number of profiles
         */
        public ProtocolObj.ProtocolArray<Settings.SettingsProfile> profilesArg;
        /**
         * Number of areas
         */
        public ProtocolObj.ProtocolArray<Settings.SettingsArea> areasArg;
        /**
         * Position 2, after profilesArg at 0 and areasArg at 1; it is non-null after init unless a
         * caller passes null in that slot.
         */
        public Settings.SettingsMisc miscArg;
    
        /**
         * Every struct here offers the same three constructors, and each one only passes its input
         * to ProtocolStruct: no arguments, a raw byte array, or positional field values.
         */
        public SettingsV5() throws InstantiationException, IllegalAccessException {
            super();
        }
    
        /**
         * Java picks a non-varargs overload before it considers varargs, so new SettingsV5(bytes)
         * selects this constructor rather than treating the array as one positional value.
         */
        public SettingsV5(byte [] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }
    
        /**
         * Values are matched to fields by position (0 profiles, 1 areas, 2 misc), and each value
         * must already have that field's type.
         */
        public SettingsV5(Object... args) throws InstantiationException, IllegalAccessException {
			super(args);
        }

        //-----------------------------protocol obj--------------------------------//
        @SuppressWarnings("unchecked")
        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            // Defaults are built with the counts 3 and 8 and their element classes, so an instance
            // built without args still has every nested part present.
            profilesArg = new ProtocolObj.ProtocolArray<>(3, Settings.SettingsProfile.class);
            areasArg = new ProtocolObj.ProtocolArray<>(8, Settings.SettingsArea.class);
            miscArg = new Settings.SettingsMisc();

            // With null or empty args the defaults stay and mArgIndex is not touched; only a
            // non-empty list moves the cursor.
            if (args != null && args.length > 0) {
                // The shared cursor mArgIndex doubles as the loop counter. Entries past index 2
                // match no branch and are ignored, and a shorter list leaves later fields at their
                // defaults: one entry replaces only profilesArg.
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                    // The generic element type is erased, so a ProtocolArray of another element
                    // class passes this cast and fails only where its elements are later read as
                    // SettingsProfile. A non-ProtocolArray throws ClassCastException here, and a
                    // null entry is stored as null.
                    if(mArgIndex == 0)	profilesArg = (ProtocolObj.ProtocolArray<Settings.SettingsProfile>) args[mArgIndex];
                    if(mArgIndex == 1)	areasArg = (ProtocolObj.ProtocolArray<Settings.SettingsArea>) args[mArgIndex];
                    if(mArgIndex == 2)	miscArg = (Settings.SettingsMisc) args[mArgIndex];
                }

                // The loop exits with mArgIndex equal to args.length, an index at which getArgs
                // answers null and update does nothing, so resetArgIndex is called before the
                // object is used.
                resetArgIndex();
            }
        }

        /**
         * Reads the field chosen by mArgIndex in the same order init assigns them; any other
         * index, negative included, yields null.
         */
        @Override
        protected Object getArgs() {
            if(mArgIndex == 0)	return profilesArg;
            else if(mArgIndex == 1)	return areasArg;
            else if(mArgIndex == 2)	return miscArg;
            else  return null;

        }

        /**
         * Writes into the field at mArgIndex in the same order getArgs reads, so getArgs and
         * update at one cursor position always touch the same field. A value of another type
         * throws ClassCastException, and an index outside 0 to 2 leaves the struct unchanged.
         */
        @SuppressWarnings("unchecked")
        @Override
        public void update(Object value) {
            if(mArgIndex == 0)	profilesArg = (ProtocolObj.ProtocolArray<Settings.SettingsProfile>) value;
            if(mArgIndex == 1)	areasArg = (ProtocolObj.ProtocolArray<Settings.SettingsArea>) value;
            if(mArgIndex == 2)	miscArg = (Settings.SettingsMisc) value;
        }


    }

    /**
     * Settings sub
     */
    public static class SettingsMisc extends ProtocolObj.ProtocolStruct {
        /**
         * Position 0, as in SettingsArea, SettingsProfileName, SettingsRobot and SettingsSchedule.
         */
        public Stamp stampArg;
        /**
         * Positions 1 to 5 are Integer, 6 to 8 are Short and 9 to 16 are Byte. init and update
         * cast to exactly these wrapper types, so an Integer passed where a Short or Byte belongs
         * throws ClassCastException rather than being narrowed.
         */
        public Integer flagsArg;
        public Integer flags1Arg;
        public Integer flags2Arg;
        public Integer geofence_latitudeArg;
        public Integer geofence_longitudeArg;
        public Short geofence_radiusArg;
        public Short pinArg;
        public Short meters_after_markerArg;
        public Byte desired_speedArg;
        public Byte active_profileArg;
        public Byte languageArg;
        public Byte channelArg;
        public Byte spiral_thresholdArg;
        public Byte wire_shiftArg;
        public Byte ble_marker_adjustArg;
        public Byte ble_backward_adjustArg;
        /**
         * Position 17, between ble_backward_adjustArg at 16 and station_gapArg at 18.
         */
        public ByteBuffer station_btaddrArg;
        public Byte station_gapArg;
        /**
         * Position 19, the last slot, so init, getArgs and update each handle 20 positions, 0 to
         * 19.
         */
        public ByteBuffer team_imeiArg;
    
        public SettingsMisc() throws InstantiationException, IllegalAccessException {
            super();
        }
    
        public SettingsMisc(byte [] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }
    
        public SettingsMisc(Object... args) throws InstantiationException, IllegalAccessException {
			super(args);
        }

        //-----------------------------protocol obj--------------------------------//
        @SuppressWarnings("unchecked")
        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            // Every field gets a fresh default before args are applied, which makes partial
            // overrides work: passing three values replaces stampArg, flagsArg and flags1Arg and
            // keeps zeros in the other 17 fields.
            stampArg = new Stamp();
            flagsArg = new Integer(0);
            flags1Arg = new Integer(0);
            flags2Arg = new Integer(0);
            geofence_latitudeArg = new Integer(0);
            geofence_longitudeArg = new Integer(0);
            geofence_radiusArg = new Short((short)0);
            pinArg = new Short((short)0);
            meters_after_markerArg = new Short((short)0);
            desired_speedArg = new Byte((byte)0);
            active_profileArg = new Byte((byte)0);
            languageArg = new Byte((byte)0);
            channelArg = new Byte((byte)0);
            spiral_thresholdArg = new Byte((byte)0);
            wire_shiftArg = new Byte((byte)0);
            ble_marker_adjustArg = new Byte((byte)0);
            ble_backward_adjustArg = new Byte((byte)0);
            // ByteBuffer.allocate returns a zero-filled heap buffer with position 0 and limit
            // equal to its capacity, here 6 bytes; team_imeiArg gets 15 the same way.
            station_btaddrArg = ByteBuffer.allocate(6);
            station_gapArg = new Byte((byte)0);
            team_imeiArg = ByteBuffer.allocate(15);

            // Same positional rule as SettingsV5, over 20 slots; entries beyond index 19 are
            // ignored.
            if (args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                    if(mArgIndex == 0)	stampArg = (Stamp) args[mArgIndex];
                    if(mArgIndex == 1)	flagsArg = (Integer) args[mArgIndex];
                    if(mArgIndex == 2)	flags1Arg = (Integer) args[mArgIndex];
                    if(mArgIndex == 3)	flags2Arg = (Integer) args[mArgIndex];
                    if(mArgIndex == 4)	geofence_latitudeArg = (Integer) args[mArgIndex];
                    if(mArgIndex == 5)	geofence_longitudeArg = (Integer) args[mArgIndex];
                    if(mArgIndex == 6)	geofence_radiusArg = (Short) args[mArgIndex];
                    if(mArgIndex == 7)	pinArg = (Short) args[mArgIndex];
                    if(mArgIndex == 8)	meters_after_markerArg = (Short) args[mArgIndex];
                    if(mArgIndex == 9)	desired_speedArg = (Byte) args[mArgIndex];
                    if(mArgIndex == 10)	active_profileArg = (Byte) args[mArgIndex];
                    if(mArgIndex == 11)	languageArg = (Byte) args[mArgIndex];
                    if(mArgIndex == 12)	channelArg = (Byte) args[mArgIndex];
                    if(mArgIndex == 13)	spiral_thresholdArg = (Byte) args[mArgIndex];
                    if(mArgIndex == 14)	wire_shiftArg = (Byte) args[mArgIndex];
                    if(mArgIndex == 15)	ble_marker_adjustArg = (Byte) args[mArgIndex];
                    if(mArgIndex == 16)	ble_backward_adjustArg = (Byte) args[mArgIndex];
                    // A caller's buffer replaces the 6-byte default outright. Its capacity,
                    // position and limit are kept as given and are not checked against 6.
                    if(mArgIndex == 17)	station_btaddrArg = (ByteBuffer) args[mArgIndex];
                    if(mArgIndex == 18)	station_gapArg = (Byte) args[mArgIndex];
                    if(mArgIndex == 19)	team_imeiArg = (ByteBuffer) args[mArgIndex];
                }

                resetArgIndex();
            }
        }

        /**
         * The index order must match init and update. A new field has to be added to all three at
         * the same position, or getArgs and update will disagree about which field an index names.
         */
        @Override
        protected Object getArgs() {
            if(mArgIndex == 0)	return stampArg;
            else if(mArgIndex == 1)	return flagsArg;
            else if(mArgIndex == 2)	return flags1Arg;
            else if(mArgIndex == 3)	return flags2Arg;
            else if(mArgIndex == 4)	return geofence_latitudeArg;
            else if(mArgIndex == 5)	return geofence_longitudeArg;
            else if(mArgIndex == 6)	return geofence_radiusArg;
            else if(mArgIndex == 7)	return pinArg;
            else if(mArgIndex == 8)	return meters_after_markerArg;
            else if(mArgIndex == 9)	return desired_speedArg;
            else if(mArgIndex == 10)	return active_profileArg;
            else if(mArgIndex == 11)	return languageArg;
            else if(mArgIndex == 12)	return channelArg;
            else if(mArgIndex == 13)	return spiral_thresholdArg;
            else if(mArgIndex == 14)	return wire_shiftArg;
            else if(mArgIndex == 15)	return ble_marker_adjustArg;
            else if(mArgIndex == 16)	return ble_backward_adjustArg;
            else if(mArgIndex == 17)	return station_btaddrArg;
            else if(mArgIndex == 18)	return station_gapArg;
            else if(mArgIndex == 19)	return team_imeiArg;
            else  return null;

        }

        /**
         * Counterpart of getArgs over the same 20 positions. A ByteBuffer at 17 or 19 is stored by
         * reference, so later writes to that buffer show through this field.
         */
        @SuppressWarnings("unchecked")
        @Override
        public void update(Object value) {
            if(mArgIndex == 0)	stampArg = (Stamp) value;
            if(mArgIndex == 1)	flagsArg = (Integer) value;
            if(mArgIndex == 2)	flags1Arg = (Integer) value;
            if(mArgIndex == 3)	flags2Arg = (Integer) value;
            if(mArgIndex == 4)	geofence_latitudeArg = (Integer) value;
            if(mArgIndex == 5)	geofence_longitudeArg = (Integer) value;
            if(mArgIndex == 6)	geofence_radiusArg = (Short) value;
            if(mArgIndex == 7)	pinArg = (Short) value;
            if(mArgIndex == 8)	meters_after_markerArg = (Short) value;
            if(mArgIndex == 9)	desired_speedArg = (Byte) value;
            if(mArgIndex == 10)	active_profileArg = (Byte) value;
            if(mArgIndex == 11)	languageArg = (Byte) value;
            if(mArgIndex == 12)	channelArg = (Byte) value;
            if(mArgIndex == 13)	spiral_thresholdArg = (Byte) value;
            if(mArgIndex == 14)	wire_shiftArg = (Byte) value;
            if(mArgIndex == 15)	ble_marker_adjustArg = (Byte) value;
            if(mArgIndex == 16)	ble_backward_adjustArg = (Byte) value;
            if(mArgIndex == 17)	station_btaddrArg = (ByteBuffer) value;
            if(mArgIndex == 18)	station_gapArg = (Byte) value;
            if(mArgIndex == 19)	team_imeiArg = (ByteBuffer) value;
        }


    }

    /**
     * Settings sub
     */
    public static class SettingsArea extends ProtocolObj.ProtocolStruct {
        public Stamp stampArg;
        /**
         * Positions 1 and 2 are held as Short, though init receives them as Integer.
         */
        public Short dimensionArg;
        public Short distanceArg;
        public Byte onwireArg;
        public Byte flagsArg;
    
        public SettingsArea() throws InstantiationException, IllegalAccessException {
            super();
        }
    
        public SettingsArea(byte [] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }
    
        public SettingsArea(Object... args) throws InstantiationException, IllegalAccessException {
			super(args);
        }

        //-----------------------------protocol obj--------------------------------//
        @SuppressWarnings("unchecked")
        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            // Zero defaults apply first, so any position not supplied in args keeps them.
            stampArg = new Stamp();
            dimensionArg = new Short((short)0);
            distanceArg = new Short((short)0);
            onwireArg = new Byte((byte)0);
            flagsArg = new Byte((byte)0);

            if (args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                    if(mArgIndex == 0)	stampArg = (Stamp) args[mArgIndex];
                    // Expects an Integer and narrows it with shortValue, keeping the low 16 bits:
                    // 70000 becomes 4464 (70000 minus 65536) and 40000 becomes -25536. A Short
                    // argument throws ClassCastException, and a null entry throws
                    // NullPointerException from shortValue.
                    if(mArgIndex == 1)	dimensionArg = ((Integer) args[mArgIndex]).shortValue();
                    if(mArgIndex == 2)	distanceArg = ((Integer) args[mArgIndex]).shortValue();
                    if(mArgIndex == 3)	onwireArg = (Byte) args[mArgIndex];
                    if(mArgIndex == 4)	flagsArg = (Byte) args[mArgIndex];
                }

                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            if(mArgIndex == 0)	return stampArg;
            else if(mArgIndex == 1)	return dimensionArg;
            else if(mArgIndex == 2)	return distanceArg;
            else if(mArgIndex == 3)	return onwireArg;
            else if(mArgIndex == 4)	return flagsArg;
            else  return null;

        }

        @SuppressWarnings("unchecked")
        @Override
        public void update(Object value) {
            if(mArgIndex == 0)	stampArg = (Stamp) value;
            // Unlike init, update takes a Short directly at positions 1 and 2, so a value read
            // through getArgs can be written back unchanged.
            if(mArgIndex == 1)	dimensionArg = (Short) value;
            if(mArgIndex == 2)	distanceArg = (Short) value;
            if(mArgIndex == 3)	onwireArg = (Byte) value;
            if(mArgIndex == 4)	flagsArg = (Byte) value;
        }
        /**
         * Delegates to the inherited clone. If that throws CloneNotSupportedException, the stack
         * trace is printed and null is returned, so callers must cope with a null copy.
         */
        @Override
        public Object clone() {
            try {
                return super.clone();
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }

            // Reached only when the superclass refused to clone.
            return null;
        }
    }

    /**
     * Settings sub
     */
    public static class SettingsProfile extends ProtocolObj.ProtocolStruct {
        /**
         * Position 0; weekArg follows at 1 and robotArg at 2.
         */
        public Settings.SettingsProfileName profile_nameArg;
        public ProtocolObj.ProtocolArray<Settings.SettingsSchedule> weekArg;
        public Settings.SettingsRobot robotArg;
    
        public SettingsProfile() throws InstantiationException, IllegalAccessException {
            super();
        }
    
        public SettingsProfile(byte [] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }
    
        public SettingsProfile(Object... args) throws InstantiationException, IllegalAccessException {
			super(args);
        }

        //-----------------------------protocol obj--------------------------------//
        @SuppressWarnings("unchecked")
        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            profile_nameArg = new Settings.SettingsProfileName();
            // Seven SettingsSchedule entries per profile. With 4 cycles in each, one profile
            // carries 28 cycles, and the 3 default profiles of SettingsV5 carry 84.
            weekArg = new ProtocolObj.ProtocolArray<>(7, Settings.SettingsSchedule.class);
            robotArg = new Settings.SettingsRobot();

            if (args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                    if(mArgIndex == 0)	profile_nameArg = (Settings.SettingsProfileName) args[mArgIndex];
                    // Unchecked like the arrays in SettingsV5: the element type is not verified at
                    // this cast.
                    if(mArgIndex == 1)	weekArg = (ProtocolObj.ProtocolArray<Settings.SettingsSchedule>) args[mArgIndex];
                    if(mArgIndex == 2)	robotArg = (Settings.SettingsRobot) args[mArgIndex];
                }

                resetArgIndex();
            }
        }

        /**
         * Returns profile_nameArg, weekArg or robotArg for indices 0 to 2, and null for any other
         * cursor value.
         */
        @Override
        protected Object getArgs() {
            if(mArgIndex == 0)	return profile_nameArg;
            else if(mArgIndex == 1)	return weekArg;
            else if(mArgIndex == 2)	return robotArg;
            else  return null;

        }

        /**
         * Replaces whole sub-objects; the previous name, week array or robot object is simply
         * dropped from this profile.
         */
        @SuppressWarnings("unchecked")
        @Override
        public void update(Object value) {
            if(mArgIndex == 0)	profile_nameArg = (Settings.SettingsProfileName) value;
            if(mArgIndex == 1)	weekArg = (ProtocolObj.ProtocolArray<Settings.SettingsSchedule>) value;
            if(mArgIndex == 2)	robotArg = (Settings.SettingsRobot) value;
        }


    }

    /**
     * Settings sub
     */
    public static class SettingsProfileName extends ProtocolObj.ProtocolStruct {
        public Stamp stampArg;
        /**
         * Position 1, after stampArg.
         */
        public ByteBuffer strArg;
    
        public SettingsProfileName() throws InstantiationException, IllegalAccessException {
            super();
        }
    
        public SettingsProfileName(byte [] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }
    
        public SettingsProfileName(Object... args) throws InstantiationException, IllegalAccessException {
			super(args);
        }

        //-----------------------------protocol obj--------------------------------//
        @SuppressWarnings("unchecked")
        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            stampArg = new Stamp();
            // Default is a 31-byte zero-filled buffer; a buffer given in args replaces it with
            // whatever capacity that buffer has.
            strArg = ByteBuffer.allocate(31);

            if (args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                    if(mArgIndex == 0)	stampArg = (Stamp) args[mArgIndex];
                    if(mArgIndex == 1)	strArg = (ByteBuffer) args[mArgIndex];
                }

                // Called only when args were given, for the same cursor reason as in SettingsV5.
                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            if(mArgIndex == 0)	return stampArg;
            else if(mArgIndex == 1)	return strArg;
            else  return null;

        }

        @SuppressWarnings("unchecked")
        @Override
        public void update(Object value) {
            if(mArgIndex == 0)	stampArg = (Stamp) value;
            if(mArgIndex == 1)	strArg = (ByteBuffer) value;
        }


    }

    /**
     * Settings sub
     */
    public static class SettingsRobot extends ProtocolObj.ProtocolStruct {
        public Stamp stampArg;
        /**
         * Position 1, held as Short; onwireArg, rain_sensorArg and grass_sensibilityArg follow at
         * 2 to 4 as Byte.
         */
        public Short blade_heightArg;
        public Byte onwireArg;
        public Byte rain_sensorArg;
        public Byte grass_sensibilityArg;
    
        public SettingsRobot() throws InstantiationException, IllegalAccessException {
            super();
        }
    
        public SettingsRobot(byte [] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }
    
        public SettingsRobot(Object... args) throws InstantiationException, IllegalAccessException {
			super(args);
        }

        //-----------------------------protocol obj--------------------------------//
        @SuppressWarnings("unchecked")
        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            stampArg = new Stamp();
            blade_heightArg = new Short((short)0);
            onwireArg = new Byte((byte)0);
            rain_sensorArg = new Byte((byte)0);
            grass_sensibilityArg = new Byte((byte)0);

            if (args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                    if(mArgIndex == 0)	stampArg = (Stamp) args[mArgIndex];
                    // As in SettingsArea, the value arrives as an Integer and is narrowed to 16
                    // bits: 300 stays 300, while 65836 also becomes 300.
                    if(mArgIndex == 1)	blade_heightArg = ((Integer) args[mArgIndex]).shortValue();
                    if(mArgIndex == 2)	onwireArg = (Byte) args[mArgIndex];
                    if(mArgIndex == 3)	rain_sensorArg = (Byte) args[mArgIndex];
                    if(mArgIndex == 4)	grass_sensibilityArg = (Byte) args[mArgIndex];
                }

                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            // Same order as init: index 1 returns the Short blade height, not the Integer that
            // init accepted.
            if(mArgIndex == 0)	return stampArg;
            else if(mArgIndex == 1)	return blade_heightArg;
            else if(mArgIndex == 2)	return onwireArg;
            else if(mArgIndex == 3)	return rain_sensorArg;
            else if(mArgIndex == 4)	return grass_sensibilityArg;
            else  return null;

        }

        @SuppressWarnings("unchecked")
        @Override
        public void update(Object value) {
            if(mArgIndex == 0)	stampArg = (Stamp) value;
            // Requires a Short here even though init takes an Integer at this position.
            if(mArgIndex == 1)	blade_heightArg = (Short) value;
            if(mArgIndex == 2)	onwireArg = (Byte) value;
            if(mArgIndex == 3)	rain_sensorArg = (Byte) value;
            if(mArgIndex == 4)	grass_sensibilityArg = (Byte) value;
        }


    }

    /**
     * Settings sub
     */
    public static class SettingsSchedule extends ProtocolObj.ProtocolStruct {
        public Stamp stampArg;
        /**
         * Position 1, after stampArg.
         */
        public ProtocolObj.ProtocolArray<Settings.SettingsCycle> cyclesArg;
    
        public SettingsSchedule() throws InstantiationException, IllegalAccessException {
            super();
        }
    
        public SettingsSchedule(byte [] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }
    
        public SettingsSchedule(Object... args) throws InstantiationException, IllegalAccessException {
			super(args);
        }

        //-----------------------------protocol obj--------------------------------//
        @SuppressWarnings("unchecked")
        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            stampArg = new Stamp();
            // Built with the count 4 and the element class SettingsCycle, so every schedule starts
            // with four cycle entries.
            cyclesArg = new ProtocolObj.ProtocolArray<>(4, Settings.SettingsCycle.class);

            if (args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                    if(mArgIndex == 0)	stampArg = (Stamp) args[mArgIndex];
                    // Unchecked cast: an array with another element type is stored without
                    // complaint.
                    if(mArgIndex == 1)	cyclesArg = (ProtocolObj.ProtocolArray<Settings.SettingsCycle>) args[mArgIndex];
                }

                resetArgIndex();
            }
        }

        @Override
        protected Object getArgs() {
            if(mArgIndex == 0)	return stampArg;
            else if(mArgIndex == 1)	return cyclesArg;
            else  return null;

        }

        @SuppressWarnings("unchecked")
        @Override
        public void update(Object value) {
            if(mArgIndex == 0)	stampArg = (Stamp) value;
            if(mArgIndex == 1)	cyclesArg = (ProtocolObj.ProtocolArray<Settings.SettingsCycle>) value;
        }


    }

    /**
     * Settings sub
     */
    public static class SettingsCycle extends ProtocolObj.ProtocolStruct {
        /**
         * Six Byte fields at positions 0 to 5 in declaration order. A Byte holds -128 to 127, so a
         * caller wanting 200 must pass (byte) 200, which reads back as -56.
         */
        public Byte starthArg;
        public Byte startmArg;
        public Byte stophArg;
        public Byte stopmArg;
        public Byte areasArg;
        public Byte flagsArg;
    
        public SettingsCycle() throws InstantiationException, IllegalAccessException {
            super();
        }
    
        public SettingsCycle(byte [] data) throws InstantiationException, IllegalAccessException {
            super(data);
        }
    
        public SettingsCycle(Object... args) throws InstantiationException, IllegalAccessException {
			super(args);
        }

        //-----------------------------protocol obj--------------------------------//
        @SuppressWarnings("unchecked")
        @Override
        public void init(Object... args) throws InstantiationException, IllegalAccessException {
            // All six fields start at zero, so an unsupplied position keeps the value 0.
            starthArg = new Byte((byte)0);
            startmArg = new Byte((byte)0);
            stophArg = new Byte((byte)0);
            stopmArg = new Byte((byte)0);
            areasArg = new Byte((byte)0);
            flagsArg = new Byte((byte)0);

            // Same positional rule: up to six entries, extras ignored, and each must already be a
            // Byte, since no Integer narrowing happens here.
            if (args != null && args.length > 0) {
                for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                    if(mArgIndex == 0)	starthArg = (Byte) args[mArgIndex];
                    if(mArgIndex == 1)	startmArg = (Byte) args[mArgIndex];
                    if(mArgIndex == 2)	stophArg = (Byte) args[mArgIndex];
                    if(mArgIndex == 3)	stopmArg = (Byte) args[mArgIndex];
                    if(mArgIndex == 4)	areasArg = (Byte) args[mArgIndex];
                    if(mArgIndex == 5)	flagsArg = (Byte) args[mArgIndex];
                }

                resetArgIndex();
            }
        }

        /**
         * Returns the Byte at the cursor in declaration order, or null outside 0 to 5.
         */
        @Override
        protected Object getArgs() {
            if(mArgIndex == 0)	return starthArg;
            else if(mArgIndex == 1)	return startmArg;
            else if(mArgIndex == 2)	return stophArg;
            else if(mArgIndex == 3)	return stopmArg;
            else if(mArgIndex == 4)	return areasArg;
            else if(mArgIndex == 5)	return flagsArg;
            else  return null;

        }

        @SuppressWarnings("unchecked")
        @Override
        public void update(Object value) {
            // Mirrors getArgs at the same six positions; a non-Byte value throws
            // ClassCastException, and an index outside 0 to 5 changes nothing.
            if(mArgIndex == 0)	starthArg = (Byte) value;
            if(mArgIndex == 1)	startmArg = (Byte) value;
            if(mArgIndex == 2)	stophArg = (Byte) value;
            if(mArgIndex == 3)	stopmArg = (Byte) value;
            if(mArgIndex == 4)	areasArg = (Byte) value;
            if(mArgIndex == 5)	flagsArg = (Byte) value;
        }


    }
    
}
