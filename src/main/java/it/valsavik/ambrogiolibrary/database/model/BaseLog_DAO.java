/*
 * Shared base for log entries. It holds the code and timestamp that the subclass cursor factories
 * fill in, and answers getIsError with false unless a subclass overrides it.
 */
package it.valsavik.ambrogiolibrary.database.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public abstract class BaseLog_DAO extends BaseObservable implements AmbrogioLog {
    protected int code;
    protected int timestamp;

    @Override
    public int getCode() {
        return code;
    }

    @Override
    @Bindable
    public int getDatetime() {
        return timestamp;
    }

    @Override
    @Bindable
    public boolean getIsError() {
        return false;
    }
}
