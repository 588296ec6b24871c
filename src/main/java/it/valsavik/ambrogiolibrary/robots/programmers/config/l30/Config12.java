/*
 * Version 12 of the L30 robot configuration converts between a raw settings byte array and a map
 * of labelled ConfigDefs items. The label arrays fix the item type per group and the byte order
 * shared by initConfig, decode and encode. After the four-byte flags word there is a fifth flag
 * byte holding disable_emergency in bit 7. Position 21 of the flags word stores blade_type, where
 * Config11 stores exit_base_front. The area count is not overridden, so the Secondary Area loops
 * run as many times as GenericConfig reports.
 */
package it.valsavik.ambrogiolibrary.robots.programmers.config.l30;

import android.content.res.Resources;
import android.util.Pair;

import it.valsavik.ambrogiolibrary.robots.programmers.config.GenericConfig;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigDefs;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigsAreaDefs;

import java.nio.ByteBuffer;
import java.util.HashMap;

/**
 * Configurazione robot L30 versione 12
 */
public class Config12 extends GenericConfig<byte[]> {

    /**
     * Returned by getVersion, which initConfig passes to every item it creates.
     */
    private static final int VERSION = 12;
    /**
     * Same block length as version 11, even though one more flag byte is written. encode throws
     * BufferOverflowException if the items exceed it, and unused trailing bytes stay zero.
     */
    private static final int SIZE = 176;
    /**
     * Labels double as HashMap keys across all arrays, so they must be unique, or one item
     * replaces another and is read twice.
     */
    private final String[] INTEGER_LABELs = {"stat_total_worked_minutes"};
    private final String[] SHORT_LABELs = {"password", "pitch_zero", "roll_zero",
            "stat_last_worked_seconds", "stat_actual_worked_seconds", "stat_last_complete_charge_minutes",
            "stat_charge_count"};
    /**
     * Read and written in array order, so reordering entries shifts the bytes of every later
     * field.
     */
    private final String[] OPTION_LABELs =  {"language", "area_index", "followwire_meters",
                                             "desired_speed", "validation_mask"};
    private final String[] OPTION_CHAR_LABELs = {"battery_type"};
    /**
     * Phone items are created from their index, but decode and encode find them by these labels.
     */
    private final String[] PHONE_LABELs = {"Phone number 1", "Phone number 2"};
    private final String[] MOTOR_STATS_LABELs = {"stat_max_temperature.motor_left", "stat_max_temperature.motor_right"
                                            , "stat_max_temperature.motor_blade" , "stat_max_temperature.driver_left" , "stat_max_temperature.driver_right"
                                            , "stat_max_temperature.driver_blade"};
    private final String[] STATS_LABELs = {"stat_failed_charges_while_returning", "stat_failed_charges_while_charging",
                                                                "stat_clock_restart_count", "stat_signal_off_count", "stat_signal_lost_count"
                                                                , "stat_stop_blackout_count", "stat_stop_low_battery_count",
                                                                 "stat_stop_high_battery_count", "stat_stop_out_of_border_count", 
                                                                 "stat_stop_blocked_count", "stat_stop_left_motor_error_count", 
                                                                 "stat_stop_right_motor_error_count", "stat_stop_blade_motor_error_count"};
    private final String[] DATE_LABELs = {"validation_date", "stat_first_charge", "stat_checksum_error_date", 
                                                            "stat_clear_errors_date", "stat_stop_blackout_date", "stat_stop_low_battery_date", 
                                                            "stat_stop_high_battery_date", "stat_stop_out_of_border_date", "stat_stop_blocked_date",
                                                             "stat_stop_left_motor_error_date", "stat_stop_right_motor_error_date", 
                                                            "stat_stop_blade_motor_error_date"};
    /**
     * Pairs by position with FLAGS_Masks, so both arrays must keep the same length and order.
     */
    private final String[] FLAGS_LABELs = {"rain_sensor_mode",  //t_mode_a_rilevametro_pioggia, t_rilevametro_pioggia
            "remote_device",  //t_rfid, t_601, ecc
            "date_format",  //t_dd_mm_yyyy, t_mm_dd_yyyy

            "time_format",  //t_24_ore, t_12_am_pm
            "distance_format",  //t_unita_misura: t_metrico, t_pollici
            "enable_blade_on_border",  //t_disattiva_bordo_con_lama, t_attiva_bordo_con_lama
            "start_blade_to_force_charging",  //t_disattiva_avvio_forzato_lama, t_attiva_avvio_forzato_lama
            "ask_password_at_startup",  //t_chiedi_password_all_avvio, t_bypass_password
            "lock_keyboard",  //t_disattiva_blocco_tastiera, t_blocca_tastiere
            "disable_beep_when_charging",  //t_disattiva_beep_in_carica, t_beep_in_carica

            "enable_safety_lift",  //t_disattiva_preleva_in_sicurezza, t_preleva_in_sicurezza
            "enable_safety_handle",  //t_disattiva_allarme_maniglia, t_allarme_maniglia
            "enable_autosetup",  //t_disattiva_autosetup, t_autosetup
            "restart_after_blackout",  //t_ripartenza_da_posizione_attuale, t_a_ripartenza_cambio_posizione
            "disable_spiral",  //t_disattiva_tagliomovimento_spirale, t_abilita_tagliomovimento_spirale
            "disable_rapid_return",  //t_disattiva_ritorno_rapido, t_disattiva_ritorno_rapido
            "bounce_to_recharge",  //t_disattiva_rimbalzo_per_ricarica, t_rimbalzo_per_ricarica
            "manual_charge",  //t_disattiva_carica_manuale, t_a_carica_manuale
            "border_long",  //t_bordo_breve, t_a_bordo_lungo
            "noise_control",  //t_disattiva_attenuazione_rumore, t_misura_rumore, t_attenuazione_rumore, t_attenuazione_rumore_e_misura

            "daily_report",  //t_disattiva_rapporto_giornaliero, t_invia_rapporto_giornaliero
            "blade_type",  //t_prime_ruote_fuori_dalla_base,t_rilevamento_tipo_lama
            "enable_blade_hirpm",  //t_attiva_lama_hi_rpm t_attiva_lama_low_rpm
            "channel",  //t_bit_canale0, t_bit_canale1, t_bit_canale2

            "disable_gyro",  //t_disattiva_gyro  t_attiva_gyro
            "disable_compass",  //t_disattiva_bussola, t_attiva_bussola
            "signal_type",  //t_30, t_40, t_90, t_velocity_50, t_velocity_70,
    };

    /**
     * Each row is a mask and the shift of its lowest bit. The rows cover all 32 bits without
     * overlap, with two-bit fields at 31–30, 29–28 and 10–9 and a three-bit channel at 5–3.
     */
    private final int[][] FLAGS_Masks = {{0xC0000000, 30}, {0x30000000, 28}, {0x08000000, 27},
                                         {0x04000000, 26}, {0x02000000, 25}, {0x01000000, 24},
                                         {0x00800000, 23}, {0x00400000, 22}, {0x00200000, 21},
                                         {0x00100000, 20}, {0x00080000, 19}, {0x00040000, 18},
                                         {0x00020000, 17}, {0x00010000, 16}, {0x00008000, 15},
                                         {0x00004000, 14}, {0x00002000, 13}, {0x00001000, 12},
                                         {0x00000800, 11}, {0x00000600, 9}, {0x00000100, 8},
                                         {0x00000080, 7} , {0x00000040, 6} , {0x00000038, 3},
                                         {0x00000004, 2} , {0x00000002, 1} , {0x00000001, 0}};

    /**
     * Labels for the byte that follows the flags word, pairing by position with FLAGS2_Masks.
     */
    private final String[] FLAGS2_LABELs = {
            "disable_emergency",  //t_abilita_emergenza_bumper, t_disattiva_emergenza_bumper
    };
    /**
     * decode applies this mask to a value already limited to 0–255, so only 0x80 takes effect.
     * Byte 0x80 gives (0x80 & 0xC0000080) >> 7 = 1, and 0x7F gives 0.
     */
    private final int[][] FLAGS2_Masks = {{0xC0000080, 7}};//bit 7 del byte flags2

    /**
     * Passes SIZE and the raw bytes to the superclass, then builds empty items for decode to fill.
     */
    public Config12(byte[] raw) {
        super(SIZE, raw);
        initConfig();
    }

    /**
     * Takes already built items from programmedConfig and does not run initConfig.
     */
    public Config12( HashMap<String, ConfigDefs.ConfigItem<?>> programmedConfig) {
        super(programmedConfig);
    }

    @Override
    public void fromDb(HashMap<String, Pair<Integer, String>> programmedConfig) {
        // FLAGS2_LABELs comes last, matching the read order in decode.
        String labelsTables[][] = {INTEGER_LABELs, SHORT_LABELs, OPTION_LABELs, OPTION_CHAR_LABELs, PHONE_LABELs, MOTOR_STATS_LABELs, STATS_LABELs, DATE_LABELs, FLAGS_LABELs, FLAGS2_LABELs };
        super.fromDbImpl(labelsTables, programmedConfig);
    }

    @Override
    public String getReportAutocheck(Resources resources) {
        // This version produces no autocheck report, so callers receive null.
        return null;
    }

    /**
     * Replaces any earlier map. The area keys built here must match the String.format keys used in
     * decode and encode.
     */
    private void initConfig(){
        config = new HashMap<String, ConfigDefs.ConfigItem<?>>();
        for ( int i = 0; i < getAreaCount(); ++i)
        {
            String strIndex = String.format("Secondary Area %d", i);
            config.put(strIndex, new ConfigsAreaDefs.ConfigAreaL200(getVersion(), i));
        }
        config.put("Last Paired Remote Controller", new ConfigDefs.RemoteId(getVersion()));
        config.put("schedule", new ConfigDefs.Schedule(getVersion()));
        config.put("coverage", new ConfigDefs.Coverage(getVersion()));
        for(String label : INTEGER_LABELs)
            config.put(label, new ConfigDefs.LongItem(getVersion(), label));
        for(String label : SHORT_LABELs)
            config.put(label, new ConfigDefs.ShortItem(getVersion(), label));
        for(String label : OPTION_LABELs)
            config.put(label, new ConfigDefs.ByteItem(getVersion(), label));
        for(String label : OPTION_CHAR_LABELs)
            config.put(label, new ConfigDefs.CharItem(getVersion(), label));
        for(int i = 0; i < PHONE_LABELs.length; i++)
            config.put(PHONE_LABELs[i], new ConfigDefs.PhoneItem(getVersion(), i));
        for(String label : MOTOR_STATS_LABELs)
            config.put(label, new ConfigDefs.ByteItem(getVersion(), label));
        for(String label : STATS_LABELs)
            config.put(label, new ConfigDefs.ByteItem(getVersion(), label));
        for(String label : DATE_LABELs)
            config.put(label, new ConfigDefs.DateItem(getVersion(), label));
        for(String label : FLAGS_LABELs)
            config.put(label, new ConfigDefs.ByteItem(getVersion(), label));
        // The flags2 field is a ByteItem holding 0 or 1 after decode.
        for(String label : FLAGS2_LABELs)
            config.put(label, new ConfigDefs.ByteItem(getVersion(), label));
    }

    @Override
    public boolean decode() {
        // Without raw settings nothing is parsed, and false reports that no item was updated.
        if(settings == null)
            return false;
        // Each fromRaw call advances the shared position, so this sequence is the byte layout.
        ByteBuffer bb = ByteBuffer.wrap(settings);
        // Reads as many area blocks as the inherited getAreaCount returns, before the remote
        // controller bytes.
        for ( int i = 0; i < getAreaCount(); ++i)
         {
             String strIndex = String.format("Secondary Area %d", i);
             config.get(strIndex).fromRaw(bb);
         }
        config.get("Last Paired Remote Controller").fromRaw(bb);
        config.get("schedule").fromRaw(bb);
        config.get("coverage").fromRaw(bb);
        for(String label : INTEGER_LABELs)
            config.get(label).fromRaw(bb);
        for(String label : SHORT_LABELs)
            config.get(label).fromRaw(bb);
        for(String label : OPTION_LABELs)
            config.get(label).fromRaw(bb);
        for(String label : OPTION_CHAR_LABELs)
            config.get(label).fromRaw(bb);
        for(String label : PHONE_LABELs)
            config.get(label).fromRaw(bb);
        for(String label : MOTOR_STATS_LABELs)
            config.get(label).fromRaw(bb);
        for(String label : STATS_LABELs)
            config.get(label).fromRaw(bb);
        for(String label : DATE_LABELs)
            config.get(label).fromRaw(bb);
        // Rebuilds the word big-endian. Masks strip sign extension, so byte 0x85 at shift 16
        // yields 0x850000, not 0xFF850000.
        int flags = bb.get() << 24 & 0xFF000000;
        flags |= bb.get() << 16 & 0xFF0000;
        flags |= bb.get() << 8 & 0xFF00;
        flags |= bb.get() & 0xFF;
        for(int i = 0; i < FLAGS_LABELs.length; i++) {
            ConfigDefs.ByteItem item = ((ConfigDefs.ByteItem)config.get(FLAGS_LABELs[i]));
            // The unsigned shift keeps the bit-31 field non-negative: a first byte of 0xC5 gives
            // rain_sensor_mode 3 instead of -1.
            item.setValue((byte) (((flags & FLAGS_Masks[i][0]) >>> FLAGS_Masks[i][1]) & 0xFF));
        }

        // The & 0xFF limits the fifth byte to 0–255, so the signed >> below cannot produce a
        // negative value.
        flags = bb.get() & 0xFF; //flags2
        for(int i = 0; i < FLAGS2_LABELs.length; i++) {
            ConfigDefs.ByteItem item = ((ConfigDefs.ByteItem)config.get(FLAGS2_LABELs[i]));
            item.setValue((byte) (((flags & FLAGS2_Masks[i][0]) >> FLAGS2_Masks[i][1]) & 0xFF));
        }
        return true;
    }

    @Override
    public byte[] encode() {
        // Items are written in the same order decode reads them; overflow past SIZE throws
        // BufferOverflowException.
        ByteBuffer bb = ByteBuffer.allocate(SIZE);
        for ( int i = 0; i < getAreaCount(); ++i)
        {
            String strIndex = String.format("Secondary Area %d", i);
            bb.put(config.get(strIndex).toRaw());
        }
        bb.put(config.get("Last Paired Remote Controller").toRaw());
        bb.put(config.get("schedule").toRaw());
        bb.put(config.get("coverage").toRaw());
        for(String label : INTEGER_LABELs)
            bb.put(config.get(label).toRaw());
        for(String label : SHORT_LABELs)
            bb.put(config.get(label).toRaw());
        for(String label : OPTION_LABELs)
            bb.put(config.get(label).toRaw());
        for(String label : OPTION_CHAR_LABELs)
            bb.put(config.get(label).toRaw());
        for(String label : PHONE_LABELs)
            bb.put(config.get(label).toRaw());
        for(String label : MOTOR_STATS_LABELs)
            bb.put(config.get(label).toRaw());
        for(String label : STATS_LABELs)
            bb.put(config.get(label).toRaw());
        for(String label : DATE_LABELs) {
            bb.put(config.get(label).toRaw());
        }
        // Values are ORed in unmasked, so each must fit its field width; channel 5 becomes 0x28.
        int flags = 0;
        for(int i = 0; i < FLAGS_LABELs.length; i++) {
            String label = FLAGS_LABELs[i];
            flags |= ((ConfigDefs.ByteItem) config.get(label)).getValue() << FLAGS_Masks[i][1];
        }
        // Shifting to bit 7 and writing only the low byte turns 1 into 0x80. A value of 2 becomes
        // 0x100, and its set bit is lost when only the low byte is written.
        int flags2 = 0;
        for(int i = 0; i < FLAGS2_LABELs.length; i++) {//flags2
            String label = FLAGS2_LABELs[i];
            flags2 |= ((ConfigDefs.ByteItem) config.get(label)).getValue() << FLAGS2_Masks[i][1];
        }
        // Most significant byte first, the order decode rebuilds the word in.
        bb.put((byte)((flags >> 24) & 0xFF));
        bb.put((byte)((flags >> 16) & 0xFF));
        bb.put((byte)((flags >> 8) & 0xFF));
        bb.put((byte)(flags & 0xFF));
        // The flags2 byte follows the word, where decode expects it.
        bb.put((byte)(flags2 & 0xFF)); //byte flags2
        return bb.array();
    }

    /**
     * Returned by getVersion, which every item constructor in initConfig receives.
     */
    @Override
    public short getVersion() {
        return VERSION;
    }

}
