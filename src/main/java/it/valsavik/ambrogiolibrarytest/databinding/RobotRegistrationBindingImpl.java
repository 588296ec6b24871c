/*
 * Binds a registration screen: a scroll view whose linear layout holds two included child bindings
 * and a showMore button. Three variables (terms, garage, barcode listener) arrive through typed
 * setters or setVariable. Each setter records a dirty bit, and the observable terms and garage
 * objects are also watched, so their own property changes set bits through onFieldChange.
 * executeBindings then consumes the bits: it pushes garage and listener into the customer-detail
 * child and terms into the terms-card child, sets the button's label and visibility from
 * garage.condensed, and runs the children's pending bindings. A click on the button toggles the
 * garage's condensed mode.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.bindmodels.BRAppTermsUiViewModel;
import it.valsavik.ambrogiolibrarytest.bindmodels.OnBarcodeListener;

public class RobotRegistrationBindingImpl extends RobotRegistrationBinding implements it.valsavik.ambrogiolibrarytest.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Five binding slots in total. The two included layouts sit inside the view at index 1 and
        // take slots 3 and 4, which is why the constructor reads the child bindings from
        // bindings[3] and bindings[4].
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"customer_data_detail", "terms_and_conditions_card_layout"},
            new int[] {3, 4},
            new int[] {it.valsavik.ambrogiolibrarytest.R.layout.customer_data_detail, it.valsavik.ambrogiolibrarytest.R.layout.terms_and_conditions_card_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final it.valsavik.ambrogiolibrarytest.databinding.CustomerDataDetailBinding mboundView11;
    @NonNull
    private final it.valsavik.ambrogiolibrarytest.databinding.TermsAndConditionsCardLayoutBinding mboundView12;
    @NonNull
    private final android.view.View.OnClickListener mCallback5;

    /**
     * Bit layout: 0x1 terms, 0x2 garage, 0x4 barcode listener, 0x8 the garage property with field
     * id 49, and 0x10 a full invalidation. The starting value, with every bit set, is replaced by
     * invalidateAll at the end of the constructor.
     */
    private long mDirtyFlags = -1L;

    public RobotRegistrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RobotRegistrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves observer slots 0 (terms) and 1 (garage) for
        // updateRegistration; bindings[2] is the showMore button kept by the superclass.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[2]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (it.valsavik.ambrogiolibrarytest.databinding.CustomerDataDetailBinding) bindings[3];
        // Marks each child as contained by this binding, so its rebinding is driven from this
        // binding's pass through executeBindingsOn.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (it.valsavik.ambrogiolibrarytest.databinding.TermsAndConditionsCardLayoutBinding) bindings[4];
        setContainedBinding(this.mboundView12);
        this.showMore.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new it.valsavik.ambrogiolibrarytest.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. A full invalidation sets only 0x10, and every mask in
                // executeBindings includes that bit, so all views are rewritten. The children are
                // invalidated as well because they bind their own variables.
                mDirtyFlags = 0x10L;
        }
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has any dirty bit, or if either included binding still has
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 20, 271 and 99 leave every field untouched and return false.
        if (20 == variableId) {
            setBarcodeListener((OnBarcodeListener) variable);
        }
        else if (271 == variableId) {
            setTerms((BRAppTermsUiViewModel) variable);
        }
        else if (99 == variableId) {
            setGarage((it.valsavik.ambrogiolibrary.database.model.Robot_DAO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBarcodeListener(@Nullable OnBarcodeListener BarcodeListener) {
        // The listener is not observed, so it is only stored and flagged; the terms and garage
        // setters also move an observer slot.
        this.mBarcodeListener = BarcodeListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setTerms(@Nullable BRAppTermsUiViewModel Terms) {
        // Moves observer slot 0 to the new view model before storing it, so its later property
        // notifications reach onFieldChange with localFieldId 0.
        updateRegistration(0, Terms);
        this.mTerms = Terms;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(271);
        super.requestRebind();
    }
    @Override
    public void setGarage(@Nullable it.valsavik.ambrogiolibrary.database.model.Robot_DAO Garage) {
        // Same pattern on observer slot 1, so garage notifications arrive with localFieldId 1.
        updateRegistration(1, Garage);
        this.mGarage = Garage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Included bindings receive the same owner as this one.
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells the base
        // class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeTerms((BRAppTermsUiViewModel) object, fieldId);
            case 1 :
                return onChangeGarage((it.valsavik.ambrogiolibrary.database.model.Robot_DAO) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTerms(BRAppTermsUiViewModel Terms, int fieldId) {
        // Field id 0 is a whole-object notification; it re-flags the terms as if they had been set
        // again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGarage(it.valsavik.ambrogiolibrary.database.model.Robot_DAO Garage, int fieldId) {
        // A whole-object change re-flags the garage (0x2), which refreshes both the customer
        // detail and the button. Field 49 sets only 0x8, which refreshes the button but not the
        // customer detail, because that mask (0x12) excludes 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes that arrive during binding set fresh bits
        // for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidStringShowMoreShowLess = null;
        boolean garageCondensedIsHasCustomerSupport = false;
        boolean garageCondensed = false;
        // Fields are copied to locals once, so the whole pass uses one consistent set of values.
        BRAppTermsUiViewModel terms = mTerms;
        it.valsavik.ambrogiolibrary.database.model.Robot_DAO garage = mGarage;
        OnBarcodeListener barcodeListener = mBarcodeListener;

        // 0x1a covers a new garage, a change of its field 49, or a full invalidation. With a null
        // garage, condensed stays false, so the button gets the show_less string and a false
        // visibility flag.
        if ((dirtyFlags & 0x1aL) != 0) {



                if (garage != null) {
                    // read garage.condensed
                    garageCondensed = garage.getCondensed();
                }
            if((dirtyFlags & 0x1aL) != 0) {
                if(garageCondensed) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


            // label is "show more" while condensed, "show less" otherwise
            androidStringShowMoreShowLess = showMore.getResources().getString(garageCondensed ? R.string.show_more : R.string.show_less);
            // visible only while condensed and if customer support is available
            garageCondensedIsHasCustomerSupport = garageCondensed ? showMore.getResources().getBoolean(R.bool.has_customer_support) : false;
        }
        // The customer detail is reset only when the garage object itself changes or everything is
        // invalidated.
        if ((dirtyFlags & 0x12L) != 0) {

            this.mboundView11.setCustomer(garage);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            this.mboundView11.setBarcodeListener(barcodeListener);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            this.mboundView12.setTerms(terms);
        }
        // Label and visibility are written under the same mask as their computation, so the null
        // and false defaults from a skipped branch are never written.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.showMore, androidStringShowMoreShowLess);
            it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter.setVisibility(this.showMore, garageCondensedIsHasCustomerSupport);
        }
        // mCallback5 never changes, so the listener is set only on full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {

            this.showMore.setOnClickListener(mCallback5);
        }
        // Children run after their variables were set above, so they bind the new values in this
        // same pass.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }

    /**
     * Reads mGarage once into a local, and a click with no garage bound does nothing. If the
     * garage later notifies field 49 or a whole-object change, onChangeGarage flags the button for
     * rebinding.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        it.valsavik.ambrogiolibrary.database.model.Robot_DAO garage = mGarage;
        boolean garageJavaLangObjectNull = false;



        garageJavaLangObjectNull = (garage) != (null);
        if (garageJavaLangObjectNull) {



            garage.toggleCondensedMode();
        }
    }
}
