/*
 * Two configuration commands on the ProtocolCommand cursor pattern: getArgs, getReps and update
 * read or write the field at mArgIndex. Restore sends no arguments and keeps one Byte reply.
 * Update sends one Byte version argument taken from init's args and keeps one Byte reply.
 */
package com.zaldetec.valdalor.commons.definitions.protocols.am2000.line200.protocols;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj.ProtocolCommand;

public class Config {

	/**
	  * Restores configuration to factory default
	  */
	public static class Restore extends ProtocolCommand {
		/**
		 * 0x66 and 0x55 are below 0x80, so these Codes stay positive as Java bytes (102 and 85).
		 */
		public static final byte Code = (byte)0x66;

		/** result.*/
        public Byte resultRep;

		public Restore() throws InstantiationException, IllegalAccessException { super(Code); }
		public Restore(Object... args) throws InstantiationException, IllegalAccessException { super(Code, args); }
		public Restore(byte[] bytes) throws InstantiationException, IllegalAccessException { super(bytes); }

		@Override
		protected Object getArgs() {
			switch(mArgIndex)
			{

			default: return null;
			}
		}

		@Override
		public void init(Object... args) throws InstantiationException, IllegalAccessException  {

            resultRep = Byte.valueOf((byte)0);

		}

		@Override
		protected Object getReps() {
			switch(mArgIndex)
			{
				case 0:
					return resultRep;
			default: return null;
			}
		}

		@Override
		public void update(Object rep) {
			switch(mArgIndex)
			{
				case 0:
					resultRep = (Byte)rep;
                    break;
			}
		}
	}

	/**
	 * Updates the configuration.
	 * @arg version version value
	 * @retval result result
	 */
	public static class Update extends ProtocolCommand {
		public static final byte Code = (byte)0x55;

		/** version.*/
        public Byte versionArg;
		/** result.*/
        public Byte resultRep;

		public Update() throws InstantiationException, IllegalAccessException { super(Code); }
		public Update(Object... args) throws InstantiationException, IllegalAccessException { super(Code, args); }
		public Update(byte[] bytes) throws InstantiationException, IllegalAccessException { super(bytes); }

		@Override
		protected Object getArgs() {
			switch(mArgIndex)
			{
				case 0:
					return versionArg;
			default: return null;
			}
		}

		@Override
		public void init(Object... args) throws InstantiationException, IllegalAccessException  {

            versionArg = Byte.valueOf((byte)0);
            resultRep = Byte.valueOf((byte)0);

			if(args != null && args.length > 0){
				for(mArgIndex = 0; mArgIndex < args.length; mArgIndex++)
				{
					switch(mArgIndex)
					{
						case 0:
                            versionArg = (Byte)args[mArgIndex];
                            break;
					}
				}
				// The loop leaves mArgIndex at args.length, which matches no case in getArgs or
				// getReps, hence this call.
				resetArgIndex();
			}
		}

		@Override
		protected Object getReps() {
			switch(mArgIndex)
			{
				case 0:
					return resultRep;
			default: return null;
			}
		}

		@Override
		public void update(Object rep) {
			switch(mArgIndex)
			{
				case 0:
					resultRep = (Byte)rep;
                    break;
			}
		}
	}


}
