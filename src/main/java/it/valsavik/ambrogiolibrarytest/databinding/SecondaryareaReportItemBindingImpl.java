/*
 * Implements the report binding with one dirty bit per input in mDirtyFlags, so each pass updates
 * only what changed. Each setter stores its value, sets its bit under the object lock, notifies
 * observers and requests a rebind. executeBindings takes and clears the bits together and reads
 * array elements 0 to 2 for the three included report items. It shows the title in textView11, and
 * shows percent as text in mboundView3 while also passing it, with pieView, to
 * BindAdapter.setWeekMask. invalidateAll sets the invalidate-all bit and cascades to the three
 * includes, which hasPendingBindings and setLifecycleOwner also visit.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.valsavik.ambrogiolibrary.customview.PieView;
import it.valsavik.ambrogiolibrarytest.R;

public class SecondaryareaReportItemBindingImpl extends SecondaryareaReportItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots. The three one_report_item layouts included under the root at index
        // 0 land in slots 4, 5 and 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"one_report_item", "one_report_item", "one_report_item"},
            new int[] {4, 5, 6},
            new int[] {R.layout.one_report_item, R.layout.one_report_item, R.layout.one_report_item});
        // No view in this layout is looked up by id alone.
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Holds the percentage text. Only executeBindings writes to it.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @Nullable
    private final it.valsavik.ambrogiolibrarytest.databinding.OneReportItemBinding mboundView4;

    public SecondaryareaReportItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SecondaryareaReportItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the localFieldId values 0 and 1 handled in onFieldChange. Slots 4 and 5
        // become include7 and include8, slot 2 becomes the PieView and slot 1 becomes textView11.
        super(bindingComponent, root, 2
            , (it.valsavik.ambrogiolibrarytest.databinding.OneReportItemBinding) bindings[4]
            , (it.valsavik.ambrogiolibrarytest.databinding.OneReportItemBinding) bindings[5]
            , (PieView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        setContainedBinding(this.include7);
        setContainedBinding(this.include8);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // The third include, from slot 6, is registered as contained just like the public ones.
        this.mboundView4 = (it.valsavik.ambrogiolibrarytest.databinding.OneReportItemBinding) bindings[6];
        this.setContainedBinding(this.mboundView4);
        this.pieView.setTag(null);
        this.textView11.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial mDirtyFlags with bit 0x80 and schedules the first full
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask in executeBindings, so all inputs are refreshed on
                // the next pass.
                mDirtyFlags = 0x80L;
        }
        include7.invalidateAll();
        include8.invalidateAll();
        mboundView4.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while this binding or any of the three includes has changes not yet applied.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include7.hasPendingBindings()) {
            return true;
        }
        if (include8.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for an id this layout does not declare. A value of the wrong type raises
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (267 == variableId) {
            setSubtitles((int[]) variable);
        }
        else if (294 == variableId) {
            setValues((java.lang.String[]) variable);
        }
        else if (199 == variableId) {
            // The int cast unboxes an Integer, so a null variable throws NullPointerException.
            setPercent((int) variable);
        }
        else if (124 == variableId) {
            setImages((int[]) variable);
        }
        else if (279 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value, sets bit 0x4, notifies with its id and requests a rebind. The other
     * setters differ only in their bit and id.
     */
    @Override
    public void setSubtitles(@Nullable int[] Subtitles) {
        this.mSubtitles = Subtitles;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(267);
        super.requestRebind();
    }
    @Override
    public void setValues(@Nullable java.lang.String[] Values) {
        this.mValues = Values;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(294);
        super.requestRebind();
    }
    @Override
    public void setPercent(int Percent) {
        this.mPercent = Percent;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(199);
        super.requestRebind();
    }
    @Override
    public void setImages(@Nullable int[] Images) {
        this.mImages = Images;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(279);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include7.setLifecycleOwner(lifecycleOwner);
        include8.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only localFieldId 0 and 1 are handled, and each marks its include dirty only for fieldId 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude7((it.valsavik.ambrogiolibrarytest.databinding.OneReportItemBinding) object, fieldId);
            case 1 :
                return onChangeInclude8((it.valsavik.ambrogiolibrarytest.databinding.OneReportItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude7(it.valsavik.ambrogiolibrarytest.databinding.OneReportItemBinding Include7, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude8(it.valsavik.ambrogiolibrarytest.databinding.OneReportItemBinding Include8, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: after setPercent(45) alone, the snapshot is 0x10. 0x10 & 0x90 is nonzero, so "45 %"
     * is built and set on mboundView3 and percent goes to setWeekMask, while the 0x84, 0x88, 0xa0
     * and 0xc0 blocks are skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together keeps a setter that runs mid-pass from losing its
        // bit; it simply triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int[] subtitles = mSubtitles;
        java.lang.String[] values = mValues;
        int percent = mPercent;
        int[] images = mImages;
        java.lang.String title = mTitle;
        int subtitlesGet1 = 0;
        int subtitlesGet0 = 0;
        java.lang.String valuesGet1 = null;
        int subtitlesGet2 = 0;
        java.lang.String stringFormatPercent = null;
        int imagesGet0 = 0;
        int imagesGet2 = 0;
        java.lang.String valuesGet0 = null;
        java.lang.String valuesGet2 = null;
        int imagesGet1 = 0;

        if ((dirtyFlags & 0x84L) != 0) {



                // With a null array every include gets 0 for its subtitle. The same holds for
                // images, and values fall back to null.
                if (subtitles != null) {
                    // read subtitles[1]
                    subtitlesGet1 = getFromArray(subtitles, 1);
                    // read subtitles[0]
                    subtitlesGet0 = getFromArray(subtitles, 0);
                    // read subtitles[2]
                    subtitlesGet2 = getFromArray(subtitles, 2);
                }
        }
        if ((dirtyFlags & 0x88L) != 0) {



                if (values != null) {
                    // read values[1]
                    valuesGet1 = getFromArray(values, 1);
                    // read values[2]
                    valuesGet2 = getFromArray(values, 2);
                    // read values[0]
                    valuesGet0 = getFromArray(values, 0);
                }
        }
        // %% prints a literal percent sign, so 45 becomes "45 %" with a space before the sign. The
        // default locale formats the number.
        if ((dirtyFlags & 0x90L) != 0) {


                // read String.format("%d %%", percent)
                stringFormatPercent = java.lang.String.format("%d %%", percent);
        }
        if ((dirtyFlags & 0xa0L) != 0) {



                if (images != null) {
                    // read images[2]
                    imagesGet2 = getFromArray(images, 2);
                    // read images[0]
                    imagesGet0 = getFromArray(images, 0);
                    // read images[1]
                    imagesGet1 = getFromArray(images, 1);
                }
        }
        if ((dirtyFlags & 0x84L) != 0) {

                // Index 0 feeds include7, 1 feeds include8 and 2 feeds mboundView4. Values and
                // images follow the same order.
                this.include7.setTitle(subtitlesGet0);
                this.include8.setTitle(subtitlesGet1);
                this.mboundView4.setTitle(subtitlesGet2);
        }
        if ((dirtyFlags & 0x88L) != 0) {

                this.include7.setText(valuesGet0);
                this.include8.setText(valuesGet1);
                this.mboundView4.setText(valuesGet2);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

                this.include7.setImage(imagesGet0);
                this.include8.setImage(imagesGet1);
                this.mboundView4.setImage(imagesGet2);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            // The text and the setWeekMask call sit in the same 0x90 block, so the label and
            // pieView always receive the same percent.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringFormatPercent);
            it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter.setWeekMask(this.pieView, percent);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Only the title bit or the invalidate-all bit reaches this line, through mask 0xc0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView11, title);
        }
        // The children apply their new values only after the setters above have run, within this
        // same pass.
        executeBindingsOn(include7);
        executeBindingsOn(include8);
        executeBindingsOn(mboundView4);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include7
        flag 1 (0x2L): include8
        flag 2 (0x4L): subtitles
        flag 3 (0x8L): values
        flag 4 (0x10L): percent
        flag 5 (0x20L): images
        flag 6 (0x40L): title
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
