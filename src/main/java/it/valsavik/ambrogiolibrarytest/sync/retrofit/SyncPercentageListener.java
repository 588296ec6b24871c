package it.valsavik.ambrogiolibrarytest.sync.retrofit;

/**
 * Declares a single callback that receives a percentage and a current step number.
 */
public interface SyncPercentageListener {
    void onInsertPercentage(int percentage, int currentStep);
}
