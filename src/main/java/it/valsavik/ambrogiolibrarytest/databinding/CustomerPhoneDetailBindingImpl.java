/*
 * Keeps a phone input field in step with a Robot_DAO. setCustomer and onFieldChange mark bits in
 * mDirtyFlags and request a rebind, and executeBindings then writes the phone number into the
 * field. A full pass (bit 0x4) also registers a watcher that writes typed text back through
 * setPhone. In the same pass it hands the has_customer_support resource flag to
 * BindAdapter.setVisibility for the root layout.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import it.valsavik.ambrogiolibrary.database.model.Robot_DAO;
import it.valsavik.ambrogiolibrarytest.R;

public class CustomerPhoneDetailBindingImpl extends CustomerPhoneDetailBinding  {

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
    private androidx.databinding.InverseBindingListener customerPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on every text change and stores the field's text as the customer's phone. It does
        // nothing while no customer is set.
        @Override
        public void onChange() {
            // Inverse of customer.phone
            //         is customer.setPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(customerPhone);
            // localize variables for thread safety
            // customer
            Robot_DAO customer = mCustomer;
            // customer != null
            boolean customerJavaLangObjectNull = false;



            customerJavaLangObjectNull = (customer) != (null);
            if (customerJavaLangObjectNull) {

                customer.setPhone(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    // Field tracker
    private long mDirtyFlags = -1L;

    public CustomerPhoneDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 2 views: index 0 is the root LinearLayout and index 1 the phone
        // field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CustomerPhoneDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            );
        this.customerPhone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x4. This is harmless, because 0x4 alone passes
                // the 0x7 test that reloads the phone.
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
        // Matches only the id that setCustomer sends to notifyPropertyChanged; any other id
        // returns false.
        if (56 == variableId) {
            setCustomer((Robot_DAO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCustomer(@Nullable Robot_DAO Customer) {
        // Rebinds observation slot 0 to the new object, so its property changes come back through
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
     * Id 0 marks the whole customer (0x1) and 202 marks 0x2, which the flag mapping names
     * customer.phone. Unknown ids return false.
     */
    private boolean onChangeCustomer(Robot_DAO Customer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 202) {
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
            // Copies and resets the bits under the lock, so updates made meanwhile are kept for
            // the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String phone = null;
        Robot_DAO customer = mCustomer;
        boolean hasCustomerSupport = false;

        // 0x7 holds every bit, so any change reloads the phone number. With no customer, the text
        // is set to null.
        if ((dirtyFlags & 0x7L) != 0) {


                // read customer.phone
                phone = ((customer) != (null)) ? (customer.getPhone()) : (null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customerPhone, phone);
        }
        // Runs only after invalidateAll. The watcher and visibility are not redone when just the
        // customer changes.
        if ((dirtyFlags & 0x4L) != 0) {

            hasCustomerSupport = this.mboundView0.getResources().getBoolean(R.bool.has_customer_support);


            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.customerPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, customerPhoneandroidTextAttrChanged);
            it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter.setVisibility(this.mboundView0, hasCustomerSupport);
        }
    }
    /* flag mapping
        flag 0 (0x1L): customer
        flag 1 (0x2L): customer.phone
        flag 2 (0x4L): all
    flag mapping end*/
}
