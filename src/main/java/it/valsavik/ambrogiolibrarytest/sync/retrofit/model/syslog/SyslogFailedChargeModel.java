/*
 * Holds an account id, an app id and a list of SyslogFailedCharge entries. Gson binds each field
 * to the JSON key named in its annotation. SyslogFailedChargeReply reads the same
 * "syslog_failed_charge" key.
 */
package it.valsavik.ambrogiolibrarytest.sync.retrofit.model.syslog;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SyslogFailedChargeModel
{
    @SerializedName("account_uuid")
    private String  accoutId;

    @SerializedName("appid")
    private String  appId;

    /**
     * Starts as an empty list, so the getter returns a live list that callers can fill in place.
     * Only passing null to the setter leaves it null.
     */
    @SerializedName("syslog_failed_charge")
    private List<SyslogFailedCharge>  syslogFailedCharge = new ArrayList<>();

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

    public List<SyslogFailedCharge> getSyslogFailedCharge()
    {
        return syslogFailedCharge;
    }

    public void setSyslogFailedCharge(List<SyslogFailedCharge> syslogFailedCharge_)
    {
        syslogFailedCharge = syslogFailedCharge_;
    }
}
