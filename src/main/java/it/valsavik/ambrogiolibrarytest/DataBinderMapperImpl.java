/*
 * Resolves data-binding objects for this module's layouts. getDataBinder turns an Android layout
 * resource id into a dense internal id from 1 to 237 through INTERNAL_LAYOUT_ID_LOOKUP and checks
 * the root view's tag. It then hands off to one of five switch methods, each covering a block of
 * 50 ids, and that method compares the tag against one expected string before constructing the
 * matching binding class. getLayoutId works in the other direction, from a tag string to a
 * resource id, through InnerLayoutIdLookup, and convertBrIdToString turns a binding variable id
 * into its name through InnerBrLookup. The three tables are static, filled once in static
 * initializers, and only read afterwards; collectDependencies lists four further mappers from
 * other packages.
 */
package it.valsavik.ambrogiolibrarytest;

import android.util.SparseArray;
import android.util.SparseIntArray;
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

/**
 * Keeps three lookups in one place: resource id to binding, tag to resource id, and variable id to
 * name. A layout added to this module needs four things, or one of the lookups will miss it: a
 * LAYOUT_ constant, an INTERNAL_LAYOUT_ID_LOOKUP entry, a case in the block method chosen by (id -
 * 1) / 50, and a key in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids begin at 1 rather than 0 because getDataBinder reads a 0 from
   * INTERNAL_LAYOUT_ID_LOOKUP as an unknown layout. SparseIntArray.get returns 0 for a missing
   * key, so a layout numbered 0 could never be told apart from one that was never registered.
   */
  private static final int LAYOUT_ACTIONLAYOUT = 1;

  /**
   * Ids rise by exactly one per layout, with no gaps from 1 to 237, and follow the ASCII order of
   * the layout names. The dispatch in getDataBinder relies only on the numbers, so any renumbering
   * must be mirrored in the case labels of the block methods, which for ids 1 to 200 are written
   * as literals rather than as these constants.
   */
  private static final int LAYOUT_ACTIVATIONACTIVITYLAYOUT = 2;

  private static final int LAYOUT_ACTIVATIONAPPROVELAYOUT = 3;

  private static final int LAYOUT_ACTIVATIONDIALOGLAYOUT = 4;

  private static final int LAYOUT_ACTIVATIONFRAGMENTLAYOUT = 5;

  private static final int LAYOUT_ACTIVATIONITEMLAYOUT = 6;

  private static final int LAYOUT_ACTIVATIONVERIFYLAYOUT = 7;

  private static final int LAYOUT_ACTIVITYBASE = 8;

  private static final int LAYOUT_ACTIVITYMAIN = 9;

  private static final int LAYOUT_ADVANCEFUNCTIONLAYOUT = 10;

  private static final int LAYOUT_ADVANCEDDIALOGLAYOUT = 11;

  private static final int LAYOUT_ALERTDIALOG = 12;

  private static final int LAYOUT_ALIASHOME = 13;

  private static final int LAYOUT_ALIASITEMLAYOUT = 14;

  private static final int LAYOUT_ALIASMAINLAYOUT = 15;

  private static final int LAYOUT_AM4000CHANNELSETUP = 16;

  private static final int LAYOUT_AM4000MOTORSETUPLAYOUT = 17;

  private static final int LAYOUT_AM4000RECEIVERTESTLAYOUT = 18;

  private static final int LAYOUT_AM4000ROTATORLAYOUT = 19;

  private static final int LAYOUT_AM4000SENSORSLAYOUT = 20;

  private static final int LAYOUT_AM4000TILTLAYOUT = 21;

  private static final int LAYOUT_AMICOINFOLAYOUT = 22;

  private static final int LAYOUT_AMICOPLEASEWAIT = 23;

  private static final int LAYOUT_AMICOSIMPLELISTITEM = 24;

  /**
   * app_bar_main and app_bar_main2 get neighbouring ids 25 and 26. Their tags differ only by the 2
   * before the suffix, and because the block methods compare whole strings with equals, each tag
   * selects only its own binding.
   */
  private static final int LAYOUT_APPBARMAIN = 25;

  private static final int LAYOUT_APPBARMAIN2 = 26;

  private static final int LAYOUT_AREAHOLDERLAYOUT = 27;

  private static final int LAYOUT_ATOMIZERINFOLAYOUT = 28;

  private static final int LAYOUT_ATOMIZERTESTLAYOUT = 29;

  private static final int LAYOUT_BASECARDLAYOUT = 30;

  private static final int LAYOUT_BASECARDRECYCLERLAYOUT = 31;

  private static final int LAYOUT_BASELISTLAYOUT = 32;

  private static final int LAYOUT_BLADESTESTSHEETLAYOUT = 33;

  /**
   * Id 34 sorts before 35 because the names are compared character by character: at the first
   * difference "batterr" holds r and "battery" holds y, and r comes first.
   */
  private static final int LAYOUT_BLEBATTERRYTESTLAYOUT = 34;

  private static final int LAYOUT_BLEBATTERYINFOLAYOUT = 35;

  private static final int LAYOUT_BLUETOOTHDEVICEITEM = 36;

  private static final int LAYOUT_BTSERVICEEDIT = 37;

  private static final int LAYOUT_BTSERVICEHOLDER = 38;

  private static final int LAYOUT_BTSERVICELAYOUT = 39;

  private static final int LAYOUT_BUMPLAYOUT = 40;

  private static final int LAYOUT_BUTTONHOLDERLAYOUT = 41;

  private static final int LAYOUT_CALENDAR = 42;

  private static final int LAYOUT_CALENDARDAY = 43;

  private static final int LAYOUT_CALENDARDAYLEGEND = 44;

  private static final int LAYOUT_CALENDARHEADER = 45;

  private static final int LAYOUT_CALENDARSHEET = 46;

  private static final int LAYOUT_CARDHEADER = 47;

  private static final int LAYOUT_CASSIOPEADOCUMENTS = 48;

  private static final int LAYOUT_CASSIPEADOCUMENTITEM = 49;

  /**
   * Id 50 is the last one handled by internalGetViewDataBinding0, because (50 - 1) / 50 is 0 in
   * integer division while 51 gives 50 / 50 = 1.
   */
  private static final int LAYOUT_CHANNELHOLDERLAYOUT = 50;

  /**
   * First id of the second block; getDataBinder routes it to internalGetViewDataBinding1 since (51
   * - 1) / 50 = 1.
   */
  private static final int LAYOUT_CHARTFRAGMENTLAYOUT = 51;

  private static final int LAYOUT_CHARTLAYOUT = 52;

  private static final int LAYOUT_CHOICEROWLAYOUT = 53;

  private static final int LAYOUT_CUSTOMERACTIVITY = 54;

  private static final int LAYOUT_CUSTOMERADDRESSDETAIL = 55;

  private static final int LAYOUT_CUSTOMERCARD = 56;

  private static final int LAYOUT_CUSTOMERDATADETAIL = 57;

  private static final int LAYOUT_CUSTOMERDETAIL = 58;

  private static final int LAYOUT_CUSTOMEREMAILDETAIL = 59;

  private static final int LAYOUT_CUSTOMERNAMEDETAIL = 60;

  private static final int LAYOUT_CUSTOMERNOTESDETAIL = 61;

  private static final int LAYOUT_CUSTOMERPHONEDETAIL = 62;

  private static final int LAYOUT_CUSTOMERSERIALDETAIL = 63;

  private static final int LAYOUT_DATELAYOUT = 64;

  private static final int LAYOUT_DETECTSTEPBYSTEPLAYOUT = 65;

  private static final int LAYOUT_DEVICELISTITEM = 66;

  private static final int LAYOUT_DISCOVERYDIALOGLAYOUT = 67;

  private static final int LAYOUT_DOCUMENTSINGLEITEMLAYOUT = 68;

  private static final int LAYOUT_DOCUMENTSLAYOUT = 69;

  private static final int LAYOUT_DOCUMENTSMAINLAYOUT = 70;

  private static final int LAYOUT_DONELAYOUT = 71;

  private static final int LAYOUT_DOWNLOADSTATLAYOUT = 72;

  private static final int LAYOUT_EDITTEXTDIALOG = 73;

  private static final int LAYOUT_EVENTCARD = 74;

  private static final int LAYOUT_EVENTDETAILLAYOUT = 75;

  private static final int LAYOUT_EVENTLISTITEM = 76;

  private static final int LAYOUT_EVENTSETUP = 77;

  private static final int LAYOUT_FABMENUGARAGELAYOUT = 78;

  private static final int LAYOUT_FACTORYSERIALSETUPLAYOUT = 79;

  private static final int LAYOUT_FILEBROWSERLAYOUT = 80;

  private static final int LAYOUT_FILEITEMLAYOUT = 81;

  private static final int LAYOUT_FILELISTITEMLAYOUT = 82;

  private static final int LAYOUT_FILTERTAGSLAYOUT = 83;

  private static final int LAYOUT_GARAGEITEMLAYOUT = 84;

  private static final int LAYOUT_GARAGELISTITEMLAYOUT = 85;

  private static final int LAYOUT_GARAGEQUESTIONLAYOUT = 86;

  private static final int LAYOUT_GARDENCARD = 87;

  private static final int LAYOUT_GARDENELECTRICDETAIL = 88;

  private static final int LAYOUT_GARDENNEARBYDETAIL = 89;

  private static final int LAYOUT_GARDENPOSITIONDETAIL = 90;

  private static final int LAYOUT_GARDENSIZEDETAIL = 91;

  private static final int LAYOUT_GPSRETURNDIALOG = 92;

  private static final int LAYOUT_GPSRETURNLAYOUT = 93;

  private static final int LAYOUT_HARDWARELISTITEM = 94;

  private static final int LAYOUT_HELPDIALOGLAYOUT = 95;

  private static final int LAYOUT_HELPPANEL = 96;

  private static final int LAYOUT_HIMAGETEXTITEM = 97;

  private static final int LAYOUT_HISTORYLISTITEM = 98;

  private static final int LAYOUT_HISTORYSEARCH = 99;

  /**
   * Id 100 closes the second block: (100 - 1) / 50 = 1 with the remainder dropped, so
   * internalGetViewDataBinding1 still handles it.
   */
  private static final int LAYOUT_IMAGEBUTTON = 100;

  /**
   * Id 101 opens the third block, because (101 - 1) / 50 = 2, and internalGetViewDataBinding2
   * handles it.
   */
  private static final int LAYOUT_INCLTESTLAYOUT = 101;

  private static final int LAYOUT_INSTALLATIONDETAIL = 102;

  private static final int LAYOUT_ITEMDESCRIPTOR = 103;

  private static final int LAYOUT_L60SENSORSSHEETLAYOUT = 104;

  private static final int LAYOUT_LANGLAYOUT = 105;

  private static final int LAYOUT_LIFTSENSORSLAYOUT = 106;

  private static final int LAYOUT_LINKCARDITEM = 107;

  private static final int LAYOUT_LISTITEMCHOICE = 108;

  private static final int LAYOUT_LISTLAYOUT = 109;

  private static final int LAYOUT_LOCALTIMELINEFRAGMENT = 110;

  private static final int LAYOUT_LOGITEM = 111;

  private static final int LAYOUT_LOGGERBINDINGLAYOUT = 112;

  private static final int LAYOUT_LOGIN = 113;

  private static final int LAYOUT_LOGINFORM = 114;

  private static final int LAYOUT_LOGINLAYOUT = 115;

  private static final int LAYOUT_MAINFABMENU = 116;

  private static final int LAYOUT_MANUALHOLDERLAYOUT = 117;

  private static final int LAYOUT_MANUALLISTITEM = 118;

  private static final int LAYOUT_MANUALSSELECTIONLAYOUT = 119;

  private static final int LAYOUT_MEASURELAYOUT = 120;

  private static final int LAYOUT_MEMOCARD = 121;

  private static final int LAYOUT_MISCTESTLAYOUT = 122;

  private static final int LAYOUT_MOTORINFOLAYOUT = 123;

  private static final int LAYOUT_MOTORTESTLAYOUT = 124;

  private static final int LAYOUT_MOTORTESTSHEETLAYOUT = 125;

  private static final int LAYOUT_NAVHEADERMAIN = 126;

  private static final int LAYOUT_NOMOTHERBOARDLAYOUT = 127;

  private static final int LAYOUT_NOSERIALLAYOUT = 128;

  /**
   * on_off_layout (129) comes before one_report_item (130) because the underscore after "on" has a
   * smaller character code than the letter e.
   */
  private static final int LAYOUT_ONOFFLAYOUT = 129;

  private static final int LAYOUT_ONEREPORTITEM = 130;

  private static final int LAYOUT_OPERATORFORM = 131;

  private static final int LAYOUT_OPERATORFORM2 = 132;

  private static final int LAYOUT_OPERATORLAYOUT = 133;

  private static final int LAYOUT_ORDERLISTITEM = 134;

  private static final int LAYOUT_OTHERSENSORLAYOUT = 135;

  private static final int LAYOUT_PLEASEWAITLAYOUT = 136;

  private static final int LAYOUT_PROFILELISTITEM = 137;

  private static final int LAYOUT_PROGRESSFRAGMENTLAYOUT = 138;

  /**
   * One id serves two bindings. Case 139 in internalGetViewDataBinding2 picks between the portrait
   * class and the layout-land class from the view's tag, so the internal id says which resource
   * was inflated and the tag says which variant.
   */
  private static final int LAYOUT_PROGRESSLAYOUT = 139;

  private static final int LAYOUT_QRCODERREADERLAYOUT = 140;

  private static final int LAYOUT_RADARCALIBRATIONHELPLAYOUT = 141;

  private static final int LAYOUT_RADARCALIBRATIONINPROGRESSLAYOUT = 142;

  private static final int LAYOUT_RADARCALIBRATIONITEM = 143;

  private static final int LAYOUT_RADARCALIBRATIONLAYOUT = 144;

  private static final int LAYOUT_RADARCALIBRATIONSELECTIONLAYOUT = 145;

  private static final int LAYOUT_RADARSENSORLAYOUT = 146;

  private static final int LAYOUT_RECEIVERINFOITEM = 147;

  private static final int LAYOUT_RECEIVERINFOLAYOUT = 148;

  private static final int LAYOUT_RECEIVERTESTLAYOUT = 149;

  /**
   * Last id of the third block, since (150 - 1) / 50 = 2.
   */
  private static final int LAYOUT_RECYCLELAYOUT = 150;

  /**
   * First id of the fourth block: (151 - 1) / 50 = 3, so getDataBinder routes it to
   * internalGetViewDataBinding3.
   */
  private static final int LAYOUT_RECYCLETABLELAYOUT = 151;

  private static final int LAYOUT_REGISTRATIONFORM = 152;

  private static final int LAYOUT_RENEWALACTIVITYLAYOUT = 153;

  private static final int LAYOUT_RENEWALINFOLAYOUT = 154;

  private static final int LAYOUT_RENEWALORDERLAYOUT = 155;

  private static final int LAYOUT_RENEWALSPINNERITEMLAYOUT = 156;

  private static final int LAYOUT_RENEWALVOUCHERLISTITEM = 157;

  private static final int LAYOUT_RENEWALVOUCHERSEARCHLAYOUT = 158;

  private static final int LAYOUT_REPORTAUTOCHECK = 159;

  private static final int LAYOUT_REPORTDETAIL = 160;

  private static final int LAYOUT_REPORTDEVICESCARD = 161;

  private static final int LAYOUT_REPORTFABMENU = 162;

  private static final int LAYOUT_REPORTINFORMATIONLAYOUT = 163;

  private static final int LAYOUT_REPORTLISTITEM = 164;

  private static final int LAYOUT_REPORTOPERATORLAYOUT = 165;

  private static final int LAYOUT_ROBOT4000BATTERYLOGLAYOUT = 166;

  private static final int LAYOUT_ROBOT4000SCHEDULEROW = 167;

  private static final int LAYOUT_ROBOTACTIVITYLAYOUT = 168;

  private static final int LAYOUT_ROBOTDETAILLAYOUT = 169;

  private static final int LAYOUT_ROBOTRECYCLELAYOUT = 170;

  private static final int LAYOUT_ROBOTREGISTRATION = 171;

  private static final int LAYOUT_ROBOTREGISTRATIONLAYOUT = 172;

  private static final int LAYOUT_ROBOTINFOCARDLAYOUT = 173;

  private static final int LAYOUT_ROTATORTESTITEM = 174;

  private static final int LAYOUT_SCHEDULEDAY4000REPORTITEM = 175;

  private static final int LAYOUT_SCHEDULEDIYLAYOUT = 176;

  private static final int LAYOUT_SCHEDULEL60V2020LAYOUT = 177;

  private static final int LAYOUT_SCHEDULEREPORTLAYOUT = 178;

  private static final int LAYOUT_SDCARDBOTTOMBARLAYOUT = 179;

  private static final int LAYOUT_SDCARDDOWNLOADFRAGMENT = 180;

  private static final int LAYOUT_SDCARDMAINLAYOUT = 181;

  private static final int LAYOUT_SDCARDZIPBOTTOMSHEET = 182;

  private static final int LAYOUT_SEARCHITEM = 183;

  private static final int LAYOUT_SECONDARYAREAREPORT4000ITEM = 184;

  private static final int LAYOUT_SECONDARYAREAREPORTITEM = 185;

  private static final int LAYOUT_SENSORINFOITEM = 186;

  private static final int LAYOUT_SERVICEMENULAYOUT = 187;

  private static final int LAYOUT_SERVICEDATELAYOUT = 188;

  private static final int LAYOUT_SETTINGSLAYOUT = 189;

  private static final int LAYOUT_SIGNALSETTINGSCARD = 190;

  private static final int LAYOUT_SIMPLECOUNTRYITEMLAYOUT = 191;

  private static final int LAYOUT_SIMPLELISTITEM = 192;

  private static final int LAYOUT_SIMPLELISTITEMLAYOUT = 193;

  private static final int LAYOUT_SPEEDHOLDERLAYOUT = 194;

  private static final int LAYOUT_SPLASHSCREEN = 195;

  private static final int LAYOUT_STEPPERHOLDERLAYOUT = 196;

  private static final int LAYOUT_SYNCMAINLAYOUT = 197;

  private static final int LAYOUT_SYSLOGCONFIGURATIONREPORTLAYOUT = 198;

  private static final int LAYOUT_SYSLOGDOCLAYOUT = 199;

  /**
   * Id 200 is the last id internalGetViewDataBinding3 covers, since (200 - 1) / 50 = 3 and 201
   * already yields 4.
   */
  private static final int LAYOUT_SYSLOGMAINLAYOUT = 200;

  /**
   * From here on, the case labels in internalGetViewDataBinding4 name these constants instead of
   * literal numbers. Changing one of the values from 201 to 237 therefore moves its case along
   * with it, which is not true for the ids below.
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

  /**
   * Highest id. Because (237 - 1) / 50 = 4, it lands in internalGetViewDataBinding4, which
   * therefore holds 37 cases, 201 to 237. Ids 238 to 250 would also be routed to that method, and
   * 251 would be the first id with no block method at all, making getDataBinder return null.
   */
  private static final int LAYOUT_WINTERSERVICECARD = 237;

  /**
   * Maps platform layout resource ids to the internal ids above. The capacity of 237 matches the
   * number of puts in the static block, so the array need not grow while it is filled.
   * SparseIntArray keeps its keys sorted and finds them by binary search.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(237);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the table.
    // Each put ties a resource id to an internal id, and that id must agree with the case that
    // builds the binding. For example, action_layout maps to 1, (1 - 1) / 50 = 0 sends it to
    // internalGetViewDataBinding0, and case 1 there checks for "layout/action_layout_0". A second
    // put with the same resource id would overwrite the first.
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.action_layout, LAYOUT_ACTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.activation_activity_layout, LAYOUT_ACTIVATIONACTIVITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.activation_approve_layout, LAYOUT_ACTIVATIONAPPROVELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.activation_dialog_layout, LAYOUT_ACTIVATIONDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.activation_fragment_layout, LAYOUT_ACTIVATIONFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.activation_item_layout, LAYOUT_ACTIVATIONITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.activation_verify_layout, LAYOUT_ACTIVATIONVERIFYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.activity_base, LAYOUT_ACTIVITYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.advance_function_layout, LAYOUT_ADVANCEFUNCTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.advanced_dialog_layout, LAYOUT_ADVANCEDDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.alert_dialog, LAYOUT_ALERTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.alias_home, LAYOUT_ALIASHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.alias_item_layout, LAYOUT_ALIASITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.alias_main_layout, LAYOUT_ALIASMAINLAYOUT);
    // These six entries take internal ids 16 to 21, and each one falls in block 0, since (16 - 1)
    // / 50 and (21 - 1) / 50 are both 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.am4000_channel_setup, LAYOUT_AM4000CHANNELSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.am4000_motor_setup_layout, LAYOUT_AM4000MOTORSETUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.am4000_receiver_test_layout, LAYOUT_AM4000RECEIVERTESTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.am4000_rotator_layout, LAYOUT_AM4000ROTATORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.am4000_sensors_layout, LAYOUT_AM4000SENSORSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.am4000_tilt_layout, LAYOUT_AM4000TILTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.amico_info_layout, LAYOUT_AMICOINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.amico_please_wait, LAYOUT_AMICOPLEASEWAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.amico_simple_list_item, LAYOUT_AMICOSIMPLELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.app_bar_main, LAYOUT_APPBARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.app_bar_main2, LAYOUT_APPBARMAIN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.area_holder_layout, LAYOUT_AREAHOLDERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.atomizer_info_layout, LAYOUT_ATOMIZERINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.atomizer_test_layout, LAYOUT_ATOMIZERTESTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.base_card_layout, LAYOUT_BASECARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.base_card_recycler_layout, LAYOUT_BASECARDRECYCLERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.base_list_layout, LAYOUT_BASELISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.blades_test_sheet_layout, LAYOUT_BLADESTESTSHEETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.ble_batterry_test_layout, LAYOUT_BLEBATTERRYTESTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.ble_battery_info_layout, LAYOUT_BLEBATTERYINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.bluetooth_device_item, LAYOUT_BLUETOOTHDEVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.bt_service_edit, LAYOUT_BTSERVICEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.bt_service_holder, LAYOUT_BTSERVICEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.btservice_layout, LAYOUT_BTSERVICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.bump_layout, LAYOUT_BUMPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.button_holder_layout, LAYOUT_BUTTONHOLDERLAYOUT);
    // The calendar group takes ids 42 to 46. calendar itself keeps the shorter tag
    // "layout/calendar_0", and the equals check in case 42 does not confuse it with the tag of
    // calendar_day.
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.calendar, LAYOUT_CALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.calendar_day, LAYOUT_CALENDARDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.calendar_day_legend, LAYOUT_CALENDARDAYLEGEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.calendar_header, LAYOUT_CALENDARHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.calendar_sheet, LAYOUT_CALENDARSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.card_header, LAYOUT_CARDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.cassiopea_documents, LAYOUT_CASSIOPEADOCUMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.cassipea_document_item, LAYOUT_CASSIPEADOCUMENTITEM);
    // Last entry of the first block, id 50; the next put begins the range handled by
    // internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.channel_holder_layout, LAYOUT_CHANNELHOLDERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.chart_fragment_layout, LAYOUT_CHARTFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.chart_layout, LAYOUT_CHARTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.choice_row_layout, LAYOUT_CHOICEROWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.customer_activity, LAYOUT_CUSTOMERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.customer_address_detail, LAYOUT_CUSTOMERADDRESSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.customer_card, LAYOUT_CUSTOMERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.customer_data_detail, LAYOUT_CUSTOMERDATADETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.customer_detail, LAYOUT_CUSTOMERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.customer_email_detail, LAYOUT_CUSTOMEREMAILDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.customer_name_detail, LAYOUT_CUSTOMERNAMEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.customer_notes_detail, LAYOUT_CUSTOMERNOTESDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.customer_phone_detail, LAYOUT_CUSTOMERPHONEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.customer_serial_detail, LAYOUT_CUSTOMERSERIALDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.date_layout, LAYOUT_DATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.detect_step_by_step_layout, LAYOUT_DETECTSTEPBYSTEPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.device_list_item, LAYOUT_DEVICELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.discovery_dialog_layout, LAYOUT_DISCOVERYDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.document_singleitem_layout, LAYOUT_DOCUMENTSINGLEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.documents_layout, LAYOUT_DOCUMENTSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.documents_main_layout, LAYOUT_DOCUMENTSMAINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.done_layout, LAYOUT_DONELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.download_stat_layout, LAYOUT_DOWNLOADSTATLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.edit_text_dialog, LAYOUT_EDITTEXTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.event_card, LAYOUT_EVENTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.event_detail_layout, LAYOUT_EVENTDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.event_list_item, LAYOUT_EVENTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.event_setup, LAYOUT_EVENTSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.fabmenu_garage_layout, LAYOUT_FABMENUGARAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.factory_serial_setup_layout, LAYOUT_FACTORYSERIALSETUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.file_browser_layout, LAYOUT_FILEBROWSERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.file_item_layout, LAYOUT_FILEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.file_list_item_layout, LAYOUT_FILELISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.filter_tags_layout, LAYOUT_FILTERTAGSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.garage_item_layout, LAYOUT_GARAGEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.garage_listitem_layout, LAYOUT_GARAGELISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.garage_question_layout, LAYOUT_GARAGEQUESTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.garden_card, LAYOUT_GARDENCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.garden_electric_detail, LAYOUT_GARDENELECTRICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.garden_nearby_detail, LAYOUT_GARDENNEARBYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.garden_position_detail, LAYOUT_GARDENPOSITIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.garden_size_detail, LAYOUT_GARDENSIZEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.gps_return_dialog, LAYOUT_GPSRETURNDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.gps_return_layout, LAYOUT_GPSRETURNLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.hardware_list_item, LAYOUT_HARDWARELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.help_dialog_layout, LAYOUT_HELPDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.help_panel, LAYOUT_HELPPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.himage_text_item, LAYOUT_HIMAGETEXTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.history_list_item, LAYOUT_HISTORYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.history_search, LAYOUT_HISTORYSEARCH);
    // Last entry routed to internalGetViewDataBinding1, id 100.
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.image_button, LAYOUT_IMAGEBUTTON);
    // First entry routed to internalGetViewDataBinding2, id 101.
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.incl_test_layout, LAYOUT_INCLTESTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.installation_detail, LAYOUT_INSTALLATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.item_descriptor, LAYOUT_ITEMDESCRIPTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.l60_sensors_sheet_layout, LAYOUT_L60SENSORSSHEETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.lang_layout, LAYOUT_LANGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.lift_sensors_layout, LAYOUT_LIFTSENSORSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.link_card_item, LAYOUT_LINKCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.list_item_choice, LAYOUT_LISTITEMCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.list_layout, LAYOUT_LISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.local_timeline_fragment, LAYOUT_LOCALTIMELINEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.log_item, LAYOUT_LOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.logger_binding_layout, LAYOUT_LOGGERBINDINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.login, LAYOUT_LOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.login_form, LAYOUT_LOGINFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.login_layout, LAYOUT_LOGINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.main_fab_menu, LAYOUT_MAINFABMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.manual_holder_layout, LAYOUT_MANUALHOLDERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.manual_list_item, LAYOUT_MANUALLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.manuals_selection_layout, LAYOUT_MANUALSSELECTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.measure_layout, LAYOUT_MEASURELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.memo_card, LAYOUT_MEMOCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.misc_test_layout, LAYOUT_MISCTESTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.motor_info_layout, LAYOUT_MOTORINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.motor_test_layout, LAYOUT_MOTORTESTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.motor_test_sheet_layout, LAYOUT_MOTORTESTSHEETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.nav_header_main, LAYOUT_NAVHEADERMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.no_motherboard_layout, LAYOUT_NOMOTHERBOARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.no_serial_layout, LAYOUT_NOSERIALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.on_off_layout, LAYOUT_ONOFFLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.one_report_item, LAYOUT_ONEREPORTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.operator_form, LAYOUT_OPERATORFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.operator_form2, LAYOUT_OPERATORFORM2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.operator_layout, LAYOUT_OPERATORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.order_list_item, LAYOUT_ORDERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.other_sensor_layout, LAYOUT_OTHERSENSORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.please_wait_layout, LAYOUT_PLEASEWAITLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.profile_list_item, LAYOUT_PROFILELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.progress_fragment_layout, LAYOUT_PROGRESSFRAGMENTLAYOUT);
    // progress_layout is put only once, even though two binding classes exist for it. The portrait
    // and layout-land resources share one resource id, and the choice between the two bindings is
    // made later from the view's tag in case 139.
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.progress_layout, LAYOUT_PROGRESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.qr_coder_reader_layout, LAYOUT_QRCODERREADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.radar_calibration_help_layout, LAYOUT_RADARCALIBRATIONHELPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.radar_calibration_in_progress_layout, LAYOUT_RADARCALIBRATIONINPROGRESSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.radar_calibration_item, LAYOUT_RADARCALIBRATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.radar_calibration_layout, LAYOUT_RADARCALIBRATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.radar_calibration_selection_layout, LAYOUT_RADARCALIBRATIONSELECTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.radar_sensor_layout, LAYOUT_RADARSENSORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.receiver_info_item, LAYOUT_RECEIVERINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.receiver_info_layout, LAYOUT_RECEIVERINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.receiver_test_layout, LAYOUT_RECEIVERTESTLAYOUT);
    // Id 150, the end of the range for internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.recycle_layout, LAYOUT_RECYCLELAYOUT);
    // Id 151, the start of the range for internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.recycle_table_layout, LAYOUT_RECYCLETABLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.registration_form, LAYOUT_REGISTRATIONFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.renewal_activity_layout, LAYOUT_RENEWALACTIVITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.renewal_info_layout, LAYOUT_RENEWALINFOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.renewal_order_layout, LAYOUT_RENEWALORDERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.renewal_spinner_item_layout, LAYOUT_RENEWALSPINNERITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.renewal_voucher_listitem, LAYOUT_RENEWALVOUCHERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.renewal_voucher_search_layout, LAYOUT_RENEWALVOUCHERSEARCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.report_autocheck, LAYOUT_REPORTAUTOCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.report_detail, LAYOUT_REPORTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.report_devices_card, LAYOUT_REPORTDEVICESCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.report_fab_menu, LAYOUT_REPORTFABMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.report_information_layout, LAYOUT_REPORTINFORMATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.report_list_item, LAYOUT_REPORTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.report_operator_layout, LAYOUT_REPORTOPERATORLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.robot4000_batterylog_layout, LAYOUT_ROBOT4000BATTERYLOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.robot4000_schedule_row, LAYOUT_ROBOT4000SCHEDULEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.robot_activity_layout, LAYOUT_ROBOTACTIVITYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.robot_detail_layout, LAYOUT_ROBOTDETAILLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.robot_recycle_layout, LAYOUT_ROBOTRECYCLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.robot_registration, LAYOUT_ROBOTREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.robot_registration_layout, LAYOUT_ROBOTREGISTRATIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.robotinfo_card_layout, LAYOUT_ROBOTINFOCARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.rotator_test_item, LAYOUT_ROTATORTESTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.schedule_day4000_report_item, LAYOUT_SCHEDULEDAY4000REPORTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.schedule_diy_layout, LAYOUT_SCHEDULEDIYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.schedule_l60v2020_layout, LAYOUT_SCHEDULEL60V2020LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.schedule_report_layout, LAYOUT_SCHEDULEREPORTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.sdcard_bottombar_layout, LAYOUT_SDCARDBOTTOMBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.sdcard_download_fragment, LAYOUT_SDCARDDOWNLOADFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.sdcard_main_layout, LAYOUT_SDCARDMAINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.sdcard_zip_bottom_sheet, LAYOUT_SDCARDZIPBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.search_item, LAYOUT_SEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.secondaryarea_report4000_item, LAYOUT_SECONDARYAREAREPORT4000ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.secondaryarea_report_item, LAYOUT_SECONDARYAREAREPORTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.sensor_info_item, LAYOUT_SENSORINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.service_menu_layout, LAYOUT_SERVICEMENULAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.servicedate_layout, LAYOUT_SERVICEDATELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.settings_layout, LAYOUT_SETTINGSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.signal_settings_card, LAYOUT_SIGNALSETTINGSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.simple_country_item_layout, LAYOUT_SIMPLECOUNTRYITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.simple_list_item, LAYOUT_SIMPLELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.simple_listitem_layout, LAYOUT_SIMPLELISTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.speed_holder_layout, LAYOUT_SPEEDHOLDERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.splash_screen, LAYOUT_SPLASHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.stepper_holder_layout, LAYOUT_STEPPERHOLDERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.sync_main_layout, LAYOUT_SYNCMAINLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.syslog_configuration_report_layout, LAYOUT_SYSLOGCONFIGURATIONREPORTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.syslog_doc_layout, LAYOUT_SYSLOGDOCLAYOUT);
    // Id 200, the last layout handled by internalGetViewDataBinding3.
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.syslog_main_layout, LAYOUT_SYSLOGMAINLAYOUT);
    // Id 201, the first layout handled by internalGetViewDataBinding4.
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.syslog_report_download_layout, LAYOUT_SYSLOGREPORTDOWNLOADLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.syslog_report_events_layout, LAYOUT_SYSLOGREPORTEVENTSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.syslog_report_home, LAYOUT_SYSLOGREPORTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.syslog_report_measure_item_layout, LAYOUT_SYSLOGREPORTMEASUREITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.syslog_report_measure_layout, LAYOUT_SYSLOGREPORTMEASURELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.syslog_report_overview_layout, LAYOUT_SYSLOGREPORTOVERVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.syslog_report_stat_item_layout, LAYOUT_SYSLOGREPORTSTATITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.syslog_report_stats_layout, LAYOUT_SYSLOGREPORTSTATSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.table_header, LAYOUT_TABLEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.tags_layout, LAYOUT_TAGSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.terminal_layout, LAYOUT_TERMINALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.terms_and_conditions_card_layout, LAYOUT_TERMSANDCONDITIONSCARDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.test_activity, LAYOUT_TESTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.test_configuration, LAYOUT_TESTCONFIGURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.test_row_info_item, LAYOUT_TESTROWINFOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.test_start_page_layout, LAYOUT_TESTSTARTPAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.three_report_item, LAYOUT_THREEREPORTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.three_report_item_test, LAYOUT_THREEREPORTITEMTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.tilt_test_layout, LAYOUT_TILTTESTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.toggle_group_holder_layout, LAYOUT_TOGGLEGROUPHOLDERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.toggle_holder_layout, LAYOUT_TOGGLEHOLDERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.toolbar_layout, LAYOUT_TOOLBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.two_report_item, LAYOUT_TWOREPORTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.two_report_item_test, LAYOUT_TWOREPORTITEMTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.two_vreport_item, LAYOUT_TWOVREPORTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.two_vreport_item_test, LAYOUT_TWOVREPORTITEMTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.update_app_layout, LAYOUT_UPDATEAPPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.version_list_item, LAYOUT_VERSIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.voucher_order_layout, LAYOUT_VOUCHERORDERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.wait_layout, LAYOUT_WAITLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.warranty_detail, LAYOUT_WARRANTYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.warranty_fragment, LAYOUT_WARRANTYFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.warranty_header, LAYOUT_WARRANTYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.warranty_list_item, LAYOUT_WARRANTYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.week_layout, LAYOUT_WEEKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.week_layout_test, LAYOUT_WEEKLAYOUTTEST);
    // The 237th put; the count matches both the capacity given to INTERNAL_LAYOUT_ID_LOOKUP and
    // the highest internal id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(it.valsavik.ambrogiolibrarytest.R.layout.winter_service_card, LAYOUT_WINTERSERVICECARD);
  }

  /**
   * Builds the binding for internal ids 1 to 50. The caller has already checked that the tag is
   * non-null. Each case accepts exactly one tag string and throws IllegalArgumentException for
   * anything else, so a view inflated from a different layout or a different resource folder is
   * rejected rather than bound with the wrong class.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch runs on the internal id, not on the platform resource id, so the case numbers
    // match the LAYOUT_ constants rather than R.layout values.
    switch(internalId) {
      case 1: {
        // The literal sits on the left of equals, so a null tag yields false instead of a
        // NullPointerException, and a tag that is not a String never matches. The expected form is
        // the folder, a slash, the layout name and the _0 suffix, spelled exactly as written here.
        if ("layout/action_layout_0".equals(tag)) {
          // Each matching call constructs a fresh binding. Nothing is cached in this class, so two
          // calls for the same view produce two separate objects.
          return new ActionLayoutBindingImpl(component, view);
        }
        // Reached when the id matched but the tag did not. The message concatenates the received
        // tag, so a null prints as null and any other object appears through its toString, which
        // shows the layout the view actually came from.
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
      // advance_function_layout (10) and advanced_dialog_layout (11) have similar names, but their
      // tags are compared in full, so neither can be mistaken for the other.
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
      // Ids 16 to 21 are a run of layouts sharing a name prefix. Each case compares against its
      // own full tag and builds its own binding class, so a shared prefix has no effect on
      // matching.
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
      // Case 25 expects "layout/app_bar_main_0". The tag of app_bar_main2 carries an extra 2
      // before _0, so it fails this equals check and only case 26 handles it.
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
      // btservice_layout (39) is a separate layout from bt_service_edit and bt_service_holder, and
      // case 39 matches on the tag without the underscore between bt and service.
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
      // The check is equals rather than a prefix test, so "layout/calendar_day_0" does not satisfy
      // this case even though it begins with layout/calendar.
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
      // Final case of this block. Id 51 is never passed here, because getDataBinder sends it to
      // internalGetViewDataBinding1.
      case 50: {
        if ("layout/channel_holder_layout_0".equals(tag)) {
          return new ChannelHolderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for channel_holder_layout is invalid. Received: " + tag);
      }
    }
    // Each id from 1 to 50 has a case that either returns or throws. This null is therefore
    // reached only if the method is called with an id outside that range, which the dispatch in
    // getDataBinder does not do.
    return null;
  }

  /**
   * Checks the layout tag for internal layout ids 51 to 100 and builds the matching binding;
   * returns null for ids outside that range.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId is the dense id from INTERNAL_LAYOUT_ID_LOOKUP. A raw resource id would match no
    // case and fall through to the null at the end.
    switch(internalId) {
      // For id 51 the dispatch computed (51 - 1) / 50 = 1, which is why the first case of this
      // method is 51 and not 1.
      case  51: {
        if ("layout/chart_fragment_layout_0".equals(tag)) {
          return new ChartFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chart_fragment_layout is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/chart_layout_0".equals(tag)) {
          return new ChartLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chart_layout is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/choice_row_layout_0".equals(tag)) {
          return new ChoiceRowLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for choice_row_layout is invalid. Received: " + tag);
      }
      case  54: {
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
      // The customer detail layouts occupy ids 54 to 63 and share one pattern: one tag each, one
      // binding class each, and an exception naming the layout when the tag differs.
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
      // As in every case except 139, only the tag of the default layout folder is accepted here. A
      // tag from a qualified folder such as layout-land would throw.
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
      // Id 100 is the highest id that reaches this method, since (100 - 1) / 50 = 1 while (101 -
      // 1) / 50 = 2.
      case  100: {
        if ("layout/image_button_0".equals(tag)) {
          return new ImageButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for image_button is invalid. Received: " + tag);
      }
    }
    // All fifty ids from 51 to 100 have a case, so this return is reached only for ids outside the
    // block.
    return null;
  }

  /**
   * Maps a layout id, with its tag, to the matching binding implementation.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // localizedLayoutId is the same internal id that the other block methods receive as
    // internalId; only the parameter name differs.
    switch(localizedLayoutId) {
      // First case of the block; getDataBinder sends id 101 here because (101 - 1) / 50 = 2.
      case  101: {
        if ("layout/incl_test_layout_0".equals(tag)) {
                    return new InclTestLayoutBindingImpl(component, view);
        }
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
      // login, login_form and login_layout take ids 113 to 115. Their tags share the login prefix,
      // and the full equals comparison keeps each tag tied to its own case.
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
      // operator_form2 (132) is checked against a tag that carries the 2 before _0, so the tag of
      // operator_form would throw here.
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
      // The only case that accepts two tags. A view inflated from the default folder carries
      // "layout/progress_layout_0" and gets ProgressLayoutBindingImpl. One from the landscape
      // folder carries "layout-land/progress_layout_0" and gets ProgressLayoutBindingLandImpl. The
      // caller receives either type as ViewDataBinding, so it does not need to know which variant
      // was inflated.
      case  139: {
        if ("layout/progress_layout_0".equals(tag)) {
                    return new ProgressLayoutBindingImpl(component, view);
        }
        // Checked only after the portrait tag failed. The two strings differ in their folder
        // prefix, so at most one of the two checks can succeed for a given tag.
        if ("layout-land/progress_layout_0".equals(tag)) {
                    return new ProgressLayoutBindingLandImpl(component, view);
        }
        // Thrown when the tag names neither folder, for instance a tag from another layout or from
        // another resource qualifier. The message names progress_layout without saying which of
        // the two variants was expected.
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
      // Last case of this block, id 150.
      case  150: {
        if ("layout/recycle_layout_0".equals(tag)) {
                    return new RecycleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recycle_layout is invalid. Received: " + tag);
      }
    }
    // Ids 101 to 150 are all covered above, so getDataBinder never reaches this line; only a call
    // with an id outside the block would.
    return null;
  }


  // Maps localized layout ids 151 to 200 to their generated binding implementations.
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // Despite its name, layoutId holds the internal id looked up in INTERNAL_LAYOUT_ID_LOOKUP, not
    // an R.layout resource id.
    switch(layoutId) {
      // Id 151 begins this block, since (151 - 1) / 50 = 3.
      case 151: {
        if ("layout/recycle_table_layout_0".equals(tag)) {
          return new RecycleTableLayoutBindingImpl(component, view);
        }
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
        throw new IllegalArgumentException("The tag for robot_recycle_layout is invalid. Received: " + tag);
      }
      // robot_registration (171) and robot_registration_layout (172) share a prefix. Their tags
      // differ in the characters after registration, so each equals check accepts only its own
      // layout.
      case 171: {
        if ("layout/robot_registration_0".equals(tag)) {
          return new RobotRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for robot_registration is invalid. Received: " + tag);
      }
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
      // The two secondaryarea report items (184 and 185) differ only in the part of the tag after
      // report, and the full comparison keeps them apart.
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
      // simple_list_item (192) and simple_listitem_layout (193) have similar names, and case 192
      // expects the underscore between list and item.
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
      // Id 200 is the last id that (id - 1) / 50 maps to 3.
      case 200: {
        if ("layout/syslog_main_layout_0".equals(tag)) {
          return new SyslogMainLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for syslog_main_layout is invalid. Received: " + tag);
      }
      // Unlike the other block methods, this switch returns null through an explicit default. The
      // outcome for an id outside 151 to 200 is the same.
      default:
        return null;
    }
  }


  /**
   * Builds bindings for ids 201 to 237, the remainder after four full blocks of 50. Its case
   * labels are the LAYOUT_ constants, which resolve to the same numbers:
   * LAYOUT_SYSLOGREPORTDOWNLOADLAYOUT is 201 and LAYOUT_WINTERSERVICECARD is 237.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Java forbids two case labels with the same value in one switch. A renumbering that made two
    // of these constants equal would stop this method from building rather than silently shadowing
    // a layout.
    switch(internalId) {
      // Id 201 is the first id routed to this method, since (201 - 1) / 50 = 4.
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
      // three_report_item (217) and three_report_item_test (218) are separate layouts with
      // separate binding classes. The _test tag fails this check, and only the next case matches
      // it.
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
      // two_vreport_item (225) differs from two_report_item (223) by the v after two_, and both
      // tags are compared in full.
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
      // week_layout (235) and week_layout_test (236) follow the same pattern as the report item
      // pairs: this case rejects the _test tag, and only the next case accepts it.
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
      // Highest id in the table, since (237 - 1) / 50 = 4.
      case  LAYOUT_WINTERSERVICECARD: {
        if ("layout/winter_service_card_0".equals(tag)) {
          return new WinterServiceCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for winter_service_card is invalid. Received: " + tag);
      }
    }
    // Ids 238 to 250 would reach this method through the dispatch, find no case and return null.
    // No such id is registered in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Main entry point. Given a resource id and the root view inflated from it, it returns a new
   * binding, or null when the resource id is not one of this module's layouts. The id lookup comes
   * before the tag check, so an unknown layout returns null even for a view without a tag, while a
   * known layout with no tag throws. For example, a landscape progress_layout view maps to 139,
   * block (139 - 1) / 50 = 2, and case 139 returns ProgressLayoutBindingLandImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a resource id that was never put, and the next line treats
    // that 0 as a layout this mapper does not handle.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A null view throws a NullPointerException here, but only for a known layout id; for an
      // unknown id the method has already skipped this block.
      final Object tag = view.getTag();
      // Without a tag none of the case checks could match. Failing here gives a clearer error than
      // the per-layout IllegalArgumentException further on.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // internal ids are dispatched in blocks of 50, one method per block
      switch((localizedLayoutId - 1) / 50) {
        // Block 0 covers ids 1 to 50: for id 1, (1 - 1) / 50 = 0, and for id 50, 49 / 50 = 0.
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
        // Block 4 covers 201 to 237, the only block with fewer than fifty registered ids.
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown resource ids and for any internal id above 250, since the switch above
    // has no case for block 5 or higher.
    return null;
  }

  /**
   * Variant for a binding built over several root views. It returns null on a null or empty array
   * and, for a known layout, still insists that the first view carries a tag. Every path that does
   * not throw returns null, so this class produces no multi-root binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before the lookup so that views[0] below cannot index an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined, and the other elements of the array are never read.
      // A null first element throws a NullPointerException here when the layout id is known.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // A known layout with a tagged first view and an unknown layout both end here with null.
    return null;
  }

  /**
   * Reverse lookup from a tag string, such as "layout/action_layout_0", to the layout's resource
   * id. The value 0 means not found, which is never a valid resource id.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching InnerLayoutIdLookup, so a call with a null tag does
    // not initialize that nested class.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys initializes that nested class and fills its
    // map, so the 238 puts run on the first getLayoutId call with a non-null tag rather than when
    // this class loads. Both progress_layout tags map to the same resource id.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the found value. An absent key yields null, which becomes 0 here instead of failing
    // with a NullPointerException on unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of binding variable id localId: 0 gives "_all" and 296 gives "viewModel".
   * SparseArray.get returns null for an id with no entry, such as 305 or any negative number, and
   * that null is passed straight back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with getLayoutId, the first call here is what initializes InnerBrLookup and fills its 305
    // entries.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers of four other packages: the androidx base adapters and three others. A new
   * list and four new mapper instances are created on each call, and the initial capacity of 4
   * matches the number of adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The order of the adds is the order in which the caller sees the mappers in the returned
    // list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zaldetec.valdalor.commons.DataBinderMapperImpl());
    result.add(new it.valsavik.ambrogiolibrary.DataBinderMapperImpl());
    result.add(new it.valsavik.vision.barcodereaderlibrary.DataBinderMapperImpl());
    return result;
  }

  // Maps layout lookup keys to layout resource ids.
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 238 matches the puts below: one per layout, plus a second key, for layout-land, for
     * progress_layout. Unlike INTERNAL_LAYOUT_ID_LOOKUP, this table is keyed by tag strings and
     * returns platform resource ids, not internal ids.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(238);

    static {
      // Keys use the same strings that the block methods compare against, so for a given layout
      // the tag getDataBinder accepts and the key getLayoutId finds agree. A key spelled
      // differently here would make getLayoutId return 0 for a tag that getDataBinder accepts.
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
      // Both the portrait and the layout-land tag resolve to R.layout.progress_layout. Passing
      // that id back into getDataBinder yields internal id 139, and case 139 then reads the tag
      // again to choose between the two binding classes.
      sKeys.put("layout/progress_layout_0", it.valsavik.ambrogiolibrarytest.R.layout.progress_layout);
      // The only key with a folder other than layout, which is why the map holds 238 keys for 237
      // layouts.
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
      // Last of the 238 puts. Like every entry here, getDataBinder never consults it, since that
      // method works from resource ids alone.
      sKeys.put("layout/winter_service_card_0", it.valsavik.ambrogiolibrarytest.R.layout.winter_service_card);
    }
  }


  // Maps binding variable ids to their names.
  private static class InnerBrLookup {
    /**
     * Variable ids run without gaps from 0 to 304, which gives the 305 entries and the capacity
     * used here.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(305);

    static {
      // Id 0 holds "_all" and sorts first because the underscore has a smaller character code than
      // any lowercase letter; the remaining names also follow ASCII order.
      sKeys.put(0, "_all");
      sKeys.put(1, "acccessories");
      sKeys.put(2, "account");
      sKeys.put(3, "accountManager");
      sKeys.put(4, "action");
      sKeys.put(5, "activation");
      sKeys.put(6, "address");
      sKeys.put(7, "airMarker");
      sKeys.put(8, "airmakerEnabled");
      sKeys.put(9, "alias");
      sKeys.put(10, "angle");
      sKeys.put(11, "area");
      sKeys.put(12, "areaCount");
      sKeys.put(13, "areaIndex");
      sKeys.put(14, "areaString");
      sKeys.put(15, "atomizerLabel");
      sKeys.put(16, "atomizerViewModel");
      sKeys.put(17, "auth");
      // bBump and bBumpActive (18, 19) come before barcodeListener (20) because in ASCII an
      // uppercase B is smaller than the lowercase a that follows b in barcodeListener.
      sKeys.put(18, "bBump");
      sKeys.put(19, "bBumpActive");
      sKeys.put(20, "barcodeListener");
      sKeys.put(21, "battery");
      sKeys.put(22, "batteryCurrent");
      sKeys.put(23, "batteryPercentage");
      sKeys.put(24, "batteryVolt");
      sKeys.put(25, "batteryVoltage");
      sKeys.put(26, "bladeDriverTemperature");
      sKeys.put(27, "bladeMotorTemperature");
      sKeys.put(28, "bluetooth");
      sKeys.put(29, "boardType");
      sKeys.put(30, "boards");
      sKeys.put(31, "borderCleanDays");
      sKeys.put(32, "borderMask");
      sKeys.put(33, "bordercut");
      sKeys.put(34, "btAction");
      sKeys.put(35, "btAddress");
      sKeys.put(36, "btLabel");
      sKeys.put(37, "btName");
      sKeys.put(38, "btnLabel");
      sKeys.put(39, "calendardate");
      sKeys.put(40, "cfg");
      sKeys.put(41, "channelIndex");
      sKeys.put(42, "charge");
      sKeys.put(43, "checked");
      sKeys.put(44, "city");
      sKeys.put(45, "clickHandler");
      sKeys.put(46, "code");
      sKeys.put(47, "color");
      sKeys.put(48, "completed");
      sKeys.put(49, "condensed");
      sKeys.put(50, "config");
      sKeys.put(51, "configEntries");
      sKeys.put(52, "configVersion");
      sKeys.put(53, "country");
      sKeys.put(54, "current");
      sKeys.put(55, "currentValue");
      sKeys.put(56, "customer");
      sKeys.put(57, "cycle");
      sKeys.put(58, "cycles");
      sKeys.put(59, "data");
      sKeys.put(60, "date");
      sKeys.put(61, "dateString");
      sKeys.put(62, "dateText");
      sKeys.put(63, "dateTime");
      sKeys.put(64, "dateimage");
      sKeys.put(65, "datetime");
      sKeys.put(66, "day");
      sKeys.put(67, "description");
      sKeys.put(68, "detail");
      sKeys.put(69, "detailDateTime");
      sKeys.put(70, "detecting");
      sKeys.put(71, "device");
      sKeys.put(72, "dimension");
      sKeys.put(73, "direction");
      sKeys.put(74, "doc");
      sKeys.put(75, "document");
      sKeys.put(76, "downloaded");
      sKeys.put(77, "downloading");
      sKeys.put(78, "drvTemp");
      sKeys.put(79, "duration");
      sKeys.put(80, "email");
      sKeys.put(81, "entries");
      sKeys.put(82, "error");
      sKeys.put(83, "errorCode");
      sKeys.put(84, "errorDetail");
      sKeys.put(85, "errorMessage");
      sKeys.put(86, "event");
      sKeys.put(87, "eventType");
      sKeys.put(88, "firmwareDescription");
      sKeys.put(89, "firmwarePriority");
      sKeys.put(90, "flag");
      sKeys.put(91, "fmRadar");
      sKeys.put(92, "freq");
      sKeys.put(93, "frequency");
      sKeys.put(94, "frontLeft");
      sKeys.put(95, "frontMiddle");
      sKeys.put(96, "frontRight");
      sKeys.put(97, "fullAddress");
      sKeys.put(98, "fullName");
      sKeys.put(99, "garage");
      sKeys.put(100, "garden");
      sKeys.put(101, "gdpr1");
      sKeys.put(102, "gdpr2");
      sKeys.put(103, "grass");
      sKeys.put(104, "grassMode");
      sKeys.put(105, "handler");
      sKeys.put(106, "hardware");
      sKeys.put(107, "hasBorderMask");
      sKeys.put(108, "hasDrv");
      sKeys.put(109, "hasError");
      sKeys.put(110, "hasMotherboard");
      sKeys.put(111, "hasPwdResetLink");
      sKeys.put(112, "hasResetMotherboard");
      sKeys.put(113, "hasTracefile");
      sKeys.put(114, "hasValidLocation");
      sKeys.put(115, "hasVmeter");
      sKeys.put(116, "header");
      sKeys.put(117, "height");
      sKeys.put(118, "helper");
      sKeys.put(119, "htmlNotes");
      sKeys.put(120, "htmlText");
      sKeys.put(121, "hw");
      sKeys.put(122, "icon");
      sKeys.put(123, "image");
      sKeys.put(124, "images");
      sKeys.put(125, "incl");
      sKeys.put(126, "indent");
      sKeys.put(127, "index");
      sKeys.put(128, "info");
      sKeys.put(129, "isCause");
      sKeys.put(130, "isError");
      sKeys.put(131, "isExpired");
      sKeys.put(132, "isLight");
      sKeys.put(133, "isLoaded");
      sKeys.put(134, "isService");
      sKeys.put(135, "item");
      // lBump sorts before label for the same reason: the uppercase B in second position is
      // smaller than a.
      sKeys.put(136, "lBump");
      sKeys.put(137, "lBumpActive");
      sKeys.put(138, "lLift");
      sKeys.put(139, "lRadar");
      sKeys.put(140, "label");
      sKeys.put(141, "label1");
      sKeys.put(142, "label2");
      sKeys.put(143, "labels");
      sKeys.put(144, "lang");
      sKeys.put(145, "langitem");
      sKeys.put(146, "lastName");
      sKeys.put(147, "latitude");
      sKeys.put(148, "lawnDimension");
      sKeys.put(149, "lbLift");
      sKeys.put(150, "lbRadar");
      sKeys.put(151, "left");
      sKeys.put(152, "leftDriverTemperature");
      sKeys.put(153, "leftMotorTemperature");
      sKeys.put(154, "lifted");
      sKeys.put(155, "link");
      sKeys.put(156, "log");
      sKeys.put(157, "logged");
      sKeys.put(158, "loginEnabled");
      sKeys.put(159, "loginInProgress");
      sKeys.put(160, "longitude");
      sKeys.put(161, "mBump");
      sKeys.put(162, "mBumpActive");
      sKeys.put(163, "maker");
      sKeys.put(164, "manual");
      sKeys.put(165, "measure");
      sKeys.put(166, "memo");
      sKeys.put(167, "message");
      sKeys.put(168, "meters");
      sKeys.put(169, "middle");
      sKeys.put(170, "misc");
      sKeys.put(171, "model");
      sKeys.put(172, "models");
      sKeys.put(173, "modeltype");
      sKeys.put(174, "motionCounter");
      sKeys.put(175, "motionSensor");
      sKeys.put(176, "motor");
      sKeys.put(177, "motorCurrent");
      sKeys.put(178, "motorDrvTemp");
      sKeys.put(179, "motorLabel");
      sKeys.put(180, "motorPwm");
      sKeys.put(181, "motorRpm");
      sKeys.put(182, "motorTemp");
      sKeys.put(183, "motors");
      sKeys.put(184, "mower");
      sKeys.put(185, "name");
      // nearby_1 to nearby_4 (186 to 189) keep the underscore and digit as written, and
      // convertBrIdToString returns these names unchanged.
      sKeys.put(186, "nearby_1");
      sKeys.put(187, "nearby_2");
      sKeys.put(188, "nearby_3");
      sKeys.put(189, "nearby_4");
      sKeys.put(190, "negative");
      sKeys.put(191, "noBorder");
      sKeys.put(192, "notFound");
      sKeys.put(193, "notes");
      sKeys.put(194, "operatorName");
      sKeys.put(195, "optional");
      sKeys.put(196, "osType");
      sKeys.put(197, "password");
      sKeys.put(198, "passwordLen");
      sKeys.put(199, "percent");
      sKeys.put(200, "percentage");
      sKeys.put(201, "percentageDetail");
      sKeys.put(202, "phone");
      sKeys.put(203, "pitch");
      sKeys.put(204, "positive");
      sKeys.put(205, "present");
      sKeys.put(206, "presenter");
      sKeys.put(207, "processing");
      sKeys.put(208, "programId");
      sKeys.put(209, "progress");
      sKeys.put(210, "progressing");
      sKeys.put(211, "pwm");
      sKeys.put(212, "rBump");
      sKeys.put(213, "rBumpActive");
      sKeys.put(214, "rLift");
      sKeys.put(215, "rRadar");
      sKeys.put(216, "rain");
      sKeys.put(217, "rainValue");
      sKeys.put(218, "raining");
      sKeys.put(219, "rbLift");
      sKeys.put(220, "rbRadar");
      sKeys.put(221, "rearLeft");
      sKeys.put(222, "rearMiddle");
      sKeys.put(223, "rearRight");
      sKeys.put(224, "receiver");
      sKeys.put(225, "receiverLabel");
      sKeys.put(226, "receivers");
      sKeys.put(227, "rechargeDate");
      sKeys.put(228, "rechargeDateColor");
      sKeys.put(229, "record");
      sKeys.put(230, "report");
      sKeys.put(231, "reportDate");
      sKeys.put(232, "reportTime");
      sKeys.put(233, "reportinfo");
      sKeys.put(234, "revision");
      sKeys.put(235, "right");
      sKeys.put(236, "rightDriverTemperature");
      sKeys.put(237, "rightMotorTemperature");
      sKeys.put(238, "robot");
      sKeys.put(239, "robotBattery");
      sKeys.put(240, "robotDate");
      sKeys.put(241, "robotId");
      sKeys.put(242, "robotRegistration");
      sKeys.put(243, "robotTime");
      sKeys.put(244, "roll");
      sKeys.put(245, "rotatorLabel");
      sKeys.put(246, "rotatorViewModel");
      sKeys.put(247, "rpm");
      sKeys.put(248, "schedule");
      sKeys.put(249, "selected");
      sKeys.put(250, "selection");
      sKeys.put(251, "sensorViewModel");
      sKeys.put(252, "sensors");
      sKeys.put(253, "serial");
      sKeys.put(254, "serviceDate");
      sKeys.put(255, "serviceDateColor");
      sKeys.put(256, "showButton");
      sKeys.put(257, "showProgress");
      sKeys.put(258, "showPwm");
      sKeys.put(259, "showTemp");
      sKeys.put(260, "signal");
      sKeys.put(261, "signalType");
      sKeys.put(262, "startTime");
      sKeys.put(263, "startTimeAsText");
      sKeys.put(264, "state");
      sKeys.put(265, "status");
      sKeys.put(266, "stop");
      sKeys.put(267, "subtitles");
      sKeys.put(268, "syncPercentage");
      sKeys.put(269, "tempDrv");
      sKeys.put(270, "tempMtr");
      sKeys.put(271, "terms");
      sKeys.put(272, "termsAccepted");
      sKeys.put(273, "text");
      sKeys.put(274, "threeTerms");
      sKeys.put(275, "tilt");
      sKeys.put(276, "time");
      sKeys.put(277, "timeString");
      sKeys.put(278, "timestamp");
      sKeys.put(279, "title");
      sKeys.put(280, "totalRecordsCount");
      sKeys.put(281, "txPower");
      sKeys.put(282, "type");
      sKeys.put(283, "updated");
      sKeys.put(284, "updating");
      sKeys.put(285, "uptodate");
      sKeys.put(286, "user");
      sKeys.put(287, "username");
      sKeys.put(288, "utils");
      sKeys.put(289, "validPosition");
      // value, value1, value2, valueString and values (290 to 294) show the ordering rule. A name
      // that is a prefix of another comes first, and digits sort before uppercase letters, which
      // sort before lowercase ones.
      sKeys.put(290, "value");
      sKeys.put(291, "value1");
      sKeys.put(292, "value2");
      sKeys.put(293, "valueString");
      sKeys.put(294, "values");
      sKeys.put(295, "version");
      sKeys.put(296, "viewModel");
      sKeys.put(297, "visible");
      sKeys.put(298, "vmeter");
      sKeys.put(299, "weekMask");
      sKeys.put(300, "wireImpedence");
      sKeys.put(301, "wireInsulation");
      sKeys.put(302, "wireLenght");
      sKeys.put(303, "wiretowireDistance");
      // Highest id, 304. No id above it has a name, and convertBrIdToString returns null for such
      // ids.
      sKeys.put(304, "workingDays");
    }
  }
}
