/*
 * Holds an account id, an app id and a list of SyslogFailure entries, bound by Gson to the JSON
 * keys in the annotations. It uses the same "syslog_failure" key that SyslogFailureReply reads.
 */
package it.valsavik.ambrogiolibrarytest.sync.retrofit.model.syslog;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SyslogFailureModel
{
    @SerializedName("account_uuid")
    private String               accoutId;

    @SerializedName("appid")
    private String               appId;

    /**
     * Starts as an empty list that the getter returns as is, so entries can be added in place.
     * Only setSyslogFailure(null) makes it null.
     */
    @SerializedName("syslog_failure")
    private List<SyslogFailure> syslogFailure = new ArrayList<>();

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

    public List<SyslogFailure> getSyslogFailure()
    {
        return syslogFailure;
    }

    public void setSyslogFailure(List<SyslogFailure> syslogFailure_)
    {
        syslogFailure = syslogFailure_;
    }
}
