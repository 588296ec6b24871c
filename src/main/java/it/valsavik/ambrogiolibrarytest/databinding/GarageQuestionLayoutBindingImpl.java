/*
 * Fills the garage question screen once with fixed content: a question message and alert icon in
 * the included alert_dialog, and a label and icon for each of the included no and yes image
 * buttons. The constructor maps the tree, wires the three child bindings, then calls
 * invalidateAll, which sets the only flag that executeBindings tests, so the first pass pushes
 * those strings and drawables. Later passes caused by changes in yes or no only set their own bits
 * and rerun the children. Lifecycle owner and pending-binding checks are forwarded to all three
 * children.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import it.valsavik.ambrogiolibrarytest.R;

public class GarageQuestionLayoutBindingImpl extends GarageQuestionLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root scroll view, 1 the linear layout, and 2 to 4 the three layouts
        // included inside slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"alert_dialog", "image_button", "image_button"},
            new int[] {2, 3, 4},
            new int[] {R.layout.alert_dialog,
                R.layout.image_button,
                R.layout.image_button});
        // No view is looked up by id; every slot is reached through its fixed index or the include
        // table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final AlertDialogBinding mboundView11;

    public GarageQuestionLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-element array from root, using sIncludes to create the child
        // bindings for slots 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private GarageQuestionLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields: local id 0 is yes and 1 is no, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (ImageButtonBinding) bindings[3]
            , (ImageButtonBinding) bindings[4]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        // Clears the tag that was used to locate this view during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (AlertDialogBinding) bindings[2];
        // Marks each child as contained in this binding so its rebind requests go through this
        // one.
        setContainedBinding(this.mboundView11);
        setContainedBinding(this.no);
        setContainedBinding(this.yes);
        setRootTag(root);
        // Sets flag 0x4 so the first executeBindings applies the fixed texts and images.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces the initial all-ones value; bit 0x4 is the
                // only one executeBindings tests here.
                mDirtyFlags = 0x4L;
        }
        // Children are invalidated too so the next pass rebinds them fully; requestRebind then
        // schedules executeBindings.
        mboundView11.invalidateAll();
        no.invalidateAll();
        yes.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (no.hasPendingBindings()) {
            return true;
        }
        if (yes.hasPendingBindings()) {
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
        // Forwarded so the included bindings observe with the same owner as this one.
        mboundView11.setLifecycleOwner(lifecycleOwner);
        no.setLifecycleOwner(lifecycleOwner);
        yes.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the constructor order, 0 for yes and 1 for no; any other id is
        // ignored and reports false.
        switch (localFieldId) {
            case 0 :
                return onChangeYes((ImageButtonBinding) object, fieldId);
            case 1 :
                return onChangeNo((ImageButtonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeYes(ImageButtonBinding Yes, int fieldId) {
        // 0 is the "all properties" field id
        if (fieldId == 0) {
            synchronized(this) {
                    // Only records the change; executeBindings does not test 0x1, so the resulting
                    // pass just reruns the children.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNo(ImageButtonBinding No, int fieldId) {
        if (fieldId == 0) {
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
        synchronized(this) {
            // Snapshot and reset under the lock, so changes that arrive during the pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String yesText = null;
        java.lang.String noText = null;
        android.graphics.drawable.Drawable yesImage = null;
        android.graphics.drawable.Drawable noImage = null;
        android.graphics.drawable.Drawable alertMessageImage = null;
        java.lang.String alertMessageMessage = null;

        // Example: after construction dirtyFlags is 0x4, so the question string, the alert_circle
        // icon and both button labels and drawables are loaded; a pass triggered only by yes (0x1)
        // skips this block.
        if ((dirtyFlags & 0x4L) != 0) {
            alertMessageMessage = getRoot().getResources().getString(R.string.robot_in_garage_question);
            alertMessageImage = AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.alert_circle);
            noText = "Robot not in garage";
            noImage = AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.newboard);
            yesText = "Robot in garage";
            yesImage = AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.wgarage);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView11.setMessage(alertMessageMessage);
            this.mboundView11.setImage(alertMessageImage);
            this.no.setText(noText);
            this.no.setImage(noImage);
            this.yes.setText(yesText);
            this.yes.setImage(yesImage);
        }
        // Runs each child's pending bindings now, after the values above have been handed to them.
        executeBindingsOn(mboundView11);
        executeBindingsOn(no);
        executeBindingsOn(yes);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): yes
        flag 1 (0x2L): no
        flag 2 (0x4L): null
    flag mapping end*/
}
