/*
 * Runs the robot report and autocheck flow on top of RobotController. inquiryRobot starts
 * detection of the connected robot. onDetectCompleted then uses mStatus to decide whether to check
 * the garage, start a report or autocheck, or, once the report detection has run, ask the user for
 * data. saveReportUserData passes that data and the detected boards to the garage manager, and the
 * DbTaskListener callbacks carry the outcome to the view. When no view is attached, a notification
 * is kept in mPendingAction to be run later.
 */
package it.valsavik.ambrogiolibrary.robots.controllers;

import it.valsavik.ambrogiolibrary.communication.Client;
import it.valsavik.ambrogiolibrary.database.model.Robot_DAO;
import it.valsavik.ambrogiolibrary.database.task.DbTaskListener;
import it.valsavik.ambrogiolibrary.packetsmanager.profile.database.ProfileDbHelper;
import it.valsavik.ambrogiolibrary.programmers.ProgramID;
import it.valsavik.ambrogiolibrary.robots.GarageCursorManager;
import it.valsavik.ambrogiolibrary.robots.interfaces.ReportViewPresenter;
import it.valsavik.ambrogiolibrary.robots.programmers.board.BaseBoard;

import java.util.List;

/**
 * Controller for report generation and robot autocheck
 */
public class ReportController  extends RobotController<ReportViewPresenter> implements DbTaskListener {

    /**
     * Indicates if this controllers should start robot autocheck or robot report
     */
    private boolean mAutocheck;

    /**
     * Only the superclass no-argument constructor runs, so mAutocheck is false and no view, client
     * or garage manager is set here.
     */
    public ReportController() {}

    /**
     * Only this constructor sets mStatus to 0; the longer ones leave it as the superclass set it.
     */
    public ReportController(ReportViewPresenter view, Client dataClient, GarageCursorManager garageManager) {
        super(view, dataClient, garageManager);
        mStatus = 0;
    }

    public ReportController(ReportViewPresenter view, Client dataClient, GarageCursorManager garageManager, ProfileDbHelper profileDbHelper) {
        super(view, dataClient, garageManager);
        setProfileDbHelper(profileDbHelper);
    }

    public ReportController(ReportViewPresenter view, Client dataClient, GarageCursorManager garageManager, ProfileDbHelper profileDbHelper, String btAddress) {
        this(view, dataClient, garageManager, profileDbHelper);
        setCurrentBtAddress(btAddress);
    }

    /**
     * Chains through the five- and four-argument constructors, so the profile helper and Bluetooth
     * address are set before mAutocheck.
     */
    public ReportController(ReportViewPresenter view, Client dataClient, GarageCursorManager garageManager, ProfileDbHelper profileDbHelper, String btAddress, boolean autocheck) {
        this(view, dataClient, garageManager, profileDbHelper, btAddress);
        mAutocheck = autocheck;
    }

    /**
     * Saves the user data of the report for the last seen robot
     * mLastSeenRobot must be set correctly (the robot must be responding)
     * @param name user name
     * @param surname user surname
     */
    public void saveReportUserData(String name, String surname) {
        // The boards come from the last onDetectCompleted, so this should follow a completed
        // detection. Passing this as the listener routes the save result to onDataSuccess or
        // onDataError.
        mGarageManager.saveReportData(name, surname, mAutocheck, mLastSeenRobot, mLastDetectedBoards, this);
    }

    public void setAutocheck(boolean autocheck) {
        mAutocheck = autocheck;
    }

    public boolean isAutocheck() {
        return mAutocheck;
    }

    private void notifyNeedUserData() {
        if (mView != null)
            mView.onReportNeedsUserData();
        else {
            // The lambda reads mView when it runs, not now, so it must run after a view is set. A
            // later notification overwrites any action still pending.
            mPendingAction = () -> mView.onReportNeedsUserData();
        }
    }

    private void notifyReportStarted() {
        if (mView != null)
            mView.onReportStart();
        else {
            mPendingAction = () -> mView.onReportStart();
        }
    }

    @Override
    protected void inquiryRobot() {
        // With no robots in the garage, the view is told at once and detection is not started.
        if (mGarageManager.getRobotCount() == 0)
            mView.onReportEmptyGarage();
        else {
            try {
                super.inquiryRobot();
                // The not-supported notice is sent after detection starts and regardless of
                // mAutocheck, so a plain report request on such a robot also gets it.
                if (ProgramID.contain(ProgramID.AUTOCHECK_NOT_SUPPORTED, (byte) mLastSeenRobot.getProgramId()))
                    mView.onReportAutocheckNotSupported();
            } catch (IllegalAccessException | InstantiationException e) {
                // Instantiation and access exceptions from the superclass inquiry are printed and
                // shown to the view as a detection error.
                e.printStackTrace();
                notifyDetectError();
            }
        }
    }

    @Override
    public void onDetectCompleted(List<BaseBoard> listBoards) {
        super.onDetectCompleted(listBoards);
        // A virgin Robot4000 is checked before the -1 status, so it stops the flow even then, and
        // its boards are not stored.
        if (ProgramID.contain(ProgramID.ROBOT4000_IDS, ((byte)mLastSeenRobot.getProgramId())) && mLastSeenRobot.isVirgin()) {
            notifyRobot4000Virgin();
            return;
        }
        if (mStatus == -1)
            return;
        mLastDetectedBoards = listBoards;
        //fetching online serial/status - go!
        if (mStatus == 1) {
            notifyNeedUserData();
            mStatus = 2;
            //fetching completed, waiting user data
        } else if (!mGarageManager.findRobot(mLastSeenRobot.getMotherboardSerial())) {
            notifyNewRobot();
            //this robot has not been seen yet
        } else { //last seen robot found in garage
            // The mismatch and same-board branches both need a current robot, so they never
            // overlap the null case below. After a mismatch the current robot is switched, but no
            // report starts.
            Robot_DAO currentRobot = mGarageManager.getCurrentRobot();
            //robot mismatch: current robot does not match last seen robot
            if (currentRobot != null && !currentRobot.getBoardSerial().contentEquals(mLastSeenRobot.getMotherboardSerial())) {
                notifyRobotMismatch();
                mGarageManager.setCurrentRobot(mLastSeenRobot.getMotherboardSerial());
            } else if (currentRobot != null && isSameMotherboard(currentRobot))  {
                // startReportOrAutocheck sets status 1 and prepares mRunnable before execute, so
                // the next detection completion takes the user-data branch.
                startReportOrAutocheck();
                execute();
            }
            if (currentRobot == null) {
                mGarageManager.setCurrentRobot(mLastSeenRobot.getMotherboardSerial());
                // With no current robot, the last seen one is selected and the report prepared,
                // but execute is not called; the view is asked to handle the garage selection.
                startReportOrAutocheck();
                notifyGarageSelection();
            }
        }
    }

    @Override
    public void onDetectBoardStart(BaseBoard board) {
        // Boards are dropped when no view is attached; they are not queued like the other
        // notifications.
        if (mView != null)
            mView.onRobotBoard(board);
    }

    @Override
    public void onDetectUnsupportedBoard() {

    }

    /**
     * Starts the report of the last seen robot
     * L50 robots ask for user data directly, the others run the board detection first
     */
    public void startReportOrAutocheck() {
        // L50 robots skip board detection and go straight to waiting for user data with status 2.
        // For the others, the stored boards are cleared and report mode is enabled before the
        // detect runnable is fetched. A null runnable means detection cannot start, so the view
        // gets a detection error instead.
        if (ProgramID.contain(ProgramID.L50_ids, (byte)mLastSeenRobot.getProgramId())) {
            notifyNeedUserData();
            mStatus = 2;
        } else {
            mLastDetectedBoards = null;
            mLastSeenRobot.enableReport(true);
            mStatus = 1;
            mRunnable = mLastSeenRobot.detectRunnable();
            if (mRunnable != null) {
                notifyReportStarted();
            } else {
                notifyDetectError();
            }
        }
    }

    @Override
    public void onDataSuccess(String results, String line, byte dbOperation, String btAddress) {
        // The arguments come unchanged from the garage manager's save started in
        // saveReportUserData.
        if (mView != null)
            mView.onRobotReportCompleted(results, line, dbOperation, btAddress);
        else {
            mPendingAction = () -> mView.onRobotReportCompleted(results, line, dbOperation, btAddress);
        }
    }

    @Override
    public void onDataError(String message) {
        if (mView != null)
            mView.onRobotReporFailed(message);
        else {
            mPendingAction = () -> mView.onRobotReporFailed(message);
        }
    }
}
