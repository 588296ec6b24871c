package it.valsavik.ambrogiolibrarytest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import it.valsavik.ambrogiolibrarytest.R;

/**
 * Shows one activation: status icon (image and colour by status), type name, requester, request date and count.
 */
public class ActivationItemLayoutBindingImpl extends ActivationItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table: all six views are found through the tags of their bindings.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;

    public ActivationItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the card root plus the five bound views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivationItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.activationType.setTag(null);
        this.counter.setTag(null);
        this.requestDate.setTag(null);
        this.statusImage.setTag(null);
        this.userName.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1; executeBindings tests 0x3, so either flag rebinds all four
                // texts and the icon.
                mDirtyFlags = 0x2L;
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
        // 5 is the property id that setActivation notifies; any other id returns false.
        if (5 == variableId) {
            setActivation((it.valsavik.ambrogiolibrarytest.activations.model.Activation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivation(@Nullable it.valsavik.ambrogiolibrarytest.activations.model.Activation Activation) {
        this.mActivation = Activation;
        synchronized(this) {
            // Under the lock, since executeBindings reads and clears the flags under it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        it.valsavik.ambrogiolibrarytest.activations.model.Activation activation = mActivation;
        java.lang.String typeName = null;
        java.lang.String user = null;
        java.lang.String date = null;
        java.lang.String count = null;
        // 0x3 is flag 0 (activation) plus flag 1 (invalidateAll).
        if ((dirtyFlags & 0x3L) != 0) {
            if (activation != null) {
                // the type's name by its index in the activation types (null for an unknown type)
                typeName = getFromArray(this.activationType.getResources().getStringArray(R.array.activation_types), activation.getActivationType());
                user = activation.userName;
                date = activation.requestDate;
                // The count as decimal text, e.g. 3 gives "3".
                count = java.lang.String.valueOf(activation.counter);
            }
            // Set even for a null activation, so the row then shows empty texts instead of the
            // last ones.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.activationType, typeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, user);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.requestDate, date);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.counter, count);
            // Icon and tint change only for a non-null activation; with null the previous icon
            // stays.
            if (activation != null) {
                // the status icon, tinted with the status colour
                this.statusImage.setImageResource(it.valsavik.ambrogiolibrarytest.activations.tools.ActivationUtils.getStatusImage(activation.status));
                // The colour resource is resolved to a colour, then wrapped as a one-colour tint.
                androidx.core.widget.ImageViewCompat.setImageTintList(this.statusImage, android.content.res.ColorStateList.valueOf(getColorFromResource(this.statusImage, it.valsavik.ambrogiolibrarytest.activations.tools.ActivationUtils.getStatusColor(activation.status))));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activation
        flag 1 (0x2L): null
    flag mapping end*/
}
