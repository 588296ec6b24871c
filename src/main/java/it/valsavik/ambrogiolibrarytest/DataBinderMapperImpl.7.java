package it.valsavik.ambrogiolibrarytest;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Subclass of the data-binding DataBinderMapper for this package. The only part here is a table
 * from layout lookup keys to the layout resource ids in this package's R class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout lookup keys to layout resource ids.
  private static class InnerLayoutIdLookup {
    /**
     * Holds 238 entries, one for each put below. An initial capacity of 238 gives HashMap a
     * 256-slot table. At the default 0.75 load factor its threshold is 192, so the table doubles
     * to 512 once the 193rd entry goes in. Add or remove a put and this count no longer matches
     * the entries.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(238);

    static {
      // Each key is the resource folder, a slash, the layout file name, and the suffix "_0". A
      // lookup has to pass exactly that string. A different folder, a changed name or a missing
      // suffix makes get return null instead of an id. If the same key were put twice, the later
      // put would replace the earlier value without any error.
      sKeys.put("layout/action_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.action_layout);
      sKeys.put("layout/activation_activity_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.activation_activity_layout);
      sKeys.put("layout/activation_approve_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.activation_approve_layout);
      sKeys.put("layout/activation_dialog_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.activation_dialog_layout);
      sKeys.put("layout/activation_fragment_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.activation_fragment_layout);
      sKeys.put("layout/activation_item_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.activation_item_layout);
      sKeys.put("layout/activation_verify_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.activation_verify_layout);
      sKeys.put("layout/activity_base_0", it.valsavik.ambrogiolibrarytest.R.layout.activity_base);
      sKeys.put("layout/activity_main_0", it.valsavik.ambrogiolibrarytest.R.layout.activity_main);
      sKeys.put("layout/advance_function_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.advance_function_layout);
      sKeys.put("layout/advanced_dialog_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.advanced_dialog_layout);
      sKeys.put("layout/alert_dialog_0", it.valsavik.ambrogiolibrarytest.R.layout.alert_dialog);
      sKeys.put("layout/alias_home_0", it.valsavik.ambrogiolibrarytest.R.layout.alias_home);
      sKeys.put("layout/alias_item_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.alias_item_layout);
      sKeys.put("layout/alias_main_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.alias_main_layout);
      sKeys.put("layout/am4000_channel_setup_0", it.valsavik.ambrogiolibrarytest.R.layout.am4000_channel_setup);
      sKeys.put("layout/am4000_motor_setup_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.am4000_motor_setup_layout);
      sKeys.put("layout/am4000_receiver_test_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.am4000_receiver_test_layout);
      sKeys.put("layout/am4000_rotator_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.am4000_rotator_layout);
      sKeys.put("layout/am4000_sensors_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.am4000_sensors_layout);
      sKeys.put("layout/am4000_tilt_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.am4000_tilt_layout);
      sKeys.put("layout/amico_info_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.amico_info_layout);
      sKeys.put("layout/amico_please_wait_0", it.valsavik.ambrogiolibrarytest.R.layout.amico_please_wait);
      sKeys.put("layout/amico_simple_list_item_0", it.valsavik.ambrogiolibrarytest.R.layout.amico_simple_list_item);
      sKeys.put("layout/app_bar_main_0", it.valsavik.ambrogiolibrarytest.R.layout.app_bar_main);
      sKeys.put("layout/app_bar_main2_0", it.valsavik.ambrogiolibrarytest.R.layout.app_bar_main2);
      sKeys.put("layout/area_holder_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.area_holder_layout);
      sKeys.put("layout/atomizer_info_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.atomizer_info_layout);
      sKeys.put("layout/atomizer_test_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.atomizer_test_layout);
      sKeys.put("layout/base_card_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.base_card_layout);
      sKeys.put("layout/base_card_recycler_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.base_card_recycler_layout);
      sKeys.put("layout/base_list_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.base_list_layout);
      sKeys.put("layout/blades_test_sheet_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.blades_test_sheet_layout);
      // The key text and the R.layout field have the same spelling. If the layout file is renamed,
      // both must change together, or the key will no longer find its id.
      sKeys.put("layout/ble_batterry_test_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.ble_batterry_test_layout);
      sKeys.put("layout/ble_battery_info_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.ble_battery_info_layout);
      sKeys.put("layout/bluetooth_device_item_0", it.valsavik.ambrogiolibrarytest.R.layout.bluetooth_device_item);
      sKeys.put("layout/bt_service_edit_0", it.valsavik.ambrogiolibrarytest.R.layout.bt_service_edit);
      sKeys.put("layout/bt_service_holder_0", it.valsavik.ambrogiolibrarytest.R.layout.bt_service_holder);
      sKeys.put("layout/btservice_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.btservice_layout);
      sKeys.put("layout/bump_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.bump_layout);
      sKeys.put("layout/button_holder_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.button_holder_layout);
      sKeys.put("layout/calendar_0", it.valsavik.ambrogiolibrarytest.R.layout.calendar);
      sKeys.put("layout/calendar_day_0", it.valsavik.ambrogiolibrarytest.R.layout.calendar_day);
      sKeys.put("layout/calendar_day_legend_0", it.valsavik.ambrogiolibrarytest.R.layout.calendar_day_legend);
      sKeys.put("layout/calendar_header_0", it.valsavik.ambrogiolibrarytest.R.layout.calendar_header);
      sKeys.put("layout/calendar_sheet_0", it.valsavik.ambrogiolibrarytest.R.layout.calendar_sheet);
      sKeys.put("layout/card_header_0", it.valsavik.ambrogiolibrarytest.R.layout.card_header);
      sKeys.put("layout/cassiopea_documents_0", it.valsavik.ambrogiolibrarytest.R.layout.cassiopea_documents);
      // Here too the key and the resource field have the same spelling. Keep them identical if
      // either one is edited.
      sKeys.put("layout/cassipea_document_item_0", it.valsavik.ambrogiolibrarytest.R.layout.cassipea_document_item);
      sKeys.put("layout/channel_holder_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.channel_holder_layout);
      sKeys.put("layout/chart_fragment_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.chart_fragment_layout);
      sKeys.put("layout/chart_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.chart_layout);
      sKeys.put("layout/choice_row_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.choice_row_layout);
      sKeys.put("layout/customer_activity_0", it.valsavik.ambrogiolibrarytest.R.layout.customer_activity);
      sKeys.put("layout/customer_address_detail_0", it.valsavik.ambrogiolibrarytest.R.layout.customer_address_detail);
      sKeys.put("layout/customer_card_0", it.valsavik.ambrogiolibrarytest.R.layout.customer_card);
      sKeys.put("layout/customer_data_detail_0", it.valsavik.ambrogiolibrarytest.R.layout.customer_data_detail);
      sKeys.put("layout/customer_detail_0", it.valsavik.ambrogiolibrarytest.R.layout.customer_detail);
      sKeys.put("layout/customer_email_detail_0", it.valsavik.ambrogiolibrarytest.R.layout.customer_email_detail);
      sKeys.put("layout/customer_name_detail_0", it.valsavik.ambrogiolibrarytest.R.layout.customer_name_detail);
      sKeys.put("layout/customer_notes_detail_0", it.valsavik.ambrogiolibrarytest.R.layout.customer_notes_detail);
      sKeys.put("layout/customer_phone_detail_0", it.valsavik.ambrogiolibrarytest.R.layout.customer_phone_detail);
      sKeys.put("layout/customer_serial_detail_0", it.valsavik.ambrogiolibrarytest.R.layout.customer_serial_detail);
      sKeys.put("layout/date_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.date_layout);
      sKeys.put("layout/detect_step_by_step_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.detect_step_by_step_layout);
      sKeys.put("layout/device_list_item_0", it.valsavik.ambrogiolibrarytest.R.layout.device_list_item);
      sKeys.put("layout/discovery_dialog_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.discovery_dialog_layout);
      sKeys.put("layout/document_singleitem_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.document_singleitem_layout);
      sKeys.put("layout/documents_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.documents_layout);
      sKeys.put("layout/documents_main_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.documents_main_layout);
      sKeys.put("layout/done_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.done_layout);
      sKeys.put("layout/download_stat_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.download_stat_layout);
      sKeys.put("layout/edit_text_dialog_0", it.valsavik.ambrogiolibrarytest.R.layout.edit_text_dialog);
      sKeys.put("layout/event_card_0", it.valsavik.ambrogiolibrarytest.R.layout.event_card);
      sKeys.put("layout/event_detail_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.event_detail_layout);
      sKeys.put("layout/event_list_item_0", it.valsavik.ambrogiolibrarytest.R.layout.event_list_item);
      sKeys.put("layout/event_setup_0", it.valsavik.ambrogiolibrarytest.R.layout.event_setup);
      sKeys.put("layout/fabmenu_garage_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.fabmenu_garage_layout);
      sKeys.put("layout/factory_serial_setup_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.factory_serial_setup_layout);
      sKeys.put("layout/file_browser_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.file_browser_layout);
      sKeys.put("layout/file_item_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.file_item_layout);
      sKeys.put("layout/file_list_item_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.file_list_item_layout);
      sKeys.put("layout/filter_tags_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.filter_tags_layout);
      sKeys.put("layout/garage_item_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.garage_item_layout);
      sKeys.put("layout/garage_listitem_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.garage_listitem_layout);
      sKeys.put("layout/garage_question_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.garage_question_layout);
      sKeys.put("layout/garden_card_0", it.valsavik.ambrogiolibrarytest.R.layout.garden_card);
      sKeys.put("layout/garden_electric_detail_0", it.valsavik.ambrogiolibrarytest.R.layout.garden_electric_detail);
      sKeys.put("layout/garden_nearby_detail_0", it.valsavik.ambrogiolibrarytest.R.layout.garden_nearby_detail);
      sKeys.put("layout/garden_position_detail_0", it.valsavik.ambrogiolibrarytest.R.layout.garden_position_detail);
      sKeys.put("layout/garden_size_detail_0", it.valsavik.ambrogiolibrarytest.R.layout.garden_size_detail);
      sKeys.put("layout/gps_return_dialog_0", it.valsavik.ambrogiolibrarytest.R.layout.gps_return_dialog);
      sKeys.put("layout/gps_return_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.gps_return_layout);
      sKeys.put("layout/hardware_list_item_0", it.valsavik.ambrogiolibrarytest.R.layout.hardware_list_item);
      sKeys.put("layout/help_dialog_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.help_dialog_layout);
      sKeys.put("layout/help_panel_0", it.valsavik.ambrogiolibrarytest.R.layout.help_panel);
      sKeys.put("layout/himage_text_item_0", it.valsavik.ambrogiolibrarytest.R.layout.himage_text_item);
      sKeys.put("layout/history_list_item_0", it.valsavik.ambrogiolibrarytest.R.layout.history_list_item);
      sKeys.put("layout/history_search_0", it.valsavik.ambrogiolibrarytest.R.layout.history_search);
      sKeys.put("layout/image_button_0", it.valsavik.ambrogiolibrarytest.R.layout.image_button);
      sKeys.put("layout/incl_test_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.incl_test_layout);
      sKeys.put("layout/installation_detail_0", it.valsavik.ambrogiolibrarytest.R.layout.installation_detail);
      sKeys.put("layout/item_descriptor_0", it.valsavik.ambrogiolibrarytest.R.layout.item_descriptor);
      sKeys.put("layout/l60_sensors_sheet_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.l60_sensors_sheet_layout);
      sKeys.put("layout/lang_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.lang_layout);
      sKeys.put("layout/lift_sensors_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.lift_sensors_layout);
      sKeys.put("layout/link_card_item_0", it.valsavik.ambrogiolibrarytest.R.layout.link_card_item);
      sKeys.put("layout/list_item_choice_0", it.valsavik.ambrogiolibrarytest.R.layout.list_item_choice);
      sKeys.put("layout/list_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.list_layout);
      sKeys.put("layout/local_timeline_fragment_0", it.valsavik.ambrogiolibrarytest.R.layout.local_timeline_fragment);
      sKeys.put("layout/log_item_0", it.valsavik.ambrogiolibrarytest.R.layout.log_item);
      sKeys.put("layout/logger_binding_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.logger_binding_layout);
      sKeys.put("layout/login_0", it.valsavik.ambrogiolibrarytest.R.layout.login);
      sKeys.put("layout/login_form_0", it.valsavik.ambrogiolibrarytest.R.layout.login_form);
      sKeys.put("layout/login_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.login_layout);
      sKeys.put("layout/main_fab_menu_0", it.valsavik.ambrogiolibrarytest.R.layout.main_fab_menu);
      sKeys.put("layout/manual_holder_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.manual_holder_layout);
      sKeys.put("layout/manual_list_item_0", it.valsavik.ambrogiolibrarytest.R.layout.manual_list_item);
      sKeys.put("layout/manuals_selection_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.manuals_selection_layout);
      sKeys.put("layout/measure_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.measure_layout);
      sKeys.put("layout/memo_card_0", it.valsavik.ambrogiolibrarytest.R.layout.memo_card);
      sKeys.put("layout/misc_test_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.misc_test_layout);
      sKeys.put("layout/motor_info_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.motor_info_layout);
      sKeys.put("layout/motor_test_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.motor_test_layout);
      sKeys.put("layout/motor_test_sheet_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.motor_test_sheet_layout);
      sKeys.put("layout/nav_header_main_0", it.valsavik.ambrogiolibrarytest.R.layout.nav_header_main);
      sKeys.put("layout/no_motherboard_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.no_motherboard_layout);
      sKeys.put("layout/no_serial_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.no_serial_layout);
      sKeys.put("layout/on_off_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.on_off_layout);
      sKeys.put("layout/one_report_item_0", it.valsavik.ambrogiolibrarytest.R.layout.one_report_item);
      sKeys.put("layout/operator_form_0", it.valsavik.ambrogiolibrarytest.R.layout.operator_form);
      sKeys.put("layout/operator_form2_0", it.valsavik.ambrogiolibrarytest.R.layout.operator_form2);
      sKeys.put("layout/operator_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.operator_layout);
      sKeys.put("layout/order_list_item_0", it.valsavik.ambrogiolibrarytest.R.layout.order_list_item);
      sKeys.put("layout/other_sensor_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.other_sensor_layout);
      sKeys.put("layout/please_wait_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.please_wait_layout);
      sKeys.put("layout/profile_list_item_0", it.valsavik.ambrogiolibrarytest.R.layout.profile_list_item);
      sKeys.put("layout/progress_fragment_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.progress_fragment_layout);
      // Portrait-folder key for progress_layout. The next entry points the landscape-folder key at
      // the same id.
      sKeys.put("layout/progress_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.progress_layout);
      // The only key in this table with the "layout-land/" folder. It maps to the same
      // R.layout.progress_layout id as the entry above. Both keys must stay, so a lookup from
      // either folder variant gets the id. Removing either key makes that variant's lookup return
      // null.
      sKeys.put("layout-land/progress_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.progress_layout);
      sKeys.put("layout/qr_coder_reader_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.qr_coder_reader_layout);
      sKeys.put("layout/radar_calibration_help_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.radar_calibration_help_layout);
      sKeys.put("layout/radar_calibration_in_progress_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.radar_calibration_in_progress_layout);
      sKeys.put("layout/radar_calibration_item_0", it.valsavik.ambrogiolibrarytest.R.layout.radar_calibration_item);
      sKeys.put("layout/radar_calibration_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.radar_calibration_layout);
      sKeys.put("layout/radar_calibration_selection_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.radar_calibration_selection_layout);
      sKeys.put("layout/radar_sensor_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.radar_sensor_layout);
      sKeys.put("layout/receiver_info_item_0", it.valsavik.ambrogiolibrarytest.R.layout.receiver_info_item);
      sKeys.put("layout/receiver_info_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.receiver_info_layout);
      sKeys.put("layout/receiver_test_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.receiver_test_layout);
      sKeys.put("layout/recycle_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.recycle_layout);
      sKeys.put("layout/recycle_table_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.recycle_table_layout);
      sKeys.put("layout/registration_form_0", it.valsavik.ambrogiolibrarytest.R.layout.registration_form);
      sKeys.put("layout/renewal_activity_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.renewal_activity_layout);
      sKeys.put("layout/renewal_info_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.renewal_info_layout);
      sKeys.put("layout/renewal_order_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.renewal_order_layout);
      sKeys.put("layout/renewal_spinner_item_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.renewal_spinner_item_layout);
      sKeys.put("layout/renewal_voucher_listitem_0", it.valsavik.ambrogiolibrarytest.R.layout.renewal_voucher_listitem);
      sKeys.put("layout/renewal_voucher_search_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.renewal_voucher_search_layout);
      sKeys.put("layout/report_autocheck_0", it.valsavik.ambrogiolibrarytest.R.layout.report_autocheck);
      sKeys.put("layout/report_detail_0", it.valsavik.ambrogiolibrarytest.R.layout.report_detail);
      sKeys.put("layout/report_devices_card_0", it.valsavik.ambrogiolibrarytest.R.layout.report_devices_card);
      sKeys.put("layout/report_fab_menu_0", it.valsavik.ambrogiolibrarytest.R.layout.report_fab_menu);
      sKeys.put("layout/report_information_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.report_information_layout);
      sKeys.put("layout/report_list_item_0", it.valsavik.ambrogiolibrarytest.R.layout.report_list_item);
      sKeys.put("layout/report_operator_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.report_operator_layout);
      sKeys.put("layout/robot4000_batterylog_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.robot4000_batterylog_layout);
      sKeys.put("layout/robot4000_schedule_row_0", it.valsavik.ambrogiolibrarytest.R.layout.robot4000_schedule_row);
      sKeys.put("layout/robot_activity_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.robot_activity_layout);
      sKeys.put("layout/robot_detail_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.robot_detail_layout);
      sKeys.put("layout/robot_recycle_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.robot_recycle_layout);
      sKeys.put("layout/robot_registration_0", it.valsavik.ambrogiolibrarytest.R.layout.robot_registration);
      sKeys.put("layout/robot_registration_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.robot_registration_layout);
      sKeys.put("layout/robotinfo_card_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.robotinfo_card_layout);
      sKeys.put("layout/rotator_test_item_0", it.valsavik.ambrogiolibrarytest.R.layout.rotator_test_item);
      sKeys.put("layout/schedule_day4000_report_item_0", it.valsavik.ambrogiolibrarytest.R.layout.schedule_day4000_report_item);
      sKeys.put("layout/schedule_diy_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.schedule_diy_layout);
      // The digits are part of the layout file name and are copied as they stand. The key must
      // match the resource name exactly, digits included.
      sKeys.put("layout/schedule_l60v2020_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.schedule_l60v2020_layout);
      sKeys.put("layout/schedule_report_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.schedule_report_layout);
      sKeys.put("layout/sdcard_bottombar_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.sdcard_bottombar_layout);
      sKeys.put("layout/sdcard_download_fragment_0", it.valsavik.ambrogiolibrarytest.R.layout.sdcard_download_fragment);
      sKeys.put("layout/sdcard_main_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.sdcard_main_layout);
      sKeys.put("layout/sdcard_zip_bottom_sheet_0", it.valsavik.ambrogiolibrarytest.R.layout.sdcard_zip_bottom_sheet);
      sKeys.put("layout/search_item_0", it.valsavik.ambrogiolibrarytest.R.layout.search_item);
      sKeys.put("layout/secondaryarea_report4000_item_0", it.valsavik.ambrogiolibrarytest.R.layout.secondaryarea_report4000_item);
      sKeys.put("layout/secondaryarea_report_item_0", it.valsavik.ambrogiolibrarytest.R.layout.secondaryarea_report_item);
      sKeys.put("layout/sensor_info_item_0", it.valsavik.ambrogiolibrarytest.R.layout.sensor_info_item);
      sKeys.put("layout/service_menu_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.service_menu_layout);
      sKeys.put("layout/servicedate_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.servicedate_layout);
      sKeys.put("layout/settings_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.settings_layout);
      sKeys.put("layout/signal_settings_card_0", it.valsavik.ambrogiolibrarytest.R.layout.signal_settings_card);
      sKeys.put("layout/simple_country_item_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.simple_country_item_layout);
      sKeys.put("layout/simple_list_item_0", it.valsavik.ambrogiolibrarytest.R.layout.simple_list_item);
      sKeys.put("layout/simple_listitem_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.simple_listitem_layout);
      sKeys.put("layout/speed_holder_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.speed_holder_layout);
      sKeys.put("layout/splash_screen_0", it.valsavik.ambrogiolibrarytest.R.layout.splash_screen);
      sKeys.put("layout/stepper_holder_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.stepper_holder_layout);
      sKeys.put("layout/sync_main_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.sync_main_layout);
      sKeys.put("layout/syslog_configuration_report_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.syslog_configuration_report_layout);
      sKeys.put("layout/syslog_doc_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.syslog_doc_layout);
      sKeys.put("layout/syslog_main_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.syslog_main_layout);
      sKeys.put("layout/syslog_report_download_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.syslog_report_download_layout);
      sKeys.put("layout/syslog_report_events_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.syslog_report_events_layout);
      sKeys.put("layout/syslog_report_home_0", it.valsavik.ambrogiolibrarytest.R.layout.syslog_report_home);
      sKeys.put("layout/syslog_report_measure_item_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.syslog_report_measure_item_layout);
      sKeys.put("layout/syslog_report_measure_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.syslog_report_measure_layout);
      sKeys.put("layout/syslog_report_overview_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.syslog_report_overview_layout);
      sKeys.put("layout/syslog_report_stat_item_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.syslog_report_stat_item_layout);
      sKeys.put("layout/syslog_report_stats_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.syslog_report_stats_layout);
      sKeys.put("layout/table_header_0", it.valsavik.ambrogiolibrarytest.R.layout.table_header);
      sKeys.put("layout/tags_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.tags_layout);
      sKeys.put("layout/terminal_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.terminal_layout);
      sKeys.put("layout/terms_and_conditions_card_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.terms_and_conditions_card_layout);
      sKeys.put("layout/test_activity_0", it.valsavik.ambrogiolibrarytest.R.layout.test_activity);
      sKeys.put("layout/test_configuration_0", it.valsavik.ambrogiolibrarytest.R.layout.test_configuration);
      sKeys.put("layout/test_row_info_item_0", it.valsavik.ambrogiolibrarytest.R.layout.test_row_info_item);
      sKeys.put("layout/test_start_page_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.test_start_page_layout);
      sKeys.put("layout/three_report_item_0", it.valsavik.ambrogiolibrarytest.R.layout.three_report_item);
      sKeys.put("layout/three_report_item_test_0", it.valsavik.ambrogiolibrarytest.R.layout.three_report_item_test);
      sKeys.put("layout/tilt_test_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.tilt_test_layout);
      sKeys.put("layout/toggle_group_holder_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.toggle_group_holder_layout);
      sKeys.put("layout/toggle_holder_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.toggle_holder_layout);
      sKeys.put("layout/toolbar_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.toolbar_layout);
      sKeys.put("layout/two_report_item_0", it.valsavik.ambrogiolibrarytest.R.layout.two_report_item);
      sKeys.put("layout/two_report_item_test_0", it.valsavik.ambrogiolibrarytest.R.layout.two_report_item_test);
      sKeys.put("layout/two_vreport_item_0", it.valsavik.ambrogiolibrarytest.R.layout.two_vreport_item);
      sKeys.put("layout/two_vreport_item_test_0", it.valsavik.ambrogiolibrarytest.R.layout.two_vreport_item_test);
      sKeys.put("layout/update_app_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.update_app_layout);
      sKeys.put("layout/version_list_item_0", it.valsavik.ambrogiolibrarytest.R.layout.version_list_item);
      sKeys.put("layout/voucher_order_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.voucher_order_layout);
      sKeys.put("layout/wait_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.wait_layout);
      sKeys.put("layout/warranty_detail_0", it.valsavik.ambrogiolibrarytest.R.layout.warranty_detail);
      sKeys.put("layout/warranty_fragment_0", it.valsavik.ambrogiolibrarytest.R.layout.warranty_fragment);
      sKeys.put("layout/warranty_header_0", it.valsavik.ambrogiolibrarytest.R.layout.warranty_header);
      sKeys.put("layout/warranty_list_item_0", it.valsavik.ambrogiolibrarytest.R.layout.warranty_list_item);
      sKeys.put("layout/week_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.week_layout);
      sKeys.put("layout/week_layout_test_0", it.valsavik.ambrogiolibrarytest.R.layout.week_layout_test);
      // Last entry. Counting from the first put, there are 238 puts, which matches the capacity
      // passed to the HashMap constructor.
      sKeys.put("layout/winter_service_card_0", it.valsavik.ambrogiolibrarytest.R.layout.winter_service_card);
    }
  }
}
