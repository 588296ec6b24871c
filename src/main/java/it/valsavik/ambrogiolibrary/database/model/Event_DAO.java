/*
 * Bindable event record whose type, notes and date are observable fields, so bound views follow
 * changes to them. The constructor sets all three from its arguments. The typed getters and
 * setters read and write the type and notes through those fields.
 */
package it.valsavik.ambrogiolibrary.database.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableLong;

public class Event_DAO extends BaseObservable {
    /**
     * The "unknown" default is overwritten by the constructor's argument, even when that argument
     * is null.
     */
    public final ObservableField<String> type = new ObservableField<>("unknown");
    public final ObservableField<String> eventNotes = new ObservableField<>();
    /**
     * Holds the event date as a long passed to the constructor.
     */
    public final ObservableLong eventDate = new ObservableLong();

    public Event_DAO(String type, long date, String description) {
        this.type.set(type);
        this.eventDate.set(date);
        this.eventNotes.set(description);
    }

    public String getRawEventType() {
        return type.get();
    }

    public void setEventType(String newType) {
        this.type.set(newType);
    }

    public String getEventNotes() { return eventNotes.get(); }

    public void setEventNotes(String notes) {
        this.eventNotes.set(notes);
    }
}
