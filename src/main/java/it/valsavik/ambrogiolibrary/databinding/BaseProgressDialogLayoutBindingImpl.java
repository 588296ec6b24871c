/*
 * Implements the base progress dialog binding with a bit mask of pending changes. Each setter
 * stores its value, sets its own bit under the instance lock, notifies observers and requests a
 * rebind. executeBindings snapshots the mask, clears it under the same lock, and then updates only
 * the views whose bits are set. Bit 0x10 is the invalidate-all bit and appears in every view's
 * mask, so after invalidateAll every view is refreshed.
 */
package it.valsavik.ambrogiolibrary.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.valsavik.ambrogiolibrary.BR;
import it.valsavik.ambrogiolibrary.R;
import it.valsavik.ambrogiolibrary.adapters.BindAdapter;
import it.valsavik.ambrogiolibrary.customview.utility.CustomViewBindAdapter;

public class BaseProgressDialogLayoutBindingImpl extends BaseProgressDialogLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Only progress has an id that needs explicit mapping; it goes to slot 5 of the bindings
        // array, which the constructor casts to RelativeLayout.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress, 5);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public BaseProgressDialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills six slots, indices 0 to 5, one for each bound or id-bearing view in
        // the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private BaseProgressDialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
                                                Object[] bindings) {
        // Slot order: 0 is the root, 1 the progress bar, 2 the image, 3 the title, 4 the
        // description and 5 the progress container. Changing the layout without regenerating this
        // class would break these casts.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[4]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.TextView) bindings[3]
        );
        // Clears the view tags that mapBindings used to locate views, leaving them free for other
        // use.
        this.descriptionText.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings pushes all four variables into
        // the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR, because 0x10 alone already selects every view's update
            // branch.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, meaning a setter has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false. Passing null for image or progressing throws
        // NullPointerException when the cast unboxes it.
        boolean variableSet = true;
        if (BR.image == variableId) {
            setImage((int) variable);
        }
        else if (BR.title == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (BR.description == variableId) {
            setDescription((java.lang.String) variable);
        }
        else if (BR.progressing == variableId) {
            setProgressing((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setImage(int image) {
        this.mImage = image;
        synchronized(this) {
            // Bit 0x1 belongs to image; title uses 0x2, description 0x4 and progressing 0x8.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.image);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setDescription(@Nullable String description) {
        this.mDescription = description;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.description);
        super.requestRebind();
    }
    @Override
    public void setProgressing(boolean progressing) {
        this.mProgressing = progressing;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.progressing);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The mask is read and reset under the lock. A setter running concurrently either
            // lands in this pass or leaves its bit for the next one, so no change is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int image = mImage;
        java.lang.String title = mTitle;
        java.lang.String description = mDescription;
        boolean progressing = mProgressing;
        boolean progressingInverse = false;

        // Each mask pairs one variable's bit with 0x10. For example, after only setTitle the flags
        // are 0x2: 0x2 & 0x12 is nonzero, so the title is set, while 0x2 & 0x11 is 0, so the image
        // is left alone.
        long dirtyFlagsOne = dirtyFlags & 0x11L;
        long dirtyFlagsTwo = dirtyFlags & 0x12L;
        long dirtyFlagsThree = dirtyFlags & 0x14L;
        long dirtyFlagsFour = dirtyFlags & 0x18L;
        if (dirtyFlagsFour != 0) {
            // The inverse is computed only when progressing changed or everything was invalidated,
            // the same cases in which it is used.
            progressingInverse = !progressing;
        }

        if ((dirtyFlagsThree) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, description);
        }
        if ((dirtyFlagsFour) != 0) {
            // The progress bar and the image get opposite visibilities, so exactly one of them is
            // shown at a time.
            this.mboundView1.setVisibility(BindAdapter.visibilityConversion(progressing));
            this.mboundView2.setVisibility(BindAdapter.visibilityConversion(progressingInverse));
        }
        if ((dirtyFlagsOne) != 0) {
            CustomViewBindAdapter.bindCustomImage(this.mboundView2, image);
        }
        if ((dirtyFlagsTwo) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so field changes never trigger a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
