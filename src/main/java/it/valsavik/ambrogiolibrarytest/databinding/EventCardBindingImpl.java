/*
 * Drives an event card from a BREventViewModel: date and title text, an expired indicator, and a
 * notes area with a toggle button whose label and icon follow showNotes. Three local slots are
 * observed: slot 0 is the event's showNotes ObservableBoolean, slot 1 is the event itself, and
 * slot 2 is its expired ObservableBoolean. Each change callback sets a bit in mDirtyFlags, and
 * executeBindings takes and clears those bits. It then rereads only the values whose masks
 * intersect the bits and writes only the affected views.
 */
package it.valsavik.ambrogiolibrarytest.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import it.valsavik.ambrogiolibrarytest.R;
import it.valsavik.ambrogiolibrarytest.baseadapters.BindAdapter;
import it.valsavik.ambrogiolibrarytest.bindmodels.BREventViewModel;

public class EventCardBindingImpl extends EventCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    /**
     * Views 3 to 6 have no ids, so they are kept here by slot index. mboundView3 follows expired,
     * 4 and 5 follow showNotes, 5 also shows the notes text, and 6 is the toggle button.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;
    /**
     * The cached listener is reused across passes, and setValue swaps the event it forwards to.
     */
    @Nullable
    private OnClickListenerImpl mEventShowHideNotesAndroidViewViewOnClickListener;
    /**
     * Bits: 0x1 showNotes changed, 0x2 event replaced or any-property, 0x4 expired changed, 0x8
     * event type (87), 0x10 date text (62), and 0x20 full invalidate.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public EventCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the card root, title, date and the four views without ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private EventCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots. Slot 2 becomes date and slot 1 becomes title, in the order the
        // superclass parameters expect.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.date.setTag(null);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is inside every mask used by executeBindings, so a full invalidate rereads
                // and rewrites every view.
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
        // 86: event
        if (86 == variableId) {
            setEvent((BREventViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable BREventViewModel Event) {
        // Slot 1 observes the event itself. The nested ObservableBooleans in slots 0 and 2 are
        // registered in executeBindings, because they are read off whichever event is current.
        updateRegistration(1, Event);
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes each callback by the slot it was registered under; an unknown slot returns false
        // and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeEventShowNotes((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeEvent((BREventViewModel) object, fieldId);
            case 2 :
                return onChangeEventExpired((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEventShowNotes(androidx.databinding.ObservableBoolean EventShowNotes, int fieldId) {
        // Value changes of an ObservableBoolean arrive with fieldId 0, and any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEvent(BREventViewModel Event, int fieldId) {
        // 0: any property, 87: event type (title), 62: date text
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 87) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 62) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEventExpired(androidx.databinding.ObservableBoolean EventExpired, int fieldId) {
        // A change sets 0x4, which meets only the 0x26 mask and so reapplies just the expired
        // indicator.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock so that callbacks arriving mid-pass trigger another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean eventShowNotesGet = false;
        Drawable eventShowNotesDrawable = null;
        java.lang.String eventDateText = null;
        ObservableBoolean eventShowNotes = null;
        ObservableBoolean eventExpired = null;
        boolean eventExpiredGet = false;
        java.lang.String eventNotes = null;
        java.lang.String eventShowNotesText = null;
        java.lang.String eventType = null;
        OnClickListenerImpl eventShowHideNotesAndroidViewViewOnClickListener = null;

        // 0x3f covers every change bit; when none is set, no view is written.
        if ((dirtyFlags & 0x3fL) != 0) {
                if ((dirtyFlags & 0x32L) != 0) {
                        if (mEvent != null) {
                            // read event.dateText
                            eventDateText = mEvent.getDateText();
                        }
                }
                if ((dirtyFlags & 0x23L) != 0) {
                        if (mEvent != null) {
                            // read event.showNotes
                            eventShowNotes = mEvent.showNotes;
                        }
                        // Always called, even with a null value, so that slot 0 stops following
                        // the showNotes of a previous event.
                        updateRegistration(0, eventShowNotes);
                        if (eventShowNotes != null) {
                            // read event.showNotes.get()
                            eventShowNotesGet = eventShowNotes.get();
                        }

                    if((dirtyFlags & 0x23L) != 0) {
                        if(eventShowNotesGet) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                    }
                    // read event.showNotes.get() ? @drawable/ic_expand_less_black_24dp : @drawable/ic_expand_more_black_24dp
                    eventShowNotesDrawable = AppCompatResources.getDrawable(mboundView6.getContext(), eventShowNotesGet ? R.drawable.ic_expand_less_black_24dp : R.drawable.ic_expand_more_black_24dp);
                    // read event.showNotes.get() ? @string/hide_notes : @string/view_notes
                    eventShowNotesText = eventShowNotesGet ? mboundView6.getResources().getString(R.string.hide_notes) : mboundView6.getResources().getString(R.string.view_notes);

                }
                if ((dirtyFlags & 0x2aL) != 0) {
                        if (mEvent != null) {
                            // read event.eventType
                            eventType = mEvent.getEventType();
                        }
                }
                if ((dirtyFlags & 0x22L) != 0) {

                        // This branch runs only with a non-null event, so setValue returns the
                        // cached listener itself.
                        if (mEvent != null) {
                            // read event::showHideNotes
                            eventShowHideNotesAndroidViewViewOnClickListener = (((mEventShowHideNotesAndroidViewViewOnClickListener == null) ? (mEventShowHideNotesAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEventShowHideNotesAndroidViewViewOnClickListener).setValue(mEvent));
                            // read event.eventNotes
                            eventNotes = mEvent.getEventNotes();
                        }
                }
                if ((dirtyFlags & 0x26L) != 0) {
                        if (mEvent != null) {
                            // read event.expired
                            eventExpired = mEvent.expired;
                        }
                        // Slot 2 is re-pointed at the current event's expired, or at null when
                        // there is no event.
                        updateRegistration(2, eventExpired);
                        if (eventExpired != null) {
                            // read event.expired.get()
                            eventExpiredGet = eventExpired.get();
                        }

                }
        }

        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.date, eventDateText);
        }
        // Example: an expired change alone leaves 0x4. The result 0x4 & 0x26 is nonzero, so only
        // mboundView3 is updated, while 0x4 & 0x23 is zero, so the notes views are left as they
        // are.
        if ((dirtyFlags & 0x26L) != 0) {

            BindAdapter.setVisibility(this.mboundView3, eventExpiredGet);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            BindAdapter.setVisibility(this.mboundView4, eventShowNotesGet);
            BindAdapter.setVisibility(this.mboundView5, eventShowNotesGet);
            TextViewBindingAdapter.setDrawableLeft(this.mboundView6, eventShowNotesDrawable);
            TextViewBindingAdapter.setText(this.mboundView6, eventShowNotesText);
        }
        // Notes text and the listener are refreshed only through 0x2 or 0x20. A change to the
        // notes property has no bit of its own and reaches here only through fieldId 0.
        if ((dirtyFlags & 0x22L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, eventNotes);
            this.mboundView6.setOnClickListener(eventShowHideNotesAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            TextViewBindingAdapter.setText(this.title, eventType);
        }
    }
    /**
     * Holds one event. setValue returns null for a null event, so the button then gets no listener
     * instead of one holding null.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private BREventViewModel value;
        public OnClickListenerImpl setValue(BREventViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the event's showHideNotes.
            this.value.showHideNotes(arg0);
        }
    }
}
