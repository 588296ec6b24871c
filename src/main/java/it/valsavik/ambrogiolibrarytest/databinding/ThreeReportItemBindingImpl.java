/*
 * Binds a title plus three label and image pairs onto a LinearLayout that holds a TextView and
 * three included himage_text_item layouts. Each setter stores its value, sets one dirty bit
 * (labels 0x1, images 0x2, title 0x4) and requests a rebind. invalidateAll sets 0x8, which every
 * mask in executeBindings includes, so a full refresh pushes every value. executeBindings copies
 * and clears the flags under the lock, reads indexes 0 to 2 of each array into the three child
 * bindings and the title into the TextView, then runs the children's own pending bindings.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ThreeReportItemBindingImpl extends ThreeReportItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root, 1 the title TextView, 2 the inner LinearLayout, and 3 to 5 the
        // included child bindings placed by the two setIncludes calls below.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"himage_text_item"},
            new int[] {3},
            new int[] {it.valsavik.ambrogiolibrarytest.R.layout.himage_text_item});
        sIncludes.setIncludes(2, 
            new String[] {"himage_text_item", "himage_text_item"},
            new int[] {4, 5},
            new int[] {it.valsavik.ambrogiolibrarytest.R.layout.himage_text_item,
                it.valsavik.ambrogiolibrarytest.R.layout.himage_text_item});
        // No view is found by id; every slot is filled from the include table and view tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final it.valsavik.ambrogiolibrarytest.databinding.HimageTextItemBinding mboundView01;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final it.valsavik.ambrogiolibrarytest.databinding.HimageTextItemBinding mboundView21;
    @NonNull
    private final it.valsavik.ambrogiolibrarytest.databinding.HimageTextItemBinding mboundView22;

    /**
     * All bits set, so the binding counts as pending until the constructor's invalidateAll
     * replaces this with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ThreeReportItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a six-entry array in the slot order described
        // for sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ThreeReportItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is observed for changes, which is why onFieldChange can
        // simply return false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView01 = (it.valsavik.ambrogiolibrarytest.databinding.HimageTextItemBinding) bindings[3];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (it.valsavik.ambrogiolibrarytest.databinding.HimageTextItemBinding) bindings[4];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (it.valsavik.ambrogiolibrarytest.databinding.HimageTextItemBinding) bindings[5];
        setContainedBinding(this.mboundView22);
        setRootTag(root);
        // Schedules the first bind so that the initial null or zero values reach the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, because 0x8 already selects every section in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        // Children are invalidated too, so a full refresh also redraws their own values.
        mboundView01.invalidateAll();
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts as pending for this binding.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false so the caller knows the variable was not accepted; a value of
        // the wrong type fails at the cast.
        if (143 == variableId) {
            setLabels((String[]) variable);
        }
        else if (124 == variableId) {
            setImages((int[]) variable);
        }
        else if (279 == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabels(@Nullable String[] Labels) {
        this.mLabels = Labels;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses when it reads and
            // clears the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }
    @Override
    public void setImages(@Nullable int[] Images) {
        this.mImages = Images;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(279);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a setter that runs during this pass sets its
        // bit again and is picked up by the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String[] labels = mLabels;
        int imagesInt1 = 0;
        int imagesInt0 = 0;
        int imagesInt2 = 0;
        int[] images = mImages;
        java.lang.String labelsInt0 = null;
        java.lang.String labelsInt1 = null;
        java.lang.String labelsInt2 = null;
        java.lang.String title = mTitle;

        // Mask 0x9 is the labels bit 0x1 or the full-refresh bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {
            // A null array leaves all three labels null; getFromArray returns null for an index
            // past the end, so {"A"} gives "A", null, null.
            if (labels != null) {
                //  read labels[0]
                labelsInt0 = getFromArray(labels, 0);
                //  read labels[2]
                labelsInt2 = getFromArray(labels, 2);
                //  read labels[1]
                labelsInt1 = getFromArray(labels, 1);
            }
        }
        // Mask 0xa is the images bit 0x2 or 0x8; entries missing from a short or null array stay
        // 0.
        if ((dirtyFlags & 0xaL) != 0) {
            if (images != null) {
                // read images[1]
                imagesInt1 = getFromArray(images, 1);
                // read images[2]
                imagesInt2 = getFromArray(images, 2);
                // read images[0]
                imagesInt0 = getFromArray(images, 0);
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Index 0 goes to the include inside the root, and indexes 1 and 2 go to the two
            // includes inside the inner layout.
            mboundView01.setImage(imagesInt0);
            mboundView21.setImage(imagesInt1);
            mboundView22.setImage(imagesInt2);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            mboundView01.setText(labelsInt0);
            mboundView21.setText(labelsInt1);
            mboundView22.setText(labelsInt2);
        }
        // Mask 0xc is the title bit 0x4 or 0x8.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
        }
        // Children run after their variables were set above, so the new values appear in this same
        // pass.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
    }
}
