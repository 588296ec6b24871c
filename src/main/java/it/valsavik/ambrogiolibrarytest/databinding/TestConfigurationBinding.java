/*
 * Declares the binding type for the test_configuration layout. It keeps final references to the
 * layout's buttons, its two spinners and its two text inputs, along with the bindable
 * TestConfigModel field that the concrete binding reads and writes. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.test_configuration, and every bind overload casts
 * the result of the base bind for that layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Callers inflate or bind first, then hand a model to
 * setConfig, whose work lives in the concrete subclass.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.testdatabase.TestConfiguration;

public abstract class TestConfigurationBinding extends ViewDataBinding {
  @NonNull
  public final Button admin;

  @NonNull
  public final TextInputEditText btAddressText;

  @NonNull
  public final Spinner configversion;

  @NonNull
  public final Button deleteData;

  @NonNull
  public final Button forceCustomerUpdate;

  @NonNull
  public final Spinner model;

  @NonNull
  public final Button putData;

  @NonNull
  public final Button resetSerial;

  @NonNull
  public final Button resetSyncIndex;

  @NonNull
  public final Button setSerial;

  @NonNull
  public final Button testAlias;

  @NonNull
  public final Button testApi;

  @NonNull
  public final TextInputEditText testMatricola;

  @NonNull
  public final Button testTools;

  @NonNull
  public final Button testViewmodel;

  @NonNull
  public final Button user;

  /**
   * Backing field for getConfig. It is protected so the concrete binding can assign it in
   * setConfig and read it when it pushes values to the spinners.
   */
  @Bindable
  protected TestConfiguration.TestConfigModel mConfig;

  /**
   * Assigns the view references after the base constructor has run. Many parameters share the type
   * Button, so swapped arguments would still compile but would point fields at the wrong views.
   */
  protected TestConfigurationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button admin, TextInputEditText btAddressText, Spinner configversion, Button deleteData,
      Button forceCustomerUpdate, Spinner model, Button putData, Button resetSerial,
      Button resetSyncIndex, Button setSerial, Button testAlias, Button testApi,
      TextInputEditText testMatricola, Button testTools, Button testViewmodel, Button user) {
    super(_bindingComponent, _root, _localFieldCount);
    this.admin = admin;
    this.btAddressText = btAddressText;
    this.configversion = configversion;
    this.deleteData = deleteData;
    this.forceCustomerUpdate = forceCustomerUpdate;
    this.model = model;
    this.putData = putData;
    this.resetSerial = resetSerial;
    this.resetSyncIndex = resetSyncIndex;
    this.setSerial = setSerial;
    this.testAlias = testAlias;
    this.testApi = testApi;
    this.testMatricola = testMatricola;
    this.testTools = testTools;
    this.testViewmodel = testViewmodel;
    this.user = user;
  }

  /**
   * Abstract so that the concrete binding can register the model for change callbacks and schedule
   * a rebind. getConfig only returns the stored field.
   */
  public abstract void setConfig(@Nullable TestConfiguration.TestConfigModel config);

  @Nullable
  public TestConfiguration.TestConfigModel getConfig() {
    return mConfig;
  }

  @NonNull
  public static TestConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component on to the deprecated overload, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TestConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<TestConfigurationBinding>inflateInternal(inflater, R.layout.test_configuration, root, attachToRoot, component);
  }

  @NonNull
  public static TestConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TestConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout parameters and stays
    // detached.
    return ViewDataBinding.<TestConfigurationBinding>inflateInternal(inflater, R.layout.test_configuration, null, false, component);
  }

  @NonNull
  public static TestConfigurationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TestConfigurationBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the base class can match the view to this layout's binding before
    // the cast.
    return (TestConfigurationBinding) bind(component, view, R.layout.test_configuration);
  }
}
