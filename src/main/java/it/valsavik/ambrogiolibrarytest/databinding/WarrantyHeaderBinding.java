/*
 * Base binding type for the warranty_header layout. It exposes fourteen TextViews as final fields
 * and holds a bindable WarrantyDoc, which subclasses fill through setDoc. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with R.layout.warranty_header. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the ones
 * that take it. Callers get an instance through these factories, then call setDoc to populate the
 * views.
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

import com.valdalor.winterservice.model.WarrantyDoc;

import it.valsavik.ambrogiolibrarytest.R;

public abstract class WarrantyHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstCharge;

  @NonNull
  public final TextView firstChargeLabel;

  @NonNull
  public final TextView notes;

  @NonNull
  public final TextView notesLabel;

  @NonNull
  public final TextView reportDateAndTime;

  @NonNull
  public final TextView robotDateAndTime;

  @NonNull
  public final TextView robotRevisionLabel;

  @NonNull
  public final TextView serial;

  @NonNull
  public final TextView serialLabel;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final TextView totalCharge;

  @NonNull
  public final TextView totalChargeLabel;

  @NonNull
  public final TextView totalWork;

  @NonNull
  public final TextView totalWorkLabel;

  @Bindable
  protected WarrantyDoc mDoc;

  /**
   * Every view parameter is a TextView, so a subclass passing slots in the wrong order compiles
   * anyway. It would silently put the wrong view in a field, so the order here must match the
   * casts in the subclass.
   */
  protected WarrantyHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstCharge, TextView firstChargeLabel, TextView notes, TextView notesLabel,
      TextView reportDateAndTime, TextView robotDateAndTime, TextView robotRevisionLabel,
      TextView serial, TextView serialLabel, TextView titleLabel, TextView totalCharge,
      TextView totalChargeLabel, TextView totalWork, TextView totalWorkLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstCharge = firstCharge;
    this.firstChargeLabel = firstChargeLabel;
    this.notes = notes;
    this.notesLabel = notesLabel;
    this.reportDateAndTime = reportDateAndTime;
    this.robotDateAndTime = robotDateAndTime;
    this.robotRevisionLabel = robotRevisionLabel;
    this.serial = serial;
    this.serialLabel = serialLabel;
    this.titleLabel = titleLabel;
    this.totalCharge = totalCharge;
    this.totalChargeLabel = totalChargeLabel;
    this.totalWork = totalWork;
    this.totalWorkLabel = totalWorkLabel;
  }

  /**
   * Implementations must store the doc in mDoc so that getDoc returns it.
   */
  public abstract void setDoc(@Nullable WarrantyDoc doc);

  @Nullable
  public WarrantyDoc getDoc() {
    // Returns the last value given to setDoc, or null if none was set.
    return mDoc;
  }

  @NonNull
  public static WarrantyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so both overloads reach the same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WarrantyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater: with attachToRoot true, the inflated view is
    // added to root.
    return ViewDataBinding.<WarrantyHeaderBinding>inflateInternal(inflater, R.layout.warranty_header, root, attachToRoot, component);
  }

  @NonNull
  public static WarrantyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WarrantyHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the view is not attached to anything.
    return ViewDataBinding.<WarrantyHeaderBinding>inflateInternal(inflater, R.layout.warranty_header, null, false, component);
  }

  public static WarrantyHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WarrantyHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view that is already inflated; the cast assumes that view came from
    // warranty_header.
    return (WarrantyHeaderBinding)bind(component, view, R.layout.warranty_header);
  }
}
