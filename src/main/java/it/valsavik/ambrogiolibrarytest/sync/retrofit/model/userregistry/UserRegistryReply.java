package it.valsavik.ambrogiolibrarytest.sync.retrofit.model.userregistry;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of the user registry: all customers and installations of the account.
 */
public class UserRegistryReply {
    /**
     * Same keys as CustomersModel; lists start empty, so absent keys give empty lists rather than
     * null.
     */
    @SerializedName("customer")
    private List<Customer> customerList = new ArrayList<>();
    @SerializedName("installation")
    private List<Installation> installationList = new ArrayList<>();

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
}
