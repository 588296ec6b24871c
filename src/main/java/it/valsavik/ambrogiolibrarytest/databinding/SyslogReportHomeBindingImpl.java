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
 * The overview (slot 2) and the error counters (slot 3) are included under the column in slot 1; doc is passed to the overview.
 */
public class SyslogReportHomeBindingImpl extends SyslogReportHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root scroll view (0), the column (1) and the two included layouts (2,
        // 3). The names, slots and layout ids in the three arrays must stay in step, position by
        // position.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, new String[] {"syslog_report_overview_layout", "syslog_report_stats_layout"}, new int[] {2, 3}, new int[] {R.layout.syslog_report_overview_layout, R.layout.syslog_report_stats_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public SyslogReportHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the four slots. The private constructor then
        // casts each slot, so a view of another type fails there with a ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SyslogReportHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (it.valsavik.ambrogiolibrarytest.databinding.SyslogReportOverviewLayoutBinding) bindings[2]
            , (it.valsavik.ambrogiolibrarytest.databinding.SyslogReportStatsLayoutBinding) bindings[3]
            );
        // The mapping tags are no longer needed once the views are held in fields, so they are
        // cleared.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the parent of both included bindings, so their rebind requests go
        // through this one.
        setContainedBinding(this.overview);
        setContainedBinding(this.stat);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, not doc's bit (0x1). executeBindings tests 0x3, so
                // either bit pushes doc to the overview.
                mDirtyFlags = 0x2L;
        }
        // The included layouts keep their own dirty flags, so they are invalidated separately.
        overview.invalidateAll();
        stat.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are pending while this binding or either included one still has work.
        if (overview.hasPendingBindings()) {
            return true;
        }
        if (stat.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 74 is doc's variable id. Any other id returns false, so the caller can tell the value
        // was not applied.
        if (74 == variableId) {
            setDoc((com.valdalor.syslogreport.model.SyslogDoc) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDoc(@Nullable com.valdalor.syslogreport.model.SyslogDoc Doc) {
        this.mDoc = Doc;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        overview.setLifecycleOwner(lifecycleOwner);
        stat.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock. A setter running during the bind sets a fresh bit and
            // causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valdalor.syslogreport.model.SyslogDoc doc = mDoc;
        if ((dirtyFlags & 0x3L) != 0) {
            // the document goes on to the overview card
            this.overview.setDoc(doc);
        }
        // The included layouts are bound after doc has been handed to the overview, so the
        // overview shows the new doc in this same pass.
        executeBindingsOn(overview);
        executeBindingsOn(stat);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): doc
        flag 1 (0x2L): null
    flag mapping end*/
}
