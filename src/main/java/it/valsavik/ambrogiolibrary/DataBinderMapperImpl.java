/*
 * Maps Android layout resource ids and root-view tags to the binding classes for four layouts, for
 * use by the androidx data binding library. getDataBinder first translates a resource id through
 * INTERNAL_LAYOUT_ID_LOOKUP into a small local code. It then checks the root view's tag against
 * the one expected for that layout before constructing the binding. getLayoutId works the other
 * way, from a tag string back to a resource id, and convertBrIdToString turns a numeric
 * bindable-property id into its name. The static tables are filled once at class load and are only
 * read afterward, and collectDependencies returns mappers from two other packages.
 */
package it.valsavik.ambrogiolibrary;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.valsavik.ambrogiolibrary.databinding.BaseProgressDialogLayoutBindingImpl;
import it.valsavik.ambrogiolibrary.databinding.ProgressDialogLayoutBindingImpl;
import it.valsavik.ambrogiolibrary.databinding.SyslogEventLayoutBindingImpl;
import it.valsavik.ambrogiolibrary.databinding.TermsAndConditionsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper so the binding library can query this module's layouts through the
 * lookup methods below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must mean
   * "not one of these layouts".
   */
  private static final int LAYOUT_BASEPROGRESSDIALOGLAYOUT = 1;

  private static final int LAYOUT_PROGRESSDIALOGLAYOUT = 2;

  private static final int LAYOUT_SYSLOGEVENTLAYOUT = 3;

  private static final int LAYOUT_TERMSANDCONDITIONS = 4;

  /**
   * Sized for the four entries put in the static block below; keys are R.layout ids and values are
   * the LAYOUT_ codes.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    // Each put pairs one R.layout id with its local code; adding a layout also needs a case in
    // getDataBinder and a tag entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_progress_dialog_layout, LAYOUT_BASEPROGRESSDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_dialog_layout, LAYOUT_PROGRESSDIALOGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.syslog_event_layout, LAYOUT_SYSLOGEVENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.terms_and_conditions, LAYOUT_TERMSANDCONDITIONS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not in the table yields 0, so the method returns null and the caller can try another
    // mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag on the root view identifies which layout was inflated; without it the view cannot
      // be matched to a binding class.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BASEPROGRESSDIALOGLAYOUT: {
          // Tags are compared as strings of the form layout/<name>_0. Because equals is called on
          // the literal, a tag that is not a String fails the match and reaches the
          // IllegalArgumentException, whose message includes the received tag.
          if ("layout/base_progress_dialog_layout_0".equals(tag)) {
            return new BaseProgressDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_progress_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSDIALOGLAYOUT: {
          if ("layout/progress_dialog_layout_0".equals(tag)) {
            return new ProgressDialogLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for progress_dialog_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SYSLOGEVENTLAYOUT: {
          if ("layout/syslog_event_layout_0".equals(tag)) {
            return new SyslogEventLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for syslog_event_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_TERMSANDCONDITIONS: {
          if ("layout/terms_and_conditions_0".equals(tag)) {
            return new TermsAndConditionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for terms_and_conditions is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, since every known code
    // either returns a binding or throws.
    return null;
  }

  /**
   * Variant for layouts whose root is several views, with the tag read from the first view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so for each of the four known layouts this method returns null
      // after the tag check.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before InnerLayoutIdLookup is touched, so it never triggers that
    // class's initialization.
    if (tag == null) {
      return 0;
    }
    // The lookup table is the inverse of the tag checks in getDataBinder:
    // "layout/syslog_event_layout_0" gives R.layout.syslog_event_layout, while any other string
    // gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so any id outside 0 to 155 yields
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below, which the library consults for layouts and
    // ids this mapper does not know.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zaldetec.valdalor.commons.DataBinderMapperImpl());
    return result;
  }

  /**
   * Because the table is held in a nested class, Java's class initialization rules fill it only
   * when convertBrIdToString first touches sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(156);

    static {
      // Keys run contiguously from 0 to 155, each mapped to the name of a bindable property; the
      // 156 entries match the initial capacity.
      sKeys.put(0, "_all");
      sKeys.put(1, "acccessories");
      sKeys.put(2, "action");
      sKeys.put(3, "address");
      sKeys.put(4, "airMarker");
      sKeys.put(5, "airmakerEnabled");
      sKeys.put(6, "angle");
      sKeys.put(7, "areaIndex");
      sKeys.put(8, "areaString");
      sKeys.put(9, "atomizerLabel");
      sKeys.put(10, "auth");
      sKeys.put(11, "bBump");
      sKeys.put(12, "bBumpActive");
      sKeys.put(13, "battery");
      sKeys.put(14, "batteryCurrent");
      sKeys.put(15, "batteryPercentage");
      sKeys.put(16, "batteryVoltage");
      sKeys.put(17, "bladeDriverTemperature");
      sKeys.put(18, "bladeMotorTemperature");
      sKeys.put(19, "boardType");
      sKeys.put(20, "borderMask");
      sKeys.put(21, "btAction");
      sKeys.put(22, "btAddress");
      sKeys.put(23, "btLabel");
      sKeys.put(24, "btName");
      sKeys.put(25, "channelIndex");
      sKeys.put(26, "charge");
      sKeys.put(27, "city");
      sKeys.put(28, "code");
      sKeys.put(29, "condensed");
      sKeys.put(30, "country");
      sKeys.put(31, "current");
      sKeys.put(32, "datetime");
      sKeys.put(33, "day");
      sKeys.put(34, "description");
      sKeys.put(35, "detecting");
      sKeys.put(36, "drvTemp");
      sKeys.put(37, "duration");
      sKeys.put(38, "email");
      sKeys.put(39, "error");
      sKeys.put(40, "errorCode");
      sKeys.put(41, "errorDetail");
      sKeys.put(42, "errorMessage");
      sKeys.put(43, "fmRadar");
      sKeys.put(44, "freq");
      sKeys.put(45, "frequency");
      sKeys.put(46, "frontLeft");
      sKeys.put(47, "frontMiddle");
      sKeys.put(48, "frontRight");
      sKeys.put(49, "fullAddress");
      sKeys.put(50, "hasBorderMask");
      sKeys.put(51, "hasDrv");
      sKeys.put(52, "hasError");
      sKeys.put(53, "hasMotherboard");
      sKeys.put(54, "hasTracefile");
      sKeys.put(55, "hasValidLocation");
      sKeys.put(56, "height");
      sKeys.put(57, "helper");
      sKeys.put(58, "image");
      sKeys.put(59, "incl");
      sKeys.put(60, "info");
      sKeys.put(61, "isCause");
      sKeys.put(62, "isError");
      sKeys.put(63, "isService");
      sKeys.put(64, "lBump");
      sKeys.put(65, "lBumpActive");
      sKeys.put(66, "lLift");
      sKeys.put(67, "lRadar");
      sKeys.put(68, "label");
      sKeys.put(69, "lastName");
      sKeys.put(70, "latitude");
      sKeys.put(71, "lawnDimension");
      sKeys.put(72, "lbLift");
      sKeys.put(73, "lbRadar");
      sKeys.put(74, "leftDriverTemperature");
      sKeys.put(75, "leftMotorTemperature");
      sKeys.put(76, "lifted");
      sKeys.put(77, "loginEnabled");
      sKeys.put(78, "longitude");
      sKeys.put(79, "mBump");
      sKeys.put(80, "mBumpActive");
      sKeys.put(81, "maker");
      sKeys.put(82, "measure");
      sKeys.put(83, "message");
      sKeys.put(84, "motionCounter");
      sKeys.put(85, "motionSensor");
      sKeys.put(86, "motorCurrent");
      sKeys.put(87, "motorDrvTemp");
      sKeys.put(88, "motorLabel");
      sKeys.put(89, "motorPwm");
      sKeys.put(90, "motorRpm");
      sKeys.put(91, "motorTemp");
      sKeys.put(92, "name");
      sKeys.put(93, "nearby_1");
      sKeys.put(94, "nearby_2");
      sKeys.put(95, "nearby_3");
      sKeys.put(96, "nearby_4");
      sKeys.put(97, "negative");
      sKeys.put(98, "noBorder");
      sKeys.put(99, "notFound");
      sKeys.put(100, "notes");
      sKeys.put(101, "optional");
      sKeys.put(102, "passwordLen");
      sKeys.put(103, "phone");
      sKeys.put(104, "pitch");
      sKeys.put(105, "positive");
      sKeys.put(106, "progress");
      sKeys.put(107, "progressing");
      sKeys.put(108, "pwm");
      sKeys.put(109, "rBump");
      sKeys.put(110, "rBumpActive");
      sKeys.put(111, "rLift");
      sKeys.put(112, "rRadar");
      sKeys.put(113, "rain");
      sKeys.put(114, "rainValue");
      sKeys.put(115, "raining");
      sKeys.put(116, "rbLift");
      sKeys.put(117, "rbRadar");
      sKeys.put(118, "rearLeft");
      sKeys.put(119, "rearMiddle");
      sKeys.put(120, "rearRight");
      sKeys.put(121, "receiverLabel");
      sKeys.put(122, "revision");
      sKeys.put(123, "rightDriverTemperature");
      sKeys.put(124, "rightMotorTemperature");
      sKeys.put(125, "robotId");
      sKeys.put(126, "roll");
      sKeys.put(127, "rotatorLabel");
      sKeys.put(128, "rpm");
      sKeys.put(129, "serial");
      sKeys.put(130, "showButton");
      sKeys.put(131, "showProgress");
      sKeys.put(132, "showPwm");
      sKeys.put(133, "showTemp");
      sKeys.put(134, "signalType");
      sKeys.put(135, "startTime");
      sKeys.put(136, "startTimeAsText");
      sKeys.put(137, "state");
      sKeys.put(138, "status");
      sKeys.put(139, "stop");
      sKeys.put(140, "text");
      sKeys.put(141, "tilt");
      sKeys.put(142, "timestamp");
      sKeys.put(143, "title");
      sKeys.put(144, "txPower");
      sKeys.put(145, "type");
      sKeys.put(146, "updated");
      sKeys.put(147, "updating");
      sKeys.put(148, "uptodate");
      sKeys.put(149, "validPosition");
      sKeys.put(150, "vmeter");
      sKeys.put(151, "weekMask");
      sKeys.put(152, "wireImpedence");
      sKeys.put(153, "wireInsulation");
      sKeys.put(154, "wireLenght");
      sKeys.put(155, "wiretowireDistance");
    }
  }

  /**
   * This map is also held in a nested class, so it is built on the first getLayoutId call with a
   * non-null tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      // Each key matches a tag string checked in getDataBinder, and each value is a key of
      // INTERNAL_LAYOUT_ID_LOOKUP, so the two tables must change together when a layout is added.
      sKeys.put("layout/base_progress_dialog_layout_0", it.valsavik.ambrogiolibrary.R.layout.base_progress_dialog_layout);
      sKeys.put("layout/progress_dialog_layout_0", it.valsavik.ambrogiolibrary.R.layout.progress_dialog_layout);
      sKeys.put("layout/syslog_event_layout_0", it.valsavik.ambrogiolibrary.R.layout.syslog_event_layout);
      sKeys.put("layout/terms_and_conditions_0", it.valsavik.ambrogiolibrary.R.layout.terms_and_conditions);
    }
  }
}
