/*
 * Binds report_list_item, a LinearLayout root with three TextViews showing a history record's
 * date-time, detail and type. setRecord registers the record in observed slot 0, onFieldChange
 * turns its property notifications into dirty bits, and executeBindings reads only the getters
 * whose bits are set and writes those strings into the TextViews. Bit 0x1 stands for the whole
 * record, 0x2, 0x4 and 0x8 for single properties, and 0x10 for a full invalidation.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import it.valsavik.ambrogiolibrarytest.bindmodels.BRHistoryListItem;

public class ReportListItemBindingImpl extends ReportListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ReportListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four bound views, the root and three TextViews; both static tables are null, so there
        // are no includes and no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ReportListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the record, in slot 0.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets bit 0x10, so the first executeBindings writes all three TextViews, with nulls when
        // no record has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x10 is enough, because every mask tested in executeBindings
                // contains 0x10.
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
        // Id 229 goes to setRecord, the same id that setRecord passes to notifyPropertyChanged.
        if (229 == variableId) {
            setRecord((it.valsavik.ambrogiolibrarytest.bindmodels.BRHistoryListItem.HistoryItemImpl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecord(@Nullable BRHistoryListItem.HistoryItemImpl Record) {
        // Replaces the object observed in slot 0 and drops the previous record's listener, so
        // later changes arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Record);
        this.mRecord = Record;
        synchronized(this) {
            // Bit 0x1 is in all three masks, so a new record refreshes all three TextViews.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that the record property changed.
        notifyPropertyChanged(229);
        // Schedules executeBindings.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRecord((BRHistoryListItem.HistoryItemImpl) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecord(BRHistoryListItem.HistoryItemImpl Record, int fieldId) {
        // fieldId 0 marks the whole record (0x1); 63, 68 and 282 set 0x2, 0x4 and 0x8, which guard
        // the date-time, detail and type reads; any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 63) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 68) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 282) {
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
            // Copying and clearing under the lock lets a change that arrives during this pass set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        it.valsavik.ambrogiolibrarytest.bindmodels.BRHistoryListItem.HistoryItemImpl record = mRecord;
        java.lang.String recordDateTime = null;
        java.lang.String recordDetail1 = null;
        java.lang.String recordType = null;

        // 0x1f covers all five bits, so any dirty bit enters this block.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x13 is 0x10|0x2|0x1, so the date-time is read on a full invalidate, a new record or
            // its own change; for example fieldId 63 sets 0x2, and 0x2 & 0x13 is nonzero while 0x2
            // & 0x15 is zero, so only the date-time is reread.
            if ((dirtyFlags & 0x13L) != 0) {
                // With a null record the string stays null and is still written below.
                if (record != null) {
                    // read record.dateTime
                    recordDateTime = record.getDateTime();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (record != null) {
                    // read record.detail
                    recordDetail1 = record.getDetail();
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (record != null) {
                    // read record.type
                    recordType = record.getType();
                }
            }
        }
        // Each write uses the same mask as its read, so a TextView is set only when its string was
        // freshly read.
        if ((dirtyFlags & 0x13L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, recordDateTime);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, recordDetail1);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, recordType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): record
        flag 1 (0x2L): record.dateTime
        flag 2 (0x4L): record.detail
        flag 3 (0x8L): record.type
        flag 4 (0x10L): null
    flag mapping end*/
}
