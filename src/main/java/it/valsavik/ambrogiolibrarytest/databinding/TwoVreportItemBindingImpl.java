/*
 * Pushes a title into a TextView and the first two labels and images into two included
 * himage_text_item bindings. Each setter stores its value, sets one dirty bit, notifies the
 * property id and requests a rebind. executeBindings later takes and clears the bits, reads only
 * the changed values, and passes them to the child bindings before executing those children.
 * invalidateAll, hasPendingBindings and setLifecycleOwner all reach both children, so the included
 * items stay in step with this binding.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.valsavik.ambrogiolibrarytest.R;

public class TwoVreportItemBindingImpl extends TwoVreportItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six binding slots: 0 is the root, 1 the title, 2 content, 3 and 4 the two included items
        // inside content, and 5 the guideline found by id. The include entry tells mapBindings
        // that the view in slot 2 holds two himage_text_item layouts, which go to slots 3 and 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(2, 
            new String[] {"himage_text_item", "himage_text_item"},
            new int[] {3, 4},
            new int[] {it.valsavik.ambrogiolibrarytest.R.layout.himage_text_item,
                it.valsavik.ambrogiolibrarytest.R.layout.himage_text_item});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vguide, 5);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final it.valsavik.ambrogiolibrarytest.databinding.HimageTextItemBinding mboundView3;
    @NonNull
    private final it.valsavik.ambrogiolibrarytest.databinding.HimageTextItemBinding mboundView4;

    /**
     * Bit 0x1 is labels, 0x2 title, 0x4 images and 0x8 full invalidation. Each mask in
     * executeBindings combines one value's bit with 0x8.
     */
    private long mDirtyFlags = -1L;

    public TwoVreportItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TwoVreportItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable slots because the bound values are plain fields, not observables.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            );
        this.mDirtyFlags = -1L;
        this.content.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView3 = (it.valsavik.ambrogiolibrarytest.databinding.HimageTextItemBinding) bindings[3];
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (it.valsavik.ambrogiolibrarytest.databinding.HimageTextItemBinding) bindings[4];
        setContainedBinding(this.mboundView4);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any individual bits with just 0x8, since that bit alone already passes
            // every mask in executeBindings.
            mDirtyFlags = 8L;
        }
        // The children are invalidated too, so their own views are fully reapplied on the next
        // pass.
        mboundView3.invalidateAll();
        mboundView4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child also counts, because this binding's executeBindings runs
        // the children.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false. A value of the wrong type for a known id throws
        // ClassCastException at the cast.
        if (143 == variableId) {
            setLabels((java.lang.String[]) variable);
        }
        else if (279 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (124 == variableId) {
            setImages((int[]) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabels(@Nullable java.lang.String[] Labels) {
        this.mLabels = Labels;
        // Sets only the labels bit, so the next pass refreshes the two item texts and nothing
        // else.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property 143, the same id that setVariable routes to setLabels.
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(279);
        super.requestRebind();
    }
    @Override
    public void setImages(@Nullable int[] Images) {
        this.mImages = Images;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children get the same owner, so they follow this layout's lifecycle.
        mboundView3.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot and clears it under the lock. A setter that runs during execution sets
        // its bit again and gets another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String[] labels = mLabels;
        java.lang.String title = mTitle;
        java.lang.String labelsArray1 = null;
        java.lang.String labelsArray0 = null;
        int[] images = mImages;
        int imagesArray1 = 0;
        int imagesArray0 = 0;

        // Example: after setLabels alone the flags are 0x1. Then 0x1 & 0x9 is nonzero, while 0x1 &
        // 0xc and 0x1 & 0xa are zero, so only the item texts are read and applied.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null labels array leaves both texts null, and the items receive null.
                if (labels != null) {
                    // read labels[0]
                    labelsArray0 = getFromArray(labels, 0);
                    // read labels[1]
                    labelsArray1 = getFromArray(labels, 1);
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                // A null images array leaves both values at 0, and the items receive 0.
                if (images != null) {
                    // read images[1]
                    imagesArray1 = getFromArray(images, 1);
                    // read images[0]
                    imagesArray0 = getFromArray(images, 0);
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Item 3 takes index 0 and item 4 takes index 1; entries after index 1 are never read.
            this.mboundView3.setImage(imagesArray0);
            this.mboundView4.setImage(imagesArray1);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView3.setText(labelsArray0);
            this.mboundView4.setText(labelsArray1);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The title is touched only when its bit (0x2) or the full-invalidation bit is set, as
            // mask 0xa checks.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, title);
        }
        // The children run after their setters above, so they apply the new image and text in this
        // same pass.
        executeBindingsOn(mboundView3);
        executeBindingsOn(mboundView4);
    }
}
