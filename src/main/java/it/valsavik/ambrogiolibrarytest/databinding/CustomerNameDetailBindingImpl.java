/*
 * Keeps the customer name pane in step with a Robot_DAO in both directions. setCustomer and
 * onFieldChange record what changed as bits in mDirtyFlags and request a rebind. executeBindings
 * then consumes those bits to copy the name into the edit field and to choose its IME action from
 * condensed. A full pass (bit 0x8) also picks the header text from the has_customer_support
 * resource and installs a watcher that writes typed text back through setName.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import it.valsavik.ambrogiolibrary.database.model.Robot_DAO;
import it.valsavik.ambrogiolibrarytest.R;

public class CustomerNameDetailBindingImpl extends CustomerNameDetailBinding  {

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
    @NonNull
    private final android.widget.TextView mboundView1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener customerNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of customer.name
            //         is customer.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(customerName);
            // localize variables for thread safety
            // customer
            Robot_DAO customer = mCustomer;
            // customer != null
            boolean customerJavaLangObjectNull = false;



            customerJavaLangObjectNull = (customer) != (null);
            if (customerJavaLangObjectNull) {

                customer.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    // Field tracker
    private long mDirtyFlags = -1L;

    public CustomerNameDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views: index 0 is the root LinearLayout, 1 the header TextView
        // and 2 the name field, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CustomerNameDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives a single observed slot, slot 0, which setCustomer fills
        // through updateRegistration.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            );
        this.customerName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are dropped. Nothing is lost,
                // because every mask that executeBindings tests includes 0x8.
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
        // Accepts only the id that setCustomer also passes to notifyPropertyChanged. Any other id
        // returns false and changes nothing.
        if (56 == variableId) {
            setCustomer((Robot_DAO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCustomer(@Nullable Robot_DAO Customer) {
        // Points observation slot 0 at the new customer, so its later property changes arrive at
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
     * Turns the customer's property id into a dirty bit: 0 (whole object) sets 0x1, 185 sets 0x2
     * and 49 sets 0x4, which the flag mapping names as name and condensed. Any other id returns
     * false.
     */
    private boolean onChangeCustomer(Robot_DAO Customer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 185) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // Takes and clears the pending bits under the lock. Changes that arrive while the
            // views are being updated are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean condensed = false;
        java.lang.String customerName = null;
        Robot_DAO customer = mCustomer;
        int imeOptions = 0;
        boolean hasCustomerSupport = false;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xb is 0x1|0x2|0x8. For example, a name-only change (0x2) passes this test but
                // fails the 0xd test below, so the IME action is not touched.
                if ((dirtyFlags & 0xbL) != 0) {
                        // read customer.name
                        customerName = ((customer) != (null)) ? (customer.getName()) : (null);
                }
                if ((dirtyFlags & 0xdL) != 0) {

                        // read customer.condensed
                        condensed = ((customer) != (null)) ? (customer.getCondensed()) : (false);
                    if((dirtyFlags & 0xdL) != 0) {
                        if(condensed) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                    // read customer.condensed ? IME_ACTION_DONE : IME_ACTION_NEXT
                    imeOptions = ((condensed) ? (android.view.inputmethod.EditorInfo.IME_ACTION_DONE) : (android.view.inputmethod.EditorInfo.IME_ACTION_NEXT));
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // this.customerName is the edit field; the local customerName holds the string and
            // shadows the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customerName, customerName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            if (getBuildSdkInt() >= 3) {
                this.customerName.setImeOptions(imeOptions);
            }
        }
        // Only a full pass after invalidateAll reaches this block. The watcher and header text are
        // therefore not refreshed when only the customer changes.
        if ((dirtyFlags & 0x8L) != 0) {

            hasCustomerSupport = this.mboundView1.getResources().getBoolean(R.bool.has_customer_support);
            if((dirtyFlags & 0x8L) != 0) {
                if(hasCustomerSupport) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.customerName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, customerNameandroidTextAttrChanged);
            // When the resource is false, the header shows robot_information instead.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ((hasCustomerSupport) ? (this.mboundView1.getResources().getString(R.string.customer_name_long)) : (this.mboundView1.getResources().getString(R.string.robot_information))));
        }
    }
    /* flag mapping
        flag 0 (0x1L): customer
        flag 1 (0x2L): customer.name
        flag 2 (0x4L): customer.condensed
        flag 3 (0x8L): all
        flag 4 (0x10L): has_customer_support false
        flag 5 (0x20L): has_customer_support true
        flag 6 (0x40L): customer.condensed false
        flag 7 (0x80L): customer.condensed true
    flag mapping end*/
}
