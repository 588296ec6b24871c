/*
 * Keeps an operator form's views and a UserRegistration_DAO in two-way sync. A setter or an
 * observable change ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the lock, then, mask by mask, reads user values and pushes them into
 * the company, email, name and lastname text fields and the country spinner. Five
 * InverseBindingListener fields, installed on a full pass, carry edits back from the views into
 * mUser. Three observable slots are tracked through updateRegistration: 0 for user.lastname, 1 for
 * the user and 2 for user.countries.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import it.valsavik.ambrogiolibrarytest.R;

public class OperatorFormBindingImpl extends OperatorFormBinding  {

    /**
     * Stays null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The image view is located by its id at bindings slot 6; the other slots are located
        // through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 6);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    private final android.widget.Spinner countrySpinner;

    public OperatorFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Asks mapBindings for a 7-slot array (indices 0–6) that covers every view this binding
        // references.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OperatorFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 3 is the count of local observable slots (0, 1 and 2) used by updateRegistration and
        // onFieldChange. The casts fix the slot order: 1 name, 2 lastname, 3 company, 4 email, 6
        // image.
        super(bindingComponent, root, 3
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            );
        // Clearing each tag removes the binding marker that mapBindings used to find the view.
        this.company.setTag(null);
        this.email.setTag(null);
        this.lastname.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.countrySpinner = (android.widget.Spinner) bindings[5];
        this.countrySpinner.setTag(null);
        this.name.setTag(null);
        // Links the root view back to this binding so a later lookup on that view can find it.
        setRootTag(root);
        // Schedules the first full pass. Field initializers have already run, so the 0x10 written
        // here replaces mDirtyFlags' initial all-ones value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 4 (0x10), which every mask in executeBindings includes, so one
                // pass rewrites all views and installs the listeners. Assigning instead of ORing
                // is harmless because any narrower pending bit is covered by the full pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks only this binding's own bits; it has no child bindings to ask.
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
        // 286 is the id that is routed to setUser and the one setUser announces. Any other id
        // returns false, so the caller can tell the variable is not handled here.
        if (286 == variableId) {
            setUser((it.valsavik.ambrogiolibrary.database.model.UserRegistration_DAO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable it.valsavik.ambrogiolibrary.database.model.UserRegistration_DAO User) {
        // Registering first moves slot 1's listener to the new user, or removes it for null, so
        // later changes in that object reach onChangeUser.
        updateRegistration(1, User);
        this.mUser = User;
        synchronized(this) {
            // Flag 1 covers every user-derived view, because each mask in executeBindings includes
            // 0x2.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(286);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Each cast relies on that slot only
        // ever holding the type registered there.
        switch (localFieldId) {
            case 0 :
                return onChangeUserLastname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeUser((it.valsavik.ambrogiolibrary.database.model.UserRegistration_DAO) object, fieldId);
            case 2 :
                return onChangeUserCountries((androidx.databinding.ObservableArrayList<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserLastname(androidx.databinding.ObservableField<java.lang.String> UserLastname, int fieldId) {
        // Only field id 0, which reports a change of the whole value, sets flag 0. Any other id
        // returns false and requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUser(it.valsavik.ambrogiolibrary.database.model.UserRegistration_DAO User, int fieldId) {
        // Field id 0 sets the user bit and refreshes everything user-derived. Id 53 sets only flag
        // 3, so only the spinner selection is reapplied (mask 0x1a). Any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
    private boolean onChangeUserCountries(androidx.databinding.ObservableArrayList<java.lang.String> UserCountries, int fieldId) {
        // A list change sets flag 2. Among the view-updating masks only 0x16 includes it, so the
        // spinner entries are reloaded without touching the text fields.
        if (fieldId == 0) {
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
        // Copying and zeroing under the lock means a change that arrives mid-pass sets fresh bits
        // and causes another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are used when user is null: the views get null text and selection
        // position 0.
        int userCountry = 0;
        java.lang.String userName = null;
        java.lang.String userEmail = null;
        java.lang.String userLastnameGet = null;
        java.lang.String userCompany = null;
        androidx.databinding.ObservableArrayList<java.lang.String> userCountries = null;
        it.valsavik.ambrogiolibrary.database.model.UserRegistration_DAO user = mUser;
        androidx.databinding.ObservableField<java.lang.String> userLastname = null;

        // 0x1f is the union of all five flags; each inner block narrows it to the flags its values
        // depend on.
        if ((dirtyFlags & 0x1fL) != 0) {



                // 0x1a = 0x10 | 0x8 | 0x2, so the country is reread on a full pass, on a new user,
                // or on a change reported with field id 53.
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (user != null) {
                        // read user.country
                        userCountry = user.getCountry();
                    }
                }
                // 0x13 = 0x10 | 0x2 | 0x1, so the lastname is reread when everything, the user, or
                // the lastname field changed.
                if ((dirtyFlags & 0x13L) != 0) {


                        if (user != null) {
                            // read user.lastname
                            userLastname = user.lastname;
                        }
                        // Re-points slot 0 at the current lastname field, which may be a different
                        // object after a user change; null unregisters it.
                        updateRegistration(0, userLastname);


                        if (userLastname != null) {
                            // read user.lastname.get()
                            userLastnameGet = userLastname.get();
                        }
                }
                // 0x12 = 0x10 | 0x2. Company, name and email are read through plain getters with
                // no flag of their own, so they refresh only on a full pass or a user-level
                // change.
                if ((dirtyFlags & 0x12L) != 0) {


                        if (user != null) {
                            // read user.company
                            userCompany = user.getCompany();
                            // read user.name
                            userName = user.getName();
                            // read user.email
                            userEmail = user.getEmail();
                        }
                }
                if ((dirtyFlags & 0x16L) != 0) {


                        if (user != null) {
                            // read user.countries
                            userCountries = user.countries;
                        }
                        // Re-points slot 2 at the current list so that edits to the list set flag
                        // 0x4.
                        updateRegistration(2, userCountries);
                }
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.company, userCompany);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, userEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, userName);
        }
        // The watchers and the spinner listener run only on the full-pass flag because they do not
        // depend on user values. They read mUser when they fire instead.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.company, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, companyListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastname, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lastnameListener);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.countrySpinner, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)null, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, countrySelectedListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.name, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameListener);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastname, userLastnameGet);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // Supplies the spinner's items. user.country, which is applied next, is used as a
            // position within these items.
            androidx.databinding.adapters.AbsSpinnerBindingAdapter.setEntries(this.countrySpinner, userCountries);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.countrySpinner, userCountry);
        }
    }
    /**
     * Writes the spinner's selected position back as user.country, so the country is stored as an
     * index into the entries. Nothing is written while mUser is null.
     */
    private InverseBindingListener countrySelectedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of user.country
            //         is user.setCountry((int) callbackArg_0)
            int callbackArg_0 = countrySpinner.getSelectedItemPosition();
            // user != null
            boolean userJavaLangObjectNull = false;
            // user
            it.valsavik.ambrogiolibrary.database.model.UserRegistration_DAO user = mUser;

            userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {




                user.setCountry(((int) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies the company text into the user on each text change. Edits made while mUser is null
     * are dropped, and a later setUser overwrites the field from the new user.
     */
    private InverseBindingListener companyListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of user.company
            //         is user.setCompany((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(company);
            // user != null
            boolean userJavaLangObjectNull = false;
            // user
            it.valsavik.ambrogiolibrary.database.model.UserRegistration_DAO user = mUser;

            userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {




                user.setCompany(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Unlike the plain setters, this write goes through ObservableField.set, so the change comes
     * back through slot 0 as flag 0x1 and triggers a rebind of the lastname text. Both the user
     * and its lastname field must be non-null.
     */
    private InverseBindingListener lastnameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of user.lastname.get()
            //         is user.lastname.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lastname);
            // user.lastname != null
            boolean userLastnameJavaLangObjectNull = false;
            // user.lastname
            androidx.databinding.ObservableField<java.lang.String> userLastname = null;
            // user != null
            boolean userJavaLangObjectNull = false;
            // user
            it.valsavik.ambrogiolibrary.database.model.UserRegistration_DAO user = mUser;



            userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {


                userLastname = user.lastname;

                userLastnameJavaLangObjectNull = (userLastname) != (null);
                if (userLastnameJavaLangObjectNull) {




                    userLastname.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for email: the text goes to setEmail and is skipped when no user is set.
     */
    private InverseBindingListener emailListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of user.email
            //         is user.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(email);
            // user != null
            boolean userJavaLangObjectNull = false;
            // user
            it.valsavik.ambrogiolibrary.database.model.UserRegistration_DAO user = mUser;

            userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {




                user.setEmail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same pattern for name: the text goes to setName and is skipped when no user is set.
     */
    private InverseBindingListener nameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of user.name
            //         is user.setName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(name);
            // user != null
            boolean userJavaLangObjectNull = false;
            // user
            it.valsavik.ambrogiolibrary.database.model.UserRegistration_DAO user = mUser;

            userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {




                user.setName(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user.lastname
        flag 1 (0x2L): user
        flag 2 (0x4L): user.countries
        flag 3 (0x8L): user.country
        flag 4 (0x10L): null
    flag mapping end*/
}
