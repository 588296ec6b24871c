/*
 * Keeps a garage list card in step with one robot model. setRobot stores and registers the model,
 * property callbacks set bits in mDirtyFlags, and executeBindings takes a snapshot of the bits,
 * clears them and updates only the views whose masks match. Bits 0x1 and 0x2 are the robot's
 * selected and isLoaded booleans, 0x4 the robot object, 0x8 to 0x80 single properties and 0x100 a
 * full refresh. Unlike the item binding, it has no memo, no firmware tint and no loading
 * indicator, and isLoaded drives only the inner container.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.valsavik.ambrogiolibrarytest.R;

public class GarageListitemLayoutBindingImpl extends GarageListitemLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * linearLayout carries no binding tag, so its id is mapped to slot 7 and mapBindings finds it
     * by id; slots 0 to 6 come from tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.linearLayout, 7);
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public GarageListitemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: seven tagged views plus linearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private GarageListitemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: 0 robot.selected, 1 robot.isLoaded and 2 the robot itself, unlike
        // the item binding, where the robot sits in slot 1.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        // linearLayout is left out of these calls because it was located by id, not by a tag.
        this.customer.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.model.setTag(null);
        this.modelType.setTag(null);
        this.robotImage.setTag(null);
        this.serial.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 alone matches every mask in executeBindings, so the next pass redraws
                // everything.
                mDirtyFlags = 0x100L;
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
        // Only the robot id is accepted; any other id returns false without changing the model.
        if (238 == variableId) {
            setRobot((it.valsavik.ambrogiolibrarytest.bindmodels.BrGarageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRobot(@Nullable it.valsavik.ambrogiolibrarytest.bindmodels.BrGarageViewModel Robot) {
        // The robot uses slot 2 while its two booleans keep slots 0 and 1, so each listener can be
        // swapped independently.
        updateRegistration(2, Robot);
        this.mRobot = Robot;
        synchronized(this) {
            // 0x4 appears in every view mask, so a new robot refreshes all views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(238);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each slot to its handler; an unknown slot returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeRobotSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeRobotIsLoaded((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeRobot((it.valsavik.ambrogiolibrarytest.bindmodels.BrGarageViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRobotSelected(androidx.databinding.ObservableBoolean RobotSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRobotIsLoaded(androidx.databinding.ObservableBoolean RobotIsLoaded, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRobot(it.valsavik.ambrogiolibrarytest.bindmodels.BrGarageViewModel Robot, int fieldId) {
        // fieldId 0 reuses 0x4. Other ids mark single views: for example, 185 sets 0x10, which is
        // matched only by 0x134, so just the customer text is rebuilt.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 123) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 185) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 253) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 171) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 173) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears under the lock, so bits set during this pass survive for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelGetImage = null;
        androidx.databinding.ObservableBoolean Robot1SelectedGet = null;
        androidx.databinding.ObservableBoolean Robot1IsLoadedGet = null;
        java.lang.String modelGetModel = null;
        boolean RobotIsLoadedGet = false;
        boolean RobotSelectedGet = false;
        int colorDrawable = 0;
        it.valsavik.ambrogiolibrarytest.bindmodels.BrGarageViewModel Robot = mRobot;
        java.lang.String modelSerial = null;
        java.lang.String modelGetModeltype = null;
        java.lang.String stringIsEmptyStringGroupNam = null;
        boolean robotNameIsNull = false;
        java.lang.String customerText = null;

        // 0x1ff covers bits 0x1 to 0x100; the branch bits 0x200 to 0x1000 are added later and only
        // to the local copy.
        if ((dirtyFlags & 0x1ffL) != 0) {
                if ((dirtyFlags & 0x124L) != 0 && Robot != null) {
                    // read Robot.serial
                    modelSerial = Robot.getSerial();
                }
            if ((dirtyFlags & 0x134L) != 0) {
                if (Robot != null) {
                    // read Robot.name
                    stringIsEmptyStringGroupNam = Robot.getName();
                }
                robotNameIsNull = stringIsEmptyStringGroupNam == null;
                // the serial is read later when the name is missing
                if (robotNameIsNull) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x105L) != 0) {
                if (Robot != null) {
                    // read Robot.selected
                    Robot1SelectedGet = Robot.getSelected();
                }
                // Re-registering on every pass moves the slot 0 listener to the robot's current
                // selected object, or leaves the slot empty when it is null.
                updateRegistration(0, Robot1SelectedGet);
                if (Robot1SelectedGet != null) {
                    // read Robot.selected.get()
                    RobotSelectedGet = Robot1SelectedGet.get();
                }
                dirtyFlags |= RobotSelectedGet ? 0x400L : 0x200L;
                // Selected cards get the translucent accent colour, and unselected ones a
                // transparent foreground.
                colorDrawable = RobotSelectedGet ? getColorFromResource(mboundView0, R.color.accent_translucent) : getColorFromResource(mboundView0, android.R.color.transparent);
            }
            // Reached when isLoaded toggles (0x2), the robot changes (0x4) or everything
            // refreshes. A null robot or null observable leaves RobotIsLoadedGet false.
            if((dirtyFlags & 0x106L) != 0) {
                if(Robot != null) {
                    // read Robot.isLoaded
                    Robot1IsLoadedGet = Robot.isLoaded();
                }
            updateRegistration(1, Robot1IsLoadedGet);
                if (Robot1IsLoadedGet != null) {
                    // read Robot.isLoaded.get()
                    RobotIsLoadedGet = Robot1IsLoadedGet.get();
                }
            }
                if ((dirtyFlags & 0x10cL) != 0 && Robot != null) {
                    // read Robot.image
                    modelGetImage = Robot.getImage();
                }
                if ((dirtyFlags & 0x184L) != 0 && Robot != null) {
                    // read Robot.modeltype
                    modelGetModeltype = Robot.getModeltype();
                }
                if ((dirtyFlags & 0x144L) != 0 && Robot != null) {
                    // read Robot.model
                    modelGetModel = Robot.getModel();
                }
        }

        // Example: dirty 0x10 (name) skips the serial read under 0x124. A null name adds 0x1000,
        // so the serial is read here, and 0x10 & 0x134 lets the customer text show it while the
        // serial view stays unchanged.
        if ((dirtyFlags & 0x1000L) != 0 && Robot != null) {
                // read Robot.serial
                modelSerial = Robot.getSerial();
        }
        if ((dirtyFlags & 0x134L) != 0) {
                customerText = robotNameIsNull ? modelSerial : stringIsEmptyStringGroupNam;
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customer, customerText);
        }
        if ((dirtyFlags & 0x105L) != 0) {
                this.mboundView0.setForeground(androidx.databinding.adapters.Converters.convertColorToDrawable(colorDrawable));
        }
        if ((dirtyFlags & 0x106L) != 0) {
                // Passes isLoaded directly; no view in this layout gets the negated value.
                it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter.setVisibility(this.mboundView1, RobotIsLoadedGet);
        }
        if ((dirtyFlags & 0x144L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.model, modelGetModel);
        }
        if ((dirtyFlags & 0x184L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.modelType, modelGetModeltype);
        }
        if ((dirtyFlags & 0x10cL) != 0) {
                // setRobotImage receives null for the image when the robot is null.
                it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter.setRobotImage(this.robotImage, modelGetImage);
        }
        if ((dirtyFlags & 0x124L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serial, modelSerial);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
