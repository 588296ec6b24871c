/*
 * Defines the nested settings message: a top-level record holds an array of profiles, an array of
 * areas and a misc block. Each profile holds a name, a week array of schedule entries and a robot
 * block, and each schedule holds an array of cycles. Every struct extends ProtocolStruct and
 * follows one pattern. init builds zero defaults, then overwrites fields by position from its
 * arguments. getArgs and update read and write the field chosen by the inherited mArgIndex, using
 * the same position numbers. Most leaf blocks carry a StampV4 at position 0.
 */
package com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb4;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj.ProtocolArray;
import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj.ProtocolStruct;

import java.nio.ByteBuffer;

public class Settings
{
	/**
	 * Top-level record with positions 0 profiles, 1 areas and 2 misc; init, getArgs and update
	 * must all keep this numbering or values land in the wrong field.
	 */
	public static class SettingsV4 extends ProtocolStruct
	{
		public ProtocolArray<SettingsProfile> profilesArg;
		public ProtocolArray<SettingsArea> areasArg;
		public SettingsMisc miscArg;
		/**
		 * Each of the three constructors only forwards to the matching ProtocolStruct constructor:
		 * no data, raw bytes, or positional values given in the order init reads them.
		 */
		public SettingsV4() throws InstantiationException, IllegalAccessException 
		{
			super();
		}

		public SettingsV4(byte[] buffer) throws InstantiationException, IllegalAccessException 
		{
			super(buffer);
		}
		
		public SettingsV4(Object... args) throws InstantiationException, IllegalAccessException 
		{
			super(args);
		}

		/**
		 * Every field is rebuilt before args are read, so a short args list leaves the later
		 * positions at their defaults. For example, passing only a profiles array replaces
		 * profilesArg while areasArg keeps its fresh 8-entry array.
		 */
		@Override
		public void init(Object... args) throws InstantiationException, IllegalAccessException 
		{
			// The fixed counts 3 and 8 are passed together with the element class, so the sizes of
			// these arrays are set here and not by the caller.
			profilesArg = new ProtocolArray<SettingsProfile>(3,SettingsProfile.class);
			areasArg = new ProtocolArray<SettingsArea>(8,SettingsArea.class);
			miscArg = new SettingsMisc();
			// Null or empty args keeps every default and skips the loop and resetArgIndex
			// entirely.
			if(args != null && args.length> 0) 
			{
				// The loop reuses the inherited mArgIndex as its counter, so it ends at
				// args.length; resetArgIndex then moves it off that value. Args past index 2 are
				// walked but ignored, and a value of the wrong type throws ClassCastException at
				// its position.
				for(mArgIndex = 0; mArgIndex < args.length; mArgIndex++) 
				{
					if (mArgIndex == 0) profilesArg = (ProtocolArray<SettingsProfile>)args[mArgIndex];
					if (mArgIndex == 1) areasArg = (ProtocolArray<SettingsArea>)args[mArgIndex];
					if (mArgIndex == 2) miscArg = (SettingsMisc)args[mArgIndex];
				}
				resetArgIndex();
			}
		}
	
		/**
		 * Returns the field chosen by the current mArgIndex, which must be set before the call;
		 * any index outside 0 to 2 gives null.
		 */
		@Override
		protected Object getArgs() 
		{
			if (mArgIndex == 0) return profilesArg;
			if (mArgIndex == 1) return areasArg;
			if (mArgIndex == 2) return miscArg;
			return null;
		}

		/**
		 * Stores the object into the field chosen by mArgIndex, using the same numbering as
		 * getArgs; other indexes are ignored. The casts to ProtocolArray are unchecked, so an
		 * array with the wrong element type is accepted here and fails only when an element is
		 * read as the expected class.
		 */
		@Override
		public void update(Object object) 
		{
			if (mArgIndex == 0) profilesArg = (ProtocolArray<SettingsProfile>)object;
			if (mArgIndex == 1) areasArg = (ProtocolArray<SettingsArea>)object;
			if (mArgIndex == 2) miscArg = (SettingsMisc)object;			
		}
		
		
	}
	
	/**
	 * Flat block of 17 positions: a StampV4 at 0, Integers at 1 to 4, Shorts at 5 to 7, Bytes at 8
	 * to 15 and a ByteBuffer at 16.
	 */
	public static class SettingsMisc extends ProtocolStruct
	{
		public com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb4.Stamp.StampV4 stampArg;
		public Integer flagsArg;
		public Integer flags1Arg;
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
		 * Defaults to a zero-filled 15-byte buffer; a replacement given through args or update is
		 * stored as passed, with no check on its length.
		 */
		public ByteBuffer team_imeiArg;
		public SettingsMisc() throws InstantiationException, IllegalAccessException 
		{
			super();
		}

		public SettingsMisc(byte[] buffer) throws InstantiationException, IllegalAccessException 
		{
			super(buffer);
		}
		
		public SettingsMisc(Object... args) throws InstantiationException, IllegalAccessException 
		{
			super(args);
		}

		@Override
		public void init(Object... args) throws InstantiationException, IllegalAccessException 
		{
			// Each field starts at zero, or at a fresh stamp, so positions missing from args hold
			// a value rather than null.
			stampArg = new com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb4.Stamp.StampV4();
			flagsArg = new Integer(0);
			flags1Arg = new Integer(0);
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
			team_imeiArg = ByteBuffer.allocate(15);
			// Args must carry the exact boxed type for each slot. An int literal boxes to Integer,
			// so passing 5 at index 8 throws ClassCastException, while (byte) 5 works.
			if(args != null && args.length> 0) 
			{
				for(mArgIndex = 0; mArgIndex < args.length; mArgIndex++) 
				{
					if (mArgIndex == 0) stampArg = (com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb4.Stamp.StampV4)args[mArgIndex];
					if (mArgIndex == 1) flagsArg = (Integer)args[mArgIndex];
					if (mArgIndex == 2) flags1Arg = (Integer)args[mArgIndex];
					if (mArgIndex == 3) geofence_latitudeArg = (Integer)args[mArgIndex];
					if (mArgIndex == 4) geofence_longitudeArg = (Integer)args[mArgIndex];
					if (mArgIndex == 5) geofence_radiusArg = (Short)args[mArgIndex];
					if (mArgIndex == 6) pinArg = (Short)args[mArgIndex];
					if (mArgIndex == 7) meters_after_markerArg = (Short)args[mArgIndex];
					if (mArgIndex == 8) desired_speedArg = (Byte)args[mArgIndex];
					if (mArgIndex == 9) active_profileArg = (Byte)args[mArgIndex];
					if (mArgIndex == 10) languageArg = (Byte)args[mArgIndex];
					if (mArgIndex == 11) channelArg = (Byte)args[mArgIndex];
					if (mArgIndex == 12) spiral_thresholdArg = (Byte)args[mArgIndex];
					if (mArgIndex == 13) wire_shiftArg = (Byte)args[mArgIndex];
					if (mArgIndex == 14) ble_marker_adjustArg = (Byte)args[mArgIndex];
					if (mArgIndex == 15) ble_backward_adjustArg = (Byte)args[mArgIndex];
					if (mArgIndex == 16) team_imeiArg = (ByteBuffer)args[mArgIndex];
				}
				resetArgIndex();
			}
		}
	
		/**
		 * Uses the same index table as init; index 17 and above return null.
		 */
		@Override
		protected Object getArgs() 
		{
			if (mArgIndex == 0) return stampArg;
			if (mArgIndex == 1) return flagsArg;
			if (mArgIndex == 2) return flags1Arg;
			if (mArgIndex == 3) return geofence_latitudeArg;
			if (mArgIndex == 4) return geofence_longitudeArg;
			if (mArgIndex == 5) return geofence_radiusArg;
			if (mArgIndex == 6) return pinArg;
			if (mArgIndex == 7) return meters_after_markerArg;
			if (mArgIndex == 8) return desired_speedArg;
			if (mArgIndex == 9) return active_profileArg;
			if (mArgIndex == 10) return languageArg;
			if (mArgIndex == 11) return channelArg;
			if (mArgIndex == 12) return spiral_thresholdArg;
			if (mArgIndex == 13) return wire_shiftArg;
			if (mArgIndex == 14) return ble_marker_adjustArg;
			if (mArgIndex == 15) return ble_backward_adjustArg;
			if (mArgIndex == 16) return team_imeiArg;
			return null;
		}

		/**
		 * Mirrors getArgs; a null object clears the field at that index, because casting null
		 * always succeeds.
		 */
		@Override
		public void update(Object object) 
		{
			if (mArgIndex == 0) stampArg = (com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb4.Stamp.StampV4)object;
			if (mArgIndex == 1) flagsArg = (Integer)object;
			if (mArgIndex == 2) flags1Arg = (Integer)object;
			if (mArgIndex == 3) geofence_latitudeArg = (Integer)object;
			if (mArgIndex == 4) geofence_longitudeArg = (Integer)object;
			if (mArgIndex == 5) geofence_radiusArg = (Short)object;
			if (mArgIndex == 6) pinArg = (Short)object;
			if (mArgIndex == 7) meters_after_markerArg = (Short)object;
			if (mArgIndex == 8) desired_speedArg = (Byte)object;
			if (mArgIndex == 9) active_profileArg = (Byte)object;
			if (mArgIndex == 10) languageArg = (Byte)object;
			if (mArgIndex == 11) channelArg = (Byte)object;
			if (mArgIndex == 12) spiral_thresholdArg = (Byte)object;
			if (mArgIndex == 13) wire_shiftArg = (Byte)object;
			if (mArgIndex == 14) ble_marker_adjustArg = (Byte)object;
			if (mArgIndex == 15) ble_backward_adjustArg = (Byte)object;
			if (mArgIndex == 16) team_imeiArg = (ByteBuffer)object;			
		}
		
		
	}
	
	/**
	 * Area entry with a stamp at 0, two Shorts at 1 and 2 and two Bytes at 3 and 4; SettingsV4
	 * builds its 8-entry areas array from this class.
	 */
	public static class SettingsArea extends ProtocolStruct
	{
		public com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb4.Stamp.StampV4 stampArg;
		public Short dimensionArg;
		public Short distanceArg;
		public Byte onwireArg;
		public Byte flagsArg;
		public SettingsArea() throws InstantiationException, IllegalAccessException 
		{
			super();
		}

		public SettingsArea(byte[] buffer) throws InstantiationException, IllegalAccessException 
		{
			super(buffer);
		}
		
		public SettingsArea(Object... args) throws InstantiationException, IllegalAccessException 
		{
			super(args);
		}

		/**
		 * Defaults every field to zero and a fresh stamp, then overwrites by position as in the
		 * other structs.
		 */
		@Override
		public void init(Object... args) throws InstantiationException, IllegalAccessException 
		{
			stampArg = new com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb4.Stamp.StampV4();
			dimensionArg = new Short((short)0);
			distanceArg = new Short((short)0);
			onwireArg = new Byte((byte)0);
			flagsArg = new Byte((byte)0);
			if(args != null && args.length> 0) 
			{
				for(mArgIndex = 0; mArgIndex < args.length; mArgIndex++) 
				{
					if (mArgIndex == 0) stampArg = (com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb4.Stamp.StampV4)args[mArgIndex];
					// Unlike update, init takes these two positions as Integer and narrows them
					// with shortValue, which keeps only the low 16 bits: 70000 becomes 4464 and
					// 40000 becomes -25536. A Short here throws ClassCastException, and null
					// throws NullPointerException when it is unboxed.
					if (mArgIndex == 1) dimensionArg = ((Integer)args[mArgIndex]).shortValue();
					if (mArgIndex == 2) distanceArg = ((Integer)args[mArgIndex]).shortValue();
					if (mArgIndex == 3) onwireArg = (Byte)args[mArgIndex];
					if (mArgIndex == 4) flagsArg = (Byte)args[mArgIndex];
				}
				resetArgIndex();
			}
		}
	
		@Override
		protected Object getArgs() 
		{
			// Indexes 0 to 4 map as in init; others give null.
			if (mArgIndex == 0) return stampArg;
			if (mArgIndex == 1) return dimensionArg;
			if (mArgIndex == 2) return distanceArg;
			if (mArgIndex == 3) return onwireArg;
			if (mArgIndex == 4) return flagsArg;
			return null;
		}

		@Override
		public void update(Object object) 
		{
			if (mArgIndex == 0) stampArg = (com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb4.Stamp.StampV4)object;
			// update expects a Short at positions 1 and 2, not the Integer that init takes, so
			// values read through getArgs can be passed straight back.
			if (mArgIndex == 1) dimensionArg = (Short)object;
			if (mArgIndex == 2) distanceArg = (Short)object;
			if (mArgIndex == 3) onwireArg = (Byte)object;
			if (mArgIndex == 4) flagsArg = (Byte)object;			
		}
		
		/**
		 * Returns whatever super.clone yields. If cloning is refused, it prints the stack trace
		 * and returns null, so callers get null instead of an exception.
		 */
		public Object clone() 
		{
	        Object o = null;
	        try {
	            o = super.clone();
	        } catch (CloneNotSupportedException e) {
	            e.printStackTrace();
	        }
	        return o;
		}
	}
	
	/**
	 * Profile record with a name block at 0, a week array at 1 and a robot block at 2; SettingsV4
	 * builds its 3-entry profiles array from this class.
	 */
	public static class SettingsProfile extends ProtocolStruct
	{
		public SettingsProfileName profile_nameArg;
		public ProtocolArray<SettingsSchedule> weekArg;
		public SettingsRobot robotArg;
		public SettingsProfile() throws InstantiationException, IllegalAccessException 
		{
			super();
		}

		public SettingsProfile(byte[] buffer) throws InstantiationException, IllegalAccessException 
		{
			super(buffer);
		}
		
		public SettingsProfile(Object... args) throws InstantiationException, IllegalAccessException 
		{
			super(args);
		}

		@Override
		public void init(Object... args) throws InstantiationException, IllegalAccessException 
		{
			profile_nameArg = new SettingsProfileName();
			// The count 7 is passed with SettingsSchedule as the element class, and each schedule
			// in turn builds its own cycle array.
			weekArg = new ProtocolArray<SettingsSchedule>(7,SettingsSchedule.class);
			robotArg = new SettingsRobot();
			// As elsewhere, a null or empty args list keeps the freshly built name, week and robot
			// defaults.
			if(args != null && args.length> 0) 
			{
				for(mArgIndex = 0; mArgIndex < args.length; mArgIndex++) 
				{
					if (mArgIndex == 0) profile_nameArg = (SettingsProfileName)args[mArgIndex];
					if (mArgIndex == 1) weekArg = (ProtocolArray<SettingsSchedule>)args[mArgIndex];
					if (mArgIndex == 2) robotArg = (SettingsRobot)args[mArgIndex];
				}
				resetArgIndex();
			}
		}
	
		/**
		 * Indexes 0 to 2 map as in init; others give null.
		 */
		@Override
		protected Object getArgs() 
		{
			if (mArgIndex == 0) return profile_nameArg;
			if (mArgIndex == 1) return weekArg;
			if (mArgIndex == 2) return robotArg;
			return null;
		}

		/**
		 * A value of the wrong type throws ClassCastException; the week array cast is unchecked in
		 * the same way as the arrays in SettingsV4.
		 */
		@Override
		public void update(Object object) 
		{
			if (mArgIndex == 0) profile_nameArg = (SettingsProfileName)object;
			if (mArgIndex == 1) weekArg = (ProtocolArray<SettingsSchedule>)object;
			if (mArgIndex == 2) robotArg = (SettingsRobot)object;			
		}
		
		
	}
	
	/**
	 * Name entry with a stamp at 0 and a ByteBuffer at 1.
	 */
	public static class SettingsProfileName extends ProtocolStruct
	{
		public com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb4.Stamp.StampV4 stampArg;
		public ByteBuffer strArg;
		public SettingsProfileName() throws InstantiationException, IllegalAccessException 
		{
			super();
		}

		public SettingsProfileName(byte[] buffer) throws InstantiationException, IllegalAccessException 
		{
			super(buffer);
		}
		
		public SettingsProfileName(Object... args) throws InstantiationException, IllegalAccessException 
		{
			super(args);
		}

		@Override
		public void init(Object... args) throws InstantiationException, IllegalAccessException 
		{
			stampArg = new com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb4.Stamp.StampV4();
			// Default is a zero-filled 31-byte buffer with position 0 and limit 31. A buffer
			// supplied through args replaces it whatever its size.
			strArg = ByteBuffer.allocate(31);
			if(args != null && args.length> 0) 
			{
				for(mArgIndex = 0; mArgIndex < args.length; mArgIndex++) 
				{
					if (mArgIndex == 0) stampArg = (com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb4.Stamp.StampV4)args[mArgIndex];
					if (mArgIndex == 1) strArg = (ByteBuffer)args[mArgIndex];
				}
				resetArgIndex();
			}
		}
	
		/**
		 * Indexes 0 and 1 map as in init; others give null.
		 */
		@Override
		protected Object getArgs() 
		{
			if (mArgIndex == 0) return stampArg;
			if (mArgIndex == 1) return strArg;
			return null;
		}

		@Override
		public void update(Object object) 
		{
			if (mArgIndex == 0) stampArg = (com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb4.Stamp.StampV4)object;
			if (mArgIndex == 1) strArg = (ByteBuffer)object;			
		}
		
		
	}
	
	/**
	 * Robot block with a stamp at 0, a Short at 1 and Bytes at 2 and 3.
	 */
	public static class SettingsRobot extends ProtocolStruct
	{
		public com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb4.Stamp.StampV4 stampArg;
		public Short blade_heightArg;
		public Byte onwireArg;
		public Byte rain_sensorArg;
		public SettingsRobot() throws InstantiationException, IllegalAccessException 
		{
			super();
		}

		public SettingsRobot(byte[] buffer) throws InstantiationException, IllegalAccessException 
		{
			super(buffer);
		}
		
		public SettingsRobot(Object... args) throws InstantiationException, IllegalAccessException 
		{
			super(args);
		}

		@Override
		public void init(Object... args) throws InstantiationException, IllegalAccessException 
		{
			stampArg = new com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb4.Stamp.StampV4();
			blade_heightArg = new Short((short)0);
			onwireArg = new Byte((byte)0);
			rain_sensorArg = new Byte((byte)0);
			if(args != null && args.length> 0) 
			{
				for(mArgIndex = 0; mArgIndex < args.length; mArgIndex++) 
				{
					if (mArgIndex == 0) stampArg = (com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb4.Stamp.StampV4)args[mArgIndex];
					// As in SettingsArea, this Short position takes an Integer in init, truncated
					// to 16 bits, but a Short in update.
					if (mArgIndex == 1) blade_heightArg = ((Integer)args[mArgIndex]).shortValue();
					if (mArgIndex == 2) onwireArg = (Byte)args[mArgIndex];
					if (mArgIndex == 3) rain_sensorArg = (Byte)args[mArgIndex];
				}
				resetArgIndex();
			}
		}
	
		/**
		 * Indexes 0 to 3 map as in init; others give null.
		 */
		@Override
		protected Object getArgs() 
		{
			if (mArgIndex == 0) return stampArg;
			if (mArgIndex == 1) return blade_heightArg;
			if (mArgIndex == 2) return onwireArg;
			if (mArgIndex == 3) return rain_sensorArg;
			return null;
		}

		@Override
		public void update(Object object) 
		{
			if (mArgIndex == 0) stampArg = (com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb4.Stamp.StampV4)object;
			if (mArgIndex == 1) blade_heightArg = (Short)object;
			if (mArgIndex == 2) onwireArg = (Byte)object;
			if (mArgIndex == 3) rain_sensorArg = (Byte)object;			
		}
		
		
	}
	
	/**
	 * Schedule entry with a stamp at 0 and a cycle array at 1; SettingsProfile builds 7 of these
	 * for its week array.
	 */
	public static class SettingsSchedule extends ProtocolStruct
	{
		public com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb4.Stamp.StampV4 stampArg;
		public ProtocolArray<SettingsCycle> cyclesArg;
		public SettingsSchedule() throws InstantiationException, IllegalAccessException 
		{
			super();
		}

		public SettingsSchedule(byte[] buffer) throws InstantiationException, IllegalAccessException 
		{
			super(buffer);
		}
		
		public SettingsSchedule(Object... args) throws InstantiationException, IllegalAccessException 
		{
			super(args);
		}

		@Override
		public void init(Object... args) throws InstantiationException, IllegalAccessException 
		{
			stampArg = new com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb4.Stamp.StampV4();
			// The count 4 is passed with SettingsCycle as the element class, so each schedule
			// entry starts with 4 default cycles.
			cyclesArg = new ProtocolArray<SettingsCycle>(4,SettingsCycle.class);
			if(args != null && args.length> 0) 
			{
				for(mArgIndex = 0; mArgIndex < args.length; mArgIndex++) 
				{
					if (mArgIndex == 0) stampArg = (com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb4.Stamp.StampV4)args[mArgIndex];
					if (mArgIndex == 1) cyclesArg = (ProtocolArray<SettingsCycle>)args[mArgIndex];
				}
				resetArgIndex();
			}
		}
	
		/**
		 * Indexes 0 and 1 map as in init; others give null.
		 */
		@Override
		protected Object getArgs() 
		{
			if (mArgIndex == 0) return stampArg;
			if (mArgIndex == 1) return cyclesArg;
			return null;
		}

		@Override
		public void update(Object object) 
		{
			if (mArgIndex == 0) stampArg = (com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb4.Stamp.StampV4)object;
			if (mArgIndex == 1) cyclesArg = (ProtocolArray<SettingsCycle>)object;			
		}
		
		
	}
	
	/**
	 * Six Byte positions, 0 to 5, with no nested struct and no stamp.
	 */
	public static class SettingsCycle extends ProtocolStruct
	{
		public Byte starthArg;
		public Byte startmArg;
		public Byte stophArg;
		public Byte stopmArg;
		public Byte areasArg;
		public Byte flagsArg;
		public SettingsCycle() throws InstantiationException, IllegalAccessException 
		{
			super();
		}

		public SettingsCycle(byte[] buffer) throws InstantiationException, IllegalAccessException 
		{
			super(buffer);
		}
		
		public SettingsCycle(Object... args) throws InstantiationException, IllegalAccessException 
		{
			super(args);
		}

		@Override
		public void init(Object... args) throws InstantiationException, IllegalAccessException 
		{
			starthArg = new Byte((byte)0);
			startmArg = new Byte((byte)0);
			stophArg = new Byte((byte)0);
			stopmArg = new Byte((byte)0);
			areasArg = new Byte((byte)0);
			flagsArg = new Byte((byte)0);
			// Every arg must be a Byte, and no value is range-checked here; the values are stored
			// exactly as given.
			if(args != null && args.length> 0) 
			{
				for(mArgIndex = 0; mArgIndex < args.length; mArgIndex++) 
				{
					if (mArgIndex == 0) starthArg = (Byte)args[mArgIndex];
					if (mArgIndex == 1) startmArg = (Byte)args[mArgIndex];
					if (mArgIndex == 2) stophArg = (Byte)args[mArgIndex];
					if (mArgIndex == 3) stopmArg = (Byte)args[mArgIndex];
					if (mArgIndex == 4) areasArg = (Byte)args[mArgIndex];
					if (mArgIndex == 5) flagsArg = (Byte)args[mArgIndex];
				}
				resetArgIndex();
			}
		}
	
		/**
		 * Indexes 0 to 5 map as in init; others give null.
		 */
		@Override
		protected Object getArgs() 
		{
			if (mArgIndex == 0) return starthArg;
			if (mArgIndex == 1) return startmArg;
			if (mArgIndex == 2) return stophArg;
			if (mArgIndex == 3) return stopmArg;
			if (mArgIndex == 4) return areasArg;
			if (mArgIndex == 5) return flagsArg;
			return null;
		}

		/**
		 * Mirrors getArgs; a non-Byte object throws ClassCastException.
		 */
		@Override
		public void update(Object object) 
		{
			if (mArgIndex == 0) starthArg = (Byte)object;
			if (mArgIndex == 1) startmArg = (Byte)object;
			if (mArgIndex == 2) stophArg = (Byte)object;
			if (mArgIndex == 3) stopmArg = (Byte)object;
			if (mArgIndex == 4) areasArg = (Byte)object;
			if (mArgIndex == 5) flagsArg = (Byte)object;			
		}
		
		
	}
}
