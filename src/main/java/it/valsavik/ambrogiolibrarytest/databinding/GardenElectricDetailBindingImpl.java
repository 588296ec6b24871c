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
 * Two-way form of the wire's electric data, the transmitter power and the accessories: each field shows the garden's value and writes edits back.
 */
public class GardenElectricDetailBindingImpl extends GardenElectricDetailBinding {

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
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.EditText mboundView3;
    @NonNull
    private final android.widget.EditText mboundView4;
    /**
     * One inverse listener per field, in field order: 1 wire impedance, 2 wire insulation, 3
     * transmitter power, 4 accessories. Each writes the text as a string and does nothing while no
     * garden is set.
     */
    private final androidx.databinding.InverseBindingListener mboundView1Listener = () -> {
        it.valsavik.ambrogiolibrarytest.bindmodels.BRGardenViewModel garden = mGarden;
        if (garden != null) garden.setWireImpedence(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(GardenElectricDetailBindingImpl.this.mboundView1));
    };
    private final androidx.databinding.InverseBindingListener mboundView2Listener = () -> {
        it.valsavik.ambrogiolibrarytest.bindmodels.BRGardenViewModel garden = mGarden;
        if (garden != null) garden.setWireInsulation(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(GardenElectricDetailBindingImpl.this.mboundView2));
    };
    private final androidx.databinding.InverseBindingListener mboundView3Listener = () -> {
        it.valsavik.ambrogiolibrarytest.bindmodels.BRGardenViewModel garden = mGarden;
        if (garden != null) garden.setTxPower(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(GardenElectricDetailBindingImpl.this.mboundView3));
    };
    private final androidx.databinding.InverseBindingListener mboundView4Listener = () -> {
        it.valsavik.ambrogiolibrarytest.bindmodels.BRGardenViewModel garden = mGarden;
        if (garden != null) garden.setAcccessories(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(GardenElectricDetailBindingImpl.this.mboundView4));
    };

    public GardenElectricDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root and the four edit texts, all found by binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GardenElectricDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, so changes made to the garden elsewhere reach the form only through
        // setGarden or invalidateAll.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // The first pass fills the fields and attaches the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Must equal the id passed to notifyPropertyChanged in setGarden.
        if (100 == variableId) {
            setGarden((it.valsavik.ambrogiolibrarytest.bindmodels.BRGardenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGarden(@Nullable it.valsavik.ambrogiolibrarytest.bindmodels.BRGardenViewModel Garden) {
        this.mGarden = Garden;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(100);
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
        // Flags are taken and cleared under the lock, so a setGarden during the pass leads to
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        it.valsavik.ambrogiolibrarytest.bindmodels.BRGardenViewModel garden = mGarden;
        // A null garden empties all four fields. The watchers then find no garden and write
        // nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, garden != null ? garden.getWireImpedence() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, garden != null ? garden.getWireInsulation() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, garden != null ? garden.getTxPower() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, garden != null ? garden.getAcccessories() : null);
        }
        // Runs only on a full pass. On the first pass the fields are filled above before the
        // watchers exist, so filling them does not call the garden's setters.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, mboundView1Listener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2Listener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, null, null, null, mboundView3Listener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, mboundView4Listener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): garden
        flag 1 (0x2L): null
    flag mapping end*/
}
