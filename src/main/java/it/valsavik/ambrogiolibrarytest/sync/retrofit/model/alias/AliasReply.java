package it.valsavik.ambrogiolibrarytest.sync.retrofit.model.alias;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply with the account's alias pairs.
 */
public class AliasReply {
    /**
     * The list starts empty. A reply without alias_table keeps it empty, but an explicit JSON null
     * replaces it with null.
     */
    @SerializedName("alias_table")
    private List<Alias> aliasList = new ArrayList<>();

    public List<Alias> getAliasList() {
        return aliasList;
    }

    public void setAliasList(List<Alias> aliasList) {
        this.aliasList = aliasList;
    }
}
