/*
 * Binds one alias item view to an AliasModel and its robot. The alias's selected state drives the
 * check icon, and the robot's fields fill the image, the model text and the toolbar title and
 * subtitle. setAlias stores the model and observes it in slot 0. executeBindings observes the
 * alias's current robot in slot 1, so property changes from either object reach onFieldChange and
 * set bits in mDirtyFlags. A later rebind runs executeBindings, which takes and clears those bits
 * and refreshes only the views whose inputs are marked.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter;

/**
 * Also acts as the click callback target, so the check icon's listener can route taps back into
 * this binding.
 */
public class AliasItemLayoutBindingImpl extends AliasItemLayoutBinding implements it.valsavik.ambrogiolibrarytest.generated.callback.OnClickListener.Listener {

    /**
     * Both lookup tables are null here, so mapBindings finds the five views through their binding
     * tags instead of through view ids.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    private final android.widget.ImageView checkIcon;
    // listeners
    private final android.view.View.OnClickListener checkClickListener;

    /**
     * Asks for 5 slots: slot 0 is the root card and slots 1 to 4 are the text, check icon, image
     * and toolbar.
     */
    public AliasItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AliasItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves observer slot 0 for the alias and slot 1 for the alias's
        // robot.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // Clears the tags that mapBindings used to locate each view, leaving them free for other
        // uses.
        this.model.setTag(null);
        this.robotImage.setTag(null);
        this.toolbar.setTag(null);
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.checkIcon = (android.widget.ImageView) bindings[2];
        this.checkIcon.setTag(null);
        setRootTag(root);
        // listeners
        checkClickListener = new it.valsavik.ambrogiolibrarytest.generated.callback.OnClickListener(this, 1);
        // Starts with a full rebind so every view is set once, even before an alias is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-rebind bit; every mask in
                // executeBindings includes 0x100, so the next pass sets all views and attaches the
                // click listener.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a full rebind, counts as pending; no included layouts need
            // checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9: alias
        if (9 == variableId) {
            // Only variable id 9 is accepted; a value of another type makes this cast throw
            // ClassCastException.
            setAlias((it.valsavik.ambrogiolibrarytest.bindmodels.AliasModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAlias(@Nullable it.valsavik.ambrogiolibrarytest.bindmodels.AliasModel Alias) {
        // Registers before storing the field, moving the slot 0 observer from the old alias to the
        // new one so later alias changes arrive with localFieldId 0.
        updateRegistration(0, Alias);
        this.mAlias = Alias;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding itself that its alias property changed, then schedules
        // the rebind that reads the new alias.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number says which object changed; returning true asks the base class to
        // schedule a rebind, and false means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeAlias((it.valsavik.ambrogiolibrarytest.bindmodels.AliasModel) object, fieldId);
            case 1 :
                return onChangeAliasRobot((it.valsavik.ambrogiolibrarytest.bindmodels.BrGarageViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAlias(it.valsavik.ambrogiolibrarytest.bindmodels.AliasModel Alias, int fieldId) {
        // all properties
        if (fieldId == 0) {
            // A change to all properties sets the alias bit, which every mask in executeBindings
            // contains, so every value derived from the alias is read again.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // robot
        else if (fieldId == 238) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // selected
        else if (fieldId == 249) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps each robot property to its own bit, so a later rebind refreshes only the views fed by
     * that property; field id 0 sets the robot bit, which every robot mask contains.
     */
    private boolean onChangeAliasRobot(it.valsavik.ambrogiolibrarytest.bindmodels.BrGarageViewModel AliasRobot, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // model
        else if (fieldId == 171) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // image
        else if (fieldId == 123) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // serial
        else if (fieldId == 253) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // name
        else if (fieldId == 185) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // modeltype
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
        // Takes the bits and clears them under the lock, so a change that arrives during binding
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local keeps its null or false default unless its mask matches, and the setters
        // below use the same masks, so an unread value is never written to a view.
        java.lang.String AliasRobotName = null;
        boolean AliasRobotNameJavaLangObjectNull = false;
        java.lang.String stringValueOfAliasRobotModeltype = null;
        java.lang.String AliasRobotSerial = null;
        java.lang.String AliasRobotModel = null;
        it.valsavik.ambrogiolibrarytest.bindmodels.BrGarageViewModel AliasRobot = null;
        java.lang.String AliasRobotImage = null;
        it.valsavik.ambrogiolibrarytest.bindmodels.AliasModel Alias = mAlias;
        android.graphics.drawable.Drawable CheckIconAndroidDrawableIconAndroidDrawableDrawableCheckBox = null;
        java.lang.String CheckIconAndroidDrawableCheckBoxRobotModeltypeJavaLangStringNullRobotNameCheckIconAndroidDrawableCheckBoxOutline = null;
        boolean AliasSelected1 = false;

        // 0x1ff covers bits 0 to 8, which are all the bits that can be stored in mDirtyFlags.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x1fb is 0x1ff without 0x4, so a change to selected alone (0x4) skips reading the
            // robot and changes only the check icon.
            if ((dirtyFlags & 0x1fbL) != 0) {
                // read alias.robot
                if (Alias != null) {
                    AliasRobot = Alias.getRobot();
                }
                // Re-registers slot 1 on whatever robot the alias holds now, so replacing the
                // robot moves the observer to the new object; a null alias passes a null robot.
                updateRegistration(1, AliasRobot);


                // 0x113 is full, image, robot and alias; for example, a robot image change sets
                // 0x10, matches here, and reaches setImageSrc below.
                if ((dirtyFlags & 0x113L) != 0) {
                        // read alias.robot.image

                    AliasRobotImage = ((AliasRobot != null) ? AliasRobot.getImage() : null);
                }
                // 0x1c3 is full, modeltype, name, robot and alias. A name change (0x40) lands here
                // and updates only the subtitle, because 0x40 is absent from the image, serial,
                // model and selected masks.
                if ((dirtyFlags & 0x1c3L) != 0) {
                        // read alias.robot.name
                    AliasRobotName = ((AliasRobot != null) ? AliasRobot.getName() : null);
                        // read alias.robot.name == null
                        AliasRobotNameJavaLangObjectNull = (AliasRobotName == null);
                    // Records which side of the name-or-modeltype choice applies as a local-only
                    // bit; 0x1000 and 0x800 exist only in this local copy and are never stored
                    // back in mDirtyFlags.
                    if((dirtyFlags & 0x1c3L) != 0) {
                        if(AliasRobotNameJavaLangObjectNull) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                }

                // 0x123 is full, serial, robot and alias; it gates both this read and the toolbar
                // title.
                if ((dirtyFlags & 0x123L) != 0) {
                        // read alias.robot.serial

                    AliasRobotSerial = ((AliasRobot != null) ? AliasRobot.getSerial() : null);
                }
                // 0x10b is full, model, robot and alias; it gates both this read and the model
                // text.
                if ((dirtyFlags & 0x10bL) != 0) {
                        // read alias.robot.model

                    AliasRobotModel = ((AliasRobot != null) ? AliasRobot.getModel() : null);
                }
            }
        }
        // 0x105 is full, selected and alias; a null alias leaves selected false, which picks the
        // outline icon.
        if ((dirtyFlags & 0x105L) != 0) {
            if (Alias != null) {
                // read alias.selected
                AliasSelected1 = Alias.getSelected();
            }
            if((dirtyFlags & 0x105L) != 0) {
                if(AliasSelected1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


            // read (alias.selected) ? (@drawable/ic_check_box_black_24dp) : (@drawable/ic_check_box_outline_blank_black_24dp)
            CheckIconAndroidDrawableIconAndroidDrawableDrawableCheckBox = AliasSelected1 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(checkIcon.getContext(), R.drawable.ic_check_box_black_24dp) : androidx.appcompat.content.res.AppCompatResources.getDrawable(checkIcon.getContext(), R.drawable.ic_check_box_outline_blank_black_24dp);
        }
        // getModeltype is called only when the name was null, so a robot with a name is never
        // asked for its modeltype.
        if ((dirtyFlags & 0x1000L) != 0) {
            // read alias.robot.modeltype
            stringValueOfAliasRobotModeltype = ((AliasRobot != null) ? AliasRobot.getModeltype() : null);
        }
        // Uses the name when present and the modeltype otherwise. For example, name "R1" gives
        // subtitle "R1", while a null name with modeltype "M2" gives "M2"; both null gives a null
        // subtitle.
        if ((dirtyFlags & 0x1c3L) != 0) {
            // read (alias.robot.name == null) ? (alias.robot.modeltype) : (alias.robot.name)
            CheckIconAndroidDrawableCheckBoxRobotModeltypeJavaLangStringNullRobotNameCheckIconAndroidDrawableCheckBoxOutline = AliasRobotNameJavaLangObjectNull ? stringValueOfAliasRobotModeltype : AliasRobotName;
        }
        // The listener is attached only on a full rebind; it reads mAlias at click time, so a new
        // alias does not need it attached again.
        if ((dirtyFlags & 0x100L) != 0) {
            this.checkIcon.setOnClickListener(checkClickListener);
        }
        // Each view write uses the same mask that gated reading its value, so a view is touched
        // only when one of its inputs is dirty.
        if ((dirtyFlags & 0x105L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.checkIcon, CheckIconAndroidDrawableIconAndroidDrawableDrawableCheckBox);
        }
        if ((dirtyFlags & 0x10bL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.model, AliasRobotModel);
        }
        if ((dirtyFlags & 0x113L) != 0) {
            // Hands the image string, which may be null, to the project's own adapter, which sets
            // the robot image from it.
            BindAdapter.setImageSrc(this.robotImage, AliasRobotImage);
        }
        if ((dirtyFlags & 0x123L) != 0) {
            this.toolbar.setTitle(AliasRobotSerial);
        }
        if ((dirtyFlags & 0x1c3L) != 0) {
            // The subtitle gets the name-or-modeltype value chosen above.
            this.toolbar.setSubtitle(CheckIconAndroidDrawableCheckBoxRobotModeltypeJavaLangStringNullRobotNameCheckIconAndroidDrawableCheckBoxOutline);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
            // alias
            it.valsavik.ambrogiolibrarytest.bindmodels.AliasModel alias = mAlias;
            // alias != null
            boolean aliasJavaLangObjectNull = false;



            // Reads mAlias at click time, so a tap before any alias is set does nothing.
            aliasJavaLangObjectNull = (alias) != (null);
            if (aliasJavaLangObjectNull) {


                alias.toogleSelection();
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): alias
        flag 1 (0x2L): alias.robot
        flag 2 (0x4L): alias.selected
        flag 3 (0x8L): alias.robot.model
        flag 4 (0x10L): alias.robot.image
        flag 5 (0x20L): alias.robot.serial
        flag 6 (0x40L): alias.robot.name
        flag 7 (0x80L): alias.robot.modeltype
        flag 8 (0x100L): full rebind
        flag 9 (0x200L): alias.selected is false
        flag 10 (0x400L): alias.selected is true
        flag 11 (0x800L): alias.robot.name != null
        flag 12 (0x1000L): alias.robot.name == null
    flag mapping end*/
}
