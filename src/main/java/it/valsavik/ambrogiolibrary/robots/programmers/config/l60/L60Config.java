/*
 * Builds the L60 configuration map from a raw byte payload. The byte[] constructor stores the
 * payload through the superclass, and initConfig creates one item per label, choosing LongItem,
 * ByteItem or ShortItem by the label's group. decode() then parses the payload again with
 * ConfigParser, copies each named record's value into its item, and splits the single flags record
 * into two one-bit items. Items must exist before decode() or fromDb() runs, because both look up
 * every label and call the result directly. decodeConfiguration wraps construction and toConfigMap
 * in one static call.
 */
package it.valsavik.ambrogiolibrary.robots.programmers.config.l60;

import android.content.res.Resources;
import android.util.Pair;

import it.valsavik.ambrogiolibrary.robots.programmers.config.GenericConfig;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigDefs;

import java.util.HashMap;

public class L60Config extends GenericConfig<byte[]> {

  /**
   * Labels whose one-byte records become ByteItem entries.
   */
  private final String[] STATS_LABELs = new String[]{"stat_stop_lifted_count", "stat_stop_tilted_count", "stat_stop_trapped_count",
      "stat_stop_red_motor_error_count", "stat_stop_black_motor_error_count", "stat_stop_blade_motor_error_count"};
  private final String[] INTEGER_LABELs = new String[]{"stat_total_worked_minutes"};
  /**
   * Labels read into ShortItem entries; grass_sensibility is among them although its record reads
   * one byte.
   */
  private final String[] SHORT_LABELs = new String[]{"validation_mask", "password", "stat_last_worked_seconds", "stat_last_complete_charge_minutes",
      "stat_charge_count", "stat_debug_count", "grass_sensibility", "stat_lowbattery_count", "stat_workdone_count", "stat_completed_count"};
  /**
   * These have no record of their own; both come from bits of the flags record, selected through
   * FLAGS_Masks at the same index.
   */
  private final String[] FLAGS_LABELs = new String[]{"enable_security_lock", "disable_autosetup"};
  // {mask, shift} for each flag label
  private final int[][] FLAGS_Masks = new int[][]{{1, 0}, {32768, 15}};

  /**
   * version is not used; the config is always built with version 0.
   */
  public static HashMap<String, ConfigDefs.ConfigItem<?>> decodeConfiguration(int version, byte[] data) {
    L60Config config = new L60Config(data);
    return config.toConfigMap();
  }

  /**
   * create an empty L60Config
   *
   * @param version config protocol version
   */
  protected L60Config(int version) {
    super(version);
  }

  /**
   * instantiate config from a map of config items
   *
   * @param cfg map of config items
   */
  protected L60Config(HashMap<String, ConfigDefs.ConfigItem<?>> cfg) {
    super(cfg);
  }

  /**
   * initConfig must run after super(0, data) because it reads the inherited settings.
   */
  public L60Config(byte[] data) {
    super(0, data);
    initConfig();
  }

  /**
   * Replaces config with a fresh map holding one item per label; values are filled in later by
   * decode() or fromDb().
   */
  private void initConfig() {
    config = new HashMap<>();
    if (settings != null) {

      ConfigParser cp = new ConfigParser();
      cp.parseRecord(settings);

      // INT
      for (String ml : INTEGER_LABELs) {
        IRecords.BaseRecord ir = cp.getRecord(ml);
        // The item's first argument gets the parsed record's id, or 0 when the payload had no such
        // record.
        int rec_id = (ir != null ? ir.recordId : 0);
        config.put(ml, new ConfigDefs.LongItem(rec_id, ml));
      }

      // STATS_LABELs
      for (String ml : STATS_LABELs) {
        IRecords.BaseRecord ir = cp.getRecord(ml);
        int rec_id = (ir != null ? ir.recordId : 0);
        config.put(ml, new ConfigDefs.ByteItem(rec_id, ml));
      }


      // SHORT_LABELs
      for (String ml : SHORT_LABELs) {
        IRecords.BaseRecord ir = cp.getRecord(ml);
        int rec_id = (ir != null ? ir.recordId : 0);
        config.put(ml, new ConfigDefs.ShortItem(rec_id, ml));
      }

      // FLAGS_LABELs
      for (String ml : FLAGS_LABELs) {
        // The lookup is by id, so this is the factory overload, which always returns a new Flags
        // record; rec_id is therefore always 14 whether or not the payload has flags.
        IRecords.BaseRecord ir = cp.getRecord(IRecords.FLAGS);
        int rec_id = (ir != null ? ir.recordId : 0);
        config.put(ml, new ConfigDefs.ByteItem(rec_id, ml));
      }

    } else {
      // INT
      for (String ml : INTEGER_LABELs) {
        // Without a payload every label still gets an item with 0 as its first argument, so later
        // lookups by label find one.
        config.put(ml, new ConfigDefs.LongItem(0, ml));
      }
      // STATS_LABELs
      for (String ml : STATS_LABELs) {
        config.put(ml, new ConfigDefs.ByteItem(0, ml));
      }

      // SHORT_LABELs
      for (String ml : SHORT_LABELs) {
        config.put(ml, new ConfigDefs.ShortItem(0, ml));
      }

      // FLAGS_LABELs
      for (String ml : FLAGS_LABELs) {
        config.put(ml, new ConfigDefs.ByteItem(0, ml));
      }

    }
  }

  /**
   * Hands the stored key/value pairs to each item in all four groups; each label must already have
   * an item, or config.get returns null and this throws NullPointerException.
   */
  @Override
  public void fromDb(HashMap<String, Pair<Integer, String>> kv) {
    String labels[][] = {INTEGER_LABELs, STATS_LABELs, SHORT_LABELs, FLAGS_LABELs};

    for (String[] srca : labels) {
      for (String s : srca) {
        config.get(s).fromDb(kv);
      }
    }
  }


  /**
   * Copies each label's parsed value into its item; when the payload had no such record,
   * cp.getRecord returns null, the resulting NullPointerException is caught and the item is set to
   * 0.
   */
  private void decode(String[] strList, ConfigParser cp) {
    for (String s : strList) {
      try {
        config.get(s).setValue(cp.getRecord(s).getValue());
      } catch (NullPointerException e) {
        e.printStackTrace();
        config.get(s).setValue((Number) 0);
      }
    }

  }


  /**
   * Parses settings again with a new parser and fills every item; with null settings
   * ByteBuffer.wrap throws NullPointerException, which is not caught here. Always returns true.
   */
  @Override
  public boolean decode() {
    ConfigParser cp = new ConfigParser();

    cp.parseRecord(settings);

    decode(INTEGER_LABELs, cp);
    decode(SHORT_LABELs, cp);
    decode(STATS_LABELs, cp);

    // When the payload has no flags record, both flag items keep their previous values.
    L60Records.Flags f = (L60Records.Flags) cp.getRecord("flags");
    if (f != null) {
      short x = f.value;

      for (int i = 0; i < FLAGS_LABELs.length; i++) {
        // x is sign-extended before masking, so for flags 0x8001 (-32767): 0x8001 & 1 gives 1 for
        // enable_security_lock, and 0xFFFF8001 & 0x8000 >> 15 gives 1 for disable_autosetup.
        byte bb = (byte) ((x & FLAGS_Masks[i][0]) >> FLAGS_Masks[i][1]);
        config.get(FLAGS_LABELs[i]).setValue((byte) (bb & 0xFF));
      }
    }

    return true;
  }

  @Override
  public byte[] encode() {
    return new byte[0];
  }

  @Override
  public String getReportAutocheck(Resources res) {
    return null;
  }

  @Override
  public short getVersion() {
    return 0;
  }
}
