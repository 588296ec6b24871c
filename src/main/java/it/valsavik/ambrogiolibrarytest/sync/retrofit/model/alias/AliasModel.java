package it.valsavik.ambrogiolibrarytest.sync.retrofit.model.alias;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Body of a posted alias table: account, app and the alias pairs.
 */
public class AliasModel {
    /**
     * Gson uses the SerializedName keys, so these Java field names can change without altering the
     * posted JSON.
     */
    @SerializedName("account_uuid")
    private String accoutId = "";
    @SerializedName("appid")
    private String appId = "";
    /**
     * This defaults to an empty list, so a model posted without setAliasList sends an empty
     * alias_table.
     */
    @SerializedName("alias_table")
    private List<Alias> aliasList = new ArrayList<>();

    public String getAccoutId() {
        return accoutId;
    }

    public void setAccoutId(String accoutId) {
        this.accoutId = accoutId;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public List<Alias> getAliasList() {
        return aliasList;
    }

    public void setAliasList(List<Alias> aliasList) {
        this.aliasList = aliasList;
    }
}
