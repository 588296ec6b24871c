/*
 * Runs the motherboard reset flow on top of RobotController. After detection, onDetectCompleted
 * checks the garage and the robot's hasWorked state. A robot unknown to the garage that has never
 * worked is reset at once, while a known robot leads to a ready, unavailable, mismatch or
 * garage-selection notice. reset marks the motherboard as mismatched through the garage manager;
 * onDataSuccess then prepares and runs the robot's reset runnable, and the robot reports the
 * outcome through the OnResetBoardActionListener callbacks.
 */
package it.valsavik.ambrogiolibrary.robots.controllers;

import it.valsavik.ambrogiolibrary.communication.Client;
import it.valsavik.ambrogiolibrary.database.model.Robot_DAO;
import it.valsavik.ambrogiolibrary.database.task.DbTaskListener;
import it.valsavik.ambrogiolibrary.packetsmanager.profile.database.ProfileDbHelper;
import it.valsavik.ambrogiolibrary.robots.GarageCursorManager;
import it.valsavik.ambrogiolibrary.robots.interfaces.ResetMotherboardViewPresenter;
import it.valsavik.ambrogiolibrary.robots.programmers.autodetect.BaseRobot;
import it.valsavik.ambrogiolibrary.robots.programmers.board.BaseBoard;
import it.valsavik.ambrogiolibrary.robots.programmers.interfaces.OnResetBoardActionListener;

import java.util.List;

/**
 * Controller for motherboard reset
 */
public class ResetMotherboardController extends RobotController<ResetMotherboardViewPresenter> implements DbTaskListener, OnResetBoardActionListener {

    /**
     * When true, every hasWorked check is bypassed, so robots that have already worked can still
     * be reset.
     */
    private boolean mIgnoreProgramId;

    public ResetMotherboardController() {}

    /**
     * Only this constructor sets the flag, and it sets no view, client or garage manager; every
     * other constructor leaves the flag false.
     */
    public ResetMotherboardController(boolean ignoreProgramId) {
        mIgnoreProgramId = ignoreProgramId;
    }

    public ResetMotherboardController(ResetMotherboardViewPresenter view, Client client, GarageCursorManager garageManager) {
        super(view, client, garageManager);
        mStatus = 0;
    }

    public ResetMotherboardController(ResetMotherboardViewPresenter view, Client client, GarageCursorManager garageManager, ProfileDbHelper profileDbHelper) {
        super(view, client, garageManager);
        setProfileDbHelper(profileDbHelper);
    }

    public ResetMotherboardController(ResetMotherboardViewPresenter view, Client client, GarageCursorManager garageManager, ProfileDbHelper profileDbHelper, String btAddress) {
        this(view, client, garageManager, profileDbHelper);
        setCurrentBtAddress(btAddress);
    }

    private void notifyReadyForReset() {
        if (mView != null) {
            mView.onResetMotherboardReady();
        } else {
            // The lambda reads mView when it runs, and a later notification replaces any action
            // still pending.
            mPendingAction = () -> mView.onResetMotherboardReady();
        }
    }

    private void notifyResetStarted() {
        if (mView != null) {
            mView.onResetMotherboardStart();
        } else {
            mPendingAction = () -> mView.onResetMotherboardStart();
        }
    }

    private void notifyResetDone() {
        if (mView != null) {
            mView.onResetMotherboardDone();
        } else {
            mPendingAction = () -> mView.onResetMotherboardDone();
        }
    }

    private void notifyResetFailed() {
        if (mView != null) {
            mView.onResetMotherboardFailed();
        } else {
            mPendingAction = () -> mView.onResetMotherboardFailed();
        }
    }

    private void notifyResetNotAvailable() {
        if (mView != null) {
            mView.onResetMotherboardUnavailable();
        } else {
            mPendingAction = () -> mView.onResetMotherboardUnavailable();
        }
    }

    @Override
    public void onDetectCompleted(List<BaseBoard> listBoards) {
        super.onDetectCompleted(listBoards);
        if (mStatus == -1)
            return;
        mLastDetectedBoards = listBoards;
        // Status 1 is set by setupController, so this is the detection done during the reset; it
        // only moves to status 2 and sends no notice.
        if (mStatus == 1) {
            mStatus = 2;
        } else if (!mGarageManager.findRobot(mLastSeenRobot.getMotherboardSerial())) {
            // An unknown robot that has never worked, or any unknown robot when the flag is set,
            // skips the garage steps and goes straight to setupController and execute.
            if (mLastSeenRobot.hasWorked() && !mIgnoreProgramId) {
                notifyNewRobot();
            } else { //has never worked: start reset directly
                setupController();
                execute();
            }
            //this robot has not been seen yet
        } else { //last seen robot found in garage
            Robot_DAO currentRobot = mGarageManager.getCurrentRobot();

            if (currentRobot != null) {
                //robot has worked: reset is not available
                if (mLastSeenRobot.hasWorked() && !mIgnoreProgramId) {
                    // This does not return. The mismatch check below still runs, so the view may
                    // get a second notification.
                    notifyResetNotAvailable();
                }
                //robot mismatch: current robot does not match last seen robot
                if (!currentRobot.getBoardSerial().contentEquals(mLastSeenRobot.getMotherboardSerial())) {
                    // The garage's current robot is switched to the detected board before the view
                    // is told of the mismatch.
                    mGarageManager.setCurrentRobot(mLastSeenRobot.getMotherboardSerial());
                    notifyRobotMismatch();
                } else if (isSameMotherboard(currentRobot) && !(mLastSeenRobot.hasWorked() && !mIgnoreProgramId)) {
                    notifyReadyForReset();
                }
            }

            if (currentRobot == null) {
                // Without a current robot, a robot that has worked is refused without being
                // selected. Otherwise it becomes the current robot and the view handles the
                // selection.
                if (mLastSeenRobot.hasWorked() && !mIgnoreProgramId) {
                    notifyResetNotAvailable();
                } else {
                    mGarageManager.setCurrentRobot(mLastSeenRobot.getMotherboardSerial());
                    notifyGarageSelection();
                }
            }
        }
    }

    @Override
    public void onDetectBoardStart(BaseBoard board) {
        // Boards are dropped, not queued, when no view is attached.
        if (mView != null)
            mView.onRobotBoard(board);
    }

    @Override
    public void onDetectUnsupportedBoard() {

    }

    /**
     * Prepares the motherboard reset of the last seen robot
     */
    public void setupController() {
        // The start notice is sent before the runnable is requested, so a null runnable gives the
        // view a start notice followed by an unavailable one. Passing this lets the robot call
        // back onResetMotherboardCompleted or onResetFailed.
        notifyResetStarted();
        mStatus = 1;
        mRunnable = mLastSeenRobot.resetMotherboardRunnable(this);
        if (mRunnable == null) {
            notifyResetNotAvailable();
        }
    }

    /**
     * Marks the current robot's motherboard as mismatched in the garage
     */
    public void reset() {
        // This controller is the DbTaskListener for the garage update: success continues into the
        // reset through onDataSuccess, and an error is shown as a failed reset.
        mGarageManager.mismatchRobotMotherboard(this);
    }

    @Override
    public void onDataSuccess(String results, String line, byte dbOperation, String btAddress) {
        // The save results are ignored; success alone triggers the actual reset.
        setupController();
        execute();
    }

    @Override
    public void onResetMotherboardCompleted(BaseRobot robot) {
        notifyResetDone();
    }

    /**
     * Password reset results are not used by this controller.
     */
    @Override
    public void onResetPasswordCompleted(BaseRobot robot) {

    }

    @Override
    public void onResetFailed(BaseRobot robot) {
        notifyResetFailed();
    }

    @Override
    public void onDataError(String message) {
        notifyResetFailed();
    }


    /**
     * The empty body replaces the superclass handler, so detection errors give the view no notice
     * here.
     */
    @Override
    public void onDetectError(int errorCode) {

    }
}
