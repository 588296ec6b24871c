/*
 * Keeps a garage card's views in step with a robot model and a memo model. setMemo and setRobot
 * store and register the models, and each property change comes back through onFieldChange as a
 * bit set in mDirtyFlags. executeBindings later takes a snapshot of those bits, clears them, and
 * pushes only the affected values into the views. Bits 0x1 and 0x2 stand for the memo and robot
 * objects, 0x4 and 0x8 for the robot's selected and isLoaded booleans, 0x10 to 0x1000 for single
 * properties, and 0x2000 for a full refresh. The setters and invalidateAll only mark what changed;
 * views change only when the scheduled executeBindings runs.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.valsavik.ambrogiolibrarytest.R;

/**
 * Besides the views passed up to the superclass, it holds the two containers it needs itself: the
 * card at slot 0 and the inner layout at slot 2.
 */
public class GarageItemLayoutBindingImpl extends GarageItemLayoutBinding  {

    /**
     * Both are null, so every one of the 11 slots filled by mapBindings is found through the
     * views' binding tags rather than through ids.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Card at slot 0; its foreground carries the selection colour.
     */
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    /**
     * Container at slot 2, shown from the robot's isLoaded value, which is the opposite of what
     * the loading indicator gets.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    /**
     * mapBindings walks root once and returns an array of 11 views indexed by slot, which the
     * private constructor unpacks by index.
     */
    public GarageItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private GarageItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 sizes the observable slots: 0 memo, 1 robot, 2 robot.selected and 3
        // robot.isLoaded, matching the cases in onFieldChange. Each cast index must match the slot
        // that view was mapped to.
        super(bindingComponent, root, 4
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            );
        // Clears the tags that were used to locate each view during mapping.
        this.customer.setTag(null);
        this.imageView2.setTag(null);
        this.loading.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.model.setTag(null);
        this.modelType.setTag(null);
        this.recharge.setTag(null);
        this.robotImage.setTag(null);
        this.serial.setTag(null);
        // setRootTag links the root view to this binding so a later lookup on the same view finds
        // it; invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns rather than ORs. 0x2000 alone matches every view mask tested in
        // executeBindings, so one pass refreshes every view.
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the lock because setters and field callbacks write mDirtyFlags under the same
        // lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id leaves both models untouched and returns false, so the caller can tell the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (166 == variableId) {
            setMemo((it.valsavik.ambrogiolibrarytest.bindmodels.BrMemoUiViewModel) variable);
        }
        else if (238 == variableId) {
            setRobot((it.valsavik.ambrogiolibrarytest.bindmodels.BrGarageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMemo(@Nullable it.valsavik.ambrogiolibrarytest.bindmodels.BrMemoUiViewModel Memo) {
        // Slot 0 moves its listener from any earlier memo to this one, so later memo property
        // changes arrive through onFieldChange case 0; a null memo leaves the slot without a
        // source.
        updateRegistration(0, Memo);
        this.mMemo = Memo;
        synchronized(this) {
            // 0x1 is part of both memo masks (0x2011 and 0x2021), so both background colours are
            // recomputed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(166);
        // Only schedules executeBindings; the views change on that later pass, not here.
        super.requestRebind();
    }
    @Override
    public void setRobot(@Nullable it.valsavik.ambrogiolibrarytest.bindmodels.BrGarageViewModel Robot) {
        updateRegistration(1, Robot);
        this.mRobot = Robot;
        synchronized(this) {
            // 0x2 appears in every robot mask, so a new robot refreshes every robot-driven view
            // and re-registers its selected and isLoaded booleans.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(238);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and the returned flag tells the
        // base class whether to rebind. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeMemo((it.valsavik.ambrogiolibrarytest.bindmodels.BrMemoUiViewModel) object, fieldId);
            case 1 :
                return onChangeRobot((it.valsavik.ambrogiolibrarytest.bindmodels.BrGarageViewModel) object, fieldId);
            case 2 :
                return onChangeRobotSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeRobotIsLoaded((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMemo(it.valsavik.ambrogiolibrarytest.bindmodels.BrMemoUiViewModel Memo, int fieldId) {
        // fieldId 0 means the whole memo changed, so it sets the same bit as setMemo. 255 sets
        // 0x10, which gates the service background, and 228 sets 0x20, which gates the recharge
        // background. Any other id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 255) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 228) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRobot(it.valsavik.ambrogiolibrarytest.bindmodels.BrGarageViewModel Robot, int fieldId) {
        // Each property id sets its own bit so that only its views update. For example, 253 sets
        // 0x400, which matches both 0x2402 (serial text) and 0x2602 (customer text), while 89 sets
        // 0x80, which affects only the firmware tint.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 123) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 89) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 283) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 185) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 253) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 171) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 173) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRobotSelected(androidx.databinding.ObservableBoolean RobotSelected, int fieldId) {
        // An ObservableBoolean reports its value change with fieldId 0. 0x4 then matches 0x2006,
        // so the card foreground is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRobotIsLoaded(androidx.databinding.ObservableBoolean RobotIsLoaded, int fieldId) {
        // A toggle of isLoaded sets 0x8, which matches 0x200a, so the visibility of both the
        // loading indicator and the container is redrawn.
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
        // Takes a snapshot and clears under the lock. Bits set while this pass runs stay in
        // mDirtyFlags and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand whenever a model or observable is null: colours 0, strings null and
        // booleans false.
        int androidxDatabindingViewDataBindingSafeUnboxModelRechargeDateColor = 0;
        boolean modelUpdated = false;
        java.lang.String modelImage = null;
        it.valsavik.ambrogiolibrarytest.bindmodels.BrMemoUiViewModel Memo = mMemo;
        java.lang.String modelSerial = null;
        java.lang.String modelModel = null;
        boolean modelIsLoaded = false;
        boolean modelIsLoadedNot = false;
        it.valsavik.ambrogiolibrarytest.bindmodels.BrGarageViewModel Robot = mRobot;
        int androidxDatabindingViewDataBindingSafeUnboxModelServiceDateColor = 0;
        java.lang.String robotName = null;
        boolean robotNameIsNull = false;
        java.lang.String robotModeltype = null;
        int firmwareColor = 0;
        int selectedColor = 0;
        java.lang.String customerText = null;

        // 0x2031 is the union of the two memo masks, so the memo is read only when one of its
        // colours is dirty.
        if ((dirtyFlags & 0x2031L) != 0) {
                if ((dirtyFlags & 0x2011L) != 0 && Memo != null) {
                    // read Memo.serviceDateColor
                    androidxDatabindingViewDataBindingSafeUnboxModelServiceDateColor = Memo.getServiceDateColor();
                }
                if ((dirtyFlags & 0x2021L) != 0 && Memo != null) {
                    // read Memo.rechargeDateColor
                    androidxDatabindingViewDataBindingSafeUnboxModelRechargeDateColor = Memo.getRechargeDateColor();
                }
        }
        // 0x3fce gathers every robot-driven bit. The branch bits 0x4000 to 0x20000 are added
        // inside this block, so they are not part of the mask.
        if ((dirtyFlags & 0x3fceL) != 0) {
                if ((dirtyFlags & 0x2402L) != 0 && Robot != null) {
                    // read Robot.serial
                    modelSerial = Robot.getSerial();
                }
            // The negated value is what reaches the view: with a null robot getUpdated is never
            // read, so modelUpdated ends up true.
            if((dirtyFlags & 0x2102L) != 0) {
                if(Robot != null) {
                    // read Robot.updated
                    modelUpdated = Robot.getUpdated();
                }
                // read !Robot.updated
                modelUpdated = !modelUpdated;
            }
                if ((dirtyFlags & 0x2042L) != 0 && Robot != null) {
                    // read Robot.image
                    modelImage = Robot.getImage();
                }
                if ((dirtyFlags & 0x2802L) != 0 && Robot != null) {
                    // read Robot.model
                    modelModel = Robot.getModel();
                }
            if ((dirtyFlags & 0x2602L) != 0) {
                if (Robot != null) {
                    // read Robot.name
                    robotName = Robot.getName();
                }
                robotNameIsNull = robotName == null;
                // the serial is read later when the name is missing
                if (robotNameIsNull) {
                    // 0x20000 and 0x10000 are added only to this local copy; they never reach
                    // mDirtyFlags.
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x2006L) != 0) {
                androidx.databinding.ObservableBoolean robotSelected = null;
                if (Robot != null) {
                    // read Robot.selected
                    robotSelected = Robot.getSelected();
                }
                // Re-registering on every pass makes the listener follow the robot's current
                // selected object; a null object leaves slot 2 without a source.
                updateRegistration(2, robotSelected);
                boolean robotSelectedGet = false;
                if (robotSelected != null) {
                    // read Robot.selected.get()
                    robotSelectedGet = robotSelected.get();
                }
                dirtyFlags |= robotSelectedGet ? 0x8000L : 0x4000L;
                // true picks the translucent accent colour and false a transparent one, so an
                // unselected card shows no overlay.
                selectedColor = getColorFromResource(mboundView0, robotSelectedGet ? R.color.accent_translucent : android.R.color.transparent);
            }
            if ((dirtyFlags & 0x200aL) != 0) {
                androidx.databinding.ObservableBoolean robotIsLoaded = null;
                if (Robot != null) {
                    // read Robot.isLoaded
                    robotIsLoaded = Robot.isLoaded();
                }
                // Slot 3 follows the current isLoaded object the same way, so its toggles come
                // back as 0x8.
                updateRegistration(3, robotIsLoaded);
                if (robotIsLoaded != null) {
                    // read Robot.isLoaded.get()
                    modelIsLoaded = robotIsLoaded.get();
                }
                // The two values drive opposite views. With a null robot or a null observable,
                // modelIsLoaded stays false, so the loading indicator gets true and the container
                // gets false.
                modelIsLoadedNot = !modelIsLoaded;
            }
            if ((dirtyFlags & 0x2082L) != 0) {
                int robotPriority = 0;
                if (Robot != null) {
                    // read Robot.firmwarePriority
                    robotPriority = Robot.getFirmwarePriority();
                }
                // read R.array.firmwarePriority
                firmwareColor = getFromArray(imageView2.getResources().getIntArray(R.array.firmwarePriority), robotPriority);
            }
                if ((dirtyFlags & 0x3002L) != 0 && Robot != null) {
                    // read Robot.modeltype
                    robotModeltype = Robot.getModeltype();
                }
        }

        // Example: if only 0x200 (name) is dirty, the serial read under 0x2402 was skipped. A null
        // name adds 0x20000, so the serial is fetched here, and 0x200 & 0x2602 then lets the
        // customer text show it, while the serial view itself is not touched.
        if ((dirtyFlags & 0x20000L) != 0 && Robot != null) {
                // read Robot.serial
                modelSerial = Robot.getSerial();
        }
        if ((dirtyFlags & 0x2602L) != 0) {
                customerText = robotNameIsNull ? modelSerial : robotName;
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.customer, customerText);
        }
        // setImageTintList requires API 21, so older devices keep the image's existing tint.
        if ((dirtyFlags & 0x2082L) != 0 && getBuildSdkInt() >= 21) {
                this.imageView2.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(firmwareColor));
        }
        if ((dirtyFlags & 0x2102L) != 0) {
                it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter.setVisibility(this.imageView2, modelUpdated);
        }
        if ((dirtyFlags & 0x200aL) != 0) {
                it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter.setVisibility(this.loading, modelIsLoadedNot);
                it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter.setVisibility(this.mboundView2, modelIsLoaded);
        }
        if ((dirtyFlags & 0x2006L) != 0) {
                // The int colour is wrapped in a drawable because setForeground takes a drawable.
                this.mboundView0.setForeground(androidx.databinding.adapters.Converters.convertColorToDrawable(selectedColor));
        }
        if ((dirtyFlags & 0x2802L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.model, modelModel);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.modelType, robotModeltype);
        }
        if ((dirtyFlags & 0x2021L) != 0) {
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.recharge, androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxModelRechargeDateColor));
        }
        if ((dirtyFlags & 0x2042L) != 0) {
                // setRobotImage receives null for the image when the robot is null.
                it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter.setRobotImage(this.robotImage, modelImage);
        }
        if ((dirtyFlags & 0x2402L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.serial, modelSerial);
        }
        if ((dirtyFlags & 0x2011L) != 0) {
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.service, androidx.databinding.adapters.Converters.convertColorToDrawable(androidxDatabindingViewDataBindingSafeUnboxModelServiceDateColor));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
