/*
 * Abstract binding for a row holding a caption TextView, a separator View and a channel Spinner,
 * with one bindable variable, a spinner item definition from MenuDefinitions. The subclass
 * implements setItem and derives the caption from the item, while getItem returns the last value
 * passed in, or null. The static inflate and bind methods all target channel_holder_layout, using
 * the default component when none is given.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.servicemenu.databinding.MenuDefinitions;

public abstract class ChannelHolderLayoutBinding extends ViewDataBinding {
  /**
   * Exposed for callers; nothing in this binding sets the Spinner's adapter, selection or
   * listeners.
   */
  @NonNull
  public final Spinner channel;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView textView14;

  @Nullable
  @Bindable
  protected MenuDefinitions.SpinnerItemDefs mItem;

  protected ChannelHolderLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Spinner channel, View separator, TextView textView14) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channel = channel;
    this.separator = separator;
    this.textView14 = textView14;
  }

  /**
   * The implementation also starts observing the item, so later property changes on it update the
   * caption without another setItem call.
   */
  public abstract void setItem(@Nullable MenuDefinitions.SpinnerItemDefs item);

  @Nullable
  public MenuDefinitions.SpinnerItemDefs getItem() {
    return mItem;
  }

  @NonNull
  public static ChannelHolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChannelHolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChannelHolderLayoutBinding>inflateInternal(inflater, R.layout.channel_holder_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ChannelHolderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChannelHolderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller adds the returned root to a container.
    return ViewDataBinding.<ChannelHolderLayoutBinding>inflateInternal(inflater, R.layout.channel_holder_layout, null, false, component);
  }

  @NonNull
  public static ChannelHolderLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChannelHolderLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout id, so view should be the root of an inflated
    // channel_holder_layout.
    return (ChannelHolderLayoutBinding)bind(component, view, R.layout.channel_holder_layout);
  }
}
