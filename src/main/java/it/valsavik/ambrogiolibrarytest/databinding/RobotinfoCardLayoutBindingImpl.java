/*
 * Binds a robot info card to a BrGarageViewModel: model name, revision label, image, an
 * update-available text and its visibility, and a click on the update button. setRobot stores and
 * observes the model, and onFieldChange maps each notified property to its own dirty bit.
 * executeBindings recomputes and writes only the views whose mask matches the collected bits, so a
 * change of one property touches one or two views. Clicks on updateBtn reach
 * _internalCallbackOnClick, which hands the clicked view to the model's showRobotMenu.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.bindmodels.BrGarageViewModel;

public class RobotinfoCardLayoutBindingImpl extends RobotinfoCardLayoutBinding implements it.valsavik.ambrogiolibrarytest.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the title layout is found by its id, at slot 6. Slots 1 to 5 hold the views that
        // receive bound values, and the constructor clears their tags after mapping.
        sViewsWithIds.put(R.id.title, 6);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.view.View.OnClickListener mCallback39;

    /**
     * Bits: 0x1 robot set or notified as a whole, 0x2 field 123 (image), 0x4 field 171 (model),
     * 0x8 field 295 (update text), 0x10 field 283 (update visibility), 0x20 full invalidation.
     */
    private long mDirtyFlags = -1L;

    public RobotinfoCardLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RobotinfoCardLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, index 0, used for the robot.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.Button) bindings[1]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.model.setTag(null);
        this.revision.setTag(null);
        this.robotImage.setTag(null);
        this.updateBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new it.valsavik.ambrogiolibrarytest.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x20 is set. Every mask in executeBindings includes it, so a full pass
                // rewrites every view and attaches the click listener.
                mDirtyFlags = 0x20L;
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
        // Any other id returns false and stores nothing.
        if (238 == variableId) {
            setRobot((BrGarageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRobot(@Nullable BrGarageViewModel Robot) {
        // Moves observer slot 0 to the new model, so its property notifications reach
        // onFieldChange.
        updateRegistration(0, Robot);
        this.mRobot = Robot;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(238);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRobot((BrGarageViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRobot(BrGarageViewModel Robot, int fieldId) {
        // A whole-object notification counts like setRobot and refreshes the five bound values,
        // but not the click listener.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 123) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 171) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 295) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 283) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
            // Taken and cleared under the lock, so notifications during the pass set new bits for
            // a later pass.
            mDirtyFlags = 0;
        }
        boolean RobotUpdated = false;
        java.lang.String modelAndroidResourcesGetStringRUpdate_available = null;
        java.lang.String RobotImage = null;
        int robotVersion = 0;
        it.valsavik.ambrogiolibrarytest.bindmodels.BrGarageViewModel robot = mRobot;
        java.lang.String robotRevision = null;
        java.lang.String robotName = null;

        // 0x3f is any bit. Each inner block uses the same mask as the view it feeds, so values
        // left at their defaults are never written.
        if ((dirtyFlags & 0x3fL) != 0) {

            // The visibility flag is the negation of updated: an updated robot passes false, and a
            // null robot counts as not updated, so it passes true.
            if((dirtyFlags & 0x31L) != 0) {

                    // read !Robot.updated
                    RobotUpdated = !(robot != null ? robot.getUpdated() : false);
            }

            if((dirtyFlags & 0x23L) != 0) {

                    // read Robot.image
                    RobotImage = (robot != null) ? robot.getImage() : null;
            }


            // The model name is read only for a new robot, field 171 or a full invalidation.
            if((dirtyFlags & 0x25L) != 0) {


                    // read Robot.model
                    robotName = ((robot) != (null)) ? robot.getModel() : null;
            }
            // The version is inserted into the update_available string with String.format, and any
            // format specifier in it receives the Integer version. A null robot gives version 0.
            if((dirtyFlags & 0x29L) != 0) {


                    // read Robot != null ? Robot.version : 0
                    robotVersion = ((robot) != (null)) ? robot.getVersion() : 0;
                    // read the update_available text
                    modelAndroidResourcesGetStringRUpdate_available = mboundView5.getResources().getString(R.string.update_available);


                    // insert the version into the update_available text
                    robotVersion = java.lang.Integer.valueOf(robotVersion);
                    modelAndroidResourcesGetStringRUpdate_available = java.lang.String.format(modelAndroidResourcesGetStringRUpdate_available, robotVersion);
            }
            // Revision has no property bit of its own, so it refreshes only on setRobot, a
            // whole-object notification or a full invalidation. For example, revision 7 yields r7,
            // and a null robot yields r0.
            if((dirtyFlags & 0x21L) != 0) {


                    // read Robot != null ? Robot.revision : 0
                    int robotRevisionNumber = ((robot) != (null)) ? robot.getRevision() : 0;
                    // read java.lang.String.format("r%d", Robot != null ? Robot.revision : 0)
                    robotRevision = java.lang.String.format("r%d", java.lang.Integer.valueOf(robotRevisionNumber));
            }
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelAndroidResourcesGetStringRUpdate_available);
        }
        if ((dirtyFlags & 0x31L) != 0) {

          it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter.setVisibility(this.mboundView5, RobotUpdated);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.model, robotName);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.revision, robotRevision);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter.setRobotImage(this.robotImage, RobotImage);
        }
        // mCallback39 never changes, so the listener is attached only on full invalidation.
        if ((dirtyFlags & 0x20L) != 0) {

            this.updateBtn.setOnClickListener(mCallback39);
        }
    }

    /**
     * Reads mRobot once into a local. With no robot bound the click is ignored; otherwise the
     * clicked view is passed to showRobotMenu.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        it.valsavik.ambrogiolibrarytest.bindmodels.BrGarageViewModel robot = mRobot;
        boolean robotJavaLangObjectNull = false;



        robotJavaLangObjectNull = (robot) != (null);
        if (robotJavaLangObjectNull) {




            robot.showRobotMenu(callbackArg_0);
        }
    }
}
