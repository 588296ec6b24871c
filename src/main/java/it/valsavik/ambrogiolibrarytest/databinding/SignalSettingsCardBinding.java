/*
 * Abstract binding for signal_settings_card that exposes three status TextViews and a
 * MaterialCardView as final fields. It also holds one bindable TestModelDefinitions.SignalSetting
 * whose setter is left to a subclass. getSignal returns the last stored value, which may be null.
 * The overloads without a component forward to their component-taking forms with DataBindingUtil's
 * default component, and those hand the card layout resource to inflateInternal or to the base
 * bind.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions;
import it.valsavik.ambrogiolibrarytest.R;

public abstract class SignalSettingsCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView airmarkerStatus;

  @NonNull
  public final TextView channelStatus;

  @NonNull
  public final TextView signalStatus;

  /**
   * Protected, and this class has no setter body, so only a subclass's setSignal writes it; null
   * until then.
   */
  @Bindable
  protected TestModelDefinitions.SignalSetting mSignal;

  @NonNull
  public final MaterialCardView status;

  /**
   * Views arrive in alphabetical field order: airmarkerStatus, channelStatus, signalStatus,
   * status.
   */
  protected SignalSettingsCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView airmarkerStatus, TextView channelStatus, TextView signalStatus,
      MaterialCardView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.airmarkerStatus = airmarkerStatus;
    this.channelStatus = channelStatus;
    this.signalStatus = signalStatus;
    this.status = status;
  }

  /**
   * Marked Nullable, so null is an accepted argument.
   */
  public abstract void setSignal(@Nullable TestModelDefinitions.SignalSetting signal);

  @Nullable
  public TestModelDefinitions.SignalSetting getSignal() {
    return mSignal;
  }

  @NonNull
  public static SignalSettingsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignalSettingsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through unchanged with the fixed card layout resource.
    return ViewDataBinding.<SignalSettingsCardBinding>inflateInternal(inflater, R.layout.signal_settings_card, root, attachToRoot, component);
  }

  @NonNull
  public static SignalSettingsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignalSettingsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching; the caller must place the returned card view.
    return ViewDataBinding.<SignalSettingsCardBinding>inflateInternal(inflater, R.layout.signal_settings_card, null, false, component);
  }

  public static SignalSettingsCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignalSettingsCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for this layout resource to this type.
    return (SignalSettingsCardBinding)bind(component, view, R.layout.signal_settings_card);
  }
}
