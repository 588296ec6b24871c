/*
 * Keeps the terms card's views in step with a BRAppTermsUiViewModel and sends user input back to
 * it. setTerms and onFieldChange OR bits into mDirtyFlags; executeBindings then takes and clears
 * those bits under the lock and reads only the model values whose bits are set, before pushing
 * them into the checkboxes, the button texts and the visibility of mboundView5. Checkbox toggles
 * and button clicks come back through the two _internalCallback methods, which forward to the
 * model only while one is set. Two inverse listeners write checkbox states straight into the
 * model's ObservableBoolean fields.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter;
import it.valsavik.ambrogiolibrarytest.bindmodels.BRAppTermsUiViewModel;

public class TermsAndConditionsCardLayoutBindingImpl extends TermsAndConditionsCardLayoutBinding implements it.valsavik.ambrogiolibrarytest.generated.callback.OnCheckedChangeListener.Listener, it.valsavik.ambrogiolibrarytest.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only icon, show_hide and hidden_view get fixed slots here; mapBindings fills the other
        // slots of the 11-entry array from the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 8);
        sViewsWithIds.put(R.id.show_hide, 9);
        sViewsWithIds.put(R.id.hidden_view, 10);
    }
    @Nullable
    private final android.widget.LinearLayout mboundView5;
    /**
     * Each callback wraps this object with a source id, and that id is the case value the matching
     * _internalCallback method switches on: 1, 3 and 5 are checkbox callbacks, and 2, 4 and 6 are
     * click callbacks.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback9;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback7;
    /**
     * Two-way path for acceptPrivacyTerms: a change in the checkbox writes its isChecked value
     * into terms.privacyTermsAgree, and the change is dropped when there is no model or no field.
     * The write then comes back through registration 3 as bit 0x8.
     */
    private androidx.databinding.InverseBindingListener acceptPrivacyTermsandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of terms.privacyTermsAgree.get()
            //         is terms.privacyTermsAgree.set((boolean) callbackArg_0)
            boolean callbackArg_0 = acceptPrivacyTerms.isChecked();
            // localize variables for thread safety
            // terms
            BRAppTermsUiViewModel terms = mTerms;
            // terms != null
            boolean termsJavaLangObjectNull = false;
            // terms.privacyTermsAgree
            androidx.databinding.ObservableBoolean termsPrivacyTermsAgree = null;

            termsJavaLangObjectNull = (terms) != (null);
            if (termsJavaLangObjectNull) {

                termsPrivacyTermsAgree = terms.privacyTermsAgree;

                if (termsPrivacyTermsAgree != null) {
                    termsPrivacyTermsAgree.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back for acceptTerms into terms.appTermsAgree, which is observed again through
     * registration 1 and bit 0x2.
     */
    private androidx.databinding.InverseBindingListener acceptTermsandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of terms.appTermsAgree.get()
            //         is terms.appTermsAgree.set((boolean) callbackArg_0)
            boolean callbackArg_0 = acceptTerms.isChecked();
            // localize variables for thread safety
            // terms
            BRAppTermsUiViewModel terms = mTerms;
            // terms != null
            boolean termsJavaLangObjectNull = false;
            // terms.appTermsAgree
            androidx.databinding.ObservableBoolean termsAppTermsAgree = null;

            termsJavaLangObjectNull = (terms) != (null);
            if (termsJavaLangObjectNull) {

                termsAppTermsAgree = terms.appTermsAgree;

                if (termsAppTermsAgree != null) {
                    termsAppTermsAgree.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    public TermsAndConditionsCardLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TermsAndConditionsCardLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable registrations, slots 0 to 3, used by
        // updateRegistration and onFieldChange; an index of 4 or higher would fall outside that
        // range.
        super(bindingComponent, root, 4
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.Button) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the tags mapBindings used to locate the bound views; icon, show_hide and
        // hidden_view were found by id instead.
        this.acceptPersonalTerms.setTag(null);
        this.acceptPrivacyTerms.setTag(null);
        this.acceptTerms.setTag(null);
        this.appTerms.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.personalTerms.setTag(null);
        this.privacyTerms.setTag(null);
        this.termsAndCondition.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new it.valsavik.ambrogiolibrarytest.generated.callback.OnCheckedChangeListener(this, 5);
        mCallback8 = new it.valsavik.ambrogiolibrarytest.generated.callback.OnClickListener(this, 2);
        mCallback12 = new it.valsavik.ambrogiolibrarytest.generated.callback.OnClickListener(this, 6);
        mCallback10 = new it.valsavik.ambrogiolibrarytest.generated.callback.OnClickListener(this, 4);
        mCallback9 = new it.valsavik.ambrogiolibrarytest.generated.callback.OnCheckedChangeListener(this, 3);
        mCallback7 = new it.valsavik.ambrogiolibrarytest.generated.callback.OnCheckedChangeListener(this, 1);
        // invalidateAll runs last so that the first pass, driven by bit 0x100, finds all six
        // callbacks already created and attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is the full-refresh bit. It is in every read and apply mask except the
                // derived 0x400, so it rereads every model value, and it alone attaches the
                // listeners.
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

    // variable and field ids below are generated BR ids
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 271 is recognised and cast to BRAppTermsUiViewModel; any other id
        // returns false and nothing is stored.
        if (271 == variableId) {
            setTerms((BRAppTermsUiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTerms(@Nullable BRAppTermsUiViewModel Terms) {
        // Registration 2 moves to the new model first, so later property changes on it arrive as
        // onFieldChange case 2; a null model leaves nothing observed.
        updateRegistration(2, Terms);
        this.mTerms = Terms;
        synchronized(this) {
            // Bit 0x4 is in every read mask (0x4 & 0x1c4 = 0x4), so a new model rereads all values
            // and re-registers the three ObservableBoolean fields. It does not reattach listeners,
            // because 0x4 & 0x100 = 0.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(271);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls: 0 personalTermsAgree, 1
        // appTermsAgree, 2 the model, 3 privacyTermsAgree. Any other slot returns false, meaning
        // nothing changed.
        switch (localFieldId) {
            case 0 :
                return onChangeTermsPersonalTermsAgree((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeTermsAppTermsAgree((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeTerms((BRAppTermsUiViewModel) object, fieldId);
            case 3 :
                return onChangeTermsPrivacyTermsAgree((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTermsPersonalTermsAgree(androidx.databinding.ObservableBoolean TermsPersonalTermsAgree, int fieldId) {
        // ObservableBoolean reports a value change with field id 0, so only that id marks bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTermsAppTermsAgree(androidx.databinding.ObservableBoolean TermsAppTermsAgree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTerms(BRAppTermsUiViewModel Terms, int fieldId) {
        // Maps model property ids to bits: 0 (the whole object) marks 0x4 and rereads everything;
        // 101 marks 0x10, which only the gdpr1 mask 0x114 contains; 102 marks 0x20 for gdpr2 via
        // 0x124; 242 and 274 mark 0x40 and 0x80, both in 0x1c4, which recomputes the mboundView5
        // visibility. Other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 101) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 102) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 242) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 274) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTermsPrivacyTermsAgree(androidx.databinding.ObservableBoolean TermsPrivacyTermsAgree, int fieldId) {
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
        // Copying and zeroing under the lock means a change that arrives during the pass sets new
        // bits for a later pass instead of being lost. Bits: 0x1 personal, 0x2 app and 0x8 privacy
        // agreement fields, 0x4 model, 0x10 and 0x20 the two texts, 0x40 and 0x80 model ids 242
        // and 274, 0x100 full refresh.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean termsPersonalTermsAgree = null;
        androidx.databinding.ObservableBoolean termsAppTermsAgree = null;
        androidx.databinding.ObservableBoolean termsPrivacyTermsAgree = null;
        BRAppTermsUiViewModel terms = mTerms;
        java.lang.String termsGdpr2 = null;
        boolean termsPersonalTermsAgreeTerms = false;
        boolean termsThreeTerms = false;
        boolean termsPrivacyTermsAgreeTerms = false;
        boolean termsAppTermsAgreeTerms = false;
        boolean terms_robotRegistration1 = false;
        boolean notTermsRobotRegistration = false;
        java.lang.String termsGdpr1 = null;

        // 0x1ff covers bits 0x1 to 0x100; 0x200 and 0x400 are set only inside this block, as
        // branch markers.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // The result picks 0x400 or 0x200, and only 0x400 leads to reading threeTerms.
            // Example: robotRegistration false gives notTermsRobotRegistration true, bit 0x400,
            // and threeTerms is read; true gives 0x200, and threeTerms stays false.
            if ((dirtyFlags & 0x1c4L) != 0) {

                    if (terms != null) {
                        // read terms.robotRegistration
                        terms_robotRegistration1 = terms.getRobotRegistration();
                    }
                    // read !terms.robotRegistration
                    notTermsRobotRegistration = !terms_robotRegistration1;
                if((dirtyFlags & 0x1c4L) != 0) {
                    if(notTermsRobotRegistration) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            // The field is re-registered on slot 0 even when it is null, which drops the
            // registration on an old model's field after setTerms.
            if ((dirtyFlags & 0x105L) != 0) {


                    if (terms != null) {
                        // read terms.personalTermsAgree
                        termsPersonalTermsAgree = terms.personalTermsAgree;
                    }
                    updateRegistration(0, termsPersonalTermsAgree);


                    if (termsPersonalTermsAgree != null) {
                        // read terms.personalTermsAgree.get()
                        termsPersonalTermsAgreeTerms = termsPersonalTermsAgree.get();
                    }
            }
            if ((dirtyFlags & 0x106L) != 0) {


                    if (terms != null) {
                        // read terms.appTermsAgree
                        termsAppTermsAgree = terms.appTermsAgree;
                    }
                    updateRegistration(1, termsAppTermsAgree);


                    if (termsAppTermsAgree != null) {
                        // read terms.appTermsAgree.get()
                        termsAppTermsAgreeTerms = termsAppTermsAgree.get();
                    }
            }
            // With no model, gdpr2 stays null and that null is what setText receives.
            if ((dirtyFlags & 0x124L) != 0) {


                    if (terms != null) {
                        // read terms.gdpr2
                        termsGdpr2 = terms.getGdpr2();
                    }
            }
            if ((dirtyFlags & 0x114L) != 0) {


                    if (terms != null) {
                        // read terms.gdpr1
                        termsGdpr1 = terms.getGdpr1();
                    }
            }
            if ((dirtyFlags & 0x10cL) != 0) {

                if (terms != null) {
                    // read terms.privacyTermsAgree
                    termsPrivacyTermsAgree = terms.privacyTermsAgree;
                }
                updateRegistration(3, termsPrivacyTermsAgree);


                if (termsPrivacyTermsAgree != null) {
                    // read terms.privacyTermsAgree.get()
                    termsPrivacyTermsAgreeTerms = termsPrivacyTermsAgree.get();
                }
            }
        }
        // Reached only through the branch bit set above, so threeTerms is never read for robot
        // registrations.
        if ((dirtyFlags & 0x400L) != 0) {

                if (terms != null) {
                    // read terms.threeTerms
                    termsThreeTerms = terms.getThreeTerms();
                }
        }
        // Views are written only after all reads, each under the same mask that read its value, so
        // a view is touched only when its input may have changed.
        if ((dirtyFlags & 0x105L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.acceptPersonalTerms, termsPersonalTermsAgreeTerms);
        }
        // acceptPersonalTerms gets a null inverse listener, so its checked state reaches the model
        // only through agreePersonalTerms.
        if ((dirtyFlags & 0x100L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.acceptPersonalTerms, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback11, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.acceptPrivacyTerms, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback9, (androidx.databinding.InverseBindingListener)acceptPrivacyTermsandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.acceptTerms, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback7, (androidx.databinding.InverseBindingListener)acceptTermsandroidCheckedAttrChanged);
            this.appTerms.setOnClickListener(mCallback8);
            this.personalTerms.setOnClickListener(mCallback12);
            this.privacyTerms.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x10cL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.acceptPrivacyTerms, termsPrivacyTermsAgreeTerms);
        }
        if ((dirtyFlags & 0x106L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.acceptTerms, termsAppTermsAgreeTerms);
        }
        if ((dirtyFlags & 0x114L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appTerms, termsGdpr1);
        }
        // With no model, robotRegistration defaults to false, so 0x400 is set but threeTerms stays
        // false, and setVisibility receives false.
        if ((dirtyFlags & 0x1c4L) != 0) {
            // shown only for non-robot registrations that use three terms
            BindAdapter.setVisibility(this.mboundView5, ((notTermsRobotRegistration) ? (termsThreeTerms) : false));
        }
        if ((dirtyFlags & 0x124L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.privacyTerms, termsGdpr2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // Source 5 is acceptPersonalTerms, 3 is acceptPrivacyTerms and 1 is acceptTerms. Each case
        // reads mTerms once and forwards the new checked state, doing nothing while no model is
        // set. Toggling acceptTerms or acceptPrivacyTerms also fires its inverse listener, so the
        // model gets both the agree call and the ObservableBoolean write.
        switch(sourceId) {
            case 5: {
                // localize variables for thread safety
                // terms != null
                boolean termsJavaLangObjectNull = false;
                // terms
                BRAppTermsUiViewModel terms = mTerms;



                termsJavaLangObjectNull = (terms) != (null);
                if (termsJavaLangObjectNull) {



                    terms.agreePersonalTerms(callbackArg_1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // terms != null
                boolean termsJavaLangObjectNull = false;
                // terms
                BRAppTermsUiViewModel terms = mTerms;



                termsJavaLangObjectNull = (terms) != (null);
                if (termsJavaLangObjectNull) {



                    terms.agreePrivacyTerms(callbackArg_1);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // terms != null
                boolean termsJavaLangObjectNull = false;
                // terms
                BRAppTermsUiViewModel terms = mTerms;



                termsJavaLangObjectNull = (terms) != (null);
                if (termsJavaLangObjectNull) {



                    terms.agreeAppTerms(callbackArg_1);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 2 is appTerms, 6 is personalTerms and 4 is privacyTerms. The clicked view is
        // passed to the model's show method, and clicks are ignored while no model is set.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // terms
                BRAppTermsUiViewModel terms = mTerms;
                // terms != null
                boolean termsJavaLangObjectNull = false;



                termsJavaLangObjectNull = (terms) != (null);
                if (termsJavaLangObjectNull) {




                    terms.showAppTerms(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // terms
                BRAppTermsUiViewModel terms = mTerms;
                // terms != null
                boolean termsJavaLangObjectNull = false;



                termsJavaLangObjectNull = (terms) != (null);
                if (termsJavaLangObjectNull) {




                    terms.showPersonalTerms(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // terms
                BRAppTermsUiViewModel terms = mTerms;
                // terms != null
                boolean termsJavaLangObjectNull = false;



                termsJavaLangObjectNull = (terms) != (null);
                if (termsJavaLangObjectNull) {




                    terms.showPrivacyTerms(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
