/*
 * Keeps a customer's address, city and country in sync with two text fields and a country spinner,
 * in both directions. Setting a customer, or a change reported by it or by its countries list,
 * sets bits in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits and pushes only the affected values into the views. Edits made in the views flow back
 * through the three inverse listeners, which write into whichever customer is bound at that
 * moment. The constructor must call invalidateAll so that the first pass installs those listeners
 * and the root visibility, which only the full-refresh bit triggers.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import it.valsavik.ambrogiolibrary.database.model.Robot_DAO;
import it.valsavik.ambrogiolibrarytest.R;

/**
 * Bits of mDirtyFlags: 0x1 means the customer was replaced or changed as a whole, 0x2 the
 * countries list changed, 0x4 address, 0x8 city, 0x10 country, and 0x20 is the full refresh
 * requested by invalidateAll.
 */
public class CustomerAddressDetailBindingImpl extends CustomerAddressDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no id-only views, so mapBindings finds all four views
        // through their binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener countriesandroidSelectedItemPositionAttrChanged = new InverseBindingListener() {
        // Runs when the spinner selection changes and copies the selected index into the
        // customer's country. With no customer bound it does nothing, so that selection is not
        // stored anywhere.
        @Override
        public void onChange() {
            // Inverse of customer.country
            //         is customer.setCountry((int) callbackArg_0)
            int callbackArg_0 = countries.getSelectedItemPosition();
            // localize variables for thread safety
            // customer
            Robot_DAO customer = mCustomer;
            // customer != null
            boolean customerJavaLangObjectNull = false;



            customerJavaLangObjectNull = (customer) != (null);
            if (customerJavaLangObjectNull) {




                // The index is stored as it is, so country is a position within the spinner's
                // entries; for example, picking the third entry stores 2.
                customer.setCountry(((int) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes the address field's text back into the current customer on every text change; with no
     * customer bound, the edit stays only in the view.
     */
    private InverseBindingListener customerAddressandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of customer.address
            //         is customer.setAddress((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(customerAddress);
            // localize variables for thread safety
            // customer != null
            boolean customerJavaLangObjectNull = false;
            // customer
            Robot_DAO customer = mCustomer;



            customerJavaLangObjectNull = (customer) != (null);
            if (customerJavaLangObjectNull) {

                customer.setAddress(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same as the address listener, but for the city field and customer.setCity.
     */
    private InverseBindingListener customerCityandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of customer.city
            //         is customer.setCity((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(customerCity);
            // localize variables for thread safety
            // customer != null
            boolean customerJavaLangObjectNull = false;
            // customer
            Robot_DAO customer = mCustomer;



            customerJavaLangObjectNull = (customer) != (null);
            if (customerJavaLangObjectNull) {

                customer.setCity(((String) (callbackArg_0)));
            }
        }
    };
    // Property holders
    private long mDirtyFlags = -1L;

    /**
     * mapBindings collects the layout's 4 tagged views into an array indexed by binding position,
     * which the private constructor then unpacks.
     */
    public CustomerAddressDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CustomerAddressDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots used by updateRegistration: slot 0 holds the
        // customer and slot 1 its countries list. bindings[3] is the spinner, [1] the address
        // field and [2] the city field.
        super(bindingComponent, root, 2
            , (android.widget.Spinner) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            );
        // Clears the tags that mapBindings relied on, now that each view is held in a field.
        this.countries.setTag(null);
        this.customerAddress.setTag(null);
        this.customerCity.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Starting with the full-refresh bit makes the first executeBindings install the listeners
        // and read every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20 alone is enough: every value mask in
                // executeBindings includes it, for example 0x29 for city.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit not yet consumed by executeBindings means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // customer
        if (56 == variableId) {
            setCustomer((Robot_DAO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCustomer(@Nullable Robot_DAO Customer) {
        // Moves slot 0's property-change listener onto the new customer, so its later changes
        // arrive in onFieldChange with local id 0.
        updateRegistration(0, Customer);
        this.mCustomer = Customer;
        synchronized(this) {
            // Bit 0x1 is part of every value mask, so a new customer refreshes all three views and
            // the countries list.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the binding itself that variable 56 changed, then schedules the
        // rebind.
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the customer, 1 for its
        // countries list. The return value says whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeCustomer((Robot_DAO) object, fieldId);
            case 1 :
                return onChangeCustomerCountries((ObservableArrayList<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCustomer(Robot_DAO Customer, int fieldId) {
        // fieldId 0 marks a change to the customer as a whole and sets the same bit as replacing
        // it. The other ids map to one property each; for example, a city change sets 0x8, so only
        // the city field is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // customer.address
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // customer.city
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // customer.country
        else if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Properties this layout does not show return false and cause no rebind.
        return false;
    }
    private boolean onChangeCustomerCountries(ObservableArrayList<String> Customer, int fieldId) {
        // Any change to the list itself sets 0x2, which makes the spinner entries reload.
        if (fieldId == 0) {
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
        // Taking and clearing the flags under the lock means a change that arrives while values
        // are being read sets fresh bits and triggers another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when no customer is bound: both text fields receive null text and
        // the spinner position 0.
        java.lang.String customerCity = null;
        java.lang.String customerAddress = null;
        int customerCountry = 0;
        androidx.databinding.ObservableArrayList<String> customerCountries = null;
        it.valsavik.ambrogiolibrary.database.model.Robot_DAO customer = mCustomer;

        // 0x3f covers every bit, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Each mask is the property's own bit plus 0x1 (customer) and 0x20 (full refresh); for
            // example, city uses 0x8 | 0x1 | 0x20 = 0x29.
            if ((dirtyFlags & 0x29L) != 0) {
                if (customer != null) {
                    // read customer.city
                    customerCity = customer.getCity();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (customer != null) {
                    // read customer.country
                    customerCountry = customer.getCountry();
                }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                if (customer != null) {
                    // read customer.address
                    customerAddress = customer.getAddress();
                }
            }
            if ((dirtyFlags & 0x23L) != 0) {
                if (customer != null) {
                    // read customer.countries
                    customerCountries = customer.countries;
                }
                // Registering again on each list refresh moves slot 1 onto the current customer's
                // list, so later changes to that list set 0x2.
                updateRegistration(1, customerCountries);
            }
        }
        // The entries are set before the selected position, so the index refers to the list just
        // installed.
        if ((dirtyFlags & 0x23L) != 0) {

            androidx.databinding.adapters.AbsSpinnerBindingAdapter.setEntries(this.countries, customerCountries);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.countries, customerCountry);
        }
        // Only a full refresh installs the three change listeners and sets the root's visibility
        // from the has_customer_support boolean resource.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.countries, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)null, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, countriesandroidSelectedItemPositionAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.customerAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, customerAddressandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.customerCity, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, customerCityandroidTextAttrChanged);
            it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter.setVisibility(this.mboundView0, this.mboundView0.getResources().getBoolean(R.bool.has_customer_support));
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customerAddress, customerAddress);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customerCity, customerCity);
        }
    }
}
