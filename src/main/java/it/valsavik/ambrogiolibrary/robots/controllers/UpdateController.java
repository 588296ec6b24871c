/*
 * Controls a firmware update of a detected robot, building on the shared update logic of its base
 * class. Each completed detection checks the seen robot against the garage. A matching motherboard
 * and program id put the controller in status 1 and tell the view it is ready; the firmware to use
 * then comes back through updateRobotWith. On completion, with or without errors, the robot is
 * handed to the garage, whose save result returns through the DbTaskListener methods as a done or
 * failed notification.
 */
package it.valsavik.ambrogiolibrary.robots.controllers;

import it.valsavik.ambrogiolibrary.communication.Client;
import it.valsavik.ambrogiolibrary.database.model.Robot_DAO;
import it.valsavik.ambrogiolibrary.database.task.DbTaskListener;
import it.valsavik.ambrogiolibrary.packetsmanager.profile.database.ProfileDbHelper;
import it.valsavik.ambrogiolibrary.robots.GarageCursorManager;
import it.valsavik.ambrogiolibrary.robots.interfaces.UpdateViewPresenter;
import it.valsavik.ambrogiolibrary.robots.programmers.autodetect.BaseRobot;
import it.valsavik.ambrogiolibrary.robots.programmers.board.BaseBoard;

import java.util.List;

public class UpdateController extends UpgradableRobotController<UpdateViewPresenter>
        implements DbTaskListener {


    public UpdateController() {
        super();
    }

    public UpdateController(UpdateViewPresenter updateViewPresenter, Client client,
                            GarageCursorManager garageManager) {
        super(updateViewPresenter, client, garageManager);
        this.mStatus = 0;
    }

    public UpdateController(UpdateViewPresenter updateViewPresenter, Client client,
                            GarageCursorManager garageManager, ProfileDbHelper profileHelper) {
        super(updateViewPresenter, client, garageManager);
        setProfileDbHelper(profileHelper);

    }

    public UpdateController(UpdateViewPresenter updateViewPresenter, Client client,
                              GarageCursorManager garageManager, ProfileDbHelper profileHelper,
                              String btAddress) {
        this(updateViewPresenter, client, garageManager, profileHelper);
        setCurrentBtAddress(btAddress);
    }

    @Override
    public void onDetectCompleted(List<BaseBoard> boards) {
        super.onDetectCompleted(boards);
        if (mStatus == -1) return;

        mLastDetectedBoards = boards;
        // Status 1 is set by readyToUpdate, so a detection after that point only advances mStatus
        // to 2.
        if (mStatus == 1) {
            mStatus = 2;
        } else {
            if (!mGarageManager.findRobot(mLastSeenRobot.getMotherboardSerial())) {
                notifyNewRobot();
            } else {
                Robot_DAO currentRobot = mGarageManager.getCurrentRobot();
                // Unlike the service-date flow, the current robot is switched before the mismatch
                // is reported.
                if ((currentRobot != null) && (!currentRobot.getBoardSerial().contentEquals(mLastSeenRobot.getMotherboardSerial()))) {
                    mGarageManager.setCurrentRobot(mLastSeenRobot.getMotherboardSerial());
                    notifyRobotMismatch();
                } else if (currentRobot != null && isSameMotherboard(currentRobot) && isSameProgramId(currentRobot)) {
                    readyToUpdate(mLastSeenRobot.getMotherboardType(), currentRobot.getProgramId());
                }
                if (currentRobot == null) {
                    mGarageManager.setCurrentRobot(mLastSeenRobot.getMotherboardSerial());
                    notifyGarageSelection();
                }
            }
        }
    }

    /**
     * Repeats the ready notification on demand; it needs a current robot in the garage, because
     * that robot's program id is read directly.
     */
    public void getRobotData() {
        readyToUpdate(mLastSeenRobot.getMotherboardType(), mGarageManager.getCurrentRobot().getProgramId());
    }

    /**
     * True from readyToUpdate until the next detection moves mStatus to 2.
     */
    public boolean isUpdating() {
        return mStatus == 1;
    }

    @Override
    public void onDetectBoardStart(BaseBoard board) {
        if (mView != null) {
            mView.onRobotBoard(board);
        }
    }

    @Override
    public void onUpdateCompleted(BaseRobot robot) {
        mGarageManager.robotUpdateCompleted(this, mLastSeenRobot, mCurrentBtAddress);
    }

    @Override
    public void onUpdateCompletedWithErrors(BaseRobot robot) {
        // Handled exactly like a clean completion; the garage save result arrives through
        // onDataSuccess or onDataError.
        mGarageManager.robotUpdateCompleted(this, mLastSeenRobot, mCurrentBtAddress);
    }

    @Override
    public void onUpdateConfigNotSupported() {
        // Sent only when a view is attached; nothing is queued otherwise.
        if (mView != null) {
            mView.onRobotConfigUsupported();
        }
    }

    @Override
    public void updateRobotWith(String firmware, int programId) {
        super.updateRobotWith(firmware, programId);
        // The outcome is judged by whether the base call left mRunnable non-null.
        if (mRunnable != null) {
            notifyUpdateStarted();
        } else {
            notifyUpdateFailed();
        }
    }

    public void readyToUpdate(String mbType, int programId) {
        mStatus = 1;
        if (mView != null) {
            mView.onReadyToUpdate(mbType, programId);
        } else {
            // The lambda reads mView when it runs, so it depends on a view being attached by then.
            mPendingAction = () -> mView.onReadyToUpdate(mbType, programId);
        }
    }

    @Override
    public void onDataSuccess(String type, String sn, byte pid, String ver) {
        notifyUpdateDone(type, sn, pid, ver);

    }

    @Override
    public void onDataError(String error) {
        notifyUpdateFailed();
    }
}
