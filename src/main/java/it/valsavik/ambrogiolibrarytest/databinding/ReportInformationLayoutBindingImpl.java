/*
 * Binds a layout whose root is a NestedScrollView holding two included layouts, a base card and a
 * base card recycler card, and hands most of its binding work to their bindings. Dirty state is
 * kept as bits in mDirtyFlags: one bit per observed slot plus bit 0x10 for a full invalidation.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act on both
 * included bindings. The two variables, reportinfo and boards, are stored by setVariable or their
 * setters, and executeBindings only runs the pending bindings of the two includes.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import it.valsavik.ambrogiolibrarytest.R;

public class ReportInformationLayoutBindingImpl extends ReportInformationLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table is sized for three bound views (indexes 0 to 2); setIncludes on index 0 says
        // the root view contains both includes, placed in binding slots 1 and 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"base_card_layout", "base_card_recycler_layout"},
            new int[] {1, 2},
            new int[] {R.layout.base_card_layout,
                R.layout.base_card_recycler_layout});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ReportInformationLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a three-slot array: slot 0 is the root
        // scroll view, slot 1 the base card binding and slot 2 the recycler card binding, which
        // the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ReportInformationLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields match the slot ids 0 to 3 handled by onFieldChange; the recycler
        // binding (slot 2) goes before the base card binding (slot 1) to match the superclass
        // parameter order.
        super(bindingComponent, root, 4
            , (it.valsavik.ambrogiolibrarytest.databinding.BaseCardRecyclerLayoutBinding) bindings[2]
            , (it.valsavik.ambrogiolibrarytest.databinding.BaseCardLayoutBinding) bindings[1]
            );
        // Links the child binding to this one so it is rebound together with this binding.
        setContainedBinding(this.boardsview);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag that was used to find this view while mapping.
        this.mboundView0.setTag(null);
        setContainedBinding(this.operatorview);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // The field initializer setting every bit runs before this body, so after construction
        // mDirtyFlags holds only 0x10 and a first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: any bits set earlier are replaced by the single invalidate-all
                // bit 0x10.
                mDirtyFlags = 0x10L;
        }
        // The includes are invalidated as well so they rebind even when their own flags were
        // clear.
        operatorview.invalidateAll();
        boardsview.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Every read and write of mDirtyFlags holds this object's lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work when either include has pending bindings; for
        // example, flags 0 here but operatorview dirty returns true.
        if (operatorview.hasPendingBindings()) {
            return true;
        }
        if (boardsview.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 233 goes to setReportinfo and id 30 to setBoards; any other id returns false so the
        // caller knows this layout has no such variable, and a value of the wrong type fails in
        // the cast.
        if (233 == variableId) {
            setReportinfo((it.valsavik.ambrogiolibrarytest.bindmodels.BRReportViewModel) variable);
        }
        else if (30 == variableId) {
            setBoards((it.valsavik.ambrogiolibrarytest.bindmodels.BRHardwareModelUi) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReportinfo(@Nullable it.valsavik.ambrogiolibrarytest.bindmodels.BRReportViewModel Reportinfo) {
        // Only stores the value: no dirty bit is set, no observer is registered and no rebind is
        // requested.
        this.mReportinfo = Reportinfo;
    }
    @Override
    public void setBoards(@Nullable it.valsavik.ambrogiolibrarytest.bindmodels.BRHardwareModelUi Boards) {
        this.mBoards = Boards;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Both includes get the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        operatorview.setLifecycleOwner(lifecycleOwner);
        boardsview.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observed slot; slots 0 to 3 map to bits 0x1, 0x2, 0x4 and 0x8, and
        // any other slot returns false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeReportinfo((it.valsavik.ambrogiolibrarytest.bindmodels.BRReportViewModel) object, fieldId);
            case 1 :
                return onChangeBoards((it.valsavik.ambrogiolibrarytest.bindmodels.BRHardwareModelUi) object, fieldId);
            case 2 :
                return onChangeOperatorview((it.valsavik.ambrogiolibrarytest.databinding.BaseCardLayoutBinding) object, fieldId);
            case 3 :
                return onChangeBoardsview((it.valsavik.ambrogiolibrarytest.databinding.BaseCardRecyclerLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReportinfo(it.valsavik.ambrogiolibrarytest.bindmodels.BRReportViewModel Reportinfo, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true; any other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBoards(it.valsavik.ambrogiolibrarytest.bindmodels.BRHardwareModelUi Boards, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOperatorview(it.valsavik.ambrogiolibrarytest.databinding.BaseCardLayoutBinding Operatorview, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBoardsview(it.valsavik.ambrogiolibrarytest.databinding.BaseCardRecyclerLayoutBinding Boardsview, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bits are cleared without being read; the work left is running the includes'
            // pending bindings, operatorview first and then boardsview.
            mDirtyFlags = 0;
        }
        executeBindingsOn(operatorview);
        executeBindingsOn(boardsview);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reportinfo
        flag 1 (0x2L): boards
        flag 2 (0x4L): operatorview
        flag 3 (0x8L): boardsview
        flag 4 (0x10L): null
    flag mapping end*/
}
