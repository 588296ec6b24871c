/*
 * Keeps a notes EditText in step with a Robot_DAO. setCustomer and onFieldChange set bits in
 * mDirtyFlags and request a rebind. executeBindings then copies the notes into the field. A full
 * pass (bit 0x4) also installs a watcher that writes edits back through setNotes, and passes the
 * has_customer_support resource flag to BindAdapter.setVisibility for the root layout.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import it.valsavik.ambrogiolibrary.database.model.Robot_DAO;
import it.valsavik.ambrogiolibrarytest.R;

public class CustomerNotesDetailBindingImpl extends CustomerNotesDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener customerNotesandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of customer.notes
            //         is customer.setNotes((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(customerNotes);
            // localize variables for thread safety
            // customer
            Robot_DAO customer = mCustomer;
            // customer != null
            boolean customerJavaLangObjectNull = false;



            customerJavaLangObjectNull = (customer) != (null);
            if (customerJavaLangObjectNull) {

                customer.setNotes(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    // Field tracker
    private long mDirtyFlags = -1L;

    public CustomerNotesDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds 2 views: index 0 is the root LinearLayout and index 1 the notes
        // EditText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CustomerNotesDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            );
        this.customerNotes.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4. This is harmless, because 0x4 also satisfies
                // the 0x7 test that refreshes the notes.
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
        // Only the id that setCustomer passes to notifyPropertyChanged is accepted; other ids
        // return false.
        if (56 == variableId) {
            setCustomer((Robot_DAO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCustomer(@Nullable Robot_DAO Customer) {
        // Moves observation slot 0 to the new customer, so its property changes reach
        // onFieldChange.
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
    /**
     * Id 0 marks the whole customer (0x1) and 193 marks 0x2, listed as customer.notes in the flag
     * mapping. Other ids return false and trigger no rebind.
     */
    private boolean onChangeCustomer(Robot_DAO Customer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 193) {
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
            // Reads and clears the bits under the lock, so changes made during this pass wait for
            // the next one.
            mDirtyFlags = 0;
        }
        java.lang.String notes = null;
        Robot_DAO customer = mCustomer;
        boolean hasCustomerSupport = false;

        // 0x7 covers all three bits, so any change rereads the notes. A null customer gives null
        // text.
        if ((dirtyFlags & 0x7L) != 0) {


                // read customer.notes
                notes = ((customer) != (null)) ? (customer.getNotes()) : (null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customerNotes, notes);
        }
        // Reached only after invalidateAll. The watcher and visibility are set once per full pass,
        // not when the customer changes.
        if ((dirtyFlags & 0x4L) != 0) {

            hasCustomerSupport = this.mboundView0.getResources().getBoolean(R.bool.has_customer_support);


            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.customerNotes, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, customerNotesandroidTextAttrChanged);
            it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter.setVisibility(this.mboundView0, hasCustomerSupport);
        }
    }
    /* flag mapping
        flag 0 (0x1L): customer
        flag 1 (0x2L): customer.notes
        flag 2 (0x4L): all
    flag mapping end*/
}
