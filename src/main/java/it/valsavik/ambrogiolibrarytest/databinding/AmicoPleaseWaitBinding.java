package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.valsavik.ambrogiolibrarytest.R;

/**
 * Binding of amico_please_wait: the picture, progress, message and button of the Amico search.
 */
public abstract class AmicoPleaseWaitBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.Button cancelBtn;

  @NonNull
  public final android.widget.TextView descrTv;

  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final android.widget.ProgressBar progress;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * The views arrive already found in the inflated layout and are stored once; the fields are
   * final, so a binding always refers to the same view objects.
   */
  protected AmicoPleaseWaitBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.Button cancelBtn, android.widget.TextView descrTv, android.widget.ImageView imageView, android.widget.ProgressBar progress, androidx.constraintlayout.widget.ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.descrTv = descrTv;
    this.imageView = imageView;
    this.progress = progress;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static AmicoPleaseWaitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component. With attachToRoot false, root only supplies layout
    // params and the returned root view has no parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmicoPleaseWaitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Always inflates R.layout.amico_please_wait. When attachToRoot is true, the inflated view is
    // added to root.
    return ViewDataBinding.<AmicoPleaseWaitBinding>inflateInternal(inflater, R.layout.amico_please_wait, root, attachToRoot, component);
  }

  @NonNull
  public static AmicoPleaseWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AmicoPleaseWaitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attaching, so the root view gets no layout params from a container.
    return ViewDataBinding.<AmicoPleaseWaitBinding>inflateInternal(inflater, R.layout.amico_please_wait, null, false, component);
  }

  public static AmicoPleaseWaitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AmicoPleaseWaitBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an amico_please_wait layout, or the cast to this type fails.
    return (AmicoPleaseWaitBinding)bind(component, view, R.layout.amico_please_wait);
  }
}
