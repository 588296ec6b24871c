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
 * Binding of syslog_doc_layout: the toolbar and the container of the syslog screens' navigation host.
 */
public abstract class SyslogDocLayoutBinding extends ViewDataBinding {
  /**
   * The navigation host container and the toolbar. Both are final and set once.
   */
  @NonNull
  public final android.widget.FrameLayout navHost;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * The arguments come container first, then toolbar, which is the reverse of the slot order
   * (toolbar 1, container 2).
   */
  protected SyslogDocLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout navHost, androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navHost = navHost;
    this.toolbar = toolbar;
  }

  @NonNull
  public static SyslogDocLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyslogDocLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates syslog_doc_layout and adds it to root only when attachToRoot is true.
    return ViewDataBinding.<SyslogDocLayoutBinding>inflateInternal(inflater, R.layout.syslog_doc_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SyslogDocLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SyslogDocLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent, so the view stays detached.
    return ViewDataBinding.<SyslogDocLayoutBinding>inflateInternal(inflater, R.layout.syslog_doc_layout, null, false, component);
  }

  /**
   * Use this on a view already inflated from syslog_doc_layout.
   */
  public static SyslogDocLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SyslogDocLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (SyslogDocLayoutBinding)bind(component, view, R.layout.syslog_doc_layout);
  }
}
