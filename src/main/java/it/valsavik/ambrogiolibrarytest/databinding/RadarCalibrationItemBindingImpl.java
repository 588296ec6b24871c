/*
 * Binds one RadarCalibrationUiItem to its row: the label text, the result icon image, and whether
 * the progress indicator or the icon is shown. setInfo registers the item as an observable in slot
 * 0, so a property change reaches onChangeInfo, which sets one bit per property in mDirtyFlags.
 * executeBindings then snapshots and clears the bits and rebinds only the views tied to the
 * properties that changed. Outside its initializer, mDirtyFlags is touched only inside
 * synchronized(this).
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter;
import it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000.radar.RadarCalibrationUiItem;

public class RadarCalibrationItemBindingImpl extends RadarCalibrationItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the barrier is found by resource id, at slot 4; the other views are untagged in the
        // constructor.
        sViewsWithIds.put(R.id.barrier, 4);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public RadarCalibrationItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root ConstraintLayout, 1 progress, 2 resultIcon, 3 label and 4
        // barrier.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RadarCalibrationItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the bound item.
        super(bindingComponent, root, 1
            , (Barrier) bindings[4]
            , (TextView) bindings[3]
            , (CircularProgressIndicator) bindings[1]
            , (AppCompatImageView) bindings[2]
            );
        this.label.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progress.setTag(null);
        this.resultIcon.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x10, which is in every mask of
        // executeBindings, so the first pass binds the label, both visibilities and the image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 128 is the generated id of the info variable
        if (128 == variableId) {
            setInfo((RadarCalibrationUiItem) variable);
        }
        else {
            // Any other id returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable RadarCalibrationUiItem Info) {
        // Moves the property listener in slot 0 from the previous item to this one, so later
        // changes on it reach onChangeInfo; with null, no item is observed.
        updateRegistration(0, Info);
        this.mInfo = Info;
        synchronized(this) {
            // 0x1 is in all three masks, so a new item rebinds every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(128);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInfo((RadarCalibrationUiItem) object, fieldId);
        }
        return false;
    }
    // field ids: 0 = all, 207 = processing, 123 = image, 140 = label
    private boolean onChangeInfo(RadarCalibrationUiItem Info, int fieldId) {
        // A whole-object change sets 0x1, which every mask in executeBindings includes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 207) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 123) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 140) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Property ids other than these request no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change during binding leaves new bits for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int infoGetImage = 0;
        // With a null item, the label and image ints stay 0 and processing stays false.
        RadarCalibrationUiItem info = mInfo;
        int infoGetLabel = 0;
        boolean infoGetProcessing = false;

        // 0x1f covers 0x1 item set, 0x2 processing, 0x4 image, 0x8 label and 0x10 full rebind.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x15 = 0x1|0x4|0x10, so an image change alone (0x4) reads only the image.
            if ((dirtyFlags & 0x15L) != 0) {

                if (info != null) {
                    // read info.image
                    infoGetImage = info.getImage();
                }
            }
            // 0x13 = 0x1|0x2|0x10. For example, a change to processing sets only 0x2, so only the
            // two visibility calls below run.
            if ((dirtyFlags & 0x13L) != 0) {

                if (info != null) {
                    // read info.processing
                    infoGetProcessing = info.getProcessing();
                }
            }
            // 0x19 = 0x1|0x8|0x10, so the label is re-read only for a new item, a label change or
            // a full rebind.
            if ((dirtyFlags & 0x19L) != 0) {

                if (info != null) {
                    // read info.label
                    infoGetLabel = info.getLabel();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            BindAdapter.setObservableText(this.label, infoGetLabel);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // Progress receives processing and the icon receives its negation; with a null item
            // processing is false, so the icon side receives true.
            BindAdapter.setVisibility(this.progress, infoGetProcessing);
            BindAdapter.setVisibility(this.resultIcon, !infoGetProcessing);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            BindAdapter.setImageSrc(this.resultIcon, infoGetImage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
