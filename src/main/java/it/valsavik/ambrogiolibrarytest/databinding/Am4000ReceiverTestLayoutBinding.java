/*
 * Abstract binding for the am4000_receiver_test_layout resource. It keeps the two buttons, the
 * title text and the included signal-settings card binding as final fields, and it holds four
 * bindable variables whose setters a concrete subclass implements so that a change can mark views
 * for rebinding. The static inflate overloads build the view tree from the layout resource through
 * ViewDataBinding.inflateInternal, and bind attaches to a view that is already inflated. Each
 * overload without a component argument forwards DataBindingUtil.getDefaultComponent().
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions;
import it.valsavik.ambrogiolibrary.robots.programmers.config.r4000.RobotConfig;
import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000.ReceiversViewModel;

public abstract class Am4000ReceiverTestLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button airmarkerBtn;

  @NonNull
  public final Button channelBtn;

  @NonNull
  public final SignalSettingsCardBinding status;

  @NonNull
  public final TextView title;

  @Bindable
  protected RobotConfig mCfg;

  @Bindable
  protected TestModelDefinitions.SignalSetting mSignal;

  /**
   * Primitive int, so getProgramId returns 0 until a value is set and is never null.
   */
  @Bindable
  protected int mProgramId;

  @Bindable
  protected ReceiversViewModel mViewModel;

  /**
   * _localFieldCount is the number of observer slots the subclass registers observables in. The
   * view fields come from the subclass's mapped bindings and stay fixed for the binding's
   * lifetime.
   */
  protected Am4000ReceiverTestLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button airmarkerBtn, Button channelBtn,
      SignalSettingsCardBinding status, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.airmarkerBtn = airmarkerBtn;
    this.channelBtn = channelBtn;
    this.status = status;
    this.title = title;
  }

  /**
   * Left abstract so the subclass can record which variable changed before it schedules a rebind.
   */
  public abstract void setCfg(@Nullable RobotConfig cfg);

  public abstract void setSignal(@Nullable TestModelDefinitions.SignalSetting signal);

  public abstract void setProgramId(int programId);

  public abstract void setViewModel(@Nullable ReceiversViewModel viewModel);

  @Nullable
  public RobotConfig getCfg() {
    return mCfg;
  }

  @Nullable
  public TestModelDefinitions.SignalSetting getSignal() {
    return mSignal;
  }

  public int getProgramId() {
    return mProgramId;
  }

  @Nullable
  public ReceiversViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static Am4000ReceiverTestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Am4000ReceiverTestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the inflated tree comes back unattached, and root only supplies
    // layout parameters; with true it is added to root.
    return ViewDataBinding.<Am4000ReceiverTestLayoutBinding>inflateInternal(inflater, R.layout.am4000_receiver_test_layout, root, attachToRoot, component);
  }

  @NonNull
  public static Am4000ReceiverTestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Am4000ReceiverTestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the result is a detached tree that the
    // caller must add to a hierarchy.
    return ViewDataBinding.<Am4000ReceiverTestLayoutBinding>inflateInternal(inflater, R.layout.am4000_receiver_test_layout, null, false, component);
  }

  public static Am4000ReceiverTestLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Am4000ReceiverTestLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for a view inflated from this same layout resource; the cast
    // assumes the view carries that layout.
    return (Am4000ReceiverTestLayoutBinding)bind(component, view, R.layout.am4000_receiver_test_layout);
  }
}
