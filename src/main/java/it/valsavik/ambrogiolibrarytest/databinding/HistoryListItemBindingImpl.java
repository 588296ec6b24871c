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
 * Writes the record's OS icon, date and time, type and detail into the row.
 */
public class HistoryListItemBindingImpl extends HistoryListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public HistoryListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the icon at 1 and the three texts at 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HistoryListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields. Changes inside a record show only after setRecord or invalidateAll.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the "all" flag. executeBindings tests 0x3, so it rebinds the whole row.
                mDirtyFlags = 0x2L;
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
        // 229 is the id of the record variable. Any other id returns false.
        if (229 == variableId) {
            setRecord((it.valsavik.ambrogiolibrarytest.bindmodels.BRHistoryListItem.HistoryItemImpl) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecord(@Nullable it.valsavik.ambrogiolibrarytest.bindmodels.BRHistoryListItem.HistoryItemImpl Record) {
        this.mRecord = Record;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(229);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        it.valsavik.ambrogiolibrarytest.bindmodels.BRHistoryListItem.HistoryItemImpl record = mRecord;
        // These defaults apply when the record is null. The texts are set to null and the icon is
        // cleared, which blanks the row.
        java.lang.String recordDateTime = null;
        java.lang.String recordType = null;
        java.lang.String recordDetail = null;
        int recordOsType = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            if (record != null) {
                recordDateTime = record.getDateTime();
                recordType = record.getType();
                recordDetail = record.getDetail();
                recordOsType = record.getOsType();
            }
            // An OS type of 0 clears the image rather than keeping the icon of an earlier record.
            if (recordOsType != 0) {
                this.mboundView1.setImageResource(recordOsType);
            } else {
                this.mboundView1.setImageDrawable(null);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, recordDateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, recordType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, recordDetail);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): record
        flag 1 (0x2L): null
    flag mapping end*/
}
