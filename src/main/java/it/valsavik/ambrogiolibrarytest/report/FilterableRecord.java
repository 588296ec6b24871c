/*
 * Declares the record-type bit flags used to filter a record list, and the callbacks that a filter
 * target implements.
 */
package it.valsavik.ambrogiolibrarytest.report;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface FilterableRecord
{
    /**
     * Each single type is a distinct power of two so masks combine with OR. EVENT is
     * 8|16|32|64|128 = 248, and ALL adds 1, 2, 4, 256 and 512 for a total of 1023, which leaves
     * UNKNOWN (1024) outside ALL.
     */
    int REPORT = 1;
    int UPDATE = 4;
    int AUTOCHECK = 2;
    int TEST_DEVICE_EVENT = 8;
    int REPLACE_DEVICE_EVENT = 16;
    int GENERIC_MEMO_EVENT = 32;
    int WINTER_SERVICE_EVENT = 64;
    int SCHEDULED_SERVICE_EVENT = 128;
    int RECHARGE = 512;
    int SERVICE = 256;
    int UNKNOWN = 1024;
    int EVENT = TEST_DEVICE_EVENT | REPLACE_DEVICE_EVENT | GENERIC_MEMO_EVENT | WINTER_SERVICE_EVENT | SCHEDULED_SERVICE_EVENT;
    int ALL = REPORT | UPDATE | AUTOCHECK | RECHARGE | SERVICE | EVENT;

    /**
     * flag = true makes lint accept OR combinations of these values; SOURCE retention keeps the
     * annotation out of compiled classes.
     */
    @IntDef(flag = true, value = {REPORT, AUTOCHECK, RECHARGE, SERVICE, UNKNOWN, TEST_DEVICE_EVENT, REPLACE_DEVICE_EVENT, GENERIC_MEMO_EVENT, WINTER_SERVICE_EVENT, SCHEDULED_SERVICE_EVENT, EVENT, UPDATE, ALL})
    @Retention(value = RetentionPolicy.SOURCE)
    @interface FilterMask {}

    void onShowAllRecords();
    /**
     * typeMask is any combination of the flags above, and sDate and eDate bound the range.
     */
    void onFilterBy(@FilterMask int typeMask, long sDate, long eDate);
}
