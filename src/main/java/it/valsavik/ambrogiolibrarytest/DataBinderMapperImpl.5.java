package it.valsavik.ambrogiolibrarytest;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import it.valsavik.ambrogiolibrarytest.databinding.RecycleTableLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.RegistrationFormBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.RenewalActivityLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.RenewalInfoLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.RenewalOrderLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.RenewalSpinnerItemLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.RenewalVoucherListitemBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.RenewalVoucherSearchLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.ReportAutocheckBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.ReportDetailBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.ReportDevicesCardBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.ReportFabMenuBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.ReportInformationLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.ReportListItemBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.ReportOperatorLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.Robot4000BatterylogLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.Robot4000ScheduleRowBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.RobotActivityLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.RobotDetailLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.RobotRecycleLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.RobotRegistrationBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.RobotRegistrationLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.RobotinfoCardLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.RotatorTestItemBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.ScheduleDay4000ReportItemBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.ScheduleDiyLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.ScheduleL60v2020LayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.ScheduleReportLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.SdcardBottombarLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.SdcardDownloadFragmentBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.SdcardMainLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.SdcardZipBottomSheetBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.SearchItemBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.SecondaryareaReport4000ItemBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.SecondaryareaReportItemBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.SensorInfoItemBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.ServiceMenuLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.ServicedateLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.SettingsLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.SignalSettingsCardBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.SimpleCountryItemLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.SimpleListItemBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.SimpleListitemLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.SpeedHolderLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.SplashScreenBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.StepperHolderLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.SyncMainLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.SyslogConfigurationReportLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.SyslogDocLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.SyslogMainLayoutBindingImpl;

/**
 * Resolves a numeric layout id plus the root view's tag into the matching generated binding class.
 * Only layout ids 151 to 200 are handled in this file; any other id falls through to the default
 * branch and yields null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps localized layout ids 151 to 200 to their generated binding implementations.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // Each case pairs one id, one tag string and one binding class. All three must change
    // together: if an id is renumbered while its tag string stays the same, every inflation of
    // that layout throws. The ids run without gaps from 151 to 200, so the 50 cases map one-to-one
    // onto the 50 imported binding classes.
    switch(layoutId) {
      case 151: {
        // The tag has to equal the exact string "layout/<name>_0". The trailing "_0" names the
        // single layout variant this method accepts for each id. If the tag is null, equals
        // returns false and the IllegalArgumentException below is thrown. No NullPointerException
        // occurs, because the literal is the receiver.
        if ("layout/recycle_table_layout_0".equals(tag)) {
          return new RecycleTableLayoutBindingImpl(component, view);
        }
        // A known id whose view carries a different or missing tag means the view does not belong
        // to this layout. Failing loudly here stops a binding from being built over the wrong view
        // hierarchy. The message includes the received tag, which may print as "null".
        throw new IllegalArgumentException("The tag for recycle_table_layout is invalid. Received: " + tag);
      }
      case 152: {
        if ("layout/registration_form_0".equals(tag)) {
          return new RegistrationFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for registration_form is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/renewal_activity_layout_0".equals(tag)) {
          return new RenewalActivityLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for renewal_activity_layout is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/renewal_info_layout_0".equals(tag)) {
          return new RenewalInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for renewal_info_layout is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout/renewal_order_layout_0".equals(tag)) {
          return new RenewalOrderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for renewal_order_layout is invalid. Received: " + tag);
      }
      case 156: {
        if ("layout/renewal_spinner_item_layout_0".equals(tag)) {
          return new RenewalSpinnerItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for renewal_spinner_item_layout is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/renewal_voucher_listitem_0".equals(tag)) {
          return new RenewalVoucherListitemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for renewal_voucher_listitem is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout/renewal_voucher_search_layout_0".equals(tag)) {
          return new RenewalVoucherSearchLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for renewal_voucher_search_layout is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/report_autocheck_0".equals(tag)) {
          return new ReportAutocheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for report_autocheck is invalid. Received: " + tag);
      }
      case 160: {
        if ("layout/report_detail_0".equals(tag)) {
          return new ReportDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for report_detail is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/report_devices_card_0".equals(tag)) {
          return new ReportDevicesCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for report_devices_card is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/report_fab_menu_0".equals(tag)) {
          return new ReportFabMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for report_fab_menu is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/report_information_layout_0".equals(tag)) {
          return new ReportInformationLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for report_information_layout is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/report_list_item_0".equals(tag)) {
          return new ReportListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for report_list_item is invalid. Received: " + tag);
      }
      case 165: {
        if ("layout/report_operator_layout_0".equals(tag)) {
          return new ReportOperatorLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for report_operator_layout is invalid. Received: " + tag);
      }
      case 166: {
        // The "robot4000" prefix is part of the layout name. The same digits appear in the binding
        // class name, so the tag and the class name must match character for character.
        if ("layout/robot4000_batterylog_layout_0".equals(tag)) {
          return new Robot4000BatterylogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for robot4000_batterylog_layout is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout/robot4000_schedule_row_0".equals(tag)) {
          return new Robot4000ScheduleRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for robot4000_schedule_row is invalid. Received: " + tag);
      }
      case 168: {
        if ("layout/robot_activity_layout_0".equals(tag)) {
          return new RobotActivityLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for robot_activity_layout is invalid. Received: " + tag);
      }
      case 169: {
        if ("layout/robot_detail_layout_0".equals(tag)) {
          return new RobotDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for robot_detail_layout is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/robot_recycle_layout_0".equals(tag)) {
          return new RobotRecycleLayoutBindingImpl(component, view);
        }
        // Ids 184 and 185 are two distinct layouts that differ only by "4000" in the name. Each
        // maps to its own binding class, which keeps the two report item variants from being
        // confused.
        throw new IllegalArgumentException("The tag for robot_recycle_layout is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout/robot_registration_0".equals(tag)) {
          return new RobotRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for robot_registration is invalid. Received: " + tag);
      }
      // The same holds for 192 and 193: "simple_list_item" and "simple_listitem_layout" are
      // different layouts. Swapping their tags would build the wrong binding class, so each tag
      // must stay attached to its own case.
      case 172: {
        if ("layout/robot_registration_layout_0".equals(tag)) {
          return new RobotRegistrationLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for robot_registration_layout is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout/robotinfo_card_layout_0".equals(tag)) {
          return new RobotinfoCardLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for robotinfo_card_layout is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/rotator_test_item_0".equals(tag)) {
          return new RotatorTestItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rotator_test_item is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout/schedule_day4000_report_item_0".equals(tag)) {
          return new ScheduleDay4000ReportItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for schedule_day4000_report_item is invalid. Received: " + tag);
      }
      case 176: {
        if ("layout/schedule_diy_layout_0".equals(tag)) {
          return new ScheduleDiyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for schedule_diy_layout is invalid. Received: " + tag);
      }
      case 177: {
        // The tag text "l60v2020" is part of the layout name and is matched exactly. It must stay
        // identical to the resource name, not be normalised or reformatted.
        if ("layout/schedule_l60v2020_layout_0".equals(tag)) {
          return new ScheduleL60v2020LayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for schedule_l60v2020_layout is invalid. Received: " + tag);
      }
      case 178: {
        if ("layout/schedule_report_layout_0".equals(tag)) {
          return new ScheduleReportLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for schedule_report_layout is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/sdcard_bottombar_layout_0".equals(tag)) {
          return new SdcardBottombarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sdcard_bottombar_layout is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout/sdcard_download_fragment_0".equals(tag)) {
          return new SdcardDownloadFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sdcard_download_fragment is invalid. Received: " + tag);
      }
      case 181: {
        if ("layout/sdcard_main_layout_0".equals(tag)) {
          return new SdcardMainLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sdcard_main_layout is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/sdcard_zip_bottom_sheet_0".equals(tag)) {
          return new SdcardZipBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sdcard_zip_bottom_sheet is invalid. Received: " + tag);
      }
      case 183: {
        if ("layout/search_item_0".equals(tag)) {
          return new SearchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_item is invalid. Received: " + tag);
      }
      case 184: {
        if ("layout/secondaryarea_report4000_item_0".equals(tag)) {
          return new SecondaryareaReport4000ItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for secondaryarea_report4000_item is invalid. Received: " + tag);
      }
      case 185: {
        if ("layout/secondaryarea_report_item_0".equals(tag)) {
          return new SecondaryareaReportItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for secondaryarea_report_item is invalid. Received: " + tag);
      }
      case 186: {
        if ("layout/sensor_info_item_0".equals(tag)) {
          return new SensorInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sensor_info_item is invalid. Received: " + tag);
      }
      case 187: {
        if ("layout/service_menu_layout_0".equals(tag)) {
          return new ServiceMenuLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for service_menu_layout is invalid. Received: " + tag);
      }
      case 188: {
        if ("layout/servicedate_layout_0".equals(tag)) {
          return new ServicedateLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for servicedate_layout is invalid. Received: " + tag);
      }
      case 189: {
        if ("layout/settings_layout_0".equals(tag)) {
          return new SettingsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for settings_layout is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout/signal_settings_card_0".equals(tag)) {
          return new SignalSettingsCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for signal_settings_card is invalid. Received: " + tag);
      }
      case 191: {
        if ("layout/simple_country_item_layout_0".equals(tag)) {
          return new SimpleCountryItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for simple_country_item_layout is invalid. Received: " + tag);
      }
      case 192: {
        if ("layout/simple_list_item_0".equals(tag)) {
          return new SimpleListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for simple_list_item is invalid. Received: " + tag);
      }
      case 193: {
        if ("layout/simple_listitem_layout_0".equals(tag)) {
          return new SimpleListitemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for simple_listitem_layout is invalid. Received: " + tag);
      }
      case 194: {
        if ("layout/speed_holder_layout_0".equals(tag)) {
          return new SpeedHolderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for speed_holder_layout is invalid. Received: " + tag);
      }
      case 195: {
        if ("layout/splash_screen_0".equals(tag)) {
          return new SplashScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for splash_screen is invalid. Received: " + tag);
      }
      case 196: {
        if ("layout/stepper_holder_layout_0".equals(tag)) {
          return new StepperHolderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stepper_holder_layout is invalid. Received: " + tag);
      }
      case 197: {
        if ("layout/sync_main_layout_0".equals(tag)) {
          return new SyncMainLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sync_main_layout is invalid. Received: " + tag);
      }
      case 198: {
        if ("layout/syslog_configuration_report_layout_0".equals(tag)) {
          return new SyslogConfigurationReportLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syslog_configuration_report_layout is invalid. Received: " + tag);
      }
      case 199: {
        if ("layout/syslog_doc_layout_0".equals(tag)) {
          return new SyslogDocLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syslog_doc_layout is invalid. Received: " + tag);
      }
      case 200: {
        if ("layout/syslog_main_layout_0".equals(tag)) {
          return new SyslogMainLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syslog_main_layout is invalid. Received: " + tag);
      }
      // A null result means "not one of the ids 151 to 200", which is different from a known id
      // arriving with a bad tag, which throws. A caller can use null to pass the id on to another
      // mapping method, so returning null here for a known id would hide a mismatched layout.
      default:
        return null;
    }
  }

}
