package it.valsavik.ambrogiolibrarytest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import it.valsavik.ambrogiolibrary.database.model.Robot_DAO;
import it.valsavik.ambrogiolibrarytest.bindmodels.OnBarcodeListener;

/**
 * The robot serial section. The text is written from customer.serial, and edits are written back
 * through serialInverseListener; the scan button asks the barcode listener for a reading.
 */
public class CustomerSerialDetailBindingImpl extends CustomerSerialDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.ImageButton mboundView2;
  /**
   * Writes typed text back into customer.serial. When no customer is set, the edit is dropped.
   */
  private InverseBindingListener serialInverseListener = new InverseBindingListener() {
      @Override
      public void onChange() {
          java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(robotSerial);
          // Reads the field once, so a concurrent setCustomer cannot null it between the check and
          // the call.
          Robot_DAO customer = mCustomer;
          if (customer != null) {
              customer.setSerial(callbackArg_0);
          }
      }
  };
  private final View.OnClickListener scanListener = new View.OnClickListener() {
      @Override
      public void onClick(View v) {
          // Read at click time, so a listener set after the bind still takes effect without a
          // rebind.
          OnBarcodeListener barcodeListener = mBarcodeListener;
          if (barcodeListener != null) {
              barcodeListener.onReadSerialBarcode();
          }
      }
  };

  public CustomerSerialDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots: root 0, serial text 1, scan button 2. With no ids mapped, they are found by their
    // layout tags, which the constructor then clears.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private CustomerSerialDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 local field: slot 0 holds the observed customer, matching updateRegistration(0, …) and
    // case 0 in onFieldChange.
    super(bindingComponent, root, 1
      , (com.google.android.material.textfield.TextInputEditText) bindings[1]
      );
    this.robotSerial.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.ImageButton) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the full-rebind flag, which also installs the text watcher and click listener.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // 56 must match the id setCustomer passes to notifyPropertyChanged, and 20 the one
      // setBarcodeListener passes.
      if (56 == variableId) {
        setCustomer((Robot_DAO) variable);
      }
      else if (20 == variableId) {
        setBarcodeListener((OnBarcodeListener) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setCustomer(@Nullable Robot_DAO Customer) {
    // Moves the observer from the old customer to the new one before the field changes, so changes
    // on the old one stop dirtying this binding.
    updateRegistration(0, Customer);
    this.mCustomer = Customer;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(56);
    super.requestRebind();
  }

  @Override
  public void setBarcodeListener(@Nullable OnBarcodeListener BarcodeListener) {
    this.mBarcodeListener = BarcodeListener;
    synchronized(this) {
      // 0x4 is in no mask of executeBindings, so a new listener dirties nothing visible and is
      // only read on click.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(20);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeCustomer((Robot_DAO) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCustomer(Robot_DAO Customer, int fieldId) {
    // Field id 0 means any property of customer changed, so everything that depends on customer is
    // rebound.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 253) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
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
    java.lang.String customerSerial = null;
    Robot_DAO customer = mCustomer;

    // 0xb = 0x1 | 0x2 | 0x8: a new customer, a changed serial, or a full rebind. With customer
    // null, the text is set to null.
    if ((dirtyFlags & 0xbL) != 0) {
        if (customer != null) {
            customerSerial = customer.getSerial();
        }
    }

    if ((dirtyFlags & 0xbL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.robotSerial, customerSerial);
    }
    // Only on a full rebind, so the watcher and click listener are installed once and not stacked
    // on each serial change.
    if ((dirtyFlags & 0x8L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.robotSerial, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, serialInverseListener);
      this.mboundView2.setOnClickListener(scanListener);
    }
  }
  /**
   * Starts all ones; the constructor's invalidateAll narrows it to 0x8.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): customer
      flag 1 (0x2L): customer.serial
      flag 2 (0x4L): barcodeListener
      flag 3 (0x8L): null
    flag mapping end*/
}
