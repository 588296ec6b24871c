/*
 * Holds the factory block of the PDB3 layout as a ProtocolStruct with seven fields addressed by
 * position 0 to 6. init fills every field with a zero or empty default, then overwrites fields in
 * argument order. getArgs and update read and write the field chosen by the inherited mArgIndex
 * cursor, so that one position list is the field order all three methods share.
 */
package com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb3;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;

import java.nio.ByteBuffer;

public class Factory
{
    
    // PROTOCOL STRUCTs AND THEIR MEMBERS
    
    // Structure:	FactoryV3
    public static class FactoryV3 extends ProtocolObj.ProtocolStruct {
    // Argument:	stampArg
    			public Stamp.StampV3 stampArg;
    
    // Argument:	activation_dateArg
    // 		//YYYYMMDD
    // Length:	4	[ bytes ]
    			public Integer activation_dateArg;
    
    // Argument:	service_dateArg
    // 		//Date of last MTC operation
    // Length:	4	[ bytes ]
    			public Integer service_dateArg;
    
    // Argument:	validation_dateArg
    // 		//'11111111'<=>no expiration 'dk_str2bcd'
    // 		//!11111111'<=>YYYYMMDD
    // Length:	4	[ bytes ]
    			public Integer validation_dateArg;
    
    // Argument:	connect_dateArg
    // 		//YYYYMMDD
    // Length:	4	[ bytes ]
    			public Integer connect_dateArg;
    
    // Argument:	connect_imeiArg
    // 		//IMEI BCD code
    // Length:	15	[ bytes ]
    			public ByteBuffer connect_imeiArg;
    
    // Argument:	robot_serialArg
    // 		//Present serial number
    // Length:	32	[ bytes ]
    			public ByteBuffer robot_serialArg;
    			
		public FactoryV3() throws InstantiationException, IllegalAccessException { super(); }
		
		public FactoryV3(byte[] data) throws InstantiationException, IllegalAccessException { super(data); }
		
		public FactoryV3(Object... args) throws InstantiationException, IllegalAccessException { super(args); }
		
		@Override
		public void init(Object... args) throws InstantiationException, IllegalAccessException
		{
		    // Defaults are set before the argument check, so a call with no arguments or a null
		    // array still leaves every field non-null.
		    stampArg = new Stamp.StampV3();
			activation_dateArg = new Integer(0);
			service_dateArg = new Integer(0);
			validation_dateArg = new Integer(0);
			connect_dateArg = new Integer(0);
			// The buffer sizes match the declared lengths: 15 bytes for the IMEI and 32 for the
			// serial.
			connect_imeiArg = ByteBuffer.allocate(15);
			robot_serialArg = ByteBuffer.allocate(32);
			
			if(args == null || args.length <= 0)
				return;
			
			// Arguments map by position, so passing three values sets stampArg, activation_dateArg
			// and service_dateArg and leaves the other four at their defaults. Values past index 6
			// match no branch and are ignored, and a value of the wrong type throws
			// ClassCastException at its cast.
			for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++)
			{
				if(mArgIndex == 0) stampArg = (Stamp.StampV3)args[mArgIndex];
				if(mArgIndex == 1) activation_dateArg = (Integer)args[mArgIndex];
				if(mArgIndex == 2) service_dateArg = (Integer)args[mArgIndex];
				if(mArgIndex == 3) validation_dateArg = (Integer)args[mArgIndex];
				if(mArgIndex == 4) connect_dateArg = (Integer)args[mArgIndex];
				if(mArgIndex == 5) connect_imeiArg = (ByteBuffer)args[mArgIndex];
				if(mArgIndex == 6) robot_serialArg = (ByteBuffer)args[mArgIndex];
			}
			resetArgIndex();
		}
		
		@Override
		protected Object getArgs()
		{
			// Returns null once mArgIndex passes 6, for example at 7, where the field list ends.
			if(mArgIndex == 0) return stampArg;
			if(mArgIndex == 1) return activation_dateArg;
			if(mArgIndex == 2) return service_dateArg;
			if(mArgIndex == 3) return validation_dateArg;
			if(mArgIndex == 4) return connect_dateArg;
			if(mArgIndex == 5) return connect_imeiArg;
			if(mArgIndex == 6) return robot_serialArg;
			return null;
		}
		
		@Override
		public void update(Object data)
		{
			// An mArgIndex outside 0 to 6 matches no branch and leaves every field unchanged.
			if(mArgIndex == 0)  stampArg = (Stamp.StampV3)data;
			if(mArgIndex == 1)  activation_dateArg = (Integer)data;
			if(mArgIndex == 2)  service_dateArg = (Integer)data;
			if(mArgIndex == 3)  validation_dateArg = (Integer)data;
			if(mArgIndex == 4)  connect_dateArg = (Integer)data;
			if(mArgIndex == 5)  connect_imeiArg = (ByteBuffer)data;
			if(mArgIndex == 6)  robot_serialArg = (ByteBuffer)data;	
		}
	}
	
}
