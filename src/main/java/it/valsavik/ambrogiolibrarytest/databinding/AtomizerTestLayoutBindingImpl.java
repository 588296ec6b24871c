/*
 * Concrete binding for the atomizer test screen: it maps the inflated view tree into fields,
 * tracks what changed in a dirty-flag bit set, and pushes view model data into the views on each
 * binding pass. Data flows view model → data LiveData → its current AtomizerTestData value → left
 * and right AtomizerInfo plus an int level. Each link in that chain is observed in its own local
 * field slot, and onFieldChange turns a change into a dirty bit. executeBindings snapshots the
 * bits, recomputes only the branches whose masks match, and then runs the two nested info
 * bindings. invalidateAll, setAtomizerViewModel and the change handlers all end by requesting a
 * rebind.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import it.valsavik.ambrogiolibrarytest.R;

public class AtomizerTestLayoutBindingImpl extends AtomizerTestLayoutBinding {

    /**
     * Eight view slots: index 1, the info container, hosts two includes of atomizer_info_layout,
     * placed at slots 4 and 5 (left then right).
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"atomizer_info_layout", "atomizer_info_layout"},
            new int[] {4, 5},
            new int[] {R.layout.atomizer_info_layout, R.layout.atomizer_info_layout});
        // Views found by id rather than by tag: title goes to slot 6 and the level row to slot 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.atomizer_level_ll, 7);
    }
    /**
     * Root scroll view, slot 0; held only so its binding tag can be cleared.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Level text view, slot 2, written through setLevelText.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Level image, slot 3, written through setLevelImage.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;

    public AtomizerTestLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the eight-slot array that the private
        // constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AtomizerTestLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local field slots, 0 through 5, matching the cases in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (it.valsavik.ambrogiolibrarytest.databinding.AtomizerInfoLayoutBinding) bindings[4]
            , (it.valsavik.ambrogiolibrarytest.databinding.AtomizerInfoLayoutBinding) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that mapBindings used to locate these views, so they no longer look like
        // binding markers.
        this.atomizerInfoLl.setTag(null);
        // Links the nested binding to this one so its changes can reach this binding.
        setContainedBinding(this.left);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.right);
        // Marks the root so a later bind on the same view can find this binding.
        setRootTag(root);
        // Schedules the first pass; it must come last, after every field above is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0x80 is enough to recompute everything, because every mask
                // tested in executeBindings includes 0x80; it also selects the static label and
                // icon branch.
                mDirtyFlags = 0x80L;
        }
        // Nested bindings are invalidated too, so they fully redraw on the pass that follows.
        left.invalidateAll();
        right.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A pass is pending if this binding or either nested binding has dirty state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (left.hasPendingBindings()) {
            return true;
        }
        if (right.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16, the view model, is accepted; any other id returns false so the
        // caller knows it was not applied.
        if (16 == variableId) {
            setAtomizerViewModel((it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000.AtomizerTestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAtomizerViewModel(@Nullable it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000.AtomizerTestViewModel AtomizerViewModel) {
        this.mAtomizerViewModel = AtomizerViewModel;
        synchronized(this) {
            // Bit 0x40 (view model) falls inside masks 0xf5, 0xf1, 0xf4 and 0xf0, so a new view
            // model recomputes the whole chain.
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of property 16 on this binding before the rebind request.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        left.setLifecycleOwner(lifecycleOwner);
        right.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot to bit: 0 left info → 0x1, 1 right binding → 0x2, 2 right info → 0x4, 3 left
        // binding → 0x8, 4 data value → 0x10, 5 LiveData → 0x20; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeAtomizerViewModelDataLeftAtomizer((it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.AtomizerInfo) object, fieldId);
            case 1 :
                return onChangeRight((it.valsavik.ambrogiolibrarytest.databinding.AtomizerInfoLayoutBinding) object, fieldId);
            case 2 :
                return onChangeAtomizerViewModelDataRightAtomizer((it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.AtomizerInfo) object, fieldId);
            case 3 :
                return onChangeLeft((it.valsavik.ambrogiolibrarytest.databinding.AtomizerInfoLayoutBinding) object, fieldId);
            case 4 :
                return onChangeAtomizerViewModelDataGetValue((it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.AtomizerTestData) object, fieldId);
            case 5 :
                return onChangeAtomizerViewModelData((androidx.lifecycle.LiveData<it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.AtomizerTestData>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAtomizerViewModelDataLeftAtomizer(it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.AtomizerInfo AtomizerViewModelDataLeftAtomizer, int fieldId) {
        // Only field id 0 sets the bit; any other field id is ignored and reported as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x2 and 0x8 from the nested bindings are tested by none of the masks in
     * executeBindings; they only make a pass occur, and the pass ends by executing both nested
     * bindings.
     */
    private boolean onChangeRight(it.valsavik.ambrogiolibrarytest.databinding.AtomizerInfoLayoutBinding Right, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAtomizerViewModelDataRightAtomizer(it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.AtomizerInfo AtomizerViewModelDataRightAtomizer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeft(it.valsavik.ambrogiolibrarytest.databinding.AtomizerInfoLayoutBinding Left, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAtomizerViewModelDataGetValue(it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.AtomizerTestData AtomizerViewModelDataGetValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAtomizerViewModelData(androidx.lifecycle.LiveData<it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.AtomizerTestData> AtomizerViewModelData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed under the lock, so a change that arrives mid-pass sets fresh
        // bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The level defaults to 0 and stays 0 when the view model, the LiveData or its value is
        // null, so the level views receive 0 in that case.
        int androidxDatabindingViewDataBindingSafeUnboxLeftInfoLevel = 0;
        androidx.lifecycle.LiveData<it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.AtomizerTestData> atomizerViewModelData = null;
        it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.AtomizerInfo atomizerViewModelDataLeftAtomizer = null;
        it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.AtomizerInfo atomizerViewModelDataRightAtomizer = null;
        it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.AtomizerTestData atomizerViewModelDataGetValue = null;
        it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000.AtomizerTestViewModel atomizerViewModel = mAtomizerViewModel;

        // 0xf5 covers the view model, LiveData, value, static bit and both info bits; the two
        // nested binding bits, 0x2 and 0x8, are left out.
        if ((dirtyFlags & 0xf5L) != 0) {


                if (atomizerViewModel != null) {
                    // read atomizerViewModel.data
                    atomizerViewModelData = atomizerViewModel.getData();
                }
            // Re-points slot 5 at the current LiveData so that its later emissions arrive through
            // onFieldChange case 0x5.
            updateLiveDataRegistration(5, atomizerViewModelData);


                if (atomizerViewModelData != null) {
                    // read atomizerViewModel.data.getValue()
                    atomizerViewModelDataGetValue = atomizerViewModelData.getValue();
                }
            // Observes the current AtomizerTestData in slot 4, so a change inside that object sets
            // bit 0x10.
            updateRegistration(4, atomizerViewModelDataGetValue);


            // 0xf1 is the left info bit 0x1 together with every upstream bit, so the left info is
            // re-read when it or anything above it changed.
            if ((dirtyFlags & 0xf1L) != 0) {

                    if (atomizerViewModelDataGetValue != null) {
                        // read atomizerViewModel.data.getValue().leftAtomizer
                        atomizerViewModelDataLeftAtomizer = atomizerViewModelDataGetValue.getLeftAtomizer();
                    }
                // Slot 0 now tracks the new left info object; a null value is passed when the
                // chain is broken.
                updateRegistration(0, atomizerViewModelDataLeftAtomizer);
            }
            // 0xf4 is the right info bit 0x4 together with every upstream bit.
            if ((dirtyFlags & 0xf4L) != 0) {

                    if (atomizerViewModelDataGetValue != null) {
                        // read atomizerViewModel.data.getValue().rightAtomizer
                        atomizerViewModelDataRightAtomizer = atomizerViewModelDataGetValue.getRightAtomizer();
                    }
                updateRegistration(2, atomizerViewModelDataRightAtomizer);
            }
            // 0xf0 holds only the upstream bits, since level is a plain int with no slot of its
            // own.
            if ((dirtyFlags & 0xf0L) != 0) {

                    if (atomizerViewModelDataGetValue != null) {
                        // read atomizerViewModel.data.getValue().level
                        androidxDatabindingViewDataBindingSafeUnboxLeftInfoLevel = atomizerViewModelDataGetValue.getLevel();
                    }
            }
        }
        // Example: flags 0x1 (left info changed) pass 0xf1 and fail 0xf4, so only the left binding
        // receives new info.
        if ((dirtyFlags & 0xf1L) != 0) {

            this.left.setInfo(atomizerViewModelDataLeftAtomizer);
        }
        // Reached only after invalidateAll sets 0x80, because nothing else sets that bit, so
        // labels and icons are not reloaded on data changes.
        if ((dirtyFlags & 0x80L) != 0) {

            // Strings and drawables are resolved from the root view's resources and context at
            // bind time.
            this.left.setLabel(getRoot().getResources().getString(R.string.left));
            this.left.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_atomizer_left));
            this.right.setLabel(getRoot().getResources().getString(R.string.right));
            this.right.setIcon(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.ic_atomizer_right));
        }
        if ((dirtyFlags & 0xf0L) != 0) {

            // Text and image both receive the same level value, so the two views always show one
            // reading.
            it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000.AtomizerTestFragmentKt.setLevelText(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxLeftInfoLevel);
            it.valsavik.ambrogiolibrarytest.servicemenu.test.am4000.AtomizerTestFragmentKt.setLevelImage(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxLeftInfoLevel);
        }
        if ((dirtyFlags & 0xf4L) != 0) {

            this.right.setInfo(atomizerViewModelDataRightAtomizer);
        }
        // Nested bindings run last so they apply the info, labels and icons set on them during
        // this pass.
        executeBindingsOn(left);
        executeBindingsOn(right);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): leftAtomizer
        flag 1 (0x2L): right
        flag 2 (0x4L): rightAtomizer
        flag 3 (0x8L): left
        flag 4 (0x10L): getValue()
        flag 5 (0x20L): data
        flag 6 (0x40L): atomizerViewModel
        flag 7 (0x80L): static labels and icons
    flag mapping end*/
}
