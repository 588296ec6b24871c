/*
 * Binds a TiltInfo and a program id onto a RelativeLayout: it rotates the pitch and roll images,
 * writes three degree texts, and picks three images by program id. setTilt registers the tilt as
 * observed local field 0, so its property-change callbacks reach onChangeTilt through
 * onFieldChange and set one bit per field. executeBindings copies and clears the flags, then
 * recomputes only the sections whose mask matches. Bits: 0x1 tilt replaced, 0x2 program id, 0x4
 * field 244, 0x8 field 203, 0x10 field 125, 0x20 full refresh.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions;
import it.valsavik.ambrogiolibrarytest.R;

public class TiltTestLayoutBindingImpl extends TiltTestLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // title and calibrate are bound by id into slots 7 and 8, because nothing in this class
        // writes to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.calibrate, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;

    private long mDirtyFlags = -1L;

    public TiltTestLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 to 6 are found by tag and 7 and 8 by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TiltTestLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, is kept for observing the tilt object.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags used for mapping on every view that executeBindings writes to.
        this.incImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.pitch.setTag(null);
        this.roll.setTag(null);
        this.rollLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask below, so a full refresh recomputes every section.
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
        if (275 == variableId) {
            setTilt((TestModelDefinitions.TiltInfo) variable);
        }
        else if (208 == variableId) {
            // Unboxing happens here, so a null value throws NullPointerException.
            setProgramId((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTilt(@Nullable TestModelDefinitions.TiltInfo Tilt) {
        // Observation of the previous tilt is replaced by observation of this object before the
        // field changes.
        updateRegistration(0, Tilt);
        this.mTilt = Tilt;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(275);
        super.requestRebind();
    }
    @Override
    public void setProgramId(int ProgramId) {
        this.mProgramId = ProgramId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(208);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is observed, so any other id reports no change.
                return onChangeTilt((TestModelDefinitions.TiltInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTilt(TestModelDefinitions.TiltInfo Tilt, int fieldId) {
        // Field id 0 sets the same bit as replacing the tilt, which refreshes all three tilt
        // sections.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 244) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 203) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 125) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Unhandled field ids return false and set no bit, so no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int pitchInt = 0;
        int rollInt = 0;
        int tiltGetRoll = 0;
        TestModelDefinitions.TiltInfo tilt = mTilt;
        java.lang.String mboundView6JavaLangStringTiltGetIncl = null;
        java.lang.String rollLabelAndroidResourcesGetStringRTiltGetRoll = null;
        int programId = mProgramId;
        int tiltGetIncl = 0;
        int tiltGetPitch = 0;
        java.lang.String pitchInt_pitchPitchInt_pitchJavaLangStringTiltGetIncl = null;

        // 0x3d joins every tilt-related bit with 0x20, so this block is skipped when only the
        // program id changed.
        if ((dirtyFlags & 0x3dL) != 0) {

            // 0x29 is 0x1, 0x8 or 0x20, so field 203 refreshes only the pitch text and rotation.
            if ((dirtyFlags & 0x29L) != 0) {
                    // A null tilt leaves pitch at 0, so the text ends in ": 0°" and the image is
                    // not rotated.
                    if (tilt != null) {
                        // read tilt.getPitch()
                        tiltGetPitch = tilt.getPitch();
                    }

                    // Builds the text from the resource string, for example pitch 15 gives "<pitch
                    // string>: 15°".
                    pitchInt_pitchPitchInt_pitchJavaLangStringTiltGetIncl = mboundView3.getResources().getString(R.string.pitch) + ": " + java.lang.String.valueOf(tiltGetPitch) + "\u00b0";
                    pitchInt = tiltGetPitch;
            }
            // 0x31 is 0x1, 0x10 or 0x20, so field 125 refreshes only this text.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (tilt != null) {
                        // read tilt.getIncl()
                        tiltGetIncl = tilt.getIncl();
                    }

                    mboundView6JavaLangStringTiltGetIncl = mboundView6.getResources().getString(R.string.tilt) + ": " + java.lang.String.valueOf(tiltGetIncl) + "\u00b0";
            }
            // 0x25 is 0x1, 0x4 or 0x20, so field 244 refreshes only the roll text and rotation.
            if ((dirtyFlags & 0x25L) != 0) {
                    if (tilt != null) {
                        // read tilt.getRoll()
                        tiltGetRoll = tilt.getRoll();
                    }

                    rollLabelAndroidResourcesGetStringRTiltGetRoll = rollLabel.getResources().getString(R.string.roll) + ": " + java.lang.String.valueOf(tiltGetRoll) + "\u00b0";
                    rollInt = tiltGetRoll;
            }
        }

        // 0x22 is the program id bit or a full refresh; tilt changes never reload these images.
        if ((dirtyFlags & 0x22L) != 0) {

                // The same program id is used for all three images, each with a different key
                // string for the adapter.
                it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter.setTestImageFromProgramId(this.incImage, programId, "inc");
                it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter.setTestImageFromProgramId(this.pitch, programId, "left");
                it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter.setTestImageFromProgramId(this.roll, programId, "rear");
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, pitchInt_pitchPitchInt_pitchJavaLangStringTiltGetIncl);
            // View.setRotation exists only from API 11, hence the SDK check.
            if(getBuildSdkInt()>=11) {
                this.pitch.setRotation(pitchInt);
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mboundView6JavaLangStringTiltGetIncl);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            if(getBuildSdkInt()>=11) {
                // The roll value in degrees becomes the image rotation, for example 15 gives 15
                // degrees.
                this.roll.setRotation(rollInt);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rollLabel, rollLabelAndroidResourcesGetStringRTiltGetRoll);
        }
    }
}
