/*
 * Holds the whole PDB3 record as one ProtocolStruct at positions 0 to 7: a size and version pair,
 * the factory, settings, statistics, machine and failure blocks, and a trailing CRC-32 field. init
 * builds a default instance of every nested block before applying arguments by position. getArgs
 * and update select a field through the inherited mArgIndex cursor, so that order decides where
 * each block sits relative to the others. Nested blocks are held by reference, so changes made to
 * a block object are seen through this record too.
 */
package com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb3;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;

public class PdbStruct
{
    
    // Structure:	PdbV3
    public static class PdbV3 extends ProtocolObj.ProtocolStruct {
    // Argument:	sizeArg
    // 		//structure size
    // Length:	2	[ bytes ]
    			public Short sizeArg;
    
    // Argument:	versionArg
    // 		//PDB3 version
    // Length:	2	[ bytes ]
    			public Short versionArg;
    
    // Argument:	factoryArg
    			public Factory.FactoryV3 factoryArg;
    
    // Argument:	settingsArg
    			public Settings.SettingsV3 settingsArg;
    
    // Argument:	statisticsArg
    			public Statistics.StatisticsV3 statisticsArg;
    
    // Argument:	machineArg
    // Length:	26	[ bytes ]
    			public Machine.MachineV3 machineArg;
    
    // Argument:	failureArg
    			public Failure.FailureV3 failureArg;
    
    // Argument:	crc32Arg
    // 		//structure CRC
    // Length:	4	[ bytes ]
    			public Integer crc32Arg;
    			
		public PdbV3() throws InstantiationException, IllegalAccessException { super(); }
		
		public PdbV3(byte[] data) throws InstantiationException, IllegalAccessException { super(data); }
		
		public PdbV3(Object... args) throws InstantiationException, IllegalAccessException { super(args); }
		
		@Override
		public void init(Object... args) throws InstantiationException, IllegalAccessException
		{
			sizeArg = new Short((short)0);
			versionArg = new Short((short)0);
			// Each nested constructor may throw the same checked exceptions that init declares,
			// which is why init passes them on.
			factoryArg = new Factory.FactoryV3();
			settingsArg = new Settings.SettingsV3();
			statisticsArg = new Statistics.StatisticsV3();
			machineArg = new Machine.MachineV3();
			failureArg = new Failure.FailureV3();
			crc32Arg = new Integer(0);
			
			if(args == null || args.length <= 0)
				return;
			
			for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++)
			{
				// The first two arguments must be Integer, not Short, and are narrowed to 16 bits,
				// so 70000 becomes 4464 (70000 minus 65536). A Short argument throws
				// ClassCastException here even though update accepts one.
				if(mArgIndex == 0) sizeArg = ((Integer)args[mArgIndex]).shortValue();
				if(mArgIndex == 1) versionArg = ((Integer)args[mArgIndex]).shortValue();
				if(mArgIndex == 2) factoryArg = (Factory.FactoryV3)args[mArgIndex];
				if(mArgIndex == 3) settingsArg = (Settings.SettingsV3)args[mArgIndex];
				if(mArgIndex == 4) statisticsArg = (Statistics.StatisticsV3)args[mArgIndex];
				if(mArgIndex == 5) machineArg = (Machine.MachineV3)args[mArgIndex];
				if(mArgIndex == 6) failureArg = (Failure.FailureV3)args[mArgIndex];
				// Index 7 stores the CRC value as given, and nothing in this class computes or
				// checks it.
				if(mArgIndex == 7) crc32Arg = (Integer)args[mArgIndex];
			}
			resetArgIndex();
		}
		
		@Override
		protected Object getArgs()
		{
			if(mArgIndex == 0) return sizeArg;
			if(mArgIndex == 1) return versionArg;
			if(mArgIndex == 2) return factoryArg;
			if(mArgIndex == 3) return settingsArg;
			if(mArgIndex == 4) return statisticsArg;
			if(mArgIndex == 5) return machineArg;
			if(mArgIndex == 6) return failureArg;
			// Index 8 and above return null.
			if(mArgIndex == 7) return crc32Arg;
			return null;
		}
		
		@Override
		public void update(Object data)
		{
			// update accepts any Number for indices 0 and 1, such as the Short that getArgs
			// returns, and narrows it.
			if(mArgIndex == 0)  sizeArg = ((Number)data).shortValue();
			if(mArgIndex == 1)  versionArg = ((Number)data).shortValue();
			if(mArgIndex == 2)  factoryArg = (Factory.FactoryV3)data;
			if(mArgIndex == 3)  settingsArg = (Settings.SettingsV3)data;
			if(mArgIndex == 4)  statisticsArg = (Statistics.StatisticsV3)data;
			if(mArgIndex == 5)  machineArg = (Machine.MachineV3)data;
			if(mArgIndex == 6)  failureArg = (Failure.FailureV3)data;
			if(mArgIndex == 7)  crc32Arg = (Integer)data;	
		}
	}
	
}
