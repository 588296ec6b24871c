/*
 * Binds a customer record and a barcode listener onto two linear layouts that hold six included
 * child bindings: serial and name in the root layout; address, phone, email and notes in the
 * second. Setters and the observed customer's change callbacks set bits in mDirtyFlags under a
 * lock and request a rebind. executeBindings snapshots and clears those bits. It then passes the
 * customer to every child and the listener only to the serial child, and shows or hides the second
 * layout from the customer's condensed flag. Finally it runs the children's pending bindings in
 * the same pass.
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

public class CustomerDataDetailBindingImpl extends CustomerDataDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Eight binding slots: 0 and 1 are the linear layouts, 2 and 3 the includes in the root
    // layout, 4 to 7 the includes in the second layout. The constructor's casts of bindings[]
    // depend on this order.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
        new String[] {"customer_serial_detail", "customer_name_detail"},
        new int[] {2, 3},
        new int[] {R.layout.customer_serial_detail,
        R.layout.customer_name_detail});
    sIncludes.setIncludes(1, 
        new String[] {"customer_address_detail", "customer_phone_detail", "customer_email_detail", "customer_notes_detail"},
        new int[] {4, 5, 6, 7},
        new int[] {R.layout.customer_address_detail,
        R.layout.customer_phone_detail,
        R.layout.customer_email_detail,
        R.layout.customer_notes_detail});
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;
  /**
   * The number in this field's name is not its slot: it holds slot 3, the name include, and
   * mboundView11 to 14 hold slots 4 to 7.
   */
  @NonNull
  private final CustomerNameDetailBinding mboundView10;
  @NonNull
  private final CustomerAddressDetailBinding mboundView11;
  @NonNull
  private final CustomerPhoneDetailBinding mboundView12;
  @NonNull
  private final CustomerEmailDetailBinding mboundView13;
  @NonNull
  private final CustomerNotesDetailBinding mboundView14;
  @NonNull
  private final CustomerSerialDetailBinding mboundView2;

  /**
   * mapBindings walks the inflated root and fills the eight-slot array from sIncludes before the
   * private constructor casts its entries.
   */
  public CustomerDataDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private CustomerDataDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field slot, index 0, which setCustomer uses to observe the customer.
    super(bindingComponent, root, 1
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView10 = (CustomerNameDetailBinding) bindings[3];
    setContainedBinding(this.mboundView10);
    this.mboundView11 = (CustomerAddressDetailBinding) bindings[4];
    setContainedBinding(this.mboundView11);
    this.mboundView12 = (CustomerPhoneDetailBinding) bindings[5];
    setContainedBinding(this.mboundView12);
    this.mboundView13 = (CustomerEmailDetailBinding) bindings[6];
    setContainedBinding(this.mboundView13);
    this.mboundView14 = (CustomerNotesDetailBinding) bindings[7];
    setContainedBinding(this.mboundView14);
    this.mboundView2 = (CustomerSerialDetailBinding) bindings[2];
    setContainedBinding(this.mboundView2);
    setRootTag(root);
    // Called only after all six child fields are assigned, because invalidateAll dereferences each
    // of them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment is enough: 0x8 is in every mask executeBindings tests (0xd, 0x9, 0xa),
        // so this one bit forces a full pass.
        mDirtyFlags = 0x8L;
    }
    // Children are invalidated too, so they redraw even if the parent hands them the same values.
    mboundView2.invalidateAll();
    mboundView10.invalidateAll();
    mboundView11.invalidateAll();
    mboundView12.invalidateAll();
    mboundView13.invalidateAll();
    mboundView14.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in any child counts as pending here, since executeBindings also runs the
    // children.
    if (mboundView2.hasPendingBindings()) {
        return true;
    }
    if (mboundView10.hasPendingBindings()) {
        return true;
    }
    if (mboundView11.hasPendingBindings()) {
        return true;
    }
    if (mboundView12.hasPendingBindings()) {
        return true;
    }
    if (mboundView13.hasPendingBindings()) {
        return true;
    }
    if (mboundView14.hasPendingBindings()) {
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
      else if (56 == variableId) {
        setCustomer((Robot_DAO) variable);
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
  public void setCustomer(@Nullable Robot_DAO Customer) {
    // Observation in slot 0 moves to the new customer before it is stored, so its later property
    // changes reach onFieldChange.
    updateRegistration(0, Customer);
    this.mCustomer = Customer;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(56);
    super.requestRebind();
  }
  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView2.setLifecycleOwner(lifecycleOwner);
    mboundView10.setLifecycleOwner(lifecycleOwner);
    mboundView11.setLifecycleOwner(lifecycleOwner);
    mboundView12.setLifecycleOwner(lifecycleOwner);
    mboundView13.setLifecycleOwner(lifecycleOwner);
    mboundView14.setLifecycleOwner(lifecycleOwner);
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
    // Id 0 is a change to the whole object and sets 0x1. Id 49 sets only 0x4, the condensed bit,
    // which recomputes visibility without re-sending the customer to the children, because 0x4 is
    // outside mask 0x9.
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
    // Read and cleared under the lock, so a setter running concurrently either lands in this
    // snapshot or leaves bits for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean customerNotCondensed = false;
    OnBarcodeListener barcodeListener = mBarcodeListener;
    Robot_DAO customer = mCustomer;
    boolean customerGetCondensed = false;

    // Mask 0xd is 0x1|0x4|0x8. Example: a condensed-only change leaves flags 0x4; 0x4 & 0xd is
    // nonzero, so visibility is recomputed, while 0x4 & 0x9 is zero and the child hand-off is
    // skipped.
    if ((dirtyFlags & 0xdL) != 0) {
      // With a null customer, customerGetCondensed stays false, so setVisibility receives true.
      if (customer != null) {
        // read customer.condensed
        customerGetCondensed = customer.getCondensed();
      }
        // read !customer.condensed
        customerNotCondensed = !customerGetCondensed;
    }

    // Mask 0x9 is customer or full invalidate; a listener-only change (0x2) skips this block.
    if ((dirtyFlags & 0x9L) != 0) {
      this.mboundView10.setCustomer(customer);
      this.mboundView11.setCustomer(customer);
      this.mboundView12.setCustomer(customer);
      this.mboundView13.setCustomer(customer);
      this.mboundView14.setCustomer(customer);
      this.mboundView2.setCustomer(customer);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      this.mboundView2.setBarcodeListener(barcodeListener);
    }
    if ((dirtyFlags & 0xdL) != 0) {
      BindAdapter.setVisibility(this.mboundView1, customerNotCondensed);
    }
    // Children run after their variables are set, so the values pushed above are applied in this
    // same pass.
    executeBindingsOn(mboundView2);
    executeBindingsOn(mboundView10);
    executeBindingsOn(mboundView11);
    executeBindingsOn(mboundView12);
    executeBindingsOn(mboundView13);
    executeBindingsOn(mboundView14);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): customer
      flag 1 (0x2L): barcodeListener
      flag 2 (0x4L): customer.condensed
      flag 3 (0x8L): null
    flag mapping end*/
}
