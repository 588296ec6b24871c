/*
 * Tracks one of four states (idle, error, processing, completed) for a bound view, with one
 * boolean getter for each non-idle state. As a Parcelable it writes and reads only the status int.
 * Each setter changes the state only when it differs, then calls notifyChange. That refreshes
 * every bound property at once, since a switch flips two booleans.
 */
package it.valsavik.ambrogiolibrarytest.bindmodels;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.IntDef;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class FactorySerialViewModel extends BaseObservable implements Parcelable {


    /**
     * Source retention means this IntDef only lets lint check assignments to mStatus; it has no
     * runtime effect.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef(value = {
            Status.IDLE,
            Status.ERROR,
            Status.PROCESSING,
            Status.COMPLETED
    })
    private @interface Status {
        int IDLE = 0;
        int ERROR = -1;
        int PROCESSING = 1;
        int COMPLETED = 2;

    }

    @Status
    int mStatus;

    protected FactorySerialViewModel(Parcel in) {
        // Reads the single int that writeToParcel writes, so the two must stay in the same order
        // if fields are added.
        mStatus = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mStatus);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FactorySerialViewModel> CREATOR = new Creator<FactorySerialViewModel>() {
        @Override
        public FactorySerialViewModel createFromParcel(Parcel in) {
            return new FactorySerialViewModel(in);
        }

        @Override
        public FactorySerialViewModel[] newArray(int size) {
            return new FactorySerialViewModel[size];
        }
    };

    public FactorySerialViewModel() {
        // While idle, all three boolean getters return false.
        mStatus = Status.IDLE;
    }

    @Bindable
    public boolean getError() {
        return mStatus == Status.ERROR;
    }

    @Bindable
    public boolean getProcessing() {
        return mStatus == Status.PROCESSING;
    }

    @Bindable
    public boolean getCompleted() {
        return mStatus == Status.COMPLETED;
    }


    public void setError() {
        if (mStatus != Status.ERROR) {
            mStatus = Status.ERROR;
            notifyChange();
        }
    }

    public void setProcessing() {
        if (mStatus != Status.PROCESSING) {
            mStatus = Status.PROCESSING;
            notifyChange();
        }
    }

    public void setCompleted() {
        if (mStatus != Status.COMPLETED) {
            mStatus = Status.COMPLETED;
            notifyChange();
        }
    }

}
