/*
 * Two-way binds a customer's email to a text input inside a linear layout. executeBindings copies
 * customer.getEmail() into the field whenever the customer or its email is marked dirty. The first
 * full pass also installs a text watcher that sends edits back through emailInverseListener into
 * customer.setEmail. That same pass sets the layout's visibility from the has_customer_support
 * boolean resource. Setter calls and the customer's change notifications both set bits in
 * mDirtyFlags under a lock.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import it.valsavik.ambrogiolibrary.database.model.Robot_DAO;
import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter;

public class CustomerEmailDetailBindingImpl extends CustomerEmailDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  // Inverse Binding Event Handlers
  private InverseBindingListener emailInverseListener = new InverseBindingListener() {
      // Runs on text changes once the watcher is installed. It reads the field's current text and
      // writes it to the customer held at that moment, and does nothing when no customer is set.
      @Override
      public void onChange() {
          // Inverse of customer.email
          //         is customer.setEmail((java.lang.String) callbackArg_0)
          java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(customerEmail);
          // localize variables for thread safety
          // customer
          Robot_DAO customer = mCustomer;
          // customer != null
          boolean customerJavaLangObjectNull = false;
          // Stays false unless a customer is present, so with a null customer the edit is dropped.
          boolean customerEmailCallbackArg_0 = false;



          customerJavaLangObjectNull = (customer) != (null);
          if (customerJavaLangObjectNull) {


              customerEmailCallbackArg_0 = true;
          }
          if (customerEmailCallbackArg_0) {
              customer.setEmail(((java.lang.String) callbackArg_0));
          }
      }
  };

  public CustomerEmailDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: 0 the linear layout root, 1 the email input.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private CustomerEmailDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
      , (com.google.android.material.textfield.TextInputEditText) bindings[1]
      );
    this.customerEmail.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the only bit that installs the watcher and sets visibility. It is also inside
        // mask 0x7, so one full pass does everything.
        mDirtyFlags = 0x4L;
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
      if (56 == variableId) {
        setCustomer((Robot_DAO) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setCustomer(@Nullable Robot_DAO Customer) {
    updateRegistration(0, Customer);
    this.mCustomer = Customer;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(56);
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
    // Id 0 is a whole-object change and sets 0x1; id 80 sets 0x2, the email bit. Both fall in mask
    // 0x7, so the text is refreshed either way.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 80) {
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
    // Left null when there is no customer, so the field is set to null text instead of keeping the
    // previous customer's email.
    java.lang.String customerEmail = null;
    Robot_DAO customer = mCustomer;

    if ((dirtyFlags & 0x7L) != 0) {
        if (customer != null) {
            // read customer.email
            customerEmail = customer.getEmail();
        }
    }

    if ((dirtyFlags & 0x7L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customerEmail, customerEmail);
    }
    // Only a full invalidate reaches here, so the watcher and visibility are set once rather than
    // on each email change. Example: flags 0x2 from an email change skip this block, since 0x2 &
    // 0x4 is zero.
    if ((dirtyFlags & 0x4L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.customerEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailInverseListener);
      BindAdapter.setVisibility(this.mboundView0, this.mboundView0.getResources().getBoolean(R.bool.has_customer_support));
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): customer
      flag 1 (0x2L): customer.email
      flag 2 (0x4L): null
    flag mapping end*/
}
