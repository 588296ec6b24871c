/*
 * Defines trace identifiers and thirteen notification types, each a
 * ProtocolObj.ProtocolNotification with its own byte Code and a fixed, ordered list of boxed
 * fields. Every notification type follows the same pattern: one constructor passes only Code to
 * the parent, one passes a raw packet, and one passes Code plus positional values. In each type,
 * init zeroes the fields and copies positional arguments, while getArgs and update read or write
 * the one field chosen by the inherited cursor mArgIndex. Because that cursor is shared with the
 * parent, init, getArgs and update must list the fields in the same order.
 */
package com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v2.protocols;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.common.protocols.Motor.MotorStatus;

public class Trace {
  /**
   * Trace identifiers are kept as int so that 0xf0 through 0xff hold 240 to 255; narrowing one to
   * byte would make it negative, for example 0xff becomes -1.
   */
  public static final int TRACE_BUMP0 = 0xf5;
  public static final int TRACE_BUMP1 = 0xf6;
  public static final int TRACE_BUMP2 = 0xf7;
  public static final int TRACE_LIFT0 = 0xf8;
  public static final int TRACE_LIFT1 = 0xf9;
  /**
   * The identifiers are not sorted by value here: the motor group takes 0xf0 to 0xf2, signals 0xf3
   * and 0xf4, bumps 0xf5 to 0xf7, lifts 0xf8 and 0xf9, stop 0xfa, and TRACE_ROBOT alone sits at
   * 0xff.
   */
  public static final int TRACE_MOTOR0 = 0xf0;
  public static final int TRACE_MOTOR1 = 0xf1;
  public static final int TRACE_MOTOR2 = 0xf2;
  public static final int TRACE_ROBOT = 0xff;
  public static final int TRACE_SIGNAL0 = 0xf3;
  public static final int TRACE_SIGNAL1 = 0xf4;
  public static final int TRACE_STOP = 0xfa;

  /**
   * Notification with Code 30 holding an Integer timestamp and three Short readings, in the index
   * order timestamp, pitch, roll, plane that init, getArgs and update all share.
   */
  public static class Tilt extends ProtocolObj.ProtocolNotification {
    /**
     * Only the no-argument and varargs constructors hand this Code to the parent; the packet
     * constructor passes just the bytes.
     */
    public static final byte Code = 30;
    /**
     * The wrapper type of each field matters, because init and update cast with exactly (Integer)
     * or (Short), so callers must box values to that type.
     */
    public Integer timestampArg;
    public Short pitchArg;
    public Short rollArg;
    public Short planeArg;

    /**
     * With no arguments Java chooses this overload over the varargs one, since fixed-arity
     * constructors are tried first.
     */
    public Tilt() throws InstantiationException, IllegalAccessException {
      super(Code);

    }

    /**
     * A byte[] argument binds here rather than to the varargs constructor, again because
     * fixed-arity overloads win; the packet goes to the parent unchanged.
     */
    public Tilt(byte[] pkt) throws InstantiationException, IllegalAccessException {
      super(pkt);

    }

    /**
     * Positional values must already be the wrapper type expected at their index, or a later cast
     * in init or update throws ClassCastException.
     */
    public Tilt(Object... args) throws InstantiationException, IllegalAccessException {
      super(Code, args);

    }

    /**
     * Zeroes every field first so that missing trailing arguments read as 0, then copies arguments
     * by position, using mArgIndex itself as the loop variable. Example: init(500, (short) 12)
     * sets timestamp 500 and pitch 12 and leaves roll and plane at 0. Arguments past index 3 are
     * visited but dropped, a null element stores null, and an unboxed literal such as 12 becomes
     * an Integer and fails the Short cast.
     */
    @Override
    public void init(Object... arguments) throws InstantiationException, IllegalAccessException {
      timestampArg = 0;
      pitchArg = 0;
      rollArg = 0;
      planeArg = 0;
      // With a null or empty argument array, the cursor is left untouched and resetArgIndex is not
      // called.
      if (null != arguments && arguments.length > 0) {
        for (mArgIndex = 0; mArgIndex < arguments.length; mArgIndex++) {
          if (mArgIndex == 0) {
            timestampArg = (Integer) arguments[mArgIndex];
          }
          if (mArgIndex == 1) {
            pitchArg = (Short) arguments[mArgIndex];
          }
          if (mArgIndex == 2) {
            rollArg = (Short) arguments[mArgIndex];
          }
          if (mArgIndex == 3) {
            planeArg = (Short) arguments[mArgIndex];
          }
        }
        // The loop leaves mArgIndex equal to arguments.length, for example 4 after four values, so
        // the cursor has to be handed back before getArgs or update index by it.
        resetArgIndex();
      }
    }

    /**
     * Reads the field at the current mArgIndex and returns it boxed as Object; any index outside 0
     * to 3, negative ones included, yields null.
     */
    @Override
    protected Object getArgs() {
      if (mArgIndex == 0) {
        return timestampArg;
      }
      if (mArgIndex == 1) {
        return pitchArg;
      }
      if (mArgIndex == 2) {
        return rollArg;
      }
      if (mArgIndex == 3) {
        return planeArg;
      }
      return null;
    }

    /**
     * Mirror of getArgs: stores arg into the field at the current mArgIndex without moving the
     * cursor. An index outside 0 to 3 discards arg, and a value of the wrong wrapper type throws
     * ClassCastException.
     */
    @Override
    public void update(Object arg) {
      if (mArgIndex == 0) {
        timestampArg = (Integer) arg;
      }
      if (mArgIndex == 1) {
        pitchArg = (Short) arg;
      }
      if (mArgIndex == 2) {
        rollArg = (Short) arg;
      }
      if (mArgIndex == 3) {
        planeArg = (Short) arg;
      }
    }

  }

  /**
   * Notification with Code 29 carrying an Integer timestamp and nine Short values in three x, y, z
   * groups: g at indices 1 to 3, w at 4 to 6 and m at 7 to 9.
   */
  public static class Margdata extends ProtocolObj.ProtocolNotification {
    public static final byte Code = 29;
    public Integer timestampArg;
    public Short gxArg;
    public Short gyArg;
    public Short gzArg;
    public Short wxArg;
    public Short wyArg;
    public Short wzArg;
    public Short mxArg;
    public Short myArg;
    public Short mzArg;

    public Margdata() throws InstantiationException, IllegalAccessException {
      super(Code);

    }

    /**
     * The raw packet is passed to the parent as is; the Code constant is not used on this path.
     */
    public Margdata(byte[] pkt) throws InstantiationException, IllegalAccessException {
      super(pkt);

    }

    public Margdata(Object... args) throws InstantiationException, IllegalAccessException {
      super(Code, args);

    }

    /**
     * Example: init(7, (short) 1, (short) 2, (short) 3) fills the timestamp and gx, gy, gz, and
     * leaves wx through mz at 0. If the index order here drifts from getArgs and update, a value
     * read back lands on the wrong axis.
     */
    @Override
    public void init(Object... arguments) throws InstantiationException, IllegalAccessException {
      timestampArg = 0;
      gxArg = 0;
      gyArg = 0;
      gzArg = 0;
      wxArg = 0;
      wyArg = 0;
      wzArg = 0;
      mxArg = 0;
      myArg = 0;
      mzArg = 0;
      // A null or empty argument array keeps all ten fields at zero and does not touch the cursor.
      if (null != arguments && arguments.length > 0) {
        for (mArgIndex = 0; mArgIndex < arguments.length; mArgIndex++) {
          if (mArgIndex == 0) {
            timestampArg = (Integer) arguments[mArgIndex];
          }
          if (mArgIndex == 1) {
            gxArg = (Short) arguments[mArgIndex];
          }
          if (mArgIndex == 2) {
            gyArg = (Short) arguments[mArgIndex];
          }
          if (mArgIndex == 3) {
            gzArg = (Short) arguments[mArgIndex];
          }
          if (mArgIndex == 4) {
            wxArg = (Short) arguments[mArgIndex];
          }
          if (mArgIndex == 5) {
            wyArg = (Short) arguments[mArgIndex];
          }
          if (mArgIndex == 6) {
            wzArg = (Short) arguments[mArgIndex];
          }
          if (mArgIndex == 7) {
            mxArg = (Short) arguments[mArgIndex];
          }
          if (mArgIndex == 8) {
            myArg = (Short) arguments[mArgIndex];
          }
          if (mArgIndex == 9) {
            mzArg = (Short) arguments[mArgIndex];
          }
        }
        // After ten arguments the loop stops with mArgIndex at 10, an index getArgs maps to null,
        // so the cursor is handed back here.
        resetArgIndex();
      }
    }

    /**
     * Index 0 returns the Integer timestamp and 1 to 9 the Short axes; 10 or higher returns null.
     */
    @Override
    protected Object getArgs() {
      if (mArgIndex == 0) {
        return timestampArg;
      }
      if (mArgIndex == 1) {
        return gxArg;
      }
      if (mArgIndex == 2) {
        return gyArg;
      }
      if (mArgIndex == 3) {
        return gzArg;
      }
      if (mArgIndex == 4) {
        return wxArg;
      }
      if (mArgIndex == 5) {
        return wyArg;
      }
      if (mArgIndex == 6) {
        return wzArg;
      }
      if (mArgIndex == 7) {
        return mxArg;
      }
      if (mArgIndex == 8) {
        return myArg;
      }
      if (mArgIndex == 9) {
        return mzArg;
      }
      return null;
    }

    /**
     * Every branch but index 0 casts to Short, so an Integer passed for an axis throws
     * ClassCastException.
     */
    @Override
    public void update(Object arg) {
      if (mArgIndex == 0) {
        timestampArg = (Integer) arg;
      }
      if (mArgIndex == 1) {
        gxArg = (Short) arg;
      }
      if (mArgIndex == 2) {
        gyArg = (Short) arg;
      }
      if (mArgIndex == 3) {
        gzArg = (Short) arg;
      }
      if (mArgIndex == 4) {
        wxArg = (Short) arg;
      }
      if (mArgIndex == 5) {
        wyArg = (Short) arg;
      }
      if (mArgIndex == 6) {
        wzArg = (Short) arg;
      }
      if (mArgIndex == 7) {
        mxArg = (Short) arg;
      }
      if (mArgIndex == 8) {
        myArg = (Short) arg;
      }
      if (mArgIndex == 9) {
        mzArg = (Short) arg;
      }
    }

  }

  /**
   * Notification with Code 28: five Integer fields followed by one Byte, so index 5 is the only
   * position that needs a byte value.
   */
  public static class Navig extends ProtocolObj.ProtocolNotification {
    public static final byte Code = 28;
    public Integer timestampArg;
    public Integer distanceArg;
    public Integer angleArg;
    public Integer onwireArg;
    public Integer followwireArg;
    public Byte speedArg;

    public Navig() throws InstantiationException, IllegalAccessException {
      super(Code);

    }

    public Navig(byte[] pkt) throws InstantiationException, IllegalAccessException {
      super(pkt);

    }

    /**
     * Values are positional: timestamp, distance, angle, onwire, followwire, then speed.
     */
    public Navig(Object... args) throws InstantiationException, IllegalAccessException {
      super(Code, args);

    }

    /**
     * Example: init(0, 1500, -90, 1, 0, (byte) 4) sets all six fields. Writing 4 without the cast
     * boxes to Integer and fails at index 5, while the five int literals before it box correctly.
     */
    @Override
    public void init(Object... arguments) throws InstantiationException, IllegalAccessException {
      timestampArg = 0;
      distanceArg = 0;
      angleArg = 0;
      onwireArg = 0;
      followwireArg = 0;
      speedArg = 0;
      if (null != arguments && arguments.length > 0) {
        for (mArgIndex = 0; mArgIndex < arguments.length; mArgIndex++) {
          if (mArgIndex == 0) {
            timestampArg = (Integer) arguments[mArgIndex];
          }
          if (mArgIndex == 1) {
            distanceArg = (Integer) arguments[mArgIndex];
          }
          if (mArgIndex == 2) {
            angleArg = (Integer) arguments[mArgIndex];
          }
          if (mArgIndex == 3) {
            onwireArg = (Integer) arguments[mArgIndex];
          }
          if (mArgIndex == 4) {
            followwireArg = (Integer) arguments[mArgIndex];
          }
          if (mArgIndex == 5) {
            speedArg = (Byte) arguments[mArgIndex];
          }
        }
        // The loop leaves the cursor at arguments.length; it is handed back only after a non-empty
        // argument array.
        resetArgIndex();
      }
    }

    /**
     * Indices 0 to 4 return Integer objects and index 5 returns a Byte; anything else returns
     * null.
     */
    @Override
    protected Object getArgs() {
      if (mArgIndex == 0) {
        return timestampArg;
      }
      if (mArgIndex == 1) {
        return distanceArg;
      }
      if (mArgIndex == 2) {
        return angleArg;
      }
      if (mArgIndex == 3) {
        return onwireArg;
      }
      if (mArgIndex == 4) {
        return followwireArg;
      }
      if (mArgIndex == 5) {
        return speedArg;
      }
      return null;
    }

    /**
     * Uses the same index-to-field mapping as init, so the cursor set by the parent picks which
     * field receives arg.
     */
    @Override
    public void update(Object arg) {
      if (mArgIndex == 0) {
        timestampArg = (Integer) arg;
      }
      if (mArgIndex == 1) {
        distanceArg = (Integer) arg;
      }
      if (mArgIndex == 2) {
        angleArg = (Integer) arg;
      }
      if (mArgIndex == 3) {
        onwireArg = (Integer) arg;
      }
      if (mArgIndex == 4) {
        followwireArg = (Integer) arg;
      }
      if (mArgIndex == 5) {
        speedArg = (Byte) arg;
      }
    }

  }

  /**
   * Notification with Code 24 holding only an Integer timestamp and a Short duration.
   */
  public static class Bump extends ProtocolObj.ProtocolNotification {
    public static final byte Code = 24;
    public Integer timestampArg;
    public Short durationArg;

    public Bump() throws InstantiationException, IllegalAccessException {
      super(Code);

    }

    public Bump(byte[] pkt) throws InstantiationException, IllegalAccessException {
      super(pkt);

    }

    public Bump(Object... args) throws InstantiationException, IllegalAccessException {
      super(Code, args);

    }

    /**
     * init(42) sets only the timestamp, and duration keeps the 0 written just before the loop.
     */
    @Override
    public void init(Object... arguments) throws InstantiationException, IllegalAccessException {
      timestampArg = 0;
      durationArg = 0;
      if (null != arguments && arguments.length > 0) {
        for (mArgIndex = 0; mArgIndex < arguments.length; mArgIndex++) {
          if (mArgIndex == 0) {
            timestampArg = (Integer) arguments[mArgIndex];
          }
          if (mArgIndex == 1) {
            durationArg = (Short) arguments[mArgIndex];
          }
        }
        resetArgIndex();
      }
    }

    /**
     * Only indices 0 and 1 map to fields; every other cursor value returns null.
     */
    @Override
    protected Object getArgs() {
      if (mArgIndex == 0) {
        return timestampArg;
      }
      if (mArgIndex == 1) {
        return durationArg;
      }
      return null;
    }

    /**
     * A Short is required at index 1; an Integer there throws ClassCastException.
     */
    @Override
    public void update(Object arg) {
      if (mArgIndex == 0) {
        timestampArg = (Integer) arg;
      }
      if (mArgIndex == 1) {
        durationArg = (Short) arg;
      }
    }

  }

  /**
   * Notification with Code 22 with the same shape as Bump: an Integer timestamp, then a Short at
   * index 1.
   */
  public static class Wirebit extends ProtocolObj.ProtocolNotification {
    public static final byte Code = 22;
    public Integer timestampArg;
    public Short corrArg;

    public Wirebit() throws InstantiationException, IllegalAccessException {
      super(Code);

    }

    public Wirebit(byte[] pkt) throws InstantiationException, IllegalAccessException {
      super(pkt);

    }

    public Wirebit(Object... args) throws InstantiationException, IllegalAccessException {
      super(Code, args);

    }

    /**
     * Both fields start at 0, so an empty call leaves a zero timestamp and corr.
     */
    @Override
    public void init(Object... arguments) throws InstantiationException, IllegalAccessException {
      timestampArg = 0;
      corrArg = 0;
      if (null != arguments && arguments.length > 0) {
        for (mArgIndex = 0; mArgIndex < arguments.length; mArgIndex++) {
          if (mArgIndex == 0) {
            timestampArg = (Integer) arguments[mArgIndex];
          }
          if (mArgIndex == 1) {
            corrArg = (Short) arguments[mArgIndex];
          }
        }
        resetArgIndex();
      }
    }

    /**
     * Returns timestamp at index 0 and corr at index 1, and null past them.
     */
    @Override
    protected Object getArgs() {
      if (mArgIndex == 0) {
        return timestampArg;
      }
      if (mArgIndex == 1) {
        return corrArg;
      }
      return null;
    }

    /**
     * Here corrArg is a Short, unlike the Byte field of the same name in Wiremarker, so values
     * cannot be moved between the two without conversion.
     */
    @Override
    public void update(Object arg) {
      if (mArgIndex == 0) {
        timestampArg = (Integer) arg;
      }
      if (mArgIndex == 1) {
        corrArg = (Short) arg;
      }
    }

  }

  /**
   * Notification with Code 21: an Integer timestamp followed by three Short fields, hz, sync and
   * peak, at indices 1 to 3.
   */
  public static class Wirerx extends ProtocolObj.ProtocolNotification {
    public static final byte Code = 21;
    public Integer timestampArg;
    public Short hzArg;
    public Short syncArg;
    public Short peakArg;

    public Wirerx() throws InstantiationException, IllegalAccessException {
      super(Code);

    }

    public Wirerx(byte[] pkt) throws InstantiationException, IllegalAccessException {
      super(pkt);

    }

    public Wirerx(Object... args) throws InstantiationException, IllegalAccessException {
      super(Code, args);

    }

    /**
     * Example: init(9, (short) 50) sets timestamp 9 and hz 50, and sync and peak remain 0.
     */
    @Override
    public void init(Object... arguments) throws InstantiationException, IllegalAccessException {
      timestampArg = 0;
      hzArg = 0;
      syncArg = 0;
      peakArg = 0;
      if (null != arguments && arguments.length > 0) {
        for (mArgIndex = 0; mArgIndex < arguments.length; mArgIndex++) {
          if (mArgIndex == 0) {
            timestampArg = (Integer) arguments[mArgIndex];
          }
          if (mArgIndex == 1) {
            hzArg = (Short) arguments[mArgIndex];
          }
          if (mArgIndex == 2) {
            syncArg = (Short) arguments[mArgIndex];
          }
          if (mArgIndex == 3) {
            peakArg = (Short) arguments[mArgIndex];
          }
        }
        resetArgIndex();
      }
    }

    /**
     * Indices 0 to 3 return the four fields in declaration order; others return null.
     */
    @Override
    protected Object getArgs() {
      if (mArgIndex == 0) {
        return timestampArg;
      }
      if (mArgIndex == 1) {
        return hzArg;
      }
      if (mArgIndex == 2) {
        return syncArg;
      }
      if (mArgIndex == 3) {
        return peakArg;
      }
      return null;
    }

    /**
     * Stores into the field at the cursor; an index of 4 or more leaves every field unchanged.
     */
    @Override
    public void update(Object arg) {
      if (mArgIndex == 0) {
        timestampArg = (Integer) arg;
      }
      if (mArgIndex == 1) {
        hzArg = (Short) arg;
      }
      if (mArgIndex == 2) {
        syncArg = (Short) arg;
      }
      if (mArgIndex == 3) {
        peakArg = (Short) arg;
      }
    }

  }

  /**
   * Notification with Code 20 mixing three widths: an Integer timestamp, a Short peak, then Byte
   * stage and pot at indices 2 and 3.
   */
  public static class Wireagc extends ProtocolObj.ProtocolNotification {
    public static final byte Code = 20;
    public Integer timestampArg;
    public Short peakArg;
    public Byte stageArg;
    public Byte potArg;

    public Wireagc() throws InstantiationException, IllegalAccessException {
      super(Code);

    }

    public Wireagc(byte[] pkt) throws InstantiationException, IllegalAccessException {
      super(pkt);

    }

    public Wireagc(Object... args) throws InstantiationException, IllegalAccessException {
      super(Code, args);

    }

    /**
     * Example: init(10, (short) 300, (byte) 2, (byte) 0) sets all four fields; a plain 2 at index
     * 2 would fail the Byte cast.
     */
    @Override
    public void init(Object... arguments) throws InstantiationException, IllegalAccessException {
      timestampArg = 0;
      peakArg = 0;
      stageArg = 0;
      potArg = 0;
      if (null != arguments && arguments.length > 0) {
        for (mArgIndex = 0; mArgIndex < arguments.length; mArgIndex++) {
          if (mArgIndex == 0) {
            timestampArg = (Integer) arguments[mArgIndex];
          }
          if (mArgIndex == 1) {
            peakArg = (Short) arguments[mArgIndex];
          }
          if (mArgIndex == 2) {
            stageArg = (Byte) arguments[mArgIndex];
          }
          if (mArgIndex == 3) {
            potArg = (Byte) arguments[mArgIndex];
          }
        }
        resetArgIndex();
      }
    }

    /**
     * Returns Integer, Short or Byte depending on the cursor, so callers must not assume one
     * wrapper type.
     */
    @Override
    protected Object getArgs() {
      if (mArgIndex == 0) {
        return timestampArg;
      }
      if (mArgIndex == 1) {
        return peakArg;
      }
      if (mArgIndex == 2) {
        return stageArg;
      }
      if (mArgIndex == 3) {
        return potArg;
      }
      return null;
    }

    /**
     * The casts follow the same index order as init, so the cursor decides both the target field
     * and the type it needs.
     */
    @Override
    public void update(Object arg) {
      if (mArgIndex == 0) {
        timestampArg = (Integer) arg;
      }
      if (mArgIndex == 1) {
        peakArg = (Short) arg;
      }
      if (mArgIndex == 2) {
        stageArg = (Byte) arg;
      }
      if (mArgIndex == 3) {
        potArg = (Byte) arg;
      }
    }

  }

  /**
   * Notification with Code 19: an Integer timestamp and seven Short readings, with battery, charge
   * and discharge at 1 to 3, the three temperatures at 4 to 6 and vccmonitor at 7.
   */
  public static class Adc extends ProtocolObj.ProtocolNotification {
    public static final byte Code = 19;
    public Integer timestampArg;
    public Short batteryArg;
    public Short chargeArg;
    public Short dischargeArg;
    public Short temperature0Arg;
    public Short temperature1Arg;
    public Short temperature2Arg;
    public Short vccmonitorArg;

    public Adc() throws InstantiationException, IllegalAccessException {
      super(Code);

    }

    public Adc(byte[] pkt) throws InstantiationException, IllegalAccessException {
      super(pkt);

    }

    public Adc(Object... args) throws InstantiationException, IllegalAccessException {
      super(Code, args);

    }

    /**
     * Every reading is reset to 0 before the copy, so init(3, (short) 700) yields battery 700 and
     * zero for the other six readings.
     */
    @Override
    public void init(Object... arguments) throws InstantiationException, IllegalAccessException {
      timestampArg = 0;
      batteryArg = 0;
      chargeArg = 0;
      dischargeArg = 0;
      temperature0Arg = 0;
      temperature1Arg = 0;
      temperature2Arg = 0;
      vccmonitorArg = 0;
      if (null != arguments && arguments.length > 0) {
        for (mArgIndex = 0; mArgIndex < arguments.length; mArgIndex++) {
          if (mArgIndex == 0) {
            timestampArg = (Integer) arguments[mArgIndex];
          }
          if (mArgIndex == 1) {
            batteryArg = (Short) arguments[mArgIndex];
          }
          if (mArgIndex == 2) {
            chargeArg = (Short) arguments[mArgIndex];
          }
          if (mArgIndex == 3) {
            dischargeArg = (Short) arguments[mArgIndex];
          }
          if (mArgIndex == 4) {
            temperature0Arg = (Short) arguments[mArgIndex];
          }
          if (mArgIndex == 5) {
            temperature1Arg = (Short) arguments[mArgIndex];
          }
          if (mArgIndex == 6) {
            temperature2Arg = (Short) arguments[mArgIndex];
          }
          if (mArgIndex == 7) {
            vccmonitorArg = (Short) arguments[mArgIndex];
          }
        }
        // The loop ends with the cursor at arguments.length, up to 8 here for a full set, so it is
        // handed back before the fields are walked again.
        resetArgIndex();
      }
    }

    /**
     * Indices 0 to 7 map to the eight fields; index 8 and beyond return null.
     */
    @Override
    protected Object getArgs() {
      if (mArgIndex == 0) {
        return timestampArg;
      }
      if (mArgIndex == 1) {
        return batteryArg;
      }
      if (mArgIndex == 2) {
        return chargeArg;
      }
      if (mArgIndex == 3) {
        return dischargeArg;
      }
      if (mArgIndex == 4) {
        return temperature0Arg;
      }
      if (mArgIndex == 5) {
        return temperature1Arg;
      }
      if (mArgIndex == 6) {
        return temperature2Arg;
      }
      if (mArgIndex == 7) {
        return vccmonitorArg;
      }
      return null;
    }

    /**
     * Indices 1 to 7 cast to Short; index 0 alone needs an Integer.
     */
    @Override
    public void update(Object arg) {
      if (mArgIndex == 0) {
        timestampArg = (Integer) arg;
      }
      if (mArgIndex == 1) {
        batteryArg = (Short) arg;
      }
      if (mArgIndex == 2) {
        chargeArg = (Short) arg;
      }
      if (mArgIndex == 3) {
        dischargeArg = (Short) arg;
      }
      if (mArgIndex == 4) {
        temperature0Arg = (Short) arg;
      }
      if (mArgIndex == 5) {
        temperature1Arg = (Short) arg;
      }
      if (mArgIndex == 6) {
        temperature2Arg = (Short) arg;
      }
      if (mArgIndex == 7) {
        vccmonitorArg = (Short) arg;
      }
    }

  }

  /**
   * Notification with Code 18 whose only field is a MotorStatus object rather than a number.
   */
  public static class Motor extends ProtocolObj.ProtocolNotification {
    public static final byte Code = 18;
    public MotorStatus motor_statusArg;

    public Motor() throws InstantiationException, IllegalAccessException {
      super(Code);

    }

    public Motor(byte[] pkt) throws InstantiationException, IllegalAccessException {
      super(pkt);

    }

    public Motor(Object... args) throws InstantiationException, IllegalAccessException {
      super(Code, args);

    }

    /**
     * Unlike the numeric types, the default is a fresh MotorStatus instead of zero. A supplied
     * argument replaces that object, and the field then refers to the caller's instance.
     */
    @Override
    public void init(Object... arguments) throws InstantiationException, IllegalAccessException {
      motor_statusArg = new MotorStatus();
      if (null != arguments && arguments.length > 0) {
        for (mArgIndex = 0; mArgIndex < arguments.length; mArgIndex++) {
          if (mArgIndex == 0) {
            motor_statusArg = (MotorStatus) arguments[mArgIndex];
          }
        }
        resetArgIndex();
      }
    }

    /**
     * Returns the held MotorStatus reference itself, so changes made through it are visible in
     * this notification.
     */
    @Override
    protected Object getArgs() {
      if (mArgIndex == 0) {
        return motor_statusArg;
      }
      return null;
    }

    /**
     * Only index 0 is meaningful; at any other cursor value arg is ignored.
     */
    @Override
    public void update(Object arg) {
      if (mArgIndex == 0) {
        motor_statusArg = (MotorStatus) arg;
      }
    }

  }

  /**
   * Notification with Code 26: four Integer fields, timestamp, lrssi, rrssi and distance, followed
   * by a Byte npoints at index 4.
   */
  public static class Wiremap extends ProtocolObj.ProtocolNotification {
    public static final byte Code = 26;
    public Integer timestampArg;
    public Integer lrssiArg;
    public Integer rrssiArg;
    public Integer distanceArg;
    public Byte npointsArg;

    public Wiremap() throws InstantiationException, IllegalAccessException {
      super(Code);

    }

    public Wiremap(byte[] pkt) throws InstantiationException, IllegalAccessException {
      super(pkt);

    }

    public Wiremap(Object... args) throws InstantiationException, IllegalAccessException {
      super(Code, args);

    }

    /**
     * Example: init(1, -60, -55, 200, (byte) 5) fills every field; fewer arguments leave the
     * trailing ones at 0.
     */
    @Override
    public void init(Object... arguments) throws InstantiationException, IllegalAccessException {
      timestampArg = 0;
      lrssiArg = 0;
      rrssiArg = 0;
      distanceArg = 0;
      npointsArg = 0;
      if (null != arguments && arguments.length > 0) {
        for (mArgIndex = 0; mArgIndex < arguments.length; mArgIndex++) {
          if (mArgIndex == 0) {
            timestampArg = (Integer) arguments[mArgIndex];
          }
          if (mArgIndex == 1) {
            lrssiArg = (Integer) arguments[mArgIndex];
          }
          if (mArgIndex == 2) {
            rrssiArg = (Integer) arguments[mArgIndex];
          }
          if (mArgIndex == 3) {
            distanceArg = (Integer) arguments[mArgIndex];
          }
          if (mArgIndex == 4) {
            npointsArg = (Byte) arguments[mArgIndex];
          }
        }
        resetArgIndex();
      }
    }

    /**
     * Returns the field for the cursor position in the order init copies them, or null past index
     * 4.
     */
    @Override
    protected Object getArgs() {
      if (mArgIndex == 0) {
        return timestampArg;
      }
      if (mArgIndex == 1) {
        return lrssiArg;
      }
      if (mArgIndex == 2) {
        return rrssiArg;
      }
      if (mArgIndex == 3) {
        return distanceArg;
      }
      if (mArgIndex == 4) {
        return npointsArg;
      }
      return null;
    }

    /**
     * Index 4 needs a Byte; the other four indices need Integer.
     */
    @Override
    public void update(Object arg) {
      if (mArgIndex == 0) {
        timestampArg = (Integer) arg;
      }
      if (mArgIndex == 1) {
        lrssiArg = (Integer) arg;
      }
      if (mArgIndex == 2) {
        rrssiArg = (Integer) arg;
      }
      if (mArgIndex == 3) {
        distanceArg = (Integer) arg;
      }
      if (mArgIndex == 4) {
        npointsArg = (Byte) arg;
      }
    }

  }

  /**
   * Notification with Code 27: an Integer timestamp, a Short value and a Byte corr, in that index
   * order.
   */
  public static class Wiremarker extends ProtocolObj.ProtocolNotification {
    public static final byte Code = 27;
    public Integer timestampArg;
    public Short valueArg;
    public Byte corrArg;

    public Wiremarker() throws InstantiationException, IllegalAccessException {
      super(Code);

    }

    public Wiremarker(byte[] pkt) throws InstantiationException, IllegalAccessException {
      super(pkt);

    }

    public Wiremarker(Object... args) throws InstantiationException, IllegalAccessException {
      super(Code, args);

    }

    /**
     * Example: init(5, (short) 80, (byte) 1) sets all three fields; a plain 1 at index 2 would box
     * to Integer and fail.
     */
    @Override
    public void init(Object... arguments) throws InstantiationException, IllegalAccessException {
      timestampArg = 0;
      valueArg = 0;
      corrArg = 0;
      if (null != arguments && arguments.length > 0) {
        for (mArgIndex = 0; mArgIndex < arguments.length; mArgIndex++) {
          if (mArgIndex == 0) {
            timestampArg = (Integer) arguments[mArgIndex];
          }
          if (mArgIndex == 1) {
            valueArg = (Short) arguments[mArgIndex];
          }
          if (mArgIndex == 2) {
            corrArg = (Byte) arguments[mArgIndex];
          }
        }
        resetArgIndex();
      }
    }

    /**
     * Index 2 returns a Byte here, although the same field name in Wirebit returns a Short.
     */
    @Override
    protected Object getArgs() {
      if (mArgIndex == 0) {
        return timestampArg;
      }
      if (mArgIndex == 1) {
        return valueArg;
      }
      if (mArgIndex == 2) {
        return corrArg;
      }
      return null;
    }

    /**
     * Writes through the cursor without advancing it; the parent has to move mArgIndex between
     * calls.
     */
    @Override
    public void update(Object arg) {
      if (mArgIndex == 0) {
        timestampArg = (Integer) arg;
      }
      if (mArgIndex == 1) {
        valueArg = (Short) arg;
      }
      if (mArgIndex == 2) {
        corrArg = (Byte) arg;
      }
    }

  }

  /**
   * Notification with Code 17: timestamp, x, y and length as Integer at indices 0 to 3, and a
   * Short direction last at index 4.
   */
  public static class Wire extends ProtocolObj.ProtocolNotification {
    public static final byte Code = 17;
    public Integer timestampArg;
    public Integer wire_xArg;
    public Integer wire_yArg;
    public Integer wire_lenArg;
    public Short wire_dirArg;

    public Wire() throws InstantiationException, IllegalAccessException {
      super(Code);

    }

    public Wire(byte[] pkt) throws InstantiationException, IllegalAccessException {
      super(pkt);

    }

    public Wire(Object... args) throws InstantiationException, IllegalAccessException {
      super(Code, args);

    }

    /**
     * Example: init(20, 100, -40, 300) sets the first four fields and leaves direction at 0; a
     * fifth value must be a Short.
     */
    @Override
    public void init(Object... arguments) throws InstantiationException, IllegalAccessException {
      timestampArg = 0;
      wire_xArg = 0;
      wire_yArg = 0;
      wire_lenArg = 0;
      wire_dirArg = 0;
      if (null != arguments && arguments.length > 0) {
        for (mArgIndex = 0; mArgIndex < arguments.length; mArgIndex++) {
          if (mArgIndex == 0) {
            timestampArg = (Integer) arguments[mArgIndex];
          }
          if (mArgIndex == 1) {
            wire_xArg = (Integer) arguments[mArgIndex];
          }
          if (mArgIndex == 2) {
            wire_yArg = (Integer) arguments[mArgIndex];
          }
          if (mArgIndex == 3) {
            wire_lenArg = (Integer) arguments[mArgIndex];
          }
          if (mArgIndex == 4) {
            wire_dirArg = (Short) arguments[mArgIndex];
          }
        }
        resetArgIndex();
      }
    }

    /**
     * Indices 0 to 3 return Integer, index 4 returns Short, and anything else returns null.
     */
    @Override
    protected Object getArgs() {
      if (mArgIndex == 0) {
        return timestampArg;
      }
      if (mArgIndex == 1) {
        return wire_xArg;
      }
      if (mArgIndex == 2) {
        return wire_yArg;
      }
      if (mArgIndex == 3) {
        return wire_lenArg;
      }
      if (mArgIndex == 4) {
        return wire_dirArg;
      }
      return null;
    }

    /**
     * Same index mapping as init and getArgs; a mismatched wrapper at any index throws
     * ClassCastException.
     */
    @Override
    public void update(Object arg) {
      if (mArgIndex == 0) {
        timestampArg = (Integer) arg;
      }
      if (mArgIndex == 1) {
        wire_xArg = (Integer) arg;
      }
      if (mArgIndex == 2) {
        wire_yArg = (Integer) arg;
      }
      if (mArgIndex == 3) {
        wire_lenArg = (Integer) arg;
      }
      if (mArgIndex == 4) {
        wire_dirArg = (Short) arg;
      }
    }

  }

  /**
   * Notification with Code 16 and the widest layout here: ten fields mixing Integer, Short and
   * Byte in a fixed index order.
   */
  public static class Wheels extends ProtocolObj.ProtocolNotification {
    public static final byte Code = 16;
    public Integer timestampArg;
    public Integer pos_xArg;
    public Integer pos_yArg;
    /**
     * This Short at index 3 sits between Integer fields, so callers building positional values
     * must switch types mid-list.
     */
    public Short thetaArg;
    public Integer target_xArg;
    public Integer target_yArg;
    public Short headingArg;
    public Short errorArg;
    public Byte bumpArg;
    public Byte outArg;

    public Wheels() throws InstantiationException, IllegalAccessException {
      super(Code);

    }

    public Wheels(byte[] pkt) throws InstantiationException, IllegalAccessException {
      super(pkt);

    }

    public Wheels(Object... args) throws InstantiationException, IllegalAccessException {
      super(Code, args);

    }

    /**
     * Example: init(100, 5, 7, (short) 90) sets timestamp 100, position 5 and 7, theta 90, and
     * leaves the targets, heading, error, bump and out at 0. Passing 90 unboxed would fail at
     * index 3, and indices 8 and 9 need (byte) values.
     */
    @Override
    public void init(Object... arguments) throws InstantiationException, IllegalAccessException {
      timestampArg = 0;
      pos_xArg = 0;
      pos_yArg = 0;
      thetaArg = 0;
      target_xArg = 0;
      target_yArg = 0;
      headingArg = 0;
      errorArg = 0;
      bumpArg = 0;
      outArg = 0;
      if (null != arguments && arguments.length > 0) {
        for (mArgIndex = 0; mArgIndex < arguments.length; mArgIndex++) {
          if (mArgIndex == 0) {
            timestampArg = (Integer) arguments[mArgIndex];
          }
          if (mArgIndex == 1) {
            pos_xArg = (Integer) arguments[mArgIndex];
          }
          if (mArgIndex == 2) {
            pos_yArg = (Integer) arguments[mArgIndex];
          }
          if (mArgIndex == 3) {
            thetaArg = (Short) arguments[mArgIndex];
          }
          if (mArgIndex == 4) {
            target_xArg = (Integer) arguments[mArgIndex];
          }
          if (mArgIndex == 5) {
            target_yArg = (Integer) arguments[mArgIndex];
          }
          if (mArgIndex == 6) {
            headingArg = (Short) arguments[mArgIndex];
          }
          if (mArgIndex == 7) {
            errorArg = (Short) arguments[mArgIndex];
          }
          if (mArgIndex == 8) {
            bumpArg = (Byte) arguments[mArgIndex];
          }
          if (mArgIndex == 9) {
            outArg = (Byte) arguments[mArgIndex];
          }
        }
        // Ten arguments leave the cursor at 10, which getArgs maps to null, so it is handed back
        // before any later read.
        resetArgIndex();
      }
    }

    /**
     * The return type changes with the index: Integer at 0, 1, 2, 4 and 5, Short at 3, 6 and 7,
     * and Byte at 8 and 9.
     */
    @Override
    protected Object getArgs() {
      if (mArgIndex == 0) {
        return timestampArg;
      }
      if (mArgIndex == 1) {
        return pos_xArg;
      }
      if (mArgIndex == 2) {
        return pos_yArg;
      }
      if (mArgIndex == 3) {
        return thetaArg;
      }
      if (mArgIndex == 4) {
        return target_xArg;
      }
      if (mArgIndex == 5) {
        return target_yArg;
      }
      if (mArgIndex == 6) {
        return headingArg;
      }
      if (mArgIndex == 7) {
        return errorArg;
      }
      if (mArgIndex == 8) {
        return bumpArg;
      }
      if (mArgIndex == 9) {
        return outArg;
      }
      return null;
    }

    /**
     * Applies the same type pattern as getArgs; an index outside 0 to 9 leaves the object
     * unchanged.
     */
    @Override
    public void update(Object arg) {
      if (mArgIndex == 0) {
        timestampArg = (Integer) arg;
      }
      if (mArgIndex == 1) {
        pos_xArg = (Integer) arg;
      }
      if (mArgIndex == 2) {
        pos_yArg = (Integer) arg;
      }
      if (mArgIndex == 3) {
        thetaArg = (Short) arg;
      }
      if (mArgIndex == 4) {
        target_xArg = (Integer) arg;
      }
      if (mArgIndex == 5) {
        target_yArg = (Integer) arg;
      }
      if (mArgIndex == 6) {
        headingArg = (Short) arg;
      }
      if (mArgIndex == 7) {
        errorArg = (Short) arg;
      }
      if (mArgIndex == 8) {
        bumpArg = (Byte) arg;
      }
      if (mArgIndex == 9) {
        outArg = (Byte) arg;
      }
    }

  }

}
