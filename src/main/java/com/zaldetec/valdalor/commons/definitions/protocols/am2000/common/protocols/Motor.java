/*
 * Defines the motor command set as message classes. Each ProtocolObj.ProtocolCommand subclass
 * pairs a one-byte Code with typed argument and reply fields. The ProtocolStruct subclasses group
 * several fields into one value that a command sends or receives. Every class exposes its fields
 * by position through mArgIndex: getArgs and getReps return the field at the current position,
 * update stores a value there, and init zeroes the fields and then fills them in the same order
 * from a positional Object list. The position numbers must match across these methods within a
 * class, or values land in the wrong field.
 */
package com.zaldetec.valdalor.commons.definitions.protocols.am2000.common.protocols;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;

/**
 * Serves only as a namespace: it has no instance fields or methods, just int constants and static
 * nested classes.
 */
public class Motor {
  /**
   * Bits 0 to 2 form one group of single-bit masks. Combine them with |, for example
   * MOTOR_INVERT_DRIVE_DIRECTION | MOTOR_ACTIVATE_RELAY = 1 | 4 = 5, and test a bit with & and a
   * nonzero result.
   */
  public static final int MOTOR_INVERT_DRIVE_DIRECTION = (1 << 0);
  public static final int MOTOR_INVERT_COUNT_DIRECTION = (1 << 1);
  public static final int MOTOR_ACTIVATE_RELAY = (1 << 2);

  /**
   * This second group reuses the bit values 1, 2 and 4 from the first group, so a mask only has
   * meaning together with the field it is applied to. Mixing both groups in one value would make 1
   * read as both MOTOR_INVERT_DRIVE_DIRECTION and MOTOR_STOP_TMOTOR.
   */
  public static final int MOTOR_STOP_TMOTOR = (1 << 0);
  public static final int MOTOR_STOP_TDRIVER = (1 << 1);
  public static final int MOTOR_STOP_CURRENT = (1 << 2);
  public static final int MOTOR_STOP_RPM = (1 << 3);
  public static final int MOTOR_STOP_WATCHDOG = (1 << 4);
  public static final int MOTOR_STOP_FAILURE = (1 << 5);
  public static final int MOTOR_STOP_BUMP = (1 << 6);
  /**
   * 1 << 7 is 128, which does not fit a signed Java byte, so (byte) MOTOR_STOP_BLOCKED is -128.
   * Testing with & still works after widening: a Byte of -128 promotes to 0xFFFFFF80, and
   * 0xFFFFFF80 & 128 = 128. Comparing the byte for equality with 128 would never match.
   */
  public static final int MOTOR_STOP_BLOCKED = (1 << 7);

  /**
   * Carries one Byte argument and one Byte reply, both at position 0. getArgs, getReps and update
   * therefore key only on index 0.
   */
  public static class ClearStopFlags extends ProtocolObj.ProtocolCommand {
    /**
     * The cast to byte keeps the low eight bits, so 0xE9 (233) is held as -23. The ten command
     * codes in this file are distinct and cover 0xE0 through 0xE9.
     */
    public static final byte Code = (byte) 0xE9;

    /**
     * A call with no arguments binds here rather than to the varargs constructor, because
     * non-varargs overloads are tried first. Only Code is passed up.
     */
    public ClearStopFlags() throws InstantiationException, IllegalAccessException {
      super(Code);
    }

    /**
     * Passes the raw bytes alone, without Code. A byte[] argument binds here rather than to
     * Object..., since a byte[] is not an Object[] and this overload matches without varargs.
     */
    public ClearStopFlags(byte[] data) throws InstantiationException, IllegalAccessException {
      super(data);
    }

    /**
     * Passes Code plus positional values. Their order should follow the positions used by getArgs
     * and init, with a Byte at position 0.
     */
    public ClearStopFlags(Object... objects) throws InstantiationException, IllegalAccessException {
      super(Code, objects);
    }

    public Byte permanent_flagsArg;
    public Byte okRep;
    /**
     * Returns the argument at the current mArgIndex and null for every other index.
     */
    protected Object getArgs() {
      if (mArgIndex == 0) return permanent_flagsArg;
      return null;
    }

    /**
     * Returns the reply at index 0, whatever update last stored there, and null for any other
     * index.
     */
    protected Object getReps() {
      if (mArgIndex == 0) return okRep;
      return null;
    }

    /**
     * Stores obj as the reply only when mArgIndex is 0 and ignores other indexes. obj must be a
     * Byte or the cast throws ClassCastException; a null obj is stored as null.
     */
    public void update(Object obj) {
      if (mArgIndex == 0) okRep = (Byte)obj;
    }

    public void init(Object... objects) throws InstantiationException, IllegalAccessException {
      // Zeroes every field first, so a field with no matching object ends at 0 rather than keeping
      // an earlier value.
      permanent_flagsArg = new Byte((byte) 0);
      okRep = new Byte((byte) 0);

      // With null or empty objects the loop is skipped and mArgIndex is left as it was. Otherwise
      // each element is matched to a field by its position, and elements past the last field are
      // stepped over without effect.
      if(objects != null && objects.length > 0) {
        mArgIndex = 0;
        while(mArgIndex < objects.length) {
          // The cast keeps the caller's Byte reference. An element of any other type, such as an
          // Integer from an unboxed int literal, throws ClassCastException here.
          if(mArgIndex == 0) permanent_flagsArg = (Byte) objects[mArgIndex];
          mArgIndex++;
        }
        // The loop leaves mArgIndex at objects.length, which is at least 1 here, so it is reset
        // before getArgs or update next read it.
        resetArgIndex();
      }
    }
  }

  /**
   * Sends two Byte arguments, permanent then volatile, and receives one Byte reply. getReps and
   * update know only position 0, even though getArgs reaches position 1.
   */
  public static class SetStopFlags extends ProtocolObj.ProtocolCommand {
    public static final byte Code = (byte) 0xE7;

    public SetStopFlags() throws InstantiationException, IllegalAccessException {
      super(Code);
    }

    public SetStopFlags(byte[] data) throws InstantiationException, IllegalAccessException {
      super(data);
    }

    public SetStopFlags(Object... objects) throws InstantiationException, IllegalAccessException {
      super(Code, objects);
    }

    public Byte permanent_flagsArg;
    public Byte volatile_flagsArg;
    public Byte okRep;
    protected Object getArgs() {
      if (mArgIndex == 0) return permanent_flagsArg;
      // Position 1 exists only on the argument side, so the reply lookup below has no counterpart
      // for it.
      if (mArgIndex == 1) return volatile_flagsArg;
      return null;
    }

    protected Object getReps() {
      if (mArgIndex == 0) return okRep;
      return null;
    }

    public void update(Object obj) {
      if (mArgIndex == 0) okRep = (Byte)obj;
    }

    public void init(Object... objects) throws InstantiationException, IllegalAccessException {
      // For example, init((byte) 3) sets permanent_flagsArg to 3 and leaves volatile_flagsArg at
      // the 0 written on the next line.
      permanent_flagsArg = new Byte((byte) 0);
      volatile_flagsArg = new Byte((byte) 0);
      okRep = new Byte((byte) 0);

      if(objects != null && objects.length > 0) {
        mArgIndex = 0;
        while(mArgIndex < objects.length) {
          if(mArgIndex == 0) permanent_flagsArg = (Byte) objects[mArgIndex];
          // Both checks run on every pass, but at most one matches a given index, so each element
          // fills at most one field.
          if(mArgIndex == 1) volatile_flagsArg = (Byte) objects[mArgIndex];
          mArgIndex++;
        }
        resetArgIndex();
      }
    }
  }

  /**
   * Takes no arguments and receives its whole reply as a single MotorStatus struct at position 0.
   */
  public static class QueryStatus extends ProtocolObj.ProtocolCommand {
    public static final byte Code = (byte) 0xE8;

    public QueryStatus() throws InstantiationException, IllegalAccessException {
      super(Code);
    }

    public QueryStatus(byte[] data) throws InstantiationException, IllegalAccessException {
      super(data);
    }

    public QueryStatus(Object... objects) throws InstantiationException, IllegalAccessException {
      super(Code, objects);
    }

    public MotorStatus statusRep;
    /**
     * Returns null for every index, because this command declares no argument fields.
     */
    protected Object getArgs() {
      return null;
    }

    protected Object getReps() {
      if (mArgIndex == 0) return statusRep;
      return null;
    }

    /**
     * obj must be a MotorStatus, so the reply is replaced as one object at index 0 rather than
     * filled in field by field here.
     */
    public void update(Object obj) {
      if (mArgIndex == 0) statusRep = (MotorStatus)obj;
    }

    /**
     * Ignores objects entirely and only supplies an empty MotorStatus. Until a reply is stored,
     * every status field reads 0.
     */
    public void init(Object... objects) throws InstantiationException, IllegalAccessException {
      statusRep = new MotorStatus();
    }
  }

  /**
   * Has the same shape as SetDesiredPower: one Short argument and one Byte reply. Only Code tells
   * the two apart, 0xE5 here against 0xE3 there.
   */
  public static class Brake extends ProtocolObj.ProtocolCommand {
    public static final byte Code = (byte) 0xE5;

    public Brake() throws InstantiationException, IllegalAccessException {
      super(Code);
    }

    public Brake(byte[] data) throws InstantiationException, IllegalAccessException {
      super(data);
    }

    public Brake(Object... objects) throws InstantiationException, IllegalAccessException {
      super(Code, objects);
    }

    /**
     * A Short spans -32768 to 32767. A value of 40000 can only be passed as (short) 40000 =
     * -25536, and it reads back unsigned with powerArg & 0xFFFF.
     */
    public Short powerArg;
    public Byte okRep;
    protected Object getArgs() {
      if (mArgIndex == 0) return powerArg;
      return null;
    }

    protected Object getReps() {
      if (mArgIndex == 0) return okRep;
      return null;
    }

    public void update(Object obj) {
      if (mArgIndex == 0) okRep = (Byte)obj;
    }

    public void init(Object... objects) throws InstantiationException, IllegalAccessException {
      powerArg = new Short((short) 0);
      okRep = new Byte((byte) 0);

      if(objects != null && objects.length > 0) {
        mArgIndex = 0;
        while(mArgIndex < objects.length) {
          // Needs a real Short. Passing the int literal 5 in the Object list boxes to Integer and
          // throws ClassCastException, while (short) 5 works.
          if(mArgIndex == 0) powerArg = (Short) objects[mArgIndex];
          mArgIndex++;
        }
        resetArgIndex();
      }
    }
  }

  /**
   * Sends one Short rpmArg at position 0 and receives one Byte reply.
   */
  public static class SetDesiredSpeed extends ProtocolObj.ProtocolCommand {
    public static final byte Code = (byte) 0xE4;

    public SetDesiredSpeed() throws InstantiationException, IllegalAccessException {
      super(Code);
    }

    public SetDesiredSpeed(byte[] data) throws InstantiationException, IllegalAccessException {
      super(data);
    }

    public SetDesiredSpeed(Object... objects) throws InstantiationException, IllegalAccessException {
      super(Code, objects);
    }

    /**
     * Signed 16-bit like the other Short fields, so values above 32767 wrap when cast, for example
     * (short) 40000 = -25536.
     */
    public Short rpmArg;
    public Byte okRep;
    protected Object getArgs() {
      if (mArgIndex == 0) return rpmArg;
      return null;
    }

    protected Object getReps() {
      if (mArgIndex == 0) return okRep;
      return null;
    }

    public void update(Object obj) {
      if (mArgIndex == 0) okRep = (Byte)obj;
    }

    public void init(Object... objects) throws InstantiationException, IllegalAccessException {
      rpmArg = new Short((short) 0);
      okRep = new Byte((byte) 0);

      if(objects != null && objects.length > 0) {
        mArgIndex = 0;
        while(mArgIndex < objects.length) {
          // As with Brake, the element must already be a Short; an Integer fails this cast.
          if(mArgIndex == 0) rpmArg = (Short) objects[mArgIndex];
          mArgIndex++;
        }
        resetArgIndex();
      }
    }
  }

  /**
   * Sends one Short powerArg at position 0 and receives one Byte reply. Its layout matches Brake,
   * so sending the wrong one of the two still type-checks.
   */
  public static class SetDesiredPower extends ProtocolObj.ProtocolCommand {
    public static final byte Code = (byte) 0xE3;

    public SetDesiredPower() throws InstantiationException, IllegalAccessException {
      super(Code);
    }

    public SetDesiredPower(byte[] data) throws InstantiationException, IllegalAccessException {
      super(data);
    }

    public SetDesiredPower(Object... objects) throws InstantiationException, IllegalAccessException {
      super(Code, objects);
    }

    public Short powerArg;
    public Byte okRep;
    protected Object getArgs() {
      if (mArgIndex == 0) return powerArg;
      return null;
    }

    protected Object getReps() {
      if (mArgIndex == 0) return okRep;
      return null;
    }

    public void update(Object obj) {
      if (mArgIndex == 0) okRep = (Byte)obj;
    }

    public void init(Object... objects) throws InstantiationException, IllegalAccessException {
      powerArg = new Short((short) 0);
      okRep = new Byte((byte) 0);

      if(objects != null && objects.length > 0) {
        mArgIndex = 0;
        while(mArgIndex < objects.length) {
          // An element at position 0 that is not a Short throws ClassCastException; elements after
          // it are ignored.
          if(mArgIndex == 0) powerArg = (Short) objects[mArgIndex];
          mArgIndex++;
        }
        resetArgIndex();
      }
    }
  }

  /**
   * Sends a whole MotorStopSetup struct as its single argument and receives one Byte reply.
   */
  public static class StopSetup extends ProtocolObj.ProtocolCommand {
    public static final byte Code = (byte) 0xE6;

    public StopSetup() throws InstantiationException, IllegalAccessException {
      super(Code);
    }

    public StopSetup(byte[] data) throws InstantiationException, IllegalAccessException {
      super(data);
    }

    public StopSetup(Object... objects) throws InstantiationException, IllegalAccessException {
      super(Code, objects);
    }

    public MotorStopSetup setupArg;
    public Byte okRep;
    protected Object getArgs() {
      // The argument is itself a ProtocolStruct, so the value at position 0 carries fourteen
      // nested fields rather than one number.
      if (mArgIndex == 0) return setupArg;
      return null;
    }

    protected Object getReps() {
      if (mArgIndex == 0) return okRep;
      return null;
    }

    public void update(Object obj) {
      if (mArgIndex == 0) okRep = (Byte)obj;
    }

    public void init(Object... objects) throws InstantiationException, IllegalAccessException {
      // Builds a fresh struct on each init, so without objects the command carries all fourteen
      // struct fields as 0.
      setupArg = new MotorStopSetup();
      okRep = new Byte((byte) 0);

      if(objects != null && objects.length > 0) {
        mArgIndex = 0;
        while(mArgIndex < objects.length) {
          // Stores the caller's struct reference, not a copy, so later changes the caller makes to
          // that struct show through this command.
          if(mArgIndex == 0) setupArg = (MotorStopSetup) objects[mArgIndex];
          mArgIndex++;
        }
        resetArgIndex();
      }
    }
  }

  /**
   * Sends one MotorBrakeSetup struct and receives one Byte reply, following the same pattern as
   * StopSetup.
   */
  public static class BrakeSetup extends ProtocolObj.ProtocolCommand {
    public static final byte Code = (byte) 0xE0;

    public BrakeSetup() throws InstantiationException, IllegalAccessException {
      super(Code);
    }

    public BrakeSetup(byte[] data) throws InstantiationException, IllegalAccessException {
      super(data);
    }

    public BrakeSetup(Object... objects) throws InstantiationException, IllegalAccessException {
      super(Code, objects);
    }

    public MotorBrakeSetup setupArg;
    public Byte okRep;
    protected Object getArgs() {
      if (mArgIndex == 0) return setupArg;
      return null;
    }

    protected Object getReps() {
      if (mArgIndex == 0) return okRep;
      return null;
    }

    public void update(Object obj) {
      if (mArgIndex == 0) okRep = (Byte)obj;
    }

    public void init(Object... objects) throws InstantiationException, IllegalAccessException {
      // A fresh zeroed struct, so tolerance, gain, kp and ki all start at 0 unless a struct is
      // passed in.
      setupArg = new MotorBrakeSetup();
      okRep = new Byte((byte) 0);

      if(objects != null && objects.length > 0) {
        mArgIndex = 0;
        while(mArgIndex < objects.length) {
          if(mArgIndex == 0) setupArg = (MotorBrakeSetup) objects[mArgIndex];
          mArgIndex++;
        }
        resetArgIndex();
      }
    }
  }

  /**
   * Sends one MotorSoftSetup struct and receives one Byte reply.
   */
  public static class SoftSetup extends ProtocolObj.ProtocolCommand {
    public static final byte Code = (byte) 0xE2;

    public SoftSetup() throws InstantiationException, IllegalAccessException {
      super(Code);
    }

    public SoftSetup(byte[] data) throws InstantiationException, IllegalAccessException {
      super(data);
    }

    public SoftSetup(Object... objects) throws InstantiationException, IllegalAccessException {
      super(Code, objects);
    }

    public MotorSoftSetup setupArg;
    public Byte okRep;
    protected Object getArgs() {
      if (mArgIndex == 0) return setupArg;
      return null;
    }

    protected Object getReps() {
      if (mArgIndex == 0) return okRep;
      return null;
    }

    public void update(Object obj) {
      if (mArgIndex == 0) okRep = (Byte)obj;
    }

    public void init(Object... objects) throws InstantiationException, IllegalAccessException {
      setupArg = new MotorSoftSetup();
      okRep = new Byte((byte) 0);

      if(objects != null && objects.length > 0) {
        mArgIndex = 0;
        while(mArgIndex < objects.length) {
          // The element must be a MotorSoftSetup; any other struct type, even one of the same
          // size, throws ClassCastException.
          if(mArgIndex == 0) setupArg = (MotorSoftSetup) objects[mArgIndex];
          mArgIndex++;
        }
        resetArgIndex();
      }
    }
  }

  /**
   * Sends one MotorHardSetup struct and receives one Byte reply.
   */
  public static class HardSetup extends ProtocolObj.ProtocolCommand {
    public static final byte Code = (byte) 0xE1;

    public HardSetup() throws InstantiationException, IllegalAccessException {
      super(Code);
    }

    public HardSetup(byte[] data) throws InstantiationException, IllegalAccessException {
      super(data);
    }

    public HardSetup(Object... objects) throws InstantiationException, IllegalAccessException {
      super(Code, objects);
    }

    public MotorHardSetup setupArg;
    public Byte okRep;
    protected Object getArgs() {
      if (mArgIndex == 0) return setupArg;
      return null;
    }

    protected Object getReps() {
      if (mArgIndex == 0) return okRep;
      return null;
    }

    public void update(Object obj) {
      if (mArgIndex == 0) okRep = (Byte)obj;
    }

    public void init(Object... objects) throws InstantiationException, IllegalAccessException {
      setupArg = new MotorHardSetup();
      okRep = new Byte((byte) 0);

      if(objects != null && objects.length > 0) {
        mArgIndex = 0;
        while(mArgIndex < objects.length) {
          // Keeps the caller's reference, as StopSetup does, so the struct should not be changed
          // after the command is built.
          if(mArgIndex == 0) setupArg = (MotorHardSetup) objects[mArgIndex];
          mArgIndex++;
        }
        resetArgIndex();
      }
    }
  }

  /**
   * The status record read back by QueryStatus has ten fields at positions 0 to 9: two Integers,
   * then five Shorts, then three Bytes.
   */
  public static class MotorStatus extends ProtocolObj.ProtocolStruct {

    public Integer timestampArg;
    public Integer counterArg;
    public Short drive_powerArg;
    public Short brake_powerArg;
    public Short rpmArg;
    public Short currentArg;
    public Short bumpArg;
    public Byte driver_temperatureArg;
    public Byte motor_temperatureArg;
    /**
     * Being a Byte, a value with bit 7 set reads negative. Test its bits with & rather than
     * comparing with constants above 127.
     */
    public Byte stopArg;

    public MotorStatus() throws InstantiationException, IllegalAccessException {
      super();
    }

    public MotorStatus(byte[] data) throws InstantiationException, IllegalAccessException {
      super(data);
    }

    public MotorStatus(Object... objects) throws InstantiationException, IllegalAccessException {
      super(objects);
    }

    /**
     * The order here defines the field positions. update and init must use the same numbers, so
     * inserting a field means renumbering all three methods.
     */
    protected Object getArgs() {
      if (mArgIndex == 0) return timestampArg;
      if (mArgIndex == 1) return counterArg;
      if (mArgIndex == 2) return drive_powerArg;
      if (mArgIndex == 3) return brake_powerArg;
      if (mArgIndex == 4) return rpmArg;
      if (mArgIndex == 5) return currentArg;
      if (mArgIndex == 6) return bumpArg;
      if (mArgIndex == 7) return driver_temperatureArg;
      if (mArgIndex == 8) return motor_temperatureArg;
      if (mArgIndex == 9) return stopArg;
      return null;
    }

    /**
     * Unlike the command classes, a struct accepts update at every position from 0 to 9, so all
     * ten fields can be filled one index at a time. Each value must have the exact boxed type of
     * its field.
     */
    public void update(Object obj) {
      if (mArgIndex == 0) timestampArg = (Integer)obj;
      if (mArgIndex == 1) counterArg = (Integer)obj;
      if (mArgIndex == 2) drive_powerArg = (Short)obj;
      if (mArgIndex == 3) brake_powerArg = (Short)obj;
      if (mArgIndex == 4) rpmArg = (Short)obj;
      if (mArgIndex == 5) currentArg = (Short)obj;
      if (mArgIndex == 6) bumpArg = (Short)obj;
      if (mArgIndex == 7) driver_temperatureArg = (Byte)obj;
      if (mArgIndex == 8) motor_temperatureArg = (Byte)obj;
      if (mArgIndex == 9) stopArg = (Byte)obj;
    }

    public void init(Object... objects) throws InstantiationException, IllegalAccessException {
 // For example, init(5, 7) with int literals boxes both to Integer, sets timestampArg to 5 and
 // counterArg to 7, and leaves the other eight fields at 0. The Short and Byte positions need
 // explicit (short) or (byte) casts.
 timestampArg = new Integer(0);
      counterArg = new Integer(0);
      drive_powerArg = new Short((short) 0);
      brake_powerArg = new Short((short) 0);
      rpmArg = new Short((short) 0);
      currentArg = new Short((short) 0);
      bumpArg = new Short((short) 0);
      driver_temperatureArg = new Byte((byte) 0);
      motor_temperatureArg = new Byte((byte) 0);
      stopArg = new Byte((byte) 0);

      // Same positional fill as the commands. A list longer than ten elements is stepped through
      // to its end with the extra elements ignored.
      if(objects != null && objects.length > 0) {
        mArgIndex = 0;
        while(mArgIndex < objects.length) {
          if(mArgIndex == 0) timestampArg = (Integer) objects[mArgIndex];
          if(mArgIndex == 1) counterArg = (Integer) objects[mArgIndex];
          if(mArgIndex == 2) drive_powerArg = (Short) objects[mArgIndex];
          if(mArgIndex == 3) brake_powerArg = (Short) objects[mArgIndex];
          if(mArgIndex == 4) rpmArg = (Short) objects[mArgIndex];
          if(mArgIndex == 5) currentArg = (Short) objects[mArgIndex];
          if(mArgIndex == 6) bumpArg = (Short) objects[mArgIndex];
          if(mArgIndex == 7) driver_temperatureArg = (Byte) objects[mArgIndex];
          if(mArgIndex == 8) motor_temperatureArg = (Byte) objects[mArgIndex];
          if(mArgIndex == 9) stopArg = (Byte) objects[mArgIndex];
          mArgIndex++;
        }
        resetArgIndex();
      }
  }
  }

  /**
   * The stop configuration sent by StopSetup has fourteen fields: positions 0 to 3 are Bytes and
   * positions 4 to 13 are Shorts.
   */
  public static class MotorStopSetup extends ProtocolObj.ProtocolStruct {

    public Byte tmotor_hiArg;
    public Byte tmotor_loArg;
    public Byte tdriver_hiArg;
    public Byte tdriver_loArg;
    public Short current_hiArg;
    public Short current_timeArg;
    public Short rpm_loArg;
    public Short rpm_minpowerArg;
    public Short rpm_timeArg;
    public Short bump_thresholdArg;
    public Short bump_hpArg;
    public Short bump_minrpmArg;
    public Short bump_mintimeArg;
    public Short watchdog_timeArg;

    public MotorStopSetup() throws InstantiationException, IllegalAccessException {
      super();
    }

    public MotorStopSetup(byte[] data) throws InstantiationException, IllegalAccessException {
      super(data);
    }

    public MotorStopSetup(Object... objects) throws InstantiationException, IllegalAccessException {
      super(objects);
    }

    /**
     * Positions run from 0 to 13, and any other mArgIndex returns null.
     */
    protected Object getArgs() {
      if (mArgIndex == 0) return tmotor_hiArg;
      if (mArgIndex == 1) return tmotor_loArg;
      if (mArgIndex == 2) return tdriver_hiArg;
      if (mArgIndex == 3) return tdriver_loArg;
      if (mArgIndex == 4) return current_hiArg;
      if (mArgIndex == 5) return current_timeArg;
      if (mArgIndex == 6) return rpm_loArg;
      if (mArgIndex == 7) return rpm_minpowerArg;
      if (mArgIndex == 8) return rpm_timeArg;
      if (mArgIndex == 9) return bump_thresholdArg;
      if (mArgIndex == 10) return bump_hpArg;
      if (mArgIndex == 11) return bump_minrpmArg;
      if (mArgIndex == 12) return bump_mintimeArg;
      if (mArgIndex == 13) return watchdog_timeArg;
      return null;
    }

    /**
     * Positions 0 to 3 expect a Byte and 4 to 13 a Short. A value of the other width throws
     * ClassCastException rather than being converted.
     */
    public void update(Object obj) {
      if (mArgIndex == 0) tmotor_hiArg = (Byte)obj;
      if (mArgIndex == 1) tmotor_loArg = (Byte)obj;
      if (mArgIndex == 2) tdriver_hiArg = (Byte)obj;
      if (mArgIndex == 3) tdriver_loArg = (Byte)obj;
      if (mArgIndex == 4) current_hiArg = (Short)obj;
      if (mArgIndex == 5) current_timeArg = (Short)obj;
      if (mArgIndex == 6) rpm_loArg = (Short)obj;
      if (mArgIndex == 7) rpm_minpowerArg = (Short)obj;
      if (mArgIndex == 8) rpm_timeArg = (Short)obj;
      if (mArgIndex == 9) bump_thresholdArg = (Short)obj;
      if (mArgIndex == 10) bump_hpArg = (Short)obj;
      if (mArgIndex == 11) bump_minrpmArg = (Short)obj;
      if (mArgIndex == 12) bump_mintimeArg = (Short)obj;
      if (mArgIndex == 13) watchdog_timeArg = (Short)obj;
    }

    public void init(Object... objects) throws InstantiationException, IllegalAccessException {
 // A partial list fills only the leading positions. Passing four Bytes sets tmotor_hiArg through
 // tdriver_loArg and leaves all ten Shorts at 0.
 tmotor_hiArg = new Byte((byte) 0);
      tmotor_loArg = new Byte((byte) 0);
      tdriver_hiArg = new Byte((byte) 0);
      tdriver_loArg = new Byte((byte) 0);
      current_hiArg = new Short((short) 0);
      current_timeArg = new Short((short) 0);
      rpm_loArg = new Short((short) 0);
      rpm_minpowerArg = new Short((short) 0);
      rpm_timeArg = new Short((short) 0);
      bump_thresholdArg = new Short((short) 0);
      bump_hpArg = new Short((short) 0);
      bump_minrpmArg = new Short((short) 0);
      bump_mintimeArg = new Short((short) 0);
      watchdog_timeArg = new Short((short) 0);

      if(objects != null && objects.length > 0) {
        mArgIndex = 0;
        while(mArgIndex < objects.length) {
          // The Byte positions come first, so a Short supplied for positions 0 to 3 fails here.
          if(mArgIndex == 0) tmotor_hiArg = (Byte) objects[mArgIndex];
          if(mArgIndex == 1) tmotor_loArg = (Byte) objects[mArgIndex];
          if(mArgIndex == 2) tdriver_hiArg = (Byte) objects[mArgIndex];
          if(mArgIndex == 3) tdriver_loArg = (Byte) objects[mArgIndex];
          if(mArgIndex == 4) current_hiArg = (Short) objects[mArgIndex];
          if(mArgIndex == 5) current_timeArg = (Short) objects[mArgIndex];
          if(mArgIndex == 6) rpm_loArg = (Short) objects[mArgIndex];
          if(mArgIndex == 7) rpm_minpowerArg = (Short) objects[mArgIndex];
          if(mArgIndex == 8) rpm_timeArg = (Short) objects[mArgIndex];
          if(mArgIndex == 9) bump_thresholdArg = (Short) objects[mArgIndex];
          if(mArgIndex == 10) bump_hpArg = (Short) objects[mArgIndex];
          if(mArgIndex == 11) bump_minrpmArg = (Short) objects[mArgIndex];
          if(mArgIndex == 12) bump_mintimeArg = (Short) objects[mArgIndex];
          if(mArgIndex == 13) watchdog_timeArg = (Short) objects[mArgIndex];
          mArgIndex++;
        }
        resetArgIndex();
      }
  }
  }

  /**
   * Four fields sent by BrakeSetup: one Byte followed by three Shorts.
   */
  public static class MotorBrakeSetup extends ProtocolObj.ProtocolStruct {

    public Byte toleranceArg;
    public Short gainArg;
    public Short kpArg;
    public Short kiArg;

    public MotorBrakeSetup() throws InstantiationException, IllegalAccessException {
      super();
    }

    public MotorBrakeSetup(byte[] data) throws InstantiationException, IllegalAccessException {
      super(data);
    }

    public MotorBrakeSetup(Object... objects) throws InstantiationException, IllegalAccessException {
      super(objects);
    }

    protected Object getArgs() {
      if (mArgIndex == 0) return toleranceArg;
      if (mArgIndex == 1) return gainArg;
      if (mArgIndex == 2) return kpArg;
      if (mArgIndex == 3) return kiArg;
      return null;
    }

    /**
     * Position 0 expects a Byte and positions 1 to 3 expect Shorts; other indexes are ignored.
     */
    public void update(Object obj) {
      if (mArgIndex == 0) toleranceArg = (Byte)obj;
      if (mArgIndex == 1) gainArg = (Short)obj;
      if (mArgIndex == 2) kpArg = (Short)obj;
      if (mArgIndex == 3) kiArg = (Short)obj;
    }

    public void init(Object... objects) throws InstantiationException, IllegalAccessException {
 // For example, init((byte) 2, (short) 10) sets toleranceArg to 2 and gainArg to 10, and kpArg and
 // kiArg stay 0.
 toleranceArg = new Byte((byte) 0);
      gainArg = new Short((short) 0);
      kpArg = new Short((short) 0);
      kiArg = new Short((short) 0);

      if(objects != null && objects.length > 0) {
        mArgIndex = 0;
        while(mArgIndex < objects.length) {
          if(mArgIndex == 0) toleranceArg = (Byte) objects[mArgIndex];
          if(mArgIndex == 1) gainArg = (Short) objects[mArgIndex];
          if(mArgIndex == 2) kpArg = (Short) objects[mArgIndex];
          if(mArgIndex == 3) kiArg = (Short) objects[mArgIndex];
          mArgIndex++;
        }
        resetArgIndex();
      }
  }
  }

  /**
   * Seven Short fields sent by SoftSetup. Because they share one type, a list of Shorts in the
   * wrong order casts without error and lands in the wrong fields.
   */
  public static class MotorSoftSetup extends ProtocolObj.ProtocolStruct {

    public Short ramp_upArg;
    public Short ramp_downArg;
    public Short gainArg;
    public Short kpArg;
    public Short kiArg;
    public Short power_minArg;
    public Short power_maxArg;

    public MotorSoftSetup() throws InstantiationException, IllegalAccessException {
      super();
    }

    public MotorSoftSetup(byte[] data) throws InstantiationException, IllegalAccessException {
      super(data);
    }

    public MotorSoftSetup(Object... objects) throws InstantiationException, IllegalAccessException {
      super(objects);
    }

    /**
     * Positions 0 to 6 map to the fields in declaration order; any other index returns null.
     */
    protected Object getArgs() {
      if (mArgIndex == 0) return ramp_upArg;
      if (mArgIndex == 1) return ramp_downArg;
      if (mArgIndex == 2) return gainArg;
      if (mArgIndex == 3) return kpArg;
      if (mArgIndex == 4) return kiArg;
      if (mArgIndex == 5) return power_minArg;
      if (mArgIndex == 6) return power_maxArg;
      return null;
    }

    public void update(Object obj) {
      if (mArgIndex == 0) ramp_upArg = (Short)obj;
      if (mArgIndex == 1) ramp_downArg = (Short)obj;
      if (mArgIndex == 2) gainArg = (Short)obj;
      if (mArgIndex == 3) kpArg = (Short)obj;
      if (mArgIndex == 4) kiArg = (Short)obj;
      if (mArgIndex == 5) power_minArg = (Short)obj;
      if (mArgIndex == 6) power_maxArg = (Short)obj;
    }

    public void init(Object... objects) throws InstantiationException, IllegalAccessException {
 // A list of three Shorts sets ramp_upArg, ramp_downArg and gainArg, and the four later fields
 // stay 0.
 ramp_upArg = new Short((short) 0);
      ramp_downArg = new Short((short) 0);
      gainArg = new Short((short) 0);
      kpArg = new Short((short) 0);
      kiArg = new Short((short) 0);
      power_minArg = new Short((short) 0);
      power_maxArg = new Short((short) 0);

      if(objects != null && objects.length > 0) {
        mArgIndex = 0;
        while(mArgIndex < objects.length) {
          if(mArgIndex == 0) ramp_upArg = (Short) objects[mArgIndex];
          if(mArgIndex == 1) ramp_downArg = (Short) objects[mArgIndex];
          if(mArgIndex == 2) gainArg = (Short) objects[mArgIndex];
          if(mArgIndex == 3) kpArg = (Short) objects[mArgIndex];
          if(mArgIndex == 4) kiArg = (Short) objects[mArgIndex];
          if(mArgIndex == 5) power_minArg = (Short) objects[mArgIndex];
          if(mArgIndex == 6) power_maxArg = (Short) objects[mArgIndex];
          mArgIndex++;
        }
        resetArgIndex();
      }
  }
  }

  /**
   * Three fields sent by HardSetup: two Shorts followed by a Byte.
   */
  public static class MotorHardSetup extends ProtocolObj.ProtocolStruct {

    public Short control_intervalArg;
    public Short steps_per_revolutionArg;
    /**
     * Holds eight bits. A combination such as 1 | 4 must be passed to init as (byte) 5, since the
     * int 5 would box to Integer and fail the cast.
     */
    public Byte flagsArg;

    public MotorHardSetup() throws InstantiationException, IllegalAccessException {
      super();
    }

    public MotorHardSetup(byte[] data) throws InstantiationException, IllegalAccessException {
      super(data);
    }

    public MotorHardSetup(Object... objects) throws InstantiationException, IllegalAccessException {
      super(objects);
    }

    protected Object getArgs() {
      if (mArgIndex == 0) return control_intervalArg;
      if (mArgIndex == 1) return steps_per_revolutionArg;
      if (mArgIndex == 2) return flagsArg;
      return null;
    }

    public void update(Object obj) {
      if (mArgIndex == 0) control_intervalArg = (Short)obj;
      if (mArgIndex == 1) steps_per_revolutionArg = (Short)obj;
      if (mArgIndex == 2) flagsArg = (Byte)obj;
    }

    public void init(Object... objects) throws InstantiationException, IllegalAccessException {
 // Zeroes all three fields before the positional fill, so omitting flagsArg from the list leaves
 // it at 0.
 control_intervalArg = new Short((short) 0);
      steps_per_revolutionArg = new Short((short) 0);
      flagsArg = new Byte((byte) 0);

      if(objects != null && objects.length > 0) {
        mArgIndex = 0;
        while(mArgIndex < objects.length) {
          if(mArgIndex == 0) control_intervalArg = (Short) objects[mArgIndex];
          if(mArgIndex == 1) steps_per_revolutionArg = (Short) objects[mArgIndex];
          if(mArgIndex == 2) flagsArg = (Byte) objects[mArgIndex];
          mArgIndex++;
        }
        resetArgIndex();
      }
  }
  }
}
