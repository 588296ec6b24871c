/*
 * Abstract base of the syslog records: it keeps the progress id, an integer timestamp and a type
 * code, and exposes them through AmbrogioLog with data-binding getters. Subclasses set mType,
 * supply getCode and implement insertStm to write one row into their own table. The defaults here
 * report no error and no trace file, and the error base class overrides both.
 */
package it.valsavik.ambrogiolibrary.database.model.syslog;

import android.database.sqlite.SQLiteDatabase;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import it.valsavik.ambrogiolibrary.database.model.AmbrogioLog;

public abstract class BaseSyslog extends BaseObservable implements AmbrogioLog {

    /**
     * Stays at 0 unless a subclass constructor assigns it; State sets 2 and SyslogGenericError
     * sets 3.
     */
    protected int mType;

    protected int progress;
    protected int datetime;

    public BaseSyslog(int progressId, int timestamp) {
        this.progress = progressId;
        this.datetime = timestamp;
    }

    @Override
    @Bindable
    public int getType() {
        return mType;
    }

    @Override
    @Bindable
    public int getDatetime() {
        return datetime;
    }

    @Override
    public String toString() {
        // Example: a FailedCharge prints "<code>: 91 - <error>: true - <type>: 3".
        return String.format("<code>: %d - <error>: %s - <type>: %d", getCode(), getIsError() ? "true" : "false", getType());
    }

    @Bindable
    @Override
    public boolean getHasTracefile() {
        return false;
    }

    @Bindable
    @Override
    public boolean getIsError() {
        return false;
    }

    /**
     * Writes this record as one row keyed by the caller's recordId; each subclass chooses its
     * table and columns.
     */
    public abstract void insertStm(SQLiteDatabase db, String recordId);
}
