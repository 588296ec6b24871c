/*
 * Wraps only the SyslogFailure list found under the "syslog_failure" JSON key, with no account or
 * app id.
 */
package it.valsavik.ambrogiolibrarytest.sync.retrofit.model.syslog;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SyslogFailureReply
{
    /**
     * Starts empty, so the getter never returns null unless the setter was given null.
     */
    @SerializedName("syslog_failure")
    private List<SyslogFailure> syslogFailureList = new ArrayList<>();

    public List<SyslogFailure> getSyslogFailureList()
    {
        return syslogFailureList;
    }

    public void setSyslogFailureList(List<SyslogFailure> syslogFailureList_)
    {
        syslogFailureList = syslogFailureList_;
    }
}
