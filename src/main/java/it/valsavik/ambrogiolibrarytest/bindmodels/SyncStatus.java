/*
 * Tracks a sync run's stage, its error flag and two progress counters for data-bound views, and
 * can be passed between components as a Parcelable. Stage changes drive the error flag. Each
 * index/total pair updates a derived whole percentage. Every setter notifies bound views only when
 * its value actually changes.
 */
package it.valsavik.ambrogiolibrarytest.bindmodels;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.IntDef;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SyncStatus extends BaseObservable implements Parcelable {

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({
            Status.IDLE,
            Status.PROCESSING_USER_REGISTRY,
            Status.SENDING_DATABASE_RECORDS,
            Status.QUERYING_DATABASE_RECORDS,
            Status.COMPLETED,
            Status.LOGIN_CHECK,
            Status.USER_REGISTRY_ERROR,
            Status.DATABASE_RECORDS_ERROR,
            Status.NETWORK_ERROR,
            Status.LOGIN_ERROR,
            Status.QUERYING_ALIAS_RECORDS,
            Status.ERROR
    })
    public @interface Status
    {
        // Values of zero and above are stages. The negative values are error codes.
        public static final int IDLE = 0;
        public static final int PROCESSING_USER_REGISTRY = 1;
        public static final int SENDING_DATABASE_RECORDS = 2;
        public static final int QUERYING_DATABASE_RECORDS = 3;
        public static final int COMPLETED = 4;
        public static final int LOGIN_CHECK = 5;
        public static final int QUERYING_ALIAS_RECORDS = 6;

        public static final int DATABASE_RECORDS_ERROR= -3;
        public static final int USER_REGISTRY_ERROR= -2;
        public static final int ERROR = -1;
        public static final int LOGIN_ERROR = -4;
        public static final int NETWORK_ERROR = -5;
    }

    private int mStatus;
    private int mIndex;
    private int mRecordsCount;
    private int mSyncIndex;
    private int mSyncTotal;
    private int mSyncPercentage;
    private int mPercentage;
    private boolean mError;

    public SyncStatus() {
        mStatus = Status.IDLE;
        mRecordsCount = 0;
        mSyncTotal = 0;
        mSyncIndex = 0;
        mIndex = 0;
        mPercentage = 0;
    }

    @Bindable
    public int getStatus() {
        return mStatus;
    }

    /**
     * Any unlisted code does not set the error flag; only the five error codes named here do.
     */
    public void setStatus(@Status int status) {
        // The error flag is updated before the status notification, so views reacting to the
        // status already see the matching error state.
        if (mStatus != status) {
            mStatus = status;
            setError(status == Status.USER_REGISTRY_ERROR || status == Status.DATABASE_RECORDS_ERROR || status == Status.LOGIN_ERROR || status == Status.ERROR || status == Status.NETWORK_ERROR);
            notifyPropertyChanged(265);
        }
    }

    @Bindable
    public boolean getError() {
        return mError;
    }

    private void setError(boolean error) {
        if (mError != error) {
            mError = error;
            notifyPropertyChanged(82);
        }
    }

    @Bindable
    public int getIndex() {
        return mIndex;
    }

    @Bindable
    public int getTotalRecordsCount() {
        return mRecordsCount;
    }

    /**
     * Records the sync progress pair. When total is zero or less, the percentage keeps its
     * previous value, which also avoids dividing by zero. Example: index 3 of total 8 gives 0.375
     * × 100, truncated to 37.
     */
    public void setSyncPercentage(int index, int total) {
        if (mSyncTotal != total || mSyncIndex != index) {
            mSyncIndex = index;
            mSyncTotal = total;
            if (total > 0) {
                setSyncPercentage((int) (((float) index / total) * 100));
            }
        }
    }

    /**
     * Same as setSyncPercentage, but for the record counters that getIndex, getTotalRecordsCount
     * and getPercentageDetail expose.
     */
    public void setPercentage(int index, int total) {
        if (mRecordsCount != total || mIndex != index) {
            mIndex = index;
            mRecordsCount = total;
            if (total > 0) {
                setPercentage((int) (((float) index / total) * 100));
            }
        }
    }

    @Bindable
    public String getPercentageDetail() {
        int percentage = 0;
        if (mRecordsCount > 0) {
            percentage = (int) (((float) mIndex / mRecordsCount) * 100);
        }
        return String.format("%d/%d ( %d%%)", mIndex, mRecordsCount, percentage);
    }

    public void setPercentage(int percentage) {
        if (percentage != mPercentage) {
            mPercentage = percentage;
            notifyPropertyChanged(200);
        }
    }

    public void setSyncPercentage(int percentage) {
        if (percentage != mSyncPercentage) {
            mSyncPercentage = percentage;
            notifyPropertyChanged(268);
        }
    }

    @Bindable
    public int getPercentage() {
        return mPercentage;
    }

    @Bindable
    public int getSyncPercentage() {
        return mSyncPercentage;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only status, error, record count and index are written. The Parcel constructor must read
        // them back in this same order.
        dest.writeInt(this.mStatus);
        dest.writeByte((byte) (this.mError ? 1 : 0));
        dest.writeInt(this.mRecordsCount);
        dest.writeInt(this.mIndex);
    }

    /**
     * Fields not carried in the parcel, such as the sync counters and both percentages, start at
     * zero.
     */
    protected SyncStatus(Parcel in) {
        this.mStatus = in.readInt();
        this.mError = in.readByte() != 0;
        this.mRecordsCount = in.readInt();
        this.mIndex = in.readInt();
    }

    public static final Parcelable.Creator<SyncStatus> CREATOR = new Parcelable.Creator<SyncStatus>() {
        @Override
        public SyncStatus createFromParcel(Parcel source) {
            return new SyncStatus(source);
        }

        @Override
        public SyncStatus[] newArray(int size) {
            return new SyncStatus[size];
        }
    };
}
