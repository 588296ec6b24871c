package it.valsavik.ambrogiolibrarytest.arch.util;

import androidx.lifecycle.LiveData;

/**
 * A LiveData that holds null: what a switchMap returns while there is nothing to load.
 */
public class AbsentLiveData<T> extends LiveData<T> {

    private AbsentLiveData() {
        // Posted rather than set, so any thread may create it; observers then receive null.
        postValue(null);
    }

    public static <T> LiveData<T> create() {
        return new AbsentLiveData<>();
    }
}
