/*
 * Connects the sensor sheet's views to the grass, sensors and grassMode values through a bit set
 * of dirty flags. Setters and change callbacks only set bits under a lock and request a rebind,
 * and executeBindings later reads and clears the bits and updates only the views whose masks
 * match. Bit 0x1 marks a new sensors object and 0x2 a new grass object, 0x4 marks grassMode, 0x10
 * to 0x400 mark single sensor fields, 0x800 to 0x10000 mark single grass fields, and 0x20000 means
 * refresh everything. Sensors and grass are observed through listener slots 0 and 1, and their
 * property changes arrive through onFieldChange.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import it.valsavik.ambrogiolibrarytest.R;

public class L60SensorsSheetLayoutBindingImpl extends L60SensorsSheetLayoutBinding {

  /**
   * No included layouts, so mapBindings has no nested bindings to create.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views with an id but no binding expression are mapped to fixed array slots: title goes to 17
    // and robot_image to 18, matching bindings[17] and bindings[18] in the constructor.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.title, 17);
    sViewsWithIds.put(R.id.robot_image, 18);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  /**
   * The unnamed TextViews at slots 2 to 4 and 6 to 8 show the six grass readings, and the
   * RelativeLayout at slot 9 is shown or hidden opposite to the grass rows.
   */
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView6;
  @NonNull
  private final android.widget.TextView mboundView7;
  @NonNull
  private final android.widget.TextView mboundView8;
  @NonNull
  private final android.widget.RelativeLayout mboundView9;

  /**
   * mapBindings fills an array of 19 entries (slots 0 to 18), which the private constructor casts
   * into typed fields.
   */
  public L60SensorsSheetLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private L60SensorsSheetLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 here is the number of listener slots: 0 for sensors and 1 for grass, as used by
    // updateRegistration.
    super(bindingComponent, root, 2
        , (android.widget.LinearLayout) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.TextView) bindings[17]
        , (android.widget.LinearLayout) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        );
    // Clears the tag each bound view carried so mapBindings could place it in the array; the same
    // is done for every bound view below.
    this.bottomGrass.setTag(null);
    this.bottomLeftLift.setTag(null);
    this.bottomRightLift.setTag(null);
    this.frontBump.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
    this.mboundView9.setTag(null);
    this.readBump.setTag(null);
    this.stopIndicator.setTag(null);
    this.topGrass.setTag(null);
    this.topLeftLift.setTag(null);
    this.topRightLift.setTag(null);
    // Associates this binding with the root view so it can be found again from that view.
    setRootTag(root);
    // Forces the first pass to bind every view, since bit 0x20000 is in every mask that
    // executeBindings checks.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing, because 0x20000 alone already selects every view update.
        mDirtyFlags = 0x20000L;
    }
    // Schedules a pass rather than binding at once, so several setter calls in a row end up in a
    // single executeBindings.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True while any bit is set, meaning some setter or change callback has not yet been reflected
    // in the views.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Lets callers set a variable by numeric id; it returns false for an unknown id so the caller
   * knows this layout does not use that variable. The value for id 208 must be a non-null Integer,
   * because it is unboxed before setProgramId is called.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        if (104 == variableId) {
            setGrassMode((Boolean) variable);
        }
        else if (208 == variableId) {
            setProgramId((Integer) variable);
        }
        else if (252 == variableId) {
            setSensors((it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.SensorsInfo) variable);
        }
        else if (103 == variableId) {
            setGrass((it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.GrassSensorInfo) variable);
        }
        else {
            variableSet = false;
        }
    return variableSet;
  }

  @Override
  public void setGrassMode(@Nullable Boolean GrassMode) {
    this.mGrassMode = GrassMode;
    synchronized(this) {
      // Bit 0x4 only matches the 0x20004 mask, so a grassMode change touches nothing but the three
      // grass-mode visibilities.
      mDirtyFlags |= 0x4L;
    }
    // Tells observers of this binding that the grassMode property changed, using the same id that
    // setVariable accepts for it.
    notifyPropertyChanged(104);
    super.requestRebind();
  }

  @Override
  public void setProgramId(int ProgramId) {
    this.mProgramId = ProgramId;
  }

  @Override
  public void setSensors(@Nullable it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.SensorsInfo Sensors) {
    // Moves listener slot 0 from the previous sensors object to this one, so later property
    // changes of the new object reach onFieldChange with localFieldId 0.
    updateRegistration(0, Sensors);
    this.mSensors = Sensors;
    synchronized(this) {
      // Bit 0x1 is in every sensor mask, so a new sensors object re-reads all seven sensor flags.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(252);
    super.requestRebind();
  }

  @Override
  public void setGrass(@Nullable it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.GrassSensorInfo Grass) {
    // Slot 1 tracks the grass object; bit 0x2 set below is in every grass mask, so all six reading
    // texts are rebuilt.
    updateRegistration(1, Grass);
    this.mGrass = Grass;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(103);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration; returning true tells the base class
    // the change affects these views so a rebind follows, and false ignores it.
    switch (localFieldId) {
      case 0 :
        return onChangeSensors((it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.SensorsInfo) object, fieldId);
      case 1 :
        return onChangeGrass((it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.GrassSensorInfo) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSensors(it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.SensorsInfo Sensors, int fieldId) {
    // Field id 0 is reported when the whole object signals a change, so it sets the same bit as
    // setSensors and refreshes every sensor view.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 266) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == 138) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == 214) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    else if (fieldId == 219) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    else if (fieldId == 149) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    else if (fieldId == 162) {
      synchronized(this) {
          mDirtyFlags |= 0x200L;
      }
      return true;
    }
    else if (fieldId == 19) {
      synchronized(this) {
          mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeGrass(it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.GrassSensorInfo Grass, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 94) {
      synchronized(this) {
          mDirtyFlags |= 0x800L;
      }
      return true;
    }
    else if (fieldId == 95) {
      synchronized(this) {
          mDirtyFlags |= 0x1000L;
      }
      return true;
    }
    else if (fieldId == 96) {
      synchronized(this) {
          mDirtyFlags |= 0x2000L;
      }
      return true;
    }
    else if (fieldId == 221) {
      synchronized(this) {
          mDirtyFlags |= 0x4000L;
      }
      return true;
    }
    else if (fieldId == 222) {
      synchronized(this) {
          mDirtyFlags |= 0x8000L;
      }
      return true;
    }
    else if (fieldId == 223) {
      synchronized(this) {
          mDirtyFlags |= 0x10000L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the bits under the lock, so a change arriving while views are updated sets
    // fresh bits and causes another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Reads the fields once into locals, so every view in this pass sees the same objects even if
    // a setter runs at the same time.
    java.lang.Boolean grassMode = mGrassMode;
    boolean androidDatabindingViewDataBindingSafeUnboxGrassMode = false;
    boolean androidDatabindingViewDataBindingSafeUnboxGrassModeGrassModeBooleanFalse = false;
    it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.SensorsInfo sensors = mSensors;
    boolean sensorsBBumpActive = false;
    boolean sensorsLbLift = false;
    boolean sensorsLLift = false;
    boolean sensorsStop = false;
    boolean sensorsRbLift = false;
    boolean sensorsMBumpActive = false;
    boolean sensorsRLift = false;
    it.valsavik.ambrogiolibrary.robots.helper.TestModelDefinitions.GrassSensorInfo grass = mGrass;
    int grassFrontMiddle = 0;
    int grassRearLeft = 0;
    int grassRearMiddle = 0;
    int grassFrontLeft = 0;
    int grassRearRight = 0;
    int grassFrontRight = 0;
    java.lang.String grassFrontMiddleJavaLangStringOfGrassFrontMiddle = null;
    java.lang.String grassRearLeftJavaLangStringOfGrassRearLeft = null;
    java.lang.String grassRearMiddleJavaLangStringOfGrassRearMiddle = null;
    java.lang.String grassFrontLeftJavaLangStringOfGrassFrontLeft = null;
    java.lang.String grassRearRightJavaLangStringOfGrassRearRight = null;
    java.lang.String grassFrontRightJavaLangStringOfGrassFrontRight = null;

    // safeUnbox turns a null grassMode into false, so a null mode behaves like false.
    if ((dirtyFlags & 0x20004L) != 0) {
        // read androidx.databinding.ViewDataBinding.safeUnbox(grassMode)
        androidDatabindingViewDataBindingSafeUnboxGrassMode = androidx.databinding.ViewDataBinding.safeUnbox(grassMode);
        // read !androidx.databinding.ViewDataBinding.safeUnbox(grassMode)
        androidDatabindingViewDataBindingSafeUnboxGrassModeGrassModeBooleanFalse = !androidDatabindingViewDataBindingSafeUnboxGrassMode;
    }
    // 0x207f1 is the union of every sensor mask (0x20000, 0x1 and the field bits 0x10 to 0x400),
    // so all sensor reads are skipped when none of them is dirty.
    if ((dirtyFlags & 0x207f1L) != 0) {


        if ((dirtyFlags & 0x20011L) != 0) {
                // With a null sensors object each flag keeps its default false, so the lift, bump
                // and stop views all receive false.
                if (sensors != null) {
                    // read sensors.stop
                    sensorsStop = sensors.getStop();
                }
        }
        if ((dirtyFlags & 0x20101L) != 0) {
                if (sensors != null) {
                    // read sensors.lbLift
                    sensorsLbLift = sensors.getLbLift();
                }
        }
        if ((dirtyFlags & 0x20021L) != 0) {
                if (sensors != null) {
                    // read sensors.lLift
                    sensorsLLift = sensors.getLLift();
                }
        }
        if ((dirtyFlags & 0x20401L) != 0) {
                if (sensors != null) {
                    // read sensors.bBumpActive
                    sensorsBBumpActive = sensors.getBBumpActive();
                }
        }
        if ((dirtyFlags & 0x20081L) != 0) {
                if (sensors != null) {
                    // read sensors.rbLift
                    sensorsRbLift = sensors.getRbLift();
                }
        }
        if ((dirtyFlags & 0x20201L) != 0) {
                if (sensors != null) {
                    // read sensors.MBumpActive
                    sensorsMBumpActive = sensors.getMBumpActive();
                }
        }
        if ((dirtyFlags & 0x20041L) != 0) {
                if (sensors != null) {
                    // read sensors.rLift
                    sensorsRLift = sensors.getRLift();
                }
        }
    }
    // 0x3f802 is the union of every grass mask (0x20000, 0x2 and the field bits 0x800 to 0x10000).
    if ((dirtyFlags & 0x3f802L) != 0) {


        if ((dirtyFlags & 0x21002L) != 0) {
                if (grass != null) {
                    // read grass.frontMiddle
                    grassFrontMiddle = grass.getFrontMiddle();
                }
                // read String.valueOf(grass.frontMiddle)
                grassFrontMiddleJavaLangStringOfGrassFrontMiddle = java.lang.String.valueOf(grassFrontMiddle);
        }
        if ((dirtyFlags & 0x24002L) != 0) {
                if (grass != null) {
                    // read grass.rearLeft
                    grassRearLeft = grass.getRearLeft();
                }
                // read String.valueOf(grass.rearLeft)
                grassRearLeftJavaLangStringOfGrassRearLeft = java.lang.String.valueOf(grassRearLeft);
        }
        if ((dirtyFlags & 0x28002L) != 0) {
                if (grass != null) {
                    // read grass.rearMiddle
                    grassRearMiddle = grass.getRearMiddle();
                }
                // read String.valueOf(grass.rearMiddle)
                grassRearMiddleJavaLangStringOfGrassRearMiddle = java.lang.String.valueOf(grassRearMiddle);
        }
        if ((dirtyFlags & 0x20802L) != 0) {
                if (grass != null) {
                    // read grass.frontLeft
                    grassFrontLeft = grass.getFrontLeft();
                }
                // read String.valueOf(grass.frontLeft)
                grassFrontLeftJavaLangStringOfGrassFrontLeft = java.lang.String.valueOf(grassFrontLeft);
        }
        if ((dirtyFlags & 0x30002L) != 0) {
                if (grass != null) {
                    // read grass.rearRight
                    grassRearRight = grass.getRearRight();
                }
                // read String.valueOf(grass.rearRight)
                grassRearRightJavaLangStringOfGrassRearRight = java.lang.String.valueOf(grassRearRight);
        }
        if ((dirtyFlags & 0x22002L) != 0) {
                if (grass != null) {
                    // read grass.frontRight
                    grassFrontRight = grass.getFrontRight();
                }
                // read String.valueOf(grass.frontRight)
                grassFrontRightJavaLangStringOfGrassFrontRight = java.lang.String.valueOf(grassFrontRight);
        }
    }
    // The grass rows get grassMode and mboundView9 gets its negation, so the two groups always
    // receive opposite flags.
    if ((dirtyFlags & 0x20004L) != 0) {

        it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter.setVisibility(this.bottomGrass, androidDatabindingViewDataBindingSafeUnboxGrassMode);
        it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter.setVisibility(this.mboundView9, androidDatabindingViewDataBindingSafeUnboxGrassModeGrassModeBooleanFalse);
        it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter.setVisibility(this.topGrass, androidDatabindingViewDataBindingSafeUnboxGrassMode);
    }
    // Each view update below repeats the mask of the read that produced its value, so a value is
    // applied only in a pass where it was also read.
    if ((dirtyFlags & 0x20081L) != 0) {

        it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter.setVisibility(this.bottomLeftLift, sensorsRbLift);
    }
    if ((dirtyFlags & 0x20101L) != 0) {

        it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter.setVisibility(this.bottomRightLift, sensorsLbLift);
    }
    if ((dirtyFlags & 0x20201L) != 0) {

        it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter.setVisibility(this.frontBump, sensorsMBumpActive);
    }
    // Example: after setGrass, dirtyFlags is 0x2, which is non-zero against 0x20802, so
    // mboundView2 gets String.valueOf(frontLeft), for instance "12" for a reading of 12.
    if ((dirtyFlags & 0x20802L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, grassFrontLeftJavaLangStringOfGrassFrontLeft);
    }
    if ((dirtyFlags & 0x21002L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, grassFrontMiddleJavaLangStringOfGrassFrontMiddle);
    }
    if ((dirtyFlags & 0x22002L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, grassFrontRightJavaLangStringOfGrassFrontRight);
    }
    if ((dirtyFlags & 0x24002L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, grassRearLeftJavaLangStringOfGrassRearLeft);
    }
    if ((dirtyFlags & 0x28002L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, grassRearMiddleJavaLangStringOfGrassRearMiddle);
    }
    if ((dirtyFlags & 0x30002L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, grassRearRightJavaLangStringOfGrassRearRight);
    }
    if ((dirtyFlags & 0x20401L) != 0) {

        it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter.setVisibility(this.readBump, sensorsBBumpActive);
    }
    if ((dirtyFlags & 0x20011L) != 0) {

        // The stop flag goes to setActive rather than setVisibility, so stopIndicator stays on
        // screen and only its active state follows sensors.stop.
        it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter.setActive(this.stopIndicator, sensorsStop);
    }
    if ((dirtyFlags & 0x20021L) != 0) {

        it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter.setVisibility(this.topLeftLift, sensorsLLift);
    }
    if ((dirtyFlags & 0x20041L) != 0) {

        it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter.setVisibility(this.topRightLift, sensorsRLift);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
