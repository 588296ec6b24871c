/*
 * Holds an account id, an app id and a list of SyslogState records, bound by Gson to the JSON keys
 * in the annotations. It uses the same "syslog_state" key that SyslogStateReply reads.
 */
package it.valsavik.ambrogiolibrarytest.sync.retrofit.model.syslog;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SyslogStateModel
{
    @SerializedName("account_uuid")
    private String             accoutId;

    @SerializedName("appid")
    private String             appId;

    /**
     * Starts as an empty list that the getter returns directly, so callers can append records in
     * place. Only setSyslogStateList(null) makes it null.
     */
    @SerializedName("syslog_state")
    private List<SyslogState> syslogStateList = new ArrayList<>();

    public String getAccoutId()
    {
        return accoutId;
    }

    public void setAccoutId(String accoutId_)
    {
        accoutId = accoutId_;
    }

    public String getAppId()
    {
        return appId;
    }

    public void setAppId(String appId_)
    {
        appId = appId_;
    }

    public List<SyslogState> getSyslogStateList()
    {
        return syslogStateList;
    }

    public void setSyslogStateList(List<SyslogState> syslogStateList_)
    {
        syslogStateList = syslogStateList_;
    }
}
