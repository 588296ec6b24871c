/*
 * Binds a record, held as garage, and a barcode listener onto a scrolling layout with an image
 * container and one included customer data detail binding. Setters and the record's change
 * callbacks set bits in mDirtyFlags and request a rebind. executeBindings clears the bits, hands
 * the record to the child as its customer and passes the listener along. It also sets the image
 * container's visibility from the record's condensed flag. It then runs the child's bindings,
 * which in turn run their own includes.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import it.valsavik.ambrogiolibrary.database.model.Robot_DAO;
import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter;
import it.valsavik.ambrogiolibrarytest.bindmodels.OnBarcodeListener;

public class CustomerDetailBindingImpl extends CustomerDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Four slots: 0 the scroll view root, 1 the linear layout, 2 the image container, 3 the
    // customer data detail included in slot 1's layout.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(1, 
        new String[] {"customer_data_detail"},
        new int[] {3},
        new int[] {R.layout.customer_data_detail});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  @NonNull
  private final CustomerDataDetailBinding mboundView3;

  public CustomerDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private CustomerDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 becomes customerImage and slot 0 becomes main; the single local field slot observes
    // the garage record.
    super(bindingComponent, root, 1
      , (android.widget.RelativeLayout) bindings[2]
      , (androidx.core.widget.NestedScrollView) bindings[0]
      );
    this.customerImage.setTag(null);
    this.main.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Registering the include as contained routes its rebind requests through this binding.
    this.mboundView3 = (CustomerDataDetailBinding) bindings[3];
    setContainedBinding(this.mboundView3);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is in every mask executeBindings tests (0xd, 0x9, 0xa), so setting it alone forces a
        // full first pass.
        mDirtyFlags = 0x8L;
    }
    mboundView3.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mboundView3.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (20 == variableId) {
        setBarcodeListener((OnBarcodeListener) variable);
      }
      else if (99 == variableId) {
        setGarage((Robot_DAO) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setBarcodeListener(@Nullable OnBarcodeListener BarcodeListener) {
    this.mBarcodeListener = BarcodeListener;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }
  @Override
  public void setGarage(@Nullable Robot_DAO Garage) {
    // Observation in slot 0 moves to the new record first, so its later property changes arrive in
    // onChangeGarage.
    updateRegistration(0, Garage);
    this.mGarage = Garage;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(99);
    super.requestRebind();
  }
  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView3.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeGarage((Robot_DAO) object, fieldId);
    }
    return false;
  }
  private boolean onChangeGarage(Robot_DAO Garage, int fieldId) {
    // Id 0 marks the whole record (0x1). Id 49 marks only the condensed bit 0x4, which reruns the
    // visibility step but not the child hand-off guarded by 0x9.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 49) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    OnBarcodeListener barcodeListener = mBarcodeListener;
    Robot_DAO garage = mGarage;
    boolean garageNotCondensed = false;
    boolean garageGetCondensed = false;

    // Mask 0xd is 0x1|0x4|0x8. A null garage leaves garageGetCondensed false, so setVisibility
    // receives true.
    if ((dirtyFlags & 0xdL) != 0) {
      if (garage != null) {
        // read garage.condensed
        garageGetCondensed = garage.getCondensed();
      }
        // read !garage.condensed
        garageNotCondensed = !garageGetCondensed;
    }

    if ((dirtyFlags & 0xdL) != 0) {
      BindAdapter.setVisibility(this.customerImage, garageNotCondensed);
    }
    // The record goes to the child through its customer setter. A listener-only change skips this
    // block, since 0x2 & 0x9 is zero.
    if ((dirtyFlags & 0x9L) != 0) {
      this.mboundView3.setCustomer(garage);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      this.mboundView3.setBarcodeListener(barcodeListener);
    }
    // Flushes the child's pending bindings now, so the values set above take effect in this same
    // pass.
    executeBindingsOn(mboundView3);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): garage
      flag 1 (0x2L): barcodeListener
      flag 2 (0x4L): garage.condensed
      flag 3 (0x8L): null
    flag mapping end*/
}
