/*
 * StampV4 is a three-position struct holding two Integers and a byte buffer, and most settings
 * blocks embed it at position 0. As in those blocks, init sets zero defaults and a fresh 32-byte
 * buffer and then overwrites fields by position from its args. getArgs and update read and write
 * the field chosen by the inherited mArgIndex.
 */
package com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.structs.pdb4;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj.ProtocolStruct;

import java.nio.ByteBuffer;

public class Stamp
{
	public static class StampV4 extends ProtocolStruct
	{
		public Integer counterArg;
		public Integer timestampArg;
		public ByteBuffer user_idArg;
		public StampV4() throws InstantiationException, IllegalAccessException 
		{
			super();
		}

		public StampV4(byte[] buffer) throws InstantiationException, IllegalAccessException 
		{
			super(buffer);
		}
		
		public StampV4(Object... args) throws InstantiationException, IllegalAccessException 
		{
			super(args);
		}

		@Override
		public void init(Object... args) throws InstantiationException, IllegalAccessException 
		{
			// Each embedding struct creates its own StampV4, so default stamps are never shared
			// between instances.
			counterArg = new Integer(0);
			timestampArg = new Integer(0);
			user_idArg = ByteBuffer.allocate(32);
			if(args != null && args.length> 0) 
			{
				for(mArgIndex = 0; mArgIndex < args.length; mArgIndex++) 
				{
					// Args must be Integer, Integer, ByteBuffer in that order; a shorter list
					// leaves the later defaults in place.
					if (mArgIndex == 0) counterArg = (Integer)args[mArgIndex];
					if (mArgIndex == 1) timestampArg = (Integer)args[mArgIndex];
					if (mArgIndex == 2) user_idArg = (ByteBuffer)args[mArgIndex];
				}
				resetArgIndex();
			}
		}
	
		/**
		 * Indexes 0 to 2 map as in init; others give null here and are ignored by update.
		 */
		@Override
		protected Object getArgs() 
		{
			if (mArgIndex == 0) return counterArg;
			if (mArgIndex == 1) return timestampArg;
			if (mArgIndex == 2) return user_idArg;
			return null;
		}

		@Override
		public void update(Object object) 
		{
			if (mArgIndex == 0) counterArg = (Integer)object;
			if (mArgIndex == 1) timestampArg = (Integer)object;
			if (mArgIndex == 2) user_idArg = (ByteBuffer)object;			
		}
		
		
	}
}
