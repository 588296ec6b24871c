/*
 * Defines the payload records for one notification family: 49 nested classes, each extending
 * ProtocolObj.ProtocolNotification with its own byte Code, plus int constants for blade, area and
 * robot state values. The Codes cover every value from 32 to 80 exactly once. Each class keeps its
 * values in boxed fields that form an ordered slot list, and slot 0 is always timestampArg. Three
 * constructors forward to the parent either the Code alone, a raw byte array, or the Code with
 * positional values. The inherited cursor mArgIndex ties the methods together: init walks it
 * across the supplied values, while getArgs and update read or write the one slot it currently
 * names, so within a class the slot order in init, getArgs and update must stay identical.
 */
package com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v2.protocols;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;

import java.nio.ByteBuffer;

/**
 * Acts only as a namespace: it has no instance members and every record is a static nested class,
 * so a record is created as new Syslog.Rain(...) without any Syslog object.
 */
public class Syslog {

	/**
	 * Unlike the nested Code values, which are bytes from 32 to 80, this is an int and lies
	 * outside that range, so it cannot collide with any record Code.
	 */
	public static final int SYSLOG_SERVICE 				= 112;

	/* blade state codes */
	public static final int SYSLOG_BLADE_STOPPED = 0;
	/**
	 * Blade values run from 0 to 5 without gaps; every one fits in a Byte, so
	 * (byte)SYSLOG_BLADE_STARTED stores 3 unchanged.
	 */
	public static final int SYSLOG_BLADE_DELAY = 1;
	public static final int SYSLOG_BLADE_STARTING = 2;
	public static final int SYSLOG_BLADE_STARTED = 3;
	public static final int SYSLOG_BLADE_HIGRASS = 4;
	public static final int	SYSLOG_BLADE_LOGRASS = 5;

	/* area completion codes */
	public static final int SYSLOG_AREA_TIMEOUT = 1;
	/**
	 * The area group has only two values, 1 and 2, so 0, the default init gives every Byte slot,
	 * matches neither of them.
	 */
	public static final int SYSLOG_AREA_DONE = 2;

	/* robot state codes */
	public static final int SYSLOG_STATE_CHARGEONLY = 1;
	/**
	 * Robot state values run from 1 to 12 without gaps. They are ints, so comparing one with a
	 * Byte slot needs intValue or auto-unboxing; Integer.equals on a Byte is always false.
	 */
	public static final int SYSLOG_STATE_CHARGEPAUSE = 2;
	public static final int SYSLOG_STATE_CHARGEAUTO = 3;
	public static final int SYSLOG_STATE_WORKPAUSE = 4;
	public static final int SYSLOG_STATE_AREACUT = 5;
	public static final int SYSLOG_STATE_NOSIGNAL = 6;
	public static final int SYSLOG_STATE_GOTOSTATION = 7;
	public static final int SYSLOG_STATE_GOTOAREA = 8;
	public static final int SYSLOG_STATE_BORDERCUT = 9;
	public static final int SYSLOG_STATE_AUTOCHECK_START = 10;
	public static final int SYSLOG_STATE_AUTOCHECK_STOP = 11;
	public static final int SYSLOG_STATE_NOGPS = 12;

	/**
	 * Code 80 record with three public slots: timestampArg (Long) at index 0, then indexArg and
	 * stop_counterArg, both Byte. Because the fields are public, callers can also set them
	 * directly without going through init or update.
	 */
	public static class GrassError extends ProtocolObj.ProtocolNotification{

		public Long timestampArg;
		public Byte indexArg;
		public Byte stop_counterArg;

		/**
		 * Passed to the parent by the no-arg and varargs constructors; the byte[] constructor
		 * passes only the bytes and not this value.
		 */
		public static final byte Code = 80;
		/**
		 * For new GrassError(), Java picks this constructor over the varargs one, because overload
		 * resolution tries methods without varargs first.
		 */
		public GrassError() 
			throws InstantiationException, IllegalAccessException{
			super(Code);
		}

		/**
		 * A byte[] argument binds here rather than to the varargs form for the same reason, so a
		 * byte array given alone is never taken as positional values.
		 */
		public GrassError(byte[] bytes) 
			throws InstantiationException, IllegalAccessException{
			super(bytes);
		}

		/**
		 * Values are positional: args[0] is the timestamp, args[1] the index and args[2] the stop
		 * counter, and each must already be of the slot's boxed type.
		 */
		public GrassError(Object... args) 
			throws InstantiationException, IllegalAccessException{
			super(Code, args);
		}

		/**
		 * Resets every slot to zero first, so a second call discards the values from an earlier
		 * one, and then copies args over the slots in order. For example, init(1000L, (byte)2)
		 * sets the timestamp to 1000 and the index to 2 and leaves stop_counterArg at 0.
		 * init(1000L, 2) throws ClassCastException at slot 1, because the literal 2 boxes to
		 * Integer, not Byte.
		 */
		public void init(Object... args) 
			throws InstantiationException, IllegalAccessException{		
			timestampArg = new Long(0L);
			indexArg = new Byte((byte)0);
			stop_counterArg = new Byte((byte)0);
			// With null or empty args, both the loop and resetArgIndex are skipped, so mArgIndex
			// keeps whatever value it had before the call.
			if(null != args && args.length > 0){
				// The loop uses the inherited mArgIndex itself as its counter rather than a local,
				// so the shared cursor moves while the loop runs. Arguments past index 2 match no
				// branch and are skipped.
				for(mArgIndex = 0 ; mArgIndex < args.length ; mArgIndex++){
					// A null element passes the cast and stores null in the slot, replacing the
					// zero default.
					if(0 == mArgIndex) 
					timestampArg = (Long)(args[mArgIndex]);
					if(1 == mArgIndex) 
					indexArg = (Byte)(args[mArgIndex]);
					if(2 == mArgIndex) 
					stop_counterArg = (Byte)(args[mArgIndex]);
				}
				// Reached only after the loop finishes. If a cast throws partway, the earlier
				// slots keep their new values and mArgIndex stays on the failing index.
				resetArgIndex();
			}
		}

		/**
		 * Returns the slot that mArgIndex names. Any index other than 0 to 2, including a negative
		 * one, yields null, which looks the same as a slot that holds null.
		 */
		protected Object getArgs() {
			if(0 == mArgIndex) return timestampArg;
			if(1 == mArgIndex) return indexArg;
			if(2 == mArgIndex) return stop_counterArg;
			return null;
		}

		/**
		 * Writes arg into the slot that mArgIndex names, with the same cast rules as init; outside
		 * 0 to 2 the call does nothing. It never moves mArgIndex itself.
		 */
		public void update(Object arg){
			if(0 == mArgIndex) timestampArg = (Long)(arg);
			if(1 == mArgIndex) indexArg = (Byte)(arg);
			if(2 == mArgIndex) stop_counterArg = (Byte)(arg);
		}

	}

	/**
	 * Code 79 record with ten slots. Only timestampArg is public; the other nine fields have
	 * package access, so code in other packages cannot name them directly.
	 */
	public static class SmartRecharge extends ProtocolObj.ProtocolNotification{

		public Long timestampArg;
		Short total_capacityArg;
		Short partial_capacityArg;
		Short average_discharge_currArg;
		/**
		 * Slot 4 is the only Integer after the timestamp; the other slots are Short (indices 1 to
		 * 3 and 5) or Byte (indices 6 to 9).
		 */
		Integer next_stopArg;
		Short worked_minutesArg;
		Byte workingArg;
		Byte chargingArg;
		Byte low_batteryArg;
		Byte battery_fullArg;

		public static final byte Code = 79;
		public SmartRecharge() 
			throws InstantiationException, IllegalAccessException{
			super(Code);
		}

		public SmartRecharge(byte[] bytes) 
			throws InstantiationException, IllegalAccessException{
			super(bytes);
		}

		/**
		 * For example, (5000L, (short)100, (short)40, (short)12, 3600, (short)30, (byte)1,
		 * (byte)0, (byte)0, (byte)1) fills all ten slots in field order. The value 3600 needs no
		 * cast because slot 4 is Integer, but every Short and Byte value does.
		 */
		public SmartRecharge(Object... args) 
			throws InstantiationException, IllegalAccessException{
			super(Code, args);
		}

		/**
		 * Clears all ten slots before copying, so omitted trailing values read back as zero and
		 * never as what an earlier call stored.
		 */
		public void init(Object... args) 
			throws InstantiationException, IllegalAccessException{		
			timestampArg = new Long(0L);
			total_capacityArg = new Short((short)0);
			partial_capacityArg = new Short((short)0);
			average_discharge_currArg = new Short((short)0);
			next_stopArg = new Integer(0);
			worked_minutesArg = new Short((short)0);
			workingArg = new Byte((byte)0);
			chargingArg = new Byte((byte)0);
			low_batteryArg = new Byte((byte)0);
			battery_fullArg = new Byte((byte)0);
			if(null != args && args.length > 0){
				// All ten if tests run on every pass. Each index matches at most one test, so the
				// order of the tests has no effect; only the index each test names matters.
				for(mArgIndex = 0 ; mArgIndex < args.length ; mArgIndex++){
					if(0 == mArgIndex) 
					timestampArg = (Long)(args[mArgIndex]);
					if(1 == mArgIndex) 
					total_capacityArg = (Short)(args[mArgIndex]);
					if(2 == mArgIndex) 
					partial_capacityArg = (Short)(args[mArgIndex]);
					if(3 == mArgIndex) 
					average_discharge_currArg = (Short)(args[mArgIndex]);
					if(4 == mArgIndex) 
					next_stopArg = (Integer)(args[mArgIndex]);
					if(5 == mArgIndex) 
					worked_minutesArg = (Short)(args[mArgIndex]);
					if(6 == mArgIndex) 
					workingArg = (Byte)(args[mArgIndex]);
					if(7 == mArgIndex) 
					chargingArg = (Byte)(args[mArgIndex]);
					if(8 == mArgIndex) 
					low_batteryArg = (Byte)(args[mArgIndex]);
					if(9 == mArgIndex) 
					battery_fullArg = (Byte)(args[mArgIndex]);
				}
				resetArgIndex();
			}
		}

		/**
		 * The index mapping must mirror init and update exactly. Moving one line here alone would
		 * hand a reader a different field from the one init filled.
		 */
		protected Object getArgs() {
			if(0 == mArgIndex) return timestampArg;
			if(1 == mArgIndex) return total_capacityArg;
			if(2 == mArgIndex) return partial_capacityArg;
			if(3 == mArgIndex) return average_discharge_currArg;
			if(4 == mArgIndex) return next_stopArg;
			if(5 == mArgIndex) return worked_minutesArg;
			if(6 == mArgIndex) return workingArg;
			if(7 == mArgIndex) return chargingArg;
			if(8 == mArgIndex) return low_batteryArg;
			if(9 == mArgIndex) return battery_fullArg;
			return null;
		}

		/**
		 * A wrong boxed type, such as an Integer at index 1, throws ClassCastException before the
		 * assignment, so the old field value stays.
		 */
		public void update(Object arg){
			if(0 == mArgIndex) timestampArg = (Long)(arg);
			if(1 == mArgIndex) total_capacityArg = (Short)(arg);
			if(2 == mArgIndex) partial_capacityArg = (Short)(arg);
			if(3 == mArgIndex) average_discharge_currArg = (Short)(arg);
			if(4 == mArgIndex) next_stopArg = (Integer)(arg);
			if(5 == mArgIndex) worked_minutesArg = (Short)(arg);
			if(6 == mArgIndex) workingArg = (Byte)(arg);
			if(7 == mArgIndex) chargingArg = (Byte)(arg);
			if(8 == mArgIndex) low_batteryArg = (Byte)(arg);
			if(9 == mArgIndex) battery_fullArg = (Byte)(arg);
		}

	}

	/**
	 * Code 78 record with five slots: the Long timestamp, a Short count, then three Integers for
	 * minimum, maximum and average.
	 */
	public static class	Stop extends ProtocolObj.ProtocolNotification{

		public Long timestampArg;
		Short stop_countArg;
		Integer stop_minArg;
		Integer stop_maxArg;
		Integer stop_avgArg;

		public static final byte Code = 78;
		public Stop() 
			throws InstantiationException, IllegalAccessException{
			super(Code);
		}

		public Stop(byte[] bytes) 
			throws InstantiationException, IllegalAccessException{
			super(bytes);
		}

		public Stop(Object... args) 
			throws InstantiationException, IllegalAccessException{
			super(Code, args);
		}

		/**
		 * For example, init(7L, (short)4) sets the timestamp to 7 and the count to 4. Min, max and
		 * avg stay at 0 because args ends at index 1.
		 */
		public void init(Object... args) 
			throws InstantiationException, IllegalAccessException{		
			timestampArg = new Long(0L);
			stop_countArg = new Short((short)0);
			stop_minArg = new Integer(0);
			stop_maxArg = new Integer(0);
			stop_avgArg = new Integer(0);
			if(null != args && args.length > 0){
				for(mArgIndex = 0 ; mArgIndex < args.length ; mArgIndex++){
					if(0 == mArgIndex) 
					timestampArg = (Long)(args[mArgIndex]);
					if(1 == mArgIndex) 
					stop_countArg = (Short)(args[mArgIndex]);
					if(2 == mArgIndex) 
					stop_minArg = (Integer)(args[mArgIndex]);
					if(3 == mArgIndex) 
					stop_maxArg = (Integer)(args[mArgIndex]);
					if(4 == mArgIndex) 
					stop_avgArg = (Integer)(args[mArgIndex]);
				}
				resetArgIndex();
			}
		}

		/**
		 * Index 4 returns stop_avgArg; index 5 and above return null.
		 */
		protected Object getArgs() {
			if(0 == mArgIndex) return timestampArg;
			if(1 == mArgIndex) return stop_countArg;
			if(2 == mArgIndex) return stop_minArg;
			if(3 == mArgIndex) return stop_maxArg;
			if(4 == mArgIndex) return stop_avgArg;
			return null;
		}

		/**
		 * Indices 2 to 4 need Integer values; a Short there fails the cast even though it would
		 * fit.
		 */
		public void update(Object arg){
			if(0 == mArgIndex) timestampArg = (Long)(arg);
			if(1 == mArgIndex) stop_countArg = (Short)(arg);
			if(2 == mArgIndex) stop_minArg = (Integer)(arg);
			if(3 == mArgIndex) stop_maxArg = (Integer)(arg);
			if(4 == mArgIndex) stop_avgArg = (Integer)(arg);
		}

	}

	/**
	 * Code 77 record with four public slots: the Long timestamp, then three Bytes for index, stop
	 * flags and stop counter.
	 */
	public static class	BladeError extends ProtocolObj.ProtocolNotification{

		public Long timestampArg;
		public Byte indexArg;
		public Byte stop_flagsArg;
		public Byte stop_counterArg;

		public static final byte Code = 77;
		public BladeError() 
			throws InstantiationException, IllegalAccessException{
			super(Code);
		}

		public BladeError(byte[] bytes) 
			throws InstantiationException, IllegalAccessException{
			super(bytes);
		}

		public BladeError(Object... args) 
			throws InstantiationException, IllegalAccessException{
			super(Code, args);
		}

		/**
		 * Byte slots hold -128 to 127. A value such as 200 must be written as (byte)200, which
		 * stores -56, and value & 0xFF gives 200 back.
		 */
		public void init(Object... args) 
			throws InstantiationException, IllegalAccessException{		
			timestampArg = new Long(0L);
			indexArg = new Byte((byte)0);
			stop_flagsArg = new Byte((byte)0);
			stop_counterArg = new Byte((byte)0);
			if(null != args && args.length > 0){
				for(mArgIndex = 0 ; mArgIndex < args.length ; mArgIndex++){
					if(0 == mArgIndex) 
					timestampArg = (Long)(args[mArgIndex]);
					if(1 == mArgIndex) 
					indexArg = (Byte)(args[mArgIndex]);
					if(2 == mArgIndex) 
					stop_flagsArg = (Byte)(args[mArgIndex]);
					if(3 == mArgIndex) 
					stop_counterArg = (Byte)(args[mArgIndex]);
				}
				resetArgIndex();
			}
		}

		/**
		 * Index 2 returns the flags byte and index 3 the counter; a reader that swaps them gets no
		 * error, only the wrong value.
		 */
		protected Object getArgs() {
			if(0 == mArgIndex) return timestampArg;
			if(1 == mArgIndex) return indexArg;
			if(2 == mArgIndex) return stop_flagsArg;
			if(3 == mArgIndex) return stop_counterArg;
			return null;
		}

		/**
		 * Each of the three Byte indices casts independently, so a bad value at one index leaves
		 * the other slots untouched.
		 */
		public void update(Object arg){
			if(0 == mArgIndex) timestampArg = (Long)(arg);
			if(1 == mArgIndex) indexArg = (Byte)(arg);
			if(2 == mArgIndex) stop_flagsArg = (Byte)(arg);
			if(3 == mArgIndex) stop_counterArg = (Byte)(arg);
		}

	}

	/**
	 * Code 76 record with only the timestamp slot, so every index except 0 reads as null and
	 * ignores writes.
	 */
	public static class	RapidReturn extends ProtocolObj.ProtocolNotification{

		public Long timestampArg;

		public static final byte Code = 76;
		public RapidReturn() 
			throws InstantiationException, IllegalAccessException{
			super(Code);
		}

		public RapidReturn(byte[] bytes) 
			throws InstantiationException, IllegalAccessException{
			super(bytes);
		}

		public RapidReturn(Object... args) 
			throws InstantiationException, IllegalAccessException{
			super(Code, args);
		}

		/**
		 * Arguments after the first are skipped without a cast, so init(9L, "x") still succeeds
		 * and stores 9.
		 */
		public void init(Object... args) 
			throws InstantiationException, IllegalAccessException{		
			timestampArg = new Long(0L);
			if(null != args && args.length > 0){
				for(mArgIndex = 0 ; mArgIndex < args.length ; mArgIndex++){
					if(0 == mArgIndex) 
					timestampArg = (Long)(args[mArgIndex]);
				}
				resetArgIndex();
			}
		}

		/**
		 * Only index 0 maps to a field; there is no second slot for a caller to find.
		 */
		protected Object getArgs() {
			if(0 == mArgIndex) return timestampArg;
			return null;
		}

		public void update(Object arg){
			if(0 == mArgIndex) timestampArg = (Long)(arg);
		}

	}

	/**
	 * Code 75 record with the same single-slot shape as RapidReturn; only the Code differs.
	 */
	public static class	CompassError extends ProtocolObj.ProtocolNotification{

		public Long timestampArg;

		public static final byte Code = 75;
		public CompassError() 
			throws InstantiationException, IllegalAccessException{
			super(Code);
		}

		public CompassError(byte[] bytes) 
			throws InstantiationException, IllegalAccessException{
			super(bytes);
		}

		public CompassError(Object... args) 
			throws InstantiationException, IllegalAccessException{
			super(Code, args);
		}

		/**
		 * Passing an Integer timestamp, as in init(9), throws ClassCastException; the value must
		 * be a Long such as 9L.
		 */
		public void init(Object... args) 
			throws InstantiationException, IllegalAccessException{		
			timestampArg = new Long(0L);
			if(null != args && args.length > 0){
				for(mArgIndex = 0 ; mArgIndex < args.length ; mArgIndex++){
					if(0 == mArgIndex) 
					timestampArg = (Long)(args[mArgIndex]);
				}
				resetArgIndex();
			}
		}

		protected Object getArgs() {
			if(0 == mArgIndex) return timestampArg;
			return null;
		}

		public void update(Object arg){
			// With mArgIndex at 1 or more, the argument is dropped and no cast is attempted, so
			// even a wrongly typed value causes no error.
			if(0 == mArgIndex) timestampArg = (Long)(arg);
		}

	}

	/**
	 * Code 74 record with three public slots: the Long timestamp, the Byte index, and a Short
	 * code.
	 */
	public static class	MotorCode extends ProtocolObj.ProtocolNotification{

		public Long timestampArg;
		public Byte indexArg;
		public Short codeArg;

		public static final byte Code = 74;
		public MotorCode() 
			throws InstantiationException, IllegalAccessException{
			super(Code);
		}

		public MotorCode(byte[] bytes) 
			throws InstantiationException, IllegalAccessException{
			super(bytes);
		}

		public MotorCode(Object... args) 
			throws InstantiationException, IllegalAccessException{
			super(Code, args);
		}

		/**
		 * For example, init(100L, (byte)1, (short)512) stores 512 in codeArg. 512 would not fit
		 * the Byte index slot, but it fits the Short code slot.
		 */
		public void init(Object... args) 
			throws InstantiationException, IllegalAccessException{		
			timestampArg = new Long(0L);
			indexArg = new Byte((byte)0);
			codeArg = new Short((short)0);
			if(null != args && args.length > 0){
				for(mArgIndex = 0 ; mArgIndex < args.length ; mArgIndex++){
					if(0 == mArgIndex) 
					timestampArg = (Long)(args[mArgIndex]);
					if(1 == mArgIndex) 
					indexArg = (Byte)(args[mArgIndex]);
					if(2 == mArgIndex) 
					codeArg = (Short)(args[mArgIndex]);
				}
				resetArgIndex();
			}
		}

		/**
		 * Index 2 returns the Short code; the parent receives it as Object and must cast it back
		 * to Short, not Integer.
		 */
		protected Object getArgs() {
			if(0 == mArgIndex) return timestampArg;
			if(1 == mArgIndex) return indexArg;
			if(2 == mArgIndex) return codeArg;
			return null;
		}

		public void update(Object arg){
			if(0 == mArgIndex) timestampArg = (Long)(arg);
			if(1 == mArgIndex) indexArg = (Byte)(arg);
			if(2 == mArgIndex) codeArg = (Short)(arg);
		}

	}

	/**
	 * Code 73 record: the Long timestamp, a Byte index, and a second Long for the serial.
	 */
	public static class	MotorSerial extends ProtocolObj.ProtocolNotification{

		public Long timestampArg;
		public Byte indexArg;
		public Long serialArg;

		public static final byte Code = 73;
		public MotorSerial() 
			throws InstantiationException, IllegalAccessException{
			super(Code);
		}

		public MotorSerial(byte[] bytes) 
			throws InstantiationException, IllegalAccessException{
			super(bytes);
		}

		public MotorSerial(Object... args) 
			throws InstantiationException, IllegalAccessException{
			super(Code, args);
		}

		/**
		 * Both Long slots need an L suffix or a Long value. A plain int literal for the serial
		 * boxes to Integer and fails the cast at index 2.
		 */
		public void init(Object... args) 
			throws InstantiationException, IllegalAccessException{		
			timestampArg = new Long(0L);
			indexArg = new Byte((byte)0);
			serialArg = new Long(0L);
			if(null != args && args.length > 0){
				for(mArgIndex = 0 ; mArgIndex < args.length ; mArgIndex++){
					if(0 == mArgIndex) 
					timestampArg = (Long)(args[mArgIndex]);
					if(1 == mArgIndex) 
					indexArg = (Byte)(args[mArgIndex]);
					if(2 == mArgIndex) 
					serialArg = (Long)(args[mArgIndex]);
				}
				resetArgIndex();
			}
		}

		/**
		 * Two of the three slots return Long, so a reader cannot tell the timestamp from the
		 * serial by type alone, only by index.
		 */
		protected Object getArgs() {
			if(0 == mArgIndex) return timestampArg;
			if(1 == mArgIndex) return indexArg;
			if(2 == mArgIndex) return serialArg;
			return null;
		}

		public void update(Object arg){
			if(0 == mArgIndex) timestampArg = (Long)(arg);
			if(1 == mArgIndex) indexArg = (Byte)(arg);
			if(2 == mArgIndex) serialArg = (Long)(arg);
		}

	}

	/**
	 * Code 72 record with three public slots: the Long timestamp, then two Shorts, an error code
	 * and a count.
	 */
	public static class	RepeatedFailure extends ProtocolObj.ProtocolNotification{

		public Long timestampArg;
		public Short error_codeArg;
		public Short countArg;

		public static final byte Code = 72;
		public RepeatedFailure() 
			throws InstantiationException, IllegalAccessException{
			super(Code);
		}

		public RepeatedFailure(byte[] bytes) 
			throws InstantiationException, IllegalAccessException{
			super(bytes);
		}

		public RepeatedFailure(Object... args) 
			throws InstantiationException, IllegalAccessException{
			super(Code, args);
		}

		/**
		 * Short holds -32768 to 32767, so a count of 40000 written as (short)40000 stores -25536.
		 */
		public void init(Object... args) 
			throws InstantiationException, IllegalAccessException{		
			timestampArg = new Long(0L);
			error_codeArg = new Short((short)0);
			countArg = new Short((short)0);
			if(null != args && args.length > 0){
				for(mArgIndex = 0 ; mArgIndex < args.length ; mArgIndex++){
					if(0 == mArgIndex) 
					timestampArg = (Long)(args[mArgIndex]);
					if(1 == mArgIndex) 
					error_codeArg = (Short)(args[mArgIndex]);
					if(2 == mArgIndex) 
					countArg = (Short)(args[mArgIndex]);
				}
				resetArgIndex();
			}
		}

		/**
		 * Indices 1 and 2 are both Short; keeping their order in step with init is what tells the
		 * code apart from the count.
		 */
		protected Object getArgs() {
			if(0 == mArgIndex) return timestampArg;
			if(1 == mArgIndex) return error_codeArg;
			if(2 == mArgIndex) return countArg;
			return null;
		}

		public void update(Object arg){
			if(0 == mArgIndex) timestampArg = (Long)(arg);
			if(1 == mArgIndex) error_codeArg = (Short)(arg);
			if(2 == mArgIndex) countArg = (Short)(arg);
		}

	}

	/**
	 * Code 71 record holding only timestampArg.
	 */
	public static class	PositionError extends ProtocolObj.ProtocolNotification{

		public Long timestampArg;

		public static final byte Code = 71;
		public PositionError() 
			throws InstantiationException, IllegalAccessException{
			super(Code);
		}

		public PositionError(byte[] bytes) 
			throws InstantiationException, IllegalAccessException{
			super(bytes);
		}

		public PositionError(Object... args) 
			throws InstantiationException, IllegalAccessException{
			super(Code, args);
		}

		/**
		 * init() with no arguments leaves the timestamp at 0 and does not touch mArgIndex.
		 */
		public void init(Object... args) 
			throws InstantiationException, IllegalAccessException{		
			timestampArg = new Long(0L);
			if(null != args && args.length > 0){
				for(mArgIndex = 0 ; mArgIndex < args.length ; mArgIndex++){
					if(0 == mArgIndex) 
					timestampArg = (Long)(args[mArgIndex]);
				}
				resetArgIndex();
			}
		}

		protected Object getArgs() {
			if(0 == mArgIndex) return timestampArg;
			return null;
		}

		public void update(Object arg){
			if(0 == mArgIndex) timestampArg = (Long)(arg);
		}

	}

	/**
	 * Code 70 record with five slots: the Long timestamp, a Byte index, a Byte meters value and
	 * two Integer coordinates. Only the timestamp field is public.
	 */
	public static class	KeepOut extends ProtocolObj.ProtocolNotification{

		public Long timestampArg;
		Byte indexArg;
		Byte metersArg;
		Integer pos_xArg;
		Integer pos_yArg;

		public static final byte Code = 70;
		public KeepOut() 
			throws InstantiationException, IllegalAccessException{
			super(Code);
		}

		public KeepOut(byte[] bytes) 
			throws InstantiationException, IllegalAccessException{
			super(bytes);
		}

		public KeepOut(Object... args) 
			throws InstantiationException, IllegalAccessException{
			super(Code, args);
		}

		/**
		 * For example, init(1L, (byte)0, (byte)5, -120, 340) fills all five slots. The coordinates
		 * take negative ints because the Integer slots are signed.
		 */
		public void init(Object... args) 
			throws InstantiationException, IllegalAccessException{		
			timestampArg = new Long(0L);
			indexArg = new Byte((byte)0);
			metersArg = new Byte((byte)0);
			pos_xArg = new Integer(0);
			pos_yArg = new Integer(0);
			if(null != args && args.length > 0){
				for(mArgIndex = 0 ; mArgIndex < args.length ; mArgIndex++){
					if(0 == mArgIndex) 
					timestampArg = (Long)(args[mArgIndex]);
					if(1 == mArgIndex) 
					indexArg = (Byte)(args[mArgIndex]);
					if(2 == mArgIndex) 
					metersArg = (Byte)(args[mArgIndex]);
					if(3 == mArgIndex) 
					pos_xArg = (Integer)(args[mArgIndex]);
					if(4 == mArgIndex) 
					pos_yArg = (Integer)(args[mArgIndex]);
				}
				resetArgIndex();
			}
		}

		/**
		 * Slots 3 and 4 return x and then y. Swapping them here but not in init and update would
		 * swap the coordinates without any error.
		 */
		protected Object getArgs() {
			if(0 == mArgIndex) return timestampArg;
			if(1 == mArgIndex) return indexArg;
			if(2 == mArgIndex) return metersArg;
			if(3 == mArgIndex) return pos_xArg;
			if(4 == mArgIndex) return pos_yArg;
			return null;
		}

		/**
		 * The Byte slots at indices 1 and 2 reject Integer values, even small ones such as 5,
		 * because the cast does not convert between boxed types.
		 */
		public void update(Object arg){
			if(0 == mArgIndex) timestampArg = (Long)(arg);
			if(1 == mArgIndex) indexArg = (Byte)(arg);
			if(2 == mArgIndex) metersArg = (Byte)(arg);
			if(3 == mArgIndex) pos_xArg = (Integer)(arg);
			if(4 == mArgIndex) pos_yArg = (Integer)(arg);
		}

	}

	/**
	 * Code 69 record holding only the timestamp; its methods behave like those of the other
	 * single-slot records.
	 */
	public static class	SignalWatchdog extends ProtocolObj.ProtocolNotification{

		public Long timestampArg;

		public static final byte Code = 69;
		public SignalWatchdog() 
			throws InstantiationException, IllegalAccessException{
			super(Code);
		}

		public SignalWatchdog(byte[] bytes) 
			throws InstantiationException, IllegalAccessException{
			super(bytes);
		}

		public SignalWatchdog(Object... args) 
			throws InstantiationException, IllegalAccessException{
			super(Code, args);
		}

		/**
		 * Resetting the timestamp to 0 before the copy means that init(null) or init() clears any
		 * value set earlier.
		 */
		public void init(Object... args) 
			throws InstantiationException, IllegalAccessException{		
			timestampArg = new Long(0L);
			if(null != args && args.length > 0){
				for(mArgIndex = 0 ; mArgIndex < args.length ; mArgIndex++){
					if(0 == mArgIndex) 
					timestampArg = (Long)(args[mArgIndex]);
				}
				resetArgIndex();
			}
		}

		protected Object getArgs() {
			if(0 == mArgIndex) return timestampArg;
			return null;
		}

		public void update(Object arg){
			if(0 == mArgIndex) timestampArg = (Long)(arg);
		}

	}

	/**
	 * Code 68 record holding only the timestamp.
	 */
	public static class	StopPartition extends ProtocolObj.ProtocolNotification{

		public Long timestampArg;

		public static final byte Code = 68;
		public StopPartition() 
			throws InstantiationException, IllegalAccessException{
			super(Code);
		}

		public StopPartition(byte[] bytes) 
			throws InstantiationException, IllegalAccessException{
			super(bytes);
		}

		public StopPartition(Object... args) 
			throws InstantiationException, IllegalAccessException{
			super(Code, args);
		}

		/**
		 * Only args[0] is used and it must be a Long; any further values are skipped.
		 */
		public void init(Object... args) 
			throws InstantiationException, IllegalAccessException{		
			timestampArg = new Long(0L);
			if(null != args && args.length > 0){
				for(mArgIndex = 0 ; mArgIndex < args.length ; mArgIndex++){
					if(0 == mArgIndex) 
					timestampArg = (Long)(args[mArgIndex]);
				}
				resetArgIndex();
			}
		}

		protected Object getArgs() {
			if(0 == mArgIndex) return timestampArg;
			return null;
		}

		public void update(Object arg){
			if(0 == mArgIndex) timestampArg = (Long)(arg);
		}

	}

	/**
	 * Code 67 record holding only the timestamp. Each instance keeps its own timestamp, so it
	 * shares no state with a StopPartition record.
	 */
	public static class	StartPartition extends ProtocolObj.ProtocolNotification{

		public Long timestampArg;

		public static final byte Code = 67;
		public StartPartition() 
			throws InstantiationException, IllegalAccessException{
			super(Code);
		}

		public StartPartition(byte[] bytes) 
			throws InstantiationException, IllegalAccessException{
			super(bytes);
		}

		public StartPartition(Object... args) 
			throws InstantiationException, IllegalAccessException{
			super(Code, args);
		}

		/**
		 * Same single-slot init as StopPartition; a null args array leaves mArgIndex as it was.
		 */
		public void init(Object... args) 
			throws InstantiationException, IllegalAccessException{		
			timestampArg = new Long(0L);
			if(null != args && args.length > 0){
				for(mArgIndex = 0 ; mArgIndex < args.length ; mArgIndex++){
					if(0 == mArgIndex) 
					timestampArg = (Long)(args[mArgIndex]);
				}
				resetArgIndex();
			}
		}

		protected Object getArgs() {
			if(0 == mArgIndex) return timestampArg;
			return null;
		}

		public void update(Object arg){
			if(0 == mArgIndex) timestampArg = (Long)(arg);
		}

	}

	/**
	 * Code 66 record: the Long timestamp followed by three Integers, x, y and worked seconds;
	 * these three fields have package access.
	 */
	public static class	PartitionWork extends ProtocolObj.ProtocolNotification{

		public Long timestampArg;
		Integer pos_xArg;
		Integer pos_yArg;
		Integer worked_secondsArg;

		public static final byte Code = 66;
		public PartitionWork() 
			throws InstantiationException, IllegalAccessException{
			super(Code);
		}

		public PartitionWork(byte[] bytes) 
			throws InstantiationException, IllegalAccessException{
			super(bytes);
		}

		public PartitionWork(Object... args) 
			throws InstantiationException, IllegalAccessException{
			super(Code, args);
		}

		/**
		 * For example, init(50L, 10, 20) stores x as 10 and y as 20 and leaves worked_secondsArg
		 * at 0, because args has no index 3.
		 */
		public void init(Object... args) 
			throws InstantiationException, IllegalAccessException{		
			timestampArg = new Long(0L);
			pos_xArg = new Integer(0);
			pos_yArg = new Integer(0);
			worked_secondsArg = new Integer(0);
			if(null != args && args.length > 0){
				for(mArgIndex = 0 ; mArgIndex < args.length ; mArgIndex++){
					if(0 == mArgIndex) 
					timestampArg = (Long)(args[mArgIndex]);
					if(1 == mArgIndex) 
					pos_xArg = (Integer)(args[mArgIndex]);
					if(2 == mArgIndex) 
					pos_yArg = (Integer)(args[mArgIndex]);
					if(3 == mArgIndex) 
					worked_secondsArg = (Integer)(args[mArgIndex]);
				}
				resetArgIndex();
			}
		}

		/**
		 * Index 3 returns worked seconds; an Integer holds up to 2147483647, far more seconds than
		 * one int counter would wrap at in practice, so no narrowing is done here.
		 */
		protected Object getArgs() {
			if(0 == mArgIndex) return timestampArg;
			if(1 == mArgIndex) return pos_xArg;
			if(2 == mArgIndex) return pos_yArg;
			if(3 == mArgIndex) return worked_secondsArg;
			return null;
		}

		public void update(Object arg){
			if(0 == mArgIndex) timestampArg = (Long)(arg);
			if(1 == mArgIndex) pos_xArg = (Integer)(arg);
			if(2 == mArgIndex) pos_yArg = (Integer)(arg);
			if(3 == mArgIndex) worked_secondsArg = (Integer)(arg);
		}

	}

	/**
	 * Code 65 record with nine slots: the Long timestamp, six Integers as min, max and average for
	 * the lrssi set and then the rrssi set, and two trailing Bytes.
	 */
	public static class	Signal extends ProtocolObj.ProtocolNotification{

		public Long timestampArg;
		Integer lrssi_minArg;
		Integer lrssi_maxArg;
		Integer lrssi_avgArg;
		Integer rrssi_minArg;
		Integer rrssi_maxArg;
		Integer rrssi_avgArg;
		Byte nosignalArg;
		Byte airmarkerArg;

		public static final byte Code = 65;
		public Signal() 
			throws InstantiationException, IllegalAccessException{
			super(Code);
		}

		public Signal(byte[] bytes) 
			throws InstantiationException, IllegalAccessException{
			super(bytes);
		}

		public Signal(Object... args) 
			throws InstantiationException, IllegalAccessException{
			super(Code, args);
		}

		/**
		 * Indices 1 to 3 fill the lrssi fields and 4 to 6 fill the rrssi fields. A caller that
		 * passes five arguments in all still gets rrssi_minArg set from args[4], because placement
		 * is purely positional.
		 */
		public void init(Object... args) 
			throws InstantiationException, IllegalAccessException{		
			timestampArg = new Long(0L);
			lrssi_minArg = new Integer(0);
			lrssi_maxArg = new Integer(0);
			lrssi_avgArg = new Integer(0);
			rrssi_minArg = new Integer(0);
			rrssi_maxArg = new Integer(0);
			rrssi_avgArg = new Integer(0);
			nosignalArg = new Byte((byte)0);
			airmarkerArg = new Byte((byte)0);
			if(null != args && args.length > 0){
				for(mArgIndex = 0 ; mArgIndex < args.length ; mArgIndex++){
					if(0 == mArgIndex) 
					timestampArg = (Long)(args[mArgIndex]);
					if(1 == mArgIndex) 
					lrssi_minArg = (Integer)(args[mArgIndex]);
					if(2 == mArgIndex) 
					lrssi_maxArg = (Integer)(args[mArgIndex]);
					if(3 == mArgIndex) 
					lrssi_avgArg = (Integer)(args[mArgIndex]);
					if(4 == mArgIndex) 
					rrssi_minArg = (Integer)(args[mArgIndex]);
					if(5 == mArgIndex) 
					rrssi_maxArg = (Integer)(args[mArgIndex]);
					if(6 == mArgIndex) 
					rrssi_avgArg = (Integer)(args[mArgIndex]);
					if(7 == mArgIndex) 
					nosignalArg = (Byte)(args[mArgIndex]);
					if(8 == mArgIndex) 
					airmarkerArg = (Byte)(args[mArgIndex]);
				}
				resetArgIndex();
			}
		}

		/**
		 * Indices 7 and 8 return Bytes while 1 to 6 return Integers, so a reader casting every
		 * slot to Integer fails at index 7.
		 */
		protected Object getArgs() {
			if(0 == mArgIndex) return timestampArg;
			if(1 == mArgIndex) return lrssi_minArg;
			if(2 == mArgIndex) return lrssi_maxArg;
			if(3 == mArgIndex) return lrssi_avgArg;
			if(4 == mArgIndex) return rrssi_minArg;
			if(5 == mArgIndex) return rrssi_maxArg;
			if(6 == mArgIndex) return rrssi_avgArg;
			if(7 == mArgIndex) return nosignalArg;
			if(8 == mArgIndex) return airmarkerArg;
			return null;
		}

		/**
		 * The six Integer indices share one type, so passing a value at the wrong index, such as a
		 * max at 1, is stored without complaint.
		 */
		public void update(Object arg){
			if(0 == mArgIndex) timestampArg = (Long)(arg);
			if(1 == mArgIndex) lrssi_minArg = (Integer)(arg);
			if(2 == mArgIndex) lrssi_maxArg = (Integer)(arg);
			if(3 == mArgIndex) lrssi_avgArg = (Integer)(arg);
			if(4 == mArgIndex) rrssi_minArg = (Integer)(arg);
			if(5 == mArgIndex) rrssi_maxArg = (Integer)(arg);
			if(6 == mArgIndex) rrssi_avgArg = (Integer)(arg);
			if(7 == mArgIndex) nosignalArg = (Byte)(arg);
			if(8 == mArgIndex) airmarkerArg = (Byte)(arg);
		}

	}

	/**
	 * Code 64 record with three public slots: the Long timestamp, a ByteBuffer name and a Short
	 * error code.
	 */
	public static class	MapFileError extends ProtocolObj.ProtocolNotification{

		public Long timestampArg;
		public ByteBuffer filenameArg;
		public Short error_codeArg;

		public static final byte Code = 64;
		public MapFileError() 
			throws InstantiationException, IllegalAccessException{
			super(Code);
		}

		public MapFileError(byte[] bytes) 
			throws InstantiationException, IllegalAccessException{
			super(bytes);
		}

		public MapFileError(Object... args) 
			throws InstantiationException, IllegalAccessException{
			super(Code, args);
		}

		/**
		 * The default name is a new 12-byte heap buffer, zero filled, with position 0 and limit
		 * 12. A buffer passed in args replaces it by reference, so later changes the caller makes
		 * to that buffer show through this slot.
		 */
		public void init(Object... args) 
			throws InstantiationException, IllegalAccessException{		
			timestampArg = new Long(0L);
			filenameArg = ByteBuffer.allocate(12);
			error_codeArg = new Short((short)0);
			if(null != args && args.length > 0){
				for(mArgIndex = 0 ; mArgIndex < args.length ; mArgIndex++){
					if(0 == mArgIndex) 
					timestampArg = (Long)(args[mArgIndex]);
					if(1 == mArgIndex) 
					filenameArg = (ByteBuffer)(args[mArgIndex]);
					if(2 == mArgIndex) 
					error_codeArg = (Short)(args[mArgIndex]);
				}
				resetArgIndex();
			}
		}

		/**
		 * Index 1 returns the buffer object itself. Reading it with relative get calls advances
		 * its position, and any later reader sees that position.
		 */
		protected Object getArgs() {
			if(0 == mArgIndex) return timestampArg;
			if(1 == mArgIndex) return filenameArg;
			if(2 == mArgIndex) return error_codeArg;
			return null;
		}

		/**
		 * Assigning a new buffer drops the reference to the old one; nothing is copied between
		 * them.
		 */
		public void update(Object arg){
			if(0 == mArgIndex) timestampArg = (Long)(arg);
			if(1 == mArgIndex) filenameArg = (ByteBuffer)(arg);
			if(2 == mArgIndex) error_codeArg = (Short)(arg);
		}

	}

	/**
	 * Code 63 record: the timestamp and a package-access ByteBuffer name that defaults to 12 zero
	 * bytes.
	 */
	public static class	MapFileOpened extends ProtocolObj.ProtocolNotification{

		public Long timestampArg;
		ByteBuffer filenameArg;

		public static final byte Code = 63;
		public MapFileOpened() 
			throws InstantiationException, IllegalAccessException{
			super(Code);
		}

		public MapFileOpened(byte[] bytes) 
			throws InstantiationException, IllegalAccessException{
			super(bytes);
		}

		public MapFileOpened(Object... args) 
			throws InstantiationException, IllegalAccessException{
			super(Code, args);
		}

		/**
		 * A String cannot be passed for the name slot because it fails the ByteBuffer cast.
		 * ByteBuffer.wrap(bytes) gives a buffer backed by the caller's array.
		 */
		public void init(Object... args) 
			throws InstantiationException, IllegalAccessException{		
			timestampArg = new Long(0L);
			filenameArg = ByteBuffer.allocate(12);
			if(null != args && args.length > 0){
				for(mArgIndex = 0 ; mArgIndex < args.length ; mArgIndex++){
					if(0 == mArgIndex) 
					timestampArg = (Long)(args[mArgIndex]);
					if(1 == mArgIndex) 
					filenameArg = (ByteBuffer)(args[mArgIndex]);
				}
				resetArgIndex();
			}
		}

		/**
		 * Returns the live buffer, not a duplicate, so a caller that flips or clears it changes
		 * the record's own state.
		 */
		protected Object getArgs() {
			if(0 == mArgIndex) return timestampArg;
			if(1 == mArgIndex) return filenameArg;
			return null;
		}

		public void update(Object arg){
			if(0 == mArgIndex) timestampArg = (Long)(arg);
			if(1 == mArgIndex) filenameArg = (ByteBuffer)(arg);
		}

	}

	/**
	 * Code 61 record. Sensors, which follows it in the file, has 60, and 62 belongs to BusStats
	 * further down, so Code order does not follow file order.
	 */
	public static class	MapFileCreated extends ProtocolObj.ProtocolNotification{

		public Long timestampArg;
		ByteBuffer filenameArg;

		public static final byte Code = 61;
		public MapFileCreated() 
			throws InstantiationException, IllegalAccessException{
			super(Code);
		}

		public MapFileCreated(byte[] bytes) 
			throws InstantiationException, IllegalAccessException{
			super(bytes);
		}

		public MapFileCreated(Object... args) 
			throws InstantiationException, IllegalAccessException{
			super(Code, args);
		}

		/**
		 * Each call allocates a fresh 12-byte default, so two MapFileCreated instances never share
		 * a default name buffer.
		 */
		public void init(Object... args) 
			throws InstantiationException, IllegalAccessException{		
			timestampArg = new Long(0L);
			filenameArg = ByteBuffer.allocate(12);
			if(null != args && args.length > 0){
				for(mArgIndex = 0 ; mArgIndex < args.length ; mArgIndex++){
					if(0 == mArgIndex) 
					timestampArg = (Long)(args[mArgIndex]);
					if(1 == mArgIndex) 
					filenameArg = (ByteBuffer)(args[mArgIndex]);
				}
				resetArgIndex();
			}
		}

		protected Object getArgs() {
			if(0 == mArgIndex) return timestampArg;
			if(1 == mArgIndex) return filenameArg;
			return null;
		}

		public void update(Object arg){
			if(0 == mArgIndex) timestampArg = (Long)(arg);
			if(1 == mArgIndex) filenameArg = (ByteBuffer)(arg);
		}

	}

	/**
	 * Code 60 record: the Long timestamp, then six Integer slots in index order: three bump
	 * values, two lift values and one stop value.
	 */
	public static class	Sensors extends ProtocolObj.ProtocolNotification{

		public Long timestampArg;
		Integer bump0Arg;
		Integer bump1Arg;
		Integer bump2Arg;
		Integer lift0Arg;
		Integer lift1Arg;
		Integer stopArg;

		public static final byte Code = 60;
		public Sensors() 
			throws InstantiationException, IllegalAccessException{
			super(Code);
		}

		public Sensors(byte[] bytes) 
			throws InstantiationException, IllegalAccessException{
			super(bytes);
		}

		public Sensors(Object... args) 
			throws InstantiationException, IllegalAccessException{
			super(Code, args);
		}

		/**
		 * For example, init(0L, 1, 0, 0) sets bump0Arg to 1, writes 0 to bump1 and bump2
		 * explicitly, and leaves the lift and stop slots at their default of 0.
		 */
		public void init(Object... args) 
			throws InstantiationException, IllegalAccessException{		
			timestampArg = new Long(0L);
			bump0Arg = new Integer(0);
			bump1Arg = new Integer(0);
			bump2Arg = new Integer(0);
			lift0Arg = new Integer(0);
			lift1Arg = new Integer(0);
			stopArg = new Integer(0);
			if(null != args && args.length > 0){
				for(mArgIndex = 0 ; mArgIndex < args.length ; mArgIndex++){
					if(0 == mArgIndex) 
					timestampArg = (Long)(args[mArgIndex]);
					if(1 == mArgIndex) 
					bump0Arg = (Integer)(args[mArgIndex]);
					if(2 == mArgIndex) 
					bump1Arg = (Integer)(args[mArgIndex]);
					if(3 == mArgIndex) 
					bump2Arg = (Integer)(args[mArgIndex]);
					if(4 == mArgIndex) 
					lift0Arg = (Integer)(args[mArgIndex]);
					if(5 == mArgIndex) 
					lift1Arg = (Integer)(args[mArgIndex]);
					if(6 == mArgIndex) 
					stopArg = (Integer)(args[mArgIndex]);
				}
				resetArgIndex();
			}
		}

		/**
		 * Index 6, the stop value, is the last slot; index 7 returns null.
		 */
		protected Object getArgs() {
			if(0 == mArgIndex) return timestampArg;
			if(1 == mArgIndex) return bump0Arg;
			if(2 == mArgIndex) return bump1Arg;
			if(3 == mArgIndex) return bump2Arg;
			if(4 == mArgIndex) return lift0Arg;
			if(5 == mArgIndex) return lift1Arg;
			if(6 == mArgIndex) return stopArg;
			return null;
		}

		/**
		 * A null arg is stored as null, and getArgs then returns null for a valid index.
		 */
		public void update(Object arg){
			if(0 == mArgIndex) timestampArg = (Long)(arg);
			if(1 == mArgIndex) bump0Arg = (Integer)(arg);
			if(2 == mArgIndex) bump1Arg = (Integer)(arg);
			if(3 == mArgIndex) bump2Arg = (Integer)(arg);
			if(4 == mArgIndex) lift0Arg = (Integer)(arg);
			if(5 == mArgIndex) lift1Arg = (Integer)(arg);
			if(6 == mArgIndex) stopArg = (Integer)(arg);
		}

	}

	/**
	 * Code 59 record holding only the timestamp.
	 */
	public static class	BumpOnStation extends ProtocolObj.ProtocolNotification{

		public Long timestampArg;

		public static final byte Code = 59;
		public BumpOnStation() 
			throws InstantiationException, IllegalAccessException{
			super(Code);
		}

		public BumpOnStation(byte[] bytes) 
			throws InstantiationException, IllegalAccessException{
			super(bytes);
		}

		public BumpOnStation(Object... args) 
			throws InstantiationException, IllegalAccessException{
			super(Code, args);
		}

		/**
		 * Only a Long at args[0] is used; an empty array leaves the timestamp at 0 and mArgIndex
		 * unchanged.
		 */
		public void init(Object... args) 
			throws InstantiationException, IllegalAccessException{		
			timestampArg = new Long(0L);
			if(null != args && args.length > 0){
				for(mArgIndex = 0 ; mArgIndex < args.length ; mArgIndex++){
					if(0 == mArgIndex) 
					timestampArg = (Long)(args[mArgIndex]);
				}
				resetArgIndex();
			}
		}

		protected Object getArgs() {
			if(0 == mArgIndex) return timestampArg;
			return null;
		}

		public void update(Object arg){
			if(0 == mArgIndex) timestampArg = (Long)(arg);
		}

	}

	/**
	 * Code 58 record holding only the timestamp.
	 */
	public static class	Tilt extends ProtocolObj.ProtocolNotification{

		public Long timestampArg;

		public static final byte Code = 58;
		public Tilt() 
			throws InstantiationException, IllegalAccessException{
			super(Code);
		}

		public Tilt(byte[] bytes) 
			throws InstantiationException, IllegalAccessException{
			super(bytes);
		}

		public Tilt(Object... args) 
			throws InstantiationException, IllegalAccessException{
			super(Code, args);
		}

		/**
		 * Same single-slot init as the other timestamp-only records; args beyond index 0 are
		 * skipped.
		 */
		public void init(Object... args) 
			throws InstantiationException, IllegalAccessException{		
			timestampArg = new Long(0L);
			if(null != args && args.length > 0){
				for(mArgIndex = 0 ; mArgIndex < args.length ; mArgIndex++){
					if(0 == mArgIndex) 
					timestampArg = (Long)(args[mArgIndex]);
				}
				resetArgIndex();
			}
		}

		protected Object getArgs() {
			if(0 == mArgIndex) return timestampArg;
			return null;
		}

		public void update(Object arg){
			if(0 == mArgIndex) timestampArg = (Long)(arg);
		}

	}

	/**
	 * Code 57 record holding only the timestamp.
	 */
	public static class	Lift extends ProtocolObj.ProtocolNotification{

		public Long timestampArg;

		public static final byte Code = 57;
		public Lift() 
			throws InstantiationException, IllegalAccessException{
			super(Code);
		}

		public Lift(byte[] bytes) 
			throws InstantiationException, IllegalAccessException{
			super(bytes);
		}

		public Lift(Object... args) 
			throws InstantiationException, IllegalAccessException{
			super(Code, args);
		}

		/**
		 * A ClassCastException here leaves mArgIndex at 0, because resetArgIndex is not reached.
		 */
		public void init(Object... args) 
			throws InstantiationException, IllegalAccessException{		
			timestampArg = new Long(0L);
			if(null != args && args.length > 0){
				for(mArgIndex = 0 ; mArgIndex < args.length ; mArgIndex++){
					if(0 == mArgIndex) 
					timestampArg = (Long)(args[mArgIndex]);
				}
				resetArgIndex();
			}
		}

		protected Object getArgs() {
			if(0 == mArgIndex) return timestampArg;
			return null;
		}

		public void update(Object arg){
			if(0 == mArgIndex) timestampArg = (Long)(arg);
		}

	}

	/**
	 * Code 62 record: the Long timestamp and five Integer counters, two for each of the canbus0
	 * and canbus1 slots and then one i2cbus counter.
	 */
	public static class	BusStats extends ProtocolObj.ProtocolNotification{

		public Long timestampArg;
		Integer canbus0_packets_receivedArg;
		Integer canbus0_packets_transmittedArg;
		Integer canbus1_packets_receivedArg;
		Integer canbus1_packets_transmittedArg;
		Integer i2cbus_interruptsArg;

		public static final byte Code = 62;
		public BusStats() 
			throws InstantiationException, IllegalAccessException{
			super(Code);
		}

		public BusStats(byte[] bytes) 
			throws InstantiationException, IllegalAccessException{
			super(bytes);
		}

		public BusStats(Object... args) 
			throws InstantiationException, IllegalAccessException{
			super(Code, args);
		}

		/**
		 * Integer slots hold up to 2147483647, and only Integer passes the cast. A counter kept as
		 * a long must be narrowed with a cast to int before boxing, and a Long is rejected.
		 */
		public void init(Object... args) 
			throws InstantiationException, IllegalAccessException{		
			timestampArg = new Long(0L);
			canbus0_packets_receivedArg = new Integer(0);
			canbus0_packets_transmittedArg = new Integer(0);
			canbus1_packets_receivedArg = new Integer(0);
			canbus1_packets_transmittedArg = new Integer(0);
			i2cbus_interruptsArg = new Integer(0);
			if(null != args && args.length > 0){
				for(mArgIndex = 0 ; mArgIndex < args.length ; mArgIndex++){
					if(0 == mArgIndex) 
					timestampArg = (Long)(args[mArgIndex]);
					if(1 == mArgIndex) 
					canbus0_packets_receivedArg = (Integer)(args[mArgIndex]);
					if(2 == mArgIndex) 
					canbus0_packets_transmittedArg = (Integer)(args[mArgIndex]);
					if(3 == mArgIndex) 
					canbus1_packets_receivedArg = (Integer)(args[mArgIndex]);
					if(4 == mArgIndex) 
					canbus1_packets_transmittedArg = (Integer)(args[mArgIndex]);
					if(5 == mArgIndex) 
					i2cbus_interruptsArg = (Integer)(args[mArgIndex]);
				}
				resetArgIndex();
			}
		}

		/**
		 * Indices 1 to 4 alternate between received and transmitted for bus 0 and then bus 1.
		 */
		protected Object getArgs() {
			if(0 == mArgIndex) return timestampArg;
			if(1 == mArgIndex) return canbus0_packets_receivedArg;
			if(2 == mArgIndex) return canbus0_packets_transmittedArg;
			if(3 == mArgIndex) return canbus1_packets_receivedArg;
			if(4 == mArgIndex) return canbus1_packets_transmittedArg;
			if(5 == mArgIndex) return i2cbus_interruptsArg;
			return null;
		}

		public void update(Object arg){
			if(0 == mArgIndex) timestampArg = (Long)(arg);
			if(1 == mArgIndex) canbus0_packets_receivedArg = (Integer)(arg);
			if(2 == mArgIndex) canbus0_packets_transmittedArg = (Integer)(arg);
			if(3 == mArgIndex) canbus1_packets_receivedArg = (Integer)(arg);
			if(4 == mArgIndex) canbus1_packets_transmittedArg = (Integer)(arg);
			if(5 == mArgIndex) i2cbus_interruptsArg = (Integer)(arg);
		}

	}

	/**
	 * Code 56 record: the Long timestamp and four Integer counters, two bluetooth byte counts and
	 * then two sdcard block counts.
	 */
	public static class	IoStats extends ProtocolObj.ProtocolNotification{

		public Long timestampArg;
		Integer bluetooth_bytes_receivedArg;
		Integer bluetooth_bytes_transmittedArg;
		Integer sdcard_blocks_readArg;
		Integer sdcard_blocks_writtenArg;

		public static final byte Code = 56;
		public IoStats() 
			throws InstantiationException, IllegalAccessException{
			super(Code);
		}

		public IoStats(byte[] bytes) 
			throws InstantiationException, IllegalAccessException{
			super(bytes);
		}

		public IoStats(Object... args) 
			throws InstantiationException, IllegalAccessException{
			super(Code, args);
		}

		/**
		 * For example, init(3L, 512, 256) sets the two bluetooth counts and leaves both sdcard
		 * counts at 0.
		 */
		public void init(Object... args) 
			throws InstantiationException, IllegalAccessException{		
			timestampArg = new Long(0L);
			bluetooth_bytes_receivedArg = new Integer(0);
			bluetooth_bytes_transmittedArg = new Integer(0);
			sdcard_blocks_readArg = new Integer(0);
			sdcard_blocks_writtenArg = new Integer(0);
			if(null != args && args.length > 0){
				for(mArgIndex = 0 ; mArgIndex < args.length ; mArgIndex++){
					if(0 == mArgIndex) 
					timestampArg = (Long)(args[mArgIndex]);
					if(1 == mArgIndex) 
					bluetooth_bytes_receivedArg = (Integer)(args[mArgIndex]);
					if(2 == mArgIndex) 
					bluetooth_bytes_transmittedArg = (Integer)(args[mArgIndex]);
					if(3 == mArgIndex) 
					sdcard_blocks_readArg = (Integer)(args[mArgIndex]);
					if(4 == mArgIndex) 
					sdcard_blocks_writtenArg = (Integer)(args[mArgIndex]);
				}
				resetArgIndex();
			}
		}

		/**
		 * The order is received before transmitted, and read before written, for indices 1 to 4.
		 */
		protected Object getArgs() {
			if(0 == mArgIndex) return timestampArg;
			if(1 == mArgIndex) return bluetooth_bytes_receivedArg;
			if(2 == mArgIndex) return bluetooth_bytes_transmittedArg;
			if(3 == mArgIndex) return sdcard_blocks_readArg;
			if(4 == mArgIndex) return sdcard_blocks_writtenArg;
			return null;
		}

		public void update(Object arg){
			if(0 == mArgIndex) timestampArg = (Long)(arg);
			if(1 == mArgIndex) bluetooth_bytes_receivedArg = (Integer)(arg);
			if(2 == mArgIndex) bluetooth_bytes_transmittedArg = (Integer)(arg);
			if(3 == mArgIndex) sdcard_blocks_readArg = (Integer)(arg);
			if(4 == mArgIndex) sdcard_blocks_writtenArg = (Integer)(arg);
		}

	}

	/**
	 * Code 55 record: the Long timestamp, a Byte area index and an Integer start value.
	 */
	public static class	NextStart extends ProtocolObj.ProtocolNotification{

		public Long timestampArg;
		Byte next_areaArg;
		Integer next_startArg;

		public static final byte Code = 55;
		public NextStart() 
			throws InstantiationException, IllegalAccessException{
			super(Code);
		}

		public NextStart(byte[] bytes) 
			throws InstantiationException, IllegalAccessException{
			super(bytes);
		}

		public NextStart(Object... args) 
			throws InstantiationException, IllegalAccessException{
			super(Code, args);
		}

		/**
		 * Types must match by index: init(1L, 3, 600) fails at index 1 because 3 boxes to Integer,
		 * while init(1L, (byte)3, 600) succeeds.
		 */
		public void init(Object... args) 
			throws InstantiationException, IllegalAccessException{		
			timestampArg = new Long(0L);
			next_areaArg = new Byte((byte)0);
			next_startArg = new Integer(0);
			if(null != args && args.length > 0){
				for(mArgIndex = 0 ; mArgIndex < args.length ; mArgIndex++){
					if(0 == mArgIndex) 
					timestampArg = (Long)(args[mArgIndex]);
					if(1 == mArgIndex) 
					next_areaArg = (Byte)(args[mArgIndex]);
					if(2 == mArgIndex) 
					next_startArg = (Integer)(args[mArgIndex]);
				}
				resetArgIndex();
			}
		}

		/**
		 * Index 2 is the only Integer slot; index 1 returns a Byte.
		 */
		protected Object getArgs() {
			if(0 == mArgIndex) return timestampArg;
			if(1 == mArgIndex) return next_areaArg;
			if(2 == mArgIndex) return next_startArg;
			return null;
		}

		public void update(Object arg){
			if(0 == mArgIndex) timestampArg = (Long)(arg);
			if(1 == mArgIndex) next_areaArg = (Byte)(arg);
			if(2 == mArgIndex) next_startArg = (Integer)(arg);
		}

	}

	/**
	 * Code 54 record with a public ByteBuffer name slot that defaults to 12 zero bytes.
	 */
	public static class	Tracefile extends ProtocolObj.ProtocolNotification{

		public Long timestampArg;
		public ByteBuffer filenameArg;

		public static final byte Code = 54;
		public Tracefile() 
			throws InstantiationException, IllegalAccessException{
			super(Code);
		}

		public Tracefile(byte[] bytes) 
			throws InstantiationException, IllegalAccessException{
			super(bytes);
		}

		public Tracefile(Object... args) 
			throws InstantiationException, IllegalAccessException{
			super(Code, args);
		}

		/**
		 * A shorter or longer buffer passed in args is stored as it is; its capacity is not
		 * checked against the default 12.
		 */
		public void init(Object... args) 
			throws InstantiationException, IllegalAccessException{		
			timestampArg = new Long(0L);
			filenameArg = ByteBuffer.allocate(12);
			if(null != args && args.length > 0){
				for(mArgIndex = 0 ; mArgIndex < args.length ; mArgIndex++){
					if(0 == mArgIndex) 
					timestampArg = (Long)(args[mArgIndex]);
					if(1 == mArgIndex) 
					filenameArg = (ByteBuffer)(args[mArgIndex]);
				}
				resetArgIndex();
			}
		}

		protected Object getArgs() {
			if(0 == mArgIndex) return timestampArg;
			if(1 == mArgIndex) return filenameArg;
			return null;
		}

		public void update(Object arg){
			if(0 == mArgIndex) timestampArg = (Long)(arg);
			if(1 == mArgIndex) filenameArg = (ByteBuffer)(arg);
		}

	}

	/**
	 * Code 53 record: the Long timestamp, then two Shorts, minimum and then average.
	 */
	public static class	BladeRpm extends ProtocolObj.ProtocolNotification{

		public Long timestampArg;
		public Short rpm_minArg;
		public Short rpm_avgArg;

		public static final byte Code = 53;
		public BladeRpm() 
			throws InstantiationException, IllegalAccessException{
			super(Code);
		}

		public BladeRpm(byte[] bytes) 
			throws InstantiationException, IllegalAccessException{
			super(bytes);
		}

		public BladeRpm(Object... args) 
			throws InstantiationException, IllegalAccessException{
			super(Code, args);
		}

		/**
		 * Only two Short slots follow the timestamp; a third value in args is skipped and not
		 * stored anywhere.
		 */
		public void init(Object... args) 
			throws InstantiationException, IllegalAccessException{		
			timestampArg = new Long(0L);
			rpm_minArg = new Short((short)0);
			rpm_avgArg = new Short((short)0);
			if(null != args && args.length > 0){
				for(mArgIndex = 0 ; mArgIndex < args.length ; mArgIndex++){
					if(0 == mArgIndex) 
					timestampArg = (Long)(args[mArgIndex]);
					if(1 == mArgIndex) 
					rpm_minArg = (Short)(args[mArgIndex]);
					if(2 == mArgIndex) 
					rpm_avgArg = (Short)(args[mArgIndex]);
				}
				resetArgIndex();
			}
		}

		protected Object getArgs() {
			if(0 == mArgIndex) return timestampArg;
			if(1 == mArgIndex) return rpm_minArg;
			if(2 == mArgIndex) return rpm_avgArg;
			return null;
		}

		public void update(Object arg){
			if(0 == mArgIndex) timestampArg = (Long)(arg);
			if(1 == mArgIndex) rpm_minArg = (Short)(arg);
			if(2 == mArgIndex) rpm_avgArg = (Short)(arg);
		}

	}

	/**
	 * Code 52 record: the timestamp and one public Byte state value.
	 */
	public static class	BladeState extends ProtocolObj.ProtocolNotification{

		public Long timestampArg;
		public Byte blade_stateArg;

		public static final byte Code = 52;
		public BladeState() 
			throws InstantiationException, IllegalAccessException{
			super(Code);
		}

		public BladeState(byte[] bytes) 
			throws InstantiationException, IllegalAccessException{
			super(bytes);
		}

		public BladeState(Object... args) 
			throws InstantiationException, IllegalAccessException{
			super(Code, args);
		}

		/**
		 * The blade constants are ints, so storing one takes a cast, as in init(0L,
		 * (byte)SYSLOG_BLADE_DELAY).
		 */
		public void init(Object... args) 
			throws InstantiationException, IllegalAccessException{		
			timestampArg = new Long(0L);
			blade_stateArg = new Byte((byte)0);
			if(null != args && args.length > 0){
				for(mArgIndex = 0 ; mArgIndex < args.length ; mArgIndex++){
					if(0 == mArgIndex) 
					timestampArg = (Long)(args[mArgIndex]);
					if(1 == mArgIndex) 
					blade_stateArg = (Byte)(args[mArgIndex]);
				}
				resetArgIndex();
			}
		}

		protected Object getArgs() {
			if(0 == mArgIndex) return timestampArg;
			if(1 == mArgIndex) return blade_stateArg;
			return null;
		}

		public void update(Object arg){
			if(0 == mArgIndex) timestampArg = (Long)(arg);
			if(1 == mArgIndex) blade_stateArg = (Byte)(arg);
		}

	}

	/**
	 * Code 51 record with sixteen slots: the Long timestamp, then fifteen Shorts in five groups of
	 * minimum, maximum and average, for charge, discharge, left motor, right motor and blade
	 * motor.
	 */
	public static class	Currents extends ProtocolObj.ProtocolNotification{

		public Long timestampArg;
		Short charge_minArg;
		Short charge_maxArg;
		Short charge_avgArg;
		Short discharge_minArg;
		Short discharge_maxArg;
		Short discharge_avgArg;
		Short left_motor_minArg;
		Short left_motor_maxArg;
		Short left_motor_avgArg;
		Short right_motor_minArg;
		Short right_motor_maxArg;
		Short right_motor_avgArg;
		Short blade_motor_minArg;
		Short blade_motor_maxArg;
		Short blade_motor_avgArg;

		public static final byte Code = 51;
		public Currents() 
			throws InstantiationException, IllegalAccessException{
			super(Code);
		}

		public Currents(byte[] bytes) 
			throws InstantiationException, IllegalAccessException{
			super(bytes);
		}

		public Currents(Object... args) 
			throws InstantiationException, IllegalAccessException{
			super(Code, args);
		}

		/**
		 * Group g, counted from 0 to 4, occupies indices 3g+1 to 3g+3; for example the blade motor
		 * group is g = 4, at indices 13, 14 and 15.
		 */
		public void init(Object... args) 
			throws InstantiationException, IllegalAccessException{		
			timestampArg = new Long(0L);
			charge_minArg = new Short((short)0);
			charge_maxArg = new Short((short)0);
			charge_avgArg = new Short((short)0);
			discharge_minArg = new Short((short)0);
			discharge_maxArg = new Short((short)0);
			discharge_avgArg = new Short((short)0);
			left_motor_minArg = new Short((short)0);
			left_motor_maxArg = new Short((short)0);
			left_motor_avgArg = new Short((short)0);
			right_motor_minArg = new Short((short)0);
			right_motor_maxArg = new Short((short)0);
			right_motor_avgArg = new Short((short)0);
			blade_motor_minArg = new Short((short)0);
			blade_motor_maxArg = new Short((short)0);
			blade_motor_avgArg = new Short((short)0);
			if(null != args && args.length > 0){
				for(mArgIndex = 0 ; mArgIndex < args.length ; mArgIndex++){
					if(0 == mArgIndex) 
					timestampArg = (Long)(args[mArgIndex]);
					if(1 == mArgIndex) 
					charge_minArg = (Short)(args[mArgIndex]);
					if(2 == mArgIndex) 
					charge_maxArg = (Short)(args[mArgIndex]);
					if(3 == mArgIndex) 
					charge_avgArg = (Short)(args[mArgIndex]);
					if(4 == mArgIndex) 
					discharge_minArg = (Short)(args[mArgIndex]);
					if(5 == mArgIndex) 
					discharge_maxArg = (Short)(args[mArgIndex]);
					if(6 == mArgIndex) 
					discharge_avgArg = (Short)(args[mArgIndex]);
					if(7 == mArgIndex) 
					left_motor_minArg = (Short)(args[mArgIndex]);
					if(8 == mArgIndex) 
					left_motor_maxArg = (Short)(args[mArgIndex]);
					if(9 == mArgIndex) 
					left_motor_avgArg = (Short)(args[mArgIndex]);
					if(10 == mArgIndex) 
					right_motor_minArg = (Short)(args[mArgIndex]);
					if(11 == mArgIndex) 
					right_motor_maxArg = (Short)(args[mArgIndex]);
					if(12 == mArgIndex) 
					right_motor_avgArg = (Short)(args[mArgIndex]);
					if(13 == mArgIndex) 
					blade_motor_minArg = (Short)(args[mArgIndex]);
					if(14 == mArgIndex) 
					blade_motor_maxArg = (Short)(args[mArgIndex]);
					if(15 == mArgIndex) 
					blade_motor_avgArg = (Short)(args[mArgIndex]);
				}
				resetArgIndex();
			}
		}

		/**
		 * Index 16 and above return null, so a walk that stops at the first null past index 15
		 * visits exactly sixteen slots, unless a slot itself holds null.
		 */
		protected Object getArgs() {
			if(0 == mArgIndex) return timestampArg;
			if(1 == mArgIndex) return charge_minArg;
			if(2 == mArgIndex) return charge_maxArg;
			if(3 == mArgIndex) return charge_avgArg;
			if(4 == mArgIndex) return discharge_minArg;
			if(5 == mArgIndex) return discharge_maxArg;
			if(6 == mArgIndex) return discharge_avgArg;
			if(7 == mArgIndex) return left_motor_minArg;
			if(8 == mArgIndex) return left_motor_maxArg;
			if(9 == mArgIndex) return left_motor_avgArg;
			if(10 == mArgIndex) return right_motor_minArg;
			if(11 == mArgIndex) return right_motor_maxArg;
			if(12 == mArgIndex) return right_motor_avgArg;
			if(13 == mArgIndex) return blade_motor_minArg;
			if(14 == mArgIndex) return blade_motor_maxArg;
			if(15 == mArgIndex) return blade_motor_avgArg;
			return null;
		}

		/**
		 * Every index after 0 needs a Short, so one wrong Integer anywhere in a group throws
		 * before that field changes.
		 */
		public void update(Object arg){
			if(0 == mArgIndex) timestampArg = (Long)(arg);
			if(1 == mArgIndex) charge_minArg = (Short)(arg);
			if(2 == mArgIndex) charge_maxArg = (Short)(arg);
			if(3 == mArgIndex) charge_avgArg = (Short)(arg);
			if(4 == mArgIndex) discharge_minArg = (Short)(arg);
			if(5 == mArgIndex) discharge_maxArg = (Short)(arg);
			if(6 == mArgIndex) discharge_avgArg = (Short)(arg);
			if(7 == mArgIndex) left_motor_minArg = (Short)(arg);
			if(8 == mArgIndex) left_motor_maxArg = (Short)(arg);
			if(9 == mArgIndex) left_motor_avgArg = (Short)(arg);
			if(10 == mArgIndex) right_motor_minArg = (Short)(arg);
			if(11 == mArgIndex) right_motor_maxArg = (Short)(arg);
			if(12 == mArgIndex) right_motor_avgArg = (Short)(arg);
			if(13 == mArgIndex) blade_motor_minArg = (Short)(arg);
			if(14 == mArgIndex) blade_motor_maxArg = (Short)(arg);
			if(15 == mArgIndex) blade_motor_avgArg = (Short)(arg);
		}

	}

	/**
	 * Code 50 record with four public slots: the Long timestamp, then three Bytes for left flags,
	 * right flags and counter.
	 */
	public static class	WheelError extends ProtocolObj.ProtocolNotification{

		public Long timestampArg;
		public Byte lstop_flagsArg;
		public Byte rstop_flagsArg;
		public Byte stop_counterArg;

		public static final byte Code = 50;
		public WheelError() 
			throws InstantiationException, IllegalAccessException{
			super(Code);
		}

		public WheelError(byte[] bytes) 
			throws InstantiationException, IllegalAccessException{
			super(bytes);
		}

		public WheelError(Object... args) 
			throws InstantiationException, IllegalAccessException{
			super(Code, args);
		}

		/**
		 * Flag bytes with the top bit set must be cast, so (byte)0x80 stores -128 and value & 0xFF
		 * gives 128 back.
		 */
		public void init(Object... args) 
			throws InstantiationException, IllegalAccessException{		
			timestampArg = new Long(0L);
			lstop_flagsArg = new Byte((byte)0);
			rstop_flagsArg = new Byte((byte)0);
			stop_counterArg = new Byte((byte)0);
			if(null != args && args.length > 0){
				for(mArgIndex = 0 ; mArgIndex < args.length ; mArgIndex++){
					if(0 == mArgIndex) 
					timestampArg = (Long)(args[mArgIndex]);
					if(1 == mArgIndex) 
					lstop_flagsArg = (Byte)(args[mArgIndex]);
					if(2 == mArgIndex) 
					rstop_flagsArg = (Byte)(args[mArgIndex]);
					if(3 == mArgIndex) 
					stop_counterArg = (Byte)(args[mArgIndex]);
				}
				resetArgIndex();
			}
		}

		/**
		 * Index 1 is the left flags and index 2 the right flags; swapping them here alone would
		 * report each side's flags as the other's.
		 */
		protected Object getArgs() {
			if(0 == mArgIndex) return timestampArg;
			if(1 == mArgIndex) return lstop_flagsArg;
			if(2 == mArgIndex) return rstop_flagsArg;
			if(3 == mArgIndex) return stop_counterArg;
			return null;
		}

		public void update(Object arg){
			if(0 == mArgIndex) timestampArg = (Long)(arg);
			if(1 == mArgIndex) lstop_flagsArg = (Byte)(arg);
			if(2 == mArgIndex) rstop_flagsArg = (Byte)(arg);
			if(3 == mArgIndex) stop_counterArg = (Byte)(arg);
		}

	}

	/**
	 * Code 49 record: the timestamp and one public Integer address value.
	 */
	public static class	Connected extends ProtocolObj.ProtocolNotification{

		public Long timestampArg;
		public Integer ipaddrArg;

		public static final byte Code = 49;
		public Connected() 
			throws InstantiationException, IllegalAccessException{
			super(Code);
		}

		public Connected(byte[] bytes) 
			throws InstantiationException, IllegalAccessException{
			super(bytes);
		}

		public Connected(Object... args) 
			throws InstantiationException, IllegalAccessException{
			super(Code, args);
		}

		/**
		 * An Integer holds 32 signed bits, so a value above 2147483647 must be given in its
		 * negative form; 0xC0000000, for example, is -1073741824.
		 */
		public void init(Object... args) 
			throws InstantiationException, IllegalAccessException{		
			timestampArg = new Long(0L);
			ipaddrArg = new Integer(0);
			if(null != args && args.length > 0){
				for(mArgIndex = 0 ; mArgIndex < args.length ; mArgIndex++){
					if(0 == mArgIndex) 
					timestampArg = (Long)(args[mArgIndex]);
					if(1 == mArgIndex) 
					ipaddrArg = (Integer)(args[mArgIndex]);
				}
				resetArgIndex();
			}
		}

		/**
		 * Returns the signed Integer as stored; Integer.toUnsignedLong gives the value back in the
		 * range 0 to 4294967295.
		 */
		protected Object getArgs() {
			if(0 == mArgIndex) return timestampArg;
			if(1 == mArgIndex) return ipaddrArg;
			return null;
		}

		public void update(Object arg){
			if(0 == mArgIndex) timestampArg = (Long)(arg);
			if(1 == mArgIndex) ipaddrArg = (Integer)(arg);
		}

	}

	/**
	 * Code 48 record: the timestamp and a ByteBuffer whose default capacity is 31, the second
	 * largest default here after Halt's 128.
	 */
	public static class	SimInfo extends ProtocolObj.ProtocolNotification{

		public Long timestampArg;
		public ByteBuffer ccidArg;

		public static final byte Code = 48;
		public SimInfo() 
			throws InstantiationException, IllegalAccessException{
			super(Code);
		}

		public SimInfo(byte[] bytes) 
			throws InstantiationException, IllegalAccessException{
			super(bytes);
		}

		public SimInfo(Object... args) 
			throws InstantiationException, IllegalAccessException{
			super(Code, args);
		}

		/**
		 * The 31-byte default is zero filled; a shorter buffer passed in args replaces it without
		 * any padding.
		 */
		public void init(Object... args) 
			throws InstantiationException, IllegalAccessException{		
			timestampArg = new Long(0L);
			ccidArg = ByteBuffer.allocate(31);
			if(null != args && args.length > 0){
				for(mArgIndex = 0 ; mArgIndex < args.length ; mArgIndex++){
					if(0 == mArgIndex) 
					timestampArg = (Long)(args[mArgIndex]);
					if(1 == mArgIndex) 
					ccidArg = (ByteBuffer)(args[mArgIndex]);
				}
				resetArgIndex();
			}
		}

		protected Object getArgs() {
			if(0 == mArgIndex) return timestampArg;
			if(1 == mArgIndex) return ccidArg;
			return null;
		}

		public void update(Object arg){
			if(0 == mArgIndex) timestampArg = (Long)(arg);
			if(1 == mArgIndex) ccidArg = (ByteBuffer)(arg);
		}

	}

	/**
	 * Code 47 record: the timestamp and three public ByteBuffers, each defaulting to its own
	 * 15-byte zero buffer.
	 */
	public static class	GsmInfo extends ProtocolObj.ProtocolNotification{

		public Long timestampArg;
		public ByteBuffer modelArg;
		public ByteBuffer revisionArg;
		public ByteBuffer serialArg;

		public static final byte Code = 47;
		public GsmInfo() 
			throws InstantiationException, IllegalAccessException{
			super(Code);
		}

		public GsmInfo(byte[] bytes) 
			throws InstantiationException, IllegalAccessException{
			super(bytes);
		}

		public GsmInfo(Object... args) 
			throws InstantiationException, IllegalAccessException{
			super(Code, args);
		}

		/**
		 * Each default comes from a separate allocate call, so the three buffers never share
		 * storage unless the caller passes the same buffer for several slots.
		 */
		public void init(Object... args) 
			throws InstantiationException, IllegalAccessException{		
			timestampArg = new Long(0L);
			modelArg = ByteBuffer.allocate(15);
			revisionArg = ByteBuffer.allocate(15);
			serialArg = ByteBuffer.allocate(15);
			if(null != args && args.length > 0){
				for(mArgIndex = 0 ; mArgIndex < args.length ; mArgIndex++){
					if(0 == mArgIndex) 
					timestampArg = (Long)(args[mArgIndex]);
					if(1 == mArgIndex) 
					modelArg = (ByteBuffer)(args[mArgIndex]);
					if(2 == mArgIndex) 
					revisionArg = (ByteBuffer)(args[mArgIndex]);
					if(3 == mArgIndex) 
					serialArg = (ByteBuffer)(args[mArgIndex]);
				}
				resetArgIndex();
			}
		}

		/**
		 * All three buffer slots share one type, so only the index tells model, revision and
		 * serial apart.
		 */
		protected Object getArgs() {
			if(0 == mArgIndex) return timestampArg;
			if(1 == mArgIndex) return modelArg;
			if(2 == mArgIndex) return revisionArg;
			if(3 == mArgIndex) return serialArg;
			return null;
		}

		public void update(Object arg){
			if(0 == mArgIndex) timestampArg = (Long)(arg);
			if(1 == mArgIndex) modelArg = (ByteBuffer)(arg);
			if(2 == mArgIndex) revisionArg = (ByteBuffer)(arg);
			if(3 == mArgIndex) serialArg = (ByteBuffer)(arg);
		}

	}

	/**
	 * Code 46 record with five public slots: the Long timestamp, then four Shorts for rtc, marg,
	 * can0 and can1.
	 */
	public static class	Errors extends ProtocolObj.ProtocolNotification{

		public Long timestampArg;
		public Short rtcArg;
		public Short margArg;
		public Short can0Arg;
		public Short can1Arg;

		public static final byte Code = 46;
		public Errors() 
			throws InstantiationException, IllegalAccessException{
			super(Code);
		}

		public Errors(byte[] bytes) 
			throws InstantiationException, IllegalAccessException{
			super(bytes);
		}

		public Errors(Object... args) 
			throws InstantiationException, IllegalAccessException{
			super(Code, args);
		}

		/**
		 * For example, init(2L, (short)1) sets rtcArg to 1 and leaves the other three Shorts at 0.
		 */
		public void init(Object... args) 
			throws InstantiationException, IllegalAccessException{		
			timestampArg = new Long(0L);
			rtcArg = new Short((short)0);
			margArg = new Short((short)0);
			can0Arg = new Short((short)0);
			can1Arg = new Short((short)0);
			if(null != args && args.length > 0){
				for(mArgIndex = 0 ; mArgIndex < args.length ; mArgIndex++){
					if(0 == mArgIndex) 
					timestampArg = (Long)(args[mArgIndex]);
					if(1 == mArgIndex) 
					rtcArg = (Short)(args[mArgIndex]);
					if(2 == mArgIndex) 
					margArg = (Short)(args[mArgIndex]);
					if(3 == mArgIndex) 
					can0Arg = (Short)(args[mArgIndex]);
					if(4 == mArgIndex) 
					can1Arg = (Short)(args[mArgIndex]);
				}
				resetArgIndex();
			}
		}

		protected Object getArgs() {
			if(0 == mArgIndex) return timestampArg;
			if(1 == mArgIndex) return rtcArg;
			if(2 == mArgIndex) return margArg;
			if(3 == mArgIndex) return can0Arg;
			if(4 == mArgIndex) return can1Arg;
			return null;
		}

		public void update(Object arg){
			if(0 == mArgIndex) timestampArg = (Long)(arg);
			if(1 == mArgIndex) rtcArg = (Short)(arg);
			if(2 == mArgIndex) margArg = (Short)(arg);
			if(3 == mArgIndex) can0Arg = (Short)(arg);
			if(4 == mArgIndex) can1Arg = (Short)(arg);
		}

	}

	/**
	 * Code 45 record holding only the timestamp.
	 */
	public static class	UnBlock extends ProtocolObj.ProtocolNotification{

		public Long timestampArg;

		public static final byte Code = 45;
		public UnBlock() 
			throws InstantiationException, IllegalAccessException{
			super(Code);
		}

		public UnBlock(byte[] bytes) 
			throws InstantiationException, IllegalAccessException{
			super(bytes);
		}

		public UnBlock(Object... args) 
			throws InstantiationException, IllegalAccessException{
			super(Code, args);
		}

		/**
		 * A null args array is allowed and simply leaves the zero timestamp.
		 */
		public void init(Object... args) 
			throws InstantiationException, IllegalAccessException{		
			timestampArg = new Long(0L);
			if(null != args && args.length > 0){
				for(mArgIndex = 0 ; mArgIndex < args.length ; mArgIndex++){
					if(0 == mArgIndex) 
					timestampArg = (Long)(args[mArgIndex]);
				}
				resetArgIndex();
			}
		}

		protected Object getArgs() {
			if(0 == mArgIndex) return timestampArg;
			return null;
		}

		public void update(Object arg){
			if(0 == mArgIndex) timestampArg = (Long)(arg);
		}

	}

	/**
	 * Code 44 record: the timestamp, a Byte area index and a Byte completion value.
	 * SYSLOG_AREA_TIMEOUT and SYSLOG_AREA_DONE are ints, so storing one takes a (byte) cast.
	 */
	public static class	AreaCompleted extends ProtocolObj.ProtocolNotification{

		public Long timestampArg;
		public Byte area_indexArg;
		public Byte complete_codeArg;

		public static final byte Code = 44;
		public AreaCompleted() 
			throws InstantiationException, IllegalAccessException{
			super(Code);
		}

		public AreaCompleted(byte[] bytes) 
			throws InstantiationException, IllegalAccessException{
			super(bytes);
		}

		public AreaCompleted(Object... args) 
			throws InstantiationException, IllegalAccessException{
			super(Code, args);
		}

		/**
		 * For example, init(5L, (byte)2, (byte)SYSLOG_AREA_DONE) stores area 2 and completion 2;
		 * leaving the third argument off gives completion 0.
		 */
		public void init(Object... args) 
			throws InstantiationException, IllegalAccessException{		
			timestampArg = new Long(0L);
			area_indexArg = new Byte((byte)0);
			complete_codeArg = new Byte((byte)0);
			if(null != args && args.length > 0){
				for(mArgIndex = 0 ; mArgIndex < args.length ; mArgIndex++){
					if(0 == mArgIndex) 
					timestampArg = (Long)(args[mArgIndex]);
					if(1 == mArgIndex) 
					area_indexArg = (Byte)(args[mArgIndex]);
					if(2 == mArgIndex) 
					complete_codeArg = (Byte)(args[mArgIndex]);
				}
				resetArgIndex();
			}
		}

		protected Object getArgs() {
			if(0 == mArgIndex) return timestampArg;
			if(1 == mArgIndex) return area_indexArg;
			if(2 == mArgIndex) return complete_codeArg;
			return null;
		}

		public void update(Object arg){
			if(0 == mArgIndex) timestampArg = (Long)(arg);
			if(1 == mArgIndex) area_indexArg = (Byte)(arg);
			if(2 == mArgIndex) complete_codeArg = (Byte)(arg);
		}

	}

	/**
	 * Code 43 record: the timestamp, a Byte area index and a Short worked time.
	 */
	public static class	AreaWorked extends ProtocolObj.ProtocolNotification{

		public Long timestampArg;
		public Byte area_indexArg;
		public Short worked_timeArg;

		public static final byte Code = 43;
		public AreaWorked() 
			throws InstantiationException, IllegalAccessException{
			super(Code);
		}

		public AreaWorked(byte[] bytes) 
			throws InstantiationException, IllegalAccessException{
			super(bytes);
		}

		public AreaWorked(Object... args) 
			throws InstantiationException, IllegalAccessException{
			super(Code, args);
		}

		/**
		 * For example, init(8L, (byte)1, (short)90) stores area 1 and time 90; the time slot holds
		 * at most 32767.
		 */
		public void init(Object... args) 
			throws InstantiationException, IllegalAccessException{		
			timestampArg = new Long(0L);
			area_indexArg = new Byte((byte)0);
			worked_timeArg = new Short((short)0);
			if(null != args && args.length > 0){
				for(mArgIndex = 0 ; mArgIndex < args.length ; mArgIndex++){
					if(0 == mArgIndex) 
					timestampArg = (Long)(args[mArgIndex]);
					if(1 == mArgIndex) 
					area_indexArg = (Byte)(args[mArgIndex]);
					if(2 == mArgIndex) 
					worked_timeArg = (Short)(args[mArgIndex]);
				}
				resetArgIndex();
			}
		}

		protected Object getArgs() {
			if(0 == mArgIndex) return timestampArg;
			if(1 == mArgIndex) return area_indexArg;
			if(2 == mArgIndex) return worked_timeArg;
			return null;
		}

		public void update(Object arg){
			if(0 == mArgIndex) timestampArg = (Long)(arg);
			if(1 == mArgIndex) area_indexArg = (Byte)(arg);
			if(2 == mArgIndex) worked_timeArg = (Short)(arg);
		}

	}

	/**
	 * Code 42 record: the timestamp and one public Byte value.
	 */
	public static class	Schedule extends ProtocolObj.ProtocolNotification{

		public Long timestampArg;
		public Byte on_scheduleArg;

		public static final byte Code = 42;
		public Schedule() 
			throws InstantiationException, IllegalAccessException{
			super(Code);
		}

		public Schedule(byte[] bytes) 
			throws InstantiationException, IllegalAccessException{
			super(bytes);
		}

		public Schedule(Object... args) 
			throws InstantiationException, IllegalAccessException{
			super(Code, args);
		}

		/**
		 * The Byte slot defaults to 0 and is replaced only when args has at least two elements.
		 */
		public void init(Object... args) 
			throws InstantiationException, IllegalAccessException{		
			timestampArg = new Long(0L);
			on_scheduleArg = new Byte((byte)0);
			if(null != args && args.length > 0){
				for(mArgIndex = 0 ; mArgIndex < args.length ; mArgIndex++){
					if(0 == mArgIndex) 
					timestampArg = (Long)(args[mArgIndex]);
					if(1 == mArgIndex) 
					on_scheduleArg = (Byte)(args[mArgIndex]);
				}
				resetArgIndex();
			}
		}

		protected Object getArgs() {
			if(0 == mArgIndex) return timestampArg;
			if(1 == mArgIndex) return on_scheduleArg;
			return null;
		}

		public void update(Object arg){
			if(0 == mArgIndex) timestampArg = (Long)(arg);
			if(1 == mArgIndex) on_scheduleArg = (Byte)(arg);
		}

	}

	/**
	 * Code 41 record: the timestamp and one public Byte value.
	 */
	public static class	Rain extends ProtocolObj.ProtocolNotification{

		public Long timestampArg;
		public Byte detectArg;

		public static final byte Code = 41;
		public Rain() 
			throws InstantiationException, IllegalAccessException{
			super(Code);
		}

		public Rain(byte[] bytes) 
			throws InstantiationException, IllegalAccessException{
			super(bytes);
		}

		public Rain(Object... args) 
			throws InstantiationException, IllegalAccessException{
			super(Code, args);
		}

		/**
		 * init(4L, true) throws at index 1 because a Boolean is not a Byte; the value must be
		 * (byte)1 or (byte)0.
		 */
		public void init(Object... args) 
			throws InstantiationException, IllegalAccessException{		
			timestampArg = new Long(0L);
			detectArg = new Byte((byte)0);
			if(null != args && args.length > 0){
				for(mArgIndex = 0 ; mArgIndex < args.length ; mArgIndex++){
					if(0 == mArgIndex) 
					timestampArg = (Long)(args[mArgIndex]);
					if(1 == mArgIndex) 
					detectArg = (Byte)(args[mArgIndex]);
				}
				resetArgIndex();
			}
		}

		protected Object getArgs() {
			if(0 == mArgIndex) return timestampArg;
			if(1 == mArgIndex) return detectArg;
			return null;
		}

		public void update(Object arg){
			if(0 == mArgIndex) timestampArg = (Long)(arg);
			if(1 == mArgIndex) detectArg = (Byte)(arg);
		}

	}

	/**
	 * Code 40 record holding only the timestamp.
	 */
	public static class	FailedCharge extends ProtocolObj.ProtocolNotification{

		public Long timestampArg;

		public static final byte Code = 40;
		public FailedCharge() 
			throws InstantiationException, IllegalAccessException{
			super(Code);
		}

		public FailedCharge(byte[] bytes) 
			throws InstantiationException, IllegalAccessException{
			super(bytes);
		}

		public FailedCharge(Object... args) 
			throws InstantiationException, IllegalAccessException{
			super(Code, args);
		}

		/**
		 * Only a Long at args[0] is used; further arguments are skipped.
		 */
		public void init(Object... args) 
			throws InstantiationException, IllegalAccessException{		
			timestampArg = new Long(0L);
			if(null != args && args.length > 0){
				for(mArgIndex = 0 ; mArgIndex < args.length ; mArgIndex++){
					if(0 == mArgIndex) 
					timestampArg = (Long)(args[mArgIndex]);
				}
				resetArgIndex();
			}
		}

		protected Object getArgs() {
			if(0 == mArgIndex) return timestampArg;
			return null;
		}

		public void update(Object arg){
			if(0 == mArgIndex) timestampArg = (Long)(arg);
		}

	}

	/**
	 * Code 39 record: the timestamp and a public Byte area index.
	 */
	public static class	Start extends ProtocolObj.ProtocolNotification{

		public Long timestampArg;
		public Byte area_indexArg;

		public static final byte Code = 39;
		public Start() 
			throws InstantiationException, IllegalAccessException{
			super(Code);
		}

		public Start(byte[] bytes) 
			throws InstantiationException, IllegalAccessException{
			super(bytes);
		}

		public Start(Object... args) 
			throws InstantiationException, IllegalAccessException{
			super(Code, args);
		}

		/**
		 * With only a timestamp given, the area index stays at 0.
		 */
		public void init(Object... args) 
			throws InstantiationException, IllegalAccessException{		
			timestampArg = new Long(0L);
			area_indexArg = new Byte((byte)0);
			if(null != args && args.length > 0){
				for(mArgIndex = 0 ; mArgIndex < args.length ; mArgIndex++){
					if(0 == mArgIndex) 
					timestampArg = (Long)(args[mArgIndex]);
					if(1 == mArgIndex) 
					area_indexArg = (Byte)(args[mArgIndex]);
				}
				resetArgIndex();
			}
		}

		protected Object getArgs() {
			if(0 == mArgIndex) return timestampArg;
			if(1 == mArgIndex) return area_indexArg;
			return null;
		}

		public void update(Object arg){
			if(0 == mArgIndex) timestampArg = (Long)(arg);
			if(1 == mArgIndex) area_indexArg = (Byte)(arg);
		}

	}

	/**
	 * Code 38 record: the timestamp and a public Byte state value; the SYSLOG_STATE_ ints run from
	 * 1 to 12, and all of them fit in a Byte.
	 */
	public static class	State extends ProtocolObj.ProtocolNotification{

		public Long timestampArg;
		public Byte state_codeArg;

		public static final byte Code = 38;
		public State() 
			throws InstantiationException, IllegalAccessException{
			super(Code);
		}

		public State(byte[] bytes) 
			throws InstantiationException, IllegalAccessException{
			super(bytes);
		}

		public State(Object... args) 
			throws InstantiationException, IllegalAccessException{
			super(Code, args);
		}

		/**
		 * init(6L, (byte)SYSLOG_STATE_GOTOSTATION) stores 7; init(6L, SYSLOG_STATE_GOTOSTATION)
		 * fails, because the constant boxes to Integer.
		 */
		public void init(Object... args) 
			throws InstantiationException, IllegalAccessException{		
			timestampArg = new Long(0L);
			state_codeArg = new Byte((byte)0);
			if(null != args && args.length > 0){
				for(mArgIndex = 0 ; mArgIndex < args.length ; mArgIndex++){
					if(0 == mArgIndex) 
					timestampArg = (Long)(args[mArgIndex]);
					if(1 == mArgIndex) 
					state_codeArg = (Byte)(args[mArgIndex]);
				}
				resetArgIndex();
			}
		}

		protected Object getArgs() {
			if(0 == mArgIndex) return timestampArg;
			if(1 == mArgIndex) return state_codeArg;
			return null;
		}

		public void update(Object arg){
			if(0 == mArgIndex) timestampArg = (Long)(arg);
			if(1 == mArgIndex) state_codeArg = (Byte)(arg);
		}

	}

	/**
	 * Code 37 record: the timestamp and a public Short error code. RepeatedFailure, Code 72, has
	 * the same first two slots plus a count.
	 */
	public static class	Failure extends ProtocolObj.ProtocolNotification{

		public Long timestampArg;
		public Short error_codeArg;

		public static final byte Code = 37;
		public Failure() 
			throws InstantiationException, IllegalAccessException{
			super(Code);
		}

		public Failure(byte[] bytes) 
			throws InstantiationException, IllegalAccessException{
			super(bytes);
		}

		public Failure(Object... args) 
			throws InstantiationException, IllegalAccessException{
			super(Code, args);
		}

		/**
		 * The error code must be a Short; init(1L, (short)300) works, while init(1L, 300) throws
		 * at index 1.
		 */
		public void init(Object... args) 
			throws InstantiationException, IllegalAccessException{		
			timestampArg = new Long(0L);
			error_codeArg = new Short((short)0);
			if(null != args && args.length > 0){
				for(mArgIndex = 0 ; mArgIndex < args.length ; mArgIndex++){
					if(0 == mArgIndex) 
					timestampArg = (Long)(args[mArgIndex]);
					if(1 == mArgIndex) 
					error_codeArg = (Short)(args[mArgIndex]);
				}
				resetArgIndex();
			}
		}

		protected Object getArgs() {
			if(0 == mArgIndex) return timestampArg;
			if(1 == mArgIndex) return error_codeArg;
			return null;
		}

		public void update(Object arg){
			if(0 == mArgIndex) timestampArg = (Long)(arg);
			if(1 == mArgIndex) error_codeArg = (Short)(arg);
		}

	}

	/**
	 * Code 36 record holding only the timestamp.
	 */
	public static class	Shutdown extends ProtocolObj.ProtocolNotification{

		public Long timestampArg;

		public static final byte Code = 36;
		public Shutdown() 
			throws InstantiationException, IllegalAccessException{
			super(Code);
		}

		public Shutdown(byte[] bytes) 
			throws InstantiationException, IllegalAccessException{
			super(bytes);
		}

		public Shutdown(Object... args) 
			throws InstantiationException, IllegalAccessException{
			super(Code, args);
		}

		/**
		 * Same single-slot init as the other timestamp-only records; a wrong type at index 0
		 * throws before resetArgIndex.
		 */
		public void init(Object... args) 
			throws InstantiationException, IllegalAccessException{		
			timestampArg = new Long(0L);
			if(null != args && args.length > 0){
				for(mArgIndex = 0 ; mArgIndex < args.length ; mArgIndex++){
					if(0 == mArgIndex) 
					timestampArg = (Long)(args[mArgIndex]);
				}
				resetArgIndex();
			}
		}

		protected Object getArgs() {
			if(0 == mArgIndex) return timestampArg;
			return null;
		}

		public void update(Object arg){
			if(0 == mArgIndex) timestampArg = (Long)(arg);
		}

	}

	/**
	 * Code 35 record with eight public slots: the Long timestamp and one Short, then six Bytes,
	 * with left, right and blade motor values at indices 2 to 4 and driver values at 5 to 7.
	 */
	public static class	Measures extends ProtocolObj.ProtocolNotification{

		public Long timestampArg;
		public Short batteryArg;
		public Byte left_motor_temperatureArg;
		public Byte right_motor_temperatureArg;
		public Byte blade_motor_temperatureArg;
		public Byte left_driver_temperatureArg;
		public Byte right_driver_temperatureArg;
		public Byte blade_driver_temperatureArg;

		public static final byte Code = 35;
		public Measures() 
			throws InstantiationException, IllegalAccessException{
			super(Code);
		}

		public Measures(byte[] bytes) 
			throws InstantiationException, IllegalAccessException{
			super(bytes);
		}

		public Measures(Object... args) 
			throws InstantiationException, IllegalAccessException{
			super(Code, args);
		}

		/**
		 * Byte slots are signed, so -40 is stored as given, while 150 needs (byte)150 and is
		 * stored as -106.
		 */
		public void init(Object... args) 
			throws InstantiationException, IllegalAccessException{		
			timestampArg = new Long(0L);
			batteryArg = new Short((short)0);
			left_motor_temperatureArg = new Byte((byte)0);
			right_motor_temperatureArg = new Byte((byte)0);
			blade_motor_temperatureArg = new Byte((byte)0);
			left_driver_temperatureArg = new Byte((byte)0);
			right_driver_temperatureArg = new Byte((byte)0);
			blade_driver_temperatureArg = new Byte((byte)0);
			if(null != args && args.length > 0){
				for(mArgIndex = 0 ; mArgIndex < args.length ; mArgIndex++){
					if(0 == mArgIndex) 
					timestampArg = (Long)(args[mArgIndex]);
					if(1 == mArgIndex) 
					batteryArg = (Short)(args[mArgIndex]);
					if(2 == mArgIndex) 
					left_motor_temperatureArg = (Byte)(args[mArgIndex]);
					if(3 == mArgIndex) 
					right_motor_temperatureArg = (Byte)(args[mArgIndex]);
					if(4 == mArgIndex) 
					blade_motor_temperatureArg = (Byte)(args[mArgIndex]);
					if(5 == mArgIndex) 
					left_driver_temperatureArg = (Byte)(args[mArgIndex]);
					if(6 == mArgIndex) 
					right_driver_temperatureArg = (Byte)(args[mArgIndex]);
					if(7 == mArgIndex) 
					blade_driver_temperatureArg = (Byte)(args[mArgIndex]);
				}
				resetArgIndex();
			}
		}

		/**
		 * Index 1 is the only Short; indices 2 to 7 all return Bytes, so their order alone tells
		 * the six values apart.
		 */
		protected Object getArgs() {
			if(0 == mArgIndex) return timestampArg;
			if(1 == mArgIndex) return batteryArg;
			if(2 == mArgIndex) return left_motor_temperatureArg;
			if(3 == mArgIndex) return right_motor_temperatureArg;
			if(4 == mArgIndex) return blade_motor_temperatureArg;
			if(5 == mArgIndex) return left_driver_temperatureArg;
			if(6 == mArgIndex) return right_driver_temperatureArg;
			if(7 == mArgIndex) return blade_driver_temperatureArg;
			return null;
		}

		public void update(Object arg){
			if(0 == mArgIndex) timestampArg = (Long)(arg);
			if(1 == mArgIndex) batteryArg = (Short)(arg);
			if(2 == mArgIndex) left_motor_temperatureArg = (Byte)(arg);
			if(3 == mArgIndex) right_motor_temperatureArg = (Byte)(arg);
			if(4 == mArgIndex) blade_motor_temperatureArg = (Byte)(arg);
			if(5 == mArgIndex) left_driver_temperatureArg = (Byte)(arg);
			if(6 == mArgIndex) right_driver_temperatureArg = (Byte)(arg);
			if(7 == mArgIndex) blade_driver_temperatureArg = (Byte)(arg);
		}

	}

	/**
	 * Code 34 record: the Long timestamp plus a separate public Integer datetime value. They are
	 * independent slots, and init never derives one from the other.
	 */
	public static class	Datetime extends ProtocolObj.ProtocolNotification{

		public Long timestampArg;
		public Integer datetimeArg;

		public static final byte Code = 34;
		public Datetime() 
			throws InstantiationException, IllegalAccessException{
			super(Code);
		}

		public Datetime(byte[] bytes) 
			throws InstantiationException, IllegalAccessException{
			super(bytes);
		}

		public Datetime(Object... args) 
			throws InstantiationException, IllegalAccessException{
			super(Code, args);
		}

		/**
		 * For example, init(0L, 1700) leaves the timestamp at 0 and stores 1700 as datetime; each
		 * slot keeps only what its own index supplies.
		 */
		public void init(Object... args) 
			throws InstantiationException, IllegalAccessException{		
			timestampArg = new Long(0L);
			datetimeArg = new Integer(0);
			if(null != args && args.length > 0){
				for(mArgIndex = 0 ; mArgIndex < args.length ; mArgIndex++){
					if(0 == mArgIndex) 
					timestampArg = (Long)(args[mArgIndex]);
					if(1 == mArgIndex) 
					datetimeArg = (Integer)(args[mArgIndex]);
				}
				resetArgIndex();
			}
		}

		protected Object getArgs() {
			if(0 == mArgIndex) return timestampArg;
			if(1 == mArgIndex) return datetimeArg;
			return null;
		}

		public void update(Object arg){
			if(0 == mArgIndex) timestampArg = (Long)(arg);
			if(1 == mArgIndex) datetimeArg = (Integer)(arg);
		}

	}

	/**
	 * Code 33 record: the timestamp and a public ByteBuffer message whose default capacity is 128,
	 * the largest default in this file.
	 */
	public static class	Halt extends ProtocolObj.ProtocolNotification{

		public Long timestampArg;
		public ByteBuffer messageArg;

		public static final byte Code = 33;
		public Halt() 
			throws InstantiationException, IllegalAccessException{
			super(Code);
		}

		public Halt(byte[] bytes) 
			throws InstantiationException, IllegalAccessException{
			super(bytes);
		}

		public Halt(Object... args) 
			throws InstantiationException, IllegalAccessException{
			super(Code, args);
		}

		/**
		 * The 128-byte default is zero filled with limit 128; a message passed in args is kept
		 * with whatever position and limit the caller left it at.
		 */
		public void init(Object... args) 
			throws InstantiationException, IllegalAccessException{		
			timestampArg = new Long(0L);
			messageArg = ByteBuffer.allocate(128);
			if(null != args && args.length > 0){
				for(mArgIndex = 0 ; mArgIndex < args.length ; mArgIndex++){
					if(0 == mArgIndex) 
					timestampArg = (Long)(args[mArgIndex]);
					if(1 == mArgIndex) 
					messageArg = (ByteBuffer)(args[mArgIndex]);
				}
				resetArgIndex();
			}
		}

		protected Object getArgs() {
			if(0 == mArgIndex) return timestampArg;
			if(1 == mArgIndex) return messageArg;
			return null;
		}

		public void update(Object arg){
			if(0 == mArgIndex) timestampArg = (Long)(arg);
			if(1 == mArgIndex) messageArg = (ByteBuffer)(arg);
		}

	}

	/**
	 * Code 32 record, the lowest Code here, with five public slots in this order: the timestamp,
	 * two Shorts, an Integer and a Byte.
	 */
	public static class	Version extends ProtocolObj.ProtocolNotification{

		public Long timestampArg;
		public Short product_idArg;
		public Short hardware_versionArg;
		public Integer software_versionArg;
		public Byte modifiedArg;

		public static final byte Code = 32;
		public Version() 
			throws InstantiationException, IllegalAccessException{
			super(Code);
		}

		public Version(byte[] bytes) 
			throws InstantiationException, IllegalAccessException{
			super(bytes);
		}

		public Version(Object... args) 
			throws InstantiationException, IllegalAccessException{
			super(Code, args);
		}

		/**
		 * For example, init(0L, (short)7, (short)2, 10203, (byte)0) fills every slot; the software
		 * version is the only slot that takes a plain int literal.
		 */
		public void init(Object... args) 
			throws InstantiationException, IllegalAccessException{		
			timestampArg = new Long(0L);
			product_idArg = new Short((short)0);
			hardware_versionArg = new Short((short)0);
			software_versionArg = new Integer(0);
			modifiedArg = new Byte((byte)0);
			if(null != args && args.length > 0){
				for(mArgIndex = 0 ; mArgIndex < args.length ; mArgIndex++){
					if(0 == mArgIndex) 
					timestampArg = (Long)(args[mArgIndex]);
					if(1 == mArgIndex) 
					product_idArg = (Short)(args[mArgIndex]);
					if(2 == mArgIndex) 
					hardware_versionArg = (Short)(args[mArgIndex]);
					if(3 == mArgIndex) 
					software_versionArg = (Integer)(args[mArgIndex]);
					if(4 == mArgIndex) 
					modifiedArg = (Byte)(args[mArgIndex]);
				}
				resetArgIndex();
			}
		}

		/**
		 * Index 3 returns the Integer and index 4 the Byte; anything past 4 returns null.
		 */
		protected Object getArgs() {
			if(0 == mArgIndex) return timestampArg;
			if(1 == mArgIndex) return product_idArg;
			if(2 == mArgIndex) return hardware_versionArg;
			if(3 == mArgIndex) return software_versionArg;
			if(4 == mArgIndex) return modifiedArg;
			return null;
		}

		/**
		 * As in every record here, update leaves mArgIndex unchanged, so repeated calls without
		 * moving the cursor keep overwriting the same slot.
		 */
		public void update(Object arg){
			if(0 == mArgIndex) timestampArg = (Long)(arg);
			if(1 == mArgIndex) product_idArg = (Short)(arg);
			if(2 == mArgIndex) hardware_versionArg = (Short)(arg);
			if(3 == mArgIndex) software_versionArg = (Integer)(arg);
			if(4 == mArgIndex) modifiedArg = (Byte)(arg);
		}

	}


}
