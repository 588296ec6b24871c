package it.valsavik.ambrogiolibrarytest;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import it.valsavik.ambrogiolibrarytest.databinding.SyslogReportDownloadLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.SyslogReportEventsLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.SyslogReportHomeBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.SyslogReportMeasureItemLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.SyslogReportMeasureLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.SyslogReportOverviewLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.SyslogReportStatItemLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.SyslogReportStatsLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.TableHeaderBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.TagsLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.TerminalLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.TermsAndConditionsCardLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.TestActivityBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.TestConfigurationBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.TestRowInfoItemBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.TestStartPageLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.ThreeReportItemBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.ThreeReportItemTestBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.TiltTestLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.ToggleGroupHolderLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.ToggleHolderLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.ToolbarLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.TwoReportItemBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.TwoReportItemTestBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.TwoVreportItemBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.TwoVreportItemTestBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.UpdateAppLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.VersionListItemBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.VoucherOrderLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.WaitLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.WarrantyDetailBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.WarrantyFragmentBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.WarrantyHeaderBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.WarrantyListItemBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.WeekLayoutBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.WeekLayoutTestBindingImpl;
import it.valsavik.ambrogiolibrarytest.databinding.WinterServiceCardBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids are consecutive and start at 1; each one picks both the dispatch block and the
   * case inside it, so renumbering an entry means changing its switch case as well.
   */
  private static final int LAYOUT_SYSLOGREPORTDOWNLOADLAYOUT = 201;

  private static final int LAYOUT_SYSLOGREPORTEVENTSLAYOUT = 202;

  private static final int LAYOUT_SYSLOGREPORTHOME = 203;

  private static final int LAYOUT_SYSLOGREPORTMEASUREITEMLAYOUT = 204;

  private static final int LAYOUT_SYSLOGREPORTMEASURELAYOUT = 205;

  private static final int LAYOUT_SYSLOGREPORTOVERVIEWLAYOUT = 206;

  private static final int LAYOUT_SYSLOGREPORTSTATITEMLAYOUT = 207;

  private static final int LAYOUT_SYSLOGREPORTSTATSLAYOUT = 208;

  private static final int LAYOUT_TABLEHEADER = 209;

  private static final int LAYOUT_TAGSLAYOUT = 210;

  private static final int LAYOUT_TERMINALLAYOUT = 211;

  private static final int LAYOUT_TERMSANDCONDITIONSCARDLAYOUT = 212;

  private static final int LAYOUT_TESTACTIVITY = 213;

  private static final int LAYOUT_TESTCONFIGURATION = 214;

  private static final int LAYOUT_TESTROWINFOITEM = 215;

  private static final int LAYOUT_TESTSTARTPAGELAYOUT = 216;

  private static final int LAYOUT_THREEREPORTITEM = 217;

  private static final int LAYOUT_THREEREPORTITEMTEST = 218;

  private static final int LAYOUT_TILTTESTLAYOUT = 219;

  private static final int LAYOUT_TOGGLEGROUPHOLDERLAYOUT = 220;

  private static final int LAYOUT_TOGGLEHOLDERLAYOUT = 221;

  private static final int LAYOUT_TOOLBARLAYOUT = 222;

  private static final int LAYOUT_TWOREPORTITEM = 223;

  private static final int LAYOUT_TWOREPORTITEMTEST = 224;

  private static final int LAYOUT_TWOVREPORTITEM = 225;

  private static final int LAYOUT_TWOVREPORTITEMTEST = 226;

  private static final int LAYOUT_UPDATEAPPLAYOUT = 227;

  private static final int LAYOUT_VERSIONLISTITEM = 228;

  private static final int LAYOUT_VOUCHERORDERLAYOUT = 229;

  private static final int LAYOUT_WAITLAYOUT = 230;

  private static final int LAYOUT_WARRANTYDETAIL = 231;

  private static final int LAYOUT_WARRANTYFRAGMENT = 232;

  private static final int LAYOUT_WARRANTYHEADER = 233;

  private static final int LAYOUT_WARRANTYLISTITEM = 234;

  private static final int LAYOUT_WEEKLAYOUT = 235;

  private static final int LAYOUT_WEEKLAYOUTTEST = 236;

  private static final int LAYOUT_WINTERSERVICECARD = 237;

  /**
   * Maps a layout id to its internal id (1..237). The initial capacity matches the highest
   * internal id, so the array does not grow as it is filled.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(237);

  /**
   * Builds the binding for internal ids 201..250 once getDataBinder has routed the id here. The
   * tag must equal the exact "layout/<name>_0" string for that layout; any other tag for a known
   * id throws IllegalArgumentException and reports the received value.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_SYSLOGREPORTDOWNLOADLAYOUT: {
        if ("layout/syslog_report_download_layout_0".equals(tag)) {
          return new SyslogReportDownloadLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syslog_report_download_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SYSLOGREPORTEVENTSLAYOUT: {
        if ("layout/syslog_report_events_layout_0".equals(tag)) {
          return new SyslogReportEventsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syslog_report_events_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SYSLOGREPORTHOME: {
        if ("layout/syslog_report_home_0".equals(tag)) {
          return new SyslogReportHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syslog_report_home is invalid. Received: " + tag);
      }
      case  LAYOUT_SYSLOGREPORTMEASUREITEMLAYOUT: {
        if ("layout/syslog_report_measure_item_layout_0".equals(tag)) {
          return new SyslogReportMeasureItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syslog_report_measure_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SYSLOGREPORTMEASURELAYOUT: {
        if ("layout/syslog_report_measure_layout_0".equals(tag)) {
          return new SyslogReportMeasureLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syslog_report_measure_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SYSLOGREPORTOVERVIEWLAYOUT: {
        if ("layout/syslog_report_overview_layout_0".equals(tag)) {
          return new SyslogReportOverviewLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syslog_report_overview_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SYSLOGREPORTSTATITEMLAYOUT: {
        if ("layout/syslog_report_stat_item_layout_0".equals(tag)) {
          return new SyslogReportStatItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syslog_report_stat_item_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SYSLOGREPORTSTATSLAYOUT: {
        if ("layout/syslog_report_stats_layout_0".equals(tag)) {
          return new SyslogReportStatsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syslog_report_stats_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TABLEHEADER: {
        if ("layout/table_header_0".equals(tag)) {
          return new TableHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for table_header is invalid. Received: " + tag);
      }
      case  LAYOUT_TAGSLAYOUT: {
        if ("layout/tags_layout_0".equals(tag)) {
          return new TagsLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tags_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TERMINALLAYOUT: {
        if ("layout/terminal_layout_0".equals(tag)) {
          return new TerminalLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for terminal_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TERMSANDCONDITIONSCARDLAYOUT: {
        if ("layout/terms_and_conditions_card_layout_0".equals(tag)) {
          return new TermsAndConditionsCardLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for terms_and_conditions_card_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TESTACTIVITY: {
        if ("layout/test_activity_0".equals(tag)) {
          return new TestActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for test_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_TESTCONFIGURATION: {
        if ("layout/test_configuration_0".equals(tag)) {
          return new TestConfigurationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for test_configuration is invalid. Received: " + tag);
      }
      case  LAYOUT_TESTROWINFOITEM: {
        if ("layout/test_row_info_item_0".equals(tag)) {
          return new TestRowInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for test_row_info_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TESTSTARTPAGELAYOUT: {
        if ("layout/test_start_page_layout_0".equals(tag)) {
          return new TestStartPageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for test_start_page_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_THREEREPORTITEM: {
        if ("layout/three_report_item_0".equals(tag)) {
          return new ThreeReportItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for three_report_item is invalid. Received: " + tag);
      }
      case  LAYOUT_THREEREPORTITEMTEST: {
        if ("layout/three_report_item_test_0".equals(tag)) {
          return new ThreeReportItemTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for three_report_item_test is invalid. Received: " + tag);
      }
      case  LAYOUT_TILTTESTLAYOUT: {
        if ("layout/tilt_test_layout_0".equals(tag)) {
          return new TiltTestLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tilt_test_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TOGGLEGROUPHOLDERLAYOUT: {
        if ("layout/toggle_group_holder_layout_0".equals(tag)) {
          return new ToggleGroupHolderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toggle_group_holder_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TOGGLEHOLDERLAYOUT: {
        if ("layout/toggle_holder_layout_0".equals(tag)) {
          return new ToggleHolderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toggle_holder_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARLAYOUT: {
        if ("layout/toolbar_layout_0".equals(tag)) {
          return new ToolbarLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TWOREPORTITEM: {
        if ("layout/two_report_item_0".equals(tag)) {
          return new TwoReportItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for two_report_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TWOREPORTITEMTEST: {
        if ("layout/two_report_item_test_0".equals(tag)) {
          return new TwoReportItemTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for two_report_item_test is invalid. Received: " + tag);
      }
      case  LAYOUT_TWOVREPORTITEM: {
        if ("layout/two_vreport_item_0".equals(tag)) {
          return new TwoVreportItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for two_vreport_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TWOVREPORTITEMTEST: {
        if ("layout/two_vreport_item_test_0".equals(tag)) {
          return new TwoVreportItemTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for two_vreport_item_test is invalid. Received: " + tag);
      }
      case  LAYOUT_UPDATEAPPLAYOUT: {
        if ("layout/update_app_layout_0".equals(tag)) {
          return new UpdateAppLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for update_app_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_VERSIONLISTITEM: {
        if ("layout/version_list_item_0".equals(tag)) {
          return new VersionListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for version_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VOUCHERORDERLAYOUT: {
        if ("layout/voucher_order_layout_0".equals(tag)) {
          return new VoucherOrderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for voucher_order_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WAITLAYOUT: {
        if ("layout/wait_layout_0".equals(tag)) {
          return new WaitLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for wait_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WARRANTYDETAIL: {
        if ("layout/warranty_detail_0".equals(tag)) {
          return new WarrantyDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for warranty_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_WARRANTYFRAGMENT: {
        if ("layout/warranty_fragment_0".equals(tag)) {
          return new WarrantyFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for warranty_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_WARRANTYHEADER: {
        if ("layout/warranty_header_0".equals(tag)) {
          return new WarrantyHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for warranty_header is invalid. Received: " + tag);
      }
      case  LAYOUT_WARRANTYLISTITEM: {
        if ("layout/warranty_list_item_0".equals(tag)) {
          return new WarrantyListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for warranty_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_WEEKLAYOUT: {
        if ("layout/week_layout_0".equals(tag)) {
          return new WeekLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for week_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_WEEKLAYOUTTEST: {
        if ("layout/week_layout_test_0".equals(tag)) {
          return new WeekLayoutTestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for week_layout_test is invalid. Received: " + tag);
      }
      case  LAYOUT_WINTERSERVICECARD: {
        if ("layout/winter_service_card_0".equals(tag)) {
          return new WinterServiceCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for winter_service_card is invalid. Received: " + tag);
      }
    }
    // An id in this block with no case here yields null instead of an exception.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a layout id that was never put in the lookup, so 0 means
    // "not a layout of this module" and the method falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive internal ids are dispatched; a zero result leaves the request to another
    // mapper, for example one of those returned by collectDependencies.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every bindable root must carry its layout tag, because the tag string decides which
      // binding class is built; a missing tag is an error, not a fallback to null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // internal ids are dispatched in blocks of 50, one method per block
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which avoids an out-of-bounds
    // read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The explicit null check is needed because unboxing a missing Integer would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zaldetec.valdalor.commons.DataBinderMapperImpl());
    result.add(new it.valsavik.ambrogiolibrary.DataBinderMapperImpl());
    result.add(new it.valsavik.vision.barcodereaderlibrary.DataBinderMapperImpl());
    return result;
  }

  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 238 leaves room for the 237 layout tags.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(238);
  }
}
