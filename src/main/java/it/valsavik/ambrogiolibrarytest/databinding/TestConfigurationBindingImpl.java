/*
 * Concrete binding for test_configuration that keeps the two spinners in step with a
 * TestConfigModel in both directions. setConfig and the model's property-change callbacks set bits
 * in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock and pushes only the parts whose bits are set: the entries and selected position of the
 * configversion and model spinners. Item-selected listeners, attached on full invalidation, write
 * the user's selection back into the model. The other views are only looked up by id and exposed
 * through the superclass fields.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.testdatabase.TestConfiguration;

public class TestConfigurationBindingImpl extends TestConfigurationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array filled by mapBindings. The
        // constructor casts each slot to the type expected there; for example, slot 15 becomes the
        // admin Button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.delete_data, 3);
        sViewsWithIds.put(R.id.put_data, 4);
        sViewsWithIds.put(R.id.bt_address_text, 5);
        sViewsWithIds.put(R.id.test_matricola, 6);
        sViewsWithIds.put(R.id.set_serial, 7);
        sViewsWithIds.put(R.id.reset_serial, 8);
        sViewsWithIds.put(R.id.reset_sync_index, 9);
        sViewsWithIds.put(R.id.force_customer_update, 10);
        sViewsWithIds.put(R.id.test_alias, 11);
        sViewsWithIds.put(R.id.test_tools, 12);
        sViewsWithIds.put(R.id.test_viewmodel, 13);
        sViewsWithIds.put(R.id.test_api, 14);
        sViewsWithIds.put(R.id.admin, 15);
        sViewsWithIds.put(R.id.user, 16);
    }

    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public TestConfigurationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, covering slots 0 to 16 that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private TestConfigurationBindingImpl(DataBindingComponent bindingComponent,
                                         View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single registration slot 0
        // that setConfig fills with the model.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[15]
                , (com.google.android.material.textfield.TextInputEditText) bindings[5]
                , (android.widget.Spinner) bindings[2]
                , (android.widget.Button) bindings[3]
                , (android.widget.Button) bindings[10]
                , (android.widget.Spinner) bindings[1]
                , (android.widget.Button) bindings[4]
                , (android.widget.Button) bindings[8]
                , (android.widget.Button) bindings[9]
                , (android.widget.Button) bindings[7]
                , (android.widget.Button) bindings[11]
                , (android.widget.Button) bindings[14]
                , (com.google.android.material.textfield.TextInputEditText) bindings[6]
                , (android.widget.Button) bindings[12]
                , (android.widget.Button) bindings[13]
                , (android.widget.Button) bindings[16]
        );
        this.configversion.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.model.setTag(null);
        setRootTag(root);
        // Starts a full rebind so that the first executeBindings attaches the listeners and fills
        // both spinners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x10 passes every check in executeBindings, because each mask
                // used there (0x1f, 0x11, 0x13, 0x19, 0x15, 0x10) includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value before the first
            // rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 50 is the same id that setConfig passes to notifyPropertyChanged. Any other id returns
        // false and the value is ignored.
        if (50 == variableId) {
            setConfig((TestConfiguration.TestConfigModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConfig(@Nullable TestConfiguration.TestConfigModel Config) {
        // Registers the new model in local field slot 0 so that its property changes reach
        // onFieldChange.
        updateRegistration(0, Config);
        this.mConfig = Config;
        synchronized(this) {
            // Bit 0x1 is part of every read mask in executeBindings, so a new model refreshes all
            // four spinner values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so changes from any other slot are reported as not
        // handled.
        switch (localFieldId) {
            case 0 :
                return onChangeConfig((it.valsavik.ambrogiolibrarytest.testdatabase.TestConfiguration.TestConfigModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConfig(it.valsavik.ambrogiolibrarytest.testdatabase.TestConfiguration.TestConfigModel Config, int fieldId) {
        // Field id 0 means the whole model changed and sets bit 0x1. Ids 172, 171 and 51 set the
        // bits for models, model and configEntries, as listed in the flag mapping. Any other id
        // returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 172) {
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
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a change that arrives mid-pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the spinners receive when config is null: position 0 and null
        // entry arrays.
        int configversionGet = 0;
        java.lang.String[] modelGetModels = null;
        it.valsavik.ambrogiolibrarytest.testdatabase.TestConfiguration.TestConfigModel config = mConfig;
        int modelGetModel = 0;
        java.lang.String[] configEntries = null;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x11 is the model bit or full invalidation. configversion is a plain field with no
            // bit of its own, so only these two refresh it.
            if ((dirtyFlags & 0x11L) != 0) {



                    if (config != null) {
                        // read config.configversion
                        configversionGet = config.configversion;
                    }
            }
            // 0x13 adds the models bit 0x2. A change to id 172 alone leaves dirtyFlags at 0x2,
            // which passes this check but not 0x11, so only the model spinner's entries are
            // reloaded.
            if ((dirtyFlags & 0x13L) != 0) {



                    if (config != null) {
                        // read config.getModels()
                        modelGetModels = config.getModels();
                    }
            }
            // 0x19 adds the configEntries bit 0x8 to the model and full-invalidation bits.
            if ((dirtyFlags & 0x19L) != 0) {



                    if (config != null) {
                        // read config.getConfigEntries()
                        configEntries = config.getConfigEntries();
                    }
            }
            // 0x15 adds the bit 0x4 that id 171 sets for config.model.
            if ((dirtyFlags & 0x15L) != 0) {



                    if (config != null) {
                        // read config.getModel()
                        modelGetModel = config.getModel();
                    }
            }
        }
        // For each spinner, entries are applied before the selected position, so the position is
        // set against the list just loaded.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.AbsSpinnerBindingAdapter.setEntries(this.configversion, configEntries);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.configversion, configversionGet);
        }
        // Listeners are attached only on full invalidation, that is after construction or
        // invalidateAll, and not on every model change.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.configversion, null, null, configversionandroidSelectedItemPositionAttrChanged);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.model, null, null, modelandroidSelectedItemPositionAttrChanged);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.AbsSpinnerBindingAdapter.setEntries(this.model, modelGetModels);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.model, modelGetModel);
        }
    }
    /**
     * Copies the spinner's current position straight into config.configversion. A plain field
     * write raises no change callback, so this does not cause the spinner to be rebound. When no
     * model is set, the selection is dropped.
     */
    private InverseBindingListener configversionandroidSelectedItemPositionAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            int callbackArg_0 = configversion.getSelectedItemPosition();
            boolean configJavaLangObjectNull = false;
            it.valsavik.ambrogiolibrarytest.testdatabase.TestConfiguration.TestConfigModel config = mConfig;



            configJavaLangObjectNull = (config) != (null);
            if (configJavaLangObjectNull) {




                config.configversion = ((int) (callbackArg_0));
            }
        }
    };
    /**
     * Works like the configversion listener but stores the position through config.setModel
     * instead of a field write. Nothing is written when no model is set.
     */
    private InverseBindingListener modelandroidSelectedItemPositionAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            int callbackArg_0 = model.getSelectedItemPosition();
            boolean configJavaLangObjectNull = false;
            it.valsavik.ambrogiolibrarytest.testdatabase.TestConfiguration.TestConfigModel config = mConfig;



            configJavaLangObjectNull = (config) != (null);
            if (configJavaLangObjectNull) {




                config.setModel(((int) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): config
        flag 1 (0x2L): config.models
        flag 2 (0x4L): config.model
        flag 3 (0x8L): config.configEntries
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
