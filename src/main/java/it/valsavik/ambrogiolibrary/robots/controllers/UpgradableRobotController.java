/*
 * Shared base for controllers that flash firmware onto a robot. updateRobotWith checks the
 * motherboard battery, looks up the chosen firmware in the profile database, configures the robot
 * for it and stores an update runnable with this controller as its OnUpdateListener. The notify
 * helpers deliver update events to the view or park them in mPendingAction. Subclasses must
 * override onUpdateCompleted, onDataSuccess and onDataError, whose defaults throw
 * IllegalStateException; onUpdateFailed already reports a failure.
 */
package it.valsavik.ambrogiolibrary.robots.controllers;

import it.valsavik.ambrogiolibrary.communication.Client;
import it.valsavik.ambrogiolibrary.database.Firmware_DAO;
import it.valsavik.ambrogiolibrary.database.task.DbTaskListener;
import it.valsavik.ambrogiolibrary.packetsmanager.profile.database.ProfileDbHelper;
import it.valsavik.ambrogiolibrary.packetsmanager.profile.database.ProfileQueryHelper;
import it.valsavik.ambrogiolibrary.robots.GarageCursorManager;
import it.valsavik.ambrogiolibrary.robots.RobotFactoryHelper;
import it.valsavik.ambrogiolibrary.robots.interfaces.UpdateViewPresenter;
import it.valsavik.ambrogiolibrary.robots.programmers.autodetect.BaseRobot;
import it.valsavik.ambrogiolibrary.robots.programmers.board.Am2000Board;
import it.valsavik.ambrogiolibrary.robots.programmers.board.BaseBoard;
import it.valsavik.ambrogiolibrary.robots.programmers.interfaces.OnUpdateListener;

public abstract class UpgradableRobotController<T extends UpdateViewPresenter> extends
        RobotController<T> implements OnUpdateListener, DbTaskListener {

    public UpgradableRobotController() {
        super();
    }

    public UpgradableRobotController(T viewPresenter, Client client, GarageCursorManager garageManager) {
        super(viewPresenter, client, garageManager);
    }

    public UpgradableRobotController(T viewPresenter, Client client, GarageCursorManager garageManager,
                                     ProfileDbHelper profileHelper) {
        super(viewPresenter, client, garageManager, profileHelper);
    }

    public UpgradableRobotController(T viewPresenter, Client client, GarageCursorManager garageManager,
                                     ProfileDbHelper profileHelper, String btAddress) {
        super(viewPresenter, client, garageManager, profileHelper, btAddress);
    }

    protected void updateRobotWith(String firmwareVersion, int programId) {

        BaseBoard board = null;
        if(mLastSeenRobot != null ) {
            board = mLastSeenRobot.getMotherboard();
        }

        // A low battery on an Am2000 motherboard stops the update before any firmware choice is
        // recorded or any configuration is done.
        if (board !=null && board instanceof Am2000Board && ((Am2000Board)board).hasBatteryLow()){
            robotBatteryLow();
            return;
        }


        // The firmware lookup and the update runnable read these fields, so they must be set
        // first.
        mLastFirmwareUsed = firmwareVersion;
        mLastFirmwareProgramIdUsed = programId;
        Firmware_DAO dao = ProfileQueryHelper.getFirmware(mProfileHelper, mLastFirmwareProgramIdUsed, mLastFirmwareUsed);
        // A virgin robot is first configured with the requested program id, before the
        // firmware-specific configuration below.
        if (mLastSeenRobot.isVirgin()) {
            RobotFactoryHelper.configureWithProgramId((byte) programId, mLastSeenRobot, mClient, mFirmwareManager);
        }
        // Any exception from configuration or runnable creation is reported as a detection error,
        // and setRunnable is not reached.
        try {
            RobotFactoryHelper.configureForFirmware(mClient, programId, mLastSeenRobot, dao, 0);
            setRunnable(mLastSeenRobot.updateRunnable(this, dao, mLastFirmwareProgramIdUsed));
        } catch (Exception e) {
            e.printStackTrace();
            notifyDetectError();
        }
    }

    protected void notifyUpdateStarted() {
        if (mView != null) {
            mView.onRobotUpdateStarted();
        } else {
            // The lambda reads mView when it runs, so it assumes a view is attached by then; each
            // helper overwrites any earlier pending action.
            mPendingAction = () -> mView.onRobotUpdateStarted();
        }
    }

    protected void notifyUpdateDone(String type, String sn, int pid, String ver) {
        if (mView != null) {
            mView.onRobotUpdateDone(type, sn, pid, ver);
        } else {
            mPendingAction = () -> mView.onRobotUpdateDone(type, sn, pid, ver);
        }
    }

    protected void notifyUpdateFailed() {
        if (mView != null) {
            mView.onRobotUpdateFailed();
        } else {
            mPendingAction = () -> mView.onRobotUpdateFailed();
        }
    }


    protected void robotBatteryLow() {
        if (mView != null) {
            mView.onRobotBatteryLow();
        } else {
            mPendingAction = () -> mView.onRobotBatteryLow();
        }
    }


    @Override
    public void onUpdateCompleted(BaseRobot robot) {
        // Subclasses must override this; reaching this default throws an IllegalStateException.
        throw new IllegalStateException("This Method must be implemented yet!");
    }

    @Override
    public void onUpdateFailed() {
        // The one update callback with a working default: it reports a failure to the view or
        // queues it.
        notifyUpdateFailed();
    }


    @Override
    public void onDataError(String error) {
        throw new IllegalStateException("This Method must be implemented yet!");
    }

    @Override
    public void onDataSuccess(String type, String sn, byte pid, String ver) {
        throw new IllegalStateException("This Method must be implemented yet!");
    }


}
