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
 * The root is slot 0; the order header (order_list_item) and the zone (renewal_spinner_item_layout) are included under it, in that order; close button, voucher list and title are found by id. No variables.
 */
public class RenewalOrderLayoutBindingImpl extends RenewalOrderLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Both layouts are included under slot 0: order_list_item in slot 1 and
        // renewal_spinner_item_layout in slot 2. The count of 6 matches the slot count passed to
        // mapBindings.
        sIncludes.setIncludes(0, new String[] {"order_list_item", "renewal_spinner_item_layout"}, new int[] {1, 2}, new int[] {R.layout.order_list_item, R.layout.renewal_spinner_item_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_btn, 3);
        sViewsWithIds.put(R.id.vouchers_list, 4);
        sViewsWithIds.put(R.id.title, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RenewalOrderLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 6 slots: 0 is the root, 1 the order, 2 the zone, 3 the close button, 4 the
        // voucher list and 5 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RenewalOrderLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (it.valsavik.ambrogiolibrarytest.databinding.OrderListItemBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (it.valsavik.ambrogiolibrarytest.databinding.RenewalSpinnerItemLayoutBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included bindings as children of this one.
        setContainedBinding(this.orderDetail);
        setContainedBinding(this.zoneDetail);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This layout has no variables of its own. The flag only records that a pass is
                // due.
                mDirtyFlags = 0x1L;
        }
        // The included bindings are invalidated too, so a full refresh also redraws the order and
        // the zone.
        orderDetail.invalidateAll();
        zoneDetail.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here.
        if (orderDetail.hasPendingBindings()) {
            return true;
        }
        if (zoneDetail.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included layouts use the same lifecycle owner.
        orderDetail.setLifecycleOwner(lifecycleOwner);
        zoneDetail.setLifecycleOwner(lifecycleOwner);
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
        // This layout binds nothing itself. Each pass only lets the two included bindings run
        // theirs, order first.
        executeBindingsOn(orderDetail);
        executeBindingsOn(zoneDetail);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
