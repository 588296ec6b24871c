/*
 * Defines robot model codes and three messages that follow the same pattern as the other command
 * classes: init zeroes the fields and copies any varargs, and getArgs, getReps and update select
 * fields by mArgIndex. GetModel and StartModelSettings are commands that take no arguments and
 * only receive replies. EndModelSettings is a notification with a single argument and no reply
 * accessor.
 */
package com.zaldetec.valdalor.commons.definitions.protocols.nemo;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;

public class Robot {

	/**
	 * Model codes; 0 means the model is unknown, and it is also the value that GetModel.modelRep
	 * holds before a reply is stored.
	 */
	public static final int ROBOT_UNKNOWN_MODEL = 0;
	public static final int ROBOT_4AMPERE_MODEL = 1;
	public static final int ROBOT_6AMPERE_MODEL = 2;
	public static final int ROBOT_8AMPERE_MODEL = 3;
	
	public static class GetModel extends ProtocolObj.ProtocolCommand {
		public final static byte Code = 47;
		public Byte modelRep;
		/**
		 * This is the only 4-byte Integer reply among these messages; it sits at index 1, after
		 * the Byte model.
		 */
		public Integer datetimeRep;
		
		public GetModel() throws InstantiationException, IllegalAccessException { super((byte) 47); }
		public GetModel(Object... args) throws InstantiationException, IllegalAccessException { super((byte) 47, args); }
		public GetModel(byte[] data) throws InstantiationException, IllegalAccessException { super(data); }
		
		@Override
		public void init(Object... args) throws InstantiationException, IllegalAccessException {
			modelRep = new Byte((byte) 0);
			datetimeRep = new Integer(0);
		}
		
		@Override
		protected Object getArgs() {
			return null;
		}
		
		@Override
		protected Object getReps() {
			if(mArgIndex == 0) return modelRep;
			if(mArgIndex == 1) return datetimeRep;
			
			return null;
		}
		
		@Override
		public void update(Object r) {
			if(mArgIndex == 0) modelRep = (Byte) r;
			if(mArgIndex == 1) datetimeRep = (Integer) r;
		}
	};
	
	public static class StartModelSettings extends ProtocolObj.ProtocolCommand {
		public final static byte Code = 46;
		public Byte okRep;
		
		public StartModelSettings() throws InstantiationException, IllegalAccessException { super((byte) 46); }
		public StartModelSettings(Object... args) throws InstantiationException, IllegalAccessException { super((byte) 46, args); }
		public StartModelSettings(byte[] data) throws InstantiationException, IllegalAccessException { super(data); }
		
		@Override
		public void init(Object... args) throws InstantiationException, IllegalAccessException {
			// Any varargs are ignored, and okRep stays 0 until update stores a reply at index 0.
			okRep = new Byte((byte) 0);
		}
		
		@Override
		protected Object getArgs() {
			return null;
		}
		
		@Override
		protected Object getReps() {
			if(mArgIndex == 0) return okRep;
			
			return null;
		}
		
		@Override
		public void update(Object r) {
			if(mArgIndex == 0) okRep = (Byte) r;
		}
	};
	
	/**
	 * The notification code is negative, unlike the positive command codes; only getArgs is
	 * overridden here, with no getReps.
	 */
	public static class EndModelSettings extends ProtocolObj.ProtocolNotification {
		public final static byte Code = -2;
		public Byte modelArg;
		
		public EndModelSettings() throws InstantiationException, IllegalAccessException { super((byte) -2); }
		public EndModelSettings(Object... args) throws InstantiationException, IllegalAccessException { super((byte) -2, args); }
		public EndModelSettings(byte[] data) throws InstantiationException, IllegalAccessException { super(data); }
		
		@Override
		public void init(Object... args) throws InstantiationException, IllegalAccessException {
			modelArg = new Byte((byte) 0);
			if(args != null && args.length > 0) {
				mArgIndex = 0;
				while(mArgIndex < args.length) {
					if(mArgIndex == 0) modelArg = (Byte) args[mArgIndex];
					mArgIndex++;
				}
				resetArgIndex();
			}
		}
		
		@Override
		protected Object getArgs() {
			if(mArgIndex == 0) return modelArg;
			
			return null;
		}
		
		@Override
		public void update(Object r) {
			// Unlike the commands, update writes to the argument field modelArg, which getArgs
			// reads at the same index.
			if(mArgIndex == 0) modelArg = (Byte) r;
		}
	};
}
