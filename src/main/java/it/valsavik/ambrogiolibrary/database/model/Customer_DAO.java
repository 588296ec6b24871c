/*
 * Bindable customer record whose fields are ObservableFields that bindings can watch directly. The
 * @Bindable getters and the setters delegate to those fields. A record can come from the first row
 * of a cursor, from the constructors, or from a Parcel. The updated flag is set only by a
 * constructor or the Parcel, and is written back by writeToParcel. The setters change the
 * ObservableField, which notifies that field's watchers; they do not call notifyPropertyChanged on
 * this object.
 */
package it.valsavik.ambrogiolibrary.database.model;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;

public class Customer_DAO extends BaseObservable implements Parcelable {
    /**
     * Each field starts as an empty string, but the constructors then set the passed values, which
     * may be null.
     */
    public final ObservableField<String> robot_id = new ObservableField<>(new String());
    public final ObservableField<String> name = new ObservableField<>(new String());
    public final ObservableField<String> phone = new ObservableField<>(new String());
    public final ObservableField<String> city = new ObservableField<>(new String());
    public final ObservableField<String> address = new ObservableField<>(new String());
    public final ObservableField<String> country = new ObservableField<>(new String());
    public final ObservableField<String> email = new ObservableField<>(new String());
    private boolean updated;

    /**
     * Reads fields in the order writeToParcel writes them. The updated byte maps nonzero to true.
     */
    protected Customer_DAO(Parcel in) {
        robot_id.set(in.readString());
        name.set(in.readString());
        phone.set(in.readString());
        city.set(in.readString());
        address.set(in.readString());
        country.set(in.readString());
        email.set(in.readString());
        updated = in.readByte() != 0;
    }

    public static final Creator<Customer_DAO> CREATOR = new Creator<Customer_DAO>() {
        @Override
        public Customer_DAO createFromParcel(Parcel in) {
            return new Customer_DAO(in);
        }

        @Override
        public Customer_DAO[] newArray(int size) {
            return new Customer_DAO[size];
        }
    };

    /**
     * mobile_id is stored in the robot_id field.
     */
    public Customer_DAO(
            String mobile_id,
            String name,
            String phone,
            String city,
            String address,
            String country,
            String email,
            boolean updated) {

        this.robot_id.set(mobile_id);
        this.name.set(name);
        this.phone.set(phone);
        this.city.set(city);
        this.address.set(address);
        this.country.set(country);
        this.email.set(email);

        this.updated = updated;
    }

    /**
     * Creates a record with updated set to false.
     */
    public Customer_DAO(
            String mobile_id,
            String name,
            String phone,
            String city,
            String address,
            String country,
            String email) {
        this(mobile_id, name, phone, city, address, country, email, false);
    }

    /**
     * Only the first row is used, whatever the cursor's current position. A null or empty cursor
     * gives null. Columns are looked up by name, and updated is left false.
     */
    public static Customer_DAO createFromCursor(Cursor cursor) {
        if(cursor != null && cursor.getCount() > 0) {
            cursor.moveToFirst();

            return new Customer_DAO(
                    cursor.getString(cursor.getColumnIndex("robot_id")),
                    cursor.getString(cursor.getColumnIndex("customer_name")),
                    cursor.getString(cursor.getColumnIndex("customer_phone")),
                    cursor.getString(cursor.getColumnIndex("customer_city")),
                    cursor.getString(cursor.getColumnIndex("customer_address")),
                    cursor.getString(cursor.getColumnIndex("customer_country")),
                    cursor.getString(cursor.getColumnIndex("customer_email"))
            );
        }
        return null;
    }

    /**
     * Returns whatever the field holds, which can be null after construction or a setter.
     */
    @Bindable
    public String getRobotId() {
        return robot_id.get();
    }

    @Bindable
    public String getName() {
        return name.get();
    }

    @Bindable
    public String getPhone() {
        return phone.get();
    }

    @Bindable
    public String getCity() {return city.get(); }

    @Bindable
    public String getAddress() {return address.get();}

    @Bindable
    public String getCountry() { return country.get(); }

    @Bindable
    public String getEmail() { return email.get(); }

    /**
     * Each setter replaces the value inside the final ObservableField; the field object itself
     * never changes.
     */
    public void setRobotId(String robotId) {
        robot_id.set(robotId);
    }

    public void setName(String name) {
        this.name.set(name);
    }

    public void setPhone(String phone) {
        this.phone.set(phone);
    }

    public void setCity(String city) { this.city.set(city); }

    public void setAddress(String address) {this.address.set(address);}

    public void setCountry(String country) {this.country.set(country);}

    public void setEmail(String email) {this.email.set(email);}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(robot_id.get());
        dest.writeString(name.get());
        dest.writeString(phone.get());
        dest.writeString(city.get());
        dest.writeString(address.get());
        dest.writeString(country.get());
        dest.writeString(email.get());
        // Stores updated as 1 or 0 to match the byte check at read time.
        dest.writeByte((byte) (updated ? 1 : 0));
    }
}
