/*
 * Declares the terms card's binding type: typed public references to each view in
 * terms_and_conditions_card_layout plus the bindable BRAppTermsUiViewModel, with setTerms left to
 * the concrete subclass. Every inflate overload and bind ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with that layout id. The shorter overloads supply
 * DataBindingUtil.getDefaultComponent() as the component, so callers only pass one when they need
 * a specific DataBindingComponent.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.bindmodels.BRAppTermsUiViewModel;

public abstract class TermsAndConditionsCardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox acceptPersonalTerms;

  @NonNull
  public final CheckBox acceptPrivacyTerms;

  @NonNull
  public final CheckBox acceptTerms;

  @NonNull
  public final MaterialButton appTerms;

  @NonNull
  public final MaterialCardView hiddenView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final Button personalTerms;

  @NonNull
  public final MaterialButton privacyTerms;

  @NonNull
  public final ImageView showHide;

  @NonNull
  public final LinearLayout termsAndCondition;

  /**
   * Read through getTerms and written by the subclass's setTerms, which also starts observing it.
   * It is null until a model is set.
   */
  @Bindable
  protected BRAppTermsUiViewModel mTerms;

  /**
   * Only stores references: the subclass resolves the views before calling this, and
   * _localFieldCount tells the base class how many observable slots to keep.
   */
  protected TermsAndConditionsCardLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox acceptPersonalTerms, CheckBox acceptPrivacyTerms,
      CheckBox acceptTerms, MaterialButton appTerms, MaterialCardView hiddenView, ImageView icon,
      Button personalTerms, MaterialButton privacyTerms, ImageView showHide,
      LinearLayout termsAndCondition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptPersonalTerms = acceptPersonalTerms;
    this.acceptPrivacyTerms = acceptPrivacyTerms;
    this.acceptTerms = acceptTerms;
    this.appTerms = appTerms;
    this.hiddenView = hiddenView;
    this.icon = icon;
    this.personalTerms = personalTerms;
    this.privacyTerms = privacyTerms;
    this.showHide = showHide;
    this.termsAndCondition = termsAndCondition;
  }

  public abstract void setTerms(@Nullable BRAppTermsUiViewModel terms);

  @Nullable
  public BRAppTermsUiViewModel getTerms() {
    return mTerms;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static TermsAndConditionsCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TermsAndConditionsCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the layout id lets inflateInternal return a binding for exactly this layout.
    return ViewDataBinding.<TermsAndConditionsCardLayoutBinding>inflateInternal(inflater, R.layout.terms_and_conditions_card_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static TermsAndConditionsCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TermsAndConditionsCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TermsAndConditionsCardLayoutBinding>inflateInternal(inflater, R.layout.terms_and_conditions_card_layout, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout instead of inflating a new one.
   */
  public static TermsAndConditionsCardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TermsAndConditionsCardLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TermsAndConditionsCardLayoutBinding)bind(component, view, R.layout.terms_and_conditions_card_layout);
  }
}
