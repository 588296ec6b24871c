/*
 * Implements the report4000 binding by keeping one bit per input in mDirtyFlags, so each pass
 * pushes only the changed inputs to the views. Each setter stores its value, sets its bit under
 * the object lock, notifies observers and requests a rebind. executeBindings later takes and
 * clears the flags in one locked step, reads array elements 0 to 3 and hands them to the four
 * included report-item bindings, then runs those children's pending bindings. The title goes to
 * textView6, and the dimension, formatted with an mq suffix, goes to textView7. invalidateAll
 * marks every input dirty and cascades to the includes, and hasPendingBindings and
 * setLifecycleOwner likewise reach into all four.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.valsavik.ambrogiolibrarytest.R;

public class SecondaryareaReport4000ItemBindingImpl extends SecondaryareaReport4000ItemBinding  {

    /**
     * Tells mapBindings which slots of the eight-entry bindings array hold included layouts, so it
     * builds child bindings there instead of storing plain views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The four one_report_item layouts included under the root view at index 0 are placed in
        // slots 3, 4, 5 and 6.
        sIncludes.setIncludes(0, 
            new String[] {"one_report_item", "one_report_item", "one_report_item", "one_report_item"},
            new int[] {3, 4, 5, 6},
            new int[] {R.layout.one_report_item, R.layout.one_report_item, R.layout.one_report_item,
                R.layout.one_report_item});
        // The view with id R.id.view has no binding expression, so it is found by its id and
        // stored in slot 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The fourth included report item, taken from slot 6. It is invalidated, rebound and given the
     * lifecycle owner just like the three public includes.
     */
    @Nullable
    private final it.valsavik.ambrogiolibrarytest.databinding.OneReportItemBinding mboundView4;

    public SecondaryareaReport4000ItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an array of eight entries, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SecondaryareaReport4000ItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, matching localFieldId 0 to 2 in
        // onFieldChange. Slots 5, 4 and 3 go to include4, include5 and include6 in that order, and
        // slots 1 and 2 are the two text views.
        super(bindingComponent, root, 3
            , (it.valsavik.ambrogiolibrarytest.databinding.OneReportItemBinding) bindings[5]
            , (it.valsavik.ambrogiolibrarytest.databinding.OneReportItemBinding) bindings[4]
            , (it.valsavik.ambrogiolibrarytest.databinding.OneReportItemBinding) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            );
        // Registers each included binding as contained by this one, so it is handled as part of
        // this binding.
        setContainedBinding(this.include4);
        setContainedBinding(this.include5);
        setContainedBinding(this.include6);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag through which mapping located this view.
        this.mboundView0.setTag(null);
        this.mboundView4 = (it.valsavik.ambrogiolibrarytest.databinding.OneReportItemBinding) bindings[6];
        this.setContainedBinding(this.mboundView4);
        this.textView6.setTag(null);
        this.textView7.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the single invalidate-all bit
        // and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x100 is set. Every mask in executeBindings includes it, so the next
                // pass refreshes all five inputs.
                mDirtyFlags = 0x100L;
        }
        // Each child keeps its own dirty flags, so each must be invalidated too, or its views
        // would not be refreshed.
        include6.invalidateAll();
        include5.invalidateAll();
        include4.invalidateAll();
        mboundView4.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true when this binding or any of the four includes still has changes to apply. This
     * binding's own flags are checked under the same lock the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (include6.hasPendingBindings()) {
            return true;
        }
        if (include5.hasPendingBindings()) {
            return true;
        }
        if (include4.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a value by its variable id to the matching setter and returns false for any id this
     * layout does not use, so the caller can tell the value was ignored. A value of the wrong type
     * raises ClassCastException.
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
        else if (72 == variableId) {
            // Casting the Object to int unboxes an Integer, so a null variable here throws
            // NullPointerException.
            setDimension((int) variable);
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
     * Every setter follows the same four steps: store the value, set its own bit, notify observers
     * with its id, and request a rebind. Subtitles set 0x8, which the 0x108 masks in
     * executeBindings pick up.
     */
    @Override
    public void setSubtitles(@Nullable int[] Subtitles) {
        this.mSubtitles = Subtitles;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(267);
        super.requestRebind();
    }
    @Override
    public void setValues(@Nullable java.lang.String[] Values) {
        this.mValues = Values;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(294);
        super.requestRebind();
    }
    @Override
    public void setDimension(int Dimension) {
        this.mDimension = Dimension;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setImages(@Nullable int[] Images) {
        this.mImages = Images;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(279);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        include6.setLifecycleOwner(lifecycleOwner);
        include5.setLifecycleOwner(lifecycleOwner);
        include4.setLifecycleOwner(lifecycleOwner);
        mboundView4.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Handles the observed includes in slots 0 to 2. Any other localFieldId returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude5((it.valsavik.ambrogiolibrarytest.databinding.OneReportItemBinding) object, fieldId);
            case 1 :
                return onChangeInclude4((it.valsavik.ambrogiolibrarytest.databinding.OneReportItemBinding) object, fieldId);
            case 2 :
                return onChangeInclude6((it.valsavik.ambrogiolibrarytest.databinding.OneReportItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude5(it.valsavik.ambrogiolibrarytest.databinding.OneReportItemBinding Include5, int fieldId) {
        // Only fieldId 0 sets this include's bit and reports a change; every other field id
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude4(it.valsavik.ambrogiolibrarytest.databinding.OneReportItemBinding Include4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInclude6(it.valsavik.ambrogiolibrarytest.databinding.OneReportItemBinding Include6, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: after only setImages runs, the snapshot is 0x40. 0x40 & 0x140 is nonzero, so the
     * images are read and sent to the includes, while 0x40 & 0x108, 0x110, 0x120 and 0x180 are all
     * zero and those blocks are skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a setter that runs during the
        // pass sets a fresh bit and triggers another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int[] subtitles = mSubtitles;
        java.lang.String[] values = mValues;
        int dimension = mDimension;
        int[] images = mImages;
        java.lang.String title = mTitle;
        // These defaults are what the includes receive when an array is null: 0 for int elements
        // and null for strings.
        int subtitlesGet3 = 0;
        java.lang.String valuesGet1 = null;
        int imagesGet2 = 0;
        java.lang.String valuesGet2 = null;
        int subtitlesGet1 = 0;
        int subtitlesGet2 = 0;
        int imagesGet0 = 0;
        java.lang.String valuesGet0 = null;
        java.lang.String valuesGet3 = null;
        java.lang.String stringFormatDimensionMq = null;
        int subtitlesGet0 = 0;
        int imagesGet1 = 0;
        int imagesGet3 = 0;

        if ((dirtyFlags & 0x108L) != 0) {



                // A null array skips these reads, so all four includes receive 0 for their
                // subtitle.
                if (subtitles != null) {
                    // read subtitles[3]
                    subtitlesGet3 = getFromArray(subtitles, 3);
                    // read subtitles[1]
                    subtitlesGet1 = getFromArray(subtitles, 1);
                    // read subtitles[0]
                    subtitlesGet0 = getFromArray(subtitles, 0);
                    // read subtitles[2]
                    subtitlesGet2 = getFromArray(subtitles, 2);
                }
        }
        if ((dirtyFlags & 0x110L) != 0) {



                if (values != null) {
                    // read values[1]
                    valuesGet1 = getFromArray(values, 1);
                    // read values[3]
                    valuesGet3 = getFromArray(values, 3);
                    // read values[2]
                    valuesGet2 = getFromArray(values, 2);
                    // read values[0]
                    valuesGet0 = getFromArray(values, 0);
                }
        }
        if ((dirtyFlags & 0x140L) != 0) {



                if (images != null) {
                    // read images[2]
                    imagesGet2 = getFromArray(images, 2);
                    // read images[0]
                    imagesGet0 = getFromArray(images, 0);
                    // read images[3]
                    imagesGet3 = getFromArray(images, 3);
                    // read images[1]
                    imagesGet1 = getFromArray(images, 1);
                }
        }
        // For a dimension of 120 this yields "120 mq". String.format uses the default locale here.
        if ((dirtyFlags & 0x120L) != 0) {

                // read String.format("%d mq", dimension)
                stringFormatDimensionMq = java.lang.String.format("%d mq", dimension);
        }
        if ((dirtyFlags & 0x108L) != 0) {

                // Each index goes to a fixed include: 0 to include6, 1 to include5, 2 to include4
                // and 3 to mboundView4. Values and images below use the same mapping.
                this.include4.setTitle(subtitlesGet2);
                this.include5.setTitle(subtitlesGet1);
                this.include6.setTitle(subtitlesGet0);
                this.mboundView4.setTitle(subtitlesGet3);
        }
        if ((dirtyFlags & 0x110L) != 0) {

                this.include4.setText(valuesGet2);
                this.include5.setText(valuesGet1);
                this.include6.setText(valuesGet0);
                this.mboundView4.setText(valuesGet3);
        }
        if ((dirtyFlags & 0x140L) != 0) {

                this.include4.setImage(imagesGet2);
                this.include5.setImage(imagesGet1);
                this.include6.setImage(imagesGet0);
                this.mboundView4.setImage(imagesGet3);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // A null title is passed through as is to the adapter for textView6.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView6, title);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView7, stringFormatDimensionMq);
        }
        // Runs after the include setters above, so the children apply the new values in this same
        // pass.
        executeBindingsOn(include6);
        executeBindingsOn(include5);
        executeBindingsOn(include4);
        executeBindingsOn(mboundView4);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): include5
        flag 1 (0x2L): include4
        flag 2 (0x4L): include6
        flag 3 (0x8L): subtitles
        flag 4 (0x10L): values
        flag 5 (0x20L): dimension
        flag 6 (0x40L): images
        flag 7 (0x80L): title
        flag 8 (0x100L): invalidate all
    flag mapping end*/
}
