package it.valsavik.ambrogiolibrary.database.model;

import android.database.Cursor;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import it.valsavik.ambrogiolibrary.BR;

import java.util.ArrayList;
import java.util.List;

/**
 * A Bluetooth "service" device stored in the bluetooth table, bound to the service device list and
 * its edit dialog (the label can be edited there).
 */
public class BtService extends BaseObservable {

    String record_id;
    String address;
    String name;
    String auth;
    String label;
    String action;

    /**
     * Like Bluetooth_DAO.builServicedListFromCursor: null when there are no rows, and only rows
     * whose action is "service" are kept.
     */
    public static List<BtService> buildServicedListFromCursor(Cursor cursor) {
        // A null or empty cursor gives null, not an empty list; rows that are all non-service give
        // an empty list.
        if (cursor == null || cursor.getCount() <= 0) return null;

        List<BtService> list = new ArrayList<>();
        // Reading starts at the first row and leaves the cursor after the last one; the cursor is
        // not closed here.
        cursor.moveToFirst();

        while (!cursor.isAfterLast()) {
            // Every row needs a non-null bluetooth_action, because equals is called on it.
            if (cursor.getString(cursor.getColumnIndex("bluetooth_action"))
                    .equals("service")) {
                list.add(new BtService(
                        cursor.getString(cursor.getColumnIndex("record_id")),
                        cursor.getString(cursor.getColumnIndex("bluetooth_address")),
                        cursor.getString(cursor.getColumnIndex("bluetooth_name")),
                        cursor.getString(cursor.getColumnIndex("bluetooth_auth")),
                        cursor.getString(cursor.getColumnIndex("bluetooth_label")),
                        cursor.getString(cursor.getColumnIndex("bluetooth_action"))));
            }
            cursor.moveToNext();
        }
        return list;
    }

    public BtService(String record_id, String address, String name, String auth, String label, String action) {
        this.record_id = record_id;
        this.address = address;
        this.name = name;
        this.auth = auth;
        this.label = label;
        this.action = action;
    }

    @Bindable
    public String getAddress() {
        return address;
    }

    @Bindable
    public String getName() {
        return name;
    }

    @Bindable
    public String getLabel() {
        return label;
    }

    /**
     * Notifies BR.label so the bound list and dialog update; nothing is written to the database
     * here.
     */
    public void setLabel(String label) {
        this.label = label;
        notifyPropertyChanged(BR.label);
    }

    public String getAuth() {
        return auth;
    }
}
