/*
 * Defines the messages for MARG sensor control: three commands, Start, Stop and Read, and
 * MargData, a struct of three three-element Short arrays that Read's reply holds. The commands
 * send no arguments and each has one reply field. Every type exposes its fields by position:
 * getArgs or getReps returns the field that matches the inherited mArgIndex cursor, and update
 * stores a value into the field at that same position. The no-argument and varargs constructors
 * pass the static Code to the superclass, while the byte[] constructors pass only the buffer.
 */
package com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;

public class Marg {
	/**
	 * Sensor-type identifiers, with -1 kept apart from the two non-negative types for the case
	 * where no sensor was detected.
	 */
	public static final int MARG_TYPE_LSM9DS1 = 0;
	public static final int MARG_TYPE_BMX055 = 1;
	public static final int MARG_TYPE_NOT_DETECTED = -1;

	/**
	 * Command with no arguments and one Byte reply, typeRep, at index 0; getArgs always returns
	 * null.
	 */
	public static class Start extends ProtocolObj.ProtocolCommand {    
		public static final byte Code = (byte)0xb3;    
		public Byte typeRep;    
		/**
		 * Ignores reps and sets the reply to zero, so typeRep changes only through update or
		 * direct assignment.
		 */
		@Override    
		public void init(Object... reps) throws InstantiationException, IllegalAccessException {        
			typeRep = new Byte((byte)0);  
		}  
		@Override    
		protected Object getArgs() {        
			return null;    
		}    @Override    
		protected Object getReps() {        
			// Only position 0 holds a reply, and any other cursor value yields null.
			switch (mArgIndex) {            
			case 0:                
				return typeRep;            
			default:                
				return null;        
			}    
		}    
		@Override    
		public void update(Object o) {        
			switch (mArgIndex) {            
			case 0:                
				// A value at position 0 that is not a Byte throws ClassCastException; values at
				// other positions are dropped.
				typeRep = (Byte)o;                
				break;            
			default:                
				break;        
			}    
		}  
		public Start() throws InstantiationException, IllegalAccessException {    
			super(Code);}

		public Start(byte[] buffer) throws InstantiationException, IllegalAccessException {    
			super(buffer);}

		public Start(Object... reps) throws InstantiationException, IllegalAccessException {    
			super(Code, reps);}
	}

	/**
	 * Same shape as Start under its own Code, with resultRep as the single reply.
	 */
	public static class Stop extends ProtocolObj.ProtocolCommand {    
		public static final byte Code = (byte)0xb4;    
		public Byte resultRep;    
		@Override    
		public void init(Object... reps) throws InstantiationException, IllegalAccessException {        
			resultRep = new Byte((byte)0);  
		}  
		@Override    
		protected Object getArgs() {        
			return null;    
		}    @Override    
		protected Object getReps() {        
			switch (mArgIndex) {            
			case 0:                
				return resultRep;            
			default:                
				return null;        
			}    
		}    
		@Override    
		public void update(Object o) {        
			switch (mArgIndex) {            
			case 0:                
				resultRep = (Byte)o;                
				break;            
			default:                
				break;        
			}    
		}  
		public Stop() throws InstantiationException, IllegalAccessException {    
			super(Code);}

		public Stop(byte[] buffer) throws InstantiationException, IllegalAccessException {    
			super(buffer);}

		public Stop(Object... reps) throws InstantiationException, IllegalAccessException {    
			super(Code, reps);}
	}

	/**
	 * Same shape again, but the reply is a whole MargData struct, and update replaces it as one
	 * object rather than field by field.
	 */
	public static class Read extends ProtocolObj.ProtocolCommand {    
		public static final byte Code = (byte)0xb5;    
		public MargData marg_dataRep;    
		@Override    
		public void init(Object... reps) throws InstantiationException, IllegalAccessException {        
			marg_dataRep = new MargData();  
		}  
		@Override    
		protected Object getArgs() {        
			return null;    
		}    @Override    
		protected Object getReps() {        
			switch (mArgIndex) {            
			case 0:                
				return marg_dataRep;            
			default:                
				return null;        
			}    
		}    
		@Override    
		public void update(Object o) {        
			switch (mArgIndex) {            
			case 0:                
				marg_dataRep = (MargData)o;                
				break;            
			default:                
				break;        
			}    
		}  
		public Read() throws InstantiationException, IllegalAccessException {    
			super(Code);}

		public Read(byte[] buffer) throws InstantiationException, IllegalAccessException {    
			super(buffer);}

		public Read(Object... reps) throws InstantiationException, IllegalAccessException {    
			super(Code, reps);}
	}



	/**
	 * Struct with three argument positions, each a three-element Short array: index 0 is gxyzArg,
	 * 1 is wxyzArg and 2 is mxyzArg. It overrides getArgs and update but not getReps, and update
	 * writes the same fields that getArgs reads.
	 */
	public static class MargData extends ProtocolObj.ProtocolStruct {    
		public ProtocolObj.ProtocolArray<Short>		gxyzArg;    
		public ProtocolObj.ProtocolArray<Short>		wxyzArg;    
		public ProtocolObj.ProtocolArray<Short>		mxyzArg;    
		
		@Override    
		public void init(Object... reps) throws InstantiationException, IllegalAccessException {        
			// Defaults are allocated before reps is read, so any position that reps omits keeps a
			// fresh three-element array; for example, reps of length 1 replaces only gxyzArg.
			gxyzArg	= new ProtocolObj.ProtocolArray<Short>(3, Short.class);        
			wxyzArg	= new ProtocolObj.ProtocolArray<Short>(3, Short.class);        
			mxyzArg	= new ProtocolObj.ProtocolArray<Short>(3, Short.class);    
			if (reps != null && reps.length > 0) {
				// The loop uses the shared mArgIndex cursor as its counter, which is why
				// resetArgIndex follows. Entries past index 2 are ignored. A non-ProtocolArray
				// entry throws ClassCastException, while the array's element type is not checked
				// at runtime.
				for (mArgIndex = 0; mArgIndex < reps.length; mArgIndex++) {
					switch (mArgIndex) {
					case 0:
						gxyzArg = (ProtocolObj.ProtocolArray<Short>)reps[mArgIndex];
						break;
					case 1:
						wxyzArg = (ProtocolObj.ProtocolArray<Short>)reps[mArgIndex];
						break;
					case 2:
						mxyzArg = (ProtocolObj.ProtocolArray<Short>)reps[mArgIndex];
						break;
					default:
						break;
					}
				}
				// Runs only when reps had entries, so a null or empty reps leaves the cursor
				// untouched.
				resetArgIndex();
			}
		}  
		@Override    
		protected Object getArgs() {        
			switch (mArgIndex) {            
			case 0:                
				return gxyzArg;
			case 1:                
				return wxyzArg;
			case 2:                
				return mxyzArg;
			default:                
				return null;        
			}    
		}    
		@Override    
		public void update(Object o) {       
			
			switch (mArgIndex) {            
				case 0:                
					gxyzArg = (ProtocolObj.ProtocolArray<Short>)o;                
					break;      
				case 1:                
					wxyzArg = (ProtocolObj.ProtocolArray<Short>)o;                
					break;   
				case 2:                
					mxyzArg = (ProtocolObj.ProtocolArray<Short>)o;                
					break;      
				default:                
					break;        
			}    
		}  
		public MargData() throws InstantiationException, IllegalAccessException {    
			super();
		}

		public MargData(byte[] buffer) throws InstantiationException, IllegalAccessException {    
			super(buffer);}

		public MargData(Object... reps) throws InstantiationException, IllegalAccessException {    
			super(reps);}
	} 
}
