/*
 * Binds operator_layout's name, lastname and description views one way, from a user object and a
 * description string. Unlike the form binding, it installs no listeners, so edits in the views are
 * not written back. Setters and observable callbacks OR bits into mDirtyFlags and request a
 * rebind. executeBindings takes and clears the bits under the lock and updates only the views
 * whose mask matches. Slot 0 tracks user.lastname and slot 1 the user.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.valsavik.ambrogiolibrarytest.R;

public class OperatorLayoutBindingImpl extends OperatorLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only notes is found by id, at slot 4, and executeBindings never writes to it. The root,
        // the description view, name and lastname are found through their binding tags.
        sViewsWithIds.put(R.id.notes, 4);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    private final android.widget.TextView descriptionView;

    public OperatorLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Five slots (0–4), read by the casts below as: 0 scroll root, 1 description view, 2 name,
        // 3 lastname, 4 notes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private OperatorLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 2 observable slots, for user.lastname and user; description is a plain string with no
        // slot.
        super(bindingComponent, root, 2
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            );
        this.lastname.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.descriptionView = (android.widget.TextView) bindings[1];
        this.descriptionView.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // invalidateAll sets flag 3, which replaces the initial all-ones field value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 (0x8) is part of every mask, so one pass refreshes all three bound views.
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
        // Two ids are accepted: 286 goes to setUser and 67 to setDescription. Any other id returns
        // false.
        if (286 == variableId) {
            setUser((it.valsavik.ambrogiolibrary.database.model.UserRegistration_DAO) variable);
        }
        else if (67 == variableId) {
            setDescription((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUser(@Nullable it.valsavik.ambrogiolibrary.database.model.UserRegistration_DAO User) {
        // Moves slot 1's listener to the new user, or drops it for null, before storing the user.
        updateRegistration(1, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(286);
        super.requestRebind();
    }
    public void setDescription(@Nullable java.lang.String Description) {
        // Only flag 2 is set, and only mask 0xc includes it, so a new description rewrites
        // descriptionView alone.
        this.mDescription = Description;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the lastname field and slot 1 the user, as registered in setUser and
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeUserLastname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeUser((it.valsavik.ambrogiolibrary.database.model.UserRegistration_DAO) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserLastname(androidx.databinding.ObservableField<java.lang.String> UserLastname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUser(it.valsavik.ambrogiolibrary.database.model.UserRegistration_DAO User, int fieldId) {
        // Only field id 0 is handled here; unlike the form binding, a change of one named property
        // returns false and requests no rebind.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userName = null;
        java.lang.String userLastnameGet = null;
        it.valsavik.ambrogiolibrary.database.model.UserRegistration_DAO user = mUser;
        java.lang.String description = mDescription;
        androidx.databinding.ObservableField<java.lang.String> userLastname = null;

        // 0xb = 0x8 | 0x2 | 0x1, so user-derived values are read on a full pass, on a new user, or
        // on a lastname change.
        if ((dirtyFlags & 0xbL) != 0) {



                // 0xa limits the name read to a full pass or a user change; a lastname-only change
                // skips it, and the name view is not updated in that pass.
                if ((dirtyFlags & 0xaL) != 0) {
                    if (user != null) {
                        // read user.name
                        userName = user.getName();
                    }
                }


                        if (user != null) {
                            // read user.lastname
                            userLastname = user.lastname;
                        }
                        // Runs under the outer 0xb check. Slot 0 is re-pointed at the current
                        // user's lastname field each time, or cleared when the user or the field
                        // is null.
                        updateRegistration(0, userLastname);


                        if (userLastname != null) {
                            // read user.lastname.get()
                            userLastnameGet = userLastname.get();
                        }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastname, userLastnameGet);
        }
        // 0xc = 0x8 | 0x4. For example, setDescription alone leaves 0x4; 0x4 & 0xb is 0, so the
        // user reads are skipped and only this block runs.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, description);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, userName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user.lastname
        flag 1 (0x2L): user
        flag 2 (0x4L): description
        flag 3 (0x8L): null
    flag mapping end*/
}
