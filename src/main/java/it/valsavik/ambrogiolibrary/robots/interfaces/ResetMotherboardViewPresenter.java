package it.valsavik.ambrogiolibrary.robots.interfaces;

/**
 * Callbacks for the motherboard reset flow, on top of the shared detection callbacks.
 */
public interface ResetMotherboardViewPresenter extends RobotViewPresenter {
    /**
     * Called first, before the motherboard is ready or any outcome is reported.
     */
    void onResetMotherboardStart();

    /**
     * Called when the motherboard is ready to be programmed.
     */
    void onResetMotherboardReady();

    /**
     * Called when the process has ended successfully.
     */
    void onResetMotherboardDone();

    /**
     * Called when something went wrong.
     */
    void onResetMotherboardFailed();

    /**
     * Called when the process is not supported.
     */
    void onResetMotherboardUnavailable();
}
