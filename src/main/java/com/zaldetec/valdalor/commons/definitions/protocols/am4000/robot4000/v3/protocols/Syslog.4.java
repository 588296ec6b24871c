package com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;

import java.nio.ByteBuffer;

/**
 * Each nested class is one notification type, identified by its Code byte. Its arguments are read
 * and written by position through the inherited mArgIndex, so init, update and getArgs must use
 * the same index-to-field order.
 */
public class Syslog {
	
	public static class BatteryBluetooth extends ProtocolObj.ProtocolNotification {
		
		/**
		 * Notification code for this type. It must stay distinct from the other Code values in
		 * this class, which are 106, 95, 94, 93, 92 and 91.
		 */
		public static final byte Code = 107;
		/**
		 * Fields are declared alphabetically, but the argument order is the index order used in
		 * init, update and getArgs, not this declaration order.
		 */
		ByteBuffer addressArg;
		Byte battery_configurationArg;
		Short battery_voltageArg;
		Byte cell_typeArg;
		Short charge_countArg;
		Integer first_charge_dateArg;
		Integer last_charge_dateArg;
		Integer manufacture_dateArg;
		Short max_time_between_chargeArg;
		ByteBuffer robot_serialArg;
		Byte rssiArg;
		Byte serial_number_changesArg;
		Short temperatureArg;
		Long timestampArg;
		
		public BatteryBluetooth() throws InstantiationException, IllegalAccessException {
			super(Code);
		}
		
		public BatteryBluetooth(byte[] byteArguments) throws InstantiationException, IllegalAccessException {
			super(byteArguments);
		}
		
		public BatteryBluetooth(Object... objectArguments) throws InstantiationException, IllegalAccessException {
			super(Code, objectArguments);
		}
		
		@Override
		public void init(Object... arguments) throws InstantiationException, IllegalAccessException {
			// Defaults are set before any arguments are applied. If fewer arguments are passed,
			// the trailing fields keep these zero values. For example, passing 3 arguments sets
			// timestamp, address and serial, and leaves indexes 3 to 13 at zero.
			this.timestampArg=new Long(0);
			// The default address is a zero-filled 6-byte buffer and the default serial a
			// zero-filled 16-byte buffer. A passed-in buffer replaces these by reference and is
			// not resized.
			this.addressArg=ByteBuffer.allocate(6);
			this.robot_serialArg=ByteBuffer.allocate(16);
			this.manufacture_dateArg=new Integer(0);
			this.first_charge_dateArg=new Integer(0);
			this.last_charge_dateArg=new Integer(0);
			this.battery_voltageArg=new Short((short) 0);
			this.charge_countArg=new Short((short) 0);
			this.max_time_between_chargeArg=new Short((short) 0);
			this.temperatureArg=new Short((short) 0);
			this.cell_typeArg=new Byte((byte) 0);
			this.battery_configurationArg=new Byte((byte) 0);
			this.serial_number_changesArg=new Byte((byte) 0);
			this.rssiArg=new Byte((byte) 0);
			// A null or empty argument list leaves every field at its default and does not touch
			// mArgIndex.
			if (arguments!=null && arguments.length>0) {
				// The loop uses the shared mArgIndex as its counter. Arguments past index 13 match
				// no branch and are ignored. An argument of the wrong boxed type throws
				// ClassCastException, and fields before it are already assigned.
				for(mArgIndex=0;mArgIndex<arguments.length;++mArgIndex) {
					if(mArgIndex==0)
						this.timestampArg = (Long)arguments[mArgIndex];
					if(mArgIndex==1)
						this.addressArg = (ByteBuffer)arguments[mArgIndex];
					if(mArgIndex==2)
						this.robot_serialArg = (ByteBuffer)arguments[mArgIndex];
					if(mArgIndex==3)
						this.manufacture_dateArg = (Integer)arguments[mArgIndex];
					if(mArgIndex==4)
						this.first_charge_dateArg = (Integer)arguments[mArgIndex];
					if(mArgIndex==5)
						this.last_charge_dateArg = (Integer)arguments[mArgIndex];
					if(mArgIndex==6)
						this.battery_voltageArg = (Short)arguments[mArgIndex];
					if(mArgIndex==7)
						this.charge_countArg = (Short)arguments[mArgIndex];
					if(mArgIndex==8)
						this.max_time_between_chargeArg = (Short)arguments[mArgIndex];
					if(mArgIndex==9)
						this.temperatureArg = (Short)arguments[mArgIndex];
					if(mArgIndex==10)
						this.cell_typeArg = (Byte)arguments[mArgIndex];
					if(mArgIndex==11)
						this.battery_configurationArg = (Byte)arguments[mArgIndex];
					if(mArgIndex==12)
						this.serial_number_changesArg = (Byte)arguments[mArgIndex];
					if(mArgIndex==13)
						this.rssiArg = (Byte)arguments[mArgIndex];
				}
				// The loop leaves mArgIndex equal to arguments.length, so it is reset here.
				// Otherwise later update or getArgs calls would start at the wrong field.
				resetArgIndex();
			}
		}
		
		/**
		 * Stores value into the field selected by the current mArgIndex. The value's runtime type
		 * must match that slot, for example a Short at index 6, or a ClassCastException is thrown.
		 * An index outside 0 to 13 is a no-op.
		 */
		@Override
		public void update(Object value) {
			if(mArgIndex==0)
				timestampArg=(Long)value;
			if(mArgIndex==1)
				addressArg=(ByteBuffer)value;
			if(mArgIndex==2)
				robot_serialArg=(ByteBuffer)value;
			if(mArgIndex==3)
				manufacture_dateArg=(Integer)value;
			if(mArgIndex==4)
				first_charge_dateArg=(Integer)value;
			if(mArgIndex==5)
				last_charge_dateArg=(Integer)value;
			if(mArgIndex==6)
				battery_voltageArg=(Short)value;
			if(mArgIndex==7)
				charge_countArg=(Short)value;
			if(mArgIndex==8)
				max_time_between_chargeArg=(Short)value;
			if(mArgIndex==9)
				temperatureArg=(Short)value;
			if(mArgIndex==10)
				cell_typeArg=(Byte)value;
			if(mArgIndex==11)
				battery_configurationArg=(Byte)value;
			if(mArgIndex==12)
				serial_number_changesArg=(Byte)value;
			if(mArgIndex==13)
				rssiArg=(Byte)value;
		}
		
		/**
		 * Returns the field at the current mArgIndex, in the same order as init and update. Any
		 * index past the last field returns null.
		 */
		@Override
		protected Object getArgs() {
			if(mArgIndex==0)
				return timestampArg;
			if(mArgIndex==1)
				return addressArg;
			if(mArgIndex==2)
				return robot_serialArg;
			if(mArgIndex==3)
				return manufacture_dateArg;
			if(mArgIndex==4)
				return first_charge_dateArg;
			if(mArgIndex==5)
				return last_charge_dateArg;
			if(mArgIndex==6)
				return battery_voltageArg;
			if(mArgIndex==7)
				return charge_countArg;
			if(mArgIndex==8)
				return max_time_between_chargeArg;
			if(mArgIndex==9)
				return temperatureArg;
			if(mArgIndex==10)
				return cell_typeArg;
			if(mArgIndex==11)
				return battery_configurationArg;
			if(mArgIndex==12)
				return serial_number_changesArg;
			if(mArgIndex==13)
				return rssiArg;
			return null;
		}
	}
	
	/**
	 * Notification that carries only a timestamp at index 0.
	 */
	public static class SmartRechargeExit extends ProtocolObj.ProtocolNotification {
		
		public static final byte Code = 106;
		Long timestampArg;
		
		public SmartRechargeExit() throws InstantiationException, IllegalAccessException {
			super(Code);
		}
		
		public SmartRechargeExit(byte[] byteArguments) throws InstantiationException, IllegalAccessException {
			super(byteArguments);
		}
		
		public SmartRechargeExit(Object... objectArguments) throws InstantiationException, IllegalAccessException {
			super(Code, objectArguments);
		}
		
		@Override
		public void init(Object... arguments) throws InstantiationException, IllegalAccessException {
			this.timestampArg=new Long(0);
			// With no arguments the timestamp stays at its default of 0.
			if (arguments!=null && arguments.length>0) {
				for(mArgIndex=0;mArgIndex<arguments.length;++mArgIndex) {
					if(mArgIndex==0)
						this.timestampArg = (Long)arguments[mArgIndex];
				}
				// Resets the index that the loop leaves at arguments.length.
				resetArgIndex();
			}
		}
		
		@Override
		public void update(Object value) {
			if(mArgIndex==0)
				timestampArg=(Long)value;
		}
		
		@Override
		protected Object getArgs() {
			if(mArgIndex==0)
				return timestampArg;
			// null for any index other than 0, since this type has a single argument.
			return null;
		}
	}
	
	/**
	 * Argument order is timestamp, then min, max and avg of current, then of voltage, then of
	 * temperature. This differs from the field declaration order.
	 */
	public static class InductiveData extends ProtocolObj.ProtocolNotification {
		
		public static final byte Code = 95;
		public Long timestampArg;
		Short currentAvg;
		Short currentMax;
		Short currentMin;
		Byte temperatureAvg;
		Byte temperatureMax;
		Byte temperatureMin;
		Short voltageAvg;
		Short voltageMax;
		Short voltageMin;
		
		public InductiveData() throws InstantiationException, IllegalAccessException {
			super(Code);
		}
		
		public InductiveData(byte[] byteArguments) throws InstantiationException, IllegalAccessException {
			super(byteArguments);
		}
		
		public InductiveData(Object... objectArguments) throws InstantiationException, IllegalAccessException {
			super(Code, objectArguments);
		}
		
		@Override
		public void init(Object... arguments) throws InstantiationException, IllegalAccessException {
			this.timestampArg=new Long(0);
			// Each min, max and avg starts at 0, and temperatures are Byte, not Short. Callers
			// must pass boxed values of exactly these types at indexes 1 to 9.
			this.currentMin=new Short((short) 0);
			this.currentMax=new Short((short) 0);
			this.currentAvg=new Short((short) 0);
			this.voltageMin=new Short((short) 0);
			this.voltageMax=new Short((short) 0);
			this.voltageAvg=new Short((short) 0);
			this.temperatureMin=new Byte((byte) 0);
			this.temperatureMax=new Byte((byte) 0);
			this.temperatureAvg=new Byte((byte) 0);
			// Arguments beyond index 9 are ignored. Missing trailing ones keep their zero
			// defaults.
			if (arguments!=null && arguments.length>0) {
				for(mArgIndex=0;mArgIndex<arguments.length;++mArgIndex) {
					if(mArgIndex==0)
						this.timestampArg = (Long)arguments[mArgIndex];
					if(mArgIndex==1)
						this.currentMin = (Short)arguments[mArgIndex];
					if(mArgIndex==2)
						this.currentMax = (Short)arguments[mArgIndex];
					if(mArgIndex==3)
						this.currentAvg = (Short)arguments[mArgIndex];
					if(mArgIndex==4)
						this.voltageMin = (Short)arguments[mArgIndex];
					if(mArgIndex==5)
						this.voltageMax = (Short)arguments[mArgIndex];
					if(mArgIndex==6)
						this.voltageAvg = (Short)arguments[mArgIndex];
					if(mArgIndex==7)
						this.temperatureMin = (Byte)arguments[mArgIndex];
					if(mArgIndex==8)
						this.temperatureMax = (Byte)arguments[mArgIndex];
					if(mArgIndex==9)
						this.temperatureAvg = (Byte)arguments[mArgIndex];
				}
				resetArgIndex();
			}
		}
		
		@Override
		public void update(Object value) {
			if(mArgIndex==0)
				timestampArg=(Long)value;
			if(mArgIndex==1)
				currentMin=(Short)value;
			if(mArgIndex==2)
				currentMax=(Short)value;
			if(mArgIndex==3)
				currentAvg=(Short)value;
			if(mArgIndex==4)
				voltageMin=(Short)value;
			if(mArgIndex==5)
				voltageMax=(Short)value;
			if(mArgIndex==6)
				voltageAvg=(Short)value;
			if(mArgIndex==7)
				temperatureMin=(Byte)value;
			if(mArgIndex==8)
				temperatureMax=(Byte)value;
			if(mArgIndex==9)
				temperatureAvg=(Byte)value;
		}
		
		@Override
		protected Object getArgs() {
			if(mArgIndex==0)
				return timestampArg;
			if(mArgIndex==1)
				return currentMin;
			if(mArgIndex==2)
				return currentMax;
			if(mArgIndex==3)
				return currentAvg;
			if(mArgIndex==4)
				return voltageMin;
			if(mArgIndex==5)
				return voltageMax;
			if(mArgIndex==6)
				return voltageAvg;
			if(mArgIndex==7)
				return temperatureMin;
			if(mArgIndex==8)
				return temperatureMax;
			if(mArgIndex==9)
				return temperatureAvg;
			// null past index 9.
			return null;
		}
	}
	
	/**
	 * Timestamp-only notification, with the same positional handling as SmartRechargeExit.
	 */
	public static class BatteryUnknown extends ProtocolObj.ProtocolNotification {
		
		public static final byte Code = 94;
		public Long timestampArg;
		
		public BatteryUnknown() throws InstantiationException, IllegalAccessException {
			super(Code);
		}
		
		public BatteryUnknown(byte[] byteArguments) throws InstantiationException, IllegalAccessException {
			super(byteArguments);
		}
		
		public BatteryUnknown(Object... objectArguments) throws InstantiationException, IllegalAccessException {
			super(Code, objectArguments);
		}
		
		@Override
		public void init(Object... arguments) throws InstantiationException, IllegalAccessException {
			this.timestampArg=new Long(0);
			if (arguments!=null && arguments.length>0) {
				for(mArgIndex=0;mArgIndex<arguments.length;++mArgIndex) {
					if(mArgIndex==0)
						this.timestampArg = (Long)arguments[mArgIndex];
				}
				resetArgIndex();
			}
		}
		
		@Override
		public void update(Object value) {
			if(mArgIndex==0)
				timestampArg=(Long)value;
		}
		
		@Override
		protected Object getArgs() {
			if(mArgIndex==0)
				return timestampArg;
			return null;
		}
	}
	
	/**
	 * Timestamp-only notification, with the same positional handling as SmartRechargeExit.
	 */
	public static class BatteryDisconnected extends ProtocolObj.ProtocolNotification {
		
		public static final byte Code = 93;
		public Long timestampArg;
		
		public BatteryDisconnected() throws InstantiationException, IllegalAccessException {
			super(Code);
		}
		
		public BatteryDisconnected(byte[] byteArguments) throws InstantiationException, IllegalAccessException {
			super(byteArguments);
		}
		
		public BatteryDisconnected(Object... objectArguments) throws InstantiationException, IllegalAccessException {
			super(Code, objectArguments);
		}
		
		@Override
		public void init(Object... arguments) throws InstantiationException, IllegalAccessException {
			this.timestampArg=new Long(0);
			if (arguments!=null && arguments.length>0) {
				for(mArgIndex=0;mArgIndex<arguments.length;++mArgIndex) {
					if(mArgIndex==0)
						this.timestampArg = (Long)arguments[mArgIndex];
				}
				resetArgIndex();
			}
		}
		
		@Override
		public void update(Object value) {
			if(mArgIndex==0)
				timestampArg=(Long)value;
		}
		
		@Override
		protected Object getArgs() {
			if(mArgIndex==0)
				return timestampArg;
			return null;
		}
	}
	
	/**
	 * Timestamp-only notification, with the same positional handling as SmartRechargeExit.
	 */
	public static class BatteryTimeout extends ProtocolObj.ProtocolNotification {
		
		public static final byte Code = 92;
		public Long timestampArg;
		
		public BatteryTimeout() throws InstantiationException, IllegalAccessException {
			super(Code);
		}
		
		public BatteryTimeout(byte[] byteArguments) throws InstantiationException, IllegalAccessException {
			super(byteArguments);
		}
		
		public BatteryTimeout(Object... objectArguments) throws InstantiationException, IllegalAccessException {
			super(Code, objectArguments);
		}
		
		@Override
		public void init(Object... arguments) throws InstantiationException, IllegalAccessException {
			this.timestampArg=new Long(0);
			if (arguments!=null && arguments.length>0) {
				for(mArgIndex=0;mArgIndex<arguments.length;++mArgIndex) {
					if(mArgIndex==0)
						this.timestampArg = (Long)arguments[mArgIndex];
				}
				resetArgIndex();
			}
		}
		
		@Override
		public void update(Object value) {
			if(mArgIndex==0)
				timestampArg=(Long)value;
		}
		
		@Override
		protected Object getArgs() {
			if(mArgIndex==0)
				return timestampArg;
			return null;
		}
	}
	
	/**
	 * Positional order is timestamp, count, last command, second-last command, last reply, then
	 * second-last reply. Commands come before replies here, unlike the alphabetical field order.
	 */
	public static class BatteryFailure extends ProtocolObj.ProtocolNotification {
		
		public static final byte Code = 91;
		public Byte count;
		public ByteBuffer lastCommandSent;
		public ByteBuffer lastReplyReceived;
		public ByteBuffer secondLastCommandSent;
		public ByteBuffer secondLastReplyReceived;
		public Long timestampArg;
		
		public BatteryFailure() throws InstantiationException, IllegalAccessException {
			super(Code);
		}
		
		public BatteryFailure(byte[] byteArguments) throws InstantiationException, IllegalAccessException {
			super(byteArguments);
		}
		
		public BatteryFailure(Object... objectArguments) throws InstantiationException, IllegalAccessException {
			super(Code, objectArguments);
		}
		
		@Override
		public void init(Object... arguments) throws InstantiationException, IllegalAccessException {
			this.timestampArg=new Long(0);
			this.count=new Byte((byte) 0);
			// The four history buffers default to zero-filled 25-byte ByteBuffers. Supplied
			// buffers replace them as given, whatever their capacity.
			this.lastCommandSent=ByteBuffer.allocate(25);
			this.secondLastCommandSent=ByteBuffer.allocate(25);
			this.lastReplyReceived=ByteBuffer.allocate(25);
			this.secondLastReplyReceived=ByteBuffer.allocate(25);
			if (arguments!=null && arguments.length>0) {
				for(mArgIndex=0;mArgIndex<arguments.length;++mArgIndex) {
					if(mArgIndex==0)
						this.timestampArg = (Long)arguments[mArgIndex];
					if(mArgIndex==1)
						this.count = (Byte)arguments[mArgIndex];
					if(mArgIndex==2)
						this.lastCommandSent = (ByteBuffer)arguments[mArgIndex];
					if(mArgIndex==3)
						this.secondLastCommandSent = (ByteBuffer)arguments[mArgIndex];
					if(mArgIndex==4)
						this.lastReplyReceived = (ByteBuffer)arguments[mArgIndex];
					if(mArgIndex==5)
						this.secondLastReplyReceived = (ByteBuffer)arguments[mArgIndex];
				}
				// Resets the index that the loop leaves at arguments.length, so update and getArgs
				// start from the first field.
				resetArgIndex();
			}
		}
		
		@Override
		public void update(Object value) {
			if(mArgIndex==0)
				timestampArg=(Long)value;
			if(mArgIndex==1)
				count=(Byte)value;
			if(mArgIndex==2)
				lastCommandSent=(ByteBuffer)value;
			if(mArgIndex==3)
				secondLastCommandSent=(ByteBuffer)value;
			if(mArgIndex==4)
				lastReplyReceived=(ByteBuffer)value;
			if(mArgIndex==5)
				secondLastReplyReceived=(ByteBuffer)value;
		}
		
		@Override
		protected Object getArgs() {
			if(mArgIndex==0)
				return timestampArg;
			if(mArgIndex==1)
				return count;
			if(mArgIndex==2)
				return lastCommandSent;
			if(mArgIndex==3)
				return secondLastCommandSent;
			if(mArgIndex==4)
				return lastReplyReceived;
			if(mArgIndex==5)
				return secondLastReplyReceived;
			// null past index 5.
			return null;
		}
	}
	
}
