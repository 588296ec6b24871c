/*
 * Common base of the error records: it sets type 3, keeps the error code that getCode returns, and
 * reports itself as an error. It also holds data-binding state: whether the cause or the solving
 * text is showing, plus optional log and trace file names.
 */
package it.valsavik.ambrogiolibrary.database.model.syslog;

import android.view.View;

import androidx.databinding.Bindable;

import it.valsavik.ambrogiolibrary.database.model.AmbrogioLog;

public abstract class SyslogGenericError extends BaseSyslog
        implements AmbrogioLog.ErrorLog4000 {

    protected int errorCode;
    /**
     * Starts as true, so a new error shows its cause first.
     */
    private boolean mShowCause = true; // show cause is the default

    private String logFilename = null;
    private String traceFilename = null;

    /**
     * Package-private, so only classes in this package can extend it.
     */
    SyslogGenericError(int progressId, int timestamp, int errorCode) {
        super(progressId, timestamp);
        this.mType = 3;
        this.errorCode = errorCode;
    }

    @Override
    public int getCode() {
        return errorCode;
    }

    @Override
    public void showCause(View v) {
        // Flips and notifies only when the state actually changes, so repeated clicks on the same
        // button cause no rebind; notifyChange refreshes every bindable property, not just
        // getIsCause.
        if (!mShowCause) {
            mShowCause = true;
            notifyChange();
        }
    }

    @Override
    public void showSolving(View v) {
        if (mShowCause) {
            mShowCause = false;
            notifyChange();
        }
    }

    @Bindable
    @Override
    public boolean getIsCause() {
        return mShowCause;
    }

    @Override
    public void setTraceFilename(String filename) {
        this.traceFilename = filename;
    }

    @Override
    public String getTraceFilename() {
        return traceFilename;
    }

    @Override
    public void setLogFilename(String filename) {
        this.logFilename = filename;
    }

    @Override
    public String getLogFilename() {
        return logFilename;
    }

    @Bindable
    @Override
    public boolean getHasTracefile() {
        // True once setTraceFilename receives a non-null name and false again if it is set back to
        // null; the setter sends no notification, so bound views see the change on their next
        // refresh.
        return traceFilename != null;
    }

    @Bindable
    @Override
    public boolean getIsError() {
        return true;
    }

    @Override
    public void showHelp(View v) {
    }
}
