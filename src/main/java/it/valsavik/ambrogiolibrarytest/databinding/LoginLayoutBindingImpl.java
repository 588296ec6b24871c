/*
 * Implements the login binding by tracking changes as bits in a dirty-flag set and applying only
 * the affected view updates on the next binding pass. Setters and observed property changes set
 * bits under a lock and schedule a rebind. executeBindings snapshots and clears the bits, reads
 * account fields as needed, and pushes values into the two text fields and the two included
 * bindings, which it then executes. invalidateAll sets a bit that every update mask contains,
 * forcing a full refresh here and in the included bindings.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import it.valsavik.ambrogiolibrarytest.R;

public class LoginLayoutBindingImpl extends LoginLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 is the root, 1 and 4 are the containers hosting the includes placed in
        // slots 5 and 6, 2 and 3 are the two text fields, and 7 to 11 are views located by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"terms_and_conditions_card_layout"},
            new int[] {5},
            new int[] {R.layout.terms_and_conditions_card_layout});
        sIncludes.setIncludes(4, 
            new String[] {"operator_form2"},
            new int[] {6},
            new int[] {R.layout.operator_form2});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.scroll, 8);
        sViewsWithIds.put(R.id.reset_password, 9);
        sViewsWithIds.put(R.id.result_icon, 10);
        sViewsWithIds.put(R.id.login, 11);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView4;

    /**
     * mapBindings walks the inflated tree and fills a 12-entry array whose indices match the slot
     * numbers set up in the static block.
     */
    public LoginLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LoginLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the count of observable slots, matching local field ids 0 to 4 handled in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (it.valsavik.ambrogiolibrarytest.databinding.OperatorForm2Binding) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (it.valsavik.ambrogiolibrarytest.databinding.TermsAndConditionsCardLayoutBinding) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag used to locate this view while mapping bindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (com.google.android.material.card.MaterialCardView) bindings[4];
        this.mboundView4.setTag(null);
        // Marks the included binding as owned by this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.operator);
        this.password.setTag(null);
        setContainedBinding(this.termsAndCondition);
        this.username.setTag(null);
        setRootTag(root);
        // Starts with a full refresh so the first pass sets every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is present in every mask tested by executeBindings (0xe8, 0xc8, 0xa8, 0x81,
                // 0x90), so the next pass updates every view; the constructor's call replaces the
                // all-ones initial value with this.
                mDirtyFlags = 0x80L;
        }
        // Included bindings keep their own flags, so they are invalidated separately.
        termsAndCondition.invalidateAll();
        operator.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Still pending when an included binding has work, even if no own bits are set.
        if (termsAndCondition.hasPendingBindings()) {
            return true;
        }
        if (operator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id gives false, telling the caller the variable does not belong to this
        // layout.
        boolean variableSet = true;
        // variable ids: 286 user, 2 account, 271 terms
        if (286 == variableId) {
            setUser((it.valsavik.ambrogiolibrary.database.model.UserRegistration_DAO) variable);
        }
        else if (2 == variableId) {
            setAccount((it.valsavik.ambrogiolibrarytest.login.AccountInfo) variable);
        }
        else if (271 == variableId) {
            setTerms((it.valsavik.ambrogiolibrarytest.bindmodels.BRAppTermsUiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable it.valsavik.ambrogiolibrary.database.model.UserRegistration_DAO User) {
        // Moves observation in slot 0 from the previous value to this one, so property changes on
        // the new object reach onChangeUser.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding, then schedules a pass rather than binding now.
        notifyPropertyChanged(286);
        super.requestRebind();
    }
    public void setAccount(@Nullable it.valsavik.ambrogiolibrarytest.login.AccountInfo Account) {
        // Same pattern with slot 3 and bit 0x8; replacing the account marks both text fields,
        // since 0x8 is in both their masks.
        updateRegistration(3, Account);
        this.mAccount = Account;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setTerms(@Nullable it.valsavik.ambrogiolibrarytest.bindmodels.BRAppTermsUiViewModel Terms) {
        // Slot 4 and bit 0x10, which only the terms mask 0x90 tests.
        updateRegistration(4, Terms);
        this.mTerms = Terms;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(271);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Included bindings observe with the same lifecycle owner.
        termsAndCondition.setLifecycleOwner(lifecycleOwner);
        operator.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot number given to updateRegistration; an unknown slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeUser((it.valsavik.ambrogiolibrary.database.model.UserRegistration_DAO) object, fieldId);
            case 1 :
                return onChangeTermsAndCondition((it.valsavik.ambrogiolibrarytest.databinding.TermsAndConditionsCardLayoutBinding) object, fieldId);
            case 2 :
                return onChangeOperator((it.valsavik.ambrogiolibrarytest.databinding.OperatorForm2Binding) object, fieldId);
            case 3 :
                return onChangeAccount((it.valsavik.ambrogiolibrarytest.login.AccountInfo) object, fieldId);
            case 4 :
                return onChangeTerms((it.valsavik.ambrogiolibrarytest.bindmodels.BRAppTermsUiViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(it.valsavik.ambrogiolibrary.database.model.UserRegistration_DAO User, int fieldId) {
        // Field id 0 is the all-properties id, meaning the whole object counts as changed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTermsAndCondition(it.valsavik.ambrogiolibrarytest.databinding.TermsAndConditionsCardLayoutBinding TermsAndCondition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOperator(it.valsavik.ambrogiolibrarytest.databinding.OperatorForm2Binding Operator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to only username or password sets 0x20 or 0x40, so the next pass refreshes just
     * that text field, while id 0 sets 0x8 and refreshes both; returning true signals that a
     * rebind is needed.
     */
    private boolean onChangeAccount(it.valsavik.ambrogiolibrarytest.login.AccountInfo Account, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // account.username
        else if (fieldId == 287) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // account.password
        else if (fieldId == 197) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTerms(it.valsavik.ambrogiolibrarytest.bindmodels.BRAppTermsUiViewModel Terms, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes arriving during this pass set fresh
            // bits and get a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        it.valsavik.ambrogiolibrary.database.model.UserRegistration_DAO User = mUser;
        it.valsavik.ambrogiolibrarytest.login.AccountInfo Account = mAccount;
        java.lang.String passwordAccount = null;
        it.valsavik.ambrogiolibrarytest.bindmodels.BRAppTermsUiViewModel Terms = mTerms;
        java.lang.String usernameAccount = null;

        // 0xe8 joins the account bits 0x8, 0x20, 0x40 with the full-refresh bit 0x80. Example:
        // after only account.username changes, flags are 0x20; 0x20 & 0xc8 is 0, so the password
        // is not read, while 0x20 & 0xa8 is 0x20, so only the username is read and written.
        if ((dirtyFlags & 0xe8L) != 0) {
                // With a null account both strings stay null and the text fields are set to null.
                if (Account != null) {
                    if ((dirtyFlags & 0xc8L) != 0) {
                        // read account.password
                        passwordAccount = Account.getPassword();
                    }
                    if ((dirtyFlags & 0xa8L) != 0) {
                        // read account.username
                        usernameAccount = Account.getUsername();
                    }
                }
        }
        // True when the user was replaced or a full refresh was requested.
        if ((dirtyFlags & 0x81L) != 0) {
            this.operator.setUser(User);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.password, passwordAccount);
        }
        if ((dirtyFlags & 0x90L) != 0) {
            this.termsAndCondition.setTerms(Terms);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.username, usernameAccount);
        }
        // Runs after the values above are pushed, so the included bindings bind with the new user
        // and terms.
        executeBindingsOn(termsAndCondition);
        executeBindingsOn(operator);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): termsAndCondition
        flag 2 (0x4L): operator
        flag 3 (0x8L): account
        flag 4 (0x10L): terms
        flag 5 (0x20L): account.username
        flag 6 (0x40L): account.password
        flag 7 (0x80L): null
    flag mapping end*/
}
