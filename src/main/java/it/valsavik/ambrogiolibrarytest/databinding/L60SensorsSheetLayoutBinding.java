/*
 * Holds the typed handle for the l60_sensors_sheet_layout view tree: eleven public final fields
 * expose child views, and four protected fields hold the values the sheet displays (grass
 * readings, sensor states, a program id and a grass-mode flag). Callers get an instance from the
 * static inflate or bind methods, each of which ends in inflateInternal or bind with
 * R.layout.l60_sensors_sheet_layout. They then push data through the abstract setters, which
 * L60SensorsSheetLayoutBindingImpl implements to mark views for refresh. The getters return the
 * last value set, or null or 0 before any setter has run.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions;
import it.valsavik.ambrogiolibrarytest.R;

@SuppressWarnings("unchecked")
public abstract class L60SensorsSheetLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomGrass;

  @NonNull
  public final AppCompatImageView bottomLeftLift;

  @NonNull
  public final AppCompatImageView bottomRightLift;

  @NonNull
  public final TextView frontBump;

  @NonNull
  public final TextView readBump;

  @NonNull
  public final AppCompatImageView robotImage;

  @NonNull
  public final ImageView stopIndicator;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout topGrass;

  @NonNull
  public final AppCompatImageView topLeftLift;

  @NonNull
  public final AppCompatImageView topRightLift;

  /**
   * Grass readings last passed to setGrass, null included; the subclass also registers this object
   * for change callbacks.
   */
  @Bindable
  protected TestModelDefinitions.GrassSensorInfo mGrass;

  @Bindable
  protected TestModelDefinitions.SensorsInfo mSensors;

  /**
   * A primitive, so getProgramId returns 0 until setProgramId has been called.
   */
  @Bindable
  protected int mProgramId;

  /**
   * Boxed and nullable; the subclass unboxes it with safeUnbox, so a null value is displayed as
   * false.
   */
  @Bindable
  protected Boolean mGrassMode;

  /**
   * _localFieldCount is the number of observable listener slots, and the subclass passes 2
   * (sensors and grass). The views are stored as given and must arrive in this parameter order,
   * because the subclass casts them from fixed positions of its bindings array.
   */
  protected L60SensorsSheetLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomGrass, AppCompatImageView bottomLeftLift,
      AppCompatImageView bottomRightLift, TextView frontBump, TextView readBump,
      AppCompatImageView robotImage, ImageView stopIndicator, TextView title,
      LinearLayout topGrass, AppCompatImageView topLeftLift, AppCompatImageView topRightLift) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomGrass = bottomGrass;
    this.bottomLeftLift = bottomLeftLift;
    this.bottomRightLift = bottomRightLift;
    this.frontBump = frontBump;
    this.readBump = readBump;
    this.robotImage = robotImage;
    this.stopIndicator = stopIndicator;
    this.title = title;
    this.topGrass = topGrass;
    this.topLeftLift = topLeftLift;
    this.topRightLift = topRightLift;
  }

  @Nullable
  public TestModelDefinitions.GrassSensorInfo getGrass() {
    return mGrass;
  }

  @Nullable
  public TestModelDefinitions.SensorsInfo getSensors() {
    return mSensors;
  }

  public int getProgramId() {
    return mProgramId;
  }

  @Nullable
  public Boolean getGrassMode() {
    return mGrassMode;
  }

  /**
   * Setters are abstract so the subclass can pair each store with dirty-flag bookkeeping and a
   * rebind request.
   */
  public abstract void setGrass(@Nullable TestModelDefinitions.GrassSensorInfo grass);

  public abstract void setSensors(@Nullable TestModelDefinitions.SensorsInfo sensors);

  public abstract void setProgramId(int programId);

  public abstract void setGrassMode(@Nullable Boolean grassMode);

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters and the caller adds getRoot() itself.
   */
  @NonNull
  public static L60SensorsSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static L60SensorsSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<L60SensorsSheetLayoutBinding>inflateInternal(inflater, R.layout.l60_sensors_sheet_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root has no layout parameters
   * from a container.
   */
  @NonNull
  public static L60SensorsSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static L60SensorsSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<L60SensorsSheetLayoutBinding>inflateInternal(inflater, R.layout.l60_sensors_sheet_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from l60_sensors_sheet_layout instead of inflating a new one.
   */
  @NonNull
  public static L60SensorsSheetLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static L60SensorsSheetLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is looked up by layout id, so the cast holds only when the view comes from
    // this layout.
    return (L60SensorsSheetLayoutBinding)bind(component, view, R.layout.l60_sensors_sheet_layout);
  }
}
