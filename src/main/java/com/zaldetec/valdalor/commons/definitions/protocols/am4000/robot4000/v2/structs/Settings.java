/*
 * Defines the nested records of a settings structure, plus the size constants and flag bits they
 * use. SettingsStruct holds an array of profiles, an array of areas and one SettingsMisc; each
 * SettingsProfile holds a name, a seven-entry array of SettingsSchedule and a SettingsRobot; each
 * schedule holds an array of SettingsCycle. Every struct lists its fields in one fixed positional
 * order, and init, getArgs and update all map the inherited mArgIndex cursor to a field using that
 * order. The cursor is shared state: a caller sets it, then getArgs reads or update writes the
 * field at that position.
 */
package com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v2.structs;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;

import java.nio.ByteBuffer;

/**
 * Only a namespace: it has no instance fields or methods, just constants and static nested
 * structs.
 */
public class Settings
{
	/****************************************************************/
	/* Settings number of elements                                  */
	/****************************************************************/

	public static final int SETTINGS_NPROFILES = 3;
	/**
	 * With SETTINGS_NPROFILES above, these are the default lengths handed to ProtocolArray: 3
	 * profiles and 4 areas in SettingsStruct, 4 cycles in each SettingsSchedule.
	 */
	public static final int SETTINGS_NAREAS = 4;
	public static final int SETTINGS_NCYCLES = 4;

	/****************************************************************/
	/* Settings area flags                                          */
	/****************************************************************/

	public static final int SETTINGS_AREA_ANTICLOCKWISE = 1;
	/**
	 * Bits for an area's flags byte; 1 and 2 are separate bits and can be combined, 1|2 = 3.
	 */
	public static final int SETTINGS_AREA_ECOMODE = 2;
	/**
	 * Unlike the two flags above, 255 fills all eight bits of the flags byte, so a byte holding it
	 * also tests true for both 1 and 2.
	 */
	public static final int SETTINGS_AREA_BORDERCUT = 255;

	/****************************************************************/
	/* Settings cycle flags                                         */
	/****************************************************************/

	public static final int SETTINGS_CYCLE_BORDERCUT = 1;

	/****************************************************************/
	/* @brief Settings flags                                        */
	/****************************************************************/

	public static final int SETTINGS_ASK_PIN_AT_STARTUP   = 1;
	/**
	 * Each flag is a distinct power of two from 2^0 to 2^27, so they combine with OR and are
	 * tested with AND. Example: SETTINGS_UNITS_12H | SETTINGS_UNITS_FT = 8 | 32 = 40, and 40 &
	 * SETTINGS_UNITS_FT = 32, which is non-zero. The highest, 134217728, stays below the sign bit
	 * of a 32-bit int.
	 */
	public static final int SETTINGS_LOCK_SCREEN_WITH_PIN = 2;
	public static final int SETTINGS_GSM_DATETIME          = 4;
	public static final int SETTINGS_UNITS_12H             = 8;
	public static final int SETTINGS_UNITS_MMDD            = 16;
	public static final int SETTINGS_UNITS_FT              = 32;
	public static final int SETTINGS_DISABLE_SOUND         = 64;
	public static final int SETTINGS_DISABLE_SPIRAL        = 128;
	public static final int SETTINGS_DISABLE_GYRO          = 256;
	public static final int SETTINGS_DISABLE_COMPASS       = 512;
	public static final int SETTINGS_ENABLE_SMART_COVERAGE = 1024;
	public static final int SETTINGS_DISABLE_STOP          = 2048;
	public static final int SETTINGS_DISABLE_LIFT          = 4096;
	public static final int SETTINGS_DISABLE_RAPID_RETURN  = 8192; 
	public static final int SETTINGS_DISABLE_SLOW_BORDER   = 16384;
	public static final int SETTINGS_DISABLE_AIR_MARKER    = 32768;
	public static final int SETTINGS_DISABLE_BLADE         = 65536;
	public static final int SETTINGS_ENABLE_BLADE_HIRPM    = 131072;
	public static final int SETTINGS_DISABLE_AIR_MARKER_FILTER = 262144; 
	public static final int SETTINGS_DISABLE_SIGNAL        = 524288; 
	public static final int SETTINGS_ENABLE_BORDER_BOUNCE  = 1048576; 
	public static final int SETTINGS_ENABLE_OBSTACLE_MAP   = 2097152; 
	public static final int SETTINGS_DISABLE_BLOCK         = 4194304; 
	public static final int SETTINGS_DISABLE_DIRECTION_CHANGE = 8388608;
	public static final int SETTINGS_DISABLE_WIRE_TURN     = 16777216; 
	public static final int SETTINGS_STEP_BEYOND_WIRE_MIN  = 33554432; 
	public static final int SETTINGS_STEP_BEYOND_WIRE_MED  = 67108864; 
	public static final int SETTINGS_DISABLE_GOAWAY_INFO   = 134217728; 

	/****************************************************************/
	/* @brief Robot rain sensor timer                               */
	/****************************************************************/

	public static final int SETTINGS_ROBOT_RAINSENSOR_MAXDELAY = 48;

	/****************************************************************/
	/* @brief Robot rain sensor triggering mode                     */
	/****************************************************************/

	public static final int SETTINGS_ROBOT_RAINSENSOR_OFF = 0;
	/**
	 * These two are alternative mode values, not bits to OR together.
	 */
	public static final int SETTINGS_ROBOT_RAINSENSOR_ON  = 1;

	/****************************************************************/
	/* Settings area                                                */
	/****************************************************************/

	public static class SettingsArea extends ProtocolObj.ProtocolStruct implements Cloneable
	{
		/**
		 * Field order here (dimension, distance, onwire, flags) is positions 0 to 3 in init,
		 * getArgs and update; reordering one method without the others mismatches fields.
		 */
		public Short dimensionArg; // short
		public Short distanceArg; // short
		public Byte  onwireArg; // unsigned char
		public Byte  flagsArg; // unsigned char

		/**
		 * Java picks this constructor for new SettingsArea() because overload resolution tries
		 * non-varargs candidates before the Object... one.
		 */
		public SettingsArea() throws InstantiationException, IllegalAccessException{
			super();
		}
		
		/**
		 * A lone byte[] argument resolves here rather than to the varargs constructor, since an
		 * exact non-varargs match wins.
		 */
		public SettingsArea(byte data[]) throws InstantiationException, IllegalAccessException{
			super(data);
		}
		
		/**
		 * Positional values go here; scalar positions must be Integer objects, as init casts them.
		 */
		public SettingsArea(Object... settingObj) throws InstantiationException, IllegalAccessException{
			super(settingObj);
		}
		
		@Override
		public void init(Object... settingObj) throws InstantiationException, IllegalAccessException {
			// Every field is zeroed first, so a shorter argument list leaves the remaining fields
			// at 0; two arguments set dimension and distance only.
			dimensionArg = new Short((short) 0);
			distanceArg = new Short((short) 0);
			onwireArg = new Byte((byte)0);
			flagsArg = new Byte((byte)0);

			// A null or empty argument array keeps the zero defaults and leaves mArgIndex
			// untouched.
			if(settingObj != null && settingObj.length > 0){
				for(mArgIndex = 0; mArgIndex < settingObj.length;mArgIndex++){
					// shortValue keeps the low 16 bits: 70000 becomes 4464, since 70000 - 65536 =
					// 4464. A null element throws NullPointerException on unboxing, and a
					// non-Integer throws ClassCastException.
					if(mArgIndex == 0) dimensionArg = ((Integer)settingObj[mArgIndex]).shortValue(); 
					if(mArgIndex == 1) distanceArg = ((Integer)settingObj[mArgIndex]).shortValue(); 
					// byteValue keeps the low 8 bits, so an unsigned 200 is stored as -56 with the
					// same bit pattern. Arguments past position 3 are looped over but ignored.
					if(mArgIndex == 2) onwireArg = ((Integer)settingObj[mArgIndex]).byteValue(); 
					if(mArgIndex == 3) flagsArg = ((Integer)settingObj[mArgIndex]).byteValue(); 
				}
				// The loop reuses the shared mArgIndex cursor and leaves it at settingObj.length,
				// which is why resetArgIndex follows it.
				resetArgIndex();
			}
		}

		@Override
		protected Object getArgs(){
			// Returns the boxed field at the cursor position, using the same order as init.
			if(mArgIndex == 0) return dimensionArg;
			if(mArgIndex == 1) return distanceArg;
			if(mArgIndex == 2) return onwireArg;
			if(mArgIndex == 3) return flagsArg;
			// Any cursor value outside 0 to 3 yields null.
			return null;
		}

		/**
		 * The argument must already be the field's boxed type, Short for positions 0 and 1 and
		 * Byte for 2 and 3; an Integer throws ClassCastException here, unlike in init, which
		 * converts Integers.
		 */
		public void update(Object obj){
			if(mArgIndex == 0) dimensionArg =  (Short) obj;
			if(mArgIndex == 1) distanceArg = (Short) obj;
			if(mArgIndex == 2) onwireArg = (Byte) obj;
			if(mArgIndex == 3) flagsArg = (Byte) obj;
		}
				
		@Override
		public Object clone() {
			// If super.clone throws CloneNotSupportedException the trace is printed and null is
			// returned, so callers have to check for null.
			Object obj = null;
			try {
				obj = super.clone();

			} catch (CloneNotSupportedException e) {
				e.printStackTrace();
			}

			return obj;
		}
	}

	/****************************************************************/
	/* Settings cycle                                               */
	/****************************************************************/

	public static class SettingsCycle extends ProtocolObj.ProtocolStruct
	{
		/**
		 * Positions 0 to 5 in init, getArgs and update follow this field order.
		 */
		public Byte starthArg; // unsigned char
		public Byte startmArg; // unsigned char
		public Byte stophArg; // unsigned char
		public Byte stopmArg; // unsigned char
		public Byte areasArg;// unsigned char
		public Byte flagsArg;// unsigned char

		public SettingsCycle() throws InstantiationException, IllegalAccessException{
			super();
		}
		
		public SettingsCycle(byte data[]) throws InstantiationException, IllegalAccessException{
			super(data);
		}
		
		public SettingsCycle(Object... settingObj) throws InstantiationException, IllegalAccessException{
			super(settingObj);
		}
		
		@Override
		public void init(Object... settingObj) throws InstantiationException, IllegalAccessException {
			// Zero defaults mean that omitted trailing arguments leave those bytes at 0.
			starthArg = new Byte((byte)0);
			startmArg = new Byte((byte)0);
			stophArg = new Byte((byte)0);
			stopmArg = new Byte((byte)0);
			areasArg = new Byte((byte)0);
			flagsArg = new Byte((byte)0);
			
			if(settingObj != null && settingObj.length > 0){
				for(mArgIndex = 0; mArgIndex < settingObj.length;mArgIndex++){
					// Each Integer is narrowed with byteValue, keeping the low 8 bits, so 255 is
					// stored as -1.
					if(mArgIndex == 0) starthArg = ((Integer)settingObj[mArgIndex]).byteValue();
					if(mArgIndex == 1) startmArg = ((Integer)settingObj[mArgIndex]).byteValue();
					if(mArgIndex == 2) stophArg = ((Integer)settingObj[mArgIndex]).byteValue();
					if(mArgIndex == 3) stopmArg = ((Integer)settingObj[mArgIndex]).byteValue();
					// areasArg and flagsArg share the same narrowing; SETTINGS_CYCLE_BORDERCUT is
					// a value of 1 to put in flagsArg.
					if(mArgIndex == 4) areasArg = ((Integer)settingObj[mArgIndex]).byteValue();
					if(mArgIndex == 5) flagsArg = ((Integer)settingObj[mArgIndex]).byteValue();
				}
				// The loop leaves mArgIndex at settingObj.length, hence the call.
				resetArgIndex();
			}
		}

		@Override
		protected Object getArgs(){
			// Position 5 is the last field; cursor values beyond it return null.
			if(mArgIndex == 0) return starthArg;
			if(mArgIndex == 1) return startmArg;
			if(mArgIndex == 2) return stophArg;
			if(mArgIndex == 3) return stopmArg;
			if(mArgIndex == 4) return areasArg;
			if(mArgIndex == 5) return flagsArg;
			return null;
		}

		/**
		 * Stores obj cast to Byte in the field at the cursor; other positions leave all fields
		 * unchanged.
		 */
		public void update(Object obj){
			if(mArgIndex == 0) starthArg =  (Byte) obj;
			if(mArgIndex == 1) startmArg =  (Byte) obj;
			if(mArgIndex == 2) stophArg =  (Byte) obj;
			if(mArgIndex == 3) stopmArg =  (Byte) obj;
			if(mArgIndex == 4) areasArg =  (Byte) obj;
			if(mArgIndex == 5) flagsArg =  (Byte) obj;
		}
	}

	/****************************************************************/
	/* Settings schedule                                            */
	/****************************************************************/

	public static class SettingsSchedule extends ProtocolObj.ProtocolStruct
	{
		/**
		 * The only field, at position 0; it is a nested ProtocolArray rather than a boxed scalar.
		 */
		public ProtocolObj.ProtocolArray<SettingsCycle> cyclesArg; 

		public SettingsSchedule() throws InstantiationException, IllegalAccessException{
			super();
		}
		
		public SettingsSchedule(byte data[]) throws InstantiationException, IllegalAccessException{
			super(data);
		}
		
		public SettingsSchedule(Object... settingObj) throws InstantiationException, IllegalAccessException{
			super(settingObj);
		}
		
		@Override
		public void init(Object... settingObj) throws InstantiationException, IllegalAccessException {
			// The default array has SETTINGS_NCYCLES (4) entries of SettingsCycle; creating it can
			// throw the reflective exceptions declared on init.
			cyclesArg = new ProtocolObj.ProtocolArray<>(SETTINGS_NCYCLES,SettingsCycle.class);

			if(settingObj != null && settingObj.length > 0){
				for(mArgIndex = 0; mArgIndex < settingObj.length;mArgIndex++){
					// The cast is unchecked: a passed array replaces the default wholesale, and
					// neither its length nor its element type is checked here.
					if(mArgIndex == 0) cyclesArg = (ProtocolObj.ProtocolArray<SettingsCycle>)settingObj[mArgIndex];
				}
				resetArgIndex();
			}
		}

		@Override
		protected Object getArgs(){
			// Returns the array itself, so changes made through the result reach this schedule.
			if(mArgIndex == 0) return cyclesArg;
			return null;
		}
		
		public void update(Object obj){
			// Replaces the whole array, never just a single cycle.
			if(mArgIndex == 0) cyclesArg = (ProtocolObj.ProtocolArray<SettingsCycle>) obj;
		}
	}

	/****************************************************************/
	/* @brief Robot settings                                        */
	/****************************************************************/

	public static class SettingsRobot extends ProtocolObj.ProtocolStruct
	{
		/**
		 * Positions 0 and 1 in init, getArgs and update.
		 */
		public Byte  onwireArg; // unsigned char
		public Byte  rain_sensorArg; // char

		public SettingsRobot() throws InstantiationException, IllegalAccessException{
			super();
		}
		
		public SettingsRobot(byte data[]) throws InstantiationException, IllegalAccessException{
			super(data);
		}
		
		public SettingsRobot(Object... settingObj) throws InstantiationException, IllegalAccessException{
			super(settingObj);
		}
		
		@Override
		public void init(Object... settingObj) throws InstantiationException, IllegalAccessException {
			// Both bytes default to 0, which equals SETTINGS_ROBOT_RAINSENSOR_OFF for
			// rain_sensorArg.
			onwireArg = new Byte((byte)0);
			rain_sensorArg = new Byte((byte)0);
			
			if(settingObj != null && settingObj.length > 0){
				for(mArgIndex = 0; mArgIndex < settingObj.length;mArgIndex++){
					if(mArgIndex == 0) onwireArg = ((Integer)settingObj[mArgIndex]).byteValue();
					// Passing Integer 1 stores SETTINGS_ROBOT_RAINSENSOR_ON as a byte; larger
					// values are cut to their low 8 bits.
					if(mArgIndex == 1) rain_sensorArg = ((Integer)settingObj[mArgIndex]).byteValue();
				}
				resetArgIndex();
			}
		}

		@Override
		protected Object getArgs(){
			// Cursor values beyond 1 return null.
			if(mArgIndex == 0) return onwireArg;
			if(mArgIndex == 1) return rain_sensorArg;
			return null;
		}

		public void update(Object obj){
			if(mArgIndex == 0) onwireArg =  (Byte) obj;
			if(mArgIndex == 1) rain_sensorArg =  (Byte) obj;
		}
	}

	/****************************************************************/
	/* Settings profile name                                        */
	/****************************************************************/

	public static class SettingsProfileName extends ProtocolObj.ProtocolStruct
	{
		/**
		 * The single field at position 0, sized to the char[31] it mirrors.
		 */
		public ByteBuffer strArg; // char[31]

		public SettingsProfileName() throws InstantiationException, IllegalAccessException{
			super();
		}
		
		public SettingsProfileName(byte data[]) throws InstantiationException, IllegalAccessException{
			super(data);
		}
		
		public SettingsProfileName(Object... settingObj) throws InstantiationException, IllegalAccessException{
			super(settingObj);
		}
		
		@Override
		public void init(Object... settingObj) throws InstantiationException, IllegalAccessException {
			// allocate gives 31 zero bytes, so an unset name is all zeros.
			strArg = ByteBuffer.allocate(31);
			
			if(settingObj != null && settingObj.length > 0){
				// A passed ByteBuffer replaces the default outright; its capacity is not checked
				// against 31.
				for(mArgIndex = 0; mArgIndex < settingObj.length;mArgIndex++) if(mArgIndex == 0) strArg =  (ByteBuffer) settingObj[mArgIndex];
				resetArgIndex();
			}
		}

		@Override
		protected Object getArgs(){
			// Returns the buffer object itself, not a copy of its bytes.
			if(mArgIndex == 0) return strArg;
			return null;
		}

		public void update(Object obj){
			if(mArgIndex == 0) strArg = (ByteBuffer) obj;
		}
	}

	/****************************************************************/
	/* Settings profile                                             */
	/****************************************************************/

	public static class SettingsProfile extends ProtocolObj.ProtocolStruct
	{
		/**
		 * Nested structs at positions 0 to 2; weekArg holds seven SettingsSchedule entries.
		 */
		public SettingsProfileName profile_nameArg; 
		public ProtocolObj.ProtocolArray<SettingsSchedule> weekArg;
		public SettingsRobot robotArg;

		public SettingsProfile() throws InstantiationException, IllegalAccessException{
			super();
		}
		
		public SettingsProfile(byte data[]) throws InstantiationException, IllegalAccessException{
			super(data);
		}
		
		public SettingsProfile(Object... settingObj) throws InstantiationException, IllegalAccessException{
			super(settingObj);
		}
		
		@Override
		public void init(Object... settingObj) throws InstantiationException, IllegalAccessException {
			// Nested defaults are built with their no-arg constructors, which declare the
			// reflective exceptions that init passes on.
			profile_nameArg = new SettingsProfileName();
			// Seven schedules per profile, each with its own four-cycle array.
			weekArg = new ProtocolObj.ProtocolArray<>(7,SettingsSchedule.class);
			robotArg = new SettingsRobot();
			
			if(settingObj != null && settingObj.length > 0){
				for(mArgIndex = 0; mArgIndex < settingObj.length;mArgIndex++){
					// Arguments are taken as prebuilt objects and cast, not converted from Integer
					// as the scalar structs do.
					if(mArgIndex == 0) profile_nameArg = (SettingsProfileName) settingObj[mArgIndex];
					if(mArgIndex == 1) weekArg = (ProtocolObj.ProtocolArray<SettingsSchedule>) settingObj[mArgIndex];
					if(mArgIndex == 2) robotArg = (SettingsRobot) settingObj[mArgIndex];
				}
				resetArgIndex();
			}
		}

		@Override
		protected Object getArgs(){
			// Returns the nested object itself, so edits made through it change this profile.
			if(mArgIndex == 0) return profile_nameArg;
			if(mArgIndex == 1) return weekArg;
			if(mArgIndex == 2) return robotArg;
			return null;
		}

		public void update(Object obj){
			// Each cast must match the position; a wrong type throws ClassCastException.
			if(mArgIndex == 0) profile_nameArg =  (SettingsProfileName) obj;
			if(mArgIndex == 1) weekArg =  (ProtocolObj.ProtocolArray<SettingsSchedule>) obj;
			if(mArgIndex == 2) robotArg =  (SettingsRobot) obj;
		}
	}

	/****************************************************************/
	/* Settings miscellaneous                                       */
	/****************************************************************/

	public static class SettingsMisc extends ProtocolObj.ProtocolStruct implements Cloneable
	{
		/**
		 * Nine positions, 0 to 8, in this order across init, getArgs and update; position 1 is a
		 * three-element Short array.
		 */
		public Integer flagsArg; // unsigned int
		public ProtocolObj.ProtocolArray<Short> norm_xyzArg; 
		public Short pinArg; // unsigned short
		public Short meters_after_markerArg; // unsigned short
		public Byte desired_speedArg; // unsigned char
		public Byte active_profileArg; // unsigned char
		public Byte languageArg; // unsigned char
		public Byte channelArg; // unsigned char
		public Byte spiral_thresholdArg; // unsigned char

		public SettingsMisc() throws InstantiationException, IllegalAccessException{
			super();
		}
		
		public SettingsMisc(byte data[]) throws InstantiationException, IllegalAccessException{
			super(data);
		}
		
		public SettingsMisc(Object... settingObj) throws InstantiationException, IllegalAccessException{
			super(settingObj);
		}
		
		@Override
		public void init(Object... settingObj) throws InstantiationException, IllegalAccessException {
			flagsArg = new Integer(0);
			// Three Short entries by default.
			norm_xyzArg = new ProtocolObj.ProtocolArray<>(3,Short.class);
			pinArg = new Short((short)0);
			meters_after_markerArg = new Short((short)0);
			desired_speedArg = new Byte((byte)0);
			active_profileArg = new Byte((byte)0);
			languageArg = new Byte((byte)0);
			channelArg = new Byte((byte)0);
			spiral_thresholdArg = new Byte((byte)0);
			
			if(settingObj != null && settingObj.length > 0){
				for(mArgIndex = 0; mArgIndex < settingObj.length;mArgIndex++){
					// flagsArg is cast straight to Integer with no narrowing, so a combined mask
					// such as 40 is stored whole.
					if(mArgIndex == 0) flagsArg =  (Integer) settingObj[mArgIndex];
					if(mArgIndex == 1) norm_xyzArg = (ProtocolObj.ProtocolArray<Short>) settingObj[mArgIndex];
					// pinArg and meters_after_markerArg keep the low 16 bits: 40000 becomes
					// -25536, the same bits as unsigned 40000.
					if(mArgIndex == 2) pinArg = ((Integer)settingObj[mArgIndex]).shortValue(); 
					if(mArgIndex == 3) meters_after_markerArg = ((Integer)settingObj[mArgIndex]).shortValue(); 
					if(mArgIndex == 4) desired_speedArg =  ((Integer)settingObj[mArgIndex]).byteValue();
					if(mArgIndex == 5) active_profileArg =  ((Integer)settingObj[mArgIndex]).byteValue();
					if(mArgIndex == 6) languageArg =  ((Integer)settingObj[mArgIndex]).byteValue();
					if(mArgIndex == 7) channelArg = ((Integer)settingObj[mArgIndex]).byteValue();
					if(mArgIndex == 8) spiral_thresholdArg =  ((Integer)settingObj[mArgIndex]).byteValue();
				}
				// Called because the loop leaves mArgIndex at settingObj.length.
				resetArgIndex();
			}
		}

		@Override
		protected Object getArgs(){
			// The order must match init and update; cursor values beyond 8 return null.
			if(mArgIndex == 0) return flagsArg;
			if(mArgIndex == 1) return norm_xyzArg;
			if(mArgIndex == 2) return pinArg;
			if(mArgIndex == 3) return meters_after_markerArg;
			if(mArgIndex == 4) return desired_speedArg;
			if(mArgIndex == 5) return active_profileArg;
			if(mArgIndex == 6) return languageArg;
			if(mArgIndex == 7) return channelArg;
			if(mArgIndex == 8) return spiral_thresholdArg;
			return null;
		}

		public void update(Object obj){
			// Positions 0 to 3 need Integer, ProtocolArray, Short and Short, and positions 4 to 8
			// need Byte.
			if(mArgIndex == 0) flagsArg = (Integer) obj;
			if(mArgIndex == 1) norm_xyzArg = (ProtocolObj.ProtocolArray<Short>) obj;
			if(mArgIndex == 2) pinArg = (Short) obj;
			if(mArgIndex == 3) meters_after_markerArg = (Short) obj;
			if(mArgIndex == 4) desired_speedArg = (Byte) obj;
			if(mArgIndex == 5) active_profileArg = (Byte) obj;
			if(mArgIndex == 6) languageArg = (Byte) obj;
			if(mArgIndex == 7) channelArg = (Byte) obj;
			if(mArgIndex == 8) spiral_thresholdArg = (Byte) obj;
		}
		
		@Override
		public Object clone() {
			// Returns null after printing the trace if super.clone throws
			// CloneNotSupportedException.
			Object obj = null;
			try {
				obj = super.clone();
				
			} catch (CloneNotSupportedException e) {
				e.printStackTrace();
			}

			return obj;
		}
	}

	/****************************************************************/
	/* Settings struct                                              */
	/****************************************************************/

	public static class SettingsStruct extends ProtocolObj.ProtocolStruct
	{
		/**
		 * The root record: profiles at position 0, areas at 1, miscellaneous settings at 2.
		 */
		public ProtocolObj.ProtocolArray<SettingsProfile> profilesArg; 
		public ProtocolObj.ProtocolArray<SettingsArea> areasArg;
		public SettingsMisc miscArg;

		public SettingsStruct() throws InstantiationException, IllegalAccessException{
			super();
		}
		
		public SettingsStruct(byte data[]) throws InstantiationException, IllegalAccessException{
			super(data);
		}
		
		public SettingsStruct(Object... settingObj) throws InstantiationException, IllegalAccessException{
			super(settingObj);
		}
		
		@Override
		public void init(Object... settingObj) throws InstantiationException, IllegalAccessException {
			// Defaults are SETTINGS_NPROFILES (3) profiles and SETTINGS_NAREAS (4) areas, each
			// built from its class, plus a fresh SettingsMisc.
			profilesArg = new ProtocolObj.ProtocolArray<>(SETTINGS_NPROFILES,SettingsProfile.class);
			areasArg = new ProtocolObj.ProtocolArray<>(SETTINGS_NAREAS,SettingsArea.class);
			miscArg = new SettingsMisc();
			
			if(settingObj != null && settingObj.length > 0){
				for(mArgIndex = 0; mArgIndex < settingObj.length;mArgIndex++){
					// Passed arrays replace the defaults without any check on length or element
					// type, since the casts are unchecked.
					if(mArgIndex == 0) profilesArg =  (ProtocolObj.ProtocolArray<SettingsProfile>) settingObj[mArgIndex];
					if(mArgIndex == 1) areasArg = (ProtocolObj.ProtocolArray<SettingsArea>) settingObj[mArgIndex];
					if(mArgIndex == 2) miscArg = (SettingsMisc) settingObj[mArgIndex];
				}
				resetArgIndex();
			}
		}

		@Override
		protected Object getArgs(){
			// Returns the nested objects themselves; cursor values beyond 2 return null.
			if(mArgIndex == 0) return profilesArg;
			if(mArgIndex == 1) return areasArg;
			if(mArgIndex == 2) return miscArg;
			return null;
		}

		public void update(Object obj){
			// Replaces a whole array or the whole misc struct at the cursor position.
			if(mArgIndex == 0) profilesArg =  (ProtocolObj.ProtocolArray<SettingsProfile>) obj;
			if(mArgIndex == 1) areasArg =  (ProtocolObj.ProtocolArray<SettingsArea>) obj;
			if(mArgIndex == 2) miscArg =  (SettingsMisc) obj;
		}
	}
}
