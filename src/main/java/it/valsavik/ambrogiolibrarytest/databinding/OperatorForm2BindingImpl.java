/*
 * Implements the operator_form2 binding with data flowing both ways between a UserRegistration_DAO
 * and the form. setUser registers the user as observable local field 2 and marks it dirty;
 * executeBindings then reads company, name, email, lastname, countries and country, registers the
 * lastname ObservableField and the countries ObservableArrayList as local fields 1 and 0, and
 * writes the values into the text fields and spinner. In the other direction, one
 * InverseBindingListener per input reads the view back into mUser, skipping the write when no user
 * is set. Dirty bits connect the two sides: each change source sets one bit and each view update
 * runs only under masks that include it.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.valsavik.ambrogiolibrary.database.model.UserRegistration_DAO;

public class OperatorForm2BindingImpl extends OperatorForm2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views without binding expressions still get fixed slots: image at 6, name_input at 7 and
        // save at 8, matching the casts in the constructor.
        sViewsWithIds.put(it.valsavik.ambrogiolibrarytest.R.id.image, 6);
        sViewsWithIds.put(it.valsavik.ambrogiolibrarytest.R.id.name_input, 7);
        sViewsWithIds.put(it.valsavik.ambrogiolibrarytest.R.id.save, 8);
    }
    /**
     * The root LinearLayout and the country Spinner are kept here because OperatorForm2Binding
     * exposes no field for them.
     */
    @NonNull
    private final android.widget.LinearLayout root;
    @NonNull
    private final android.widget.Spinner country;

    public OperatorForm2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the bindings array size: indices 0 to 5 hold the root, name, lastname, company,
        // email and country views, and 6 to 8 those listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private OperatorForm2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed local fields: 0 is user.countries, 1 is user.lastname and 2 is user,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.Button) bindings[8]
            );
        this.company.setTag(null);
        this.email.setTag(null);
        this.lastname.setTag(null);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.country = (android.widget.Spinner) bindings[5];
        this.country.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Because invalidateAll sets 0x10, the first pass after construction both binds the values
        // and attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 gates the text watchers and the spinner listener, so they are attached
                // on a full invalidation and not on each user change.
                mDirtyFlags = 0x10L;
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
        // Id 286 is routed to setUser; any other id returns false and nothing is stored.
        if (286 == variableId) {
            setUser((it.valsavik.ambrogiolibrary.database.model.UserRegistration_DAO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable it.valsavik.ambrogiolibrary.database.model.UserRegistration_DAO User) {
        // Registering before mUser changes moves the observer from the old user to the new one.
        updateRegistration(2, User);
        this.mUser = User;
        synchronized(this) {
            // Example: 0x4 matches masks 0x1c, 0x14, 0x15 and 0x16, so a new user refreshes every
            // field and the spinner, but it misses 0x10 and does not reattach listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(286);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId follows the registration slots: 0 is the countries list, 1 is the
                // lastname field and 2 is the user.
                return onChangeUserCountries((androidx.databinding.ObservableArrayList<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeUserLastname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeUser((it.valsavik.ambrogiolibrary.database.model.UserRegistration_DAO) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserCountries(androidx.databinding.ObservableArrayList<java.lang.String> UserCountries, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A list change arrives as field id 0 and sets 0x1; among the view-update
                    // masks only 0x15 includes it, so only the spinner entries are reapplied.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserLastname(androidx.databinding.ObservableField<java.lang.String> UserLastname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is included only in mask 0x16, so just the lastname text is rebound.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUser(it.valsavik.ambrogiolibrary.database.model.UserRegistration_DAO User, int fieldId) {
        // Field id 0 means the whole user changed and marks everything read from it; 53 sets 0x8,
        // which only mask 0x1c includes, so only the spinner selection is refreshed; other ids
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means bits set by another thread during
            // this pass start a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        it.valsavik.ambrogiolibrary.database.model.UserRegistration_DAO user = mUser;
        androidx.databinding.ObservableArrayList<java.lang.String> userCountries = null;
        int userCountry = 0;
        java.lang.String userCo = null;
        java.lang.String userEm = null;
        androidx.databinding.ObservableField<java.lang.String> userLastname = null;
        java.lang.String userNa = null;
        java.lang.String userLastnameGet = null;

        // 0x1f covers all five bits; with a null user every local stays null or 0, so the text
        // fields receive null and the spinner gets position 0.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x1cL) != 0) {

                    if (user != null) {
                        // read user.country
                        userCountry = user.getCountry();
                    }
            }
            if ((dirtyFlags & 0x14L) != 0) {

                    if (user != null) {
                        // read user.company
                        userCo = user.getCompany();
                        // read user.name
                        userNa = user.getName();
                        // read user.email
                        userEm = user.getEmail();
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {

                    if (user != null) {
                        // read user.countries
                        userCountries = user.countries;
                    }
                // Registering as local field 0 moves observation to the current countries list, or
                // drops it when the list is null, so later list edits reach onChangeUserCountries.
                updateRegistration(0, userCountries);
            }
            if ((dirtyFlags & 0x16L) != 0) {

                    if (user != null) {
                        // read user.lastname
                        userLastname = user.lastname;
                    }
                // Lastname is registered as local field 1 the same way, so lastname.set calls on
                // the current user arrive through onChangeUserLastname.
                updateRegistration(1, userLastname);


                    // The text is read only when the ObservableField exists, so a null field
                    // leaves userLastnameGet null.
                    if (userLastname != null) {
                        // read user.lastname.get()
                        userLastnameGet = userLastname.get();
                    }
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Company, email and name come from plain getters rather than observable fields, so
            // they are reapplied only when the whole user changes (0x4) or on full invalidation.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.company, userCo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, userEm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, userNa);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Each text field gets only an after-text-changed callback, and that callback writes
            // the edited text back into mUser.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.company, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, companyListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lastnameListener);
            // The spinner's selection listener plays the same write-back role for user.country.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.country
                    , (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)null
                    , (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null
                    , countryListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.name, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameListener);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastname, userLastnameGet);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Entries are set before the selection below, so the selected position refers to the
            // list just set.
            androidx.databinding.adapters.AbsSpinnerBindingAdapter.setEntries(this.country, userCountries);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // country is a position index: for example 2 selects the third entry of the current
            // list.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.country, userCountry);
        }
    }
    /**
     * Each inverse listener reads the view and mUser when it fires, so an edit made while no user
     * is set is not stored.
     */
    private androidx.databinding.InverseBindingListener companyListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of user.company
            //         is user.setCompany((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(company);
            // user
            UserRegistration_DAO user = mUser;
            // user != null
            boolean userJavaLangObjectNull = false;

            userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {

                user.setCompany(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener emailListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of user.email
            //         is user.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(email);
            // user
            UserRegistration_DAO user = mUser;
            // user != null
            boolean userJavaLangObjectNull = false;

            userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {

                user.setEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private androidx.databinding.InverseBindingListener lastnameListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of user.lastname
            //         is user.lastname.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lastname);
            // user.lastname != null
            boolean userLastnameJavaLangObjectNull = false;
            // user.lastname
            androidx.databinding.ObservableField<java.lang.String> userLastname = null;
            // user != null
            boolean userJavaLangObjectNull = false;
            // user
            UserRegistration_DAO user = mUser;

            userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {

                // The write goes through lastname.set; since this binding observes that field as
                // local field 1, the change comes back through onChangeUserLastname and rebinds
                // the lastname view via 0x2.
                userLastname = user.lastname;

                userLastnameJavaLangObjectNull = (userLastname) != (null);
                if (userLastnameJavaLangObjectNull) {

                    userLastname.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener countryListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of user.country
            //         is user.setCountry((int) callbackArg_0)
            int callbackArg_0 = country.getSelectedItemPosition();
            // user
            UserRegistration_DAO user = mUser;
            // user != null
            boolean userJavaLangObjectNull = false;

            userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {

                user.setCountry(callbackArg_0);
            }
        }
    };
    private androidx.databinding.InverseBindingListener nameListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of user.name
            //         is user.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(name);
            // user
            UserRegistration_DAO user = mUser;
            // user != null
            boolean userJavaLangObjectNull = false;

            userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {

                user.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * All ones when the field is initialised, replaced by 0x10 in the constructor's invalidateAll;
     * bit meanings are listed below.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user.countries
        flag 1 (0x2L): user.lastname
        flag 2 (0x4L): user
        flag 3 (0x8L): user.country
        flag 4 (0x10L): null
    flag mapping end*/
}
