/*
 * Declares the typed binding for the customer_notes_detail layout. It exposes the notes EditText
 * as a public view and holds the bound Robot_DAO in mCustomer. Its static inflate and bind
 * factories all resolve to ViewDataBinding.inflateInternal or bind with that layout id. A concrete
 * subclass implements setCustomer and fills the views, so callers obtain a binding first and then
 * pass in a customer.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import it.valsavik.ambrogiolibrary.database.model.Robot_DAO;
import it.valsavik.ambrogiolibrarytest.R;

/**
 * Layout binding for the customer notes details pane.
 */
public abstract class CustomerNotesDetailBinding extends ViewDataBinding {
  /**
   * Handed in by the subclass constructor; CustomerNotesDetailBindingImpl keeps its text and the
   * customer notes in step in both directions.
   */
  @NonNull
  public final EditText customerNotes;

  /**
   * Null until setCustomer is called, and a null customer is allowed.
   */
  @Bindable
  protected Robot_DAO mCustomer;

  protected CustomerNotesDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText customerNotes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customerNotes = customerNotes;
  }

  /**
   * The implementation also watches the customer for property changes and schedules a rebind.
   */
  public abstract void setCustomer(@Nullable Robot_DAO customer);

  @Nullable
  public Robot_DAO getCustomer() {
    return mCustomer;
  }

  @NonNull
  public static CustomerNotesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomerNotesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates customer_notes_detail under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<CustomerNotesDetailBinding>inflateInternal(inflater, R.layout.customer_notes_detail, root, attachToRoot, component);
  }

  @NonNull
  public static CustomerNotesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomerNotesDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false for attachToRoot, the returned root view has no parent.
    return ViewDataBinding.<CustomerNotesDetailBinding>inflateInternal(inflater, R.layout.customer_notes_detail, null, false, component);
  }

  @NonNull
  public static CustomerNotesDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomerNotesDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists rather than inflating one; the cast expects it to be the
    // root of customer_notes_detail.
    return (CustomerNotesDetailBinding)bind(component, view, R.layout.customer_notes_detail);
  }
}
