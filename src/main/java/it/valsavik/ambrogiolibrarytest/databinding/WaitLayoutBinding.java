package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.valsavik.ambrogiolibrarytest.R;

/**
 * Binding of a waiting page: a progress bar and its text.
 */
public abstract class WaitLayoutBinding extends ViewDataBinding {
  /**
   * Written only through setText; it is a plain String, so later edits to the source do not reach
   * the view.
   */
  @Bindable
  protected java.lang.String mText;

  /**
   * No view fields: the progress bar and its text are reached only inside the subclass.
   */
  protected WaitLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setText(@Nullable java.lang.String text);

  @Nullable
  public java.lang.String getText() {
    return mText;
  }

  @NonNull
  public static WaitLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WaitLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the layout is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<WaitLayoutBinding>inflateInternal(inflater, R.layout.wait_layout, root, attachToRoot, component);
  }

  @NonNull
  public static WaitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WaitLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment; the caller adds the view.
    return ViewDataBinding.<WaitLayoutBinding>inflateInternal(inflater, R.layout.wait_layout, null, false, component);
  }

  public static WaitLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WaitLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a wait_layout inflation, or the cast fails.
    return (WaitLayoutBinding)bind(component, view, R.layout.wait_layout);
  }
}
