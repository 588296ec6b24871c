/*
 * Drives a ProgressBar from the progress ObservableInt of a BRAppResourceStatus and sets a status
 * text once from a string resource. setStatus registers the status in observable slot 0. Each
 * execute registers status.progress in slot 1, so a later progress change reaches onFieldChange,
 * sets a dirty bit and leads to another executeBindings. The dirty bits are 0x1 for status, 0x2
 * for progress and 0x4 for full invalidation.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.valsavik.ambrogiolibrarytest.R;

public class UpdateAppLayoutBindingImpl extends UpdateAppLayoutBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expressions go to slots 3 (large loading), 4 (small
     * loading) and 5 (label). Slots 0 to 2 are the root, the status text and the progress bar.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.large_loading, 3);
        sViewsWithIds.put(R.id.small_loading, 4);
        sViewsWithIds.put(R.id.label, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView statusText;
    @NonNull
    private final android.widget.ProgressBar progressBar;

    private long mDirtyFlags = -1L;

    public UpdateAppLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private UpdateAppLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the status object and 1 for its progress field.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        this.mDirtyFlags = -1L;
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText = (android.widget.TextView) bindings[1];
        this.statusText.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x4 is needed, because it passes every mask in executeBindings, including
            // the one-time status text.
            mDirtyFlags = 4L;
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
        // Id 265 is the only variable here. Any other id returns false, and an object that is not
        // a status throws ClassCastException at the cast.
        if (265 == variableId) {
            setStatus((it.valsavik.ambrogiolibrarytest.bindmodels.BRAppResourceStatus) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatus(@Nullable it.valsavik.ambrogiolibrarytest.bindmodels.BRAppResourceStatus Status) {
        // Moves the slot 0 listener from the old status to the new one before storing it, so
        // changes on a replaced status no longer mark this binding dirty.
        updateRegistration(0, Status);
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(265);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls: 0 comes from setStatus and 1 from
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeStatus((it.valsavik.ambrogiolibrarytest.bindmodels.BRAppResourceStatus) object, fieldId);
            case 1 :
                return onChangeStatusProgress((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStatus(it.valsavik.ambrogiolibrarytest.bindmodels.BRAppResourceStatus Status, int fieldId) {
        // Only a notice with field id 0 marks the status dirty. Notices with other field ids
        // return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStatusProgress(androidx.databinding.ObservableInt StatusProgress, int fieldId) {
        // A progress notice with field id 0 sets bit 0x2, which passes the 0x7 mask and updates
        // the bar.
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
        // Takes a snapshot and clears it under the lock, so a change during execution sets its bit
        // again for another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        it.valsavik.ambrogiolibrarytest.bindmodels.BRAppResourceStatus status = mStatus;
        int statusProgressGet = 0;
        androidx.databinding.ObservableInt statusProgress = null;

        // Every bit falls within mask 0x7, so a status swap, a progress tick or a full
        // invalidation each rereads status.progress.
        if ((dirtyFlags & 0x7L) != 0) {



                if (status != null) {
                    // read status.progress
                    statusProgress = status.progress;
                }
                // Registering again on each pass tracks a new status or a replaced progress field.
                // When the status or its progress is null, the slot is cleared and the bar drops
                // to 0.
                updateRegistration(1, statusProgress);


                if (statusProgress != null) {
                    // read status.progress.get()
                    statusProgressGet = statusProgress.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a progress holding 40 sets the bar to 40; a null status sets it to 0.
            this.progressBar.setProgress(statusProgressGet);
        }
        // Runs only on full invalidation, which the constructor triggers. The text is the
        // long_operation string wrapped in parentheses, and status changes do not refresh it.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, ("(" + this.statusText.getResources().getString(it.valsavik.ambrogiolibrarytest.R.string.long_operation) + ")"));
        }
    }
}
