package it.valsavik.ambrogiolibrarytest;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import it.valsavik.ambrogiolibrarytest.databinding.ChartFragmentLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.ChartLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.ChoiceRowLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.CustomerActivityBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.CustomerAddressDetailBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.CustomerCardBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.CustomerDataDetailBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.CustomerDetailBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.CustomerEmailDetailBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.CustomerNameDetailBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.CustomerNotesDetailBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.CustomerPhoneDetailBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.CustomerSerialDetailBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.DateLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.DetectStepByStepLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.DeviceListItemBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.DiscoveryDialogLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.DocumentSingleitemLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.DocumentsLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.DocumentsMainLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.DoneLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.DownloadStatLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.EditTextDialogBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.EventCardBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.EventDetailLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.EventListItemBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.EventSetupBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.FabmenuGarageLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.FactorySerialSetupLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.FileBrowserLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.FileItemLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.FileListItemLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.FilterTagsLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.GarageItemLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.GarageListitemLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.GarageQuestionLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.GardenCardBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.GardenElectricDetailBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.GardenNearbyDetailBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.GardenPositionDetailBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.GardenSizeDetailBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.GpsReturnDialogBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.GpsReturnLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.HardwareListItemBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.HelpDialogLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.HelpPanelBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.HimageTextItemBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.HistoryListItemBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.HistorySearchBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.ImageButtonBindingImpl;

/**
 * Maps internal layout ids to their generated data binding implementations.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Checks the layout tag for internal layout ids 51 to 100 and builds the matching binding;
   * returns null for ids outside that range.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each case checks one fixed id against one fixed tag string. Adding, removing or renumbering
    // a layout means the id, the tag literal and the binding class must all change together.
    // Otherwise a view resolves to the wrong binding or is rejected.
    switch(internalId) {
      case  51: {
        // equals is called on the literal, not on tag, so a null tag cannot raise a
        // NullPointerException here. A null tag fails the comparison and reaches the throw below.
        if ("layout/chart_fragment_layout_0".equals(tag)) {
          return new ChartFragmentLayoutBindingImpl(component, view);
        }
        // A known id with a tag that does not match is a hard error, not a null return. So a
        // caller can tell "id not handled in this range" (null) from "view inflated from a layout
        // the id does not describe" (exception).
        throw new IllegalArgumentException("The tag for chart_fragment_layout is invalid. Received: " + tag);
      }
      // The layout's tag must end in "_0", so only that exact variant is accepted for this id. A
      // tag for the same layout with any other suffix is rejected by the throw.
      case  52: {
        if ("layout/chart_layout_0".equals(tag)) {
          return new ChartLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chart_layout is invalid. Received: " + tag);
      }
      // The ids run without gaps from 51 to 100 in this switch, and each id maps to exactly one
      // layout. A new layout inserted in the middle would shift every later id and its case.
      case  53: {
        if ("layout/choice_row_layout_0".equals(tag)) {
          return new ChoiceRowLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for choice_row_layout is invalid. Received: " + tag);
      }
      case  54: {
        // The same tag check applies to activity layouts as to fragments, cards and list items.
        // Nothing here depends on how the view was inflated, only on the tag it carries.
        if ("layout/customer_activity_0".equals(tag)) {
          return new CustomerActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for customer_activity is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/customer_address_detail_0".equals(tag)) {
          return new CustomerAddressDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for customer_address_detail is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/customer_card_0".equals(tag)) {
          return new CustomerCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for customer_card is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/customer_data_detail_0".equals(tag)) {
          return new CustomerDataDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for customer_data_detail is invalid. Received: " + tag);
      }
      // customer_detail sits between customer_data_detail and customer_email_detail. The cases
      // follow the alphabetical order of the layout names, and ids are handed out in that order.
      case  58: {
        if ("layout/customer_detail_0".equals(tag)) {
          return new CustomerDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for customer_detail is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/customer_email_detail_0".equals(tag)) {
          return new CustomerEmailDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for customer_email_detail is invalid. Received: " + tag);
      }
      case  60: {
        if ("layout/customer_name_detail_0".equals(tag)) {
          return new CustomerNameDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for customer_name_detail is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/customer_notes_detail_0".equals(tag)) {
          return new CustomerNotesDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for customer_notes_detail is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/customer_phone_detail_0".equals(tag)) {
          return new CustomerPhoneDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for customer_phone_detail is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/customer_serial_detail_0".equals(tag)) {
          return new CustomerSerialDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for customer_serial_detail is invalid. Received: " + tag);
      }
      // The date_layout id, 64, follows directly after the last customer_ entry, 63. The numbering
      // is shared across all layout name prefixes and is not grouped per feature.
      case  64: {
        if ("layout/date_layout_0".equals(tag)) {
          return new DateLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for date_layout is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/detect_step_by_step_layout_0".equals(tag)) {
          return new DetectStepByStepLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for detect_step_by_step_layout is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/device_list_item_0".equals(tag)) {
          return new DeviceListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for device_list_item is invalid. Received: " + tag);
      }
      // Each binding is built with the incoming component and view passed straight through. This
      // mapper keeps no reference to either and caches no binding, so every call with a valid tag
      // creates a fresh object.
      case  67: {
        if ("layout/discovery_dialog_layout_0".equals(tag)) {
          return new DiscoveryDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for discovery_dialog_layout is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/document_singleitem_layout_0".equals(tag)) {
          return new DocumentSingleitemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for document_singleitem_layout is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/documents_layout_0".equals(tag)) {
          return new DocumentsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for documents_layout is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/documents_main_layout_0".equals(tag)) {
          return new DocumentsMainLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for documents_main_layout is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/done_layout_0".equals(tag)) {
          return new DoneLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for done_layout is invalid. Received: " + tag);
      }
      case  72: {
        if ("layout/download_stat_layout_0".equals(tag)) {
          return new DownloadStatLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for download_stat_layout is invalid. Received: " + tag);
      }
      // The message names the layout without its "layout/" prefix and "_0" suffix, and appends the
      // tag actually received. For example, a view tagged "layout/event_card_0" that arrives under
      // id 73 yields "The tag for edit_text_dialog is invalid. Received: layout/event_card_0".
      case  73: {
        if ("layout/edit_text_dialog_0".equals(tag)) {
          return new EditTextDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_text_dialog is invalid. Received: " + tag);
      }
      case  74: {
        if ("layout/event_card_0".equals(tag)) {
          return new EventCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_card is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/event_detail_layout_0".equals(tag)) {
          return new EventDetailLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_detail_layout is invalid. Received: " + tag);
      }
      case  76: {
        if ("layout/event_list_item_0".equals(tag)) {
          return new EventListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_list_item is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/event_setup_0".equals(tag)) {
          return new EventSetupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_setup is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/fabmenu_garage_layout_0".equals(tag)) {
          return new FabmenuGarageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fabmenu_garage_layout is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/factory_serial_setup_layout_0".equals(tag)) {
          return new FactorySerialSetupLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for factory_serial_setup_layout is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/file_browser_layout_0".equals(tag)) {
          return new FileBrowserLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for file_browser_layout is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/file_item_layout_0".equals(tag)) {
          return new FileItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for file_item_layout is invalid. Received: " + tag);
      }
      // file_item_layout at 81 and file_list_item_layout at 82 are separate layouts with separate
      // bindings. Their tags differ only by "_list", so a mix-up between them still reaches the
      // throw rather than binding the wrong class.
      case  82: {
        if ("layout/file_list_item_layout_0".equals(tag)) {
          return new FileListItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for file_list_item_layout is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/filter_tags_layout_0".equals(tag)) {
          return new FilterTagsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_tags_layout is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/garage_item_layout_0".equals(tag)) {
          return new GarageItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for garage_item_layout is invalid. Received: " + tag);
      }
      // garage_item_layout at 84 and garage_listitem_layout at 85 are distinct ids. The tag
      // comparison is an exact string match, so "listitem" without an underscore must stay exactly
      // as written in the literal.
      case  85: {
        if ("layout/garage_listitem_layout_0".equals(tag)) {
          return new GarageListitemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for garage_listitem_layout is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/garage_question_layout_0".equals(tag)) {
          return new GarageQuestionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for garage_question_layout is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/garden_card_0".equals(tag)) {
          return new GardenCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for garden_card is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/garden_electric_detail_0".equals(tag)) {
          return new GardenElectricDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for garden_electric_detail is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/garden_nearby_detail_0".equals(tag)) {
          return new GardenNearbyDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for garden_nearby_detail is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/garden_position_detail_0".equals(tag)) {
          return new GardenPositionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for garden_position_detail is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/garden_size_detail_0".equals(tag)) {
          return new GardenSizeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for garden_size_detail is invalid. Received: " + tag);
      }
      // gps_return_dialog at 92 and gps_return_layout at 93 are separate entries with their own
      // bindings, and neither falls back to the other.
      case  92: {
        if ("layout/gps_return_dialog_0".equals(tag)) {
          return new GpsReturnDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gps_return_dialog is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/gps_return_layout_0".equals(tag)) {
          return new GpsReturnLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gps_return_layout is invalid. Received: " + tag);
      }
      case  94: {
        if ("layout/hardware_list_item_0".equals(tag)) {
          return new HardwareListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hardware_list_item is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/help_dialog_layout_0".equals(tag)) {
          return new HelpDialogLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for help_dialog_layout is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/help_panel_0".equals(tag)) {
          return new HelpPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for help_panel is invalid. Received: " + tag);
      }
      case  97: {
        if ("layout/himage_text_item_0".equals(tag)) {
          return new HimageTextItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for himage_text_item is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/history_list_item_0".equals(tag)) {
          return new HistoryListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for history_list_item is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/history_search_0".equals(tag)) {
          return new HistorySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for history_search is invalid. Received: " + tag);
      }
      // The last case in this range is 100. An id above 100, or below 51, matches no case and
      // leaves the switch without throwing.
      case  100: {
        if ("layout/image_button_0".equals(tag)) {
          return new ImageButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for image_button is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is outside 51 to 100, because every matched case either returns
    // or throws. A null result therefore means this method does not handle the id, not that the
    // tag was bad.
    return null;
  }

}
