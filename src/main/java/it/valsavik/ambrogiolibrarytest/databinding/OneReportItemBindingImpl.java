/*
 * Binds one report row: a title TextView, a guideline and an included himage_text_item binding
 * named value, driven by three variables, image, title and text. Each setter stores its value,
 * sets one bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits and pushes only the affected values to the views. The included binding receives the text
 * and image and is flushed at the end of each pass, and invalidateAll, hasPendingBindings and
 * setLifecycleOwner are forwarded to it too.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter;

public class OneReportItemBindingImpl extends OneReportItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count 4 matches the bindings array size passed to mapBindings; the root at
        // index 0 includes himage_text_item, whose binding lands at index 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"himage_text_item"},
            new int[] {2},
            new int[] {it.valsavik.ambrogiolibrarytest.R.layout.himage_text_item});
        sViewsWithIds = new android.util.SparseIntArray();
        // The guideline with id middle is stored at bindings index 3, which the constructor casts
        // to Guideline.
        sViewsWithIds.put(it.valsavik.ambrogiolibrarytest.R.id.middle, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public OneReportItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OneReportItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count; onFieldChange handles index 0 as the included value
        // binding.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (it.valsavik.ambrogiolibrarytest.databinding.HimageTextItemBinding) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setContainedBinding(this.value);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x10 so the first pass binds
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings (0x18, 0x14, 0x12), so a full
                // invalidation rebinds text, title and image at once.
                mDirtyFlags = 0x10L;
        }
        value.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so a caller waiting for a settled
        // state sees both levels.
        if (value.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids fall through and return false; for ids 123 and 279 the value is unboxed, so
        // a null there throws NullPointerException.
        if (123 == variableId) {
            setImage((int) variable);
        }
        else if (279 == variableId) {
            setTitle((int) variable);
        }
        else if (273 == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImage(int Image) {
        this.mImage = Image;
        synchronized(this) {
            // Example: setImage leaves 0x2 set, which matches only the 0x12 mask, so the next pass
            // calls value.setImage and leaves the title and text untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    @Override
    public void setTitle(int Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(279);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(273);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so it observes under the same lifecycle as this
        // one.
        value.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeValue((it.valsavik.ambrogiolibrarytest.databinding.HimageTextItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeValue(it.valsavik.ambrogiolibrarytest.databinding.HimageTextItemBinding Value, int fieldId) {
        // Field id 0 stands for a change of the whole included binding; it raises bit 0x1 and
        // returns true to report the change as handled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during this pass sets a
            // fresh bit that causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int image = mImage;
        int title = mTitle;
        java.lang.String text = mText;
        boolean valueTextNotNull = false;

        // Mask 0x18 covers text (0x8) and full invalidation (0x10); the root's visibility follows
        // whether text is non-null.
        if ((dirtyFlags & 0x18L) != 0) {

                if (text != null) {
                    valueTextNotNull = !(text == null);
                }
        }

        if ((dirtyFlags & 0x18L) != 0) {

            BindAdapter.setVisibility(mboundView0, valueTextNotNull);
            this.value.setText(text);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            BindAdapter.setObservableText(this.title, title);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.value.setImage(image);
        }
        // Runs the included binding's pending work now, in this same pass, rather than waiting for
        // its own scheduled rebind.
        executeBindingsOn(value);
    }
    /**
     * Starts as all ones and is narrowed to 0x10 by the constructor's invalidateAll; bit meanings
     * are listed below.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): value
        flag 1 (0x2L): image
        flag 2 (0x4L): title
        flag 3 (0x8L): text
        flag 4 (0x10L): null
    flag mapping end*/
}
