/*
 * Callbacks for a firmware update, extended by the detect and restore presenters. Readiness
 * carries the firmware version and program id that will be used.
 */
package it.valsavik.ambrogiolibrary.robots.interfaces;

public interface UpdateViewPresenter extends RobotViewPresenter{
    void onRobotUpdateStarted();

    void onReadyToUpdate(String firmwareVersion, int firmwareProgramId);

    void onRobotUpdateFailed();

    void onRobotConfigUsupported();

    void onRobotUpdateDone(String serialNumber, String boardType, int programId, String firmwareVersion);

    void onRobotBatteryLow();
}
