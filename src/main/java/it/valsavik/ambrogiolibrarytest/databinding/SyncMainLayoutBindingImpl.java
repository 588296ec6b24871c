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
 * Root (slot 0) and the seven views by id; presenter (the button's click) and status (observed: progress, percentage, error mark).
 */
public class SyncMainLayoutBindingImpl extends SyncMainLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each id to its slot in the bindings array. Slot 0 is the root, so these slots run
        // from 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.footer, 2);
        sViewsWithIds.put(R.id.datetime, 3);
        sViewsWithIds.put(R.id.progress, 4);
        sViewsWithIds.put(R.id.progress_text, 5);
        sViewsWithIds.put(R.id.result, 6);
        sViewsWithIds.put(R.id.sync_btn, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SyncMainLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 slots are the root plus the seven views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SyncMainLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field: status, observed as field 0 (see setStatus and onFieldChange).
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Button) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 0x4 so that the first pass binds both the button and the status views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone meets both masks in executeBindings: 0x4 & 0x5 and 0x4 & 0x6 are both
                // non-zero.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from construction until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Here 206 is presenter's id and 265 is status's id. Any other id returns false and stores
        // nothing.
        if (206 == variableId) {
            setPresenter((it.valsavik.ambrogiolibrarytest.sync.SyncPresenter) variable);
        }
        else if (265 == variableId) {
            setStatus((it.valsavik.ambrogiolibrarytest.bindmodels.SyncStatus) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable it.valsavik.ambrogiolibrarytest.sync.SyncPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x1 meets only mask 0x5, so a new presenter rebinds the click listener but not the
            // status views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(206);
        super.requestRebind();
    }

    public void setStatus(@Nullable it.valsavik.ambrogiolibrarytest.bindmodels.SyncStatus Status) {
        // Makes status observed field 0 in place of the previous one, so a change inside it
        // reaches onFieldChange.
        updateRegistration(0, Status);
        this.mStatus = Status;
        synchronized(this) {
            // 0x2 meets only mask 0x6, since 0x2 & 0x5 = 0, so the click listener is left
            // unchanged.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(265);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0 (status) is observed. Returning true asks for a rebind.
        if (localFieldId == 0) {
            // any change of the observed status rebinds it
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock. A setter that runs during this pass sets a
        // fresh flag and causes another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The values are read once, so both blocks below see the same presenter and status.
        it.valsavik.ambrogiolibrarytest.sync.SyncPresenter presenter = mPresenter;
        it.valsavik.ambrogiolibrarytest.bindmodels.SyncStatus status = mStatus;
        // Mask 0x5 means presenter changed or a full rebind is due. A null presenter removes the
        // listener.
        if ((dirtyFlags & 0x5L) != 0) {
            // the button runs the presenter's onStartSync
            this.syncBtn.setOnClickListener(presenter != null ? (android.view.View.OnClickListener) presenter::onStartSync : null);
        }
        // Mask 0x6 means status changed or a full rebind is due. A null status shows progress 0,
        // no text and the check icon.
        if ((dirtyFlags & 0x6L) != 0) {
            // progress of the sync, the records' percentage and an error or done mark
            this.progress.setProgress(status != null ? status.getSyncPercentage() : 0);
            // For example, a percentage of 42 shows as "42%".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.progressText, status != null ? status.getPercentage() + "%" : null);
            // The red icon appears only when status is non-null and reports an error.
            this.result.setImageResource(status != null && status.getError() ? R.drawable.ic_highlight_off_red_600_36dp : R.drawable.ic_check_circle_green_600_36dp);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): status
        flag 2 (0x4L): null
    flag mapping end*/
}
