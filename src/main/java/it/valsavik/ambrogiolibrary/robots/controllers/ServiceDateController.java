/*
 * Drives the flow that writes a service date to a detected robot and then stores it in the garage.
 * Callers set the date with setServiceDate. Each completed board detection then uses mStatus and
 * the garage's known robots to choose an outcome: report a new or mismatched robot, ask for a
 * garage choice, or prepare and run the robot's service-date runnable. The runnable reports back
 * through the ServiceDateListener methods, and a success starts a garage save whose result arrives
 * through the DbTaskListener methods. A view notification runs at once if a view is attached;
 * otherwise it is parked in mPendingAction.
 */
package it.valsavik.ambrogiolibrary.robots.controllers;

import it.valsavik.ambrogiolibrary.communication.Client;
import it.valsavik.ambrogiolibrary.database.model.Robot_DAO;
import it.valsavik.ambrogiolibrary.database.task.DbTaskListener;
import it.valsavik.ambrogiolibrary.packetsmanager.profile.database.ProfileDbHelper;
import it.valsavik.ambrogiolibrary.programmers.ProgramID;
import it.valsavik.ambrogiolibrary.robots.GarageCursorManager;
import it.valsavik.ambrogiolibrary.robots.interfaces.ServiceDateViewPresenter;
import it.valsavik.ambrogiolibrary.robots.programmers.board.BaseBoard;
import it.valsavik.ambrogiolibrary.robots.programmers.interfaces.ServiceDateListener;

import java.util.List;

public class ServiceDateController extends RobotController<ServiceDateViewPresenter>
        implements DbTaskListener, ServiceDateListener {

    /**
     * Date parts set by setServiceDate; they stay 0 until then, and they are read both when the
     * runnable is built and when the result is saved.
     */
    private int mDay;
    private int mMonth;
    private int mYear;
    private boolean mAutocheck;

    public ServiceDateController() {
        super();
    }

    public ServiceDateController(ServiceDateViewPresenter serviceDateViewPresenter, Client client,
                                 GarageCursorManager garageManager) {
        super(serviceDateViewPresenter, client, garageManager);
        this.mStatus = 0;
    }

    public ServiceDateController(ServiceDateViewPresenter serviceDateViewPresenter, Client client,
                                 GarageCursorManager garageManager, ProfileDbHelper profileHelper) {
        super(serviceDateViewPresenter, client, garageManager);
        setProfileDbHelper(profileHelper);

    }

    public ServiceDateController(ServiceDateViewPresenter serviceDateViewPresenter, Client client,
                                 GarageCursorManager garageManager, ProfileDbHelper profileHelper,
                                 String btAddress) {
        // Delegates to the profile constructor, then records the Bluetooth address.
        this(serviceDateViewPresenter, client, garageManager, profileHelper);
        setCurrentBtAddress(btAddress);
    }

    /**
     * Call this before setupController or onServiceDateSuccess, because both read these fields
     * instead of taking a date themselves.
     */
    public void setServiceDate(int y, int m, int d) {
        mDay = d;
        mMonth = m;
        mYear = y;
    }

    @Override
    public void onDetectUnsupportedBoard() {

    }

    @Override
    public void onDetectCompleted(List<BaseBoard> boards) {
        super.onDetectCompleted(boards);
        // A virgin robot whose program id is in the ROBOT4000 family is only reported and ends the
        // flow here, before mStatus or the stored boards are touched.
        if (ProgramID.contain(ProgramID.ROBOT4000_IDS, (byte) mLastSeenRobot.getProgramId()) && mLastSeenRobot.isVirgin()) {
            notifyRobot4000Virgin();
        } else {
            // A status of -1 makes the controller ignore the detection result.
            if (mStatus == -1)
                return;

            mLastDetectedBoards = boards;
            // Status 1 means setupController already ran, so this detection only advances mStatus
            // to 2 and skips the garage checks.
            if (mStatus == 1) {
                mStatus = 2;
            } else {
                if (!mGarageManager.findRobot(mLastSeenRobot.getMotherboardSerial())) {
                    notifyNewRobot();
                } else {
                    Robot_DAO currentRobot = mGarageManager.getCurrentRobot();
                    // The robot is known but is not the current one: the mismatch is reported and
                    // the garage's current robot is switched to the seen board, and nothing is
                    // executed on this pass.
                    if ((currentRobot != null) && (!currentRobot.getBoardSerial().contentEquals(mLastSeenRobot.getMotherboardSerial()))) {
                        notifyRobotMismatch();
                        mGarageManager.setCurrentRobot(mLastSeenRobot.getMotherboardSerial());
                    } else if (currentRobot != null && isSameMotherboard(currentRobot)) {
                        setupAndExecute();
                    }
                    // With no current robot, the seen robot becomes current and the runnable is
                    // prepared, but it is not executed; mStatus becomes 1, so the next detection
                    // only moves it to 2.
                    if (currentRobot == null) {
                        mGarageManager.setCurrentRobot(mLastSeenRobot.getMotherboardSerial());
                        setupController();
                        notifyGarageSelection();
                    }
                }
            }
        }
    }

    private void notifyServiceDateStarted() {
        if (mView != null) {
            mView.onServiceDateStart();
        } else {
            // The lambda reads mView when it runs, so it is meant to run after a view is attached;
            // because there is a single field, a later notification replaces any earlier unsent
            // one.
            mPendingAction = () -> mView.onServiceDateStart();
        }
    }

    private void notifyServiceDateDone(String type, String sn, int pid, String ver) {
        if (mView != null) {
            mView.onServiceDateDone(type, sn, pid, ver);
        } else {
            mPendingAction = () -> mView.onServiceDateDone(type, sn, pid, ver);
        }
    }

    private void notifyServiceDateFailed() {
        if (mView != null) {
            mView.onServiceDateFailed();
        } else {
            mPendingAction = () -> mView.onServiceDateFailed();
        }
    }

    private void notifyServiceDateNotSupported() {
        if (mView != null) {
            mView.onServiceDateNotSupported();
        } else {
            mPendingAction = () -> mView.onServiceDateNotSupported();
        }
    }

    private void notifyNeedRobotInPause() {
        if (mView != null) {
            mView.onServiceDatePutRobotInPause();
        } else {
            mPendingAction = () -> mView.onServiceDatePutRobotInPause();
        }
    }

    @Override
    public void onDetectBoardStart(BaseBoard board) {
        if (mView != null) {
            mView.onRobotBoard(board);
        }
    }


    /**
     * Enables reporting, sets mStatus to 1, builds the service-date runnable from the stored date
     * with this controller as its listener, and announces the start; it does not run the runnable.
     */
    public void setupController() {
        mLastSeenRobot.enableReport(true);
        mStatus = 1;
        mRunnable = mLastSeenRobot.serviceDateRunnuble(mYear, mMonth, mDay, this);
        notifyServiceDateStarted();
    }


    public void setupAndExecute() {
        setupController();
        //check support for service date
        if (mRunnable != null && mLastSeenRobot.getConfigMap().get("service_date.year") != null) {
            if (ProgramID.contain(ProgramID.L75_ids, (byte) mLastSeenRobot.getProgramId())
                    || ProgramID.contain(ProgramID.L50_ids, (byte) mLastSeenRobot.getProgramId())
                    || ProgramID.contain(ProgramID.L200_ids, (byte) mLastSeenRobot.getProgramId())) {
                notifyNeedRobotInPause();
            } else {
                execute();
            }
        } else {
            notifyServiceDateNotSupported();
        }
    }

    @Override
    public void onDataSuccess(String type, String sn, byte pid, String ver) {
        // The byte program id widens to int for the view.
        notifyServiceDateDone(type, sn, pid, ver);
    }

    @Override
    public void onDataError(String error) {
        notifyServiceDateFailed();
    }

    @Override
    public void onServiceDateSuccess(int y, int m, int d) {
        // The y, m and d arguments are ignored and the stored fields are saved instead; this
        // controller is passed as the DbTaskListener, so onDataSuccess and onDataError report the
        // save result.
        mGarageManager.saveServiceDateData(mLastSeenRobot, mYear, mMonth, mDay, this);
    }

    @Override
    public void onServiceDateFailed() {
        notifyServiceDateFailed();
    }

    @Override
    public void onServiceDateNotSupported() {
        notifyServiceDateNotSupported();
    }
}
