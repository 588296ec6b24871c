/*
 * Holds the failure block of the PDB3 layout, a 4-byte date at position 0 and a 2-byte error code
 * at position 1. init sets zero defaults and then overrides them in argument order, while getArgs
 * and update pick a field through the inherited mArgIndex cursor.
 */
package com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb3;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;

public class Failure
{
    
    // Structure:	FailureV3
    public static class FailureV3 extends ProtocolObj.ProtocolStruct {
    // Argument:	datetimeArg
    // 		//Main assert date (-date)
    // Length:	4	[ bytes ]
    			public Integer datetimeArg;
    
    // Argument:	error_codeArg
    // 		//Main error code
    // Length:	2	[ bytes ]
    			public Short error_codeArg;
    			
		public FailureV3() throws InstantiationException, IllegalAccessException { super(); }
		
		public FailureV3(byte[] data) throws InstantiationException, IllegalAccessException { super(data); }
		
		public FailureV3(Object... args) throws InstantiationException, IllegalAccessException { super(args); }
		
		@Override
		public void init(Object... args) throws InstantiationException, IllegalAccessException
		{
			datetimeArg = new Integer(0);
			error_codeArg = new Short((short)0);
			
			if(args == null || args.length <= 0)
				return;
			
			// A single argument sets only datetimeArg and leaves error_codeArg at zero. The error
			// code must be passed as a Short, because an Integer fails the cast.
			for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++)
			{
				if(mArgIndex == 0) datetimeArg = (Integer)args[mArgIndex];
				if(mArgIndex == 1) error_codeArg = (Short)args[mArgIndex];
			}
			resetArgIndex();
		}
		
		@Override
		protected Object getArgs()
		{
			if(mArgIndex == 0) return datetimeArg;
			// From index 2 on this returns null, and update ignores such indices.
			if(mArgIndex == 1) return error_codeArg;
			return null;
		}
		
		@Override
		public void update(Object data)
		{
			if(mArgIndex == 0)  datetimeArg = (Integer)data;
			if(mArgIndex == 1)  error_codeArg = (Short)data;	
		}
	}
	
}
