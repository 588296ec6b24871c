package it.valsavik.ambrogiolibrarytest;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.valsavik.ambrogiolibrarytest.databinding.ActionLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.ActivationActivityLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.ActivationApproveLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.ActivationDialogLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.ActivationFragmentLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.ActivationItemLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.ActivationVerifyLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.ActivityBaseBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.ActivityMainBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.AdvanceFunctionLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.AdvancedDialogLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.AlertDialogBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.AliasHomeBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.AliasItemLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.AliasMainLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.Am4000ChannelSetupBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.Am4000MotorSetupLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.Am4000ReceiverTestLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.Am4000RotatorLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.Am4000SensorsLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.Am4000TiltLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.AmicoInfoLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.AmicoPleaseWaitBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.AmicoSimpleListItemBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.AppBarMain2BindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.AppBarMainBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.AreaHolderLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.AtomizerInfoLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.AtomizerTestLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.BaseCardLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.BaseCardRecyclerLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.BaseListLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.BladesTestSheetLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.BleBatterryTestLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.BleBatteryInfoLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.BluetoothDeviceItemBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.BtServiceEditBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.BtServiceHolderBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.BtserviceLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.BumpLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.ButtonHolderLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.CalendarBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.CalendarDayBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.CalendarDayLegendBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.CalendarHeaderBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.CalendarSheetBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.CardHeaderBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.CassiopeaDocumentsBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.CassipeaDocumentItemBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.ChannelHolderLayoutBindingImpl;

/**
 * Data binder mapper: maps internal layout identifiers to their generated binding
 * implementations, checking the layout tag for each one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps the internal id for layouts 1 to 50 to a new binding for the given view. The id and the
   * view's tag must agree: each case accepts only the single tag string it names and throws
   * IllegalArgumentException for any other tag, including null. An id outside 1 to 50 matches no
   * case and returns null rather than throwing, so a caller has to tell "no binding for this id"
   * apart from "wrong tag for this id".
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each id is paired with exactly one tag string and one binding class. Renumbering a case, or
    // changing the tag it compares against, silently makes that layout's views fail the check or
    // get the wrong binding class. Ids run in alphabetical order of layout name, so inserting a
    // layout shifts every id after it.
    switch(internalId) {
      case 1: {
        // The string literal is the receiver of equals, so a null tag falls through to the throw
        // instead of causing a NullPointerException. The "_0" suffix is part of the accepted tag,
        // so a tag without it, or with another suffix, is rejected here.
        if ("layout/action_layout_0".equals(tag)) {
          return new ActionLayoutBindingImpl(component, view);
        }
        // The message repeats the received tag, so a mismatch between the id and the view's actual
        // layout tag can be found from the exception text alone.
        throw new IllegalArgumentException("The tag for action_layout is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/activation_activity_layout_0".equals(tag)) {
          return new ActivationActivityLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activation_activity_layout is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activation_approve_layout_0".equals(tag)) {
          return new ActivationApproveLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activation_approve_layout is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/activation_dialog_layout_0".equals(tag)) {
          return new ActivationDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activation_dialog_layout is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activation_fragment_layout_0".equals(tag)) {
          return new ActivationFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activation_fragment_layout is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/activation_item_layout_0".equals(tag)) {
          return new ActivationItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activation_item_layout is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/activation_verify_layout_0".equals(tag)) {
          return new ActivationVerifyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activation_verify_layout is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/activity_base_0".equals(tag)) {
          return new ActivityBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/advance_function_layout_0".equals(tag)) {
          return new AdvanceFunctionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for advance_function_layout is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/advanced_dialog_layout_0".equals(tag)) {
          return new AdvancedDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for advanced_dialog_layout is invalid. Received: " + tag);
      }
      case 12: {
        if ("layout/alert_dialog_0".equals(tag)) {
          return new AlertDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_dialog is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/alias_home_0".equals(tag)) {
          return new AliasHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alias_home is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/alias_item_layout_0".equals(tag)) {
          return new AliasItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alias_item_layout is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/alias_main_layout_0".equals(tag)) {
          return new AliasMainLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alias_main_layout is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/am4000_channel_setup_0".equals(tag)) {
          return new Am4000ChannelSetupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for am4000_channel_setup is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/am4000_motor_setup_layout_0".equals(tag)) {
          return new Am4000MotorSetupLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for am4000_motor_setup_layout is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/am4000_receiver_test_layout_0".equals(tag)) {
          return new Am4000ReceiverTestLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for am4000_receiver_test_layout is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/am4000_rotator_layout_0".equals(tag)) {
          return new Am4000RotatorLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for am4000_rotator_layout is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/am4000_sensors_layout_0".equals(tag)) {
          return new Am4000SensorsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for am4000_sensors_layout is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/am4000_tilt_layout_0".equals(tag)) {
          return new Am4000TiltLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for am4000_tilt_layout is invalid. Received: " + tag);
      }
      case 22: {
        if ("layout/amico_info_layout_0".equals(tag)) {
          return new AmicoInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for amico_info_layout is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/amico_please_wait_0".equals(tag)) {
          return new AmicoPleaseWaitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for amico_please_wait is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/amico_simple_list_item_0".equals(tag)) {
          return new AmicoSimpleListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for amico_simple_list_item is invalid. Received: " + tag);
      }
      // Ids 25 and 26 follow the names "app_bar_main" and "app_bar_main2". The binding classes
      // sort the other way, AppBarMain2 before AppBarMain, so the id order comes from the layout
      // names and not from the class names.
      case 25: {
        if ("layout/app_bar_main_0".equals(tag)) {
          return new AppBarMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/app_bar_main2_0".equals(tag)) {
          return new AppBarMain2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_bar_main2 is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/area_holder_layout_0".equals(tag)) {
          return new AreaHolderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for area_holder_layout is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/atomizer_info_layout_0".equals(tag)) {
          return new AtomizerInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for atomizer_info_layout is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/atomizer_test_layout_0".equals(tag)) {
          return new AtomizerTestLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for atomizer_test_layout is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/base_card_layout_0".equals(tag)) {
          return new BaseCardLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_card_layout is invalid. Received: " + tag);
      }
      case 31: {
        if ("layout/base_card_recycler_layout_0".equals(tag)) {
          return new BaseCardRecyclerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_card_recycler_layout is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/base_list_layout_0".equals(tag)) {
          return new BaseListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for base_list_layout is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/blades_test_sheet_layout_0".equals(tag)) {
          return new BladesTestSheetLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for blades_test_sheet_layout is invalid. Received: " + tag);
      }
      // Ids 34 and 35 have near-identical names, "ble_batterry_test_layout" and
      // "ble_battery_info_layout". The tag is compared exactly as written, so the doubled "r" in
      // id 34 must stay in step with the layout name.
      case 34: {
        if ("layout/ble_batterry_test_layout_0".equals(tag)) {
          return new BleBatterryTestLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ble_batterry_test_layout is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/ble_battery_info_layout_0".equals(tag)) {
          return new BleBatteryInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ble_battery_info_layout is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/bluetooth_device_item_0".equals(tag)) {
          return new BluetoothDeviceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bluetooth_device_item is invalid. Received: " + tag);
      }
      case 37: {
        if ("layout/bt_service_edit_0".equals(tag)) {
          return new BtServiceEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bt_service_edit is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/bt_service_holder_0".equals(tag)) {
          return new BtServiceHolderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bt_service_holder is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/btservice_layout_0".equals(tag)) {
          return new BtserviceLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for btservice_layout is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/bump_layout_0".equals(tag)) {
          return new BumpLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bump_layout is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/button_holder_layout_0".equals(tag)) {
          return new ButtonHolderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for button_holder_layout is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/calendar_0".equals(tag)) {
          return new CalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar is invalid. Received: " + tag);
      }
      case 43: {
        if ("layout/calendar_day_0".equals(tag)) {
          return new CalendarDayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_day is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/calendar_day_legend_0".equals(tag)) {
          return new CalendarDayLegendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_day_legend is invalid. Received: " + tag);
      }
      case 45: {
        if ("layout/calendar_header_0".equals(tag)) {
          return new CalendarHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_header is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/calendar_sheet_0".equals(tag)) {
          return new CalendarSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_sheet is invalid. Received: " + tag);
      }
      // Ids 48 and 49 spell the prefix differently, "cassiopea" and "cassipea". Each check matches
      // its own layout's name exactly, so neither spelling can be changed on one side only.
      case 47: {
        if ("layout/card_header_0".equals(tag)) {
          return new CardHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_header is invalid. Received: " + tag);
      }
      case 48: {
        if ("layout/cassiopea_documents_0".equals(tag)) {
          return new CassiopeaDocumentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cassiopea_documents is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/cassipea_document_item_0".equals(tag)) {
          return new CassipeaDocumentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cassipea_document_item is invalid. Received: " + tag);
      }
      case 50: {
        if ("layout/channel_holder_layout_0".equals(tag)) {
          return new ChannelHolderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for channel_holder_layout is invalid. Received: " + tag);
      }
    }
    // Reached only when the id matches no case. Every matched case either returns a binding or
    // throws.
    return null;
  }
}
