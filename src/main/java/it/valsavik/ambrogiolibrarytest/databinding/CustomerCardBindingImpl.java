/*
 * Fills a customer card: a header, the customer's name, and three descriptor rows for phone,
 * address and email, each row being an included binding. Setting a customer, or a property change
 * it reports, sets bits in mDirtyFlags. executeBindings takes those bits, substitutes the
 * not_available string for any null value, hands the results to the included bindings and finally
 * runs their own bindings. The phone and email rows also get click listeners that forward to the
 * customer's call and sendEmail methods. invalidateAll, which the constructor calls, covers this
 * binding and all four included ones.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import it.valsavik.ambrogiolibrary.database.model.Robot_DAO;
import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.baseadapters.MultipleRecyclerViewAdapter;

/**
 * Bits of mDirtyFlags: 0x1 means the customer was replaced or changed as a whole, 0x4 name, 0x8
 * phone, 0x10 fullAddress, 0x20 email, and 0x40 is the full refresh set by invalidateAll.
 */
public class CustomerCardBindingImpl extends CustomerCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 8 binding slots: 0 is the card, 1 and 3 are the two LinearLayouts, 2 is the name
        // TextView, 4 is the header include, and 5 to 7 are the descriptor includes.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The card_header include sits inside slot 1 and lands in slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"card_header"},
            new int[] {4},
            new int[] {R.layout.card_header});
        // The three item_descriptor includes inside slot 3 land in slots 5, 6 and 7 and are used
        // for phone, address and email, in that order.
        sIncludes.setIncludes(3, 
            new String[] {"item_descriptor", "item_descriptor", "item_descriptor"},
            new int[] {5, 6, 7},
            new int[] {R.layout.item_descriptor, R.layout.item_descriptor, R.layout.item_descriptor});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final it.valsavik.ambrogiolibrarytest.databinding.CardHeaderBinding mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final it.valsavik.ambrogiolibrarytest.databinding.ItemDescriptorBinding mboundView31;
    @NonNull
    private final it.valsavik.ambrogiolibrarytest.databinding.ItemDescriptorBinding mboundView32;
    @NonNull
    private final it.valsavik.ambrogiolibrarytest.databinding.ItemDescriptorBinding mboundView33;
    // listeners
    private OnClickListenerImpl mCustomerSendEmailAndroidViewViewOnClickListener;
    /**
     * Cached listener instances, created on first use and pointed at each new customer rather than
     * recreated.
     */
    private OnClickListenerImpl1 mCustomerCallAndroidViewViewOnClickListener;

    // Property holders
    private long mDirtyFlags = -1L;

    public CustomerCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all 8 slots, creating the included bindings as well as collecting the
        // plain views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CustomerCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot: only the customer is registered, and the handler is not
        // observed.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (it.valsavik.ambrogiolibrarytest.databinding.CardHeaderBinding) bindings[4];
        // Registering each included binding as contained makes it rebind as part of this binding's
        // pass.
        setContainedBinding(this.mboundView11);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (it.valsavik.ambrogiolibrarytest.databinding.ItemDescriptorBinding) bindings[5];
        setContainedBinding(this.mboundView31);
        this.mboundView32 = (it.valsavik.ambrogiolibrarytest.databinding.ItemDescriptorBinding) bindings[6];
        setContainedBinding(this.mboundView32);
        this.mboundView33 = (it.valsavik.ambrogiolibrarytest.databinding.ItemDescriptorBinding) bindings[7];
        setContainedBinding(this.mboundView33);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask used by executeBindings, so on its own it forces every
                // text, listener, icon and title to be recomputed.
                mDirtyFlags = 0x40L;
        }
        // Included bindings keep their own flags, so each is invalidated separately.
        mboundView11.invalidateAll();
        mboundView31.invalidateAll();
        mboundView32.invalidateAll();
        mboundView33.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending included binding also counts, because its changes appear only after this
        // binding's pass runs it.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView32.hasPendingBindings()) {
            return true;
        }
        if (mboundView33.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // handler
        if (105 == variableId) {
            setHandler((MultipleRecyclerViewAdapter.ClickHandler) variable);
        }
        // customer
        else if (56 == variableId) {
            setCustomer((Robot_DAO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable MultipleRecyclerViewAdapter.ClickHandler Handler) {
        // Only stores the handler for getHandler; no dirty bit is set and no rebind is requested.
        this.mHandler = Handler;
    }

    public void setCustomer(@Nullable Robot_DAO Customer) {
        // Moves slot 0's property-change listener onto the new customer, so its changes reach
        // onFieldChange with local id 0.
        updateRegistration(0, Customer);
        this.mCustomer = Customer;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    /**
     * Sets the lifecycle owner
     * @param lifecycleOwner LifecycleOwner to use
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on, so the included bindings observe with the same lifecycle as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView32.setLifecycleOwner(lifecycleOwner);
        mboundView33.setLifecycleOwner(lifecycleOwner);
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
        // fieldId 0 marks a whole-object change and sets the same bit as replacing the customer.
        // Each other id sets one property bit; for example, an email change sets 0x20, and only
        // the email row's text is rewritten, through mask 0x61.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // customer.name
        else if (fieldId == 185) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // customer.phone
        else if (fieldId == 202) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // customer.fullAddress
        else if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // customer.email
        else if (fieldId == 80) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Properties not shown on the card return false and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock lets a change that arrives during this pass
        // set fresh bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The customer is read once, so every value in this pass comes from the same object even
        // if setCustomer runs meanwhile.
        it.valsavik.ambrogiolibrary.database.model.Robot_DAO customer = mCustomer;
        java.lang.String customerPhone = null;
        boolean customerPhoneJavaLangObjectNull = false;
        java.lang.String customerEmail = null;
        boolean customerEmailJavaLangObjectNull = false;
        OnClickListenerImpl customerSendEmailAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 customerCallAndroidViewViewOnClickListener = null;
        java.lang.String customerName = null;
        boolean customerNameJavaLangObjectNull = false;
        java.lang.String customerFullAddress = null;
        boolean customerFullAddressJavaLangObjectNull = false;
        boolean hasCustomerSupport = false;
        java.lang.String customerNameJavaLangObjectNullNotAvailableCustomerName = null;
        java.lang.String customerPhoneJavaLangObjectNullNotAvailableCustomerPhone = null;
        java.lang.String customerEmailJavaLangObjectNullNotAvailableCustomerEmail = null;
        java.lang.String customerFullAddressJavaLangObjectNullNotAvailableCustomerFullAddress = null;

        // 0x7d is every customer-related bit plus 0x40. Each property mask is its own bit plus 0x1
        // and 0x40; for example, phone is 0x8 | 0x1 | 0x40 = 0x49.
        if ((dirtyFlags & 0x7dL) != 0) {


                if ((dirtyFlags & 0x49L) != 0) {
                        if (customer != null) {
                            // read customer.phone
                            customerPhone = customer.getPhone();
                        }


                        // read customer.phone == null
                        customerPhoneJavaLangObjectNull = (customerPhone) == (null);
                        if((dirtyFlags & 0x49L) != 0) {
                            if(customerPhoneJavaLangObjectNull) {
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }
                        }
                }
                if ((dirtyFlags & 0x61L) != 0) {
                        if (customer != null) {
                            // read customer.email
                            customerEmail = customer.getEmail();
                        }


                        // read customer.email == null
                        customerEmailJavaLangObjectNull = (customerEmail) == (null);
                        if((dirtyFlags & 0x61L) != 0) {
                            if(customerEmailJavaLangObjectNull) {
                                    dirtyFlags |= 0x1000L;
                            }
                            else {
                                    dirtyFlags |= 0x800L;
                            }
                        }
                }
                // The listeners are rebuilt only when the customer itself changes or on a full
                // refresh, because they depend only on which customer is bound.
                if ((dirtyFlags & 0x41L) != 0) {

                        // With no customer, both listener locals stay null, so the rows get null
                        // handlers.
                        if (customer != null) {
                            // read customer::sendEmail
                            customerSendEmailAndroidViewViewOnClickListener = (((mCustomerSendEmailAndroidViewViewOnClickListener == null) ? (mCustomerSendEmailAndroidViewViewOnClickListener = new OnClickListenerImpl()) : (mCustomerSendEmailAndroidViewViewOnClickListener)).setValue(customer));
                            // read customer::call
                            customerCallAndroidViewViewOnClickListener = (((mCustomerCallAndroidViewViewOnClickListener == null) ? (mCustomerCallAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : (mCustomerCallAndroidViewViewOnClickListener)).setValue(customer));
                        }
                }
                if ((dirtyFlags & 0x45L) != 0) {
                        if (customer != null) {
                            // read customer.name
                            customerName = customer.getName();
                        }


                        // read customer.name == null
                        customerNameJavaLangObjectNull = (customerName) == (null);
                        if((dirtyFlags & 0x45L) != 0) {
                            if(customerNameJavaLangObjectNull) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }
                }
                if ((dirtyFlags & 0x51L) != 0) {
                        if (customer != null) {
                            // read customer.fullAddress
                            customerFullAddress = customer.getFullAddress();
                        }


                        // read customer.fullAddress == null
                        customerFullAddressJavaLangObjectNull = (customerFullAddress) == (null);
                        if((dirtyFlags & 0x51L) != 0) {
                            if(customerFullAddressJavaLangObjectNull) {
                                    dirtyFlags |= 0x10000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000L;
                            }
                        }
                }
        }
        // The has_customer_support boolean resource picks the header title (customer when true,
        // detail when false).
        if ((dirtyFlags & 0x40L) != 0) {

            hasCustomerSupport = getRoot().getResources().getBoolean(R.bool.has_customer_support);
            if((dirtyFlags & 0x40L) != 0) {
                if(hasCustomerSupport) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // A null value falls back to not_available: a customer whose name is null shows that
        // string in the name view, and with no customer bound all four texts show it.
        if ((dirtyFlags & 0x45L) != 0) {

            customerNameJavaLangObjectNullNotAvailableCustomerName = ((customerNameJavaLangObjectNull) ? (mboundView2.getResources().getString(R.string.not_available)) : (customerName));
        }
        if ((dirtyFlags & 0x49L) != 0) {

            customerPhoneJavaLangObjectNullNotAvailableCustomerPhone = ((customerPhoneJavaLangObjectNull) ? (getRoot().getResources().getString(R.string.not_available)) : (customerPhone));
        }
        if ((dirtyFlags & 0x61L) != 0) {

            customerEmailJavaLangObjectNullNotAvailableCustomerEmail = ((customerEmailJavaLangObjectNull) ? (getRoot().getResources().getString(R.string.not_available)) : (customerEmail));
        }
        if ((dirtyFlags & 0x51L) != 0) {

            customerFullAddressJavaLangObjectNullNotAvailableCustomerFullAddress = ((customerFullAddressJavaLangObjectNull) ? (getRoot().getResources().getString(R.string.not_available)) : (customerFullAddress));
        }
        // Title, icons and the descriptor rows' visibility depend only on resources, so they are
        // set only on a full refresh.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView11.setTitle(((hasCustomerSupport) ? (getRoot().getResources().getString(R.string.customer)) : (getRoot().getResources().getString(R.string.detail))));
            this.mboundView11.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.account));
            it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter.setVisibility(this.mboundView3, this.mboundView3.getResources().getBoolean(R.bool.has_customer_support));
            this.mboundView31.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.phone));
            this.mboundView32.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.home));
            this.mboundView33.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.mail));
        }
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, customerNameJavaLangObjectNullNotAvailableCustomerName);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            this.mboundView31.setText(customerPhoneJavaLangObjectNullNotAvailableCustomerPhone);
        }
        // The phone row gets the call listener and the email row the send-email listener; the
        // address row gets no handler here.
        if ((dirtyFlags & 0x41L) != 0) {

            this.mboundView31.setHandler(customerCallAndroidViewViewOnClickListener);
            this.mboundView33.setHandler(customerSendEmailAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            this.mboundView32.setText(customerFullAddressJavaLangObjectNullNotAvailableCustomerFullAddress);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView33.setText(customerEmailJavaLangObjectNullNotAvailableCustomerEmail);
        }
        // The included bindings run after the values are handed to them, so the header and rows
        // display those values in this same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView32);
        executeBindingsOn(mboundView33);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private Robot_DAO value;
        /**
         * Returns null for a null customer so the view receives no listener; otherwise it returns
         * this same instance, now bound to the new customer.
         */
        public OnClickListenerImpl setValue(Robot_DAO value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the tapped view to the bound customer's sendEmail.
            this.value.sendEmail(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private Robot_DAO value;
        /**
         * Same pattern as OnClickListenerImpl: null for a null customer, otherwise this reused
         * instance.
         */
        public OnClickListenerImpl1 setValue(Robot_DAO value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the tapped view to the bound customer's call.
            this.value.call(view); 
        }
    }
}
