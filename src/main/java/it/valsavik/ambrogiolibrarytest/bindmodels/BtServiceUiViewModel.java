/*
 * Wraps one Bluetooth service row (name, address, label and auth) as observable fields for
 * binding. fromCursor reads the cursor's current row and does not move it.
 */
package it.valsavik.ambrogiolibrarytest.bindmodels;

import android.database.Cursor;

import androidx.databinding.ObservableField;

public class BtServiceUiViewModel extends UiViewModel {

    public final ObservableField<String> name;
    public final ObservableField<String> label;
    public final ObservableField<String> address;
    public final ObservableField<String> auth;

    public static BtServiceUiViewModel fromCursor(Cursor cursor) {
        // The arguments follow the constructor's order (name, address, label, auth), not the order
        // the fields are declared in.
        return new BtServiceUiViewModel(
                cursor.getString(cursor.getColumnIndex("bluetooth_name")),
                cursor.getString(cursor.getColumnIndex("bluetooth_address")),
                cursor.getString(cursor.getColumnIndex("bluetooth_label")),
                cursor.getString(cursor.getColumnIndex("bluetooth_auth"))
        );
    }

    public BtServiceUiViewModel(String name, String address, String label, String auth) {
        this.name = new ObservableField<>();
        this.address = new ObservableField<>();
        this.label = new ObservableField<>();
        this.auth = new ObservableField<>();
        this.name.set(name);
        this.address.set(address);
        // An empty label is stored as null, so bindings see "" and null the same way.
        if (label != null) this.label.set(label.equals("") ? null : label);
        else this.label.set(null);
        this.auth.set(auth);
    }
}
