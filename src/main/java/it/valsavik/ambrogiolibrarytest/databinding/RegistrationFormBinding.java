package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import it.valsavik.ambrogiolibrarytest.R;

/**
 * Binding of the user settings pager: the tabs and the pager with the sign-in and operator pages.
 */
public abstract class RegistrationFormBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tab;

  protected RegistrationFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager pager, TabLayout tab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
    this.tab = tab;
  }

  @NonNull
  public static RegistrationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // There is only this one inflate form, and it always uses the default component. With
    // attachToRoot false, the returned root is not added to root.
    return ViewDataBinding.<RegistrationFormBinding>inflateInternal(inflater, R.layout.registration_form, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RegistrationFormBinding bind(@NonNull View view) {
    // view must be the root of registration_form, or the cast fails.
    return (RegistrationFormBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.registration_form);
  }
}
