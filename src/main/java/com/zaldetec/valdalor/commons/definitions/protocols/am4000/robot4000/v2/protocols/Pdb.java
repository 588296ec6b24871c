/*
 * Declares the commands for reading and writing version, factory, settings, profile-name and
 * statistics records, each a ProtocolObj.ProtocolCommand subclass identified by a one-byte Code.
 * Values to send sit in fields ending in Arg, and values received sit in fields ending in Rep.
 * init gives every field a default and copies caller arguments in by position; getArgs and getReps
 * return the field at the current mArgIndex, and update stores a decoded reply value at that same
 * index. Positions are the only link between these fields and their slots, so within one class the
 * if-chains in init, getArgs, getReps and update must agree on order. Set commands reply with one
 * okRep byte, while Get commands that take selector bytes reply with those selectors first and the
 * record after them.
 */
package com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v2.protocols;

import com.zaldetec.valdalor.commons.definitions.protocols.ProtocolObj;
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v2.structs.Factory;
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v2.structs.Settings;
import com.zaldetec.valdalor.commons.definitions.protocols.am4000.robot4000.v2.structs.Statistics;

/**
 * Holds no state of its own; it only groups the version constant and the nested command classes.
 */
public class Pdb {
  /**
   * An int, whereas the version carried by GetVersion here and by ProgrammerProtocol.UpdatePdb is
   * a Short, so comparing them widens the Short.
   */
  public static final int PDB_VERSION = 2;

  /**
   * Argument-free command: getArgs returns null at every index, and the single reply value is a
   * Short kept in versionRep.
   */
  public static class GetVersion extends ProtocolObj.ProtocolCommand {
      /**
       * 0x80 does not fit a signed byte, so the cast is required and the stored value is -128; the
       * other codes in this class run from 0x81 to 0x8E and are likewise negative.
       */
      public static final byte Code = (byte) 0x80;

      public Short versionRep;

      /**
       * Builds an outgoing command from Code alone; with no arguments Java picks this constructor
       * over the varargs one.
       */
      public GetVersion() throws InstantiationException, IllegalAccessException {
          super(Code);
      }

      /**
       * Hands raw bytes to the base class; a byte[] argument always selects this constructor
       * rather than being wrapped as a single varargs element.
       */
      public GetVersion(byte[] bytes) throws InstantiationException, IllegalAccessException {
          super(bytes);
      }

      /**
       * Passes Code and caller arguments to the base class; this class's init does not read its
       * arguments, so they leave its fields unchanged.
       */
      public GetVersion(Object... args) throws InstantiationException, IllegalAccessException {
          super(Code, args);
      }

      @Override
      public void init(Object... args) throws InstantiationException, IllegalAccessException {
          // Starts the reply at zero so getReps has a non-null Short before update stores the
          // received value; the args parameter is not read.
          versionRep = new Short((short) 0);
      }

      @Override
      protected Object getArgs() {
          return null;
      }

      @Override
      protected Object getReps() {
          // Only position 0 exists; any other mArgIndex yields null.
          if (mArgIndex == 0) return versionRep;
          else return null;
      }

      @Override
      public void update(Object obj) {
          // Replaces the Short at position 0; an object of another type here throws
          // ClassCastException, and other positions are ignored.
          if (mArgIndex == 0) versionRep = (Short) obj;
      }
  }

  /**
   * Argument-free read of a Factory.FactoryStruct; its code 0x8A is one above SetFactory's 0x89,
   * the same Set-is-Get-minus-one pattern the settings and profile-name pairs follow.
   */
  public static class GetFactory extends ProtocolObj.ProtocolCommand {
      public static final byte Code = (byte) 0x8A;

      public Factory.FactoryStruct factory_structRep;

      public GetFactory() throws InstantiationException, IllegalAccessException {
          super(Code);
      }

      public GetFactory(byte[] bytes) throws InstantiationException, IllegalAccessException {
          super(bytes);
      }

      public GetFactory(Object... args) throws InstantiationException, IllegalAccessException {
          super(Code, args);
      }

      @Override
      public void init(Object... args) throws InstantiationException, IllegalAccessException {
          // Pre-building the struct keeps getReps from returning null before a reply arrives;
          // update later swaps in a new object rather than filling this one.
          factory_structRep = new Factory.FactoryStruct();
      }

      @Override
      protected Object getArgs() {
          return null;
      }

      @Override
      protected Object getReps() {
          if (mArgIndex == 0) return factory_structRep;
          else return null;
      }

      @Override
      public void update(Object obj) {
          if (mArgIndex == 0) factory_structRep = (Factory.FactoryStruct) obj;
      }
  }

  /**
   * Writes a full Factory.FactoryStruct and gets back one status byte in okRep; the struct is the
   * only argument.
   */
  public static class SetFactory extends ProtocolObj.ProtocolCommand {
      public static final byte Code = (byte) 0x89;

      public Factory.FactoryStruct factory_structArg;
      public Byte okRep;

      public SetFactory() throws InstantiationException, IllegalAccessException {
          super(Code);
      }

      public SetFactory(byte[] bytes) throws InstantiationException, IllegalAccessException {
          super(bytes);
      }

      public SetFactory(Object... args) throws InstantiationException, IllegalAccessException {
          super(Code, args);
      }

      @Override
      public void init(Object... args) throws InstantiationException, IllegalAccessException {
          // Defaults come first, so with null or empty args getArgs still has an empty
          // FactoryStruct to return at position 0.
          factory_structArg = new Factory.FactoryStruct();
          okRep = new Byte((byte) 0);
          if (args != null && args.length > 0) {
              // The loop counts with the shared mArgIndex, so afterwards it equals args.length, 1
              // for a single struct; resetArgIndex below must run before getArgs is used, or
              // getArgs would see index 1 and return null.
              for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                  // A first argument that is not a FactoryStruct throws ClassCastException;
                  // arguments after the first are ignored.
                  if (mArgIndex == 0) factory_structArg = (Factory.FactoryStruct) args[mArgIndex];
              }
              resetArgIndex();
          }
      }

      @Override
      protected Object getArgs() {
          if (mArgIndex == 0) return factory_structArg;
          else return null;
      }

      @Override
      protected Object getReps() {
          // okRep is the status byte received for the write; this code does not interpret its
          // value.
          if (mArgIndex == 0) return okRep;
          else return null;
      }

      @Override
      public void update(Object obj) {
          if (mArgIndex == 0) okRep = (Byte) obj;
      }
  }

  /**
   * Same shape as GetFactory but for a Settings.SettingsMisc record at code 0x82; it takes no
   * arguments.
   */
  public static class GetMiscSettings extends ProtocolObj.ProtocolCommand {
      public static final byte Code = (byte) 0x82;

      public Settings.SettingsMisc settings_miscRep;

      public GetMiscSettings() throws InstantiationException, IllegalAccessException {
          super(Code);
      }

      public GetMiscSettings(byte[] bytes) throws InstantiationException, IllegalAccessException {
          super(bytes);
      }

      public GetMiscSettings(Object... args) throws InstantiationException, IllegalAccessException {
          super(Code, args);
      }

      @Override
      public void init(Object... args) throws InstantiationException, IllegalAccessException {
          // Non-null default for position 0 until update installs the decoded record.
          settings_miscRep = new Settings.SettingsMisc();
      }

      @Override
      protected Object getArgs() {
          return null;
      }

      @Override
      protected Object getReps() {
          if (mArgIndex == 0) return settings_miscRep;
          else return null;
      }

      @Override
      public void update(Object obj) {
          if (mArgIndex == 0) settings_miscRep = (Settings.SettingsMisc) obj;
      }
  }

  /**
   * Writes a Settings.SettingsMisc record at 0x81 and receives one status byte; the argument
   * handling matches SetFactory, including the mArgIndex reset after the copy loop.
   */
  public static class SetMiscSettings extends ProtocolObj.ProtocolCommand {
      public static final byte Code = (byte) 0x81;

      public Settings.SettingsMisc settings_miscArg;
      public Byte okRep;

      public SetMiscSettings() throws InstantiationException, IllegalAccessException {
          super(Code);
      }

      public SetMiscSettings(byte[] bytes) throws InstantiationException, IllegalAccessException {
          super(bytes);
      }

      public SetMiscSettings(Object... args) throws InstantiationException, IllegalAccessException {
          super(Code, args);
      }

      @Override
      public void init(Object... args) throws InstantiationException, IllegalAccessException {
          settings_miscArg = new Settings.SettingsMisc();
          okRep = new Byte((byte) 0);
          if (args != null && args.length > 0) {
              for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                  // Only the first argument is used, and it must already be a
                  // Settings.SettingsMisc.
                  if (mArgIndex == 0) settings_miscArg = (Settings.SettingsMisc) args[mArgIndex];
              }
              resetArgIndex();
          }
      }

      @Override
      protected Object getArgs() {
          if (mArgIndex == 0) return settings_miscArg;
          else return null;
      }

      @Override
      protected Object getReps() {
          if (mArgIndex == 0) return okRep;
          else return null;
      }

      @Override
      public void update(Object obj) {
          if (mArgIndex == 0) okRep = (Byte) obj;
      }
  }

  /**
   * Reads one area record chosen by an index byte; the reply repeats the index at position 0
   * before the SettingsArea at position 1, so indexRep can be compared with indexArg to pair a
   * reply with its request.
   */
  public static class GetAreaSettings extends ProtocolObj.ProtocolCommand {
      public static final byte Code = (byte) 0x84;

      public Byte indexArg;
      public Byte indexRep;
      public Settings.SettingsArea areaRep;

      public GetAreaSettings() throws InstantiationException, IllegalAccessException {
          super(Code);
      }

      public GetAreaSettings(byte[] bytes) throws InstantiationException, IllegalAccessException {
          super(bytes);
      }

      public GetAreaSettings(Object... args) throws InstantiationException, IllegalAccessException {
          super(Code, args);
      }

      @Override
      public void init(Object... args) throws InstantiationException, IllegalAccessException {
          // All three fields get defaults, so without arguments getArgs yields index 0.
          indexArg = new Byte((byte) 0);
          indexRep = new Byte((byte) 0);
          areaRep = new Settings.SettingsArea();
          if (args != null && args.length > 0) {
              for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                  // The index must be passed as an Integer and is narrowed with byteValue: 2
                  // becomes 2, 300 becomes 44 (300 - 256), and a Byte or Short argument throws
                  // ClassCastException.
                  if (mArgIndex == 0) indexArg = ((Integer) args[mArgIndex]).byteValue();
              }
              resetArgIndex();
          }
      }

      @Override
      protected Object getArgs() {
          if (mArgIndex == 0) return indexArg;
          else return null;
      }

      @Override
      protected Object getReps() {
          // getReps and update must keep the same order: 0 for the echoed index, 1 for the
          // SettingsArea.
          if (mArgIndex == 0) return indexRep;
          else if (mArgIndex == 1) return areaRep;
          else return null;
      }

      @Override
      public void update(Object obj) {
          // Plain ifs rather than else-if; since mArgIndex has one value per call, at most one
          // branch runs, and an object whose type does not match its position throws
          // ClassCastException.
          if (mArgIndex == 0) indexRep = (Byte) obj;
          if (mArgIndex == 1) areaRep = (Settings.SettingsArea) obj;
      }
  }

  /**
   * Writes an area record: index byte at position 0, SettingsArea at position 1, with a single
   * okRep byte in reply.
   */
  public static class SetAreaSettings extends ProtocolObj.ProtocolCommand {
      public static final byte Code = (byte) 0x83;

      public Byte indexArg;
      public Settings.SettingsArea areaArg;
      public Byte okRep;

      public SetAreaSettings() throws InstantiationException, IllegalAccessException {
          super(Code);
      }

      public SetAreaSettings(byte[] bytes) throws InstantiationException, IllegalAccessException {
          super(bytes);
      }

      public SetAreaSettings(Object... args) throws InstantiationException, IllegalAccessException {
          super(Code, args);
      }

      @Override
      public void init(Object... args) throws InstantiationException, IllegalAccessException {
          indexArg = new Byte((byte) 0);
          areaArg = new Settings.SettingsArea();
          okRep = new Byte((byte) 0);
          if (args != null && args.length > 0) {
              for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                  // Arguments are matched by position: SetAreaSettings(1, area) sets both fields,
                  // while SetAreaSettings(1) leaves areaArg as the empty default built above.
                  if (mArgIndex == 0) indexArg = ((Integer) args[mArgIndex]).byteValue();
                  if (mArgIndex == 1) areaArg = (Settings.SettingsArea) args[mArgIndex];
              }
              resetArgIndex();
          }
      }

      @Override
      protected Object getArgs() {
          // Argument order here matches the order init copies them in; positions 2 and up return
          // null.
          if (mArgIndex == 0) return indexArg;
          else if (mArgIndex == 1) return areaArg;
          else return null;
      }

      @Override
      protected Object getReps() {
          if (mArgIndex == 0) return okRep;
          else return null;
      }

      @Override
      public void update(Object obj) {
          if (mArgIndex == 0) okRep = (Byte) obj;
      }
  }

  /**
   * Reads a schedule record selected by two bytes, profile then weekday; the reply echoes both
   * selectors at positions 0 and 1 and carries the SettingsSchedule at position 2.
   */
  public static class GetScheduleSettings extends ProtocolObj.ProtocolCommand {
      public static final byte Code = (byte) 0x86;

      public Byte profileArg;
      public Byte weekdayArg;
      public Byte profileRep;
      public Byte weekdayRep;
      public Settings.SettingsSchedule scheduleRep;

      public GetScheduleSettings() throws InstantiationException, IllegalAccessException {
          super(Code);
      }

      public GetScheduleSettings(byte[] bytes) throws InstantiationException, IllegalAccessException {
          super(bytes);
      }

      public GetScheduleSettings(Object... args) throws InstantiationException, IllegalAccessException {
          super(Code, args);
      }

      @Override
      public void init(Object... args) throws InstantiationException, IllegalAccessException {
          profileArg = new Byte((byte) 0);
          weekdayArg = new Byte((byte) 0);
          profileRep = new Byte((byte) 0);
          weekdayRep = new Byte((byte) 0);
          scheduleRep = new Settings.SettingsSchedule();
          if (args != null && args.length > 0) {
              for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                  // Both selectors arrive as Integer and are narrowed to bytes:
                  // GetScheduleSettings(1, 3) gives profileArg 1 and weekdayArg 3, while
                  // GetScheduleSettings(1) leaves weekdayArg at its default 0.
                  if (mArgIndex == 0) profileArg = ((Integer) args[mArgIndex]).byteValue();
                  if (mArgIndex == 1) weekdayArg = ((Integer) args[mArgIndex]).byteValue();
              }
              resetArgIndex();
          }
      }

      @Override
      protected Object getArgs() {
          if (mArgIndex == 0) return profileArg;
          else if (mArgIndex == 1) return weekdayArg;
          else return null;
      }

      @Override
      protected Object getReps() {
          // Three reply positions against two argument positions; the extra one is the record
          // itself.
          if (mArgIndex == 0) return profileRep;
          else if (mArgIndex == 1) return weekdayRep;
          else if (mArgIndex == 2) return scheduleRep;
          else return null;
      }

      @Override
      public void update(Object obj) {
          if (mArgIndex == 0) profileRep = (Byte) obj;
          if (mArgIndex == 1) weekdayRep = (Byte) obj;
          if (mArgIndex == 2) scheduleRep = (Settings.SettingsSchedule) obj;
      }
  }

  /**
   * Writes a schedule record addressed by profile and weekday; the three arguments must come in
   * that order, with the SettingsSchedule last.
   */
  public static class SetScheduleSettings extends ProtocolObj.ProtocolCommand {
      public static final byte Code = (byte) 0x85;

      public Byte profileArg;
      public Byte weekdayArg;
      public Settings.SettingsSchedule scheduleArg;
      public Byte okRep;

      public SetScheduleSettings() throws InstantiationException, IllegalAccessException {
          super(Code);
      }

      public SetScheduleSettings(byte[] bytes) throws InstantiationException, IllegalAccessException {
          super(bytes);
      }

      public SetScheduleSettings(Object... args) throws InstantiationException, IllegalAccessException {
          super(Code, args);
      }

      @Override
      public void init(Object... args) throws InstantiationException, IllegalAccessException {
          profileArg = new Byte((byte) 0);
          weekdayArg = new Byte((byte) 0);
          scheduleArg = new Settings.SettingsSchedule();
          okRep = new Byte((byte) 0);
          if (args != null && args.length > 0) {
              for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                  // Positions 0 and 1 need Integer values and position 2 a
                  // Settings.SettingsSchedule; a wrong type at any position throws
                  // ClassCastException and stops the copy, skipping resetArgIndex.
                  if (mArgIndex == 0) profileArg = ((Integer) args[mArgIndex]).byteValue();
                  if (mArgIndex == 1) weekdayArg = ((Integer) args[mArgIndex]).byteValue();
                  if (mArgIndex == 2) scheduleArg = (Settings.SettingsSchedule) args[mArgIndex];
              }
              resetArgIndex();
          }
      }

      @Override
      protected Object getArgs() {
          if (mArgIndex == 0) return profileArg;
          else if (mArgIndex == 1) return weekdayArg;
          else if (mArgIndex == 2) return scheduleArg;
          else return null;
      }

      @Override
      protected Object getReps() {
          if (mArgIndex == 0) return okRep;
          else return null;
      }

      @Override
      public void update(Object obj) {
          if (mArgIndex == 0) okRep = (Byte) obj;
      }
  }

  /**
   * Reads the robot settings for one profile byte; the reply echoes the profile at position 0 and
   * the Settings.SettingsRobot at position 1.
   */
  public static class GetRobotSettings extends ProtocolObj.ProtocolCommand {
      public static final byte Code = (byte) 0x88;

      public Byte profileArg;
      public Byte profileRep;
      public Settings.SettingsRobot robotRep;

      public GetRobotSettings() throws InstantiationException, IllegalAccessException {
          super(Code);
      }

      public GetRobotSettings(byte[] bytes) throws InstantiationException, IllegalAccessException {
          super(bytes);
      }

      public GetRobotSettings(Object... args) throws InstantiationException, IllegalAccessException {
          super(Code, args);
      }

      @Override
      public void init(Object... args) throws InstantiationException, IllegalAccessException {
          profileArg = new Byte((byte) 0);
          profileRep = new Byte((byte) 0);
          robotRep = new Settings.SettingsRobot();
          if (args != null && args.length > 0) {
              for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                  // Same Integer-to-byte narrowing as the other selectors; a profile of -1 stays
                  // -1 and 255 becomes -1 as well, since both have the low byte 0xFF.
                  if (mArgIndex == 0) profileArg = ((Integer) args[mArgIndex]).byteValue();
              }
              resetArgIndex();
          }
      }

      @Override
      protected Object getArgs() {
          if (mArgIndex == 0) return profileArg;
          else return null;
      }

      @Override
      protected Object getReps() {
          if (mArgIndex == 0) return profileRep;
          else if (mArgIndex == 1) return robotRep;
          else return null;
      }

      @Override
      public void update(Object obj) {
          if (mArgIndex == 0) profileRep = (Byte) obj;
          if (mArgIndex == 1) robotRep = (Settings.SettingsRobot) obj;
      }
  }

  /**
   * Writes robot settings for a profile: profile byte at position 0, Settings.SettingsRobot at
   * position 1, and status byte okRep in reply.
   */
  public static class SetRobotSettings extends ProtocolObj.ProtocolCommand {
      public static final byte Code = (byte) 0x87;

      public Byte profileArg;
      public Settings.SettingsRobot robotArg;
      public Byte okRep;

      public SetRobotSettings() throws InstantiationException, IllegalAccessException {
          super(Code);
      }

      public SetRobotSettings(byte[] bytes) throws InstantiationException, IllegalAccessException {
          super(bytes);
      }

      public SetRobotSettings(Object... args) throws InstantiationException, IllegalAccessException {
          super(Code, args);
      }

      @Override
      public void init(Object... args) throws InstantiationException, IllegalAccessException {
          profileArg = new Byte((byte) 0);
          robotArg = new Settings.SettingsRobot();
          okRep = new Byte((byte) 0);
          if (args != null && args.length > 0) {
              for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                  if (mArgIndex == 0) profileArg = ((Integer) args[mArgIndex]).byteValue();
                  // The record must be the second argument; a call with only a profile leaves
                  // robotArg as an empty SettingsRobot.
                  if (mArgIndex == 1) robotArg = (Settings.SettingsRobot) args[mArgIndex];
              }
              resetArgIndex();
          }
      }

      @Override
      protected Object getArgs() {
          if (mArgIndex == 0) return profileArg;
          else if (mArgIndex == 1) return robotArg;
          else return null;
      }

      @Override
      protected Object getReps() {
          if (mArgIndex == 0) return okRep;
          else return null;
      }

      @Override
      public void update(Object obj) {
          if (mArgIndex == 0) okRep = (Byte) obj;
      }
  }

  /**
   * Reads a profile's name record; structured like GetRobotSettings, with a
   * Settings.SettingsProfileName in place of the robot record at reply position 1.
   */
  public static class GetProfileName extends ProtocolObj.ProtocolCommand {
      public static final byte Code = (byte) 0x8E;

      public Byte profileArg;
      public Byte profileRep;
      public Settings.SettingsProfileName profile_nameRep;

      public GetProfileName() throws InstantiationException, IllegalAccessException {
          super(Code);
      }

      public GetProfileName(byte[] bytes) throws InstantiationException, IllegalAccessException {
          super(bytes);
      }

      public GetProfileName(Object... args) throws InstantiationException, IllegalAccessException {
          super(Code, args);
      }

      @Override
      public void init(Object... args) throws InstantiationException, IllegalAccessException {
          profileArg = new Byte((byte) 0);
          profileRep = new Byte((byte) 0);
          // The default name object stands in at reply position 1 until update replaces it.
          profile_nameRep = new Settings.SettingsProfileName();
          if (args != null && args.length > 0) {
              for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                  if (mArgIndex == 0) profileArg = ((Integer) args[mArgIndex]).byteValue();
              }
              resetArgIndex();
          }
      }

      @Override
      protected Object getArgs() {
          if (mArgIndex == 0) return profileArg;
          else return null;
      }

      @Override
      protected Object getReps() {
          if (mArgIndex == 0) return profileRep;
          else if (mArgIndex == 1) return profile_nameRep;
          else return null;
      }

      @Override
      public void update(Object obj) {
          if (mArgIndex == 0) profileRep = (Byte) obj;
          if (mArgIndex == 1) profile_nameRep = (Settings.SettingsProfileName) obj;
      }
  }

  /**
   * Writes a profile's name record: profile byte first, Settings.SettingsProfileName second, and
   * status byte in okRep.
   */
  public static class SetProfileName extends ProtocolObj.ProtocolCommand {
      public static final byte Code = (byte) 0x8D;

      public Byte profileArg;
      public Settings.SettingsProfileName profile_nameArg;
      public Byte okRep;

      public SetProfileName() throws InstantiationException, IllegalAccessException {
          super(Code);
      }

      public SetProfileName(byte[] bytes) throws InstantiationException, IllegalAccessException {
          super(bytes);
      }

      public SetProfileName(Object... args) throws InstantiationException, IllegalAccessException {
          super(Code, args);
      }

      @Override
      public void init(Object... args) throws InstantiationException, IllegalAccessException {
          profileArg = new Byte((byte) 0);
          profile_nameArg = new Settings.SettingsProfileName();
          okRep = new Byte((byte) 0);
          if (args != null && args.length > 0) {
              for (mArgIndex = 0; mArgIndex < args.length; mArgIndex++) {
                  if (mArgIndex == 0) profileArg = ((Integer) args[mArgIndex]).byteValue();
                  // The cast sits on its own line but is still governed by the if above; only
                  // position 1 is assigned here.
                  if (mArgIndex == 1)
                      profile_nameArg = (Settings.SettingsProfileName) args[mArgIndex];
              }
              resetArgIndex();
          }
      }

      @Override
      protected Object getArgs() {
          if (mArgIndex == 0) return profileArg;
          else if (mArgIndex == 1) return profile_nameArg;
          else return null;
      }

      @Override
      protected Object getReps() {
          if (mArgIndex == 0) return okRep;
          else return null;
      }

      @Override
      public void update(Object obj) {
          if (mArgIndex == 0) okRep = (Byte) obj;
      }
  }

  /**
   * Argument-free read of a Statistics.StatisticsMisc record at 0x8C; this and
   * GetCoverageStatistics have no Set counterpart in this class.
   */
  public static class GetMiscStatistics extends ProtocolObj.ProtocolCommand {
      public static final byte Code = (byte) 0x8C;

      public Statistics.StatisticsMisc statistics_miscRep;

      public GetMiscStatistics() throws InstantiationException, IllegalAccessException {
          super(Code);
      }

      public GetMiscStatistics(byte[] bytes) throws InstantiationException, IllegalAccessException {
          super(bytes);
      }

      public GetMiscStatistics(Object... args) throws InstantiationException, IllegalAccessException {
          super(Code, args);
      }

      @Override
      public void init(Object... args) throws InstantiationException, IllegalAccessException {
          // Only reply state exists, so init builds just the one default record.
          statistics_miscRep = new Statistics.StatisticsMisc();
      }

      @Override
      protected Object getArgs() {
          return null;
      }

      @Override
      protected Object getReps() {
          if (mArgIndex == 0) return statistics_miscRep;
          else return null;
      }

      @Override
      public void update(Object obj) {
          if (mArgIndex == 0) statistics_miscRep = (Statistics.StatisticsMisc) obj;
      }
  }

  /**
   * Argument-free read of a Statistics.StatisticsCoverage record at 0x8B, shaped like
   * GetMiscStatistics.
   */
  public static class GetCoverageStatistics extends ProtocolObj.ProtocolCommand {
      public static final byte Code = (byte) 0x8B;

      public Statistics.StatisticsCoverage statistics_coverageRep;

      public GetCoverageStatistics() throws InstantiationException, IllegalAccessException {
          super(Code);
      }

      public GetCoverageStatistics(byte[] bytes) throws InstantiationException, IllegalAccessException {
          super(bytes);
      }

      public GetCoverageStatistics(Object... args) throws InstantiationException, IllegalAccessException {
          super(Code, args);
      }

      @Override
      public void init(Object... args) throws InstantiationException, IllegalAccessException {
          statistics_coverageRep = new Statistics.StatisticsCoverage();
      }

      @Override
      protected Object getArgs() {
          return null;
      }

      @Override
      protected Object getReps() {
          if (mArgIndex == 0) return statistics_coverageRep;
          else return null;
      }

      @Override
      public void update(Object obj) {
          // Replacing the reference means a record obtained from statistics_coverageRep before
          // update still holds the old default.
          if (mArgIndex == 0) statistics_coverageRep = (Statistics.StatisticsCoverage) obj;
      }
  }
}
