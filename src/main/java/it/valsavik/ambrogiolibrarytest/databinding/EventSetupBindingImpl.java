package it.valsavik.ambrogiolibrarytest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import it.valsavik.ambrogiolibrarytest.R;

/**
 * Two-way form of a new event: the type list sets the event's type, the date opens a date picker, the notes are written back.
 */
public class EventSetupBindingImpl extends EventSetupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers for the views found by id. They must match the casts in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.type, 2);
        sViewsWithIds.put(R.id.date, 3);
        sViewsWithIds.put(R.id.notes, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Runs on each change of the notes text and copies it into the current event. With no event it
     * does nothing.
     */
    private final androidx.databinding.InverseBindingListener notesListener = () -> {
        it.valsavik.ambrogiolibrarytest.bindmodels.BREventViewModel event = mEvent;
        if (event != null) event.setEventNotes(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(EventSetupBindingImpl.this.notes));
    };
    /**
     * Copies the chosen list position into the current event. With no event it does nothing.
     */
    private final androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected typeListener = (parent, view, position, id) -> {
        it.valsavik.ambrogiolibrarytest.bindmodels.BREventViewModel event = mEvent;
        if (event != null) event.setSelection(position);
    };

    public EventSetupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private EventSetupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, slot 0, filled by setEvent.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.Spinner) bindings[2]
            );
        // Only the root carries a binding tag. The other views were found by id.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (86 == variableId) {
            setEvent((it.valsavik.ambrogiolibrarytest.bindmodels.BREventViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEvent(@Nullable it.valsavik.ambrogiolibrarytest.bindmodels.BREventViewModel Event) {
        // Moves the observer to the new event before storing it, so changes of the old event no
        // longer rebind this form. A null event only drops the observer.
        updateRegistration(0, Event);
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            // any change of the observed event rebinds it
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        it.valsavik.ambrogiolibrarytest.bindmodels.BREventViewModel event = mEvent;
        // A null event leaves the form as it is.
        if ((dirtyFlags & 0x3L) != 0 && event != null) {
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.type, event.getSelection());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, event.getDateText());
            // Text is replaced only when it differs from the event's notes, so what the user just
            // typed and wrote back is not set again.
            if (!java.util.Objects.equals(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(EventSetupBindingImpl.this.notes), event.getEventNotes()))
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notes, event.getEventNotes());
            // Set again on every pass so a click reaches the event bound now.
            this.date.setOnClickListener(event::setDate);
        }
        // Listeners are attached only on a full pass. They read mEvent when called, so a new event
        // needs no new listeners.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.type, typeListener, null, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.notes, null, null, null, notesListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): null
    flag mapping end*/
}
