package it.valsavik.ambrogiolibrarytest.sync.retrofit.model.userregistry;

import com.google.gson.annotations.SerializedName;

/**
 * The customer of a robot (keyed by robot_id) in the user registry.
 */
public class Customer {
    /**
     * Customers are keyed by robot_id, not by an id of their own.
     */
    @SerializedName("robot_id")
    private String robotId = "";
    @SerializedName("customer_name")
    private String name = "";
    @SerializedName("customer_phone")
    private String phone = "";
    /**
     * All contact fields are plain strings defaulting to "". After parsing, an empty value and an
     * absent key look the same.
     */
    @SerializedName("customer_address")
    private String address = "";
    @SerializedName("customer_city")
    private String city = "";
    @SerializedName("customer_country")
    private String country = "";
    @SerializedName("customer_email")
    private String email = "";
    /**
     * account_uuid links the customer to the account; the same key appears in Mower and
     * UserRegistryModel.
     */
    @SerializedName("account_uuid")
    private String accountId = "";

    public String getRobotId() {
        return robotId;
    }

    public void setRobotId(String robotId) {
        this.robotId = robotId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }
}
