/*
 * A string holder that notifies bound views when its text changes.
 */
package it.valsavik.ambrogiolibrarytest.bindmodels;

import androidx.databinding.BaseObservable;

public class ObservableString extends BaseObservable {

    private String value = "";

    public ObservableString() {
    }

    /**
     * Null is ignored; equal strings do not notify.
     */
    public void set(String newValue) {
        // The String constructor can store null, so this replaces it with "" before contentEquals
        // is called.
        if (value == null) value = "";
        if (newValue != null && !value.contentEquals(newValue)) {
            value = newValue;
            notifyChange();
        }
    }

    public String get() {
        return value == null ? "" : value;
    }

    public ObservableString(String value) {
        this.value = value;
    }

    public boolean isEmpty() {
        return value == null || value.isEmpty();
    }

    public void clear() {
        set("");
    }
}
