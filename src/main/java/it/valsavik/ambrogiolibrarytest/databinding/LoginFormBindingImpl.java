/*
 * Binds the login_form views to a BRUserAccount model. setAccountManager stores and observes the
 * model. onFieldChange turns change notifications from the model and from its username and
 * password fields into bits in mDirtyFlags, and executeBindings reads those bits to fetch only the
 * affected values and update only the affected views. Edits in the two text inputs flow back into
 * the model through the inverse listeners, and clicks on the reset link and the login button reach
 * _internalCallbackOnClick, which calls the matching model method. The included terms card binding
 * is invalidated, checked for pending work and executed together with this one.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter;
import it.valsavik.ambrogiolibrarytest.bindmodels.BRUserAccount;

public class LoginFormBindingImpl extends LoginFormBinding implements it.valsavik.ambrogiolibrarytest.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots. Slot 8, the LinearLayout, includes the terms card layout, whose binding is
        // placed in slot 9; slots 10 and 11 come from the id table below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(8, 
            new String[] {"terms_and_conditions_card_layout"},
            new int[] {9},
            new int[] {R.layout.terms_and_conditions_card_layout});
        // Only these two views are found by id; mapBindings finds the others, in slots 0 to 8,
        // through their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView3, 10);
        sViewsWithIds.put(R.id.loginFields, 11);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback14;
    // writes the edited text back into accountManager.username
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text. If no model is set, or its username field is null, the edit
            // is not stored anywhere.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(LoginFormBindingImpl.this.mboundView1);
            BRUserAccount accountManager = LoginFormBindingImpl.this.mAccountManager;
            if (accountManager != null) {
                ObservableField<String> accountManagerUsername = accountManager.username;
                if (accountManagerUsername != null) {
                    accountManagerUsername.set(callbackArg_0);
                }
            }
        }
    };
    // writes the edited text back into accountManager.password
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same as the username listener, but it writes into the password field.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(LoginFormBindingImpl.this.mboundView2);
            BRUserAccount accountManager = LoginFormBindingImpl.this.mAccountManager;
            if (accountManager != null) {
                ObservableField<String> accountManagerPassword = accountManager.password;
                if (accountManagerPassword != null) {
                    accountManagerPassword.set(callbackArg_0);
                }
            }
        }
    };

    public LoginFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 must match the IncludedLayouts count so that slots 9 to 11 exist.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LoginFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots, matching the onFieldChange cases: 0 password, 1 terms card, 2
        // account, 3 username.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (it.valsavik.ambrogiolibrarytest.databinding.TermsAndConditionsCardLayoutBinding) bindings[9]
            );
        this.imageView5.setTag(null);
        this.login.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.progress.setTag(null);
        this.result.setTag(null);
        setContainedBinding(this.termsAndCondition);
        setRootTag(root);
        // listeners
        mCallback13 = new it.valsavik.ambrogiolibrarytest.generated.callback.OnClickListener(this, 1);
        // The ids 1 and 2 come back as sourceId in _internalCallbackOnClick: 1 is the reset link
        // text and 2 is the login button.
        mCallback14 = new it.valsavik.ambrogiolibrarytest.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x200 is part of every mask in executeBindings, so the next pass reads every
                // value and refreshes every view. It is also the only bit that installs the click
                // listeners and text watchers.
                mDirtyFlags = 0x200L;
        }
        // The included card is invalidated along with this binding.
        termsAndCondition.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding is also pending when only the included card has work.
        if (termsAndCondition.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3: accountManager
        if (3 == variableId) {
            setAccountManager((it.valsavik.ambrogiolibrarytest.bindmodels.BRUserAccount) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccountManager(@Nullable it.valsavik.ambrogiolibrarytest.bindmodels.BRUserAccount AccountManager) {
        // Observing the new model in slot 2 makes its property changes arrive as onFieldChange
        // case 2, replacing whatever object that slot held before.
        updateRegistration(2, AccountManager);
        this.mAccountManager = AccountManager;
        synchronized(this) {
            // Every read mask in executeBindings includes 0x4, so a new model makes the next pass
            // re-read all of its values and hand it to the terms card.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included card gets the same lifecycle owner.
        termsAndCondition.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 2 and 3 are registered by setAccountManager and executeBindings; an unknown
        // slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAccountManagerPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeTermsAndCondition((it.valsavik.ambrogiolibrarytest.databinding.TermsAndConditionsCardLayoutBinding) object, fieldId);
            case 2 :
                return onChangeAccountManager((it.valsavik.ambrogiolibrarytest.bindmodels.BRUserAccount) object, fieldId);
            case 3 :
                return onChangeAccountManagerUsername((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAccountManagerPassword(androidx.databinding.ObservableField<java.lang.String> AccountManagerPassword, int fieldId) {
        // Field id 0 signals that the whole object changed; any other id is ignored here.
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
    /**
     * Each named property id sets its own bit. For example, a change of logged (157) sets 0x20,
     * and the next pass touches only the views whose masks include 0x20.
     */
    private boolean onChangeAccountManager(it.valsavik.ambrogiolibrarytest.bindmodels.BRUserAccount AccountManager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // hasPwdResetLink
        else if (fieldId == 111) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // logged
        else if (fieldId == 157) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // error
        else if (fieldId == 82) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // loginEnabled
        else if (fieldId == 158) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // loginInProgress
        else if (fieldId == 159) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountManagerUsername(androidx.databinding.ObservableField<java.lang.String> AccountManagerUsername, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock lets notifications that arrive during the pass set
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String accountManagerPasswordGet = null;
        boolean logged = false;
        java.lang.String accountManagerUsernameGet = null;
        boolean accountManagerLoginInProgress = false;
        boolean accountManagerHasPwdResetLink = false;
        boolean accountManagerLoginEnabled = false;
        boolean notLogged = false;
        java.lang.String resultAndroidStringError_while_loginResultAndroidStringLogin_succes = null;
        android.graphics.drawable.Drawable imageView5AndroidxAppcompatAppCompatResourcesGetDrawableImageView5ContextLogged = null;
        it.valsavik.ambrogiolibrarytest.bindmodels.BRUserAccount accountManager = mAccountManager;

        // 0x3fd covers every model bit plus 0x200 but not 0x2, so a change reported only by the
        // terms card skips all model reads.
        if ((dirtyFlags & 0x3fdL) != 0) {
            // 0x214 combines the initial bit, hasPwdResetLink and a new model; a null model leaves
            // the value false.
            if ((dirtyFlags & 0x214L) != 0 && accountManager != null) {
                // read accountManager.hasPwdResetLink
                accountManagerHasPwdResetLink = accountManager.getHasPwdResetLink();
            }
            if ((dirtyFlags & 0x304L) != 0 && accountManager != null) {
                // read accountManager.loginInProgress
                accountManagerLoginInProgress = accountManager.getLoginInProgress();
            }
            // Registration is repeated on each pass, so if the model now holds a different
            // password field, slot 0 follows the new one.
            if ((dirtyFlags & 0x205L) != 0) {
                ObservableField<String> accountManagerPassword = null;
                if (accountManager != null) {
                    // read accountManager.password
                    accountManagerPassword = accountManager.password;
                }
                updateRegistration(0, accountManagerPassword);
                if (accountManagerPassword != null) {
                    // read accountManager.password.get()
                    accountManagerPasswordGet = accountManagerPassword.get();
                }
            }
            // Login visibility depends on loginEnabled and logged (0x2a4). When loginEnabled is
            // false, 0x400 is set so that logged is fetched below if this pass does not read it
            // here.
            if ((dirtyFlags & 0x2a4L) != 0) {
                if (accountManager != null) {
                    // read accountManager.loginEnabled
                    accountManagerLoginEnabled = accountManager.getLoginEnabled();
                }
                if (accountManagerLoginEnabled) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x264L) != 0) {
                if (accountManager != null) {
                    // read accountManager.logged
                    logged = accountManager.getLogged();
                }
                // 0x224 (the initial bit, logged or a new model) gates the values that depend only
                // on logged: the icon, the result text and the form container's flag.
                if ((dirtyFlags & 0x224L) != 0) {
                    if (logged) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                    }
                }
                // 0x8000 or 0x4000 records the logged value; 0x4000 later enables the error read.
                if (logged) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
                if ((dirtyFlags & 0x224L) != 0) {
                    notLogged = !logged;
                    // When logged is true this picks the green check drawable and login_success
                    // text; when false, the red icon and error_while_login text.
                    imageView5AndroidxAppcompatAppCompatResourcesGetDrawableImageView5ContextLogged = logged ? 
                            androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView5.getContext(), R.drawable.ic_check_circle_green_600_36dp)
                            :
                            androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView5.getContext(), R.drawable.ic_highlight_off_red_600_36dp);
                    resultAndroidStringError_while_loginResultAndroidStringLogin_succes = this.result.getResources().getString(logged ? R.string.login_success : R.string.error_while_login);
                }
            }
            if ((dirtyFlags & 0x20cL) != 0) {
                ObservableField<String> accountManagerUsername = null;
                if (accountManager != null) {
                    // read accountManager.username
                    accountManagerUsername = accountManager.username;
                }
                // Slot 3 follows the username field the model currently holds.
                updateRegistration(3, accountManagerUsername);
                if (accountManagerUsername != null) {
                    // read accountManager.username.get()
                    accountManagerUsernameGet = accountManagerUsername.get();
                }
            }
        }
        // login is not enabled: its visibility depends on logged
        if ((dirtyFlags & 0x400L) != 0) {
            // Needed when only loginEnabled changed. With dirty bits 0x80 and loginEnabled false,
            // the 0x264 block did not run, so logged is read here before loginVisible is computed.
            if (accountManager != null) {
                // read accountManager.logged
                logged = accountManager.getLogged();
            }
            if ((dirtyFlags & 0x224L) != 0) {
                if (logged) {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x264L) != 0) {
                if (logged) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
            }
        }
        // True when login is enabled or the user is logged in; for example, enabled false and
        // logged true still gives true.
        boolean loginVisible = (dirtyFlags & 0x2a4L) != 0 && (accountManagerLoginEnabled || logged);
        // read accountManager.error
        boolean accountManagerError = (dirtyFlags & 0x4000L) != 0 && accountManager != null && accountManager.getError();
        boolean resultVisible = (dirtyFlags & 0x264L) != 0 && (logged || accountManagerError);

        if ((dirtyFlags & 0x224L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView5, imageView5AndroidxAppcompatAppCompatResourcesGetDrawableImageView5ContextLogged);
            BindAdapter.setVisibility(this.mboundView8, notLogged);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.result, resultAndroidStringError_while_loginResultAndroidStringLogin_succes);
        }
        if ((dirtyFlags & 0x264L) != 0) {
            BindAdapter.setVisibility(this.imageView5, resultVisible);
            BindAdapter.setVisibility(this.result, resultVisible);
        }
        if ((dirtyFlags & 0x2a4L) != 0) {
            BindAdapter.setVisibility(this.login, loginVisible);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Listeners and watchers are attached only on a pass that carries 0x200, which is the
            // one that follows invalidateAll.
            this.login.setOnClickListener(mCallback14);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            this.mboundView3.setOnClickListener(mCallback13);
        }
        // 0x20c covers the initial pass, a username change and a new model.
        if ((dirtyFlags & 0x20cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, accountManagerUsernameGet);
        }
        if ((dirtyFlags & 0x205L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, accountManagerPasswordGet);
        }
        if ((dirtyFlags & 0x214L) != 0) {
            BindAdapter.setVisibility(this.mboundView3, accountManagerHasPwdResetLink);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            BindAdapter.setVisibility(this.progress, accountManagerLoginInProgress);
        }
        if ((dirtyFlags & 0x204L) != 0) {
            // The model is handed to the terms card on the first pass and whenever it is replaced.
            this.termsAndCondition.setTerms(accountManager);
        }
        // Runs the card's own pending pass after setTerms, so the card binds the model just
        // passed.
        executeBindingsOn(termsAndCondition);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): accountManager.password
        flag 1 (0x2L): termsAndCondition
        flag 2 (0x4L): accountManager
        flag 3 (0x8L): accountManager.username
        flag 4 (0x10L): accountManager.hasPwdResetLink
        flag 5 (0x20L): accountManager.logged
        flag 6 (0x40L): accountManager.error
        flag 7 (0x80L): accountManager.loginEnabled
        flag 8 (0x100L): accountManager.loginInProgress
        flag 9 (0x200L): null
        flag 10 (0x400L): !accountManager.loginEnabled
        flag 11 (0x800L): accountManager.loginEnabled
        flag 12 (0x1000L): !accountManager.logged
        flag 13 (0x2000L): accountManager.logged
        flag 14 (0x4000L): !accountManager.logged
        flag 15 (0x8000L): accountManager.logged
        flag 16 (0x10000L): !accountManager.logged
        flag 17 (0x20000L): accountManager.logged
    flag mapping end*/
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View ComponentViewViewVariableValueVariableValue0) {
        // localize variables for thread safety
        // accountManager
        it.valsavik.ambrogiolibrarytest.bindmodels.BRUserAccount accountManager = mAccountManager;
        // accountManager != null
        boolean accountManagerJavaLangObjectNull = false;

        // sourceId selects the handler; with no model set, the click does nothing.
        switch(sourceId) {
            case 2: {
                // accountManager != null
                accountManagerJavaLangObjectNull = (accountManager) != (null);
                if (accountManagerJavaLangObjectNull) {
                    // The clicked view is passed through to the model method.
                    accountManager.login(ComponentViewViewVariableValueVariableValue0);
                }
                break;
            }
            case 1: {
                // accountManager != null
                accountManagerJavaLangObjectNull = (accountManager) != (null);
                if (accountManagerJavaLangObjectNull) {
                    accountManager.openResetPwdLink(ComponentViewViewVariableValueVariableValue0);
                }
                break;
            }
        }
    }
}
