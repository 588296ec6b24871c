/*
 * Parcelable record of a Bluetooth entry: row id, address, name, auth, label and action.
 * builServicedListFromCursor builds entries only from rows whose action is "service". get(String)
 * reads a field by its cursor column name, and get(int) reads it by position. The Parcel
 * constructor and writeToParcel must keep the same field order, or fields would be read back into
 * the wrong slots.
 */
package it.valsavik.ambrogiolibrary.database.model;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class Bluetooth_DAO implements Parcelable {

    String record_id;
    String address;
    String name;
    String auth;
    String label;
    String action;

    /**
     * A null or empty cursor gives null rather than an empty list. A non-empty cursor whose rows
     * are all non-service gives an empty list. The cursor is rewound to the first row and left
     * past the last row.
     */
    public static List<Bluetooth_DAO> builServicedListFromCursor(Cursor cursor) {
        if(cursor == null || cursor.getCount() <= 0) return null;

        List<Bluetooth_DAO> list = new ArrayList<>();
        cursor.moveToFirst();

        while(!cursor.isAfterLast())  {

            //SUPPORTED ONLY SERVICE
            if(cursor.getString(cursor.getColumnIndex("bluetooth_action"))
                    .equals("service")) {

                // Constructor argument order matches the field order used by the Parcel and by
                // get(int).
                Bluetooth_DAO item = new Bluetooth_DAO(
                        cursor.getString(cursor.getColumnIndex("record_id")),
                        cursor.getString(cursor.getColumnIndex("bluetooth_address")),
                        cursor.getString(cursor.getColumnIndex("bluetooth_name")),
                        cursor.getString(cursor.getColumnIndex("bluetooth_auth")),
                        cursor.getString(cursor.getColumnIndex("bluetooth_label")),
                        cursor.getString(cursor.getColumnIndex("bluetooth_action")));
                list.add(item);
            }
            cursor.moveToNext();
        }
        return list;
    }

    /**
     * Entries built this way have null record_id, auth and action.
     */
    public Bluetooth_DAO(String address, String name, String label) {
        this(null, address, name, null, label, null);
    }

    public Bluetooth_DAO(String record_id, String address, String name, String auth, String label, String action) {
        this.record_id = record_id;
        this.address = address;
        this.name = name;
        this.auth = auth;
        this.label = label;
        this.action = action;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them.
     */
    protected Bluetooth_DAO(Parcel in) {
        record_id = in.readString();
        address = in.readString();
        name = in.readString();
        auth = in.readString();
        label = in.readString();
        action = in.readString();
    }

    public static final Creator<Bluetooth_DAO> CREATOR = new Creator<Bluetooth_DAO>() {
        @Override
        public Bluetooth_DAO createFromParcel(Parcel in) {
            return new Bluetooth_DAO(in);
        }

        @Override
        public Bluetooth_DAO[] newArray(int size) {
            return new Bluetooth_DAO[size];
        }
    };

    /**
     * Keys are the same column names used when reading the cursor. Any other name gives "" rather
     * than null.
     */
    public String get(String field) {
        if(field.equals("record_id")) {
            return record_id;
        } else if(field.equals("bluetooth_address")) {
            return address;
        } else if(field.equals("bluetooth_name")) {
            return name;
        } else if(field.equals("bluetooth_auth")) {
            return auth;
        } else if(field.equals("bluetooth_label")) {
            return label;
        } else if(field.equals("bluetooth_action")) {
            return action;
        } else {
            return "";
        }
    }

    /**
     * Positions 1 to 5 follow field order after record_id, so get(3) returns auth. Position 0 and
     * anything out of range fall to the default and give "".
     */
    public String get(int index) {
        switch (index) {
            case 1:
                return address;
            case 2:
                return name;
            case 3:
                return auth;
            case 4:
                return label;
            case 5:
                return action;
            default:
                return "";
        }
    }

    public String getAddress() {
        return address;
    }

    public String getName() {
        return name;
    }

    public String getLabel() {
        return label;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order must stay in step with the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(record_id);
        dest.writeString(address);
        dest.writeString(name);
        dest.writeString(auth);
        dest.writeString(label);
        dest.writeString(action);
    }
}
