package it.valsavik.ambrogiolibrarytest.sync.retrofit.model.userregistry;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Body posted to the user registry: the customers, installations and robots of the account.
 */
public class UserRegistryModel {
    /**
     * account_uuid also sits on each Customer and Mower. Nothing here keeps them equal, so whoever
     * fills the body must set them alike.
     */
    @SerializedName("account_uuid")
    private String accountId = "";
    @SerializedName("appid")
    private String appId = "";
    /**
     * The getters return the live lists, so adding to them changes the body that is posted.
     */
    @SerializedName("customer")
    private List<Customer> customerList = new ArrayList<>();
    @SerializedName("installation")
    private List<Installation> installationList = new ArrayList<>();
    @SerializedName("mower")
    private List<Mower> mowerList = new ArrayList<>();

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public List<Customer> getCustomerList() {
        return customerList;
    }

    public void setCustomerList(List<Customer> customerList) {
        this.customerList = customerList;
    }

    public List<Installation> getInstallationList() {
        return installationList;
    }

    public void setInstallationList(List<Installation> installationList) {
        this.installationList = installationList;
    }

    public List<Mower> getMowerList() {
        return mowerList;
    }

    public void setMowerList(List<Mower> mowerList) {
        this.mowerList = mowerList;
    }
}
