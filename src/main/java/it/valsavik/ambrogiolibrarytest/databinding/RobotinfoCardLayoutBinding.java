/*
 * Declares the abstract binding for robotinfo_card_layout: five views as typed fields plus a
 * bindable robot view model that subclasses store through setRobot. getRobot returns whatever was
 * last stored, or null before any call. The static inflate and bind overloads mirror each other:
 * those without a component argument delegate with DataBindingUtil's default component, and each
 * path resolves to the robotinfo_card_layout resource.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.bindmodels.BrGarageViewModel;

public abstract class RobotinfoCardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView model;

  @NonNull
  public final TextView revision;

  @NonNull
  public final ImageView robotImage;

  @NonNull
  public final RelativeLayout title;

  @NonNull
  public final Button updateBtn;

  @Bindable
  protected BrGarageViewModel mRobot;

  /**
   * Views arrive already located and cast by the subclass; this constructor only keeps them and
   * passes the observer slot count on.
   */
  protected RobotinfoCardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView model, TextView revision, ImageView robotImage, RelativeLayout title,
      Button updateBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.model = model;
    this.revision = revision;
    this.robotImage = robotImage;
    this.title = title;
    this.updateBtn = updateBtn;
  }

  /**
   * The shown implementation stores the value, observes it in slot 0 and requests a rebind.
   */
  public abstract void setRobot(@Nullable BrGarageViewModel Robot);

  @Nullable
  public BrGarageViewModel getRobot() {
    return mRobot;
  }

  @NonNull
  public static RobotinfoCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RobotinfoCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RobotinfoCardLayoutBinding>inflateInternal(inflater, R.layout.robotinfo_card_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RobotinfoCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RobotinfoCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view is not attached and gets no layout parameters
    // from a container.
    return ViewDataBinding.<RobotinfoCardLayoutBinding>inflateInternal(inflater, R.layout.robotinfo_card_layout, null, false, component);
  }

  public static RobotinfoCardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RobotinfoCardLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (RobotinfoCardLayoutBinding)bind(component, view, R.layout.robotinfo_card_layout);
  }
}
