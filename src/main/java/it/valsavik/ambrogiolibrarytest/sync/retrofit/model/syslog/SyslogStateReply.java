/*
 * Wraps only the SyslogState list found under the "syslog_state" JSON key, with no account or app
 * id.
 */
package it.valsavik.ambrogiolibrarytest.sync.retrofit.model.syslog;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SyslogStateReply
{
    /**
     * Starts empty, so the getter returns a list rather than null unless the setter was given
     * null.
     */
    @SerializedName("syslog_state")
    private List<SyslogState> syslogStateList = new ArrayList<>();

    public List<SyslogState> getSyslogStateList()
    {
        return syslogStateList;
    }

    public void setSyslogStateList(List<SyslogState> syslogStateList_)
    {
        syslogStateList = syslogStateList_;
    }
}
