/*
 * Holds the machine calibration block of the PDB3 layout as two ProtocolStructs. One is a tilt
 * record of three Shorts; the other nests three tilt records beside three Short counters and one
 * Short current estimate. Each class sets defaults in init and then overrides fields by argument
 * position, while getArgs and update choose a field through the inherited mArgIndex cursor, so
 * positions 0 to 2 fix the field order. The declared sizes add up as 3 × 2 = 6 bytes per tilt, 3 ×
 * 6 = 18 for tilt_zeroArg, 6 for bldh_zeroArg and 2 for the current, 26 bytes in all.
 */
package com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb3;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;

public class Machine
{
    
    // Structure:	MachineTiltV3
    public static class MachineTiltV3 extends ProtocolObj.ProtocolStruct {
    // Argument:	xyzArg
    // 		//[X,Y,Z] d_tilt [% * 100]
    // Length:	6	[ bytes ]
    			public ProtocolObj.ProtocolArray<Short> xyzArg;
    			
		public MachineTiltV3() throws InstantiationException, IllegalAccessException { super(); }
		
		public MachineTiltV3(byte[] data) throws InstantiationException, IllegalAccessException { super(data); }
		
		public MachineTiltV3(Object... args) throws InstantiationException, IllegalAccessException { super(args); }
		
		@Override
		public void init(Object... args) throws InstantiationException, IllegalAccessException
		{
			// Three Short elements, one each for X, Y and Z, give the declared 6 bytes.
			xyzArg = new ProtocolObj.ProtocolArray<>(3, Short.class);
			
			if(args == null || args.length <= 0)
				return;
			
			for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++)
			{
				// Only position 0 exists, so any further arguments are ignored, and the array is
				// stored as passed whatever its length.
				if(mArgIndex == 0) xyzArg = (ProtocolObj.ProtocolArray<Short>)args[mArgIndex];
			}
			resetArgIndex();
		}
		
		@Override
		protected Object getArgs()
		{
			if(mArgIndex == 0) return xyzArg;
			return null;
		}
		
		@Override
		public void update(Object data)
		{
			if(mArgIndex == 0)  xyzArg = (ProtocolObj.ProtocolArray<Short>)data;	
		}
	}
	
    // Structure:	MachineV3
    public static class MachineV3 extends ProtocolObj.ProtocolStruct {
    // Argument:	tilt_zeroArg
    // Length:	18	[ bytes ]
    			public ProtocolObj.ProtocolArray<MachineTiltV3> tilt_zeroArg;
    
    // Argument:	bldh_zeroArg
    // 		//bldh ticks @ start   [ bldh ticks ]
    // Length:	6	[ bytes ]
    			public ProtocolObj.ProtocolArray<Short> bldh_zeroArg;
    
    // Argument:	estimate_avg_currArg
    // 		//estimated current average   [ mA / 10 ]
    // Length:	2	[ bytes ]
    			public Short estimate_avg_currArg;
    			
		public MachineV3() throws InstantiationException, IllegalAccessException { super(); }
		
		public MachineV3(byte[] data) throws InstantiationException, IllegalAccessException { super(data); }
		
		public MachineV3(Object... args) throws InstantiationException, IllegalAccessException { super(args); }
		
		@Override
		public void init(Object... args) throws InstantiationException, IllegalAccessException
		{
			// Three tilt records of 6 bytes each make the 18 bytes declared for tilt_zeroArg. An
			// array passed in through init or update is not checked at run time for length or
			// element type, because the generic cast is unchecked.
			tilt_zeroArg = new ProtocolObj.ProtocolArray<MachineTiltV3>(3, MachineTiltV3.class);
			bldh_zeroArg = new ProtocolObj.ProtocolArray<Short>(3, Short.class);
			estimate_avg_currArg = new Short((short)0);
			
			if(args == null || args.length <= 0)
				return;
			
			for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++)
			{
				if(mArgIndex == 0) tilt_zeroArg = (ProtocolObj.ProtocolArray<MachineTiltV3>)args[mArgIndex];
				if(mArgIndex == 1) bldh_zeroArg = (ProtocolObj.ProtocolArray<Short>)args[mArgIndex];
				if(mArgIndex == 2) estimate_avg_currArg = (Short)args[mArgIndex];
			}
			resetArgIndex();
		}
		
		@Override
		protected Object getArgs()
		{
			// Past index 2 this returns null, and update ignores that index.
			if(mArgIndex == 0) return tilt_zeroArg;
			if(mArgIndex == 1) return bldh_zeroArg;
			if(mArgIndex == 2) return estimate_avg_currArg;
			return null;
		}
		
		@Override
		public void update(Object data)
		{
			if(mArgIndex == 0)  tilt_zeroArg = (ProtocolObj.ProtocolArray<MachineTiltV3>)data;
			if(mArgIndex == 1)  bldh_zeroArg = (ProtocolObj.ProtocolArray<Short>)data;
			if(mArgIndex == 2)  estimate_avg_currArg = (Short)data;	
		}
	}
	
}
