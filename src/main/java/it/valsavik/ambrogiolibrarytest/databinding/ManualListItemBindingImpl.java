/*
 * Binds a ManualItemViewModel to a list row. The flag picks the image. The downloaded flag sets
 * the open/download label and the delete button's visibility. The downloading flag shows the
 * subtitle and progress bar and hides the open button. As in the other bindings, setManual and
 * reported property changes OR bits into mDirtyFlags, and executeBindings takes and clears them
 * and updates only the views whose masks match. Two click callbacks share _internalCallbackOnClick
 * and are told apart by source id: 2 for the open/download button, 1 for delete. Each passes the
 * clicked view to the model.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.valsavik.ambrogiolibrarytest.R;

public class ManualListItemBindingImpl extends ManualListItemBinding implements it.valsavik.ambrogiolibrarytest.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView subtitleView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // dirty bits: 0x1 manual, 0x2 flag, 0x4 downloaded, 0x8 downloading, 0x10 initial binding
    private long mDirtyFlags = -1L;

    public ManualListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 sizes the view array: 0 root, 1 image, 2 delete, 3 openOrDownload, 4 subtitle, 5
        // progress, which matches the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ManualListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.widget.ProgressBar) bindings[5]
            );
        this.delete.setTag(null);
        this.imageView17.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[4];
        this.subtitleView.setTag(null);
        this.openOrDownload.setTag(null);
        this.progress.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new it.valsavik.ambrogiolibrarytest.generated.callback.OnClickListener(this, 2);
        mCallback4 = new it.valsavik.ambrogiolibrarytest.generated.callback.OnClickListener(this, 1);
        // Starts with the initial-binding bit so the first pass sets every view and both
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask tested in executeBindings, so it alone forces a full
                // refresh.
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
        // manual
        if (164 == variableId) {
            setManual((it.valsavik.ambrogiolibrarytest.manuals.ManualItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setManual(@Nullable it.valsavik.ambrogiolibrarytest.manuals.ManualItemViewModel Manual) {
        // Moves observer slot 0 to the new model so property changes route through onFieldChange
        // case 0.
        updateRegistration(0, Manual);
        this.mManual = Manual;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(164);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeManual((it.valsavik.ambrogiolibrarytest.manuals.ManualItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Property id to bit: 0 (all) to 0x1, 90 flag to 0x2, 76 downloaded to 0x4, 77 downloading to
     * 0x8. Any other id returns false and schedules nothing.
     */
    private boolean onChangeManual(it.valsavik.ambrogiolibrarytest.manuals.ManualItemViewModel Manual, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // flag
        else if (fieldId == 90) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // downloaded
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // downloading
        else if (fieldId == 77) {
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
        synchronized(this) {
            // Taking and clearing the flags under the lock keeps changes that arrive mid-update
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidXDatabindingViewDataBindingSafeUnboxManualDownloaded = false;
        java.lang.String manualDownloadedBooleanOpenDownload = null;
        int manualFlag = 0;
        boolean androidXDatabindingViewDataBindingSafeUnboxManualDownloading = false;
        it.valsavik.ambrogiolibrarytest.manuals.ManualItemViewModel manual = mManual;
        boolean androidXDatabindingViewDataBindingSafeUnboxManualDownloading1 = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x15 covers manual, downloaded and initial binding: the inputs of the label and
            // delete visibility.
            if((dirtyFlags & 0x15L) != 0) {
                if (manual != null) {
                    // read Manual.downloaded
                    androidXDatabindingViewDataBindingSafeUnboxManualDownloaded = manual.getDownloaded();
                }
                // Bits 0x40 and 0x20 only note which branch was taken. They lie outside every mask
                // tested below, so they trigger nothing. A null manual leaves downloaded false,
                // which picks the download string from openOrDownload's resources.
                if(androidXDatabindingViewDataBindingSafeUnboxManualDownloaded) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }


                    // read Manual.downloaded ? @string/open : @string/download
                    manualDownloadedBooleanOpenDownload = ((androidXDatabindingViewDataBindingSafeUnboxManualDownloaded) ? (openOrDownload.getResources().getString(R.string.open)) : (openOrDownload.getResources().getString(R.string.download)));
            }
            if((dirtyFlags & 0x13L) != 0) {
                if (manual != null) {
                    // read Manual.flag
                    manualFlag = manual.getFlag();
                }
            }
            // Example: downloading true sends true to the subtitle and progress bar and its
            // negation, false, to openOrDownload, so the button gives way to the progress bar.
            if((dirtyFlags & 0x19L) != 0) {
                if (manual != null) {
                    // read Manual.downloading
                    androidXDatabindingViewDataBindingSafeUnboxManualDownloading = manual.getDownloading();
                }
                    // read !safeUnbox(Manual.downloading)
                    androidXDatabindingViewDataBindingSafeUnboxManualDownloading1 = !(androidXDatabindingViewDataBindingSafeUnboxManualDownloading);
            }
        }
        // The delete visibility and button label both depend only on downloaded, so they share
        // mask 0x15.
        if ((dirtyFlags & 0x15L) != 0) {

            it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter.setVisibility(this.delete, androidXDatabindingViewDataBindingSafeUnboxManualDownloaded);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.openOrDownload, manualDownloadedBooleanOpenDownload);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners are attached only on the initial-binding pass.
            this.delete.setOnClickListener(mCallback4);
            this.openOrDownload.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter.setImageSrc(this.imageView17, manualFlag);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter.setVisibility(this.subtitleView, androidXDatabindingViewDataBindingSafeUnboxManualDownloading);
            it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter.setVisibility(this.openOrDownload, androidXDatabindingViewDataBindingSafeUnboxManualDownloading1);
            it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter.setVisibility(this.progress, androidXDatabindingViewDataBindingSafeUnboxManualDownloading);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mManual first, so the null check and the call use the same instance
        // even if setManual runs meanwhile.
        switch(sourceId) {
            case 2: {
                // Manual
                it.valsavik.ambrogiolibrarytest.manuals.ManualItemViewModel manual = mManual;


                // Manual.openOrDownload(callbackArg_0)
                boolean manualJavaLangObjectNull = false;
                // Manual != null
                manualJavaLangObjectNull = (manual) != (null);
                if (manualJavaLangObjectNull) {


                    manual.openOrDownload(callbackArg_0);
                }
                break;
            }
            case 1: {
                // Manual
                it.valsavik.ambrogiolibrarytest.manuals.ManualItemViewModel manual = mManual;


                // Manual.delete(callbackArg_0)
                boolean manualJavaLangObjectNull1 = false;
                // Manual != null
                manualJavaLangObjectNull1 = (manual) != (null);
                if (manualJavaLangObjectNull1) {


                    manual.delete(callbackArg_0);
                }
                break;
            }
        }
    }
}
