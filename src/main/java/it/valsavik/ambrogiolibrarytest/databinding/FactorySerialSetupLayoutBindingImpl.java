/*
 * Pushes the robot, barcode listener and status values into the factory serial setup views and
 * into an included customer_serial_detail binding. Each setter stores its value, sets a dirty bit,
 * fires notifyPropertyChanged and requests a rebind. Status and robot are also registered as
 * observables, so their later property changes arrive through onFieldChange and set finer bits.
 * executeBindings takes and clears the bits under the lock, reads status.completed, status.error
 * and status.processing only where the bits call for them, and updates the icon, progress bar,
 * buttons and the included binding, to which invalidation and lifecycle owner are forwarded too.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FactorySerialSetupLayoutBindingImpl extends FactorySerialSetupLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots; setIncludes(0, ...) says the root in slot 0 contains customer_serial_detail,
        // whose binding lands in slot 5. The views in slots 1 to 4 are found by their binding
        // tags, since sViewsWithIds is null.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"customer_serial_detail"},
            new int[] {5},
            new int[] {it.valsavik.ambrogiolibrarytest.R.layout.customer_serial_detail});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ProgressBar mboundView4;
    @NonNull
    private final it.valsavik.ambrogiolibrarytest.databinding.CustomerSerialDetailBinding mboundView0;

    public FactorySerialSetupLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FactorySerialSetupLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable slots: 0 for status and 1 for robot, matching the
        // updateRegistration calls in the setters.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            );
        this.mboundView0 = (it.valsavik.ambrogiolibrarytest.databinding.CustomerSerialDetailBinding) bindings[5];
        // Lets this binding's rebind scheduling and lifecycle drive the included binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.setBtn.setTag(null);
        this.skipBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is contained in every mask tested in executeBindings (0x79, 0x71, 0x51,
                // 0x49, 0x42, 0x44), so the next pass recomputes every view.
                mDirtyFlags = 0x40L;
        }
        // The included binding keeps its own flags and must be invalidated separately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, because executeBindings runs
        // it.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids match the ones each setter passes to notifyPropertyChanged: 265 status, 20 barcode
        // listener, 238 robot. Any other id returns false without storing, and a value of the
        // wrong type throws ClassCastException.
        if (265 == variableId) {
            setStatus((it.valsavik.ambrogiolibrarytest.bindmodels.FactorySerialViewModel) variable);
        }
        else if (20 == variableId) {
            setBarcodeListener((it.valsavik.ambrogiolibrarytest.bindmodels.OnBarcodeListener) variable);
        }
        else if (238 == variableId) {
            setRobot((it.valsavik.ambrogiolibrary.database.model.Robot_DAO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStatus(@Nullable it.valsavik.ambrogiolibrarytest.bindmodels.FactorySerialViewModel Status) {
        // Observable slot 0: drops the listener on the previous status and listens on the new one,
        // so its property changes reach onChangeStatus.
        updateRegistration(0, Status);
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(265);
        super.requestRebind();
    }
    public void setBarcodeListener(@Nullable it.valsavik.ambrogiolibrarytest.bindmodels.OnBarcodeListener BarcodeListener) {
        // The listener is not observed; only a new setBarcodeListener call sets bit 0x4.
        this.mBarcodeListener = BarcodeListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setRobot(@Nullable it.valsavik.ambrogiolibrary.database.model.Robot_DAO Robot) {
        // Slot 1 registration routes robot changes to onChangeRobot.
        updateRegistration(1, Robot);
        this.mRobot = Robot;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(238);
        super.requestRebind();
    }

    /**
     * Forwarded so the included binding observes with the same owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true makes the caller
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStatus((it.valsavik.ambrogiolibrarytest.bindmodels.FactorySerialViewModel) object, fieldId);
            case 1 :
                return onChangeRobot((it.valsavik.ambrogiolibrary.database.model.Robot_DAO) object, fieldId);
        }
        return false;
    }
    // fieldId values are generated binding-resource ids
    private boolean onChangeStatus(it.valsavik.ambrogiolibrarytest.bindmodels.FactorySerialViewModel Status, int fieldId) {
        // fieldId 0 means the whole status changed and sets its full bit. The narrower bits act
        // through the masks in executeBindings: 0x8 rereads processing only, 0x10 rereads
        // completed and swaps the icon drawable, and 0x20 rereads completed and error for the
        // icon's visibility without swapping the drawable.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 207) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 82) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRobot(it.valsavik.ambrogiolibrary.database.model.Robot_DAO Robot, int fieldId) {
        // Only a whole-object change counts; any specific robot property change returns false and
        // triggers no rebind.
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
        // Copying and zeroing under the lock means a setter running during this pass sets fresh
        // bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean statusCompleted = false;
        boolean statusError = false;
        // Locals snapshot the fields so the whole pass works on one set of values.
        it.valsavik.ambrogiolibrarytest.bindmodels.FactorySerialViewModel status = mStatus;
        boolean statusVisible = false;
        it.valsavik.ambrogiolibrarytest.bindmodels.OnBarcodeListener barcodeListener = mBarcodeListener;
        it.valsavik.ambrogiolibrary.database.model.Robot_DAO robot = mRobot;
        android.graphics.drawable.Drawable statusCompletedDrawableCancelDrawableCheckCircle = null;
        boolean statusProcessing = false;

        // 0x79 gathers every bit that needs status, so a robot or listener change alone skips all
        // status reads. Example: a change of field 207 sets 0x8; 0x79 and 0x49 match but 0x71 and
        // 0x51 do not, so only processing is read and only the progress bar and buttons update.
        if ((dirtyFlags & 0x79L) != 0) {


            if ((dirtyFlags & 0x71L) != 0) {

                    // With a null status the booleans keep their false defaults: completed false
                    // picks the ic_highlight_off drawable, error stays false, and processing false
                    // makes statusVisible true.
                    if (status != null) {
                        // read status.completed
                        statusCompleted = status.getCompleted();
                    }
                // The 0x80 and 0x100 bits record which side of completed was taken; only 0x80, not
                // completed, causes status.error to be read below.
                if((dirtyFlags & 0x71L) != 0) {
                    if(statusCompleted) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x51L) != 0) {
                    if(statusCompleted) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x51L) != 0) {
                    if(statusCompleted) {
                        // The drawable is resolved through the image view's own context, so it
                        // follows that view's theme.
                        statusCompletedDrawableCancelDrawableCheckCircle = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), it.valsavik.ambrogiolibrarytest.R.drawable.ic_check_circle_green_600_36dp);
                    }
                    else {
                        statusCompletedDrawableCancelDrawableCheckCircle = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), it.valsavik.ambrogiolibrarytest.R.drawable.ic_highlight_off_red_600_36dp);
                    }
                }
            }
            if ((dirtyFlags & 0x49L) != 0) {

                    if (status != null) {
                        // read status.processing
                        statusProcessing = status.getProcessing();
                    }
                // The two buttons get the negation of processing while the progress bar gets
                // processing itself.
                statusVisible = !statusProcessing;
            }
        }
        // Error is read only when completed was false, since a completed status makes the icon
        // visible regardless.
        if ((dirtyFlags & 0x80L) != 0) {

                if (status != null) {
                    // read status.error
                    statusError = status.getError();
                }
        }
        // Example: completed false and error true gives true; completed true gives true without
        // reading error; both false gives false. So the icon's visibility flag is completed OR
        // error, while its drawable depends on completed alone.
        if ((dirtyFlags & 0x71L) != 0) {

                // read status.completed ? true : status.error
                statusError = statusCompleted ? true : statusError;
        }

        // Bits 0x2 (robot) or 0x40 (full refresh) pass the robot to the included binding's
        // setCustomer.
        if ((dirtyFlags & 0x42L) != 0) {

            this.mboundView0.setCustomer(robot);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.mboundView0.setBarcodeListener(barcodeListener);
        }
        if ((dirtyFlags & 0x71L) != 0) {

            it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter.setVisibility(this.mboundView3, statusError);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, statusCompletedDrawableCancelDrawableCheckCircle);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            // Example: processing true passes true for the progress bar and false for setBtn and
            // skipBtn; processing false reverses all three.
            it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter.setVisibility(this.mboundView4, statusProcessing);
            it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter.setVisibility(this.setBtn, statusVisible);
            it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter.setVisibility(this.skipBtn, statusVisible);
        }
        // Runs after the included binding's setters above, so it applies the new robot and
        // listener in this same pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): status
        flag 1 (0x2L): robot
        flag 2 (0x4L): barcodeListener
        flag 3 (0x8L): status field 207 (processing visibility)
        flag 4 (0x10L): status field 48 (completed icon)
        flag 5 (0x20L): status field 82 (icon visibility)
        flag 6 (0x40L): null
        flag 7 (0x80L): status.completed false
        flag 8 (0x100L): status.completed true
        flag 9 (0x200L): status.completed false, icon
        flag 10 (0x400L): status.completed true, icon
    flag mapping end*/
}
