/*
 * Callbacks for setting a service date on top of the shared robot callbacks. Success reports the
 * same four robot fields as other flows.
 */
package it.valsavik.ambrogiolibrary.robots.interfaces;

public interface ServiceDateViewPresenter extends RobotViewPresenter {
    void onServiceDateStart();

    void onServiceDatePutRobotInPause();

    void onServiceDateNotSupported();

    void onServiceDateDone(String serialNumber, String boardType, int programId, String firmwareVersion);

    void onServiceDateFailed();
}
