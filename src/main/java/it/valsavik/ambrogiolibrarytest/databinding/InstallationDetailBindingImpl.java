/*
 * Drives the installation_detail screen: a root RelativeLayout holding a scroll view, a progress
 * bar, and a LinearLayout that hosts four included garden detail layouts. The garden model's
 * isLoaded flag decides whether the scroll view or the progress bar gets a true flag, and the same
 * model is handed to each included binding. Changes only set bits in mDirtyFlags and request a
 * rebind. executeBindings consumes those bits, then runs each child's pending bindings in the same
 * pass. invalidateAll, hasPendingBindings and setLifecycleOwner all reach the four children,
 * keeping them in step with this parent.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter;

public class InstallationDetailBindingImpl extends InstallationDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight mapped slots in all. View 2 hosts four includes, placed in slots 4 to 7 in the
        // listed order, so slot 5 is the position layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(2, 
            new String[] {"garden_size_detail", "garden_position_detail", "garden_electric_detail", "garden_nearby_detail"},
            new int[] {4, 5, 6, 7},
            new int[] {R.layout.garden_size_detail, R.layout.garden_position_detail, R.layout.garden_electric_detail, R.layout.garden_nearby_detail});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final androidx.core.widget.NestedScrollView mboundView1;
    @Nullable
    private final it.valsavik.ambrogiolibrarytest.databinding.GardenSizeDetailBinding mboundView21;
    @Nullable
    private final it.valsavik.ambrogiolibrarytest.databinding.GardenElectricDetailBinding mboundView22;
    @Nullable
    private final it.valsavik.ambrogiolibrarytest.databinding.GardenNearbyDetailBinding mboundView23;
    @Nullable
    private final android.widget.LinearLayout mboundView2;
    @Nullable
    private final android.widget.ProgressBar mboundView3;

    /**
     * Bits: 0x1 a new garden, 0x2 a change from the position binding, 0x4 a change to the garden's
     * field 133 or to its isLoaded flag, 0x8 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public InstallationDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private InstallationDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 the garden, 1 the position binding, 2 the garden's isLoaded
        // flag.
        super(bindingComponent, root, 3
            , (it.valsavik.ambrogiolibrarytest.databinding.GardenPositionDetailBinding) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.core.widget.NestedScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (it.valsavik.ambrogiolibrarytest.databinding.GardenSizeDetailBinding) bindings[4];
        // setContainedBinding links each child to this binding, so rebind requests from the child
        // go through the parent.
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (it.valsavik.ambrogiolibrarytest.databinding.GardenElectricDetailBinding) bindings[6];
        setContainedBinding(this.mboundView22);
        this.mboundView23 = (it.valsavik.ambrogiolibrarytest.databinding.GardenNearbyDetailBinding) bindings[7];
        setContainedBinding(this.mboundView23);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.position);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Children are invalidated too, so a full rebind refreshes the included layouts as well as
        // this one.
        mboundView21.invalidateAll();
        position.invalidateAll();
        mboundView22.invalidateAll();
        mboundView23.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any child counts as pending here, because this binding runs that work in
        // executeBindings.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (position.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        if (mboundView23.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 100 is accepted, and it maps to garden; the cast throws ClassCastException for a
        // value of any other type.
        if (100 == variableId) {
            setGarden((it.valsavik.ambrogiolibrarytest.bindmodels.BRGardenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGarden(@Nullable it.valsavik.ambrogiolibrarytest.bindmodels.BRGardenViewModel Garden) {
        // Observes the new garden in slot 0, so its property changes reach onChangeGarden.
        updateRegistration(0, Garden);
        this.mGarden = Garden;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarded so the children observe LiveData with the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        position.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView23.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGarden((it.valsavik.ambrogiolibrarytest.bindmodels.BRGardenViewModel) object, fieldId);
            case 1 :
                return onChangePosition((it.valsavik.ambrogiolibrarytest.databinding.GardenPositionDetailBinding) object, fieldId);
            case 2 :
                return onChangeGardenIsLoaded((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGarden(it.valsavik.ambrogiolibrarytest.bindmodels.BRGardenViewModel Garden, int fieldId) {
        // Field id 0 is treated like assigning the garden again. Field id 133 marks 0x4, the same
        // bit as an isLoaded toggle, so only the visibility pair is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 133) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePosition(it.valsavik.ambrogiolibrarytest.databinding.GardenPositionDetailBinding Position, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGardenIsLoaded(ObservableBoolean GardenIsLoaded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        it.valsavik.ambrogiolibrarytest.bindmodels.BRGardenViewModel garden = mGarden;
        boolean gardenIsNotLoaded = false;
        ObservableBoolean gardenIsLoaded = null;
        boolean gardenIsLoadedGet = false;

        // Mask 0xd (0x1|0x4|0x8): visibility is recomputed for a new garden, for an isLoaded or
        // field 133 change, or for a full invalidation.
        if ((dirtyFlags & 0xdL) != 0) {

                if (garden != null) {
                    // read garden.isLoaded
                    gardenIsLoaded = garden.getIsLoaded();
                }
                // Slot 2 is re-registered on each such pass, so toggling the current isLoaded flag
                // triggers a rebind. A null garden passes null and stops observing the old flag.
                updateRegistration(2, gardenIsLoaded);

                if (gardenIsLoaded != null) {
                    // read garden.isLoaded.get()
                    gardenIsLoadedGet = gardenIsLoaded.get();
                }

                    gardenIsNotLoaded = !gardenIsLoadedGet;
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The scroll view gets isLoaded and the progress bar gets its negation. With a null
            // garden both reads stay false, so the scroll view gets false and the progress bar
            // true.
            BindAdapter.setVisibility(this.mboundView1, gardenIsLoadedGet);
            it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter.setVisibility(this.mboundView3, gardenIsNotLoaded);
        }
        // Mask 0x9: the garden is pushed to the children only for a new garden or a full
        // invalidation; an isLoaded toggle does not push it again.
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView21.setGarden(garden);
                this.mboundView22.setGarden(garden);
                this.mboundView23.setGarden(garden);
            this.position.setGarden(garden);
        }
        // Runs each child's pending bindings now, so the included layouts update in the same pass
        // as this parent.
        executeBindingsOn(mboundView21);
        executeBindingsOn(position);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView23);
    }
}
