/*
 * Builds the report pages for one robot configuration by turning stored configuration values into
 * grouped, display-ready rows. Each overridden method reads keys from the inherited config map,
 * formats them with inherited helpers, and wraps the results in a ConfigGroup that pairs an icon
 * and a title with an ordered list of report items. The lists use double-brace initialization, so
 * rows appear in exactly the order they are added. The methods read shared inherited state
 * (config, mTimeFormatter, mRes, AREA_COUNT) but never modify it, and none of them depends on
 * another being called first. Every lookup assumes its key exists and holds the expected type.
 */
package it.valsavik.ambrogiolibrarytest.report.Converter.L30;

import android.content.res.Resources;

import it.valsavik.ambrogiolibrary.database.model.Config_DAO;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigDefs;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ConfigsAreaDefs;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ReportDefs.CompositeReportItem;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ReportDefs.ConfigAreaReportItem;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ReportDefs.ConfigGroup;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ReportDefs.ReportItem;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ReportDefs.ScheduleReportItem;
import it.valsavik.ambrogiolibrary.robots.programmers.config.defs.ReportDefs.SingleReportItem;
import it.valsavik.ambrogiolibrarytest.R;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Declares no fields of its own. Every value it shows comes from state inherited from ReportL30,
 * which is filled through the constructor.
 */
public class Report14 extends ReportL30{
   /**
    * Only forwards its arguments to the superclass. The config DAO, formatters, resources and
    * language given here feed every group built below.
    */
   public Report14(String ambrogioName, DateFormat timeFormatter, DateFormat dateFormatter, Resources res, byte language, Config_DAO mConfigDao) {
      super(ambrogioName, timeFormatter, dateFormatter, res, language, mConfigDao);
   }

   @Override
   protected ConfigGroup getSchedule() {
      // The cast assumes the "schedule" entry is a Schedule. Another type throws
      // ClassCastException, and a null entry throws NullPointerException on the next line.
      final ConfigDefs.Schedule schedule = (ConfigDefs.Schedule) config.getConfig().get("schedule");
      final ConfigDefs.ScheduleItem scheduleItem = schedule.getValue();
      // The anonymous ArrayList subclass runs its initializer block at construction and keeps a
      // reference to this Report14, which is how the block can reach schedule, scheduleItem and
      // mTimeFormatter.
      return new ConfigGroup(R.drawable.clock, R.string.schedule, new ArrayList<ReportItem>(){{
         // toHuman is called with indexes 0 and 1 on the same schedule, producing the two cycle
         // strings that the single ScheduleReportItem shows side by side.
         String cycle1 = schedule.toHuman(mTimeFormatter,0);
         String cycle2 = schedule.toHuman(mTimeFormatter,1);
         // Both masks pass through as raw bytes, so ScheduleReportItem decides how bits map to
         // days and cleaning flags.
         byte day_week_mask = scheduleItem.getWeek();
         byte clean_mask = scheduleItem.getCleanMask();
         add(new ScheduleReportItem(R.layout.schedule_report_layout,R.string.cycles,cycle1,cycle2,day_week_mask,clean_mask));
      }});
   }

   @Override
   protected ConfigGroup getService() {
      return new ConfigGroup(R.drawable.calendar_multiple_check,R.string.service_title,new ArrayList<ReportItem>(){{
         // Calls the two-key form of validationDate, combining a date key with a mask key.
         // getAutocheck below uses the one-key form.
         add(new SingleReportItem(R.layout.one_report_item,R.string.autocheck,validationDate("validation_date","validation_mask"),R.drawable.transparent_placeholder));
      }});
   }

   @Override
   protected ConfigGroup getSecondaryArea() {
      return new ConfigGroup(R.drawable.border_all,R.string.secondary_areas,new ArrayList<ReportItem>(){{
         // Builds one row per area, from 0 to AREA_COUNT - 1. With an AREA_COUNT of 3, it reads
         // "Secondary Area 0", "Secondary Area 1" and "Secondary Area 2".
         for (int i = 0; i < AREA_COUNT; i++) {
            String SecName;
            SecName = String.format("Secondary Area %d", i);
            // The lookup key is zero-based and built from i. The label on the next line uses
            // item.getIndex() + 1 instead, so the displayed number follows the index stored in the
            // item, not the loop counter.
            ConfigsAreaDefs.ConfigAreaL30Item item = (ConfigsAreaDefs.ConfigAreaL30Item) ((ConfigDefs.ConfigItem) config.getConfig().get(SecName)).getValue();
            // The three label resources, the three value strings and the three placeholder icons
            // are parallel arrays: position 0 is distance, 1 is direction and 2 is mode. Their
            // lengths and order must stay in step.
            add(new ConfigAreaReportItem(R.layout.secondaryarea_report_item,String.format(getString(R.string.secondary_area),item.getIndex() + 1),
                    item.getPercentage(),new int[]{R.string.distance_format, R.string.direction, R.string.mode}, new String[]{
                    getDistance(item.getMeters(),0),twoChoiceText(item.isAnticlockwise(),
                    R.string.clockwise,R.string.anticlockwise),twoChoiceText(item.isFollow_wire_to_area(),R.string.vmeter,R.string.on_wire)},
                    new int[]{R.drawable.transparent_placeholder,R.drawable.transparent_placeholder,R.drawable.transparent_placeholder}));
         }
      }});
   }

   @Override
   protected ConfigGroup getPhoneOptions() {
      return new ConfigGroup(R.drawable.phone,R.string.phone_settings,new ArrayList<ReportItem>(){{
         // The daily-report flag comes first, so it sits above the two phone-number rows.
         add(new SingleReportItem(R.layout.one_report_item,R.string.daily_report,disabledEnabled("daily_report"),R.drawable.transparent_placeholder));
         String phone;
         // Both numbers share the customer_phone label, so the two rows differ only by their value
         // and their order.
         for(String s : new String[]{"Phone number 1","Phone number 2"}){
            // The value is cast straight to String. A non-string entry would throw, while a null
            // value would be passed through to the row.
            phone = (String) ((ConfigDefs.ConfigItem) config.getConfig().get(s)).getValue();
            add(new SingleReportItem(R.layout.one_report_item,R.string.customer_phone,phone,R.drawable.transparent_placeholder));
         }
      }});
   }

   @Override
   protected ConfigGroup getLangOptions() {
      return new ConfigGroup(R.drawable.earth,R.string.language_options,new ArrayList<ReportItem>(){{
         // The stored language is boxed as a Byte. It is unboxed with byteValue before getLanguage
         // turns it into display text.
         String language = getLanguage(((Byte)((ConfigDefs.ConfigItem) config.getConfig().get("language")).getValue()).byteValue());
         add(new SingleReportItem(R.layout.one_report_item,R.string.language,language,R.drawable.transparent_placeholder));
         // Each format key goes through twoChoiceText with a pair of resources. The first resource
         // in the pair belongs to one stored state of the flag, the second to the other.
         String date_format = twoChoiceText("date_format", R.string.ddmmyy, R.string.mmddyy);
         add(new SingleReportItem(R.layout.one_report_item,R.string.date_format,date_format,R.drawable.transparent_placeholder));
         String time_format = twoChoiceText("time_format", R.string.h24, R.string.h12);
         add(new SingleReportItem(R.layout.one_report_item,R.string.time_format,time_format,R.drawable.transparent_placeholder));
         String distance_format = twoChoiceText("distance_format", R.string.meters, R.string.feets);
         add(new SingleReportItem(R.layout.one_report_item,R.string.distance_format,distance_format,R.drawable.transparent_placeholder));
      }});
   }

   @Override
   protected ConfigGroup getSetupOptions() {
      return new ConfigGroup(R.drawable.settings,R.string.settings,new ArrayList<ReportItem>(){{
         // rain_sensor_mode is read as a ByteItem, unlike most settings here, which are read
         // through ConfigItem. rainMode receives its value directly.
         String rain_mode = rainMode(((ConfigDefs.ByteItem) config.getConfig().get("rain_sensor_mode")).getValue());
         add(new SingleReportItem(R.layout.one_report_item,R.string.rain_sensor,rain_mode,R.drawable.transparent_placeholder));
         String autosetup = disabledEnabled("enable_autosetup");
         add(new SingleReportItem(R.layout.one_report_item,R.string.autosetup,autosetup,R.drawable.transparent_placeholder));
         String back_to_recharge = twoChoiceText("vmeter_to_recharge", R.string.followire, R.string.vmeter);
         add(new SingleReportItem(R.layout.one_report_item,R.string.back_to_recharge,back_to_recharge,R.drawable.transparent_placeholder));
         // These keys name flags that disable a feature. They go through enabledDisabled, while
         // the enable_ keys in this class use disabledEnabled.
         String rapid_return = enabledDisabled("disable_rapid_return");
         add(new SingleReportItem(R.layout.one_report_item,R.string.rapid_return,rapid_return,R.drawable.transparent_placeholder));
         String spiral = enabledDisabled("disable_spiral");
         add(new SingleReportItem(R.layout.one_report_item,R.string.spiral,spiral,R.drawable.transparent_placeholder));
         String gyro = enabledDisabled("disable_gyro");
         add(new SingleReportItem(R.layout.one_report_item,R.string.gyro,gyro,R.drawable.transparent_placeholder));
         String desired_speed = getSpeed("desired_speed");
         add(new SingleReportItem(R.layout.one_report_item,R.string.desired_speed,desired_speed,R.drawable.transparent_placeholder));
         String blade_hirpm = disabledEnabled("enable_blade_hirpm");
         add(new SingleReportItem(R.layout.one_report_item,R.string.blade_hirpm,blade_hirpm,R.drawable.transparent_placeholder));
         // safety-lift uses onOff, while the signal filter below uses offOn. Mind the word order
         // when adding similar keys.
         String safety_blade = onOff("enable_safety_lift");
         add(new SingleReportItem(R.layout.one_report_item,R.string.safety_lift,safety_blade,R.drawable.transparent_placeholder));
         String border_len = borderLenType("border_long");
         add(new SingleReportItem(R.layout.one_report_item,R.string.border_lenght,border_len,R.drawable.transparent_placeholder));
         // Widening the byte to int keeps its sign, so a raw 0xC8 arrives here as -56. Masking
         // with 0xFF two lines down turns it back into 200.
         int follow_wire = ((Byte)((ConfigDefs.ConfigItem) config.getConfig().get("followwire_meters")).getValue()).byteValue();
         // stored as a signed byte, read as unsigned meters
         String max_followiere = getDistance( 0xFF & follow_wire,0);
         add(new SingleReportItem(R.layout.one_report_item,R.string.max_followire,max_followiere,R.drawable.transparent_placeholder));
      }});
   }

   @Override
   protected ConfigGroup getSecurityOptions() {
      // This group reuses R.string.settings as its title, the same title the setup group uses.
      return new ConfigGroup(R.drawable.lock_outline,R.string.settings,new ArrayList<ReportItem>(){{
         String startup_password = disabledEnabled("ask_password_at_startup");
         add(new SingleReportItem(R.layout.one_report_item,R.string.startup_password,startup_password,R.drawable.transparent_placeholder));
         String keyboard_lock = disabledEnabled("lock_keyboard");
         add(new SingleReportItem(R.layout.one_report_item,R.string.lock_keyboard,keyboard_lock,R.drawable.transparent_placeholder));
      }});
   }

   @Override
   protected ConfigGroup getSignalOptions() {
      return new ConfigGroup(R.drawable.ic_graphic_eq_black_24dp,R.string.signal,new ArrayList<ReportItem>(){{
         // The receiver channel is formatted by getChannel from its key and shown as the first
         // signal row.
         add(new SingleReportItem(R.layout.one_report_item,R.string.receiver_channel,getChannel("channel"),R.drawable.transparent_placeholder));
         String signal_type = twoChoiceText("signal_type", R.string.khz7, R.string.khz8);
         add(new SingleReportItem(R.layout.one_report_item,R.string.signal_type,signal_type,R.drawable.transparent_placeholder));
         String signal_filter = offOn("signal_filter_large");
         add(new SingleReportItem(R.layout.one_report_item,R.string.signal_filter,signal_filter,R.drawable.transparent_placeholder));
      }});
   }

   @Override
   protected ConfigGroup getWorkingStats() {
      return new ConfigGroup(R.drawable.timelapse,R.string.working_stats,new ArrayList<ReportItem>(){{
         // The second argument is the number of units in a day for the key's unit: 1440 for the
         // _minutes keys (24 × 60) and 86400 for the _seconds key (24 × 60 × 60).
         add(new SingleReportItem(R.layout.one_report_item,R.string.total_work_time,confiDurationText("stat_total_worked_minutes",1440),R.drawable.transparent_placeholder));
         add(new SingleReportItem(R.layout.one_report_item,R.string.last_work_time,confiDurationText("stat_last_worked_seconds",86400),R.drawable.transparent_placeholder));
         add(new SingleReportItem(R.layout.one_report_item,R.string.first_charge,configDateText("stat_first_charge"),R.drawable.transparent_placeholder));
         // configUIntText gets a different second argument depending on the row. Here it is null;
         // error counters get "#%d"; temperatures get a resource string. Follow the matching
         // pattern when adding a row.
         add(new SingleReportItem(R.layout.one_report_item,R.string.charge,configUIntText("stat_charge_count",null),R.drawable.transparent_placeholder));
         add(new SingleReportItem(R.layout.one_report_item,R.string.last_charge_time,confiDurationText("stat_last_complete_charge_minutes",1440),R.drawable.transparent_placeholder));
      }});
   }

   @Override
   protected ConfigGroup getMotorStats() {
      return new ConfigGroup(R.drawable.thermometer_lines,R.string.motor_stats,new ArrayList<ReportItem>(){{
         // The two suffix strings are looked up once and reused for all three motor rows.
         String ambr_celsius = getString(R.string.mtr_celsius);
         String driv_celsius = getString(R.string.drv_celsius);
         // Each composite row holds two values in a fixed order: the motor temperature first, then
         // the driver temperature. The icon array must match its length.
         add(new CompositeReportItem(R.layout.two_vreport_item,R.string.left_motor,new String[]{configUIntText("stat_max_temperature.motor_left",ambr_celsius),
                 configUIntText("stat_max_temperature.driver_left",driv_celsius)},new int[]{R.drawable.transparent_placeholder,R.drawable.transparent_placeholder}));
         add(new CompositeReportItem(R.layout.two_vreport_item,R.string.right_motor,new String[]{configUIntText("stat_max_temperature.motor_right",ambr_celsius),
                 configUIntText("stat_max_temperature.driver_right",driv_celsius)},new int[]{R.drawable.transparent_placeholder,R.drawable.transparent_placeholder}));
         add(new CompositeReportItem(R.layout.two_vreport_item,R.string.blade_motor,new String[]{configUIntText("stat_max_temperature.motor_blade",ambr_celsius),
                 configUIntText("stat_max_temperature.driver_blade",driv_celsius)},new int[]{R.drawable.transparent_placeholder,R.drawable.transparent_placeholder}));
      }});
   }

   @Override
   protected ConfigGroup getGenericErrors() {
      return new ConfigGroup(R.drawable.alert_outline,R.string.robot_errors,new ArrayList<ReportItem>(){{
         // Dates and counts go through separate helpers: configDateText for _date keys and
         // configUIntText for _count keys.
         String lastClearError = configDateText("stat_clear_errors_date");
         add(new SingleReportItem(R.layout.one_report_item,R.string.last_clear_error,lastClearError,R.drawable.transparent_placeholder));
         String checksum_error = configDateText("stat_checksum_error_date");
         add(new SingleReportItem(R.layout.one_report_item,R.string.last_checksum_error,checksum_error,R.drawable.transparent_placeholder));
         String clock_error = configUIntText("stat_clock_restart_count","#%d");
         add(new SingleReportItem(R.layout.one_report_item,R.string.clock_error,clock_error,R.drawable.transparent_placeholder));
         String while_return = getString(R.string.while_return);
         String while_charging = getString(R.string.while_charging);
         // The first value counts failed charges while returning and the second counts them while
         // charging. Each carries its own resource suffix.
         add(new CompositeReportItem(R.layout.two_vreport_item,R.string.charge_failed,new String[]{configUIntText("stat_failed_charges_while_returning",while_return),
                 configUIntText("stat_failed_charges_while_charging",while_charging)},new int[]{R.drawable.transparent_placeholder,R.drawable.transparent_placeholder}));
         // These composite rows pair the date of the last stop with its count. The date always
         // comes first in the array.
         add(new CompositeReportItem(R.layout.two_vreport_item,R.string.out_of_border,new String[]{configDateText("stat_stop_out_of_border_date"),
                 configUIntText("stat_stop_out_of_border_count","#%d")},new int[]{R.drawable.transparent_placeholder,R.drawable.transparent_placeholder}));
         add(new CompositeReportItem(R.layout.two_vreport_item,R.string.blocked,new String[]{configDateText("stat_stop_blocked_date"),
                 configUIntText("stat_stop_blocked_count","#%d")},new int[]{R.drawable.transparent_placeholder,R.drawable.transparent_placeholder}));
         // The no-signal counter has no date key, so it gets a single row instead of a composite
         // one.
         String no_signal = configUIntText("stat_no_signal_count","#%d");
         add(new SingleReportItem(R.layout.one_report_item,R.string.no_signal,no_signal,R.drawable.transparent_placeholder));
         add(new CompositeReportItem(R.layout.two_vreport_item,R.string.low_battery,new String[]{configDateText("stat_stop_low_battery_date"),
                 configUIntText("stat_stop_low_battery_count","#%d")},new int[]{R.drawable.transparent_placeholder,R.drawable.transparent_placeholder}));
         add(new CompositeReportItem(R.layout.two_vreport_item,R.string.high_battery,new String[]{configDateText("stat_stop_high_battery_date"),
                 configUIntText("stat_stop_high_battery_count","#%d")},new int[]{R.drawable.transparent_placeholder,R.drawable.transparent_placeholder}));
      }});
   }

   @Override
   protected ConfigGroup getMotorsError() {
      return new ConfigGroup(R.drawable.engine_outline,R.string.motor_errors,new ArrayList<ReportItem>(){{
         // Motor errors follow the same pairing as the generic stops: the date of the last error,
         // then the error count, once for each of the left, right and blade motors.
         add(new CompositeReportItem(R.layout.two_vreport_item,R.string.left_motor,new String[]{configDateText("stat_stop_left_motor_error_date"),
                 configUIntText("stat_stop_left_motor_error_count","#%d")},new int[]{R.drawable.transparent_placeholder,R.drawable.transparent_placeholder}));
         add(new CompositeReportItem(R.layout.two_vreport_item,R.string.right_motor,new String[]{configDateText("stat_stop_right_motor_error_date"),
                 configUIntText("stat_stop_right_motor_error_count","#%d")},new int[]{R.drawable.transparent_placeholder,R.drawable.transparent_placeholder}));
         add(new CompositeReportItem(R.layout.two_vreport_item,R.string.blade_motor,new String[]{configDateText("stat_stop_blade_motor_error_date"),
                 configUIntText("stat_stop_blade_motor_error_count","#%d")},new int[]{R.drawable.transparent_placeholder,R.drawable.transparent_placeholder}));
      }});
   }

   @Override
   public List<ConfigGroup> getAutocheck() {
      List<ConfigGroup> items = new ArrayList<>();
      items.add(new ConfigGroup(R.drawable.calendar_multiple_check, R.string.service_title, new ArrayList<ReportItem>() {{
         // Calls the one-key form of validationDate, without the validation_mask key that
         // getService passes.
         add(new SingleReportItem(R.layout.one_report_item, R.string.autocheck, validationDate("validation_date"), R.drawable.transparent_placeholder));
      }}));
      items.add(new ConfigGroup(R.drawable.text, R.string.service_title, new ArrayList<ReportItem>() {{
         // The test results come as a single string from config.getReportAutocheck, given mRes to
         // resolve its text.
         add(new SingleReportItem(R.layout.one_report_item, R.string.tests, config.getReportAutocheck(mRes), R.drawable.transparent_placeholder));
      }}));
      // The list always holds exactly two groups: the autocheck date first, then the test text.
      return items;
   }
}
