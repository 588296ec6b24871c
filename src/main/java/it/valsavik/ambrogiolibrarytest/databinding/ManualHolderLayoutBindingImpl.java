/*
 * Binds one ManualViewModel, the mower variable, to a holder layout. The model's program id picks
 * the image, its name fills the title, and its selected flag sets the RecyclerView's visibility.
 * Setting the model, or any change it reports for a watched property, ORs a bit into mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits and updates only the
 * views whose masks match. A click on the root layout goes through mCallback1 to
 * _internalCallbackOnClick, which toggles the model's selection.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ManualHolderLayoutBindingImpl extends ManualHolderLayoutBinding implements it.valsavik.ambrogiolibrarytest.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings uses no included layouts and no id-only views and finds
        // all four views through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // dirty bits: 0x1 mower, 0x2 programId, 0x4 name, 0x8 selected, 0x10 initial binding
    private long mDirtyFlags = -1L;

    public ManualHolderLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 sizes the view array: index 0 is the root layout, 1 the image, 2 the title and 3
        // the recycler, which is the order the private constructor casts them in.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ManualHolderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is used for the observable mower, slot 0, the same slot used by
        // updateRegistration and by onFieldChange case 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Clearing each tag after mapping frees the view's tag for other use once the binding has
        // found it.
        this.image.setTag(null);
        this.langRecycler.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new it.valsavik.ambrogiolibrarytest.generated.callback.OnClickListener(this, 1);
        // Sets the initial-binding bit so the first executeBindings writes every view and attaches
        // the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone reaches every branch of
                // executeBindings: each mask (0x13, 0x15, 0x19, 0x10) contains it.
                mDirtyFlags = 0x10L;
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
        // mower
        if (184 == variableId) {
            setMower((it.valsavik.ambrogiolibrarytest.manuals.ManualViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMower(@Nullable it.valsavik.ambrogiolibrarytest.manuals.ManualViewModel Mower) {
        // Moves observer slot 0 from the previous model to the new one, so later changes on the
        // old model no longer reach onFieldChange.
        updateRegistration(0, Mower);
        this.mMower = Mower;
        synchronized(this) {
            // Bit 0x1 is in all three view masks, so a new model refreshes image, recycler
            // visibility and title together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMower((it.valsavik.ambrogiolibrarytest.manuals.ManualViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id to its own dirty bit. Id 0 means every property changed and sets 0x1,
     * which refreshes all views. Unknown ids return false and cause no rebind.
     */
    private boolean onChangeMower(it.valsavik.ambrogiolibrarytest.manuals.ManualViewModel Mower, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // programId
        else if (fieldId == 208) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // name
        else if (fieldId == 185) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // selected
        else if (fieldId == 249) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is taken and cleared under the lock, so a change arriving while the views
        // update sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mowerProgramId = 0;
        it.valsavik.ambrogiolibrarytest.manuals.ManualViewModel mower = mMower;
        boolean selected = false;
        boolean androidXResourceLanguageMowerSelected = false;
        java.lang.String mowerName = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a programId change sets only 0x2. Then 0x2 & 0x13 is nonzero, so the image
            // is refreshed, while 0x2 & 0x19 and 0x2 & 0x15 are 0, so the recycler and title are
            // left alone.
            if((dirtyFlags & 0x13L) != 0) {
                // With a null model the defaults stay: program id 0, selected false and name null.
                if (mower != null) {
                    // read Mower.programId
                    mowerProgramId = mower.getProgramId();
                }
            }
            if((dirtyFlags & 0x19L) != 0) {
                if (mower != null) {
                    // read Mower.selected
                    selected = mower.getSelected();
                }
                androidXResourceLanguageMowerSelected = selected;
            }
            if((dirtyFlags & 0x15L) != 0) {
                if (mower != null) {
                    // read Mower.name
                    mowerName = mower.getName();
                }
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {

            it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter.setImageFromProgramId(this.image, mowerProgramId);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter.setVisibility(this.langRecycler, androidXResourceLanguageMowerSelected);
        }
        // Only the initial-binding bit attaches the click listener, so later rebinds skip this
        // step.
        if ((dirtyFlags & 0x10L) != 0) {

            this.rootLayout.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, mowerName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mMower
        it.valsavik.ambrogiolibrarytest.manuals.ManualViewModel mMower = this.mMower;
        // mMower != null
        boolean mMowerJavaLangObjectNull = false;



        // Works on the local copy, so the null check and toggleSelection act on the same instance
        // even if setMower runs in between.
        mMowerJavaLangObjectNull = (mMower) != (null);
        if (mMowerJavaLangObjectNull) {


            mMower.toggleSelection();
        }
    }
}
