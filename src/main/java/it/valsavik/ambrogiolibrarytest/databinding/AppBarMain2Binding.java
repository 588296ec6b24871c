package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.valsavik.ambrogiolibrarytest.R;

/**
 * Binding of a plain page with a toolbar and a content frame (R.id.body) that the activity fills
 * with its fragment (manuals, AMICO, alias).
 */
public abstract class AppBarMain2Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout body;

  @NonNull
  public final Toolbar toolbar;

  protected AppBarMain2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout body, Toolbar toolbar) {
    // Both views come from app_bar_main2 and never change afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.toolbar = toolbar;
  }

  @NonNull
  public static AppBarMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<AppBarMain2Binding>inflateInternal(inflater, R.layout.app_bar_main2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppBarMain2Binding bind(@NonNull View view) {
    // The view must be an app_bar_main2 root, or the cast fails.
    return (AppBarMain2Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.app_bar_main2);
  }
}
