package com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v3.protocols;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;

import java.nio.ByteBuffer;

/**
 * Holds the syslog notification types; each nested class fixes one notification code and the order
 * of its arguments, and that order is shared by init, getArgs and update.
 */
public class Syslog {
  /**
   * Battery details notification with code 90, carrying twelve arguments in a fixed order.
   */
  public static class BatteryInfo extends ProtocolObj.ProtocolNotification {
    public static final byte Code = 90;
    public ByteBuffer address;
    public Byte batteryConfiguration;
    public Short batteryVoltage;
    public Byte cellType;
    public Short chargeCount;
    public Integer firstChargeDate;
    public Integer lastChargeDate;
    public Integer manufactureDate;
    public Short maxTimeBetweenCharge;
    public ByteBuffer robotSerial;
    public Byte serialNumberChanges;
    public Long timestampArg;

    public BatteryInfo() throws InstantiationException, IllegalAccessException {
      super(Code);
    }
    public BatteryInfo(byte[] bytes) throws InstantiationException, IllegalAccessException {
      super(bytes);
    }
    public BatteryInfo(Object... args) throws InstantiationException, IllegalAccessException {
      super(Code, args);
    }

    /**
     * Sets every field to zero first, then overwrites fields in argument order: 0 timestamp, 1
     * address, 2 robot serial, 3 to 5 the three dates, 6 to 8 voltage, charge count and max time
     * between charge, 9 to 11 cell type, battery configuration and serial number changes.
     */
    public void init(Object... args) throws InstantiationException, IllegalAccessException {
      this.timestampArg = new Long(0L);
      // The default address buffer holds 6 bytes and the serial buffer 16, both zero-filled;
      // buffers passed in through args are kept as given, with no length check.
      this.address = ByteBuffer.allocate(6);
      this.robotSerial = ByteBuffer.allocate(16);
      this.manufactureDate = new Integer(0);
      this.firstChargeDate = new Integer(0);
      this.lastChargeDate = new Integer(0);
      this.batteryVoltage = new Short((short)0);
      this.chargeCount = new Short((short)0);
      this.maxTimeBetweenCharge = new Short((short)0);
      this.cellType = new Byte((byte)0);
      this.batteryConfiguration = new Byte((byte)0);
      this.serialNumberChanges = new Byte((byte)0);

      // A null or empty args array keeps every default set above; a shorter array overrides only
      // the leading slots, so the order of the index checks must match the argument order the
      // caller uses.
      if ((args != null) && (args.length > 0)) {
        for (this.mArgIndex = 0; this.mArgIndex < args.length; this.mArgIndex += 1) {
          // Each cast needs the exact boxed type: passing an Integer where a Long is expected
          // throws ClassCastException, and a null entry replaces the default with null.
          if (this.mArgIndex == 0) { this.timestampArg = ((Long)args[this.mArgIndex]); }
          if (this.mArgIndex == 1) { this.address = ((ByteBuffer)args[this.mArgIndex]); }
          if (this.mArgIndex == 2) { this.robotSerial = ((ByteBuffer)args[this.mArgIndex]); }
          if (this.mArgIndex == 3) { this.manufactureDate = ((Integer)args[this.mArgIndex]); }
          if (this.mArgIndex == 4) { this.firstChargeDate = ((Integer)args[this.mArgIndex]); }
          if (this.mArgIndex == 5) { this.lastChargeDate = ((Integer)args[this.mArgIndex]); }
          if (this.mArgIndex == 6) { this.batteryVoltage = ((Short)args[this.mArgIndex]); }
          if (this.mArgIndex == 7) { this.chargeCount = ((Short)args[this.mArgIndex]); }
          if (this.mArgIndex == 8) { this.maxTimeBetweenCharge = ((Short)args[this.mArgIndex]); }
          if (this.mArgIndex == 9) { this.cellType = ((Byte)args[this.mArgIndex]); }
          if (this.mArgIndex == 10) { this.batteryConfiguration = ((Byte)args[this.mArgIndex]); }
          if (this.mArgIndex == 11) { this.serialNumberChanges = ((Byte)args[this.mArgIndex]); }
        }
        // The loop leaves mArgIndex equal to args.length, so it has to be reset here before
        // anything walks the arguments again with getArgs or update.
        resetArgIndex();
      }
    }

    /**
     * Returns the field at the current mArgIndex, using the same order as init; any index outside
     * 0 to 11 gives null, which marks the end of the argument list.
     */
    protected Object getArgs() {
      if (this.mArgIndex == 0) { return this.timestampArg; }
      if (this.mArgIndex == 1) { return this.address; }
      if (this.mArgIndex == 2) { return this.robotSerial; }
      if (this.mArgIndex == 3) { return this.manufactureDate; }
      if (this.mArgIndex == 4) { return this.firstChargeDate; }
      if (this.mArgIndex == 5) { return this.lastChargeDate; }
      if (this.mArgIndex == 6) { return this.batteryVoltage; }
      if (this.mArgIndex == 7) { return this.chargeCount; }
      if (this.mArgIndex == 8) { return this.maxTimeBetweenCharge; }
      if (this.mArgIndex == 9) { return this.cellType; }
      if (this.mArgIndex == 10) { return this.batteryConfiguration; }
      if (this.mArgIndex == 11) { return this.serialNumberChanges;
      }return null;
    }

    /**
     * Writes value into the field at the current mArgIndex; an index outside 0 to 11 leaves every
     * field untouched, and a value of the wrong boxed type throws ClassCastException.
     */
    public void update(Object value)
    {
      if (this.mArgIndex == 0) { this.timestampArg = ((Long)value); }
      if (this.mArgIndex == 1) { this.address = ((ByteBuffer)value); }
      if (this.mArgIndex == 2) { this.robotSerial = ((ByteBuffer)value); }
      if (this.mArgIndex == 3) { this.manufactureDate = ((Integer)value); }
      if (this.mArgIndex == 4) { this.firstChargeDate = ((Integer)value); }
      if (this.mArgIndex == 5) { this.lastChargeDate = ((Integer)value); }
      if (this.mArgIndex == 6) { this.batteryVoltage = ((Short)value); }
      if (this.mArgIndex == 7) { this.chargeCount = ((Short)value); }
      if (this.mArgIndex == 8) { this.maxTimeBetweenCharge = ((Short)value); }
      if (this.mArgIndex == 9) { this.cellType = ((Byte)value); }
      if (this.mArgIndex == 10) { this.batteryConfiguration = ((Byte)value); }
      if (this.mArgIndex == 11) { this.serialNumberChanges = ((Byte)value);
      } }  }

  /**
   * Notification with code 89 whose only argument is the timestamp.
   */
  public static class RotationSlip extends ProtocolObj.ProtocolNotification { public static final byte Code = 89;
    public Long timestampArg;

    public RotationSlip() throws InstantiationException, IllegalAccessException { super(Code); }

    public RotationSlip(byte[] bytes) throws InstantiationException, IllegalAccessException {
      super(bytes);
    }

    public RotationSlip(Object... args) throws InstantiationException, IllegalAccessException {
      super(Code, args);
    }

    /**
     * With no args the timestamp stays 0; when args are given only the first entry is read and any
     * extra entries are ignored.
     */
    public void init(Object... args) throws InstantiationException, IllegalAccessException {
      this.timestampArg = new Long(0L);
      if ((args != null) && (args.length > 0)) {
        for (this.mArgIndex = 0; this.mArgIndex < args.length; this.mArgIndex += 1) {
          if (this.mArgIndex == 0) { this.timestampArg = ((Long)args[this.mArgIndex]);
          }
        }resetArgIndex();
      }
    }

    /**
     * Index 0 gives the timestamp; every other index gives null, which ends the argument walk
     * after a single value.
     */
    protected Object getArgs() {
      if (this.mArgIndex == 0) { return this.timestampArg;
      }return null;
    }

    public void update(Object value)
    {
      if (this.mArgIndex == 0) { this.timestampArg = ((Long)value);
      } }

  }

  /**
   * Notification with code 88 carrying the timestamp and then the fixes count.
   */
  public static class PdbFix extends ProtocolObj.ProtocolNotification { public static final byte Code = 88;
    Integer fixes;
    public Long timestampArg;

    public PdbFix() throws InstantiationException, IllegalAccessException { super(Code); }

    public PdbFix(byte[] bytes) throws InstantiationException, IllegalAccessException {
      super(bytes);
    }

    public PdbFix(Object... args) throws InstantiationException, IllegalAccessException {
      super(Code, args);
    }

    /**
     * Fixes defaults to 0 whenever args holds fewer than two entries.
     */
    public void init(Object... args) throws InstantiationException, IllegalAccessException {
      this.timestampArg = new Long(0L);
      this.fixes = new Integer(0);
      if ((args != null) && (args.length > 0)) {
        for (this.mArgIndex = 0; this.mArgIndex < args.length; this.mArgIndex += 1) {
          if (this.mArgIndex == 0) { this.timestampArg = ((Long)args[this.mArgIndex]); }
          if (this.mArgIndex == 1) { this.fixes = ((Integer)args[this.mArgIndex]);
          }
        }resetArgIndex();
      }
    }

    protected Object getArgs() {
      if (this.mArgIndex == 0) { return this.timestampArg; }
      if (this.mArgIndex == 1) { return this.fixes;
      }return null;
    }

    public void update(Object value)
    {
      if (this.mArgIndex == 0) { this.timestampArg = ((Long)value); }
      if (this.mArgIndex == 1) { this.fixes = ((Integer)value);
      } }

  }

  /**
   * Notification with code 87 carrying the timestamp, then position, then zero, in that order.
   */
  public static class BladeHeightError extends ProtocolObj.ProtocolNotification { public static final byte Code = 87;
    Short position;
    public Long timestampArg;
    Short zero;

    public BladeHeightError() throws InstantiationException, IllegalAccessException { super(Code); }

    public BladeHeightError(byte[] bytes) throws InstantiationException, IllegalAccessException {
      super(bytes);
    }

    public BladeHeightError(Object... args) throws InstantiationException, IllegalAccessException {
      super(Code, args);
    }

    /**
     * Position and zero default to 0 and are replaced only by args entries 1 and 2; any entries
     * after that are ignored.
     */
    public void init(Object... args) throws InstantiationException, IllegalAccessException {
      this.timestampArg = new Long(0L);
      this.position = new Short((short)0);
      this.zero = new Short((short)0);
      if ((args != null) && (args.length > 0)) {
        for (this.mArgIndex = 0; this.mArgIndex < args.length; this.mArgIndex += 1) {
          if (this.mArgIndex == 0) { this.timestampArg = ((Long)args[this.mArgIndex]); }
          if (this.mArgIndex == 1) { this.position = ((Short)args[this.mArgIndex]); }
          if (this.mArgIndex == 2) { this.zero = ((Short)args[this.mArgIndex]);
          }
        }resetArgIndex();
      }
    }

    protected Object getArgs() {
      if (this.mArgIndex == 0) { return this.timestampArg; }
      if (this.mArgIndex == 1) { return this.position; }
      if (this.mArgIndex == 2) { return this.zero;
      }return null;
    }

    public void update(Object value)
    {
      if (this.mArgIndex == 0) { this.timestampArg = ((Long)value); }
      if (this.mArgIndex == 1) { this.position = ((Short)value); }
      if (this.mArgIndex == 2) { this.zero = ((Short)value);
      } }

  }

  /**
   * Notification with code 86 carrying the timestamp, then the previous zero, then the actual
   * zero; swapping the two short arguments would go unnoticed because they share a type.
   */
  public static class BladeHeightReset extends ProtocolObj.ProtocolNotification { public static final byte Code = 86;
    Short actualZero;
    Short previousZero;
    public Long timestampArg;

    public BladeHeightReset() throws InstantiationException, IllegalAccessException { super(Code); }

    public BladeHeightReset(byte[] bytes) throws InstantiationException, IllegalAccessException {
      super(bytes);
    }

    public BladeHeightReset(Object... args) throws InstantiationException, IllegalAccessException {
      super(Code, args);
    }

    public void init(Object... args) throws InstantiationException, IllegalAccessException {
      this.timestampArg = new Long(0L);
      this.previousZero = new Short((short)0);
      this.actualZero = new Short((short)0);
      if ((args != null) && (args.length > 0)) {
        for (this.mArgIndex = 0; this.mArgIndex < args.length; this.mArgIndex += 1) {
          if (this.mArgIndex == 0) { this.timestampArg = ((Long)args[this.mArgIndex]); }
          if (this.mArgIndex == 1) { this.previousZero = ((Short)args[this.mArgIndex]); }
          if (this.mArgIndex == 2) { this.actualZero = ((Short)args[this.mArgIndex]);
          }
        }resetArgIndex();
      }
    }

    protected Object getArgs() {
      if (this.mArgIndex == 0) { return this.timestampArg; }
      if (this.mArgIndex == 1) { return this.previousZero; }
      if (this.mArgIndex == 2) { return this.actualZero;
      }return null;
    }

    public void update(Object value)
    {
      if (this.mArgIndex == 0) { this.timestampArg = ((Long)value); }
      if (this.mArgIndex == 1) { this.previousZero = ((Short)value); }
      if (this.mArgIndex == 2) { this.actualZero = ((Short)value);
      } }

  }

  /**
   * Notification with code 116 that extends the argument list of Gps (code 85) by putting latitude
   * and longitude at slots 1 and 2, so fixCount and the error values sit two slots later here than
   * in Gps.
   */
  public static class GpsFix extends ProtocolObj.ProtocolNotification { public static final byte Code = 116;
    public Short errorAvg;
    public Short errorMax;
    public Short errorMin;
    public Short fixCount;
    public Integer latitudeArg;
    public Integer longitudeArg;
    public Long timestampArg;

    public GpsFix() throws InstantiationException, IllegalAccessException { super(Code); }

    public GpsFix(byte[] bytes) throws InstantiationException, IllegalAccessException {
      super(bytes);
    }

    public GpsFix(Object... args) throws InstantiationException, IllegalAccessException {
      super(Code, args);
    }

    /**
     * Latitude and longitude are Integer while the count and error values are Short; the casts
     * below depend on that split.
     */
    public void init(Object... args) throws InstantiationException, IllegalAccessException {
      this.timestampArg = new Long(0L);
      this.latitudeArg = new Integer(0);
      this.longitudeArg = new Integer(0);
      this.fixCount = new Short((short)0);
      this.errorMin = new Short((short)0);
      this.errorMax = new Short((short)0);
      this.errorAvg = new Short((short)0);
      if ((args != null) && (args.length > 0)) {
        for (this.mArgIndex = 0; this.mArgIndex < args.length; this.mArgIndex += 1) {
          if (this.mArgIndex == 0) { this.timestampArg = ((Long)args[this.mArgIndex]); }
          if (this.mArgIndex == 1) { this.latitudeArg = ((Integer)args[this.mArgIndex]); }
          if (this.mArgIndex == 2) { this.longitudeArg = ((Integer)args[this.mArgIndex]); }
          if (this.mArgIndex == 3) { this.fixCount = ((Short)args[this.mArgIndex]); }
          if (this.mArgIndex == 4) { this.errorMin = ((Short)args[this.mArgIndex]); }
          if (this.mArgIndex == 5) { this.errorMax = ((Short)args[this.mArgIndex]); }
          if (this.mArgIndex == 6) { this.errorAvg = ((Short)args[this.mArgIndex]);
          }
        }resetArgIndex();
      }
    }

    protected Object getArgs() {
      if (this.mArgIndex == 0) { return this.timestampArg; }
      if (this.mArgIndex == 1) { return this.latitudeArg; }
      if (this.mArgIndex == 2) { return this.longitudeArg; }
      if (this.mArgIndex == 3) { return this.fixCount; }
      if (this.mArgIndex == 4) { return this.errorMin; }
      if (this.mArgIndex == 5) { return this.errorMax; }
      if (this.mArgIndex == 6) { return this.errorAvg;
      }return null;
    }

    public void update(Object value)
    {
      if (this.mArgIndex == 0) { this.timestampArg = ((Long)value); }
      if (this.mArgIndex == 1) { this.latitudeArg = ((Integer)value); }
      if (this.mArgIndex == 2) { this.longitudeArg = ((Integer)value); }
      if (this.mArgIndex == 3) { this.fixCount = ((Short)value); }
      if (this.mArgIndex == 4) { this.errorMin = ((Short)value); }
      if (this.mArgIndex == 5) { this.errorMax = ((Short)value); }
      if (this.mArgIndex == 6) { this.errorAvg = ((Short)value);
      } }

  }

  /**
   * Notification with code 85 carrying the timestamp, fixCount, and then the minimum, maximum and
   * average error, in that order.
   */
  public static class Gps extends ProtocolObj.ProtocolNotification { public static final byte Code = 85;
    public Short errorAvg;
    public Short errorMax;
    public Short errorMin;
    public Short fixCount;
    public Long timestampArg;

    public Gps() throws InstantiationException, IllegalAccessException { super(Code); }

    public Gps(byte[] bytes) throws InstantiationException, IllegalAccessException {
      super(bytes);
    }

    public Gps(Object... args) throws InstantiationException, IllegalAccessException {
      super(Code, args);
    }

    public void init(Object... args) throws InstantiationException, IllegalAccessException {
      this.timestampArg = new Long(0L);
      this.fixCount = new Short((short)0);
      this.errorMin = new Short((short)0);
      this.errorMax = new Short((short)0);
      this.errorAvg = new Short((short)0);
      if ((args != null) && (args.length > 0)) {
        for (this.mArgIndex = 0; this.mArgIndex < args.length; this.mArgIndex += 1) {
          if (this.mArgIndex == 0) { this.timestampArg = ((Long)args[this.mArgIndex]); }
          if (this.mArgIndex == 1) { this.fixCount = ((Short)args[this.mArgIndex]); }
          if (this.mArgIndex == 2) { this.errorMin = ((Short)args[this.mArgIndex]); }
          if (this.mArgIndex == 3) { this.errorMax = ((Short)args[this.mArgIndex]); }
          if (this.mArgIndex == 4) { this.errorAvg = ((Short)args[this.mArgIndex]);
          }
        }resetArgIndex();
      }
    }

    protected Object getArgs() {
      if (this.mArgIndex == 0) { return this.timestampArg; }
      if (this.mArgIndex == 1) { return this.fixCount; }
      if (this.mArgIndex == 2) { return this.errorMin; }
      if (this.mArgIndex == 3) { return this.errorMax; }
      if (this.mArgIndex == 4) { return this.errorAvg;
      }return null;
    }

    public void update(Object value)
    {
      if (this.mArgIndex == 0) { this.timestampArg = ((Long)value); }
      if (this.mArgIndex == 1) { this.fixCount = ((Short)value); }
      if (this.mArgIndex == 2) { this.errorMin = ((Short)value); }
      if (this.mArgIndex == 3) { this.errorMax = ((Short)value); }
      if (this.mArgIndex == 4) { this.errorAvg = ((Short)value);
      } }

  }

  /**
   * Notification with code 84 whose only argument is the timestamp.
   */
  public static class FinishPathSearch extends ProtocolObj.ProtocolNotification { public static final byte Code = 84;
    public Long timestampArg;

    public FinishPathSearch() throws InstantiationException, IllegalAccessException { super(Code); }

    public FinishPathSearch(byte[] bytes) throws InstantiationException, IllegalAccessException {
      super(bytes);
    }

    public FinishPathSearch(Object... args) throws InstantiationException, IllegalAccessException {
      super(Code, args);
    }

    public void init(Object... args) throws InstantiationException, IllegalAccessException {
      this.timestampArg = new Long(0L);
      if ((args != null) && (args.length > 0)) {
        for (this.mArgIndex = 0; this.mArgIndex < args.length; this.mArgIndex += 1) {
          if (this.mArgIndex == 0) { this.timestampArg = ((Long)args[this.mArgIndex]);
          }
        }resetArgIndex();
      }
    }

    protected Object getArgs() {
      if (this.mArgIndex == 0) { return this.timestampArg;
      }return null;
    }

    public void update(Object value)
    {
      if (this.mArgIndex == 0) { this.timestampArg = ((Long)value);
      } }

  }

  /**
   * Notification with code 83 whose only argument is the timestamp.
   */
  public static class StartPathSearch extends ProtocolObj.ProtocolNotification { public static final byte Code = 83;
    public Long timestampArg;

    public StartPathSearch() throws InstantiationException, IllegalAccessException { super(Code); }

    public StartPathSearch(byte[] bytes) throws InstantiationException, IllegalAccessException {
      super(bytes);
    }

    public StartPathSearch(Object... args) throws InstantiationException, IllegalAccessException {
      super(Code, args);
    }

    public void init(Object... args) throws InstantiationException, IllegalAccessException {
      this.timestampArg = new Long(0L);
      if ((args != null) && (args.length > 0)) {
        for (this.mArgIndex = 0; this.mArgIndex < args.length; this.mArgIndex += 1) {
          if (this.mArgIndex == 0) { this.timestampArg = ((Long)args[this.mArgIndex]);
          }
        }resetArgIndex();
      }
    }

    protected Object getArgs() {
      if (this.mArgIndex == 0) { return this.timestampArg;
      }return null;
    }

    public void update(Object value)
    {
      if (this.mArgIndex == 0) { this.timestampArg = ((Long)value);
      } }

  }

  /**
   * Notification with code 82 whose only argument is the timestamp.
   */
  public static class Corridor extends ProtocolObj.ProtocolNotification { public static final byte Code = 82;
    public Long timestampArg;

    public Corridor() throws InstantiationException, IllegalAccessException { super(Code); }

    public Corridor(byte[] bytes) throws InstantiationException, IllegalAccessException {
      super(bytes);
    }

    public Corridor(Object... args) throws InstantiationException, IllegalAccessException {
      super(Code, args);
    }

    public void init(Object... args) throws InstantiationException, IllegalAccessException {
      this.timestampArg = new Long(0L);
      if ((args != null) && (args.length > 0)) {
        for (this.mArgIndex = 0; this.mArgIndex < args.length; this.mArgIndex += 1) {
          if (this.mArgIndex == 0) { this.timestampArg = ((Long)args[this.mArgIndex]);
          }
        }resetArgIndex();
      }
    }

    protected Object getArgs() {
      if (this.mArgIndex == 0) { return this.timestampArg;
      }return null;
    }

    public void update(Object value)
    {
      if (this.mArgIndex == 0) { this.timestampArg = ((Long)value);
      } }

  }

  /**
   * Notification with code 81 whose only argument is the timestamp.
   */
  public static class Loop extends ProtocolObj.ProtocolNotification { public static final byte Code = 81;
    public Long timestampArg;

    public Loop() throws InstantiationException, IllegalAccessException { super(Code); }

    public Loop(byte[] bytes) throws InstantiationException, IllegalAccessException {
      super(bytes);
    }

    public Loop(Object... args) throws InstantiationException, IllegalAccessException {
      super(Code, args);
    }

    public void init(Object... args) throws InstantiationException, IllegalAccessException {
      this.timestampArg = new Long(0L);
      if ((args != null) && (args.length > 0)) {
        for (this.mArgIndex = 0; this.mArgIndex < args.length; this.mArgIndex += 1) {
          if (this.mArgIndex == 0) { this.timestampArg = ((Long)args[this.mArgIndex]);
          }
        }resetArgIndex();
      }
    }

    protected Object getArgs() {
      if (this.mArgIndex == 0) { return this.timestampArg;
      }return null;
    }

    public void update(Object value)
    {
      if (this.mArgIndex == 0) { this.timestampArg = ((Long)value);
      }
    }
  }
}
