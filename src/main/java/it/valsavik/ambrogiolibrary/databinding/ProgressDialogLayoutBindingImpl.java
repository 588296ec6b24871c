package it.valsavik.ambrogiolibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import it.valsavik.ambrogiolibrary.BR;
import it.valsavik.ambrogiolibrary.R;
import it.valsavik.ambrogiolibrary.adapters.BindAdapter;

/**
 * Concrete binding of progress_dialog_layout. Slots: 0 root, 1 the included
 * base_progress_dialog_layout (title, description and progressing go to it), 2 login_layout
 * (shown while loginEnabled), 3 positive (shown when showButton or error), 4 password (max length
 * passwordLen), 5 to 7 views found by id.
 */
public class ProgressDialogLayoutBindingImpl extends ProgressDialogLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots, 0 to 7 as in the class comment. The include sits in slot 1 inside the root,
        // slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"base_progress_dialog_layout"},
            new int[] {1},
            new int[] {R.layout.base_progress_dialog_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with an id but no expression. They fill slots 5 to 7 and are only exposed as
        // fields.
        sViewsWithIds.put(R.id.abort, 5);
        sViewsWithIds.put(R.id.remember_password_cb, 6);
        sViewsWithIds.put(R.id.wrong_password, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ProgressDialogLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ProgressDialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow ProgressDialogLayoutBinding's constructor, not the slot numbers:
        // abort 5, login_layout 2, include 1, password 4, positive 3, remember_password_cb 6,
        // wrong_password 7. The 0 is the count of observed fields.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (BaseProgressDialogLayoutBinding) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // The layout's binding tags are no longer needed once mapBindings has read them.
        this.loginLayout.setTag(null);
        // Registers the include as a child, so its pending bindings run through executeBindingsOn
        // below.
        setContainedBinding(this.mainContent);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.password.setTag(null);
        this.positive.setTag(null);
        setRootTag(root);
        // The first executeBindings then writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is flag 7, which is part of every mask in executeBindings, so every view is
                // rebound. The include is invalidated too, because its values come from here.
                mDirtyFlags = 0x80L;
        }
        mainContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending changes in the include also need an executeBindings pass.
        if (mainContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id gives false so the caller can try other bindings. A wrong type throws
        // ClassCastException, and null for a boolean or int variable throws NullPointerException
        // on unboxing.
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.description == variableId) {
            setDescription((java.lang.String) variable);
        }
        else if (BR.progressing == variableId) {
            setProgressing((boolean) variable);
        }
        else if (BR.loginEnabled == variableId) {
            setLoginEnabled((boolean) variable);
        }
        else if (BR.error == variableId) {
            setError((boolean) variable);
        }
        else if (BR.showButton == variableId) {
            setShowButton((boolean) variable);
        }
        else if (BR.passwordLen == variableId) {
            setPasswordLen((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        // Each setter stores the value, sets its flag bit, notifies observers and schedules a
        // rebind; the views change only at the next executeBindings.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable java.lang.String Description) {
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }
    @Override
    public void setProgressing(boolean Progressing) {
        this.mProgressing = Progressing;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.progressing);
        super.requestRebind();
    }
    @Override
    public void setLoginEnabled(boolean LoginEnabled) {
        this.mLoginEnabled = LoginEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.loginEnabled);
        super.requestRebind();
    }
    @Override
    public void setError(boolean Error) {
        this.mError = Error;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.error);
        super.requestRebind();
    }
    @Override
    public void setShowButton(boolean ShowButton) {
        this.mShowButton = ShowButton;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.showButton);
        super.requestRebind();
    }
    @Override
    public void setPasswordLen(int PasswordLen) {
        this.mPasswordLen = PasswordLen;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.passwordLen);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passed on so the include uses the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        mainContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the count given to super is 0), so there is never anything to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and cleared together under the lock; a setter that runs after this
            // marks a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;
        java.lang.String description = mDescription;
        boolean progressing = mProgressing;
        boolean loginEnabled = mLoginEnabled;
        boolean error = mError;
        boolean showButton = mShowButton;
        int passwordLen = mPasswordLen;
        boolean showButtonOrError = false;

        // 0xb0 is error (0x10) plus showButton (0x20) plus full rebind (0x80); a change in either
        // input updates the positive button.
        if ((dirtyFlags & 0xb0L) != 0) {
                // read showButton || error
                showButtonOrError = showButton || error;
        }
        if ((dirtyFlags & 0x81L) != 0) {
            this.mainContent.setTitle(title);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            this.mainContent.setDescription(description);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.mainContent.setProgressing(progressing);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // The visibility that each value gives is decided by BindAdapter.visibilityConversion.
            this.loginLayout.setVisibility(BindAdapter.visibilityConversion(loginEnabled));
        }
        if ((dirtyFlags & 0xb0L) != 0) {
            this.positive.setVisibility(BindAdapter.visibilityConversion(showButtonOrError));
        }
        // 0xc0 is passwordLen (0x40) plus full rebind (0x80).
        if ((dirtyFlags & 0xc0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.password, passwordLen);
        }
        // Runs after the include's values were set above, so it shows them in this same pass.
        executeBindingsOn(mainContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): description
        flag 2 (0x4L): progressing
        flag 3 (0x8L): loginEnabled
        flag 4 (0x10L): error
        flag 5 (0x20L): showButton
        flag 6 (0x40L): passwordLen
        flag 7 (0x80L): null
    flag mapping end*/
}
