package com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;

import java.nio.ByteBuffer;

/**
 * Holder for syslog notification types; each nested class pairs a fixed one-byte Code with an
 * ordered list of typed fields, and that order is the argument order used by init, getArgs and
 * update.
 */
public class Syslog {

	/**
	 * Notification with Code 59 carrying only a timestamp; the byte[] constructor takes the Code
	 * from the data instead of setting it.
	 */
	public static class BumpOnStation extends ProtocolObj.ProtocolNotification {
		     public final static byte Code =59;
		     public Long timestampArg;
		  public BumpOnStation () throws InstantiationException, IllegalAccessException {
		   super(Code);
		  }

		  public BumpOnStation(byte [] data) throws InstantiationException, IllegalAccessException{
		       super(data);
		    }

		  public BumpOnStation (Object... args) throws InstantiationException, IllegalAccessException{
		   super(Code,args);
		  }
		
		@Override
		public void init(Object...args) throws InstantiationException, IllegalAccessException{	
			timestampArg = new Long(0);
		  			// Arguments beyond the known positions are walked by the loop but ignored;
		  			// fewer arguments leave the remaining fields at zero.
		  			if(args !=null && args.length>0 ){
					// The loop drives the shared mArgIndex field, so it must be reset afterwards;
					// otherwise getArgs and update would see an index past the last argument.
					for ( mArgIndex=0;mArgIndex<args.length;mArgIndex++){ 
							if( mArgIndex == 0){
								// A value of the wrong boxed type throws ClassCastException here;
								// for example, an Integer 5 is not accepted where a Long is
								// expected, so callers must pass 5L.
								timestampArg = (Long )args[mArgIndex];
							}
					}
				// resetArgIndex runs only when args were given; with null or empty args the fields
				// stay at their zero defaults and mArgIndex is left untouched.
				resetArgIndex();
				}
				
			
		}
		
		@Override
		protected Object getArgs(){
			// Returns the field at the current mArgIndex, or null once the index is past the last
			// field; null marks the end of this notification's arguments.
			if( mArgIndex == 0 ){
				return timestampArg;
			}
			return null;
		}
		
		
		@Override
		public void update ( Object val ) {
			// Stores val into the field at the current mArgIndex; an index with no matching field
			// is ignored, and a value of the wrong type throws ClassCastException.
			if ( mArgIndex ==0 ) {
				timestampArg = (Long)val ;
			}
		}
	}

	/**
	 * Notification with Code 58 carrying only a timestamp; its layout matches BumpOnStation and
	 * Lift, and only the Code tells them apart.
	 */
	public static class Tilt extends ProtocolObj.ProtocolNotification {
		     public final static byte Code =58;
		     public Long timestampArg;
		  public Tilt () throws InstantiationException, IllegalAccessException {
		   super(Code);
		  }

		  public Tilt(byte [] data) throws InstantiationException, IllegalAccessException{
		       super(data);
		    }

		  public Tilt (Object... args) throws InstantiationException, IllegalAccessException{
		   super(Code,args);
		  }
		
		@Override
		public void init(Object...args) throws InstantiationException, IllegalAccessException{	
			timestampArg = new Long(0);
		  			if(args !=null && args.length>0 ){
					for ( mArgIndex=0;mArgIndex<args.length;mArgIndex++){ 
							if( mArgIndex == 0){
								timestampArg = (Long )args[mArgIndex];
							}
					}
				resetArgIndex();
				}
				
			
		}
		
		@Override
		protected Object getArgs(){
			if( mArgIndex == 0 ){
				return timestampArg;
			}
			return null;
		}
		
		
		@Override
		public void update ( Object val ) {
			if ( mArgIndex ==0 ) {
				timestampArg = (Long)val ;
			}
		}
	}

	/**
	 * Notification with Code 57 carrying only a timestamp.
	 */
	public static class Lift extends ProtocolObj.ProtocolNotification {
		     public final static byte Code =57;
		     public Long timestampArg;
		  public Lift () throws InstantiationException, IllegalAccessException {
		   super(Code);
		  }

		  public Lift(byte [] data) throws InstantiationException, IllegalAccessException{
		       super(data);
		    }

		  public Lift (Object... args) throws InstantiationException, IllegalAccessException{
		   super(Code,args);
		  }
		
		@Override
		public void init(Object...args) throws InstantiationException, IllegalAccessException{	
			timestampArg = new Long(0);
		  			if(args !=null && args.length>0 ){
					for ( mArgIndex=0;mArgIndex<args.length;mArgIndex++){ 
							if( mArgIndex == 0){
								timestampArg = (Long )args[mArgIndex];
							}
					}
				resetArgIndex();
				}
				
			
		}
		
		@Override
		protected Object getArgs(){
			if( mArgIndex == 0 ){
				return timestampArg;
			}
			return null;
		}
		
		
		@Override
		public void update ( Object val ) {
			if ( mArgIndex ==0 ) {
				timestampArg = (Long)val ;
			}
		}
	}

	/**
	 * Notification with Code 62; argument order is timestamp, then CAN bus 0 received and
	 * transmitted, CAN bus 1 received and transmitted, then I2C interrupts.
	 */
	public static class BusStats extends ProtocolObj.ProtocolNotification {
		     public final static byte Code =62;
		     public Long timestampArg;
			/**
			 * These counters have package access, unlike timestampArg, so outside the package they
			 * are reachable only through getArgs.
			 */
			Integer canbus0_packets_receivedArg;
			Integer canbus0_packets_transmittedArg;
			Integer canbus1_packets_receivedArg;
			Integer canbus1_packets_transmittedArg;
			Integer i2cbus_interruptsArg;
		  public BusStats () throws InstantiationException, IllegalAccessException {
		   super(Code);
		  }

		  public BusStats(byte [] data) throws InstantiationException, IllegalAccessException{
		       super(data);
		    }

		  public BusStats (Object... args) throws InstantiationException, IllegalAccessException{
		   super(Code,args);
		  }
		
		@Override
		public void init(Object...args) throws InstantiationException, IllegalAccessException{	
			timestampArg = new Long(0);
			canbus0_packets_receivedArg = new Integer(0);
			canbus0_packets_transmittedArg = new Integer(0);
			canbus1_packets_receivedArg = new Integer(0);
			canbus1_packets_transmittedArg = new Integer(0);
			i2cbus_interruptsArg = new Integer(0);
		  			if(args !=null && args.length>0 ){
					// Positions 0 to 5 map onto the six fields in declaration order; swapping two
					// branches would silently exchange counters of the same Integer type.
					for ( mArgIndex=0;mArgIndex<args.length;mArgIndex++){ 
							if( mArgIndex == 0){
								timestampArg = (Long )args[mArgIndex];
							}
							else 
							if( mArgIndex == 1){
								canbus0_packets_receivedArg = (Integer )args[mArgIndex];
							}
							else 
							if( mArgIndex == 2){
								canbus0_packets_transmittedArg = (Integer )args[mArgIndex];
							}
							else 
							if( mArgIndex == 3){
								canbus1_packets_receivedArg = (Integer )args[mArgIndex];
							}
							else 
							if( mArgIndex == 4){
								canbus1_packets_transmittedArg = (Integer )args[mArgIndex];
							}
							else 
							if( mArgIndex == 5){
								i2cbus_interruptsArg = (Integer )args[mArgIndex];
							}
					}
				resetArgIndex();
				}
				
			
		}
		
		@Override
		protected Object getArgs(){
			if( mArgIndex == 0 ){
				return timestampArg;
			}
			else 
			if( mArgIndex == 1 ){
				return canbus0_packets_receivedArg;
			}
			else 
			if( mArgIndex == 2 ){
				return canbus0_packets_transmittedArg;
			}
			else 
			if( mArgIndex == 3 ){
				return canbus1_packets_receivedArg;
			}
			else 
			if( mArgIndex == 4 ){
				return canbus1_packets_transmittedArg;
			}
			else 
			if( mArgIndex == 5 ){
				return i2cbus_interruptsArg;
			}
			return null;
		}
		
		
		@Override
		public void update ( Object val ) {
			// Independent ifs rather than else-if, so exactly one branch matches for indexes 0 to
			// 5 and none for any other index.
			if ( mArgIndex ==0 ) {
				timestampArg = (Long)val ;
			}
			if ( mArgIndex ==1 ) {
				canbus0_packets_receivedArg = (Integer)val ;
			}
			if ( mArgIndex ==2 ) {
				canbus0_packets_transmittedArg = (Integer)val ;
			}
			if ( mArgIndex ==3 ) {
				canbus1_packets_receivedArg = (Integer)val ;
			}
			if ( mArgIndex ==4 ) {
				canbus1_packets_transmittedArg = (Integer)val ;
			}
			if ( mArgIndex ==5 ) {
				i2cbus_interruptsArg = (Integer)val ;
			}
		}
	}

	/**
	 * Notification with Code 56; argument order is timestamp, Bluetooth bytes received and
	 * transmitted, then SD card blocks read and written.
	 */
	public static class IoStats extends ProtocolObj.ProtocolNotification {
		     public final static byte Code =56;
		     public Long timestampArg;
			Integer bluetooth_bytes_receivedArg;
			Integer bluetooth_bytes_transmittedArg;
			Integer sdcard_blocks_readArg;
			Integer sdcard_blocks_writtenArg;
		  public IoStats () throws InstantiationException, IllegalAccessException {
		   super(Code);
		  }

		  public IoStats(byte [] data) throws InstantiationException, IllegalAccessException{
		       super(data);
		    }

		  public IoStats (Object... args) throws InstantiationException, IllegalAccessException{
		   super(Code,args);
		  }
		
		@Override
		public void init(Object...args) throws InstantiationException, IllegalAccessException{	
			timestampArg = new Long(0);
			bluetooth_bytes_receivedArg = new Integer(0);
			bluetooth_bytes_transmittedArg = new Integer(0);
			sdcard_blocks_readArg = new Integer(0);
			sdcard_blocks_writtenArg = new Integer(0);
		  			if(args !=null && args.length>0 ){
					for ( mArgIndex=0;mArgIndex<args.length;mArgIndex++){ 
							if( mArgIndex == 0){
								timestampArg = (Long )args[mArgIndex];
							}
							else 
							if( mArgIndex == 1){
								bluetooth_bytes_receivedArg = (Integer )args[mArgIndex];
							}
							else 
							if( mArgIndex == 2){
								bluetooth_bytes_transmittedArg = (Integer )args[mArgIndex];
							}
							else 
							if( mArgIndex == 3){
								sdcard_blocks_readArg = (Integer )args[mArgIndex];
							}
							else 
							if( mArgIndex == 4){
								sdcard_blocks_writtenArg = (Integer )args[mArgIndex];
							}
					}
				resetArgIndex();
				}
				
			
		}
		
		@Override
		protected Object getArgs(){
			if( mArgIndex == 0 ){
				return timestampArg;
			}
			else 
			if( mArgIndex == 1 ){
				return bluetooth_bytes_receivedArg;
			}
			else 
			if( mArgIndex == 2 ){
				return bluetooth_bytes_transmittedArg;
			}
			else 
			if( mArgIndex == 3 ){
				return sdcard_blocks_readArg;
			}
			else 
			if( mArgIndex == 4 ){
				return sdcard_blocks_writtenArg;
			}
			return null;
		}
		
		
		@Override
		public void update ( Object val ) {
			if ( mArgIndex ==0 ) {
				timestampArg = (Long)val ;
			}
			if ( mArgIndex ==1 ) {
				bluetooth_bytes_receivedArg = (Integer)val ;
			}
			if ( mArgIndex ==2 ) {
				bluetooth_bytes_transmittedArg = (Integer)val ;
			}
			if ( mArgIndex ==3 ) {
				sdcard_blocks_readArg = (Integer)val ;
			}
			if ( mArgIndex ==4 ) {
				sdcard_blocks_writtenArg = (Integer)val ;
			}
		}
	}

	/**
	 * Notification with Code 55; argument order is timestamp, a Byte area, then an Integer start
	 * value.
	 */
	public static class NextStart extends ProtocolObj.ProtocolNotification {
		     public final static byte Code =55;
		     public Long timestampArg;
			Byte next_areaArg;
			Integer next_startArg;
		  public NextStart () throws InstantiationException, IllegalAccessException {
		   super(Code);
		  }

		  public NextStart(byte [] data) throws InstantiationException, IllegalAccessException{
		       super(data);
		    }

		  public NextStart (Object... args) throws InstantiationException, IllegalAccessException{
		   super(Code,args);
		  }
		
		@Override
		public void init(Object...args) throws InstantiationException, IllegalAccessException{	
			timestampArg = new Long(0);
			next_areaArg = new Byte((byte)0);
			next_startArg = new Integer(0);
		  			if(args !=null && args.length>0 ){
					for ( mArgIndex=0;mArgIndex<args.length;mArgIndex++){ 
							if( mArgIndex == 0){
								timestampArg = (Long )args[mArgIndex];
							}
							else 
							if( mArgIndex == 1){
								// Position 1 must be a Byte, not an Integer; an int literal has to
								// be cast, as in (byte) 2.
								next_areaArg = (Byte )args[mArgIndex];
							}
							else 
							if( mArgIndex == 2){
								next_startArg = (Integer )args[mArgIndex];
							}
					}
				resetArgIndex();
				}
				
			
		}
		
		@Override
		protected Object getArgs(){
			if( mArgIndex == 0 ){
				return timestampArg;
			}
			else 
			if( mArgIndex == 1 ){
				return next_areaArg;
			}
			else 
			if( mArgIndex == 2 ){
				return next_startArg;
			}
			return null;
		}
		
		
		@Override
		public void update ( Object val ) {
			if ( mArgIndex ==0 ) {
				timestampArg = (Long)val ;
			}
			if ( mArgIndex ==1 ) {
				next_areaArg = (Byte)val ;
			}
			if ( mArgIndex ==2 ) {
				next_startArg = (Integer)val ;
			}
		}
	}

	/**
	 * Notification with Code 54; argument order is timestamp, then the filename as a ByteBuffer.
	 */
	public static class Tracefile extends ProtocolObj.ProtocolNotification {
		     public final static byte Code =54;
		     public Long timestampArg;
			public ByteBuffer filenameArg;
		  public Tracefile () throws InstantiationException, IllegalAccessException {
		   super(Code);
		  }

		  public Tracefile(byte [] data) throws InstantiationException, IllegalAccessException{
		       super(data);
		    }

		  public Tracefile (Object... args) throws InstantiationException, IllegalAccessException{
		   super(Code,args);
		  }
		
		@Override
		public void init(Object...args) throws InstantiationException, IllegalAccessException{	
			timestampArg = new Long(0);
			// A fresh instance gets a zero-filled 12-byte buffer; a ByteBuffer passed at position
			// 1 replaces it as is, so its capacity is whatever the caller supplied.
			filenameArg = ByteBuffer.allocate(12);
			  		
		  			if(args !=null && args.length>0 ){
					for ( mArgIndex=0;mArgIndex<args.length;mArgIndex++){ 
							if( mArgIndex == 0){
								timestampArg = (Long )args[mArgIndex];
							}
							else 
							if( mArgIndex == 1){
								// The passed buffer object itself is stored, not a copy, so later
								// writes through the caller's reference show up in this field.
								filenameArg = (ByteBuffer )args[mArgIndex];
							}
					}
				resetArgIndex();
				}
				
			
		}
		
		@Override
		protected Object getArgs(){
			if( mArgIndex == 0 ){
				return timestampArg;
			}
			else 
			if( mArgIndex == 1 ){
				return filenameArg;
			}
			return null;
		}
		
		
		@Override
		public void update ( Object val ) {
			if ( mArgIndex ==0 ) {
				timestampArg = (Long)val ;
			}
			if ( mArgIndex ==1 ) {
				filenameArg = (ByteBuffer)val ;
			}
		}
	}

	/**
	 * Notification with Code 118; argument order is timestamp, a Byte index, then Short minimum
	 * and average rpm.
	 */
	public static class BladeSpeed extends ProtocolObj.ProtocolNotification {
		     public final static byte Code =118;
		     public Long timestampArg;
			public Byte indexArg;
			public Short rpm_minArg;
			public Short rpm_avgArg;
		  public BladeSpeed () throws InstantiationException, IllegalAccessException {
		   super(Code);
		  }

		  public BladeSpeed(byte [] data) throws InstantiationException, IllegalAccessException{
		       super(data);
		    }

		  public BladeSpeed (Object... args) throws InstantiationException, IllegalAccessException{
		   super(Code,args);
		  }
		
		@Override
		public void init(Object...args) throws InstantiationException, IllegalAccessException{	
			timestampArg = new Long(0);
			indexArg = new Byte((byte)0);
			rpm_minArg = new Short((short)0);
			rpm_avgArg = new Short((short)0);
		  			if(args !=null && args.length>0 ){
					for ( mArgIndex=0;mArgIndex<args.length;mArgIndex++){ 
							if( mArgIndex == 0){
								timestampArg = (Long )args[mArgIndex];
							}
							else 
							if( mArgIndex == 1){
								indexArg = (Byte )args[mArgIndex];
							}
							else 
							if( mArgIndex == 2){
								// Short values must be boxed as Short; an Integer such as 1500
								// throws here unless passed as (short) 1500.
								rpm_minArg = (Short )args[mArgIndex];
							}
							else 
							if( mArgIndex == 3){
								rpm_avgArg = (Short )args[mArgIndex];
							}
					}
				resetArgIndex();
				}
				
			
		}
		
		@Override
		protected Object getArgs(){
			if( mArgIndex == 0 ){
				return timestampArg;
			}
			else 
			if( mArgIndex == 1 ){
				return indexArg;
			}
			else 
			if( mArgIndex == 2 ){
				return rpm_minArg;
			}
			else 
			if( mArgIndex == 3 ){
				return rpm_avgArg;
			}
			return null;
		}
		
		
		@Override
		public void update ( Object val ) {
			if ( mArgIndex ==0 ) {
				timestampArg = (Long)val ;
			}
			if ( mArgIndex ==1 ) {
				indexArg = (Byte)val ;
			}
			if ( mArgIndex ==2 ) {
				rpm_minArg = (Short)val ;
			}
			if ( mArgIndex ==3 ) {
				rpm_avgArg = (Short)val ;
			}
		}
	}

	/**
	 * Notification with Code 53; the same layout as BladeSpeed but without the index, so the rpm
	 * fields sit at positions 1 and 2 instead of 2 and 3.
	 */
	public static class BladeRpm extends ProtocolObj.ProtocolNotification {
		     public final static byte Code =53;
		     public Long timestampArg;
			public Short rpm_minArg;
			public Short rpm_avgArg;
		  public BladeRpm () throws InstantiationException, IllegalAccessException {
		   super(Code);
		  }

		  public BladeRpm(byte [] data) throws InstantiationException, IllegalAccessException{
		       super(data);
		    }

		  public BladeRpm (Object... args) throws InstantiationException, IllegalAccessException{
		   super(Code,args);
		  }
		
		@Override
		public void init(Object...args) throws InstantiationException, IllegalAccessException{	
			timestampArg = new Long(0);
			rpm_minArg = new Short((short)0);
			rpm_avgArg = new Short((short)0);
		  			if(args !=null && args.length>0 ){
					for ( mArgIndex=0;mArgIndex<args.length;mArgIndex++){ 
							if( mArgIndex == 0){
								timestampArg = (Long )args[mArgIndex];
							}
							else 
							if( mArgIndex == 1){
								rpm_minArg = (Short )args[mArgIndex];
							}
							else 
							if( mArgIndex == 2){
								rpm_avgArg = (Short )args[mArgIndex];
							}
					}
				resetArgIndex();
				}
				
			
		}
		
		@Override
		protected Object getArgs(){
			if( mArgIndex == 0 ){
				return timestampArg;
			}
			else 
			if( mArgIndex == 1 ){
				return rpm_minArg;
			}
			else 
			if( mArgIndex == 2 ){
				return rpm_avgArg;
			}
			return null;
		}
		
		
		@Override
		public void update ( Object val ) {
			if ( mArgIndex ==0 ) {
				timestampArg = (Long)val ;
			}
			if ( mArgIndex ==1 ) {
				rpm_minArg = (Short)val ;
			}
			if ( mArgIndex ==2 ) {
				rpm_avgArg = (Short)val ;
			}
		}
	}

	/**
	 * Notification with Code 52; argument order is timestamp, then a Byte blade state.
	 */
	public static class BladeState extends ProtocolObj.ProtocolNotification {
		     public final static byte Code =52;
		     public Long timestampArg;
			public Byte blade_stateArg;
		  public BladeState () throws InstantiationException, IllegalAccessException {
		   super(Code);
		  }

		  public BladeState(byte [] data) throws InstantiationException, IllegalAccessException{
		       super(data);
		    }

		  public BladeState (Object... args) throws InstantiationException, IllegalAccessException{
		   super(Code,args);
		  }
		
		@Override
		public void init(Object...args) throws InstantiationException, IllegalAccessException{	
			timestampArg = new Long(0);
			blade_stateArg = new Byte((byte)0);
		  			if(args !=null && args.length>0 ){
					for ( mArgIndex=0;mArgIndex<args.length;mArgIndex++){ 
							if( mArgIndex == 0){
								timestampArg = (Long )args[mArgIndex];
							}
							else 
							if( mArgIndex == 1){
								blade_stateArg = (Byte )args[mArgIndex];
							}
					}
				resetArgIndex();
				}
				
			
		}
		
		@Override
		protected Object getArgs(){
			if( mArgIndex == 0 ){
				return timestampArg;
			}
			else 
			if( mArgIndex == 1 ){
				return blade_stateArg;
			}
			return null;
		}
		
		
		@Override
		public void update ( Object val ) {
			if ( mArgIndex ==0 ) {
				timestampArg = (Long)val ;
			}
			if ( mArgIndex ==1 ) {
				blade_stateArg = (Byte)val ;
			}
		}
	}

}
