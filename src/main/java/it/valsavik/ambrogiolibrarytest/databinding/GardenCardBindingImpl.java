/*
 * Shows a garden's latitude, longitude, lawn size and wire length in a card and switches between a
 * map container and a placeholder according to whether the location is valid. setGarden stores the
 * model, registers it as observed field 0 and marks it dirty; later property notifications from
 * the model reach onChangeGarden, which maps each property id to its own dirty bit.
 * executeBindings takes the collected bits and, through per-view masks, rereads only the
 * properties whose views need updating, formats each with a resource pattern and a not-available
 * fallback, and pushes the results. Bit 0x40, set by invalidateAll, also applies the card's
 * visibility and the included header's title and icon.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter;
import it.valsavik.ambrogiolibrarytest.bindmodels.BRGardenViewModel;

public class GardenCardBindingImpl extends GardenCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 to 7 are views at fixed indices, 8 is the card_header included inside
        // slot 1, and 9 to 11 are the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"card_header"},
            new int[] {8},
            new int[] {R.layout.card_header});
        // Each id maps to the slot the superclass constructor reads for helpText, icon and icon1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.help_text, 9);
        sViewsWithIds.put(R.id.icon, 10);
        sViewsWithIds.put(R.id.icon1, 11);
    }
    // views
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final CardHeaderBinding mboundView11;
    @NonNull
    private final RelativeLayout mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;

    public GardenCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 matches the slots 0 to 11 read by the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private GardenCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the garden model at local id 0; slot 2 becomes mapContainer.
        super(bindingComponent, root, 1
            , (TextView) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (LinearLayout) bindings[2]
            );
        this.mapContainer.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (CardHeaderBinding) bindings[8];
        // The header is a child binding; invalidateAll, hasPendingBindings, setLifecycleOwner and
        // executeBindings all pass through to it.
        setContainedBinding(this.mboundView11);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Leaves 0x40 as the only bit; since every per-view mask includes 0x40, the first pass
        // sets all four texts, with not-available values while garden is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the initial all-ones value; 0x40 alone drives a full refresh
                // because each mask in executeBindings contains it.
                mDirtyFlags = 0x40L;
        }
        mboundView11.invalidateAll();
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 100 is the field id of the garden variable
        if (100 == variableId) {
            setGarden((BRGardenViewModel) variable);
        }
        else {
            // Any other variable id is not handled here and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGarden(@Nullable BRGardenViewModel Garden) {
        // Points local field 0 at the new model so its property changes come back through
        // onFieldChange.
        updateRegistration(0, Garden);
        this.mGarden = Garden;
        synchronized(this) {
            // Bit 0x1 is part of every per-view mask, so a new model refreshes all four texts and
            // both visibilities, but not the 0x40-only header and card visibility.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that its garden variable, id 100, changed.
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included header gets the same owner.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the garden, is observed; any other id reports false.
        switch (localFieldId) {
            case 0 :
                return onChangeGarden((BRGardenViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGarden(BRGardenViewModel Garden, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // A general change marks the whole model dirty, the same as assigning a new
                    // model.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // garden.hasValidLocation
        else if (fieldId == 114) {
            synchronized(this) {
                    // Bit 0x2 appears only in mask 0x43, so this updates just the map and
                    // placeholder visibility.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // garden.latitude
        else if (fieldId == 147) {
            synchronized(this) {
                    // Example: a latitude change sets 0x4; of the masks 0x51, 0x49, 0x45, 0x61 and
                    // 0x43 only 0x45 contains it, so only the latitude text is reread and reset.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // garden.longitude
        else if (fieldId == 160) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // garden.lawnDimension
        else if (fieldId == 148) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // garden.wireLenght
        else if (fieldId == 302) {
            // Bit 0x20 is only in mask 0x61, so just the wire length text is redone.
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so notifications arriving during the pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String lawnDimension = null;
        boolean lawnDimensionIsNull = false;
        java.lang.String longitude = null;
        boolean longitudeIsNull = false;
        java.lang.String latitude = null;
        boolean latitudeIsNull = false;
        java.lang.String wireLenght = null;
        boolean wireLenghtIsNull = false;
        boolean hasValidLocation = false;
        boolean noValidLocation = false;
        java.lang.String longitudeText = null;
        java.lang.String latitudeText = null;
        java.lang.String lawnDimensionText = null;
        java.lang.String wireLenghtText = null;
        BRGardenViewModel garden = mGarden;

        // 0x7f covers bits 0x1 to 0x40; if none is set, no model property is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x51 combines garden (0x1), lawnDimension (0x10) and full refresh (0x40); each read
            // below follows the same pattern with its own property bit.
            if ((dirtyFlags & 0x51L) != 0) {
                    // read garden.lawnDimension
                    lawnDimension = ((garden != null) ? garden.getLawnDimension() : null);
                    lawnDimensionIsNull = lawnDimension == null;
                    if(lawnDimensionIsNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {
                    // read garden.longitude
                    longitude = ((garden != null) ? garden.getLongitude() : null);
                    longitudeIsNull = longitude == null;
                    if(longitudeIsNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
            }
            if ((dirtyFlags & 0x45L) != 0) {
                    // read garden.latitude
                    latitude = ((garden != null) ? garden.getLatitude() : null);
                    latitudeIsNull = latitude == null;
                    if(latitudeIsNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                    // read garden.wireLenght
                    wireLenght = ((garden != null) ? garden.getWireLenght() : null);
                    wireLenghtIsNull = wireLenght == null;
                    if(wireLenghtIsNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
            }
            if ((dirtyFlags & 0x43L) != 0) {
                    // read garden.hasValidLocation
                    hasValidLocation = ((garden != null) ? garden.getHasValidLocation() : false);
                    // With a null model hasValidLocation stays false, so noValidLocation is true
                    // and the placeholder side is chosen.
                    noValidLocation = !hasValidLocation;
            }
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // A null property is replaced by the not_available string before formatting, so the
            // longitude pattern receives a value in this branch.
            java.lang.String longitudeValue = longitudeIsNull ? mboundView5.getResources().getString(R.string.not_available) : longitude;
            longitudeText = String.format(mboundView5.getResources().getString(R.string.longitude), longitudeValue);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            java.lang.String latitudeValue = latitudeIsNull ? mboundView4.getResources().getString(R.string.not_available) : latitude;
            // Same fallback as longitude, using mboundView4's resources for the latitude pattern.
            latitudeText = String.format(mboundView4.getResources().getString(R.string.latitude), latitudeValue);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            java.lang.String lawnDimensionValue = lawnDimensionIsNull ? mboundView6.getResources().getString(R.string.not_available) : lawnDimension;
            lawnDimensionText = String.format(mboundView6.getResources().getString(R.string.lawn_dimension), lawnDimensionValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            java.lang.String wireLenghtValue = wireLenghtIsNull ? mboundView7.getResources().getString(R.string.not_available) : wireLenght;
            wireLenghtText = String.format(mboundView7.getResources().getString(R.string.wire_lenght), wireLenghtValue);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            // The two views get opposite booleans: mapContainer receives hasValidLocation and the
            // RelativeLayout placeholder its negation.
            BindAdapter.setVisibility(this.mapContainer, hasValidLocation);
            BindAdapter.setVisibility(this.mboundView3, noValidLocation);
        }
        // Static content applied only on a full refresh: the card's visibility comes from the
        // has_customer_support boolean resource, and the header gets the garden_info title and
        // grass icon.
        if ((dirtyFlags & 0x40L) != 0) {
            BindAdapter.setVisibility(this.mboundView0, this.mboundView0.getResources().getBoolean(R.bool.has_customer_support));
            this.mboundView11.setTitle(getRoot().getResources().getString(R.string.garden_info));
            this.mboundView11.setIcon(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.grass));
        }
        if ((dirtyFlags & 0x45L) != 0) {
            // Each text is set only when its mask matched, so views whose properties did not
            // change are left untouched.
            TextViewBindingAdapter.setText(this.mboundView4, latitudeText);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, longitudeText);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, lawnDimensionText);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, wireLenghtText);
        }
        // Runs the header's pending bindings after its title and icon were handed to it.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): garden
        flag 1 (0x2L): garden.hasValidLocation
        flag 2 (0x4L): garden.latitude
        flag 3 (0x8L): garden.longitude
        flag 4 (0x10L): garden.lawnDimension
        flag 5 (0x20L): garden.wireLenght
        flag 6 (0x40L): null
    flag mapping end*/
}
