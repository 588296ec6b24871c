package it.valsavik.ambrogiolibrarytest;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import it.valsavik.ambrogiolibrarytest.databinding.InclTestLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.InstallationDetailBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.ItemDescriptorBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.L60SensorsSheetLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.LangLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.LiftSensorsLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.LinkCardItemBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.ListItemChoiceBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.ListLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.LocalTimelineFragmentBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.LogItemBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.LoggerBindingLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.LoginBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.LoginFormBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.LoginLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.MainFabMenuBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.ManualHolderLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.ManualListItemBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.ManualsSelectionLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.MeasureLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.MemoCardBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.MiscTestLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.MotorInfoLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.MotorTestLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.MotorTestSheetLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.NavHeaderMainBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.NoMotherboardLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.NoSerialLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.OnOffLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.OneReportItemBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.OperatorForm2BindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.OperatorFormBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.OperatorLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.OrderListItemBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.OtherSensorLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.PleaseWaitLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.ProfileListItemBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.ProgressFragmentLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.ProgressLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.ProgressLayoutBindingLandImpl;
import it.valsavik.ambrogiolibrarytest.databinding.QrCoderReaderLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.RadarCalibrationHelpLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.RadarCalibrationInProgressLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.RadarCalibrationItemBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.RadarCalibrationLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.RadarCalibrationSelectionLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.RadarSensorLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.ReceiverInfoItemBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.ReceiverInfoLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.ReceiverTestLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.RecycleLayoutBindingImpl;

/**
 * Binding factory for one block of layout ids, 101 to 150. Each id stands for one layout file, and
 * the view's tag must name that same layout file. A mismatch is treated as an error, never as a
 * fallback to some other binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout id, with its tag, to the matching binding implementation.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Only ids 101 through 150 are handled here. Any other id falls through the switch and reaches
    // the null return at the end. Because of that, a new layout needs both a new case and a new
    // import of its binding class.
    switch(localizedLayoutId) {
      // A tag has the form "<folder>/<layout name>_<index>", for example
      // "layout/incl_test_layout_0". The trailing "_0" is part of the string being compared, so it
      // must match exactly.
      case  101: {
        // The tag is the receiver of equals, so a null tag simply fails the match and never throws
        // NullPointerException here. It still ends in the IllegalArgumentException below, and the
        // message shows "null".
        if ("layout/incl_test_layout_0".equals(tag)) {
                    return new InclTestLayoutBindingImpl(component, view);
        }
        // When the id is known but the tag is wrong, the method throws instead of returning null.
        // This way a view inflated from a different layout, or from a layout with no binding, is
        // reported at once and not passed on with no binding.
        throw new IllegalArgumentException("The tag for incl_test_layout is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/installation_detail_0".equals(tag)) {
                    return new InstallationDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for installation_detail is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/item_descriptor_0".equals(tag)) {
                    return new ItemDescriptorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_descriptor is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/l60_sensors_sheet_layout_0".equals(tag)) {
                    return new L60SensorsSheetLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for l60_sensors_sheet_layout is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/lang_layout_0".equals(tag)) {
                    return new LangLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lang_layout is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/lift_sensors_layout_0".equals(tag)) {
                    return new LiftSensorsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for lift_sensors_layout is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/link_card_item_0".equals(tag)) {
                    return new LinkCardItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for link_card_item is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/list_item_choice_0".equals(tag)) {
                    return new ListItemChoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_choice is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/list_layout_0".equals(tag)) {
                    return new ListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_layout is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/local_timeline_fragment_0".equals(tag)) {
                    return new LocalTimelineFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for local_timeline_fragment is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/log_item_0".equals(tag)) {
                    return new LogItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for log_item is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/logger_binding_layout_0".equals(tag)) {
                    return new LoggerBindingLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for logger_binding_layout is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/login_0".equals(tag)) {
                    return new LoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/login_form_0".equals(tag)) {
                    return new LoginFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_form is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/login_layout_0".equals(tag)) {
                    return new LoginLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_layout is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/main_fab_menu_0".equals(tag)) {
                    return new MainFabMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_fab_menu is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/manual_holder_layout_0".equals(tag)) {
                    return new ManualHolderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for manual_holder_layout is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/manual_list_item_0".equals(tag)) {
                    return new ManualListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for manual_list_item is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/manuals_selection_layout_0".equals(tag)) {
                    return new ManualsSelectionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for manuals_selection_layout is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/measure_layout_0".equals(tag)) {
                    return new MeasureLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for measure_layout is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/memo_card_0".equals(tag)) {
                    return new MemoCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for memo_card is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/misc_test_layout_0".equals(tag)) {
                    return new MiscTestLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for misc_test_layout is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/motor_info_layout_0".equals(tag)) {
                    return new MotorInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for motor_info_layout is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/motor_test_layout_0".equals(tag)) {
                    return new MotorTestLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for motor_test_layout is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/motor_test_sheet_layout_0".equals(tag)) {
                    return new MotorTestSheetLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for motor_test_sheet_layout is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/nav_header_main_0".equals(tag)) {
                    return new NavHeaderMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_header_main is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/no_motherboard_layout_0".equals(tag)) {
                    return new NoMotherboardLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_motherboard_layout is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/no_serial_layout_0".equals(tag)) {
                    return new NoSerialLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_serial_layout is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/on_off_layout_0".equals(tag)) {
                    return new OnOffLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for on_off_layout is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/one_report_item_0".equals(tag)) {
                    return new OneReportItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for one_report_item is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/operator_form_0".equals(tag)) {
                    return new OperatorFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for operator_form is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/operator_form2_0".equals(tag)) {
                    return new OperatorForm2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for operator_form2 is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/operator_layout_0".equals(tag)) {
                    return new OperatorLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for operator_layout is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/order_list_item_0".equals(tag)) {
                    return new OrderListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_list_item is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/other_sensor_layout_0".equals(tag)) {
                    return new OtherSensorLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for other_sensor_layout is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/please_wait_layout_0".equals(tag)) {
                    return new PleaseWaitLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for please_wait_layout is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/profile_list_item_0".equals(tag)) {
                    return new ProfileListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_list_item is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/progress_fragment_layout_0".equals(tag)) {
                    return new ProgressFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for progress_fragment_layout is invalid. Received: " + tag);
      }
      case  139: {
        // The default folder is tested first, but the two tags cannot both match, so the order of
        // the two checks has no effect on the result.
        if ("layout/progress_layout_0".equals(tag)) {
                    return new ProgressLayoutBindingImpl(component, view);
        }
        // A landscape view carries the "layout-land/..." tag. Without this branch it would reach
        // the exception below, even though the layout id is valid.
        if ("layout-land/progress_layout_0".equals(tag)) {
                    return new ProgressLayoutBindingLandImpl(component, view);
        }
        // This is reached only when the tag matches neither the portrait nor the landscape variant
        // of progress_layout.
        throw new IllegalArgumentException("The tag for progress_layout is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/qr_coder_reader_layout_0".equals(tag)) {
                    return new QrCoderReaderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for qr_coder_reader_layout is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/radar_calibration_help_layout_0".equals(tag)) {
                    return new RadarCalibrationHelpLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for radar_calibration_help_layout is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/radar_calibration_in_progress_layout_0".equals(tag)) {
                    return new RadarCalibrationInProgressLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for radar_calibration_in_progress_layout is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/radar_calibration_item_0".equals(tag)) {
                    return new RadarCalibrationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for radar_calibration_item is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/radar_calibration_layout_0".equals(tag)) {
                    return new RadarCalibrationLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for radar_calibration_layout is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/radar_calibration_selection_layout_0".equals(tag)) {
                    return new RadarCalibrationSelectionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for radar_calibration_selection_layout is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/radar_sensor_layout_0".equals(tag)) {
                    return new RadarSensorLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for radar_sensor_layout is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/receiver_info_item_0".equals(tag)) {
                    return new ReceiverInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for receiver_info_item is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/receiver_info_layout_0".equals(tag)) {
                    return new ReceiverInfoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for receiver_info_layout is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/receiver_test_layout_0".equals(tag)) {
                    return new ReceiverTestLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for receiver_test_layout is invalid. Received: " + tag);
      }
      case  150: {
        if ("layout/recycle_layout_0".equals(tag)) {
                    return new RecycleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycle_layout is invalid. Received: " + tag);
      }
    }
    // Null means "this id is not in this block." It is different from the exceptions above, which
    // mean "the id is known, but the view does not match it."
    return null;
  }

}
