/*
 * Wraps only the SyslogFailedCharge list found under the "syslog_failed_charge" JSON key, with no
 * account or app id.
 */
package it.valsavik.ambrogiolibrarytest.sync.retrofit.model.syslog;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SyslogFailedChargeReply
{
    /**
     * Starts empty, so a new instance reports no entries rather than null until the setter
     * replaces it.
     */
    @SerializedName("syslog_failed_charge")
    private List<SyslogFailedCharge> syslogFailedChargeList = new ArrayList<>();

    public List<SyslogFailedCharge> getSyslogFailedChargeList()
    {
        return syslogFailedChargeList;
    }

    public void setSyslogFailedChargeList(List<SyslogFailedCharge> syslogFailedChargeList_)
    {
        syslogFailedChargeList = syslogFailedChargeList_;
    }
}
