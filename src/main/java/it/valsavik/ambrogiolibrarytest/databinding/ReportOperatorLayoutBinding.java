/*
 * Abstract binding for report_operator_layout: public references to its views and to four included
 * HimageTextItemBinding rows, the bindable variables robot, report, dateimage and time with
 * getters and abstract setters, and static inflate and bind factories. The constructor just stores
 * each view reference, and every one of them is marked @Nullable.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.bindmodels.BRMowerViewModel;
import it.valsavik.ambrogiolibrarytest.bindmodels.BRReportViewModel;

public abstract class ReportOperatorLayoutBinding extends ViewDataBinding {
  @NonNull
  public static ReportOperatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportOperatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates report_operator_layout and returns its binding, attaching to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ReportOperatorLayoutBinding>inflateInternal(inflater, R.layout.report_operator_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ReportOperatorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportOperatorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ReportOperatorLayoutBinding>inflateInternal(inflater, R.layout.report_operator_layout, null, false, component);
  }

  public static ReportOperatorLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportOperatorLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to come from report_operator_layout.
    return (ReportOperatorLayoutBinding)bind(component, view, R.layout.report_operator_layout);
  }

  @Nullable
  public final ImageView battery;

  @Nullable
  public final TextView batteryTitle;

  @Nullable
  public final Button editNotes;

  @Nullable
  public final TextView model;

  @Nullable
  public final TextView modelType;

  /**
   * Binding of an included row, not a plain view; reporttime, robotdate and robottime have the
   * same type.
   */
  @Nullable
  public final HimageTextItemBinding reportdate;

  @Nullable
  public final HimageTextItemBinding reporttime;

  @Nullable
  public final LinearLayout robotDatetime;

  @Nullable
  public final ImageView robotImage;

  @Nullable
  public final HimageTextItemBinding robotdate;

  @Nullable
  public final HimageTextItemBinding robottime;

  @Nullable
  public final TextView serial;

  @Bindable
  protected BRMowerViewModel mRobot;

  @Bindable
  protected BRReportViewModel mReport;

  /**
   * Both int variables stay 0 until their setters run.
   */
  @Bindable
  protected int mDateimage;

  @Bindable
  protected int mTime;

  /**
   * Several parameters share a type (TextView, ImageView, HimageTextItemBinding), so a caller that
   * swaps two of them still compiles but fills the wrong fields; the arguments must follow this
   * order.
   */
  protected ReportOperatorLayoutBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @Nullable ImageView battery, @Nullable TextView batteryTitle,
      @Nullable Button editNotes, @Nullable TextView model, @Nullable TextView modelType,
      @Nullable HimageTextItemBinding reportdate, @Nullable HimageTextItemBinding reporttime,
      @Nullable LinearLayout robotDatetime, @Nullable ImageView robotImage,
      @Nullable HimageTextItemBinding robotdate, @Nullable HimageTextItemBinding robottime,
      @Nullable TextView serial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.battery = battery;
    this.batteryTitle = batteryTitle;
    this.editNotes = editNotes;
    this.model = model;
    this.modelType = modelType;
    this.reportdate = reportdate;
    this.reporttime = reporttime;
    this.robotDatetime = robotDatetime;
    this.robotImage = robotImage;
    this.robotdate = robotdate;
    this.robottime = robottime;
    this.serial = serial;
  }

  /**
   * Implemented by the subclass; getRobot returns whatever that implementation stored in mRobot.
   */
  public abstract void setRobot(@Nullable BRMowerViewModel robot);

  @Nullable
  public BRMowerViewModel getRobot() {
    return mRobot;
  }

  public abstract void setReport(@Nullable BRReportViewModel report);

  @Nullable
  public BRReportViewModel getReport() {
    return mReport;
  }

  public abstract void setDateimage(int dateimage);

  /**
   * Returns the last stored dateimage, 0 if none was set.
   */
  public int getDateimage() {
    return mDateimage;
  }

  public abstract void setTime(int time);

  public int getTime() {
    return mTime;
  }
}
