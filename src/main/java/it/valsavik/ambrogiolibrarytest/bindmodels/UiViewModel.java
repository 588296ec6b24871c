/*
 * Base for observable view models that update string fields only when the text differs.
 */
package it.valsavik.ambrogiolibrarytest.bindmodels;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

public abstract class UiViewModel extends BaseObservable {
    protected void setStringField(ObservableField<String> field, String value, int fieldId) {
        // Both the field's current value and the new value must be non-null, since
        // String.contentEquals throws on a null argument.
        if (!field.get().contentEquals(value)) {
            field.set(value);
            notifyPropertyChanged(fieldId);
        }
    }
}
