/*
 * Callbacks for a detection flow. They add outcomes for registering or updating a robot, a missing
 * factory serial and a needed reset to the inherited update callbacks.
 */
package it.valsavik.ambrogiolibrary.robots.interfaces;

import it.valsavik.ambrogiolibrary.database.model.Robot_DAO;

public interface DetectViewPresenter extends UpdateViewPresenter {
    void onNewRobotRegistered(String serialNumber, String boardType, int programId, String firmwareVersion);

    void onRobotDataUpdated(String serialNumber, String boardType, int programId, String firmwareVersion);

    /**
     * Receives the whole stored robot record instead of separate fields.
     */
    void onRobotNoFactorySerial(Robot_DAO robot);

    void onRobotResetNeeeded();
}
